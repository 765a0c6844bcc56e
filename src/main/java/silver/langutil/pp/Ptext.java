/*
 * Produces literal text, a document with one string child that the printer appends unchanged. When
 * the text is not empty and follows a line break, the printer first writes the indentation that
 * the break recorded. Empty text never triggers that indentation. Init registers this production's
 * Prodleton along with the other Document productions.
 */
package silver.langutil.pp;

/**
 * Literal text.
 * <pre>top::Document ::= s::String</pre>
 */
public final class Ptext extends NDocument {
	public static final int i_s = 0;
	/**
	 * The string child has no nonterminal type, so the entry is null.
	 */
	public static final String[] childTypes = {null};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row, but no static block fills it, so getChildInheritedAttributes(0) returns null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	private Object child_s;

	public Ptext(final boolean isUniqueInvocation, final Object c_s) {
		super(isUniqueInvocation);
		this.child_s = c_s;
	}

	public Ptext(final Object c_s) {
		this(false, c_s);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// The printer calls toString on the forced value. An unforced thunk would never reach it,
		// because this line stores the result.
		case 0: return child_s = common.Util.demand(child_s);
		// Any index but 0 returns null.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_s;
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
		throw new common.exceptions.SilverInternalError("Production silver:langutil:pp:text erroneously claimed to forward");
	}
	@Override
	public String getName() { return "silver:langutil:pp:text"; }

	public static final common.RTTIManager.Prodleton<Ptext> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<Ptext> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<Ptext> {
		@Override public String getName() { return "silver:langutil:pp:text"; }
		@Override public common.RTTIManager.Nonterminalton<NDocument> getNonterminalton() { return NDocument.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Document ::= s::String"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Only children[0] is read; annos are ignored.
		 */
		@Override public Ptext constructDirect(final Object[] children, final Object[] annos) { return new Ptext(children[0]); }
	}
}
