/*
 * Builds a decorator class name from one string argument. invoke wraps the argument in a decorated
 * node of this class and passes PmakeName of that child, deferred in a thunk, to PsubstituteLast
 * together with "." and ".D". The static tables back the FunctionNode accessors, and Factory lets
 * generic callers run the same computation from an argument array.
 */
package silver.compiler.modification.autocopyattr.java;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.translation.java.core.PmakeName;
import silver.compiler.translation.java.core.PsubstituteLast;

public final class PmakeDecoratorClassName extends FunctionNode {
	/**
	 * Index of the only child; getChild, getChildLazy and the childAsIsLazy call in invoke all use
	 * it.
	 */
	public static final int i_s = 0;

	/**
	 * Taken from Init; it sizes the local-attribute tables below, so every local key must be below
	 * this count.
	 */
	public static final int num_local_attrs =
			Init.count_local__ON__silver_compiler_modification_autocopyattr_java_makeDecoratorClassName;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * One row for the single child, so 0 is the only valid key for getChildInheritedAttributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One entry, matching the single child.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	@Override
	public final Lazy[] getLocalInheritedAttributes(int key) {
		return PmakeDecoratorClassName.localInheritedAttributes[key];
	}

	@Override
	public final Lazy[] getChildInheritedAttributes(int key) {
		return PmakeDecoratorClassName.childInheritedAttributes[key];
	}

	@Override
	public final Lazy getLocal(int key) {
		return PmakeDecoratorClassName.localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() { return PmakeDecoratorClassName.num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PmakeDecoratorClassName.occurs_local[index];
	}

	/**
	 * Starts as whatever the caller passed, which may be lazy, and becomes the demanded
	 * StringCatter after the first getChild_s call.
	 */
	private Object childS;

	public PmakeDecoratorClassName(final Object childS) {
		this.childS = childS;
	}

	public final StringCatter getChild_s() {
		// The cast throws ClassCastException if the demanded value is not a StringCatter.
		final StringCatter undecChildS = (StringCatter) Util.demand(this.childS);
		// Cache the demanded value in place of the lazy child
		this.childS = undecChildS;
		return undecChildS;
	}

	@Override
	public final int getNumberOfChildren() { return 1; }

	@Override
	public final Object getChild(final int index) {
		switch(index) {
			case i_s: return this.getChild_s();
			// Any index other than 0 yields null rather than an exception.
			default: return null;
		}
	}

	@Override
	public final Object getChildLazy(final int index) {
		switch(index) {
			// Returns the stored field as is, which may still be unevaluated if getChild_s has not
			// run.
			case i_s: return this.childS;
			default: return null;
		}
	}

	@Override
	public final String getName() {
		return "silver:compiler:modification:autocopyattr:java:makeDecoratorClassName";
	}

  	public static final StringCatter invoke(final OriginContext originCtx, final Object childS) {
  		try {
			final DecoratedNode context = new PmakeDecoratorClassName(childS).decorate(originCtx);
			// PmakeName runs only if PsubstituteLast forces the third argument; the thunk captures
			// the final context.
			return PsubstituteLast.invoke(originCtx,
					new StringCatter("."), new StringCatter(".D"), new Thunk<Object>(
					new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PmakeName.invoke(originCtx, context.childAsIsLazy(i_s));
						}
					}));
  		} catch(final Throwable t) {
  			throw new TraceException("Error while evaluating function silver:compiler:modification:autocopyattr:java:makeDecoratorClassName", t);
  		}
  	}

	public static final NodeFactory<StringCatter> factory = new Factory();

    public static final class Factory extends NodeFactory<StringCatter> {
        public Factory() { }
        @Override
        public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
            // Only children[0] is read; annotations are ignored.
            return PmakeDecoratorClassName.invoke(originCtx, children[0]);
        }
        @Override
        public final AppTypeRep getType() {
            // Encodes String -> String as a one-parameter function type applied to a String
            // parameter and then a String result.
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String"));
        }
        @Override
        public final String toString() { return "silver:compiler:modification:autocopyattr:java:makeDecoratorClassName"; }
    }

}
