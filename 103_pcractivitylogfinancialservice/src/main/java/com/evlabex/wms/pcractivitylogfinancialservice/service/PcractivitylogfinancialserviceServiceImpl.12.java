package com.evlabex.wms.pcractivitylogfinancialservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcractivitylogfinancialservice.dao.PcractivitylogfinancialserviceDao;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetDayMonthYearOfDateInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetDayMonthYearOfDateOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.SaveActivityLogInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.SaveActivityLogOutput;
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
 * Each step reads its inputs from the caller's globalMap and often writes isSuccess and message
 * back into it. globalMap is shared, mutable state between steps, so the order in which steps run
 * decides which status and message the caller finally sees.
 */
@Service
public class PcractivitylogfinancialserviceServiceImpl extends BaseConfiguratorService  implements PcractivitylogfinancialserviceService {

	@Autowired
	private PcractivitylogfinancialserviceDao appDao;

	/**
	 * Builds a SaveActivityLogInput from globalMap keys and delegates to saveActivityLog. Absent
	 * keys reach the VO after passing through the initObject/convertToLong helpers, not as map
	 * lookups that fail. The returned map holds only the ids and table names. The status goes into
	 * globalMap.
	 */
	private Map baseCallSaveActivityLogCallSaveActivityLog( Map globalMap )  throws Exception {
		Map result = new HashMap();
		SaveActivityLogInput inputVO = new SaveActivityLogInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setTableNameParentActv(StringUtils.initObject(globalMap.get("tableNameParentActv")));
		inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));
		inputVO.setMenuName(StringUtils.initObject(globalMap.get("menuName")));
		inputVO.setErrorMapName(StringUtils.initObject(globalMap.get("errorMapName")));
		inputVO.setActionTypeCode(StringUtils.initObject(globalMap.get("actionTypeCode")));
		inputVO.setActionTypeName(StringUtils.initObject(globalMap.get("actionTypeName")));
		inputVO.setActionById(StringUtils.initObject(globalMap.get("actionById")));
		inputVO.setActionByName(StringUtils.initObject(globalMap.get("actionByName")));
		inputVO.setTableNameTenant(StringUtils.initObject(globalMap.get("tableNameTenant")));
		// An unchecked cast. A null value passes through as null, but a non-List value fails here
		// with ClassCastException before anything is saved.
		inputVO.setChannelTenantList((List) globalMap.get("channelTenantList"));
		inputVO.setActivityDate(DateUtils.convertToLong(globalMap.get("activityDate")));
		inputVO.setDisplayValue(StringUtils.initObject(globalMap.get("displayValue")));
		inputVO.setFlowIdDetail(StringUtils.initObject(globalMap.get("flowIdDetail")));
		inputVO.setPageIdDetail(StringUtils.initObject(globalMap.get("pageIdDetail")));
		inputVO.setDetailId(StringUtils.initObject(globalMap.get("detailId")));
		inputVO.setSuccessFlag(StringUtils.initObject(globalMap.get("successFlag")));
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
		inputVO.setFileUploadName(StringUtils.initObject(globalMap.get("fileUploadName")));
		inputVO.setCreatedDate(DateUtils.convertToLong(globalMap.get("createdDate")));
		inputVO.setVersionNo(StringUtils.initObject(globalMap.get("versionNo")));
		inputVO.setActionByIdLogin(StringUtils.initObject(globalMap.get("actionByIdLogin")));
		//execute
		SaveActivityLogOutput outputVO = saveActivityLog ( inputVO , globalMap);
		//process output data
		String status = outputVO.getIsSuccess();
		// Only an exact "N" counts as failure. A null, empty or any other status is treated as
		// success, so the output fields are copied even when the service set no status.
		if ( !"N".equals(status)) {
			result.put("id", outputVO.getId());
			result.put("tableNameActvLatest", outputVO.getTableNameActvLatest());
			result.put("tableNameParentActv", outputVO.getTableNameParentActv());
			result.put("idLatest", outputVO.getIdLatest());
			
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}else {
			// The failure message comes from the output VO and may be null. The CommonException
			// then carries no text.
			throw new CommonException( outputVO.getMessage() );
		} 
		return result;
	}

	/**
	 * isSuccess and message are set only after the DAO call returns. If the DAO throws, globalMap
	 * keeps whatever status it held before.
	 */
	private void baseUpdateActivityLogUpdateActivityLog( Map globalMap )  throws Exception {
		appDao.baseUpdateActivityLogUpdateActivityLog(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * Same contract as the activity log update. The status is written only when the DAO call
	 * returns normally.
	 */
	private void baseUpdateActivityLogUpdateActivityLatest( Map globalMap )  throws Exception {
		appDao.baseUpdateActivityLogUpdateActivityLatest(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * Same contract. A DAO exception propagates and skips the status update.
	 */
	private void baseSaveExecutionLogSaveExecutionLog( Map globalMap )  throws Exception {
		appDao.baseSaveExecutionLogSaveExecutionLog(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * The list returned is whatever the DAO returns, not the new ArrayList. Callers should not
	 * assume a non-null or modifiable list.
	 */
	private List baseGetActivityLogFinancialServiceMenuDropDownListGetPCC( Map globalMap ) throws Exception  {
		List result = new ArrayList();
		result  = appDao.baseGetActivityLogFinancialServiceMenuDropDownListGetPCC(globalMap);
		return result;
	}

	private List baseGetActivityLogFinancialServiceMenuDropDownListGetMenu( Map globalMap ) throws Exception  {
		List result = new ArrayList();
		result  = appDao.baseGetActivityLogFinancialServiceMenuDropDownListGetMenu(globalMap);
		return result;
	}

	private List baseGetAllAccountListGetAccountList( Map globalMap ) throws Exception  {
		List result = new ArrayList();
		result  = appDao.baseGetAllAccountListGetAccountList(globalMap);
		return result;
	}

	private List baseGetSourceAccountPickListByCorporateIdGetCORP( Map globalMap ) throws Exception  {
		List result = new ArrayList();
		result  = appDao.baseGetSourceAccountPickListByCorporateIdGetCORP(globalMap);
		return result;
	}

	/**
	 * Resolves channel-tenant ids for the history-log flow through PCCUserManagementService.
	 * Timing and ancestry values are forwarded in the request map itself, not as headers.
	 */
	private Map baseGetHistroyLogByRefNoPCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList( Map globalMap )  throws Exception {
		Map result = new HashMap();
		
		//call PCCUserManagementService getUserChannelTenantByChannelAndTenantList
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject( globalMap.get("structure")));
				mapInput.put("channelTenantMap", (Map)globalMap.get("channelTenantMap"));
				mapInput.put("channelTenantList", (List)globalMap.get("channelTenantList"));
				mapInput.put("channelTenantIdList", (List)globalMap.get("channelTenantIdList"));
				mapInput.put("channelCode", StringUtils.initObject(globalMap.get("channelCode")));
				mapInput.put("tenantCodeList", (List) globalMap.get("tenantCodeList"));
				// This put replaces the value stored under "structure" above. The raw globalMap
				// object is what gets sent, not the StringUtils.initObject result.
				mapInput.put("structure", globalMap.get("structure"));
				mapInput.put("_startTime_", globalMap.get("_startTime_"));
				mapInput.put("_timeout_", globalMap.get("_timeout_"));
				mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The same mapInput instance is passed as both arguments, so anything the callee changes
		// through one is seen through the other.
		Map mapOutput = (Map) callService("PCCUserManagementService","getUserChannelTenantByChannelAndTenantList", new Object[] { mapInput, mapInput });
		

		String status = (String) mapOutput.get("isSuccess");
		// Only structure and channelTenantIdListReturn are handed back. Other fields of the remote
		// response are dropped.
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("channelTenantIdListReturn", mapOutput.get("channelTenantIdListReturn"));

			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));

		} else {
			// An "N" status aborts the flow with the remote message. globalMap keeps its previous
			// isSuccess and message.
			throw new CommonException((String) mapOutput.get("message"));

		}
		return result;
	}

	/**
	 * The remote call sends structure and userId as the POST body. The result carries only
	 * "timezone".
	 */
	private Map baseGetHistroyLogByRefNoBocachedataserviceGetTimezoneByUserId( Map globalMap )  throws Exception {
		Map result = new HashMap();

		//call bocachedataService
		MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);

		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("userId", globalMap.get("userId"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		// String.valueOf turns a missing entry into the text "null", so the header is always
		// present even when globalMap lacks the key.
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		// The header map goes through checksum before being attached. Add any header to
		// headerInput before this call, not to the parameter afterwards.
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = (ResponseEntity) callService(metaTopic, param);
		Map mapOutput = response.getBody();

		String status = (String) mapOutput.get("isSuccess");
		// Unlike the PCCCacheDataService variant, this one leaves isSuccess and message in
		// globalMap untouched. An earlier step's status stays visible to later steps.
		if (!"N".equals(status)) {
			result.put("timezone", mapOutput.get("timezone"));

		} else {
			throw new CommonException((String) mapOutput.get("message"));

		}

		return result;
	}

	private Map baseGetHistroyLogByRefNoPCCCacheDataServiceGetTimezoneByUserId( Map globalMap )  throws Exception {
		Map result = new HashMap();

		//call PCCCacheDataService
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1);

		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("userId", globalMap.get("userId"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = (ResponseEntity) callService(metaTopic, param);
		Map mapOutput = response.getBody();

		String status = (String) mapOutput.get("isSuccess");
		// This variant copies the remote status and message into globalMap, overwriting what
		// earlier steps left there.
		if (!"N".equals(status)) {
			result.put("timezone", mapOutput.get("timezone"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));

		} else {
			throw new CommonException((String) mapOutput.get("message"));

		}

		return result;
	}

	/**
	 * Result keys carry a "FirstDate" suffix so the first, second and third date results can be
	 * merged into one map without overwriting each other. For example, dayOfFirstDate and
	 * dayOfSecondDate can coexist.
	 */
	private Map baseGetHistroyLogByRefNoCallGetDayMonthYearOfFirstDate( Map globalMap )  throws Exception {
		Map result = new HashMap();
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// firstDate is converted to a long before the lookup. The three date methods differ only
		// in the source key and the result key suffix.
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("firstDate")));
		//execute
		GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate ( inputVO , globalMap);
		//process output data
		String status = outputVO.getIsSuccess();
		if ( !"N".equals(status)) {
			result.put("dayOfFirstDate", outputVO.getDayOfDate());
			result.put("monthOfFirstDate", outputVO.getMonthOfDate());
			result.put("yearOfFirstDate", outputVO.getYearOfDate());
			result.put("suffixFirstDate", outputVO.getSuffixDate());
		}else {
			throw new CommonException( outputVO.getMessage() );
		} 
		return result;
	}

	/**
	 * Mirrors the first-date method. It reads "secondDate" and writes keys ending in "SecondDate".
	 */
	private Map baseGetHistroyLogByRefNoCallGetDayMonthYearOfSecondDate( Map globalMap )  throws Exception {
		Map result = new HashMap();
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("secondDate")));
		//execute
		GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate ( inputVO , globalMap);
		//process output data
		String status = outputVO.getIsSuccess();
		if ( !"N".equals(status)) {
			result.put("dayOfSecondDate", outputVO.getDayOfDate());
			result.put("monthOfSecondDate", outputVO.getMonthOfDate());
			result.put("yearOfSecondDate", outputVO.getYearOfDate());
			result.put("suffixSecondDate", outputVO.getSuffixDate());
		}else {
			throw new CommonException( outputVO.getMessage() );
		} 
		return result;
	}

	/**
	 * Mirrors the first-date method. It reads "thirdDate" and writes keys ending in "ThirdDate".
	 */
	private Map baseGetHistroyLogByRefNoCallGetDayMonthYearOfThirdDate( Map globalMap )  throws Exception {
		Map result = new HashMap();
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("thirdDate")));
		//execute
		GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate ( inputVO , globalMap);
		//process output data
		String status = outputVO.getIsSuccess();
		if ( !"N".equals(status)) {
			result.put("dayOfThirdDate", outputVO.getDayOfDate());
			result.put("monthOfThirdDate", outputVO.getMonthOfDate());
			result.put("yearOfThirdDate", outputVO.getYearOfDate());
			result.put("suffixThirdDate", outputVO.getSuffixDate());
		}else {
			throw new CommonException( outputVO.getMessage() );
		} 
		return result;
	}

	/**
	 * Returns the DAO result as is. globalMap supplies every query parameter.
	 */
	private List baseGetHistroyLogByRefNoGetActivityLogByRefNo( Map globalMap ) throws Exception  {
		List result = new ArrayList();
		result  = appDao.baseGetHistroyLogByRefNoGetActivityLogByRefNo(globalMap);
		return result;
	}

	/**
	 * Identical to the history-log bocachedataservice lookup. It likewise does not write the
	 * status back into globalMap.
	 */
	private Map baseGetFinancialActivityLogReportBocachedataserviceGetTimezoneByUserId( Map globalMap )  throws Exception {
		Map result = new HashMap();

		//call bocachedataService
		MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);

		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("userId", globalMap.get("userId"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = (ResponseEntity) callService(metaTopic, param);
		Map mapOutput = response.getBody();

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("timezone", mapOutput.get("timezone"));

		} else {
			throw new CommonException((String) mapOutput.get("message"));

		}

		return result;
	}

	/**
	 * Identical to the history-log PCCCacheDataService lookup, including copying isSuccess and
	 * message into globalMap.
	 */
	private Map baseGetFinancialActivityLogReportPCCCacheDataServiceGetTimezoneByUserId( Map globalMap )  throws Exception {
		Map result = new HashMap();

		//call PCCCacheDataService
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1);

		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("userId", globalMap.get("userId"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = (ResponseEntity) callService(metaTopic, param);
		Map mapOutput = response.getBody();

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("timezone", mapOutput.get("timezone"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));

		} else {
			throw new CommonException((String) mapOutput.get("message"));

		}

		return result;
	}

	/**
	 * Identical to the history-log channel-tenant lookup. The later put of "structure" again
	 * replaces the initObject value, and the same map is passed twice.
	 */
	private Map baseGetFinancialActivityLogReportPCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList( Map globalMap )  throws Exception {
		Map result = new HashMap();
		
		//call PCCUserManagementService getUserChannelTenantByChannelAndTenantList
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject( globalMap.get("structure")));
				mapInput.put("channelTenantMap", (Map)globalMap.get("channelTenantMap"));
				mapInput.put("channelTenantList", (List)globalMap.get("channelTenantList"));
				mapInput.put("channelTenantIdList", (List)globalMap.get("channelTenantIdList"));
				mapInput.put("channelCode", StringUtils.initObject(globalMap.get("channelCode")));
				mapInput.put("tenantCodeList", (List) globalMap.get("tenantCodeList"));
				mapInput.put("structure", globalMap.get("structure"));
				mapInput.put("_startTime_", globalMap.get("_startTime_"));
				mapInput.put("_timeout_", globalMap.get("_timeout_"));
				mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("PCCUserManagementService","getUserChannelTenantByChannelAndTenantList", new Object[] { mapInput, mapInput });
		

		String status = (String) mapOutput.get("isSuccess");
		// A missing status counts as success here too. Only "N" makes the report flow throw.
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("channelTenantIdListReturn", mapOutput.get("channelTenantIdListReturn"));

			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));

		} else {
			throw new CommonException((String) mapOutput.get("message"));

		}
		return result;
	}

}
