package silver.core;

/**
 * Function silver:core:genInt. A fresh integer on each call.
 */
public final class PgenInt {
	public static Integer invoke(final common.OriginContext originCtx) {
		try {
			return next++;
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:genInt", t);
		}
	}

	private static int next = 0;
}
