/*
 * Represents the pattern list node made of a head pattern, a comma token and the remaining list,
 * so a list of several patterns nests to the right. Children may be unevaluated until getChild
 * forces one and stores the result back, while getChildLazy leaves them as they are. Each node
 * also carries a location annotation that is passed to the superclass. The nested Prodleton
 * describes the production's shape so that runtime code can rebuild a node from child and
 * annotation arrays.
 */
package silver.compiler.extension.patternmatching;

/**
 * A pattern followed by a comma and the rest of the list.
 * <pre>top::PatternList ::= p::Pattern _G_1::Comma_t ps::PatternList</pre>
 */
public final class PpatternList_more extends NPatternList {
	public static final int i_p = 0;
	public static final int i__G_1 = 1;
	public static final int i_ps = 2;
	/**
	 * The null entry is the comma, a terminal with no nonterminal type.
	 */
	public static final String[] childTypes = {"silver:compiler:extension:patternmatching:Pattern", null, "silver:compiler:extension:patternmatching:PatternList"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Slots 0 and 2 get arrays sized by the child nonterminals' inherited-attribute counts, and
	 * slot 1 stays null because the comma is a terminal.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];

	static {
		childInheritedAttributes[i_p] = new common.Lazy[NPattern.num_inh_attrs];
		childInheritedAttributes[i_ps] = new common.Lazy[NPatternList.num_inh_attrs];
	}

	private Object child_p;
	private Object child__G_1;
	private Object child_ps;

	/**
	 * a_silver_core_location is the annotation value, and it goes to the superclass together with
	 * the uniqueness flag.
	 */
	public PpatternList_more(final boolean isUniqueInvocation, final Object c_p, final Object c__G_1, final Object c_ps, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_p = c_p;
		this.child__G_1 = c__G_1;
		this.child_ps = c_ps;
	}

	public PpatternList_more(final Object c_p, final Object c__G_1, final Object c_ps, final Object a_silver_core_location) {
		this(false, c_p, c__G_1, c_ps, a_silver_core_location);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Writing the forced value back means each child is evaluated at most once through this
		// path.
		case 0: return child_p = common.Util.demand(child_p);
		case 1: return child__G_1 = common.Util.demand(child__G_1);
		case 2: return child_ps = common.Util.demand(child_ps);
		// Any index other than 0, 1 or 2 returns null.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_p;
		case 1: return child__G_1;
		case 2: return child_ps;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 3; }
	/**
	 * Reads the shared static array, so an index at or beyond num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:patternList_more erroneously claimed to forward");
	}
	@Override
	public String getName() { return "silver:compiler:extension:patternmatching:patternList_more"; }

	public static final common.RTTIManager.Prodleton<PpatternList_more> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PpatternList_more> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PpatternList_more> {
		@Override public String getName() { return "silver:compiler:extension:patternmatching:patternList_more"; }
		@Override public common.RTTIManager.Nonterminalton<NPatternList> getNonterminalton() { return NPatternList.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::PatternList ::= p::Pattern _G_1::Comma_t ps::PatternList"; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * annos[0] becomes the location, which fits the count of one from getAnnoCount. children
		 * is read as p, comma, ps.
		 */
		@Override public PpatternList_more constructDirect(final Object[] children, final Object[] annos) { return new PpatternList_more(children[0], children[1], children[2], annos[0]); }
	}
}
