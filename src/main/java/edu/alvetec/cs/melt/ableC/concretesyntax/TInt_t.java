/*
 * Represents the terminal edu:umn:cs:melt:ableC:concretesyntax:Int_t, built from a lexeme with
 * scanner location and indexes, or through the static terminalton factory from a StringCatter and
 * NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

/**
 * Terminal edu:umn:cs:melt:ableC:concretesyntax:Int_t.
 */
public class TInt_t extends common.Terminal {
	public TInt_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation loc, final int index, final int endIndex) {
		super(lexeme, loc, index, endIndex);
	}

	public TInt_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Int_t"; }

	/**
	 * Empty and shared by all instances, so returning it directly leaves callers nothing to alter.
	 */
	private static final String[] lexerclasses = {};

	@Override
	public String[] getLexerClasses() { return lexerclasses; }

	public static final common.RTTIManager.Terminalton<TInt_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TInt_t> {
		@Override
		public TInt_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TInt_t(lexeme, location);
		}

		/**
		 * Must match the outer getName; update both in step.
		 */
		@Override
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Int_t"; }
	}

	/**
	 * Returns the one static factory on each call.
	 */
	@Override
	public common.RTTIManager.Terminalton<TInt_t> getTerminalton() { return terminalton; }
}
