package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Function edu:umn:cs:melt:ableC:abstractsyntax:host:directTypeExpr. A base type expression for a type already known.
 */
public final class PdirectTypeExpr {
	public static NBaseTypeExpr invoke(final common.OriginContext originCtx, final Object c_t) {
		try {
			return new PtypeBaseTypeExpr(c_t);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:directTypeExpr", t);
		}
	}
}
