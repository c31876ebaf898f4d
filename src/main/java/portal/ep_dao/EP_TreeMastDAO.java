package portal.ep_dao;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * TEP_TREEMAST(트리 마스터) DAO. DAOFactory가 DBMS 설정을 붙인 구현 클래스(EP_TreeMastDAOOra 등)를 로딩한다.
 */
public interface EP_TreeMastDAO {

	/**
	 * 회사의 folderType 폴더 중 REFID가 grpKey(쉼표 목록)의 그룹인 것과 userID인 것을 찾는다.
	 * @return [0] 그룹의 FOLDERID 쉼표 목록, [1] 사용자의 FOLDERID 쉼표 목록 (없으면 "")
	 */
	public String[] getTreeMastFolderByRefID(Connection conn, String compID, String grpKey, String userID, String folderType)
			throws SQLException;
}
