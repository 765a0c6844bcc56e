/* Stands in for the attribute-grammar runtime library, which cannot be had here: a small working
 * replacement written from how the project calls it. */
package common;

/** A function value: called with positional and named arguments, which may be thunks. */
public abstract class NodeFactory<T> {
	public NodeFactory() {
	}

	public abstract T invoke(OriginContext originCtx, Object[] args, Object[] namedArgs);

	public abstract TypeRep getType();

	/** Fills the given positions with args; the result takes the remaining positions in order. */
	public NodeFactory<T> invokePartial(final int[] indices, final Object[] args) {
		final NodeFactory<T> f = this;
		return new NodeFactory<T>() {
			@Override
			public T invoke(final OriginContext originCtx, final Object[] rest, final Object[] namedArgs) {
				return f.invoke(originCtx, merge(indices, args, rest), namedArgs);
			}

			@Override
			public TypeRep getType() {
				return dropParameters(f.getType(), indices, false, false);
			}

			@Override
			public String toString() {
				return f.toString();
			}
		};
	}

	/** Fills the given named arguments; positional args, if given, are fixed too, else left open. */
	public NodeFactory<T> invokeNamedPartial(final Object[] args, final int[] namedIndices, final Object[] namedArgs) {
		final NodeFactory<T> f = this;
		return new NodeFactory<T>() {
			@Override
			public T invoke(final OriginContext originCtx, final Object[] rest, final Object[] namedRest) {
				return f.invoke(originCtx, args != null ? args : rest, merge(namedIndices, namedArgs, namedRest));
			}

			@Override
			public TypeRep getType() {
				return dropParameters(f.getType(), namedIndices, true, args != null);
			}

			@Override
			public String toString() {
				return f.toString();
			}
		};
	}

	static Object[] merge(final int[] indices, final Object[] given, final Object[] rest) {
		final int restLength = rest == null ? 0 : rest.length;
		final Object[] all = new Object[indices.length + restLength];
		for (int j = 0; j < indices.length; j++) all[indices[j]] = given[j];
		for (int i = 0, r = 0; i < all.length; i++) {
			if (all[i] == null) all[i] = rest[r++];
		}
		return all;
	}

	/** The function type without the positional parameters at the given indices, or, when named, without those named parameters and, if fixed, all positional ones. */
	static TypeRep dropParameters(final TypeRep t, final int[] indices, final boolean named, final boolean allPositional) {
		final java.util.LinkedList<TypeRep> parts = new java.util.LinkedList<TypeRep>();
		TypeRep c = t.resolve();
		for (; c instanceof AppTypeRep; c = ((AppTypeRep) c).constructor.resolve()) parts.addFirst(((AppTypeRep) c).argument);
		final FunctionTypeRep fn = (FunctionTypeRep) c;
		final boolean[] drop = new boolean[parts.size() - 1];
		for (final int i : indices) drop[named ? fn.arity + i : i] = true;
		for (int i = 0; allPositional && i < fn.arity; i++) drop[i] = true;
		int arity = 0;
		final java.util.List<String> names = new java.util.ArrayList<String>();
		for (int i = 0; i < drop.length; i++) {
			if (drop[i]) continue;
			if (i < fn.arity) arity++; else names.add(fn.namedNames[i - fn.arity]);
		}
		TypeRep result = new FunctionTypeRep(arity, names.toArray(new String[0]));
		for (int i = 0; i < drop.length; i++) {
			if (!drop[i]) result = new AppTypeRep(result, parts.get(i));
		}
		return new AppTypeRep(result, parts.getLast());
	}

	@Override
	public String toString() {
		return "function";
	}
}
