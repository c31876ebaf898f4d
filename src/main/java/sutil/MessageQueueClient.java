/*
 * Command-line sender that packs a subject, department and path, plus an extra message and an
 * option, into one XML-like packet and pushes it over a TCP socket. main checks its arguments,
 * opens the socket through setQueueName and calls putMessage, which delegates to createMessage.
 * createMessage sends the packet as a 4-byte length followed by UTF-8 bytes, reads one reply and
 * closes the socket. As a result, setQueueName must run before each putMessage, and each
 * connection carries one message.
 */
package sutil;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;
import java.util.StringTokenizer;

public class MessageQueueClient {

	public static void main(String[] args) {

		
		MessageQueueClient messageQueueClient;
		int returnvalue;
		String ipAddress;
		String argt;
		int port; 
		String sender;
		String receiver ;
		String subject; 
		String dept;
		String url; 
		String messagex;
		int option;
		messagex = "";
		
		// Fewer than nine arguments prints a usage line and exits; arguments past the ninth are
		// ignored.
		if(args.length < 9)
		{
			System.out.println("Example: MessageQServerIPAddress" +" "
								+"MessageQServerport"+" "
								+"SenderUserID"+" "
								+"ReceiverUserid"+" "
								+"Subject"+" "
								+"Dept"+" "
								+"path"+" "
								+"MessageEx"+" "
								+"1");
			return;	
		}
		
		ipAddress = args[0];
		argt = args[1];
		System.out.println(argt);
		// The port and the final option must be decimal integers, otherwise Integer.parseInt
		// throws NumberFormatException and main stops before connecting.
		port = Integer.parseInt(args[1]);
		sender = args[2];
		receiver = args[3];
		subject = args[4];
		dept = args[5];
		url = args[6];
		messagex = args[7];
		option = Integer.parseInt(args[8]);

		messageQueueClient = new MessageQueueClient();

		messageQueueClient.setQueuePath(url);
		messageQueueClient.setQueuePort(port);
		messageQueueClient.setQueueIP(ipAddress);
		try
		{
			// If connecting fails the error is only printed; out stays null, so the later write
			// throws inside createMessage and the call ends with 1102.
			messageQueueClient.setQueueName(ipAddress, port,url);
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		
		// Each field is written as its length, a tab, then its text, with the next field's length
		// glued on: subject "Hi", dept "IT", url "/a" give "2<tab>Hi2<tab>IT2<tab>/a", the exact
		// layout createMessage parses.
		returnvalue = messageQueueClient.putMessage(61, sender, receiver, subject.length() + "\t" + subject
													+ dept.length() + "\t" + dept
													+ url.length() + "\t" + url, 
													messagex, option);		
	}
	

	Socket socket;
	DataOutputStream out;
	DataInputStream din;
	String path = "";
	int serverport;
	String serverIPAddress;

	public void setQueueName(String ip, int port,String path) throws Exception{
		this.socket = new Socket(ip, port);
		this.out = new DataOutputStream(socket.getOutputStream());
		this.din = new DataInputStream(socket.getInputStream());
	}

	public void setQueuePath(String path) {
		this.path = path;
	}

	public void setQueuePort(int port) {
		this.serverport = port;
	}
	public void setQueueIP(String ip) {
		this.serverIPAddress = ip;
	}
	
	public int putMessage(int messageID, String sender,String recipient, String messageStr,String actionStr,int option) {
		try {

			int returnvalue =
					createMessage(messageID, sender,
							recipient, messageStr, actionStr,option);
			return returnvalue;
		} catch (Exception ex) {
			ex.printStackTrace();
			return 1102;
		}
	}
	
	private int createMessage(int messageID, String sender,String recipient, String messageStr,String actionStr,int option) {
		StringBuffer sb = new StringBuffer();
		String str;	
		try {
			
			// The payload sits between this leading marker and the trailing one after </IQ>; a
			// null sender, recipient or actionStr is written as NoData.
			sb.append("&&^^Kk");
			sb.append("<IQ><MessageId>075</MessageId><from><Id>");
			if(sender != null)
				sb.append(sender);
			else
				sb.append("NoData");
			sb.append("</Id><Type>Messenger</Type></from><to><Id>");
			if(recipient != null)
				sb.append(recipient);
			else
				sb.append("NoData");
			sb.append("</Id><Type>Messenger</Type></to>");
			sb.append("<ModuleCode>mc014</ModuleCode>");
			sb.append("<Command>UserLogout</Command>");		
			sb.append("<Parameters>");
			sb.append("<MessageID>");
			sb.append("075");
			sb.append("</MessageID>");
			
			
			
			
			if(messageStr != null)
			{
				String token;
				String total;
				String Subject = "";
				String Department = "";
				String url = "";
				int subint = 0;
				int messageint = 0;
				int departmentint = 0;
				
				total = messageStr;				
				// Each token is matched to a field only by its position j, so the field texts must
				// not themselves contain tabs, and tokens past the fourth fall to default.
				StringTokenizer st = new StringTokenizer(messageStr, "\t");
				int j = 0;
				while(st.hasMoreTokens())
				{					
					token = st.nextToken();
					switch(j)
					{
						case 0 : subint = Integer.parseInt(token);
						break;
						case 1 : {
									// With subint 2, token "Hi2" splits into Subject "Hi" and
									// messageint 2, which is the department length used on the
									// next token; each length is read from the tail of the
									// previous token.
									Subject = token.substring(0, subint);
									messageint = Integer.parseInt(token.substring(subint, token.length()));
									sb.append("<Subject>");
									sb.append(UtilCommon.convert(Subject));
									sb.append("</Subject>");
								  }
						break;
						case 2 : {
									Department = token.substring(0, messageint);
									departmentint = Integer.parseInt(token.substring(messageint, token.length()));
									sb.append("<Department>");
									sb.append(UtilCommon.convert(Department));
									sb.append("</Department>");
								  }
						break;
						case 3 : {
									 	url = token;
									 	sb.append("<URL>");
										sb.append(UtilCommon.convert(url));
										sb.append("</URL>");
									}
						break;
						default: 
							break;
					}
					
					j++;
				}
						
					
			}			
			sb.append("<MessageEx>");
			if(actionStr != null)
				sb.append(actionStr);
			else
				sb.append("NoData");
			sb.append("</MessageEx>");
			sb.append("<Option>");
			sb.append(option);
			sb.append("</Option>");
			sb.append("</Parameters>");
			sb.append("</IQ>&^k");
			
			str = sb.toString();
			System.out.println("=================================");
			System.out.println(str);
			System.out.println("=================================");
			
			byte[] bites = str.getBytes("UTF-8");
			// writeInt sends the byte count as 4 big-endian bytes ahead of the payload, so the
			// receiver gets the size in UTF-8 bytes, not characters.
			out.writeInt(bites.length);
			out.flush();
			out.write(bites, 0, bites.length);
			out.flush();
			
			// One read of up to 3000 bytes takes whatever reply has arrived, blocking until the
			// server sends data or closes.
			byte[] b = new byte[3000];
			din.read(b);
			String input = new String(b, "UTF-8"); 
	
			out.close();
			socket.close();
			
			return 0;
		} catch (Exception e) {
			e.printStackTrace();
			try { socket.close(); } catch (Exception se) { }
			return 1102;
		}

	}	
}
