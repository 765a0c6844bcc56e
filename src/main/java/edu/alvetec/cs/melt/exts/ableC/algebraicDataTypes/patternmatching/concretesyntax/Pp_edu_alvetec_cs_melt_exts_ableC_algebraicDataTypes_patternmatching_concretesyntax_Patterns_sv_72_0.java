/*
 * Represents one parse-tree node of the BasicPattern_c nonterminal for the grammar rule '{' '}',
 * holding the left and right curly tokens as children plus a location annotation. Children arrive
 * possibly unevaluated and are demanded and cached on first access through the typed getters. Its
 * only attribute equation, registered by initProductionAttributeDefinitions into the class-wide
 * synthesizedAttributes table, builds an empty struct pattern carrying this term's location. The
 * nested Prodleton rebuilds the node from a generic AST after checking type, child count and
 * annotations, while the Factory builds it directly from argument arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.TypeRep;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * All attribute tables below are static, so every instance of this production shares one set of
 * equations and is told apart only by its children and location.
 */
public final class Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_72_0 extends 
			NBasicPattern_c {

	// Constructor variants
	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_72_0(final NOriginInfo origin,final 
			boolean isUniqueInvocation,final Object _chLeftCurly,final Object _chRightCurly,final Object _location) {
		// The location goes to the superclass; the children are kept exactly as given, so they may
		// still be lazy values until a getter demands them.
		super(isUniqueInvocation, _location);

		childLeftCurly = _chLeftCurly;
		childRightCurly = _chRightCurly;

	}
	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_72_0(final NOriginInfo origin,final 
			Object _chLeftCurly,final Object _chRightCurly,final Object _location) {
		// Defaults isUniqueInvocation to false when only the origin is supplied.
		this(origin, false, _chLeftCurly,_chRightCurly,_location);
	}
	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_72_0(final 
			boolean isUniqueInvocation,final Object _chLeftCurly,final Object _chRightCurly,final Object _location) {
		// Defaults the origin to null while keeping the caller's isUniqueInvocation flag.
		this(null, isUniqueInvocation, _chLeftCurly,_chRightCurly,_location);
	}
	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_72_0(final Object _chLeftCurly,final Object _chRightCurly,final Object _location) {
		// Shortest form used by reify, constructDirect and the Factory: origin null and
		// isUniqueInvocation false via the chained constructors.
		this(null, _chLeftCurly,_chRightCurly,_location);
	}

	// Children
	public final static int i__G_1 = 0;
	/**
	 * Holds child 0, index i__G_1; either a not-yet-demanded value or the token once getChild__G_1
	 * has run.
	 */
	private Object childLeftCurly;
	public final edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t getChild__G_1() {
		// Demands the stored value and casts it to the left-curly token type; a value of another
		// type fails here with a ClassCastException.
		edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t) common.Util.demand(childLeftCurly);
		// Overwrites the field with the demanded token so later calls and getChildLazy see the
		// evaluated value instead of demanding again.
		childLeftCurly = result;
		return result;
	};

	// Children
	public final static int i__G_0 = 1;
	private Object childRightCurly;
	public final edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t getChild__G_0() {
		// Same demand-then-cache pattern as the left curly, for child 1 (index i__G_0).
		edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t) common.Util.demand(childRightCurly);
		childRightCurly = result;
		return result;
	};

	// Juxtaposition type names
	public static final String[] childTypes = new String[2];


	static {
		// Leaves both entries null, so neither child has a recorded type name.
		Arrays.fill(childTypes, null);

	}

	/**
	 * One entry per child, both -1.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1};

	@Override
	public Object getChild(final int index) {
		// Index 0 is the left curly and 1 the right curly, matching i__G_1 and i__G_0; any other
		// index yields null rather than an exception.
		switch(index) {
			case 0:
				return getChild__G_1();
			case 1:
				return getChild__G_0();
			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the field without demanding it, so the result is a lazy value before the typed
		// getter runs and the cached token afterwards.
		switch(index) {
			case 0:
				return childLeftCurly;
			case 1:
				return childRightCurly;
			default:
				return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index gives null.
		switch(index) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	// Forward
	@Override
	public boolean hasForward() {
		// The production defines its attributes directly and never forwards, which is why
		// evalForward below only throws.
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_72_0 erroneously claimed to forward");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	/**
	 * Sizes every per-local-attribute table below; the count itself comes from Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_72_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	@Override
	public Node evalUndecorate(DecoratedNode contextArg) {
		// The node holds no decoration state of its own, so undecorating returns the same
		// instance.
		return this;
	}
	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	/**
	 * These tables are shared across all instances and their slots stay null until something
	 * assigns them; lookups by key read them directly with no bounds or null check.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NBasicPattern_c.num_inh_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Two rows, one per child, indexed the same way as getChild.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	@Override
	public common.Lazy getSynthesized(final int key) {
		// Key is an attribute index from Init; this production fills only the ast slot, so other
		// keys return null.
		return synthesizedAttributes[key];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_72_0";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:BasicPattern_c");
	}

	public static final Lazy[] synthesizedAttributes = new Lazy[NBasicPattern_c.num_syn_attrs];
	/**
	 * Must run before ast is requested on any instance, or getSynthesized for that key returns
	 * null.
	 */
	static void initProductionAttributeDefinitions() {

		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_BasicPattern_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;

				// An empty struct pattern located at the decorated term's location
				return new edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.PstructPattern(false, new edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.PnilStructPattern(false), new common.Thunk(new common.Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// Wrapped in a Thunk so the term is recovered and its location read only if
					// the struct pattern actually uses it; the recovered term is cast to Alocation
					// to reach its location annotation.
					return ((silver.core.Alocation)common.Util.<silver.core.Alocation> uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				}));
			}};
	}


	/**
	 * One shared Prodleton describes this production for reflection-based construction.
	 */
	public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_72_0> prodleton = new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_72_0.Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_72_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_72_0 reify(NAST origAST, common.ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {

			// Only checked when Java assertions are enabled; otherwise mismatched arrays surface
			// later as an index error or a failed name check.
			assert(annotationNames.length == annotationASTs.length);
			
			int locationIndex = 0;

			// Ensure that the production type indicates the correct nonterminal type
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:BasicPattern_c");
			// Rejects a request for any result type that does not unify with BasicPattern_c,
			// before any child is reified.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but " + "found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_72_0 AST.");
			}

			// Ensure correct number of children
			if(childASTs.length != 2) {
				// For example, an AST with three children fails here with "expected 2 child(ren),
				// but got 3."
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_72_0 expected 2 child(ren), but got " + childASTs.length + ".");
			}

			// Start by validating specified annotations
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Names must equal exactly the one location annotation; an empty array fails and is
			// reported as "none".
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_72_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

			Object _chLeftCurly = null;
			try {

				// A failure is rethrown naming the child "_G_1", the child count 2 and position 0,
				// so the error points at the offending child.
				_chLeftCurly = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_72_0", "_G_1", 2, 0, e);
			}
			Object _chRightCurly = null;
			try {

				// Same as the left curly, for position 1 and child name "_G_0".
				_chRightCurly = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_72_0", "_G_0", 2, 1, e);
			}

			Object _location = null;
			try {
				// Relies on the name check above having accepted exactly one annotation, so index
				// 0 is the location.
				_location = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_72_0", "silver:core:location", e);
			}


			// Uses the shortest constructor, so a reified node always has a null origin and
			// isUniqueInvocation false.
			return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_72_0(_chLeftCurly,_chRightCurly,_location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_72_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter;

			// Children are read in order from children[0] and children[1]; extra entries are
			// ignored and a shorter array throws an index error.
			counter = 0;
			final Object _ch1 = children[counter];
			counter++;
			final Object _ch2 = children[counter];
			counter++;

			// The counter restarts because annotations live in their own array, so the location is
			// annos[0].
			counter = 0;
			final Object _location = annos[counter];
			counter++;


			// Create the new instance and forward to constructor for an already reified node
			return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_72_0(_ch1,_ch2,_location);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_72_0";
		}

		@Override
		public String getTypeUnparse() {
			// Shows the grammar rule this production encodes: two curly tokens producing a
			// BasicPattern_c.
			return " => top::BasicPattern_c ::= '{' '}' ";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NBasicPattern_c> getNonterminalton() {
			return NBasicPattern_c.nonterminalton;
		}

		@Override
		public int getChildCount() {
			// These counts, 2 children and 1 annotation, agree with the checks in reify and the
			// indices read in constructDirect.
			return 2;
		}
		
		@Override
		public int getAnnoCount() {
			return 1;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	};

	@Override
	public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_72_0> getProdleton() {
		return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_72_0.prodleton;
	}

	public static final common.NodeFactory<NBasicPattern_c> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NBasicPattern_c> {
		// Lambda constructor
		@Override
		public final NBasicPattern_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context is not passed on; children and the location are taken
			// positionally as in constructDirect.
			return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_72_0(children[0],children[1],annotations[0]);
		}

		// Returns the type of the function
		@Override
		public final AppTypeRep getType() {
			// Curried form: a two-argument function with a location annotation applied in turn to
			// the left curly, right curly and Location types, yielding BasicPattern_c, the same
			// order reify and the constructors use.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:BasicPattern_c"));
		}

		// Returns the canonical name of the production
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_72_0";
		}

	}

}
