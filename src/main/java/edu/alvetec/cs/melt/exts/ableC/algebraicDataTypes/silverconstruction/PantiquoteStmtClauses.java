/*
 * Defines the tree node for a match-statement clause slot that holds one grammar-language
 * expression. It keeps that expression as a lazily forced child and passes a location annotation
 * to its superclass. Its one own equation pretty-prints the expression's unparsed text between
 * "$StmtClauses{" and "}". A Prodleton describes the production's shape to the runtime and
 * rebuilds nodes from child and annotation arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.silverconstruction;

/**
 * A grammar-language expression spliced in where a match statement's clauses go.
 * <pre>top::StmtClause ::= e::Expr</pre>
 */
public final class PantiquoteStmtClauses extends edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.NStmtClause {
	/**
	 * Index of the only child; childTypes, childInheritedAttributes and both getChild switches all
	 * use position 0 for it.
	 */
	public static final int i_e = 0;
	public static final String[] childTypes = {"silver:compiler:definition:core:Expr"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	/**
	 * One row per child; the static block sizes row 0 to the number of inherited attributes an
	 * Expr has.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	static {
		childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	private Object child_e;

	/**
	 * The location annotation goes to the superclass; the child is stored as given, possibly
	 * unevaluated.
	 */
	public PantiquoteStmtClauses(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_e = c_e;
	}

	public PantiquoteStmtClauses(final Object c_e, final Object a_silver_core_location) {
		this(false, c_e, a_silver_core_location);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Forces the child on first access and writes the forced value back into the field, so
		// later calls read the stored result; any other index yields null.
		case 0: return child_e = common.Util.demand(child_e);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Returns the child as stored, which may still be unevaluated if getChild has not yet been
		// called.
		case 0: return child_e;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 1; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public boolean hasForward() { return true; }
	@Override
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		return (common.Node) common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("TODO: forward value for antiquoteStmtClauses")));
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:antiquoteStmtClauses"; }


	/**
	 * Installs the only synthesized equation this production defines, pp on StmtClause; the
	 * grammar's Init calls this just before registering prodleton.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Reads the child's unparse attribute lazily, wraps it in a text document, renders
				// that through the Document Show instance and places it between the two literal
				// markers; for a child that unparses as xs, the markers enclose xs.
				return new silver.langutil.pp.Pcat(new silver.langutil.pp.Pcat(new silver.langutil.pp.Ptext(new common.StringCatter("$StmtClauses{")), new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(context.originCtx, new Object[] {new silver.langutil.pp.Ptext(context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr))}, null)), new silver.langutil.pp.Ptext(new common.StringCatter("}")));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PantiquoteStmtClauses> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PantiquoteStmtClauses> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PantiquoteStmtClauses> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:antiquoteStmtClauses"; }
		@Override public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.NStmtClause> getNonterminalton() { return edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.NStmtClause.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::StmtClause ::= e::Expr"; }
		@Override public int getChildCount() { return 1; }
		/**
		 * One annotation, the location, which constructDirect reads from annos[0].
		 */
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override public PantiquoteStmtClauses constructDirect(final Object[] children, final Object[] annos) { return new PantiquoteStmtClauses(children[0], annos[0]); }
	}
}
