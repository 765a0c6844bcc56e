/*
 * Defines a tree node that produces a Constructor from one Expr child plus a location annotation,
 * and gives it a pretty-print equation that wraps the child's unparsed text as
 * $ConstructorList{...}. Each instance keeps only its child, which may be an unevaluated thunk,
 * and its location. Every instance shares the static attribute tables, indexed by attribute
 * number. The pp slot stays null until initProductionAttributeDefinitions fills it, so that call
 * must come before pp is requested. Prodleton rebuilds nodes from a generic AST after checking
 * result type, child count and annotation names, while Factory and constructDirect build straight
 * from positional arrays.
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.NConstructor;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PantiquoteConstructorList extends NConstructor {
  /**
   * The child is stored exactly as given, thunk or value, and is only forced by getChild_e; the
   * uniqueness flag and location are handed to the NConstructor superclass.
   */
  public PantiquoteConstructorList(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_e = c_e;
  }
  /**
   * Each shorter constructor chains to the four-argument one, defaulting the uniqueness flag to
   * false and the origin to null.
   */
  public PantiquoteConstructorList(final NOriginInfo origin, final Object c_e, final Object a_silver_core_location) {
    this(origin, false, c_e, a_silver_core_location);
  }
  public PantiquoteConstructorList(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_e, a_silver_core_location);
  }
  public PantiquoteConstructorList(final Object c_e, final Object a_silver_core_location) {
    this(null, c_e, a_silver_core_location);
  }

  /**
   * Index of child e, used by getChild and by the pp equation's childDecoratedSynthesizedLazy
   * call.
   */
  public static final int i_e = 0;
  /**
   * Forces the child through Util.demand and writes the forced value back into the field, so later
   * calls and getChildLazy see the value rather than re-running the thunk; the cast throws
   * ClassCastException if the demanded value is not an NExpr.
   */
  public final NExpr getChild_e() {
    final NExpr undecorated = (NExpr)Util.demand(this.child_e);
    this.child_e = undecorated;
    return undecorated;
  }
  private Object child_e;

  /**
   * Index 0 forces the child; any other index yields null rather than throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return this.getChild_e();
      default:
        return null;
    }
  }

  /**
   * Returns the raw field, which is still a thunk until getChild_e has run once, and the forced
   * NExpr afterwards.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return this.child_e;
      default:
        return null;
    }
  }

  /**
   * No child has a declared decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }
  /**
   * One entry per child, in child-index order, naming the Silver nonterminal type of child e.
   */
  public static final String[] childTypes = {
    "silver:compiler:definition:core:Expr"
  };

  public Lazy getSynthesized(final int index) {
    return PantiquoteConstructorList.synthesizedAttributes[index];
  }
  /**
   * Sized for every synthesized attribute of Constructor, but only the pp slot is filled here;
   * other slots stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NConstructor.num_syn_attrs];

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PantiquoteConstructorList.localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PantiquoteConstructorList.childInheritedAttributes[key];
  }

  /**
   * One row per child; row 0 is sized for all inherited attributes of Expr, and nothing shown
   * fills its entries.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
  }

  /**
   * Builds a fresh node from the context's lazy undecorated child 0 and this node's location,
   * through the two-argument constructor, so the uniqueness flag returns to false.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PantiquoteConstructorList(context.childUndecoratedLazy(0), this.anno_silver_core_location);
  }
  /**
   * Reports that this production forwards, so evalForward supplies the forward tree.
   */
  public boolean hasForward() {
    return true;
  }
  public Node evalForward(final DecoratedNode context) {
    return Util.<Node>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("TODO: forward value for antiquoteConstructorList")));
  }
  public Lazy[] getForwardInheritedAttributes() {
    return PantiquoteConstructorList.forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return PantiquoteConstructorList.localIsForward[key];
  }
  public Lazy getLocal(final int key) {
    return PantiquoteConstructorList.localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return PantiquoteConstructorList.localDecSites[key];
  }

  /**
   * Every per-local table below is sized by this count taken from Init, so all of them share one
   * index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_antiquoteConstructorList;
  public static final String[] occurs_local = new String[PantiquoteConstructorList.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PantiquoteConstructorList.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PantiquoteConstructorList.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PantiquoteConstructorList.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NConstructor.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PantiquoteConstructorList.num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[PantiquoteConstructorList.num_local_attrs];
  public final int getNumberOfLocalAttrs() {
    return PantiquoteConstructorList.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return PantiquoteConstructorList.occurs_local[i];
  }

  /**
   * Installs the pp equation. The result is Pcat(Pcat(Ptext "$ConstructorList{", thunk), Ptext
   * "}"): if the child unparses to foo, the pieces are the opening text, the shown form of foo,
   * and the closing brace. The Thunk delays unparsing the child until the document is actually
   * used.
   */
  static void initProductionAttributeDefinitions() {
    PantiquoteConstructorList.synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx; return new Pcat(
          false, new Pcat(false, new Ptext(false, new StringCatter("$ConstructorList{")), new Thunk(new Thunk.Evaluable<Object>() {
               
            public final Object eval() {
              // Wraps the child's lazily fetched unparse string in a Ptext and passes it through
              // the Show Document instance's pp member.
              return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {new Ptext(false, context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr))}, null);
            }
          
          })), new Ptext(false, new StringCatter("}"))
        );
      }
    
    };
  }

  /**
   * Single shared runtime-type descriptor, also returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PantiquoteConstructorList> prodleton = new PantiquoteConstructorList.Prodleton();

  public final static class Prodleton extends RTTIManager.Prodleton<PantiquoteConstructorList> {
    /**
     * Validation runs in a fixed order: result type must unify with Constructor, then exactly one
     * child AST, then annotation names; only afterwards are the child and annotation reified. For
     * example, two child ASTs raise a SilverError ending "expected 1 child(ren), but got 2.".
     */
    public PantiquoteConstructorList reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This length check only runs when Java assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      // begin: initialize annotation members to detect duplicates.
      int ia_silver_core_location = 0;
      // begin: retrieve child ASTs
      // retrieve child: e
      Object c_e = null;

      Object a_silver_core_location;

      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:Constructor");
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:antiquoteConstructorList AST.");
      if (childASTs.length != 1) throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:antiquoteConstructorList expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Arrays.equals demands exactly the one name silver:core:location, so an empty name array or
      // any extra or differently named annotation is rejected.
      if (! Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:antiquoteConstructorList expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
        a_silver_core_location = null;
      } catch (SilverException e) {
        // A failure reifying the child is rewrapped with the production name, the child name e,
        // the child count 1 and its index 0.
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:antiquoteConstructorList", "e", 1, 0, e);
      }
      // end: retrieve child ASTs
      // begin: retrieve annotations ASTs
      try {
        // Index 0 pairs with the single annotation name checked above.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:antiquoteConstructorList", "silver:core:location", e);
      }
      // end: retrieve annotations ASTs

      return new PantiquoteConstructorList(c_e, a_silver_core_location);
    }

    /**
     * Reads children and annotations by position, resetting the counter to 0 for the annotation
     * array; lengths are not checked, so extra entries are ignored and an empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    public PantiquoteConstructorList constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      final Object c_e = children[counter++];

      counter = 0;
      final Object a_silver_core_location = annotations[counter++];
      return new PantiquoteConstructorList(c_e, a_silver_core_location);
    }

    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:antiquoteConstructorList";
    }

    /**
     * Human-readable signature: one Expr child named e, producing a Constructor.
     */
    public String getTypeUnparse() {
      return "top::Constructor ::= e::Expr ";
    }

    public RTTIManager.Nonterminalton<NConstructor> getNonterminalton() {
      return NConstructor.nonterminalton;
    }

    public int getChildCount() {
      return 1;
    }

    public String[] getChildTypes() {
      return PantiquoteConstructorList.childTypes;
    }

    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      return PantiquoteConstructorList.occurs_inh;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return PantiquoteConstructorList.childInheritedAttributes;
    }

  }

  public RTTIManager.Prodleton<PantiquoteConstructorList> getProdleton() {
    return PantiquoteConstructorList.prodleton;
  }
  /**
   * Shared factory used to build this production from positional child and annotation arrays.
   */
  public static final NodeFactory<NConstructor> factory = new Factory();

  public final static class Factory extends NodeFactory<NConstructor> {
    /**
     * Ignores originCtx and, like constructDirect, takes child 0 and annotation 0 without checking
     * lengths.
     */
    public final NConstructor invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PantiquoteConstructorList(children[0], annotations[0]);
    }

    public final AppTypeRep getType() {
      // Nests AppTypeRep applications of a function type with one positional parameter and a named
      // location parameter to Expr, Location and Constructor, in that order.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:Constructor"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:antiquoteConstructorList";
    }

  }

}
