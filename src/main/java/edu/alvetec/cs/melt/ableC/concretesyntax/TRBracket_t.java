/*
 * Represents the terminal edu:umn:cs:melt:ableC:concretesyntax:RBracket_t; tokens come from a
 * lexeme plus scanner location and indexes, or from the static terminalton factory given a
 * StringCatter and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

/**
 * Terminal edu:umn:cs:melt:ableC:concretesyntax:RBracket_t.
 */
public class TRBracket_t extends common.Terminal {
	public TRBracket_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation loc, final int index, final int endIndex) {
		super(lexeme, loc, index, endIndex);
	}

	public TRBracket_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"; }

	/**
	 * One empty array serves all instances, so returning it as is exposes nothing callers could
	 * change.
	 */
	private static final String[] lexerclasses = {};

	@Override
	public String[] getLexerClasses() { return lexerclasses; }

	public static final common.RTTIManager.Terminalton<TRBracket_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TRBracket_t> {
		@Override
		public TRBracket_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TRBracket_t(lexeme, location);
		}

		/**
		 * Must be identical to the outer getName string; update both together.
		 */
		@Override
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"; }
	}

	/**
	 * Gives back the same static factory on each call.
	 */
	@Override
	public common.RTTIManager.Terminalton<TRBracket_t> getTerminalton() { return terminalton; }
}
