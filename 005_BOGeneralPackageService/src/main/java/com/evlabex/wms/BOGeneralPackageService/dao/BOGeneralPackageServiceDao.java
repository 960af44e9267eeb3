/*
 * Declares the data-access operations for package data, each taking a raw Map of parameters and
 * each able to fail with CommonException. Each method returns rows as a raw List, a single record
 * as a Map, or nothing (void). Method names share a prefix per group, and most write groups pair
 * one read with two writes under that prefix. For example,
 * baseApplyUpdateServiceHourTouserGroup... has GetUserGroupServiceHourData, then
 * UpdateUserGroupServiceLastCount and UpdateUserGroupService. The interface itself fixes no call
 * order between these methods, so any sequencing is up to the caller.
 */
package com.evlabex.wms.BOGeneralPackageService.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

/**
 * All parameters and results are raw, untyped collections, so the keys a method reads from its
 * input and the element type of a returned List are set by the implementation. Callers must cast
 * what they get back.
 */
public interface BOGeneralPackageServiceDao {

	public List baseGetDetailPackageMenuScheduleGetPackageMenu(Map input) throws CommonException;

	public List baseGetDetailPackageMenuTrxGetDetailPackageMenuServiceTrx(Map input) throws CommonException;

	public List baseGetDetailPackageMenuGetPackageMenu(Map input) throws CommonException;

	public List baseGetDetailPackageChargeTrxScheduleGetChargeServicesTransactionalSchedule(Map input) throws CommonException;

	public List baseGetDetailPackageChargeTrxFinGetServicesTransactional(Map input) throws CommonException;

	public List baseGetDetailPackageChargeTrxNonFinGetDetailPackageCharge(Map input) throws CommonException;

	public List baseGetDetailPackageLimitGetDetailLimit(Map input) throws CommonException;

	public List baseGetDetailPackageServiceHourGetDetailPackageServiceHour(Map input) throws CommonException;

	public List baseGetAllBOPackageDroplistGetBOPackage(Map input) throws CommonException;

	public List baseGetDropListServicePackageByChannelTenantIdListGetPackage(Map input) throws CommonException;

	public List baseGetAllBOPackageDroplistByChannelTenantIdListGetPackage(Map input) throws CommonException;

	/**
	 * Unlike its neighbours, this read returns one Map rather than a List, so a caller gets a
	 * single record-shaped result.
	 */
	public Map baseGetPackageChannelGetPackageChannel(Map input) throws CommonException;

	public List baseApplyUpdateToCorporateUserGroupGetUserGroupData(Map input) throws CommonException;

	/**
	 * The update methods are void, so the return value gives no row count. A caller learns of
	 * failure only through CommonException.
	 */
	public void baseApplyUpdateToCorporateUserGroupUpdateUserGroupData(Map input) throws CommonException;

	public List baseApplyUpdateServiceHourTouserGroupGetUserGroupServiceHourData(Map input) throws CommonException;

	/**
	 * Under one prefix there are two writes, a LastCount update and a plain update. Their
	 * signatures match, so the interface does not tell a caller which one must run first.
	 */
	public void baseApplyUpdateServiceHourTouserGroupUpdateUserGroupServiceLastCount(Map input) throws CommonException;

	public void baseApplyUpdateServiceHourTouserGroupUpdateUserGroupService(Map input) throws CommonException;

	/**
	 * The ForSpecificCorporate methods have the same parameter and return types as the general
	 * ones above them. Only the Map contents and the implementation tell the two sets apart.
	 */
	public List baseApplyUpdateToCorporateUserGroupForSpecificCorporateGetUserGroupData(Map input) throws CommonException;

	public void baseApplyUpdateToCorporateUserGroupForSpecificCorporateUpdateUserGroupData(Map input) throws CommonException;

	public List baseApplyUpdateServiceHourTouserGroupForSpecificCorporateGetUserGroupServiceHourData(Map input) throws CommonException;

	public void baseApplyUpdateServiceHourTouserGroupForSpecificCorporateUpdateUserGroupServiceLastCount(Map input) throws CommonException;

	public void baseApplyUpdateServiceHourTouserGroupForSpecificCorporateUpdateUserGroupService(Map input) throws CommonException;

	/**
	 * The billing-charge group repeats the read-then-two-writes pattern, once for RegularCustomer
	 * and once for SpecificCustomer. The read takes a package code list in its name, so its input
	 * Map is expected to carry more than one code.
	 */
	public List baseUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerGetCorporateBillingChargeDataByPackageCodeList(Map input) throws CommonException;

	public void baseUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerUpdateLastCountBillingChargeMaster(Map input) throws CommonException;

	public void baseUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerUpdateBillingChargeMaster(Map input) throws CommonException;

	public List baseUpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerGetCorporateBillingChargeDataByPackageCodeList(Map input) throws CommonException;

	public void baseUpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerUpdateLastCountBillingChargeMaster(Map input) throws CommonException;

	public void baseUpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerUpdateBillingChargeMaster(Map input) throws CommonException;

	/**
	 * The limit-usage group follows the same read, last-count update and update shape. It is split
	 * the same way into RegularCustomer and SpecificCustomer variants.
	 */
	public List baseUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerGetCorporateTrxLimitUsageByPackageCode(Map input) throws CommonException;

	public void baseUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerUpdateCorpLimitUsageLast(Map input) throws CommonException;

	public void baseUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerUpdateCorpLimitUsage(Map input) throws CommonException;

	public List baseUpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerGetCorporateTrxLimitUsageByPackageCode(Map input) throws CommonException;

	public void baseUpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerUpdateCorpLimitUsageLast(Map input) throws CommonException;

	public void baseUpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerUpdateCorpLimitUsage(Map input) throws CommonException;

	public List baseGetCorporateConsolidationPackageDataGetCorpData(Map input) throws CommonException;

	public Map baseGetCorporateConsolidationPackageDataGetPackageData(Map input) throws CommonException;

	public List baseGetLimitAndServiceHourPackageDataForConsolidationReportGetDetailLimit(Map input) throws CommonException;

	public List baseGetLimitAndServiceHourPackageDataForConsolidationReportGetDetailPackageServiceHour(Map input) throws CommonException;

	public List baseGetPackageMenuAndChargeDataForConsolidationGetPackageMenuData(Map input) throws CommonException;

	public List baseGetPackageMenuAndChargeDataForConsolidationGetDetailPackageMenuServiceTrx(Map input) throws CommonException;

	public List baseGetPackageMenuAndChargeDataForConsolidationGetChargeData(Map input) throws CommonException;

	/**
	 * The CustomPackage readers mirror the standard-package consolidation readers above, with
	 * limit, service hour, menu, service data and charge each fetched by its own method.
	 */
	public List baseGetLimitAndServiceHourCustomPackageDataForConsolidationReportGetCustomPackageLimit(Map input) throws CommonException;

	public List baseGetLimitAndServiceHourCustomPackageDataForConsolidationReportGetCustomPackageServiceHour(Map input) throws CommonException;

	public List baseGetCustomPackageMenuAndChargeDataForConsolidationGetCustomPackageMenu(Map input) throws CommonException;

	public List baseGetCustomPackageMenuAndChargeDataForConsolidationGetCustomPackageServiceData(Map input) throws CommonException;

	public List baseGetCustomPackageMenuAndChargeDataForConsolidationGetCustomPackageChage(Map input) throws CommonException;

	/**
	 * The input Map for this reader carries the same channel tenant id list key family as the
	 * droplist readers, going by the shared ChannelTenantIdList suffix.
	 */
	public List baseGetInquiryTypeServiceMenuDataGetServiceMenuChannelTenantIdList(Map input) throws CommonException;
}
