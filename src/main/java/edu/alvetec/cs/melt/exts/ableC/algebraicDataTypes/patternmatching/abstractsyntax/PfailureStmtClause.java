/*
 * Ends a clause list, standing for the point where no clause is left. It has no children, so each
 * attribute is a constant: no errors, no function or label definitions, a text document as its
 * printed form, and a null statement as its lowered form. Rules are stored in static tables filled
 * by initProductionAttributeDefinitions, and the only constructor argument besides the flag is the
 * location annotation.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax;

/**
 * The end of a clause list of a match statement.
 * <pre>top::StmtClauses ::= </pre>
 */
public final class PfailureStmtClause extends NStmtClauses {
	public static final String[] childTypes = {};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Zero rows, since there are no children to receive inherited attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];


	/**
	 * The location annotation goes to the superclass along with the flag.
	 */
	public PfailureStmtClause(final boolean isUniqueInvocation, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
	}

	public PfailureStmtClause(final Object a_silver_core_location) {
		this(false, a_silver_core_location);
	}

	@Override
	public Object getChild(final int index) {
		// No index is valid, so every call falls to the default and returns null.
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
	/**
	 * Defines its own attributes instead of forwarding, so evalForward throws if it is ever
	 * called.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:failureStmtClause erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:failureStmtClause"; }


	static void initProductionAttributeDefinitions() {
		// Because errors is the empty list here, a cons link whose rest is this terminator
		// contributes only its head clause's errors.
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClauses] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return common.ConsCell.nil;
			}
		};
		// When no clause matches, nothing is done.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClauses] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// This becomes the innermost second operand of the nested seqStmt chain that the
				// cons links build.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnullStmt();
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClauses] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// functionDefs and labelDefs are empty, so appending them in a cons link adds
				// nothing.
				return common.ConsCell.nil;
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClauses] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return common.ConsCell.nil;
			}
		};
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClauses] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// A cons link whose rest is this node uses its head clause's pp alone, so this
				// value shows up only when the list has no clauses at all.
				return new silver.langutil.pp.Ptext(new common.StringCatter(""));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PfailureStmtClause> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PfailureStmtClause> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PfailureStmtClause> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:failureStmtClause"; }
		@Override public common.RTTIManager.Nonterminalton<NStmtClauses> getNonterminalton() { return NStmtClauses.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::StmtClauses ::= "; }
		@Override public int getChildCount() { return 0; }
		/**
		 * One annotation, the location, which constructDirect reads from annos[0].
		 */
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override public PfailureStmtClause constructDirect(final Object[] children, final Object[] annos) { return new PfailureStmtClause(annos[0]); }
	}
}
