package speccheck;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import hw1.SpecChecker;

/**
 * Tests of SpecCheck.testAndZip. They open windows, so they need a display.
 */
public class TestAndZipTest {

	/**
	 * These paths are relative to the working directory, so the tests run from the project root;
	 * they also become the entry names.
	 */
	private static final String[] FILES = { "src/hw1/Ticket.java", "src/hw1/TicketMachine.java",
			"src/hw1/TicketUtil.java", "src/hw1/Turnstile.java" };

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * The zip holds the four files under their paths, and the window shows the report and the
	 * zip's path.
	 */
	@Test
	public void zipsFilesAndShowsReport() throws Exception {
		// No ".zip" here: writeZip appends it.
		String zipName = new File(folder.getRoot(), "submission").getPath();
		String text = showWindow(zipName, FILES);
		assertTrue(text, text.contains("76 out of 76 tests pass."));
		assertTrue(text, text.contains(new File(zipName + ".zip").getAbsolutePath()));

		List<String> names = new ArrayList<String>();
		try (ZipFile zip = new ZipFile(zipName + ".zip")) {
			Enumeration<? extends ZipEntry> entries = zip.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = entries.nextElement();
				names.add(entry.getName());
				// Each entry's name is read back as a path, so its bytes are compared with the
				// file it came from.
				assertArrayEquals(Files.readAllBytes(Paths.get(entry.getName())),
						zip.getInputStream(entry).readAllBytes());
			}
		}
		// Entries keep the order the files were given in.
		assertEquals(Arrays.asList(FILES), names);
	}

	/**
	 * A missing file: no zip is written, and the window names the file.
	 */
	@Test
	public void missingFileWritesNoZip() throws Exception {
		String zipName = new File(folder.getRoot(), "submission").getPath();
		// Ticket.java exists and Missing.java does not; the check runs before the zip is opened.
		String text = showWindow(zipName, "src/hw1/Ticket.java", "src/hw1/Missing.java");
		assertTrue(text, text.contains("src/hw1/Missing.java"));
		assertFalse(new File(zipName + ".zip").exists());
	}

	/**
	 * Calls testAndZip on the event thread, as SpecChecker.main does, and returns the text of the
	 * window it opened, which it then closes.
	 */
	private String showWindow(final String zipName, final String... files) throws Exception {
		// invokeAndWait returns only after the window is built and shown, so the search below can
		// find it.
		SwingUtilities.invokeAndWait(new Runnable() {
			@Override
			public void run() {
				SpecCheck.testAndZip(SpecChecker.class, zipName, "hw1", files);
			}
		});
		for (Frame frame : Frame.getFrames()) {
			// isVisible skips windows that earlier calls have already disposed.
			if (frame.isVisible() && frame.getTitle().equals("hw1")) {
				// testAndZip adds the JScrollPane as the frame's only component, so index 0 is it.
				JScrollPane pane = (JScrollPane) ((JFrame) frame).getContentPane().getComponent(0);
				String text = ((JTextArea) pane.getViewport().getView()).getText();
				// Disposed so that a later call finds its own window rather than this one.
				frame.dispose();
				return text;
			}
		}
		fail("testAndZip opened no window titled hw1");
		// fail throws, so this line only satisfies the compiler.
		return null;
	}
}
