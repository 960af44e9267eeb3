package com.evlabex.wms.pccactivitylogfinancialservice.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.CallSaveActivityLogInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.CallSaveActivityLogOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetChannelTenantMapListAndIdListByChannelCodeAndTenantListInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetChannelTenantMapListAndIdListByChannelCodeAndTenantListOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetRecentDateInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetRecentDateOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.SaveExecutionLogInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.SaveExecutionLogOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.UpdateActivityLogInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.UpdateActivityLogOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service implementation of the financial activity log service. Each entry point
 * validates its input, runs the base steps and copies the results back into the
 * output object.
 */
@Service
public class PccactivitylogfinancialserviceServiceImpl extends BaseConfiguratorService implements PccactivitylogfinancialserviceService {
    private static final Logger logger = LoggerFactory.getLogger(PccactivitylogfinancialserviceServiceImpl.class);

    /**
     * REQUIRED joins the caller's transaction or starts a new one.
     */
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
    @Override
    public CallSaveActivityLogOutput callSaveActivityLog(CallSaveActivityLogInput inputVO, Map inputMap) {
        // The input is written at info level, but only while debug is enabled.
        if (logger.isDebugEnabled()) { logger.info(inputVO.toString()); }
        CallSaveActivityLogOutput outputVO = new CallSaveActivityLogOutput();
        // Validation runs before anything else. A result of "N" returns at once with its message,
        // and no step runs.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
            return outputVO;
        }

        try {
            copyVOToMap(inputVO, globalMap);
            // The generic path runs only when isGeneric equals "Y". There, createdDate is
            // mandatory and its absence fails the call with that message key.
            if (globalMap.get("isGeneric") != null && StringUtils.equals(globalMap.get("isGeneric"), "Y")) {
                if (globalMap.get("createdDate") == null) {
                    DebuggerUtils.addDebuggerFlag("callSaveActivityLog#throwCreatedDateMandatory");
                    throw new CommonException("lang.createddate.is.mandatory");
                }
                DebuggerUtils.addDebuggerFlag("callSaveActivityLog#callGetDayMonthYearOfDate");
                // This must come before the table name is built, since suffixCreatedDate is read
                // from the merged result.
                globalMap.putAll(baseCallSaveActivityLogCallGetDayMonthYearOfDate(globalMap));
                DebuggerUtils.addDebuggerFlag("callSaveActivityLog#setActivityTableNameQuery");
                // The activity table name is the fixed prefix plus suffixCreatedDate, so each
                // suffix selects its own table.
                globalMap.put("activityTableNameQuery",
                        "tbl_base_pcc_actv_fin_parent_latest_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixCreatedDate"))));
                DebuggerUtils.addDebuggerFlag("callSaveActivityLog#getExistActivityLog");
                globalMap.put("actvData", baseCallSaveActivityLogGetExistActivityLog(globalMap));
                DebuggerUtils.addDebuggerFlag("callSaveActivityLog#getDataFromExistActvLogQuery");
                Map actvDataMap = (Map) globalMap.get("actvData");
                // When no existing log is found, menuIdDetail, pageIdDetail and flowIdDetail keep
                // whatever the input gave.
                if (actvDataMap != null) {
                    globalMap.put("menuIdDetail", StringUtils.initObject(actvDataMap.get("menuIdDetail")));
                    globalMap.put("pageIdDetail", StringUtils.initObject(actvDataMap.get("pageIdDetail")));
                    globalMap.put("flowIdDetail", StringUtils.initObject(actvDataMap.get("flowIdDetail")));
                }
                DebuggerUtils.addDebuggerFlag("callSaveActivityLog#setPageIdDetail");
                // pageIdDetail becomes menuIdDetail, a comma, then the old pageIdDetail. For
                // example, menu "M1" and page "P1" give "M1,P1".
                globalMap.put("pageIdDetailTemp", StringUtils.initObject(globalMap.get("menuIdDetail")).concat(","));
                globalMap.put("pageIdDetailTemp", ((String) globalMap.get("pageIdDetailTemp")).concat(StringUtils.initObject(globalMap.get("pageIdDetail"))));
                DebuggerUtils.addDebuggerFlag("callSaveActivityLog#setPageIdDetailConcatMenuIdDetail");
                globalMap.put("pageIdDetail", StringUtils.initObject(globalMap.get("pageIdDetailTemp")));
            }
            DebuggerUtils.addDebuggerFlag("callSaveActivityLog#callSaveActivityLog");
            // The save step's results are merged over the map. The outputs below are then passed
            // through initObject one by one.
            globalMap.putAll(baseCallSaveActivityLogCallSaveActivityLog(globalMap));
            DebuggerUtils.addDebuggerFlag("callSaveActivityLog#setTableNameActvLatestOutput");
            globalMap.put("tableNameActvLatest", StringUtils.initObject(globalMap.get("tableNameActvLatest")));
            DebuggerUtils.addDebuggerFlag("callSaveActivityLog#setTableNameActvOutput");
            globalMap.put("tableNameParentActv", StringUtils.initObject(globalMap.get("tableNameParentActv")));
            DebuggerUtils.addDebuggerFlag("callSaveActivityLog#setIdOutput");
            globalMap.put("id", StringUtils.initObject(globalMap.get("id")));
            DebuggerUtils.addDebuggerFlag("callSaveActivityLog#setIdLatestForOutput");
            globalMap.put("idLatest", StringUtils.initObject(globalMap.get("idLatest")));

            copyMapToVO(globalMap, outputVO);
            // A step that put isSuccess into the map keeps it. Only a null or empty value defaults
            // to "Y".
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
        return outputVO;
    }

    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
    @Override
    public UpdateActivityLogOutput updateActivityLog(UpdateActivityLogInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) { logger.info(inputVO.toString()); }
        UpdateActivityLogOutput outputVO = new UpdateActivityLogOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
            return outputVO;
        }

        try {
            copyVOToMap(inputVO, globalMap);
            // successFlag defaults to "N" only when the caller did not send one.
            if (globalMap.get("successFlag") == null) {
                DebuggerUtils.addDebuggerFlag("updateActivityLog#setSuccessFlag");
                globalMap.put("successFlag", StringUtils.initObject("N"));
            }
            DebuggerUtils.addDebuggerFlag("updateActivityLog#GenerateActionDate");
            // actionDate and logDate come from two separate timestamp calls, so they may differ
            // slightly.
            globalMap.put("actionDate", WMSUtils.getCurrentTimestamp());
            DebuggerUtils.addDebuggerFlag("updateActivityLog#GenerateLogDate");
            globalMap.put("logDate", WMSUtils.getCurrentTimestamp());
            DebuggerUtils.addDebuggerFlag("updateActivityLog#UpdateActivityLog");
            // The activity log is updated before the latest record. Both read the same map.
            baseUpdateActivityLogUpdateActivityLog(globalMap);
            DebuggerUtils.addDebuggerFlag("updateActivityLog#UpdateActivityLatest");
            baseUpdateActivityLogUpdateActivityLatest(globalMap);

            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
        return outputVO;
    }

    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
    @Override
    public SaveExecutionLogOutput saveExecutionLog(SaveExecutionLogInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) { logger.info(inputVO.toString()); }
        SaveExecutionLogOutput outputVO = new SaveExecutionLogOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
            return outputVO;
        }

        try {
            copyVOToMap(inputVO, globalMap);
            DebuggerUtils.addDebuggerFlag("saveExecutionLog#GenerateExecutedDate");
            globalMap.put("executedDate", WMSUtils.getCurrentTimestamp());
            DebuggerUtils.addDebuggerFlag("saveExecutionLog#SetLogCreatedDate");
            // logCreatedDate is derived from executedDate, so both describe the same instant.
            globalMap.put("logCreatedDate", DateUtils.convertToLong(globalMap.get("executedDate")));
            DebuggerUtils.addDebuggerFlag("saveExecutionLog#GenerateId");
            // A new UUID is generated on every call and replaces any id that came in with the
            // input.
            globalMap.put("id", WMSUtils.generateUUID());
            DebuggerUtils.addDebuggerFlag("saveExecutionLog#SaveExecutionLog");
            baseSaveExecutionLogSaveExecutionLog(globalMap);

            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
        return outputVO;
    }

    /**
     * SUPPORTS joins a caller's transaction when one exists and otherwise runs without one.
     */
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
    @Override
    public GetRecentDateOutput getRecentDate(GetRecentDateInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) { logger.info(inputVO.toString()); }
        GetRecentDateOutput outputVO = new GetRecentDateOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
            return outputVO;
        }

        try {
            copyVOToMap(inputVO, globalMap);
            DebuggerUtils.addDebuggerFlag("getRecentDate#getToDate");
            // fromDate is computed from this toDate, so both rest on one clock reading.
            globalMap.put("toDate", WMSUtils.getCurrentTimestamp());
            DebuggerUtils.addDebuggerFlag("getRecentDate#MinusThreeMonths");
            globalMap.put("fromDate", DateUtils.addMonth(DateUtils.convertToLong(globalMap.get("toDate")), 3));

            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
        return outputVO;
    }

    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
    @Override
    public GetChannelTenantMapListAndIdListByChannelCodeAndTenantListOutput getChannelTenantMapListAndIdListByChannelCodeAndTenantList(GetChannelTenantMapListAndIdListByChannelCodeAndTenantListInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) { logger.info(inputVO.toString()); }
        GetChannelTenantMapListAndIdListByChannelCodeAndTenantListOutput outputVO = new GetChannelTenantMapListAndIdListByChannelCodeAndTenantListOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
            return outputVO;
        }

        try {
            copyVOToMap(inputVO, globalMap);
            DebuggerUtils.addDebuggerFlag("getChannelTenantMapListAndIdListByChannelCodeAndTenantList#LogVersion");
            logger.debug("version=>1");
            DebuggerUtils.addDebuggerFlag("getChannelTenantMapListAndIdListByChannelCodeAndTenantList#LogInput");
            logger.debug("channelTenantMap ==> " + StringUtils.convertToString(globalMap.get("channelTenantMap")));
            logger.debug("channelTenantList ==> " + StringUtils.convertToString(globalMap.get("channelTenantList")));
            logger.debug("channelCode ==> " + StringUtils.convertToString(globalMap.get("channelCode")));
            logger.debug("tenantCodeList =>" + StringUtils.convertToString(globalMap.get("tenantCodeList")));
            DebuggerUtils.addDebuggerFlag("getChannelTenantMapListAndIdListByChannelCodeAndTenantList#getChannelTenantMapByChannelCode");
            Map channelTenantMapInput = (Map) globalMap.get("channelTenantMap");
            if (channelTenantMapInput != null) {
                // This runs only when channelTenantMap is supplied. Its channelCode value must be
                // a List, or the cast fails into the catch.
                globalMap.put("channelTenantIdListNewReturn", (List) channelTenantMapInput.get("channelCode"));
            }
            DebuggerUtils.addDebuggerFlag("getChannelTenantMapListAndIdListByChannelCodeAndTenantList#setListOfChannelTenantIdListToNewMap");
            // An existing channelTenantMapReturn from the request is reused and filled in.
            // Otherwise a new one is created.
            Map channelTenantMapReturn = (Map) globalMap.get("channelTenantMapReturn");
            if (channelTenantMapReturn == null) {
                channelTenantMapReturn = new HashMap();
                globalMap.put("channelTenantMapReturn", channelTenantMapReturn);
            }
            // channelCode is always set on the return map, even to null when no channelTenantMap
            // was given.
            channelTenantMapReturn.put("channelCode", (List) globalMap.get("channelTenantIdListNewReturn"));
            DebuggerUtils.addDebuggerFlag("getChannelTenantMapListAndIdListByChannelCodeAndTenantList#loopChannelTenantList");
            List channelTenantList = (List) globalMap.get("channelTenantList");
            if (channelTenantList != null && channelTenantList.size() > 0) {
                for (int i = 0; i < channelTenantList.size(); i++) {
                    // Each entry must be a Map. The entry is changed in place, so the caller's
                    // channelTenantList items also gain the request's tenantCodeList.
                    Map channelTenantMapItem = (Map) channelTenantList.get(i);
                    globalMap.put("channelTenantListMap_loop", channelTenantMapItem);
                    DebuggerUtils.addDebuggerFlag("getChannelTenantMapListAndIdListByChannelCodeAndTenantList#addTenantCodeListToChannelTenantListMap");
                    ((Map) globalMap.get("channelTenantListMap_loop")).put("tenantCodeList", (List) globalMap.get("tenantCodeList"));
                    DebuggerUtils.addDebuggerFlag("getChannelTenantMapListAndIdListByChannelCodeAndTenantList#LogChannelTenantListMap");
                    logger.debug("xchannelCode =>" + StringUtils.convertToString(((Map) globalMap.get("channelTenantListMap_loop")).get("channelCode")));
                    logger.debug("xtenantCodeList=>" + StringUtils.convertToString(((Map) globalMap.get("channelTenantListMap_loop")).get("tenantCodeList")));
                    logger.debug("xtenantCode =>" + StringUtils.convertToString(((Map) globalMap.get("channelTenantListMap_loop")).get("tenantCode")));
                    logger.debug("gchannelCode =>" + StringUtils.convertToString(globalMap.get("channelCode")));
                    // This check and the next one only add debugger flags and log. The filter that
                    // builds the result is the combined condition below.
                    if (StringUtils.equals(channelTenantMapItem.get("channelCode"), globalMap.get("channelCode"))) {
                        DebuggerUtils.addDebuggerFlag("getChannelTenantMapListAndIdListByChannelCodeAndTenantList#Log1");
                        logger.debug("Log1Log1Log1");
                    }
                    // The put just above made this item's tenantCodeList the request's
                    // tenantCodeList, so this tests whether the request's tenant codes hold the
                    // item's own tenantCode. A missing request tenantCodeList makes this throw,
                    // which the catch turns into isSuccess "N".
                    if (((List) channelTenantMapItem.get("tenantCodeList")).contains(((Map) globalMap.get("channelTenantListMap_loop")).get("tenantCode"))) {
                        DebuggerUtils.addDebuggerFlag("getChannelTenantMapListAndIdListByChannelCodeAndTenantList#Log2");
                        logger.debug("Log2Log2Log2");
                    }
                    // keep the entry when both the channel code and the tenant code match
                    if (StringUtils.equals(channelTenantMapItem.get("channelCode"), globalMap.get("channelCode")) && ((List) channelTenantMapItem.get("tenantCodeList")).contains(((Map) globalMap.get("channelTenantListMap_loop")).get("tenantCode"))) {
                        DebuggerUtils.addDebuggerFlag("getChannelTenantMapListAndIdListByChannelCodeAndTenantList#addToListWhenMatch");
                        // The result list is created on the first match only. With no match, or an
                        // empty input list, channelTenantListNewReturn is never created here.
                        List channelTenantListNewReturn = (List) globalMap.get("channelTenantListNewReturn");
                        if (channelTenantListNewReturn == null) {
                            channelTenantListNewReturn = new ArrayList();
                            globalMap.put("channelTenantListNewReturn", channelTenantListNewReturn);
                        }
                        // This adds the same map object that sits in the input list, not a copy
                        // made here.
                        channelTenantListNewReturn.add(globalMap.get("channelTenantListMap_loop"));
                    }
                }
                // The scratch key is dropped before the map is copied into the output.
                globalMap.remove("channelTenantListMap_loop");
            }
            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
        return outputVO;
    }
}
