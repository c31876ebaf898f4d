package pmi.pm_pmi;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 권한체크를 위한 lookup 용 Home 인터페이스 정의
 */
public interface PM_PmiHome extends EJBHome {
	/**
	 * The remote bean is obtained through this create call, so callers must handle CreateException
	 * as well as RemoteException.
	 */
	public PM_Pmi create() throws CreateException, RemoteException;
}
