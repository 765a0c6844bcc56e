/*
 * Represents a return statement whose optional value is a MaybeExpr child e. It prints as the word
 * return, then the child's printing, then a semicolon, and takes its errors from e. It declares
 * nothing: global declarations, function definitions and label definitions are all empty lists.
 * defs is derived from this node's own globalDecls through PglobalDeclsDefs, so defs follows
 * whatever globalDecls yields. No location annotation is carried.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production edu:umn:cs:melt:ableC:abstractsyntax:host:returnStmt.
 * <pre>top::Stmt ::= e::MaybeExpr</pre>
 */
public final class PreturnStmt extends NStmt {
	public static final int i_e = 0;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeExpr"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Has a single row for e, sized by MaybeExpr's inherited-attribute count.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	static {
		childInheritedAttributes[i_e] = new common.Lazy[NMaybeExpr.num_inh_attrs];
	}

	private Object child_e;

	public PreturnStmt(final boolean isUniqueInvocation, final Object c_e) {
		super(isUniqueInvocation);
		// Only the child is stored; unlike the expression productions, there is no location
		// argument.
		this.child_e = c_e;
	}

	public PreturnStmt(final Object c_e) {
		this(false, c_e);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Stores the demanded child back so later calls reuse it; other indexes give null.
		case 0: return child_e = common.Util.demand(child_e);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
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
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:returnStmt erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:returnStmt"; }


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Builds the three-element list of text return, e's pp and text ; for PppConcat.
				// How spacing falls, for example whether a bare return prints as return;, depends
				// on what PppConcat and e's pp produce.
				return silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(new silver.langutil.pp.Ptext(new common.StringCatter("return")), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr), new common.ConsCell(new silver.langutil.pp.Ptext(new common.StringCatter(";")), common.ConsCell.nil))));
			}
		};
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The statement's errors are e's alone; it adds no check of its own.
				return context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// A return introduces no global declarations, so this list is always empty.
				return common.ConsCell.nil;
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Empty, because a return defines no functions.
				return common.ConsCell.nil;
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Empty, because a return defines no labels.
				return common.ConsCell.nil;
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Reads this node's own globalDecls through contextSynthesizedLazy, not a child's.
				// That slot is set above to the empty list, so defs is PglobalDeclsDefs applied to
				// an empty list, and changing globalDecls would change defs with it.
				return PglobalDeclsDefs.invoke(context.originCtx, context.contextSynthesizedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PreturnStmt> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PreturnStmt> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PreturnStmt> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:returnStmt"; }
		@Override public common.RTTIManager.Nonterminalton<NStmt> getNonterminalton() { return NStmt.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Stmt ::= e::MaybeExpr"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Only children[0] is read, since getAnnoCount is 0.
		 */
		@Override public PreturnStmt constructDirect(final Object[] children, final Object[] annos) { return new PreturnStmt(children[0]); }
	}
}
