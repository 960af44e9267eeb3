package com.evlabex.wms.boservicepackageservice.service;
import com.evlabex.wms.boservicepackageservice.dao.BoservicepackageserviceDao;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateDataChargeLimitHourToCustomPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateDataChargeLimitHourToCustomPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateMenuServiceToCustomPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateMenuServiceToCustomPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteChargeDataToCustomerBillingChargeInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteChargeDataToCustomerBillingChargeOutput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteLimitDataForUserGroupFromDeletePackageServiceListInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteLimitDataForUserGroupFromDeletePackageServiceListOutput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteLimitDataToCorporateLimitUsageInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteLimitDataToCorporateLimitUsageOutput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteServiceDataForUserGroupFromDeletePackageServiceListInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteServiceDataForUserGroupFromDeletePackageServiceListOutput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteUpdateDataToOtherPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteUpdateDataToOtherPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetCustomPackageDataConvertToMapInput;
import com.evlabex.wms.boservicepackageservice.vo.GetCustomPackageDataConvertToMapOutput;
import com.evlabex.wms.boservicepackageservice.vo.UpdateUpdateDataToOtherPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.UpdateUpdateDataToOtherPackageOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Each private method is one step over a shared globalMap. It reads its inputs from the map and
 * calls either a worker method or BOGeneralPackageService. On success it writes isSuccess and
 * message back into globalMap and returns its outputs in a new map. A status of "N" becomes a
 * CommonException carrying the reply's message.
 */
@Service
public class BoservicepackageserviceServiceImpl extends BaseConfiguratorService implements BoservicepackageserviceService {

	/**
	 * Injected by Spring. The three save steps and the package tenant-id lookup go through it.
	 */
	@Autowired
	private BoservicepackageserviceDao appDao;

	/**
	 * targetNode name:callDeleteUpdateDataToOtherPackage
	 */
	private Map baseApplyChangeToOtherPackageCallDeleteUpdateDataToOtherPackage(Map globalMap) throws Exception {
		Map result = new HashMap();
		DeleteUpdateDataToOtherPackageInput inputVO;
        inputVO = new DeleteUpdateDataToOtherPackageInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// Each list is cast without a check. A missing key is passed on as null, and a value of
		// another type throws ClassCastException here.
		inputVO.setDeleteChargeList((List) globalMap.get("deleteChargeList"));
		inputVO.setDeleteLimitList((List) globalMap.get("deleteLimitList"));
		inputVO.setDeleteServiceHourList((List) globalMap.get("deleteServiceHourList"));
		inputVO.setDeleteMenuList((List) globalMap.get("deleteMenuList"));
		inputVO.setDeleteServiceList((List) globalMap.get("deleteServiceList"));
		// Needs a Map under "packageCodeMap_loop" in globalMap. If that key is absent, the chained
		// get throws a NullPointerException before the worker runs. A missing "pckgChnTntIdMap"
		// inside it is passed on as null.
		inputVO.setPckgChnTntIdMap((Map) ((Map) globalMap.get("packageCodeMap_loop")).get("pckgChnTntIdMap"));
		DeleteUpdateDataToOtherPackageOutput outputVO = deleteUpdateDataToOtherPackage(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		// Only the exact string "N" counts as failure. Null, "Y" or any other value takes the
		// success branch, so an output that never sets isSuccess still passes.
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			// On success, the worker's status and message overwrite the shared values in
			// globalMap. Only the structure goes back in the result map.
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			// Status and message are written only on the success branch. Throwing here leaves
			// globalMap holding the isSuccess and message of whichever step ran before.
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * targetNode name:callUpdateUpdateDataToOtherPackage
	 */
	private Map baseApplyChangeToOtherPackageCallUpdateUpdateDataToOtherPackage(Map globalMap) throws Exception {
		Map result = new HashMap();
		UpdateUpdateDataToOtherPackageInput inputVO;
        inputVO = new UpdateUpdateDataToOtherPackageInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setUpdateChargeList((List) globalMap.get("updateChargeList"));
		inputVO.setUpdateLimitList((List) globalMap.get("updateLimitList"));
		inputVO.setServiceHourUpdateList((List) globalMap.get("serviceHourUpdateList"));
		// Same precondition as the delete step: "packageCodeMap_loop" must hold a Map, or this
		// line throws before any update is attempted.
		inputVO.setPckgChnTntIdMap((Map) ((Map) globalMap.get("packageCodeMap_loop")).get("pckgChnTntIdMap"));
		UpdateUpdateDataToOtherPackageOutput outputVO = updateUpdateDataToOtherPackage(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * targetNode name:BOGeneralPackageService.applyUpdateToCorporateUserGroup
	 */
	private Map baseApplyChangeToOtherPackageBOGeneralPackageServiceApplyUpdateToCorporateUserGroup(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		Map mapOutput;
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("updateLimitList", ((List) globalMap.get("updateLimitList")));
        // isSpecial is always false for this call. It goes through BooleanUtils.initObject, as in
        // the other BOGeneralPackageService calls in this class.
        mapInput.put("isSpecial", BooleanUtils.initObject("false"));
        mapInput.put("packageCodeList", ((List) globalMap.get("packageCodeList")));
        mapInput.put("channelTenantIdList", ((List) globalMap.get("channelTenantIdList")));
        // This put replaces the normalised value stored under "structure" above, so the callee
        // receives the structure object exactly as it is held in globalMap.
        mapInput.put("structure", globalMap.get("structure"));
        // Start time, timeout and ancestor list are copied unchanged from globalMap, so the remote
        // call receives the caller's values for them.
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The same mapInput object fills both argument slots, so anything the callee writes
		// through one is visible through the other. A null reply fails at the status read below
		// with a NullPointerException.
		mapOutput = (Map) callService("BOGeneralPackageService", "applyUpdateToCorporateUserGroup", new Object[] {mapInput, mapInput});
		// The reply's isSuccess must be a String or absent. Another type throws ClassCastException
		// here, and absent means success.
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			// The user-group limit deletion step reads "userGroupLimitIdList" from globalMap, not
			// from this result map, so this value has to reach globalMap before that step runs.
			result.put("userGroupLimitIdList", mapOutput.get("userGroupLimitIdList"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * targetNode name:BOGeneralPackageService.applyUpdateServiceHourTouserGroup
	 */
	private Map baseApplyChangeToOtherPackageBOGeneralPackageServiceApplyUpdateServiceHourTouserGroup(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		Map mapOutput;
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("serviceHourUpdateList", ((List) globalMap.get("serviceHourUpdateList")));
        mapInput.put("packageCodeList", ((List) globalMap.get("packageCodeList")));
        mapInput.put("isSpecial", BooleanUtils.initObject("false"));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
		mapOutput = (Map) callService("BOGeneralPackageService", "applyUpdateServiceHourTouserGroup", new Object[] {mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			// The user-group service deletion step reads "userGroupServiceMapFormat" from
			// globalMap, so this output has to be in globalMap before that step runs.
			result.put("userGroupServiceMapFormat", mapOutput.get("userGroupServiceMapFormat"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * targetNode name:BOGeneralPackageService.updatePackageChargeDataToCustomerBillingChargeForRegularCustomer
	 */
	private Map baseApplyChangeToOtherPackageBOGeneralPackageServiceUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomer(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		Map mapOutput;
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("updateChargeList", ((List) globalMap.get("updateChargeList")));
        mapInput.put("packageCodeList", ((List) globalMap.get("packageCodeList")));
        mapInput.put("channelTenantIdList", ((List) globalMap.get("channelTenantIdList")));
        // Of the BOGeneralPackageService calls in this class, only the charge update sends
        // createdBy.
        mapInput.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
        mapInput.put("isSpecial", BooleanUtils.initObject("false"));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
		mapOutput = (Map) callService("BOGeneralPackageService", "updatePackageChargeDataToCustomerBillingChargeForRegularCustomer", new Object[] {mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			// The billing charge deletion step reads "corporateChargeBillingMapFormat" from
			// globalMap, so this output has to be in globalMap before that step runs.
			result.put("corporateChargeBillingMapFormat", mapOutput.get("corporateChargeBillingMapFormat"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * targetNode name:BOGeneralPackageService.updatePackageLimitDataToCorporateLimitUsageForRegularCustomer
	 */
	private Map baseApplyChangeToOtherPackageBOGeneralPackageServiceUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomer(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		Map mapOutput;
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("updateLimitList", ((List) globalMap.get("updateLimitList")));
        mapInput.put("packageCodeList", ((List) globalMap.get("packageCodeList")));
        mapInput.put("channelTenantIdList", ((List) globalMap.get("channelTenantIdList")));
        mapInput.put("isSpecial", BooleanUtils.initObject("false"));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
		mapOutput = (Map) callService("BOGeneralPackageService", "updatePackageLimitDataToCorporateLimitUsageForRegularCustomer", new Object[] {mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			// The corporate limit usage deletion step reads "corporateTrxLimitUsageMapFormat" from
			// globalMap, so this output has to be in globalMap before that step runs.
			result.put("corporateTrxLimitUsageMapFormat", mapOutput.get("corporateTrxLimitUsageMapFormat"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * targetNode name:callDeleteServiceDataForUserGroupFromDeletePackageServiceList
	 */
	private Map baseApplyChangeToOtherPackageCallDeleteServiceDataForUserGroupFromDeletePackageServiceList(Map globalMap) throws Exception {
		Map result = new HashMap();
		DeleteServiceDataForUserGroupFromDeletePackageServiceListInput inputVO;
        inputVO = new DeleteServiceDataForUserGroupFromDeletePackageServiceListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// The service-hour delete list is filled from the "deleteServiceList" key of globalMap.
		inputVO.setServiceHourDeleteList((List) globalMap.get("deleteServiceList"));
		inputVO.setUserGroupServiceMapFormat((Map) globalMap.get("userGroupServiceMapFormat"));
		DeleteServiceDataForUserGroupFromDeletePackageServiceListOutput outputVO = deleteServiceDataForUserGroupFromDeletePackageServiceList(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * targetNode name:callDeleteLimitDataForUserGroupFromDeletePackageServiceList
	 */
	private Map baseApplyChangeToOtherPackageCallDeleteLimitDataForUserGroupFromDeletePackageServiceList(Map globalMap) throws Exception {
		Map result = new HashMap();
		DeleteLimitDataForUserGroupFromDeletePackageServiceListInput inputVO;
        inputVO = new DeleteLimitDataForUserGroupFromDeletePackageServiceListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// Reads the id list produced by the user-group limit update step, together with the same
		// "deleteLimitList" that the other-package deletion uses.
		inputVO.setUserGroupLimitIdList((List) globalMap.get("userGroupLimitIdList"));
		inputVO.setLimitDeleteList((List) globalMap.get("deleteLimitList"));
		DeleteLimitDataForUserGroupFromDeletePackageServiceListOutput outputVO = deleteLimitDataForUserGroupFromDeletePackageServiceList(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * targetNode name:callDeleteChargeDataToCustomerBillingCharge
	 */
	private Map baseApplyChangeToOtherPackageCallDeleteChargeDataToCustomerBillingCharge(Map globalMap) throws Exception {
		Map result = new HashMap();
		DeleteChargeDataToCustomerBillingChargeInput inputVO;
        inputVO = new DeleteChargeDataToCustomerBillingChargeInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setDeleteChargeList((List) globalMap.get("deleteChargeList"));
		inputVO.setCorporateChargeBillingMapFormat((Map) globalMap.get("corporateChargeBillingMapFormat"));
		DeleteChargeDataToCustomerBillingChargeOutput outputVO = deleteChargeDataToCustomerBillingCharge(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * targetNode name:callDeleteLimitDataToCorporateLimitUsage
	 */
	private Map baseApplyChangeToOtherPackageCallDeleteLimitDataToCorporateLimitUsage(Map globalMap) throws Exception {
		Map result = new HashMap();
		DeleteLimitDataToCorporateLimitUsageInput inputVO;
        inputVO = new DeleteLimitDataToCorporateLimitUsageInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCorporateTrxLimitUsageMapFormat((Map) globalMap.get("corporateTrxLimitUsageMapFormat"));
		inputVO.setDeleteLimitList((List) globalMap.get("deleteLimitList"));
		DeleteLimitDataToCorporateLimitUsageOutput outputVO = deleteLimitDataToCorporateLimitUsage(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * targetNode name:saveCustomPackageCharge
	 */
	private void baseAddUpdateDataChargeLimitHourToCustomPackageSaveCustomPackageCharge(Map globalMap) throws Exception {
		// The status is set only after the DAO call returns. If the DAO throws, the exception
		// propagates and globalMap keeps its previous isSuccess and message. "Y" is fixed here and
		// is not taken from the DAO.
		appDao.baseAddUpdateDataChargeLimitHourToCustomPackageSaveCustomPackageCharge(globalMap);
		globalMap.put("isSuccess", "Y");
    	globalMap.put("message", "Data has been saved.");
	}

	/**
	 * targetNode name:saveCustomPackageLimit
	 */
	private void baseAddUpdateDataChargeLimitHourToCustomPackageSaveCustomPackageLimit(Map globalMap) throws Exception {
		appDao.baseAddUpdateDataChargeLimitHourToCustomPackageSaveCustomPackageLimit(globalMap);
		globalMap.put("isSuccess", "Y");
    	globalMap.put("message", "Data has been saved.");
	}

	/**
	 * targetNode name:saveCustomPackageServiceHour
	 */
	private void baseAddUpdateDataChargeLimitHourToCustomPackageSaveCustomPackageServiceHour(Map globalMap) throws Exception {
		appDao.baseAddUpdateDataChargeLimitHourToCustomPackageSaveCustomPackageServiceHour(globalMap);
		globalMap.put("isSuccess", "Y");
    	globalMap.put("message", "Data has been saved.");
	}

	/**
	 * targetNode name:callGetCustomPackageDataConvertToMap
	 */
	private Map baseApplyChangeToCustomPackageCallGetCustomPackageDataConvertToMap(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetCustomPackageDataConvertToMapInput inputVO;
        inputVO = new GetCustomPackageDataConvertToMapInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setApplyToCustomPackage(StringUtils.initObject(globalMap.get("applyToCustomPackage")));
		inputVO.setCustomerList((List) globalMap.get("customerList"));
		inputVO.setTenantCodeList((List) globalMap.get("tenantCodeList"));
		inputVO.setPackageCode(StringUtils.initObject(globalMap.get("packageCode")));
		GetCustomPackageDataConvertToMapOutput outputVO = getCustomPackageDataConvertToMap(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			// The two custom package add/update steps read these selected* entries back from
			// globalMap under the same keys. Those steps depend on this step's outputs having been
			// copied there first.
			result.put("selectedCustomPackageChargeData", outputVO.getSelectedCustomPackageChargeData());
			result.put("selectedCustomPackageLimitData", outputVO.getSelectedCustomPackageLimitData());
			result.put("selectedCustomPackageServiceHourData", outputVO.getSelectedCustomPackageServiceHourData());
			result.put("selectedCustomPackageMenuData", outputVO.getSelectedCustomPackageMenuData());
			result.put("selectedCustomPackageServiceData", outputVO.getSelectedCustomPackageServiceData());
			result.put("customerList", outputVO.getCustomerList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * targetNode name:getPackageTntId
	 */
	private List baseApplyChangeToCustomPackageGetPackageTntId(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseApplyChangeToCustomPackageGetPackageTntId(globalMap);
		return result;
	}

	/**
	 * targetNode name:callAddUpdateDataChargeLimitHourToCustomPackage
	 */
	private Map baseApplyChangeToCustomPackageCallAddUpdateDataChargeLimitHourToCustomPackage(Map globalMap) throws Exception {
		Map result = new HashMap();
		AddUpdateDataChargeLimitHourToCustomPackageInput inputVO;
        inputVO = new AddUpdateDataChargeLimitHourToCustomPackageInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setAddChargeList((List) globalMap.get("addChargeList"));
		inputVO.setAddLimitList((List) globalMap.get("addLimitList"));
		inputVO.setAddServiceHourList((List) globalMap.get("addServiceHourList"));
		inputVO.setSelectedPackageServiceHourData((Map) globalMap.get("selectedCustomPackageServiceHourData"));
		inputVO.setSelectedPackageLimitData((Map) globalMap.get("selectedCustomPackageLimitData"));
		inputVO.setSelectedPackageChargeData((Map) globalMap.get("selectedCustomPackageChargeData"));
		// Both reads from "customerMap_loop" need a Map under that key. If it is absent, a
		// NullPointerException is thrown before the worker is called.
		inputVO.setPckgTntIdMap((Map) ((Map) globalMap.get("customerMap_loop")).get("pckgTntIdMap"));
		inputVO.setCorporateId(StringUtils.initObject(((Map) globalMap.get("customerMap_loop")).get("corporateId")));
		AddUpdateDataChargeLimitHourToCustomPackageOutput outputVO = addUpdateDataChargeLimitHourToCustomPackage(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * targetNode name:callAddUpdateMenuServiceToCustomPackage
	 */
	private Map baseApplyChangeToCustomPackageCallAddUpdateMenuServiceToCustomPackage(Map globalMap) throws Exception {
		Map result = new HashMap();
		AddUpdateMenuServiceToCustomPackageInput inputVO;
        inputVO = new AddUpdateMenuServiceToCustomPackageInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setAddMenuList((List) globalMap.get("addMenuList"));
		inputVO.setAddServiceList((List) globalMap.get("addServiceList"));
		inputVO.setSelectedPackageServiceData((Map) globalMap.get("selectedCustomPackageServiceData"));
		inputVO.setSelectedPackageMenuData((Map) globalMap.get("selectedCustomPackageMenuData"));
		inputVO.setCorporateId(StringUtils.initObject(((Map) globalMap.get("customerMap_loop")).get("corporateId")));
		inputVO.setPckgTntIdMap((Map) ((Map) globalMap.get("customerMap_loop")).get("pckgTntIdMap"));
		AddUpdateMenuServiceToCustomPackageOutput outputVO = addUpdateMenuServiceToCustomPackage(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

}
