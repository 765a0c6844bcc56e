/*
 * Concatenates, in list order, the defs of each declaration in a list of pairs, taking the
 * declaration from each pair's second component.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Function edu:umn:cs:melt:ableC:abstractsyntax:host:globalDeclsDefs. The definitions made by the global declarations, in order.
 */
public final class PglobalDeclsDefs {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_globalDecls) {
		try {
			final common.ConsCell decls = common.Util.demand(c_globalDecls);
			// An empty list is returned as it is, which ends the recursion.
			if (decls.nil()) return decls;
			final common.DecoratedNode d = common.Util.demand(((common.Node) common.Util.demand(decls.head())).getChild(silver.core.Ppair.i_snd));
			// The rest is wrapped in a Thunk, so the tail is walked only when the result is read
			// past this head's defs.
			return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(originCtx, new Object[] {d.synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl), new common.Thunk<Object>(() -> invoke(originCtx, decls.tail()))}, null);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:globalDeclsDefs", t);
		}
	}
}
