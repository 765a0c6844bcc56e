/* Stands in for the attribute-grammar runtime library, which cannot be had here: a small working
 * replacement written from how the project calls it. */
package common.exceptions;

/** An error raised by the program being run. */
public class SilverError extends SilverException {
	public SilverError(final String message) {
		super(message, null);
	}
}
