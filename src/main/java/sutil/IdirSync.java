/*
 * Applies user and department changes received as an XML message to several database tables.
 * updateData parses the message, chooses user or department handling from its Action_Type text,
 * builds one item per Info element holding old and new values, and passes the array to setUserDate
 * or setDeptDate. Those two run their updates on one connection from UtilDB, commit once after the
 * whole array and, on any exception, roll back and throw the ProcessingException built by
 * handleError. updateData catches and prints every Exception, so its callers never see a failure.
 */
package sutil;

import com.sds.acube.cn.org.hierarchy.Grade;
import com.sds.acube.cn.org.service.OrgProvider;
import com.sds.acube.cn.org.service.OrgProviderHome;

import java.io.ByteArrayInputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class IdirSync {
	/**
	 * 문서 수신 처리
	 * @param strDocument 수신 문서 내용
	 */
	public static void updateData(String strDocument) {
		try {
			IdirSyncUserItem[] useritem = null;
			IdirSyncDeptItem[] deptitem = null;

			// 기본 Tag 가져오기
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// 외부 엔티티는 읽지 않는다
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			// getBytes encodes with the platform default charset, and the parser then reads those
			// bytes using the encoding the document declares or that it detects.
			Document document = builder.parse(new ByteArrayInputStream(strDocument.getBytes()));
			
			Element root = document.getDocumentElement();
			root.normalize();
			// Action_Type 구하기
			NodeList list_Action_Type = root.getElementsByTagName("Action_Type");
			// Only the first Action_Type element is read; if there is none, item(0) returns null
			// and the next line throws NullPointerException, which the outer catch prints.
			Node node_Action_Type = list_Action_Type.item(0);
			Node Action_Type = node_Action_Type.getFirstChild();
			// The value is not trimmed, so whitespace around the code matches no branch and the
			// message is ignored.
			String strSyncType = Action_Type.getNodeValue();

			// UE and UM share the user path, DE and DM the department path; any other type does
			// nothing.
			if (strSyncType.equals("UE") || strSyncType.equals("UM")) {
				NodeList list_Info = root.getElementsByTagName("Info");
				useritem = new IdirSyncUserItem[list_Info.getLength()];

				for(int i = 0; i < list_Info.getLength(); i++){
					IdirSyncUserItem tempuseritem = new IdirSyncUserItem();

					Node node_info = list_Info.item(i);
					if(node_info != null){
						NodeList list_ON_Info = node_info.getChildNodes();
						// The first child node of Info is taken as the old values and the second
						// as the new. DOM counts whitespace text nodes as children, so if
						// whitespace comes before or between the two elements, these items are
						// text nodes, whose empty child lists leave the values unset.
						Node node_Old_Info = list_ON_Info.item(0);
						NodeList children = node_Old_Info.getChildNodes();
						for (int j = 0; j < children.getLength(); j++) {
							Node child = children.item(j);
							if (child != null) {
								// Only elements with a first child are read, and that child's
								// value is taken as is; an empty element leaves its field unset
								// and unlisted names are skipped.
								Node retNode = child.getFirstChild();
								if(retNode != null){
									if(UtilCommon.Trim(child.getNodeName()).equals("USER_ID")){
										tempuseritem.setUSER_ID(retNode.getNodeValue());
									} else if(UtilCommon.Trim(child.getNodeName()).equals("USER_NAME")){
										tempuseritem.setUSER_NAME(retNode.getNodeValue());
									} else if(UtilCommon.Trim(child.getNodeName()).equals("USER_UID")){
										tempuseritem.setUSER_UID(retNode.getNodeValue());
									} else if(UtilCommon.Trim(child.getNodeName()).equals("COMP_ID")){
										tempuseritem.setCOMP_ID(retNode.getNodeValue());
									} else if(UtilCommon.Trim(child.getNodeName()).equals("COMP_NAME")){
										tempuseritem.setCOMP_NAME(retNode.getNodeValue());
									} else if(UtilCommon.Trim(child.getNodeName()).equals("DEPT_ID")){
										tempuseritem.setDEPT_ID(retNode.getNodeValue());
									} else if(UtilCommon.Trim(child.getNodeName()).equals("DEPT_NAME")){
										tempuseritem.setDEPT_NAME(retNode.getNodeValue());
									} else if(UtilCommon.Trim(child.getNodeName()).equals("GRADE_CODE")){
										tempuseritem.setGRADE_CODE(retNode.getNodeValue());
									} else if(UtilCommon.Trim(child.getNodeName()).equals("SYSMAIL")){
										tempuseritem.setSYSMAIL(retNode.getNodeValue());
									}
								}
							}
						}

						// If Info has fewer than two child nodes, item(1) is null and
						// getChildNodes throws NullPointerException.
						Node node_New_Info = list_ON_Info.item(1);
						NodeList children2 = node_New_Info.getChildNodes();
						for (int j = 0; j < children2.getLength(); j++) {
							Node child = children2.item(j);
							if (child != null && child.getNodeName() != null) {
								Node retNode = child.getFirstChild();
								if(retNode != null){
									if(UtilCommon.Trim(child.getNodeName()).equals("USER_ID")){
										tempuseritem.setNewUSER_ID(retNode.getNodeValue());
									} else if(UtilCommon.Trim(child.getNodeName()).equals("USER_NAME")){
										tempuseritem.setNewUSER_NAME(retNode.getNodeValue());
									} else if(UtilCommon.Trim(child.getNodeName()).equals("USER_UID")){
										tempuseritem.setNewUSER_UID(retNode.getNodeValue());
									} else if(UtilCommon.Trim(child.getNodeName()).equals("COMP_ID")){
										tempuseritem.setNewCOMP_ID(retNode.getNodeValue());
									} else if(UtilCommon.Trim(child.getNodeName()).equals("COMP_NAME")){
										tempuseritem.setNewCOMP_NAME(retNode.getNodeValue());
									} else if(UtilCommon.Trim(child.getNodeName()).equals("DEPT_ID")){
										tempuseritem.setNewDEPT_ID(retNode.getNodeValue());
									} else if(UtilCommon.Trim(child.getNodeName()).equals("DEPT_NAME")){
										tempuseritem.setNewDEPT_NAME(retNode.getNodeValue());
									} else if(UtilCommon.Trim(child.getNodeName()).equals("GRADE_CODE")){
										tempuseritem.setNewGRADE_CODE(retNode.getNodeValue());
									} else if(UtilCommon.Trim(child.getNodeName()).equals("SYSMAIL")){
										tempuseritem.setNewSYSMAIL(retNode.getNodeValue());
									}
								}
							}
						}
					}
					useritem[i] = tempuseritem;
				}
				// Called once with the whole array, so one failing item rolls back every item in
				// the message.
				setUserDate(useritem);
			}else if(strSyncType.equals("DE") || strSyncType.equals("DM")){
				NodeList list_Info = root.getElementsByTagName("Info");
				deptitem = new IdirSyncDeptItem[list_Info.getLength()];

				for(int i = 0; i < list_Info.getLength(); i++){
					IdirSyncDeptItem tempdeptitem = new IdirSyncDeptItem();

					Node node_info = list_Info.item(i);
					if(node_info != null){
						NodeList list_ON_Info = node_info.getChildNodes();
						Node node_Old_Info = list_ON_Info.item(0);
						NodeList children = node_Old_Info.getChildNodes();
						for (int j = 0; j < children.getLength(); j++) {
							Node child = children.item(j);
							if (child != null) {
								Node retNode = child.getFirstChild();
								if(retNode != null){
									// Department items carry only ORG_ID and ORG_NAME; other child
									// names are skipped.
									if(UtilCommon.Trim(child.getNodeName()).equals("ORG_ID")){
										tempdeptitem.setORG_ID(retNode.getNodeValue());
									} else if(UtilCommon.Trim(child.getNodeName()).equals("ORG_NAME")){
										tempdeptitem.setORG_NAME(retNode.getNodeValue());
									}
								}
							}
						}

						Node node_New_Info = list_ON_Info.item(1);
						NodeList children2 = node_New_Info.getChildNodes();
						for (int j = 0; j < children2.getLength(); j++) {
							Node child = children2.item(j);
							if (child != null && child.getNodeName() != null) {
								Node retNode = child.getFirstChild();
								if(retNode != null){
									if(UtilCommon.Trim(child.getNodeName()).equals("ORG_ID")){
										tempdeptitem.setNewORG_ID(retNode.getNodeValue());
									} else if(UtilCommon.Trim(child.getNodeName()).equals("ORG_NAME")){
										tempdeptitem.setNewORG_NAME(retNode.getNodeValue());
									}
								}
							}
						}
					}
					deptitem[i] = tempdeptitem;
				}
				setDeptDate(deptitem);
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	public static void setUserDate(IdirSyncUserItem[] useritem) throws ProcessingException {
		Connection con = null;
		PreparedStatement pstmt = null;
		PreparedStatement pstmt2 = null;
		PreparedStatement pstmt3 = null;
		PreparedStatement pstmt4 = null;

		String strSql = "";
		String strSql2 = "";
		String strSql3 = "";
		String strSql4 = "";

		try{

			// The OrgProvider is created once per call and turns each new GRADE_CODE into a grade
			// name.
			OrgProviderHome home = EJBHomeFactory.getFactory().getOrgProviderHome();
			OrgProvider orgProvider = home.create();
			Grade grade = null;

			// All four statements are prepared once on the same connection and reused for each
			// item with new parameters.
			con = UtilDB.getConnectionEP();
			strSql = "UPDATE TCT_COMMMEMBER  SET USERNAME = ?, COMPNAME = ?, DPTNAME = ?, GRDNAME = ?, OMADDR = ?  WHERE USERID = ? AND COMPID = ?";
			strSql2  = "UPDATE TUM_USRGRP  SET USRNAME = ? WHERE USRID = ? AND COMPID = ?";
			strSql3  = "UPDATE TUM_PRIVMAP  SET PRIVNAME = ?, PRIVENAME = ? WHERE PRIVID = ? AND COMPID = ?";
			strSql4  = "UPDATE TCS_USRGRP  SET USRNAME = ?, USRCOMPNAME = ?, USRDEPTNAME = ?, USRDEPTID = ?, USRTITLE = ?, USRTITLEID = ?, USROMADDR = ?  WHERE USRID = ? AND COMPID = ?";
			pstmt = con.prepareStatement(strSql);
			pstmt2 = con.prepareStatement(strSql2);
			pstmt3 = con.prepareStatement(strSql3);
			pstmt4 = con.prepareStatement(strSql4);

			for(int i = 0; i < useritem.length; i++){
				// Should getGrade give null for a code, getGradeName throws and the whole batch
				// goes to the rollback below.
				grade = orgProvider.getGrade(useritem[i].getNewGRADE_CODE());

				pstmt.setString(1, useritem[i].getNewUSER_NAME());
				pstmt.setString(2, useritem[i].getNewCOMP_NAME());
				pstmt.setString(3, useritem[i].getNewDEPT_NAME());
				pstmt.setString(4, grade.getGradeName());
				pstmt.setString(5, useritem[i].getNewSYSMAIL());
				// Rows are found by the old USER_UID and COMP_ID, while the SET columns take the
				// new values.
				pstmt.setString(6, useritem[i].getUSER_UID());
				pstmt.setString(7, useritem[i].getCOMP_ID());
				pstmt.executeUpdate();

				pstmt2.setString(1, useritem[i].getNewUSER_NAME());
				pstmt2.setString(2, useritem[i].getUSER_UID());
				pstmt2.setString(3, useritem[i].getCOMP_ID());
				pstmt2.executeUpdate();

				pstmt3.setString(1, useritem[i].getNewUSER_NAME());
				// PRIVNAME and PRIVENAME both receive the new user name, and PRIVID is matched
				// against the old USER_UID.
				pstmt3.setString(2, useritem[i].getNewUSER_NAME());
				pstmt3.setString(3, useritem[i].getUSER_UID());
				pstmt3.setString(4, useritem[i].getCOMP_ID());
				pstmt3.executeUpdate();

				pstmt4.setString(1, useritem[i].getNewUSER_NAME());
				pstmt4.setString(2, useritem[i].getNewCOMP_NAME());
				pstmt4.setString(3, useritem[i].getNewDEPT_NAME());
				pstmt4.setString(4, useritem[i].getNewDEPT_ID());
				pstmt4.setString(5, grade.getGradeName());
				// USRTITLE gets the grade name and USRTITLEID the raw new grade code.
				pstmt4.setString(6, useritem[i].getNewGRADE_CODE());
				pstmt4.setString(7, useritem[i].getNewSYSMAIL());
				pstmt4.setString(8, useritem[i].getUSER_UID());
				pstmt4.setString(9, useritem[i].getCOMP_ID());
				pstmt4.executeUpdate();
			}
			// A single commit after the loop means that, with auto-commit off, all items' updates
			// are saved together or, through the rollback below, none are.
			con.commit();
		}catch (Exception e) {
			try {
				// Rollback errors are dropped so the original exception is the one reported.
				if (con != null) con.rollback();
			}	catch(SQLException se) { }
			throw handleError(e);
		}finally{
			// Runs on success and failure alike, releasing every statement and the connection.
			UtilDB.closeConnection(pstmt4);
			UtilDB.closeConnection(pstmt3);
			UtilDB.closeConnection(pstmt2);
			UtilDB.closeConnection(con, pstmt);
		}
	}

	public static void setDeptDate(IdirSyncDeptItem[] deptitem) throws ProcessingException {
		Connection con = null;
		PreparedStatement pstmt = null;
		PreparedStatement pstmt2 = null;

		String strSql = "";
		String strSql2 = "";


		try{

			con = UtilDB.getConnectionEP();
			// Rows are matched by the old department name rather than an id, so every row holding
			// that name changes.
			strSql = "UPDATE TCT_COMMMEMBER  SET DPTNAME = ? WHERE DPTNAME = ?";
			strSql2 = "UPDATE TCS_USRGRP  SET USRDEPTNAME = ?, USRDEPTID = ? WHERE USRDEPTNAME = ?";

			pstmt = con.prepareStatement(strSql);
			pstmt2 = con.prepareStatement(strSql2);

			// Items are applied in array order on the same connection, so a rename A to B followed
			// by B to C leaves rows that held A with C.
			for(int i = 0; i < deptitem.length; i++){
				pstmt.setString(1, deptitem[i].getNewORG_NAME());
				pstmt.setString(2, deptitem[i].getORG_NAME());
				pstmt.executeUpdate();

				pstmt2.setString(1, deptitem[i].getNewORG_NAME());
				pstmt2.setString(2, deptitem[i].getNewORG_ID());
				// USRDEPTID takes the new ORG_ID while the WHERE clause uses the old name.
				pstmt2.setString(3, deptitem[i].getORG_NAME());
				pstmt2.executeUpdate();
			}
			con.commit();
		}catch (Exception e) {
			try {
				if (con != null) con.rollback();
			}	catch(SQLException se) { }
			throw handleError(e);
		}finally{
			UtilDB.closeConnection(pstmt2);
			UtilDB.closeConnection(con, pstmt);
		}
	}

	/**
	 * 에러 log 생성
	 * @param e 에러
	 * @return 에러 로그 내용을 삽입한 Exception
	 */
	static ProcessingException handleError(Exception e) {
		StringWriter sout = null;
		PrintWriter  pout = null;

		// The exception's message is the full stack trace framed by start and end marker lines,
		// while only e.toString() goes to standard output.
		try{
			sout = new StringWriter();
			pout = new PrintWriter(sout);
			pout.println("\n******** ERROR(message start)*******\n");
			e.printStackTrace(pout);
			pout.println("\n*********ERROR(message end)*********\n");

			System.out.println(e.toString());
			return new ProcessingException(sout.toString());

		} catch (Exception eee) {
			// If building the text fails, the plain message is used instead, which can be null.
			return new ProcessingException(e.getMessage());
		} finally {
			if ( sout != null) {
				try {sout.close();} catch( Exception se) {/* is ok */}
			}
			if ( pout != null) {
				try {pout.close();} catch( Exception se) {/* is ok */}
			}
		}
	}

}
