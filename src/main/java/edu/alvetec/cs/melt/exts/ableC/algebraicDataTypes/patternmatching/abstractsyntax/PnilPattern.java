/*
 * Represents the empty end of a pattern list and supplies the base value for each list attribute
 * it defines. The generated test is the literal 1, and the declarations, environment defs, pattern
 * defs and pretty-print docs are all empty lists, with a count of 0. The errors slot gets a
 * default object only if nothing has filled it yet. With no children and no annotations, the node
 * carries no location, so its constants use the builtin location instead.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax;

/**
 * Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:nilPattern.
 * <pre>top::PatternList ::= </pre>
 */
public final class PnilPattern extends NPatternList {
	/**
	 * Empty because this production has no children.
	 */
	public static final String[] childTypes = {};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Zero rows, so any call to getChildInheritedAttributes with an index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];

	/**
	 * Unlike the other productions, it passes no location, because nilPattern has no annotations.
	 */
	public PnilPattern(final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	public PnilPattern() {
		this(false);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Every index returns null, since there is no child to force.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Every index returns null; there is no stored child.
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 0; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Thrown only if a caller ignores hasForward returning false.
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:nilPattern erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:nilPattern"; }


	static void initProductionAttributeDefinitions() {
		// No patterns left: the match holds.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The literal 1 is placed at the builtin location because this production has no
				// location annotation of its own.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PintegerConstant(new common.StringCatter("1"), false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoIntSuffix(), edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.global_builtin), edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.global_builtin);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// No pattern is left, so there are no variable declarations to emit.
				return common.ConsCell.nil;
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Contributes nothing to the environment.
				return common.ConsCell.nil;
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_patternDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Contributes no pattern-bound names.
				return common.ConsCell.nil;
			}
		};
		synthesizedAttributes[Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// An empty list of docs, so a surrounding list's printed docs end here.
				return common.ConsCell.nil;
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Base value of the count for an empty list.
				return 0;
			}
		};
		// Installs a CAerrors object keyed by the same index only when the slot is still null, so
		// an equation already placed there is kept.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList);
	}

	public static final common.RTTIManager.Prodleton<PnilPattern> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PnilPattern> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PnilPattern> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:nilPattern"; }
		@Override public common.RTTIManager.Nonterminalton<NPatternList> getNonterminalton() { return NPatternList.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::PatternList ::= "; }
		@Override public int getChildCount() { return 0; }
		/**
		 * Zero, matching the annotation-free constructor.
		 */
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Both arrays are ignored, since there is nothing to place.
		 */
		@Override public PnilPattern constructDirect(final Object[] children, final Object[] annos) { return new PnilPattern(); }
	}
}
