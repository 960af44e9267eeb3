/*
 * Declares the data-access contract behind the user manager operations. Every method takes one raw
 * Map of parameters and returns a List, a single Map, or nothing, and each may throw
 * CommonException. Method names share a base prefix followed by an operation name and a lookup or
 * update step.
 */
package com.evlabex.wms.bofrontendusermanagerservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface BofrontendusermanagerserviceDao {
    /**
     * Only this search lookup returns a List. The other two search lookups each return one Map, so
     * callers read a single record from those.
     */
    public List baseSearchUserByCriteriaGetPCCUser(Map map) throws CommonException;

    public Map baseSearchUserByCriteriaGetPCC(Map map) throws CommonException;

    public Map baseSearchUserByCriteriaGetTotalRecord(Map map) throws CommonException;

    /**
     * The four status updates return void, so nothing in the signature tells a caller how many
     * records changed. A problem can surface only as a CommonException or an unchecked exception.
     */
    public void baseChangeUserStatusUpdateStatusLockedToActive(Map map) throws CommonException;

    public void baseChangeUserStatusUpdateStatusToLocked(Map map) throws CommonException;

    public Map baseChangeUserStatusGetCountUserIfCMS(Map map) throws CommonException;

    public void baseChangeUserStatusUpdateStatusLockedToInactivate(Map map) throws CommonException;

    public void baseChangeUserStatusUpdateStatusResetToInactivate(Map map) throws CommonException;

    public Map baseExecuteResetPasswordGetChannelUserById(Map map) throws CommonException;

    public Map baseExecuteResetPasswordGetChannelIdentityConfiguration(Map map) throws CommonException;

    public void baseExecuteResetPasswordUpdatePCC(Map map) throws CommonException;

    public Map baseGetUserManagerDetailPendingTaskGetCountUserIfCMS(Map map) throws CommonException;

    public List baseGetDetailPackageMenuTrxGetDetailPackageMenuServiceTrx(Map map) throws CommonException;

    public List baseGetTenantUserGetUserTenant(Map map) throws CommonException;

    public Map baseGetDetailUserGetDetailUser(Map map) throws CommonException;

    /**
     * Also void, so a caller cannot tell from the return whether any flag was actually deleted.
     */
    public void baseReleaseUserLoginDeleteUserLoginFlag(Map map) throws CommonException;

    public Map basePrepareDataForSendNotificationGetChannel(Map map) throws CommonException;
}
