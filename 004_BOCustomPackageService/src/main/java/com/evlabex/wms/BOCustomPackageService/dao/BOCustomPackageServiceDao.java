/*
 * Declares the data-access steps behind the custom package service: each method takes an untyped
 * Map of parameters and either returns nothing, a List, or a single Map, and reports failure only
 * through CommonException. Method names join a service operation from
 * BOCustomPackageServiceService with the step it performs, so the steps group by service call.
 * Write steps return void, so callers get no count or key back. The interface holds no state and
 * fixes no call order.
 */
package com.evlabex.wms.BOCustomPackageService.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

/**
 * DAO for BOCustomPackageService module
 *
 */
public interface BOCustomPackageServiceDao {
	
	/**
	 * Five void writes grouped under the menu-and-service save, from the first parent entry down
	 * to service schedules.
	 */
	void baseSaveMenuAndServiceSaveFirstParent(Map params) 
			throws CommonException;
	
	void baseSaveMenuAndServiceSaveParent(Map params) 
			throws CommonException;
	
	void baseSaveMenuAndServiceSaveCustomPackageMenu(Map params) 
			throws CommonException;
	
	void baseSaveMenuAndServiceSaveCustomPackageService(Map params) 
			throws CommonException;
	
	void baseSaveMenuAndServiceSaveCustomPackageServiceSchedule(Map params) 
			throws CommonException;
	
	void baseSavePackageLimitDataSaveCustomPackageLimit(Map params) 
			throws CommonException;
	
	void baseSaveServiceHourSaveCustomPackageServiceHour(Map params) 
			throws CommonException;
	
	/**
	 * Charges are written in three separate calls, one each for fin, non-fin and schedule data.
	 */
	void baseSaveChargeDataSaveCustomPackageChargeFin(Map params) 
			throws CommonException;
	
	void baseSaveChargeDataSaveCustomPackageNonFin(Map params) 
			throws CommonException;
	
	void baseSaveChargeDataSaveCustomPackageScheduleCharge(Map params)
			throws CommonException;
	
	/**
	 * Returns one Map rather than a List, so it yields at most one record per call.
	 */
	Map baseGetCorporatePackageByChannelGetPCC(Map params) 
			throws CommonException;
	
	void baseExecuteWFAddUpdateIsSpecial(Map params) 
			throws CommonException;
	
	void baseExecuteWFAddSaveCustomPackage(Map params) 
			throws CommonException;
	
	void baseExecuteWFAddSaveCustomPackageTnt(Map params)
			throws CommonException;
	
	/**
	 * Search rows and their count come from two separate calls, a List here and a Map from the
	 * next method.
	 */
	List baseSearchCustomPackageGetCustomPackage(Map params) 
			throws CommonException;
	
	Map baseSearchCustomPackageGetCount(Map params) 
			throws CommonException;
	
	/**
	 * The delete group has one delete and one corporate update, while its other calls only read
	 * lists back for the caller to act on.
	 */
	void baseExecuteWFDeleteCustomPackageDeleteCustomPackage(Map params)
			throws CommonException;
	
	List baseExecuteWFDeleteCustomPackageGetCorpChannelTenant(Map params)
			throws CommonException;
	
	void baseExecuteWFDeleteCustomPackageUpdateCorporateIsSpecial(Map params)
			throws CommonException;
	
	List baseExecuteWFDeleteCustomPackageGetUpdateLimitList(Map params)
			throws CommonException;
	
	List baseExecuteWFDeleteCustomPackageGetServiceHourUpdateList(Map params) 
			throws CommonException;
	
	List baseExecuteWFDeleteCustomPackageGetUpdateChargeList(Map params) 
			throws CommonException;
	
	/**
	 * The update group reads the current limit, charge and service hour lists and removes tenant
	 * links; it writes no new data itself.
	 */
	List baseExecuteWFUpdateCustomPackageGetCustomPackageLimitList(Map params) 
			throws CommonException;
	
	List baseExecuteWFUpdateCustomPackageGetCustomPackageChargeList(Map params) 
			throws CommonException;
	
	List baseExecuteWFUpdateCustomPackageGetCustomPackageServiceHour(Map params) 
			throws CommonException;
	
	void baseExecuteWFUpdateCustomPackageDeleteCustomPackageTenant(Map params) 
			throws CommonException;
	
	/**
	 * The detail reads each return a List, even where one row might be expected.
	 */
	List baseGetDetailPackageMenuGetCustomPackageMenu(Map params) 
			throws CommonException;
	
	List baseGetDetailPackageMenuScheduleGetCustomPacakgeServiceSchedule(Map params) 
			throws CommonException;
	
	List baseGetDetailPackageChargeTrxScheduleGetCustomPackageChargeSchedule(Map params) 
			throws CommonException;
	
	List baseGetDetailPackageChargeTrxFinGetCustomPackageChargeFin(Map params) 
			throws CommonException;
	
	List baseGetDetailPackageChargeTrxNonFinGetCustomPackageChargeNonFin(Map params) 
			throws CommonException;
	
	List baseGetDetailPackageLimitGetCustomPackageLimit(Map params) 
			throws CommonException;
	
	List baseGetDetailPackageServiceHourGetCustomPackageServiceHour(Map params)
			throws CommonException;
	
	List baseGetDetailPackageMenuTrxGetCustomPackageService(Map params)
			throws CommonException;
	
	/**
	 * The package detail comes back as a single Map, unlike the List-returning detail reads above.
	 */
	Map baseGetCustomPackageDetailDataGetCustomPackageDetail(Map params) 
			throws CommonException;
	
	void baseReSavePackageForUpdateUpdateIsSpecial(Map params) 
			throws CommonException;
	
	void baseReSavePackageForUpdateSaveCustomPackageTnt(Map params)
			throws CommonException;
	
	/**
	 * These ForOtherTenant methods mirror the earlier menu, charge, limit and service hour writes,
	 * taking the same untyped Map parameter.
	 */
	void baseSaveMenuAndServiceForOtherTenantSaveFirstParent(Map params)
			throws CommonException;
	
	void baseSaveMenuAndServiceForOtherTenantSaveParent(Map params) 
			throws CommonException;
	
	void baseSaveMenuAndServiceForOtherTenantSaveCustomPackageMenu(Map params) 
			throws CommonException;
	
	void baseSaveMenuAndServiceForOtherTenantSaveCustomPackageService(Map params)
			throws CommonException;
	
	void baseSaveMenuAndServiceForOtherTenantSaveCustomPackageScheduleService(Map params) 
			throws CommonException;
	
	void baseSaveChargeForOtherTenantSaveCustomPackageChargeFin(Map params) 
			throws CommonException;
	
	void baseSaveChargeForOtherTenantSaveCustomPackageChargeNonFin(Map params)
			throws CommonException;
	
	void baseSaveChargeForOtherTenantSaveCustomPackageChargeSchedule(Map params)
			throws CommonException;
	
	/**
	 * Reads the package tenant list in the same group as the tenant write that follows.
	 */
	List baseSaveOtherTenantDataGetPackageTenant(Map params)
			throws CommonException;
	
	void baseSaveOtherTenantDataSaveCustomPackageTnt(Map params) 
			throws CommonException;
	
	void baseSaveLimitForOtherTenantSaveCustomPackageLimit(Map params)
			throws CommonException;
	
	void baseSaveServiceHourForOtherTenantSaveCustomPackageServiceHour(Map params)
			throws CommonException;
	
	/**
	 * User group limits and services are each read as a List and then written back through
	 * separate void updates.
	 */
	List baseReApplyOriginalPackageDataToUserGroupLimitGetUserGroupData(Map params)
			throws CommonException;
	
	void baseReApplyOriginalPackageDataToUserGroupLimitUpdateUserGroupData(Map params)
			throws CommonException;
	
	List baseReApplyOriginalPackageDataToUserGroupServiceGetUserGroupServiceHourData(Map params)
			throws CommonException;
	
	void baseReApplyOriginalPackageDataToUserGroupServiceUpdateUserGroupServiceLastCount(Map params) 
			throws CommonException;
	
	void baseReApplyOriginalPackageDataToUserGroupServiceUpdateUserGroupService(Map params)
			throws CommonException;
	
	/**
	 * The download listing returns only a List and has no matching count call, unlike the search.
	 */
	List baseDownloadListingCustomPackageGetCustomPackage(Map params) 
			throws CommonException;
	
	void baseSaveInquiryDataSaveBO(Map params)
			throws CommonException;
	
	
}
