/* Stands in for the attribute-grammar runtime library, which cannot be had here: a small working
 * replacement written from how the project calls it. */
package common;

/** A type variable, bound at most once by unification. */
public class VarTypeRep extends TypeRep {
	private TypeRep binding;

	@Override
	TypeRep resolve() {
		return binding == null ? this : binding.resolve();
	}

	boolean bind(final TypeRep t) {
		if (t.mentions(this)) return false;
		binding = t;
		return true;
	}

	@Override
	boolean unifyWith(final TypeRep other) {
		return false;
	}

	@Override
	boolean mentions(final VarTypeRep v) {
		return v == this;
	}

	@Override
	public String toString() {
		return binding == null ? "a" + Integer.toHexString(System.identityHashCode(this)) : binding.resolve().toString();
	}
}
