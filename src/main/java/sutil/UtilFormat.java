package sutil;

import java.text.NumberFormat;

/**
 * @description <b>UtilFormat Class</b><br>
 */
public class UtilFormat {

    /**
     * int Integer String format ### , ### , ### , ###
     * 
     * @param : int i
     * @return : Sting
     */
    public static String commaDecimal(int i) {
        // Widening to long lets both overloads share one grouping routine; the int value is never
        // changed.
        return commaDecimal((long) i);
    }

    /**
     * long Integer String format ### , ### , ### , ###
     * 
     * @param : long i
     * @return : Sting
     */
    public static String commaDecimal(long i) {
        // Grouping follows the default locale, so the separator may be a comma or a dot; for
        // example 1234567 gives "1,234,567" in an English locale.
        NumberFormat format = NumberFormat.getInstance();

        return format.format(i);
    }

    /**
     * xxxxxxxx Date Format xxxx-xx-xx
     * 
     * @param szDate -
     *            Date to use
     * @param szDelimiter -
     *            Delimiter
     * @return
     */
    public static String dateForm(String szDate, String szDelimiter) {
        // Only an exact 8-character input is split; any other length, including empty, comes back
        // unchanged, and null throws.
        if (szDate.length() != 8) {
            return szDate;
        }

        StringBuffer strBuffer = new StringBuffer();
        // Slices are 4-2-2, so "20240105" with "-" gives "2024-01-05"; the digits are not checked.
        strBuffer.append(szDate.substring(0, 4));
        strBuffer.append(szDelimiter);
        strBuffer.append(szDate.substring(4, 6));
        strBuffer.append(szDelimiter);
        strBuffer.append(szDate.substring(6));

        return strBuffer.toString();
    }

    /**
     * xxxxxxxx Date Format xxxx-xx-xx
     * 
     * @param szDate -
     *            Date to use
     * @return
     */
    public static String dateDefault(String szDate) {

        return dateForm(szDate, "-");
    }

    /**
     * 
     * Method : addzero
     * 지정한 길이가 될 때까지 앞에 "0"을 붙인다.
     * 
     * @param i 값
     * @param k 길이
     * @return String
     */
    public static String addzero(int i, int k) {
        String v = Integer.toString(i); // 형변환
        // m is negative when the value is already long enough, and then the loop never runs.
        int m = k - v.length();

        // A value as long as k or longer is returned as it is, never cut down; addzero(7, 3) gives
        // "007".
        if (v.length() < k) {
            // Zeros go in front of any minus sign, so addzero(-5, 3) gives "0-5".
            for (int j = 0; j < m; j++) {
                v = "0" + v;
            }
            return v;
        }
        else {
            v = "" + i;
            return v;
        }
    }

    /**
     * 
     * Method : addzero
     * 지정한 길이가 될 때까지 앞에 "0"을 붙인다.
     * 
     * @param v 값
     * @param k 길이
     * @return String
     */
    public static String addzero(String v, int k) {
        int m = k - v.length();

        if (v.length() < k) {
            for (int j = 0; j < m; j++) {
                v = "0" + v;
            }
            return v;
        }
        else {
            v = "" + v;
            return v;
        }
    }

    /**
     * @return String
     * @description DB널값을 ""으로 리턴한다
     */
    public static String replaceNull(String szStr) {
        // Null and "" both become ""; other text is trimmed, so "  " also gives "".
        if (null == szStr || szStr.equals("")) {
            return new String("");
        }
        else {
            return szStr.trim();
        }
    }

    /**
     * @return Long
     * @description DB널값을 "0"으로 리턴한다
     */
    public static long replaceNull(long lStr) {
        Long longStr = new Long(lStr);
        // A freshly boxed value is never null, so this always returns lStr unchanged.
        if (longStr == null) {
            return 0;
        }
        else {
            return lStr;
        }
    }

    /**
     * @return Double
     * @description DB널값을 "0"으로 리턴한다
     */
    public static double replaceNull(double dStr) {
        Double doubleStr = new Double(dStr);
        // A freshly boxed value is never null, so NaN and infinity are returned unchanged.
        if (doubleStr == null) {
            return 0;
        }
        else {
            return dStr;
        }
    }

    public static long replaceNullLong(String str) {
        if (null == str || str.equals("")) {
            return 0;
        }
        else {
            // Whitespace is not trimmed here, so " 5" throws NumberFormatException.
            return Long.parseLong(str);
        }
    }

    public static double replaceNullDouble(String str) {
        if (null == str || str.equals("")) {
            return 0.0;
        }
        else {
            return Double.parseDouble(str);
        }
    }
}
