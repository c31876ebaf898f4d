/*
 * Builds HTML and JavaScript fragments as strings for server-rendered pages: menu links,
 * image-framed buttons, blank spacer tables and alert scripts. Image paths are formed from
 * Application.EPIMAGE, and the href and label text are placed into the markup as given. The
 * id-taking menu and button variants also emit a hidden, disabled copy of the label under the id
 * plus "_hide". errorPrint passes its message through toScriptString so it can sit inside a
 * double-quoted JavaScript string.
 */
package sutil;

public class UtilUI
{
	public static String getDispText(String sVal, int i){
		return UtilCommon.convert(UtilCommon.gf_LeftAtDb(sVal, i));
	}


	/******************************************************************************
	 * acubeMenu = acube menu button
	 *-----------------------------------------------------------------------------
	 * 		화면 우측 메뉴의 버튼
	 * Ex)
			 acubeMenu("document.form1.action='list.html';document.form1.submit();", "직원관리");
	 *------------------------------------------------------------------------------
	 */
	public static String acubeMenu(String href, String KORValue)
	{
		// Passing null for id selects the plain form, with no id attribute and no hidden copy.
		return acubeMenu(null, href, KORValue);
	}

	public static String acubeMenu(String id, String href, String KORValue)
	{
		StringBuffer buff = new StringBuffer();

		buff.append("<img src='/"+Application.EPIMAGE+"/menu_icon.gif' width='11' height='11'> ");
		buff.append("<a ");
		if(id != null)
			buff.append("id='"+id+"' ");
		buff.append("href=\""+href+"\">");
		buff.append(KORValue+"</a>");
		if(id != null)
		{
			// The hidden twin is disabled and display:none, so it renders nothing until script
			// changes its style; its id is the given id plus "_hide", e.g. "save" gives
			// "save_hide".
			buff.append("<a id='"+id+"_hide' href='#' disabled style='display:none'>"+KORValue);
			buff.append("</a>");
		}

		return buff.toString();
	}

	/******************************************************************************
	 * acubeButton = acube button
	 *------------------------------------------------------------------------------
	 */
	public static String acubeButton(String href, String KORValue)
	{
		// Defaults are right alignment, link class "gr" and button image set 2 (bu2_left.gif,
		// bu2_bg.gif, bu2_right.gif).
		return acubeButton(href, KORValue, "right", "gr", 2);
	}

	/******************************************************************************
	 * acubeButton = acube button
	 *------------------------------------------------------------------------------
	 */
	public static String acubeButton(String href, String KORValue, String align, String style, int buttontype)
	{
		StringBuffer buff = new StringBuffer();

		buff.append("<table border='0' ");

		// A null align omits the attribute, leaving the table at the browser's default alignment.
		if(align != null)
			buff.append("align='"+align+"' ");


		buff.append("cellpadding='0' cellspacing='0'>");
		buff.append("<tr>");
		// buttontype only selects the image set: type 3 reads bu3_left.gif, bu3_bg.gif and
		// bu3_right.gif, forming a left cap, a tiled middle holding the label, and a right cap.
		buff.append("<td><img src='/"+Application.EPIMAGE+"/bu"+buttontype+"_left.gif' ></td>");
		buff.append("<td background='/"+Application.EPIMAGE+"/bu"+buttontype+"_bg.gif' class='text_left' nowrap>");

		buff.append("<a ");
		// A null href still emits an anchor, but disabled and pointing at '#', so the label shows
		// with no target.
		if(href == null)
			buff.append("disabled href='#'");
		else
			buff.append("href=\""+href+"\"");

		// A null style leaves the anchor without a class attribute.
		if(style != null)
			buff.append(" class='"+style+"'");

		buff.append(">"+KORValue+"</a></td>");

		buff.append("<td><img src='/"+Application.EPIMAGE+"/bu"+buttontype+"_right.gif' ></td>");
		buff.append("</tr>");
		buff.append("</table>");

		return buff.toString();
	}


	/******************************************************************************
	 * acubeButton = acube button (with id)
	 *------------------------------------------------------------------------------
	 */
	public static String acubeButton(String id, String href, String KORValue)
	{
		// Uses the same defaults as the four-argument form: right, "gr", image set 2.
		return acubeButton(id, href, KORValue, "right", "gr", 2);
	}


	/******************************************************************************
	 * acubeButton = acube button (with id)
	 *------------------------------------------------------------------------------
	 */
	public static String acubeButton(String id, String href, String KORValue, String align, String style, int buttontype)
	{
		StringBuffer buff = new StringBuffer();

		buff.append("<table border='0' ");

		if(align != null)
			buff.append("align='"+align+"' ");


		buff.append("cellpadding='0' cellspacing='0'>");
		buff.append("<tr>");
		buff.append("<td><img src='/"+Application.EPIMAGE+"/bu"+buttontype+"_left.gif'></td>");
		buff.append("<td background='/"+Application.EPIMAGE+"/bu"+buttontype+"_bg.gif' class='text_left' nowrap>");
		// The label sits in a div carrying the id, so the visible button content can be found by
		// that id.
		buff.append("<div align='center' id='"+id+"'>");

		buff.append("<a ");
		if(href == null)
			buff.append("disabled href='#'");
		else
			buff.append("href=\""+href+"\"");

		if(style != null)
			buff.append(" class='"+style+"'");

		buff.append(">"+KORValue+"</a></div>");

		// The hidden copy is written only when an id is given, as a div named id plus "_hide".
		if(id != null)
		{
			buff.append("<div id='"+id+"_hide' disabled style='display:none'>"+KORValue);
			buff.append("</div>");
		}

		buff.append("</td>");

		buff.append("<td><img src='/"+Application.EPIMAGE+"/bu"+buttontype+"_right.gif'></td>");
		buff.append("</tr>");
		buff.append("</table>");

		return buff.toString();
	}


	/******************************************************************************
	-----------------------------------------------------------------------------
	 Function  : newLine(int nHeight)
	 In Param  : nHeight ==> Height Size
	 Out Param : String comment
	 Brief     : Make Empty Height Table
	-----------------------------------------------------------------------------
	******************************************************************************/
		public static String newLine(int nHeight)
		{
			StringBuffer sbHtml = new StringBuffer();

			sbHtml.append("<TABLE border='0' cellspacing='0' cellpadding='0'>\n");
			// nHeight becomes the cell's height attribute, e.g. 10 gives height='10', producing an
			// empty vertical gap.
			sbHtml.append(" <TR><TD height='"+nHeight+"'></TD></TR>\n");
			sbHtml.append("</TABLE>\n");

			return sbHtml.toString();
	}

	/******************************************************************************
	-----------------------------------------------------------------------------
	 Function  : errorPrint(String sMode, String sNeedTag, String sMsg)
	 In Param  : sNeedTag ==> Y:Need <Head>Tag, N:NoNeed Tag
				 sMode ==> back, close, none
				 sMsg  ==> Message
	 Out Param : String comment
	 Brief     : Make <Script> Tag javascript Function
	-----------------------------------------------------------------------------

<SCRIPT language='JavaScript'>
function printMsg(){
 alert("Message");
 history.back(); or top.close();
 return;
}
</SCRIPT>

	******************************************************************************/
	public static String errorPrint(String sMode,String sNeedTag,String sMsg)
	{
		StringBuffer sbHtml = new StringBuffer("");

		// equals is called on sNeedTag and sMode, so neither may be null; "Y" (case-sensitive)
		// wraps the script in a full page whose body runs printMsg on load, while any other value
		// emits a bare script that alerts as soon as it is parsed.
		if(sNeedTag.equals("Y"))
		{
			sbHtml.append(UtilHtml.htmlStart()+"\n");
			sbHtml.append(UtilHtml.htmlHeadStart("")+"\n");
		}

		sbHtml.append("<SCRIPT language='JavaScript'>\n");


		if(sNeedTag.equals("Y"))	sbHtml.append("function printMsg(){\n");


		// A null sMsg comes back null from toScriptString, and string concatenation turns it into
		// the text null in the alert.
		sbHtml.append("   alert(\""+toScriptString(sMsg)+"\");\n");

		// Only "back" and "close" add navigation; "none" or any other mode just shows the alert.
		if(sMode.equals("back"))		sbHtml.append("   history.back();\n");
		else if(sMode.equals("close"))	sbHtml.append("   top.close();\n");

		if(sNeedTag.equals("Y"))
		{
			sbHtml.append("   return;\n");
			sbHtml.append("}\n");
		}


		sbHtml.append("</SCRIPT>");

		if(sNeedTag.equals("Y"))
		{
			sbHtml.append(UtilHtml.htmlHeadEnd());

			// This handler name has to match the function declared above when sNeedTag is "Y".
			String sOnLoad = "onLoad=printMsg()";
			sbHtml.append(UtilHtml.htmlBodyStart(sOnLoad)+"\n");
			sbHtml.append(UtilHtml.htmlBodyEnd()+"\n");
			sbHtml.append(UtilHtml.htmlEnd()+"\n");
		}

		String sValue = sbHtml.toString();
		return sValue;
	}

	/**
	 * Escapes text for a double-quoted JavaScript string inside a SCRIPT element: quotes,
	 * backslashes and line breaks get backslash escapes, and <, > and & become unicode escapes so
	 * a sequence like </SCRIPT> in the message does not end the element.
	 */
	private static String toScriptString(String sVal)
	{
		if(sVal == null)
			return null;

		StringBuffer sb = new StringBuffer();
		for(int i = 0; i < sVal.length(); i++)
		{
			char c = sVal.charAt(i);
			switch(c)
			{
				case '\\':
					// A backslash followed by n is kept as the escape \n rather than doubled, so
					// those two characters show as a line break; e.g. a\nb stays a\nb, while C:\x
					// becomes C:\\x.
					if(i + 1 < sVal.length() && sVal.charAt(i + 1) == 'n')
					{
						sb.append("\\n");
						// Skips the n already written as part of the escape.
						i++;
					}
					else
						sb.append("\\\\");
					break;
				case '"':	sb.append("\\\"");	break;
				case '\'':	sb.append("\\'");	break;
				case '\n':	sb.append("\\n");	break;
				case '\r':	sb.append("\\r");	break;
				case '<':	sb.append("\\u003C");	break;
				case '>':	sb.append("\\u003E");	break;
				case '&':	sb.append("\\u0026");	break;
				// U+2028 and U+2029 count as line terminators in older JavaScript and would break
				// the string literal if left raw.
				case '\u2028':	sb.append("\\u2028");	break;
				case '\u2029':	sb.append("\\u2029");	break;
				default:	sb.append(c);
			}
		}
		return sb.toString();
	}
}
