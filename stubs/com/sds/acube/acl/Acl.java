package com.sds.acube.acl;

/**
 * Stand-in for the ACL library's Acl (outside code, not available here): only the separators this
 * project uses, DELIM_IN between the parts of one access entry and DELIM_OUT between entries.
 */
public class Acl {
	public static final String DELIM_IN = "|";
	public static final String DELIM_OUT = "^";
}
