/* Stands in for the string extension, which cannot be had here: its check of whether values of a
 * type can be shown, which hands an extension type to that type's own check; which other types
 * can be shown is the extension's own knowledge, which is not here. */
package edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax;

/**
 * Function edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showErrors. Why values of the type cannot be shown: an extension type answers for itself, other types can always be shown.
 */
public final class PshowErrors {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_loc, final Object c_env, final Object c_t) {
		try {
			final common.Node t = (common.Node) common.Util.demand(c_t);
			if (!(t instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.host.PextType)) return common.ConsCell.nil;
			final common.NodeFactory<?> check = (common.NodeFactory<?>) t.decorate(null, null).childDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PextType.i_sub).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showErrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			return (common.ConsCell) check.invoke(originCtx, new Object[] {c_loc, c_env}, null);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showErrors", t);
		}
	}
}
