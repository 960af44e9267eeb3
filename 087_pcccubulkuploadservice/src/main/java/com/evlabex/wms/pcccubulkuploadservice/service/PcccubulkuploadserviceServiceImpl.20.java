package com.evlabex.wms.pcccubulkuploadservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccubulkuploadservice.dao.PcccubulkuploadserviceDao;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateAccountAccessibilityInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateAccountAccessibilityOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateInstructionDateInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateInstructionDateOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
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
 * Each private method wraps one downstream call or DAO query. It reads its inputs from the shared
 * globalMap and returns a new result map holding only the keys the step produces. Most methods
 * also write their status back into globalMap, so the order in which a caller runs them decides
 * which isSuccess/message values survive.
 */
@Service
@SuppressWarnings({"unchecked", "rawtypes", "unused"})
public class PcccubulkuploadserviceServiceImpl extends BaseConfiguratorService implements PcccubulkuploadserviceService {

    @Autowired
    private PcccubulkuploadserviceDao appDao;

    // Fetches the service code list for a user group and menu. On a "N" status it throws
    // CommonException and leaves globalMap untouched; on success it returns serviceCodeList
    // without touching globalMap either.
    private Map<String, Object> baseValidateAccessServicePcccausergroupserviceGetServiceCodeListByUserGroupChTenantIdAndMenuCode(
            Map<String, Object> globalMap) throws Exception {
        Map<String, Object> result = new HashMap<>();

        Map<String, Object> mapInput = new HashMap<>();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("corpUserGroupChTenantId", StringUtils.initObject(globalMap.get("corpUserGroupChTenantId")));
        mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
        // This put replaces the structure set three lines above, so the callee receives the
        // globalMap value as it is rather than the initObject result.
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        // The same mapInput instance is passed as both call arguments, so both see the same
        // content.
        Map<String, Object> mapOutput = (Map<String, Object>) callService("pcccausergroupservice", "getServiceCodeListByUserGroupChTenantIdAndMenuCode", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        // Only an explicit "N" counts as failure. A null or missing isSuccess, or any other value,
        // takes the success branch.
        if (!"N".equals(status)) {
            result.put("serviceCodeList", mapOutput.get("serviceCodeList"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    // Unlike the map-style call above, this goes through MetaTopic as a POST. The timing and
    // ancestor values travel as request headers, not in the body.
    private Map<String, Object> baseValidateAccessServicePCCMenuServiceGetServiceNameByServiceCode(
            Map<String, Object> globalMap) throws Exception {
        Map<String, Object> result = new HashMap<>();

        MetaTopic metaTopic = new MetaTopic("PCCMenuService", "getServiceNameByServiceCode", 1, -1);
        Map<String, Object> mapInput = new HashMap<>();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("serviceCode", globalMap.get("serviceCode"));
        mapInput.put("channelTenantId", globalMap.get("channelTenantId"));
        mapInput.put("menuCode", globalMap.get("menuCode"));
        ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap<>();
        // String.valueOf turns an absent key into the text "null", so the header is always sent,
        // even when globalMap lacks the value.
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        // Headers pass through checksum before being attached, so any new header must be added to
        // headerInput before this line.
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity res = callService(metaTopic, param);
        Map<String, Object> mapOutput = (Map<String, Object>) res.getBody();
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("serviceName", mapOutput.get("serviceName"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    // This step never throws. Every failure, including the CommonException raised for "N" and any
    // error from callService, ends in the catch block. The caller then gets an empty result and
    // must read isSuccess/message from globalMap.
    private Map<String, Object> baseValidateAccountAccessibilityPccuaccountportfolioserviceGetAccountDebitByUserAccountNumberMenuAndService(
            Map<String, Object> globalMap) throws Exception {
        Map<String, Object> result = new HashMap<>();
        try {

            Map<String, Object> mapInput = new HashMap<>();
            mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
            mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corporateId")));
            mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));
            mapInput.put("accountNo", StringUtils.initObject(globalMap.get("accountNo")));
            mapInput.put("dateFormat", StringUtils.initObject(globalMap.get("dateFormat")));
            mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
            mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
            mapInput.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
            mapInput.put("structure", globalMap.get("structure"));
            mapInput.put("_startTime_", globalMap.get("_startTime_"));
            mapInput.put("_timeout_", globalMap.get("_timeout_"));
            mapInput.put("ancestorList", globalMap.get("ancestorList"));
            Map<String, Object> mapOutput = (Map<String, Object>) callService("pccuaccountportfolioservice", "getAccountDebitByUserAccountNumberMenuAndService", new Object[]{mapInput, mapInput});
            String status = (String) mapOutput.get("isSuccess");
            if (!"N".equals(status)) {
                result.put("structure", mapOutput.get("structure"));
                result.put("accountDetail", mapOutput.get("accountDetail"));
                // On success the callee's own isSuccess and message replace whatever an earlier
                // step left in globalMap.
                globalMap.put("isSuccess", mapOutput.get("isSuccess"));
                globalMap.put("message", mapOutput.get("message"));
            } else {
                throw new CommonException((String) mapOutput.get("message"));
            }
        } catch (Exception e) {
            globalMap.put("isSuccess", "N");
            globalMap.put("message", e.getMessage());
        }
        return result;
    }

    // Sends a list of channel tenant ids, not the single channelTenantId used by the other
    // lookups.
    private Map<String, Object> baseValidateCurrencyParametermaintenancedataserviceGetCurrencyDropListByChannelTenantId(
            Map<String, Object> globalMap) throws Exception {
        Map<String, Object> result = new HashMap<>();

        MetaTopic metaTopic = new MetaTopic("parametermaintenancedataservice", "getCurrencyDropListByChannelTenantId", 1, -1);
        Map<String, Object> mapInput = new HashMap<>();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("channelTenantIdList", globalMap.get("channelTenantIdList"));
        ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap<>();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity res = callService(metaTopic, param);
        Map<String, Object> mapOutput = (Map<String, Object>) res.getBody();
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            // The callee's currencyDropList is returned under the name currencyList. Callers read
            // the new key.
            result.put("currencyList", mapOutput.get("currencyDropList"));
            // Status is copied into globalMap only on success. A failure throws instead of setting
            // "N".
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));

        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    private Map<String, Object> baseProcessFileAfterUploadSystemparameterdataserviceGetSysParamExpiredDaysByChannelTenantAndCode(
            Map<String, Object> globalMap) throws Exception {
        Map<String, Object> result = new HashMap<>();

        MetaTopic metaTopic = new MetaTopic("systemparameterdataservice", "getSysParamExpiredDaysByChannelTenantAndCode", 1, -1);
        Map<String, Object> mapInput = new HashMap<>();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("channelTenantId", globalMap.get("channelTenantId"));
        ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap<>();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity res = callService(metaTopic, param);
        Map<String, Object> mapOutput = (Map<String, Object>) res.getBody();
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("numberExpired", mapOutput.get("numberExpired"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));

        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    private Map<String, Object> baseProcessFileAfterUploadSystemparameterdataserviceGetSystemParameterByCodeAndChannelTenantId(
            Map<String, Object> globalMap) throws Exception {
        Map<String, Object> result = new HashMap<>();

        MetaTopic metaTopic = new MetaTopic("systemparameterdataservice", "getSystemParameterByCodeAndChannelTenantId", 1, -1);
        Map<String, Object> mapInput = new HashMap<>();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("channelTenantId", globalMap.get("channelTenantId"));
        // globalMap key sysParamCode is sent to the callee as code.
        mapInput.put("code", globalMap.get("sysParamCode"));
        ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap<>();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity res = callService(metaTopic, param);
        Map<String, Object> mapOutput = (Map<String, Object>) res.getBody();
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("systemParameter", mapOutput.get("systemParameter"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));

        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    // Takes a systemParameter object from globalMap. That is the same key name returned by
    // baseProcessFileAfterUploadSystemparameterdataserviceGetSystemParameterByCodeAndChannelTenantId,
    // so that result must be copied into globalMap before this call.
    private Map<String, Object> baseProcessFileAfterUploadSystemparameterdataserviceGetValueSystemParameter(
            Map<String, Object> globalMap) throws Exception {
        Map<String, Object> result = new HashMap<>();

        MetaTopic metaTopic = new MetaTopic("systemparameterdataservice", "getValueSystemParameter", 1, -1);
        Map<String, Object> mapInput = new HashMap<>();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("systemParameter", globalMap.get("systemParameter"));
        ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap<>();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity res = callService(metaTopic, param);
        Map<String, Object> mapOutput = (Map<String, Object>) res.getBody();
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            result.put("sysParamValue", mapOutput.get("sysParamValue"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));

        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    // The three DAO steps below run no status check of their own. If the DAO throws, the exception
    // propagates and globalMap is left as it was.
    private Map<String, Object> baseProcessFileAfterUploadCountTotalRecord(Map<String, Object> globalMap) throws Exception {
        Map<String, Object> result = new HashMap<>();
        // The empty map created above is discarded. The caller gets exactly what the DAO returns.
        result = appDao.baseProcessFileAfterUploadCountTotalRecord(globalMap);
        // Resets isSuccess to "Y" and message to empty, erasing any failure an earlier step
        // recorded under these keys.
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "");

        return result;
    }

    private Map<String, Object> baseProcessFileAfterUploadGetHeaderFile(Map<String, Object> globalMap) throws Exception {
        Map<String, Object> result = new HashMap<>();
        result = appDao.baseProcessFileAfterUploadGetHeaderFile(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "");

        return result;
    }

    private List baseProcessFileAfterUploadGetListTransaction(Map<String, Object> globalMap) throws Exception {
        List result = new ArrayList<>();
        result = appDao.baseProcessFileAfterUploadGetListTransaction(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "");

        return result;
    }

    private Map<String, Object> baseProcessFileAfterUploadGetConfigProperties2(Map<String, Object> globalMap) throws Exception {
        Map<String, Object> result = new HashMap<>();

        // structure is part of the URL path, not the body. A missing value is concatenated as the
        // text "null" into the path.
        MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/" + globalMap.get("structure") + "", 1, -1);
        // A GET with no request body. Only the headers carry the timing and ancestor values.
        ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.GET);
        Map headerInput = new HashMap<>();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity res = callService(metaTopic, param);
        Map<String, Object> mapOutput = (Map<String, Object>) res.getBody();
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("configStructure", mapOutput.get("configStructure"));
            result.put("attributeMap", mapOutput.get("attributeMap"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));

        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    private Map<String, Object> baseProcessFileAfterUploadGetLocalCurrency3(Map<String, Object> globalMap) throws Exception {
        Map<String, Object> result = new HashMap<>();

        MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1, -1);
        Map<String, Object> mapInput = new HashMap<>();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("tenantCode", globalMap.get("tenantCode"));
        ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap<>();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity res = callService(metaTopic, param);
        Map<String, Object> mapOutput = (Map<String, Object>) res.getBody();
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            // The callee's currencyCode is returned as localCurrency.
            result.put("localCurrency", mapOutput.get("currencyCode"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));

        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    // The mapInput instance is passed twice, as in the other map-style calls. The structure put
    // just below replaces the initObject value.
    private Map<String, Object> baseProcessFileAfterUploadGetAllExchangeRate2(Map<String, Object> globalMap) throws Exception {
        Map<String, Object> result = new HashMap<>();

        Map<String, Object> mapInput = new HashMap<>();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map<String, Object> mapOutput = (Map<String, Object>) callService("exchangerateservice", "getAllExchangeRate", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    // Validates one transaction row's date against the header instruction date. It never throws
    // for a validation failure. The outcome goes to isSuccessValidateDate/messageValidateDate, so
    // it cannot overwrite the isSuccess/message keys the service steps use.
    private Map<String, Object> baseProcessFileAfterUploadCallValidateInstructionDate1(
            Map<String, Object> globalMap) throws Exception {
        Map<String, Object> result = new HashMap<>();
        try {
            ValidateInstructionDateInput inputVO = new ValidateInstructionDateInput();
            inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
            // Both dates are converted with DateUtils.convertToLong before validation.
            inputVO.setInstructionDate(DateUtils.convertToLong(globalMap.get("instructionDate")));
            inputVO.setInstructionDateDetail(
                    DateUtils.convertToLong(((Map<String, Object>) globalMap.get("transactionMap_loop")).get("instructionDateDetail")));
            // errorListHeader is passed by reference, so validateInstructionDate works on the
            // caller's list.
            inputVO.setErrorListHeader((List) globalMap.get("errorListHeader"));
            ValidateInstructionDateOutput outputVO = validateInstructionDate(inputVO, globalMap);
            String status = outputVO.getIsSuccess();
            if (!"N".equals(status)) {
                result.put("structure", outputVO.getStructure());
                result.put("instructionMode", outputVO.getInstructionMode());
                result.put("instructionDate", outputVO.getInstructionDateOutput());
                globalMap.put("isSuccessValidateDate", outputVO.getIsSuccess());
                globalMap.put("messageValidateDate", outputVO.getMessage());
            } else {
                throw new CommonException(outputVO.getMessage());
            }
        } catch (Exception e) {
            globalMap.put("isSuccessValidateDate", "N");
            globalMap.put("messageValidateDate", e.getMessage());
        }

        return result;
    }

    // Checks that the current row's source account is usable by this user for the row's service.
    // The outcome goes to isSuccessAccount/messageErrorAccount and never throws to the caller.
    private Map<String, Object> baseProcessFileAfterUploadCallValidateAccountAccessibility(
            Map<String, Object> globalMap) throws Exception {
        Map<String, Object> result = new HashMap<>();
        try {
            ValidateAccountAccessibilityInput inputVO = new ValidateAccountAccessibilityInput();
            inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
            inputVO.setSourceAccountNo(StringUtils.initObject(globalMap.get("sourceAccountNo")));
            inputVO.setSourceAccountNoDetail(StringUtils.initObject(((Map<String, Object>) globalMap.get("transactionMap_loop")).get("sourceAccountNoDetail")));
            // The globalMap keys differ from the VO names: corpId feeds corporateId and menu feeds
            // menuCode. The service code comes from the row map, not from globalMap.
            inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corpId")));
            inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
            inputVO.setDateFormat(StringUtils.initObject(globalMap.get("dateFormat")));
            inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menu")));
            inputVO.setServiceCode(StringUtils.initObject(((Map<String, Object>) globalMap.get("transactionMap_loop")).get("service")));
            inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
            ValidateAccountAccessibilityOutput outputVO = validateAccountAccessibility(inputVO, globalMap);
            String status = outputVO.getIsSuccess();
            if (!"N".equals(status)) {
                result.put("structure", outputVO.getStructure());
                result.put("accountDetail", outputVO.getAccountDetail());
                globalMap.put("isSuccessAccount", outputVO.getIsSuccess());
                globalMap.put("messageErrorAccount", outputVO.getMessage());
            } else {
                throw new CommonException(outputVO.getMessage());
            }
        } catch (Exception e) {
            // Any failure, including a missing transactionMap_loop, clears the account flag to
            // "N". The caller receives an empty result with no accountDetail.
            globalMap.put("isSuccessAccount", "N");
            globalMap.put("messageErrorAccount", e.getMessage());
        }

        return result;
    }

}
