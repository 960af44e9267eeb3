/*
 * Serves parameter maintenance: reads that page, show, check and report parameters, and workflow
 * steps that apply an insert, edit or delete to a parameter and its channel tenant rows. Most
 * steps first look up the parameter type, whose modelName, parentModelName and related keys the
 * DAO queries read from the shared map, and then branch on whether a parent model is set. Workflow
 * writes take their fields from detailJSON and createdBy from parentJSON, inside REQUIRED
 * transactions. Page counts and data tables come from pagehelperservice, and the user's timezone
 * from bocachedataservice. A failing step ends in isSuccess N carrying the exception's message.
 */
package com.evlabex.wms.BOParameterMaintenanceService.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.rendato.component.common.utils.UUIDGenerator;
import com.evlabex.wms.BOParameterMaintenanceService.dao.BOParameterMaintenanceServiceDao;
import com.evlabex.wms.BOParameterMaintenanceService.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.CheckParamterHaveParentInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.CheckParamterHaveParentOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.CheckUniqueDataParameterMaintenanceInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.CheckUniqueDataParameterMaintenanceOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.CreateChannelTenantListForSubmitPendingTaskInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.CreateChannelTenantListForSubmitPendingTaskOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.CreatePendingTaskReportDataInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.CreatePendingTaskReportDataOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.CreateReportResultInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.CreateReportResultOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.DeleteParameterMaintenanceExecuteWFInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.DeleteParameterMaintenanceExecuteWFOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.DetailParameterMaintenanceInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.DetailParameterMaintenanceOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.EditParameterMaintenanceExecuteWFInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.EditParameterMaintenanceExecuteWFOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.EmptyFunctioinInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.EmptyFunctioinOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.GetAllParameterTypeInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.GetAllParameterTypeOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.GetDeleteDetailParameterMaintenanceInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.GetDeleteDetailParameterMaintenanceOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.GetParameterTypeByIdInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.GetParameterTypeByIdOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.GetParentChannelTenantForExecuteWFInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.GetParentChannelTenantForExecuteWFOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.GetParentDropListDataBySameChannelTenantInputDataInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.GetParentDropListDataBySameChannelTenantInputDataOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.MergeDataChannelTenantInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.MergeDataChannelTenantOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.SaveParameterMaintenanceExecuteWFInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.SaveParameterMaintenanceExecuteWFOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.SearchParameterMaintenanceDownloadReportCSVInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.SearchParameterMaintenanceDownloadReportCSVOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.SearchParameterMaintenanceInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.SearchParameterMaintenanceOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.SearchParameterMaintenanceReportInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.SearchParameterMaintenanceReportOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.UpdateEditDataForParameterWithParentInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.UpdateEditDataForParameterWithParentOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.CheckMtUtil;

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
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * Parameter maintenance over the tables each parameter type names. Every public method validates
 * the request map, copies the input VO into globalMap, runs its steps on named keys of that map and
 * copies the map back into the output VO by property name.
 */
@Service
public class BOParameterMaintenanceServiceServiceImpl extends BaseConfiguratorService implements BOParameterMaintenanceServiceService {

    /**
     * Each DAO query takes the whole globalMap, so its parameters are whatever keys the calling
     * step has put there by then, such as modelName from the type lookup or the current row under
     * tableMap_loop. Changing the order of steps changes what a query sees.
     */
    @Autowired
    private BOParameterMaintenanceServiceDao appDao;

    /**
     * The guards in this class test isDebugEnabled but write at info. The input and output VO
     * dumps therefore appear only while debug is enabled for this class, and then at info level.
     */
    private static final Logger logger = LoggerFactory.getLogger(BOParameterMaintenanceServiceServiceImpl.class);
	/**
	 * Map keys of the call's start time and timeout. They are never read here, only passed on:
	 * unchanged to pagehelperservice, and as strings in the request headers to bocachedataservice.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	/**
	 * Keys of the status pair shared by globalMap, the output VOs and the replies of called
	 * services. Every check in this class treats only the exact value N as failure, so any other
	 * value, null included, counts as success.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * Fixed log text for every caught exception; the exception goes as the second argument, so its
	 * stack trace is logged with it.
	 */
	private static final String ERROR = "Error";

    /**
     * Method Name: getAllParameterType
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetAllParameterTypeOutput getAllParameterType(GetAllParameterTypeInput inputVO, Map inputMap) {
        // Returns every parameter type under parameterTypeListQuery through one DAO read. It skips
        // baseGetParameterType, so unlike the other reads it cannot fail with the
        // parameter-type-not-found error. Like every read here, it runs under
        // Propagation.SUPPORTS: it joins a caller's transaction if there is one and otherwise runs
        // without one.
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        GetAllParameterTypeOutput outputVO = new GetAllParameterTypeOutput();
        // validateServiceImpl builds globalMap from the raw request map. When it reports isSuccess
        // N, that flag and its message go straight back and none of the steps below runs. The same
        // guard opens every public method in this class.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            // Every readable property of the input VO is put into globalMap, nulls included, so an
            // input property overwrites a same-named key the validator supplied.
            copyVOToMap(inputVO, globalMap);

            globalMap.put("parameterTypeListQuery", appDao.baseGetAllParameterTypeGetPARAMETERType(globalMap));

            // copyMapToVO calls every setter of the output, passing null for keys globalMap lacks.
            // The default below fills only a null or empty isSuccess, so an N or Y that a step put
            // into globalMap survives. The message is whatever globalMap holds, possibly null.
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
     * Method Name: searchParameterMaintenance
     * 
     * One page of the parameters of parameterTypeId in the selected channel tenants, shaped into a
     * data table by pagehelperservice. A type with a parent model is read with its parent name.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public SearchParameterMaintenanceOutput searchParameterMaintenance(SearchParameterMaintenanceInput inputVO, Map inputMap) {
        // Order matters here. The type lookup must come before baseSearchCriteria and the queries,
        // because they read its keys from globalMap. The row offset replaces currentPage only
        // while the two queries run, because the paging helpers that follow need the page index
        // back.
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        SearchParameterMaintenanceOutput outputVO = new SearchParameterMaintenanceOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // Throws when parameterTypeId names no type; the catch below then answers N with that
            // message.
            globalMap.putAll(baseGetParameterType(globalMap));

            // Adds code, name, parameterParentCode and channelTenantListInput. It overwrites the
            // request's own code, name and parameterParentCode with their given or % forms.
            globalMap.putAll(baseSearchCriteria(globalMap));
            // page index times page size gives the row offset for the query
            Object pageIndex = globalMap.get("currentPage");
            // Example: currentPage 2 and pageSize 10 give the queries currentPage 20. currentPage
            // passes through IntegerUtils.initObject first, but pageSize is cast straight to
            // Integer, so it must arrive as an Integer.
            globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")).intValue()
                    * ((Integer) globalMap.get("pageSize")).intValue());
            // CheckMtUtil.hasValue on parentModelName picks the query here and in every other
            // branch of this class. Both queries write the page rows to parameterResult, which the
            // data table step reads.
            if (CheckMtUtil.hasValue(globalMap.get("parentModelName"))) {
                globalMap.put("parameterResult", appDao.baseSearchParameterMaintenanceGetParameterWithParentData(globalMap));
            } else {
                globalMap.put("parameterResult", appDao.baseSearchParameterMaintenanceGetParameterMaintenanceData(globalMap));
            }
            // One total query serves both branches. When it returns no row, totalRecord stays as
            // the request left it, and the paging helpers still pass it through
            // IntegerUtils.initObject.
            Map totalRecordMap = appDao.baseSearchParameterMaintenanceGetParameterMaintenanceTotal(globalMap);
            if (totalRecordMap != null) {
                globalMap.put("totalRecord", IntegerUtils.initObject(totalRecordMap.get("totalRecord")));
            }
            // Puts back the page index, so in the example above pagehelperservice is told page 2
            // rather than 20.
            globalMap.put("currentPage", pageIndex);
            // Must run before the data table step, which reads totalPage from globalMap. Both
            // helpers throw CommonException on an N reply, so a helper failure also ends in the
            // catch below.
            globalMap.putAll(baseSearchParameterMaintenanceCalculateTotalPage(globalMap));
            // Besides parameterList, this step writes the helper's isSuccess and message into
            // globalMap. When the helper reports a status, that status and its message become the
            // reply's, and the Y default below does not run.
            globalMap.putAll(baseSearchParameterMaintenanceConvertToDataTable(globalMap));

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
     * Method Name: detailParameterMaintenance
     * 
     * One parameter with its dates shown in the user's timezone and dateFormat, its parent as a
     * droplist entry and its channel tenants within channelTenantAccess.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public DetailParameterMaintenanceOutput detailParameterMaintenance(DetailParameterMaintenanceInput inputVO, Map inputMap) {
        // The timezone lookup comes after the parameter read and before the date formatting, which
        // needs both timezone and dateFormat in globalMap. Nothing here sets dateFormat, so it has
        // to come with the request, as userId must for the lookup.
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        DetailParameterMaintenanceOutput outputVO = new DetailParameterMaintenanceOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // Supplies parentModelName for the branch below and the keys the queries read.
            globalMap.putAll(baseGetParameterType(globalMap));

            Map parameter;
            if (CheckMtUtil.hasValue(globalMap.get("parentModelName"))) {
                parameter = appDao.baseDetailParameterMaintenanceGetParameterWithParent(globalMap);
            } else {
                parameter = appDao.baseDetailParameterMaintenanceGetParameter(globalMap);
            }
            // The same map object is stored and then edited in place, so the formatted dates also
            // show in globalMap's parameter. A null row makes the parameter.get below throw, which
            // answers N.
            globalMap.put("parameter", parameter);
            globalMap.putAll(baseDetailParameterMaintenanceGetTimezoneByUserId(globalMap));
            // A stored date is turned into a long by DateUtils and written back as text in the
            // user's timezone; a null date is left null. createdDate and updatedDate are handled
            // alike.
            if (parameter.get("createdDate") != null) {
                parameter.put("createdDate", DateUtils.convertToString(DateUtils.convertToLong(parameter.get("createdDate")),
                        (String) globalMap.get("dateFormat"), (String) globalMap.get("timezone")));
            }
            if (parameter.get("updatedDate") != null) {
                parameter.put("updatedDate", DateUtils.convertToString(DateUtils.convertToLong(parameter.get("updatedDate")),
                        (String) globalMap.get("dateFormat"), (String) globalMap.get("timezone")));
            }
            // The current parent becomes a single value/text pair built from parameterParentCode
            // and parameterParentName through StringUtils.initObject. The entry exists even for a
            // parameter without a parent.
            Map parentDropList = new HashMap();
            parentDropList.put("value", StringUtils.initObject(parameter.get("parameterParentCode")));
            parentDropList.put("text", StringUtils.initObject(parameter.get("parameterParentName")));
            globalMap.put("parentDropList", parentDropList);
            // The channel tenant rows are kept twice: as the raw list channelTenantListQuery, and
            // wrapped under data in channelTenantList, the same data-map shape that
            // mergeDataChannelTenant builds.
            List channelTenantListQuery = appDao.baseDetailParameterMaintenanceGetChannelTenantList(globalMap);
            globalMap.put("channelTenantListQuery", channelTenantListQuery);
            Map channelTenantList = new HashMap();
            channelTenantList.put("data", channelTenantListQuery);
            globalMap.put("channelTenantList", channelTenantList);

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

            // A present value is wrapped in % on both sides, so abc becomes %abc%. A null value is
            // replaced by StringUtils.initObject of a lone %.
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
     * Method Name: getParameterTypeById
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetParameterTypeByIdOutput getParameterTypeById(GetParameterTypeByIdInput inputVO, Map inputMap) {
        // Uses the same DAO query as baseGetParameterType, but returns the whole row as
        // parameterType and does not fail when no row is found. The reply is then Y with whatever
        // the query returned.
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        GetParameterTypeByIdOutput outputVO = new GetParameterTypeByIdOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            globalMap.put("parameterType", appDao.baseGetParameterTypeByIdGetPARAMETERTYPE(globalMap));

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
     * Method Name: emptyFunctioin
     * 
     * Hands channelListSession on as channelList.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public EmptyFunctioinOutput emptyFunctioin(EmptyFunctioinInput inputVO, Map inputMap) {
        // No query runs here. The reply is the session's channel list under channelList, plus
        // every other output property whose name has a key in globalMap. A channelListSession that
        // is not a List fails the cast and answers N.
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        EmptyFunctioinOutput outputVO = new EmptyFunctioinOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            globalMap.put("channelList", (List) globalMap.get("channelListSession"));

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
        // Flattens the task's detailJSON into data for display. It copies the fields the ExecuteWF
        // methods read from detailJSON, except channelTenantIdList, and adds parameterTypeName and
        // parameterParentName. tableList is passed on as the same list; the other values go
        // through StringUtils or BooleanUtils initObject.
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

            Map detailJSON = (Map) globalMap.get("detailJSON");
            Map data = (Map) globalMap.get("data");
            // A data map from the request is filled in place. Otherwise a new one is registered
            // under data before filling, so the output copy finds it.
            if (data == null) {
                data = new HashMap();
                globalMap.put("data", data);
            }
            // Without detailJSON, only actionUpdateName is added to data.
            if (detailJSON != null) {
                data.put("parameterTypeId", StringUtils.initObject(detailJSON.get("parameterTypeId")));
                data.put("parameterTypeName", StringUtils.initObject(detailJSON.get("parameterTypeName")));
                data.put("parameterCode", StringUtils.initObject(detailJSON.get("parameterCode")));
                data.put("parameterName", StringUtils.initObject(detailJSON.get("parameterName")));
                data.put("parameterDescription", StringUtils.initObject(detailJSON.get("parameterDescription")));
                data.put("parameterIsActive", BooleanUtils.initObject(detailJSON.get("parameterIsActive")));
                data.put("parameterParentCode", StringUtils.initObject(detailJSON.get("parameterParentCode")));
                data.put("parameterParentName", StringUtils.initObject(detailJSON.get("parameterParentName")));
                data.put("channelNameDisplay", StringUtils.initObject(detailJSON.get("channelNameDisplay")));
                data.put("tenantNameDisplay", StringUtils.initObject(detailJSON.get("tenantNameDisplay")));
                data.put("tableList", (List) detailJSON.get("tableList"));
                data.put("remark", StringUtils.initObject(detailJSON.get("remark")));
            }
            data.put("actionUpdateName", StringUtils.initObject(globalMap.get("actionUpdateName")));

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
     * Method Name: saveParameterMaintenanceExecuteWF
     * 
     * Inserts the approved new parameter and one channel tenant row per tableList entry; under a
     * parent model each row points at the parent's row of the same channel tenant.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public SaveParameterMaintenanceExecuteWFOutput saveParameterMaintenanceExecuteWF(SaveParameterMaintenanceExecuteWFInput inputVO, Map inputMap) {
        // Runs under Propagation.REQUIRED, joining the caller's transaction or opening one, so the
        // parameter row and all its channel tenant rows commit or roll back together.
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        SaveParameterMaintenanceExecuteWFOutput outputVO = new SaveParameterMaintenanceExecuteWFOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // createdBy comes from parentJSON and the parameter fields from detailJSON. When
            // either map is absent, those keys keep whatever the request put into globalMap. The
            // delete and edit steps read the same two maps the same way.
            Map parentJSON = (Map) globalMap.get("parentJSON");
            if (parentJSON != null) {
                globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
            }
            Map detailJSON = (Map) globalMap.get("detailJSON");
            if (detailJSON != null) {
                globalMap.put("parameterTypeId", StringUtils.initObject(detailJSON.get("parameterTypeId")));
                globalMap.put("parameterCode", StringUtils.initObject(detailJSON.get("parameterCode")));
                globalMap.put("parameterName", StringUtils.initObject(detailJSON.get("parameterName")));
                globalMap.put("parameterDescription", StringUtils.initObject(detailJSON.get("parameterDescription")));
                globalMap.put("parameterIsActive", BooleanUtils.initObject(detailJSON.get("parameterIsActive")));
                globalMap.put("parameterParentCode", StringUtils.initObject(detailJSON.get("parameterParentCode")));
                globalMap.put("channelNameDisplay", StringUtils.initObject(detailJSON.get("channelNameDisplay")));
                globalMap.put("tenantNameDisplay", StringUtils.initObject(detailJSON.get("tenantNameDisplay")));
                globalMap.put("tableList", (List) detailJSON.get("tableList"));
                globalMap.put("channelTenantIdList", (List) detailJSON.get("channelTenantIdList"));
                globalMap.put("remark", StringUtils.initObject(detailJSON.get("remark")));
            }

            // The lookup must come after the detailJSON copy because it reads parameterTypeId from
            // globalMap. Run earlier, it would use the request's own parameterTypeId.
            globalMap.putAll(baseGetParameterType(globalMap));

            // Taken once, so the model insert and every channel tenant insert of this call read
            // the same createdDate.
            globalMap.put("createdDate", new Date());
            // A null tableList inserts no channel tenant rows; the parameter row is still written.
            List tableList = (List) globalMap.get("tableList");
            if (tableList == null) {
                tableList = new ArrayList();
            }
            if (CheckMtUtil.hasValue(globalMap.get("parentModelName"))) {
                // The parent's rows are looked up before any insert. A channel tenant the parent
                // lacks gets null: if the parent has rows in channel tenants A and B, a tableList
                // entry for C is inserted with parentChannelTenantId null.
                Map parentMap = baseGetParentChannelTenantMap(globalMap);
                appDao.baseSaveParameterMaintenanceExecuteWFSaveModelWithParent(globalMap);
                for (int i = 0; i < tableList.size(); i++) {
                    Map tableMap = (Map) tableList.get(i);
                    // Each entry gets a fresh UUID written into the entry itself, so the list
                    // taken from detailJSON is changed in place. The DAO reads the current entry
                    // through tableMap_loop, which each pass overwrites.
                    tableMap.put("uuid", UUIDGenerator.generate());
                    tableMap.put("parentChannelTenantId", parentMap.get(tableMap.get("channelTenantId")));
                    globalMap.put("tableMap_loop", tableMap);
                    appDao.baseSaveParameterMaintenanceExecuteWFSaveChannelTenantWithParent(globalMap);
                }
            } else {
                appDao.baseSaveParameterMaintenanceExecuteWFSaveModel(globalMap);
                for (int i = 0; i < tableList.size(); i++) {
                    Map tableMap = (Map) tableList.get(i);
                    tableMap.put("uuid", UUIDGenerator.generate());
                    globalMap.put("tableMap_loop", tableMap);
                    appDao.baseSaveParameterMaintenanceExecuteWFSaveModelChannelTenant(globalMap);
                }
            }
            // Dropped so the last row does not stay in globalMap for the output copy.
            globalMap.remove("tableMap_loop");
            // A Y set here stops the default below from running, so this message is the one the
            // reply carries.
            globalMap.put(IS_SUCCESS, "Y");
            globalMap.put(MESSAGE, "Data has been saved.");

            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            // The exception is caught and not rethrown, so rollbackFor alone would never roll
            // back. This marks the REQUIRED transaction rollback-only, undoing a parameter row
            // that was inserted before a later channel tenant insert failed.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: deleteParameterMaintenanceExecuteWF
     * 
     * Marks the approved parameter deleted and inactive, with the remark of the request.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public DeleteParameterMaintenanceExecuteWFOutput deleteParameterMaintenanceExecuteWF(DeleteParameterMaintenanceExecuteWFInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        DeleteParameterMaintenanceExecuteWFOutput outputVO = new DeleteParameterMaintenanceExecuteWFOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // Reads parentJSON and detailJSON exactly as the save step does. The type lookup after
            // it again depends on parameterTypeId coming from detailJSON first.
            Map parentJSON = (Map) globalMap.get("parentJSON");
            if (parentJSON != null) {
                globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
            }
            Map detailJSON = (Map) globalMap.get("detailJSON");
            if (detailJSON != null) {
                globalMap.put("parameterTypeId", StringUtils.initObject(detailJSON.get("parameterTypeId")));
                globalMap.put("parameterCode", StringUtils.initObject(detailJSON.get("parameterCode")));
                globalMap.put("parameterName", StringUtils.initObject(detailJSON.get("parameterName")));
                globalMap.put("parameterDescription", StringUtils.initObject(detailJSON.get("parameterDescription")));
                globalMap.put("parameterIsActive", BooleanUtils.initObject(detailJSON.get("parameterIsActive")));
                globalMap.put("parameterParentCode", StringUtils.initObject(detailJSON.get("parameterParentCode")));
                globalMap.put("channelNameDisplay", StringUtils.initObject(detailJSON.get("channelNameDisplay")));
                globalMap.put("tenantNameDisplay", StringUtils.initObject(detailJSON.get("tenantNameDisplay")));
                globalMap.put("tableList", (List) detailJSON.get("tableList"));
                globalMap.put("channelTenantIdList", (List) detailJSON.get("channelTenantIdList"));
                globalMap.put("remark", StringUtils.initObject(detailJSON.get("remark")));
            }

            globalMap.putAll(baseGetParameterType(globalMap));

            // A single update does the whole delete. No channel tenant rows are read or changed,
            // and no parent-model branch is taken.
            globalMap.put("updatedDate", new Date());
            appDao.baseDeleteParameterMaintenanceExecuteWFUpdateDeleteParameter(globalMap);
            globalMap.put(IS_SUCCESS, "Y");
            globalMap.put(MESSAGE, "Data has been deleted.");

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
     * Method Name: mergeDataChannelTenant
     * 
     * The channel tenants of the session as a data table; a row whose channelTenantId is in
     * channelTenantListBack gets it as selection.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public MergeDataChannelTenantOutput mergeDataChannelTenant(MergeDataChannelTenantInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        MergeDataChannelTenantOutput outputVO = new MergeDataChannelTenantOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // The ids of channelTenantListBack are gathered first, so each session row needs one
            // contains check. Example: back ids [A] and session rows A and B give A with selection
            // A and B with none. A null list on either side gives no selections or an empty table.
            List selected = new ArrayList();
            List channelTenantListBack = (List) globalMap.get("channelTenantListBack");
            if (channelTenantListBack != null) {
                for (int i = 0; i < channelTenantListBack.size(); i++) {
                    selected.add(((Map) channelTenantListBack.get(i)).get("channelTenantId"));
                }
            }
            List data = new ArrayList();
            List channelTenantListSession = (List) globalMap.get("channelTenantListSession");
            if (channelTenantListSession != null) {
                for (int i = 0; i < channelTenantListSession.size(); i++) {
                    // Each session row is copied into a new HashMap, so adding selection leaves
                    // the session list's own maps unchanged.
                    Map channelTenant = new HashMap((Map) channelTenantListSession.get(i));
                    if (selected.contains(channelTenant.get("channelTenantId"))) {
                        channelTenant.put("selection", channelTenant.get("channelTenantId"));
                    }
                    data.add(channelTenant);
                }
            }
            Map returnTable = new HashMap();
            returnTable.put("data", data);
            globalMap.put("returnTable", returnTable);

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
     * Method Name: editParameterMaintenanceExecuteWF
     * 
     * Applies the approved change: the parameter row is updated and its channel tenant rows within
     * channelTenantIdList are replaced by those of tableList. Under a parent model the rows point at the
     * parent's row of the same channel tenant.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public EditParameterMaintenanceExecuteWFOutput editParameterMaintenanceExecuteWF(EditParameterMaintenanceExecuteWFInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        EditParameterMaintenanceExecuteWFOutput outputVO = new EditParameterMaintenanceExecuteWFOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            Map parentJSON = (Map) globalMap.get("parentJSON");
            if (parentJSON != null) {
                globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
            }
            Map detailJSON = (Map) globalMap.get("detailJSON");
            if (detailJSON != null) {
                globalMap.put("parameterTypeId", StringUtils.initObject(detailJSON.get("parameterTypeId")));
                globalMap.put("parameterCode", StringUtils.initObject(detailJSON.get("parameterCode")));
                globalMap.put("parameterName", StringUtils.initObject(detailJSON.get("parameterName")));
                globalMap.put("parameterDescription", StringUtils.initObject(detailJSON.get("parameterDescription")));
                globalMap.put("parameterIsActive", BooleanUtils.initObject(detailJSON.get("parameterIsActive")));
                globalMap.put("parameterParentCode", StringUtils.initObject(detailJSON.get("parameterParentCode")));
                globalMap.put("channelNameDisplay", StringUtils.initObject(detailJSON.get("channelNameDisplay")));
                globalMap.put("tenantNameDisplay", StringUtils.initObject(detailJSON.get("tenantNameDisplay")));
                globalMap.put("tableList", (List) detailJSON.get("tableList"));
                globalMap.put("channelTenantIdList", (List) detailJSON.get("channelTenantIdList"));
                globalMap.put("remark", StringUtils.initObject(detailJSON.get("remark")));
            }

            // As in the save step, this must follow the detailJSON copy because it reads
            // parameterTypeId from globalMap.
            globalMap.putAll(baseGetParameterType(globalMap));

            globalMap.put("updatedDate", new Date());
            // deleteList is read before anything changes, so it holds the stored rows. Every one
            // is deleted and every tableList entry is inserted anew with a fresh UUID, with no
            // matching between them. Example: stored rows A and B with tableList A and C end as
            // rows A and C, with A under a new UUID.
            List deleteList = appDao.baseEditParameterMaintenanceExecuteWFGetParameterMaintenanceChannelTenant(globalMap);
            List insertList = (List) globalMap.get("tableList");
            if (insertList == null) {
                insertList = new ArrayList();
            }
            // This branch always uses the change-parent update, whereas
            // updateEditDataForParameterWithParent chooses between two updates by comparing the
            // old and new parent codes. The parent lookup comes first, as in the save step, and a
            // channel tenant the parent lacks gets parentChannelTenantId null.
            if (CheckMtUtil.hasValue(globalMap.get("parentModelName"))) {
                Map parentMap = baseGetParentChannelTenantMap(globalMap);
                appDao.baseUpdateEditDataForParameterWithParentUpdateParameterChangeParent(globalMap);
                // The loops put each row under deleteMap_loop or insertMap_loop for the query to
                // read. This branch uses the with-parent DAO statements, and the other branch the
                // plain ones.
                for (int i = 0; i < deleteList.size(); i++) {
                    globalMap.put("deleteMap_loop", deleteList.get(i));
                    appDao.baseUpdateEditDataForParameterWithParentDeleteParameterMaintenance(globalMap);
                }
                for (int i = 0; i < insertList.size(); i++) {
                    Map insertMap = (Map) insertList.get(i);
                    insertMap.put("uuid", UUIDGenerator.generate());
                    insertMap.put("parentChannelTenantId", parentMap.get(insertMap.get("channelTenantId")));
                    globalMap.put("insertMap_loop", insertMap);
                    appDao.baseUpdateEditDataForParameterWithParentSaveParameterChannelTenant(globalMap);
                }
            } else {
                appDao.baseEditParameterMaintenanceExecuteWFUpdateParameterMaintenance(globalMap);
                for (int i = 0; i < deleteList.size(); i++) {
                    globalMap.put("deleteMap_loop", deleteList.get(i));
                    appDao.baseEditParameterMaintenanceExecuteWFDeleteParameterMaintenance(globalMap);
                }
                for (int i = 0; i < insertList.size(); i++) {
                    Map insertMap = (Map) insertList.get(i);
                    insertMap.put("uuid", UUIDGenerator.generate());
                    globalMap.put("insertMap_loop", insertMap);
                    appDao.baseEditParameterMaintenanceExecuteWFSaveParameterMaintenanceChannelTenant(globalMap);
                }
            }
            // Both loop keys are dropped so the last rows do not stay in globalMap for the output
            // copy.
            globalMap.remove("deleteMap_loop");
            globalMap.remove("insertMap_loop");
            globalMap.put(IS_SUCCESS, "Y");
            globalMap.put(MESSAGE, "Data has been updated.");

            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            // As in the save step, the swallowed exception would not trigger rollbackFor, so the
            // transaction is marked rollback-only here. The parameter update and any deletes made
            // before the failure are undone.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: createChannelTenantListForSubmitPendingTask
     * 
     * The selected rows of the channel tenant data table, as the tableList the workflow saves.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public CreateChannelTenantListForSubmitPendingTaskOutput createChannelTenantListForSubmitPendingTask(CreateChannelTenantListForSubmitPendingTaskInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        CreateChannelTenantListForSubmitPendingTaskOutput outputVO = new CreateChannelTenantListForSubmitPendingTaskOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // Only rows with a selection value are kept, reduced to channelTenantId, channelName
            // and tenantName. Example: a row A with selection A and a row B without one give a
            // tableList holding only A. A missing table or data list yields an empty tableList,
            // never null, and the rows carry no uuid yet.
            List tableList = new ArrayList();
            Map parameterChannelTenantList = (Map) globalMap.get("parameterChannelTenantList");
            List data = parameterChannelTenantList == null ? null : (List) parameterChannelTenantList.get("data");
            if (data != null) {
                for (int i = 0; i < data.size(); i++) {
                    Map row = (Map) data.get(i);
                    if (CheckMtUtil.hasValue(row.get("selection"))) {
                        Map tableMap = new HashMap();
                        tableMap.put("channelTenantId", StringUtils.initObject(row.get("channelTenantId")));
                        tableMap.put("channelName", StringUtils.initObject(row.get("channelName")));
                        tableMap.put("tenantName", StringUtils.initObject(row.get("tenantName")));
                        tableList.add(tableMap);
                    }
                }
            }
            globalMap.put("tableList", tableList);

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
     * Method Name: checkUniqueDataParameterMaintenance
     * 
     * Answers N when a parameter with this code already exists for the type.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public CheckUniqueDataParameterMaintenanceOutput checkUniqueDataParameterMaintenance(CheckUniqueDataParameterMaintenanceInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        CheckUniqueDataParameterMaintenanceOutput outputVO = new CheckUniqueDataParameterMaintenanceOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            globalMap.putAll(baseGetParameterType(globalMap));

            Map parameter;
            if (CheckMtUtil.hasValue(globalMap.get("parentModelName"))) {
                parameter = appDao.baseCheckUniqueDataParameterMaintenanceGetParameterWithParent(globalMap);
            } else {
                parameter = appDao.baseCheckUniqueDataParameterMaintenanceGetParameter(globalMap);
            }
            globalMap.put("parameter", parameter);
            // A null or empty row leaves isSuccess unset, so the default below answers Y. A found
            // row puts N and the message key, which the output copy carries and the default leaves
            // alone; the found row also stays under parameter.
            if (parameter != null && !parameter.isEmpty()) {
                globalMap.put(IS_SUCCESS, "N");
                globalMap.put(MESSAGE, "lang.message.code.already.exist");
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
     * Method Name: getDeleteDetailParameterMaintenance
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDeleteDetailParameterMaintenanceOutput getDeleteDetailParameterMaintenance(GetDeleteDetailParameterMaintenanceInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        GetDeleteDetailParameterMaintenanceOutput outputVO = new GetDeleteDetailParameterMaintenanceOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            globalMap.putAll(baseGetParameterType(globalMap));

            Map parameter;
            if (CheckMtUtil.hasValue(globalMap.get("parentModelName"))) {
                parameter = appDao.baseGetDeleteDetailParameterMaintenanceGetParameterWithParent(globalMap);
            } else {
                parameter = appDao.baseGetDeleteDetailParameterMaintenanceGetParameter(globalMap);
            }
            // Renames the row's code, name, description, isActive and parentName columns to the
            // parameter-prefixed keys the output is filled from. A missing row makes parameter.get
            // throw, which answers N.
            globalMap.put("parameterCode", StringUtils.initObject(parameter.get("code")));
            globalMap.put("parameterName", StringUtils.initObject(parameter.get("name")));
            globalMap.put("parameterDescription", StringUtils.initObject(parameter.get("description")));
            globalMap.put("parameterIsActive", BooleanUtils.initObject(parameter.get("isActive")));
            globalMap.put("parameterParentName", StringUtils.initObject(parameter.get("parentName")));
            // The channel tenant rows are wrapped under data, the shape that
            // createChannelTenantListForSubmitPendingTask reads back from
            // parameterChannelTenantList.
            Map parameterChannelTenantList = new HashMap();
            parameterChannelTenantList.put("data", appDao.baseGetDeleteDetailParameterMaintenanceGetChannelTenantList(globalMap));
            globalMap.put("parameterChannelTenantList", parameterChannelTenantList);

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
     * Method Name: checkParamterHaveParent
     * 
     * The parent droplist of the type within channelTenantIdList; empty for a type with no parent model.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public CheckParamterHaveParentOutput checkParamterHaveParent(CheckParamterHaveParentInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        CheckParamterHaveParentOutput outputVO = new CheckParamterHaveParentOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            globalMap.putAll(baseGetParameterType(globalMap));

            // A type without a parent model gets a new empty list, and no query runs.
            if (CheckMtUtil.hasValue(globalMap.get("parentModelName"))) {
                globalMap.put("data", appDao.baseCheckParamterHaveParentGetParameterParentDropList(globalMap));
            } else {
                globalMap.put("data", new ArrayList());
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
     * Method Name: getParentChannelTenantForExecuteWF
     * 
     * Maps each channel tenant of the parent to the parent's row id there.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetParentChannelTenantForExecuteWFOutput getParentChannelTenantForExecuteWF(GetParentChannelTenantForExecuteWFInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        GetParentChannelTenantForExecuteWFOutput outputVO = new GetParentChannelTenantForExecuteWFOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // Exposes the same lookup the ExecuteWF methods run internally, keyed by channel
            // tenant id. No type lookup precedes it here, so whatever keys the query reads must
            // come with the request.
            globalMap.put("parameterParentMapFormat", baseGetParentChannelTenantMap(globalMap));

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
     * Method Name: getParentDropListDataBySameChannelTenantInputData
     * 
     * The parents of the type found in every channel tenant of channelTenantIdList, as droplist entries.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetParentDropListDataBySameChannelTenantInputDataOutput getParentDropListDataBySameChannelTenantInputData(GetParentDropListDataBySameChannelTenantInputDataInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        GetParentDropListDataBySameChannelTenantInputDataOutput outputVO = new GetParentDropListDataBySameChannelTenantInputDataOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            globalMap.putAll(baseGetParameterType(globalMap));

            List parentDropList = new ArrayList();
            List channelTenantIdList = (List) globalMap.get("channelTenantIdList");
            // A parent is offered only when it has a row in every requested channel tenant: rows
            // are counted per code, and a count equal to the size of channelTenantIdList keeps the
            // code. Example: with [A, B], rows X/A, X/B and Y/A give X 2 and Y 1, so only X is
            // offered. Rows are counted, not distinct channel tenants, so duplicate rows add to
            // the count.
            List parentData = appDao.baseGetParentDropListDataBySameChannelTenantInputDataGetAllParentData(globalMap);
            // The LinkedHashMap keeps codes in the order the query first returned them, and that
            // becomes the droplist order. The name kept for each code is the one from its last
            // row.
            Map countByCode = new LinkedHashMap();
            Map nameByCode = new HashMap();
            for (int i = 0; i < parentData.size(); i++) {
                Map parent = (Map) parentData.get(i);
                Object code = parent.get("code");
                Integer count = (Integer) countByCode.get(code);
                countByCode.put(code, count == null ? 1 : count + 1);
                nameByCode.put(code, parent.get("name"));
            }
            for (Iterator it = countByCode.keySet().iterator(); it.hasNext();) {
                Object code = it.next();
                // channelTenantIdList must be present: when any parent row came back, a null list
                // throws here and answers N. An empty list offers nothing, since every counted
                // code has at least 1.
                if (((Integer) countByCode.get(code)).intValue() == channelTenantIdList.size()) {
                    Map dropList = new HashMap();
                    dropList.put("value", code);
                    dropList.put("text", nameByCode.get(code));
                    parentDropList.add(dropList);
                }
            }
            globalMap.put("parentDropList", parentDropList);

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
     * Method Name: updateEditDataForParameterWithParent
     * 
     * Updates a parameter under a parent model: the row (with its parent only when that changed),
     * the removed and added channel tenant rows, and the parent link of the kept ones.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public UpdateEditDataForParameterWithParentOutput updateEditDataForParameterWithParent(UpdateEditDataForParameterWithParentInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        UpdateEditDataForParameterWithParentOutput outputVO = new UpdateEditDataForParameterWithParentOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // Unlike editParameterMaintenanceExecuteWF, no type lookup runs, and the caller sends
            // deleteList, insertList and tableList already split, so whatever keys the queries
            // read must come with the request. Statements run in a fixed order: parameter row,
            // deletes, inserts, then one update per tableList row, all sharing this updatedDate.
            globalMap.put("updatedDate", new Date());
            // Example: old P1 and new P1 take the no-change update; old P1 and new P2 take the
            // change-parent update.
            if (StringUtils.equals(globalMap.get("parameterParentCode"), globalMap.get("oldParameterParentCode"))) {
                appDao.baseUpdateEditDataForParameterWithParentUpdateParameterNochangeParent(globalMap);
            } else {
                appDao.baseUpdateEditDataForParameterWithParentUpdateParameterChangeParent(globalMap);
            }
            // A null list for any of the three is skipped. Each row goes to its query under
            // deleteMap_loop, insertMap_loop or tableMap_loop.
            List deleteList = (List) globalMap.get("deleteList");
            if (deleteList != null) {
                for (int i = 0; i < deleteList.size(); i++) {
                    globalMap.put("deleteMap_loop", deleteList.get(i));
                    appDao.baseUpdateEditDataForParameterWithParentDeleteParameterMaintenance(globalMap);
                }
            }
            List insertList = (List) globalMap.get("insertList");
            if (insertList != null) {
                for (int i = 0; i < insertList.size(); i++) {
                    Map insertMap = (Map) insertList.get(i);
                    // A row keeps a uuid it already carries and gets a fresh one only when it has
                    // none. The uuid is written into the caller's row itself.
                    if (insertMap.get("uuid") == null) {
                        insertMap.put("uuid", UUIDGenerator.generate());
                    }
                    globalMap.put("insertMap_loop", insertMap);
                    appDao.baseUpdateEditDataForParameterWithParentSaveParameterChannelTenant(globalMap);
                }
            }
            List tableList = (List) globalMap.get("tableList");
            if (tableList != null) {
                for (int i = 0; i < tableList.size(); i++) {
                    globalMap.put("tableMap_loop", tableList.get(i));
                    appDao.baseUpdateEditDataForParameterWithParentUpdateTableChannelTenant(globalMap);
                }
            }
            // The loop keys are dropped so the last rows do not stay in globalMap for the output
            // copy. No status is set here, so a successful reply is Y with whatever message
            // globalMap holds.
            globalMap.remove("deleteMap_loop");
            globalMap.remove("insertMap_loop");
            globalMap.remove("tableMap_loop");

            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            // The swallowed exception would not trigger rollbackFor, so the REQUIRED transaction
            // is marked rollback-only and every statement of this call is undone.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: searchParameterMaintenanceReport
     * 
     * Every parameter matching the search filters, unpaged.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public SearchParameterMaintenanceReportOutput searchParameterMaintenanceReport(SearchParameterMaintenanceReportInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        SearchParameterMaintenanceReportOutput outputVO = new SearchParameterMaintenanceReportOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            globalMap.putAll(baseGetParameterType(globalMap));

            // Same filters and branch as the paged search, without the offset, total or data table
            // steps. All matching rows land in parameterListQuery, and currentPage and pageSize
            // are left untouched.
            globalMap.putAll(baseSearchCriteria(globalMap));
            if (CheckMtUtil.hasValue(globalMap.get("parentModelName"))) {
                globalMap.put("parameterListQuery", appDao.baseSearchParameterMaintenanceReportGetParameterWithParentData(globalMap));
            } else {
                globalMap.put("parameterListQuery", appDao.baseSearchParameterMaintenanceReportGetParameterMaintenanceData(globalMap));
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
     * Method Name: createReportResult
     * 
     * One report row of the parameter.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public CreateReportResultOutput createReportResult(CreateReportResultInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        CreateReportResultOutput outputVO = new CreateReportResultOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // Every request value goes through StringUtils.initObject except status, which goes
            // through BooleanUtils.initObject, and tenantName, which stays a list. createdDate and
            // updatedDate are treated as text like the rest, and no query runs.
            Map dataReport = new HashMap();
            dataReport.put("pageTitle", StringUtils.initObject(globalMap.get("pageTitle")));
            dataReport.put("parameterTypeName", StringUtils.initObject(globalMap.get("parameterTypeName")));
            dataReport.put("code", StringUtils.initObject(globalMap.get("code")));
            dataReport.put("name", StringUtils.initObject(globalMap.get("name")));
            dataReport.put("desc", StringUtils.initObject(globalMap.get("desc")));
            dataReport.put("parameterParentCode", StringUtils.initObject(globalMap.get("parameterParentCode")));
            dataReport.put("status", BooleanUtils.initObject(globalMap.get("status")));
            dataReport.put("tenantName", (List) globalMap.get("tenantName"));
            dataReport.put("remark", StringUtils.initObject(globalMap.get("remark")));
            dataReport.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
            dataReport.put("createdDate", StringUtils.initObject(globalMap.get("createdDate")));
            dataReport.put("updatedBy", StringUtils.initObject(globalMap.get("updatedBy")));
            dataReport.put("updatedDate", StringUtils.initObject(globalMap.get("updatedDate")));
            dataReport.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));
            dataReport.put("message", StringUtils.initObject(globalMap.get("message")));
            globalMap.put("dataReport", dataReport);
            // resultReports holds the same map as dataReport, so both carry one identical row.
            List resultReports = new ArrayList();
            resultReports.add(dataReport);
            globalMap.put("resultReports", resultReports);
            // message was an input of the report, not the reply's message
            globalMap.remove(MESSAGE);

            // With message removed from globalMap, the output copy sets message to null and the
            // default below copies that null too. A successful reply therefore always has a null
            // message.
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
     * Method Name: searchParameterMaintenanceDownloadReportCSV
     * 
     * Every parameter matching the search filters, unpaged, for the CSV download.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public SearchParameterMaintenanceDownloadReportCSVOutput searchParameterMaintenanceDownloadReportCSV(SearchParameterMaintenanceDownloadReportCSVInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        SearchParameterMaintenanceDownloadReportCSVOutput outputVO = new SearchParameterMaintenanceDownloadReportCSVOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // Same steps as searchParameterMaintenanceReport but with the CSV queries; a change to
            // the filters or the branch applies to both.
            globalMap.putAll(baseGetParameterType(globalMap));

            globalMap.putAll(baseSearchCriteria(globalMap));
            if (CheckMtUtil.hasValue(globalMap.get("parentModelName"))) {
                globalMap.put("parameterListQuery", appDao.baseSearchParameterMaintenanceDownloadReportCSVGetParameterWithParentData(globalMap));
            } else {
                globalMap.put("parameterListQuery", appDao.baseSearchParameterMaintenanceDownloadReportCSVGetParameterMaintenanceData(globalMap));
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
     * Method Name: createPendingTaskReportData
     * 
     * The pending task with its remark and one row per field of newValue, holding its old and new
     * value.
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

            // Rows follow newValue's keys in its iteration order. A field only in oldValue is left
            // out, and a field missing from oldValue, or a null oldValue, gets a null old value.
            // Example: old {name: A} and new {name: B, code: C} give the rows name A to B and code
            // null to C.
            List oldValues = new ArrayList();
            Map oldValue = (Map) globalMap.get("oldValue");
            Map newValue = (Map) globalMap.get("newValue");
            if (newValue != null) {
                for (Iterator it = newValue.keySet().iterator(); it.hasNext();) {
                    Object key = it.next();
                    Map row = new HashMap();
                    row.put("field", key);
                    row.put("oldValue", oldValue == null ? null : oldValue.get(key));
                    row.put("newValue", newValue.get(key));
                    oldValues.add(row);
                }
            }
            // A pendingTask from the request is filled in place; otherwise a new one is
            // registered. results wraps that single map as a one-row list.
            Map pendingTask = (Map) globalMap.get("pendingTask");
            if (pendingTask == null) {
                pendingTask = new HashMap();
                globalMap.put("pendingTask", pendingTask);
            }
            pendingTask.put("remark", StringUtils.initObject(globalMap.get("remark")));
            pendingTask.put("oldValues", oldValues);
            List results = new ArrayList();
            results.add(pendingTask);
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
     * Puts the tables of parameterTypeId (modelName, parentModelName, modelChannelTenant,
     * parentModelChannelTenant, isTree) into the map the queries read.
     */
    private Map baseGetParameterType(Map globalMap) throws Exception {
        // The query reads parameterTypeId from globalMap. Only five keys are returned, in a new
        // map, so callers merge them with putAll and overwrite any same-named request values. A
        // null or empty row throws CommonException, which the caller's catch answers with N.
        Map parameterType = appDao.baseGetParameterTypeByIdGetPARAMETERTYPE(globalMap);
        if (parameterType == null || parameterType.isEmpty()) {
            throw new CommonException("Parameter type not found");
        }
        Map result = new HashMap();
        result.put("modelName", parameterType.get("modelName"));
        result.put("parentModelName", parameterType.get("parentModelName"));
        result.put("modelChannelTenant", parameterType.get("modelChannelTenant"));
        result.put("parentModelChannelTenant", parameterType.get("parentModelChannelTenant"));
        result.put("isTree", parameterType.get("isTree"));
        return result;
    }

    /**
     * The search filters: % for an empty code, name or parent code, and the channel tenant ids of
     * channelTenantIdList, narrowed to channelCode and tenantCodeList when either is given.
     */
    private Map baseSearchCriteria(Map globalMap) throws Exception {
        Map result = new HashMap();
        // A filter without a value becomes %, so the wildcard goes to the query in place of the
        // empty value.
        result.put("code", CheckMtUtil.hasValue(globalMap.get("code")) ? globalMap.get("code") : "%");
        result.put("name", CheckMtUtil.hasValue(globalMap.get("name")) ? globalMap.get("name") : "%");
        result.put("parameterParentCode", CheckMtUtil.hasValue(globalMap.get("parameterParentCode")) ? globalMap.get("parameterParentCode") : "%");
        List channelTenantIdList = (List) globalMap.get("channelTenantIdList");
        List channelTenantList = (List) globalMap.get("channelTenantList");
        List tenantCodeList = (List) globalMap.get("tenantCodeList");
        Object channelCode = globalMap.get("channelCode");
        List channelTenantListInput = new ArrayList();
        // Narrowing runs only when channelCode or a non-empty tenantCodeList is given and
        // channelTenantList is present. A row then survives when it matches channelCode if one is
        // given, has its tenantCode in tenantCodeList if that is given, and has its id in
        // channelTenantIdList. Example: channelCode C1, rows (C1, T1, id1) and (C2, T1, id2), and
        // channelTenantIdList [id1, id2] keep only id1.
        if ((CheckMtUtil.hasValue(channelCode) || (tenantCodeList != null && !tenantCodeList.isEmpty())) && channelTenantList != null) {
            for (int i = 0; i < channelTenantList.size(); i++) {
                Map channelTenant = (Map) channelTenantList.get(i);
                if (CheckMtUtil.hasValue(channelCode) && !StringUtils.equals(channelCode, channelTenant.get("channelCode"))) {
                    continue;
                }
                if (tenantCodeList != null && !tenantCodeList.isEmpty() && !tenantCodeList.contains(channelTenant.get("tenantCode"))) {
                    continue;
                }
                if (channelTenantIdList.contains(channelTenant.get("channelTenantId"))) {
                    channelTenantListInput.add(channelTenant.get("channelTenantId"));
                }
            }
            // an empty IN list is no valid SQL; no channel tenant id matches this one
            if (channelTenantListInput.isEmpty()) {
                channelTenantListInput.add("");
            }
        } else {
            // Without narrowing, the ids are taken as given and in their order. addAll needs
            // channelTenantIdList to be present, or the resulting exception answers N.
            channelTenantListInput.addAll(channelTenantIdList);
        }
        result.put("channelTenantListInput", channelTenantListInput);
        return result;
    }

    /**
     * Maps each channel tenant id of the parent parameterParentCode to the parent's row id there.
     */
    private Map baseGetParentChannelTenantMap(Map globalMap) throws Exception {
        // The query gets globalMap as it stands at the call; in the ExecuteWF methods that
        // includes the type's keys and detailJSON's parameterParentCode. A later row with the same
        // channelTenantId overwrites an earlier one. An empty result gives an empty map, so every
        // lookup in it returns null.
        Map result = new HashMap();
        List parentList = appDao.baseGetParentChannelTenantForExecuteWFGetParentChannelTenantIdList(globalMap);
        for (int i = 0; i < parentList.size(); i++) {
            Map parent = (Map) parentList.get(i);
            result.put(parent.get("channelTenantId"), parent.get("parentChannelTenantId"));
        }
        return result;
    }

    /**
     * Asks pagehelperservice for the page count from totalRecord and pageSize, and turns an N
     * reply into a CommonException.
     */
    private Map baseSearchParameterMaintenanceCalculateTotalPage(Map globalMap) throws Exception {
        // Only the paging inputs and the call context keys go out, never globalMap itself, and the
        // same map is passed as both arguments of callService. A reply whose isSuccess is anything
        // but N is taken as success, and only totalPage is kept.
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put(START_TIME, globalMap.get(START_TIME));
        mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pagehelperservice", "calculateTotalPage", new Object[] { mapInput, mapInput });
        if ("N".equals(mapOutput.get(IS_SUCCESS))) {
            throw new CommonException((String) mapOutput.get(MESSAGE));
        }
        result.put("totalPage", mapOutput.get("totalPage"));
        return result;
    }

    /**
     * Sends the page rows and paging figures to pagehelperservice; its returnMap becomes
     * parameterList.
     */
    private Map baseSearchParameterMaintenanceConvertToDataTable(Map globalMap) throws Exception {
        // currentPage here is the page index that searchParameterMaintenance restored, not the row
        // offset. Unlike the total page step, this one writes the reply's isSuccess and message
        // into globalMap directly, besides returning parameterList.
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("tableData", (List) globalMap.get("parameterResult"));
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
        result.put("parameterList", mapOutput.get("returnMap"));
        globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
        globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
        return result;
    }

    /**
     * Fetches the timezone of userId from bocachedataservice over POST, and turns an N reply into
     * a CommonException.
     */
    private Map baseDetailParameterMaintenanceGetTimezoneByUserId(Map globalMap) throws Exception {
        // Header values go through String.valueOf, so a missing one is sent as the text null; the
        // header map is passed through checksum before it is attached. The reply body is read
        // directly and only timezone is taken; dateFormat is not fetched here.
        Map result = new HashMap();
        MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
        Map mapInput = new HashMap();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("userId", globalMap.get("userId"));
        ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap();
        headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody();
        if ("N".equals(mapOutput.get(IS_SUCCESS))) {
            throw new CommonException((String) mapOutput.get(MESSAGE));
        }
        result.put("timezone", mapOutput.get("timezone"));
        return result;
    }

    /**
     * Puts every readable bean property of vo into map under its property name, nulls included.
     * Introspector also reports the class property from getClass, so a class key holding the VO's
     * Class is added; copyMapToVO skips it because it has no setter.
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
     * Calls every setter of vo with the map value of the same name, or null when the key is
     * absent. A value whose type does not fit the setter makes Method.invoke throw
     * IllegalArgumentException, which the calling method's catch answers with N.
     */
    private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException,
            IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if (writer != null) {
                // database counts come back as BigInteger; the VOs expect int
                if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
                    // intValue keeps only the low 32 bits, so a BigInteger outside the int range
                    // arrives wrapped. The narrowing applies to every BigInteger value, not only
                    // to counts.
                    writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
                } else {
                    writer.invoke(vo, map.get(pd.getName()));
                }
            }
        }
    }
}
