/*
 * Defines sizeofExpr, an Expr with one ExprOrTypeName child plus a location annotation that is
 * passed to NExpr. initProductionAttributeDefinitions installs three lazy equations. The pp
 * equation prints the keyword and then the child in parentheses, typerep builds a fixed type, and
 * errors come only from the child. The child may be held as a thunk until getChild forces it.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * sizeof of an expression or a type.
 * <pre>top::Expr ::= e::ExprOrTypeName</pre>
 */
public final class PsizeofExpr extends NExpr {
	/**
	 * Index of the only child, used both by getChild and when the equations read the child's
	 * decorated attributes.
	 */
	public static final int i_e = 0;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:ExprOrTypeName"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	static {
		// Row for the child's inherited attributes, sized by ExprOrTypeName's count, and no
		// equation in this class fills it.
		childInheritedAttributes[i_e] = new common.Lazy[NExprOrTypeName.num_inh_attrs];
	}

	private Object child_e;

	/**
	 * a_silver_core_location is the only annotation, and it is handed to the superclass rather
	 * than kept here.
	 */
	public PsizeofExpr(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_e = c_e;
	}

	public PsizeofExpr(final Object c_e, final Object a_silver_core_location) {
		this(false, c_e, a_silver_core_location);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Demanding once and caching the result means repeated getChild calls return the same
		// forced object.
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:sizeofExpr erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:sizeofExpr"; }


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The child's pp stays lazy until rendered, and for a child that prints "x" the
				// result reads "sizeof(x)".
				return silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(new silver.langutil.pp.Ptext(new common.StringCatter("sizeof")), new common.ConsCell(silver.langutil.pp.Pparens.invoke(context.originCtx, context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExprOrTypeName)), common.ConsCell.nil)));
			}
		};
		// size_t, an unsigned long
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The result does not depend on the operand, so sizeof of a char and sizeof of an
				// array both get this unsigned long, wrapped with nilQualifier as a builtin type.
				return new PbuiltinType(new PnilQualifier(), new PunsignedType(new PlongType()));
			}
		};
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// This production makes no check of its own, so an operand without errors makes
				// the whole expression free of errors.
				return context.childDecorated(i_e).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExprOrTypeName);
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PsizeofExpr> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PsizeofExpr> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PsizeofExpr> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:sizeofExpr"; }
		@Override public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Expr ::= e::ExprOrTypeName"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * annos[0] must be the location, which matches getAnnoCount returning 1.
		 */
		@Override public PsizeofExpr constructDirect(final Object[] children, final Object[] annos) { return new PsizeofExpr(children[0], annos[0]); }
	}
}
