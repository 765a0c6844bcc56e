/*
 * Represents one StringConstant_c production whose single child is a StringLiteral_c and which
 * carries a silver:core:location annotation. Its only attribute equation sets its ast to the
 * child's ast. Equations live in static Lazy tables shared by every instance, and decorated nodes
 * look them up by index; the ast slot stays null until initProductionAttributeDefinitions has run.
 * Prodleton rebuilds instances from reflective ASTs after checking type, arity and annotation
 * names, while Factory builds them straight from argument arrays.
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

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0 extends NStringConstant_c {
  /**
   * Position of the only child; getChild, getChildLazy and childDecorated all use this index, so
   * it must match the constructor's child order.
   */
  public static final int i_sl = 0;
  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:concretesyntax:StringLiteral_c" };
  /**
   * Comes from the shared Init counts, and the local attribute arrays below are sized by it, so
   * all of them index the same local slots.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, and there is only one child here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static { childInheritedAttributes[0] = new Lazy[NStringLiteral_c.num_inh_attrs]; }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Child values
  private Object child_sl;

  /**
   * Construct an instance of this production.
   * @param c_sl  Child sl of type edu:umn:cs:melt:ableC:concretesyntax:StringLiteral_c
   * @param a_silver_core_location  Undecorated access to annotation silver:core:location
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0(final Object c_sl, final Object a_silver_core_location) {
    super(a_silver_core_location);

    this.child_sl = c_sl;
  }

  /**
   * Construct an instance of this production; the origin is not stored.
   * @param c_sl  Child sl of type edu:umn:cs:melt:ableC:concretesyntax:StringLiteral_c
   * @param a_silver_core_location  Undecorated access to annotation silver:core:location
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0(final NOriginInfo origin, final Object c_sl, final Object a_silver_core_location) {
    this(c_sl, a_silver_core_location);
  }

  /**
   * Util.demand forces the stored value, which may still be a thunk. Writing the result back means
   * later calls skip evaluation, and getChildLazy then returns the forced value too.
   */
  public final NStringLiteral_c getChild_sl() {
    final NStringLiteral_c undecorated = (NStringLiteral_c) Util.demand(this.child_sl);
    this.child_sl = undecorated;
    return undecorated;
  }

  @Override
  public Object getChild(final int i) {
    switch (i) {
      case i_sl: return this.getChild_sl();
      // Any index other than 0 gives null instead of throwing, so callers must check the result or
      // keep within getNumberOfChildren.
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
      // Returns the field as it stands, which is a thunk only if getChild_sl has not yet run.
      case i_sl: return this.child_sl;
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 1; }

  @Override
  public Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }

  @SuppressWarnings("unchecked")
  @Override
  public Lazy[] getLocalInheritedAttributes(final int dcl) { return localInheritedAttributes[dcl]; }

  @SuppressWarnings("unchecked")
  @Override
  public Lazy[] getChildInheritedAttributes(final int dcl) { return childInheritedAttributes[dcl]; }

  /**
   * Because this reports no forward, the runtime is expected never to call evalForward.
   */
  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode decoratedSelf) {
    // Reached only if a caller ignores hasForward, and it is raised as an internal error rather
    // than a user-facing SilverError.
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0 erroneously claimed to forward");
  }

  @SuppressWarnings("unchecked")
  @Override
  public Lazy getForwardInheritedAttributes(final int atX) { return forwardInheritedAttributes[atX]; }

  @Override
  public Lazy getLocal(final int key) { return localAttributes[key]; }

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0";
  }

  /**
   * Forces the child and checks that its runtime type unifies with StringLiteral_c. The result is
   * always the plain StringConstant_c type, since this nonterminal has no type parameters.
   */
  @Override
  public final TypeRep getType() {
    try {
      if(!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringLiteral_c"), Reflection.getType(this.getChild_sl()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(SilverException e) {
        // Wraps the failure so the trace names the child and the production being typed.
        throw new TraceException("While constructing type of child 'sl' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0'", e);
    }
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c");
  }

  /**
   * Must run before any decorated instance demands ast, because getSynthesized just returns the
   * array slot.
   */
  static void initProductionAttributeDefinitions() {
    // ast = sl.ast
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringConstant_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Decorates the child with this node as context and reads the child's own ast index. The
        // parent and child nonterminals number their attributes separately, so the two Init
        // constants differ.
        return context.childDecorated(i_sl).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringLiteral_c);
      }
    };
  }

  /**
   * Class for reification functionality for direct node construction.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0 reify(final NAST origAST, final ConsCell dispatchers, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when assertions are enabled; the later code reads annotationASTs[0] on the
      // strength of the name check together with this length match.
      assert(annotationNames.length == annotationASTs.length);
      final int ia_silver_core_location;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c");
      // The requested result type must unify with StringConstant_c, otherwise the reflective value
      // names a production of some other nonterminal.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0 AST.");
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0 expected 1 " +
          "child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals compares length and order, so missing, extra or renamed annotations are all
      // rejected before any reification starts.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " " +
          "annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      final Object c_sl;
      Object a_silver_core_location = null;
      try {
        // The child is reified first; a failure here is reported as a child error before the
        // annotation is examined.
        c_sl = Reflection.reify(dispatchers, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringLiteral_c"), childASTs[0]);
        a_silver_core_location = null;
      } catch (final SilverException silver_exception_e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0", "sl", 1, 0, silver_exception_e);
      }
      try {
        // Index 0 is safe here because the name check proved that exactly one annotation,
        // location, was supplied.
        a_silver_core_location = Reflection.reify(dispatchers, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException silver_exception_e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0", "silver:core:location", silver_exception_e);
      }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0(c_sl, a_silver_core_location);
    }
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0 constructDirect(final Object[] children, final Object[] annotations) {
      // Reads positionally without checking lengths, so arrays shorter than one element end in an
      // ArrayIndexOutOfBoundsException. The counter restarts at 0 because annotations are indexed
      // separately from children.
      int counter = 0;
      final Object c_sl = children[counter];
      counter++;
      counter = 0;
      final Object a_silver_core_location = annotations[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0(c_sl, a_silver_core_location);
    }
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0";
    }
    @Override
    public RTTIManager.Nonterminalton<NStringConstant_c> getNonterminalton() {
      return NStringConstant_c.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Gives the production's signature in source form for diagnostics; it has to agree with
      // getChildCount and the childTypes entry.
      return " => top::StringConstant_c ::= sl::StringLiteral_c ";
    }
    @Override
    public int getChildCount() {
      return 1;
    }
    @Override
    public int getAnnoCount() {
      return 1;
    }
    /**
     * Returns the inherited occurs list declared by the nonterminal class, not a per-production
     * table.
     */
    public String[] getOccursInh() {
      return occurs_inh;
    }
    @Override
    public String[] getChildTypes() {
      return childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0.childInheritedAttributes;
    }
  }

  /**
   * A single shared instance that getProdleton returns for every node of this production.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NStringConstant_c> factory = new Factory();

  /**
   * Factory for instances of this nonterminal class.
   */
  public static final class Factory extends NodeFactory<NStringConstant_c> {
    @Override
    public final NStringConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context is not passed on; the first child and the first annotation go straight
      // to the two-argument constructor.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0(children[0], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Builds a curried type around a function of one ordered parameter plus the named parameter
      // location, applying in turn the child type StringLiteral_c, the annotation type Location
      // and the result type StringConstant_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringLiteral_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c"));
    }

    @Override
    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0"; }
  }
}
