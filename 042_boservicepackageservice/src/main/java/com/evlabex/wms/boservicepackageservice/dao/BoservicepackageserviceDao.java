/*
 * Declares the data-access contract for service packages. Every operation takes one untyped Map of
 * parameters and throws CommonException on failure; reads return a List or Map, while writes
 * return nothing. Method names join an operation name to a step name, so the steps of one
 * operation sit together: for example, baseExecuteWFDeletePackage is followed by UpdateDeleteFlag
 * and by DeletePackageChannelTenant. The interface fixes no call order and no grouping of steps;
 * any sequencing the steps need is left to callers and to the implementing class.
 */
package com.evlabex.wms.boservicepackageservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

/**
 * Raw List and Map types are used throughout. The compiler checks neither the keys a caller puts
 * into paramMap nor the element type of a returned List, so both form an unwritten contract
 * between caller and implementation, and callers must cast what they read back.
 */
public interface BoservicepackageserviceDao {

	/**
	 * The two search steps take the same kind of parameter map and each return a separate List, so
	 * a caller that needs both results makes two calls.
	 */
	List baseSearchServicePackageGetServicePackagesByChannelTenant(Map paramMap) throws CommonException;
	List baseSearchServicePackageGetTotalRecordPackagesList(Map paramMap) throws CommonException;
	/**
	 * Deleting a package is split into two void steps. Each step is its own call that may throw,
	 * so whether the pair succeeds or fails as a unit depends on how the caller groups them.
	 */
	void baseExecuteWFDeletePackageUpdateDeleteFlag(Map paramMap) throws CommonException;
	void baseExecuteWFDeletePackageDeletePackageChannelTenant(Map paramMap) throws CommonException;
	List baseGetDetailAllPackageMenuGetDetailPackageMenuService(Map paramMap) throws CommonException;
	List baseGetPackageMenuHaveServiceGetMenuHaveService(Map paramMap) throws CommonException;
	/**
	 * Adding a package is likewise split into a package save and a channel-tenant save, two
	 * independent calls with separate parameter maps.
	 */
	void baseExecuteWFAddNewPackageSavePackage(Map paramMap) throws CommonException;
	void baseExecuteWFAddNewPackageSavePackageChannelTenant(Map paramMap) throws CommonException;
	/**
	 * The five SaveMenuAndService steps each take their own map and nothing in the signatures
	 * links them. Any relation between first-parent, parent and child menu rows has to be carried
	 * in the map values the caller passes.
	 */
	void baseSaveMenuAndServiceSaveFirstParentMenu(Map paramMap) throws CommonException;
	void baseSaveMenuAndServiceSaveParentMenu(Map paramMap) throws CommonException;
	void baseSaveMenuAndServiceSaveChildMenu(Map paramMap) throws CommonException;	
	void baseSaveMenuAndServiceSavePackageService(Map paramMap) throws CommonException;
	void baseSaveMenuAndServiceSaveScheduleService(Map paramMap) throws CommonException;
	void baseSavePackageLimitDataSavePackageLimit(Map paramMap) throws CommonException;
	void baseSaveServiceHourSaveServiceHour(Map paramMap) throws CommonException;
	List baseGetDetailPackageChargeTrxScheduleGetChargeServicesTransactionalSchedule(Map paramMap) throws CommonException;
	List baseGetDetailPackageChargeTrxFinGetServicesTransactional(Map paramMap) throws CommonException;
	List baseGetDetailPackageChargeTrxNonFinGetDetailPackageCharge(Map paramMap) throws CommonException;
	List baseGetDetailPackageLimitGetDetailLimit(Map paramMap) throws CommonException;
	List baseGetDetailPackageServiceHourGetDetailPackageServiceHour(Map paramMap) throws CommonException;
	void baseSaveChargeListSavePackageFinCharge(Map paramMap) throws CommonException;
	void baseSaveChargeListSavePackageChargeNonFin(Map paramMap) throws CommonException;
	void baseSaveChargeListSavePackageChargeSchedule(Map paramMap) throws CommonException;
	List baseGetEditPackageMenuGetPackageMenu(Map paramMap) throws CommonException;
	/**
	 * This is the only read that returns a single Map rather than a List, so callers read fields
	 * from it directly instead of iterating rows.
	 */
	Map baseGetPackageDetailDataGetpackageDetail(Map paramMap) throws CommonException;
	List baseGetEditPackageMenuTrxGetDetailPackageMenuServiceTrx(Map paramMap) throws CommonException;
	List baseGetEditPackageMenuScheduleGetPackageMenu(Map paramMap) throws CommonException;
	void baseExecuteWFEditPackageUpdatePackageName(Map paramMap) throws CommonException;
	/**
	 * A List comes back even where one value might be expected, so callers must handle an empty or
	 * multi-element result themselves.
	 */
	List baseExecuteWFEditPackageGetPackageChannelTenantUUID(Map paramMap) throws CommonException;	
	/**
	 * The five ReAddPackageForEditPackage steps are all void deletes, one call per kind of data:
	 * charge, limit, service hour, menu and service.
	 */
	void baseReAddPackageForEditPackageDeletePackageCharge(Map paramMap) throws CommonException;
	void baseReAddPackageForEditPackageDeletePackageLimit(Map paramMap) throws CommonException;
	void baseReAddPackageForEditPackageDeletePackageServiceHour(Map paramMap) throws CommonException;
	void baseReAddPackageForEditPackageDeletePackageMenu(Map paramMap) throws CommonException;
	void baseReAddPackageForEditPackageDeletePackageService(Map paramMap) throws CommonException;
	/**
	 * Each save group covers charge, limit and service hour in three steps. The same trio recurs
	 * below for updates and for custom packages, so adding a new kind of data means adding a
	 * matching method to every group.
	 */
	void baseAddUpdateDataChargeLimitHourToOtherPackageSavePackageCharge(Map paramMap) throws CommonException;
	void baseAddUpdateDataChargeLimitHourToOtherPackageSavePackageLimit(Map paramMap) throws CommonException;
	void baseAddUpdateDataChargeLimitHourToOtherPackageSaveServiceHourPackage(Map paramMap) throws CommonException;	
	/**
	 * The result is a List, so a caller tests it for emptiness rather than reading a boolean.
	 */
	List baseCheckPackageStillInUseGetPackageData(Map paramMap) throws CommonException;	
	/**
	 * Update steps come in two parallel sets of three with identical signatures, one for other
	 * packages and one for custom packages.
	 */
	void baseUpdateUpdateDataToOtherPackageUpdateChargeData(Map paramMap) throws CommonException;
	void baseUpdateUpdateDataToOtherPackageUpdateLimitData(Map paramMap) throws CommonException;
	void baseUpdateUpdateDataToOtherPackageUpdateServiceHour(Map paramMap) throws CommonException;
	void baseUpdateUpdateDataToCustomPackageUpdateChargeData(Map paramMap) throws CommonException;
	void baseUpdateUpdateDataToCustomPackageUpdateLimitData(Map paramMap) throws CommonException;
	void baseUpdateUpdateDataToCustomPackageUpdateServiceHour(Map paramMap) throws CommonException;
	/**
	 * Delete steps mirror that split: five kinds of data for other packages and five for custom
	 * packages.
	 */
	void baseDeleteUpdateDataToOtherPackageDeletePacakgeCharge(Map paramMap) throws CommonException;
	void baseDeleteUpdateDataToOtherPackageDeletePackageLimit(Map paramMap) throws CommonException;
	void baseDeleteUpdateDataToOtherPackageDeletePackageServiceHour(Map paramMap) throws CommonException;
	void baseDeleteUpdateDataToOtherPackageDeletePackageMenu(Map paramMap) throws CommonException;
	void baseDeleteUpdateDataToOtherPackageDeletePackageService(Map paramMap) throws CommonException;
	void baseDeleteUpdateDataToCustomPackageDeleteCustomPackageCharge(Map paramMap) throws CommonException;
	void baseDeleteUpdateDataToCustomPackageDeleteCustomPackageLimit(Map paramMap) throws CommonException;
	void baseDeleteUpdateDataToCustomPackageDeleteCustomPackageServiceHour(Map paramMap) throws CommonException;
	void baseDeleteUpdateDataToCustomPackageDeleteCustomPaclageMenu(Map paramMap) throws CommonException;
	void baseDeleteUpdateDataToCustomPackageDeleteCustomPackageService(Map paramMap) throws CommonException;
	/**
	 * Menu and service saves for other packages come in three steps: parent menu, child menu and
	 * package service.
	 */
	void baseAddUpdateMenuServiceToOtherPackageSaveParentMenu(Map paramMap) throws CommonException;
	void baseAddUpdateMenuServiceToOtherPackageSaveMenuChild(Map paramMap) throws CommonException;
	void baseAddUpdateMenuServiceToOtherPackageSavePackageService(Map paramMap) throws CommonException;
	/**
	 * Each of these five reads returns one List per kind of data. Any conversion into a keyed map
	 * happens outside this interface.
	 */
	List baseGetPackageDataConvertToMapGetPackageCharge(Map paramMap) throws CommonException;
	List baseGetPackageDataConvertToMapGetPackageLimit(Map paramMap) throws CommonException;
	List baseGetPackageDataConvertToMapGetPackageServiceHour(Map paramMap) throws CommonException;
	List baseGetPackageDataConvertToMapGetPackageMenu(Map paramMap) throws CommonException;
	List baseGetPackageDataConvertToMapGetPackageService(Map paramMap) throws CommonException;
	List baseApplyChangeToOtherPackageGetPackageChnTntData(Map paramMap) throws CommonException;
	void baseAddUpdateDataChargeLimitHourToCustomPackageSaveCustomPackageCharge(Map paramMap) throws CommonException;
	void baseAddUpdateDataChargeLimitHourToCustomPackageSaveCustomPackageLimit(Map paramMap) throws CommonException;
	void baseAddUpdateDataChargeLimitHourToCustomPackageSaveCustomPackageServiceHour(Map paramMap) throws CommonException;
	List baseApplyChangeToCustomPackageGetPackageTntId(Map paramMap) throws CommonException;
	/**
	 * The custom-package menu and service saves repeat the three-step shape used for other
	 * packages.
	 */
	void baseAddUpdateMenuServiceToCustomPackageSaveCustomPackageParentMenu(Map paramMap) throws CommonException;
	void baseAddUpdateMenuServiceToCustomPackageSaveCustomPackageMenuChild(Map paramMap) throws CommonException;
	void baseAddUpdateMenuServiceToCustomPackageSaveCustomPackageService(Map paramMap) throws CommonException;
	/**
	 * The custom-package reads add a customer list ahead of the same five per-kind lists.
	 */
	List baseGetCustomPackageDataConvertToMapGetCustomerList(Map paramMap) throws CommonException;
	List baseGetCustomPackageDataConvertToMapGetCustomPackageCharge(Map paramMap) throws CommonException;
	List baseGetCustomPackageDataConvertToMapGetCustomPackageLimit(Map paramMap) throws CommonException;
	List baseGetCustomPackageDataConvertToMapGetCustomPackageServiceHour(Map paramMap) throws CommonException;
	List baseGetCustomPackageDataConvertToMapGetCustomPackageMenu(Map paramMap) throws CommonException;
	List baseGetCustomPackageDataConvertToMapGetCustomPackageService(Map paramMap) throws CommonException;
	
	/**
	 * These eight delete steps come in pairs, one method whose name ends in Last and one without.
	 * Both members of a pair take the same single map, so which one runs is decided by the caller.
	 */
	void baseDeleteServiceDataForUserGroupFromDeletePackageServiceListDeleteUserGroupServiceLast(Map paramMap) throws CommonException;
	void baseDeleteServiceDataForUserGroupFromDeletePackageServiceListDeleteUserGroupService(Map paramMap) throws CommonException;
	void baseDeleteLimitDataForUserGroupFromDeletePackageServiceListDeleteUserGroupLimitLast(Map paramMap) throws CommonException;
	void baseDeleteLimitDataForUserGroupFromDeletePackageServiceListDeleteUserGroupLimit(Map paramMap) throws CommonException;
	void baseDeleteChargeDataToCustomerBillingChargeDeleteLastCountBillingChargeMaster(Map paramMap) throws CommonException;
	void baseDeleteChargeDataToCustomerBillingChargeDeleteBillingChargeMaster(Map paramMap) throws CommonException;
	void baseDeleteLimitDataToCorporateLimitUsageDeleteCorpLimitUsageLast(Map paramMap) throws CommonException;
	void baseDeleteLimitDataToCorporateLimitUsageDeleteCorporateLimitUsage(Map paramMap) throws CommonException;
	
	/**
	 * The download listing is a separate method from the search at the top, though both take a
	 * parameter map and return a List, so the two queries can differ.
	 */
	List baseDownloadListingServicePackageGetServicePackagesByChannelTenant(Map paramMap) throws CommonException;
	/**
	 * Five reads return charge, menu, menu-service, limit and service-hour data as separate Lists.
	 */
	List baseGetDatabasePackageDataGetPackageChargeData(Map paramMap) throws CommonException;
	List baseGetDatabasePackageDataGetPackageMenu(Map paramMap) throws CommonException;
	List baseGetDatabasePackageDataGetDetailPackageMenuService(Map paramMap) throws CommonException;
	List baseGetDatabasePackageDataGetDetailLimit(Map paramMap) throws CommonException;
	List baseGetDatabasePackageDataGetDetailPackageServiceHour(Map paramMap) throws CommonException;
	
	/**
	 * This is the last write step, void like the other saves; errors surface only as
	 * CommonException.
	 */
	void baseSaveInquiryDataSaveServicePackageMenu(Map paramMap) throws CommonException;
}
