/*
 * Tests scoped environments. An outer scope and an inner scope define the same value name, and
 * lookups should return the inner item first, then the outer one. Asking through the global
 * environment should show only the outer item. A name with no definition, or a name looked up in
 * the reference-id namespace, should find nothing. Main.init runs once, before any test, so that
 * every grammar is set up.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

import static org.junit.Assert.*;

import common.ConsCell;
import common.DecoratedNode;
import common.StringCatter;

import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.Main;

import org.junit.BeforeClass;
import org.junit.Test;

public class EnvTest {
	@BeforeClass
	public static void init() {
		Main.init();
	}

	/**
	 * Conses from the last argument backwards so the list keeps argument order: defs(a, b) gives
	 * a, then b, then nil.
	 */
	private static ConsCell defs(final NDef... ds) {
		ConsCell l = ConsCell.nil;
		for (int i = ds.length - 1; i >= 0; i--) l = new ConsCell(ds[i], l);
		return l;
	}

	@Test
	public void lookupsSeeInnerScopesFirstAndGlobalEnvOnlyTheGlobalScope() {
		// Two distinct items, so assertSame can tell which scope a lookup came from.
		final NValueItem outer = new PerrorValueItem(), inner = new PerrorValueItem();
		final DecoratedNode global = PaddEnv.invoke(null, defs(new PvalueDef(new StringCatter("x"), outer)), new PglobalScopeEnv(ConsCell.nil).decorate(null, null));
		// Opens a new scope over the global one before adding the inner definition, so the two x
		// entries sit in separate scopes.
		final DecoratedNode nested = PaddEnv.invoke(null, defs(new PvalueDef(new StringCatter("x"), inner)), PopenScopeEnv.invoke(null, global));
		final ConsCell found = PlookupValue.invoke(null, new StringCatter("x"), nested);
		assertEquals(2, found.length());
		assertSame(inner, found.head());
		assertSame(outer, found.tail().head());
		// Seen through the global environment, the first match is the outer item.
		assertSame(outer, PlookupValue.invoke(null, new StringCatter("x"), PglobalEnv.invoke(null, nested)).head());
		assertTrue(PlookupValue.invoke(null, new StringCatter("y"), nested).nil());
		// x was added only as a value definition, so the reference-id lookup comes back empty.
		assertTrue(PlookupRefId.invoke(null, new StringCatter("x"), nested).nil());
	}
}
