package com.evlabex.wms.PCCCUPendingTaskService.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.PCCCUPendingTaskService.dao.PCCCUPendingTaskServiceDao;
import com.evlabex.wms.PCCCUPendingTaskService.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckApprovalLimitInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckApprovalLimitOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetDetailPendingTaskByDetailIdInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetDetailPendingTaskByDetailIdOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetLastCrossActorIdInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetLastCrossActorIdOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SetStatusAndMessageAfterNextProcessInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SetStatusAndMessageAfterNextProcessOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskByIdInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskByIdOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Step helpers for the pending-task flows. Each one reads its inputs from the shared globalMap and
 * delegates to a sub-operation, DAO or remote service. It returns that call's outputs in a new
 * map, writes isSuccess and message back into globalMap, and throws CommonException when the
 * callee reports "N".
 */
@Service
public class PCCCUPendingTaskServiceServiceImpl extends BaseConfiguratorService implements PCCCUPendingTaskServiceService {

    @Autowired
    private PCCCUPendingTaskServiceDao appDao;

    /**
     * Status step of approve/reject. It returns the workflow status, task end flag, transaction
     * status code and name, and the reason to pass on to the update.
     */
    private Map baseExecuteApproveRejectPendingTaskCallSetStatusAndMessageAfterNextProcess(Map globalMap) throws Exception {
        Map result = new HashMap();
        SetStatusAndMessageAfterNextProcessInput inputVO = new SetStatusAndMessageAfterNextProcessInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setActionWfStatusCode(StringUtils.initObject(globalMap.get("actionWfStatusCode")));
        inputVO.setType(StringUtils.initObject(globalMap.get("type")));
        inputVO.setReason(StringUtils.initObject(globalMap.get("reason")));
        inputVO.setLatestStageName(StringUtils.initObject(globalMap.get("latestStageName")));
        inputVO.setTaskEndFlag(StringUtils.initObject(globalMap.get("taskEndFlag")));
        // Cast, not converted. A null entry passes through, and a value that is not a Map throws
        // ClassCastException.
        inputVO.setConfigPropertiesMap((Map) globalMap.get("configPropertiesMap"));
        inputVO.setIsFormDrop(BooleanUtils.initObject(globalMap.get("isFormDrop")));
        inputVO.setCurrentWfStatusCode(StringUtils.initObject(globalMap.get("currentWfStatusCode")));

        SetStatusAndMessageAfterNextProcessOutput outputVO =  setStatusAndMessageAfterNextProcess(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        // Anything other than exactly "N" counts as success, including a null or missing
        // isSuccess. Only an explicit "N" turns into a CommonException. The same test is used in
        // every step below.
        if (!"N".equals(status)) {
            result.put("wfStatusCode", outputVO.getWfStatusCode());
            result.put("taskEndFlag", outputVO.getTaskEndFlag());
            result.put("trxStatusCode", outputVO.getTrxStatusCode());
            result.put("trxStatusName", outputVO.getTrxStatusName());
            result.put("paramReason", outputVO.getParamReason());
            // The callee's status and message overwrite the ones in globalMap, so after a chain of
            // steps the caller sees the last successful step's values.
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            // On failure globalMap is left untouched and only the callee's message travels in the
            // exception.
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Update step of approve/reject. It writes the new workflow status and end flag onto the task
     * with the given id.
     */
    private Map baseExecuteApproveRejectPendingTaskCallUpdatePendingTaskById(Map globalMap) throws Exception {
        Map result = new HashMap();
        UpdatePendingTaskByIdInput inputVO = new UpdatePendingTaskByIdInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setId(StringUtils.initObject(globalMap.get("id")));
        inputVO.setTaskEndFlag(StringUtils.initObject(globalMap.get("taskEndFlag")));
        inputVO.setWfStatusCode(StringUtils.initObject(globalMap.get("wfStatusCode")));
        inputVO.setParentTable(StringUtils.initObject(globalMap.get("parentTable")));
        inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
        // The reason is read from "paramReason", the key the status step returns its reason under,
        // not from the raw "reason" input. It holds a value only if that step's result has been
        // put into globalMap by the time this runs.
        inputVO.setReason(StringUtils.initObject(globalMap.get("paramReason")));

        UpdatePendingTaskByIdOutput outputVO =  updatePendingTaskById(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        // On success nothing is copied back. The returned map is always empty, and globalMap keeps
        // whatever isSuccess and message an earlier step left there.
        if (!"N".equals(status)) {
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    private Map baseGetPendingTaskByProcessInstanceIdGetPendingTaskParent(Map globalMap)
            throws Exception {
        Map result = new HashMap();
        // The new map above is discarded, and whatever the DAO returns is handed back as is.
        result = appDao.baseGetPendingTaskByProcessInstanceIdGetPendingTaskParent(globalMap);
        return result;
    }

    /**
     * Fetches the detail JSON of a pending task from its detail id and type.
     */
    private Map baseGetPendingTaskByProcessInstanceIdCallGetDetailPendingTaskByDetailId(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetDetailPendingTaskByDetailIdInput inputVO = new GetDetailPendingTaskByDetailIdInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setType(StringUtils.initObject(globalMap.get("type")));
        inputVO.setDetailId(StringUtils.initObject(globalMap.get("detailId")));

        GetDetailPendingTaskByDetailIdOutput outputVO =  getDetailPendingTaskByDetailId(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("detailJSON", outputVO.getDetailJSON());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    private void baseUpdatePendingTaskUpdatePendingTask(Map globalMap) throws Exception {
        appDao.baseUpdatePendingTaskUpdatePendingTask(globalMap);

        // These are reached only if the DAO call returns normally. Any exception from it
        // propagates before the status is marked "Y".
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }

    /**
     * Applies the wildcard to the reference-number search field. Its result replaces "referenceNo"
     * for the caller.
     */
    private Map basePrepareUICriteriaPendingTaskCallAppendWildcardToSearchCriteriaRefNo(Map globalMap) throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("referenceNo")));
        // Every search field here passes false for end-wildcard-only, so all criteria in these
        // steps get the same wildcard treatment.
        inputVO.setEndWildCardOnly(false);

        AppendWildcardToSearchCriteriaOutput outputVO =  appendWildcardToSearchCriteria(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("referenceNo", outputVO.getSearchCriteria());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    private Map basePrepareUICriteriaPendingTaskCallAppendWildcardToSearchCriteriaFileName(Map globalMap) throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("fileName")));
        inputVO.setEndWildCardOnly(false);

        AppendWildcardToSearchCriteriaOutput outputVO =  appendWildcardToSearchCriteria(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("fileName", outputVO.getSearchCriteria());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Asks the user-management service which of the given channel/tenant ids belong to the channel
     * and tenant list. The answer comes back under "channelTenantIdListReturn".
     */
    private Map basePrepareSystemCriteriaPendingTaskPCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("channelTenantMap", (Map) globalMap.get("channelTenantMap"));
        mapInput.put("channelTenantList", (List)globalMap.get("channelTenantList"));
        mapInput.put("channelTenantIdList", (List)globalMap.get("channelTenantIdList"));
        mapInput.put("channelCode", StringUtils.initObject(globalMap.get("channelCode")));
        mapInput.put("tenantCodeList", (List)globalMap.get("tenantCodeList"));
        // This later put replaces the converted "structure" from above, so the request carries the
        // value exactly as it sits in globalMap.
        mapInput.put("structure", globalMap.get("structure"));
        // The start time, timeout and ancestor list travel with the request alongside the business
        // fields, as in every remote call in this class.
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput =  (Map)callService("PCCUserManagementService", "getUserChannelTenantByChannelAndTenantList", new Object[] { mapInput, mapInput });
        // The status is cast to String, so a non-string isSuccess from the remote service fails
        // here with ClassCastException before the "N" test.
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("channelTenantIdListReturn", mapOutput.get("channelTenantIdListReturn"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    private Map basePrepareSystemCriteriaPendingTaskCallAppendWildcardToSearchCriteriaTenantCode(Map globalMap) throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("tenantCode")));
        inputVO.setEndWildCardOnly(false);

        AppendWildcardToSearchCriteriaOutput outputVO =  appendWildcardToSearchCriteria(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("tenantCode", outputVO.getSearchCriteria());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    private Map basePrepareSystemCriteriaPendingTaskCallAppendWildcardToSearchCriteriaCorpUserGroupChTenantId(Map globalMap) throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("corpUserGroupChTenantId")));
        inputVO.setEndWildCardOnly(false);

        AppendWildcardToSearchCriteriaOutput outputVO =  appendWildcardToSearchCriteria(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("corpUserGroupChTenantId", outputVO.getSearchCriteria());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    private Map basePrepareSystemCriteriaPendingTaskCallAppendWildcardToSearchCriteriaUserId(Map globalMap) throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("userId")));
        inputVO.setEndWildCardOnly(false);

        AppendWildcardToSearchCriteriaOutput outputVO =  appendWildcardToSearchCriteria(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("userId", outputVO.getSearchCriteria());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Total pages are computed from the size of the filtered pending-task list, not from the
     * unfiltered count.
     */
    private Map basePreparePagingSearchPendingTaskPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // IntegerUtils converts the raw map values, so both counts reach the service as Integer
        // whatever type they had in globalMap.
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("filteredPtListSize")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput =  (Map)callService("pagehelperservice", "calculateTotalPage", new Object[] { mapInput, mapInput });
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("totalPage", mapOutput.get("totalPage"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    private Map baseUpdatePendingTaskToInProgressGetPendingTaskParent(Map globalMap)
            throws Exception {
        Map result = new HashMap();
        result = appDao.baseUpdatePendingTaskToInProgressGetPendingTaskParent(globalMap);
        return result;
    }

    /**
     * Marks the pending task in progress through the DAO, then reports "Y" with the saved message.
     */
    private void baseUpdatePendingTaskToInProgressUpdatePendingTaskToInProgress(Map globalMap) throws Exception {
        appDao.baseUpdatePendingTaskToInProgressUpdatePendingTaskToInProgress(globalMap);

        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }

    /**
     * Rollback counterpart of the approve/reject update. Like that step, it returns an empty map
     * and leaves the status entries in globalMap unchanged on success.
     */
    private Map baseUpdatePendingTaskRollbackCallUpdatePendingTaskById(Map globalMap) throws Exception {
        Map result = new HashMap();
        UpdatePendingTaskByIdInput inputVO = new UpdatePendingTaskByIdInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setId(StringUtils.initObject(globalMap.get("id")));
        inputVO.setTaskEndFlag(StringUtils.initObject(globalMap.get("taskEndFlag")));
        // Unlike the approve/reject update, the status comes from "paramWfStatusCode" and no
        // reason is set on the input.
        inputVO.setWfStatusCode(StringUtils.initObject(globalMap.get("paramWfStatusCode")));
        inputVO.setParentTable(StringUtils.initObject(globalMap.get("parentTable")));
        inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));

        UpdatePendingTaskByIdOutput outputVO =  updatePendingTaskById(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    private void baseUpdatePendingTaskByIdUpdatePendingTaskById(Map globalMap) throws Exception {
        appDao.baseUpdatePendingTaskByIdUpdatePendingTaskById(globalMap);

        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }

    /**
     * Looks up the last cross actor id from the creator and the current cross actor id. The limit
     * check below reads it from globalMap under "lastCrossActorId".
     */
    private Map baseCheckAuthorizedLimitCallGetLastCrossActorId(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetLastCrossActorIdInput inputVO = new GetLastCrossActorIdInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));
        inputVO.setCrossActorId(StringUtils.initObject(globalMap.get("crossActorId")));

        GetLastCrossActorIdOutput outputVO =  getLastCrossActorId(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("lastCrossActorId", outputVO.getLastCrossActorId());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Checks the transaction amount against the user's approval limit. The rate map, currency
     * codes and round scale are forwarded so the amount can be compared across currencies.
     */
    private Map baseCheckAuthorizedLimitCallCheckApprovalLimit(Map globalMap) throws Exception {
        Map result = new HashMap();
        CheckApprovalLimitInput inputVO = new CheckApprovalLimitInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
        inputVO.setRateMap((Map) globalMap.get("rateMap"));
        inputVO.setCurrencyMatrixCode(StringUtils.initObject(globalMap.get("currencyMatrixCode")));
        inputVO.setTrxCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
        // The amount goes through BigDecimalUtils, so it reaches the check as BigDecimal whatever
        // its type in globalMap.
        inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
        inputVO.setLocalCurrencyCode(StringUtils.initObject(globalMap.get("localCurrencyCode")));
        inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
        inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));
        inputVO.setLastCrossActorId(StringUtils.initObject(globalMap.get("lastCrossActorId")));
        inputVO.setConfigPropertiesMap((Map) globalMap.get("configPropertiesMap"));
        inputVO.setCorporateUserGroupId(StringUtils.initObject(globalMap.get("corporateUserGroupId")));
        inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));

        CheckApprovalLimitOutput outputVO =  checkApprovalLimit(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            // "limitSuccess" is the outcome of the limit check itself, separate from isSuccess,
            // which only reports whether the call ran.
            result.put("limitSuccess", outputVO.getLimitSuccess());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Fetches the authorized limit scheme for a user and tenant over POST. Unlike the other remote
     * calls, the timing and ancestry values go in request headers, not in the body.
     */
    private Map baseCheckApprovalLimitAuthorizedlimitschemedataserviceGetAuthorizeLimitSchemeIdByUserIdAndTenantCode(
            Map globalMap) throws Exception {
        Map result = new HashMap();
        MetaTopic metaTopic = new MetaTopic("authorizedlimitschemedataservice",
                "getAuthorizeLimitSchemeIdByUserIdAndTenantCode", 1, -1);
        Map mapInput = new HashMap();
        mapInput.put("tenantCode",globalMap.get("tenantCode"));
        mapInput.put("userId", globalMap.get("userId"));
        mapInput.put("structure", globalMap.get("structure"));
        ServiceParameter<Map, Map> param = new ServiceParameter<>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);

        Map headerInput = new HashMap();
        // String.valueOf turns a missing entry into the text "null", so these headers are always
        // present even when globalMap lacks the value.
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        // The headers pass through the inherited checksum before they are attached to the request.
        param.setRequestHeaderMapping(checksum(headerInput));

        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = (Map) response.getBody();
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            // The scheme is returned to the caller, while status and message go into globalMap as
            // in the other steps.
            result.put("authorizedLimitScheme", mapOutput.get("authorizedLimitScheme"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }
}
