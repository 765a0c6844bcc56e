/*
 * Builds two small example programs as abstract syntax trees by hand, then prints each construct's
 * written form next to the C it turns into. `init` runs three passes over each grammar's Init
 * class, and `main` calls it before touching any node. `main` decorates its trees through
 * `topLevel`, which supplies a fresh global environment on every call. It then walks the decorated
 * trees by child index and reads the pretty-print attribute from the nodes as written and from
 * their forwards, collecting all output in one string. `run` executes a single print action on
 * that string, so nothing reaches the output until the very end.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes;

import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;
import common.Util;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PglobalScopeEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.*;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PdereferenceExpr;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.allocation.abstractsyntax.PallocateDecl;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.NADTDecl;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PadtDecl;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PconsConstructor;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PdatatypeDecl;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Pconstructor;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PnilConstructor;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.*;
import edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PshowExpr;
import edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax.PtemplateDatatypeDecl;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PconsTemplateArgName;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PconsTemplateParameter;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PnilTemplateArgName;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PnilTemplateParameter;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PtemplateTypedefTypeExpr;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PtypeTemplateArgName;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PtypeTemplateParameter;

import silver.core.Init;
import silver.core.NIOMonad;
import silver.core.NLocation;
import silver.core.Ploc;
import silver.core.PprintM;
import silver.langutil.pp.Pshow;

/**
 * The start: runs the three Init phases of every grammar in the build, then does the host
 * program's part on one short example and prints what the grammars compute for it.
 */
public final class Main {
	/**
	 * No instances; every member is static.
	 */
	private Main() {}

	/** Runs initAllStatics of every grammar, then every init, then every postInit. */
	public static void init() {
		// First pass: initAllStatics on every grammar, then init on every grammar, then postInit
		// on every grammar. The 27 grammars appear in the same order in each pass. Keep a phase
		// finished across all grammars before the next phase begins, so no grammar's later phase
		// runs ahead of another grammar's earlier one.
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
		silver.langutil.reflect.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.concretesyntax.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.extension.patternmatching.Init.initAllStatics();
		silver.compiler.extension.treegen.Init.initAllStatics();
		silver.compiler.extension.convenienceaspects.Init.initAllStatics();
		silver.compiler.extension.implicit_monads.Init.initAllStatics();
		silver.compiler.modification.autocopyattr.java.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.string.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.allocation.abstractsyntax.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.allocation.abstractsyntax.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.silverconstruction.Init.initAllStatics();
		// Second pass, started only once every grammar's initAllStatics has returned.
		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.langutil.pp.Init.init();
		silver.langutil.reflect.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.init();
		edu.alvetec.cs.melt.ableC.concretesyntax.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.extension.patternmatching.Init.init();
		silver.compiler.extension.treegen.Init.init();
		silver.compiler.extension.convenienceaspects.Init.init();
		silver.compiler.extension.implicit_monads.Init.init();
		silver.compiler.modification.autocopyattr.java.Init.init();
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.init();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.init();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.string.Init.init();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.allocation.abstractsyntax.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.allocation.abstractsyntax.Init.init();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.init();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax.Init.init();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.silverconstruction.Init.init();
		// Third pass, started only once every grammar's init has returned.
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.langutil.pp.Init.postInit();
		silver.langutil.reflect.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.postInit();
		edu.alvetec.cs.melt.ableC.concretesyntax.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.extension.patternmatching.Init.postInit();
		silver.compiler.extension.treegen.Init.postInit();
		silver.compiler.extension.convenienceaspects.Init.postInit();
		silver.compiler.extension.implicit_monads.Init.postInit();
		silver.compiler.modification.autocopyattr.java.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.string.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.allocation.abstractsyntax.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.allocation.abstractsyntax.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.silverconstruction.Init.postInit();
	}

	/**
	 * Must come first: the attribute indices read below, such as the pretty-print index fields on
	 * the host Init class, belong to the Init classes that this call sets up.
	 */
	public static void main(final String[] args) {
		init();
		// datatype Expr { Const(int v); Add(Expr *l, Expr *r); };
		final NParameters constParams = new PconsParameters(new PparameterDecl(new PnilStorageClass(), intType(), new PbaseTypeExpr(), new PjustName(name("v")), new PnilAttribute()), new PnilParameters());
		// Two parameters, l then r, each of type Expr * built by `pointerParam`.
		final NParameters addParams = new PconsParameters(pointerParam("l"), new PconsParameters(pointerParam("r"), new PnilParameters()));
		// Constructor list in order Const then Add, ended by `PnilConstructor`; the datatype name
		// is Expr.
		final NADTDecl adt = new PadtDecl(new PnilAttribute(), name("Expr"), new PconsConstructor(new Pconstructor(name("Const"), constParams, LOC), new PconsConstructor(new Pconstructor(name("Add"), addParams, LOC), new PnilConstructor())), LOC);
		// void *malloc(int n); allocate datatype Expr with malloc, prefix mk_; void concat_string();
		final NDecl malloc = function(new PbuiltinTypeExpr(new PnilQualifier(), new PvoidType()), "malloc", new PfunctionTypeExprWithArgs(pointer(), new PconsParameters(new PparameterDecl(new PnilStorageClass(), intType(), new PbaseTypeExpr(), new PjustName(name("n")), new PnilAttribute()), new PnilParameters()), false, new PnilQualifier()));
		// Binds Expr's constructors to malloc-backed names with prefix mk_, which is why the call
		// below can use mk_Const.
		final NDecl allocate = new PallocateDecl(name("Expr"), name("malloc"), name("mk_"));
		// Declares void concat_string() with no parameters, placed before f in the declaration
		// list.
		final NDecl concatString = function(new PbuiltinTypeExpr(new PnilQualifier(), new PvoidType()), "concat_string", new PfunctionTypeExprWithArgs(new PbaseTypeExpr(), new PnilParameters(), false, new PnilQualifier()));
		// int f(Expr *e) { mk_Const(1); match (e) { &Const(v) -> { ; } &Add(l, r) -> { ; } } show(*e); }
		final NExpr alloc = new PdirectCallExpr(name("mk_Const"), new PconsExpr(new PrealConstant(new PintegerConstant(new StringCatter("1"), false, new PnoIntSuffix(), LOC), LOC), new PnilExpr()), LOC);
		// Scrutinee list of one expression, e. The clauses are Const(v) then Add(l, r), each under
		// a pointer pattern, and `PfailureStmtClause` closes the clause list.
		final NStmt match = new PmatchStmt(new PconsExpr(new PdeclRefExpr(name("e"), LOC), new PnilExpr()),
			new PconsStmtClause(clause(new PpatternPointer(new PconstructorPattern(name("Const"), new PconsPattern(new PpatternName(name("v"), LOC), new PnilPattern()), LOC), LOC)),
				new PconsStmtClause(clause(new PpatternPointer(new PconstructorPattern(name("Add"), new PconsPattern(new PpatternName(name("l"), LOC), new PconsPattern(new PpatternName(name("r"), LOC), new PnilPattern())), LOC), LOC)), new PfailureStmtClause(LOC), LOC), LOC));
		// show(*e): the show expression applied to a dereference of e.
		final NExpr shown = new PshowExpr(new PdereferenceExpr(new PdeclRefExpr(name("e"), LOC), LOC), LOC);
		// int f(Expr *e), whose body nests as seq(alloc statement, seq(match, show statement)).
		// The child walks further down depend on exactly this nesting; if statements are added or
		// reordered, update those walks too.
		final NDecl f = new PfunctionDeclaration(new PfunctionDecl(new PnilStorageClass(), new PnilSpecialSpecifier(), intType(), new PfunctionTypeExprWithArgs(new PbaseTypeExpr(), new PconsParameters(pointerParam("e"), new PnilParameters()), false, new PnilQualifier()), name("f"), new PnilAttribute(), new PnilDecl(),
			new PcompoundStmt(new PseqStmt(new PexprStmt(alloc), new PseqStmt(match, new PexprStmt(shown))))));
		// Declaration order: datatype, malloc, allocate, concat_string, f. The walk below counts
		// on f being fifth.
		final DecoratedNode program = topLevel(new Pdecls(new PconsDecl(new PdatatypeDecl(adt), new PconsDecl(malloc, new PconsDecl(allocate, new PconsDecl(concatString, new PconsDecl(f, new PnilDecl())))))));
		// Each construct as written, then the C it stands for.
		DecoratedNode decls = program.childDecorated(Pdecls.i_ds);
		String text = "/* datatype Expr { Const(int v); Add(Expr *l, Expr *r); }; */\n" + show(decls.childDecorated(PconsDecl.i_h).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl)) + "\n";
		// Four tail steps skip datatype, malloc, allocate and concat_string, so the head of the
		// cell reached is f.
		for (int i = 0; i < 4; i++) decls = decls.childDecorated(PconsDecl.i_t);
		// From f's declaration to its function, then its compound body, then the outer PseqStmt
		// inside it.
		final DecoratedNode body = decls.childDecorated(PconsDecl.i_h).childDecorated(PfunctionDeclaration.i_f).childDecorated(PfunctionDecl.i_body).childDecorated(PcompoundStmt.i_s);
		// The head of the outer sequence is the statement for mk_Const(1); take its expression.
		final DecoratedNode call = body.childDecorated(PseqStmt.i_h).childDecorated(PexprStmt.i_e);
		// Prints the call as written inside a C comment, then the pretty form after two forwarding
		// steps from the call node.
		text += "/* " + show(call.synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)) + " */\n" + show(call.forward().forward().synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)) + ";\n";
		// The tail of the outer sequence is the inner sequence; its head is the match statement.
		final DecoratedNode matchStmt = body.childDecorated(PseqStmt.i_t).childDecorated(PseqStmt.i_h);
		// The written form is flattened into one comment line: each newline becomes a space and
		// runs of spaces shrink to one. For example, "match (e) {\n  &Const" becomes "match (e) {
		// &Const". The translation after a single forward keeps its own line breaks.
		text += "/* " + show(matchStmt.synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt)).replace("\n", " ").replaceAll(" +", " ") + " */\n" + show(matchStmt.forward().synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt)) + "\n";
		// Tail of the tail: the inner sequence's second part is the expression statement itself,
		// not another sequence.
		final DecoratedNode showCall = body.childDecorated(PseqStmt.i_t).childDecorated(PseqStmt.i_t).childDecorated(PexprStmt.i_e);
		text += "/* " + show(showCall.synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)) + " */\n";
		// The globalDecls that the show call contributes are wrapped by `PconsDecl.lifted` and
		// printed ahead of the expression's translation, so they come out before the code that
		// uses them.
		text += show(PconsDecl.lifted(showCall.synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)));
		text += show(showCall.forward().synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)) + ";\n";
		// template<a> datatype Expr { Const(a v); Add(Expr<a> *l, Expr<a> *r); };  int g() { Expr<int> *e; }
		final java.util.function.Function<NBaseTypeExpr, NBaseTypeExpr> exprOf = t -> new PtemplateTypedefTypeExpr(new PnilQualifier(), name("Expr"), new PconsTemplateArgName(new PtypeTemplateArgName(new PtypeName(t, new PbaseTypeExpr()), LOC), new PnilTemplateArgName()));
		final NParameters tConstParams = new PconsParameters(new PparameterDecl(new PnilStorageClass(), new PtypedefTypeExpr(new PnilQualifier(), name("a")), new PbaseTypeExpr(), new PjustName(name("v")), new PnilAttribute()), new PnilParameters());
		// Both fields have type Expr<a> *, using the template parameter a as the argument.
		final NParameters tAddParams = new PconsParameters(new PparameterDecl(new PnilStorageClass(), exprOf.apply(new PtypedefTypeExpr(new PnilQualifier(), name("a"))), pointer(), new PjustName(name("l")), new PnilAttribute()), new PconsParameters(new PparameterDecl(new PnilStorageClass(), exprOf.apply(new PtypedefTypeExpr(new PnilQualifier(), name("a"))), pointer(), new PjustName(name("r")), new PnilAttribute()), new PnilParameters()));
		// One type parameter a, wrapping a datatype with the same two-constructor shape as the
		// first example.
		final NDecl template = new PtemplateDatatypeDecl(new PconsTemplateParameter(new PtypeTemplateParameter(name("a")), new PnilTemplateParameter()),
			new PadtDecl(new PnilAttribute(), name("Expr"), new PconsConstructor(new Pconstructor(name("Const"), tConstParams, LOC), new PconsConstructor(new Pconstructor(name("Add"), tAddParams, LOC), new PnilConstructor())), LOC));
		// int g() with no parameters, declaring a local Expr<int> *e with no initializer.
		final NDecl g = new PfunctionDeclaration(new PfunctionDecl(new PnilStorageClass(), new PnilSpecialSpecifier(), intType(), new PfunctionTypeExprWithArgs(new PbaseTypeExpr(), new PnilParameters(), false, new PnilQualifier()), name("g"), new PnilAttribute(), new PnilDecl(),
			new PcompoundStmt(new PdeclStmt(new PvariableDecls(new PnilStorageClass(), new PnilAttribute(), exprOf.apply(intType()), new PconsDeclarator(new Pdeclarator(name("e"), pointer(), new PnilAttribute(), new PnothingInitializer()), new PnilDeclarator()))))));
		// Decorated on its own through `topLevel`, which makes a new global environment, so this
		// tree does not see the first program's Expr.
		final DecoratedNode templates = topLevel(new Pdecls(new PconsDecl(template, new PconsDecl(g, new PnilDecl()))));
		text += "/* template<a> datatype Expr { Const(a v); Add(Expr<a> *l, Expr<a> *r); };  int g() { Expr<int> *e; } */\n";
		// Prints only the second declaration, g, reached by one tail step and then the head.
		text += show(templates.childDecorated(Pdecls.i_ds).childDecorated(PconsDecl.i_t).childDecorated(PconsDecl.i_h).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl)) + "\n";
		// The whole collected text is printed by one IO action, after every attribute above has
		// been computed.
		run(new PprintM(new StringCatter(text)));
	}

	/** The declarations decorated at the top level of a program, in an empty global environment. */
	private static DecoratedNode topLevel(final NDecl decls) {
		// Decorates as the root, with a null parent. Only three inherited attributes are supplied:
		// env, a global scope built from an empty list; the initial control statement context; and
		// isTopLevel set to true. Each call builds a new environment, so separate calls share no
		// bindings.
		return decls.decorate(null, Util.populateInh(NDecl.num_inh_attrs,
			new int[] {edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isTopLevel__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl},
			new Lazy[] {context -> new PglobalScopeEnv(common.ConsCell.nil).decorate(null, null), context -> edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.global_initialControlStmtContext.eval(), context -> true}));
	}

	/**
	 * The type expression for signed int, with no qualifiers.
	 */
	private static NBaseTypeExpr intType() {
		return new PbuiltinTypeExpr(new PnilQualifier(), new PsignedType(new PintType()));
	}

	/**
	 * A single * with no qualifiers over the base type.
	 */
	private static NTypeModifierExpr pointer() {
		return new PpointerTypeExpr(new PnilQualifier(), new PbaseTypeExpr());
	}

	/** A declaration of a function that takes what mty says: ret name(params); */
	private static NDecl function(final NBaseTypeExpr ret, final String name, final NTypeModifierExpr mty) {
		// One declarator with no initializer, so the result is a declaration only, with no
		// definition.
		return new PvariableDecls(new PnilStorageClass(), new PnilAttribute(), ret, new PconsDeclarator(new Pdeclarator(name(name), mty, new PnilAttribute(), new PnothingInitializer()), new PnilDeclarator()));
	}

	/**
	 * Every node built in this class carries this same location.
	 */
	private static final NLocation LOC = new Ploc(new StringCatter("example.xc"), 1, 0, 1, 0, 0, 0);

	private static NName name(final String n) {
		return new Pname(new StringCatter(n), LOC);
	}

	private static NParameterDecl pointerParam(final String n) {
		// Builds the parameter Expr *n: typedef name Expr with a pointer modifier.
		return new PparameterDecl(new PnilStorageClass(), new PtypedefTypeExpr(new PnilQualifier(), name("Expr")), new PpointerTypeExpr(new PnilQualifier(), new PbaseTypeExpr()), new PjustName(name(n)), new PnilAttribute());
	}

	private static NStmtClause clause(final NPattern p) {
		// A clause with a single pattern and an empty (null) statement as its body.
		return new PstmtClause(new PconsPattern(p, new PnilPattern()), new PnullStmt(), LOC);
	}

	private static String show(final Object document) {
		// Lays the document out at a line width of 80.
		return Pshow.invoke(null, 80, document).toString();
	}

	/** Runs an IO action from a fresh IO token, as the host program does, and gives its state. */
	public static Object run(final NIOMonad action) {
		// Only stateIn is supplied, set to a new IO token. Reading stateOut is what runs the
		// action, and its value is returned.
		final Lazy[] inhs = Util.populateInh(NIOMonad.num_inh_attrs, new int[] {Init.silver_core_stateIn__ON__silver_core_IOMonad}, new Lazy[] {context -> new common.IOToken()});
		return action.decorate(null, inhs).synthesized(Init.silver_core_stateOut__ON__silver_core_IOMonad);
	}
}
