/*
 * Checks the admin ID bag that UtilAcl builds from the session and TEP_TREEMAST. Also checks the
 * strings it joins from ACL entries with the Acl separators.
 */
package sutil;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.Test;

import com.sds.acube.acl.AccessIDBag;
import com.sds.acube.acl.Acl;

class UtilAclTest {

	@Test
	void adminBagHoldsTheUserGroupsAndTheirAdminFolders() throws Exception {
		// Only C1's AdminGroup rows for G1, G2 or u1 match; F4 has another folder type and F5
		// another company.
		EpDb.exec("DELETE FROM TEP_TREEMAST",
				"INSERT INTO TEP_TREEMAST VALUES ('C1', 'F1', 'AdminGroup', 'G1')",
				"INSERT INTO TEP_TREEMAST VALUES ('C1', 'F2', 'AdminGroup', 'G2')",
				"INSERT INTO TEP_TREEMAST VALUES ('C1', 'F3', 'AdminGroup', 'u1')",
				"INSERT INTO TEP_TREEMAST VALUES ('C1', 'F4', 'Other', 'G1')",
				"INSERT INTO TEP_TREEMAST VALUES ('C2', 'F5', 'AdminGroup', 'G1')");
		HttpSession session = mock(HttpSession.class);
		when(session.getAttribute("COMPID")).thenReturn("C1");
		when(session.getAttribute("GRPLST")).thenReturn("G1,G2");
		when(session.getAttribute("USERID")).thenReturn("u1");
		when(session.getAttribute("USERNAME")).thenReturn("Kim");

		AccessIDBag bag = UtilAcl.getAdminAccessIDBag(session);

		// The bag holds the user ID, then the groups from GRPLST, then the group folders F1 and
		// F2, then the user folder F3.
		assertEquals("[u1, G1, G2, F1, F2, F3]", bag.toString());
		verify(session).setAttribute("ADMIN_ID_BAG", bag);
		when(session.getAttribute("ADMIN_ID_BAG")).thenReturn(bag);
		// Once the bag is stored in the session under ADMIN_ID_BAG, it is returned from there
		// without being built or stored again.
		assertSame(bag, UtilAcl.getAdminAccessIDBag(session));
		verify(session, times(1)).setAttribute(eq("ADMIN_ID_BAG"), any());
	}

	@Test
	void accessInfoIsJoinedWithAclSeparators() {
		String in = Acl.DELIM_IN;
		assertEquals("d1" + in + "Sales" + in + "DEPT" + in + "RW", UtilAcl.getAccessInfo("d1", "Sales", UtilAcl.TYPE_DEPT, "RW"));
		// Each entry is ID, name, type and rights joined by DELIM_IN, and entries are joined by
		// DELIM_OUT.
		String expected = "ADMIN" + in + "ADMIN" + in + "VIRTUAL_GROUP" + in + "RWMD" + Acl.DELIM_OUT
				+ "COMMON" + in + "COMMON" + in + "VIRTUAL_GROUP" + in + "R";
		assertEquals(expected, UtilAcl.getDefaultAccessInfo());
		assertEquals(expected, UtilAcl.getDefaultAdminAccessInfo());
	}
}
