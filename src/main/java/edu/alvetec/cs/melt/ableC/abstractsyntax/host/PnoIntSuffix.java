/*
 * Stands for an integer literal with no suffix. The node has no children and no per-instance
 * state. Attribute lookups go through a static table shared by all instances. hasForward is false,
 * and the nested Prodleton reports the name, zero children and zero annotations, and builds a new
 * instance without reading its arguments.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production edu:umn:cs:melt:ableC:abstractsyntax:host:noIntSuffix.
 * <pre>top::IntSuffix ::= </pre>
 */
public final class PnoIntSuffix extends NIntSuffix {
	public static final String[] childTypes = {};
	/**
	 * This table is sized by the base type's synthesized-attribute count and shared by all
	 * instances. Slots that nothing assigns stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * The array has no rows because there are no children, so any index passed to
	 * getChildInheritedAttributes throws.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];

	/**
	 * The uniqueness flag is the only constructor argument, and it goes straight to the base
	 * class.
	 */
	public PnoIntSuffix(final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	public PnoIntSuffix() {
		this(false);
	}

	/**
	 * Every index returns null because the production has no children; getChildLazy matches this.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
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
	@Override
	public boolean hasForward() { return false; }
	/**
	 * This throws because hasForward returns false, so a caller that forwards anyway hits an
	 * internal error.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:noIntSuffix erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:noIntSuffix"; }

	public static final common.RTTIManager.Prodleton<PnoIntSuffix> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PnoIntSuffix> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PnoIntSuffix> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:noIntSuffix"; }
		@Override public common.RTTIManager.Nonterminalton<NIntSuffix> getNonterminalton() { return NIntSuffix.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::IntSuffix ::= "; }
		@Override public int getChildCount() { return 0; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Both arrays are ignored; with zero children and zero annotations, the callers' arrays
		 * are expected to be empty.
		 */
		@Override public PnoIntSuffix constructDirect(final Object[] children, final Object[] annos) { return new PnoIntSuffix(); }
	}
}
