/*
 * Defines a tree-node production that builds a DesignatorList_c from exactly one Designator_c
 * child plus a location annotation. The child is stored as a possibly unevaluated value and forced
 * on first typed access, after which the forced node replaces it. Attribute tables are static
 * arrays shared by every instance, and initProductionAttributeDefinitions fills in the ast
 * equation, which takes the ast straight from the child. The nested Prodleton rebuilds instances
 * from an AST after checking the result type, child count and annotation names, or builds them
 * directly from arrays. The nested Factory builds them from child and annotation arrays and
 * reports the production's function type.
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

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0 extends NDesignatorList_c {
  /**
   * Index of the only child; getChild, getChildLazy and the ast equation all use it to reach the
   * designator.
   */
  public static final int i_d = 0;
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:Designator_c"};
  /**
   * Count of local attributes, taken from Init; the occurs_local, localAttributes,
   * localInheritedAttributes and localInhContextTypeVars arrays are sized from it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0;
  public static final String[] occurs_local = new String [Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0.num_local_attrs];
  /**
   * Sized by the nonterminal's attribute counts and shared by all instances, so equations are set
   * once for the whole production rather than per node.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDesignatorList_c.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NDesignatorList_c.num_syn_attrs];
  /**
   * One row per child; the static block below sizes row 0 by the inherited-attribute count of
   * Designator_c.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0.num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0.num_local_attrs];
  static {
    {
      childInheritedAttributes[0] = new Lazy[NDesignator_c.num_inh_attrs];
    };
  }
/**
 * Holds either a pending value or the already-forced Designator_c node; getChild_d replaces the
 * first with the second.
 */
private Object child_d;
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0> prodleton = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0.Prodleton();
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0(final NOriginInfo origin, final Object c_d, final Object annotation_silver_core_location) {
    super(false, annotation_silver_core_location);
    this.child_d = c_d;
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0(final Object c_d, final Object annotation_silver_core_location) {
    this(null, c_d, annotation_silver_core_location);
  }
  public final NDesignator_c getChild_d() {
    // Util.demand forces the stored value, and the cast fails if the result is not a Designator_c.
    final NDesignator_c undecorated = ((NDesignator_c) (Util.demand(this.child_d)));
    // Caching the forced node means later calls return the same node instead of forcing the value
    // again.
    this.child_d = undecorated;
    return undecorated;
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_d();
      // Any index other than 0 yields null rather than an exception.
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      // Returns the stored value without forcing it, so it may still be pending.
      case 0: return this.child_d;
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  @Override
  public Lazy getSynthesized(final int index) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0.synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0.localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0.childInheritedAttributes[key];
  }
  @Override
  public boolean hasForward() {
    // With no forward, the runtime should never call evalForward on this production.
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Reached only if forwarding is requested despite hasForward returning false.
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0 erroneously claimed to forward");
  }
  @Override
  public Lazy getForwardInheritedAttributes(final int index) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0.forwardInheritedAttributes[index];
  }
  @Override
  public Lazy getLocal(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0.localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0.occurs_local[index];
  }
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0";
  }
  @Override
  public final TypeRep getType() {
    try {
      // getChild_d forces the child here, and its runtime type must unify with Designator_c.
      if(!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Designator_c"), Reflection.getType(getChild_d()))) { throw new SilverInternalError("Unification failed."); }
    } catch(SilverException se) {
      // Any failure, including the unification error above, is wrapped so the trace names child
      // 'd' and this production.
      throw new TraceException("While constructing type of child 'd' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0'", se);
    }
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DesignatorList_c");
  }
  static void initProductionAttributeDefinitions() {
    // The list's ast is the ast of its single designator.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DesignatorList_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Decorates child 0 within this node's context and returns that designator's own ast
        // attribute, so the list and its single designator share one ast value.
        return context.childDecorated(i_d).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Designator_c);
      }
    };
  }
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0> {
    public Prodleton() { }
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childrenAST, final String[] annotationNames, final NAST[] annotationsAST) {
      // Java checks this only when assertions are enabled; otherwise a length mismatch shows up
      // later when annotationsAST[0] is read.
      assert(annotationNames.length == annotationsAST.length);
      int ia_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DesignatorList_c");
      // Rejects a request for any type that cannot unify with DesignatorList_c, before any child
      // is reified.
      if(!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0 AST."); }
      // An AST with zero or several children is rejected here, so childrenAST[0] below always
      // exists.
      if(childrenAST.length != 1) { throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0 expected 1 child(ren), but got " + childrenAST.length + "."); }
      final String[] expectedAnnotations = new String[] { "silver:core:location" };
      // Arrays.equals compares element by element, so the names must be exactly the single entry
      // silver:core:location; an empty or longer list fails.
      if(!Arrays.equals(annotationNames, expectedAnnotations)) { throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0 expected " + Util.namesToString(expectedAnnotations, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
      Object c_d = null;
      Object annotation_silver_core_location = null;
      try {
        c_d = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Designator_c"), childrenAST[0]);
      } catch(SilverException se) {
        // The arguments identify the production, the child name 'd', the total child count 1 and
        // the failing position 0.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0", "d", 1, 0, se);
      }
      try {
        // The single checked annotation name pairs with annotationsAST[0], which must reify to a
        // Location.
        annotation_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationsAST[0]);
      } catch (SilverException se) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0", "silver:core:location", se);
      }
      // Uses the two-argument constructor, so the rebuilt node gets a null origin.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0(c_d, annotation_silver_core_location);
    }
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0 constructDirect(final Object[] children, final Object[] annotations) {
      int index = 0;
      final Object c_d = children[index];
      index++;
      // Annotations are in their own array, so the index starts again at 0 instead of carrying
      // over from the children.
      index = 0;
      // No length check is done; an empty annotations array throws ArrayIndexOutOfBoundsException.
      final Object annotation_silver_core_location = annotations[index];
      index++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0(c_d, annotation_silver_core_location);
    }
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0";
    }
    @Override
    public RTTIManager.Nonterminalton<NDesignatorList_c> getNonterminalton() {
      return NDesignatorList_c.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Readable signature: one Designator_c child named d producing a DesignatorList_c named top.
      return " => top::DesignatorList_c ::= d::Designator_c ";
    }
    @Override
    public int getChildCount() {
      // Matches the single child that reify checks for and getNumberOfChildren reports.
      return 1;
    }
    @Override
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0.occurs_inh;
    }
    @Override
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0.childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0> getProdleton() { return prodleton; }
  /**
   * Shared factory instance; it builds nodes without passing any origin.
   */
  public static final common.NodeFactory<NDesignatorList_c> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NDesignatorList_c> {
    public Factory() { }
    @Override
    public final NDesignatorList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Reads only the first child and the first annotation; extra entries are ignored, and
      // missing ones throw.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0(children[0], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // The function type is applied first to Designator_c, then to Location, and yields
      // DesignatorList_c, which follows the constructor's argument order of child then location.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Designator_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DesignatorList_c"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0";
    }
  }
}
