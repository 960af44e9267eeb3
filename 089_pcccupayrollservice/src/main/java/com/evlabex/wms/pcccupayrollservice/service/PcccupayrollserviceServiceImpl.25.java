package com.evlabex.wms.pcccupayrollservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccupayrollservice.dao.PcccupayrollserviceDao;
import com.evlabex.wms.pcccupayrollservice.vo.ValidationBeneficiaryListInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidationBeneficiaryListOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Payroll bulk-upload service. Each private helper either calls PcccupayrollserviceDao directly or
 * forwards a request map to another service through callService. The outcome is reported through
 * the "isSuccess" and "message" entries of the shared globalMap.
 */
@Service
public class PcccupayrollserviceServiceImpl extends BaseConfiguratorService implements PcccupayrollserviceService {

    /**
     * Injected by Spring; every database step in this class goes through it.
     */
    @Autowired 
    private PcccupayrollserviceDao appDao;

    /**
     * This helper, like the other read helpers without status lines, leaves isSuccess and message
     * in globalMap untouched, so an earlier step's values remain in place.
     */
    private List baseGetTotalRecordAndPageSizeGroupingGetAllGroupingBulkUpload(Map globalMap) throws Exception {
            // The empty list is replaced by the DAO's return value, so a null from the DAO reaches
            // the caller as null. The same holds for every DAO helper below.
            List result = new ArrayList();
            result = appDao.baseGetTotalRecordAndPageSizeGroupingGetAllGroupingBulkUpload(globalMap);
            return result;
    }
    private List baseGetListBucketGroupingWithPagingGetGroupingPayroll(Map globalMap) throws Exception {
            List result = new ArrayList();
            result = appDao.baseGetListBucketGroupingWithPagingGetGroupingPayroll(globalMap);
            return result;
    }
    private List baseGetTotalRecordAndPageSizeGroupingDetailGetAllGroupingBulkUpload(Map globalMap) throws Exception {
            List result = new ArrayList();
            result = appDao.baseGetTotalRecordAndPageSizeGroupingDetailGetAllGroupingBulkUpload(globalMap);
            return result;
    }
    private List baseGetBucketGroupingDetailWithPagingGetListBucketGroupingDetail(Map globalMap) throws Exception {
            List result = new ArrayList();
            result = appDao.baseGetBucketGroupingDetailWithPagingGetListBucketGroupingDetail(globalMap);
            return result;
    }
    private Map baseConstructFileDownloadGetHeaderData(Map globalMap) throws Exception {
            Map result = new HashMap();
            result = appDao.baseConstructFileDownloadGetHeaderData(globalMap);
            // Success is written only once the DAO returns. A DAO exception skips these lines and
            // propagates with globalMap unchanged.
            globalMap.put("isSuccess", "Y");
            globalMap.put("message", "");
            return result;
    }
    private List baseConstructFileDownloadGetListBucketDetail(Map globalMap) throws Exception {
            List result = new ArrayList();
            result = appDao.baseConstructFileDownloadGetListBucketDetail(globalMap);
            globalMap.put("isSuccess", "Y");
            globalMap.put("message", "");
            return result;
    }
    private Map baseValidateReleaseValidateServiceHourData(Map globalMap) throws Exception {
            Map result = new HashMap();
            Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // Key names differ between the two sides: userGroupChTenantId is sent as
        // corpUserGroupChTenantId and trxCurrency as trxCurrencyCode. Renaming either side breaks
        // the lookup.
        mapInput.put("corpUserGroupChTenantId", StringUtils.initObject(globalMap.get("userGroupChTenantId")));
        mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
        mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
        // The three holiday flags are constants rather than values from globalMap. Every caller
        // therefore gets product and currency holiday checks with holidayThrowExceptionFlag off.
        mapInput.put("holidayThrowExceptionFlag", BooleanUtils.initObject("false"));
        mapInput.put("checkProductHolidayFlag", BooleanUtils.initObject("true"));
        mapInput.put("checkCurrencyHolidayFlag", BooleanUtils.initObject("true"));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
        // The instruction date is sent as a long, not as the object held in globalMap.
        mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
        mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
        // This second put replaces the initObject value stored under "structure" above, so the
        // callee receives globalMap's raw object. The same double put appears in every request map
        // in this class.
        mapInput.put("structure", globalMap.get("structure"));
        // Start time, timeout and ancestor list are forwarded unchanged so the called service runs
        // under the same call context as this one.
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
            // Both arguments are the same map instance, so anything the callee writes into one is
            // visible through the other.
            Map mapOutput = (Map)this.callService("pcccuvalidationservice", "validateServiceHourData", new Object[] {mapInput, mapInput});
            String status = (String)mapOutput.get("isSuccess");
        // Only the exact string "N" is a failure. A null or any other status is treated as success
        // and copied into globalMap along with the callee's message. The same rule holds in every
        // callService helper below.
        if(!"N".equals(status)){
            result.put("structure", mapOutput.get("structure"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
            return result;
        }else{
            // On failure globalMap keeps whatever isSuccess and message it held before; the
            // callee's message travels only in the exception.
            throw new CommonException((String)mapOutput.get("message"));
        }
    }
    private Map baseValidateReleaseCallValidateAliasName(Map globalMap) throws Exception {
            Map result = new HashMap();
            Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("aliasName", StringUtils.initObject(globalMap.get("aliasName")));
        mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
        // The bank type is a fixed literal, so this alias check never takes it from globalMap.
        mapInput.put("bankType", StringUtils.initObject("lang.inhouse.bank"));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
            Map mapOutput = (Map)this.callService("PCCBeneficiaryListService", "validateAliasNameAndBankType", new Object[] {mapInput, mapInput});
            String status = (String)mapOutput.get("isSuccess");
        if(!"N".equals(status)){
            result.put("structure", mapOutput.get("structure"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
            return result;
        }else{
            throw new CommonException((String)mapOutput.get("message"));
        }
    }
    private Map baseValidateReleaseValidateDebitAccount(Map globalMap) throws Exception {
            Map result = new HashMap();
            Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
        mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
        // accountGroupId and sourceAccountNo in globalMap are sent as accountGroup and accountNo.
        mapInput.put("accountGroup", StringUtils.initObject(globalMap.get("accountGroupId")));
        mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
            Map mapOutput = (Map)this.callService("pcccuvalidationservice", "validateDebitAccount", new Object[] {mapInput, mapInput});
            String status = (String)mapOutput.get("isSuccess");
        if(!"N".equals(status)){
            result.put("structure", mapOutput.get("structure"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
            return result;
        }else{
            throw new CommonException((String)mapOutput.get("message"));
        }
    }
    private Map baseReleasePayrollCallGenerateInstructionDate(Map globalMap) throws Exception {
            Map result = new HashMap();
            Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("instructionMode", StringUtils.initObject(globalMap.get("instructionMode")));
        mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
        // globalMap keys are renamed for the callee: instructionAtValue, insRecurringTypeValue,
        // insRecurringIntervalValue, insNonWorkingDayValue and service become instructionAt,
        // recurringType, interval, nonWorkingDayInstruction and serviceCode. The three dates go
        // over as longs and the interval as an Integer.
        mapInput.put("instructionAt", StringUtils.initObject(globalMap.get("instructionAtValue")));
        mapInput.put("recurringStartDate", DateUtils.convertToLong(globalMap.get("insRecurringStartDate")));
        mapInput.put("recurringType", StringUtils.initObject(globalMap.get("insRecurringTypeValue")));
        mapInput.put("interval", IntegerUtils.initObject(globalMap.get("insRecurringIntervalValue")));
        mapInput.put("recurringEndDate", DateUtils.convertToLong(globalMap.get("insRecurringEndDate")));
        mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("service")));
        mapInput.put("trxCurrency", StringUtils.initObject(globalMap.get("trxCurrency")));
        mapInput.put("nonWorkingDayInstruction", StringUtils.initObject(globalMap.get("insNonWorkingDayValue")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
            Map mapOutput = (Map)this.callService("pccinstructionmodeservice", "generateInstructionDate", new Object[] {mapInput, mapInput});
            String status = (String)mapOutput.get("isSuccess");
        if(!"N".equals(status)){
            result.put("structure", mapOutput.get("structure"));
            // Only structure and resultDate are passed back; any other field the callee returns is
            // dropped.
            result.put("resultDate", mapOutput.get("resultDate"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
            return result;
        }else{
            throw new CommonException((String)mapOutput.get("message"));
        }
    }
    /**
     * "Data has been saved." is set only after the DAO call returns. If the DAO throws, globalMap
     * keeps its earlier status.
     */
    private void baseReleasePayrollSaveMasterPayroll(Map globalMap) throws Exception {
        appDao.baseReleasePayrollSaveMasterPayroll(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }
    private Map baseValidationBeneficiaryListGetScopeFromUserGroup(Map globalMap) throws Exception {
            Map result = new HashMap();
            result = appDao.baseValidationBeneficiaryListGetScopeFromUserGroup(globalMap);
            globalMap.put("isSuccess", "Y");
            globalMap.put("message", "");
            return result;
    }
    private List baseValidationBeneficiaryListGetUGAccount(Map globalMap) throws Exception {
            List result = new ArrayList();
            result = appDao.baseValidationBeneficiaryListGetUGAccount(globalMap);
            globalMap.put("isSuccess", "Y");
            globalMap.put("message", "");
            return result;
    }
    private List baseValidationBeneficiaryListGetBenefDomesticByUserGroup(Map globalMap) throws Exception {
            List result = new ArrayList();
            result = appDao.baseValidationBeneficiaryListGetBenefDomesticByUserGroup(globalMap);
            globalMap.put("isSuccess", "Y");
            globalMap.put("message", "");
            return result;
    }
    private List baseValidationBeneficiaryListGetBenefInternationalUserGroupAccount(Map globalMap) throws Exception {
            List result = new ArrayList();
            result = appDao.baseValidationBeneficiaryListGetBenefInternationalUserGroupAccount(globalMap);
            globalMap.put("isSuccess", "Y");
            globalMap.put("message", "");
            return result;
    }
    private List baseValidationBeneficiaryListGetCorpAccount(Map globalMap) throws Exception {
            List result = new ArrayList();
            result = appDao.baseValidationBeneficiaryListGetCorpAccount(globalMap);
            globalMap.put("isSuccess", "Y");
            globalMap.put("message", "");
            return result;
    }
    private List baseValidationBeneficiaryListGetBeneficiaryDomesticByCorporate(Map globalMap) throws Exception {
            List result = new ArrayList();
            result = appDao.baseValidationBeneficiaryListGetBeneficiaryDomesticByCorporate(globalMap);
            globalMap.put("isSuccess", "Y");
            globalMap.put("message", "");
            return result;
    }
    private List baseValidationBeneficiaryListGetBeneficiaryInternationalByCorporate1(Map globalMap) throws Exception {
            List result = new ArrayList();
            result = appDao.baseValidationBeneficiaryListGetBeneficiaryInternationalByCorporate1(globalMap);
            globalMap.put("isSuccess", "Y");
            globalMap.put("message", "");
            return result;
    }
    private List baseUpdateSessionTimeGetGroupingBulkUpload(Map globalMap) throws Exception {
            List result = new ArrayList();
            result = appDao.baseUpdateSessionTimeGetGroupingBulkUpload(globalMap);
            return result;
    }
    private void baseUpdateSessionTimeUpdateBucketDetail(Map globalMap) throws Exception {
        appDao.baseUpdateSessionTimeUpdateBucketDetail(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }
    private void baseUpdateSessionTimeUpdateBucketDetail1(Map globalMap) throws Exception {
        appDao.baseUpdateSessionTimeUpdateBucketDetail1(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }
    private Map baseGetDetailTransactionPendingTaskDetailserviceGetDetailListByDetailId(Map globalMap) throws Exception {
            Map result = new HashMap();
            Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // The type is the fixed literal "CU" for every detail lookup made here.
        mapInput.put("type", StringUtils.initObject("CU"));
        mapInput.put("detailId", StringUtils.initObject(globalMap.get("detailId")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
            Map mapOutput = (Map)this.callService("detailservice", "getDetailListByDetailId", new Object[] {mapInput, mapInput});
            String status = (String)mapOutput.get("isSuccess");
        if(!"N".equals(status)){
            result.put("detailJSONList", mapOutput.get("detailJSONList"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
            return result;
        }else{
            throw new CommonException((String)mapOutput.get("message"));
        }
    }
    private Map baseGetDetailTransactionPendingTaskPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
            Map result = new HashMap();
            Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
            // The page count is computed by the callee from totalRecord and pageSize; this class
            // does no paging arithmetic itself.
            Map mapOutput = (Map)this.callService("pagehelperservice", "calculateTotalPage", new Object[] {mapInput, mapInput});
            String status = (String)mapOutput.get("isSuccess");
        if(!"N".equals(status)){
            result.put("structure", mapOutput.get("structure"));
            result.put("totalPage", mapOutput.get("totalPage"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
            return result;
        }else{
            throw new CommonException((String)mapOutput.get("message"));
        }
    }
    private Map baseGetDetailTransactionPendingTaskPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
            Map result = new HashMap();
            Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // detailJSONList, totalPage and the paging values are read from globalMap. The helpers
        // that fetch them return them in their result maps, so the caller has to copy them into
        // globalMap before this call. The cast throws ClassCastException if detailJSONList holds
        // anything other than a List.
        mapInput.put("tableData", (List)globalMap.get("detailJSONList"));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
        mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
            Map mapOutput = (Map)this.callService("pagehelperservice", "convertToDataTable", new Object[] {mapInput, mapInput});
            String status = (String)mapOutput.get("isSuccess");
        if(!"N".equals(status)){
            result.put("structure", mapOutput.get("structure"));
            // The callee's "returnMap" is exposed to the caller under the name "transactionMap".
            result.put("transactionMap", mapOutput.get("returnMap"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
            return result;
        }else{
            throw new CommonException((String)mapOutput.get("message"));
        }
    }
    private Map baseUpdateBucketDetailGetBucketDetail(Map globalMap) throws Exception {
            Map result = new HashMap();
            result = appDao.baseUpdateBucketDetailGetBucketDetail(globalMap);
            globalMap.put("isSuccess", "Y");
            globalMap.put("message", "");
            return result;
    }
    /**
     * Unlike the other remote-call helpers, this one never lets a failure escape. Any exception,
     * including the CommonException raised just below for an "N" status, is caught here. It
     * becomes isSuccess "N" in globalMap, with the exception's message, and the returned map is
     * then empty.
     */
    private Map baseUpdateBucketDetailCallValidationBeneficiaryList(Map globalMap) throws Exception {
            Map result = new HashMap();
            try {
            ValidationBeneficiaryListInput inputVO = new ValidationBeneficiaryListInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setErrorList((List)globalMap.get("errorListNew"));
        inputVO.setServiceCode(StringUtils.initObject(globalMap.get("service")));
        inputVO.setUserGroupId(StringUtils.initObject(globalMap.get("userGroupId")));
        inputVO.setAccountNo(StringUtils.initObject(globalMap.get("beneficiaryAccountNo")));
        inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
            ValidationBeneficiaryListOutput outputVO = this.validationBeneficiaryList(inputVO, globalMap);
            String status = outputVO.getIsSuccess();
        if("N".equals(status)){
            throw new CommonException(outputVO.getMessage());
        }
            result.put("structure", outputVO.getStructure());
            // The error list goes in from globalMap's "errorListNew" and comes back under the same
            // key in the result map, not in globalMap.
            result.put("errorListNew", outputVO.getErrorList());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        }
        catch (Exception e) {
            globalMap.put("isSuccess", "N");
            globalMap.put("message", e.getMessage());
        }
            return result;
    }
    private void baseUpdateBucketDetailUpdateBucketDetail(Map globalMap) throws Exception {
        appDao.baseUpdateBucketDetailUpdateBucketDetail(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }
    private Map baseUpdateBucketDetailGetBucketMaster(Map globalMap) throws Exception {
            Map result = new HashMap();
            result = appDao.baseUpdateBucketDetailGetBucketMaster(globalMap);
            return result;
    }
    private void baseUpdateBucketDetailUpdateBucketMaster(Map globalMap) throws Exception {
        appDao.baseUpdateBucketDetailUpdateBucketMaster(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }
    private List baseGetBucketGroupingDetailNoPagingGetListBucketGroupingDetail(Map globalMap) throws Exception {
            List result = new ArrayList();
            result = appDao.baseGetBucketGroupingDetailNoPagingGetListBucketGroupingDetail(globalMap);
            return result;
    }
    /**
     * Builds the same request to validateDebitAccount as baseValidateReleaseValidateDebitAccount.
     * A change to the keys in one is not carried over to the other.
     */
    private Map baseValidateExecuteValidateDebitAccount(Map globalMap) throws Exception {
            Map result = new HashMap();
            Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
        mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
        mapInput.put("accountGroup", StringUtils.initObject(globalMap.get("accountGroupId")));
        mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
            Map mapOutput = (Map)this.callService("pcccuvalidationservice", "validateDebitAccount", new Object[] {mapInput, mapInput});
            String status = (String)mapOutput.get("isSuccess");
        if(!"N".equals(status)){
            result.put("structure", mapOutput.get("structure"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
            return result;
        }else{
            throw new CommonException((String)mapOutput.get("message"));
        }
    }

}
