/*
 * Represents an underscore token. The parser-side constructor takes a raw lexeme, a virtual
 * location and start and end indexes; the other takes a StringCatter lexeme and a Location node.
 * The nested Terminalton constructs instances through the second constructor when the runtime
 * builds terminals reflectively.
 */
package silver.compiler.definition.core;

/**
 * Terminal silver:compiler:definition:core:UnderScore_t.
 */
public class TUnderScore_t extends common.Terminal {
	public TUnderScore_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation loc, final int index, final int endIndex) {
		super(lexeme, loc, index, endIndex);
	}

	public TUnderScore_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() { return "silver:compiler:definition:core:UnderScore_t"; }

	/**
	 * Empty, so the token is in no lexer class; each call gets this same array.
	 */
	private static final String[] lexerclasses = {};

	@Override
	public String[] getLexerClasses() { return lexerclasses; }

	/**
	 * The one shared factory, which getTerminalton also returns for every instance.
	 */
	public static final common.RTTIManager.Terminalton<TUnderScore_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TUnderScore_t> {
		@Override
		public TUnderScore_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TUnderScore_t(lexeme, location);
		}

		@Override
		public String getName() { return "silver:compiler:definition:core:UnderScore_t"; }
	}

	@Override
	public common.RTTIManager.Terminalton<TUnderScore_t> getTerminalton() { return terminalton; }
}
