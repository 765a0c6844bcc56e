/*
 * Stands for a character literal with no prefix. The node has no children and keeps no
 * per-instance state. Attribute lookups read a static table shared by all instances, indexed by
 * attribute number. hasForward is false, and the nested Prodleton describes the node and builds
 * fresh instances from empty arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production edu:umn:cs:melt:ableC:abstractsyntax:host:noCharPrefix.
 * <pre>top::CharPrefix ::= </pre>
 */
public final class PnoCharPrefix extends NCharPrefix {
	public static final String[] childTypes = {};
	/**
	 * This table is shared by every instance and indexed by synthesized attribute number. An index
	 * that was never assigned yields null from getSynthesized.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * The array has zero rows because there are no children, so any index passed to
	 * getChildInheritedAttributes is out of bounds.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];

	/**
	 * Only the uniqueness flag is kept, and it is passed to the base class.
	 */
	public PnoCharPrefix(final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	public PnoCharPrefix() {
		this(false);
	}

	/**
	 * The node is childless, so every index yields null, both here and in getChildLazy.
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
	 * This is unreachable in normal use because hasForward returns false; reaching it signals an
	 * internal error.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:noCharPrefix erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:noCharPrefix"; }

	public static final common.RTTIManager.Prodleton<PnoCharPrefix> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PnoCharPrefix> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PnoCharPrefix> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:noCharPrefix"; }
		@Override public common.RTTIManager.Nonterminalton<NCharPrefix> getNonterminalton() { return NCharPrefix.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::CharPrefix ::= "; }
		@Override public int getChildCount() { return 0; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * The child and annotation arrays are ignored, matching the counts of zero reported above.
		 */
		@Override public PnoCharPrefix constructDirect(final Object[] children, final Object[] annos) { return new PnoCharPrefix(); }
	}
}
