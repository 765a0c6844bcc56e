package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes;

import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;
import common.Util;

import silver.core.Init;
import silver.core.NIOMonad;
import silver.core.PprintM;
import silver.core.Pi_consList;
import silver.core.Pi_nilList;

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
	}

	public static void main(final String[] args) {
		init();
		final Pi_consList list = new Pi_consList(new StringCatter("a"), new Pi_consList(new StringCatter("b"), new Pi_nilList()));
		final DecoratedNode decoratedList = list.decorate(null, null);
		run(new PprintM(new StringCatter("A list of " + decoratedList.synthesized(Init.silver_core_i_lengthList__ON__silver_core_List) + " elements, starting with " + decoratedList.synthesized(Init.silver_core_i_headList__ON__silver_core_List) + "\n")));
	}

	/** Runs an IO action from a fresh IO token, as the host program does, and gives its state. */
	public static Object run(final NIOMonad action) {
		final Lazy[] inhs = Util.populateInh(NIOMonad.num_inh_attrs, new int[] {Init.silver_core_stateIn__ON__silver_core_IOMonad}, new Lazy[] {context -> new common.IOToken()});
		return action.decorate(null, inhs).synthesized(Init.silver_core_stateOut__ON__silver_core_IOMonad);
	}
}
