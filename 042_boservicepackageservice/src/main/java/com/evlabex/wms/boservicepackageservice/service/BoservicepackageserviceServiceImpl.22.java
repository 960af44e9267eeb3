package com.evlabex.wms.boservicepackageservice.service;

import com.evlabex.wms.boservicepackageservice.dao.BoservicepackageserviceDao;
import com.evlabex.wms.boservicepackageservice.vo.ApplyChangeToCustomPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.ApplyChangeToCustomPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.ApplyChangeToOtherPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.ApplyChangeToOtherPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteChargeDataToCustomerBillingChargeInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteChargeDataToCustomerBillingChargeOutput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteLimitDataForUserGroupFromDeletePackageServiceListInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteLimitDataForUserGroupFromDeletePackageServiceListOutput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteLimitDataToCorporateLimitUsageInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteLimitDataToCorporateLimitUsageOutput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteServiceDataForUserGroupFromDeletePackageServiceListInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteServiceDataForUserGroupFromDeletePackageServiceListOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForMenuServiceInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForMenuServiceOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForServiceHourInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForServiceHourOutput;
import com.evlabex.wms.boservicepackageservice.vo.ReAddPackageForEditPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.ReAddPackageForEditPackageOutput;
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
 * Spring service holding the private step methods of the WFEditPackage workflow and one step of
 * ReAddPackageForEditPackage. Every step reads its inputs from the shared globalMap and writes
 * isSuccess and message back into it only when the step succeeds.
 */
@Service
public class BoservicepackageserviceServiceImpl extends BaseConfiguratorService implements
		BoservicepackageserviceService {

	@Autowired
	private BoservicepackageserviceDao appDao;


	// WFEditPackage : step GetDeleteDataForServiceHour
	private Map baseExecuteWFEditPackageCallGetDeleteDataForServiceHour(Map globalMap) throws Exception{
		Map result = new HashMap();
		

		GetDeleteDataForServiceHourInput inputVO = new GetDeleteDataForServiceHourInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// The "defaultServiceHourList" entry feeds the IdList setter. A missing key gives null,
		// and a value of another type gives ClassCastException.
		inputVO.setDefaultServiceHourIdList((List)globalMap.get("defaultServiceHourList"));
		inputVO.setServiceHourInputMap((Map)globalMap.get("serviceHourInputMap"));

		GetDeleteDataForServiceHourOutput outputVO = getDeleteDataForServiceHour(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		// Only the exact string "N" counts as failure. A null status or any other value takes the
		// success branch, so a callee that never sets isSuccess is still treated as successful.
		if (!"N".equals(status)) {

			result.put("structure", outputVO.getStructure());
			// deleteServiceHourList returned here is later read from globalMap by the apply-change
			// steps.
			result.put("deleteServiceHourList", outputVO.getDeleteServiceHourList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		} else {

			// On failure globalMap keeps the isSuccess and message of the previous successful
			// step. The failing step's message travels only in the exception.
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	// WFEditPackage : step GetDeleteDataForMenuService
	private Map baseExecuteWFEditPackageCallGetDeleteDataForMenuService(Map globalMap) throws Exception{
		Map result = new HashMap();
		

		GetDeleteDataForMenuServiceInput inputVO = new GetDeleteDataForMenuServiceInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setMenusInputMap((Map)globalMap.get("menusInputMap"));
		inputVO.setServiceInputMap((Map)globalMap.get("serviceInputMap"));
		inputVO.setDefaultMenuList((List)globalMap.get("defaultMenuList"));
		inputVO.setDefaultServiceList((List)globalMap.get("defaultServiceList"));

		GetDeleteDataForMenuServiceOutput outputVO = getDeleteDataForMenuService(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {

			result.put("structure", outputVO.getStructure());
			// deleteMenuList and deleteServiceList returned here are later read from globalMap by
			// the delete and apply-change steps.
			result.put("deleteMenuList", outputVO.getDeleteMenuList());
			result.put("deleteServiceList", outputVO.getDeleteServiceList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		} else {

			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	// WFEditPackage : step UpdatePackageName
	private void baseExecuteWFEditPackageUpdatePackageName(Map globalMap) throws Exception{
		
		// The whole globalMap is handed to the DAO, which selects its own parameters from it.
		appDao.baseExecuteWFEditPackageUpdatePackageName(globalMap);

		// Success is set with no check of the DAO call. Only an exception from the DAO stops these
		// values from being written.
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");

	}

	// WFEditPackage : step GetPackageChannelTenantUUID
	private List baseExecuteWFEditPackageGetPackageChannelTenantUUID(Map globalMap) throws Exception{
		List result = new ArrayList();
		
		// The empty list created above is replaced by whatever the DAO returns.
		result = appDao.baseExecuteWFEditPackageGetPackageChannelTenantUUID(globalMap);

		return result;
	}

	// WFEditPackage : step CallReAddPackageForEditPackage
	private Map baseExecuteWFEditPackageCallReAddPackageForEditPackage(Map globalMap) throws Exception{
		Map result = new HashMap();
		

		ReAddPackageForEditPackageInput inputVO = new ReAddPackageForEditPackageInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setDetailJSON((Map)globalMap.get("detailJSON"));
		inputVO.setParentJSON((Map)globalMap.get("parentJSON"));
		// The packageChannelTenantData key is read here. The GetPackageChannelTenantUUID step
		// returns its list without naming a key.
		inputVO.setPackageChannelTenantData((List)globalMap.get("packageChannelTenantData"));
		inputVO.setHourFormat(StringUtils.initObject(globalMap.get("hourFormat")));
		inputVO.setInquiryConstant(StringUtils.initObject(globalMap.get("inquiryConstant")));

		ReAddPackageForEditPackageOutput outputVO = reAddPackageForEditPackage(inputVO, globalMap);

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

	// WFEditPackage : step BOGeneralPackageServiceApplyUpdateToCorporateUserGroup
	private Map baseExecuteWFEditPackageBOGeneralPackageServiceApplyUpdateToCorporateUserGroup(
		Map globalMap) throws Exception{

		Map result = new HashMap();

		Map mapInput = new HashMap();

		// The later put of "structure" below replaces this entry, so the callee receives the raw
		// object from globalMap rather than the initObject result.
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("updateLimitList", (List)globalMap.get("updateLimitList"));
		// Fixed to false on every call made from this workflow, whatever globalMap holds.
		mapInput.put("isSpecial", BooleanUtils.initObject("false"));
		// The callee's packageCodeList is taken from the "packageCodeListEdit" entry, not from a
		// "packageCodeList" entry.
		mapInput.put("packageCodeList", (List)globalMap.get("packageCodeListEdit"));
		mapInput.put("channelTenantIdList", (List)globalMap.get("channelTenantIdList"));
		mapInput.put("structure", globalMap.get("structure"));
		// Timing and ancestor entries are passed along unchanged so the called service receives
		// the same values as this workflow.
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		// Both arguments are the same map instance, so anything the callee writes through one is
		// visible through the other.
		Map mapOutput = (Map)callService("BOGeneralPackageService", "applyUpdateToCorporateUserGroup", new Object[]{mapInput, mapInput});

		// The cast fails with ClassCastException if the callee puts a non-String under isSuccess.
		// The "N" rule above applies to the remote result as well.
		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) {

			result.put("structure", mapOutput.get("structure"));
			// The CallDeleteLimitDataForUserGroupFromDeletePackageServiceList step reads
			// userGroupLimitIdList from globalMap, so that key must be there before that step
			// runs.
			result.put("userGroupLimitIdList", mapOutput.get("userGroupLimitIdList"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));

		} else {

			throw new CommonException((String)mapOutput.get("message"));
		}

		return result;
	}

	// WFEditPackage : step BOGeneralPackageServiceApplyUpdateServiceHourTouserGroup
	private Map baseExecuteWFEditPackageBOGeneralPackageServiceApplyUpdateServiceHourTouserGroup(
		Map globalMap) throws Exception{

		Map result = new HashMap();

		Map mapInput = new HashMap();

		// As in the limit step, the later "structure" put replaces this one.
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("serviceHourUpdateList", (List)globalMap.get("serviceHourUpdateList"));
		mapInput.put("packageCodeList", (List)globalMap.get("packageCodeListEdit"));
		mapInput.put("isSpecial", BooleanUtils.initObject("false"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map)callService("BOGeneralPackageService", "applyUpdateServiceHourTouserGroup", new Object[]{mapInput, mapInput});

		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) {

			result.put("structure", mapOutput.get("structure"));
			// The CallDeleteServiceDataForUserGroupFromDeletePackageServiceList step reads
			// userGroupServiceMapFormat from globalMap, so that key must be there before that step
			// runs.
			result.put("userGroupServiceMapFormat", mapOutput.get("userGroupServiceMapFormat"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));

		} else {

			throw new CommonException((String)mapOutput.get("message"));
		}

		return result;
	}

	// WFEditPackage : step BOGeneralPackageServiceUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomer
	private Map baseExecuteWFEditPackageBOGeneralPackageServiceUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomer(
		Map globalMap) throws Exception{

		Map result = new HashMap();

		Map mapInput = new HashMap();

		// As in the other remote calls, the later "structure" put replaces this one.
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("updateChargeList", (List)globalMap.get("updateChargeList"));
		mapInput.put("packageCodeList", (List)globalMap.get("packageCodeListEdit"));
		mapInput.put("channelTenantIdList", (List)globalMap.get("channelTenantIdList"));
		mapInput.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
		mapInput.put("isSpecial", BooleanUtils.initObject("false"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map)callService("BOGeneralPackageService", "updatePackageChargeDataToCustomerBillingChargeForRegularCustomer", new Object[]{mapInput, mapInput});

		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) {

			result.put("structure", mapOutput.get("structure"));
			// The CallDeleteChargeDataToCustomerBillingCharge step reads
			// corporateChargeBillingMapFormat from globalMap, so that key must be there before
			// that step runs.
			result.put("corporateChargeBillingMapFormat", mapOutput.get("corporateChargeBillingMapFormat"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));

		} else {

			throw new CommonException((String)mapOutput.get("message"));
		}

		return result;
	}

	// WFEditPackage : step BOGeneralPackageServiceUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomer
	private Map baseExecuteWFEditPackageBOGeneralPackageServiceUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomer(
		Map globalMap) throws Exception{

		Map result = new HashMap();

		Map mapInput = new HashMap();

		// As in the other remote calls, the later "structure" put replaces this one.
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("updateLimitList", (List)globalMap.get("updateLimitList"));
		mapInput.put("packageCodeList", (List)globalMap.get("packageCodeListEdit"));
		mapInput.put("channelTenantIdList", (List)globalMap.get("channelTenantIdList"));
		mapInput.put("isSpecial", BooleanUtils.initObject("false"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map)callService("BOGeneralPackageService", "updatePackageLimitDataToCorporateLimitUsageForRegularCustomer", new Object[]{mapInput, mapInput});

		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) {

			result.put("structure", mapOutput.get("structure"));
			// The CallDeleteLimitDataToCorporateLimitUsage step reads
			// corporateTrxLimitUsageMapFormat from globalMap, so that key must be there before
			// that step runs.
			result.put("corporateTrxLimitUsageMapFormat", mapOutput.get("corporateTrxLimitUsageMapFormat"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));

		} else {

			throw new CommonException((String)mapOutput.get("message"));
		}

		return result;
	}

	// WFEditPackage : step CallDeleteServiceDataForUserGroupFromDeletePackageServiceList
	private Map baseExecuteWFEditPackageCallDeleteServiceDataForUserGroupFromDeletePackageServiceList(Map globalMap) throws Exception{
		Map result = new HashMap();
		

		DeleteServiceDataForUserGroupFromDeletePackageServiceListInput inputVO = new DeleteServiceDataForUserGroupFromDeletePackageServiceListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// The "deleteServiceList" entry is passed to the service-hour delete setter. The key name
		// and the setter name differ.
		inputVO.setServiceHourDeleteList((List)globalMap.get("deleteServiceList"));
		// This value comes from the ApplyUpdateServiceHourTouserGroup step's result, not from the
		// caller's original input.
		inputVO.setUserGroupServiceMapFormat((Map)globalMap.get("userGroupServiceMapFormat"));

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

	// WFEditPackage : step CallDeleteLimitDataForUserGroupFromDeletePackageServiceList
	private Map baseExecuteWFEditPackageCallDeleteLimitDataForUserGroupFromDeletePackageServiceList(Map globalMap) throws Exception{
		Map result = new HashMap();
		

		DeleteLimitDataForUserGroupFromDeletePackageServiceListInput inputVO = new DeleteLimitDataForUserGroupFromDeletePackageServiceListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// This value comes from the ApplyUpdateToCorporateUserGroup step's result.
		inputVO.setUserGroupLimitIdList((List)globalMap.get("userGroupLimitIdList"));
		inputVO.setLimitDeleteList((List)globalMap.get("deleteLimitList"));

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

	// WFEditPackage : step CallDeleteChargeDataToCustomerBillingCharge
	private Map baseExecuteWFEditPackageCallDeleteChargeDataToCustomerBillingCharge(Map globalMap) throws Exception{
		Map result = new HashMap();
		

		DeleteChargeDataToCustomerBillingChargeInput inputVO = new DeleteChargeDataToCustomerBillingChargeInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setDeleteChargeList((List)globalMap.get("deleteChargeList"));
		// This value comes from the
		// UpdatePackageChargeDataToCustomerBillingChargeForRegularCustomer step's result.
		inputVO.setCorporateChargeBillingMapFormat((Map)globalMap.get("corporateChargeBillingMapFormat"));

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

	// WFEditPackage : step CallDeleteLimitDataToCorporateLimitUsage
	private Map baseExecuteWFEditPackageCallDeleteLimitDataToCorporateLimitUsage(Map globalMap) throws Exception{
		Map result = new HashMap();
		

		DeleteLimitDataToCorporateLimitUsageInput inputVO = new DeleteLimitDataToCorporateLimitUsageInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// This value comes from the UpdatePackageLimitDataToCorporateLimitUsageForRegularCustomer
		// step's result.
		inputVO.setCorporateTrxLimitUsageMapFormat((Map)globalMap.get("corporateTrxLimitUsageMapFormat"));
		inputVO.setDeleteLimitList((List)globalMap.get("deleteLimitList"));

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

	// WFEditPackage : step CallApplyChangeToOtherPackage
	private Map baseExecuteWFEditPackageCallApplyChangeToOtherPackage(Map globalMap) throws Exception{
		Map result = new HashMap();
		

		ApplyChangeToOtherPackageInput inputVO = new ApplyChangeToOtherPackageInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// The same add, update and delete lists go to both apply-change steps, so other packages
		// and custom packages receive an identical change set.
		inputVO.setSelectedPackage((Map)globalMap.get("selectedPackage"));
		inputVO.setChannelTenantIdList((List)globalMap.get("channelTenantIdList"));
		inputVO.setAddChargeList((List)globalMap.get("addChargeList"));
		inputVO.setAddLimitList((List)globalMap.get("addLimitList"));
		inputVO.setAddServiceHourList((List)globalMap.get("addServiceHourList"));
		inputVO.setUpdateChargeList((List)globalMap.get("updateChargeList"));
		inputVO.setUpdateLimitList((List)globalMap.get("updateLimitList"));
		inputVO.setServiceHourUpdateList((List)globalMap.get("serviceHourUpdateList"));
		inputVO.setAddMenuList((List)globalMap.get("addMenuList"));
		inputVO.setAddServiceList((List)globalMap.get("addServiceList"));
		inputVO.setDeleteChargeList((List)globalMap.get("deleteChargeList"));
		inputVO.setDeleteLimitList((List)globalMap.get("deleteLimitList"));
		inputVO.setDeleteServiceHourList((List)globalMap.get("deleteServiceHourList"));
		inputVO.setDeleteMenuList((List)globalMap.get("deleteMenuList"));
		inputVO.setDeleteServiceList((List)globalMap.get("deleteServiceList"));
		inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));

		ApplyChangeToOtherPackageOutput outputVO = applyChangeToOtherPackage(inputVO, globalMap);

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

	// WFEditPackage : step CallApplyChangeToCustomPackage
	private Map baseExecuteWFEditPackageCallApplyChangeToCustomPackage(Map globalMap) throws Exception{
		Map result = new HashMap();
		

		ApplyChangeToCustomPackageInput inputVO = new ApplyChangeToCustomPackageInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSpecialCustomerData((Map)globalMap.get("specialCustomerData"));
		inputVO.setAddChargeList((List)globalMap.get("addChargeList"));
		inputVO.setAddLimitList((List)globalMap.get("addLimitList"));
		inputVO.setAddServiceHourList((List)globalMap.get("addServiceHourList"));
		inputVO.setUpdateChargeList((List)globalMap.get("updateChargeList"));
		inputVO.setUpdateLimitList((List)globalMap.get("updateLimitList"));
		inputVO.setServiceHourUpdateList((List)globalMap.get("serviceHourUpdateList"));
		inputVO.setAddMenuList((List)globalMap.get("addMenuList"));
		inputVO.setAddServiceList((List)globalMap.get("addServiceList"));
		inputVO.setDeleteChargeList((List)globalMap.get("deleteChargeList"));
		inputVO.setDeleteLimitList((List)globalMap.get("deleteLimitList"));
		inputVO.setDeleteServiceHourList((List)globalMap.get("deleteServiceHourList"));
		inputVO.setDeleteMenuList((List)globalMap.get("deleteMenuList"));
		inputVO.setDeleteServiceList((List)globalMap.get("deleteServiceList"));
		// Unlike the other-package step, this step also needs the tenant codes, the package code
		// and the applyToCustomPackage flag.
		inputVO.setTenantCodeList((List)globalMap.get("tenantCodeList"));
		inputVO.setPackageCode(StringUtils.initObject(globalMap.get("packageCode")));
		inputVO.setApplyToCustomPackage(StringUtils.initObject(globalMap.get("applyToCustomPackage")));
		inputVO.setChannelTenantIdList((List)globalMap.get("channelTenantIdList"));
		inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));

		ApplyChangeToCustomPackageOutput outputVO = applyChangeToCustomPackage(inputVO, globalMap);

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

	// ReAddPackageForEditPackage : step DeletePackageCharge
	private void baseReAddPackageForEditPackageDeletePackageCharge(Map globalMap) throws Exception{
		
		// This step belongs to ReAddPackageForEditPackage, not WFEditPackage, but it reports
		// through the same globalMap keys.
		appDao.baseReAddPackageForEditPackageDeletePackageCharge(globalMap);

		// As with UpdatePackageName, success is recorded without checking the DAO result.
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");

	}
}
