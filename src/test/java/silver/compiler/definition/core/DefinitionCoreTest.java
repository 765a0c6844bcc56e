/*
 * Checks that the generated keyword and treegen terminal classes agree however a terminal is made:
 * from the lexer, from a lexeme and location, or through the class's terminalton. The `terminal`
 * helper builds the third form itself and compares all three on class, lexeme, location, name,
 * terminalton and lexer classes. A second test nests two `toString(...)` expressions around a
 * string literal and decorates the tree as a root. It then reads its unparse, its type, the
 * `isRoot` value seen by the inner child, and the node's own type name.
 */
package silver.compiler.definition.core;

import static org.junit.Assert.*;

import common.DecoratedNode;
import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.Main;

import silver.compiler.definition.type.PstringType;
import silver.compiler.extension.treegen.TArbitrary_t;
import silver.compiler.extension.treegen.TDerive_t;
import silver.compiler.extension.treegen.TTestFor_T;
import silver.core.NLocation;
import silver.core.Ploc;

import org.junit.BeforeClass;
import org.junit.Test;

public class DefinitionCoreTest {
	/**
	 * One location object shared by every test; the `assertSame` checks below rely on built and
	 * reified terminals keeping this exact instance, not a copy.
	 */
	private static final NLocation LOC = new Ploc(new StringCatter("G.sv"), 3, 4, 3, 20, 40, 56);

	@BeforeClass
	public static void init() {
		Main.init();
	}

	/**
	 * `lexed` must carry lexeme "lx" and `built` lexeme "bt", as the callers make them; the
	 * reified one gets "kw". The lexed terminal's location is not checked because it comes from
	 * the lexer's virtual location. `lexerClasses` is compared in order.
	 */
	private static void terminal(final RTTIManager.Terminalton<?> t, final Terminal lexed, final Terminal built, final String name, final String... lexerClasses) {
		final Terminal reified = t.construct(new StringCatter("kw"), LOC);
		assertSame(lexed.getClass(), reified.getClass());
		assertSame(built.getClass(), reified.getClass());
		assertEquals("lx", lexed.lexeme.toString());
		assertEquals("bt", built.lexeme.toString());
		assertEquals("kw", reified.lexeme.toString());
		assertSame(LOC, built.location);
		assertSame(LOC, reified.location);
		for (final Terminal x : new Terminal[] {lexed, built, reified}) {
			assertEquals(name, x.getName());
			assertSame(t, x.getTerminalton());
			assertArrayEquals(lexerClasses, x.getLexerClasses());
		}
		assertEquals(name, t.getName());
		// Requires the lexed and reified terminals to return the very same lexer-class array, not
		// merely equal arrays.
		assertSame(lexed.getLexerClasses(), reified.getLexerClasses());
	}

	@Test
	public void keywordAndTreegenTerminalsReportNameLexemeAndLexerClasses() {
		final VirtualLocation v = new VirtualLocation("G.sv", 3, 4);
		final StringCatter bt = new StringCatter("bt");
		// The six core keywords are expected in the RESERVED and BUILTIN lexer classes, in that
		// order. Arbitrary_t and Derive_t are expected only in the core KEYWORD class. TestFor_T
		// passes no classes, so an empty array is expected.
		final String c = "silver:compiler:definition:core:", r = c + "RESERVED", b = c + "BUILTIN", g = "silver:compiler:extension:treegen:";
		terminal(TLength_kwd.terminalton, new TLength_kwd("lx", v, 0, 2), new TLength_kwd(bt, LOC), c + "Length_kwd", r, b);
		terminal(TToBoolean_kwd.terminalton, new TToBoolean_kwd("lx", v, 0, 2), new TToBoolean_kwd(bt, LOC), c + "ToBoolean_kwd", r, b);
		terminal(TToFloat_kwd.terminalton, new TToFloat_kwd("lx", v, 0, 2), new TToFloat_kwd(bt, LOC), c + "ToFloat_kwd", r, b);
		terminal(TToInt_kwd.terminalton, new TToInt_kwd("lx", v, 0, 2), new TToInt_kwd(bt, LOC), c + "ToInt_kwd", r, b);
		terminal(TToInteger_kwd.terminalton, new TToInteger_kwd("lx", v, 0, 2), new TToInteger_kwd(bt, LOC), c + "ToInteger_kwd", r, b);
		terminal(TToString_kwd.terminalton, new TToString_kwd("lx", v, 0, 2), new TToString_kwd(bt, LOC), c + "ToString_kwd", r, b);
		terminal(TArbitrary_t.terminalton, new TArbitrary_t("lx", v, 0, 2), new TArbitrary_t(bt, LOC), g + "Arbitrary_t", c + "KEYWORD");
		terminal(TDerive_t.terminalton, new TDerive_t("lx", v, 0, 2), new TDerive_t(bt, LOC), g + "Derive_t", c + "KEYWORD");
		terminal(TTestFor_T.terminalton, new TTestFor_T("lx", v, 0, 2), new TTestFor_T(bt, LOC), g + "TestFor_T");
	}

	private static NExpr toStringOf(final Object e) {
		// The child parameter is an `Object` so that another `toStringOf` result or a literal can
		// be passed; every token and the node share `LOC`.
		return new PtoStringFunction(new TToString_kwd(new StringCatter("toString"), LOC), new TLParen_t(new StringCatter("("), LOC), e, new TRParen_t(new StringCatter(")"), LOC), LOC);
	}

	@Test
	public void toStringFunctionUnparsesAroundItsChildAndIsAString() {
		final NExpr lit = new PstringConst(new TString_t(new StringCatter("\"a\""), LOC), LOC);
		final NExpr e = toStringOf(toStringOf(lit));
		// A null parent and null inherited attributes make this the root of the tree.
		final DecoratedNode d = e.decorate(null, null);
		// The unparse concatenates keyword, parentheses and the child's unparse, and the literal
		// keeps its quotes.
		assertEquals("toString(toString(\"a\"))", d.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr).toString());
		assertTrue(d.synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr) instanceof PstringType);
		// The child is fetched by the production's child index `i_e`; `isRoot` is false there
		// because it sits under another expression.
		assertEquals(false, d.childDecorated(PtoStringFunction.i_e).inherited(Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr));
		assertEquals("silver:compiler:definition:core:Expr", e.getType().toString());
	}
}
