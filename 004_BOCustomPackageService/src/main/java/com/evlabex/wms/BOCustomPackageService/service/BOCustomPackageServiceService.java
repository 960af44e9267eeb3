package com.evlabex.wms.BOCustomPackageService.service;

import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForChargeInput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForChargeOutput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForLimitInput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForLimitOutput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForMenuInput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForMenuOutput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForServiceHourInput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForServiceHourOutput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataOriginalPackageWithCustomInput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataOriginalPackageWithCustomOutput;
import com.evlabex.wms.BOCustomPackageService.vo.ConvertDataToMapForCompareInput;
import com.evlabex.wms.BOCustomPackageService.vo.ConvertDataToMapForCompareOutput;
import com.evlabex.wms.BOCustomPackageService.vo.DownloadListingCustomPackageInput;
import com.evlabex.wms.BOCustomPackageService.vo.DownloadListingCustomPackageOutput;
import com.evlabex.wms.BOCustomPackageService.vo.ExecuteWFAddInput;
import com.evlabex.wms.BOCustomPackageService.vo.ExecuteWFAddOutput;
import com.evlabex.wms.BOCustomPackageService.vo.ExecuteWFDeleteCustomPackageInput;
import com.evlabex.wms.BOCustomPackageService.vo.ExecuteWFDeleteCustomPackageOutput;
import com.evlabex.wms.BOCustomPackageService.vo.ExecuteWFUpdateCustomPackageInput;
import com.evlabex.wms.BOCustomPackageService.vo.ExecuteWFUpdateCustomPackageOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetChannelTenantIdForCurrencyDropListInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetChannelTenantIdForCurrencyDropListOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetCorporatePackageByChannelInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetCorporatePackageByChannelOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetCustomPackageDetailDataInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetCustomPackageDetailDataOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetCustomPackageValueInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetCustomPackageValueOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageChargeTrxFinInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageChargeTrxFinOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageChargeTrxNonFinInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageChargeTrxNonFinOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageChargeTrxScheduleInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageChargeTrxScheduleOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageLimitInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageLimitOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageMenuInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageMenuOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageMenuScheduleInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageMenuScheduleOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageMenuTrxInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageMenuTrxOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageServiceHourInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageServiceHourOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.BOCustomPackageService.vo.ReApplyOriginalPackageDataToUserGroupLimitInput;
import com.evlabex.wms.BOCustomPackageService.vo.ReApplyOriginalPackageDataToUserGroupLimitOutput;
import com.evlabex.wms.BOCustomPackageService.vo.ReApplyOriginalPackageDataToUserGroupServiceInput;
import com.evlabex.wms.BOCustomPackageService.vo.ReApplyOriginalPackageDataToUserGroupServiceOutput;
import com.evlabex.wms.BOCustomPackageService.vo.ReSavePackageForUpdateInput;
import com.evlabex.wms.BOCustomPackageService.vo.ReSavePackageForUpdateOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveChargeDataInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveChargeDataOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveChargeForOtherTenantInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveChargeForOtherTenantOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveInquiryDataInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveInquiryDataOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveLimitForOtherTenantInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveLimitForOtherTenantOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveMenuAndServiceForOtherTenantInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveMenuAndServiceForOtherTenantOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveMenuAndServiceInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveMenuAndServiceOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveOtherTenantDataInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveOtherTenantDataOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SavePackageLimitDataInput;
import com.evlabex.wms.BOCustomPackageService.vo.SavePackageLimitDataOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveServiceHourForOtherTenantInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveServiceHourForOtherTenantOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveServiceHourInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveServiceHourOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SearchCustomPackageInput;
import com.evlabex.wms.BOCustomPackageService.vo.SearchCustomPackageOutput;

import java.util.Map;

/** Service for BOCustomPackageService module
*/
public interface BOCustomPackageServiceService {

	/** To save menu and service data
    * @param input Input parameter
    * @param context Input context parameters
    * @return Output parameter
    */
	SaveMenuAndServiceOutput saveMenuAndService(SaveMenuAndServiceInput input, Map context);

	/** To save limit data
    * @param input Input parameter
    * @param context Input context parameters
    * @return Output parameter
    */
	SavePackageLimitDataOutput savePackageLimitData(SavePackageLimitDataInput input, Map context);

	/** To save service hour data
    * @param input Input parameter
    * @param context Input context parameters
    * @return Output parameter
    */
	SaveServiceHourOutput saveServiceHour(SaveServiceHourInput input, Map context);

	/** To save charge data
    * @param input Input parameter
    * @param context Input context parameters
    * @return Output parameter
    */
	SaveChargeDataOutput saveChargeData(SaveChargeDataInput input, Map context);

	/** To get corporate package by channel
    * @param input Input parameter
    * @param context Input context parameters
    * @return Output parameter
    */
	GetCorporatePackageByChannelOutput getCorporatePackageByChannel(GetCorporatePackageByChannelInput input, Map context);

	/** To execute the add workflow
    * @param input Input parameter
    * @param context Input context parameters
    * @return Output parameter
    */
	ExecuteWFAddOutput executeWFAdd(ExecuteWFAddInput input, Map context);

	/** To get detailed data of a pending task
    * @param input Input parameter
    * @param context Input context parameters
    * @return Output parameter
    */
	GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput input, Map context);

	/** To search for custom packages
    * @param input Input parameter
    * @param context Input context parameters
    * @return Output parameter
    */
	SearchCustomPackageOutput searchCustomPackage(SearchCustomPackageInput input, Map context);

	/** To delete a custom package
    * @param input Input parameter
    * @param context Input context parameters
    * @return Output parameter
    */
	ExecuteWFDeleteCustomPackageOutput executeWFDeleteCustomPackage(ExecuteWFDeleteCustomPackageInput input, Map context);

	/** To update a custom package
    * @param input Input parameter
    * @param context Input context parameters
    * @return Output parameter
    */
	ExecuteWFUpdateCustomPackageOutput executeWFUpdateCustomPackage(ExecuteWFUpdateCustomPackageInput input, Map context);

	/** To convert data into a map for comparison
    * @param input Input parameter
    * @param context Input context parameters
    * @return Output parameter
    */
	ConvertDataToMapForCompareOutput convertDataToMapForCompare(ConvertDataToMapForCompareInput input, Map context);

	/** compare data for custom package menus
    * @param input Input parameter
    * @param context Input context parameters
    * @return Output parameter
    */
	CompareDataForMenuOutput compareDataForMenu(CompareDataForMenuInput input, Map context);

	/** compare data for custom package limits
    * @param input Input parameter
    * @param context Input context parameters
    * @return Output parameter
    */
	CompareDataForLimitOutput compareDataForLimit(CompareDataForLimitInput input, Map context);

	/** get custom package menu details
    * @param input Input parameter
    * @param context Input context parameters
    * @return Output parameter
    */
	GetDetailPackageMenuOutput getDetailPackageMenu(GetDetailPackageMenuInput input, Map context);

	/** Get the details of the custom package menu schedule
    * @param input Input parameter
    * @param context Input context parameters
    * @return Output parameter
    */
	GetDetailPackageMenuScheduleOutput getDetailPackageMenuSchedule(GetDetailPackageMenuScheduleInput input, Map context);

	/** Get the details of the custom package charge schedule
    * @param input Input parameter
    * @param context Input context parameters
    * @return Output parameter
    */
	GetDetailPackageChargeTrxScheduleOutput getDetailPackageChargeTrxSchedule(GetDetailPackageChargeTrxScheduleInput input, Map context);

	/** Get details of custom package charges (financial)
    * @param input Input parameter
    * @param context Input context parameters
    * @return Output parameter
    */
	GetDetailPackageChargeTrxFinOutput getDetailPackageChargeTrxFin(GetDetailPackageChargeTrxFinInput input, Map context);

	/** Get details of custom package charges (non financial)
    * @param input Input parameter
    * @param context Input context parameters
    * @return Output parameter
    */
	GetDetailPackageChargeTrxNonFinOutput getDetailPackageChargeTrxNonFin(GetDetailPackageChargeTrxNonFinInput input, Map context);

	/** Get the details of the custom package limit
    * @param input Input parameter
    * @param context Input context parameters
    * @return Output parameter
    */
	GetDetailPackageLimitOutput getDetailPackageLimit(GetDetailPackageLimitInput input, Map context);

	/** Get custom package service hour details
    * @param input Input parameter
    * @param context Input context parameters
    * @return Output parameter
    */
	GetDetailPackageServiceHourOutput getDetailPackageServiceHour(GetDetailPackageServiceHourInput input, Map context);

	/** Get the details of the custom package menu transactions
    * @param input Input parameter
    * @param context Input context parameters
    * @return Output parameter
    */
	GetDetailPackageMenuTrxOutput getDetailPackageMenuTrx(GetDetailPackageMenuTrxInput input, Map context);

	/** Get custom package detail data
    * @param input Input parameter
    * @param context Input context parameters
    * @return Output parameter
    */
	GetCustomPackageDetailDataOutput getCustomPackageDetailData(GetCustomPackageDetailDataInput input, Map context);

	/** Get custom package values
    * @param input Input parameter
    * @param context Input context parameters
    * @return Output parameter
    */
	GetCustomPackageValueOutput getCustomPackageValue(GetCustomPackageValueInput input, Map context);

	/** Compare data for custom package charges
    * @param input Input parameter
    * @param context Input context parameters
    * @return Output parameter
    */
	CompareDataForChargeOutput compareDataForCharge(CompareDataForChargeInput input, Map context);

	/** Compare data for the custom package service hour
    * @param input Input parameter
    * @param context Input context parameters
    * @return Output parameter
    */
	CompareDataForServiceHourOutput compareDataForServiceHour(CompareDataForServiceHourInput input, Map context);

	/** Compare data of the original package with the custom package
    * @param input Input parameter
    * @param context Input context parameters
    * @return Output parameter
    */
	CompareDataOriginalPackageWithCustomOutput compareDataOriginalPackageWithCustom(CompareDataOriginalPackageWithCustomInput input, Map context);

	/** Save the package again for update
    * @param input Input parameter
    * @param context Input context parameters
    * @return Output parameter
    */
	ReSavePackageForUpdateOutput reSavePackageForUpdate(ReSavePackageForUpdateInput input, Map context);

	/** Get channel tenant id for currency drop list
    * @param input Input parameter
    * @param context Input context parameters
    * @return Output parameter
    */
	GetChannelTenantIdForCurrencyDropListOutput getChannelTenantIdForCurrencyDropList(GetChannelTenantIdForCurrencyDropListInput input, Map context);

	/** To save menu and service data for other tenants
    * @param input Input parameter
    * @param context Input context parameters
    * @return Output parameter
    */
	SaveMenuAndServiceForOtherTenantOutput saveMenuAndServiceForOtherTenant(SaveMenuAndServiceForOtherTenantInput input, Map context);

	/** To save charge data for other tenants
    * @param input Input parameter
    * @param context Input context parameters
    * @return Output parameter
    */
	SaveChargeForOtherTenantOutput saveChargeForOtherTenant(SaveChargeForOtherTenantInput input, Map context);

	/** Save custom package data for other tenants
    * @param input Input parameter
    * @param context Input context parameters
    * @return Output parameter
    */
	SaveOtherTenantDataOutput saveOtherTenantData(SaveOtherTenantDataInput input, Map context);

	/** To save limit data for other tenants
    * @param input Input parameter
    * @param context Input context parameters
    * @return Output parameter
    */
	SaveLimitForOtherTenantOutput saveLimitForOtherTenant(SaveLimitForOtherTenantInput input, Map context);

	/** To save service hour data for other tenants
    * @param input Input parameter
    * @param context Input context parameters
    * @return Output parameter
    */
	SaveServiceHourForOtherTenantOutput saveServiceHourForOtherTenant(SaveServiceHourForOtherTenantInput input, Map context);

	/** Reapply original package data to user group limits
    * @param input Input parameter
    * @param context Input context parameters
    * @return Output parameter
    */
	ReApplyOriginalPackageDataToUserGroupLimitOutput reApplyOriginalPackageDataToUserGroupLimit(ReApplyOriginalPackageDataToUserGroupLimitInput input, Map context);

	/** Reapply original package data to user group services
    * @param input Input parameter
    * @param context Input context parameters
    * @return Output parameter
    */
	ReApplyOriginalPackageDataToUserGroupServiceOutput reApplyOriginalPackageDataToUserGroupService(ReApplyOriginalPackageDataToUserGroupServiceInput input, Map context);

	/** To download the custom package listing
    * @param input Input parameter
    * @param context Input context parameters
    * @return Output parameter
    */
	DownloadListingCustomPackageOutput downloadListingCustomPackage(DownloadListingCustomPackageInput input, Map context);

	/** To save inquiry data
    * @param input Input parameter
    * @param context Input context parameters
    * @return Output parameter
    */
	SaveInquiryDataOutput saveInquiryData(SaveInquiryDataInput input, Map context);
	
	
}
