/*
 * Implements the cons production of the List nonterminal: a node holding a head child h of any
 * type and a tail child t that must be another List, each possibly held as an unevaluated thunk
 * until first demanded. Attribute behaviour lives in static tables shared by all instances and
 * indexed by attribute occurrence; initProductionAttributeDefinitions fills the synthesized table
 * with the empty-check, length, head and tail equations, and those entries stay null until it
 * runs. The Prodleton rebuilds a node from an AST during reification, while Factory builds one
 * from a child array and reports the production's function type.
 */
package silver.core;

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
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

public final class Pi_consList extends NList {
	/**
	 * Child indices; they select children in the getChild switches, key childInheritedAttributes
	 * and pick the AST child during reify, so they must match the constructor's argument order.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	public static final String childTypes[] = new String[] {null, null};
	public static final int num_local_attrs = Init.count_local__ON__silver_core_i_consList;
	public static final String[] occurs_local = new String[Pi_consList.num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NList.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NList.num_syn_attrs];
	/**
	 * Indexed by child index; only the tail slot receives an array in the static block below, so
	 * looking up the head's inherited attributes yields null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[Pi_consList.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pi_consList.num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[Pi_consList.num_local_attrs];
	
	static {
		// only the tail child is a nonterminal that receives inherited attributes
		childInheritedAttributes[Pi_consList.i_t] = new Lazy[NList.num_inh_attrs];
	}
	
	/**
	 * Each child field starts as whatever the caller passed, a value or a thunk; the getters
	 * overwrite it with the demanded result so later reads see the evaluated value.
	 */
	private Object child_h;
	private Object child_t;

	/**
	 * The origin argument is accepted but not stored; the two-argument constructor passes null for
	 * it.
	 */
	public Pi_consList(final NOriginInfo origin, Object c_h, Object c_t) {
		super();
		this.child_h = c_h;
		this.child_t = c_t;
	}
	public Pi_consList(Object c_h, Object c_t) {
		this(null, c_h, c_t);
	}
	
	public final Object getChild_h() {
		return this.child_h = Util.demand(this.child_h);
	}
	
	public final NList getChild_t() {
		// The cast assumes the tail demands to an NList; any other value fails here with a
		// ClassCastException.
		return (NList) (this.child_t = Util.demand(this.child_t));
	}
	
	@Override
	public final Object getChild(final int index) {
		switch(index) {
			case Pi_consList.i_h:
				return this.getChild_h();
			case Pi_consList.i_t:
				return this.getChild_t();
			default:
				// Indices other than 0 and 1 yield null rather than an exception.
				return null;
		}
	}
	
	@Override
	public final Object getChildLazy(final int index) {
		switch(index) {
			case Pi_consList.i_h:
				// Unlike getChild this does not demand, so it can return a pending thunk, or the
				// evaluated value if a getter already ran.
				return this.child_h;
			case Pi_consList.i_t:
				return this.child_t;			
			default:
				return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	
	@Override
	public Lazy getSynthesized(final int index) {
		return Pi_consList.synthesizedAttributes[index];
	}
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return Pi_consList.localInheritedAttributes[key];
	}
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return Pi_consList.childInheritedAttributes[key];
	}
	
	@Override
	public final boolean hasForward() {
		// Because this returns false, evalForward below is never reached through normal forwarding
		// and throws if called.
		return false;
	}
	
	@Override
	public final Node evalForward(final DecoratedNode context) {
		// This should never, never, ever be called
		throw new SilverInternalError("Production silver:core:i_consList erroneously claimed to forward");
	}
	
	@Override
	public final Lazy getForwardInheritedAttributes(final int index) {
		return Pi_consList.forwardInheritedAttributes[index];
	}
	
	@Override
	public final Lazy getLocal(final int key) {
		return Pi_consList.localAttributes[key];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return Pi_consList.num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return Pi_consList.occurs_local[index];
	}
	
	@Override
	public final String getName() {
		return "silver:core:i_consList";
	}
	
	@Override
	public final TypeRep getType() {
		// The type is found by unification: a fresh variable a is unified with the head's runtime
		// type, then List<a> with the tail's type. For a head of type Integer and a tail of
		// List<Integer> the result is List<Integer>; a tail of List<String> fails the second step
		// and raises a TraceException naming child t. Both children are demanded as a side effect.
		VarTypeRep freshTypeVar_3161 = new VarTypeRep();

		try {
			if(!TypeRep.unify(freshTypeVar_3161, Reflection.getType(this.getChild_h()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(final SilverException e) {
			throw new TraceException("While constructing type of child 'h' of production 'silver:core:i_consList'", e);
		}
		
		try {
			if(!TypeRep.unify(new AppTypeRep(new BaseTypeRep("silver:core:List"), freshTypeVar_3161), Reflection.getType(this.getChild_t()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(final SilverException e) {
			throw new TraceException("While constructing type of child 't' of production 'silver:core:i_consList'", e);
		}
		
		return new AppTypeRep(new BaseTypeRep("silver:core:List"), freshTypeVar_3161);
	}
	
	static void initProductionAttributeDefinitions() {
		Pi_consList.synthesizedAttributes[silver.core.Init.silver_core_i_emptyList__ON__silver_core_List] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// a cons cell is never empty
					
					return false;
			}
		};

		// Recurses through the decorated tail adding one per cons cell, so two cons cells over a
		// tail whose length is 0 give 0 + 1 + 1 = 2.
		Pi_consList.synthesizedAttributes[silver.core.Init.silver_core_i_lengthList__ON__silver_core_List] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// length = 1 + (decorate t).length
					
					return ((Integer) context.childDecorated(Pi_consList.i_t).synthesized(silver.core.Init.silver_core_i_lengthList__ON__silver_core_List)) + 1;
			}
		};

		// The head is returned exactly as stored via childAsIs, without decoration.
		Pi_consList.synthesizedAttributes[silver.core.Init.silver_core_i_headList__ON__silver_core_List] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// head = h
					
					return context.childAsIs(Pi_consList.i_h);
			}
		};

		// The tail child is decorated and then undecorated, so callers receive the plain NList
		// tree rather than a decorated node.
		Pi_consList.synthesizedAttributes[silver.core.Init.silver_core_i_tailList__ON__silver_core_List] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// tail = t
					
					return (NList) context.childDecorated(Pi_consList.i_t).undecorate();
			}
		};
	}
	
	public final static class Prodleton extends RTTIManager.Prodleton<Pi_consList> {
		@Override
		public Pi_consList reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST childASTs[], final String annotationNames[], final NAST annotationASTs[]) {
			// This check only runs when JVM assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			
			// One fresh variable ties the expected result type to both children: if resultType is
			// List<Integer>, unification binds it to Integer, so the head is reified as Integer
			// and the tail as List<Integer>.
			final VarTypeRep freshTypeVar_3161 = new VarTypeRep();
			
			final TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:List"), freshTypeVar_3161);
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:i_consList AST.");
			}
			
			// Child count is checked only after the result type has unified.
			if(childASTs.length != 2) {
				throw new SilverError("Production silver:core:i_consList expected " + 2 + " child(ren), but got " + childASTs.length + ".");
			}
			
			final String[] expectedAnnotationNames = new String[0];
			// Comparing against an empty array means any annotation name at all triggers the
			// error.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:core:i_consList expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object c_h;
			try {
				c_h = Reflection.reify(rules, freshTypeVar_3161, childASTs[Pi_consList.i_h]);
			} catch(final SilverException e) {
				// Failures are rewrapped with the production name, child name, child count and
				// index so the error points at the offending subtree.
				throw new ChildReifyTraceException("silver:core:i_consList", "h", 2, Pi_consList.i_h, e);
			}
			
			Object c_t;
			try {
				c_t = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:List"), freshTypeVar_3161), childASTs[Pi_consList.i_t]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:core:i_consList", "t", 2, Pi_consList.i_t, e);
			}
			
			return new Pi_consList(c_h, c_t);
		}
		
		@Override
		public Pi_consList constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			
			// Children are consumed in order h then t; annotations are ignored.
			final Object c_h = children[counter++];
			final Object c_t = children[counter++];
			
			counter = 0;
			
			return new Pi_consList(c_h, c_t);
		}
		@Override
		public String getName() {
			return "silver:core:i_consList";
		}
		@Override
		public RTTIManager.Nonterminalton<NList> getNonterminalton() {
			return NList.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "l::List<a> ::= h::a t::List<a> ";
		}
		@Override
		public int getChildCount() {
			return 2;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return Pi_consList.occurs_inh;
		}
		@Override
		public String[] getChildTypes() {
			return Pi_consList.childTypes;
		}
		
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return Pi_consList.childInheritedAttributes;
		}
	}
	
	/**
	 * One shared Prodleton serves every instance through getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pi_consList> prodleton = new Prodleton();
	
	@Override
	public RTTIManager.Prodleton<Pi_consList> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<NList> factory = new Factory();

	public static final class Factory extends NodeFactory<NList> {
		@Override
		public final NList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Origin context and annotations are ignored; only the first two children are used.
			return new Pi_consList(children[0], children[1]);
		}
		
		@Override
		public final AppTypeRep getType() {
			VarTypeRep freshTypeVar_3161 = new VarTypeRep();

			// Builds the curried type (a, List<a>) -> List<a>: an arity-2 function type applied to
			// the head type, then the tail type, then the result type, all sharing one fresh
			// variable.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), freshTypeVar_3161), new AppTypeRep(new BaseTypeRep("silver:core:List"), freshTypeVar_3161)), new AppTypeRep(new BaseTypeRep("silver:core:List"), freshTypeVar_3161));
		}

		@Override
		public final String toString() {
			return "silver:core:i_consList";
		}
	}
}
