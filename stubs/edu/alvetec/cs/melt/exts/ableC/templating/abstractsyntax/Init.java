/* Stands in for the templating extension, which cannot be had here: the set-up of its abstract syntax grammar: the slots,
 * occurrences and equations of the members the project calls. */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

/**
 * Sets up the grammar edu:umn:cs:melt:exts:ableC:templating:abstractsyntax: its attribute and local slots, the names of its occurrences, its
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
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		initAllStatics();
	}

	public static void init() {
		if (init) return; else init = true;
		setupInheritedAttributes();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.init();
		silver.core.Init.init();
		silver.langutil.Init.init();
		init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return; else postInit = true;
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.postInit();
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		postInit();
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgName", "edu:umn:cs:melt:ableC:abstractsyntax:env:env", edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgName", "edu:umn:cs:melt:ableC:abstractsyntax:host:typerep", edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames", "edu:umn:cs:melt:ableC:abstractsyntax:host:typereps", edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgName", "silver:langutil:pp", silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames", "silver:langutil:pp", silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameter", "silver:langutil:pp", silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameters", "silver:langutil:pp", silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames", "edu:umn:cs:melt:ableC:abstractsyntax:env:env", edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateItem", "edu:umn:cs:melt:ableC:abstractsyntax:env:isItemValue", edu_alvetec_cs_melt_ableC_abstractsyntax_env_isItemValue__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateItem", "edu:umn:cs:melt:ableC:abstractsyntax:env:sourceLocation", edu_alvetec_cs_melt_ableC_abstractsyntax_env_sourceLocation__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameter", "edu:umn:cs:melt:ableC:abstractsyntax:host:name", edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameters", "edu:umn:cs:melt:ableC:abstractsyntax:host:names", edu_alvetec_cs_melt_ableC_abstractsyntax_host_names__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateItem", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:decl", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_decl__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameter", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:kind", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kind__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateItem", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:kinds", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameters", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:kinds", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateItem", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:maybeParameters", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_maybeParameters__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateItem", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateParams", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateParams__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateRedeclarationCheck", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateRedeclarationCheck__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name);
	}

	private static void setupInheritedAttributes() {
		PtemplateTypedefTypeExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_lifted__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypedefTypeExpr] = "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypedefTypeExpr:local:edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:lifted";
		PtemplateDirectCallExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_lifted__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateDirectCallExpr] = "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateDirectCallExpr:local:edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:lifted";
		NTemplateArgName.occurs_inh[edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] = "edu:umn:cs:melt:ableC:abstractsyntax:env:env";
		NTemplateArgName.occurs_syn[edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] = "edu:umn:cs:melt:ableC:abstractsyntax:host:typerep";
		NTemplateArgNames.occurs_syn[edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames] = "edu:umn:cs:melt:ableC:abstractsyntax:host:typereps";
		NTemplateArgName.occurs_syn[silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] = "silver:langutil:pp";
		NTemplateArgNames.occurs_syn[silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames] = "silver:langutil:pp";
		NTemplateParameter.occurs_syn[silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter] = "silver:langutil:pp";
		NTemplateParameters.occurs_syn[silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters] = "silver:langutil:pp";
		NTemplateArgNames.occurs_inh[edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames] = "edu:umn:cs:melt:ableC:abstractsyntax:env:env";
		NTemplateItem.occurs_syn[edu_alvetec_cs_melt_ableC_abstractsyntax_env_isItemValue__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = "edu:umn:cs:melt:ableC:abstractsyntax:env:isItemValue";
		NTemplateItem.occurs_syn[edu_alvetec_cs_melt_ableC_abstractsyntax_env_sourceLocation__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = "edu:umn:cs:melt:ableC:abstractsyntax:env:sourceLocation";
		NTemplateParameter.occurs_syn[edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter] = "edu:umn:cs:melt:ableC:abstractsyntax:host:name";
		NTemplateParameters.occurs_syn[edu_alvetec_cs_melt_ableC_abstractsyntax_host_names__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters] = "edu:umn:cs:melt:ableC:abstractsyntax:host:names";
		NTemplateItem.occurs_syn[edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_decl__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:decl";
		NTemplateParameter.occurs_syn[edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kind__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter] = "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:kind";
		NTemplateItem.occurs_syn[edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:kinds";
		NTemplateParameters.occurs_syn[edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters] = "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:kinds";
		NTemplateItem.occurs_syn[edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_maybeParameters__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:maybeParameters";
		NTemplateItem.occurs_syn[edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateParams__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateParams";
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName.occurs_syn[edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateRedeclarationCheck__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateRedeclarationCheck";
	}

	private static void initProductionAttributeDefinitions() {
		// an error when a template of the name is already visible
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateRedeclarationCheck__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return PlookupTemplate.invoke(context.originCtx, context.childAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname.i_n), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)).nil() ? common.ConsCell.nil : new common.ConsCell(new silver.langutil.Perr(((silver.core.Alocation) context.getNode()).getAnno_silver_core_location(), new common.StringCatter(new common.StringCatter("Redeclaration of template "), (common.StringCatter) context.childAsIs(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname.i_n))), common.ConsCell.nil);
			}
		};
		PconsTemplateArgName.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PconsTemplateArgName.prodleton);
		PconsTemplateParameter.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PconsTemplateParameter.prodleton);
		common.RTTIManager.registerProduction(PerrorTemplateItem.prodleton);
		PfunctionTemplateItem.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PfunctionTemplateItem.prodleton);
		PnilTemplateArgName.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PnilTemplateArgName.prodleton);
		PnilTemplateParameter.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PnilTemplateParameter.prodleton);
		common.RTTIManager.registerProduction(PtemplateDef.prodleton);
		PtemplateDirectCallExpr.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtemplateDirectCallExpr.prodleton);
		PtemplateFunctionDecl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtemplateFunctionDecl.prodleton);
		PtemplateTypedefTypeExpr.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtemplateTypedefTypeExpr.prodleton);
		PtypeTemplateArgName.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtypeTemplateArgName.prodleton);
		PtypeTemplateParameter.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtypeTemplateParameter.prodleton);
		common.RTTIManager.registerProduction(PvalueTemplateArgName.prodleton);
		PvalueTemplateParameter.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PvalueTemplateParameter.prodleton);
	}

	// Counters are declared above the constants that post-increment them.

	public static int count_inh__ON__TemplateArgName = 0;
	public static int count_inh__ON__TemplateArgNames = 0;
	public static int count_inh__ON__TemplateItem = 0;
	public static int count_inh__ON__TemplateParameter = 0;
	public static int count_inh__ON__TemplateParameters = 0;
	public static int count_syn__ON__TemplateArgName = 0;
	public static int count_syn__ON__TemplateArgNames = 0;
	public static int count_syn__ON__TemplateItem = 0;
	public static int count_syn__ON__TemplateParameter = 0;
	public static int count_syn__ON__TemplateParameters = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypedefTypeExpr = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateDirectCallExpr = 0;
	// Index constants.
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames = count_inh__ON__TemplateArgNames++;
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_env_isItemValue__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem = count_syn__ON__TemplateItem++;
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_env_sourceLocation__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem = count_syn__ON__TemplateItem++;
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter = count_syn__ON__TemplateParameter++;
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_host_names__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters = count_syn__ON__TemplateParameters++;
	public static final int edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_decl__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem = count_syn__ON__TemplateItem++;
	public static final int edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kind__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter = count_syn__ON__TemplateParameter++;
	public static final int edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem = count_syn__ON__TemplateItem++;
	public static final int edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters = count_syn__ON__TemplateParameters++;
	public static final int edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_maybeParameters__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem = count_syn__ON__TemplateItem++;
	public static final int edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateParams__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem = count_syn__ON__TemplateItem++;
	public static final int edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateRedeclarationCheck__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Name++;
	public static final int silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters = count_syn__ON__TemplateParameters++;
	public static final int silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter = count_syn__ON__TemplateParameter++;
	public static final int silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames = count_syn__ON__TemplateArgNames++;
	public static final int silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName = count_syn__ON__TemplateArgName++;
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames = count_syn__ON__TemplateArgNames++;
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName = count_syn__ON__TemplateArgName++;
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName = count_inh__ON__TemplateArgName++;
	public static final int edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_lifted__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypedefTypeExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypedefTypeExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_lifted__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateDirectCallExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateDirectCallExpr++;
}
