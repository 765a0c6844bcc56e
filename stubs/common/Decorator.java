/* Stands in for the attribute-grammar runtime library, which cannot be had here: a small working
 * replacement written from how the project calls it. */
package common;

/** Decorator information kept by old-style nonterminals; no decorators are registered. */
public interface Decorator {
}
