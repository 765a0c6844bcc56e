/*
 * The just case of Maybe, wrapping one value v that is stored as given and forced on the first
 * getChild. Its equations make isJust true and fromJust the child, and its type is Maybe over the
 * runtime type of v. Plookup builds it around a pair's second component, and the Prodleton
 * describes the one-child production to common.RTTIManager.
 */
package silver.core;

/**
 * Production silver:core:just.
 * <pre>top::Maybe<a> ::= v::a</pre>
 */
public final class Pjust extends NMaybe {
	public static final int i_v = 0;
	public static final String[] childTypes = {null};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * A single row for the one child; it is not filled here.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	private Object child_v;

	public Pjust(final boolean isUniqueInvocation, final Object c_v) {
		super(isUniqueInvocation);
		this.child_v = c_v;
	}

	public Pjust(final Object c_v) {
		this(false, c_v);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// The forced value is written back, so later calls receive the stored value.
		case 0: return child_v = common.Util.demand(child_v);
		default: return null;
		}
	}

	/**
	 * Positional accessor for child 0, the same as getChild(i_v), and so it also forces v.
	 */
	public final Object getChild__G_0() {
		return getChild(i_v);
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_v;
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
		throw new common.exceptions.SilverInternalError("Production silver:core:just erroneously claimed to forward");
	}
	@Override
	public String getName() { return "silver:core:just"; }
	@Override
	public common.TypeRep getType() {
		// Reading the runtime type of v forces v, so getType fails if evaluating v fails.
		return new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), common.Reflection.getType(getChild(i_v)));
	}


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_core_isJust__ON__silver_core_Maybe] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// This equation differs from Pnothing's: isJust is true here and false there.
				return true;
			}
		};
		synthesizedAttributes[Init.silver_core_fromJust__ON__silver_core_Maybe] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// fromJust is the stored child, fetched through the decorated context.
				return context.childAsIs(i_v);
			}
		};
	}

	public static final common.RTTIManager.Prodleton<Pjust> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<Pjust> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pjust> {
		@Override public String getName() { return "silver:core:just"; }
		@Override public common.RTTIManager.Nonterminalton<NMaybe> getNonterminalton() { return NMaybe.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Maybe<a> ::= v::a"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Only children[0] is used; annos is ignored.
		 */
		@Override public Pjust constructDirect(final Object[] children, final Object[] annos) { return new Pjust(children[0]); }
	}
}
