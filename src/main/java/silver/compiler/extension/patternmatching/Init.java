/*
 * Runs the three setup phases for the pattern-matching grammar, each after the same phase of the
 * core definition grammar and silver.core. A flag per phase makes each public method do its work
 * once, so repeated or cyclic calls across grammars return at once. The init phase also registers
 * the seven production prodletons with the runtime registry, and the count fields size the
 * attribute tables of MatchRule, Pattern and PatternList.
 */
package silver.compiler.extension.patternmatching;

/**
 * Sets up the grammar silver:compiler:extension:patternmatching: its attribute and local slots, the names of its occurrences, its
 * productions' equations and its registrations.
 */
public class Init {
	/**
	 * Each flag is set before any work, so a re-entrant call made during that phase sees true and
	 * returns.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit) return; else preInit = true;
		// Dependency grammars are set up first, in this fixed order, before this grammar's own
		// step.
		silver.compiler.definition.core.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		initAllStatics();
	}

	public static void init() {
		if (init) return; else init = true;
		silver.compiler.definition.core.Init.init();
		silver.core.Init.init();
		init();
		// Registration comes only after the dependency grammars have run init.
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return; else postInit = true;
		silver.compiler.definition.core.Init.postInit();
		silver.core.Init.postInit();
		postInit();
	}

	private static void initProductionAttributeDefinitions() {
		common.RTTIManager.registerProduction(PmatchRule_c.prodleton);
		common.RTTIManager.registerProduction(PpatternList_more.prodleton);
		common.RTTIManager.registerProduction(PpatternList_nil.prodleton);
		common.RTTIManager.registerProduction(PpatternList_one.prodleton);
		common.RTTIManager.registerProduction(PpatternList_snoc.prodleton);
		common.RTTIManager.registerProduction(PvarPattern.prodleton);
		common.RTTIManager.registerProduction(PwildcPattern.prodleton);
	}

	// Counters are declared above the constants that post-increment them.

	public static int count_inh__ON__MatchRule = 0;
	/**
	 * Read as static final copies when NPattern and NPatternList initialize, so they must hold
	 * their final values before then.
	 */
	public static int count_inh__ON__Pattern = 0;
	public static int count_inh__ON__PatternList = 0;
	public static int count_syn__ON__MatchRule = 0;
	public static int count_syn__ON__Pattern = 0;
	public static int count_syn__ON__PatternList = 0;
}
