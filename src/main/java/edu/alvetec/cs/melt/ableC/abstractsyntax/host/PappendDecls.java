/*
 * Concatenates two declaration lists lazily: each PconsDecl of the first is rebuilt with its head
 * and a thunk appending the rest, and once a non-PconsDecl node is reached the second list is
 * returned unchanged.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Function edu:umn:cs:melt:ableC:abstractsyntax:host:appendDecls. The declarations of the first list, then those of the second.
 */
public final class PappendDecls {
	public static NDecls invoke(final common.OriginContext originCtx, final Object c_d1, final Object c_d2) {
		try {
			final NDecls d1 = common.Util.demand(c_d1);
			return d1 instanceof PconsDecl ? new PconsDecl(d1.getChildLazy(PconsDecl.i_h), new common.Thunk<Object>(() -> invoke(originCtx, d1.getChildLazy(PconsDecl.i_t), c_d2))) : (NDecls) common.Util.demand(c_d2);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:appendDecls", t);
		}
	}
}
