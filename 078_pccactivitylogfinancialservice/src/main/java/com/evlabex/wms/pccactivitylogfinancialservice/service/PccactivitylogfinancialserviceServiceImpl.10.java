package com.evlabex.wms.pccactivitylogfinancialservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccactivitylogfinancialservice.dao.PccactivitylogfinancialserviceDao;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetDayMonthYearOfDateInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetDayMonthYearOfDateOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.UpdateActivityLogLatestRequiresNewInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.UpdateActivityLogLatestRequiresNewOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.StringUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Financial activity log service. Each private step reads its inputs from the shared globalMap,
 * calls the DAO, a method of this service or another service, and returns its outputs in a new
 * map. A reply whose isSuccess is "N" becomes a CommonException carrying the callee's message.
 */
@Service
public class PccactivitylogfinancialserviceServiceImpl extends BaseConfiguratorService implements PccactivitylogfinancialserviceService {

    /**
     * The DAO methods here take globalMap directly, so the keys they read are whatever the caller
     * has put there.
     */
    @Autowired
    private PccactivitylogfinancialserviceDao appDao;

    /**
     * Saves the parent activity log row with channel and tenant data and marks globalMap as saved.
     */
    private void baseSaveActivityLogSaveParentChTenant(Map globalMap)throws Exception {
        appDao.baseSaveActivityLogSaveParentChTenant(globalMap);
        //set output
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }

    /**
     * Derives the date suffix from "createdDate" and returns it under "suffixCreatedDate";
     * globalMap is not changed.
     */
    private Map baseSaveActivityLogCallGetDayMonthYearOfCreatedDate(Map globalMap)throws Exception {
        Map result = new HashMap();
        GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("createdDate")));
        GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO, globalMap);

        String status = outputVO.getIsSuccess();
        // Only an explicit "N" counts as failure. Any other status, including null, is taken as
        // success and the suffix is returned.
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
     * Copies the log fields from globalMap into the input VO under matching key names and returns
     * the new latest-log id as "idLatest".
     */
    private Map baseSaveActivityLogCallUpdateActivityLogLatestRequiresNew(Map globalMap)throws Exception {
        Map result = new HashMap();
        UpdateActivityLogLatestRequiresNewInput inputVO = new UpdateActivityLogLatestRequiresNewInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSystemReferenceNo(StringUtils.initObject(globalMap.get("systemReferenceNo")));
        inputVO.setTableNameActvLatest(StringUtils.initObject(globalMap.get("tableNameActvLatest")));
        // Date fields go through DateUtils.convertToLong, trxAmount through BigDecimalUtils, and
        // hasChannelTenant through BooleanUtils. Every other field goes through
        // StringUtils.initObject.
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
            // On "N" nothing is written to globalMap, and the callee's message becomes the
            // exception text.
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    private Map baseGetActivityLogByDateAndIdGetActivityLog(Map globalMap)throws Exception {
        Map result = new HashMap();
        // The empty map created above is discarded; whatever the DAO returns is handed back as is.
        result = appDao.baseGetActivityLogByDateAndIdGetActivityLog(globalMap);
        return result;
    }

    /**
     * Fetches the pending task detail for "type" and "detailId" and returns it as "detailJSON".
     * Only "structure" and the timing keys are forwarded besides those two.
     */
    private Map baseGetActivityLogByDateAndIdGetDetailDataFromPendingTaskService(Map globalMap)throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        //input instance variable
        mapInput.put("type", StringUtils.initObject(globalMap.get("type")));
        mapInput.put("detailId", StringUtils.initObject(globalMap.get("detailId")));

        // This put replaces the "structure" entry set above, so the pending task service receives
        // the raw value, not the one passed through StringUtils.initObject.
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        // The same map is passed as both arguments. The timing keys "_startTime_", "_timeout_" and
        // "ancestorList" therefore travel in the request alongside the lookup keys.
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
     * Looks up the user's timezone and returns only "timezone". This method and the next one have
     * the same body, and neither writes to globalMap.
     */
    private Map baseGetActivityLogHeaderDataBocachedataserviceGetTimezoneByUserId(Map globalMap)throws Exception {
        Map result = new HashMap();
        MetaTopic metaTopic = new MetaTopic("bocachedataservice","getTimezoneByUserId",1,-1);
        Map mapInput = new HashMap();
        mapInput.put("structure", globalMap.get("structure"));
        //input instance variable
        mapInput.put("userId", globalMap.get("userId"));

        // The request body carries only "structure" and "userId"; the timing values go in the
        // headers instead.
        ServiceParameter<Map,Map> param = new ServiceParameter<>(Map.class,HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap();
        // String.valueOf turns a missing entry into the text "null" instead of dropping it, so all
        // three headers are always present.
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));

        ResponseEntity<Map> response = callService(metaTopic,param);
        Map mapOutput = (Map)response.getBody();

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
        Map mapOutput = (Map)response.getBody();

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
     * Same timezone lookup, but against PCCCacheDataService, and it also writes status into
     * globalMap on success.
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
        Map mapOutput = (Map)response.getBody();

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
     * Sends the channel and tenant keys to PCCUserManagementService and returns "structure" and
     * "channelTenantIdListReturn".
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
        // As in the pending task call, this replaces the initObject value put above with the raw
        // "structure" entry.
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map)callService("PCCUserManagementService","getUserChannelTenantByChannelAndTenantList", new Object[] {mapInput, mapInput});

        String status = (String)mapOutput.get("isSuccess");
        if (!"N".equals(status)) {

            //set instance variable
            result.put("structure", mapOutput.get("structure"));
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
     * Passes the "customerId" entry through appendWildcardToSearchCriteria and returns the result
     * under the same key; globalMap itself is not changed. The other AppendWildcardTo methods
     * below follow this pattern for one key each.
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

    private Map baseGetActivityLogByDateCallAppendWildcardToActivityByIdCriteria(Map globalMap)throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // The activity-by-id criterion is read from and returned under "actionById".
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

    private Map baseGetActivityLogByDateCallAppendWildcardToMenuCodeCriteria(Map globalMap)throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // The menu criterion is read from and returned under "menuCode".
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

    private Map baseGetActivityLogByDateCallAppendWildcardToActionByNameCriteria(Map globalMap)throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // The action-by-name criterion is read from and returned under "actionByName".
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

    private Map baseGetActivityLogByDateCallAppendWildcardToActionTypeCodeCriteria(Map globalMap)throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // The action type criterion is read from and returned under "actionTypeCode".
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

    private Map baseGetActivityLogByDateCallAppendWildcardToServiceCodeCriteria(Map globalMap)throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // The service criterion is read from and returned under "serviceCode".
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

    private Map baseGetActivityLogByDateCallAppendWildcardToSourceAcctCriteria(Map globalMap)throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // The source account criterion is read from and returned under "debitAccountNo".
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

    private Map baseGetActivityLogByDateCallAppendWildcardToBillingIdCriteria(Map globalMap)throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // The billing criterion is read from and returned under "billingId".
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
}
