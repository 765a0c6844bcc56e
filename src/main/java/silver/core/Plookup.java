package silver.core;

/**
 * Function silver:core:lookup. The second component of the first pair in the list whose first component equals the key, if any.
 */
public final class Plookup {
	public static NMaybe invoke(final common.OriginContext originCtx, final Object c_eq, final Object c_key, final Object c_l) {
		try {
			final Isilver_core_Eq_String eq = common.Util.demand(c_eq);
			for (common.ConsCell c = common.Util.demand(c_l); !c.nil(); c = c.tail()) {
				final NPair p = common.Util.demand(c.head());
				if ((Boolean) eq.getMember_eq().invoke(originCtx, new Object[] {c_key, p.getChildLazy(Ppair.i_fst)}, null)) {
					return new Pjust(p.getChildLazy(Ppair.i_snd));
				}
			}
			return new Pnothing();
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:lookup", t);
		}
	}
}
