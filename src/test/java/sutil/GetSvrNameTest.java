/*
 * Writes a small omconn.cfg and checks GetSvrName's lookups in it. These cover the server lists at
 * the top, the per-server om_Conn sections, and the OMWEB section of web servers and IPs. Values
 * are quoted comma lists, and the "1" argument selects the keys ending in 1.
 */
package sutil;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GetSvrNameTest {

	private static String config(Path dir) throws Exception {
		Path file = dir.resolve("omconn.cfg");
		Files.writeString(file, String.join("\n",
				"OMSVR=\"OM1,OM2\"",
				"OMCONNSVR=\"conn1,conn2\"",
				"DEFOMWEBSVR1=\"web1,web2\"",
				"[om_Conn/OM1]",
				"DELIMITER=\"A,B\"",
				"OMWEBSVR1=\"webA,webB\"",
				"[om_Conn/OM2]",
				"DELIMITER=\"\"",
				"OMWEBSVR1=\"webC\"",
				"[om_Conn/OMWEB]",
				"WEBSVR1=\"web1,web2\"",
				"WEBIP1=\"127.0.0.1,127.0.0.2\"",
				"[End Of File]", ""));
		return file.toString();
	}

	@Test
	void serversArePairedByPosition(@TempDir Path dir) throws Exception {
		// Items are matched by position in OMSVR, OMCONNSVR and DEFOMWEBSVR1, so the second server
		// is OM2 with conn2 and web2.
		String[][] svr = new GetSvrName().getOmSvr(config(dir), "1");
		assertArrayEquals(new String[] { "OM1", "conn1", "web1" }, svr[0]);
		assertArrayEquals(new String[] { "OM2", "conn2", "web2" }, svr[1]);
	}

	@Test
	void webServerOfADelimiter(@TempDir Path dir) throws Exception {
		String path = config(dir);
		GetSvrName names = new GetSvrName();
		// B is second in OM1's DELIMITER list, so the second entry of OMWEBSVR1, webB, is
		// returned. A delimiter absent from the list gives "none".
		assertEquals("webB", names.getOmConn(path, "OM1", "B", "1"));
		assertEquals("none", names.getOmConn(path, "OM1", "C", "1"));
		// OM2's DELIMITER is empty, so no delimiter matches.
		assertEquals("none", names.getOmConn(path, "OM2", "A", "1"));
	}

	@Test
	void ipOfAWebServer(@TempDir Path dir) throws Exception {
		String path = config(dir);
		GetSvrName names = new GetSvrName();
		// web2 is second in WEBSVR1, so the second IP in WEBIP1 is returned.
		assertEquals("127.0.0.2", names.getWebIp(path, "web2", "1"));
		assertEquals("none", names.getWebIp(path, "web9", "1"));
	}
}
