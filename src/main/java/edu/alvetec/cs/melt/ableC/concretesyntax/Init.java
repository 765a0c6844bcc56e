package edu.alvetec.cs.melt.ableC.concretesyntax;

/**
 * Sets up the grammar edu:umn:cs:melt:ableC:concretesyntax: its attribute and local slots, the names of its occurrences, its
 * productions' equations and its registrations.
 */
public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit) return; else preInit = true;
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		initAllStatics();
	}

	public static void init() {
		if (init) return; else init = true;
		setupInheritedAttributes();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.init();
		silver.core.Init.init();
		init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return; else postInit = true;
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.postInit();
		silver.core.Init.postInit();
		postInit();
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:IdentifierList_c", "edu:umn:cs:melt:ableC:concretesyntax:declaredIdents", edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_IdentifierList_c);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c", "edu:umn:cs:melt:ableC:concretesyntax:declaredIdents", edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterList_c);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:ParameterTypeList_c", "edu:umn:cs:melt:ableC:concretesyntax:declaredIdents", edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterTypeList_c);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c", "edu:umn:cs:melt:ableC:concretesyntax:declaredParamIdents", edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c", "edu:umn:cs:melt:ableC:concretesyntax:givenType", edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationList_c", "edu:umn:cs:melt:ableC:concretesyntax:isDeclListEmpty", edu_alvetec_cs_melt_ableC_concretesyntax_isDeclListEmpty__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationList_c);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:ParameterTypeList_c", "edu:umn:cs:melt:ableC:concretesyntax:isVariadic", edu_alvetec_cs_melt_ableC_concretesyntax_isVariadic__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterTypeList_c);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c", "edu:umn:cs:melt:ableC:concretesyntax:preTypeSpecifiers", edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:EnumSpecifier_c", "edu:umn:cs:melt:ableC:concretesyntax:realTypeSpecifiers", edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_EnumSpecifier_c);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c", "edu:umn:cs:melt:ableC:concretesyntax:realTypeSpecifiers", edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:OptTypeQualifierList_c", "edu:umn:cs:melt:ableC:concretesyntax:typeQualifiers", edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_OptTypeQualifierList_c);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c", "edu:umn:cs:melt:ableC:concretesyntax:typeQualifiers", edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignExpr_c);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:Constant_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:DeclarationList_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationList_c);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:DesignatorList_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DesignatorList_c);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:Designator_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Designator_c);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:Expr_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationList_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationList_c);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclaration_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclaration_c);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterList_c);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:ParameterTypeList_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterTypeList_c);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringConstant_c);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:StringLiteral_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringLiteral_c);
	}

	private static void setupInheritedAttributes() {
		NIdentifierList_c.occurs_syn[edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_IdentifierList_c] = "edu:umn:cs:melt:ableC:concretesyntax:declaredIdents";
		NParameterList_c.occurs_syn[edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterList_c] = "edu:umn:cs:melt:ableC:concretesyntax:declaredIdents";
		NParameterTypeList_c.occurs_syn[edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterTypeList_c] = "edu:umn:cs:melt:ableC:concretesyntax:declaredIdents";
		NPostfixModifier_c.occurs_syn[edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = "edu:umn:cs:melt:ableC:concretesyntax:declaredParamIdents";
		NPostfixModifier_c.occurs_inh[edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = "edu:umn:cs:melt:ableC:concretesyntax:givenType";
		NInitiallyUnqualifiedDeclarationList_c.occurs_syn[edu_alvetec_cs_melt_ableC_concretesyntax_isDeclListEmpty__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationList_c] = "edu:umn:cs:melt:ableC:concretesyntax:isDeclListEmpty";
		NParameterTypeList_c.occurs_syn[edu_alvetec_cs_melt_ableC_concretesyntax_isVariadic__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterTypeList_c] = "edu:umn:cs:melt:ableC:concretesyntax:isVariadic";
		NTypeSpecifier_c.occurs_syn[edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = "edu:umn:cs:melt:ableC:concretesyntax:preTypeSpecifiers";
		NEnumSpecifier_c.occurs_syn[edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_EnumSpecifier_c] = "edu:umn:cs:melt:ableC:concretesyntax:realTypeSpecifiers";
		NTypeSpecifier_c.occurs_syn[edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = "edu:umn:cs:melt:ableC:concretesyntax:realTypeSpecifiers";
		NOptTypeQualifierList_c.occurs_syn[edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_OptTypeQualifierList_c] = "edu:umn:cs:melt:ableC:concretesyntax:typeQualifiers";
		NTypeQualifierList_c.occurs_syn[edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c] = "edu:umn:cs:melt:ableC:concretesyntax:typeQualifiers";
		NAssignExpr_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignExpr_c] = "silver:langutil:ast";
		NConstant_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = "silver:langutil:ast";
		NDeclarationList_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationList_c] = "silver:langutil:ast";
		NDesignatorList_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DesignatorList_c] = "silver:langutil:ast";
		NDesignator_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Designator_c] = "silver:langutil:ast";
		NExpr_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c] = "silver:langutil:ast";
		NIdentifier_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c] = "silver:langutil:ast";
		NInitiallyUnqualifiedDeclarationList_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationList_c] = "silver:langutil:ast";
		NInitiallyUnqualifiedDeclaration_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclaration_c] = "silver:langutil:ast";
		NParameterList_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterList_c] = "silver:langutil:ast";
		NParameterTypeList_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterTypeList_c] = "silver:langutil:ast";
		NPostfixModifier_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = "silver:langutil:ast";
		NStringConstant_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringConstant_c] = "silver:langutil:ast";
		NStringLiteral_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringLiteral_c] = "silver:langutil:ast";
	}

	private static void initProductionAttributeDefinitions() {
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_318_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_318_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_424_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_424_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_569_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_569_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0.prodleton);
	}

	// Counters are declared above the constants that post-increment them.

	public static int count_inh__ON__AssignExpr_c = 0;
	public static int count_inh__ON__Constant_c = 0;
	public static int count_inh__ON__DeclarationList_c = 0;
	public static int count_inh__ON__Declaration_c = 0;
	public static int count_inh__ON__Declarator_c = 0;
	public static int count_inh__ON__Designation_c = 0;
	public static int count_inh__ON__DesignatorList_c = 0;
	public static int count_inh__ON__Designator_c = 0;
	public static int count_inh__ON__EnumSpecifier_c = 0;
	public static int count_inh__ON__Expr_c = 0;
	public static int count_inh__ON__IdentifierList_c = 0;
	public static int count_inh__ON__Identifier_c = 0;
	public static int count_inh__ON__InclusiveOrExpr_c = 0;
	public static int count_inh__ON__InclusiveOrOp_c = 0;
	public static int count_inh__ON__InitDeclaratorList_c = 0;
	public static int count_inh__ON__InitiallyUnqualifiedDeclarationList_c = 0;
	public static int count_inh__ON__InitiallyUnqualifiedDeclaration_c = 0;
	public static int count_inh__ON__IterationStmt_c = 0;
	public static int count_inh__ON__JumpStmt_c = 0;
	public static int count_inh__ON__LabeledStmt_c = 0;
	public static int count_inh__ON__LogicalAndExpr_c = 0;
	public static int count_inh__ON__OptTypeQualifierList_c = 0;
	public static int count_inh__ON__ParameterList_c = 0;
	public static int count_inh__ON__ParameterTypeList_c = 0;
	public static int count_inh__ON__PostfixModifier_c = 0;
	public static int count_inh__ON__ShiftOp_c = 0;
	public static int count_inh__ON__SpecifierQualifierList_c = 0;
	public static int count_inh__ON__Stmt_c = 0;
	public static int count_inh__ON__StorageClassSpecifier_c = 0;
	public static int count_inh__ON__StringConstant_c = 0;
	public static int count_inh__ON__StringLiteral_c = 0;
	public static int count_inh__ON__TypeQualifierList_c = 0;
	public static int count_inh__ON__TypeSpecifier_c = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_318_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_424_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_536_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_569_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0 = 0;
	public static int count_syn__ON__AssignExpr_c = 0;
	public static int count_syn__ON__Constant_c = 0;
	public static int count_syn__ON__DeclarationList_c = 0;
	public static int count_syn__ON__Declaration_c = 0;
	public static int count_syn__ON__Declarator_c = 0;
	public static int count_syn__ON__Designation_c = 0;
	public static int count_syn__ON__DesignatorList_c = 0;
	public static int count_syn__ON__Designator_c = 0;
	public static int count_syn__ON__EnumSpecifier_c = 0;
	public static int count_syn__ON__Expr_c = 0;
	public static int count_syn__ON__IdentifierList_c = 0;
	public static int count_syn__ON__Identifier_c = 0;
	public static int count_syn__ON__InclusiveOrExpr_c = 0;
	public static int count_syn__ON__InclusiveOrOp_c = 0;
	public static int count_syn__ON__InitDeclaratorList_c = 0;
	public static int count_syn__ON__InitiallyUnqualifiedDeclarationList_c = 0;
	public static int count_syn__ON__InitiallyUnqualifiedDeclaration_c = 0;
	public static int count_syn__ON__IterationStmt_c = 0;
	public static int count_syn__ON__JumpStmt_c = 0;
	public static int count_syn__ON__LabeledStmt_c = 0;
	public static int count_syn__ON__LogicalAndExpr_c = 0;
	public static int count_syn__ON__OptTypeQualifierList_c = 0;
	public static int count_syn__ON__ParameterList_c = 0;
	public static int count_syn__ON__ParameterTypeList_c = 0;
	public static int count_syn__ON__PostfixModifier_c = 0;
	public static int count_syn__ON__ShiftOp_c = 0;
	public static int count_syn__ON__SpecifierQualifierList_c = 0;
	public static int count_syn__ON__Stmt_c = 0;
	public static int count_syn__ON__StorageClassSpecifier_c = 0;
	public static int count_syn__ON__StringConstant_c = 0;
	public static int count_syn__ON__StringLiteral_c = 0;
	public static int count_syn__ON__TypeQualifierList_c = 0;
	public static int count_syn__ON__TypeSpecifier_c = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0 = 0;
	// Index constants.
	public static final int edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_IdentifierList_c = count_syn__ON__IdentifierList_c++;
	public static final int edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterList_c = count_syn__ON__ParameterList_c++;
	public static final int edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterTypeList_c = count_syn__ON__ParameterTypeList_c++;
	public static final int edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c = count_syn__ON__PostfixModifier_c++;
	public static final int edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c = count_inh__ON__PostfixModifier_c++;
	public static final int edu_alvetec_cs_melt_ableC_concretesyntax_isDeclListEmpty__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationList_c = count_syn__ON__InitiallyUnqualifiedDeclarationList_c++;
	public static final int edu_alvetec_cs_melt_ableC_concretesyntax_isVariadic__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterTypeList_c = count_syn__ON__ParameterTypeList_c++;
	public static final int edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c = count_syn__ON__TypeSpecifier_c++;
	public static final int edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_EnumSpecifier_c = count_syn__ON__EnumSpecifier_c++;
	public static final int edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c = count_syn__ON__TypeSpecifier_c++;
	public static final int edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_OptTypeQualifierList_c = count_syn__ON__OptTypeQualifierList_c++;
	public static final int edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c = count_syn__ON__TypeQualifierList_c++;
	public static final int silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignExpr_c = count_syn__ON__AssignExpr_c++;
	public static final int silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c = count_syn__ON__Constant_c++;
	public static final int silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationList_c = count_syn__ON__DeclarationList_c++;
	public static final int silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DesignatorList_c = count_syn__ON__DesignatorList_c++;
	public static final int silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Designator_c = count_syn__ON__Designator_c++;
	public static final int silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c = count_syn__ON__Expr_c++;
	public static final int silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c = count_syn__ON__Identifier_c++;
	public static final int silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationList_c = count_syn__ON__InitiallyUnqualifiedDeclarationList_c++;
	public static final int silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclaration_c = count_syn__ON__InitiallyUnqualifiedDeclaration_c++;
	public static final int silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterList_c = count_syn__ON__ParameterList_c++;
	public static final int silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterTypeList_c = count_syn__ON__ParameterTypeList_c++;
	public static final int silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c = count_syn__ON__PostfixModifier_c++;
	public static final int silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringConstant_c = count_syn__ON__StringConstant_c++;
	public static final int silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringLiteral_c = count_syn__ON__StringLiteral_c++;
}
