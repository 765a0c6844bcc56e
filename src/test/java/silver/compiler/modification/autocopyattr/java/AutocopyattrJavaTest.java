/*
 * Checks that `makeDecoratorClassName` turns a colon-separated name into a Java class name, with
 * the colons made dots and the last part prefixed with "D".
 */
package silver.compiler.modification.autocopyattr.java;

import static org.junit.Assert.*;

import common.OriginContext;
import common.StringCatter;

import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.Main;

import org.junit.BeforeClass;
import org.junit.Test;

public class AutocopyattrJavaTest {
	@BeforeClass
	public static void init() {
		Main.init();
	}

	@Test
	public void decoratorClassNamePrefixesTheLastPartWithD() {
		assertEquals("silver.compiler.definition.env.Ddefs", PmakeDecoratorClassName.invoke(OriginContext.GLOBAL_CONTEXT, new StringCatter("silver:compiler:definition:env:defs")).toString());
		// Dots already in the input are kept, so "a.b:c:d" gives "a.b.c.Dd".
		assertEquals("a.b.c.Dd", PmakeDecoratorClassName.invoke(OriginContext.GLOBAL_CONTEXT, new StringCatter("a.b:c:d")).toString());
		// A name with no colon comes back unchanged, without the "D" prefix.
		assertEquals("defs", PmakeDecoratorClassName.invoke(OriginContext.GLOBAL_CONTEXT, new StringCatter("defs")).toString());
	}
}
