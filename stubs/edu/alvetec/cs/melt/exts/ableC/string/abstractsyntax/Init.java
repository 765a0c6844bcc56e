/* Stands in for the string extension, which cannot be had here: the set-up of its grammar, holding
 * only what the project calls: the showErrors and showProd attributes of extension types and the
 * show and string type productions. */
package edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax;

/**
 * Sets up the grammar edu:umn:cs:melt:exts:ableC:string:abstractsyntax: its attribute and local slots, the names of its occurrences, its
 * productions' equations and its registrations.
 */
public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit) return; else preInit = true;
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		initAllStatics();
	}

	public static void init() {
		if (init) return; else init = true;
		setupInheritedAttributes();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.init();
		silver.langutil.Init.init();
		silver.core.Init.init();
		init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return; else postInit = true;
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.postInit();
		silver.langutil.Init.postInit();
		silver.core.Init.postInit();
		postInit();
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType", "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showErrors", edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showErrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType", "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showProd", edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
	}

	private static void setupInheritedAttributes() {
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExtType.occurs_syn[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showErrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showErrors";
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExtType.occurs_syn[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showProd";
	}

	private static void initProductionAttributeDefinitions() {
		PshowExpr.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PshowExpr.prodleton);
		PstringTypeExpr.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PstringTypeExpr.prodleton);
	}

	// Index constants.
	public static final int edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showErrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	public static final int edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;

	public static final common.Thunk<silver.core.NLocation> global_builtin = new common.Thunk<silver.core.NLocation>(new common.Thunk.Evaluable<silver.core.NLocation>() {
		public final silver.core.NLocation eval() {
			return silver.core.PbuiltinLoc.invoke(common.OriginContext.GLOBAL_CONTEXT, new common.StringCatter("string"));
		}
	});
}
