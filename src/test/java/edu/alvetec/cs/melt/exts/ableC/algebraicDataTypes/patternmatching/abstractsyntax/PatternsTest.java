/*
 * Checks how abstract pattern trees print and which errors two of them report. show decorates a
 * tree with no parent and no inherited attributes, demands the pretty-print attribute whose index
 * is passed in, and renders it at width 80. structErrors and pointerErrors decorate instead with
 * exactly one inherited attribute filled in and read back the errors list. Main.init runs once
 * before any test in the class.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax;

import static org.junit.Assert.*;

import common.ConsCell;
import common.Lazy;
import common.Node;
import common.StringCatter;
import common.Util;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbuiltinType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclRefExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PintType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpointerType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PsignedType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.Main;

import silver.core.NLocation;
import silver.core.Ploc;
import silver.langutil.Perr;
import silver.langutil.pp.Pshow;

import org.junit.BeforeClass;
import org.junit.Test;

public class PatternsTest {
	/**
	 * LOC and AT are distinct location objects. AT is put only on the node expected to carry an
	 * error, so assertSame can tell that node apart from its parent.
	 */
	private static final NLocation LOC = new Ploc(new StringCatter("P.xc"), 1, 7, 1, 9, 6, 8);
	private static final NLocation AT = new Ploc(new StringCatter("P.xc"), 2, 3, 2, 4, 12, 13);

	@BeforeClass
	public static void init() {
		Main.init();
	}

	/**
	 * Null inherited attributes mean only attributes that need no inherited value can be demanded
	 * here. The int is an attribute index from Init, which selects the nonterminal's pp attribute.
	 */
	private static String show(final Node n, final int pp) {
		return Pshow.invoke(null, 80, n.decorate(null, null).synthesized(pp)).toString();
	}

	/**
	 * Every name built here shares LOC, so locations never distinguish names.
	 */
	private static Pname name(final String n) {
		return new Pname(new StringCatter(n), LOC);
	}

	@Test
	public void abstractPatternsPrint() {
		// Arguments form a cons list ending in nil, and they print comma-separated with no spaces.
		// A wildcard prints as "_".
		final NPattern c = new PconstructorPattern(name("C"), new PconsPattern(new PpatternWildcard(LOC), new PconsPattern(new PpatternName(name("x"), LOC), new PnilPattern())), LOC);
		assertEquals("C(_,x)", show(c, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern));
		assertEquals("C()", show(new PconstructorPattern(name("C"), new PnilPattern(), LOC), Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern));
		// The same c tree is reused under a pointer pattern and printed again, here as the right
		// side of "@".
		assertEquals("y @ &C(_,x)", show(new PpatternBoth(new PpatternName(name("y"), LOC), new PpatternPointer(c, LOC), LOC), Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern));
		final NStructPatternList fields = new PconsStructPattern(new PnamedStructPattern(name("f"), new PpatternWhen(new PdeclRefExpr(name("ok"), LOC), LOC), LOC), new PnilStructPattern());
		assertEquals("{.f = when (ok)}", show(new PstructPattern(fields, LOC), Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern));
		// A positional struct pattern prints as its inner pattern alone, so it is shown through
		// the StructPattern pp index rather than the Pattern one.
		assertEquals("&_", show(new PpositionalStructPattern(new PpatternPointer(new PpatternWildcard(LOC), LOC), LOC), Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPattern));
	}

	/**
	 * Always builds two positional wildcard patterns, with only the second at AT, and reports the
	 * errors they give for the field names passed in.
	 */
	private static ConsCell structErrors(final String... fields) {
		ConsCell given = ConsCell.nil;
		// Prepending from the last element keeps the input order, so ("a", "b") becomes a :: b ::
		// nil.
		for (int i = fields.length - 1; i >= 0; i--) given = new ConsCell(new StringCatter(fields[i]), given);
		final ConsCell names = given;
		final NStructPatternList ps = new PconsStructPattern(new PpositionalStructPattern(new PpatternWildcard(LOC), LOC), new PconsStructPattern(new PpositionalStructPattern(new PpatternWildcard(LOC), AT), new PnilStructPattern()));
		// populateInh fills one inherited slot, givenFieldNames, with a lazy value that returns
		// names, and leaves every other inherited attribute unset.
		return (ConsCell) ps.decorate(null, Util.populateInh(NStructPatternList.num_inh_attrs, new int[] {Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_givenFieldNames__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPatternList}, new Lazy[] {context -> names})).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPatternList);
	}

	@Test
	public void positionalStructPatternsPastTheFieldsAreErrors() {
		// With only field "a", the second positional pattern has no field to match, so exactly one
		// error appears, located at that pattern's AT.
		final ConsCell errors = structErrors("a");
		assertEquals(1, errors.length());
		final Perr e = (Perr) errors.head();
		assertSame(AT, e.getChild(Perr.i_loc));
		assertEquals("Too many positional field patterns", e.getChild(Perr.i_msg).toString());
		assertTrue(structErrors("a", "b").nil());
		// With no fields, both positional patterns are past the end, which gives two errors.
		assertEquals(2, structErrors().length());
	}

	private static ConsCell pointerErrors(final Node expected) {
		// The wildcard sits at AT and the pointer at LOC, so the assertions below can check which
		// node the mismatch is reported on.
		final NPattern p = new PpatternPointer(new PpatternWildcard(AT), LOC);
		return (ConsCell) p.decorate(null, Util.populateInh(NPattern.num_inh_attrs, new int[] {Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedType__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern}, new Lazy[] {context -> expected})).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern);
	}

	@Test
	public void pointerPatternsMatchOnlyPointers() {
		// A signed int expected type gives one error, located at AT (the inner pattern) and not at
		// the pointer's own LOC, with the type printed as "int".
		final ConsCell errors = pointerErrors(new PbuiltinType(new PnilQualifier(), new PsignedType(new PintType())));
		assertEquals(1, errors.length());
		final Perr e = (Perr) errors.head();
		assertSame(AT, e.getChild(Perr.i_loc));
		assertEquals("Pointer pattern expected to match pointer type (got int)", e.getChild(Perr.i_msg).toString());
		// A pointer-to-int expected type yields no errors, and so does an error type at 90.
		assertTrue(pointerErrors(new PpointerType(new PnilQualifier(), new PbuiltinType(new PnilQualifier(), new PsignedType(new PintType())))).nil());
		assertTrue(pointerErrors(new PerrorType()).nil());
	}
}
