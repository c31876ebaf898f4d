package sutil;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * 포탈(EP) DB 연결을 열고 닫는다.
 */
public class UtilDB {

	/**
	 * EP_DB_URL, EP_DB_USER, EP_DB_PASSWORD 설정으로 포탈 DB에 연결한다.
	 * 호출하는 쪽에서 commit/rollback 하므로 auto-commit은 끈다.
	 */
	public static Connection getConnectionEP() throws SQLException {
		// The settings are read on every call rather than kept here.
		Connection con = DriverManager.getConnection(Application.getValue("EP_DB_URL"),
				Application.getValue("EP_DB_USER"), Application.getValue("EP_DB_PASSWORD"));
		con.setAutoCommit(false);
		return con;
	}

	// finally 블록에서 부르므로 null을 받고 예외를 던지지 않는다.
	public static void closeConnection(Connection con) {
		try { if (con != null) con.close(); } catch (Exception e) {}
	}

	public static void closeConnection(PreparedStatement pstmt) {
		try { if (pstmt != null) pstmt.close(); } catch (Exception e) {}
	}

	/**
	 * The statement is closed before its connection; a failure closing either one is ignored.
	 */
	public static void closeConnection(Connection con, PreparedStatement pstmt) {
		closeConnection(pstmt);
		closeConnection(con);
	}
}
