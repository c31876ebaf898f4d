package sutil;

/**
 * @description <b>Null Check</b><br>
 */
public class UtilNullCheck {

    /**
     * 
     * Integer 형식의 Null 값을 "0" 으로 대체한다.
     * 
     * @param obj
     * @return Integer 값
     * @throws NullPointerException
     */
    public static Integer treatNullint(Object obj) throws NullPointerException {

        if (null == obj) {
            return new Integer(0);
        }
        else {
            // Any non-null object is parsed through toString, so a non-numeric value throws
            // NumberFormatException, not NullPointerException.
            return new Integer(Integer.parseInt(obj.toString()));
        }
    }
	/**
     * String 형식의 Null 값을 Int 형태로  대체한다.
     * 
     * @param String obj, Int 값
     * @return Int 값
     * @throws NullPointerException
     */
    public static int treatNullint(String obj, int init) throws NullPointerException {

        // Only null falls back to init; "" throws NumberFormatException.
        if (null == obj) {
            return init;
        }
        else {
            return Integer.parseInt(obj);
        }
    }
    /**
     * 
     * String 형식의 Null 값을 "" 으로 대체한다.
     * 
     * @param obj
     * @return String 값 (Null이면 "")
     * @throws NullPointerException
     */    
    public static String treatNullstr(Object obj) throws NullPointerException {

        if (null == obj) {
            return "";
        }
        else {
            // An empty string is returned as it is, not replaced.
            return obj.toString();
        }
    }
		/**
     * 
     * Null 값을 "n" 으로 대체한다.
     * 
     * @param obj
     * @return String 값 (Null이면 "n")
     * @throws NullPointerException
     */    
    public static String treatNullflag(Object obj) throws NullPointerException {

        if (null == obj) {
            // Only null becomes "n"; an empty string passes through.
            return "n";
        }
        else {
            return obj.toString();
        }
    }
	/**
     * 
     * @param obj
     * @return String 값 (Null이면 str)
     * @throws NullPointerException
     */    
    public static String treatNullstr(Object obj, String str) throws NullPointerException {

        if (null == obj) {
            return str;
        }
        else {
            return obj.toString();
        }
    }

}
