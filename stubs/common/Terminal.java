/* Stands in for the attribute-grammar runtime library, which cannot be had here: a small working
 * replacement written from how the project calls it. */
package common;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

/** A token and its lexeme. */
public abstract class Terminal {
	public final StringCatter lexeme;

	/** Built by the lexer. */
	public Terminal(final String lexeme, final VirtualLocation loc, final int index, final int endIndex) {
		this.lexeme = new StringCatter(lexeme);
	}

	/** Built dynamically, as a terminal AST. */
	public Terminal(final StringCatter lexeme, final silver.core.NLocation location) {
		this.lexeme = lexeme;
	}

	public abstract String getName();

	public abstract String[] getLexerClasses();

	public abstract RTTIManager.Terminalton<?> getTerminalton();
}
