/*
 * Feeds directory-change XML to IdirSync.updateData and checks the four portal tables it updates
 * for users and departments. Before each test the tables hold three users, u1 to u3, of company C1
 * with old values. OrgProvider is bound to GRADES so that grade codes resolve to names.
 */
package sutil;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.sds.acube.cn.org.service.OrgProviderStub;

class IdirSyncTest {

	@BeforeEach
	void rows() throws Exception {
		// Clears the cached homes so that the OrgProvider bound next is the one found.
		Naming.resetHomeFactory();
		Naming.bind("OrgProvider", new OrgProviderStub(Naming.GRADES));
		EpDb.exec("DELETE FROM TCT_COMMMEMBER", "DELETE FROM TUM_USRGRP", "DELETE FROM TUM_PRIVMAP", "DELETE FROM TCS_USRGRP");
		for (String u : new String[] { "u1", "u2", "u3" }) {
			EpDb.exec("INSERT INTO TCT_COMMMEMBER VALUES ('" + u + "', 'C1', 'old', 'Comp', 'Sales', 'Staff', 'old@x')",
					"INSERT INTO TUM_USRGRP VALUES ('" + u + "', 'C1', 'old')",
					"INSERT INTO TUM_PRIVMAP VALUES ('" + u + "', 'C1', 'old', 'old')",
					"INSERT INTO TCS_USRGRP VALUES ('" + u + "', 'C1', 'old', 'Comp', 'Sales', 'D1', 'Staff', 'G00', 'old@x')");
		}
	}

	/**
	 * Builds one Info element: Old holds the key (user ID and company), and New holds the values
	 * to write.
	 */
	private static String info(String uid, String name, String grade) {
		return "<Info><Old><USER_UID>" + uid + "</USER_UID><COMP_ID>C1</COMP_ID></Old>"
				+ "<New><USER_NAME>" + name + "</USER_NAME><COMP_NAME>Comp2</COMP_NAME><DEPT_ID>D2</DEPT_ID>"
				+ "<DEPT_NAME>Marketing</DEPT_NAME><GRADE_CODE>" + grade + "</GRADE_CODE><SYSMAIL>" + uid + "@y</SYSMAIL></New></Info>";
	}

	@Test
	void userChangesReachAllFourTables() throws Exception {
		// One UE call with two Info elements updates u1 and u2.
		IdirSync.updateData("<Sync><Action_Type>UE</Action_Type>" + info("u1", "Kim", "G10") + info("u2", "Lee", "G20") + "</Sync>");

		// GRDNAME comes from the grade code through OrgProvider, where G10 is Manager.
		assertEquals("Kim|Comp2|Marketing|Manager|u1@y", EpDb.row("SELECT USERNAME, COMPNAME, DPTNAME, GRDNAME, OMADDR FROM TCT_COMMMEMBER WHERE USERID = 'u1'"));
		assertEquals("Kim", EpDb.row("SELECT USRNAME FROM TUM_USRGRP WHERE USRID = 'u1'"));
		// TUM_PRIVMAP gets the new name in both name columns.
		assertEquals("Kim|Kim", EpDb.row("SELECT PRIVNAME, PRIVENAME FROM TUM_PRIVMAP WHERE PRIVID = 'u1'"));
		assertEquals("Kim|Comp2|Marketing|D2|Manager|G10|u1@y",
				EpDb.row("SELECT USRNAME, USRCOMPNAME, USRDEPTNAME, USRDEPTID, USRTITLE, USRTITLEID, USROMADDR FROM TCS_USRGRP WHERE USRID = 'u1'"));
		assertEquals("Lee|Director", EpDb.row("SELECT USERNAME, GRDNAME FROM TCT_COMMMEMBER WHERE USERID = 'u2'"));
		// u3 was not in the message, so its row keeps the old values.
		assertEquals("old", EpDb.row("SELECT USERNAME FROM TCT_COMMMEMBER WHERE USERID = 'u3'"));
	}

	@Test
	void aGradeTheDirectoryDoesNotHoldRollsTheBatchBack() throws Exception {
		// G99 is not in GRADES, and u2 fails after u1 has already been handled.
		IdirSync.updateData("<Sync><Action_Type>UM</Action_Type>" + info("u1", "Kim", "G10") + info("u2", "Lee", "G99") + "</Sync>");

		// u1's change is undone too, so a call's changes are committed together or not at all.
		assertEquals("old", EpDb.row("SELECT USERNAME FROM TCT_COMMMEMBER WHERE USERID = 'u1'"));
		assertEquals("old", EpDb.row("SELECT USRNAME FROM TCS_USRGRP WHERE USRID = 'u1'"));
	}

	@Test
	void departmentRenameFollowsTheOldName() throws Exception {
		// Old gives the department to find, by the name Sales, and New gives its new name and ID.
		IdirSync.updateData("<Sync><Action_Type>DE</Action_Type><Info><Old><ORG_ID>D1</ORG_ID><ORG_NAME>Sales</ORG_NAME></Old>"
				+ "<New><ORG_ID>D9</ORG_ID><ORG_NAME>Marketing</ORG_NAME></New></Info></Sync>");

		assertEquals("Marketing", EpDb.row("SELECT DISTINCT DPTNAME FROM TCT_COMMMEMBER"));
		// Along with the new name, TCS_USRGRP also takes the new ID D9.
		assertEquals("Marketing|D9", EpDb.row("SELECT DISTINCT USRDEPTNAME, USRDEPTID FROM TCS_USRGRP"));
	}
}
