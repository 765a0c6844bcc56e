/*
 * Initializes the env grammar in three phases, each guarded by its own flag so that a repeat call
 * returns at once. Each phase also runs the same phase of silver.core. During init it names
 * ValueItem's two synthesized attributes, registers productions, installs the ValueItem defaults
 * and declaredValueItem's equation. During postInit it registers the two occurrences by name and
 * then runs the env decorator. The index constants at the end number the ValueItem attributes, and
 * the node classes size their tables from the counters.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

/**
 * Sets up the grammar edu:umn:cs:melt:ableC:abstractsyntax:env: its attribute and local slots, the names of its occurrences, its
 * productions' equations and its registrations.
 */
public class Init {
	/**
	 * Set on the first call to initAllStatics so that later calls do nothing.
	 */
	private static boolean preInit = false;
	/**
	 * Set on the first call to init.
	 */
	private static boolean init = false;
	/**
	 * Set on the first call to postInit.
	 */
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit) return; else preInit = true;
		silver.core.Init.initAllStatics();
		initAllStatics();
	}

	/**
	 * The attribute names are filled in before the equations are installed, and the production
	 * equations come after silver.core's init.
	 */
	public static void init() {
		if (init) return; else init = true;
		// Writes the two attribute names into NValueItem.occurs_syn at their index slots. This
		// loads NValueItem, whose table sizes are read from the counters below.
		setupInheritedAttributes();
		silver.core.Init.init();
		init();
		// Registers productions, then fills the ValueItem defaults and declaredValueItem's typerep
		// equation.
		initProductionAttributeDefinitions();
	}

	/**
	 * Occurrences are registered by attribute name and slot index; the decorator runs last.
	 */
	public static void postInit() {
		if (postInit) return; else postInit = true;
		silver.core.Init.postInit();
		postInit();
		// Records that typerep occurs on ValueItem at slot 0, so it can be found by name at run
		// time.
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem", "edu:umn:cs:melt:ableC:abstractsyntax:host:typerep", edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem);
		// Records that directCallHandler occurs on ValueItem at slot 1.
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem", "edu:umn:cs:melt:ableC:abstractsyntax:host:directCallHandler", edu_alvetec_cs_melt_ableC_abstractsyntax_host_directCallHandler__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem);
		// Every grammar has installed its equations by now: env is copied where none is given.
		Denv.singleton.decorateAll();
	}

	/**
	 * Only synthesized names are set here, since no inherited attribute on ValueItem is counted in
	 * this file.
	 */
	private static void setupInheritedAttributes() {
		NValueItem.occurs_syn[edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem] = "edu:umn:cs:melt:ableC:abstractsyntax:host:typerep";
		NValueItem.occurs_syn[edu_alvetec_cs_melt_ableC_abstractsyntax_host_directCallHandler__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem] = "edu:umn:cs:melt:ableC:abstractsyntax:host:directCallHandler";
	}

	/**
	 * Registration and equation setup are interleaved. PdeclaredValueItem's equation table is
	 * filled before its prodleton is registered.
	 */
	private static void initProductionAttributeDefinitions() {
		common.RTTIManager.registerProduction(PstructTagItem.prodleton);
		common.RTTIManager.registerProduction(PtagDef.prodleton);
		// Defaults: an item with no type of its own has the error type, and calling it is an ordinary
		// call of the name.
		NValueItem.defaultSynthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Each demand of the default builds a fresh error-type node.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorType();
			}
		};
		NValueItem.defaultSynthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_directCallHandler__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The default is a function value rather than an expression, so it can be called
				// later with the arguments of a particular call.
				return new common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>() {
					@Override
					public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						// args[0] is the name, args[1] the arguments and args[2] the location. So
						// f, (x), loc gives call(declRef(f, loc), (x), loc), with the location
						// used for both nodes.
						return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcallExpr(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclRefExpr(args[0], args[2]), args[1], args[2]);
					}
					@Override
					public final common.TypeRep getType() {
						// Describes the function as taking three arguments in curried form, Name
						// then Exprs then Location, and returning Expr. This order matches the
						// args indices used in invoke.
						return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
					}
				};
			}
		};
		// Installs declaredValueItem's own typerep equation, which takes precedence over the
		// error-type default for that production.
		PdeclaredValueItem.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PdeclaredValueItem.prodleton);
		common.RTTIManager.registerProduction(PerrorValueItem.prodleton);
		common.RTTIManager.registerProduction(PglobalScopeEnv.prodleton);
		common.RTTIManager.registerProduction(PrefIdDef.prodleton);
		common.RTTIManager.registerProduction(PscopeEnv.prodleton);
		common.RTTIManager.registerProduction(PvalueDef.prodleton);
	}

	// Counters are declared above the constants that post-increment them.

	public static int count_inh__ON__Def = 0;
	/**
	 * Each counter starts at zero and is bumped by the index constants that claim a slot on that
	 * nonterminal.
	 */
	public static int count_inh__ON__Env = 0;
	public static int count_inh__ON__MiscItem = 0;
	public static int count_inh__ON__RefIdItem = 0;
	public static int count_inh__ON__TagItem = 0;
	public static int count_inh__ON__ValueItem = 0;
	public static int count_syn__ON__Def = 0;
	public static int count_syn__ON__Env = 0;
	public static int count_syn__ON__MiscItem = 0;
	public static int count_syn__ON__RefIdItem = 0;
	public static int count_syn__ON__TagItem = 0;
	/**
	 * This counter reaches 2 after the two constants below, and NValueItem sizes its tables from
	 * it.
	 */
	public static int count_syn__ON__ValueItem = 0;
	// Index constants.
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem = count_syn__ON__ValueItem++;
	/**
	 * Takes slot 1 because the typerep constant above took slot 0.
	 */
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_host_directCallHandler__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem = count_syn__ON__ValueItem++;
}
