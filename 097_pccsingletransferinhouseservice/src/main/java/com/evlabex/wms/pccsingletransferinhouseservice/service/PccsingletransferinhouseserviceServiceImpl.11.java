package com.evlabex.wms.pccsingletransferinhouseservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.StringUtils;
import java.util.HashMap;
import java.util.Map;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Service implementation for in-house single transfers. The private helper methods
 * build request maps, call other services, and check the results.
 */
@Service
public class PccsingletransferinhouseserviceServiceImpl extends BaseConfiguratorService implements PccsingletransferinhouseserviceService {
    
    
    /**
     * Saves the uploaded underlying document through boformdropservice and returns its structure
     * and uuid. File content and name come from udDocumentUpload and udFileName. The account
     * number comes from sourceAccountNoValue, not sourceAccountNo.
     */
    @SuppressWarnings("unused")
	private  Map baseReleaseInhouseSaveFormDrop(Map body) throws Exception  {
    
        // Assign result to return
        Map result = new HashMap();
        // Declare inputs    
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(body.get("structure")));
        mapInput.put("createdBy", StringUtils.initObject(body.get("createdBy")));
        mapInput.put("channel", StringUtils.initObject(body.get("channel")));
        mapInput.put("tenant", StringUtils.initObject(body.get("tenant")));
        mapInput.put("customerReferenceNo", StringUtils.initObject(body.get("customerReferenceNo")));
        mapInput.put("instructionMode", StringUtils.initObject(body.get("instructionMode")));
        mapInput.put("systemReferenceNo", StringUtils.initObject(body.get("systemReferenceNo")));
        mapInput.put("sourceAccountNo", StringUtils.initObject(body.get("sourceAccountNoValue")));
        mapInput.put("sourceAccountCurrency", StringUtils.initObject(body.get("sourceAccountCurrency")));
        // A fixed literal, sent whatever body holds.
        mapInput.put("formDropType", StringUtils.initObject("lang.underlying"));
        mapInput.put("fileContent", StringUtils.initObject(body.get("udDocumentUpload")));
        // The date is sent in the form DateUtils.convertToLong returns, not as the raw value from
        // body.
        mapInput.put("instructionDate", DateUtils.convertToLong(body.get("instructionDate")));
        mapInput.put("fileName", StringUtils.initObject(body.get("udFileName")));
        mapInput.put("corpId", StringUtils.initObject(body.get("corpId")));
        mapInput.put("trxCurrency", StringUtils.initObject(body.get("trxCurrency")));
        mapInput.put("trxAmount", BigDecimalUtils.initObject(body.get("trxAmount")));
        mapInput.put("serviceCode", StringUtils.initObject(body.get("serviceCode")));
        mapInput.put("menuCode", StringUtils.initObject(body.get("menuCode")));
        mapInput.put("documentNo", StringUtils.initObject(body.get("documentNo")));
        mapInput.put("detailId", StringUtils.initObject(body.get("detailId")));
        // This raw value replaces the initObject value put for "structure" above, since the later
        // put on the same key wins. The same holds in every helper below.
        mapInput.put("structure",body.get("structure"));
        // These three keys are passed on unconverted in every request built in this class.
        mapInput.put("_startTime_",body.get("_startTime_"));
        mapInput.put("_timeout_",body.get("_timeout_"));
        mapInput.put("ancestorList",body.get("ancestorList"));
        
        // The same map object is passed as both call arguments, so a change the callee makes
        // through one is seen through the other.
        @SuppressWarnings("rawtypes")
		Map mapOutput = (Map) callService("boformdropservice", "saveFormDrop", new Object[] { mapInput, mapInput });
        // Only the exact string "N" counts as failure. A missing isSuccess gives null, which
        // passes as success. A non-String value throws ClassCastException on this cast, and a null
        // mapOutput throws NullPointerException here. Every helper below checks its status the
        // same way.
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            result.put("uuid", mapOutput.get("uuid"));
            // isSuccess and message are copied into the caller's body, so after a chain of calls
            // body holds those of the last successful call. result holds only this call's own
            // outputs.
            body.put("isSuccess", mapOutput.get("isSuccess"));
            body.put("message", mapOutput.get("message"));
        } else {
            // The callee's message becomes the exception text. When it is absent, the exception
            // carries null.
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }
    
  
    
    /**
     * Checks service hours for the confirm stage. All three holiday flags are always sent as true,
     * whatever body holds.
     */
    private  Map baseValidateConfirmValidateServiceHourData(Map body) throws Exception  {
        
        // Assign result to return
        Map result = new HashMap();
        // Declare inputs    
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(body.get("structure")));
        mapInput.put("corpUserGroupChTenantId", StringUtils.initObject(body.get("userGroupChTenantId")));
        mapInput.put("serviceCode", StringUtils.initObject(body.get("serviceCode")));
        mapInput.put("menuCode", StringUtils.initObject(body.get("menuCode")));
        mapInput.put("holidayThrowExceptionFlag", BooleanUtils.initObject("true"));
        mapInput.put("checkProductHolidayFlag", BooleanUtils.initObject("true"));
        mapInput.put("checkCurrencyHolidayFlag", BooleanUtils.initObject("true"));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(body.get("trxCurrency")));
        mapInput.put("instructionDate", DateUtils.convertToLong(body.get("instructionDate")));
        mapInput.put("tenantCode", StringUtils.initObject(body.get("tenantCode")));
        mapInput.put("structure",body.get("structure"));
        mapInput.put("_startTime_",body.get("_startTime_"));
        mapInput.put("_timeout_",body.get("_timeout_"));
        mapInput.put("ancestorList",body.get("ancestorList"));
        
        @SuppressWarnings("rawtypes")
		Map mapOutput = (Map) callService("pcccuvalidationservice", "validateServiceHourData", new Object[] { mapInput, mapInput });
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            body.put("isSuccess", mapOutput.get("isSuccess"));
            body.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }
    
    
    
    
    /**
     * Reads config properties over HTTP GET. The structure is part of the path, so a missing
     * structure gives the path "getConfigProperties/null".
     */
    private  Map baseValidateConfirmGetConfigProperties(Map body) throws Exception  {
        
        // Assign result to return
        Map result = new HashMap();
        
        // Declare inputs
        MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/" + body.get("structure") + "", 1, -1);
        
        ServiceParameter<Map,Map> param = new ServiceParameter<>(Map.class, HttpMethod.GET);
        
        Map headerInput = new HashMap();
        // String.valueOf turns a missing entry into the string "null", so the header is still
        // sent, carrying that text.
        headerInput.put("_startTime_", String.valueOf(body.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(body.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(body.get("_timeout_")));
        
        param.setRequestHeaderMapping(checksum(headerInput));
        
        //Service Call
        ResponseEntity<Map> response = callService(metaTopic, param);
        // A null response body throws NullPointerException at the status check below.
        Map mapOutput = (Map)response.getBody(); 
        
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            // attributeMap is the key the cut-off and limit checks read from body and send as
            // configPropertiesMap. It has to be in body before those calls, or they send null.
            result.put("configStructure", mapOutput.get("configStructure"));
            result.put("attributeMap", mapOutput.get("attributeMap"));
            body.put("isSuccess", mapOutput.get("isSuccess"));
            body.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }
    
    
    
    
    /**
     * Looks up the tenant's local currency with a POST. The request body holds only structure and
     * tenantCode, copied from body without initObject.
     */
    private  Map baseValidateConfirmGetLocalCurrency(Map body) throws Exception  {
        
        // Assign result to return
        Map result = new HashMap();
        
        // Declare inputs
        MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1, -1);
        
        Map mapInput = new HashMap();
        mapInput.put("structure", body.get("structure"));
        mapInput.put("tenantCode", body.get("tenantCode"));
        
        ServiceParameter<Map,Map> param = new ServiceParameter<>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        
        Map headerInput = new HashMap();
        headerInput.put("_startTime_", String.valueOf(body.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(body.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(body.get("_timeout_")));
        
        param.setRequestHeaderMapping(checksum(headerInput));
        
        //Service Call
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = (Map)response.getBody(); 
        
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            // The callee's currencyCode is returned as localCurrency, the key the cut-off and
            // limit checks read from body.
            result.put("localCurrency", mapOutput.get("currencyCode"));
            body.put("isSuccess", mapOutput.get("isSuccess"));
            body.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }
    
    
    
    
    /**
     * Checks the currency cut-off time. It reads attributeMap and localCurrency from body, the
     * keys returned by the config properties and local currency lookups.
     */
    private  Map baseValidateConfirmValidateCurrencyCutOfftime(Map body) throws Exception  {
        
        // Assign result to return
        Map result = new HashMap();
        // Declare inputs    
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(body.get("structure")));
        // The creation time is taken from currentDate, not instructionDate, so the cut-off is
        // checked against currentDate.
        mapInput.put("trxCreatedTime", DateUtils.convertToLong(body.get("currentDate")));
        mapInput.put("tenantCode", StringUtils.initObject(body.get("tenantCode")));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(body.get("trxCurrency")));
        // A non-Map value under attributeMap throws ClassCastException on this cast. A null passes
        // through and is sent as null.
        mapInput.put("configPropertiesMap", (Map) body.get("attributeMap"));
        mapInput.put("localCurrencyCode", StringUtils.initObject(body.get("localCurrency")));
        mapInput.put("sourceAccountCurrency", StringUtils.initObject(body.get("sourceAccountCurrency")));
        mapInput.put("structure",body.get("structure"));
        mapInput.put("_startTime_",body.get("_startTime_"));
        mapInput.put("_timeout_",body.get("_timeout_"));
        mapInput.put("ancestorList",body.get("ancestorList"));
        
        @SuppressWarnings("rawtypes")
		Map mapOutput = (Map) callService("pcccuvalidationservice", "validateCurrencyCutOfftime", new Object[] { mapInput, mapInput });
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            body.put("isSuccess", mapOutput.get("isSuccess"));
            body.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }
    

    
    
    /**
     * Validates the alias name for corpId with a fixed bank type literal.
     */
    private  Map baseValidateConfirmCallValidateAliasName(Map body) throws Exception  {
        
        // Assign result to return
        Map result = new HashMap();
        
        // Declare inputs    
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(body.get("structure")));
        mapInput.put("aliasName", StringUtils.initObject(body.get("aliasName")));
        mapInput.put("corpId", StringUtils.initObject(body.get("corpId")));
        mapInput.put("bankType", StringUtils.initObject("lang.inhouse.bank"));
        mapInput.put("structure",body.get("structure"));
        mapInput.put("_startTime_",body.get("_startTime_"));
        mapInput.put("_timeout_",body.get("_timeout_"));
        mapInput.put("ancestorList",body.get("ancestorList"));
        
        @SuppressWarnings("rawtypes")
		Map mapOutput = (Map) callService("PCCBeneficiaryListService", "validateAliasNameAndBankType", new Object[] { mapInput, mapInput });
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            body.put("isSuccess", mapOutput.get("isSuccess"));
            body.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }
    
    
  
    
    /**
     * The account number is read from sourceAccountNo and the group from accountGroupId.
     */
    private  Map baseValidateConfirmValidateDebitAccount(Map body) throws Exception  {
        
        // Assign result to return
        Map result = new HashMap();
        // Declare inputs    
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(body.get("structure")));
        mapInput.put("tenantCode", StringUtils.initObject(body.get("tenantCode")));
        mapInput.put("menuCode", StringUtils.initObject(body.get("menuCode")));
        mapInput.put("accountGroup", StringUtils.initObject(body.get("accountGroupId")));
        mapInput.put("accountNo", StringUtils.initObject(body.get("sourceAccountNo")));
        mapInput.put("structure",body.get("structure"));
        mapInput.put("_startTime_",body.get("_startTime_"));
        mapInput.put("_timeout_",body.get("_timeout_"));
        mapInput.put("ancestorList",body.get("ancestorList"));
        
        @SuppressWarnings("rawtypes")
		Map mapOutput = (Map) callService("pcccuvalidationservice", "validateDebitAccount", new Object[] { mapInput, mapInput });
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            body.put("isSuccess", mapOutput.get("isSuccess"));
            body.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }
    
    
    /**
     * Sends only structure and the three pass-through keys. The returned exchangeRateMap is the
     * key both limit checks read from body.
     */
    private  Map baseValidateConfirmGetAllExchangeRate(Map body) throws Exception  {
        
        // Assign result to return
        Map result = new HashMap();
        // Declare inputs    
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(body.get("structure")));
        mapInput.put("structure",body.get("structure"));
        mapInput.put("_startTime_",body.get("_startTime_"));
        mapInput.put("_timeout_",body.get("_timeout_"));
        mapInput.put("ancestorList",body.get("ancestorList"));
        
        @SuppressWarnings("rawtypes")
		Map mapOutput = (Map) callService("exchangerateservice", "getAllExchangeRate", new Object[] { mapInput, mapInput });
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
            body.put("isSuccess", mapOutput.get("isSuccess"));
            body.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }
    
    
    
    /**
     * Checks the source account's debit limit. rateType comes from the exchangeRate key. The
     * converted amount depends on exchangeRateMap and attributeMap, which must already be in body.
     */
    private  Map baseValidateConfirmValidateAccountDebitLimit(Map body) throws Exception  {
        
        // Assign result to return
        Map result = new HashMap();
        // Declare inputs    
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(body.get("structure")));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(body.get("trxCurrency")));
        mapInput.put("localCurrencyCode", StringUtils.initObject(body.get("localCurrency")));
        mapInput.put("configPropertiesMap", (Map) body.get("attributeMap"));
        mapInput.put("rateType", StringUtils.initObject(body.get("exchangeRate")));
        // A non-Map value under exchangeRateMap throws ClassCastException on this cast. A null is
        // sent as null.
        mapInput.put("exchangeRateMap", (Map) body.get("exchangeRateMap"));
        mapInput.put("trxAmount", BigDecimalUtils.initObject(body.get("trxAmount")));
        mapInput.put("channelTenantUser", StringUtils.initObject(body.get("channelTenantId")));
        mapInput.put("corpId", StringUtils.initObject(body.get("corpId")));
        mapInput.put("accountNo", StringUtils.initObject(body.get("sourceAccountNo")));
        mapInput.put("accountCurrencyCode", StringUtils.initObject(body.get("sourceAccountCurrency")));
        mapInput.put("structure",body.get("structure"));
        mapInput.put("_startTime_",body.get("_startTime_"));
        mapInput.put("_timeout_",body.get("_timeout_"));
        mapInput.put("ancestorList",body.get("ancestorList"));
        
        @SuppressWarnings("rawtypes")
		Map mapOutput = (Map) callService("pcccuvalidationservice", "validateAccountDebitLimit", new Object[] { mapInput, mapInput });
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            body.put("isSuccess", mapOutput.get("isSuccess"));
            body.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    
    
    /**
     * Checks corporate transaction limit usage and returns trxUsage. corpId is sent under the name
     * corporateId.
     */
    private  Map baseValidateConfirmValidateCorporateTrxLimitUsage(Map body) throws Exception  {
        
        // Assign result to return
        Map result = new HashMap();
        // Declare inputs    
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(body.get("structure")));
        mapInput.put("corporateId", StringUtils.initObject(body.get("corpId")));
        mapInput.put("serviceCode", StringUtils.initObject(body.get("serviceCode")));
        mapInput.put("menuCode", StringUtils.initObject(body.get("menuCode")));
        mapInput.put("channelTenantUser", StringUtils.initObject(body.get("channelTenantId")));
        mapInput.put("localCurrencyCode", StringUtils.initObject(body.get("localCurrency")));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(body.get("trxCurrency")));
        mapInput.put("configPropertiesMap", (Map) body.get("attributeMap"));
        mapInput.put("rateType", StringUtils.initObject(body.get("exchangeRate")));
        mapInput.put("exchangeRateMap", (Map) body.get("exchangeRateMap"));
        mapInput.put("trxAmount", BigDecimalUtils.initObject(body.get("trxAmount")));
        mapInput.put("sourceAccountCurrencyCode", StringUtils.initObject(body.get("sourceAccountCurrency")));
        mapInput.put("structure",body.get("structure"));
        mapInput.put("_startTime_",body.get("_startTime_"));
        mapInput.put("_timeout_",body.get("_timeout_"));
        mapInput.put("ancestorList",body.get("ancestorList"));
        
        @SuppressWarnings("rawtypes")
		Map mapOutput = (Map) callService("pcccuvalidationservice", "validateCorporateTrxLimitUsage", new Object[] { mapInput, mapInput });
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            result.put("trxUsage", mapOutput.get("trxUsage"));
            body.put("isSuccess", mapOutput.get("isSuccess"));
            body.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }
    
    
    /**
     * Builds the same request as baseValidateConfirmValidateServiceHourData, for the release
     * stage. A change to one is not picked up by the other.
     */
    private  Map baseValidateReleaseValidateServiceHourData(Map body) throws Exception  {
        
        // Assign result to return
        Map result = new HashMap();
        // Declare inputs    
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(body.get("structure")));
        mapInput.put("corpUserGroupChTenantId", StringUtils.initObject(body.get("userGroupChTenantId")));
        mapInput.put("serviceCode", StringUtils.initObject(body.get("serviceCode")));
        mapInput.put("menuCode", StringUtils.initObject(body.get("menuCode")));
        mapInput.put("holidayThrowExceptionFlag", BooleanUtils.initObject("true"));
        mapInput.put("checkProductHolidayFlag", BooleanUtils.initObject("true"));
        mapInput.put("checkCurrencyHolidayFlag", BooleanUtils.initObject("true"));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(body.get("trxCurrency")));
        mapInput.put("instructionDate", DateUtils.convertToLong(body.get("instructionDate")));
        mapInput.put("tenantCode", StringUtils.initObject(body.get("tenantCode")));
        mapInput.put("structure",body.get("structure"));
        mapInput.put("_startTime_",body.get("_startTime_"));
        mapInput.put("_timeout_",body.get("_timeout_"));
        mapInput.put("ancestorList",body.get("ancestorList"));
        
        @SuppressWarnings("rawtypes")
		Map mapOutput = (Map) callService("pcccuvalidationservice", "validateServiceHourData", new Object[] { mapInput, mapInput });
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            body.put("isSuccess", mapOutput.get("isSuccess"));
            body.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }
    
    
    
    
    /**
     * Builds the same request as baseValidateConfirmCallValidateAliasName, for the release stage.
     * The two are kept in step only by hand.
     */
    private  Map baseValidateReleaseCallValidateAliasName(Map body) throws Exception  {
        
        // Assign result to return
        Map result = new HashMap();
        // Declare inputs    
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(body.get("structure")));
        mapInput.put("aliasName", StringUtils.initObject(body.get("aliasName")));
        mapInput.put("corpId", StringUtils.initObject(body.get("corpId")));
        mapInput.put("bankType", StringUtils.initObject("lang.inhouse.bank"));
        mapInput.put("structure",body.get("structure"));
        mapInput.put("_startTime_",body.get("_startTime_"));
        mapInput.put("_timeout_",body.get("_timeout_"));
        mapInput.put("ancestorList",body.get("ancestorList"));
        
        @SuppressWarnings("rawtypes")
		Map mapOutput = (Map) callService("PCCBeneficiaryListService", "validateAliasNameAndBankType", new Object[] { mapInput, mapInput });
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            body.put("isSuccess", mapOutput.get("isSuccess"));
            body.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }
}
