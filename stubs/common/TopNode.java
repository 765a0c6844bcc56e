/* Stands in for the attribute-grammar runtime library, which cannot be had here: a small working
 * replacement written from how the project calls it. */
package common;

/** The context of definitions outside any production; it has no node. */
public final class TopNode {
	public static final DecoratedNode singleton = new DecoratedNode(null, null, null, null, null);
}
