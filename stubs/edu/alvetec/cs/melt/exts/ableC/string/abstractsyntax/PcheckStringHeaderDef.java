/* Stands in for the string extension, which cannot be had here: its check that the string header
 * is declared. */
package edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax;

/**
 * Function edu:umn:cs:melt:exts:ableC:string:abstractsyntax:checkStringHeaderDef. An error at the location when the string header's definition of the name is not in the environment.
 */
public final class PcheckStringHeaderDef {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_name, final Object c_loc, final Object c_env) {
		try {
			return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupValue.invoke(originCtx, c_name, c_env).nil() ? new common.ConsCell(new silver.langutil.Perr(c_loc, new common.StringCatter("Showing values needs the string header, but " + common.Util.demand(c_name) + " is not declared.")), common.ConsCell.nil) : common.ConsCell.nil;
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:exts:ableC:string:abstractsyntax:checkStringHeaderDef", t);
		}
	}
}
