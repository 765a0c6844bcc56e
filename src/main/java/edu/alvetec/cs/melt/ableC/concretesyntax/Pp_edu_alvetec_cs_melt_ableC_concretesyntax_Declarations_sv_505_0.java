/*
 * Represents one parse-tree node for an array postfix modifier written as '[' qualifiers 'static'
 * expression ']'. It holds its five children as possibly unevaluated values, and each getter
 * forces its child and caches the result on first access. The static tables for attributes, child
 * types and context type variables are shared by all instances. initProductionAttributeDefinitions
 * fills two synthesized-attribute slots: one for declaredParamIdents and one that builds an
 * abstract-syntax array type with a static size. Nodes come from the constructors, from
 * Factory.invoke, or from Prodleton.reify or constructDirect, and getType checks every child by
 * unification before it reports the node's type.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0 extends NPostfixModifier_c {
	/**
	 * Child indices run 0 to 4 in constructor argument order, and they are the keys used by
	 * getChild, getChildLazy and the childTypes and childInheritedAttributes arrays.
	 */
	public static final int i__G_4 = 0;
	public static final int i_q = 1;
	public static final int i__G_2 = 2;
	public static final int i_e = 3;
	public static final int i__G_0 = 4;
	/**
	 * Slots 0, 2 and 4 (the two brackets and the static keyword) are null. Only the two
	 * nonterminal children, at indices 1 and 3, carry a type name.
	 */
	public static final String childTypes[] = new String[] { null, "edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c", null, "edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c", null };
	/**
	 * Taken from Init, and it sizes occurs_local, localAttributes, localInheritedAttributes and
	 * localInhContextTypeVars alike, so all four stay in step.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0;
	public static final String occurs_local[] = new String[num_local_attrs];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NPostfixModifier_c.num_inh_attrs];
	/**
	 * Indexed by Init attribute ids for PostfixModifier_c. initProductionAttributeDefinitions
	 * fills two slots here, and any slot left unset reads as null through getSynthesized.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NPostfixModifier_c.num_syn_attrs];
	/**
	 * Has one outer slot per child. Only slots 1 and 3 receive inner arrays in the static block
	 * below, so the token children keep a null entry.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Holds one -1 for each of the five children.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Sized by each child nonterminal's own inherited-attribute count, so the inner array can
		// be indexed directly by that nonterminal's attribute ids.
		childInheritedAttributes[1] = new common.Lazy[NTypeQualifierList_c.num_inh_attrs];
		childInheritedAttributes[3] = new common.Lazy[NAssignExpr_c.num_inh_attrs];
	}
	/**
	 * Each child field starts as the raw constructor argument, which may be a thunk. After its
	 * getter first runs, the field holds the demanded value.
	 */
	private Object lBracket;
	private Object q;
	private Object staticKw;
	private Object e;
	private Object rBracket;
	/**
	 * Passes the location to the superclass and stores the five children as given; nothing is
	 * demanded at construction.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0(final NOriginInfo origin, final Object _lBracket, final Object _q, final Object _staticKw, final Object _e, final Object _rBracket, final Object _location) {
		super(_location);
		this.lBracket = _lBracket;
		this.q = _q;
		this.staticKw = _staticKw;
		this.e = _e;
		this.rBracket = _rBracket;
	}
	/**
	 * Supplies a null origin to the full constructor.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0(final Object _lBracket, final Object _q, final Object _staticKw, final Object _e, final Object _rBracket, final Object _location) {
		this(null, _lBracket, _q, _staticKw, _e, _rBracket, _location);
	}
	/**
	 * Demands the child, casts it to the token type and writes it back, so later calls skip
	 * common.Util.demand. If the demanded value has another type, the cast throws
	 * ClassCastException.
	 */
	public final edu.alvetec.cs.melt.ableC.concretesyntax.TLBracket_t getChild__G_4() {
		final edu.alvetec.cs.melt.ableC.concretesyntax.TLBracket_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TLBracket_t)common.Util.demand(lBracket);
		lBracket = result;
		return result;
	}
	public final NTypeQualifierList_c getChild_q() {
		final NTypeQualifierList_c result = (NTypeQualifierList_c)common.Util.demand(q);
		q = result;
		return result;
	}
	public final edu.alvetec.cs.melt.ableC.concretesyntax.TStatic_t getChild__G_2() {
		final edu.alvetec.cs.melt.ableC.concretesyntax.TStatic_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TStatic_t)common.Util.demand(staticKw);
		staticKw = result;
		return result;
	}
	public final NAssignExpr_c getChild_e() {
		final NAssignExpr_c result = (NAssignExpr_c)common.Util.demand(e);
		e = result;
		return result;
	}
	public final edu.alvetec.cs.melt.ableC.concretesyntax.TRBracket_t getChild__G_0() {
		final edu.alvetec.cs.melt.ableC.concretesyntax.TRBracket_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TRBracket_t)common.Util.demand(rBracket);
		rBracket = result;
		return result;
	}
	/**
	 * Dispatches to the forcing getters. Any index outside 0–4 yields null rather than an
	 * exception.
	 */
	public Object getChild(final int i) {
		switch(i) {
		case i__G_4: return this.getChild__G_4();
		case i_q: return this.getChild_q();
		case i__G_2: return this.getChild__G_2();
		case i_e: return this.getChild_e();
		case i__G_0: return this.getChild__G_0();
		}
		return null;
	}
	/**
	 * Returns the stored value without forcing it. The result is a thunk until the matching getter
	 * has run, and the value after that.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
		case i__G_4: return lBracket;
		case i_q: return q;
		case i__G_2: return staticKw;
		case i_e: return e;
		case i__G_0: return rBracket;
		}
		return null;
	}
	public final int getNumberOfChildren() {
		return 5;
	}
	/**
	 * Looks up the slot directly. A key outside the array throws ArrayIndexOutOfBoundsException,
	 * and a slot that was never filled gives null.
	 */
	public common.Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * No forwarding, so callers must not rely on evalForward or on forwardInheritedAttributes for
	 * this production.
	 */
	public boolean hasForward() {
		return false;
	}
	/**
	 * Reached only if a caller ignores hasForward, and in that case it always throws a
	 * SilverInternalError.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0 erroneously claimed to forward");
	}
	public common.Lazy getForwardInheritedAttributes(final int key) {
		return forwardInheritedAttributes[key];
	}
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	/**
	 * The index must lie in 0 to num_local_attrs - 1.
	 */
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0";
	}
	/**
	 * Gives reflection its entry points: it rebuilds this node from generic AST data and reports
	 * the production's arity, annotation count and child metadata.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0> {
		/**
		 * Checks run in a fixed order: the result type must unify, there must be exactly 5
		 * children, and the annotation names must match. Each child is then reified left to right,
		 * followed by location. A failing child k is wrapped with its name, the count 5 and index
		 * k, so a bad expression at childASTs[3] reports "e", 5, 3.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			int annoCounter = 0;
			final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
			// Fails before any child is reified when the requested type cannot unify with
			// PostfixModifier_c.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0 AST.");
			}
			if(childASTs.length != 5) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0 expected " + "5" + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
			// Arrays.equals compares length and order, so an extra, missing or differently named
			// annotation fails here.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object lBracket = null;
			try {
				lBracket = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t"), childASTs[0]);
			} catch(final common.exceptions.SilverException e1) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0", "_G_4", 5, 0, e1);
			}
			Object q = null;
			try {
				q = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c"), childASTs[1]);
			} catch(final common.exceptions.SilverException e1) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0", "q", 5, 1, e1);
			}
			Object staticKw = null;
			try {
				staticKw = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Static_t"), childASTs[2]);
			} catch(final common.exceptions.SilverException e1) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0", "_G_2", 5, 2, e1);
			}
			Object e = null;
			try {
				e = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c"), childASTs[3]);
			} catch(final common.exceptions.SilverException e1) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0", "e", 5, 3, e1);
			}
			Object rBracket = null;
			try {
				rBracket = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"), childASTs[4]);
			} catch(final common.exceptions.SilverException e1) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0", "_G_0", 5, 4, e1);
			}
			Object location = null;
			try {
				location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(final common.exceptions.SilverException e1) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0", "silver:core:location", e1);
			}
			// Uses the six-argument constructor, so the rebuilt node has a null origin.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0(lBracket, q, staticKw, e, rBracket, location);
		}
		/**
		 * Performs no type or count checks. It expects at least five children and one annotation
		 * in constructor order, and shorter arrays throw ArrayIndexOutOfBoundsException.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0 constructDirect(final Object[] children, final Object[] annos) {
			int childCounter = 0;
			final Object lBracket = children[childCounter];
			childCounter++;
			final Object q = children[childCounter];
			childCounter++;
			final Object staticKw = children[childCounter];
			childCounter++;
			final Object e = children[childCounter];
			childCounter++;
			final Object rBracket = children[childCounter];
			childCounter++;
			// Resets the counter so the annotation is read from index 0 of annos rather than
			// continuing past the children.
			childCounter = 0;
			final Object location = annos[childCounter];
			childCounter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0(lBracket, q, staticKw, e, rBracket, location);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0";
		}
		public common.RTTIManager.Nonterminalton<NPostfixModifier_c> getNonterminalton() {
			return NPostfixModifier_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// Gives the production's signature as readable text, listing the token children as
			// quoted literals and the named children with their types.
			return " => top::PostfixModifier_c ::= '[' q::TypeQualifierList_c 'static' e::AssignExpr_c ']' ";
		}
		public int getChildCount() {
			return 5;
		}
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0> getProdleton() {
		return prodleton;
	}
	/**
	 * A single shared instance, which getProdleton returns for every node.
	 */
	public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0> prodleton = new Prodleton();
	/**
	 * Shared factory that builds nodes positionally from a children array and an annotations
	 * array.
	 */
	public static final common.NodeFactory<NPostfixModifier_c> factory = new Factory();
	/**
	 * Must run before either attribute is demanded; until then both slots are null and
	 * getSynthesized returns null for them.
	 */
	static void initProductionAttributeDefinitions() {
		// This production always yields Pnothing for declaredParamIdents.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] =
			new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new silver.core.Pnothing();
			}};
		// Builds the ast from four lazy arguments: the givenType inherited from the parent, the
		// typeQualifiers synthesized by child q, a thunk creating PstaticArraySize, and the ast of
		// child e. Passing lazy references means none of these is computed until the array-type
		// node demands it.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] =
			new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.ParrayTypeExprWithExpr(context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c), 
					context.childDecoratedSynthesizedLazy(i_q, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c), 
					new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {
						return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstaticArraySize();
					}}), 
					context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignExpr_c));
			}};
	}
	/**
	 * Forces each of the five children in index order and unifies its runtime type with the
	 * expected one. The first mismatch throws, wrapped in a TraceException that names the child,
	 * and a side effect is that every checked child stays cached in its field.
	 */
	public final common.TypeRep getType() {
		try {
			if(!common.TypeRep.unify(new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t"), common.Reflection.getType(this.getChild__G_4()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch(final common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_4' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0'", e);
		}
		try {
			if(!common.TypeRep.unify(new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c"), common.Reflection.getType(this.getChild_q()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch(final common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'q' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0'", e);
		}
		try {
			if(!common.TypeRep.unify(new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Static_t"), common.Reflection.getType(this.getChild__G_2()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch(final common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_2' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0'", e);
		}
		try {
			if(!common.TypeRep.unify(new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c"), common.Reflection.getType(this.getChild_e()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch(final common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'e' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0'", e);
		}
		try {
			if(!common.TypeRep.unify(new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"), common.Reflection.getType(this.getChild__G_0()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch(final common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_0' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0'", e);
		}
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
	}
	/**
	 * Maps children[0..4] to the constructor in order and takes annotations[0] as the location.
	 * The arrays must hold at least five children and one annotation.
	 */
	public static final class Factory extends common.NodeFactory<NPostfixModifier_c> {
		public final NPostfixModifier_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0(children[0], children[1], children[2], children[3], children[4], annotations[0]);
		}
		public final common.AppTypeRep getType() {
			// Builds the curried type from the inside out. A five-argument function with a
			// location annotation is applied in turn to LBracket_t, TypeQualifierList_c, Static_t,
			// AssignExpr_c, RBracket_t and Location, and the result is PostfixModifier_c.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] { "location" }), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Static_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c"));
		}
		/**
		 * Reports the same production name as getName, so the factory and its nodes print alike.
		 */
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0";
		}
	}
}
