/*
 * Models one parse-tree node kind: a Constant_c node with a single CharConstant_t token child and
 * a location annotation. Its synthesized ast attribute turns the token's lexeme into a
 * PcharacterConstant with a PnoCharPrefix prefix and a location, each argument wrapped in a thunk
 * so it is built only on demand. The attribute tables are static and shared by every instance, so
 * initProductionAttributeDefinitions must fill them before any node is evaluated. The Prodleton
 * rebuilds nodes from a generic AST, checking type, child count and annotation names, while the
 * Factory builds them from plain argument arrays.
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
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoCharPrefix;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnew;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0 extends NConstant_c {
	
	/**
	 * Position of the token child; the ast equation reads it through childAsIs(i_c), so it must
	 * match the case 0 in getChild and getChildLazy.
	 */
	public static final int i_c = 0;
	
	public static final String[] childTypes = new String[]{null};
	
	/**
	 * Every per-local array below is sized from this count, so they stay in step with the Init
	 * table.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0;
	
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * Shared by all instances; entries start null and only the ast slot of synthesizedAttributes
	 * is filled, by initProductionAttributeDefinitions.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	
	/**
	 * Outer length 1 gives one slot per child, matching getNumberOfChildren and
	 * childInhContextTypeVars.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	public static final int[] childInhContextTypeVars = new int[]{-1};
	
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	// Constructor
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0(final NOriginInfo origin, final Object c_c, final Object a_silver_core_location) {
		// The location annotation goes to the superclass; only the child is stored here.
		super(a_silver_core_location);
		
		this.child_c = c_c;
		
	}
	// Wrapper for the non-reflection constructor
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0(final Object c_c, final Object a_silver_core_location) {
		// Used by reify, constructDirect and the Factory, all of which pass a null origin this
		// way.
		this(null, c_c, a_silver_core_location);
	}
	
	// Child accessors
	
	private Object child_c;
	/**
	 * Forces the child, which may still be a thunk, then stores the value back so later calls skip
	 * the demand; the cast throws if the value is not a CharConstant_t.
	 */
	public final TCharConstant_t getChild_c() {
		final TCharConstant_t result = (TCharConstant_t) Util.demand(child_c);
		child_c = result;
		return result;
	}
	
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0:
				return getChild_c();
			// Any other index, including a negative one, yields null instead of throwing.
			default:
				return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:
				// Returns the field as stored, still unevaluated unless getChild_c has already
				// replaced it.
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
		// Attributes without an equation in this production come back as null, since only the ast
		// slot is set.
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
		// Reached only if a caller ignores hasForward returning false.
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0 erroneously claimed to forward");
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
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0"; }
	
	@Override
	public final TypeRep getType() {
		
		// Type of this node as a function, in the production signature
		TypeRep productionType;
		
		try {
			// Calling getChild_c here forces the child; a token of another type fails unification
			// and is rethrown with the child's name attached.
			if(!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CharConstant_t"), Reflection.getType(getChild_c()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(final SilverException e) {
			throw new TraceException("While constructing type of child 'c' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0'", e);
		}
		// The result type is fixed, as the signature has no type variables.
		productionType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
		return productionType;
	}
	
	// Attribute definitions
	
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// childAsIs reads the token without decorating it and passes its lexeme on; the
				// prefix and location arguments are thunks, built only when PcharacterConstant
				// demands them.
				return new PcharacterConstant(((TCharConstant_t) context.childAsIs(i_c)).lexeme, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new PnoCharPrefix();
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The location comes from the node returned by Pnew.invoke on this
						// context, cast to Alocation, by reading its location annotation.
						return ((Alocation) Util.<Alocation>uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_core_location();
					}
				}));
			}
		};
		
	}
	
	// Reflection
	
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0> {
		
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs are paired by index, so both arrays must have the same length.
			assert annotationNames.length == annotationASTs.length;
			final int ia_silver_core_location = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"); 
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0 AST.");
			}
			// Exactly one child AST is accepted; zero or two raise a SilverError giving the count.
			if(childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{
				"silver:core:location"
			};
			// Names must match exactly in order and count, so a missing location or an extra
			// annotation both fail here.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_c = null, a_silver_core_location;
			try {
				// On failure the error is rethrown naming child "c" at index 0 of 1.
				c_c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CharConstant_t"), childASTs[0]);
				a_silver_core_location = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0", "c", 1, 0, e );
			}
			// The location is rebuilt only after the child succeeded; annotationASTs[0] is the
			// slot the name check tied to "silver:core:location".
			try {
				// Unwrap the NAST 
				a_silver_core_location = Reflection.<Object>reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0", "silver:core:location", e );
			}
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0(c_c, a_silver_core_location);
		}
		
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_c = children[counter];
			counter++;
			// Children and annotations live in separate arrays, so the counter restarts at 0; with
			// children {tok} and annos {loc} the node is built from tok and loc.
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0(c_c, a_silver_core_location);
		}
		
		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {
				return NConstant_c.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			return " => top::Constant_c ::= c::CharConstant_t ";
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
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<NConstant_c> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NConstant_c> {
		
		@Override
		public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Only children[0] and annotations[0] are read; longer arrays are accepted without
			// error.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0(children[0], annotations[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Curried function type: one positional CharConstant_t argument, then the named
			// location annotation of type Location, yielding Constant_c.
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new FunctionTypeRep(1, new String[]{"location"}),
					new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CharConstant_t")),
				new BaseTypeRep("silver:core:Location")),
			new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
		}
		
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0";
		}
	}
}
