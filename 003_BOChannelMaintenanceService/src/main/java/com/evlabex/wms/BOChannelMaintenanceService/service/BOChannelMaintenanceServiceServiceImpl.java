/*
 * Channel maintenance endpoints built on one pattern: a request-local globalMap is the only state
 * each call works on. It is seeded by validateServiceImpl, overwritten by the input VO's
 * properties, filled by DAO queries or remote calls, and then read back into a fresh output VO.
 * Reads and report builders run in SUPPORTS transactions, and only executeWF, which writes the
 * channel row, asks for REQUIRED. searchChannel chains two pagehelperservice calls that must run
 * in order, and getChannelDetail fetches the user's timezone from bocachedataservice over POST.
 * Every failure after validation, local or remote, is caught and returned as isSuccess N with the
 * exception message instead of being thrown.
 */
package com.evlabex.wms.BOChannelMaintenanceService.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.BOChannelMaintenanceService.dao.BOChannelMaintenanceServiceDao;
import com.evlabex.wms.BOChannelMaintenanceService.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.ConstructDetailReportDataInput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.ConstructDetailReportDataOutput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.ConstructEditReportDataInput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.ConstructEditReportDataOutput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.CreatePendingTaskReportInput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.CreatePendingTaskReportOutput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.ExecuteWFInput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.ExecuteWFOutput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.GetChannelDetailInput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.GetChannelDetailOutput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.GetChannelDetailPendingTaskInput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.GetChannelDetailPendingTaskOutput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.GetChannelListInput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.GetChannelListOutput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.GetChannelTenanListByChannelInput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.GetChannelTenanListByChannelOutput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.MergeCMDataWithIconForReportResultInput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.MergeCMDataWithIconForReportResultOutput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.SearchChannelInput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.SearchChannelMaintenanceReportCSVInput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.SearchChannelMaintenanceReportCSVOutput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.SearchChannelOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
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

/**
 * Channel maintenance. Every public method validates the request map, copies the input VO into
 * globalMap, runs its steps on named keys of that map and copies the map back into the output VO by
 * property name.
 */
@Service
public class BOChannelMaintenanceServiceServiceImpl extends BaseConfiguratorService implements BOChannelMaintenanceServiceService {

    /**
     * Data access for the channel queries and the update; each DAO method takes the whole
     * globalMap as its parameter map, so any key placed there before the call is visible to it.
     */
    @Autowired
    private BOChannelMaintenanceServiceDao appDao;

    private static final Logger logger = LoggerFactory.getLogger(BOChannelMaintenanceServiceServiceImpl.class);
	/**
	 * Key names for the call's start time and timeout, copied from globalMap into every downstream
	 * request so remote services receive the same values.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	/**
	 * Keys shared by the validation map, the downstream replies and the output VOs; an isSuccess
	 * of N is the failure signal checked after each of them.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * Log message written with the stack trace of any exception caught in the public methods.
	 */
	private static final String ERROR = "Error";

    /**
     * Method Name: searchChannel
     * 
     * One page of the channels in channelListSession, shaped into a data table by pagehelperservice.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public SearchChannelOutput searchChannel(SearchChannelInput inputVO, Map inputMap) {
        // Written at info level but only when debug is enabled, so the input appears only in debug
        // runs.
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        SearchChannelOutput outputVO = new SearchChannelOutput();
        // Validation returns the map that becomes globalMap; an N here ends the call before the
        // input VO is read, and only the validation's isSuccess and message are returned.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            // Input properties overwrite whatever validation put under the same names, and null
            // properties are stored too, so the null checks below catch both absent and null
            // filters.
            copyVOToMap(inputVO, globalMap);

            // A missing code or name filter is filled with the wildcard % so the DAO always
            // receives a value for it.
            if (globalMap.get("channelCode") == null) {
                globalMap.put("channelCode", StringUtils.initObject("%"));
            }
            if (globalMap.get("channelName") == null) {
                globalMap.put("channelName", StringUtils.initObject("%"));
            }
            // The page index is held locally because currentPage is briefly replaced by a row
            // offset, and pageSize must already be an Integer in globalMap. For page 3 and
            // pageSize 20, the queries see currentPage 60.
            int currentPage = IntegerUtils.initObject(globalMap.get("currentPage")).intValue();
            // page index times page size gives the row offset for the query
            globalMap.put("currentPage", currentPage
                    * ((Integer) globalMap.get("pageSize")).intValue());
            // channelResult holds only the rows of the requested page and is later handed to the
            // data table helper as tableData.
            globalMap.put("channelResult", appDao.baseSearchChannelGetListCHANNEL(globalMap));
            // The count query also sees the offset in currentPage, because the restore happens
            // only after it.
            Map totalRecordMap = appDao.baseSearchChannelGetChannelTotalRecord(globalMap);
            // Restored to the page index before the helpers run, so convertToDataTable and the
            // reply get 3, not 60.
            globalMap.put("currentPage", currentPage);
            // If the count query returns no row, totalRecord stays unset, and the helpers receive
            // whatever IntegerUtils.initObject makes of null.
            if (totalRecordMap != null) {
                globalMap.put("totalRecord", IntegerUtils.initObject(totalRecordMap.get("totalRecord")));
            }
            // Order matters: convertToDataTable reads totalPage from globalMap, and only this
            // call's result supplies it.
            globalMap.putAll(baseSearchChannelCalculateTotalPage(globalMap));
            // Besides adding channelList, this step writes the helper's isSuccess and message
            // straight into globalMap, so they become the reply's status.
            globalMap.putAll(baseSearchChannelConvertToDataTable(globalMap));

            // Every writable property of outputVO is set from globalMap by name, so keys such as
            // channelList, totalRecord, totalPage and currentPage reach the reply only where the
            // VO declares them.
            copyMapToVO(globalMap, outputVO);
            // The Y default applies only when nothing upstream set isSuccess; a non-empty value
            // from validation or the helper is kept as is.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            // Every exception ends here, including a CommonException from a helper that answered
            // N. Fields already copied into outputVO stay, but isSuccess and message are replaced.
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: getChannelDetail
     * 
     * One channel with its dates shown in the user's timezone and timeFormat, and the channel
     * tenants of channelTenantList that belong to it.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetChannelDetailOutput getChannelDetail(GetChannelDetailInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        GetChannelDetailOutput outputVO = new GetChannelDetailOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // The DAO row is stored in globalMap by reference, so the date rewrites and the tenant
            // list added below reach the output through channelDetail.
            Map channelDetail = appDao.baseGetChannelDetailGetCHANNEL(globalMap);
            globalMap.put("channelDetail", channelDetail);
            // Adds only timezone; timeFormat is not fetched here and is read from globalMap as the
            // input or validation supplied it.
            globalMap.putAll(baseGetChannelDetailGetTimezoneByUserId(globalMap));
            // Dates arrive as Long values and are replaced in place by formatted strings; a null
            // date is left null.
            if (channelDetail.get("channelCreatedDate") != null) {
                channelDetail.put("channelCreatedDate", DateUtils.convertToString((Long) channelDetail.get("channelCreatedDate"),
                        (String) globalMap.get("timeFormat"), (String) globalMap.get("timezone")));
            }
            if (channelDetail.get("channelUpdatedDate") != null) {
                channelDetail.put("channelUpdatedDate", DateUtils.convertToString((Long) channelDetail.get("channelUpdatedDate"),
                        (String) globalMap.get("timeFormat"), (String) globalMap.get("timezone")));
            }
            // A tenant is kept when its channelCode matches the requested one under
            // StringUtils.equals. With tenants A, B, A and channelCode A, the list holds the two A
            // entries; a missing channelTenantList gives an empty list.
            List channelTenantListReturn = new ArrayList();
            List channelTenantList = (List) globalMap.get("channelTenantList");
            if (channelTenantList != null) {
                for (int i = 0; i < channelTenantList.size(); i++) {
                    Map channelTenant = (Map) channelTenantList.get(i);
                    if (StringUtils.equals(channelTenant.get("channelCode"), globalMap.get("channelCode"))) {
                        channelTenantListReturn.add(channelTenant);
                    }
                }
            }
            channelDetail.put("channelTenantList", channelTenantListReturn);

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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: appendWildcardToSearchCriteria
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        AppendWildcardToSearchCriteriaOutput outputVO = new AppendWildcardToSearchCriteriaOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // A null criterion becomes %, and any other value is wrapped on both sides, so abc
            // becomes %abc%.
            if (globalMap.get("searchCriteria") == null) {
                globalMap.put("searchCriteria", StringUtils.initObject("%"));
            } else {
                globalMap.put("searchCriteria",
                        "%".concat(StringUtils.initObject(globalMap.get("searchCriteria"))).concat("%"));
            }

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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: executeWF
     * 
     * Applies the approved change in detailJSON to the channel row; the updater is parentJSON.createdBy.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public ExecuteWFOutput executeWF(ExecuteWFInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        ExecuteWFOutput outputVO = new ExecuteWFOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // parentJSON and detailJSON are optional; when one is absent, the keys it would supply
            // keep whatever the input VO or validation left in globalMap.
            Map parentJSON = (Map) globalMap.get("parentJSON");
            if (parentJSON != null) {
                globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
            }
            // Detail values replace any top-level keys of the same name, so the update uses the
            // approved change and not the request's own fields.
            Map detailJSON = (Map) globalMap.get("detailJSON");
            if (detailJSON != null) {
                globalMap.put("channelCode", StringUtils.initObject(detailJSON.get("channelCode")));
                globalMap.put("channelDescription", StringUtils.initObject(detailJSON.get("channelDescription")));
                globalMap.put("channelIsActive", BooleanUtils.initObject(detailJSON.get("channelIsActive")));
            }
            // currentDate is taken from the server clock at this point and handed to the update
            // through globalMap.
            globalMap.put("currentDate", new Date());
            // The only write in this class. It runs in a REQUIRED transaction, which joins one
            // already open or starts a new one.
            appDao.baseExecuteWFUpdateCHANNEL(globalMap);
            // Success is set explicitly after the update, so the empty-isSuccess default below
            // does not apply and the fixed message is returned on success.
            globalMap.put(IS_SUCCESS, "Y");
            globalMap.put(MESSAGE, "Data has been updated.");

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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: getChannelDetailPendingTask
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetChannelDetailPendingTaskOutput getChannelDetailPendingTask(GetChannelDetailPendingTaskInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        GetChannelDetailPendingTaskOutput outputVO = new GetChannelDetailPendingTaskOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // An existing data map from the input is filled in place; otherwise a new one is
            // created and stored under data, so the reply always has one.
            Map detailJSON = (Map) globalMap.get("detailJSON");
            Map data = (Map) globalMap.get("data");
            if (data == null) {
                data = new HashMap();
                globalMap.put("data", data);
            }
            // Without detailJSON, data keeps only what it already held, which for a new map is
            // nothing.
            if (detailJSON != null) {
                data.put("channelCode", StringUtils.initObject(detailJSON.get("channelCode")));
                data.put("channelName", StringUtils.initObject(detailJSON.get("channelName")));
                data.put("channelTenantDisplay", StringUtils.initObject(detailJSON.get("channelTenantDisplay")));
                data.put("channelDescription", StringUtils.initObject(detailJSON.get("channelDescription")));
                data.put("channelIsActive", BooleanUtils.initObject(detailJSON.get("channelIsActive")));
            }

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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: getChannelTenanListByChannel
     * 
     * Keeps the channel tenants of channelCode.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetChannelTenanListByChannelOutput getChannelTenanListByChannel(GetChannelTenanListByChannelInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        GetChannelTenanListByChannelOutput outputVO = new GetChannelTenanListByChannelOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // Same filter as getChannelDetail, but the matches go to channelTenantListReturn
            // instead of into a channel row; no match or no list yields an empty list, never null.
            List channelTenantListReturn = new ArrayList();
            List channelTenantList = (List) globalMap.get("channelTenantList");
            if (channelTenantList != null) {
                for (int i = 0; i < channelTenantList.size(); i++) {
                    Map channelTenant = (Map) channelTenantList.get(i);
                    if (StringUtils.equals(channelTenant.get("channelCode"), globalMap.get("channelCode"))) {
                        channelTenantListReturn.add(channelTenant);
                    }
                }
            }
            globalMap.put("channelTenantListReturn", channelTenantListReturn);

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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: getChannelList
     * 
     * The distinct channel codes of channelTenantList, the list searchChannel takes as channelListSession.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetChannelListOutput getChannelList(GetChannelListInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        GetChannelListOutput outputVO = new GetChannelListOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // Builds the distinct codes in first-seen order, so codes A, B, A and a null code give
            // [A, B]. contains scans the list, so the work grows with the square of the tenant
            // count.
            List channelList = new ArrayList();
            List channelTenantList = (List) globalMap.get("channelTenantList");
            if (channelTenantList != null) {
                for (int i = 0; i < channelTenantList.size(); i++) {
                    Map channelTenant = (Map) channelTenantList.get(i);
                    Object channelCode = channelTenant.get("channelCode");
                    // Null codes are skipped, and duplicates are detected with equals.
                    if (channelCode != null && !channelList.contains(channelCode)) {
                        channelList.add(channelCode);
                    }
                }
            }
            // Reaches the reply under channelList; an empty or missing tenant list yields an empty
            // list.
            globalMap.put("channelList", channelList);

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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: constructEditReportData
     * 
     * One report row of the edited channel.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public ConstructEditReportDataOutput constructEditReportData(ConstructEditReportDataInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        ConstructEditReportDataOutput outputVO = new ConstructEditReportDataOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // Each field passes through StringUtils.initObject, or BooleanUtils.initObject for
            // channelIsActive, and the single row is wrapped in a list under reports.
            Map report = new HashMap();
            report.put("channelCode", StringUtils.initObject(globalMap.get("channelCode")));
            report.put("channelName", StringUtils.initObject(globalMap.get("channelName")));
            report.put("channelTenantDisplay", StringUtils.initObject(globalMap.get("channelTenantDisplay")));
            report.put("channelDescription", StringUtils.initObject(globalMap.get("channelDescription")));
            report.put("channelIsActive", BooleanUtils.initObject(globalMap.get("channelIsActive")));
            report.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));
            // The request's message is read into the row before it is removed from globalMap.
            report.put("message", StringUtils.initObject(globalMap.get("message")));
            List reports = new ArrayList();
            reports.add(report);
            globalMap.put("reports", reports);
            // message was an input of the report, not the reply's message
            globalMap.remove(MESSAGE);

            // With message removed, neither copyMapToVO nor the default branch finds one, so the
            // reply's message is null on success.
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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: constructDetailReportData
     * 
     * One report row of the channel detail.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public ConstructDetailReportDataOutput constructDetailReportData(ConstructDetailReportDataInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        ConstructDetailReportDataOutput outputVO = new ConstructDetailReportDataOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // Unlike getChannelDetail, the created and updated dates are not formatted here; they
            // pass through StringUtils.initObject as the input gives them.
            Map report = new HashMap();
            report.put("channelCode", StringUtils.initObject(globalMap.get("channelCode")));
            report.put("channelName", StringUtils.initObject(globalMap.get("channelName")));
            report.put("channelTenantDisplay", StringUtils.initObject(globalMap.get("channelTenantDisplay")));
            report.put("channelDescription", StringUtils.initObject(globalMap.get("channelDescription")));
            report.put("channelIsActive", BooleanUtils.initObject(globalMap.get("channelIsActive")));
            report.put("channelCategory", StringUtils.initObject(globalMap.get("channelCategory")));
            report.put("channelType", StringUtils.initObject(globalMap.get("channelType")));
            report.put("channelCreatedBy", StringUtils.initObject(globalMap.get("channelCreatedBy")));
            report.put("channelCreatedDate", StringUtils.initObject(globalMap.get("channelCreatedDate")));
            report.put("channelUpdatedBy", StringUtils.initObject(globalMap.get("channelUpdatedBy")));
            report.put("channelUpdatedDate", StringUtils.initObject(globalMap.get("channelUpdatedDate")));
            // Always exactly one row, built even when every input field is null.
            List reports = new ArrayList();
            reports.add(report);
            globalMap.put("reports", reports);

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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: searchChannelMaintenanceReportCSV
     * 
     * Every channel matching the filters; newChannels holds the rows under the column titles,
     * in the order code, name, tenant, active.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public SearchChannelMaintenanceReportCSVOutput searchChannelMaintenanceReportCSV(SearchChannelMaintenanceReportCSVInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        SearchChannelMaintenanceReportCSVOutput outputVO = new SearchChannelMaintenanceReportCSVOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // Same wildcard defaults as searchChannel, but there is no paging: the query returns
            // every matching channel.
            if (globalMap.get("channelCode") == null) {
                globalMap.put("channelCode", StringUtils.initObject("%"));
            }
            if (globalMap.get("channelName") == null) {
                globalMap.put("channelName", StringUtils.initObject("%"));
            }
            List channelListQuery = appDao.baseSearchChannelMaintenanceReportCSVGetCHANNEL(globalMap);
            globalMap.put("channelListQuery", channelListQuery);
            List newChannels = new ArrayList();
            for (int i = 0; i < channelListQuery.size(); i++) {
                Map channel = (Map) channelListQuery.get(i);
                // A LinkedHashMap keeps the columns in insertion order. The column titles from the
                // input are the keys, so two equal titles collapse into one column holding the
                // later value.
                Map row = new LinkedHashMap();
                row.put(globalMap.get("channelCodeTitle"), channel.get("channelCode"));
                row.put(globalMap.get("channelNameTitle"), channel.get("channelName"));
                row.put(globalMap.get("channelTenantTitle"), channel.get("channelTenantDisplay"));
                row.put(globalMap.get("channelIsActiveTitle"), channel.get("channelIsActive"));
                newChannels.add(row);
            }
            // newChannels carries the rows; channelListQuery also stays in globalMap and reaches
            // the reply only if the output VO has that property.
            globalMap.put("newChannels", newChannels);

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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: createPendingTaskReport
     * 
     * A header row of the pending task, then one row per field with its old and new value.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public CreatePendingTaskReportOutput createPendingTaskReport(CreatePendingTaskReportInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        CreatePendingTaskReportOutput outputVO = new CreatePendingTaskReportOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            List result = new ArrayList();
            // The header row comes first and is added even when no field changed.
            Map header = new HashMap();
            header.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
            header.put("createdDate", StringUtils.initObject(globalMap.get("createdDate")));
            header.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));
            header.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
            header.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
            result.add(header);
            // oldNewMap, oldValue and newValue may each be missing; without newValue, only the
            // header is returned.
            Map oldNewMap = (Map) globalMap.get("oldNewMap");
            Map oldValue = oldNewMap == null ? null : (Map) oldNewMap.get("oldValue");
            Map newValue = oldNewMap == null ? null : (Map) oldNewMap.get("newValue");
            if (newValue != null) {
                // Rows follow the key order of newValue, and only its keys are reported, so a
                // field present only in oldValue is left out. For oldValue {name=X} and newValue
                // {name=Y, active=true}, the rows are name X to Y and active null to true.
                for (Iterator it = newValue.keySet().iterator(); it.hasNext();) {
                    Object key = it.next();
                    Map row = new HashMap();
                    row.put("field", key);
                    row.put("oldValue", oldValue == null ? null : oldValue.get(key));
                    row.put("newValue", newValue.get(key));
                    result.add(row);
                }
            }
            // result always holds at least the header row.
            globalMap.put("result", result);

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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: mergeCMDataWithIconForReportResult
     * 
     * Puts the check box icons into every detailData row of each file formatter entry; the rows
     * are changed in place.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public MergeCMDataWithIconForReportResultOutput mergeCMDataWithIconForReportResult(MergeCMDataWithIconForReportResultInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        MergeCMDataWithIconForReportResultOutput outputVO = new MergeCMDataWithIconForReportResultOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // Each formatter entry and its detailData rows are changed in place, so the same
            // objects, now carrying both icon values, reach the reply through fileFormatterMap.
            List fileFormatterMap = (List) globalMap.get("fileFormatterMap");
            if (fileFormatterMap != null) {
                for (int i = 0; i < fileFormatterMap.size(); i++) {
                    Map fileFormatter = (Map) fileFormatterMap.get(i);
                    List detailDataList = (List) fileFormatter.get("detailData");
                    if (detailDataList != null) {
                        for (int j = 0; j < detailDataList.size(); j++) {
                            Map detailData = (Map) detailDataList.get(j);
                            // Every row gets the same two icon values from globalMap; entries
                            // without detailData are skipped.
                            detailData.put("iconCheckBoxEnable", StringUtils.initObject(globalMap.get("iconCheckBoxEnable")));
                            detailData.put("iconCheckBoxDisable", StringUtils.initObject(globalMap.get("iconCheckBoxDisable")));
                        }
                    }
                }
            }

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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }


    /**
     * Asks pagehelperservice for the page count from totalRecord and pageSize, and turns an N
     * reply into a CommonException.
     */
    private Map baseSearchChannelCalculateTotalPage(Map globalMap) throws Exception {
        // Returns a map holding only totalPage, which the caller merges into globalMap.
        Map result = new HashMap();
        Map mapInput = new HashMap();
        // The request holds the paging figures, structure, the timing keys and ancestorList, all
        // taken unchanged from globalMap.
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put(START_TIME, globalMap.get(START_TIME));
        mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        // The same map is passed for both parameters of the remote call.
        Map mapOutput = (Map) callService("pagehelperservice", "calculateTotalPage", new Object[] { mapInput, mapInput });
        // An N reply becomes a CommonException, which searchChannel's catch turns into an N reply
        // carrying the helper's message.
        if ("N".equals(mapOutput.get(IS_SUCCESS))) {
            throw new CommonException((String) mapOutput.get(MESSAGE));
        }
        result.put("totalPage", mapOutput.get("totalPage"));
        return result;
    }

    /**
     * Sends the page rows and paging figures to pagehelperservice; its returnMap becomes
     * channelList.
     */
    private Map baseSearchChannelConvertToDataTable(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", globalMap.get("structure"));
        // tableData is the page of rows from channelResult, and currentPage is by now the restored
        // page index, not the offset.
        mapInput.put("tableData", (List) globalMap.get("channelResult"));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
        mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
        mapInput.put(START_TIME, globalMap.get(START_TIME));
        mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[] { mapInput, mapInput });
        if ("N".equals(mapOutput.get(IS_SUCCESS))) {
            throw new CommonException((String) mapOutput.get(MESSAGE));
        }
        // The helper's returnMap is exposed as channelList, the name copyMapToVO looks for on the
        // output VO.
        result.put("channelList", mapOutput.get("returnMap"));
        // Status is written straight into globalMap, not into result, so the helper's isSuccess
        // and message become the reply's status when the call succeeds.
        globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
        globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
        return result;
    }

    /**
     * Fetches the timezone of userId from bocachedataservice over POST, and turns an N reply into
     * a CommonException.
     */
    private Map baseGetChannelDetailGetTimezoneByUserId(Map globalMap) throws Exception {
        Map result = new HashMap();
        // Unlike the pagehelperservice calls, this one goes through MetaTopic and ServiceParameter
        // and gets a typed Map reply.
        MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
        Map mapInput = new HashMap();
        mapInput.put("structure", globalMap.get("structure"));
        // userId is read from globalMap, where validation or the input VO put it.
        mapInput.put("userId", globalMap.get("userId"));
        // The reply body is read as a Map, and mapInput travels as the body of an HTTP POST.
        ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap();
        // Header values pass through String.valueOf, so a missing start time, ancestorList or
        // timeout is sent as the text null.
        headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
        // The headers pass through checksum before they are attached to the request.
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody();
        // An N body becomes a CommonException, which getChannelDetail reports as an N reply.
        if ("N".equals(mapOutput.get(IS_SUCCESS))) {
            throw new CommonException((String) mapOutput.get(MESSAGE));
        }
        // Only timezone is returned, so putAll adds just that key.
        result.put("timezone", mapOutput.get("timezone"));
        return result;
    }

    /**
     * Copies every readable bean property of vo into map under its property name, null values
     * included, overwriting existing keys. Introspector also reports getClass, so the key class is
     * set to the VO's class.
     */
    private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException,
            IllegalAccessException {
        // Bean info comes from the runtime class, so properties declared by subclasses are copied
        // too.
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method reader = pd.getReadMethod();
            if (reader != null)
                map.put(pd.getName(), reader.invoke(vo));
        }
    }

    /**
     * Sets each writable property of vo from the map entry with the same name; a key missing from
     * the map passes null to the setter, and map keys with no matching setter are ignored.
     */
    private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException,
            IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if (writer != null) {
                // database counts come back as BigInteger; the VOs expect int
                if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
                    // intValue keeps only the low 32 bits, so a count above Integer.MAX_VALUE
                    // would wrap, while a count of 12 stays 12.
                    writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
                } else {
                    writer.invoke(vo, map.get(pd.getName()));
                }
            }
        }
    }
}
