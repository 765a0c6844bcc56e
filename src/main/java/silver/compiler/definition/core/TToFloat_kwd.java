package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Keyword terminal that belongs to both the RESERVED and BUILTIN lexer classes.
 */
public class TToFloat_kwd extends Terminal {
  public TToFloat_kwd(final String lx, final VirtualLocation loc, final int i, final int is) {
    super(lx, loc, i, is);
  }
	/** 
	 * This constructor is not for reifying lexer classes, but rather for
	 * dynamically building a terminal AST.
	 * @param lexeme  The lexeme the lexer matched
	 * @param location  The location in the file this lexeme came from.
	 */
	public TToFloat_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
  @Override
  public String getName() { return "silver:compiler:definition:core:ToFloat_kwd"; }

  private static String[] lexerclasses = null;
  @Override
  public String[] getLexerClasses() {
    // The array is built on the first call and reused by every later call.
    if (lexerclasses == null) {
      lexerclasses = new String[] { "silver:compiler:definition:core:RESERVED","silver:compiler:definition:core:BUILTIN" };
    }
    return lexerclasses;
  }

  // reification stuff
  public final static RTTIManager.Terminalton<TToFloat_kwd> terminalton = new Terminalton();
  /**
   * Lets the reflection runtime rebuild this terminal from a lexeme and a location. Its getName
   * must equal the terminal's own name.
   */
  public final static class Terminalton extends RTTIManager.Terminalton<TToFloat_kwd> {
    @Override
    public TToFloat_kwd construct(final StringCatter lexeme, final NLocation location) {
      return new TToFloat_kwd(lexeme, location);
    }

    @Override
    public String getName() { return "silver:compiler:definition:core:ToFloat_kwd"; }
  }

  @Override
  public RTTIManager.Terminalton<TToFloat_kwd> getTerminalton() {
    return terminalton;
  }
}
