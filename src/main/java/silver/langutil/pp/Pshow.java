package silver.langutil.pp;

/**
 * Function silver:langutil:pp:show. The document as text: a line break starts a new line indented by the nesting around it. Lines are broken only where the document says, so the width is not consulted.
 */
public final class Pshow {
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_width, final Object c_d) {
		try {
			final StringBuilder out = new StringBuilder();
			render((NDocument) common.Util.demand(c_d), 0, out, new int[1]);
			return new common.StringCatter(out.toString());
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:pp:show", t);
		}
	}

	/** Appends the document; a line break's indentation is written only once text follows it. */
	private static void render(final NDocument d, final int indent, final StringBuilder out, final int[] pending) {
		if (d instanceof Ptext) {
			final String text = d.getChild(Ptext.i_s).toString();
			if (!text.isEmpty() && out.length() > 0 && out.charAt(out.length() - 1) == '\n') {
				out.append(" ".repeat(pending[0]));
			}
			out.append(text);
		} else if (d instanceof Pcat) {
			render((NDocument) d.getChild(Pcat.i_d1), indent, out, pending);
			render((NDocument) d.getChild(Pcat.i_d2), indent, out, pending);
		} else if (d instanceof Pline) {
			out.append('\n');
			pending[0] = indent;
		} else {
			render((NDocument) d.getChild(Pnest.i_d), indent + (Integer) d.getChild(Pnest.i_n), out, pending);
		}
	}
}
