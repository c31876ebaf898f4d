/*
 * Reads a text configuration file and pulls comma-separated lists out of the quoted values that
 * follow given keys. getString loads the file as one string, stopping at an "[End Of File]" line.
 * Each lookup method calls it on a new instance and then repeats one step per key: find the key's
 * first occurrence, skip to the next double quote, take the text up to the following quote and
 * split it on commas. Lists read in the same call are treated as parallel and matched entry by
 * entry by position.
 */
package sutil;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.StringTokenizer;

/**************************************************
 * 이중화 서버 사용 시 Config 파일에서 지정한 서버 정보를 가져오기 위한 Class
 **************************************************/

public class GetSvrName {

    // 파일 전체 내용을 가져오는 함수
    public String getString( String getPath ) {

        // Lines are joined with no separator, so text from one line runs straight into the next.
        String totString = "";
        int findword = 1;
        BufferedReader br = null;

        try{

            FileReader fs = new FileReader(getPath);
            br = new BufferedReader(fs);

            // findword grows with i, so the loop ends at the "[End Of File]" line or at the end of
            // the file.
            for( int i = 0; i <= findword; i++ ) {

                String line = br.readLine();

                if( line == null ) {
                    break;
                }

                // The end-marker line itself is appended before the loop stops.
                totString = totString+line;

                if( line.equals("[End Of File]") ) {
                    break;
                }

                findword = findword + 1;

            }

            br.close();

        } catch(Exception e) {

            // On error the partial text is returned.
            System.out.println(e);

        } finally {

            // Closing again covers the path where an exception skipped the close above; a second
            // close on a BufferedReader has no effect.
            try { if( br != null ) br.close(); } catch(Exception e) { }

        }

        return totString;

    }

    // OMWEB 서버 정보를 가져오는 함수
    public String[][] getOmSvr( String getPath, String pGubun ) {

        int start;
        int middle;
        int end;
        String strOmSvr;
        String strConSvr;
        String strWebSvr;
        String totString;

        // The class holds no state, so this instance only serves to call getString.
        GetSvrName sn = new GetSvrName();
        String[] arrOmSvr;
        String[] arrConSvr;
        String[] arrWebSvr;
        int i = 0;
        int k = 0;
        int m = 0;

        totString = sn.getString(getPath);

        // If the key is missing, indexOf gives -1 and substring(-1) throws
        // StringIndexOutOfBoundsException, which no method here catches; a missing closing quote
        // makes substring(0, -1) throw the same way. This holds for every key lookup in the class.
        start = totString.indexOf("OMSVR");
        strOmSvr = totString.substring(start);
        middle = strOmSvr.indexOf("\"");
        strOmSvr = strOmSvr.substring(middle+1);
        end = strOmSvr.indexOf("\"");
        strOmSvr = strOmSvr.substring(0, end);

        // Example: text containing OMSVR="s1,s2" gives arrOmSvr {s1, s2}; StringTokenizer skips
        // empty fields, so "s1,,s2" gives the same two entries.
        StringTokenizer token = new StringTokenizer(strOmSvr, ",");
        arrOmSvr = new String [token.countTokens()];

        while(token.hasMoreTokens()) {

            arrOmSvr[i] = token.nextToken();
            i++;

        }

        start = totString.indexOf("OMCONNSVR");
        strConSvr = totString.substring(start);
        middle = strConSvr.indexOf("\"");
        strConSvr = strConSvr.substring(middle+1);
        end = strConSvr.indexOf("\"");
        strConSvr = strConSvr.substring(0, end);

        StringTokenizer tokenConSvr = new StringTokenizer(strConSvr, ",");
        arrConSvr = new String [tokenConSvr.countTokens()];

        while(tokenConSvr.hasMoreTokens()) {

            arrConSvr[k] = tokenConSvr.nextToken();
            k++;

        }

        // pGubun is appended straight to the key, so pGubun 1 searches for DEFOMWEBSVR1.
        start = totString.indexOf("DEFOMWEBSVR"+pGubun);
        strWebSvr = totString.substring(start);
        middle = strWebSvr.indexOf("\"");
        strWebSvr = strWebSvr.substring(middle+1);
        end = strWebSvr.indexOf("\"");
        strWebSvr = strWebSvr.substring(0, end);

        StringTokenizer tokenWebSvr = new StringTokenizer(strWebSvr, ",");
        arrWebSvr = new String [tokenWebSvr.countTokens()];

        while(tokenWebSvr.hasMoreTokens()) {

            arrWebSvr[m] = tokenWebSvr.nextToken();
            m++;

        }

        // One row per web-server entry; row j holds the j-th OMSVR, OMCONNSVR and web-server
        // values, so both other lists need at least that many entries or the copy loop throws
        // ArrayIndexOutOfBoundsException.
        String[][] omSvr = new String[arrWebSvr.length][3];

        for( int j = 0; j < arrWebSvr.length; j++ ) {
            omSvr[j][0] = arrOmSvr[j];
            omSvr[j][1] = arrConSvr[j];
            omSvr[j][2] = arrWebSvr[j];
        }

        return omSvr;

    }

	// OMCONN.CFG 정보를 불러오는 부분
    public String getOmConn( String getPath, String pOmSvr, String pDelimiter, String pGubun ) {

        int start;
        int middle;
        int end;
        String strDelimiter;
        String strOmSvr;
        String totString;
        String rtnWebSvr = "none";

        GetSvrName sn = new GetSvrName();
        String[] arrDelimiter;
        String[] arrOmWebSvr;
        int i = 0;
        int k = 0;

        totString = sn.getString(getPath);

        // Both searches start at the first [om_Conn/pOmSvr] header but take the first key found
        // anywhere after it, so a key missing from that section is read from a later one.
        start = totString.indexOf("[om_Conn/"+pOmSvr+"]");
        strDelimiter = totString.substring(start);
        start = strDelimiter.indexOf("DELIMITER");
        strDelimiter = strDelimiter.substring(start);
        middle = strDelimiter.indexOf("\"");
        strDelimiter = strDelimiter.substring(middle+1);
        end = strDelimiter.indexOf("\"");
        strDelimiter = strDelimiter.substring(0, end);

        StringTokenizer tokenDelimiter = new StringTokenizer(strDelimiter, ",");
        arrDelimiter = new String [tokenDelimiter.countTokens()];

        // An empty DELIMITER value returns "none" before the web-server list is read.
        if( tokenDelimiter.countTokens() == 0 ) {
            return rtnWebSvr;
        }

        while(tokenDelimiter.hasMoreTokens()) {

            arrDelimiter[i] = tokenDelimiter.nextToken();
            i++;

        }

        start = totString.indexOf("[om_Conn/"+pOmSvr+"]");
        strOmSvr = totString.substring(start);
        start = strOmSvr.indexOf("OMWEBSVR"+pGubun);
        strOmSvr = strOmSvr.substring(start);
        middle = strOmSvr.indexOf("\"");
        strOmSvr = strOmSvr.substring(middle+1);
        end = strOmSvr.indexOf("\"");
        strOmSvr = strOmSvr.substring(0, end);

        StringTokenizer tokenOmWebSvr = new StringTokenizer(strOmSvr, ",");
        arrOmWebSvr = new String [tokenOmWebSvr.countTokens()];

        while(tokenOmWebSvr.hasMoreTokens()) {

            arrOmWebSvr[k] = tokenOmWebSvr.nextToken();
            k++;

        }

        // The loop runs over the web-server list and indexes the delimiter list with the same m,
        // so that list must be at least as long. Example: DELIMITER "A,B" and OMWEBSVR1 "w1,w2"
        // with pDelimiter B returns w2; with C it returns "none".
        for( int m = 0; m < arrOmWebSvr.length; m++ ) {

            if( pDelimiter.equals(arrDelimiter[m]) ) {

                rtnWebSvr = arrOmWebSvr[m];
                return rtnWebSvr;

            }

        }

        return rtnWebSvr;

    }

	// OM서버 IP를 구하는 부분
    public String getWebIp( String getPath, String pWebSvr, String pGubun ) {

        int start;
        int middle;
        int end;
        String strOmWebSvr;
        String strOmWebIp;
        String totString;
        String rtnWebIp = "none";

        GetSvrName sn = new GetSvrName();
        String[] arrOmWebSvr;
        String[] arrOmWebIp;
        int i = 0;
        int k = 0;

        totString = sn.getString(getPath);

        // Only the fixed [om_Conn/OMWEB] header is used as the starting point, with the WEBSVR and
        // WEBIP lists for pGubun read as parallel lists.
        start = totString.indexOf("[om_Conn/OMWEB]");
        strOmWebSvr = totString.substring(start);
        start = strOmWebSvr.indexOf("WEBSVR"+pGubun);
        strOmWebSvr = strOmWebSvr.substring(start);
        middle = strOmWebSvr.indexOf("\"");
        strOmWebSvr = strOmWebSvr.substring(middle+1);
        end = strOmWebSvr.indexOf("\"");
        strOmWebSvr = strOmWebSvr.substring(0, end);

        StringTokenizer tokenOmWebSvr = new StringTokenizer(strOmWebSvr, ",");
        arrOmWebSvr = new String [tokenOmWebSvr.countTokens()];

        while(tokenOmWebSvr.hasMoreTokens()) {

            arrOmWebSvr[i] = tokenOmWebSvr.nextToken();
            i++;

        }

        start = totString.indexOf("[om_Conn/OMWEB]");
        strOmWebIp = totString.substring(start);
        start = strOmWebIp.indexOf("WEBIP"+pGubun);
        strOmWebIp = strOmWebIp.substring(start);
        middle = strOmWebIp.indexOf("\"");
        strOmWebIp = strOmWebIp.substring(middle+1);
        end = strOmWebIp.indexOf("\"");
        strOmWebIp = strOmWebIp.substring(0, end);

        StringTokenizer tokenOmWebIp = new StringTokenizer(strOmWebIp, ",");
        arrOmWebIp = new String [tokenOmWebIp.countTokens()];

        while(tokenOmWebIp.hasMoreTokens()) {

            arrOmWebIp[k] = tokenOmWebIp.nextToken();
            k++;

        }

        // The loop runs over the IP list and indexes the server list with the same m, so the
        // server list must be at least as long. Example: WEBSVR1 "w1,w2" and WEBIP1 "ip1,ip2" with
        // pWebSvr w2 returns ip2; an unknown name returns "none".
        for( int m = 0; m < arrOmWebIp.length; m++ ) {

            if( pWebSvr.equals(arrOmWebSvr[m]) ) {

                rtnWebIp = arrOmWebIp[m];
                return rtnWebIp;
            }

        }

        return rtnWebIp;

    }

}
