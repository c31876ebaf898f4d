package com.sds.acube.ep.util;

import org.apache.log4j.Logger;

/**
 * Stand-in for the portal framework's log factory (outside code, not available here): hands on
 * to log4j.
 */
public class LogFactory {
	public static Logger getLogger(String name) {
		return Logger.getLogger(name);
	}
}
