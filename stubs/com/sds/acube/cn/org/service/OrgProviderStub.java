package com.sds.acube.cn.org.service;

import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

import com.sds.acube.cn.org.hierarchy.Grade;

/**
 * Stand-in for the org-directory server's bean (a server that cannot be had here): both its home
 * (create gives the bean) and the bean. It answers grades from the code-to-name table it is made
 * with; whoever runs the code binds it in JNDI at "OrgProvider".
 */
public class OrgProviderStub implements OrgProviderHome, OrgProvider {
	private final Map grades;

	public OrgProviderStub(Map gradeNamesByCode) {
		this.grades = new HashMap(gradeNamesByCode);
	}

	public OrgProvider create() {
		return this;
	}

	public Grade getGrade(String gradeCode) {
		String name = (String) grades.get(gradeCode);
		return name == null ? null : new Grade(name);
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
