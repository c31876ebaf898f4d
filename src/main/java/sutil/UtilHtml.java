package sutil;

/**
 * @description <b>HTML Tag Util</b><br>
 */
public class UtilHtml {

    /**
     * HTML 시작태그 리턴
     * 
     * @return
     */
    public static String htmlStart() {
        String sHtml = new String("<HTML>\n");
        return sHtml;
    }

    /**
     * HTML 시작태그 리턴
     * 
     * @return
     */
    public static String htmlStart(String sSub) {

        // sSub is inserted without escaping, so the caller must pass valid attribute text.
        String sHtml = new String("<HTML " + sSub + ">\n");
        return sHtml;
    }

    /**
     * HTML 종료태그 리턴
     * 
     * @return
     */
    public static String htmlEnd() {
        String sHtml = new String("</HTML>\n");
        return sHtml;
    }

    /**
     * HEAD 시작태그 리턴
     * 
     * @return
     */
    public static String htmlHeadStart(String sTitle) {
        StringBuffer sbHtml = new StringBuffer("<HEAD>\n");
        // 브라우저가 캐쉬를 사용하지 않도록 한다.
        sbHtml.append(" <META HTTP-EQUIV='Pragma' CONTENT='no-cache'>\n");
        // 브라우저가 캐쉬에서 읽어들이는 것을 금지한다. 항상 서버에서 최신의 페이지를 읽어야 함
        sbHtml.append(" <META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>\n");
        // 페이지의 유효만료일자를 지정한다(0이나 과거 날짜면 만표만료된 페이지이므로 항상 서버에서 새로운 페이지를 읽어야 함
        sbHtml.append(" <META HTTP-EQUIV='Expires' CONTENT='0'>\n");
        // IE상단 제목 타이틀 지정한다.
        sbHtml.append(" <TITLE>" + sTitle + "</TITLE>\n");

        // The stylesheet path is built from the EPHTDOCS setting, read on each call.
        sbHtml.append(" <LINK rel='stylesheet' type='text/css' href='/"
                + Application.getValue("EPHTDOCS") + "/main.css'>\n");
        return sbHtml.toString();
    }

    /**
     * HEAD 종료태그
     * 
     * @return
     */
    public static String htmlHeadEnd() {
        String buf = new String("</HEAD>\n");
        return buf;
    }

    /**
     * BODY 시작태그
     * 
     * @param sAttributes
     *            BODY 태그 Attributes (enctype, bgcolor 등등)
     * @return
     */
    public static String htmlBodyStart(String sAttributes) {
        StringBuffer sbHtml = new StringBuffer("<BODY ");
        // A null sAttributes throws; an empty one gives "<BODY  >".
        if (sAttributes.length() > 0) {
            sbHtml.append(" " + sAttributes);
        }
        sbHtml.append(" >\n");
        return sbHtml.toString();
    }

    /**
     * BODY 종료태그
     * 
     * @return
     */
    public static String htmlBodyEnd() {
        String sHtml = new String("</BODY>\n");
        return sHtml;
    }

    /**
     * Javascript 시작 태그
     * 
     * @param sLang
     *            JavaScript 구분(JavaScript / JavaScript1.1 / JavaScript1.2 : 각
     *            MSIE와 Netscape 버전별로 약간의 가능차이점) 문법은 동일...
     * @param sJs
     *            Javascript Include를 위한 File명. src인경우 SCRIPT 태그간 내용을 지원하지 않는다.
     *            별도의 함수등을 사용하려면 별도의 sub함수에서 사용할것
     * @return 만들어진 SCRIPT 태그 String
     */
    public static String htmlScriptStart(String sLang, String sJs) {
        StringBuffer sbHtml = new StringBuffer("<SCRIPT language='" + sLang + "'");

        // Java script File을 읽어들이는 경우에만 SRC를 추가한다.
        if (sJs.length() > 0) {
            sbHtml.append(" src='" + sJs + "'");
        }
        sbHtml.append(">\n");
        // This opens an HTML comment that htmlScriptEnd closes with "//-->", so the two must be
        // used as a pair.
        sbHtml.append("<!--\n");
        return sbHtml.toString();
    }

    /**
     * JavaScript 종료
     * 
     * @return SCRIPT 태그 종료 Tag
     */
    public static String htmlScriptEnd() {
        StringBuffer sbHtml = new StringBuffer("//-->\n");
        sbHtml.append("</SCRIPT>\n");
        return sbHtml.toString();
    }

    /**
     * External Javascript Call
     * 
     * @param sJs
     *            Javascript File명
     * @return SCRIPT Include Tag
     */
    public static String htmlIncScript(String sJs) {
        StringBuffer sbHtml = new StringBuffer("<SCRIPT language='JavaScript'");
        sbHtml.append(" SRC='" + sJs + "'>\n");
        sbHtml.append("</SCRIPT>\n");

        return sbHtml.toString();
    }

}
