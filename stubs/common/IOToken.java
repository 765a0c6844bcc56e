/* Stands in for the attribute-grammar runtime library, which cannot be had here: a small working
 * replacement written from how the project calls it. */
package common;

/** The token threaded through IO actions; each action yields a new one, so actions are ordered. */
public final class IOToken {
}
