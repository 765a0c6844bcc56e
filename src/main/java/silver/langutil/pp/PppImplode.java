/*
 * Joins a list of documents with a separator placed only between neighbours.
 */
package silver.langutil.pp;

/**
 * Function silver:langutil:pp:ppImplode. The documents with the separator between each two.
 */
public final class PppImplode {
	public static NDocument invoke(final common.OriginContext originCtx, final Object c_sep, final Object c_ds) {
		try {
			final common.ConsCell ds = common.Util.demand(c_ds);
			// A separator s with a, b, c gives cat(a, cat(s, cat(b, cat(s, c)))). An empty list
			// gives empty text and a single element gets no separator. The same separator object
			// is reused at every position.
			return ds.nil() ? new Ptext(new common.StringCatter("")) : ds.tail().nil() ? (NDocument) common.Util.demand(ds.head()) : new Pcat(ds.head(), new Pcat(c_sep, invoke(originCtx, c_sep, ds.tail())));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:pp:ppImplode", t);
		}
	}
}
