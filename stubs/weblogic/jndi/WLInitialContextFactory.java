package weblogic.jndi;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

import org.osjava.sj.MemoryContextFactory;

/**
 * Stand-in for the application server's naming (a host program not rebuilt here): hands on to
 * simple-jndi's in-memory JNDI, shared, so the default InitialContext and one made for any provider
 * URL see the same namespace in this JVM.
 */
public class WLInitialContextFactory implements InitialContextFactory {
	public Context getInitialContext(Hashtable environment) throws NamingException {
		Hashtable env = new Hashtable(environment);
		env.put("org.osjava.sj.jndi.shared", "true");
		env.put("org.osjava.sj.jndi.ignoreClose", "true");
		return new MemoryContextFactory().getInitialContext(env);
	}
}
