/*
 * Handles the base-type part of a declaration that names a built-in type with qualifiers, such as
 * const int. It turns that syntax into a type value and also gives its printed form. Both
 * attributes read the same two children. The typerep passes the children on unevaluated into a new
 * PbuiltinType. The pretty-print asks each child for its own printed form.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production edu:umn:cs:melt:ableC:abstractsyntax:host:builtinTypeExpr.
 * <pre>top::BaseTypeExpr ::= q::Qualifiers result::BuiltinType</pre>
 */
public final class PbuiltinTypeExpr extends NBaseTypeExpr {
	/**
	 * Slot 0 holds the qualifiers and slot 1 the built-in type; the typerep passes them to
	 * PbuiltinType in the same order, which that class expects.
	 */
	public static final int i_q = 0;
	public static final int i_result = 1;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers", "edu:umn:cs:melt:ableC:abstractsyntax:host:BuiltinType"};
	/**
	 * Shared by every instance and filled by initProductionAttributeDefinitions with the typerep
	 * and pp definitions.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		// Each child table is sized by that child's nonterminal.
		childInheritedAttributes[i_q] = new common.Lazy[NQualifiers.num_inh_attrs];
		childInheritedAttributes[i_result] = new common.Lazy[NBuiltinType.num_inh_attrs];
	}

	private Object child_q;
	private Object child_result;

	/**
	 * Children are kept unevaluated until getChild forces them.
	 */
	public PbuiltinTypeExpr(final boolean isUniqueInvocation, final Object c_q, final Object c_result) {
		super(isUniqueInvocation);
		this.child_q = c_q;
		this.child_result = c_result;
	}

	public PbuiltinTypeExpr(final Object c_q, final Object c_result) {
		this(false, c_q, c_result);
	}

	/**
	 * Forces the requested child with common.Util.demand and writes the result back, so later
	 * calls skip the forcing; out-of-range indexes give null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_q = common.Util.demand(child_q);
		case 1: return child_result = common.Util.demand(child_result);
		default: return null;
		}
	}

	/**
	 * Gives the stored child without evaluating it.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_q;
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:builtinTypeExpr erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:builtinTypeExpr"; }


	/**
	 * Installs the attribute definitions into the shared table; until this runs, getSynthesized
	 * returns null for them.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// childAsIsLazy passes the undecorated children through, so the new PbuiltinType
				// shares them and evaluates nothing until it is asked to.
				return new PbuiltinType(context.childAsIsLazy(i_q), context.childAsIsLazy(i_result));
			}
		};
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Joins the qualifiers' printed form and the built-in type's printed form in that
				// order with ppConcat, adding no separator here, so const and int come out as
				// their two documents side by side.
				return silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(context.childDecoratedSynthesizedLazy(i_q, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_result, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BuiltinType), common.ConsCell.nil)));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PbuiltinTypeExpr> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PbuiltinTypeExpr> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PbuiltinTypeExpr> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:builtinTypeExpr"; }
		@Override public common.RTTIManager.Nonterminalton<NBaseTypeExpr> getNonterminalton() { return NBaseTypeExpr.nonterminalton; }
		/**
		 * Matches the pre block in the class comment, including the child names q and result.
		 */
		@Override public String getTypeUnparse() { return "top::BaseTypeExpr ::= q::Qualifiers result::BuiltinType"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Rebuilds the node from children[0] as qualifiers and children[1] as the built-in type.
		 */
		@Override public PbuiltinTypeExpr constructDirect(final Object[] children, final Object[] annos) { return new PbuiltinTypeExpr(children[0], children[1]); }
	}
}
