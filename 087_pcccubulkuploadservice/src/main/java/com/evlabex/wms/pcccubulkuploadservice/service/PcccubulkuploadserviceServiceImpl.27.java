package com.evlabex.wms.pcccubulkuploadservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccubulkuploadservice.dao.PcccubulkuploadserviceDao;
import com.evlabex.wms.pcccubulkuploadservice.vo.CalculateChargesExecuteInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CalculateChargesExecuteOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAndCalculateChargesInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAndCalculateChargesOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;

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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Service implementation for the bulk upload flow. Holds private helper steps
 * that call other services, look up charges and exchange rates, pass through
 * to the DAO, and copy between beans and maps.
 */
@Service
public class PcccubulkuploadserviceServiceImpl extends BaseConfiguratorService implements PcccubulkuploadserviceService {

    @Autowired
    private PcccubulkuploadserviceDao appDao;

    
    //-- START -- base_validate_transaction_confirm_validateCorporateTrxLimitUsage_1
    
    private Map baseValidateTransactionConfirmValidateCorporateTrxLimitUsage1(Map globalMap) throws Exception {
        
        // Calls validateCorporateTrxLimitUsage on pcccuvalidationservice and returns structure and
        // trxUsage. It throws CommonException when the service answers isSuccess "N".
        Map result = new HashMap();
        
        //CallActivity
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // Keys are renamed for the callee: corpId becomes corporateId, channelTenantId becomes
        // channelTenantUser, exchangeRate becomes rateType and attributeMap becomes
        // configPropertiesMap.
        mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corpId")));
        mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
        mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
        mapInput.put("channelTenantUser", StringUtils.initObject(globalMap.get("channelTenantId")));
        mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
        mapInput.put("configPropertiesMap", (Map)globalMap.get("attributeMap"));
        mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRate")));
        mapInput.put("exchangeRateMap", (Map)globalMap.get("exchangeRateMap"));
        mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
        mapInput.put("sourceAccountCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
        // This later put replaces the initObject value from the first "structure" put, so the
        // callee receives the raw globalMap value. The same happens in the other call steps.
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        // The same map is passed as both call arguments.
        Map mapOutput = (Map)callService("pcccuvalidationservice", "validateCorporateTrxLimitUsage", new Object[]{mapInput, mapInput});
        
        String status;
        status = (String)mapOutput.get("isSuccess");
        // Only an explicit "N" counts as failure. A missing or null isSuccess is treated as
        // success and the outputs are copied. Every call step below follows this rule.
        if (!"N".equals(status)) {
            
            result.put("structure", mapOutput.get("structure"));
            
            // Only this validation returns trxUsage. The charges step reads a trxUsage value from
            // globalMap and sends it as the current usage count.
            result.put("trxUsage", mapOutput.get("trxUsage"));
            
            // Every successful step overwrites status and message in globalMap, so they always
            // reflect the last step run.
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            // On failure the exception carries the callee's message. Nothing from this call is
            // written, so globalMap keeps the status and message of the previous step.
            throw new CommonException((String)mapOutput.get("message"));
        }
        
        return result;
    }
    
    //-- END -- base_validate_transaction_confirm_validateCorporateTrxLimitUsage_1
    
    //-- START -- base_validate_transaction_confirm_validateMakerLimit_1
    
    private Map baseValidateTransactionConfirmValidateMakerLimit1(Map globalMap) throws Exception {
        
        // Calls validateMakerLimit with tenant and user instead of corporate, service and menu
        // codes. It returns only structure.
        Map result = new HashMap();
        
        //CallActivity
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
        mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));
        mapInput.put("channelTenantUser", StringUtils.initObject(globalMap.get("channelTenantId")));
        mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
        mapInput.put("configPropertiesMap", (Map)globalMap.get("attributeMap"));
        mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRate")));
        mapInput.put("exchangeRateMap", (Map)globalMap.get("exchangeRateMap"));
        mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
        mapInput.put("sourceAccountCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map)callService("pcccuvalidationservice", "validateMakerLimit", new Object[]{mapInput, mapInput});
        
        String status;
        status = (String)mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            
            result.put("structure", mapOutput.get("structure"));
            
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String)mapOutput.get("message"));
        }
        
        return result;
    }
    
    //-- END -- base_validate_transaction_confirm_validateMakerLimit_1
    
    //-- START -- base_get_detail_transaction_PT_NoPaging_detailservice_getDetailListByDetailId
    
    private Map baseGetDetailTransactionPTNoPagingDetailserviceGetDetailListByDetailId(Map globalMap) throws Exception {
        
        // Fetches the detail list for detailId and returns detailJSONList.
        Map result = new HashMap();
        
        //CallActivity
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // The detail type is fixed to "CU", and a single page, index 0, of at most 1000 rows is
        // requested.
        mapInput.put("type", StringUtils.initObject("CU"));
        mapInput.put("detailId", StringUtils.initObject(globalMap.get("detailId")));
        mapInput.put("pageSize", IntegerUtils.initObject(1000));
        mapInput.put("currentPage", IntegerUtils.initObject(0));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map)callService("detailservice", "getDetailListByDetailId", new Object[]{mapInput, mapInput});
        
        String status;
        status = (String)mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            
            result.put("detailJSONList", mapOutput.get("detailJSONList"));
            
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String)mapOutput.get("message"));
        }
        
        return result;
    }
    
    //-- END -- base_get_detail_transaction_PT_NoPaging_detailservice_getDetailListByDetailId
    
    //-- START -- base_get_detail_transaction_PT_NoPaging_callGetAndCalculateCharges
    
    private Map baseGetDetailTransactionPTNoPagingCallGetAndCalculateCharges(Map globalMap) throws Exception {
        
        // Builds the charges input for the current detail row. It returns charges, debit and
        // credit totals, rates, config and local currency for that row.
        Map result = new HashMap();
        
        //CallActivity
        GetAndCalculateChargesInput inputVO = new GetAndCalculateChargesInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // Service code is read from the "service" key and tenant code from "tenant", while the
        // validation steps read serviceCode and tenantCode.
        inputVO.setServiceCode(StringUtils.initObject(globalMap.get("service")));
        inputVO.setMenuCode("MNU_BULK_UPLOAD");
        inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
        inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
        inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenant")));
        // Amount, rate type, beneficiary currency and transaction currency come from the current
        // row in detailMap_loop. Without that entry, the cast followed by get throws
        // NullPointerException.
        inputVO.setTrxAmount(BigDecimalUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("amount")));
        inputVO.setExchangeRate(StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("exchangeRate")));
        inputVO.setSourceAccountCurrency(StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
        inputVO.setBeneficiaryAccountCurrency(StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("beneficiaryAccountCurrency")));
        // The source account is always charged as debit here. The amount-equivalent step instead
        // reads sourceAccountIsDebit from globalMap.
        inputVO.setSourceAccountIsDebit(true);
        inputVO.setTrxCurrency(StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("amountCurrency")));
        inputVO.setTrxUsage(IntegerUtils.initObject(globalMap.get("trxUsage")));
        // Charges are computed in-process by this class's getAndCalculateCharges, which receives
        // the same globalMap, rather than through callService.
        GetAndCalculateChargesOutput outputVO = getAndCalculateCharges(inputVO, globalMap);
        
        String status;
        status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            
            result.put("structure", outputVO.getStructure());
            
            result.put("attributeMap", outputVO.getAttributeMap());
            
            result.put("exchangeRateMap", outputVO.getExchangeRateMap());
            
            result.put("localCurrency", outputVO.getLocalCurrency());
            
            result.put("chargeList", outputVO.getChargeList());
            
            result.put("totalDebitCharge", outputVO.getTotalDebitCharge());
            
            result.put("totalCreditCharge", outputVO.getTotalCreditCharge());
            
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        
        return result;
    }
    
    //-- END -- base_get_detail_transaction_PT_NoPaging_callGetAndCalculateCharges
    
    //-- START -- base_get_detail_transaction_PT_NoPaging_calculate_amount_equivalent
    
    private Map baseGetDetailTransactionPTNoPagingCalculateAmountEquivalent(Map globalMap) throws Exception {
        
        // Asks helperutilsservice for the debit and credit equivalents of the current row's
        // amount.
        Map result = new HashMap();
        
        //CallActivity
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("amountCurrency")));
        mapInput.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
        mapInput.put("configPropertiesMap", (Map)globalMap.get("attributeMap"));
        // Rate type is taken per row, and the rate map is sent under rateMap rather than
        // exchangeRateMap.
        mapInput.put("rateType", StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("exchangeRate")));
        mapInput.put("rateMap", (Map)globalMap.get("exchangeRateMap"));
        mapInput.put("trxAmount", BigDecimalUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("amount")));
        mapInput.put("isDebit", BooleanUtils.initObject(globalMap.get("sourceAccountIsDebit")));
        mapInput.put("debitCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
        mapInput.put("creditCurrencyCode", StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("beneficiaryAccountCurrency")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map)callService("helperutilsservice", "calculateAmountEquivalent", new Object[]{mapInput, mapInput});
        
        String status;
        status = (String)mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            
            result.put("debitEquivalent", mapOutput.get("debitEquivalent"));
            
            result.put("creditEquivalent", mapOutput.get("creditEquivalent"));
            
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String)mapOutput.get("message"));
        }
        
        return result;
    }
    
    //-- END -- base_get_detail_transaction_PT_NoPaging_calculate_amount_equivalent
    
    //-- START -- base_getAndCalculateCharges_getConfigProperties_1
    
    private Map baseGetAndCalculateChargesGetConfigProperties(Map globalMap) throws Exception {
        
        // Fetches config properties for the structure over REST with GET and returns attributeMap.
        Map result = new HashMap();
        
        //CallActivityREST
        MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties" + "/" + globalMap.get("structure") + "", 1, -1);
        ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.GET);
        
        Map headerInput = new HashMap();
        // String.valueOf turns absent values into the text "null", so all three headers are always
        // sent.
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody();
        
        String status;
        status = (String)mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            
            result.put("attributeMap", mapOutput.get("attributeMap"));
            
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String)mapOutput.get("message"));
        }
        
        return result;
    }
    
    //-- END -- base_getAndCalculateCharges_getConfigProperties_1
    
    //-- START -- base_getAndCalculateCharges_getAllExchangeRate_1
    
    private Map baseGetAndCalculateChargesGetAllExchangeRate(Map globalMap) throws Exception {
        
        // Loads all exchange rates and returns structure and exchangeRateMap.
        Map result = new HashMap();
        
        //CallActivity
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map)callService("exchangerateservice", "getAllExchangeRate", new Object[]{mapInput, mapInput});
        
        String status;
        status = (String)mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            
            result.put("structure", mapOutput.get("structure"));
            
            result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
            
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String)mapOutput.get("message"));
        }
        
        return result;
    }
    
    //-- END -- base_getAndCalculateCharges_getAllExchangeRate_1
    
    //-- START -- base_getAndCalculateCharges_getChargesList
    
    private Map baseGetAndCalculateChargesGetChargesList(Map globalMap) throws Exception {
        
        // Sends a POST to PackageDataService for the corporate charges of this service and menu
        // code.
        Map result = new HashMap();
        
        //CallActivityREST
        MetaTopic metaTopic = new MetaTopic("PackageDataService", "getCorporateChargesDataByServiceAndMenuCode", 1, -1);
        // Unlike the CallActivity steps, values are sent as stored, with no initObject conversion.
        Map mapInput = new HashMap();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("beneficiaryAccountCurrencyCode", globalMap.get("beneficiaryAccountCurrency"));
        mapInput.put("serviceCode", globalMap.get("serviceCode"));
        mapInput.put("menuCode", globalMap.get("menuCode"));
        mapInput.put("channelTenantUser", globalMap.get("channelTenantId"));
        mapInput.put("corporateId", globalMap.get("corpId"));
        mapInput.put("tenantCode", globalMap.get("tenantCode"));
        mapInput.put("trxAmount", globalMap.get("trxAmount"));
        mapInput.put("configPropertiesMap", globalMap.get("attributeMap"));
        mapInput.put("rateType", globalMap.get("exchangeRate"));
        mapInput.put("exchangeRateMap", globalMap.get("exchangeRateMap"));
        mapInput.put("sourceAccountCurrencyCode", globalMap.get("sourceAccountCurrency"));
        mapInput.put("isDebit", globalMap.get("sourceAccountIsDebit"));
        mapInput.put("trxCurrencyCode", globalMap.get("trxCurrency"));
        // The usage count is sent under currentTransactionUsageCount.
        mapInput.put("currentTransactionUsageCount", globalMap.get("trxUsage"));
        ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        
        Map headerInput = new HashMap();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody();
        
        String status;
        status = (String)mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            
            result.put("structure", mapOutput.get("structure"));
            
            // Keys are renamed to the ones used downstream. localCurrency is read by the
            // amount-equivalent step, and chargeList by the charges-execute step.
            result.put("localCurrency", mapOutput.get("localCurrencyCode"));
            
            result.put("chargeList", mapOutput.get("chargeReturnList"));
            
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String)mapOutput.get("message"));
        }
        
        return result;
    }
    
    //-- END -- base_getAndCalculateCharges_getChargesList
    
    //-- START -- base_getAndCalculateCharges_callCalculateChargesExecute
    
    private Map baseGetAndCalculateChargesCallCalculateChargesExecute(Map globalMap) throws Exception {
        
        // Runs calculateChargesExecute over chargeList and returns the debit and credit totals.
        Map result = new HashMap();
        
        //CallActivity
        CalculateChargesExecuteInput inputVO = new CalculateChargesExecuteInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // chargeList must be a List or null, otherwise the cast throws ClassCastException.
        inputVO.setChargeList((List)globalMap.get("chargeList"));
        CalculateChargesExecuteOutput outputVO = calculateChargesExecute(inputVO, globalMap);
        
        String status;
        status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            
            result.put("structure", outputVO.getStructure());
            
            result.put("totalDebitCharge", outputVO.getTotalDebitCharge());
            
            result.put("totalCreditCharge", outputVO.getTotalCreditCharge());
            
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        
        return result;
    }
    
    //-- END -- base_getAndCalculateCharges_callCalculateChargesExecute
    
    //-- START -- base_get_all_pending_total_record_getTransactionCount
    
    private Map baseGetAllPendingTotalRecordGetTransactionCount(Map globalMap) throws Exception {
        
        Map result = new HashMap();
        
        // The empty map created above is discarded, so callers get whatever the DAO returns. A DAO
        // exception propagates and leaves isSuccess and message unchanged. The other DAO
        // pass-throughs follow the same pattern.
        result = appDao.baseGetAllPendingTotalRecordGetTransactionCount(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "");
        
        return result;
    }
    
    //-- END -- base_get_all_pending_total_record_getTransactionCount
    
    //-- START -- base_get_all_pending_trx_getTrxList
    
    private List baseGetAllPendingTrxGetTrxList(Map globalMap) throws Exception {
        
        List result = new ArrayList();
        
        result = appDao.baseGetAllPendingTrxGetTrxList(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "");
        
        return result;
    }
    
    //-- END -- base_get_all_pending_trx_getTrxList
    
    //-- START -- base_update_is_process_updateBulkUpload
    
    private void baseUpdateIsProcessUpdateBulkUpload(Map globalMap) throws Exception {
        
        // Success status and the saved message are set only after the DAO call returns.
        appDao.baseUpdateIsProcessUpdateBulkUpload(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }
    
    //-- END -- base_update_is_process_updateBulkUpload
    
    //-- START -- base_get_all_pending_trx_to_be_terminated_getTrxList
    
    private List baseGetAllPendingTrxToBeTerminatedGetTrxList(Map globalMap) throws Exception {
        
        List result = new ArrayList();
        
        result = appDao.baseGetAllPendingTrxToBeTerminatedGetTrxList(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "");
        
        return result;
    }
    
    //-- END -- base_get_all_pending_trx_to_be_terminated_getTrxList
    
    //-- START -- base_get_trx_by_reference_no_getTransaction
    
    private Map baseGetTrxByReferenceNoGetTransaction(Map globalMap) throws Exception {
        
        Map result = new HashMap();
        
        result = appDao.baseGetTrxByReferenceNoGetTransaction(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "");
        
        return result;
    }
    
    //-- END -- base_get_trx_by_reference_no_getTransaction
    
    //-- START -- base_check_bucket_detail_error_getBucketDetail
    
    private List baseCheckBucketDetailErrorGetBucketDetail(Map globalMap) throws Exception {
        
        List result = new ArrayList();
        
        result = appDao.baseCheckBucketDetailErrorGetBucketDetail(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "");
        
        return result;
    }
    
    //-- END -- base_check_bucket_detail_error_getBucketDetail
    
    //-- START -- base_getListBucketGroupingFailed_getGroupingBulkUpload
    
    private List baseGetListBucketGroupingFailedGetGroupingBulkUpload(Map globalMap) throws Exception {
        
        List result = new ArrayList();
        
        // Unlike the other DAO pass-throughs, this one leaves isSuccess and message as they were.
        result = appDao.baseGetListBucketGroupingFailedGetGroupingBulkUpload(globalMap);
        
        return result;
    }
    
    //-- END -- base_getListBucketGroupingFailed_getGroupingBulkUpload
    
    //-- START -- base_update_bucket_status_RequiredNew_updateBucketMaster
    
    private void baseUpdateBucketStatusRequiredNewUpdateBucketMaster(Map globalMap) throws Exception {
        
        appDao.baseUpdateBucketStatusRequiredNewUpdateBucketMaster(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }
    
    //-- END -- base_update_bucket_status_RequiredNew_updateBucketMaster
    
    //-- START -- base_update_bucket_master_after_processFileUpload_updateBucketMaster
    
    private void baseUpdateBucketMasterAfterProcessFileUploadUpdateBucketMaster(Map globalMap) throws Exception {
        
        appDao.baseUpdateBucketMasterAfterProcessFileUploadUpdateBucketMaster(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }
    
    //-- END -- base_update_bucket_master_after_processFileUpload_updateBucketMaster
    
    //-- START -- base_get_detail_bucket_for_submit_getDetailBucketMaster
    
    private Map baseGetDetailBucketForSubmitGetDetailBucketMaster(Map globalMap) throws Exception {
        
        Map result = new HashMap();
        
        result = appDao.baseGetDetailBucketForSubmitGetDetailBucketMaster(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "");
        
        return result;
    }
    
    //-- END -- base_get_detail_bucket_for_submit_getDetailBucketMaster
    
    //Copy VO to Map
    private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        // Introspector also reports the read-only "class" property, so the map receives a "class"
        // entry holding the VO's Class object. Properties whose getter returns null are still put,
        // with a null value.
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method reader = pd.getReadMethod();
            if (reader != null) {
                map.put(pd.getName(), reader.invoke(vo));
            }
        }
    }

    //Copy Map to VO
    private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        // Only properties with a setter are written, so "class" and read-only properties are
        // skipped. Every writable property is set, even when the map lacks its key.
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if (writer != null) {
                // BigInteger values are narrowed with intValue, which keeps only the low 32 bits.
                // A value of 4294967301 (2^32 + 5) is written as 5 with no error. Any other value
                // goes to the setter unchanged.
                if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
                    writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValue());
                } else {
                    // A key absent from the map passes null. That clears a reference property, and
                    // invoke throws IllegalArgumentException for a primitive setter. A value whose
                    // type the setter cannot take also throws.
                    writer.invoke(vo, map.get(pd.getName()));
                }
            }
        }
    }

}
