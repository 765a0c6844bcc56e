package silver.core;

/**
 * Function silver:core:new. The undecorated term that a decorated node was built from.
 */
public final class Pnew {
	public static common.Node invoke(final common.OriginContext originCtx, final Object c_x) {
		try {
			return ((common.DecoratedNode) common.Util.demand(c_x)).undecorate();
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:new", t);
		}
	}
}
