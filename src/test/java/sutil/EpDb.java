package sutil;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * Puts rows in the shipped portal schema and reads them back, through the settings' connection.
 */
class EpDb {

	/**
	 * All statements share one connection and are committed together; connections come with
	 * auto-commit off.
	 */
	static void exec(String... sql) throws Exception {
		try (Connection con = UtilDB.getConnectionEP(); Statement st = con.createStatement()) {
			for (String s : sql) st.executeUpdate(s);
			con.commit();
		}
	}

	// the first row's columns joined by "|"
	static String row(String sql) throws Exception {
		try (Connection con = UtilDB.getConnectionEP(); Statement st = con.createStatement(); ResultSet rs = st.executeQuery(sql)) {
			// Returns null when no row matches.
			if (!rs.next()) return null;
			StringBuilder sb = new StringBuilder(rs.getString(1));
			for (int i = 2; i <= rs.getMetaData().getColumnCount(); i++) sb.append('|').append(rs.getString(i));
			return sb.toString();
		}
	}
}
