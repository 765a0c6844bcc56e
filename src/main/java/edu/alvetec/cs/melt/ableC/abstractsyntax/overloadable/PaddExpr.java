/*
 * Represents a two-child addition expression node whose printing, type, error and
 * global-declaration equations live in static tables shared across instances. Init fills those
 * tables once via initProductionAttributeDefinitions. getSynthesized then returns an equation by
 * attribute index, and each equation reads the children's attributes through the decorated-node
 * context. Children may arrive unevaluated and are forced on the first getChild. The Prodleton
 * describes the production to the runtime registry and rebuilds nodes from a child array and one
 * annotation.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable;

/**
 * Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:addExpr.
 * <pre>top::Expr ::= lhs::Expr rhs::Expr</pre>
 */
public final class PaddExpr extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr {
	public static final int i_lhs = 0;
	public static final int i_rhs = 1;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
	/**
	 * Indexed by the expression nonterminal's synthesized-attribute numbers; slots that are not
	 * filled stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Holds rows for lhs and rhs, each with room for every inherited attribute of an expression;
	 * this class fills none of them.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		childInheritedAttributes[i_lhs] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr.num_inh_attrs];
		childInheritedAttributes[i_rhs] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr.num_inh_attrs];
	}

	/**
	 * getChild forces these in place, while getChildLazy reads them as stored.
	 */
	private Object child_lhs;
	private Object child_rhs;

	public PaddExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_lhs = c_lhs;
		this.child_rhs = c_rhs;
	}

	public PaddExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(false, c_lhs, c_rhs, a_silver_core_location);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Caches the forced child back into its field; indexes outside 0 and 1 give null.
		case 0: return child_lhs = common.Util.demand(child_lhs);
		case 1: return child_rhs = common.Util.demand(child_rhs);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_lhs;
		case 1: return child_rhs;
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
		// Thrown only if something calls this even though hasForward returns false.
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:addExpr erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:addExpr"; }


	static void initProductionAttributeDefinitions() {
		// Wraps each side in parentheses so nested operands keep their grouping; children printing
		// as a and b * c give "(a) + (b * c)".
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(silver.langutil.pp.Pparens.invoke(context.originCtx, context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)), new common.ConsCell(new silver.langutil.pp.Ptext(new common.StringCatter(" + ")), new common.ConsCell(silver.langutil.pp.Pparens.invoke(context.originCtx, context.childDecoratedSynthesizedLazy(i_rhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)), common.ConsCell.nil))));
			}
		};
		// An integer added to a pointer gives the pointer's type.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Reads the right child's type eagerly, decorating that child now rather than
				// passing on a lazy value. Traced: int plus int* gives the right child's int*. For
				// int* plus int there is no pointer on the right, so the left child's int* is
				// returned. For int plus int the left child's int is returned. When both sides are
				// pointers, the right one is used.
				final Object rhs = context.childDecorated(i_rhs).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				return rhs instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpointerType ? rhs : context.childDecorated(i_lhs).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// Errors are the left child's list followed by the right child's, joined with the List
		// instance of alt.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(i_rhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
			}
		};
		// Uses the same left-then-right join for global declarations.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(i_rhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
			}
		};
	}

	/**
	 * A single shared prodleton, which Init registers with RTTIManager.
	 */
	public static final common.RTTIManager.Prodleton<PaddExpr> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PaddExpr> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PaddExpr> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:addExpr"; }
		@Override public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> getNonterminalton() { return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Expr ::= lhs::Expr rhs::Expr"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Uses children[0] and children[1] as lhs and rhs, and annos[0] as the location.
		 */
		@Override public PaddExpr constructDirect(final Object[] children, final Object[] annos) { return new PaddExpr(children[0], children[1], annos[0]); }
	}
}
