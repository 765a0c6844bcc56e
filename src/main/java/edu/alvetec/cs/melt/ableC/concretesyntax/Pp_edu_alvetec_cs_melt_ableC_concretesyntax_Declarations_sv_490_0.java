/*
 * Represents a postfix modifier written as '[' q ']', a bracket pair around a type-qualifier list
 * with no size expression. Its ast attribute builds an array type from the parent's inherited
 * givenType, q's typeQualifiers and a normal array size, and declaredParamIdents is always
 * nothing. Children are kept as possibly unevaluated objects; each getter forces its child and
 * caches the result. The static attribute tables are shared by every instance, and
 * initProductionAttributeDefinitions must fill them before evaluation. Prodleton rebuilds a node
 * from a reflected AST, and Factory builds one from positional argument arrays.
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
import common.TypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.ParrayTypeExprWithoutExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnormalArraySize;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnothing;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0 extends NPostfixModifier_c {

	/**
	 * Child positions used by getChild, getChildLazy and getType. They match the order of
	 * constructor arguments, reify's childASTs and constructDirect's array.
	 */
	public static final int i__G_2 = 0;
	public static final int i_q = 1;
	public static final int i__G_0 = 2;
	/**
	 * Only index 1 names a nonterminal type. The bracket terminals at 0 and 2 are null because
	 * they take no inherited attributes.
	 */
	public static final String[] childTypes = {
		null,
		"edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c",
		null
	};
	/**
	 * The local attribute count comes from Init, and occurs_local, localAttributes,
	 * localInheritedAttributes and localInhContextTypeVars are all sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * These tables are static, so they are shared across all nodes of this production. Each slot
	 * is indexed by an attribute id taken from Init.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NPostfixModifier_c.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NPostfixModifier_c.num_syn_attrs];
	/**
	 * One entry per child, but the static block allocates only slot 1. Slots 0 and 2 stay null, so
	 * getChildInheritedAttributes(0) or (2) returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		// only the nonterminal child 'q' receives inherited attributes
		childInheritedAttributes[1] = new Lazy[NTypeQualifierList_c.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Children are held as Object so they can start as delayed values. The matching getter
	 * overwrites each field with the forced result.
	 */
	private Object child_lBracket;
	private Object child_q;
	private Object child_rBracket;


	/**
	 * The location is handed to the superclass constructor; the three children are stored as
	 * given, without being forced.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0(final NOriginInfo originNotes, final Object c_lBracket, final Object c_q, final Object c_rBracket, final Object l_location) {
		super(l_location);

		this.child_lBracket = c_lBracket;
		this.child_q = c_q;
		this.child_rBracket = c_rBracket;
	}

	/**
	 * Convenience form that passes a null origin to the main constructor.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0(final Object c_lBracket, final Object c_q, final Object c_rBracket, final Object l_location) {
		this(null, c_lBracket, c_q, c_rBracket, l_location);
	}

	public final TLBracket_t getChild__G_2() {
		// demand forces a possibly delayed value. Writing it back means later calls skip forcing,
		// and a value of the wrong type fails here with a ClassCastException.
		TLBracket_t result = (TLBracket_t) common.Util.demand(child_lBracket);
		child_lBracket = result;
		return result;
	}

	public final NTypeQualifierList_c getChild_q() {
		NTypeQualifierList_c result = (NTypeQualifierList_c) common.Util.demand(child_q);
		child_q = result;
		return result;
	}

	public final TRBracket_t getChild__G_0() {
		TRBracket_t result = (TRBracket_t) common.Util.demand(child_rBracket);
		child_rBracket = result;
		return result;
	}

	/**
	 * Access for Silver code.
	 */
	@Override
	public Object getChild(final int i) {
		// Forces the requested child; an index outside 0..2 yields null instead of throwing.
		switch(i) {
			case i__G_2: return getChild__G_2();
			case i_q: return getChild_q();
			case i__G_0: return getChild__G_0();
			default: return null;
		}
	}

	/**
	 * Access for Silver code.
	 */
	@Override
	public Object getChildLazy(final int i) {
		// Returns the stored form without forcing. It is either the original delayed value or,
		// once a getter has run, the forced one.
		switch(i) {
			case i__G_2: return child_lBracket;
			case i_q: return child_q;
			case i__G_0: return child_rBracket;
			default: return null;
		}
	}

	/**
	 * Access for Silver code.
	 */
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * Access for Silver code.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		// There is no bounds check, so an id past the table throws ArrayIndexOutOfBoundsException.
		// A slot left undefined returns null.
		return synthesizedAttributes[index];
	}

	/**
	 * Access for Silver code.
	 */
	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}

	/**
	 * Access for Silver code.
	 */
	@Override
	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}

	/**
	 * Access for Silver code.
	 */
	@Override
	public boolean hasForward() {
		// Because this reports no forward, evalForward is not expected to be reached; if it is, it
		// throws SilverInternalError.
		return false;
	}

	/**
	 * Access for Silver code.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0 erroneously claimed to forward");
	}

	/**
	 * Access for Silver code.
	 */
	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}

	/**
	 * Access for Silver code.
	 */
	@Override
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}

	/**
	 * Access for Silver code.
	 */
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	/**
	 * Access for Silver code.
	 */
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	/**
	 * Access for Silver code.
	 */
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0";
	}

	/**
	 * Access for Silver code.
	 */
	@Override
	public final TypeRep getType() {
		// Each child is forced in order and its runtime type is unified with the expected base
		// type. A mismatch or a failure while forcing is wrapped in a TraceException naming that
		// child, and the result type is PostfixModifier_c only when all three pass.
		try {
			if (!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t"), Reflection.getType(getChild__G_2()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException s) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_2' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0'", s);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c"), Reflection.getType(getChild_q()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException s) {
			throw new common.exceptions.TraceException("While constructing type of child 'q' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0'", s);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"), Reflection.getType(getChild__G_0()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException s) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_0' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0'", s);
		}
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
	}

	/**
	 * Fills the two shared synthesized slots. Until this runs, getSynthesized for these ids
	 * returns null, so it must be called before any node of this production is evaluated.
	 */
	static void initProductionAttributeDefinitions() {
		// A bracket modifier introduces no parameter names, so this is always Pnothing.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing();
			}
		};

		// Combines three lazily supplied values: the givenType inherited from the parent, q's
		// synthesized typeQualifiers, and a thunk producing PnormalArraySize. Neither the given
		// type nor the qualifiers are computed until ParrayTypeExprWithoutExpr demands them.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new ParrayTypeExprWithoutExpr(context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c), context.childDecoratedSynthesizedLazy(i_q, Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new PnormalArraySize();
					}
				}));
			}
		};
	}

	/**
	 * Runtime description of this production used by reflection: reify checks an AST's shape and
	 * rebuilds the node, and the other methods report name, arity and child types.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0> {

		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
			final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only checked when Java assertions are enabled; otherwise mismatched lengths surface
			// later as index errors.
			assert(annotationNames.length == annotationASTs.length);
			// To not annoy the compiler
			int locationIndex = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
			// The requested result type must unify with PostfixModifier_c, or a SilverError
			// reports both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0 AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0 expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {
				"silver:core:location",
			};
			// Arrays.equals compares element by element, so the names must be exactly one entry,
			// silver:core:location; a missing, extra or renamed annotation fails.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw
					new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0 expected "
						+ common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s),"
						+ " but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified against its expected type in position order. A failure is
			// rethrown with the child's name, the child count 3 and its index, so the trace points
			// at the offending child.
			Object c_lBracket = null;
			try {
				c_lBracket = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t"), childASTs[0]);
			} catch (final SilverException s) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0", "_G_2", 3, 0, s);
			}
			Object c_q = null;
			try {
				c_q = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c"), childASTs[1]);
			} catch (final SilverException s) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0", "q", 3, 1, s);
			}
			Object c_rBracket = null;
			try {
				c_rBracket = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"), childASTs[2]);
			} catch (final SilverException s) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0", "_G_0", 3, 2, s);
			}
			Object l_location = null;
			try {
				// The single annotation AST is reified as a Location; failures are tagged with the
				// annotation name.
				l_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException s) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0", "silver:core:location", s);
			}
			// Uses the four-argument constructor, so the rebuilt node carries a null origin.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0(c_lBracket, c_q, c_rBracket, l_location);
		}

		/**
		 * Takes c[0], c[1] and c[2] as the bracket, qualifier list and bracket, and a[0] as
		 * location. Lengths are not checked, so shorter arrays throw
		 * ArrayIndexOutOfBoundsException.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0 constructDirect(final Object[] c, final Object[] a) {
			int counter = 0;
			final Object c_lBracket = c[counter];
			counter = counter + 1;
			final Object c_q = c[counter];
			counter = counter + 1;
			final Object c_rBracket = c[counter];
			counter = counter + 1;
			// To not annoy the compiler
			int locationIndex = 0;
			locationIndex = 0; // to not annoy the compiler
			final Object l_location = a[locationIndex];
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0(c_lBracket, c_q, c_rBracket, l_location);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0";
		}

		public RTTIManager.Nonterminalton<NPostfixModifier_c> getNonterminalton() {
			return NPostfixModifier_c.nonterminalton;
		}

		public String getTypeUnparse() {
			return " => top::PostfixModifier_c ::= '[' q::TypeQualifierList_c ']' ";
		}

		public int getChildCount() {
			return 3;
		}

		public int getAnnoCount() {
			return 1;
		}

		/**
		 * occurs_inh is not declared here; it comes from the superclass.
		 */
		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0> getProdleton() {
		return prodleton;
	}

	/**
	 * One shared Prodleton instance, returned by every node's getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0> prodleton = new Prodleton();

	public static final class Factory extends NodeFactory<NPostfixModifier_c> {

		/**
		 * Positional mapping: children[0..2] become the three children and annotations[0] the
		 * location.
		 */
		public final NPostfixModifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0(children[0], children[1], children[2], annotations[0]);
		}

		/**
		 * Describes a curried function of three children plus the location annotation. Each
		 * AppTypeRep applies the type so far to the next argument type: LBracket_t,
		 * TypeQualifierList_c, RBracket_t, then Location, and the outermost supplies the result
		 * PostfixModifier_c.
		 */
		public final AppTypeRep getType() {
			return
				new AppTypeRep( // begin 5
					new AppTypeRep( // begin 4
						new AppTypeRep( // begin 3
							new AppTypeRep( // begin 2
								new AppTypeRep( // begin 1
									new FunctionTypeRep(3, new String[] {
										"location",
									}),
									new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t")), // end 1
								new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c")), // end 2
							new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t")), // end 3
						new BaseTypeRep("silver:core:Location")), // end 4
					new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c")); // end 5

		}

		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0";
		}
	}

	/**
	 * Shared factory instance that callers use to construct nodes from argument arrays.
	 */
	public static final NodeFactory<NPostfixModifier_c> factory = new Factory();

}
