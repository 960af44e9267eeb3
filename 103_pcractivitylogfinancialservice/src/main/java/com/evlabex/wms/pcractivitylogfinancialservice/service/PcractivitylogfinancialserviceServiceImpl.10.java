package com.evlabex.wms.pcractivitylogfinancialservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcractivitylogfinancialservice.dao.PcractivitylogfinancialserviceDao;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.UpdateActivityLogLatestRequiresNewInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.UpdateActivityLogLatestRequiresNewOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.StringUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Builds the steps of the activity-log flows. Each private step reads its inputs from the shared
 * globalMap and returns a small result map. A step reporting isSuccess "N" is turned into a
 * CommonException carrying the callee's message.
 */
@Service
public class PcractivitylogfinancialserviceServiceImpl extends BaseConfiguratorService
        implements PcractivitylogfinancialserviceService {

    @Autowired
    private PcractivitylogfinancialserviceDao appDao;

    /**
     * Copies the activity-log fields from globalMap into the update input VO and runs the
     * latest-log update. Returns only idLatest, and throws CommonException when the update reports
     * "N".
     */
    private Map baseSaveActivityLogCallUpdateActivityLogLatestRequiresNew(Map globalMap) throws Exception {
        Map result = new HashMap();

        UpdateActivityLogLatestRequiresNewInput inputVO = new UpdateActivityLogLatestRequiresNewInput();
        // Text fields pass through StringUtils.initObject, dates through DateUtils.convertToLong,
        // the amount through BigDecimalUtils and the channel-tenant flag through BooleanUtils. A
        // key spelt differently from the globalMap entry yields whatever these helpers return for
        // null.
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSystemReferenceNo(StringUtils.initObject(globalMap.get("systemReferenceNo")));
        inputVO.setTableNameActvLatest(StringUtils.initObject(globalMap.get("tableNameActvLatest")));
        inputVO.setActivityDate(DateUtils.convertToLong(globalMap.get("activityDate")));
        inputVO.setLogDate(DateUtils.convertToLong(globalMap.get("logDate")));
        inputVO.setSuccessFlag(StringUtils.initObject(globalMap.get("successFlag")));
        inputVO.setActionTypeCode(StringUtils.initObject(globalMap.get("actionTypeCode")));
        inputVO.setActionTypeName(StringUtils.initObject(globalMap.get("actionTypeName")));
        inputVO.setActionById(StringUtils.initObject(globalMap.get("actionById")));
        inputVO.setActionByName(StringUtils.initObject(globalMap.get("actionByName")));
        inputVO.setTrxStatusCode(StringUtils.initObject(globalMap.get("trxStatusCode")));
        inputVO.setTrxStatusName(StringUtils.initObject(globalMap.get("trxStatusName")));
        inputVO.setActionByIdLogin(StringUtils.initObject(globalMap.get("actionByIdLogin")));
        inputVO.setId(StringUtils.initObject(globalMap.get("id")));
        inputVO.setDetailId(StringUtils.initObject(globalMap.get("detailId")));
        inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));
        inputVO.setMenuName(StringUtils.initObject(globalMap.get("menuName")));
        inputVO.setErrorMapName(StringUtils.initObject(globalMap.get("errorMapName")));
        inputVO.setChannelDisplay(StringUtils.initObject(globalMap.get("channelDisplay")));
        inputVO.setTenantDisplay(StringUtils.initObject(globalMap.get("tenantDisplay")));
        inputVO.setDisplayValue(StringUtils.initObject(globalMap.get("displayValue")));
        inputVO.setFlowIdDetail(StringUtils.initObject(globalMap.get("flowIdDetail")));
        inputVO.setPageIdDetail(StringUtils.initObject(globalMap.get("pageIdDetail")));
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
        inputVO.setServiceName(StringUtils.initObject(globalMap.get("serviceName")));
        inputVO.setMenuIdDetail(StringUtils.initObject(globalMap.get("menuIdDetail")));
        inputVO.setSystemDocumentNo(StringUtils.initObject(globalMap.get("systemDocumentNo")));
        inputVO.setCreatedDate(DateUtils.convertToLong(globalMap.get("createdDate")));
        inputVO.setHasChannelTenant(BooleanUtils.initObject(globalMap.get("hasChannelTenant")));
        inputVO.setInstitutionCode(StringUtils.initObject(globalMap.get("institutionCode")));
        inputVO.setBillingId(StringUtils.initObject(globalMap.get("billingId")));
        inputVO.setFileUploadName(StringUtils.initObject(globalMap.get("fileUploadName")));
        inputVO.setVersionNo(StringUtils.initObject(globalMap.get("versionNo")));

        // globalMap is passed along with the VO, so the update sees the full shared context, not
        // just the copied fields.
        UpdateActivityLogLatestRequiresNewOutput outputVO = updateActivityLogLatestRequiresNew(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        // Only the exact string "N" counts as failure. Null, "Y" or any other value is treated as
        // success, so a callee that leaves isSuccess unset still lets the flow continue.
        if (!"N".equals(status)) {
            result.put("idLatest", outputVO.getIdLatest());
            // Status and message go into the shared globalMap, not into result. Result carries
            // only idLatest.
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            // The output message becomes the exception text. If it is null, the exception carries
            // no message.
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }

    /**
     * Loads the activity log for the date and id criteria held in globalMap, straight from the
     * DAO.
     */
    private Map baseGetActivityLogByDateAndIdGetActivityLog(Map globalMap) throws Exception {
        Map result = new HashMap();

        // The HashMap created above is discarded. The caller gets exactly the map the DAO returns,
        // which is null if the DAO returns null.
        result = appDao.baseGetActivityLogByDateAndIdGetActivityLog(globalMap);

        return result;
    }

    /**
     * Fetches the pending-task detail by detailId from PCCCUPendingTaskService and returns its
     * detailJSON. The timing keys and ancestorList are forwarded unchanged.
     */
    private Map baseGetActivityLogByDateAndIdGetDetailDataFromPendingTaskService(Map globalMap) throws Exception {
        Map result = new HashMap();

        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("type", StringUtils.initObject(globalMap.get("type")));
        mapInput.put("detailId", StringUtils.initObject(globalMap.get("detailId")));
        // This second put on "structure" replaces the entry from the first one. The callee
        // therefore receives the raw object from globalMap, not the StringUtils.initObject result.
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput =
                (Map) callService("PCCCUPendingTaskService", "getDetailPendingTaskByDetailId", new Object[] {mapInput, mapInput});
        // A non-String isSuccess fails this cast with ClassCastException before the status is
        // checked.
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("detailJSON", mapOutput.get("detailJSON"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    /**
     * Looks up the user's timezone through bocachedataservice for the header data. Only the
     * timezone is returned; globalMap is left unchanged.
     */
    private Map baseGetActivityLogHeaderDataBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception {
        Map result = new HashMap();

        MetaTopic metaTopic =
                new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
        Map mapInput = new HashMap();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("userId", globalMap.get("userId"));
        ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap();
        // String.valueOf turns a missing entry into the text "null". These three headers are
        // therefore always present, even when the caller never set them.
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = (Map) response.getBody();
        // A non-String isSuccess in the response body fails here with ClassCastException.
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("timezone", mapOutput.get("timezone"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    /**
     * Same request and handling as the header-data timezone lookup. It also leaves globalMap
     * unchanged.
     */
    private Map baseGetActivityLogByDateBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception {
        Map result = new HashMap();

        MetaTopic metaTopic =
                new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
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
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = (Map) response.getBody();
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("timezone", mapOutput.get("timezone"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    /**
     * Timezone lookup through PCCCacheDataService. The request is built the same way as the
     * bocachedataservice variants.
     */
    private Map baseGetActivityLogByDatePCCCacheDataServiceGetTimezoneByUserId(Map globalMap) throws Exception {
        Map result = new HashMap();

        MetaTopic metaTopic =
                new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1);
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
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = (Map) response.getBody();
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("timezone", mapOutput.get("timezone"));
            // Unlike the two bocachedataservice timezone lookups, this one copies isSuccess and
            // message back into globalMap. That overwrites whatever an earlier step left under
            // those keys.
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    /**
     * Resolves channel-tenant ids for the channel code and tenant list through
     * PCCUserManagementService. Maps and lists are forwarded as they are; text fields pass through
     * initObject.
     */
    private Map baseGetActivityLogByDatePCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList(Map globalMap)
            throws Exception {
        Map result = new HashMap();

        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // These casts let null through but throw ClassCastException if globalMap holds another
        // type under the key.
        mapInput.put("channelTenantMap", (Map) globalMap.get("channelTenantMap"));
        mapInput.put("channelTenantList", (List) globalMap.get("channelTenantList"));
        mapInput.put("channelTenantIdList", (List) globalMap.get("channelTenantIdList"));
        mapInput.put("channelCode", StringUtils.initObject(globalMap.get("channelCode")));
        mapInput.put("tenantCodeList", (List) globalMap.get("tenantCodeList"));
        // As in the pending-task call, this put overwrites the initObject "structure" entry, so
        // the raw globalMap value is what gets sent.
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("PCCUserManagementService",
                "getUserChannelTenantByChannelAndTenantList", new Object[] {mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            // The callee's "structure" comes back under the same key, alongside the returned
            // channel-tenant id list.
            result.put("structure", mapOutput.get("structure"));
            result.put("channelTenantIdListReturn", mapOutput.get("channelTenantIdListReturn"));
            // Status and message are copied into globalMap, replacing earlier values under those
            // keys.
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    /**
     * Each AppendWildcardTo... step sends one search field through appendWildcardToSearchCriteria.
     * It returns the converted value under that field's own key and throws CommonException on "N".
     */
    private Map baseGetActivityLogByDateCallAppendWildcardToActivityByIdCriteria(Map globalMap)
            throws Exception {
        Map result = new HashMap();

        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // The by-id criterion is taken from actionById.
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("actionById")));

        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            // The result key matches the globalMap key read above. The wildcard form of the
            // criterion is therefore returned under the same name as the raw value.
            result.put("actionById", outputVO.getSearchCriteria());
        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }

    private Map baseGetActivityLogByDateCallAppendWildcardToMenuCodeCriteria(Map globalMap) throws Exception {
        Map result = new HashMap();

        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("menuCode")));

        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("menuCode", outputVO.getSearchCriteria());
        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }

    private Map baseGetActivityLogByDateCallAppendWildcardToActionByNameCriteria(Map globalMap)
            throws Exception {
        Map result = new HashMap();

        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("actionByName")));

        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("actionByName", outputVO.getSearchCriteria());
        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }

    private Map baseGetActivityLogByDateCallAppendWildcardToActionTypeCodeCriteria(Map globalMap)
            throws Exception {
        Map result = new HashMap();

        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("actionTypeCode")));

        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("actionTypeCode", outputVO.getSearchCriteria());
        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }

    private Map baseGetActivityLogByDateCallAppendWildcardToServiceCodeCriteria(Map globalMap) throws Exception {
        Map result = new HashMap();

        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("serviceCode")));

        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("serviceCode", outputVO.getSearchCriteria());
        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }

    private Map baseGetActivityLogByDateCallAppendWildcardToSourceAcctCriteria(Map globalMap)
            throws Exception {
        Map result = new HashMap();

        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // The source-account criterion is read from, and returned under, debitAccountNo.
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("debitAccountNo")));

        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("debitAccountNo", outputVO.getSearchCriteria());
        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }

    private Map baseGetActivityLogByDateCallAppendWildcardToBillingIdCriteria(Map globalMap) throws Exception {
        Map result = new HashMap();

        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("billingId")));

        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("billingId", outputVO.getSearchCriteria());
        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }

    private Map baseGetActivityLogByDateCallAppendWildcardToInstitutionCriteria(Map globalMap)
            throws Exception {
        Map result = new HashMap();

        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // The institution criterion is read from, and returned under, institutionCode.
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("institutionCode")));

        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("institutionCode", outputVO.getSearchCriteria());
        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }
}
