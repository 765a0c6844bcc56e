/*
 * Returns the forced second component of a pair, and offers the same as a one-argument function
 * value through factory.
 */
package silver.core;

/**
 * Function silver:core:snd: the second component of a pair.
 */
public final class Psnd {
	public static Object invoke(final common.OriginContext originCtx, final Object c_p) {
		try {
			// The argument is forced to an NPair, and child i_snd is read with getChild, which
			// forces it. The first component is not touched.
			return ((NPair) common.Util.demand(c_p)).getChild(Ppair.i_snd);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:snd", t);
		}
	}

	public static final common.NodeFactory<Object> factory = new common.NodeFactory<Object>() {
		@Override
		public Object invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return Psnd.invoke(originCtx, args[0]);
		}

		@Override
		public common.TypeRep getType() {
			final common.TypeRep b = new common.VarTypeRep();
			// The type is a Pair of a fresh first type and b, mapped to b. The same b object ties
			// the result type to the pair's second type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.VarTypeRep()), b)), b);
		}

		@Override
		public String toString() {
			return "silver:core:snd";
		}
	};
}
