package edu.alvetec.cs.melt.ableC.abstractsyntax.construction;

/**
 * Function edu:umn:cs:melt:ableC:abstractsyntax:construction:mkErrorCheck. The expression, or, when there are errors, an error expression carrying them in its place.
 */
public final class PmkErrorCheck {
	public static edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr invoke(final common.OriginContext originCtx, final Object c_errors, final Object c_e) {
		try {
			final common.ConsCell errors = common.Util.demand(c_errors);
			final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr e = common.Util.demand(c_e);
			return errors.nil() ? e : new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr(errors, e.getAnno_silver_core_location());
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:construction:mkErrorCheck", t);
		}
	}
}
