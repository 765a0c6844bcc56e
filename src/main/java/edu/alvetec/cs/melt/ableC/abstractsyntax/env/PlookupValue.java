package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

/**
 * Function edu:umn:cs:melt:ableC:abstractsyntax:env:lookupValue. The value items bound to the name, innermost and most recent first.
 */
public final class PlookupValue {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_name, final Object c_e) {
		try {
			return lookup(PvalueDef.class, c_name, c_e);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:env:lookupValue", t);
		}
	}

	/** The items of the definitions of the given kind that bind the name, innermost and most recent first. */
	public static common.ConsCell lookup(final Class<? extends common.Node> kind, final Object c_name, final Object c_e) {
		return lookup(kind, c_name, c_e, false);
	}

	/** As above; when innermostOnly, only the innermost scope is searched. */
	public static common.ConsCell lookup(final Class<? extends common.Node> kind, final Object c_name, final Object c_e, final boolean innermostOnly) {
		final String name = common.Util.demand(c_name).toString();
		final java.util.ArrayList<Object> found = new java.util.ArrayList<Object>();
		for (common.Node e = ((common.DecoratedNode) common.Util.demand(c_e)).getNode(); e != null; e = e instanceof PscopeEnv && !innermostOnly ? (common.Node) e.getChild(PscopeEnv.i_outer) : null) {
			for (common.ConsCell defs = common.Util.demand(e.getChild(0)); !defs.nil(); defs = defs.tail()) {
				final Object def = common.Util.demand(defs.head());
				if (kind.isInstance(def) && name.equals(((common.Node) def).getChild(0).toString())) {
					found.add(((common.Node) def).getChild(1));
				}
			}
		}
		common.ConsCell result = common.ConsCell.nil;
		for (int i = found.size() - 1; i >= 0; i--) {
			result = new common.ConsCell(found.get(i), result);
		}
		return result;
	}
}
