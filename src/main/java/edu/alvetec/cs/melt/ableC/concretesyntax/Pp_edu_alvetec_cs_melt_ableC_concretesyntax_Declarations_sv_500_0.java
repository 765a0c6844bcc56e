/*
 * Represents one concrete-syntax postfix modifier of the shape '[' 'static' AssignExpr ']', as
 * `getTypeUnparse` spells out. Its four children are held as possibly deferred values, which the
 * typed getters force and store back. Attribute behaviour lives in static tables that every
 * instance shares. `initProductionAttributeDefinitions` fills the `declaredParamIdents` and `ast`
 * entries of those tables. The `ast` entry turns the expression child into an array type
 * expression with a static size, built on the inherited `givenType`. `Prodleton` rebuilds a node
 * from a reflected AST after checking its type, arity and annotation names, while `Factory` builds
 * one straight from positional argument arrays.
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
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstaticArraySize;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnothing;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0 extends NPostfixModifier_c {
  /**
   * Slot indices for the children, in source order: `i__G_3` is slot 0 and holds the left bracket,
   * `i__G_2` is slot 1 and holds the `static` keyword, `i_e` is slot 2 and holds the expression,
   * and `i__G_0` is slot 3 and holds the right bracket.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_e = 2;
  public static final int i__G_0 = 3;
  /**
   * Only slot 2 names a nonterminal type; the three terminal slots are null here.
   */
  public static final String childTypes[] = {null, null, "edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c", null};
  /**
   * Each child field starts as whatever the constructor received, which may be a deferred value;
   * the matching getter replaces it with the forced result.
   */
  private Object child_lBracket;
  private Object child_staticKeyword;
  private Object child_e;
  private Object child_rBracket;

  /**
   * The location annotation goes to the superclass; the four children are stored as given without
   * being forced.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0(final NOriginInfo origin,
                                    final Object _child_lBracket,
                                    final Object _child_staticKeyword,
                                    final Object _child_e,
                                    final Object _child_rBracket,
                                    final Object _ann_location) {
    super(_ann_location);
    this.child_lBracket = _child_lBracket;
    this.child_staticKeyword = _child_staticKeyword;
    this.child_e = _child_e;
    this.child_rBracket = _child_rBracket;
  }

  /**
   * Delegates with a null origin, so nodes built by reify, constructDirect and the Factory all
   * take this path.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0(final Object _child_lBracket,
                                    final Object _child_staticKeyword,
                                    final Object _child_e,
                                    final Object _child_rBracket,
                                    final Object _ann_location) {
    this(null, _child_lBracket, _child_staticKeyword, _child_e, _child_rBracket, _ann_location);
  }

  /**
   * Forces the stored left bracket and writes the cast result back into the field, so later reads
   * and getChildLazy see the forced value. A wrong runtime type fails here with a
   * ClassCastException.
   */
  public final TLBracket_t getChild__G_3() {
    final TLBracket_t result = (TLBracket_t) Util.demand(this.child_lBracket);
    this.child_lBracket = result;
    return result;
  }

  public final TStatic_t getChild__G_2() {
    final TStatic_t result = (TStatic_t) Util.demand(this.child_staticKeyword);
    this.child_staticKeyword = result;
    return result;
  }

  public final NAssignExpr_c getChild_e() {
    final NAssignExpr_c result = (NAssignExpr_c) Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }

  public final TRBracket_t getChild__G_0() {
    final TRBracket_t result = (TRBracket_t) Util.demand(this.child_rBracket);
    this.child_rBracket = result;
    return result;
  }

  /**
   * Forcing counterpart of getChildLazy; any index outside 0 to 3 yields null rather than an
   * exception.
   */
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
   * Returns the raw field without forcing it, so the result is deferred or already forced
   * depending on whether the typed getter has run.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case i__G_3: return this.child_lBracket;
      case i__G_2: return this.child_staticKeyword;
      case i_e: return this.child_e;
      case i__G_0: return this.child_rBracket;
      default: return null;
    }
  }

  /**
   * Matches the four slot constants and the length of childInheritedAttributes.
   */
  public final int getNumberOfChildren() { return 4; }

  /**
   * Looks up the shared static table; an index with no definition yields null.
   */
  public Lazy getSynthesized(final int index) {
    return this.synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int index) {
    return this.localInheritedAttributes[index];
  }

  public Lazy[] getChildInheritedAttributes(final int index) {
    return this.childInheritedAttributes[index];
  }

  /**
   * With no forward, evalForward is never expected to be reached; calling it anyway throws.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0 erroneously claimed to forward");
  }

  public Lazy getForwardInheritedAttributes(final int index) {
    return this.forwardInheritedAttributes[index];
  }

  // Occurs on information for this production
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child slot. Only the expression row is allocated, below, because terminals carry
   * no inherited attributes, so rows 0, 1 and 3 stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  static {
    // The row is sized by the number of inherited attributes that AssignExpr_c declares, so it can
    // hold any equation supplied for child e.
    childInheritedAttributes[2] = new Lazy[NAssignExpr_c.num_inh_attrs];
  }

  /**
   * One entry per child, each set to -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  public Lazy getLocal(final int index) {
    return this.localAttributes[index];
  }

  public final int getNumberOfLocalAttrs() {
    // Reads the static count through the instance, so every node reports the same number.
    return this.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int attr) {
    return this.occurs_local[attr];
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0";
  }

  // Checks each child's runtime type against the production signature
  public final TypeRep getType() {
    try {
      // Forces each child in turn and unifies its runtime type with the declared one. The first
      // failure stops the check and is wrapped in a TraceException naming that child, so a bad
      // expression child is reported only after both bracket and keyword checks pass.
      if (!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t"), Reflection.getType(this.getChild__G_3()))) { throw new SilverInternalError("Unification failed."); }
    } catch (final SilverException e) { throw new TraceException("While constructing type of child '_G_3' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0'", e); }
    try {
      if (!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Static_t"), Reflection.getType(this.getChild__G_2()))) { throw new SilverInternalError("Unification failed."); }
    } catch (final SilverException e) { throw new TraceException("While constructing type of child '_G_2' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0'", e); }
    try {
      if (!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c"), Reflection.getType(this.getChild_e()))) { throw new SilverInternalError("Unification failed."); }
    } catch (final SilverException e) { throw new TraceException("While constructing type of child 'e' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0'", e); }
    try {
      if (!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"), Reflection.getType(this.getChild__G_0()))) { throw new SilverInternalError("Unification failed."); }
    } catch (final SilverException e) { throw new TraceException("While constructing type of child '_G_0' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0'", e); }
    // Reached only once all four unifications succeed; the node itself is always typed
    // PostfixModifier_c.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
  }

  /**
   * Only two synthesized entries are filled; every other slot in synthesizedAttributes stays null.
   * These entries are in place only after this method runs, so it must run before any node of this
   * production is decorated.
   */
  static void initProductionAttributeDefinitions() {
    // declaredParamIdents = nothing()
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // A fresh nothing value on each evaluation, whatever the children hold.
        return new Pnothing();
      }
    };
    // ast = arrayTypeExprWithExpr(givenType, nilQualifier(), staticArraySize(), e.ast)
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The inherited givenType is passed as a lazy reference and is not evaluated here. The
        // qualifier and size nodes are wrapped in thunks, so they are built only if demanded.
        return new ParrayTypeExprWithExpr(
          context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c),
          new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() { return new PnilQualifier(); }
          }),
          new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() { return new PstaticArraySize(); }
          }),
          context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignExpr_c));
      }
    };
  }

  // for the prodleton...

  public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0> {
    /**
     * Rebuilds a node from reflected ASTs by checking the result type, then the child count, then
     * the annotation names, before reifying any child.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0 reify(final NAST origAST,
                                            final ConsCell rules,
                                            final TypeRep resultType,
                                            final NAST[] childASTs,
                                            final String[] annotationNames,
                                            final NAST[] annotationASTs) {
      // Only enforced when assertions are enabled; the annotationASTs[0] read below relies on the
      // two arrays having equal length.
      assert(annotationNames.length == annotationASTs.length);
      Object a_location;
      Object c_lBracket;
      Object c_staticKeyword;
      Object c_e;
      Object c_rBracket;

      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
      // Unifying with a type variable binds it to PostfixModifier_c; any other concrete type
      // raises a SilverError.
      if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0 AST."); }

      // Exactly four children; for example an AST with three raises an error naming 4 and 3.
      if (childASTs.length != 4) { throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0 expected 4 child(ren), but got " + childASTs.length + "."); }

      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals demands exactly one name, "silver:core:location". Extra, missing or
      // differently named annotations are all rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }

      try {
        // Each child is reified against its declared type. A failure is rethrown with the
        // production name, child name, total of 4 and the child's position (0 to 3), so the trace
        // pinpoints which child failed.
        c_lBracket = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t"), childASTs[0]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0", "_G_3", 4, 0, e); }
      try {
        c_staticKeyword = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Static_t"), childASTs[1]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0", "_G_2", 4, 1, e); }
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c"), childASTs[2]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0", "e", 4, 2, e); }
      try {
        c_rBracket = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"), childASTs[3]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0", "_G_0", 4, 3, e); }
      try {
        // Index 0 is valid here because the name check left exactly one annotation name.
        a_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0", "silver:core:location",e); }

      // Goes through the five-argument constructor, so the rebuilt node has a null origin.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0(c_lBracket, c_staticKeyword, c_e, c_rBracket, a_location);
    }

    /**
     * Reads children at positions 0 to 3 and the location from annos[0], with no length checks.
     * Extra entries are ignored, and a shorter array throws ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_lBracket = children[counter];
      counter = counter + 1;
      final Object c_staticKeyword = children[counter];
      counter = counter + 1;
      final Object c_e = children[counter];
      counter = counter + 1;
      final Object c_rBracket = children[counter];
      counter = counter + 1;
      // The counter is reset because annotations are indexed from their own array, not continued
      // from the children.
      counter = 0;
      final Object a_location = annos[counter];
      counter = counter + 1;

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0(c_lBracket, c_staticKeyword, c_e, c_rBracket, a_location);
    }
    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0"; }
    public RTTIManager.Nonterminalton<NPostfixModifier_c> getNonterminalton() { return NPostfixModifier_c.nonterminalton; }
    /**
     * The production signature as written in the grammar source, with the two terminals shown as
     * their literal tokens.
     */
    public String getTypeUnparse() { return " => top::PostfixModifier_c ::= '[' 'static' e::AssignExpr_c ']' "; }

    public int getChildCount() { return 4; }
    public int getAnnoCount() { return 1; }

    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0.occurs_inh;
    }

    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0.childTypes;
    }

    /**
     * Hands out the same static array the instances use, so writes through it affect every node of
     * this production.
     */
    public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0.childInheritedAttributes; }
  }

  /**
   * A single shared prodleton, returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0> prodleton = new Prodleton();
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0> getProdleton() { return prodleton; }

  public final static class Factory extends NodeFactory<NPostfixModifier_c> {
    public final NPostfixModifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses the same fixed positional mapping as constructDirect, and the origin context argument
      // is not passed to the constructor.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0(children[0], children[1], children[2], children[3], annotations[0]);
    }

    public final AppTypeRep getType() {
      // A curried type built by nested application. The innermost FunctionTypeRep takes four
      // positional arguments plus a named location, and each outer AppTypeRep applies the next
      // type. Reading inward to outward gives LBracket_t, Static_t, AssignExpr_c, RBracket_t,
      // Location, and the outermost application supplies the result, PostfixModifier_c.
      return new AppTypeRep(
        new AppTypeRep(
          new AppTypeRep(
            new AppTypeRep(
              new AppTypeRep(
                new AppTypeRep(
                  new FunctionTypeRep(4, new String[] {"location"}),
                  new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t")),
                new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Static_t")),
              new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c")),
            new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t")),
          new BaseTypeRep("silver:core:Location")),
        new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c")
      );
    }

    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0"; }
  }

  /**
   * One shared factory instance of the nested Factory class.
   */
  public static final NodeFactory<NPostfixModifier_c> factory = new Factory();
}
