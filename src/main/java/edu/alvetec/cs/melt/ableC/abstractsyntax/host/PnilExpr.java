/*
 * Represents the empty Exprs list, which ends every argument list. Four of its equations are
 * constants: errors, typereps, globalDecls and pps are the empty list. The fifth, argumentErrors,
 * reads the inherited callExpr and expectedTypes and reports one error when any expected types
 * remain. All equations are kept in the static synthesizedAttributes table, which every instance
 * shares and which is filled by initProductionAttributeDefinitions, and the node has no children
 * and does not forward.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production edu:umn:cs:melt:ableC:abstractsyntax:host:nilExpr.
 * <pre>top::Exprs ::= </pre>
 */
public final class PnilExpr extends NExprs {
	public static final String[] childTypes = {};
	/**
	 * Only the five slots assigned below are filled; any other Exprs attribute index yields null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * No rows, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException whatever index
	 * it gets.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];

	public PnilExpr(final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	public PnilExpr() {
		this(false);
	}

	@Override
	public Object getChild(final int index) {
		// For a childless node, every index falls through to null.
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
		// hasForward is false, so reaching this signals an inconsistency, not a normal path.
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:nilExpr erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:nilExpr"; }


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// An empty argument list has no expressions, so it contributes no errors of its
				// own.
				return common.ConsCell.nil;
			}
		};
		// An empty list of expressions has no types, so the list of type representations is empty.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return common.ConsCell.nil;
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return common.ConsCell.nil;
			}
		};
		// Types still expected when the arguments run out are missing arguments.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_argumentErrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// callExpr is read before expectedTypes is tested, so it must be supplied even
				// when no error results, and its node must be an NExpr or the cast below fails.
				final common.DecoratedNode call = (common.DecoratedNode) context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_callExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs);
				// One Perr at most, whatever the count left over: if expectedTypes is empty the
				// result is nil, and if two types remain the result is still one error, located at
				// the call and naming it through Pshow of the call's pp with width argument 80.
				return ((common.ConsCell) context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_expectedTypes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs)).nil() ? common.ConsCell.nil : new common.ConsCell(new silver.langutil.Perr(((NExpr) call.getNode()).getAnno_silver_core_location(), new common.StringCatter("Too few arguments to " + silver.langutil.pp.Pshow.invoke(context.originCtx, 80, call.synthesized(Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)))), common.ConsCell.nil);
			}
		};
		// No expressions, so there is nothing in the per-item pps list.
		synthesizedAttributes[Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return common.ConsCell.nil;
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PnilExpr> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PnilExpr> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PnilExpr> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:nilExpr"; }
		@Override public common.RTTIManager.Nonterminalton<NExprs> getNonterminalton() { return NExprs.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Exprs ::= "; }
		@Override public int getChildCount() { return 0; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Neither array is read; the new node has isUniqueInvocation false.
		 */
		@Override public PnilExpr constructDirect(final Object[] children, final Object[] annos) { return new PnilExpr(); }
	}
}
