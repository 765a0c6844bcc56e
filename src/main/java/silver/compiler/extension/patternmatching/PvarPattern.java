/*
 * Represents the pattern node that holds a single name child together with a location annotation.
 * The name may be unevaluated until getChild forces it and stores the result in place. Attribute
 * equations are kept in static arrays that all instances share, and the nested Prodleton gives
 * runtime code the production's name, shape and a constructor from arrays.
 */
package silver.compiler.extension.patternmatching;

/**
 * A pattern that binds its name to the matched value.
 * <pre>top::Pattern ::= v::Name</pre>
 */
public final class PvarPattern extends NPattern {
	public static final int i_v = 0;
	/**
	 * The single child is the core Name nonterminal, so this entry names it instead of being null.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:core:Name"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	static {
		// The name child's slot is sized by Name's inherited-attribute count.
		childInheritedAttributes[i_v] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
	}

	private Object child_v;

	public PvarPattern(final boolean isUniqueInvocation, final Object c_v, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_v = c_v;
	}

	public PvarPattern(final Object c_v, final Object a_silver_core_location) {
		this(false, c_v, a_silver_core_location);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Forcing once and storing the value avoids evaluating the name again on later calls.
		case 0: return child_v = common.Util.demand(child_v);
		// Only index 0 is a child; any other index returns null.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_v;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 1; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	/**
	 * Index 0 returns the Name slot; any larger index throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:varPattern erroneously claimed to forward");
	}
	@Override
	public String getName() { return "silver:compiler:extension:patternmatching:varPattern"; }

	public static final common.RTTIManager.Prodleton<PvarPattern> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PvarPattern> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PvarPattern> {
		@Override public String getName() { return "silver:compiler:extension:patternmatching:varPattern"; }
		@Override public common.RTTIManager.Nonterminalton<NPattern> getNonterminalton() { return NPattern.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Pattern ::= v::Name"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Takes the name from children[0] and the location from annos[0], which fits one child and
		 * one annotation.
		 */
		@Override public PvarPattern constructDirect(final Object[] children, final Object[] annos) { return new PvarPattern(children[0], annos[0]); }
	}
}
