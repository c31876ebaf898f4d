package sutil;

public class UtilConvert{
  public UtilConvert() {
  }

  /**
  * 입력 data변환
  * @param source data
  */
  public static String toHtml(String source){
 
  	//----------------------
  	// CR, LF ==> <br>
  	//----------------------
            String tmp1 = null; 
            String tmp2 = null; 

            tmp1 = itemReplace(itemReplace(source, "\r\n", "\n"), "\n",  "<br>"); 
            tmp2 = itemReplace(tmp1,        "\r",  "<br>"); 

            return tmp2; 
  }

  /**
  * 기준문자열 변환
  * @param source data
  * @param find 기준문자
  * @param replace 변환문자
  */
  public static String itemReplace(String source
 , String find, String replace)
  {
        StringBuffer sbuffer = new StringBuffer();
        int t = 0;
        int pos = 0;
        int len = find.length();

        while (pos > -1) {
            pos = source.indexOf(find, t);
            if (pos > -1) {
                sbuffer.append(source.substring(t, pos) + replace);
                t = pos + len;
            }
        }
        sbuffer.append(source.substring(t, source.length()));

        return sbuffer.toString();
  } // end of itemReplace

    /**
	* @category   format 설정
	* @param      yyyyMMdd형식(8자리)일자와 구분자
	* @return     format설정 일자
	*/
    public static String makeDateFormat(String str, char delim){
    	StringBuffer result = new StringBuffer();
    	result.append(str.substring(0, 4));
    	result.append(delim);
    	result.append(str.substring(4,6));
    	result.append(delim);
    	result.append(str.substring(6,8));    	
    	return result.toString();
    }



}
