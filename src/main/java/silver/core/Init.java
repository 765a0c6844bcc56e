/*
 * Sets up the core grammar in three guarded phases, each run at most once. Class initialization
 * first hands out slot indices by post-incrementing per-nonterminal counters. init then writes the
 * attribute and local names into the occurs tables at those indices, before installing the
 * productions' equations and registering each production. postInit registers each attribute
 * occurrence with the runtime by name. Other grammars' Init classes call into these phases, as the
 * treegen setup does.
 */
package silver.core;

/**
 * Sets up the grammar silver:core: its attribute and local slots, the names of its occurrences, its
 * productions' equations and its registrations.
 */
public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		// The flag is set before the call that follows, so re-entering this method returns at
		// once.
		if (preInit) return; else preInit = true;
		initAllStatics();
	}

	public static void init() {
		if (init) return; else init = true;
		// Names are written into the occurs tables before productions are registered, so the
		// indices they use must already have been assigned by class initialization.
		setupInheritedAttributes();
		init();
		initProductionAttributeDefinitions();
	}

	/**
	 * Pairs each attribute name with its nonterminal and slot index for lookup by name at runtime.
	 */
	public static void postInit() {
		if (postInit) return; else postInit = true;
		postInit();
		// Maybe's fromJust is registered under slot 0 and isJust under slot 1, the order in which
		// the index constants below were assigned.
		common.RTTIManager.registerOccurs("silver:core:Maybe", "silver:core:fromJust", silver_core_fromJust__ON__silver_core_Maybe);
		common.RTTIManager.registerOccurs("silver:core:List", "silver:core:i_emptyList", silver_core_i_emptyList__ON__silver_core_List);
		common.RTTIManager.registerOccurs("silver:core:List", "silver:core:i_headList", silver_core_i_headList__ON__silver_core_List);
		common.RTTIManager.registerOccurs("silver:core:List", "silver:core:i_lengthList", silver_core_i_lengthList__ON__silver_core_List);
		common.RTTIManager.registerOccurs("silver:core:List", "silver:core:i_tailList", silver_core_i_tailList__ON__silver_core_List);
		common.RTTIManager.registerOccurs("silver:core:IOVal", "silver:core:io", silver_core_io__ON__silver_core_IOVal);
		common.RTTIManager.registerOccurs("silver:core:IOVal", "silver:core:iovalue", silver_core_iovalue__ON__silver_core_IOVal);
		common.RTTIManager.registerOccurs("silver:core:Maybe", "silver:core:isJust", silver_core_isJust__ON__silver_core_Maybe);
		common.RTTIManager.registerOccurs("silver:core:IOMonad", "silver:core:stateIn", silver_core_stateIn__ON__silver_core_IOMonad);
		common.RTTIManager.registerOccurs("silver:core:IOMonad", "silver:core:stateOut", silver_core_stateOut__ON__silver_core_IOMonad);
		common.RTTIManager.registerOccurs("silver:core:IOMonad", "silver:core:stateVal", silver_core_stateVal__ON__silver_core_IOMonad);
	}

	private static void setupInheritedAttributes() {
		// Locals are stored per production, each in that production's own occurs_local table.
		PfileTimeM.occurs_local[silver_core_IOMonad_sv_134_2_res__ON__silver_core_fileTimeM] = "silver:core:fileTimeM:local:silver:core:IOMonad_sv:134:2:res";
		PdeleteFileM.occurs_local[silver_core_IOMonad_sv_198_2_res__ON__silver_core_deleteFileM] = "silver:core:deleteFileM:local:silver:core:IOMonad_sv:198:2:res";
		PmkdirM.occurs_local[silver_core_IOMonad_sv_97_2_res__ON__silver_core_mkdirM] = "silver:core:mkdirM:local:silver:core:IOMonad_sv:97:2:res";
		NMaybe.occurs_syn[silver_core_fromJust__ON__silver_core_Maybe] = "silver:core:fromJust";
		NList.occurs_syn[silver_core_i_emptyList__ON__silver_core_List] = "silver:core:i_emptyList";
		NList.occurs_syn[silver_core_i_headList__ON__silver_core_List] = "silver:core:i_headList";
		NList.occurs_syn[silver_core_i_lengthList__ON__silver_core_List] = "silver:core:i_lengthList";
		NList.occurs_syn[silver_core_i_tailList__ON__silver_core_List] = "silver:core:i_tailList";
		NIOVal.occurs_syn[silver_core_io__ON__silver_core_IOVal] = "silver:core:io";
		NIOVal.occurs_syn[silver_core_iovalue__ON__silver_core_IOVal] = "silver:core:iovalue";
		NMaybe.occurs_syn[silver_core_isJust__ON__silver_core_Maybe] = "silver:core:isJust";
		// stateIn goes into the inherited table and stateOut and stateVal into the synthesized
		// one. Each table is counted separately, so stateIn and stateOut both use index 0.
		NIOMonad.occurs_inh[silver_core_stateIn__ON__silver_core_IOMonad] = "silver:core:stateIn";
		NIOMonad.occurs_syn[silver_core_stateOut__ON__silver_core_IOMonad] = "silver:core:stateOut";
		NIOMonad.occurs_syn[silver_core_stateVal__ON__silver_core_IOMonad] = "silver:core:stateVal";
	}

	private static void initProductionAttributeDefinitions() {
		PdeleteFileM.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PdeleteFileM.prodleton);
		PdeleteTreeM.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PdeleteTreeM.prodleton);
		PfileTimeM.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PfileTimeM.prodleton);
		Pi_consList.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pi_consList.prodleton);
		Pi_nilList.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pi_nilList.prodleton);
		Pioval.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pioval.prodleton);
		PmkdirM.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PmkdirM.prodleton);
		PprintM.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PprintM.prodleton);
		// Punit, Ploc and Ppair are registered without an equation-setup call here. The other
		// productions first have their equations installed and are then registered.
		common.RTTIManager.registerProduction(Punit.prodleton);
		Pjust.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pjust.prodleton);
		Pnothing.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pnothing.prodleton);
		common.RTTIManager.registerProduction(Ploc.prodleton);
		common.RTTIManager.registerProduction(Ppair.prodleton);
	}

	// Counters are declared above the constants that post-increment them.

	public static int count_inh__ON__AST = 0;
	/**
	 * Each counter starts at 0 and grows by one for every index constant that claims a slot from
	 * it. Its final value is the number of slots claimed in that category.
	 */
	public static int count_inh__ON__IOMonad = 0;
	public static int count_inh__ON__IOVal = 0;
	public static int count_inh__ON__List = 0;
	public static int count_inh__ON__Location = 0;
	public static int count_inh__ON__OriginInfo = 0;
	public static int count_inh__ON__Unit = 0;
	public static int count_local__ON__silver_core_curry4 = 0;
	public static int count_local__ON__silver_core_curry5 = 0;
	public static int count_local__ON__silver_core_deleteFileM = 0;
	public static int count_local__ON__silver_core_deleteTreeM = 0;
	public static int count_local__ON__silver_core_fileTimeM = 0;
	public static int count_local__ON__silver_core_i_consList = 0;
	public static int count_local__ON__silver_core_mkdirM = 0;
	public static int count_local__ON__silver_core_partialUndecorate = 0;
	public static int count_local__ON__silver_core_printM = 0;
	public static int count_syn__ON__AST = 0;
	public static int count_syn__ON__IOMonad = 0;
	public static int count_syn__ON__IOVal = 0;
	public static int count_syn__ON__List = 0;
	public static int count_syn__ON__Location = 0;
	public static int count_syn__ON__OriginInfo = 0;
	public static int count_syn__ON__Unit = 0;
	public static int count_syn__ON__Maybe = 0;
	public static int count_inh__ON__Maybe = 0;
	public static int count_inh__ON__Pair = 0;
	public static int count_syn__ON__Pair = 0;
	// Index constants.
	public static final int silver_core_IOMonad_sv_134_2_res__ON__silver_core_fileTimeM = count_local__ON__silver_core_fileTimeM++;
	/**
	 * Locals are counted per production, so each of the three claimed locals gets index 0 from its
	 * own counter.
	 */
	public static final int silver_core_IOMonad_sv_198_2_res__ON__silver_core_deleteFileM = count_local__ON__silver_core_deleteFileM++;
	public static final int silver_core_IOMonad_sv_97_2_res__ON__silver_core_mkdirM = count_local__ON__silver_core_mkdirM++;
	public static final int silver_core_fromJust__ON__silver_core_Maybe = count_syn__ON__Maybe++;
	/**
	 * Static initializers run in textual order, so the List constants take 0, 1, 2 and 3 in turn,
	 * leaving count_syn__ON__List at 4 once this class has initialized.
	 */
	public static final int silver_core_i_emptyList__ON__silver_core_List = count_syn__ON__List++;
	public static final int silver_core_i_headList__ON__silver_core_List = count_syn__ON__List++;
	public static final int silver_core_i_lengthList__ON__silver_core_List = count_syn__ON__List++;
	public static final int silver_core_i_tailList__ON__silver_core_List = count_syn__ON__List++;
	public static final int silver_core_io__ON__silver_core_IOVal = count_syn__ON__IOVal++;
	public static final int silver_core_iovalue__ON__silver_core_IOVal = count_syn__ON__IOVal++;
	/**
	 * Gets 1 because fromJust already took 0 from the same Maybe counter.
	 */
	public static final int silver_core_isJust__ON__silver_core_Maybe = count_syn__ON__Maybe++;
	public static final int silver_core_stateIn__ON__silver_core_IOMonad = count_inh__ON__IOMonad++;
	/**
	 * Gets 0 from the synthesized counter even though stateIn also holds 0, because inherited and
	 * synthesized slots are counted apart. stateVal then gets 1.
	 */
	public static final int silver_core_stateOut__ON__silver_core_IOMonad = count_syn__ON__IOMonad++;
	public static final int silver_core_stateVal__ON__silver_core_IOMonad = count_syn__ON__IOMonad++;
}
