package com.evlabex.wms.boservicepackageservice.service;
import com.evlabex.wms.boservicepackageservice.dao.BoservicepackageserviceDao;
import com.evlabex.wms.boservicepackageservice.vo.DeleteChargeDataToCustomerBillingChargeInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteChargeDataToCustomerBillingChargeOutput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteLimitDataForUserGroupFromDeletePackageServiceListInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteLimitDataForUserGroupFromDeletePackageServiceListOutput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteLimitDataToCorporateLimitUsageInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteLimitDataToCorporateLimitUsageOutput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteServiceDataForUserGroupFromDeletePackageServiceListInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteServiceDataForUserGroupFromDeletePackageServiceListOutput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteUpdateDataToCustomPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteUpdateDataToCustomPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.UpdateUpdateDataToCustomPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.UpdateUpdateDataToCustomPackageOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.StringUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Class BoservicepackageserviceServiceImpl
 */
@Service
public class BoservicepackageserviceServiceImpl extends BaseConfiguratorService implements BoservicepackageserviceService {
	/**
	 * Every helper below reads its inputs from globalMap and writes isSuccess and message back
	 * into it. Key names are therefore the contract between steps.
	 */
	@Autowired
	private BoservicepackageserviceDao appDao;

	/**
	 * This deletes from the custom package using all five delete lists taken from globalMap. Only
	 * the new structure comes back in the result map.
	 */
	private Map baseApplyChangeToCustomPackageCallDeleteUpdateDataToCustomPackage(Map globalMap) throws Exception {
		// [OUT]structure
		Map result = new HashMap();
		DeleteUpdateDataToCustomPackageInput inputVO = new DeleteUpdateDataToCustomPackageInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setDeleteChargeList((List) globalMap.get("deleteChargeList"));
		inputVO.setDeleteLimitList((List) globalMap.get("deleteLimitList"));
		inputVO.setDeleteServiceHourList((List) globalMap.get("deleteServiceHourList"));
		inputVO.setDeleteMenuList((List) globalMap.get("deleteMenuList"));
		inputVO.setDeleteServiceList((List) globalMap.get("deleteServiceList"));
		// customerMap_loop must already be in globalMap as a Map. If it is absent, this chained
		// cast-and-get throws NullPointerException before the delete runs. A missing pckgTntIdMap
		// inside it is passed on as null.
		inputVO.setPckgTntIdMap((Map) ((Map) globalMap.get("customerMap_loop")).get("pckgTntIdMap"));
	
		DeleteUpdateDataToCustomPackageOutput outputVO = deleteUpdateDataToCustomPackage(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		// Any status other than exactly "N" counts as success. That includes null, when the output
		// carries no status at all. Only "N" stops the flow.
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
	
			// Copying status and message back makes globalMap hold the values of the last
			// successful step. Each later step overwrites them.
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			// The exception carries the callee's message and is thrown before globalMap is
			// touched, so isSuccess and message keep whatever the previous step left there.
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * This updates the custom package from the charge, limit and service-hour update lists. Menu
	 * and service lists play no part here.
	 */
	private Map baseApplyChangeToCustomPackageCallUpdateUpdateDataToCustomPackage(Map globalMap) throws Exception {
		// [OUT]structure
		Map result = new HashMap();
		UpdateUpdateDataToCustomPackageInput inputVO = new UpdateUpdateDataToCustomPackageInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setUpdateChargeList((List) globalMap.get("updateChargeList"));
		inputVO.setUpdateLimitList((List) globalMap.get("updateLimitList"));
		inputVO.setServiceHourUpdateList((List) globalMap.get("serviceHourUpdateList"));
		// Same precondition as the delete step: customerMap_loop must be present, or this line
		// throws NullPointerException.
		inputVO.setPckgTntIdMap((Map) ((Map) globalMap.get("customerMap_loop")).get("pckgTntIdMap"));
	
		UpdateUpdateDataToCustomPackageOutput outputVO = updateUpdateDataToCustomPackage(inputVO, globalMap);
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
	 * This is the regular-customer path. It scopes the limit update by packageCodeList and
	 * channelTenantIdList and fixes isSpecial to the value built from "true". It returns structure
	 * and userGroupLimitIdList.
	 */
	private Map baseApplyChangeToCustomPackageBOGeneralPackageServiceApplyUpdateToCorporateUserGroup(Map globalMap) throws Exception {
		// [OUT]structure,userGroupLimitIdList
		Map result = new HashMap();
		Map mapInput = new HashMap();
	
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("updateLimitList", (List) globalMap.get("updateLimitList"));
		mapInput.put("isSpecial", BooleanUtils.initObject("true"));
		mapInput.put("packageCodeList", (List) globalMap.get("packageCodeList"));
		mapInput.put("channelTenantIdList", (List) globalMap.get("channelTenantIdList"));
			mapInput.put("structure",globalMap.get("structure"));
			// _startTime_, _timeout_ and ancestorList are forwarded unchanged from the caller's
			// globalMap. Renaming any of these keys on either side silently sends null instead.
			mapInput.put("_startTime_",globalMap.get("_startTime_"));
			mapInput.put("_timeout_",globalMap.get("_timeout_"));
			mapInput.put("ancestorList",globalMap.get("ancestorList"));
		
		Map mapOutput = (Map) callService("BOGeneralPackageService", "applyUpdateToCorporateUserGroup", new Object[] { mapInput, mapInput });
		// The cast requires the callee to return isSuccess as a String. Any other type throws
		// ClassCastException here, before the "N" check.
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("userGroupLimitIdList", mapOutput.get("userGroupLimitIdList"));
	
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * This is the regular-customer service-hour update, scoped by packageCodeList with isSpecial
	 * fixed from "true". It returns userGroupServiceMapFormat, which the service delete step
	 * reads.
	 */
	private Map baseApplyChangeToCustomPackageBOGeneralPackageServiceApplyUpdateServiceHourTouserGroup(Map globalMap) throws Exception {
		// [OUT]structure,userGroupServiceMapFormat
		Map result = new HashMap();
		Map mapInput = new HashMap();
	
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("serviceHourUpdateList", (List) globalMap.get("serviceHourUpdateList"));
		mapInput.put("packageCodeList", (List) globalMap.get("packageCodeList"));
		mapInput.put("isSpecial", BooleanUtils.initObject("true"));
			mapInput.put("structure",globalMap.get("structure"));
			mapInput.put("_startTime_",globalMap.get("_startTime_"));
			mapInput.put("_timeout_",globalMap.get("_timeout_"));
			mapInput.put("ancestorList",globalMap.get("ancestorList"));
		
		Map mapOutput = (Map) callService("BOGeneralPackageService", "applyUpdateServiceHourTouserGroup", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("userGroupServiceMapFormat", mapOutput.get("userGroupServiceMapFormat"));
	
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * This is the regular-customer charge update. It also passes createdBy and is scoped by
	 * package codes and channel tenants. It returns corporateChargeBillingMapFormat for the
	 * billing charge delete step.
	 */
	private Map baseApplyChangeToCustomPackageBOGeneralPackageServiceUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomer(Map globalMap) throws Exception {
		// [OUT]structure,corporateChargeBillingMapFormat
		Map result = new HashMap();
		Map mapInput = new HashMap();
	
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("updateChargeList", (List) globalMap.get("updateChargeList"));
		mapInput.put("packageCodeList", (List) globalMap.get("packageCodeList"));
		mapInput.put("channelTenantIdList", (List) globalMap.get("channelTenantIdList"));
		mapInput.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
		mapInput.put("isSpecial", BooleanUtils.initObject("true"));
			mapInput.put("structure",globalMap.get("structure"));
			mapInput.put("_startTime_",globalMap.get("_startTime_"));
			mapInput.put("_timeout_",globalMap.get("_timeout_"));
			mapInput.put("ancestorList",globalMap.get("ancestorList"));
		
		Map mapOutput = (Map) callService("BOGeneralPackageService", "updatePackageChargeDataToCustomerBillingChargeForRegularCustomer", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("corporateChargeBillingMapFormat", mapOutput.get("corporateChargeBillingMapFormat"));
	
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * This is the regular-customer limit usage update. It returns corporateTrxLimitUsageMapFormat
	 * for the limit usage delete step.
	 */
	private Map baseApplyChangeToCustomPackageBOGeneralPackageServiceUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomer(Map globalMap) throws Exception {
		// [OUT]structure,corporateTrxLimitUsageMapFormat
		Map result = new HashMap();
		Map mapInput = new HashMap();
	
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("updateLimitList", (List) globalMap.get("updateLimitList"));
		mapInput.put("packageCodeList", (List) globalMap.get("packageCodeList"));
		mapInput.put("channelTenantIdList", (List) globalMap.get("channelTenantIdList"));
		mapInput.put("isSpecial", BooleanUtils.initObject("true"));
			mapInput.put("structure",globalMap.get("structure"));
			mapInput.put("_startTime_",globalMap.get("_startTime_"));
			mapInput.put("_timeout_",globalMap.get("_timeout_"));
			mapInput.put("ancestorList",globalMap.get("ancestorList"));
		
		Map mapOutput = (Map) callService("BOGeneralPackageService", "updatePackageLimitDataToCorporateLimitUsageForRegularCustomer", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("corporateTrxLimitUsageMapFormat", mapOutput.get("corporateTrxLimitUsageMapFormat"));
	
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * This is the specific-corporate variant of the user-group limit update. It is scoped by
	 * tenantCodeList and the corporate list instead of package codes and channel tenants, and it
	 * sends no isSpecial flag.
	 */
	private Map baseApplyChangeToCustomPackageBOGeneralPackageServiceApplyUpdateToCorporateUserGroupForSpecificCorporate(Map globalMap) throws Exception {
		// [OUT]structure,userGroupLimitIdList
		Map result = new HashMap();
		Map mapInput = new HashMap();
	
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("updateLimitList", (List) globalMap.get("updateLimitList"));
		mapInput.put("tenantCodeList", (List) globalMap.get("tenantCodeList"));
		// The callee takes the list under corporateList, while globalMap holds it as customerList.
		// Both names have to stay in step.
		mapInput.put("corporateList", (List) globalMap.get("customerList"));
			mapInput.put("structure",globalMap.get("structure"));
			mapInput.put("_startTime_",globalMap.get("_startTime_"));
			mapInput.put("_timeout_",globalMap.get("_timeout_"));
			mapInput.put("ancestorList",globalMap.get("ancestorList"));
		
		Map mapOutput = (Map) callService("BOGeneralPackageService", "applyUpdateToCorporateUserGroupForSpecificCorporate", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("userGroupLimitIdList", mapOutput.get("userGroupLimitIdList"));
	
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * This is the specific-corporate service-hour update. It is scoped only by the corporate list,
	 * with no package codes, tenant codes or isSpecial.
	 */
	private Map baseApplyChangeToCustomPackageBOGeneralPackageServiceApplyUpdateServiceHourTouserGroupForSpecificCorporate(Map globalMap) throws Exception {
		// [OUT]structure,userGroupServiceMapFormat
		Map result = new HashMap();
		Map mapInput = new HashMap();
	
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("serviceHourUpdateList", (List) globalMap.get("serviceHourUpdateList"));
		mapInput.put("corporateList", (List) globalMap.get("customerList"));
			mapInput.put("structure",globalMap.get("structure"));
			mapInput.put("_startTime_",globalMap.get("_startTime_"));
			mapInput.put("_timeout_",globalMap.get("_timeout_"));
			mapInput.put("ancestorList",globalMap.get("ancestorList"));
		
		Map mapOutput = (Map) callService("BOGeneralPackageService", "applyUpdateServiceHourTouserGroupForSpecificCorporate", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("userGroupServiceMapFormat", mapOutput.get("userGroupServiceMapFormat"));
	
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * This is the specific-customer charge update. It passes createdBy and is scoped by corporate
	 * list and tenant codes, with no isSpecial flag.
	 */
	private Map baseApplyChangeToCustomPackageBOGeneralPackageServiceUpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomer(Map globalMap) throws Exception {
		// [OUT]structure,corporateChargeBillingMapFormat
		Map result = new HashMap();
		Map mapInput = new HashMap();
	
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("updateChargeList", (List) globalMap.get("updateChargeList"));
		mapInput.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
		mapInput.put("corporateList", (List) globalMap.get("customerList"));
		mapInput.put("tenantCodeList", (List) globalMap.get("tenantCodeList"));
			mapInput.put("structure",globalMap.get("structure"));
			mapInput.put("_startTime_",globalMap.get("_startTime_"));
			mapInput.put("_timeout_",globalMap.get("_timeout_"));
			mapInput.put("ancestorList",globalMap.get("ancestorList"));
		
		Map mapOutput = (Map) callService("BOGeneralPackageService", "updatePackageChargeDataToCustomerBillingChargeForSpecificCustomer", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("corporateChargeBillingMapFormat", mapOutput.get("corporateChargeBillingMapFormat"));
	
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * This is the specific-customer limit usage update, scoped by corporate list and tenant codes.
	 * It returns corporateTrxLimitUsageMapFormat.
	 */
	private Map baseApplyChangeToCustomPackageBOGeneralPackageServiceUpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomer(Map globalMap) throws Exception {
		// [OUT]structure,corporateTrxLimitUsageMapFormat
		Map result = new HashMap();
		Map mapInput = new HashMap();
	
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("updateLimitList", (List) globalMap.get("updateLimitList"));
		mapInput.put("corporateList", (List) globalMap.get("customerList"));
		mapInput.put("tenantCodeList", (List) globalMap.get("tenantCodeList"));
			mapInput.put("structure",globalMap.get("structure"));
			mapInput.put("_startTime_",globalMap.get("_startTime_"));
			mapInput.put("_timeout_",globalMap.get("_timeout_"));
			mapInput.put("ancestorList",globalMap.get("ancestorList"));
		
		Map mapOutput = (Map) callService("BOGeneralPackageService", "updatePackageLimitDataToCorporateLimitUsageForSpecificCustomer", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("corporateTrxLimitUsageMapFormat", mapOutput.get("corporateTrxLimitUsageMapFormat"));
	
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * This step reads userGroupServiceMapFormat, the key the service-hour update helpers return.
	 * It only sees that map once such a result has been put into globalMap; before that it is
	 * passed as null.
	 */
	private Map baseApplyChangeToCustomPackageCallDeleteServiceDataForUserGroupFromDeletePackageServiceList(Map globalMap) throws Exception {
		// [OUT]structure
		Map result = new HashMap();
		DeleteServiceDataForUserGroupFromDeletePackageServiceListInput inputVO = new DeleteServiceDataForUserGroupFromDeletePackageServiceListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// The service-hour delete list is filled from deleteServiceList, the same key the custom
		// package delete step reads.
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
	 * This step reads userGroupLimitIdList, which only the user-group limit update helpers return.
	 * The value depends on that result having been merged into globalMap first.
	 */
	private Map baseApplyChangeToCustomPackageCallDeleteLimitDataForUserGroupFromDeletePackageServiceList(Map globalMap) throws Exception {
		// [OUT]structure
		Map result = new HashMap();
		DeleteLimitDataForUserGroupFromDeletePackageServiceListInput inputVO = new DeleteLimitDataForUserGroupFromDeletePackageServiceListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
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
	 * This step reads corporateChargeBillingMapFormat, which the billing charge update helpers
	 * return. It depends on that result being in globalMap first.
	 */
	private Map baseApplyChangeToCustomPackageCallDeleteChargeDataToCustomerBillingCharge(Map globalMap) throws Exception {
		// [OUT]structure
		Map result = new HashMap();
		DeleteChargeDataToCustomerBillingChargeInput inputVO = new DeleteChargeDataToCustomerBillingChargeInput();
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
	 * This step reads corporateTrxLimitUsageMapFormat, which the limit usage update helpers
	 * return. It depends on that result being in globalMap first.
	 */
	private Map baseApplyChangeToCustomPackageCallDeleteLimitDataToCorporateLimitUsage(Map globalMap) throws Exception {
		// [OUT]structure
		Map result = new HashMap();
		DeleteLimitDataToCorporateLimitUsageInput inputVO = new DeleteLimitDataToCorporateLimitUsageInput();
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
	 * The whole globalMap goes to the DAO. Success is recorded only after the DAO returns. A DAO
	 * exception propagates and leaves isSuccess and message as they were.
	 */
	private void baseAddUpdateMenuServiceToCustomPackageSaveCustomPackageParentMenu(Map globalMap) throws Exception {
		appDao.baseAddUpdateMenuServiceToCustomPackageSaveCustomPackageParentMenu(globalMap);

		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * As with the parent menu save, status is set to "Y" only if the DAO call does not throw.
	 */
	private void baseAddUpdateMenuServiceToCustomPackageSaveCustomPackageMenuChild(Map globalMap) throws Exception {
		appDao.baseAddUpdateMenuServiceToCustomPackageSaveCustomPackageMenuChild(globalMap);

		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * As with the menu saves, status is set to "Y" only if the DAO call does not throw.
	 */
	private void baseAddUpdateMenuServiceToCustomPackageSaveCustomPackageService(Map globalMap) throws Exception {
		appDao.baseAddUpdateMenuServiceToCustomPackageSaveCustomPackageService(globalMap);

		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

}
