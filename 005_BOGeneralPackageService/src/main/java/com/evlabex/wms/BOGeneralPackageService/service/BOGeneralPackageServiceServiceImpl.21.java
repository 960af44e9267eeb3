package com.evlabex.wms.BOGeneralPackageService.service;
import com.evlabex.wms.BOGeneralPackageService.dao.BOGeneralPackageServiceDao;
import com.evlabex.wms.BOGeneralPackageService.vo.CompareChargeToGetUpdateDataInput;
import com.evlabex.wms.BOGeneralPackageService.vo.CompareChargeToGetUpdateDataOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetCustomPackageMenuAndChargeDataForConsolidationInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetCustomPackageMenuAndChargeDataForConsolidationOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetLimitAndServiceHourCustomPackageDataForConsolidationReportInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetLimitAndServiceHourCustomPackageDataForConsolidationReportOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetLimitAndServiceHourPackageDataForConsolidationReportInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetLimitAndServiceHourPackageDataForConsolidationReportOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetPackageMenuAndChargeDataForConsolidationInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetPackageMenuAndChargeDataForConsolidationOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * A Spring service whose private steps all share one mutable globalMap. Each step reads its inputs
 * from that map and writes isSuccess/message back into it. Steps with several outputs return them
 * in a separate result map.
 */
@Service
public class BOGeneralPackageServiceServiceImpl extends BaseConfiguratorService implements BOGeneralPackageServiceService {

	/**
	 * The DAO performs every query and update used by the steps below. Each DAO method takes the
	 * whole globalMap as its parameter source.
	 */
	@Autowired
	private BOGeneralPackageServiceDao appDao;

	/**
	 * Builds the comparison input from the charge schedule entry currently under
	 * "chargeScheduleTableMap_loop". Returns the structure and updateDataMap, or throws
	 * CommonException when the comparison reports "N".
	 */
	private Map baseGetUpdateAndAddDataForChargeCompareChargeScheduleDataToGetNewList(Map globalMap)throws Exception {
		Map result = new HashMap();
		
		//Call Method
		//compareChargeToGetUpdateData
		CompareChargeToGetUpdateDataInput inputVO = new CompareChargeToGetUpdateDataInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// "chargeScheduleTableMap_loop" must be present and hold a Map. A missing entry fails with
		// a NullPointerException here, before any comparison runs.
		inputVO.setTempChargeData((Map)((Map)globalMap.get("chargeScheduleTableMap_loop")).get("tempChargeScheduleData"));
		inputVO.setChargeTypeId(StringUtils.initObject(((Map)globalMap.get("chargeScheduleTableMap_loop")).get("chargeTypeId")));
		inputVO.setChargeMethod(StringUtils.initObject(((Map)globalMap.get("chargeScheduleTableMap_loop")).get("chargeMethod")));
		inputVO.setIsRounding(BooleanUtils.initObject(((Map)globalMap.get("chargeScheduleTableMap_loop")).get("isRounding")));
		inputVO.setChargeInstruction(StringUtils.initObject(((Map)globalMap.get("chargeScheduleTableMap_loop")).get("chargeInstruction")));
		inputVO.setValueFixed(BigDecimalUtils.initObject(((Map)globalMap.get("chargeScheduleTableMap_loop")).get("valueFixed")));
		inputVO.setBillingInstruction(StringUtils.initObject(((Map)globalMap.get("chargeScheduleTableMap_loop")).get("billingInstruction")));
		inputVO.setCurrency((Map)((Map)globalMap.get("chargeScheduleTableMap_loop")).get("currency"));
		inputVO.setChannelTenantId(StringUtils.initObject(((Map)globalMap.get("chargeScheduleTableMap_loop")).get("channelTenantId")));
		inputVO.setTenantCode(StringUtils.initObject(((Map)globalMap.get("chargeScheduleTableMap_loop")).get("tenantCode")));
		inputVO.setValueTiering((Map)((Map)globalMap.get("chargeScheduleTableMap_loop")).get("valueTiering"));
		CompareChargeToGetUpdateDataOutput outputVO = compareChargeToGetUpdateData(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		// Only the exact string "N" throws. A null or any other status takes the success branch
		// and is copied into globalMap.
		if("N".equals(status)){
			throw new CommonException(outputVO.getMessage());
		}else{
			result.put("structure", outputVO.getStructure());
			result.put("updateDataMap", outputVO.getUpdateDataMap());
			// The sub-call's status and message overwrite whatever globalMap held, so later steps
			// see the latest call's outcome, not an earlier one.
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		
		return result;
	}
	
	private List baseUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerGetCorporateBillingChargeDataByPackageCodeList(Map globalMap)throws Exception {
		List result = new ArrayList();
		
		// The empty list created above is discarded. Callers get whatever list the DAO returns.
		result = appDao.baseUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerGetCorporateBillingChargeDataByPackageCodeList(globalMap);
		
		return result;
	}
	
	/**
	 * Writes the last-count row for regular customers' billing charges. The "Data has been saved."
	 * message is set only after this call returns.
	 */
	private void baseUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerUpdateLastCountBillingChargeMaster(Map globalMap)throws Exception {
		appDao.baseUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerUpdateLastCountBillingChargeMaster(globalMap);
		// The success flag is set only after the DAO call returns. If the update throws, globalMap
		// keeps its previous isSuccess and message.
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	private void baseUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerUpdateBillingChargeMaster(Map globalMap)throws Exception {
		appDao.baseUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerUpdateBillingChargeMaster(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	private List baseUpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerGetCorporateBillingChargeDataByPackageCodeList(Map globalMap)throws Exception {
		List result = new ArrayList();
		
		result = appDao.baseUpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerGetCorporateBillingChargeDataByPackageCodeList(globalMap);
		
		return result;
	}
	
	/**
	 * Specific-customer counterpart of the last-count billing update, with the same success-flag
	 * rule.
	 */
	private void baseUpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerUpdateLastCountBillingChargeMaster(Map globalMap)throws Exception {
		appDao.baseUpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerUpdateLastCountBillingChargeMaster(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	private void baseUpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerUpdateBillingChargeMaster(Map globalMap)throws Exception {
		appDao.baseUpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerUpdateBillingChargeMaster(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	private List baseUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerGetCorporateTrxLimitUsageByPackageCode(Map globalMap)throws Exception {
		List result = new ArrayList();
		
		result = appDao.baseUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerGetCorporateTrxLimitUsageByPackageCode(globalMap);
		
		return result;
	}
	
	/**
	 * Updates the regular customers' last limit-usage record. The status is set only once the DAO
	 * returns.
	 */
	private void baseUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerUpdateCorpLimitUsageLast(Map globalMap)throws Exception {
		appDao.baseUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerUpdateCorpLimitUsageLast(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	private void baseUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerUpdateCorpLimitUsage(Map globalMap)throws Exception {
		appDao.baseUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerUpdateCorpLimitUsage(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	private List baseUpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerGetCorporateTrxLimitUsageByPackageCode(Map globalMap)throws Exception {
		List result = new ArrayList();
		
		result = appDao.baseUpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerGetCorporateTrxLimitUsageByPackageCode(globalMap);
		
		return result;
	}
	
	/**
	 * Specific-customer counterpart of the last limit-usage update.
	 */
	private void baseUpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerUpdateCorpLimitUsageLast(Map globalMap)throws Exception {
		appDao.baseUpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerUpdateCorpLimitUsageLast(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	private void baseUpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerUpdateCorpLimitUsage(Map globalMap)throws Exception {
		appDao.baseUpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerUpdateCorpLimitUsage(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	/**
	 * Resolves the channel tenant ids for channelCode and tenantCodeList through
	 * channeltenanthelperservice. The ids come back under "channelTenantIdListReturn".
	 */
	private Map baseGetCorporateConsolidationPackageDataChanneltenanthelperserviceGetUserChannelTenantByChannelAndTenantList(Map globalMap)throws Exception {
		Map result = new HashMap();
		
		//call ChannelTenantHelperService - getUserChannelTenantByChannelAndTenantList
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("channelTenantMap", (Map)globalMap.get("channelTenantMap"));
		mapInput.put("channelTenantList", (List)globalMap.get("channelTenantList"));
		mapInput.put("channelTenantIdList", (List)globalMap.get("channelTenantIdList"));
		mapInput.put("channelCode", StringUtils.initObject(globalMap.get("channelCode")));
		mapInput.put("tenantCodeList", (List)globalMap.get("tenantCodeList"));
		// This put replaces the converted structure stored above, so the helper receives the raw
		// globalMap value.
		mapInput.put("structure", globalMap.get("structure"));
		// Start time, timeout and ancestorList are forwarded unchanged from globalMap to the
		// helper service.
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// Both array slots hold the same map instance, so anything the helper writes through one
		// argument is visible through the other.
		Object[] objArr = {mapInput,mapInput};
		Map mapOutput = (Map)callService("channeltenanthelperservice", "getUserChannelTenantByChannelAndTenantList", objArr);
		String status = (String)mapOutput.get("isSuccess");
		// The helper's output must be a non-null Map. An "N" status stops the flow with the
		// helper's own message as the exception text.
		if("N".equals(status)){
			throw new CommonException((String)mapOutput.get("message"));
		}else{
			result.put("structure", mapOutput.get("structure"));
			result.put("channelTenantIdListReturn", mapOutput.get("channelTenantIdListReturn"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}
		
		return result;
	}
	
	private List baseGetCorporateConsolidationPackageDataGetCorpData(Map globalMap)throws Exception {
		List result = new ArrayList();
		
		result = appDao.baseGetCorporateConsolidationPackageDataGetCorpData(globalMap);
		
		return result;
	}
	
	/**
	 * Looks up tenant names for tenantCodeList through the same helper service. The names come
	 * back under "tenantNameList".
	 */
	private Map baseGetCorporateConsolidationPackageDataChanneltenanthelperserviceGetTenantNameListFromTenantCodeInputList(Map globalMap)throws Exception {
		Map result = new HashMap();
		
		//call ChannelTenantHelperService - getTenantNameListFromTenantCodeInputList
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("channelTenantList", (List)globalMap.get("channelTenantList"));
		mapInput.put("tenantCodeList", (List)globalMap.get("tenantCodeList"));
		// As in the channel-tenant lookup, this raw structure value replaces the converted one put
		// just above.
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Object[] objArr = {mapInput,mapInput};
		Map mapOutput = (Map)callService("channeltenanthelperservice", "getTenantNameListFromTenantCodeInputList", objArr);
		String status = (String)mapOutput.get("isSuccess");
		if("N".equals(status)){
			throw new CommonException((String)mapOutput.get("message"));
		}else{
			result.put("structure", mapOutput.get("structure"));
			result.put("tenantNameList", mapOutput.get("tenantNameList"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}
		
		return result;
	}
	
	private Map baseGetCorporateConsolidationPackageDataGetPackageData(Map globalMap)throws Exception {
		Map result = new HashMap();
		
		// As with the list lookups, the new HashMap is replaced by the DAO result.
		result = appDao.baseGetCorporateConsolidationPackageDataGetPackageData(globalMap);
		
		return result;
	}
	
	/**
	 * Fetches package limits and service hours for the package channel tenant ids. userId and
	 * hourFormat are passed through as given.
	 */
	private Map baseGetCorporateConsolidationPackageDataCallGetLimitAndServiceHourPackageDataForConsolidationReport(Map globalMap)throws Exception {
		Map result = new HashMap();
		
		//Call Method
		//getLimitAndServiceHourPackageDataForConsolidationReport
		GetLimitAndServiceHourPackageDataForConsolidationReportInput inputVO = new GetLimitAndServiceHourPackageDataForConsolidationReportInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// "packageChannelTenantIdList" must already be in globalMap. The regular-package variants
		// filter only by this list.
		inputVO.setPackageChannelTenantIdList((List)globalMap.get("packageChannelTenantIdList"));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		inputVO.setHourFormat(StringUtils.initObject(globalMap.get("hourFormat")));
		GetLimitAndServiceHourPackageDataForConsolidationReportOutput outputVO = getLimitAndServiceHourPackageDataForConsolidationReport(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if("N".equals(status)){
			throw new CommonException(outputVO.getMessage());
		}else{
			result.put("structure", outputVO.getStructure());
			result.put("packageLimitList", outputVO.getPackageLimitList());
			result.put("serviceHourList", outputVO.getServiceHourList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		
		return result;
	}
	
	/**
	 * Collects menu, service, schedule and the three charge maps for the packages in
	 * packageChannelTenantIdList.
	 */
	private Map baseGetCorporateConsolidationPackageDataCallGetPackageMenuAndChargeDataForConsolidation(Map globalMap)throws Exception {
		Map result = new HashMap();
		
		//Call Method
		//getPackageMenuAndChargeDataForConsolidation
		GetPackageMenuAndChargeDataForConsolidationInput inputVO = new GetPackageMenuAndChargeDataForConsolidationInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setPackageChannelTenantIdList((List)globalMap.get("packageChannelTenantIdList"));
		GetPackageMenuAndChargeDataForConsolidationOutput outputVO = getPackageMenuAndChargeDataForConsolidation(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if("N".equals(status)){
			throw new CommonException(outputVO.getMessage());
		}else{
			result.put("structure", outputVO.getStructure());
			result.put("menuMap", outputVO.getMenuMap());
			result.put("serviceMap", outputVO.getServiceMap());
			result.put("scheduleMap", outputVO.getScheduleMap());
			result.put("chargeFinMap", outputVO.getChargeFinMap());
			result.put("chargeNonFinMap", outputVO.getChargeNonFinMap());
			result.put("chargeScheduleMap", outputVO.getChargeScheduleMap());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		
		return result;
	}
	
	/**
	 * The custom-package variant selects by corpId, channelCode and tenantCodeList instead of
	 * packageChannelTenantIdList. It still returns the same packageLimitList and serviceHourList
	 * keys as the regular variant.
	 */
	private Map baseGetCorporateConsolidationPackageDataCallGetLimitAndServiceHourCustomPackageDataForConsolidationReport(Map globalMap)throws Exception {
		Map result = new HashMap();
		
		//Call Method
		//getLimitAndServiceHourCustomPackageDataForConsolidationReport
		GetLimitAndServiceHourCustomPackageDataForConsolidationReportInput inputVO = new GetLimitAndServiceHourCustomPackageDataForConsolidationReportInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		inputVO.setHourFormat(StringUtils.initObject(globalMap.get("hourFormat")));
		// The corporate id comes from the "corpId" key, not "corporateId".
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corpId")));
		inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode")));
		// The tenant id list is read from the "tenantCodeList" key. There is no separate
		// "tenantIdList" entry in globalMap.
		inputVO.setTenantIdList((List)globalMap.get("tenantCodeList"));
		GetLimitAndServiceHourCustomPackageDataForConsolidationReportOutput outputVO = getLimitAndServiceHourCustomPackageDataForConsolidationReport(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if("N".equals(status)){
			throw new CommonException(outputVO.getMessage());
		}else{
			result.put("structure", outputVO.getStructure());
			result.put("packageLimitList", outputVO.getPackageLimitList());
			result.put("serviceHourList", outputVO.getServiceHourList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		
		return result;
	}
	
	/**
	 * This returns the same six map keys as the regular-package menu and charge call, so consumers
	 * can treat both results alike.
	 */
	private Map baseGetCorporateConsolidationPackageDataCallGetCustomPackageMenuAndChargeDataForConsolidation(Map globalMap)throws Exception {
		Map result = new HashMap();
		
		//Call Method
		//getCustomPackageMenuAndChargeDataForConsolidation
		GetCustomPackageMenuAndChargeDataForConsolidationInput inputVO = new GetCustomPackageMenuAndChargeDataForConsolidationInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode")));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corpId")));
		inputVO.setTenantIdList((List)globalMap.get("tenantCodeList"));
		GetCustomPackageMenuAndChargeDataForConsolidationOutput outputVO = getCustomPackageMenuAndChargeDataForConsolidation(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if("N".equals(status)){
			throw new CommonException(outputVO.getMessage());
		}else{
			result.put("structure", outputVO.getStructure());
			result.put("menuMap", outputVO.getMenuMap());
			result.put("serviceMap", outputVO.getServiceMap());
			result.put("scheduleMap", outputVO.getScheduleMap());
			result.put("chargeFinMap", outputVO.getChargeFinMap());
			result.put("chargeNonFinMap", outputVO.getChargeNonFinMap());
			result.put("chargeScheduleMap", outputVO.getChargeScheduleMap());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		
		return result;
	}
	
	private List baseGetLimitAndServiceHourPackageDataForConsolidationReportGetDetailLimit(Map globalMap)throws Exception {
		List result = new ArrayList();
		
		result = appDao.baseGetLimitAndServiceHourPackageDataForConsolidationReportGetDetailLimit(globalMap);
		
		return result;
	}
	
	private List baseGetLimitAndServiceHourPackageDataForConsolidationReportGetDetailPackageServiceHour(Map globalMap)throws Exception {
		List result = new ArrayList();
		
		result = appDao.baseGetLimitAndServiceHourPackageDataForConsolidationReportGetDetailPackageServiceHour(globalMap);
		
		return result;
	}
	
}
