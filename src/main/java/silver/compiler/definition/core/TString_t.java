/*
 * Represents a string-literal token; PstringConst's unparse returns the lexeme field of an
 * instance of this class. It is built by the parser from a raw lexeme, virtual location and
 * indexes, or from a StringCatter lexeme with a Location node, the form the Terminalton uses.
 */
package silver.compiler.definition.core;

/**
 * Terminal silver:compiler:definition:core:String_t.
 */
public class TString_t extends common.Terminal {
	public TString_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation loc, final int index, final int endIndex) {
		super(lexeme, loc, index, endIndex);
	}

	public TString_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() { return "silver:compiler:definition:core:String_t"; }

	/**
	 * This token is in no lexer class; one empty array serves every call.
	 */
	private static final String[] lexerclasses = {};

	@Override
	public String[] getLexerClasses() { return lexerclasses; }

	/**
	 * Single factory shared by every String_t token.
	 */
	public static final common.RTTIManager.Terminalton<TString_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TString_t> {
		@Override
		public TString_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TString_t(lexeme, location);
		}

		@Override
		public String getName() { return "silver:compiler:definition:core:String_t"; }
	}

	@Override
	public common.RTTIManager.Terminalton<TString_t> getTerminalton() { return terminalton; }
}
