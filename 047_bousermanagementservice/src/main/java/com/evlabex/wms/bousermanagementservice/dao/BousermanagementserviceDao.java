/*
 * Declares the data-access contract for back-office user management. Every method takes one raw
 * Map of parameters, returns a raw Map, a raw List or nothing, and declares CommonException.
 * Method names join the prefix "base", an operation stem such as AddNewUserBO or
 * ForceChangePassword, and a step name, so methods sharing a stem read as the steps of one
 * operation. The interface fixes no parameter keys, call order or transaction boundary; callers
 * and implementations decide those.
 */
package com.evlabex.wms.bousermanagementservice.dao;

public interface BousermanagementserviceDao
{
	/**
	 * Both the parameter and the result are untyped maps. Caller and implementation must agree on
	 * the key names and value types, and a misspelled key fails only at run time, never at compile
	 * time.
	 */
	public java.util.Map baseGetUserByUserIdAndPasswordGetBackOfficeUser(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	/**
	 * The GetSearchUserBO stem pairs this List method with the Map-returning GetTotalRecord
	 * method. Nothing here ties their parameter maps together, so the caller must pass both the
	 * same entries if the two results are to describe one search.
	 */
	public java.util.List baseGetSearchUserBOGetSearchUserBO(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public java.util.Map baseGetSearchUserBOGetTotalRecord(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public java.util.Map baseGetDetailUserBOGetUserDetail(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public java.util.Map baseGetDetailUserBOGetTokenNo(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public java.util.Map baseCheckUserExistCheckUserAlreadyExist(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public java.util.List baseGetListTenantFromUserGroupGetChannelTenantList(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public java.util.List baseGetUserLeaveDateListGetBOUserLeaveDateList(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public void baseDeleteUserBOUpdateIsDeleteUserBO(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public void baseDeleteUserBODeleteDivisionTenant(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public void baseUpdateStatusUserBOUpdateStatusUserBO(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	/**
	 * The AddNewUserBO stem has five methods. Only GetDivisionTenantId returns a value, a List;
	 * the rest are void. Their declaration order does not bind the order in which they are called.
	 */
	public void baseAddNewUserBOSaveNewUser(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public void baseAddNewUserBOSaveUserUG(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public void baseAddNewUserBOSaveBOUserChannelTenant(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public java.util.List baseAddNewUserBOGetDivisionTenantId(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public void baseAddNewUserBOSaveUserDivisionTenant(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public void baseSavePasswordHistoryAndSendEmailSavePasswordHistory(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public void baseResetUserExecuteWFUpdateUserToReset(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public void baseDeleteLeaveDataDeleteLeaveData(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public java.util.List baseGetUserChannelAndTenantAccesGetBOUserChannelTenantAccess(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	/**
	 * The EditBOUserExecuteWF stem groups eight methods: three Delete steps, one Update, three
	 * Save steps and one List-returning GetDivisionTenantList.
	 */
	public void baseEditBOUserExecuteWFDeleteBOUserUG(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public void baseEditBOUserExecuteWFUpdateBOUser(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public void baseEditBOUserExecuteWFDeleteBOUserChannelTenant(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public void baseEditBOUserExecuteWFDeleteUserDivisionTenant(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public void baseEditBOUserExecuteWFSaveNewUserGroup(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public void baseEditBOUserExecuteWFSaveBOUserChannelTenant(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public java.util.List baseEditBOUserExecuteWFGetDivisionTenantList(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public void baseEditBOUserExecuteWFSaveDivisionUserTenant(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	/**
	 * The ForceChangePassword stem has five methods: two return a Map, one a List, and two are
	 * void. Its GetIdHistoryForDelete step is a separate method from the one with the same step
	 * name under DeleteHistoryMaxPassword, so a change to one does not carry over to the other.
	 */
	public java.util.Map baseForceChangePasswordGetPasswordBO(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public java.util.Map baseForceChangePasswordGetBOPasswordHistory(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public void baseForceChangePasswordUpdatePassword(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public java.util.List baseForceChangePasswordGetIdHistoryForDelete(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public void baseForceChangePasswordUpdateUserStatus(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public java.util.List baseGetUserGroupListFromUserIdGetUserGroupList(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public void baseAddUserLeaveDataSaveBOUserLeave(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public java.util.List baseCheckUserLeaveDataWithDBGetUserLeaveData(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public java.util.List baseGetUserRoleDropListGetRoleDropList(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public void baseRegisterTokenSaveHardToken(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public void baseRegisterTokenSaveSoftToken(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public void baseRegisterTokenSaveOtp(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public java.util.List baseGetUserDroplistByChannelTenantGetUSerBO(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	/**
	 * This is the only one of the seven RegisterTokenForEditUser methods that returns data. The
	 * other six are void, and three of them repeat the RegisterToken save step names as distinct
	 * methods.
	 */
	public java.util.Map baseRegisterTokenForEditUserGetUserAuthDevice(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public void baseRegisterTokenForEditUserDeleteCurrentToken(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public void baseRegisterTokenForEditUserSaveNewToken(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public void baseRegisterTokenForEditUserDeleteUserToken(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public void baseRegisterTokenForEditUserSaveHardToken(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public void baseRegisterTokenForEditUserSaveSoftToken(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public void baseRegisterTokenForEditUserSaveOtp(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public java.util.List baseConstructSearchReportGetSearchUserBO(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public java.util.List baseCheckPasswordExpiredAlertGetPasswordHistory(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	/**
	 * The ids returned here as a List cannot pass straight to
	 * baseDeleteHistoryMaxPasswordDeleteBO, which takes only a Map. The caller must put any ids it
	 * wants deleted into that parameter map.
	 */
	public java.util.List baseDeleteHistoryMaxPasswordGetIdHistoryForDelete(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public void baseDeleteHistoryMaxPasswordDeleteBO(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public void baseSaveChangePasswordHistorySavePasswordHistory(java.util.Map param) throws com.evlabex.wms.exception.CommonException;

	public void baseDeleteChangePasswordDeleteBO(java.util.Map param) throws com.evlabex.wms.exception.CommonException;
}
