/*
 * Represents the terminal edu:umn:cs:melt:ableC:concretesyntax:HexConstantU_t; tokens come from a
 * lexeme with a scanner location and start and end indexes, or from the static terminalton factory
 * given a StringCatter and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

/**
 * Terminal edu:umn:cs:melt:ableC:concretesyntax:HexConstantU_t.
 */
public class THexConstantU_t extends common.Terminal {
	public THexConstantU_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation loc, final int index, final int endIndex) {
		super(lexeme, loc, index, endIndex);
	}

	public THexConstantU_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:HexConstantU_t"; }

	/**
	 * One empty array for all instances, so returning it as is exposes nothing callers could
	 * change.
	 */
	private static final String[] lexerclasses = {};

	@Override
	public String[] getLexerClasses() { return lexerclasses; }

	public static final common.RTTIManager.Terminalton<THexConstantU_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<THexConstantU_t> {
		@Override
		public THexConstantU_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new THexConstantU_t(lexeme, location);
		}

		/**
		 * Must stay identical to the outer getName string; edit both together.
		 */
		@Override
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:HexConstantU_t"; }
	}

	/**
	 * Each call returns the same static factory.
	 */
	@Override
	public common.RTTIManager.Terminalton<THexConstantU_t> getTerminalton() { return terminalton; }
}
