/*
 * Represents a one-element struct pattern list in the concrete syntax tree: a node that holds a
 * single struct pattern child `p` and a location annotation. Its only attribute definition
 * computes `ast` by wrapping the child's `ast` in a one-element abstract list built from
 * `PconsStructPattern` and `PnilStructPattern`. The attribute tables are static, so every instance
 * shares them; `initProductionAttributeDefinitions` fills them. Nodes are built through the
 * constructors, `Factory.invoke`, `Prodleton.constructDirect`, or `Prodleton.reify`, which
 * rebuilds a node from a reflected AST after checking its type, child count and annotation names.
 * The production never forwards.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax;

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

import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.PconsStructPattern;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.PnilStructPattern;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production attribute evaluation functions for edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_107_0
 */
public final class Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_107_0 extends NStructPatternList_c
{
  /**
   * Position of child `p`; `ast` passes it to `childDecoratedSynthesizedLazy` to reach that
   * child's synthesized attributes.
   */
  public static final int i_p = 0;
  /**
   * One type name per child, in constructor order; `Prodleton.getChildTypes` returns this array.
   */
  public static final String[] childTypes = new String[]{"edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:StructPattern_c"};
  /**
   * Sizes every per-local table below, so all of them share this length.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_107_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the synthesized-attribute numbering of `NStructPatternList_c`; `getSynthesized`
   * reads from this array.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStructPatternList_c.num_syn_attrs];
  /**
   * One row per child; row 0 is allocated in the static block, and rows are looked up by child
   * index.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by the inherited-attribute count of the list nonterminal, and returned as is by
   * `getForwardInheritedAttributes`.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStructPatternList_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];


  static {
    // Row 0 is sized by the inherited-attribute count of `NStructPattern_c`, the child's
    // nonterminal, rather than the list's own count.
    childInheritedAttributes[0] = new Lazy[NStructPattern_c.num_inh_attrs];
  }
  // Constructor

  public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_107_0(final NOriginInfo origin, final boolean isUniqueInvocation,
                                 final Object p,
                                 final Object anno_silver_core_location) {
    super(isUniqueInvocation, anno_silver_core_location);
    // `p` may hold either an unevaluated value or a finished node; it is kept as given until
    // `getChild_p` resolves it.
    this.p = p;


  }

  /**
   * Delegates with `isUniqueInvocation` set to false.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_107_0(final NOriginInfo origin,
                                 final Object p,
                                 final Object anno_silver_core_location) {
    this(origin, false, p, anno_silver_core_location);
  }

  /**
   * Delegates with a null origin.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_107_0(boolean isUniqueInvocation,
                                 final Object p,
                                 final Object anno_silver_core_location) {
    this(null, isUniqueInvocation, p, anno_silver_core_location);
  }

  /**
   * Has no origin and is not unique; `evalUndecorate`, `constructDirect`, `reify` and
   * `Factory.invoke` all use this form.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_107_0(final Object p,
                                 final Object anno_silver_core_location) {
    this(null, p, anno_silver_core_location);
  }

  // Child access

  private Object p;

  /**
   * Forces the stored child and writes the result back into `p`, so later calls skip evaluation;
   * the cast throws `ClassCastException` if the forced value is not an `NStructPattern_c`.
   */
  public final NStructPattern_c getChild_p() {
    NStructPattern_c result = (NStructPattern_c) Util.demand(p);
    p = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Only index 0 exists; every other index falls through to null.
    switch (index) {
      case 0: return getChild_p();
    }
    return null;
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      // Returns the stored field without forcing it, unlike `getChild`.
      case 0: return p;
    }
    return null;
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // The switch has no cases, so every index yields null.
    switch (index) {
    }
    return null;
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  @Override
  public Lazy getSynthesized(final int index) {
    // The index must fit the shared static table; a slot that no definition filled gives null.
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

  // Undecoration

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Builds a fresh node from the context's lazily undecorated child 0, keeping this node's
    // location annotation.
    return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_107_0(context.childUndecoratedLazy(0), anno_silver_core_location);
  }

  // Forward Accessor

  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Reached only if a caller ignores `hasForward` returning false.
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_107_0 erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  // Local attributes

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  // Production name and type

  @Override
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_107_0";
  }
  @Override
  public final TypeRep getType() {
    // Creates a new type object on each call.
    return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:StructPatternList_c");
  }
  static void initProductionAttributeDefinitions() {
    // Fills the `ast` slot for `StructPatternList_c`; this must run before any node's `ast` is
    // demanded, or `getSynthesized` returns null for that slot.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_StructPatternList_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;

        // Produces cons(child `ast`, nil). For example, a single pattern `p` yields a list of
        // length 1 whose head is `p`'s `ast`. The head is passed as a lazy accessor, so the
        // child's `ast` is computed only when the head is used.
        return new PconsStructPattern(false, context.childDecoratedSynthesizedLazy(i_p, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_StructPattern_c), new PnilStructPattern(false));
      }
    };

  }

  // Prodleton

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_107_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_107_0 reify(final NAST origAST, final ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and values are parallel arrays, matched by position.
      assert annotationNames.length == annotationASTs.length;
      final int locationIndex = 0;


      // Compute type of production reifying to
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:StructPatternList_c");

      // Unification fails when the caller requests another type, for example `StructPattern_c`,
      // and the method then throws before any child is examined.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_107_0 AST.");
      }

      // Initialize fields to null
      Object p = null;
      { // Initialize all of the children and annotations
        // Any child count other than exactly 1 is rejected before reification starts.
        if (childASTs.length != 1) {
          throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_107_0 expected 1 child(ren), but got " + childASTs.length + ".");
        }
        // check that names match
        final String[] expectedAnnotationNames = { "silver:core:location" };
        // `Arrays.equals` compares order and length, so a missing location or any extra annotation
        // is rejected.
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_107_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
        int counter = 0;
        try {
          // Reifies the child against the `StructPattern_c` type; a `SilverException` raised here
          // is rethrown as a trace exception that carries the production name and the child name
          // `p`.
          p = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:StructPattern_c"), childASTs[counter]);
          counter++;
        } catch (SilverException e) {
          throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_107_0", "p", 1, counter, e);
        }
        // The counter restarts so that it indexes `annotationASTs` instead of the children.
        counter = 0;
        Object anno_silver_core_location = null;
        try {
          // The one annotation is reified as a `silver:core:Location` value.
          anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[counter]);
          counter++;
        }
        catch (SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_107_0", "silver:core:location", e); }
        // Uses the two-argument constructor, so the rebuilt node has no origin and is not unique.
        return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_107_0(p, anno_silver_core_location);
      }

    }

    @Override
    public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_107_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0; // Children
      // `children` and `annos` are read in declaration order, and the counter is reset between the
      // two arrays; each array must hold at least one element.
      final Object p = children[counter];
      counter++;
      counter = 0; // Annotations
      final Object anno_silver_core_location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_107_0(p, anno_silver_core_location);
    }

    @Override
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_107_0";
    }
    @Override
    public RTTIManager.Nonterminalton<NStructPatternList_c> getNonterminalton() {
      // Links this production to the shared list nonterminal descriptor.
      return NStructPatternList_c.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Signature text: a `StructPatternList_c` built from one `StructPattern_c` child named `p`.
      return " => top::StructPatternList_c ::= p::StructPattern_c ";
    }
    @Override
    public int getChildCount() {
      // Must agree with `childTypes` and `getNumberOfChildren`, which both describe one child.
      return 1;
    }
    @Override
    public int getAnnoCount() {
      // Counts only the location annotation.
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

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_107_0> getProdleton() {
    return prodleton;
  }

  /**
   * A single shared instance, returned by `getProdleton` on every node.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_107_0> prodleton = new Prodleton();

  // Factory

  public static final class Factory extends NodeFactory<NStructPatternList_c> {
    @Override
    public final NStructPatternList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes the child from index 0 and the location from index 0; any further entries are
      // ignored.
      return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_107_0(children[0], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes the constructor as a curried type: a function with one positional argument and
      // the named argument `location`, applied in turn to `StructPattern_c`, then `Location`, and
      // yielding `StructPatternList_c`.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:StructPattern_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:StructPatternList_c"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_107_0";
    }
  }
  /**
   * A single shared factory whose `invoke` builds new nodes of this production.
   */
  public static final NodeFactory<NStructPatternList_c> factory = new Factory();
}
