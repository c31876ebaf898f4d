package sutil;

import java.util.StringTokenizer;

/** String Tokenizer */
public class UtilTokenizer {

    /**
     *  Static Method  - ! 를 기준으로 token
     *  
     *  */
    public static String[] makeToken(String s) {
        // StringTokenizer merges consecutive delimiters and drops empty tokens, so "a!!b" gives
        // two tokens.
        StringTokenizer stz = new StringTokenizer(s, "!");
        String[] saResult = new String[stz.countTokens()];
        int j = 0;
        for (j = 0; j < saResult.length; j++)
            saResult[j] = stz.nextToken();
        return saResult;
    }

    // Static Method - 지정된 구분자를 기준으로 token

    public static String[] makeToken(String s, String tok) {
        // tok is a set of single delimiter characters, not one multi-character delimiter.
        StringTokenizer stz = new StringTokenizer(s, tok);
        String[] saResult = new String[stz.countTokens()];
        int j = 0;
        for (j = 0; j < saResult.length; j++)
            saResult[j] = stz.nextToken();
        return saResult;
    }
    
     /**
     * 캐릭터열에서 지정된 구분자(strDeli)를 기준으로 분리시킨다.
     * NOTE: makeToken 함수는 빈 "" 스트링을 토큰으로 인식하지 않으므로 이 경우 사용불가.
     * @param  strString 원래의 캐릭터열
     * @param  strDeli   argument로 넘어온 캐릭터열을 분리시키기 위한 구분자 
     * @return 분리된 스트링 배열(String[]형) 리턴
     */
    
    public static String[] split(String strString, String strDeli) {
        int    nCount;
        int    nLoc;
        String strRemain;
        String[] arrString;
        int    nArrayCount;

        nCount = 0;
        // Starting at minus the delimiter length makes the first search begin at index 0.
        nLoc   = 0 - strDeli.length();

        // The count is the number of matches plus one, so the result always has at least one
        // element, even for "".
        do {
            nCount++;
            // An empty strDeli makes every search succeed, so this loop never ends.
            nLoc = strString.indexOf(strDeli, nLoc + strDeli.length());
        }
        while (nLoc != -1);

        strRemain = strString;

        arrString   = new String[nCount];
        nArrayCount = 0;

        // Matches are found without overlap, the same way as in the counting loop, so the counts
        // agree; "a,,b" split on "," gives {"a", "", "b"}.
        while((nLoc = strRemain.indexOf(strDeli)) != -1) {
            arrString[nArrayCount] = strRemain.substring(0,nLoc);
            strRemain = strRemain.substring(nLoc+strDeli.length());

            nArrayCount++;
        }

        // The remaining text after the last delimiter fills the final slot, and it is "" when the
        // input ends with the delimiter.
        arrString[nArrayCount] = strRemain;

        return arrString;
    }

}
