package com.evlabex.wms.bodeposittypeservice.service;
import com.evlabex.wms.bodeposittypeservice.vo.CreateChannelTenantListForSubmitPendingTaskInput;
import com.evlabex.wms.bodeposittypeservice.vo.CreateChannelTenantListForSubmitPendingTaskOutput;
import com.evlabex.wms.bodeposittypeservice.vo.GetChannelTenantListByTenantCodeInput;
import com.evlabex.wms.bodeposittypeservice.vo.GetChannelTenantListByTenantCodeOutput;
import com.evlabex.wms.bodeposittypeservice.vo.GetDataDepositTypeReportInput;
import com.evlabex.wms.bodeposittypeservice.vo.GetDataDepositTypeReportOutput;
import com.evlabex.wms.bodeposittypeservice.vo.GetDetailDeleteInput;
import com.evlabex.wms.bodeposittypeservice.vo.GetDetailDeleteOutput;
import com.evlabex.wms.bodeposittypeservice.vo.SaveDepositTypeCodeInput;
import com.evlabex.wms.bodeposittypeservice.vo.SaveDepositTypeCodeOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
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
 * Every method follows the same steps: validate the raw input map, copy the input object into that
 * map, run the steps, copy the map back onto the output object, and default isSuccess to "Y". Any
 * exception after validation is logged and returned as isSuccess "N" with the exception message,
 * which may be null. It is not rethrown.
 */
@Service
public class BodeposittypeserviceServiceImpl extends BaseConfiguratorService implements BodeposittypeserviceService {

    private static final Logger logger = LoggerFactory.getLogger(BodeposittypeserviceServiceImpl.class);

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public SaveDepositTypeCodeOutput saveDepositTypeCode(SaveDepositTypeCodeInput input_, Map inputMap) {
        // The input is logged at info level, but only when debug logging is enabled, so toString()
        // is not called otherwise.
        if (logger.isDebugEnabled()) logger.info(input_.toString());

        SaveDepositTypeCodeOutput saveDepositTypeCodeOutput = new SaveDepositTypeCodeOutput();

        //validate input before call implement
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        // A validation failure returns before copyVOToMap, so the output carries only the
        // validator's isSuccess and message.
        if("N".equals(globalMap.get("isSuccess"))) {
            saveDepositTypeCodeOutput.setIsSuccess((String) globalMap.get("isSuccess"));
            saveDepositTypeCodeOutput.setMessage((String) globalMap.get("message"));

            if (logger.isDebugEnabled()) logger.info(saveDepositTypeCodeOutput.toString());
            return saveDepositTypeCodeOutput;
        }

        try {
            this.copyVOToMap(input_, globalMap);

            // The timestamp is taken once, so the deposit type save and every channel tenant save
            // in the loop below share the same createdDate.
            globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());

            this.baseSaveDepositTypeCodeSaveDepositTypeCode(globalMap);

            // This list is read only after the save step, so whatever that step leaves under this
            // key drives the loop. Elements must be Strings, or the cast fails and the call
            // returns "N".
            List channelTenantIdListReturn = (List) globalMap.get("channelTenantIdListReturn");

            if (channelTenantIdListReturn != null && channelTenantIdListReturn.size() > 0) {
                for (int index_i = 0; index_i < channelTenantIdListReturn.size(); index_i++) {

                    String channelTenantIdls = (String) channelTenantIdListReturn.get(index_i);
                    Map ctmMap = new HashMap();

                    ctmMap.put("channelTenantId", channelTenantIdls);

                    // The save step receives only globalMap, so the current item and a fresh uuid
                    // go through the map. Each channel tenant row gets its own uuid, and the last
                    // uuid stays in the map afterwards.
                    globalMap.put("channelTenantMap_loop", ctmMap);
                    globalMap.put("uuid", WMSUtils.generateUUID());

                    this.baseSaveDepositTypeCodeSaveChannelTenant(globalMap);
                }
                // This removes the loop item so it does not reach copyMapToVO.
                globalMap.remove("channelTenantMap_loop");
            }

            logger.debug("channel ==>" + StringUtils.convertToString(globalMap.get("channel")));

            this.copyMapToVO(globalMap, saveDepositTypeCodeOutput);

            // copyMapToVO may already have set isSuccess from the map. "Y" is applied only when it
            // came back null or empty, and the message may then be null.
            if (saveDepositTypeCodeOutput.getIsSuccess() == null || "".equals(saveDepositTypeCodeOutput.getIsSuccess())) {
                saveDepositTypeCodeOutput.setIsSuccess("Y");
                saveDepositTypeCodeOutput.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            saveDepositTypeCodeOutput.setIsSuccess("N");
            saveDepositTypeCodeOutput.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(saveDepositTypeCodeOutput.toString());
        return saveDepositTypeCodeOutput;
    }

    /**
     * SUPPORTS joins a caller's transaction if one exists and otherwise runs without one. This
     * method only reshapes the input map and calls no save step.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public CreateChannelTenantListForSubmitPendingTaskOutput createChannelTenantListForSubmitPendingTask(CreateChannelTenantListForSubmitPendingTaskInput input_, Map inputMap) {
        if (logger.isDebugEnabled()) logger.info(input_.toString());

        CreateChannelTenantListForSubmitPendingTaskOutput createChannelTenantListForSubmitPendingTaskOutput = new CreateChannelTenantListForSubmitPendingTaskOutput();

        //validate input before call implement
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))) {
            createChannelTenantListForSubmitPendingTaskOutput.setIsSuccess((String) globalMap.get("isSuccess"));
            createChannelTenantListForSubmitPendingTaskOutput.setMessage((String) globalMap.get("message"));

            if (logger.isDebugEnabled()) logger.info(createChannelTenantListForSubmitPendingTaskOutput.toString());
            return createChannelTenantListForSubmitPendingTaskOutput;
        }

        try {
            this.copyVOToMap(input_, globalMap);

            // depositChannelTenantList must be a Map whose "data" entry is a List. If the map is
            // absent, tableList is never set, and a non-List "data" value ends in "N".
            Map depositChannelTenantList = (Map) globalMap.get("depositChannelTenantList");
            if(depositChannelTenantList != null) {
                globalMap.put("tableList", (List) depositChannelTenantList.get("data"));
            }

            this.copyMapToVO(globalMap, createChannelTenantListForSubmitPendingTaskOutput);

            if (createChannelTenantListForSubmitPendingTaskOutput.getIsSuccess() == null || "".equals(createChannelTenantListForSubmitPendingTaskOutput.getIsSuccess())) {
                createChannelTenantListForSubmitPendingTaskOutput.setIsSuccess("Y");
                createChannelTenantListForSubmitPendingTaskOutput.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            createChannelTenantListForSubmitPendingTaskOutput.setIsSuccess("N");
            createChannelTenantListForSubmitPendingTaskOutput.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(createChannelTenantListForSubmitPendingTaskOutput.toString());
        return createChannelTenantListForSubmitPendingTaskOutput;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public GetDetailDeleteOutput getDetailDelete(GetDetailDeleteInput input_, Map inputMap) {
        if (logger.isDebugEnabled()) logger.info(input_.toString());

        GetDetailDeleteOutput getDetailDeleteOutput = new GetDetailDeleteOutput();

        //validate input before call implement
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))) {
            getDetailDeleteOutput.setIsSuccess((String) globalMap.get("isSuccess"));
            getDetailDeleteOutput.setMessage((String) globalMap.get("message"));

            if (logger.isDebugEnabled()) logger.info(getDetailDeleteOutput.toString());
            return getDetailDeleteOutput;
        }

        try {
            this.copyVOToMap(input_, globalMap);

            // Scalar fields pass through StringUtils.initObject, but channel is cast and kept as a
            // List. When returnData is absent, none of these keys are set.
            Map returnData = (Map) globalMap.get("returnData");
            if(returnData != null) {
                globalMap.put("taxCode", StringUtils.initObject(returnData.get("taxCode")));
                globalMap.put("deposit_type_code", StringUtils.initObject(returnData.get("deposit_type_code")));
                globalMap.put("deposit_type_name", StringUtils.initObject(returnData.get("deposit_type_name")));
                globalMap.put("channel", (List) returnData.get("channel"));
                globalMap.put("channelName", StringUtils.initObject(returnData.get("channelName")));
                globalMap.put("channelDisplay", StringUtils.initObject(returnData.get("channelDisplay")));
            }

            this.copyMapToVO(globalMap, getDetailDeleteOutput);

            if (getDetailDeleteOutput.getIsSuccess() == null || "".equals(getDetailDeleteOutput.getIsSuccess())) {
                getDetailDeleteOutput.setIsSuccess("Y");
                getDetailDeleteOutput.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            getDetailDeleteOutput.setIsSuccess("N");
            getDetailDeleteOutput.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(getDetailDeleteOutput.toString());
        return getDetailDeleteOutput;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED , rollbackFor = Exception.class)
    public GetDataDepositTypeReportOutput getDataDepositTypeReport(GetDataDepositTypeReportInput input_, Map inputMap) {
        if (logger.isDebugEnabled()) logger.info(input_.toString());

        GetDataDepositTypeReportOutput getDataDepositTypeReportOutput = new GetDataDepositTypeReportOutput();

        //validate input before call implement
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))) {
            getDataDepositTypeReportOutput.setIsSuccess((String) globalMap.get("isSuccess"));
            getDataDepositTypeReportOutput.setMessage((String) globalMap.get("message"));

            if (logger.isDebugEnabled()) logger.info(getDataDepositTypeReportOutput.toString());
            return getDataDepositTypeReportOutput;
        }

        try {
            this.copyVOToMap(input_, globalMap);

            // The three wildcard steps and the tenant lookup run in this order. Each result is
            // merged into globalMap before the next step reads it, so later results overwrite
            // earlier ones on shared keys.
            Map bodeposittypeservicecallAppendWildcardToSearchCriteriaTaxCode = this.baseGetDataDepositTypeReportCallAppendWildcardToSearchCriteriaTaxCode(globalMap);
            globalMap.putAll(bodeposittypeservicecallAppendWildcardToSearchCriteriaTaxCode);

            Map bodeposittypeservicecallAppendWildcardToSearchCriteriaDepositTypeCode = this.baseGetDataDepositTypeReportCallAppendWildcardToSearchCriteriaDepositTypeCode(globalMap);
            globalMap.putAll(bodeposittypeservicecallAppendWildcardToSearchCriteriaDepositTypeCode);

            Map bodeposittypeservicecallAppendWildcardToSearchCriteriaDepositTypeName = this.baseGetDataDepositTypeReportCallAppendWildcardToSearchCriteriaDepositTypeName(globalMap);
            globalMap.putAll(bodeposittypeservicecallAppendWildcardToSearchCriteriaDepositTypeName);

            // The channel tenant lookup is merged before the deposit type query runs, so that
            // query can use its results.
            Map bousermanagementserviceGetChannelTenantFromTenant = this.baseGetDataDepositTypeReportBousermanagementserviceGetChannelTenantFromTenantInput(globalMap);
            globalMap.putAll(bousermanagementserviceGetChannelTenantFromTenant);

            globalMap.put("packageDownload", this.baseGetDataDepositTypeReportGetDepositTypeCode(globalMap));

            // additionalMap is read after all merges, so it may come from the input or from any
            // earlier step.
            Map additionalMap = (Map) globalMap.get("additionalMap");
            if(additionalMap != null) {
                globalMap.put("title1", StringUtils.initObject(additionalMap.get("title1")));
                globalMap.put("title2", StringUtils.initObject(additionalMap.get("title2")));
                globalMap.put("title3", StringUtils.initObject(additionalMap.get("title3")));
                globalMap.put("title4", StringUtils.initObject(additionalMap.get("title4")));
            }

            // The rows are changed in place, so the list already stored under packageDownload
            // carries the titles. Every row must be a Map.
            List packageDownload = (List) globalMap.get("packageDownload");

            // copy the report titles into every row of the download
            if (packageDownload != null && packageDownload.size() > 0) {
                for (int index_i = 0; index_i < packageDownload.size(); index_i++) {
                    Map depositTypeCodeMap = (Map) packageDownload.get(index_i);
                    globalMap.put("depositTypeCodeMap_loop", depositTypeCodeMap);
                    ((Map) globalMap.get("depositTypeCodeMap_loop")).put("title1", StringUtils.initObject(globalMap.get("title1")));
                    ((Map) globalMap.get("depositTypeCodeMap_loop")).put("title2", StringUtils.initObject(globalMap.get("title2")));
                    ((Map) globalMap.get("depositTypeCodeMap_loop")).put("title3", StringUtils.initObject(globalMap.get("title3")));
                    ((Map) globalMap.get("depositTypeCodeMap_loop")).put("title4", StringUtils.initObject(globalMap.get("title4")));
                }
                // This removes the loop item so only packageDownload, not a single row, reaches
                // copyMapToVO.
                globalMap.remove("depositTypeCodeMap_loop");
            }

            this.copyMapToVO(globalMap, getDataDepositTypeReportOutput);

            if (getDataDepositTypeReportOutput.getIsSuccess() == null || "".equals(getDataDepositTypeReportOutput.getIsSuccess())) {
                getDataDepositTypeReportOutput.setIsSuccess("Y");
                getDataDepositTypeReportOutput.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            getDataDepositTypeReportOutput.setIsSuccess("N");
            getDataDepositTypeReportOutput.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(getDataDepositTypeReportOutput.toString());
        return getDataDepositTypeReportOutput;
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetChannelTenantListByTenantCodeOutput getChannelTenantListByTenantCode(GetChannelTenantListByTenantCodeInput input_, Map inputMap) {
        if (logger.isDebugEnabled()) logger.info(input_.toString());

        GetChannelTenantListByTenantCodeOutput getChannelTenantListByTenantCodeOutput = new GetChannelTenantListByTenantCodeOutput();

        //validate input before call implement
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))) {
            getChannelTenantListByTenantCodeOutput.setIsSuccess((String) globalMap.get("isSuccess"));
            getChannelTenantListByTenantCodeOutput.setMessage((String) globalMap.get("message"));

            if (logger.isDebugEnabled()) logger.info(getChannelTenantListByTenantCodeOutput.toString());
            return getChannelTenantListByTenantCodeOutput;
        }

        try {
            this.copyVOToMap(input_, globalMap);

            logger.debug("channelTenantList ==> " + StringUtils.convertToString(globalMap.get("channelTenantList")));

            logger.debug("tenantCode ==>" + StringUtils.convertToString(globalMap.get("tenantCode")));

            logger.debug("channelCodeList ==> " + StringUtils.convertToString(globalMap.get("channelCodeList")));

            // For each requested channel code, every channel tenant is scanned, and the ones whose
            // channelCode and tenantCode both match are kept. For example, 3 codes and 10 channel
            // tenants give 30 comparisons. Results are grouped in channelCodeList order, then
            // channelTenantList order. A duplicate code adds the same entries twice.
            List channelCodeList = (List) globalMap.get("channelCodeList");
            if (channelCodeList != null && channelCodeList.size() > 0) {
                for (int index_i = 0; index_i < channelCodeList.size(); index_i++) {

                    String channelCodels = (String) channelCodeList.get(index_i);
                    Map channelCodeMap = new HashMap();

                    channelCodeMap.put("channelCode", channelCodels);

                    globalMap.put("channelCodeMap_loop", channelCodeMap);
                    logger.debug("channelCode ==>" + StringUtils.convertToString(((Map) globalMap.get("channelCodeMap_loop")).get("channelCode")));

                    // channelTenantList is re-read for every code, and an empty or missing list
                    // yields no matches.
                    List channelTenantList = (List) globalMap.get("channelTenantList");
                    if (channelTenantList != null && channelTenantList.size() > 0) {
                        for (int index_j = 0; index_j < channelTenantList.size(); index_j++) {

                            Map channelTenantMapMap = (Map) channelTenantList.get(index_j);
                            globalMap.put("channelTenantMap_loop", channelTenantMapMap);

                            logger.debug("tenantCode in ctl ==> " + StringUtils.convertToString(((Map) globalMap.get("channelTenantMap_loop")).get("tenantCode")));
                            logger.debug("channelCode in ctl => " + StringUtils.convertToString(((Map) globalMap.get("channelTenantMap_loop")).get("channelCode")));
                            if (((StringUtils.equals(channelTenantMapMap.get("channelCode"), ((Map) globalMap.get("channelCodeMap_loop")).get("channelCode"))) && StringUtils.equals(channelTenantMapMap.get("tenantCode"), globalMap.get("tenantCode")))) {

                                // The result list is created on the first match. With no match
                                // this key is never set, and if the input already held this key,
                                // matches are appended to that list.
                                List channelTenantListWhereTenantINA = (List) globalMap.get("channelTenantListWhereTenantINA");
                                if (channelTenantListWhereTenantINA == null) {
                                    channelTenantListWhereTenantINA = new ArrayList();
                                    globalMap.put("channelTenantListWhereTenantINA", channelTenantListWhereTenantINA);
                                }
                                channelTenantListWhereTenantINA.add(globalMap.get("channelTenantMap_loop"));
                                logger.debug("channelTenantListWhereTenantINA ==> " + StringUtils.convertToString(globalMap.get("channelTenantListWhereTenantINA")));
                            }
                        }
                        // The loop items are removed so they do not reach copyMapToVO.
                        globalMap.remove("channelTenantMap_loop");
                    }
                }
                globalMap.remove("channelCodeMap_loop");
            }

            this.copyMapToVO(globalMap, getChannelTenantListByTenantCodeOutput);

            if (getChannelTenantListByTenantCodeOutput.getIsSuccess() == null || "".equals(getChannelTenantListByTenantCodeOutput.getIsSuccess())) {
                getChannelTenantListByTenantCodeOutput.setIsSuccess("Y");
                getChannelTenantListByTenantCodeOutput.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            getChannelTenantListByTenantCodeOutput.setIsSuccess("N");
            getChannelTenantListByTenantCodeOutput.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(getChannelTenantListByTenantCodeOutput.toString());
        return getChannelTenantListByTenantCodeOutput;
    }
}
