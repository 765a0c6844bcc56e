/* Stands in for the parser runtime library, which cannot be had here: only the location type that
 * lexer-built terminals are given. */
package edu.alvetec.cs.melt.copper.runtime.engines.semantics;

/** A position in the parsed input, as the lexer hands it to a terminal. */
public class VirtualLocation {
}
