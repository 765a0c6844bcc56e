/* Stands in for the attribute-grammar runtime library, which cannot be had here: a small working
 * replacement written from how the project calls it. */
package common.exceptions;

public class SilverException extends RuntimeException {
	public SilverException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
