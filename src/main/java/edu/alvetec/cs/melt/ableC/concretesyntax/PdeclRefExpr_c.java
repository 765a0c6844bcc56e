/*
 * Turns a concrete identifier expression into an abstract declaration-reference expression. The
 * node holds one identifier child and shares static attribute tables with every other instance.
 * getChild forces and caches that child; getChildLazy does not. When ast is demanded, the equation
 * set up in initProductionAttributeDefinitions reads the identifier child's ast lazily and pairs
 * it with this node's location annotation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

/**
 * Expr_c ::= Identifier_c: a reference to a declared name.
 * <pre>top::Expr_c ::= id::Identifier_c</pre>
 */
public final class PdeclRefExpr_c extends NExpr_c {
	public static final int i_id = 0;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	static {
		// Row 0 holds the identifier child's inherited attributes and is sized by
		// NIdentifier_c.num_inh_attrs.
		childInheritedAttributes[i_id] = new common.Lazy[NIdentifier_c.num_inh_attrs];
	}

	private Object child_id;

	public PdeclRefExpr_c(final Object c_id, final Object a_silver_core_location) {
		super(a_silver_core_location);
		this.child_id = c_id;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Writing the demanded value back caches it in child_id. Indexes other than 0 give null.
		case 0: return child_id = common.Util.demand(child_id);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_id;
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
	 * hasForward reports false, so reaching this method means the caller dispatched wrongly. It
	 * throws instead of producing a node.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:declRefExpr_c erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:declRefExpr_c"; }


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Both arguments are deferred. The identifier's ast is requested through
				// childDecoratedSynthesizedLazy, and the location is wrapped in a Thunk that casts
				// this node to silver.core.Alocation only when read. Building the PdeclRefExpr
				// therefore evaluates neither yet.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclRefExpr(context.childDecoratedSynthesizedLazy(i_id, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c), new common.Thunk<Object>(() -> ((silver.core.Alocation) context.getNode()).getAnno_silver_core_location()));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PdeclRefExpr_c> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PdeclRefExpr_c> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PdeclRefExpr_c> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:declRefExpr_c"; }
		@Override public common.RTTIManager.Nonterminalton<NExpr_c> getNonterminalton() { return NExpr_c.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Expr_c ::= id::Identifier_c"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * children[0] is the identifier and annos[0] the location, matching i_id and the single
		 * annotation counted above.
		 */
		@Override public PdeclRefExpr_c constructDirect(final Object[] children, final Object[] annos) { return new PdeclRefExpr_c(children[0], annos[0]); }
	}
}
