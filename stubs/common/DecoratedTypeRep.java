/* Stands in for the attribute-grammar runtime library, which cannot be had here: a small working
 * replacement written from how the project calls it. */
package common;

/** The type of a decorated node of the given nonterminal type. */
public class DecoratedTypeRep extends TypeRep {
	final TypeRep decoratedType;

	public DecoratedTypeRep(final TypeRep decoratedType) {
		this.decoratedType = decoratedType;
	}

	@Override
	boolean unifyWith(final TypeRep other) {
		return other instanceof DecoratedTypeRep && unify(decoratedType, ((DecoratedTypeRep) other).decoratedType);
	}

	@Override
	boolean mentions(final VarTypeRep v) {
		return decoratedType.resolve().mentions(v);
	}

	@Override
	public String toString() {
		return "Decorated " + decoratedType.resolve();
	}
}
