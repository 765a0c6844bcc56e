/*
 * Checks show on datatype values. A show expression naming e is decorated against an environment
 * built from the defs of a few declarations, and then its lifted global declarations, its forward
 * and its errors are read. The helpers build the string header's concat_string declaration, a
 * variable Expr e, and functions that show their parameter x. shown places the definitions either
 * at the top level or in a nested scope. The tests cover the text of the lifted show function,
 * that a whole program lifts it once before the first function that shows, and the two errors
 * shown can report.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.string;

import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.Main;
import static edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.AdtTrees.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import common.ConsCell;
import common.DecoratedNode;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PopenScopeEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.*;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PdatatypeDecl;
import edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PshowExpr;

import silver.core.Ppair;

import org.junit.BeforeClass;
import org.junit.Test;

public class ShowTest {
	/**
	 * Attribute indices from the host language's Init, for Expr nodes and for Decl nodes.
	 */
	private static final int ENV = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr;
	private static final int PP = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr;
	private static final int ERRORS = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr;
	private static final int GLOBAL_DECLS = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr;
	private static final int DECL_PP = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl;
	private static final int DECL_DEFS = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl;

	/** The show function of datatype Expr, as C. */
	private static final String SHOW_EXPR = String.join("\n",
		"static string _show_Expr(struct Expr_s adt);",
		"static string _show_Expr(struct Expr_s adt)",
		"{",
		"  if ((adt.tag) == (Expr_Const)) {",
		"    string result = str(\"Const(\");",
		"    result += show((adt.contents.Const.v));",
		"    ;",
		"    return (result) + (\")\");",
		"  }",
		"  else {",
		"    if ((adt.tag) == (Expr_Add)) {",
		"      string result = str(\"Add(\");",
		"      result += show((adt.contents.Add.l));",
		"      result += (\", \") + (show((adt.contents.Add.r)));",
		"      ;",
		"      return (result) + (\")\");",
		"    }",
		"    else {",
		"      char buffer[100];",
		"      sprintf(buffer, \"<datatype %s, tag %d>\", \"Expr\", adt.tag);",
		"      return str(buffer);",
		"    }",
		"  }",
		"}");

	@BeforeClass
	public static void init() {
		Main.init();
	}

	/** void concat_string(); the definition the string header makes. */
	private static NDecl concatString() {
		// A declaration of concat_string with an empty parameter list is enough for show to find
		// it by name.
		return new PvariableDecls(new PnilStorageClass(), new PnilAttribute(), new PbuiltinTypeExpr(new PnilQualifier(), new PvoidType()), new PconsDeclarator(new Pdeclarator(name("concat_string"), new PfunctionTypeExprWithArgs(new PbaseTypeExpr(), new PnilParameters(), false, new PnilQualifier()), new PnilAttribute(), new PnothingInitializer()), new PnilDeclarator()));
	}

	/** Expr e; */
	private static NDecl exprE() {
		return new PvariableDecls(new PnilStorageClass(), new PnilAttribute(), typedef("Expr"), new PconsDeclarator(new Pdeclarator(name("e"), new PbaseTypeExpr(), new PnilAttribute(), new PnothingInitializer()), new PnilDeclarator()));
	}

	/** void f(Expr x) { body } */
	private static NDecl function(final String f, final NStmt body) {
		return new PfunctionDeclaration(new PfunctionDecl(new PnilStorageClass(), new PnilSpecialSpecifier(), new PbuiltinTypeExpr(new PnilQualifier(), new PvoidType()), new PfunctionTypeExprWithArgs(new PbaseTypeExpr(), params(param(typedef("Expr"), new PbaseTypeExpr(), "x")), false, new PnilQualifier()), name(f), new PnilAttribute(), new PnilDecl(), new PcompoundStmt(body)));
	}

	/** show(x); */
	private static NStmt showStmt(final String x) {
		return new PexprStmt(new PshowExpr(new PdeclRefExpr(name(x), LOC), LOC));
	}

	/** show(e), where the declarations are made at the top level or, when local, in a scope within it. */
	private static DecoratedNode shown(final boolean local, final NDecl... ds) {
		// Only the defs of the declarations are kept; the show expression is decorated apart from
		// the program.
		final ConsCell defs = (ConsCell) program(ds).synthesized(DECL_DEFS);
		// For a local scope, a new scope is opened over an empty environment and the defs are
		// added to it, so none of them is global. Otherwise the defs go straight into the
		// environment.
		final DecoratedNode env = local ? PaddEnv.invoke(null, defs, PopenScopeEnv.invoke(null, env(ConsCell.nil))) : env(defs);
		// inh builds an inherited-attribute array sized for Expr with only ENV set.
		return new PshowExpr(new PdeclRefExpr(name("e"), LOC), LOC).decorate(null, inh(NExpr.num_inh_attrs, ENV, env));
	}

	private static List<String> messages(final DecoratedNode e) {
		final List<String> ms = new ArrayList<>();
		// Walks the errors cons list to its nil end, taking the msg child of each error.
		for (ConsCell es = (ConsCell) e.synthesized(ERRORS); !es.nil(); es = es.tail()) ms.add(child(es.head(), silver.langutil.Perr.i_msg).toString());
		return ms;
	}

	@Test
	public void showOfADatatypeValueLiftsTheShowFunctionAndCallsIt() {
		final DecoratedNode s = shown(false, new PdatatypeDecl(exprDatatype()), concatString(), exprE());
		// globalDecls is a list of pairs of a name and a declaration; showing one Expr value lifts
		// exactly one.
		final ConsCell lifted = (ConsCell) s.synthesized(GLOBAL_DECLS);
		assertEquals(1, lifted.length());
		assertEquals("_show_Expr", child(lifted.head(), Ppair.i_fst).toString());
		assertEquals(SHOW_EXPR, show(((DecoratedNode) child(lifted.head(), Ppair.i_snd)).synthesized(DECL_PP)));
		// The forward is a plain call of the lifted function on e.
		assertEquals("_show_Expr(e)", show(s.forward().synthesized(PP)));
		// The forward itself reports no errors.
		assertEquals(Arrays.asList(), messages(s.forward()));
	}

	@Test
	public void theShowFunctionIsLiftedOnceBeforeTheFirstFunctionThatShows() {
		// f shows x twice and g once, so the show function is needed three times.
		final DecoratedNode p = program(new PdatatypeDecl(exprDatatype()), concatString(), function("f", new PseqStmt(showStmt("x"), showStmt("x"))), function("g", showStmt("x")));
		// Only the end of the printed program is compared, which skips the datatype's C. The show
		// function must appear once, after concat_string and before f, and not again before g.
		assertTrue(show(p.synthesized(DECL_PP)).endsWith("void concat_string();\n" + SHOW_EXPR + "\nvoid f(Expr x)\n{\n  show(x);\n  show(x);\n}\nvoid g(Expr x)\n{\n  show(x);\n}"));
	}

	@Test
	public void showNeedsAGlobalDatatypeAndTheStringHeader() {
		// With the datatype declared in a nested scope, show reports that it has no global
		// definition.
		assertEquals(Arrays.asList("datatype Expr does not have a (global) definition."), messages(shown(true, new PdatatypeDecl(exprDatatype()), concatString(), exprE())));
		// Without concat_string, show reports that the string header is needed.
		assertEquals(Arrays.asList("Showing values needs the string header, but concat_string is not declared."), messages(shown(false, new PdatatypeDecl(exprDatatype()), exprE())));
		assertEquals(Arrays.asList(), messages(shown(false, new PdatatypeDecl(exprDatatype()), concatString(), exprE())));
	}
}
