package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Function edu:umn:cs:melt:ableC:abstractsyntax:host:showType. The type written as C.
 */
public final class PshowType {
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_t) {
		try {
			final Object t = common.Util.demand(c_t);
			return new common.StringCatter(show(t instanceof common.DecoratedNode ? ((common.DecoratedNode) t).getNode() : (common.Node) t));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:showType", t);
		}
	}

	private static String show(final common.Node t) {
		if (t instanceof PpointerType) return show((common.Node) t.getChild(PpointerType.i_target)) + "*";
		if (t instanceof PbuiltinType) return show((common.Node) t.getChild(PbuiltinType.i_bt));
		if (t instanceof PsignedType) return show((common.Node) t.getChild(PsignedType.i_t));
		if (t instanceof PcharType) return "char";
		if (t instanceof PintType) return "int";
		if (t instanceof PerrorType) return "<error>";
		throw new common.exceptions.SilverError("Cannot show the type " + t.getName());
	}
}
