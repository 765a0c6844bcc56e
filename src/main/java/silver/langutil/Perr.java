/*
 * Builds the error message, a node with a location and a string as its two children. The children
 * stay unevaluated until getChild forces them. The static tables hold the production's equations
 * and the slots for the location child's inherited attributes. The Prodleton describes the
 * production to the runtime registry and rebuilds it from a child array.
 */
package silver.langutil;

/**
 * An error message.
 * <pre>top::Message ::= loc::Location msg::String</pre>
 */
public final class Perr extends NMessage {
	/**
	 * Child positions, used with getChild, getChildLazy and the per-child tables below.
	 */
	public static final int i_loc = 0;
	public static final int i_msg = 1;
	/**
	 * The string child has no nonterminal type, so its entry is null.
	 */
	public static final String[] childTypes = {"silver:core:Location", null};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Only the location child, a nonterminal, gets inherited-attribute slots. Index 1 stays null
	 * because the string is never decorated.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		childInheritedAttributes[i_loc] = new common.Lazy[silver.core.NLocation.num_inh_attrs];
	}

	private Object child_loc;
	private Object child_msg;

	public Perr(final boolean isUniqueInvocation, final Object c_loc, final Object c_msg) {
		super(isUniqueInvocation);
		this.child_loc = c_loc;
		this.child_msg = c_msg;
	}

	public Perr(final Object c_loc, final Object c_msg) {
		this(false, c_loc, c_msg);
	}

	/**
	 * The origin is accepted so this matches the origin-aware constructor shape, but it is dropped
	 * and nothing records it.
	 */
	public Perr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_loc, final Object c_msg) {
		this(isUniqueInvocation, c_loc, c_msg);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Forcing a child writes the result back into its field, so later calls, and getChildLazy,
		// see the evaluated value instead of the thunk.
		case 0: return child_loc = common.Util.demand(child_loc);
		case 1: return child_msg = common.Util.demand(child_msg);
		// An index other than 0 or 1 yields null rather than throwing.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_loc;
		case 1: return child_msg;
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
	 * Unreachable while hasForward is false; it throws if a caller ignores that.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:langutil:err erroneously claimed to forward");
	}
	@Override
	public String getName() { return "silver:langutil:err"; }

	public static final common.RTTIManager.Prodleton<Perr> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<Perr> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<Perr> {
		@Override public String getName() { return "silver:langutil:err"; }
		@Override public common.RTTIManager.Nonterminalton<NMessage> getNonterminalton() { return NMessage.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Message ::= loc::Location msg::String"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Takes children in i_loc, i_msg order and ignores annos, since there are none.
		 */
		@Override public Perr constructDirect(final Object[] children, final Object[] annos) { return new Perr(children[0], children[1]); }
	}
}
