/*
 * Runs system parameter lookups and one update step for channel tenants. Every method follows one
 * skeleton: validation can end it early with isSuccess N; otherwise it fills a fresh output VO
 * from globalMap and sets isSuccess to Y when nothing else did. Any exception is logged and
 * returned as isSuccess N with its message, so callers never get a thrown error. Methods pass data
 * on through matching keys: getEditData builds parameter entries with tableData rows, the shape
 * that executeWF, constructEditReportData and getDetailSystemParameterForOldValue read, and
 * createPendingTaskReportData pairs oldSystemParameterList with new rows.
 */
package com.evlabex.wms.BOSystemParameterService.service;

import com.evlabex.wms.BOSystemParameterService.dao.BOSystemParameterServiceDao;
import com.evlabex.wms.BOSystemParameterService.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.BOSystemParameterService.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.BOSystemParameterService.vo.ConstructEditReportDataInput;
import com.evlabex.wms.BOSystemParameterService.vo.ConstructEditReportDataOutput;
import com.evlabex.wms.BOSystemParameterService.vo.CreatePendingTaskReportDataInput;
import com.evlabex.wms.BOSystemParameterService.vo.CreatePendingTaskReportDataOutput;
import com.evlabex.wms.BOSystemParameterService.vo.CreateSysParamMapByTenantInput;
import com.evlabex.wms.BOSystemParameterService.vo.CreateSysParamMapByTenantOutput;
import com.evlabex.wms.BOSystemParameterService.vo.ExecuteWFInput;
import com.evlabex.wms.BOSystemParameterService.vo.ExecuteWFOutput;
import com.evlabex.wms.BOSystemParameterService.vo.GetChannelTenanListByChannelInput;
import com.evlabex.wms.BOSystemParameterService.vo.GetChannelTenanListByChannelOutput;
import com.evlabex.wms.BOSystemParameterService.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.BOSystemParameterService.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.BOSystemParameterService.vo.GetDetailSystemParameterForOldValueInput;
import com.evlabex.wms.BOSystemParameterService.vo.GetDetailSystemParameterForOldValueOutput;
import com.evlabex.wms.BOSystemParameterService.vo.GetEditDataInput;
import com.evlabex.wms.BOSystemParameterService.vo.GetEditDataOutput;
import com.evlabex.wms.BOSystemParameterService.vo.GetSystemParameterByChannelInput;
import com.evlabex.wms.BOSystemParameterService.vo.GetSystemParameterByChannelOutput;
import com.evlabex.wms.BOSystemParameterService.vo.SearchSystemParameterWithoutPaggingInput;
import com.evlabex.wms.BOSystemParameterService.vo.SearchSystemParameterWithoutPaggingOutput;
import com.evlabex.wms.BOSystemParameterService.vo.SystemParameterSearchReportInput;
import com.evlabex.wms.BOSystemParameterService.vo.SystemParameterSearchReportOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import java.util.Date;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * System parameter maintenance per channel tenant. Every public method validates the request map,
 * copies the input VO into globalMap, runs its steps on named keys of that map and copies the map
 * back into the output VO by property name.
 */
@Service
public class BOSystemParameterServiceServiceImpl extends BaseConfiguratorService implements BOSystemParameterServiceService {

    /**
     * Every query receives the whole globalMap as its parameter object, so a key must be put into
     * the map before the DAO call for the query to see it.
     */
    @Autowired
    private BOSystemParameterServiceDao appDao;

    /**
     * Request and response VOs are written at info level, but only when debug is enabled for this
     * logger.
     */
    private static final Logger logger = LoggerFactory.getLogger(BOSystemParameterServiceServiceImpl.class);
	/**
	 * Map key through which validation and the methods signal outcome; the value N makes every
	 * method return at once, Y or any other value is passed through to the output VO.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	/**
	 * Map key for the text copied into the output message, both on the validation exit and on
	 * success.
	 */
	private static final String MESSAGE = "message";
	/**
	 * Fixed log text used with each caught exception; the stack trace carries the detail.
	 */
	private static final String ERROR = "Error";

    /**
     * Method Name: getSystemParameterByChannel
     * 
     * The channel tenants of channelCode are taken from channelTenantMap; name defaults to %.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetSystemParameterByChannelOutput getSystemParameterByChannel(GetSystemParameterByChannelInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        GetSystemParameterByChannelOutput outputVO = new GetSystemParameterByChannelOutput();
        // validateServiceImpl returns the map used as globalMap; when it sets isSuccess to N, only
        // the flag and message are returned, and neither the input VO nor the DAO is touched.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            // Copies every readable property of the input VO into globalMap, null values included,
            // so a VO property replaces any key of the same name set by validation.
            copyVOToMap(inputVO, globalMap);

            // channelTenantMap must be a Map keyed by channel code whose values are lists of
            // tenant ids; if the map is absent the cast and get throw, and the catch below reports
            // N, while an unknown channel code just yields a null list.
            globalMap.put("channelTenantIdList", (List) ((Map) globalMap.get("channelTenantMap")).get(globalMap.get("channelCode")));
            // A missing name becomes a lone % so the query always receives a pattern instead of
            // null.
            if (globalMap.get("name") == null) {
                globalMap.put("name", StringUtils.initObject("%"));
            }

            // The rows are stored under systemParameterList so that copyMapToVO moves them into
            // the output property of that name.
            globalMap.put("systemParameterList", appDao.baseGetSystemParameterByChannelGetSysParamData(globalMap));

            // Every writable property of the output VO is set from the key of the same name, so
            // isSuccess and message arrive here only if validation or a step put them into the
            // map.
            copyMapToVO(globalMap, outputVO);
            // Neither validation nor this method put isSuccess, so it is null after the copy and
            // defaults to Y; the message stays whatever the map holds, possibly null.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            // Every failure, including reflection errors during copying, is reported as N with the
            // exception message; nothing is rethrown, so callers must check isSuccess.
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: createSysParamMapByTenant
     * 
     * Groups the parameter rows of the channel tenants by tenant name.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public CreateSysParamMapByTenantOutput createSysParamMapByTenant(CreateSysParamMapByTenantInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        CreateSysParamMapByTenantOutput outputVO = new CreateSysParamMapByTenantOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            // Same skeleton as getSystemParameterByChannel: validated map, input copied in, tenant
            // id list looked up by channelCode from channelTenantMap.
            copyVOToMap(inputVO, globalMap);

            globalMap.put("channelTenantIdList", (List) ((Map) globalMap.get("channelTenantMap")).get(globalMap.get("channelCode")));

            // The rows of all tenants of the channel arrive in one flat list, each a Map carrying
            // a tenantName key.
            List sysParamList = appDao.baseCreateSysParamMapByTenantGetSysParamList(globalMap);
            Map sysParamReturnMap = new HashMap();
            // Groups rows by tenantName while keeping query order within each group, e.g. rows
            // (A,p1), (B,p2), (A,p3) give {A: [p1, p3], B: [p2]}; rows with no tenantName share
            // the null key, which HashMap allows.
            for (int i = 0; i < sysParamList.size(); i++) {
                Map sysParam = (Map) sysParamList.get(i);
                List tenantSysParamList = (List) sysParamReturnMap.get(sysParam.get("tenantName"));
                // The first row of a tenant creates its list and stores it in the map; later rows
                // of that tenant append to the same list.
                if (tenantSysParamList == null) {
                    tenantSysParamList = new ArrayList();
                    sysParamReturnMap.put(sysParam.get("tenantName"), tenantSysParamList);
                }
                tenantSysParamList.add(sysParam);
            }
            globalMap.put("sysParamReturnMap", sysParamReturnMap);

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

            // No criteria means a lone %, so the caller always receives a pattern and never null.
            if (globalMap.get("searchCriteria") == null) {
                globalMap.put("searchCriteria", StringUtils.initObject("%"));
            } else {
                // Given criteria are converted to text and wrapped in %, e.g. abc becomes %abc%;
                // nothing else is done here and no DAO is called, the result goes back in the
                // output's searchCriteria property.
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
     * Method Name: getEditData
     * 
     * For each chosen parameter, lists its value in every channel tenant of the channel (tableData).
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetEditDataOutput getEditData(GetEditDataInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        GetEditDataOutput outputVO = new GetEditDataOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // Same tenant id lookup as getSystemParameterByChannel; the DAO query is the one
            // createSysParamMapByTenant uses, returning rows for every tenant of the channel.
            globalMap.put("channelTenantIdList", (List) ((Map) globalMap.get("channelTenantMap")).get(globalMap.get("channelCode")));

            List sysParamList = appDao.baseCreateSysParamMapByTenantGetSysParamList(globalMap);
            List sysParamReturnListOutput = new ArrayList();
            // systemParameterList comes from the input and holds the chosen parameters; when it is
            // null the output list is empty.
            List systemParameterList = (List) globalMap.get("systemParameterList");
            if (systemParameterList != null) {
                // For each chosen parameter, scans all fetched rows and keeps those with the same
                // sysParamCode, e.g. chosen [P1, P2] with rows P1/A, P1/B, P2/A give [{P1,
                // tableData [P1/A, P1/B]}, {P2, tableData [P2/A]}]; a chosen code with no rows
                // gets an empty tableData.
                for (int i = 0; i < systemParameterList.size(); i++) {
                    Map systemParameter = (Map) systemParameterList.get(i);
                    Map editMap = new HashMap();
                    editMap.put("sysParamCode", StringUtils.initObject(systemParameter.get("sysParamCode")));
                    editMap.put("name", StringUtils.initObject(systemParameter.get("name")));
                    List tableData = new ArrayList();
                    for (int j = 0; j < sysParamList.size(); j++) {
                        Map sysParam = (Map) sysParamList.get(j);
                        if (StringUtils.equals(sysParam.get("sysParamCode"), systemParameter.get("sysParamCode"))) {
                            // The same row maps are added, not copies, so a row shared by two
                            // chosen entries with one code appears in both.
                            tableData.add(sysParam);
                        }
                    }
                    editMap.put("tableData", tableData);
                    sysParamReturnListOutput.add(editMap);
                }
            }
            // Output entries keep the order of the chosen parameters, not of the query rows.
            globalMap.put("sysParamReturnListOutput", sysParamReturnListOutput);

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
     * Method Name: getDetailPendingTask
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        GetDetailPendingTaskOutput outputVO = new GetDetailPendingTaskOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // detailJSON and data come from the input VO via copyVOToMap; both are expected to be
            // Maps or the cast throws and the method reports N.
            Map detailJSON = (Map) globalMap.get("detailJSON");
            Map data = (Map) globalMap.get("data");
            // A missing data map is created and stored so the output always gets a data map to
            // fill.
            if (data == null) {
                data = new HashMap();
                globalMap.put("data", data);
            }
            // Only channelCode, channelName and systemParameterList are copied from detailJSON
            // into data; other keys already in data are kept, and without detailJSON data is
            // returned as it came in.
            if (detailJSON != null) {
                data.put("channelCode", StringUtils.initObject(detailJSON.get("channelCode")));
                data.put("channelName", StringUtils.initObject(detailJSON.get("channelName")));
                data.put("systemParameterList", (List) detailJSON.get("systemParameterList"));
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
     * Writes each tableData row of each parameter in detailJSON.systemParameterList; the updater is
     * parentJSON.createdBy.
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

            // Same validation exit as the other methods, but this method runs with REQUIRED
            // propagation because it writes.
            copyVOToMap(inputVO, globalMap);

            // createdBy is taken from parentJSON and placed at the top of globalMap, where the
            // update query can read it; without parentJSON whatever createdBy the input VO carried
            // stays.
            Map parentJSON = (Map) globalMap.get("parentJSON");
            if (parentJSON != null) {
                globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
            }
            Map detailJSON = (Map) globalMap.get("detailJSON");
            // With no detailJSON or no systemParameterList nothing is written, yet the method
            // still reports Y with the updated message.
            List systemParameterList = detailJSON == null ? null : (List) detailJSON.get("systemParameterList");
            if (systemParameterList != null) {
                for (int i = 0; i < systemParameterList.size(); i++) {
                    Map systemParameterMap = (Map) systemParameterList.get(i);
                    // A parameter without updatedDate is stamped with the current time; the
                    // caller's map is changed in place, and one stamp serves all rows of that
                    // parameter.
                    if (systemParameterMap.get("updatedDate") == null) {
                        systemParameterMap.put("updatedDate", new Date());
                    }
                    // The update query reads the current parameter and row through these two loop
                    // keys, so both must be set before each DAO call.
                    globalMap.put("systemParameterMap_loop", systemParameterMap);
                    List tableData = (List) systemParameterMap.get("tableData");
                    if (tableData != null) {
                        for (int j = 0; j < tableData.size(); j++) {
                            // One update call per row, e.g. two parameters with three and two rows
                            // make five calls, all in the same transaction.
                            globalMap.put("tableDataMap_loop", (Map) tableData.get(j));
                            appDao.baseExecuteWFUpdateSysParamChannelTenant(globalMap);
                        }
                        // Loop keys are removed once a list completes so they do not reach the
                        // output copy; after an exception they remain, but the output is then
                        // built in the catch.
                        globalMap.remove("tableDataMap_loop");
                    }
                }
                globalMap.remove("systemParameterMap_loop");
            }
            // Success is set explicitly, so copyMapToVO carries Y and this message, and the null
            // check below does not fire.
            globalMap.put(IS_SUCCESS, "Y");
            globalMap.put(MESSAGE, "Data has been updated.");

            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            // Because the exception is caught and not rethrown, the transaction would otherwise
            // commit the rows already updated.
            logger.error(ERROR, e);
            // Marks the current transaction rollback-only so every update of this call is undone;
            // when an outer transaction was joined under REQUIRED, that outer transaction is
            // marked as well.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: getChannelTenanListByChannel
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

            List channelTenantListReturn = new ArrayList();
            // channelTenantList comes from the input; a null list yields an empty result rather
            // than an error.
            List channelTenantList = (List) globalMap.get("channelTenantList");
            if (channelTenantList != null) {
                for (int i = 0; i < channelTenantList.size(); i++) {
                    Map channelTenant = (Map) channelTenantList.get(i);
                    // Keeps entries whose channelCode equals the requested one under
                    // StringUtils.equals, in input order; the entries themselves are returned, not
                    // copies.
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
     * Method Name: getDetailSystemParameterForOldValue
     * 
     * Reads the stored values of every tableData row; parameterName is the name of the first row.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDetailSystemParameterForOldValueOutput getDetailSystemParameterForOldValue(GetDetailSystemParameterForOldValueInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        GetDetailSystemParameterForOldValueOutput outputVO = new GetDetailSystemParameterForOldValueOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // Collects sysParamChannelTenantId from every tableData row of every parameter, in
            // order and with duplicates kept, as the id list for the lookup.
            List sysParamUUIDList = new ArrayList();
            List systemParameterList = (List) globalMap.get("systemParameterList");
            if (systemParameterList != null) {
                for (int i = 0; i < systemParameterList.size(); i++) {
                    List tableData = (List) ((Map) systemParameterList.get(i)).get("tableData");
                    if (tableData != null) {
                        for (int j = 0; j < tableData.size(); j++) {
                            sysParamUUIDList.add(StringUtils.initObject(((Map) tableData.get(j)).get("sysParamChannelTenantId")));
                        }
                    }
                }
            }
            globalMap.put("sysParamUUIDList", sysParamUUIDList);
            // The query is skipped when no ids were collected, so it never runs with an empty id
            // list and the result is then an empty list.
            List oldSystemParameterList = sysParamUUIDList.isEmpty() ? new ArrayList() : appDao.baseGetDetailSystemParameterForOldValueGetSystemParameter(globalMap);
            globalMap.put("oldSystemParameterList", oldSystemParameterList);
            // parameterName is the name of the first returned row only, so with several parameters
            // it names just one, chosen by the query's row order; with no rows it is not set here.
            if (!oldSystemParameterList.isEmpty()) {
                globalMap.put("parameterName", StringUtils.initObject(((Map) oldSystemParameterList.get(0)).get("name")));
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
     * Method Name: constructEditReportData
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

            // Flattens parameters and rows into one report per tableData row, e.g. two parameters
            // with three rows each give six reports.
            List reports = new ArrayList();
            List systemParameterList = (List) globalMap.get("systemParameterList");
            if (systemParameterList != null) {
                for (int i = 0; i < systemParameterList.size(); i++) {
                    Map systemParameter = (Map) systemParameterList.get(i);
                    List tableData = (List) systemParameter.get("tableData");
                    if (tableData != null) {
                        for (int j = 0; j < tableData.size(); j++) {
                            Map tableDataMap = (Map) tableData.get(j);
                            Map report = new HashMap();
                            // channelName and iconMessage are request-level values repeated on
                            // every report; name comes from the parameter and tenantName, value
                            // and description from the row.
                            report.put("channelName", StringUtils.initObject(globalMap.get("channelName")));
                            report.put("name", StringUtils.initObject(systemParameter.get("name")));
                            report.put("tenantName", StringUtils.initObject(tableDataMap.get("tenantName")));
                            report.put("value", StringUtils.initObject(tableDataMap.get("value")));
                            report.put("description", StringUtils.initObject(tableDataMap.get("description")));
                            report.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));
                            reports.add(report);
                        }
                    }
                }
            }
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
     * Method Name: systemParameterSearchReport
     * 
     * The first result holds the column titles, the rows follow.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public SystemParameterSearchReportOutput systemParameterSearchReport(SystemParameterSearchReportInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        SystemParameterSearchReportOutput outputVO = new SystemParameterSearchReportOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // Tenant ids and the name default match searchSystemParameterWithoutPagging, and the
            // same query runs, so the data rows are the same and only the header differs.
            globalMap.put("channelTenantIdList", (List) ((Map) globalMap.get("channelTenantMap")).get(globalMap.get("channelCode")));
            if (globalMap.get("name") == null) {
                globalMap.put("name", StringUtils.initObject("%"));
            }

            List results = new ArrayList();
            // The header uses the same keys as the data rows so one column layout fits both; it
            // also carries fileFormatterId, which the data rows are not given here.
            Map header = new HashMap();
            header.put("name", StringUtils.initObject(globalMap.get("titleParameter")));
            header.put("value", StringUtils.initObject(globalMap.get("titleValue")));
            header.put("description", StringUtils.initObject(globalMap.get("titleDescription")));
            header.put("tenantName", StringUtils.initObject(globalMap.get("titleTenantName")));
            header.put("fileFormatterId", StringUtils.initObject(globalMap.get("fileFormatterId")));
            // The header always comes first, e.g. four query rows give a results list of five.
            results.add(header);
            results.addAll(appDao.baseSearchSystemParameterWithoutPaggingGetSysParamData(globalMap));
            globalMap.put("results", results);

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
     * Method Name: searchSystemParameterWithoutPagging
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public SearchSystemParameterWithoutPaggingOutput searchSystemParameterWithoutPagging(SearchSystemParameterWithoutPaggingInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        SearchSystemParameterWithoutPaggingOutput outputVO = new SearchSystemParameterWithoutPaggingOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            // Same tenant id lookup and name default as systemParameterSearchReport, but the whole
            // query result is returned as results with no header row.
            copyVOToMap(inputVO, globalMap);

            globalMap.put("channelTenantIdList", (List) ((Map) globalMap.get("channelTenantMap")).get(globalMap.get("channelCode")));
            if (globalMap.get("name") == null) {
                globalMap.put("name", StringUtils.initObject("%"));
            }

            globalMap.put("results", appDao.baseSearchSystemParameterWithoutPaggingGetSysParamData(globalMap));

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
     * Method Name: createPendingTaskReportData
     * 
     * Pairs each new tableData row with the old row of the same parameter and tenant.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public CreatePendingTaskReportDataOutput createPendingTaskReportData(CreatePendingTaskReportDataInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        CreatePendingTaskReportDataOutput outputVO = new CreatePendingTaskReportDataOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            List results = new ArrayList();
            // The old rows are read from oldValue.oldSystemParameterList, the key
            // getDetailSystemParameterForOldValue fills, and the new rows from
            // newValue.systemParameterList; either side may be null.
            Map oldValue = (Map) globalMap.get("oldValue");
            Map newValue = (Map) globalMap.get("newValue");
            List oldList = oldValue == null ? null : (List) oldValue.get("oldSystemParameterList");
            List newList = newValue == null ? null : (List) newValue.get("systemParameterList");
            if (newList != null) {
                for (int i = 0; i < newList.size(); i++) {
                    Map systemParameter = (Map) newList.get(i);
                    List tableData = (List) systemParameter.get("tableData");
                    // Parameters without tableData add nothing to the results.
                    if (tableData == null) {
                        continue;
                    }
                    for (int j = 0; j < tableData.size(); j++) {
                        Map tableDataMap = (Map) tableData.get(j);
                        Map result = new HashMap();
                        result.put("name", StringUtils.initObject(systemParameter.get("name")));
                        result.put("tenantName", StringUtils.initObject(tableDataMap.get("tenantName")));
                        result.put("newValue", StringUtils.initObject(tableDataMap.get("value")));
                        result.put("newDescription", StringUtils.initObject(tableDataMap.get("description")));
                        // Old rows are matched by tenantName and parameter name, not by id; when
                        // several match, the last one wins because later puts overwrite, and with
                        // no match oldValue and oldDescription are simply absent.
                        if (oldList != null) {
                            for (int k = 0; k < oldList.size(); k++) {
                                Map old = (Map) oldList.get(k);
                                // Example: new row tenant A value 10 for parameter P and old row
                                // P/A value 5 give {name P, tenantName A, newValue 10, oldValue 5}
                                // plus both descriptions.
                                if (StringUtils.equals(old.get("tenantName"), tableDataMap.get("tenantName"))
                                        && StringUtils.equals(old.get("name"), systemParameter.get("name"))) {
                                    result.put("oldValue", StringUtils.initObject(old.get("value")));
                                    result.put("oldDescription", StringUtils.initObject(old.get("description")));
                                }
                            }
                        }
                        results.add(result);
                    }
                }
            }
            // Results follow the order of new parameters and their rows; old rows that match no
            // new row do not appear.
            globalMap.put("results", results);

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
     * Puts every property that has a getter into the map under its property name, null values
     * included; Introspector also reports the class property from getClass, so the map gains a
     * class entry.
     */
    private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException,
            IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method reader = pd.getReadMethod();
            if (reader != null)
                map.put(pd.getName(), reader.invoke(vo));
        }
    }

    /**
     * Sets every property that has a setter from the map key of the same name; absent keys set
     * null, which is harmless on the fresh output VOs these methods pass.
     */
    private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException,
            IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            // A value whose type does not fit the setter makes invoke throw, and the calling
            // method reports N.
            if (writer != null) {
                // database counts come back as BigInteger; the VOs expect int
                if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
                    // intValue keeps only the low 32 bits, so a BigInteger above 2147483647 wraps
                    // to a different int.
                    writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
                } else {
                    writer.invoke(vo, map.get(pd.getName()));
                }
            }
        }
    }
}
