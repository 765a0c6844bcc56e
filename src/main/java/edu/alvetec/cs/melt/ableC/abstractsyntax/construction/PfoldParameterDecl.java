/*
 * Folds a cons list of parameter declarations into the host's parameter list, one cons node per
 * element. Each tail is a thunk, so the remaining elements are folded only when the tail is
 * demanded.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.construction;

/**
 * Function edu:umn:cs:melt:ableC:abstractsyntax:construction:foldParameterDecl. The parameter declarations as one parameter list.
 */
public final class PfoldParameterDecl {
	public static edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters invoke(final common.OriginContext originCtx, final Object c_l) {
		try {
			final common.ConsCell l = common.Util.demand(c_l);
			// This has the same shape as foldDecl. Empty input gives the nil parameters node, and
			// [p] gives cons(p, thunk) whose thunk yields the nil parameters node.
			return l.nil() ? new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilParameters() : new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsParameters(l.head(), new common.Thunk<Object>(() -> invoke(originCtx, l.tail())));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:construction:foldParameterDecl", t);
		}
	}
}
