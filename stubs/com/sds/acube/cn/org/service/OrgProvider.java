package com.sds.acube.cn.org.service;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import com.sds.acube.cn.org.hierarchy.Grade;

/**
 * Stand-in for the org-directory service's remote interface (outside code, not available here):
 * only the member this project calls.
 */
public interface OrgProvider extends EJBObject {
	// null for a grade code the directory does not hold
	public Grade getGrade(String gradeCode) throws RemoteException;
}
