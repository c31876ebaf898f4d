/*
 * Checks the values read from the shipped settings file and the fallbacks for absent or malformed
 * keys. It also checks that UtilApplication reads the same values as Application. Tests change
 * Application.props, so the settings are reloaded after each test.
 */
package sutil;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ApplicationTest {

	@AfterEach
	void reload() {
		Application.loadNew();
	}

	@Test
	void settingsComeFromTheShippedFile() {
		assertEquals("Ora", Application.getValue("DBMS"));
		assertEquals("ep/images", Application.EPIMAGE);
		assertEquals(10485760, Application.SFTP_MAXSIZE);
		assertArrayEquals(new String[] { "localhost" }, Application.SFTP_WASSVR);
		assertArrayEquals(new String[] { "OM1", "OM2" }, Application.OMSVR);
		assertEquals(10, Application.getValueInt("PAGESIZE"));
	}

	@Test
	void absentAndMalformedValuesFallBack() {
		// An empty item between commas is dropped, so "a,,b" gives two items.
		Application.props.setProperty("LIST", "a,,b");
		assertArrayEquals(new String[] { "a", "b" }, Application.getValueArray("LIST"));
		assertNull(Application.getValue("NO_SUCH_KEY"));
		assertEquals("", Application.getString("NO_SUCH_KEY"));
		assertEquals(0, Application.getValueArray("NO_SUCH_KEY").length);
		// DATE_FORMAT holds no number, so getValueInt falls back to 0 instead of throwing.
		assertEquals(0, Application.getValueInt("DATE_FORMAT"));
	}

	@Test
	void utilApplicationReadsTheSameFile() {
		UtilApplication ua = new UtilApplication();
		assertEquals("WEBLOGIC", ua.getApplication("WAS"));
		assertEquals(10, ua.getApplicationInt("PAGEUNIT"));
		assertArrayEquals(Application.OMWEBIP, ua.getApplicationArray("OMWEBIP"));
	}
}
