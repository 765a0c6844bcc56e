/*
 * Defines the syntax-tree node for a concrete pattern made of an AntipatternOp_t token followed by
 * a nested NonConstPattern_c, with a location annotation. Its single attribute rule, registered by
 * initProductionAttributeDefinitions into the static synthesizedAttributes table shared by every
 * instance, builds the abstract ast by wrapping the child pattern's ast in a PpatternNot. Children
 * are held as possibly lazy objects; the getChild methods force them and store the result in
 * place. Nodes are built by the constructors, by Factory.invoke from positional arrays, or by
 * Prodleton, whose reify first checks the result type, the child count and the annotation names.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax;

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

import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.PpatternNot;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

/**
 * Never forwards (hasForward is false), so every attribute it supplies must come from the tables
 * below.
 */
public final class Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_56_0 extends NNonConstPattern_c {
/**
 * Child positions used by getChild, getChildLazy, evalUndecorate and the reify error traces.
 */
public static final int i__G_1 = 0;
public static final int i_p1 = 1;
/**
 * Entry 0 is null, matching the null row 0 of childInheritedAttributes; entry 1 names the nested
 * pattern's nonterminal.
 */
public static final String[] childTypes = {null,"edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:NonConstPattern_c",};
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_56_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by attribute keys from Init; filled by initProductionAttributeDefinitions and shared by
 * all instances.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child; only row 1 is allocated below, so row 0 stays null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Both children use -1 in this table.
 */
public static final int[] childInhContextTypeVars = { -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
	// Only the pattern child gets a slot array for inherited attributes, sized to the
	// nonterminal's inherited-attribute count.
	childInheritedAttributes[1] = new Lazy[num_inh_attrs];
}

/**
 * Holds either an unevaluated value or its result once getChild__G_1 has demanded it.
 */
private Object childOp;
private Object childPattern;

/**
 * The origin argument is accepted but not stored; only the uniqueness flag and the location reach
 * the superclass.
 */
public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_56_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cOp, final Object cPattern, final Object anno_silver_core_location) {
	super(isUniqueInvocation, anno_silver_core_location);
	this.childOp = cOp;
	this.childPattern = cPattern;
}
/**
 * Defaults isUniqueInvocation to false.
 */
public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_56_0(final NOriginInfo origin, final Object cOp, final Object cPattern, final Object anno_silver_core_location) {
	this(origin, false, cOp, cPattern, anno_silver_core_location);
}

/**
 * Defaults origin to null.
 */
public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_56_0(final boolean isUniqueInvocation, final Object cOp, final Object cPattern, final Object anno_silver_core_location) {
	this(null, isUniqueInvocation, cOp, cPattern, anno_silver_core_location);
}
/**
 * Defaults both origin and isUniqueInvocation, by chaining through the four-argument constructor.
 */
public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_56_0(final Object cOp, final Object cPattern, final Object anno_silver_core_location) {
	this(null, cOp, cPattern, anno_silver_core_location);
}

/**
 * Util.demand forces the stored value, and writing the result back means later calls skip
 * evaluation; the cast throws ClassCastException if the value is not a TAntipatternOp_t.
 */
public final TAntipatternOp_t getChild__G_1() {
	final TAntipatternOp_t result = (TAntipatternOp_t)Util.demand(this.childOp);
	this.childOp = result;
	return result;
}
/**
 * Same force-and-cache pattern as getChild__G_1, for the nested pattern.
 */
public final NNonConstPattern_c getChild_p1() {
	final NNonConstPattern_c result = (NNonConstPattern_c)Util.demand(this.childPattern);
	this.childPattern = result;
	return result;
}
/**
 * Indices other than 0 and 1 yield null rather than throwing.
 */
public Object getChild(final int index) {
	switch (index) {
	case i__G_1: return getChild__G_1();
	case i_p1: return getChild_p1();
	default: return null;
	}
}
/**
 * Returns the stored object without forcing it, so callers may receive an unevaluated value.
 */
public Object getChildLazy(final int index) {
	switch (index) {
	case i__G_1: return this.childOp;
	case i_p1: return this.childPattern;
	default: return null;
	}
}
/**
 * No child has a decoration site, so every index returns null.
 */
public Lazy getChildDecSite(final int index) {
	switch (index) {
	default: return null;
	}
}
public final int getNumberOfChildren() { return 2; }
public Lazy getSynthesized(final int key) {
	return synthesizedAttributes[key];
}
public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int childIndex) {
	return childInheritedAttributes[childIndex];
}
/**
 * Builds an undecorated copy: the operator child is reused exactly as stored, the pattern child is
 * replaced by its undecorated form taken from the context, and the same location annotation is
 * kept.
 */
public Node evalUndecorate(final DecoratedNode context) {
	return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_56_0(this.childOp, context.childUndecoratedLazy(i_p1), anno_silver_core_location);
}
public boolean hasForward() {
	return false;
}
/**
 * Reached only if a caller ignores hasForward returning false.
 */
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_56_0 erroneously claimed to forward");
}
public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
/**
 * Indexed by Init local keys; with num_local_attrs slots the valid keys are 0 to num_local_attrs
 * minus 1.
 */
public Lazy getLocal(final int key) {
	return localAttributes[key];
}
public Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
public String getName() {
	return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_56_0";
}
/**
 * A fresh BaseTypeRep on every call, with no type arguments.
 */
public final TypeRep getType() {
	return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:NonConstPattern_c");
}
/**
 * Must run once before any node's ast is requested; until then getSynthesized returns null for
 * that key.
 */
static void initProductionAttributeDefinitions() {
	// ast is a patternNot around the child's ast, located where this term was built
	synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_NonConstPattern_c] = new Lazy() {
		// The child's ast is passed lazily through childDecoratedSynthesizedLazy, so it is
		// computed only when PpatternNot demands it.
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new PpatternNot(false, context.childDecoratedSynthesizedLazy(i_p1, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_NonConstPattern_c), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// The location is read from the term that was decorated, found through a new
					// OriginContext on the current node and cast to Alocation; being inside a
					// Thunk, it is evaluated only on demand.
					return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
				}
			}));
		}
	};
}

/**
 * Runtime type information for this node kind, used to rebuild nodes from reflected ASTs or from
 * plain arrays.
 */
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_56_0> {
	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_56_0 reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Checked only when Java assertions are enabled.
		assert(annotationNames.length == annotationASTs.length);
		int locationIndex = 0;
		// Begin variable declarations
		Object childOp = null;
		Object childPattern = null;
		Object anno_silver_core_location = null;
		// End variable declarations

		final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:NonConstPattern_c");
		// A request for any type that does not unify with NonConstPattern_c fails here, before any
		// child is reified.
		if(!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_56_0 AST.");
		}
		// For example, three child ASTs produce the message "expected 2 child(ren), but got 3."
		if(childASTs.length != 2) {
			throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_56_0 expected 2 child(ren), but got " + childASTs.length + ".");
		}

		final String[] expectedAnnotationNames = {"silver:core:location"};
		// Arrays.equals needs the same length and order, so the names must be exactly the single
		// location name.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError(
					"Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_56_0 expected " +
					Util.namesToString(expectedAnnotationNames, "no") +
					" annotation(s), but got " +
					Util.namesToString(annotationNames, "none") +
					".");
		}

		try {
			// Index 0 of childASTs is the operator token, matching i__G_1.
			childOp = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:AntipatternOp_t"), childASTs[0]);
		} catch (final SilverException e) {
			// Wraps the failure with the production name, child name, child count 2 and index 0,
			// so the trace shows which child failed.
			throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_56_0", "_G_1", 2, 0, e);
		}
		try {
			childPattern = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:NonConstPattern_c"), childASTs[1]);
		} catch (final SilverException e) {
			// Same wrapping for the nested pattern at index 1.
			throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_56_0", "p1", 2, 1, e);
		}

		try {
			// Index 0 pairs with the one annotation name checked above.
			anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
		} catch (final SilverException e) {
			throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_56_0", "silver:core:location", e);
		}

		return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_56_0(childOp, childPattern, anno_silver_core_location);
	}
	/**
	 * No length checks: arrays shorter than two children or one annotation throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_56_0 constructDirect(final Object[] children, final Object[] annos) {
		// Begin variable declarations
		Object childOp;
		Object childPattern;
		Object anno_silver_core_location;
		// End variable declarations

		int counter = 0;

		childOp = children[counter];
		counter++;

		childPattern = children[counter];
		counter++;

		// The counter restarts because annotations are numbered separately from children.
		counter = 0;

		anno_silver_core_location = annos[counter];
		counter++;

		return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_56_0(childOp, childPattern, anno_silver_core_location);
	}
	public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_56_0"; }
	public RTTIManager.Nonterminalton<NNonConstPattern_c> getNonterminalton() { return NNonConstPattern_c.nonterminalton; }
	/**
	 * Signature string shown when the node's type is printed.
	 */
	public String getTypeUnparse() { return " => top::NonConstPattern_c ::= AntipatternOp_t p1::NonConstPattern_c "; }
	public int getChildCount() { return 2; }
	public int getAnnoCount() { return 1; }
	public String[] getOccursInh() { return occurs_inh; }
	public String[] getChildTypes() { return childTypes; }
	public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_56_0> getProdleton() { return prodleton; }
/**
 * One Prodleton instance, shared by every node of this kind.
 */
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_56_0> prodleton = new Prodleton();
public static final NodeFactory<NNonConstPattern_c> factory = new Factory();
public static final class Factory extends NodeFactory<NNonConstPattern_c> {
	/**
	 * The origin context is ignored; children and annotations are taken by fixed position.
	 */
	public final NNonConstPattern_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_56_0(children[0], children[1], annotations[0]);
	}
	public final AppTypeRep getType() {
		// The function type takes 2 positional arguments plus the named location; it is applied in
		// turn to AntipatternOp_t, NonConstPattern_c and Location, and finally to the result type
		// NonConstPattern_c.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(
			new FunctionTypeRep(2, new String[]{"location"}),
			new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:AntipatternOp_t")),
			new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:NonConstPattern_c")),
			new BaseTypeRep("silver:core:Location")),
			new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:NonConstPattern_c"));
	}
	/**
	 * Same qualified production name that getName returns.
	 */
	public final String toString() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_56_0"; }
}
}
