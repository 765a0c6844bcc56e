/*
 * Checks that `isDecorated` is true for a decorated type built over String types and false for the
 * plain String type.
 */
package silver.compiler.extension.implicit_monads;

import static org.junit.Assert.*;

import common.OriginContext;

import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.Main;

import silver.compiler.definition.type.PdecoratedType;
import silver.compiler.definition.type.PstringType;

import org.junit.BeforeClass;
import org.junit.Test;

public class ImplicitMonadsTest {
	@BeforeClass
	public static void init() {
		Main.init();
	}

	@Test
	public void isDecoratedHoldsOnlyForDecoratedTypes() {
		// Both type arguments are String; only the outer production matters to the result.
		assertTrue(PisDecorated.invoke(OriginContext.GLOBAL_CONTEXT, new PdecoratedType(new PstringType(), new PstringType())));
		assertFalse(PisDecorated.invoke(OriginContext.GLOBAL_CONTEXT, new PstringType()));
	}
}
