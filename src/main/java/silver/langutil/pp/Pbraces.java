/*
 * Wraps a document in braces by building text, then the document, then text.
 */
package silver.langutil.pp;

/**
 * Function silver:langutil:pp:braces. The document in braces.
 */
public final class Pbraces {
	public static NDocument invoke(final common.OriginContext originCtx, final Object c_d) {
		try {
			// The inner document goes in unforced, so building the node does not evaluate it.
			return new Pcat(new Ptext(new common.StringCatter("{")), new Pcat(c_d, new Ptext(new common.StringCatter("}"))));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:pp:braces", t);
		}
	}
}
