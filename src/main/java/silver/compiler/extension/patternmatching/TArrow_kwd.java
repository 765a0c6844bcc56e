/*
 * Represents the arrow token as a terminal, built either by the parser with its source position
 * and offsets or from a lexeme and a location. The nested Terminalton uses the second constructor,
 * so runtime code can create the terminal by name.
 */
package silver.compiler.extension.patternmatching;

/**
 * Terminal silver:compiler:extension:patternmatching:Arrow_kwd.
 */
public class TArrow_kwd extends common.Terminal {
	/**
	 * Used on the parser side: the lexeme comes with the parser's virtual location and its start
	 * and end indices.
	 */
	public TArrow_kwd(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation loc, final int index, final int endIndex) {
		super(lexeme, loc, index, endIndex);
	}

	public TArrow_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() { return "silver:compiler:extension:patternmatching:Arrow_kwd"; }

	/**
	 * Empty, so this terminal belongs to no lexer classes. One shared array is returned on every
	 * call.
	 */
	private static final String[] lexerclasses = {};

	@Override
	public String[] getLexerClasses() { return lexerclasses; }

	public static final common.RTTIManager.Terminalton<TArrow_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TArrow_kwd> {
		@Override
		public TArrow_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TArrow_kwd(lexeme, location);
		}

		@Override
		public String getName() { return "silver:compiler:extension:patternmatching:Arrow_kwd"; }
	}

	@Override
	public common.RTTIManager.Terminalton<TArrow_kwd> getTerminalton() { return terminalton; }
}
