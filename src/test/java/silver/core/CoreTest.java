/*
 * Tests core library pieces: the internal cons list's attributes and type checking, IO actions,
 * currying and `partialUndecorate`. IO actions are run through `io`, which decorates them with a
 * fresh input token. `value` reads their result only after forcing the output state, since effects
 * happen when the output state is demanded. File tests work inside a `TemporaryFolder` that JUnit
 * makes fresh for each test and deletes afterwards.
 */
package silver.core;

import static org.junit.Assert.*;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.Main;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CoreTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void init() {
		Main.init();
	}

	private static DecoratedNode io(final NIOMonad action) {
		// Supplies only the `stateIn` inherited attribute, as a new IO token.
		return action.decorate(null, Util.populateInh(NIOMonad.num_inh_attrs, new int[] {Init.silver_core_stateIn__ON__silver_core_IOMonad}, new Lazy[] {c -> new common.IOToken()}));
	}

	private static Object value(final NIOMonad action) {
		final DecoratedNode d = io(action);
		// Demanding `stateOut` is what runs the effect, as the printM test shows, so without this
		// line e.g. mkdirM would report a result without having created anything.
		d.synthesized(Init.silver_core_stateOut__ON__silver_core_IOMonad);
		return d.synthesized(Init.silver_core_stateVal__ON__silver_core_IOMonad);
	}

	private static StringCatter s(final Object o) {
		return new StringCatter(o.toString());
	}

	@Test
	public void consListReportsLengthHeadTailAndEmptiness() {
		// The list [1, 2], built so its tail object can be compared by identity.
		final NList tail = new Pi_consList(2, new Pi_nilList());
		final DecoratedNode list = new Pi_consList(1, tail).decorate(null, null);
		assertEquals(2, list.synthesized(Init.silver_core_i_lengthList__ON__silver_core_List));
		assertEquals(1, list.synthesized(Init.silver_core_i_headList__ON__silver_core_List));
		// The tail is the very cons node given, not a copy.
		assertSame(tail, list.synthesized(Init.silver_core_i_tailList__ON__silver_core_List));
		assertEquals(false, list.synthesized(Init.silver_core_i_emptyList__ON__silver_core_List));
		final DecoratedNode empty = new Pi_nilList().decorate(null, null);
		assertEquals(true, empty.synthesized(Init.silver_core_i_emptyList__ON__silver_core_List));
		try {
			// Asking for the head of an empty list must throw with exactly this message.
			empty.synthesized(Init.silver_core_i_headList__ON__silver_core_List);
			fail();
		} catch (final SilverException e) {
			assertEquals("Requested head of empty list", e.getMessage());
		}
	}

	@Test
	public void consListTypeTiesHeadToTail() {
		// The head's Integer fixes the element type of the whole list.
		assertEquals("silver:core:List<Integer>", new Pi_consList(1, new Pi_nilList()).getType().toString());
		try {
			// A String head in the tail cannot unify with the Integer head, and the error names
			// the child `t`.
			new Pi_consList(1, new Pi_consList(new StringCatter("x"), new Pi_nilList())).getType();
			fail();
		} catch (final SilverException e) {
			assertTrue(e.getMessage().contains("child 't'"));
		}
	}

	@Test
	public void printMPrintsOnlyWhenItsStateIsDemanded() {
		// Output is sent to a buffer and restored in `finally`, even when an assertion fails.
		final PrintStream out = System.out;
		final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer));
		try {
			final DecoratedNode d = io(new PprintM(new StringCatter("hi\n")));
			// Reading only the value gives unit and prints nothing yet.
			assertTrue(d.synthesized(Init.silver_core_stateVal__ON__silver_core_IOMonad) instanceof Punit);
			assertEquals("", buffer.toString());
			// Demanding the output token performs the print.
			assertTrue(d.synthesized(Init.silver_core_stateOut__ON__silver_core_IOMonad) instanceof common.IOToken);
			assertEquals("hi\n", buffer.toString());
		} finally {
			System.setOut(out);
		}
	}

	@Test
	public void mkdirMCreatesADirectoryAndSaysWhetherItCould() throws Exception {
		// The parent "a" does not exist yet, so a true result also shows that missing parents are
		// created.
		final File dir = new File(tmp.getRoot(), "a/b");
		assertEquals(true, value(new PmkdirM(s(dir))));
		assertTrue(dir.isDirectory());
		final File file = tmp.newFile("f");
		// A path under a regular file cannot be a directory, so the action reports false.
		assertEquals(false, value(new PmkdirM(s(new File(file, "x")))));
	}

	@Test
	public void deleteFileMAndDeleteTreeMRemoveWhatTheyName() throws Exception {
		final File file = tmp.newFile("f");
		assertEquals(true, value(new PdeleteFileM(s(file))));
		assertFalse(file.exists());
		// The file is already gone, so the second delete reports false.
		assertEquals(false, value(new PdeleteFileM(s(file))));
		final File dir = tmp.newFolder("d");
		Files.createDirectories(dir.toPath().resolve("e/f"));
		Files.writeString(dir.toPath().resolve("e/g.txt"), "g");
		final File other = tmp.newFolder("other");
		Files.writeString(other.toPath().resolve("kept.txt"), "k");
		// A link inside the tree to an outside folder; the file kept there must survive, so
		// deleteTreeM removes the link without following it.
		Files.createSymbolicLink(dir.toPath().resolve("link"), other.toPath());
		value(new PdeleteTreeM(s(dir)));
		assertFalse(dir.exists());
		assertTrue(new File(other, "kept.txt").exists());
	}

	@Test
	public void fileTimeMGivesTheModificationTime() throws Exception {
		final File file = tmp.newFile("f");
		assertTrue(file.setLastModified(1700000000000L));
		// The time is set in milliseconds and read back in seconds, e.g. 1700000000000 ms gives
		// 1700000000.
		assertEquals(1700000000, value(new PfileTimeM(s(file))));
	}

	private static NodeFactory<Object> sum(final int arity) {
		// A function of `arity` arguments that demands each one and concatenates them in order.
		// Its `getType` returns null, which these tests never use.
		return new NodeFactory<Object>() {
			@Override
			public Object invoke(final OriginContext oc, final Object[] args, final Object[] named) {
				String r = "";
				for (int i = 0; i < arity; i++) r += Util.demandIndex(args, i);
				return r;
			}

			@Override
			public TypeRep getType() {
				return null;
			}
		};
	}

	@SuppressWarnings("unchecked")
	private static Object apply(Object f, final Object... args) {
		// Feeds one argument per call; each call returns the next function, and the last returns
		// the result, e.g. four strings through `curry4` give "abcd".
		for (final Object a : args) f = ((NodeFactory<Object>) f).invoke(null, new Object[] {a}, null);
		return f;
	}

	@Test
	public void curryGivesTheCurriedFunctionsResult() {
		assertEquals("abcd", apply(Pcurry4.invoke(null, sum(4)), "a", "b", "c", "d"));
		assertEquals("abcde", apply(Pcurry5.invoke(null, sum(5)), "a", "b", "c", "d", "e"));
	}

	@Test
	public void partialUndecorateHandsBackTheDecoratedTerm() {
		final DecoratedNode d = new Pi_nilList().decorate(null, null);
		// The decorated node itself is handed back, not a new one.
		assertSame(d, PpartialUndecorate.invoke(null, null, d));
	}
}
