package silver.langutil.pp;

/**
 * Sets up the grammar silver:langutil:pp: its attribute and local slots, the names of its occurrences, its
 * productions' equations and its registrations.
 */
public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit) return; else preInit = true;
		initAllStatics();
	}

	public static void init() {
		if (init) return; else init = true;
		init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return; else postInit = true;
		postInit();
	}

	private static void initProductionAttributeDefinitions() {
		common.RTTIManager.registerProduction(Pcat.prodleton);
		common.RTTIManager.registerProduction(Pline.prodleton);
		common.RTTIManager.registerProduction(Pnest.prodleton);
		common.RTTIManager.registerProduction(Ptext.prodleton);
	}

	// Counters are declared above the constants that post-increment them.

	public static int count_inh__ON__Document = 0;
	public static int count_syn__ON__Document = 0;
}
