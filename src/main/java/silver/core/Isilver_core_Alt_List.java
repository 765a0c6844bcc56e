/*
 * Provides list alt as a callable factory. invoke hands both arguments to append, which forces
 * only the left list and rebuilds its cells one at a time. getType reports [a] -> [a] -> [a].
 */
package silver.core;

/**
 * Instance Alt []: alt appends two lists, lazily.
 */
public class Isilver_core_Alt_List {
	public common.NodeFactory<common.ConsCell> getMember_alt() {
		return new common.NodeFactory<common.ConsCell>() {
			@Override
			public common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return append(args[0], args[1]);
			}

			@Override
			public common.TypeRep getType() {
				return append(new common.VarTypeRep());
			}

			@Override
			public String toString() {
				return "silver:core:alt";
			}
		};
	}

	private static common.TypeRep append(final common.TypeRep a) {
		// Builds a two-argument function type applied to [a], then [a], with result [a].
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), a)), new common.AppTypeRep(new common.BaseTypeRep("[]"), a)), new common.AppTypeRep(new common.BaseTypeRep("[]"), a));
	}

	static common.ConsCell append(final Object left, final Object right) {
		final common.ConsCell l = common.Util.demand(left);
		// An empty left list returns the forced right list itself, so no cells are copied. For
		// example, [1] with [2,3] gives a cell 1 whose tail thunk later yields [2,3] unchanged.
		if (l.nil()) return common.Util.demand(right);
		// The tail stays a thunk, so the rest of the left list is forced only when it is read.
		return new common.ConsCell(l.head(), new common.Thunk<Object>(() -> append(l.tail(), right)));
	}
}
