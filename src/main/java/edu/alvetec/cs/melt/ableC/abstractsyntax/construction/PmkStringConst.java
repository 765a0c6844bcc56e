/*
 * Quotes and escapes the given text and wraps it as a string literal expression at the given
 * location.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.construction;

/**
 * Function edu:umn:cs:melt:ableC:abstractsyntax:construction:mkStringConst. A string literal of the given text.
 */
public final class PmkStringConst {
	public static edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr invoke(final common.OriginContext originCtx, final Object c_s, final Object c_loc) {
		try {
			// Backslashes are doubled first, so the backslashes that the later replaces add for
			// quotes and newlines are not doubled again. For example, a"b becomes "a\"b".
			return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstringLiteral(new common.StringCatter("\"" + common.Util.demand(c_s).toString().replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\""), c_loc);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:construction:mkStringConst", t);
		}
	}
}
