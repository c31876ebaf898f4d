package com.sds.acube.cn.org.service;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Stand-in for the org-directory service's home interface (outside code, not available here):
 * only the member this project calls.
 */
public interface OrgProviderHome extends EJBHome {
	public OrgProvider create() throws CreateException, RemoteException;
}
