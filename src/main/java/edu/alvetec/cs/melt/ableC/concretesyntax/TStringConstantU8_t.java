/*
 * A terminal token for a string constant with the U8 prefix, holding its lexeme and source
 * location. There are two ways to build one: from the lexer's virtual location and index range, or
 * from a string and a location. `getName` returns its qualified name, and its lexer class list is
 * empty. The static `terminalton` lets runtime reflection construct instances by lexeme and
 * location.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

/**
 * Terminal edu:umn:cs:melt:ableC:concretesyntax:StringConstantU8_t.
 */
public class TStringConstantU8_t extends common.Terminal {
	/**
	 * Lexer-side constructor: index and endIndex are the lexeme's bounds in the input.
	 */
	public TStringConstantU8_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation loc, final int index, final int endIndex) {
		super(lexeme, loc, index, endIndex);
	}

	public TStringConstantU8_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:StringConstantU8_t"; }

	/**
	 * One empty array shared by all tokens of this kind.
	 */
	private static final String[] lexerclasses = {};

	@Override
	public String[] getLexerClasses() { return lexerclasses; }

	/**
	 * `getTerminalton` returns this single instance.
	 */
	public static final common.RTTIManager.Terminalton<TStringConstantU8_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TStringConstantU8_t> {
		@Override
		public TStringConstantU8_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TStringConstantU8_t(lexeme, location);
		}

		@Override
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:StringConstantU8_t"; }
	}

	@Override
	public common.RTTIManager.Terminalton<TStringConstantU8_t> getTerminalton() { return terminalton; }
}
