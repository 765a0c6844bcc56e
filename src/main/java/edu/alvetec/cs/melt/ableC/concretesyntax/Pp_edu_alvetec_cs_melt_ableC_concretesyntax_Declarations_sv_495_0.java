/*
 * Models the postfix modifier written as '[' 'static' qualifiers expression ']' as a tree node
 * with five children, stored without forcing them. Typed getters force each child on first use and
 * keep the forced value for later calls. The synthesized ast attribute turns the node into an
 * array type expression with a static size marker, and declaredParamIdents yields nothing. The
 * nested Prodleton checks and rebuilds a node from reflected AST values, while Factory builds one
 * directly from positional arrays. initProductionAttributeDefinitions fills the shared synthesized
 * table, and the slots it sets stay null until it has run.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.ParrayTypeExprWithExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstaticArraySize;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnothing;

/**
 * production p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0. 
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0 extends NPostfixModifier_c {

// Production information
public static final int i__G_4 = 0;
public static final int i__G_3 = 1;
/**
 * Child indexes follow the order of the constructor arguments and the getChild switch; q at 2 and
 * e at 3 are the only nonterminal children.
 */
public static final int i_q = 2;
public static final int i_e = 3;
public static final int i__G_0 = 4;

/**
 * Only the two nonterminal positions carry a type name; the three token positions (0, 1 and 4) are
 * null.
 */
public static final String[] childTypes = { null, null, "edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c", "edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c", null };

// Attribute information
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0;

/**
 * Holds one name per local attribute, read by getNameOfLocalAttr; its length is num_local_attrs.
 */
public static final String[] occurs_local = new String[num_local_attrs];

// Dispatch vectors for attributes
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
/**
 * Indexed by attribute ids from Init and shared by every instance of this production;
 * initProductionAttributeDefinitions fills it.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child; only rows 2 and 3 are allocated below, so getChildInheritedAttributes returns
 * null for the token children 0, 1 and 4.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
static {
	// Each row is sized by the child nonterminal's own count of inherited attributes, so ids from
	// that nonterminal index it directly.
	childInheritedAttributes[2] = new Lazy[NTypeQualifierList_c.num_inh_attrs];
	childInheritedAttributes[3] = new Lazy[NAssignExpr_c.num_inh_attrs];
}

/**
 * Local attribute tables are sized by num_local_attrs; getLocal and getLocalInheritedAttributes
 * read them by index.
 */
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

// Context types for all attribute contexts
public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };

/**
 * Same length as the local attribute tables, one entry per local attribute.
 */
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each child is stored exactly as passed, possibly still unevaluated; only the location annotation
 * goes to the superclass.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0(final NOriginInfo origin, final Object c_lBracket, final Object c_staticKw, final Object c_q, final Object c_e, final Object c_rBracket, final Object anno_common_Location_location) {
	super(anno_common_Location_location);

	this.childLBracket = c_lBracket;
	this.childStaticKw = c_staticKw;
	this.child_q = c_q;
	this.child_e = c_e;
	this.childRBracket = c_rBracket;
}
/**
 * Delegates with a null origin; reify, constructDirect and Factory.invoke all build nodes through
 * this form.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0(final Object c_lBracket, final Object c_staticKw, final Object c_q, final Object c_e, final Object c_rBracket, final Object anno_common_Location_location) {
	this(null, c_lBracket, c_staticKw, c_q, c_e, c_rBracket, anno_common_Location_location);
}
private Object childLBracket;
public final TLBracket_t getChild__G_4() {
	// Util.demand forces a deferred child, and the cast throws ClassCastException if the value is
	// not a left-bracket token.
	TLBracket_t result = (TLBracket_t) Util.demand(childLBracket);
	// Writing the forced value back replaces the deferred one, so later calls and getChildLazy see
	// the result without evaluating again.
	childLBracket = result;
	return result;
}
private Object childStaticKw;
public final TStatic_t getChild__G_3() {
	TStatic_t result = (TStatic_t) Util.demand(childStaticKw);
	childStaticKw = result;
	return result;
}
private Object child_q;
public final NTypeQualifierList_c getChild_q() {
	NTypeQualifierList_c result = (NTypeQualifierList_c) Util.demand(child_q);
	child_q = result;
	return result;
}
private Object child_e;
public final NAssignExpr_c getChild_e() {
	NAssignExpr_c result = (NAssignExpr_c) Util.demand(child_e);
	child_e = result;
	return result;
}
private Object childRBracket;
public final TRBracket_t getChild__G_0() {
	TRBracket_t result = (TRBracket_t) Util.demand(childRBracket);
	childRBracket = result;
	return result;
}

/**
 * Forces the requested child through its typed getter; an index outside 0 to 4 returns null
 * instead of throwing.
 */
@Override
public Object getChild(final int i) {
	switch(i) {
	case i__G_4: return this.getChild__G_4();
	case i__G_3: return this.getChild__G_3();
	case i_q: return this.getChild_q();
	case i_e: return this.getChild_e();
	case i__G_0: return this.getChild__G_0();
	default: return null;
	}
}

/**
 * Returns the stored object without forcing it, which is either still deferred or already
 * evaluated, depending on earlier getter calls.
 */
@Override
public Object getChildLazy(final int i) {
	switch(i) {
	case i__G_4: return this.childLBracket;
	case i__G_3: return this.childStaticKw;
	case i_q: return this.child_q;
	case i_e: return this.child_e;
	case i__G_0: return this.childRBracket;
	default: return null;
	}
}

@Override
public final int getNumberOfChildren() {
	// Must agree with the five index constants and the five cases in both switches.
	return 5;
}

@Override
public Lazy getSynthesized(final int i) {
	return synthesizedAttributes[i];
}

@Override
public Lazy[] getLocalInheritedAttributes(final int prod) {
	return localInheritedAttributes[prod];
}

@Override
public Lazy[] getChildInheritedAttributes(final int child) {
	return childInheritedAttributes[child];
}

/**
 * With no forward, every attribute must come from the tables above.
 */
@Override
public boolean hasForward() {
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	// Reached only if a caller ignores hasForward and asks for a forward anyway.
	throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0 erroneously claimed to forward");
}

@Override
public Lazy getForwardInheritedAttributes(final int inhAttr) {
	return forwardInheritedAttributes[inhAttr];
}

@Override
public Lazy getLocal(final int attr) {
	return localAttributes[attr];
}

@Override
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(final int attr) {
	return occurs_local[attr];
}

@Override
public String getName() {
	return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0";
}

/**
 * Forces all five children in order, which also caches them, and unifies each runtime type with
 * its expected base type. Any failure, including the SilverInternalError thrown here, is wrapped
 * in a TraceException that names the child. If all five pass, the result is always
 * PostfixModifier_c.
 */
@Override
public final TypeRep getType() {
	try {
		if(!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t"), Reflection.getType(getChild__G_4()))) {
			throw new SilverInternalError("Unification failed.");
		}
	} catch (SilverException e) {
		throw new TraceException("While constructing type of child '_G_4' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0'", e);
	}
	try {
		if(!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Static_t"), Reflection.getType(getChild__G_3()))) {
			throw new SilverInternalError("Unification failed.");
		}
	} catch (SilverException e) {
		throw new TraceException("While constructing type of child '_G_3' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0'", e);
	}
	try {
		if(!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c"), Reflection.getType(getChild_q()))) {
			throw new SilverInternalError("Unification failed.");
		}
	} catch (SilverException e) {
		throw new TraceException("While constructing type of child 'q' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0'", e);
	}
	try {
		if(!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c"), Reflection.getType(getChild_e()))) {
			throw new SilverInternalError("Unification failed.");
		}
	} catch (SilverException e) {
		throw new TraceException("While constructing type of child 'e' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0'", e);
	}
	try {
		if(!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"), Reflection.getType(getChild__G_0()))) {
			throw new SilverInternalError("Unification failed.");
		}
	} catch (SilverException e) {
		throw new TraceException("While constructing type of child '_G_0' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0'", e);
	}
	return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
}

/**
 * Sets two slots in the shared synthesized table. It must run before getSynthesized is asked for
 * these ids, because until then the slots hold null.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// This production always yields nothing for declaredParamIdents.
			return new Pnothing();
		}
	};
	synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Builds the abstract array type from four lazy arguments: the inherited givenType,
			// q's typeQualifiers, a static size marker and e's ast, none of them evaluated here.
			// The static keyword child is never read, because its presence is expressed by the
			// constant PstaticArraySize, which the inner thunk creates fresh when it is forced.
			return new ParrayTypeExprWithExpr(context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c), context.childDecoratedSynthesizedLazy(i_q, Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return new PstaticArraySize();
				}
			}), context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignExpr_c));
		}
	};
}
/**
 * A single shared instance serves reflection for all nodes of this production.
 */
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0> {
/**
 * Checks run in order: the result type, then the child count, then the annotation names, then each
 * child is reified against its expected type and the location last. A child failure is wrapped
 * with the child's name, the total of 5 and its index; for example, a bad qualifier list is
 * reported as child "q" at index 2.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	// Checked only when Java assertions are enabled; otherwise a longer annotationASTs array
	// passes silently.
	assert(annotationNames.length == annotationASTs.length);
	TypeRep givenType;

	int ia_location = 0;

	givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
	// Unification can bind type variables inside resultType, so an open result type is accepted
	// and fixed to PostfixModifier_c.
	if(!TypeRep.unify(resultType, givenType)) {
		throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0 AST.");
	}

	if(childASTs.length != 5) {
		throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0 expected " + 5 + " child(ren), but got " + childASTs.length + ".");
	}
	// Arrays.equals needs the same length and order, so no annotation, or any extra one beside
	// silver:core:location, fails here.
	String[] expectedAnnotationNames = new String[1];

	expectedAnnotationNames[ia_location] = "silver:core:location";
	if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
		throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
	}
	Object c_lBracket = null;

	try {
		c_lBracket = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t"), childASTs[0]);
	} catch (SilverException e) {
		throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0", "_G_4", 5, 0, e);
	}
	Object c_staticKw = null;

	try {
		c_staticKw = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Static_t"), childASTs[1]);
	} catch (SilverException e) {
		throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0", "_G_3", 5, 1, e);
	}
	Object c_q = null;

	try {
		c_q = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c"), childASTs[2]);
	} catch (SilverException e) {
		throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0", "q", 5, 2, e);
	}
	Object c_e = null;

	try {
		c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c"), childASTs[3]);
	} catch (SilverException e) {
		throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0", "e", 5, 3, e);
	}
	Object c_rBracket = null;

	try {
		c_rBracket = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"), childASTs[4]);
	} catch (SilverException e) {
		throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0", "_G_0", 5, 4, e);
	}
	Object anno_common_Location_location = null;

	try {
		// ia_location is 0, so the only annotation AST is reified as a Location.
		anno_common_Location_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_location]);
	} catch (SilverException e) {
		throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0", "silver:core:location", e);
	}
	// Uses the constructor without an origin, so the rebuilt node gets a null origin.
	return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0(c_lBracket, c_staticKw, c_q, c_e, c_rBracket, anno_common_Location_location);
}
@Override
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0 constructDirect(final Object[] children, final Object[] annos) {
	int counter;
	counter = 0;
	final Object c_lBracket = children[counter];
	counter++;
	final Object c_staticKw = children[counter];
	counter++;
	final Object c_q = children[counter];
	counter++;
	final Object c_e = children[counter];
	counter++;
	final Object c_rBracket = children[counter];
	counter++;
	// The counter restarts at 0 because annotations are indexed separately from children.
	counter = 0;
	final Object anno_common_Location_location = annos[counter];
	counter++;
	return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0(c_lBracket, c_staticKw, c_q, c_e, c_rBracket, anno_common_Location_location);
}
@Override
public String getName() {
	return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0";
}

public RTTIManager.Nonterminalton<NPostfixModifier_c> getNonterminalton() {
	return NPostfixModifier_c.nonterminalton;
}

public String getTypeUnparse() {
	// A readable signature of the production: five children producing a PostfixModifier_c.
	return  " => top::PostfixModifier_c ::= '[' 'static' q::TypeQualifierList_c e::AssignExpr_c ']' ";
}

/**
 * These counts must match childASTs.length in reify and the arrays read by constructDirect.
 */
public int getChildCount() { return 5; }
public int getAnnoCount() { return 1; }
public String[] getOccursInh() { return occurs_inh; }
public String[] getChildTypes() { return childTypes; }
public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
@Override
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0> getProdleton() { return prodleton; }
/**
 * Shared factory that builds nodes from positional argument arrays.
 */
public static final NodeFactory<NPostfixModifier_c> factory = new Factory();
public static final class Factory extends NodeFactory<NPostfixModifier_c> {
/**
 * Maps c[0] to c[4] onto the five children and a[0] onto location, in the same order as
 * constructDirect.
 */
public final NPostfixModifier_c invoke(final OriginContext originCtx, final Object[] c, final Object[] a) {
	return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0(c[0], c[1], c[2], c[3], c[4], a[0]);
}
/**
 * A curried function type: the innermost FunctionTypeRep declares 5 positional parameters plus the
 * named location annotation. Each enclosing AppTypeRep applies one argument type in order: the
 * five child types, then Location, and the outermost level gives the result PostfixModifier_c.
 */
public final AppTypeRep getType() {
	return new AppTypeRep(
		new AppTypeRep(
			new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new AppTypeRep(
								new FunctionTypeRep(5, new String[] { "location" }),
								new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t")),
							new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Static_t")),
						new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c")),
					new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c")),
				new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t")),
			new BaseTypeRep("silver:core:Location")),
		new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c"));
}
/**
 * Returns the same qualified production name as getName.
 */
@Override
public final String toString() {
	return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0";
}
}

}
