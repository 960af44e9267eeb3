package com.evlabex.wms.BOGeneralPackageService.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.BOGeneralPackageService.dao.BOGeneralPackageServiceDao;
import com.evlabex.wms.BOGeneralPackageService.vo.CompareChargeToGetUpdateDataInput;
import com.evlabex.wms.BOGeneralPackageService.vo.CompareChargeToGetUpdateDataOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.StringUtils;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Private steps around the BOGeneralPackageService flow. Each step reads its inputs from the
 * shared globalMap, calls one remote service or one DAO method, and returns the values it picked
 * out. Some steps also write isSuccess and message back into globalMap, so later steps see the
 * last call's status.
 */
@Service
public class BOGeneralPackageServiceServiceImpl extends BaseConfiguratorService implements BOGeneralPackageServiceService {
    @Autowired
    private BOGeneralPackageServiceDao appDao;

    private Map baseApplyUpdateToCorporateUserGroupForSpecificCorporateConfiguratorServiceGetConfigProperties(Map globalMap) throws Exception {
        Map result = new HashMap();
        // The structure value is appended to the path as text, so a missing structure produces the
        // path segment "null" rather than an error here.
        MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/" + globalMap.get("structure") + "", 1, -1);
        ServiceParameter<Map, Map> param = new ServiceParameter<>(Map.class, HttpMethod.GET);
        Map headerInput = new HashMap();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        // Header values go through String.valueOf, so an absent key is sent as the literal text
        // "null", not omitted.
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = (Map) response.getBody();
        // This step does not copy isSuccess or message into globalMap, unlike the exchange-rate
        // and currency steps, so globalMap keeps the previous step's status.
        String status = (String) mapOutput.get("isSuccess");

        // Only an explicit "N" counts as failure. A missing or null isSuccess is treated as
        // success, and configPropertiesMap is then copied from whatever attributeMap holds,
        // possibly null.
        if (!"N".equals(status)) {
            result.put("configPropertiesMap", mapOutput.get("attributeMap"));
        }else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    private Map baseApplyUpdateToCorporateUserGroupForSpecificCorporateExchangerateserviceGetAllExchangeRate(Map globalMap) throws Exception {
        Map result = new HashMap();

        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        // The same map is passed as both call arguments.
        Map mapOutput = (Map) callService("exchangerateservice", "getAllExchangeRate", new Object[]{mapInput, mapInput});

        String status = (String) mapOutput.get("isSuccess");

        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
            // On success, globalMap status is overwritten with the remote values. A later reader
            // of globalMap.isSuccess sees this call's result, not an earlier one.
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        }else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    private Map baseApplyUpdateToCorporateUserGroupForSpecificCorporateBocachedataserviceGetLocalCurrencyMapFormatByTenantCodeList(Map globalMap) throws Exception {
        Map result = new HashMap();
        MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getLocalCurrencyMapFormatByTenantCodeList", 1, -1);
        Map mapInput = new HashMap();

        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("tenantCodeList", globalMap.get("tenantCodeList"));

        ServiceParameter<Map, Map> param = new ServiceParameter<>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = (Map) response.getBody();

        String status = (String) mapOutput.get("isSuccess");

        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            result.put("currencyMap", mapOutput.get("currencyMap"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        }else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    private Map baseApplyUpdateToCorporateUserGroupForSpecificCorporateParametermaintenancedataserviceGetCurrencyFormatedToMapByTenantCodeList(Map globalMap) throws Exception {
        Map result = new HashMap();
        MetaTopic metaTopic = new MetaTopic("parametermaintenancedataservice", "getCurrencyFormatedToMapByTenantCodeList", 1, -1);
        Map mapInput = new HashMap();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("tenantCodeList", globalMap.get("tenantCodeList"));
        ServiceParameter<Map, Map> param = new ServiceParameter<>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = (Map) response.getBody();

        String status = (String) mapOutput.get("isSuccess");

        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            // The remote currencyMap is stored as currencyMapFormat so it does not clash with the
            // currencyMap key returned by the bocachedataservice step.
            result.put("currencyMapFormat", mapOutput.get("currencyMap"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        }else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    private Map baseApplyUpdateToCorporateUserGroupForSpecificCorporateHelperutilsserviceGetCurrencyMatrixCode(Map globalMap) throws Exception {
        Map result = new HashMap();

        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // The userGroupDataMap_loop map must already be in globalMap. Otherwise the cast-and-get
        // throws a NullPointerException before any call is made. The update currency is the "from"
        // side and the group's own currency is the "to" side.
        mapInput.put("fromCurrencyCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("updateCurrencyCode")));
        mapInput.put("toCurrencyCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("userGroupCurrencyCode")));
        mapInput.put("localCurrencyCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("localCurrencyCode")));
        mapInput.put("configPropertiesMap", (Map) globalMap.get("configPropertiesMap"));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map) callService("helperutilsservice", "getCurrencyMatrixCode", new Object[]{mapInput, mapInput});

        String status = (String) mapOutput.get("isSuccess");

        if (!"N".equals(status)) {
            result.put("currencyMatrixCode", mapOutput.get("currencyMatrixCode"));
        }else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    private Map baseApplyUpdateToCorporateUserGroupForSpecificCorporateHelperutilsserviceCalculateAmountEquivalentForLimit(Map globalMap) throws Exception {
        Map result = new HashMap();

        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // The rate type is read from the counterRate key, and the rate map comes from
        // exchangeRateMap. Both must have been put into globalMap by earlier steps.
        mapInput.put("rateType", StringUtils.initObject(globalMap.get("counterRate")));
        mapInput.put("rateMap", (Map) globalMap.get("exchangeRateMap"));
        // The matrix code is read from the loop map, not from this method's own result. The caller
        // has to copy the getCurrencyMatrixCode result into userGroupDataMap_loop first.
        mapInput.put("currencyMatrixCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("currencyMatrixCode")));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("updateCurrencyCode")));
        mapInput.put("limitCurrencyCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("userGroupCurrencyCode")));
        // The amount converted is maxTrxAmountDayTemp. It is expressed in updateCurrencyCode and
        // converted into the group's limit currency.
        mapInput.put("trxAmount", BigDecimalUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("maxTrxAmountDayTemp")));
        mapInput.put("localCurrencyCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("localCurrencyCode")));
        mapInput.put("channelTenantId", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("channelTenantId")));
        mapInput.put("configPropertiesMap", (Map) globalMap.get("configPropertiesMap"));

        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map) callService("helperutilsservice", "calculateAmountEquivalentForLimit", new Object[]{mapInput, mapInput});

        String status = (String) mapOutput.get("isSuccess");

        if (!"N".equals(status)) {
            // A null equivalent is kept as null rather than zero, so callers can tell "no result"
            // from an amount of 0. Going through String.valueOf keeps a Double such as 0.1 as the
            // decimal 0.1 instead of its binary expansion. A non-numeric value throws
            // NumberFormatException.
            if(mapOutput.get("trxAmountEquivalent") != null)
                result.put("trxAmountEquivalent", new BigDecimal(String.valueOf(mapOutput.get("trxAmountEquivalent"))));
            else
                result.put("trxAmountEquivalent", null);

            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        }else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    private void baseApplyUpdateToCorporateUserGroupForSpecificCorporateUpdateUserGroupData(Map globalMap) throws Exception {
        appDao.baseApplyUpdateToCorporateUserGroupForSpecificCorporateUpdateUserGroupData(globalMap);
        // The Y status and saved message are set only after the DAO returns. If the update throws,
        // globalMap keeps its prior status.
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }

    private List baseApplyUpdateServiceHourTouserGroupForSpecificCorporateGetUserGroupServiceHourData(Map globalMap) throws Exception {
        List result = new ArrayList();
        // The returned list is whatever the DAO returns. The empty ArrayList created above is
        // replaced, never returned.
        result = appDao.baseApplyUpdateServiceHourTouserGroupForSpecificCorporateGetUserGroupServiceHourData(globalMap);
        return result;
    }

    private void baseApplyUpdateServiceHourTouserGroupForSpecificCorporateUpdateUserGroupServiceLastCount(Map globalMap) throws Exception {
        appDao.baseApplyUpdateServiceHourTouserGroupForSpecificCorporateUpdateUserGroupServiceLastCount(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }

    private void baseApplyUpdateServiceHourTouserGroupForSpecificCorporateUpdateUserGroupService(Map globalMap) throws Exception {
        appDao.baseApplyUpdateServiceHourTouserGroupForSpecificCorporateUpdateUserGroupService(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }

    private Map baseGetUpdateAndAddDataForServiceHourBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception {
        Map result = new HashMap();
        MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
        Map mapInput = new HashMap();
        mapInput.put("structure", globalMap.get("structure"));
        // The timezone is looked up for the record's creator: createdBy is sent as userId.
        mapInput.put("userId", globalMap.get("createdBy"));
        ServiceParameter<Map, Map> param = new ServiceParameter<>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = (Map) response.getBody();
        String status = (String) mapOutput.get("isSuccess");

        if (!"N".equals(status)) {
            result.put("timezone", mapOutput.get("timezone"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        }else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    private Map baseGetUpdateAndAddDataForChargeCompareChargeFinDataToGetNewList(Map globalMap) throws Exception {
        Map result = new HashMap();

        CompareChargeToGetUpdateDataInput inputVO = new CompareChargeToGetUpdateDataInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // The financial variant reads tempChargeFinData from chargeFinTableMap_loop. The loop map
        // must be present in globalMap or every read below throws.
        inputVO.setTempChargeData((Map) ((Map) globalMap.get("chargeFinTableMap_loop")).get("tempChargeFinData"));
        inputVO.setChargeTypeId(StringUtils.initObject(((Map) globalMap.get("chargeFinTableMap_loop")).get("chargeTypeId")));
        inputVO.setChargeMethod(StringUtils.initObject(((Map) globalMap.get("chargeFinTableMap_loop")).get("chargeMethod")));
        inputVO.setIsRounding(BooleanUtils.initObject(((Map) globalMap.get("chargeFinTableMap_loop")).get("isRounding")));
        inputVO.setChargeInstruction(StringUtils.initObject(((Map) globalMap.get("chargeFinTableMap_loop")).get("chargeInstruction")));
        inputVO.setValueFixed(BigDecimalUtils.initObject(((Map) globalMap.get("chargeFinTableMap_loop")).get("valueFixed")));
        inputVO.setBillingInstruction(StringUtils.initObject(((Map) globalMap.get("chargeFinTableMap_loop")).get("billingInstruction")));
        inputVO.setCurrency((Map) ((Map) globalMap.get("chargeFinTableMap_loop")).get("currency"));
        inputVO.setChannelTenantId(StringUtils.initObject(((Map) globalMap.get("chargeFinTableMap_loop")).get("channelTenantId")));
        inputVO.setTenantCode(StringUtils.initObject(((Map) globalMap.get("chargeFinTableMap_loop")).get("tenantCode")));
        inputVO.setValueTiering((Map) ((Map) globalMap.get("chargeFinTableMap_loop")).get("valueTiering"));

        // Success is judged from the output object's isSuccess, with the same rule as the remote
        // calls: only "N" fails.
        CompareChargeToGetUpdateDataOutput outputVO = compareChargeToGetUpdateData(inputVO, globalMap);

        String status = outputVO.getIsSuccess();

        if (!"N".equals(status)) {
            result.put("structure", outputVO.getStructure());
            result.put("updateDataMap", outputVO.getUpdateDataMap());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        }else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }

    private Map baseGetUpdateAndAddDataForChargeCompareChargeNonFinDataToGetNewList(Map globalMap) throws Exception {
        Map result = new HashMap();

        CompareChargeToGetUpdateDataInput inputVO = new CompareChargeToGetUpdateDataInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // Same mapping as the financial variant, but it reads chargeNonFinTableMap_loop and its
        // tempChargeNonFinData entry. Keep the two field lists aligned when adding a charge
        // attribute.
        inputVO.setTempChargeData((Map) ((Map) globalMap.get("chargeNonFinTableMap_loop")).get("tempChargeNonFinData"));
        inputVO.setChargeTypeId(StringUtils.initObject(((Map) globalMap.get("chargeNonFinTableMap_loop")).get("chargeTypeId")));
        inputVO.setChargeMethod(StringUtils.initObject(((Map) globalMap.get("chargeNonFinTableMap_loop")).get("chargeMethod")));
        inputVO.setIsRounding(BooleanUtils.initObject(((Map) globalMap.get("chargeNonFinTableMap_loop")).get("isRounding")));
        inputVO.setChargeInstruction(StringUtils.initObject(((Map) globalMap.get("chargeNonFinTableMap_loop")).get("chargeInstruction")));
        inputVO.setValueFixed(BigDecimalUtils.initObject(((Map) globalMap.get("chargeNonFinTableMap_loop")).get("valueFixed")));
        inputVO.setBillingInstruction(StringUtils.initObject(((Map) globalMap.get("chargeNonFinTableMap_loop")).get("billingInstruction")));
        inputVO.setCurrency((Map) ((Map) globalMap.get("chargeNonFinTableMap_loop")).get("currency"));
        inputVO.setChannelTenantId(StringUtils.initObject(((Map) globalMap.get("chargeNonFinTableMap_loop")).get("channelTenantId")));
        inputVO.setTenantCode(StringUtils.initObject(((Map) globalMap.get("chargeNonFinTableMap_loop")).get("tenantCode")));
        inputVO.setValueTiering((Map) ((Map) globalMap.get("chargeNonFinTableMap_loop")).get("valueTiering"));

        CompareChargeToGetUpdateDataOutput outputVO = compareChargeToGetUpdateData(inputVO, globalMap);

        String status = outputVO.getIsSuccess();

        if (!"N".equals(status)) {
            result.put("structure", outputVO.getStructure());
            result.put("updateDataMap", outputVO.getUpdateDataMap());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        }else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }
}
