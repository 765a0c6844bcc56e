package edu.alvetec.cs.melt.ableC.abstractsyntax.injectable;

/**
 * Sets up the grammar edu:umn:cs:melt:ableC:abstractsyntax:injectable: its attribute and local slots, the names of its occurrences, its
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

	// Counters are declared above the constants that post-increment them.

	public static int count_inh__ON__LhsOrRhsRuntimeMod = 0;
	public static int count_inh__ON__LhsOrRhsRuntimeMods = 0;
	public static int count_inh__ON__RuntimeMod = 0;
	public static int count_inh__ON__RuntimeMods = 0;
	public static int count_syn__ON__LhsOrRhsRuntimeMod = 0;
	public static int count_syn__ON__LhsOrRhsRuntimeMods = 0;
	public static int count_syn__ON__RuntimeMod = 0;
	public static int count_syn__ON__RuntimeMods = 0;
}
