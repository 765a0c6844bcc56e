/*
 * Joins a cons list of statements into one statement, nesting sequence nodes to the right. The
 * inner part is built lazily through a thunk, and a lone statement is returned as itself.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.construction;

/**
 * Function edu:umn:cs:melt:ableC:abstractsyntax:construction:foldStmt. The statements in sequence.
 */
public final class PfoldStmt {
	public static edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt invoke(final common.OriginContext originCtx, final Object c_l) {
		try {
			final common.ConsCell l = common.Util.demand(c_l);
			// Empty gives a null statement. A one-element list gives its statement itself, not a
			// sequence that ends in a null statement. [a, b, c] gives seq(a, seq(b, c)), and the
			// inner seq is built only when its thunk is demanded.
			return l.nil() ? new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnullStmt() : l.tail().nil() ? ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt) common.Util.demand(l.head())) : new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PseqStmt(l.head(), new common.Thunk<Object>(() -> invoke(originCtx, l.tail())));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:construction:foldStmt", t);
		}
	}
}
