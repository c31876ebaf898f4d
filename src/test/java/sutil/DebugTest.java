/*
 * Captures System.out while every Debug printing method runs, and checks that nothing prints
 * unless DEBUG is "Y".
 */
package sutil;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class DebugTest {

	@AfterEach
	void reload() {
		Application.loadNew();
		// The test below shows that isDebugMode reads the setting when called, so calling it after
		// the reload returns Debug to the shipped value.
		Debug.isDebugMode();
	}

	private static String printed(Runnable r) {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try {
			r.run();
		} finally {
			// The original stream is restored in finally, so a failing call cannot leave later
			// output going to the buffer.
			System.setOut(out);
		}
		return buf.toString();
	}

	private static void all() {
		Debug.log("m");
		Debug.log("k", "v");
		Debug.err("bad");
		Debug.start("job");
		Debug.end("job");
	}

	@Test
	void printsOnlyInDebugMode() {
		// The shipped settings have debug mode off.
		assertFalse(Debug.isDebugMode());
		assertEquals("", printed(DebugTest::all));

		Application.props.setProperty("DEBUG", "Y");
		assertTrue(Debug.isDebugMode());
		String out = printed(DebugTest::all);
		assertTrue(out.contains("m") && out.contains("k=v") && out.contains("bad"), out);
		assertTrue(out.contains("job: started") && out.contains("job: ended"), out);
	}
}
