package silver.core;

/**
 * Function silver:core:head. The first element of a non-empty list.
 */
public final class Phead {
	public static Object invoke(final common.OriginContext originCtx, final Object c_l) {
		try {
			return common.Util.demand(((common.ConsCell) common.Util.demand(c_l)).head());
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:head", t);
		}
	}
}
