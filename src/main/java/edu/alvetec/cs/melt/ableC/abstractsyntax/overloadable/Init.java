package edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable;

/**
 * Sets up the grammar edu:umn:cs:melt:ableC:abstractsyntax:overloadable: its attribute and local slots, the names of its occurrences, its
 * productions' equations and its registrations.
 */
public class Init {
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

	private static void initProductionAttributeDefinitions() {
		common.RTTIManager.registerProduction(PaddEqExpr.prodleton);
		common.RTTIManager.registerProduction(PaddExpr.prodleton);
		common.RTTIManager.registerProduction(PandExpr.prodleton);
		common.RTTIManager.registerProduction(PdereferenceExpr.prodleton);
		common.RTTIManager.registerProduction(PeqExpr.prodleton);
		common.RTTIManager.registerProduction(PequalsExpr.prodleton);
		common.RTTIManager.registerProduction(PexprInitializer.prodleton);
		common.RTTIManager.registerProduction(PmemberExpr.prodleton);
	}
}
