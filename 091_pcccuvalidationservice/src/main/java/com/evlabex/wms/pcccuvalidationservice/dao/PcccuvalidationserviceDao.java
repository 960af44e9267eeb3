/*
 * Declares the data-access contract behind the validation service: each operation takes a raw Map
 * of parameters and returns either one raw Map or, for the three pending-task calculations, a raw
 * List, and any of them may throw CommonException. Nothing here fixes the map keys, so caller and
 * implementation must agree on them.
 */
package com.evlabex.wms.pcccuvalidationservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface PcccuvalidationserviceDao {

    Map baseValidateDebitAccountGetAccount(Map param) throws CommonException;

    Map baseValidateMakerLimitGetUserLimitData(Map param) throws CommonException;

    Map baseValidateCorporateAndUserGroupTrxLimitUsageGetCorporateLimitUsage(Map param) throws CommonException;

    Map baseValidateCorporateAndUserGroupTrxLimitUsageGetUserGroupLimitData(Map param) throws CommonException;

    Map baseValidateServiceHourDataGetServiceHourData(Map param) throws CommonException;

    Map baseValidateCorporateUserGroupLimitGetUserGroupLimitData(Map param) throws CommonException;

    Map baseValidateCorporateTrxLimitUsageGetCorporateLimitUsage(Map param) throws CommonException;

    Map baseValidateCurrencyCutOfftimeGetCurrencyCotData(Map param) throws CommonException;

    Map baseValidateAccountDebitLimitGetCorporateAccountData(Map param) throws CommonException;

    /**
     * Returns a List rather than a Map, so callers iterate over rows; the two narrower
     * pending-task variants below have the same shape.
     */
    List baseCalculateTrxAmountStillInPendingTaskGetCorporateTrxUsageData(Map param) throws CommonException;

    Map baseValidateAuthDeviceGetToken(Map param) throws CommonException;

    List baseCalculateTrxAmountStillInPendingTaskForCorporateLimitOnlyGetCorporateTrxUsageData(
            Map param) throws CommonException;

    List baseCalculateTrxAmountStillInPendingTaskForUserGroupOnlyGetCorporateTrxUsageData(
            Map param) throws CommonException;

}
