package common.cm_name;

import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

/**
 * Stand-in for the application server's CM_Name bean (a host program not rebuilt here): both its
 * home (create gives the bean) and the bean, answering from the names it is made with (null for
 * one it does not hold). Whoever runs the code binds it in JNDI at "CM_Name".
 */
public class CM_NameStub implements CM_NameHome, CM_Name {
	private final Map names;
	private final Map allNames;

	/**
	 * @param names    getName's answers, keyed "compid.objectType.objectID"
	 * @param allNames getAllName's answers, keyed "objectType.objectID"
	 */
	public CM_NameStub(Map names, Map allNames) {
		this.names = new HashMap(names);
		this.allNames = new HashMap(allNames);
	}

	public CM_Name create() {
		return this;
	}

	public String getName(String compid, String objectType, String objectID) {
		return (String) names.get(compid + "." + objectType + "." + objectID);
	}

	public String getAllName(String objectType, String objectID) {
		return (String) allNames.get(objectType + "." + objectID);
	}

	// EJBHome's and EJBObject's other members do nothing here.
	public EJBMetaData getEJBMetaData() { return null; }
	public HomeHandle getHomeHandle() { return null; }
	public void remove(Handle handle) {}
	public void remove(Object primaryKey) {}
	public EJBHome getEJBHome() { return this; }
	public Object getPrimaryKey() { return null; }
	public void remove() {}
	public Handle getHandle() { return null; }
	public boolean isIdentical(EJBObject obj) { return obj == this; }
}
