/*
 * Declares eighteen data-access operations, each taking a raw untyped Map of arguments and
 * returning either a raw Map or a raw List, with failures surfacing as the checked
 * CommonException. Every method name is "base" plus the name of a PCCUserManagementServiceService
 * operation plus a further suffix, so the service operation it lines up with can be found by name.
 * No type here fixes the keys expected in args or returned in the results.
 */
package com.evlabex.wms.PCCUserManagementService.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface PCCUserManagementServiceDao {
    /**
     * Raw Map types carry no compile-time key or value types, so callers and the implementation
     * must agree on key names and cast the values they read.
     */
    public Map baseGetUserByCorporateIdUserIdGetUserByCorporateIdUserId(Map args) throws CommonException ;

    public Map baseGetUserByCorporateIdUserIdAndEmailAddressPccUserByCorpIdUserIdAndEmail(Map args) throws CommonException ;

    public Map baseGetCorpAdminByUserIdGetCorpAdminUser(Map args) throws CommonException ;

    public Map baseGetCorporateUserByUserIdGetCorporateUser(Map args) throws CommonException ;

    /**
     * This method and the other List-returning ones give back a collection rather than a keyed
     * Map, so callers iterate it, and its element types are unchecked.
     */
    public List baseGetTenantListByCorpIdGetTenantListByCorpId(Map args) throws CommonException ;

    public List baseGetTenantIdListByCorpIdGetTenantList(Map args) throws CommonException ;

    public Map baseGetChannelTenantLoginUserGetChannelTenantUser(Map args) throws CommonException ;

    public List baseGetUserChannelAndTenantAccesGetPCCUserChannelTenantAccess(Map args) throws CommonException ;

    public Map baseGetUserTypeServiceGetCAUserTypeService(Map args) throws CommonException ;

    public List baseGetTenantListByCorpIdForDroplistGetListTenant(Map args) throws CommonException ;

    public Map baseGetUserAccountGroupIdGetAccountGroupAndUserGroup(Map args) throws CommonException ;

    public Map baseGetCorporateUserByIdAndChTenantIdGetUserGroupIdByIdAndChannelTenantId(Map args) throws CommonException ;

    public List baseGetDataUserGetUserData(Map args) throws CommonException ;

    public Map baseGetUserGroupChannelTenantIdGetUserGroupChannelTenantUser(Map args) throws CommonException ;

    public Map baseGetAuthencticationLimitSchemeTenantIdGetAuthLimitSchemeTenant(Map args) throws CommonException ;

    public List baseGetTenantListByUserAndCorpIdGetUserChannelTenant(Map args) throws CommonException ;

    /**
     * Returns a List, while the service operation with the matching name,
     * checkPasswordExpiredAlert, has an output VO carrying a Boolean alertExpired and a Long
     * dayExpired instead of a list.
     */
    public List baseCheckPasswordExpiredAlertGetChangePasswordHistory(Map args) throws CommonException ;

    public Map baseGetRoleCorporateMakerOnlyGetPCC(Map args) throws CommonException ;

}
