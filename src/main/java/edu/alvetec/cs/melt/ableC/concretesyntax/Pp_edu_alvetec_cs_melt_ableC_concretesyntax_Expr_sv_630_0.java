/*
 * Represents a Constant_c node whose one child is a HexFloatConstant_t token and which carries a
 * location annotation. The child is held lazily and forced on first access, then cached in the
 * same field. Its ast attribute builds a real-constant node that wraps a hex-float constant, made
 * from the token's lexeme with a double-float suffix. Attribute tables are static and shared by
 * every instance, and initProductionAttributeDefinitions fills the ast slot. The nested Prodleton
 * rebuilds nodes from reflected ASTs after checking type, arity and annotation names, while
 * Factory and constructDirect build them from positional arrays without checks.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdoubleFloatSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PhexFloatConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnew;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0 extends NConstant_c {
  /**
   * Index of the single child, used by the ast equation's childAsIs call to fetch the token.
   */
  public static final int i_c = 0;
  public static final String[] childTypes = { null};
  /**
   * Sizes every local-attribute array below, so they all share the count kept in Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0 ;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by NConstant_c inherited-attribute ids; shared across all instances because the array
   * is static.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NConstant_c.num_inh_attrs];

  public static final Lazy[]   synthesizedAttributes     = new Lazy[NConstant_c.num_syn_attrs];
  /**
   * One row, for the single child; this class does not fill in the row's contents.
   */
  public static final Lazy[][] childInheritedAttributes  = new Lazy[1][]; 
  public static final Lazy[]   localAttributes           = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes  = new Lazy[num_local_attrs][];

  public static final int[] childInhContextTypeVars = { -1
   };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs]; 

  /**
   * Holds either an unevaluated value or, after getChild_c has run, the evaluated token.
   */
  private Object child_c;

  /**
   * The origin argument is accepted but not stored; only the location reaches the superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0(final NOriginInfo origin, final Object c_c  , Object a_silver_core_location) {
    super(a_silver_core_location);
    child_c = c_c;
  }
  /**
   * Delegates with a null origin, which the main constructor ignores anyway.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0(final Object c_c  , Object a_silver_core_location) { this(null, c_c,   a_silver_core_location); }

  public final edu.alvetec.cs.melt.ableC.concretesyntax.THexFloatConstant_t getChild_c() {
    // Demands the stored value and casts it to the token type, then writes it back so the field
    // holds the evaluated token from then on.
    THexFloatConstant_t result = (THexFloatConstant_t)Util.demand(child_c);
    child_c = result;
    return result;
  }





  
  /**
   * Forces the child; any index other than 0 yields null rather than throwing.
   */
  public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_c();
      default: return null;
    }
  }

  /**
   * Returns the raw field without forcing it, so the caller may receive an unevaluated value.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0: return child_c;
      default: return null;
    }
  }


  public final int getNumberOfChildren() { return 1; }
  
  @Override
  public Lazy getSynthesized(final int i) { return this.synthesizedAttributes[i]; }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int i) { return this.localInheritedAttributes[i]; }
  @Override
  public Lazy[] getChildInheritedAttributes(final int i) { return this.childInheritedAttributes[i]; }

  @Override
  public boolean hasForward() { return false; }
  
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0 erroneously claimed to forward");
  }
  @Override
  public Lazy getForwardInheritedAttributes(final int i) { return this.forwardInheritedAttributes[i]; }

  @Override public Lazy getLocal(int i) { return this.localAttributes[i]; }
  @Override public final int getNumberOfLocalAttrs() { return this.num_local_attrs; }
  @Override public final String getNameOfLocalAttr(int i) { return this.occurs_local[i]; }
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0"; }

  /**
   * Forcing the child here means a type check also evaluates the token. A unification mismatch, or
   * any SilverException, is rethrown as a TraceException naming child c.
   */
  public final TypeRep getType() {
    try {
      if (!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:HexFloatConstant_t"), Reflection.getType(getChild_c()))) throw new SilverInternalError("Unification failed.");
    } catch (SilverException s) {
      throw new TraceException("While constructing type of child '" + "c" + "' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0'", s);
    }
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
  }

  /**
   * Only the ast attribute is defined; until this runs, that slot of the shared table stays null
   * and demanding ast finds no equation.
   */
  static void initProductionAttributeDefinitions() {
    // nonterminal Constant_c attribute silver:langutil:ast
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Both constructor arguments are thunks, so neither the hex-float node nor the location is
        // built until something demands it.
        return
          new PrealConstant(new Thunk(new Thunk.Evaluable() {
            public final Object eval() {
              return
                new PhexFloatConstant(
                    ((THexFloatConstant_t)(context.childAsIs(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0.i_c))).lexeme,
                    new Thunk(new Thunk.Evaluable() {
                      public final Object eval() {
                        return
                          new PdoubleFloatSuffix();
                      }
                    }),
                    new Thunk(new Thunk.Evaluable() {
                      public final Object eval() {
                        return
                            ((Alocation)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_core_location();
                      }
                    })
                  );
            }
           }),
           new Thunk(new Thunk.Evaluable() {
             public final Object eval() {
               return
                   ((Alocation)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_core_location();
             }
           })
          );
      }
    };
    return;
  }

// Start RTTI
/*
 * This code defines this class's "prodleton".
 * (See Prodleton in common.RTTIManager)
 */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0> {
    public Prodleton() { super(); }

    /**
     * Checks the requested type, the child count and the annotation names in that order, before
     * reifying anything.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Verify arguments
      assert (annotationNames.length == annotationASTs.length);
      // Current position in the child or annotation array; it is also reported in error messages.
      int i = 0;

      // Verify result type and constructor
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
      // Unification lets a resultType that is still a type variable be bound to Constant_c,
      // whereas a different concrete type fails.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0" + " AST.");
      }
      // Verify arity
      if (childASTs.length != 1) {
        throw new SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0" + " expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // The names must match exactly and in order, so extra or missing annotations are rejected.
      // For example, an empty array fails because one name is expected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      //Reify children
      Object c_c = null;
      try {
        c_c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:HexFloatConstant_t"), childASTs[i]);
        i++;
      } catch(final SilverException s) {
        // Reports the child name c, the expected count 1 and the index i reached when reification
        // failed.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0", "c", 1, i, s);
      }
      // Resets i so that annotation lookup starts at the first annotation AST.
      i = 0;
      Object a_silver_core_location = null;
      try {
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[i]);
        i++;
      } catch(final SilverException s) {
       throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0", "silver:core:location", s);
      }
      i = 0;

      // Done reifying. Produce the node.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0(c_c  , a_silver_core_location );
    }

    /**
     * No validation: arrays shorter than one element throw ArrayIndexOutOfBoundsException, and the
     * types are not checked until the child is demanded.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0 constructDirect(final Object[] children, final Object[] annos) {
      int i = 0;
      Object c_c = children[i];
      i++;

      i = 0;
      Object a_silver_core_location = annos[i];
      i++;

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0(c_c  , a_silver_core_location );
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0";
    }

    public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {
      return NConstant_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // Human-readable signature: one child c of type HexFloatConstant_t producing Constant_c.
      return " => top::Constant_c ::= c::HexFloatConstant_t ";
    }

    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes()  {
      return childInheritedAttributes;
    }
  }

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0> getProdleton() {
    return prodleton;
  }
// End RTTI

// Start NodeFactory
  public static final NodeFactory<NConstant_c> factory;
  static {
    // Created once at class initialization and shared through the static factory field.
    factory = new Factory();
  }

  public static final class Factory extends NodeFactory<NConstant_c> {
    public Factory() { super(); }

    public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Ignores originCtx and takes only the first child and the first annotation, like
      // constructDirect.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0(children[0], annotations[0]);
    }

    public final AppTypeRep getType() {
      // A curried type: a function of one positional child plus a named location annotation,
      // applied first to HexFloatConstant_t and then to Location, yielding Constant_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:HexFloatConstant_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0";
    }

  }

// End NodeFactory
}
