/* Stands in for the attribute-grammar runtime library, which cannot be had here: a small working
 * replacement written from how the project calls it. */
package common;

/** A cell of a list value; nil is the empty list. The tail may be given lazily. */
public final class ConsCell {
	public static final ConsCell nil = new ConsCell(null, null);

	private final Object head;
	private Object tail;

	public ConsCell(final Object head, final Object tail) {
		this.head = head;
		this.tail = tail;
	}

	public boolean nil() {
		return this == nil;
	}

	public Object head() {
		if (nil()) throw new common.exceptions.SilverError("head of an empty list");
		return head;
	}

	public ConsCell tail() {
		if (nil()) throw new common.exceptions.SilverError("tail of an empty list");
		return (ConsCell) (tail = Util.demand(tail));
	}

	public int length() {
		int n = 0;
		for (ConsCell c = this; !c.nil(); c = c.tail()) n++;
		return n;
	}
}
