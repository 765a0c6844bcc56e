/* Stands in for the attribute-grammar runtime library, which cannot be had here: a small working
 * replacement written from how the project calls it. */
package common;

/** A type constructor applied to one argument. */
public class AppTypeRep extends TypeRep {
	final TypeRep constructor, argument;

	public AppTypeRep(final TypeRep constructor, final TypeRep argument) {
		this.constructor = constructor;
		this.argument = argument;
	}

	@Override
	boolean unifyWith(final TypeRep other) {
		return other instanceof AppTypeRep && unify(constructor, ((AppTypeRep) other).constructor) && unify(argument, ((AppTypeRep) other).argument);
	}

	@Override
	boolean mentions(final VarTypeRep v) {
		return constructor.resolve().mentions(v) || argument.resolve().mentions(v);
	}

	@Override
	public String toString() {
		return constructor.resolve() + "<" + argument.resolve() + ">";
	}
}
