package com.evlabex.wms.PCCCUPendingTaskService.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.PCCCUPendingTaskService.dao.PCCCUPendingTaskServiceDao;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckMakerLimitInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckMakerLimitOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckUniquePendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckUniquePendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetDetailPendingTaskByDetailIdInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetDetailPendingTaskByDetailIdOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareSystemCriteriaPendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareSystemCriteriaPendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SavePendingTaskParentAndDetailInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SavePendingTaskParentAndDetailOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Service whose private step methods each read their inputs from one shared globalMap and return
 * their outputs in a separate result map. Only isSuccess and message are written back into
 * globalMap directly.
 */
@Service
public class PCCCUPendingTaskServiceServiceImpl extends BaseConfiguratorService implements PCCCUPendingTaskServiceService {

	@Autowired
	private PCCCUPendingTaskServiceDao appDao;

	//--------------------- method to define base process ---------------------

	private Map baseSavePendingTaskCallCheckUniquePendingTask(Map globalMap) throws Exception   {
		// This step returns an empty result map. It either records isSuccess and message in
		// globalMap or throws.
		Map result = new HashMap();
		CheckUniquePendingTaskInput inputVO = new CheckUniquePendingTaskInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setIsMultipleCheckUniquePT(BooleanUtils.initObject(globalMap.get("isMultipleCheckUniquePT")));
		inputVO.setParentTable(StringUtils.initObject(globalMap.get("parentTable")));
		inputVO.setUniquePT(StringUtils.initObject(globalMap.get("uniquePT")));
		inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));
		inputVO.setMultipleUniquePT((Map) globalMap.get("multipleUniquePT"));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
		CheckUniquePendingTaskOutput outputVO = checkUniquePendingTask(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		// Only the exact string "N" counts as failure. A null status, or any other value, is
		// treated as success.
		if (!"N".equals(status)) {
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		else {
			// A status of "N" stops the flow here with the callee's message, and nothing is
			// written to globalMap.
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	private Map baseSavePendingTaskConfiguratorServiceGetConfigProperties(Map globalMap) throws Exception   {
		Map result = new HashMap();
		// structure is concatenated into the path. If it is missing, the path ends in the literal
		// segment "null".
		MetaTopic metaTopic = new MetaTopic("configuratorService","getConfigProperties/"+globalMap.get("structure")+"", 1, -1);
		ServiceParameter<Map, Map> param = new ServiceParameter<>(Map.class, HttpMethod.GET);
		Map headerInput = new HashMap();
		// String.valueOf sends a missing entry as the text "null" instead of leaving the header
		// out. The same holds for the other two headers.
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			// The remote attributeMap is renamed to configPropertiesMap, which is the key the
			// maker-limit step reads from globalMap.
			result.put("configPropertiesMap", mapOutput.get("attributeMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}
		else {
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}

	private Map baseSavePendingTaskCheckMakerLimit(Map globalMap) throws Exception   {
		// This step reads configPropertiesMap and rateMap from globalMap. configPropertiesMap has
		// to be in globalMap before this runs, or the input gets a null map.
		Map result = new HashMap();
		CheckMakerLimitInput inputVO = new CheckMakerLimitInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
		inputVO.setTrxCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
		inputVO.setLocalCurrencyCode(StringUtils.initObject(globalMap.get("localCurrencyCode")));
		inputVO.setRateMap((Map) globalMap.get("rateMap"));
		inputVO.setCurrencyMatrixCode(StringUtils.initObject(globalMap.get("currencyMatrixCode")));
		// trxAmount is read as a BigDecimal, while the currency codes and matrix code stay
		// strings.
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));
		inputVO.setConfigPropertiesMap((Map) globalMap.get("configPropertiesMap"));
		CheckMakerLimitOutput outputVO = checkMakerLimit(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			// localCurrencyCode is returned under the same key it was read from. Merging the
			// result into globalMap therefore replaces the input value.
			result.put("localCurrencyCode", outputVO.getLocalCurrencyCode());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	private Map baseSavePendingTaskCorporatedataserviceGetCorporateApprovalByCorporateId(Map globalMap) throws Exception   {
		Map result = new HashMap();
		// The request body carries only structure and corporateId. Timing and ancestry values go
		// in headers.
		MetaTopic metaTopic = new MetaTopic("corporatedataservice", "getCorporateApprovalByCorporateId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("corporateId", globalMap.get("corporateId"));
		ServiceParameter<Map, Map> param = new ServiceParameter<>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			// corporateApproval is returned as the remote service gave it, with no conversion or
			// null check.
			result.put("corporateApproval", mapOutput.get("corporateApproval"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}
		else {
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}

	private Map baseSavePendingTaskWFEngineLibraryServiceStartProcess(Map globalMap) throws Exception   {
		// Unlike the REST calls, this call puts _startTime_, _timeout_ and ancestorList in the
		// request map as raw objects rather than as string headers.
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));
		mapInput.put("params", (Map)globalMap.get("params"));
		mapInput.put("modelMapping", (Map)globalMap.get("modelMapping"));
		mapInput.put("wfServiceTopicName", StringUtils.initObject(globalMap.get("wfServiceTopicName")));
		// The workflow service version is passed as separate major and minor integers.
		mapInput.put("wfServiceVersionMajor", IntegerUtils.initObject(globalMap.get("wfServiceVersionMajor")));
		mapInput.put("wfServiceVersionMinor", IntegerUtils.initObject(globalMap.get("wfServiceVersionMinor")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// Both call arguments are the same map instance, so a change made through one is visible
		// through the other.
		Map mapOutput = (Map)callService("WFEngineLibraryService", "startProcess", new Object[]{mapInput, mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			// processInstanceId is returned under the key the save step reads from globalMap.
			// appVars is passed through unchanged.
			result.put("processInstanceId", mapOutput.get("processInstanceId"));
			result.put("appVars", mapOutput.get("appVars"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}
		else {
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}

	private Map baseSavePendingTaskCallSavePendingTaskParentAndDetail(Map globalMap) throws Exception   {
		// This step reads processInstanceId from globalMap, so the workflow start's result must be
		// merged in before it runs.
		Map result = new HashMap();
		SavePendingTaskParentAndDetailInput inputVO = new SavePendingTaskParentAndDetailInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));
		inputVO.setParentTable(StringUtils.initObject(globalMap.get("parentTable")));
		inputVO.setProcessInstanceId(StringUtils.initObject(globalMap.get("processInstanceId")));
		inputVO.setMenuName(StringUtils.initObject(globalMap.get("menuName")));
		inputVO.setWfStatusCode(StringUtils.initObject(globalMap.get("wfStatusCode")));
		inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));
		inputVO.setActionTypeCode(StringUtils.initObject(globalMap.get("actionTypeCode")));
		inputVO.setActionTypeName(StringUtils.initObject(globalMap.get("actionTypeName")));
		inputVO.setFlowId(StringUtils.initObject(globalMap.get("flowId")));
		inputVO.setDetailId(StringUtils.initObject(globalMap.get("detailId")));
		inputVO.setFlowIdDetail(StringUtils.initObject(globalMap.get("flowIdDetail")));
		inputVO.setPageIdDetail(StringUtils.initObject(globalMap.get("pageIdDetail")));
		inputVO.setChannelTenantList((List) globalMap.get("channelTenantList"));
		inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
		inputVO.setChannelTenantTable(StringUtils.initObject(globalMap.get("channelTenantTable")));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
		inputVO.setInstructionMode(StringUtils.initObject(globalMap.get("instructionMode")));
		// DateUtils.convertToLong converts both dates to long values before they reach the save
		// input.
		inputVO.setInstructionDate(DateUtils.convertToLong(globalMap.get("instructionDate")));
		inputVO.setTaskExpiryDate(DateUtils.convertToLong(globalMap.get("taskExpiryDate")));
		inputVO.setServiceCode(StringUtils.initObject(globalMap.get("serviceCode")));
		inputVO.setServiceName(StringUtils.initObject(globalMap.get("serviceName")));
		inputVO.setDebitAccountNo(StringUtils.initObject(globalMap.get("debitAccountNo")));
		inputVO.setTrxType(StringUtils.initObject(globalMap.get("trxType")));
		inputVO.setBillingId(StringUtils.initObject(globalMap.get("billingId")));
		inputVO.setInstitutionCode(StringUtils.initObject(globalMap.get("institutionCode")));
		inputVO.setFileName(StringUtils.initObject(globalMap.get("fileName")));
		inputVO.setTrxCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
		// Amounts are read as BigDecimal, like trxAmount in the maker-limit step.
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		inputVO.setBeneficiaryBankName(StringUtils.initObject(globalMap.get("beneficiaryBankName")));
		inputVO.setTrxRemark(StringUtils.initObject(globalMap.get("trxRemark")));
		inputVO.setCurrencyMatrixCode(StringUtils.initObject(globalMap.get("currencyMatrixCode")));
		inputVO.setIsReleaserRequired(BooleanUtils.initObject(globalMap.get("isReleaserRequired")));
		inputVO.setSystemReferenceNo(StringUtils.initObject(globalMap.get("systemReferenceNo")));
		inputVO.setSystemDocumentNo(StringUtils.initObject(globalMap.get("systemDocumentNo")));
		inputVO.setCustomerReferenceNo(StringUtils.initObject(globalMap.get("customerReferenceNo")));
		inputVO.setDebitAccountName(StringUtils.initObject(globalMap.get("debitAccountName")));
		inputVO.setDebitAccountCurrCode(StringUtils.initObject(globalMap.get("debitAccountCurrCode")));
		inputVO.setCreditAccountNo(StringUtils.initObject(globalMap.get("creditAccountNo")));
		inputVO.setCreditAccountName(StringUtils.initObject(globalMap.get("creditAccountName")));
		inputVO.setCreditAccountCurrCode(StringUtils.initObject(globalMap.get("creditAccountCurrCode")));
		inputVO.setOurChargeAmount(BigDecimalUtils.initObject(globalMap.get("ourChargeAmount")));
		inputVO.setOurChargeCurrCode(StringUtils.initObject(globalMap.get("ourChargeCurrCode")));
		inputVO.setUniquePT(StringUtils.initObject(globalMap.get("uniquePT")));
		inputVO.setIsFormDrop(BooleanUtils.initObject(globalMap.get("isFormDrop")));
		inputVO.setServiceType(StringUtils.initObject(globalMap.get("serviceType")));
		inputVO.setInstitutionName(StringUtils.initObject(globalMap.get("institutionName")));
		SavePendingTaskParentAndDetailOutput outputVO = savePendingTaskParentAndDetail(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			// Only the saved record's id is returned. All other fields stay where they were in
			// globalMap.
			result.put("id", outputVO.getId());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	private Map baseGetPendingTaskGetPendingTaskParent(Map globalMap) throws Exception   {
		// This empty map is discarded on the next line. The caller receives exactly what the DAO
		// returns, and isSuccess and message are not touched.
		Map result = new HashMap();
		result = appDao.baseGetPendingTaskGetPendingTaskParent(globalMap);
		return result;
	}

	private Map baseGetPendingTaskCallGetDetailPendingTaskByDetailId(Map globalMap) throws Exception   {
		// type and detailId choose the detail record. The detail comes back as detailJSON, not as
		// a parsed map.
		Map result = new HashMap();
		GetDetailPendingTaskByDetailIdInput inputVO = new GetDetailPendingTaskByDetailIdInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setType(StringUtils.initObject(globalMap.get("type")));
		inputVO.setDetailId(StringUtils.initObject(globalMap.get("detailId")));
		GetDetailPendingTaskByDetailIdOutput outputVO = getDetailPendingTaskByDetailId(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("detailJSON", outputVO.getDetailJSON());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	private Map baseGetPendingTaskListPCCCacheDataServiceGetTimezoneByUserId(Map globalMap) throws Exception   {
		// This has the same request and status handling as the other REST steps. Only timezone is
		// returned.
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("userId", globalMap.get("userId"));
		mapInput.put("structure", globalMap.get("structure"));
		ServiceParameter<Map, Map> param = new ServiceParameter<>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("timezone", mapOutput.get("timezone"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}
		else {
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}

	private Map baseGetPendingTaskListCallPrepareSystemCriteriaPendingTask(Map globalMap) throws Exception   {
		// The result reuses the input keys userId and tenantCode. Merging it into globalMap
		// replaces the values read here.
		Map result = new HashMap();
		PrepareSystemCriteriaPendingTaskInput inputVO = new PrepareSystemCriteriaPendingTaskInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setRoleCode(StringUtils.initObject(globalMap.get("roleCode")));
		inputVO.setChannelTenantMap((Map) globalMap.get("channelTenantMap"));
		inputVO.setChannelTenantList((List) globalMap.get("channelTenantList"));
		inputVO.setChannelTenantIdList((List) globalMap.get("channelTenantIdList"));
		inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode")));
		inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		inputVO.setCorpUserGroupChTenantId(StringUtils.initObject(globalMap.get("corpUserGroupChTenantId")));
		PrepareSystemCriteriaPendingTaskOutput outputVO = prepareSystemCriteriaPendingTask(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("isApprover", outputVO.getIsApprover());
			result.put("isReleaser", outputVO.getIsReleaser());
			// The id list comes back as channelTenantIdListReturn, separate from the
			// channelTenantIdList input key, so merging does not overwrite the input list.
			result.put("channelTenantIdListReturn", outputVO.getChannelTenantIdListReturn());
			result.put("tenantCode", outputVO.getTenantCode());
			result.put("crossTenantCode", outputVO.getCrossTenantCode());
			result.put("userId", outputVO.getUserId());
			result.put("makerId", outputVO.getMakerId());
			result.put("isVerifier", outputVO.getIsVerifier());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

}
