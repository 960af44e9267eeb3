package com.evlabex.wms.pccsingletransferdomesticservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccsingletransferdomesticservice.dao.PccsingletransferdomesticserviceDao;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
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
 * Runs each step of the domestic single-transfer flow by calling another service or the DAO. Every
 * step reads its inputs from one shared globalMap and writes isSuccess and message back into it,
 * so after a call globalMap holds the status of the last step that ran.
 */
@Service
public class PccsingletransferdomesticserviceServiceImpl extends BaseConfiguratorService implements PccsingletransferdomesticserviceService {

	@Autowired
	private PccsingletransferdomesticserviceDao appDao;	

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Map baseValidateConfirmValidateCurrencyCutOfftime(Map globalMap) throws Exception{
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("trxCreatedTime", DateUtils.convertToLong(globalMap.get("currentDate")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		// The cast fails with ClassCastException if attributeMap holds something other than a Map.
		// A missing entry passes through as null.
		mapInput.put("configPropertiesMap", (Map)globalMap.get("attributeMap"));
		mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
		mapInput.put("sourceAccountCurrency", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		// This later put replaces the initObject value set above, so the raw structure object from
		// globalMap is what gets sent. The same pattern repeats in every step below.
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		// The same map is passed as both call arguments, so anything the callee writes into one is
		// seen in the other.
		Map mapOutput = (Map) callService("pcccuvalidationservice",
				"validateCurrencyCutOfftime", new Object[] { mapInput, mapInput });
		String status =  (String)mapOutput.get("isSuccess");
		
		// Only the exact value "N" stops the flow. A null or any other status passes through and
		// is copied into globalMap unchanged.
		if("N".equals(status)) throw new CommonException((String)mapOutput.get("message"));
		
		result.put("structure", mapOutput.get("structure"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
	}



	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Map baseValidateConfirmCallValidateAliasName(Map globalMap) throws Exception{
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("aliasName", StringUtils.initObject(globalMap.get("aliasName")));
		mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
		// The bank type is always this literal key, so only domestic-bank aliases are checked.
		mapInput.put("bankType", StringUtils.initObject("lang.domestic.bank"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		Map mapOutput = (Map) callService("PCCBeneficiaryListService",
				"validateAliasNameAndBankType", new Object[] { mapInput, mapInput });
		String status =  (String)mapOutput.get("isSuccess");
		
		if("N".equals(status)) throw new CommonException((String)mapOutput.get("message"));
		
		result.put("structure", mapOutput.get("structure"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
	}



	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Map baseValidateConfirmValidateDebitAccount(Map globalMap) throws Exception{
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		mapInput.put("accountGroup", StringUtils.initObject(globalMap.get("accountGroupId")));
		mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		Map mapOutput = (Map) callService("pcccuvalidationservice",
				"validateDebitAccount", new Object[] { mapInput, mapInput });
		String status =  (String)mapOutput.get("isSuccess");
		
		if("N".equals(status)) throw new CommonException((String)mapOutput.get("message"));
		
		result.put("structure", mapOutput.get("structure"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
	}



	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Map baseValidateConfirmGetAllExchangeRate(Map globalMap) throws Exception{
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		Map mapOutput = (Map) callService("exchangerateservice",
				"getAllExchangeRate", new Object[] { mapInput, mapInput });
		String status =  (String)mapOutput.get("isSuccess");
		
		if("N".equals(status)) throw new CommonException((String)mapOutput.get("message"));
		
		result.put("structure", mapOutput.get("structure"));
		// The exchange rate map is returned only in the result, not written into globalMap. The
		// limit checks below read exchangeRateMap from globalMap, so the caller must copy it
		// across before running them.
		result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
	}



	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Map baseValidateConfirmValidateAccountDebitLimit(Map globalMap) throws Exception{
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
		mapInput.put("configPropertiesMap", (Map)globalMap.get("attributeMap"));
		// The rate type is read from the exchangeRate key, not from a key named rateType.
		mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRate")));
		// This reads from globalMap, not from the exchange rate step's result, so it is null
		// unless the caller stored that map there first.
		mapInput.put("exchangeRateMap", (Map)globalMap.get("exchangeRateMap"));
		mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		mapInput.put("channelTenantUser", StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
		mapInput.put("accountCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		Map mapOutput = (Map) callService("pcccuvalidationservice",
				"validateAccountDebitLimit", new Object[] { mapInput, mapInput });
		String status =  (String)mapOutput.get("isSuccess");
		
		if("N".equals(status)) throw new CommonException((String)mapOutput.get("message"));
		
		result.put("structure", mapOutput.get("structure"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
	}



	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Map baseValidateConfirmValidateCorporateTrxLimitUsage(Map globalMap) throws Exception{
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		mapInput.put("channelTenantUser", StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("configPropertiesMap", (Map)globalMap.get("attributeMap"));
		mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRate")));
		mapInput.put("exchangeRateMap", (Map)globalMap.get("exchangeRateMap"));
		mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		mapInput.put("sourceAccountCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		Map mapOutput = (Map) callService("pcccuvalidationservice",
				"validateCorporateTrxLimitUsage", new Object[] { mapInput, mapInput });
		String status =  (String)mapOutput.get("isSuccess");
		
		if("N".equals(status)) throw new CommonException((String)mapOutput.get("message"));
		
		result.put("structure", mapOutput.get("structure"));
		// trxUsage is handed back to the caller only in the result and is never stored in
		// globalMap.
		result.put("trxUsage", mapOutput.get("trxUsage"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Map baseValidateReleaseValidateServiceHourData(Map globalMap) throws Exception{
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("corpUserGroupChTenantId", StringUtils.initObject(globalMap.get("userGroupChTenantId")));
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		// All three holiday flags are fixed to true whatever the request holds. That includes the
		// flag that makes the callee throw on a holiday.
		mapInput.put("holidayThrowExceptionFlag", BooleanUtils.initObject("true"));
		mapInput.put("checkProductHolidayFlag", BooleanUtils.initObject("true"));
		mapInput.put("checkCurrencyHolidayFlag", BooleanUtils.initObject("true"));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		Map mapOutput = (Map) callService("pcccuvalidationservice",
				"validateServiceHourData", new Object[] { mapInput, mapInput });
		String status =  (String)mapOutput.get("isSuccess");
		
		if("N".equals(status)) throw new CommonException((String)mapOutput.get("message"));
		
		result.put("structure", mapOutput.get("structure"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
	}



	/**
	 * This is identical to the confirm-stage alias check. A change to one should be mirrored in
	 * the other.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Map baseValidateReleaseCallValidateAliasName(Map globalMap) throws Exception{
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("aliasName", StringUtils.initObject(globalMap.get("aliasName")));
		mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("bankType", StringUtils.initObject("lang.domestic.bank"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		Map mapOutput = (Map) callService("PCCBeneficiaryListService",
				"validateAliasNameAndBankType", new Object[] { mapInput, mapInput });
		String status =  (String)mapOutput.get("isSuccess");
		
		if("N".equals(status)) throw new CommonException((String)mapOutput.get("message"));
		
		result.put("structure", mapOutput.get("structure"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
	}
	
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Map baseValidateReleaseValidateDebitAccount(Map globalMap) throws Exception{
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		mapInput.put("accountGroup", StringUtils.initObject(globalMap.get("accountGroupId")));
		mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		Map mapOutput = (Map) callService("pcccuvalidationservice",
				"validateDebitAccount", new Object[] { mapInput, mapInput });
		String status =  (String)mapOutput.get("isSuccess");
		
		if("N".equals(status)) throw new CommonException((String)mapOutput.get("message"));
		
		result.put("structure", mapOutput.get("structure"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
	}


	
	@SuppressWarnings({ "unchecked", "rawtypes" })	
	private Map baseGetAllPendingTotalRecordGetTrxCnt(Map globalMap) throws Exception{
		Map result = new HashMap();
		
		// The result is whatever the DAO returns. The map created above is replaced.
		result = appDao.baseGetAllPendingTotalRecordGetTrxCnt(globalMap);
		// Status is set to success whenever the DAO call returns. A DAO failure reaches the caller
		// only as an exception.
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	}



	@SuppressWarnings({ "unchecked", "rawtypes" })
	private List baseGetAllPendingTrxGetTrxList(Map globalMap) throws Exception{
		List result = new ArrayList();
		
		result = appDao.baseGetAllPendingTrxGetTrxList(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	}



	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void baseUpdateIsProcessUpdatePCC(Map globalMap) throws Exception{
		appDao.baseUpdateIsProcessUpdatePCC(globalMap);
		globalMap.put("isSuccess", "Y");
		// This fixed message replaces any message an earlier step left in globalMap.
		globalMap.put("message", "Data has been saved.");
	}




	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Map baseExecuteBatchGetLocalCurrency(Map globalMap) throws Exception{
		Map result = new HashMap();
		
		// Unlike the other steps, this one uses a MetaTopic and a typed ServiceParameter, so the
		// response arrives as a ResponseEntity and its body has to be unwrapped.
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1, -1);
		
		
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));					
		// The tenant is read from the tenant key, not from tenantCode as in the validation steps.
		mapInput.put("tenantCode", globalMap.get("tenant"));
		
		ServiceParameter<Map,Map> param = new ServiceParameter(Map.class, HttpMethod.POST);			
		param.setRequestBody(mapInput);
		
		Map headerInput = new HashMap();
		// String.valueOf turns a missing entry into the text "null" rather than leaving the header
		// out.
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));				
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));			
		// The header map goes through checksum before it is attached, so the header values must be
		// final at this point.
		param.setRequestHeaderMapping( checksum(headerInput) );			
		
		ResponseEntity<Map> response =  callService(metaTopic, param);
		Map mapOutput = (Map)response.getBody();	
		
		String status =  (String)mapOutput.get("isSuccess");
		if("N".equals(status)) throw new CommonException((String)mapOutput.get("message"));
		
		result.put("structure", mapOutput.get("structure"));
		// The callee's currencyCode is renamed to localCurrency. The confirm validations read
		// localCurrency from globalMap, so the caller must copy it there before they run.
		result.put("localCurrency", mapOutput.get("currencyCode"));
		
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
	}						
	
	
	
}
