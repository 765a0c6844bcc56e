/*
 * Tests the translation of match statements and expressions to C. Each test builds a program with
 * the datatype Expr and a function f whose parameter x is an Expr or a pointer to one, checks the
 * program's errors, and compares the printed forward of the function's statement. translation
 * replaces the numbers after _match_pointer_ and _end_ with N so the comparison doesn't depend on
 * them. _match_scrutinee_0 is not replaced and so is compared as printed. The helpers build
 * pattern trees, clauses with empty bodies, and clause lists that end in a failure clause.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax;

import static edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.AdtTrees.*;
import static org.junit.Assert.*;

import common.DecoratedNode;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.*;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.Main;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PdatatypeDecl;

import org.junit.BeforeClass;
import org.junit.Test;

public class MatchTest {
	private static final int STMT_PP = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt;
	private static final int DECL_ERRORS = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl;

	@BeforeClass
	public static void init() {
		Main.init();
	}

	private static NPatternList patterns(final NPattern... ps) {
		// Builds from the last pattern back, so the list keeps argument order.
		NPatternList l = new PnilPattern();
		for (int i = ps.length - 1; i >= 0; i--) l = new PconsPattern(ps[i], l);
		return l;
	}

	private static NPattern constructor(final String c, final NPattern... ps) {
		return new PconstructorPattern(name(c), patterns(ps), LOC);
	}

	private static NPattern var(final String x) {
		return new PpatternName(name(x), LOC);
	}

	private static NPattern deref(final NPattern p) {
		return new PpatternPointer(p, LOC);
	}

	private static NPattern wildcard() {
		return new PpatternWildcard(LOC);
	}

	/** A clause with an empty body. */
	private static NStmtClause clause(final NPattern... ps) {
		return new PstmtClause(patterns(ps), new PnullStmt(), LOC);
	}

	private static NStmt match(final NExpr scrutinee, final NStmtClause... cs) {
		// The list starts as the failure clause and each clause is consed on from the last, so
		// clauses keep their order and the failure clause comes last.
		NStmtClauses l = new PfailureStmtClause(LOC);
		for (int i = cs.length - 1; i >= 0; i--) l = new PconsStmtClause(cs[i], l, LOC);
		// The scrutinee is wrapped in a one-element expression list.
		return new PmatchStmt(exprs(scrutinee), l);
	}

	/** datatype Expr {...};  int f(Expr x) { body }, decorated at the top level; x has the type Expr, with the modifier given. */
	private static DecoratedNode program(final NTypeModifierExpr x, final NStmt body) {
		// Called by its full name because this class's own program method hides the imported one.
		// The datatype is declaration 0 and the function is declaration 1.
		return edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.AdtTrees.program(new PdatatypeDecl(exprDatatype()), function(intType(), new PbaseTypeExpr(), "f", params(param(typedef("Expr"), x, "x")), body));
	}

	/** The C the function's first statement forwards to; the numbers that make names unique are N. */
	private static String translation(final DecoratedNode program) {
		// For example, "_end_12" becomes "_end_N", and "_match_pointer_3" becomes
		// "_match_pointer_N".
		return show(body(program, 1).forward().synthesized(STMT_PP)).replaceAll("(_match_pointer_|_end_)\\d+", "$1N");
	}

	@Test
	public void aMatchOnAPointerDereferencesItInEachClause() {
		// match (x) { &Const(v) -> { ; } &Add(l, r) -> { ; } } with Expr *x
		final DecoratedNode p = program(pointer(), match(ref("x"), clause(deref(constructor("Const", var("v")))), clause(deref(constructor("Add", var("l"), var("r"))))));
		assertEquals("", messages(p.synthesized(DECL_ERRORS)));
		// The scrutinee is copied once, and each clause gets its own block that declares its
		// pattern variables with the constructor's field types. A pointer pattern dereferences
		// into a fresh local inside a statement expression. The tag test and each binding yield 1
		// and are joined by &&, so a failed tag test skips the bindings. On success the body runs
		// and jumps to the end label, which skips the later clauses.
		assertEquals("{\n  struct Expr_s* _match_scrutinee_0 = x;\n  {\n    int v;\n    if ((({\n      struct Expr_s _match_pointer_N = *(_match_scrutinee_0);\n      ((_match_pointer_N.tag) == (Expr_Const)) && ((({\n        v = _match_pointer_N.contents.Const.v;\n        1;\n      })) && (1));\n    })) && (1)) {\n      ;\n      goto _end_N;\n    }\n  }\n"
			+ "  {\n    struct Expr_s* l;\n    struct Expr_s* r;\n    if ((({\n      struct Expr_s _match_pointer_N = *(_match_scrutinee_0);\n      ((_match_pointer_N.tag) == (Expr_Add)) && ((({\n        l = _match_pointer_N.contents.Add.l;\n        1;\n      })) && ((({\n        r = _match_pointer_N.contents.Add.r;\n        1;\n      })) && (1)));\n    })) && (1)) {\n      ;\n      goto _end_N;\n    }\n  }\n  ;\n  _end_N: ;\n}", translation(p));
	}

	@Test
	public void aMatchOnAValueTestsItsTagDirectly() {
		// match (x) { Const(v) -> { ; } _ -> { ; } } with Expr x
		final DecoratedNode p = program(new PbaseTypeExpr(), match(ref("x"), clause(constructor("Const", var("v"))), clause(wildcard())));
		assertEquals("", messages(p.synthesized(DECL_ERRORS)));
		assertEquals("{\n  struct Expr_s _match_scrutinee_0 = x;\n  {\n    int v;\n    if ((((_match_scrutinee_0.tag) == (Expr_Const)) && ((({\n      v = _match_scrutinee_0.contents.Const.v;\n      1;\n    })) && (1))) && (1)) {\n      ;\n      goto _end_N;\n    }\n  }\n"
			+ "  {\n    if ((1) && (1)) {\n      ;\n      goto _end_N;\n    }\n  }\n  ;\n  _end_N: ;\n}", translation(p));
	}
	@Test
	public void theMatchReportsTheErrorsOfItsClausesAndPatternsAndForwardsToAWarning() {
		// match (x) { Const(v, w) -> ; Foo() -> ; &_ -> ; _, _ -> ; Add(Foo(), _) -> ; } and match (1) { Const(_) -> ; }
		final DecoratedNode p = program(new PbaseTypeExpr(), seq(match(ref("x"), clause(constructor("Const", var("v"), var("w"))), clause(constructor("Foo")), clause(deref(wildcard())), clause(wildcard(), wildcard()),
			clause(constructor("Add", constructor("Foo"), wildcard()))), match(lit(1), clause(constructor("Const", wildcard())))));
		// The errors come in clause order: Const takes one argument, Foo is no constructor, & is
		// applied to a non-pointer, and one clause has two patterns. Add's first field is an
		// Expr*, so Foo there is reported as a pattern against a pointer type. The last error
		// comes from matching the int 1.
		assertEquals("This pattern has 2 arguments, but 1 were expected.\nstruct Expr_s does not have constructor Foo.\nPointer pattern expected to match pointer type (got struct Expr_s)\nThis clause has 2 patterns, but 1 were expected.\n"
			+ "Constructor pattern expected to match a datatype (got struct Expr_s*).\nConstructor pattern expected to match a datatype (got int).\n", messages(p.synthesized(DECL_ERRORS)));
		// Because of these errors, the first match forwards to a warning statement instead of C.
		assertTrue(body(p, 1).childDecorated(PseqStmt.i_h).forward().getNode() instanceof PwarnStmt);
	}

	@Test
	public void bothNotParenthesizedAndWhenPatternsTranslateAsTheyRead() {
		// match (x) { y @ Const(_) -> ; !Const(_) -> ; (z) -> ; when (1) -> ; }
		final DecoratedNode p = program(new PbaseTypeExpr(), match(ref("x"), clause(new PpatternBoth(var("y"), constructor("Const", wildcard()), LOC)), clause(new PpatternNot(constructor("Const", wildcard()), LOC)),
			clause(new PpatternParens(var("z"), LOC)), clause(new PpatternWhen(lit(1), LOC))));
		assertEquals("", messages(p.synthesized(DECL_ERRORS)));
		assertEquals("{\n  struct Expr_s _match_scrutinee_0 = x;\n  {\n    struct Expr_s y;\n    if (((({\n      y = _match_scrutinee_0;\n      1;\n    })) && (((_match_scrutinee_0.tag) == (Expr_Const)) && ((1) && (1)))) && (1)) {\n      ;\n      goto _end_N;\n    }\n  }\n"
			+ "  {\n    if ((!(((_match_scrutinee_0.tag) == (Expr_Const)) && ((1) && (1)))) && (1)) {\n      ;\n      goto _end_N;\n    }\n  }\n"
			+ "  {\n    struct Expr_s z;\n    if ((({\n      z = _match_scrutinee_0;\n      1;\n    })) && (1)) {\n      ;\n      goto _end_N;\n    }\n  }\n  {\n    if ((1) && (1)) {\n      ;\n      goto _end_N;\n    }\n  }\n  ;\n  _end_N: ;\n}", translation(p));
	}

	@Test
	public void aStructPatternMatchesTheFieldsOfAStructInOrder() {
		// struct P { int a; int b; } s; match (s) { {q, _} -> ; } and match (1) { {q, _} -> ; }
		final NStructItemList fields = new PconsStructItem(new PstructItem(new PnilAttribute(), intType(), new PconsStructDeclarator(new PstructField(name("a"), new PbaseTypeExpr(), new PnilAttribute()), new PnilStructDeclarator())),
			new PconsStructItem(new PstructItem(new PnilAttribute(), intType(), new PconsStructDeclarator(new PstructField(name("b"), new PbaseTypeExpr(), new PnilAttribute()), new PnilStructDeclarator())), new PnilStructItem()));
		// {q, _} matches positionally: q binds the first field and the wildcard takes the second.
		final NPattern pattern = new PstructPattern(new PconsStructPattern(new PpositionalStructPattern(var("q"), LOC), new PconsStructPattern(new PpositionalStructPattern(wildcard(), LOC), new PnilStructPattern())), LOC);
		// The body is a sequence: the struct variable's declaration, a match on s, and a match on
		// the int 1.
		final DecoratedNode p = program(new PbaseTypeExpr(), seq(new PdeclStmt(variable(new PstructTypeExpr(new PnilQualifier(), new PstructDecl(new PnilAttribute(), new PjustName(name("P")), fields, LOC)), new PbaseTypeExpr(), "s", null)),
			match(ref("s"), clause(pattern)), match(lit(1), clause(pattern))));
		// The expected messages, in this order; the last one comes from matching the int.
		assertEquals("Too many positional field patterns\nToo many positional field patterns\nStruct pattern expected to match a struct type (got int)\n", messages(p.synthesized(DECL_ERRORS)));
		// Reads the sequence's tail and then its head, which is the match on s. q is bound from
		// field a, and the wildcard for b adds only (1).
		assertEquals("{\n  struct P _match_scrutinee_0 = s;\n  {\n    int q;\n    if (((({\n      q = _match_scrutinee_0.a;\n      1;\n    })) && ((1) && (1))) && (1)) {\n      ;\n      goto _end_N;\n    }\n  }\n  ;\n  _end_N: ;\n}", show(body(p, 1).childDecorated(PseqStmt.i_t).childDecorated(PseqStmt.i_h).forward().synthesized(STMT_PP)).replaceAll("(_match_pointer_|_end_)\\d+", "$1N"));
	}

	@Test
	public void aMatchExpressionYieldsTheValueOfTheFirstClauseThatMatches() {
		// return match (x) { Const(v) -> v; _ -> 0; };
		final NExprClauses clauses = new PconsExprClause(new PexprClause(patterns(constructor("Const", var("v"))), ref("v"), LOC), new PconsExprClause(new PexprClause(patterns(wildcard()), lit(0), LOC), new PfailureExprClause(LOC), LOC), LOC);
		final DecoratedNode p = program(new PbaseTypeExpr(), new PreturnStmt(new PjustExpr(new PmatchExpr(exprs(ref("x")), clauses, LOC))));
		assertEquals("", messages(p.synthesized(DECL_ERRORS)));
		// A statement expression that declares an int result next to the copied scrutinee. Each
		// clause assigns the result and jumps to the end label, and the final expression
		// _match_result gives the value of the whole match.
		assertEquals("({\n  struct Expr_s _match_scrutinee_0 = x;\n  int _match_result;\n  {\n    int v;\n    if ((((_match_scrutinee_0.tag) == (Expr_Const)) && ((({\n      v = _match_scrutinee_0.contents.Const.v;\n      1;\n    })) && (1))) && (1)) {\n      _match_result = v;\n      goto _end_N;\n    }\n  }\n"
			+ "  {\n    if ((1) && (1)) {\n      _match_result = 0;\n      goto _end_N;\n    }\n  }\n  ;\n  _end_N: ;\n  _match_result;\n})", show(body(p, 1).childDecorated(PreturnStmt.i_e).childDecorated(PjustExpr.i_e).forward().synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).replaceAll("(_match_pointer_|_end_)\\d+", "$1N"));
	}
}
