/* Stands in for the attribute-grammar runtime library, which cannot be had here: a small working
 * replacement written from how the project calls it. */
package common;

/** A value computed only when first demanded, then shared by every reader. */
public class Thunk<T> {
	public interface Evaluable<T> {
		T eval();
	}

	private Evaluable<T> code;
	private T value;

	public Thunk(final Evaluable<T> code) {
		this.code = code;
	}

	public T eval() {
		if (code != null) {
			final Evaluable<T> c = code;
			code = () -> { throw new common.exceptions.SilverError("Circular thunk evaluation"); };
			value = Util.demand(c.eval());
			code = null;
		}
		return value;
	}

	/** A thunk of the undecorated form of a lazily decorated node. */
	public static <T> Thunk<T> transformUndecorate(final Object lazyDecorated) {
		return new Thunk<T>(() -> Util.uncheckedCast(((DecoratedNode) Util.demand(lazyDecorated)).undecorate()));
	}
}
