/* Stands in for the attribute-grammar runtime library, which cannot be had here: a small working
 * replacement written from how the project calls it. */
package common;

/** Where a new term is being built. Origin tracking is not kept: constructors accept no origin. */
public final class OriginContext {
	public static final OriginContext GLOBAL_CONTEXT = new OriginContext(null, null);

	public final Node node;

	public OriginContext(final Node node, final Object notes) {
		this.node = node;
	}

	/** Generated constructors never store their origin, so none is made. */
	public silver.core.NOriginInfo makeNewConstructionOrigin(final boolean isUnique) {
		return null;
	}
}
