/*
 * Defines the wildcard pattern, a leaf with no children whose static equations make it match
 * anything and bind nothing. Its transform is the integer constant 1, so the generated test is
 * always true, and its definitions and declarations are empty lists. Errors have no equation of
 * their own here, and the init method installs a default only if that slot is still empty. The
 * tables are filled by initProductionAttributeDefinitions, which must run before any node is
 * evaluated.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax;

/**
 * The wildcard pattern _: matches anything.
 * <pre>top::Pattern ::= </pre>
 */
public final class PpatternWildcard extends NPattern {
	/**
	 * Empty because the production has no children.
	 */
	public static final String[] childTypes = {};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Zero rows, so any index passed to getChildInheritedAttributes is out of bounds.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];


	/**
	 * Only the location annotation is stored; there is no child to keep.
	 */
	public PpatternWildcard(final boolean isUniqueInvocation, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
	}

	public PpatternWildcard(final Object a_silver_core_location) {
		this(false, a_silver_core_location);
	}

	/**
	 * With no children, every index returns null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:patternWildcard erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:patternWildcard"; }


	static void initProductionAttributeDefinitions() {
		// Binds no names in the environment.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return common.ConsCell.nil;
			}
		};
		// There are no pattern definitions either.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_patternDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return common.ConsCell.nil;
			}
		};
		// There are also no declarations.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return common.ConsCell.nil;
			}
		};
		// Builds the literal 1 with no integer suffix, using this node's location for both the
		// literal and its wrapper, so a wildcard's test is a constant nonzero condition.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PintegerConstant(new common.StringCatter("1"), false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoIntSuffix(), ((silver.core.Alocation) context.getNode()).getAnno_silver_core_location()), ((silver.core.Alocation) context.getNode()).getAnno_silver_core_location());
			}
		};
		// Prints as a single underscore.
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.langutil.pp.Ptext(new common.StringCatter("_"));
			}
		};
		// Runs last and fills the errors slot only if nothing has set it, placing a CAerrors entry
		// for that same index there.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern);
	}

	public static final common.RTTIManager.Prodleton<PpatternWildcard> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PpatternWildcard> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PpatternWildcard> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:patternWildcard"; }
		@Override public common.RTTIManager.Nonterminalton<NPattern> getNonterminalton() { return NPattern.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Pattern ::= "; }
		@Override public int getChildCount() { return 0; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Ignores children, since there are none, and takes the location from annos[0].
		 */
		@Override public PpatternWildcard constructDirect(final Object[] children, final Object[] annos) { return new PpatternWildcard(annos[0]); }
	}
}
