/*
 * Represents one parse-tree node for an array postfix modifier of the form '[' qualifier-list
 * assignment-expression ']' and turns it into an abstract array type expression. Children are
 * stored as possibly unevaluated objects; the typed getChild accessors force them on first use and
 * cache the result. Attribute equations live in static tables shared by every instance, and
 * initProductionAttributeDefinitions fills them, so they are empty until it runs. The ast
 * attribute combines the type inherited from the parent, the qualifiers of child q, a normal array
 * size and the ast of child e. Prodleton rebuilds nodes from reflected ASTs or plain arrays, and
 * Factory builds them from argument arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.ParrayTypeExprWithExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnormalArraySize;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnothing;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0 extends NPostfixModifier_c {
  /**
   * Child index constants. The same order, 0 '[', 1 q, 2 e, 3 ']', is used by the constructor
   * arguments, both getChild switches, childASTs in reify and the children array in
   * constructDirect.
   */
  public static final int i__G_3 = 0;
  public static final int i_q = 1;
  public static final int i_e = 2;
  public static final int i__G_0 = 3;
  /**
   * Nonterminal type names by child index; the two bracket terminals at indexes 0 and 3 have null
   * here.
   */
  public static final String[] childTypes = { null, "edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c", "edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c", null };

  /**
   * The tables below are static, so all nodes of this production share them; they are indexed by
   * attribute numbers defined in Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Only slots 1 and 2 receive arrays in the static block, sized to each child nonterminal's
   * inherited attribute count; slots 0 and 3, the bracket terminals, stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  static {
    childInheritedAttributes[1] = new Lazy[NTypeQualifierList_c.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NAssignExpr_c.num_inh_attrs];
  }

  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each field holds either a deferred value or its forced result; an accessor overwrites the
   * field with the forced result so later reads skip evaluation.
   */
  private Object child_lBracket;
  private Object child_q;
  private Object child_e;
  private Object child_rBracket;

  /**
   * Nothing is forced at construction; the children are stored exactly as given, and the location
   * annotation goes to the superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0(final NOriginInfo origin, final Object c_lBracket, final Object c_q, final Object c_e, final Object c_rBracket, final Object a_silver_core_location) {
    super(a_silver_core_location);

    this.child_lBracket = c_lBracket;
    this.child_q = c_q;
    this.child_e = c_e;
    this.child_rBracket = c_rBracket;
  }
  /**
   * Same as the full constructor with a null origin.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0(final Object c_lBracket, final Object c_q, final Object c_e, final Object c_rBracket, final Object a_silver_core_location) {
    this(null, c_lBracket, c_q, c_e, c_rBracket, a_silver_core_location);
  }

  public final TLBracket_t getChild__G_3() {
    // Util.demand forces a deferred value; the cast throws ClassCastException if the child is not
    // a left bracket token.
    final TLBracket_t result = (TLBracket_t)Util.demand(child_lBracket);
    child_lBracket = result;
    return result;
  }

  public final NTypeQualifierList_c getChild_q() {
    final NTypeQualifierList_c result = (NTypeQualifierList_c)Util.demand(child_q);
    child_q = result;
    return result;
  }

  public final NAssignExpr_c getChild_e() {
    final NAssignExpr_c result = (NAssignExpr_c)Util.demand(child_e);
    child_e = result;
    return result;
  }

  public final TRBracket_t getChild__G_0() {
    final TRBracket_t result = (TRBracket_t)Util.demand(child_rBracket);
    child_rBracket = result;
    return result;
  }

  /**
   * Forcing access by index; an index outside 0 to 3 yields null instead of throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
    case 0: return getChild__G_3();
    case 1: return getChild_q();
    case 2: return getChild_e();
    case 3: return getChild__G_0();
    default: return null;
    }
  }

  /**
   * Returns the stored object without forcing it, so the caller may receive a deferred value
   * rather than a node.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return child_lBracket;
    case 1: return child_q;
    case 2: return child_e;
    case 3: return child_rBracket;
    default: return null;
    }
  }

  public final int getNumberOfChildren() { return 4; }

  /**
   * These getters read the shared static tables; a slot with no installed equation returns null.
   */
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * With hasForward returning false, evalForward is never expected to be reached, and it throws if
   * it is.
   */
  public boolean hasForward() { return false; }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0 erroneously claimed to forward");
  }
  public Lazy getForwardInheritedAttributes(final int index) { return forwardInheritedAttributes[index]; }

  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0"; }
  /**
   * Forces all four children and unifies each runtime type with its declared base type; on success
   * the result is always the PostfixModifier_c type.
   */
  public final TypeRep getType() {

    try {
      // A false unification becomes an internal error, and any SilverException raised in the check
      // is rewrapped with the failing child's name.
      if(!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t"), Reflection.getType(getChild__G_3()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child '_G_3' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0'", e);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c"), Reflection.getType(getChild_q()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child 'q' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0'", e);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c"), Reflection.getType(getChild_e()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child 'e' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0'", e);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"), Reflection.getType(getChild__G_0()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child '_G_0' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0'", e);
    }
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
  }

  /**
   * Installs the two synthesized equations of this production into the shared
   * synthesizedAttributes table; until this runs those slots are null.
   */
  static void initProductionAttributeDefinitions() {
    // declaredParamIdents is always an empty optional here, since a bracketed array size
    // introduces no parameter names.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] =
      new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Pnothing();
      }
    };
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] =
      new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // All four constructor arguments are passed lazily: the givenType inherited from the
        // parent, the typeQualifiers synthesized by child 1, a normal array size, and the ast of
        // child 2. For the modifier "[const n]" with givenType int, the result pairs element type
        // int with the const qualifier and the expression n.
        return new ParrayTypeExprWithExpr(
          context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c),
          context.childDecoratedSynthesizedLazy(
            Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0.i_q,
            Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c
          ),
          new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new PnormalArraySize();
            }
          }),
          context.childDecoratedSynthesizedLazy(
            Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0.i_e,
            Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignExpr_c
          )
        );
      }
    };
  }

  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0> {
    /**
     * Checks the requested type, a child count of 4 and the exact annotation list before reifying
     * anything, then reifies the children in index order, each against its declared type.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      int ia_silver_core_location = 0;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
      // Unification can bind type variables inside resultType; a mismatch stops reification before
      // any child is read.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0 AST.");
      }
      if (childASTs.length != 4) throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0 expected 4 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals requires exactly one annotation named silver:core:location; a missing, extra
      // or differently ordered name is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_lBracket = null;
      try {
        c_lBracket = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t"), childASTs[0]);
      } catch (SilverException e) {
        // The trace exception records the production name, the child name, the expected child
        // count 4 and this child's index 0.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0", "_G_3", 4, 0, e);
      }
      Object c_q = null;
      try {
        c_q = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0", "q", 4, 1, e);
      }
      Object c_e = null;
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0", "e", 4, 2, e);
      }
      Object c_rBracket = null;
      try {
        c_rBracket = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0", "_G_0", 4, 3, e);
      }
      Object a_silver_core_location = null;
      try {
        // annotationASTs has exactly one entry here, because the name check above accepted a
        // one-element list whose length the assert ties to annotationASTs.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0", "silver:core:location", e);
      }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0(c_lBracket, c_q, c_e, c_rBracket, a_silver_core_location);
    }
    /**
     * Reads children 0 to 3 and annos[0] by position with no length or type checks; a shorter
     * array throws ArrayIndexOutOfBoundsException and wrong types fail only when a child is
     * forced.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_lBracket = children[counter];
      counter++;
      Object c_q = children[counter];
      counter++;
      Object c_e = children[counter];
      counter++;
      Object c_rBracket = children[counter];
      counter++;
      // The counter is reset because annotations come from their own array, starting at index 0.
      counter = 0;
      Object a_silver_core_location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0(c_lBracket, c_q, c_e, c_rBracket, a_silver_core_location);
    }
    public String getName() {return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0";}
    public RTTIManager.Nonterminalton<NPostfixModifier_c> getNonterminalton() {return NPostfixModifier_c.nonterminalton;}
    /**
     * Human-readable form of the production signature, used when describing this production at run
     * time.
     */
    public String getTypeUnparse() {return " => top::PostfixModifier_c ::= '[' q::TypeQualifierList_c e::AssignExpr_c ']' ";}
    public int getChildCount() { return 4; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0> getProdleton() { return prodleton; }
  public static final NodeFactory<NPostfixModifier_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NPostfixModifier_c> {
    public final NPostfixModifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Positions must follow the index constants above; the single annotation is the location.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0(children[0], children[1], children[2], children[3], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Curried type: a four-child function with a location annotation, applied in turn to the
      // four child types, then the Location type, then the PostfixModifier_c result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c"));
    }
    public final String toString() {return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0";} 
  }

}
