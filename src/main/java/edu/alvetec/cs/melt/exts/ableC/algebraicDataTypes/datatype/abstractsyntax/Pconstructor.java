/*
 * Defines the Constructor production that has a Name child n, a Parameters child ps and a location
 * annotation. Its attribute equations derive output from that name and those parameters: a
 * pretty-print, errors, an enum item for the tag, a struct member that holds the fields, and a
 * static inline function that builds a value. The equations live in static tables shared by every
 * instance. initProductionAttributeDefinitions fills those tables, and a decorated node then
 * evaluates them lazily through getSynthesized, getLocal and getChildInheritedAttributes. The
 * nested Prodleton and Factory build instances from reflected ASTs or raw argument arrays, always
 * in the order n, ps, then location.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax;

/**
 * An instance holds only its two children, plus whatever the superclass keeps. Every attribute
 * equation sits in the static arrays below and is shared by all Pconstructor nodes.
 */
public  final class Pconstructor extends edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.NConstructor
 {
  /**
   * Slot of the Name child in getChild, getChildLazy and the attribute tables. It must stay in
   * step with childTypes and with the argument order of the constructors.
   */
  public final static int i_n = 0;
  /**
   * Slot of the Parameters child. childInheritedAttributes[i_ps] holds the equations this
   * production supplies to that child, namely position and constructorName.
   */
  public final static int i_ps = 1;
  /**
   * Silver type names of the children in slot order, returned by Prodleton.getChildTypes. Index 0
   * matches i_n and index 1 matches i_ps.
   */
  public final static java.lang.String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters"};
  /**
   * Count of local attributes, read from Init. It sizes every per-local array below, so any key
   * passed to getLocal, getLocalDecSite or getNameOfLocalAttr must be below it.
   */
  public final static int num_local_attrs = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructor;
  
  
  /**
   * Names of the local attributes by local key, served by getNameOfLocalAttr.
   */
  public final static java.lang.String[] occurs_local = new java.lang.String[num_local_attrs];
  /**
   * One equation per synthesized attribute, indexed by that attribute's Init slot on Constructor.
   * A slot with no equation from this production stays null.
   */
  public final static common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child. The outer length of 2 matches getNumberOfChildren, and the static block
   * sizes each row by the inherited-attribute count of that child's nonterminal.
   */
  public final static common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  /**
   * Equations for this production's locals: enumItemName, resultTypeExpr and the initStmts
   * collection.
   */
  public final static common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  /**
   * Declaration sites for locals, indexed by local key like localAttributes and returned by
   * getLocalDecSite.
   */
  public final static common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  /**
   * Per-local rows of inherited equations. No row is allocated in this class, so every entry stays
   * null.
   */
  public final static common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Returned by getForwardInheritedAttributes. No slot is set in this class, and hasForward
   * returns false.
   */
  public final static common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  /**
   * Marks which locals are forwards. Nothing in this class sets an entry, so all keep Java's
   * default of false.
   */
  public final static boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds -1 for both child slots, one entry per child.
   */
  public final static int[] childInhContextTypeVars = {-1, -1};
  /**
   * Left at Java's default of 0 for every local key.
   */
  public final static int[] localInhContextTypeVars = new int[num_local_attrs];
  
  static {
    // The row length comes from NName's inherited count, so every Name attribute index from the
    // host Init must fit within it.
    childInheritedAttributes[i_n] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName.num_inh_attrs];
    // Sized by NParameters' inherited count. The position and constructorName equations both write
    // into this row, so their Init indexes must be below that count.
    childInheritedAttributes[i_ps] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters.num_inh_attrs];
  }
  /**
   * Holds either the value as it was passed in, possibly a thunk, or the forced NName once
   * getChild_n has run.
   */
  private  Object child_n;
  
  /**
   * Forces the stored value with Util.demand and casts it to NName. A value of any other type
   * fails at the cast with a ClassCastException.
   */
  public final  edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName getChild_n() {
    Object undecorated = common.Util.demand(child_n);
    edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName) undecorated;
    // Writing the forced node back means later calls, and getChildLazy, see the node instead of
    // re-evaluating the original value.
    this.child_n = result;
    return result;
  }
  private  Object child_ps;
  
  /**
   * Applies the same force, cast and write-back steps as getChild_n, but to the Parameters child.
   */
  public final  edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters getChild_ps() {
    Object undecorated = common.Util.demand(child_ps);
    edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters) undecorated;
    this.child_ps = result;
    return result;
  }
  
  /**
   * Forces the child at index 0 or 1. Any other index yields null rather than an exception.
   */
  public Object getChild(int index) {
    switch(index) {
      case 0 : return getChild_n();
      case 1 : return getChild_ps();
      default : return null;
    }
  }
  
  /**
   * Returns the stored field without forcing it: a thunk before the matching getChild call, the
   * forced node after it. An out-of-range index gives null.
   */
  public Object getChildLazy(int index) {
    switch(index) {
      case 0 : return this.child_n;
      case 1 : return this.child_ps;
      default : return null;
    }
  }
  
  /**
   * No child has a declaration site here, so every index returns null.
   */
  public common.Lazy getChildDecSite(int index) {
    switch(index) {
      default : return null;
    }
  }
  
  /**
   * Fixed at 2, matching childTypes and the two rows of childInheritedAttributes.
   */
  public final int getNumberOfChildren() {
    return 2;
  }
  
  /**
   * A direct array read. An index with no equation gives null, and an index at or beyond the array
   * length throws ArrayIndexOutOfBoundsException.
   */
  public common.Lazy getSynthesized(int index) {
    return this.synthesizedAttributes[index];
  }
  
  /**
   * Returns the row for the given local key. Because no rows are allocated, the result is null for
   * every key in range.
   */
  public common.Lazy[] getLocalInheritedAttributes(int key) {
    return this.localInheritedAttributes[key];
  }
  
  /**
   * key is a child slot, i_n or i_ps. The row holds the equations this production gives to that
   * child's inherited attributes.
   */
  public common.Lazy[] getChildInheritedAttributes(int key) {
    return this.childInheritedAttributes[key];
  }
  /**
   * Main constructor, to which the other three delegate. origin is accepted but neither stored nor
   * passed on; isUniqueInvocation and location go to the superclass.
   */
  public Pconstructor(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object n, final Object ps, final Object location) {
    super(isUniqueInvocation, location);
    // Children are stored as given, possibly unevaluated, and are forced on the first matching
    // getChild call.
    this.child_n = n;
    this.child_ps = ps;
    
    
  }
  
  /**
   * Uses false for isUniqueInvocation.
   */
  public Pconstructor(final silver.core.NOriginInfo origin, final Object n, final Object ps, final Object location) {
    this(origin, false, n, ps, location);
  }
  
  /**
   * Passes null for origin, which the main constructor does not use.
   */
  public Pconstructor(final boolean isUniqueInvocation, final Object n, final Object ps, final Object location) {
    this(null, isUniqueInvocation, n, ps, location);
  }
  
  /**
   * Shortest form, called by evalUndecorate, reify, constructDirect and Factory.invoke. It passes
   * a null origin and isUniqueInvocation false.
   */
  public Pconstructor(final Object n, final Object ps, final Object location) {
    this(null, n, ps, location);
  }
  
  /**
   * Builds an undecorated copy from the lazily undecorated children 0 and 1 of the decorated
   * context, not from this node's fields. It keeps this node's location annotation.
   */
  public common.Node evalUndecorate(common.DecoratedNode context) {
  final common.DecoratedNode duplicatedContext = context;
    return new Pconstructor(duplicatedContext.childUndecoratedLazy(0), duplicatedContext.childUndecoratedLazy(1), this.anno_silver_core_location);
  }
  /**
   * Works together with evalForward: since this returns false, any call to evalForward is treated
   * as an internal inconsistency.
   */
  public boolean hasForward() { return false; }
  
  public common.Node evalForward(final common.DecoratedNode context) {
    // Thrown whenever this is reached, because the production has no forward equation.
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:constructor erroneously claimed to forward");
  }
  
  /**
   * Returns the shared array, none of whose slots are set in this class.
   */
  public common.Lazy[] getForwardInheritedAttributes() { return this.forwardInheritedAttributes; }
  
  /**
   * Indexed by local key. It gives false for every key, since localIsForward is never set here.
   */
  public boolean getLocalIsForward(int key) { return this.localIsForward[key]; }
  
  /**
   * Returns the shared equation for a local key. Each decorated node evaluates it against its own
   * context.
   */
  public common.Lazy getLocal(int key) {
    return this.localAttributes[key];
  }
  
  public common.Lazy getLocalDecSite(int key) {
    return this.localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  /**
   * Reads occurs_local, so index must be below num_local_attrs.
   */
  public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
  
  /**
   * Same string as Prodleton.getName and Factory.toString.
   */
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:constructor";
  }
  
  /**
   * Builds a fresh BaseTypeRep on each call. reify checks the requested result type against the
   * same nonterminal name.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:Constructor");
  }
  
  
  
  /**
   * Fills the static equation tables once for all instances; until it runs, these slots read as
   * null. Each equation is a Lazy evaluated against the DecoratedNode passed to eval, so children
   * and inherited values are read through that context, never through this class's fields.
   * Ordering matters only for the errors collection, which is created before a piece is added to
   * it.
   */
  static void initProductionAttributeDefinitions() {
    // initStmts collection starts out empty
    ((common.CollectionAttribute) localAttributes[edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_initStmts__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructor]).setBase(new common.Lazy() { public  final Object eval(final common.DecoratedNode context) {
        // originCtx is read here, but equations that need an origin build a fresh OriginContext
        // from context.getNode().
        common.OriginContext originCtx = context.originCtx; 
        return common.ConsCell.nil;
      }});
    
    // The pretty-print concatenates three parts: the name's pp, then the parameters' pps joined
    // with ", " inside parentheses, then a semicolon. For name Add with parameter pps a and b, it
    // lays out as Add(a, b);.
    synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = new common.Lazy() { public  final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx; 
        return silver.langutil.pp.PppConcat.invoke(new common.OriginContext(context.getNode(), null), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_n, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable() { public  final Object eval() { return silver.langutil.pp.Pparens.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable() { public  final Object eval() { return silver.langutil.pp.PppImplode.invoke(new common.OriginContext(context.getNode(), null), new silver.langutil.pp.Ptext(false, new common.StringCatter(", ")), context.childDecoratedSynthesizedLazy(i_ps, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters)); }}));}}), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable() { public  final Object eval() { return silver.langutil.pp.Psemi.invoke(new common.OriginContext(context.getNode(), null)); }}), common.ConsCell.nil))));
      }};
    
    // The errors collection is created only when the slot is still null. If another equation
    // registered it first, that existing collection and its pieces are kept, and the piece below
    // is added to it.
    if (synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] == null) {
      synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = new silver.langutil.CAerrors(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor);
    }
    ((common.CollectionAttribute) synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor]).addPiece(new common.Lazy() { public  final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx; 
        // Adds the Name child's valueRedeclarationCheckNoCompatible result as one piece of the
        // errors collection. childDecorated decorates n on demand.
        return context.childDecorated(i_n).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_valueRedeclarationCheckNoCompatible__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name);
      }});
    
    // Gives the Parameters child a starting position of 0.
    childInheritedAttributes[i_ps][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_position__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new common.Lazy() { public  final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx; 
        return 0;
      }};
    // Passes the Name child's synthesized name down to the Parameters child as constructorName.
    childInheritedAttributes[i_ps][edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructorName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new common.Lazy() { public  final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx; 
        return context.childDecorated(i_n).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name);
      }};
    
    // A one-element list holding a pair of the constructor's name and the decorated Parameters
    // node. For a constructor Add, the list is [("Add", decorated ps)].
    synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = new common.Lazy() { public  final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx; 
        return new common.ConsCell(new silver.core.Ppair(false, context.childDecoratedSynthesizedLazy(i_n, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), context.childDecoratedLazy(i_ps)), common.ConsCell.nil);
      }};
    
    // The local name is adtGivenName, then "_", then the constructor name: with adtGivenName Expr
    // and name Add it is Expr_Add. The inner append is wrapped in a Thunk, so it is built only
    // when the outer append demands it.
    localAttributes[edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_enumItemName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructor] = new common.Lazy() { public  final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx; 
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtGivenName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor), new common.Thunk(new common.Thunk.Evaluable() { public  final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("_"), context.childDecoratedSynthesizedLazy(i_n, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)}, null);}})}, null);
      }};
    
    
    // Enum item for this constructor's tag, with no explicit value (nothingExpr). Its name text
    // repeats the enumItemName append, for example Expr_Add, and must equal the tag that funDecl
    // assigns. Its location is the location annotation of the term that was decorated, read
    // through getTermThatWasDecorated.
    synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_enumItem__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = new common.Lazy() { public  final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx; 
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PenumItem(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(false, new common.Thunk(new common.Thunk.Evaluable() { public  final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtGivenName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor), new common.Thunk(new common.Thunk.Evaluable() { public  final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("_"), context.childDecoratedSynthesizedLazy(i_n, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)}, null);}})}, null);}}), new common.Thunk(new common.Thunk.Evaluable() { public  final Object eval() { return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();}})), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingExpr(false));
      }};
    
    // A struct member named after the constructor itself (n undecorated). Its type is a struct
    // named adtDeclName, "_", the name, then "_s", with members taken from the parameters'
    // asStructItemList. For example, adtDeclName Expr and name Add give a member Add of type
    // struct Expr_Add_s.
    synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_structItem__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = new common.Lazy() { public  final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx; 
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructItem(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructTypeExpr(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructDecl(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustName(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(false, new common.Thunk(new common.Thunk.Evaluable() { public  final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDeclName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor), new common.Thunk(new common.Thunk.Evaluable() { public  final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("_"), new common.Thunk(new common.Thunk.Evaluable() { public  final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_n, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new common.StringCatter("_s")}, null);}})}, null);}})}, null);}}), edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.global_builtin)), context.childDecoratedSynthesizedLazy(i_ps, edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_asStructItemList__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters), edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.global_builtin)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsStructDeclarator(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructField(false, common.Thunk.transformUndecorate(context.childDecoratedLazy(i_n)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute(false)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStructDeclarator(false)));
      }};
    
    // A type expression referring to the ADT's tag type named by adtDeclName. funDecl undecorates
    // it twice: once as the return type and once as the type of the local variable result.
    localAttributes[edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_resultTypeExpr__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructor] = new common.Lazy() { public  final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx; 
        return new edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PadtTagReferenceTypeExpr(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(false, context.contextInheritedLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDeclName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor), edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.global_builtin));
      }};
    
    // static inline function that declares "result", sets its tag, assigns the fields, runs initStmts and returns it
    synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_funDecl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = new common.Lazy() { public  final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx; 
        // The function name is the undecorated Name child, and its parameters come from
        // asConstructorParameters. The tag written is adtGivenName, "_", then the name (for
        // example result.tag = Expr_Add), matching the enumItem name. Because asAssignments runs
        // before the fold of initStmts, the init statements run after the fields are assigned. The
        // Ploc values are fixed locations attached to the generated names.
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionDeclaration(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionDecl(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsStorageClass(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstaticStorageClass(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStorageClass(false)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsSpecialSpecifier(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PinlineQualifier(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilSpecialSpecifier(false)), common.Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_resultTypeExpr__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructor)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionTypeExprWithArgs(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr(false), context.childDecoratedSynthesizedLazy(i_ps, edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_asConstructorParameters__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters), Boolean.valueOf(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(false)), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_n)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDecl(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcompoundStmt(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PseqStmt(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclStmt(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvariableDecls(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStorageClass(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute(false), common.Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_resultTypeExpr__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructor)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDeclarator(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdeclarator(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(false, new common.StringCatter("result"), new silver.core.Ploc(false, new common.StringCatter("DataType.sv"), Integer.valueOf(312), Integer.valueOf(38), Integer.valueOf(312), Integer.valueOf(44), Integer.valueOf(11119), Integer.valueOf(11125))), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingInitializer(false)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDeclarator(false)))), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PseqStmt(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PexprStmt(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PeqExpr(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmemberExpr(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectRefExpr(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(false, new common.StringCatter("result"), new silver.core.Ploc(false, new common.StringCatter("DataType.sv"), Integer.valueOf(313), Integer.valueOf(8), Integer.valueOf(313), Integer.valueOf(14), Integer.valueOf(11135), Integer.valueOf(11141))), new silver.core.Ploc(false, new common.StringCatter("DataType.sv"), Integer.valueOf(313), Integer.valueOf(8), Integer.valueOf(313), Integer.valueOf(14), Integer.valueOf(11135), Integer.valueOf(11141))), Boolean.valueOf(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(false, new common.StringCatter("tag"), new silver.core.Ploc(false, new common.StringCatter("DataType.sv"), Integer.valueOf(313), Integer.valueOf(15), Integer.valueOf(313), Integer.valueOf(18), Integer.valueOf(11142), Integer.valueOf(11145))), new silver.core.Ploc(false, new common.StringCatter("DataType.sv"), Integer.valueOf(313), Integer.valueOf(8), Integer.valueOf(313), Integer.valueOf(18), Integer.valueOf(11135), Integer.valueOf(11145))), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectRefExpr(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(false, new common.Thunk(new common.Thunk.Evaluable() { public  final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtGivenName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor), new common.Thunk(new common.Thunk.Evaluable() { public  final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("_"), context.childDecoratedSynthesizedLazy(i_n, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)}, null);}})}, null);}}), new silver.core.Ploc(false, new common.StringCatter("DataType.sv"), Integer.valueOf(313), Integer.valueOf(21), Integer.valueOf(313), Integer.valueOf(61), Integer.valueOf(11148), Integer.valueOf(11188))), new silver.core.Ploc(false, new common.StringCatter("DataType.sv"), Integer.valueOf(313), Integer.valueOf(21), Integer.valueOf(313), Integer.valueOf(61), Integer.valueOf(11148), Integer.valueOf(11188))), new silver.core.Ploc(false, new common.StringCatter("DataType.sv"), Integer.valueOf(313), Integer.valueOf(8), Integer.valueOf(313), Integer.valueOf(61), Integer.valueOf(11135), Integer.valueOf(11188)))), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PseqStmt(false, context.childDecoratedSynthesizedLazy(i_ps, edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_asAssignments__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PseqStmt(false, new common.Thunk(new common.Thunk.Evaluable() { public  final Object eval() { return edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldStmt.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_initStmts__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructor));}}), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PreturnStmt(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustExpr(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectRefExpr(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(false, new common.StringCatter("result"), new silver.core.Ploc(false, new common.StringCatter("DataType.sv"), Integer.valueOf(316), Integer.valueOf(15), Integer.valueOf(316), Integer.valueOf(21), Integer.valueOf(11272), Integer.valueOf(11278))), new silver.core.Ploc(false, new common.StringCatter("DataType.sv"), Integer.valueOf(316), Integer.valueOf(15), Integer.valueOf(316), Integer.valueOf(21), Integer.valueOf(11272), Integer.valueOf(11278))))))))))));
      }};
  }
  
  /**
   * Reflection descriptor that rebuilds a Pconstructor from an AST value and reports this
   * production's shape (name, child types, counts) to the runtime type manager.
   */
  public final static class Prodleton extends common.RTTIManager.Prodleton<Pconstructor> {
  
    /**
     * Checks the result type, the child count and the annotation names before reifying any child,
     * so a mismatched AST fails early with a SilverError that names this production.
     */
    public Pconstructor reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] nameAndArgs, final java.lang.String[] annotationNames, final silver.core.NAST[] ai_annotationAndArgs) {
      // annotationNames and ai_annotationAndArgs are parallel arrays. This check fires only when
      // Java assertions are enabled.
      assert(annotationNames.length == ai_annotationAndArgs.length);
      
      // Positions of n and ps within nameAndArgs, matching i_n and i_ps.
      int ic_n=0, ic_ps=1;
      
      
      final String i_annotations_silver_core_location = "silver:core:location";
      int ia_silver_core_location = 0;
      
      common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:Constructor");
      
      // Unification fails when the caller asks for a different nonterminal, for example when
      // reifying as Name an AST built by this production.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + this.getName() + " AST.");
      }
      
      // Exactly two children are required. An AST with three gives "expected 2 child(ren), but got
      // 3".
      if (nameAndArgs.length != 2) {
        throw new common.exceptions.SilverError("Production " + this.getName() + " expected " + Integer.toString(2) + " child(ren), but got " + Integer.toString(nameAndArgs.length) + ".");
      }
      
      // The annotation list must equal exactly [silver:core:location]. An empty or longer list is
      // rejected before any child is reified.
      String[] reifiedNamesExpected = {i_annotations_silver_core_location};
      if (!java.util.Arrays.equals(annotationNames, reifiedNamesExpected))
        throw new common.exceptions.SilverError("Production " + this.getName() + " expected " + common.Util.namesToString(reifiedNamesExpected, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      
      Object child_n = null;
      try  {
        // Each child is reified against its declared type using the same rules list.
        child_n = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), nameAndArgs[ic_n]);
      } catch (common.exceptions.SilverException se) { 
        // Wraps the failure with the child name, the total of 2 children and this child's index,
        // so the trace points at the failing child.
        throw new common.exceptions.ChildReifyTraceException(this.getName(), "n", 2, ic_n, se); 
      }
      
      Object child_ps = null;
      try  {
        child_ps = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters"), nameAndArgs[ic_ps]);
      } catch (common.exceptions.SilverException se) { 
        throw new common.exceptions.ChildReifyTraceException(this.getName(), "ps", 2, ic_ps, se); 
      }
      
      
      
      Object anno_silver_core_location = null;
      try  {
        // The location is read from slot 0, the only annotation slot.
        anno_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), ai_annotationAndArgs[ia_silver_core_location]);
      } catch (common.exceptions.SilverException se) { 
        throw new common.exceptions.AnnotationReifyTraceException(this.getName(), i_annotations_silver_core_location, se); 
      }
         
        return new Pconstructor(child_n, child_ps, anno_silver_core_location);
      }
    
    
    /**
     * Builds directly from positional arrays with no type or count checks. children must hold n
     * then ps, and annos must hold the location first; shorter arrays throw
     * ArrayIndexOutOfBoundsException.
     */
    public Pconstructor constructDirect(final Object[] children, final Object[] annos) {
      
      
      int ic = 0;
      // Children are read in declaration order, n then ps, advancing ic after each.
      final Object child_n = children[ic];
      ic++;
      final Object child_ps = children[ic];
      ic++;
      
      int ai = 0;
      final Object anno_silver_core_location = annos[ai];
      ai++;
        
        return new Pconstructor(child_n, child_ps, anno_silver_core_location);
      }
    
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:constructor";
    }
    
    /**
     * Links this production to the Constructor nonterminal's shared descriptor.
     */
    public common.RTTIManager.Nonterminalton<NConstructor> getNonterminalton() 
      { return NConstructor.nonterminalton; }
      
    /**
     * Signature text for this production: a Constructor built from a Name and a Parameters.
     */
    public java.lang.String getTypeUnparse() {
      return "top::Constructor ::= n::Name ps::Parameters " ;
    }
    
    /**
     * Must agree with the nameAndArgs length check in reify.
     */
    public int getChildCount() {
      return 2;
    }
    
    /**
     * One annotation, location, matching reifiedNamesExpected in reify.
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
    
    /**
     * Exposes the same shared table that initProductionAttributeDefinitions fills.
     */
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    } 
    
  }
  /**
   * Each instance returns the single shared static descriptor.
   */
  public common.RTTIManager.Prodleton<Pconstructor> getProdleton() { return Pconstructor.prodleton; }
  
  public static final common.RTTIManager.Prodleton<Pconstructor> prodleton = new Prodleton();
  
  /**
   * Shared factory that creates Constructor nodes through this production from argument arrays.
   */
  public static final common.NodeFactory<NConstructor> factory = new Factory();
  
  public final static class Factory extends common.NodeFactory<NConstructor> {
    public Factory() {}
    
    
    /**
     * Reads children[0] as n, children[1] as ps and anno_vals[0] as location, without checks.
     * originCtx is not passed on.
     */
    public final NConstructor invoke(final common.OriginContext originCtx, final Object[] children, final Object[] anno_vals) {
      return new Pconstructor(children[0], children[1], anno_vals[0]);
    }
    
    /**
     * Curried type Name, then Parameters, then Location, giving Constructor, built by the nested
     * AppTypeReps in that order. The 2 and the single name "location" line up with the two
     * children and the one annotation.
     */
    public final common.AppTypeRep getType() {
      return 
          new common.AppTypeRep(
            new common.AppTypeRep(
              new common.AppTypeRep(
                new common.AppTypeRep(
                  new common.FunctionTypeRep(2, new String[]{"location"}), 
                  new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")
                ), 
                new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters")
              ), 
              new common.BaseTypeRep("silver:core:Location")
            ),
            new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:Constructor")
          );
    }
    
    /**
     * Same production name as getName.
     */
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:constructor";
    }
  }
  
}
