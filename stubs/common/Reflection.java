/* Stands in for the attribute-grammar runtime library, which cannot be had here: a small working
 * replacement written from how the project calls it. */
package common;

/** Run-time types of values, and values rebuilt from their AST form. */
public final class Reflection {
	private Reflection() {}

	public static TypeRep getType(final Object value) {
		final Object v = Util.demand(value);
		if (v instanceof StringCatter || v instanceof String) return new BaseTypeRep("String");
		if (v instanceof Integer) return new BaseTypeRep("Integer");
		if (v instanceof Boolean) return new BaseTypeRep("Boolean");
		if (v instanceof Float || v instanceof Double) return new BaseTypeRep("Float");
		if (v instanceof Terminal) return new BaseTypeRep(((Terminal) v).getName());
		if (v instanceof Node) return ((Node) v).getType();
		if (v instanceof DecoratedNode) return new DecoratedTypeRep(((DecoratedNode) v).getNode().getType());
		if (v instanceof NodeFactory) return ((NodeFactory<?>) v).getType();
		if (v instanceof ConsCell) {
			final TypeRep element = new VarTypeRep();
			for (ConsCell c = (ConsCell) v; !c.nil(); c = c.tail()) {
				if (!TypeRep.unify(element, getType(c.head()))) {
					throw new common.exceptions.SilverError("List elements of different types: " + element + " and " + getType(c.head()));
				}
			}
			return new AppTypeRep(new BaseTypeRep("[]"), element);
		}
		return new VarTypeRep();
	}

	/**
	 * The value an AST stands for, checked against the requested type. This project builds no AST
	 * terms of its own, so an AST here is the value it describes.
	 */
	public static <T> T reify(final ConsCell rules, final TypeRep type, final Object ast) {
		final Object value = Util.demand(ast);
		final TypeRep given = getType(value);
		if (!TypeRep.unify(type, given)) {
			throw new common.exceptions.SilverError("reify is constructing " + type + ", but found " + given + ".");
		}
		return Util.uncheckedCast(value);
	}
}
