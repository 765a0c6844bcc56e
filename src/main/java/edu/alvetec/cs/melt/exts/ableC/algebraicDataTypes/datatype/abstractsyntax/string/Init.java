/*
 * Equips algebraic datatype declarations with a string-conversion function and the checks around
 * it, by installing attribute equations on the datatype, constructor-list, constructor,
 * parameter-list and parameter-declaration productions. A declaration's function name is "_show_"
 * plus its name. Its error check runs only while that name is unbound, and it gathers one message
 * list per field type. Its transform emits a static prototype and a static definition whose body
 * is a chain of tag tests ending in a formatted fallback. Setup runs in three guarded phases,
 * initAllStatics, init and postInit, and each phase runs the same ten dependent packages' phases
 * first.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.string;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PmkStringConst;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.NRefIdItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PerrorValueItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PglobalEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupRefId;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupValue;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PvalueDef;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameterDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.ParrayTypeExprWithExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbuiltinTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcharType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcompoundStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsParameters;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsStorageClass;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectCallExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectRefExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PexprStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionDeclaration;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionTypeExprWithArgs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PifStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PintegerConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustInitializer;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilParameters;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilSpecialSpecifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStorageClass;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoIntSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnormalArraySize;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingInitializer;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnullStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparameterDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparenExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PreturnStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PseqStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PsignedType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstaticStorageClass;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstringLiteral;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvariableDecls;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PaddEqExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PaddExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PequalsExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PexprInitializer;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmemberExpr;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.NADTDecl;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.NConstructor;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.NConstructorList;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PadtDecl;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PadtExtType;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PadtRefIdItem;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PconsConstructor;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Pconstructor;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PnilConstructor;
import edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PcheckStringHeaderDef;
import edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PshowErrors;
import edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PshowExpr;
import edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PstringTypeExpr;

import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.langutil.Perr;
import silver.langutil.Pnested;

/**
 * Never instantiated; all state is static. It holds three phase flags, and the integer slot
 * indexes that the equations use to reach this package's attributes in per-production and
 * per-nonterminal arrays.
 */
public class Init {
	/**
	 * Set at the start of the first initAllStatics call, so a repeated call, or a cycle of
	 * packages calling back into this one, returns at once; the other two flags guard their phases
	 * the same way.
	 */
	private static boolean preInit = false;
	/**
	 * Guards init, the phase that writes the occurs tables and installs every equation; without it
	 * a second call would build and store all of them again.
	 */
	private static boolean init = false;
	/**
	 * Guards postInit, so each occurrence is registered with RTTIManager at most once per class
	 * load.
	 */
	private static boolean postInit = false;

	/**
	 * First phase: triggers the static setup of every package this one builds on, in a fixed
	 * order, before anything in this package is used. The flag is set before the calls, so a
	 * dependent package that reaches back here stops immediately.
	 */
	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.langutil.reflect.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		// Finds preInit already true and returns without doing anything.
		initAllStatics();
	}

	/**
	 * Second phase. It names this package's attribute slots first, then lets the dependent
	 * packages run their init, and only then installs this package's equations. Every equation is
	 * therefore stored after all ten dependent init calls have finished.
	 */
	public static void init() {
		if (init) return;
		init = true;
		// Fills the name tables and allocates local inherited arrays at the slots reserved below.
		// This runs before the dependent packages' init calls, and the slot indexes are already
		// fixed by class initialization.
		setupInheritedAttributes();
		silver.langutil.reflect.Init.init();
		silver.core.Init.init();
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.Init.init();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.init();
		silver.langutil.pp.Init.init();
		silver.langutil.Init.init();
		// Returns at once, because init was set to true above.
		init();
		// Installs the equations last. They write into arrays held by production classes of the
		// datatype and host packages, such as PadtDecl, PconsConstructor and PparameterDecl.
		initProductionAttributeDefinitions();
	}

	/**
	 * Third phase. After the dependent packages' postInit, it records with RTTIManager each pair
	 * of a nonterminal and an attribute defined here, together with the slot index where that
	 * attribute lives.
	 */
	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.langutil.reflect.Init.postInit();
		silver.core.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.postInit();
		silver.langutil.pp.Init.postInit();
		silver.langutil.Init.postInit();
		postInit();
		// ADTDecl gets three synthesized attributes: the function name, the error check and the
		// transform. The name strings passed here match those written into occurs_syn by
		// setupInheritedAttributes.
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ADTDecl", "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showFnName", edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showFnName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ADTDecl", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string:showErrors", edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showErrors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ADTDecl", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string:showTransform", edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
		// showErrors is also registered on the constructor list, each constructor, the parameter
		// list and each parameter declaration, which are the nodes its equations recurse through.
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ConstructorList", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string:showErrors", edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showErrors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:Constructor", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string:showErrors", edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showErrors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string:showErrors", edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showErrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:ParameterDecl", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string:showErrors", edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showErrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl);
		// showTransform follows the same path down to the parameter declarations, one registration
		// per nonterminal.
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ConstructorList", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string:showTransform", edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:Constructor", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string:showTransform", edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string:showTransform", edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransform__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:ParameterDecl", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string:showTransform", edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransform__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl);
		// showTransformIn is inherited and is registered only on ConstructorList and Constructor,
		// the two nonterminals that carry the fallback statement down the list.
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ConstructorList", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string:showTransformIn", edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:Constructor", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string:showTransformIn", edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor);
	}

	/**
	 * Writes attribute names into the occurs tables at the slot indexes declared at the bottom of
	 * the class. It also allocates inherited-attribute arrays for locals that are themselves trees
	 * needing inherited attributes. It must run before any equation for these slots is evaluated.
	 */
	private static void setupInheritedAttributes() {
		// showADT has two locals, at slots 0 and 1 from the local counter below; only the second
		// one, decl, gets an inherited-attribute array.
		PshowADT.occurs_local[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_ADTShow_sv_33_2_adtLookup__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showADT] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string:showADT:local:edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string:ADTShow_sv:33:2:adtLookup";
		PshowADT.occurs_local[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_ADTShow_sv_39_2_decl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showADT] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string:showADT:local:edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string:ADTShow_sv:39:2:decl";
		// The array length equals the number of inherited attributes on Decl, so every one of them
		// can be given an equation for this local.
		PshowADT.localInheritedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_ADTShow_sv_39_2_decl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showADT] = new Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl.num_inh_attrs];
		// These are the synthesized attribute names on ADTDecl, one per slot taken from the
		// ADTDecl counter in the datatype package.
		NADTDecl.occurs_syn[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showFnName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showFnName";
		NADTDecl.occurs_syn[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showErrors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string:showErrors";
		NADTDecl.occurs_syn[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string:showTransform";
		// The same two attribute names are recorded on each nonterminal the equations descend
		// through. Each nonterminal has its own counter, so one attribute may sit at different
		// indexes on different nonterminals.
		NConstructorList.occurs_syn[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showErrors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string:showErrors";
		NConstructor.occurs_syn[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showErrors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string:showErrors";
		NParameters.occurs_syn[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showErrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string:showErrors";
		NParameterDecl.occurs_syn[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showErrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string:showErrors";
		NConstructorList.occurs_syn[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string:showTransform";
		NConstructor.occurs_syn[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string:showTransform";
		NParameters.occurs_syn[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransform__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string:showTransform";
		NParameterDecl.occurs_syn[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransform__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string:showTransform";
		// Inherited attribute names go into the separate occurs_inh tables, indexed by slots from
		// the inherited counters.
		NConstructorList.occurs_inh[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string:showTransformIn";
		NConstructor.occurs_inh[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string:showTransformIn";
		// The showField local on the host parameterDecl production is an expression, so its
		// inherited array is sized by the Expr inherited count; its name is recorded on the next
		// line.
		PparameterDecl.localInheritedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_ADTShow_sv_151_2_showField__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_parameterDecl] = new Lazy[NExpr.num_inh_attrs];
		PparameterDecl.occurs_local[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_ADTShow_sv_151_2_showField__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_parameterDecl] = "edu:umn:cs:melt:ableC:abstractsyntax:host:parameterDecl:local:edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string:ADTShow_sv:151:2:showField";
	}

	/**
	 * Installs every equation. Each assignment puts a Lazy into a production's attribute array at
	 * a slot index, and the Lazy computes the value from the DecoratedNode it is evaluated on.
	 * Equations that produce messages return a two-argument function value rather than a list, and
	 * the caller supplies a location as args[0] and an environment as args[1].
	 */
	private static void initProductionAttributeDefinitions() {
		// showErrors for the datatype's extension type. It returns a function that, given a
		// location and an environment, appends the messages of a string-header check to the
		// messages of the datatype declaration found by looking up the reference id in child 2.
		PadtExtType.synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showErrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new NodeFactory<ConsCell>() { public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The list append comes from the Semigroup instance built over the Alt instance
				// for lists. Both operands are wrapped in thunks, so each side is computed only
				// when the append demands it.
				return (ConsCell)((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
					// First operand: the header check for the name concat_string, with args[0] as
					// the location and args[1] as the environment.
					return PcheckStringHeaderDef.invoke(originCtx, new StringCatter("concat_string"), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
						return Util.<Object>demandIndex(args, 0);}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
						return Util.<Object>demandIndex(args, 1);}}));
				}}), new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
					// Second operand: the reference id in child 2 is looked up in the global part
					// of the supplied environment, which yields a list of items.
					Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
						return PlookupRefId.invoke(originCtx, context.childAsIsLazy(2), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
							return PglobalEnv.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
								return Util.<Object>demandIndex(args, 1);}}));
						}}));
					}});
					return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
						// Fallback for every failed match below: a single error at args[0] saying
						// that the datatype named by child 0 has no global definition.
						Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
							return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
								new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
									return Util.<ConsCell>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string ADTShow.sv:20:6\n")));
								}});
								return new ConsCell(new Perr(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
									return Util.<Object>demandIndex(args, 0);
								}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
									// For a datatype named Tree the text reads "datatype Tree does
									// not have a (global) definition."
									return new StringCatter(new StringCatter("datatype "), new StringCatter(((StringCatter)context.childAsIs(0)), new StringCatter(" does not have a (global) definition.")));
								}})), ConsCell.nil);
							}}).eval();
						}});
						// Matches the lookup result. An empty list goes straight to the fallback;
						// otherwise only the head item is examined, and the rest of the list is
						// not used.
						return new PatternLazy<ConsCell, ConsCell>() { public final ConsCell eval(final DecoratedNode context, ConsCell scrutineeIter) {
							final ConsCell scrutinee = scrutineeIter;
							if(scrutineeIter.nil()) {
								return matchFail.eval();
							} else {
								// The head is taken lazily and later decorated with no inherited
								// attributes before its kind is matched.
								Thunk<NRefIdItem> tmpPv = new Thunk<NRefIdItem>(new Thunk.Evaluable<NRefIdItem>() { public final NRefIdItem eval() {
									return ((NRefIdItem)(scrutinee.head()));}});
								new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
									return scrutinee.tail();}});
								return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
									Thunk<ConsCell> matchFail2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
										return matchFail.eval();
									}});
									// Walks the decorated item, and while it is not an
									// adtRefIdItem, walks its forwards; each pass of the labelled
									// loop examines one more forward.
									return new PatternLazy<DecoratedNode, ConsCell>() { public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										NadtRefIdItem:  while(true) {
											DecoratedNode scrutinee = scrutineeIter;
											Node scrutineeNode = scrutinee.getNode();
											// Match found. Child 0 of the item is the datatype
											// declaration, and its showErrors function is applied
											// to the same location and environment. This node's
											// messages are then exactly the header check followed
											// by that declaration's messages.
											if (scrutineeNode instanceof PadtRefIdItem) {
												final Thunk<DecoratedNode> adt = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
													return ((DecoratedNode)scrutinee.childAsIs(0));}});
												return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
													Thunk<ConsCell> matchFail3 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
														return matchFail2.eval();
													}});
													return (ConsCell)((NodeFactory)adt.eval().synthesized(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.string.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showErrors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl)).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
														return Util.<Object>demandIndex(args, 0);}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
														return Util.<Object>demandIndex(args, 1);
													}})}, null);
												}}).eval();
											}
											// No match yet: follow the forward if there is one,
											// otherwise report the missing-definition error. A
											// non-empty lookup whose head neither is nor forwards
											// to an adtRefIdItem therefore yields the same message
											// as an empty lookup.
											if (scrutineeIter.getNode().hasForward()) {
												scrutineeIter = scrutineeIter.forward();
											} else {
												return matchFail2.eval();
											}
										}
									}}.eval(context, ((NRefIdItem)tmpPv.eval()).decorate(context, (Lazy[])null));
								}}).eval();
							}
						}}.eval(context, matchExpr.eval());
					}}).eval();
				}})}, null);
			}

			// Gives the runtime the function value's type: a Location and a decorated Env in, a
			// list of Message out. The other message-producing equations in this class report this
			// same type.
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:core:Location")), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")));
			}

			// Label returned when this function value is printed.
			public final String toString() {
				return "lambda at edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string:ADTShow.sv:18:4";
			}};
		}};
		// showProd for the extension type. It partially applies the showADT production's factory
		// with argument 0 fixed to global_builtin, and returns the resulting function so callers
		// provide the remaining arguments.
		PadtExtType.synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return PshowADT.factory.invokeNamedPartial(null, new int[]{0}, new Object[]{edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.Init.global_builtin});
		}};
		// Installs showADT's own equations and registers the production with the runtime type
		// registry, in this same init pass as the partial application above.
		PshowADT.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PshowADT.prodleton);
		// The function name for a datatype is "_show_" appended to the name attribute of child 1,
		// so a datatype named Tree gets _show_Tree. The prototype, the definition and the
		// showErrors lookup all read this one attribute, so they agree on the name.
		PadtDecl.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showFnName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ((Isilver_core_Semigroup_String)(new Isilver_core_Semigroup_String())).getMember_append().invoke(new OriginContext((context.getNode()), null), new Object[]{new StringCatter("_show_"), context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)}, null);
		}};
		// showErrors for a datatype declaration. The returned function first asks whether the
		// environment already holds a value under the function name. If it does, the result is an
		// empty list and the constructors are never checked.
		PadtDecl.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showErrors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new NodeFactory<ConsCell>() { public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Pnull is true when the lookup list is empty, that is, when the name is unbound;
				// this is the only case in which the constructor checks run.
				return (Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
					return PlookupValue.invoke(originCtx, context.contextSynthesizedLazy(edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showFnName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
						return Util.<Object>demandIndex(args, 1);
					}}));
				}})).booleanValue() ? new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
					// The constructor list's showErrors is called with this declaration's own
					// location, read from the term that was decorated, rather than with args[0].
					Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
						return (ConsCell)((NodeFactory)context.childDecorated(2).synthesized(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.string.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showErrors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList)).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
							return (Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(originCtx, context))).getAnno_silver_core_location();}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
							// The environment passed down is args[1] extended with one value
							// definition that binds the function name to an error value item, so
							// the constructor checks see that name as bound.
							return PaddEnv.invoke(originCtx, new ConsCell(new PvalueDef(false, context.contextSynthesizedLazy(edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showFnName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl), new PerrorValueItem(false)), ConsCell.nil), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
								return Util.<Object>demandIndex(args, 1);}}));
						}})}, null);
					}});
					return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
						// Wraps a non-empty list of constructor messages. It is reached only from
						// the pattern below when the list is not nil.
						Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
							return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
								new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
									return Util.<ConsCell>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string ADTShow.sv:71:8\n")));
								}});
								return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
									Thunk<ConsCell> m = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
										return matchExpr.eval();
									}});
									// All constructor messages are wrapped in a single nested
									// message at args[0], so the caller receives one entry that
									// contains them.
									return new ConsCell(new Pnested(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
										return Util.<Object>demandIndex(args, 0);
									}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
										// The text is "In showing datatype " followed by the
										// inherited adtGivenName; for the name Tree it reads "In
										// showing datatype Tree".
										return new StringCatter(new StringCatter("In showing datatype "), ((StringCatter)context.inherited(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtGivenName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl)));
									}}), m), ConsCell.nil);
								}}).eval();
							}}).eval();
						}});
						// An empty constructor message list means there is nothing to report, and
						// nil is returned; any other list goes to the nested wrap.
						return new PatternLazy<ConsCell, ConsCell>() { public final ConsCell eval(final DecoratedNode context, ConsCell scrutineeIter) {
							final ConsCell scrutinee = scrutineeIter;
							if(scrutinee.nil()) {
								return ConsCell.nil;
							} else {
								return matchFail.eval();
							}
						}}.eval(context, matchExpr.eval());
					}}).eval();
				}}).eval() : ConsCell.nil);
			}

			// Same Location and Env to Message-list type as the extension type's showErrors.
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:core:Location")), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")));
			}

			public final String toString() {
				return "lambda at edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string:ADTShow.sv:68:4";
			}};
		}};
		// showTransform for a datatype declaration. It produces two declarations: a static
		// prototype and a static definition, each returning the string type and taking one
		// parameter named adt of the datatype's type expression. The definition's body is a
		// compound statement holding the constructor list's showTransform.
		PadtDecl.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// adtTypeExpr is a local of adtDecl and is undecorated before being placed inside each
			// new parameter declaration. The Ploc arguments attach fixed location values to the
			// built nodes, and the declarations list ends with nilDecl.
			return new PconsDecl(false, new PvariableDecls(false, new PconsStorageClass(false, new PstaticStorageClass(false), new PnilStorageClass(false)), new PnilAttribute(false), new PstringTypeExpr(false, new PnilQualifier(false), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(78), Integer.valueOf(13), Integer.valueOf(78), Integer.valueOf(19), Integer.valueOf(2612), Integer.valueOf(2618))), new PconsDeclarator(false, new Pdeclarator(false, new Pname(false, context.contextSynthesizedLazy(edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showFnName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(78), Integer.valueOf(20), Integer.valueOf(78), Integer.valueOf(41), Integer.valueOf(2619), Integer.valueOf(2640))), new PfunctionTypeExprWithArgs(false, new PbaseTypeExpr(false), new PconsParameters(false, new PparameterDecl(false, new PnilStorageClass(false), Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtTypeExpr__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl)), new PbaseTypeExpr(false), new PjustName(false, new Pname(false, new StringCatter("adt"), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(78), Integer.valueOf(69), Integer.valueOf(78), Integer.valueOf(72), Integer.valueOf(2668), Integer.valueOf(2671)))), new PnilAttribute(false)), new PnilParameters(false)), Boolean.valueOf(false), new PnilQualifier(false)), new PnilAttribute(false), new PnothingInitializer(false)), new PnilDeclarator(false))), new PconsDecl(false, new PfunctionDeclaration(false, new PfunctionDecl(false, new PconsStorageClass(false, new PstaticStorageClass(false), new PnilStorageClass(false)), new PnilSpecialSpecifier(false), new PstringTypeExpr(false, new PnilQualifier(false), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(79), Integer.valueOf(13), Integer.valueOf(79), Integer.valueOf(19), Integer.valueOf(2687), Integer.valueOf(2693))), new PfunctionTypeExprWithArgs(false, new PbaseTypeExpr(false), new PconsParameters(false, new PparameterDecl(false, new PnilStorageClass(false), Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtTypeExpr__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl)), new PbaseTypeExpr(false), new PjustName(false, new Pname(false, new StringCatter("adt"), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(79), Integer.valueOf(69), Integer.valueOf(79), Integer.valueOf(72), Integer.valueOf(2743), Integer.valueOf(2746)))), new PnilAttribute(false)), new PnilParameters(false)), Boolean.valueOf(false), new PnilQualifier(false)), new Pname(false, context.contextSynthesizedLazy(edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showFnName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(79), Integer.valueOf(20), Integer.valueOf(79), Integer.valueOf(41), Integer.valueOf(2694), Integer.valueOf(2715))), new PnilAttribute(false), new PnilDecl(false), new PcompoundStmt(false, context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.string.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList)))), new PnilDecl(false)));
		}};
		// Inherited fallback for the constructor list: the statement run when no constructor's tag
		// test matches. It declares a char buffer of size 100, formats the datatype name and
		// adt.tag into it with "<datatype %s, tag %d>", and returns str of the buffer. For
		// datatype Tree with tag 7 the function returns "<datatype Tree, tag 7>".
		PadtDecl.childInheritedAttributes[2][edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new PseqStmt(false, new PdeclStmt(false, new PvariableDecls(false, new PnilStorageClass(false), new PnilAttribute(false), new PbuiltinTypeExpr(false, new PnilQualifier(false), new PsignedType(false, new PcharType(false))), new PconsDeclarator(false, new Pdeclarator(false, new Pname(false, new StringCatter("buffer"), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(86), Integer.valueOf(11), Integer.valueOf(86), Integer.valueOf(17), Integer.valueOf(2851), Integer.valueOf(2857))), new ParrayTypeExprWithExpr(false, new PbaseTypeExpr(false), new PnilQualifier(false), new PnormalArraySize(false), new PrealConstant(false, new PintegerConstant(false, new StringCatter("100"), Boolean.valueOf(false), new PnoIntSuffix(false), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(86), Integer.valueOf(18), Integer.valueOf(86), Integer.valueOf(21), Integer.valueOf(2858), Integer.valueOf(2861))), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(86), Integer.valueOf(18), Integer.valueOf(86), Integer.valueOf(21), Integer.valueOf(2858), Integer.valueOf(2861)))), new PnilAttribute(false), new PnothingInitializer(false)), new PnilDeclarator(false)))), new PseqStmt(false, new PexprStmt(false, new PdirectCallExpr(false, new Pname(false, new StringCatter("sprintf"), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(87), Integer.valueOf(6), Integer.valueOf(87), Integer.valueOf(13), Integer.valueOf(2870), Integer.valueOf(2877))), new PconsExpr(false, new PdirectRefExpr(false, new Pname(false, new StringCatter("buffer"), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(87), Integer.valueOf(14), Integer.valueOf(87), Integer.valueOf(20), Integer.valueOf(2878), Integer.valueOf(2884))), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(87), Integer.valueOf(14), Integer.valueOf(87), Integer.valueOf(20), Integer.valueOf(2878), Integer.valueOf(2884))), new PconsExpr(false, new PstringLiteral(false, new StringCatter("\"<datatype %s, tag %d>\""), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(87), Integer.valueOf(22), Integer.valueOf(87), Integer.valueOf(45), Integer.valueOf(2886), Integer.valueOf(2909))), new PconsExpr(false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
				// The name from child 1 becomes a C string constant expression, so sprintf
				// receives it as a literal argument for the %s.
				return PmkStringConst.invoke(new OriginContext((context.getNode()), null), context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(87), Integer.valueOf(47), Integer.valueOf(87), Integer.valueOf(73), Integer.valueOf(2911), Integer.valueOf(2937)));
			}}), new PconsExpr(false, new PmemberExpr(false, new PdirectRefExpr(false, new Pname(false, new StringCatter("adt"), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(87), Integer.valueOf(75), Integer.valueOf(87), Integer.valueOf(78), Integer.valueOf(2939), Integer.valueOf(2942))), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(87), Integer.valueOf(75), Integer.valueOf(87), Integer.valueOf(78), Integer.valueOf(2939), Integer.valueOf(2942))), Boolean.valueOf(false), new Pname(false, new StringCatter("tag"), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(87), Integer.valueOf(79), Integer.valueOf(87), Integer.valueOf(82), Integer.valueOf(2943), Integer.valueOf(2946))), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(87), Integer.valueOf(75), Integer.valueOf(87), Integer.valueOf(82), Integer.valueOf(2939), Integer.valueOf(2946))), new PnilExpr(false))))), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(87), Integer.valueOf(6), Integer.valueOf(87), Integer.valueOf(83), Integer.valueOf(2870), Integer.valueOf(2947)))), new PreturnStmt(false, new PjustExpr(false, new PdirectCallExpr(false, new Pname(false, new StringCatter("str"), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(88), Integer.valueOf(13), Integer.valueOf(88), Integer.valueOf(16), Integer.valueOf(2962), Integer.valueOf(2965))), new PconsExpr(false, new PdirectRefExpr(false, new Pname(false, new StringCatter("buffer"), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(88), Integer.valueOf(17), Integer.valueOf(88), Integer.valueOf(23), Integer.valueOf(2966), Integer.valueOf(2972))), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(88), Integer.valueOf(17), Integer.valueOf(88), Integer.valueOf(23), Integer.valueOf(2966), Integer.valueOf(2972))), new PnilExpr(false)), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(88), Integer.valueOf(13), Integer.valueOf(88), Integer.valueOf(24), Integer.valueOf(2962), Integer.valueOf(2973)))))));
		}};
		// showErrors for a non-empty constructor list. It appends the head constructor's messages
		// to the tail list's messages, and passes the same location and environment to both, so
		// messages keep constructor order.
		PconsConstructor.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showErrors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new NodeFactory<ConsCell>() { public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return (ConsCell)((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
					return ((NodeFactory)context.childDecorated(0).synthesized(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.string.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showErrors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor)).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
						return Util.<Object>demandIndex(args, 0);}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
						return Util.<Object>demandIndex(args, 1);}})}, null);
				}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
					return ((NodeFactory)context.childDecorated(1).synthesized(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.string.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showErrors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList)).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
						return Util.<Object>demandIndex(args, 0);}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
						return Util.<Object>demandIndex(args, 1);
					}})}, null);
				}})}, null);
			}

			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:core:Location")), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")));
			}

			public final String toString() {
				return "lambda at edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string:ADTShow.sv:102:4";
			}};
		}};
		// A list's transform is its head constructor's transform. The rest of the list reaches
		// that head through showTransformIn, which the next two equations set.
		PconsConstructor.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(0).synthesized(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.string.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor);
		}};
		// The head constructor's fallback is the tail list's transform, so a failed tag test falls
		// through to the next constructor's test.
		PconsConstructor.childInheritedAttributes[0][edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(1).synthesized(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.string.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
		}};
		// The tail list receives this list's own fallback unchanged, so the datatype-level
		// fallback reaches the end of the chain. For constructors Leaf then Node the result is: if
		// the tag is Leaf's item, Leaf's body; else if the tag is Node's item, Node's body; else
		// the buffer fallback.
		PconsConstructor.childInheritedAttributes[1][edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.string.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
		}};
		// An empty constructor list contributes no messages, which ends the append recursion.
		PnilConstructor.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showErrors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new NodeFactory<ConsCell>() { public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return ConsCell.nil;
			}

			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:core:Location")), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")));
			}

			public final String toString() {
				return "lambda at edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string:ADTShow.sv:111:19";
			}};
		}};
		// An empty list's transform is just its inherited fallback, which closes the chain of
		// nested if statements.
		PnilConstructor.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.string.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
		}};
		// A constructor's messages are exactly those of its parameter list in child 1.
		Pconstructor.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showErrors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return  context.childDecorated(1).synthesized(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.string.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showErrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters);
		}};
		// A constructor's transform is an if statement comparing adt.tag with this constructor's
		// enum item name. On a match it declares string result initialised from str of "<name>(",
		// runs each field's append statement from child 1, and returns result + ")". Otherwise it
		// runs the inherited fallback inside its own block.
		Pconstructor.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new PifStmt(false, new PequalsExpr(false, new PmemberExpr(false, new PdirectRefExpr(false, new Pname(false, new StringCatter("adt"), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(121), Integer.valueOf(10), Integer.valueOf(121), Integer.valueOf(13), Integer.valueOf(4070), Integer.valueOf(4073))), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(121), Integer.valueOf(10), Integer.valueOf(121), Integer.valueOf(13), Integer.valueOf(4070), Integer.valueOf(4073))), Boolean.valueOf(false), new Pname(false, new StringCatter("tag"), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(121), Integer.valueOf(14), Integer.valueOf(121), Integer.valueOf(17), Integer.valueOf(4074), Integer.valueOf(4077))), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(121), Integer.valueOf(10), Integer.valueOf(121), Integer.valueOf(17), Integer.valueOf(4070), Integer.valueOf(4077))), new PdirectRefExpr(false, new Pname(false, context.localAsIsLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_enumItemName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructor), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(121), Integer.valueOf(21), Integer.valueOf(121), Integer.valueOf(40), Integer.valueOf(4081), Integer.valueOf(4100))), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(121), Integer.valueOf(21), Integer.valueOf(121), Integer.valueOf(40), Integer.valueOf(4081), Integer.valueOf(4100))), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(121), Integer.valueOf(10), Integer.valueOf(121), Integer.valueOf(40), Integer.valueOf(4070), Integer.valueOf(4100))), new PcompoundStmt(false, new PseqStmt(false, new PdeclStmt(false, new PvariableDecls(false, new PnilStorageClass(false), new PnilAttribute(false), new PstringTypeExpr(false, new PnilQualifier(false), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(122), Integer.valueOf(8), Integer.valueOf(122), Integer.valueOf(14), Integer.valueOf(4112), Integer.valueOf(4118))), new PconsDeclarator(false, new Pdeclarator(false, new Pname(false, new StringCatter("result"), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(122), Integer.valueOf(15), Integer.valueOf(122), Integer.valueOf(21), Integer.valueOf(4119), Integer.valueOf(4125))), new PbaseTypeExpr(false), new PnilAttribute(false), new PjustInitializer(false, new PexprInitializer(false, new PdirectCallExpr(false, new Pname(false, new StringCatter("str"), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(122), Integer.valueOf(24), Integer.valueOf(122), Integer.valueOf(27), Integer.valueOf(4128), Integer.valueOf(4131))), new PconsExpr(false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
				// The opening text is the constructor name from child 0 with "(" appended, turned
				// into a string constant. For Node with two int fields that show as 1 and 2,
				// result goes "Node(", then "Node(1", then "Node(1, 2", and the return yields
				// "Node(1, 2)".
				return PmkStringConst.invoke(new OriginContext((context.getNode()), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
					return ((Isilver_core_Semigroup_String)(new Isilver_core_Semigroup_String())).getMember_append().invoke(new OriginContext((context.getNode()), null), new Object[]{context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new StringCatter("(")}, null);
				}}), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(122), Integer.valueOf(28), Integer.valueOf(122), Integer.valueOf(61), Integer.valueOf(4132), Integer.valueOf(4165)));
			}}), new PnilExpr(false)), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(122), Integer.valueOf(24), Integer.valueOf(122), Integer.valueOf(62), Integer.valueOf(4128), Integer.valueOf(4166))), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(122), Integer.valueOf(24), Integer.valueOf(122), Integer.valueOf(62), Integer.valueOf(4128), Integer.valueOf(4166))))), new PnilDeclarator(false)))), new PseqStmt(false, context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.string.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransform__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters), new PreturnStmt(false, new PjustExpr(false, new PaddExpr(false, new PdirectRefExpr(false, new Pname(false, new StringCatter("result"), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(124), Integer.valueOf(15), Integer.valueOf(124), Integer.valueOf(21), Integer.valueOf(4215), Integer.valueOf(4221))), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(124), Integer.valueOf(15), Integer.valueOf(124), Integer.valueOf(21), Integer.valueOf(4215), Integer.valueOf(4221))), new PstringLiteral(false, new StringCatter("\")\""), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(124), Integer.valueOf(24), Integer.valueOf(124), Integer.valueOf(27), Integer.valueOf(4224), Integer.valueOf(4227))), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(124), Integer.valueOf(15), Integer.valueOf(124), Integer.valueOf(27), Integer.valueOf(4215), Integer.valueOf(4227)))))))), new PcompoundStmt(false, context.contextInheritedLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.string.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor)));
		}};
		// Messages of a parameter list: the first declaration's messages followed by those of the
		// rest of the list, with location and environment passed through unchanged.
		PconsParameters.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showErrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new NodeFactory<ConsCell>() { public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return (ConsCell)((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
					return ((NodeFactory)context.childDecorated(0).synthesized(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.string.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showErrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl)).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
						return Util.<Object>demandIndex(args, 0);}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
						return Util.<Object>demandIndex(args, 1);}})}, null);
				}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
					return ((NodeFactory)context.childDecorated(1).synthesized(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.string.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showErrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters)).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
						return Util.<Object>demandIndex(args, 0);}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
						return Util.<Object>demandIndex(args, 1);
					}})}, null);
				}})}, null);
			}

			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:core:Location")), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")));
			}

			public final String toString() {
				return "lambda at edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string:ADTShow.sv:135:4";
			}};
		}};
		// Sequences the first field's append statement before the rest of the list's, which keeps
		// field order in the output string.
		PconsParameters.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransform__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new PseqStmt(false, context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.string.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransform__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl), context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.string.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransform__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters));
		}};
		// No parameters means no messages.
		PnilParameters.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showErrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new NodeFactory<ConsCell>() { public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return ConsCell.nil;
			}

			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:core:Location")), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")));
			}

			public final String toString() {
				return "lambda at edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string:ADTShow.sv:142:19";
			}};
		}};
		// An empty parameter list contributes a null statement, so a constructor without fields
		// returns "<name>()", for example "Leaf()".
		PnilParameters.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransform__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new PnullStmt(false);
		}};
		// A field's messages come from the string extension's showErrors, applied to the field's
		// type representation and reported at the field's own sourceLocation. Of the two function
		// arguments only args[1], the environment, is used.
		PparameterDecl.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showErrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new NodeFactory<ConsCell>() { public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return PshowErrors.invoke(originCtx, context.contextSynthesizedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_sourceLocation__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
					return Util.<Object>demandIndex(args, 1);
				}}), context.contextSynthesizedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl));
			}

			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:core:Location")), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")));
			}

			public final String toString() {
				return "lambda at edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string:ADTShow.sv:150:4";
			}};
		}};
		// showField local: a show expression over the parenthesised member access
		// adt.contents.<constructorName>.<fieldName>. constructorName is inherited, fieldName is a
		// local of parameterDecl, and both the show and paren nodes take the field's
		// sourceLocation.
		PparameterDecl.localAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_ADTShow_sv_151_2_showField__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_parameterDecl] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new PshowExpr(false, new PparenExpr(false, new PmemberExpr(false, new PmemberExpr(false, new PmemberExpr(false, new PdirectRefExpr(false, new Pname(false, new StringCatter("adt"), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(154), Integer.valueOf(21), Integer.valueOf(154), Integer.valueOf(24), Integer.valueOf(5050), Integer.valueOf(5053))), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(154), Integer.valueOf(21), Integer.valueOf(154), Integer.valueOf(24), Integer.valueOf(5050), Integer.valueOf(5053))), Boolean.valueOf(false), new Pname(false, new StringCatter("contents"), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(154), Integer.valueOf(25), Integer.valueOf(154), Integer.valueOf(33), Integer.valueOf(5054), Integer.valueOf(5062))), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(154), Integer.valueOf(21), Integer.valueOf(154), Integer.valueOf(33), Integer.valueOf(5050), Integer.valueOf(5062))), Boolean.valueOf(false), new Pname(false, context.contextInheritedLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructorName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(154), Integer.valueOf(34), Integer.valueOf(154), Integer.valueOf(60), Integer.valueOf(5063), Integer.valueOf(5089))), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(154), Integer.valueOf(21), Integer.valueOf(154), Integer.valueOf(60), Integer.valueOf(5050), Integer.valueOf(5089))), Boolean.valueOf(false), Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_fieldName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_parameterDecl)), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(154), Integer.valueOf(21), Integer.valueOf(154), Integer.valueOf(77), Integer.valueOf(5050), Integer.valueOf(5106))), context.contextSynthesizedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_sourceLocation__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl)), context.contextSynthesizedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_sourceLocation__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl));
		}};
		// A field's transform appends to result. At position 0 it appends the shown field alone;
		// at any other position it appends ", " followed by the shown field, so separators appear
		// only between fields.
		PparameterDecl.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransform__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// position is an inherited attribute compared with 0 through the integer equality
			// instance; both branches reuse the undecorated showField local.
			return ((Boolean)(((Isilver_core_Eq_Integer)(new Isilver_core_Eq_Integer())).getMember_eq().invoke(new OriginContext((context.getNode()), null), new Object[]{context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_position__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl), Integer.valueOf(0)}, null))).booleanValue() ? new PexprStmt(false, new PaddEqExpr(false, new PdirectRefExpr(false, new Pname(false, new StringCatter("result"), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(159), Integer.valueOf(22), Integer.valueOf(159), Integer.valueOf(28), Integer.valueOf(5253), Integer.valueOf(5259))), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(159), Integer.valueOf(22), Integer.valueOf(159), Integer.valueOf(28), Integer.valueOf(5253), Integer.valueOf(5259))), Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.string.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_ADTShow_sv_151_2_showField__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_parameterDecl)), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(159), Integer.valueOf(22), Integer.valueOf(159), Integer.valueOf(48), Integer.valueOf(5253), Integer.valueOf(5279)))) : new PexprStmt(false, new PaddEqExpr(false, new PdirectRefExpr(false, new Pname(false, new StringCatter("result"), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(160), Integer.valueOf(22), Integer.valueOf(160), Integer.valueOf(28), Integer.valueOf(5305), Integer.valueOf(5311))), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(160), Integer.valueOf(22), Integer.valueOf(160), Integer.valueOf(28), Integer.valueOf(5305), Integer.valueOf(5311))), new PaddExpr(false, new PstringLiteral(false, new StringCatter("\", \""), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(160), Integer.valueOf(32), Integer.valueOf(160), Integer.valueOf(36), Integer.valueOf(5315), Integer.valueOf(5319))), Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.string.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_ADTShow_sv_151_2_showField__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_parameterDecl)), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(160), Integer.valueOf(32), Integer.valueOf(160), Integer.valueOf(55), Integer.valueOf(5315), Integer.valueOf(5338))), new Ploc(false, new StringCatter("ADTShow.sv"), Integer.valueOf(160), Integer.valueOf(22), Integer.valueOf(160), Integer.valueOf(55), Integer.valueOf(5305), Integer.valueOf(5338))));
		}};
	}

	/**
	 * Running count of locals on showADT. Each of the next two initializers takes the current
	 * value and increments it, so adtLookup gets 0, decl gets 1, and the count ends at 2.
	 */
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showADT = 0;
	/**
	 * Static initializers run in source order, so this slot is taken before the one on the next
	 * line.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_ADTShow_sv_33_2_adtLookup__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showADT = count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showADT++;
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_ADTShow_sv_39_2_decl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showADT = count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showADT++;
	/**
	 * These slots come from counters kept in other packages' Init classes, so each value is
	 * whatever the counter held when this class was initialized. If the ADTDecl counter stood at
	 * 5, showFnName would get 5, showErrors 6 and showTransform 7, and the counter would be left
	 * at 8.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showFnName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.count_syn__ON__ADTDecl++;
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showErrors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.count_syn__ON__ADTDecl++;
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.count_syn__ON__ADTDecl++;
	/**
	 * Each nonterminal's synthesized counter advances independently; showErrors and showTransform
	 * each take one slot on ConstructorList, Constructor, Parameters and ParameterDecl.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showErrors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.count_syn__ON__ConstructorList++;
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showErrors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.count_syn__ON__Constructor++;
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showErrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Parameters++;
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showErrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ParameterDecl++;
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.count_syn__ON__ConstructorList++;
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.count_syn__ON__Constructor++;
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransform__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Parameters++;
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransform__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ParameterDecl++;
	/**
	 * Inherited slots come from the separate inherited counters and index the occurs_inh tables
	 * rather than the synthesized ones.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.count_inh__ON__ConstructorList++;
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.count_inh__ON__Constructor++;

	/**
	 * Local slot on the host parameterDecl production, taken from that package's local counter;
	 * setupInheritedAttributes records its name and allocates its inherited array.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_ADTShow_sv_151_2_showField__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_parameterDecl = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_parameterDecl++;
	/**
	 * Package-visible DecoratedNode, fixed to the TopNode singleton when the class initializes.
	 */
	static final DecoratedNode context = TopNode.singleton;
}
