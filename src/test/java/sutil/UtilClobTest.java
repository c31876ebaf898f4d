/*
 * Checks that UtilClob writes text into a Clob and reads it back, and that it uses a WebLogic
 * OracleClob's own writer. Also checks that a failed read becomes SQLException and that a null
 * Clob reads as "".
 */
package sutil;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import java.io.FilterReader;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.SQLException;

import org.junit.jupiter.api.Test;

import weblogic.jdbc.common.OracleClob;

class UtilClobTest {

	@Test
	void textWrittenIntoAClobReadsBack() throws Exception {
		try (Connection con = UtilDB.getConnectionEP()) {
			Clob clob = con.createClob();
			// Korean text is included so that the round trip through the database Clob covers
			// non-ASCII characters.
			UtilClob.insertClob(clob, "본문 text");
			assertEquals("본문 text", UtilClob.selectClob(clob));
		}
	}

	@Test
	void weblogicClobsTakeTheirOwnWriter() throws Exception {
		OracleClob clob = mock(OracleClob.class);
		StringWriter writer = new StringWriter();
		when(clob.getCharacterOutputStream()).thenReturn(writer);
		UtilClob.insertClob(clob, "text");
		assertEquals("text", writer.toString());
		verify(clob, never()).setCharacterStream(anyLong());
	}

	@Test
	void aReadThatBreaksOffIsAnError() throws Exception {
		Clob clob = mock(Clob.class);
		// The reader gives "part" on the first read and throws on the next one.
		when(clob.getCharacterStream()).thenReturn(new FilterReader(new StringReader("part")) {
			int reads;
			public int read(char[] cbuf, int off, int len) throws IOException {
				if (reads++ > 0) throw new IOException("connection dropped");
				return super.read(cbuf, off, len);
			}
		});
		assertThrows(SQLException.class, () -> UtilClob.selectClob(clob));
	}

	@Test
	void noClobReadsAsEmpty() throws Exception {
		assertEquals("", UtilClob.selectClob((Clob) null));
	}
}
