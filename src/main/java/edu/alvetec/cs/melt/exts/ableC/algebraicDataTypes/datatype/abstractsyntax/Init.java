/*
 * Sets up the datatype grammar in three phases, initAllStatics, init and postInit. Each phase is
 * guarded by its own flag, so later calls return at once, and each runs the same phase of the
 * grammars it depends on first. Slot numbers for attribute occurrences are static final ints,
 * taken at class initialization by post-incrementing per-nonterminal counters, some of which live
 * in the host grammar's Init. init first sizes local inherited-attribute arrays and records the
 * full name of each occurrence, then, after the dependencies' init, installs production equations
 * and registers productions. postInit registers each occurrence with the runtime by nonterminal
 * name, attribute name and slot number.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax;

/**
 * Sets up the grammar edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax: its attribute and local slots, the names of its occurrences, its
 * productions' equations and its registrations.
 */
public class Init {
	/**
	 * One flag per phase. Each is set on entry, before any other work, so a cycle of grammars
	 * calling each other's phases stops at the second visit instead of recursing.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Calling a dependency's static method makes the JVM initialize that Init class if it has not
	 * been initialized yet, so its counters and slot constants exist before this grammar's phases
	 * use them.
	 */
	public static void initAllStatics() {
		if (preInit) return; else preInit = true;
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
		initAllStatics();
	}

	/**
	 * Fixed order: this grammar's tables and names first, then every dependency's init, then this
	 * grammar's equations, which are also stored into host productions' tables.
	 */
	public static void init() {
		if (init) return; else init = true;
		// Runs before anything else in the phase, so the inner local arrays and the occurrence
		// name tables are in place before any equation is stored into them.
		setupInheritedAttributes();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.init();
		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.langutil.pp.Init.init();
		init();
		// Installs equations only after all dependencies have finished their init.
		initProductionAttributeDefinitions();
	}

	/**
	 * Runs after every dependency's postInit and registers every occurrence this grammar adds,
	 * including those on host nonterminals such as Type, Parameters and RefIdItem.
	 */
	public static void postInit() {
		if (postInit) return; else postInit = true;
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.postInit();
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.langutil.pp.Init.postInit();
		postInit();
		// Each call pairs a nonterminal's full name and an attribute's full name with the slot
		// constant from this class; a mismatched constant would tie the name to another
		// attribute's slot.
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:adtName", edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
		// ConstructorList gets eight registrations in all (funDecls, structItems, enumItems,
		// errors, env, adtDeclName, adtGivenName, constructors), matching its five synthesized and
		// three inherited slots.
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ConstructorList", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:funDecls", edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_funDecls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ConstructorList", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:structItems", edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_structItems__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ConstructorList", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:enumItems", edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_enumItems__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
		// ADTDecl gets seven registrations (transform, errors, refId, adtGivenName, constructors,
		// env, name), matching its five synthesized and two inherited slots.
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ADTDecl", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:transform", edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ConstructorList", "silver:langutil:errors", silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ADTDecl", "silver:langutil:errors", silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ConstructorList", "edu:umn:cs:melt:ableC:abstractsyntax:env:env", edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
		// Constructor gets nine registrations (env, adtDeclName, adtGivenName, constructors,
		// enumItem, funDecl, structItem, errors, pp), matching its six synthesized and three
		// inherited slots.
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:Constructor", "edu:umn:cs:melt:ableC:abstractsyntax:env:env", edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ADTDecl", "edu:umn:cs:melt:ableC:abstractsyntax:host:refId", edu_alvetec_cs_melt_ableC_abstractsyntax_host_refId__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:Constructor", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:adtDeclName", edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDeclName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ADTDecl", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:adtGivenName", edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtGivenName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:Constructor", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:adtGivenName", edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtGivenName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor);
		// Occurrences on host nonterminals use the slot numbers this class took from the host
		// counters; locals are not registered here.
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:Type", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:adtName", edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:asAssignments", edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_asAssignments__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:asConstructorParameters", edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_asConstructorParameters__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:asStructItemList", edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_asStructItemList__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:ParameterDecl", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:constructorName", edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructorName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:constructorName", edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructorName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:env:RefIdItem", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:constructors", edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ADTDecl", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:constructors", edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:Constructor", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:constructors", edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:Constructor", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:enumItem", edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_enumItem__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:fieldNames", edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_fieldNames__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:Constructor", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:funDecl", edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_funDecl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:Constructor", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:structItem", edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_structItem__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:Constructor", "silver:langutil:errors", silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:Constructor", "silver:langutil:pp", silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ADTDecl", "edu:umn:cs:melt:ableC:abstractsyntax:env:env", edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ADTDecl", "edu:umn:cs:melt:ableC:abstractsyntax:host:name", edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ConstructorList", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:adtDeclName", edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDeclName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ConstructorList", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:adtGivenName", edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtGivenName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ConstructorList", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:constructors", edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
	}

	/**
	 * Allocates the inner inherited arrays for the adtDecl production's node locals, then fills
	 * the occurs_syn, occurs_inh and occurs_local name tables by slot number.
	 */
	private static void setupInheritedAttributes() {
		// Each length is the inherited count of the local's nonterminal: adtEnumDecl and
		// adtStructDecl are Decl, adtTypeExpr is BaseTypeExpr, adtProtos and adtDecls are Decls.
		// preDefs and postDefs, the other adtDecl locals, get no array here.
		PadtDecl.localInheritedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtEnumDecl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl.num_inh_attrs];
		PadtDecl.localInheritedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtStructDecl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl.num_inh_attrs];
		PadtDecl.localInheritedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtTypeExpr__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr.num_inh_attrs];
		PadtDecl.localInheritedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtProtos__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecls.num_inh_attrs];
		PadtDecl.localInheritedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecls.num_inh_attrs];
		// Stores each occurrence's full attribute name at its slot, so a slot number can be turned
		// back into a name; synthesized, inherited and local names go into separate tables of the
		// same nonterminal or production.
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExtType.occurs_syn[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:adtName";
		NConstructorList.occurs_syn[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_funDecls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:funDecls";
		NConstructorList.occurs_syn[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_structItems__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:structItems";
		NConstructorList.occurs_syn[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_enumItems__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:enumItems";
		NADTDecl.occurs_syn[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:transform";
		NConstructorList.occurs_syn[silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = "silver:langutil:errors";
		NADTDecl.occurs_syn[silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = "silver:langutil:errors";
		NConstructorList.occurs_inh[edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = "edu:umn:cs:melt:ableC:abstractsyntax:env:env";
		NConstructor.occurs_inh[edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = "edu:umn:cs:melt:ableC:abstractsyntax:env:env";
		NADTDecl.occurs_syn[edu_alvetec_cs_melt_ableC_abstractsyntax_host_refId__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = "edu:umn:cs:melt:ableC:abstractsyntax:host:refId";
		NConstructor.occurs_inh[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDeclName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:adtDeclName";
		// A local's recorded name is the production's full name, then ":local:", then the local's
		// full name.
		PadtDecl.occurs_local[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:adtDecl:local:edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:adtDecls";
		PadtDecl.occurs_local[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtEnumDecl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:adtDecl:local:edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:adtEnumDecl";
		NADTDecl.occurs_inh[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtGivenName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:adtGivenName";
		NConstructor.occurs_inh[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtGivenName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:adtGivenName";
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType.occurs_syn[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:adtName";
		PadtDecl.occurs_local[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtProtos__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:adtDecl:local:edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:adtProtos";
		PadtDecl.occurs_local[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtStructDecl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:adtDecl:local:edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:adtStructDecl";
		PadtDecl.occurs_local[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtTypeExpr__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:adtDecl:local:edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:adtTypeExpr";
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters.occurs_syn[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_asAssignments__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:asAssignments";
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters.occurs_syn[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_asConstructorParameters__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:asConstructorParameters";
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters.occurs_syn[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_asStructItemList__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:asStructItemList";
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameterDecl.occurs_inh[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructorName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:constructorName";
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters.occurs_inh[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructorName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:constructorName";
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.NRefIdItem.occurs_syn[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:constructors";
		NADTDecl.occurs_syn[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:constructors";
		NConstructor.occurs_syn[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:constructors";
		// Names the locals of Pconstructor (enumItemName, initStmts, resultTypeExpr) and of the
		// host production parameterDecl, which gains fieldName as a local of its own.
		Pconstructor.occurs_local[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_enumItemName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructor] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:constructor:local:edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:enumItemName";
		NConstructor.occurs_syn[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_enumItem__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:enumItem";
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparameterDecl.occurs_local[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_fieldName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_parameterDecl] = "edu:umn:cs:melt:ableC:abstractsyntax:host:parameterDecl:local:edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:fieldName";
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters.occurs_syn[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_fieldNames__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:fieldNames";
		NConstructor.occurs_syn[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_funDecl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:funDecl";
		Pconstructor.occurs_local[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_initStmts__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructor] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:constructor:local:edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:initStmts";
		PadtDecl.occurs_local[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_postDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:adtDecl:local:edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:postDefs";
		PadtDecl.occurs_local[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_preDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:adtDecl:local:edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:preDefs";
		Pconstructor.occurs_local[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_resultTypeExpr__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructor] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:constructor:local:edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:resultTypeExpr";
		NConstructor.occurs_syn[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_structItem__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:structItem";
		NConstructor.occurs_syn[silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = "silver:langutil:errors";
		NConstructor.occurs_syn[silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = "silver:langutil:pp";
		NADTDecl.occurs_inh[edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = "edu:umn:cs:melt:ableC:abstractsyntax:env:env";
		NADTDecl.occurs_syn[edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = "edu:umn:cs:melt:ableC:abstractsyntax:host:name";
		NConstructorList.occurs_inh[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDeclName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:adtDeclName";
		NConstructorList.occurs_inh[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtGivenName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:adtGivenName";
		NConstructorList.occurs_syn[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:constructors";
	}

	/**
	 * For each production, its equations are installed and then its prodleton is registered.
	 * Equations for the host productions nilParameters, consParameters, parameterDecl and extType
	 * are also installed from here.
	 */
	private static void initProductionAttributeDefinitions() {
		PdatatypeDecl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PdatatypeDecl.prodleton);
		// Only a datatype's type has a datatype name.
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType.defaultSynthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.core.Pnothing();
			}
		};
		// ExtType gets the same nothing value in its default table.
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExtType.defaultSynthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.core.Pnothing();
			}
		};
		// The empty-list cases end each recursion over Parameters below: no struct items, no
		// parameters, a null statement and an empty name list.
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilParameters.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_asStructItemList__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStructItem();
			}
		};
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilParameters.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_asConstructorParameters__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilParameters();
			}
		};
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilParameters.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_asAssignments__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Only a list with no parameters reaches this null statement, because
				// consParameters stops at its last element rather than sequencing in the tail's
				// statement.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnullStmt();
			}
		};
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilParameters.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_fieldNames__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return common.ConsCell.nil;
			}
		};
		// The head parameter and the tail list both receive the list's own constructorName
		// unchanged, so every parameter of one constructor sees the same name.
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsParameters.childInheritedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsParameters.i_h][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructorName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructorName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters);
			}
		};
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsParameters.childInheritedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsParameters.i_t][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructorName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructorName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters);
			}
		};
		// A field of the constructor's struct per parameter, named as the parameter.
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsParameters.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_asStructItemList__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Builds a struct item with no attributes, the head's base type and one
				// declarator, a field named fieldName with the head's type modifiers; it is consed
				// onto the tail's items, read lazily. Example: (int a, int b) gives struct items a
				// and b, each with base type int.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsStructItem(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructItem(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute(), context.childDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsParameters.i_h).childAsIs(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparameterDecl.i_bty), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsStructDeclarator(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructField(((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName) context.childDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsParameters.i_h).localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_fieldName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_parameterDecl)), context.childDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsParameters.i_h).childAsIs(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparameterDecl.i_mty), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute()), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStructDeclarator())), context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsParameters.i_t, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_asStructItemList__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters));
			}
		};
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsParameters.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_asConstructorParameters__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Copies storage, base type, modifiers and attributes from the head but replaces
				// the name with justName(fieldName), so an unnamed parameter comes out named
				// _field plus its position and can be referred to by the assignments below.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsParameters(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparameterDecl(context.childDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsParameters.i_h).childAsIs(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparameterDecl.i_storage), context.childDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsParameters.i_h).childAsIs(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparameterDecl.i_bty), context.childDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsParameters.i_h).childAsIs(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparameterDecl.i_mty), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustName(((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName) context.childDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsParameters.i_h).localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_fieldName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_parameterDecl))), context.childDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsParameters.i_h).childAsIs(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparameterDecl.i_attrs)), context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsParameters.i_t, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_asConstructorParameters__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters));
			}
		};
		// result.contents.<constructor>.<field> = <field>; per parameter, in order.
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsParameters.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_asAssignments__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Builds the expression statement result.contents.C.f = f, where C is the
				// inherited constructorName and f is the head's fieldName; every name made here
				// gets the builtin location.
				final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt assign = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PexprStmt(new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PeqExpr(new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmemberExpr(new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmemberExpr(new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmemberExpr(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclRefExpr(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(new common.StringCatter("result"), Init.global_builtin), Init.global_builtin), false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(new common.StringCatter("contents"), Init.global_builtin), Init.global_builtin), false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname((common.StringCatter) context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructorName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters), Init.global_builtin), Init.global_builtin), false, ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName) context.childDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsParameters.i_h).localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_fieldName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_parameterDecl)), Init.global_builtin), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclRefExpr(((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName) context.childDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsParameters.i_h).localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_fieldName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_parameterDecl)), Init.global_builtin), Init.global_builtin));
				// When the tail is nilParameters the assignment stands alone, so no null statement
				// is appended; otherwise it is sequenced before the tail's assignments. Example:
				// constructor Node with (int l, int r) gives seq(result.contents.Node.l = l,
				// result.contents.Node.r = r).
				return context.childAsIs(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsParameters.i_t) instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilParameters ? assign : new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PseqStmt(assign, context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsParameters.i_t, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_asAssignments__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters));
			}
		};
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsParameters.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_fieldNames__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The head's fieldName is decorated with this list as parent and no inherited
				// attributes to read its name string, which is then consed onto the tail's names.
				// Example: (int a, int b) gives the list a, b.
				return new common.ConsCell(((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName) context.childDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsParameters.i_h).localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_fieldName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_parameterDecl)).decorate(context, (common.Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsParameters.i_t, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_fieldNames__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters));
			}
		};
		// The declared name, or one made from the position for an unnamed parameter.
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparameterDecl.localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_fieldName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_parameterDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final Object n = context.childAsIs(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparameterDecl.i_name);
				// Only a justName keeps its name, through its Name child; any other name form gets
				// "_field" followed by the inherited position. Example: such a parameter at
				// position 2 gets _field2, with the builtin location.
				return n instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustName ? ((common.Node) n).getChild(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustName.i_n) : new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(new common.StringCatter("_field" + context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_position__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl)), Init.global_builtin);
			}
		};
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.PextType.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// extType's adtName is the adtName of its sub child, read lazily, so it is nothing
				// under the ExtType default unless the sub child's production defines adtName.
				return context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PextType.i_sub, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		// adtDecl, adtExtType, adtRefIdItem, consConstructor, constructor and nilConstructor each
		// install their equations before being registered; adtTagReferenceTypeExpr is only
		// registered.
		PadtDecl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PadtDecl.prodleton);
		PadtExtType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PadtExtType.prodleton);
		PadtRefIdItem.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PadtRefIdItem.prodleton);
		common.RTTIManager.registerProduction(PadtTagReferenceTypeExpr.prodleton);
		PconsConstructor.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PconsConstructor.prodleton);
		// The initStmts slot holds a CAinitStmts. It evaluates to the base list, or to the empty
		// list when no base is set, with each contributed list appended in order through the List
		// instance's alt. Example: base s1 with pieces s2 and s3, s4 gives s1, s2, s3, s4. The
		// object is stored before Pconstructor's equations are installed on the next line.
		Pconstructor.localAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_initStmts__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructor] = new CAinitStmts(edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_initStmts__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructor);
		Pconstructor.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pconstructor.prodleton);
		PnilConstructor.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PnilConstructor.prodleton);
	}

	// Counters are declared above the constants that post-increment them.

	public static int count_inh__ON__ADTDecl = 0;
	/**
	 * Static initializers run top to bottom, so each counter must hold 0 before the first constant
	 * reads it; a counter declared below its users would be reset to 0 after constants had already
	 * taken indices from it.
	 */
	public static int count_inh__ON__Constructor = 0;
	public static int count_inh__ON__ConstructorList = 0;
	/**
	 * Counting only this class's increments, these end at 7 for adtDecl locals and 3 for
	 * constructor locals.
	 */
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructor = 0;
	/**
	 * Counting only this class's increments, ADTDecl ends with 5 synthesized slots, Constructor
	 * with 6 and ConstructorList with 5; the inherited counters above end at 2, 3 and 3.
	 */
	public static int count_syn__ON__ADTDecl = 0;
	public static int count_syn__ON__Constructor = 0;
	public static int count_syn__ON__ConstructorList = 0;
	// Index constants.
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_host_refId__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl = count_syn__ON__ADTDecl++;
	/**
	 * Constructor inherited: adtDeclName 0, adtGivenName 1, env 2.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDeclName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor = count_inh__ON__Constructor++;
	/**
	 * adtDecl locals: adtDecls 0, adtEnumDecl 1, adtProtos 2, adtStructDecl 3, adtTypeExpr 4,
	 * postDefs 5, preDefs 6; these are the indices setupInheritedAttributes and occurs_local use.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl = count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl++;
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtEnumDecl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl = count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl++;
	/**
	 * ADTDecl inherited: adtGivenName 0, env 1.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtGivenName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl = count_inh__ON__ADTDecl++;
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtGivenName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor = count_inh__ON__Constructor++;
	/**
	 * Reading a host counter initializes the host Init class first, so this value is whichever
	 * host Type synthesized slot is next when this class initializes, not a number fixed here.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtProtos__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl = count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl++;
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtStructDecl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl = count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl++;
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtTypeExpr__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl = count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl++;
	/**
	 * asAssignments, asConstructorParameters and asStructItemList take three consecutive values
	 * from the host Parameters synthesized counter; fieldNames takes a later value from the same
	 * counter.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_asAssignments__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Parameters++;
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_asConstructorParameters__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Parameters++;
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_asStructItemList__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Parameters++;
	/**
	 * constructorName occurs on both ParameterDecl and Parameters, with a separate slot from each
	 * host inherited counter.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructorName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_inh__ON__ParameterDecl++;
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructorName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_inh__ON__Parameters++;
	/**
	 * constructors on the host RefIdItem gets the next host RefIdItem synthesized slot.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem = edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.count_syn__ON__RefIdItem++;
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl = count_syn__ON__ADTDecl++;
	/**
	 * Constructor synthesized: constructors 0, enumItem 1, funDecl 2, structItem 3, errors 4, pp
	 * 5.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor = count_syn__ON__Constructor++;
	/**
	 * constructor locals: enumItemName 0, initStmts 1, resultTypeExpr 2.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_enumItemName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructor = count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructor++;
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_enumItem__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor = count_syn__ON__Constructor++;
	/**
	 * fieldName is a local of the host production parameterDecl, numbered from that production's
	 * host local counter.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_fieldName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_parameterDecl = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_parameterDecl++;
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_fieldNames__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Parameters++;
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_funDecl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor = count_syn__ON__Constructor++;
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_initStmts__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructor = count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructor++;
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_postDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl = count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl++;
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_preDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl = count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl++;
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_resultTypeExpr__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructor = count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructor++;
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_structItem__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor = count_syn__ON__Constructor++;
	public static final int silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor = count_syn__ON__Constructor++;
	public static final int silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor = count_syn__ON__Constructor++;

	/**
	 * Location given to the names this grammar makes, such as result, contents and the _field
	 * names; the thunk builds it on first use, labeled algebraicDataTypes.
	 */
	public static final common.Thunk<silver.core.NLocation> global_builtin = new common.Thunk<silver.core.NLocation>(new common.Thunk.Evaluable<silver.core.NLocation>() {
		public final silver.core.NLocation eval() {
			return silver.core.PbuiltinLoc.invoke(common.OriginContext.GLOBAL_CONTEXT, new common.StringCatter("algebraicDataTypes"));
		}
	});
	/**
	 * Constants after global_builtin use the same counters and continue the numbering: env on
	 * ADTDecl is inherited slot 1, after adtGivenName at 0.
	 */
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl = count_inh__ON__ADTDecl++;
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl = count_syn__ON__ADTDecl++;
	/**
	 * ConstructorList inherited: adtDeclName 0, adtGivenName 1, env 2. ConstructorList
	 * synthesized: constructors 0, errors 1, enumItems 2, structItems 3, funDecls 4.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDeclName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList = count_inh__ON__ConstructorList++;
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtGivenName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList = count_inh__ON__ConstructorList++;
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList = count_syn__ON__ConstructorList++;
	/**
	 * env on Constructor is inherited slot 2, after adtDeclName and adtGivenName.
	 */
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor = count_inh__ON__Constructor++;
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList = count_inh__ON__ConstructorList++;
	public static final int silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl = count_syn__ON__ADTDecl++;
	public static final int silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList = count_syn__ON__ConstructorList++;
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl = count_syn__ON__ADTDecl++;
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_enumItems__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList = count_syn__ON__ConstructorList++;
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_structItems__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList = count_syn__ON__ConstructorList++;
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_funDecls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList = count_syn__ON__ConstructorList++;
	/**
	 * adtName on ExtType takes the next free host ExtType synthesized slot.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
}
