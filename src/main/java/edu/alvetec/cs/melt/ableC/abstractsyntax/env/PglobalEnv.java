package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

/**
 * Function edu:umn:cs:melt:ableC:abstractsyntax:env:globalEnv. The global scope of the environment, without the scopes nested in it.
 */
public final class PglobalEnv {
	public static common.DecoratedNode invoke(final common.OriginContext originCtx, final Object c_e) {
		try {
			common.Node e = ((common.DecoratedNode) common.Util.demand(c_e)).getNode();
			while (e instanceof PscopeEnv) {
				e = (common.Node) e.getChild(PscopeEnv.i_outer);
			}
			return e.decorate(null, null);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:env:globalEnv", t);
		}
	}
}
