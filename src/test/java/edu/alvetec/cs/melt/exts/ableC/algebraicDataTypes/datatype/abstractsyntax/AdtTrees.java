/*
 * Builds abstract trees and decoration contexts by hand for the datatype-extension tests. The list
 * builders walk their arguments from last to first, so each resulting cons list keeps argument
 * order. env, inh and declared supply the inherited attributes a node needs when it is decorated
 * outside a whole program, while program decorates top-level declarations under an empty global
 * environment. declaration, body, messages, show and child then pull results back out, and every
 * name and literal carries LOC.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.StringCatter;
import common.Util;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PglobalScopeEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.*;

import silver.core.NLocation;
import silver.core.Ploc;

/** Runs the Init phases as the start will, and builds the trees the tests decorate. */
public final class AdtTrees {
	private AdtTrees() {}

	/**
	 * The one location given to every name, constructor, call and literal built here.
	 */
	public static final NLocation LOC = new Ploc(new StringCatter("Test.xc"), 1, 0, 1, 10, 0, 10);


	public static NName name(final String n) {
		return new Pname(new StringCatter(n), LOC);
	}

	public static NParameterDecl param(final NBaseTypeExpr bty, final NTypeModifierExpr mty, final String n) {
		// A parameter with no storage class and no attributes, declared under the name n.
		return new PparameterDecl(new PnilStorageClass(), bty, mty, new PjustName(name(n)), new PnilAttribute());
	}

	public static NBaseTypeExpr typedef(final String n) {
		return new PtypedefTypeExpr(new PnilQualifier(), name(n));
	}

	public static NParameters params(final NParameterDecl... ps) {
		NParameters l = new PnilParameters();
		// Built from the back, so ps[0] ends up as the head; with no arguments the result is
		// PnilParameters.
		for (int i = ps.length - 1; i >= 0; i--) l = new PconsParameters(ps[i], l);
		return l;
	}

	public static NConstructorList constructors(final NConstructor... cs) {
		NConstructorList l = new PnilConstructor();
		for (int i = cs.length - 1; i >= 0; i--) l = new PconsConstructor(cs[i], l);
		return l;
	}

	/** datatype Expr { Const(int v); Add(Expr *l, Expr *r); } */
	public static NADTDecl exprDatatype() {
		// The same pointer modifier object is used for both parameters of Add.
		final NTypeModifierExpr ptr = new PpointerTypeExpr(new PnilQualifier(), new PbaseTypeExpr());
		return new PadtDecl(new PnilAttribute(), name("Expr"), constructors(
			new Pconstructor(name("Const"), params(param(new PbuiltinTypeExpr(new PnilQualifier(), new PsignedType(new PintType())), new PbaseTypeExpr(), "v")), LOC),
			new Pconstructor(name("Add"), params(param(typedef("Expr"), ptr, "l"), param(typedef("Expr"), ptr, "r")), LOC)), LOC);
	}

	public static ConsCell list(final Object... xs) {
		ConsCell l = ConsCell.nil;
		// Conses from the last element backwards, so xs[0] is the head; with no arguments the
		// result is ConsCell.nil.
		for (int i = xs.length - 1; i >= 0; i--) l = new ConsCell(xs[i], l);
		return l;
	}

	/** The global environment holding the definitions. */
	public static DecoratedNode env(final ConsCell defs) {
		// Adds the definitions to a fresh, empty global scope that is decorated with nothing
		// inherited; passing nil gives just that empty scope.
		return PaddEnv.invoke(null, defs, new PglobalScopeEnv(ConsCell.nil).decorate(null, null));
	}

	/** Inherited attributes: index, value, index, value, ... */
	public static Lazy[] inh(final int size, final Object... iv) {
		// The arguments alternate between an index and a value, so half as many slots are filled;
		// an odd count drops the last value, since the division rounds down. For example inh(n, 5,
		// x) fills only slot 5 with x.
		final int[] idx = new int[iv.length / 2];
		final Lazy[] vals = new Lazy[iv.length / 2];
		for (int j = 0; j < idx.length; j++) {
			final Object v = iv[2 * j + 1];
			// Any index position that holds something other than an Integer fails here with a
			// ClassCastException.
			idx[j] = (Integer) iv[2 * j];
			// Each lambda captures its own value and ignores the decoration context.
			vals[j] = context -> v;
		}
		return Util.populateInh(size, idx, vals);
	}

	/** A datatype declaration decorated as its declaration decorates it. */
	public static DecoratedNode declared(final NADTDecl adt, final String givenName, final DecoratedNode env) {
		// Supplies the two inherited attributes read here, the given name and env.
		return adt.decorate(null, inh(NADTDecl.num_inh_attrs,
			Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtGivenName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl, new StringCatter(givenName),
			Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl, env));
	}

	/** The declarations, decorated at the top level of a program as the host decorates them. */
	public static DecoratedNode program(final NDecl... ds) {
		NDecls l = new PnilDecl();
		// Built from the back so that ds[0] becomes declaration 0.
		for (int i = ds.length - 1; i >= 0; i--) l = new PconsDecl(ds[i], l);
		// Top-level decoration: an empty environment, the initial control-statement context and
		// isTopLevel set to true.
		return new Pdecls(l).decorate(null, inh(NDecl.num_inh_attrs,
			edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl, env(ConsCell.nil),
			edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.global_initialControlStmtContext,
			edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isTopLevel__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl, true));
	}

	public static NBaseTypeExpr intType() {
		return new PbuiltinTypeExpr(new PnilQualifier(), new PsignedType(new PintType()));
	}

	public static NTypeModifierExpr pointer() {
		return new PpointerTypeExpr(new PnilQualifier(), new PbaseTypeExpr());
	}

	public static NExpr ref(final String n) {
		return new PdeclRefExpr(name(n), LOC);
	}

	public static NExpr lit(final int i) {
		// A signed decimal integer constant with no suffix; the false is its unsigned flag.
		return new PrealConstant(new PintegerConstant(new StringCatter(Integer.toString(i)), false, new PnoIntSuffix(), LOC), LOC);
	}

	public static NExprs exprs(final NExpr... es) {
		NExprs l = new PnilExpr();
		for (int i = es.length - 1; i >= 0; i--) l = new PconsExpr(es[i], l);
		return l;
	}

	public static NExpr call(final String f, final NExpr... args) {
		return new PdirectCallExpr(name(f), exprs(args), LOC);
	}

	public static NStmt seq(final NStmt... ss) {
		// The last statement stands alone and earlier ones are wrapped around it; one statement is
		// returned unwrapped, and an empty array fails at index -1.
		NStmt s = ss[ss.length - 1];
		for (int i = ss.length - 2; i >= 0; i--) s = new PseqStmt(ss[i], s);
		return s;
	}

	/** ty x = init; or, with no init, ty x; */
	public static NDecl variable(final NBaseTypeExpr ty, final NTypeModifierExpr mty, final String x, final NExpr init) {
		// A null init gives a declaration with no initializer; otherwise the expression is wrapped
		// as an initializer at LOC.
		return new PvariableDecls(new PnilStorageClass(), new PnilAttribute(), ty, new PconsDeclarator(new Pdeclarator(name(x), mty, new PnilAttribute(), init == null ? new PnothingInitializer() : new PjustInitializer(new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PexprInitializer(init, LOC))), new PnilDeclarator()));
	}

	/** ret f(ps) { body } */
	public static NDecl function(final NBaseTypeExpr ret, final NTypeModifierExpr retMty, final String f, final NParameters ps, final NStmt body) {
		// A non-variadic function with an empty declaration list and a compound body around the
		// given statement.
		return new PfunctionDeclaration(new PfunctionDecl(new PnilStorageClass(), new PnilSpecialSpecifier(), ret, new PfunctionTypeExprWithArgs(retMty, ps, false, new PnilQualifier()), name(f), new PnilAttribute(), new PnilDecl(), new PcompoundStmt(body)));
	}

	/** The i-th declaration of a program. */
	public static DecoratedNode declaration(final DecoratedNode program, final int i) {
		// Follows the tail i times and then takes the head, so an i at or beyond the list's length
		// fails.
		DecoratedNode ds = program.childDecorated(Pdecls.i_ds);
		for (int j = 0; j < i; j++) ds = ds.childDecorated(PconsDecl.i_t);
		return ds.childDecorated(PconsDecl.i_h);
	}

	/** The statement that is the body of the i-th declaration of a program, a function. */
	public static DecoratedNode body(final DecoratedNode program, final int i) {
		// Only works if declaration i is a function; it descends from the declaration to the
		// function, its compound body and the statement inside.
		return declaration(program, i).childDecorated(PfunctionDeclaration.i_f).childDecorated(PfunctionDecl.i_body).childDecorated(PcompoundStmt.i_s);
	}

	/** The messages of a list of errors, one per line. */
	public static String messages(final Object errors) {
		String text = "";
		// Each error's message is followed by a newline; an empty list gives "".
		for (ConsCell es = (ConsCell) errors; !es.nil(); es = es.tail()) text += child(es.head(), silver.langutil.Perr.i_msg) + "\n";
		return text;
	}

	public static String show(final Object doc) {
		// Renders a pretty-print document at a line width of 80.
		return silver.langutil.pp.Pshow.invoke(null, 80, doc).toString();
	}

	public static Object child(final Object node, final int i) {
		return ((Node) node).getChild(i);
	}
}
