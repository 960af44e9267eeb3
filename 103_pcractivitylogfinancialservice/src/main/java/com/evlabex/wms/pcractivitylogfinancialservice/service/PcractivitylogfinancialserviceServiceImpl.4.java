package com.evlabex.wms.pcractivitylogfinancialservice.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.CallSaveActivityLogInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.CallSaveActivityLogOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetActivityLogFinancialServiceMenuDropDownListInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetActivityLogFinancialServiceMenuDropDownListOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetChannelTenantMapListAndIdListByChannelCodeAndTenantListInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetChannelTenantMapListAndIdListByChannelCodeAndTenantListOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetRecentDateInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetRecentDateOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.SaveExecutionLogInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.SaveExecutionLogOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.UpdateActivityLogInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.UpdateActivityLogOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DateUtils;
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
 * Every method follows one pattern: validate inputMap, copy the input VO into the returned map,
 * run the steps on that map, then copy the map back into the output VO. Failures come back as
 * isSuccess "N" with a message instead of as exceptions.
 */
@Service
public class PcractivitylogfinancialserviceServiceImpl extends BaseConfiguratorService implements PcractivitylogfinancialserviceService {

    private static final Logger logger = LoggerFactory.getLogger(PcractivitylogfinancialserviceServiceImpl.class);


    //-------------------- start callSaveActivityLog Block --------------------------------
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
    public CallSaveActivityLogOutput callSaveActivityLog(CallSaveActivityLogInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) logger.info(inputVO.toString());
        CallSaveActivityLogOutput outputVO = new CallSaveActivityLogOutput();
        // A validation failure returns here with the validator's own isSuccess and message, before
        // the input VO is copied or any step runs.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try {
            Map actvData;
            copyVOToMap(inputVO, globalMap);
            // Only generic calls look up an existing log and rebuild pageIdDetail. Other calls go
            // straight to the save.
            if (globalMap.get("isGeneric") != null && StringUtils.equals(globalMap.get("isGeneric"), "Y")) {
                // createdDate is required here because the table suffix below is derived from it.
                if (globalMap.get("createdDate") == null) {
                    throw new CommonException("lang.createddate.is.mandatory");
                }
                globalMap.putAll(baseCallSaveActivityLogCallGetDayMonthYearOfDate(globalMap));
                // The lookup goes to a table whose name ends with suffixCreatedDate, so each
                // suffix reads a different table.
                globalMap.put("activityTableNameQuery", "tbl_base_pcc_actv_fin_parent_latest_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixCreatedDate"))));
                globalMap.put("actvData", baseCallSaveActivityLogGetExistActivityLog(globalMap));
                actvData = (Map) globalMap.get("actvData");
                // When a matching log already exists, its menu, page and flow detail ids replace
                // the ones sent in the request.
                if (actvData != null) {
                    globalMap.put("menuIdDetail", StringUtils.initObject(actvData.get("menuIdDetail")));
                    globalMap.put("pageIdDetail", StringUtils.initObject(actvData.get("pageIdDetail")));
                    globalMap.put("flowIdDetail", StringUtils.initObject(actvData.get("flowIdDetail")));
                }
                // This joins the detail ids as menuIdDetail + "," + pageIdDetail. For example,
                // "M1" and "P1" give "M1,P1", which then replaces pageIdDetail before the save.
                // When no existing log was found, the values from the input are joined instead.
                globalMap.put("pageIdDetailTemp", StringUtils.initObject(globalMap.get("menuIdDetail")).concat(","));
                globalMap.put("pageIdDetailTemp", ((String) globalMap.get("pageIdDetailTemp")).concat(StringUtils.initObject(globalMap.get("pageIdDetail"))));
                globalMap.put("pageIdDetail", StringUtils.initObject(globalMap.get("pageIdDetailTemp")));
            }
            globalMap.putAll(baseCallSaveActivityLogCallSaveActivityLog(globalMap));
            // These keys are passed through initObject before copyMapToVO, so the output fields
            // get the normalised form of whatever the save step put in the map.
            globalMap.put("tableNameActvLatest", StringUtils.initObject(globalMap.get("tableNameActvLatest")));
            globalMap.put("tableNameParentActv", StringUtils.initObject(globalMap.get("tableNameParentActv")));
            globalMap.put("id", StringUtils.initObject(globalMap.get("id")));
            globalMap.put("idLatest", StringUtils.initObject(globalMap.get("idLatest")));
            copyMapToVO(globalMap, outputVO);

            // Success is filled in only when nothing in the map set isSuccess. A value the steps
            // already set, such as "N", is kept.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            // Any exception from the steps ends here. The caller gets isSuccess "N" with the
            // exception message rather than the exception itself.
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
        return outputVO;
    }
    //-------------------- end callSaveActivityLog Block ----------------------------------

    //-------------------- start updateActivityLog Block --------------------------------
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
    public UpdateActivityLogOutput updateActivityLog(UpdateActivityLogInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) logger.info(inputVO.toString());
        UpdateActivityLogOutput outputVO = new UpdateActivityLogOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
            // actionDate and logDate come from two separate clock reads. Both updates below take
            // them from the same map.
            globalMap.put("actionDate", WMSUtils.getCurrentTimestamp());
            globalMap.put("logDate", WMSUtils.getCurrentTimestamp());
            //start update activity log query
            baseUpdateActivityLogUpdateActivityLog(globalMap);
            //end update activity log query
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
        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
        return outputVO;
    }
    //-------------------- end updateActivityLog Block ----------------------------------

    //-------------------- start saveExecutionLog Block --------------------------------
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
    public SaveExecutionLogOutput saveExecutionLog(SaveExecutionLogInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) logger.info(inputVO.toString());
        SaveExecutionLogOutput outputVO = new SaveExecutionLogOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
            globalMap.put("executedDate", WMSUtils.getCurrentTimestamp());
            // logCreatedDate is the long form of executedDate, so both fields describe the same
            // instant.
            globalMap.put("logCreatedDate", DateUtils.convertToLong(globalMap.get("executedDate")));
            // A fresh UUID is generated on every call, so repeating a call saves a second row
            // instead of overwriting the first.
            globalMap.put("id", WMSUtils.generateUUID());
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
        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
        return outputVO;
    }
    //-------------------- end saveExecutionLog Block ----------------------------------

    //-------------------- start getRecentDate Block --------------------------------
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
    public GetRecentDateOutput getRecentDate(GetRecentDateInput inputVO, Map inputMap) {
        // SUPPORTS joins the caller's transaction when there is one and otherwise runs without
        // one.
        if (logger.isDebugEnabled()) logger.info(inputVO.toString());
        GetRecentDateOutput outputVO = new GetRecentDateOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
            globalMap.put("toDate", WMSUtils.getCurrentTimestamp());
            // fromDate is derived from toDate, not from a second clock read, so the two always
            // stay one addMonth step of 3 apart.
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
        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
        return outputVO;
    }
    //-------------------- end getRecentDate Block ----------------------------------

    //-------------------- start getChannelTenantMapListAndIdListByChannelCodeAndTenantList Block --------------------------------
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
    public GetChannelTenantMapListAndIdListByChannelCodeAndTenantListOutput getChannelTenantMapListAndIdListByChannelCodeAndTenantList(GetChannelTenantMapListAndIdListByChannelCodeAndTenantListInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) logger.info(inputVO.toString());
        GetChannelTenantMapListAndIdListByChannelCodeAndTenantListOutput outputVO = new GetChannelTenantMapListAndIdListByChannelCodeAndTenantListOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
            logger.debug("version=>1");
            logger.debug("channelTenantMap ==> " + StringUtils.convertToString(globalMap.get("channelTenantMap")));
            logger.debug("channelTenantList ==> " + StringUtils.convertToString(globalMap.get("channelTenantList")));
            logger.debug("channelCode ==> " + StringUtils.convertToString(globalMap.get("channelCode")));
            logger.debug("tenantCodeList =>" + StringUtils.convertToString(globalMap.get("tenantCodeList")));
            Map channelTenantMapValue6 = (Map) globalMap.get("channelTenantMap");
            if (channelTenantMapValue6 != null) {
                // This reads the literal key "channelCode" from channelTenantMap, not the
                // request's channelCode value. When channelTenantMap is absent, the key stays
                // unset.
                globalMap.put("channelTenantIdListNewReturn", (List) channelTenantMapValue6.get("channelCode"));

            }
            Map channelTenantMapValue0 = (Map) globalMap.get("channelTenantMapReturn");
            if (channelTenantMapValue0 == null) {
                channelTenantMapValue0 = new HashMap();
                globalMap.put("channelTenantMapReturn", channelTenantMapValue0);
            }

            // channelTenantMapReturn always gets a "channelCode" entry, and it is null when no
            // list was found above.
            channelTenantMapValue0.put("channelCode", (List) globalMap.get("channelTenantIdListNewReturn"));
            List channelTenantListValue3 = (List) globalMap.get("channelTenantList");
            if (channelTenantListValue3 != null && channelTenantListValue3.size() > 0) {
                for (int i = 0; i < channelTenantListValue3.size(); i++) {
                    Map ForEach5 = (Map) channelTenantListValue3.get(i);
                    globalMap.put("channelTenantListMap_loop", ForEach5);
                    ((Map) globalMap.get("channelTenantListMap_loop")).put("tenantCodeList", (List) globalMap.get("tenantCodeList"));
                    logger.debug("xchannelCode =>" + StringUtils.convertToString(((Map) globalMap.get("channelTenantListMap_loop")).get("channelCode")));
                    logger.debug("xtenantCodeList=>" + StringUtils.convertToString(((Map) globalMap.get("channelTenantListMap_loop")).get("tenantCodeList")));
                    logger.debug("xtenantCode =>" + StringUtils.convertToString(((Map) globalMap.get("channelTenantListMap_loop")).get("tenantCode")));
                    logger.debug("gchannelCode =>" + StringUtils.convertToString(globalMap.get("channelCode")));
                    // These two checks only log. The filter that decides which entries are kept is
                    // the combined condition below.
                    if (StringUtils.equals(ForEach5.get("channelCode"), globalMap.get("channelCode"))) {
                        logger.debug("Log1Log1Log1");
                    }

                    // If the request has no tenantCodeList, this list is null and the call throws.
                    // The catch then reports isSuccess "N".
                    if (((List) ForEach5.get("tenantCodeList")).contains(((Map) globalMap.get("channelTenantListMap_loop")).get("tenantCode"))) {
                        logger.debug("Log2Log2Log2");
                    }
                    // An entry is kept only when its channelCode equals the request's channelCode
                    // and its tenantCode is in the request's tenantCodeList. Kept entries keep
                    // their list order.
                    if (StringUtils.equals(ForEach5.get("channelCode"), globalMap.get("channelCode"))
                            && ((List) ForEach5.get("tenantCodeList")).contains(((Map) globalMap.get("channelTenantListMap_loop")).get("tenantCode"))) {
                        List channelTenantListValue0 = (List) globalMap.get("channelTenantListNewReturn");
                        // The result list is created on the first match, so it stays absent when
                        // nothing matches.
                        if (channelTenantListValue0 == null) {
                            channelTenantListValue0 = new ArrayList();
                            globalMap.put("channelTenantListNewReturn", channelTenantListValue0);
                        }

                        channelTenantListValue0.add(globalMap.get("channelTenantListMap_loop"));
                    }
                }
                // The loop entry is removed so it does not stay in the map when it is copied to
                // the output.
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
        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
        return outputVO;
    }
    //-------------------- end getChannelTenantMapListAndIdListByChannelCodeAndTenantList Block ----------------------------------

    //-------------------- start getActivityLogFinancialServiceMenuDropDownList Block --------------------------------
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
    public GetActivityLogFinancialServiceMenuDropDownListOutput getActivityLogFinancialServiceMenuDropDownList(GetActivityLogFinancialServiceMenuDropDownListInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) logger.info(inputVO.toString());
        GetActivityLogFinancialServiceMenuDropDownListOutput outputVO = new GetActivityLogFinancialServiceMenuDropDownListOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
            logger.debug("wwn_version => 1");
            // The menu code filter is built only when userGroupChTenantId is present. Otherwise
            // the menu query below runs with whatever menuCodeListSearch the input carried, or
            // none.
            if (globalMap.get("userGroupChTenantId") != null) {
                globalMap.put("pcc_cuFK_PCC_CU_MENU_ListOfMap", baseGetActivityLogFinancialServiceMenuDropDownListGetPCC(globalMap));
                logger.debug("pcc_cuFK_PCC_CU_MENU_ListOfMap=>" + StringUtils.convertToString(globalMap.get("pcc_cuFK_PCC_CU_MENU_ListOfMap")));
                List pccCuFkPccCuMenuListOfMapValue0 = (List) globalMap.get("pcc_cuFK_PCC_CU_MENU_ListOfMap");
                if (pccCuFkPccCuMenuListOfMapValue0 != null
                        && pccCuFkPccCuMenuListOfMapValue0.size() > 0) {
                    for (int i = 0; i < pccCuFkPccCuMenuListOfMapValue0.size(); i++) {
                        Map pccCuFkPccCuMenuListOfMapLoopvarLoop0 = (Map) pccCuFkPccCuMenuListOfMapValue0.get(i);
                        globalMap.put("pcc_cuFK_PCC_CU_MENU_ListOfMap_loopvar_loop", pccCuFkPccCuMenuListOfMapLoopvarLoop0);
                        logger.debug("pcc_cuFK_PCC_CU_MENU_ListOfMap_loopvar=>" + StringUtils.convertToString(((Map) globalMap.get("pcc_cuFK_PCC_CU_MENU_ListOfMap_loopvar_loop")).get("pcc_cuFK_PCC_CU_MENU")));

                        List menuCodeListSearchValue0 = (List) globalMap.get("menuCodeListSearch");
                        // If the input already carried menuCodeListSearch, codes are appended to
                        // that list rather than to a new one.
                        if (menuCodeListSearchValue0 == null) {
                            menuCodeListSearchValue0 = new ArrayList();
                            globalMap.put("menuCodeListSearch", menuCodeListSearchValue0);
                        }

                        // Each row's pcc_cuFK_PCC_CU_MENU is added as it is. Duplicates and null
                        // values are not filtered.
                        menuCodeListSearchValue0.add(((Map) globalMap.get("pcc_cuFK_PCC_CU_MENU_ListOfMap_loopvar_loop")).get("pcc_cuFK_PCC_CU_MENU"));
                        logger.debug("menuCodeListSearch=>" + StringUtils.convertToString(globalMap.get("menuCodeListSearch")));

                    }
                    // The loop row is dropped so it does not stay in the map when it is copied to
                    // the output.
                    globalMap.remove("pcc_cuFK_PCC_CU_MENU_ListOfMap_loopvar_loop");
                }

            }
            logger.debug("menuCodeListSearch=>" + StringUtils.convertToString(globalMap.get("menuCodeListSearch")));
            globalMap.put("data", baseGetActivityLogFinancialServiceMenuDropDownListGetMenu(globalMap));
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
        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
        return outputVO;
    }
    //-------------------- end getActivityLogFinancialServiceMenuDropDownList Block ----------------------------------

}
