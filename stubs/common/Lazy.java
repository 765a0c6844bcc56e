/* Stands in for the attribute-grammar runtime library, which cannot be had here: a small working
 * replacement written from how the project calls it. */
package common;

/** An equation: a value computed in the context of a decorated node. */
public interface Lazy {
	Object eval(DecoratedNode context);
}
