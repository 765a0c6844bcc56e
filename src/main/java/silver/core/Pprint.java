package silver.core;

/**
 * Function silver:core:print. Once the incoming IO token is ready, writes the string to standard
 * output and gives the next token.
 */
public final class Pprint {
	public static common.IOToken invoke(final common.OriginContext originCtx, final Object c_s, final Object c_io) {
		try {
			common.Util.demand(c_io);
			System.out.print(((common.StringCatter) common.Util.demand(c_s)).toString());
			System.out.flush();
			return new common.IOToken();
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:print", t);
		}
	}
}
