/*
 * Connects the template extension of algebraic datatypes to the attribute-grammar runtime in three
 * guarded phases: initAllStatics, init and postInit. Each phase calls the same ten dependency
 * modules in the same order before doing its own work. Static final slot indices are claimed at
 * class load by post-incrementing counters held in other modules' Init classes, so each added
 * attribute gets its own index in those modules' tables. init records attribute and local names
 * under those indices, lets the dependencies initialise, and then installs Lazy equations into
 * productions of the datatype, templating and host modules. postInit registers each attribute
 * occurrence with RTTIManager by name and index.
 */
package edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax;

import common.Decorable;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;

/**
 * Every member is static apart from the empty constructor. Each of the three phase methods guards
 * on its own boolean, so a module reached again through another module's dependency list does no
 * repeated work.
 */
public class Init {
	/**
	 * Set to true before the dependency calls rather than after them. If a dependency's
	 * initAllStatics calls back into this one during that loop, the guard returns at once instead
	 * of recursing without end.
	 */
	private static boolean preInit = false;

	/**
	 * Runs the static-setup phase of each dependency module in a fixed order. Apart from the
	 * guard, this module adds no static work of its own here, so the phase mainly serves to reach
	 * every dependency once.
	 */
	public static void initAllStatics() {
		if (preInit)return;
		preInit = true;

		// Keep this order in step with the lists in init and postInit, which call the same ten
		// modules in the same sequence.
		silver.langutil.reflect.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();

		initAllStatics();
	}

	/**
	 * Guard for init. Like preInit, it is raised before any dependency is called, which breaks
	 * cycles between modules that list each other.
	 */
	private static boolean init = false;

	/**
	 * Fills this module's name tables first, then lets each dependency run its own init, and only
	 * then installs this module's equations into productions owned by those dependencies.
	 */
	public static void init() {
		if (init)return;
		init = true;
		// Runs before any dependency init, so the names under this module's slot indices are
		// present before other modules set up. The tables involved are NADTDecl, NConstructorList,
		// NConstructor, NTemplateParameters, NTemplateParameter, NParameters, NParameterDecl and
		// the two local tables. It also allocates the Lazy array for the typeDecl local, which
		// must exist before anything stores inherited equations into it.
		setupInheritedAttributes();

		// Same ten modules, in the same order, as in initAllStatics and postInit.
		silver.langutil.reflect.Init.init();
		silver.core.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.init();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.init();
		silver.langutil.pp.Init.init();
		silver.langutil.Init.init();

		init();

		// Last step, taken after every dependency's init has returned. The equations it installs
		// go into attribute arrays of PadtDecl, PconsConstructor, PnilConstructor, Pconstructor,
		// the template-parameter productions and the host parameter productions, at the slots this
		// class claimed at load time.
		initProductionAttributeDefinitions();
	}

	/**
	 * Guard for postInit, raised before the dependency calls for the same cycle-breaking reason as
	 * the other two flags.
	 */
	private static boolean postInit = false;

	/**
	 * Runs every dependency's postInit first. It then registers with RTTIManager a triple of
	 * nonterminal name, attribute name and slot index for each attribute this module adds to
	 * another module's nonterminals.
	 */
	public static void postInit() {
		if (postInit)return;
		postInit = true;

		silver.langutil.reflect.Init.postInit();
		silver.core.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.postInit();
		silver.langutil.pp.Init.postInit();
		silver.langutil.Init.postInit();

		postInit();

		// Each call pairs a nonterminal name string and an attribute name string with the index
		// field declared below. That index must be the same field used as the array index in
		// setupInheritedAttributes and in the equations, so all three refer to one slot.
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ADTDecl", "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:templateParameters", Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateParameters__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
		// templateParameters is registered on ADTDecl, ConstructorList and Constructor because the
		// equations in initProductionAttributeDefinitions copy it down through all three.
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ConstructorList", "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:templateParameters", Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateParameters__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:Constructor", "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:templateParameters", Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateParameters__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ADTDecl", "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:declTypeName", Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_declTypeName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
		// The four synthesized attributes on ADTDecl registered from here on share ADTDecl's syn
		// counter, so they hold consecutive indices.
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ADTDecl", "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:templateADTRedeclarationCheck", Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateADTRedeclarationCheck__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ADTDecl", "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:templateTransform", Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateTransform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ADTDecl", "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:instDecl", Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_instDecl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ADTDecl", "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:instDeclTransform", Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_instDeclTransform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ConstructorList", "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:templateFunDecls", Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateFunDecls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:Constructor", "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:templateFunDecl", Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateFunDecl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor);
		// asTemplateArgNames and asTemplateArgName are the list and element forms of one mapping
		// from template parameters to template argument names.
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameters", "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:asTemplateArgNames", Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_asTemplateArgNames__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameter", "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:asTemplateArgName", Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_asTemplateArgName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter);
		// asTemplateConstructorParameters uses one attribute name on two nonterminals, Parameters
		// and ParameterDecl, and each occurrence has its own index field and registration.
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters", "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:asTemplateConstructorParameters", Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_asTemplateConstructorParameters__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters);
		common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:ParameterDecl", "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:asTemplateConstructorParameters", Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_asTemplateConstructorParameters__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl);
	}

	/**
	 * Per-production counters of local slots for the three productions of this module. Each
	 * local's index field below takes the counter's current value and increments it, so the final
	 * value equals the number of locals claimed. adtTemplateItem claims none of its locals in this
	 * class, so its counter stays at zero here.
	 */
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateDatatypeDecl = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateDatatypeInstDecl = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_adtTemplateItem = 0;

	/**
	 * Java runs static initialisers in textual order, so these counters already hold 0 when the
	 * local indices are assigned. On templateDatatypeDecl, localErrors takes 0. On
	 * templateDatatypeInstDecl, refId takes 0, typeDecl takes 1 and typeDeclDefs takes 2, leaving
	 * that counter at 3.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_DataType_sv_17_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateDatatypeDecl = count_local__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateDatatypeDecl++;
	public static final int edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_DataType_sv_37_2_refId__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateDatatypeInstDecl = count_local__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateDatatypeInstDecl++;
	public static final int edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_DataType_sv_42_2_typeDecl__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateDatatypeInstDecl = count_local__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateDatatypeInstDecl++;
	public static final int edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_DataType_sv_51_2_typeDeclDefs__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateDatatypeInstDecl = count_local__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateDatatypeInstDecl++;
	/**
	 * Inherited and synthesized attributes added to other modules' nonterminals take their slots
	 * from those modules' shared counters. For example, if count_inh__ON__ADTDecl held 4 when this
	 * class loads, templateParameters on ADTDecl would get 4 and declTypeName below would get 5,
	 * leaving the counter at 6. The real values depend on which classes incremented the counter
	 * first.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateParameters__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.count_inh__ON__ADTDecl++;
	/**
	 * ConstructorList and Constructor each take a templateParameters slot from their own counters,
	 * so the same attribute name can sit at a different index on each nonterminal.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateParameters__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.count_inh__ON__ConstructorList++;
	public static final int edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateParameters__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.count_inh__ON__Constructor++;
	public static final int edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_declTypeName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.count_inh__ON__ADTDecl++;
	/**
	 * Four consecutive synthesized slots on ADTDecl, claimed in this order:
	 * templateADTRedeclarationCheck, templateTransform, instDecl and instDeclTransform.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateADTRedeclarationCheck__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.count_syn__ON__ADTDecl++;
	public static final int edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateTransform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.count_syn__ON__ADTDecl++;
	public static final int edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_instDecl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.count_syn__ON__ADTDecl++;
	public static final int edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_instDeclTransform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.count_syn__ON__ADTDecl++;
	public static final int edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateFunDecls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.count_syn__ON__ConstructorList++;
	public static final int edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateFunDecl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.count_syn__ON__Constructor++;
	/**
	 * Slots on the templating module's TemplateParameters and TemplateParameter nonterminals. The
	 * constructor template equation reads them to turn parameters into argument names.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_asTemplateArgNames__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters = edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.count_syn__ON__TemplateParameters++;
	public static final int edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_asTemplateArgName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter = edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.count_syn__ON__TemplateParameter++;
	/**
	 * Parameters and ParameterDecl each get a slot for the same attribute name. These slots are
	 * filled by the nil, cons and parameterDecl equations near the end of
	 * initProductionAttributeDefinitions.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_asTemplateConstructorParameters__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Parameters++;
	public static final int edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_asTemplateConstructorParameters__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ParameterDecl++;
	/**
	 * Top-level decoration context. Inside every Lazy below, the eval parameter also named context
	 * shadows this field, so those equations, and the NodeFactory bodies nested in them, use the
	 * node being decorated instead.
	 */
	static final DecoratedNode context = TopNode.singleton;

	/**
	 * A source location built by builtinLoc from the module's name string. The call is wrapped in
	 * a Thunk evaluator instead of being made while the class loads.
	 */
	public static final Thunk<silver.core.NLocation> global_builtin = new Thunk<silver.core.NLocation>(new Thunk.Evaluable<silver.core.NLocation>() {
		public final silver.core.NLocation eval() {
			return silver.core.PbuiltinLoc.invoke(OriginContext.GLOBAL_CONTEXT, new common.StringCatter("templateAlgebraicDataTypes"));
		}
	});

	/**
	 * Writes a readable name into a name table at each slot this class claimed: occurs_local for
	 * productions' locals, and occurs_inh or occurs_syn for attributes on other nonterminals. Each
	 * write uses the same index field that the equations and registerOccurs use, which keeps names
	 * aligned with slots.
	 */
	private static void setupInheritedAttributes() {
		// localErrors is the one local of templateDatatypeDecl named by this class.
		edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax.PtemplateDatatypeDecl.occurs_local[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_DataType_sv_17_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateDatatypeDecl] = "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:templateDatatypeDecl:local:edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:DataType_sv:17:2:localErrors";
		edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax.PtemplateDatatypeInstDecl.occurs_local[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_DataType_sv_37_2_refId__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateDatatypeInstDecl] = "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:templateDatatypeInstDecl:local:edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:DataType_sv:37:2:refId";
		// typeDecl is the only local here given an inherited-attribute array. The array is sized
		// by the number of inherited attributes on host NDecl, so equations for that local Decl's
		// inherited attributes have a place to be stored. The other locals get a name only.
		edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax.PtemplateDatatypeInstDecl.localInheritedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_DataType_sv_42_2_typeDecl__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateDatatypeInstDecl] = new Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl.num_inh_attrs];
		edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax.PtemplateDatatypeInstDecl.occurs_local[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_DataType_sv_42_2_typeDecl__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateDatatypeInstDecl] = "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:templateDatatypeInstDecl:local:edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:DataType_sv:42:2:typeDecl";
		edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax.PtemplateDatatypeInstDecl.occurs_local[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_DataType_sv_51_2_typeDeclDefs__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateDatatypeInstDecl] = "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:templateDatatypeInstDecl:local:edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:DataType_sv:51:2:typeDeclDefs";
		// templateParameters appears in three occurs_inh tables, one per nonterminal, each at the
		// index taken from that nonterminal's own counter.
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.NADTDecl.occurs_inh[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateParameters__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:templateParameters";
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.NConstructorList.occurs_inh[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateParameters__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:templateParameters";
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.NConstructor.occurs_inh[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateParameters__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:templateParameters";
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.NADTDecl.occurs_inh[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_declTypeName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:declTypeName";
		// Names for the four synthesized slots on ADTDecl. These strings match the attribute names
		// passed to registerOccurs in postInit.
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.NADTDecl.occurs_syn[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateADTRedeclarationCheck__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:templateADTRedeclarationCheck";
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.NADTDecl.occurs_syn[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateTransform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:templateTransform";
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.NADTDecl.occurs_syn[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_instDecl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:instDecl";
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.NADTDecl.occurs_syn[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_instDeclTransform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:instDeclTransform";
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.NConstructorList.occurs_syn[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateFunDecls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:templateFunDecls";
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.NConstructor.occurs_syn[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateFunDecl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:templateFunDecl";
		// Template parameters and host parameters gain synthesized attribute names here. Their
		// equations are installed near the end of initProductionAttributeDefinitions.
		edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.NTemplateParameters.occurs_syn[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_asTemplateArgNames__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters] = "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:asTemplateArgNames";
		edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.NTemplateParameter.occurs_syn[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_asTemplateArgName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter] = "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:asTemplateArgName";
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters.occurs_syn[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_asTemplateConstructorParameters__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:asTemplateConstructorParameters";
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameterDecl.occurs_syn[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_asTemplateConstructorParameters__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl] = "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:asTemplateConstructorParameters";
	}

	/**
	 * Installs this module's equations. Each one is a Lazy whose eval receives the decorated node
	 * and returns the attribute value, built from that node's children, locals and inherited
	 * attributes. Two of this module's own productions are set up first, and the third is set up
	 * only at the end.
	 */
	private static void initProductionAttributeDefinitions() {
		// Each of this module's productions sets up its own tables through its
		// initProductionAttributeDefinitions and is then registered with RTTIManager through its
		// prodleton.
		edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax.PtemplateDatatypeDecl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax.PtemplateDatatypeDecl.prodleton);
		edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax.PtemplateDatatypeInstDecl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax.PtemplateDatatypeInstDecl.prodleton);
		// Copy-down of templateParameters. Child 2 of adtDecl, its ConstructorList, receives the
		// same value that the adtDecl node inherits, so the ADT's template parameters reach the
		// constructor list unchanged.
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PadtDecl.childInheritedAttributes[2][Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateParameters__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = new Lazy() {
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateParameters__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
			}
		};
		// consConstructor passes templateParameters to child 0, the head Constructor, taking the
		// value the list node itself inherits. Together with the adtDecl equation and the tail
		// equation below, this carries the parameters to every constructor in the chain. In a
		// three-constructor list, the value moves through three cons nodes and is handed to each
		// head.
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PconsConstructor.childInheritedAttributes[0][Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateParameters__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = new Lazy() {
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateParameters__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
			}
		};
		// Tail equation, passing the same value on to child 1. Without it, only the first
		// constructor of a list would receive templateParameters.
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PconsConstructor.childInheritedAttributes[1][Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateParameters__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = new Lazy() {
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateParameters__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
			}
		};
		// Delegates the redeclaration check to child 1, the ADT's Name, through the templating
		// module's templateRedeclarationCheck attribute on Name. No further check is made on the
		// ADT node itself.
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PadtDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateADTRedeclarationCheck__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = new Lazy() {
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateRedeclarationCheck__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name);
			}
		};
		// Builds the declarations for a template ADT as a Decls list. The first element is the
		// enum declaration from the adtEnumDecl local, undecorated again, followed by child 2's
		// templateFunDecls. So the enum comes first, then one template function per constructor in
		// list order.
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PadtDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateTransform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = new Lazy() {
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdecls(Boolean.valueOf(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDecl(Boolean.valueOf(false), Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtEnumDecl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl)), context.childDecoratedSynthesizedLazy(2, Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateFunDecls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList)));
			}
		};
		// The value is a function from a Name to a Decl, so whoever reads it supplies the instance
		// name. The result is a templateDatatypeInstDecl holding the ADT's own name string, the
		// supplied Name's string, and a fresh adtDecl built under the supplied Name.
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PadtDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_instDecl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = new Lazy() {
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// getType below records this NodeFactory as a one-argument function from host Name
				// to host Decl, so args[0] is that Name.
				return new NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl>() {
					public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl invoke(final OriginContext originCtx, Object[] args, Object[] namedArgs) {
						// The first two children are the original ADT name string from child 1,
						// and a Thunk that yields the name string of the argument Name.
						return new edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax.PtemplateDatatypeInstDecl(Boolean.valueOf(false), context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// The argument Name is decorated with this adtDecl node as parent
								// and a null Lazy array, which supplies no inherited attributes,
								// just to read its name.
								return ((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name);
							}
						}), new edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PadtDecl(Boolean.valueOf(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute(Boolean.valueOf(false)), new Thunk(new Thunk.Evaluable<Object>() {
							// The new adtDecl has nilAttribute and takes the argument Name
							// undecorated as its own name. It also copies child 2, the constructor
							// list, so an instance ADT has the same constructors as the template.
							public final Object eval() {
								return Util.demandIndex(args, 0);
							}
						}), Thunk.transformUndecorate(context.childDecoratedLazy(2)), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// The instance adtDecl's location annotation is taken from the
								// adtDecl term this node was decorated from, reached through
								// getTermThatWasDecorated and cast to Alocation.
								return ((silver.core.Alocation)Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(originCtx, context))).getAnno_silver_core_location();
							}
						})));
					}

					// Type of the function: one positional argument of type Name, no named
					// arguments, and a Decl result.
					public final common.TypeRep getType() {
						return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"));
					}

					// Fixed label returned when this function value is printed.
					public final String toString() {
						return "lambda at edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:DataType.sv:78:4";
					}
				};
			}
		};
		// Declarations for one instantiation, as a consDecl chain ending in nilDecl. First come
		// the adtDecl's preDefs as a defsDecl, then a typedef of the adtTypeExpr local to the name
		// in child 1, then the deferred struct and function declarations. The typedef therefore
		// precedes the struct and its functions in the list.
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PadtDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_instDeclTransform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = new Lazy() {
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The typedef declarator uses child 1 as its name, with baseTypeExpr, no
				// attributes and nothingInitializer. preDefs is passed as-is, whereas the
				// decorated locals are undecorated before being placed in new trees.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDecl(Boolean.valueOf(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdefsDecl(Boolean.valueOf(false), context.localAsIsLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_preDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDecl(Boolean.valueOf(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypedefDecls(Boolean.valueOf(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute(Boolean.valueOf(false)), Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtTypeExpr__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDeclarator(Boolean.valueOf(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdeclarator(Boolean.valueOf(false), Thunk.transformUndecorate(context.childDecoratedLazy(1)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr(Boolean.valueOf(false)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute(Boolean.valueOf(false)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingInitializer(Boolean.valueOf(false))), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDeclarator(Boolean.valueOf(false)))), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDecl(Boolean.valueOf(false), new Thunk(new Thunk.Evaluable<Object>() {
					// The deferred part is built in this Thunk's eval rather than when the
					// equation itself runs, including the foldr and the list of referenced ids it
					// depends on.
					public final Object eval() {
						// Wrap the struct declarations in a deferred declaration for every referenced type not yet defined
						return Util.uncheckedCast(silver.core.Pfoldr.invoke(new OriginContext(context.getNode(), null), edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeferredDecl.factory, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PmaybeDecl(Boolean.valueOf(false), new NodeFactory<Boolean>() {
							// The predicate given to maybeDecl is true exactly when lookupRefId
							// returns an empty list for this ADT's refId in the environment passed
							// as args[0].
							public final Boolean invoke(final OriginContext originCtx, Object[] args, Object[] namedArgs) {
								// null tests the list from lookupRefId for emptiness, so a single
								// match is enough to make the predicate false.
								return silver.core.Pnull.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										// refId is the ADT's synthesized refId, read from this
										// same node through contextSynthesizedLazy. args[0] is the
										// decorated Env, as getType below records.
										return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupRefId.invoke(originCtx, context.contextSynthesizedLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_refId__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl), new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return Util.demandIndex(args, 0);
											}
										}));
									}
								}));
							}

							// Type of the predicate: a decorated Env in, a Boolean out.
							public final common.TypeRep getType() {
								return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.DecoratedTypeRep(new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"))), new common.BaseTypeRep("Boolean"));
							}

							public final String toString() {
								return "lambda at edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:DataType.sv:94:12";
							}
						}, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdecls(Boolean.valueOf(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDecl(Boolean.valueOf(false), Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtStructDecl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDecl(Boolean.valueOf(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdefsDecl(Boolean.valueOf(false), context.localAsIsLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_postDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl)), new Thunk(new Thunk.Evaluable<Object>() {
							// The wrapped Decls start with the adtStructDecl local, then postDefs
							// as a defsDecl, then adtProtos followed by adtDecls, joined by
							// appendDecls. This places the struct declaration ahead of both the
							// prototype list and the declaration list.
							public final Object eval() {
								return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PappendDecls.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtProtos__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl)), Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl)));
							}
						}))))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// These are the ids each deferredDecl waits on. catMaybes keeps
								// only the Just results of maybeRefId over every parameter type of
								// every constructor. For example, parameter types t1, t2 and t3,
								// where only t2 and t3 have a refId, give [id2, id3], and t1 is
								// dropped.
								return silver.core.PcatMaybes.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										// Maps each host Type to its maybeRefId by decorating the
										// Type with this node as parent and no inherited
										// attributes.
										return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new NodeFactory<silver.core.NMaybe>() {
											public final silver.core.NMaybe invoke(final OriginContext originCtx, Object[] args, Object[] namedArgs) {
												// The cast to NMaybe matches the element type
												// recorded in getType: Maybe String.
												return (silver.core.NMaybe)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maybeRefId__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
											}

											public final common.TypeRep getType() {
												return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("String")));
											}

											public final String toString() {
												return "lambda at edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:DataType.sv:104:14";
											}
										}, new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												// concat flattens the per-constructor lists of
												// parameter types into one list. It keeps
												// constructor order, and parameter order within each
												// constructor.
												return ((NodeFactory)Util.uncheckedCast(new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_concat())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new NodeFactory<common.ConsCell>() {
															public final common.ConsCell invoke(final OriginContext originCtx, Object[] args, Object[] namedArgs) {
																// Each element is a decorated Parameters node, read
																// for its typereps, the list of its parameters'
																// Types.
																return (common.ConsCell)((common.DecoratedNode)Util.demandIndex(args, 0)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters);
															}

															public final common.TypeRep getType() {
																// Type of this mapper: decorated Parameters in, a
																// list of host Type out.
																return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.DecoratedTypeRep(new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")));
															}

															public final String toString() {
																return "lambda at edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:DataType.sv:105:25";
															}
														}, new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																// snd of each entry in the ADT's constructors list
																// gives that constructor's decorated Parameters. The
																// first component of each entry is not read here.
																return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{silver.core.Psnd.factory, context.contextSynthesizedLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl)}, null);
															}
														})}, null);
													}
												})}, null);
											}
										})}, null);
									}
								}));
							}
						})));
					}
				}), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDecl(Boolean.valueOf(false)))));
			}
		};
		// One template function declaration per constructor. The head's templateFunDecl is consed
		// onto the tail's templateFunDecls, keeping list order, so a two-constructor list gives
		// consDecl(f1, consDecl(f2, nilDecl)).
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PconsConstructor.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateFunDecls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = new Lazy() {
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDecl(Boolean.valueOf(false), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateFunDecl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateFunDecls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList));
			}
		};
		// Empty-list case: the Decls end with nilDecl, so an ADT with no constructors contributes
		// only its enum declaration to templateTransform.
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PnilConstructor.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateFunDecls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = new Lazy() {
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDecl(Boolean.valueOf(false));
			}
		};
		// For one constructor, builds a template function named by child 0, whose template
		// parameters are the inherited templateParameters. Its return type is the ADT's templated
		// typedef applied to those parameters as argument names. Its parameters are child 1
		// rewritten by asTemplateConstructorParameters. Its body declares result, sets result.tag,
		// assigns the fields, runs the constructor's init statements and returns result.
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Pconstructor.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateFunDecl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = new Lazy() {
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The return type is templateTypedefTypeExpr with the adtGivenName inherited by
				// the constructor and the template parameters converted to argument names. With
				// parameters T and U, the returned type is the given name applied to arguments T
				// and U.
				return new edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PtemplateFunctionDecl(Boolean.valueOf(false), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateParameters__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionDecl(Boolean.valueOf(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStorageClass(Boolean.valueOf(false)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilSpecialSpecifier(Boolean.valueOf(false)), new edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PtemplateTypedefTypeExpr(Boolean.valueOf(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(Boolean.valueOf(false)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(Boolean.valueOf(false), context.contextInheritedLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtGivenName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor), new silver.core.Ploc(Boolean.valueOf(false), new common.StringCatter("DataType.sv"), Integer.valueOf(136), Integer.valueOf(11), Integer.valueOf(136), Integer.valueOf(35), Integer.valueOf(5223), Integer.valueOf(5247))), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// templateParameters is decorated here with the constructor node as parent
						// and no inherited attributes, only to read asTemplateArgNames.
						return ((Decorable)context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateParameters__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor)).decorate(context, (Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_asTemplateArgNames__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters);
					}
				})), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionTypeExprWithArgs(Boolean.valueOf(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr(Boolean.valueOf(false)), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_asTemplateConstructorParameters__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters), Boolean.valueOf(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(Boolean.valueOf(false))), Thunk.transformUndecorate(context.childDecoratedLazy(0)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute(Boolean.valueOf(false)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDecl(Boolean.valueOf(false)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcompoundStmt(Boolean.valueOf(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PseqStmt(Boolean.valueOf(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclStmt(Boolean.valueOf(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvariableDecls(Boolean.valueOf(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStorageClass(Boolean.valueOf(false)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute(Boolean.valueOf(false)), new edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PtemplateTypedefTypeExpr(Boolean.valueOf(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(Boolean.valueOf(false)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(Boolean.valueOf(false), context.contextInheritedLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtGivenName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor), new silver.core.Ploc(Boolean.valueOf(false), new common.StringCatter("DataType.sv"), Integer.valueOf(138), Integer.valueOf(13), Integer.valueOf(138), Integer.valueOf(37), Integer.valueOf(5391), Integer.valueOf(5415))), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The local variable result gets the same templated type as the return
						// type, built a second time from the same inputs.
						return ((Decorable)context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateParameters__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor)).decorate(context, (Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_asTemplateArgNames__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters);
					}
				})), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDeclarator(Boolean.valueOf(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdeclarator(Boolean.valueOf(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(Boolean.valueOf(false), new common.StringCatter("result"), new silver.core.Ploc(Boolean.valueOf(false), new common.StringCatter("DataType.sv"), Integer.valueOf(139), Integer.valueOf(10), Integer.valueOf(139), Integer.valueOf(16), Integer.valueOf(5488), Integer.valueOf(5494))), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr(Boolean.valueOf(false)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute(Boolean.valueOf(false)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingInitializer(Boolean.valueOf(false))), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDeclarator(Boolean.valueOf(false))))), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PseqStmt(Boolean.valueOf(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PexprStmt(Boolean.valueOf(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PeqExpr(Boolean.valueOf(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmemberExpr(Boolean.valueOf(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectRefExpr(Boolean.valueOf(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(Boolean.valueOf(false), new common.StringCatter("result"), new silver.core.Ploc(Boolean.valueOf(false), new common.StringCatter("DataType.sv"), Integer.valueOf(140), Integer.valueOf(8), Integer.valueOf(140), Integer.valueOf(14), Integer.valueOf(5504), Integer.valueOf(5510))), new silver.core.Ploc(Boolean.valueOf(false), new common.StringCatter("DataType.sv"), Integer.valueOf(140), Integer.valueOf(8), Integer.valueOf(140), Integer.valueOf(14), Integer.valueOf(5504), Integer.valueOf(5510))), Boolean.valueOf(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(Boolean.valueOf(false), new common.StringCatter("tag"), new silver.core.Ploc(Boolean.valueOf(false), new common.StringCatter("DataType.sv"), Integer.valueOf(140), Integer.valueOf(15), Integer.valueOf(140), Integer.valueOf(18), Integer.valueOf(5511), Integer.valueOf(5514))), new silver.core.Ploc(Boolean.valueOf(false), new common.StringCatter("DataType.sv"), Integer.valueOf(140), Integer.valueOf(8), Integer.valueOf(140), Integer.valueOf(18), Integer.valueOf(5504), Integer.valueOf(5514))), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectRefExpr(Boolean.valueOf(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(Boolean.valueOf(false), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The tag value referenced is the identifier formed from adtGivenName,
						// then an underscore, then the constructor name from child 0. For a given
						// name Tree and a constructor Leaf, this reads Tree_Leaf, and result.tag
						// is set to it through the overloadable eqExpr and memberExpr.
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtGivenName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("_"), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)}, null);
							}
						})}, null);
					}
				}), new silver.core.Ploc(Boolean.valueOf(false), new common.StringCatter("DataType.sv"), Integer.valueOf(140), Integer.valueOf(21), Integer.valueOf(140), Integer.valueOf(61), Integer.valueOf(5517), Integer.valueOf(5557))), new silver.core.Ploc(Boolean.valueOf(false), new common.StringCatter("DataType.sv"), Integer.valueOf(140), Integer.valueOf(21), Integer.valueOf(140), Integer.valueOf(61), Integer.valueOf(5517), Integer.valueOf(5557))), new silver.core.Ploc(Boolean.valueOf(false), new common.StringCatter("DataType.sv"), Integer.valueOf(140), Integer.valueOf(8), Integer.valueOf(140), Integer.valueOf(61), Integer.valueOf(5504), Integer.valueOf(5557)))), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PseqStmt(Boolean.valueOf(false), context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_asAssignments__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PseqStmt(Boolean.valueOf(false), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// After the field assignments from child 1's asAssignments, foldStmt joins
						// the constructor's initStmts local into one statement, which runs just
						// before result is returned.
						return edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldStmt.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_initStmts__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructor));
					}
				}), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PreturnStmt(Boolean.valueOf(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustExpr(Boolean.valueOf(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectRefExpr(Boolean.valueOf(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(Boolean.valueOf(false), new common.StringCatter("result"), new silver.core.Ploc(Boolean.valueOf(false), new common.StringCatter("DataType.sv"), Integer.valueOf(143), Integer.valueOf(15), Integer.valueOf(143), Integer.valueOf(21), Integer.valueOf(5641), Integer.valueOf(5647))), new silver.core.Ploc(Boolean.valueOf(false), new common.StringCatter("DataType.sv"), Integer.valueOf(143), Integer.valueOf(15), Integer.valueOf(143), Integer.valueOf(21), Integer.valueOf(5641), Integer.valueOf(5647))))))))))));
			}
		};
		// Maps template parameters to template argument names element by element. The cons case
		// rebuilds the list with consTemplateArgName, so order and length match the parameters.
		edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PconsTemplateParameter.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_asTemplateArgNames__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters] = new Lazy() {
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PconsTemplateArgName(Boolean.valueOf(false), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_asTemplateArgName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_asTemplateArgNames__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters));
			}
		};
		// An empty parameter list maps to an empty argument-name list.
		edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PnilTemplateParameter.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_asTemplateArgNames__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters] = new Lazy() {
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PnilTemplateArgName(Boolean.valueOf(false));
			}
		};
		// A type parameter becomes a type argument that names a typedef: a typeName over
		// typedefTypeExpr with the parameter's Name from child 0, no qualifiers and a plain base
		// declarator.
		edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PtypeTemplateParameter.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_asTemplateArgName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter] = new Lazy() {
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PtypeTemplateArgName(Boolean.valueOf(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeName(Boolean.valueOf(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypedefTypeExpr(Boolean.valueOf(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(Boolean.valueOf(false)), Thunk.transformUndecorate(context.childDecoratedLazy(0))), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr(Boolean.valueOf(false))), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The location is the annotation on the Name term that child 0 was
						// decorated from.
						return ((silver.core.Alocation)Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();
					}
				}));
			}
		};
		edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PvalueTemplateParameter.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_asTemplateArgName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter] = new Lazy() {
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// A value parameter becomes a value argument that refers to child 1's Name through
				// declRefExpr. The same location, taken from child 1's original term, is given to
				// both the expression and the argument name.
				return new edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PvalueTemplateArgName(Boolean.valueOf(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclRefExpr(Boolean.valueOf(false), Thunk.transformUndecorate(context.childDecoratedLazy(1)), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((silver.core.Alocation)Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1)))).getAnno_silver_core_location();
					}
				})), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((silver.core.Alocation)Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1)))).getAnno_silver_core_location();
					}
				}));
			}
		};
		// Rewrites constructor parameters so that each one carries a name. nil maps to nil and
		// cons maps both head and tail, so order and length are kept.
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilParameters.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_asTemplateConstructorParameters__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new Lazy() {
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilParameters(Boolean.valueOf(false));
			}
		};
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsParameters.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_asTemplateConstructorParameters__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new Lazy() {
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsParameters(Boolean.valueOf(false), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_asTemplateConstructorParameters__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_asTemplateConstructorParameters__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters));
			}
		};
		// Rebuilds a parameterDecl with children 0, 1, 2 and 4 undecorated and otherwise
		// unchanged. Child 3 is replaced by justName of the fieldName local, so each template
		// function parameter carries that local's Name whatever child 3 held.
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparameterDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_asTemplateConstructorParameters__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl] = new Lazy() {
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparameterDecl(Boolean.valueOf(false), Thunk.transformUndecorate(context.childDecoratedLazy(0)), Thunk.transformUndecorate(context.childDecoratedLazy(1)), Thunk.transformUndecorate(context.childDecoratedLazy(2)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustName(Boolean.valueOf(false), Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_fieldName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_parameterDecl))), Thunk.transformUndecorate(context.childDecoratedLazy(4)));
			}
		};
		// The third production of this module is set up and registered only after all the
		// equations on other modules' productions are in place.
		edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax.PadtTemplateItem.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax.PadtTemplateItem.prodleton);
	}

	public Init() {super();}
}
