/*
 * Tests the allocate declaration, which binds each constructor of a declared datatype, under a
 * given prefix, to a value item that builds the value in memory from a named allocator. The first
 * four tests decorate a lone allocateDecl against a hand-made environment, then read its defs, a
 * value item's call handler and its local errors. The last two tests build whole programs with
 * AdtTrees.program and check the forwarded expressions and the collected error messages in order.
 * Main.init runs once before any tree is decorated.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.allocation.abstractsyntax;

import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.Main;
import static edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.AdtTrees.*;
import static org.junit.Assert.*;

import common.ConsCell;
import common.DecoratedNode;
import common.Node;
import common.NodeFactory;
import common.StringCatter;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PerrorValueItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PrefIdDef;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PvalueDef;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.*;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.AdtTrees;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PadtRefIdItem;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PdatatypeDecl;

import org.junit.BeforeClass;
import org.junit.Test;

public class AllocationTest {
	/**
	 * env is inherited on Decl and defs is synthesized on it; the handler is a value item's
	 * function for turning a call into an expression.
	 */
	private static final int ENV = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl;
	private static final int DEFS = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl;
	private static final int HANDLER = edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_directCallHandler__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem;

	@BeforeClass
	public static void init() {
		Main.init();
	}

	/** The environment after datatype Expr and, when given, a declaration of the allocator. */
	private static DecoratedNode env(final boolean withMalloc) {
		// The datatype is decorated under an empty environment with given name "Expr", so its
		// ref-id item can be placed in the environment the allocate declaration sees.
		final DecoratedNode adt = declared(exprDatatype(), "Expr", AdtTrees.env(ConsCell.nil));
		final Object expr = new PrefIdDef(new StringCatter("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:Expr"), new PadtRefIdItem(adt));
		// malloc is bound only to an error item. The allocating items in the first test show that
		// having a value definition is enough, and removing it gives error items instead.
		return AdtTrees.env(withMalloc ? list(expr, new PvalueDef(new StringCatter("malloc"), new PerrorValueItem())) : list(expr));
	}

	private static DecoratedNode allocate(final String adt, final DecoratedNode env) {
		// An allocate declaration with allocator malloc and prefix alloc_, with only its env
		// supplied.
		return new PallocateDecl(name(adt), name("malloc"), name("alloc_")).decorate(null, inh(NDecl.num_inh_attrs, ENV, env));
	}

	@Test
	public void allocatorDefsBindPrefixedConstructorNamesToAllocatingItems() {
		final ConsCell defs = (ConsCell) allocate("Expr", env(true)).synthesized(DEFS);
		// There is one definition per constructor, in declaration order, named prefix plus
		// constructor: "alloc_" + "Const" gives "alloc_Const", followed by "alloc_Add".
		assertEquals(2, defs.length());
		assertEquals("alloc_Const", child(defs.head(), PvalueDef.i_name).toString());
		assertEquals("alloc_Add", child(defs.tail().head(), PvalueDef.i_name).toString());
		final Object item = child(defs.head(), PvalueDef.i_item);
		assertTrue(item instanceof PallocateConstructorValueItem);
		// The item records the datatype, allocator and constructor names; child 0 of a Pname is
		// its text.
		assertEquals("Expr", child(child(item, PallocateConstructorValueItem.i_adtName), 0).toString());
		assertEquals("malloc", child(child(item, PallocateConstructorValueItem.i_allocatorName), 0).toString());
		assertEquals("Const", child(child(item, PallocateConstructorValueItem.i_constructorName), 0).toString());
	}

	@Test
	public void aCallOfTheBoundNamePrintsAsThatCall() {
		final DecoratedNode env = env(true);
		final Object item = child(((ConsCell) allocate("Expr", env).synthesized(DEFS)).head(), PvalueDef.i_item);
		final NExpr one = new PrealConstant(new PintegerConstant(new StringCatter("1"), false, new PnoIntSuffix(), LOC), LOC);
		// The handler is a NodeFactory that is invoked with the called name, the argument list and
		// a location, and returns the call expression.
		final NExpr call = (NExpr) ((NodeFactory<?>) ((Node) item).decorate(null, null).synthesized(HANDLER)).invoke(null, new Object[] {name("alloc_Const"), new PconsExpr(one, new PnilExpr()), LOC}, null);
		assertTrue(call instanceof PallocateConstructorCallExpr);
		final DecoratedNode d = call.decorate(null, inh(NExpr.num_inh_attrs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr, env));
		// Decorated with just the environment, the call pretty-prints as the source call wrapped
		// in parentheses.
		assertEquals("(alloc_Const(1))", show(d.synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)));
	}

	@Test
	public void anUndeclaredAllocatorBindsTheSameNamesToErrorItems() {
		// Without a malloc definition the same two names are still bound, but each is bound to an
		// error item.
		final ConsCell defs = (ConsCell) allocate("Expr", env(false)).synthesized(DEFS);
		assertEquals(2, defs.length());
		assertEquals("alloc_Add", child(defs.tail().head(), PvalueDef.i_name).toString());
		assertTrue(child(defs.head(), PvalueDef.i_item) instanceof PerrorValueItem);
		assertTrue(child(defs.tail().head(), PvalueDef.i_item) instanceof PerrorValueItem);
	}

	@Test
	public void anUndeclaredDatatypeBindsNothingAndIsReported() {
		// "Tree" is not in the environment, so no names are bound and exactly one error sits in
		// the declaration's local errors.
		final DecoratedNode decl = allocate("Tree", env(true));
		assertTrue(((ConsCell) decl.synthesized(DEFS)).nil());
		final ConsCell errors = (ConsCell) decl.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_Allocate_sv_29_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateDecl);
		assertEquals(1, errors.length());
		assertEquals("Undeclared datatype Tree", child(errors.head(), silver.langutil.Perr.i_msg).toString());
	}
	private static final int DECL_ERRORS = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl;
	private static final int EXPR_PP = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr;

	/** void *name(int n); */
	private static NDecl allocator(final String name) {
		// Declares a function of type void*(int n), the shape the allocate declaration requires of
		// its allocator.
		return new PvariableDecls(new PnilStorageClass(), new PnilAttribute(), new PbuiltinTypeExpr(new PnilQualifier(), new PvoidType()), new PconsDeclarator(new Pdeclarator(name(name),
			new PfunctionTypeExprWithArgs(pointer(), params(param(intType(), new PbaseTypeExpr(), "n")), false, new PnilQualifier()), new PnilAttribute(), new PnothingInitializer()), new PnilDeclarator()));
	}

	@Test
	public void anAllocatorCallAllocatesTheConstructedValueOrCarriesTheArgumentErrors() {
		// datatype Expr {...}; void *malloc(int n); allocate Expr with malloc, prefix mk_;  int f() { mk_Const(1); mk_Const(1, 2); Expr *x; mk_Const(x); }
		final DecoratedNode p = program(new PdatatypeDecl(exprDatatype()), allocator("malloc"), new PallocateDecl(name("Expr"), name("malloc"), name("mk_")),
			function(intType(), new PbaseTypeExpr(), "f", params(), seq(new PexprStmt(call("mk_Const", lit(1))), new PexprStmt(call("mk_Const", lit(1), lit(2))), new PdeclStmt(variable(typedef("Expr"), pointer(), "x", null)), new PexprStmt(call("mk_Const", ref("x"))))));
		final DecoratedNode body = body(p, 3);
		// The first statement's call forwards to the allocating call expression, and forwarding
		// that once more gives the expression that is printed.
		final DecoratedNode good = body.childDecorated(PseqStmt.i_h).childDecorated(PexprStmt.i_e).forward();
		assertTrue(good.getNode() instanceof PallocateConstructorCallExpr);
		// A temporary named result_ followed by digits, back-referenced as \1, gets
		// malloc(sizeof(Expr)), is assigned Const(1) through a dereference and is the block's
		// value; the digits are matched rather than fixed.
		assertTrue(show(good.forward().synthesized(EXPR_PP)).matches("\\(\\{\n  Expr \\*(result_\\d+) = malloc\\(sizeof\\(Expr\\)\\);\n  \\*\\(\\1\\) = Const\\(1\\);\n  \\1;\n\\}\\)"));
		// mk_Const(1, 2) takes two forwards before it reaches PerrorExpr.
		final DecoratedNode twoArgs = body.childDecorated(PseqStmt.i_t).childDecorated(PseqStmt.i_h).childDecorated(PexprStmt.i_e).forward().forward();
		assertTrue(twoArgs.getNode() instanceof PerrorExpr);
		// Only two messages are expected, in statement order: one for the two-argument call and
		// one for the call passing Expr* where int is expected. The first call reports nothing.
		assertEquals("Too many arguments to mk_Const\nArgument 1 of mk_Const expected int, but got struct Expr_s*\n", messages(p.synthesized(DECL_ERRORS)));
	}

	@Test
	public void anAllocateDeclarationNeedsADeclaredAllocatorOfTheAllocatorType() {
		// Three allocate declarations in one program: one naming the undeclared nope, one naming x
		// of type int, and one naming a properly typed malloc. Only the first two report, in
		// declaration order.
		assertEquals("Undeclared allocator nope\nAllocator x must have type void*(int), but has type int\n", messages(program(new PdatatypeDecl(exprDatatype()), new PallocateDecl(name("Expr"), name("nope"), name("mk_")),
			variable(intType(), new PbaseTypeExpr(), "x", null), new PallocateDecl(name("Expr"), name("x"), name("mk_")), allocator("malloc"), new PallocateDecl(name("Expr"), name("malloc"), name("mk_"))).synthesized(DECL_ERRORS)));
	}
}
