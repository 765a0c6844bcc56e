/*
 * Picks between two Maybe values, either directly or through its factory as a function value.
 */
package silver.core;

/**
 * Function silver:core:orElse: the first Maybe if it is just a value, otherwise the second.
 */
public final class PorElse {
	public static NMaybe invoke(final common.OriginContext originCtx, final Object c_a, final Object c_b) {
		try {
			final NMaybe a = common.Util.demand(c_a);
			// b is demanded only when a is not just, so when a is just, a failing b is never
			// evaluated.
			return (Boolean) a.synthesized(Init.silver_core_isJust__ON__silver_core_Maybe) ? a : (NMaybe) common.Util.demand(c_b);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:orElse", t);
		}
	}

	public static final common.NodeFactory<NMaybe> factory = new common.NodeFactory<NMaybe>() {
		@Override
		public NMaybe invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// Arguments are taken by position, and named arguments are ignored.
			return PorElse.invoke(originCtx, args[0], args[1]);
		}

		@Override
		public common.TypeRep getType() {
			final common.TypeRep m = new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.VarTypeRep());
			// The type is curried, Maybe to Maybe to Maybe, and all three positions share the one
			// type variable in m.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), m), m), m);
		}

		@Override
		public String toString() {
			return "silver:core:orElse";
		}
	};
}
