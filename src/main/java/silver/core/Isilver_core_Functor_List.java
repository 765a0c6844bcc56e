/*
 * Maps a function over a list lazily. invoke forces the function argument and passes the list to
 * map, which forces only the first cell. Each result cell holds a thunk for f applied to the head
 * and a thunk for the mapped rest, so f runs only for heads that are read. getType reports (a ->
 * b) -> [a] -> [b].
 */
package silver.core;

/**
 * Instance Functor []: map applies a function to each element, lazily.
 */
public class Isilver_core_Functor_List {
	public common.NodeFactory<common.ConsCell> getMember_map() {
		return new common.NodeFactory<common.ConsCell>() {
			@Override
			public common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return map(originCtx, (common.NodeFactory<?>) common.Util.demandIndex(args, 0), args[1]);
			}

			@Override
			public common.TypeRep getType() {
				return map(new common.VarTypeRep(), new common.VarTypeRep());
			}

			@Override
			public String toString() {
				return "silver:core:map";
			}
		};
	}

	private static common.TypeRep map(final common.TypeRep a, final common.TypeRep b) {
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), a), b)), new common.AppTypeRep(new common.BaseTypeRep("[]"), a)), new common.AppTypeRep(new common.BaseTypeRep("[]"), b));
	}

	private static common.ConsCell map(final common.OriginContext originCtx, final common.NodeFactory<?> f, final Object list) {
		final common.ConsCell l = common.Util.demand(list);
		// An empty input is already the empty result, so it is returned as is.
		if (l.nil()) return l;
		// Both thunks capture originCtx, so every deferred call of f or map sees the same context.
		// Mapping over [1,2] and reading only the head calls f once.
		return new common.ConsCell(new common.Thunk<Object>(() -> f.invoke(originCtx, new Object[] {l.head()}, null)), new common.Thunk<Object>(() -> map(originCtx, f, l.tail())));
	}
}
