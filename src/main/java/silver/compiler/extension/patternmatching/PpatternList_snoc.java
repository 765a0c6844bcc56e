/*
 * Represents the pattern list node built from an earlier list, a comma token and one more pattern
 * appended at the end. This is the left-nested mirror of the head-plus-rest form: a three-pattern
 * list nests to the left. Children are stored possibly unevaluated, forced and cached by getChild,
 * and returned untouched by getChildLazy. A location annotation travels to the superclass, and the
 * nested Prodleton lets runtime code rebuild the node from arrays.
 */
package silver.compiler.extension.patternmatching;

/**
 * A pattern list followed by a comma and one more pattern.
 * <pre>top::PatternList ::= ps::PatternList _G_1::Comma_t p::Pattern</pre>
 */
public final class PpatternList_snoc extends NPatternList {
	public static final int i_ps = 0;
	public static final int i__G_1 = 1;
	public static final int i_p = 2;
	/**
	 * The list comes first and the pattern last, the reverse of the head-plus-rest order; the null
	 * entry is the comma terminal.
	 */
	public static final String[] childTypes = {"silver:compiler:extension:patternmatching:PatternList", null, "silver:compiler:extension:patternmatching:Pattern"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * The static block fills slots 0 and 2 only, so the comma's slot 1 stays null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];

	static {
		childInheritedAttributes[i_ps] = new common.Lazy[NPatternList.num_inh_attrs];
		childInheritedAttributes[i_p] = new common.Lazy[NPattern.num_inh_attrs];
	}

	private Object child_ps;
	private Object child__G_1;
	private Object child_p;

	/**
	 * Children are stored exactly as given, with no forcing at construction.
	 */
	public PpatternList_snoc(final boolean isUniqueInvocation, final Object c_ps, final Object c__G_1, final Object c_p, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_ps = c_ps;
		this.child__G_1 = c__G_1;
		this.child_p = c_p;
	}

	public PpatternList_snoc(final Object c_ps, final Object c__G_1, final Object c_p, final Object a_silver_core_location) {
		this(false, c_ps, c__G_1, c_p, a_silver_core_location);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// For child 0, the forced list replaces the thunk that was stored in child_ps.
		case 0: return child_ps = common.Util.demand(child_ps);
		case 1: return child__G_1 = common.Util.demand(child__G_1);
		case 2: return child_p = common.Util.demand(child_p);
		// An index outside 0..2 returns null.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_ps;
		case 1: return child__G_1;
		case 2: return child_p;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 3; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	/**
	 * Returns null for index 1 (the comma) and throws for indices beyond 2.
	 */
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:patternList_snoc erroneously claimed to forward");
	}
	@Override
	public String getName() { return "silver:compiler:extension:patternmatching:patternList_snoc"; }

	public static final common.RTTIManager.Prodleton<PpatternList_snoc> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PpatternList_snoc> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PpatternList_snoc> {
		@Override public String getName() { return "silver:compiler:extension:patternmatching:patternList_snoc"; }
		@Override public common.RTTIManager.Nonterminalton<NPatternList> getNonterminalton() { return NPatternList.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::PatternList ::= ps::PatternList _G_1::Comma_t p::Pattern"; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * children is read as ps, comma, p, and annos[0] as the location. Swapping the child order
		 * here would put a Pattern where a PatternList is expected.
		 */
		@Override public PpatternList_snoc constructDirect(final Object[] children, final Object[] annos) { return new PpatternList_snoc(children[0], children[1], children[2], annos[0]); }
	}
}
