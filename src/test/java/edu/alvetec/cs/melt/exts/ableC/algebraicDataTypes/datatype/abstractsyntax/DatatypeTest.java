package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax;

import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.Main;
import static edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.AdtTrees.*;
import static org.junit.Assert.*;

import common.ConsCell;
import common.DecoratedNode;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PenumItem;

import org.junit.BeforeClass;
import org.junit.Test;

public class DatatypeTest {
	private static final int PP = Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor;
	private static final int ENUM_ITEM_NAME = Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_enumItemName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructor;

	@BeforeClass
	public static void init() {
		Main.init();
	}

	@Test
	public void eachConstructorPrintsAndGivesItsEntryAndEnumItem() {
		final DecoratedNode adt = declared(exprDatatype(), "Expr", env(ConsCell.nil));
		final DecoratedNode cs = adt.childDecorated(PadtDecl.i_cs);
		final DecoratedNode cnst = cs.childDecorated(PconsConstructor.i_c), add = cs.childDecorated(PconsConstructor.i_cl).childDecorated(PconsConstructor.i_c);
		assertEquals("Const(int v);", show(cnst.synthesized(PP)));
		assertEquals("Add(Expr *l, Expr *r);", show(add.synthesized(PP)));
		assertEquals("Expr_Const", cnst.localAsIs(ENUM_ITEM_NAME).toString());
		assertEquals("Expr_Add", child(child(add.synthesized(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_enumItem__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor), PenumItem.i_name), 0).toString());
		final ConsCell entries = (ConsCell) adt.synthesized(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
		assertEquals(2, entries.length());
		assertEquals("Const", child(entries.head(), 0).toString());
		assertEquals("Add", child(entries.tail().head(), 0).toString());
		assertSame(add.childDecorated(Pconstructor.i_ps), child(entries.tail().head(), 1));
	}

	@Test
	public void constructorsSeeTheGivenNameForEnumItemsAndTheDeclaredNameForTypes() {
		final DecoratedNode adt = declared(exprDatatype(), "List", env(ConsCell.nil));
		final DecoratedNode add = adt.childDecorated(PadtDecl.i_cs).childDecorated(PconsConstructor.i_cl).childDecorated(PconsConstructor.i_c);
		assertEquals("List_Add", add.localAsIs(ENUM_ITEM_NAME).toString());
		assertEquals("Expr", add.inherited(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDeclName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor).toString());
		assertEquals("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:Expr", adt.synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_refId__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl).toString());
		assertTrue(((ConsCell) declared(new PadtDecl(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute(), name("Empty"), constructors(), LOC), "Empty", env(ConsCell.nil)).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl)).nil());
	}
}
