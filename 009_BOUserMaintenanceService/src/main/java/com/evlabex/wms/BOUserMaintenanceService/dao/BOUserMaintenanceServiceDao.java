/*
 * Declares the data-access contract for this module, where every method takes one untyped Map of
 * parameters and declares CommonException. Results come back as a List of rows, a single Map, or
 * nothing for the update-style calls; the interface fixes no key names, so nothing here checks
 * what the Map holds.
 */
package com.evlabex.wms.BOUserMaintenanceService.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface BOUserMaintenanceServiceDao {

	List baseGetSearchUserBOGetSearchUserBO(Map parameters) throws CommonException;

	List baseGetSearchUserBOGetAllBankUsers(Map parameters) throws CommonException;

	void baseLockUserBOLockUserBO(Map parameters) throws CommonException;

	void baseUnlockUserBOUnlockUserBO(Map parameters) throws CommonException;

	List baseGetBranchByTenantIdUserGetBranchByTenantId(Map parameters) throws CommonException;

	/**
	 * The only method here that returns one Map rather than a List.
	 */
	Map baseGetDetailsByUserIdGetACCOUNT(Map parameters) throws CommonException;

	void baseBankUserAddExecuteWFUpdateBO(Map parameters) throws CommonException;

	void baseReleaseUserLoginFlagDeleteBO(Map parameters) throws CommonException;

	List baseGetDivisionByTenantGetDIVISION(Map parameters) throws CommonException;
	
	List baseGetDataDownloadTableGetSearchUserBO(Map parameters) throws CommonException;

}
