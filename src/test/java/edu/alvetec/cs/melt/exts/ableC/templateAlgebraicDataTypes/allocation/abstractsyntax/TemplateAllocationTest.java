/*
 * Checks the template datatype allocation declaration, which names a template datatype, an
 * allocator and a prefix. It binds prefixed templates such as mk_Const, and a call of one, like
 * mk_Const<int>(1), forwards to code that allocates the instance with the allocator. Programs are
 * assembled and decorated with static helpers from AdtTrees and TemplateDatatypeTest, and the
 * tests read results such as errors, printed code and defs from the decorated trees. The second
 * test shows that a missing or wrongly typed allocator is reported while the prefixed names are
 * still bound.
 */
package edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.allocation.abstractsyntax;

import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.Main;
import static edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.AdtTrees.*;
import static edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax.TemplateDatatypeTest.*;
import static org.junit.Assert.*;

import common.ConsCell;
import common.DecoratedNode;
import common.StringCatter;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.*;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PconsTemplateArgName;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PerrorTemplateItem;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PnilTemplateArgName;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PtemplateDef;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PtemplateDirectCallExpr;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PtypeTemplateArgName;

import org.junit.BeforeClass;
import org.junit.Test;

public class TemplateAllocationTest {
	@BeforeClass
	public static void init() {
		Main.init();
	}

	/** void *malloc(int n) { } */
	private static NDecl malloc() {
		return new PfunctionDeclaration(new PfunctionDecl(new PnilStorageClass(), new PnilSpecialSpecifier(), new PbuiltinTypeExpr(new PnilQualifier(), new PvoidType()), new PfunctionTypeExprWithArgs(pointer(), params(param(intType(), new PbaseTypeExpr(), "n")), false, new PnilQualifier()), name("malloc"), new PnilAttribute(), new PnilDecl(), new PcompoundStmt(new PnullStmt())));
	}

	/** mk_Const<int>(1); */
	private static NStmt allocateConst() {
		// The template call has one type argument, int, and one argument, the integer constant 1
		// with no suffix.
		return new PexprStmt(new PtemplateDirectCallExpr(name("mk_Const"), new PconsTemplateArgName(new PtypeTemplateArgName(new PtypeName(intType(), new PbaseTypeExpr()), LOC), new PnilTemplateArgName()), new PconsExpr(new PrealConstant(new PintegerConstant(new StringCatter("1"), false, new PnoIntSuffix(), LOC), LOC), new PnilExpr()), LOC));
	}

	@Test
	public void aCallOfATemplateAllocatorAllocatesTheInstanceWithTheAllocator() {
		// allocate datatype Expr with malloc, prefix mk_;  int f() { mk_Const<int>(1); }
		final DecoratedNode program = program(exprTemplate(), malloc(), new PtemplateAllocateDecl(name("Expr"), name("malloc"), name("mk_")), function("f", allocateConst()));
		// The program as a whole must produce no errors before its parts are inspected.
		assertTrue(((ConsCell) program.synthesized(ERRORS)).nil());
		// Declaration 3 is taken as f, which is the fourth declaration passed to program.
		final DecoratedNode f = declaration(program, 3);
		// Walks from f down to the expression of the single statement in its body, which is the
		// mk_Const<int>(1) call.
		final DecoratedNode call = f.childDecorated(PfunctionDeclaration.i_f).childDecorated(PfunctionDecl.i_body).childDecorated(PcompoundStmt.i_s).childDecorated(PexprStmt.i_e);
		// The allocation node is reached only after two forwarding steps from the call.
		final DecoratedNode allocation = call.forward().forward();
		assertTrue(allocation.getNode() instanceof PtemplateAllocateConstructorInstCallExpr);
		// The result variable's name is read from a local of the allocation node rather than
		// hard-coded. Every "R" in the expected text is then replaced by it. No other capital R
		// occurs in that text, so only the placeholders change.
		final Object result = allocation.localAsIs(edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.allocation.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_Allocate_sv_134_2_resultName__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateConstructorInstCallExpr);
		// The forwarded code is a statement expression. It mallocs sizeof the instance, stores the
		// constructed Const value through the pointer, and yields the pointer.
		assertEquals(("({\n  _template_Expr_int *R = malloc(sizeof(_template_Expr_int));\n  *(R) = _template_Const_int(1);\n  R;\n})").replace("R", result.toString()), show(allocation.forward().synthesized(Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)));
		assertEquals("struct _template_Expr_int_s*", PshowType.invoke(null, call.synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).toString());
		assertTrue(((ConsCell) call.synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).nil());
		// f's printout starts with the lifted Expr<int> instance, then the Const<int> template
		// instance, and only then f, in which the call appears as _template_mk_Const_int(1).
		assertEquals("typedef struct _template_Expr_int_s _template_Expr_int;\n"
			+ "struct _template_Expr_int_s {\n  enum Expr_tag tag;\n  union _template_Expr_int_contents {\n    struct _template_Expr_int_Const_s {\n      int v;\n    } Const;\n"
			+ "    struct _template_Expr_int_Add_s {\n      _template_Expr_int *l;\n      _template_Expr_int *r;\n    } Add;\n  } contents;\n};\n"
			+ "_template_Expr_int _template_Const_int(int v)\n{\n  _template_Expr_int result;\n  result.tag = Expr_Const;\n  result.contents.Const.v = v;\n  ;\n  return result;\n}\n"
			+ "int f()\n{\n  _template_mk_Const_int(1);\n}", show(f.synthesized(PP)));
	}

	@Test
	public void anUndeclaredOrMistypedAllocatorIsReportedAndItsNamesAreBoundToErrorTemplates() {
		// Declares malloc as a plain int variable, so the allocator exists but has the wrong type.
		final NDecl intMalloc = new PvariableDecls(new PnilStorageClass(), new PnilAttribute(), intType(), new PconsDeclarator(new Pdeclarator(name("malloc"), new PbaseTypeExpr(), new PnilAttribute(), new PnothingInitializer()), new PnilDeclarator()));
		// Here no malloc is declared at all. Declaration 1 is the allocate declaration itself.
		final DecoratedNode undeclared = declaration(program(exprTemplate(), new PtemplateAllocateDecl(name("Expr"), name("malloc"), name("mk_")), function("f", allocateConst())), 1);
		final DecoratedNode mistyped = declaration(program(exprTemplate(), intMalloc, new PtemplateAllocateDecl(name("Expr"), name("malloc"), name("mk_"))), 2);
		assertEquals("Undeclared allocator malloc", message(((ConsCell) undeclared.synthesized(ERRORS)).head()));
		assertEquals("Allocator malloc must have type void*(int), but has type int", message(((ConsCell) mistyped.synthesized(ERRORS)).head()));
		// The defs of the failed allocate declaration: the first two entries are template defs
		// whose items are error items, and the second one is named mk_Add. The prefixed names are
		// therefore bound even though the allocator is missing.
		final ConsCell defs = (ConsCell) undeclared.synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		assertEquals("mk_Add", child(defs.tail().head(), PtemplateDef.i_name).toString());
		assertTrue(child(defs.head(), PtemplateDef.i_item) instanceof PerrorTemplateItem);
		assertTrue(child(defs.tail().head(), PtemplateDef.i_item) instanceof PerrorTemplateItem);
	}
}
