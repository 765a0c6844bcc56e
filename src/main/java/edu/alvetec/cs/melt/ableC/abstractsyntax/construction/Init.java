package edu.alvetec.cs.melt.ableC.abstractsyntax.construction;

/**
 * Sets up the grammar edu:umn:cs:melt:ableC:abstractsyntax:construction: its attribute and local slots, the names of its occurrences, its
 * productions' equations and its registrations.
 */
public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit) return; else preInit = true;
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		initAllStatics();
	}

	public static void init() {
		if (init) return; else init = true;
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.init();
		silver.core.Init.init();
		init();
	}

	public static void postInit() {
		if (postInit) return; else postInit = true;
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.postInit();
		silver.core.Init.postInit();
		postInit();
	}
}
