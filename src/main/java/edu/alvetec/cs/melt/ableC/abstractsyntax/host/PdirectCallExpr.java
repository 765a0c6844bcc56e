/*
 * Represents a call whose callee is a plain name, and carries a source location annotation. Only
 * the pretty-print is defined here; every other attribute comes from the forward. evalForward
 * looks the name up in the inherited environment. If nothing is found, it forwards to an error
 * expression. Otherwise it asks the first value item found for its direct-call handler and
 * forwards to whatever that handler builds from the name, the argument list and the location. The
 * call's behaviour therefore depends on the kind of value the name is bound to.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * A call of a named function.
 * <pre>top::Expr ::= f::Name a::Exprs</pre>
 */
public final class PdirectCallExpr extends NExpr {
	public static final int i_f = 0;
	public static final int i_a = 1;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		childInheritedAttributes[i_f] = new common.Lazy[NName.num_inh_attrs];
		childInheritedAttributes[i_a] = new common.Lazy[NExprs.num_inh_attrs];
	}

	private Object child_f;
	private Object child_a;

	/**
	 * The location goes to the superclass, and evalForward later reads it back through the node's
	 * location annotation.
	 */
	public PdirectCallExpr(final boolean isUniqueInvocation, final Object c_f, final Object c_a, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_f = c_f;
		this.child_a = c_a;
	}

	public PdirectCallExpr(final Object c_f, final Object c_a, final Object a_silver_core_location) {
		this(false, c_f, c_a, a_silver_core_location);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_f = common.Util.demand(child_f);
		case 1: return child_a = common.Util.demand(child_a);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_f;
		case 1: return child_a;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 2; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	/**
	 * True, so attributes without a rule in synthesizedAttributes are taken from the tree that
	 * evalForward returns.
	 */
	@Override
	public boolean hasForward() { return true; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Finds the value items bound to the callee's name in this expression's environment.
		final common.ConsCell items = edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupValue.invoke(context.originCtx, context.childDecoratedSynthesizedLazy(i_f, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
		if (items.nil()) {
			// When nothing is bound, forwards to an error expression holding one error at this
			// call's location; for example, a call to foo with no declaration reads "Undeclared
			// function foo".
			return new PerrorExpr(new common.ConsCell(new silver.langutil.Perr(((silver.core.Alocation) context.getNode()).getAnno_silver_core_location(), new common.StringCatter("Undeclared function " + context.childDecorated(i_f).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name))), common.ConsCell.nil), ((silver.core.Alocation) context.getNode()).getAnno_silver_core_location());
		}
		// Uses only the head of the list; the item is decorated with no inherited attributes, and
		// its directCallHandler attribute must be a NodeFactory or the cast fails.
		final common.NodeFactory<?> handler = (common.NodeFactory<?>) ((common.Node) items.head()).decorate(context, (common.Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_directCallHandler__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem);
		// The handler receives the name and argument children as-is, undecorated, plus the
		// location, and its result becomes the forward.
		return (common.Node) handler.invoke(context.originCtx, new Object[] {context.childAsIs(i_f), context.childAsIs(i_a), ((silver.core.Alocation) context.getNode()).getAnno_silver_core_location()}, null);
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:directCallExpr"; }


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Prints the name followed by the arguments, joined with a comma and space, in
				// parentheses; for example, f with arguments x and y gives f(x, y).
				return new silver.langutil.pp.Pcat(context.childDecoratedSynthesizedLazy(i_f, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), silver.langutil.pp.Pparens.invoke(context.originCtx, silver.langutil.pp.PppImplode.invoke(context.originCtx, new silver.langutil.pp.Pcat(new silver.langutil.pp.Ptext(new common.StringCatter(",")), new silver.langutil.pp.Ptext(new common.StringCatter(" "))), context.childDecoratedSynthesizedLazy(i_a, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs))));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PdirectCallExpr> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PdirectCallExpr> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PdirectCallExpr> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:directCallExpr"; }
		@Override public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Expr ::= f::Name a::Exprs"; }
		@Override public int getChildCount() { return 2; }
		/**
		 * One annotation, the location, which constructDirect reads from annos[0].
		 */
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override public PdirectCallExpr constructDirect(final Object[] children, final Object[] annos) { return new PdirectCallExpr(children[0], children[1], annos[0]); }
	}
}
