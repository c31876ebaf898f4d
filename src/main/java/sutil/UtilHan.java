/*
 * Converts Korean text between character sets and builds a URI-style escaped string. The first two
 * methods read a string's characters as bytes of one charset and decode them as another, and toUS
 * picks its behaviour from application settings. Every conversion method returns null for null
 * input, and also returns null after printing the stack trace when the conversion throws.
 */
package sutil;

import java.io.IOException;
import java.net.URLEncoder;

/**
 * @description <b>UtilHan Class</b><br>
 */
public class UtilHan {

    // 유니코드 -> 완성형
    public static String uni2ksc(String s) throws IOException {
        try {
            if (s == null) {
                return null;
            }
            else {
                // Each char becomes one ISO-8859-1 byte, and those bytes are then decoded as
                // KSC5601, so two Latin-1 chars can merge into one Hangul char.
                return new String(s.getBytes("8859_1"), "KSC5601");
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 완성형 -> 유니코드
    public static String ksc2uni(String s) throws IOException {
        try {
            if (s == null) {
                return null;
            }
            else {
                // The reverse step: the KSC5601 bytes of the text are decoded one byte per char as
                // ISO-8859-1.
                return new String(s.getBytes("KSC5601"), "8859_1");
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * jdbc용 - 완성형 -> 8859_1
     * 
     * @param : 한글 -
     *            문자열(완성형 처리 필요)
     * @return : 8859_1
     */
    static public String toUS(String s) throws java.io.IOException {

        // Both settings are read before the try block, so a failure here reaches the caller, even
        // when s is null.
        String WAS = (Application.getValue("WAS")).toUpperCase();
        String UNICODE = (UtilCommon.Trim(Application.getValue("UNICODE"))).toUpperCase();

        try {
            if (s == null) {
                return null;
            }
            else if (UNICODE.equals("Y")) {
                return s;
            }
            else {
                // The re-encoded bytes are decoded with the platform default charset, not the
                // charset they were encoded in.
                if ((WAS).indexOf("WEBLOGIC") > -1) {
                    return new String(s.getBytes("8859_1"));
                }
                else {
                    return new String(s.getBytes("KSC5601"));
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 완성형 -> 8859_1
     * 
     * @param : 한글 -
     *            문자열(완성형 처리 필요)
     * @return : 8859_1
     */
    static public String toUS_AD(String s) throws java.io.IOException {

        try {
            if (s == null) {
                return null;
            }
            else {
                return new String(s.getBytes("8859_1"));
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String encodeURI(String strvalue)
    throws IOException {
        String escaped = "-_.!~*'()" + // mark symbol
                "ABCDEFGHIJKLMNOPQRSTUVWXYZ" +
                "abcdefghijklmnopqrstuvwxyz" +
                "0123456789";

        String reserved = ",/?:@&=+$,";

        char number_signal = '#';

        StringBuffer result = new StringBuffer();
        char b;

        // strvalue must not be null, since its length is read directly.
        for (int i = 0; i < strvalue.length(); i++) {
            b = strvalue.charAt(i);
            if (escaped.indexOf(b) != -1) {
                result.append(b);
            }
            else if (reserved.indexOf(b) != -1) {
                result.append(b);
            }
            else if (b == number_signal) {
                result.append(b);
            }
            else {
                StringBuffer nonescaped = new StringBuffer();
                nonescaped.append(b);
                try {
                    // Each remaining char is encoded alone with the platform default encoding; a
                    // space, for example, becomes "+" and a non-ASCII char becomes its %XX byte
                    // sequence.
                    result.append(URLEncoder.encode(nonescaped.toString()));
                }
                catch (Exception e) {
                    result.append(b);
                    continue;
                }
            }
        }
        return result.toString();
    }

}
