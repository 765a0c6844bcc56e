package silver.compiler.translation.java.core;

/**
 * Function silver:compiler:translation:java:core:substituteLast: str with the last occurrence of r replaced by s; str itself when r does not occur.
 */
public final class PsubstituteLast {
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_r, final Object c_s, final Object c_str) {
		try {
			final String r = common.Util.demand(c_r).toString();
			final String str = common.Util.demand(c_str).toString();
			final int i = str.lastIndexOf(r);
			return i < 0 ? new common.StringCatter(str) : new common.StringCatter(str.substring(0, i) + common.Util.demand(c_s) + str.substring(i + r.length()));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:substituteLast", t);
		}
	}
}
