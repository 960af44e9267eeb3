package com.evlabex.wms.pcccubulkuploadservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccubulkuploadservice.dao.PcccubulkuploadserviceDao;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidationBeneficiaryListInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidationBeneficiaryListOutput;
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
 * Each private helper runs one step of a flow and shares state through globalMap. Helpers that
 * succeed overwrite "isSuccess" and "message", so after several steps these keys hold the result
 * of the last step that wrote them.
 */
@Service
public class PcccubulkuploadserviceServiceImpl extends BaseConfiguratorService implements PcccubulkuploadserviceService {

    @Autowired
    private PcccubulkuploadserviceDao appDao;

    /**
     * The status keys are set only after the DAO call returns. If the DAO throws, the exception
     * propagates and globalMap keeps its earlier "isSuccess" and "message".
     */
    private Map baseUpdateBucketDetailGetBucketDetail(Map globalMap) throws Exception {
        // The empty map is replaced by whatever the DAO returns, so a null from the DAO is
        // returned as null.
        Map result = new HashMap<>();
        result = appDao.baseUpdateBucketDetailGetBucketDetail(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "");
        return result;
    }

    /**
     * This is the only helper that never lets an exception escape. Any failure, including the
     * CommonException thrown below, is caught and reported as "isSuccess" = "N" with the exception
     * message, and an empty map is returned.
     */
    private Map baseUpdateBucketDetailCallValidationBeneficiaryList(Map globalMap) throws Exception {
        Map result = new HashMap<>();
        try {
            ValidationBeneficiaryListInput inputVO = new ValidationBeneficiaryListInput();
            inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
            // A value under "errorListNew" that is not a List fails this cast. The catch below
            // turns that into "isSuccess" = "N" rather than an exception.
            inputVO.setErrorList((List) globalMap.get("errorListNew"));
            inputVO.setServiceCode(StringUtils.initObject(globalMap.get("service")));
            inputVO.setUserGroupId(StringUtils.initObject(globalMap.get("userGroupId")));
            inputVO.setAccountNo(StringUtils.initObject(globalMap.get("beneficiaryAccountNo")));
            inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
            ValidationBeneficiaryListOutput outputVO = validationBeneficiaryList(inputVO, globalMap);
            String status = outputVO.getIsSuccess();
            // Only an exact "N" counts as a failure. Throwing here lands in the catch below, so
            // "structure" and "errorListNew" are not copied into the result map.
            if ("N".equals(status)) {
                throw new CommonException(outputVO.getMessage());
            }
            result.put("structure", outputVO.getStructure());
            result.put("errorListNew", outputVO.getErrorList());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } catch (Exception e) {
            globalMap.put("isSuccess", "N");
            globalMap.put("message", e.getMessage());
        }
        return result;
    }

    /**
     * "Data has been saved." is written only after the DAO update returns without throwing.
     */
    private void baseUpdateBucketDetailUpdateBucketDetail(Map globalMap) throws Exception {
        appDao.baseUpdateBucketDetailUpdateBucketDetail(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }

    /**
     * Unlike the other bucket helpers, this read leaves "isSuccess" and "message" in globalMap
     * untouched.
     */
    private Map baseUpdateBucketDetailGetBucketMaster(Map globalMap) throws Exception {
        Map result = new HashMap<>();
        result = appDao.baseUpdateBucketDetailGetBucketMaster(globalMap);
        return result;
    }

    private void baseUpdateBucketDetailUpdateBucketMaster(Map globalMap) throws Exception {
        appDao.baseUpdateBucketDetailUpdateBucketMaster(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }

    /**
     * This returns the DAO list as it is and writes no status into globalMap.
     */
    private List baseGetBucketGroupingDetailNoPagingGetListBucketGroupingDetail(Map globalMap) throws Exception {
        List result = new ArrayList<>();
        result = appDao.baseGetBucketGroupingDetailNoPagingGetListBucketGroupingDetail(globalMap);
        return result;
    }

    private Map baseValidateExecuteValidateDebitAccount(Map globalMap) throws Exception {
        Map result = new HashMap<>();
        Map mapInput = new HashMap<>();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
        mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
        mapInput.put("accountGroup", StringUtils.initObject(globalMap.get("accountGroupId")));
        mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
        // system field
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        // The same mapInput instance fills both slots of the argument array.
        Map mapOutput = (Map) callService("pcccuvalidationservice", "validateDebitAccount", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        // Only an exact "N" is a failure. A null or any other status is treated as success and
        // copied into globalMap as it is. A null mapOutput raises NullPointerException when the
        // status is read.
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            // update system field
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    private Map baseValidateExecuteGetConfigProperties(Map globalMap) throws Exception {
        Map result = new HashMap<>();
        // The structure value is appended to the path. If "structure" is absent, string
        // concatenation puts the text "null" into the path.
        MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/" + globalMap.get("structure") + "", 1, -1);
        ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.GET);
        Map headerInput = new HashMap<>();
        // String.valueOf turns a missing entry into the string "null", so each of the three
        // headers is always present.
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = (Map) response.getBody();
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            // Later steps read "attributeMap" from globalMap and send it as "configPropertiesMap".
            result.put("configStructure", mapOutput.get("configStructure"));
            result.put("attributeMap", mapOutput.get("attributeMap"));
            // update system field
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    private Map baseValidateExecuteGetLocalCurrency(Map globalMap) throws Exception {
        Map result = new HashMap<>();
        // Both local-currency helpers post "structure" and "tenantCode" in the body, and the
        // tracing values go in the headers.
        MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1, -1);
        Map mapInput = new HashMap<>();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("tenantCode", globalMap.get("tenantCode"));
        ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap<>();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = (Map) response.getBody();
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            // The response key "currencyCode" is stored as "localCurrency". The validation calls
            // read "localCurrency" from globalMap.
            result.put("localCurrency", mapOutput.get("currencyCode"));
            // update system field
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    private Map baseValidateExecuteGetAllExchangeRate(Map globalMap) throws Exception {
        Map result = new HashMap<>();
        Map mapInput = new HashMap<>();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // system field
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("exchangerateservice", "getAllExchangeRate", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            // "exchangeRateMap" is later read from globalMap and passed to the limit validations
            // together with "rateType".
            result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
            // update system field
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    private Map baseValidateExecuteValidateCorporateTrxLimitUsage2(Map globalMap) throws Exception {
        Map result = new HashMap<>();
        Map mapInput = new HashMap<>();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // Input keys are renamed for the callee: "corpId" is sent as "corporateId" and
        // "channelTenantId" as "channelTenantUser".
        mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corpId")));
        mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
        mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
        mapInput.put("channelTenantUser", StringUtils.initObject(globalMap.get("channelTenantId")));
        mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
        // The cast accepts null. A non-Map value under "attributeMap" throws ClassCastException,
        // and that exception is not caught here.
        mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
        // The rate type comes from the globalMap key "exchangeRate", not from "exchangeRateMap".
        mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRate")));
        mapInput.put("exchangeRateMap", (Map) globalMap.get("exchangeRateMap"));
        mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
        mapInput.put("sourceAccountCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
        // system field
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pcccuvalidationservice", "validateCorporateTrxLimitUsage", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            // Only "structure" and "trxUsage" are taken from the response. Other keys returned by
            // the callee are dropped.
            result.put("trxUsage", mapOutput.get("trxUsage"));
            // update system field
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * This makes the same request as baseValidateExecuteGetConfigProperties and returns the same
     * two keys.
     */
    private Map baseValidateTransactionConfirmGetConfigProperties(Map globalMap) throws Exception {
        Map result = new HashMap<>();
        MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/" + globalMap.get("structure") + "", 1, -1);
        ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.GET);
        Map headerInput = new HashMap<>();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = (Map) response.getBody();
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("configStructure", mapOutput.get("configStructure"));
            result.put("attributeMap", mapOutput.get("attributeMap"));
            // update system field
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * This makes the same request as baseValidateExecuteGetLocalCurrency, and "currencyCode" is
     * again stored as "localCurrency".
     */
    private Map baseValidateTransactionConfirmGetLocalCurrency1(Map globalMap) throws Exception {
        Map result = new HashMap<>();
        MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1, -1);
        Map mapInput = new HashMap<>();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("tenantCode", globalMap.get("tenantCode"));
        ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap<>();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = (Map) response.getBody();
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            result.put("localCurrency", mapOutput.get("currencyCode"));
            // update system field
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    private Map baseValidateTransactionConfirmValidateCurrencyCutOfftime(Map globalMap) throws Exception {
        Map result = new HashMap<>();
        Map mapInput = new HashMap<>();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // "currentDate" is sent as a long under "trxCreatedTime" after conversion by
        // DateUtils.convertToLong.
        mapInput.put("trxCreatedTime", DateUtils.convertToLong(globalMap.get("currentDate")));
        mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
        mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
        mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
        // The key name "sourceAccountCurrency" is kept as it is here. The limit validations send
        // the same value as "sourceAccountCurrencyCode" or "accountCurrencyCode".
        mapInput.put("sourceAccountCurrency", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
        // system field
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pcccuvalidationservice", "validateCurrencyCutOfftime", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            // update system field
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * This makes the same call and uses the same input keys as
     * baseValidateExecuteValidateDebitAccount.
     */
    private Map baseValidateTransactionConfirmValidateDebitAccount(Map globalMap) throws Exception {
        Map result = new HashMap<>();
        Map mapInput = new HashMap<>();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
        mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
        mapInput.put("accountGroup", StringUtils.initObject(globalMap.get("accountGroupId")));
        mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
        // system field
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pcccuvalidationservice", "validateDebitAccount", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            // update system field
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    private Map baseValidateTransactionConfirmGetAllExchangeRate(Map globalMap) throws Exception {
        Map result = new HashMap<>();
        Map mapInput = new HashMap<>();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // system field
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("exchangerateservice", "getAllExchangeRate", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
            // update system field
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    private Map baseValidateTransactionConfirmValidateAccountDebitLimit(Map globalMap) throws Exception {
        Map result = new HashMap<>();
        Map mapInput = new HashMap<>();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
        mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
        mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
        mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRate")));
        mapInput.put("exchangeRateMap", (Map) globalMap.get("exchangeRateMap"));
        mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
        mapInput.put("channelTenantUser", StringUtils.initObject(globalMap.get("channelTenantId")));
        // This callee takes "corpId" under its own name, while validateCorporateTrxLimitUsage
        // expects "corporateId".
        mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
        mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
        mapInput.put("accountCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
        // system field
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pcccuvalidationservice", "validateAccountDebitLimit", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        // Only an exact "N" status throws. On success, only "structure" is returned to the caller.
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            // update system field
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

}
