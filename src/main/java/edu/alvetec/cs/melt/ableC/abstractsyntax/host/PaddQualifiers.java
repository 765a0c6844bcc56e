package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Function edu:umn:cs:melt:ableC:abstractsyntax:host:addQualifiers. The type with the qualifiers added. Only the empty qualifier list can be written here, and it adds none.
 */
public final class PaddQualifiers {
	public static NType invoke(final common.OriginContext originCtx, final Object c_q, final Object c_t) {
		try {
			final NQualifiers q = common.Util.demand(c_q);
			if (!(q instanceof PnilQualifier)) throw new common.exceptions.SilverError("Cannot add the qualifiers " + q.getName());
			return (NType) ((common.DecoratedNode) common.Util.demand(c_t)).undecorate();
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:addQualifiers", t);
		}
	}
}
