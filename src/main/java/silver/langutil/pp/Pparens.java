/*
 * Puts a document between parentheses as text, the document, then text.
 */
package silver.langutil.pp;

/**
 * Function silver:langutil:pp:parens. The document in parentheses.
 */
public final class Pparens {
	public static NDocument invoke(final common.OriginContext originCtx, final Object c_d) {
		try {
			// Associates to the right: open paren, then the pair of document and close paren.
			return new Pcat(new Ptext(new common.StringCatter("(")), new Pcat(c_d, new Ptext(new common.StringCatter(")"))));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:pp:parens", t);
		}
	}
}
