/*
 * Checks the antiquote nodes. Each prints as "$Kind{expr}", and each concrete antiquote production
 * builds the matching abstract antiquote node. The ast helper demands the ast attribute and checks
 * three things: the exact class, the very same location object, and the printed text.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.silverconstruction;

import static org.junit.Assert.*;

import common.Node;
import common.StringCatter;

import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.Main;

import silver.compiler.definition.core.PstringConst;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.core.TString_t;
import silver.core.Alocation;
import silver.core.NLocation;
import silver.core.Ploc;
import silver.langutil.pp.Pshow;

import org.junit.BeforeClass;
import org.junit.Test;

public class AntiquotesTest {
	/**
	 * One location object, so that ast can assert by identity that the abstract node keeps the
	 * parse tree's location.
	 */
	private static final NLocation LOC = new Ploc(new StringCatter("Q.sv"), 5, 9, 5, 30, 70, 91);
	/**
	 * The Pattern pp index is also used for pattern-list antiquotes, which these tests print as
	 * Patterns.
	 */
	private static final int PATTERN = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern;
	private static final int EXPR_CLAUSE = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClause;
	private static final int STMT_CLAUSE = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause;

	@BeforeClass
	public static void init() {
		Main.init();
	}

	/**
	 * The token text is used verbatim. "\"p\"" prints with its quotes and "ps" prints bare, so the
	 * text is never checked to be a valid string literal.
	 */
	private static PstringConst e(final String s) {
		return new PstringConst(new TString_t(new StringCatter(s), LOC), LOC);
	}

	private static String pp(final Node n, final int pp) {
		return Pshow.invoke(null, 80, n.decorate(null, null).synthesized(pp)).toString();
	}

	@Test
	public void antiquotesPrintAroundTheirExpression() {
		assertEquals("$Pattern{\"p\"}", pp(new PantiquotePattern(e("\"p\""), LOC), PATTERN));
		assertEquals("$PatternList{ps}", pp(new PantiquotePatternList(e("ps"), LOC), PATTERN));
		// The constructor-list antiquote is printed with the datatype package's Constructor pp
		// index, not a pattern-matching one.
		assertEquals("$ConstructorList{cs}", pp(new PantiquoteConstructorList(e("cs"), LOC), edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor));
		assertEquals("$ExprClauses{es}", pp(new PantiquoteExprClauses(e("es"), LOC), EXPR_CLAUSE));
		assertEquals("$StmtClauses{ss}", pp(new PantiquoteStmtClauses(e("ss"), LOC), STMT_CLAUSE));
	}

	/**
	 * Uses assertSame on getClass rather than instanceof, so a subclass of the expected node
	 * fails. The location check is also by identity, so a copied but equal location would fail
	 * too.
	 */
	private static void ast(final Node parse, final int ast, final Class<?> cls, final int pp, final String text) {
		final Node a = (Node) parse.decorate(null, null).synthesized(ast);
		assertSame(cls, a.getClass());
		assertSame(LOC, ((Alocation) a).getAnno_silver_core_location());
		assertEquals(text, pp(a, pp));
	}

	@Test
	public void antiquoteParseTreesGiveTheirAntiquote() {
		final int stmt = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_StmtClause_c;
		final int expr = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_ExprClause_c;
		final int pattern = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Pattern_c;
		final TLCurly_t l = new TLCurly_t(new StringCatter("{"), LOC);
		final TRCurly_t r = new TRCurly_t(new StringCatter("}"), LOC);
		// The same l and r brace tokens are shared by all four trees. Each tree is given its own
		// inner expression so the printed text shows which one came through.
		ast(new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_21_0(new TAntiquoteStmtClauses_t(new StringCatter("$StmtClauses"), LOC), l, e("a"), r, LOC), stmt, PantiquoteStmtClauses.class, STMT_CLAUSE, "$StmtClauses{a}");
		ast(new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0(new TAntiquoteExprClauses_t(new StringCatter("$ExprClauses"), LOC), l, e("b"), r, LOC), expr, PantiquoteExprClauses.class, EXPR_CLAUSE, "$ExprClauses{b}");
		// Two different productions, sv_31_0 and sv_34_0, both give PantiquotePatternList under
		// the Pattern_c ast attribute.
		ast(new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_31_0(new TAntiquotePatternList_t(new StringCatter("$PatternList"), LOC), l, e("c"), r, LOC), pattern, PantiquotePatternList.class, PATTERN, "$PatternList{c}");
		ast(new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_34_0(new TAntiquotePatternList_t(new StringCatter("$PatternList"), LOC), l, e("d"), r, LOC), pattern, PantiquotePatternList.class, PATTERN, "$PatternList{d}");
	}
}
