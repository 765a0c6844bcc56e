/*
 * Represents one step of a comma-separated struct pattern list in concrete syntax: a pattern, a
 * comma token, and the rest of the list. Children are stored as possibly unevaluated values,
 * forced on first access, and the forced value is written back into the field. Attribute equations
 * live in static Lazy tables shared by every instance and are filled by
 * initProductionAttributeDefinitions, whose one equation builds the abstract ast by consing the
 * head pattern's ast onto the tail's. The nested Prodleton rebuilds nodes from reflected ASTs, and
 * Factory builds them from positional argument arrays.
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

import edu.alvetec.cs.melt.ableC.concretesyntax.TComma_t;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.PconsStructPattern;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_105_0 extends NStructPatternList_c {

    
  /**
   * Every local-attribute table below is sized by this count from Init, so a count of zero leaves
   * them all empty.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_105_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the nonterminal's synthesized-attribute index; static, so one equation table serves
   * every node of this production, and a slot stays null until an equation is installed.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStructPatternList_c.num_syn_attrs];
  /**
   * One row per child, indexed like i_p, i__G_1 and i_rest; only rows 0 and 2 are allocated, so
   * row 1 for the comma stays null, matching its null entry in childTypes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy [] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy [] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy [][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy [] forwardInheritedAttributes = new Lazy[NStructPatternList_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  static {
    // Row 0 is sized for StructPattern_c's inherited attributes and row 2 for
    // StructPatternList_c's, following the declared type of each child.
    childInheritedAttributes[0] = new Lazy[NStructPattern_c.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NStructPatternList_c.num_inh_attrs];
  }

  // Full constructor; the others delegate to it
  public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_105_0(
      final NOriginInfo origin,
      final boolean isUniqueInvocation,
      final Object p,
      final Object comma,
      final Object rest,
      final Object location) {
    // Only the uniqueness flag and location reach the superclass; the three children are stored
    // here unforced and are evaluated only when a getter demands them.
    super(isUniqueInvocation, location);
    child_p = p;
    child_comma = comma;
    child_rest = rest;}

  public  Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_105_0(final NOriginInfo origin, final Object p, final Object comma, final Object rest, final Object location)
  {
    this(origin, false, p, comma, rest, location);
  }

  public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_105_0(final boolean isUniqueInvocation, final Object p, final Object comma, final Object rest, final Object location)
  {
    this(null, isUniqueInvocation, p, comma, rest, location);
  }

  public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_105_0(final Object p, final Object comma, final Object rest, final Object location)
  {
    this(null, p, comma, rest, location);
  }

  // Children, possibly still unevaluated until demanded
  private Object  child_p;
  private Object  child_comma;
  private Object  child_rest;
  public  final NStructPattern_c getChild_p() {
            // Util.demand forces a pending child, and storing the result back means later calls
            // skip the forcing; a value of another type fails at this cast.
            final NStructPattern_c result = (NStructPattern_c) Util.demand(child_p);
            child_p = result;
            return result;
        }
  public  final TComma_t getChild__G_1() {
            final TComma_t result = (TComma_t) Util.demand(child_comma);
            child_comma = result;
            return result;
        }
  public  final NStructPatternList_c getChild_rest() {
            final NStructPatternList_c result = (NStructPatternList_c) Util.demand(child_rest);
            child_rest = result;
            return result;
        }

  // Generic accessor for children, by child index
  @Override
  public Object  getChild(final int index) {
    // Forces the requested child through its typed getter; any index outside 0 to 2 yields null
    // instead of throwing.
    switch (index) {
         case i_p:
            return this.getChild_p();
         case i__G_1:
            return this.getChild__G_1();
         case i_rest:
            return this.getChild_rest();
    default:
      return null;
   }
   }

  @Override
      public Object  getChildLazy(final int index) {
        // Returns the raw field without forcing, so the result is a pending value or an already
        // forced node depending on whether a getter ran first.
        switch (index) {
             case i_p:
                return this.child_p;
             case i__G_1:
                return this.child_comma;
             case i_rest:
                return this.child_rest;
        default:
          return null;
       }
       }



      @Override
      public  Lazy getChildDecSite(final int index) {
        // No child has a declaration site here, so every index gives null.
        switch (index) {
    default:
      return null;
   }
   }


  // Child indices
  public final static int i_p = 0;
  public final static int i__G_1 = 1;
  public final static int i_rest = 2;
    public  final int getNumberOfChildren() {
    return 3;
  }

  /**
   * Plain lookup in the shared static table; it returns null for an attribute with no equation on
   * this production.
   */
  public Lazy getSynthesized(final int index) {
      return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_105_0.synthesizedAttributes[index];
    }

  // Local attributes
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_105_0.localInheritedAttributes[key];
  }

  // Inherited attributes on children
  public Lazy[] getChildInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_105_0.childInheritedAttributes[key];
  }

  // Return an undecorated version of this node
  public Node evalUndecorate(final DecoratedNode context)
  {
      // The pattern and list children are taken undecorated from the context, while the comma
      // token and location are reused from this node; the four-argument constructor gives a null
      // origin and a false uniqueness flag.
      return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_105_0(
           context.childUndecoratedLazy(0),
           this.child_comma,
           context.childUndecoratedLazy(2),
           this.anno_silver_core_location);
  }


  /**
   * The comma slot holds null rather than a nonterminal name; the other two name the declared
   * child nonterminals.
   */
  public final static String[] childTypes = {"edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:StructPattern_c", null, "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:StructPatternList_c"  };
  /**
   * Holds -1 in all three child slots.
   */
  public final static int[] childInhContextTypeVars = {-1, -1, -1};
  public final static int[] localInhContextTypeVars = new int[num_local_attrs];
  

  /**
   * With no forward, attribute lookups rely only on the tables in this class, and evalForward is
   * never meant to be reached.
   */
  public boolean hasForward()
  {
  return false;
  }
  public Node evalForward(final DecoratedNode context)
  {
  throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_105_0 erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes()
  {
  return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_105_0.forwardInheritedAttributes;
  }

  public  boolean getLocalIsForward(final int index)
  {
      return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_105_0.localIsForward[index];
    }

  public Lazy getLocal(final int index) {
      return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_105_0.localAttributes[index];
    }

  public Lazy getLocalDecSite(final int index) {
      return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_105_0.localDecSites[index];
    }

    public  final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public  final String getNameOfLocalAttr(final int index) {
    return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_105_0.occurs_local[index];
  }

  public  String getName()
  {
    return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_105_0";
  }
  public final TypeRep getType()
  {
    return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:StructPatternList_c");
  }

  public final static class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_105_0>
  {

    @Override
    public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_105_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
        final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs ) {
      // Only checked when Java assertions are enabled; the annotation-name test below does not by
      // itself bound annotationASTs.
      assert annotationNames.length == annotationASTs.length;
      int annoIndex = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:StructPatternList_c");
      // Unification lets a type variable in resultType accept StructPatternList_c; a mismatch such
      // as a caller expecting Location stops here with both types in the message.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_105_0 AST.");
      }
      // An AST with, say, two children fails with "expected 3 child(ren), but got 2." before any
      // child is reified.
      if (childASTs.length != 3) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_105_0 expected 3 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {
    "silver:core:location",
      };
      // Arrays.equals demands the same names in the same order, so an AST with no annotations or
      // with an extra one is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_105_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      final Object p;
      try {
                // Each child is reified against its declared type; a failure is wrapped with the
                // production name, child name, child count 3 and index 0 so the trace points at
                // the bad child.
                p = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:StructPattern_c"), childASTs[0]);
              } catch(SilverException e) {
                throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_105_0", "p", 3, 0, e);
              }
      final Object comma;
      try {
                comma = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t"), childASTs[1]);
              } catch(SilverException e) {
                // The comma child is reported under the name "_G_1", the same name its accessor
                // and index constant use.
                throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_105_0", "_G_1", 3, 1, e);
              }
      final Object rest;
      try {
                rest = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:StructPatternList_c"), childASTs[2]);
              } catch(SilverException e) {
                throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_105_0", "rest", 3, 2, e);
              }
      final Object location;
      try {
                // Reads slot 0 because the name check fixed exactly one annotation, location.
                location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
              } catch(SilverException e) {
                throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_105_0", "silver:core:location", e);
              }
      // Children are handed over already reified, yet the getters still pass them through
      // Util.demand on first use.
      return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_105_0(p, comma, rest, location);
    }
    @Override
    public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_105_0 constructDirect(final Object[] children, final Object[] annos)
    {
     // The counter walks children in order p, comma, rest and is reset to 0 to read annos; at
     // least three children and one annotation are required, and extras are ignored.
     int c=0;
     final Object p=children[c++];
     final Object comma=children[c++];
     final Object rest=children[c++];
     c=0;
     final Object location=annos[c++];
      return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_105_0(p, comma, rest, location);
    }

    @Override
    public String getName()
    {
      return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_105_0";
    }

    @Override
    public common.RTTIManager.Nonterminalton<NStructPatternList_c> getNonterminalton()
    {
      return NStructPatternList_c.nonterminalton;
    }

    @Override
    public String getTypeUnparse()
    {
      // Human-readable signature of the production, showing the comma as a literal token between p
      // and rest.
      return " => top::StructPatternList_c ::= p::StructPattern_c ',' rest::StructPatternList_c ";
    }
    
    @Override
    public int getChildCount() {
      return 3;
    }
    
    @Override
    public int getAnnoCount() {
      return 1;
    }
    
   
   /**
    * Exposes the occurs_inh table for runtime reflection over this production.
    */
   public String[] getOccursInh()
   {
     return occurs_inh;
   }
   
   public String[] getChildTypes()
   {
  return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_105_0.childTypes;
  } 
  
  public Lazy[][] getChildInheritedAttributes()
   {
  return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_105_0.childInheritedAttributes;
  }
  
   
   
  }

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_105_0> getProdleton()
  {
  return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_105_0.prodleton;
  }

  /**
   * One shared Prodleton instance, returned by every node's getProdleton.
   */
  public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_105_0> prodleton = new Prodleton();

  public final static class Factory extends NodeFactory<NStructPatternList_c> {
    
    @Override
    public final NStructPatternList_c invoke(final common.OriginContext originCtx, final Object[] c, final Object[] a) {
      // Positions map directly: c[0] to p, c[1] to comma, c[2] to rest and a[0] to location, so
      // callers must supply arrays in that order.
      return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_105_0(c[0], c[1], c[2],  a[0] );
    }
    
    @Override
    public final AppTypeRep getType()
    {
        // Built inside out: a three-parameter function type with a named location annotation,
        // applied in turn to StructPattern_c, Comma_t, StructPatternList_c, Location and finally
        // the StructPatternList_c result.
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {
    "location",}), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:StructPattern_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:StructPatternList_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:StructPatternList_c"));
    }
    
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_105_0";
    }
  }
  public final static NodeFactory<NStructPatternList_c> factory = new Factory();
  
  // Setup initialization for attribute definitions on Productions
  static void initProductionAttributeDefinitions() {
         // Installs the ast equation at StructPatternList_c's ast index; the Lazy runs separately
         // for each decorated node that demands ast.
         Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_105_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_StructPatternList_c] = new Lazy() {
                                          @Override
                                          public final Object eval(final DecoratedNode context) {
                                                           final OriginContext originCtx = context.originCtx;
                                            // Both child asts are passed as lazy references, so
                                            // neither is computed until the cons node needs it;
                                            // for the list "x, y", p is x, rest is the list for y,
                                            // and the result conses x's ast onto that list's ast.
                                            return new PconsStructPattern(false, context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_StructPattern_c), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_StructPatternList_c));
                                          }
                                        };

  }
}
