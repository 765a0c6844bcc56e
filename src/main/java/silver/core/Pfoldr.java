/*
 * Folds a list from the right by copying its elements into an array list, then applying f from the
 * last element back to the first. For [a, b] with initial i, the calls are f(b, i) and then f(a,
 * that result).
 */
package silver.core;

/**
 * Function silver:core:foldr. Combines the elements from the right: f(x1, f(x2, ... f(xn, i))).
 */
public final class Pfoldr {
	public static Object invoke(final common.OriginContext originCtx, final Object c_f, final Object c_i, final Object c_l) {
		try {
			final common.NodeFactory<?> f = common.Util.demand(c_f);
			final java.util.ArrayList<Object> elements = new java.util.ArrayList<Object>();
			for (common.ConsCell c = common.Util.demand(c_l); !c.nil(); c = c.tail()) {
				elements.add(c.head());
			}
			Object result = c_i;
			for (int k = elements.size() - 1; k >= 0; k--) {
				result = f.invoke(originCtx, new Object[] {elements.get(k), result}, null);
			}
			// An empty list skips the loop, so the forced initial value is returned.
			return common.Util.demand(result);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:foldr", t);
		}
	}
}
