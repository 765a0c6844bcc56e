package silver.compiler.translation.java.core;

/**
 * Function silver:compiler:translation:java:core:makeName: the Java name of a grammar-level name, its colons turned into dots.
 */
public final class PmakeName {
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_str) {
		try {
			return new common.StringCatter(((common.StringCatter) common.Util.demand(c_str)).toString().replace(':', '.'));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:makeName", t);
		}
	}
}
