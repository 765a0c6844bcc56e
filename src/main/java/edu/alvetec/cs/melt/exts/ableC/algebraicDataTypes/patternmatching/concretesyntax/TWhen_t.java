/*
 * Gives one terminal of the pattern-matching concrete syntax its runtime class. It is a
 * common.Terminal holding a lexeme and a location, and its name, empty lexer-class list and shared
 * Terminalton are fixed static values.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax;

/**
 * Terminal edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:When_t.
 */
public class TWhen_t extends common.Terminal {
	public TWhen_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation loc, final int index, final int endIndex) {
		super(lexeme, loc, index, endIndex);
	}

	public TWhen_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:When_t"; }

	/**
	 * A single empty array shared by all instances, which getLexerClasses returns.
	 */
	private static final String[] lexerclasses = {};

	@Override
	public String[] getLexerClasses() { return lexerclasses; }

	public static final common.RTTIManager.Terminalton<TWhen_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TWhen_t> {
		@Override
		public TWhen_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TWhen_t(lexeme, location);
		}

		/**
		 * Same name as the enclosing class reports, so a lookup by name and a lookup by token
		 * agree.
		 */
		@Override
		public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:When_t"; }
	}

	@Override
	public common.RTTIManager.Terminalton<TWhen_t> getTerminalton() { return terminalton; }
}
