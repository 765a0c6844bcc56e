/*
 * Defines a tree node for the Constant_c nonterminal that has one child, a HexConstantU_t
 * terminal, and one location annotation. Its ast attribute builds a realConstant that wraps a
 * hexIntegerConstant made from the terminal's lexeme. Attribute definitions live in static tables
 * shared by every instance and are filled by initProductionAttributeDefinitions. The nested
 * Prodleton rebuilds a node from reflected ASTs after checking the result type, the child count
 * and the annotation names. Factory and constructDirect build nodes straight from argument arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PhexIntegerConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoIntSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnew;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0 extends NConstant_c {
	/**
	 * Position of child c, used by the attribute code through context.childAsIs.
	 */
	public static final int i_c = 0;
	/**
	 * Holds one entry per child, so its length matches getNumberOfChildren.
	 */
	public static final String[] childTypes = {null};
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized for the inherited attributes even though this node reports no forward.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NConstant_c.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NConstant_c.num_syn_attrs];
	/**
	 * Has one row per child, looked up by child index in getChildInheritedAttributes; the row
	 * starts out null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * The single child has -1 as its context type variable.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Starts as whatever the constructor was given, possibly an unevaluated thunk, and is replaced
	 * by the forced value on first demand.
	 */
	private Object child;

	
	/**
	 * The origin argument is not stored; only the location is passed to the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0(final NOriginInfo origin, final Object c, final Object location) {
		super(location);
		
		this.child = c;
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0(final Object c, final Object location) {
		this(null, c, location);
	}

	/**
	 * Forces the child with Util.demand and writes the result back, so later calls skip
	 * evaluation. The cast fails if the value is not a HexConstantU_t.
	 */
	public final THexConstantU_t getChild_c() {
		THexConstantU_t result = (THexConstantU_t)Util.demand(this.child);
		this.child = result;
		return result;
	}

	/**
	 * Index 0 gives the forced child; any other index gives null rather than throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild_c();
			default: return null;
		}
	}
	/**
	 * Returns the stored child as is, without forcing it, so it may still be a thunk.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child;
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	@Override
	public Lazy getSynthesized(final int index) {
		return this.synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * This production never forwards, so evalForward is never meant to be reached.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + this.getName() + " erroneously claimed to forward");
	}
	
	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		return this.forwardInheritedAttributes[index];
	}
	
	@Override
	public Lazy getLocal(final int key) {
		return this.localAttributes[key];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return this.num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return this.occurs_local[index];
	}
	
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0";
	}
	/**
	 * Forces the child and unifies its runtime type with HexConstantU_t before reporting
	 * Constant_c. A SilverException raised during this check is rethrown as a TraceException
	 * naming child c.
	 */
	@Override
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:HexConstantU_t"), Reflection.getType(this.getChild_c()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'c' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0'", e);
		}
		
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
	}

	static void initProductionAttributeDefinitions() {
		// Defines the ast attribute. Both arguments of the realConstant are thunks, so nothing
		// runs until the constant or its location is demanded.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;

				return new PrealConstant(new Thunk(new Thunk.Evaluable<Object>() {

					@Override
					public final Object eval() {

						// Reads the terminal's lexeme through childAsIs, which skips decoration.
						// It passes Boolean true, a noIntSuffix thunk and a location thunk to
						// hexIntegerConstant.
						return new PhexIntegerConstant(((THexConstantU_t)context.childAsIs(i_c)).lexeme, Boolean.valueOf(true), new Thunk(new Thunk.Evaluable<Object>() {

							@Override
							public final Object eval() {

								return new PnoIntSuffix();
							}
						
						}), new Thunk(new Thunk.Evaluable<Object>() {

							@Override
							public final Object eval() {

								// Takes the location annotation from the node that Pnew builds
								// from the undecorated tree. The outer thunk repeats this same
								// expression separately.
								return ((Alocation)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_core_location();
							}
						
						}));
					}
				
				}), new Thunk(new Thunk.Evaluable<Object>() {

					@Override
					public final Object eval() {

						return ((Alocation)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_core_location();
					}
				
				}));
			}
		
		};
	}
	
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0> {

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This length check runs only when assertions are enabled. Later steps index
			// annotationASTs by position.
			assert annotationNames.length == annotationASTs.length;
			
			final int locationIndex = 0;
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
			// Rejects the request if the requested type cannot unify with Constant_c, for example
			// when a different nonterminal was asked for.
			if( !TypeRep.unify(resultType, givenType) )
				throw new SilverError ("reify is constructing "+resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0 AST.");

			// Exactly one child AST is required; zero or two children raise a SilverError.
			if( childASTs.length != 1 ) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			
			{
				// The names must match exactly, and in this order. An empty array or an extra
				// annotation fails, and the error message uses "no" and "none" for empty lists.
				String[] expectedAnnotationNames = { "silver:core:location" };
				if( !Arrays.equals(annotationNames, expectedAnnotationNames) ) {
					throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0 expected "+Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				}
			}

			Object
					c = null,
					location = null;

			try {
				// Reifies the single child as a HexConstantU_t. On failure the error records child
				// name c, one child in total and index 0.
				c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:HexConstantU_t"), childASTs[0]);
			} catch (SilverException ex) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0", "c", 1, 0, ex);
			}
			try {
				// The location AST is read from index 0, which was checked above to be
				// silver:core:location.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException ex) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0", "silver:core:location", ex);
			}

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0(c, location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0 constructDirect(Object[] children, Object[] annos) {

			// Takes children[0] and annos[0] and ignores any further entries. Shorter arrays throw
			// an index exception.
			int counter = 0;
			Object
					c = children[counter],
					location;

			counter++;

			counter = 0;
			location = annos[counter];
			counter++;

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0(c, location);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NConstant_c > getNonterminalton() {
			return NConstant_c .nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Gives the production's signature as text: a Constant_c built from one HexConstantU_t
			// child named c.
			return " => top::Constant_c ::= c::HexConstantU_t ";
		}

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
			return childInheritedAttributes;
		}

	}

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Builds nodes from positional arrays. It ignores the origin context and reads only
	 * children[0] and annotations[0].
	 */
	public static final NodeFactory<NConstant_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NConstant_c> {

		@Override
		public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0(children[0], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a function of one child, HexConstantU_t, with one named annotation,
			// location of type Location, that yields Constant_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:HexConstantU_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
		}
		
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0";
		}

	}
}
