/*
 * Checks UtilFormat's number grouping, date splitting, zero padding and null-defaulting helpers
 * against fixed inputs and their expected results.
 */
package sutil;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class UtilFormatTest {

	@Test
	void commasFollowTheLocale() {
		Locale locale = Locale.getDefault();
		// The expected separators are the US ones, so the default locale is pinned to US, and
		// finally restores the earlier default for later tests.
		Locale.setDefault(Locale.US);
		try {
			assertEquals("1,234,567", UtilFormat.commaDecimal(1234567));
			assertEquals("12,345,678,901", UtilFormat.commaDecimal(12345678901L));
		} finally {
			Locale.setDefault(locale);
		}
	}

	@Test
	void datesOfEightCharactersAreSplit() {
		assertEquals("2024.01.05", UtilFormat.dateForm("20240105", "."));
		assertEquals("2024-01-05", UtilFormat.dateDefault("20240105"));
		// Only an eight-character date is split; a seven-character one and the empty string come
		// back unchanged.
		assertEquals("2024015", UtilFormat.dateDefault("2024015"));
		assertEquals("", UtilFormat.dateDefault(""));
	}

	@Test
	void zeroPadding() {
		assertEquals("007", UtilFormat.addzero(7, 3));
		assertEquals("1234", UtilFormat.addzero(1234, 3));
		// A negative value is padded as its text, so "-5" (two chars) gets one zero in front of
		// the minus sign.
		assertEquals("0-5", UtilFormat.addzero(-5, 3));
		assertEquals("007", UtilFormat.addzero("7", 3));
	}

	@Test
	void nullsBecomeEmptyOrZero() {
		assertEquals("", UtilFormat.replaceNull(null));
		assertEquals("x", UtilFormat.replaceNull(" x "));
		assertEquals(0, UtilFormat.replaceNullLong(""));
		assertEquals(12, UtilFormat.replaceNullLong("12"));
		// Unlike replaceNull, the number text is not trimmed, so a leading space fails to parse.
		assertThrows(NumberFormatException.class, () -> UtilFormat.replaceNullLong(" 5"));
		assertEquals(0.0, UtilFormat.replaceNullDouble(null));
		assertEquals(2.5, UtilFormat.replaceNullDouble("2.5"));
	}
}
