/*
 * Defines a tree node that produces an ExprClause from one Expr child and a location annotation,
 * whose pretty-print equation renders the child's unparsed text inside $ExprClauses{...}. An
 * instance holds just its child, possibly still a thunk, and its location; the attribute equations
 * sit in static arrays shared by every instance. Only the pp slot gets an equation, installed by
 * initProductionAttributeDefinitions, which must run before pp is demanded or the slot is null.
 * The nested Prodleton reifies a generic AST into this node after checking its shape, and Factory
 * or constructDirect build it directly from positional arrays.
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

import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.NExprClause;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PantiquoteExprClauses extends NExprClause {
  /**
   * Keeps the child unforced as passed in; the superclass NExprClause receives the uniqueness flag
   * and location annotation.
   */
  public PantiquoteExprClauses(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_e = c_e;
  }
  /**
   * The remaining constructors all delegate here, filling in false for uniqueness and null for
   * origin.
   */
  public PantiquoteExprClauses(final NOriginInfo origin, final Object c_e, final Object a_silver_core_location) {
    this(origin, false, c_e, a_silver_core_location);
  }
  public PantiquoteExprClauses(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_e, a_silver_core_location);
  }
  public PantiquoteExprClauses(final Object c_e, final Object a_silver_core_location) {
    this(null, c_e, a_silver_core_location);
  }

  /**
   * Position of child e, shared by getChild and the pp equation.
   */
  public static final int i_e = 0;
  /**
   * Util.demand evaluates the child, and the result replaces the stored thunk so repeated calls do
   * no further work; a non-NExpr value makes the cast throw ClassCastException.
   */
  public final NExpr getChild_e() {
    final NExpr undecorated = (NExpr)Util.demand(this.child_e);
    this.child_e = undecorated;
    return undecorated;
  }
  private Object child_e;

  /**
   * Only index 0 exists; it forces the child, and other indexes return null.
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
   * Gives back whatever the field currently holds: the original thunk before the first getChild_e
   * call, the forced NExpr after it.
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
   * Returns null for all indexes, since no child declares a decoration site.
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
   * Child types in index order; the single entry names the Expr nonterminal.
   */
  public static final String[] childTypes = {
    "silver:compiler:definition:core:Expr"
  };

  public Lazy getSynthesized(final int index) {
    return PantiquoteExprClauses.synthesizedAttributes[index];
  }
  /**
   * Has a slot for each synthesized attribute of ExprClause; initProductionAttributeDefinitions
   * fills only pp.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExprClause.num_syn_attrs];

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PantiquoteExprClauses.localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PantiquoteExprClauses.childInheritedAttributes[key];
  }

  /**
   * One row for the single child, sized by Expr's inherited attribute count; its entries are not
   * filled in the code here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
  }

  /**
   * Recreates an undecorated node from the context's lazy child 0 and the current location; the
   * two-argument constructor used resets uniqueness to false.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PantiquoteExprClauses(context.childUndecoratedLazy(0), this.anno_silver_core_location);
  }
  /**
   * Marks this production as forwarding, making evalForward the source of its forward tree.
   */
  public boolean hasForward() {
    return true;
  }
  public Node evalForward(final DecoratedNode context) {
    return Util.<Node>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("TODO: forward value for antiquoteExprClauses")));
  }
  public Lazy[] getForwardInheritedAttributes() {
    return PantiquoteExprClauses.forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return PantiquoteExprClauses.localIsForward[key];
  }
  public Lazy getLocal(final int key) {
    return PantiquoteExprClauses.localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return PantiquoteExprClauses.localDecSites[key];
  }

  /**
   * Count of locals from Init; it sizes all the per-local arrays that follow, which share one
   * index.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_antiquoteExprClauses;
  public static final String[] occurs_local = new String[PantiquoteExprClauses.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PantiquoteExprClauses.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PantiquoteExprClauses.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PantiquoteExprClauses.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExprClause.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PantiquoteExprClauses.num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[PantiquoteExprClauses.num_local_attrs];
  public final int getNumberOfLocalAttrs() {
    return PantiquoteExprClauses.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return PantiquoteExprClauses.occurs_local[i];
  }

  /**
   * Sets the pp slot to an equation building Pcat(Pcat(Ptext "$ExprClauses{", thunk), Ptext "}");
   * for a child unparsing to bar the document reads as the opening text, the shown form of bar,
   * then a closing brace. The child's unparse is fetched lazily, only when the thunk is evaluated.
   */
  static void initProductionAttributeDefinitions() {
    PantiquoteExprClauses.synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClause] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx; return new Pcat(
          false, new Pcat(false, new Ptext(false, new StringCatter("$ExprClauses{")), new Thunk(new Thunk.Evaluable<Object>() {
               
            public final Object eval() {
              // Turns the child's lazily fetched unparse string into a Ptext and feeds it to the
              // pp member of the Show Document instance.
              return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {new Ptext(false, context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr))}, null);
            }
          
          })), new Ptext(false, new StringCatter("}"))
        );
      }
    
    };
  }

  /**
   * The one descriptor instance for this production, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PantiquoteExprClauses> prodleton = new PantiquoteExprClauses.Prodleton();

  public final static class Prodleton extends RTTIManager.Prodleton<PantiquoteExprClauses> {
    /**
     * Checks run before any reification: the result type must unify with ExprClause, there must be
     * exactly one child AST, and the annotation names must match exactly. For instance, zero child
     * ASTs give a SilverError ending "expected 1 child(ren), but got 0.".
     */
    public PantiquoteExprClauses reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only enforced when the JVM runs with assertions enabled.
      assert annotationNames.length == annotationASTs.length;
      // begin: initialize annotation members to detect duplicates.
      int ia_silver_core_location = 0;
      // begin: retrieve child ASTs
      // retrieve child: e
      Object c_e = null;

      Object a_silver_core_location;

      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:ExprClause");
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:antiquoteExprClauses AST.");
      if (childASTs.length != 1) throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:antiquoteExprClauses expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // The names must equal exactly one entry, silver:core:location; a missing, extra or renamed
      // annotation fails here.
      if (! Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:antiquoteExprClauses expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
        a_silver_core_location = null;
      } catch (SilverException e) {
        // Child reification errors are wrapped with the production name, child name e, child count
        // 1 and child index 0.
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:antiquoteExprClauses", "e", 1, 0, e);
      }
      // end: retrieve child ASTs
      // begin: retrieve annotations ASTs
      try {
        // Index 0 matches the single annotation name already verified.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:antiquoteExprClauses", "silver:core:location", e);
      }
      // end: retrieve annotations ASTs

      return new PantiquoteExprClauses(c_e, a_silver_core_location);
    }

    /**
     * Positional build: child 0, then the counter resets and annotation 0 is read; lengths go
     * unchecked, so an empty array throws ArrayIndexOutOfBoundsException and extra entries are
     * ignored.
     */
    public PantiquoteExprClauses constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      final Object c_e = children[counter++];

      counter = 0;
      final Object a_silver_core_location = annotations[counter++];
      return new PantiquoteExprClauses(c_e, a_silver_core_location);
    }

    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:antiquoteExprClauses";
    }

    /**
     * Readable signature: an ExprClause built from one Expr child e.
     */
    public String getTypeUnparse() {
      return "top::ExprClause ::= e::Expr ";
    }

    public RTTIManager.Nonterminalton<NExprClause> getNonterminalton() {
      return NExprClause.nonterminalton;
    }

    public int getChildCount() {
      return 1;
    }

    public String[] getChildTypes() {
      return PantiquoteExprClauses.childTypes;
    }

    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      return PantiquoteExprClauses.occurs_inh;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return PantiquoteExprClauses.childInheritedAttributes;
    }

  }

  public RTTIManager.Prodleton<PantiquoteExprClauses> getProdleton() {
    return PantiquoteExprClauses.prodleton;
  }
  /**
   * Shared factory instance for positional construction of this production.
   */
  public static final NodeFactory<NExprClause> factory = new Factory();

  public final static class Factory extends NodeFactory<NExprClause> {
    /**
     * originCtx is not used; the node is built from the first child and first annotation, with no
     * length checks.
     */
    public final NExprClause invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PantiquoteExprClauses(children[0], annotations[0]);
    }

    public final AppTypeRep getType() {
      // Applies a function type, with one positional parameter and a named location parameter, in
      // turn to Expr, Location and ExprClause.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:ExprClause"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:antiquoteExprClauses";
    }

  }

}
