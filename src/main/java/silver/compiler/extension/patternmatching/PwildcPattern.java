/*
 * Represents the pattern node whose only child is an underscore terminal, together with a location
 * annotation. Because that child is a terminal, the node's per-child type entry and
 * inherited-attribute slot are both left null. getChild forces and caches the terminal, while
 * getChildLazy returns it as stored. The nested Prodleton describes the production so that runtime
 * code can rebuild it from arrays.
 */
package silver.compiler.extension.patternmatching;

/**
 * The pattern `_`, which matches anything.
 * <pre>top::Pattern ::= _G_0::UnderScore_t</pre>
 */
public final class PwildcPattern extends NPattern {
	public static final int i__G_0 = 0;
	/**
	 * null because the single child is a terminal, not a nonterminal.
	 */
	public static final String[] childTypes = {null};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * No static block fills this array, so slot 0 stays null and getChildInheritedAttributes(0)
	 * returns null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	private Object child__G_0;

	public PwildcPattern(final boolean isUniqueInvocation, final Object c__G_0, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child__G_0 = c__G_0;
	}

	public PwildcPattern(final Object c__G_0, final Object a_silver_core_location) {
		this(false, c__G_0, a_silver_core_location);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// The forced token overwrites the stored thunk, so it is evaluated at most once here.
		case 0: return child__G_0 = common.Util.demand(child__G_0);
		// Any index other than 0 returns null.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child__G_0;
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
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:wildcPattern erroneously claimed to forward");
	}
	@Override
	public String getName() { return "silver:compiler:extension:patternmatching:wildcPattern"; }

	public static final common.RTTIManager.Prodleton<PwildcPattern> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PwildcPattern> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PwildcPattern> {
		@Override public String getName() { return "silver:compiler:extension:patternmatching:wildcPattern"; }
		@Override public common.RTTIManager.Nonterminalton<NPattern> getNonterminalton() { return NPattern.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Pattern ::= _G_0::UnderScore_t"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * children[0] is the underscore token and annos[0] is the location.
		 */
		@Override public PwildcPattern constructDirect(final Object[] children, final Object[] annos) { return new PwildcPattern(children[0], annos[0]); }
	}
}
