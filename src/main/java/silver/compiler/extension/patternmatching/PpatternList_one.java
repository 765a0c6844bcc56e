/*
 * Represents the pattern list node that holds exactly one pattern, plus a location annotation. The
 * single child may be unevaluated until getChild forces it and stores the result back in place,
 * while getChildLazy returns it unchanged. Equations are looked up in static arrays shared by all
 * instances, and the nested Prodleton exposes the production's shape and a way to rebuild it from
 * arrays.
 */
package silver.compiler.extension.patternmatching;

/**
 * A pattern list of one pattern.
 * <pre>top::PatternList ::= p::Pattern</pre>
 */
public final class PpatternList_one extends NPatternList {
	public static final int i_p = 0;
	/**
	 * One entry because the pattern is the only child, and it is a nonterminal, so the name is not
	 * null.
	 */
	public static final String[] childTypes = {"silver:compiler:extension:patternmatching:Pattern"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	static {
		// Sizes the pattern child's slot by the Pattern nonterminal's inherited-attribute count.
		childInheritedAttributes[i_p] = new common.Lazy[NPattern.num_inh_attrs];
	}

	private Object child_p;

	public PpatternList_one(final boolean isUniqueInvocation, final Object c_p, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_p = c_p;
	}

	public PpatternList_one(final Object c_p, final Object a_silver_core_location) {
		this(false, c_p, a_silver_core_location);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// After the first call, child_p holds the forced value rather than the thunk.
		case 0: return child_p = common.Util.demand(child_p);
		// Index 0 is the only valid child; every other index returns null.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_p;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 1; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	/**
	 * Only index 0 exists; any other index throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:patternList_one erroneously claimed to forward");
	}
	@Override
	public String getName() { return "silver:compiler:extension:patternmatching:patternList_one"; }

	public static final common.RTTIManager.Prodleton<PpatternList_one> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PpatternList_one> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PpatternList_one> {
		@Override public String getName() { return "silver:compiler:extension:patternmatching:patternList_one"; }
		@Override public common.RTTIManager.Nonterminalton<NPatternList> getNonterminalton() { return NPatternList.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::PatternList ::= p::Pattern"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Reads children[0] as the pattern and annos[0] as the location. Both arrays must be at
		 * least length 1.
		 */
		@Override public PpatternList_one constructDirect(final Object[] children, final Object[] annos) { return new PpatternList_one(children[0], annos[0]); }
	}
}
