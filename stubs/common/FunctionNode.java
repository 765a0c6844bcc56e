/* Stands in for the attribute-grammar runtime library, which cannot be had here: a small working
 * replacement written from how the project calls it. */
package common;

/** The node of a function call: its arguments are children, decorated on demand. */
public abstract class FunctionNode extends Node {
	protected FunctionNode() {
	}

	/** The root context of a call. */
	public DecoratedNode decorate(final OriginContext originCtx) {
		return new DecoratedNode(this, null, null, null, null, originCtx);
	}

	@Override public Lazy getSynthesized(final int index) { return null; }
	@Override public boolean hasForward() { return false; }
	@Override public Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Function " + getName() + " erroneously claimed to forward"); }
	@Override public RTTIManager.Prodleton<? extends Node> getProdleton() { throw new common.exceptions.SilverInternalError("Function " + getName() + " has no prodleton"); }
	@Override public TypeRep getType() { throw new common.exceptions.SilverInternalError("Function " + getName() + " is not a term"); }

	@Override public final int getNumberOfInhAttrs() { return 0; }
	@Override public final int getNumberOfSynAttrs() { return 0; }
	@Override public final String getNameOfInhAttr(final int index) { throw new common.exceptions.SilverInternalError("Functions have no inherited attributes"); }
	@Override public final String getNameOfSynAttr(final int index) { throw new common.exceptions.SilverInternalError("Functions have no synthesized attributes"); }
	@Override public final Lazy getDefaultSynthesized(final int index) { return null; }
	@Override public final String[] getAnnoNames() { return new String[0]; }
	@Override public final Object getAnno(final String name) { throw new common.exceptions.SilverInternalError("Invalid annotation " + name); }
}
