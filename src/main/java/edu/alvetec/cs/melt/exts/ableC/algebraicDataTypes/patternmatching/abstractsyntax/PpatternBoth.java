/*
 * Defines a pattern node with two sub-patterns that pretty-prints as "p1 @ p2" and combines its
 * children's results attribute by attribute. The errors, defs, patternDefs and decls lists are
 * each built from p1's list and p2's list through the List Alt instance. The transform joins both
 * children's transforms in a PandExpr. Environment flows left to right: p1 gets the parent's env,
 * and p2 gets that env extended with p1's defs and patternDefs. The static attribute tables are
 * shared by every instance and filled once by initProductionAttributeDefinitions, which must run
 * before any node is decorated; Prodleton and Factory are the two ways of building nodes from ASTs
 * or argument arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax;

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
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PandExpr;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

public final class PpatternBoth extends NPattern {
  /**
   * Child positions: index 0 is p1 and index 1 is p2. getChild, getChildLazy, the attribute
   * tables, reify and constructDirect all rely on this order.
   */
  public static final int i_p1 = 0;
  public static final int i_p2 = 1;
  /**
   * Both children are declared with the Pattern nonterminal type, matching the two-child signature
   * in getTypeUnparse. The local attribute count comes from Init and sizes every per-local table
   * below.
   */
  public static final String[] childTypes = { "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:Pattern", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:Pattern" };  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_patternBoth;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static, so one table serves every PpatternBoth. Each slot is indexed by an NPattern
   * synthesized-attribute number. Slots that initProductionAttributeDefinitions leaves unset stay
   * null, and getSynthesized then returns null for them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NPattern.num_syn_attrs];
  /**
   * One row per child. Both rows are allocated in the static block below, so writes in
   * initProductionAttributeDefinitions never hit a null row.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Returned as is by getForwardInheritedAttributes. hasForward is false, so nothing here is
   * filled.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NPattern.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  static {
    childInheritedAttributes[i_p1] = new Lazy[NPattern.num_inh_attrs];
    childInheritedAttributes[i_p2] = new Lazy[NPattern.num_inh_attrs];
  }
  /**
   * -1 for both children means neither child's inherited context is tied to a type variable.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Each field holds the child as passed in, which may be an unevaluated thunk, until getChild_p1
   * or getChild_p2 replaces it with the forced node.
   */
  private Object child_p1;
  private Object child_p2;
  
  /**
   * Main constructor: the children are stored without forcing, and isUniqueInvocation and the
   * location go to NPattern. The other constructors all delegate here.
   */
  public PpatternBoth(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_p1, final Object c_p2, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_p1 = c_p1;
    this.child_p2 = c_p2;
  }
  /**
   * Delegates with isUniqueInvocation false. Chain example: the three-argument form passes a null
   * origin here, which reaches the main constructor with false.
   */
  public PpatternBoth(final NOriginInfo origin, final Object c_p1, final Object c_p2, final Object a_silver_core_location) {
    this(origin, false, c_p1, c_p2, a_silver_core_location);
  }
  public PpatternBoth(final boolean isUniqueInvocation, final Object c_p1, final Object c_p2, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_p1, c_p2, a_silver_core_location);
  }
  public PpatternBoth(final Object c_p1, final Object c_p2, final Object a_silver_core_location) {
    this(null, c_p1, c_p2, a_silver_core_location);
  }
  /**
   * Util.demand forces the child and the result is written back into the field, so the child is
   * evaluated at most once per node. The cast throws ClassCastException if the child does not
   * evaluate to an NPattern.
   */
  public final NPattern getChild_p1() {
    final NPattern result = (NPattern) Util.demand(child_p1);
    child_p1 = result;
    return result;
  }
  
  public final NPattern getChild_p2() {
    final NPattern result = (NPattern) Util.demand(child_p2);
    child_p2 = result;
    return result;
  }
  
  /**
   * Forces the requested child. Any index other than 0 or 1 yields null instead of throwing.
   */
  @Override()
  public Object getChild(final int childIndex) {
    switch (childIndex) {
case i_p1: return getChild_p1();
case i_p2: return getChild_p2();
default: return null;
    }
  }
  /**
   * Returns the raw field without forcing it. The result is a thunk or a node, depending on
   * whether the matching getter has already run.
   */
  @Override()
  public Object getChildLazy(final int childIndex) {
    switch (childIndex) {
case i_p1: return child_p1;
case i_p2: return child_p2;
default: return null;
    }
  }
  /**
   * No child of this production has a decoration site, so every index returns null.
   */
  @Override()
  public Lazy getChildDecSite(final int childIndex) {
    switch (childIndex) {
default: return null;
    }
  }
  @Override()
  public final int getNumberOfChildren() {
    return 2;
  }
  @Override()
  public Lazy getSynthesized(final int att) {
    return synthesizedAttributes[att];
  }
  @Override()
  public Lazy[] getLocalInheritedAttributes(final int dcl) {
    return localInheritedAttributes[dcl];
  }
  @Override()
  public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }
  /**
   * Rebuilds an undecorated copy from the context's undecorated children and keeps this node's
   * location. Through the three-argument constructor the copy gets a null origin and
   * isUniqueInvocation false.
   */
  @Override()
  public Node evalUndecorate(final DecoratedNode context) {
    return new PpatternBoth(context.childUndecoratedLazy(i_p1), context.childUndecoratedLazy(i_p2), anno_silver_core_location);
  }
  /**
   * This production never forwards. evalForward therefore only throws, and it signals an internal
   * error if the runtime ever asks for a forward.
   */
  @Override()
  public boolean hasForward() {
    return false;
  }
  @Override()
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:patternBoth erroneously claimed to forward");
  }
  @Override()
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override()
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }
  @Override()
  public Lazy getLocal(final int dcl) {
    return localAttributes[dcl];
  }
  @Override()
  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }
  @Override()
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override()
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  @Override()
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:patternBoth";
  }
  @Override()
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:Pattern");
  }
  /**
   * Fills the static tables with Lazy rules that each read children and inherited values through
   * the DecoratedNode passed to eval. Must run once before any decoration; otherwise the table
   * lookups return null.
   */
  static void initProductionAttributeDefinitions() {
		// errors: p1's errors combined with p2's errors through the List Alt instance's alt, with
		// p1 first in the argument array. Both children are passed lazily.
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_p1, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern), context.childDecoratedSynthesizedLazy(i_p2, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern)}, null);
			}
		};
		// defs: the same combination as errors, applied to the children's defs lists.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_p1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern), context.childDecoratedSynthesizedLazy(i_p2, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern)}, null);
			}
		};
		// patternDefs: the children's patternDefs lists combined in the same p1-then-p2 order.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_patternDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_p1, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_patternDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern), context.childDecoratedSynthesizedLazy(i_p2, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_patternDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern)}, null);
			}
		};
		// decls: the children's decls lists combined in the same way.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_p1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern), context.childDecoratedSynthesizedLazy(i_p2, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern)}, null);
			}
		};
    // The pretty print is the concatenation of five documents: p1's pp, a space, the text "@", a
    // space and p2's pp. For example, children printing as x and y give "x @ y". The spaces are
    // thunks, built only when forced.
    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(i_p1, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern), new ConsCell(new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
          return Pspace.invoke(new OriginContext(context.getNode(), null));
        }
      }), new ConsCell(new Ptext(false, new StringCatter("@")), new ConsCell(new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
          return Pspace.invoke(new OriginContext(context.getNode(), null));
        }
      }), new ConsCell(context.childDecoratedSynthesizedLazy(i_p2, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern), ConsCell.nil))))));
      }
    };
    // p1 sees the parent's env unchanged, so names bound inside p2 are never visible in p1.
    childInheritedAttributes[i_p1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern);
      }
    };
    // p2's env is the parent's env extended by PaddEnv with p1's defs appended to p1's patternDefs
    // through the Semigroup append for lists. Bindings from p1 are therefore in scope inside p2.
    // Both the appended list and the parent env are lazy, so p1's defs are computed only if p2
    // actually looks them up.
    childInheritedAttributes[i_p2][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PaddEnv.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
          return ((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_p1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern), context.childDecoratedSynthesizedLazy(i_p1, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_patternDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern) }, null);
        }
      }), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern));
      }
    };
    // Both children receive the parent's expectedType unchanged, so each sub-pattern is checked
    // against the same type as the whole pattern.
    childInheritedAttributes[i_p1][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedType__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedType__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern);
      }
    };
    // Same copy as for p1. Changing one side without the other would let the two sub-patterns
    // disagree about the matched type.
    childInheritedAttributes[i_p2][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedType__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedType__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern);
      }
    };
    // transformIn is passed through unchanged to p1.
    childInheritedAttributes[i_p1][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern);
      }
    };
    // p2 gets the identical transformIn, so both children's transforms start from the same input.
    childInheritedAttributes[i_p2][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern);
      }
    };
    // transform: a PandExpr holding p1's transform and p2's transform, in that order, and the
    // global_builtin location from the datatype Init class. Both operands stay lazy until the
    // PandExpr needs them.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PandExpr(false, context.childDecoratedSynthesizedLazy(i_p1, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern), context.childDecoratedSynthesizedLazy(i_p2, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern), edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.global_builtin);
      }
    };
  }
  
  /**
   * Runtime type information for this production. reify rebuilds a node from an AST, and the other
   * members report the production's name, counts, types and child attribute tables.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PpatternBoth> {
    public PpatternBoth reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The annotation names and annotation ASTs are parallel arrays, so their lengths must match.
      assert annotationNames.length == annotationASTs.length;
      
      // Position of the location annotation in annotationASTs, since it is the only annotation.
      final int ia_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:Pattern");
      // The requested result type must unify with Pattern. Otherwise reify fails with a
      // SilverError naming both types.
      if (!TypeRep.unify(resultType, givenType)) {
      	throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:patternBoth AST.");
      }
      // Exactly two child ASTs are accepted; any other count throws before any child is reified.
      if (childASTs.length != 2) throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:patternBoth expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // The annotation names must equal exactly the single-element array holding
      // "silver:core:location". A missing, extra or renamed annotation throws with both name lists
      // in the message.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:patternBoth expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      Object c_p1, c_p2; {
        // A failure while reifying child 0 is wrapped with the production name, child name p1, the
        // child count 2 and index 0, so the trace points to the exact child.
        try { c_p1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:Pattern"), childASTs[0]); } catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:patternBoth", "p1", 2, 0, e); }
      }
      
      {
        // Same handling for child 1 (p2). Children are reified in order, so a failure in p1 stops
        // reify before p2 is touched.
        try { c_p2 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:Pattern"), childASTs[1]); } catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:patternBoth", "p2", 2, 1, e); }
      }
      
      Object a_silver_core_location;
      {
        // The location annotation is reified as a Location. Any failure is wrapped with the
        // production and annotation names.
        try { a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]); } catch (SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:patternBoth", "silver:core:location", e); } }
      // Built with the three-argument constructor: no origin, and isUniqueInvocation false.
      return new PpatternBoth(c_p1, c_p2, a_silver_core_location);
    }
    /**
     * Reads children from positions 0 and 1 and the location from annos position 0. Extra elements
     * are ignored, and shorter arrays throw ArrayIndexOutOfBoundsException.
     */
    public PpatternBoth constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      //child: p1
      final Object c_p1 = children[counter];
      counter += 1;
      //child: p2
      final Object c_p2 = children[counter];
      counter += 1;
      // The counter is reset because annotations are indexed from 0 in their own array,
      // independently of the children.
      counter = 0;
      //annotation: silver:core:location
      final Object a_silver_core_location = annos[counter];
      counter += 1;
      return new PpatternBoth(c_p1, c_p2, a_silver_core_location);
    }
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:patternBoth";
    }
    public RTTIManager.Nonterminalton<NPattern> getNonterminalton() {
      return NPattern.nonterminalton;
    }
    /**
     * Signature text: a Pattern built from two Pattern children named p1 and p2.
     */
    public String getTypeUnparse() {
      return "top::Pattern ::= p1::Pattern p2::Pattern ";
    }
    /**
     * Must agree with childASTs.length as checked in reify and with getNumberOfChildren.
     */
    public int getChildCount() {
      return 2;
    }
    /**
     * One annotation: location.
     */
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PpatternBoth> getProdleton() {
    return prodleton;
  }
  /**
   * Single shared Prodleton instance, returned by getProdleton for every node.
   */
  public static final RTTIManager.Prodleton<PpatternBoth> prodleton = new Prodleton();
  /**
   * Builds a node from positional arrays: children[0] is p1, children[1] is p2 and annotations[0]
   * is the location. The originCtx argument is not used in construction.
   */
  public static final class Factory extends NodeFactory<NPattern> {
    public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PpatternBoth(children[0], children[1], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Curried type description: a function with two positional arguments and one named argument,
      // location. The nested applications supply the argument types in order (Pattern, Pattern,
      // Location) and then the result type Pattern.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:Pattern")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:Pattern")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:Pattern"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:patternBoth";
    }
  }
  /**
   * Shared factory instance through which callers can construct this production generically.
   */
  public static final NodeFactory<NPattern> factory = new Factory();
}
