/*
 * Checks Page's navigation numbers for a page in the middle, for pages at both ends, and for
 * EMPTY_PAGE. Pages are grouped in units of ten, and 250 rows at ten rows a page give 25 pages.
 */
package sutil;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;

import org.junit.jupiter.api.Test;

class PageTest {

	@Test
	void numbersOfAPageInTheMiddle() {
		// Page 13 lies in the unit of pages 11 to 20, so the next unit starts at 21 and the
		// previous one ends at 10. Moving a whole unit goes to page 23 or page 3.
		Page page = new Page(Collections.nCopies(10, "row"), 13, 120, 250, " title ", "kim");
		assertEquals(10, page.getSize());
		// The search condition is trimmed.
		assertEquals("title", page.getSearchCond());
		assertTrue(page.hasNextPage() && page.hasPreviousPage());
		assertEquals(14, page.getStartOfNextPage());
		assertEquals(12, page.getStartOfPreviousPage());
		assertEquals(11, page.getBeginUnitPage());
		assertEquals(20, page.getEndListPage());
		assertTrue(page.hasNextPageUnit() && page.hasPreviousPageUnit());
		assertEquals(21, page.getStartOfNextPageUnit());
		assertEquals(10, page.getStartOfPreviousPageUnit());
		assertEquals(23, page.getPageOfNextPageUnit());
		assertEquals(3, page.getPageOfPreviousPageUnit());
	}

	@Test
	void theLastAndFirstUnitsAreClamped() {
		Page last = new Page(Collections.nCopies(10, "row"), 25, 240, 250, "", "");
		assertFalse(last.hasNextPage() || last.hasNextPageUnit());
		// Only 25 pages exist, so the last unit ends early, and page 25 + 10 = 35 is held to 25.
		assertEquals(25, last.getEndListPage());
		assertEquals(25, last.getPageOfNextPageUnit());

		// 25 rows make 3 pages, and page 2 - 10 = -8 is held to page 1.
		Page first = new Page(Collections.nCopies(10, "row"), 2, 10, 25, "", "");
		assertFalse(first.hasPreviousPageUnit());
		assertEquals(3, first.getEndListPage());
		assertEquals(1, first.getPageOfPreviousPageUnit());
	}

	@Test
	void emptyPage() {
		assertTrue(Page.EMPTY_PAGE.isEmptyPage());
		assertEquals(0, Page.EMPTY_PAGE.getTotal());
		assertFalse(Page.EMPTY_PAGE.hasPreviousPage());
	}
}
