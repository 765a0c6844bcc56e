package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.IOToken;
import common.Lazy;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

/**
 * Production node for an IO action that takes one String child and yields an IOMonad<Integer>. Its
 * attribute rules are static and shared by every instance, and each node stores only its child.
 */
public final class PfileTimeM extends NIOMonad  {

public static final int i_s = 0;
public static final String[] childTypes =
	{
		null
	};
/**
 * Sized by the count that Init gives for this production, so the local-attribute arrays below line
 * up with the Init indices used in initProductionAttributeDefinitions.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_core_fileTimeM;
public static final String[] occurs_local =
	new String[num_local_attrs];
public static final Lazy[] forwardInheritedAttributes =
	new Lazy[NIOMonad.num_inh_attrs];
public static final Lazy[] synthesizedAttributes =
	new Lazy[NIOMonad.num_syn_attrs];
public static final Lazy[][] childInheritedAttributes =
	new Lazy[1][];
public static final Lazy[] localAttributes =
	new Lazy[num_local_attrs];
		public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars =
	{
		-1
	};
public static final int[] localInhContextTypeVars =
	new int[num_local_attrs];
/**
 * Holds the child either unevaluated or already demanded; getChild_s overwrites it with the
 * demanded value, so later reads skip evaluation.
 */
private Object child_s;

public PfileTimeM(final NOriginInfo origin, final Object c_s) {
	super();

	this.child_s = c_s;
}

/**
 * Convenience constructor that passes a null origin.
 */
public PfileTimeM(final Object c_s) {
	this(null, c_s);
}



public final StringCatter getChild_s() {
return (StringCatter)
	(this.child_s = Util.demand(this.child_s));
}

@Override
public Object getChild(final int index) {
	switch(index) {
	
	case i_s: return getChild_s();
	default: {
		return null;
	}
	}
}


@Override
public Object getChildLazy(final int index) {
	switch(index) {
	
	// Returns the stored child as is, possibly still unevaluated, unlike getChild, which forces
	// it.
	case i_s: return this.child_s;
	default: {
		return null;
	}
	}

}


@Override
public final int getNumberOfChildren() {
	return 1;
}

@Override
public Lazy getSynthesized(final int index) {
	// Entries are null until initProductionAttributeDefinitions has filled the shared static
	// arrays.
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

@Override
public boolean hasForward() {
	// This production defines its attributes directly rather than forwarding, so evalForward is
	// never expected to run.
	return false;
}

@Override
public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:core:fileTimeM erroneously claimed to forward");

}

@Override
public Lazy getForwardInheritedAttributes(final int index) {
	return forwardInheritedAttributes[index];
}

@Override
public Lazy getLocal(final int key) { return localAttributes[key]; }

@Override
public final int getNumberOfLocalAttrs() { return num_local_attrs; }

@Override
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

@Override
public String getName() { return "silver:core:fileTimeM"; }

@Override
public final TypeRep getType() {
  try {
    // Forces the child and checks that its runtime type unifies with String; a failure from inside
    // unification is rethrown with the child and production named.
    if(!TypeRep.unify(new BaseTypeRep( "String" ), Reflection.getType(this.getChild_s()))) {
      throw new common.exceptions.SilverInternalError("Unification failed.");
    }
  } catch(common.exceptions.SilverException e) {
    throw new common.exceptions.TraceException("While constructing type of child 's' of production 'silver:core:fileTimeM'", e);
  }
  return new AppTypeRep(new BaseTypeRep( "silver:core:IOMonad" ), new BaseTypeRep( "Integer" ));
}


/**
 * Fills the static attribute tables that every instance shares; until this runs, getLocal and
 * getSynthesized return null for these indices.
 */
static void initProductionAttributeDefinitions() {
        // The local res holds a single PfileTime call, given the lazy child s and the inherited
        // stateIn, so that stateOut and stateVal below read one shared result instead of calling
        // it twice.
        localAttributes[Init.silver_core_IOMonad_sv_134_2_res__ON__silver_core_fileTimeM] = (new Lazy() {
				public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
					return PfileTime.invoke(new OriginContext(context.undecorate(),null), context.childAsIsLazy(i_s), context.contextInheritedLazy(Init.silver_core_stateIn__ON__silver_core_IOMonad));
				}
			});
// stateOut is the io token from the decorated res, which threads IO ordering on to the next
// action.
synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IOMonad] = (new Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					return ((IOToken)((common.DecoratedNode)context.localDecorated(Init.silver_core_IOMonad_sv_134_2_res__ON__silver_core_fileTimeM)).synthesized(Init.silver_core_io__ON__silver_core_IOVal));
				}
			});
// stateVal is the iovalue of the same res, cast to Integer to match IOMonad<Integer>.
synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IOMonad] = (new Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					return ((Integer)((common.DecoratedNode)context.localDecorated(Init.silver_core_IOMonad_sv_134_2_res__ON__silver_core_fileTimeM)).synthesized(Init.silver_core_iovalue__ON__silver_core_IOVal));
				}
			});

}

public static final RTTIManager.Prodleton<PfileTimeM> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PfileTimeM> {
  public Prodleton() {}

	@Override
	public PfileTimeM reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		final TypeRep givenType = new AppTypeRep(new BaseTypeRep( "silver:core:IOMonad" ), new BaseTypeRep( "Integer" ));
		// Rejects a request for any type that does not unify with IOMonad<Integer>, for example a
		// caller reifying to IOMonad<String>.
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:fileTimeM AST.");
		}
		// Exactly one child AST is accepted; with two, reification stops with an error that
		// reports 2.
		if (childASTs.length != 1) {
			throw new SilverError("Production silver:core:fileTimeM expected 1 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[] {};
		// Any annotation name makes this fail, since the expected list is empty.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:core:fileTimeM expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_s = null;
		try {
			// The single child is reified as a String; a failure is wrapped with this production
			// and child name s.
			c_s = Reflection.reify(rules, new BaseTypeRep( "String" ), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:core:fileTimeM", "s", 1, 0, e);
		}
		return new PfileTimeM(c_s);
	}    

	@Override
	public PfileTimeM constructDirect(final Object[] children, final Object[] annos) {
		int counter;
		final Object c_s;
			
		counter = 0;
		// Children are read positionally, so children[0] must be the String child; annos is never
		// read because this production has no annotations.
		c_s = children[counter];
		counter++;
		
		// The counter is reset for an annotation pass that has no steps here.
		counter = 0;
		return new PfileTimeM(c_s);
	}

  @Override
  public String getName() { return "silver:core:fileTimeM"; }

  @Override
  public RTTIManager.Nonterminalton<NIOMonad> getNonterminalton() { return NIOMonad.nonterminalton; }

	public String getTypeUnparse() {return "top::IOMonad<Integer> ::= s::String ";}

	public int getChildCount() {return 1;}

	public int getAnnoCount() {return 0;}



		public String[] getOccursInh() {
			return PfileTimeM.occurs_inh;
			}
	
	@Override
	public String[] getChildTypes() {
		return PfileTimeM.childTypes;
	}
	@Override
	public Lazy[][] getChildInheritedAttributes() {
		return PfileTimeM.childInheritedAttributes;
	}
}

@Override
public RTTIManager.Prodleton<PfileTimeM> getProdleton() { return prodleton; }

public static final common.NodeFactory<NIOMonad> factory = new Factory();

public static final class Factory extends common.NodeFactory<NIOMonad> {
    public Factory() {}

	/**
	 * Builds the node from children[0] alone; originCtx and annotations are not used.
	 */
	public final NIOMonad invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {

		return new PfileTimeM(children[0]);
	}

	public final AppTypeRep getType() {
		// Describes the production as a function from one String to IOMonad<Integer>, with an
		// empty list of named parameters.
		return new AppTypeRep(
				new AppTypeRep(
					new FunctionTypeRep(1, new String[]{ }),
					new BaseTypeRep( "String" )),
				new AppTypeRep(new BaseTypeRep( "silver:core:IOMonad" ), new BaseTypeRep( "Integer" )));
	}

	public final String toString() { return "silver:core:fileTimeM"; }
}
}
