/*
 * Declares seventeen data-access calls for the limit operations. Each call takes one raw parameter
 * Map and declares CommonException. The seven that return a Map hand back data that was read, and
 * the ten void ones only write. Calls share a prefix per operation, so each operation has its own
 * small set of reads and updates.
 */
package com.evlabex.wms.pccculimitservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.Map;

/**
 * 	All the TC Interface methods are to be defined here
 */
public interface PccculimitserviceDao {

/**
 * The raw Map types leave key names and value types unchecked at compile time. Callers and
 * implementation must agree on them by convention.
 */
Map baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitGetCorporateLimitUsage(Map params) throws CommonException ;
Map baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitGetUserGroupLimitData(Map params) throws CommonException ;
void baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitUpdateUserGroupLimit(Map params) throws CommonException ;
void baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitUpdateCorporateLimit(Map params) throws CommonException ;
Map baseRevertBackCorporateAndUserGroupLimitValueGetCorporateLimitData(Map params) throws CommonException ;
Map baseRevertBackCorporateAndUserGroupLimitValueGetUserGroupLimitData(Map params) throws CommonException ;
void baseRevertBackCorporateAndUserGroupLimitValueUpdateUserGroupLimit(Map params) throws CommonException ;
void baseRevertBackCorporateAndUserGroupLimitValueUpdateCorporateLimit(Map params) throws CommonException ;
Map baseAddTrxUsageDataToTempTableForLimitCheckingCorporateData(Map params) throws CommonException ;
void baseAddTrxUsageDataToTempTableForLimitCheckingSaveTrxUsageData(Map params) throws CommonException ;
void baseUpdateTempTrxUsageExecuteFlagToTrueUpdateExecuteFlag(Map params) throws CommonException ;
void baseResetDailyCorporateAndUserGroupLimitResetUserGroupLimit(Map params) throws CommonException ;
void baseResetDailyCorporateAndUserGroupLimitResetCorporateLimitUsage(Map params) throws CommonException ;
/**
 * The forex calls have the same shape as the other groups: a Map-returning read paired with a void
 * write under one prefix, for both the update-and-validate operation and the reverse operation.
 */
Map baseUpdateAndValidateForexLimitDataGetForexLimitWithLock(Map params) throws CommonException ;
void baseUpdateAndValidateForexLimitDataUpdateForexData(Map params) throws CommonException ;
Map baseReverseForexLimitDataGetForexLimitWithLock(Map params) throws CommonException ;
void baseReverseForexLimitDataUpdateForexData(Map params) throws CommonException ;
}
