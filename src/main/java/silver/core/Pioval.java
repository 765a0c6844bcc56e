/*
 * Pairs an IO token with the value an IO step produced, as mkdir builds it. Both children are
 * stored as given and may be unevaluated. getChild forces a child and keeps the forced value,
 * while getChildLazy hands it back untouched. The io and iovalue equations read the children
 * through the decorated node, and the Prodleton describes the two-child production to
 * common.RTTIManager.
 */
package silver.core;

/**
 * An IO token with the value an IO step produced.
 * <pre>top::IOVal<a> ::= io::IOToken iovalue::a</pre>
 */
public final class Pioval extends NIOVal {
	/**
	 * Child positions shared by getChild, getChildLazy, the attribute equations and
	 * constructDirect; io is first and iovalue second.
	 */
	public static final int i_io = 0;
	public static final int i_iovalue = 1;
	public static final String[] childTypes = {null, null};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child, two in all; this class fills none of them.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	private Object child_io;
	private Object child_iovalue;

	/**
	 * The children are kept exactly as passed, so either may be a thunk that runs only when first
	 * demanded.
	 */
	public Pioval(final boolean isUniqueInvocation, final Object c_io, final Object c_iovalue) {
		super(isUniqueInvocation);
		this.child_io = c_io;
		this.child_iovalue = c_iovalue;
	}

	public Pioval(final Object c_io, final Object c_iovalue) {
		this(false, c_io, c_iovalue);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Assigning the demanded value back stores it, so a later call receives the stored value
		// instead of demanding the original again.
		case 0: return child_io = common.Util.demand(child_io);
		case 1: return child_iovalue = common.Util.demand(child_iovalue);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Returns the stored object without forcing it, so it may still be a thunk.
		case 0: return child_io;
		case 1: return child_iovalue;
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
		throw new common.exceptions.SilverInternalError("Production silver:core:ioval erroneously claimed to forward");
	}
	@Override
	public String getName() { return "silver:core:ioval"; }
	@Override
	public common.TypeRep getType() {
		// The type argument comes from the runtime type of the iovalue child, so asking for the
		// type forces that child.
		return new common.AppTypeRep(new common.BaseTypeRep("silver:core:IOVal"), common.Reflection.getType(getChild(i_iovalue)));
	}


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_core_io__ON__silver_core_IOVal] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Both equations hand back a child through context.childAsIs rather than computing
				// a new value.
				return context.childAsIs(i_io);
			}
		};
		synthesizedAttributes[Init.silver_core_iovalue__ON__silver_core_IOVal] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childAsIs(i_iovalue);
			}
		};
	}

	public static final common.RTTIManager.Prodleton<Pioval> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<Pioval> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pioval> {
		@Override public String getName() { return "silver:core:ioval"; }
		@Override public common.RTTIManager.Nonterminalton<NIOVal> getNonterminalton() { return NIOVal.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::IOVal<a> ::= io::IOToken iovalue::a"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * children[0] becomes io and children[1] becomes iovalue; annos is ignored because the
		 * production has no annotations.
		 */
		@Override public Pioval constructDirect(final Object[] children, final Object[] annos) { return new Pioval(children[0], children[1]); }
	}
}
