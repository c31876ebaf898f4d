package com.sds.acube.acl;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Stand-in for the ACL library's AccessIDBag (outside code, not available here): the set of access
 * ids (user, groups, folders) a user holds.
 */
public class AccessIDBag implements Serializable {
	private final Set ids = new LinkedHashSet();

	public void addID(String id) {
		ids.add(id);
	}

	// Adds each id of a delimited list; empty pieces are skipped.
	public void addID(String idList, String delim) {
		if (idList == null) return;
		StringTokenizer st = new StringTokenizer(idList, delim);
		while (st.hasMoreTokens()) {
			String id = st.nextToken().trim();
			if (id.length() > 0) ids.add(id);
		}
	}

	public String toString() {
		return ids.toString();
	}
}
