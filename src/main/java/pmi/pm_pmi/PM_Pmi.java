package pmi.pm_pmi;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import sutil.ProcessingException;

/**
 * 권한체크를 위한 lookup 용 인터페이스 정의
 */

public interface PM_Pmi extends EJBObject {

	// -------------------------------------------------------------------------------------------
	// BEGIN : 결재선 재지정 관련
	// -------------------------------------------------------------------------------------------

	// PIS를 확인하여 결재선을 조회한다.
	public String fnGetUserListByPIS(String pis, String compId, String query)
			throws RemoteException, ProcessingException;

	// PIS를 확인하여 별표사용에 대한 권한을 조회한다.
	public String fnGetPrivFlagByPIS(String pis, String compId,
			String strMenuId) throws RemoteException, ProcessingException;

	// -------------------------------------------------------------------------------------------
	// END : 결재선 재지정 관련
	// -------------------------------------------------------------------------------------------

	// -------------------------------------------------------------------------------------------
	// BEGIN : 권한 체크 관련
	// -------------------------------------------------------------------------------------------
	public boolean fnCheckPrivByOutLine(String pis, String compId,
			String strPrivCode) throws RemoteException, ProcessingException;

	/**
	 * Each call can block on the remote bean, and callers get either RemoteException for transport
	 * failures or ProcessingException for failures raised by the bean.
	 */
	public String[] fnGetUserLoginIdListBySummary(String pis, String compId)
			throws RemoteException, ProcessingException;

	/**
	 * Same pis and compId pair as the summary lookup, but the login ids are resolved by group id
	 * instead.
	 */
	public String[] fnGetUserLoginIdListByGrpId(String pis, String compId)
			throws RemoteException, ProcessingException;
	// -------------------------------------------------------------------------------------------
	// END : 권한 체크 관련
	// -------------------------------------------------------------------------------------------

}
