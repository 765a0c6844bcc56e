/*
 * The nothing case of Maybe, with no children. isJust is false, fromJust raises an error when
 * demanded, and its type is Maybe over a fresh type variable. Plookup returns it when no key
 * matches. For a nothing, PorElse's isJust test selects the second argument.
 */
package silver.core;

/**
 * Production silver:core:nothing.
 * <pre>top::Maybe<a> ::= </pre>
 */
public final class Pnothing extends NMaybe {
	public static final String[] childTypes = {};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];

	/**
	 * isUniqueInvocation goes to the NMaybe constructor; the no-argument constructor below passes
	 * false.
	 */
	public Pnothing(final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	public Pnothing() {
		this(false);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// There are no children, so every index gives null.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 0; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:core:nothing erroneously claimed to forward");
	}
	@Override
	public String getName() { return "silver:core:nothing"; }
	@Override
	public common.TypeRep getType() {
		// No value is held to give the element type, so the type argument is a fresh type
		// variable.
		return new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.VarTypeRep());
	}


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_core_isJust__ON__silver_core_Maybe] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// PorElse reads this attribute, so a nothing makes it return its second argument.
				return false;
			}
		};
		synthesizedAttributes[Init.silver_core_fromJust__ON__silver_core_Maybe] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The error comes only when fromJust is demanded on a decorated nothing, and it
				// uses that node's origin context.
				return Perror.invoke(context.originCtx, new common.StringCatter("fromJust of nothing"));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<Pnothing> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<Pnothing> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pnothing> {
		@Override public String getName() { return "silver:core:nothing"; }
		@Override public common.RTTIManager.Nonterminalton<NMaybe> getNonterminalton() { return NMaybe.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Maybe<a> ::= "; }
		@Override public int getChildCount() { return 0; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Both arrays are ignored, as the production has no children or annotations.
		 */
		@Override public Pnothing constructDirect(final Object[] children, final Object[] annos) { return new Pnothing(); }
	}
}
