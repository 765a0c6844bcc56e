/*
 * Turns a function value of four arguments into a chain of four one-argument function values, so
 * that applying the result to a, then b, then c, then d ends in one call f(a, b, c, d). invoke
 * decorates a node that holds f, then returns nested anonymous factories. Each level captures its
 * argument array and returns the next level. Only the innermost level reaches f, and it passes the
 * arguments as thunks that read element 0 of each captured array only when forced. Factory adapts
 * the generic children-array call to invoke, and the static local-attribute tables are shared by
 * every instance.
 */
package silver.core;

import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;

public final class Pcurry4 extends FunctionNode {
  public Pcurry4(final Object c_f) {
    super();
    this.child_f = c_f;
  }

  public static final int i_f = 0;
  /**
   * Holds f, either still unevaluated or, once getChild_f has run, as the demanded factory.
   */
  private Object child_f;
  public final NodeFactory<? extends Object> getChild_f() {
    NodeFactory<? extends Object> result = (NodeFactory<? extends Object>)common.Util.demand(this.child_f);
    // Writing the demanded value back lets later calls return the same factory without evaluating
    // the original value again.
    this.child_f = result;
    return result;
  }

  /**
   * Index 0 is the only child; any other index yields null rather than throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_f();
      default: return null;
    }
  }

  /**
   * Unlike getChild, this returns child_f without demanding it, so the result may still be
   * unevaluated.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_f;
      default: return null;
    }
  }

  /**
   * No child has a declaration site here, so every index returns null.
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
   * Sets the length of each local-attribute table below; because the tables are static, all
   * instances share them, and a key outside 0 to num_local_attrs - 1 throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_core_curry4;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Holds one row per child; with the single child f, only key 0 is in range.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Holds one entry per child to match getNumberOfChildren, with -1 kept for f.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1 };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  public Lazy getLocal(final int key) { return localAttributes[key]; }

  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  public String getName() { return "silver:core:curry4"; }

  public static NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>> invoke(final OriginContext originCtx, final Object c_f) {
    try {
    // Decoration happens once per call to invoke, so all four levels returned below share this
    // context and the same f. The level-one factory can be applied many times, and each
    // application starts its own chain.
    common.DecoratedNode context = new Pcurry4(c_f).decorate(originCtx);
    return new NodeFactory<NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>() {
      @Override
      public final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>> invoke(final OriginContext originCtx, final Object[] arg1, final Object[] namedApplicationNotApplicable) {
        return new NodeFactory<NodeFactory<? extends NodeFactory<? extends Object>>>() {
          @Override
          public final NodeFactory<? extends NodeFactory<? extends Object>> invoke(final OriginContext originCtx, final Object[] arg2, final Object[] namedApplicationNotApplicable) {
            return new NodeFactory<NodeFactory<? extends Object>>() {
              @Override
              public final NodeFactory<? extends Object> invoke(final OriginContext originCtx, final Object[] arg3, final Object[] namedApplicationNotApplicable) {
                return new NodeFactory<Object>() {
                  @Override
                  public final Object invoke(final OriginContext originCtx, final Object[] arg4, final Object[] namedApplicationNotApplicable) {
                    // f is fetched from the decorated node only when the fourth argument arrives.
                    // It is then called with four thunks in argument order and null for named
                    // arguments. Example: if the levels receive [a], [b], [c] and [d], forcing the
                    // thunks yields a, b, c and d, and any element past index 0 in an array is
                    // ignored.
                    return (((NodeFactory<? extends Object>)context.childAsIs(i_f))).invoke(originCtx,
                      new Object[] {
                        new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            // arg1 is read only if f forces this thunk, so an argument that f
                            // never uses is never evaluated.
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
                        })
                      }, null);
                  }

                  @Override
                  public final common.TypeRep getType() {
                    new common.VarTypeRep();
                    new common.VarTypeRep();
                    // Gives the type of the last level: a one-argument function from the fourth
                    // argument's type to the result type.
                    return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String [] {}), new common.BaseTypeRep("b36938")), new common.BaseTypeRep("b36939"));
                  }

                  @Override
                  public final String toString() {
                    return "lambda at silver:core:Function.sv:23:36";
                  }
                };
              }

              @Override
              public final common.TypeRep getType() {
                new common.VarTypeRep();
                new common.VarTypeRep();
                new common.VarTypeRep();
                // Each level further out puts one more one-argument arrow in front of the type of
                // the level it returns.
                return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String [] {}), new common.BaseTypeRep("b36937")), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String [] {}), new common.BaseTypeRep("b36938")), new common.BaseTypeRep("b36939")));
              }

              @Override
              public final String toString() {
                return "lambda at silver:core:Function.sv:23:27";
              }
            };
          }

          @Override
          public final common.TypeRep getType() {
            new common.VarTypeRep();
            new common.VarTypeRep();
            new common.VarTypeRep();
            new common.VarTypeRep();
            return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String [] {}), new common.BaseTypeRep("b36936")), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String [] {}), new common.BaseTypeRep("b36937")), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String [] {}), new common.BaseTypeRep("b36938")), new common.BaseTypeRep("b36939"))));
          }

          @Override
          public final String toString() {
            return "lambda at silver:core:Function.sv:23:18";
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
        // Gives the outermost level's type: four nested one-argument arrows ending in the result
        // type.
        return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String [] {}), new common.BaseTypeRep("b36935")), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String [] {}), new common.BaseTypeRep("b36936")), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String [] {}), new common.BaseTypeRep("b36937")), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String [] {}), new common.BaseTypeRep("b36938")), new common.BaseTypeRep("b36939")))));
      }

      @Override
      public final String toString() {
        return "lambda at silver:core:Function.sv:23:9";
      }
    };
    } catch (final Throwable __t) {
      // Only failures during the decoration and construction above are wrapped with the function
      // name. Errors thrown later inside the returned levels happen after this method has
      // returned, so they escape this handler.
      throw new common.exceptions.TraceException("Error while evaluating function " + "silver:core:curry4", __t);
    }
  }

  /**
   * Provides a single shared instance through which callers use curry4 as a function value.
   */
  public static final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>> factory = new Factory();

  public static final class Factory extends NodeFactory<NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>> {
    public Factory() { super(); }
    @Override
    public final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedApplicationNotApplicable) {
      // Passes only children[0] as f; further elements and the named arguments are ignored.
      return Pcurry4.invoke(originCtx, children[0]);
    }

    @Override
    public final common.AppTypeRep getType() {
      common.VarTypeRep freshTypeVar_36935 = new common.VarTypeRep();
      common.VarTypeRep freshTypeVar_36936 = new common.VarTypeRep();
      common.VarTypeRep freshTypeVar_36937 = new common.VarTypeRep();
      common.VarTypeRep freshTypeVar_36938 = new common.VarTypeRep();
      common.VarTypeRep freshTypeVar_36939 = new common.VarTypeRep();
      // With fresh variables a, b, c, d and e, the type is: a four-argument function from a, b, c,
      // d to e, mapped to a -> b -> c -> d -> e. The parameter is one FunctionTypeRep of arity 4
      // applied in turn to a through e, while the result is a chain of arity-1 arrows.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String [] {}), new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String [] {}), freshTypeVar_36935), freshTypeVar_36936), freshTypeVar_36937), freshTypeVar_36938), freshTypeVar_36939)), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String [] {}), freshTypeVar_36935), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String [] {}), freshTypeVar_36936), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String [] {}), freshTypeVar_36937), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String [] {}), freshTypeVar_36938), freshTypeVar_36939)))));
    }

    @Override
    public final String toString() {
      // Gives the function's qualified name, the same text that getName returns and that invoke
      // uses in its error message.
      return "silver:core:curry4";
    }
  }
}
