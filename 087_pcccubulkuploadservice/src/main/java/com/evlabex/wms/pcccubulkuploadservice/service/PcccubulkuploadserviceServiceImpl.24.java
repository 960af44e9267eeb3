package com.evlabex.wms.pcccubulkuploadservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.StringUtils;
import java.util.HashMap;
import java.util.Map;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Spring service whose private helpers each wrap one downstream call made while validating a
 * transaction. Every helper reads its inputs from the shared rs_global map, writes isSuccess and
 * message back into it, and returns only the fields later steps need.
 */
@Service
public class PcccubulkuploadserviceServiceImpl extends BaseConfiguratorService implements PcccubulkuploadserviceService {

    /**
     * Sends the debit account check to pcccuvalidationservice. Keys are renamed on the way:
     * accountGroupId becomes accountGroup and sourceAccountNo becomes accountNo.
     */
    private Map baseValidateTransactionValidateDebitAccount(Map rs_global) throws Exception {
        Map structure_global = new HashMap<>();

        //getstructure
        Map mapInput = new HashMap();
        // This initObject value is replaced by the setstructure step below, which puts the raw
        // rs_global value under the same key. The callee therefore always receives structure
        // unconverted.
        mapInput.put("structure", StringUtils.initObject(rs_global.get("structure")));

        //---input param---
        mapInput.put("tenantCode", StringUtils.initObject(rs_global.get("tenantCode")));
        mapInput.put("menuCode", StringUtils.initObject(rs_global.get("menuCode")));
        mapInput.put("accountGroup", StringUtils.initObject(rs_global.get("accountGroupId")));
        mapInput.put("accountNo", StringUtils.initObject(rs_global.get("sourceAccountNo")));
        //---input param---

        //setstructure
        mapInput.put("structure", rs_global.get("structure"));
        // Start time, timeout and ancestor list are forwarded unchanged, so the downstream call
        // runs under the same timing and call chain as this request.
        mapInput.put("_startTime_", rs_global.get("_startTime_"));
        mapInput.put("_timeout_", rs_global.get("_timeout_"));
        mapInput.put("ancestorList", rs_global.get("ancestorList"));

        // The same input map is passed as both arguments.
        Map mapOutput = (Map) callService("pcccuvalidationservice", "validateDebitAccount",
                new Object[]{mapInput, mapInput});

        //---exception when error found
        String isSuccess = (String) mapOutput.get("isSuccess");
        // Only an explicit "N" counts as failure. A null or any other isSuccess value, including a
        // missing key, takes the success path.
        if (!"N".equals(isSuccess)) {
            //---output param---
            structure_global.put("structure", mapOutput.get("structure"));
            //global
            rs_global.put("isSuccess", mapOutput.get("isSuccess"));
            // On success, rs_global's isSuccess and message are overwritten. After several helpers
            // have run, they hold the values from the last one.
            rs_global.put("message", mapOutput.get("message"));
            //global
        } else {
            // On failure rs_global is left unchanged, and the callee's message becomes the
            // exception text.
            throw new CommonException((String) mapOutput.get("message"));
        }
        //---exception when error found

        return structure_global;
    }

    /**
     * Fetches all exchange rates, sending only structure and the call-chain fields. The returned
     * exchangeRateMap is what the limit checks later read from rs_global under the same key.
     */
    private Map baseValidateTransactionGetAllExchangeRate(Map rs_global) throws Exception {
        Map structure_global = new HashMap<>();

        //getstructure
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(rs_global.get("structure")));

        //setstructure
        mapInput.put("structure", rs_global.get("structure"));
        mapInput.put("_startTime_", rs_global.get("_startTime_"));
        mapInput.put("_timeout_", rs_global.get("_timeout_"));
        mapInput.put("ancestorList", rs_global.get("ancestorList"));

        Map mapOutput = (Map) callService("exchangerateservice", "getAllExchangeRate",
                new Object[]{mapInput, mapInput});

        //---exception when error found
        String isSuccess = (String) mapOutput.get("isSuccess");
        if (!"N".equals(isSuccess)) {
            //---output param---
            structure_global.put("structure", mapOutput.get("structure"));
            structure_global.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
            //global
            rs_global.put("isSuccess", mapOutput.get("isSuccess"));
            rs_global.put("message", mapOutput.get("message"));
            //global
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        //---exception when error found

        return structure_global;
    }

    /**
     * Reads attributeMap, exchangeRateMap and localCurrency from rs_global. These are the keys
     * returned by getConfigProperties, getAllExchangeRate and getLocalCurrency1, so those results
     * must be merged into rs_global before this runs, or these inputs are absent.
     */
    private Map baseValidateTransactionValidateAccountDebitLimit(Map rs_global) throws Exception {
        Map structure_global = new HashMap<>();

        //getstructure
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(rs_global.get("structure")));

        //---input param---
        mapInput.put("trxCurrencyCode", StringUtils.initObject(rs_global.get("trxCurrency")));
        mapInput.put("localCurrencyCode", StringUtils.initObject(rs_global.get("localCurrency")));
        // The cast only checks the type. A null attributeMap is passed on as null, and a non-Map
        // value throws ClassCastException here.
        mapInput.put("configPropertiesMap", (Map) rs_global.get("attributeMap"));
        // The rs_global key exchangeRate is sent as rateType.
        mapInput.put("rateType", StringUtils.initObject(rs_global.get("exchangeRate")));
        mapInput.put("exchangeRateMap", (Map) rs_global.get("exchangeRateMap"));
        // trxAmount goes through BigDecimalUtils, while the text fields go through StringUtils.
        mapInput.put("trxAmount", BigDecimalUtils.initObject(rs_global.get("trxAmount")));
        mapInput.put("channelTenantUser", StringUtils.initObject(rs_global.get("channelTenantId")));
        mapInput.put("corpId", StringUtils.initObject(rs_global.get("corpId")));
        // sourceAccountNo and sourceAccountCurrency are sent as accountNo and accountCurrencyCode.
        mapInput.put("accountNo", StringUtils.initObject(rs_global.get("sourceAccountNo")));
        mapInput.put("accountCurrencyCode", StringUtils.initObject(rs_global.get("sourceAccountCurrency")));
        //---input param---

        //setstructure
        mapInput.put("structure", rs_global.get("structure"));
        mapInput.put("_startTime_", rs_global.get("_startTime_"));
        mapInput.put("_timeout_", rs_global.get("_timeout_"));
        mapInput.put("ancestorList", rs_global.get("ancestorList"));

        Map mapOutput = (Map) callService("pcccuvalidationservice", "validateAccountDebitLimit",
                new Object[]{mapInput, mapInput});

        //---exception when error found
        String isSuccess = (String) mapOutput.get("isSuccess");
        if (!"N".equals(isSuccess)) {
            //---output param---
            structure_global.put("structure", mapOutput.get("structure"));
            //global
            rs_global.put("isSuccess", mapOutput.get("isSuccess"));
            rs_global.put("message", mapOutput.get("message"));
            //global
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        //---exception when error found

        return structure_global;
    }

    /**
     * Corporate transaction limit usage check. It uses the same currency, rate and amount inputs
     * as the debit limit check, but sends corpId as corporateId together with serviceCode and
     * menuCode instead of the account fields.
     */
    private Map baseValidateTransactionValidateCorporateTrxLimitUsage2(Map rs_global) throws Exception {
        Map structure_global = new HashMap<>();

        //getstructure
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(rs_global.get("structure")));

        //---input param---
        mapInput.put("corporateId", StringUtils.initObject(rs_global.get("corpId")));
        mapInput.put("serviceCode", StringUtils.initObject(rs_global.get("serviceCode")));
        mapInput.put("menuCode", StringUtils.initObject(rs_global.get("menuCode")));
        mapInput.put("channelTenantUser", StringUtils.initObject(rs_global.get("channelTenantId")));
        mapInput.put("localCurrencyCode", StringUtils.initObject(rs_global.get("localCurrency")));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(rs_global.get("trxCurrency")));
        mapInput.put("configPropertiesMap", (Map) rs_global.get("attributeMap"));
        mapInput.put("rateType", StringUtils.initObject(rs_global.get("exchangeRate")));
        mapInput.put("exchangeRateMap", (Map) rs_global.get("exchangeRateMap"));
        mapInput.put("trxAmount", BigDecimalUtils.initObject(rs_global.get("trxAmount")));
        mapInput.put("sourceAccountCurrencyCode", StringUtils.initObject(rs_global.get("sourceAccountCurrency")));
        //---input param---

        //setstructure
        mapInput.put("structure", rs_global.get("structure"));
        mapInput.put("_startTime_", rs_global.get("_startTime_"));
        mapInput.put("_timeout_", rs_global.get("_timeout_"));
        mapInput.put("ancestorList", rs_global.get("ancestorList"));

        Map mapOutput = (Map) callService("pcccuvalidationservice", "validateCorporateTrxLimitUsage",
                new Object[]{mapInput, mapInput});

        //---exception when error found
        String isSuccess = (String) mapOutput.get("isSuccess");
        if (!"N".equals(isSuccess)) {
            //---output param---
            structure_global.put("structure", mapOutput.get("structure"));
            // trxUsage is handed back to the caller alongside structure.
            structure_global.put("trxUsage", mapOutput.get("trxUsage"));
            //global
            rs_global.put("isSuccess", mapOutput.get("isSuccess"));
            rs_global.put("message", mapOutput.get("message"));
            //global
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        //---exception when error found

        return structure_global;
    }

    /**
     * Maker limit check for userId under tenantCode. It uses the same currency, rate and amount
     * inputs as the other limit checks.
     */
    private Map baseValidateTransactionValidateMakerLimit2(Map rs_global) throws Exception {
        Map structure_global = new HashMap<>();

        //getstructure
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(rs_global.get("structure")));

        //---input param---
        mapInput.put("tenantCode", StringUtils.initObject(rs_global.get("tenantCode")));
        mapInput.put("userId", StringUtils.initObject(rs_global.get("userId")));
        mapInput.put("channelTenantUser", StringUtils.initObject(rs_global.get("channelTenantId")));
        mapInput.put("localCurrencyCode", StringUtils.initObject(rs_global.get("localCurrency")));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(rs_global.get("trxCurrency")));
        mapInput.put("configPropertiesMap", (Map) rs_global.get("attributeMap"));
        mapInput.put("rateType", StringUtils.initObject(rs_global.get("exchangeRate")));
        mapInput.put("exchangeRateMap", (Map) rs_global.get("exchangeRateMap"));
        mapInput.put("trxAmount", BigDecimalUtils.initObject(rs_global.get("trxAmount")));
        mapInput.put("sourceAccountCurrencyCode", StringUtils.initObject(rs_global.get("sourceAccountCurrency")));
        //---input param---

        //setstructure
        mapInput.put("structure", rs_global.get("structure"));
        mapInput.put("_startTime_", rs_global.get("_startTime_"));
        mapInput.put("_timeout_", rs_global.get("_timeout_"));
        mapInput.put("ancestorList", rs_global.get("ancestorList"));

        Map mapOutput = (Map) callService("pcccuvalidationservice", "validateMakerLimit",
                new Object[]{mapInput, mapInput});

        //---exception when error found
        String isSuccess = (String) mapOutput.get("isSuccess");
        if (!"N".equals(isSuccess)) {
            //---output param---
            structure_global.put("structure", mapOutput.get("structure"));
            //global
            rs_global.put("isSuccess", mapOutput.get("isSuccess"));
            rs_global.put("message", mapOutput.get("message"));
            //global
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        //---exception when error found

        return structure_global;
    }

    /**
     * Working day lookup in pccinstructionmodeservice. Its result carries only isHoliday and type.
     */
    private Map baseValidateTransactionPccinstructionmodeserviceGetWorkingDayDetail(Map rs_global) throws Exception {
        Map structure_global = new HashMap<>();

        //getstructure
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(rs_global.get("structure")));

        //---input param---
        mapInput.put("serviceCode", StringUtils.initObject(rs_global.get("serviceCode")));
        mapInput.put("trxCurrency", StringUtils.initObject(rs_global.get("trxCurrency")));
        // instructionDate is sent as a long via DateUtils.convertToLong.
        mapInput.put("instructionDate", DateUtils.convertToLong(rs_global.get("instructionDate")));
        mapInput.put("tenantCode", StringUtils.initObject(rs_global.get("tenantCode")));
        //---input param---

        //setstructure
        mapInput.put("structure", rs_global.get("structure"));
        mapInput.put("_startTime_", rs_global.get("_startTime_"));
        mapInput.put("_timeout_", rs_global.get("_timeout_"));
        mapInput.put("ancestorList", rs_global.get("ancestorList"));

        Map mapOutput = (Map) callService("pccinstructionmodeservice", "getWorkingDayDetail",
                new Object[]{mapInput, mapInput});

        //---exception when error found
        String isSuccess = (String) mapOutput.get("isSuccess");
        if (!"N".equals(isSuccess)) {
            //---output param---
            structure_global.put("isHoliday", mapOutput.get("isHoliday"));
            structure_global.put("type", mapOutput.get("type"));
            //global
            rs_global.put("isSuccess", mapOutput.get("isSuccess"));
            rs_global.put("message", mapOutput.get("message"));
            //global
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        //---exception when error found

        return structure_global;
    }

    /**
     * Loads config properties from configuratorService with an HTTP GET and no request body.
     */
    private Map baseValidateTransactionGetConfigProperties(Map rs_global) throws Exception {
        Map structure_global = new HashMap<>();

        // The structure value is concatenated into the path, so a null structure appears as the
        // text "null" in the request path.
        MetaTopic Mtopic = new MetaTopic("configuratorService", "getConfigProperties/"+ rs_global.get("structure") + "", 1, -1);
        ServiceParameter<Map, Map> sParam = new ServiceParameter(Map.class, HttpMethod.GET);

        //mapping to customize global point

        Map _mapHdrReq = new HashMap();
        // Each header is sent as a string via String.valueOf, so a missing value is sent as the
        // text "null".
        _mapHdrReq.put("_startTime_", String.valueOf(rs_global.get("_startTime_")));
        _mapHdrReq.put("ancestorList", String.valueOf(rs_global.get("ancestorList")));
        _mapHdrReq.put("_timeout_", String.valueOf(rs_global.get("_timeout_")));

        sParam.setRequestHeaderMapping(this.checksum(_mapHdrReq));
        //mapping to customize global point

        ResponseEntity<Map> responseEntity = (ResponseEntity<Map>) callService(Mtopic, sParam);

        Map mapOutput = responseEntity.getBody();


        //---exception when error found
        String isSuccess = (String) mapOutput.get("isSuccess");
        if (!"N".equals(isSuccess)) {
            //---output param---
            structure_global.put("configStructure", mapOutput.get("configStructure"));
            structure_global.put("attributeMap", mapOutput.get("attributeMap"));
            //global
            rs_global.put("isSuccess", mapOutput.get("isSuccess"));
            rs_global.put("message", mapOutput.get("message"));
            //global
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        //---exception when error found

        return structure_global;
    }

    /**
     * Looks up the local currency for tenantCode with a POST to PCCCacheDataService. Body values
     * are taken raw from rs_global, not passed through initObject.
     */
    private Map baseValidateTransactionGetLocalCurrency1(Map rs_global) throws Exception {
        Map structure_global = new HashMap<>();

        //---define mtopic
        MetaTopic mtopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1, -1);

        //mapping data request
        Map reqmap = new HashMap<>();
        reqmap.put("structure", rs_global.get("structure"));
        reqmap.put("tenantCode", rs_global.get("tenantCode"));


        //---define sParam
        ServiceParameter<Map, Map> sParam = new ServiceParameter(Map.class, HttpMethod.POST);
        sParam.setRequestBody(reqmap);

        //mapping to customize global point
        Map _mapHdrReq = new HashMap();
        _mapHdrReq.put("_startTime_", String.valueOf(rs_global.get("_startTime_")));
        _mapHdrReq.put("ancestorList", String.valueOf(rs_global.get("ancestorList")));
        _mapHdrReq.put("_timeout_", String.valueOf(rs_global.get("_timeout_")));
        sParam.setRequestHeaderMapping(this.checksum(_mapHdrReq));
        //mapping to customize global point

        //call service
        ResponseEntity<Map> responseEntity = (ResponseEntity<Map>) this.callService(mtopic, sParam);
        Map mapOutput = responseEntity.getBody();

        //---exception when error found
        String isSuccess = (String) mapOutput.get("isSuccess");
        if (!"N".equals(isSuccess)) {
            //---output param---
            structure_global.put("structure", mapOutput.get("structure"));
            // The callee's currencyCode is stored as localCurrency, the key that the limit and
            // cut-off checks read from rs_global.
            structure_global.put("localCurrency", mapOutput.get("currencyCode"));
            //global
            rs_global.put("isSuccess", mapOutput.get("isSuccess"));
            rs_global.put("message", mapOutput.get("message"));
            //global
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        //---exception when error found

        return structure_global;
    }

    /**
     * Currency cut-off check. currentDate is sent as trxCreatedTime, converted to a long.
     */
    private Map baseValidateTransactionValidateCurrencyCutOfftime(Map rs_global) throws Exception {
        Map structure_global = new HashMap<>();

        //getstructure
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(rs_global.get("structure")));

        //---input param---
        mapInput.put("trxCreatedTime", DateUtils.convertToLong(rs_global.get("currentDate")));
        mapInput.put("tenantCode", StringUtils.initObject(rs_global.get("tenantCode")));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(rs_global.get("trxCurrency")));
        mapInput.put("configPropertiesMap", (Map) rs_global.get("attributeMap"));
        mapInput.put("localCurrencyCode", StringUtils.initObject(rs_global.get("localCurrency")));
        mapInput.put("sourceAccountCurrency", StringUtils.initObject(rs_global.get("sourceAccountCurrency")));
        //---input param---

        //setstructure
        mapInput.put("structure", rs_global.get("structure"));
        mapInput.put("_startTime_", rs_global.get("_startTime_"));
        mapInput.put("_timeout_", rs_global.get("_timeout_"));
        mapInput.put("ancestorList", rs_global.get("ancestorList"));

        Map mapOutput = (Map) callService("pcccuvalidationservice", "validateCurrencyCutOfftime",
                new Object[]{mapInput, mapInput});

        //---exception when error found
        String isSuccess = (String) mapOutput.get("isSuccess");
        if (!"N".equals(isSuccess)) {
            //---output param---
            structure_global.put("structure", mapOutput.get("structure"));
            //global
            rs_global.put("isSuccess", mapOutput.get("isSuccess"));
            rs_global.put("message", mapOutput.get("message"));
            //global
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        //---exception when error found

        return structure_global;
    }

    /**
     * Same request, service and result handling as baseValidateTransactionValidateDebitAccount.
     */
    private Map baseValidateTransactionValidateDebitAccount1(Map rs_global) throws Exception {
        Map structure_global = new HashMap<>();

        //getstructure
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(rs_global.get("structure")));

        //---input param---
        mapInput.put("tenantCode", StringUtils.initObject(rs_global.get("tenantCode")));
        mapInput.put("menuCode", StringUtils.initObject(rs_global.get("menuCode")));
        mapInput.put("accountGroup", StringUtils.initObject(rs_global.get("accountGroupId")));
        mapInput.put("accountNo", StringUtils.initObject(rs_global.get("sourceAccountNo")));
        //---input param---

        //setstructure
        mapInput.put("structure", rs_global.get("structure"));
        mapInput.put("_startTime_", rs_global.get("_startTime_"));
        mapInput.put("_timeout_", rs_global.get("_timeout_"));
        mapInput.put("ancestorList", rs_global.get("ancestorList"));

        Map mapOutput = (Map) callService("pcccuvalidationservice", "validateDebitAccount",
                new Object[]{mapInput, mapInput});

        //---exception when error found
        String isSuccess = (String) mapOutput.get("isSuccess");
        if (!"N".equals(isSuccess)) {
            //---output param---
            structure_global.put("structure", mapOutput.get("structure"));
            //global
            rs_global.put("isSuccess", mapOutput.get("isSuccess"));
            rs_global.put("message", mapOutput.get("message"));
            //global
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        //---exception when error found

        return structure_global;
    }

    /**
     * Same request, service and outputs as baseValidateTransactionGetAllExchangeRate.
     */
    private Map baseValidateTransactionGetAllExchangeRate1(Map rs_global) throws Exception {
        Map structure_global = new HashMap<>();

        //getstructure
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(rs_global.get("structure")));

        //setstructure
        mapInput.put("structure", rs_global.get("structure"));
        mapInput.put("_startTime_", rs_global.get("_startTime_"));
        mapInput.put("_timeout_", rs_global.get("_timeout_"));
        mapInput.put("ancestorList", rs_global.get("ancestorList"));

        Map mapOutput = (Map) callService("exchangerateservice", "getAllExchangeRate",
                new Object[]{mapInput, mapInput});

        //---exception when error found
        String isSuccess = (String) mapOutput.get("isSuccess");
        if (!"N".equals(isSuccess)) {
            //---output param---
            structure_global.put("structure", mapOutput.get("structure"));
            structure_global.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
            //global
            rs_global.put("isSuccess", mapOutput.get("isSuccess"));
            rs_global.put("message", mapOutput.get("message"));
            //global
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        //---exception when error found

        return structure_global;
    }

    /**
     * Same request, service and result handling as
     * baseValidateTransactionValidateAccountDebitLimit.
     */
    private Map baseValidateTransactionValidateAccountDebitLimit1(Map rs_global) throws Exception {
        Map structure_global = new HashMap<>();

        //getstructure
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(rs_global.get("structure")));

        //---input param---
        mapInput.put("trxCurrencyCode", StringUtils.initObject(rs_global.get("trxCurrency")));
        mapInput.put("localCurrencyCode", StringUtils.initObject(rs_global.get("localCurrency")));
        mapInput.put("configPropertiesMap", (Map) rs_global.get("attributeMap"));
        mapInput.put("rateType", StringUtils.initObject(rs_global.get("exchangeRate")));
        mapInput.put("exchangeRateMap", (Map) rs_global.get("exchangeRateMap"));
        mapInput.put("trxAmount", BigDecimalUtils.initObject(rs_global.get("trxAmount")));
        mapInput.put("channelTenantUser", StringUtils.initObject(rs_global.get("channelTenantId")));
        mapInput.put("corpId", StringUtils.initObject(rs_global.get("corpId")));
        mapInput.put("accountNo", StringUtils.initObject(rs_global.get("sourceAccountNo")));
        mapInput.put("accountCurrencyCode", StringUtils.initObject(rs_global.get("sourceAccountCurrency")));
        //---input param---

        //setstructure
        mapInput.put("structure", rs_global.get("structure"));
        mapInput.put("_startTime_", rs_global.get("_startTime_"));
        mapInput.put("_timeout_", rs_global.get("_timeout_"));
        mapInput.put("ancestorList", rs_global.get("ancestorList"));

        Map mapOutput = (Map) callService("pcccuvalidationservice", "validateAccountDebitLimit",
                new Object[]{mapInput, mapInput});

        //---exception when error found
        String isSuccess = (String) mapOutput.get("isSuccess");
        if (!"N".equals(isSuccess)) {
            //---output param---
            structure_global.put("structure", mapOutput.get("structure"));
            //global
            rs_global.put("isSuccess", mapOutput.get("isSuccess"));
            rs_global.put("message", mapOutput.get("message"));
            //global
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        //---exception when error found

        return structure_global;
    }

    /**
     * Same request, service and outputs as baseValidateTransactionValidateCorporateTrxLimitUsage2.
     */
    private Map baseValidateTransactionValidateCorporateTrxLimitUsage1(Map rs_global) throws Exception {
        Map structure_global = new HashMap<>();

        //getstructure
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(rs_global.get("structure")));

        //---input param---
        mapInput.put("corporateId", StringUtils.initObject(rs_global.get("corpId")));
        mapInput.put("serviceCode", StringUtils.initObject(rs_global.get("serviceCode")));
        mapInput.put("menuCode", StringUtils.initObject(rs_global.get("menuCode")));
        mapInput.put("channelTenantUser", StringUtils.initObject(rs_global.get("channelTenantId")));
        mapInput.put("localCurrencyCode", StringUtils.initObject(rs_global.get("localCurrency")));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(rs_global.get("trxCurrency")));
        mapInput.put("configPropertiesMap", (Map) rs_global.get("attributeMap"));
        mapInput.put("rateType", StringUtils.initObject(rs_global.get("exchangeRate")));
        mapInput.put("exchangeRateMap", (Map) rs_global.get("exchangeRateMap"));
        mapInput.put("trxAmount", BigDecimalUtils.initObject(rs_global.get("trxAmount")));
        mapInput.put("sourceAccountCurrencyCode", StringUtils.initObject(rs_global.get("sourceAccountCurrency")));
        //---input param---

        //setstructure
        mapInput.put("structure", rs_global.get("structure"));
        mapInput.put("_startTime_", rs_global.get("_startTime_"));
        mapInput.put("_timeout_", rs_global.get("_timeout_"));
        mapInput.put("ancestorList", rs_global.get("ancestorList"));

        Map mapOutput = (Map) callService("pcccuvalidationservice", "validateCorporateTrxLimitUsage",
                new Object[]{mapInput, mapInput});

        //---exception when error found
        String isSuccess = (String) mapOutput.get("isSuccess");
        if (!"N".equals(isSuccess)) {
            //---output param---
            structure_global.put("structure", mapOutput.get("structure"));
            structure_global.put("trxUsage", mapOutput.get("trxUsage"));
            //global
            rs_global.put("isSuccess", mapOutput.get("isSuccess"));
            rs_global.put("message", mapOutput.get("message"));
            //global
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        //---exception when error found

        return structure_global;
    }

}
