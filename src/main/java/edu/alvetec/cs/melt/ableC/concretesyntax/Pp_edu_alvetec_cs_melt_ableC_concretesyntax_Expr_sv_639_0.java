/*
 * Models the wide-character form of a character constant: a Constant_c node whose only child is a
 * CharConstantL_t token, plus a location annotation. Demanding its ast attribute builds a
 * PcharacterConstant from the token's lexeme, a PwcharCharPrefix prefix and a location, the last
 * two deferred in thunks. All attribute tables are static and shared across instances, so
 * initProductionAttributeDefinitions has to run before evaluation or lookups return null.
 * Reflection goes through the Prodleton, which validates a generic AST before building the node,
 * and the Factory, which builds directly from argument arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcharacterConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwcharCharPrefix;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnew;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0 extends NConstant_c {
	
	/**
	 * Index used by childAsIs in the ast equation; it must agree with the case 0 branches of
	 * getChild and getChildLazy.
	 */
	public static final int i_c = 0;
	
	public static final String[] childTypes = new String[]{null};
	
	/**
	 * All per-local arrays here take their length from this Init count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0;
	
	public static final String[] occurs_local = new String[num_local_attrs];
	
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	
	/**
	 * One table for the whole class, not per node; only the ast entry is ever assigned, in
	 * initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	
	/**
	 * A single outer slot, since the production has exactly one child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	public static final int[] childInhContextTypeVars = new int[]{-1};
	
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	// Constructor
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0(final NOriginInfo origin, final Object c_c, final Object a_silver_core_location) {
		// Only the location reaches the superclass; the child is kept locally.
		super(a_silver_core_location);
		
		this.child_c = c_c;
		
	}
	// Wrapper for the non-reflection constructor
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0(final Object c_c, final Object a_silver_core_location) {
		// Passes a null origin; reify, constructDirect and the Factory all construct through this
		// path.
		this(null, c_c, a_silver_core_location);
	}
	
	// Child accessors
	
	private Object child_c;
	/**
	 * Demands the possibly lazy child and caches the result in the field, so the thunk is
	 * evaluated at most once here; a value that is not a CharConstantL_t makes the cast throw.
	 */
	public final TCharConstantL_t getChild_c() {
		final TCharConstantL_t result = (TCharConstantL_t) Util.demand(child_c);
		child_c = result;
		return result;
	}
	
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0:
				return getChild_c();
			// Out-of-range indices, negative ones included, produce null rather than an exception.
			default:
				return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:
				// May hand back an unevaluated thunk if getChild_c has not yet run.
				return child_c;
			default:
				return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	
	// Decorated access
	
	@Override
	public Lazy getSynthesized(final int index) {
		// Null for any attribute this production defines no equation for.
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	// Forwards
	@Override
	public boolean hasForward() {
		return false;
	}
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Only reachable if a caller ignores hasForward returning false.
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0 erroneously claimed to forward");
	}
	
	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}
	
	// Locals
	
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	// Misc
	
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0"; }
	
	@Override
	public final TypeRep getType() {
		
		// Type of this node as a function, in the production signature
		TypeRep productionType;
		
		try {
			// Forces the child through getChild_c; if its type does not unify with
			// CharConstantL_t, the failure is wrapped below with the child name.
			if(!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CharConstantL_t"), Reflection.getType(getChild_c()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(final SilverException e) {
			throw new TraceException("While constructing type of child 'c' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0'", e);
		}
		// Constant result, since the signature has no type variables.
		productionType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
		return productionType;
	}
	
	// Attribute definitions
	
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The token is read as is, without decoration, and its lexeme passed on; prefix
				// and location stay deferred until PcharacterConstant demands them.
				return new PcharacterConstant(((TCharConstantL_t) context.childAsIs(i_c)).lexeme, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Each demand of this thunk yields a new PwcharCharPrefix node; this
						// prefix is what sets the production apart from the CharConstant_t one.
						return new PwcharCharPrefix();
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Reads the location annotation from the result of Pnew.invoke on this
						// context after casting it to Alocation.
						return ((Alocation) Util.<Alocation>uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_core_location();
					}
				}));
			}
		};
		
	}
	
	// Reflection
	
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0> {
		
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and ASTs must line up index by index.
			assert annotationNames.length == annotationASTs.length;
			final int ia_silver_core_location = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"); 
			// A requested result type that cannot unify with Constant_c is rejected before any
			// child is rebuilt.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0 AST.");
			}
			// Any child count other than 1 fails with a SilverError reporting the count.
			if(childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{
				"silver:core:location"
			};
			// The list must be exactly ["silver:core:location"]; extra, missing or differently
			// named annotations all fail.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_c = null, a_silver_core_location;
			try {
				// Errors here are rethrown tagged with child "c", index 0 of 1.
				c_c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CharConstantL_t"), childASTs[0]);
				a_silver_core_location = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0", "c", 1, 0, e );
			}
			// Runs after the child is rebuilt, taking annotationASTs[0], which the name check has
			// tied to the location annotation.
			try {
				// Unwrap the NAST 
				a_silver_core_location = Reflection.<Object>reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0", "silver:core:location", e );
			}
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0(c_c, a_silver_core_location);
		}
		
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_c = children[counter];
			counter++;
			// The annotations array is indexed separately, so the counter goes back to 0; children
			// {tok} and annos {loc} yield a node built from tok and loc.
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0(c_c, a_silver_core_location);
		}
		
		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {
				return NConstant_c.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			return " => top::Constant_c ::= c::CharConstantL_t ";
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
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<NConstant_c> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NConstant_c> {
		
		@Override
		public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Reads only the first child and first annotation; extra entries are not checked.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0(children[0], annotations[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Curried type: a CharConstantL_t positional argument, then the named location
			// annotation of type Location, producing Constant_c.
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new FunctionTypeRep(1, new String[]{"location"}),
					new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CharConstantL_t")),
				new BaseTypeRep("silver:core:Location")),
			new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
		}
		
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0";
		}
	}
}
