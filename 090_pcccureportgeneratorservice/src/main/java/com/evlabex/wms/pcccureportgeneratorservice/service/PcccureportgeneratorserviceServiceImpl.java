/*
 * Runs four report-generator operations that share one per-call flow. Each request is validated
 * into a fresh map, and the input bean's properties are copied into it. Named steps then read and
 * write keys in that map, and the map is copied into the output bean by matching property names.
 * getMenuList returns rows from the DAO, and getMenuEveryByOn builds key/value/text dropdown items
 * for days of the week or numbers. createReportGenerator flattens nested JSON and, only for
 * approved requests, stores a generator row, one row per account and a schedule row in one
 * transaction. getMonthlyDroplost asks a remote service for the user's timezone and builds month
 * dropdown entries from a list of offsets.
 */
package com.evlabex.wms.pcccureportgeneratorservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccureportgeneratorservice.dao.PcccureportgeneratorserviceDao;
import com.evlabex.wms.pcccureportgeneratorservice.vo.CreateReportGeneratorInput;
import com.evlabex.wms.pcccureportgeneratorservice.vo.CreateReportGeneratorOutput;
import com.evlabex.wms.pcccureportgeneratorservice.vo.GetMenuEveryByOnInput;
import com.evlabex.wms.pcccureportgeneratorservice.vo.GetMenuEveryByOnOutput;
import com.evlabex.wms.pcccureportgeneratorservice.vo.GetMenuListInput;
import com.evlabex.wms.pcccureportgeneratorservice.vo.GetMenuListOutput;
import com.evlabex.wms.pcccureportgeneratorservice.vo.GetMonthlyDroplostInput;
import com.evlabex.wms.pcccureportgeneratorservice.vo.GetMonthlyDroplostOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * callService and checksum, which the timezone lookup uses, are not declared in this class and
 * come from its supertypes.
 */
@Service
public class PcccureportgeneratorserviceServiceImpl extends BaseConfiguratorService implements PcccureportgeneratorserviceService {
    /**
     * Every DAO method takes the whole per-call map as its parameter, so the DAO finds its values
     * by key name. Renaming a map key breaks any statement that reads it.
     */
    @Autowired
    private PcccureportgeneratorserviceDao appDao;

    /**
     * The input and output bean dumps are gated on debug level but written at info level, so they
     * appear only when debug logging is on.
     */
    private static final Logger logger = LoggerFactory.getLogger(PcccureportgeneratorserviceServiceImpl.class);
    
    /**
     * The values for this key and TIMEOUT are forwarded as request headers to the remote timezone
     * call. String.valueOf turns a missing value into the text "null".
     */
    private static final String START_TIME = "_startTime_";
    private static final String TIMEOUT = "_timeout_";
    /**
     * The value under this key is forwarded as-is in the remote call's request body.
     */
    private static final String STRUCTURE = "structure";
    /**
     * The validation result, the save helpers and the remote call all write these two keys into
     * the map. copyMapToVO then moves them into the output bean, which is how a step's status
     * reaches the caller.
     */
    private static final String IS_SUCCESS = "isSuccess";
    private static final String MESSAGE = "message";
    /**
     * This is the fixed log message text; the exception itself carries the details.
     */
    private static final String ERROR = "Error";
    

    
        /**
         * Returns the DAO's rows under the map key "data", which reach the output only through a
         * writable property of the same name. Exceptions are caught here, so the rollbackFor rule
         * never sees them and the output reports "N" with the exception message instead.
         */
        @Override
        @Transactional (propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
        public GetMenuListOutput getMenuList(GetMenuListInput inputVO, Map inputMap) {
            if (logger.isDebugEnabled()) {
                logger.info(inputVO.toString());
            }
            GetMenuListOutput outputVO = new GetMenuListOutput();
    
            //declare globalVar
            Map globalMap;
    
            //validate service
            globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
            // A failed validation returns at once with the validator's own status and message. No
            // input copying, DAO call or output mapping happens on this path.
            if ("N".equals(globalMap.get(IS_SUCCESS))) {
                outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
                outputVO.setMessage((String) globalMap.get(MESSAGE));
                if (logger.isDebugEnabled()) {
                    logger.info(outputVO.toString());
                }
                return outputVO;
            }
    
            //mapping
            try {
                // Input properties overwrite any same-named keys the validator put in the map,
                // including null values.
                copyVOToMap(inputVO, globalMap);
                DebuggerUtils.addDebuggerFlag("getMenuList#GetPCC");
                // The DAO reads its query values from the map, so this call must follow
                // copyVOToMap.
                globalMap.put("data", baseGetMenuListGetPCC(globalMap ));
    
                //copy from globalVar to outputObjectVO
                copyMapToVO(globalMap, outputVO);
                // The default applies only when no step left a non-empty isSuccess in the map. The
                // message may then be null if nothing set one.
                if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                    outputVO.setIsSuccess("Y");
                    outputVO.setMessage((String) globalMap.get(MESSAGE));
                }
            } catch (Exception e) {
                logger.error(ERROR, e);
                outputVO.setIsSuccess("N");
                outputVO.setMessage(e.getMessage());
            }
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
    
        /**
         * Builds dropdown options under "returnList". An onValue matching "W" gets seven weekday
         * entries, MON to SUN, each with a lang.* text key. Otherwise the options are numbers from
         * count 1 up to limit minus one, with the default limit 32 giving 1 to 31. A "D" match
         * gives 1 to 99.
         */
        @Override
        @Transactional (propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
        public GetMenuEveryByOnOutput getMenuEveryByOn(GetMenuEveryByOnInput inputVO, Map inputMap) {
            if (logger.isDebugEnabled()) {
                logger.info(inputVO.toString());
            }
            GetMenuEveryByOnOutput outputVO = new GetMenuEveryByOnOutput();
    
            //declare globalVar
            Map globalMap;
    
            //validate service
            globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
            if ("N".equals(globalMap.get(IS_SUCCESS))) {
                outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
                outputVO.setMessage((String) globalMap.get(MESSAGE));
                if (logger.isDebugEnabled()) {
                    logger.info(outputVO.toString());
                }
                return outputVO;
            }
    
            //mapping
            try {
                copyVOToMap(inputVO, globalMap);
                DebuggerUtils.addDebuggerFlag("getMenuEveryByOn#createReturnList");
                // If the input bean or validator already supplied a returnList, the items are
                // appended to that list rather than to a new one.
                List returnList = (List) globalMap.get("returnList");
                if (returnList == null) {
                    returnList = new ArrayList();
                }
                globalMap.put("returnList", returnList);
                DebuggerUtils.addDebuggerFlag("getMenuEveryByOn#setCountTo1");
                // The count starts at 1 and is used only by the numeric branch as its loop
                // counter.
                globalMap.put("count", IntegerUtils.initObject(1));
                // The weekday check runs first, so an onValue matching both "W" and "D" produces
                // the weekday list.
                if (StringUtils.containsIgnoreCase(globalMap.get("onValue"), "W")) {
    
                    DebuggerUtils.addDebuggerFlag("getMenuEveryByOn#createMon");
                    // Each weekday has its own map key, so an existing map under that key is
                    // reused and filled in rather than replaced. Each day is added to the list
                    // exactly once.
                    Map itemMon = (Map) globalMap.get("itemMon");
                    if (itemMon == null) {
                        itemMon = new HashMap();
                        globalMap.put("itemMon", itemMon);
                    }
                    itemMon.put("value", StringUtils.initObject("MON"));
                    itemMon.put("text", StringUtils.initObject("lang.monday"));
                    itemMon.put("key", StringUtils.initObject("MON"));
                    DebuggerUtils.addDebuggerFlag("getMenuEveryByOn#addtoList");
                    returnList = (List) globalMap.get("returnList");
                    if (returnList == null) {
                        returnList = new ArrayList();
                        globalMap.put("returnList", returnList);
                    }
                    // The list holds the same map object stored under "itemMon", so a later change
                    // to either one is seen through both.
                    returnList.add(globalMap.get("itemMon"));
                    DebuggerUtils.addDebuggerFlag("getMenuEveryByOn#createTUE");
                    Map itemTue = (Map) globalMap.get("itemTue");
                    if (itemTue == null) {
                        itemTue = new HashMap();
                        globalMap.put("itemTue", itemTue);
                    }
                    itemTue.put("key", StringUtils.initObject("TUE"));
                    itemTue.put("value", StringUtils.initObject("TUE"));
                    itemTue.put("text", StringUtils.initObject("lang.tuesday"));
                    DebuggerUtils.addDebuggerFlag("getMenuEveryByOn#addToList");
                    returnList = (List) globalMap.get("returnList");
                    if (returnList == null) {
                        returnList = new ArrayList();
                        globalMap.put("returnList", returnList);
                    }
                    returnList.add(globalMap.get("itemTue"));
                    DebuggerUtils.addDebuggerFlag("getMenuEveryByOn#createWed");
                    Map itemWed = (Map) globalMap.get("itemWed");
                    if (itemWed == null) {
                        itemWed = new HashMap();
                        globalMap.put("itemWed", itemWed);
                    }
                    itemWed.put("key", StringUtils.initObject("WED"));
                    itemWed.put("value", StringUtils.initObject("WED"));
                    itemWed.put("text", StringUtils.initObject("lang.wednesday"));
                    DebuggerUtils.addDebuggerFlag("getMenuEveryByOn#addToList3");
                    returnList = (List) globalMap.get("returnList");
                    if (returnList == null) {
                        returnList = new ArrayList();
                        globalMap.put("returnList", returnList);
                    }
                    returnList.add(globalMap.get("itemWed"));
                    DebuggerUtils.addDebuggerFlag("getMenuEveryByOn#createThu");
                    Map itemThu = (Map) globalMap.get("itemThu");
                    if (itemThu == null) {
                        itemThu = new HashMap();
                        globalMap.put("itemThu", itemThu);
                    }
                    itemThu.put("key", StringUtils.initObject("THU"));
                    itemThu.put("value", StringUtils.initObject("THU"));
                    itemThu.put("text", StringUtils.initObject("lang.thursday"));
                    DebuggerUtils.addDebuggerFlag("getMenuEveryByOn#addToList4");
                    returnList = (List) globalMap.get("returnList");
                    if (returnList == null) {
                        returnList = new ArrayList();
                        globalMap.put("returnList", returnList);
                    }
                    returnList.add(globalMap.get("itemThu"));
                    DebuggerUtils.addDebuggerFlag("getMenuEveryByOn#createFri");
                    Map itemFri = (Map) globalMap.get("itemFri");
                    if (itemFri == null) {
                        itemFri = new HashMap();
                        globalMap.put("itemFri", itemFri);
                    }
                    itemFri.put("key", StringUtils.initObject("FRI"));
                    itemFri.put("value", StringUtils.initObject("FRI"));
                    itemFri.put("text", StringUtils.initObject("lang.friday"));
                    DebuggerUtils.addDebuggerFlag("getMenuEveryByOn#addToList5");
                    returnList = (List) globalMap.get("returnList");
                    if (returnList == null) {
                        returnList = new ArrayList();
                        globalMap.put("returnList", returnList);
                    }
                    returnList.add(globalMap.get("itemFri"));
                    DebuggerUtils.addDebuggerFlag("getMenuEveryByOn#createSat");
                    Map itemSat = (Map) globalMap.get("itemSat");
                    if (itemSat == null) {
                        itemSat = new HashMap();
                        globalMap.put("itemSat", itemSat);
                    }
                    itemSat.put("key", StringUtils.initObject("SAT"));
                    itemSat.put("value", StringUtils.initObject("SAT"));
                    itemSat.put("text", StringUtils.initObject("lang.saturday"));
                    DebuggerUtils.addDebuggerFlag("getMenuEveryByOn#addToList6");
                    returnList = (List) globalMap.get("returnList");
                    if (returnList == null) {
                        returnList = new ArrayList();
                        globalMap.put("returnList", returnList);
                    }
                    returnList.add(globalMap.get("itemSat"));
                    DebuggerUtils.addDebuggerFlag("getMenuEveryByOn#createSun");
                    Map itemSun = (Map) globalMap.get("itemSun");
                    if (itemSun == null) {
                        itemSun = new HashMap();
                        globalMap.put("itemSun", itemSun);
                    }
                    itemSun.put("key", StringUtils.initObject("SUN"));
                    itemSun.put("value", StringUtils.initObject("SUN"));
                    itemSun.put("text", StringUtils.initObject("lang.sunday"));
                    DebuggerUtils.addDebuggerFlag("getMenuEveryByOn#addToList7");
                    returnList = (List) globalMap.get("returnList");
                    if (returnList == null) {
                        returnList = new ArrayList();
                        globalMap.put("returnList", returnList);
                    }
                    returnList.add(globalMap.get("itemSun"));
                } else {
    
                    // A limit of 32 with count starting at 1 and a strict less-than test yields 31
                    // items. Example: count 31 is added, becomes 32, and the loop stops.
                    DebuggerUtils.addDebuggerFlag("getMenuEveryByOn#setLimit");
                    globalMap.put("limit", IntegerUtils.initObject(32));
                    // This overrides the default limit to 100, so the loop emits 99 items.
                    if (StringUtils.containsIgnoreCase(globalMap.get("onValue"), "D")) {
                        DebuggerUtils.addDebuggerFlag("getMenuEveryByOn#setLimitTo100");
                        globalMap.put("limit", IntegerUtils.initObject(100));
                    }
                    DebuggerUtils.addDebuggerFlag("getMenuEveryByOn#WhileBelowLimit");
                    // The loop compares the counter and the limit through IntegerUtils.lt, so both
                    // must stay in a form that helper accepts. The increment below writes an
                    // Integer back.
                    while (IntegerUtils.lt(globalMap.get("count")  , globalMap.get("limit") ) ) {
                        DebuggerUtils.addDebuggerFlag("getMenuEveryByOn#createDropDownList");
                        Map item = (Map) globalMap.get("item");
                        // A fresh map is needed on every pass. The previous item is already in the
                        // list, and reusing it would overwrite earlier entries with the current
                        // count.
                        item = new HashMap();
                        globalMap.put("item", item);
                        // All three fields of an item carry the same count value, so the number
                        // serves as label, submitted value and key.
                        item.put("text", StringUtils.initObject(globalMap.get("count")));
                        item.put("value", StringUtils.initObject(globalMap.get("count")));
                        item.put("key", StringUtils.initObject(globalMap.get("count")));
                        DebuggerUtils.addDebuggerFlag("getMenuEveryByOn#addToListx");
                        returnList = (List) globalMap.get("returnList");
                        if (returnList == null) {
                            returnList = new ArrayList();
                            globalMap.put("returnList", returnList);
                        }
                        returnList.add(globalMap.get("item"));
                        DebuggerUtils.addDebuggerFlag("getMenuEveryByOn#incrementCount");
                        // Writing the counter back into the map advances the loop. Without this
                        // line the loop condition would never change.
                        globalMap.put("count", IntegerUtils.initObject(globalMap.get("count")).intValue() + 1);
                        DebuggerUtils.addDebuggerFlag("getMenuEveryByOn#end while");
                    }
                }
    
                //copy from globalVar to outputObjectVO
                copyMapToVO(globalMap, outputVO);
                if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                    outputVO.setIsSuccess("Y");
                    outputVO.setMessage((String) globalMap.get(MESSAGE));
                }
            } catch (Exception e) {
                logger.error(ERROR, e);
                outputVO.setIsSuccess("N");
                outputVO.setMessage(e.getMessage());
            }
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
    
        /**
         * Flattens parentJSON and detailJSON into top-level map keys. When the workflow status is
         * APPROVED, it writes the generator row, one row per account entry, then the schedule row,
         * in that order. Any other status stores nothing, but the request still returns a success
         * status. Because exceptions are caught here, rollback is requested explicitly in the
         * catch block.
         */
        @Override
        @Transactional (propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
        public CreateReportGeneratorOutput createReportGenerator(CreateReportGeneratorInput inputVO, Map inputMap) {
            if (logger.isDebugEnabled()) {
                logger.info(inputVO.toString());
            }
            CreateReportGeneratorOutput outputVO = new CreateReportGeneratorOutput();
    
            //declare globalVar
            Map globalMap;
    
            //validate service
            globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
            if ("N".equals(globalMap.get(IS_SUCCESS))) {
                outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
                outputVO.setMessage((String) globalMap.get(MESSAGE));
                if (logger.isDebugEnabled()) {
                    logger.info(outputVO.toString());
                }
                return outputVO;
            }
    
            //mapping
            try {
                copyVOToMap(inputVO, globalMap);
                DebuggerUtils.addDebuggerFlag("createReportGenerator#getParentJSON");
                // Without parentJSON, createdBy and actionWfStatusCode keep whatever the input
                // bean or validator put in the map.
                Map parentJSON = (Map) globalMap.get("parentJSON");
                if (parentJSON != null) {
                    globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
                    globalMap.put("actionWfStatusCode", StringUtils.initObject(parentJSON.get("actionWfStatusCode")));
                }
                DebuggerUtils.addDebuggerFlag("createReportGenerator#getDetailJSON");
                // Scalar fields are normalised through StringUtils.initObject, and endDate becomes
                // a long. formatFile, every and on stay maps, and accountList stays a list. A
                // value of another type fails its cast and is reported as "N".
                Map detailJSON = (Map) globalMap.get("detailJSON");
                if (detailJSON != null) {
                    globalMap.put("corpId", StringUtils.initObject(detailJSON.get("corpId")));
                    globalMap.put("notificationValue", StringUtils.initObject(detailJSON.get("notificationValue")));
                    globalMap.put("reportId", StringUtils.initObject(detailJSON.get("reportId")));
                    globalMap.put("endDate", DateUtils.convertToLong(detailJSON.get("endDate")));
                    globalMap.put("consolidatedFormat", StringUtils.initObject(detailJSON.get("consolidatedFormat")));
                    globalMap.put("encryptionType", StringUtils.initObject(detailJSON.get("encryptionType")));
                    globalMap.put("menuName", StringUtils.initObject(detailJSON.get("menuName")));
                    globalMap.put("mediaType", StringUtils.initObject(detailJSON.get("mediaType")));
                    globalMap.put("notificationType", StringUtils.initObject(detailJSON.get("notificationType")));
                    globalMap.put("month", StringUtils.initObject(detailJSON.get("month")));
                    globalMap.put("scheduleType", StringUtils.initObject(detailJSON.get("scheduleType")));
                    globalMap.put("formatFile", (Map) detailJSON.get("formatFile"));
                    globalMap.put("archieveFlag", StringUtils.initObject(detailJSON.get("archieveFlag")));
                    globalMap.put("mediaValue", StringUtils.initObject(detailJSON.get("mediaValue")));
                    globalMap.put("accountList", (List) detailJSON.get("accountList"));
                    globalMap.put("at_recurring", StringUtils.initObject(detailJSON.get("at_recurring")));
                    globalMap.put("every", (Map) detailJSON.get("every"));
                    globalMap.put("on", (Map) detailJSON.get("on"));
                }
                // Only the exact status APPROVED triggers persistence.
                if (globalMap.get("actionWfStatusCode") != null && StringUtils.equals(globalMap.get("actionWfStatusCode"), "APPROVED")) {
    
                    DebuggerUtils.addDebuggerFlag("createReportGenerator#GenerateCurrentTime");
                    // The timestamp is taken once, so the generator row and any later statements
                    // that read createdDate share the same value.
                    globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());
                    DebuggerUtils.addDebuggerFlag("createReportGenerator#GetMenuChanelTenantId");
                    // The tenant lookup's "id" becomes mnuChnTntId. If the lookup returns no map,
                    // mnuChnTntId is not set by this step.
                    globalMap.put("menuChannelTenantId", baseCreateReportGeneratorGetMenuChanelTenantId(globalMap ));
                    DebuggerUtils.addDebuggerFlag("createReportGenerator#GenerateUUID");
                    // This uuid is generated once and stays in the map through the account loop
                    // and the schedule save. Every statement that reads it sees the same value.
                    globalMap.put("uuid", WMSUtils.generateUUID());
                    DebuggerUtils.addDebuggerFlag("createReportGenerator#getMenuChannelTenantId");
                    Map menuChannelTenantId = (Map) globalMap.get("menuChannelTenantId");
                    if (menuChannelTenantId != null) {
                        globalMap.put("mnuChnTntId", StringUtils.initObject(menuChannelTenantId.get("id")));
                    }
                    DebuggerUtils.addDebuggerFlag("createReportGenerator#getFormatFile");
                    Map formatFile = (Map) globalMap.get("formatFile");
                    if (formatFile != null) {
                        // Only the "value" entry of the format file structure is kept, as
                        // formatFileValue.
                        globalMap.put("formatFileValue", StringUtils.initObject(formatFile.get("value")));
                    }
                    DebuggerUtils.addDebuggerFlag("createReportGenerator#SaveReportGenerator");
                    // This save sets isSuccess to "Y" and the "Data has been saved." message. An
                    // approved request therefore reports that message, because the later saves do
                    // not replace it.
                    baseCreateReportGeneratorSaveReportGenerator(globalMap );
                    DebuggerUtils.addDebuggerFlag("createReportGenerator#loopAccountList");
                    List accountList = (List) globalMap.get("accountList");
                    // Each account entry gets its own gen_rpt_acc_id, while uuid and the other
                    // generator keys carry over unchanged. A null entry leaves accNo at the
                    // previous entry's value.
                    if (accountList != null && accountList.size() > 0) {
                        for (int cnt = 0; cnt < accountList.size(); cnt++) {
                            Map accountMap = (Map)accountList.get(cnt);
    
                            globalMap.put("account_loop", accountMap);
                            DebuggerUtils.addDebuggerFlag("createReportGenerator#generateID");
                            globalMap.put("gen_rpt_acc_id", WMSUtils.generateUUID());
                            DebuggerUtils.addDebuggerFlag("createReportGenerator#getAccountNo");
                            Map account = (Map) globalMap.get("account_loop");
                            if (account != null) {
                                globalMap.put("accNo", BigDecimalUtils.initObject(account.get("accountNo")));
                            }
                            DebuggerUtils.addDebuggerFlag("createReportGenerator#SaveReportGeneratorAccount");
                            baseCreateReportGeneratorSaveReportGeneratorAccount(globalMap );
                        }
                        // The loop variable is removed so that copyMapToVO does not carry it into
                        // the output.
                        globalMap.remove("account_loop");
                    }
                    DebuggerUtils.addDebuggerFlag("createReportGenerator#getSchedule");
                    // The schedule gets its own new id. The earlier generator uuid and the account
                    // ids stay in the map untouched.
                    globalMap.put("id", WMSUtils.generateUUID());
                    Map every = (Map) globalMap.get("every");
                    if (every != null) {
                        globalMap.put("everyValue", StringUtils.initObject(every.get("value")));
                    }
                    Map on = (Map) globalMap.get("on");
                    if (on != null) {
                        globalMap.put("schedule_on", StringUtils.initObject(on.get("value")));
                    }
                    // The recurring time is copied as-is, without type conversion, into the
                    // schedule's schedule_at key.
                    globalMap.put("schedule_at", globalMap.get("at_recurring"));
                    DebuggerUtils.addDebuggerFlag("createReportGenerator#SaveREPORT");
                    // This save sets no status keys, so the output keeps the status left by the
                    // generator save.
                    baseCreateReportGeneratorSaveREPORT(globalMap );
                }
    
                //copy from globalVar to outputObjectVO
                copyMapToVO(globalMap, outputVO);
                if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                    outputVO.setIsSuccess("Y");
                    outputVO.setMessage((String) globalMap.get(MESSAGE));
                }
            } catch (Exception e) {
                logger.error(ERROR, e);
                // The exception is swallowed, so without this the transaction interceptor would
                // commit. Marking the transaction rollback-only undoes any generator or account
                // rows already written in this call.
                TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                outputVO.setIsSuccess("N");
                outputVO.setMessage(e.getMessage());
            }
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
    
        /**
         * SUPPORTS joins a caller's transaction if one exists and otherwise runs without one. The
         * method builds "listDropDownMon", one entry per offset in the JSON listValue. Each entry
         * carries the last day of the month as value, the first day as fromDate, and a text such
         * as the month name, " - ", and the four-digit year.
         */
        @Override
        @Transactional (propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
        public GetMonthlyDroplostOutput getMonthlyDroplost(GetMonthlyDroplostInput inputVO, Map inputMap) {
            if (logger.isDebugEnabled()) {
                logger.info(inputVO.toString());
            }
            GetMonthlyDroplostOutput outputVO = new GetMonthlyDroplostOutput();
    
            //declare globalVar
            Map globalMap;
    
            //validate service
            globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
            if ("N".equals(globalMap.get(IS_SUCCESS))) {
                outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
                outputVO.setMessage((String) globalMap.get(MESSAGE));
                if (logger.isDebugEnabled()) {
                    logger.info(outputVO.toString());
                }
                return outputVO;
            }
    
            //mapping
            try {
                copyVOToMap(inputVO, globalMap);
                DebuggerUtils.addDebuggerFlag("getMonthlyDroplost#PCCCacheDataServiceGetTimezoneByUserId");
                // The timezone comes back under "timezone". The remote call also writes its own
                // status and message into the map, and a reply of "N" throws, which the catch
                // turns into an "N" result.
                globalMap.putAll(baseGetMonthlyDroplostPCCCacheDataServiceGetTimezoneByUserId(globalMap ));
                DebuggerUtils.addDebuggerFlag("getMonthlyDroplost#generateMonthNow");
                // The current date is read once before the loop, so every offset is applied to the
                // same instant.
                globalMap.put("monthNow", WMSUtils.getCurrentDate());
                DebuggerUtils.addDebuggerFlag("getMonthlyDroplost#listValueList");
                // listValue must be a JSON list whose elements are strings. The cast at the top of
                // the loop fails for numbers or other types.
                globalMap.put("listValueList", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("listValue"))));
                DebuggerUtils.addDebuggerFlag("getMonthlyDroplost#monthandYearsNowLoop");
                List listValueList = (List) globalMap.get("listValueList");
                if (listValueList != null && listValueList.size() > 0) {
                    for(int cnt = 0; cnt < listValueList.size(); cnt++) {
                        String listValueItem = (String) listValueList.get(cnt);
    
                        Map listValueMap = new HashMap();
                        listValueMap.put("value",listValueItem);
    
                        globalMap.put("listValueMap_loop", listValueMap);
                        DebuggerUtils.addDebuggerFlag("getMonthlyDroplost#convertToInteger");
                        // The offset must convert to an Integer, because it is cast to Integer
                        // when it is added to monthNow.
                        globalMap.put("valueInteger", IntegerUtils.initObject(((Map) globalMap.get("listValueMap_loop")).get("value")));
                        DebuggerUtils.addDebuggerFlag("getMonthlyDroplost#LogmonthNow");
                        logger.debug("monthNow" + StringUtils.convertToString(globalMap.get("monthNow")));
                        logger.debug("valueInteger" + StringUtils.convertToString(globalMap.get("valueInteger")));
                        DebuggerUtils.addDebuggerFlag("getMonthlyDroplost#threeMonthLatter1");
                        // Every entry's month is shifted from the same monthNow by its own offset,
                        // never from the previous entry's result.
                        globalMap.put("newMonth", DateUtils.addMonth(DateUtils.convertToLong(globalMap.get("monthNow")), (Integer) globalMap.get("valueInteger")));
                        DebuggerUtils.addDebuggerFlag("getMonthlyDroplost#LognewMonth");
                        logger.debug("newMonth" + StringUtils.convertToString(globalMap.get("newMonth")));
    
                        DebuggerUtils.addDebuggerFlag("getMonthlyDroplost#getyears");
                        // The year and month are formatted in the user's timezone, so an instant
                        // near a month boundary can fall in a different month than in the server's
                        // zone.
                        globalMap.put("years", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("newMonth")), "yyyy", (String)globalMap.get("timezone")));
                        DebuggerUtils.addDebuggerFlag("getMonthlyDroplost#getMonth");
                        globalMap.put("month", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("newMonth")), "MM", (String)globalMap.get("timezone")));
                        DebuggerUtils.addDebuggerFlag("getMonthlyDroplost#getfirstDayMonthNow");
                        Map firstDayParams = new HashMap();
                        firstDayParams.put("sequence", globalMap.get("valueInteger"));
                        // The first and last days are derived from the offset alone, without
                        // newMonth or the timezone. The value and fromDate therefore follow the
                        // helper's own notion of the current month.
                        globalMap.put("firstDay",WMSUtils.getFirstDayOfMonth(firstDayParams));
                        DebuggerUtils.addDebuggerFlag("getMonthlyDroplost#getLastDayMonth");
                        Map lastDayParams = new HashMap();
                        lastDayParams.put("sequence", globalMap.get("valueInteger"));
                        globalMap.put("lastDay", WMSUtils.getLastDayOfMonth(lastDayParams));
                        DebuggerUtils.addDebuggerFlag("getMonthlyDroplost#setValuemonthToLoop");
                        ((Map)globalMap.get("listValueMap_loop")).put("month", StringUtils.initObject(globalMap.get("month")));
                        // These twelve checks are independent and valueMonth is never reset
                        // between entries. A month matching none of them keeps the label from the
                        // previous entry, or none for the first one. Example: "03" gives "Maret".
                        if(StringUtils.equals(listValueMap.get("month"), "01")) {
                            DebuggerUtils.addDebuggerFlag("getMonthlyDroplost#setJanuary");
                            globalMap.put("valueMonth", StringUtils.initObject("January"));
                        }
                        if (StringUtils.equals(listValueMap.get("month"), "02")) {
                            DebuggerUtils.addDebuggerFlag("getMonthlyDroplost#setFebruary");
                            globalMap.put("valueMonth", StringUtils.initObject("February"));
                        }
                        if (StringUtils.equals(listValueMap.get("month"), "03")) {
                            DebuggerUtils.addDebuggerFlag("getMonthlyDroplost#setMaret");
                            globalMap.put("valueMonth", StringUtils.initObject("Maret"));
                        }
                        if (StringUtils.equals(listValueMap.get("month"), "04")) {
                            DebuggerUtils.addDebuggerFlag("getMonthlyDroplost#setApril");
                            globalMap.put("valueMonth", StringUtils.initObject("April"));
                        }
                        if (StringUtils.equals(listValueMap.get("month"), "05")) {
                            DebuggerUtils.addDebuggerFlag("getMonthlyDroplost#setMay");
                            globalMap.put("valueMonth", StringUtils.initObject("May"));
                        }
                        if (StringUtils.equals(listValueMap.get("month"), "06")) {
                            DebuggerUtils.addDebuggerFlag("getMonthlyDroplost#setJune");
                            globalMap.put("valueMonth", StringUtils.initObject("June"));
                        }
                        if (StringUtils.equals(listValueMap.get("month"), "07")) {
                            DebuggerUtils.addDebuggerFlag("getMonthlyDroplost#setJuly");
                            globalMap.put("valueMonth", StringUtils.initObject("July"));
                        }
                        if (StringUtils.equals(listValueMap.get("month"), "08")) {
                            DebuggerUtils.addDebuggerFlag("getMonthlyDroplost#setAugust");
                            globalMap.put("valueMonth", StringUtils.initObject("August"));
                        }
                        if (StringUtils.equals(listValueMap.get("month"), "09")) {
                            DebuggerUtils.addDebuggerFlag("getMonthlyDroplost#setSeptember");
                            globalMap.put("valueMonth", StringUtils.initObject("September"));
                        }
                        if (StringUtils.equals(listValueMap.get("month"), "10")) {
                            DebuggerUtils.addDebuggerFlag("getMonthlyDroplost#setOctober");
                            globalMap.put("valueMonth", StringUtils.initObject("October"));
                        }
                        if (StringUtils.equals(listValueMap.get("month"), "11")) {
                            DebuggerUtils.addDebuggerFlag("getMonthlyDroplost#setNovember");
                            globalMap.put("valueMonth", StringUtils.initObject("November"));
                        }
                        if (StringUtils.equals(listValueMap.get("month"), "12")) {
                            DebuggerUtils.addDebuggerFlag("getMonthlyDroplost#setDecember");
                            globalMap.put("valueMonth", StringUtils.initObject("December"));
                        }
                        DebuggerUtils.addDebuggerFlag("getMonthlyDroplost#montAndYears");
                        // The text is built in two steps, the month label plus " - " and then the
                        // year. Example: "Maret" becomes "Maret - " and then gains the four-digit
                        // year.
                        globalMap.put("montAndYears", StringUtils.initObject(globalMap.get("valueMonth")).concat(" - "));
                        globalMap.put("montAndYears", ((String) globalMap.get("montAndYears")).concat(StringUtils.initObject(globalMap.get("years"))));
                        DebuggerUtils.addDebuggerFlag("getMonthlyDroplost#mapDropDownMonth");
                        Map mapDropDownMonth = (Map) globalMap.get("mapDropDownMonth");
                        // A fresh map is needed on every pass, because the previous entry is
                        // already in the list.
                        mapDropDownMonth = new HashMap();
                        globalMap.put("mapDropDownMonth", mapDropDownMonth);
                        mapDropDownMonth.put("value", DateUtils.convertToLong(globalMap.get("lastDay")));
                        mapDropDownMonth.put("text", StringUtils.initObject(globalMap.get("montAndYears")));
                        mapDropDownMonth.put("fromDate", DateUtils.convertToLong(globalMap.get("firstDay")));
                        DebuggerUtils.addDebuggerFlag("getMonthlyDroplost#LogmapDropDownMonth");
                        logger.debug("mapDropDownMonth" + StringUtils.convertToString(globalMap.get("mapDropDownMonth")));
                        DebuggerUtils.addDebuggerFlag("getMonthlyDroplost#listmapDropDownMonth");
                        // All entries accumulate in one list under this key, which reaches the
                        // caller only through a writable property of the same name.
                        List listDropDownMon  = (List) globalMap.get("listDropDownMon");
                        if (listDropDownMon == null) {
                            listDropDownMon = new ArrayList();
                            globalMap.put("listDropDownMon", listDropDownMon);
                        }
                        listDropDownMon.add(globalMap.get("mapDropDownMonth"));
                    }
                    // The loop variable is removed so it is not copied into the output.
                    globalMap.remove("listValueMap_loop");
                }
    
                //copy from globalVar to outputObjectVO
                copyMapToVO(globalMap, outputVO);
                if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                    outputVO.setIsSuccess("Y");
                    outputVO.setMessage((String) globalMap.get(MESSAGE));
                }
            } catch (Exception e) {
                logger.error(ERROR, e);
                outputVO.setIsSuccess("N");
                outputVO.setMessage(e.getMessage());
            }
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
    



    /**
     * The placeholder list is discarded, and the method returns exactly what the DAO returns.
     */
    private List baseGetMenuListGetPCC(Map globalMap) throws Exception {
        List result = new ArrayList();

        result = appDao.baseGetMenuListGetPCC(globalMap);
        return result;
    }
    /**
     * The result is stored under menuChannelTenantId, and its "id" entry is read afterwards.
     */
    private Map baseCreateReportGeneratorGetMenuChanelTenantId(Map globalMap) throws Exception {
        Map result = new HashMap();

        result = appDao.baseCreateReportGeneratorGetMenuChanelTenantId(globalMap);
        return result;
    }
    /**
     * The success flags are written only after the DAO call returns. A DAO exception skips them
     * and propagates to the caller's catch, which rolls back.
     */
    private void baseCreateReportGeneratorSaveReportGenerator(Map globalMap) throws Exception {
        appDao.baseCreateReportGeneratorSaveReportGenerator(globalMap);
                globalMap.put(IS_SUCCESS, "Y");
                globalMap.put(MESSAGE, "Data has been saved.");
        }
    /**
     * This runs once per account entry and rewrites the same success flags each time.
     */
    private void baseCreateReportGeneratorSaveReportGeneratorAccount(Map globalMap) throws Exception {

            appDao.baseCreateReportGeneratorSaveReportGeneratorAccount(globalMap);
                globalMap.put(IS_SUCCESS, "Y");
                globalMap.put(MESSAGE, "Data has been saved.");
        }
    /**
     * Unlike the two saves above, this one leaves the status keys unchanged.
     */
    private void baseCreateReportGeneratorSaveREPORT(Map globalMap) throws Exception {
        appDao.baseCreateReportGeneratorSaveREPORT(globalMap);
        }
    /**
     * Posts structure and userId to PCCCacheDataService.getTimezoneByUserId with the start-time,
     * ancestorList and timeout headers passed through checksum. Any status other than "N",
     * including null, counts as success: the timezone is returned and the remote status and
     * message are copied into the map. An "N" reply throws CommonException with the remote
     * message, and a null body fails when the status is read.
     */
    private Map baseGetMonthlyDroplostPCCCacheDataServiceGetTimezoneByUserId(Map globalMap) throws Exception {
        Map result = new HashMap();
        MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1);
        Map mapInput = new HashMap();
        mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
        mapInput.put("userId", globalMap.get("userId"));
        ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap();
        // Missing header values are sent as the text "null", because String.valueOf converts a
        // null reference to that text.
        headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity<Map> response = this.callService(metaTopic, param);
        Map mapOutput = response.getBody();
        String status = (String) mapOutput.get(IS_SUCCESS);
        if (!"N".equals(status)) {
            result.put("timezone", mapOutput.get("timezone"));
                globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
                globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
        } else {
            throw new CommonException((String) mapOutput.get(MESSAGE));
        }
        return result;
    }

    /**
     * Copies every readable bean property into the map under its property name, including null
     * values. This includes "class", because Introspector reports getClass as a property.
     */
    private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method reader = pd.getReadMethod();
            if (reader != null) {
                map.put(pd.getName(), reader.invoke(vo));
            }
        }
    }

    /**
     * Sets every writable property from the map entry of the same name. A property whose key is
     * absent is set to null, and a primitive setter given null makes Method.invoke throw
     * IllegalArgumentException. A BigInteger value is narrowed with intValue, so 5 becomes 5,
     * while values beyond the int range lose their high bits. Any other type mismatch throws, and
     * the caller reports "N".
     */
    private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if (writer != null) {
                if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
                    writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
                } else {
                    writer.invoke(vo, map.get(pd.getName()));
                }
            }
        }
    }
}
