/*
 * Brings up the overloadable expression productions in three guarded phases. Each phase runs the
 * host grammar's matching phase before its own work. The init phase then fills the shared equation
 * table of every listed production and registers that production's prodleton. Anything that
 * evaluates these productions' attributes therefore needs init to have run first.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable;

/**
 * Sets up the grammar edu:umn:cs:melt:ableC:abstractsyntax:overloadable: its attribute and local slots, the names of its occurrences, its
 * productions' equations and its registrations.
 */
public class Init {
	/**
	 * Each flag is set when its phase is first entered, so that phase's body runs at most once
	 * however many times it is called.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit) return; else preInit = true;
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.initAllStatics();
		initAllStatics();
	}

	public static void init() {
		if (init) return; else init = true;
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.init();
		init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return; else postInit = true;
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.postInit();
		postInit();
	}

	/**
	 * For each of the eight listed productions, fills its equations first and only then registers
	 * its prodleton with RTTIManager.
	 */
	private static void initProductionAttributeDefinitions() {
		PaddEqExpr.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PaddEqExpr.prodleton);
		PaddExpr.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PaddExpr.prodleton);
		PandExpr.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PandExpr.prodleton);
		PdereferenceExpr.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PdereferenceExpr.prodleton);
		PeqExpr.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PeqExpr.prodleton);
		PequalsExpr.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PequalsExpr.prodleton);
		PexprInitializer.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PexprInitializer.prodleton);
		PmemberExpr.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PmemberExpr.prodleton);
	}
}
