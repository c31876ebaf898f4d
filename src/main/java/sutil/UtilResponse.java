package sutil;

import java.io.UnsupportedEncodingException;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * @description <b>Response Header Modification</b><br>
 */
public class UtilResponse {

    /**
     * 파일 다운로드시 타이틀 변경 함수 
     * 
     * @param response
     * @param session
     * @param strTitle
     * @throws UnsupportedEncodingException 
     */
    public static void setExportText( HttpServletResponse response, HttpSession session, String strTitle ) 
                        throws UnsupportedEncodingException {

        setExportFile(response, session ,"attachment", "text", strTitle);
    }
    
    /**
     * 파일 다운로드시 타이틀 변경 함수 
     * 
     * @param response
     * @param session
     * @param strTitle
     * @throws UnsupportedEncodingException 
     */
    public static void setExportHtml( HttpServletResponse response, HttpSession session, String strTitle ) 
                        throws UnsupportedEncodingException {

       setExportFile(response, session ,"attachment", "html", strTitle);
    }
    
    /**
     * 파일 다운로드 응답 헤더(Content-Disposition, Content-Type)를 설정한다.
     * 
     * @param response
     * @param session 
     */
    public static void setExportFile( HttpServletResponse response, HttpSession session, String strExportMethod, String type, String strTitle ) 
                        throws UnsupportedEncodingException {

        // The session must hold a CHARSET attribute; a null charset makes getBytes throw.
        String charset = (String)session.getAttribute("CHARSET");
        String jspContainerCharSet = Application.getValue("encoding.jsp_container");    
        
        // The title is re-encoded from the session charset into the JSP container charset so the
        // header bytes reach the client in the expected encoding.
        strTitle = new String(strTitle.getBytes(charset), jspContainerCharSet);
        // Reset comes first so earlier headers and buffered output do not reach the download; it
        // throws if the response is already committed.
        response.reset();
        // The file name is not quoted, so a name with spaces or ';' can be cut short by the
        // client.
        response.setHeader("Content-Disposition", strExportMethod + ";filename="+strTitle);
        response.setContentType("text/"+type+";charset="+charset);
    }
}
