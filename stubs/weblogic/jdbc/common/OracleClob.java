package weblogic.jdbc.common;

import java.io.Writer;
import java.sql.Clob;
import java.sql.SQLException;

/**
 * Stand-in for the application server's Oracle CLOB type (outside code, not available here): only
 * the member this project calls.
 */
public interface OracleClob extends Clob {
	public Writer getCharacterOutputStream() throws SQLException;
}
