/* Stands in for the attribute-grammar runtime library, which cannot be had here: a small working
 * replacement written from how the project calls it. */
package common;

/** A run-time type; type variables are bound in place by unification. */
public abstract class TypeRep {
	/** The type itself, or what a bound variable stands for. */
	TypeRep resolve() {
		return this;
	}

	/** Unifies two types, binding variables; false when they cannot be equal. */
	public static boolean unify(final TypeRep a, final TypeRep b) {
		final TypeRep x = a.resolve(), y = b.resolve();
		if (x == y) return true;
		if (x instanceof VarTypeRep) return ((VarTypeRep) x).bind(y);
		if (y instanceof VarTypeRep) return ((VarTypeRep) y).bind(x);
		return x.unifyWith(y);
	}

	/** Unifies with another type of no variable at its top. */
	abstract boolean unifyWith(TypeRep other);

	/** Whether the variable occurs in this type. */
	boolean mentions(final VarTypeRep v) {
		return false;
	}
}
