package speccheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import hw1.SpecChecker;

/**
 * Tests of the text report of SpecCheck.grade.
 */
public class GradeTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * A checker whose failing checks are declared out of their order.
	 */
	public static class SampleChecker {

		/**
		 * zLast is declared before aTied with the same order, so only the name sort puts aTied
		 * first.
		 */
		@Test
		@SpecCheckTest(order = 2, msg = "last ")
		public void zLast() {
			assertEquals(1, 2);
		}

		@Test
		@SpecCheckTest(order = 2, msg = "tied ")
		public void aTied() {
			fail("sorted by name");
		}

		@Test
		@SpecCheckTest(order = 1, msg = "no message ")
		public void noMessage() {
			// No message, so its line shows the exception itself: its class name.
			throw new IllegalStateException();
		}

		/**
		 * Passes, so its msg never appears; it makes the 1 of the 5 that pass.
		 */
		@Test
		@SpecCheckTest(order = 0, msg = "passes ")
		public void passing() {
		}

		/**
		 * No SpecCheckTest: its line has no msg and sorts before every annotated check.
		 */
		@Test
		public void unannotated() {
			fail("listed first");
		}
	}

	/**
	 * The project's four classes pass all of SpecChecker's checks.
	 */
	@Test
	public void projectPassesEveryCheck() {
		// The expected string holds SpecChecker's number of tests and must change with it.
		assertEquals("76 out of 76 tests pass.", SpecCheck.grade(SpecChecker.class));
	}

	/**
	 * Failures come unannotated first, then by order and name, each with its message or, where
	 * it has none, its exception.
	 */
	@Test
	public void failuresAreListedInOrder() {
		assertEquals("listed first\n"
				+ "no message java.lang.IllegalStateException\n"
				+ "tied sorted by name\n"
				+ "last expected:<1> but was:<2>\n"
				+ "1 out of 5 tests pass.", SpecCheck.grade(SampleChecker.class));
	}

	/**
	 * A Turnstile that ends the trip when a second swipeIn fails: check 83's line says the ticket
	 * should still be in transit, as its assertion expects.
	 */
	@Test
	public void reportsBrokenTurnstile() throws Exception {
		File dir = folder.getRoot();
		String source = new String(Files.readAllBytes(Paths.get("src/hw1/Turnstile.java")));
		// charge(0) clears the start zone without taking money, so the failed second swipeIn now
		// ends the trip.
		source = source.replace("!swipeOut(ticket)) {", "!swipeOut(ticket)) {\n\t\t\tticket.charge(0);");
		File file = new File(dir, "Turnstile.java");
		Files.write(file.toPath(), source.getBytes());
		// Compiles against target/classes, so the project must be built first; 0 means the
		// compiler succeeded.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", dir.getPath(),
				"-cp", "target/classes", file.getPath()));

		// hw1's classes come from this loader, the broken Turnstile first; JUnit and speccheck
		// come from the parent, so SpecCheck still finds its SpecCheckTest annotations.
		URL[] urls = { dir.toURI().toURL(), new File("target/classes").toURI().toURL() };
		ClassLoader loader = new URLClassLoader(urls, getClass().getClassLoader()) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				// Only hw1 classes are loaded here first, before the parent is asked; every other
				// class goes to the parent as usual.
				if (!name.startsWith("hw1.")) {
					return super.loadClass(name, resolve);
				}
				synchronized (getClassLoadingLock(name)) {
					Class<?> loaded = findLoadedClass(name);
					// A class already defined by this loader is reused; defining it twice would
					// throw LinkageError.
					return loaded != null ? loaded : findClass(name);
				}
			}
		};
		// Only this check fails, so 75 of the 76 pass.
		assertEquals("Turnstile: For nondiscounted ticket with balance 500, after swipeIn at 2 and then "
				+ "swipeIn at 5, ticket should still be in transit. expected:<true> but was:<false>\n"
				+ "75 out of 76 tests pass.", SpecCheck.grade(loader.loadClass("hw1.SpecChecker")));
	}
}
