/*
 * Represents a `toString(e)` expression in the Expr tree. Each node holds four children (keyword,
 * left paren, inner expression, right paren) and a location annotation, and any child may be
 * stored as an unevaluated thunk that is forced on first access. Attribute equations live in
 * static tables shared by every instance, and the getters only index into them.
 * initProductionAttributeDefinitions fills the unparse and typerep equations and the isRoot value
 * given to the inner expression; until it runs, those lookups return null. The nested Prodleton
 * rebuilds a node from a generic AST after checking its result type, child count and annotation
 * names, while Factory builds one straight from positional arrays.
 */
package silver.compiler.definition.core;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.definition.type.PstringType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PtoStringFunction extends NExpr {

  /**
   * Child slot order (keyword 0, '(' 1, e 2, ')' 3) must match the constructor's argument order,
   * both getChild switches, the childASTs positions read in reify and the arrays read by
   * constructDirect and Factory.
   */
  public static final int i__G_3 = 0;

  public static final int i__G_2 = 1;

  public static final int i_e = 2;

  public static final int i__G_0 = 3;

  /**
   * Only slot 2 names a nonterminal type; the terminal slots hold null.
   */
  public static final String[] childTypes = { null, null, "silver:compiler:definition:core:Expr", null };

  /**
   * Sizes every local-attribute table below, so all of them share Init's index space for this
   * production's locals.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_toStringFunction;

  public static final String[] occurs_local = new String[PtoStringFunction.num_local_attrs];

  /**
   * Indexed by NExpr's inherited and synthesized attribute indices and filled once for the whole
   * production, not per node.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];

  /**
   * One outer slot per child, but only e gets an inner array, because it is the only child that
   * receives inherited attributes; getChildInheritedAttributes returns null for the other three
   * indices.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  static {
    childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
  }

  public static final Lazy[] localAttributes = new Lazy[PtoStringFunction.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PtoStringFunction.num_local_attrs][];

  /**
   * One entry per child, each set to -1.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };

  public static final int[] localInhContextTypeVars = new int[PtoStringFunction.num_local_attrs];

  /**
   * Each child field starts as whatever the constructor received, possibly a thunk, and is
   * overwritten with the forced value the first time its getter runs.
   */
  private Object child_kwd;
  private Object child_lparen;
  private Object child_e;
  private Object child_rparen;

  /**
   * The location goes to the NExpr superclass; the children are stored as given and are not forced
   * here.
   */
  public PtoStringFunction(final NOriginInfo origin, final Object c_kwd, final Object c_lparen, final Object c_e, final Object c_rparen, final Object a_silver_core_location) {
    super(a_silver_core_location);
    this.child_kwd = c_kwd;
    this.child_lparen = c_lparen;
    this.child_e = c_e;
    this.child_rparen = c_rparen;
  }

  /** Constructor that takes only children and annotations. */
  public PtoStringFunction(final Object c_kwd, final Object c_lparen, final Object c_e, final Object c_rparen, final Object a_silver_core_location) {
    this(null, c_kwd, c_lparen, c_e, c_rparen, a_silver_core_location);
  }

  /**
   * Util.demand forces the stored child and writes the result back, so later calls skip
   * evaluation; if the forced value has another type, the cast throws ClassCastException.
   */
  public final TToString_kwd getChild__G_3() {
    return (TToString_kwd)(child_kwd = Util.demand(child_kwd));
  }

  public final TLParen_t getChild__G_2() {
    return (TLParen_t)(child_lparen = Util.demand(child_lparen));
  }

  public final NExpr getChild_e() {
    return (NExpr)(child_e = Util.demand(child_e));
  }

  public final TRParen_t getChild__G_0() {
    return (TRParen_t)(child_rparen = Util.demand(child_rparen));
  }

  /**
   * Forces the requested child; an index outside 0..3 returns null rather than throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i__G_3: return this.getChild__G_3();
      case i__G_2: return this.getChild__G_2();
      case i_e: return this.getChild_e();
      case i__G_0: return this.getChild__G_0();
      default: return null;
    }
  }

  /**
   * Returns the raw stored object without forcing it, so the caller may receive a thunk if no
   * getter has run yet.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i__G_3: return child_kwd;
      case i__G_2: return child_lparen;
      case i_e: return child_e;
      case i__G_0: return child_rparen;
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  @Override
  public Lazy getSynthesized(final int index) {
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

  /**
   * With no forward, evalForward must never be reached, and it throws SilverInternalError if it
   * is.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:toStringFunction erroneously claimed to forward");
  }

  @Override
  public Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return PtoStringFunction.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PtoStringFunction.occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:toStringFunction";
  }

  /**
   * Forces each child in slot order and unifies its runtime type with the expected terminal or
   * nonterminal type. A failed unify becomes a SilverInternalError, which is wrapped in a
   * TraceException naming the child; the result is always Expr.
   */
  @Override
  public final TypeRep getType() {
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:ToString_kwd"), Reflection.getType(this.getChild__G_3())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch (SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child '_G_3' of production 'silver:compiler:definition:core:toStringFunction'", e);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:LParen_t"), Reflection.getType(this.getChild__G_2())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch (SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child '_G_2' of production 'silver:compiler:definition:core:toStringFunction'", e);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Expr"), Reflection.getType(this.getChild_e())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch (SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'e' of production 'silver:compiler:definition:core:toStringFunction'", e);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:RParen_t"), Reflection.getType(this.getChild__G_0())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch (SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child '_G_0' of production 'silver:compiler:definition:core:toStringFunction'", e);
    }
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  /**
   * Fills the static tables read by getSynthesized and getChildInheritedAttributes.
   */
  static void initProductionAttributeDefinitions() {
    
    // Equation to define silver:langutil:unparse on top
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Builds "toString(" + (e's unparse + ")"). The inner append is wrapped in a Thunk, so e's
        // unparse is demanded only when the outer append needs its second argument. Example: if e
        // unparses as "x + 1", the result is "toString(x + 1)".
        return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter("toString("), 
        new Thunk<Object>(new Thunk.Evaluable() {
          public final Object eval() {
            return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(")")}, null);
          }
        })
        }, null);
      }
    };
    // Equation to define silver:compiler:definition:type:typerep on top
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The whole expression is typed as a string whatever e's own type is.
        return new PstringType();
      }
    };
    // Equation to define silver:compiler:definition:core:isRoot{e}
    childInheritedAttributes[i_e][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The inner expression is told it is never the root.
        return Boolean.valueOf(false);
      }
    };
  }

  /**
   * Reflection entry point for this production: it turns an AST back into a node and reports its
   * name, arity and type.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PtoStringFunction> {
    @Override public PtoStringFunction reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when Java assertions are enabled; annotation names and ASTs are paired by
      // position.
      assert annotationNames.length == annotationASTs.length;

      // Setup.
      final int ia_silver_core_location = 0;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // Unification can also bind type variables inside resultType; a mismatch aborts before any
      // child is reified.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:toStringFunction AST.");
      }
      // Start reifying children
      if (childASTs.length != 4) {
        throw new SilverError("Production silver:compiler:definition:core:toStringFunction expected 4 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // Arrays.equals requires the exact list, so an empty list, an extra annotation or a
      // different name all fail.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:toStringFunction expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      final Object c_kwd;
      Object c_lparen;
      // Each child is reified in its own try, so the ChildReifyTraceException records the child's
      // name, the arity 4 and the failing index.
      try {
        c_kwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ToString_kwd"), childASTs[0]);
        c_lparen = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:toStringFunction", "_G_3", 4, 0, e);
      }
      Object c_e;
      Object c_rparen;
      try {
        c_lparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
        c_e = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:toStringFunction", "_G_2", 4, 1, e);
      }
      Object a_silver_core_location;
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
        c_rparen = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:toStringFunction", "e", 4, 2, e);
      }
      try {
        c_rparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
        a_silver_core_location = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:toStringFunction", "_G_0", 4, 3, e);
      }
      // Start reifying annotations
      try {
        // Annotations are reified after all children, reading slot 0, which the name check has
        // confirmed is silver:core:location.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:core:toStringFunction", "silver:core:location", e);
      }
      return new PtoStringFunction(c_kwd, c_lparen, c_e, c_rparen, a_silver_core_location);

    }
    /**
     * Reads the four children by position, then resets the counter so annotations are read from
     * index 0; arrays that are too short throw ArrayIndexOutOfBoundsException.
     */
    @Override public PtoStringFunction constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_kwd = children[counter];
      counter++;
      final Object c_lparen = children[counter];
      counter++;
      final Object c_e = children[counter];
      counter++;
      final Object c_rparen = children[counter];
      counter++;
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;
      return new PtoStringFunction(c_kwd, c_lparen, c_e, c_rparen, a_silver_core_location);
    }
    @Override public String getName() {
      return "silver:compiler:definition:core:toStringFunction";
    }
    @Override public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    @Override public String getTypeUnparse() {
      // Human-readable signature of the production, used for display.
      return "top::Expr ::= 'toString' '(' e::Expr ')' ";
    }
    @Override public int getChildCount() {
      return 4;
    }
    @Override public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return PtoStringFunction.occurs_inh;
    }
    @Override public String[] getChildTypes() {
      return PtoStringFunction.childTypes;
    }
    @Override public Lazy[][] getChildInheritedAttributes() {
      return PtoStringFunction.childInheritedAttributes;
    }
  }
  public static final RTTIManager.Prodleton<PtoStringFunction> prodleton = new Prodleton();
  @Override public RTTIManager.Prodleton<PtoStringFunction> getProdleton() {
    return prodleton;
  }

  /**
   * Builds nodes from positional arrays through the origin-free constructor, using the same slot
   * order as constructDirect.
   */
  public static final NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PtoStringFunction(children[0], children[1], children[2], children[3], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried function type: a 4-parameter function with the named parameter "location" is
      // applied in turn to each child type, then Location, then the result type Expr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { "location"}), new BaseTypeRep("silver:compiler:definition:core:ToString_kwd")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    public final String toString() {
      return "silver:compiler:definition:core:toStringFunction";
    }
  }
}
