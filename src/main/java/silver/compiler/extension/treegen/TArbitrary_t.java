/*
 * Defines the Arbitrary_t token type, a terminal in the KEYWORD lexer class. It can be built
 * either from a lexeme with a VirtualLocation and index range, or from a StringCatter lexeme and
 * an NLocation. A shared Terminalton singleton constructs instances through the second form.
 */
package silver.compiler.extension.treegen;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TArbitrary_t extends common.Terminal {

	public TArbitrary_t (final String lexeme, final VirtualLocation loc, final int index, final int endIndex) {
		super(lexeme, loc, index, endIndex);
	}

	public TArbitrary_t (final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);

	}

	public String getName() { return "silver:compiler:extension:treegen:Arbitrary_t"; }
	
	/**
	 * The array is built on the first call and then shared by every instance because the field is
	 * static, and it lists KEYWORD as the only lexer class.
	 */
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[1];
			
			lexerclasses[0] = "silver:compiler:definition:core:KEYWORD";
			
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TArbitrary_t> terminalton =
			new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TArbitrary_t> {
		public TArbitrary_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TArbitrary_t(lexeme, loc);
		}
		
		public String getName() { return "silver:compiler:extension:treegen:Arbitrary_t"; }
	}
	public RTTIManager.Terminalton<TArbitrary_t> getTerminalton() {
		return terminalton;
	}
			

}
