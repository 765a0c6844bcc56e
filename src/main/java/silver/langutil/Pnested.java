/*
 * Builds a heading message with a location, a string and a list of further messages beneath it.
 * Children are kept unevaluated until getChild forces them and stores the result. As in the plain
 * error production, the static tables hold equations and inherited-attribute slots. The Prodleton
 * lets the runtime look the production up by name and rebuild it from three children.
 */
package silver.langutil;

/**
 * A message heading the messages raised within it.
 * <pre>top::Message ::= loc::Location msg::String messages::[Message]</pre>
 */
public final class Pnested extends NMessage {
	public static final int i_loc = 0;
	public static final int i_msg = 1;
	public static final int i_messages = 2;
	/**
	 * Only the location child has a nonterminal type; the string and the list of messages have
	 * null entries.
	 */
	public static final String[] childTypes = {"silver:core:Location", null, null};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Three rows, one per child, but only i_loc gets slots below. The string and list rows stay
	 * null because neither is decorated as a tree.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];

	static {
		childInheritedAttributes[i_loc] = new common.Lazy[silver.core.NLocation.num_inh_attrs];
	}

	private Object child_loc;
	private Object child_msg;
	private Object child_messages;

	public Pnested(final boolean isUniqueInvocation, final Object c_loc, final Object c_msg, final Object c_messages) {
		super(isUniqueInvocation);
		this.child_loc = c_loc;
		this.child_msg = c_msg;
		this.child_messages = c_messages;
	}

	public Pnested(final Object c_loc, final Object c_msg, final Object c_messages) {
		this(false, c_loc, c_msg, c_messages);
	}

	/**
	 * The origin argument is discarded; the node ends up the same as with the boolean-and-children
	 * constructor.
	 */
	public Pnested(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_loc, final Object c_msg, final Object c_messages) {
		this(isUniqueInvocation, c_loc, c_msg, c_messages);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Each case forces its child and caches the result in the field. For example, a first
		// getChild(2) evaluates the message list, and getChildLazy(2) then returns that list.
		case 0: return child_loc = common.Util.demand(child_loc);
		case 1: return child_msg = common.Util.demand(child_msg);
		case 2: return child_messages = common.Util.demand(child_messages);
		// An index outside 0 to 2 returns null instead of failing.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_loc;
		case 1: return child_msg;
		case 2: return child_messages;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 3; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public boolean hasForward() { return false; }
	/**
	 * Only called when hasForward says true, which never happens here, so it signals an internal
	 * error.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:langutil:nested erroneously claimed to forward");
	}
	@Override
	public String getName() { return "silver:langutil:nested"; }

	public static final common.RTTIManager.Prodleton<Pnested> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<Pnested> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pnested> {
		@Override public String getName() { return "silver:langutil:nested"; }
		@Override public common.RTTIManager.Nonterminalton<NMessage> getNonterminalton() { return NMessage.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Message ::= loc::Location msg::String messages::[Message]"; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * The array must hold at least three entries in the order loc, msg, messages; annos are
		 * ignored.
		 */
		@Override public Pnested constructDirect(final Object[] children, final Object[] annos) { return new Pnested(children[0], children[1], children[2]); }
	}
}
