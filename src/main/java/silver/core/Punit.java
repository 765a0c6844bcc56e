/*
 * The unit production: no children, no forwarding, and a single shared Prodleton that builds a new
 * Punit when common.RTTIManager constructs one.
 */
package silver.core;

/**
 * The unit value.
 * <pre>top::Unit ::= </pre>
 */
public final class Punit extends NUnit {
	public static final String[] childTypes = {};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Zero rows, so getChildInheritedAttributes fails for any index.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];

	/**
	 * isUniqueInvocation goes to the NUnit constructor; the no-argument form passes false.
	 */
	public Punit(final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	public Punit() {
		this(false);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// There are no children, so every index yields null.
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
	/**
	 * This is not a forwarding production, so evalForward throws an internal error if it is
	 * called.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:core:unit erroneously claimed to forward");
	}
	@Override
	public String getName() { return "silver:core:unit"; }

	public static final common.RTTIManager.Prodleton<Punit> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<Punit> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<Punit> {
		@Override public String getName() { return "silver:core:unit"; }
		@Override public common.RTTIManager.Nonterminalton<NUnit> getNonterminalton() { return NUnit.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Unit ::= "; }
		@Override public int getChildCount() { return 0; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Both arrays are ignored, and each call makes a new instance.
		 */
		@Override public Punit constructDirect(final Object[] children, final Object[] annos) { return new Punit(); }
	}
}
