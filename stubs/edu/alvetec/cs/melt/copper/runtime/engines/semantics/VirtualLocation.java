/* Stands in for the parser runtime library, which cannot be had here: only the location type that
 * lexer-built terminals are given. */
package edu.alvetec.cs.melt.copper.runtime.engines.semantics;

/** A position in the parsed input, as the lexer hands it to a terminal. */
public class VirtualLocation {
	private final String fileName;
	private final int line, column;

	public VirtualLocation(final String fileName, final int line, final int column) {
		this.fileName = fileName;
		this.line = line;
		this.column = column;
	}

	public String getFileName() { return fileName; }
	public int getLine() { return line; }
	public int getColumn() { return column; }
}
