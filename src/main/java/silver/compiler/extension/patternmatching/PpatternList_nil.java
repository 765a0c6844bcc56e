/*
 * Represents the empty pattern list node: it has no children and holds only its location
 * annotation. Every child accessor returns null, and the zero-length static arrays mean that any
 * per-child lookup throws. The nested Prodleton lets runtime code rebuild the node from its
 * annotation alone.
 */
package silver.compiler.extension.patternmatching;

/**
 * The empty pattern list.
 * <pre>top::PatternList ::= </pre>
 */
public final class PpatternList_nil extends NPatternList {
	/**
	 * Zero entries because the production has no right-hand side.
	 */
	public static final String[] childTypes = {};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Has length 0, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for every
	 * index, including 0.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];


	public PpatternList_nil(final boolean isUniqueInvocation, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
	}

	public PpatternList_nil(final Object a_silver_core_location) {
		this(false, a_silver_core_location);
	}

	@Override
	public Object getChild(final int index) {
		// The switch has only a default branch, so every index, including 0, yields null.
		switch (index) {
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Like getChild, every index returns null because there are no stored children.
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
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:patternList_nil erroneously claimed to forward");
	}
	@Override
	public String getName() { return "silver:compiler:extension:patternmatching:patternList_nil"; }

	public static final common.RTTIManager.Prodleton<PpatternList_nil> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PpatternList_nil> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PpatternList_nil> {
		@Override public String getName() { return "silver:compiler:extension:patternmatching:patternList_nil"; }
		@Override public common.RTTIManager.Nonterminalton<NPatternList> getNonterminalton() { return NPatternList.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::PatternList ::= "; }
		@Override public int getChildCount() { return 0; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * The children array is not read. Only annos[0], the location, is used, which matches
		 * getAnnoCount returning 1.
		 */
		@Override public PpatternList_nil constructDirect(final Object[] children, final Object[] annos) { return new PpatternList_nil(annos[0]); }
	}
}
