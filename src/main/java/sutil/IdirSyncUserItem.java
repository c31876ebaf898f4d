/*
 * Serializable value holder with nine string fields, USER_ID through SYSMAIL, each mirrored by a
 * New-prefixed field, so one object can carry current values alongside replacement values. Every
 * setter routes its argument through UtilCommon.Trim before storing it, and every getter returns
 * the stored field as is, so callers read back the trimmed form. Setters and getters work
 * independently, and no field depends on another.
 */
package sutil;

import java.io.Serializable;

public class IdirSyncUserItem implements Serializable {

	/**
	 * All eighteen fields start as empty strings, so a getter called before its setter returns ""
	 * rather than null.
	 */
	private String  USER_ID    	= "";
	private String  USER_NAME	= "";	
	private String  USER_UID	= "";	
	private String  COMP_ID    	= "";	
	private String  COMP_NAME	= "";	
	private String  DEPT_ID		= "";	
	private String  DEPT_NAME	= "";	
	private String  GRADE_CODE	= "";	
	private String  SYSMAIL	 	= "";	
	/**
	 * The New-prefixed fields mirror the nine fields above one to one; nothing in this class
	 * compares or copies between the two groups, so keeping them consistent is up to the caller.
	 */
	private String  NewUSER_ID 	    = ""; 
	private String  NewUSER_NAME 	= "";	
	private String  NewUSER_UID 	= "";	
	private String  NewCOMP_ID 	    = ""; 
	private String  NewCOMP_NAME 	= "";	
	private String  NewDEPT_ID 	    = ""; 
	private String  NewDEPT_NAME 	= "";	
	private String  NewGRADE_CODE 	= ""; 
	private String  NewSYSMAIL 	 	= "";
	
	
	/**
	* set
	*/
	public void setUSER_ID(String USER_ID) {
		// Trimming happens here on the way in, and the setters are the only path that writes these
		// private fields.
		this.USER_ID= UtilCommon.Trim(USER_ID);
	}
	public void setUSER_NAME(String USER_NAME) {
		this.USER_NAME= UtilCommon.Trim(USER_NAME);
	}
	public void setUSER_UID(String USER_UID) {
		this.USER_UID= UtilCommon.Trim(USER_UID);
	}
	public void setCOMP_ID(String COMP_ID) {
		this.COMP_ID= UtilCommon.Trim(COMP_ID);
	}
	public void setCOMP_NAME(String COMP_NAME) {
		this.COMP_NAME= UtilCommon.Trim(COMP_NAME);
	}
	public void setDEPT_ID(String DEPT_ID) {
		this.DEPT_ID= UtilCommon.Trim(DEPT_ID);
	}
	public void setDEPT_NAME(String DEPT_NAME) {
		this.DEPT_NAME= UtilCommon.Trim(DEPT_NAME);
	}
	public void setGRADE_CODE(String GRADE_CODE) {
		this.GRADE_CODE= UtilCommon.Trim(GRADE_CODE);
	}
	public void setSYSMAIL(String SYSMAIL) {
		this.SYSMAIL= UtilCommon.Trim(SYSMAIL);
	}
	public void setNewUSER_ID(String NewUSER_ID) {
		this.NewUSER_ID= UtilCommon.Trim(NewUSER_ID);
	}
	public void setNewUSER_NAME(String NewUSER_NAME) {
		this.NewUSER_NAME= UtilCommon.Trim(NewUSER_NAME);
	}
	public void setNewUSER_UID(String NewUSER_UID) {
		this.NewUSER_UID= UtilCommon.Trim(NewUSER_UID);
	}
	public void setNewCOMP_ID(String NewCOMP_ID) {
		this.NewCOMP_ID= UtilCommon.Trim(NewCOMP_ID);
	}
	public void setNewCOMP_NAME(String NewCOMP_NAME) {
		this.NewCOMP_NAME= UtilCommon.Trim(NewCOMP_NAME);
	}
	public void setNewDEPT_ID(String NewDEPT_ID) {
		this.NewDEPT_ID= UtilCommon.Trim(NewDEPT_ID);
	}
	public void setNewDEPT_NAME(String NewDEPT_NAME) {
		this.NewDEPT_NAME= UtilCommon.Trim(NewDEPT_NAME);
	}
	public void setNewGRADE_CODE(String NewGRADE_CODE) {
		this.NewGRADE_CODE= UtilCommon.Trim(NewGRADE_CODE);
	}
	public void setNewSYSMAIL(String NewSYSMAIL) {
		this.NewSYSMAIL= UtilCommon.Trim(NewSYSMAIL);
	}
	
	
	/*
	* get
	*/
	public String getUSER_ID() {
		// Getters do no trimming or defaulting of their own; they rely on the initial empty string
		// and on the setters having trimmed.
		return USER_ID;
	}
	public String getUSER_NAME() {
		return USER_NAME;
	}
	public String getUSER_UID() {
		return USER_UID;
	}
	public String getCOMP_ID() {
		return COMP_ID;
	}
	public String getCOMP_NAME() {
		return COMP_NAME;
	}
	public String getDEPT_ID() {
		return DEPT_ID;
	}
	public String getDEPT_NAME() {
		return DEPT_NAME;
	}
	public String getGRADE_CODE() {
		return GRADE_CODE;
	}
	public String getSYSMAIL() {
		return SYSMAIL;
	}
	public String getNewUSER_ID() {
		return NewUSER_ID;
	}
	public String getNewUSER_NAME() {
		return NewUSER_NAME;
	}
	public String getNewUSER_UID() {
		return NewUSER_UID;
	}
	public String getNewCOMP_ID() {
		return NewCOMP_ID;
	}
	public String getNewCOMP_NAME() {
		return NewCOMP_NAME;
	}
	public String getNewDEPT_ID() {
		return NewDEPT_ID;
	}
	public String getNewDEPT_NAME() {
		return NewDEPT_NAME;
	}
	public String getNewGRADE_CODE() {
		return NewGRADE_CODE;
	}
	public String getNewSYSMAIL() {
		return NewSYSMAIL;
	}

}
