/*
 * Carries one scanned terminal of the silverconstruction grammar. The lexeme and location live in
 * common.Terminal, while this class supplies the qualified name and an empty lexer-class list. It
 * also provides a single Terminalton that the runtime can use to construct further tokens of this
 * exact type.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.silverconstruction;

/**
 * Terminal edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:AntiquoteStmtClauses_t.
 */
public class TAntiquoteStmtClauses_t extends common.Terminal {
	/**
	 * Scanner entry: takes the lexeme plus its virtual location and its index range in the input.
	 */
	public TAntiquoteStmtClauses_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation loc, final int index, final int endIndex) {
		super(lexeme, loc, index, endIndex);
	}

	public TAntiquoteStmtClauses_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:AntiquoteStmtClauses_t"; }

	private static final String[] lexerclasses = {};

	@Override
	public String[] getLexerClasses() { return lexerclasses; }

	public static final common.RTTIManager.Terminalton<TAntiquoteStmtClauses_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TAntiquoteStmtClauses_t> {
		@Override
		public TAntiquoteStmtClauses_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			// Returns a fresh token on each call; no instances are cached.
			return new TAntiquoteStmtClauses_t(lexeme, location);
		}

		@Override
		public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:AntiquoteStmtClauses_t"; }
	}

	@Override
	public common.RTTIManager.Terminalton<TAntiquoteStmtClauses_t> getTerminalton() { return terminalton; }
}
