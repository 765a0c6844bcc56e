/*
 * Defines a Pattern_c syntax node with four children: an antiquote pattern-list token, a left
 * curly token, an expression e and a right curly token. It also carries a location annotation.
 * Children are held as possibly unevaluated values, and the typed getters force them and cache the
 * result back into the field. The one attribute defined here, ast, turns the decorated e into a
 * PantiquotePatternList located at the decorated term's location. Instances come from the
 * constructors, from Prodleton.reify (after checking type, child count and annotation names), from
 * Prodleton.constructDirect, or from Factory.invoke.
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

import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax.NPattern_c;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_34_0 extends NPattern_c {
  /**
   * Child positions shared by getChild, getChildLazy and the ast definition. The numbering runs
   * opposite to the name suffixes, so i__G_3 is position 0 and i__G_0 is position 3; i_e (2) is
   * the only child whose decorated form is read.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_e = 2;
  public static final int i__G_0 = 3;
  /**
   * Only position 2 names a nonterminal type; the three token positions hold null.
   */
  public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Expr", null};
  /**
   * Sizes every per-local array below, so all local keys must fall in 0..num_local_attrs-1.
   */
  public static final int num_local_attrs =  Init. count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_34_0 ;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * The outer length 4 matches the child count, but only slot 2 receives an inner array in the
   * static block. getChildInheritedAttributes(0), (1) and (3) therefore return null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[]                          localDecSites  = new Lazy                          [num_local_attrs];
  public static final Lazy[][]                      localInheritedAttributes = new Lazy                      [num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds one -1 entry for each of the four children.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  static			 
  {
    // Sizes the e child's inherited-attribute table to NExpr's count, so that attributes supplied
    // to e can be stored by index.
    childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
		
  }
  /**
   * Stores the four children exactly as passed, which may be thunks that getChild__G_3 and the
   * other getters later force. The location annotation goes to the superclass together with
   * isUniqueInvocation.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_34_0(NOriginInfo origin, boolean isUniqueInvocation, Object _childantiquotes, Object _childleftCurly, Object _childe, Object _childrightCurly, Object _annoanno_silver_core_location) {
    super(isUniqueInvocation, _annoanno_silver_core_location);
    this.childAntiquotes = _childantiquotes;
    this.childLeftCurly = _childleftCurly;
    this.childE = _childe;
    this.childRightCurly = _childrightCurly;

  }
  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_34_0(NOriginInfo origin, Object _childantiquotes, Object _childleftCurly, Object _childe, Object _childrightCurly, Object _annoanno_silver_core_location) {
    this(origin, false, _childantiquotes, _childleftCurly, _childe, _childrightCurly, _annoanno_silver_core_location);
  }
  /**
   * Delegates with a null origin.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_34_0(boolean isUniqueInvocation, Object _childantiquotes, Object _childleftCurly, Object _childe, Object _childrightCurly, Object _annoanno_silver_core_location) {
    this(null, isUniqueInvocation, _childantiquotes, _childleftCurly, _childe, _childrightCurly, _annoanno_silver_core_location);
  }
  /**
   * Delegates with both defaults: null origin and isUniqueInvocation false.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_34_0(Object _childantiquotes, Object _childleftCurly, Object _childe, Object _childrightCurly, Object _annoanno_silver_core_location) {
    this(null, _childantiquotes, _childleftCurly, _childe, _childrightCurly, _annoanno_silver_core_location);
  }
  
  /**
   * Holds either an unforced value or the demanded token; after the first getter call it always
   * holds the demanded token.
   */
  private Object childAntiquotes;
  public final TAntiquotePatternList_t getChild__G_3() {
    // Forcing and then writing back means later calls pass an already-evaluated value to
    // Util.demand. The cast throws ClassCastException if the demanded value is of another type.
    TAntiquotePatternList_t undecorated = (TAntiquotePatternList_t) Util.demand(childAntiquotes);
    childAntiquotes = undecorated;
    return undecorated;
  }
  private Object childLeftCurly;
  public final TLCurly_t getChild__G_2() {
    TLCurly_t undecorated = (TLCurly_t) Util.demand(childLeftCurly);
    childLeftCurly = undecorated;
    return undecorated;
  }
  private Object childE;
  public final NExpr getChild_e() {
    NExpr undecorated = (NExpr) Util.demand(childE);
    childE = undecorated;
    return undecorated;
  }
  private Object childRightCurly;
  public final TRCurly_t getChild__G_0() {
    TRCurly_t undecorated = (TRCurly_t) Util.demand(childRightCurly);
    childRightCurly = undecorated;
    return undecorated;
  }
  /**
   * Forces the child at the given position through its typed getter; any index outside 0..3 yields
   * null.
   */
  public Object getChild(int index) {
    switch (index) {
      case 0: return getChild__G_3();
      case 1: return getChild__G_2();
      case 2: return getChild_e();
      case 3: return getChild__G_0();
      default: return null;
    }
  }
  /**
   * Returns the field as currently stored, which is a thunk or the forced value depending on
   * whether the matching getter has already run.
   */
  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return childAntiquotes;
      case 1: return childLeftCurly;
      case 2: return childE;
      case 3: return childRightCurly;
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(int index) {
    switch (index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 4;
  }
  /**
   * Reads the shared static table, which is the same for all instances. Per-node values come from
   * the DecoratedNode that each Lazy receives, not from this object.
   */
  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Rebuilds the node from the same stored children except e, which is taken undecorated from the
   * context at position 2 so the copy reflects the decorated child. The five-argument constructor
   * leaves isUniqueInvocation false and origin null.
   */
  public Node evalUndecorate(DecoratedNode context) {
    
    return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_34_0(childAntiquotes, childLeftCurly, context.childUndecoratedLazy(2), childRightCurly, anno_silver_core_location);
  }
  /**
   * With no forward, the forward arrays below are only sized, never filled here.
   */
  public boolean hasForward() {
    return false;
  }
  /**
   * Reached only if a caller ignores hasForward returning false.
   */
  public Node evalForward(DecoratedNode context) {
    throw new SilverInternalError ("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_34_0 erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  /**
   * Key must be below num_local_attrs; no entry is assigned in this class, so these lookups return
   * null unless filled elsewhere.
   */
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_34_0";
  }
  /**
   * Builds a new BaseTypeRep on each call, naming Pattern_c as the node's type.
   */
  public final TypeRep getType() {
    return new BaseTypeRep ("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c");
  }
  
  /**
   * Fills the ast slot of synthesizedAttributes; until this runs, getSynthesized returns null for
   * that index. The Lazy is evaluated per DecoratedNode, so one definition serves every instance.
   */
  static void initProductionAttributeDefinitions () {
		    
    // The ast is an antiquoted pattern list built from the child expression, located at the decorated term's location
    synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Pattern_c] = new Lazy() {public final Object eval(final DecoratedNode context) {
      
      OriginContext originCtx = context.originCtx;
      // The second argument turns e's decorated thunk into an undecorated one without forcing it.
      // The third is a thunk, so the location is only computed if the resulting node reads it.
      return new PantiquotePatternList(false, Thunk.transformUndecorate( context.childDecoratedLazy(i_e)), new Thunk<Object>(
      new Thunk.Evaluable<Object>() {
        public final Object eval() {
          
          // Recovers the term this context decorates and casts it to Alocation to read its
          // location annotation. A fresh OriginContext is built from the context's node for that
          // call.
          return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
        }
      }));  
    }};
  }
  
  
  /**
   * A single shared instance, returned by getProdleton for every node of this class.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_34_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_34_0> {
    /**
     * Builds a node from an AST. It checks the type, then the child count, then the annotation
     * names, and only then reifies children 0..3 in order, followed by the location annotation.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_34_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs,
        String[] annotationNames, NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      
      
      
      // Index 0 holds because expectedAnnotationNames has exactly one entry, and the names were
      // already checked to match it.
      final int locationIndex = 0;
      final TypeRep givenType = new BaseTypeRep ("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c");
      // For example, a resultType naming Expr fails to unify with Pattern_c and is rejected before
      // any child is touched.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +
            " production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_34_0 AST.");
      }
      
      // Each child is later addressed by a fixed position, so any length other than 4 is rejected
      // up front.
      if (childASTs.length != 4) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_34_0 expected " + 
            4 + " child(ren), but got " + childASTs.length + ".");
      }
      
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals needs the same length and order. An empty annotationNames, or one with an
      // extra name, therefore fails with both name lists in the message.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_34_0 expected " +
                              Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
                              Util.namesToString(annotationNames, "none") + ".");
      }
      // Each reify failure is rewrapped with the child's name, the total of 4 and its position.
      // The first failing child stops the remaining ones from being reified.
      Object _childantiquotes = null, _childleftCurly = null, _childe = null, _childrightCurly = null, _annoanno_silver_core_location = null;
      try {
        _childantiquotes = Reflection.reify(rules, new BaseTypeRep ("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:AntiquotePatternList_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_34_0", "_G_3", 4, 0, e);
      }
      try {
        _childleftCurly = Reflection.reify(rules, new BaseTypeRep ("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_34_0", "_G_2", 4, 1, e);
      }
      try {
        _childe = Reflection.reify(rules, new BaseTypeRep ("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_34_0", "e", 4, 2, e);
      }
      try {
        _childrightCurly = Reflection.reify(rules, new BaseTypeRep ("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_34_0", "_G_0", 4, 3, e);
      }
      try {
        // Annotation failures get their own trace exception carrying the annotation name instead
        // of a position.
        _annoanno_silver_core_location = Reflection.reify(rules, new BaseTypeRep ("silver:core:Location"), annotationASTs[locationIndex]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_34_0", "silver:core:location", e);
      }
      
      return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_34_0(_childantiquotes, _childleftCurly, _childe, _childrightCurly, _annoanno_silver_core_location);
    }
    /**
     * Reads children and annotations by position without checking length. Fewer than four
     * children, or an empty annotations array, throws ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_34_0 constructDirect(Object[] _children, Object[] _annotations) {
      int _index = 0;
      Object _childantiquotes = _children[_index++];
      Object _childleftCurly = _children[_index++];
      Object _childe = _children[_index++];
      Object _childrightCurly = _children[_index++];
      // The counter is reset because annotations are numbered from 0 in their own array.
      _index = 0;
      Object _annoanno_silver_core_location = _annotations[_index++];
      return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_34_0( _childantiquotes,  _childleftCurly,  _childe,  _childrightCurly,  _annoanno_silver_core_location);
    }
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_34_0";
    }
    public RTTIManager.Nonterminalton<NPattern_c> getNonterminalton() {
      return NPattern_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // Shows the signature with the pattern-list token as '$PatternList' and the curly tokens by
      // full name.
      return  " => top::Pattern_c ::= '$PatternList' silver:compiler:definition:core:LCurly_t e::Expr silver:compiler:definition:core:RCurly_t "; 
    }
    public int getChildCount() { return 4; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_34_0.occurs_inh; } 
    public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_34_0.childTypes; } 

    public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_34_0.childInheritedAttributes ;}
  }
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_34_0> getProdleton() {
    return prodleton;
  }
  /**
   * Shared factory used when the node is built from positional child and annotation arrays.
   */
  public static final NodeFactory<NPattern_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NPattern_c> {
    /**
     * The origin context is not passed on; positions 0..3 map to the four children in declaration
     * order, and annotations[0] is the location.
     */
    public final NPattern_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_34_0(children[0], children[1], children[2], children[3], annotations[0]);
    }
	  
    /**
     * Describes the constructor as a curried function of four children with a named location
     * annotation. It is applied in turn to the four child types, then Location, and yields
     * Pattern_c.
     */
    public final AppTypeRep getType() {
      return
          new AppTypeRep(
              new AppTypeRep(
                  new AppTypeRep(
                      new AppTypeRep(
                          new AppTypeRep(
                              new AppTypeRep(
                                  new FunctionTypeRep(4, new String [] {"location"}),
                                  new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:AntiquotePatternList_t")),
                              new BaseTypeRep("silver:compiler:definition:core:LCurly_t")),
                          new BaseTypeRep("silver:compiler:definition:core:Expr")),
                      new BaseTypeRep("silver:compiler:definition:core:RCurly_t")),
                  new BaseTypeRep("silver:core:Location")),
              new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c"));
    }

    /**
     * Returns the same production name as getName.
     */
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_34_0";
    }
  }
}
