/*
 * Checks the HTML fragments that UtilHtml and UtilUI build: head, body and script tags, menu
 * links, image-framed buttons, truncated display text, and error pages that alert a message
 * through JavaScript. Most checks compare exact strings, so spacing and quote style are part of
 * what is tested.
 */
package sutil;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class UtilUITest {

	@Test
	void htmlFragments() {
		String head = UtilHtml.htmlHeadStart("Mail");
		assertTrue(head.startsWith("<HEAD>\n") && head.contains(" <TITLE>Mail</TITLE>\n"), head);
		assertTrue(head.endsWith("href='/ep/htdocs/main.css'>\n"), head);
		assertEquals("<BODY  onLoad=go() >\n", UtilHtml.htmlBodyStart("onLoad=go()"));
		// An empty body argument still leaves both spaces inside the tag.
		assertEquals("<BODY  >\n", UtilHtml.htmlBodyStart(""));
		assertEquals("<SCRIPT language='JavaScript' src='a.js'>\n<!--\n", UtilHtml.htmlScriptStart("JavaScript", "a.js"));
		// An empty src drops the src attribute altogether.
		assertEquals("<SCRIPT language='JavaScript'>\n<!--\n", UtilHtml.htmlScriptStart("JavaScript", ""));
		assertEquals("<SCRIPT language='JavaScript' SRC='a.js'>\n</SCRIPT>\n", UtilHtml.htmlIncScript("a.js"));
	}

	@Test
	void menusAndButtons() {
		assertEquals("<img src='/ep/images/menu_icon.gif' width='11' height='11'> <a href=\"go()\">메뉴</a>", UtilUI.acubeMenu("go()", "메뉴"));
		// With an id, the menu also carries a hidden, disabled copy under the id plus "_hide".
		assertTrue(UtilUI.acubeMenu("m1", "go()", "메뉴").endsWith("<a id='m1_hide' href='#' disabled style='display:none'>메뉴</a>"));
		String button = UtilUI.acubeButton(null, "OK");
		assertTrue(button.startsWith("<table border='0' align='right' cellpadding='0' cellspacing='0'><tr><td><img src='/ep/images/bu2_left.gif' ></td>"), button);
		assertTrue(button.contains("<a disabled href='#' class='gr'>OK</a>"), button);
		// With an id, the button is not right-aligned and pairs the visible div with a hidden
		// "_hide" div; the last argument, 3, shows up in the right-edge image name.
		String withId = UtilUI.acubeButton("b1", "go()", "OK", null, null, 3);
		assertTrue(withId.startsWith("<table border='0' cellpadding='0' cellspacing='0'>"), withId);
		assertTrue(withId.contains("<div align='center' id='b1'><a href=\"go()\">OK</a></div><div id='b1_hide' disabled style='display:none'>OK</div>"), withId);
		assertTrue(withId.contains("bu3_right.gif"), withId);
		// Truncation counts characters of the unescaped text: the first four, "<b>a", are escaped
		// and followed by three dots.
		assertEquals("&lt;b&gt;a...", UtilUI.getDispText("<b>abcdef</b>", 4));
	}

	@Test
	void errorPrintEscapesTheMessage() {
		assertEquals("<SCRIPT language='JavaScript'>\n   alert(\"He said \\\"hi\\\"\\n\\u003C/SCRIPT\\u003E\");\n   history.back();\n</SCRIPT>",
				UtilUI.errorPrint("back", "N", "He said \"hi\"\n</SCRIPT>"));
		// With "Y" the alert moves into a printMsg function run from the body's onLoad, and
		// "close" becomes top.close(). The already escaped \n is kept while the single quote is
		// escaped.
		String page = UtilUI.errorPrint("close", "Y", "it's\\n");
		assertTrue(page.contains("function printMsg(){\n   alert(\"it\\'s\\n\");\n   top.close();\n   return;\n}\n</SCRIPT></HEAD>\n<BODY  onLoad=printMsg() >"), page);
	}
}
