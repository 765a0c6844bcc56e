/*
 * Builds and describes the concrete-syntax node for a brace-enclosed struct pattern: a left curly
 * token, a StructPatternList_c child `ps`, a right curly token, and a location annotation.
 * Children may be stored unevaluated and are forced on first access through the typed getters,
 * which cache the forced value. The nested Prodleton rebuilds nodes from an AST (reify) or from
 * plain arrays (constructDirect), and Factory builds them from child and annotation arrays.
 * initProductionAttributeDefinitions fills the shared static ast equation, which turns the `ps`
 * child's ast and the decorated node's location into a PstructPattern; until it runs,
 * getSynthesized returns null for that slot.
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

import edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.PstructPattern;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

// Production: top::BasicPattern_c ::= '{' ps::StructPatternList_c '}'
public final class Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_70_0 extends NBasicPattern_c {
/**
 * Child positions used by every index-based accessor; the order 0 = left curly, 1 = ps, 2 = right
 * curly also fixes the order expected in childASTs and in the children arrays of constructDirect
 * and Factory.
 */
public static final int i__G_2 = 0;
public static final int i_ps = 1;
public static final int i__G_0 = 2;
/**
 * Only index 1 names a nonterminal type; the two token positions hold null.
 */
public static final String[] childTypes = {null,"edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:StructPatternList_c",null};
/**
 * The tables below are static, so every instance of this production shares one set of attribute
 * equations, sized by counts kept in Init.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_70_0;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Three rows, one per child, but only row 1 is allocated in the static block; rows 0 and 2 stay
 * null, so the token children carry no inherited-attribute equations.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Every child gets -1 here, one entry per child position.
 */
public static final int[] childInhContextTypeVars = {-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
// The row for `ps` is sized by StructPatternList_c's inherited-attribute count, so equations can
// be stored by that nonterminal's attribute index.
childInheritedAttributes[1] = new Lazy[NStructPatternList_c.num_inh_attrs];
}
/**
 * Each child field holds either a value still to be demanded or the already-forced result; the
 * getters below replace the former with the latter.
 */
private Object childLCurly;
private Object childPs;
private Object childRCurly;

/**
 * The origin argument is not used in this body; only isUniqueInvocation and the location object
 * reach the superclass.
 */
public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_70_0(final NOriginInfo origin, boolean isUniqueInvocation, Object _childLCurly, Object _childPs, Object _childRCurly, final Object __urlocation) {
	super(isUniqueInvocation, __urlocation);
	
	this.childLCurly = _childLCurly;
	this.childPs = _childPs;
	this.childRCurly = _childRCurly;
	
}

/**
 * Convenience constructors that fill in defaults: isUniqueInvocation false and/or origin null.
 */
public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_70_0(final NOriginInfo origin, Object _childLCurly, Object _childPs, Object _childRCurly, final Object __urlocation) {
	this(origin, false, _childLCurly, _childPs, _childRCurly, __urlocation);
	
}

public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_70_0(boolean isUniqueInvocation, Object _childLCurly, Object _childPs, Object _childRCurly, final Object __urlocation) {
	this(null, isUniqueInvocation, _childLCurly, _childPs, _childRCurly, __urlocation);
	
}

public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_70_0(Object _childLCurly, Object _childPs, Object _childRCurly, final Object __urlocation) {
	this(null, _childLCurly, _childPs, _childRCurly, __urlocation);
	
}

public final TLCurly_t getChild__G_2() {
	// Util.demand forces the stored object; writing the result back means later calls skip the
	// forcing step. A child that is not a TLCurly_t fails here with a ClassCastException.
	TLCurly_t result = (TLCurly_t) Util.demand(childLCurly);
	childLCurly = result;
	return result;
}

public final NStructPatternList_c getChild_ps() {
	NStructPatternList_c result = (NStructPatternList_c) Util.demand(childPs);
	childPs = result;
	return result;
}

public final TRCurly_t getChild__G_0() {
	TRCurly_t result = (TRCurly_t) Util.demand(childRCurly);
	childRCurly = result;
	return result;
}

/**
 * Forces the requested child through its typed getter; any index other than 0, 1 or 2 yields null
 * rather than an exception.
 */
public Object getChild(int index) {
	switch (index) {
	case i__G_2: return getChild__G_2();
	case i_ps: return getChild_ps();
	case i__G_0: return getChild__G_0();
	default:
	return null;
	}
}

/**
 * Returns the stored object without forcing it, so the result is either the unevaluated form or
 * the cached value, depending on whether getChild ran first.
 */
public Object getChildLazy(int index) {
	switch (index) {
	case i__G_2: return childLCurly;
	case i_ps: return childPs;
	case i__G_0: return childRCurly;
	default:
	return null;
	}
}

/**
 * No child has a decoration site in this production, so every index returns null.
 */
public Lazy getChildDecSite(int index) {
	switch (index) {
	default:
	return null;
	}
}

public final int getNumberOfChildren() { return 3; }

/**
 * Reads the shared static table; a slot with no equation installed returns null.
 */
public Lazy getSynthesized(int index) {
	return synthesizedAttributes[index];
}

public Lazy[] getLocalInheritedAttributes(int key){
	return localInheritedAttributes[key];
}

public Lazy[] getChildInheritedAttributes(int key){
	return childInheritedAttributes[key];
}

@SuppressWarnings("unchecked")
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_70_0> {
	
	/**
	 * Rebuilds a node from a generic AST: checks result type, child count and annotation names,
	 * then reifies each child and the location in order, wrapping any failure with the child or
	 * annotation name.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_70_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		// Cursor into annotationASTs; with exactly one expected annotation it only ever reads
		// index 0.
		int locationIndex = 0;
		// Check that type unifies with production's type
		TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:BasicPattern_c");
		// Fails unless the requested result type unifies with BasicPattern_c.
		if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_70_0 AST.");
		// Check that correct number of children are provided
		if (childASTs.length != 3) throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_70_0 expected 3 child(ren), but got " + childASTs.length + ".");
		// Check that annotation names match
		String[] expectedAnnotationNames = {"silver:core:location"};
		// Arrays.equals requires exactly one annotation named silver:core:location; an extra or
		// missing annotation fails here.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_70_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		// Attempt to reify all children
		Object _childLCurly = null, _childPs = null, _childRCurly = null;
		// Attempt to reify child _childLCurly of type LCurly_t
		try {
			// A failure reifying child 0 is rethrown with the child name _G_2, the child count 3,
			// and position 0, so the error points to the offending child.
			_childLCurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t"), childASTs[0]);
		} catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_70_0", "_G_2", 3, 0, e); }
		// Attempt to reify child ps of type StructPatternList_c
		try {
			_childPs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:StructPatternList_c"), childASTs[1]);
		} catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_70_0", "ps", 3, 1, e); }
		// Attempt to reify child _childRCurly of type RCurly_t
		try {
			_childRCurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[2]);
		} catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_70_0", "_G_0", 3, 2, e); }
		// Attempt to reify annotation location of type Location
		Object _anno_silver_core_location = null;
		try {
			// The post-increment consumes the location annotation, leaving locationIndex at 1.
			_anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex++]);
		} catch (SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_70_0", "silver:core:location", e); }
		// Create the node
		return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_70_0(_childLCurly, _childPs, _childRCurly, _anno_silver_core_location);
	}
	
	/**
	 * Reads children 0..2, then resets counter to 0 because annotations come in a separate array;
	 * arrays shorter than 3 or 1 throw ArrayIndexOutOfBoundsException, since nothing checks their
	 * lengths.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_70_0 constructDirect(Object[] children, Object[] annotationVals) { int counter = 0;
		Object _childLCurly = children[counter];
		counter++;
		Object _childPs = children[counter];
		counter++;
		Object _childRCurly = children[counter];
		counter++;
		counter = 0;
		Object _anno_silver_core_location = annotationVals[counter];
		counter++;
		return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_70_0(_childLCurly, _childPs, _childRCurly, _anno_silver_core_location);
	}
	
	public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_70_0"; }
	
	public RTTIManager.Nonterminalton<NBasicPattern_c> getNonterminalton() { return NBasicPattern_c.nonterminalton; }
	
	/**
	 * Human-readable signature of the production, returned for type display.
	 */
	public String getTypeUnparse() { return " => top::BasicPattern_c ::= '{' ps::StructPatternList_c '}' "; }
	
	public int getChildCount() { return 3; }
	
	public int getAnnoCount() { return 1; }
	
	public String[] getOccursInh() { return occurs_inh; }
	
	public String[] getChildTypes() { return childTypes; }
	
	public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	
}

public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_70_0> getProdleton() {
	return prodleton;
}

/**
 * Single shared Prodleton instance returned by getProdleton.
 */
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_70_0> prodleton = new Prodleton();

public static final NodeFactory<NBasicPattern_c> factory = new Factory();

// Factory to construct new nodes of this type given only children and annotations
public static final class Factory extends NodeFactory<NBasicPattern_c> {
	/**
	 * The origin context is ignored; the children and the first annotation are passed straight to
	 * the four-argument constructor.
	 */
	public final NBasicPattern_c invoke(final OriginContext context, final Object[] children, final Object[] annotations) {
		return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_70_0(children[0], children[1], children[2], annotations[0]);
	}
	
	public final AppTypeRep getType() {
		// Built innermost-first: a FunctionTypeRep created with 3 and the annotation name location
		// is applied in turn to LCurly_t, StructPatternList_c, RCurly_t, and Location, ending in
		// the result type BasicPattern_c.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:StructPatternList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:BasicPattern_c"));
	}
	
	public final String toString() {
		return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_70_0";
	}
}

public Node evalUndecorate(DecoratedNode context) {
	// The token children and the location are reused as stored, while `ps` is taken from the
	// decorated context's undecorated view of child 1, so an undecorated copy of that subtree
	// replaces the original.
	return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_70_0(this.childLCurly, context.childUndecoratedLazy(i_ps), this.childRCurly, this.anno_silver_core_location);
}

public Node evalForward(DecoratedNode context) {
	// hasForward returns false for this production, so it has no forward tree, and reaching this
	// method raises an internal error.
	throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_70_0 erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

public boolean getLocalIsForward(int key) {
	return localIsForward[key];
}

public Lazy getLocal(int key) {return this.localAttributes[key];}

public Lazy getLocalDecSite(int key) {return this.localDecSites[key];}

public final int getNumberOfLocalAttrs(){
	return num_local_attrs;
}

public final String getNameOfLocalAttr(int i){
	return occurs_local[i];
}

public boolean hasForward(){
	return false;
}

public String getName() {
	return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_70_0";
}

public final TypeRep getType() {
	return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:BasicPattern_c");
}

static void initProductionAttributeDefinitions() {
	// Installs the ast equation shared by all instances; it builds a PstructPattern from false, a
	// lazy reference to the `ps` child's ast, and a thunk for the location.
	synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_BasicPattern_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
		final OriginContext __originCtx = context.originCtx;
		return new PstructPattern(false, 
			context.childDecoratedSynthesizedLazy(i_ps, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_StructPatternList_c),
			new Thunk(new Thunk.Evaluable<Object>(  ) { public final Object eval()  {
		// Evaluated only when the thunk is forced: it recovers the term that was decorated, casts
		// it to Alocation and reads its location annotation, using a fresh OriginContext over the
		// current node.
		return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}}));
	}};
}
}
