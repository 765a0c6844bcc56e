/*
 * Defines an expression that allocates heap storage for a templated algebraic data type value and
 * fills it by calling a constructor instance, which it does by forwarding to host-language syntax.
 * The seven children are stored as possibly unevaluated thunks and forced on first access. The
 * paramTypes child is a plain list of types rather than a tree node, so it receives no inherited
 * attributes. Static tables of Lazy equations, filled once by initProductionAttributeDefinitions,
 * provide pretty-printing, environment propagation to children, checking of args against
 * paramTypes, and three locals: the errors, a fresh result variable name and the forward tree.
 * evalForward joins the errors local with the forward local through PmkErrorCheck, while the
 * Prodleton and Factory build instances from reflected ASTs or from child arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.allocation.abstractsyntax;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PmkErrorCheck;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExprs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclRefExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectCallExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectRefExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PexprStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustInitializer;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStorageClass;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpointerTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PseqStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PsizeofExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstmtExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeNameExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvariableDecls;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PdereferenceExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PeqExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PexprInitializer;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.NTemplateArgNames;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PtemplateDirectCallExpr;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PtemplateTypedefTypeExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgenInt;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pcomma;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Pspace;

/**
 * Node of the Expr nonterminal. Each instance holds only its children and its location annotation;
 * every attribute equation lives in the static tables below, shared by all instances and looked up
 * by index.
 */
public final class PtemplateAllocateConstructorInstCallExpr extends NExpr {
  /**
   * Child indices used by getChild, getChildLazy and the attribute equations. They must match the
   * constructor argument order, the order of childTypes and the child order checked in reify.
   */
  public static final int i_adtName = 0;
  public static final int i_allocatorName = 1;
  public static final int i_constructorName = 2;
  public static final int i_ts = 3;
  public static final int i_paramTypes = 4;
  public static final int i_n = 5;
  public static final int i_args = 6;
  /**
   * Silver type name of each child by index. Index 4 is null because paramTypes is a list of Type,
   * not a nonterminal; reify and the Factory type it as [Type] instead.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames", null, "edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs"};
  /**
   * The local attribute count comes from Init, which also supplies the indices under which the
   * errors, result-name and forward locals are stored in localAttributes.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateConstructorInstCallExpr;
  /**
   * Names of locals by index, as returned by getNameOfLocalAttr; this class allocates the array
   * but sets no entry in it.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Synthesized equations indexed by NExpr attribute number. Only the pretty-print entry is set in
   * this class, in initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * One row of inherited equations per child. Row 4 stays null because paramTypes is not decorated
   * and takes no inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[7][];

  static  {
    // Each row is sized by the inherited attribute count of that child's nonterminal, so equations
    // can be stored at that nonterminal's own attribute indices.
    childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NTemplateArgNames.num_inh_attrs];
    childInheritedAttributes[5] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[6] = new Lazy[NExprs.num_inh_attrs];
  }

  /**
   * Equations for the locals, returned by getLocal and read elsewhere in this class through
   * context.localAsIsLazy and context.localDecoratedLazy.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * This class sets no entry here, so the forward is given no inherited attribute equations of its
   * own.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds -1 for each of the seven children, one entry per child index.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field starts as the constructor argument, which may be a thunk, and is overwritten
   * with the forced value the first time its getter runs.
   */
  private Object child_adtName;
  private Object child_allocatorName;
  private Object child_constructorName;
  private Object child_ts;
  private Object child_paramTypes;
  private Object child_n;
  private Object child_args;

  /**
   * Primary constructor. It stores each child without forcing it and passes the uniqueness flag
   * and the location annotation to NExpr.
   */
  public PtemplateAllocateConstructorInstCallExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object _child_adtName, final Object _child_allocatorName, final Object _child_constructorName, final Object _child_ts, final Object _child_paramTypes, final Object _child_n, final Object _child_args, final Object _anno_silver_core_location) {
    super(isUniqueInvocation, _anno_silver_core_location);
    this.child_adtName = _child_adtName;
    this.child_allocatorName = _child_allocatorName;
    this.child_constructorName = _child_constructorName;
    this.child_ts = _child_ts;
    this.child_paramTypes = _child_paramTypes;
    this.child_n = _child_n;
    this.child_args = _child_args;
  }

  /**
   * The overloads default origin to null and isUniqueInvocation to false, and all of them end in
   * the primary constructor.
   */
  public PtemplateAllocateConstructorInstCallExpr(final NOriginInfo origin, final Object _child_adtName, final Object _child_allocatorName, final Object _child_constructorName, final Object _child_ts, final Object _child_paramTypes, final Object _child_n, final Object _child_args, final Object _anno_silver_core_location) {
    this(origin, false, _child_adtName, _child_allocatorName, _child_constructorName, _child_ts, _child_paramTypes, _child_n, _child_args, _anno_silver_core_location);
  }

  public PtemplateAllocateConstructorInstCallExpr(final boolean isUniqueInvocation, final Object _child_adtName, final Object _child_allocatorName, final Object _child_constructorName, final Object _child_ts, final Object _child_paramTypes, final Object _child_n, final Object _child_args, final Object _anno_silver_core_location) {
    this(null, isUniqueInvocation, _child_adtName, _child_allocatorName, _child_constructorName, _child_ts, _child_paramTypes, _child_n, _child_args, _anno_silver_core_location);

  }

  public PtemplateAllocateConstructorInstCallExpr(final Object _child_adtName, final Object _child_allocatorName, final Object _child_constructorName, final Object _child_ts, final Object _child_paramTypes, final Object _child_n, final Object _child_args, final Object _anno_silver_core_location) {
    this(null, _child_adtName, _child_allocatorName, _child_constructorName, _child_ts, _child_paramTypes, _child_n, _child_args, _anno_silver_core_location);

  }

  /**
   * Forces the child with Util.demand and writes the result back into the field, so later calls
   * return the cached node instead of evaluating the thunk again.
   */
  public final NName getChild_adtName() {
    final NName result = (NName)Util.demand(child_adtName);
    child_adtName = result;
    return result;
  }

  public final NName getChild_allocatorName() {
    final NName result = (NName)Util.demand(child_allocatorName);
    child_allocatorName = result;
    return result;
  }

  public final NName getChild_constructorName() {
    final NName result = (NName)Util.demand(child_constructorName);
    child_constructorName = result;
    return result;
  }

  public final NTemplateArgNames getChild_ts() {
    final NTemplateArgNames result = (NTemplateArgNames)Util.demand(child_ts);
    child_ts = result;
    return result;
  }

  /**
   * paramTypes is a Silver list held as a ConsCell. The args equations use it as is, as their
   * expected types.
   */
  public final ConsCell getChild_paramTypes() {
    final ConsCell result = (ConsCell)Util.demand(child_paramTypes);
    child_paramTypes = result;
    return result;
  }

  public final NName getChild_n() {
    final NName result = (NName)Util.demand(child_n);
    child_n = result;
    return result;
  }

  public final NExprs getChild_args() {
    final NExprs result = (NExprs)Util.demand(child_args);
    child_args = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Forced access by index, so a call can trigger evaluation of a pending child. An index
    // outside 0 to 6 yields null rather than an error.
    switch (index) {
      case i_adtName: return this.getChild_adtName(); 
      case i_allocatorName: return this.getChild_allocatorName(); 
      case i_constructorName: return this.getChild_constructorName(); 
      case i_ts: return this.getChild_ts(); 
      case i_paramTypes: return this.getChild_paramTypes(); 
      case i_n: return this.getChild_n(); 
      case i_args: return this.getChild_args(); 
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the raw field, which is still an unevaluated thunk if its getter has not yet run.
    switch (index) {
      case i_adtName: return this.child_adtName; 
      case i_allocatorName: return this.child_allocatorName; 
      case i_constructorName: return this.child_constructorName; 
      case i_ts: return this.child_ts; 
      case i_paramTypes: return this.child_paramTypes; 
      case i_n: return this.child_n; 
      case i_args: return this.child_args; 
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Agrees with the seven entries of childTypes and with the child count that reify checks.
    return 7;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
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
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds this production from the undecorated form of each tree child found in the context.
    // paramTypes is passed straight from the field because it was never decorated, and the
    // location annotation carries over unchanged.
    return new PtemplateAllocateConstructorInstCallExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), this.child_paramTypes, context.childUndecoratedLazy(5), context.childUndecoratedLazy(6), anno_silver_core_location);
  }

  @Override
  public boolean hasForward() {
    // Always true, so every instance forwards to the tree built by evalForward.
    return true;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Passes the errors local unevaluated and the undecorated forward local to PmkErrorCheck, and
    // that call's result becomes the forward. Undecorating the forward local gives a plain tree
    // that can be decorated afresh as the forward.
    return PmkErrorCheck.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_Allocate_sv_127_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateConstructorInstCallExpr), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_Allocate_sv_135_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateConstructorInstCallExpr)));
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocateConstructorInstCallExpr";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }

  /**
   * Shared runtime-reflection handle for this production, used for reify and constructDirect.
   */
  public final static RTTIManager.Prodleton<PtemplateAllocateConstructorInstCallExpr> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PtemplateAllocateConstructorInstCallExpr> {
    @Override
    public PtemplateAllocateConstructorInstCallExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final int iaLocation = 0;
      // The production's result type, Expr, which the caller's resultType must unify with or a
      // SilverError naming both types is thrown.
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocateConstructorInstCallExpr AST.");
      }
      if (childASTs.length != 7) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocateConstructorInstCallExpr expected 7 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Arrays.equals requires the same length and order, so a missing, extra or renamed
      // annotation is rejected here before any child is reified.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocateConstructorInstCallExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object adtName = null;
      try {
        adtName = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocateConstructorInstCallExpr", "adtName", 7, 0, e);
      }
      Object allocatorName = null;
      try {
        allocatorName = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocateConstructorInstCallExpr", "allocatorName", 7, 1, e);
      }
      Object constructorName = null;
      try {
        constructorName = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocateConstructorInstCallExpr", "constructorName", 7, 2, e);
      }
      Object ts = null;
      try {
        ts = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocateConstructorInstCallExpr", "ts", 7, 3, e);
      }
      Object paramTypes = null;
      try {
        // paramTypes is reified against the list type, the AppTypeRep of [] applied to Type,
        // rather than a nonterminal type.
        paramTypes = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), childASTs[4]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocateConstructorInstCallExpr", "paramTypes", 7, 4, e);
      }
      Object n = null;
      try {
        n = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[5]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocateConstructorInstCallExpr", "n", 7, 5, e);
      }
      Object args = null;
      try {
        args = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs"), childASTs[6]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocateConstructorInstCallExpr", "args", 7, 6, e);
      }
      Object location = null;
      try {
        // Location is the only annotation, so it sits at index 0 of annotationASTs. A failure here
        // is reported by annotation name instead of by child index.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocateConstructorInstCallExpr", "silver:core:location", e);
      }
      // Children pass positionally in declaration order, which must match the index constants.
      return new PtemplateAllocateConstructorInstCallExpr(adtName, allocatorName, constructorName, ts, paramTypes, n, args, location);
    }

    @Override
    public PtemplateAllocateConstructorInstCallExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object adtName = children[counter];
      counter++;
      final Object allocatorName = children[counter];
      counter++;
      final Object constructorName = children[counter];
      counter++;
      final Object ts = children[counter];
      counter++;
      final Object paramTypes = children[counter];
      counter++;
      final Object n = children[counter];
      counter++;
      final Object args = children[counter];
      counter++;
      counter = 0;
      final Object location = annos[counter];
      counter++;
      return new PtemplateAllocateConstructorInstCallExpr(adtName, allocatorName, constructorName, ts, paramTypes, n, args, location);
    }

    @Override
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocateConstructorInstCallExpr";
    }

    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Lists the same child names, order and types as childTypes and the index constants.
      return "top::Expr ::= adtName::Name allocatorName::Name constructorName::Name ts::TemplateArgNames paramTypes::[Type] n::Name args::Exprs ";
    }

    @Override
    public int getChildCount() {
      return 7;
    }

    @Override
    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      return PtemplateAllocateConstructorInstCallExpr.occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
      return PtemplateAllocateConstructorInstCallExpr.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PtemplateAllocateConstructorInstCallExpr.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PtemplateAllocateConstructorInstCallExpr> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Positional construction used when the production is invoked as a function value. originCtx
      // is not passed on to the node.
      return new PtemplateAllocateConstructorInstCallExpr(children[0], children[1], children[2], children[3], children[4], children[5], children[6], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried type: a function type of 7 children with one named annotation, location, applied
      // in turn to each child type, then to Location, and finally to the Expr result, nine
      // applications in all.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7,
            new String[] {
              "location"
            }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocateConstructorInstCallExpr";
    }
  }

  /**
   * Fills the shared static equation tables. It must run before any instance is decorated, because
   * until then the table entries are null.
   */
  static void initProductionAttributeDefinitions() {
    // Prints a parenthesised call: n's pp followed by the args' pps joined with a comma and a
    // space inside parentheses, all inside an outer pair. For example, n printing as f with args a
    // and b gives (f(a, b)). adtName, allocatorName, constructorName and ts do not appear in the
    // output.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(i_n, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PppImplode.invoke(new OriginContext(context.getNode(), null), new Pcat(false, new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return Pcomma.invoke(new OriginContext(context.getNode(), null));
                      }
                    }), new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return Pspace.invoke(new OriginContext(context.getNode(), null));
                      }
                    })), context.childDecoratedSynthesizedLazy(i_args, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs));
                  }
                }));
              }
            }), ConsCell.nil)));
          }
        }));
      }
    };
    // Children 0, 1, 2, 3, 5 and 6 receive this expression's env unchanged. The target index
    // differs per child because each nonterminal numbers its own inherited attributes.
    childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    childInheritedAttributes[2][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // ts is a TemplateArgNames, so its env slot comes from the templating Init rather than the
    // host Init.
    childInheritedAttributes[3][edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    childInheritedAttributes[5][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    childInheritedAttributes[6][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // controlStmtContext is copied from this expression to the Name children and args; ts, at
    // index 3, receives only env.
    childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    childInheritedAttributes[2][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    childInheritedAttributes[5][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    childInheritedAttributes[6][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // The errors are those of args followed by the argumentErrors of args, concatenated with the
    // list Semigroup append. No other child contributes errors to this local.
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_Allocate_sv_127_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateConstructorInstCallExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_args, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs), context.childDecoratedSynthesizedLazy(i_args, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_argumentErrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs)}, (Object[])null);
      }
    };
    // args are checked against paramTypes exactly as given, an undecorated list of types.
    childInheritedAttributes[6][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_expectedTypes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childAsIs(i_paramTypes);
      }
    };
    // Argument positions start at 1, so the first element of args is position 1.
    childInheritedAttributes[6][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_argumentPosition__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return 1;
      }
    };
    // The call expression handed to args is a fresh reference to n, carrying n's original
    // location. It belongs to no tree, so it is decorated here with this expression's env and
    // controlStmtContext before args can use it.
    childInheritedAttributes[6][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_callExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PdeclRefExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(i_n)), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Recovers the location annotation from the undecorated term behind the decorated n
            // child.
            return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_n)))).getAnno_silver_core_location();
          }
        })).decorate(context, Util.populateInh(NExpr.num_inh_attrs, new int[] {edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr}, new Lazy[] {new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
          }
        }, new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
          }
        }}));
      }
    };
    childInheritedAttributes[6][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_callVariadic__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new Lazy() {
      // Marks the call as not variadic when args are checked.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return false;
      }
    };
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_Allocate_sv_134_2_resultName__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateConstructorInstCallExpr] = new Lazy() {
      // Builds the temporary's name as result_ followed by the integer from PgenInt, so it gives
      // result_42 when PgenInt returns 42. All three uses in the forward read this one local
      // instead of generating a new number, so the declaration, the store and the final reference
      // name the same variable.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("result_"), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgenInt.invoke(new OriginContext(context.getNode(), null));
              }
            })}, (Object[])null);
          }
        })}, (Object[])null);
      }
    };
    // Forwards to a statement expression that allocates the result, stores the constructed value through it and yields the pointer.
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_Allocate_sv_135_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateConstructorInstCallExpr] = new Lazy() {
      // In C terms the forward reads ({ T *r = alloc(sizeof(T)); *r = ctor<ts>(args); r; }). Here
      // T is adtName instantiated with ts, alloc is allocatorName, ctor is constructorName and r
      // is the result-name local. The size passed is that of the data type itself, not of the
      // pointer. Each child is undecorated before reuse so it enters the new tree plainly, and
      // every Ploc is a fixed location given to the nodes built here.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PstmtExpr(false, new PseqStmt(false, new PdeclStmt(false, new PvariableDecls(false, new PnilStorageClass(false), new PnilAttribute(false), new PtemplateTypedefTypeExpr(false, new PnilQualifier(false), Thunk.transformUndecorate(context.childDecoratedLazy(i_adtName)), Thunk.transformUndecorate(context.childDecoratedLazy(i_ts))), new PconsDeclarator(false, new Pdeclarator(false, new Pname(false, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_Allocate_sv_134_2_resultName__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateConstructorInstCallExpr), new Ploc(false, new StringCatter("Allocate.sv"), 137, 53, 137, 70, 5573, 5590)), new PpointerTypeExpr(false, new PnilQualifier(false), new PbaseTypeExpr(false)), new PnilAttribute(false), new PjustInitializer(false, new PexprInitializer(false, new PdirectCallExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(i_allocatorName)), new PconsExpr(false, new PsizeofExpr(false, new PtypeNameExpr(false, new PtypeName(false, new PtemplateTypedefTypeExpr(false, new PnilQualifier(false), Thunk.transformUndecorate(context.childDecoratedLazy(i_adtName)), Thunk.transformUndecorate(context.childDecoratedLazy(i_ts))), new PbaseTypeExpr(false))), new Ploc(false, new StringCatter("Allocate.sv"), 137, 94, 137, 145, 5614, 5665)), new PnilExpr(false)), new Ploc(false, new StringCatter("Allocate.sv"), 137, 73, 137, 146, 5593, 5666)), new Ploc(false, new StringCatter("Allocate.sv"), 137, 73, 137, 146, 5593, 5666)))), new PnilDeclarator(false)))), new PexprStmt(false, new PeqExpr(false, new PdereferenceExpr(false, new PdirectRefExpr(false, new Pname(false, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_Allocate_sv_134_2_resultName__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateConstructorInstCallExpr), new Ploc(false, new StringCatter("Allocate.sv"), 138, 9, 138, 26, 5677, 5694)), new Ploc(false, new StringCatter("Allocate.sv"), 138, 9, 138, 26, 5677, 5694)), new Ploc(false, new StringCatter("Allocate.sv"), 138, 8, 138, 26, 5676, 5694)), new PtemplateDirectCallExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(i_constructorName)), Thunk.transformUndecorate(context.childDecoratedLazy(i_ts)), Thunk.transformUndecorate(context.childDecoratedLazy(i_args)), new Ploc(false, new StringCatter("Allocate.sv"), 138, 29, 138, 93, 5697, 5761)), new Ploc(false, new StringCatter("Allocate.sv"), 138, 8, 138, 93, 5676, 5761)))), new PdirectRefExpr(false, new Pname(false, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_Allocate_sv_134_2_resultName__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateConstructorInstCallExpr), new Ploc(false, new StringCatter("Allocate.sv"), 139, 8, 139, 25, 5771, 5788)), new Ploc(false, new StringCatter("Allocate.sv"), 139, 8, 139, 25, 5771, 5788)), new Ploc(false, new StringCatter("Allocate.sv"), 137, 6, 139, 28, 5526, 5791));
      }
    };
  }
}
