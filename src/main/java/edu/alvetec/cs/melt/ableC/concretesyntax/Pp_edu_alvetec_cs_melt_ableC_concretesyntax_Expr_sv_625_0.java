/*
 * Defines a production of the nonterminal Constant_c that holds one float-constant terminal child
 * and a location annotation. Its ast equation is installed by initProductionAttributeDefinitions.
 * That equation turns the terminal's lexeme into a PrealConstant wrapping a PfloatConstant with a
 * PfloatFloatSuffix, and all parts are left as thunks until demanded. Nodes are built through the
 * constructors, through Factory from positional arrays, or through Prodleton, which either reifies
 * one from an AST after checking its type, child count and annotation names, or builds one
 * directly. The attribute tables are static and shared by every instance, so equations must be
 * installed before any attribute is evaluated.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfloatConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfloatFloatSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnew;

@SuppressWarnings("unused")
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0 extends NConstant_c {

/**
 * Position of child c, which the ast equation uses to read the terminal from the decorated
 * context.
 */
public static final int i_c = 0;

public static final String[] childTypes = {null};

/**
 * The count comes from Init and sizes both the local-attribute name table and the local equation
 * tables below.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * These static tables are shared by every instance of this production; a slot stays null until an
 * equation is stored in it.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * There is one row per child, and row 0 is not filled in this class.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Holds whatever the constructor was given, which may still need demanding; getChild_c replaces it
 * with the demanded value.
 */
private Object child_c;

/**
 * Only the location goes to the superclass; the child is stored exactly as passed.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0(final NOriginInfo __origin, final Object __c, final Object __location) {
	super(__location);
	child_c = __c;
}
/**
 * Delegates with a null origin.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0(final Object __c, final Object __location) {
	this(null, __c, __location);
}

// <editor-fold defaultstate="collapsed" desc="Child accessors">

/** Access the child 'c'. */
public final TFloatConstantFloat_t getChild_c() {
	// Demands the stored value and writes the result back, so later calls return the cached
	// terminal without demanding again.
	final TFloatConstantFloat_t result = (TFloatConstantFloat_t)Util.<TFloatConstantFloat_t>demand(child_c);
	child_c = result;
	return result;
}

@Override
public Object getChild(final int index) {
	// Only index 0 exists; any other index returns null instead of throwing.
	switch (index) {
	case 0:
		return getChild_c();
	default: return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	// Returns the raw stored object without demanding it, so before getChild_c runs it can still
	// be unevaluated.
	switch (index) {
	case 0:
		return child_c;
	default: return null;
	}
}
// </editor-fold>

@Override
public final int getNumberOfChildren() {
	return 1;
}

@Override
public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
@Override
public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
@Override
public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
@Override
public boolean hasForward() {
	// Returns false, so callers should not reach evalForward, which throws.
	return false;
}
@Override
public Node evalForward(final DecoratedNode forwardee) {
	throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0 erroneously claimed to forward");
}
@Override
public Lazy getForwardInheritedAttributes(final int index) { return forwardInheritedAttributes[index]; }
@Override
public Lazy getLocal(final int key) { return localAttributes[key]; }
@Override
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
@Override
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

@Override
public String getName() {
	return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0";
}
@Override
public final TypeRep getType() {
	try {
		// Demands the child and checks that its runtime type unifies with FloatConstantFloat_t; a
		// failed check is wrapped in a TraceException that names child c.
		if(!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FloatConstantFloat_t"), Reflection.getType(getChild_c())))
			throw new SilverInternalError("Unification failed.");
	} catch (SilverException __e) {
		throw new TraceException("While constructing type of child 'c' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0'", __e);
	}
	// The production's result type is always Constant_c whatever the child is.
	return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
}

static void initProductionAttributeDefinitions() {
	// The ast equation builds PrealConstant(float constant, location), and each argument is a
	// Thunk, so nothing inside is built until it is demanded.
	synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] =
		new Lazy() { @Override
		public final Object eval(final DecoratedNode context) {
		
		final OriginContext originCtx = context.originCtx;
		return new PrealConstant(new Thunk((new Thunk.Evaluable<Object>() {
		public final Object eval() {
			// childAsIs reads the terminal without decorating it, and its lexeme string is passed
			// unchanged into PfloatConstant together with a lazily built float suffix.
			return new PfloatConstant(((TFloatConstantFloat_t)context.childAsIs(i_c)).lexeme, new Thunk((new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new PfloatFloatSuffix();
			}
			})), new Thunk((new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// Gets a location by invoking Pnew on this context, casting the result to
				// Alocation and reading its location annotation; the outer constant repeats the
				// same computation in its own thunk.
				return ((Alocation)Util.<Alocation>uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_core_location();
			}
			})));
		}
		})), new Thunk((new Thunk.Evaluable<Object>() {
		public final Object eval() {
			return ((Alocation)Util.<Alocation>uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_core_location();
		}
		})));
		}};
	
}

/**
 * A single shared Prodleton instance, which getProdleton returns from every node.
 */
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0> {
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Annotation names and their ASTs are paired by index, so both arrays must have the same
		// length.
		assert annotationNames.length == annotationASTs.length;
		// Location is the only annotation, so its AST is read from slot 0.
		final int ia_location = 0;
		// Check reified type and unify tyvars
		final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
		// Unifying resultType with Constant_c can bind type variables in resultType; a mismatch is
		// reported with both types.
		if(!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0 AST.");
		// Exactly one child AST is accepted; zero or two raise a SilverError.
		if(childASTs.length != 1)
			throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0 expected 1 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = {"silver:core:location"};
		// The names must equal the one-element expected array exactly, so an empty array or any
		// extra annotation is rejected.
		if(!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		// reify children
		Object c = null;
		try {
		// The child is reified as FloatConstantFloat_t with the same rules; a failure is rewrapped
		// with the production name, child name c, child count 1 and index 0.
		c = Reflection.<TFloatConstantFloat_t>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FloatConstantFloat_t"), childASTs[0]);
		} catch(final SilverException __e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0", "c", 1, 0, __e);
		}
		Object location = null;
		// reify annotations
		try {
		// The location AST is reified as silver:core:Location, and a failure is rewrapped with the
		// annotation's name.
		location = Reflection.<silver.core.NLocation>reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
		} catch(final SilverException __e) {
			throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0", "silver:core:location", __e);
		}
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0(c, location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0 constructDirect(final Object[] children, final Object[] annos) {
		// The counter walks children from 0 and then resets to 0 for annotations; for example,
		// children {t} and annos {loc} yield a node with child t at location loc, and any extra
		// entries are ignored.
		int counter = 0;
		final Object c = children[counter];
		counter++;
		counter = 0;
		final Object location = annos[counter];
		counter++;
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0(c, location);
	}
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0";
	}
	@Override
	public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {
		return NConstant_c.nonterminalton;
	}
	public String getTypeUnparse() {
		// Readable signature: one child c of type FloatConstantFloat_t producing top of type
		// Constant_c.
		return " => top::Constant_c ::= c::FloatConstantFloat_t ";
	}
	public int getChildCount() {
		return 1;
	}
	public int getAnnoCount() {
		return 1;
	}
	public String[] getOccursInh() { return occurs_inh; }
	public String[] getChildTypes() { return childTypes; }
	public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0> getProdleton() { return prodleton; }

public static final NodeFactory<NConstant_c> factory = new Factory();

public static final class Factory extends NodeFactory<NConstant_c> {
	public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin context is not used; children[0] and annotations[0] must both exist or
		// indexing throws.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0(children[0], annotations[0]);
	}
	public final AppTypeRep getType() {
		// A curried type: a function of one positional argument plus the named annotation
		// location, applied to FloatConstantFloat_t and then Location, giving Constant_c.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FloatConstantFloat_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
	}
	public final String toString() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0";
	}
}
}
