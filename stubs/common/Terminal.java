/* Stands in for the attribute-grammar runtime library, which cannot be had here: a small working
 * replacement written from how the project calls it. */
package common;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

/** A token: its lexeme and where it was found. */
public abstract class Terminal {
	public final StringCatter lexeme;
	public final silver.core.NLocation location;

	/** Built by the lexer: the lexeme spans input offsets index to endIndex on one line. */
	public Terminal(final String lexeme, final VirtualLocation loc, final int index, final int endIndex) {
		this.lexeme = new StringCatter(lexeme);
		this.location = new silver.core.Ploc(new StringCatter(loc.getFileName()), loc.getLine(), loc.getColumn(), loc.getLine(), loc.getColumn() + endIndex - index, index, endIndex);
	}

	/** Built dynamically, as a terminal AST. */
	public Terminal(final StringCatter lexeme, final silver.core.NLocation location) {
		this.lexeme = lexeme;
		this.location = location;
	}

	public abstract String getName();

	public abstract String[] getLexerClasses();

	public abstract RTTIManager.Terminalton<?> getTerminalton();
}
