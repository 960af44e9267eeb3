package com.evlabex.wms.BOCustomPackageService.service;
import com.evlabex.wms.BOCustomPackageService.dao.BOCustomPackageServiceDao;
import com.evlabex.wms.BOCustomPackageService.vo.ReApplyOriginalPackageDataToUserGroupLimitInput;
import com.evlabex.wms.BOCustomPackageService.vo.ReApplyOriginalPackageDataToUserGroupLimitOutput;
import com.evlabex.wms.BOCustomPackageService.vo.ReApplyOriginalPackageDataToUserGroupServiceInput;
import com.evlabex.wms.BOCustomPackageService.vo.ReApplyOriginalPackageDataToUserGroupServiceOutput;
import com.evlabex.wms.BOCustomPackageService.vo.ReSavePackageForUpdateInput;
import com.evlabex.wms.BOCustomPackageService.vo.ReSavePackageForUpdateOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service behind the custom package workflows. Each private step reads its inputs from the
 * shared globalMap and either returns a small result map or writes isSuccess and message back into
 * globalMap. A later step's message overwrites an earlier one, so after a run globalMap holds the
 * message of the last step that succeeded.
 */
@Service
public class BOCustomPackageServiceServiceImpl extends BaseConfiguratorService implements BOCustomPackageServiceService{

	@Autowired
	private BOCustomPackageServiceDao appDao;

	/**
	 * Turns the paged package query into table data through pagehelperservice. Only the callee's
	 * returnMap is kept, under packageList. This step does not touch isSuccess or message in
	 * globalMap.
	 */
	private Map baseSearchCustomPackagePagehelperserviceConvertToDataTable(Map globalMap) throws Exception  {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tableData", (List)(globalMap.get("packageListQuery")));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
		mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
		// This put replaces the initObject value set a few lines above, so the raw globalMap value
		// for structure is what reaches the callee. The same overwrite happens in every step below
		// that builds a mapInput.
		mapInput.put("structure", globalMap.get("structure"));
		// _startTime_, _timeout_ and ancestorList are copied through unchanged, so the called
		// service receives the same values as this call.
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		// Both arguments are the same map instance, so anything the callee writes to one is
		// visible through the other.
		Map mapOutput =  (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		// Only the exact string "N" counts as failure. Any other status, including null or "n", is
		// treated as success. Failure becomes a CommonException carrying the callee's message.
		if(!"N".equals(status)){
			result.put("packageList", mapOutput.get("returnMap"));
		}else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	
	/**
	 * The success flag and message are set only after the DAO call returns. If the call throws,
	 * the exception propagates and globalMap is left as it was.
	 */
	private void baseExecuteWFDeleteCustomPackageDeleteCustomPackage(Map globalMap) throws Exception {
		appDao.baseExecuteWFDeleteCustomPackageDeleteCustomPackage(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}
	
	/**
	 * The empty list is discarded. The caller gets whatever the DAO returns, unchanged. The other
	 * list getters below work the same way.
	 */
	private List baseExecuteWFDeleteCustomPackageGetCorpChannelTenant(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseExecuteWFDeleteCustomPackageGetCorpChannelTenant(globalMap);
		return result;
	}
	
	private void baseExecuteWFDeleteCustomPackageUpdateCorporateIsSpecial(Map globalMap) throws Exception {
		appDao.baseExecuteWFDeleteCustomPackageUpdateCorporateIsSpecial(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	private List baseExecuteWFDeleteCustomPackageGetUpdateLimitList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseExecuteWFDeleteCustomPackageGetUpdateLimitList(globalMap);
		return result;
	}
	
	private List baseExecuteWFDeleteCustomPackageGetServiceHourUpdateList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseExecuteWFDeleteCustomPackageGetServiceHourUpdateList(globalMap);
		return result;
	}
	
	private List baseExecuteWFDeleteCustomPackageGetUpdateChargeList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseExecuteWFDeleteCustomPackageGetUpdateChargeList(globalMap);
		return result;
	}
	
	/**
	 * Passes the updateLimitList and channelTenantIdList already in globalMap to
	 * reApplyOriginalPackageDataToUserGroupLimit. These keys must be filled before this step runs.
	 * On success, only structure is returned to the caller. isSuccess and message go into
	 * globalMap.
	 */
	private Map baseExecuteWFDeleteCustomPackageCallReApplyOriginalPackageDataToUserGroupLimit(Map globalMap) throws Exception {
		Map result = new HashMap();
		ReApplyOriginalPackageDataToUserGroupLimitInput inputVO = new ReApplyOriginalPackageDataToUserGroupLimitInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setUpdateLimitList((List)globalMap.get("updateLimitList"));
		inputVO.setChannelTenantIdList((List)globalMap.get("channelTenantIdList"));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));

		ReApplyOriginalPackageDataToUserGroupLimitOutput outputVO =  reApplyOriginalPackageDataToUserGroupLimit(inputVO, globalMap);
		// Same rule as the map-based calls: only "N" is failure, and a null status passes.
		String status = (String) outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	
	/**
	 * Same pattern as the limit re-apply step, driven by serviceHourUpdateList. This step does not
	 * use channelTenantIdList.
	 */
	private Map baseExecuteWFDeleteCustomPackageCallReApplyOriginalPackageDataToUserGroupService(Map globalMap) throws Exception {
		Map result = new HashMap();
		ReApplyOriginalPackageDataToUserGroupServiceInput inputVO = new ReApplyOriginalPackageDataToUserGroupServiceInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setServiceHourUpdateList((List)globalMap.get("serviceHourUpdateList"));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
		
		ReApplyOriginalPackageDataToUserGroupServiceOutput outputVO =  reApplyOriginalPackageDataToUserGroupService(inputVO, globalMap);
		String status = (String) outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	
	/**
	 * Regular-customer variant. isSpecial is always sent as false, unlike the specific-customer
	 * charge step, which sends no isSpecial at all.
	 */
	private Map baseExecuteWFDeleteCustomPackageBOGeneralPackageServiceUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomer(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("updateChargeList", (List)(globalMap.get("updateChargeList")));
		mapInput.put("packageCodeList", (List)(globalMap.get("packageCodeList")));
		mapInput.put("channelTenantIdList", (List)(globalMap.get("channelTenantIdList")));
		mapInput.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
		// Built from the literal "false", so the flag never depends on globalMap.
		mapInput.put("isSpecial", BooleanUtils.initObject("false"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput =  (Map) callService("BOGeneralPackageService", "updatePackageChargeDataToCustomerBillingChargeForRegularCustomer", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	
	/**
	 * Limit counterpart of the regular-customer charge step. It also always sends isSpecial as
	 * false. Unlike the charge step, it sends no createdBy.
	 */
	private Map baseExecuteWFDeleteCustomPackageBOGeneralPackageServiceUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomer(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("updateLimitList", (List)(globalMap.get("updateLimitList")));
		mapInput.put("packageCodeList", (List)(globalMap.get("packageCodeList")));
		mapInput.put("channelTenantIdList", (List)(globalMap.get("channelTenantIdList")));
		mapInput.put("isSpecial", BooleanUtils.initObject("false"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput =  (Map) callService("BOGeneralPackageService", "updatePackageLimitDataToCorporateLimitUsageForRegularCustomer", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}

	private List baseExecuteWFUpdateCustomPackageGetCustomPackageLimitList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseExecuteWFUpdateCustomPackageGetCustomPackageLimitList(globalMap);
		return result;
	}
	
	private List baseExecuteWFUpdateCustomPackageGetCustomPackageChargeList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseExecuteWFUpdateCustomPackageGetCustomPackageChargeList(globalMap);
		return result;
	}
	
	private List baseExecuteWFUpdateCustomPackageGetCustomPackageServiceHour(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseExecuteWFUpdateCustomPackageGetCustomPackageServiceHour(globalMap);
		return result;
	}
	
	/**
	 * Sends the three raw DAO lists to convertDataBaseToMapFormat. The three converted maps it
	 * returns use the same keys that the three getUpdateAndAddData steps read from globalMap.
	 * Those steps therefore need this step's result merged into globalMap first.
	 */
	private Map baseExecuteWFUpdateCustomPackageBOGeneralPackageServiceConvertDataBaseToMapFormat(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("dataBaseLimitList", (List)(globalMap.get("dataBaseLimitList")));
		mapInput.put("dataBaseChargeList", (List)(globalMap.get("dataBaseChargeList")));
		mapInput.put("dataBaseServiceHourList", (List)(globalMap.get("dataBaseServiceHourList")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput =  (Map) callService("BOGeneralPackageService", "convertDataBaseToMapFormat", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			result.put("convertedLimitDataMap", mapOutput.get("convertedLimitDataMap"));
			result.put("convertedChargeMap", mapOutput.get("convertedChargeMap"));
			result.put("convertedServiceHourDataMap", mapOutput.get("convertedServiceHourDataMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	
	/**
	 * Compares packageLimitList with convertedLimitDataMap. It returns updateLimitList under the
	 * key that the re-apply and apply-update steps read.
	 */
	private Map baseExecuteWFUpdateCustomPackageBOGeneralPackageServiceGetUpdateAndAddDataForLimit(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("packageLimitList", (List)(globalMap.get("packageLimitList")));
		mapInput.put("convertedLimitDataMap", (Map)(globalMap.get("convertedLimitDataMap")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput =  (Map) callService("BOGeneralPackageService", "getUpdateAndAddDataForLimit", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			result.put("updateLimitList", mapOutput.get("updateLimitList"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	
	/**
	 * Same as the limit step, but for service hours. It also passes hourFormat and createdBy. Its
	 * serviceHourUpdateList output is what the service-hour re-apply and apply steps read.
	 */
	private Map baseExecuteWFUpdateCustomPackageBOGeneralPackageServiceGetUpdateAndAddDataForServiceHour(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("serviceHourList", (List)(globalMap.get("serviceHourList")));
		mapInput.put("convertedServiceHourDataMap", (Map)(globalMap.get("convertedServiceHourDataMap")));
		mapInput.put("hourFormat", StringUtils.initObject(globalMap.get("hourFormat")));
		mapInput.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput =  (Map) callService("BOGeneralPackageService", "getUpdateAndAddDataForServiceHour", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			result.put("serviceHourUpdateList", mapOutput.get("serviceHourUpdateList"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	
	/**
	 * Charge counterpart. Its updateChargeList output is the key that both charge update steps
	 * read.
	 */
	private Map baseExecuteWFUpdateCustomPackageBOGeneralPackageServiceGetUpdateAndAddDataForCharge(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("chargePackageList", (List)(globalMap.get("chargePackageList")));
		mapInput.put("convertedChargeMap", (Map)(globalMap.get("convertedChargeMap")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput =  (Map) callService("BOGeneralPackageService", "getUpdateAndAddDataForCharge", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			result.put("updateChargeList", mapOutput.get("updateChargeList"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	
	/**
	 * Uses the same unconditional success handling as the other DAO-only steps. The message says
	 * deleted even if the DAO affected no rows.
	 */
	private void baseExecuteWFUpdateCustomPackageDeleteCustomPackageTenant(Map globalMap) throws Exception {
		appDao.baseExecuteWFUpdateCustomPackageDeleteCustomPackageTenant(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}
	
	/**
	 * detailJSON and parentJSON are passed as the map objects held in globalMap, not copies made
	 * here.
	 */
	private Map baseExecuteWFUpdateCustomPackageCallReSavePackageForUpdate(Map globalMap) throws Exception {
		Map result = new HashMap();
		ReSavePackageForUpdateInput inputVO = new ReSavePackageForUpdateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setDetailJSON((Map)globalMap.get("detailJSON"));
		inputVO.setParentJSON((Map)globalMap.get("parentJSON"));
		inputVO.setHourFormat(StringUtils.initObject(globalMap.get("hourFormat")));
		inputVO.setInquiryConstant(StringUtils.initObject(globalMap.get("inquiryConstant")));
		
		ReSavePackageForUpdateOutput outputVO =  reSavePackageForUpdate(inputVO, globalMap);
		String status = (String) outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	
	private Map baseExecuteWFUpdateCustomPackageBOGeneralPackageServiceApplyUpdateToCorporateUserGroupForSpecificCorporate(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("updateLimitList", (List)(globalMap.get("updateLimitList")));
		// The callee expects tenantCodeList, but the value is read from globalMap under
		// tenantIdList. The specific-customer charge step does the same mapping.
		mapInput.put("tenantCodeList", (List)(globalMap.get("tenantIdList")));
		mapInput.put("corporateList", (List)(globalMap.get("corporateList")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput =  (Map) callService("BOGeneralPackageService", "applyUpdateToCorporateUserGroupForSpecificCorporate", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	
	/**
	 * Unlike the limit variant above, this step sends no tenant list. Only serviceHourUpdateList
	 * and corporateList go to the callee.
	 */
	private Map baseExecuteWFUpdateCustomPackageBOGeneralPackageServiceApplyUpdateServiceHourTouserGroupForSpecificCorporate(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("serviceHourUpdateList", (List)(globalMap.get("serviceHourUpdateList")));
		mapInput.put("corporateList", (List)(globalMap.get("corporateList")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput =  (Map) callService("BOGeneralPackageService", "applyUpdateServiceHourTouserGroupForSpecificCorporate", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	
	/**
	 * Specific-customer charge update. The tenant list is renamed from tenantIdList to
	 * tenantCodeList, as in the limit apply step. No isSpecial flag is sent.
	 */
	private Map baseExecuteWFUpdateCustomPackageBOGeneralPackageServiceUpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomer(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("updateChargeList", (List)(globalMap.get("updateChargeList")));
		mapInput.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
		mapInput.put("corporateList", (List)(globalMap.get("corporateList")));
		mapInput.put("tenantCodeList", (List)(globalMap.get("tenantIdList")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput =  (Map) callService("BOGeneralPackageService", "updatePackageChargeDataToCustomerBillingChargeForSpecificCustomer", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
}
