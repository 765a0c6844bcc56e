/*
 * Checks that C concrete-syntax productions build the expected abstract trees and hand on their
 * children's attribute values. Each test builds a small concrete node from terminals that all
 * carry the location L. It then decorates that node with no parent, either with no inherited
 * attributes through ast or with only a given type through modifier. Synthesized attributes are
 * read by the integer indexes kept in the static fields. assertSame is used where a production
 * must pass a child's value on as the same object, and class or instanceof checks are used where
 * it builds a new abstract node.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import static org.junit.Assert.*;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.StringCatter;
import common.Util;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.*;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.Main;

import org.junit.BeforeClass;
import org.junit.Test;

import silver.core.NLocation;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;

public class ConcreteSyntaxTest {
	/**
	 * The single location given to every terminal and production, so tests can check with
	 * assertSame that the abstract nodes carry it through unchanged.
	 */
	private static NLocation L;
	/**
	 * Attribute indexes for demanding values from decorated nodes; each one names the attribute
	 * and the nonterminal it is declared on.
	 */
	private static final int AST_SL = Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringLiteral_c;
	private static final int AST_C = Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c;
	private static final int AST_PM = Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c;
	private static final int PARAMS = Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c;
	private static final int GIVEN = Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c;
	private static final int TQ = Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c;
	private static final int AST_E = Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignExpr_c;

	@BeforeClass
	public static void init() {
		// Runs once before every test, ahead of any decoration.
		Main.init();
		L = new Ploc(new StringCatter("t.c"), 1, 4, 1, 9, 3, 8);
	}

	/**
	 * Wraps plain text in the string type that terminals and names take.
	 */
	private static StringCatter s(final String t) {
		return new StringCatter(t);
	}

	/**
	 * No parent and no inherited attributes are supplied, so only values that need no inherited
	 * input can be read through this helper; the givenType test shows what happens when one does.
	 */
	private static Object ast(final Node n, final int attr) {
		return n.decorate(null, null).synthesized(attr);
	}

	/**
	 * A qualifier list holding just const; array checks expect it to turn into a list headed by
	 * PconstQualifier.
	 */
	private static NTypeQualifierList_c constQ() {
		return new PconstTypeQualifierList_c(new TConst_t(s("const"), L), L);
	}

	/**
	 * An assignment expression that wraps only the unsigned decimal constant 3u; the array tests
	 * use it as a size.
	 */
	private static NAssignExpr_c three() {
		return new PconstantAssignExpr_c(new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0(new TDecConstantU_t(s("3u"), L), L), L);
	}

	private static NIdentifier_c id(final String n) {
		return new Pidentifier_c(new TIdentifier_t(s(n), L), L);
	}

	/** Decorates a postfix modifier as a declarator does, giving it the type it modifies. */
	private static DecoratedNode modifier(final NPostfixModifier_c m, final NTypeModifierExpr given) {
		// Fills only the GIVEN slot of an inherited-attribute array of the nonterminal's full
		// size. The lambda ignores its context and returns the caller's object, so the element of
		// the resulting tree can be checked with assertSame.
		return m.decorate(null, Util.populateInh(NPostfixModifier_c.num_inh_attrs, new int[] {GIVEN}, new Lazy[] {c -> given}));
	}

	@Test
	public void stringLiteralsGiveTheirTokensTextAndStringConstantHandsItOn() {
		// The token text goes through unchanged, with its quotes and any u8 prefix.
		assertEquals("\"hi\"", ast(new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0(new TStringConstant_t(s("\"hi\""), L), L), AST_SL).toString());
		assertEquals("u8\"hi\"", ast(new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_569_0(new TStringConstantU8_t(s("u8\"hi\""), L), L), AST_SL).toString());
		// A StringConstant production wrapping a plain string-literal production whose text holds
		// an escape sequence.
		final DecoratedNode sc = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0(new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0(new TStringConstant_t(s("\"a\\n\""), L), L), L).decorate(null, null);
		// The wrapper's value must be the very object its child produced, not a rebuilt one.
		assertSame(sc.childDecorated(0).synthesized(AST_SL), sc.synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringConstant_c));
		assertEquals("\"a\\n\"", sc.synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringConstant_c).toString());
	}

	/** The numeric constant inside a realConstant expression, both at the production's location. */
	private static Node numeric(final Node constant, final Class<?> kind) {
		// Both the realConstant wrapper and the numeric node inside it must carry L. The exact
		// class of the inner node is checked before it is returned for further checks.
		final PrealConstant e = (PrealConstant) ast(constant, AST_C);
		assertSame(L, e.getAnno_silver_core_location());
		final Node n = (Node) e.getChild(PrealConstant.i_c);
		assertEquals(kind, n.getClass());
		assertSame(L, ((silver.core.Alocation) n).getAnno_silver_core_location());
		return n;
	}

	@Test
	public void integerConstantsGiveDecimalOrHexNodesWithSignednessAndNoSuffix() {
		final Node dec = numeric(new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0(new TDecConstantU_t(s("42u"), L), L), PintegerConstant.class);
		final Node hex = numeric(new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0(new THexConstant_t(s("0x1F"), L), L), PhexIntegerConstant.class);
		final Node hexU = numeric(new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0(new THexConstantU_t(s("0x1Fu"), L), L), PhexIntegerConstant.class);
		// The num child keeps the whole token text, including any suffix letter, for example "42u"
		// and "0x1Fu".
		assertEquals("42u", dec.getChild(PintegerConstant.i_num).toString());
		assertEquals("0x1F", hex.getChild(PhexIntegerConstant.i_num).toString());
		assertEquals("0x1Fu", hexU.getChild(PhexIntegerConstant.i_num).toString());
		// The unsigned flag follows the token kind: the U terminals give true and the plain hex
		// terminal gives false.
		assertEquals(true, dec.getChild(PintegerConstant.i_unsigned));
		assertEquals(false, hex.getChild(PhexIntegerConstant.i_unsigned));
		assertEquals(true, hexU.getChild(PhexIntegerConstant.i_unsigned));
		// The suffix is read from all three nodes with PintegerConstant's child index.
		for (final Node n : new Node[] {dec, hex, hexU}) assertTrue(n.getChild(PintegerConstant.i_suffix) instanceof PnoIntSuffix);
		// Expected type names, in the order dec, hex, hexU: the unsigned flag alone picks between
		// int and unsigned int.
		final String[] types = {"unsigned int", "int", "unsigned int"};
		// Each numeric node is decorated on its own, and its typerep is passed to showType to get
		// the printed type name.
		for (int i = 0; i < types.length; i++) assertEquals(types[i], PshowType.invoke(null, new Node[] {dec, hex, hexU}[i].decorate(null, null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_NumericConstant)).toString());
	}

	@Test
	public void floatConstantsGiveFloatOrHexFloatNodesWithTheirSuffix() {
		// A float token ending in f gives PfloatFloatSuffix, while the hex float "0x1p3" with no
		// suffix gives PdoubleFloatSuffix.
		final Node f = numeric(new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0(new TFloatConstantFloat_t(s("1.5f"), L), L), PfloatConstant.class);
		final Node hf = numeric(new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0(new THexFloatConstant_t(s("0x1p3"), L), L), PhexFloatConstant.class);
		assertEquals("1.5f", f.getChild(PfloatConstant.i_num).toString());
		assertTrue(f.getChild(PfloatConstant.i_suffix) instanceof PfloatFloatSuffix);
		assertEquals("0x1p3", hf.getChild(PhexFloatConstant.i_num).toString());
		assertTrue(hf.getChild(PhexFloatConstant.i_suffix) instanceof PdoubleFloatSuffix);
	}

	@Test
	public void charConstantsGiveCharacterNodesWithTheirPrefix() {
		// A plain character token gives PnoCharPrefix and an L-prefixed one gives
		// PwcharCharPrefix; the num child keeps the full text, prefix and quotes included.
		final PcharacterConstant c = (PcharacterConstant) ast(new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0(new TCharConstant_t(s("'a'"), L), L), AST_C);
		final PcharacterConstant w = (PcharacterConstant) ast(new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0(new TCharConstantL_t(s("L'a'"), L), L), AST_C);
		assertEquals("'a'", c.getChild(PcharacterConstant.i_num).toString());
		assertTrue(c.getChild(PcharacterConstant.i_c) instanceof PnoCharPrefix);
		assertSame(L, c.getAnno_silver_core_location());
		assertEquals("L'a'", w.getChild(PcharacterConstant.i_num).toString());
		assertTrue(w.getChild(PcharacterConstant.i_c) instanceof PwcharCharPrefix);
		assertSame(L, w.getAnno_silver_core_location());
	}
	/** Checks an array modifier's tree: the given type, then the qualifiers of child q or none, the size kind and, if any, child e's expression. */
	private static void array(final NPostfixModifier_c m, final int q, final Class<?> size, final int e) {
		// A fresh object, so assertSame on the element proves the modifier wraps the given type
		// itself.
		final NTypeModifierExpr given = new PbaseTypeExpr();
		final DecoratedNode d = modifier(m, given);
		final Node t = (Node) d.synthesized(AST_PM);
		// A negative e means the modifier has no size expression, which selects the
		// without-expression class.
		assertEquals(e < 0 ? ParrayTypeExprWithoutExpr.class : ParrayTypeExprWithExpr.class, t.getClass());
		// Element, qualifiers and size kind are read with ParrayTypeExprWithExpr's child indexes
		// for both classes.
		assertSame(given, t.getChild(ParrayTypeExprWithExpr.i_element));
		final Object qs = t.getChild(ParrayTypeExprWithExpr.i_indexQualifiers);
		if (q < 0) assertTrue(qs instanceof PnilQualifier);
		else {
			// The qualifiers must be the same object the qualifier child at position q
			// synthesized.
			assertSame(d.childDecorated(q).synthesized(TQ), qs);
			assertTrue(((Node) qs).getChild(PconsQualifier.i_h) instanceof PconstQualifier);
		}
		assertEquals(size, t.getChild(ParrayTypeExprWithExpr.i_sizeModifier).getClass());
		if (e >= 0) assertSame(d.childDecorated(e).synthesized(AST_E), t.getChild(ParrayTypeExprWithExpr.i_size));
		// Array modifiers declare no parameter names, unlike the function modifier further down.
		assertTrue(d.synthesized(PARAMS) instanceof Pnothing);
	}

	/**
	 * Bracket and static terminals at L for building array modifiers.
	 */
	private static TLBracket_t lb() { return new TLBracket_t(s("["), L); }
	private static TRBracket_t rb() { return new TRBracket_t(s("]"), L); }
	private static TStatic_t st() { return new TStatic_t(s("static"), L); }

	@Test
	public void arrayModifiersWithASizeWrapTheGivenTypeWithQualifiersSizeKindAndSize() {
		// Positions count the children: in [const 3] the qualifiers are child 1 and the size is
		// child 2. A leading static shifts them to 2 and 3, and [static 3] has no qualifiers (-1)
		// with its size at 2.
		array(new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0(lb(), constQ(), three(), rb(), L), 1, PnormalArraySize.class, 2);
		array(new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0(lb(), constQ(), three(), rb(), L), 1, PnormalArraySize.class, 2);
		array(new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0(lb(), st(), constQ(), three(), rb(), L), 2, PstaticArraySize.class, 3);
		array(new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0(lb(), st(), three(), rb(), L), -1, PstaticArraySize.class, 2);
		// In [const static 3] the qualifiers stay at child 1, but the size moves to child 3
		// because static comes between them.
		array(new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0(lb(), constQ(), st(), three(), rb(), L), 1, PstaticArraySize.class, 3);
	}

	@Test
	public void arrayModifiersWithoutASizeWrapTheGivenTypeWithQualifiersAndSizeKind() {
		final TStar_t star = new TStar_t(s("*"), L);
		// [const] gives a normal size with no expression, while [const *] and [*] give
		// PstarArraySize.
		array(new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0(lb(), constQ(), rb(), L), 1, PnormalArraySize.class, -1);
		array(new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0(lb(), constQ(), star, rb(), L), 1, PstarArraySize.class, -1);
		array(new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0(lb(), star, rb(), L), -1, PstarArraySize.class, -1);
	}

	@Test
	public void anArrayModifierGivenNoTypeFailsOnlyWhenItsElementIsDemandedNamingTheAttribute() {
		// Decorated through ast, so the givenType attribute is never supplied, yet building the
		// array tree itself still succeeds.
		final Node t = (Node) ast(new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0(lb(), new TStar_t(s("*"), L), rb(), L), AST_PM);
		// The missing attribute shows up only when the element child is demanded, because children
		// are computed lazily.
		try {
			t.getChild(ParrayTypeExprWithoutExpr.i_element);
			fail();
		} catch (final common.exceptions.SilverError e) {
			// The error message names both the missing attribute and the production that needed
			// it.
			assertEquals("Inherited attribute 'edu:umn:cs:melt:ableC:concretesyntax:givenType' not provided to 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0'", e.getMessage());
		}
	}

	/**
	 * The parameter list "int x, ..." : one int parameter named x, followed by an ellipsis.
	 */
	private static NParameterTypeList_c intXVariadic() {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0(new PintParameterList_c(new TInt_t(s("int"), L), id("x"), L), new TComma_t(s(","), L), new TElipses_t(s("..."), L), L);
	}

	@Test
	public void variadicParameterListHandsOnItsParametersAndIsVariadic() {
		final DecoratedNode d = intXVariadic().decorate(null, null);
		final DecoratedNode pl = d.childDecorated(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0.i_pl);
		// The ellipsis makes the list variadic.
		assertEquals(true, d.synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_isVariadic__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterTypeList_c));
		// Both the ast and the declared identifiers of the inner list are passed on as the same
		// objects.
		assertSame(pl.synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterList_c), d.synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterTypeList_c));
		assertSame(pl.synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterList_c), d.synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterTypeList_c));
		// With one parameter, the list's head is a PparameterDecl and its tail is nil; Util.demand
		// forces the lazily held head.
		final ConsCell ps = (ConsCell) d.synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterTypeList_c);
		assertTrue(Util.demand(ps.head()) instanceof PparameterDecl);
		assertTrue(ps.tail().nil());
	}

	@Test
	public void functionModifierWrapsTheGivenTypeWithFoldedParametersVariadicAndQualifiersAndDeclaresTheParameterNames() {
		final NTypeModifierExpr given = new PbaseTypeExpr();
		// A function modifier "(int x, ...)" with an empty qualifier list, decorated with a fresh
		// given type as its result.
		final DecoratedNode d = modifier(new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0(new TLParen_t(s("("), L), intXVariadic(), new TRParen_t(s(")"), L), new PnilOptTypeQualifierList_c(L), L), given);
		final PfunctionTypeExprWithArgs f = (PfunctionTypeExprWithArgs) d.synthesized(AST_PM);
		final DecoratedNode ptl = d.childDecorated(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0.i_ptl);
		assertSame(given, f.getChild(PfunctionTypeExprWithArgs.i_result));
		// The parameter cons list is folded into PconsParameters ending in PnilParameters, and
		// keeps the same head object.
		final PconsParameters args = (PconsParameters) f.getChild(PfunctionTypeExprWithArgs.i_args);
		assertSame(((ConsCell) ptl.synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterTypeList_c)).head(), args.getChild(PconsParameters.i_h));
		assertTrue(args.getChild(PconsParameters.i_t) instanceof PnilParameters);
		assertEquals(true, f.getChild(PfunctionTypeExprWithArgs.i_variadic));
		// The empty optional qualifier list is passed through and turns into PnilQualifier.
		assertSame(d.childDecorated(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0.i_q).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_OptTypeQualifierList_c), f.getChild(PfunctionTypeExprWithArgs.i_q));
		assertTrue(f.getChild(PfunctionTypeExprWithArgs.i_q) instanceof PnilQualifier);
		// Unlike an array modifier, a function modifier yields just the parameter list's declared
		// identifiers; here that is the single name "x".
		final Pjust names = (Pjust) d.synthesized(PARAMS);
		assertSame(ptl.synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterTypeList_c), names.getChild(Pjust.i_v));
		assertEquals("x", ((Pname) Util.demand(((ConsCell) names.getChild(Pjust.i_v)).head())).getChild(Pname.i_n).toString());
	}

	@Test
	public void identifierListDeclaresItsOneIdentifier() {
		// An identifier list of only "a" declares a one-element list holding a Pname at L.
		final ConsCell ids = (ConsCell) ast(new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0(id("a"), L), Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_IdentifierList_c);
		final Pname a = Util.demand(ids.head());
		assertEquals("a", a.getChild(Pname.i_n).toString());
		assertSame(L, a.getAnno_silver_core_location());
		assertTrue(ids.tail().nil());
	}

	@Test
	public void declarationListConsesItsFirstDeclarationOntoTheRestAndIsNotEmpty() {
		// The declaration list "int x;" followed by an empty list.
		final DecoratedNode d = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_424_0(new PintDeclaration_c(new TInt_t(s("int"), L), id("x"), new TSemi_t(s(";"), L), L), new PnilDeclarationList_c(L), L).decorate(null, null);
		final ConsCell ds = (ConsCell) d.synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationList_c);
		// The head is the first declaration's own value, a PvariableDecls, and the tail is the
		// same object the empty rest produced.
		assertSame(d.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclaration_c), Util.demand(ds.head()));
		assertTrue(Util.demand(ds.head()) instanceof PvariableDecls);
		assertSame(d.childDecorated(1).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationList_c), ds.tail());
		assertTrue(ds.tail().nil());
		// One declaration is enough for the list to count as not empty.
		assertEquals(false, d.synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_isDeclListEmpty__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationList_c));
	}

	@Test
	public void enumTypeSpecifierHandsOnItsRealTypeSpecifiersAndHasNoPreTypeSpecifiers() {
		// "enum E" used as a type specifier.
		final DecoratedNode d = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_318_0(new PenumTagSpecifier_c(new TEnum_t(s("enum"), L), id("E"), L), L).decorate(null, null);
		final ConsCell real = (ConsCell) d.synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c);
		// The real type specifiers are the enum specifier's own list, passed on unchanged and
		// headed by a tag reference; the pre-specifiers are empty.
		assertSame(d.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_EnumSpecifier_c), real);
		assertTrue(Util.demand(real.head()) instanceof PtagReferenceTypeExpr);
		assertTrue(((ConsCell) d.synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c)).nil());
	}

	@Test
	public void designatorListHandsOnItsDesignatorsAst() {
		// A designator list made of the one field designator ".f", whose value is that
		// designator's own node.
		final DecoratedNode d = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0(new PfieldDesignator_c(new TDot_t(s("."), L), id("f"), L), L).decorate(null, null);
		final PfieldDesignator f = (PfieldDesignator) d.synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DesignatorList_c);
		assertSame(d.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Designator_c), f);
		assertEquals("f", ((Pname) f.getChild(PfieldDesignator.i_f)).getChild(Pname.i_n).toString());
	}
}
