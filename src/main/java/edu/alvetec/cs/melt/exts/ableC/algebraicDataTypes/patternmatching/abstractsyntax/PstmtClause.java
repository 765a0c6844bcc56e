/*
 * Defines the pattern-match statement clause, a list of patterns paired with a statement body, as
 * a node type of an attribute-grammar tree. Static tables hold one Lazy per attribute;
 * initProductionAttributeDefinitions fills them once, and they are shared by every instance. Each
 * instance only stores its two children and a location annotation. When a decorated node is asked
 * for an attribute, the runtime looks up the matching Lazy and evaluates it against that node's
 * context. The results are errors, environment definitions, pretty-printing, and a "transform"
 * that lowers the clause into plain host statements. The transform relies on inherited values such
 * as the end label name and the expected types.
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAfunctionDefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PopenScopeEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAlabelDefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcompoundStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdecls;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PglobalDeclsDefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PgotoStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PifStmtNoElse;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PseqStmt;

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
import silver.langutil.pp.Pbraces;
import silver.langutil.pp.Pcomma;
import silver.langutil.pp.Pnestlines;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

/**
 * Node type for a clause "patterns -> statement". It does not forward, so every synthesized
 * attribute it supports must have a Lazy in synthesizedAttributes after initialization.
 */
public final class PstmtClause extends NStmtClause {
  public static final int i_ps = 0;
  public static final int i_s = 1;
  /**
   * Type names of the two children, in the same order as the indices i_ps and i_s; getChildTypes
   * exposes this array.
   */
  public static final String[] childTypes = { "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:PatternList", "edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt" };
  /**
   * The local-attribute count comes from Init, so the local tables below are sized from that count
   * and not from this file.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_stmtClause;
  public static final String[] occurs_local = new String[PstmtClause.num_local_attrs];
  /**
   * Indexed by synthesized-attribute numbers from Init; a slot stays null unless
   * initProductionAttributeDefinitions assigns it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStmtClause.num_syn_attrs];
  /**
   * One inner array per child, indexed by i_ps and i_s, holding the Lazy equations that give each
   * child its inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    // Each child's inner array is sized by the inherited-attribute count of that child's own type,
    // because Init indices for PatternList and Stmt differ.
    childInheritedAttributes[0] = new Lazy[NPatternList.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NStmt.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[PstmtClause.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PstmtClause.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PstmtClause.num_local_attrs][];
  /**
   * Sized for StmtClause inherited attributes, but never read in practice because hasForward
   * returns false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStmtClause.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PstmtClause.num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[PstmtClause.num_local_attrs];

  /**
   * Starts as whatever the constructor received, possibly an unevaluated thunk, and is replaced by
   * the forced value on first access.
   */
  private Object child_ps;
  private Object child_s;

  /**
   * The origin argument is accepted but not stored; the children are kept unevaluated until a
   * getter forces them.
   */
  public PstmtClause(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ps, final Object c_s, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_ps = c_ps;
    this.child_s = c_s;

  }
  /**
   * The shorter constructors fill in defaults: isUniqueInvocation false and origin null.
   */
  public PstmtClause(final NOriginInfo origin, final Object c_ps, final Object c_s, final Object a_silver_core_location)
  { this(origin,false,c_ps,c_s,a_silver_core_location); }
  public PstmtClause(final boolean isUniqueInvocation, final Object c_ps, final Object c_s, final Object a_silver_core_location)
  { this(null,isUniqueInvocation,c_ps,c_s,a_silver_core_location); }
  public PstmtClause(final Object c_ps, final Object c_s, final Object a_silver_core_location)
  { this(null,c_ps,c_s,a_silver_core_location); }

  /**
   * ps::PatternList Access Function
   */
  public final NPatternList getChild_ps() {
    // Util.demand forces the stored value if it is a thunk, and writing the result back means
    // later calls skip the forcing.
    final NPatternList result = (NPatternList) Util.demand(child_ps);
    this.child_ps = result;
    return result;
  }
  /**
   * s::Stmt Access Function
   */
  public final NStmt getChild_s() {
    // Same forcing and caching as getChild_ps, applied to the statement child.
    final NStmt result = (NStmt) Util.demand(child_s);
    this.child_s = result;
    return result;
  }

  /**
   * Forces the requested child; any index other than 0 or 1 yields null and not an exception.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_ps: return this.getChild_ps();
      case i_s: return this.getChild_s();
      default: return null;
    }
  }
  /**
   * Returns the raw stored object without forcing it, so the caller may receive a thunk or an
   * already forced value.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_ps: return this.child_ps;
      case i_s: return this.child_s;
      default: return null;
    }
  }

  /**
   * No child has a declaration site, so every index, valid or not, yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() { return 2; }

  public Lazy getSynthesized(final int index) {
    return PstmtClause.synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int index) {
    return PstmtClause.localInheritedAttributes[index];
  }

  public Lazy[] getChildInheritedAttributes(final int index) {
    return PstmtClause.childInheritedAttributes[index];
  }

  /**
   * Rebuilds a bare node from the undecorated forms of both children. The same location annotation
   * is kept, so errors reported on the copy point to the same source span.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PstmtClause(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.anno_silver_core_location);
  }

  /**
   * The node never forwards, so evalForward is never reached. If it is reached, it throws an
   * internal error and does not return a node.
   */
  @Override public final boolean hasForward() { return false; }
  public Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:stmtClause erroneously claimed to forward"); }
  public Lazy[] getForwardInheritedAttributes() { return PstmtClause.forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int index) { return PstmtClause.localIsForward[index]; }
  public Lazy getLocal(final int index) {
    return PstmtClause.localAttributes[index];
  }
  public Lazy getLocalDecSite(final int index) {
    return PstmtClause.localDecSites[index];
  }
  @Override public final int getNumberOfLocalAttrs() { return PstmtClause.num_local_attrs; }
  @Override public final String getNameOfLocalAttr(final int index) { return PstmtClause.occurs_local[index]; }

  @Override
  public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:stmtClause"; }
  @Override
  public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:StmtClause"); }
/**
 * Runtime type information for this node type, used to rebuild nodes from a generic AST and to
 * construct them from raw argument arrays.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PstmtClause> {
  /**
   * Checks run in order before any child is reified: result type, child count, then annotation
   * names. The first mismatch throws a SilverError describing what was expected.
   */
  public PstmtClause reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;
    int ia_silver_core_location = 0;
    final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:StmtClause");

    // unify succeeds only if the requested type can match StmtClause; for example, asking for a
    // Stmt here fails.
    if (!TypeRep.unify(resultType, givenType)) {
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:stmtClause" + " AST.");
    }
    if (childASTs.length != 2) {
      throw new common.exceptions.SilverError("Production " + "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:stmtClause" + " expected 2 child(ren), but got " + childASTs.length + ".");
    }
    final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
    // Arrays.equals compares names in order and by length, so an empty annotation list or an extra
    // annotation is rejected.
    if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new common.exceptions.SilverError("Production " + "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:stmtClause" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    }
    // These are filled one by one below; a failure in any step aborts before the node is built.
    Object c_ps = null;Object c_s = null;Object a_silver_core_location = null;
    // A child failure is wrapped in a ChildReifyTraceException naming the child and its position
    // (0 of 2), so nested errors show the path to the bad AST.
    try {
      c_ps = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:PatternList"), childASTs[0]);
    } catch (SilverException s) {
      throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:stmtClause", "ps", 2, 0, s);
    }
    try {
      c_s = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"), childASTs[1]);
    } catch (SilverException s) {
      throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:stmtClause", "s", 2, 1, s);
    }
    // Index 0 is safe here because the name check above guarantees exactly one annotation.
    try {
      a_silver_core_location = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
    } catch (SilverException s) {
      throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:stmtClause", "silver:core:location", s);
    }
    return new PstmtClause(c_ps, c_s, a_silver_core_location);
  }
  /**
   * Takes children and annotations positionally: children[0] is ps and children[1] is s, and
   * annos[0] is the location. No length or type checks are made.
   */
  public PstmtClause constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    final Object c_ps = children[counter];
    ++counter;
    final Object c_s = children[counter];
    ++counter;
    // The counter is reset because annotations are numbered from zero in their own array, separate
    // from the children.
    counter = 0;
    final Object a_silver_core_location = annos[counter];
    ++counter;
    return new PstmtClause(c_ps, c_s, a_silver_core_location);
  }
  public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:stmtClause"; }
  /**
   * Links this node type to the nonterminal type it builds, StmtClause.
   */
  public common.RTTIManager.Nonterminalton<NStmtClause> getNonterminalton() { return NStmtClause.nonterminalton; }
  public String getTypeUnparse() { return "top::StmtClause ::= ps::PatternList s::Stmt "; }
  public int getChildCount() { return 2; }
  public int getAnnoCount() { return 1; }
  public String[] getOccursInh() { return PstmtClause.occurs_inh; }
  public String[] getChildTypes() { return PstmtClause.childTypes; }
  public Lazy[][] getChildInheritedAttributes() { return PstmtClause.childInheritedAttributes; }
}
public static final RTTIManager.Prodleton<PstmtClause> prodleton = new Prodleton();
public common.RTTIManager.Prodleton<PstmtClause> getProdleton() { return PstmtClause.prodleton; }
  /**
   * A factory that lets generic code build this node from argument arrays, using the same
   * positional layout as constructDirect.
   */
  public static final class Factory extends NodeFactory<NStmtClause> {
    /**
     * The origin context is ignored; only the two children and the first annotation are used.
     */
    public final NStmtClause invoke(final OriginContext originCtx, final Object[] children, final Object [] annotations) {
      return new PstmtClause(children[0], children[1], annotations[0]);
    }
    /**
     * Describes the constructor as a function type: two positional parameters (PatternList, then
     * Stmt), the named annotation "location", and StmtClause as the result.
     */
    public final AppTypeRep getType() {
      TypeRep ps = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:PatternList");
      TypeRep s = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
      TypeRep location = new BaseTypeRep("silver:core:Location");
      // Each AppTypeRep applies one more argument type to the function type, in order ps, s,
      // location, then the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), ps), s), location), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:StmtClause"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:stmtClause";
    }
  }
public static final NodeFactory<NStmtClause> factory = new Factory();

/**
 * Fills the shared attribute tables. It must run before any instance is decorated, or lookups find
 * null slots. Collection attributes are created only if their slot is still empty, so a base and
 * extra pieces can be attached in either order.
 */
static void initProductionAttributeDefinitions() {

  // The pattern list receives the clause's controlStmtContext unchanged.
  PstmtClause.childInheritedAttributes[PstmtClause.i_ps][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList] = new Lazy() { public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause);
  }};

  // The body statement also receives the clause's controlStmtContext unchanged, using the
  // Stmt-side index from the host Init.
  PstmtClause.childInheritedAttributes[PstmtClause.i_s][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new Lazy() { public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause);
  }};

  // The errors attribute is a collection: the base gives the children's errors, and a piece added
  // later adds the arity check.
  if (PstmtClause.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause] == null)
    PstmtClause.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause);
  ((CollectionAttribute)PstmtClause.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    // The base appends the pattern list errors before the statement errors, using list append from
    // the Semigroup instance. Both operands are lazy, so neither child's errors are computed until
    // the list is used.
    return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(),null), new Object[]{context.childDecoratedSynthesizedLazy(i_ps, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList), context.childDecoratedSynthesizedLazy(i_s, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt)}, null);
    }});

  // Function definitions come only from the body statement; patterns add none.
  if (PstmtClause.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause] == null)
    PstmtClause.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause] = new CAfunctionDefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause);
  ((CollectionAttribute)PstmtClause.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return context.childDecorated(i_s).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
  }});

  // Label definitions come only from the body, so a label declared inside s is visible to whatever
  // collects labels from the clause.
  if (PstmtClause.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause] == null)
    PstmtClause.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause] = new CAlabelDefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause);
  ((CollectionAttribute)PstmtClause.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return context.childDecorated(i_s).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
  }});

  // Pretty-prints as the patterns joined by commas, then "->", a space, and the body in braces
  // with its lines indented by 2. For example, two patterns p and q give "p, q -> { ... }".
  PstmtClause.synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause] = new Lazy() { public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    // ppConcat joins the four documents in list order. Each document is a thunk, so none is
    // rendered until the output is needed.
    return PppConcat.invoke(new OriginContext(context.getNode(),null), new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
        return PppImplode.invoke(new OriginContext(context.getNode(),null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
          return Pcomma.invoke(new OriginContext(context.getNode(),null));
        }
        }), context.childDecoratedSynthesizedLazy(i_ps, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList));
      }
      }), new ConsCell(new Ptext(false, new StringCatter("->")), new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
        return Pspace.invoke(new OriginContext(context.getNode(),null));
      }
      }), new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
        return Pbraces.invoke(new OriginContext(context.getNode(),null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
          // nestlines(2, ...) indents the body's pretty-printed lines by two columns inside the
          // braces.
          return Pnestlines.invoke(new OriginContext(context.getNode(),null), 2, context.childDecoratedSynthesizedLazy(i_s, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
        }
        }));
      }
      }), ConsCell.nil))))
    );
  }};

  if (PstmtClause.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause] == null)
    PstmtClause.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause);
  ((CollectionAttribute)PstmtClause.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause]).addPiece(new Lazy() { public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    // Compares the pattern list's count with the length of the inherited expectedTypes list. For
    // example, 2 patterns against 3 expected types gives neq true, so an error is produced; 3
    // against 3 produces nothing.
    return ((Boolean)(new Isilver_core_Eq_Integer().getMember_neq()).invoke(new OriginContext(context.getNode(),null), new Object[]{context.childDecoratedSynthesizedLazy(i_ps, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
      return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(),null), new Object[]{context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedTypes__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause)}, null);
      
    }
    })}, null)).booleanValue()
    ? new ConsCell(new Perr(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
        // The error location is read from the location annotation of the term that was decorated,
        // so it points at the clause itself.
        return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null), context))).getAnno_silver_core_location();
      }
      }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
      // Builds the message from both numbers; with the counts above it reads "This clause has 2
      // patterns, but 3 were expected."
      return new StringCatter(new StringCatter("This clause has "), new StringCatter(((StringCatter)(new Isilver_core_ConvertiblePrim_Integer().getMember_toString()).invoke(new OriginContext(context.getNode(),null), new Object[]{context.childDecoratedSynthesizedLazy(i_ps, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList)}, null)), new StringCatter(new StringCatter(" patterns, but "), new StringCatter(((StringCatter)(new Isilver_core_ConvertiblePrim_Integer().getMember_toString()).invoke(new OriginContext(context.getNode(),null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(),null), new Object[]{context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedTypes__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause)}, null);
        
      }
      })}, null)), new StringCatter(" were expected.")))));
      }
      })), ConsCell.nil)
    : ConsCell.nil;
    
  }});

  // The clause's definitions, seen by later code, are the pattern list's defs followed by the defs
  // of the body's global declarations.
  if (PstmtClause.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause] == null)
    PstmtClause.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause);
  ((CollectionAttribute)PstmtClause.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    // Only the body's globalDecls flow outward. Ordinary local declarations in s stay in the scope
    // opened for s below.
    return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(),null), new Object[]{context.childDecoratedSynthesizedLazy(i_ps, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
      // globalDeclsDefs converts the body's collected global declarations into definitions that
      // can be appended to the pattern defs.
      return PglobalDeclsDefs.invoke(new OriginContext(context.getNode(),null), context.childDecoratedSynthesizedLazy(i_s, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
      
    }
    })}, null);
    
  }});

  // Lowers the clause into host statements. The pattern list's transform supplies the test, and
  // the inherited endLabelName gives the jump target after a matching body.
  PstmtClause.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause] = new Lazy() { public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    // Produces { decls(fold of ps.decls); if (ps.transform) { s; goto endLabelName; } }. The
    // pattern declarations come first so that variables bound by the test are declared before it
    // runs. The goto leaves after the first matching body, so later clauses are not tried. The
    // body is wrapped with decStmt, so the already decorated s is reused.
    return new PcompoundStmt(false, new PseqStmt(false, new PdeclStmt(false, new Pdecls(false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
        return PfoldDecl.invoke(new OriginContext(context.getNode(),null), context.childDecoratedSynthesizedLazy(i_ps, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList));
      }
      }))), new PifStmtNoElse(false, context.childDecoratedSynthesizedLazy(i_ps, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList), new PcompoundStmt(false, new PseqStmt(false, new PdecStmt(false, context.childDecoratedLazy(i_s)), new PgotoStmt(false, new Pname(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_endLabelName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause), new Ploc(false, new StringCatter("StmtClauses.sv"), java.lang.Integer.valueOf(136), java.lang.Integer.valueOf(15), java.lang.Integer.valueOf(136), java.lang.Integer.valueOf(38), java.lang.Integer.valueOf(4012), java.lang.Integer.valueOf(4035)))))))));
    
  }};

  // The pattern list sees the clause's environment directly, with no new scope, unlike the body
  // below.
  PstmtClause.childInheritedAttributes[PstmtClause.i_ps][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList] = new Lazy() { public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause);
  }};

  // The expected types are passed unchanged, so the pattern list checks each of its patterns
  // against the matching entry.
  PstmtClause.childInheritedAttributes[PstmtClause.i_ps][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedTypes__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList] = new Lazy() { public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedTypes__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause);
  }};

  // transformIn is passed to the pattern list unchanged; the clause itself does not read it.
  PstmtClause.childInheritedAttributes[PstmtClause.i_ps][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList] = new Lazy() { public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause);
  }};

  // The body runs in a new scope opened on the clause's environment, extended with the pattern
  // list's defs and then its patternDefs. Variables bound by patterns are therefore visible in s
  // but do not leak past the clause.
  PstmtClause.childInheritedAttributes[PstmtClause.i_s][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new Lazy() { public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    // addEnv takes the definitions first and the base environment second. The append keeps
    // ordinary defs ahead of pattern-bound defs.
    return PaddEnv.invoke(new OriginContext(context.getNode(),null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(),null), new Object[]{context.childDecoratedSynthesizedLazy(i_ps, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList), context.childDecoratedSynthesizedLazy(i_ps, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_patternDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList)}, null);
        
      }
      }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
        // openScopeEnv starts a fresh scope over the inherited environment, so declarations in s
        // can shadow outer names without changing them.
        return PopenScopeEnv.invoke(new OriginContext(context.getNode(),null), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause));
      }
      }));
  }};

}
}
