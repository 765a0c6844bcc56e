package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

/**
 * Function edu:umn:cs:melt:ableC:abstractsyntax:env:lookupTag. The tag items bound to the name, innermost and most recent first.
 */
public final class PlookupTag {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_name, final Object c_e) {
		try {
			return PlookupValue.lookup(PtagDef.class, c_name, c_e);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:env:lookupTag", t);
		}
	}
}
