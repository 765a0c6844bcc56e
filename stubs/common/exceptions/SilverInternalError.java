/* Stands in for the attribute-grammar runtime library, which cannot be had here: a small working
 * replacement written from how the project calls it. */
package common.exceptions;

/** A broken invariant of the generated code or runtime. */
public class SilverInternalError extends SilverException {
	public SilverInternalError(final String message) {
		super(message, null);
	}
}
