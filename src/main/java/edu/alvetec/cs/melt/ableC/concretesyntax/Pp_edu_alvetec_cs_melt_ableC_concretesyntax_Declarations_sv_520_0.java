/*
 * Defines one production of the postfix-modifier nonterminal: a left parenthesis, a parameter type
 * list, a right parenthesis and an optional type-qualifier list. The four children are stored as
 * given, possibly unforced. The typed getters force each child on first use and cache the result
 * back into its field. Attribute behaviour lives in static Lazy tables indexed by keys from Init,
 * and initProductionAttributeDefinitions fills two synthesized slots from the inherited givenType
 * and the synthesized attributes of the ptl and q children. The nested Prodleton rebuilds nodes
 * from AST values after checking type, arity and annotation names, while Factory builds them
 * directly from positional child and annotation arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldParameterDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionTypeExprWithArgs;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pjust;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0 extends NPostfixModifier_c {

  /**
   * These index constants fix the child order used by getChild, getChildLazy,
   * childInheritedAttributes and reify: lParen is 0, ptl 1, rParen 2 and q 3.
   */
  public static final int i__G_3 = 0;
  public static final int i_ptl = 1;
  public static final int i__G_1 = 2;
  public static final int i_q = 3;

  /**
   * The token children at indices 0 and 2 have null entries, matching the static block below,
   * which gives them no inherited-attribute arrays.
   */
  public static final String[] childTypes = {null, "edu:umn:cs:melt:ableC:concretesyntax:ParameterTypeList_c", null, "edu:umn:cs:melt:ableC:concretesyntax:OptTypeQualifierList_c"};

  /**
   * Holds either the value passed to the constructor or, once getChild__G_3 has run, the forced
   * token that replaced it.
   */
  private Object child_lParen;

  private Object child_ptl;

  private Object child_rParen;

  private Object child_q;

  /**
   * The origin argument is accepted but not stored. Location goes to the superclass, and the four
   * children are kept exactly as given, without forcing them.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0(final NOriginInfo origin, final Object c_lParen, final Object c_ptl, final Object c_rParen, final Object c_q, final Object location) {
    super(location);
    this.child_lParen = c_lParen;
    this.child_ptl = c_ptl;
    this.child_rParen = c_rParen;
    this.child_q = c_q;
  }

  /**
   * Delegates with a null origin, which the main constructor ignores anyway, so both constructors
   * build the same node.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0(final Object c_lParen, final Object c_ptl, final Object c_rParen, final Object c_q, final Object location) {
    this(null, c_lParen, c_ptl, c_rParen, c_q, location);
  }

  /**
   * Util.demand forces the stored child, and writing the result back means later calls skip the
   * forcing. The cast throws ClassCastException if the forced value is not a TLParen_t.
   */
  public final TLParen_t getChild__G_3() {
    final TLParen_t o = (TLParen_t) Util.demand(this.child_lParen);
    this.child_lParen = o;
    return o;
  }

  public final NParameterTypeList_c getChild_ptl() {
    final NParameterTypeList_c o = (NParameterTypeList_c) Util.demand(this.child_ptl);
    this.child_ptl = o;
    return o;
  }

  public final TRParen_t getChild__G_1() {
    final TRParen_t o = (TRParen_t) Util.demand(this.child_rParen);
    this.child_rParen = o;
    return o;
  }

  public final NOptTypeQualifierList_c getChild_q() {
    final NOptTypeQualifierList_c o = (NOptTypeQualifierList_c) Util.demand(this.child_q);
    this.child_q = o;
    return o;
  }

  /**
   * Maps an index to its forced child. Any index outside 0 to 3 yields null rather than an
   * exception.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i__G_3:
        return this.getChild__G_3();
      case i_ptl:
        return this.getChild_ptl();
      case i__G_1:
        return this.getChild__G_1();
      case i_q:
        return this.getChild_q();
      default:
        return null;
    }
  }

  /**
   * Unlike getChild, this returns the raw field. The value may still be unforced, or already
   * forced if a typed getter ran earlier.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i__G_3:
        return this.child_lParen;
      case i_ptl:
        return this.child_ptl;
      case i__G_1:
        return this.child_rParen;
      case i_q:
        return this.child_q;
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};

  /**
   * Every instance shares these static arrays, so all nodes of this production use the same
   * attribute definitions. A slot with no definition returns null.
   */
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
   * Always false, and evalForward throws if it is reached anyway, so callers must check hasForward
   * before asking for a forward.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0 erroneously claimed to forward");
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
    return num_local_attrs;
  }

  /**
   * The index must lie in 0 to num_local_attrs minus 1, or the array access throws.
   */
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  /**
   * Array sizes come from counts defined outside this class: the Init count here and the inherited
   * num_inh_attrs and num_syn_attrs. Those values must be set by the time this class initializes.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Only slots 1 and 3 receive arrays below. Slots 0 and 2 stay null because the token children
   * take no inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];

  static {
    // Each array has one slot per inherited attribute of that child's nonterminal.
    childInheritedAttributes[1] = new Lazy[0 + NParameterTypeList_c.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[0 + NOptTypeQualifierList_c.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0";
  }

  /**
   * Forces all four children in order and unifies each runtime type with its declared type. A
   * failed unification, or any SilverException, is wrapped in a TraceException naming the child.
   * On success the result is always the PostfixModifier_c type.
   */
  @Override
  public final TypeRep getType() {
    try {
      // Calling getChild__G_3 here means that computing the type also forces and caches this
      // child.
      if (!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), Reflection.getType(this.getChild__G_3()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (final SilverException e) {
      throw new TraceException("While constructing type of child '_G_3' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterTypeList_c"), Reflection.getType(this.getChild_ptl()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (final SilverException e) {
      throw new TraceException("While constructing type of child 'ptl' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), Reflection.getType(this.getChild__G_1()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (final SilverException e) {
      throw new TraceException("While constructing type of child '_G_1' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OptTypeQualifierList_c"), Reflection.getType(this.getChild_q()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (final SilverException e) {
      throw new TraceException("While constructing type of child 'q' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0'", e);
    }
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
  }

  /**
   * Must run before these attributes are demanded, because until then both slots stay null. Each
   * Lazy receives the decorated context when evaluated, so one definition serves every node.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;// variable not used
        // Passes the ptl child's declaredIdents, obtained through childDecoratedSynthesizedLazy,
        // into Pjust. This production therefore always reports a just value, never nothing.
        return new Pjust(context.childDecoratedSynthesizedLazy(i_ptl, Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterTypeList_c));
      }
    };
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;// variable not used
        // The arguments are, in order: the givenType inherited from the parent, a thunk folding
        // ptl's ast into parameter declarations, ptl's isVariadic, and q's typeQualifiers.
        return new PfunctionTypeExprWithArgs(context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c), new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // The Thunk defers the fold until its value is demanded. The new OriginContext built
            // from context.undecorate() records this node as the origin of the folded result.
            return PfoldParameterDecl.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedSynthesizedLazy(i_ptl, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterTypeList_c));
          }
        }), context.childDecoratedSynthesizedLazy(i_ptl, Init.edu_alvetec_cs_melt_ableC_concretesyntax_isVariadic__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterTypeList_c), context.childDecoratedSynthesizedLazy(i_q, Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_OptTypeQualifierList_c));
      }
    };
  }
  /**
   * Single shared instance, returned by getProdleton for runtime type lookups and reification.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0> {

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Runs only when Java assertions are enabled.
      assert (annotationNames.length == annotationASTs.length);

      {
        // Location is read from index 0 of annotationASTs because it is the only expected
        // annotation.
        final int ia_silver_core_location = 0;
        {
          final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
          if (!TypeRep.unify(resultType, givenType)) {
            throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0 AST.");
          }
          if (childASTs.length != 4) {
            throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0 expected 4 child(ren), but got " + childASTs.length + ".");
          }
          final String[] expectedAnnotationNames = {"silver:core:location"};
          if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
            throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
          }
          Object c_lParen = null;
          {
            final Object child = childASTs[0];
            {
              try {
                // Each child is reified against its declared type. A failure is rethrown as
                // ChildReifyTraceException with the production name, the child name, 4 and the
                // child's index, here 0.
                c_lParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), child);
              } catch (final SilverException e) {
                throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0", "_G_3", 4, 0, e);
              }
            }
          }
          Object c_ptl = null;
          {
            final Object child = childASTs[1];
            {
              try {
                c_ptl = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterTypeList_c"), child);
              } catch (final SilverException e) {
                throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0", "ptl", 4, 1, e);
              }
            }
          }
          Object c_rParen = null;
          {
            final Object child = childASTs[2];
            {
              try {
                c_rParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), child);
              } catch (final SilverException e) {
                throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0", "_G_1", 4, 2, e);
              }
            }
          }
          Object c_q = null;
          {
            final Object child = childASTs[3];
            {
              try {
                c_q = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OptTypeQualifierList_c"), child);
              } catch (final SilverException e) {
                throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0", "q", 4, 3, e);
              }
            }
          }
          Object location = null;
          {
            final Object annotation_silver_core_location = annotationASTs[ia_silver_core_location];
            {
              try {
                location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotation_silver_core_location);
              } catch (final SilverException e) {
                throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0", "silver:core:location", e);
              }
            }
          }
          // Uses the constructor without an origin, so reified nodes carry a null origin.
          return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0(c_lParen, c_ptl, c_rParen, c_q, location);
        }
      }
    }

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0 constructDirect(final Object[] children, final Object[] annos) {
      {
        int counter = 0;
        final Object c_lParen = children[counter];
        counter++;
        final Object c_ptl = children[counter];
        counter++;
        final Object c_rParen = children[counter];
        counter++;
        final Object c_q = children[counter];
        counter++;
        // The counter resets to 0 because annotations are indexed from the start of their own
        // array.
        counter = 0;
        final Object location = annos[counter];
        counter++;
        return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0(c_lParen, c_ptl, c_rParen, c_q, location);
      }
    }

    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0";
    }

    @Override
    public RTTIManager.Nonterminalton<NPostfixModifier_c> getNonterminalton() {
      return NPostfixModifier_c.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Human-readable signature: a parenthesised parameter type list followed by optional type
      // qualifiers.
      return " => top::PostfixModifier_c ::= '(' ptl::ParameterTypeList_c ')' q::OptTypeQualifierList_c ";
    }

    @Override
    public int getChildCount() {
      return 4;
    }

    @Override
    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0.occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory that builds this node from positional arrays.
   */
  public static final NodeFactory<NPostfixModifier_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NPostfixModifier_c> {

    @Override
    public final NPostfixModifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The originCtx argument is dropped. Children are taken by position, so callers must pass
      // lParen, ptl, rParen, q, with location as annotations[0].
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0(children[0], children[1], children[2], children[3], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Starts from a four-argument function type with one named location parameter. It then
      // applies each child type in order, then the Location annotation type, and finally the
      // PostfixModifier_c result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterTypeList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OptTypeQualifierList_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0";
    }
  }
}
