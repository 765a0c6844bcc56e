/*
 * Production that turns one parsed pattern into a one-element pattern list. Its ast attribute
 * wraps the child's ast in consPattern, with nilPattern as the tail. The child is kept as a
 * possibly lazy object that getChild demands and caches, and the node never forwards. The ast slot
 * in the shared synthesized table stays null until initProductionAttributeDefinitions runs.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax;

/**
 * The parse of a pattern list of one pattern.
 * <pre>top::PatternList_c ::= p::Pattern_c</pre>
 */
public final class PsinglePatternList_c extends NPatternList_c {
	/**
	 * Index of the only child, used both for the child tables and for the decorated-child lookup
	 * in ast.
	 */
	public static final int i_p = 0;
	public static final String[] childTypes = {"edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	static {
		// Reading NPattern_c.num_inh_attrs initializes NPattern_c if it has not been initialized,
		// so the row length is that class's Init count at that moment.
		childInheritedAttributes[i_p] = new common.Lazy[NPattern_c.num_inh_attrs];
	}

	private Object child_p;

	public PsinglePatternList_c(final boolean isUniqueInvocation, final Object c_p, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_p = c_p;
	}

	public PsinglePatternList_c(final Object c_p, final Object a_silver_core_location) {
		this(false, c_p, a_silver_core_location);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Demands the child and stores the result back, so later getChild and getChildLazy calls
		// both see the demanded value; any index other than 0 yields null rather than an
		// exception.
		case 0: return child_p = common.Util.demand(child_p);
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
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:singlePatternList_c erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:singlePatternList_c"; }


	static void initProductionAttributeDefinitions() {
		// Fills the shared slot for ast. The one Lazy is used by every node of this production,
		// and it reaches the node's child only through the context that eval receives.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_PatternList_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// For a parsed pattern p this builds consPattern(p.ast, nilPattern()), a list of
				// length one; the child's ast is passed lazily, not computed here.
				return new edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.PconsPattern(context.childDecoratedSynthesizedLazy(i_p, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Pattern_c), new edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.PnilPattern());
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PsinglePatternList_c> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PsinglePatternList_c> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PsinglePatternList_c> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:singlePatternList_c"; }
		@Override public common.RTTIManager.Nonterminalton<NPatternList_c> getNonterminalton() { return NPatternList_c.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::PatternList_c ::= p::Pattern_c"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * children[0] and annos[0] must exist, matching the child count and annotation count of 1;
		 * shorter arrays throw ArrayIndexOutOfBoundsException.
		 */
		@Override public PsinglePatternList_c constructDirect(final Object[] children, final Object[] annos) { return new PsinglePatternList_c(children[0], annos[0]); }
	}
}
