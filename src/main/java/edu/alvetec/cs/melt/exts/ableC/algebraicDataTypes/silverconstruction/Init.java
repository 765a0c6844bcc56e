/*
 * Runs the three setup phases for the silverconstruction grammar. initAllStatics, init and
 * postInit each first run the same phase of the six grammars this one builds on, always in the
 * order listed. init then installs the equations of this grammar's productions and registers those
 * productions with the runtime. Each phase has its own flag, so its work is done at most once,
 * however often it is called.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.silverconstruction;

/**
 * Sets up the grammar edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction: its attribute and local slots, the names of its occurrences, its
 * productions' equations and its registrations.
 */
public class Init {
	/**
	 * Each flag is set before any dependency runs, so a call that reaches back into the same phase
	 * while it is still running returns at once instead of recursing.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Runs the static setup of each of the six grammars this one depends on, in the order listed.
	 */
	public static void initAllStatics() {
		if (preInit) return; else preInit = true;
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
		initAllStatics();
	}

	/**
	 * The equations of this grammar's productions are installed only after every listed dependency
	 * has finished its own init.
	 */
	public static void init() {
		if (init) return; else init = true;
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.init();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.init();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.core.Init.init();
		silver.langutil.pp.Init.init();
		init();
		initProductionAttributeDefinitions();
	}

	/**
	 * Runs only the dependencies' postInit; this grammar installs nothing of its own in this
	 * phase.
	 */
	public static void postInit() {
		if (postInit) return; else postInit = true;
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.core.Init.postInit();
		silver.langutil.pp.Init.postInit();
		postInit();
	}

	/**
	 * For each of the nine productions, fills its equation tables and then registers its prodleton
	 * with RTTIManager, so no production is registered before its equations are in place. Adding a
	 * production means adding both calls here, in that order.
	 */
	private static void initProductionAttributeDefinitions() {
		PantiquoteConstructorList.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PantiquoteConstructorList.prodleton);
		PantiquoteExprClauses.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PantiquoteExprClauses.prodleton);
		PantiquotePattern.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PantiquotePattern.prodleton);
		PantiquotePatternList.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PantiquotePatternList.prodleton);
		PantiquoteStmtClauses.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PantiquoteStmtClauses.prodleton);
		Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_21_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_21_0.prodleton);
		Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0.prodleton);
		Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_31_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_31_0.prodleton);
		Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_34_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_34_0.prodleton);
	}

	// Counters are declared above the constants that post-increment them.

	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_antiquoteConstructorList = 0;
	/**
	 * All counters start at zero when the class is loaded, and no method of this class changes
	 * them.
	 */
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_antiquoteExprClauses = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_antiquotePattern = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_antiquotePatternList = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_21_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_31_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_34_0 = 0;
}
