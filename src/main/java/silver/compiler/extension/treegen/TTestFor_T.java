/*
 * Defines the TestFor_T token type, a terminal that belongs to no lexer class. Like the other
 * token types in this package, it has two constructors and a shared Terminalton singleton.
 */
package silver.compiler.extension.treegen;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TTestFor_T extends common.Terminal {

	public TTestFor_T (final String lexeme, final VirtualLocation loc, final int index, final int endIndex) {
		super(lexeme, loc, index, endIndex);
	}

	public TTestFor_T (final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);

	}

	public String getName() { return "silver:compiler:extension:treegen:TestFor_T"; }
	
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			// This is a zero-length array because the terminal reports no lexer classes, and it is
			// cached so later calls return the same array.
			lexerclasses = new String[0];
			
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TTestFor_T> terminalton =
			new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TTestFor_T> {
		/**
		 * Builds the token from a StringCatter lexeme and an NLocation rather than from indices.
		 */
		public TTestFor_T construct(final StringCatter lexeme, final NLocation loc) {
			return new TTestFor_T(lexeme, loc);
		}
		
		public String getName() { return "silver:compiler:extension:treegen:TestFor_T"; }
	}
	public RTTIManager.Terminalton<TTestFor_T> getTerminalton() {
		return terminalton;
	}
			

}
