/*
 * Adds definitions to the innermost scope of an environment and returns the result as a decorated
 * node. It builds a new scope or global node rather than changing the old one. The new definitions
 * are appended in front of the existing ones, and for a scope node the outer chain is kept as it
 * is.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

/**
 * Function edu:umn:cs:melt:ableC:abstractsyntax:env:addEnv. The environment with the definitions added to its innermost scope, ahead of the ones there.
 */
public final class PaddEnv {
	/**
	 * Both list arguments are passed lazily to append, so neither list is forced here.
	 */
	public static common.DecoratedNode invoke(final common.OriginContext originCtx, final Object c_defs, final Object c_e) {
		try {
			final common.Node e = ((common.DecoratedNode) common.Util.demand(c_e)).getNode();
			final common.NodeFactory<common.ConsCell> append = new silver.core.Isilver_core_Alt_List().getMember_alt();
			// In a nested scope, the new definitions go in front of that scope's definitions and
			// the same outer environment is kept. For example, adding [x] to a scope holding [y]
			// gives [x, y].
			if (e instanceof PscopeEnv) {
				return new PscopeEnv(append.invoke(originCtx, new Object[] {c_defs, e.getChildLazy(PscopeEnv.i_defs)}, null), e.getChildLazy(PscopeEnv.i_outer)).decorate(null, null);
			}
			// Any node that is not a scope is read as the global node through index 0, and the
			// result is a new global scope with the definitions in front.
			return new PglobalScopeEnv(append.invoke(originCtx, new Object[] {c_defs, e.getChildLazy(PglobalScopeEnv.i_defs)}, null)).decorate(null, null);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:env:addEnv", t);
		}
	}
}
