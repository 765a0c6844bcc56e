/*
 * Runs the same checks on each of seven Maybe-valued collection attributes. The base is returned
 * as is when alone, and a nothing piece keeps the result nothing. After that the first `just`
 * found among base and pieces, read left to right, is the result.
 */
package silver.compiler.driver.util;

import static org.junit.Assert.*;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.StringCatter;
import common.TopNode;

import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.Main;

import silver.core.NMaybe;
import silver.core.Pjust;
import silver.core.Pnothing;

import org.junit.BeforeClass;
import org.junit.Test;

public class MaybeCollectionsTest {
	@BeforeClass
	public static void init() {
		Main.init();
	}

	@Test
	public void maybeCollectionsCombineLeftToRightWithOrElse() {
		final DecoratedNode top = TopNode.singleton;
		// Each attribute is built with index 0 and evaluated with the top node as context.
		for (final CollectionAttribute c : new CollectionAttribute[] {new CAmaybeDefs(0), new CAmaybeOccursDefs(0), new CAmaybeModuleNames(0), new CAmaybeOptionalGrammars(0), new CAmaybeExportedGrammars(0), new CAmaybeCondBuild(0), new CAmaybeAllGrammarDependencies(0)}) {
			// Fresh values for each attribute, so an identity check cannot pass because of an
			// earlier iteration.
			final NMaybe none = new Pnothing(), a = new Pjust(new StringCatter("a")), b = new Pjust(new StringCatter("b"));
			c.setBase(ctx -> none);
			assertSame(none, c.eval(top));
			c.addPiece(ctx -> new Pnothing());
			assertTrue(c.eval(top) instanceof Pnothing);
			c.addPiece(ctx -> a);
			c.addPiece(ctx -> b);
			// `a` was added before `b`, so it wins while the base is nothing.
			assertSame(a, c.eval(top));
			c.setBase(ctx -> b);
			// With base `just b`, the base beats both pieces, so the base comes first in the
			// order.
			assertSame(b, c.eval(top));
		}
	}
}
