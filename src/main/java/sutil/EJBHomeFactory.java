/*
 * Looks up EJB home interfaces through JNDI and caches them by name in a synchronized map held by
 * a lazily created single instance. lookUpHome uses the InitialContext built with the instance and
 * skips the cache while debug mode is on, so each call then does a fresh lookup.
 * getOrgProviderHome chooses between a remote context built from settings and lookUpHome, and both
 * paths share the cache key OrgProvider.
 */
package sutil;

import com.sds.acube.cn.org.service.OrgProviderHome;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * <p>
 * EJB Home을 가져오고 캐시하기 위한 유틸리티이다.
 * </p>
 */

public class EJBHomeFactory {
	private Map ejbHomes;
	private static EJBHomeFactory aFactorySingleton;
	/**
	 * Created with the default environment when the instance is built, which is why the
	 * constructor declares NamingException.
	 */
	Context ctx = new InitialContext();

	/** EJBHomeFactory Constructor */
	private EJBHomeFactory() throws NamingException {
		ejbHomes = Collections.synchronizedMap(new HashMap());
	}

	/** EJBHomeFactory의 인스턴스를 돌려주는 메쏘드. */
	public static EJBHomeFactory getFactory() throws NamingException {
		if (aFactorySingleton == null) {
			aFactorySingleton = new EJBHomeFactory();
		}

		return aFactorySingleton;
	}

	/**
	 * The bound object is narrowed to homeClass, so whatever is bound under jndiname must be a
	 * home of that type.
	 */
	public EJBHome lookUpHome(String jndiname, Class homeClass) throws NamingException {
		if (Debug.isDebugMode()) {
			return (EJBHome) (PortableRemoteObject.narrow(ctx.lookup(jndiname), homeClass));
		} else {
			EJBHome anEJBHome = null;
	
			try {
				anEJBHome = (EJBHome) ejbHomes.get(jndiname);
	
				if (anEJBHome == null) {
					anEJBHome = (EJBHome) (PortableRemoteObject.narrow(ctx.lookup(jndiname), homeClass));
					ejbHomes.put(jndiname, anEJBHome);
				}
			} catch (NamingException ne) {
				throw ne;
			}
	
			return anEJBHome;
		}
	}

	/**
	 * 설명: OrgProviderHome 을 가져온다.
	 * 
	 * @throws NamingException
	 * @return com.sds.acube.cn.org.service.OrgProviderHome
	 */
	public OrgProviderHome getOrgProviderHome() throws NamingException {
		OrgProviderHome home = (OrgProviderHome) ejbHomes.get("OrgProvider");
		if (home == null) {
			// When IDIR_LOCAL_EJB is N, the home comes from a context for the URL formed by
			// joining IDIR_PROTOCOL and IDIRWAS; this path caches even in debug mode.
			if (UtilCommon.Trim(Application.getValue("IDIR_LOCAL_EJB")).equals("N")) {
				try {
					String url = Application.getValue("IDIR_PROTOCOL")
							+ Application.getValue("IDIRWAS");
					Context ctx = UtilWLJndi.getInitialContext(url);
					Object ref = ctx.lookup("OrgProvider");
					home = (OrgProviderHome) PortableRemoteObject.narrow(ref, OrgProviderHome.class);
				} catch (NamingException e) {
					throw e;
				} catch (Exception e) {
					e.printStackTrace();
				}
				// A failed lookup is thrown to the caller; after any other failure a null home is
				// stored and the next call retries.
				ejbHomes.put("OrgProvider", home);
			} else {
				home = (OrgProviderHome) lookUpHome("OrgProvider", OrgProviderHome.class);
			}
		}

		return home;
	}
}
