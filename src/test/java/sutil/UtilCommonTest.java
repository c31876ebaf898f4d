/*
 * Checks UtilCommon's string helpers: splitting and replacing, and byte lengths that count Korean
 * as two bytes. It also covers markup escaping, ID making, URL checks, reserved-word and session
 * replacement, and small phone, date and error conversions.
 */
package sutil;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.Test;

class UtilCommonTest {

	@Test
	void splittingAndReplacing() {
		// A trailing separator leaves an empty last item.
		assertArrayEquals(new String[] { "a", "b", "" }, UtilCommon.split("a::b::", "::"));
		assertEquals("a--b--c", UtilCommon.replace("a-b-c", "-", "--"));
		assertEquals("abc", UtilCommon.replace(" abc ", "bc", "x"));
		assertEquals("a\nb\n", UtilCommon.replacestr("a<br>b<br>", "<br>", "\n"));
		assertEquals("", UtilCommon.replacestr("", "<br>", "\n"));
		assertEquals("a<br>b", UtilCommon.replaceout("a\r\nb", "\r\n", "<br>"));
		assertEquals("a<br>b<br>", UtilCommon.replaceout("a\r\nb\r\n", "\r\n", "<br>"));
		assertTrue(UtilCommon.isExistStr("a|b|c", "b", "|"));
		// Only whole items match, so "b" is not found in "a|bc".
		assertFalse(UtilCommon.isExistStr("a|bc", "b", "|"));
		assertArrayEquals(new String[] { "a", "b" }, UtilCommon.getPrivArray("('a','b')"));
		// One placeholder per item, with spaces around the list. A null array gives a single empty
		// string, so the IN list is never empty.
		assertEquals(" (?,?) ", UtilCommon.getPrivQuery(new String[] { "a", "b" }));
		assertEquals(" ('') ", UtilCommon.getPrivQuery(null));
	}

	@Test
	void byteLengthAndCutting() {
		// The value is trimmed first; then a and b count one byte each and 한 counts two, for 4.
		assertEquals(4, UtilCommon.gf_LenAtDb(" ab한 "));
		assertEquals(0, UtilCommon.gf_LenAtDb(null));
		assertEquals("abc", UtilCommon.gf_LeftAtDb(" abc", 10));
		// 한 and 글 take 4 bytes, and 이 would make 6, over the limit of 5, so the text is cut there
		// and "..." is added.
		assertEquals("한글...", UtilCommon.gf_LeftAtDb("한글이다", 5));
		// 한 counts as 2 bytes, so one "0" reaches the width of 3. A value already longer than the
		// width is left unchanged.
		assertEquals("0한", UtilCommon.fillChar("한", "0", 3));
		assertEquals("1234", UtilCommon.fillChar("1234", "0", 3));
	}

	@Test
	void convertEscapesMarkup() {
		assertEquals("&lt;a&#32;href=&quot;x&quot;&gt;&amp;&#39;&#35;&#37;&#92;", UtilCommon.convert("<a href=\"x\">&'#%\\"));
		assertEquals("", UtilCommon.convert(null));
	}

	@Test
	void idsAreThePrefixATimestampAndACounter() {
		String first = UtilCommon.idMake("DOC");
		// 21 digits follow the prefix, and the next call gives a different ID.
		assertTrue(first.matches("DOC\\d{21}"), first);
		assertNotEquals(first, UtilCommon.idMake("DOC"));
		// two or three digits of milliseconds
		assertTrue(UtilCommon.FileIdMake("F").matches("F\\d{18,19}"));
	}

	@Test
	void urlChecks() {
		assertEquals("http://www.x.com", UtilCommon.urlChk("www.x.com", "N"));
		assertEquals("www.x.com", UtilCommon.urlChk("www.x.com", "Y"));
		assertEquals("http://www.x.com", UtilCommon.urlChk("http://www.x.com", "N"));
		// A value holding markup is only trimmed.
		assertEquals("<a href='x'>go</a>", UtilCommon.urlChk(" <a href='x'>go</a>", "N"));
		assertEquals("www.x.com", UtilCommon.urlChk1(" http://www.x.com", "N"));
		assertEquals("ftp://x", UtilCommon.urlChk1("ftp://x", "N"));
		assertEquals("http://www.x.com", UtilCommon.urlChk2("www.x.com", "N"));
		assertEquals("<a href='x'>go</a>", UtilCommon.urlChk2("<a href='x'>go</a>", "N"));
	}

	@Test
	void reservedWordsAreReplaced() {
		assertEquals("aomc<", UtilCommon.gf_ConvertReservedW("a<OMWEBSVR>b<i>c<", "om", "comm", "u1"));
		// Each reserved word is replaced by the matching argument.
		assertEquals("om/comm?id=u1", UtilCommon.gf_ConvertReservedW("<OMWEBSVR>/<COMMWEBLOC>?id=<USERID>", "om", "comm", "u1"));
		assertEquals("", UtilCommon.gf_ConvertReservedW(null, "om", "comm", "u1"));

		HttpServletRequest request = mock(HttpServletRequest.class);
		HttpSession session = mock(HttpSession.class);
		when(request.getSession(true)).thenReturn(session);
		when(session.getAttribute("USERID")).thenReturn("u1");
		when(session.getAttribute("KMURL")).thenReturn("km");
		// The request form takes its values, such as KMURL and USERID, from the session.
		assertEquals("km/x?id=u1", UtilCommon.gf_ConvertReservedW("<KMURL>/x?id=<USERID>", request));
		assertEquals("id=u1&n=null", UtilCommon.replaceSession(request, "id=\u001dUSERID\u0012&n=\u001dNAME\u0012"));

		when(request.getParameterValues("body")).thenReturn(new String[] { "ab", "cd" });
		// All values of the parameter are joined in order.
		assertEquals("abcd", UtilCommon.gf_ConCatLongstr(request, "body"));
	}

	@Test
	void smallConversions() {
		// A null part becomes empty, but its hyphen is kept.
		assertEquals("02-123-", UtilCommon.addPhoneHyphen("02", "123", null));
		assertArrayEquals(new String[] { "02", "123", "4567" }, UtilCommon.removePhoneHyphen("02-123-4567"));
		assertEquals("2024/01/31", UtilCommon.SplitDate("20240131"));
		assertNull(UtilCommon.SplitDate(null));
		// uni_chk reports text that holds U+FFFD, the replacement character.
		assertTrue(UtilCommon.uni_chk("a\uFFFDb"));
		assertFalse(UtilCommon.uni_chk("abc"));
		String message = UtilCommon.handleError(new IllegalStateException("boom")).getMessage();
		// handleError returns an exception whose message holds a start marker and the cause's
		// class and message.
		assertTrue(message.contains("ERROR(message start)") && message.contains("IllegalStateException: boom"));
	}
}
