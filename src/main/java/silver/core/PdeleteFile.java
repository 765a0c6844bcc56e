package silver.core;

/**
 * Function silver:core:deleteFile. Deletes the file; the value says whether it was deleted.
 */
public final class PdeleteFile {
	public static NIOVal invoke(final common.OriginContext originCtx, final Object c_s, final Object c_io) {
		try {
			common.Util.demand(c_io);
			final java.io.File file = new java.io.File(((common.StringCatter) common.Util.demand(c_s)).toString());
			return new Pioval(false, new common.IOToken(), file.delete());
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:deleteFile", t);
		}
	}
}
