package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.string;

import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.Main;
import static edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.AdtTrees.*;
import static org.junit.Assert.*;

import common.ConsCell;
import common.DecoratedNode;
import common.StringCatter;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PerrorValueItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PrefIdDef;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PvalueDef;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PextType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.AdtTrees;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PadtDecl;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PadtExtType;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PadtRefIdItem;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Pconstructor;
import edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PshowErrors;

import org.junit.BeforeClass;
import org.junit.Test;

public class ShowTest {
	private static final String REF_ID = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:Color";

	@BeforeClass
	public static void init() {
		Main.init();
	}

	/** Why a Color value cannot be shown, given the definitions. */
	private static ConsCell showErrors(final ConsCell defs) {
		return PshowErrors.invoke(common.OriginContext.GLOBAL_CONTEXT, LOC, env(defs), new PextType(new PnilQualifier(), new PadtExtType(new StringCatter("Color"), new StringCatter("Color"), new StringCatter(REF_ID))));
	}

	private static String message(final Object m) {
		return child(m, silver.langutil.Perr.i_msg).toString();
	}

	@Test
	public void theShowFunctionIsNamedAfterTheDatatype() {
		assertEquals("_show_Expr", declared(exprDatatype(), "Expr", env(ConsCell.nil)).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showFnName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl).toString());
	}

	@Test
	public void aDatatypeWithoutAGlobalDefinitionCannotBeShown() {
		final ConsCell errors = showErrors(list(new PvalueDef(new StringCatter("concat_string"), new PerrorValueItem())));
		assertEquals(1, errors.length());
		assertEquals("datatype Color does not have a (global) definition.", message(errors.head()));
	}

	@Test
	public void showingNeedsTheStringHeaderAndADefinedDatatypeShowsCleanly() {
		final ConsCell noHeader = showErrors(ConsCell.nil);
		assertEquals(2, noHeader.length());
		assertEquals("Showing values needs the string header, but concat_string is not declared.", message(noHeader.head()));
		final DecoratedNode color = declared(new PadtDecl(new PnilAttribute(), name("Color"), constructors(new Pconstructor(name("Red"), params(), LOC)), LOC), "Color", env(ConsCell.nil));
		assertTrue(showErrors(list(new PvalueDef(new StringCatter("concat_string"), new PerrorValueItem()), new PrefIdDef(new StringCatter(REF_ID), new PadtRefIdItem(color)))).nil());
	}
}
