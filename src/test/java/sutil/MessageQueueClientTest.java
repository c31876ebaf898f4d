/*
 * Checks MessageQueueClient against a one-connection loopback server. putMessage sends a single
 * frame made of a four-byte length followed by the UTF-8 message text. It returns 0 on success and
 * 1102 when the connection was refused.
 */
package sutil;

import static org.junit.jupiter.api.Assertions.*;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.Test;

class MessageQueueClientTest {

	private static final String HOST = InetAddress.getLoopbackAddress().getHostAddress();

	// the fields as main joins them: length, tab, text
	private static String fields(String subject, String dept, String url) {
		// Each field becomes its length, a tab, then the text; for example, "HR" becomes "2\tHR".
		return subject.length() + "\t" + subject + dept.length() + "\t" + dept + url.length() + "\t" + url;
	}

	@Test
	void putMessageSendsOneLengthPrefixedFrame() throws Exception {
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			// The server side runs on another thread: it reads the length with readInt, then that
			// many bytes, and answers "OK".
			CompletableFuture<String> frame = CompletableFuture.supplyAsync(() -> {
				try (Socket s = server.accept()) {
					DataInputStream in = new DataInputStream(s.getInputStream());
					byte[] b = new byte[in.readInt()];
					in.readFully(b);
					s.getOutputStream().write("OK".getBytes());
					return new String(b, "UTF-8");
				} catch (Exception e) {
					return e.toString();
				}
			});
			MessageQueueClient client = new MessageQueueClient();
			client.setQueueName(HOST, server.getLocalPort(), "/mail");

			assertEquals(0, client.putMessage(61, "alice", "bob", fields("Hi <you>", "HR", "/mail?id=1"), "New mail", 1));
			String sent = frame.get();
			assertTrue(sent.startsWith("&&^^Kk<IQ>") && sent.endsWith("</IQ>&^k"), sent);
			assertTrue(sent.contains("<from><Id>alice</Id>") && sent.contains("<to><Id>bob</Id>"), sent);
			// The subject is escaped as UtilCommon.convert does, with the space as &#32; and angle
			// brackets as entities. Each length-prefixed field lands in its own element.
			assertTrue(sent.contains("<Subject>Hi&#32;&lt;you&gt;</Subject><Department>HR</Department><URL>/mail?id=1</URL>"), sent);
			assertTrue(sent.contains("<MessageEx>New mail</MessageEx><Option>1</Option>"), sent);
		}
	}

	@Test
	void aRefusedConnectionGives1102() throws Exception {
		int port;
		// Binding port 0 picks a free port, and closing the socket at once leaves that port with
		// nothing listening.
		try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			port = closed.getLocalPort();
		}
		MessageQueueClient client = new MessageQueueClient();
		// setQueueName already fails to connect, and putMessage then reports 1102 instead of
		// throwing.
		assertThrows(Exception.class, () -> client.setQueueName(HOST, port, "/mail"));
		assertEquals(1102, client.putMessage(61, "alice", "bob", fields("Hi", "HR", "/mail"), "New mail", 1));
	}
}
