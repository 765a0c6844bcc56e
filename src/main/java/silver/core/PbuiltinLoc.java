package silver.core;

/**
 * Function silver:core:builtinLoc. The location of something a grammar builds itself, named after its module.
 */
public final class PbuiltinLoc {
	public static NLocation invoke(final common.OriginContext originCtx, final Object c_module) {
		try {
			return new Ploc(new common.StringCatter(new common.StringCatter("Built in from "), (common.StringCatter) common.Util.demand(c_module)), -1, -1, -1, -1, -1, -1);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:builtinLoc", t);
		}
	}
}
