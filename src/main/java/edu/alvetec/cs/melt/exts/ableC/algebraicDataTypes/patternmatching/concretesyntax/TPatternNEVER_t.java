/*
 * Defines the runtime token type for one terminal of the pattern-matching concrete syntax. Each
 * instance keeps the matched text and its location. The static Terminalton is the single factory
 * the runtime uses to make one from a StringCatter lexeme and an NLocation.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax;

/**
 * Terminal edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:PatternNEVER_t.
 */
public class TPatternNEVER_t extends common.Terminal {
	public TPatternNEVER_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation loc, final int index, final int endIndex) {
		super(lexeme, loc, index, endIndex);
	}

	/**
	 * Used by Terminalton.construct, which passes the lexeme and location through unchanged.
	 */
	public TPatternNEVER_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:PatternNEVER_t"; }

	private static final String[] lexerclasses = {};

	@Override
	public String[] getLexerClasses() { return lexerclasses; }

	/**
	 * One shared instance, which getTerminalton also returns for every token.
	 */
	public static final common.RTTIManager.Terminalton<TPatternNEVER_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TPatternNEVER_t> {
		@Override
		public TPatternNEVER_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TPatternNEVER_t(lexeme, location);
		}

		@Override
		public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:PatternNEVER_t"; }
	}

	@Override
	public common.RTTIManager.Terminalton<TPatternNEVER_t> getTerminalton() { return terminalton; }
}
