/*
 * Represents a concrete-syntax NonConstPattern_c node made of a PointerOp_t token child and a
 * nested NonConstPattern_c child, carrying a silver:core:location annotation. Children are held as
 * possibly unevaluated Objects and are forced the first time a getChild accessor asks for them.
 * Nodes come from the constructors, from Factory.invoke with positional arrays, or from
 * Prodleton.reify, which checks an AST before building one. The static attribute tables are shared
 * by every instance. The ast slot stays empty until initProductionAttributeDefinitions runs, and
 * then yields a PpatternPointer built from the child's ast and the decorated term's location.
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

import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.PpatternPointer;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_58_0 extends NNonConstPattern_c {

	/**
	 * i__G_1 and i_p1 are the child positions used by getChild, getChildLazy and the ast equation:
	 * 0 is the PointerOp_t token and 1 is the nested pattern.
	 */
	public static final int i__G_1 = 0;
	/**
	 * Holds the child as passed in until getChild__G_1 replaces it with the demanded TPointerOp_t;
	 * childPattern follows the same rule through getChild_p1.
	 */
	private Object childPointerOp;
	public static final int i_p1 = 1;
	private Object childPattern;

	/**
	 * Entry 0 is null, matching the token child at index 0; entry 1 names the nonterminal of child
	 * p1.
	 */
	public static final String[] childTypes = {
		null,
		"edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:NonConstPattern_c",
	};
	/**
	 * num_local_attrs sizes every per-local array below, and those arrays are static, so all
	 * instances of this production share them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_58_0;
	public static final String [] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by synthesized-attribute number; a slot is null unless
	 * initProductionAttributeDefinitions assigns it, and getSynthesized returns the slot as is.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1,};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];



	static {
		// Only child index 1 gets an inherited-attribute array; index 0 stays null, in line with
		// its null entry in childTypes.
		childInheritedAttributes[1] = new Lazy[num_inh_attrs]; // unset
	}
	/**
	 * The origin argument is not handed to the superclass; only the uniqueness flag and location
	 * reach it, and the children are stored unforced.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_58_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object pointerOp, final Object pattern, final Object location) {
		super(isUniqueInvocation, location);
		childPointerOp = pointerOp;
		childPattern = pattern;
	}
	/**
	 * The three shorter constructors all end in the one above, defaulting isUniqueInvocation to
	 * false and origin to null when they are omitted.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_58_0(final NOriginInfo origin, final Object pointerOp, final Object pattern, final Object location) {
		this(origin, false, pointerOp, pattern, location);
	}
	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_58_0(final boolean isUniqueInvocation, final Object pointerOp, final Object pattern, final Object location) {
		this (null, isUniqueInvocation, pointerOp, pattern, location);
	}
	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_58_0(final Object pointerOp, final Object pattern, final Object location) {
		this (null, pointerOp, pattern, location);
	}
	/**
	 * Util.demand evaluates the stored value, and writing the result back means later calls, and
	 * getChildLazy, see the forced TPointerOp_t instead of re-evaluating it.
	 */
	public final TPointerOp_t getChild__G_1() {
		 TPointerOp_t result = (TPointerOp_t) Util.demand(childPointerOp);
		childPointerOp = result;
		return result;
	}
	public final NNonConstPattern_c getChild_p1() {
		 NNonConstPattern_c result = (NNonConstPattern_c) Util.demand(childPattern);
		childPattern = result;
		return result;
	}
	/**
	 * Single shared descriptor used for runtime reflection on this production.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_58_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_58_0> {
		/**
		 * Checks run in order: the requested type must unify with NonConstPattern_c, there must be
		 * exactly 2 child ASTs, and the annotation names must equal the one-element list exactly,
		 * since Arrays.equals is order- and length-sensitive. For example, an AST with 3 children
		 * fails with "expected 2 child(ren), but got 3." before any child is reified.
		 */
		@Override public final Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_58_0 reify(final NAST origAST, final ConsCell context, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			int locationInhIndex = 0;

			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:NonConstPattern_c");

			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_58_0 AST.");
			if (childASTs.length != 2)
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_58_0 expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames =  {
				"silver:core:location",
			};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_58_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object pointerOp = null;
			// A child failure is rethrown with the production name, the child name "_G_1", the
			// child count 2 and position 0, so the error points at the bad subtree; the p1 child
			// below uses position 1.
			try { pointerOp = (Reflection.reify(context,
			new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:PointerOp_t"), childASTs[0])); } catch (SilverException e) { throw new ChildReifyTraceException(
			"edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_58_0", "_G_1", 2, 0, e); }
			Object pattern = null;
			try { pattern = (Reflection.reify(context,
			new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:NonConstPattern_c"), childASTs[1])); } catch (SilverException e) { throw new ChildReifyTraceException(
			"edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_58_0", "p1", 2, 1, e); }
			Object location = null;
			// The single annotation is reified as silver:core:Location; a failure is reported
			// through AnnotationReifyTraceException naming silver:core:location.
			try { location = (Reflection.reify(context,
			new BaseTypeRep("silver:core:Location"), annotationASTs[0])); } catch (SilverException e) { throw new AnnotationReifyTraceException(
			"edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_58_0", "silver:core:location", e); }

			return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_58_0(pointerOp, pattern, location);
		}
		/**
		 * Reads children[0] as pointerOp and children[1] as pattern, then resets counter so
		 * annos[0] becomes location; extra elements are ignored and shorter arrays throw
		 * ArrayIndexOutOfBoundsException.
		 */
		@Override public final Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_58_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object pointerOp = children[counter]; counter++;
			final Object pattern = children[counter]; counter++;

			counter = 0;
			final Object location = annos[counter]; counter++;
			return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_58_0(pointerOp, pattern, location);
		}
		@Override public final String getName() {
			return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_58_0";
		}
		@Override public final RTTIManager.Nonterminalton<NNonConstPattern_c> getNonterminalton() {
			return nonterminalton;
		}
		@Override public final String getTypeUnparse() {
			return  " => top::NonConstPattern_c ::= PointerOp_t p1::NonConstPattern_c ";
		}
		@Override public final int getChildCount() { return 2; }
		@Override public final int getAnnoCount() { return 1; }
		public final String[] getOccursInh() { return occurs_inh; }
		@Override public final String[] getChildTypes() { return childTypes; }
		@Override public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_58_0> getProdleton() {
		return prodleton;
	}
	/**
	 * Forces the child through its getter; an index other than 0 or 1 returns null instead of
	 * throwing.
	 */
	@Override public final Object getChild(final int index) {
		switch (index) {
			case i__G_1: return getChild__G_1();
			case i_p1: return getChild_p1();
			default: return null;
		}
	}
	/**
	 * Returns the field without forcing, so this gives the unevaluated value unless a getChild
	 * call has already forced it.
	 */
	@Override public final Object getChildLazy(final int index) {
		switch (index) {
			case i__G_1: return childPointerOp;
			case i_p1: return childPattern;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override public final Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
				return null;
		}
	}
	@Override public final int getNumberOfChildren() { return 2; }
	@Override public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override public final Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
	@Override public final Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }
	/**
	 * Rebuilds an undecorated copy that reuses the stored token child, takes child 1 from
	 * context.childUndecoratedLazy(1) and keeps the same location annotation.
	 */
	@Override public final Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_58_0(childPointerOp, context.childUndecoratedLazy(1), anno_silver_core_location);
	}
	/**
	 * The production never forwards; evalForward below throws SilverInternalError if it is called
	 * anyway.
	 */
	@Override public final boolean hasForward() {
		return false;
	}
	@Override public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_58_0 erroneously claimed to forward");
	}
	@Override public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override public final boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	@Override public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override public final Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	@Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override public String getName() {
		return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_58_0";
	}
	@Override public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:NonConstPattern_c");
	}
	public static final NodeFactory<NNonConstPattern_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NNonConstPattern_c> {
		/**
		 * originCtx is not used; the three-argument constructor receives children[0], children[1]
		 * and annotations[0], so the node's origin is null.
		 */
		@Override public final NNonConstPattern_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_58_0(children[0], children[1], annotations[0]);
		}
		@Override public final AppTypeRep getType() {
			// The nested AppTypeRep applies, in order, PointerOp_t and NonConstPattern_c to a
			// two-parameter function type with the named annotation location, then Location, then
			// the NonConstPattern_c result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, (String[])(new String[]{"location"})), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:PointerOp_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:NonConstPattern_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:NonConstPattern_c"));
		}
		@Override public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_58_0";
		}
	}
	/**
	 * Fills the ast slot in the shared synthesizedAttributes table.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_NonConstPattern_c] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
		// Builds a PpatternPointer with false as its first argument, the ast of child p1 taken
		// lazily, and a thunk that finds the term that was decorated, casts it to Alocation and
		// reads its location annotation. Neither the child's ast nor the location is computed
		// until PpatternPointer demands them.
		return (Object)(new PpatternPointer(false, context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_58_0.i_p1, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_NonConstPattern_c), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return (Object)((Alocation)(Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location(); }})));
			}
		};
	}
}
