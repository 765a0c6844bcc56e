/*
 * Defines the concrete-syntax production for a struct field pattern of the form dot, identifier,
 * equals sign, pattern, which yields a StructPattern_c node. Instances keep their four children as
 * possibly unevaluated values and force them on demand through the typed getters. Attribute
 * equations live in static arrays shared by every instance, and initProductionAttributeDefinitions
 * must fill them before any node's ast attribute is read. The ast equation turns the identifier's
 * and the sub-pattern's own ast values into a named struct pattern in the abstract syntax. The
 * nested Prodleton rebuilds nodes from reflected ASTs or plain arrays, and Factory builds them
 * from positional children and annotations.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Each instance is one parsed field pattern; the two token children carry no attributes, and only
 * the identifier and the sub-pattern take part in attribute evaluation.
 */
public final class Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_118_0 extends NStructPattern_c {
  /**
   * Child indices follow the source order dot, id, assign, p; getChild, getChildLazy, reify and
   * Factory all rely on this same order.
   */
  public static final int i__G_3 = 0;
  public static final int i_id = 1;
  public static final int i__G_1 = 2;
  public static final int i_p = 3;
  /**
   * Type names by child index; the token positions 0 and 2 are null, so only the two nonterminal
   * children have a recorded type here.
   */
  public static final String[] childTypes = {
    null,
    "edu:umn:cs:melt:ableC:concretesyntax:Identifier_c",
    null,
    "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c", };

  /**
   * All local-attribute tables below are sized from this count, so each shares one index space
   * keyed by local attribute number.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_118_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child, but only rows 1 and 3 are allocated in the static block; rows 0 and 2 stay
   * null because tokens take no inherited attributes.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy [4][];
  public static final common.Lazy[] localAttributes = new common.Lazy [num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy [num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy [num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy [num_inh_attrs];
  public static final boolean[] localIsForward = new boolean [num_local_attrs];

  static {
    // Sized by the inherited-attribute count of each child's own nonterminal, since these rows are
    // indexed by that nonterminal's attribute numbers.
    childInheritedAttributes[1] = new common.Lazy[NIdentifier_c.num_inh_attrs];
    childInheritedAttributes[3] = new common.Lazy[NPattern_c.num_inh_attrs];
  }

  /**
   * One entry per child, all -1, so no child's inherited context is tied to a type variable.
   */
  public static final int[] childInhContextTypeVars = {-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field holds either a pending value or, after its getter runs, the forced result
   * written back by that getter.
   */
  private Object child_dot;
  private Object child_id;
  private Object child_assign;
  private Object child_p;
  /**
   * Stores the four children exactly as given, unforced, and hands only the uniqueness flag and
   * the location annotation to the superclass constructor.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_118_0 (final NOriginInfo origin, final boolean isUniqueInvocation , final Object c_dot , final Object c_id , final Object c_assign , final Object c_p , final Object a_silver_core_location ) {
    super(isUniqueInvocation,a_silver_core_location);
    this .child_dot = c_dot ;
    this .child_id = c_id ;
    this .child_assign = c_assign ;
    this .child_p = c_p ;
  }
  /**
   * Convenience form that marks the invocation as not unique.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_118_0(final NOriginInfo origin, final Object c_dot , final Object c_id , final Object c_assign , final Object c_p , final Object a_silver_core_location ) {
    this(origin, false , c_dot , c_id , c_assign , c_p , a_silver_core_location );
  }
  /**
   * Convenience form that passes no origin information.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_118_0(final boolean isUniqueInvocation, final Object c_dot , final Object c_id , final Object c_assign , final Object c_p , final Object a_silver_core_location ) {
    this(null, isUniqueInvocation, c_dot , c_id , c_assign , c_p , a_silver_core_location );
  }
  /**
   * Shortest form, with no origin and a non-unique invocation; evalUndecorate, reify,
   * constructDirect and Factory all create nodes through this one.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_118_0(final Object c_dot , final Object c_id , final Object c_assign , final Object c_p , final Object a_silver_core_location ) {
    this(null, c_dot , c_id , c_assign , c_p , a_silver_core_location );
  }
  /**
   * Forces the dot token and writes the result back into its field, so later calls pass demand the
   * already-forced value instead of the original pending one; the cast fails if the child holds
   * some other type.
   */
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TDot_t getChild__G_3() {
    edu.alvetec.cs.melt.ableC.concretesyntax.TDot_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TDot_t)common.Util.demand(child_dot);
    child_dot = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c getChild_id() {
    edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c)common.Util.demand(child_id);
    child_id = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TAssign_t getChild__G_1() {
    edu.alvetec.cs.melt.ableC.concretesyntax.TAssign_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TAssign_t)common.Util.demand(child_assign);
    child_assign = result;
    return result;
  }
  public final edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax.NPattern_c getChild_p() {
    edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax.NPattern_c result = (edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax.NPattern_c)common.Util.demand(child_p);
    child_p = result;
    return result;
  }
  /**
   * Forces the child at the given index through its typed getter; any index outside 0 to 3 gives
   * null instead of an exception.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild__G_3();
      case 1: return getChild_id();
      case 2: return getChild__G_1();
      case 3: return getChild_p();
      default: return null;
    }
  }
  /**
   * Returns the child as stored, without forcing it, so a caller can pass it on and still defer
   * evaluation.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_dot;
      case 1: return child_id;
      case 2: return child_assign;
      case 3: return child_p;
      default: return null;
    }
  }
  /**
   * No child has a declaration site here, so every index gives null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  /**
   * Matches the length of childTypes and childInheritedAttributes and the child count checked by
   * reify.
   */
  public final int getNumberOfChildren() {
    return 4;
  }
  /**
   * Reads the shared equation table; a slot stays null until initProductionAttributeDefinitions
   * fills it.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Builds a fresh undecorated copy: the dot, assign and location values are reused directly,
   * while the identifier and sub-pattern are taken from the context in undecorated form, since
   * only those two can be decorated.
   */
  public common.Node evalUndecorate(DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_118_0(child_dot,context.childUndecoratedLazy(1),child_assign,context.childUndecoratedLazy(3),anno_silver_core_location);
  }
  /**
   * This production defines its own equations and has no forward, so evalForward must never be
   * reached.
   */
  public boolean hasForward(){
    return false;
  }
  /**
   * Reaching this means the decoration machinery ignored hasForward returning false, so it fails
   * at once with an internal error.
   */
  public common.Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_118_0 erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes(){
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
   /**
    * Fully qualified production name, also used in every error message raised by reify and
    * returned by Prodleton and Factory.
    */
   public String getName() {
     return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_118_0";
   }
  /**
   * Every node of this production has the fixed nonterminal type StructPattern_c, with no type
   * parameters.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:StructPattern_c");
  }


  /**
   * Fills the ast slot of the shared synthesized-attribute table; it has to run before any node's
   * ast attribute is demanded, or getSynthesized returns null for that slot.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_StructPattern_c] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Builds the named struct pattern from the ast attribute of child id and of child p, each
        // fetched lazily from the decorated children; the location is wrapped in a thunk that,
        // only when forced, finds the term that was decorated and reads its location annotation.
        return new edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.PnamedStructPattern(false, context.childDecoratedSynthesizedLazy(i_id, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c), context.childDecoratedSynthesizedLazy(i_p, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Pattern_c), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation)common.Util.<Object>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }))
        ;
      }
    }
    ;
  }

   /**
    * Single shared instance that the runtime type manager uses to reify, construct and describe
    * this production.
    */
   public static final Prodleton prodleton = new Prodleton();
   public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_118_0> {
     /**
      * Checks in this order: the requested result type unifies with StructPattern_c, exactly four
      * child ASTs arrive, and the annotation names are exactly the single location annotation; any
      * mismatch raises a SilverError naming the production.
      */
     public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_118_0 reify(final NAST origAST, final common.ConsCell rules, common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
       // The names and AST arrays are parallel, so index 0 of annotationASTs is read as the
       // location below.
       assert annotationNames.length == annotationASTs.length;
       int ia_silver_core_location = 0;
       common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:StructPattern_c");
       if(!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_118_0 AST.");
       if(childASTs.length != 4) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_118_0 expected 4 child(ren), but got " + childASTs.length + ".");
       String[] expectedAnnotationNames = {"silver:core:location"};
       if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_118_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
       Object c_dot;
       Object c_id;
       Object c_assign;
       Object c_p;
       Object a_silver_core_location;
       // Each child is reified against its expected type; a failure is rethrown with the child's
       // name, the child count of 4 and its position, so the error points at the failing child.
       try { c_dot = common.Reflection.<Object>reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Dot_t"), childASTs[0]); c_id = null; } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_118_0", "_G_3", 4, 0, e); }
       try { c_id = common.Reflection.<Object>reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[1]); c_assign = null; } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_118_0", "id", 4, 1, e); }
       try { c_assign = common.Reflection.<Object>reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Assign_t"), childASTs[2]); c_p = null; } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_118_0", "_G_1", 4, 2, e); }
       try { c_p = common.Reflection.<Object>reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c"), childASTs[3]); a_silver_core_location = null; } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_118_0", "p", 4, 3, e); }
       // The location annotation is reified last, and its failure is reported through the
       // annotation-specific trace exception.
       try { a_silver_core_location = common.Reflection.<Object>reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_118_0", "silver:core:location", e); }
       // Reified values go straight into the plain constructor, so the new node has no origin and
       // a non-unique invocation.
       Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_118_0 result = new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_118_0(c_dot, c_id, c_assign, c_p, a_silver_core_location);
       return result;
     }

     /**
      * Reads children and annotations by position with no length or type checks, unlike reify; the
      * counter is reset to 0 before reading annos, since the annotations have their own index
      * space.
      */
     public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_118_0 constructDirect(final Object[] children, final Object[] annos) {
       int counter = 0;
       Object c_dot = children[counter];
       counter++;
       Object c_id = children[counter];
       counter++;
       Object c_assign = children[counter];
       counter++;
       Object c_p = children[counter];
       counter++;
       counter = 0;
       Object a_silver_core_location = annos[counter];
       counter++;
       Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_118_0 result = new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_118_0(c_dot, c_id, c_assign, c_p, a_silver_core_location);
       return result;
     }

     public String getName() {
       return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_118_0";
     }

     /**
      * Links this production to the StructPattern_c nonterminal it constructs.
      */
     public common.RTTIManager.Nonterminalton<NStructPattern_c> getNonterminalton() {
       return NStructPattern_c.nonterminalton;
     }
     /**
      * Readable signature: the dot token, id, the assign token and p produce a StructPattern_c.
      */
     public String getTypeUnparse() {
       return " => top::StructPattern_c ::= '.' id::Identifier_c '=' p::Pattern_c ";
     }
     public int getChildCount() {
       return 4;
     }
     public int getAnnoCount() {
       return 1;
     }
     /**
      * Inherited-attribute names are those declared on the StructPattern_c nonterminal, taken from
      * the superclass.
      */
     public String[] getOccursInh() {
       return occurs_inh;
     }
     public String[] getChildTypes() {
       return childTypes;
     }
     public common.Lazy[][] getChildInheritedAttributes() {
       return childInheritedAttributes;
     }
    }
  /**
   * Gives each instance access to the shared Prodleton.
   */
  public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_118_0> getProdleton() { return prodleton; }

   /**
    * Shared factory that builds this production from positional argument arrays.
    */
   public static final NodeFactory<NStructPattern_c> factory = new Factory();
 
   public static final class Factory extends common.NodeFactory<NStructPattern_c> {
     /**
      * Expects children in the order dot, id, assign, p and the location at annotation index 0;
      * the origin context is not used.
      */
     public final NStructPattern_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
       return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_118_0(children[0], children[1], children[2], children[3], annotations[0]);
     }
 
     /**
      * Curried type: a four-argument function with one named location annotation, applied in turn
      * to the dot, identifier, assign and pattern types and the location type, giving
      * StructPattern_c.
      */
     public final AppTypeRep getType() {
       return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{"location"}), new BaseTypeRep ("edu:umn:cs:melt:ableC:concretesyntax:Dot_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Assign_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:StructPattern_c"));
     }
 
     /**
      * Prints the production name, matching getName in both the node class and Prodleton.
      */
     public final String toString() {
       return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_118_0";
     }
  }
}
