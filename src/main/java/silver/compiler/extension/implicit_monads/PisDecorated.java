/*
 * Tells whether a compiler Type is a decorated type. It returns true when the given type, or any
 * node reached by following its forwards, is a decoratedType production, and false otherwise.
 * invoke decorates a new node holding the type, takes the decorated child, and runs a loop that
 * checks each node's production and steps to its forward until it finds a match or runs out of
 * forwards. The nested Factory offers the same call through a generic children array.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PdecoratedType;
import silver.core.Perror;

public final class PisDecorated extends FunctionNode {
public static final int i_ty = 0;
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_isDecorated;
  public static final String[] occurs_local = new String [num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
 // The single child's inherited-attribute slots are sized by NType's inherited-attribute count.
 childInheritedAttributes[0] = new Lazy[NType.num_inh_attrs];
}

  private Object child_ty;
  public PisDecorated(final Object c_ty) {
    super();
    this.child_ty = c_ty;
  }
  
  public final NType getChild_ty() {
    // Forces the stored thunk once and keeps the result, so later calls return the cached Type.
    this.child_ty = Util.demand(this.child_ty);
    return (NType)this.child_ty;
  }
  
  
    public Object getChild(final int index) {
      switch(index) {
        case 0: return this.getChild_ty();
        default: return null;
      }
    }
    public Object getChildLazy(final int index) {
      switch(index) {
        case 0: return this.child_ty;
        default: return null;
      }
    }
    public final int getNumberOfChildren() {
      return 1;
    }
  
    public Lazy[] getLocalInheritedAttributes(final int key) {
      return PisDecorated.localInheritedAttributes[key];
    }
    public Lazy[] getChildInheritedAttributes(final int key) {
      return PisDecorated.childInheritedAttributes[key];
    }
  
    public Lazy getLocal(final int key) {
      return PisDecorated.localAttributes[key];
    }
    public final int getNumberOfLocalAttrs() {
      return PisDecorated.num_local_attrs;
    }
    public final String getNameOfLocalAttr(final int index) {
      return PisDecorated.occurs_local[index];
    }
  public String getName() {
    return "silver:compiler:extension:implicit_monads:isDecorated";
  }


  /**
   * Although the work is wrapped in thunks, each one is evaluated right away by the trailing eval
   * calls, so the caller gets a plain Boolean.
   */
  public static  Boolean invoke(final OriginContext originCtx, final Object c_ty) {
    try {
    final DecoratedNode context = new PisDecorated(c_ty).decorate(originCtx);
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
// Fallback for when no node in the forward chain matches: evaluating it yields false, and no error
// is raised.
final Thunk<Boolean> fail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
return (Boolean)Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads Util.sv:78:9\n"));
}
  });
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
return context.childDecorated(PisDecorated.i_ty);
}
  });
return false;
}
  }).eval();
}
  }).eval();
}
  });
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
// The decorated type child; it is forced once, when it is handed to the pattern evaluator as the
// first scrutinee.
final Thunk<DecoratedNode> currMatch = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
return context.childDecorated(PisDecorated.i_ty);
}
  });
return new PatternLazy<DecoratedNode, Boolean>() {
  public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
// Example: a decoratedType argument returns true on the first pass. A type that forwards to a
// decoratedType fails the first check, steps to its forward, and returns true on the second pass.
// A chain with no match ends at a node without a forward and returns false.
while (true) {
final DecoratedNode scrutinee = scrutineeIter;
final Node scrutineeNode = scrutinee.undecorate();
// The test is made on the undecorated node's production class, not on any attribute of the type.
if (scrutineeNode instanceof PdecoratedType) {
final Thunk<DecoratedNode> pv = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
return scrutinee.childDecorated(0);
}
  });
new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
return scrutinee.childDecorated(1);
}
  });
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
return (DecoratedNode)pv.eval();
}
  });
// The result depends only on which production matched; the bound children are never needed.
return true;
}
  }).eval();
}
// The forward check uses scrutineeIter, which at this point is the same node as scrutinee.
if (!(scrutineeIter.undecorate().hasForward())) {
return (Boolean)fail.eval();
}
scrutineeIter = scrutineeIter.forward();
}

}
}
  .eval(context, (DecoratedNode)currMatch.eval());
}
  }).eval();
}
  }).eval();
    } catch (Throwable t) {
      throw new TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:isDecorated", t);
    }
}

  public final static class Factory extends NodeFactory<Boolean> {
    @Override
    public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The children array must hold the Type as its only entry; annotations are ignored.
      return PisDecorated.invoke(originCtx, children[0]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // Reports the signature as a function from a Type to a Boolean.
      return new AppTypeRep(
        new AppTypeRep(
          new FunctionTypeRep(1, new String[0]),
          new BaseTypeRep("silver:compiler:definition:type:Type")
        ),
        new BaseTypeRep("Boolean")
      );
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:extension:implicit_monads:isDecorated";
    }
  }
  public static final NodeFactory<? extends Boolean> factory = new Factory();
}
