/*
 * Represents a postfix modifier written as an opening bracket, a type-qualifier list, a star and a
 * closing bracket, and builds from it an abstract array type with a star size. The four children
 * are stored as possibly unevaluated values, and each typed getter forces its child once and keeps
 * the result. Attribute equations live in static tables shared by every instance;
 * initProductionAttributeDefinitions fills the synthesized ones, and the runtime reads them
 * through getSynthesized and getChildInheritedAttributes. Factory and Prodleton create instances
 * from positional child arrays or from reified ASTs, and the reify path checks the result type,
 * child count, child types and the location annotation first.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.ParrayTypeExprWithoutExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstarArraySize;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnothing;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0 extends NPostfixModifier_c {

  /**
   * Child positions in constructor order; getChild, getChildLazy, childTypes and
   * childInheritedAttributes all index children the same way, so position 1 is always q.
   */
  public static final int i__G_3 = 0;
  public static final int i_q = 1;
  public static final int i__G_1 = 2;
  public static final int i__G_0 = 3;

  /**
   * Only position 1 has a nonterminal type name here; the bracket and star terminals are null,
   * matching the single inherited-attribute table filled in the static block below.
   */
  public static final String[] childTypes = {
    null, "edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c", null, null};

  /**
   * The local attribute count comes from Init and sizes occurs_local, localAttributes,
   * localInheritedAttributes and localInhContextTypeVars, so all four tables have the same length.
   */
  public static final int num_local_attrs = Init.
    count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0;

  public static final String[] occurs_local =
       new String[num_local_attrs];

  /**
   * Sized by the nonterminal's attribute counts, so any attribute index of PostfixModifier_c is in
   * range; a null entry means this production defines no equation for that attribute.
   */
  public static final Lazy[] forwardInheritedAttributes =
        new Lazy[NPostfixModifier_c.num_inh_attrs];

  public static final Lazy[] synthesizedAttributes =
        new Lazy[NPostfixModifier_c.num_syn_attrs];

  /**
   * One slot per child; slots 0, 2 and 3 stay null because those children are terminals.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];

  static {
    // Only the nonterminal child q carries inherited attributes
    childInheritedAttributes[1] =
          new Lazy[NTypeQualifierList_c.num_inh_attrs];
  }

  public static final Lazy[] localAttributes =
       new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes =
          new Lazy[num_local_attrs][];

  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each field first holds the constructor argument; after the matching typed getter runs, it
   * holds the forced value instead.
   */
  private Object child_lbracket;
  private Object child_q;
  private Object child_star;
  private Object child_rbracket;
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0(final NOriginInfo origin, final Object a_lbracket, final Object a_q, final Object a_star, final Object a_rbracket, final Object a_location) {
    super(a_location);
    this.child_lbracket = a_lbracket;
    this.child_q = a_q;
    this.child_star = a_star;
    this.child_rbracket = a_rbracket;
  }

  /**
   * Same as the constructor above, with a null origin.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0(final Object a_lbracket, final Object a_q, final Object a_star, final Object a_rbracket, final Object a_location) {
    this(null, a_lbracket, a_q, a_star, a_rbracket, a_location);
  }

  /**
   * Util.demand forces the stored value and the write-back replaces it, so later calls and
   * getChildLazy see the forced value and do not force it again; the cast fails if the value is
   * not a left-bracket terminal.
   */
  public final TLBracket_t getChild__G_3() {
    TLBracket_t undec = (TLBracket_t) Util.demand(child_lbracket);
    child_lbracket = undec;
    return undec;
  }

  public final NTypeQualifierList_c getChild_q() {
    NTypeQualifierList_c undec = (NTypeQualifierList_c) Util.demand(child_q);
    child_q = undec;
    return undec;
  }

  public final TStar_t getChild__G_1() {
    TStar_t undec = (TStar_t) Util.demand(child_star);
    child_star = undec;
    return undec;
  }

  public final TRBracket_t getChild__G_0() {
    TRBracket_t undec = (TRBracket_t) Util.demand(child_rbracket);
    child_rbracket = undec;
    return undec;
  }

  /**
   * Forces the requested child through its typed getter; any index outside 0 to 3 returns null
   * instead of throwing.
   */
  @Override
  public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild__G_3();
      case 1: return getChild_q();
      case 2: return getChild__G_1();
      case 3: return getChild__G_0();
      default: return null;
    }
  }

  /**
   * Returns the stored value without forcing it, so it may still be unevaluated unless the typed
   * getter has already run.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0: return child_lbracket;
      case 1: return child_q;
      case 2: return child_star;
      case 3: return child_rbracket;
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 4; }

  /**
   * Reads the shared static table, so the result is null for an attribute that has no equation in
   * this production and is the same object for every instance.
   */
  @Override
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  /**
   * With no forward, the runtime must not call evalForward, which throws.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0 erroneously claimed to forward");
  }

  @Override
  public Lazy getForwardInheritedAttributes(final int i) {
    return forwardInheritedAttributes[i];
  }

  @Override
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0";
  }

  /**
   * Forces all four children and unifies each one with its declared type in order; the first
   * failure is wrapped in a TraceException naming that child, and on success the result is always
   * PostfixModifier_c.
   */
  @Override
  public final TypeRep getType() {
    try {
      if (!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t"), Reflection.getType(getChild__G_3())))
        throw new SilverInternalError("Unification failed.");
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child '_G_3' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0'", e);
    }

    try {
      if (!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c"), Reflection.getType(getChild_q())))
        throw new SilverInternalError("Unification failed.");
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child 'q' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0'", e);
    }

    try {
      if (!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Star_t"), Reflection.getType(getChild__G_1())))
        throw new SilverInternalError("Unification failed.");
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child '_G_1' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0'", e);
    }

    try {
      if (!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"), Reflection.getType(getChild__G_0())))
        throw new SilverInternalError("Unification failed.");
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child '_G_0' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0'", e);
    }

    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
  }

  /**
   * Installs the two synthesized equations in the shared table; until this has run, getSynthesized
   * returns null for these indices.
   */
  static void initProductionAttributeDefinitions() {
    // declaredParamIdents is nothing for this production whatever its children hold.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;

        return new Pnothing();
      }
    };
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;

        // Arguments are passed unevaluated: the givenType inherited by this node, the
        // typeQualifiers synthesized on child q, and a thunk that creates the PstarArraySize only
        // when it is demanded.
        return new ParrayTypeExprWithoutExpr(context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c), context.childDecoratedSynthesizedLazy(i_q, Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c), new Thunk(new Thunk.Evaluable<Object>() {@Override public final Object eval() {
          return new PstarArraySize();
        }}));
      }
    };
  }

  /**
   * A single shared factory, which builds nodes from positional arrays.
   */
  public static final NodeFactory<NPostfixModifier_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NPostfixModifier_c> {
    @Override
    public final NPostfixModifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children must come in the order left bracket, q, star, right bracket, and annotations[0]
      // must be the location; shorter arrays throw ArrayIndexOutOfBoundsException, while extra
      // elements are ignored.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0(children[0], children[1], children[2], children[3], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Nests applications around a four-parameter function type with one named location
      // parameter: the four child types in order, then Location, then the result type
      // PostfixModifier_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Star_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0";
    }
  }
  /**
   * A single shared runtime descriptor, used by reflection to rebuild or inspect nodes of this
   * production.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The assert runs only when assertions are enabled; the later annotationASTs[0] access
      // relies on the name check leaving exactly one annotation.
      assert annotationNames.length == annotationASTs.length;

      int ia_silver_core_location = 0;

      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
      // Unification may bind type variables inside resultType; if it fails, the caller asked for a
      // type other than PostfixModifier_c.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0 AST.");

      // Checked before any child is reified, so a wrong count fails without partial work.
      if (childASTs.length != 4) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0 expected 4 child(ren), but got " + childASTs.length + ".");
      }

      String[] expectedAnnotationNames = { "silver:core:location" };
      // Arrays.equals needs exactly one annotation named silver:core:location; any missing, extra
      // or differently named annotation fails here.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object a_lbracket = null;
      try {
        a_lbracket = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t"), childASTs[0]);
      } catch (final SilverException e) {
        // Arguments give the production, the child's name, the total child count of 4 and the
        // failing position 0, so an error points to the exact child.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0", "_G_3", 4, 0, e);
      }

      Object a_q = null;
      try {
        a_q = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0", "q", 4, 1, e);
      }

      Object a_star = null;
      try {
        a_star = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Star_t"), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0", "_G_1", 4, 2, e);
      }

      Object a_rbracket = null;
      try {
        a_rbracket = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"), childASTs[3]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0", "_G_0", 4, 3, e);
      }

      Object a_location = null;
      try {
        // Index 0 pairs with the single expected annotation name checked above.
        a_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0", "silver:core:location", e);
      }

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0(a_lbracket, a_q, a_star, a_rbracket, a_location);
    }

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0 constructDirect(final Object[] children, final Object[] annotations) {
      int i = 0;
      Object a_lbracket = children[i];
      ++i;
      Object a_q = children[i];
      ++i;
      Object a_star = children[i];
      ++i;
      Object a_rbracket = children[i];
      ++i;

      i = 0;
      Object a_location = annotations[i];
      ++i;

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0(a_lbracket, a_q, a_star, a_rbracket, a_location);
    }

    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0";
    }

    @Override
    public RTTIManager.Nonterminalton<NPostfixModifier_c> getNonterminalton() {
      return NPostfixModifier_c.nonterminalton;
    }

    /**
     * Signature text used for display, matching the order of the four children.
     */
    @Override
    public String getTypeUnparse() {
      return " => top::PostfixModifier_c ::= '[' q::TypeQualifierList_c '*' ']' ";
    }

    @Override
    public int getChildCount() {
      // Must match getNumberOfChildren and the length of childTypes.
      return 4;
    }

    @Override
    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  /**
   * Gives instance code access to the shared static prodleton.
   */
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0> getProdleton() {
    return prodleton;
  }

}
