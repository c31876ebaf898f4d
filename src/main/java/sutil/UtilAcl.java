package sutil;

import com.sds.acube.acl.AccessIDBag;
import com.sds.acube.acl.Acl;
import com.sds.acube.ep.util.LogFactory;

import java.sql.Connection;

import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

import portal.ep_dao.EP_TreeMastDAO;

public class UtilAcl 
{
	public static final String TYPE_VIRTUAL_GROUP   = "VIRTUAL_GROUP";
	public static final String TYPE_ACL_GROUP   	= "ACL_GROUP";
	public static final String TYPE_ADMIN_GROUP   	= "ADMIN_GROUP";
	public static final String TYPE_DEPT            = "DEPT";
	public static final String TYPE_TITLE           = "TITLE";
	public static final String TYPE_USER            = "USER";
	//통합정보 시스템의 사용자 권한 유형입니다.
	public static final String TYPE_JIKMU           = "JIKMU"; /* 직무 */
	public static final String TYPE_JIKWI           = "JIKWI"; /* 직위 */
	public static final String TYPE_JIKRYUL         = "JIKRYUL"; /* 직렬 */
	public static final String TYPE_BOJIK         	= "BOJIK"; /* 보직 */

	private static EP_TreeMastDAO treeDAO = null;
	

	
	/**
	 * 권한객체에 부여할 기본권한정보를 반환한다.
	 * @return String 기본권한
	 */
	public static String getDefaultAccessInfo() {
		StringBuffer sb = new StringBuffer();
		
		// ADMIN gets RWMD and COMMON gets R, joined by Acl.DELIM_OUT; getDefaultAdminAccessInfo
		// builds the same string.
		sb.append(getAccessInfo("ADMIN", "ADMIN",  UtilAcl.TYPE_VIRTUAL_GROUP, "RWMD"));
		sb.append(Acl.DELIM_OUT);
		sb.append(getAccessInfo("COMMON", "COMMON",  UtilAcl.TYPE_VIRTUAL_GROUP, "R"));
		
		return sb.toString();
	}
	/**
	 * 권한객체에 부여할 기본 관리자권한정보를 반환한다.
	 * @return String  기본 관리자권한
	 */
	public static String getDefaultAdminAccessInfo() {
		StringBuffer sb = new StringBuffer();
			
		sb.append(getAccessInfo("ADMIN", "ADMIN",  UtilAcl.TYPE_VIRTUAL_GROUP, "RWMD"));
		sb.append(Acl.DELIM_OUT);
		sb.append(getAccessInfo("COMMON", "COMMON",  UtilAcl.TYPE_VIRTUAL_GROUP, "R"));
				
		return sb.toString();
	}
	
	/**
	 * 권한 정보 스트링을 조립하는 메소드 : id, objectName, type, allowString 을 Acl.DELIM_IN 으로 연결한다.
	 * @param id 대상 권한의 udKey
	 * @param objectName 대상 권한의 이름
	 * @param type 대상 권한의 객체 타입
	 * @param allowString 대상권한의 기능
	 * @return String 권한 정보 스트링
	 */
	public static String getAccessInfo(String id, String objectName, String type, String allowString) {
		// Joins the four parts with Acl.DELIM_IN, so none of them should contain that delimiter.
		StringBuffer sb = new StringBuffer();
		sb.append(id);
		sb.append(Acl.DELIM_IN);
		sb.append(objectName);
		sb.append(Acl.DELIM_IN);
		sb.append(type);
		sb.append(Acl.DELIM_IN);
		sb.append(allowString);		
		return sb.toString();
	}
	
	/**
	* Session 으로부터 관리자 권한을 가져온다.
	* @param	session HttpSession 현재 사용자의 세션.
	* @return	AccessIDBag	관리자 권한 액세스 IDBag.
	*/
	public static synchronized AccessIDBag getAdminAccessIDBag(HttpSession session){
		AccessIDBag adminAc = null;

		Logger logger = LogFactory.getLogger("portal");
		try{
			String compID 	 = (String)session.getAttribute("COMPID");
			String[] grpLst  = {(String)session.getAttribute("GRPLST")};
			String userID 	 = (String)session.getAttribute("USERID");
			String userName  = (String)session.getAttribute("USERNAME");
			
			// The bag is cached in the session and built only once per session; group changes
			// after that are not picked up.
			adminAc =  (AccessIDBag)session.getAttribute("ADMIN_ID_BAG");
						
			if (adminAc == null) {						
				logger.debug(userName + "("+userID+") trying to access admin.");
				logger.debug("Creating new Admin ID bag...");
				
				// Returns null on failure, so the indexing below throws and is caught, leaving
				// this method returning null with nothing stored in the session.
				String[] adminGroup = getAdminGroup(compID, grpLst[0], userID);										   
				
				adminAc = new AccessIDBag();
				adminAc.addID(userID);
				logger.debug("  add : "+userID);					
				// Group and admin-group entries are added as comma-separated lists.
				adminAc.addID(grpLst[0],",");
				logger.debug("  add : "+grpLst[0]);
				adminAc.addID(adminGroup[0],",");
				logger.debug("  add : "+adminGroup[0]);
				adminAc.addID(adminGroup[1],",");
				logger.debug("  add : "+adminGroup[1]);
				
				session.setAttribute("ADMIN_ID_BAG", adminAc);
			}
		}catch (Exception e){
			e.printStackTrace();
		}
		return adminAc;
	}

	
	/**
	 * 부서 관리자 그룹정보를 가져온다.
	 * @param compID 사용자의 compID
	 * @param grpKey 사용자가 속한 부서의 grpKey
	 * @param userID 해당 사용자의 userID
	 * @return String[] 부서 관리자그룹 정보	
	 */
	private static String[] getAdminGroup(String compID, String grpKey, String userID) {
		Connection conn = null;	
		String[] adminGroup = null;
		
		try{
			conn = UtilDB.getConnectionEP();
			adminGroup = getTreeDAO().getTreeMastFolderByRefID(conn, compID, grpKey, userID, "AdminGroup");
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			UtilDB.closeConnection(conn);
		}
			
		return adminGroup;
	}
	
	/**
	 * EPTreeMast의 DAO를 반환한다.
	 * @return EP_TreeMastDAO EPTreeMast의 DAO
	 */
	private static EP_TreeMastDAO getTreeDAO() {
		// Lazy and unsynchronized; it is reached only through the synchronized
		// getAdminAccessIDBag.
		if (treeDAO == null){
			treeDAO = (EP_TreeMastDAO)DAOFactory.createDAO("portal.ep_dao.EP_TreeMastDAO");
		}
		return treeDAO;
	}
}
