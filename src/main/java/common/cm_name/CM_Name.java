package common.cm_name;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * 이름 조회를 위한 lookup 용 인터페이스 정의
 */
public interface CM_Name extends EJBObject {

	// 회사의 객체(objectType, objectID) 이름을 조회한다.
	public String getName(String compid, String objectType, String objectID)
			throws RemoteException;

	// 객체(objectType, objectID)의 전체 이름을 조회한다.
	public String getAllName(String objectType, String objectID)
			throws RemoteException;
}
