/*
 * Represents the concrete-syntax form '[' qualifiers expression ']' as a postfix modifier node,
 * and turns it into an abstract array-type expression. The constructor stores its four children as
 * values that may still be unevaluated. Each child getter forces its value through Util.demand and
 * caches the result in the field. Attribute tables are static, so every instance shares them, and
 * initProductionAttributeDefinitions fills the two synthesized entries this production defines.
 * The nested Prodleton rebuilds a node from AST values or plain arrays, and the nested Factory
 * builds one from positional argument arrays.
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
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnormalArraySize;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnothing;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0 extends NPostfixModifier_c {
	/**
	 * Child positions used by getChild, getChildLazy and the attribute lookups: 0 is the left
	 * bracket, 1 is q, 2 is e and 3 is the right bracket. This order matches the constructor
	 * arguments and the childTypes rows.
	 */
	public static final int i__G_3 = 0;
	public static final int i_q = 1;
	public static final int i_e = 2;
	public static final int i__G_0 = 3;
  /**
   * Each child field first holds whatever was passed in. Its getter then replaces it with the
   * forced value, so later calls skip evaluation.
   */
  private Object child_lBracket;
  private Object child_q;
  private Object child_e;
  private Object child_rBracket;

	/**
	 * The origin argument is accepted but not stored; only the location annotation reaches the
	 * superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0(final NOriginInfo origin, final Object c__G_3, final Object c_q, final Object c_e, final Object c__G_0, final Object a_silver_core_location) {
 	  super(a_silver_core_location);
	  child_lBracket = c__G_3;
	  child_q = c_q;
	  child_e = c_e;
	  child_rBracket = c__G_0;
	}

	/**
	 * Delegates with a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0(final Object c__G_3, final Object c_q, final Object c_e, final Object c__G_0, final Object a_silver_core_location) {
 	  this(null, c__G_3, c_q, c_e, c__G_0, a_silver_core_location);
	}

	public final TLBracket_t getChild__G_3() {
    // The cast fails with ClassCastException if the forced child is not the expected token or
    // nonterminal class.
    final TLBracket_t result = (TLBracket_t) Util.demand(child_lBracket);
    // Caching the forced value here is what makes getChildLazy return a demanded value after the
    // first access.
    child_lBracket = result;
    return result;
	}

	public final NTypeQualifierList_c getChild_q() {
    final NTypeQualifierList_c result = (NTypeQualifierList_c) Util.demand(child_q);
    child_q = result;
    return result;
	}

	public final NAssignExpr_c getChild_e() {
    final NAssignExpr_c result = (NAssignExpr_c) Util.demand(child_e);
    child_e = result;
    return result;
	}

	public final TRBracket_t getChild__G_0() {
    final TRBracket_t result = (TRBracket_t) Util.demand(child_rBracket);
    child_rBracket = result;
    return result;
	}

	@Override
	public Object getChild(final int index) {
		// Forces the child. Any index outside 0..3 returns null instead of throwing.
		switch (index) {
			case i__G_3: return getChild__G_3();
			case i_q: return getChild_q();
			case i_e: return getChild_e();
			case i__G_0: return getChild__G_0();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored value without forcing it, so it is unevaluated only if the matching
		// getter has not yet run.
		switch (index) {
			case i__G_3: return child_lBracket;
			case i_q: return child_q;
			case i_e: return child_e;
			case i__G_0: return child_rBracket;
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
    // This fixed count must stay in step with the index constants, childTypes,
    // childInheritedAttributes and the Prodleton's getChildCount.
    return 4;
  }

	/**
	 * The local-attribute count comes from Init, and occurs_local, localAttributes and
	 * localInheritedAttributes are all sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0;
	public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0.num_local_attrs];
	@Override
	public Lazy getSynthesized(final int index) {
		// Reads the shared static table. Entries that initProductionAttributeDefinitions does not
		// assign stay null in this array.
		return synthesizedAttributes[index];
	}
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NPostfixModifier_c.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NPostfixModifier_c.num_syn_attrs];
	/**
	 * Has one row per child. Only rows 1 and 2 (q and e) are allocated, so
	 * getChildInheritedAttributes(0) or (3) returns null for the bracket tokens.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];

	static {
		// Each row is sized by that child's own inherited-attribute count, so it can be indexed
		// with that nonterminal's attribute indices.
		childInheritedAttributes[1] = new Lazy[NTypeQualifierList_c.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NAssignExpr_c.num_inh_attrs];
	}

	public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0.num_local_attrs][];
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int child) {
		return childInheritedAttributes[child];
	}

	/**
	 * Every child entry is -1, while the local array is zero-filled and has the local-attribute
	 * count as its length.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 }, localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0.num_local_attrs];

	@Override
	public boolean hasForward() { return false; }
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:" + "p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0 erroneously claimed to forward");
	}
	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:" + "p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0";
	}

	@Override
	public final TypeRep getType() {
		// Forces each child in order and unifies its reflected type with the expected base type. A
		// failure is wrapped in a TraceException naming the child, so the first mismatching child,
		// left to right, is the one reported. If all four pass, the node's type is
		// PostfixModifier_c.
		try {
			if (!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t"), Reflection.getType(getChild__G_3())))
				throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child '_G_3' of production 'edu:umn:cs:melt:ableC:concretesyntax:" + "p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0" + "'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c"), Reflection.getType(getChild_q())))
				throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'q' of production 'edu:umn:cs:melt:ableC:concretesyntax:" + "p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0" + "'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c"), Reflection.getType(getChild_e())))
				throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'e' of production 'edu:umn:cs:melt:ableC:concretesyntax:" + "p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0" + "'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"), Reflection.getType(getChild__G_0())))
				throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child '_G_0' of production 'edu:umn:cs:melt:ableC:concretesyntax:" + "p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0" + "'", e);
		}
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
	}

	/**
	 * Runtime type information for this production, used to reify it from an AST or to construct
	 * it directly from arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0> {

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check runs only when Java assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
		  final Object a_silver_core_location;
			  final int ia_silver_core_location = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:" + "PostfixModifier_c");
			// The requested result type is checked before any child is reified. A request for some
			// other nonterminal therefore fails immediately.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "edu:umn:cs:melt:ableC:concretesyntax:" + "p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0" + " AST.");
			}
			// Exactly four child ASTs are required; a length of 3 or 5 raises a SilverError that
			// reports the count it received.
			if (childASTs.length != 4) {
				throw new SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:" + "p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0" + " expected " + String.valueOf(4) + " child(ren), but got " + childASTs.length + ".");
		  }
			final String[] expectedAnnotationNames = { "silver:core:location" };
			// The names must match exactly in count and order. For example, an empty annotation
			// array fails and is reported as "none".
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:" + "p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		  }
		  // Each child is reified against its declared type in position order. A failure throws
		  // ChildReifyTraceException carrying the child name, the total of 4 and the failing
		  // index.
		  Object c_lBracket = null, c_q = null, c_e = null, c_rBracket = null;
		  try {
		  c_lBracket = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t"), childASTs[0]);
		  } catch (SilverException e) {
		  throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:" + "p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0", "_G_3", 4, 0, e);
	    }
		  try {
		  c_q = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c"), childASTs[1]);
		  } catch (SilverException e) {
		  throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:" + "p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0", "q", 4, 1, e);
	    }
		  try {
		  c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c"), childASTs[2]);
		  } catch (SilverException e) {
		  throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:" + "p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0", "e", 4, 2, e);
	    }
		  try {
		  c_rBracket = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"), childASTs[3]);
		  } catch (SilverException e) {
		  throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:" + "p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0", "_G_0", 4, 3, e);
	    }
		  try {
		    // The location annotation is read from index 0, the position the name check above
		    // confirmed.
		    a_silver_core_location = Reflection.reify(rules, new BaseTypeRep(("silver:core:" + "Location")), annotationASTs[ia_silver_core_location]);
		  } catch (SilverException e) {
		 	    throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:" + "p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0", "silver:core:" + "location", e);
		  }
		  // The reified children pass through the origin-less constructor, so they are stored
		  // already evaluated.
		  return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0(c_lBracket, c_q, c_e, c_rBracket, a_silver_core_location);
		}

	  @Override
	  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0 constructDirect(final Object[] children, final Object[] annos) {
			// Reads children[0..3] and annos[0] in order. Shorter arrays throw
			// ArrayIndexOutOfBoundsException, and extra entries are ignored.
			int counter = 0;
			final Object c_lBracket = children[counter];
			counter++;
			final Object c_q = children[counter];
			counter++;
			final Object c_e = children[counter];
			counter++;
			final Object c_rBracket = children[counter];
			counter++;
	    counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0(c_lBracket, c_q, c_e, c_rBracket, a_silver_core_location);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:" + "p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NPostfixModifier_c> getNonterminalton() {
			return NPostfixModifier_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// A readable signature of the production: four children and a PostfixModifier_c
			// result.
			return " => top::PostfixModifier_c ::= '[' q::TypeQualifierList_c e::AssignExpr_c ']' ";
	  }

		@Override
		public int getChildCount() { return 4; }
		@Override
		public int getAnnoCount() { return 1; }

		public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0.occurs_inh; }
		@Override
		public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0.childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0.childInheritedAttributes; }
	}

	/**
	 * Nonterminal type names per child position. The bracket tokens have null here, which matches
	 * the unallocated rows of childInheritedAttributes.
	 */
	public static final String[] childTypes = new String[] {
		null,
		"edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c",
		"edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c",
		null,
	};
	/**
	 * A single shared Prodleton, returned by every instance's getProdleton.
	 */
	public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Must run before the two synthesized attributes below are demanded, because until then
	 * getSynthesized returns null for their indices.
	 */
	static void initProductionAttributeDefinitions() {
		// This production declares no parameter identifiers, so the attribute is always an empty
		// Maybe.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing();
			}
		};
		// Builds the abstract array type expression from four parts: the inherited givenType of
		// this node, q's typeQualifiers, a thunk yielding a normal array size, and e's ast. Each
		// is passed lazily, so nothing is computed until the abstract node demands it.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new ParrayTypeExprWithExpr(context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c), context.childDecoratedSynthesizedLazy(i_q, Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new PnormalArraySize();
						}
					}), context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignExpr_c)
				);
			}
		};
	}

	/**
	 * A single shared factory that builds this production from positional argument arrays.
	 */
	public final static NodeFactory<NPostfixModifier_c> factory = new Factory();

	// Singleton node factory
	public static final class Factory extends NodeFactory<NPostfixModifier_c> {
		public Factory() {}
		@Override
		public final NPostfixModifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores originCtx and relies on the fixed positions: four children, then the
			// location annotation at index 0.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0(children[0], children[1], children[2], children[3], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes the constructor as a function type over four positional children plus the
			// named location annotation. The innermost FunctionTypeRep is applied in turn to the
			// four child types, then Location, and finally the PostfixModifier_c result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {
				"location",
			}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c"));
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:" + "p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0";
		}
	}

}
