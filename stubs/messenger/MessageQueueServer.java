package messenger;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the messenger's message-queue server (a server that cannot be had here). It listens
 * on the loopback address at the given port; for each connection it reads one frame as
 * sutil.MessageQueueClient writes it (a 4-byte big-endian length, then that many UTF-8 bytes),
 * prints the frame and the fields it carries, answers with a short frame of the same form and
 * closes the connection, until it is stopped.
 * Start: java -cp target/classes messenger.MessageQueueServer PORT
 */
public class MessageQueueServer {

	public static void main(String[] args) throws Exception {
		if (args.length < 1) {
			System.out.println("Usage: messenger.MessageQueueServer PORT");
			return;
		}
		ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getLoopbackAddress());
		System.out.println("Message queue stand-in listening on " + server.getLocalSocketAddress());
		while (true) {
			try (Socket socket = server.accept()) {
				DataInputStream in = new DataInputStream(socket.getInputStream());
				byte[] frame = new byte[in.readInt()];
				in.readFully(frame);
				String message = new String(frame, "UTF-8");
				System.out.println("frame: " + message);
				System.out.println("  receiver:   " + field(message, "<to><Id>", "</Id>"));
				System.out.println("  subject:    " + field(message, "<Subject>", "</Subject>"));
				System.out.println("  department: " + field(message, "<Department>", "</Department>"));
				System.out.println("  url:        " + field(message, "<URL>", "</URL>"));
				System.out.println("  message:    " + field(message, "<MessageEx>", "</MessageEx>"));

				byte[] reply = "&&^^Kk<IQ><Result>OK</Result></IQ>&^k".getBytes("UTF-8");
				DataOutputStream out = new DataOutputStream(socket.getOutputStream());
				out.writeInt(reply.length);
				out.write(reply);
				out.flush();
			} catch (Exception e) {
				System.out.println("bad connection: " + e);
			}
		}
	}

	private static String field(String message, String open, String close) {
		Matcher m = Pattern.compile(Pattern.quote(open) + "(.*?)" + Pattern.quote(close)).matcher(message);
		return m.find() ? m.group(1) : "";
	}
}
