package com.evlabex.wms.pcccupayrollservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import java.util.HashMap;
import java.util.Map;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/*
 * Private helper methods that call other services and check their results
 * for payroll transaction validation.
 */
@Service
public class PcccupayrollserviceServiceImpl extends BaseConfiguratorService implements PcccupayrollserviceService {

	/**
	 * Fetches the config properties for the current structure with a GET to configuratorService
	 * and returns configStructure and attributeMap.
	 */
	@SuppressWarnings({ "unchecked" })
    private Map baseValidateExecuteGetConfigProperties(Map globalMap) throws Exception {
		
		Map result = new HashMap();
		
		// A null structure is joined into the path as the text "null" instead of failing here.
		MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/"+globalMap.get("structure")+"", 1, -1);
		
		ServiceParameter<Map,Map> param = new ServiceParameter<Map,Map>(Map.class, HttpMethod.GET);
		Map headerInput = new HashMap();
		// String.valueOf turns a missing entry into the text "null", so each header is always sent
		// and never omitted.
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		
		// The cast throws ClassCastException if the service stores a non-String under isSuccess.
		// The get throws NullPointerException if the response came back without a body.
		String status =(String) mapOutput.get("isSuccess");
		// Only the exact string "N" counts as failure. A missing or null isSuccess, or any other
		// value, is treated as success, and the result is filled from whatever the body holds.
		if (!"N".equals(status)){
			result.put("configStructure",mapOutput.get("configStructure"));
			result.put("attributeMap",mapOutput.get("attributeMap"));
			
			// These writes replace whatever the previous helper left in globalMap, so after a
			// chain of calls isSuccess and message reflect only the last successful call.
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
		}
		else{
			// The message is null when the service sends none, and the exception then carries no
			// text.
			throw new CommonException((String)mapOutput.get("message"));
		}
		
		return result;
    }

    /**
     * Looks up the tenant's local currency through PCCCacheDataService, posting structure and
     * tenantCode as the body.
     */
    @SuppressWarnings({ "unchecked" })
    private Map baseValidateExecuteGetLocalCurrency(Map globalMap) throws Exception {
		
		Map result = new HashMap();
		
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1,-1 );
		
		Map mapInput = new HashMap();
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("tenantCode",globalMap.get("tenantCode"));
		ServiceParameter<Map,Map> param = new ServiceParameter<Map,Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		
		String status =(String) mapOutput.get("isSuccess");
		if (!"N".equals(status)){
			result.put("structure",mapOutput.get("structure"));
			// The value is stored under localCurrency rather than currencyCode because the
			// validation helpers read globalMap.get("localCurrency").
			result.put("localCurrency",mapOutput.get("currencyCode"));
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
		}
		else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		
		return result;
    }

    /**
     * Fetches all exchange rates. No currency filter is sent, only structure and the trace values.
     */
    @SuppressWarnings({ "unchecked" })
    private Map baseValidateExecuteGetAllExchangeRate(Map globalMap) throws Exception {
		
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("structure",globalMap.get("structure"));
		// Start time, timeout and ancestor list travel in the request body here, whereas the
		// MetaTopic calls send them as headers.
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map output = (Map)callService("exchangerateservice", "getAllExchangeRate", new Object[]{mapInput,mapInput});
		String status =(String) output.get("isSuccess");
		if (!"N".equals(status)){
			result.put("structure",output.get("structure"));
			result.put("exchangeRateMap",output.get("exchangeRateMap"));
			globalMap.put("isSuccess",output.get("isSuccess"));
			globalMap.put("message",output.get("message"));
		}
		else{
			throw new CommonException((String)output.get("message"));
		}
		
		return result;
    }

    /**
     * Runs the corporate transaction-limit usage check for the execute flow and returns the
     * trxUsage the service reports.
     */
    @SuppressWarnings({ "unchecked" })
    private Map baseValidateExecuteValidateCorporateTrxLimitUsage2(Map globalMap) throws Exception {
		
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("corporateId",StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("serviceCode",StringUtils.initObject(globalMap.get("serviceCode")));
		mapInput.put("menuCode",StringUtils.initObject(globalMap.get("menuCode")));
		// Key names follow what validateCorporateTrxLimitUsage expects. The same globalMap values
		// go out under other names elsewhere, e.g. corpId becomes corporateId here but stays
		// corpId for validateAccountDebitLimit.
		mapInput.put("channelTenantUser",StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("localCurrencyCode",StringUtils.initObject(globalMap.get("localCurrency")));
		mapInput.put("trxCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrency")));
		// This helper reads attributeMap, localCurrency and exchangeRateMap from globalMap, so the
		// config, local-currency and exchange-rate results must already be there. A missing entry
		// goes out as null; the Map casts accept null but throw if another type is stored.
		mapInput.put("configPropertiesMap",(Map)globalMap.get("attributeMap"));
		mapInput.put("rateType",StringUtils.initObject(globalMap.get("exchangeRate")));
		mapInput.put("exchangeRateMap",(Map)globalMap.get("exchangeRateMap"));
		mapInput.put("trxAmount",BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		mapInput.put("sourceAccountCurrencyCode",StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map output = (Map)callService("pcccuvalidationservice", "validateCorporateTrxLimitUsage", new Object[]{mapInput,mapInput});
		String status =(String) output.get("isSuccess");
		if (!"N".equals(status)){
			result.put("structure",output.get("structure"));
			result.put("trxUsage",output.get("trxUsage"));
			globalMap.put("isSuccess",output.get("isSuccess"));
			globalMap.put("message",output.get("message"));
		}
		else{
			throw new CommonException((String)output.get("message"));
		}
		
		return result;
    }

    /**
     * This is the same call as baseValidateExecuteGetConfigProperties. The two copies are
     * independent, so a change to one must be repeated in the other to keep both flows alike.
     */
    @SuppressWarnings({ "unchecked" })
    private Map baseValidateTransactionConfirmGetConfigProperties(Map globalMap) throws Exception {
		
		Map result = new HashMap();
		
		MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/"+globalMap.get("structure")+"", 1, -1);
		
		ServiceParameter<Map,Map> param = new ServiceParameter<Map,Map>(Map.class, HttpMethod.GET);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		
		String status =(String) mapOutput.get("isSuccess");
		if (!"N".equals(status)){
			result.put("configStructure",mapOutput.get("configStructure"));
			result.put("attributeMap",mapOutput.get("attributeMap"));
			
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
		}
		else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		
		return result;
    }

    /**
     * This is the same lookup as baseValidateExecuteGetLocalCurrency. Keep both copies in step.
     */
    @SuppressWarnings({ "unchecked" })
    private Map baseValidateTransactionConfirmGetLocalCurrency1(Map globalMap) throws Exception {
		
		Map result = new HashMap();
		
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1,-1 );
		
		Map mapInput = new HashMap();
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("tenantCode",globalMap.get("tenantCode"));
		ServiceParameter<Map,Map> param = new ServiceParameter<Map,Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		
		String status =(String) mapOutput.get("isSuccess");
		if (!"N".equals(status)){
			result.put("structure",mapOutput.get("structure"));
			result.put("localCurrency",mapOutput.get("currencyCode"));
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
		}
		else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		
		return result;
    }

    /**
     * Checks the currency cut-off time. The outcome is signalled only by returning normally or
     * throwing CommonException; the result carries just structure.
     */
    @SuppressWarnings({ "unchecked" })
    private Map baseValidateTransactionConfirmValidateCurrencyCutOfftime(Map globalMap) throws Exception {
		
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		// currentDate goes out as trxCreatedTime after conversion by DateUtils.convertToLong.
		mapInput.put("trxCreatedTime",DateUtils.convertToLong(globalMap.get("currentDate")));
		mapInput.put("tenantCode",StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("trxCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("configPropertiesMap",(Map)globalMap.get("attributeMap"));
		mapInput.put("localCurrencyCode",StringUtils.initObject(globalMap.get("localCurrency")));
		// This operation receives sourceAccountCurrency under its own name, without the Code
		// suffix the limit checks use.
		mapInput.put("sourceAccountCurrency",StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map output = (Map)callService("pcccuvalidationservice", "validateCurrencyCutOfftime", new Object[]{mapInput,mapInput});
		String status =(String) output.get("isSuccess");
		if (!"N".equals(status)){
			result.put("structure",output.get("structure"));
			globalMap.put("isSuccess",output.get("isSuccess"));
			globalMap.put("message",output.get("message"));
		}
		else{
			throw new CommonException((String)output.get("message"));
		}
		
		return result;
    }

    /**
     * Checks the source account against the tenant, menu and account group. Success returns only
     * structure.
     */
    @SuppressWarnings({ "unchecked" })
    private Map baseValidateTransactionConfirmValidateDebitAccount(Map globalMap) throws Exception {
		
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tenantCode",StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("menuCode",StringUtils.initObject(globalMap.get("menuCode")));
		mapInput.put("accountGroup",StringUtils.initObject(globalMap.get("accountGroupId")));
		mapInput.put("accountNo",StringUtils.initObject(globalMap.get("sourceAccountNo")));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map output = (Map)callService("pcccuvalidationservice", "validateDebitAccount", new Object[]{mapInput,mapInput});
		String status =(String) output.get("isSuccess");
		if (!"N".equals(status)){
			result.put("structure",output.get("structure"));
			globalMap.put("isSuccess",output.get("isSuccess"));
			globalMap.put("message",output.get("message"));
		}
		else{
			throw new CommonException((String)output.get("message"));
		}
		
		return result;
    }

    /**
     * This is the same call as baseValidateExecuteGetAllExchangeRate. Keep both copies in step.
     */
    @SuppressWarnings({ "unchecked" })
    private Map baseValidateTransactionConfirmGetAllExchangeRate(Map globalMap) throws Exception {
		
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map output = (Map)callService("exchangerateservice", "getAllExchangeRate", new Object[]{mapInput,mapInput});
		String status =(String) output.get("isSuccess");
		if (!"N".equals(status)){
			result.put("structure",output.get("structure"));
			result.put("exchangeRateMap",output.get("exchangeRateMap"));
			globalMap.put("isSuccess",output.get("isSuccess"));
			globalMap.put("message",output.get("message"));
		}
		else{
			throw new CommonException((String)output.get("message"));
		}
		
		return result;
    }

    /**
     * Checks the source account's debit limit using the amount, currencies and exchange rates
     * gathered earlier in globalMap.
     */
    @SuppressWarnings({ "unchecked" })
    private Map baseValidateTransactionConfirmValidateAccountDebitLimit(Map globalMap) throws Exception {
		
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("trxCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("localCurrencyCode",StringUtils.initObject(globalMap.get("localCurrency")));
		mapInput.put("configPropertiesMap",(Map)globalMap.get("attributeMap"));
		mapInput.put("rateType",StringUtils.initObject(globalMap.get("exchangeRate")));
		mapInput.put("exchangeRateMap",(Map)globalMap.get("exchangeRateMap"));
		mapInput.put("trxAmount",BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		mapInput.put("channelTenantUser",StringUtils.initObject(globalMap.get("channelTenantId")));
		// Unlike the corporate limit check, this operation takes corpId and accountCurrencyCode,
		// not corporateId and sourceAccountCurrencyCode.
		mapInput.put("corpId",StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("accountNo",StringUtils.initObject(globalMap.get("sourceAccountNo")));
		mapInput.put("accountCurrencyCode",StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map output = (Map)callService("pcccuvalidationservice", "validateAccountDebitLimit", new Object[]{mapInput,mapInput});
		String status =(String) output.get("isSuccess");
		if (!"N".equals(status)){
			result.put("structure",output.get("structure"));
			globalMap.put("isSuccess",output.get("isSuccess"));
			globalMap.put("message",output.get("message"));			
		}
		else{
			throw new CommonException((String)output.get("message"));
		}
		
		return result;
    }

    /**
     * This is the same request as baseValidateExecuteValidateCorporateTrxLimitUsage2. Keep both
     * copies in step.
     */
    @SuppressWarnings({ "unchecked" })
    private Map baseValidateTransactionConfirmValidateCorporateTrxLimitUsage1(Map globalMap) throws Exception {
		
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("corporateId",StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("serviceCode",StringUtils.initObject(globalMap.get("serviceCode")));
		mapInput.put("menuCode",StringUtils.initObject(globalMap.get("menuCode")));
		mapInput.put("channelTenantUser",StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("localCurrencyCode",StringUtils.initObject(globalMap.get("localCurrency")));
		mapInput.put("trxCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("configPropertiesMap",(Map)globalMap.get("attributeMap"));
		mapInput.put("rateType",StringUtils.initObject(globalMap.get("exchangeRate")));
		mapInput.put("exchangeRateMap",(Map)globalMap.get("exchangeRateMap"));
		mapInput.put("trxAmount",BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		mapInput.put("sourceAccountCurrencyCode",StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map output = (Map)callService("pcccuvalidationservice", "validateCorporateTrxLimitUsage", new Object[]{mapInput,mapInput});
		String status =(String) output.get("isSuccess");
		if (!"N".equals(status)){
			result.put("structure",output.get("structure"));
			result.put("trxUsage",output.get("trxUsage"));
			globalMap.put("isSuccess",output.get("isSuccess"));
			globalMap.put("message",output.get("message"));
		}
		else{
			throw new CommonException((String)output.get("message"));
		}
		
		return result;
    }

    /**
     * Checks the maker limit for userId. Like the other validators, it fails only by throwing
     * CommonException.
     */
    @SuppressWarnings({ "unchecked" })
    private Map baseValidateTransactionConfirmValidateMakerLimit1(Map globalMap) throws Exception {
		
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tenantCode",StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("userId",StringUtils.initObject(globalMap.get("userId")));
		mapInput.put("channelTenantUser",StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("localCurrencyCode",StringUtils.initObject(globalMap.get("localCurrency")));
		mapInput.put("trxCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("configPropertiesMap",(Map)globalMap.get("attributeMap"));
		mapInput.put("rateType",StringUtils.initObject(globalMap.get("exchangeRate")));
		mapInput.put("exchangeRateMap",(Map)globalMap.get("exchangeRateMap"));
		mapInput.put("trxAmount",BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		mapInput.put("sourceAccountCurrencyCode",StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map output = (Map)callService("pcccuvalidationservice", "validateMakerLimit", new Object[]{mapInput,mapInput});
		String status =(String) output.get("isSuccess");
		if (!"N".equals(status)){
			result.put("structure",output.get("structure"));
			globalMap.put("isSuccess",output.get("isSuccess"));
			globalMap.put("message",output.get("message"));
		}
		else{
			throw new CommonException((String)output.get("message"));
		}
		
		return result;
    }

    /**
     * Fetches the detail list for detailId with the fixed type "CU".
     */
    @SuppressWarnings({"unchecked"})
    private Map baseGetDetailTransactionPTNoPagingDetailserviceGetDetailListByDetailId(Map globalMap) throws Exception {
		
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("type",StringUtils.initObject("CU"));
		mapInput.put("detailId",StringUtils.initObject(globalMap.get("detailId")));
		// Only one request is made, for page 0 with a page size of 1000; no further pages are
		// fetched here.
		mapInput.put("pageSize",IntegerUtils.initObject(1000));
		mapInput.put("currentPage",IntegerUtils.initObject(0));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
	
		Map output = (Map)callService("detailservice", "getDetailListByDetailId", new Object[]{mapInput,mapInput});
		
		String status =(String) output.get("isSuccess");
		if (!"N".equals(status)){
			// Only detailJSONList is returned. Unlike the other helpers, structure from the
			// response is not copied into the result.
			result.put("detailJSONList",output.get("detailJSONList"));
			globalMap.put("isSuccess",output.get("isSuccess"));
			globalMap.put("message",output.get("message"));
		}
		else{
			throw new CommonException((String)output.get("message"));
		}
		
		return result;
    }
}
