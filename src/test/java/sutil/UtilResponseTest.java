/*
 * Checks that UtilResponse's export setters set an attachment Content-Disposition and a text or
 * HTML content type, both using the charset held in the session under CHARSET.
 */
package sutil;

import static org.mockito.Mockito.*;

import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.Test;
import org.mockito.InOrder;

class UtilResponseTest {

	@Test
	void exportHeadersCarryTheTitleInTheContainersCharset() throws Exception {
		HttpServletResponse response = mock(HttpServletResponse.class);
		HttpSession session = mock(HttpSession.class);
		when(session.getAttribute("CHARSET")).thenReturn("UTF-8");

		UtilResponse.setExportText(response, session, "보고서.txt");
		InOrder order = inOrder(response);
		// reset must come before the headers, since resetting the response afterwards would clear
		// them.
		order.verify(response).reset();
		// The expected filename is the title's bytes in the session charset, each byte held as one
		// ISO-8859-1 char.
		order.verify(response).setHeader("Content-Disposition",
				"attachment;filename=" + new String("보고서.txt".getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1));
		order.verify(response).setContentType("text/text;charset=UTF-8");

		UtilResponse.setExportHtml(response, session, "list.html");
		// An ASCII title comes through unchanged.
		verify(response).setHeader("Content-Disposition", "attachment;filename=list.html");
		verify(response).setContentType("text/html;charset=UTF-8");
	}
}
