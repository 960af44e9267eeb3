package com.evlabex.wms.pcccubulkuploadservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccubulkuploadservice.dao.PcccubulkuploadserviceDao;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketGroupingDetailNoPagingInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketGroupingDetailNoPagingOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateTransactionConfirmInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateTransactionConfirmOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Each private step reads its inputs from the shared globalMap and calls a DAO or a downstream
 * service. It then either returns selected output keys or throws CommonException with the callee's
 * message when isSuccess is exactly "N".
 */
@Service
public class PcccubulkuploadserviceServiceImpl extends BaseConfiguratorService implements PcccubulkuploadserviceService {

    @Autowired
    private PcccubulkuploadserviceDao appDao;

    //validate transaction before confirm
    private Map basePrepareConfirmCallValidateTransactionConfirm(Map globalMap) throws Exception {
        Map result = new HashMap();
        ValidateTransactionConfirmInput inputVO = new ValidateTransactionConfirmInput();

        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // globalMap must hold a Map under totalRecordMap_loop. If the entry is absent the chained
        // get throws NullPointerException, and any other type throws ClassCastException.
        inputVO.setServiceCode(StringUtils.initObject(((Map)globalMap.get("totalRecordMap_loop")).get("service")));
        // The menu code is fixed here and does not come from globalMap's menu entry.
        inputVO.setMenuCode("MNU_BULK_UPLOAD");
        inputVO.setTrxCurrency(StringUtils.initObject(((Map)globalMap.get("totalRecordMap_loop")).get("amountCurrency")));
        inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));
        inputVO.setAccountGroupId(StringUtils.initObject(globalMap.get("accountGroupId")));
        inputVO.setSourceAccountNo(StringUtils.initObject(((Map)globalMap.get("totalRecordMap_loop")).get("sourceAccountNo")));
        inputVO.setCorpId(StringUtils.initObject(globalMap.get("corporateId")));
        inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
        inputVO.setTrxAmount(BigDecimalUtils.initObject(((Map)globalMap.get("totalRecordMap_loop")).get("totalDebitAmount")));
        inputVO.setSourceAccountCurrency(StringUtils.initObject(((Map)globalMap.get("totalRecordMap_loop")).get("sourceAccountCurrency")));
        inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
        inputVO.setExchangeRate("lang.counter.rate");

        ValidateTransactionConfirmOutput outputVO = this.validateTransactionConfirm(inputVO, globalMap);

        String status = outputVO.getIsSuccess();
        // Only the exact string "N" counts as failure, so null, "Y" or any other value lets the
        // flow continue.
        if(!"N".equals(status)){
            // The outcome goes back into globalMap rather than into the returned map, which this
            // method always returns empty.
            globalMap.put("isSuccessValidateTrx", outputVO.getIsSuccess());
            globalMap.put("messageValidateTrx", outputVO.getMessage());
        } else
            throw new CommonException(outputVO.getMessage());

        return result;
    }

    //get bucket detail
    private Map basePrepareConfirmCallGetBucketGroupingDetailNoPaging(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetBucketGroupingDetailNoPagingInput inputVO = new GetBucketGroupingDetailNoPagingInput();

        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setIdBucket(StringUtils.initObject(globalMap.get("idBucket")));
        inputVO.setMenu(StringUtils.initObject(globalMap.get("menu")));
        inputVO.setAccountNo(StringUtils.initObject(((Map)globalMap.get("totalRecordMap_loop")).get("accountNo")));
        inputVO.setService(StringUtils.initObject(((Map)globalMap.get("totalRecordMap_loop")).get("service")));
        inputVO.setInstructionMode(StringUtils.initObject(((Map)globalMap.get("totalRecordMap_loop")).get("instructionMode")));
        // instructionDate is sent to the callee as a long.
        inputVO.setInstructionDate(DateUtils.convertToLong(((Map)globalMap.get("totalRecordMap_loop")).get("instructionDate")));

        GetBucketGroupingDetailNoPagingOutput outputVO = this.getBucketGroupingDetailNoPaging(inputVO, globalMap);

        String status = outputVO.getIsSuccess();
        // Unlike the service-call steps, this one leaves globalMap's isSuccess and message
        // untouched and returns only bucketDetailList.
        if(!"N".equals(status)){
            result.put("bucketDetailList", outputVO.getBucketDetailList());
        } else
            throw new CommonException(outputVO.getMessage());

        return result;
    }

    //update bucket detail
    private void basePrepareConfirmUpdateBucketDetail(Map globalMap) throws Exception {
        // If the DAO throws, isSuccess and message below are not written, so globalMap keeps
        // whatever an earlier step set.
        appDao.basePrepareConfirmUpdateBucketDetail(globalMap);
        // Success is recorded as soon as the DAO returns, with no check of its result.
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }

    //Get bulk upload detail
    private List basePrepareConfirmGetGroupingBulkUpload(Map globalMap) throws Exception {
        List result = new ArrayList();

        // The empty list above is discarded, and the caller gets exactly what the DAO returns.
        result = appDao.basePrepareConfirmGetGroupingBulkUpload(globalMap);

        return result;
    }

    //calculate total page
    private Map basePrepareConfirmPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));

        //previous value map for tracking
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        // The same map is passed as both call arguments.
        Map mapOutput = (Map)callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput, mapInput});

        // The cast assumes isSuccess is a String or null, and any other type throws
        // ClassCastException.
        String status = (String)mapOutput.get("isSuccess");
        if(!"N".equals(status)){
            result.put("structure", mapOutput.get("structure"));
            result.put("totalPage", mapOutput.get("totalPage"));
            // Overwriting isSuccess and message leaves globalMap reflecting the latest successful
            // call.
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else
            throw new CommonException((String) mapOutput.get("message"));

        return result;
    }

    //Get Grouping detail
    private Map baseGetBucketDetailGroupingGetGroupingBulkUpload(Map globalMap) throws Exception {
        Map result = new HashMap();
        // The empty map above is discarded, and the DAO's result is returned as it comes.
        result = appDao.baseGetBucketDetailGroupingGetGroupingBulkUpload(globalMap);
        return result;
    }

    //get list of transaction records
    private List baseGetBucketDetailGroupingGetListTransactionRecord(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetBucketDetailGroupingGetListTransactionRecord(globalMap);
        return result;
    }

    //get all transaction records
    private List baseGetBucketDetailGroupingGetAllListTransactionRecord(Map globalMap) throws Exception {
        List result = new ArrayList();

        result = appDao.baseGetBucketDetailGroupingGetAllListTransactionRecord(globalMap);
        return result;
    }

    //calculate total page for transaction detail
    private Map baseGetBucketDetailGroupingPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));

        //previous value map for tracking
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map)callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput, mapInput});

        String status = (String)mapOutput.get("isSuccess");
        if(!"N".equals(status)){
            result.put("structure", mapOutput.get("structure"));
            result.put("totalPage", mapOutput.get("totalPage"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else
            throw new CommonException((String) mapOutput.get("message"));

        return result;
    }

    //get Transaction detail for return
    private Map baseGetBucketDetailGroupingPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // transactionDetailListNew must be a List or null, since any other type throws
        // ClassCastException here.
        mapInput.put("tableData", (List)globalMap.get("transactionDetailListNew"));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
        mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));

        //previous value map for tracking
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map)callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});

        String status = (String)mapOutput.get("isSuccess");
        if(!"N".equals(status)){
            result.put("structure", mapOutput.get("structure"));
            // The callee's returnMap is handed to the caller as transactionDetailMap.
            result.put("transactionDetailMap", mapOutput.get("returnMap"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else
            throw new CommonException((String) mapOutput.get("message"));

        return result;
    }

    //get total record and page size
    private List baseGetTotalRecordAndPageSizeGroupingGetAllGroupingBulkUpload(Map globalMap) throws Exception {
        List result = new ArrayList();

        result = appDao.baseGetTotalRecordAndPageSizeGroupingGetAllGroupingBulkUpload(globalMap);

        return result;
    }

    //get list bucket grouping with paging
    private List baseGetListBucketGroupingWithPagingGetGroupingBulkUpload(Map globalMap) throws Exception {
        List result = new ArrayList();

        result = appDao.baseGetListBucketGroupingWithPagingGetGroupingBulkUpload(globalMap);

        return result;
    }

    //Prepare pending task
    private Map basePreparePendingTaskGetGroupingBulkUpload(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.basePreparePendingTaskGetGroupingBulkUpload(globalMap);
        return result;
    }

    //Get accountDetail
    private Map basePreparePendingTaskPccuaccountportfolioserviceGetAccountDetail(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corporateId")));
        mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));
        // The callee's accountNo is filled from globalMap's sourceAccountNumber.
        mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNumber")));
        mapInput.put("dateFormat", StringUtils.initObject(globalMap.get("dateFormat")));

        //previous value map for tracking
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map)callService("pccuaccountportfolioservice", "getAccountDetail", new Object[]{mapInput, mapInput});

        String status = (String)mapOutput.get("isSuccess");
        if(!"N".equals(status)){
            result.put("structure", mapOutput.get("structure"));
            result.put("accountDetail", mapOutput.get("accountDetail"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else
            throw new CommonException((String) mapOutput.get("message"));

        return result;
    }

    //validate service hours
    private Map baseValidateTransactionValidateServiceHourData1(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // The globalMap key userGroupChTenantId is sent under the name corpUserGroupChTenantId.
        mapInput.put("corpUserGroupChTenantId", StringUtils.initObject(globalMap.get("userGroupChTenantId")));
        mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
        mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
        // Product and currency holiday checks are requested with the throw flag off. The outcome
        // is read from the three holiday keys copied into the result below.
        mapInput.put("holidayThrowExceptionFlag", BooleanUtils.initObject("false"));
        mapInput.put("checkProductHolidayFlag", BooleanUtils.initObject("true"));
        mapInput.put("checkCurrencyHolidayFlag", BooleanUtils.initObject("true"));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
        mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
        mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));

        //previous value map for tracking
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map)callService("pcccuvalidationservice", "validateServiceHourData", new Object[]{mapInput, mapInput});

        String status = (String)mapOutput.get("isSuccess");
        if(!"N".equals(status)){
            result.put("structure", mapOutput.get("structure"));
            result.put("isHoliday", mapOutput.get("isHoliday"));
            result.put("isHolidayCurrency", mapOutput.get("isHolidayCurrency"));
            result.put("isHolidayProduct", mapOutput.get("isHolidayProduct"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else
            throw new CommonException((String) mapOutput.get("message"));

        return result;
    }

    //validate working date
    private Map baseValidateTransactionPccinstructionmodeserviceGetWorkingDayDetail1(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
        mapInput.put("trxCurrency", StringUtils.initObject(globalMap.get("trxCurrency")));
        mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
        mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));

        //previous value map for tracking
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map)callService("pccinstructionmodeservice", "getWorkingDayDetail", new Object[]{mapInput, mapInput});

        String status = (String)mapOutput.get("isSuccess");
        if(!"N".equals(status)){
            // Only isHoliday and type are returned, and structure is not passed back from this
            // call.
            result.put("isHoliday", mapOutput.get("isHoliday"));
            result.put("type", mapOutput.get("type"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else
            throw new CommonException((String) mapOutput.get("message"));

        return result;
    }

    //Get configProperties
    private Map baseValidateTransactionGetConfigProperties1(Map globalMap) throws Exception {
        Map result = new HashMap();
        // structure forms part of the GET path, so a null value is concatenated as the text
        // "null". The trailing empty string adds nothing.
        MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/" + globalMap.get("structure") + "", 1, -1);
        ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.GET);

        Map headerInput = new HashMap();
        // String.valueOf turns a missing entry into the text "null", so all three headers are
        // always set even when globalMap lacks the key.
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        // The headers go through checksum before they are attached to the request.
        param.setRequestHeaderMapping(this.checksum(headerInput));

        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = (Map)response.getBody();

        String status = (String)mapOutput.get("isSuccess");
        if(!"N".equals(status)){
            result.put("configStructure", mapOutput.get("configStructure"));
            result.put("attributeMap", mapOutput.get("attributeMap"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else
            throw new CommonException((String) mapOutput.get("message"));

        return result;
    }

    //Get local currency by tenant
    private Map baseValidateTransactionGetLocalCurrency2(Map globalMap) throws Exception {
        Map result = new HashMap();
        // Unlike the GET above, this call sends structure and tenantCode in a POST body.
        MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1, -1);
        Map mapInput = new HashMap();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("tenantCode", globalMap.get("tenantCode"));

        ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(this.checksum(headerInput));

        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = (Map)response.getBody();

        String status = (String)mapOutput.get("isSuccess");
        if(!"N".equals(status)){
            result.put("structure", mapOutput.get("structure"));
            // The callee's currencyCode is returned as localCurrency, which is the key the cut-off
            // check later reads from globalMap.
            result.put("localCurrency", mapOutput.get("currencyCode"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else
            throw new CommonException((String) mapOutput.get("message"));

        return result;
    }

    //validate cut off time
    private Map baseValidateTransactionValidateCurrencyCutOfftime1(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // currentDate from globalMap is sent as the transaction creation time, converted to a
        // long.
        mapInput.put("trxCreatedTime", DateUtils.convertToLong(globalMap.get("currentDate")));
        mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
        // This step reads attributeMap and localCurrency, the keys returned by the
        // config-properties and local-currency steps. Those results must therefore be copied into
        // globalMap before this call.
        mapInput.put("configPropertiesMap", (Map)globalMap.get("attributeMap"));
        mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
        mapInput.put("sourceAccountCurrency", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));

        //previous value map for tracking
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map)callService("pcccuvalidationservice", "validateCurrencyCutOfftime", new Object[]{mapInput, mapInput});

        String status = (String)mapOutput.get("isSuccess");
        if(!"N".equals(status)){
            // Only structure is returned. A failed cut-off check surfaces solely as the
            // CommonException below.
            result.put("structure", mapOutput.get("structure"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else
            throw new CommonException((String) mapOutput.get("message"));

        return result;
    }

}
