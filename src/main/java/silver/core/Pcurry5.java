/*
 * Turns a function value of five arguments into a chain of five one-argument function values, so
 * that applying the result to a, b, c, d and e one at a time ends in one call f(a, b, c, d, e).
 * invoke decorates a node that holds f and returns the outermost of five nested anonymous
 * factories. Each level closes over its own argument array and the shared decorated context. Only
 * the fifth level calls f, and it hands over thunks that read element 0 of each captured array
 * when forced. Factory lets callers reach invoke through the generic children-array interface, and
 * the static attribute tables are shared by all instances.
 */
package silver.core;

import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;

public final class Pcurry5 extends FunctionNode {
  public Pcurry5(final Object c_f) {
    super();
    this.child_f = c_f;
  }

  public static final int i_f = 0;
  /**
   * Stores f, either as given to the constructor or, after getChild_f has been called, as the
   * demanded factory.
   */
  private Object child_f;
  public final NodeFactory<? extends Object> getChild_f() {
    NodeFactory<? extends Object> result = (NodeFactory<? extends Object>)common.Util.demand(this.child_f);
    // Caching the demanded factory in the field means later calls to getChild_f or getChildLazy
    // see the evaluated value instead of redoing the work.
    this.child_f = result;
    return result;
  }

  /**
   * Only index 0, the child f, exists; other indexes return null instead of raising an error.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_f();
      default: return null;
    }
  }

  /**
   * Returns whatever child_f currently holds, without forcing it, so it is evaluated only if
   * getChild_f has already run.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_f;
      default: return null;
    }
  }

  /**
   * Every index returns null because no child here carries a declaration site.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * Sets the length of each local-attribute table declared below; the tables are static, so one
   * copy serves every instance, and any key outside the range throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_core_curry5;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Holds one row per child, so only key 0, for f, is in range.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Holds a single entry, matching the one child reported by getNumberOfChildren.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1 };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  public Lazy getLocal(final int key) { return localAttributes[key]; }

  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  public String getName() { return "silver:core:curry5"; }

  public static NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>> invoke(final OriginContext originCtx, final Object c_f) {
    try {
    // This node is decorated once for each call to invoke. Every level built below reuses the
    // resulting context, so all applications of one chain reach the same f.
    common.DecoratedNode context = new Pcurry5(c_f).decorate(originCtx);
    return new NodeFactory<NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>>() {
      @Override
      public final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>> invoke(final OriginContext originCtx, final Object[] arg1, final Object[] namedApplicationNotApplicable) {
        return new NodeFactory<NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>() {
          @Override
          public final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>> invoke(final OriginContext originCtx, final Object[] arg2, final Object[] namedApplicationNotApplicable) {
            return new NodeFactory<NodeFactory<? extends NodeFactory<? extends Object>>>() {
              @Override
              public final NodeFactory<? extends NodeFactory<? extends Object>> invoke(final OriginContext originCtx, final Object[] arg3, final Object[] namedApplicationNotApplicable) {
                return new NodeFactory<NodeFactory<? extends Object>>() {
                  @Override
                  public final NodeFactory<? extends Object> invoke(final OriginContext originCtx, final Object[] arg4, final Object[] namedApplicationNotApplicable) {
                    return new NodeFactory<Object>() {
                      @Override
                      public final Object invoke(final OriginContext originCtx, final Object[] arg5, final Object[] namedApplicationNotApplicable) {
                        // Runs only when the fifth argument arrives. It then reads f from the
                        // decorated context and calls it with five thunks in argument order and no
                        // named arguments. Example: applying the levels to [1], [2], [3], [4] and
                        // [5] gives f thunks that yield 1 through 5 when forced, and extra
                        // elements in any array are never read.
                        return (((NodeFactory<? extends Object>)context.childAsIs(i_f))).invoke(originCtx,
                          new Object[] {
                            new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                // Evaluation is deferred, so arg1 is read only if f actually
                                // forces this first thunk.
                                return common.Util.demandIndex(arg1, 0);
                              }
                            }),
                            new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return common.Util.demandIndex(arg2, 0);
                              }
                            }),
                            new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return common.Util.demandIndex(arg3, 0);
                              }
                            }),
                            new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return common.Util.demandIndex(arg4, 0);
                              }
                            }),
                            new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                // The fifth argument follows the same deferred rule: element 0 of
                                // arg5, read only on demand.
                                return common.Util.demandIndex(arg5, 0);
                              }
                            })
                          }, null);
                      }

                      @Override
                      public final common.TypeRep getType() {
                        new common.VarTypeRep();
                        new common.VarTypeRep();
                        // Gives the type of the fifth level: a single arrow from the last
                        // argument's type to the result type.
                        return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String [] {}), new common.BaseTypeRep("b36967")), new common.BaseTypeRep("b36968"));
                      }

                      @Override
                      public final String toString() {
                        return "lambda at silver:core:Function.sv:27:45";
                      }
                    };
                  }

                  @Override
                  public final common.TypeRep getType() {
                    new common.VarTypeRep();
                    new common.VarTypeRep();
                    new common.VarTypeRep();
                    // Moving outward, each level wraps one more leading one-argument arrow around
                    // the type of the level it returns.
                    return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String [] {}), new common.BaseTypeRep("b36966")), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String [] {}), new common.BaseTypeRep("b36967")), new common.BaseTypeRep("b36968")));
                  }

                  @Override
                  public final String toString() {
                    return "lambda at silver:core:Function.sv:27:36";
                  }
                };
              }

              @Override
              public final common.TypeRep getType() {
                new common.VarTypeRep();
                new common.VarTypeRep();
                new common.VarTypeRep();
                new common.VarTypeRep();
                return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String [] {}), new common.BaseTypeRep("b36965")), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String [] {}), new common.BaseTypeRep("b36966")), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String [] {}), new common.BaseTypeRep("b36967")), new common.BaseTypeRep("b36968"))));
              }

              @Override
              public final String toString() {
                return "lambda at silver:core:Function.sv:27:27";
              }
            };
          }

          @Override
          public final common.TypeRep getType() {
            new common.VarTypeRep();
            new common.VarTypeRep();
            new common.VarTypeRep();
            new common.VarTypeRep();
            new common.VarTypeRep();
            // Gives the type of the second level: four nested arrows, since one argument has
            // already been supplied.
            return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String [] {}), new common.BaseTypeRep("b36964")), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String [] {}), new common.BaseTypeRep("b36965")), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String [] {}), new common.BaseTypeRep("b36966")), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String [] {}), new common.BaseTypeRep("b36967")), new common.BaseTypeRep("b36968")))));
          }

          @Override
          public final String toString() {
            return "lambda at silver:core:Function.sv:27:18";
          }
        };
      }

      @Override
      public final common.TypeRep getType() {
        new common.VarTypeRep();
        new common.VarTypeRep();
        new common.VarTypeRep();
        new common.VarTypeRep();
        new common.VarTypeRep();
        new common.VarTypeRep();
        // Gives the type of the first returned level: five nested one-argument arrows ending in
        // the result type.
        return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String [] {}), new common.BaseTypeRep("b36963")), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String [] {}), new common.BaseTypeRep("b36964")), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String [] {}), new common.BaseTypeRep("b36965")), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String [] {}), new common.BaseTypeRep("b36966")), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String [] {}), new common.BaseTypeRep("b36967")), new common.BaseTypeRep("b36968"))))));
      }

      @Override
      public final String toString() {
        return "lambda at silver:core:Function.sv:27:9";
      }
    };
    } catch (final Throwable __t) {
      // Wraps only errors raised while the node is decorated and the first level is built.
      // Failures inside later applications of the returned levels occur after this method has
      // returned, so they are not caught here.
      throw new common.exceptions.TraceException("Error while evaluating function " + "silver:core:curry5", __t);
    }
  }

  /**
   * Holds a shared instance that exposes curry5 as a first-class function value.
   */
  public static final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>>> factory = new Factory();

  public static final class Factory extends NodeFactory<NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>>> {
    public Factory() { super(); }
    @Override
    public final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedApplicationNotApplicable) {
      // Treats children[0] as f; any further elements and the named-argument array are not used.
      return Pcurry5.invoke(originCtx, children[0]);
    }

    @Override
    public final common.AppTypeRep getType() {
      common.VarTypeRep freshTypeVar_36963 = new common.VarTypeRep();
      common.VarTypeRep freshTypeVar_36964 = new common.VarTypeRep();
      common.VarTypeRep freshTypeVar_36965 = new common.VarTypeRep();
      common.VarTypeRep freshTypeVar_36966 = new common.VarTypeRep();
      common.VarTypeRep freshTypeVar_36967 = new common.VarTypeRep();
      common.VarTypeRep freshTypeVar_36968 = new common.VarTypeRep();
      // With fresh variables a through f, the type is: a five-argument function from a, b, c, d, e
      // to f, mapped to a -> b -> c -> d -> e -> f. The parameter is a FunctionTypeRep of arity 5
      // applied to all six variables in order, while the result nests five arity-1 arrows.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String [] {}), new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String [] {}), freshTypeVar_36963), freshTypeVar_36964), freshTypeVar_36965), freshTypeVar_36966), freshTypeVar_36967), freshTypeVar_36968)), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String [] {}), freshTypeVar_36963), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String [] {}), freshTypeVar_36964), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String [] {}), freshTypeVar_36965), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String [] {}), freshTypeVar_36966), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String [] {}), freshTypeVar_36967), freshTypeVar_36968))))));
    }

    @Override
    public final String toString() {
      // Gives the qualified name; it matches getName and the text used in the TraceException
      // message.
      return "silver:core:curry5";
    }
  }
}
