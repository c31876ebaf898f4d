/*
 * Checks that FileLogger creates its missing folder. Plain messages, errors and exceptions are
 * appended to a file named from today's yyyy-MM-dd date, an underscore, the logger name and
 * ".log".
 */
package sutil;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileLoggerTest {

	@Test
	void appendsToTheDaysFileInAFolderItMakes(@TempDir Path dir) throws Exception {
		FileLogger logger = new FileLogger("sync", dir.resolve("logs").toString());
		logger.log("started");
		logger.err("failed");
		logger.err(new IllegalStateException("boom"));

		Path file = dir.resolve("logs").resolve(new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "_sync.log");
		String text = Files.readString(file);
		assertTrue(text.contains("] started"), text);
		assertTrue(text.contains("[ERROR] failed"), text);
		// An exception is written with its class name and message.
		assertTrue(text.contains("IllegalStateException: boom"), text);
	}
}
