/*
 * Models one PostfixModifier_c production whose three children are a left-bracket, a star and a
 * right-bracket terminal, plus a location annotation. Children are stored as given and are forced
 * and cached the first time a typed getter reads them. Attribute equations sit in static Lazy
 * tables that every instance shares, and initProductionAttributeDefinitions fills them. The ast
 * attribute builds an array type with no qualifiers and a star size around the inherited
 * givenType, while declaredParamIdents is nothing. The nested Prodleton rebuilds instances from
 * reified ASTs, and Factory builds them from positional argument arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.ParrayTypeExprWithoutExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstarArraySize;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnothing;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0 extends NPostfixModifier_c
{
	/**
	 * The numbering in the names runs opposite to the index: _G_2 is index 0 (left bracket), _G_1
	 * is index 1 (star) and _G_0 is index 2 (right bracket), and getChild and getChildLazy follow
	 * this order.
	 */
	public static final int i__G_2 = 0;
	public static final int i__G_1 = 1;
	public static final int i__G_0 = 2;
	public static final String[] childTypes = {null, null, null};
	/**
	 * Sets the length of both occurs_local and the two local attribute tables, so all three stay
	 * in step with the count kept in Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static, so every node of this production reads the same equations, indexed
	 * by the attribute numbers defined in Init.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The outer length of 3 gives one row per child, but the inner arrays are not allocated here,
	 * so a row reads as null until something assigns it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[(3)][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Holds -1 for each of the three children.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either the value passed to the constructor or, once a typed getter has run, the forced
	 * terminal that replaced it.
	 */
	private Object childLBracket;
	private Object childStar;
	private Object childRBracket;
	/**
	 * Only the location goes to the superclass, and the children are stored without being
	 * evaluated.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0(final NOriginInfo origin, final Object a_lBracket, final Object a_star, final Object a_rBracket, final Object a_silver_core_location)
	{
		super(a_silver_core_location);
		this.childLBracket = a_lBracket;
		this.childStar = a_star;
		this.childRBracket = a_rBracket;
	}
	/**
	 * Delegates to the full constructor with a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0(final Object a_lBracket, final Object a_star, final Object a_rBracket, final Object a_silver_core_location)
	{
		this(null, a_lBracket, a_star, a_rBracket, a_silver_core_location);
	}
	/**
	 * Util.demand forces the stored value, which is then cast to the terminal type and written
	 * back, so later calls return the cached terminal; a value of another class throws
	 * ClassCastException.
	 */
	public final edu.alvetec.cs.melt.ableC.concretesyntax.TLBracket_t getChild__G_2()
	{
		edu.alvetec.cs.melt.ableC.concretesyntax.TLBracket_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TLBracket_t) Util.demand(this.childLBracket);
		this.childLBracket = result;
		return result;
	}
	public final edu.alvetec.cs.melt.ableC.concretesyntax.TStar_t getChild__G_1()
	{
		edu.alvetec.cs.melt.ableC.concretesyntax.TStar_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TStar_t) Util.demand(this.childStar);
		this.childStar = result;
		return result;
	}
	public final edu.alvetec.cs.melt.ableC.concretesyntax.TRBracket_t getChild__G_0()
	{
		edu.alvetec.cs.melt.ableC.concretesyntax.TRBracket_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TRBracket_t) Util.demand(this.childRBracket);
		this.childRBracket = result;
		return result;
	}
	/**
	 * Maps a position to its typed getter, which forces the child; an index outside 0 to 2 returns
	 * null rather than throwing.
	 */
	@Override
	public Object getChild(final int index)
	{
		switch(index) {
		case 0:
		{
			return this.getChild__G_2();
		}
		case 1:
		{
			return this.getChild__G_1();
		}
		case 2:
		{
			return this.getChild__G_0();
		}
		default:
		return null;
		}
	}
	/**
	 * Same mapping as getChild, but nothing is forced, so the result is the constructor argument
	 * or the cached terminal if a typed getter has already run.
	 */
	@Override
	public Object getChildLazy(final int index)
	{
		switch(index) {
		case 0:
		{
			return this.childLBracket;
		}
		case 1:
		{
			return this.childStar;
		}
		case 2:
		{
			return this.childRBracket;
		}
		default:
		return null;
		}
	}
	@Override
	public final int getNumberOfChildren()
	{
		return 3;
	}
	/**
	 * Returns the shared equation for the attribute index, or null if
	 * initProductionAttributeDefinitions has not set that slot.
	 */
	@Override
	public Lazy getSynthesized(final int index)
	{
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0.synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key)
	{
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0.localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key)
	{
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0.childInheritedAttributes[key];
	}
	/**
	 * Because this returns false, evalForward is not expected to be reached, and it throws if it
	 * is.
	 */
	@Override
	public boolean hasForward()
	{
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context)
	{
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0 erroneously claimed to forward");
	}
	@Override
	public Lazy getForwardInheritedAttributes(final int index)
	{
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0.forwardInheritedAttributes[index];
	}
	@Override
	public Lazy getLocal(final int key)
	{
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0.localAttributes[key];
	}
	@Override
	public final int getNumberOfLocalAttrs()
	{
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0.num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index)
	{
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0.occurs_local[index];
	}
	@Override
	public String getName()
	{
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0";
	}
	/**
	 * Forces each child in index order and unifies its runtime type with the expected terminal
	 * type; the first failure is wrapped in a TraceException that names that child. The result has
	 * no type variables, so it is always the same base type.
	 */
	@Override
	public final TypeRep getType()
	{
		try {
			if(!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t"),Reflection.getType(this.getChild__G_2())))
				throw new SilverInternalError("Unification failed.");
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child '_G_2' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0'",e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Star_t"),Reflection.getType(this.getChild__G_1())))
				throw new SilverInternalError("Unification failed.");
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child '_G_1' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0'",e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"),Reflection.getType(this.getChild__G_0())))
				throw new SilverInternalError("Unification failed.");
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child '_G_0' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0'",e);
		}
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
	}
	/**
	 * Fills two slots of the shared synthesized table; it must run before those attributes are
	 * demanded on any instance, or getSynthesized returns null for them.
	 */
	static void initProductionAttributeDefinitions()
	{
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				OriginContext originCtx = context.originCtx;
				return new Pnothing();
			}
		};
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				OriginContext originCtx = context.originCtx;
				// Passes givenType as the inherited attribute's lazy value rather than its result,
				// so it is evaluated only if the array type reads it; the qualifier and size
				// arguments are thunks for the same reason.
				return new ParrayTypeExprWithoutExpr(context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval()
					{
						return new PnilQualifier();
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval()
					{
						return new PstarArraySize();
					}
				}));
			}
		};
	}
	/**
	 * Shared singleton that the reflection layer uses to rebuild nodes of this production.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0> prodleton = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0.Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0>
	{
		/**
		 * Validation happens before any child is reified: the result type must unify with
		 * PostfixModifier_c, there must be exactly 3 child ASTs, and the annotation names must
		 * equal exactly the one-element array holding silver:core:location. For example, 2 child
		 * ASTs fail with "expected 3 child(ren), but got 2."
		 */
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)
		{
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_core_location = 0;
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0 AST.");
			if(childASTs.length != 3)
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0 expected 3 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = new String[]{"silver:core:location"};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object i_lBracket = null;
			Object i_star;
			try {
				// Children are reified in index order, and a failure at a given index is rethrown
				// as a ChildReifyTraceException that carries the production name, the count 3 and
				// that index.
				i_lBracket = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t"), childASTs[0]);
				i_star = null;
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0", "_G_2", 3, 0, e);
			}
			Object i_rBracket;
			try {
				i_star = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Star_t"), childASTs[1]);
				i_rBracket = null;
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0", "_G_1", 3, 1, e);
			}
			Object a_silver_core_location;
			try {
				i_rBracket = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"), childASTs[2]);
				a_silver_core_location = null;
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0", "_G_0", 3, 2, e);
			}
			try {
				// Index 0 is the location annotation, because the name check above already
				// required exactly that one name.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0", "silver:core:location", e);
			}
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0(i_lBracket, i_star, i_rBracket, a_silver_core_location);
		}
		/**
		 * Reads the children by position 0 to 2, then resets the counter to read the annotations
		 * from position 0; the array lengths are not checked, so shorter arrays throw
		 * ArrayIndexOutOfBoundsException.
		 */
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0 constructDirect(final Object[] children, final Object[] annos)
		{
			int counter = 0;
			Object a_lBracket = children[counter];
			counter = (counter + 1);
			Object a_star = children[counter];
			counter = (counter + 1);
			Object a_rBracket = children[counter];
			counter = (counter + 1);
			counter = 0;
			Object a_silver_core_location = annos[counter];
			counter = (counter + 1);
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0(a_lBracket, a_star, a_rBracket, a_silver_core_location);
		}
		@Override
		public String getName()
		{
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0";
		}
		@Override
		public RTTIManager.Nonterminalton<NPostfixModifier_c> getNonterminalton()
		{
			return NPostfixModifier_c.nonterminalton;
		}
		@Override
		public String getTypeUnparse()
		{
			// Readable signature of the production, giving its nonterminal and its three
			// terminals.
			return " => top::PostfixModifier_c ::= '[' '*' ']' ";
		}
		@Override
		public int getChildCount()
		{
			// These two counts match the arity checked in reify and the positions read in
			// constructDirect.
			return 3;
		}
		@Override
		public int getAnnoCount()
		{
			return 1;
		}
		public String[] getOccursInh()
		{
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0.occurs_inh;
		}
		@Override
		public String[] getChildTypes()
		{
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes()
		{
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0> getProdleton()
	{
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0.prodleton;
	}
	public static final NodeFactory<NPostfixModifier_c> factory = new Factory();
	/**
	 * Builds nodes from argument arrays by position, in the same order as constructDirect; the
	 * originCtx argument is not used.
	 */
	public static final class Factory extends NodeFactory<NPostfixModifier_c>
	{
		@Override
		public final NPostfixModifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
		{
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0(children[0], children[1], children[2], annotations[0]);
		}
		@Override
		public final AppTypeRep getType()
		{
			// Curried function type: a three-argument function that also takes the named location
			// annotation, applied in turn to the three terminal types, Location, and finally the
			// PostfixModifier_c result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Star_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c"));
		}
		@Override
		public final String toString()
		{
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0";
		}
	}
}
