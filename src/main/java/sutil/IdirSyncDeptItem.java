/*
 * Serializable value holder pairing ORG_ID and ORG_NAME with NewORG_ID and NewORG_NAME. Each field
 * starts as an empty string, each setter stores its argument after passing it through
 * UtilCommon.Trim, and the getters hand back the stored value unchanged.
 */
package sutil;

import java.io.Serializable;

public class IdirSyncDeptItem implements Serializable {

	private String ORG_ID    	= "";  
	private String ORG_NAME	    = "";	
	private String NewORG_ID 	= ""; 
	private String NewORG_NAME 	= "";
	
	/**
	* set
	*/
	public void setORG_ID(String ORG_ID) {
		this.ORG_ID= UtilCommon.Trim(ORG_ID);
	}
	public void setORG_NAME(String ORG_NAME) {
		this.ORG_NAME= UtilCommon.Trim(ORG_NAME);
	}
	public void setNewORG_ID(String NewORG_ID) {
		this.NewORG_ID= UtilCommon.Trim(NewORG_ID);
	}
	public void setNewORG_NAME(String NewORG_NAME) {
		this.NewORG_NAME= UtilCommon.Trim(NewORG_NAME);
	}
	
	/*
	* get
	*/
	public String getORG_ID() {
		return ORG_ID;
	}
	public String getORG_NAME() {
		return ORG_NAME;
	}
	public String getNewORG_ID() {
		return NewORG_ID;
	}
	public String getNewORG_NAME() {
		return NewORG_NAME;
	}
	

}
