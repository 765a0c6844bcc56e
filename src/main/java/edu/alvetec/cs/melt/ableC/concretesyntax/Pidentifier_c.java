/*
 * Converts an identifier token into the abstract-syntax name used by later phases. Its single
 * child is a terminal, so no inherited-attribute row is allocated and childInheritedAttributes[0]
 * remains null. The ast equation hands the raw, undemanded token to PfromId, together with an
 * origin context built from this node.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

/**
 * An identifier in the concrete syntax: the name its token spells.
 * <pre>top::Identifier_c ::= id::Identifier_t</pre>
 */
public final class Pidentifier_c extends NIdentifier_c {
	public static final int i_id = 0;
	/**
	 * The null entry marks the token child as a terminal that has no nonterminal type name.
	 */
	public static final String[] childTypes = {null};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	private Object child_id;

	/**
	 * This constructor also accepts the isUniqueInvocation flag and passes it to the superclass
	 * with the location. It is the only constructor that sets child_id directly.
	 */
	public Pidentifier_c(final boolean isUniqueInvocation, final Object c_id, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_id = c_id;
	}

	public Pidentifier_c(final Object c_id, final Object a_silver_core_location) {
		// Delegating with false keeps field setup in one place. constructDirect goes through this
		// form, so nodes rebuilt by the Prodleton always pass false for the flag.
		this(false, c_id, a_silver_core_location);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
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
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:identifier_c erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:identifier_c"; }


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// childAsIsLazy returns the token child without demanding it, unlike getChild. The
				// OriginContext is built from this node with a null second argument and passed to
				// PfromId along with the token.
				return edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfromId.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(i_id));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<Pidentifier_c> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<Pidentifier_c> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pidentifier_c> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:identifier_c"; }
		@Override public common.RTTIManager.Nonterminalton<NIdentifier_c> getNonterminalton() { return NIdentifier_c.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Identifier_c ::= id::Identifier_t"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override public Pidentifier_c constructDirect(final Object[] children, final Object[] annos) { return new Pidentifier_c(children[0], annos[0]); }
	}
}
