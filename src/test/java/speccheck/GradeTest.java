package speccheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import hw1.SpecChecker;

/**
 * Tests of the text report of SpecCheck.grade.
 */
public class GradeTest {

	/**
	 * A checker whose failing checks are declared out of their order.
	 */
	public static class SampleChecker {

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
			throw new IllegalStateException();
		}

		@Test
		@SpecCheckTest(order = 0, msg = "passes ")
		public void passing() {
		}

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
}
