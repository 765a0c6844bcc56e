/*
 * Builds the childless Type node for String. Having no children, it returns null for every
 * getChild and getChildLazy index and keeps empty child tables. evalForward throws because
 * hasForward reports false. This grammar's Init registers its Prodleton so reflection can build
 * the node from empty arrays.
 */
package silver.compiler.definition.type;

/**
 * The type String.
 * <pre>top::Type ::= </pre>
 */
public final class PstringType extends NType {
	public static final String[] childTypes = {};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Zero rows, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for any
	 * index.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];

	/**
	 * isUniqueInvocation passes through NType to common.Node unchanged.
	 */
	public PstringType(final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	public PstringType() {
		this(false);
	}

	@Override
	public Object getChild(final int index) {
		// There are no case labels, so every index falls to default.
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
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:stringType erroneously claimed to forward");
	}
	@Override
	public String getName() { return "silver:compiler:definition:type:stringType"; }

	public static final common.RTTIManager.Prodleton<PstringType> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PstringType> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PstringType> {
		@Override public String getName() { return "silver:compiler:definition:type:stringType"; }
		@Override public common.RTTIManager.Nonterminalton<NType> getNonterminalton() { return NType.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Type ::= "; }
		@Override public int getChildCount() { return 0; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Both arrays go unused; each call yields a new non-unique node.
		 */
		@Override public PstringType constructDirect(final Object[] children, final Object[] annos) { return new PstringType(); }
	}
}
