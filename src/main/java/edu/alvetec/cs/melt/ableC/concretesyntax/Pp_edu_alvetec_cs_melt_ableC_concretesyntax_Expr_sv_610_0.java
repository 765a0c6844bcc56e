/*
 * Defines one production of the Constant_c nonterminal whose single child c is a HexConstant_t
 * token and whose location annotation is handed to the superclass. The child is stored as given
 * and forced on first access through getChild_c, after which the forced value replaces what was
 * stored. Its ast attribute, set up by initProductionAttributeDefinitions, wraps the token's
 * lexeme in a PhexIntegerConstant inside a PrealConstant and defers each part in a Thunk. The
 * nested Prodleton rebuilds instances from AST values after checking the type, the child count and
 * the annotation names, while Factory and constructDirect build them from positional arrays. The
 * production never forwards.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PhexIntegerConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoIntSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnew;

public final  class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0 extends NConstant_c
                  {
  /**
   * Index of child c, used with context.childAsIs when computing attributes.
   */
  public static final int i_c = 0;

// reflection
  public static final String[] childTypes = {null};
  @Override
  public String getName() {
 	return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0";
  }
  @Override
  public final TypeRep getType() {
  	try {
	// The type of the forced child must unify with HexConstant_t; a mismatch raises
	// SilverInternalError, which the catch below wraps, like any other SilverException, in a
	// TraceException naming child c.
	if(!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:HexConstant_t"), Reflection.getType(getChild_c())))
	  throw new SilverInternalError("Unification failed.");
  } catch (SilverException ex) {
  	throw new TraceException("While constructing type of child 'c' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0'", ex);
  }
	// Reached only when the child check passes; the production's own type is always Constant_c.
	return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
  }
  
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NConstant_c.num_inh_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[NConstant_c.num_syn_attrs];

  /**
   * One row per child; this production has exactly one child, so 0 is the only valid key for
   * getChildInheritedAttributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  /**
   * Sizes the three local-attribute tables below; they share indexes, so getNameOfLocalAttr(i) and
   * getLocal(i) describe the same attribute.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final int[] childInhContextTypeVars = {-1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either the raw value passed to the constructor, possibly a thunk, or, after getChild_c
   * has run, the demanded THexConstant_t.
   */
  private Object child_c;

  /**
   * Does not demand c; evaluation waits until getChild_c or getChild(0) is called.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0(final NOriginInfo origin, final Object c, final Object location) {
    super(location);
  	this.child_c = c;}
  
   public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0(final Object c, final Object location) {
    this(null, c, location);
  }

  public final THexConstant_t getChild_c() {
    // Util.demand forces c if it is lazy. Writing the result back means later calls and
    // getChildLazy see the forced token, so the thunk is not evaluated again. A value of another
    // type fails here with ClassCastException.
    final THexConstant_t result = (THexConstant_t) Util.demand(child_c);
    child_c = result;
    return result;
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Object getChild(final int index) {
    // Any index other than 0 yields null rather than an exception.
    switch (index) {
    case 0: return getChild_c();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    // Returns the stored field without forcing it, so the result is a thunk only until getChild_c
    // has run once.
    case 0: return this.child_c;
    default: return null;
    }
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public boolean hasForward() {
    // Because this returns false, evalForward should not be reached; if it is called, it throws
    // with this production's name.
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }

  @Override
  public Lazy getForwardInheritedAttributes(final int key) {
    return forwardInheritedAttributes[key];
  }

  static void initProductionAttributeDefinitions() {
    // Defines the ast synthesized attribute. For a token with lexeme L the value is a
    // PrealConstant built from PhexIntegerConstant(L, false, PnoIntSuffix, location) and a
    // location. Every argument is a Thunk, so nothing is built until a consumer demands it.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
Object top = new PrealConstant(new Thunk(new Thunk.Evaluable<Object>() {
     @Override
     public final Object eval() {
       // childAsIs reads child c as stored in the decorated node; the cast to the token type
       // exposes its lexeme string, which is passed on unchanged.
       return new PhexIntegerConstant(((THexConstant_t) context.childAsIs(i_c)).lexeme, false, new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return new PnoIntSuffix();
            }
          }),new Thunk(new Thunk.Evaluable<Object>() {
             @Override
             public final Object eval() {
     // Pnew.invoke builds a node from the undecorated context, and its location annotation is
     // read, so the constant carries the location this production was built with.
     return ((Alocation) Util.<Alocation>uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_core_location();
                 }
               }));
            }
          }),new Thunk(new Thunk.Evaluable<Object>() {
             @Override
             public final Object eval() {
     // Same lookup as for the inner constant, done again separately because each Thunk evaluates
     // on its own.
     return ((Alocation) Util.<Alocation>uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_core_location();
                 }
               }));
  return top;
      }
    };
  }
  
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0 reify(final NAST origAST            , final ConsCell rules,
                                final TypeRep    resultType  , final NAST[]     childASTs,
                                final String[] annotationNames ,
                                final NAST  [] annotationASTs ) {
      // Names and ASTs are parallel arrays; the assert is checked only when assertions are
      // enabled.
      assert(annotationNames.length == annotationASTs.length);

      final String foundName = "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0";
      int    iaLocation = 0    ;

      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
      // resultType may contain type variables; unify both checks and binds them against
      // Constant_c, and a failure raises a SilverError naming both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString()
                                 + ", but found " + givenType.toString()
                                 + " production "     + foundName
                                 + " AST."            );
      }

      if (childASTs.length != 1) {
        throw new SilverError("Production " + foundName + " expected 1 child(ren), but got "
                                + childASTs.length + ".");
      }

      // Make sure that we're getting a good production.
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals demands exactly one annotation named silver:core:location, so an empty array
      // or any extra name is rejected.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production " + foundName + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), "+
                                "but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c;
      try {

        // The child AST must reify to a HexConstant_t; any failure is rethrown with the production
        // name and child name c for tracing.
        c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:HexConstant_t"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0", "c",1,0, e);
      }
      
      Object location;
      try {

        location = null;
        // Indexing annotationASTs[0] relies on the name check above, which admits exactly one
        // annotation.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0", "silver:core:location", e);
      }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0( c , location);
    }

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final  Object c = children[counter];
      ++counter;
      // counter restarts at 0 because children and annos are indexed separately; each array
      // supplies its element 0, and any extra elements are ignored.
      counter = 0;
      final  Object location = annos[counter];
      ++counter;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0( c , location);
    }

    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0";
    }

    @Override
    public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {
      return NConstant_c.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return " => top::Constant_c ::= c::HexConstant_t ";
    }

    @Override
    public int getChildCount() { return 1;}

    @Override
    public int getAnnoCount() { return 1;}

    public String[] getOccursInh() { return occurs_inh; }

    @Override
    public String[] getChildTypes() { return childTypes; }

    @Override
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

  }

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NConstant_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NConstant_c> {
    @Override
    public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx is not passed on; children[0] becomes c and annotations[0] the location.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0(children[0], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Describes the constructor as a function of one child and the named location annotation:
      // applying it to HexConstant_t and Location yields Constant_c.
      return
        new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,
            new String[] {"location"}),
            new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:HexConstant_t")),
            new BaseTypeRep("silver:core:Location")),
            new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0";
    }
  }
}
