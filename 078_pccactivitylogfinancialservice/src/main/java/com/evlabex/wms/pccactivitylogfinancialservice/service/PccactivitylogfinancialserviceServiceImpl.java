package com.evlabex.wms.pccactivitylogfinancialservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccactivitylogfinancialservice.dao.PccactivitylogfinancialserviceDao;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetActivityLogByDateAndIdInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetActivityLogByDateAndIdOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetDayMonthYearOfDateInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetDayMonthYearOfDateOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.SaveActivityLogInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.SaveActivityLogOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.SplitMenuAndPageIdDetailInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.SplitMenuAndPageIdDetailOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * A Spring service that writes and reads financial activity log entries. Each method shares one
 * pattern: validate inputMap, copy the VO into a working map, run helper steps, copy the map back,
 * and report success or failure through isSuccess and message rather than by throwing.
 */
@Service
public class PccactivitylogfinancialserviceServiceImpl extends BaseConfiguratorService implements PccactivitylogfinancialserviceService {

    @Autowired
    private PccactivitylogfinancialserviceDao appDao;

    private static final Logger logger = LoggerFactory.getLogger(PccactivitylogfinancialserviceServiceImpl.class);

    private static final String START_TIME = "_startTime_";
    private static final String TIMEOUT = "_timeout_";
    private static final String STRUCTURE = "structure";
    private static final String IS_SUCCESS = "isSuccess";
    private static final String MESSAGE = "message";
    private static final String ERROR = "Error";

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public SaveActivityLogOutput saveActivityLog(SaveActivityLogInput inputVO,
                                                 Map inputMap) {
        // The input is logged at info level, but only when debug logging is enabled.
        if (logger.isDebugEnabled()) logger.info(inputVO.toString());
        SaveActivityLogOutput outputVO = new SaveActivityLogOutput();
        // A failed validation returns here with isSuccess N and the validator's message, before
        // the input VO is copied and outside the try block.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
            DebuggerUtils.addDebuggerFlag("saveActivityLog#generateId");
            globalMap.put("id",WMSUtils.generateUUID());
            // With no activityDate, activityDate and logDate each get their own current timestamp
            // from separate calls. With an activityDate, logDate is that same value converted to a
            // long.
            if (globalMap.get("activityDate")==null) {
                DebuggerUtils.addDebuggerFlag("saveActivityLog#generateActivityDate");
                globalMap.put("activityDate",WMSUtils.getCurrentTimestamp());
                DebuggerUtils.addDebuggerFlag("saveActivityLog#generateLogDate");
                globalMap.put("logDate",WMSUtils.getCurrentTimestamp());
            } else {
                DebuggerUtils.addDebuggerFlag("saveActivityLog#setLogDate");
                globalMap.put("logDate",DateUtils.convertToLong(globalMap.get("activityDate")));
            }
            DebuggerUtils.addDebuggerFlag("saveActivityLog#initiateHasChannelTenant");
            // Starts false on every call. It becomes true only when the append helper leaves a
            // non-empty channelTenantIdList, so an empty or missing channelTenantList never
            // triggers the per-tenant saves.
            globalMap.put("hasChannelTenant",BooleanUtils.initObject("false"));
            if (globalMap.get("channelTenantList") != null && ((List)globalMap.get("channelTenantList")).size() != 0) {
                DebuggerUtils.addDebuggerFlag("saveActivityLog#displayhelperserviceAppendChannelTenantName");
                // The helper's result is merged into globalMap and replaces any entries with the
                // same keys. The channelTenantIdList checked next is whatever is present after
                // this merge.
                globalMap.putAll(baseSaveActivityLogDisplayhelperserviceAppendChannelTenantName(globalMap));
                if (globalMap.get("channelTenantIdList") != null && ((List)globalMap.get("channelTenantIdList")).size() != 0) {
                    DebuggerUtils.addDebuggerFlag("saveActivityLog#setHasChannelTenantToTrue");
                    globalMap.put("hasChannelTenant",BooleanUtils.initObject("true"));
                }
            }
            // When successFlag is "Y", errorMapName is forced to an empty string, so a successful
            // entry does not keep an error name. Any other flag leaves errorMapName as supplied.
            if (StringUtils.equals(globalMap.get("successFlag"),"Y")) {
                DebuggerUtils.addDebuggerFlag("saveActivityLog#setEmptyReason");
                globalMap.put("errorMapName",StringUtils.initObject(""));
            }
            DebuggerUtils.addDebuggerFlag("saveActivityLog#callSplitMenuAndPageIdDetail");
            // This must run before the debug dump and the parent save. Its merged result supplies
            // menuIdDetail and pageIdDetail.
            globalMap.putAll(baseSaveActivityLogCallSplitMenuAndPageIdDetail(globalMap));
            DebuggerUtils.addDebuggerFlag("saveActivityLog#logInput");
            logger.debug("id = " + StringUtils.convertToString(globalMap.get("id")));
            logger.debug("menuName = " + StringUtils.convertToString(globalMap.get("menuName")));
            logger.debug("detailId = " + StringUtils.convertToString(globalMap.get("detailId")));
            logger.debug("menuCode = " + StringUtils.convertToString(globalMap.get("menuCode")));
            logger.debug("actionTypeCode = " + StringUtils.convertToString(globalMap.get("actionTypeCode")));
            logger.debug("errorMapName = " + StringUtils.convertToString(globalMap.get("errorMapName")));
            logger.debug("displayValue = " + StringUtils.convertToString(globalMap.get("displayValue")));
            logger.debug("branchCode = " + StringUtils.convertToString(globalMap.get("branchCode")));
            logger.debug("actionTypeName = " + StringUtils.convertToString(globalMap.get("actionTypeName")));
            logger.debug("actionByName = " + StringUtils.convertToString(globalMap.get("actionByName")));
            logger.debug("divisionCode = " + StringUtils.convertToString(globalMap.get("divisionCode")));
            logger.debug("actionById = " + StringUtils.convertToString(globalMap.get("actionById")));
            logger.debug("successFlag = " + StringUtils.convertToString(globalMap.get("successFlag")));
            logger.debug("menuIdDetail = " + StringUtils.convertToString(globalMap.get("menuIdDetail")));
            logger.debug("pageIdDetail = " + StringUtils.convertToString(globalMap.get("pageIdDetail")));
            logger.debug("systemReferenceNo = " + StringUtils.convertToString(globalMap.get("systemReferenceNo")));
            logger.debug("systemDocumentNo = " + StringUtils.convertToString(globalMap.get("systemDocumentNo")));
            logger.debug("reason =" + StringUtils.convertToString(globalMap.get("reason")));
            DebuggerUtils.addDebuggerFlag("saveActivityLog#saveActivityLogParent");
            // The parent row is saved before any channel tenant rows, and all of those rows are
            // written under the one id generated above.
            baseSaveActivityLogSaveActivityLogParent(globalMap);
            if (globalMap.get("hasChannelTenant")!=null && BooleanUtils.equals(globalMap.get("hasChannelTenant"),true)) {
                DebuggerUtils.addDebuggerFlag("saveActivityLog#loopingChannelTenantIdList");
                List channelTenantMap22 = (List)globalMap.get("channelTenantIdList");
                if (channelTenantMap22 !=null && channelTenantMap22.size()>0) {
                    // Each tenant id gets a fresh parentChTenantId UUID. Duplicate ids in the list
                    // produce separate rows with different UUIDs.
                    for (int cnt22 = 0; cnt22 < channelTenantMap22.size(); cnt22++) {
                        // Elements must be Strings. Any other element type throws
                        // ClassCastException, which surfaces as isSuccess N.
                        String channelTenantMap22Obj = (String)channelTenantMap22.get(cnt22);
                        Map channelTenantMap22Map = new HashMap();
                        channelTenantMap22Map.put("channelTenantId",channelTenantMap22Obj);
                        globalMap.put("channelTenantMap_loop",channelTenantMap22Map);
                        DebuggerUtils.addDebuggerFlag("saveActivityLog#generateIdParentChannelTenant");
                        globalMap.put("parentChTenantId",WMSUtils.generateUUID());
                        DebuggerUtils.addDebuggerFlag("saveActivityLog#putChannelTenantId");
                        globalMap.put("channelTenantId",StringUtils.initObject(((Map)globalMap.get("channelTenantMap_loop")).get("channelTenantId")));
                        DebuggerUtils.addDebuggerFlag("saveActivityLog#saveParentChTenant");
                        baseSaveActivityLogSaveParentChTenant(globalMap);
                    }
                    // After the loop, the last iteration's helper entry is removed from globalMap.
                    // channelTenantId and parentChTenantId keep the values from the last tenant.
                    globalMap.remove("channelTenantMap_loop");
                }
            }
            // This check runs only after the parent row and every channel tenant row have been
            // written in this method. A missing createdDate is therefore reported as N after those
            // save calls have already been made.
            if (globalMap.get("createdDate")==null) {
                DebuggerUtils.addDebuggerFlag("saveActivityLog#throwCreatedDateMandatory");
                throw new CommonException("lang.createddate.is.mandatory");
            }
            DebuggerUtils.addDebuggerFlag("saveActivityLog#callGetDayMonthYearOfCreatedDate");
            // This supplies suffixCreatedDate, which is appended below.
            globalMap.putAll(baseSaveActivityLogCallGetDayMonthYearOfCreatedDate(globalMap));
            DebuggerUtils.addDebuggerFlag("saveActivityLog#createTableNameActvLatest");
            // latest-activity table name gets "_" plus the created-date suffix
            globalMap.put("tableNameActvLatest",StringUtils.initObject(globalMap.get("tableNameActvLatest")).concat("_"));
            globalMap.put("tableNameActvLatest",((String)globalMap.get("tableNameActvLatest")).concat(StringUtils.initObject(globalMap.get("suffixCreatedDate"))));
            DebuggerUtils.addDebuggerFlag("saveActivityLog#callUpdateActivityLogLatestRequiresNew");
            globalMap.putAll(baseSaveActivityLogCallUpdateActivityLogLatestRequiresNew(globalMap));
            DebuggerUtils.addDebuggerFlag("saveActivityLog#setSuccessMessage");
            // This message key reaches the output only through the default-success branch below.
            globalMap.put("message",StringUtils.initObject("lang.message.activitylog.save"));
            DebuggerUtils.addDebuggerFlag("saveActivityLog#setActivityTableOutput");
            globalMap.put("tableNameParentActv",StringUtils.initObject(globalMap.get("tableNameParentActv")));
            copyMapToVO(globalMap, outputVO);
            // isSuccess defaults to Y only when copyMapToVO left it null or empty. The message is
            // filled from globalMap only in that case.
            if ((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
        return outputVO;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public GetDayMonthYearOfDateOutput getDayMonthYearOfDate(GetDayMonthYearOfDateInput inputVO,
                                                             Map inputMap) {
        if (logger.isDebugEnabled()) logger.info(inputVO.toString());
        GetDayMonthYearOfDateOutput outputVO = new GetDayMonthYearOfDateOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
            DebuggerUtils.addDebuggerFlag("getDayMonthYearOfDate#getDay");
            // All four fields are formatted in GMT+7, not UTC. An instant at 18:00 UTC on a
            // month's last day gives day 01 and the next month, and suffixDate moves to the next
            // yyyyMM as well.
            globalMap.put("dayOfDate",DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("inputDate")),"dd","GMT+7"));
            DebuggerUtils.addDebuggerFlag("getDayMonthYearOfDate#getMonth");
            globalMap.put("monthOfDate",DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("inputDate")),"MM","GMT+7"));
            DebuggerUtils.addDebuggerFlag("getDayMonthYearOfDate#getYear");
            globalMap.put("yearOfDate",DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("inputDate")),"yyyy","GMT+7"));
            DebuggerUtils.addDebuggerFlag("getDayMonthYearOfDate#getSuffixDate");
            // suffixDate is year then month with no separator, for example 202404.
            globalMap.put("suffixDate",DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("inputDate")),"yyyyMM","GMT+7"));
            copyMapToVO(globalMap, outputVO);
            if ((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
        return outputVO;
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public SplitMenuAndPageIdDetailOutput splitMenuAndPageIdDetail(SplitMenuAndPageIdDetailInput inputVO,
                                                                   Map inputMap) {
        if (logger.isDebugEnabled()) logger.info(inputVO.toString());
        SplitMenuAndPageIdDetailOutput outputVO = new SplitMenuAndPageIdDetailOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
            DebuggerUtils.addDebuggerFlag("splitMenuAndPageIdDetail#splitMenuAndPageIdDetail");
            // For example, pageIdDetail "A,B" gives menuPageList [A, B]. Parts after the second
            // are not copied to either field.
            globalMap.put("menuPageList",StringUtils.split(StringUtils.initObject(globalMap.get("pageIdDetail")),","));
            DebuggerUtils.addDebuggerFlag("splitMenuAndPageIdDetail#getMenuIdDetail");
            globalMap.put("menuIdDetail",ListUtils.getObject((List)globalMap.get("menuPageList"),0));
            DebuggerUtils.addDebuggerFlag("splitMenuAndPageIdDetail#getPageIdDetail");
            // The input pageIdDetail is overwritten by its own second part. After this, the key no
            // longer holds the combined value.
            globalMap.put("pageIdDetail",ListUtils.getObject((List)globalMap.get("menuPageList"),1));
            copyMapToVO(globalMap, outputVO);
            if ((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
        return outputVO;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public GetActivityLogByDateAndIdOutput getActivityLogByDateAndId(GetActivityLogByDateAndIdInput inputVO,
                                                                     Map inputMap) {
        if (logger.isDebugEnabled()) logger.info(inputVO.toString());
        GetActivityLogByDateAndIdOutput outputVO = new GetActivityLogByDateAndIdOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
            DebuggerUtils.addDebuggerFlag("getActivityLogByDateAndId#GetActivityLog");
            globalMap.put("parentJSON",baseGetActivityLogByDateAndIdGetActivityLog(globalMap));
            // An empty result is reported as "activity not found" through the catch block, which
            // returns isSuccess N with that key as the message.
            if (((Map)globalMap.get("parentJSON")).isEmpty()) {
                DebuggerUtils.addDebuggerFlag("getActivityLogByDateAndId#throwActivityNotFound");
                throw new CommonException("lang.message.error.activity.not.found");
            }
            DebuggerUtils.addDebuggerFlag("getActivityLogByDateAndId#getDataFromParentJSON");
            Map parentJSON40 = (Map)globalMap.get("parentJSON");
            if(parentJSON40!=null) {
                globalMap.put("flowIdDetail",StringUtils.initObject(parentJSON40.get("flowIdDetail")));
                globalMap.put("pageIdDetail",StringUtils.initObject(parentJSON40.get("pageIdDetail")));
                globalMap.put("menuCode",StringUtils.initObject(parentJSON40.get("menuCode")));
                globalMap.put("detailId",StringUtils.initObject(parentJSON40.get("detailId")));
                globalMap.put("menuIdDetail",StringUtils.initObject(parentJSON40.get("menuIdDetail")));
                globalMap.put("customerId",StringUtils.initObject(parentJSON40.get("customerId")));
                globalMap.put("customerName",StringUtils.initObject(parentJSON40.get("customerName")));
                globalMap.put("systemReferenceNo",StringUtils.initObject(parentJSON40.get("systemReferenceNo")));
                globalMap.put("instructionMode",StringUtils.initObject(parentJSON40.get("instructionMode")));
                // Dates are converted to long and the amount to BigDecimal. Every other field is
                // passed through StringUtils.initObject.
                globalMap.put("instructionDate",DateUtils.convertToLong(parentJSON40.get("instructionDate")));
                globalMap.put("trxAmount",BigDecimalUtils.initObject(parentJSON40.get("trxAmount")));
                globalMap.put("debitAccountNo",StringUtils.initObject(parentJSON40.get("debitAccountNo")));
                globalMap.put("debitAccountName",StringUtils.initObject(parentJSON40.get("debitAccountName")));
                globalMap.put("debitAccountCurr",StringUtils.initObject(parentJSON40.get("debitAccountCurr")));
                globalMap.put("creditAccountNo",StringUtils.initObject(parentJSON40.get("creditAccountNo")));
                globalMap.put("creditAccountName",StringUtils.initObject(parentJSON40.get("creditAccountName")));
                globalMap.put("creditAccountCurr",StringUtils.initObject(parentJSON40.get("creditAccountCurr")));
                globalMap.put("customerReferenceNo",StringUtils.initObject(parentJSON40.get("customerReferenceNo")));
                globalMap.put("serviceName",StringUtils.initObject(parentJSON40.get("serviceName")));
                // actionDate is read from the parent's actionDateLong key, not from a key named
                // actionDate.
                globalMap.put("actionDate",DateUtils.convertToLong(parentJSON40.get("actionDateLong")));
            }
            DebuggerUtils.addDebuggerFlag("getActivityLogByDateAndId#getDetailDataFromPendingTaskService");
            // This runs only after the parent's fields have been placed in globalMap, and its
            // merged result replaces same-named keys.
            globalMap.putAll(baseGetActivityLogByDateAndIdGetDetailDataFromPendingTaskService(globalMap));
            copyMapToVO(globalMap, outputVO);
            if ((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
        return outputVO;
    }

}
