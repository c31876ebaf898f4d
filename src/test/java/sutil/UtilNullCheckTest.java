/*
 * Checks UtilNullCheck's defaults: null gives 0, an empty string, "n" or the supplied default,
 * while non-null values are parsed or turned into text.
 */
package sutil;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class UtilNullCheckTest {

	@Test
	void nullsTakeTheirDefaults() {
		assertEquals(0, UtilNullCheck.treatNullint(null));
		assertEquals(12, UtilNullCheck.treatNullint((Object) "12"));
		assertThrows(NumberFormatException.class, () -> UtilNullCheck.treatNullint((Object) "x"));
		assertEquals(7, UtilNullCheck.treatNullint(null, 7));
		assertEquals(3, UtilNullCheck.treatNullint("3", 7));
		// Only null takes the default; an empty string still goes to parsing and throws.
		assertThrows(NumberFormatException.class, () -> UtilNullCheck.treatNullint("", 7));
		assertEquals("", UtilNullCheck.treatNullstr(null));
		assertEquals("", UtilNullCheck.treatNullstr(""));
		assertEquals("n", UtilNullCheck.treatNullflag(null));
		assertEquals("y", UtilNullCheck.treatNullflag("y"));
		assertEquals("d", UtilNullCheck.treatNullstr(null, "d"));
		// A non-null value of any type is rendered as text, so 5 becomes "5".
		assertEquals("5", UtilNullCheck.treatNullstr(5, "d"));
	}
}
