/*
 * Exercises the host C abstract syntax end to end, using trees built with the AdtTrees helpers.
 * The tests check statement typing before and after a declaration and the error messages collected
 * on declarations. They also check scoping in compound statements and the pretty-printed C text.
 * Each test decorates a tree and reads synthesized attributes through slot indices from Init.
 * Main.init must run before any test, because those slots and equations are set up there.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import static edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.AdtTrees.*;
import static org.junit.Assert.*;

import common.ConsCell;
import common.DecoratedNode;
import common.StringCatter;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PdeclaredValueItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PscopeEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PvalueDef;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.Main;

import org.junit.BeforeClass;
import org.junit.Test;

public class HostTest {
	/**
	 * Slot index of the type attribute on expressions, passed to synthesized().
	 */
	private static final int TYPEREP = Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr;
	/**
	 * Slot index of the error-message attribute on declarations.
	 */
	private static final int DECL_ERRORS = Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl;

	@BeforeClass
	public static void init() {
		Main.init();
	}

	/**
	 * Takes a decorated expression statement, decorates its expression child, reads its type and
	 * renders it with showType.
	 */
	private static String typeOf(final DecoratedNode exprStmt) {
		return PshowType.invoke(null, exprStmt.childDecorated(PexprStmt.i_e).synthesized(TYPEREP)).toString();
	}

	@Test
	public void aDeclaredVariableIsTypedInTheStatementsAfterItAndNotBefore() {
		// int f(int a) { x; int *x; x; a; (1) + (x); sizeof(int); }
		final DecoratedNode body = body(program(function(intType(), new PbaseTypeExpr(), "f", params(param(intType(), new PbaseTypeExpr(), "a")),
			seq(new PexprStmt(ref("x")), new PdeclStmt(variable(intType(), pointer(), "x", null)), new PexprStmt(ref("x")), new PexprStmt(ref("a")),
				new PexprStmt(new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PaddExpr(lit(1), ref("x"), LOC)), new PexprStmt(new PsizeofExpr(new PtypeNameExpr(new PtypeName(intType(), new PbaseTypeExpr())), LOC))))), 0);
		// x is used before its declaration, so it has no type yet and shows as the error type.
		assertEquals("<error>", typeOf(body.childDecorated(PseqStmt.i_h)));
		// Skips the first x and the declaration; the seq nesting puts each statement in i_h and
		// the rest in i_t.
		final DecoratedNode after = body.childDecorated(PseqStmt.i_t).childDecorated(PseqStmt.i_t);
		assertEquals("int*", typeOf(after.childDecorated(PseqStmt.i_h)));
		final DecoratedNode rest = after.childDecorated(PseqStmt.i_t);
		// The parameter a keeps its declared int type.
		assertEquals("int", typeOf(rest.childDecorated(PseqStmt.i_h)));
		// Adding an int and an int pointer yields the pointer type in this checker.
		assertEquals("int*", typeOf(rest.childDecorated(PseqStmt.i_t).childDecorated(PseqStmt.i_h)));
		// The final statement is the last tail itself, not another seq. sizeof gives unsigned
		// long.
		assertEquals("unsigned long", typeOf(rest.childDecorated(PseqStmt.i_t).childDecorated(PseqStmt.i_t)));
	}

	@Test
	public void undeclaredNamesAndCallsWithWrongArgumentsAreReported() {
		// int g(int a) { ; }  int f() { int *p; y; g(); g(1, 2); g(p); h(1); g(1); }
		final DecoratedNode p = program(function(intType(), new PbaseTypeExpr(), "g", params(param(intType(), new PbaseTypeExpr(), "a")), new PnullStmt()),
			function(intType(), new PbaseTypeExpr(), "f", params(), seq(new PdeclStmt(variable(intType(), pointer(), "p", null)), new PexprStmt(ref("y")),
				new PexprStmt(call("g")), new PexprStmt(call("g", lit(1), lit(2))), new PexprStmt(call("g", ref("p"))), new PexprStmt(call("h", lit(1))), new PexprStmt(call("g", lit(1))))));
		// Messages come in statement order, one per line. The call g(1) is correct and adds
		// nothing, and p's declaration adds no error.
		assertEquals("Undeclared value y\nToo few arguments to g\nToo many arguments to g\nArgument 1 of g expected int, but got int*\nUndeclared function h\n", messages(p.synthesized(DECL_ERRORS)));
	}

	@Test
	public void aLaterDeclaratorSeesAnEarlierOneAndErrorsInArraySizesAreReported() {
		// int g(int b[z]) { int n = 1, m = n; int a[y]; }
		final NDecl twoDeclarators = new PvariableDecls(new PnilStorageClass(), new PnilAttribute(), intType(), new PconsDeclarator(new Pdeclarator(name("n"), new PbaseTypeExpr(), new PnilAttribute(), new PjustInitializer(new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PexprInitializer(lit(1), LOC))),
			new PconsDeclarator(new Pdeclarator(name("m"), new PbaseTypeExpr(), new PnilAttribute(), new PjustInitializer(new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PexprInitializer(ref("n"), LOC))), new PnilDeclarator())));
		// m's initializer reads n from the same declaration. Only z and y, which are never
		// declared, are reported.
		final DecoratedNode p = program(function(intType(), new PbaseTypeExpr(), "g", params(param(intType(), array(ref("z")), "b")), seq(new PdeclStmt(twoDeclarators), new PdeclStmt(variable(intType(), array(ref("y")), "a", null)))));
		assertEquals("Undeclared value z\nUndeclared value y\n", messages(p.synthesized(DECL_ERRORS)));
	}

	/**
	 * An array declarator whose size is the given expression, so an undeclared name in the size
	 * reaches the error list.
	 */
	private static NTypeModifierExpr array(final NExpr size) {
		return new ParrayTypeExprWithExpr(new PbaseTypeExpr(), new PnilQualifier(), new PnormalArraySize(), size);
	}

	@Test
	public void aChildWithoutAnEquationSeesItsParentsEnvironmentAndAnExplicitEquationIsKept() {
		// { (x); } in an environment where x is an int
		final DecoratedNode env = env(list(new PvalueDef(new StringCatter("x"), new PdeclaredValueItem(new PbuiltinType(new PnilQualifier(), new PsignedType(new PintType()))))));
		// Only the compound statement gets an environment. Its inner statement has no explicit
		// equation of its own.
		final DecoratedNode block = new PcompoundStmt(new PexprStmt(new PparenExpr(ref("x"), LOC))).decorate(null, inh(NStmt.num_inh_attrs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt, env));
		final DecoratedNode inner = block.childDecorated(PcompoundStmt.i_s);
		// The inner statement sees a new scope rather than the raw environment, and that scope's
		// outer child is the environment given above.
		final DecoratedNode scope = (DecoratedNode) inner.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
		assertTrue(scope.getNode() instanceof PscopeEnv);
		assertSame(env.getNode(), scope.getNode().getChild(PscopeEnv.i_outer));
		// Looking x up through that scope still finds the int from the outer environment.
		assertEquals("int", PshowType.invoke(null, inner.childDecorated(PexprStmt.i_e).childDecorated(PparenExpr.i_e).synthesized(TYPEREP)).toString());
	}

	@Test
	public void declarationsStatementsAndExpressionsPrintAsC() {
		// static inline int f(int a, int *q) { const int x = a; if ((x) == (1)) return x; else return *q; }
		final NDecl f = new PfunctionDeclaration(new PfunctionDecl(new PconsStorageClass(new PstaticStorageClass(), new PnilStorageClass()), new PconsSpecialSpecifier(new PinlineQualifier(), new PnilSpecialSpecifier()), intType(),
			new PfunctionTypeExprWithArgs(new PbaseTypeExpr(), params(param(intType(), new PbaseTypeExpr(), "a"), param(intType(), pointer(), "q")), false, new PnilQualifier()), name("f"), new PnilAttribute(), new PnilDecl(),
			new PcompoundStmt(seq(new PdeclStmt(variable(new PbuiltinTypeExpr(new PconsQualifier(new PconstQualifier(), new PnilQualifier()), new PsignedType(new PintType())), new PbaseTypeExpr(), "x", ref("a"))),
				new PifStmt(new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PequalsExpr(ref("x"), lit(1), LOC), new PreturnStmt(new PjustExpr(ref("x"))), new PreturnStmt(new PjustExpr(new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PdereferenceExpr(ref("q"), LOC))))))));
		// Expected output uses two-space indentation inside the body and braces on their own
		// lines. Each operand of == and * is parenthesised when printed.
		assertEquals("static inline int f(int a, int *q)\n{\n  const int x = a;\n  if ((x) == (1)) return x;\n  else return *(q);\n}", show(declaration(program(f), 0).synthesized(Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl)));
	}
}
