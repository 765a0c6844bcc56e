/*
 * Checks template datatype declarations. It covers the printed form of the template, the defs it
 * contributes, the redeclaration error, and how instances such as Expr<int> are declared once at
 * top level and named by their uses. The public static builders, PP and ERRORS are also imported
 * by TemplateAllocationTest. Each test builds a program tree, decorates it through AdtTrees
 * helpers, and compares printed text or synthesized lists against expected values.
 */
package edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax;

import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.Main;
import static edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.AdtTrees.*;
import static org.junit.Assert.*;

import common.ConsCell;
import common.DecoratedNode;
import common.Node;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.*;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.AdtTrees;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PadtDecl;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Pconstructor;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.NTemplateArgNames;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PconsTemplateArgName;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PconsTemplateParameter;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PnilTemplateArgName;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PnilTemplateParameter;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PtemplateTypedefTypeExpr;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PtypeTemplateArgName;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PtypeTemplateParameter;

import org.junit.BeforeClass;
import org.junit.Test;

public class TemplateDatatypeTest {
	/**
	 * Attribute indices for a host Decl's pp and errors. They are public because the allocation
	 * tests import them statically.
	 */
	public static final int PP = Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl;
	public static final int ERRORS = Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl;

	@BeforeClass
	public static void init() {
		Main.init();
	}

	/** The type n<args>. */
	public static NBaseTypeExpr instance(final String n, final NBaseTypeExpr... args) {
		NTemplateArgNames ts = new PnilTemplateArgName();
		for (int i = args.length - 1; i >= 0; i--) ts = new PconsTemplateArgName(new PtypeTemplateArgName(new PtypeName(args[i], new PbaseTypeExpr()), LOC), ts);
		return new PtemplateTypedefTypeExpr(new PnilQualifier(), name(n), ts);
	}

	/** template<a> datatype Expr { Const(a v); Add(Expr<a> *l, Expr<a> *r); }; */
	public static NDecl exprTemplate() {
		// Add's two parameters are pointers to Expr<a>, so the template refers to its own instance
		// inside its constructors.
		return new PtemplateDatatypeDecl(new PconsTemplateParameter(new PtypeTemplateParameter(name("a")), new PnilTemplateParameter()), new PadtDecl(new PnilAttribute(), name("Expr"), constructors(
			new Pconstructor(name("Const"), params(param(typedef("a"), new PbaseTypeExpr(), "v")), LOC),
			new Pconstructor(name("Add"), params(param(instance("Expr", typedef("a")), pointer(), "l"), param(instance("Expr", typedef("a")), pointer(), "r")), LOC)), LOC));
	}

	/** ty *x; */
	public static NStmt pointerVariable(final NBaseTypeExpr ty, final String x) {
		// The declarator is a pointer with no initializer. Only the base type varies between uses.
		return new PdeclStmt(new PvariableDecls(new PnilStorageClass(), new PnilAttribute(), ty, new PconsDeclarator(new Pdeclarator(name(x), pointer(), new PnilAttribute(), new PnothingInitializer()), new PnilDeclarator())));
	}

	/** int n() { s } */
	public static NDecl function(final String n, final NStmt s) {
		// A function returning int, with no parameters and s as its whole body.
		return new PfunctionDeclaration(new PfunctionDecl(new PnilStorageClass(), new PnilSpecialSpecifier(), intType(), new PfunctionTypeExprWithArgs(new PbaseTypeExpr(), new PnilParameters(), false, new PnilQualifier()), name(n), new PnilAttribute(), new PnilDecl(), new PcompoundStmt(s)));
	}

	/**
	 * Reads the message child of an err node as text.
	 */
	public static String message(final Object m) {
		return child(m, silver.langutil.Perr.i_msg).toString();
	}

	@Test
	public void aTemplateDatatypeDeclaresItsTagsAndTemplateConstructorsAndMayNotBeDeclaredTwice() {
		final DecoratedNode expr = declaration(program(exprTemplate()), 0);
		// The template prints as an enum of one tag per constructor, then one template function
		// per constructor. Each function sets result.tag and assigns every parameter into
		// result.contents.<Constructor>.
		assertEquals("enum Expr_tag {\n  Expr_Const,\n  Expr_Add\n};\n"
			+ "template<a>\nExpr<a> Const(a v)\n{\n  Expr<a> result;\n  result.tag = Expr_Const;\n  result.contents.Const.v = v;\n  ;\n  return result;\n}\n"
			+ "template<a>\nExpr<a> Add(Expr<a> *l, Expr<a> *r)\n{\n  Expr<a> result;\n  result.tag = Expr_Add;\n  result.contents.Add.l = l;\n  result.contents.Add.r = r;\n  ;\n  return result;\n}", show(expr.synthesized(PP)));
		String defs = "";
		for (ConsCell ds = (ConsCell) expr.synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl); !ds.nil(); ds = ds.tail()) {
			// replaceAll with a greedy ".*:" strips everything up to the last colon of the
			// production name. The first child of each def is appended after it, so each def reads
			// like "templateDef Expr; ".
			defs += ((Node) ds.head()).getName().replaceAll(".*:", "") + " " + child(ds.head(), 0) + "; ";
		}
		// Def order: the datatype template first, then the tag values in constructor order, then
		// one template per constructor.
		assertEquals("templateDef Expr; valueDef Expr_Const; valueDef Expr_Add; templateDef Const; templateDef Add; ", defs);
		assertTrue(((ConsCell) expr.synthesized(ERRORS)).nil());
		// Declaring the same template twice puts exactly one error on the second declaration.
		final ConsCell again = (ConsCell) declaration(program(exprTemplate(), exprTemplate()), 1).synthesized(ERRORS);
		assertEquals(1, again.length());
		assertEquals("Redeclaration of template Expr", message(again.head()));
	}

	@Test
	public void usingAnInstanceDeclaresItOnceAtTheTopLevelAndTheTypeNamesIt() {
		// int f() { Expr<int> *x; Expr<int> *y; }  int g() { Expr<int> *z; }  int h() { Nope<int> *w; }
		final DecoratedNode program = program(exprTemplate(), function("f", new PseqStmt(pointerVariable(instance("Expr", intType()), "x"), pointerVariable(instance("Expr", intType()), "y"))), function("g", pointerVariable(instance("Expr", intType()), "z")),
			function("h", pointerVariable(instance("Nope", intType()), "w")));
		// Only the undeclared Nope is reported. The three Expr<int> uses add no errors.
		assertEquals("Undeclared template Nope\n", messages(program.synthesized(ERRORS)));
		final DecoratedNode f = declaration(program, 1);
		// The Expr<int> instance struct and typedef appear once, just before f, the first function
		// that uses the instance, although f uses it twice.
		assertEquals("typedef struct _template_Expr_int_s _template_Expr_int;\n"
			+ "struct _template_Expr_int_s {\n  enum Expr_tag tag;\n  union _template_Expr_int_contents {\n    struct _template_Expr_int_Const_s {\n      int v;\n    } Const;\n"
			+ "    struct _template_Expr_int_Add_s {\n      _template_Expr_int *l;\n      _template_Expr_int *r;\n    } Add;\n  } contents;\n};\n"
			+ "int f()\n{\n  _template_Expr_int *x;\n  _template_Expr_int *y;\n}", show(f.synthesized(PP)));
		// g uses the same instance but its printout has no second instance declaration.
		assertEquals("int g()\n{\n  _template_Expr_int *z;\n}", show(declaration(program, 2).synthesized(PP)));
		final DecoratedNode body = f.childDecorated(PfunctionDeclaration.i_f).childDecorated(PfunctionDecl.i_body).childDecorated(PcompoundStmt.i_s);
		// f's body lifts exactly one global declaration for its two uses. It is a pair of the
		// instance name and the instance declaration node.
		final ConsCell lifted = (ConsCell) body.synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
		assertEquals(1, lifted.length());
		assertEquals("_template_Expr_int", child(lifted.head(), silver.core.Ppair.i_fst).toString());
		assertTrue(((DecoratedNode) child(lifted.head(), silver.core.Ppair.i_snd)).getNode() instanceof PtemplateDatatypeInstDecl);
		// x's type expression forwards to a plain typedef name, while its typerep is the
		// underlying struct.
		final DecoratedNode x = body.childDecorated(PseqStmt.i_h).childDecorated(PdeclStmt.i_d).childDecorated(PvariableDecls.i_ty);
		assertEquals("_template_Expr_int", show(x.forward().synthesized(Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr)));
		assertEquals("struct _template_Expr_int_s", PshowType.invoke(null, x.synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr)).toString());
	}

	private static NBaseTypeExpr charType() {
		return new PbuiltinTypeExpr(new PnilQualifier(), new PsignedType(new PcharType()));
	}

	@Test
	public void anInstanceNamedOutsideAFunctionBodyIsDeclaredOnceBeforeItsFirstUse() {
		// template<k, v> datatype Pair { MkPair(k fst, v snd); Only(k fst); None(); };
		final NDecl pairTemplate = new PtemplateDatatypeDecl(new PconsTemplateParameter(new PtypeTemplateParameter(name("k")), new PconsTemplateParameter(new PtypeTemplateParameter(name("v")), new PnilTemplateParameter())), new PadtDecl(new PnilAttribute(), name("Pair"), constructors(
			new Pconstructor(name("MkPair"), params(param(typedef("k"), new PbaseTypeExpr(), "fst"), param(typedef("v"), new PbaseTypeExpr(), "snd")), LOC),
			new Pconstructor(name("Only"), params(param(typedef("k"), new PbaseTypeExpr(), "fst")), LOC), new Pconstructor(name("None"), params(), LOC)), LOC));
		// Builds a function declarator with one parameter named p, a pointer to the given base
		// type. It is used both in variable declarations and in a typedef.
		final java.util.function.BiFunction<String, NBaseTypeExpr, NDeclarator> function = (f, p) -> new Pdeclarator(name(f), new PfunctionTypeExprWithArgs(new PbaseTypeExpr(), params(param(p, pointer(), "p")), false, new PnilQualifier()), new PnilAttribute(), new PnothingInitializer());
		// int proto(Pair<int, int> *p), mk(Pair<int, int> *p);  int use(Pair<int, int> *pp, Pair<int, int> *qq) { Pair<int, int> *z; }  typedef Pair<char, char> PC, PF(Pair<char, char> *p);  Pair<char, char> *gz;  Pair<char, char> *gy;  int later(Pair<char, char> *a) { Pair<int, int> *b; }
		final DecoratedNode program = program(pairTemplate,
			new PvariableDecls(new PnilStorageClass(), new PnilAttribute(), intType(), new PconsDeclarator(function.apply("proto", instance("Pair", intType(), intType())), new PconsDeclarator(function.apply("mk", instance("Pair", intType(), intType())), new PnilDeclarator()))),
			AdtTrees.function(intType(), new PbaseTypeExpr(), "use", params(param(instance("Pair", intType(), intType()), pointer(), "pp"), param(instance("Pair", intType(), intType()), pointer(), "qq")), pointerVariable(instance("Pair", intType(), intType()), "z")),
			new PtypedefDecls(new PnilAttribute(), instance("Pair", charType(), charType()), new PconsDeclarator(new Pdeclarator(name("PC"), new PbaseTypeExpr(), new PnilAttribute(), new PnothingInitializer()), new PconsDeclarator(function.apply("PF", instance("Pair", charType(), charType())), new PnilDeclarator()))),
			variable(instance("Pair", charType(), charType()), pointer(), "gz", null), variable(instance("Pair", charType(), charType()), pointer(), "gy", null),
			AdtTrees.function(intType(), new PbaseTypeExpr(), "later", params(param(instance("Pair", charType(), charType()), pointer(), "a")), pointerVariable(instance("Pair", intType(), intType()), "b")));
		// Expected text for Pair<t, t>, where t is substituted into every field and struct name.
		// None has no fields, so its struct body is a blank line.
		final java.util.function.Function<String, String> instanceDecl = t -> "typedef struct _template_Pair_" + t + "_" + t + "_s _template_Pair_" + t + "_" + t + ";\n"
			+ "struct _template_Pair_" + t + "_" + t + "_s {\n  enum Pair_tag tag;\n  union _template_Pair_" + t + "_" + t + "_contents {\n"
			+ "    struct _template_Pair_" + t + "_" + t + "_MkPair_s {\n      " + t + " fst;\n      " + t + " snd;\n    } MkPair;\n"
			+ "    struct _template_Pair_" + t + "_" + t + "_Only_s {\n      " + t + " fst;\n    } Only;\n"
			+ "    struct _template_Pair_" + t + "_" + t + "_None_s {\n\n    } None;\n  } contents;\n};\n";
		// Each instance is declared once, just before the first top-level declaration that names
		// it. For Pair<int,int> that is the proto/mk prototype line, even though the name is in a
		// declarator outside any body. For Pair<char,char> it is the typedef. Later uses,
		// including both inside "later", declare nothing again. The text compared is the pp of the
		// program's declarations after the template itself, taken from the tail child of the first
		// cons.
		assertEquals(instanceDecl.apply("int") + "int proto(_template_Pair_int_int *p), mk(_template_Pair_int_int *p);\nint use(_template_Pair_int_int *pp, _template_Pair_int_int *qq)\n{\n  _template_Pair_int_int *z;\n}\n"
			+ instanceDecl.apply("char") + "typedef _template_Pair_char_char PC, PF(_template_Pair_char_char *p);\n_template_Pair_char_char *gz;\n_template_Pair_char_char *gy;\n"
			+ "int later(_template_Pair_char_char *a)\n{\n  _template_Pair_int_int *b;\n}",
			show(program.childDecorated(Pdecls.i_ds).childDecorated(PconsDecl.i_t).synthesized(Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls)));
	}
}
