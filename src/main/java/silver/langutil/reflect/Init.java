package silver.langutil.reflect;

/**
 * Sets up the grammar silver:langutil:reflect: its attribute and local slots, the names of its occurrences, its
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
	}

	public static void postInit() {
		if (postInit) return; else postInit = true;
		postInit();
	}
}
