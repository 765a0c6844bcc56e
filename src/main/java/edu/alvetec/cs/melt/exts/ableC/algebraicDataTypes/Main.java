package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes;

import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;
import common.Util;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.*;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.NADTDecl;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PadtDecl;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PconsConstructor;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Pconstructor;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PnilConstructor;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.*;

import silver.core.Init;
import silver.core.NIOMonad;
import silver.core.NLocation;
import silver.core.Ploc;
import silver.core.PprintM;
import silver.langutil.pp.Pshow;

/**
 * The start: runs the three Init phases of every grammar in the build, then does the host
 * program's part on one short example and prints what the grammars compute for it.
 */
public final class Main {
	private Main() {}

	/** Runs initAllStatics of every grammar, then every init, then every postInit. */
	public static void init() {
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
		silver.langutil.reflect.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.concretesyntax.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.extension.patternmatching.Init.initAllStatics();
		silver.compiler.extension.treegen.Init.initAllStatics();
		silver.compiler.extension.convenienceaspects.Init.initAllStatics();
		silver.compiler.extension.implicit_monads.Init.initAllStatics();
		silver.compiler.modification.autocopyattr.java.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.string.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.allocation.abstractsyntax.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.allocation.abstractsyntax.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.silverconstruction.Init.initAllStatics();
		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.langutil.pp.Init.init();
		silver.langutil.reflect.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.init();
		edu.alvetec.cs.melt.ableC.concretesyntax.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.extension.patternmatching.Init.init();
		silver.compiler.extension.treegen.Init.init();
		silver.compiler.extension.convenienceaspects.Init.init();
		silver.compiler.extension.implicit_monads.Init.init();
		silver.compiler.modification.autocopyattr.java.Init.init();
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.init();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.init();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.string.Init.init();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.allocation.abstractsyntax.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.allocation.abstractsyntax.Init.init();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.init();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax.Init.init();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.silverconstruction.Init.init();
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.langutil.pp.Init.postInit();
		silver.langutil.reflect.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.postInit();
		edu.alvetec.cs.melt.ableC.concretesyntax.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.extension.patternmatching.Init.postInit();
		silver.compiler.extension.treegen.Init.postInit();
		silver.compiler.extension.convenienceaspects.Init.postInit();
		silver.compiler.extension.implicit_monads.Init.postInit();
		silver.compiler.modification.autocopyattr.java.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.string.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.allocation.abstractsyntax.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.allocation.abstractsyntax.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.silverconstruction.Init.postInit();
	}

	public static void main(final String[] args) {
		init();
		// datatype Expr { Const(int v); Add(Expr *l, Expr *r); };
		final NParameters constParams = new PconsParameters(new PparameterDecl(new PnilStorageClass(), new PbuiltinTypeExpr(new PnilQualifier(), new PsignedType(new PintType())), new PbaseTypeExpr(), new PjustName(name("v")), new PnilAttribute()), new PnilParameters());
		final NParameters addParams = new PconsParameters(pointerParam("l"), new PconsParameters(pointerParam("r"), new PnilParameters()));
		final NADTDecl adt = new PadtDecl(new PnilAttribute(), name("Expr"), new PconsConstructor(new Pconstructor(name("Const"), constParams, LOC), new PconsConstructor(new Pconstructor(name("Add"), addParams, LOC), new PnilConstructor())), LOC);
		final DecoratedNode constructors = adt.decorate(null, Util.populateInh(NADTDecl.num_inh_attrs, new int[] {edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtGivenName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl}, new Lazy[] {context -> new StringCatter("Expr")})).childDecorated(PadtDecl.i_cs);
		String text = "datatype Expr {\n";
		for (DecoratedNode cs = constructors; cs.getNode() instanceof PconsConstructor; cs = cs.childDecorated(PconsConstructor.i_cl)) {
			text += "  " + show(cs.childDecorated(PconsConstructor.i_c).synthesized(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor)) + "\n";
		}
		// match (e) { Const(v) -> { ; } &_ -> { ; } }
		final NStmt match = new PmatchStmt(new PconsExpr(new PdeclRefExpr(name("e"), LOC), new PnilExpr()),
			new PconsStmtClause(clause(new PconstructorPattern(name("Const"), new PconsPattern(new PpatternName(name("v"), LOC), new PnilPattern()), LOC)),
				new PconsStmtClause(clause(new PpatternPointer(new PpatternWildcard(LOC), LOC)), new PfailureStmtClause(LOC), LOC), LOC));
		text += "};\n" + show(match.decorate(null, null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt)) + "\n";
		run(new PprintM(new StringCatter(text)));
	}

	private static final NLocation LOC = new Ploc(new StringCatter("example.xc"), 1, 0, 1, 0, 0, 0);

	private static NName name(final String n) {
		return new Pname(new StringCatter(n), LOC);
	}

	private static NParameterDecl pointerParam(final String n) {
		return new PparameterDecl(new PnilStorageClass(), new PtypedefTypeExpr(new PnilQualifier(), name("Expr")), new PpointerTypeExpr(new PnilQualifier(), new PbaseTypeExpr()), new PjustName(name(n)), new PnilAttribute());
	}

	private static NStmtClause clause(final NPattern p) {
		return new PstmtClause(new PconsPattern(p, new PnilPattern()), new PnullStmt(), LOC);
	}

	private static String show(final Object document) {
		return Pshow.invoke(null, 80, document).toString();
	}

	/** Runs an IO action from a fresh IO token, as the host program does, and gives its state. */
	public static Object run(final NIOMonad action) {
		final Lazy[] inhs = Util.populateInh(NIOMonad.num_inh_attrs, new int[] {Init.silver_core_stateIn__ON__silver_core_IOMonad}, new Lazy[] {context -> new common.IOToken()});
		return action.decorate(null, inhs).synthesized(Init.silver_core_stateOut__ON__silver_core_IOMonad);
	}
}
