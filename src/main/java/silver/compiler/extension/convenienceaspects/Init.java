package silver.compiler.extension.convenienceaspects;

/**
 * Sets up the grammar silver:compiler:extension:convenienceaspects: its attribute and local slots, the names of its occurrences, its
 * productions' equations and its registrations.
 */
public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit) return; else preInit = true;
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.extension.patternmatching.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		initAllStatics();
	}

	public static void init() {
		if (init) return; else init = true;
		silver.compiler.definition.core.Init.init();
		silver.compiler.extension.patternmatching.Init.init();
		silver.core.Init.init();
		init();
	}

	public static void postInit() {
		if (postInit) return; else postInit = true;
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.extension.patternmatching.Init.postInit();
		silver.core.Init.postInit();
		postInit();
	}

	// Counters are declared above the constants that post-increment them.

	public static int count_local__ON__silver_compiler_extension_convenienceaspects_isWildCardMatchRule = 0;
	public static int count_local__ON__silver_compiler_extension_convenienceaspects_makePatternListfromListofPatterns = 0;
}
