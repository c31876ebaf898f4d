/*
 * Checks where UtilClass.getObject gets its class. In debug mode it is a fresh copy loaded through
 * UtilClassLoader; otherwise it is the application's own class, and an unknown name gives null.
 */
package sutil;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class UtilClassTest {

	@AfterEach
	void reload() {
		Application.loadNew();
	}

	@Test
	void debugModeReadsTheClassAfresh() {
		Application.props.setProperty("DEBUG", "Y");
		Object fresh = UtilClass.getObject("sutil.UtilConvert");
		assertEquals("sutil.UtilConvert", fresh.getClass().getName());
		// The name is the same, but the Class object differs because another loader defined it.
		assertNotSame(UtilConvert.class, fresh.getClass());
		assertInstanceOf(UtilClassLoader.class, fresh.getClass().getClassLoader());
	}

	@Test
	void otherwiseTheApplicationsClass() {
		assertSame(UtilConvert.class, UtilClass.getObject("sutil.UtilConvert").getClass());
		Application.props.setProperty("DEBUG", "Y");
		// With WAS set to as10g, the application's class is used even in debug mode.
		Application.props.setProperty("WAS", "as10g");
		assertSame(UtilConvert.class, UtilClass.getObject("sutil.UtilConvert").getClass());
		assertNull(UtilClass.getObject("sutil.NoSuchClass"));
	}

	@Test
	void theLoaderDefinesTheNameAfterTheMarker() throws Exception {
		// Only a name holding the "loadnew." marker is accepted, and the class defined is the name
		// that follows the marker.
		assertEquals("sutil.UtilConvert", new UtilClassLoader().loadClass("x.loadnew.sutil.UtilConvert").getName());
		assertThrows(ClassNotFoundException.class, () -> new UtilClassLoader().loadClass("x.sutil.UtilConvert"));
		assertThrows(ClassNotFoundException.class, () -> new UtilClassLoader().loadClass("loadnew.sutil.NoSuchClass"));
	}
}
