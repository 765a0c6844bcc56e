/*
 * Represents a list node made of a head declaration child, a tail declaration-list child and a
 * location annotation. Children are stored as given and forced on first typed access, and the
 * forced node is written back into the field. Attribute behaviour lives in static Lazy tables
 * shared by every instance. initProductionAttributeDefinitions fills two synthesized slots: one
 * builds the ast value by consing the children's ast results, and the other reports the list as
 * non-empty. The nested Prodleton rebuilds nodes from reflected ASTs after validating them, while
 * Factory builds them from positional arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_424_0 extends NInitiallyUnqualifiedDeclarationList_c {
  /**
   * Child indices used by getChild, getChildLazy and the attribute definitions: h is slot 0 and t
   * is slot 1.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;
  /**
   * Declared nonterminal names of the two children in index order, returned by
   * Prodleton.getChildTypes.
   */
  public static final String[] childTypes = {
    "edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclaration_c",
    "edu:umn:cs:melt:ableC:concretesyntax:DeclarationList_c"
  };
  /**
   * The size of the local attribute tables is taken from Init, so the arrays below are sized once
   * when the class loads.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_424_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * These tables are static, so one copy is shared by all instances. Slots stay null until
   * something assigns them.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NInitiallyUnqualifiedDeclarationList_c.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NInitiallyUnqualifiedDeclarationList_c.num_syn_attrs];
  /**
   * The outer array has one entry per child. The static block sizes each inner array by that
   * child's nonterminal inherited-attribute count.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = {
    -1, -1
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either the raw value passed to the constructor or, once getChild_h has run, the demanded
   * node.
   */
  private Object child_h;
  private Object child_t;
  static {
    childInheritedAttributes[0] = new Lazy[NInitiallyUnqualifiedDeclaration_c.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NDeclarationList_c.num_inh_attrs];
  }
  /**
   * Children are stored without being evaluated. Only the location annotation is handed to the
   * superclass constructor.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_424_0(final NOriginInfo origin, final Object c_h, final Object c_t, final Object a_silver_core_location) {
    super(a_silver_core_location);
    child_h = c_h;
    child_t = c_t;
  }
  /**
   * Convenience form that passes a null origin.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_424_0(final Object c_h, final Object c_t, final Object a_silver_core_location) {
    this(null, c_h, c_t, a_silver_core_location);
  }
  /**
   * Forces child_h through Util.demand, casts the result to the head's nonterminal class and
   * stores it back, so later calls return the stored node directly. A value of another class fails
   * here with a ClassCastException.
   */
  public final NInitiallyUnqualifiedDeclaration_c getChild_h() {
    final NInitiallyUnqualifiedDeclaration_c result = (NInitiallyUnqualifiedDeclaration_c)Util.demand(this.child_h);
    this.child_h = result;
    return result;
  }
  public final NDeclarationList_c getChild_t() {
    final NDeclarationList_c result = (NDeclarationList_c)Util.demand(this.child_t);
    this.child_t = result;
    return result;
  }
  /**
   * Indices 0 and 1 return the forced children. Any other index returns null instead of throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return this.getChild_h();
      case 1:
        return this.getChild_t();
      default:
        return null;
    }
  }
  /**
   * Unlike getChild, this returns the field as it stands, which may still be unevaluated if the
   * typed getter has not run yet.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return this.child_h;
      case 1:
        return this.child_t;
      default:
        return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * The index is an attribute slot number defined in Init. Slots that were never assigned return
   * null.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * The node does not forward, so evalForward below only throws if it is called anyway.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_424_0 erroneously claimed to forward");
  }
  public Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_424_0";
  }
  /**
   * Checks child h and then child t against their declared types, which forces both children. A
   * failed unification, or any SilverException, is wrapped with the name of the child being
   * checked. If both checks pass, the fixed list type is returned.
   */
  public final TypeRep getType() {
    try {
      if(!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclaration_c"), Reflection.getType(this.getChild_h()))) {
        throw new SilverInternalError("Unification failed.");
      }
    }
    catch(final SilverException e) {
      throw new TraceException("While constructing type of child 'h' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_424_0'", e);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationList_c"), Reflection.getType(this.getChild_t()))) {
        throw new SilverInternalError("Unification failed.");
      }
    }
    catch(final SilverException e) {
      throw new TraceException("While constructing type of child 't' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_424_0'", e);
    }
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationList_c");
  }
  /**
   * Must run before any attribute of this node is demanded, because both slots are null until
   * then. Running it again replaces the stored Lazy objects.
   */
  static void initProductionAttributeDefinitions() {
    // The ast value is a cons cell. Its head is child h's ast and its tail is child t's ast, both
    // obtained lazily, so neither is computed until the list is inspected. The origin context
    // passed to Pcons is built from the undecorated node.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationList_c] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return Pcons.invoke(
            new OriginContext(context.undecorate(), null),
            context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclaration_c),
            context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationList_c)
          );
        }
      };
    // This node always has a head declaration, so the list it represents is never empty and the
    // value is the constant false.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_isDeclListEmpty__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationList_c] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return false;
        }
      };
  }
  /**
   * Per-node-kind runtime record used for reflective construction and introspection of this node
   * shape.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_424_0> {
    public Prodleton() {}
    /**
     * Checks run in this order: result-type unification, exactly two children, and annotation
     * names matching the single location name. After that each child, and then the annotation, is
     * reified. For example, three childASTs fail at the length check before any child is reified.
     * Each reify failure is rethrown with the child or annotation name for tracing.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_424_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      int ia_silver_core_location = 0;
      // check type
      {
        final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationList_c");
        if(!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_424_0 AST.");
        }
      }
      // check children length
      if(childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_424_0 expected 2 child(ren), but got " + childASTs.length + ".");
      }
      // check annotation names
      {
        final String[] expectedAnnotationNames = {"silver:core:location"};
        // Arrays.equals compares both length and order, so an extra, missing or renamed annotation
        // fails here.
        if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_424_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
      }
      // reify children
      Object c_h = null;
      try {
        c_h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclaration_c"), childASTs[0]);
      }
      catch(final SilverException e) {
        // Records the child name h, the total child count 2 and this child's index 0.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_424_0", "h", 2, 0, e);
      }
      Object c_t = null;
      try {
        c_t = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationList_c"), childASTs[1]);
      }
      catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_424_0", "t", 2, 1, e);
      }
      // reify annotations
      Object a_silver_core_location = null;
      try {
        // Index 0 exists because the name check above required exactly one annotation.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      }
      catch(final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_424_0", "silver:core:location", e);
      }
      // instantiate node
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_424_0(c_h, c_t, a_silver_core_location);
    }
    /**
     * Reads h and t from children in order, then resets the counter and reads the single
     * annotation. Lengths are not checked, so arrays that are too short throw
     * ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_424_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_h = children[counter++];
      final Object c_t = children[counter++];
      counter = 0;
      final Object a_silver_core_location = annos[counter++];
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_424_0(c_h, c_t, a_silver_core_location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_424_0";
    }
    /**
     * Ties this node kind to the list nonterminal it belongs to.
     */
    public RTTIManager.Nonterminalton<NInitiallyUnqualifiedDeclarationList_c> getNonterminalton() {
      return NInitiallyUnqualifiedDeclarationList_c.nonterminalton;
    }
    /**
     * Human-readable signature of this node shape: the result is the list, built from the head and
     * tail children.
     */
    public String getTypeUnparse() {
      return " => top::InitiallyUnqualifiedDeclarationList_c ::= h::InitiallyUnqualifiedDeclaration_c t::DeclarationList_c ";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_424_0> getProdleton() {
    return prodleton;
  }
  /**
   * Shared singleton returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_424_0> prodleton = new Prodleton();
  public static final NodeFactory<NInitiallyUnqualifiedDeclarationList_c> factory = new Factory();
  /**
   * Builds a node from positional arrays, taking children[0] as h, children[1] as t and
   * annotations[0] as the location.
   */
  public static final class Factory extends NodeFactory<NInitiallyUnqualifiedDeclarationList_c> {
    public Factory() {}
    public final NInitiallyUnqualifiedDeclarationList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_424_0(children[0], children[1], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Describes a function of two positional arguments plus one named argument called location.
      // It is applied in turn to the head type, the tail type and the Location type, and gives the
      // list type as its result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclaration_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationList_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationList_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_424_0";
    }
  }
}
