/*
 * Represents the terminal edu:umn:cs:melt:ableC:concretesyntax:Semi_t, created from a lexeme with
 * scanner location and indexes, or via the static terminalton factory from a StringCatter and
 * NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

/**
 * Terminal edu:umn:cs:melt:ableC:concretesyntax:Semi_t.
 */
public class TSemi_t extends common.Terminal {
	public TSemi_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation loc, final int index, final int endIndex) {
		super(lexeme, loc, index, endIndex);
	}

	public TSemi_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Semi_t"; }

	/**
	 * One empty array for all instances, so returning it as is exposes no element to change.
	 */
	private static final String[] lexerclasses = {};

	@Override
	public String[] getLexerClasses() { return lexerclasses; }

	public static final common.RTTIManager.Terminalton<TSemi_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TSemi_t> {
		@Override
		public TSemi_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TSemi_t(lexeme, location);
		}

		/**
		 * Must match the outer getName string; keep both in step.
		 */
		@Override
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Semi_t"; }
	}

	/**
	 * Always returns the single static factory.
	 */
	@Override
	public common.RTTIManager.Terminalton<TSemi_t> getTerminalton() { return terminalton; }
}
