/*
 * Records and searches financial activity logs, keeping all request state in one shared map. Each
 * public method validates the incoming map, copies its input bean's properties into that map by
 * reflection, runs a fixed chain of steps that read and write map keys, then copies matching keys
 * into an output bean carrying isSuccess and message. Saves write a parent row, one row per
 * channel tenant and a latest-activity row, into tables named by a year-month suffix that
 * getDayMonthYearOfDate computes in GMT+7. Searches choose one to three monthly tables, run a DAO
 * query, then page and relabel the rows in memory. Every exception raised after validation is
 * caught and returned as isSuccess N with its message.
 */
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
import com.evlabex.wms.pccactivitylogfinancialservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetActivityLogHeaderDataInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetActivityLogHeaderDataOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetActivityLogByDateInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetActivityLogByDateOutput;
import com.evlabex.wms.utils.IntegerUtils;
import java.util.ArrayList;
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
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetActivityLogFinancialServiceMenuDropDownListInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetActivityLogFinancialServiceMenuDropDownListOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetAllAccountListInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetAllAccountListOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetHistroyLogByRefNoInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetHistroyLogByRefNoOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetSourceAccountPickListByCorporateIdInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetSourceAccountPickListByCorporateIdOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetTransactionStatusDropListInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetTransactionStatusDropListOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.TransactionStatusSearchDownloadInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.TransactionStatusSearchDownloadOutput;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetFinancialActivityLogReportInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetFinancialActivityLogReportOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.FilterActivityLogBOInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.FilterActivityLogBOOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.FilterActivityLogByIdInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.FilterActivityLogByIdOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.FilterActivityLogCUInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.FilterActivityLogCUOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetMenuCodeListByMenuCodeConstantInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetMenuCodeListByMenuCodeConstantOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetServiceCodesFromServiceNameListInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetServiceCodesFromServiceNameListOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.SerachAdditionalMapCorporateFinancialInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.SerachAdditionalMapCorporateFinancialOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.UpdateActivityLogLatestRequiresNewInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.UpdateActivityLogLatestRequiresNewOutput;
import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;

/**
 * Spring service bean. It inherits callService and checksum, which the remote-call helpers near
 * the end of the class use to reach other services.
 */
@Service
public class PccactivitylogfinancialserviceServiceImpl extends BaseConfiguratorService implements PccactivitylogfinancialserviceService {

    /**
     * Autowired DAO behind every database read and write. Each DAO helper hands it the whole
     * shared map, so table names, wildcarded criteria and by-flags must already be stored under
     * their keys before the helper runs.
     */
    @Autowired
    private PccactivitylogfinancialserviceDao appDao;

    /**
     * Class logger. Input and output beans are logged at info level, but only inside
     * isDebugEnabled checks, so they appear only while debug logging is on for this class.
     */
    private static final Logger logger = LoggerFactory.getLogger(PccactivitylogfinancialserviceServiceImpl.class);

    /**
     * Key for the request start time that travels in the shared map; the remote helpers forward it
     * under the same key, either as a map entry or as a request header.
     */
    private static final String START_TIME = "_startTime_";
    /**
     * Key for the request timeout, forwarded to remote services in the same way as the start time.
     */
    private static final String TIMEOUT = "_timeout_";
    /**
     * Key for the structure value that every nested call and every remote request carries along.
     */
    private static final String STRUCTURE = "structure";
    /**
     * Key of the Y/N status left in the map by validation, DAO helpers and nested calls; a
     * validation answer of N stops a public method before any work is done.
     */
    private static final String IS_SUCCESS = "isSuccess";
    /**
     * Key of the message text returned beside the status.
     */
    private static final String MESSAGE = "message";
    /**
     * Text logged together with the stack trace whenever a public method catches an exception.
     */
    private static final String ERROR = "Error";

    /**
     * Writes one financial activity: a parent row, one child row per resolved channel tenant, then
     * the latest-activity row through updateActivityLogLatestRequiresNew. The steps run in a fixed
     * order because each reads keys the earlier ones wrote: channel tenant ids before
     * hasChannelTenant, the split menu and page ids before the parent insert, and
     * suffixCreatedDate before the latest table name. callSaveActivityLog is the in-class caller
     * that builds the input bean. A failed nested call comes back as CommonException, and like
     * every other exception here it ends as isSuccess N with its message.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public SaveActivityLogOutput saveActivityLog(SaveActivityLogInput inputVO,
                                                 Map inputMap) {
        // The input bean is logged at info level, but only while debug logging is enabled; the
        // same guard surrounds every input and output log in this class.
        if (logger.isDebugEnabled()) logger.info(inputVO.toString());
        SaveActivityLogOutput outputVO = new SaveActivityLogOutput();
        // Validation runs on the caller's map before the input bean is copied in. When it answers
        // N the method returns that status and message at once, with no id generated and nothing
        // written.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try {
            // Copies every readable property of the input bean into the map, null ones included,
            // so the null checks below on activityDate and createdDate see exactly what the caller
            // sent.
            copyVOToMap(inputVO, globalMap);
            DebuggerUtils.addDebuggerFlag("saveActivityLog#generateId");
            // A fresh UUID identifies the parent row. The same id is later handed to the
            // latest-row step, which stores it as idLatest when no latest row exists yet.
            globalMap.put("id",WMSUtils.generateUUID());
            // Without an activityDate, both activityDate and logDate take the current timestamp.
            // With one, logDate is that same activity time converted to a long, so the log time
            // follows the activity time the latest-row comparison uses.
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
            // hasChannelTenant starts false and turns true only when the display helper hands back
            // a non-empty channelTenantIdList; the child-row loop further down runs only while it
            // is true.
            globalMap.put("hasChannelTenant",BooleanUtils.initObject("false"));
            // A null or empty channelTenantList skips the remote call, so channelDisplay and
            // tenantDisplay stay unset for the latest-row step and no child rows are written.
            if (globalMap.get("channelTenantList") != null && ((List)globalMap.get("channelTenantList")).size() != 0) {
                DebuggerUtils.addDebuggerFlag("saveActivityLog#displayhelperserviceAppendChannelTenantName");
                // putAll merges channelTenantIdList, channelDisplay and tenantDisplay from the
                // display helper. A remote N reply has already been thrown as CommonException
                // inside the helper by this point.
                globalMap.putAll(baseSaveActivityLogDisplayhelperserviceAppendChannelTenantName(globalMap));
                if (globalMap.get("channelTenantIdList") != null && ((List)globalMap.get("channelTenantIdList")).size() != 0) {
                    DebuggerUtils.addDebuggerFlag("saveActivityLog#setHasChannelTenantToTrue");
                    globalMap.put("hasChannelTenant",BooleanUtils.initObject("true"));
                }
            }
            // A successful action (successFlag Y) has errorMapName blanked, so an error name sent
            // with the input never reaches the saved rows.
            if (StringUtils.equals(globalMap.get("successFlag"),"Y")) {
                DebuggerUtils.addDebuggerFlag("saveActivityLog#setEmptyReason");
                globalMap.put("errorMapName",StringUtils.initObject(""));
            }
            DebuggerUtils.addDebuggerFlag("saveActivityLog#callSplitMenuAndPageIdDetail");
            // Splits the combined pageIdDetail, for example M1,P7, into menuIdDetail M1 and
            // pageIdDetail P7. After this line pageIdDetail no longer holds the combined value, so
            // a second split of the same map would move P7 into menuIdDetail.
            globalMap.putAll(baseSaveActivityLogCallSplitMenuAndPageIdDetail(globalMap));
            DebuggerUtils.addDebuggerFlag("saveActivityLog#logInput");
            // Debug trace of the values the parent-row insert is about to read from the map.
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
            // This check runs before the parent row and any channel tenant row are written, so a
            // missing createdDate is reported as N without those save calls being made.
            if (globalMap.get("createdDate")==null) {
                DebuggerUtils.addDebuggerFlag("saveActivityLog#throwCreatedDateMandatory");
                throw new CommonException("lang.createddate.is.mandatory");
            }
            DebuggerUtils.addDebuggerFlag("saveActivityLog#saveActivityLogParent");
            // Inserts the parent row through the DAO; the helper then writes isSuccess Y and a
            // fixed saved message into the map.
            baseSaveActivityLogSaveActivityLogParent(globalMap);
            // Entered only when the display helper resolved at least one id; BooleanUtils.equals
            // compares the stored flag with true.
            if (globalMap.get("hasChannelTenant")!=null && BooleanUtils.equals(globalMap.get("hasChannelTenant"),true)) {
                DebuggerUtils.addDebuggerFlag("saveActivityLog#loopingChannelTenantIdList");
                List channelTenantIdList = (List)globalMap.get("channelTenantIdList");
                if (channelTenantIdList !=null && channelTenantIdList.size()>0) {
                    // One child row per channel tenant id. Each pass writes a new parentChTenantId
                    // UUID and the current channelTenantId into the map before the DAO call,
                    // because the DAO reads both from there. With two ids, two rows are written
                    // with two different UUIDs, and after the loop the map keeps the last pair.
                    for (int i = 0; i < channelTenantIdList.size(); i++) {
                        String channelTenantId = (String)channelTenantIdList.get(i);
                        Map channelTenantMap = new HashMap();
                        channelTenantMap.put("channelTenantId",channelTenantId);
                        globalMap.put("channelTenantMap_loop",channelTenantMap);
                        DebuggerUtils.addDebuggerFlag("saveActivityLog#generateIdParentChannelTenant");
                        globalMap.put("parentChTenantId",WMSUtils.generateUUID());
                        DebuggerUtils.addDebuggerFlag("saveActivityLog#putChannelTenantId");
                        globalMap.put("channelTenantId",StringUtils.initObject(((Map)globalMap.get("channelTenantMap_loop")).get("channelTenantId")));
                        DebuggerUtils.addDebuggerFlag("saveActivityLog#saveParentChTenant");
                        baseSaveActivityLogSaveParentChTenant(globalMap);
                    }
                    // The per-iteration map is removed once the loop ends, so it does not linger
                    // among the keys that later steps and nested calls see.
                    globalMap.remove("channelTenantMap_loop");
                }
            }
            DebuggerUtils.addDebuggerFlag("saveActivityLog#callGetDayMonthYearOfCreatedDate");
            // Derives suffixCreatedDate, the year and month of createdDate in GMT+7, through
            // getDayMonthYearOfDate. createdDate was checked for null above, so this step always
            // has a date to format.
            globalMap.putAll(baseSaveActivityLogCallGetDayMonthYearOfCreatedDate(globalMap));
            DebuggerUtils.addDebuggerFlag("saveActivityLog#createTableNameActvLatest");
            // latest-activity table name gets "_" plus the created-date suffix
            globalMap.put("tableNameActvLatest",StringUtils.initObject(globalMap.get("tableNameActvLatest")).concat("_"));
            // For an input name T the result is T_ followed by the six-character year-month, so
            // the latest rows of each month go to that month's own table.
            globalMap.put("tableNameActvLatest",((String)globalMap.get("tableNameActvLatest")).concat(StringUtils.initObject(globalMap.get("suffixCreatedDate"))));
            DebuggerUtils.addDebuggerFlag("saveActivityLog#callUpdateActivityLogLatestRequiresNew");
            // Creates or updates the latest-activity row and merges back idLatest. That method
            // carries REQUIRES_NEW propagation, and an N answer from it comes back here as
            // CommonException.
            globalMap.putAll(baseSaveActivityLogCallUpdateActivityLogLatestRequiresNew(globalMap));
            DebuggerUtils.addDebuggerFlag("saveActivityLog#setSuccessMessage");
            // Set after the latest-row step, because that step writes its own message into the
            // map; this message key is what the output then carries.
            globalMap.put("message",StringUtils.initObject("lang.message.activitylog.save"));
            DebuggerUtils.addDebuggerFlag("saveActivityLog#setActivityTableOutput");
            // Stored again as a string so that copyMapToVO passes the parent table name back to
            // callSaveActivityLog.
            globalMap.put("tableNameParentActv",StringUtils.initObject(globalMap.get("tableNameParentActv")));
            // copyMapToVO calls each output setter with the map value of the same name, so the Y
            // status left by the DAO helpers is normally already set. The fallback below covers a
            // map that holds no status at all.
            copyMapToVO(globalMap, outputVO);
            if ((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        } catch (Exception e) {
            // Every failure, from the createdDate rule to a remote or DAO error, is logged and
            // returned as N with the exception message instead of being thrown to the caller.
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
        return outputVO;
    }

    /**
     * Splits one instant into day, month, year and a year-month suffix, all formatted in the GMT+7
     * zone. Every table-name helper calls this method, so it is the one place where monthly tables
     * are tied to a time zone. Near a month boundary the zone matters: an instant at 20:00 UTC on
     * a month's last day is already the next day in GMT+7, so its suffix names the following
     * month's table.
     */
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
            // inputDate enters the map here; each of the four formats below converts it to a long
            // again before formatting.
            copyVOToMap(inputVO, globalMap);
            DebuggerUtils.addDebuggerFlag("getDayMonthYearOfDate#getDay");
            // Two-digit day such as 05; callers keep it as a string.
            globalMap.put("dayOfDate",DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("inputDate")),"dd","GMT+7"));
            DebuggerUtils.addDebuggerFlag("getDayMonthYearOfDate#getMonth");
            // Two-digit month such as 03; the date-range searches parse it to the Integer 3 before
            // subtracting months.
            globalMap.put("monthOfDate",DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("inputDate")),"MM","GMT+7"));
            DebuggerUtils.addDebuggerFlag("getDayMonthYearOfDate#getYear");
            // Four-digit year; the range searches compare the from and to years to decide whether
            // 12 must be added to the month difference.
            globalMap.put("yearOfDate",DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("inputDate")),"yyyy","GMT+7"));
            DebuggerUtils.addDebuggerFlag("getDayMonthYearOfDate#getSuffixDate");
            // Six characters, the year followed by the month, appended to table prefixes such as
            // tbl_base_pcc_actv_fin_parent_latest_v_1_0_ to pick one month's table.
            globalMap.put("suffixDate",DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("inputDate")),"yyyyMM","GMT+7"));
            // The four strings reach the caller through the output getters; each calling helper
            // stores them under its own date-specific keys.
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

    /**
     * Splits pageIdDetail at commas, keeping the first part as menuIdDetail and the second as
     * pageIdDetail; this undoes the join callSaveActivityLog makes for generic saves. Example:
     * M1,P7 gives menuIdDetail M1 and pageIdDetail P7, and any part after the second is dropped.
     * It runs with SUPPORTS propagation, joining a transaction only when the caller has one.
     */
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
            // menuPageList holds the split parts; ListUtils.getObject reads positions 0 and 1 from
            // it for the two outputs.
            globalMap.put("menuPageList",StringUtils.split(StringUtils.initObject(globalMap.get("pageIdDetail")),","));
            DebuggerUtils.addDebuggerFlag("splitMenuAndPageIdDetail#getMenuIdDetail");
            globalMap.put("menuIdDetail",ListUtils.getObject((List)globalMap.get("menuPageList"),0));
            DebuggerUtils.addDebuggerFlag("splitMenuAndPageIdDetail#getPageIdDetail");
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

    /**
     * Loads one parent activity row through the DAO, copies its header fields into the map, then
     * fetches the detail JSON from PCCCUPendingTaskService using detailId and type. An empty row
     * map throws the not-found message key, which comes back as N. Which row is read depends on
     * the keys the DAO takes from the copied input.
     */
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
            // The DAO result is stored under parentJSON and then tested; a null result would fail
            // at isEmpty and also come back as N.
            globalMap.put("parentJSON",baseGetActivityLogByDateAndIdGetActivityLog(globalMap));
            if (((Map)globalMap.get("parentJSON")).isEmpty()) {
                DebuggerUtils.addDebuggerFlag("getActivityLogByDateAndId#throwActivityNotFound");
                throw new CommonException("lang.message.error.activity.not.found");
            }
            // Twenty header fields are copied: strings through StringUtils, the two dates as
            // longs, and trxAmount as a BigDecimal.
            DebuggerUtils.addDebuggerFlag("getActivityLogByDateAndId#getDataFromParentJSON");
            Map parentJSON = (Map)globalMap.get("parentJSON");
            if(parentJSON!=null) {
                globalMap.put("flowIdDetail",StringUtils.initObject(parentJSON.get("flowIdDetail")));
                globalMap.put("pageIdDetail",StringUtils.initObject(parentJSON.get("pageIdDetail")));
                globalMap.put("menuCode",StringUtils.initObject(parentJSON.get("menuCode")));
                globalMap.put("detailId",StringUtils.initObject(parentJSON.get("detailId")));
                globalMap.put("menuIdDetail",StringUtils.initObject(parentJSON.get("menuIdDetail")));
                globalMap.put("customerId",StringUtils.initObject(parentJSON.get("customerId")));
                globalMap.put("customerName",StringUtils.initObject(parentJSON.get("customerName")));
                globalMap.put("systemReferenceNo",StringUtils.initObject(parentJSON.get("systemReferenceNo")));
                globalMap.put("instructionMode",StringUtils.initObject(parentJSON.get("instructionMode")));
                globalMap.put("instructionDate",DateUtils.convertToLong(parentJSON.get("instructionDate")));
                globalMap.put("trxAmount",BigDecimalUtils.initObject(parentJSON.get("trxAmount")));
                globalMap.put("debitAccountNo",StringUtils.initObject(parentJSON.get("debitAccountNo")));
                globalMap.put("debitAccountName",StringUtils.initObject(parentJSON.get("debitAccountName")));
                globalMap.put("debitAccountCurr",StringUtils.initObject(parentJSON.get("debitAccountCurr")));
                globalMap.put("creditAccountNo",StringUtils.initObject(parentJSON.get("creditAccountNo")));
                globalMap.put("creditAccountName",StringUtils.initObject(parentJSON.get("creditAccountName")));
                globalMap.put("creditAccountCurr",StringUtils.initObject(parentJSON.get("creditAccountCurr")));
                globalMap.put("customerReferenceNo",StringUtils.initObject(parentJSON.get("customerReferenceNo")));
                globalMap.put("serviceName",StringUtils.initObject(parentJSON.get("serviceName")));
                // actionDate is taken from the row's actionDateLong key, not from a key named
                // actionDate.
                globalMap.put("actionDate",DateUtils.convertToLong(parentJSON.get("actionDateLong")));
            }
            DebuggerUtils.addDebuggerFlag("getActivityLogByDateAndId#getDetailDataFromPendingTaskService");
            // Adds detailJSON from the pending task service; an N answer becomes CommonException
            // and the whole lookup returns N.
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



  /**
   * Method API - getActivityLogHeaderData
   *
   * @param inputVO
   * @return GetActivityLogHeaderDataOutput
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public GetActivityLogHeaderDataOutput getActivityLogHeaderData(
      GetActivityLogHeaderDataInput inputVO, final Map inputMap) {
    // Builds the header block for one activity from a parentJSON map the caller passes in, without
    // touching the database. Twenty-two fields are copied from parentJSON into the map, actionDate
    // is formatted with the caller's dateFormat and the user's time zone from bocachedataservice,
    // and the result is gathered with actionDateDisplay into the data map. successFlag keeps its
    // raw value here, unlike the search lists, which relabel it. The time zone always comes from
    // bocachedataservice, whatever the caller type.
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetActivityLogHeaderDataOutput outputVO = new GetActivityLogHeaderDataOutput();
    final ValidationUtils validationUtils = ValidationUtils.getInstance();
    final Map globalMap = validationUtils.validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    try {
      copyVOToMap(inputVO, globalMap);
      DebuggerUtils.addDebuggerFlag("getActivityLogHeaderData#LogInputMethodHeader");
      // parentJSON arrives through the input bean, copied into the map just above.
      logger.debug("parentJSON" + StringUtils.convertToString(globalMap.get("parentJSON")));
      DebuggerUtils.addDebuggerFlag("getActivityLogHeaderData#getParentJSON");
      Map parentJson = (Map) globalMap.get("parentJSON");
      // Without parentJSON these keys keep whatever the input bean supplied, and those values flow
      // into the data map below.
      if(parentJson != null ){
      	globalMap.put("menuName", StringUtils.initObject(parentJson.get("menuName")));
      	globalMap.put("actionBy", StringUtils.initObject(parentJson.get("actionBy")));
      	globalMap.put("actionDate", DateUtils.convertToLong(parentJson.get("actionDate")));
      	globalMap.put("displayValue", StringUtils.initObject(parentJson.get("displayValue")));
      	globalMap.put("actionTypeName", StringUtils.initObject(parentJson.get("actionTypeName")));
      	globalMap.put("successFlag", StringUtils.initObject(parentJson.get("successFlag")));
      	globalMap.put("errorMapName", StringUtils.initObject(parentJson.get("errorMapName")));
      	globalMap.put("customerId", StringUtils.initObject(parentJson.get("customerId")));
      	globalMap.put("customerName", StringUtils.initObject(parentJson.get("customerName")));
      	globalMap.put("systemReferenceNo", StringUtils.initObject(parentJson.get("systemReferenceNo")));
      	globalMap.put("trxAmount", BigDecimalUtils.initObject(parentJson.get("trxAmount")));
      	globalMap.put("creditAccountNo", StringUtils.initObject(parentJson.get("creditAccountNo")));
      	globalMap.put("creditAccountName", StringUtils.initObject(parentJson.get("creditAccountName")));
      	globalMap.put("creditAccountCurr", StringUtils.initObject(parentJson.get("creditAccountCurr")));
      	globalMap.put("debitAccountNo", StringUtils.initObject(parentJson.get("debitAccountNo")));
      	globalMap.put("debitAccountName", StringUtils.initObject(parentJson.get("debitAccountName")));
      	globalMap.put("debitAccountCurr", StringUtils.initObject(parentJson.get("debitAccountCurr")));
      	globalMap.put("instructionMode", StringUtils.initObject(parentJson.get("instructionMode")));
      	globalMap.put("instructionDate", DateUtils.convertToLong(parentJson.get("instructionDate")));
      	globalMap.put("serviceName", StringUtils.initObject(parentJson.get("serviceName")));
      	globalMap.put("reason", StringUtils.initObject(parentJson.get("reason")));
      	globalMap.put("trxCurrency", StringUtils.initObject(parentJson.get("trxCurrency")));
      }
      DebuggerUtils.addDebuggerFlag("getActivityLogHeaderData#bocachedataserviceGetTimezoneByUserId");
      // Looks up the user's time zone by userId. Only timezone is merged back, and an N reply
      // aborts with the remote message.
      globalMap.putAll(baseGetActivityLogHeaderDataBocachedataserviceGetTimezoneByUserId(globalMap));
      DebuggerUtils.addDebuggerFlag("getActivityLogHeaderData#convertToDateString");
      // actionDate is formatted with the dateFormat from the input and the looked-up timezone, so
      // the same instant shows as the user's local day and time.
      globalMap.put("actionDateDisplay",DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("actionDate")), (String)globalMap.get("dateFormat"), (String)globalMap.get("timezone")));
      DebuggerUtils.addDebuggerFlag("getActivityLogHeaderData#addToReturnMap");
      // The data map is reused when the input already held one under that key; otherwise a new map
      // is created and stored before being filled.
      Map<String,Object> dataMap = (Map) globalMap.get("data");
      if(dataMap == null ){
            dataMap = new HashMap();
            globalMap.put("data", dataMap);
      }
      // Values are read from the map rather than from parentJSON directly, so they reflect
      // parentJSON when it was present and the input bean otherwise; 23 entries are written in
      // all.
      dataMap.put("menuName",StringUtils.initObject(globalMap.get("menuName")));
      dataMap.put("actionBy",StringUtils.initObject(globalMap.get("actionBy")));
      dataMap.put("actionDate",DateUtils.convertToLong(globalMap.get("actionDate")));
      dataMap.put("displayValue",StringUtils.initObject(globalMap.get("displayValue")));
      dataMap.put("actionTypeName",StringUtils.initObject(globalMap.get("actionTypeName")));
      dataMap.put("successFlag",StringUtils.initObject(globalMap.get("successFlag")));
      dataMap.put("errorMapName",StringUtils.initObject(globalMap.get("errorMapName")));
      dataMap.put("customerName",StringUtils.initObject(globalMap.get("customerName")));
      dataMap.put("customerId",StringUtils.initObject(globalMap.get("customerId")));
      dataMap.put("trxAmount",BigDecimalUtils.initObject(globalMap.get("trxAmount")));
      dataMap.put("instructionMode",StringUtils.initObject(globalMap.get("instructionMode")));
      dataMap.put("instructionDate",DateUtils.convertToLong(globalMap.get("instructionDate")));
      dataMap.put("creditAccountNo",StringUtils.initObject(globalMap.get("creditAccountNo")));
      dataMap.put("creditAccountName",StringUtils.initObject(globalMap.get("creditAccountName")));
      dataMap.put("creditAccountCurr",StringUtils.initObject(globalMap.get("creditAccountCurr")));
      dataMap.put("debitAccountNo",StringUtils.initObject(globalMap.get("debitAccountNo")));
      dataMap.put("debitAccountName",StringUtils.initObject(globalMap.get("debitAccountName")));
      dataMap.put("debitAccountCurr",StringUtils.initObject(globalMap.get("debitAccountCurr")));
      dataMap.put("systemReferenceNo",StringUtils.initObject(globalMap.get("systemReferenceNo")));
      dataMap.put("serviceName",StringUtils.initObject(globalMap.get("serviceName")));
      dataMap.put("reason",StringUtils.initObject(globalMap.get("reason")));
      dataMap.put("actionDateDisplay",StringUtils.initObject(globalMap.get("actionDateDisplay")));
      dataMap.put("trxCurrency",StringUtils.initObject(globalMap.get("trxCurrency")));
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

    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }

	/**
   * Method API - appendWildcardToSearchCriteria
   *
   * @param inputVO
   * @return AppendWildcardToSearchCriteriaOutput
   */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(
      AppendWildcardToSearchCriteriaInput inputVO, final Map inputMap) {
    // Turns one search value into a pattern with % wildcards: null becomes % alone, and any other
    // value is wrapped in % on both sides. Example: ABC becomes %ABC%, and an empty string becomes
    // %%. Every CallAppendWildcard helper sends one criterion through here and reads back
    // searchCriteria, so the pattern text is decided only in this method.
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    AppendWildcardToSearchCriteriaOutput outputVO = new AppendWildcardToSearchCriteriaOutput();
    final ValidationUtils validationUtils = ValidationUtils.getInstance();
    final Map globalMap = validationUtils.validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    try {
      copyVOToMap(inputVO, globalMap);
      // The null test is on the value after the input copy; only a truly absent criterion gets the
      // bare %.
      if(globalMap.get("searchCriteria")==null){
	    DebuggerUtils.addDebuggerFlag("appendWildcardToSearchCriteria#SetSearchCriteriaValueWithWildcard");
	    //Set 'searchCriteria' value with wildcard (%)
	    globalMap.put("searchCriteria", StringUtils.initObject("%"));
      } else{
	    DebuggerUtils.addDebuggerFlag("appendWildcardToSearchCriteria#AppendSearchCriteriaWithWildcard");
        //Append 'searchCriteria' value with wildcard (%)
        globalMap.put("searchCriteria", "%".concat(StringUtils.initObject(globalMap.get("searchCriteria"))).concat("%"));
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

    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }
	
	/**
	 * Searches financial activity logs and returns one page. It sets sort defaults, fetches the
	 * user's time zone and channel tenant ids, turns criteria into % patterns, and records
	 * by-flags for history, billing, institution and file upload. It then picks monthly tables and
	 * a DAO query variant from searchBy, dateFlag, the month span and amountCriteriaQuery. The
	 * full result is paged in memory, and each row on the page gets a display date and a Success
	 * or Failed label. A span over the limit, a reversed range or any failing step returns N.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED,rollbackFor = Exception.class)
	public GetActivityLogByDateOutput getActivityLogByDate( GetActivityLogByDateInput inputVO, Map inputMap ) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		GetActivityLogByDateOutput outputVO = new GetActivityLogByDateOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			
			return outputVO;
		}

		try {
			// Input properties enter the map here. Every default and wildcard below edits these
			// same keys, so the DAO queries see the edited values rather than the raw input.
			copyVOToMap(inputVO, globalMap);
			
			//Set Default sortColumn
			if(globalMap.get("sortColumn") == null){
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setSortColumn");
				// ACTN_DT and DESC apply only when the caller sent nothing; a caller's column or
				// direction goes to the query as given.
				globalMap.put("sortColumn",StringUtils.initObject("ACTN_DT"));
			}
			
			//Set Default sortType
			if(globalMap.get("sortType") == null){
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setSortType");
				globalMap.put("sortType",StringUtils.initObject("DESC"));
			}

			//If type is BBO, get the timezone from the BO cache data service
			//otherwise get it from the PCC cache data service
			if(StringUtils.equals(globalMap.get("type"), "BBO")){
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#bocachedataserviceGetTimezoneByUserId");
				// Only timezone comes back from bocachedataservice; it is used to format
				// actionDateDisplay for each row on the returned page.
				globalMap.putAll(baseGetActivityLogByDateBocachedataserviceGetTimezoneByUserId(globalMap));
			} else{
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#PCCCacheDataServiceGetTimezoneByUserId");
				// The PCC cache path also writes that service's isSuccess and message into the
				// map, alongside timezone.
				globalMap.putAll(baseGetActivityLogByDatePCCCacheDataServiceGetTimezoneByUserId(globalMap));
			}
			
			//For get user channel tenant list from user management service
			if ((globalMap.get("channelTenantMap") != null && !((Map<String,List<String>>) globalMap.get("channelTenantMap")).isEmpty())
						&& (globalMap.get("channelTenantList")) != null && ((List<String>) globalMap.get("channelTenantList")).size() != 0 
						&& (globalMap.get("channelTenantIdList")) != null && ((List<String>) globalMap.get("channelTenantIdList")).size() != 0){
				
				//Call a function to get user channel tenant list
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#PCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList");
				// Merges channelTenantIdListReturn and the structure value returned by
				// PCCUserManagementService. The call happens only when the channel tenant map,
				// list and id list are all present and non-empty.
				globalMap.putAll(baseGetActivityLogByDatePCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList(globalMap));
				
			}
			
			//If Clause For customerId, if no customerId was inserted
			if(globalMap.get("customerId") == null || StringUtils.emptyString(globalMap.get("customerId")) )
			{
				//Call function to attach wildcard in the customerId field
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callAppendWildcardToCustomerIdCriteria");
				// A null or empty customerId becomes a match-all pattern (% or %%). A given
				// customerId stays exactly as entered, while the criteria below are always
				// wrapped.
				globalMap.putAll(baseGetActivityLogByDateCallAppendWildcardToCustomerIdCriteria(globalMap));
			}
			
			//Function to call to attach wildcard to activity id field
			DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callAppendWildcardToActivityByIdCriteria");
			// actionById, menuCode, actionByName and actionTypeCode are always wrapped: a value v
			// becomes %v%, and an absent one becomes %.
			globalMap.putAll(baseGetActivityLogByDateCallAppendWildcardToActivityByIdCriteria(globalMap));
			
			//Function to call to attach wildcard to menuCode field
			DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callAppendWildcardToMenuCodeCriteria");
			globalMap.putAll(baseGetActivityLogByDateCallAppendWildcardToMenuCodeCriteria(globalMap));
			
			//Function to call to attach wildcard to actionBy field
			DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callAppendWildcardToActionByNameCriteria");
			globalMap.putAll(baseGetActivityLogByDateCallAppendWildcardToActionByNameCriteria(globalMap));
			
			//Function to call to attach wildcard to actionType field
			DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callAppendWildcardToActionTypeCodeCriteria");
			globalMap.putAll(baseGetActivityLogByDateCallAppendWildcardToActionTypeCodeCriteria(globalMap));
			
			//if isHistory == 1, set byHistory to true
			if(IntegerUtils.equals(globalMap.get("isHistory"), 1)){
				
				// isHistory equal to 1 sets byHistory to 1. Any other value, null included, takes
				// the else path, which resets serviceList to a single Default entry and sets
				// byHistory to 0.
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setByHistoryTrue");
				globalMap.put("byHistory",IntegerUtils.initObject(1));
			}else{
				//otherwise, set default service
				//create empty service list & add default service
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setDefaultService");
				globalMap.put("defaultService",StringUtils.initObject("Default"));
				
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#createEmptyServiceList");
				List<String> serviceList = (List<String>) globalMap.get("serviceList");
				// Whatever serviceList the caller sent is discarded here; the new list holds only
				// the Default entry.
				serviceList = new ArrayList<String>();
				globalMap.put("serviceList",serviceList);
				serviceList.add((String)globalMap.get("defaultService"));
				
				//Set by History to false
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setByHistoryFalse");
				globalMap.put("byHistory",IntegerUtils.initObject(0));
			}
			
			//Function to all to attach wildcard to service code
			//checkFlag for GetActivityLogByDate#callAppendWildcardToServiceCodeCriteria
			DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callAppendWildcardToServiceCodeCriteria");
			// serviceCode and, next, debitAccountNo get the same % wrapping as the other criteria.
			globalMap.putAll(baseGetActivityLogByDateCallAppendWildcardToServiceCodeCriteria(globalMap));
			
			//Function to all to attach wildcard to debit account no
			//checkFlag for GetActivityLogByDate#callAppendWildcardToSourceAcctCriteria
			DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callAppendWildcardToSourceAcctCriteria");
			globalMap.putAll(baseGetActivityLogByDateCallAppendWildcardToSourceAcctCriteria(globalMap));
				
			//if Clause
			//if billingId = null, set default menu
			if(globalMap.get("billingId") != null){
				//set by billing = 1
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setByBillingTrue");
				// byBilling is decided before billingId is wrapped further down, because after
				// wrapping a missing billingId would be % and no longer null.
				globalMap.put("byBilling", IntegerUtils.initObject(1));
			}else{
				//else, create empty informatin
				//set default menu
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setDefaultMenu");
				globalMap.put("defaultMenu", StringUtils.initObject("Default"));
				
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#createEmptyMenuCodelIst");
				List<String> menuCodeList = (List<String>) globalMap.get("menuCodeList");
				// Any input menuCodeList is replaced by a one-element Default list when no
				// billingId is given.
				menuCodeList = new ArrayList<String>();
				globalMap.put("menuCodeList", menuCodeList);
				menuCodeList.add((String)globalMap.get("defaultMenu"));
				
				//set By Billing to false
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setByBillingFalse");
				globalMap.put("byBilling", IntegerUtils.initObject(0));
			}
			
			//Function to all to attach wildcard to billingID code
			DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callAppendWildcardToBillingIdCriteria");
			globalMap.putAll(baseGetActivityLogByDateCallAppendWildcardToBillingIdCriteria(globalMap));
			
			//if Clause for insitution code
			if(globalMap.get("institutionCode") != null){
				//set By institution = 1
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setByInstitutionTrue");
				// Same ordering as billing: byInstitution is set while institutionCode can still
				// be null, before it is wrapped.
				globalMap.put("byInstitution", IntegerUtils.initObject(1));
			}else{
				
				//set By institution = 0
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setByInstitutionFalse");
				globalMap.put("byInstitution", IntegerUtils.initObject(0));
			}
			
			//function to all to attach wildcard to institution code
			DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callAppendWildcardToInstitutionCriteria");
			globalMap.putAll(baseGetActivityLogByDateCallAppendWildcardToInstitutionCriteria(globalMap));
			
			//Function to call to attach wildcard to successflag
			DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callAppendWildcardToStatusCriteria");
			// Wraps trxStatusCode, the status criterion, in %.
			globalMap.putAll(baseGetActivityLogByDateCallAppendWildcardToStatusCriteria(globalMap));
			
			//if clause for fileUpload
			if(globalMap.get("fileUploadName") != null){
				//Set by upload File Name( byFileUpload ) = 1
				
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setByFileUploadTrue");
				// byFileUpload follows the same rule as the other by-flags and is set before
				// fileUploadName is wrapped.
				globalMap.put("byFileUpload", IntegerUtils.initObject(1));
			}else{
				
				//set by file upload = 0 
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setByFileUploadFalse");
				globalMap.put("byFileUpload", IntegerUtils.initObject(0));
			}
			
			//Function to call to attach wildcard to file upload name
			DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callAppendWildcardToFileUploladCriteria");
			// After this wrap every criterion is final. The searchBy test below then decides the
			// path: only DATE uses the date range, and any other value, null included, searches
			// the three most recent monthly tables by reference number.
			globalMap.putAll(baseGetActivityLogByDateCallAppendWildcardToFileUploladCriteria(globalMap));
			
			// if searchBY = DATE
			if(StringUtils.equals(globalMap.get("searchBy"), "DATE") ){
				//If From Date > To Date, throw Error
				if(DateUtils.after(globalMap.get("fromDate"), globalMap.get("toDate"))){
					// A fromDate later than toDate stops the search with the message key below,
					// before any table is chosen.
					DebuggerUtils.addDebuggerFlag("getActivityLogByDate#throwValidationFromDateTodate");
					throw new CommonException("lang.from.date.cannot.be.greater.than.to.date");
				}else{
					
					//If dateFlag equals 0
					if(StringUtils.equals(globalMap.get("dateFlag"),"0")){
						
						//Function to get month, year, suffix of from date
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callGetDayMonthYearOfFromDate");
						// dateFlag 0 picks tables from the months of fromDate and toDate. Any
						// other dateFlag still limits rows by those dates but reads the current
						// month and the two before it.
						globalMap.putAll(baseGetActivityLogByDateCallGetDayMonthYearOfFromDate(globalMap));
						
						//Function to get Month, Year, Suffix of To Date
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callGetDayMonthYearOfToDate");
						globalMap.putAll(baseGetActivityLogByDateCallGetDayMonthYearOfToDate(globalMap));
						
						//Parse monthOfFromDate and yearOfFromDate to Integer
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#parseIntegerMonthYearFromDate");
						// Month and year strings become Integers, for example 03 becomes 3, so the
						// month span can be computed by subtraction.
						globalMap.put("monthOfFromDate",IntegerUtils.initObject(globalMap.get("monthOfFromDate")));
						globalMap.put("yearOfFromDate",IntegerUtils.initObject(globalMap.get("yearOfFromDate")));					
						
						//Parse monthOfToDate and yearOfToDate to Integer
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#parseIntegerMonthYearToDate");
						globalMap.put("monthOfToDate",IntegerUtils.initObject(globalMap.get("monthOfToDate")));
						globalMap.put("yearOfToDate",IntegerUtils.initObject(globalMap.get("yearOfToDate")));
						
						//Set parentTable value to "tbl_base_pcc_actv_fin_parent_latest_v_1_0_"suffixToDate
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setParentTableName");
						// The to-date month's tables are always the primary parentTable and
						// channelTenantTable; tables for earlier months are added below.
						globalMap.put("parentTable","tbl_base_pcc_actv_fin_parent_latest_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixToDate"))) );
						
						//Set channelTanant value to "tbl_base_pcc_actv_fin_ch_tenant_v_1_0_"suffixToDate
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setChannelTenantTableName");
						globalMap.put("channelTenantTable","tbl_base_pcc_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixToDate"))) );
						
						//if yearOfFromDate == yearOfToDate
						if(IntegerUtils.equals(globalMap.get("yearOfFromDate"), globalMap.get("yearOfToDate"))){
							
							//Set Accumulate date = monthOfToDate - monthOfFrom
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setAccumulateDate");
							// accumulateDate counts the months from fromDate to toDate: 0 means
							// one table set, 1 two, 2 three, and anything above 2 is rejected.
							// Same year: month 1 to month 3 gives 3 - 1 = 2, so three table sets.
							globalMap.put("accumulateDate",IntegerUtils.initObject(globalMap.get("monthOfToDate")) - (Integer)globalMap.get("monthOfFromDate"));
							
							//If accumulate date > 2 , threw exception
							//checkFlag for GetActivityLogByDate#throwAcceptableRangeDate
							if(IntegerUtils.gt(globalMap.get("accumulateDate"), 2)){
								
								// More than two months ends the request here, as only three monthly tables are read. The exception is
								// caught at the end of the method, and its text comes back as the
								// message with isSuccess N.
								DebuggerUtils.addDebuggerFlag("getActivityLogByDate#throwAcceptableRangeDate");
								throw new CommonException("From Date And To cannot Greater Than Three Month");
							}
							
						}else{
							//Set accumulateDate = monthOfToDate+12
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setAccumulateDateDifferentYear");
							// Different years add 12 to the to-month: month 11 to month 1 of the
							// next year gives 1 + 12 - 11 = 2, while month 10 to month 1 gives 3
							// and is rejected.
							globalMap.put("accumulateDate",IntegerUtils.initObject(globalMap.get("monthOfToDate"))+12);
							
							//accumulate Date = accumulate Date - monthOfFromDate
							globalMap.put("accumulateDate",(Integer)globalMap.get("accumulateDate") - (Integer)globalMap.get("monthOfFromDate"));
							
							//if accumulateDate > 2 , throw exception
							//checkFlag for GetActivityLogByDate#throwAcceptableRangeDateDifferentYear
							if(IntegerUtils.gt(globalMap.get("accumulateDate"), 2)){
								
								DebuggerUtils.addDebuggerFlag("getActivityLogByDate#throwAcceptableRangeDateDifferentYear");
								throw new CommonException("From Date And To cannot Greater Than Three Month");
							}
						}
						
						//If Else clause for single month range
						//If accumulate Date == 0
						if(IntegerUtils.equals(globalMap.get("accumulateDate"), 0)){
							
							//Clear time of from date
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setMinTimeFromDate");
							// Span 0 reads only parentTable and channelTenantTable. fromDate is
							// moved to the start of its day and toDate to the end of its day, so
							// both boundary days are covered whole.
							globalMap.put("fromDate",DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("fromDate"))));
							
							//Set eod to To date in order to max time in the last day
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setMaxTimeToDate");
							globalMap.put("toDate",DateUtils.setEod(DateUtils.convertToLong(globalMap.get("toDate"))));
							
							//logger info
							//Activity to log input parameter on this function for one month table
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#logInputOneMonth");
							// Debug trace of the one-month query inputs.
							logger.debug("channelTenantIdListReturn ="+StringUtils.convertToString(globalMap.get("channelTenantIdListReturn")));
							logger.debug("toDate ="+StringUtils.convertToString(globalMap.get("toDate")));
							logger.debug("fromDate ="+StringUtils.convertToString(globalMap.get("fromDate")));
							logger.debug("parentTable ="+StringUtils.convertToString(globalMap.get("parentTable")));
							logger.debug("channelTenantTable ="+StringUtils.convertToString(globalMap.get("channelTenantTable")));
							logger.debug("menuCode ="+StringUtils.convertToString(globalMap.get("menuCode")));
							logger.debug("actionById ="+StringUtils.convertToString(globalMap.get("actionById")));
							logger.debug("billingId = "+StringUtils.convertToString(globalMap.get("billingId")));
							logger.debug("debitAccountNo = "+StringUtils.convertToString(globalMap.get("debitAccountNo")));
							logger.debug("serviceCode = "+StringUtils.convertToString(globalMap.get("serviceCode")));
							logger.debug("institutionCode = "+StringUtils.convertToString(globalMap.get("institutionCode")));
							logger.debug("successFlag ="+StringUtils.convertToString(globalMap.get("successFlag")));
							logger.debug("fileUpload = "+StringUtils.convertToString(globalMap.get("fileUploadName")));
							logger.debug("byBilling = "+StringUtils.convertToString(globalMap.get("byBilling")));
							logger.debug("menuCodeList = "+StringUtils.convertToString(globalMap.get("menuCodeList")));
							
							//If Amount Query Criteria
							if(globalMap.get("trxAmount") == null){
								//For amount.trxAmout is null, checkFlag GetActivityLogByDate#GetActivityLogList
								
								//Call function for trxAmout is Null
								DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GetActivityLogList");
								// Without trxAmount the plain list query runs. With one,
								// amountCriteriaQuery E, G or L selects equal, greater-than or
								// less-than. Any other value runs no query in this branch, and
								// actvList is not assigned.
								globalMap.put("actvList",baseGetActivityLogByDateGetActivityLogList(globalMap));
								
							}else{
								if(StringUtils.equals(globalMap.get("amountCriteriaQuery"), "E")){
									//For amount.trxAmout equals., checkFlag GetActivityLogByDate#GetActivityLogListWithAmount
									
									//Call function for trxAmount Equals
									DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GetActivityLogListWithAmount");
									globalMap.put("actvList",baseGetActivityLogByDateGetActivityLogListWithAmount(globalMap));
								}
								else if(StringUtils.equals(globalMap.get("amountCriteriaQuery"), "G")){
									//For amount.trxAmout > , checkFlag GetActivityLogByDate#GetActivityLogListWithAmountGreaterThan
									
									//Call function for trxAmount Grather than
									DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GetActivityLogListWithAmountGreaterThan");
									globalMap.put("actvList",baseGetActivityLogByDateGetActivityLogListWithAmountGreaterThan(globalMap));
									
								}
								else if(StringUtils.equals(globalMap.get("amountCriteriaQuery"), "L")){
									//For amount.trxAmount < , checkFlag GetActivityLogByDate#GetActivityLogListWithAmountLessThan
									
									//Call function for trxAmount less than
									DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GetActivityLogListWithAmountLessThan");
									globalMap.put("actvList",baseGetActivityLogByDateGetActivityLogListWithAmountLessThan(globalMap));
								}
							}
							
						}
						
						//If Accumulate Date == 1
						if(IntegerUtils.equals(globalMap.get("accumulateDate"), 1)){
							
							//Set actvTableNameSecond with "tbl_base_pcc_actv_fin_parent_latest_v_1_0_"suffixFromDate
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setParentTabel2Name");
							// Span 1: the to-date month stays in parentTable and the from-date
							// month becomes the second table set. Example: fromDate in month 2 and
							// toDate in month 3 give a parentTable ending in 03 and an
							// actvTableNameSecond ending in 02.
							globalMap.put("actvTableNameSecond","tbl_base_pcc_actv_fin_parent_latest_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate"))));
							
							//Set chTenantTableNameSecond with "tbl_base_pcc_actv_fin_ch_tenant_v_1_0_"suffixFromDate
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setChannelTenantTable2Name");
							globalMap.put("chTenantTableNameSecond","tbl_base_pcc_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate"))));
							
							//Clear time of from date
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setMinTimeFromDateTwoMonth");
							globalMap.put("fromDate",DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("fromDate"))));
							
							//Set eod to To date in order to max time in the last day
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setMaxTimeToDateTwoMonth");
							globalMap.put("toDate",DateUtils.setEod(DateUtils.convertToLong(globalMap.get("toDate"))));
							
							//logger info
							//Activity to log input parameter on this function for two month table
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#logInputTwoMonth");
							logger.debug("parentTable = "+StringUtils.convertToString(globalMap.get("parentTable")));
							logger.debug("channelTenantTable ="+StringUtils.convertToString(globalMap.get("channelTenantTable")));
							logger.debug("channelTenantIdListReturn ="+StringUtils.convertToString(globalMap.get("channelTenantIdListReturn")));
							logger.debug("fromDate ="+StringUtils.convertToString(globalMap.get("fromDate")));
							logger.debug("toDate ="+StringUtils.convertToString(globalMap.get("toDate")));
							logger.debug("menuCode ="+StringUtils.convertToString(globalMap.get("menuCode")));
							logger.debug("actvTableNameSecond ="+StringUtils.convertToString(globalMap.get("actvTableNameSecond")));
							logger.debug("chTenantTableNameSecond ="+StringUtils.convertToString(globalMap.get("chTenantTableNameSecond")));
							logger.debug("sortColumn ="+StringUtils.convertToString(globalMap.get("sortColumn")));
							logger.debug("sortType ="+StringUtils.convertToString(globalMap.get("sortType")));
							
							//If Amount Query Criteria
							if(globalMap.get("trxAmount") == null){
								//For amount.trxAmout is null, checkFlag GetActivityLogByDate#GetActivityLogListWithTwoMonthWithoutAmount
								
								//Call function for trxAmout Null on two month table
								DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GetActivityLogListWithTwoMonthWithoutAmount");
								// The same three amount variants as the one-month branch, run
								// against the two-table queries; an unmatched criterion again runs
								// no query.
								globalMap.put("actvList",baseGetActivityLogByDateGetActivityLogListWithTwoMonthWithoutAmount(globalMap));
							}else {
								if(StringUtils.equals(globalMap.get("amountCriteriaQuery"), "E")){
									//For amount.trxAmout equals., checkFlag GetActivityLogByDate#GetActivityLogListWithTwoMonthAndWithAmount
									
									//Call function for trxAmount equals on two month table
									DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GetActivityLogListWithTwoMonthAndWithAmount");
									globalMap.put("actvList",baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount(globalMap));
								}
								else if(StringUtils.equals(globalMap.get("amountCriteriaQuery"), "G")){
									//For amount.trxAmout > , checkFlag GetActivityLogByDate#GetActivityLogListWithTwoMonthAndWithAmount1
									
									//Call function for trxAmount greather then on two month table
									DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GetActivityLogListWithTwoMonthAndWithAmount1");
									globalMap.put("actvList",baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount1(globalMap));
								}
								else if(StringUtils.equals(globalMap.get("amountCriteriaQuery"), "L")){
									//For amount.trxAmount < , checkFlag GetActivityLogByDate#GetActivityLogListWithTwoMonthAndWithAmount2
									
									//Call function for trxAmount less then on two month table
									DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GetActivityLogListWithTwoMonthAndWithAmount2");
									globalMap.put("actvList",baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount2(globalMap));
								}
							}
							
						}
						
						//If Accumulate Date == 2
						if(IntegerUtils.equals(globalMap.get("accumulateDate"), 2)){
							
							//Set actvTableNameThree with "tbl_base_pcc_actv_fin_parent_latest_v_1_0_"suffixFromDate
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setParentTabel3NameThreeMonth");
							// Span 2: the from-date month is the third table set, fromDate plus
							// one month is the second, and the to-date month stays primary.
							// Example: months 1 to 3 read tables ending in 03, 02 and 01.
							globalMap.put("actvTableNameThree","tbl_base_pcc_actv_fin_parent_latest_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate"))));
							
							//Set chTenantTableNameThree with "tbl_base_pcc_actv_fin_ch_tenant_v_1_0_"suffixFromDate
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setChannelTenantTable3NameInThreeMonth");
							globalMap.put("chTenantTableNameThree","tbl_base_pcc_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate"))));
							
							//Get Middle Date
							//MiddleDate = fromDate+ 1 Month
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setDateMiddleMonth");
							// dateMiddle is fromDate plus one month; only its month suffix is
							// used, to name the second table set.
							globalMap.put("dateMiddle",DateUtils.addMonth(DateUtils.convertToLong(globalMap.get("fromDate")),1));
							
							//Get day, month year of middle date function
							///checkFlag GetActivityLogByDate#callGetDayMonthYearOfMiddleDate
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callGetDayMonthYearOfMiddleDate");
							globalMap.putAll(baseGetActivityLogByDateCallGetDayMonthYearOfMiddleDate(globalMap));
							
							//Set actvTableNameSecond with "tbl_base_pcc_actv_fin_parent_latest_v_1_0_"suffixMiddleDate
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setParentMiddleTabelName");
							globalMap.put("actvTableNameSecond","tbl_base_pcc_actv_fin_parent_latest_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixMiddleDate"))));
							
							//Set chTenantTableNameSecond with "tbl_base_pcc_actv_fin_ch_tenant_v_1_0_"suffMiddleDate
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setChannelTenantMiddleTableName");
							globalMap.put("chTenantTableNameSecond","tbl_base_pcc_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixMiddleDate"))));
							
							//Clear time of from date
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setMinTimeFromDateThreeMonth");
							globalMap.put("fromDate",DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("fromDate"))));
							
							//Set eod to To date in order to max time in the last day
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setMaxTimeToDateThreeMonth");
							globalMap.put("toDate",DateUtils.setEod(DateUtils.convertToLong(globalMap.get("toDate"))));
							
							//logger info
							//Activity to log input for this function
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#logInputThreeMonth");
							logger.debug("parentTable = "+StringUtils.convertToString(globalMap.get("parentTable")));
							logger.debug("channelTenantTable ="+StringUtils.convertToString(globalMap.get("channelTenantTable")));
							logger.debug("channelTenantIdListReturn ="+StringUtils.convertToString(globalMap.get("channelTenantIdListReturn")));
							logger.debug("fromDate ="+StringUtils.convertToString(globalMap.get("fromDate")));
							logger.debug("toDate ="+StringUtils.convertToString(globalMap.get("toDate")));
							logger.debug("actvTableNameThree ="+StringUtils.convertToString(globalMap.get("actvTableNameThree")));
							logger.debug("chTenantTableNameSecond = "+StringUtils.convertToString(globalMap.get("chTenantTableNameSecond")));
							logger.debug("actvTableNameSecond = "+StringUtils.convertToString(globalMap.get("actvTableNameSecond")));
							
							//If Amount Query Criteria
							if(globalMap.get("trxAmount") == null){
								//For amount.trxAmout is null, checkFlag GetActivityLogByDate#GetActivityLogListWithThreeMonth
								
								//Call function for trxAmout null on three month table
								DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GetActivityLogListWithThreeMonth");
								// Three-table variants with the same E, G or L choice; an
								// unmatched criterion runs no query.
								globalMap.put("actvList",baseGetActivityLogByDateGetActivityLogListWithThreeMonth(globalMap));
								
							}else{
								if(StringUtils.equals(globalMap.get("amountCriteriaQuery"), "E")){
									//For amount.trxAmout equals., checkFlag GetActivityLogByDate#GetActivityLogListWithThreeMonthAndAmount
									
									//Call function for trxAmount Equals on three month table
									DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GetActivityLogListWithThreeMonthAndAmount");
									globalMap.put("actvList",baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount(globalMap));
								}
								else if(StringUtils.equals(globalMap.get("amountCriteriaQuery"), "G")){
									//For amount.trxAmout > , checkFlag GetActivityLogByDate#GetActivityLogListWithThreeMonthAndAmount1
									
									//Call function for trxAmount greather then on three month table
									DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GetActivityLogListWithThreeMonthAndAmount1");
									globalMap.put("actvList",baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount1(globalMap));
								}
								else if(StringUtils.equals(globalMap.get("amountCriteriaQuery"), "L")){
									//For amount.trxAmount < , checkFlag GetActivityLogByDate#GetActivityLogListWithThreeMonthAndAmount2
									
									//Call function for trxAmount less then on three month table
									DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GetActivityLogListWithThreeMonthAndAmount2");
									globalMap.put("actvList",baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount2(globalMap));
								}
							}
						}
						
					}else{
						
						//Clear time of from date
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setMinTimeFromDateByInstructionDate");
						// dateFlag other than 0: the dates still bound the rows, but the tables
						// are those of now and the two previous months, whichever months fromDate
						// and toDate fall in.
						globalMap.put("fromDate",DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("fromDate"))));
						
						//Set eod to To date in order to max time in the last day
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setMaxTimeToDateByInstructionDate");
						globalMap.put("toDate",DateUtils.setEod(DateUtils.convertToLong(globalMap.get("toDate"))));
						
						//Set First Date With WMSUtils.getCurrentTimestamp()
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#generateFirstDateInstructionDate");
						// firstDate is now, and secondDate and thirdDate each step back one month.
						// A search made in month 5 reads tables ending in 05, 04 and 03.
						globalMap.put("firstDate",WMSUtils.getCurrentTimestamp());
						
						//Set secondDate with addMonth(DateUtils.convertToLong(globalMap.get("firstDate")),-1)
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#generateSecondDateInstructionDate");
						globalMap.put("secondDate", DateUtils.addMonth(DateUtils.convertToLong(globalMap.get("firstDate")),-1));
						
						//Set thirdDate with addMonth(DateUtils.convertToLong(globalMap.get("secondDate")),-1)
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#generateThirdDateInstructionDate");
						globalMap.put("thirdDate", DateUtils.addMonth(DateUtils.convertToLong(globalMap.get("secondDate")),-1));
						
						//Function To get Month, Year, Suffix of First Date
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callGetDayMonthYearOfFirstDateInstructionDate");
						globalMap.putAll(baseGetActivityLogByDateCallGetDayMonthYearOfFirstDateInstructionDate(globalMap));
						
						//Function To get Month, Year, Suffix of Second Date
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callGetDayMonthYearOfSecondDateInstructionDate");
						globalMap.putAll(baseGetActivityLogByDateCallGetDayMonthYearOfSecondDateInstructionDate(globalMap));
						
						//Function To get Month, Year, Suffix of Third Date
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callGetDayMonthYearOfThirdDateInstructionDate");
						globalMap.putAll(baseGetActivityLogByDateCallGetDayMonthYearOfThirdDateInstructionDate(globalMap));
						
						//Set Parent first table name with "tbl_base_pcc_actv_fin_parent_latest_v_1_0_"+suffixFirstDate
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setParentFirstTabelNameInstructionDate");
						// The three parent and channel tenant table sets follow the three suffixes
						// in order: first for now, second for one month back, three for two months
						// back.
						globalMap.put("actvTableNameFirst","tbl_base_pcc_actv_fin_parent_latest_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFirstDate"))));
						
						//Set Channel Tenant Table name with "tbl_base_pcc_actv_fin_ch_tenant_v_1_0_"+suffixFirstDate
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setChannelTenantTableFirstInstructionDate");
						globalMap.put("chTenantTableNameFirst","tbl_base_pcc_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFirstDate"))));
						
						//Set Parent Second table name with "tbl_base_pcc_actv_fin_parent_latest_v_1_0_"+suffixSecondDate
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setParentSecondTabelNameInstructionDate");
						globalMap.put("actvTableNameSecond","tbl_base_pcc_actv_fin_parent_latest_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixSecondDate"))));
						
						//Set Channel Tenant Table name with "tbl_base_pcc_actv_fin_ch_tenant_v_1_0_"+suffixSecondDate
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setChannelTenantSecondTableNameInstructionDate");
						globalMap.put("chTenantTableNameSecond","tbl_base_pcc_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixSecondDate"))));
						
						//Set Parent Third Table Name with "tbl_base_pcc_actv_fin_parent_latest_v_1_0_"+suffixThirdDate
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setParentTabelThreeInstructionDate");
						globalMap.put("actvTableNameThree","tbl_base_pcc_actv_fin_parent_latest_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixThirdDate"))));
						
						//Set Channel Tenant Table Name With "tbl_base_pcc_actv_fin_ch_tenant_v_1_0_"+suffixThirdDate
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setChannelTenantTableThreeInstructionDate");
						globalMap.put("chTenantTableNameThree","tbl_base_pcc_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixThirdDate"))));
						
						//logger info
						//Activity to Log the input for this function
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#logInputThreeMonthInstructionDate");
						logger.debug("parentTable = "+StringUtils.convertToString(globalMap.get("parentTable")));
						logger.debug("channelTenantTable ="+StringUtils.convertToString(globalMap.get("channelTenantTable")));
						logger.debug("channelTenantIdListReturn ="+StringUtils.convertToString(globalMap.get("channelTenantIdListReturn")));
						logger.debug("actvTableNameThree ="+StringUtils.convertToString(globalMap.get("actvTableNameThree")));
						logger.debug("chTenantTableNameSecond = "+StringUtils.convertToString(globalMap.get("chTenantTableNameSecond")));
						logger.debug("actvTableNameSecond = "+StringUtils.convertToString(globalMap.get("actvTableNameSecond")));
						
						//If Amount Query Criteria
						if(globalMap.get("trxAmount") == null){
							//For amount.trxAmout is null, checkFlag GetActivityLogByDate#GetActivityLogListWithThreeMonthInstructionDate
							
							//Call function for trxAmount Null on three month table Instruction Date
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GetActivityLogListWithThreeMonthInstructionDate");
							// Three-month query on these tables when no trxAmount is given.
							globalMap.put("actvList",baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDate(globalMap));
							
						}else{
							if(StringUtils.equals(globalMap.get("amountCriteriaQuery"), "E")){
								//For amount.trxAmout equals., checkFlag GetActivityLogByDate#GetActivityLogListWithThreeMonthInstructionDateEquals
								
								//Call function for trxAmount equals on three month table instruction date
								DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GetActivityLogListWithThreeMonthInstructionDateEquals");
								globalMap.put("actvList",baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateEquals(globalMap));
							}
							else if(StringUtils.equals(globalMap.get("amountCriteriaQuery"), "G")){
								//For amount.trxAmout > , checkFlag GetActivityLogByDate#GetActivityLogListWithThreeMonthInstructionDateGreater
								
								//Call function for trxAmount grather then on three month table instruction date
								DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GetActivityLogListWithThreeMonthInstructionDateGreater");
								globalMap.put("actvList",baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateGreater(globalMap));
							}
							else{
								//Otherwise, checkFlag GetActivityLogByDate#GetActivityLogListWithThreeMonthInstructionDateLess
								
								//Call function for trxAmount less then on three month table instruction date
								DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GetActivityLogListWithThreeMonthInstructionDateLess");
								// On this path any amountCriteriaQuery other than E or G, null
								// included, falls to the less-than query, unlike the dateFlag 0
								// branches, which run nothing for an unknown value.
								globalMap.put("actvList",baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateLess(globalMap));
							}
						}
					}
								
				}
			}else{
				
				//Else clause when searchBy is not DATE
				//Set First Date With WMSUtils.getCurrentTimestamp()
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#generateFirstDate");
				// Reference-number searches ignore fromDate and toDate and read the tables of now
				// and the two months before it, named the same way as above.
				globalMap.put("firstDate",WMSUtils.getCurrentTimestamp());
				
				//Set secondDate with addMonth(DateUtils.convertToLong(globalMap.get("firstDate")),-1)
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#generateSecondDate");
				globalMap.put("secondDate", DateUtils.addMonth(DateUtils.convertToLong(globalMap.get("firstDate")),-1));
				
				//Set thirdDate with addMonth(DateUtils.convertToLong(globalMap.get("secondDate")),-1)
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#generateThirdDate");
				globalMap.put("thirdDate", DateUtils.addMonth(DateUtils.convertToLong(globalMap.get("secondDate")),-1));

				//Function To get Month, Year, Suffix of First Date
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callGetDayMonthYearOfFirstDate");
				globalMap.putAll(baseGetActivityLogByDateCallGetDayMonthYearOfFirstDate(globalMap));
				
				//Function To get Month, Year, Suffix of Second Date
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callGetDayMonthYearOfSecondDate");
				globalMap.putAll(baseGetActivityLogByDateCallGetDayMonthYearOfSecondDate(globalMap));
				
				//Function To get Month, Year, Suffix of Third Date
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callGetDayMonthYearOfThirdDate");
				globalMap.putAll(baseGetActivityLogByDateCallGetDayMonthYearOfThirdDate(globalMap));
				
				//Set Parent first table name with "tbl_base_pcc_actv_fin_parent_latest_v_1_0_"+suffixFirstDate
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setParentFirstTabelName");
				globalMap.put("actvTableNameFirst","tbl_base_pcc_actv_fin_parent_latest_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFirstDate"))));
				
				//Set Channel Tenant Table name with "tbl_base_pcc_actv_fin_ch_tenant_v_1_0_"+suffixFirstDate
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setChannelTenantTableFirstRefNo");
				globalMap.put("chTenantTableNameFirst","tbl_base_pcc_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFirstDate"))));
				
				//Set Parent Second table name with "tbl_base_pcc_actv_fin_parent_latest_v_1_0_"+suffixSecondDate
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setParentSecondTabelName");
				globalMap.put("actvTableNameSecond","tbl_base_pcc_actv_fin_parent_latest_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixSecondDate"))));
				
				//Set Channel Tenant Table name with "tbl_base_pcc_actv_fin_ch_tenant_v_1_0_"+suffixSecondDate
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setChannelTenantSecondTableName");
				globalMap.put("chTenantTableNameSecond","tbl_base_pcc_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixSecondDate"))));
				
				//Set Parent Third Table Name with "tbl_base_pcc_actv_fin_parent_latest_v_1_0_"+suffixThirdDate
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setParentTabelThreeRefNo");
				globalMap.put("actvTableNameThree","tbl_base_pcc_actv_fin_parent_latest_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixThirdDate"))));
				
				//Set Channel Tenant Table Name With "tbl_base_pcc_actv_fin_ch_tenant_v_1_0_"+suffixThirdDate
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setChannelTenantTableThreeRefNo");
				globalMap.put("chTenantTableNameThree","tbl_base_pcc_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixThirdDate"))));
				
				//logger info
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#logInputThreeMonth1");
				logger.debug("parentTable = "+StringUtils.convertToString(globalMap.get("parentTable")));
				logger.debug("channelTenantTable ="+StringUtils.convertToString(globalMap.get("channelTenantTable")));
				logger.debug("channelTenantIdListReturn ="+StringUtils.convertToString(globalMap.get("channelTenantIdListReturn")));
				logger.debug("actvTableNameThree ="+StringUtils.convertToString(globalMap.get("actvTableNameThree")));
				logger.debug("chTenantTableNameSecond = "+StringUtils.convertToString(globalMap.get("chTenantTableNameSecond")));
				logger.debug("actvTableNameSecond = "+StringUtils.convertToString(globalMap.get("actvTableNameSecond")));
				logger.debug("systemReferenceNo = "+StringUtils.convertToString(globalMap.get("systemReferenceNo")));
				//Function To Call to get Activity Log with queryReturn list
				//depends on input, there are three kind of function we can use
				
				//If systemReferenceNo != null
				if(globalMap.get("systemReferenceNo") != null){
					//Call function for systemRefNo on three month table
					DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GetActivityLogListWithThreeMonthReferenceNo");
					// The first non-null key wins: systemReferenceNo, then customerReferenceNo,
					// then versionNo. When none is given no query runs and actvList is not
					// assigned.
					globalMap.put("actvList",baseGetActivityLogByDateGetActivityLogListWithThreeMonthReferenceNo(globalMap));
					
			    //Else if customerReferenceNo != null
				}else if(globalMap.get("customerReferenceNo") != null){
					//Call function for customerRefNo on three month table
					DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GetActivityLogListWithThreeMonthCustomerReferenceNo");
					globalMap.put("actvList",baseGetActivityLogByDateGetActivityLogListWithThreeMonthCustomerReferenceNo(globalMap));
					
				//Else if versionNo != null
				}else if(globalMap.get("versionNo") != null){
					//Call function for versionNo on three month table
					DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GetActivityLogListWithThreeMonthVersionNo");
					globalMap.put("actvList",baseGetActivityLogByDateGetActivityLogListWithThreeMonthVersionNo(globalMap));
				}
				
			}

			//logger info
			DebuggerUtils.addDebuggerFlag("getActivityLogByDate#LogOutputQuery");
			logger.debug("actvList ="+StringUtils.convertToString(globalMap.get("actvList")));
			
			//Initiate actvColl 
			//set defaul Value (e.g :pageSize, totalRecord, pages)
			//store query return result to actvColl["data"]
			DebuggerUtils.addDebuggerFlag("getActivityLogByDate#initiateActvList");
			// actvColl starts with page and pageSize from the request, pages and totalRecord 0,
			// and the full actvList; the non-empty branch later replaces data, totalRecord and
			// pages.
			Map actvColl = (Map) globalMap.get("actvColl");
			if(actvColl == null){
				actvColl = new HashMap();
				globalMap.put("actvColl", actvColl);
			}
			actvColl.put("page",IntegerUtils.initObject(globalMap.get("page")));
			actvColl.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
			actvColl.put("pages",IntegerUtils.initObject(0));
			actvColl.put("totalRecord",IntegerUtils.initObject(0));
			actvColl.put("data", (List)globalMap.get("actvList"));
			
			//if actvList Not null
			if( (globalMap.get("actvList") != null) && ((List)(globalMap.get("actvList"))).size() != 0 ) {
				//currentPage = page +1 
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setCurrentPage");
				// Paging is done in memory on the full result. Worked example with 25 rows and
				// pageSize 10: page 2 gives currentPage 3 and currentPageSize 30, fromIndex 20,
				// and, because 25 < 30, toIndex 25 % 10 + 30 - 10 = 25, so rows 20 to 24 are
				// returned.
				globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("page"))+1);
				
				// currentPageSize = pageSize*currentPage
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setCurrentPageSize");
				globalMap.put("currentPageSize", IntegerUtils.initObject(globalMap.get("pageSize")) * ((Integer)globalMap.get("currentPage")));
				
				//Set list size, actvListSize
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setActvListSize");
				globalMap.put("actvListSize", ((List)(globalMap.get("actvList"))).size());
				
				//array start from zero
				//so we need to subtract page size on the index start
				//and copy what records  to what index  
				//if page = 0; 
				if(IntegerUtils.equals(globalMap.get("page"),0)){
					
					//fromIndex = page;
					DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setFromIndex2a");
					// For page 0, fromIndex is the page value itself, 0; other pages start at
					// currentPageSize - pageSize, which equals page times pageSize.
					globalMap.put("fromIndex",IntegerUtils.initObject(globalMap.get("page")));
				}else{
					
					//fromIndex = currentPageSize - pageSize
					DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setFromIndex2");
					globalMap.put("fromIndex",IntegerUtils.initObject(globalMap.get("currentPageSize"))-((Integer)globalMap.get("pageSize")));
				}
				
				//if actvListSize less than currentPageSize
				if(IntegerUtils.lt(globalMap.get("actvListSize"), globalMap.get("currentPageSize"))){
					
					//Get toIndex
					//toIndex = (actvListSize % pageSize) + currentPageSize - pageSize
					DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setToIndex");
					// A page past the last full one ends at the list size through the modulo. With
					// 20 rows, pageSize 10 and page 2 the modulo is 0, so toIndex is 20, equal to
					// fromIndex, and the slice is empty.
					globalMap.put("toIndex", IntegerUtils.initObject(globalMap.get("actvListSize"))%((Integer)globalMap.get("pageSize")));
					globalMap.put("toIndex", ((Integer)globalMap.get("toIndex"))+((Integer)globalMap.get("currentPageSize")));
					globalMap.put("toIndex", ((Integer)globalMap.get("toIndex"))-((Integer)globalMap.get("pageSize")));
					
				}else{
					//Else toIndex = currentPageSize
					DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setToIndex2");
					// A page that fits completely inside the list ends at currentPageSize, e.g.
					// page 0 of 25 rows with pageSize 10 ends at 10.
					globalMap.put("toIndex",IntegerUtils.initObject(globalMap.get("currentPageSize")));
				}
				
				//Display actvList object for user select
				//Use subList() method 
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#subActvList");
				// subList returns a view backed by actvList, so the row edits in the loop below
				// change the same maps actvList holds. Indexes beyond the list end make subList
				// throw, and the search returns N; with 25 rows and pageSize 10, page 5 gives
				// fromIndex 50.
				globalMap.put("data", ((List)(globalMap.get("actvList"))).subList(((Integer)(globalMap.get("fromIndex"))),((Integer)(globalMap.get("toIndex")))));
				
				//loop actvList
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#loopActvList");
				List<Map> actvMap = (List<Map>)globalMap.get("data");
				if(actvMap != null && actvMap.size() > 0){
					for (int array = 0 ; array < actvMap.size( ); array++ ){
						Map actvMap_loop = actvMap.get(array);
						// Each row on the page gets actionDateDisplay, its actionDate as
						// dd-MM-yyyy HH:mm:ss in the time zone fetched earlier. successFlag Y is
						// relabelled Success, and any other value, null included, becomes Failed.
						globalMap.put("actvMap_loop", actvMap_loop);
						
						//Get Action Date
						//For get only date and time
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#parseActionDate");
						((Map)globalMap.get("actvMap_loop")).put("actionDateDisplay", DateUtils.convertToString(DateUtils.convertToLong(((Map)globalMap.get("actvMap_loop")).get("actionDate")), "dd-MM-yyyy HH:mm:ss", (String)globalMap.get("timezone") ));
					
						//If SuccessFlag = Y
						if(StringUtils.equals(actvMap_loop.get("successFlag"), "Y")){
							
							//Set success flag to Success
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setSuccessData");
							((Map)globalMap.get("actvMap_loop")).put("successFlag", StringUtils.initObject("Success"));
						}else{
							//Set successflag to Failed
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setFailed");
							((Map)globalMap.get("actvMap_loop")).put("successFlag", StringUtils.initObject("Failed"));
						}
					}
					globalMap.remove("actvMap_loop");
				}
				
				//Get total page
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#pagehelperserviceCalculateTotalPage");
				// pagehelperservice computes totalPage from actvListSize and pageSize; an N reply
				// aborts the search with its message.
				globalMap.putAll(baseGetActivityLogByDatePagehelperserviceCalculateTotalPage(globalMap));
				
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setActvListMap");
				Map actvCollWithData = (Map) globalMap.get("actvColl");
				if(actvCollWithData == null){
					actvCollWithData = new HashMap();
					globalMap.put("actvColl", actvCollWithData);
				}
				// data becomes the page slice, totalRecord the full row count and pages the
				// computed total, overwriting the starting values.
				actvCollWithData.put("data", (List)globalMap.get("data"));
				actvCollWithData.put("totalRecord", IntegerUtils.initObject(globalMap.get("actvListSize")));
				actvCollWithData.put("pages",IntegerUtils.initObject(globalMap.get("totalPage")));
			
			}else{
				//Else, Create Empty List
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GenerateEmptyList");
				// No rows: data becomes a new empty list while pages and totalRecord keep the 0
				// set earlier.
				List<String> emptyList =  (List<String>) globalMap.get("emptyList");
				emptyList = new ArrayList<String>();
				globalMap.put("emptyList", emptyList);
				
				//Set actvColl data with emptyList
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setEmptyList");
				Map actvCollEmpty = (Map) globalMap.get("actvColl");
				if(actvCollEmpty == null){
					actvCollEmpty = new HashMap();
					globalMap.put("actvColl", actvCollEmpty);
				}
				actvCollEmpty.put("data", (List)globalMap.get("emptyList") );
			}
			
			copyMapToVO(globalMap, outputVO);
			
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			// Range errors, reversed dates, subList index errors and nested N replies all end here
			// as N with their message.
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		
		return outputVO;
	}

    /**
     * Prepares an activity save and hands it to saveActivityLog. For generic calls (isGeneric Y)
     * it requires createdDate, reads that month's existing latest row to take over its menu, page
     * and flow ids, and joins menuIdDetail and pageIdDetail with a comma, which saveActivityLog
     * splits again. It then returns the new id, idLatest and both table names. Non-generic calls
     * skip the lookup entirely.
     */
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
    @Override
    public CallSaveActivityLogOutput callSaveActivityLog(CallSaveActivityLogInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) { logger.info(inputVO.toString()); }
        CallSaveActivityLogOutput outputVO = new CallSaveActivityLogOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
            return outputVO;
        }

        try {
            copyVOToMap(inputVO, globalMap);
            // Non-generic calls pass their own pageIdDetail straight through, so it reaches the
            // split inside saveActivityLog exactly as sent.
            if (globalMap.get("isGeneric") != null && StringUtils.equals(globalMap.get("isGeneric"), "Y")) {
                // Checked here as well as inside saveActivityLog because the table suffix below
                // needs createdDate before any save happens.
                if (globalMap.get("createdDate") == null) {
                    DebuggerUtils.addDebuggerFlag("callSaveActivityLog#throwCreatedDateMandatory");
                    throw new CommonException("lang.createddate.is.mandatory");
                }
                DebuggerUtils.addDebuggerFlag("callSaveActivityLog#callGetDayMonthYearOfDate");
                globalMap.putAll(baseCallSaveActivityLogCallGetDayMonthYearOfDate(globalMap));
                DebuggerUtils.addDebuggerFlag("callSaveActivityLog#setActivityTableNameQuery");
                // The lookup table is the parent latest table of the created-date month, e.g. a
                // created date in month 7 selects the table whose name ends in the year followed
                // by 07.
                globalMap.put("activityTableNameQuery",
                        "tbl_base_pcc_actv_fin_parent_latest_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixCreatedDate"))));
                DebuggerUtils.addDebuggerFlag("callSaveActivityLog#getExistActivityLog");
                globalMap.put("actvData", baseCallSaveActivityLogGetExistActivityLog(globalMap));
                DebuggerUtils.addDebuggerFlag("callSaveActivityLog#getDataFromExistActvLogQuery");
                Map actvDataMap = (Map) globalMap.get("actvData");
                // When the DAO finds no row the three ids keep their input values; a found row
                // replaces all three.
                if (actvDataMap != null) {
                    globalMap.put("menuIdDetail", StringUtils.initObject(actvDataMap.get("menuIdDetail")));
                    globalMap.put("pageIdDetail", StringUtils.initObject(actvDataMap.get("pageIdDetail")));
                    globalMap.put("flowIdDetail", StringUtils.initObject(actvDataMap.get("flowIdDetail")));
                }
                DebuggerUtils.addDebuggerFlag("callSaveActivityLog#setPageIdDetail");
                // Builds menuIdDetail,pageIdDetail in a temporary key before replacing
                // pageIdDetail; M1 and P7 become M1,P7.
                globalMap.put("pageIdDetailTemp", StringUtils.initObject(globalMap.get("menuIdDetail")).concat(","));
                globalMap.put("pageIdDetailTemp", ((String) globalMap.get("pageIdDetailTemp")).concat(StringUtils.initObject(globalMap.get("pageIdDetail"))));
                DebuggerUtils.addDebuggerFlag("callSaveActivityLog#setPageIdDetailConcatMenuIdDetail");
                globalMap.put("pageIdDetail", StringUtils.initObject(globalMap.get("pageIdDetailTemp")));
            }
            DebuggerUtils.addDebuggerFlag("callSaveActivityLog#callSaveActivityLog");
            // Copies the map values into a SaveActivityLogInput and calls saveActivityLog; an N
            // answer from it comes back as CommonException and ends here as N.
            globalMap.putAll(baseCallSaveActivityLogCallSaveActivityLog(globalMap));
            DebuggerUtils.addDebuggerFlag("callSaveActivityLog#setTableNameActvLatestOutput");
            // The names and ids returned by the save are stored again as strings so copyMapToVO
            // fills the output with them.
            globalMap.put("tableNameActvLatest", StringUtils.initObject(globalMap.get("tableNameActvLatest")));
            DebuggerUtils.addDebuggerFlag("callSaveActivityLog#setTableNameActvOutput");
            globalMap.put("tableNameParentActv", StringUtils.initObject(globalMap.get("tableNameParentActv")));
            DebuggerUtils.addDebuggerFlag("callSaveActivityLog#setIdOutput");
            globalMap.put("id", StringUtils.initObject(globalMap.get("id")));
            DebuggerUtils.addDebuggerFlag("callSaveActivityLog#setIdLatestForOutput");
            globalMap.put("idLatest", StringUtils.initObject(globalMap.get("idLatest")));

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
     * Marks an activity as updated. successFlag defaults to N, actionDate and logDate are stamped
     * with the current time, then the activity row and the latest row are updated through the DAO
     * in that order, inside one REQUIRED transaction. Which rows change depends on the keys the
     * DAO reads from the map.
     */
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
            // A caller that omits successFlag records the update as N, not as a success.
            if (globalMap.get("successFlag") == null) {
                DebuggerUtils.addDebuggerFlag("updateActivityLog#setSuccessFlag");
                globalMap.put("successFlag", StringUtils.initObject("N"));
            }
            DebuggerUtils.addDebuggerFlag("updateActivityLog#GenerateActionDate");
            // actionDate and logDate come from two separate clock reads, so they can differ by a
            // few milliseconds.
            globalMap.put("actionDate", WMSUtils.getCurrentTimestamp());
            DebuggerUtils.addDebuggerFlag("updateActivityLog#GenerateLogDate");
            globalMap.put("logDate", WMSUtils.getCurrentTimestamp());
            DebuggerUtils.addDebuggerFlag("updateActivityLog#UpdateActivityLog");
            // Both DAO helpers write isSuccess Y and a saved message, which the output then
            // carries.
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

    /**
     * Inserts one execution log row stamped with the current time and identified by a new UUID.
     */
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
            // logCreatedDate is the same instant as executedDate, converted to a long.
            globalMap.put("logCreatedDate", DateUtils.convertToLong(globalMap.get("executedDate")));
            DebuggerUtils.addDebuggerFlag("saveExecutionLog#GenerateId");
            // The generated id is also returned through the output, so the caller can refer to the
            // new row.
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
     * Returns a default search window: toDate is now and fromDate is three calendar months
     * earlier, both computed with WMSUtils and DateUtils. SUPPORTS propagation, since nothing is
     * read or written.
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
            globalMap.put("toDate", WMSUtils.getCurrentTimestamp());
            DebuggerUtils.addDebuggerFlag("getRecentDate#MinusThreeMonths");
            // addMonth with -3 steps back three calendar months from toDate.
            globalMap.put("fromDate", DateUtils.addMonth(DateUtils.convertToLong(globalMap.get("toDate")), -3));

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
     * Filters channelTenantList down to entries of one channel whose tenant code appears in
     * tenantCodeList, collecting them in channelTenantListNewReturn. It also stores under
     * channelTenantMapReturn the list that channelTenantMap holds under the literal key
     * channelCode. The Log1 and Log2 checks only write debug lines.
     */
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
            // Reads the entry whose key is the text channelCode itself, not the value of the
            // channelCode input.
            if (channelTenantMapInput != null) {
                globalMap.put("channelTenantIdListNewReturn", (List) channelTenantMapInput.get("channelCode"));
            }
            DebuggerUtils.addDebuggerFlag("getChannelTenantMapListAndIdListByChannelCodeAndTenantList#setListOfChannelTenantIdListToNewMap");
            Map channelTenantMapReturn = (Map) globalMap.get("channelTenantMapReturn");
            if (channelTenantMapReturn == null) {
                channelTenantMapReturn = new HashMap();
                globalMap.put("channelTenantMapReturn", channelTenantMapReturn);
            }
            // channelTenantMapReturn maps that same literal key to the list just read; without
            // channelTenantMap the value stored is null.
            channelTenantMapReturn.put("channelCode", (List) globalMap.get("channelTenantIdListNewReturn"));
            DebuggerUtils.addDebuggerFlag("getChannelTenantMapListAndIdListByChannelCodeAndTenantList#loopChannelTenantList");
            List channelTenantList = (List) globalMap.get("channelTenantList");
            if (channelTenantList != null && channelTenantList.size() > 0) {
                // Each item is edited in place: its tenantCodeList is overwritten with the
                // request's tenantCodeList before the match test, so the contains checks below
                // compare the item's tenantCode with the request list.
                for (int i = 0; i < channelTenantList.size(); i++) {
                    Map channelTenantMapItem = (Map) channelTenantList.get(i);
                    globalMap.put("channelTenantListMap_loop", channelTenantMapItem);
                    DebuggerUtils.addDebuggerFlag("getChannelTenantMapListAndIdListByChannelCodeAndTenantList#addTenantCodeListToChannelTenantListMap");
                    ((Map) globalMap.get("channelTenantListMap_loop")).put("tenantCodeList", (List) globalMap.get("tenantCodeList"));
                    DebuggerUtils.addDebuggerFlag("getChannelTenantMapListAndIdListByChannelCodeAndTenantList#LogChannelTenantListMap");
                    logger.debug("xchannelCode =>" + StringUtils.convertToString(((Map) globalMap.get("channelTenantListMap_loop")).get("channelCode")));
                    logger.debug("xtenantCodeList=>" + StringUtils.convertToString(((Map) globalMap.get("channelTenantListMap_loop")).get("tenantCodeList")));
                    logger.debug("xtenantCode =>" + StringUtils.convertToString(((Map) globalMap.get("channelTenantListMap_loop")).get("tenantCode")));
                    logger.debug("gchannelCode =>" + StringUtils.convertToString(globalMap.get("channelCode")));
                    if (StringUtils.equals(channelTenantMapItem.get("channelCode"), globalMap.get("channelCode"))) {
                        DebuggerUtils.addDebuggerFlag("getChannelTenantMapListAndIdListByChannelCodeAndTenantList#Log1");
                        logger.debug("Log1Log1Log1");
                    }
                    // A null request tenantCodeList makes contains throw, and the method returns
                    // N.
                    if (((List) channelTenantMapItem.get("tenantCodeList")).contains(((Map) globalMap.get("channelTenantListMap_loop")).get("tenantCode"))) {
                        DebuggerUtils.addDebuggerFlag("getChannelTenantMapListAndIdListByChannelCodeAndTenantList#Log2");
                        logger.debug("Log2Log2Log2");
                    }
                    // keep the entry when both the channel code and the tenant code match
                    if (StringUtils.equals(channelTenantMapItem.get("channelCode"), globalMap.get("channelCode")) && ((List) channelTenantMapItem.get("tenantCodeList")).contains(((Map) globalMap.get("channelTenantListMap_loop")).get("tenantCode"))) {
                        // Example: channelCode C1 with tenantCodeList T1, T2 keeps item C1/T1 and
                        // drops C1/T3 and C2/T1. Kept items are the same map objects, now carrying
                        // tenantCodeList.
                        DebuggerUtils.addDebuggerFlag("getChannelTenantMapListAndIdListByChannelCodeAndTenantList#addToListWhenMatch");
                        List channelTenantListNewReturn = (List) globalMap.get("channelTenantListNewReturn");
                        if (channelTenantListNewReturn == null) {
                            channelTenantListNewReturn = new ArrayList();
                            globalMap.put("channelTenantListNewReturn", channelTenantListNewReturn);
                        }
                        // The result list is created on first match, so with no match
                        // channelTenantListNewReturn stays absent rather than empty.
                        channelTenantListNewReturn.add(globalMap.get("channelTenantListMap_loop"));
                    }
                }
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

    /**
     * Builds the menu drop-down. When userGroupChTenantId is given, the GetPCC query returns rows
     * whose pcc_cuFK_PCC_CU_MENU values are collected into menuCodeListSearch. The GetMenu query
     * then runs with the map, and its rows become data. Without userGroupChTenantId, GetMenu runs
     * with whatever menuCodeListSearch the input provided.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS,rollbackFor = Exception.class)
    public GetActivityLogFinancialServiceMenuDropDownListOutput getActivityLogFinancialServiceMenuDropDownList(GetActivityLogFinancialServiceMenuDropDownListInput inputVO, Map inputMap)
    {
        if (logger.isDebugEnabled())
        {
            logger.info(inputVO.toString());
        }
        GetActivityLogFinancialServiceMenuDropDownListOutput outputVO = new GetActivityLogFinancialServiceMenuDropDownListOutput();
        Map<String, Object> globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess")))
        {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled())
            {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try
        {
            copyVOToMap(inputVO,globalMap);

	DebuggerUtils.addDebuggerFlag("getActivityLogFinancialServiceMenuDropDownList#Log1");
logger.debug("wwn_version => 1");
		if( globalMap.get("userGroupChTenantId") != null  )
{
	DebuggerUtils.addDebuggerFlag("getActivityLogFinancialServiceMenuDropDownList#GetPCC");
	 // Rows from GetPCC are kept under pcc_cuFK_PCC_CU_MENU_ListOfMap and then walked one by one.
	 globalMap.put("pcc_cuFK_PCC_CU_MENU_ListOfMap", baseGetActivityLogFinancialServiceMenuDropDownListGetPCC(globalMap));

	DebuggerUtils.addDebuggerFlag("getActivityLogFinancialServiceMenuDropDownList#Log2");
logger.debug("pcc_cuFK_PCC_CU_MENU_ListOfMap=>"+StringUtils.convertToString(globalMap.get("pcc_cuFK_PCC_CU_MENU_ListOfMap")));

	DebuggerUtils.addDebuggerFlag("getActivityLogFinancialServiceMenuDropDownList#loop1");
	List<Map> menuList= (List<Map>) globalMap.get("pcc_cuFK_PCC_CU_MENU_ListOfMap");
	if(menuList != null && menuList.size()>0)
	{
		for (int i= 0; i<menuList.size(); i++ )
		{
			Map menuRow = menuList.get(i);
			globalMap.put("pcc_cuFK_PCC_CU_MENU_ListOfMap_loopvar_loop",menuRow);

			DebuggerUtils.addDebuggerFlag("getActivityLogFinancialServiceMenuDropDownList#Log3");
logger.debug("pcc_cuFK_PCC_CU_MENU_ListOfMap_loopvar=>"+StringUtils.convertToString(((Map)globalMap.get("pcc_cuFK_PCC_CU_MENU_ListOfMap_loopvar_loop")).get("pcc_cuFK_PCC_CU_MENU")));

			DebuggerUtils.addDebuggerFlag("getActivityLogFinancialServiceMenuDropDownList#addtoList");
 // The list is created on first use; if the input already supplied menuCodeListSearch, codes are
 // appended to that list, duplicates included.
 if(  globalMap.get("menuCodeListSearch")  == null ) globalMap.put("menuCodeListSearch",new ArrayList<Object>());
((List)globalMap.get("menuCodeListSearch")).add(((Map)globalMap.get("pcc_cuFK_PCC_CU_MENU_ListOfMap_loopvar_loop")).get("pcc_cuFK_PCC_CU_MENU")) ;
			DebuggerUtils.addDebuggerFlag("getActivityLogFinancialServiceMenuDropDownList#Log4");
logger.debug("menuCodeListSearch=>"+StringUtils.convertToString(globalMap.get("menuCodeListSearch")));
		}
		globalMap.remove("pcc_cuFK_PCC_CU_MENU_ListOfMap_loopvar_loop");
	}
}


	DebuggerUtils.addDebuggerFlag("getActivityLogFinancialServiceMenuDropDownList#Log5");
logger.debug("menuCodeListSearch=>"+StringUtils.convertToString(globalMap.get("menuCodeListSearch")));
	DebuggerUtils.addDebuggerFlag("getActivityLogFinancialServiceMenuDropDownList#GetMenu");
// GetMenu reads menuCodeListSearch and the other keys from the map; its list is returned as data.
globalMap.put("data", baseGetActivityLogFinancialServiceMenuDropDownListGetMenu(globalMap));

            copyMapToVO(globalMap,outputVO);
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        }
        catch(Exception e)
        {
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled())
        {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Lists accounts from the DAO and returns them in listAccountNew, either all of them or only
     * those of the request's accountType. Every row is edited in place: accountTypeGlobal receives
     * the request's accountType and _id a copy of the row's accountNo.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS,rollbackFor = Exception.class)
    public GetAllAccountListOutput getAllAccountList(GetAllAccountListInput inputVO, Map inputMap)
    {
        if (logger.isDebugEnabled())
        {
            logger.info(inputVO.toString());
        }
        GetAllAccountListOutput outputVO = new GetAllAccountListOutput();
        Map<String, Object> globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess")))
        {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled())
            {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try
        {
            copyVOToMap(inputVO,globalMap);

	DebuggerUtils.addDebuggerFlag("getAllAccountList#GetAccountList");
 // The DAO rows go under totalRecordList; only these row maps can end up in the result.
 globalMap.put("totalRecordList", baseGetAllAccountListGetAccountList(globalMap));
	DebuggerUtils.addDebuggerFlag("getAllAccountList#InitiateListAccountNew");
 // listAccountNew always starts empty, replacing any list sent with the input, so only rows kept
 // by the loop are returned.
 globalMap.put("listAccountNew", new ArrayList<Object>());
	DebuggerUtils.addDebuggerFlag("getAllAccountList#LoopingListAccount");
	List<Map> totalRecordList= (List<Map>) globalMap.get("totalRecordList");
	if(totalRecordList != null && totalRecordList.size()>0)
	{
		for (int i= 0; i<totalRecordList.size(); i++ )
		{
			Map account = totalRecordList.get(i);
			globalMap.put("account_loop",account);

			// accountTypeGlobal repeats the request accountType on every row, and _id repeats the
			// row's accountNo; a row with accountNo 123 gets _id 123.
			DebuggerUtils.addDebuggerFlag("getAllAccountList#setAccountTypeGlobal");
((Map)globalMap.get("account_loop")).put("accountTypeGlobal", StringUtils.initObject(globalMap.get("accountType")));
			DebuggerUtils.addDebuggerFlag("getAllAccountList#setID");
((Map)globalMap.get("account_loop")).put("_id", StringUtils.initObject( ((Map)globalMap.get("account_loop")).get("accountNo")));

 // account and the map under "account_loop" are the same object, so this reads the
 // accountTypeGlobal value written just above. When it is non-null, only rows whose accountType
 // equals the request's accountType are kept. Otherwise every row is kept.
 if ((account.get("accountTypeGlobal")) != null )  {
 // Example: accountType SA keeps rows of type SA and drops CA rows.
 if (StringUtils.equals((account.get("accountType")) , (globalMap.get("accountType")) )) {
				DebuggerUtils.addDebuggerFlag("getAllAccountList#AddToNewList");
 if(  globalMap.get("listAccountNew")  == null ) globalMap.put("listAccountNew",new ArrayList<Object>());
((List)globalMap.get("listAccountNew")).add(globalMap.get("account_loop")) ;
}
} else {
				DebuggerUtils.addDebuggerFlag("getAllAccountList#AddToList");
 if(  globalMap.get("listAccountNew")  == null ) globalMap.put("listAccountNew",new ArrayList<Object>());
((List)globalMap.get("listAccountNew")).add(globalMap.get("account_loop")) ;}

		}
		globalMap.remove("account_loop");
	}

            copyMapToVO(globalMap,outputVO);
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        }
        catch(Exception e)
        {
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled())
        {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Returns the GetCORP query rows under result; the DAO takes its criteria from the keys copied
     * from the input.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS,rollbackFor = Exception.class)
    public GetSourceAccountPickListByCorporateIdOutput getSourceAccountPickListByCorporateId(GetSourceAccountPickListByCorporateIdInput inputVO, Map inputMap)
    {
        if (logger.isDebugEnabled())
        {
            logger.info(inputVO.toString());
        }
        GetSourceAccountPickListByCorporateIdOutput outputVO = new GetSourceAccountPickListByCorporateIdOutput();
        Map<String, Object> globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess")))
        {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled())
            {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try
        {
            copyVOToMap(inputVO,globalMap);

	DebuggerUtils.addDebuggerFlag("getSourceAccountPickListByCorporateId#GetCORP");
 // The DAO list is stored unchanged; no filtering or relabelling happens here.
 globalMap.put("result", baseGetSourceAccountPickListByCorporateIdGetCORP(globalMap));

            copyMapToVO(globalMap,outputVO);
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        }
        catch(Exception e)
        {
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled())
        {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Parses the transactionStatusJSON text from the input into a list and returns it as data; no
     * database or remote call is made.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS,rollbackFor = Exception.class)
    public GetTransactionStatusDropListOutput getTransactionStatusDropList(GetTransactionStatusDropListInput inputVO, Map inputMap)
    {
        if (logger.isDebugEnabled())
        {
            logger.info(inputVO.toString());
        }
        GetTransactionStatusDropListOutput outputVO = new GetTransactionStatusDropListOutput();
        Map<String, Object> globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess")))
        {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled())
            {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try
        {
            copyVOToMap(inputVO,globalMap);

	DebuggerUtils.addDebuggerFlag("getTransactionStatusDropList#convertJSONToList");
 // StringUtils.convertJsonToList receives the JSON as a string after StringUtils.initObject.
 globalMap.put("data",StringUtils.convertJsonToList(StringUtils.initObject((globalMap.get("transactionStatusJSON")))));

            copyMapToVO(globalMap,outputVO);
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        }
        catch(Exception e)
        {
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled())
        {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Returns the history of a reference number over the last three months. It sets sort defaults,
     * resolves channel tenants and the time zone, builds table names from now and the two previous
     * months, and runs one DAO query. Unlike getActivityLogByDate it uses the
     * tbl_base_pcc_actv_fin_parent_v_1_0_ prefix for parent tables, and it neither pages nor
     * relabels the rows.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED,rollbackFor = Exception.class)
    public GetHistroyLogByRefNoOutput getHistroyLogByRefNo(GetHistroyLogByRefNoInput inputVO, Map inputMap)
    {
        if (logger.isDebugEnabled())
        {
            logger.info(inputVO.toString());
        }
        GetHistroyLogByRefNoOutput outputVO = new GetHistroyLogByRefNoOutput();
        Map<String, Object> globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess")))
        {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled())
            {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try
        {
            copyVOToMap(inputVO,globalMap);
 // ACTN_DT and DESC are defaults only; caller values go to the query unchanged.
 if (globalMap.get("sortColumn") == null) {
			DebuggerUtils.addDebuggerFlag("getHistroyLogByRefNo#setSortColumn");
 globalMap.put("sortColumn", StringUtils.initObject("ACTN_DT"));
}
 
 if (globalMap.get("sortType") ==null) {
			DebuggerUtils.addDebuggerFlag("getHistroyLogByRefNo#setSortType");
 globalMap.put("sortType",StringUtils.initObject( "DESC"));

}

// Same three-part condition as the date search: the channel tenant map, list and id list must all
// be non-empty before PCCUserManagementService is asked.
if( globalMap.get("channelTenantMap") != null 
&& !((Map)globalMap.get("channelTenantMap")).isEmpty() 
&& globalMap.get("channelTenantList") != null 
&& ((List)globalMap.get("channelTenantList")).size()!=0 
&& globalMap.get("channelTenantIdList") != null 
&& ((List)globalMap.get("channelTenantIdList")).size()!=0 ) 
{

DebuggerUtils.addDebuggerFlag("getHistroyLogByRefNo#PCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList");
globalMap.putAll(baseGetHistroyLogByRefNoPCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList(globalMap));
}
// type BBO reads the time zone from bocachedataservice; any other type reads it from
// PCCCacheDataService, which also leaves its status and message in the map.
if (StringUtils.equals ( globalMap.get("type") , "BBO")) 
{
	DebuggerUtils.addDebuggerFlag("getHistroyLogByRefNo#bocachedataserviceGetTimezoneByUserId");
globalMap.putAll(baseGetHistroyLogByRefNoBocachedataserviceGetTimezoneByUserId(globalMap));
} 
else 
{
	DebuggerUtils.addDebuggerFlag("getHistroyLogByRefNo#PCCCacheDataServiceGetTimezoneByUserId");
globalMap.putAll(baseGetHistroyLogByRefNoPCCCacheDataServiceGetTimezoneByUserId(globalMap));

}

// now and the two months before it; their suffixes select the activity tables below
	DebuggerUtils.addDebuggerFlag("getHistroyLogByRefNo#generateFirstDate");
 globalMap.put("firstDate",WMSUtils.getCurrentTimestamp());
	DebuggerUtils.addDebuggerFlag("getHistroyLogByRefNo#generateSecondDate");
 globalMap.put("secondDate",DateUtils.addMonth( DateUtils.convertToLong(globalMap.get("firstDate")),-1));

	DebuggerUtils.addDebuggerFlag("getHistroyLogByRefNo#generateThirdDate");
 globalMap.put("thirdDate",DateUtils.addMonth( DateUtils.convertToLong(globalMap.get("secondDate")),-1));

DebuggerUtils.addDebuggerFlag("getHistroyLogByRefNo#callGetDayMonthYearOfFirstDate");
globalMap.putAll(baseGetHistroyLogByRefNoCallGetDayMonthYearOfFirstDate(globalMap));


DebuggerUtils.addDebuggerFlag("getHistroyLogByRefNo#callGetDayMonthYearOfSecondDate");
globalMap.putAll(baseGetHistroyLogByRefNoCallGetDayMonthYearOfSecondDate(globalMap));


DebuggerUtils.addDebuggerFlag("getHistroyLogByRefNo#callGetDayMonthYearOfThirdDate");
globalMap.putAll(baseGetHistroyLogByRefNoCallGetDayMonthYearOfThirdDate(globalMap));

			DebuggerUtils.addDebuggerFlag("getHistroyLogByRefNo#setParentFirstTabelName");
 // Parent tables here use the parent_v prefix without latest, while the channel tenant tables
 // share the prefix the date search uses.
 globalMap.put("actvTableNameFirst","tbl_base_pcc_actv_fin_parent_v_1_0_".concat(StringUtils.initObject((globalMap.get("suffixFirstDate")))) );
			DebuggerUtils.addDebuggerFlag("getHistroyLogByRefNo#setChannelTenantTableFirstRefNo");
 globalMap.put("chTenantTableNameFirst", "tbl_base_pcc_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject((globalMap.get("suffixFirstDate")))) );

			DebuggerUtils.addDebuggerFlag("getHistroyLogByRefNo#setParentSecondTabelName");
 globalMap.put("actvTableNameSecond", "tbl_base_pcc_actv_fin_parent_v_1_0_".concat(StringUtils.initObject((globalMap.get("suffixSecondDate")))) );
			DebuggerUtils.addDebuggerFlag("getHistroyLogByRefNo#setChannelTenantSecondTableName");
 globalMap.put("chTenantTableNameSecond", "tbl_base_pcc_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject((globalMap.get("suffixSecondDate")))) );

			DebuggerUtils.addDebuggerFlag("getHistroyLogByRefNo#setParentTabelThreeRefNo");
 globalMap.put("actvTableNameThree", "tbl_base_pcc_actv_fin_parent_v_1_0_".concat(StringUtils.initObject((globalMap.get("suffixThirdDate")))) );
			DebuggerUtils.addDebuggerFlag("getHistroyLogByRefNo#setChannelTenantTableThreeRefNo");
 globalMap.put("chTenantTableNameThree", "tbl_base_pcc_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject((globalMap.get("suffixThirdDate")))) );


		DebuggerUtils.addDebuggerFlag("getHistroyLogByRefNo#logInputThreeMonth");
logger.debug("parentTable = " + StringUtils.convertToString(globalMap.get("parentTable")));
logger.debug("channelTenantTable =" + StringUtils.convertToString(globalMap.get("channelTenantTable")));
logger.debug("channelTenantIdListReturn ="+ StringUtils.convertToString(globalMap.get("channelTenantIdListReturn")));
logger.debug("actvTableNameThree =" + StringUtils.convertToString(globalMap.get("actvTableNameThree")));
logger.debug("chTenantTableNameSecond = " + StringUtils.convertToString(globalMap.get("chTenantTableNameSecond")));
logger.debug("actvTableNameSecond = " + StringUtils.convertToString(globalMap.get("actvTableNameSecond")));
logger.debug("systemReferenceNo = " + StringUtils.convertToString(globalMap.get("systemReferenceNo")));

DebuggerUtils.addDebuggerFlag("getHistroyLogByRefNo#GetActivityLogByRefNo");
 // actvList is returned exactly as the DAO gives it.
 globalMap.put("actvList", baseGetHistroyLogByRefNoGetActivityLogByRefNo(globalMap));
            copyMapToVO(globalMap,outputVO);
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        }
        catch(Exception e)
        {
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled())
        {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }
    
    /**
     * Flattens search rows into export rows. It takes the list under activityCollMap.data, gives
     * missing credit and amount fields an empty string, builds three combined display strings on
     * each source row, and copies fourteen fields plus the additionalMap entries into a new map
     * per row, collected in results in source order.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
    public TransactionStatusSearchDownloadOutput transactionStatusSearchDownload(TransactionStatusSearchDownloadInput inputVO, Map inputMap) {
        
        if(logger.isDebugEnabled())
            logger.info(inputVO.toString());
        
        TransactionStatusSearchDownloadOutput outputVO = new TransactionStatusSearchDownloadOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get("isSuccess"))) {

            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            
            if (logger.isDebugEnabled())
                logger.info(outputVO.toString());
            
            return outputVO;
        }
        

        try {    
            copyVOToMap(inputVO, globalMap);

            DebuggerUtils.addDebuggerFlag("transactionStatusSearchDownload#getActivityColl");
            // activityCollMap is the search collection from the caller; its data list is stored
            // under actvColl, which holds a List here, unlike the Map that key holds in the search
            // methods.
            Map activityCollResult = (Map) globalMap.get("activityCollMap");

            if (activityCollResult != null) {
                globalMap.put("actvColl", (List) activityCollResult.get("data"));
            }

            //SET RESULT
            DebuggerUtils.addDebuggerFlag("transactionStatusSearchDownload#setResult");
            List results = (List) globalMap.get("results");

            // results always starts as a new empty list, whatever the input sent.
            results = new ArrayList();
            globalMap.put("results", results);

            DebuggerUtils.addDebuggerFlag("transactionStatusSearchDownload#AcitvityCollLoop");
            Map field;
            List actvColl = (List) globalMap.get("actvColl");

            if (actvColl != null && actvColl.size() > 0) {
                for (int index = 0; index < actvColl.size(); index++) {
                    field = (Map) actvColl.get(index);
                    globalMap.put("activityCollMap_loop", field);

                    //SET ACTIVITY COLLMAP LOOP
                    DebuggerUtils.addDebuggerFlag("transactionStatusSearchDownload#setActivityCollMapLoop");
                    globalMap.put("activityCollMapTemp", (Map) globalMap.get("activityCollMap_loop"));

                    DebuggerUtils.addDebuggerFlag("transactionStatusSearchDownload#getCreditAccount");
                    // creditAccount is the current row itself, reached through
                    // activityCollMapTemp, so the reads below come from the same row map being
                    // edited.
                    Map creditAccount = (Map) globalMap.get("activityCollMapTemp");

                    // tmp1 to tmp5 copy the row's creditAccountNo, creditAccountName,
                    // creditAccountCurrency, trxCurr and trxAmount as strings; the checks that
                    // follow give each field an empty string when its tmp copy is null.
                    if (creditAccount != null) {
                        ((Map) globalMap.get("activityCollMap_loop")).put("tmp1", StringUtils.initObject(creditAccount.get("creditAccountNo")));
                        ((Map) globalMap.get("activityCollMap_loop")).put("tmp2", StringUtils.initObject(creditAccount.get("creditAccountName")));
                        ((Map) globalMap.get("activityCollMap_loop")).put("tmp3", StringUtils.initObject(creditAccount.get("creditAccountCurrency")));
                        ((Map) globalMap.get("activityCollMap_loop")).put("tmp4", StringUtils.initObject(creditAccount.get("trxCurr")));
                        ((Map) globalMap.get("activityCollMap_loop")).put("tmp5", StringUtils.initObject(creditAccount.get("trxAmount")));
                    }

                    //START DEFAULT VALUE
                    if (field.get("tmp1") == null) {
                        //SET FIELD VALUE
                        DebuggerUtils.addDebuggerFlag("transactionStatusSearchDownload#setCreditAccountNo");
                        ((Map) globalMap.get("activityCollMap_loop")).put("creditAccountNo", StringUtils.initObject(""));
                    }

                    if (field.get("tmp2") == null) {
                        //SET FIELD VALUE
                        DebuggerUtils.addDebuggerFlag("transactionStatusSearchDownload#setCreditAccountName");
                        ((Map) globalMap.get("activityCollMap_loop")).put("creditAccountName", StringUtils.initObject(""));
                    }

                    if (field.get("tmp3") == null) {
                        //SET FIELD VALUE
                        DebuggerUtils.addDebuggerFlag("transactionStatusSearchDownload#setCreditAccountCurrency");
                        ((Map) globalMap.get("activityCollMap_loop")).put("creditAccountCurrency", StringUtils.initObject(""));
                    }

                    if (field.get("tmp4") == null) {
                        //SET FIELD VALUE
                        DebuggerUtils.addDebuggerFlag("transactionStatusSearchDownload#setTrxCurr");
                        ((Map) globalMap.get("activityCollMap_loop")).put("trxCurr", StringUtils.initObject(""));
                    }

                    if (field.get("tmp5") == null) {
                        //SET FIELD VALUE
                        DebuggerUtils.addDebuggerFlag("transactionStatusSearchDownload#setTrxAmount");
                        ((Map) globalMap.get("activityCollMap_loop")).put("trxAmount", StringUtils.initObject(""));
                    }

                    //END DEFAULT VALUE
                    //LOG
                    DebuggerUtils.addDebuggerFlag("transactionStatusSearchDownload#Log");
                    // Traces the whole input collection, not the current row, once per row, at
                    // trace level.
                    logger.trace("==============activityCollMap=================" + StringUtils.convertToString(globalMap.get("activityCollMap")));

                    //DECLARE ACTIVITY COLL NEW
                    DebuggerUtils.addDebuggerFlag("transactionStatusSearchDownload#createActivityCollNew");
                    // Each row gets a fresh output map, so no two export rows share one.
                    Map voField = (Map) globalMap.get("activityCollMapNew");
                    voField = new HashMap();
                    globalMap.put("activityCollMapNew", voField);

                    // sourceAccNumNameCurr is
                    // debitAccountNo/debitAccountName(debitAccountCurrency), e.g. 111/Alpha(USD);
                    // it is written onto the source row before being copied to the export row.
                    DebuggerUtils.addDebuggerFlag("transactionStatusSearchDownload#setSourceAccNumNameCurr");
                    ((Map) globalMap.get("activityCollMap_loop")).put("sourceAccNumNameCurr", StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("debitAccountNo")).concat("/"));
                    ((Map) globalMap.get("activityCollMap_loop")).put("sourceAccNumNameCurr", ((String) ((Map) globalMap.get("activityCollMap_loop")).get("sourceAccNumNameCurr")).concat(StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("debitAccountName"))));
                    ((Map) globalMap.get("activityCollMap_loop")).put("sourceAccNumNameCurr", ((String) ((Map) globalMap.get("activityCollMap_loop")).get("sourceAccNumNameCurr")).concat("("));
                    ((Map) globalMap.get("activityCollMap_loop")).put("sourceAccNumNameCurr", ((String) ((Map) globalMap.get("activityCollMap_loop")).get("sourceAccNumNameCurr")).concat(StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("debitAccountCurrency"))));
                    ((Map) globalMap.get("activityCollMap_loop")).put("sourceAccNumNameCurr", ((String) ((Map) globalMap.get("activityCollMap_loop")).get("sourceAccNumNameCurr")).concat(")"));
                    // creditAccNumNameCurr uses the same pattern on the credit fields, e.g.
                    // 222/Beta(USD).
                    DebuggerUtils.addDebuggerFlag("transactionStatusSearchDownload#setCreditAccNumNameCurr");
                    ((Map) globalMap.get("activityCollMap_loop")).put("creditAccNumNameCurr", StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("creditAccountNo")).concat("/"));
                    ((Map) globalMap.get("activityCollMap_loop")).put("creditAccNumNameCurr", ((String) ((Map) globalMap.get("activityCollMap_loop")).get("creditAccNumNameCurr")).concat(StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("creditAccountName"))));
                    ((Map) globalMap.get("activityCollMap_loop")).put("creditAccNumNameCurr", ((String) ((Map) globalMap.get("activityCollMap_loop")).get("creditAccNumNameCurr")).concat("("));
                    ((Map) globalMap.get("activityCollMap_loop")).put("creditAccNumNameCurr", ((String) ((Map) globalMap.get("activityCollMap_loop")).get("creditAccNumNameCurr")).concat(StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("creditAccountCurrency"))));
                    ((Map) globalMap.get("activityCollMap_loop")).put("creditAccNumNameCurr", ((String) ((Map) globalMap.get("activityCollMap_loop")).get("creditAccNumNameCurr")).concat(")"));
                    // trxCurrAmount joins currency and amount with one space, e.g. USD 1500.
                    DebuggerUtils.addDebuggerFlag("transactionStatusSearchDownload#setTrxCurrAmount");
                    ((Map) globalMap.get("activityCollMap_loop")).put("trxCurrAmount", StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("trxCurr")).concat(" "));
                    ((Map) globalMap.get("activityCollMap_loop")).put("trxCurrAmount", ((String) ((Map) globalMap.get("activityCollMap_loop")).get("trxCurrAmount")).concat(StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("trxAmount"))));
                    //SET ACTIVITY COLL NEW
                    DebuggerUtils.addDebuggerFlag("transactionStatusSearchDownload#setActivityCollNew");

                    voField = (Map) globalMap.get("activityCollMapNew");

                    if (voField == null) {
                        voField = new HashMap();
                        globalMap.put("activityCollMapNew", voField);
                    }

                    // The export row takes fourteen fields from the source row, each as a string;
                    // instructionDate is copied as stored, not formatted.
                    voField.put("systemReferenceNo", StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("systemReferenceNo")));
                    voField.put("menuName", StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("menuName")));
                    voField.put("serviceName", StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("serviceName")));
                    voField.put("successFlag", StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("successFlag")));
                    voField.put("customerReferenceNo", StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("customerReferenceNo")));
                    voField.put("beneficiaryBankName", StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("beneficiaryBankName")));
                    voField.put("versionNo", StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("versionNo")));
                    voField.put("fileUploadName", StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("fileUploadName")));
                    voField.put("sourceAccNumNameCurr", StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("sourceAccNumNameCurr")));
                    voField.put("trxCurrAmount", StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("trxCurrAmount")));
                    voField.put("creditAccNumNameCurr", StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("creditAccNumNameCurr")));
                    voField.put("billingId", StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("billingId")));
                    voField.put("institutionCode", StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("institutionCode")));
                    voField.put("instructionDate", StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("instructionDate")));
                    //SET TITLE
            
                    DebuggerUtils.addDebuggerFlag("transactionStatusSearchDownload#setTitle");

                    // MapUtils.putAll adds the additionalMap entries, which carry the report
                    // titles according to the step name, and its return value becomes the stored
                    // row.
                    globalMap.put("activityCollMapNew", MapUtils.putAll((Map) globalMap.get("activityCollMapNew"), ((Map) globalMap.get("additionalMap"))));

                    //LOG NEW
                    DebuggerUtils.addDebuggerFlag("transactionStatusSearchDownload#LogNew");
                    logger.trace("==============activityCollMapNew============" + StringUtils.convertToString(globalMap.get("activityCollMapNew")));

                    //ADD ACTIVITY COLL
                    DebuggerUtils.addDebuggerFlag("transactionStatusSearchDownload#addActivityColl");
                    List resultList = (List) globalMap.get("results");

                    if (resultList == null) {
                        resultList = new ArrayList();
                        globalMap.put("results", resultList);
                    }

                    // Rows are appended in the order of the source list.
                    resultList.add(globalMap.get("activityCollMapNew"));
                }

                globalMap.remove("activityCollMap_loop");
            }
            
            //COPY MAP TO VO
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

        if (logger.isDebugEnabled())
            logger.info(outputVO.toString());
        
        return outputVO;
    }
	
	/**
	 * Report version of the date search. It has the same sort defaults, time zone, channel tenant
	 * and % wrapping steps and the same 0, 1 or 2 month-span table choice, but it queries the
	 * parent_v tables without latest, has no amount, billing or reference variants, and queries
	 * only when both fromDate and toDate are present. Paging matches getActivityLogByDate, and
	 * each row also gets actionByDisplay.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetFinancialActivityLogReportOutput getFinancialActivityLogReport(GetFinancialActivityLogReportInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		GetFinancialActivityLogReportOutput outputVO = new GetFinancialActivityLogReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);
			// Sort defaults ACTN_DT and DESC apply only when the caller sent none.
			if(globalMap.get("sortColumn")==null){
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setSortColumn");
				globalMap.put("sortColumn", StringUtils.initObject("ACTN_DT"));
			} 
			if(globalMap.get("sortType")==null){
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setSortType");
				globalMap.put("sortType", StringUtils.initObject("DESC"));
			} 
			if(StringUtils.equals(globalMap.get("type"), "BBO")){
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#bocachedataserviceGetTimezoneByUserId");
				globalMap.putAll(baseGetFinancialActivityLogReportBocachedataserviceGetTimezoneByUserId(
				globalMap));
			}
			else {
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#PCCCacheDataServiceGetTimezoneByUserId");
				globalMap.putAll(baseGetFinancialActivityLogReportPCCCacheDataServiceGetTimezoneByUserId(
				globalMap));
			}
			if(globalMap.get("channelTenantMap")!=null && !((Map)globalMap.get("channelTenantMap")).isEmpty() && globalMap.get("channelTenantList")!=null && ((List)globalMap.get("channelTenantList")).size()!=0 && globalMap.get("channelTenantIdList")!=null && ((List)globalMap.get("channelTenantIdList")).size()!=0){
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#PCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList");
				globalMap.putAll(baseGetFinancialActivityLogReportPCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList(
				globalMap));
			}
			// customerId is wrapped only when null or empty; menuCode, actionById, actionTypeCode
			// and serviceCode are always wrapped.
			if(globalMap.get("customerId")==null || StringUtils.emptyString(globalMap.get("customerId"))){
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#callAppendWildcardToCustomerIdCriteria");
				globalMap.putAll(baseGetFinancialActivityLogReportCallAppendWildcardToCustomerIdCriteria(
					globalMap));
			}
			DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#callAppendWildcardToMenuCodeCriteria");
			globalMap.putAll(baseGetFinancialActivityLogReportCallAppendWildcardToMenuCodeCriteria(
					globalMap));
			DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#callAppendWildcardToActionByIdCriteria");
			globalMap.putAll(baseGetFinancialActivityLogReportCallAppendWildcardToActionByIdCriteria(
					globalMap));
			DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#callAppendWildcardToActionTypeCodeCriteria");
			globalMap.putAll(baseGetFinancialActivityLogReportCallAppendWildcardToActionTypeCodeCriteria(
					globalMap));
			DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#callAppendWildcardToServiceCodeCriteria");
			globalMap.putAll(baseGetFinancialActivityLogReportCallAppendWildcardToServiceCodeCriteria(
					globalMap));
			// Without either date no table is chosen and no query runs, so actvList is not
			// assigned on that path.
			if(globalMap.get("fromDate")!=null && globalMap.get("toDate")!=null){
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#callGetDayMonthYearOfFromDate");
				globalMap.putAll(baseGetFinancialActivityLogReportCallGetDayMonthYearOfFromDate(
					globalMap));
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#callGetDayMonthYearOfToDate");
				globalMap.putAll(baseGetFinancialActivityLogReportCallGetDayMonthYearOfToDate(
					globalMap));
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#parseIntegerMonthYearFromDate");
				globalMap.put("monthOfFromDate", IntegerUtils.initObject(globalMap.get("monthOfFromDate")));
				globalMap.put("yearOfFromDate", IntegerUtils.initObject(globalMap.get("yearOfFromDate")));
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#parseIntegerMonthYearToDate");
				globalMap.put("monthOfToDate", IntegerUtils.initObject(globalMap.get("monthOfToDate")));
				globalMap.put("yearOfToDate", IntegerUtils.initObject(globalMap.get("yearOfToDate")));
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setParentTableName");
				// Primary tables come from the to-date month, with the parent_v prefix.
				globalMap.put("parentTable", "tbl_base_pcc_actv_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixToDate")))); //BodyMapping : globalMap.suffixToDate
				
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setChannelTenantTableName");
				globalMap.put("channelTenantTable", "tbl_base_pcc_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixToDate")))); //BodyMapping : globalMap.suffixToDate
				
				// month span between fromDate and toDate selects the monthly tables to query
				if(IntegerUtils.equals(globalMap.get("yearOfFromDate"), globalMap.get("yearOfToDate"))){
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setAccumulateDate");
					// Example: month 2 to month 4 of one year gives 2 and three table sets; month
					// 2 to month 5 gives 3 and is rejected.
					globalMap.put("accumulateDate", IntegerUtils.initObject(globalMap.get("monthOfToDate"))-(Integer)globalMap.get("monthOfFromDate")); 
					
					if(IntegerUtils.gt(globalMap.get("accumulateDate"), 2)){
						DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#throwAcceptableRangeDate");
						throw new CommonException("From Date And To cannot Greater Than Three Month");
					}
				}
				else{ 
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setAccumulateDateDifferentYear");
					// Across a year boundary 12 is added first: month 12 to month 2 of the next
					// year gives 2 + 12 - 12 = 2.
					globalMap.put("accumulateDate",IntegerUtils.initObject(globalMap.get("monthOfToDate"))+12);
					globalMap.put("accumulateDate", (Integer)globalMap.get("accumulateDate")-(Integer)globalMap.get("monthOfFromDate"));
					if(IntegerUtils.gt(globalMap.get("accumulateDate"), 2)){
						DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#throwAcceptableRangeDateDifferentYear");
						throw new CommonException("From Date And To cannot Greater Than Three Month");
					}
				}
				if(IntegerUtils.equals(globalMap.get("accumulateDate"), 0)){
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setMinTimeFromDate");
					// Both day boundaries are widened before the query, as in the date search.
					globalMap.put("fromDate", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("fromDate"))));
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setMaxTimeToDate");
					globalMap.put("toDate", DateUtils.setEod(DateUtils.convertToLong(globalMap.get("toDate"))));
					
					
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#logInputOneMonth");
					logger.debug("channelTenantIdListReturn =" + StringUtils.convertToString(globalMap.get("channelTenantIdListReturn"))); //BodyMapping : globalMap.channelTenantIdListReturn
					logger.debug("toDate =" + StringUtils.convertToString(globalMap.get("toDate"))); //BodyMapping : globalMap.toDate
					logger.debug("fromDate =" + StringUtils.convertToString(globalMap.get("fromDate"))); //BodyMapping : globalMap.fromDate
					logger.debug("parentTable =" + StringUtils.convertToString(globalMap.get("parentTable"))); //BodyMapping : globalMap.parentTable
					logger.debug("channelTenantTable =" + StringUtils.convertToString(globalMap.get("channelTenantTable"))); //BodyMapping : globalMap.channelTenantTable
					logger.debug("menuCode =" + StringUtils.convertToString(globalMap.get("menuCode"))); //BodyMapping : globalMap.menuCode
					logger.debug("actionById =" + StringUtils.convertToString(globalMap.get("actionById"))); //BodyMapping : globalMap.actionById
					logger.debug("billingId = " + StringUtils.convertToString(globalMap.get("billingId"))); //BodyMapping : globalMap.billingId
					logger.debug("debitAccountNo = " + StringUtils.convertToString(globalMap.get("debitAccountNo"))); //BodyMapping : globalMap.debitAccountNo
					logger.debug("serviceCode = " + StringUtils.convertToString(globalMap.get("serviceCode"))); //BodyMapping : globalMap.serviceCode
					logger.debug("institutionCode = " + StringUtils.convertToString(globalMap.get("institutionCode"))); //BodyMapping : globalMap.institutionCode
					logger.debug("successFlag =" + StringUtils.convertToString(globalMap.get("successFlag"))); //BodyMapping : globalMap.successFlag
					logger.debug("fileUpload = " + StringUtils.convertToString(globalMap.get("fileUploadName"))); //BodyMapping : globalMap.fileUploadName
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#GetActivityLogList");
					globalMap.put("actvList", baseGetFinancialActivityLogReportGetActivityLogList(
							globalMap));
					
					
				
				}
				if(IntegerUtils.equals(globalMap.get("accumulateDate"), 1)){
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setParentTabel2Name");
					// The second table set comes from the from-date month.
					globalMap.put("actvTableNameSecond", 
						"tbl_base_pcc_actv_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate")))); //BodyMapping : globalMap.suffixFromDate
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setChannelTenantTable2Name");
					globalMap.put("chTenantTableNameSecond", 
					"tbl_base_pcc_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate")))); //BodyMapping : globalMap.suffixFromDate
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setMinTimeFromDateTwoMonth");
					globalMap.put("fromDate", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("fromDate"))));
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setMaxTimeToDateTwoMonth");
					globalMap.put("toDate", DateUtils.setEod(DateUtils.convertToLong(globalMap.get("toDate"))));
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#logInputTwoMonth");
					logger.debug("parentTable = " + StringUtils.convertToString(globalMap.get("parentTable"))); //BodyMapping : globalMap.parentTable
					logger.debug("channelTenantTable =" + StringUtils.convertToString(globalMap.get("channelTenantTable"))); //BodyMapping : globalMap.channelTenantTable
					logger.debug("channelTenantIdListReturn =" + StringUtils.convertToString(globalMap.get("channelTenantIdListReturn"))); //BodyMapping : globalMap.channelTenantIdListReturn
					logger.debug("fromDate =" + StringUtils.convertToString(globalMap.get("fromDate"))); //BodyMapping : globalMap.fromDate
					logger.debug("toDate =" + StringUtils.convertToString(globalMap.get("toDate"))); //BodyMapping : globalMap.toDate
					logger.debug("menuCode =" + StringUtils.convertToString(globalMap.get("menuCode"))); //BodyMapping : globalMap.menuCode
					logger.debug("actvTableNameSecond =" + StringUtils.convertToString(globalMap.get("actvTableNameSecond"))); //BodyMapping : globalMap.actvTableNameSecond
					logger.debug("chTenantTableNameSecond =" + StringUtils.convertToString(globalMap.get("chTenantTableNameSecond"))); //BodyMapping : globalMap.chTenantTableNameSecond
					logger.debug("sortColumn =" + StringUtils.convertToString(globalMap.get("sortColumn"))); //BodyMapping : globalMap.sortColumn
					logger.debug("sortType =" + StringUtils.convertToString(globalMap.get("sortType"))); //BodyMapping : globalMap.sortType
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#GetActivityLogListWithTwoMonthWithoutAmount");
					globalMap.put("actvList", baseGetFinancialActivityLogReportGetActivityLogListWithTwoMonthWithoutAmount(
							globalMap));
					
				}
				// Two-month span: three table sets are used. The from-date month is the third set.
				// The month after fromDate is the second set. The to-date month is the primary
				// set.
				if(IntegerUtils.equals(globalMap.get("accumulateDate"), 2)){
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setParentTabel3NameThreeMonth");
					globalMap.put("actvTableNameThree", 
					"tbl_base_pcc_actv_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate")))); //BodyMapping : globalMap.suffixFromDate
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setChannelTenantTable3NameInThreeMonth");
					globalMap.put("chTenantTableNameThree", 
						"tbl_base_pcc_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate")))); //BodyMapping : globalMap.suffixFromDate
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setDateMiddleMonth");
					// dateMiddle only supplies the suffix of the month between fromDate and
					// toDate, which names the second table set.
					globalMap.put("dateMiddle", DateUtils.addMonth(DateUtils.convertToLong(globalMap.get("fromDate")), 1)); //BodyMapping : globalMap.fromDate -> one month
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#callGetDayMonthYearOfMiddleDate");
					globalMap.putAll(baseGetFinancialActivityLogReportCallGetDayMonthYearOfMiddleDate(
					globalMap));
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setParentMiddleTabelName");
					globalMap.put("actvTableNameSecond", 
					"tbl_base_pcc_actv_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixMiddleDate")))); //BodyMapping : globalMap.suffixMiddleDate
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setChannelTenantMiddleTableName");
					globalMap.put("chTenantTableNameSecond", 
					"tbl_base_pcc_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixMiddleDate")))); //BodyMapping : globalMap.suffixMiddleDate
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setMinTimeFromDateThreeMonth");
					globalMap.put("fromDate", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("fromDate"))));
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setMaxTimeToDateThreeMonth");
					globalMap.put("toDate", DateUtils.setEod(DateUtils.convertToLong(globalMap.get("toDate"))));
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#logInputThreeMonth");
					logger.debug("parentTable = " + StringUtils.convertToString(globalMap.get("parentTable"))); //BodyMapping : globalMap.parentTable
					logger.debug("channelTenantTable =" + StringUtils.convertToString(globalMap.get("channelTenantTable"))); //BodyMapping : globalMap.channelTenantTable
					logger.debug("channelTenantIdListReturn =" + StringUtils.convertToString(globalMap.get("channelTenantIdListReturn"))); //BodyMapping : globalMap.channelTenantIdListReturn
					logger.debug("fromDate =" + StringUtils.convertToString(globalMap.get("fromDate"))); //BodyMapping : globalMap.fromDate
					logger.debug("toDate =" + StringUtils.convertToString(globalMap.get("toDate"))); //BodyMapping : globalMap.toDate
					logger.debug("actvTableNameThree =" + StringUtils.convertToString(globalMap.get("actvTableNameThree"))); //BodyMapping : globalMap.actvTableNameThree
					logger.debug("chTenantTableNameSecond = " + StringUtils.convertToString(globalMap.get("chTenantTableNameSecond"))); //BodyMapping : globalMap.chTenantTableNameSecond
					logger.debug("actvTableNameSecond = " + StringUtils.convertToString(globalMap.get("actvTableNameSecond"))); //BodyMapping : globalMap.actvTableNameSecond
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#GetActivityLogListWithThreeMonth");
					globalMap.put("actvList", baseGetFinancialActivityLogReportGetActivityLogListWithThreeMonth(
							globalMap));
										
				}
			}
			DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#LogOutputQuery");
			logger.debug("actvList =" + StringUtils.convertToString(globalMap.get("actvList"))); //BodyMapping : globalMap.actvList
			DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#initiateActvList");
			Map actvCollMap = (Map)globalMap.get("actvColl");
			if(actvCollMap == null){
				actvCollMap = new HashMap<>();
				globalMap.put("actvColl", actvCollMap);
			}
			actvCollMap.put("page", IntegerUtils.initObject(globalMap.get("page"))); //BodyMapping : globalMap.page
			actvCollMap.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize"))); //BodyMapping : globalMap.pageSize
			actvCollMap.put("pages", IntegerUtils.initObject(0));
			actvCollMap.put("totalRecord",IntegerUtils.initObject(0));
			actvCollMap.put("data",(List) globalMap.get("actvList")); //BodyMapping : globalMap.actvList
			
			if(globalMap.get("actvList")!=null && ((List)globalMap.get("actvList")).size()!=0){
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setCurrentPage");
				// Paging uses the same arithmetic as getActivityLogByDate: with 7 rows, pageSize 5
				// and page 1, fromIndex is 10 - 5 = 5 and toIndex is 7 % 5 + 10 - 5 = 7.
				globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("page")) + 1); //BodyMapping : globalMap.page
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setCurrentPageSize");
				globalMap.put("currentPageSize", IntegerUtils.initObject(globalMap.get("pageSize")) * (Integer)globalMap.get("currentPage")); //BodyMapping : globalMap.pageSize
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setActvListSize");
				globalMap.put("actvListSize", ((List)globalMap.get("actvList")).size()); //BodyMapping : globalMap.actvList
				if(IntegerUtils.equals(globalMap.get("page"), 0)){
					
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setFromIndex2a");
					globalMap.put("fromIndex", IntegerUtils.initObject(globalMap.get("page"))); //BodyMapping : globalMap.page
				}
				else{
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setFromIndex2");
					globalMap.put("fromIndex", IntegerUtils.initObject(globalMap.get("currentPageSize")) 
						- (Integer)globalMap.get("pageSize"));
					
				}
				
				if(IntegerUtils.lt(globalMap.get("actvListSize"), globalMap.get("currentPageSize"))){
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setToIndex");
					globalMap.put("toIndex", IntegerUtils.initObject(globalMap.get("actvListSize")) 
						% (Integer)globalMap.get("pageSize"));
					globalMap.put("toIndex", (Integer)globalMap.get("toIndex")
						+ (Integer)globalMap.get("currentPageSize"));
					globalMap.put("toIndex", (Integer)globalMap.get("toIndex")
						- (Integer)globalMap.get("pageSize"));
					
				}
				else{
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setToIndex2");
					globalMap.put("toIndex", IntegerUtils.initObject(globalMap.get("currentPageSize")));
					
				}
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#subActvList");
				// The page slice is a view over actvList, so the row edits below also appear in
				// the full list.
				globalMap.put("data", ((List)globalMap.get("actvList")).subList((Integer)globalMap.get("fromIndex"), (Integer)globalMap.get("toIndex"))); //BodyMapping : globalMap.actvList.subList(globalMap.fromIndex,globalMap.toIndex)
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#loopActvList");
				List actvDataList = (List)globalMap.get("data"); 
				if(actvDataList != null && actvDataList.size() > 0){
					for(int i=0; i <actvDataList.size() ;i++){
						Map actvRow = (Map)actvDataList.get(i);
						globalMap.put("actvMap_loop", actvRow); 
						DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#parseActionDate");
						((Map)globalMap.get("actvMap_loop")).put("actionDateDisplay", DateUtils.convertToString(DateUtils.convertToLong(((Map)globalMap.get("actvMap_loop")).get("actionDate")), "dd-MM-yyyy HH:mm:ss", (String)globalMap.get("timezone"))); //BodyMapping : globalMap.actvMap.actionDate
						// With actionByIdLogin present, actionByDisplay is login followed by a
						// dash and actionByName, e.g. u01 - Name; otherwise it is actionByName
						// alone.
						if(actvRow.get("actionByIdLogin") != null){
							DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#populateDataActionByDisplay");
							((Map)globalMap.get("actvMap_loop")).put("actionByDisplay", StringUtils.initObject(((Map)globalMap.get("actvMap_loop")).get("actionByIdLogin")).concat(" - ")); //BodyMapping : globalMap.actvMap.actionByIdLogin
							((Map)globalMap.get("actvMap_loop")).put("actionByDisplay", ((String)((Map)globalMap.get("actvMap_loop")).get("actionByDisplay")).concat(StringUtils.initObject(((Map)globalMap.get("actvMap_loop")).get("actionByName")))); //BodyMapping : globalMap.actvMap.actionByName
							
						}
						else{
							DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setDataActionByDisplay");
							((Map)globalMap.get("actvMap_loop")).put("actionByDisplay", StringUtils.initObject(((Map)globalMap.get("actvMap_loop")).get("actionByName"))); //BodyMapping : globalMap.actvMap.actionByName
							
						}
						// Y becomes Success and anything else, null included, becomes Failed, as
						// in the date search.
						if(StringUtils.equals(actvRow.get("successFlag"), "Y")){
							DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setSuccessData");
							((Map)globalMap.get("actvMap_loop")).put("successFlag", StringUtils.initObject("Success"));
							
						}
						else{
							DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setFailed");
							((Map)globalMap.get("actvMap_loop")).put("successFlag", StringUtils.initObject("Failed"));
							
						}
						
					}
					globalMap.remove("actvMap_loop");
				}
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#pagehelperserviceCalculateTotalPage");
				globalMap.putAll(baseGetFinancialActivityLogReportPagehelperserviceCalculateTotalPage(
					globalMap));
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setActvListMap");
				Map actvCollResult = (Map)globalMap.get("actvColl");
				if(actvCollResult == null){
					actvCollResult = new HashMap<>();
					globalMap.put("actvColl", actvCollResult);
				}
				actvCollResult.put("data", (List) globalMap.get("data")); //BodyMapping : globalMap.data
				actvCollResult.put("totalRecord",IntegerUtils.initObject(globalMap.get("actvListSize"))); //BodyMapping : globalMap.actvListSize
				actvCollResult.put("pages",IntegerUtils.initObject(globalMap.get("totalPage"))); //BodyMapping : globalMap.totalPage
				
				
				
			}
			else{
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#GenerateEmptyList");
				List emptyList = (List)globalMap.get("emptyList"); 
				// No rows: data becomes a new empty list while pages and totalRecord stay 0.
				emptyList = new ArrayList<Object>();
				globalMap.put("emptyList", emptyList); 
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setEmptyList");
				Map actvCollEmpty = (Map)globalMap.get("actvColl");
				if(actvCollEmpty == null){
					actvCollEmpty = new HashMap<>();
					globalMap.put("actvColl", actvCollEmpty);
				}
				actvCollEmpty.put("data", (List) globalMap.get("emptyList")); //BodyMapping : globalMap.emptyList
				
			}
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;	}
	/**
	 * Prepares search rows for a report file. It takes the rows from actvColl.data, reads fifteen
	 * titles from additionalMap, gets the user's time zone and formats the current time as
	 * generateDate. It then stamps every row with the titles, generateBy (the userId),
	 * generateDate and the fromDateString and toDateString supplied by the caller. The rows are
	 * edited in place.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public ConstructSearchReportOutput constructSearchReport(ConstructSearchReportInput inputVO, Map inputMap)
	{

		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}

		ConstructSearchReportOutput outputVO = new ConstructSearchReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess")))
		{
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try
		{
			copyVOToMap(inputVO, globalMap);

			String debugIdentify = null;

			debugIdentify = "constructSearchReport#getData";

			DebuggerUtils.addDebuggerFlag(debugIdentify);

			Map actvColl = (Map) globalMap.get("actvColl");
			if(actvColl != null)
			{
				// actvList shares its row maps with the caller's actvColl, so the edits below
				// reach both.
				globalMap.put("actvList", (List) actvColl.get("data"));
			}
			debugIdentify = "constructSearchReport#getTitle";

			DebuggerUtils.addDebuggerFlag(debugIdentify);

			// Titles are read only when additionalMap is present; without it the title keys keep
			// any values copied from the input.
			Map additionalMap = (Map) globalMap.get("additionalMap");
			if(additionalMap != null)
			{
				globalMap.put("title1", StringUtils.initObject(additionalMap.get("title1")));
				globalMap.put("title2", StringUtils.initObject(additionalMap.get("title2")));
				globalMap.put("title3", StringUtils.initObject(additionalMap.get("title3")));
				globalMap.put("title4", StringUtils.initObject(additionalMap.get("title4")));
				globalMap.put("title5", StringUtils.initObject(additionalMap.get("title5")));
				globalMap.put("title6", StringUtils.initObject(additionalMap.get("title6")));
				globalMap.put("title7", StringUtils.initObject(additionalMap.get("title7")));
				globalMap.put("title8", StringUtils.initObject(additionalMap.get("title8")));
				globalMap.put("title9", StringUtils.initObject(additionalMap.get("title9")));
				globalMap.put("title10", StringUtils.initObject(additionalMap.get("title10")));
				globalMap.put("title11", StringUtils.initObject(additionalMap.get("title11")));
				globalMap.put("title12", StringUtils.initObject(additionalMap.get("title12")));
				globalMap.put("title13", StringUtils.initObject(additionalMap.get("title13")));
				globalMap.put("title14", StringUtils.initObject(additionalMap.get("title14")));
				globalMap.put("title15", StringUtils.initObject(additionalMap.get("title15")));
			}
			debugIdentify = "constructSearchReport#bocachedataserviceGetTimezoneByUserId";

			DebuggerUtils.addDebuggerFlag(debugIdentify);

			// Its helper stores the zone under timeZone with a capital Z, the key generateDate
			// reads below.
			globalMap.putAll(baseConstructSearchReportBocachedataserviceGetTimezoneByUserId(globalMap));

			debugIdentify = "constructSearchReport#generateTimestamp";

			DebuggerUtils.addDebuggerFlag(debugIdentify);

			globalMap.put("currTimeStamp", WMSUtils.getCurrentTimestamp());

			debugIdentify = "constructSearchReport#convertTimestampToString";

			DebuggerUtils.addDebuggerFlag(debugIdentify);

			// generateDate is the current time in the caller's dateFormat and the user's time
			// zone, so every row shows the same generation time.
			globalMap.put("generateDate", DateUtils.convertToString(
											DateUtils.convertToLong(globalMap.get("currTimeStamp")), 
											(String) globalMap.get("dateFormat"), 
											(String) globalMap.get("timeZone")));

			debugIdentify = "constructSearchReport#loopActvList";

			DebuggerUtils.addDebuggerFlag(debugIdentify);

			List actvList = (List) globalMap.get("actvList");
			if(actvList != null && actvList.size() > 0)
			{
				for(int i = 0; i < actvList.size(); i++)
				{
					Map actvMap = (Map) actvList.get(i);
					globalMap.put("actvMap_loop", actvMap);
					debugIdentify = "constructSearchReport#setTitle";

					DebuggerUtils.addDebuggerFlag(debugIdentify);

					((Map) globalMap.get("actvMap_loop")).put("title1", StringUtils.initObject(globalMap.get("title1")));
					((Map) globalMap.get("actvMap_loop")).put("title2", StringUtils.initObject(globalMap.get("title2")));
					((Map) globalMap.get("actvMap_loop")).put("title3", StringUtils.initObject(globalMap.get("title3")));
					((Map) globalMap.get("actvMap_loop")).put("title4", StringUtils.initObject(globalMap.get("title4")));
					((Map) globalMap.get("actvMap_loop")).put("title5", StringUtils.initObject(globalMap.get("title5")));
					((Map) globalMap.get("actvMap_loop")).put("title6", StringUtils.initObject(globalMap.get("title6")));
					((Map) globalMap.get("actvMap_loop")).put("title7", StringUtils.initObject(globalMap.get("title7")));
					((Map) globalMap.get("actvMap_loop")).put("title8", StringUtils.initObject(globalMap.get("title8")));
					((Map) globalMap.get("actvMap_loop")).put("title9", StringUtils.initObject(globalMap.get("title9")));
					((Map) globalMap.get("actvMap_loop")).put("title10", StringUtils.initObject(globalMap.get("title10")));
					((Map) globalMap.get("actvMap_loop")).put("title11", StringUtils.initObject(globalMap.get("title11")));
					((Map) globalMap.get("actvMap_loop")).put("title12", StringUtils.initObject(globalMap.get("title12")));
					((Map) globalMap.get("actvMap_loop")).put("title13", StringUtils.initObject(globalMap.get("title13")));
					((Map) globalMap.get("actvMap_loop")).put("title14", StringUtils.initObject(globalMap.get("title14")));
					((Map) globalMap.get("actvMap_loop")).put("title15", StringUtils.initObject(globalMap.get("title15")));
					// Every row receives the same fifteen titles and the same four header values.
					debugIdentify = "constructSearchReport#setHeader";

					DebuggerUtils.addDebuggerFlag(debugIdentify);

					((Map) globalMap.get("actvMap_loop")).put("generateBy", StringUtils.initObject(globalMap.get("userId")));
					((Map) globalMap.get("actvMap_loop")).put("generateDate", StringUtils.initObject(globalMap.get("generateDate")));
					((Map) globalMap.get("actvMap_loop")).put("fromDateString", StringUtils.initObject(globalMap.get("fromDateString")));
					((Map) globalMap.get("actvMap_loop")).put("toDateString", StringUtils.initObject(globalMap.get("toDateString")));
				}
				globalMap.remove("actvMap_loop");
			}
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		}
		catch (Exception e)
		{
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled())
		{
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Keeps only the rows whose id is in checkedList and formats them for display. It reads the
	 * rows and paging numbers from actvColl, attaches checkedList to every row, and looks up the
	 * time zone for userIdSession: bocachedataservice for backEndType BO, PCCCacheDataService
	 * otherwise. For each checked row it replaces instructionDate with a formatted string and
	 * trxAmount with a BigDecimal. result carries the kept rows and the paging numbers as they
	 * came.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public FilterActivityLogByIdOutput filterActivityLogById(FilterActivityLogByIdInput inputVO, Map inputMap)
	{

		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}

		FilterActivityLogByIdOutput outputVO = new FilterActivityLogByIdOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess")))
		{
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try
		{
			copyVOToMap(inputVO, globalMap);

			String debugIdentify = null;

			debugIdentify = "filterActivityLogById#Log";

			DebuggerUtils.addDebuggerFlag(debugIdentify);
			logger.debug("actvColl=>" + StringUtils.convertToString(globalMap.get("actvColl")));
			logger.debug("checkedList=>" + StringUtils.convertToString(globalMap.get("checkedList")));

			debugIdentify = "filterActivityLogById#getactvCollData";

			DebuggerUtils.addDebuggerFlag(debugIdentify);

			Map actvColl = (Map) globalMap.get("actvColl");
			if(actvColl != null)
			{
				// page, pageSize, totalRecord and pages come from the incoming collection and are
				// returned unchanged, even when fewer rows come back.
				globalMap.put("actvCollData", (List) actvColl.get("data"));
				globalMap.put("page", IntegerUtils.initObject(actvColl.get("page")));
				globalMap.put("pageSize", IntegerUtils.initObject(actvColl.get("pageSize")));
				globalMap.put("totalRecord", IntegerUtils.initObject(actvColl.get("totalRecord")));
				globalMap.put("pages", IntegerUtils.initObject(actvColl.get("pages")));
			}
			debugIdentify = "filterActivityLogById#LogactvCollData";

			DebuggerUtils.addDebuggerFlag(debugIdentify);
			logger.debug("actvCollData=>" + StringUtils.convertToString(globalMap.get("actvCollData")));

			debugIdentify = "filterActivityLogById#actvCollDataLoop";

			DebuggerUtils.addDebuggerFlag(debugIdentify);

			List actvCollData = (List) globalMap.get("actvCollData");
			if(actvCollData != null && actvCollData.size() > 0)
			{
				for(int m = 0; m < actvCollData.size(); m++)
				{
					Map actvCollLoop1 = (Map) actvCollData.get(m);
					globalMap.put("actvCollLoop1_loop", actvCollLoop1);
					debugIdentify = "filterActivityLogById#setactvCollNew";

					DebuggerUtils.addDebuggerFlag(debugIdentify);

					// temp is the row itself, so each row map gains checkedList in place, and
					// actvCollNew holds the same row objects as actvColl.data.
					globalMap.put("temp", (Map) globalMap.get("actvCollLoop1_loop"));
					debugIdentify = "filterActivityLogById#addtemp";

					DebuggerUtils.addDebuggerFlag(debugIdentify);

					if((Map) globalMap.get("temp") == null ) 
					{
						globalMap.put("temp", new HashMap());
					}
					((Map) globalMap.get("temp")).put("checkedList", (List) globalMap.get("checkedList"));
					debugIdentify = "filterActivityLogById#LogactvCollLoop1";

					DebuggerUtils.addDebuggerFlag(debugIdentify);
					logger.debug("actvCollLoop1=>" + StringUtils.convertToString(globalMap.get("actvCollLoop1")));
					logger.debug("temp=>" + StringUtils.convertToString(globalMap.get("temp")));

					debugIdentify = "filterActivityLogById#addactvCollNew";

					DebuggerUtils.addDebuggerFlag(debugIdentify);

					// actvCollNew is created on first use; a list already present in the map would
					// be appended to.
					if((List) globalMap.get("actvCollNew") == null ) 
					{
						globalMap.put("actvCollNew", new ArrayList());
					}
					((List) globalMap.get("actvCollNew")).add(globalMap.get("temp"));
				}
				globalMap.remove("actvCollLoop1_loop");
			}
			debugIdentify = "filterActivityLogById#LogactvCollNew";

			DebuggerUtils.addDebuggerFlag(debugIdentify);
			logger.debug("actvCollNew=>" + StringUtils.convertToString(globalMap.get("actvCollNew")));

			// backEndType is set to BO or CU by the two wrapper methods below; only BO goes to
			// bocachedataservice.
			if(StringUtils.equals(globalMap.get("backEndType"), "BO"))
			{
				debugIdentify = "filterActivityLogById#bocachedataserviceGetTimezoneByUserId";

				DebuggerUtils.addDebuggerFlag(debugIdentify);

				globalMap.putAll(baseFilterActivityLogByIdBocachedataserviceGetTimezoneByUserId(globalMap));
			}
			else
			{
				debugIdentify = "filterActivityLogById#PCCCacheDataServiceGetTimezoneByUserId";

				DebuggerUtils.addDebuggerFlag(debugIdentify);

				globalMap.putAll(baseFilterActivityLogByIdPCCCacheDataServiceGetTimezoneByUserId(globalMap));
			}
			debugIdentify = "filterActivityLogById#Logtimezone1";

			DebuggerUtils.addDebuggerFlag(debugIdentify);
			logger.debug("timezone=>" + StringUtils.convertToString(globalMap.get("timezone")));
			logger.debug("userIdSession=>" + StringUtils.convertToString(globalMap.get("userIdSession")));

			debugIdentify = "filterActivityLogById#actvCollLoop";

			DebuggerUtils.addDebuggerFlag(debugIdentify);

			List actvCollNew = (List) globalMap.get("actvCollNew");
			if(actvCollNew != null && actvCollNew.size() > 0)
			{
				for(int i = 0; i < actvCollNew.size(); i++)
				{
					Map actvCollLoop = (Map) actvCollNew.get(i);
					globalMap.put("actvCollLoop_loop", actvCollLoop);
					debugIdentify = "filterActivityLogById#LogactvCollLoop";

					DebuggerUtils.addDebuggerFlag(debugIdentify);
					logger.debug("actvCollLoop=>" + StringUtils.convertToString(globalMap.get("actvCollLoop")));

					// Example: checkedList a, c with rows a, b, c keeps a and c. A null
					// checkedList makes contains throw once any row exists, and the call returns
					// N.
					if(((List) actvCollLoop.get("checkedList")).contains(
																		((Map) globalMap.get("actvCollLoop_loop")).get("id")))
					{
						debugIdentify = "filterActivityLogById#Logtimezone2";

						DebuggerUtils.addDebuggerFlag(debugIdentify);
						logger.debug("timezone=>" + StringUtils.convertToString(globalMap.get("timezone")));
						logger.debug("dateFormat =>" + StringUtils.convertToString(globalMap.get("dateFormat")));

						debugIdentify = "filterActivityLogById#convertAssignedDateToString";

						DebuggerUtils.addDebuggerFlag(debugIdentify);

						// instructionDate is formatted with the caller's dateFormat and the
						// looked-up time zone.
						globalMap.put("instructionDateFormatted", 
										DateUtils.convertToString(
													DateUtils.convertToLong(
																((Map) globalMap.get("actvCollLoop_loop")).get("instructionDate")), 
													(String) globalMap.get("dateFormat"), 
													(String) globalMap.get("timezone")));

						debugIdentify = "filterActivityLogById#LoginstructionDateFormatted";

						DebuggerUtils.addDebuggerFlag(debugIdentify);
						logger.debug("instructionDateFormatted=>" + StringUtils.convertToString(globalMap.get("instructionDateFormatted")));

						debugIdentify = "filterActivityLogById#setnewActvCollLoop";

						DebuggerUtils.addDebuggerFlag(debugIdentify);

						// newActvCollLoop is the same row map, so instructionDate is overwritten
						// on the caller's row as well, turning the stored value into display text.
						globalMap.put("newActvCollLoop", (Map) globalMap.get("actvCollLoop_loop"));
						debugIdentify = "filterActivityLogById#putinstructionDateFormatted";

						DebuggerUtils.addDebuggerFlag(debugIdentify);

						if((Map) globalMap.get("newActvCollLoop") == null ) 
						{
							globalMap.put("newActvCollLoop", new HashMap());
						}
						((Map) globalMap.get("newActvCollLoop")).put("instructionDate", StringUtils.initObject(globalMap.get("instructionDateFormatted")));
						((Map) globalMap.get("newActvCollLoop")).put("trxAmount", BigDecimalUtils.initObject(((Map) globalMap.get("actvCollLoop_loop")).get("trxAmount")));
						debugIdentify = "filterActivityLogById#addtoList";

						DebuggerUtils.addDebuggerFlag(debugIdentify);

						// returnedList is created only when a row matches; with no match
						// result.data is null rather than an empty list.
						if((List) globalMap.get("returnedList") == null ) 
						{
							globalMap.put("returnedList", new ArrayList());
						}
						((List) globalMap.get("returnedList")).add(globalMap.get("newActvCollLoop"));
					}
					debugIdentify = "filterActivityLogById#LogreturnedList";

					DebuggerUtils.addDebuggerFlag(debugIdentify);
					logger.debug("returnedList=>" + StringUtils.convertToString(globalMap.get("returnedList")));

				}
				globalMap.remove("actvCollLoop_loop");
			}
			debugIdentify = "filterActivityLogById#setResult";

			DebuggerUtils.addDebuggerFlag(debugIdentify);

			// result is created unless the map already held one; copyMapToVO hands it to the
			// output bean.
			if((Map) globalMap.get("result") == null) 
			{
				globalMap.put("result", new HashMap());
			}
			((Map) globalMap.get("result")).put("data", (List) globalMap.get("returnedList"));
			((Map) globalMap.get("result")).put("page", IntegerUtils.initObject(globalMap.get("page")));
			((Map) globalMap.get("result")).put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
			((Map) globalMap.get("result")).put("pages", IntegerUtils.initObject(globalMap.get("pages")));
			((Map) globalMap.get("result")).put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		}
		catch (Exception e)
		{
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled())
		{
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Back-office variant: calls filterActivityLogById with backEndType BO, so the time zone comes
	 * from bocachedataservice, and returns its result map.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public FilterActivityLogBOOutput filterActivityLogBO(FilterActivityLogBOInput inputVO, Map inputMap)
	{

		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}

		FilterActivityLogBOOutput outputVO = new FilterActivityLogBOOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess")))
		{
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try
		{
			copyVOToMap(inputVO, globalMap);

			String debugIdentify = null;

			debugIdentify = "filterActivityLogBO#callFilterActivityLogById";

			DebuggerUtils.addDebuggerFlag(debugIdentify);

			// Only result is merged back from the nested call.
			globalMap.putAll(baseFilterActivityLogBOCallFilterActivityLogById(globalMap));

			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		}
		catch (Exception e)
		{
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled())
		{
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Customer-side variant: the same call with backEndType CU, which takes the
	 * PCCCacheDataService time zone path.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public FilterActivityLogCUOutput filterActivityLogCU(FilterActivityLogCUInput inputVO, Map inputMap)
	{

		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}

		FilterActivityLogCUOutput outputVO = new FilterActivityLogCUOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess")))
		{
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try
		{
			copyVOToMap(inputVO, globalMap);

			String debugIdentify = null;

			debugIdentify = "filterActivityLogCU#callFilterActivityLogById";

			DebuggerUtils.addDebuggerFlag(debugIdentify);

			// Only result is merged back, as in the back-office variant.
			globalMap.putAll(baseFilterActivityLogCUCallFilterActivityLogById(globalMap));

			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		}
		catch (Exception e)
		{
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled())
		{
			logger.info(outputVO.toString());
		}
		return outputVO;
	}



	
	/**
	 * Builds file rows for a corporate financial export: ten titles from additionalMap plus ten
	 * fields of each fileFormatterListOriginal row, all as strings, appended to fileFormatterList.
	 * Source rows are only read; each output row is a new map.
	 */
	@org.springframework.transaction.annotation.Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	@Override
	public SerachAdditionalMapCorporateFinancialOutput serachAdditionalMapCorporateFinancial(SerachAdditionalMapCorporateFinancialInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		SerachAdditionalMapCorporateFinancialOutput outputVO = new SerachAdditionalMapCorporateFinancialOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			//Call copyVOToMap(Source VO)
			this.copyVOToMap(inputVO, globalMap);

			
			DebuggerUtils.addDebuggerFlag("serachAdditionalMapCorporateFinancial#getVariableFromAdditionalMap");

			
			//get value from input Map.
			Map additionalMap = (Map) globalMap.get("additionalMap");
			// Titles are read only when additionalMap is present; each one is stored as a string.
			if(additionalMap!=null){
				globalMap.put("title1", StringUtils.initObject(additionalMap.get("title1")));
				globalMap.put("title2", StringUtils.initObject(additionalMap.get("title2")));
				globalMap.put("title3", StringUtils.initObject(additionalMap.get("title3")));
				globalMap.put("title4", StringUtils.initObject(additionalMap.get("title4")));
				globalMap.put("title5", StringUtils.initObject(additionalMap.get("title5")));
				globalMap.put("title6", StringUtils.initObject(additionalMap.get("title6")));
				globalMap.put("title7", StringUtils.initObject(additionalMap.get("title7")));
				globalMap.put("title8", StringUtils.initObject(additionalMap.get("title8")));
				globalMap.put("title9", StringUtils.initObject(additionalMap.get("title9")));
				globalMap.put("title10", StringUtils.initObject(additionalMap.get("title10")));
			}//end if
			

			
			DebuggerUtils.addDebuggerFlag("serachAdditionalMapCorporateFinancial#loopFileFormatterList");

			// Loop for fileFormatterListOriginal
			List fileFormatterListOriginal = (List) globalMap.get("fileFormatterListOriginal");
			// A null or empty fileFormatterListOriginal produces no rows.
			if(fileFormatterListOriginal!=null && fileFormatterListOriginal.size() > 0){
				for (int i = 0; i < fileFormatterListOriginal.size(); i++) {
					Map fileFormatterListOriginal_loop = (Map) fileFormatterListOriginal.get(i);
					//put looping object to globalMap
					globalMap.put("dataMap_loop", fileFormatterListOriginal_loop);
					
				DebuggerUtils.addDebuggerFlag("serachAdditionalMapCorporateFinancial#collectData");


				//build a new row from the titles and the current loop item
				Map temp = (Map) globalMap.get("temp");
				// A fresh temp map per row, so the appended rows never share one.
				temp = new HashMap();
				globalMap.put("temp", temp);
				temp.put("title1", StringUtils.initObject(globalMap.get("title1")));
				temp.put("title2", StringUtils.initObject(globalMap.get("title2")));
				temp.put("title3", StringUtils.initObject(globalMap.get("title3")));
				temp.put("title4", StringUtils.initObject(globalMap.get("title4")));
				temp.put("title5", StringUtils.initObject(globalMap.get("title5")));
				temp.put("title6", StringUtils.initObject(globalMap.get("title6")));
				temp.put("title7", StringUtils.initObject(globalMap.get("title7")));
				temp.put("title8", StringUtils.initObject(globalMap.get("title8")));
				temp.put("title9", StringUtils.initObject(globalMap.get("title9")));
				temp.put("title10", StringUtils.initObject(globalMap.get("title10")));
				// The ten row fields are copied as strings, trxAmount included, so the export gets
				// text values.
				temp.put("actionDateDisplay", StringUtils.initObject(((Map) globalMap.get("dataMap_loop")).get("actionDateDisplay")));
				temp.put("systemReferenceNo", StringUtils.initObject(((Map) globalMap.get("dataMap_loop")).get("systemReferenceNo")));
				temp.put("versionNo", StringUtils.initObject(((Map) globalMap.get("dataMap_loop")).get("versionNo")));
				temp.put("serviceName", StringUtils.initObject(((Map) globalMap.get("dataMap_loop")).get("serviceName")));
				temp.put("menuName", StringUtils.initObject(((Map) globalMap.get("dataMap_loop")).get("menuName")));
				temp.put("actionTypeName", StringUtils.initObject(((Map) globalMap.get("dataMap_loop")).get("actionTypeName")));
				temp.put("actionByName", StringUtils.initObject(((Map) globalMap.get("dataMap_loop")).get("actionByName")));
				temp.put("trxAmount", StringUtils.initObject(((Map) globalMap.get("dataMap_loop")).get("trxAmount")));
				temp.put("instructionMode", StringUtils.initObject(((Map) globalMap.get("dataMap_loop")).get("instructionMode")));
				temp.put("successFlag", StringUtils.initObject(((Map) globalMap.get("dataMap_loop")).get("successFlag")));

				
					
					
				DebuggerUtils.addDebuggerFlag("serachAdditionalMapCorporateFinancial#addToNewFileFormatterList");

				// fileFormatterList is created on first use; one supplied with the input is
				// appended to.
				List fileFormatterList=(List)globalMap.get("fileFormatterList");
					 if(fileFormatterList==null){
					fileFormatterList= new ArrayList();
					globalMap.put("fileFormatterList", fileFormatterList);
					}
				fileFormatterList.add(globalMap.get("temp"));

				}
				globalMap.remove("dataMap_loop");
			}// end if
	
			//Call copyMapToVO(Target VO)
			this.copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch (Exception e) {
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	/**
	 * Keeps one latest row per activity up to date, in a REQUIRES_NEW transaction. If the DAO
	 * finds a latest row, it is updated only when its actionDateLatest is before the incoming
	 * activityDate, and actionById is appended to actionByList after a pipe character. If none is
	 * found, a new latest row is saved with idLatest equal to the parent id and actionByList
	 * holding just actionById. A found row that is not older is left untouched.
	 */
	@org.springframework.transaction.annotation.Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
	@Override
	public UpdateActivityLogLatestRequiresNewOutput updateActivityLogLatestRequiresNew(UpdateActivityLogLatestRequiresNewInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		UpdateActivityLogLatestRequiresNewOutput outputVO = new UpdateActivityLogLatestRequiresNewOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			//Call copyVOToMap(Source VO)
			this.copyVOToMap(inputVO, globalMap);

			
			//Call GetActivityLatest
			DebuggerUtils.addDebuggerFlag("updateActivityLogLatestRequiresNew#GetActivityLatest");
			// outputLatest holds the stored latest row; a null or empty map counts as not found
			// and leads to the insert branch.
			globalMap.put("outputLatest", baseUpdateActivityLogLatestRequiresNewGetActivityLatest(globalMap));
	
			
			if(globalMap.get("outputLatest")!=null && !((Map) globalMap.get("outputLatest")).isEmpty()){

			
			DebuggerUtils.addDebuggerFlag("updateActivityLogLatestRequiresNew#getIdLatest");

			
			//get value from input Map.
			Map outputLatestMap=(Map) globalMap.get("outputLatest");
				if(outputLatestMap!=null){
				// idLatest, actionDateLatest and actionByList are taken from the stored row and go
				// back to the caller through the output.
				globalMap.put("idLatest", StringUtils.initObject(outputLatestMap.get("idLatest")));
				globalMap.put("actionDateLatest", DateUtils.convertToLong(outputLatestMap.get("actionDateLatest")));
				globalMap.put("actionByList", StringUtils.initObject(outputLatestMap.get("actionByList")));
				}//end if
			
			// Strictly before: an incoming activity with the same timestamp as the stored one does
			// not update the row.
			if(DateUtils.before(globalMap.get("actionDateLatest"), globalMap.get("activityDate"))){

			
			if(globalMap.get("actionByList") == null){
			DebuggerUtils.addDebuggerFlag("updateActivityLogLatestRequiresNew#setInititateActionByList");

			//get value from input Map.
			globalMap.put("actionByList", StringUtils.initObject(globalMap.get("actionById")));
			} // End if
			else {
			
			
			DebuggerUtils.addDebuggerFlag("updateActivityLogLatestRequiresNew#appendActionByList");

			
			//append actionById to actionByList, separated by "|"
			globalMap.put("actionByList", StringUtils.initObject(globalMap.get("actionByList")).concat("|"));
			// Example: stored actionByList u1|u2 and actionById u3 give u1|u2|u3; the list grows
			// with every newer activity, repeats included.
			globalMap.put("actionByList", ((String) globalMap.get("actionByList")).concat(StringUtils.initObject(globalMap.get("actionById"))));
			}
			
			
			DebuggerUtils.addDebuggerFlag("updateActivityLogLatestRequiresNew#Log");

			logger.debug(("Action Date Input Greater Than From Table"));  
			  
			//Call UpdateActivityLatest
			DebuggerUtils.addDebuggerFlag("updateActivityLogLatestRequiresNew#UpdateActivityLatest");
			// The DAO update reads the new actionByList and the activity fields from the map.
			baseUpdateActivityLogLatestRequiresNewUpdateActivityLatest(globalMap);
			  
			
			
			
			
			} // End if
			  
			} // End if
			else {
			
			
			// The new latest row reuses the parent row id as idLatest, so a first save links both
			// rows by one id.
			DebuggerUtils.addDebuggerFlag("updateActivityLogLatestRequiresNew#setIdLatest");

			
			//get value from input Map.
			globalMap.put("idLatest", StringUtils.initObject(globalMap.get("id")));
			
			
			DebuggerUtils.addDebuggerFlag("updateActivityLogLatestRequiresNew#setNewActionByList");

			
			//get value from input Map.
			globalMap.put("actionByList", StringUtils.initObject(globalMap.get("actionById")));
			
			  
			//Call SaveActvLatest
			DebuggerUtils.addDebuggerFlag("updateActivityLogLatestRequiresNew#SaveActvLatest");
			// Inserts the latest row; the helper then marks the map Y.
			baseUpdateActivityLogLatestRequiresNewSaveActvLatest(globalMap);
			  
			
			
	
			}// end if
			
	
			//Call copyMapToVO(Target VO)
			this.copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch (Exception e) {
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	/**
	 * Resolves a menu code constant to a list of menu codes. Three constants map to system
	 * parameter JSON strings passed in the input, and the one named by menuCodeConstant is parsed
	 * into menuCodeList.
	 */
	@org.springframework.transaction.annotation.Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	@Override
	public GetMenuCodeListByMenuCodeConstantOutput getMenuCodeListByMenuCodeConstant(GetMenuCodeListByMenuCodeConstantInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetMenuCodeListByMenuCodeConstantOutput outputVO = new GetMenuCodeListByMenuCodeConstantOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			//Call copyVOToMap(Source VO)
			this.copyVOToMap(inputVO, globalMap);

			
			DebuggerUtils.addDebuggerFlag("getMenuCodeListByMenuCodeConstant#Log");

			logger.debug(("menuPaymentFromSysParam =>" + StringUtils.convertToString(globalMap.get("menuPaymentFromSysParam"))));
			logger.debug(("menuPurchaseFromSysParam =>" + StringUtils.convertToString(globalMap.get("menuPurchaseFromSysParam"))));
			logger.debug(("menuTaxPaymentFromSysParam =>" + StringUtils.convertToString(globalMap.get("menuTaxPaymentFromSysParam"))));
			
			
			DebuggerUtils.addDebuggerFlag("getMenuCodeListByMenuCodeConstant#addTomenuCodeListMap");

			
			//map each menu code constant to its system parameter value
			Map menuCodeListMap = (Map) globalMap.get("menuCodeListMap");
			if(menuCodeListMap == null) {
				menuCodeListMap = new HashMap();
				globalMap.put("menuCodeListMap", menuCodeListMap);
			}
			// The keys are the constant names callers send in menuCodeConstant; the values are the
			// JSON texts of the three system parameters.
			menuCodeListMap.put("pcc.cu.menu.payment.list.list", StringUtils.initObject(globalMap.get("menuPaymentFromSysParam")));
			menuCodeListMap.put("pcc.cu.menu.purchase.list.list", StringUtils.initObject(globalMap.get("menuPurchaseFromSysParam")));
			menuCodeListMap.put("pcc.cu.menu.tax.payment.list", StringUtils.initObject(globalMap.get("menuTaxPaymentFromSysParam")));
	
			
			DebuggerUtils.addDebuggerFlag("getMenuCodeListByMenuCodeConstant#LogmenuCodeListMap");

			logger.debug(("menuCodeListMap =>" + StringUtils.convertToString(globalMap.get("menuCodeListMap"))));
			
			
			DebuggerUtils.addDebuggerFlag("getMenuCodeListByMenuCodeConstant#getMenuCodeList");

			
			//get value from input Map.
			Map menuCodeListMapLookup=(Map) globalMap.get("menuCodeListMap");
				if(menuCodeListMapLookup!=null){
				// A menuCodeConstant outside the three keys finds no entry, and
				// StringUtils.initObject of that null is what reaches the JSON parse.
				globalMap.put("menuCodeListStr", StringUtils.initObject(menuCodeListMapLookup.get(globalMap.get("menuCodeConstant"))));
				}//end if
			
			
			DebuggerUtils.addDebuggerFlag("getMenuCodeListByMenuCodeConstant#LogmenuCodeListStr");

			logger.debug(("menuCodeListStr =>" + StringUtils.convertToString(globalMap.get("menuCodeListStr"))));
			
			
			// The chosen JSON text becomes menuCodeList through StringUtils.convertJsonToList.
			DebuggerUtils.addDebuggerFlag("getMenuCodeListByMenuCodeConstant#covertmenuCodeList");

			
			//Convert Json To List
			globalMap.put("menuCodeList", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("menuCodeListStr"))));
			
		
			//Call copyMapToVO(Target VO)
			this.copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch (Exception e) {
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	/**
	 * Collects the serviceCode of every serviceNameList row, in order, into serviceCodes;
	 * duplicates and null codes are kept.
	 */
	@org.springframework.transaction.annotation.Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	@Override
	public GetServiceCodesFromServiceNameListOutput getServiceCodesFromServiceNameList(GetServiceCodesFromServiceNameListInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetServiceCodesFromServiceNameListOutput outputVO = new GetServiceCodesFromServiceNameListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			//Call copyVOToMap(Source VO)
			this.copyVOToMap(inputVO, globalMap);

			
			DebuggerUtils.addDebuggerFlag("getServiceCodesFromServiceNameList#initiateserviceCodes");

			// An input serviceCodes list is reused and appended to; otherwise a new list starts
			// empty.
			List serviceCodes = (List) globalMap.get("serviceCodes");
			if(serviceCodes == null) {
				serviceCodes = new ArrayList();
			}
			globalMap.put("serviceCodes", serviceCodes);
			
			
			DebuggerUtils.addDebuggerFlag("getServiceCodesFromServiceNameList#serviceNameListLoop");

			// Loop for serviceNameList
			List serviceNameList = (List) globalMap.get("serviceNameList");
			if(serviceNameList!=null && serviceNameList.size() > 0){
				for (int i = 0; i < serviceNameList.size(); i++) {
					Map serviceNameList_loop = (Map) serviceNameList.get(i);
					//put looping object to globalMap
					globalMap.put("serviceNameLoopVar_loop", serviceNameList_loop);
					
				DebuggerUtils.addDebuggerFlag("getServiceCodesFromServiceNameList#addToServiceCodes");

				List serviceCodesList=(List)globalMap.get("serviceCodes");
					 if(serviceCodesList==null){
					serviceCodesList= new ArrayList();
					globalMap.put("serviceCodes", serviceCodesList);
					}
				// Each row's serviceCode is added as is, so a row without one adds null.
				serviceCodesList.add(((Map) globalMap.get("serviceNameLoopVar_loop")).get("serviceCode"));

				}
				globalMap.remove("serviceNameLoopVar_loop");
			}// end if
	
			//Call copyMapToVO(Target VO)
			this.copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch (Exception e) {
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	

	
	
	/**
	 *	AppendChannelTenantName
	 **/
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Map baseSaveActivityLogDisplayhelperserviceAppendChannelTenantName(Map globalMap) throws Exception {
		// Asks displayhelperservice.appendChannelTenantName for the names of the given channel
		// tenants and returns channelTenantIdList plus channelNameDisplay and tenantNameDisplay,
		// renamed to channelDisplay and tenantDisplay for saveActivityLog. The request map is
		// passed as both callService arguments.
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("channelTenantList",(List)globalMap.get("channelTenantList"));
		// This second put of structure replaces the string form put first, so the raw value is
		// what the remote call receives.
		mapInput.put("structure"        ,globalMap.get("structure"));
		mapInput.put("_startTime_"      ,globalMap.get("_startTime_"));
		mapInput.put("_timeout_"        ,globalMap.get("_timeout_"));
		mapInput.put("ancestorList"     ,globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("displayhelperservice","appendChannelTenantName",new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("channelTenantIdList", mapOutput.get("channelTenantIdList"));
			result.put("channelDisplay", mapOutput.get("channelNameDisplay"));
			result.put("tenantDisplay", mapOutput.get("tenantNameDisplay"));
				
			// A successful reply also leaves the remote status and message in the caller's map.
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		} else {
			// An N reply is thrown with the remote message, ending saveActivityLog with N.
			throw new CommonException((String)mapOutput.get("message"));
		}
	}
	
	
	/**
	 *	CallSplitMenuAndPageIdDetail
	 **/
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Map baseSaveActivityLogCallSplitMenuAndPageIdDetail(Map globalMap) throws Exception {
		// Runs splitMenuAndPageIdDetail on this object with structure and pageIdDetail, passing
		// the shared map as its inputMap, and returns the two split values for putAll.
		Map result = new HashMap();
		SplitMenuAndPageIdDetailOutput splitMenuAndPageIdDetailOutputVo = null;
		SplitMenuAndPageIdDetailInput splitMenuAndPageIdDetailInputVo = new SplitMenuAndPageIdDetailInput();
		splitMenuAndPageIdDetailInputVo.setStructure(StringUtils.initObject(globalMap.get("structure")));
		splitMenuAndPageIdDetailInputVo.setPageIdDetail(StringUtils.initObject(globalMap.get("pageIdDetail")));
		 splitMenuAndPageIdDetailOutputVo = this.splitMenuAndPageIdDetail(splitMenuAndPageIdDetailInputVo, globalMap);
		String status = splitMenuAndPageIdDetailOutputVo.getIsSuccess();
		if(!"N".equals(status)){
			result.put("menuIdDetail", splitMenuAndPageIdDetailOutputVo.getMenuIdDetail());
			result.put("pageIdDetail", splitMenuAndPageIdDetailOutputVo.getPageIdDetail());
			return result;
		} else {
			throw new CommonException(splitMenuAndPageIdDetailOutputVo.getMessage());
		}
	}
	
	
	/**
	 *	SaveActivityLogParent
	 **/
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void baseSaveActivityLogSaveActivityLogParent(Map globalMap) throws Exception {
		// DAO insert of the parent row from the map; afterwards status Y and a fixed saved message
		// are written to the map.
		appDao.baseSaveActivityLogSaveActivityLogParent(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");	
	}

    /**
     * Writes one channel tenant row for the current loop values parentChTenantId and
     * channelTenantId, then marks the map Y.
     */
    private void baseSaveActivityLogSaveParentChTenant(Map globalMap)throws Exception {
        appDao.baseSaveActivityLogSaveParentChTenant(globalMap);
        //set output
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }

    /**
     * Returns suffixCreatedDate, the year-month of createdDate from getDayMonthYearOfDate; day,
     * month and year are discarded.
     */
    private Map baseSaveActivityLogCallGetDayMonthYearOfCreatedDate(Map globalMap)throws Exception {
        Map result = new HashMap();
        GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("createdDate")));
        GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO, globalMap);

        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            //set outside param
            result.put("suffixCreatedDate", outputVO.getSuffixDate());
        }
        else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Copies the activity fields from the map into an UpdateActivityLogLatestRequiresNewInput,
     * runs that method on this object and returns idLatest. Dates are converted to longs and
     * trxAmount to a BigDecimal by the init helpers.
     */
    private Map baseSaveActivityLogCallUpdateActivityLogLatestRequiresNew(Map globalMap)throws Exception {
        Map result = new HashMap();
        UpdateActivityLogLatestRequiresNewInput inputVO = new UpdateActivityLogLatestRequiresNewInput();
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
        inputVO.setCustomerId(StringUtils.initObject(globalMap.get("customerId")));
        inputVO.setCustomerName(StringUtils.initObject(globalMap.get("customerName")));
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
        inputVO.setCustomerReferenceNo(StringUtils.initObject(globalMap.get("customerReferenceNo")));
        inputVO.setFileUploadName(StringUtils.initObject(globalMap.get("fileUploadName")));
        inputVO.setReason(StringUtils.initObject(globalMap.get("reason")));
        inputVO.setVersionNo(StringUtils.initObject(globalMap.get("versionNo")));
        // The nested method's status and message are written to the map on success; an N from it
        // becomes CommonException, which saveActivityLog catches as N.
        UpdateActivityLogLatestRequiresNewOutput outputVO = updateActivityLogLatestRequiresNew(inputVO, globalMap);

        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            //set instance variable
            result.put("idLatest",outputVO.getIdLatest());

            //set to global variable
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        }
        else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Returns the DAO's parent row map as it is; the caller treats an empty map as not found.
     */
    private Map baseGetActivityLogByDateAndIdGetActivityLog(Map globalMap)throws Exception {
        Map result = new HashMap();
        result = appDao.baseGetActivityLogByDateAndIdGetActivityLog(globalMap);
        return result;
    }

    /**
     * Calls PCCCUPendingTaskService.getDetailPendingTaskByDetailId with type and detailId and
     * returns only detailJSON.
     */
    private Map baseGetActivityLogByDateAndIdGetDetailDataFromPendingTaskService(Map globalMap)throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        //input instance variable
        mapInput.put("type", StringUtils.initObject(globalMap.get("type")));
        mapInput.put("detailId", StringUtils.initObject(globalMap.get("detailId")));

        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        // The request map goes as both callService arguments, carrying the start time, timeout and
        // ancestorList with it.
        Map mapOutput = (Map)callService("PCCCUPendingTaskService","getDetailPendingTaskByDetailId", new Object[] {mapInput, mapInput});

        String status = (String)mapOutput.get("isSuccess");
        if (!"N".equals(status)) {

            //set instance variable
            result.put("detailJSON", mapOutput.get("detailJSON"));

        }
        else {
            throw new CommonException((String)mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Time zone lookup by userId: POSTs structure and userId to
     * bocachedataservice.getTimezoneByUserId, with _startTime_, ancestorList and _timeout_ sent as
     * headers passed through checksum, and returns timezone.
     */
    private Map baseGetActivityLogHeaderDataBocachedataserviceGetTimezoneByUserId(Map globalMap)throws Exception {
        Map result = new HashMap();
        MetaTopic metaTopic = new MetaTopic("bocachedataservice","getTimezoneByUserId",1,-1);
        Map mapInput = new HashMap();
        mapInput.put("structure", globalMap.get("structure"));
        //input instance variable
        mapInput.put("userId", globalMap.get("userId"));

        ServiceParameter<Map,Map> param = new ServiceParameter<>(Map.class,HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap();
        // String.valueOf turns an absent header value into the text null rather than leaving it
        // out.
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));

        ResponseEntity<Map> response = callService(metaTopic,param);
        Map mapOutput = response.getBody();

        String status = (String)mapOutput.get("isSuccess");
        if (!"N".equals(status)) {

            //set instance variable
            result.put("timezone", mapOutput.get("timezone"));

        }
        else {
            throw new CommonException((String)mapOutput.get("message"));
        }
        return result;
    }

    /**
     * The same bocachedataservice lookup for the date search; it returns timezone only.
     */
    private Map baseGetActivityLogByDateBocachedataserviceGetTimezoneByUserId(Map globalMap)throws Exception {
        Map result = new HashMap();
        MetaTopic metaTopic = new MetaTopic("bocachedataservice","getTimezoneByUserId",1,-1);
        Map mapInput = new HashMap();
        mapInput.put("structure", globalMap.get("structure"));
        //input instance variable
        mapInput.put("userId", globalMap.get("userId"));

        ServiceParameter<Map,Map> param = new ServiceParameter<>(Map.class,HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));

        ResponseEntity<Map> response = callService(metaTopic,param);
        Map mapOutput = response.getBody();

        String status = (String)mapOutput.get("isSuccess");
        if (!"N".equals(status)) {

            //set instance variable
            result.put("timezone", mapOutput.get("timezone"));

        }
        else {
            throw new CommonException((String)mapOutput.get("message"));
        }
        return result;
    }

    /**
     * PCCCacheDataService variant of the lookup; besides timezone it copies the remote status and
     * message into the map.
     */
    private Map baseGetActivityLogByDatePCCCacheDataServiceGetTimezoneByUserId(Map globalMap)throws Exception {
        Map result = new HashMap();
        MetaTopic metaTopic = new MetaTopic("PCCCacheDataService","getTimezoneByUserId",1,-1);
        Map mapInput = new HashMap();
        mapInput.put("structure", globalMap.get("structure"));
        //input instance variable
        mapInput.put("userId", globalMap.get("userId"));

        ServiceParameter<Map,Map> param = new ServiceParameter<>(Map.class,HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));

        ResponseEntity<Map> response = callService(metaTopic,param);
        Map mapOutput = response.getBody();

        String status = (String)mapOutput.get("isSuccess");
        if (!"N".equals(status)) {

            //set instance variable
            result.put("timezone", mapOutput.get("timezone"));

            //set to global variable
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        }
        else {
            throw new CommonException((String)mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Sends the channel tenant map, list, id list, channelCode and tenantCodeList to
     * PCCUserManagementService.getUserChannelTenantByChannelAndTenantList and returns
     * channelTenantIdListReturn and the returned structure.
     */
    private Map baseGetActivityLogByDatePCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList(Map globalMap)throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        //input instance variable
        mapInput.put("channelTenantMap", (Map)globalMap.get("channelTenantMap"));
        mapInput.put("channelTenantList", (List)globalMap.get("channelTenantList"));
        mapInput.put("channelTenantIdList", (List)globalMap.get("channelTenantIdList"));
        mapInput.put("channelCode", StringUtils.initObject(globalMap.get("channelCode")));
        mapInput.put("tenantCodeList", (List)globalMap.get("tenantCodeList"));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map)callService("PCCUserManagementService","getUserChannelTenantByChannelAndTenantList", new Object[] {mapInput, mapInput});

        String status = (String)mapOutput.get("isSuccess");
        if (!"N".equals(status)) {

            //set instance variable
            result.put("structure", mapOutput.get("structure"));
            // Because structure is in the result, putAll replaces the map's structure with the
            // value the service returned.
            result.put("channelTenantIdListReturn", mapOutput.get("channelTenantIdListReturn"));

            //set to global variable
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        }
        else {
            throw new CommonException((String)mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Wildcard helpers: each sends one map value through appendWildcardToSearchCriteria and
     * returns the pattern under the same key, so putAll overwrites the raw value. This one handles
     * customerId.
     */
    private Map baseGetActivityLogByDateCallAppendWildcardToCustomerIdCriteria(Map globalMap)throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("customerId")));
        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);

        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            //set outside param
            result.put("customerId", outputVO.getSearchCriteria());
        }
        else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Same wildcard step for actionById.
     */
    private Map baseGetActivityLogByDateCallAppendWildcardToActivityByIdCriteria(Map globalMap)throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("actionById")));
        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);

        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            //set outside param
            result.put("actionById", outputVO.getSearchCriteria());
        }
        else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Same wildcard step for menuCode.
     */
    private Map baseGetActivityLogByDateCallAppendWildcardToMenuCodeCriteria(Map globalMap)throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("menuCode")));
        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);

        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            //set outside param
            result.put("menuCode", outputVO.getSearchCriteria());
        }
        else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Same wildcard step for actionByName.
     */
    private Map baseGetActivityLogByDateCallAppendWildcardToActionByNameCriteria(Map globalMap)throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("actionByName")));
        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);

        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            //set outside param
            result.put("actionByName", outputVO.getSearchCriteria());
        }
        else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Same wildcard step for actionTypeCode.
     */
    private Map baseGetActivityLogByDateCallAppendWildcardToActionTypeCodeCriteria(Map globalMap)throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("actionTypeCode")));
        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);

        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            //set outside param
            result.put("actionTypeCode", outputVO.getSearchCriteria());
        }
        else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Same wildcard step for serviceCode.
     */
    private Map baseGetActivityLogByDateCallAppendWildcardToServiceCodeCriteria(Map globalMap)throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("serviceCode")));
        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);

        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            //set outside param
            result.put("serviceCode", outputVO.getSearchCriteria());
        }
        else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Same wildcard step for debitAccountNo, the source account criterion.
     */
    private Map baseGetActivityLogByDateCallAppendWildcardToSourceAcctCriteria(Map globalMap)throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("debitAccountNo")));
        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);

        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            //set outside param
            result.put("debitAccountNo", outputVO.getSearchCriteria());
        }
        else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Same wildcard step for billingId; byBilling has already been decided when this runs.
     */
    private Map baseGetActivityLogByDateCallAppendWildcardToBillingIdCriteria(Map globalMap)throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("billingId")));
        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);

        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            //set outside param
            result.put("billingId", outputVO.getSearchCriteria());
        }
        else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

	/**
	 * Same wildcard step for institutionCode.
	 */
	private Map baseGetActivityLogByDateCallAppendWildcardToInstitutionCriteria(Map globalMap) throws Exception {
		Map result = new HashMap();
		// input
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("institutionCode")));
		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("institutionCode", outputVO.getSearchCriteria());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Same wildcard step for trxStatusCode.
	 */
	private Map baseGetActivityLogByDateCallAppendWildcardToStatusCriteria(Map globalMap) throws Exception {
		Map result = new HashMap();
		// input
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("trxStatusCode")));
		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("trxStatusCode", outputVO.getSearchCriteria());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Same wildcard step for fileUploadName.
	 */
	private Map baseGetActivityLogByDateCallAppendWildcardToFileUploladCriteria(Map globalMap) throws Exception {
		Map result = new HashMap();
		// input
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("fileUploadName")));
		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("fileUploadName", outputVO.getSearchCriteria());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Splits fromDate into dayOfFromDate, monthOfFromDate, yearOfFromDate and suffixFromDate,
	 * still strings at this point; the caller parses the month and year afterwards.
	 */
	private Map baseGetActivityLogByDateCallGetDayMonthYearOfFromDate(Map globalMap) throws Exception {
		Map result = new HashMap();
		// input
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("fromDate")));
		GetDayMonthYearOfDateOutput outputVO = this.getDayMonthYearOfDate(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("dayOfFromDate", outputVO.getDayOfDate());
			result.put("monthOfFromDate", outputVO.getMonthOfDate());
			result.put("yearOfFromDate", outputVO.getYearOfDate());
			result.put("suffixFromDate", outputVO.getSuffixDate());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Splits toDate the same way into the ToDate keys; suffixToDate names the primary tables.
	 */
	private Map baseGetActivityLogByDateCallGetDayMonthYearOfToDate(Map globalMap) throws Exception {
		Map result = new HashMap();
		// input
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("toDate")));
		GetDayMonthYearOfDateOutput outputVO = this.getDayMonthYearOfDate(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("dayOfToDate", outputVO.getDayOfDate());
			result.put("monthOfToDate", outputVO.getMonthOfDate());
			result.put("yearOfToDate", outputVO.getYearOfDate());
			result.put("suffixToDate", outputVO.getSuffixDate());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * DAO list helpers: each returns the DAO's list as it is, replacing the empty list created
	 * first. This one is the one-month query without amount.
	 */
	private List baseGetActivityLogByDateGetActivityLogList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result=appDao.baseGetActivityLogByDateGetActivityLogList(globalMap);
		return result;
	}

	/**
	 * One-month query for amountCriteriaQuery E.
	 */
	private List baseGetActivityLogByDateGetActivityLogListWithAmount(Map globalMap) throws Exception {
		List result = new ArrayList();
		result=appDao.baseGetActivityLogByDateGetActivityLogListWithAmount(globalMap);
		return result;
	}

	/**
	 * One-month query for amountCriteriaQuery G.
	 */
	private List baseGetActivityLogByDateGetActivityLogListWithAmountGreaterThan(Map globalMap) throws Exception {
		List result = new ArrayList();
		result=appDao.baseGetActivityLogByDateGetActivityLogListWithAmountGreaterThan(globalMap);
		return result;
	}

	/**
	 * One-month query for amountCriteriaQuery L.
	 */
	private List baseGetActivityLogByDateGetActivityLogListWithAmountLessThan(Map globalMap) throws Exception {
		List result = new ArrayList();
		result=appDao.baseGetActivityLogByDateGetActivityLogListWithAmountLessThan(globalMap);
		return result;
	}

	/**
	 * Two-month query without amount.
	 */
	private List baseGetActivityLogByDateGetActivityLogListWithTwoMonthWithoutAmount(Map globalMap) throws Exception {
		List result = new ArrayList();
		result=appDao.baseGetActivityLogByDateGetActivityLogListWithTwoMonthWithoutAmount(globalMap);
		return result;
	}

	/**
	 * Two-month query for amountCriteriaQuery E.
	 */
	private List baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount(Map globalMap) throws Exception {
		List result = new ArrayList();
		result=appDao.baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount(globalMap);
		return result;
	}

	/**
	 * Two-month query chosen for amountCriteriaQuery G.
	 */
	private List baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount1(Map globalMap) throws Exception {
		List result = new ArrayList();
		result=appDao.baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount1(globalMap);
		return result;
	}

	/**
	 * Two-month query chosen for amountCriteriaQuery L.
	 */
	private List baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount2(Map globalMap) throws Exception {
		List result = new ArrayList();
		result=appDao.baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount2(globalMap);
		return result;
	}

	/**
	 * Splits dateMiddle into the MiddleDate keys; the caller uses only suffixMiddleDate.
	 */
	private Map baseGetActivityLogByDateCallGetDayMonthYearOfMiddleDate(Map globalMap) throws Exception {
		Map result = new HashMap();
		// input
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("dateMiddle")));
		GetDayMonthYearOfDateOutput outputVO = this.getDayMonthYearOfDate(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("dayOfMiddleDate", outputVO.getDayOfDate());
			result.put("monthOfMiddleDate", outputVO.getMonthOfDate());
			result.put("yearOfMiddleDate", outputVO.getYearOfDate());
			result.put("suffixMiddleDate", outputVO.getSuffixDate());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Three-month query without amount.
	 */
	private List baseGetActivityLogByDateGetActivityLogListWithThreeMonth(Map globalMap) throws Exception {
		List result = new ArrayList();
		result=appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonth(globalMap);
		return result;
	}

	/**
	 * Three-month query for amountCriteriaQuery E.
	 */
	private List baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount(Map globalMap) throws Exception {
		List result = new ArrayList();
		result=appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount(globalMap);
		return result;
	}

	/**
	 * Three-month query for amountCriteriaQuery G.
	 */
	private List baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount1(Map globalMap) throws Exception {
		List result = new ArrayList();
		result=appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount1(globalMap);
		return result;
	}

	/**
	 * Three-month query for amountCriteriaQuery L.
	 */
	private List baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount2(Map globalMap) throws Exception {
		List result = new ArrayList();
		result=appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount2(globalMap);
		return result;
	}

	/**
	 * Splits firstDate (now) for the instruction-date path; suffixFirstDate names the first table
	 * set.
	 */
	private Map baseGetActivityLogByDateCallGetDayMonthYearOfFirstDateInstructionDate(Map globalMap) throws Exception {
		Map result = new HashMap();
		// input
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("firstDate")));
		GetDayMonthYearOfDateOutput outputVO = this.getDayMonthYearOfDate(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("dayOfFirstDate", outputVO.getDayOfDate());
			result.put("monthOfFirstDate", outputVO.getMonthOfDate());
			result.put("yearOfFirstDate", outputVO.getYearOfDate());
			result.put("suffixFirstDate", outputVO.getSuffixDate());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Splits secondDate, one month before now, for the second table set.
	 */
	private Map baseGetActivityLogByDateCallGetDayMonthYearOfSecondDateInstructionDate(Map globalMap) throws Exception {
		Map result = new HashMap();
		// input
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("secondDate")));
		GetDayMonthYearOfDateOutput outputVO = this.getDayMonthYearOfDate(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("dayOfSecondDate", outputVO.getDayOfDate());
			result.put("monthOfSecondDate", outputVO.getMonthOfDate());
			result.put("yearOfSecondDate", outputVO.getYearOfDate());
			result.put("suffixSecondDate", outputVO.getSuffixDate());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Splits thirdDate, two months before now, for the third table set.
	 */
	private Map baseGetActivityLogByDateCallGetDayMonthYearOfThirdDateInstructionDate(Map globalMap) throws Exception {
		Map result = new HashMap();
		// input
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("thirdDate")));
		GetDayMonthYearOfDateOutput outputVO = this.getDayMonthYearOfDate(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("dayOfThirdDate", outputVO.getDayOfDate());
			result.put("monthOfThirdDate", outputVO.getMonthOfDate());
			result.put("yearOfThirdDate", outputVO.getYearOfDate());
			result.put("suffixThirdDate", outputVO.getSuffixDate());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Instruction-date query over the three recent months without amount.
	 */
	private List baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDate(Map globalMap) throws Exception {
		List result = new ArrayList();
		result=appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDate(globalMap);
		return result;
	}

	/**
	 * Instruction-date query for amountCriteriaQuery E.
	 */
	private List baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateEquals(Map globalMap) throws Exception {
		List result = new ArrayList();
		result=appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateEquals(globalMap);
		return result;
	}

	/**
	 * Instruction-date query for amountCriteriaQuery G.
	 */
	private List baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateGreater(Map globalMap) throws Exception {
		List result = new ArrayList();
		result=appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateGreater(globalMap);
		return result;
	}

	/**
	 * Instruction-date query used for L and for any other criterion value, null included.
	 */
	private List baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateLess(Map globalMap) throws Exception {
		List result = new ArrayList();
		result=appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateLess(globalMap);
		return result;
	}

	/**
	 * Splits firstDate for the reference-number path; the same keys as the instruction-date split.
	 */
	private Map baseGetActivityLogByDateCallGetDayMonthYearOfFirstDate(Map globalMap) throws Exception {
		Map result = new HashMap();
		// input
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("firstDate")));
		GetDayMonthYearOfDateOutput outputVO = this.getDayMonthYearOfDate(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("dayOfFirstDate", outputVO.getDayOfDate());
			result.put("monthOfFirstDate", outputVO.getMonthOfDate());
			result.put("yearOfFirstDate", outputVO.getYearOfDate());
			result.put("suffixFirstDate", outputVO.getSuffixDate());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Splits secondDate for the reference-number path.
	 */
	private Map baseGetActivityLogByDateCallGetDayMonthYearOfSecondDate(Map globalMap) throws Exception {
		Map result = new HashMap();
		// input
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("secondDate")));
		GetDayMonthYearOfDateOutput outputVO = this.getDayMonthYearOfDate(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("dayOfSecondDate", outputVO.getDayOfDate());
			result.put("monthOfSecondDate", outputVO.getMonthOfDate());
			result.put("yearOfSecondDate", outputVO.getYearOfDate());
			result.put("suffixSecondDate", outputVO.getSuffixDate());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Splits thirdDate for the reference-number path.
	 */
	private Map baseGetActivityLogByDateCallGetDayMonthYearOfThirdDate(Map globalMap) throws Exception {
		Map result = new HashMap();
		// input
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("thirdDate")));
		GetDayMonthYearOfDateOutput outputVO = this.getDayMonthYearOfDate(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("dayOfThirdDate", outputVO.getDayOfDate());
			result.put("monthOfThirdDate", outputVO.getMonthOfDate());
			result.put("yearOfThirdDate", outputVO.getYearOfDate());
			result.put("suffixThirdDate", outputVO.getSuffixDate());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Three-month query by systemReferenceNo.
	 */
	private List baseGetActivityLogByDateGetActivityLogListWithThreeMonthReferenceNo(Map globalMap) throws Exception {
		List result = new ArrayList();
		result=appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonthReferenceNo(globalMap);
		return result;
	}

	/**
	 * Three-month query by customerReferenceNo, used only when systemReferenceNo is null.
	 */
	private List baseGetActivityLogByDateGetActivityLogListWithThreeMonthCustomerReferenceNo(Map globalMap) throws Exception {
		List result = new ArrayList();
		result=appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonthCustomerReferenceNo(globalMap);
		return result;
	}

	/**
	 * Three-month query by versionNo, used only when both reference numbers are null.
	 */
	private List baseGetActivityLogByDateGetActivityLogListWithThreeMonthVersionNo(Map globalMap) throws Exception {
		List result = new ArrayList();
		result=appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonthVersionNo(globalMap);
		return result;
	}

	/**
	 * Calls pagehelperservice.calculateTotalPage with totalRecord set to actvListSize and with
	 * pageSize, and returns totalPage.
	 */
	private Map baseGetActivityLogByDatePagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
		Map result = new HashMap();
		// input
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("actvListSize")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map)this.callService("pagehelperservice","calculateTotalPage",new Object[]{mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("totalPage", mapOutput.get("totalPage"));
		}else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Returns suffixCreatedDate for generic saves, used to name the lookup table.
	 */
	private Map baseCallSaveActivityLogCallGetDayMonthYearOfDate(Map globalMap) throws Exception {
		Map result = new HashMap();
		// input
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("createdDate")));
		GetDayMonthYearOfDateOutput outputVO = this.getDayMonthYearOfDate(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("suffixCreatedDate", outputVO.getSuffixDate());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Looks up the existing latest row for a generic save; a null result leaves the caller's ids
	 * unchanged.
	 */
	private Map baseCallSaveActivityLogGetExistActivityLog(Map globalMap) throws Exception {
		Map result = new HashMap();
		result=appDao.baseCallSaveActivityLogGetExistActivityLog(globalMap);
		return result;
	}

	//SaveActivityLog
	
	private Map baseCallSaveActivityLogCallSaveActivityLog(Map globalMap) throws Exception{
		// Maps the shared map onto a SaveActivityLogInput and calls saveActivityLog on this
		// object. It returns id, both table names and idLatest, and writes the save's status and
		// message to the map. saveActivityLog appends an underscore and the created-date suffix to
		// the tableNameActvLatest it receives, so the returned name is the suffixed one.
		Map result = new HashMap();
	
		SaveActivityLogInput inputVO = new SaveActivityLogInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setTableNameParentActv(StringUtils.initObject(globalMap.get("tableNameParentActv")));
		inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));
		inputVO.setMenuName(StringUtils.initObject(globalMap.get("menuName")));
		inputVO.setErrorMapName(StringUtils.initObject(globalMap.get("errorMapName")));
		inputVO.setActionTypeCode(StringUtils.initObject(globalMap.get("actionTypeCode")));
		inputVO.setActionTypeName(StringUtils.initObject(globalMap.get("actionTypeName")));
		inputVO.setActionById(StringUtils.initObject(globalMap.get("actionById")));
		inputVO.setActionByName(StringUtils.initObject(globalMap.get("actionByName")));
		inputVO.setTableNameTenant(StringUtils.initObject(globalMap.get("tableNameTenant")));
		inputVO.setChannelTenantList((List)globalMap.get("channelTenantList"));
		inputVO.setActivityDate(DateUtils.convertToLong(globalMap.get("activityDate")));
		inputVO.setDisplayValue(StringUtils.initObject(globalMap.get("displayValue")));
		inputVO.setFlowIdDetail(StringUtils.initObject(globalMap.get("flowIdDetail")));
		inputVO.setPageIdDetail(StringUtils.initObject(globalMap.get("pageIdDetail")));
		inputVO.setDetailId(StringUtils.initObject(globalMap.get("detailId")));
		inputVO.setSuccessFlag(StringUtils.initObject(globalMap.get("successFlag")));
		inputVO.setCustomerId(StringUtils.initObject(globalMap.get("customerId")));
		inputVO.setCustomerName(StringUtils.initObject(globalMap.get("customerName")));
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
		inputVO.setSystemReferenceNo(StringUtils.initObject(globalMap.get("systemReferenceNo")));
		inputVO.setServiceName(StringUtils.initObject(globalMap.get("serviceName")));
		inputVO.setSystemDocumentNo(StringUtils.initObject(globalMap.get("systemDocumentNo")));
		inputVO.setTableNameActvLatest(StringUtils.initObject(globalMap.get("tableNameActvLatest")));
		inputVO.setInstitutionCode(StringUtils.initObject(globalMap.get("institutionCode")));
		inputVO.setBillingId(StringUtils.initObject(globalMap.get("billingId")));
		inputVO.setTrxStatusCode(StringUtils.initObject(globalMap.get("trxStatusCode")));
		inputVO.setTrxStatusName(StringUtils.initObject(globalMap.get("trxStatusName")));
		inputVO.setCustomerReferenceNo(StringUtils.initObject(globalMap.get("customerReferenceNo")));
		inputVO.setFileUploadName(StringUtils.initObject(globalMap.get("fileUploadName")));
		inputVO.setCreatedDate(DateUtils.convertToLong(globalMap.get("createdDate")));
		inputVO.setReason(StringUtils.initObject(globalMap.get("reason")));
		inputVO.setVersionNo(StringUtils.initObject(globalMap.get("versionNo")));
		inputVO.setActionByIdLogin(StringUtils.initObject(globalMap.get("actionByIdLogin")));
		
		// An N from the save is thrown as CommonException with the save's message.
		SaveActivityLogOutput outputVO = saveActivityLog(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {			
		result.put("id", outputVO.getId());
		result.put("tableNameActvLatest", outputVO.getTableNameActvLatest());
		result.put("tableNameParentActv", outputVO.getTableNameParentActv());
		result.put("idLatest", outputVO.getIdLatest());
		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());
	
		return result;
	}else{
		throw new CommonException(outputVO.getMessage());
	}
	}

	//UpdateActivityLog
	private void baseUpdateActivityLogUpdateActivityLog(Map globalMap) throws Exception{
		// Updates the activity row from the map and marks the map Y.
		appDao.baseUpdateActivityLogUpdateActivityLog(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	
	}

	//UpdateActivityLatest
	private void baseUpdateActivityLogUpdateActivityLatest(Map globalMap) throws Exception{
		// Updates the latest row from the map and marks the map Y.
		appDao.baseUpdateActivityLogUpdateActivityLatest(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	
	}

	//SaveExecutionLog
	private void baseSaveExecutionLogSaveExecutionLog(Map globalMap) throws Exception{
		// Inserts the execution log row from the map and marks the map Y.
		appDao.baseSaveExecutionLogSaveExecutionLog(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	
	}

	//GetActivityLogFinancialServiceMenuDropDownListGetPCC
	private List baseGetActivityLogFinancialServiceMenuDropDownListGetPCC(Map globalMap) throws Exception
	{
		// Runs the GetPCC query for the menu drop-down and returns its rows.
		List result = new ArrayList();
		
		result = appDao.baseGetActivityLogFinancialServiceMenuDropDownListGetPCC(globalMap);
		
		return result;
	}

	//GetActivityLogFinancialServiceMenuDropDownListGetMenu
	private List baseGetActivityLogFinancialServiceMenuDropDownListGetMenu(Map globalMap) throws Exception
	{
		// Runs the GetMenu query and returns its rows as the drop-down data.
		List result = new ArrayList();
		
		result = appDao.baseGetActivityLogFinancialServiceMenuDropDownListGetMenu(globalMap);
		
		return result;
	}

	//GetAllAccountListGetAccountList
	private List baseGetAllAccountListGetAccountList(Map globalMap) throws Exception
	{
		// Returns the account rows that getAllAccountList filters.
		List result = new ArrayList();
		
		result = appDao.baseGetAllAccountListGetAccountList(globalMap);
		
		return result;
	}

	//GetSourceAccountPickListByCorporateIdGetCORP
	private List baseGetSourceAccountPickListByCorporateIdGetCORP(Map globalMap) throws Exception
	{
		// Returns the GetCORP rows for the source account pick list.
		List result = new ArrayList();
		
		result = appDao.baseGetSourceAccountPickListByCorporateIdGetCORP(globalMap);
		
		return result;
	}

	//GetHistroyLogByRefNo
	
	//PCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList
	private Map baseGetHistroyLogByRefNoPCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList(Map globalMap) throws Exception{
		// History variant of the channel tenant call; like the date search it also returns
		// structure, replacing the map's value on putAll.
		Map result = new HashMap();
	
		Map mapInput = new HashMap();
	mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
	mapInput.put("channelTenantMap", (Map)globalMap.get("channelTenantMap"));
	mapInput.put("channelTenantList", (List)globalMap.get("channelTenantList"));
	mapInput.put("channelTenantIdList", (List)globalMap.get("channelTenantIdList"));
	mapInput.put("channelCode", StringUtils.initObject(globalMap.get("channelCode")));
	mapInput.put("tenantCodeList", (List)globalMap.get("tenantCodeList"));
	mapInput.put("structure", globalMap.get("structure"));
	mapInput.put("_startTime_", globalMap.get("_startTime_"));
	mapInput.put("_timeout_", globalMap.get("_timeout_"));
	mapInput.put("ancestorList", globalMap.get("ancestorList"));
	
	Map mapOutput  = (Map)this.callService("PCCUserManagementService", "getUserChannelTenantByChannelAndTenantList",new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {			
		result.put("structure", mapOutput.get("structure"));
		result.put("channelTenantIdListReturn", mapOutput.get("channelTenantIdListReturn"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
	
		return result;
	}else{
		throw new CommonException((String) mapOutput.get("message"));
	}
	}

	//bocachedataserviceGetTimezoneByUserId
	private Map baseGetHistroyLogByRefNoBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception{
		// History variant of the bocachedataservice time zone lookup; timezone only.
		Map result = new HashMap();
	
		MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId" , 1, -1) ;
	Map mapInput = new HashMap();
	mapInput.put("structure", globalMap.get("structure"));
	mapInput.put("userId", globalMap.get("userId"));
		ServiceParameter<Map,Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
	
	ResponseEntity<Map> response = this.callService(metaTopic, param);
	Map mapOutput  = response.getBody();   
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {			
		result.put("timezone", mapOutput.get("timezone"));
	
		return result;
	}else{
		throw new CommonException((String) mapOutput.get("message"));
	}
	}

	//PCCCacheDataServiceGetTimezoneByUserId
	private Map baseGetHistroyLogByRefNoPCCCacheDataServiceGetTimezoneByUserId(Map globalMap) throws Exception{
		// History variant of the PCCCacheDataService lookup; it also copies status and message
		// into the map.
		Map result = new HashMap();
	
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId" , 1, -1) ;
	Map mapInput = new HashMap();
	mapInput.put("structure", globalMap.get("structure"));
	mapInput.put("userId", globalMap.get("userId"));
		ServiceParameter<Map,Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
	
	ResponseEntity<Map> response = this.callService(metaTopic, param);
	Map mapOutput  = response.getBody();   
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {			
		result.put("timezone", mapOutput.get("timezone"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
	
		return result;
	}else{
		throw new CommonException((String) mapOutput.get("message"));
	}
	}

	//GetDayMonthYearOfFirstDate
	private Map baseGetHistroyLogByRefNoCallGetDayMonthYearOfFirstDate(Map globalMap) throws Exception{
		// Splits firstDate (now) for the history tables.
		Map result = new HashMap();
	
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("firstDate")));
		
		GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {			
		result.put("dayOfFirstDate", outputVO.getDayOfDate());
		result.put("monthOfFirstDate", outputVO.getMonthOfDate());
		result.put("yearOfFirstDate", outputVO.getYearOfDate());
		result.put("suffixFirstDate", outputVO.getSuffixDate());
	
		return result;
	}else{
		throw new CommonException(outputVO.getMessage());
	}
	}

	//GetDayMonthYearOfSecondDate
	private Map baseGetHistroyLogByRefNoCallGetDayMonthYearOfSecondDate(Map globalMap) throws Exception{
		// Splits secondDate for the history tables.
		Map result = new HashMap();
	
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("secondDate")));
		
		GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {			
		result.put("dayOfSecondDate", outputVO.getDayOfDate());
		result.put("monthOfSecondDate", outputVO.getMonthOfDate());
		result.put("yearOfSecondDate", outputVO.getYearOfDate());
		result.put("suffixSecondDate", outputVO.getSuffixDate());
	
		return result;
	}else{
		throw new CommonException(outputVO.getMessage());
	}
	}

	//GetDayMonthYearOfThirdDate
	private Map baseGetHistroyLogByRefNoCallGetDayMonthYearOfThirdDate(Map globalMap) throws Exception{
		// Splits thirdDate for the history tables.
		Map result = new HashMap();
	
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("thirdDate")));
		
		GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {			
		result.put("dayOfThirdDate", outputVO.getDayOfDate());
		result.put("monthOfThirdDate", outputVO.getMonthOfDate());
		result.put("yearOfThirdDate", outputVO.getYearOfDate());
		result.put("suffixThirdDate", outputVO.getSuffixDate());
	
		return result;
	}else{
		throw new CommonException(outputVO.getMessage());
	}
	}

	//GetActivityLogByRefNo
	private List baseGetHistroyLogByRefNoGetActivityLogByRefNo(Map globalMap) throws Exception
	{
		// Runs the history query over the three parent_v table sets and returns its rows.
		List result = new ArrayList();
		
		result = appDao.baseGetHistroyLogByRefNoGetActivityLogByRefNo(globalMap);
		
		return result;
	}

	//GetFinancialActivityLogReport
	
	//bocachedataserviceGetTimezoneByUserId
	private Map baseGetFinancialActivityLogReportBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception{
		// Report variant of the bocachedataservice time zone lookup; timezone only.
		Map result = new HashMap();
	
		MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId" , 1, -1) ;
	Map mapInput = new HashMap();
	mapInput.put("structure", globalMap.get("structure"));
	mapInput.put("userId", globalMap.get("userId"));
		ServiceParameter<Map,Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
	
	ResponseEntity<Map> response = this.callService(metaTopic, param);
	Map mapOutput  = response.getBody();   
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {			
		result.put("timezone", mapOutput.get("timezone"));
	
		return result;
	}else{
		throw new CommonException((String) mapOutput.get("message"));
	}
	}

	//PCCCacheDataServiceGetTimezoneByUserId
	private Map baseGetFinancialActivityLogReportPCCCacheDataServiceGetTimezoneByUserId(Map globalMap) throws Exception{
		// Report variant of the PCCCacheDataService lookup; it also copies status and message into
		// the map.
		Map result = new HashMap();
	
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId" , 1, -1) ;
	Map mapInput = new HashMap();
	mapInput.put("structure", globalMap.get("structure"));
	mapInput.put("userId", globalMap.get("userId"));
		ServiceParameter<Map,Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
	
	ResponseEntity<Map> response = this.callService(metaTopic, param);
	Map mapOutput  = response.getBody();   
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {			
		result.put("timezone", mapOutput.get("timezone"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
	
		return result;
	}else{
		throw new CommonException((String) mapOutput.get("message"));
	}
	}

	//PCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList
	private Map baseGetFinancialActivityLogReportPCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList(Map globalMap) throws Exception{
		// Report variant of the channel tenant call; structure in the result replaces the map's
		// value on putAll.
		Map result = new HashMap();
	
		Map mapInput = new HashMap();
	mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
	mapInput.put("channelTenantMap", (Map)globalMap.get("channelTenantMap"));
	mapInput.put("channelTenantList", (List)globalMap.get("channelTenantList"));
	mapInput.put("channelTenantIdList", (List)globalMap.get("channelTenantIdList"));
	mapInput.put("channelCode", StringUtils.initObject(globalMap.get("channelCode")));
	mapInput.put("tenantCodeList", (List)globalMap.get("tenantCodeList"));
	mapInput.put("structure", globalMap.get("structure"));
	mapInput.put("_startTime_", globalMap.get("_startTime_"));
	mapInput.put("_timeout_", globalMap.get("_timeout_"));
	mapInput.put("ancestorList", globalMap.get("ancestorList"));
	
	Map mapOutput  = (Map)this.callService("PCCUserManagementService", "getUserChannelTenantByChannelAndTenantList",new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {			
		result.put("structure", mapOutput.get("structure"));
		result.put("channelTenantIdListReturn", mapOutput.get("channelTenantIdListReturn"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
	
		return result;
	}else{
		throw new CommonException((String) mapOutput.get("message"));
	}
	}

	//CallAppendWildcardToCustomerIdCriteria
	private Map baseGetFinancialActivityLogReportCallAppendWildcardToCustomerIdCriteria(Map globalMap) throws Exception{
		// Report wildcard step for customerId, run only when it is null or empty.
		Map result = new HashMap();
	
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("customerId")));
		
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {			
		result.put("customerId", outputVO.getSearchCriteria());
	
		return result;
	}else{
		throw new CommonException(outputVO.getMessage());
	}
	}

    /**
     * Report wildcard step for menuCode.
     */
    private Map baseGetFinancialActivityLogReportCallAppendWildcardToMenuCodeCriteria(Map globalMap) throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        AppendWildcardToSearchCriteriaOutput outputVO;
        String status = null;
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("menuCode")));
        outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
        status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("menuCode", outputVO.getSearchCriteria());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Report wildcard step for actionById.
     */
    private Map baseGetFinancialActivityLogReportCallAppendWildcardToActionByIdCriteria(Map globalMap) throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        AppendWildcardToSearchCriteriaOutput outputVO;
        String status = null;
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("actionById")));
        outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
        status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("actionById", outputVO.getSearchCriteria());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Report wildcard step for actionTypeCode.
     */
    private Map baseGetFinancialActivityLogReportCallAppendWildcardToActionTypeCodeCriteria(Map globalMap) throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        AppendWildcardToSearchCriteriaOutput outputVO;
        String status = null;
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("actionTypeCode")));
        outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
        status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("actionTypeCode", outputVO.getSearchCriteria());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Report wildcard step for serviceCode.
     */
    private Map baseGetFinancialActivityLogReportCallAppendWildcardToServiceCodeCriteria(Map globalMap) throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        AppendWildcardToSearchCriteriaOutput outputVO;
        String status = null;
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("serviceCode")));
        outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
        status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("serviceCode", outputVO.getSearchCriteria());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Splits fromDate for the report into the FromDate keys.
     */
    private Map baseGetFinancialActivityLogReportCallGetDayMonthYearOfFromDate(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
        GetDayMonthYearOfDateOutput outputVO;
        String status = null;
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("fromDate")));
        outputVO = getDayMonthYearOfDate(inputVO, globalMap);
        status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("dayOfFromDate", outputVO.getDayOfDate());
            result.put("monthOfFromDate", outputVO.getMonthOfDate());
            result.put("yearOfFromDate", outputVO.getYearOfDate());
            result.put("suffixFromDate", outputVO.getSuffixDate());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Splits toDate for the report; suffixToDate names its primary tables.
     */
    private Map baseGetFinancialActivityLogReportCallGetDayMonthYearOfToDate(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
        GetDayMonthYearOfDateOutput outputVO;
        String status = null;
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("toDate")));
        outputVO = getDayMonthYearOfDate(inputVO, globalMap);
        status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("dayOfToDate", outputVO.getDayOfDate());
            result.put("monthOfToDate", outputVO.getMonthOfDate());
            result.put("yearOfToDate", outputVO.getYearOfDate());
            result.put("suffixToDate", outputVO.getSuffixDate());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * One-month report query.
     */
    private List baseGetFinancialActivityLogReportGetActivityLogList(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetFinancialActivityLogReportGetActivityLogList(globalMap);
        return result;
    }

    /**
     * Two-month report query.
     */
    private List baseGetFinancialActivityLogReportGetActivityLogListWithTwoMonthWithoutAmount(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetFinancialActivityLogReportGetActivityLogListWithTwoMonthWithoutAmount(globalMap);
        return result;
    }

    /**
     * Splits dateMiddle for the report; only suffixMiddleDate is used.
     */
    private Map baseGetFinancialActivityLogReportCallGetDayMonthYearOfMiddleDate(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
        GetDayMonthYearOfDateOutput outputVO;
        String status = null;
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("dateMiddle")));
        outputVO = getDayMonthYearOfDate(inputVO, globalMap);
        status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("dayOfMiddleDate", outputVO.getDayOfDate());
            result.put("monthOfMiddleDate", outputVO.getMonthOfDate());
            result.put("yearOfMiddleDate", outputVO.getYearOfDate());
            result.put("suffixMiddleDate", outputVO.getSuffixDate());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Three-month report query.
     */
    private List baseGetFinancialActivityLogReportGetActivityLogListWithThreeMonth(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetFinancialActivityLogReportGetActivityLogListWithThreeMonth(globalMap);
        return result;
    }

    /**
     * Report variant of the total-page call, built from actvListSize and pageSize.
     */
    private Map baseGetFinancialActivityLogReportPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        Map mapOutput;
        String status = null;
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("actvListSize")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        mapOutput = (Map) callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput, mapInput});
        status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("totalPage", mapOutput.get("totalPage"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Report variant of the time zone lookup; the value goes under timeZone, the key
     * constructSearchReport reads when formatting generateDate.
     */
    private Map baseConstructSearchReportBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception {
        Map result = new HashMap();
        MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
        Map mapInput = new HashMap();
        Map mapOutput;
        String status = null;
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
        mapOutput = response.getBody();
        status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("timeZone", mapOutput.get("timezone"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Filter variant of the bocachedataservice lookup; it sends userIdSession, not userId, as the
     * userId.
     */
    private Map baseFilterActivityLogByIdBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception {
        Map result = new HashMap();
        MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
        Map mapInput = new HashMap();
        Map mapOutput;
        String status = null;
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("userId", globalMap.get("userIdSession"));
        ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity<Map> response = callService(metaTopic, param);
        mapOutput = response.getBody();
        status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("timezone", mapOutput.get("timezone"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Filter variant of the PCCCacheDataService lookup, also keyed by userIdSession; it returns
     * timezone only.
     */
    private Map baseFilterActivityLogByIdPCCCacheDataServiceGetTimezoneByUserId(Map globalMap) throws Exception {
        Map result = new HashMap();
        MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1);
        Map mapInput = new HashMap();
        Map mapOutput;
        String status = null;
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("userId", globalMap.get("userIdSession"));
        ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity<Map> response = callService(metaTopic, param);
        mapOutput = response.getBody();
        status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("timezone", mapOutput.get("timezone"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Copies checkedList, actvColl, dateFormat and userIdSession into a FilterActivityLogByIdInput
     * with backEndType BO and returns its result map.
     */
    private Map baseFilterActivityLogBOCallFilterActivityLogById(Map globalMap) throws Exception {
        Map result = new HashMap();
        FilterActivityLogByIdInput inputVO = new FilterActivityLogByIdInput();
        FilterActivityLogByIdOutput outputVO;
        String status = null;
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setCheckedList((List) globalMap.get("checkedList"));
        inputVO.setActvColl((Map) globalMap.get("actvColl"));
        inputVO.setDateFormat(StringUtils.initObject(globalMap.get("dateFormat")));
        inputVO.setUserIdSession(StringUtils.initObject(globalMap.get("userIdSession")));
        inputVO.setBackEndType("BO");
        outputVO = filterActivityLogById(inputVO, globalMap);
        status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("result", outputVO.getResult());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Same as the BO helper but with backEndType CU.
     */
    private Map baseFilterActivityLogCUCallFilterActivityLogById(Map globalMap) throws Exception {
        Map result = new HashMap();
        FilterActivityLogByIdInput inputVO = new FilterActivityLogByIdInput();
        FilterActivityLogByIdOutput outputVO;
        String status = null;
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setCheckedList((List) globalMap.get("checkedList"));
        inputVO.setActvColl((Map) globalMap.get("actvColl"));
        inputVO.setBackEndType("CU");
        inputVO.setDateFormat(StringUtils.initObject(globalMap.get("dateFormat")));
        inputVO.setUserIdSession(StringUtils.initObject(globalMap.get("userIdSession")));
        outputVO = filterActivityLogById(inputVO, globalMap);
        status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("result", outputVO.getResult());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Returns the stored latest row for the incoming activity, or whatever the DAO gives when none
     * exists.
     */
    private Map baseUpdateActivityLogLatestRequiresNewGetActivityLatest(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.baseUpdateActivityLogLatestRequiresNewGetActivityLatest(globalMap);
        return result;
    }

    /**
     * Updates the latest row and marks the map Y.
     */
    private void baseUpdateActivityLogLatestRequiresNewUpdateActivityLatest(Map globalMap) throws Exception {
        appDao.baseUpdateActivityLogLatestRequiresNewUpdateActivityLatest(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }

    /**
     * Inserts a new latest row and marks the map Y.
     */
    private void baseUpdateActivityLogLatestRequiresNewSaveActvLatest(Map globalMap) throws Exception {
        appDao.baseUpdateActivityLogLatestRequiresNewSaveActvLatest(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }

    /**
     * Copies each readable bean property into the map under its property name. Introspector also
     * reports the class property from getClass, so the map gains a class entry. Null properties
     * overwrite values already in the map, including any left there by validation.
     */
    private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method reader = pd.getReadMethod();
            if (reader != null)
                map.put(pd.getName(), reader.invoke(vo));
        }
    }

    /**
     * Calls every setter of the bean with the map value of the same name, passing null when the
     * key is absent. A value of the wrong type, or null for a primitive setter, makes invoke throw
     * IllegalArgumentException, which the calling method reports as N.
     */
    private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if (writer != null)
                if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
                    // BigInteger values are narrowed with intValue, so a value beyond the int
                    // range keeps only its low 32 bits.
                    writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
                } else {
                    writer.invoke(vo, map.get(pd.getName()));
                }
        }
    }

}
