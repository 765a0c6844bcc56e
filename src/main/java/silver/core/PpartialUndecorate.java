/*
 * Implements a function whose call demands its single argument and returns it unchanged as a
 * DecoratedNode. The inhSubset_a0_a1 value is captured by the constructor and by Factory but
 * invoke never reads it. getFactory creates a Factory bound to that value, and its invoke forwards
 * child 0 to the static invoke, which wraps any failure in a TraceException.
 */
package silver.core;

import common.AppTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PpartialUndecorate extends FunctionNode {
	public static final int i_x = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_core_partialUndecorate;
	public static final String[] occurs_local = new String[PpartialUndecorate.num_local_attrs];
	/**
	 * One slot for the single child x; nothing in this class fills it, so lookups return null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[PpartialUndecorate.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PpartialUndecorate.num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[PpartialUndecorate.num_local_attrs];
	
	private Object child_x;
	public final Object inhSubset_a0_a1;
	
	public PpartialUndecorate(Object inhSubset_a0_a1, Object c_x) {
		super();
		this.child_x = c_x;
		this.inhSubset_a0_a1 =inhSubset_a0_a1;
	}
	
	public final DecoratedNode getChild_x() {
		// Demands the child, caches the result in the field, and casts it, so a non-decorated
		// value fails here with a ClassCastException.
		return (DecoratedNode) (this.child_x = Util.demand(this.child_x));
	}
	
	@Override
	public final Object getChild(final int index) {
		switch(index) {
			case PpartialUndecorate.i_x:
				return this.getChild_x();
			default:
				// Any index other than 0 yields null.
				return null;
		}
	}
	
	@Override
	public final Object getChildLazy(final int index) {
		switch(index) {
			case PpartialUndecorate.i_x:
				return this.child_x;			
			default:
				return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	@Override
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return PpartialUndecorate.localInheritedAttributes[key];
	}
	
	@Override
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return PpartialUndecorate.childInheritedAttributes[key];
	}
	
	@Override
	public final Lazy getLocal(final int key) {
		return PpartialUndecorate.localAttributes[key];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return PpartialUndecorate.num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PpartialUndecorate.occurs_local[index];
	}
	
	@Override
	public final String getName() {
		return "silver:core:partialUndecorate";
	}
	
	// Actual invocation of Node on single arguments
	public static DecoratedNode invoke(final OriginContext originCtx, final Object inhSubset_a0_a1, final Object c_x) {
		try {
			// Demanding the argument is the whole computation; any Throwable, including a failed
			// cast, is rewrapped with the function name.
			return (DecoratedNode) Util.demand(c_x);
		} catch(final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:partialUndecorate", t);
		}
	}

	/**
	 * Returns a new Factory on each call rather than a shared instance.
	 */
	public static final NodeFactory<? extends DecoratedNode> getFactory(final Object inhSubset_a0_a1) {
		return new Factory(inhSubset_a0_a1);
	}
	
	public static final class Factory extends NodeFactory<DecoratedNode> {
		public final Object inhSubset_a0_a1;
		
		public Factory(final Object inhSubset_a0_a1) {
			this.inhSubset_a0_a1 = inhSubset_a0_a1;
		}
		
		@Override
		public final DecoratedNode invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only the first child is passed on; named arguments are ignored.
			return PpartialUndecorate.invoke(originCtx, this.inhSubset_a0_a1, children[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			VarTypeRep freshTypeVar_4202 = new VarTypeRep();
			VarTypeRep freshTypeVar_4203 = new VarTypeRep();
			VarTypeRep freshTypeVar_4204 = new VarTypeRep();

			// The result type Decorated a -> Decorated a reuses one variable, so the output type
			// always equals the input type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new DecoratedTypeRep(freshTypeVar_4202)), new DecoratedTypeRep(freshTypeVar_4202));
		}

		@Override
		public final String toString() {
			return "silver:core:partialUndecorate";
		}
	}
}
