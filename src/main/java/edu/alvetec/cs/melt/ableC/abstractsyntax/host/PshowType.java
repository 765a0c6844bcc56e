/*
 * Renders a type tree as C-like text. The show method recurses over the tree, and because its
 * instanceof tests run in order, the first production that matches decides the output. The invoke
 * method forces the lazy argument, unwraps a decorated node to its plain node, and wraps the
 * finished string in a StringCatter. The builtin case reads only the bt child, so qualifiers never
 * appear in the output.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Function edu:umn:cs:melt:ableC:abstractsyntax:host:showType. The type written as C.
 */
public final class PshowType {
	/**
	 * Any failure is rethrown as a TraceException that names this function, including the
	 * SilverError raised for an unknown production.
	 */
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_t) {
		try {
			final Object t = common.Util.demand(c_t);
			return new common.StringCatter(show(t instanceof common.DecoratedNode ? ((common.DecoratedNode) t).getNode() : (common.Node) t));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:showType", t);
		}
	}

	private static String show(final common.Node t) {
		// The star is appended after the target, so a pointer to a pointer to char shows as
		// "char**".
		if (t instanceof PpointerType) return show((common.Node) t.getChild(PpointerType.i_target)) + "*";
		if (t instanceof PbuiltinType) return show((common.Node) t.getChild(PbuiltinType.i_bt));
		if (t instanceof PsignedType) return show((common.Node) t.getChild(PsignedType.i_t));
		if (t instanceof PunsignedType) return "unsigned " + show((common.Node) t.getChild(PunsignedType.i_t));
		if (t instanceof PcharType) return "char";
		if (t instanceof PintType) return "int";
		if (t instanceof PlongType) return "long";
		if (t instanceof PvoidType) return "void";
		if (t instanceof PerrorType) return "<error>";
		if (t instanceof PtagType) return t.getChild(PtagType.i_kwd) + " " + t.getChild(PtagType.i_name);
		// The extension type is decorated with null parent and inherited attributes, and then the
		// pp attribute of its sub child is rendered at width 80.
		if (t instanceof PextType) return silver.langutil.pp.Pshow.invoke(null, 80, ((common.Node) t).decorate(null, null).childDecorated(PextType.i_sub).synthesized(Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType)).toString();
		if (t instanceof PfunctionType) {
			String params = "";
			for (common.ConsCell ps = (common.ConsCell) t.getChild(PfunctionType.i_params); !ps.nil(); ps = ps.tail()) {
				params += (params.isEmpty() ? "" : ", ") + show(common.Util.demand(ps.head()));
			}
			// For an int result with params char* and int and variadic set to true, this yields
			// "int(char*, int, ...)".
			return show((common.Node) t.getChild(PfunctionType.i_result)) + "(" + params + ((Boolean) t.getChild(PfunctionType.i_variadic) ? ", ..." : "") + ")";
		}
		throw new common.exceptions.SilverError("Cannot show the type " + t.getName());
	}
}
