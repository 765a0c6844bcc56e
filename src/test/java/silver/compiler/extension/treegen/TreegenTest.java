/*
 * Checks that `getGenArbName` gives "generateArbitrary" followed by the type's id name, e.g.
 * "generateArbitraryString" for String. For a decorated type it fails, because that type defines
 * no `idNameForGenArb`.
 */
package silver.compiler.extension.treegen;

import static org.junit.Assert.*;

import common.OriginContext;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.Main;

import silver.compiler.definition.type.PdecoratedType;
import silver.compiler.definition.type.PstringType;

import org.junit.BeforeClass;
import org.junit.Test;

public class TreegenTest {
	@BeforeClass
	public static void init() {
		Main.init();
	}

	@Test
	public void genArbNamePrefixesTheTypesIdName() {
		assertEquals("generateArbitraryString", PgetGenArbName.invoke(OriginContext.GLOBAL_CONTEXT, new PstringType()).toString());
		try {
			PgetGenArbName.invoke(OriginContext.GLOBAL_CONTEXT, new PdecoratedType(new PstringType(), new PstringType()));
			fail();
		} catch (final SilverException e) {
			assertEquals("Error while evaluating function silver:compiler:extension:treegen:getGenArbName", e.getMessage());
			Throwable c = e;
			while (c.getCause() != null) c = c.getCause();
			assertTrue(c.getMessage().contains("'silver:compiler:extension:treegen:idNameForGenArb' not defined by 'silver:compiler:definition:type:decoratedType'"));
		}
	}
}
