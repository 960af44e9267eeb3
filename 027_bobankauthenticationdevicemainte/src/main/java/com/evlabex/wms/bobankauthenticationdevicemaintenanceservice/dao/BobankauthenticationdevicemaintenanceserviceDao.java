/*
 * Declares the data-access operations, each taking a raw input map and able to throw
 * CommonException: a paged search, an unpaged search and a count of approver-role users; a lookup
 * of a user's authentication device details and token type; an update or delete of a device by
 * serial number; and a write to token history.
 */
package com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface BobankauthenticationdevicemaintenanceserviceDao {

    List baseSearchBankUserGetUserWithRoleApprover(Map input) throws CommonException;

    Map baseSearchBankUserGetUserListCount(Map input) throws CommonException;

    Map baseGetDetailBankAuthenticationDeviceMaintenanceGetBankAuthDeviceMaintenance(Map input) throws CommonException;

    void baseExecutePTEditBankAuthenticationDeviceMaintenanceUpdateBankAuthenticationDeviceMaintenanceInactive(Map input) throws CommonException;

    void baseExecutePTDeleteBankAuthenticationDeviceMaintenanceDeleteBankAuthenticationDevice(Map input) throws CommonException;

    void baseLogTokenActivityHistorySaveTokenActivityHistory(Map input) throws CommonException;

    Map baseGetAuthenticationTypeByUserIdGetAuthType(Map input) throws CommonException;

    List baseSearchBankUserWithoutPagingGetUserWithRoleApprover(Map input) throws CommonException;
}
