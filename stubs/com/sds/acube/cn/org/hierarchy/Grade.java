package com.sds.acube.cn.org.hierarchy;

import java.io.Serializable;

/**
 * Stand-in for the org-directory service's grade (outside code, not available here): a grade
 * code's name.
 */
public class Grade implements Serializable {
	private String gradeName;

	public Grade(String gradeName) {
		this.gradeName = gradeName;
	}

	public String getGradeName() {
		return gradeName;
	}
}
