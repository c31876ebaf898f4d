/*
 * Checks that NameFactory asks CM_Name once per key and afterwards answers from its cache until
 * init clears it. Names are null when CM_Name is not bound.
 */
package sutil;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import common.cm_name.CM_NameStub;

class NameFactoryTest {

	private static void bindNames(String name) throws Exception {
		// The home cache is reset so that the next lookup finds the newly bound CM_Name.
		Naming.resetHomeFactory();
		Naming.bind("CM_Name", new CM_NameStub(Map.of("C1.USER.u1", name), Map.of("USER.u1", name + "/Sales")));
	}

	@AfterEach
	void unbind() {
		Naming.unbind("CM_Name");
	}

	@Test
	void namesAreAskedOnceThenComeFromTheCacheUntilInit() throws Exception {
		NameFactory names = NameFactory.getInstance();
		names.init();
		bindNames("Kim");
		assertEquals("Kim", names.getName("C1", "USER", "u1"));
		assertEquals("Kim/Sales", names.getAllName("USER", "u1"));

		bindNames("Lee");
		// Lee is now bound, but the cached Kim is still returned.
		assertEquals("Kim", names.getName("C1", "USER", "u1"));
		assertEquals("Kim/Sales", names.getAllName("USER", "u1"));

		names.init();
		// init emptied the cache, so the new binding is asked.
		assertEquals("Lee", names.getName("C1", "USER", "u1"));
		assertEquals("Lee/Sales", names.getAllName("USER", "u1"));
	}

	@Test
	void withNothingBoundTheNameIsNull() throws Exception {
		Naming.resetHomeFactory();
		NameFactory names = NameFactory.getInstance();
		names.init();
		assertNull(names.getName("C1", "USER", "u1"));
		assertNull(names.getAllName("USER", "u1"));
	}
}
