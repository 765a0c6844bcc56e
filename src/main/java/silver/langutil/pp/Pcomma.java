/*
 * Returns a document holding a single comma.
 */
package silver.langutil.pp;

/**
 * Function silver:langutil:pp:comma. A comma.
 */
public final class Pcomma {
	public static NDocument invoke(final common.OriginContext originCtx) {
		try {
			// Any failure while building is rethrown as a TraceException naming this function.
			return new Ptext(new common.StringCatter(","));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:pp:comma", t);
		}
	}
}
