/*
 * Defines one grammar production in which a TypeSpecifier_c node wraps exactly one EnumSpecifier_c
 * child plus a required location annotation. Nodes are built three ways: through the constructors,
 * through Prodleton.reify from an AST after checking type, child count and annotation names, or
 * through Prodleton.constructDirect and Factory.invoke from plain arrays. Attribute behaviour
 * lives in static Lazy tables shared by every instance, which initProductionAttributeDefinitions
 * fills; lookups made before that call find null slots. The child is held unevaluated until
 * getChild_e or getType forces it.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.OriginContext;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_318_0 extends NTypeSpecifier_c {
  /**
   * Index of the single child, used both by getChild and by the attribute equations through
   * context.childDecorated(i_e).
   */
  public static final int i_e = 0;
  public static final String[] childTypes = {
    "edu:umn:cs:melt:ableC:concretesyntax:EnumSpecifier_c",
  };
  /**
   * Sized from Init, so every local-attribute table below has the same length as occurs_local.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_318_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * These tables are static, so every node of this production shares one set of attribute
   * definitions rather than holding its own.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * A single -1 entry, one per child, matching the one-element childTypes array.
   */
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Gives the only child slot room for every inherited attribute of NEnumSpecifier_c, so
    // per-attribute equations can be stored by that attribute's index.
    childInheritedAttributes[0] = new Lazy[NEnumSpecifier_c.num_inh_attrs];
  }
  /**
   * Holds either a not-yet-evaluated value or, after getChild_e runs, the demanded
   * NEnumSpecifier_c itself.
   */
  private Object child_e;
  public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_318_0> prodleton = new Prodleton();
  public static final common.NodeFactory<NTypeSpecifier_c> factory = new Factory();

  /**
   * Only the location reaches the superclass and only the child is stored here, so the origin
   * argument has no effect on the node built.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_318_0(final NOriginInfo origin, Object c_e, Object a_silver_core_location) {
    super(a_silver_core_location);
    this.child_e = c_e;
  }

  /**
   * Convenience constructor (automatically leaves the origin NULL).
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_318_0(Object c_e, Object a_silver_core_location) {
    // Delegates with a null origin, which the main constructor does not store anyway.
    this(null, c_e, a_silver_core_location);
  }

  public final NEnumSpecifier_c getChild_e() {
    // Forces the stored value and casts it; a value that is not an NEnumSpecifier_c fails here
    // with a ClassCastException.
    NEnumSpecifier_c result = (NEnumSpecifier_c)common.Util.demand(this.child_e);
    // Writing the forced value back means later calls skip evaluation and getChildLazy sees the
    // evaluated child.
    this.child_e = result;
    return result;
  }

  /** {@inheritDoc} */
  @Override
  public Object
        getChild(int index) {
    // Only index 0 exists, so any other index, negative or too large, yields null instead of an
    // exception.
    switch (index) {
      case 0:
        return this.getChild_e();
      default:
        return null;
    }
  }

  /** {@inheritDoc} */
  @Override
  public Object
        getChildLazy(int index) {
    switch (index) {
      case 0:
        // Unlike getChild this returns the stored object as is, without forcing it.
        return this.child_e;
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  /** {@inheritDoc} */
  @Override
  public common.Lazy
        getSynthesized(final int index) {
    // A slot that initProductionAttributeDefinitions did not fill returns null, which callers must
    // treat as no equation in this production.
    return synthesizedAttributes[index];
  }


  /** {@inheritDoc} */
  @Override
  public common.Lazy[]
         getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  /** {@inheritDoc} */
  @Override
  public common.Lazy[]
         getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /** {@inheritDoc} */
  @Override
  public boolean
        hasForward() {
    // Because this returns false, callers should never reach evalForward, which only throws.
    return false;
  }

  /** {@inheritDoc} */
  @Override
  public common.Node
        evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_318_0 erroneously claimed to forward");
  }
  /** {@inheritDoc} */
  @Override
  public common.Lazy
         getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }
  /** {@inheritDoc} */
  @Override
  public common.Lazy
         getLocal(final int key) {
    return localAttributes[key];
  }

  /** {@inheritDoc} */
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  /** {@inheritDoc} */
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  /** {@inheritDoc} */
  @Override
  public String
        getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_318_0";
  }

  /** {@inheritDoc} */
  @Override
  public final common.TypeRep
        getType() {
    try {
      // Forcing the child here means asking for the type evaluates it; a child of another
      // nonterminal fails unification and is reported as an internal error.
      if (!common.TypeRep.unify       (new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:EnumSpecifier_c"), common.Reflection.getType(this.getChild_e()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch(common.exceptions.SilverException e) {
      // Wraps any Silver failure, including the unification error above, so the trace names child
      // e of this production.
      throw new common.exceptions.TraceException("While constructing type of child 'e' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_318_0'", e);
    }
    // The node's own type is fixed regardless of what the child unified to.
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
  }


  /**
   * Must run before any decorated node of this production asks for realTypeSpecifiers or
   * preTypeSpecifiers; until then both table slots are null.
   */
  static void initProductionAttributeDefinitions() {
    // Define top.realTypeSpecifiers
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_318_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // realTypeSpecifiers is passed straight up from the child: if the decorated
          // EnumSpecifier_c yields a list L, this node yields the same L, with nothing added.
          return context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_EnumSpecifier_c);
        }};
    // Define top.preTypeSpecifiers
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_318_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // preTypeSpecifiers is always the empty list here, whatever the child contains.
          return common.ConsCell.nil;
        }};
  }

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_318_0> {
    /** {@inheritDoc} */
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_318_0
           reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The two annotation arrays are read in parallel below, so their lengths must agree.
      assert annotationNames.length == annotationASTs.length;
      final int ia_silver_core_location = 0;
      // Check that resulting type is consistent with current production.
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
      // Rejects a request for any type that cannot unify with TypeSpecifier_c before any child is
      // reified.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError(
          "reify is constructing " +
          resultType.toString() +
          ", but found " +
          givenType.toString() +
          " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_318_0 AST."
        );
      }
      // Check that AST has the correct number of children.
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_318_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      // Check that AST has the correct annotations.
      String[] expectedAnnotationNames = { "silver:core:location" };
      // Arrays.equals compares order and length, so the AST must carry exactly the one location
      // annotation; an extra or missing annotation fails here.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError(
          "Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_318_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."
        );
      }
      // Allocate storage.
      Object c_e = null;
      Object a_silver_core_location;
      // Reify children.
      try {
        // The child AST is reified against EnumSpecifier_c, so a child of another type raises an
        // exception that is rethrown naming child e.
        c_e = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:EnumSpecifier_c"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_318_0", "e", 1, 0, e);
      }
      // Reify annotations.
      try {
        // Safe to read index 0 only because the name check above proved exactly one annotation
        // exists.
        a_silver_core_location=common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_318_0", "silver:core:location", e);
      }
      // Construct node.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_318_0(
        // Initialize fields.
        c_e, a_silver_core_location
      );
    }
    /** {@inheritDoc} */
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_318_0
           constructDirect(final Object[] children, final Object[] annos) {
      // Children and annotations are read from separate arrays, so the counter restarts at 0 for
      // annos; with one of each, both reads use index 0.
      int counter = 0;
      final Object c_e =
        children
        [counter];
      counter++;
      counter = 0;
      final Object a_silver_core_location =
        annos
        [counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_318_0(
        // Initialize fields.
        c_e, a_silver_core_location
      );
    }

    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_318_0";
    }

    @Override
    public RTTIManager.Nonterminalton<NTypeSpecifier_c> getNonterminalton() {
      return NTypeSpecifier_c.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Human-readable signature of the production, with one child and the TypeSpecifier_c result.
      return " => top::TypeSpecifier_c ::= e::EnumSpecifier_c ";
    }

    @Override
    public int getChildCount() {
      // Agrees with the child-count check in reify and with getNumberOfChildren.
      return 1;
    }

    @Override
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_318_0.occurs_inh;
    }
    @Override
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_318_0.childTypes;
    }
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_318_0.childInheritedAttributes;
    }
  }
  @Override
  public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_318_0> getProdleton() {
    return prodleton;
  }

  public static final class Factory extends common.NodeFactory<NTypeSpecifier_c> {
    /** {@inheritDoc} */
    @Override
    public final NTypeSpecifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context argument is not used; children[0] becomes the child and annotations[0]
      // the location, so both arrays need at least one element.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_318_0(children[0], annotations[0]);
    }

    /** {@inheritDoc} */
    @Override
    public final common.AppTypeRep getType() {
      // Describes the constructor as a curried function: the function type applied to the
      // EnumSpecifier_c child and the Location annotation, yielding TypeSpecifier_c.
      return
        new AppTypeRep(
          new AppTypeRep(
            new AppTypeRep(
              new FunctionTypeRep(1 /* e */, new String[] {"location"}),
              new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:EnumSpecifier_c")
            ),
            new BaseTypeRep("silver:core:Location")
          ),
          new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c")
        );
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_318_0";
    }

  }
}
