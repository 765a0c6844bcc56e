/*
 * Builds a Type node with two Type children, te and i, both stored lazily and forced on first
 * getChild. No synthesized equations are set here: synthesizedAttributes is only allocated, and
 * each child gets an inherited-attribute row as wide as Type's inherited count. The Prodleton
 * exposes the signature and child types for reflection and rebuilds nodes from a two-element
 * children array; this grammar's Init registers it.
 */
package silver.compiler.definition.type;

/**
 * The type of a decorated te, decorated with the inherited attributes in the set type i.
 * <pre>top::Type ::= te::Type i::Type</pre>
 */
public final class PdecoratedType extends NType {
	/**
	 * Child indexes used by getChild, getChildLazy and the childInheritedAttributes rows.
	 */
	public static final int i_te = 0;
	public static final int i_i = 1;
	/**
	 * Both children are named as Type, matching the two-Type signature.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		// Each row has NType.num_inh_attrs slots, all null until filled.
		childInheritedAttributes[i_te] = new common.Lazy[NType.num_inh_attrs];
		childInheritedAttributes[i_i] = new common.Lazy[NType.num_inh_attrs];
	}

	private Object child_te;
	private Object child_i;

	/**
	 * isUniqueInvocation passes through NType to common.Node unchanged.
	 */
	public PdecoratedType(final boolean isUniqueInvocation, final Object c_te, final Object c_i) {
		super(isUniqueInvocation);
		this.child_te = c_te;
		this.child_i = c_i;
	}

	/**
	 * The non-unique form, which constructDirect uses.
	 */
	public PdecoratedType(final Object c_te, final Object c_i) {
		this(false, c_te, c_i);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Forces the child and stores the value back in the field, so later calls reuse it; case 1
		// does the same for i.
		case 0: return child_te = common.Util.demand(child_te);
		case 1: return child_i = common.Util.demand(child_i);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Returns the stored value without forcing it.
		case 0: return child_te;
		case 1: return child_i;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 2; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:decoratedType erroneously claimed to forward");
	}
	@Override
	public String getName() { return "silver:compiler:definition:type:decoratedType"; }

	public static final common.RTTIManager.Prodleton<PdecoratedType> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PdecoratedType> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PdecoratedType> {
		@Override public String getName() { return "silver:compiler:definition:type:decoratedType"; }
		@Override public common.RTTIManager.Nonterminalton<NType> getNonterminalton() { return NType.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Type ::= te::Type i::Type"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Always builds with isUniqueInvocation false; annos goes unused, matching an annotation
		 * count of 0.
		 */
		@Override public PdecoratedType constructDirect(final Object[] children, final Object[] annos) { return new PdecoratedType(children[0], children[1]); }
	}
}
