/*
 * Builds a Pattern_c tree node that wraps a single BasicPattern_c child and a location annotation,
 * and gives it the same ast as that child. Each instance keeps its child as a possibly lazy value,
 * which is forced and cached on the first getChild_p1 call. The attribute tables are static and
 * shared by every instance: they are sized at class load and then filled by
 * initProductionAttributeDefinitions, which must run before the ast equation can be found. The
 * node never forwards. The nested Prodleton rebuilds nodes from reflected ASTs, checking type,
 * child count and annotation names, or from raw arrays, while Factory builds them straight from
 * arrays without checks.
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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Extends NPattern_c, so the unqualified num_inh_attrs and num_syn_attrs used below to size the
 * forward and synthesized tables are that nonterminal's counts.
 */
public final class Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0 extends NPattern_c {
  /**
   * Index of the only child; every switch and table below keys p1 by it, so it must stay 0 to
   * match childTypes and the child arrays of length 1.
   */
  public static final int i_p1 = 0; 
  /**
   * Type names of the children in index order, handed out by the Prodleton's getChildTypes.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:BasicPattern_c"};
  /**
   * Holds either the raw constructor argument or, after getChild_p1 has run, the cast
   * BasicPattern_c result.
   */
  private Object child_p1; 
  
  public final NBasicPattern_c getChild_p1() {
    // The stored value is passed through Util.demand and cast; writing the result back replaces
    // the original value, so later calls reuse it.
    NBasicPattern_c result = (NBasicPattern_c) Util.demand(child_p1);
    child_p1 = result;
    return result;
  }
  
  // Constructor.
  public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a1, Object location) { 
    // Only the unique-invocation flag and the location reach the superclass; the origin argument
    // is not passed on here.
    super(isUniqueInvocation, location);
    this.child_p1 = a1; 
  }
  // Constructor; no explicit unique invocation set.
  public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0(final NOriginInfo origin, final Object a1, Object location) { 
    this(origin, false, a1, location);
  }
  // Constructor; no origins.
  public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0(final boolean isUniqueInvocation, final Object a1, Object location) { 
    this(null, isUniqueInvocation, a1, location);
  }
  // Constructor; no explicit unique invocation set or origins.
  public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0(final Object a1, Object location) { 
    // reify, constructDirect, Factory and evalUndecorate all use this form, so those nodes get a
    // null origin and a false unique flag through the chain.
    this(null, a1, location);
  }
  
  @Override
  public Object getChild(final int i) { 
    switch(i) { 
    // Forces child p1 through getChild_p1; any index other than 0 yields null rather than an
    // exception.
    case i_p1: return getChild_p1(); // 0
    default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(int i) {
    switch(i) {
    // Returns the stored value without passing it through getChild_p1, so before that call it is
    // still the raw constructor argument.
    case i_p1: return child_p1; // 0
    default: return null;
    }
  }
  
  @Override
  public Lazy getChildDecSite(int i) {
    // No child of this production has a declaration site, so every index yields null.
    switch(i) {
    default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() { 
    return 1; 
  }
  
  // Constant used for initialization of 'localAttributes'
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0;
  
  // Child attribute definitions merged into a unified table per production.
  // Access occurrences of child attributes by this array.
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  
  // Size the inherited attribute table of child p1 by its nonterminal.
  static {
    // The slot for p1 is as long as BasicPattern_c's inherited attribute count, so each inherited
    // equation for the child is found at that nonterminal's attribute index.
    childInheritedAttributes[i_p1] = new Lazy[NBasicPattern_c.num_inh_attrs];
  }
  
  // Local attribute definitions merged into a unified table per production.
  // Access occurrences of (autocopy)-inh attributes by this array.
  public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0.num_local_attrs][];
  
  // Attribute definitions of any forward equation.
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  
  // Mapping of child attribute to child inherited context access type variable
  public static final int[] childInhContextTypeVars = {
      -1, // p1
      };
  
  // Mapping of local attribute to local inherited context access type variable
  public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0.num_local_attrs];
  
  @Override
  public Lazy getSynthesized(int index) {
    // Indexed by attribute numbers from Init; the shown code fills only the ast slot, in
    // initProductionAttributeDefinitions, and slots never assigned stay null.
    return synthesizedAttributes[index];
  }
  
  @Override
  public Lazy[] getLocalInheritedAttributes(final int index) {
    return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0.localInheritedAttributes[index];
  }
  
  @Override
  public Lazy[] getChildInheritedAttributes(final int index) {
    return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0.childInheritedAttributes[index];
  }
  
  @Override
  public Node evalUndecorate(DecoratedNode context) { 
    // Builds a new node from the context's undecorated child for p1 and the location annotation
    // held by this node.
    return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0(context.childUndecoratedLazy(i_p1), anno_silver_core_location); 
  }
  
  @Override
  public boolean hasForward() {
    // Because this is false, evalForward is not expected to be reached; calling it anyway throws a
    // SilverInternalError.
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0 erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0.forwardInheritedAttributes;
  }
  
  // List of local attribute names, for 'getNameOfLocalAttr(...)'
  public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0.num_local_attrs];
  
  // Boolean specifying whether each local is a forward
  public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0.num_local_attrs];
  
  @Override
  public boolean getLocalIsForward(int key) {
    return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0.localIsForward[key];
  }
  
  // Declare and init array size of synthesized attributes.
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  
  // Declare and init array size of local attributes.
  public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0.num_local_attrs];
  
  @Override
  public Lazy getLocal(final int index) {
    return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0.localAttributes[index];
  }
  
  // Table of declaration sites for local attributes
  public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0.num_local_attrs];
  
  @Override
  public Lazy getLocalDecSite(final int index) {
    return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0.localDecSites[index];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0.num_local_attrs;
  }
  
  // Access occurrences of local attributes by this table.
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0.occurs_local[index];
  }
  
  @Override
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0";
  }
  
  @Override
  public final TypeRep getType() {
    // A new BaseTypeRep is made on each call; it names the nonterminal Pattern_c, not this
    // production.
    return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c");
  }
  
  /**
   * The single Prodleton instance, shared by all nodes and returned by getProdleton.
   */
  public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0> prodleton = new Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0> {
    @Override
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0";
    }
    
    @Override
    public int getChildCount() {
      return 1;
    }
    
    @Override
    public int getAnnoCount() {
      // The one annotation is silver:core:location, which matches the name check in reify.
      return 1;
    }
    
    @Override
    public String getTypeUnparse() {
      return " => top::Pattern_c ::= p1::BasicPattern_c ";
    }
    
    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0.occurs_inh;
    }
    
    @Override
    public RTTIManager.Nonterminalton<NPattern_c> getNonterminalton() {
      return NPattern_c.nonterminalton;
    }
    
    @Override
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0.childTypes;
    }
    
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0.childInheritedAttributes;
    }
    
    @Override
    public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and ASTs are paired by position, so their lengths must match; Java checks this only
      // when assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      final int locationIndex = 0;
      {
        final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c");
        // The requested result type is unified with Pattern_c before any child work; a mismatch
        // stops reification with a SilverError.
        if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0 AST.");
      }
      // Exactly one child AST is accepted; for example, two child ASTs give the message "expected
      // 1 child(ren), but got 2.".
      if(childASTs.length != 1) throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0 expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[1];
      expectedAnnotationNames[locationIndex] = "silver:core:location";
      // Arrays.equals compares length and order, so the names must be exactly the single entry
      // silver:core:location; an empty array or an extra annotation fails.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object child_p1 = null;
      try {
        // The child AST is reified as a BasicPattern_c using the same rules list.
        child_p1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:BasicPattern_c"), childASTs[0]);
      } catch (final SilverException s) {
        // The failure is rewrapped with the production name and child name p1, so the error trace
        // shows which child failed.
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0","p1",1,0,s);
      }
      Object anno_silver_core_location = null;
      try {
        // The location annotation is read from the slot that matched silver:core:location in the
        // name check above.
        anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
      } catch (final SilverException s) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0","silver:core:location",s);
      }
      // Both reified values go to the two-argument constructor, so the new node has a null origin
      // and a false unique flag.
      return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0(child_p1, anno_silver_core_location);
    }
    
    @Override
    public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0 constructDirect(final Object[] children, final Object[] annotations) {
      int i_children = 0;
      final Object child_p1 = children[i_children++];
      // The counter is reset because annotations are a separate array; with children [c] and
      // annotations [loc], this builds a node from c and loc.
      i_children = 0;
      final Object anno_silver_core_location = annotations[i_children++];
      return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0(child_p1, anno_silver_core_location);
    }
  }
  
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0> getProdleton() {
    return prodleton;
  }
  
  static void initProductionAttributeDefinitions() {
    // Equation for the ast attribute: it returns the child's ast unchanged, so a Pattern_c built
    // by this production has exactly the ast of its BasicPattern_c.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Pattern_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // Gets the decorated child p1 from the context and reads its ast by the BasicPattern_c
          // occurrence index, not the Pattern_c one.
          return context.childDecorated(i_p1).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_BasicPattern_c);
      }
    };
  }
  
  public static final NodeFactory<NPattern_c> factory = new Factory();
  
  // Factory to create instances of this Object, components can now excapsulate the desired implementation.
  public static final class Factory extends NodeFactory<NPattern_c> {
    @Override
    public final NPattern_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Reads children[0] and annotations[0] directly, so empty arrays throw
      // ArrayIndexOutOfBoundsException; unlike reify, it checks neither types nor annotation
      // names.
      return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0(children[0], annotations[0]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // The type is built as nested applications of a function type to BasicPattern_c, then
      // Location, and finally the result Pattern_c, with location as the listed annotation name.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:BasicPattern_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c"));
    }
    
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_42_0";
    }
  }
}
