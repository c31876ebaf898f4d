/*
 * Reads values from the classpath resource /sutil/Application.properties, reloading the whole file
 * on every call, and returns a key's value as a string, a comma-split array or an int. Read errors
 * are only printed, and the lookup then runs on whatever was loaded.
 */
package sutil;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.StringTokenizer;

public class UtilApplication {
 //-------------------- 속성파일에서  키값으로 값을받겠다.-------------------//
	public String getApplication(String strValName){
		Properties table = new Properties();
		try (InputStream fis = getClass().getResourceAsStream("/sutil/Application.properties")) {
			table.load(fis);
		} catch(FileNotFoundException fnfe) {
			System.out.println("파일을 열수 없습니다");
		} catch(IOException ex) {
			System.out.println("파일을 입력받을수 없습니다");
		}
		// getProperty returns null when the key is absent.
		return table.getProperty(strValName);

	}
	
	
	//-------------------- 멀티   키값으로 값을받겠다.-------------------//
		public String[] getApplicationArray(String strValName){
			Properties table = new Properties();
			try (InputStream fis = getClass().getResourceAsStream("/sutil/Application.properties")) {
				table.load(fis);
			} catch(FileNotFoundException fnfe) {
				System.out.println("파일을 열수 없습니다");
			} catch(IOException ex) {
				System.out.println("파일을 입력받을수 없습니다");
			}
			String tempstrRtn = table.getProperty(strValName);
			// A missing key passes null here, which StringTokenizer rejects with
			// NullPointerException. Commas only separate tokens, so "a,,b" yields [a, b] and "a,
			// b" yields [a, " b"] with the space kept.
			StringTokenizer tokenizer = new StringTokenizer(tempstrRtn,",");
			int count = tokenizer.countTokens();
    		String subStr[] = new String[count];
    		for(int i=0;i<count;i++){
    			subStr[i]=tokenizer.nextToken();	
    		}
			return subStr;

		}
		
		//-------------------- 속성파일에서  키값으로 값을받겠다.-------------------//
		public int getApplicationInt(String strValName){
			Properties table = new Properties();
			try (InputStream fis = getClass().getResourceAsStream("/sutil/Application.properties")) {
				table.load(fis);
			} catch(FileNotFoundException fnfe) {
				System.out.println("파일을 열수 없습니다");
			} catch(IOException ex) {
				System.out.println("파일을 입력받을수 없습니다");
			}
			// A missing or non-numeric value makes parseInt throw NumberFormatException to the
			// caller.
			return Integer.parseInt(table.getProperty(strValName));

		}

}
