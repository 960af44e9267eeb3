/*
 * Declares the package service operations as a set of methods with one uniform shape. Each takes
 * its own Input value object plus a raw context Map and returns its own Output value object. No
 * method declares a checked exception, unlike the DAO, so failures must surface either inside the
 * Output object or as unchecked exceptions. The methods fall into three bands. The first reads
 * package details and droplists. The second applies package changes to user groups, limits and
 * billing charges. The third gathers and converts data for consolidation and company-profile
 * reports. Many method names match a DAO method prefix, for example getDetailPackageLimit and
 * baseGetDetailPackageLimitGetDetailLimit.
 */
package com.evlabex.wms.BOGeneralPackageService.service;

import com.evlabex.wms.BOGeneralPackageService.vo.ApplyUpdateServiceHourTouserGroupForSpecificCorporateInput;
import com.evlabex.wms.BOGeneralPackageService.vo.ApplyUpdateServiceHourTouserGroupForSpecificCorporateOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.ApplyUpdateServiceHourTouserGroupInput;
import com.evlabex.wms.BOGeneralPackageService.vo.ApplyUpdateServiceHourTouserGroupOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.ApplyUpdateToCorporateUserGroupForSpecificCorporateInput;
import com.evlabex.wms.BOGeneralPackageService.vo.ApplyUpdateToCorporateUserGroupForSpecificCorporateOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.ApplyUpdateToCorporateUserGroupInput;
import com.evlabex.wms.BOGeneralPackageService.vo.ApplyUpdateToCorporateUserGroupOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.CompareChargeToGetUpdateDataInput;
import com.evlabex.wms.BOGeneralPackageService.vo.CompareChargeToGetUpdateDataOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.ConstructCompanyProfileReportInput;
import com.evlabex.wms.BOGeneralPackageService.vo.ConstructCompanyProfileReportOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.ConvertDataBaseToMapFormatInput;
import com.evlabex.wms.BOGeneralPackageService.vo.ConvertDataBaseToMapFormatOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.ConvertPackageDataToMapFormatForConsolidationDataInput;
import com.evlabex.wms.BOGeneralPackageService.vo.ConvertPackageDataToMapFormatForConsolidationDataOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetAllBOPackageDroplistByChannelTenantIdListInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetAllBOPackageDroplistByChannelTenantIdListOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetAllBOPackageDroplistInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetAllBOPackageDroplistOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetAllPackageDataInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetAllPackageDataOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetCorporateConsolidationPackageDataInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetCorporateConsolidationPackageDataOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetCurrentTimeStampInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetCurrentTimeStampOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetCustomPackageMenuAndChargeDataForConsolidationInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetCustomPackageMenuAndChargeDataForConsolidationOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDataFromTemporaryValueInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDataFromTemporaryValueOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageChargeTrxFinInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageChargeTrxFinOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageChargeTrxNonFinInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageChargeTrxNonFinOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageChargeTrxScheduleInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageChargeTrxScheduleOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageLimitInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageLimitOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageMenuInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageMenuOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageMenuScheduleInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageMenuScheduleOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageMenuTrxInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageMenuTrxOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageServiceHourInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageServiceHourOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDropListServicePackageByChannelTenantIdListInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDropListServicePackageByChannelTenantIdListOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetInquiryTypeServiceMenuDataInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetInquiryTypeServiceMenuDataOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetLimitAndServiceHourCustomPackageDataForConsolidationReportInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetLimitAndServiceHourCustomPackageDataForConsolidationReportOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetLimitAndServiceHourPackageDataForConsolidationReportInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetLimitAndServiceHourPackageDataForConsolidationReportOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetPackageChannelInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetPackageChannelOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetPackageDetailPendingTaskInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetPackageDetailPendingTaskOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetPackageMenuAndChargeDataForConsolidationInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetPackageMenuAndChargeDataForConsolidationOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetUpdateAndAddDataForChargeInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetUpdateAndAddDataForChargeOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetUpdateAndAddDataForLimitInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetUpdateAndAddDataForLimitOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetUpdateAndAddDataForServiceHourInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetUpdateAndAddDataForServiceHourOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.MergePackageDatawithIconForReportResultInput;
import com.evlabex.wms.BOGeneralPackageService.vo.MergePackageDatawithIconForReportResultOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.UpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerInput;
import com.evlabex.wms.BOGeneralPackageService.vo.UpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.UpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerInput;
import com.evlabex.wms.BOGeneralPackageService.vo.UpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.UpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerInput;
import com.evlabex.wms.BOGeneralPackageService.vo.UpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.UpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerInput;
import com.evlabex.wms.BOGeneralPackageService.vo.UpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerOutput;

import java.util.Map;

/**
 * Every method receives the context Map next to its typed input. The interface fixes no keys for
 * that map, so its contents are agreed between caller and implementation.
 */
public interface BOGeneralPackageServiceService {

	/**
	 * This method and the next seven take the name of a DAO group, each with a single
	 * list-returning read. Their Output objects are where those raw rows would be exposed in typed
	 * form.
	 */
	public GetDetailPackageMenuScheduleOutput getDetailPackageMenuSchedule(GetDetailPackageMenuScheduleInput input, Map context);
	public GetDetailPackageMenuTrxOutput getDetailPackageMenuTrx(GetDetailPackageMenuTrxInput input, Map context);
	public GetDetailPackageMenuOutput getDetailPackageMenu(GetDetailPackageMenuInput input, Map context);
	public GetDetailPackageChargeTrxScheduleOutput getDetailPackageChargeTrxSchedule(GetDetailPackageChargeTrxScheduleInput input, Map context);
	public GetDetailPackageChargeTrxFinOutput getDetailPackageChargeTrxFin(GetDetailPackageChargeTrxFinInput input, Map context);
	public GetDetailPackageChargeTrxNonFinOutput getDetailPackageChargeTrxNonFin(GetDetailPackageChargeTrxNonFinInput input, Map context);
	public GetDetailPackageLimitOutput getDetailPackageLimit(GetDetailPackageLimitInput input, Map context);
	public GetDetailPackageServiceHourOutput getDetailPackageServiceHour(GetDetailPackageServiceHourInput input, Map context);
	/**
	 * Unlike the detail getters before it, this method's name matches no DAO method prefix.
	 */
	public GetPackageDetailPendingTaskOutput getPackageDetailPendingTask(GetPackageDetailPendingTaskInput input, Map context);
	public GetAllBOPackageDroplistOutput getAllBOPackageDroplist(GetAllBOPackageDroplistInput input, Map context);
	public GetAllPackageDataOutput getAllPackageData(GetAllPackageDataInput input, Map context);
	public GetDropListServicePackageByChannelTenantIdListOutput getDropListServicePackageByChannelTenantIdList(GetDropListServicePackageByChannelTenantIdListInput input, Map context);
	/**
	 * getDataFromTemporaryValue and getCurrentTimeStamp on the next line have no DAO counterpart
	 * by name. Like every method here, they still take the context Map.
	 */
	public GetDataFromTemporaryValueOutput getDataFromTemporaryValue(GetDataFromTemporaryValueInput input, Map context);
	public GetCurrentTimeStampOutput getCurrentTimeStamp(GetCurrentTimeStampInput input, Map context);
	public GetAllBOPackageDroplistByChannelTenantIdListOutput getAllBOPackageDroplistByChannelTenantIdList(GetAllBOPackageDroplistByChannelTenantIdListInput input, Map context);
	/**
	 * This matches the DAO read that returns a single Map, baseGetPackageChannelGetPackageChannel,
	 * rather than a List.
	 */
	public GetPackageChannelOutput getPackageChannel(GetPackageChannelInput input, Map context);

	public ApplyUpdateToCorporateUserGroupOutput applyUpdateToCorporateUserGroup(ApplyUpdateToCorporateUserGroupInput input, Map context);
	public ApplyUpdateServiceHourTouserGroupOutput applyUpdateServiceHourTouserGroup(ApplyUpdateServiceHourTouserGroupInput input, Map context);
	public ApplyUpdateToCorporateUserGroupForSpecificCorporateOutput applyUpdateToCorporateUserGroupForSpecificCorporate(ApplyUpdateToCorporateUserGroupForSpecificCorporateInput input, Map context);
	public ApplyUpdateServiceHourTouserGroupForSpecificCorporateOutput applyUpdateServiceHourTouserGroupForSpecificCorporate(ApplyUpdateServiceHourTouserGroupForSpecificCorporateInput input, Map context);
	public GetUpdateAndAddDataForLimitOutput getUpdateAndAddDataForLimit(GetUpdateAndAddDataForLimitInput input, Map context);
	public ConvertDataBaseToMapFormatOutput convertDataBaseToMapFormat(ConvertDataBaseToMapFormatInput input, Map context);
	public GetUpdateAndAddDataForServiceHourOutput getUpdateAndAddDataForServiceHour(GetUpdateAndAddDataForServiceHourInput input, Map context);
	/**
	 * compareChargeToGetUpdateData has its own Input and Output pair, separate from
	 * getUpdateAndAddDataForCharge on the next line, so a caller invokes them as two distinct
	 * steps.
	 */
	public CompareChargeToGetUpdateDataOutput compareChargeToGetUpdateData(CompareChargeToGetUpdateDataInput input, Map context);
	public GetUpdateAndAddDataForChargeOutput getUpdateAndAddDataForCharge(GetUpdateAndAddDataForChargeInput input, Map context);
	public UpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerOutput updatePackageChargeDataToCustomerBillingChargeForRegularCustomer(UpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerInput input, Map context);
	public UpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerOutput updatePackageChargeDataToCustomerBillingChargeForSpecificCustomer(UpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerInput input, Map context);
	public UpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerOutput updatePackageLimitDataToCorporateLimitUsageForRegularCustomer(UpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerInput input, Map context);
	public UpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerOutput updatePackageLimitDataToCorporateLimitUsageForSpecificCustomer(UpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerInput input, Map context);

	/**
	 * mergePackageDatawithIconForReportResult has no matching DAO prefix, so its name gives no
	 * link to a specific data source.
	 */
	public MergePackageDatawithIconForReportResultOutput mergePackageDatawithIconForReportResult(MergePackageDatawithIconForReportResultInput input, Map context);
	/**
	 * getCorporateConsolidationPackageData shares its prefix with the two DAO reads for corporate
	 * data and package data, the latter returning a single Map.
	 */
	public GetCorporateConsolidationPackageDataOutput getCorporateConsolidationPackageData(GetCorporateConsolidationPackageDataInput input, Map context);
	public GetLimitAndServiceHourPackageDataForConsolidationReportOutput getLimitAndServiceHourPackageDataForConsolidationReport(GetLimitAndServiceHourPackageDataForConsolidationReportInput input, Map context);
	public GetPackageMenuAndChargeDataForConsolidationOutput getPackageMenuAndChargeDataForConsolidation(GetPackageMenuAndChargeDataForConsolidationInput input, Map context);
	/**
	 * convertPackageDataToMapFormatForConsolidationData has its own Input and Output types and no
	 * DAO counterpart by name.
	 */
	public ConvertPackageDataToMapFormatForConsolidationDataOutput convertPackageDataToMapFormatForConsolidationData(ConvertPackageDataToMapFormatForConsolidationDataInput input, Map context);
	public GetLimitAndServiceHourCustomPackageDataForConsolidationReportOutput getLimitAndServiceHourCustomPackageDataForConsolidationReport(GetLimitAndServiceHourCustomPackageDataForConsolidationReportInput input, Map context);
	public GetCustomPackageMenuAndChargeDataForConsolidationOutput getCustomPackageMenuAndChargeDataForConsolidation(GetCustomPackageMenuAndChargeDataForConsolidationInput input, Map context);
	/**
	 * constructCompanyProfileReport has no DAO prefix of its own; its Input and Output types are
	 * specific to it.
	 */
	public ConstructCompanyProfileReportOutput constructCompanyProfileReport(ConstructCompanyProfileReportInput input, Map context);
	/**
	 * The matching DAO read, baseGetInquiryTypeServiceMenuDataGetServiceMenuChannelTenantIdList,
	 * returns a raw List. The Output object here is the typed result callers receive.
	 */
	public GetInquiryTypeServiceMenuDataOutput getInquiryTypeServiceMenuData(GetInquiryTypeServiceMenuDataInput input, Map context);
}
