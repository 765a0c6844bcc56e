/*
 * Represents a pattern made of a pointer-operator token followed by one sub-pattern, and turns it
 * into an abstract-syntax PpatternPointer through the ast attribute. Each instance holds its two
 * children as possibly unevaluated objects, forces them on first access and caches the result. The
 * static attribute tables are shared by every instance and are sized from counts in Init.
 * initProductionAttributeDefinitions fills the ast slot, so it has to run before any node of this
 * kind is asked for its ast. Factory and Prodleton build instances from argument arrays or from
 * reflected ASTs; the reflected path first checks the result type, the child count and the
 * annotation names.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax;

public final class  Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_40_0 extends NPattern_c {
  /**
   * Child index of the PointerOp_t token; getChild and getChildLazy map 0 to this child.
   */
  public static final int i__G_1 = 0;
  /**
   * Child index of the sub-pattern; the ast definition below passes it to
   * childDecoratedSynthesizedLazy to read that child's ast.
   */
  public static final int i_p1 = 1;
  /**
   * Declared type names, one per child; index 0, the token, has no entry.
   */
  public static final String childTypes[] = new String[] {
          null,
          "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c",
        };
  /**
   * Local attribute count, taken from Init; it sizes all of the local tables below.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_40_0;
  public static final String occurs_local[] = new String[num_local_attrs];
  public static final common.Lazy synthesizedAttributes[] = new common.Lazy[num_syn_attrs];
  /**
   * Outer array has one row per child; only row 1 is filled in the static block, so the token
   * child at index 0 keeps a null row.
   */
  public static final common.Lazy childInheritedAttributes[][] = new common.Lazy[2][];
  static {
    childInheritedAttributes[1] = new common.Lazy[num_inh_attrs];
  }
  /**
   * Per-production tables indexed by local number; with a zero count they are empty and the local
   * getters would throw on any index.
   */
  public static final common.Lazy localAttributes[] = new common.Lazy[num_local_attrs];
  public static final common.Lazy localDecSites[] = new common.Lazy[num_local_attrs];
  public static final common.Lazy localInheritedAttributes[][] = new common.Lazy[num_local_attrs][];
  public static final common.Lazy forwardInheritedAttributes[] = new common.Lazy[num_inh_attrs];
  public static final boolean localIsForward[] = new boolean[num_local_attrs];
  /**
   * Both entries are -1, one per child.
   */
  public static final int childInhContextTypeVars[] = new int[]{-1,-1};
  public static final int localInhContextTypeVars[] = new int[num_local_attrs];
  /**
   * Holds either the value passed to the constructor or, once getChild__G_1 has run, the forced
   * token.
   */
  private Object child_pointerOp;
  /**
   * Same caching rule as child_pointerOp, but for the sub-pattern.
   */
  private Object child_p1;
  /**
   * isUniqueInvocation and the location go to the superclass; the two children are stored as
   * given, without being evaluated.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_40_0(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object p_pointerOp, final Object p_p1, final Object p_location) {
    super(isUniqueInvocation, p_location);
    child_pointerOp = p_pointerOp;
    child_p1 = p_p1;
  }
  /**
   * The shorter constructors fill in a null origin and false for isUniqueInvocation.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_40_0(final silver.core.NOriginInfo origin, final Object p_pointerOp, final Object p_p1, final Object p_location) {this(origin, false, p_pointerOp, p_p1, p_location);}
  public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_40_0(final boolean isUniqueInvocation, final Object p_pointerOp, final Object p_p1, final Object p_location) {this(null, isUniqueInvocation, p_pointerOp, p_p1, p_location);}
  public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_40_0(final Object p_pointerOp, final Object p_p1, final Object p_location) {this(null, p_pointerOp, p_p1, p_location);}
  /**
   * common.Util.demand forces the stored value if it is still a thunk; storing the result back
   * means later calls skip evaluation and getChildLazy returns the forced token from then on.
   */
  public final TPointerOp_t getChild__G_1() {
    final TPointerOp_t forward = (TPointerOp_t)common.Util.demand(child_pointerOp);
    child_pointerOp = forward;
    return forward;
  }
  public final NPattern_c getChild_p1() {
    final NPattern_c forward = (NPattern_c)common.Util.demand(child_p1);
    child_p1 = forward;
    return forward;
  }
  /**
   * Index 0 gives the token and index 1 the sub-pattern, both forced; any other index returns null
   * instead of throwing.
   */
  public Object getChild(final int i) {
    switch (i) {
    case 0: return getChild__G_1();
    case 1: return getChild_p1();
    default: return null;
    }
  }
  /**
   * Returns whatever is stored, forced or not, so it never triggers evaluation.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
    case 0: return child_pointerOp;
    case 1: return child_p1;
    default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch (i) {
    default: return null;
    }
  }
  public final int getNumberOfChildren() {return 2;}
  public common.Lazy getSynthesized(final int i) {return synthesizedAttributes[i];}
  public common.Lazy[] getLocalInheritedAttributes(final int i) {return localInheritedAttributes[i];}
  public common.Lazy[] getChildInheritedAttributes(final int i) {return childInheritedAttributes[i];}
  /**
   * Rebuilds the node from the stored token, the sub-pattern's undecorated form taken from the
   * context, and the same location annotation.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_40_0(child_pointerOp, context.childUndecoratedLazy(1), anno_silver_core_location);
  }
  /**
   * This production defines its attributes directly, so evalForward is never expected to run and
   * throws if it is reached.
   */
  public boolean hasForward() { return false; }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_40_0 erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {return forwardInheritedAttributes;}
  public boolean getLocalIsForward(final int i) {return localIsForward[i];}
  public common.Lazy getLocal(final int i) {return localAttributes[i];}
  public common.Lazy getLocalDecSite(final int i) {return localDecSites[i];}
  public final int getNumberOfLocalAttrs() {return num_local_attrs;}
  public final String getNameOfLocalAttr(final int i) {return occurs_local[i];}
  public String getName() {return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_40_0";}
  public final common.TypeRep getType() {return new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c");}
  /**
   * Fills this production's slot for the ast attribute on Pattern_c; the slot index comes from
   * Init.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Pattern_c] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // The sub-pattern's ast is passed lazily, so the child is converted only when the abstract
      // node needs it; the location thunk also waits until first use, then gets the term that was
      // decorated and reads its location annotation.
      return new edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.PpatternPointer(false, context.childDecoratedSynthesizedLazy(i_p1, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Pattern_c), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation)common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }
      }));
    }
    };
  }
  public static final class Factory extends common.NodeFactory<NPattern_c> {
    /**
     * c[0] is the token, c[1] the sub-pattern and a[0] the location; the origin context is not
     * passed to the constructor.
     */
    public final NPattern_c invoke(final common.OriginContext originCtx, final Object[] c, final Object[] a) {
      return new edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax.Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_40_0(c[0], c[1], a[0]);
    }
    public final common.AppTypeRep getType() {
      // Curried type: a function taking PointerOp_t, then Pattern_c, then Location, and returning
      // Pattern_c, with location as the named parameter.
      return new common.AppTypeRep(
          new common.AppTypeRep(
          new common.AppTypeRep(
          new common.AppTypeRep(
          new common.FunctionTypeRep(2, new String[]{"location"}),
          new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:PointerOp_t")),
          new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c")),
          new common.BaseTypeRep("silver:core:Location")),
          new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c"));
    }
    public final String toString() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_40_0"; }
  }
  public static final common.NodeFactory<NPattern_c> factory = new Factory(); 
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_40_0> {
    @SuppressWarnings("unchecked")
    public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_40_0 reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert annotationNames.length==annotationASTs.length;
      
      common.TypeRep t;
      int annIdx;
      
      annIdx=0;
      // Unification fails when the caller wants some type other than Pattern_c, and reify then
      // stops with an error that names both types.
      t = new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c");if (!common.TypeRep.unify(resultType, t))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + t.toString() + " production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_40_0 AST.");
      // Exactly two child ASTs are required; with one child, for example, the message reads
      // expected 2 child(ren), but got 1.
      if (childASTs.length != 2) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_40_0 expected " + 2 + " child(ren), but got " + childASTs.length + ".");
      // The names must equal exactly one entry, silver:core:location, so an extra or missing
      // annotation is rejected here.
      if (!java.util.Arrays.equals(annotationNames,new String[] {"silver:core:location"}))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_40_0 expected " + common.Util.namesToString(new String[] {"silver:core:location"}, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object a_pointerOp = null;
      Object a_p1 = null;
      Object an_location = null;
      try {
        // A failure while reifying the token is wrapped with the production name, the child name,
        // the child count 2 and index 0, so the error shows where in the tree it happened.
        a_pointerOp = common.Reflection.reify(rules, new common.BaseTypeRep(
            "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:PointerOp_t"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_40_0", "_G_1", 2, 0, e);
      }
      try {
        // Same wrapping for the sub-pattern, at index 1.
        a_p1 = common.Reflection.reify(rules, new common.BaseTypeRep(
            "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_40_0", "p1", 2, 1, e);
      }
      // Reading index 0 relies on the name check above allowing exactly one annotation, and on
      // annotationASTs matching annotationNames, as the assert checks when assertions are enabled.
      try { an_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_40_0", "silver:core:location", e); }
      return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_40_0(a_pointerOp, a_p1, an_location);
    }
    /**
     * Reads the children in declaration order and then the annotations, with no type or count
     * checks, unlike reify.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_40_0 constructDirect(final Object[] c, final Object[] a) {
      int annIdx;
      int childIdx;
      
      childIdx=0;
      final Object a_pointerOp = c[childIdx++];
      final Object a_p1 = c[childIdx++];
      annIdx=0;
      final Object an_location = a[annIdx++];
      return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_40_0(a_pointerOp, a_p1, an_location);
    }
    public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_40_0"; }
    public common.RTTIManager.Nonterminalton<NPattern_c> getNonterminalton() { return NPattern_c.nonterminalton; }
    /**
     * Readable signature of the production, with the token child left unnamed.
     */
    public String getTypeUnparse() {return " => top::Pattern_c ::= PointerOp_t p1::Pattern_c ";}
    public int getChildCount() {return 2;}
    public int getAnnoCount() {return 1;}
    /**
     * occurs_inh is taken from the superclass, while childTypes and childInheritedAttributes are
     * this class's static tables.
     */
    public String[] getOccursInh() {return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_40_0.occurs_inh;}
    public String[] getChildTypes() {return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_40_0.childTypes;}
    @SuppressWarnings("rawtypes")public common.Lazy[][] getChildInheritedAttributes() {return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_40_0.childInheritedAttributes;}
  }
  public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_40_0> getProdleton() { return prodleton; }
  /**
   * One shared Prodleton serves every instance through getProdleton.
   */
  public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_40_0> prodleton = new Prodleton();
}
