/*
 * Defines stmtExpr, an Expr that runs a statement body and then yields a result expression, and
 * that carries a location annotation. The equations in initProductionAttributeDefinitions pass the
 * outer Expr's environment into the body inside a new scope. They then feed the body's definitions
 * into the result's environment, so the result is evaluated where the body's declarations are
 * visible. Printing, type, errors and global declarations are built from the two children. The
 * type comes only from the result, while errors and globalDecls combine both children.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * A statement expression: the statements, then the value of the result.
 * <pre>top::Expr ::= body::Stmt result::Expr</pre>
 */
public final class PstmtExpr extends NExpr {
	/**
	 * Child positions, with body first, used by the getChild switch and by every equation below.
	 */
	public static final int i_body = 0;
	public static final int i_result = 1;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Two rows, one per child, each sized by its own nonterminal's inherited-attribute count, and
	 * the env entries in them are set below.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		childInheritedAttributes[i_body] = new common.Lazy[NStmt.num_inh_attrs];
		childInheritedAttributes[i_result] = new common.Lazy[NExpr.num_inh_attrs];
	}

	private Object child_body;
	private Object child_result;

	public PstmtExpr(final boolean isUniqueInvocation, final Object c_body, final Object c_result, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_body = c_body;
		this.child_result = c_result;
	}

	public PstmtExpr(final Object c_body, final Object c_result, final Object a_silver_core_location) {
		this(false, c_body, c_result, a_silver_core_location);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Each child is forced on first access and stored back, so later calls reuse the stored
		// value.
		case 0: return child_body = common.Util.demand(child_body);
		case 1: return child_result = common.Util.demand(child_result);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_body;
		case 1: return child_result;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 2; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:stmtExpr erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:stmtExpr"; }


	/**
	 * The env equations for both children are absent until this runs.
	 */
	static void initProductionAttributeDefinitions() {
		// The statements run in a scope of their own, whose declarations the result sees.
		childInheritedAttributes[i_body][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The Expr's own env is passed lazily, so opening the scope costs nothing until
				// the body performs a lookup.
				return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PopenScopeEnv.invoke(context.originCtx, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
			}
		};
		childInheritedAttributes[i_result][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The base is the body's inherited env, which is the scope opened above, not the
				// outer env, and the body's synthesized defs are added on top of it. So if the
				// body declares int y, the result sees y together with everything visible outside.
				return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv.invoke(context.originCtx, context.childDecoratedSynthesizedLazy(i_body, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt), context.childDecorated(i_body).inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
			}
		};
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The document is "({", then a block nested by 2 that holds the body's pp, a line
				// break, the result's pp and ";", and finally "})". For a body "int y = 1;" and a
				// result "y", this prints as ({ int y = 1; y; }) spread across lines.
				return silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(new silver.langutil.pp.Ptext(new common.StringCatter("({")), new common.ConsCell(silver.langutil.pp.Pnestlines.invoke(context.originCtx, 2, silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(context.childDecoratedSynthesizedLazy(i_body, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt), new common.ConsCell(new silver.langutil.pp.Pline(), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_result, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.ConsCell(new silver.langutil.pp.Ptext(new common.StringCatter(";")), common.ConsCell.nil)))))), new common.ConsCell(new silver.langutil.pp.Ptext(new common.StringCatter("})")), common.ConsCell.nil))));
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The body's statements never affect the type, so ({ f(); 3; }) has the type of 3.
				return context.childDecoratedSynthesizedLazy(i_result, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Errors from the body and the result are joined with the List instance of alt,
				// with the body's errors first, and neither list is forced until it is needed.
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_body, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt), context.childDecoratedSynthesizedLazy(i_result, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Global declarations lifted from either child are joined the same way as the
				// errors, with the body's first.
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_body, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt), context.childDecoratedSynthesizedLazy(i_result, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PstmtExpr> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PstmtExpr> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PstmtExpr> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:stmtExpr"; }
		@Override public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Expr ::= body::Stmt result::Expr"; }
		@Override public int getChildCount() { return 2; }
		/**
		 * The one annotation is the location, which constructDirect takes from annos[0].
		 */
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override public PstmtExpr constructDirect(final Object[] children, final Object[] annos) { return new PstmtExpr(children[0], children[1], annos[0]); }
	}
}
