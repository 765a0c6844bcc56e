/* Stands in for the attribute-grammar runtime library, which cannot be had here: a small working
 * replacement written from how the project calls it. */
package common;

/** The function type constructor of a given arity and named parameters, applied to each parameter type and then the result. */
public class FunctionTypeRep extends TypeRep {
	final int arity;
	final String[] namedNames;

	public FunctionTypeRep(final int arity, final String[] namedNames) {
		this.arity = arity;
		this.namedNames = namedNames;
	}

	@Override
	boolean unifyWith(final TypeRep other) {
		return other instanceof FunctionTypeRep && arity == ((FunctionTypeRep) other).arity && java.util.Arrays.equals(namedNames, ((FunctionTypeRep) other).namedNames);
	}

	@Override
	public String toString() {
		return "Function(" + arity + (namedNames.length == 0 ? "" : "; " + String.join(", ", namedNames)) + ")";
	}
}
