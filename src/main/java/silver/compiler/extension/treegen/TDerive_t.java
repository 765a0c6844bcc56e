/*
 * Defines the Derive_t token type, a terminal in the KEYWORD lexer class. It can be built from a
 * lexeme with a VirtualLocation and index range, or from a StringCatter lexeme and an NLocation.
 * Its singleton Terminalton uses the second form.
 */
package silver.compiler.extension.treegen;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TDerive_t extends common.Terminal {

	public TDerive_t (final String lexeme, final VirtualLocation loc, final int index, final int endIndex) {
		super(lexeme, loc, index, endIndex);
	}

	public TDerive_t (final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);

	}

	public String getName() { return "silver:compiler:extension:treegen:Derive_t"; }
	
	/**
	 * The array is filled once on first use and is shared across all instances.
	 */
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[1];
			
			lexerclasses[0] = "silver:compiler:definition:core:KEYWORD";
			
		}
		return lexerclasses;
	}

	/**
	 * A single shared factory instance, which getTerminalton returns for every token of this type.
	 */
	public static final RTTIManager.Terminalton<TDerive_t> terminalton =
			new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TDerive_t> {
		public TDerive_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TDerive_t(lexeme, loc);
		}
		
		public String getName() { return "silver:compiler:extension:treegen:Derive_t"; }
	}
	public RTTIManager.Terminalton<TDerive_t> getTerminalton() {
		return terminalton;
	}
			

}
