/*
 * Sets up the grammar's attribute occurrences in phases: initAllStatics, init and postInit. Each
 * phase has a flag that makes repeat calls return at once, and each phase runs the type and core
 * grammars' matching phase first. init records the attribute's name in Type's synthesized-name
 * table and installs the one equation on the string type production. postInit registers the
 * occurrence with the runtime by name. The index constant takes its value from the type grammar's
 * shared counter when this class is initialized.
 */
package silver.compiler.extension.treegen;

/**
 * Sets up the grammar silver:compiler:extension:treegen: its attribute and local slots, the names of its occurrences, its
 * productions' equations and its registrations.
 */
public class Init {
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
		// The flag is set before any work, so a call that comes back here while init is still
		// running returns immediately.
		if (init) return; else init = true;
		// This runs before the dependencies' init, so the name table is written as soon as init
		// starts.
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
		// Registration comes last in postInit, after the dependencies' postInit calls.
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:extension:treegen:idNameForGenArb", silver_compiler_extension_treegen_idNameForGenArb__ON__silver_compiler_definition_type_Type);
	}

	private static void setupInheritedAttributes() {
		// The name is stored at the slot index this grammar claimed from the shared Type counter.
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_extension_treegen_idNameForGenArb__ON__silver_compiler_definition_type_Type] = "silver:compiler:extension:treegen:idNameForGenArb";
	}

	private static void initProductionAttributeDefinitions() {
		// Equation to define silver:compiler:extension:treegen:idNameForGenArb on silver:compiler:definition:type:stringType
		silver.compiler.definition.type.PstringType.synthesizedAttributes[silver_compiler_extension_treegen_idNameForGenArb__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Each evaluation builds a new StringCatter holding the fixed text String, and the
				// context is not read.
				return new common.StringCatter("String");
			}
		};
	}

	// Counters are declared above the constants that post-increment them.

	public static int count_local__ON__silver_compiler_extension_treegen_getGenArbName = 0;
	// Index constants.
	public static final int silver_compiler_extension_treegen_idNameForGenArb__ON__silver_compiler_definition_type_Type = silver.compiler.definition.type.Init.count_syn__ON__Type++;
}
