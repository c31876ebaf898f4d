package common.cm_name;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 이름 조회를 위한 lookup 용 Home 인터페이스 정의
 */
public interface CM_NameHome extends EJBHome {
	/**
	 * Gives a CM_Name bean through which object names are looked up.
	 */
	public CM_Name create() throws CreateException, RemoteException;
}
