/*
 * Runs setup in three stages, each guarded by its own flag so that repeat calls return at once.
 * initAllStatics and postInit run the type grammar and then silver.core before this grammar's own
 * steps. init first writes occurrence names, then runs those two grammars, then registers
 * productions and their equations. Static initialization assigns slot numbers by post-incrementing
 * per-nonterminal counters, which NExpr and NName read to size their tables.
 */
package silver.compiler.definition.core;

/**
 * Sets up the grammar silver:compiler:definition:core: its attribute and local slots, the names of its occurrences, its
 * productions' equations and its registrations.
 */
public class Init {
	/**
	 * Each flag is set before any nested call, so a cycle back into this grammar, including the
	 * self-calls below, returns without repeating work.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit) return; else preInit = true;
		silver.compiler.definition.type.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		initAllStatics();
	}

	public static void init() {
		if (init) return; else init = true;
		// Writes into NExpr's name arrays, whose lengths were fixed from the counters below: one
		// inherited and two synthesized slots.
		setupInheritedAttributes();
		silver.compiler.definition.type.Init.init();
		silver.core.Init.init();
		init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return; else postInit = true;
		silver.compiler.definition.type.Init.postInit();
		silver.core.Init.postInit();
		postInit();
		// Tells the runtime that these attributes occur on Expr, using the slot indices assigned
		// below.
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:Expr", "silver:compiler:definition:core:isRoot", silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:Expr", "silver:compiler:definition:type:typerep", silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:Expr", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_compiler_definition_core_Expr);
	}

	private static void setupInheritedAttributes() {
		NExpr.occurs_inh[silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = "silver:compiler:definition:core:isRoot";
		NExpr.occurs_syn[silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = "silver:compiler:definition:type:typerep";
		NExpr.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = "silver:langutil:unparse";
	}

	/**
	 * Pname is registered without an equation call; the other two productions fill their equation
	 * tables before they are registered.
	 */
	private static void initProductionAttributeDefinitions() {
		common.RTTIManager.registerProduction(Pname.prodleton);
		PstringConst.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PstringConst.prodleton);
		PtoStringFunction.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtoStringFunction.prodleton);
	}

	// Counters are declared above the constants that post-increment them.

	public static int count_inh__ON__Expr = 0;
	/**
	 * Name gets no attribute slots in this grammar, so both Name counters stay 0 and NName's
	 * tables are empty.
	 */
	public static int count_inh__ON__Name = 0;
	public static int count_local__ON__silver_compiler_definition_core_toStringFunction = 0;
	public static int count_syn__ON__Expr = 0;
	public static int count_syn__ON__Name = 0;
	// Index constants.
	public static final int silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr = count_inh__ON__Expr++;
	public static final int silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr = count_syn__ON__Expr++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_Expr = count_syn__ON__Expr++;
}
