/*
 * Concatenation: renders the first document, then the second, both at the current indentation. It
 * holds two Document children that are evaluated on first use, and each gets its own
 * inherited-attribute slots. The Prodleton registers it with the runtime, and Init lists it among
 * the grammar's productions.
 */
package silver.langutil.pp;

/**
 * One document followed by another.
 * <pre>top::Document ::= d1::Document d2::Document</pre>
 */
public final class Pcat extends NDocument {
	public static final int i_d1 = 0;
	public static final int i_d2 = 1;
	/**
	 * Both children are Documents, so both have type names and both get inherited slots in the
	 * static block.
	 */
	public static final String[] childTypes = {"silver:langutil:pp:Document", "silver:langutil:pp:Document"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		// Both rows share NDocument's count. If that count is 0, the rows are empty arrays, not
		// null.
		childInheritedAttributes[i_d1] = new common.Lazy[NDocument.num_inh_attrs];
		childInheritedAttributes[i_d2] = new common.Lazy[NDocument.num_inh_attrs];
	}

	private Object child_d1;
	private Object child_d2;

	public Pcat(final boolean isUniqueInvocation, final Object c_d1, final Object c_d2) {
		super(isUniqueInvocation);
		this.child_d1 = c_d1;
		this.child_d2 = c_d2;
	}

	public Pcat(final Object c_d1, final Object c_d2) {
		this(false, c_d1, c_d2);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Forcing replaces the thunk with its value in the field, so a printer walking the tree
		// twice evaluates each side only once.
		case 0: return child_d1 = common.Util.demand(child_d1);
		case 1: return child_d2 = common.Util.demand(child_d2);
		// Any index but 0 or 1 gives null.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_d1;
		case 1: return child_d2;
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
		throw new common.exceptions.SilverInternalError("Production silver:langutil:pp:cat erroneously claimed to forward");
	}
	@Override
	public String getName() { return "silver:langutil:pp:cat"; }

	public static final common.RTTIManager.Prodleton<Pcat> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<Pcat> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pcat> {
		@Override public String getName() { return "silver:langutil:pp:cat"; }
		@Override public common.RTTIManager.Nonterminalton<NDocument> getNonterminalton() { return NDocument.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Document ::= d1::Document d2::Document"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Left child from index 0, right from index 1; annos are not read.
		 */
		@Override public Pcat constructDirect(final Object[] children, final Object[] annos) { return new Pcat(children[0], children[1]); }
	}
}
