package silver.core;

/**
 * Function silver:core:mkdir. Creates the directory, with any missing parents; the value says whether it was created.
 */
public final class Pmkdir {
	public static NIOVal invoke(final common.OriginContext originCtx, final Object c_s, final Object c_io) {
		try {
			common.Util.demand(c_io);
			final java.io.File file = new java.io.File(((common.StringCatter) common.Util.demand(c_s)).toString());
			return new Pioval(false, new common.IOToken(), file.mkdirs());
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:mkdir", t);
		}
	}
}
