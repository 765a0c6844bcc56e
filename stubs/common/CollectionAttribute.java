/* Stands in for the attribute-grammar runtime library, which cannot be had here: a small working
 * replacement written from how the project calls it. */
package common;

import java.util.ArrayList;
import java.util.List;

/** A synthesized or local attribute made of a base equation and contributed pieces; subclasses combine them. */
public abstract class CollectionAttribute implements Lazy {
	protected final int index;
	private Lazy base;
	private final List<Lazy> pieces = new ArrayList<Lazy>();

	public CollectionAttribute(final int index) {
		this.index = index;
	}

	public Lazy getBase() {
		return base;
	}

	public void setBase(final Lazy base) {
		this.base = base;
	}

	public List<Lazy> getPieces() {
		return pieces;
	}

	public void addPiece(final Lazy piece) {
		pieces.add(piece);
	}
}
