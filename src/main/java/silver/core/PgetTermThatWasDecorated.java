package silver.core;

/**
 * Function silver:core:getTermThatWasDecorated. The term, exactly as given, that a decorated node decorates.
 */
public final class PgetTermThatWasDecorated {
	public static common.Node invoke(final common.OriginContext originCtx, final Object c_x) {
		try {
			return ((common.DecoratedNode) common.Util.demand(c_x)).getNode();
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:getTermThatWasDecorated", t);
		}
	}
}
