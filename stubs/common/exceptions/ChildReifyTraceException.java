/* Stands in for the attribute-grammar runtime library, which cannot be had here: a small working
 * replacement written from how the project calls it. */
package common.exceptions;

public class ChildReifyTraceException extends TraceException {
	public ChildReifyTraceException(final String prod, final String child, final int childCount, final int childIndex, final SilverException cause) {
		super("While reifying child " + (childIndex + 1) + " of " + childCount + ", '" + child + "', of production '" + prod + "'", cause);
	}
}
