/*
 * A concrete-syntax pattern node for the form `$PatternList { e }`, with four children and a
 * location annotation. The children are an antiquote pattern-list terminal, a left curly, an Expr
 * and a right curly. Instances hold their children lazily, while attribute definitions live in
 * static tables shared by every instance; initProductionAttributeDefinitions fills the one
 * synthesized slot defined here. That slot builds a PantiquotePatternList from the Expr child and
 * a location. Factory builds the node from positional arrays, and Prodleton rebuilds it from
 * reflected ASTs after checking types, child count and annotation names.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.silverconstruction;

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

import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax.NPattern_c;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnew;

// production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_31_0
public final class Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_31_0 extends NPattern_c {
  /**
   * Child positions, matching the constructor and Factory/reify argument order: 0 pattern-list
   * token, 1 left curly, 2 e, 3 right curly.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_e = 2;
  public static final int i__G_0 = 3;
  /**
   * Only position 2 (e) carries a nonterminal type name; the terminal children have null entries.
   */
  public static final String[] childTypes = new String[] {
              null,
              null,
              "silver:compiler:definition:core:Expr",
              null};
  /**
   * Sizes occurs_local, localAttributes, localInheritedAttributes and localInhContextTypeVars, so
   * all four always have the same length.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_31_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * These tables are static, so every instance of this production reads the same definitions,
   * indexed by attribute number.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; a row left null means no inherited attributes are supplied to that child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  static {
    // Only the Expr child gets a row, sized to NExpr's inherited-attribute count, so
    // getChildInheritedAttributes returns null for children 0, 1 and 3.
    childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
  }
  /**
   * Every child position has the value -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field may first hold an unevaluated thunk; the matching getter replaces it with the
   * demanded value, so later reads skip evaluation.
   */
  private Object childPatternList;
  private Object childLCurly;
  private Object child_e;
  private Object childRCurly;
  /**
   * The origin argument is accepted but not stored; location goes to the NPattern_c superclass.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_31_0(final NOriginInfo origin, final Object patternList, final Object lCurly, final Object e, final Object rCurly, final Object location) {
    super(location);
    this.childPatternList = patternList;
    this.childLCurly = lCurly;
    this.child_e = e;
    this.childRCurly = rCurly;
  }
  /**
   * Delegates with a null origin, which the main constructor ignores anyway.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_31_0(final Object patternList, final Object lCurly, final Object e, final Object rCurly, final Object location) {
    this(null, patternList, lCurly, e, rCurly, location);
  }
  /**
   * Forces the stored child, casts it, and writes the result back so a thunk is evaluated at most
   * once through this path; a wrongly typed child fails at the cast.
   */
  public final TAntiquotePatternList_t getChild__G_3() {
    final TAntiquotePatternList_t undecorated = (TAntiquotePatternList_t) Util.demand(this.childPatternList);
    this.childPatternList = undecorated;
    return undecorated;
  }
  public final TLCurly_t getChild__G_2() {
    final TLCurly_t undecorated = (TLCurly_t) Util.demand(this.childLCurly);
    this.childLCurly = undecorated;
    return undecorated;
  }
  public final NExpr getChild_e() {
    final NExpr undecorated = (NExpr) Util.demand(this.child_e);
    this.child_e = undecorated;
    return undecorated;
  }
  public final TRCurly_t getChild__G_0() {
    final TRCurly_t undecorated = (TRCurly_t) Util.demand(this.childRCurly);
    this.childRCurly = undecorated;
    return undecorated;
  }
  /**
   * Forces and caches the child at index i; any index outside 0..3, such as 4, yields null rather
   * than an exception.
   */
  public Object getChild(final int i) {
    switch (i) {
      case i__G_3: return this.getChild__G_3();
      case i__G_2: return this.getChild__G_2();
      case i_e: return this.getChild_e();
      case i__G_0: return this.getChild__G_0();
      default: return null;
    }
  }
  /**
   * Unlike getChild, returns the stored field as is, which may still be an unevaluated thunk.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
      case i__G_3: return this.childPatternList;
      case i__G_2: return this.childLCurly;
      case i_e: return this.child_e;
      case i__G_0: return this.childRCurly;
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 4;
  }
  /**
   * Reads the shared table directly; a slot nobody filled returns null.
   */
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int childIndex) {
    return childInheritedAttributes[childIndex];
  }
  /**
   * Declares no forward, so evalForward is never expected to run and throws if it does.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_31_0 erroneously claimed to forward");
  }
  public Lazy getForwardInheritedAttributes(final int i) {
    return forwardInheritedAttributes[i];
  }
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_31_0";
  }
  /**
   * Forces all four children and checks that each runtime type unifies with its declared type, in
   * child order. A mismatch in, say, child e is wrapped in a TraceException naming 'e'. On success
   * the result is always the fixed Pattern_c type.
   */
  public final TypeRep getType() {
    try {
      if (!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:AntiquotePatternList_t"), Reflection.getType(this.getChild__G_3()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (final SilverException s) {
      throw new TraceException("While constructing type of child '_G_3' of production 'edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_31_0'", s);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), Reflection.getType(this.getChild__G_2()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (final SilverException s) {
      throw new TraceException("While constructing type of child '_G_2' of production 'edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_31_0'", s);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Expr"), Reflection.getType(this.getChild_e()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (final SilverException s) {
      throw new TraceException("While constructing type of child 'e' of production 'edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_31_0'", s);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), Reflection.getType(this.getChild__G_0()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (final SilverException s) {
      throw new TraceException("While constructing type of child '_G_0' of production 'edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_31_0'", s);
    }
    return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c");
  }
  /**
   * Populates the shared synthesized-attribute table. Until this runs, getSynthesized returns null
   * for the ast slot.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Pattern_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The Expr child is decorated lazily and then undecorated through
        // Thunk.transformUndecorate, so e is not evaluated until the new node needs it.
        return new PantiquotePatternList(
          Thunk.transformUndecorate(context.childDecoratedLazy(i_e)),
          new Thunk<Object>(new Thunk.Evaluable<Object>() {
            // Builds the location lazily by invoking Pnew on this decorated node under a fresh
            // OriginContext, then reading the location annotation of the result.
            public final Object eval() {
              return ((Alocation) Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_core_location();
            }
          }));
      }
    };
  }
  /**
   * Maps positional arrays onto constructor arguments through the index constants; originCtx is
   * not used, and the single annotation must sit at index 0 as the location.
   */
  public static final class Factory extends NodeFactory<NPattern_c> {
    public final NPattern_c invoke(final OriginContext originCtx, final Object[] originalChildren, final Object[] originalAnnotations) {
      return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_31_0(originalChildren[i__G_3], originalChildren[i__G_2], originalChildren[i_e], originalChildren[i__G_0], originalAnnotations[0]);
    }
    public final AppTypeRep getType() {
      // Curried function type: four child parameters plus the named location annotation, applied
      // in order, returning Pattern_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:AntiquotePatternList_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_31_0";
    }
  }
  public static final NodeFactory<NPattern_c> factory = new Factory();
  /**
   * Reflection support: rebuilds this node from generic ASTs or raw arrays and reports its arity
   * and metadata to the runtime.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_31_0> {
    /**
     * Checks run in a fixed order: result type, child count, annotation names, then each child and
     * the annotation. The first failure aborts, so a 3-child AST fails before any child is
     * reified.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_31_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      int locationIndex = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_31_0 AST.");
      }
      if (childASTs.length != 4) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_31_0 expected 4 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Arrays.equals demands the exact list, so an AST with no annotations or with an extra one
      // is rejected here.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_31_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      final Object child0;
      try {
        // Each child is reified against its declared type. A failure is rethrown with the child's
        // name, the arity 4 and the child's position so the trace points at the failing child.
        child0 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:AntiquotePatternList_t"), childASTs[0]);
      } catch (final SilverException s) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_31_0", "_G_3", 4, 0, s);
      }
      final Object child1;
      try {
        child1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
      } catch (final SilverException s) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_31_0", "_G_2", 4, 1, s);
      }
      final Object child2;
      try {
        child2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch (final SilverException s) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_31_0", "e", 4, 2, s);
      }
      final Object child3;
      try {
        child3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
      } catch (final SilverException s) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_31_0", "_G_0", 4, 3, s);
      }
      final Object anno0;
      try {
        // Reified only after all four children have succeeded.
        anno0 = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException s) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_31_0", "silver:core:location", s);
      }
      return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_31_0(child0, child1, child2, child3, anno0);
    }
    /**
     * Performs no type or count checks, unlike reify. It reads children[0..3] and annos[0] in
     * order, so shorter arrays fail with an index error.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_31_0 constructDirect(final Object[] children, final Object[] annos) {
      int childIndex = 0;
      final Object child0 = children[childIndex];
      ++childIndex;
      final Object child1 = children[childIndex];
      ++childIndex;
      final Object child2 = children[childIndex];
      ++childIndex;
      final Object child3 = children[childIndex];
      ++childIndex;
      int annoIndex = 0;
      final Object location = annos[annoIndex];
      ++annoIndex;
      return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_31_0(child0, child1, child2, child3, location);
    }
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_31_0";
    }
    public RTTIManager.Nonterminalton<NPattern_c> getNonterminalton() {
      return NPattern_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // Human-readable signature used when the runtime prints this production's type.
      return " => top::Pattern_c ::= '$PatternList' silver:compiler:definition:core:LCurly_t e::Expr silver:compiler:definition:core:RCurly_t ";
    }
    public int getChildCount() {
      return 4;
    }
    /**
     * Matches the single location annotation that reify and constructDirect read.
     */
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
  /**
   * A single static instance serves every node of this production through getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_31_0> prodleton = new Prodleton();
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_31_0> getProdleton() {
    return prodleton;
  }
}
