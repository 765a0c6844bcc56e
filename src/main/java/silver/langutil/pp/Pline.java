/*
 * Produces the line-break document, which has no children. When rendered as text it writes a
 * newline and sets the indentation that the next non-empty text will get. All of its child
 * accessors have no valid index. Init registers its Prodleton with the other Document productions.
 */
package silver.langutil.pp;

/**
 * A line break, followed by the current indentation.
 * <pre>top::Document ::= </pre>
 */
public final class Pline extends NDocument {
	/**
	 * Empty because there are no children. A zero-row childInheritedAttributes means
	 * getChildInheritedAttributes throws for any index.
	 */
	public static final String[] childTypes = {};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];

	public Pline(final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	public Pline() {
		this(false);
	}

	@Override
	public Object getChild(final int index) {
		// With no children, every index, including 0, yields null.
		switch (index) {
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
	/**
	 * Never forwards, so reaching here is an internal error.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:langutil:pp:line erroneously claimed to forward");
	}
	@Override
	public String getName() { return "silver:langutil:pp:line"; }

	public static final common.RTTIManager.Prodleton<Pline> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<Pline> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pline> {
		@Override public String getName() { return "silver:langutil:pp:line"; }
		@Override public common.RTTIManager.Nonterminalton<NDocument> getNonterminalton() { return NDocument.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Document ::= "; }
		@Override public int getChildCount() { return 0; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Ignores both arrays and builds a fresh line break, because there is nothing to copy.
		 */
		@Override public Pline constructDirect(final Object[] children, final Object[] annos) { return new Pline(); }
	}
}
