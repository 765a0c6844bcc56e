package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Function edu:umn:cs:melt:ableC:abstractsyntax:host:compatibleTypes. Whether a value of the second type may be passed where the
 * first is expected: arithmetic types convert to each other, void* to and from any pointer, extension types are the same when
 * they name the same declaration, struct and union types when they have the same tag, and the error type goes with every type.
 */
public final class PcompatibleTypes {
	public static Boolean invoke(final common.OriginContext originCtx, final Object c_expected, final Object c_given) {
		try {
			return compatible(common.Util.demand(c_expected), common.Util.demand(c_given));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:compatibleTypes", t);
		}
	}

	private static boolean compatible(final common.Node a, final common.Node b) {
		if (a instanceof PerrorType || b instanceof PerrorType) return true;
		if (a instanceof PbuiltinType && b instanceof PbuiltinType) {
			return isVoid(a) == isVoid(b);
		}
		if (a instanceof PpointerType && b instanceof PpointerType) {
			final common.Node ta = (common.Node) a.getChild(PpointerType.i_target), tb = (common.Node) b.getChild(PpointerType.i_target);
			return isVoid(ta) || isVoid(tb) || compatible(ta, tb);
		}
		if (a instanceof PextType && b instanceof PextType) {
			final Object ra = a.decorate(null, null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maybeRefId__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
			final Object rb = b.decorate(null, null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maybeRefId__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
			return ra instanceof silver.core.Pjust && rb instanceof silver.core.Pjust && ((common.Node) ra).getChild(0).toString().equals(((common.Node) rb).getChild(0).toString());
		}
		if (a instanceof PtagType && b instanceof PtagType) {
			return a.getChild(PtagType.i_kwd).toString().equals(b.getChild(PtagType.i_kwd).toString()) && a.getChild(PtagType.i_name).toString().equals(b.getChild(PtagType.i_name).toString());
		}
		if (a instanceof PfunctionType && b instanceof PfunctionType) {
			common.ConsCell pa = (common.ConsCell) a.getChild(PfunctionType.i_params), pb = (common.ConsCell) b.getChild(PfunctionType.i_params);
			for (; !pa.nil() && !pb.nil(); pa = pa.tail(), pb = pb.tail()) {
				if (!compatible(common.Util.demand(pa.head()), common.Util.demand(pb.head()))) return false;
			}
			return pa.nil() && pb.nil() && a.getChild(PfunctionType.i_variadic).equals(b.getChild(PfunctionType.i_variadic))
				&& compatible((common.Node) a.getChild(PfunctionType.i_result), (common.Node) b.getChild(PfunctionType.i_result));
		}
		return false;
	}

	private static boolean isVoid(final common.Node t) {
		return t instanceof PbuiltinType && t.getChild(PbuiltinType.i_bt) instanceof PvoidType;
	}
}
