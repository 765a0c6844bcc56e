/*
 * Wraps one scanned token of the pattern-matching concrete syntax as a common.Terminal, with its
 * lexeme and location. Its name string, an empty lexer-class list and a shared Terminalton let the
 * runtime identify it and build new instances from a lexeme and a location.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax;

/**
 * Terminal edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:PointerOp_t.
 */
public class TPointerOp_t extends common.Terminal {
	/**
	 * Scanner-side constructor: index and endIndex mark where the lexeme starts and ends in the
	 * input.
	 */
	public TPointerOp_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation loc, final int index, final int endIndex) {
		super(lexeme, loc, index, endIndex);
	}

	public TPointerOp_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:PointerOp_t"; }

	private static final String[] lexerclasses = {};

	@Override
	public String[] getLexerClasses() { return lexerclasses; }

	public static final common.RTTIManager.Terminalton<TPointerOp_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TPointerOp_t> {
		@Override
		public TPointerOp_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			// Delegates to the StringCatter constructor, so tokens made here and tokens made by
			// the scanner share one class.
			return new TPointerOp_t(lexeme, location);
		}

		@Override
		public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:PointerOp_t"; }
	}

	@Override
	public common.RTTIManager.Terminalton<TPointerOp_t> getTerminalton() { return terminalton; }
}
