/*
 * Builds pretty-printer documents and checks their rendered text at width 80, covering nesting,
 * braces, comma-joined lists and concatenation of an empty list.
 */
package silver.langutil.pp;

import static org.junit.Assert.*;

import common.ConsCell;
import common.StringCatter;

import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.Main;

import org.junit.BeforeClass;
import org.junit.Test;

public class DocumentTest {
	@BeforeClass
	public static void init() {
		Main.init();
	}

	private static Ptext text(final String s) {
		return new Ptext(new StringCatter(s));
	}

	@Test
	public void nestedLinesAreIndentedAndListsJoined() {
		final ConsCell items = new ConsCell(text("a"), new ConsCell(text("b"), new ConsCell(text("c"), ConsCell.nil)));
		// `ppImplode` joins a, b and c with a bare comma, and each `nestlines` adds two columns of
		// indent, so "d", which is nested twice, starts at column four.
		final NDocument inner = Pnestlines.invoke(null, 2, new Pcat(PppImplode.invoke(null, Pcomma.invoke(null), items), Pnestlines.invoke(null, 2, text("d"))));
		assertEquals("x{\n  a,b,c\n    d\n\n}", Pshow.invoke(null, 80, new Pcat(text("x"), Pbraces.invoke(null, inner))).toString());
		// Concatenating an empty list renders as the empty string.
		assertEquals("", Pshow.invoke(null, 80, PppConcat.invoke(null, ConsCell.nil)).toString());
	}
}
