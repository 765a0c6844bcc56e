package silver.langutil;

/**
 * Sets up the grammar silver:langutil: its attribute and local slots, the names of its occurrences, its
 * productions' equations and its registrations.
 */
public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit) return; else preInit = true;
		silver.core.Init.initAllStatics();
		initAllStatics();
	}

	public static void init() {
		if (init) return; else init = true;
		silver.core.Init.init();
		init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return; else postInit = true;
		silver.core.Init.postInit();
		postInit();
	}

	private static void initProductionAttributeDefinitions() {
		common.RTTIManager.registerProduction(Perr.prodleton);
		common.RTTIManager.registerProduction(Pnested.prodleton);
	}

	// Counters are declared above the constants that post-increment them.

	public static int count_inh__ON__Message = 0;
	public static int count_syn__ON__Message = 0;
}
