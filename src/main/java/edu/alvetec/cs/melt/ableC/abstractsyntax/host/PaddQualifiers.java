package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Function edu:umn:cs:melt:ableC:abstractsyntax:host:addQualifiers. The type with the qualifiers of the list put before its
 * own; the error type and function types, which take none, stay as they are.
 */
public final class PaddQualifiers {
	public static NType invoke(final common.OriginContext originCtx, final Object c_qs, final Object c_t) {
		try {
			final common.ConsCell qs = common.Util.demand(c_qs);
			final NType t = common.Util.demand(c_t);
			if (qs.nil() || t instanceof PerrorType || t instanceof PfunctionType) return t;
			final Object[] children = new Object[t.getNumberOfChildren()];
			for (int i = 0; i < children.length; i++) children[i] = t.getChildLazy(i);
			children[0] = new PconsQualifier(qs.head(), new common.Thunk<Object>(() -> ((NType) invoke(originCtx, qs.tail(), t)).getChild(0)));
			return (NType) t.getProdleton().constructDirect(children, new Object[0]);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:addQualifiers", t);
		}
	}
}
