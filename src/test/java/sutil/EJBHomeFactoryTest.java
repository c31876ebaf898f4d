/*
 * Checks how EJBHomeFactory finds homes in the in-memory naming. After the first lookup it keeps
 * each narrowed home unless DEBUG is "Y". It reaches OrgProvider through the local naming and,
 * when IDIR_LOCAL_EJB is "N", through the remote server address. Each test starts from a fresh
 * factory, with OrgProvider bound to the GRADES map.
 */
package sutil;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import javax.naming.NamingException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.sds.acube.cn.org.service.OrgProviderStub;

import common.cm_name.CM_NameHome;
import common.cm_name.CM_NameStub;

class EJBHomeFactoryTest {

	@BeforeEach
	void freshFactory() throws Exception {
		// Clears the factory singleton so that no home cached by an earlier test survives.
		Naming.resetHomeFactory();
		Naming.bind("OrgProvider", new OrgProviderStub(Naming.GRADES));
	}

	@AfterEach
	void reload() {
		Application.loadNew();
		Naming.unbind("CM_Name");
	}

	@Test
	void lookUpHomeKeepsTheNarrowedHomeInItsCache() throws Exception {
		CM_NameStub home = new CM_NameStub(Map.of(), Map.of());
		Naming.bind("CM_Name", home);
		EJBHomeFactory factory = EJBHomeFactory.getFactory();
		assertSame(home, factory.lookUpHome("CM_Name", CM_NameHome.class));
		Naming.unbind("CM_Name");
		// The name is now unbound, yet the same home comes back from the cache.
		assertSame(home, factory.lookUpHome("CM_Name", CM_NameHome.class));
		assertThrows(NamingException.class, () -> factory.lookUpHome("NotBound", CM_NameHome.class));
	}

	@Test
	void debugModeLooksUpEveryTime() throws Exception {
		Application.props.setProperty("DEBUG", "Y");
		Naming.bind("CM_Name", new CM_NameStub(Map.of(), Map.of()));
		EJBHomeFactory factory = EJBHomeFactory.getFactory();
		factory.lookUpHome("CM_Name", CM_NameHome.class);
		Naming.unbind("CM_Name");
		// In debug mode nothing is cached, so the lookup after unbinding fails.
		assertThrows(NamingException.class, () -> factory.lookUpHome("CM_Name", CM_NameHome.class));
	}

	@Test
	void orgProviderHomeFromTheLocalNaming() throws Exception {
		assertEquals("Manager", EJBHomeFactory.getFactory().getOrgProviderHome().create().getGrade("G10").getGradeName());
	}

	@Test
	void orgProviderHomeFromTheRemoteServer() throws Exception {
		Application.props.setProperty("IDIR_LOCAL_EJB", "N");
		// GRADES maps G20 to Director.
		assertEquals("Director", EJBHomeFactory.getFactory().getOrgProviderHome().create().getGrade("G20").getGradeName());
	}

	@Test
	void weblogicContextForAProviderUrlSeesTheBindings() throws Exception {
		Naming.bind("CM_Name", "bound");
		// The provider URL is the protocol setting followed by the IDIRWAS address.
		String url = Application.getValue("IDIR_PROTOCOL") + Application.getValue("IDIRWAS");
		assertEquals("bound", UtilWLJndi.getInitialContext(url).lookup("CM_Name"));
	}
}
