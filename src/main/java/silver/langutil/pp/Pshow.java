package silver.langutil.pp;

/**
 * Function silver:langutil:pp:show. The document as text: a line break starts a new line indented by the nesting around it. Lines are broken only where the document says, so the width is not consulted.
 */
public final class Pshow {
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_width, final Object c_d) {
		try {
			final StringBuilder out = new StringBuilder();
			render((NDocument) common.Util.demand(c_d), 0, out);
			return new common.StringCatter(out.toString());
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:pp:show", t);
		}
	}

	private static void render(final NDocument d, final int indent, final StringBuilder out) {
		if (d instanceof Ptext) {
			out.append(d.getChild(Ptext.i_s));
		} else if (d instanceof Pcat) {
			render((NDocument) d.getChild(Pcat.i_d1), indent, out);
			render((NDocument) d.getChild(Pcat.i_d2), indent, out);
		} else if (d instanceof Pline) {
			out.append('\n').append(" ".repeat(indent));
		} else {
			render((NDocument) d.getChild(Pnest.i_d), indent + (Integer) d.getChild(Pnest.i_n), out);
		}
	}
}
