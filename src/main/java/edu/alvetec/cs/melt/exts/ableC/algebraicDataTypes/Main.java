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
		silver.core.Init.init();
		silver.core.Init.postInit();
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
