/*
 * Folds a cons list of declarations into the host's declaration list one node at a time. Each cons
 * node gets its head as is and a thunk for its tail, so the rest of the list is folded only when
 * that tail is demanded.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.construction;

/**
 * Function edu:umn:cs:melt:ableC:abstractsyntax:construction:foldDecl. The declarations as one list.
 */
public final class PfoldDecl {
	public static edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecls invoke(final common.OriginContext originCtx, final Object c_l) {
		try {
			final common.ConsCell l = common.Util.demand(c_l);
			// An empty list gives the nil node. The list [a, b] gives cons(a, thunk), and that
			// thunk later yields cons(b, thunk) and then nil.
			return l.nil() ? new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDecl() : new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDecl(l.head(), new common.Thunk<Object>(() -> invoke(originCtx, l.tail())));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:construction:foldDecl", t);
		}
	}
}
