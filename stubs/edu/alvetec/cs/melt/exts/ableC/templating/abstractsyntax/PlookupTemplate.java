/* Stands in for the templating extension, which cannot be had here: its look-up of a template by name. */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

/**
 * Function edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:lookupTemplate. The templates bound to the name, innermost scope first.
 */
public final class PlookupTemplate {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_name, final Object c_e) {
		try {
			return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupValue.lookup(PtemplateDef.class, c_name, c_e);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:lookupTemplate", t);
		}
	}
}
