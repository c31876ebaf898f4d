/*
 * Looks up TEP_TREEMAST folder IDs for one company and folder type twice: once for the group IDs
 * taken from grpKey and once for the single user ID. Each lookup returns its IDs as a comma list.
 * Both queries run on the caller's connection, which stays open.
 */
package portal.ep_dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import sutil.UtilCommon;

/**
 * EP_TreeMastDAO의 Oracle(DBMS=Ora) 구현
 */
public class EP_TreeMastDAOOra implements EP_TreeMastDAO {

	public String[] getTreeMastFolderByRefID(Connection conn, String compID, String grpKey, String userID, String folderType)
			throws SQLException {
		// getPrivArray splits the trimmed key into separate IDs; for example, "('a','b')" gives a
		// and b.
		String[] grpIDs = UtilCommon.getPrivArray(UtilCommon.Trim(grpKey));
		String[] ret = new String[2];
		// Group folders go in slot 0 and user folders in slot 1, and callers read them by
		// position.
		ret[0] = getFolderIDs(conn, compID, folderType, grpIDs);
		ret[1] = getFolderIDs(conn, compID, folderType, new String[] { userID });
		return ret;
	}

	/**
	 * REFID가 refIDs 중 하나인 폴더의 FOLDERID를 쉼표로 연결한다. 연결은 호출한 쪽이 닫는다.
	 */
	private String getFolderIDs(Connection conn, String compID, String folderType, String[] refIDs)
			throws SQLException {
		StringBuffer sb = new StringBuffer();
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			// getPrivQuery supplies its own spaces, giving " (?,?) " for two IDs, so the fixed SQL
			// needs none around it. The number of placeholders must equal refIDs.length for the
			// binding loop below.
			pstmt = conn.prepareStatement("SELECT FOLDERID FROM TEP_TREEMAST WHERE COMPID = ? AND FOLDERTYPE = ? AND REFID IN"
					+ UtilCommon.getPrivQuery(refIDs) + "ORDER BY FOLDERID");
			pstmt.setString(1, compID);
			pstmt.setString(2, folderType);
			for (int i = 0; i < refIDs.length; i++) {
				// COMPID and FOLDERTYPE take parameters 1 and 2, so the i-th ID binds at i + 3.
				pstmt.setString(i + 3, refIDs[i]);
			}
			rs = pstmt.executeQuery();
			while (rs.next()) {
				// A comma goes only between IDs, so rows F1 and F2 give "F1,F2" and no rows give
				// "".
				if (sb.length() > 0) sb.append(",");
				sb.append(rs.getString(1));
			}
		} finally {
			// The result set closes before its statement, and the connection is left for the
			// caller to close.
			if (rs != null) rs.close();
			if (pstmt != null) pstmt.close();
		}
		return sb.toString();
	}
}
