/*
 * Represents the match rule node: a pattern list, an arrow token and a result expression, held as
 * a tree node that the runtime can decorate. Children are stored as values that may not have been
 * evaluated yet. getChild forces a child and keeps the forced value, while getChildLazy returns it
 * as stored. Attribute equations sit in static arrays shared by every instance. The nested
 * Prodleton lets generic runtime code name this production and rebuild it from a child array.
 */
package silver.compiler.extension.patternmatching;

/**
 * A rule `pt -> e`.
 * <pre>top::MatchRule ::= pt::PatternList _G_1::Arrow_kwd e::Expr</pre>
 */
public final class PmatchRule_c extends NMatchRule {
	public static final int i_pt = 0;
	public static final int i__G_1 = 1;
	public static final int i_e = 2;
	/**
	 * The middle entry is null because the arrow child is a terminal, so it has no nonterminal
	 * type name.
	 */
	public static final String[] childTypes = {"silver:compiler:extension:patternmatching:PatternList", null, "silver:compiler:definition:core:Expr"};
	/**
	 * Shared by every instance and sized by the nonterminal's synthesized-attribute count.
	 * Equations are stored into it from outside this class, and getSynthesized reads it by index.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Holds one slot per child, indexed by the i_ constants. The static block fills slots 0 and 2
	 * only, so the arrow's slot stays null because a terminal takes no inherited attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];

	static {
		childInheritedAttributes[i_pt] = new common.Lazy[NPatternList.num_inh_attrs];
		childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	private Object child_pt;
	private Object child__G_1;
	private Object child_e;

	/**
	 * isUniqueInvocation goes straight to the superclass, and the three-argument constructor below
	 * fixes it to false.
	 */
	public PmatchRule_c(final boolean isUniqueInvocation, final Object c_pt, final Object c__G_1, final Object c_e) {
		super(isUniqueInvocation);
		this.child_pt = c_pt;
		this.child__G_1 = c__G_1;
		this.child_e = c_e;
	}

	public PmatchRule_c(final Object c_pt, final Object c__G_1, final Object c_e) {
		this(false, c_pt, c__G_1, c_e);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Forcing overwrites the stored thunk with its value, so later calls return that same
		// object without evaluating it again.
		case 0: return child_pt = common.Util.demand(child_pt);
		case 1: return child__G_1 = common.Util.demand(child__G_1);
		case 2: return child_e = common.Util.demand(child_e);
		// An index outside 0..2 gives null rather than throwing.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_pt;
		case 1: return child__G_1;
		case 2: return child_e;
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
	 * This is reached only if a caller ignores hasForward returning false, and it throws instead
	 * of producing a node.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:matchRule_c erroneously claimed to forward");
	}
	@Override
	public String getName() { return "silver:compiler:extension:patternmatching:matchRule_c"; }

	public static final common.RTTIManager.Prodleton<PmatchRule_c> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PmatchRule_c> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PmatchRule_c> {
		@Override public String getName() { return "silver:compiler:extension:patternmatching:matchRule_c"; }
		@Override public common.RTTIManager.Nonterminalton<NMatchRule> getNonterminalton() { return NMatchRule.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::MatchRule ::= pt::PatternList _G_1::Arrow_kwd e::Expr"; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * The annos array is not read because the production carries no annotations (getAnnoCount
		 * is 0). children must hold pt, arrow and e in that order.
		 */
		@Override public PmatchRule_c constructDirect(final Object[] children, final Object[] annos) { return new PmatchRule_c(children[0], children[1], children[2]); }
	}
}
