/*
 * Checks UtilHan's conversions between Unicode text and byte-per-char strings in KSC5601 or UTF-8,
 * and its URI encoding. raw builds that byte-per-char form of the sample text. One test changes
 * the UNICODE property in Application.props, so the properties are reloaded after each test.
 */
package sutil;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class UtilHanTest {

	// the bytes of "한글" in the given charset, one char a byte, as a servlet container hands them in
	private static String raw(String charset) throws Exception {
		return new String("한글".getBytes(charset), StandardCharsets.ISO_8859_1);
	}

	@AfterEach
	void reload() {
		Application.loadNew();
	}

	@Test
	void kscConversions() throws Exception {
		assertEquals("한글", UtilHan.uni2ksc(raw("KSC5601")));
		assertEquals(raw("KSC5601"), UtilHan.ksc2uni("한글"));
		assertNull(UtilHan.uni2ksc(null));
	}

	@Test
	void toUsKeepsUnicodeTextAndDecodesRawBytes() throws Exception {
		assertEquals("한글", UtilHan.toUS("한글"));
		assertNull(UtilHan.toUS(null));
		assertEquals("한글", UtilHan.toUS_AD(raw("UTF-8")));
		Application.props.setProperty("UNICODE", "N");
		// Once UNICODE is N, toUS decodes the same raw UTF-8 form that toUS_AD decodes.
		assertEquals("한글", UtilHan.toUS(raw("UTF-8")));
	}

	@Test
	void encodeUriKeepsUrlStructure() throws Exception {
		// Spaces become '+', and non-ASCII characters become percent-encoded UTF-8 bytes, while /
		// ? = & ( ) # are kept.
		assertEquals("a+b/%ED%95%9C?x=1&y=(2)#top", UtilHan.encodeURI("a b/한?x=1&y=(2)#top"));
	}
}
