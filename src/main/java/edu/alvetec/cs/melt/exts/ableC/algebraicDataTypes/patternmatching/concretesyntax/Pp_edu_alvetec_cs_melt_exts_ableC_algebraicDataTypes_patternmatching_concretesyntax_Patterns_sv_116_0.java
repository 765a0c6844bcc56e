/*
 * Defines a pattern node of nonterminal StructPattern_c that wraps one Pattern_c child and carries
 * a silver:core:location annotation. The child is held as a possibly unevaluated value until
 * getChild_p forces it and caches the result. All attribute tables are static arrays shared by
 * every instance and indexed by slot numbers from Init. The synthesized attribute definition
 * installed by initProductionAttributeDefinitions builds a PpositionalStructPattern from the
 * child's ast attribute and the location of the decorated term. The nested Prodleton and Factory
 * build nodes reflectively or directly, and both end in the two-argument constructor.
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

import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.PpositionalStructPattern;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_116_0 extends NStructPattern_c {

	/**
	 * Child index of p. The ast definition passes it to childDecoratedSynthesizedLazy, and it
	 * matches case 0 in getChild and getChildLazy.
	 */
	public static final int i_p = 0;
	/**
	 * Holds one full type name per child, in child order; Prodleton.getChildTypes returns this
	 * array.
	 */
	public static final String[] childTypes = new String[] {
		"edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c"
	};
	/**
	 * Sizes every per-local array below, so any local key passed to the getters must be less than
	 * this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_116_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by StructPattern_c synthesized slots. Because the array is static, a definition
	 * stored here applies to every instance of this node.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStructPattern_c.num_syn_attrs];
	/**
	 * Holds one row per child; the static block sizes row 0.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStructPattern_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {
		-1
	}
	;
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Sized by Pattern_c's inherited attribute count because the row defines inherited
		// attributes for child p, which is a Pattern_c.
		childInheritedAttributes[0] = new Lazy[NPattern_c.num_inh_attrs];
	}

	/**
	 * Holds either an unevaluated value or the demanded Pattern_c node; getChild_p overwrites it
	 * with the demanded form.
	 */
	private Object child_p;

	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_116_0(
		final NOriginInfo origin
		, final boolean isUniqueInvocation
		, final Object c_p
		, final Object a_silver_core_location
	) {
		// isUniqueInvocation and the location annotation are handed to NStructPattern_c; this
		// class keeps only the child.
		super(isUniqueInvocation, a_silver_core_location);
		this.child_p = c_p;
	}

	/**
	 * The shorter constructors fill in defaults: a null origin and a false isUniqueInvocation. All
	 * of them chain to the four-argument constructor.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_116_0(
		final NOriginInfo origin
		, final Object c_p
		, final Object a_silver_core_location
	) {
		this(origin, false, c_p, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_116_0(
		final boolean isUniqueInvocation
		, final Object c_p
		, final Object a_silver_core_location
	) {
		this(null, isUniqueInvocation, c_p, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_116_0(
		final Object c_p
		, final Object a_silver_core_location
	) {
		this(null, c_p, a_silver_core_location);
	}

	public final NPattern_c getChild_p() {
		// Util.demand forces the stored value if it is still pending. Writing the result back
		// means later calls skip that evaluation. The cast assumes the child evaluates to a
		// Pattern_c node.
		final Object localResult = Util.<Object>demand(this.child_p);
		this.child_p = localResult;
		return (NPattern_c)localResult;
	}

	/**
	 * Only index 0 names a child; any other index yields null rather than an exception.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0:
			return getChild_p();
			default:
			return null;
		}
	}

	/**
	 * Returns the stored value without forcing it, so before getChild_p runs the caller may
	 * receive the pending form.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0:
			return this.child_p;
			default:
			return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Yields null for a slot that has no installed definition.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an equivalent node from the child's undecorated value, kept lazy, and this node's
	 * location annotation. The two-argument constructor makes the copy non-unique.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_116_0(
			context.childUndecoratedLazy(0)
			, anno_silver_core_location
		);
	}

	/**
	 * Reports no forward, so evalForward is never expected to be reached and throws if it is.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_116_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_116_0";
	}

	/**
	 * Yields the fixed base type StructPattern_c on every call, with no type arguments to
	 * instantiate.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:StructPattern_c");
	}

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_116_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_116_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and annotation ASTs are parallel arrays, pairing the name at each
			// index with its value.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:StructPattern_c");
			// The requested result type must unify with StructPattern_c, or the reflected AST
			// cannot become this node.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_116_0 AST.");
			}
			// The AST must supply exactly one child, matching p.
			if(childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_116_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {
				"silver:core:location"
			};
			// Arrays.equals checks both length and order. A names array of exactly
			// ["silver:core:location"] passes, while an empty array or one with an extra name
			// fails.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_116_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_p;
			try {
				// Reifies the single child AST as a Pattern_c. A failure is rethrown with the
				// child's name p, the child count 1 and the index 0 so the trace shows where
				// reification broke.
				c_p = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_116_0", "p", 1, 0, e);
			}
			final Object a_silver_core_location;
			try {
				// Reading index 0 depends on the name check above and on the parallel arrays
				// having the same length.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_116_0", "silver:core:location", e);
			}
			// The two-argument constructor gives the node a null origin and makes it non-unique.
			return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_116_0(c_p, a_silver_core_location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_116_0 constructDirect(final Object[] children, final Object[] annos) {
			// The counter walks the children first. It is reset because annotations are indexed
			// from 0 in their own array. For example, children [x] and annos [loc] give c_p = x
			// and location = loc, and any extra elements are ignored.
			int counter = 0;
			final Object c_p = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_116_0(c_p, a_silver_core_location);
		}

		@Override
		public final String getName() {
			return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_116_0";
		}

		public final RTTIManager.Nonterminalton<NStructPattern_c> getNonterminalton() {
			return NStructPattern_c.nonterminalton;
		}

		/**
		 * Shows the production signature: one Pattern_c child named p producing StructPattern_c.
		 */
		public final String getTypeUnparse() {
			return " => top::StructPattern_c ::= p::Pattern_c ";
		}

		public final int getChildCount() {
			return 1;
		}

		public final int getAnnoCount() {
			return 1;
		}

		public final String[] getOccursInh() {
			return occurs_inh;
		}

		public final String[] getChildTypes() {
			return childTypes;
		}

		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	/**
	 * Returns the single static Prodleton shared by all instances.
	 */
	public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_116_0> getProdleton() {
		return prodleton;
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_116_0> prodleton = new Prodleton();
	public static final NodeFactory<NStructPattern_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NStructPattern_c> {
		/**
		 * Reads children[0] as p and annotations[0] as the location, so both arrays need at least
		 * one element.
		 */
		public final NStructPattern_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_116_0(children[0], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Describes the constructor as a FunctionTypeRep with the location name, applied to
			// the child type Pattern_c, then Location, then the result StructPattern_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:StructPattern_c"));
		}
		public final String toString() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_116_0"; }
	}

	static void initProductionAttributeDefinitions() {
		// Installs the ast attribute for StructPattern_c into the shared table, so this definition
		// runs for every decorated instance.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_StructPattern_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The child's ast attribute is passed lazily, so it is evaluated only when the
				// PpositionalStructPattern demands it.
				return new PpositionalStructPattern(
					false
					, context.childDecoratedSynthesizedLazy(i_p, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Pattern_c)
					, (new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// The deferred location looks up the term that was decorated, treats
							// it as having a location annotation and reads that annotation. This
							// happens only when the thunk is first forced.
							return (((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
						}
					}))
				);
			}
		};
	}

}
