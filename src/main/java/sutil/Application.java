/*
 * Loads the classpath resource /sutil/Application.properties when the class is first used and
 * copies chosen keys into public static fields. Other code can read settings either through those
 * fields or through the getters, which read the loaded Properties directly. A later loadNew call
 * replaces the Properties and reassigns every field. If the file cannot be read, the getters see
 * an empty set and the fields keep their earlier values, which on first load are null or 0.
 */
package sutil;

import java.io.InputStream;
import java.io.Serializable;
import java.util.Properties;
import java.util.StringTokenizer;

public class Application implements Serializable {
	 
	/**
	 * Shared by every getter; each loadNew swaps in a new instance before loading into it.
	 */
	static Properties props;
			
	public static String SERVICEWEBLOC;
	public static String WEBLOCATION;
	public static String EPBASE;
	public static String ATTACHWEBLOC;
	public static String ATTACHTYPE;
	public static String STARTPAGE;
	
	public static String MAILCONTENTTYPE;
	public static String IMGPATH;
	public static String STRHTTP;
	public static String SECUMODE;
	public static String FTPROOT;
	public static String FTPIMGSVR[];
	
	public static String HTTPSVR;
	public static String mailflag;
	public static String KMWEBIP;
	
	public static String SFTP_WASSVR[];
	public static String SFTP_SVR;
	public static String SFTP_TEMP;
	public static int SFTP_MAXSIZE;
	public static String SFTP_VERSION;
	
	public static String STOR_SVR;
	public static int STOR_PORT;
	
	public static String STOR_VOL;
	public static String STOR_FILTER;
		
	public static String DEFOMWEBSVR[];
	public static String OMCONNSVR[];
	public static String OMSVR[];
	public static String OMWEBIP[];
	
	public static String EPHOME;
	public static String EPIMAGE;
	public static String EPHTDOCS;
	public static String XML_HOME;
	
	public static String SERVER_GMT;
	public static String DATE_FORMAT;
	public static String TIME_FORMAT;
	public static int GMTFLAG;
	public static int DAYLIGHTFLAG;
	public static String COMPID;
	public static String PPATH;
	
	static {
		// Runs at class initialization, so the fields are set before any other class can read
		// them.
		loadNew();
	}
	
	/**
	 * Returns null when the key is absent, so callers that chain a method call on the result, such
	 * as Debug, must handle that.
	 */
	public static String getValue(String strValName) {
		return props.getProperty( strValName );		
	}

    /**
     * Unlike getValue, a missing key yields the empty string.
     */
    public static String getString( String key ) {
        return getString(key, "");
    }

    public static String getString( String key, String defaultValue ) {
        return props.getProperty( key, defaultValue );
    }
    
    /**
     * Splits a comma list without trimming and skips empty entries, e.g. "a,,b" gives {"a","b"}
     * and "a, b" gives {"a"," b"}; a missing key gives an empty array, never null.
     */
    public static String[] getValueArray(String strValName) {
		String arrValue = props.getProperty( strValName );
		if( arrValue == null ) return new String[0];
		StringTokenizer tokenizer = new StringTokenizer( arrValue, "," );
		String arrRet[] = new String[ tokenizer.countTokens() ];
		
		int nIdx = 0;
		while( tokenizer.hasMoreTokens() ) {
			arrRet[ nIdx++ ] = tokenizer.nextToken();
		}
		return arrRet;
	}
    
	/**
	 * A missing or non-numeric value prints a message and yields 0, e.g. "8080" gives 8080 but
	 * "8080 " or an absent key gives 0.
	 */
	public static int getValueInt(String strValName) {
		int nRet = 0;
		
		try {
			nRet = Integer.parseInt( props.getProperty( strValName ) ) ;
		} catch( Exception e ) {
			System.out.println("ParseInt Error : " + props.getProperty( strValName ));		
		}

		return nRet;
	}
	public static Properties loadNew() {
		props = new Properties();	
		InputStream fis = null;
		try {		
			 // The absolute path is resolved on the classpath of ProcessingException's class; if
			 // the resource is absent the stream is null and load throws, which the catch below
			 // reports.
			 fis = new ProcessingException("").getClass().getResourceAsStream("/sutil/Application.properties");
			props.load( fis );
			setStaticVariables();
		} catch( Exception e ) {
			System.out.println("/sutil/Application.properties 파일을 읽어들일 수 없습니다");
			e.printStackTrace();
		} finally {
			// Close failures, including those from a null stream, are ignored.
			try {fis.close();}catch(Exception e){}
		} 
		return props;
	}

	private static void setStaticVariables() {
		SERVICEWEBLOC 	= getValue( "SERVICEWEBLOC" ); 
		WEBLOCATION 	= getValue( "WEBLOCATION" );
		EPBASE 			= getValue( "EPBASE" );
		ATTACHWEBLOC 	= getValue( "ATTACHWEBLOC" );
		ATTACHTYPE 		= getValue( "ATTACHTYPE" );
		STARTPAGE 		= getValue( "STARTPAGE" );
		MAILCONTENTTYPE	= getValue( "MAILCONTENTTYPE" );
		IMGPATH 		= getValue( "IMGPATH" );
		STRHTTP 		= getValue( "STRHTTP" );
		SECUMODE 		= getValue( "SECUMODE" );
		FTPROOT 		= getValue( "FTPROOT" );
		FTPIMGSVR 		= getValueArray ( "FTPIMGSVR" );
		HTTPSVR 		= getValue( "HTTPSVR" );
		mailflag 		= getValue( "mailflag" );
		KMWEBIP 		= getValue( "KMWEBIP" );
		
		// SFTP_WASSVR is read from the key FTPWASSVR, not SFTP_WASSVR.
		SFTP_WASSVR 	= getValueArray ( "FTPWASSVR" );
		SFTP_SVR 		= getValue( "SFTP_SVR" );
		SFTP_TEMP 		= getValue( "SFTP_TEMP" );
		// Numeric settings fall back to 0 through getValueInt when missing or malformed.
		SFTP_MAXSIZE 	= getValueInt( "SFTP_MAXSIZE" );
		SFTP_VERSION 	= getValue( "SFTP_VERSION" );
		
		STOR_SVR 		= getValue( "STOR_SVR" );
		STOR_PORT 		= getValueInt( "STOR_PORT" );
		
		STOR_VOL 	= getValue( "STOR_VOL" );
		STOR_FILTER 		= getValue( "STOR_FILTER" );
	
		DEFOMWEBSVR 	= getValueArray( "DEFOMWEBSVR" );
		OMCONNSVR 		= getValueArray( "OMCONNSVR" );
		OMSVR 			= getValueArray( "OMSVR" );
		OMWEBIP 		= getValueArray( "OMWEBIP" );
		
		EPHOME 		= getValue(	"EPHOME" );
		EPIMAGE 	= getValue(	"EPIMAGE" );
		EPHTDOCS 	= getValue(	"EPHTDOCS" );
		XML_HOME 	= getValue(	"XML_HOME" );
		
		
		SERVER_GMT	= getValue( "SERVER_GMT" );
		DATE_FORMAT	= getValue( "DATE_FORMAT" );
		TIME_FORMAT	= getValue( "TIME_FORMAT" );
		
		GMTFLAG	= getValueInt( "GMTFLAG" );
		DAYLIGHTFLAG	= getValueInt( "DAYLIGHTFLAG" );
		
		COMPID	= getValue( "COMPID" );
		PPATH	= getValue( "PPATH" );
	}

}
