package com.evlabex.wms.BOCustomPackageService.service;
import com.evlabex.wms.BOCustomPackageService.vo.ExecuteWFDeleteCustomPackageInput;
import com.evlabex.wms.BOCustomPackageService.vo.ExecuteWFDeleteCustomPackageOutput;
import com.evlabex.wms.BOCustomPackageService.vo.ExecuteWFUpdateCustomPackageInput;
import com.evlabex.wms.BOCustomPackageService.vo.ExecuteWFUpdateCustomPackageOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SearchCustomPackageInput;
import com.evlabex.wms.BOCustomPackageService.vo.SearchCustomPackageOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Back-office service for custom packages. Each method copies the input into one shared map,
 * passes that map through every step in turn, and maps the result back. Failures are reported as
 * isSuccess "N" plus a message, not thrown.
 */
@Service
public class BOCustomPackageServiceServiceImpl extends BaseConfiguratorService implements BOCustomPackageServiceService {

	private static final Logger logger = LoggerFactory.getLogger(BOCustomPackageServiceServiceImpl.class);
	
	
	/**
	 * Read-only search. With SUPPORTS it joins the caller's transaction if there is one and
	 * otherwise runs without one.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = java.lang.Exception.class)
	public SearchCustomPackageOutput searchCustomPackage(SearchCustomPackageInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		SearchCustomPackageOutput outputVO = new SearchCustomPackageOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A failed validation returns at once with the validator's flag and message, before any
		// query runs.
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// 単一のchannelCodeがある場合想定
			if(globalMap.get("channelCode") !=  null) {
				List channelList128 = (List) globalMap.get("channelList");
				if(channelList128 == null) {
					channelList128 = new ArrayList();
					globalMap.put("channelList", channelList128);
				}
				channelList128.add(globalMap.get("channelCode"));
			}else {
				// 複数のchannelTenantがある場合
				List channelTenantMap4 = (List) globalMap.get("channelTenantList");
				if(channelTenantMap4 != null && channelTenantMap4.size() >0) {
					for(int cnt4=0;cnt4<channelTenantMap4.size();cnt4++) {
						// Loop_key
						Map channelTenantMap4Map = (Map) channelTenantMap4.get(cnt4);
						globalMap.put("channelTenantMap_loop", channelTenantMap4Map);
						((Map) globalMap.get("channelTenantMap_loop")).put("channelList", (List) globalMap.get("channelList"));
						if(channelTenantMap4Map.get("channelList") == null) {
							List channelList728 = (List) globalMap.get("channelList");
							if(channelList728 == null) {
								channelList728 = new ArrayList();
								globalMap.put("channelList", channelList728);
							}
							channelList728.add(((Map) globalMap.get("channelTenantMap_loop")).get("channelCode"));
						}else if(!((List) channelTenantMap4Map.get("channelList")).contains(((Map) globalMap.get("channelTenantMap_loop")).get("channelCode"))) {
							List channelList1128 = (List) globalMap.get("channelList");
							if(channelList1128 == null) {
								channelList1128 = new ArrayList();
								globalMap.put("channelList", channelList1128);
							}
							channelList1128.add(((Map) globalMap.get("channelTenantMap_loop")).get("channelCode"));
						}
					}
					// クリア：Loop_key
					globalMap.remove("channelTenantMap_loop");
				}
			}
			// Only null is replaced with "%". An empty string passed in is kept as given.
			if(globalMap.get("corporateId") ==  null) {
				globalMap.put("corporateId", StringUtils.initObject("%"));
			}
			if(globalMap.get("packageCode") ==  null) {
				globalMap.put("packageCode", StringUtils.initObject("%"));
			}
			// currentPage becomes a row offset. For example, page 2 with pageSize 10 gives 20.
			// pageSize must be an Integer in the map; if it is absent, unboxing throws and the
			// search returns "N".
			globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")) * (Integer) globalMap.get("pageSize"));
			globalMap.put("packageListQuery", baseSearchCustomPackageGetCustomPackage(globalMap));
			List packageListMap24 = (List) globalMap.get("packageListQuery");
			if(packageListMap24 != null && packageListMap24.size() >0) {
				for(int cnt24=0;cnt24<packageListMap24.size();cnt24++) {
					// Loop_key
					Map packageListMap24Map = (Map) packageListMap24.get(cnt24);
					globalMap.put("packageListMap_loop", packageListMap24Map);
					((Map) globalMap.get("packageListMap_loop")).put("channelName", StringUtils.initObject(((Map) globalMap.get("packageListMap_loop")).get("channelCode")).concat(" - "));
					((Map) globalMap.get("packageListMap_loop")).put("channelName", ((String) ((Map) globalMap.get("packageListMap_loop")).get("channelName")).concat(StringUtils.initObject(((Map) globalMap.get("packageListMap_loop")).get("channelNameDisplay"))));
					((Map) globalMap.get("packageListMap_loop")).put("corporateName", StringUtils.initObject(((Map) globalMap.get("packageListMap_loop")).get("corporateId")).concat(" - "));
					((Map) globalMap.get("packageListMap_loop")).put("corporateName", ((String) ((Map) globalMap.get("packageListMap_loop")).get("corporateName")).concat(StringUtils.initObject(((Map) globalMap.get("packageListMap_loop")).get("corporateNameDisplay"))));
					((Map) globalMap.get("packageListMap_loop")).put("packageName", StringUtils.initObject(((Map) globalMap.get("packageListMap_loop")).get("packageCode")).concat(" - "));
					((Map) globalMap.get("packageListMap_loop")).put("packageName", ((String) ((Map) globalMap.get("packageListMap_loop")).get("packageName")).concat(StringUtils.initObject(((Map) globalMap.get("packageListMap_loop")).get("packageNameDisplay"))));
				}
				// クリア:Loop_key
				globalMap.remove("packageListMap_loop");
			}
			globalMap.put("totalRecordMap", baseSearchCustomPackageGetCount(globalMap));
			Map totalRecordMap3028 = (Map) globalMap.get("totalRecordMap");
			// When the count query returns no row, totalRecord keeps whatever value it had in the
			// input.
			if(totalRecordMap3028 != null) {
				globalMap.put("totalRecord", IntegerUtils.initObject(totalRecordMap3028.get("totalRecord")));
			}
			// This must run after totalRecord is set, because the page calculation reads it from
			// the map.
			globalMap.putAll(baseSearchCustomPackagePagehelperserviceCalculateTotalPage(globalMap));
			globalMap.putAll(baseSearchCustomPackagePagehelperserviceConvertToDataTable(globalMap));
			copyMapToVO(globalMap, outputVO);
			// A step may already have set isSuccess through the map. "Y" is only filled in when it
			// is still blank.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));;
			}	
		} catch (Exception e) {
			// Any exception from a step ends up here and is returned as "N" with the exception's
			// message.
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	/**
	 * Deletes a custom package. It then rebuilds the limits, service hours and charges of the
	 * affected user groups and customers from the original package data.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = java.lang.Exception.class)
	public ExecuteWFDeleteCustomPackageOutput executeWFDeleteCustomPackage(ExecuteWFDeleteCustomPackageInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ExecuteWFDeleteCustomPackageOutput outputVO = new ExecuteWFDeleteCustomPackageOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// Values from detailJSON overwrite the same keys copied from inputVO. Without
			// detailJSON, the inputVO values stay in place.
			Map detailJSON029 = (Map) globalMap.get("detailJSON");
			if(detailJSON029 != null) {
				globalMap.put("customPackageId", StringUtils.initObject(detailJSON029.get("customPackageId")));
				globalMap.put("corporateId", StringUtils.initObject(detailJSON029.get("corporateId")));
				globalMap.put("channelCode", StringUtils.initObject(detailJSON029.get("channelCode")));
			}
			Map parentJSON130 = (Map) globalMap.get("parentJSON");
			if(parentJSON130 != null) {
				globalMap.put("createdBy", StringUtils.initObject(parentJSON130.get("createdBy")));
			}
			baseExecuteWFDeleteCustomPackageDeleteCustomPackage(globalMap);
			globalMap.put("corporateData", baseExecuteWFDeleteCustomPackageGetCorpChannelTenant(globalMap));
			List corporateDataMap4 = (List) globalMap.get("corporateData");
			if(corporateDataMap4 != null && corporateDataMap4.size() >0) {
				// Collects every channelTenantId before the corporate flag update below uses them.
				for(int cnt4=0;cnt4<corporateDataMap4.size();cnt4++) {
					// Loop_key
					Map corporateDataMap4Map = (Map) corporateDataMap4.get(cnt4);
					globalMap.put("corporateDataMap_loop", corporateDataMap4Map);
					{
						// Append some element to:channelTenantIdList
						List channelTenantIdList531 = (List) globalMap.get("channelTenantIdList");
						if(channelTenantIdList531 == null) {
							channelTenantIdList531 = new ArrayList();
							globalMap.put("channelTenantIdList", channelTenantIdList531);
						}
						channelTenantIdList531.add(((Map) globalMap.get("corporateDataMap_loop")).get("channelTenantId"));
					}
					// packageCode is overwritten on each row, so the last row's code wins. If no
					// rows come back, the input value stays.
					globalMap.put("packageCode", StringUtils.initObject(((Map) globalMap.get("corporateDataMap_loop")).get("packageCode")));
				}
				// クリア:Loop_key
				globalMap.remove("corporateDataMap_loop");
			}
			// Runs after the loop so that channelTenantIdList is complete.
			baseExecuteWFDeleteCustomPackageUpdateCorporateIsSpecial(globalMap);
			{
				// Append some element to:packageCodeList
				List packageCodeList931 = (List) globalMap.get("packageCodeList");
				if(packageCodeList931 == null) {
					packageCodeList931 = new ArrayList();
					globalMap.put("packageCodeList", packageCodeList931);
				}
				// packageCodeList always receives exactly one entry, the packageCode left after
				// the loop, which may be null.
				packageCodeList931.add(globalMap.get("packageCode"));
			}
			// These three lists are loaded before the re-apply steps below, which read them from
			// the map.
			globalMap.put("updateLimitList", baseExecuteWFDeleteCustomPackageGetUpdateLimitList(globalMap));
			globalMap.put("serviceHourUpdateList", baseExecuteWFDeleteCustomPackageGetServiceHourUpdateList(globalMap));
			globalMap.put("updateChargeList", baseExecuteWFDeleteCustomPackageGetUpdateChargeList(globalMap));
			globalMap.putAll(baseExecuteWFDeleteCustomPackageCallReApplyOriginalPackageDataToUserGroupLimit(globalMap));
			globalMap.putAll(baseExecuteWFDeleteCustomPackageCallReApplyOriginalPackageDataToUserGroupService(globalMap));
			globalMap.putAll(baseExecuteWFDeleteCustomPackageBOGeneralPackageServiceUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomer(globalMap));
			globalMap.putAll(baseExecuteWFDeleteCustomPackageBOGeneralPackageServiceUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomer(globalMap));
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));;
			}	
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	
	/**
	 * Updates a custom package. It compares the submitted limits, charges and service hours with
	 * the stored ones, re-saves the package, and then pushes the changes to the one corporate.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = java.lang.Exception.class)
	public ExecuteWFUpdateCustomPackageOutput executeWFUpdateCustomPackage(ExecuteWFUpdateCustomPackageInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ExecuteWFUpdateCustomPackageOutput outputVO = new ExecuteWFUpdateCustomPackageOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			Map detailJSON031 = (Map) globalMap.get("detailJSON");
			if(detailJSON031 != null) {
				globalMap.put("customPackageId", StringUtils.initObject(detailJSON031.get("customPackageId")));
				// The lists are stored as they are. A list missing from detailJSON becomes null in
				// the map.
				globalMap.put("tenantIdList", (List) detailJSON031.get("tenantIdList"));
				globalMap.put("corporateId", StringUtils.initObject(detailJSON031.get("corporateId")));
				globalMap.put("packageLimitList", (List) detailJSON031.get("packageLimitList"));
				globalMap.put("channelCode", StringUtils.initObject(detailJSON031.get("channelCode")));
				globalMap.put("chargePackageList", (List) detailJSON031.get("chargePackageList"));
				globalMap.put("serviceHourList", (List) detailJSON031.get("serviceHourList"));
			}
			Map parentJSON132 = (Map) globalMap.get("parentJSON");
			if(parentJSON132 != null) {
				globalMap.put("createdBy", StringUtils.initObject(parentJSON132.get("createdBy")));
			}
			// The stored lists must be loaded before the conversion and comparison steps, which
			// read them by these keys.
			globalMap.put("dataBaseLimitList", baseExecuteWFUpdateCustomPackageGetCustomPackageLimitList(globalMap));
			globalMap.put("dataBaseChargeList", baseExecuteWFUpdateCustomPackageGetCustomPackageChargeList(globalMap));
			globalMap.put("dataBaseServiceHourList", baseExecuteWFUpdateCustomPackageGetCustomPackageServiceHour(globalMap));
			globalMap.putAll(baseExecuteWFUpdateCustomPackageBOGeneralPackageServiceConvertDataBaseToMapFormat(globalMap));
			globalMap.putAll(baseExecuteWFUpdateCustomPackageBOGeneralPackageServiceGetUpdateAndAddDataForLimit(globalMap));
			globalMap.putAll(baseExecuteWFUpdateCustomPackageBOGeneralPackageServiceGetUpdateAndAddDataForServiceHour(globalMap));
			globalMap.putAll(baseExecuteWFUpdateCustomPackageBOGeneralPackageServiceGetUpdateAndAddDataForCharge(globalMap));
			List tenantIdMap9 = (List) globalMap.get("tenantIdList");
			if(tenantIdMap9 != null && tenantIdMap9.size() >0) {
				for(int cnt9=0;cnt9<tenantIdMap9.size();cnt9++) {
					// Every tenantIdList entry must be a String, or the cast throws and the update
					// returns "N". Each entry is wrapped as {tenantCode: value} for the delete
					// step.
					String tenantIdMap9Obj = (String) tenantIdMap9.get(cnt9);
					Map tenantIdMap9Map = new HashMap();
					tenantIdMap9Map.put("tenantCode", tenantIdMap9Obj);
					// Loop_key
					globalMap.put("tenantIdMap_loop", tenantIdMap9Map);
					baseExecuteWFUpdateCustomPackageDeleteCustomPackageTenant(globalMap);
				}
				// クリア:Loop_key
				globalMap.remove("tenantIdMap_loop");
			}
			// Runs after the per-tenant deletes, so the re-save works on the package with those
			// tenants removed.
			globalMap.putAll(baseExecuteWFUpdateCustomPackageCallReSavePackageForUpdate(globalMap));
			{
				// Append some element to:corporateList
				List corporateList1333 = (List) globalMap.get("corporateList");
				if(corporateList1333 == null) {
					corporateList1333 = new ArrayList();
					globalMap.put("corporateList", corporateList1333);
				}
				// The specific-corporate steps below receive a list holding only this corporateId.
				corporateList1333.add(globalMap.get("corporateId"));
			}
			globalMap.putAll(baseExecuteWFUpdateCustomPackageBOGeneralPackageServiceApplyUpdateToCorporateUserGroupForSpecificCorporate(globalMap));
			globalMap.putAll(baseExecuteWFUpdateCustomPackageBOGeneralPackageServiceApplyUpdateServiceHourTouserGroupForSpecificCorporate(globalMap));
			globalMap.putAll(baseExecuteWFUpdateCustomPackageBOGeneralPackageServiceUpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomer(globalMap));
			globalMap.putAll(baseExecuteWFUpdateCustomPackageBOGeneralPackageServiceUpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomer(globalMap));
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));;
			}	
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

}
