/*
 * Creates data access objects by reflection, appending the DBMS setting to a base class name so
 * that one name selects a database-specific implementation.
 */
package sutil;

import portal.ep_exception.PortalException;

public class DAOFactory {
	public static Object getDAO(String Module, String DaoName
		) throws PortalException{
		Object ret = null;
		try {
			// E.g. if dao_list maps "m.d" to "p.UserDAO" and DBMS is "X", p.UserDAOX is loaded
			// with its no-arg constructor; an unknown key or a missing class becomes a
			// PortalException.
			String daoClassName = DAOList.getDAOClassName( Module, DaoName ) + Application.getValue( "DBMS" );
			ret = Class.forName( daoClassName ).newInstance();
		} catch(Exception e) {
			throw new PortalException( e.getMessage() );
		}
		return ret;
	}

	public static Object getDAO(String DaoClass
		) throws PortalException {
		Object ret = null;

		try {
			String daoClassName = DaoClass + Application.getValue( "DBMS" );
			ret = Class.forName( daoClassName ).newInstance();
		} catch( Exception e ) {
			throw new PortalException( e.getMessage() );
		}
		return ret;
	}
	
	/**
	 * Unlike getDAO, this asks UtilClass.getObject first and falls back to reflection when that
	 * returns null; on failure it prints the trace and returns null instead of throwing.
	 */
	public static Object createDAO(String classNameWithoutDBMS){		
		Object dao = null;
		try {
			String className = classNameWithoutDBMS +  Application.getValue( "DBMS" );
			dao = UtilClass.getObject(className);
			if (dao == null){
				dao = Class.forName(className).newInstance();
			}			
		} catch(Exception e) {
			e.printStackTrace();
		}
		return dao;
	}
}
