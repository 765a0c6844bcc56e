/*
 * Represents an IOMonad<Unit> node with one String child, s. Its lazy attribute definitions live
 * in static tables that every instance shares. initProductionAttributeDefinitions sets two
 * synthesized attributes. stateOut is the direct result of Pprint.invoke on s and the incoming
 * state, and stateVal is a new Punit that ignores s. Instances come from the constructors, from
 * Factory, or from Prodleton.reify after it checks type, child count and no annotations. The child
 * stays unforced until getChild_s demands it.
 */
package silver.core;

import common.StringCatter;

public final class PprintM extends NIOMonad {
  /**
   * Position of child s. The stateOut definition passes it to childAsIsLazy.
   */
  public static final int i_s = 0;

  public static final String[] childTypes = { null };
  /**
   * These tables are static and shared by all instances. initProductionAttributeDefinitions sets
   * only two synthesized entries, so localAttributes is never assigned here.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_core_printM;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  @SuppressWarnings("unchecked")
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  @SuppressWarnings("unchecked")
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * The single entry -1 belongs to child s.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either a pending computation or, once demanded through getChild_s, its value.
   */
  private Object child_s;

  /**
   * The origin argument is accepted but discarded.
   */
  public PprintM(final NOriginInfo origin, final Object c_s) {
    this.child_s = c_s;
  }
  public PprintM(final Object c_s) {
    this(null, c_s);
  }

  public final StringCatter getChild_s() {
    // Stores the demanded value back into child_s, so the child is demanded at most once through
    // this path. The cast fails if the value is not a StringCatter.
    return (StringCatter) (child_s = common.Util.demand(child_s));
  }

  @Override
  public Object getChild(final int index) {
    // Forces the child for index 0. Every other index gives null.
    switch(index) {
      case 0: return this.getChild_s();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return this.child_s;
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  @Override
  public boolean hasForward() { return false; }
  /**
   * Unreachable in correct use, since hasForward is false. It always throws.
   */
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:core:printM erroneously claimed to forward");
  }
  @Override
  public common.Lazy getForwardInheritedAttributes(final int index) { return forwardInheritedAttributes[index]; }
  @Override
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  @Override
  public String getName() { return "silver:core:printM"; }

  @Override
  public final common.TypeRep getType() {
    try {
      if (!common.TypeRep.unify(new common.BaseTypeRep("String"), common.Reflection.getType(this.getChild_s()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 's' of production 'silver:core:printM'", e);
    }
    return new common.AppTypeRep(new common.BaseTypeRep("silver:core:IOMonad"),new common.BaseTypeRep("silver:core:Unit"));
  }

  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IOMonad] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      
            // stateOut comes straight from Pprint.invoke. The child and stateIn are handed over
            // lazily, so nothing is forced when this entry is built.
            return Pprint.invoke(new common.OriginContext(context.undecorate(), null), context.childAsIsLazy(i_s), context.contextInheritedLazy(Init.silver_core_stateIn__ON__silver_core_IOMonad));
    }};
    synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IOMonad] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      
            // The value does not depend on s or on the state. Each evaluation constructs a new
            // Punit.
            return new Punit();
    }};
  }

  public static final common.RTTIManager.Prodleton<PprintM> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PprintM> {
    /**
     * Checks, in order, that the result type unifies with IOMonad<Unit>, that there is exactly one
     * child, and that there are no annotations. It then reifies that child as a String, wrapping a
     * failure with the production name, child s, and position 0 of 1.
     */
    @Override public PprintM reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.AppTypeRep(new common.BaseTypeRep("silver:core:IOMonad"),new common.BaseTypeRep("silver:core:Unit"));
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:printM AST.");
      }
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:core:printM expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {  };
      // Compared against an empty array, so any supplied annotation is rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:core:printM expected " + common.Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + common.Util.namesToString(annotationNames,"none") + ".");
      }
      Object c_s = null;
      try {
        c_s = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:core:printM", "s", 1, 0, e);
      }
      return new PprintM(c_s);
    }
    @Override public PprintM constructDirect(final Object[] children, final Object[] annos) {
      // Takes children[0] and ignores annos. The counter updates have no effect on the result.
      int counter = 0;
      final Object c_s = (children[counter]);
      ++counter;
      counter = 0;
      return new PprintM(c_s);
    }

    @Override public String getName() {
      return "silver:core:printM";
    }

    @Override public common.RTTIManager.Nonterminalton<NIOMonad> getNonterminalton() {
      return NIOMonad.nonterminalton;
    }

    @Override public String getTypeUnparse() {
      return "top::IOMonad<Unit> ::= s::String ";
    }

    @Override public int getChildCount() {
      return 1;
    }

    @Override public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return PprintM.occurs_inh;
    }
    @Override public String[] getChildTypes() {
      return PprintM.childTypes;
    }

    @Override public common.Lazy[][] getChildInheritedAttributes() {
      return PprintM.childInheritedAttributes;
    }
  }
  @Override
  public common.RTTIManager.Prodleton<PprintM> getProdleton() { return prodleton; }

  public static final common.NodeFactory<NIOMonad> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NIOMonad> {
    @Override
    public final NIOMonad invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PprintM(children[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Type of the constructor as a function: one String argument, no named parameters, result
      // IOMonad<Unit>.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {  }), new common.BaseTypeRep("String")),new common.AppTypeRep(new common.BaseTypeRep("silver:core:IOMonad"),new common.BaseTypeRep("silver:core:Unit")));
    }
    @Override public final String toString() { return "silver:core:printM"; }
  }

}
