package silver.langutil.pp;

/**
 * Function silver:langutil:pp:nestlines. The document on lines of its own, indented n more than what surrounds it.
 */
public final class Pnestlines {
	public static NDocument invoke(final common.OriginContext originCtx, final Object c_n, final Object c_d) {
		try {
			return new Pcat(new Pnest(c_n, new Pcat(new Pline(), c_d)), new Pline());
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:pp:nestlines", t);
		}
	}
}
