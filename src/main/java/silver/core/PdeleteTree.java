/*
 * Deletes a path and everything beneath it. invoke forces the IO token and then the path text,
 * runs deleteTree, and returns a fresh token. Errors are rethrown as a TraceException naming the
 * function.
 */
package silver.core;

/**
 * Function silver:core:deleteTree. Deletes the directory and everything under it.
 */
public final class PdeleteTree {
	public static common.IOToken invoke(final common.OriginContext originCtx, final Object c_s, final Object c_io) {
		try {
			common.Util.demand(c_io);
			final java.io.File file = new java.io.File(((common.StringCatter) common.Util.demand(c_s)).toString());
			deleteTree(file);
			return new common.IOToken();
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:deleteTree", t);
		}
	}

	private static void deleteTree(final java.io.File file) {
		// A symbolic link is not followed, so only the link itself goes, not its target's
		// contents. For a plain file, listFiles gives null and only the delete runs.
		final java.io.File[] children = java.nio.file.Files.isSymbolicLink(file.toPath()) ? null : file.listFiles();
		if (children != null) {
			for (final java.io.File child : children) {
				deleteTree(child);
			}
		}
		// Children are deleted first because File.delete cannot remove a directory that still has
		// entries.
		file.delete();
	}
}
