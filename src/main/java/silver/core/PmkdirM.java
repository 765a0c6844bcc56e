/*
 * Represents an IOMonad<Boolean> node with one String child, s. Its attribute definitions are lazy
 * objects kept in static tables that every instance shares. initProductionAttributeDefinitions
 * fills those tables: a local attribute holds the result of Pmkdir.invoke on s and the incoming
 * state, and stateOut and stateVal both read from that one local. Instances come from the
 * constructors, from Factory, or from Prodleton.reify, which first checks an AST's type, child
 * count and annotations. The child is stored unforced until getChild_s demands it.
 */
package silver.core;

import common.StringCatter;

public final class PmkdirM extends NIOMonad {
  /**
   * Position of the only child, s. The attribute definitions pass it to childAsIsLazy.
   */
  public static final int i_s = 0;

  public static final String[] childTypes = { null };
  /**
   * The per-production tables below are static, so every PmkdirM shares one set. They stay empty
   * until initProductionAttributeDefinitions assigns entries.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_core_mkdirM;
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
   * Holds either a pending computation or, once getChild_s has run, the demanded value.
   */
  private Object child_s;

  /**
   * The origin argument is accepted but not stored.
   */
  public PmkdirM(final NOriginInfo origin, final Object c_s) {
    this.child_s = c_s;
  }
  public PmkdirM(final Object c_s) {
    this(null, c_s);
  }

  public final StringCatter getChild_s() {
    // Writes the demanded value back into child_s, so later calls return it without demanding
    // again. The cast fails if the child is not a StringCatter.
    return (StringCatter) (child_s = common.Util.demand(child_s));
  }

  @Override
  public Object getChild(final int index) {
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
   * hasForward returns false, so this method is only reached in error and always throws.
   */
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:core:mkdirM erroneously claimed to forward");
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
  public String getName() { return "silver:core:mkdirM"; }

  @Override
  public final common.TypeRep getType() {
    try {
      if (!common.TypeRep.unify(new common.BaseTypeRep("String"), common.Reflection.getType(this.getChild_s()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 's' of production 'silver:core:mkdirM'", e);
    }
    return new common.AppTypeRep(new common.BaseTypeRep("silver:core:IOMonad"),new common.BaseTypeRep("Boolean"));
  }

  static void initProductionAttributeDefinitions() {
    // The child and stateIn are passed as lazy values, so building this local forces neither of
    // them.
    localAttributes[Init.silver_core_IOMonad_sv_97_2_res__ON__silver_core_mkdirM] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      
            return Pmkdir.invoke(new common.OriginContext(context.undecorate(), null), context.childAsIsLazy(i_s), context.contextInheritedLazy(Init.silver_core_stateIn__ON__silver_core_IOMonad));
    }};
    // stateOut and stateVal both decorate the same local, so a single Pmkdir.invoke result yields
    // both the IO token and the Boolean.
    synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IOMonad] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      
            return (common.IOToken) context.localDecorated(Init.silver_core_IOMonad_sv_97_2_res__ON__silver_core_mkdirM).synthesized(Init.silver_core_io__ON__silver_core_IOVal);
    }};
    synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IOMonad] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      
            return (Boolean) context.localDecorated(Init.silver_core_IOMonad_sv_97_2_res__ON__silver_core_mkdirM).synthesized(Init.silver_core_iovalue__ON__silver_core_IOVal);
    }};
  }

  public static final common.RTTIManager.Prodleton<PmkdirM> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PmkdirM> {
    /**
     * Checks run in a fixed order: result type, then exactly one child, then no annotations. Only
     * after these does it reify the child as a String. A failure while reifying the child is
     * rethrown with the production name, child s, and position 0 of 1.
     */
    @Override public PmkdirM reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.AppTypeRep(new common.BaseTypeRep("silver:core:IOMonad"),new common.BaseTypeRep("Boolean"));
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:mkdirM AST.");
      }
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:core:mkdirM expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {  };
      // The expected list is empty, so any annotation name at all makes this comparison fail.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:core:mkdirM expected " + common.Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + common.Util.namesToString(annotationNames,"none") + ".");
      }
      Object c_s = null;
      try {
        c_s = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:core:mkdirM", "s", 1, 0, e);
      }
      return new PmkdirM(c_s);
    }
    @Override public PmkdirM constructDirect(final Object[] children, final Object[] annos) {
      // Only children[0] is read and annos is ignored. Resetting counter changes nothing that
      // follows.
      int counter = 0;
      final Object c_s = (children[counter]);
      ++counter;
      counter = 0;
      return new PmkdirM(c_s);
    }

    @Override public String getName() {
      return "silver:core:mkdirM";
    }

    @Override public common.RTTIManager.Nonterminalton<NIOMonad> getNonterminalton() {
      return NIOMonad.nonterminalton;
    }

    @Override public String getTypeUnparse() {
      return "top::IOMonad<Boolean> ::= s::String ";
    }

    @Override public int getChildCount() {
      return 1;
    }

    @Override public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return PmkdirM.occurs_inh;
    }
    @Override public String[] getChildTypes() {
      return PmkdirM.childTypes;
    }

    @Override public common.Lazy[][] getChildInheritedAttributes() {
      return PmkdirM.childInheritedAttributes;
    }
  }
  @Override
  public common.RTTIManager.Prodleton<PmkdirM> getProdleton() { return prodleton; }

  public static final common.NodeFactory<NIOMonad> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NIOMonad> {
    /**
     * Uses children[0] only. originCtx and annotations are not used.
     */
    @Override
    public final NIOMonad invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PmkdirM(children[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Describes a one-argument function type, String to IOMonad<Boolean>, with no named
      // parameters.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {  }), new common.BaseTypeRep("String")),new common.AppTypeRep(new common.BaseTypeRep("silver:core:IOMonad"),new common.BaseTypeRep("Boolean")));
    }
    @Override public final String toString() { return "silver:core:mkdirM"; }
  }

}
