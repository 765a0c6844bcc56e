/*
 * Wires one attribute-grammar module into the runtime in three phases, initAllStatics, init and
 * postInit, each of which first runs the same phase of the modules this one depends on. A static
 * flag per phase makes repeat calls return at once. init fills the name tables for this module's
 * locals and synthesized attributes. It then puts the base equations of two list-valued collection
 * attributes onto four productions of the datatype module and registers this module's own five
 * productions. postInit tells RTTIManager which nonterminals carry those two attributes and at
 * which slots. Every slot index used by the three phases is fixed by static initializers when the
 * class is loaded, before any phase method can run.
 */
package edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.allocation.abstractsyntax;

import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PadtDecl;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PconsConstructor;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Pconstructor;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PnilConstructor;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PerrorTemplateItem;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PtemplateDef;

import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NLocation;
import silver.core.PbuiltinLoc;
import silver.core.PgetTermThatWasDecorated;

/**
 * Every member is static: callers use the three phase methods, and the int constants are read
 * elsewhere as indices into per-production and per-nonterminal attribute arrays.
 */
public class Init {

  /**
   * Builtin location labelled with this module's name. It is a Thunk, so the location is built on
   * first use rather than at class loading; the constructor equation below passes it when it wraps
   * the datatype's given name in a Pname.
   */
  public static final Thunk<NLocation> global_builtin;
  /**
   * Root decoration context, assigned TopNode.singleton in the static block at the end of the
   * class.
   */
  static final DecoratedNode context;

  /**
   * One flag per phase, each set before that phase calls other modules. A cycle of modules calling
   * back into this one therefore ends at the flag check instead of recursing without end.
   */
  private static boolean preInit = false;
  private static boolean init    = false;
  private static boolean postInit = false;

  
  /**
   * First phase. Its only work is forwarding to the same phase of each dependency; this class's
   * own statics are already set by class loading.
   */
  public static void initAllStatics() {
  
    // Any call after the first returns here, so the forwarding below happens once per loaded
    // class.
    if(Init.preInit) {
      return;
    }
    // Set before the dependency calls, so a dependency that calls back into this method stops at
    // the check above.
    Init.preInit = true;
    
  
  // Dependencies run in this fixed order, and init and postInit repeat the same order.
  silver.langutil.reflect.Init.initAllStatics();
  
  silver.core.Init.initAllStatics();
  
  edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.initAllStatics();
  
  edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.allocation.abstractsyntax.Init.initAllStatics();
  
  edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.initAllStatics();
  
  edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax.Init.initAllStatics();
  
  edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.initAllStatics();
  
  edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.initAllStatics();
  
  edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.initAllStatics();
  
  edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.initAllStatics();
  
  silver.langutil.pp.Init.initAllStatics();
  
  silver.langutil.Init.initAllStatics();
  
  
  // The flag is already true at this point, so this self-call returns straight away.
  initAllStatics();
  }
  
  /**
   * Second phase. It fills name tables first, then runs the dependencies' init, then installs this
   * module's equations. Because the equations go in last, the null checks in
   * initProductionAttributeDefinitions reuse any collection object already sitting in a shared
   * slot instead of replacing it.
   */
  public static void init() {
    if(Init.init) {
      return;
    }
    Init.init = true;
    // Writes only into static tables of other classes, indexed by this class's slot constants.
    // Those constants are already final values at this point, since class loading has run.
    setupInheritedAttributes();
  
  // From here on, each dependency finishes its own init before this module's equations are
  // installed.
  silver.langutil.reflect.Init.init();
  
  silver.core.Init.init();
  
  edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.init();
  
  edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.allocation.abstractsyntax.Init.init();
  
  edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.init();
  
  edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax.Init.init();
  
  edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.init();
  
  edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.init();
  
  edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.init();
  
  edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.init();
  
  silver.langutil.pp.Init.init();
  
  silver.langutil.Init.init();
  
  
  
  // Returns at once because the flag was set above.
  init();
  // Reached only on the first call to init, so each collection slot receives its base value once.
  initProductionAttributeDefinitions();
  }
  
  /**
   * Third phase. It finishes the dependencies' postInit first and then registers where this
   * module's two collection attributes occur.
   */
  public static void postInit() {
    if(Init.postInit) {
      return;
    }
    Init.postInit = true;
    
  
  // Same dependency order as the other two phases.
  silver.langutil.reflect.Init.postInit();
  
  silver.core.Init.postInit();
  
  edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.postInit();
  
  edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.allocation.abstractsyntax.Init.postInit();
  
  edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.postInit();
  
  edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax.Init.postInit();
  
  edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.postInit();
  
  edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.postInit();
  
  edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.postInit();
  
  edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.postInit();
  
  silver.langutil.pp.Init.postInit();
  
  silver.langutil.Init.postInit();
  
  
  // The flag set above makes this self-call return immediately.
  postInit();
  
  // Each call pairs a nonterminal name, an attribute name and that attribute's slot index on that
  // nonterminal. Two attributes on three nonterminals give these six calls. The slot passed must
  // be the same constant used as the array index in initProductionAttributeDefinitions, or lookups
  // by name would reach a different attribute.
  RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ADTDecl", "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocatorDefs", Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
  RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ConstructorList", "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocatorDefs", Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
  RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:Constructor", "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocatorDefs", Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor);
  // The error-list attribute is registered on the same three nonterminals, in the same order, as
  // the definitions attribute above.
  RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ADTDecl", "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocatorErrorDefs", Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
  RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ConstructorList", "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocatorErrorDefs", Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
  RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:Constructor", "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocatorErrorDefs", Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor);
  }

  /**
   * Fills name tables keyed by the slot constants at the end of the class. occurs_local receives
   * the qualified name of each local of two productions. localInheritedAttributes receives an
   * empty lazy array only for locals holding a tree that gets decorated, sized to that tree's
   * nonterminal inherited-attribute count. occurs_syn names the two new synthesized attributes on
   * ADTDecl, ConstructorList and Constructor.
   */
  private static void setupInheritedAttributes() {
    // expectedAllocatorType holds slot 0 among templateAllocateDecl's locals. Its array length
    // comes from the host Type nonterminal's num_inh_attrs, so it has one entry per inherited
    // attribute of Type.
    PtemplateAllocateDecl.localInheritedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_Allocate_sv_13_2_expectedAllocatorType__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateDecl] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType.num_inh_attrs];
    PtemplateAllocateDecl.occurs_local[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_Allocate_sv_13_2_expectedAllocatorType__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateDecl] = "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocateDecl:local:edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:Allocate_sv:13:2:expectedAllocatorType";
    // Slots 1, 2 and 3 (adtLookupErrors, localErrors, adtLookup) are only named here, with no
    // inherited-attribute array.
    PtemplateAllocateDecl.occurs_local[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_Allocate_sv_20_2_adtLookupErrors__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateDecl] = "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocateDecl:local:edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:Allocate_sv:20:2:adtLookupErrors";
    PtemplateAllocateDecl.occurs_local[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_Allocate_sv_25_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateDecl] = "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocateDecl:local:edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:Allocate_sv:25:2:localErrors";
    PtemplateAllocateDecl.occurs_local[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_Allocate_sv_31_2_adtLookup__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateDecl] = "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocateDecl:local:edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:Allocate_sv:31:2:adtLookup";
    // d holds slot 4 and receives an array sized by NADTDecl's inherited-attribute count, so
    // equations for d's inherited attributes have a place to go.
    PtemplateAllocateDecl.localInheritedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_Allocate_sv_37_2_d__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateDecl] = new common.Lazy[edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.NADTDecl.num_inh_attrs];
    PtemplateAllocateDecl.occurs_local[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_Allocate_sv_37_2_d__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateDecl] = "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocateDecl:local:edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:Allocate_sv:37:2:d";
    // The same attribute name is stored three times, each under a different index, because each
    // nonterminal numbers its synthesized attributes with its own counter.
    edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.NADTDecl.occurs_syn[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocatorDefs";
    edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.NConstructorList.occurs_syn[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocatorDefs";
    edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.NConstructor.occurs_syn[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocatorDefs";
    // The error-list attribute follows the same pattern. On each nonterminal its slot is the one
    // handed out right after the definitions attribute's slot.
    edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.NADTDecl.occurs_syn[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocatorErrorDefs";
    edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.NConstructorList.occurs_syn[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocatorErrorDefs";
    edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.NConstructor.occurs_syn[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocatorErrorDefs";
    // For templateAllocateConstructorInstCallExpr, localErrors is slot 0, resultName slot 1 and
    // fwrd slot 2. Only fwrd gets an inherited-attribute array, sized by the host Expr
    // nonterminal.
    PtemplateAllocateConstructorInstCallExpr.occurs_local[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_Allocate_sv_127_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateConstructorInstCallExpr] = "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocateConstructorInstCallExpr:local:edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:Allocate_sv:127:2:localErrors";
    PtemplateAllocateConstructorInstCallExpr.occurs_local[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_Allocate_sv_134_2_resultName__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateConstructorInstCallExpr] = "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocateConstructorInstCallExpr:local:edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:Allocate_sv:134:2:resultName";
    PtemplateAllocateConstructorInstCallExpr.localInheritedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_Allocate_sv_135_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateConstructorInstCallExpr] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr.num_inh_attrs];
    PtemplateAllocateConstructorInstCallExpr.occurs_local[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_Allocate_sv_135_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateConstructorInstCallExpr] = "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocateConstructorInstCallExpr:local:edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:Allocate_sv:135:2:fwrd";
  }

  /**
   * Sets up equations for this module's productions. It also sets the base value of the two
   * collection attributes on the datatype module's adtDecl, nilConstructor, consConstructor and
   * constructor productions. For each slot it first creates the collection object if the slot is
   * still null, then sets the base on whatever object is there. From these base values alone, both
   * attributes yield one single-element list per constructor, concatenated in constructor-list
   * order.
   */
  private static void initProductionAttributeDefinitions() {
    // The production's equations are set up before it is registered; the four productions at the
    // end of this method follow the same order.
    PtemplateAllocateDecl.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PtemplateAllocateDecl.prodleton);
    // A null slot means no collection object exists yet for this attribute on adtDecl, so one is
    // made, carrying the same slot index it is stored under.
    if(PadtDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] == null) {
      PadtDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = new CAtemplateAllocatorDefs(Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
    }
    ((CollectionAttribute)PadtDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl]).setBase(new common.Lazy() { public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    return ((DecoratedNode)context.childDecorated((int)2)).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
  }});
    // The error-list attribute on adtDecl repeats the create-if-null step with its own slot and
    // collection class.
    if(PadtDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] == null) {
      PadtDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = new CAtemplateAllocatorErrorDefs(Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
    }
    ((CollectionAttribute)PadtDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl]).setBase(new common.Lazy() { public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    // Again a pass-through from child 2. As a result, the definitions and the error lists of a
    // declaration both come from the same constructor list.
    return ((DecoratedNode)context.childDecorated((int)2)).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
  }});
    // On nilConstructor the base is the empty list, which ends the recursion through
    // consConstructor.
    if(PnilConstructor.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] == null) {
      PnilConstructor.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = new CAtemplateAllocatorDefs(Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
    }
    ((CollectionAttribute)PnilConstructor.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList]).setBase(new common.Lazy() { public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    return ConsCell.nil;
  }});
    if(PnilConstructor.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] == null) {
      PnilConstructor.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = new CAtemplateAllocatorErrorDefs(Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
    }
    ((CollectionAttribute)PnilConstructor.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList]).setBase(new common.Lazy() { public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    // An empty constructor list contributes no error entries either.
    return ConsCell.nil;
  }});
    // consConstructor's base joins the Constructor at child 0 with the ConstructorList at child 1.
    if(PconsConstructor.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] == null) {
      PconsConstructor.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = new CAtemplateAllocatorDefs(Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
    }
    ((CollectionAttribute)PconsConstructor.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList]).setBase(new common.Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // Appends the head constructor's list to the tail's list, using the append member of the
      // Semigroup instance built over the Alt instance for List. For constructors A then B the
      // tree is cons(A, cons(B, nil)), giving append([defA], append([defB], [])), which is [defA,
      // defB]. Both operands are passed as lazy child values.
      return ((NodeFactory)Util.<NodeFactory>uncheckedCast(((Isilver_core_Semigroup_a0_a1)new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
        (Object)context.childDecoratedSynthesizedLazy((int)0, Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor), 
        (Object)context.childDecoratedSynthesizedLazy((int)1, Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList)}, null);
  }});
    if(PconsConstructor.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] == null) {
      PconsConstructor.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = new CAtemplateAllocatorErrorDefs(Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
    }
    ((CollectionAttribute)PconsConstructor.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList]).setBase(new common.Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // The same append for the error list keeps its entries in the same order as
      // templateAllocatorDefs.
      return ((NodeFactory)Util.<NodeFactory>uncheckedCast(((Isilver_core_Semigroup_a0_a1)new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
        (Object)context.childDecoratedSynthesizedLazy((int)0, Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor), 
        (Object)context.childDecoratedSynthesizedLazy((int)1, Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList)}, null);
  }});
    // For a single constructor the slot is indexed on the Constructor nonterminal, not on
    // ConstructorList.
    if(Pconstructor.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] == null) {
      Pconstructor.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = new CAtemplateAllocatorDefs(Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor);
    }
    ((CollectionAttribute)Pconstructor.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor]).setBase(new common.Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // Builds a one-element list: a template definition named by the allocation module's
      // allocateConstructorName local on the constructor production, holding a
      // constructorTemplateItem. Each argument of the item after the first flag is a thunk, so
      // none of the work below runs until that value is forced.
      return new ConsCell(new PtemplateDef(false, context.localAsIsLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.allocation.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateConstructorName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructor),
        (new PconstructorTemplateItem(false, new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
      // Location taken from the location annotation of the term that child 0 was decorated from.
      return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), (Object)context.childDecoratedLazy((int)0)))).getAnno_silver_core_location();
    }}), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
    // The constructor's inherited templateParameters is decorated here, with this node as parent
    // and no inherited attributes, and then asked for its names. The next thunk decorates it
    // afresh and asks for kinds; the decorated copy is not shared between them.
    return ((DecoratedNode)(Object)((Decorable)context.inherited(edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateParameters__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor)).decorate(context, (common.Lazy[])null)).synthesized(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_names__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters);
  }}), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
    // Kinds come from a second, separate decoration of the same inherited parameters.
    return ((DecoratedNode)(Object)((Decorable)context.inherited(edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateParameters__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor)).decorate(context, (common.Lazy[])null)).synthesized(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters);
  }}), (Thunk.<Object>transformUndecorate(((Thunk)context.childDecoratedLazy((int)1))))
      , new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
      // Partial application of the instance-declaration factory. It fills positions 0, 1, 2, 4 and
      // 5 with: the datatype's given name as a Pname at the builtin location, the allocator name
      // inherited from the context, child 0 undecorated, the template parameters as argument
      // names, and child 1 undecorated. Position 3 is not in the index array, so it stays open for
      // whoever applies the result.
      return PtemplateAllocateConstructorInstDecl.factory.invokePartial(new int[]{0, 1, 2, 4, 5}, new Object[] {(Object)(new Pname(false, context.contextInheritedLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtGivenName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor), global_builtin)), context.contextInheritedLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.allocation.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor),
          (Thunk.<Object>transformUndecorate(((Thunk)context.childDecoratedLazy((int)0)))), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
          // asTemplateArgNames is read from yet another fresh decoration of the inherited template
          // parameters.
          return ((DecoratedNode)(Object)((Decorable)context.inherited(edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateParameters__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor)).decorate(context, (common.Lazy[])null)).synthesized(edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_asTemplateArgNames__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters);
        }}), (Thunk.<Object>transformUndecorate(((Thunk)context.childDecoratedLazy((int)1))))});
    }}))
      ))
  , ConsCell.nil);
  }});
    // The error-list slot on constructor gets the same create-if-null step as the definitions slot
    // above.
    if(Pconstructor.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] == null) {
      Pconstructor.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = new CAtemplateAllocatorErrorDefs(Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor);
    }
    ((CollectionAttribute)Pconstructor.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor]).setBase(new common.Lazy() { public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    // Error variant: the same definition name, but with an errorTemplateItem. Apart from that
    // local, nothing from the constructor's children or inherited attributes is read.
    return new ConsCell(new PtemplateDef(false, context.localAsIsLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.allocation.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateConstructorName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructor),
      (new PerrorTemplateItem(false)))
  , ConsCell.nil);
  }});
    // The remaining four productions of this module are each set up and then registered, following
    // the same pattern as templateAllocateDecl.
    PconstructorTemplateItem.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PconstructorTemplateItem.prodleton);
    PtemplateAllocateConstructorInstDecl.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PtemplateAllocateConstructorInstDecl.prodleton);
    PtemplateAllocateConstructorInstValueItem.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PtemplateAllocateConstructorInstValueItem.prodleton);
    PtemplateAllocateConstructorInstCallExpr.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PtemplateAllocateConstructorInstCallExpr.prodleton);
  }



  // Slot indices for locals and synthesized attributes, handed out in declaration order.
  public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateDecl = 0;
  /**
   * This counter and the next two are not advanced by any constant below, so each stays 0 after
   * loading.
   */
  public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_constructorTemplateItem = 0;
  public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateConstructorInstDecl = 0;
  public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateConstructorInstValueItem = 0;
  /**
   * Advanced three times below, so it ends at 3 after loading.
   */
  public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateConstructorInstCallExpr = 0;
  /**
   * Post-increment returns the current value and then advances the counter. So this constant gets
   * 0, the next four get 1 through 4, and the counter finishes at 5. Java runs static initializers
   * in textual order, so reordering these declarations renumbers the slots.
   */
  public static final int  edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_Allocate_sv_13_2_expectedAllocatorType__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateDecl = count_local__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateDecl++;
  public static final int  edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_Allocate_sv_20_2_adtLookupErrors__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateDecl = count_local__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateDecl++;
  public static final int  edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_Allocate_sv_25_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateDecl = count_local__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateDecl++;
  public static final int  edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_Allocate_sv_31_2_adtLookup__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateDecl = count_local__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateDecl++;
  public static final int  edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_Allocate_sv_37_2_d__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateDecl = count_local__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateDecl++;
  /**
   * Draws from the datatype module's ADTDecl counter, and touching it loads that Init class first.
   * If that counter stood at n here, templateAllocatorDefs gets n and templateAllocatorErrorDefs
   * below gets n+1, as long as nothing else advances it in between.
   */
  public static final int  edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.count_syn__ON__ADTDecl++;
  /**
   * ConstructorList and Constructor each have their own counter in the datatype module, so each
   * nonterminal hands out its two slots independently of the others.
   */
  public static final int  edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.count_syn__ON__ConstructorList++;
  public static final int  edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.count_syn__ON__Constructor++;
  /**
   * The second draw on each of the three counters comes after all three first draws, so on every
   * nonterminal the error-list slot is one above the definitions slot under the condition stated
   * above.
   */
  public static final int  edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.count_syn__ON__ADTDecl++;
  public static final int  edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.count_syn__ON__ConstructorList++;
  public static final int  edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.count_syn__ON__Constructor++;
  /**
   * These three constants take slots 0, 1 and 2 of the call-expression production's locals,
   * matching the entries written in setupInheritedAttributes.
   */
  public static final int  edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_Allocate_sv_127_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateConstructorInstCallExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateConstructorInstCallExpr++;
  public static final int  edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_Allocate_sv_134_2_resultName__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateConstructorInstCallExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateConstructorInstCallExpr++;
  public static final int  edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_Allocate_sv_135_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateConstructorInstCallExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_templateAllocateConstructorInstCallExpr++;
  
  static {
    // A static block runs at its textual place among the initializers, so this assignment happens
    // after every slot constant above is fixed.
    context = TopNode.singleton;
    // The Thunk defers the PbuiltinLoc call to the first time global_builtin is forced, instead of
    // running it during class loading.
    global_builtin = new Thunk<NLocation>(new common.Thunk.Evaluable<NLocation>() {
    public final NLocation eval() {
      // The global origin context is used because no tree node exists when this location is built;
      // the string labels the location with this module's name.
      return PbuiltinLoc.invoke(OriginContext.GLOBAL_CONTEXT, (new StringCatter("templateAlgebraicDataTypes")));
  }});
  }
  
  
}
