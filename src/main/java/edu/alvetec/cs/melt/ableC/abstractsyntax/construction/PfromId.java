/*
 * Builds a host Name from an identifier token, carrying over the token's lexeme and location
 * unchanged.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.construction;

/**
 * Function edu:umn:cs:melt:ableC:abstractsyntax:construction:fromId. The name an identifier token spells, at the token's location.
 */
public final class PfromId {
	public static edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName invoke(final common.OriginContext originCtx, final Object c_id) {
		try {
			final common.Terminal id = common.Util.demand(c_id);
			// The lexeme is copied as it stands, so a token spelling foo gives the name foo at the
			// token's own location.
			return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(id.lexeme, id.location);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:construction:fromId", t);
		}
	}
}
