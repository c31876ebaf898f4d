package sutil;

import java.lang.reflect.Field;
import java.util.Map;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Binds the server beans' stand-ins in the shared in-memory namespace, as the application server
 * would, and drops EJBHomeFactory's cached homes between tests.
 */
class Naming {
	/**
	 * Grade code to grade name, for OrgProviderStub.
	 */
	static final Map GRADES = Map.of("G10", "Manager", "G20", "Director");

	static void bind(String name, Object obj) throws NamingException {
		// rebind replaces an earlier binding under the same name instead of failing.
		new InitialContext().rebind(name, obj);
	}

	static void unbind(String name) {
		// Unbinding a name that is not bound is ignored.
		try { new InitialContext().unbind(name); } catch (NamingException e) {}
	}

	static void resetHomeFactory() throws Exception {
		Field f = EJBHomeFactory.class.getDeclaredField("aFactorySingleton");
		f.setAccessible(true);
		f.set(null, null);
	}
}
