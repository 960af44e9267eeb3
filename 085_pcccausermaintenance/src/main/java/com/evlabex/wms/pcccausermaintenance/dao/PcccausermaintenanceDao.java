package com.evlabex.wms.pcccausermaintenance.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

/**
 * Data access for user maintenance. Every call takes its arguments as an untyped Map and reports
 * failure as CommonException, so a missing or misspelled key is not caught at compile time;
 * callers must put in exactly the keys the implementation reads.
 */
public interface PcccausermaintenanceDao {

    // User listing

	public List baseSearchUserMaintenanceGetUserToken(Map params) throws CommonException;

	/**
	 * Listing is split into separate calls for the token, the PCC user rows and the total; the
	 * same params map can feed all three.
	 */
	public List baseSearchUserMaintenanceGetPCCUserList(Map params) throws CommonException;

	/**
	 * The total comes back as a List rather than a number, so callers read the count from the
	 * returned rows.
	 */
	public List baseSearchUserMaintenanceGetTotalRecordLIst(Map params) throws CommonException;

    // User detail
    public List baseGetDetailUserMaintenanceGetDetailUser(Map params) throws CommonException;

	public List baseGetDetailUserMaintenanceGetAuthDeviceList(Map params) throws CommonException;

	// Check whether a user is available
	public Map baseCheckAvaibleUserGetUserByCorporateIdUserId(Map params) throws CommonException;

	// Corporate admin users for drop lists
	public List baseGetListUserForDroplistGetListUserCorporateAdmin(Map params) throws CommonException;

	// Authentication limit scheme of a tenant
	public Map baseGetAuthencticationLimitSchemeTenantIdGetAuthLimitSchemeTenant(Map params) throws CommonException;

	// User groups by corporate id
	public List baseGetUserGroupListByCorpIdGetUserGroup(Map params) throws CommonException;

	// User roles
	public List baseGetUserRoleGetRole(Map params) throws CommonException;

    // Lock/Unlock user

    // Lock user
    public void baseLockUserUpdateLockUser(Map params) throws CommonException;

    // Unlock user
    public void baseUnlockUserUpdateUnlockSetActive(Map params) throws CommonException;

    // unlock user set reset.
    public void baseUnlockUserUpdateUnlockUserSetReset(Map params) throws CommonException;

    // Remove the still-logged-in user record
    public void baseReleaseUserListDeleteStillLoginUser(Map params) throws CommonException;

    // Reset user
    public void baseResetUserUpdateResetUser(Map params) throws CommonException;

    // Get tenant of user group
    public List baseGetTenantOfUserGroupGetTenantOfUserGroup(Map params) throws CommonException;

    // Assign token: token serial numbers
    public List baseGetTokenSerialNoGetSerialNoList(Map params) throws CommonException;

    // Add user

    // Get existing user
    public Map baseAddUserMaintenanceExecuteWFGetUserExist(Map params) throws CommonException;

    // Save User
    public void baseAddUserMaintenanceExecuteWFSaveUser(Map params) throws CommonException;

    //Save User Type Service
    public void baseAddUserMaintenanceExecuteWFSaveUserTypeService(Map params) throws CommonException;

    // Get authentication device
    public List baseAddUserMaintenanceExecuteWFGetAuthDevice(Map params) throws CommonException;

    // Save Authentication Device OTP
    public void baseAddUserMaintenanceExecuteWFSaveAuthDeviceOTP(Map params) throws CommonException;

    // Update Authentication Device
    public void baseAddUserMaintenanceExecuteWFUpdateAuthenticationDevice(Map params) throws CommonException;

    // Save customer token history
    public void baseAddUserMaintenanceExecuteWFSaveCustomerTokenHistory(Map params) throws CommonException;

    // Save user channel tenant

    // Get User Group Channel Tenant
    public List baseSavePCCUserChannelTenantGetUserGroupChanneTenant(Map params) throws CommonException;

    // Save User channel tenant
    public void baseSavePCCUserChannelTenantSaveUserChannelTenant(Map params) throws CommonException;

    // Delete user

    // Update user on delete
   public void baseDeleteUserMaintenanceExecuteWFUpdateUser(Map params) throws CommonException;

    // Delete User Channel Tenant
   public void baseDeleteUserMaintenanceExecuteWFDeleteUserChannelTenant(Map params) throws CommonException;

    // Delete User Type Service
   public void baseDeleteUserMaintenanceExecuteWFDeleteUserTypeService(Map params) throws CommonException;

    // Edit user

    // Update user information
    public void baseEditUserMaintenanceExecuteWFUpdateUser(Map params) throws CommonException;

    // Unassign Token
    public void baseUnAssignTokenUnAssignToken(Map params) throws CommonException;

    // User detail with channel tenant

    // Get detail user
    public List baseGetDetailUserChanelTenantGetDetailUser(Map params) throws CommonException;

    // Get authentication device list
    public List baseGetDetailUserChanelTenantGetAuthDeviceList(Map params) throws CommonException;

    // Count users for the maximum user check
    public List baseCheckMaximumUserCountGetCountUser(Map params) throws CommonException;

    // User drop list by user group id list and tenant list
    public List baseGetUserDropListByUserGroupIdListAndTenantListGetUserDropListData(Map params) throws CommonException;

    // Search report
    public List baseCreateSearchReportGetUserToken(Map params) throws CommonException;
    /**
     * Report counterpart of the PCC user listing, with the same Map-in, List-out shape.
     */
    public List baseCreateSearchReportGetPCCUserList(Map params) throws CommonException;

    // Authentication device change

     public List baseGetUserPickListByCorporateAndCorpAdminFalseGetPCCUserByCorpIdAndCorpAdminFlagFalse(Map params) throws CommonException;

     /**
      * These write methods return nothing, so a failed write shows up only as a CommonException,
      * and callers cannot see how many rows changed.
      */
     public void baseEditCheckAuthenticationDeviceChangeAssignNewToken(Map params) throws CommonException;
     public void baseEditCheckAuthenticationDeviceChangeUpdateAssignTokenAuthenticationDevice(Map params) throws CommonException;
     /**
      * Device update for a different-role edit; the same-role maker case has its own method below.
      */
     public void baseEditAuthenticationDeviceDiffRoleUpdatePCCAuthDevice(Map params) throws CommonException;
     /**
      * The corporate admin flag is fixed to true by this method, as it is fixed to false by its
      * counterpart above.
      */
     public List baseGetUserPickListByCorporateAndCorpAdminTrueGetPCCUserByCorpIdAndCorpAdminFlagTrue(Map params) throws CommonException;
     /**
      * Takes the corporate admin flag from params instead of fixing it, so the map must carry it.
      */
     public List baseGetUserPickListByCorpIdAndCorpAdminFlagGetPCCUserByCorpIdAndCorpAdminFlag(Map params) throws CommonException;

     // Check unique phone number
     public Map baseCheckUniquePhoneNoGetPccUniquePhoneNo(Map params) throws CommonException;

     // Ids of user group channel tenants
     public List baseSaveUserChannelTenantByByChannelTenantIdGetIdOfUserGroupChannelTenant(Map params) throws CommonException;

     // Save user channel tenant by user group channel tenant id
     public void baseSaveUserChannelTenantByByChannelTenantIdSavePCC(Map params) throws CommonException;

     // Soft delete user channel tenant
     public void baseDeleteUserGroupChannelTenantSoftDeleteUserChannelTenant(Map params) throws CommonException;

     // Update authentication device, same role maker
     public void baseEditAuthenticationSameRoleMakerUpdatePCCAuthDevice(Map params) throws CommonException;

}
