/*
 * Loads /properties/dao_list.properties from the classpath at class initialization and maps a
 * module and DAO name to a class name; a read failure is printed and leaves the map empty.
 */
package sutil;

import java.io.InputStream;
import java.util.Properties;

public class DAOList {

	private static Properties props;
	private static final String propFile = "/properties/dao_list.properties";
	
	static {
		loadNew();
	}
	public static Properties loadNew() {
		props = new Properties();
		InputStream fis = null;

		try {
			fis = new ProcessingException("").getClass().getResourceAsStream(propFile);
			props.load( fis );
		} catch( Exception e ) {
			System.out.println(propFile+" 파일을 읽어들일 수 없습니다");
			e.printStackTrace();
		} finally {
			try {fis.close();}catch(Exception e){}
		}

		return props;
	}

	public static String getDAOClassName( String module, String daoName ) {
		String daoKey = module + "." + daoName;
		// Keys take the form module.daoName; a missing key returns "DaoKeyNotFound.", which
		// DAOFactory then fails to load as a class.
		return props.getProperty( daoKey, "DaoKeyNotFound." );
	}
}
