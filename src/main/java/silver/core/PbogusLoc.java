package silver.core;

/**
 * Function silver:core:bogusLoc. The location of something that has no place in a source file.
 */
public final class PbogusLoc {
	public static NLocation invoke(final common.OriginContext originCtx) {
		try {
			return new Ploc(new common.StringCatter("??"), -1, -1, -1, -1, -1, -1);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:bogusLoc", t);
		}
	}
}
