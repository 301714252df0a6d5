package speccheck;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Runs the checks of a checker class and reports which failed, as text or in a window that also
 * packs the submission zip.
 */
public class SpecCheck {

	/**
	 * Runs every JUnit test of the checker and returns the report: a line for each failed check,
	 * in the order its SpecCheckTest gives, then the count of checks that pass. A failure of a
	 * method with no SpecCheckTest, such as JUnit's initializationError, comes first.
	 */
	public static String grade(final Class<?> checker) {
		Result result = new JUnitCore().run(checker);
		List<Failure> failures = new ArrayList<Failure>(result.getFailures());
		Collections.sort(failures, new Comparator<Failure>() {
			@Override
			public int compare(Failure a, Failure b) {
				// Integer.compare rather than subtraction: an unannotated failure's MIN_VALUE
				// would overflow a difference.
				int byOrder = Integer.compare(getOrder(checker, a), getOrder(checker, b));
				if (byOrder != 0) {
					return byOrder;
				}
				// Ties in order fall back to the method name, so the report comes out the same on
				// every run.
				return getName(a).compareTo(getName(b));
			}
		});

		String report = "";
		for (Failure failure : failures) {
			SpecCheckTest check = getCheck(checker, failure);
			if (check != null) {
				// msg is joined straight to the failure text, so it must end with its own
				// separator, such as a space.
				report += check.msg();
			}
			// A failure with no message, such as a NullPointerException, is told by its exception.
			if (failure.getMessage() != null) {
				report += failure.getMessage() + "\n";
			} else {
				report += failure.getException() + "\n";
			}
		}
		// Run count minus failures; a failure of the whole class counts toward both.
		int passed = result.getRunCount() - result.getFailureCount();
		return report + passed + " out of " + result.getRunCount() + " tests pass.";
	}

	/**
	 * Grades the checker, writes zipName.zip holding the listed files under their paths as given,
	 * and shows the report in a window titled packageName, followed by the zip's path or by the
	 * file that is missing.
	 */
	public static void testAndZip(Class<?> checker, String zipName, String packageName,
			String... files) {
		// The report is built before the zip is written, and it is shown even when no zip is
		// written.
		JTextArea text = new JTextArea(grade(checker) + "\n\n" + writeZip(zipName, files), 30, 90);
		text.setEditable(false);
		JFrame frame = new JFrame(packageName);
		// Closing disposes only this window and leaves the JVM running.
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.add(new JScrollPane(text));
		frame.pack();
		frame.setVisible(true);
	}

	/**
	 * Writes the zip and returns a line that tells where, or why no zip was written. A missing
	 * file is found before the zip is opened; a zip whose writing fails is deleted.
	 */
	private static String writeZip(String zipName, String[] files) {
		// Every file is checked before the zip is opened, so a missing file leaves no partial zip.
		for (String name : files) {
			if (!new File(name).exists()) {
				return "No zip was written: the file " + name + " is missing.";
			}
		}

		File zip = new File(zipName + ".zip");
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			for (String name : files) {
				// The entry is named by the path as given, so a relative path keeps its folders in
				// the zip.
				out.putNextEntry(new ZipEntry(name));
				Files.copy(Paths.get(name), out);
				out.closeEntry();
			}
		} catch (IOException e) {
			// The stream is already closed when the catch runs, so the partial file can be
			// deleted.
			zip.delete();
			return "No zip was written: " + e;
		}
		return "Submission zip written to " + zip.getAbsolutePath();
	}

	/**
	 * Returns the SpecCheckTest of the checker's method that failed, or null where it has none.
	 */
	private static SpecCheckTest getCheck(Class<?> checker, Failure failure) {
		// Matches by name alone, among public methods only; the first annotated method with that
		// name wins.
		for (Method method : checker.getMethods()) {
			if (method.getName().equals(failure.getDescription().getMethodName())
					&& method.isAnnotationPresent(SpecCheckTest.class)) {
				return method.getAnnotation(SpecCheckTest.class);
			}
		}
		return null;
	}

	/**
	 * Returns the order of the failed check; a failure with no SpecCheckTest sorts first.
	 */
	private static int getOrder(Class<?> checker, Failure failure) {
		SpecCheckTest check = getCheck(checker, failure);
		if (check == null) {
			// Below any order a check can declare, even a negative one.
			return Integer.MIN_VALUE;
		}
		return check.order();
	}

	/**
	 * Returns the name of the failed method, or "" for a failure of the whole class.
	 */
	private static String getName(Failure failure) {
		String name = failure.getDescription().getMethodName();
		if (name == null) {
			return "";
		}
		return name;
	}
}
