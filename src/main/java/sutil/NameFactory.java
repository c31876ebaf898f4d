/*
 * Process-wide lazy singleton that caches name lookups from the CM_Name EJB in two synchronized
 * maps, one keyed by company, type and id, and one keyed by type and id only. On a cache miss it
 * looks up the home, creates the bean and stores the answer. Calling init replaces both maps,
 * emptying the caches.
 */
package sutil;

import com.sds.acube.ep.util.LogFactory;

import common.cm_name.CM_NameHome;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class NameFactory
{
	private static NameFactory instance = null;
	private Map namePool;
	private Map allNamePool;

	private Logger logger = LogFactory.getLogger("portal");

	private NameFactory()
	{
		init();
	}
	
	public static NameFactory getInstance()
	{

		if(instance == null)
			instance = new NameFactory();
		return instance;
	}
	public String getName(String compid, String objectType, String objectID)
	{
		String key = compid + objectType + objectID;
		// A failed lookup is logged and returns null without caching anything, so the next call
		// for the same key goes to the EJB again.
		String name = (String)namePool.get(key);
		if(name == null)
			try
			{
				name = ((CM_NameHome)EJBHomeFactory.getFactory().lookUpHome("CM_Name", CM_NameHome.class)).create().getName(compid, objectType, objectID);
				namePool.put(key, name);
			}
			catch(Exception ex)
			{
				logger.error("getName", ex);
			}	
		return name;
	}
	public String getAllName(String objectType,String objectID)
	{
		String key = objectType + objectID;
		String name = (String)allNamePool.get(key);
		if(name == null)
			try
			{
				name = ((CM_NameHome)EJBHomeFactory.getFactory().lookUpHome("CM_Name", CM_NameHome.class)).create().getAllName(objectType, objectID);
				allNamePool.put(key, name);
			}
			catch(Exception ex)
			{
				logger.error("getAllNames", ex);
			}
		return name;
	}
	public void init()
	{
		namePool = Collections.synchronizedMap(new HashMap());
		allNamePool = Collections.synchronizedMap(new HashMap());
	}

}
