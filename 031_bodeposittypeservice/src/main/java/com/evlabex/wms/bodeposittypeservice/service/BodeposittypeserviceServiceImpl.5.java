package com.evlabex.wms.bodeposittypeservice.service;
import com.evlabex.wms.bodeposittypeservice.dao.BodeposittypeserviceDao;
import com.evlabex.wms.bodeposittypeservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.bodeposittypeservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.bodeposittypeservice.vo.CreateReportPendingTaskInput;
import com.evlabex.wms.bodeposittypeservice.vo.CreateReportPendingTaskOutput;
import com.evlabex.wms.bodeposittypeservice.vo.GetChannelCodeByDepositTypeCodeInput;
import com.evlabex.wms.bodeposittypeservice.vo.GetChannelCodeByDepositTypeCodeOutput;
import com.evlabex.wms.bodeposittypeservice.vo.GetChannelCodeInput;
import com.evlabex.wms.bodeposittypeservice.vo.GetChannelCodeOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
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

/**
 * Service layer for deposit types. Each public method has the same shape: validate the incoming
 * map, copy the input VO into it, run steps that read and write that shared map, then copy the map
 * into the output VO. Failures come back as isSuccess "N" with a message, not as an exception to
 * the caller.
 */
@Service
public class BodeposittypeserviceServiceImpl extends BaseConfiguratorService implements
		BodeposittypeserviceService {
    
    @Autowired
	private BodeposittypeserviceDao appDao;
    
	private static final Logger logger = LoggerFactory.getLogger(BodeposittypeserviceServiceImpl.class);
    
    @Override
    @Transactional(propagation=Propagation.REQUIRED, rollbackFor={ Exception.class })
    public CreateReportPendingTaskOutput createReportPendingTask(CreateReportPendingTaskInput inputVO, Map inputMap){

        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

        CreateReportPendingTaskOutput outputVO = new CreateReportPendingTaskOutput();
        // The map returned here is the shared state for every later step. An "N" from validation
        // ends the call before the input VO is copied.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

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

                List details = (List) globalMap.get("details");

                // From here on details is always a list, so the appends below always have a list
                // to extend.
                if (details == null) {
                    details = new ArrayList();
                }

                globalMap.put("details", details);

                // Everything from here to the append of oldValues runs only when oldValue is set.
                // Without it, the report data step is skipped and no old entries reach details.
                if (globalMap.get("oldValue") != null) {
                    Map oldValue = (Map) globalMap.get("oldValue");

                    // The flat fields are set from oldValue before the report data step, which
                    // receives globalMap.
                    if (oldValue != null) {
                        globalMap.put("channelDisplay", StringUtils.initObject(oldValue.get(
                                                                               "channelDisplay")));
                    globalMap.put("taxCode", StringUtils.initObject(oldValue.get("taxCode")));
                    globalMap.put("taxName", StringUtils.initObject(oldValue.get("taxName")));
                    globalMap.put("deposit_type_code",
                                  StringUtils.initObject(oldValue.get("deposit_type_code")));
                    globalMap.put("deposit_type_name",
                                  StringUtils.initObject(oldValue.get("deposit_type_name")));
                    globalMap.put("tax_period_type",
                                  StringUtils.initObject(oldValue.get("tax_period_type")));
                    // The two req_ flags go through BooleanUtils; the other fields go through
                    // StringUtils.
                    globalMap.put("req_ass_no",
                                  BooleanUtils.initObject(oldValue.get("req_ass_no")));
                    globalMap.put("req_tax_object_no",
                                  BooleanUtils.initObject(oldValue.get("req_tax_object_no")));
                    globalMap.put("remark", StringUtils.initObject(oldValue.get("remark")));
                }

                Map baseCreateReportPendingTaskCallConstructReportDataReturnMap =
                    baseCreateReportPendingTaskCallConstructReportData(globalMap);
                // Keys returned by the step replace keys of the same name in globalMap.
                globalMap.putAll(baseCreateReportPendingTaskCallConstructReportDataReturnMap);

                List oldValues = (List) globalMap.get("oldValues");

                if ((oldValues != null) && (oldValues.size() > 0)) {
                    for (int i = 0; i < oldValues.size(); i++) {
                        // value_loop holds the same map object as the list element. The valueType
                        // put below therefore changes the entry inside oldValues itself, and that
                        // tagged entry is what gets appended to details.
                        Map oldValueMap = (Map) oldValues.get(i);
                        globalMap.put("value_loop", oldValueMap);
                        ((Map) globalMap.get("value_loop")).put("valueType",
                                                                StringUtils.initObject(
                                                                        "lang.old.value"));
                    }

                    // The loop key is removed so the last entry does not remain in globalMap after
                    // the loop.
                    globalMap.remove("value_loop");
                }

                /* Append the old value entries to the details list */
                globalMap.put("details", ListUtils.addAll((List) globalMap.get("details"),
                                                          (List) globalMap.get("oldValues")));
                }

                // This mirrors the old value path and runs only when newValue is set. The flat
                // fields written here replace those written from oldValue, so the second report
                // data step reads the new values.
                if (globalMap.get("newValue") != null) {
                    Map newValue = (Map) globalMap.get("newValue");

                    if (newValue != null) {
                        globalMap.put("channelDisplay", StringUtils.initObject(newValue.get(
                                                                               "channelDisplay")));
                    globalMap.put("taxCode", StringUtils.initObject(newValue.get("taxCode")));
                    globalMap.put("taxName", StringUtils.initObject(newValue.get("taxName")));
                    globalMap.put("deposit_type_code",
                                  StringUtils.initObject(newValue.get("deposit_type_code")));
                    globalMap.put("deposit_type_name",
                                  StringUtils.initObject(newValue.get("deposit_type_name")));
                    globalMap.put("tax_period_type",
                                  StringUtils.initObject(newValue.get("tax_period_type")));
                    globalMap.put("req_ass_no", BooleanUtils.initObject(newValue.get("req_ass_no")));
                    globalMap.put("req_tax_object_no",
                                  BooleanUtils.initObject(newValue.get("req_tax_object_no")));
                    globalMap.put("remark", BigDecimalUtils.initObject(newValue.get("remark")));
                }

                Map baseCreateReportPendingTaskCallConstructReportDataNewReturnMap =
                    baseCreateReportPendingTaskCallConstructReportDataNew(globalMap);
                globalMap.putAll(baseCreateReportPendingTaskCallConstructReportDataNewReturnMap);

                List newValues = (List) globalMap.get("newValues");

                if ((newValues != null) && (newValues.size() > 0)) {
                    for (int i = 0; i < newValues.size(); i++) {
                        Map newValueMap = (Map) newValues.get(i);
                        // Each entry in newValues is tagged in place with the new value label
                        // before being appended after the old entries.
                        globalMap.put("value_loop", newValueMap);
                        ((Map) globalMap.get("value_loop")).put("valueType",
                                                                StringUtils.initObject(
                                                                        "lang.new.value"));
                    }

                    globalMap.remove("value_loop");
                }

                /* Append the new value entries to the details list */
                globalMap.put("details", ListUtils.addAll((List) globalMap.get("details"),
                                                          (List) globalMap.get("newValues")));
                }

                // pendingTask is created only if no earlier step put one in globalMap. An existing
                // one is reused.
                Map pendingTask = (Map) globalMap.get("pendingTask");

                if (pendingTask == null) {
                    pendingTask = new HashMap();
                    globalMap.put("pendingTask", pendingTask);
                }

                // This replaces any details list already on pendingTask.
                pendingTask.put("details", (List) globalMap.get("details"));

                // An existing results list is appended to rather than replaced.
                List results = (List) globalMap.get("results");

                if (results == null) {
                    results = new ArrayList();
                    globalMap.put("results", results);
                }

                // The same map object is added, so later changes to pendingTask also show in
                // results.
                results.add(globalMap.get("pendingTask"));

                copyMapToVO(globalMap, outputVO);

                // A status already set by copyMapToVO is kept. Only a missing or empty status
                // becomes "Y".
                if ((outputVO.getIsSuccess() == null) || "".equals(outputVO.getIsSuccess())) {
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


    @Override
    @Transactional(propagation=Propagation.SUPPORTS, rollbackFor={ Exception.class })
    public GetChannelCodeByDepositTypeCodeOutput getChannelCodeByDepositTypeCode(GetChannelCodeByDepositTypeCodeInput inputVO, Map inputMap){

        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

        GetChannelCodeByDepositTypeCodeOutput outputVO = new GetChannelCodeByDepositTypeCodeOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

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

                List baseGetChannelCodeByDepositTypeCodeGetChannelCodeReturnList =
                    baseGetChannelCodeByDepositTypeCodeGetChannelCode(globalMap);
                globalMap.put("getChannelCode", baseGetChannelCodeByDepositTypeCodeGetChannelCodeReturnList);

                List getChannelCodeList = (List) globalMap.get("getChannelCode");

                if ((getChannelCodeList != null) && (getChannelCodeList.size() > 0)) {
                    for (int i = 0; i < getChannelCodeList.size(); i++) {
                        Map getChannelCodeMap = (Map) getChannelCodeList.get(i);
                        globalMap.put("getChannelCodeMap_loop", getChannelCodeMap);

                        // channelCodeList is created only on the first row. A list already in
                        // globalMap is appended to, and with no rows the key is left as it was.
                        List channelCodeList = (List) globalMap.get("channelCodeList");

                        if (channelCodeList == null) {
                            channelCodeList = new ArrayList();
                            globalMap.put("channelCodeList", channelCodeList);
                        }

                        // A row without channelCode adds a null entry.
                        channelCodeList.add(((Map) globalMap.get("getChannelCodeMap_loop")).get(
                                                    "channelCode"));
                    }

                    globalMap.remove("getChannelCodeMap_loop");
                }

                copyMapToVO(globalMap, outputVO);

                if ((outputVO.getIsSuccess() == null) || "".equals(outputVO.getIsSuccess())) {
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


    @Override
    @Transactional(propagation=Propagation.REQUIRED, rollbackFor={ Exception.class })
    public GetChannelCodeOutput getChannelCode(GetChannelCodeInput inputVO, Map inputMap){

        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

        GetChannelCodeOutput outputVO = new GetChannelCodeOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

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

                List baseGetChannelCodeGetChannelCodeReturnList = baseGetChannelCodeGetChannelCode(globalMap);
                // The query result replaces any channelCodeList copied from the input.
                globalMap.put("channelCodeList", baseGetChannelCodeGetChannelCodeReturnList);

                List channelCodes = (List) globalMap.get("channelCodeList");

                if ((channelCodes != null) && (channelCodes.size() > 0)) {
                    for (int i = 0; i < channelCodes.size(); i++) {
                        Map channelCodeMap = (Map) channelCodes.get(i);
                        globalMap.put("channelCodeMap_loop", channelCodeMap);

                        // channelCodeListMap is created only on the first row. With no rows it is
                        // left as it was, and a row without channelName adds null.
                        List channelCodeListMap = (List) globalMap.get("channelCodeListMap");

                        if (channelCodeListMap == null) {
                            channelCodeListMap = new ArrayList();
                            globalMap.put("channelCodeListMap", channelCodeListMap);
                        }

                        channelCodeListMap.add(((Map) globalMap.get("channelCodeMap_loop")).get(
                                                       "channelName"));
                    }

                    globalMap.remove("channelCodeMap_loop");
                }

                copyMapToVO(globalMap, outputVO);

                if ((outputVO.getIsSuccess() == null) || "".equals(outputVO.getIsSuccess())) {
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
     * Runs taxCode through appendWildcardToSearchCriteria and returns structure and taxCode. Only
     * "N" counts as failure, so a null status is treated as success. A failure is thrown as
     * CommonException carrying the returned message.
     */
    private Map baseGetSearchDepositTypeCallAppendWildcardToSearchCriteriaTaxCode(Map globalMap) throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("taxCode")));

        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO,
                                                                                        globalMap);

        String status = outputVO.getIsSuccess();

        if (!"N".equals(status)) {
            result.put("structure", outputVO.getStructure());
            result.put("taxCode", outputVO.getSearchCriteria());
        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }


    /**
     * Same as the taxCode variant for deposit_type_code, but it returns only the criteria. It also
     * writes the status straight into globalMap.
     */
    private Map baseGetSearchDepositTypeCallAppendWildcardToSearchCriteriaDepositTypeCode(Map globalMap)
        throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(
                                          globalMap.get("deposit_type_code")));

        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO,
                                                                                        globalMap);

        String status = outputVO.getIsSuccess();

        if (!"N".equals(status)) {
            result.put("deposit_type_code", outputVO.getSearchCriteria());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }


    /**
     * Same as the deposit_type_code variant, for deposit_type_name.
     */
    private Map baseGetSearchDepositTypeCallAppendWildcardToSearchCriteriaDepositTypeName(Map globalMap)
        throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(
                                          globalMap.get("deposit_type_name")));

        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO,
                                                                                        globalMap);

        String status = outputVO.getIsSuccess();

        if (!"N".equals(status)) {
            result.put("deposit_type_name", outputVO.getSearchCriteria());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }


    /**
     * Calls getChannelTenantFromTenantInput on bousermanagementservice and returns only
     * channelTenantIdListReturn. channelList is filled from globalMap's channelCode key.
     */
    private Map baseGetSearchDepositTypeBousermanagementserviceGetChannelTenantFromTenantInput(Map globalMap)
        throws Exception {
        Map result = new HashMap();

        Map mapInput   = new HashMap();
        Map mapOutput  = null;
        String status  = null;
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("channelTenantList", (List) globalMap.get("channelTenantList"));
        mapInput.put("channelTenantIdList", (List) globalMap.get("channelTenantIdList"));
        mapInput.put("channelList", (List) globalMap.get("channelCode"));
        // This later put replaces the initObject value, so the raw structure value is what gets
        // sent.
        mapInput.put("structure", globalMap.get("structure"));
        // Start time, timeout and ancestorList are forwarded unchanged from globalMap.
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        // The same map is passed as both call arguments. An "N" status is thrown as
        // CommonException.
        mapOutput = (Map) callService("bousermanagementservice", "getChannelTenantFromTenantInput",
                                      new Object[]{mapInput, mapInput});
        status = (String) mapOutput.get("isSuccess");

        if (!"N".equals(status)) {
            result.put("channelTenantIdListReturn", mapOutput.get("channelTenantIdListReturn"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }


    /**
     * Returns the DAO list as is; the initial empty list is discarded.
     */
    private List baseGetSearchDepositTypeGetDepositTypeCode(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetSearchDepositTypeGetDepositTypeCode(globalMap);
        return result;
    }


    private Map baseGetSearchDepositTypeGetDepositCount(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.baseGetSearchDepositTypeGetDepositCount(globalMap);
        return result;
    }


    /**
     * totalRecord and pageSize pass through IntegerUtils before the call. Only structure and
     * totalPage are returned.
     */
    private Map baseGetSearchDepositTypePagehelperserviceCalculateTotalPage(Map globalMap)
        throws Exception {
        Map result  = new HashMap();

        Map mapInput   = new HashMap();
        Map mapOutput  = null;
        String status  = null;
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        mapOutput = (Map) callService("pagehelperservice", "calculateTotalPage",
                                      new Object[]{mapInput, mapInput});
        status = (String) mapOutput.get("isSuccess");

        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            result.put("totalPage", mapOutput.get("totalPage"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }


    /**
     * Sends searchResultDepositList as tableData together with the paging values. The returned
     * returnMap is stored as searchResultDeposit. On success, isSuccess and message are also
     * copied straight into globalMap.
     */
    private Map baseGetSearchDepositTypePagehelperserviceConvertToDataTable(Map globalMap)
        throws Exception {
        Map result = new HashMap();

        Map mapInput   = new HashMap();
        Map mapOutput  = null;
        String status  = null;
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("tableData", (List) globalMap.get("searchResultDepositList"));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
        mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        mapOutput = (Map) callService("pagehelperservice", "convertToDataTable",
                                      new Object[]{mapInput, mapInput});
        status = (String) mapOutput.get("isSuccess");

        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            result.put("searchResultDeposit", mapOutput.get("returnMap"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }


    /**
     * Returns the DAO list as is.
     */
    private List baseGetDetailsDepositTypeGetChannelListTenant(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetDetailsDepositTypeGetChannelListTenant(globalMap);
        return result;
    }


    /**
     * Returns the DAO list as is.
     */
    private List baseGetDetailsDepositTypeGetDepositTypeCode(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetDetailsDepositTypeGetDepositTypeCode(globalMap);
        return result;
    }

}
