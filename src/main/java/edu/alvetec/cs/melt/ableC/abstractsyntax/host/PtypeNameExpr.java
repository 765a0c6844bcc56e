/*
 * Lets a type name stand where either an expression or a type name may appear, by wrapping one
 * TypeName child. Its printed form and its errors are the child's own attributes, passed up
 * unchanged and lazily, and no other attribute is defined for it here. The child is stored as
 * given and forced on the first getChild. The static tables shared by all instances must be filled
 * by initProductionAttributeDefinitions before any attribute is read.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production edu:umn:cs:melt:ableC:abstractsyntax:host:typeNameExpr.
 * <pre>top::ExprOrTypeName ::= ty::TypeName</pre>
 */
public final class PtypeNameExpr extends NExprOrTypeName {
	public static final int i_ty = 0;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Sized to the single child; its inner table is sized by the inherited-attribute count of
	 * TypeName, so equations for the child can be stored by index.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	static {
		childInheritedAttributes[i_ty] = new common.Lazy[NTypeName.num_inh_attrs];
	}

	private Object child_ty;

	public PtypeNameExpr(final boolean isUniqueInvocation, final Object c_ty) {
		super(isUniqueInvocation);
		this.child_ty = c_ty;
	}

	public PtypeNameExpr(final Object c_ty) {
		this(false, c_ty);
	}

	/**
	 * Demanding stores the result back, so the child is evaluated once through this method; any
	 * index other than 0 returns null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_ty = common.Util.demand(child_ty);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_ty;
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
	/**
	 * hasForward reports false, so decoration should never ask for a forward; if it does, this
	 * throws a runtime internal error that names the production.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:typeNameExpr erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:typeNameExpr"; }


	/**
	 * Both equations use childDecoratedSynthesizedLazy, so the child's pp and errors are only
	 * computed when the parent's are demanded.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExprOrTypeName] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecoratedSynthesizedLazy(i_ty, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName);
			}
		};
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExprOrTypeName] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecoratedSynthesizedLazy(i_ty, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName);
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PtypeNameExpr> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PtypeNameExpr> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PtypeNameExpr> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:typeNameExpr"; }
		@Override public common.RTTIManager.Nonterminalton<NExprOrTypeName> getNonterminalton() { return NExprOrTypeName.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::ExprOrTypeName ::= ty::TypeName"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override public PtypeNameExpr constructDirect(final Object[] children, final Object[] annos) { return new PtypeNameExpr(children[0]); }
	}
}
