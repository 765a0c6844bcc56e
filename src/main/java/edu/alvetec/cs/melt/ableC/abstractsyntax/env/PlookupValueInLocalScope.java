package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

/**
 * Function edu:umn:cs:melt:ableC:abstractsyntax:env:lookupValueInLocalScope. The value items bound to the name in the innermost scope only, most recent first.
 */
public final class PlookupValueInLocalScope {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_name, final Object c_e) {
		try {
			return PlookupValue.lookup(PvalueDef.class, c_name, c_e, true);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:env:lookupValueInLocalScope", t);
		}
	}
}
