/*
 * Keeps the contents of the just elements of a list of Maybes. It forces the list cell by cell,
 * decorates each head with no inherited attributes, and tests isJust. Just values have fromJust
 * placed in front of the rest. Any failure is rethrown as a TraceException naming the function.
 */
package silver.core;

/**
 * Function silver:core:catMaybes. The values of the just elements, in order.
 */
public final class PcatMaybes {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_l) {
		try {
			final common.ConsCell l = common.Util.demand(c_l);
			if (l.nil()) return l;
			final common.DecoratedNode m = ((NMaybe) common.Util.demand(l.head())).decorate(null, null);
			// The rest is built eagerly before the head is tested, so the whole list is forced and
			// recursion depth equals its length. For example, [just 1, nothing, just 2] gives [1,
			// 2].
			final common.ConsCell rest = invoke(originCtx, l.tail());
			return (Boolean) m.synthesized(Init.silver_core_isJust__ON__silver_core_Maybe) ? new common.ConsCell(m.synthesized(Init.silver_core_fromJust__ON__silver_core_Maybe), rest) : rest;
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:catMaybes", t);
		}
	}
}
