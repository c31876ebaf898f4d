/*
 * Holds static string and request helpers for servlet code. These cover weighted length and
 * truncation, where characters U+0000 to U+00FF count 1 and all others count 2, substring
 * replacement, and expansion of <NAME> placeholders or marked session names. They also cover URL
 * prefixing, entity escaping, splitting, and building SQL placeholder lists. idMake and FileIdMake
 * share the counter iCount through the synchronized getCount, which keeps it within 1000 to 9999.
 * handleError packs a stack trace into a ProcessingException for the caller to throw.
 */
package sutil;

import java.util.Date;
import java.util.Random;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class UtilCommon  {
	/**
	 * Starts at a random value. getCount clamps it on first use, so a start outside 999 to 9998
	 * yields 1000.
	 */
	public static int iCount = new Random().nextInt();
	public static String sDelim_1 = "|";
    public static String sDelim_2 = "^";
    public static String sDelim_3 = "`";
    public UtilCommon() {
    } //생성자

    /**
     * The input is trimmed, and null counts as empty. Example: "ab가" gives 1 + 1 + 2 = 4.
     */
    static public int gf_LenAtDb(String s) {

    int result =0; 
    int len = 0;
    s = Trim(s);
    len =s.length(); 
	
	for (int i= 0; i < len; i++){
	 	if ( (char)0x0000 <= s.charAt(i) && s.charAt(i) <= (char)0x00ff )
	    	result += 1;
	    else            	
			result += 2;
	}
    return result;
    }
    
    /**
     * Returns the longest prefix of the trimmed input whose weighted length fits, plus "..." when
     * it cuts; the dots are not counted. Example: "abc가나" with length 4 checks "abc" (3), then
     * "abc가" (5 > 4), and returns "abc...". A string that fits is returned trimmed, without dots.
     */
    public static String gf_LeftAtDb(String str_, int length)
    {
	  String strData="";
	  int len = 0;
	  str_ = Trim(str_);
	  strData = str_;
	  len = strData.length();
	
	  for (int i = 1; i <= len; i++)
	  {
		strData = str_.substring(0,i);
		if (gf_LenAtDb(strData) > length) {
			strData = str_.substring(0,i-1);
			strData = strData + "...";
			break;
		}
	  }
	  return strData;
    }

	/**
	 * Only a one-character findStr is replaced. A null, empty or longer findStr returns the
	 * trimmed fromStr instead, with null becoming "".
	 */
	static public String replace(String fromStr, String findStr, String toStr){
		String str=""; // 결과값
		int findIndex=0;

		if (findStr==null || findStr.equals("") || findStr.length()!=1){
			str = Trim(fromStr);
			return str;
		}else if ( fromStr.equals("") ) {
			str = "";
		}else {
			str=fromStr;
			while (str.indexOf(findStr, findIndex)!=-1){
				if (findIndex >= str.length())	break;
				findIndex = str.indexOf(findStr, findIndex);
				// findIndex moves past the inserted text, so a replacement that contains findStr
				// is not rescanned: "a-b" with "-" to "--" gives "a--b".
				str = str.substring(0, findIndex) + toStr	+ str.substring(findIndex + findStr.length() );
				findIndex += toStr.length();
			}
		}
		return str;
	}//replace()
    
    //append->replace
    public static String replaceout(String str, String findstr, String strappend) {
    
        String cstr = "";
        if ( !str.equals("") ) {
            int i;
            // Walks two-character windows, so only a two-character findstr can match, and a match
            // skips its second character. Example: "a\r\nb" with "\r\n" to "<br>" gives "a", then
            // "a<br>" (i jumps to 3), and the trailing check adds "b".
            for( i=0; i<str.length()-1; i++)
            {
                String stdata = str.substring(i,i+2);
                if ( stdata.equals(findstr) )
                {
                    cstr = cstr + strappend;
                    i++;
                }
                else
                {
                    cstr = cstr + stdata.substring(0,1);
                }
            }
            if ( i < str.length() )
            {
                cstr = cstr + str.substring(str.length() - 1);
            }

        }
		return cstr;

    }
    
    /**
     * Replaces every occurrence of a findstr of any length, left to right, skipping inserted text
     * the same way as replace. An empty str gives "".
     */
    public static String replacestr(String str, String findstr, String strappend)
    {
        String cstr = "";

        if ( !str.equals("") ) {
            cstr = str;
            int findIndex=0;
            while ( cstr.indexOf(findstr, findIndex)!=-1){
                if (findIndex >= cstr.length()) break;
                findIndex = cstr.indexOf(findstr, findIndex);
                cstr = cstr.substring(0, findIndex) + strappend + cstr.substring(findIndex + findstr.length() );
                findIndex += strappend.length();
            }
        }

        return cstr;
    }
    
     public static String replaceSession(HttpServletRequest request, String str){           

        String cstr = "";
        int fidx = 0;
        int lidx = 0;
		HttpSession session = request.getSession(true);
        	if ( !str.equals("") ) {
            cstr = str;
        
            int findIndex=0;
         	String startMark = "\u001d";
            String endMark = "\u0012";
            String attrValue = "" ;
                
            // 시작/끝 표시 사이의 세션 속성 이름을 그 값으로 바꾼다. 검색은 항상 처음부터 한다.
            while ( cstr.indexOf(startMark, findIndex)!=-1){
                if (findIndex >= cstr.length()) break;

                fidx = cstr.indexOf(startMark, findIndex);
                lidx = cstr.indexOf(endMark, findIndex);
                // An attribute that is not a String throws ClassCastException, and a missing one
                // is concatenated as the text "null".
                attrValue = (String)session.getAttribute(cstr.substring(fidx + startMark.length(),lidx));
                cstr = cstr.substring(0, fidx) + attrValue + cstr.substring(lidx + endMark.length()  );
		
            }
        }
        return cstr;

      
    }
   
    /**
     * Turns yyyyMMdd into yyyy/MM/dd. Null or "" is returned unchanged, and non-empty input
     * shorter than 8 characters throws.
     */
    static public String SplitDate(String _Ymd) {
        if(_Ymd !=null && !_Ymd.equals("")){
            _Ymd = _Ymd.substring(0,4) + "/" +_Ymd.substring(4,6) + "/" + _Ymd.substring(6,8);
        }
        return _Ymd;
    }
   
	/**
	 * Null becomes "", and any other value is returned as is. The reference test against ""
	 * changes nothing, because an empty input yields an empty result either way.
	 */
	static public String  GF_NULL(String p_str) {
	
	if ( p_str != null && p_str != "" ){
		return p_str;
	}else {
		return "";
	}
    }
    

    static public String  Is_ReservedW(String p_str) {
        
        return p_str;


    }

    /**
     * Null or "" gives "", and anything else is passed through String.trim.
     */
    static public String Trim(String str)
    {
        if ( str == null || str.equals(""))
            return "";
        return str.trim();
    }

    /**
     * Null parts become empty, so (null, "12", "34") gives "-12-34".
     */
    public static String addPhoneHyphen (String str1, String str2, String str3) {
        if (str1 == null) str1 = "";
        if (str2 == null) str2 = "";
        if (str3 == null) str3 = "";
        return str1 + '-' + str2 + '-' + str3;
    }
		
		/**
		 * Needs at least three non-empty '-'-separated parts, such as "a-b-c". Fewer make
		 * nextToken throw, because StringTokenizer skips empty fields, and any extra parts are
		 * ignored.
		 */
		public static String[] removePhoneHyphen(String phone) {
				java.lang.String [] names = new java.lang.String[3];
				java.util.StringTokenizer st = new java.util.StringTokenizer(phone, "-");
				
				for(int i=0;i<names.length;i++) { 
					names[i] = st.nextToken();
				}
				return names;
     }

	//html,xml specific char를 entity reference로 변환
	public static String convert(String str) {             
    	// Null gives "". Besides the markup characters, %, #, space and backslash also become
    	// numeric references, so "a b" gives "a&#32;b".
    	StringBuffer ret = new StringBuffer(""); 
    	if(str == null) str = ""; 
    	java.lang.String oldstr = str; 
    	int strLen = oldstr.length(); 
    
    	for (int i =  0; i < strLen; i++) {             
    		char ch = oldstr.charAt(i); 
    		if (ch == '<') { 
    			ret.append("&lt;"); 
    		}else if (ch == '>') { 
    			ret.append("&gt;"); 
    		}else if (ch =='&') { 
    			ret.append("&amp;"); 
    		}else if (ch =='%') { 
    			ret.append("&#37;"); 
    		}else if (ch =='"') { 
    			ret.append("&quot;"); 
    		}else if (ch =='\'') { 
    			ret.append("&#39;"); 
    		}else if (ch =='#') { 
    			ret.append("&#35;"); 
    		}else if (ch ==' ') { 
    			ret.append("&#32;");
    		}else if (ch =='\\') { 
    			ret.append("&#92;");
    		}else { 
    			ret.append(ch); 
    		} 
    	}                        
    	return ret.toString(); 
	}
	
	public static String idMake(String Fix) {

		try {
			int CNT = getCount();
			
    		Date today = new Date();
    		// The pattern yields 17 digits, so the id is the prefix, 17 digits and the 4-digit
    		// counter.
    		java.lang.String DATE = 
    			new java.text.SimpleDateFormat("yyyyMMddHHmmssSSS",new java.util.Locale("de", "DE")).format(today);
        	// If anything above throws, the method falls through and returns the prefix alone.
        	return Fix+DATE+CNT;
		}catch(Exception e){
			e.printStackTrace();
		}
        return Fix;
	}

	/**
	* 기타설정 url주소에 http:// 없을때 첨부
	* @param source url value description
	* @param type http:// 설정 여부 설명
	*/
	public static String urlChk(String source, String type) {

		// Acts only when type trims to "N"; otherwise source comes back unchanged.
		if(Trim(type).equals("N")){
			String trimmed = source.trim();
			int len = trimmed.length();
			String str="";

			if (len < 7) {
				str = trimmed.substring( 0 , len );
			}else {
				str = trimmed.substring( 0 , 7 );

			}
			if(!str.equals("http://") && Pre_ReservedW(source).equals("N")) str = "http://"+source;
			else str = trimmed;
			source = str;
		}
		return source;
	}
	
		/**
		 * Returns "Y" when '<' is at index 1 and a '>' occurs at index 4 or later. Example: "
		 * <AB>" gives Y, and "x<A>" gives N, because its '>' sits at index 3.
		 */
		static public String  Pre_ReservedW(String p_str) {
				String line="";
				if (p_str.indexOf("<",1) == 1) {
						if (p_str.indexOf(">",3) > 3) {
							line = "Y";
						}else {
							line = "N";
						}
				}else {
							line = "N";
  			}			
				return line;
   }
   
	public static String urlChk1(String source, String type) 
	{

	 try { 
		if(Trim(type).equals("N")){
	  	source = source.trim();
	     	int len = source.length();
	     	String str="";
	
	   	if (len < 7) {
	    		str = source.substring( 0 , len );
	   	}else {
	    		str = source.substring( 0 , 7 );
	   	}

	   	if(str.equals("http://")){
	    		source = source.substring(7);
	   	}
		}
	 	return source;
	 }catch(Exception e){
	 	e.printStackTrace();
	 }
		return source;
	}    
   
	public static String urlChk2(String source, String type) 
	{

		if(Trim(type).equals("N")){
			String trimmed = source.trim();
			int len = trimmed.length();
			String str="";

			if (len < 7) {
				str = trimmed.substring( 0 , len );
			}else {
				str = trimmed.substring( 0 , len );
			}

			if(Pre_ReservedW2(source).equals("N")) str = "http://"+source; 
			source = str;
		}
		return source;
	}   
    
	/**
	 * Like Pre_ReservedW, but '<' must be the first character: "<AB>x" gives Y, and "<A>" gives N.
	 */
	static public String  Pre_ReservedW2(String p_str) {
		String line="";
		if (p_str.indexOf("<",0) == 0) {
			if (p_str.indexOf(">",3) > 3) {
				line = "Y";
			}else {
				line = "N";
			}
		}else {
			line = "N";
		}			
		return line;
	}
 
    /**
     * Takes the text from each '<' to the next '>' as a keyword and replaces a known keyword with
     * the matching argument. Example: "a<USERID>b" with USERID "u1" gives "a" + "u1", then the
     * remainder "b", for "au1b". Null or empty input gives "".
     */
    public static String gf_ConvertReservedW(String line, String OMWEBSVR, String COMMWEBLOC, String USERID)
    {

        String result = "";
        String bodyline = line;
        String ioLine = "";
        String tpLine = "";
        String kwrd = "";
        
 		String sOMWEBSVR = "";
        String sCOMMWEBLOC = "";
        String sUSERID = "";
        
        if ( line == null || line == "") {
            return "";
        }
        int lidx = bodyline.indexOf("<");

        while (lidx != -1)
        {
            ioLine = bodyline.substring(0, lidx);
            tpLine = bodyline.substring(lidx + 1);

            int ridx = tpLine.indexOf(">");
            if (ridx == -1)
            {
                // A '<' with no later '>' ends the scan, and the rest, '<' included, is appended
                // verbatim by the return.
                break;
            }
            kwrd = tpLine.substring(0, ridx );
            if (kwrd.equals("OMWEBSVR"))
            {
                result = result + ioLine + OMWEBSVR;
            }
            else  if (kwrd.equals("COMMWEBLOC"))
            {
                result = result + ioLine + COMMWEBLOC;
            }
            else  if (kwrd.equals("USERID"))
            {
                result = result + ioLine + USERID;
            }

            bodyline = tpLine.substring(ridx + 1);
            lidx = bodyline.indexOf("<");
        }

        return result + bodyline  ;
    }
    
    
    /**
     * Same scan as the overload above, with values taken from session attributes and KMURL added.
     * A missing attribute is concatenated as the text "null".
     */
    public static String gf_ConvertReservedW(String line, HttpServletRequest request)
    {
    	HttpSession session = request.getSession(true);
        
        String result = "";
        String bodyline = line;
        String ioLine = "";
        String tpLine = "";
        String kwrd = "";
        String OMWEBSVR = "";
        String COMMWEBLOC = "";
        String USERID = "";
        String KMURL = "";

        OMWEBSVR = (String)session.getAttribute("OMWEBSVR");
        COMMWEBLOC = (String)session.getAttribute("COMMWEBLOC");
        USERID = (String)session.getAttribute("USERID");
        KMURL = (String)session.getAttribute("KMURL");
        
                
    	if ( line == null || line == "") {
            return "";
        }
        int lidx = bodyline.indexOf("<");

        while (lidx != -1)
        {
            ioLine = bodyline.substring(0, lidx);
            tpLine = bodyline.substring( lidx + 1 );
            int ridx = tpLine.indexOf(">");
            if (ridx == -1) {
                break;
            }
            kwrd = tpLine.substring(0, ridx );
            if (kwrd.equals("OMWEBSVR"))
            {
                result = result + ioLine + OMWEBSVR;
            }
            else  if (kwrd.equals("COMMWEBLOC"))
            {
                result = result + ioLine + COMMWEBLOC;
            }
            else  if (kwrd.equals("USERID"))
            {
                result = result + ioLine + USERID;
            }
            else  if (kwrd.equals("KMURL"))
            {
                result = result + ioLine + KMURL;
            }

            bodyline = tpLine.substring(ridx + 1);
            lidx = bodyline.indexOf("<");
        }

        return result + bodyline  ;
    }
    
    /**
     * Trims the string, then returns the part from p_Start up to min(max, length). Example: "
     * abcdef " with (1, 4) gives "bcd". A p_Start beyond that end throws.
     */
    public static String SubString(String  p_Line , int  p_Start , int max)
    {
        String strData="";
        int len = 0;
        String str_ = "";

        strData = p_Line.trim();
        len = strData.length();

        if(len < max) {
        	str_ = strData.substring(p_Start , len);
        }else {
        	str_ = strData.substring(p_Start , max);
        }
        return str_;
    }
    
    /**
     * Trimmed length, where null counts as 0.
     */
    public static int  gf_Len(String p_Str){
		
    int length =0; 
    String strL = "";
    strL = Trim(p_Str);
    strL  =strL.trim();
    
	length = strL.length();
	   
    return length;
    }
    
    /**
     * Synchronized on the class, so concurrent idMake and FileIdMake calls each get their own
     * increment.
     */
    private synchronized static int getCount(){
        iCount++;
        // Wraps after 9999 (9999 + 1 becomes 10000, which becomes 1000), so the value always has
        // four digits.
        iCount = (iCount >= 10000) ? 1000 : iCount;
        iCount = (iCount < 1000) ? 1000 : iCount;
        return iCount;
    }

    public static String FileIdMake(String Fix) {
		try {
  			int CNT = getCount();
    		java.util.Date today = new java.util.Date();
    		// "SS" prints milliseconds with at least two digits: 5 ms gives "05", while 123 ms
    		// gives "123". The id length therefore varies by one.
    		java.lang.String DATE = new java.text.SimpleDateFormat("yyMMddHHmmssSS",new java.util.Locale("de", "DE")).format(today);

        	return Fix+DATE+CNT;
		}catch(Exception e){
			e.printStackTrace();
		}
        return Fix;
	}

    /**
     * The parameter must be present, since getParameterValues returns null otherwise. Values are
     * joined in order with no separator.
     */
    public static String gf_ConCatLongstr(HttpServletRequest request, String ParamTag){
      String lline = "";

      for( int i=0; i < request.getParameterValues(ParamTag).length; i++){
        lline = lline + request.getParameterValues(ParamTag)[i];
      }
      return lline;
    }

    /**
     * A case-insensitive search for "<HTML" or "<EMBED" anywhere in the string.
     */
    public static boolean  Is_HtmlCode(String str)
    {

        String smb= str.toUpperCase();
        if ((smb.indexOf("<HTML") != -1 || smb.indexOf("<EMBED") != -1))
        {
            return true;
        }
        return false;
    }

	/**
	 * The cast keeps the low 16 bits, so 65 gives "A".
	 */
	public static String ascTochar(int asc){
		char achar = (char)asc;
		return String.valueOf(achar);
	}
	
	/**
	 * A loop count of zero or less gives "".
	 */
	public static String ascTochar(int asc, int loop){
		char achar = (char)asc;
		StringBuffer result = new StringBuffer();
		for(int i=0;i<loop;i++){
			result.append( String.valueOf(achar) );
		}
		return result.toString();
	}


  public static boolean uni_chk(String strTotal) {
     int tArrLth =strTotal.length();

     int arridx=0;
     String sCode="";
     char[] tArr = strTotal.toCharArray();
     
     for(arridx=0; arridx < tArrLth; arridx++) {
        // Integer.toString with radix 16 gives lowercase hex without padding, so only U+FFFD, the
        // Unicode replacement character left by failed decoding, matches "fffd".
        sCode = Integer.toString(tArr[arridx] , 16);
        if (sCode.equals("fffd")) {
            return true;
        }
     }

     return false;

   }

   //구분자로 나눈 토큰 중 sParam 과 같은 것이 있는지 조사
   public static boolean isExistStr(String sAllStr, String sParam, String sDelim){
       
       boolean result = false;

       //이 구분자로 먼저 구분되는 string을 검색한다.
       java.util.StringTokenizer st = new java.util.StringTokenizer(sAllStr, sDelim);
       // Each character of sDelim acts as a delimiter, empty tokens are skipped, and the match is
       // exact and case-sensitive.
       while (st.hasMoreTokens() ){
          String sElement = st.nextToken();
          if(sElement.equals(sParam))
          {
            result=true;
            break;
          }
        }
         return result;
   }

   /**
    * Keeps empty fields, giving occurrences + 1 pieces. For "a,,b" with ",", the first loop finds
    * commas at 1 and 2 and then -1, so cnt is 3 and the result is ["a", "", "b"].
    */
   public static String[] split(String F_str, String delim) {
        int idx = 0-delim.length();
        int cnt = 0;
        do {
            cnt++;
            idx = F_str.indexOf(delim, idx+delim.length());
        }while(idx!=-1);
        int arrlth = cnt;
        String current = F_str;  // the original string
        String[] result = new String[arrlth];

        int arridx = 0;
        idx = 0;
        // The loop assumes the counting pass above found the same number of delimiters; the last
        // piece is stored after the loop.
        while ((idx = current.indexOf(delim)) != -1) {
                result[arridx] = current.substring(0, idx);
                current = current.substring(idx+delim.length());
                ++arridx;
        }
        // end of while
        result[arridx] = current;
        return result;
   }

   /**
    * Left-pads using the weighted length, so fillChar("7", "0", 3) gives "007". Input already at
    * or over size is returned unchanged.
    */
   public static String fillChar(String str, String chr, int size){
   		StringBuffer result = new StringBuffer();
		int reallen = gf_LenAtDb(str);

   		for (int i=0; i < size-reallen; i++){
   			result.append(chr);
		}
		result.append(str);
		return result.toString();
   }

	/**
	 * Splits on any of , ( ) and ', so "('a','b')" gives ["a", "b"].
	 */
	public static String[] getPrivArray(String param){
        StringTokenizer tk2 = new StringTokenizer(param,",()'");
        String[] array = new String[tk2.countTokens()];

        int cnt = 0;
        while (tk2.hasMoreTokens() ){
          array[cnt++] = tk2.nextToken();
        }

        return array;


    }

    public static String getPrivQuery(String[] param){
        String sMarks = "";
        int cnt = param==null ? 0 : param.length;
        // A null or empty array gives " ('') ", which keeps an IN clause well-formed. Three values
        // give " (?,?,?) ".
        if (cnt<1) return " ('') ";

        for(int i=0;i<cnt;i++){
        	if( i > 0 ) sMarks += ",";
            sMarks += "?";
        }
        return " (" + sMarks + ") ";
    }
    
	/**
	 * Builds the exception rather than throwing it, and also prints ex.toString() to stdout.
	 */
	static public ProcessingException handleError(Exception ex) {
		java.io.StringWriter strWriter = null;
		java.io.PrintWriter prtWriter = null;
		
		try {
			strWriter = new java.io.StringWriter();
			prtWriter = new java.io.PrintWriter(strWriter);
			prtWriter.println("\n******** ERROR(message start)*******\n");
			ex.printStackTrace(prtWriter);
			prtWriter.println("\n*********ERROR(message end)*********\n");
			System.out.println(ex.toString());
		
			// The message is the full stack trace between the two marker lines. If building it
			// fails, the exception's own message is used instead.
			return new ProcessingException(strWriter.toString());

		}catch(Exception e){
			return new ProcessingException(ex.getMessage());
		}finally{
			try { if (strWriter!=null)strWriter.close(); }catch(Exception sub) {}
			try { if (prtWriter!=null)prtWriter.close(); }catch(Exception sub) {}
		}
	}
}
