/*
 * Represents a NonConstPattern_c node built from exactly one BasicPattern_c child plus a location
 * annotation, and defines its ast attribute by reading the child's ast. The child is held as a
 * possibly lazy object; getChild_p1 forces it on first access and caches the forced node in place.
 * The attribute tables are static arrays shared by every instance, and
 * initProductionAttributeDefinitions fills the ast entry, so it must run before that attribute is
 * demanded. The nested Prodleton rebuilds a node from a reflective AST after checking its type,
 * child count and annotation names, while Factory builds one from plain argument arrays.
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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_60_0 extends NNonConstPattern_c {

	/**
	 * Index of the sole child, used by getChild, getChildLazy, childDecorated and
	 * childUndecoratedLazy, so every child-indexed table here must keep this child at slot 0.
	 */
	public static final int i_p1 = 0;

	/**
	 * Child type names in index order; it has a single entry because the production has a single
	 * child.
	 */
	public static final String[] childTypes = new String[]{
		"edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:BasicPattern_c"
	};

	/**
	 * Every local table below is sized by this count, so with a count of zero they are empty
	 * arrays and any key lookup would throw ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_60_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized attribute numbers; each entry stays null until
	 * initProductionAttributeDefinitions assigns it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NNonConstPattern_c.num_syn_attrs];
	/**
	 * One slot per child; the static block below gives the slot its own array.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	
	
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	
	
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NNonConstPattern_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	

	public static final int[] childInhContextTypeVars = new int[]{
		-1,
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	

	static {
		
		// Sized by BasicPattern_c's inherited attribute count because the child at i_p1 has that
		// type; this block only allocates the array and leaves its entries null.
		childInheritedAttributes[i_p1] = new Lazy[NBasicPattern_c.num_inh_attrs];
	}

	private Object child_p1;

	/**
	 * Stores the child exactly as given, whether it is already a node or a pending value, so
	 * forcing is deferred until getChild_p1.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_60_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_p1, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		
		this.child_p1 = c_p1;
		
	}

	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_60_0(final NOriginInfo origin, final Object c_p1, final Object a_silver_core_location) {
		// Chains with isUniqueInvocation set to false.
		this(origin, false, c_p1, a_silver_core_location);
		
	}

	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_60_0(final boolean isUniqueInvocation, final Object c_p1, final Object a_silver_core_location) {
		// Chains with a null origin.
		this(null, isUniqueInvocation, c_p1, a_silver_core_location);
		
	}
	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_60_0(final Object c_p1, final Object a_silver_core_location) {
		// Shortest form, with a null origin and non-unique, reached through two chained
		// constructors; evalUndecorate, reify, constructDirect and Factory all use it.
		this(null, c_p1, a_silver_core_location);
		
	}

	public final NBasicPattern_c getChild_p1() {
		// Util.demand forces the stored value; writing the result back means later calls skip
		// re-evaluation, and getChildLazy then returns the forced node.
		final NBasicPattern_c result = (NBasicPattern_c) Util.demand(child_p1);
		child_p1 = result;
		return result;
	}

	

	@Override
	public Object getChild(final int index) {
		// Any index other than 0 yields null rather than throwing.
		switch(index) {
		case i_p1: return this.getChild_p1();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		// Returns the raw stored object without forcing it: a pending value before getChild_p1 has
		// run, the node itself afterwards.
		case i_p1: return child_p1;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch(index) {
		default: return null;
		}
	}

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
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds an undecorated copy from the context's undecorated child and this node's
		// location, so origin and uniqueness are not carried over.
		return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_60_0(context.childUndecoratedLazy(i_p1), anno_silver_core_location);
	}

	@Override
	public boolean hasForward() { return false; }

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward returning false, and it always throws.
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_60_0 erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	@Override
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

	@Override
	public Lazy getLocal(final int key) { return localAttributes[key]; }

	@Override
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_60_0"; }

	@Override
	public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:NonConstPattern_c"); }

	
	/**
	 * Must run before any decorated instance asks for ast, because synthesizedAttributes holds
	 * null at that slot until then.
	 */
	static void initProductionAttributeDefinitions() {
		
		// the ast attribute is passed through from the single child
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_NonConstPattern_c] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {

				final OriginContext originCtx = context.originCtx;

				// Decorates child 0 through the context and demands its ast, so this node's ast is
				// the very value the child produces; for example, a child whose ast is some
				// pattern value yields that same value here.
				return context.childDecorated(i_p1).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_BasicPattern_c);
			}
		};
	}
	
	
	
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_60_0> {

		public Prodleton() { }

		@Override
		public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_60_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs are parallel arrays; the check runs only when Java assertions are
			// enabled.
			assert annotationNames.length == annotationASTs.length;

			

			int ia_silver_core_location = 0;
			

			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:NonConstPattern_c");
			// Rejects a request for a different result type before any child is touched, so a
			// mismatched reify fails quickly with a type message.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_60_0 AST."); 
			}

			// Exactly one child AST is accepted; zero or two both throw, and the message gives the
			// count received.
			if (childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_60_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[]{
				
"silver:core:location",
				
			};
			// Names must match in both order and count, so a missing location or any extra
			// annotation is an error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_60_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_p1 = null;
			Object a_silver_core_location;
			

			try {
				
				// The child is reified as BasicPattern_c with the same rules; a failure is
				// rewrapped with the production name, the child name and its position, so nested
				// errors report a path.
				c_p1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:BasicPattern_c"), childASTs[0]);
				
				a_silver_core_location = null;
				
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_60_0", "p1", 1, 0, e);
			}
			try {
				
				// Slot 0 is reified as a Location; the name check above guarantees that this slot
				// is the location annotation.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
				
			} catch(final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_60_0", "silver:core:location", e);
			}

			// Both values may still be unforced; getChild_p1 forces the child later.
			return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_60_0(c_p1, a_silver_core_location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_60_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			
			// Positional: children[0] is the child and annos[0] the location, and the counter is
			// reset between the arrays because each is indexed from zero.
			final Object c_p1 = children[counter];
			counter++;
			
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			
			return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_60_0(c_p1, a_silver_core_location);
		}

		@Override
		public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_60_0"; }

		@Override
		public RTTIManager.Nonterminalton<NNonConstPattern_c> getNonterminalton() { return NNonConstPattern_c.nonterminalton; }

		@Override
		public String getTypeUnparse() { return " => top::NonConstPattern_c ::= p1::BasicPattern_c "; }

		@Override
		public int getChildCount() {
			return 1;
		}

		@Override
		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_60_0.childInheritedAttributes;
		}


	}
	
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_60_0> getProdleton() {
		return prodleton;
	}

	/**
	 * A single shared Prodleton, which getProdleton returns for every instance.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_60_0> prodleton = new Prodleton();

	public static final NodeFactory<NNonConstPattern_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NNonConstPattern_c> {

		public Factory() {}

		@Override
		public final NNonConstPattern_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context is not passed on; each array needs at least one entry, or the
			// indexing throws.
			return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_60_0(children[0], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried function type that takes the BasicPattern_c child, then the Location for the
			// named location parameter, and yields NonConstPattern_c; the nesting order follows
			// the argument order.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location",}), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:BasicPattern_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:NonConstPattern_c"));
		}

		@Override
		public final String toString() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_60_0"; }
	}
}
