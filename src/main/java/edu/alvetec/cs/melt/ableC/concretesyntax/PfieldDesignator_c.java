/*
 * Translates a designator written as a dot followed by a name into an abstract field designator.
 * Its children are the dot token and the identifier; each is kept as given until getChild forces
 * it. The ast equation wraps only the identifier's ast, so the dot contributes nothing beyond its
 * position in the child list.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

/**
 * Designator_c ::= '.' Identifier_c
 * <pre>top::Designator_c ::= dot::Dot_t id::Identifier_c</pre>
 */
public final class PfieldDesignator_c extends NDesignator_c {
	public static final int i_dot = 0;
	public static final int i_id = 1;
	/**
	 * The null entry marks the dot as a terminal. Only index 1 names a nonterminal type.
	 */
	public static final String[] childTypes = {null, "edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		// Row 0 is left null because the dot terminal takes no inherited attributes. Row 1 is
		// sized for the identifier.
		childInheritedAttributes[i_id] = new common.Lazy[NIdentifier_c.num_inh_attrs];
	}

	private Object child_dot;
	private Object child_id;

	public PfieldDesignator_c(final Object c_dot, final Object c_id, final Object a_silver_core_location) {
		super(a_silver_core_location);
		this.child_dot = c_dot;
		this.child_id = c_id;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Demanded children replace the stored values, so each child is demanded at most once
		// through this method. Out-of-range indexes give null.
		case 0: return child_dot = common.Util.demand(child_dot);
		case 1: return child_id = common.Util.demand(child_id);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_dot;
		case 1: return child_id;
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
	/**
	 * This production never forwards, as hasForward states. A call here is an internal
	 * inconsistency and is reported by throwing.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:fieldDesignator_c erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:fieldDesignator_c"; }


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Designator_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The identifier's ast is passed lazily, so constructing the field designator does
				// not yet force the identifier child or its attributes.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfieldDesignator(context.childDecoratedSynthesizedLazy(i_id, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PfieldDesignator_c> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PfieldDesignator_c> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PfieldDesignator_c> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:fieldDesignator_c"; }
		@Override public common.RTTIManager.Nonterminalton<NDesignator_c> getNonterminalton() { return NDesignator_c.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Designator_c ::= dot::Dot_t id::Identifier_c"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * children[0] is the dot, children[1] the identifier and annos[0] the location.
		 */
		@Override public PfieldDesignator_c constructDirect(final Object[] children, final Object[] annos) { return new PfieldDesignator_c(children[0], children[1], annos[0]); }
	}
}
