/*
 * Represents a tag node with a single child, a list of member definitions, exposed through
 * common.Node's index-based child protocol. getChild passes the stored child through
 * common.Util.demand and writes the result back into the field, while getChildLazy returns the
 * field untouched. Equations come from static tables shared by all instances, and the nested
 * Prodleton lets reflection rebuild the node from a child array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

/**
 * A struct or union tag: the members it declares, as definitions of their names and types.
 * <pre>top::TagItem ::= memberDefs::[Def]</pre>
 */
public final class PstructTagItem extends NTagItem {
	public static final int i_memberDefs = 0;
	/**
	 * The only slot is null since the member list has no nonterminal name to record.
	 */
	public static final String[] childTypes = {null};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * No row is ever allocated in this table, so getChildInheritedAttributes(0) returns null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	private Object child_memberDefs;

	public PstructTagItem(final boolean isUniqueInvocation, final Object c_memberDefs) {
		super(isUniqueInvocation);
		this.child_memberDefs = c_memberDefs;
	}

	public PstructTagItem(final Object c_memberDefs) {
		this(false, c_memberDefs);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// The demanded result replaces the stored child, so a later getChildLazy(0) sees the
		// demanded value.
		case 0: return child_memberDefs = common.Util.demand(child_memberDefs);
		// Indices other than 0 give null instead of throwing.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_memberDefs;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 1; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	/**
	 * With no forward, this production's own equations and the nonterminal defaults are the only
	 * sources for its attributes.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:structTagItem erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:env:structTagItem"; }

	public static final common.RTTIManager.Prodleton<PstructTagItem> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PstructTagItem> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PstructTagItem> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:env:structTagItem"; }
		@Override public common.RTTIManager.Nonterminalton<NTagItem> getNonterminalton() { return NTagItem.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::TagItem ::= memberDefs::[Def]"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Only children[0] is read and annos is ignored; the node is built as a non-unique
		 * invocation, and an empty array throws ArrayIndexOutOfBoundsException.
		 */
		@Override public PstructTagItem constructDirect(final Object[] children, final Object[] annos) { return new PstructTagItem(children[0]); }
	}
}
