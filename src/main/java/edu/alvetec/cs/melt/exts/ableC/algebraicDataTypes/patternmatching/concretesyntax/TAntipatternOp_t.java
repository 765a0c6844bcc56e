/*
 * Token class for one terminal of the pattern-matching concrete syntax. It holds a lexeme and a
 * location through common.Terminal and reports a fixed grammar-qualified name. It also gives the
 * runtime a shared Terminalton that can rebuild a token of this type from a lexeme and a location.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax;

/**
 * Terminal edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:AntipatternOp_t.
 */
public class TAntipatternOp_t extends common.Terminal {
	/**
	 * Built by the scanner, with the span given as start and end indices into the input.
	 */
	public TAntipatternOp_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation loc, final int index, final int endIndex) {
		super(lexeme, loc, index, endIndex);
	}

	public TAntipatternOp_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:AntipatternOp_t"; }

	/**
	 * Empty, so this terminal belongs to no lexer class.
	 */
	private static final String[] lexerclasses = {};

	@Override
	public String[] getLexerClasses() { return lexerclasses; }

	public static final common.RTTIManager.Terminalton<TAntipatternOp_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TAntipatternOp_t> {
		@Override
		public TAntipatternOp_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TAntipatternOp_t(lexeme, location);
		}

		@Override
		public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:AntipatternOp_t"; }
	}

	@Override
	public common.RTTIManager.Terminalton<TAntipatternOp_t> getTerminalton() { return terminalton; }
}
