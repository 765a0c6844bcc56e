package silver.core;

/**
 * Function silver:core:fileTime. The file's last modification time, in seconds since the epoch (0 when it does not exist).
 */
public final class PfileTime {
	public static NIOVal invoke(final common.OriginContext originCtx, final Object c_s, final Object c_io) {
		try {
			common.Util.demand(c_io);
			final java.io.File file = new java.io.File(((common.StringCatter) common.Util.demand(c_s)).toString());
			return new Pioval(false, new common.IOToken(), (int) (file.lastModified() / 1000));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:fileTime", t);
		}
	}
}
