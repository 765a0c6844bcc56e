/*
 * Wraps a single expression as an initializer node, holding the Expr child as given until getChild
 * forces it. Its two attribute equations, written into the shared static table by
 * initProductionAttributeDefinitions, hand the child's pretty-print and errors through as the
 * initializer's own; no other synthesized slot is filled here. The Prodleton describes the
 * production and rebuilds it from a one-element child array and the location annotation.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable;

/**
 * Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:exprInitializer.
 * <pre>top::Initializer ::= e::Expr</pre>
 */
public final class PexprInitializer extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer {
	public static final int i_e = 0;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row, for the expression child at index 0.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	static {
		// Sized by Expr's inherited count because the child is an Expr; nothing in this file fills
		// the row.
		childInheritedAttributes[i_e] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr.num_inh_attrs];
	}

	private Object child_e;

	public PexprInitializer(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_e = c_e;
	}

	public PexprInitializer(final Object c_e, final Object a_silver_core_location) {
		this(false, c_e, a_silver_core_location);
	}

	/**
	 * Forces the child at index 0 and stores the result back in place; any other index gives null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_e = common.Util.demand(child_e);
		default: return null;
		}
	}

	/**
	 * Returns the stored child unforced, which is the constructor's argument only until getChild
	 * has run.
	 */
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:exprInitializer erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:exprInitializer"; }


	/**
	 * Both equations read the child's Expr attributes into Initializer slots, so the Init
	 * constants on the two sides of each equation differ.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Initializer] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The initializer prints exactly as its expression does, with no braces or other
				// text added.
				return context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Initializer] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Errors come only from the expression and are passed on lazily.
				return context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PexprInitializer> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PexprInitializer> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PexprInitializer> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:exprInitializer"; }
		@Override public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer> getNonterminalton() { return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Initializer ::= e::Expr"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * children[0] is the expression and annos[0] the location; the isUniqueInvocation flag is
		 * false.
		 */
		@Override public PexprInitializer constructDirect(final Object[] children, final Object[] annos) { return new PexprInitializer(children[0], annos[0]); }
	}
}
