/*
 * Returns a document holding a single space.
 */
package silver.langutil.pp;

/**
 * Function silver:langutil:pp:space. A space.
 */
public final class Pspace {
	public static NDocument invoke(final common.OriginContext originCtx) {
		try {
			// Failures are rethrown as a TraceException that names this function.
			return new Ptext(new common.StringCatter(" "));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:pp:space", t);
		}
	}
}
