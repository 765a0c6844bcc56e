/*
 * Pushes a new, empty scope onto an environment by wrapping the given environment's undecorated
 * node as the outer child. Lookups then search the new scope first and fall through to the outer
 * one.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

/**
 * Function edu:umn:cs:melt:ableC:abstractsyntax:env:openScopeEnv. The environment with a new, empty innermost scope.
 */
public final class PopenScopeEnv {
	public static common.DecoratedNode invoke(final common.OriginContext originCtx, final Object c_e) {
		try {
			// The outer child is the bare node taken from the decorated argument, and the new
			// scope is decorated again before it is returned.
			return new PscopeEnv(common.ConsCell.nil, ((common.DecoratedNode) common.Util.demand(c_e)).getNode()).decorate(null, null);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:env:openScopeEnv", t);
		}
	}
}
