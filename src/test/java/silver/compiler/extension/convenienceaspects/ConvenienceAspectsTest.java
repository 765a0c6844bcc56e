/*
 * Tests two convenience-aspect helpers through small hand-built pattern trees.
 * `isWildCardMatchRule` is run on match rules whose pattern lists differ in shape and in their
 * leading pattern. `makePatternListfromListofPatterns` is checked on the nesting, order and
 * locations of the list it builds. Both are called with the global origin context `OC`.
 */
package silver.compiler.extension.convenienceaspects;

import static org.junit.Assert.*;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;

import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.Main;

import silver.compiler.definition.core.Pname;
import silver.compiler.definition.core.PstringConst;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TString_t;
import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.extension.patternmatching.NPatternList;
import silver.compiler.extension.patternmatching.PmatchRule_c;
import silver.compiler.extension.patternmatching.PpatternList_more;
import silver.compiler.extension.patternmatching.PpatternList_nil;
import silver.compiler.extension.patternmatching.PpatternList_one;
import silver.compiler.extension.patternmatching.PpatternList_snoc;
import silver.compiler.extension.patternmatching.PvarPattern;
import silver.compiler.extension.patternmatching.PwildcPattern;
import silver.compiler.extension.patternmatching.TArrow_kwd;
import silver.core.NLocation;
import silver.core.Ploc;

import org.junit.BeforeClass;
import org.junit.Test;

public class ConvenienceAspectsTest {
	private static final OriginContext OC = OriginContext.GLOBAL_CONTEXT;

	@BeforeClass
	public static void init() {
		Main.init();
	}

	private static NLocation loc(final int line) {
		// The line number fills both line fields and gives the two index values, e.g. `loc(2)` has
		// 20 and 21. Each call makes a new object, so `assertSame` can tell locations apart.
		return new Ploc(new StringCatter("A.sv"), line, 1, line, 2, line * 10, line * 10 + 1);
	}

	private static NPattern wild(final NLocation l) {
		return new PwildcPattern(new TUnderScore_t(new StringCatter("_"), l), l);
	}

	private static NPattern var(final NLocation l) {
		// The location `l` is used only as the pattern's annotation; the name itself carries none.
		return new PvarPattern(new Pname(new StringCatter("x")), l);
	}

	private static TComma_t comma() {
		return new TComma_t(new StringCatter(","), loc(1));
	}

	private static boolean rule(final NPatternList pt) {
		// Wraps the pattern list in a match rule with an arrow and a string result and returns the
		// helper's boolean.
		return PisWildCardMatchRule.invoke(OC, new PmatchRule_c(pt, new TArrow_kwd(new StringCatter("->"), loc(1)), new PstringConst(new TString_t(new StringCatter("\"r\""), loc(1)), loc(1))));
	}

	@Test
	public void wildCardMatchRuleLooksAtTheLeadingPattern() {
		final NPatternList nil = new PpatternList_nil(loc(1));
		// A single wildcard or variable, or a `more` list starting with one, counts as a wildcard
		// rule.
		assertTrue(rule(new PpatternList_one(wild(loc(1)), loc(1))));
		assertTrue(rule(new PpatternList_one(var(loc(1)), loc(1))));
		assertTrue(rule(new PpatternList_more(wild(loc(1)), comma(), nil, loc(1))));
		assertTrue(rule(new PpatternList_more(var(loc(1)), comma(), nil, loc(1))));
		// A `snoc` whose left part is a single wildcard or variable also counts.
		assertTrue(rule(new PpatternList_snoc(new PpatternList_one(wild(loc(1)), loc(1)), comma(), wild(loc(1)), loc(1))));
		assertTrue(rule(new PpatternList_snoc(new PpatternList_one(var(loc(1)), loc(1)), comma(), wild(loc(1)), loc(1))));
		// The empty list has no leading pattern and gives false.
		assertFalse(rule(nil));
		// Gives false even though the first pattern is a wildcard, because the left part of the
		// `snoc` is a `more` list rather than a single pattern.
		assertFalse(rule(new PpatternList_snoc(new PpatternList_more(wild(loc(1)), comma(), nil, loc(1)), comma(), wild(loc(1)), loc(1))));
	}

	@Test
	public void patternListFromPatternsKeepsOrderAndLocations() {
		final NLocation l1 = loc(1), l2 = loc(2), end = loc(9);
		final NPattern p1 = wild(l1), p2 = var(l2);
		// The two-element list becomes `more(p1, ",", more(p2, ",", nil))`. Each `more` node takes
		// its own pattern's location and the closing `nil` takes `end`.
		final NPatternList l = PmakePatternListfromListofPatterns.invoke(OC, new ConsCell(p1, new ConsCell(p2, ConsCell.nil)), end);
		assertTrue(l instanceof PpatternList_more);
		assertSame(p1, l.getChild(0));
		assertEquals(",", ((TComma_t) l.getChild(1)).lexeme.toString());
		assertSame(l1, l.getAnno_silver_core_location());
		final NPatternList rest = (NPatternList) l.getChild(2);
		assertTrue(rest instanceof PpatternList_more);
		assertSame(p2, rest.getChild(0));
		assertSame(l2, rest.getAnno_silver_core_location());
		final NPatternList last = (NPatternList) rest.getChild(2);
		assertTrue(last instanceof PpatternList_nil);
		assertSame(end, last.getAnno_silver_core_location());
		// An empty input yields just the `nil` list, located at `end`.
		final NPatternList empty = PmakePatternListfromListofPatterns.invoke(OC, ConsCell.nil, end);
		assertTrue(empty instanceof PpatternList_nil);
		assertSame(end, empty.getAnno_silver_core_location());
	}
}
