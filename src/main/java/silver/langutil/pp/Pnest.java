/*
 * Produces the nesting document, an integer amount and an inner document. When shown, the inner
 * document's line breaks are indented by the amount on top of the surrounding indentation. For
 * example, nest 2 around a line then text x, shown at indentation 0, gives a newline, two spaces
 * and x. The two spaces come only because text follows the break.
 */
package silver.langutil.pp;

/**
 * A document whose line breaks are indented n more.
 * <pre>top::Document ::= n::Integer d::Document</pre>
 */
public final class Pnest extends NDocument {
	public static final int i_n = 0;
	public static final int i_d = 1;
	/**
	 * The amount is an Integer, not a nonterminal, so its entry is null and only i_d gets
	 * inherited slots.
	 */
	public static final String[] childTypes = {null, "silver:langutil:pp:Document"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		// Row i_n stays null since the integer child is never decorated.
		childInheritedAttributes[i_d] = new common.Lazy[NDocument.num_inh_attrs];
	}

	private Object child_n;
	private Object child_d;

	public Pnest(final boolean isUniqueInvocation, final Object c_n, final Object c_d) {
		super(isUniqueInvocation);
		this.child_n = c_n;
		this.child_d = c_d;
	}

	public Pnest(final Object c_n, final Object c_d) {
		this(false, c_n, c_d);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// The printer reads this child as an Integer and adds it to the indentation. A negative
		// amount reduces the indentation, and the printer's repeat call throws if the total goes
		// below zero.
		case 0: return child_n = common.Util.demand(child_n);
		case 1: return child_d = common.Util.demand(child_d);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_n;
		case 1: return child_d;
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
		throw new common.exceptions.SilverInternalError("Production silver:langutil:pp:nest erroneously claimed to forward");
	}
	@Override
	public String getName() { return "silver:langutil:pp:nest"; }

	public static final common.RTTIManager.Prodleton<Pnest> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<Pnest> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pnest> {
		@Override public String getName() { return "silver:langutil:pp:nest"; }
		@Override public common.RTTIManager.Nonterminalton<NDocument> getNonterminalton() { return NDocument.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Document ::= n::Integer d::Document"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Children arrive as amount then document; annos are unused.
		 */
		@Override public Pnest constructDirect(final Object[] children, final Object[] annos) { return new Pnest(children[0], children[1]); }
	}
}
