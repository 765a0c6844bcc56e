/*
 * Represents one clause of a pattern match: a pattern list child (ps) and an expression child (e),
 * with a location annotation. initProductionAttributeDefinitions fills static per-production
 * tables, and a DecoratedNode looks up its attribute equations there. Those equations cover the
 * clause's pretty print, an error when the pattern count differs from the inherited expectedTypes
 * length, and the environment and expected types handed to each child. They also set the clause's
 * type to the expression's typerep and build the transform statement that runs the expression when
 * the patterns match. Children are held lazily and cached on first demand. Factory and Prodleton
 * rebuild instances from child arrays or reflected ASTs.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcompoundStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdecls;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectRefExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PexprStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PgotoStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PifStmtNoElse;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PseqStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PeqExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;
import silver.langutil.CAerrors;
import silver.langutil.Perr;
import silver.langutil.pp.Pcomma;
import silver.langutil.pp.Pnestlines;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

// Production
public final class PexprClause extends NExprClause  {
  /**
   * Child indices used by getChild, getChildLazy, childInheritedAttributes and the attribute
   * equations; ps is 0 and e is 1, matching the constructor argument order.
   */
  public static final int i_ps = 0;
  public static final int i_e = 1;
  /**
   * Type names of the children, indexed by child index; Prodleton.getChildTypes returns this same
   * array.
   */
  public static final String[] childTypes = new String[] { "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:PatternList", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" };
  /**
   * The local attribute count comes from Init and sizes every per-local array declared below.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_exprClause;
  public static final String[] occurs_local = new String[PexprClause.num_local_attrs];
  /**
   * Shared by all instances, with one Lazy slot per synthesized attribute of ExprClause;
   * getSynthesized reads a slot, and initProductionAttributeDefinitions fills the slots this
   * production defines.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExprClause.num_syn_attrs];
  /**
   * The outer index is the child index; each inner array is sized to its child nonterminal's
   * inherited attribute count in the static blocks that follow.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static { childInheritedAttributes[0] = new Lazy[NPatternList.num_inh_attrs]; }
  static { childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs]; }
  public static final Lazy[] localAttributes = new Lazy[PexprClause.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PexprClause.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PexprClause.num_local_attrs][];
  /**
   * This production does not forward (hasForward returns false), so this table is only returned
   * through getForwardInheritedAttributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExprClause.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PexprClause.num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[PexprClause.num_local_attrs];
  /**
   * Either an unevaluated value or the demanded NPatternList; getChild_ps replaces it with the
   * latter.
   */
  private Object ps;
  private Object e;

  /**
   * Full constructor; the location goes to the superclass and each child is stored as given,
   * without being demanded. The three shorter constructors delegate here with null origin and/or a
   * false isUniqueInvocation.
   */
  public PexprClause(final NOriginInfo origin, final boolean isUniqueInvocation, final Object ps, final Object e, final Object location) {
    super(isUniqueInvocation, location);
    this.ps = ps;
    this.e = e;
  }
  public PexprClause(final NOriginInfo origin,final Object ps,final Object e,final Object location) {
    this(origin,false,ps,e,location);
  }
  public PexprClause(final boolean isUniqueInvocation, final Object ps, final Object e, final Object location) {
    this(null,isUniqueInvocation,ps,e,location);
  }
  public PexprClause(final Object ps,final Object e,final Object location) {
    this(null,ps,e,location);
  }

  // Child access
  public final NPatternList getChild_ps() {
    // The demanded value is written back into the field, so later calls return it directly instead
    // of demanding again.
    final NPatternList result = (NPatternList)Util.demand(this.ps);
    this.ps = result;
    return result;
  }
  public final NExpr getChild_e() {
    final NExpr result = (NExpr)Util.demand(this.e);
    this.e = result;
    return result;
  }
  /**
   * getChild demands the child, while getChildLazy returns the stored field, which may still be
   * unevaluated; any other index yields null in both.
   */
  public Object getChild(final int index) {
    switch(index) {
    case 0: return this.getChild_ps();
    case 1: return this.getChild_e();
    default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return this.ps;
    case 1: return this.e;
    default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }

  // Synthesized attribute access
  public Lazy getSynthesized(final int index) {
    return PexprClause.synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PexprClause.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return PexprClause.childInheritedAttributes[key];
  }

  /**
   * Builds a fresh undecorated clause from the context's undecorated children, keeping this node's
   * location annotation.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PexprClause(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.anno_silver_core_location);
  }

  // Production forwarding
  public boolean hasForward() {
    // Because this is false, evalForward is not expected to run and throws an internal error if it
    // does.
    return false;
  }

  // Forward building
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:exprClause erroneously claimed to forward");
  }

  // Forward inherited attribute access
  public Lazy[] getForwardInheritedAttributes() {
    return PexprClause.forwardInheritedAttributes;
  }

  // Local attribute access
  public boolean getLocalIsForward(final int key) {
    return PexprClause.localIsForward[key];
  }

  public Lazy getLocal(final int key) {
    return PexprClause.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return PexprClause.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PexprClause.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return PexprClause.occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:exprClause";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:ExprClause");
  }

  /**
   * Must run before any node of this production is decorated, since every equation below is read
   * from the static tables it fills.
   */
  static void initProductionAttributeDefinitions() {
    // Attribute definitions
    PexprClause.synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClause] = new Lazy() {
      // The pretty print concatenates the patterns' pps joined by commas, the text "->", a space,
      // the expression's pp nested by 2, and ";". For patterns a and b and expression x, the text
      // reads "a, b -> x;" apart from any line breaks the nesting adds.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return
             PppConcat.invoke(new OriginContext(context.getNode(), null),
                 new ConsCell(new Thunk(new Thunk.Evaluable() {
                  public final Object eval() {
                    return
                         PppImplode.invoke(new OriginContext(context.getNode(), null),
                             new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                return Pcomma.invoke(new OriginContext(context.getNode(), null));
                              }
                            }),
                             context.childDecoratedSynthesizedLazy(i_ps, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList));
                  }
                }),
                 new ConsCell(new Ptext(false, new StringCatter("->")),
                     new ConsCell(new Thunk(new Thunk.Evaluable() {
                  public final Object eval() {
                    return Pspace.invoke(new OriginContext(context.getNode(), null));
                  }
                }),
                     new ConsCell(new Thunk(new Thunk.Evaluable() {
                  public final Object eval() {
                    return Pnestlines.invoke(new OriginContext(context.getNode(), null), 2, context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
                  }
                }),
                     new ConsCell(new Ptext(false, new StringCatter(";")), ConsCell.nil))))));
      }
    };
    // errors is a collection attribute, so the collection object is created only if no earlier
    // definition has installed it; this keeps pieces contributed elsewhere and then adds this
    // production's piece.
    if (PexprClause.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClause] == null) {
      PexprClause.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClause] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClause);
    }
    ((CollectionAttribute)PexprClause.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClause]).addPiece(new Lazy() {
      // Compares the pattern list's count with the length of the inherited expectedTypes list.
      // With 2 patterns and 3 expected types, the result is one error, "This clause has 2
      // patterns, but 3 were expected."; with equal counts it is the empty list.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return
            ((Boolean)new Isilver_core_Eq_Integer().getMember_neq().invoke(new OriginContext(context.getNode(), null),
                 new Object[] {
                 context.childDecoratedSynthesizedLazy(i_ps, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList),
                 new Thunk(new Thunk.Evaluable() {
                  public final Object eval() {
                    return
                           ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null),
                               new Object[] {
                      context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedTypes__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClause)
                    }, null);
                  }
                })
            }, null)).booleanValue() ? new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
          // The error is reported at the location annotation of the term that was decorated.
          public final Object eval() {
            return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        }), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return new StringCatter(new StringCatter("This clause has "), new StringCatter(((StringCatter)new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null),
                 new Object[] {
                context.childDecoratedSynthesizedLazy(i_ps, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList)
              }, null)), new StringCatter(new StringCatter(" patterns, but "), new StringCatter(((StringCatter)new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null),
                 new Object[] {
                new Thunk(new Thunk.Evaluable() {
                  public final Object eval() {
                    return
                           ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null),
                               new Object[] {
                     context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedTypes__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClause)
                    }, null);
                  }
                })
              }, null)), new StringCatter(" were expected.")))));
          }
        })), ConsCell.nil) : ConsCell.nil;
      }
    });

    // Inherited attribute definitions
    PexprClause.childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList] = new Lazy() {
      // The clause's env passes unchanged to the pattern list.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return
             context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClause);
      }
    };
    PexprClause.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      // The expression's env is the clause's env extended by the pattern list's defs followed by
      // its patternDefs, so bindings made by the patterns are in scope inside e.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return
             PaddEnv.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return
                       ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null),
                           new Object[] {
                  context.childDecoratedSynthesizedLazy(i_ps, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList),
                  context.childDecoratedSynthesizedLazy(i_ps, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_patternDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList)
                           }, null);
              }
            }), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClause));
      }
    };
    // The patterns receive the same expectedTypes list that the error check measures.
    PexprClause.childInheritedAttributes[0][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedTypes__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return
             context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedTypes__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClause);
      }
    };
    // The clause's typerep is the expression's typerep, read from the decorated child e.
    PexprClause.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClause] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return
             context.childDecorated(i_e).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // Builds { decls folded from ps.decls; if (ps.transform) { _match_result = e; goto
    // <endLabelName>; } }. The declarations come first so the condition and e can refer to the
    // pattern variables. e is passed in its decorated form through PdecExpr, and the goto target
    // comes from the inherited endLabelName.
    PexprClause.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClause] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return
             new PcompoundStmt(false, new PseqStmt(false, new PdeclStmt(false, new Pdecls(false, new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return PfoldDecl.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_ps, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList));
              }
            }))), new PifStmtNoElse(false, context.childDecoratedSynthesizedLazy(i_ps, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList), new PcompoundStmt(false, new PseqStmt(false, new PexprStmt(false, new PeqExpr(false, new PdirectRefExpr(false, new Pname(false, new StringCatter("_match_result"), new Ploc(false, new StringCatter("ExprClauses.sv"), 142, 10, 142, 23, 4374, 4387)), new Ploc(false, new StringCatter("ExprClauses.sv"), 142, 10, 142, 23, 4374, 4387)), new PdecExpr(false, context.childDecoratedLazy(i_e), edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.global_builtin), new Ploc(false, new StringCatter("ExprClauses.sv"), 142, 10, 142, 61, 4374, 4425))), new PgotoStmt(false, new Pname(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_endLabelName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClause), new Ploc(false, new StringCatter("ExprClauses.sv"), 143, 15, 143, 38, 4442, 4465))))))));
      }
    };
    // transformIn passes unchanged to the pattern list, whose transform supplies the if condition
    // above.
    PexprClause.childInheritedAttributes[0][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return
             context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClause);
      }
    };
  }


  // Factory
  public static final class Factory extends NodeFactory<NExprClause> {
    public Factory() {}
    /**
     * children[0] becomes ps, children[1] becomes e and annotations[0] becomes the location;
     * originCtx is not passed on.
     */
    public final NExprClause invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PexprClause(children[0],children[1],annotations[0]);
    }
    /**
     * A curried function type taking PatternList, then Expr, then the location annotation, and
     * yielding ExprClause.
     */
    public final AppTypeRep getType() {
      return
           new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:PatternList")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:ExprClause"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:exprClause";
    }
  }
  /**
   * A single shared factory instance for building clauses from argument arrays.
   */
  public static final NodeFactory<NExprClause> factory = new Factory();

  // Prodleton
  public static final RTTIManager.Prodleton<PexprClause> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PexprClause> {
    public Prodleton() {}
    /**
     * Rebuilds a clause from reflected ASTs after checking three things: resultType unifies with
     * ExprClause, there are exactly 2 child ASTs, and the annotation names are exactly the single
     * silver:core:location, in order.
     */
    public PexprClause reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled; the name check below covers the names
      // themselves.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:ExprClause");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:exprClause AST.");
      if (childASTs.length != 2)
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:exprClause expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:exprClause expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      // Each child is reified in order, and a failure is rethrown with the production name, the
      // child name, the child count of 2 and the child's index, so the trace shows which child
      // failed.
      Object ps = null;
      try {
        ps = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:PatternList"), childASTs[0]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:exprClause", "ps", 2, 0, e);
      }
      Object e = null;
      try {
        e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
      } catch(final SilverException f) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:exprClause", "e", 2, 1, f);
      }
      Object location = null;
      try {
        // The location is reified from the only annotation AST; failures are wrapped together with
        // the annotation name.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(final SilverException g) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:exprClause", "silver:core:location", g);
      }
      return new PexprClause(ps, e, location);
    }
    public PexprClause constructDirect(final Object[] children, final Object[] annos) {
      // The counter walks the children array and is reset to 0 before walking the separate
      // annotations array.
      int counter = 0;
      final Object ps = children[counter];
      counter++;
      final Object e = children[counter];
      counter++;
      counter = 0;
      final Object location = annos[counter];
      counter++;
      return new PexprClause(ps, e, location);
    }
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:exprClause";
    }
    /**
     * Links this production to the runtime description of its nonterminal, ExprClause.
     */
    public RTTIManager.Nonterminalton<NExprClause> getNonterminalton() {
      return NExprClause.nonterminalton;
    }
    public String getTypeUnparse() {
      // The production signature as text, naming the children in the same order as childTypes.
      return "top::ExprClause ::= ps::PatternList e::Expr ";
    }
    /**
     * Matches getNumberOfChildren and the 2-child check in reify.
     */
    public int getChildCount() {
      return 2;
    }
    /**
     * The one annotation is the location.
     */
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return PexprClause.occurs_inh;
    }
    public String[] getChildTypes() {
      return PexprClause.childTypes;
    }
    /**
     * Returns the same static table that initProductionAttributeDefinitions fills.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return PexprClause.childInheritedAttributes;
    }
  }
  /**
   * Every instance returns the one shared prodleton.
   */
  public RTTIManager.Prodleton<PexprClause> getProdleton() {
    return prodleton;
  }
}
