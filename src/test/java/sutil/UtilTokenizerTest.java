/*
 * Contrasts UtilTokenizer's two splitters: makeToken drops empty pieces, while split keeps them.
 */
package sutil;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class UtilTokenizerTest {

	@Test
	void makeTokenDropsEmptyTokens() {
		assertArrayEquals(new String[] { "a", "b" }, UtilTokenizer.makeToken("a!!b"));
		assertArrayEquals(new String[] { "a", "b", "c" }, UtilTokenizer.makeToken("a,b;c", ",;"));
	}

	@Test
	void splitKeepsEmptyTokens() {
		assertArrayEquals(new String[] { "a", "", "b", "" }, UtilTokenizer.split("a,,b,", ","));
		// An empty input gives one empty token, not an empty array.
		assertArrayEquals(new String[] { "" }, UtilTokenizer.split("", ","));
	}
}
