package com.evlabex.wms.BOCustomPackageService.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.BOCustomPackageService.dao.BOCustomPackageServiceDao;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForLimitInput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForLimitOutput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForMenuInput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForMenuOutput;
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
import com.evlabex.wms.BOCustomPackageService.vo.SavePackageLimitDataInput;
import com.evlabex.wms.BOCustomPackageService.vo.SavePackageLimitDataOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveServiceHourForOtherTenantInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveServiceHourForOtherTenantOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveServiceHourInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveServiceHourOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Spring service bean whose private helpers each run one step of a larger flow. Every helper reads
 * its inputs by key from one shared raw globalMap and returns results in a new map. A status of
 * "N" from a step becomes a CommonException; otherwise the step's isSuccess and message are
 * written back into globalMap for the next step to see.
 */
@Service
public class BOCustomPackageServiceServiceImpl extends BaseConfiguratorService implements BOCustomPackageServiceService {

	@Autowired
	private BOCustomPackageServiceDao appDao;

	/**
	 * Compares the original package's menus, services and schedules with the custom ones. Returns
	 * the updated structure plus the new menu, service and schedule lists.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	private Map baseCompareDataOriginalPackageWithCustomCallCompareDataForMenu(Map globalMap) throws Exception {
		Map output = new HashMap();
		CompareDataForMenuInput inputVO = new CompareDataForMenuInput();
		{
			// structure is normalised through initObject before use. The lists and maps are cast
			// directly, so a value of the wrong type fails here with ClassCastException.
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setConvertedMenusMap((Map)globalMap.get("convertedMenusMap"));
			inputVO.setConvertedServiceMap((Map)globalMap.get("convertedServiceMap"));
			inputVO.setConvertedScheduleMap((Map)globalMap.get("convertedScheduleMap"));
			inputVO.setMenusList((List)globalMap.get("menusList"));
			inputVO.setScheduleList((List)globalMap.get("scheduleList"));
			inputVO.setServiceList((List)globalMap.get("serviceList"));
		}
		// globalMap is passed alongside the input VO, so the step can read or change shared state
		// beyond the fields set above.
		CompareDataForMenuOutput outputVO = compareDataForMenu(inputVO, globalMap);
		{
			String isSuccess = outputVO.getIsSuccess();
			// Only the exact string "N" counts as failure; null or any other status passes. The
			// throw comes before globalMap is updated, so on failure globalMap still holds the
			// previous step's status.
			if("N".equals(isSuccess)) throw new CommonException(outputVO.getMessage());
		}
		{
			output.put("structure", outputVO.getStructure());
			output.put("newMenusList", outputVO.getNewMenusList());
			output.put("newServiceList", outputVO.getNewServiceList());
			output.put("newScheduleList", outputVO.getNewScheduleList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		return output;
	}

	/**
	 * Limit counterpart of the menu comparison. Returns the updated structure and
	 * newPackageLimitList.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	private Map baseCompareDataOriginalPackageWithCustomCallCompareDataForLimit(Map globalMap) throws Exception {
		Map output = new HashMap();
		CompareDataForLimitInput inputVO = new CompareDataForLimitInput();
		{
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setConvertedPackageLimitMap((Map)globalMap.get("convertedPackageLimitMap"));
			inputVO.setPackageLimitList((List)globalMap.get("packageLimitList"));
		}
		CompareDataForLimitOutput outputVO = compareDataForLimit(inputVO, globalMap);
		{
			String isSuccess = outputVO.getIsSuccess();
			if("N".equals(isSuccess)) throw new CommonException(outputVO.getMessage());
		}
		{
			output.put("structure", outputVO.getStructure());
			output.put("newPackageLimitList", outputVO.getNewPackageLimitList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		return output;
	}

	/**
	 * The DAO signals failure only by throwing. If it returns at all, the status is set to "Y"
	 * with a fixed message, whatever the DAO wrote.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	private void baseReSavePackageForUpdateUpdateIsSpecial(Map globalMap) throws Exception {
		appDao.baseReSavePackageForUpdateUpdateIsSpecial(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void baseReSavePackageForUpdateSaveCustomPackageTnt(Map globalMap) throws Exception {
		appDao.baseReSavePackageForUpdateSaveCustomPackageTnt(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * Saves menus and services for the packages in packageList. Records are linked through
	 * pckgTntIdMap, which must be filled by an earlier step.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	private Map baseReSavePackageForUpdateCallSaveMenuAndService(Map globalMap) throws Exception {
		Map output = new HashMap();
		SaveMenuAndServiceInput inputVO = new SaveMenuAndServiceInput();
		{
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setPackageList((List)globalMap.get("packageList"));
			inputVO.setPckgTntIdMap((Map)globalMap.get("pckgTntIdMap"));
		}
		SaveMenuAndServiceOutput outputVO = saveMenuAndService(inputVO, globalMap);
		{
			String isSuccess = outputVO.getIsSuccess();
			if("N".equals(isSuccess)) throw new CommonException(outputVO.getMessage());
		}
		{
			output.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		return output;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private Map baseReSavePackageForUpdateCallSavePackageLimitData(Map globalMap) throws Exception {
		Map output = new HashMap();
		SavePackageLimitDataInput inputVO = new SavePackageLimitDataInput();
		{
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setPackageLimitList((List)globalMap.get("packageLimitList"));
			inputVO.setPckgTntIdMap((Map)globalMap.get("pckgTntIdMap"));
		}
		SavePackageLimitDataOutput outputVO = savePackageLimitData(inputVO, globalMap);
		{
			String isSuccess = outputVO.getIsSuccess();
			if("N".equals(isSuccess)) throw new CommonException(outputVO.getMessage());
		}
		// Unlike the sibling wrappers, this one returns an empty map and copies neither structure
		// nor status back. globalMap keeps whatever isSuccess and message the previous step left
		// there.
		return output;
	}

	/**
	 * Service-hour save. hourFormat is passed as a string and sets how the hour values in
	 * serviceHourList are handled.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	private Map baseReSavePackageForUpdateCallSaveServiceHour(Map globalMap) throws Exception {
		Map output = new HashMap();
		SaveServiceHourInput inputVO = new SaveServiceHourInput();
		{
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setServiceHourList((List)globalMap.get("serviceHourList"));
			inputVO.setPckgTntIdMap((Map)globalMap.get("pckgTntIdMap"));
			inputVO.setHourFormat(StringUtils.initObject(globalMap.get("hourFormat")));
		}
		SaveServiceHourOutput outputVO = saveServiceHour(inputVO, globalMap);
		{
			String isSuccess = outputVO.getIsSuccess();
			if("N".equals(isSuccess)) throw new CommonException(outputVO.getMessage());
		}
		{
			output.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		return output;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private Map baseReSavePackageForUpdateCallSaveChargeData(Map globalMap) throws Exception {
		Map output = new HashMap();
		SaveChargeDataInput inputVO = new SaveChargeDataInput();
		{
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setChargePackageList((List)globalMap.get("chargePackageList"));
			inputVO.setPckgTntIdMap((Map)globalMap.get("pckgTntIdMap"));
		}
		SaveChargeDataOutput outputVO = saveChargeData(inputVO, globalMap);
		{
			String isSuccess = outputVO.getIsSuccess();
			if("N".equals(isSuccess)) throw new CommonException(outputVO.getMessage());
		}
		{
			output.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		return output;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private Map baseReSavePackageForUpdateCallSaveInquiryData(Map globalMap) throws Exception {
		Map output = new HashMap();
		SaveInquiryDataInput inputVO = new SaveInquiryDataInput();
		{
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			// The inquiry step's channel-tenant map is filled from the same "pckgTntIdMap" key the
			// other save steps use, so all of them share one map.
			inputVO.setPckgChnTntIdMap((Map)globalMap.get("pckgTntIdMap"));
			inputVO.setInquiryConstant(StringUtils.initObject(globalMap.get("inquiryConstant")));
			inputVO.setChannelTenantIdList((List)globalMap.get("channelTenantIdList"));
		}
		SaveInquiryDataOutput outputVO = saveInquiryData(inputVO, globalMap);
		{
			String isSuccess = outputVO.getIsSuccess();
			if("N".equals(isSuccess)) throw new CommonException(outputVO.getMessage());
		}
		{
			output.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		return output;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void baseSaveMenuAndServiceForOtherTenantSaveFirstParent(Map globalMap) throws Exception {
		appDao.baseSaveMenuAndServiceForOtherTenantSaveFirstParent(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void baseSaveMenuAndServiceForOtherTenantSaveParent(Map globalMap) throws Exception {
		appDao.baseSaveMenuAndServiceForOtherTenantSaveParent(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void baseSaveMenuAndServiceForOtherTenantSaveCustomPackageMenu(Map globalMap) throws Exception {
		appDao.baseSaveMenuAndServiceForOtherTenantSaveCustomPackageMenu(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void baseSaveMenuAndServiceForOtherTenantSaveCustomPackageService(Map globalMap) throws Exception {
		appDao.baseSaveMenuAndServiceForOtherTenantSaveCustomPackageService(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void baseSaveMenuAndServiceForOtherTenantSaveCustomPackageScheduleService(Map globalMap) throws Exception {
		appDao.baseSaveMenuAndServiceForOtherTenantSaveCustomPackageScheduleService(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void baseSaveChargeForOtherTenantSaveCustomPackageChargeFin(Map globalMap) throws Exception {
		appDao.baseSaveChargeForOtherTenantSaveCustomPackageChargeFin(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void baseSaveChargeForOtherTenantSaveCustomPackageChargeNonFin(Map globalMap) throws Exception {
		appDao.baseSaveChargeForOtherTenantSaveCustomPackageChargeNonFin(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void baseSaveChargeForOtherTenantSaveCustomPackageChargeSchedule(Map globalMap) throws Exception {
		appDao.baseSaveChargeForOtherTenantSaveCustomPackageChargeSchedule(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private List baseSaveOtherTenantDataGetPackageTenant(Map globalMap) throws Exception {
		List output = new ArrayList();
		// The DAO result is returned as is, replacing the empty list created above, so callers get
		// exactly what the DAO yields, including null.
		output = appDao.baseSaveOtherTenantDataGetPackageTenant(globalMap);
		return output;
	}

	/**
	 * Loads every part of a package from BOGeneralPackageService in one call: menus, services,
	 * schedules, charges, limits and service hours. These are the lists the ForOtherTenant steps
	 * below copy to the added tenants.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	private Map baseSaveOtherTenantDataBOGeneralPackageServiceGetAllPackageData(Map globalMap) throws Exception {
		Map output = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("channelTenantIdList",(List)globalMap.get("channelTenantIdList"));
		mapInput.put("code",StringUtils.initObject(globalMap.get("code")));
		mapInput.put("hourFormat",StringUtils.initObject(globalMap.get("hourFormat")));
		// The callee's "userId" is taken from globalMap's "createdBy" key, so renaming either key
		// breaks this mapping.
		mapInput.put("userId",StringUtils.initObject(globalMap.get("createdBy")));
		// This put replaces the "structure" value set above, so the callee receives the raw
		// globalMap object rather than the initObject result.
		mapInput.put("structure", globalMap.get("structure"));
		// "_startTime_", "_timeout_" and "ancestorList" are forwarded unchanged so the downstream
		// service gets the same call context as this one.
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The same mapInput instance is passed as both call arguments, so anything the callee does
		// to one argument shows in the other.
		Map mapOutput = (Map) callService("BOGeneralPackageService", "getAllPackageData",  new Object[]{mapInput,mapInput});
		{
			String isSuccess = (String)mapOutput.get("isSuccess");
			// The remote result is checked the same way as a local step: "N" throws, and any other
			// value, including a missing status, falls through as success.
			if("N".equals(isSuccess)) throw new CommonException((String) mapOutput.get("message"));
		}
		{
			output.put("structure", mapOutput.get("structure"));
			output.put("scheduleList", mapOutput.get("scheduleList"));
			output.put("serviceList", mapOutput.get("serviceList"));
			output.put("menusList", mapOutput.get("menusList"));
			output.put("chargeScheduleList", mapOutput.get("chargeScheduleList"));
			output.put("chargeFinList", mapOutput.get("chargeFinList"));
			output.put("chargeNonFinList", mapOutput.get("chargeNonFinList"));
			output.put("packageLimitList", mapOutput.get("packageLimitList"));
			output.put("serviceHourList", mapOutput.get("serviceHourList"));
			// Status is copied from the remote result, not set to "Y", so the next step sees
			// exactly what the remote service reported.
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}
		return output;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void baseSaveOtherTenantDataSaveCustomPackageTnt(Map globalMap) throws Exception {
		appDao.baseSaveOtherTenantDataSaveCustomPackageTnt(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * Copies menus, services and schedules to each tenant in addedTenantList, using pckgTntIdMap
	 * to link the new records.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	private Map baseSaveOtherTenantDataCallSaveMenuAndServiceForOtherTenant(Map globalMap) throws Exception {
		Map output = new HashMap();
		SaveMenuAndServiceForOtherTenantInput inputVO = new SaveMenuAndServiceForOtherTenantInput();
		{
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setPckgTntIdMap((Map)globalMap.get("pckgTntIdMap"));
			inputVO.setAddedTenantList((List)globalMap.get("addedTenantList"));
			inputVO.setMenusList((List)globalMap.get("menusList"));
			inputVO.setScheduleList((List)globalMap.get("scheduleList"));
			inputVO.setServiceList((List)globalMap.get("serviceList"));
		}
		SaveMenuAndServiceForOtherTenantOutput outputVO = saveMenuAndServiceForOtherTenant(inputVO, globalMap);
		{
			String isSuccess = outputVO.getIsSuccess();
			if("N".equals(isSuccess)) throw new CommonException(outputVO.getMessage());
		}
		{
			output.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		return output;
	}

	/**
	 * Copies financial, non-financial and schedule charges to the tenants in addedTenantList.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	private Map baseSaveOtherTenantDataCallSaveChargeForOtherTenant(Map globalMap) throws Exception {
		Map output = new HashMap();
		SaveChargeForOtherTenantInput inputVO = new SaveChargeForOtherTenantInput();
		{
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setPckgTntIdMap((Map)globalMap.get("pckgTntIdMap"));
			inputVO.setChargeFinList((List)globalMap.get("chargeFinList"));
			inputVO.setChargeNonFinList((List)globalMap.get("chargeNonFinList"));
			inputVO.setChargeScheduleList((List)globalMap.get("chargeScheduleList"));
			inputVO.setAddedTenantList((List)globalMap.get("addedTenantList"));
		}
		SaveChargeForOtherTenantOutput outputVO = saveChargeForOtherTenant(inputVO, globalMap);
		{
			String isSuccess = outputVO.getIsSuccess();
			if("N".equals(isSuccess)) throw new CommonException(outputVO.getMessage());
		}
		{
			output.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		return output;
	}

	/**
	 * Copies service hours to the tenants in addedTenantList, using the same hourFormat as the
	 * single-tenant save.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	private Map baseSaveOtherTenantDataCallSaveServiceHourForOtherTenant(Map globalMap) throws Exception {
		Map output = new HashMap();
		SaveServiceHourForOtherTenantInput inputVO = new SaveServiceHourForOtherTenantInput();
		{
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setServiceHourList((List)globalMap.get("serviceHourList"));
			inputVO.setPckgTntIdMap((Map)globalMap.get("pckgTntIdMap"));
			inputVO.setHourFormat(StringUtils.initObject(globalMap.get("hourFormat")));
			inputVO.setAddedTenantList((List)globalMap.get("addedTenantList"));
		}
		SaveServiceHourForOtherTenantOutput outputVO = saveServiceHourForOtherTenant(inputVO, globalMap);
		{
			String isSuccess = outputVO.getIsSuccess();
			if("N".equals(isSuccess)) throw new CommonException(outputVO.getMessage());
		}
		{
			output.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		return output;
	}

	/**
	 * Copies package limits to the tenants in addedTenantList.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	private Map baseSaveOtherTenantDataCallSaveLimitForOtherTenant(Map globalMap) throws Exception {
		Map output = new HashMap();
		SaveLimitForOtherTenantInput inputVO = new SaveLimitForOtherTenantInput();
		{
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setPackageLimitList((List)globalMap.get("packageLimitList"));
			inputVO.setPckgTntIdMap((Map)globalMap.get("pckgTntIdMap"));
			inputVO.setAddedTenantList((List)globalMap.get("addedTenantList"));
		}
		SaveLimitForOtherTenantOutput outputVO = saveLimitForOtherTenant(inputVO, globalMap);
		{
			String isSuccess = outputVO.getIsSuccess();
			if("N".equals(isSuccess)) throw new CommonException(outputVO.getMessage());
		}
		{
			output.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		return output;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void baseSaveLimitForOtherTenantSaveCustomPackageLimit(Map globalMap) throws Exception {
		appDao.baseSaveLimitForOtherTenantSaveCustomPackageLimit(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void baseSaveServiceHourForOtherTenantSaveCustomPackageServiceHour(Map globalMap) throws Exception {
		appDao.baseSaveServiceHourForOtherTenantSaveCustomPackageServiceHour(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private List baseReApplyOriginalPackageDataToUserGroupLimitGetUserGroupData(Map globalMap) throws Exception {
		List output = new ArrayList();
		// Same pattern as the package-tenant lookup: the DAO's list is returned unchanged.
		output = appDao.baseReApplyOriginalPackageDataToUserGroupLimitGetUserGroupData(globalMap);
		return output;
	}

	/**
	 * Fetches configuration properties for the current structure with a GET through the
	 * configurator service.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	private Map baseReApplyOriginalPackageDataToUserGroupLimitConfiguratorServiceGetConfigProperties(Map globalMap) throws Exception {
		Map output = new HashMap();
		// If "structure" is absent, string concatenation puts the text "null" into the path rather
		// than failing here.
		MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/"+globalMap.get("structure")+"", 1, -1);
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.GET);
		Map headerParams = new HashMap();
		// String.valueOf turns a missing value into the header text "null", so absent context keys
		// still produce a header.
		headerParams.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerParams.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerParams.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		// Headers go through checksum from the base service before being attached to the request.
		param.setRequestHeaderMapping(checksum(headerParams));
		ResponseEntity<Map> responseEntity = callService(metaTopic, param);
		// A response with no body makes the status lookup below throw NullPointerException instead
		// of CommonException.
		Map mapOutput = (Map) responseEntity.getBody();
		{
			String isSuccess = (String) mapOutput.get("isSuccess");
			if("N".equals(isSuccess)) throw new CommonException((String) mapOutput.get("message"));
		}
		{
			// Only "attributeMap" is kept, renamed to "configPropertiesMap"; this helper does not
			// copy isSuccess or message into globalMap.
			output.put("configPropertiesMap", mapOutput.get("attributeMap"));
		}
		return output;
	}

}
