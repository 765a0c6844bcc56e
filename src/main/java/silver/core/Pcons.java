package silver.core;

/**
 * Function silver:core:cons. The list with h in front of t; t is left unevaluated.
 */
public final class Pcons {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_h, final Object c_t) {
		try {
			return new common.ConsCell(c_h, c_t);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:cons", t);
		}
	}
}
