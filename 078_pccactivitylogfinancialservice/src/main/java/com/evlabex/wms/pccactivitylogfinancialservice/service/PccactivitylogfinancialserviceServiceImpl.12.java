package com.evlabex.wms.pccactivitylogfinancialservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccactivitylogfinancialservice.dao.PccactivitylogfinancialserviceDao;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetDayMonthYearOfDateInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetDayMonthYearOfDateOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.SaveActivityLogInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.SaveActivityLogOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.DateUtils;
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
 * Spring service for the financial activity log. Every step reads its inputs from one shared
 * globalMap and either returns a small result map or throws CommonException. Some steps also write
 * isSuccess and message back into globalMap, so the order of calls decides which step's status the
 * caller sees last.
 */
@Service
public class PccactivitylogfinancialserviceServiceImpl extends BaseConfiguratorService  implements
		PccactivitylogfinancialserviceService {

	/**
	 * DAO that runs the update, save and list queries. The service only forwards globalMap to it.
	 */
	@Autowired
	private PccactivitylogfinancialserviceDao appDao;

	//SaveActivityLog
	
	private Map baseCallSaveActivityLogCallSaveActivityLog(Map globalMap) throws Exception{
		Map result = new HashMap();
	
		SaveActivityLogInput inputVO = new SaveActivityLogInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// Every value is read by key from globalMap. A missing key reaches initObject or
		// convertToLong as null.
		inputVO.setTableNameParentActv(StringUtils.initObject(globalMap.get("tableNameParentActv")));
		inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));
		inputVO.setMenuName(StringUtils.initObject(globalMap.get("menuName")));
		inputVO.setErrorMapName(StringUtils.initObject(globalMap.get("errorMapName")));
		inputVO.setActionTypeCode(StringUtils.initObject(globalMap.get("actionTypeCode")));
		inputVO.setActionTypeName(StringUtils.initObject(globalMap.get("actionTypeName")));
		inputVO.setActionById(StringUtils.initObject(globalMap.get("actionById")));
		inputVO.setActionByName(StringUtils.initObject(globalMap.get("actionByName")));
		inputVO.setTableNameTenant(StringUtils.initObject(globalMap.get("tableNameTenant")));
		// Cast only, no copy or check. A null value passes through as null, and a value that is
		// not a List fails here with ClassCastException.
		inputVO.setChannelTenantList((List)globalMap.get("channelTenantList"));
		inputVO.setActivityDate(DateUtils.convertToLong(globalMap.get("activityDate")));
		inputVO.setDisplayValue(StringUtils.initObject(globalMap.get("displayValue")));
		inputVO.setFlowIdDetail(StringUtils.initObject(globalMap.get("flowIdDetail")));
		inputVO.setPageIdDetail(StringUtils.initObject(globalMap.get("pageIdDetail")));
		inputVO.setDetailId(StringUtils.initObject(globalMap.get("detailId")));
		inputVO.setSuccessFlag(StringUtils.initObject(globalMap.get("successFlag")));
		inputVO.setCustomerId(StringUtils.initObject(globalMap.get("customerId")));
		inputVO.setCustomerName(StringUtils.initObject(globalMap.get("customerName")));
		inputVO.setInstructionMode(StringUtils.initObject(globalMap.get("instructionMode")));
		inputVO.setCreditAccountNo(StringUtils.initObject(globalMap.get("creditAccountNo")));
		inputVO.setDebitAccountCurr(StringUtils.initObject(globalMap.get("debitAccountCurr")));
		inputVO.setInstructionDate(DateUtils.convertToLong(globalMap.get("instructionDate")));
		inputVO.setDebitAccountNo(StringUtils.initObject(globalMap.get("debitAccountNo")));
		inputVO.setTrxType(StringUtils.initObject(globalMap.get("trxType")));
		inputVO.setDebitAccountName(StringUtils.initObject(globalMap.get("debitAccountName")));
		inputVO.setServiceCode(StringUtils.initObject(globalMap.get("serviceCode")));
		inputVO.setBeneficiaryBankName(StringUtils.initObject(globalMap.get("beneficiaryBankName")));
		inputVO.setCreditAccountCurr(StringUtils.initObject(globalMap.get("creditAccountCurr")));
		inputVO.setCreditAccountName(StringUtils.initObject(globalMap.get("creditAccountName")));
		// The amount is read through BigDecimalUtils while the other fields use StringUtils or
		// DateUtils. Each field keeps the type its setter expects.
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		inputVO.setTrxCurr(StringUtils.initObject(globalMap.get("trxCurr")));
		inputVO.setSystemReferenceNo(StringUtils.initObject(globalMap.get("systemReferenceNo")));
		inputVO.setServiceName(StringUtils.initObject(globalMap.get("serviceName")));
		inputVO.setSystemDocumentNo(StringUtils.initObject(globalMap.get("systemDocumentNo")));
		inputVO.setTableNameActvLatest(StringUtils.initObject(globalMap.get("tableNameActvLatest")));
		inputVO.setInstitutionCode(StringUtils.initObject(globalMap.get("institutionCode")));
		inputVO.setBillingId(StringUtils.initObject(globalMap.get("billingId")));
		inputVO.setTrxStatusCode(StringUtils.initObject(globalMap.get("trxStatusCode")));
		inputVO.setTrxStatusName(StringUtils.initObject(globalMap.get("trxStatusName")));
		inputVO.setCustomerReferenceNo(StringUtils.initObject(globalMap.get("customerReferenceNo")));
		inputVO.setFileUploadName(StringUtils.initObject(globalMap.get("fileUploadName")));
		inputVO.setCreatedDate(DateUtils.convertToLong(globalMap.get("createdDate")));
		inputVO.setReason(StringUtils.initObject(globalMap.get("reason")));
		inputVO.setVersionNo(StringUtils.initObject(globalMap.get("versionNo")));
		inputVO.setActionByIdLogin(StringUtils.initObject(globalMap.get("actionByIdLogin")));
		
		SaveActivityLogOutput outputVO = saveActivityLog(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		// Only an explicit "N" counts as failure. A null or any other status, such as "Y", is
		// treated as success.
		if (!"N".equals(status)) {			
		result.put("id", outputVO.getId());
		result.put("tableNameActvLatest", outputVO.getTableNameActvLatest());
		result.put("tableNameParentActv", outputVO.getTableNameParentActv());
		result.put("idLatest", outputVO.getIdLatest());
		// Copies the callee's status into the shared map only on success. On failure the exception
		// is thrown and globalMap keeps whatever status an earlier step left.
		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());
	
		return result;
	}else{
		// The message may be null if the callee set none. The exception is still thrown.
		throw new CommonException(outputVO.getMessage());
	}
	}

	//UpdateActivityLog
	private void baseUpdateActivityLogUpdateActivityLog(Map globalMap) throws Exception{
		// The status is set to "Y" only after the DAO call returns. If it throws, globalMap is
		// left untouched and the exception propagates.
		appDao.baseUpdateActivityLogUpdateActivityLog(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	
	}

	//UpdateActivityLatest
	private void baseUpdateActivityLogUpdateActivityLatest(Map globalMap) throws Exception{
		appDao.baseUpdateActivityLogUpdateActivityLatest(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	
	}

	//SaveExecutionLog
	private void baseSaveExecutionLogSaveExecutionLog(Map globalMap) throws Exception{
		appDao.baseSaveExecutionLogSaveExecutionLog(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	
	}

	//GetActivityLogFinancialServiceMenuDropDownListGetPCC
	private List baseGetActivityLogFinancialServiceMenuDropDownListGetPCC(Map globalMap) throws Exception
	{
		List result = new ArrayList();
		
		// The list returned by the DAO is passed back as is, and the empty list built above is
		// discarded.
		result = appDao.baseGetActivityLogFinancialServiceMenuDropDownListGetPCC(globalMap);
		
		return result;
	}

	//GetActivityLogFinancialServiceMenuDropDownListGetMenu
	private List baseGetActivityLogFinancialServiceMenuDropDownListGetMenu(Map globalMap) throws Exception
	{
		List result = new ArrayList();
		
		result = appDao.baseGetActivityLogFinancialServiceMenuDropDownListGetMenu(globalMap);
		
		return result;
	}

	//GetAllAccountListGetAccountList
	private List baseGetAllAccountListGetAccountList(Map globalMap) throws Exception
	{
		List result = new ArrayList();
		
		result = appDao.baseGetAllAccountListGetAccountList(globalMap);
		
		return result;
	}

	//GetSourceAccountPickListByCorporateIdGetCORP
	private List baseGetSourceAccountPickListByCorporateIdGetCORP(Map globalMap) throws Exception
	{
		List result = new ArrayList();
		
		result = appDao.baseGetSourceAccountPickListByCorporateIdGetCORP(globalMap);
		
		return result;
	}

	//GetHistroyLogByRefNo
	
	//PCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList
	private Map baseGetHistroyLogByRefNoPCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList(Map globalMap) throws Exception{
		Map result = new HashMap();
	
		Map mapInput = new HashMap();
	// The same key is put again below with the raw object. The later put replaces this normalized
	// value, so the raw structure is what gets sent.
	mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
	mapInput.put("channelTenantMap", (Map)globalMap.get("channelTenantMap"));
	mapInput.put("channelTenantList", (List)globalMap.get("channelTenantList"));
	mapInput.put("channelTenantIdList", (List)globalMap.get("channelTenantIdList"));
	mapInput.put("channelCode", StringUtils.initObject(globalMap.get("channelCode")));
	mapInput.put("tenantCodeList", (List)globalMap.get("tenantCodeList"));
	mapInput.put("structure", globalMap.get("structure"));
	mapInput.put("_startTime_", globalMap.get("_startTime_"));
	mapInput.put("_timeout_", globalMap.get("_timeout_"));
	mapInput.put("ancestorList", globalMap.get("ancestorList"));
	
	// The same map instance is passed as both call arguments, so any change the callee makes to
	// one is visible through the other.
	Map mapOutput  = (Map)this.callService("PCCUserManagementService", "getUserChannelTenantByChannelAndTenantList",new Object[]{mapInput, mapInput});
		// A null mapOutput fails here with NullPointerException before any status check.
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {			
		result.put("structure", mapOutput.get("structure"));
		result.put("channelTenantIdListReturn", mapOutput.get("channelTenantIdListReturn"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
	
		return result;
	}else{
		throw new CommonException((String) mapOutput.get("message"));
	}
	}

	//bocachedataserviceGetTimezoneByUserId
	private Map baseGetHistroyLogByRefNoBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception{
		Map result = new HashMap();
	
		MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId" , 1, -1) ;
	Map mapInput = new HashMap();
	mapInput.put("structure", globalMap.get("structure"));
	mapInput.put("userId", globalMap.get("userId"));
		ServiceParameter<Map,Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		// String.valueOf turns a missing entry into the literal text "null", so every header key
		// is always present. Callers cannot tell absent from the string "null".
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		// The headers go through checksum before being attached. Putting a header after this line
		// would skip that step.
		param.setRequestHeaderMapping(checksum(headerInput));
	
	ResponseEntity<Map> response = this.callService(metaTopic, param);
	// A response with no body gives a null mapOutput and a NullPointerException on the next line.
	Map mapOutput  = (Map)response.getBody();   
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {			
		// Unlike the PCCCacheDataService variant, this one does not copy isSuccess or message into
		// globalMap. After it runs, globalMap still holds the previous step's status.
		result.put("timezone", mapOutput.get("timezone"));
	
		return result;
	}else{
		throw new CommonException((String) mapOutput.get("message"));
	}
	}

	//PCCCacheDataServiceGetTimezoneByUserId
	private Map baseGetHistroyLogByRefNoPCCCacheDataServiceGetTimezoneByUserId(Map globalMap) throws Exception{
		Map result = new HashMap();
	
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId" , 1, -1) ;
	Map mapInput = new HashMap();
	mapInput.put("structure", globalMap.get("structure"));
	mapInput.put("userId", globalMap.get("userId"));
		ServiceParameter<Map,Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
	
	ResponseEntity<Map> response = this.callService(metaTopic, param);
	Map mapOutput  = (Map)response.getBody();   
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {			
		// This variant also publishes isSuccess and message to globalMap. Swapping it for the
		// bocachedataservice variant changes what status the caller sees.
		result.put("timezone", mapOutput.get("timezone"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
	
		return result;
	}else{
		throw new CommonException((String) mapOutput.get("message"));
	}
	}

	//GetDayMonthYearOfFirstDate
	private Map baseGetHistroyLogByRefNoCallGetDayMonthYearOfFirstDate(Map globalMap) throws Exception{
		Map result = new HashMap();
	
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// The first, second and third date steps run the same conversion and differ only in the
		// input key and the output key suffix. For example, "firstDate" yields dayOfFirstDate,
		// monthOfFirstDate, yearOfFirstDate and suffixFirstDate, so the three results can share
		// one map without overwriting each other.
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("firstDate")));
		
		GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {			
		// Only the date parts are returned. None of the three date steps writes isSuccess or
		// message into globalMap.
		result.put("dayOfFirstDate", outputVO.getDayOfDate());
		result.put("monthOfFirstDate", outputVO.getMonthOfDate());
		result.put("yearOfFirstDate", outputVO.getYearOfDate());
		result.put("suffixFirstDate", outputVO.getSuffixDate());
	
		return result;
	}else{
		throw new CommonException(outputVO.getMessage());
	}
	}

	//GetDayMonthYearOfSecondDate
	private Map baseGetHistroyLogByRefNoCallGetDayMonthYearOfSecondDate(Map globalMap) throws Exception{
		Map result = new HashMap();
	
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("secondDate")));
		
		GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {			
		result.put("dayOfSecondDate", outputVO.getDayOfDate());
		result.put("monthOfSecondDate", outputVO.getMonthOfDate());
		result.put("yearOfSecondDate", outputVO.getYearOfDate());
		result.put("suffixSecondDate", outputVO.getSuffixDate());
	
		return result;
	}else{
		throw new CommonException(outputVO.getMessage());
	}
	}

	//GetDayMonthYearOfThirdDate
	private Map baseGetHistroyLogByRefNoCallGetDayMonthYearOfThirdDate(Map globalMap) throws Exception{
		Map result = new HashMap();
	
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("thirdDate")));
		
		GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {			
		result.put("dayOfThirdDate", outputVO.getDayOfDate());
		result.put("monthOfThirdDate", outputVO.getMonthOfDate());
		result.put("yearOfThirdDate", outputVO.getYearOfDate());
		result.put("suffixThirdDate", outputVO.getSuffixDate());
	
		return result;
	}else{
		throw new CommonException(outputVO.getMessage());
	}
	}

	//GetActivityLogByRefNo
	private List baseGetHistroyLogByRefNoGetActivityLogByRefNo(Map globalMap) throws Exception
	{
		List result = new ArrayList();
		
		// Passes back the DAO list for the reference-number lookup. The inputs it reads come from
		// globalMap as filled by the earlier steps.
		result = appDao.baseGetHistroyLogByRefNoGetActivityLogByRefNo(globalMap);
		
		return result;
	}

	//GetFinancialActivityLogReport
	
	//bocachedataserviceGetTimezoneByUserId
	private Map baseGetFinancialActivityLogReportBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception{
		Map result = new HashMap();
	
		MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId" , 1, -1) ;
	Map mapInput = new HashMap();
	mapInput.put("structure", globalMap.get("structure"));
	mapInput.put("userId", globalMap.get("userId"));
		ServiceParameter<Map,Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
	
	ResponseEntity<Map> response = this.callService(metaTopic, param);
	Map mapOutput  = (Map)response.getBody();   
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {			
		result.put("timezone", mapOutput.get("timezone"));
	
		return result;
	}else{
		throw new CommonException((String) mapOutput.get("message"));
	}
	}

	//PCCCacheDataServiceGetTimezoneByUserId
	private Map baseGetFinancialActivityLogReportPCCCacheDataServiceGetTimezoneByUserId(Map globalMap) throws Exception{
		Map result = new HashMap();
	
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId" , 1, -1) ;
	Map mapInput = new HashMap();
	mapInput.put("structure", globalMap.get("structure"));
	mapInput.put("userId", globalMap.get("userId"));
		ServiceParameter<Map,Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
	
	ResponseEntity<Map> response = this.callService(metaTopic, param);
	Map mapOutput  = (Map)response.getBody();   
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {			
		result.put("timezone", mapOutput.get("timezone"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
	
		return result;
	}else{
		throw new CommonException((String) mapOutput.get("message"));
	}
	}

	//PCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList
	private Map baseGetFinancialActivityLogReportPCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList(Map globalMap) throws Exception{
		Map result = new HashMap();
	
		Map mapInput = new HashMap();
	mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
	mapInput.put("channelTenantMap", (Map)globalMap.get("channelTenantMap"));
	mapInput.put("channelTenantList", (List)globalMap.get("channelTenantList"));
	mapInput.put("channelTenantIdList", (List)globalMap.get("channelTenantIdList"));
	mapInput.put("channelCode", StringUtils.initObject(globalMap.get("channelCode")));
	mapInput.put("tenantCodeList", (List)globalMap.get("tenantCodeList"));
	mapInput.put("structure", globalMap.get("structure"));
	mapInput.put("_startTime_", globalMap.get("_startTime_"));
	mapInput.put("_timeout_", globalMap.get("_timeout_"));
	mapInput.put("ancestorList", globalMap.get("ancestorList"));
	
	// Same call and input shape as the history-log variant. Both put "structure" twice, so the raw
	// value is what gets sent.
	Map mapOutput  = (Map)this.callService("PCCUserManagementService", "getUserChannelTenantByChannelAndTenantList",new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {			
		// The callee's returned structure goes into the result map rather than globalMap. The
		// caller decides whether it replaces the original.
		result.put("structure", mapOutput.get("structure"));
		result.put("channelTenantIdListReturn", mapOutput.get("channelTenantIdListReturn"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
	
		return result;
	}else{
		throw new CommonException((String) mapOutput.get("message"));
	}
	}

	//CallAppendWildcardToCustomerIdCriteria
	private Map baseGetFinancialActivityLogReportCallAppendWildcardToCustomerIdCriteria(Map globalMap) throws Exception{
		Map result = new HashMap();
	
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// The customer id is read as the search criteria, and the converted value is returned
		// under the same "customerId" key. If the result is merged into globalMap, it replaces the
		// id that was entered.
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("customerId")));
		
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {			
		// Success does not update isSuccess or message in globalMap. Only a failure surfaces, and
		// it does so as an exception.
		result.put("customerId", outputVO.getSearchCriteria());
	
		return result;
	}else{
		throw new CommonException(outputVO.getMessage());
	}
	}
	
}
