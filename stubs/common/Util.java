/* Stands in for the attribute-grammar runtime library, which cannot be had here: a small working
 * replacement written from how the project calls it. */
package common;

public final class Util {
	private Util() {}

	/** Forces thunks until a value remains. */
	@SuppressWarnings("unchecked")
	public static <T> T demand(Object o) {
		while (o instanceof Thunk) {
			o = ((Thunk<?>) o).eval();
		}
		return (T) o;
	}

	public static <T> T demandIndex(final Object[] a, final int i) {
		return demand(a[i]);
	}

	@SuppressWarnings("unchecked")
	public static <T> T uncheckedCast(final Object o) {
		return (T) o;
	}

	public static String namesToString(final String[] names, final String ifEmpty) {
		return names.length == 0 ? ifEmpty : String.join(", ", names);
	}

	/** An inherited-attribute row of the given size with vals[j] at idx[j]. */
	public static Lazy[] populateInh(final int size, final int[] idx, final Lazy[] vals) {
		final Lazy[] row = new Lazy[size];
		for (int j = 0; j < idx.length; j++) {
			row[idx[j]] = vals[j];
		}
		return row;
	}
}
