/*
 * Checks that UtilConvert turns CRLF and LF into <br>, replaces every occurrence of a string, and
 * puts a separator into an eight-digit date.
 */
package sutil;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class UtilConvertTest {

	@Test
	void lineBreaksAndDates() {
		assertEquals("a<br>b<br>", UtilConvert.toHtml("a\r\nb\n"));
		assertEquals("a::b::c", UtilConvert.itemReplace("a.b.c", ".", "::"));
		assertEquals("2024/01/05", UtilConvert.makeDateFormat("20240105", '/'));
	}
}
