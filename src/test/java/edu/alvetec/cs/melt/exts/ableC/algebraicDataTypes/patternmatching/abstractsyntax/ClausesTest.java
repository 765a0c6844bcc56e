/*
 * Tests the pattern-matching clause nodes on their own, with no datatype declared. Clauses and a
 * match statement are printed, and a clause whose pattern count differs from its number of
 * expected types is checked for its error. The errors helper feeds expectedTypes as a list of
 * error types of a chosen length, so only the count decides the result.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax;

import static org.junit.Assert.*;

import common.ConsCell;
import common.Lazy;
import common.Node;
import common.StringCatter;
import common.Util;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclRefExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnullStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.Main;

import silver.core.NLocation;
import silver.core.Ploc;
import silver.langutil.Perr;
import silver.langutil.pp.Pshow;

import org.junit.BeforeClass;
import org.junit.Test;

public class ClausesTest {
	/**
	 * One shared location, so a test can check that an error carries the clause's own location
	 * object.
	 */
	private static final NLocation LOC = new Ploc(new StringCatter("M.xc"), 4, 2, 4, 20, 30, 48);

	@BeforeClass
	public static void init() {
		Main.init();
	}

	private static String show(final Node n, final int pp) {
		// Decorates the node with no parent or inherited attributes, then lays out the chosen
		// document at a width of 80.
		return Pshow.invoke(null, 80, n.decorate(null, null).synthesized(pp)).toString();
	}

	private static PdeclRefExpr ref(final String n) {
		return new PdeclRefExpr(new Pname(new StringCatter(n), LOC), LOC);
	}

	private static NPatternList patterns(final String... names) {
		NPatternList ps = new PnilPattern();
		// Builds the list from the last name back, so it keeps argument order; "_" becomes a
		// wildcard and any other name a name pattern. For example, ("_", "x") gives cons(wildcard,
		// cons(x, nil)).
		for (int i = names.length - 1; i >= 0; i--) ps = new PconsPattern(names[i].equals("_") ? new PpatternWildcard(LOC) : new PpatternName(new Pname(new StringCatter(names[i]), LOC), LOC), ps);
		return ps;
	}

	@Test
	public void clausesAndMatchPrint() {
		final NStmtClause first = new PstmtClause(patterns("_", "x"), new PnullStmt(), LOC);
		assertEquals("_,x-> {\n  ;\n}", show(first, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause));
		assertEquals("x-> \n  y\n;", show(new PexprClause(patterns("x"), ref("y"), LOC), Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClause));
		// A failure clause prints nothing, so the clause list at the end of a match adds no text.
		assertEquals("", show(new PfailureExprClause(LOC), Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClauses));
		final NStmtClauses clauses = new PconsStmtClause(first, new PconsStmtClause(new PstmtClause(patterns("y"), new PnullStmt(), LOC), new PfailureStmtClause(LOC), LOC), LOC);
		// Two scrutinees, a and b, which print as (a,b).
		final Node match = new PmatchStmt(new PconsExpr(ref("a"), new PconsExpr(ref("b"), new PnilExpr())), clauses);
		assertEquals("match (a,b)\n{\n  _,x-> {\n    ;\n  }\n  y-> {\n    ;\n  }\n}", show(match, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
	}

	/**
	 * Builds a list of expected error types of length expected and decorates the clause with only
	 * the expectedTypes attribute set. The copy into ts is needed because the lambda can only
	 * capture a variable that is not reassigned.
	 */
	private static ConsCell errors(final Node clause, final int expectedTypes, final int errors, final int expected) {
		ConsCell types = ConsCell.nil;
		for (int i = 0; i < expected; i++) types = new ConsCell(new PerrorType(), types);
		final ConsCell ts = types;
		return (ConsCell) clause.decorate(null, Util.populateInh(clause.getNumberOfInhAttrs(), new int[] {expectedTypes}, new Lazy[] {context -> ts})).synthesized(errors);
	}

	@Test
	public void clausesReportAWrongPatternCount() {
		final Node s = new PstmtClause(patterns("_", "_"), new PnullStmt(), LOC);
		final int sIn = Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedTypes__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause;
		final int sOut = Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause;
		// Two patterns against one expected type give a single error at the clause's location.
		final ConsCell bad = errors(s, sIn, sOut, 1);
		assertEquals(1, bad.length());
		assertSame(LOC, ((Perr) bad.head()).getChild(Perr.i_loc));
		assertEquals("This clause has 2 patterns, but 1 were expected.", ((Perr) bad.head()).getChild(Perr.i_msg).toString());
		// Two patterns against two expected types give no error.
		assertTrue(errors(s, sIn, sOut, 2).nil());
		// An expression clause whose body is the integer constant 0.
		final Node e = new PexprClause(patterns("_"), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PintegerConstant(new StringCatter("0"), false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoIntSuffix(), LOC), LOC), LOC);
		final int eIn = Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedTypes__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClause;
		final int eOut = Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClause;
		// One pattern against three expected types; the count in the message comes from the length
		// of the list passed in.
		assertEquals("This clause has 1 patterns, but 3 were expected.", ((Perr) errors(e, eIn, eOut, 3).head()).getChild(Perr.i_msg).toString());
		assertTrue(errors(e, eIn, eOut, 1).nil());
	}
}
