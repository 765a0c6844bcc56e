/*
 * Checks that hand-built concrete pattern parse trees turn into the right abstract patterns
 * through their ast attribute. Each tree is built from tokens and productions at one shared LOC.
 * ast then demands the ast attribute index for the tree's nonterminal from this package's Init. pp
 * prints the abstract result with the abstract-syntax Pattern pp index, and the test compares that
 * text. The last test checks that two productions raise a SilverError with a fixed message as soon
 * as their ast is demanded.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax;

import static org.junit.Assert.*;

import common.Node;
import common.StringCatter;
import common.exceptions.SilverError;

import edu.alvetec.cs.melt.ableC.concretesyntax.PdeclRefExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.Pidentifier_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TAssign_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TComma_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TDot_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TIdentifier_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TOr_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRBracket_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.Main;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.PpatternName;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.PpatternWildcard;

import silver.core.NLocation;
import silver.core.Ploc;
import silver.langutil.pp.Pshow;

import org.junit.BeforeClass;
import org.junit.Test;

public class PatternsTest {
	/**
	 * One shared location, because these tests compare only printed text and node classes.
	 */
	private static final NLocation LOC = new Ploc(new StringCatter("P.xc"), 3, 1, 3, 12, 20, 31);

	@BeforeClass
	public static void init() {
		Main.init();
	}

	/**
	 * The tree is decorated with no parent and no inherited attributes, and the chosen synthesized
	 * attribute is cast to Node. This works only for attributes that need nothing inherited.
	 */
	private static Node ast(final Node parse, final int ast) {
		return (Node) parse.decorate(null, null).synthesized(ast);
	}

	/**
	 * The abstract-syntax Init is written out in full because the unqualified name Init in this
	 * package resolves to the concrete-syntax Init used for the ast indices.
	 */
	private static String pp(final Node pattern) {
		return Pshow.invoke(null, 80, pattern.decorate(null, null).synthesized(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern)).toString();
	}

	private static NBasicPattern_c id(final String n) {
		return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_74_0(new TIdentifier_t(new StringCatter(n), LOC), LOC);
	}

	/**
	 * Wraps a basic pattern so it can be used wherever a Pattern_c is needed, including nested
	 * inside other productions.
	 */
	private static NPattern_c pattern(final NBasicPattern_c b) {
		return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0(b, LOC);
	}

	/**
	 * Parse tree to abstract tree to printed text, the pipeline every assertEquals below goes
	 * through.
	 */
	private static String pattern_c(final NPattern_c p) {
		return pp(ast(p, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Pattern_c));
	}

	@Test
	public void parsedPatternsBecomeAbstractPatterns() {
		assertTrue(ast(id("_"), Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_BasicPattern_c) instanceof PpatternWildcard);
		assertTrue(ast(id("x"), Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_BasicPattern_c) instanceof PpatternName);
		assertEquals("x", pattern_c(pattern(id("x"))));
		// An antipattern token before a pattern prints as "!" followed directly by the inner
		// pattern.
		assertEquals("!_", pattern_c(new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_38_0(new TAntipatternOp_t(new StringCatter("!"), LOC), pattern(id("_")), LOC)));
		assertEquals("&x", pattern_c(new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_40_0(new TPointerOp_t(new StringCatter("&"), LOC), pattern(id("x")), LOC)));
		// The parentheses survive into the abstract tree's printout, so "(x)" does not become "x".
		assertEquals("(x)", pattern_c(pattern(new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_85_0(new TLParen_t(new StringCatter("("), LOC), pattern(id("x")), new TRParen_t(new StringCatter(")"), LOC), LOC))));
		// c, l and r are shared by several trees below. Each tree is decorated separately.
		final Pidentifier_c c = new Pidentifier_c(new TIdentifier_t(new StringCatter("C"), LOC), LOC);
		final TLParen_t l = new TLParen_t(new StringCatter("("), LOC);
		final TRParen_t r = new TRParen_t(new StringCatter(")"), LOC);
		// A single-element pattern list inside a constructor prints as "C(x)".
		assertEquals("C(x)", pattern_c(pattern(new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_66_0(c, l, new PsinglePatternList_c(pattern(id("x")), LOC), r, LOC))));
		// The no-argument constructor production has no list child at all, yet it prints the same
		// "C()" as an empty constructor pattern.
		assertEquals("C()", pattern_c(pattern(new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_68_0(c, l, r, LOC))));
		final NStructPattern_c x = new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_116_0(pattern(id("x")), LOC);
		final NStructPattern_c named = new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_118_0(new TDot_t(new StringCatter("."), LOC), new Pidentifier_c(new TIdentifier_t(new StringCatter("f"), LOC), LOC), new TAssign_t(new StringCatter("="), LOC), pattern(id("_")), LOC);
		// A positional x and a named ".f = _" joined by the comma production. Fields print
		// separated by "," with no space, and named ones print with " = ".
		final NStructPatternList_c fields = new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_105_0(x, new TComma_t(new StringCatter(","), LOC), new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_107_0(named, LOC), LOC);
		assertEquals("{x,.f = _}", pattern_c(pattern(new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_70_0(new TLCurly_t(new StringCatter("{"), LOC), fields, new TRCurly_t(new StringCatter("}"), LOC), LOC))));
		// A when guard wraps the referenced expression in parentheses after the keyword.
		assertEquals("when (y)", pattern_c(pattern(new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_83_0(new TWhen_t(new StringCatter("when"), LOC), l, new PdeclRefExpr_c(new Pidentifier_c(new TIdentifier_t(new StringCatter("y"), LOC), LOC), LOC), r, LOC))));
		// The empty-braces production prints as "{}".
		assertEquals("{}", pattern_c(pattern(new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_72_0(new TLCurly_t(new StringCatter("{"), LOC), new TRCurly_t(new StringCatter("}"), LOC), LOC))));
	}

	@Test
	public void nonConstPatternsBecomeAbstractPatterns() {
		// The non-const pattern productions nest the same way: antipattern around pointer around a
		// basic name, which prints as "!&x".
		final NNonConstPattern_c x = new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_60_0(id("x"), LOC);
		final NNonConstPattern_c p = new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_56_0(new TAntipatternOp_t(new StringCatter("!"), LOC), new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_58_0(new TPointerOp_t(new StringCatter("&"), LOC), x, LOC), LOC);
		assertEquals("!&x", pp(ast(p, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_NonConstPattern_c)));
	}

	@Test
	public void neverPatternsRaiseTheirErrorWhenTheirAstIsDemanded() {
		// Both productions begin with a never token and differ only in their closing token. Each
		// is expected to throw rather than produce an abstract pattern.
		final NPattern_c[] never = {
			new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0(new TPatternNEVER_t(new StringCatter("never"), LOC), pattern(id("x")), new TRBracket_t(new StringCatter("]"), LOC), LOC),
			new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_48_0(new TPatternNEVER_t(new StringCatter("never"), LOC), pattern(id("x")), new TOr_t(new StringCatter("|"), LOC), LOC)};
		for (final NPattern_c p : never) {
			try {
				ast(p, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Pattern_c);
				// fail throws an AssertionError, which is not a SilverError, so the catch does not
				// swallow it and a missing error still fails the test.
				fail("no error from " + p.getName());
			} catch (final SilverError e) {
				assertEquals("shouldn't occur in parse tree!", e.getMessage());
			}
		}
	}
}
