/*
 * Joins a list of documents with no separator, from left to right.
 */
package silver.langutil.pp;

/**
 * Function silver:langutil:pp:ppConcat. The documents one after another.
 */
public final class PppConcat {
	public static NDocument invoke(final common.OriginContext originCtx, final Object c_ds) {
		try {
			final common.ConsCell ds = common.Util.demand(c_ds);
			// Empty list gives empty text; one element gives that element itself, forced, with no
			// added text. Otherwise it recurses once per element, so a, b, c becomes cat(a, cat(b,
			// c)).
			return ds.nil() ? new Ptext(new common.StringCatter("")) : ds.tail().nil() ? (NDocument) common.Util.demand(ds.head()) : new Pcat(ds.head(), invoke(originCtx, ds.tail()));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:pp:ppConcat", t);
		}
	}
}
