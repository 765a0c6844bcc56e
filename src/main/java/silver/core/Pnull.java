/*
 * Forces the list to a cons cell and reports nil(); a failed force or cast is rethrown as a
 * TraceException.
 */
package silver.core;

/**
 * Function silver:core:null. Whether the list is empty.
 */
public final class Pnull {
	public static Boolean invoke(final common.OriginContext originCtx, final Object c_l) {
		try {
			return ((common.ConsCell) common.Util.demand(c_l)).nil();
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:null", t);
		}
	}
}
