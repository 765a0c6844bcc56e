/*
 * Checks the attributes of a datatype declaration by building the two-constructor datatype Expr,
 * decorating it, and reading its synthesized, inherited and local attributes through their indices
 * in Init. The tree builders and helpers come from the static import of AdtTrees. Main.init runs
 * once before any tree is decorated. The tests move from one declaration's constructors, to the
 * printed C and environment of a whole program, to redeclaration errors across scopes.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax;

import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.Main;
import static edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.AdtTrees.*;
import static org.junit.Assert.*;

import common.ConsCell;
import common.DecoratedNode;
import common.Node;
import common.StringCatter;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupRefId;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustInitializer;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PshowType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvariableDecls;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PenumItem;

import org.junit.BeforeClass;
import org.junit.Test;

public class DatatypeTest {
	/**
	 * Index of the pretty-print attribute on Constructor; the document read through it is turned
	 * into text by show.
	 */
	private static final int PP = Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor;
	/**
	 * Index of a local attribute of the constructor production, so it is read with localAsIs
	 * rather than synthesized.
	 */
	private static final int ENUM_ITEM_NAME = Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_enumItemName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructor;

	@BeforeClass
	public static void init() {
		Main.init();
	}

	@Test
	public void eachConstructorPrintsAndGivesItsEntryAndEnumItem() {
		// The name given here is the one enum item names are built from; the next test passes a
		// different name to tell it apart from the declared one.
		final DecoratedNode adt = declared(exprDatatype(), "Expr", env(ConsCell.nil));
		final DecoratedNode cs = adt.childDecorated(PadtDecl.i_cs);
		// The constructor list is a cons list: i_c is its head and i_cl the rest, so Add, the
		// second constructor, is the head of the tail.
		final DecoratedNode cnst = cs.childDecorated(PconsConstructor.i_c), add = cs.childDecorated(PconsConstructor.i_cl).childDecorated(PconsConstructor.i_c);
		assertEquals("Const(int v);", show(cnst.synthesized(PP)));
		assertEquals("Add(Expr *l, Expr *r);", show(add.synthesized(PP)));
		// An enum item name is the given name, an underscore and the constructor name: "Expr" and
		// "Const" give "Expr_Const".
		assertEquals("Expr_Const", cnst.localAsIs(ENUM_ITEM_NAME).toString());
		// The same rule, read from the synthesized enum item instead: its name child, then that
		// name's child 0 holds the text.
		assertEquals("Expr_Add", child(child(add.synthesized(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_enumItem__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor), PenumItem.i_name), 0).toString());
		// Each entry of the constructors attribute keeps the constructor's name as child 0 and its
		// parameters as child 1, in declaration order.
		final ConsCell entries = (ConsCell) adt.synthesized(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
		assertEquals(2, entries.length());
		assertEquals("Const", child(entries.head(), 0).toString());
		assertEquals("Add", child(entries.tail().head(), 0).toString());
		// The entry holds the same decorated parameters node as the constructor, not an equal one.
		assertSame(add.childDecorated(Pconstructor.i_ps), child(entries.tail().head(), 1));
	}

	@Test
	public void constructorsSeeTheGivenNameForEnumItemsAndTheDeclaredNameForTypes() {
		// Given "List" while the datatype is declared as Expr, so the name used for each piece can
		// be told apart.
		final DecoratedNode adt = declared(exprDatatype(), "List", env(ConsCell.nil));
		final DecoratedNode add = adt.childDecorated(PadtDecl.i_cs).childDecorated(PconsConstructor.i_cl).childDecorated(PconsConstructor.i_c);
		assertEquals("List_Add", add.localAsIs(ENUM_ITEM_NAME).toString());
		// adtDeclName and the refId below still come from the declared name Expr; only enum items
		// take the given "List", as "List_Add".
		assertEquals("Expr", add.inherited(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDeclName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor).toString());
		assertEquals("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:Expr", adt.synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_refId__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl).toString());
		// A datatype with no constructors yields an empty constructors list.
		assertTrue(((ConsCell) declared(new PadtDecl(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute(), name("Empty"), constructors(), LOC), "Empty", env(ConsCell.nil)).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl)).nil());
	}
	/**
	 * Taken from the host language's Init, not this extension's, because errors on Decl belong to
	 * the host.
	 */
	private static final int DECL_ERRORS = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl;

	@Test
	public void aDatatypeDeclarationPrintsItsCAndDefinesItsTypeRefIdAndConstructorFunctions() {
		// datatype Expr { Const(int v); Add(Expr *l, Expr *r); };  Expr e = Const(1);
		final DecoratedNode p = program(new PdatatypeDecl(exprDatatype()), variable(typedef("Expr"), new PbaseTypeExpr(), "e", call("Const", lit(1))));
		// messages joins all error messages, so an empty string means the program has none.
		assertEquals("", messages(p.synthesized(DECL_ERRORS)));
		// The expected C is a typedef, an enum with one tag per constructor in declaration order,
		// and a struct holding the tag and a union of one struct per constructor. One static
		// inline function per constructor follows, which sets the tag and copies each argument
		// into its union member.
		assertEquals("typedef struct Expr_s Expr;\nenum Expr_tag {\n  Expr_Const,\n  Expr_Add\n};\nstruct Expr_s {\n  enum Expr_tag tag;\n  union Expr_contents {\n    struct Expr_Const_s {\n      int v;\n    } Const;\n    struct Expr_Add_s {\n      Expr *l;\n      Expr *r;\n    } Add;\n  } contents;\n};\n"
			+ "static inline Expr Const(int v)\n{\n  Expr result;\n  result.tag = Expr_Const;\n  result.contents.Const.v = v;\n  ;\n  return result;\n}\n"
			+ "static inline Expr Add(Expr *l, Expr *r)\n{\n  Expr result;\n  result.tag = Expr_Add;\n  result.contents.Add.l = l;\n  result.contents.Add.r = r;\n  ;\n  return result;\n}", show(declaration(p, 0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl)));
		// The environment the second declaration inherits already holds what the first one
		// defined.
		final DecoratedNode after = (DecoratedNode) declaration(p, 1).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		// Looking up the refId returns a list of items. Its head is decorated with no inherited
		// attributes so that its constructors can be read.
		final ConsCell item = PlookupRefId.invoke(null, new StringCatter("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:Expr"), after);
		assertEquals(2, ((ConsCell) ((Node) item.head()).decorate(null, null).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem)).length());
		// Walks from the declaration to its first declarator, that declarator's initializer and
		// the expression inside it, which is the call Const(1).
		final DecoratedNode init = declaration(p, 1).childDecorated(PvariableDecls.i_dcls).childDecorated(PconsDeclarator.i_h).childDecorated(Pdeclarator.i_initializer).childDecorated(PjustInitializer.i_i).childDecorated(0);
		// The call's type prints as the struct, because Expr is a typedef of struct Expr_s.
		assertEquals("struct Expr_s", PshowType.invoke(null, init.synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).toString());
	}

	@Test
	public void aConstructorNamedAsAValueOfTheSameScopeIsARedeclaration() {
		// int Const;  datatype Expr {...};  and the same datatype in a function body, and datatype Other { Const2(int v); }
		assertEquals("Redeclaration of Const\n", messages(program(variable(intType(), new PbaseTypeExpr(), "Const", null), new PdatatypeDecl(exprDatatype())).synthesized(DECL_ERRORS)));
		// Declared inside a function body, the datatype is in an inner scope, so its Const does
		// not clash with the global variable.
		assertEquals("", messages(program(variable(intType(), new PbaseTypeExpr(), "Const", null), function(intType(), new PbaseTypeExpr(), "f", params(), new PdeclStmt(new PdatatypeDecl(exprDatatype())))).synthesized(DECL_ERRORS)));
		// Const2 matches neither constructor name, so there is nothing to redeclare.
		assertEquals("", messages(program(variable(intType(), new PbaseTypeExpr(), "Const2", null), new PdatatypeDecl(exprDatatype())).synthesized(DECL_ERRORS)));
	}
}
