/* Stands in for the attribute-grammar runtime library, which cannot be had here: a small working
 * replacement written from how the project calls it. */
package common;

/** One step of a compiled pattern match over a scrutinee, evaluated in a node's context. */
public interface PatternLazy<S, R> {
	R eval(DecoratedNode context, S scrutinee);
}
