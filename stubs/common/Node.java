/* Stands in for the attribute-grammar runtime library, which cannot be had here: a small working
 * replacement written from how the project calls it. */
package common;

/**
 * An undecorated term: a production applied to its children. Equations live in the production's
 * static tables, reached through the methods below.
 */
public abstract class Node implements Decorable {
	protected Node() {
	}

	protected Node(final boolean isUnique) {
	}

	@Override
	public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
		return new DecoratedNode(this, parent, inhs, parent, null);
	}

	/** Decorates this node; when isForward, it is the forward of fwdParent and its equations are fwdParent's. */
	public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean isForward) {
		return isForward ? new DecoratedNode(this, parent, inhs, fwdParent, fwdParent) : decorate(parent, inhs);
	}

	public abstract int getNumberOfChildren();
	public abstract Object getChild(int index);
	public abstract Object getChildLazy(int index);
	public abstract Lazy[] getChildInheritedAttributes(int index);

	/** A production with locals overrides these four; by default it has none. */
	public int getNumberOfLocalAttrs() {
		return 0;
	}

	public String getNameOfLocalAttr(final int index) {
		throw new common.exceptions.SilverInternalError("No locals in " + getName());
	}

	public Lazy getLocal(final int index) {
		throw new common.exceptions.SilverInternalError("No locals in " + getName());
	}

	public Lazy[] getLocalInheritedAttributes(final int index) {
		throw new common.exceptions.SilverInternalError("No locals in " + getName());
	}

	public abstract Lazy getSynthesized(int index);
	public abstract boolean hasForward();
	public abstract Node evalForward(DecoratedNode context);
	public abstract RTTIManager.Prodleton<? extends Node> getProdleton();

	public abstract int getNumberOfInhAttrs();
	public abstract int getNumberOfSynAttrs();
	public abstract String getNameOfInhAttr(int index);
	public abstract String getNameOfSynAttr(int index);
	public abstract Lazy getDefaultSynthesized(int index);
	public abstract String[] getAnnoNames();
	public abstract Object getAnno(String name);

	public String getName() {
		return getProdleton().getName();
	}

	public TypeRep getType() {
		return new BaseTypeRep(getProdleton().getNonterminalton().getName());
	}

	/** This term without its decoration; a production that rebuilds itself overrides this. */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	public Lazy getChildDecSite(final int index) {
		return null;
	}

	public Lazy getLocalDecSite(final int index) {
		return null;
	}

	public boolean getLocalIsForward(final int index) {
		return false;
	}

	/** The equations for the forward's inherited attributes, one per inherited attribute. */
	public Lazy[] getForwardInheritedAttributes() {
		final Lazy[] row = new Lazy[getNumberOfInhAttrs()];
		for (int i = 0; i < row.length; i++) row[i] = getForwardInheritedAttributes(i);
		return row;
	}

	public Lazy getForwardInheritedAttributes(final int index) {
		return null;
	}
}
