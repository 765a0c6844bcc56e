package silver.compiler.definition.type;

/**
 * Sets up the grammar silver:compiler:definition:type: its attribute and local slots, the names of its occurrences, its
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
		common.RTTIManager.registerProduction(PdecoratedType.prodleton);
		common.RTTIManager.registerProduction(PstringType.prodleton);
	}

	// Counters are declared above the constants that post-increment them.

	public static int count_inh__ON__Type = 0;
	public static int count_syn__ON__Type = 0;
}
