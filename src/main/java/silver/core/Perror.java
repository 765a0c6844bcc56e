package silver.core;

/**
 * Function silver:core:error: raises the message as an error of the running program.
 */
public final class Perror {
	public static <T> T invoke(final common.OriginContext originCtx, final Object c_msg) {
		throw new common.exceptions.SilverError(((common.StringCatter) common.Util.demand(c_msg)).toString());
	}
}
