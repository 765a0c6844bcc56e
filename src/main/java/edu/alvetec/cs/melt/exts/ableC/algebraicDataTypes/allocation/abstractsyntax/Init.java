/*
 * Registers an allocation extension onto the algebraic-datatype tree: two inherited attributes,
 * allocatorName and allocatePfx, and two synthesized list attributes, allocatorDefs and
 * allocatorErrorDefs, on ADTDecl, ConstructorList and Constructor. It also registers the locals of
 * the allocateDecl and allocateConstructorCallExpr productions. Slot indices are taken at class
 * load by post-incrementing shared counters. Names are then written into the occurs tables, and
 * equations are attached to the adtDecl, nilConstructor, consConstructor and constructor
 * productions. The prefix and allocator name flow down from ADTDecl through the constructor list
 * to each constructor. Each constructor builds one value definition, and the lists are
 * concatenated back up to ADTDecl. Setup runs in three guarded phases: initAllStatics, then init,
 * then postInit, each driving the same phase of every dependency first.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.allocation.abstractsyntax;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PerrorValueItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PvalueDef;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.NADTDecl;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.NConstructor;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.NConstructorList;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PadtDecl;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PconsConstructor;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Pconstructor;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PnilConstructor;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NLocation;
import silver.core.PbuiltinLoc;

/**
 * Holds the three guarded setup phases plus static index fields. Because Java runs static
 * initializers in textual order when the class loads, every index below is fixed before any of the
 * phase methods can read it.
 */
public class Init {

  /**
   * Set on the first initAllStatics call so that later calls, including those made while walking
   * the dependency graph, return at once. The next two flags do the same for init and postInit.
   */
  private static boolean preInit = false;
  private static boolean init = false;
  private static boolean postInit = false;

  public static void initAllStatics() {
    // The flag is set before the dependencies are visited. Any call that comes back into this
    // method while they are being set up therefore stops here instead of recursing without end.
    if (preInit) return; else preInit = true;
    // Dependencies are set up in this fixed order. Each one has its own guard, so one already
    // reached through another path is skipped.
    silver.langutil.reflect.Init.initAllStatics();
    silver.core.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.initAllStatics();
    edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.initAllStatics();
    edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.initAllStatics();
    edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.initAllStatics();
    edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.initAllStatics();
    silver.langutil.pp.Init.initAllStatics();
    silver.langutil.Init.initAllStatics();
    // The flag is already true at this point, so this call returns immediately and has no further
    // effect.
    initAllStatics();
  }

  public static void init() {
    // Sets the flag before any other work so that re-entry through a dependency cycle returns
    // without repeating the setup.
    if (init) return; else init = true;
    // Runs before any dependency's init. The occurs names and local inherited arrays for this
    // module's indices are therefore in place before other modules' init steps run.
    setupInheritedAttributes();
    // Each dependency's init is guarded, so repeated visits do nothing. All of them finish before
    // this module's own equations are attached below.
    silver.langutil.reflect.Init.init();
    silver.core.Init.init();
    edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.init();
    edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.init();
    edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.init();
    edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.init();
    edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.init();
    silver.langutil.pp.Init.init();
    silver.langutil.Init.init();
    // Returns immediately because the init flag was set on entry.
    init();
    // Attaches equations only after every dependency's init has completed. The productions whose
    // tables are written here, such as adtDecl, constructor, nilConstructor and consConstructor,
    // come from the datatype module initialised just above.
    initProductionAttributeDefinitions();
  }

  public static void postInit() {
    // Same guard pattern as the other phases; the flag is set first so re-entry returns without
    // work.
    if (postInit) return; else postInit = true;
    silver.langutil.reflect.Init.postInit();
    silver.core.Init.postInit();
    edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.postInit();
    edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.postInit();
    edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.postInit();
    edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.postInit();
    edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.postInit();
    silver.langutil.pp.Init.postInit();
    silver.langutil.Init.postInit();
    postInit();
    // Each registerOccurs call pairs a nonterminal's full name with an attribute's full name and
    // its slot index, for runtime lookup. There are twelve calls in all: each of the four
    // attributes is registered on ADTDecl, ConstructorList and Constructor, using the index fields
    // declared at the bottom of this class. They run only after every dependency's postInit.
    RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ADTDecl","edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocatorName",edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
    RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ConstructorList","edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocatorName",edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
    RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:Constructor","edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocatorName",edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor);
    RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ADTDecl","edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocatePfx",edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatePfx__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
    RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ConstructorList","edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocatePfx",edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatePfx__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
    RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:Constructor","edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocatePfx",edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatePfx__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor);
    RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ADTDecl","edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocatorDefs",edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
    RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ConstructorList","edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocatorDefs",edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
    RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:Constructor","edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocatorDefs",edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor);
    RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ADTDecl","edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocatorErrorDefs",edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
    RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ConstructorList","edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocatorErrorDefs",edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
    RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:Constructor","edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocatorErrorDefs",edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor);
  }


  /**
   * Fills the per-production and per-nonterminal name tables at this module's indices and
   * allocates inherited-attribute holders for locals. Only the name strings and array shapes are
   * set here; the equations themselves come later in initProductionAttributeDefinitions.
   */
  private static void setupInheritedAttributes() {
    // A local gets a Lazy array only when its value is a decorable tree. The array length is the
    // inherited-attribute count of that tree's nonterminal type, here NType, so every inherited
    // attribute of the local can hold its own equation.
    PallocateDecl.localInheritedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_Allocate_sv_13_2_expectedAllocatorType__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateDecl] = new Lazy[NType.num_inh_attrs];
    // The occurs_local entry records the full name of the local under its slot index, so each
    // index can be traced back to its declaration by name.
    PallocateDecl.occurs_local[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_Allocate_sv_13_2_expectedAllocatorType__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateDecl] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocateDecl:local:edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:Allocate_sv:13:2:expectedAllocatorType";
    // This local and the next two get a name entry only and no Lazy array. That means no inherited
    // attributes are supplied to them through localInheritedAttributes.
    PallocateDecl.occurs_local[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_Allocate_sv_20_2_adtLookupErrors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateDecl] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocateDecl:local:edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:Allocate_sv:20:2:adtLookupErrors";
    PallocateDecl.occurs_local[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_Allocate_sv_29_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateDecl] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocateDecl:local:edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:Allocate_sv:29:2:localErrors";
    PallocateDecl.occurs_local[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_Allocate_sv_35_2_adtLookup__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateDecl] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocateDecl:local:edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:Allocate_sv:35:2:adtLookup";
    // This local is an ADTDecl tree, so its holder is sized by NADTDecl's inherited-attribute
    // count. That count includes allocatorName and allocatePfx once their indices have been taken
    // from the shared counter.
    PallocateDecl.localInheritedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_Allocate_sv_45_2_d__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateDecl] = new Lazy[NADTDecl.num_inh_attrs];
    PallocateDecl.occurs_local[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_Allocate_sv_45_2_d__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateDecl] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocateDecl:local:edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:Allocate_sv:45:2:d";
    // The same attribute name is written into each of the three nonterminals' inherited tables.
    // Each write uses the index that nonterminal's own counter handed out, so the three indices
    // need not be equal.
    NADTDecl.occurs_inh[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocatorName";
    NConstructorList.occurs_inh[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocatorName";
    NConstructor.occurs_inh[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocatorName";
    NADTDecl.occurs_inh[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatePfx__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocatePfx";
    NConstructorList.occurs_inh[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatePfx__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocatePfx";
    NConstructor.occurs_inh[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatePfx__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocatePfx";
    // allocatorDefs and allocatorErrorDefs are recorded as synthesized on all three nonterminals.
    // The equations defined later compute them on every production in the constructor-list chain.
    NADTDecl.occurs_syn[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocatorDefs";
    NConstructorList.occurs_syn[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocatorDefs";
    NConstructor.occurs_syn[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocatorDefs";
    NADTDecl.occurs_syn[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocatorErrorDefs";
    NConstructorList.occurs_syn[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocatorErrorDefs";
    NConstructor.occurs_syn[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocatorErrorDefs";
    // This local belongs to the constructor production from the datatype module. Its index comes
    // from that module's local counter, not from one of the counters declared in this class.
    Pconstructor.occurs_local[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateConstructorName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructor] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:constructor:local:edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocateConstructorName";
    PallocateConstructorCallExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_Allocate_sv_108_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateConstructorCallExpr] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocateConstructorCallExpr:local:edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:Allocate_sv:108:2:localErrors";
    // resultTypeExpr is decorable as a base type expression, so it gets a holder sized by
    // NBaseTypeExpr's inherited count. resultName, just after, gets only a name entry.
    PallocateConstructorCallExpr.localInheritedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_Allocate_sv_115_2_resultTypeExpr__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateConstructorCallExpr] = new Lazy[NBaseTypeExpr.num_inh_attrs];
    PallocateConstructorCallExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_Allocate_sv_115_2_resultTypeExpr__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateConstructorCallExpr] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocateConstructorCallExpr:local:edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:Allocate_sv:115:2:resultTypeExpr";
    PallocateConstructorCallExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_Allocate_sv_116_2_resultName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateConstructorCallExpr] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocateConstructorCallExpr:local:edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:Allocate_sv:116:2:resultName";
    // fwrd is an expression tree and gets a holder sized by NExpr's inherited-attribute count.
    PallocateConstructorCallExpr.localInheritedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_Allocate_sv_117_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateConstructorCallExpr] = new Lazy[NExpr.num_inh_attrs];
    PallocateConstructorCallExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_Allocate_sv_117_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateConstructorCallExpr] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocateConstructorCallExpr:local:edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:Allocate_sv:117:2:fwrd";
  }

  /**
   * Attaches equations to productions. Every equation is wrapped in a Lazy, so nothing is computed
   * here; each value is evaluated only when its attribute is demanded on a decorated node.
   */
  private static void initProductionAttributeDefinitions() {
    // Each production of this module first installs its own equations and is then registered under
    // its prodleton. The same two-step pair is repeated at the end of this method for the other
    // two productions.
    PallocateDecl.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PallocateDecl.prodleton);
    // Child 2 of adtDecl is its constructor list. This equation copies the allocatorName that
    // adtDecl received from its parent, unchanged, to that child's ConstructorList slot.
    PadtDecl.childInheritedAttributes[2][edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
      }
    };
    // Does the same for allocatePfx. Together with the cons-list equations further down, this
    // makes every constructor see the same prefix that the enclosing ADTDecl was given.
    PadtDecl.childInheritedAttributes[2][edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatePfx__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatePfx__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
      }
    };
    // The slot is filled only when it is still empty. If a collection object is already present,
    // that object is kept and only its base equation is set below, so a second assignment cannot
    // discard it.
    if(PadtDecl.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] == null) {
      PadtDecl.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = new CAallocatorDefs(edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
    }
    ((CollectionAttribute)PadtDecl.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl]).setBase(
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // The base value on adtDecl is simply child 2's allocatorDefs, which is the list already
          // collected from all of its constructors.
          return context.childDecorated(2).synthesized(edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
        }
      }
    );
    // Same create-if-empty step for the error-definition collection on adtDecl.
    if(PadtDecl.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] == null) {
      PadtDecl.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = new CAallocatorErrorDefs(edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
    }
    ((CollectionAttribute)PadtDecl.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl]).setBase(
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Mirrors allocatorDefs: the base is the constructor list's allocatorErrorDefs, so the
          // two lists are built by the same recursion.
          return context.childDecorated(2).synthesized(edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
        }
      }
    );
    // nilConstructor ends the constructor list. Both collections on it start from the empty list,
    // which is the identity element for the appends done in consConstructor.
    if(PnilConstructor.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] == null) {
      PnilConstructor.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = new CAallocatorDefs(edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
    }
    ((CollectionAttribute)PnilConstructor.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList]).setBase(
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // An ADT with no constructors reaches only this case, so its allocatorDefs is empty.
          return ConsCell.nil;
        }
      }
    );
    if(PnilConstructor.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] == null) {
      PnilConstructor.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = new CAallocatorErrorDefs(edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
    }
    ((CollectionAttribute)PnilConstructor.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList]).setBase(
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // For the same reason, allocatorErrorDefs on an empty constructor list is the empty
          // list.
          return ConsCell.nil;
        }
      }
    );
    // consConstructor passes the incoming allocatorName to its head, child 0, a Constructor, and
    // in the next equation to its tail, child 1, a ConstructorList. Every element of the chain
    // therefore reads the same value.
    PconsConstructor.childInheritedAttributes[0][edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
      }
    };
    PconsConstructor.childInheritedAttributes[1][edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
      }
    };
    // allocatePfx is forwarded to head and tail in the same way as allocatorName. Without both
    // equations, a constructor deeper in the list would have no value for allocatePfx.
    PconsConstructor.childInheritedAttributes[0][edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatePfx__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatePfx__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
      }
    };
    PconsConstructor.childInheritedAttributes[1][edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatePfx__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatePfx__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
      }
    };
    // Create-if-empty for consConstructor's allocatorDefs collection, followed by its base
    // equation.
    if(PconsConstructor.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] == null) {
      PconsConstructor.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = new CAallocatorDefs(edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
    }
    ((CollectionAttribute)PconsConstructor.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList]).setBase(
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // The head's list is appended before the tail's, using the list Semigroup append; both
          // operands are passed as lazy child attributes. For constructors A then B the trace is:
          // cons(A, cons(B, nil)) gives [defA] ++ ([defB] ++ []) = [defA, defB]. The definitions
          // keep source order.
          return ((NodeFactory)(Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))).invoke(new OriginContext(context.getNode(),null), new Object[] {context.childDecoratedSynthesizedLazy(0, edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor), context.childDecoratedSynthesizedLazy(1, edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList)}, null);
        }
      }
    );
    if(PconsConstructor.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] == null) {
      PconsConstructor.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = new CAallocatorErrorDefs(edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
    }
    ((CollectionAttribute)PconsConstructor.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList]).setBase(
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Builds the error definitions with the same head-then-tail append. Its result therefore
          // has one entry per constructor, in the same order as allocatorDefs.
          return ((NodeFactory)(Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))).invoke(new OriginContext(context.getNode(),null), new Object[] {context.childDecoratedSynthesizedLazy(0, edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor), context.childDecoratedSynthesizedLazy(1, edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList)}, null);
        }
      }
    );
    // A local on each constructor that joins the inherited allocatePfx with the constructor's own
    // name, taken from child 0, using the String Semigroup append.
    Pconstructor.localAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateConstructorName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructor] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The prefix comes first. With a prefix of "alloc_" and a constructor named Leaf, the
        // local becomes "alloc_Leaf". An empty prefix leaves just the constructor's name.
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null), new Object[] {context.contextInheritedLazy(edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatePfx__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)}, null);
      }
    };
    // Create-if-empty for the constructor production's allocatorDefs collection.
    if(Pconstructor.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] == null) {
      Pconstructor.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = new CAallocatorDefs(edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor);
    }
    ((CollectionAttribute)Pconstructor.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor]).setBase(
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Yields a one-element list: a value definition binding the allocateConstructorName
          // local to an allocateConstructorValueItem. That item is given four things: a Name built
          // from the inherited adtGivenName at the builtin location, the inherited allocatorName,
          // the undecorated child 0, and the typereps of the Parameters in child 1.
          return new ConsCell(new PvalueDef(false, context.localAsIsLazy(edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateConstructorName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructor), new PallocateConstructorValueItem(false, new Pname(false, context.contextInheritedLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtGivenName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor), global_builtin), context.contextInheritedLazy(edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor), Thunk.transformUndecorate(context.childDecoratedLazy(0)), context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters))), ConsCell.nil);
        }
      }
    );
    // Create-if-empty for the constructor production's allocatorErrorDefs collection.
    if(Pconstructor.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] == null) {
      Pconstructor.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = new CAallocatorErrorDefs(edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor);
    }
    ((CollectionAttribute)Pconstructor.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor]).setBase(
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Binds the same allocateConstructorName to an error value item. The error list
          // therefore defines exactly the names the normal list defines, one per constructor.
          return new ConsCell(new PvalueDef(false, context.localAsIsLazy(edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateConstructorName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructor), new PerrorValueItem(false)), ConsCell.nil);
        }
      }
    );
    // The two remaining productions are set up and registered. This runs after the
    // datatype-production equations above have been attached.
    PallocateConstructorValueItem.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PallocateConstructorValueItem.prodleton);
    PallocateConstructorCallExpr.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PallocateConstructorCallExpr.prodleton);
  }

  /**
   * A running count of locals per production of this module. Each index field below
   * post-increments one of these counters, so each final value equals the number of locals
   * registered for that production.
   */
  public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateDecl = 0;
  /**
   * No index field below increments this counter, so it stays 0 and allocateConstructorValueItem
   * has no locals registered here.
   */
  public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateConstructorValueItem = 0;
  public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateConstructorCallExpr = 0;
  /**
   * The five allocateDecl locals take indices 0 through 4 in declaration order. Reordering these
   * lines changes which slot each local uses in the tables filled in setupInheritedAttributes.
   */
  public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_Allocate_sv_13_2_expectedAllocatorType__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateDecl = count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateDecl++;
  public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_Allocate_sv_20_2_adtLookupErrors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateDecl = count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateDecl++;
  public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_Allocate_sv_29_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateDecl = count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateDecl++;
  public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_Allocate_sv_35_2_adtLookup__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateDecl = count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateDecl++;
  public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_Allocate_sv_45_2_d__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateDecl = count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateDecl++;
  /**
   * The inherited indices are taken from the datatype module's counters, not from counters in this
   * class. If the ADTDecl counter stands at 3 when this class loads, allocatorName gets 3,
   * allocatePfx gets 4, and the counter is left at 5.
   */
  public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.count_inh__ON__ADTDecl++;
  public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.count_inh__ON__ConstructorList++;
  public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.count_inh__ON__Constructor++;
  public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatePfx__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.count_inh__ON__ADTDecl++;
  public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatePfx__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.count_inh__ON__ConstructorList++;
  public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatePfx__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.count_inh__ON__Constructor++;
  /**
   * The synthesized indices work the same way, using each nonterminal's synthesized counter in the
   * datatype module. allocatorDefs takes the first slot on each nonterminal and allocatorErrorDefs
   * the next.
   */
  public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.count_syn__ON__ADTDecl++;
  public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.count_syn__ON__ConstructorList++;
  public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.count_syn__ON__Constructor++;
  public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.count_syn__ON__ADTDecl++;
  public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.count_syn__ON__ConstructorList++;
  public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocatorErrorDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.count_syn__ON__Constructor++;
  /**
   * Takes a local slot on the constructor production from the datatype module's local counter,
   * because this local is added to a production that the datatype module defines.
   */
  public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateConstructorName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructor = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructor++;
  /**
   * The four allocateConstructorCallExpr locals take indices 0 through 3 from this class's own
   * counter, in declaration order.
   */
  public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_Allocate_sv_108_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateConstructorCallExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateConstructorCallExpr++;
  public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_Allocate_sv_115_2_resultTypeExpr__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateConstructorCallExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateConstructorCallExpr++;
  public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_Allocate_sv_116_2_resultName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateConstructorCallExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateConstructorCallExpr++;
  public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_Allocate_sv_117_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateConstructorCallExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateConstructorCallExpr++;
  static final DecoratedNode context = TopNode.singleton;
  /**
   * A shared, deferred location value. It is built by builtinLoc from the string
   * "algebraicDataTypes" only when first demanded, and it supplies the location for the Name made
   * in each constructor's allocator definition.
   */
  public static final Thunk<NLocation> global_builtin = new Thunk<NLocation>(new Thunk.Evaluable<NLocation>() {
    public final NLocation eval() {
      return PbuiltinLoc.invoke(OriginContext.GLOBAL_CONTEXT, new StringCatter("algebraicDataTypes"));
    }
  });
}
