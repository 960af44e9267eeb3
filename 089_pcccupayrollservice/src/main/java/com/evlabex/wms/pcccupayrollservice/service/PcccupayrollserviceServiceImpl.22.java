package com.evlabex.wms.pcccupayrollservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccupayrollservice.dao.PcccupayrollserviceDao;
import com.evlabex.wms.pcccupayrollservice.vo.CalculateChargesInput;
import com.evlabex.wms.pcccupayrollservice.vo.CalculateChargesOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateTransactionInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateTransactionOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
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
 * Payroll upload and bucket steps. Each method reads its inputs from the shared globalMap and
 * returns only the fields later steps need. Status flags and messages are written back into
 * globalMap under keys that differ by step.
 */
@Service
public class PcccupayrollserviceServiceImpl extends BaseConfiguratorService implements PcccupayrollserviceService {

  @Autowired
  private PcccupayrollserviceDao appDao;

  /**
   * Builds the transaction check from the current loop row and the session keys. It never throws
   * to the caller: any failure, including a missing or non-Map "transactionMap_loop", ends with
   * isSuccessValidateTrx "N" and an empty result map.
   */
  private Map baseProcessFileAfterUploadCallValidateTransaction1(Map globalMap) throws Exception {

    Map result = new HashMap();
    try {

      ValidateTransactionInput inputVO = new ValidateTransactionInput();
      inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
      inputVO.setUserGroupChTenantId(StringUtils.initObject(globalMap.get("userGroupChTenantId")));
      inputVO.setServiceCode(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("service")));
      // The menu code is fixed here. The charges lookup below takes it from globalMap "menu"
      // instead, so the two calls can carry different menu codes.
      inputVO.setMenuCode("MNU_PAYROLL");
      inputVO.setTrxCurrency(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amountCurrency")));
      // The instruction date is sent as a long from DateUtils, not as the raw row value.
      inputVO.setInstructionDate(DateUtils.convertToLong(((Map) globalMap.get("transactionMap_loop")).get("instructionDate")));
      inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));
      inputVO.setSourceAccountCurrency(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("accountCurrency")));
      inputVO.setAccountGroupId(StringUtils.initObject(globalMap.get("accountGroupId")));
      inputVO.setSourceAccountNo(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("accountNo")));
      inputVO.setExchangeRate(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("rateType")));
      inputVO.setTrxAmount(BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amount")));
      inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
      inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
      inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
      inputVO.setInstructionMode(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("instructionMode")));

      ValidateTransactionOutput outputVO = validateTransaction(inputVO, globalMap);

      String status = outputVO.getIsSuccess();
      // Only an exact "N" counts as failure. A null or any other status carries on and copies the
      // output fields.
      if ("N".equals(status)) {
        // This throw is caught just below. Its message ends up in messageValidateTrx, not in the
        // caller's stack.
        throw new CommonException(outputVO.getMessage());
      }

      result.put("structure", outputVO.getStructure());
      result.put("attributeMap", outputVO.getAttributeMap());
      result.put("localCurrency", outputVO.getLocalCurrency());
      result.put("exchangeRateMap", outputVO.getExchangeRateMap());
      result.put("trxUsage", outputVO.getTrxUsage());
      globalMap.put("isSuccessValidateTrx", outputVO.getIsSuccess());
      globalMap.put("messageValidateTrx", outputVO.getMessage());
    } catch (Exception e) {

      // The message may be null, for example when a missing map key causes a NullPointerException.
      // Callers should test the flag, not the message.
      globalMap.put("isSuccessValidateTrx", "N");
      globalMap.put("messageValidateTrx", e.getMessage());
    }

    return result;
  }


  /**
   * Fetches the charge setup for one transaction row. Like the validation step, it reports failure
   * through isSuccessPackageData and messagePackageData and returns an empty map instead of
   * throwing.
   */
  private Map baseProcessFileAfterUploadPackageDataServiceGetCorporateChargesDataByServiceAndMenuCode1(Map globalMap) throws Exception {

    Map result = new HashMap();
    try {
      MetaTopic metaTopic = new MetaTopic("PackageDataService", "getCorporateChargesDataByServiceAndMenuCode", 1, -1);

      Map mapInput = new HashMap();
      mapInput.put("structure", globalMap.get("structure"));
      mapInput.put("beneficiaryAccountCurrencyCode", ((Map) globalMap.get("transactionMap_loop")).get("beneficiaryAccountCurrency"));
      mapInput.put("serviceCode", ((Map) globalMap.get("transactionMap_loop")).get("service"));
      mapInput.put("menuCode", globalMap.get("menu"));
      mapInput.put("channelTenantUser", globalMap.get("channelTenantId"));
      mapInput.put("corporateId", globalMap.get("corpId"));
      mapInput.put("tenantCode", globalMap.get("tenantCode"));
      mapInput.put("trxAmount", ((Map) globalMap.get("transactionMap_loop")).get("amount"));
      // Attribute map, exchange rate map and usage count are read from the loop row. They must be
      // copied there from the validation result before this call, or null is sent.
      mapInput.put("configPropertiesMap", ((Map) globalMap.get("transactionMap_loop")).get("attributeMap"));
      mapInput.put("rateType", ((Map) globalMap.get("transactionMap_loop")).get("rateType"));
      mapInput.put("exchangeRateMap", ((Map) globalMap.get("transactionMap_loop")).get("exchangeRateMap"));
      mapInput.put("sourceAccountCurrencyCode", ((Map) globalMap.get("transactionMap_loop")).get("accountCurrency"));
      mapInput.put("isDebit", ((Map) globalMap.get("transactionMap_loop")).get("isDebit"));
      mapInput.put("trxCurrencyCode", ((Map) globalMap.get("transactionMap_loop")).get("amountCurrency"));
      mapInput.put("currentTransactionUsageCount", ((Map) globalMap.get("transactionMap_loop")).get("trxUsage"));

      ServiceParameter<Map, Map> param = new ServiceParameter<>(Map.class, HttpMethod.POST);
      param.setRequestBody(mapInput);
      Map headerInput = new HashMap();
      // String.valueOf turns a missing value into the text "null", so absent headers are still
      // sent.
      headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
      headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
      headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
      param.setRequestHeaderMapping(checksum(headerInput));

      ResponseEntity<Map> response = callService(metaTopic, param);

      // get data from body
      Map mapOutput = response.getBody();

      String status = (String) mapOutput.get("isSuccess");
      if ("N".equals(status)) {
        throw new CommonException((String) mapOutput.get("message"));
      }

      result.put("structure", mapOutput.get("structure"));
      result.put("localCurrencyCode", mapOutput.get("localCurrencyCode"));
      // Stored under "chargeList" although the service returns "chargeReturnList". The calculate
      // step reads "chargeList" from the loop row.
      result.put("chargeList", mapOutput.get("chargeReturnList"));
      globalMap.put("isSuccessPackageData", mapOutput.get("isSuccess"));
      globalMap.put("messagePackageData", mapOutput.get("message"));
    } catch (Exception e) {

      globalMap.put("isSuccessPackageData", "N");
      globalMap.put("messagePackageData", e.getMessage());
    }

    return result;
  }


  /**
   * Computes the total charge for the row's charge list. Success and failure are written to the
   * generic "isSuccess" and "message" keys, which overwrites whatever an earlier step left there.
   */
  private Map baseProcessFileAfterUploadCallCalculateCharges1(Map globalMap) throws Exception {

    Map result = new HashMap();
    try {

      CalculateChargesInput inputVO = new CalculateChargesInput();
      inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
      // A chargeList that is not a List throws ClassCastException. It is caught below and turns
      // into "isSuccess" = "N".
      inputVO.setChargeList((List) ((Map) globalMap.get("transactionMap_loop")).get("chargeList"));
      inputVO.setFullAmountCharge(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("fullAmountCharge")));
      inputVO.setService(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("service")));

      CalculateChargesOutput outputVO = calculateCharges(inputVO, globalMap);

      String status = outputVO.getIsSuccess();
      if ("N".equals(status)) {
        throw new CommonException(outputVO.getMessage());
      }

      result.put("structure", outputVO.getStructure());
      // The total charge is returned as "amountChargeHost".
      result.put("amountChargeHost", outputVO.getTotalCharge());
      globalMap.put("isSuccess", outputVO.getIsSuccess());
      globalMap.put("message", outputVO.getMessage());
    } catch (Exception e) {

      globalMap.put("isSuccess", "N");
      globalMap.put("message", e.getMessage());
    }

    return result;
  }


  /**
   * Unlike the steps above, this one has no catch. A failed status or a bad input map propagates
   * to the caller as an exception.
   */
  private Map baseProcessFileAfterUploadPccinstructionmodeserviceGetSessionDropList(Map globalMap) throws Exception {
    Map result = new HashMap();

    Map mapInput = new HashMap();
    mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
    mapInput.put("instructionMode", StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("instructionMode")));
    mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
    mapInput.put("channelCode", StringUtils.initObject(globalMap.get("channelCode")));
    mapInput.put("serviceCode", StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("service")));
    // This later put replaces the initObject value above, so the raw globalMap "structure" is what
    // gets sent. The same applies in every method below that puts "structure" twice.
    mapInput.put("structure", globalMap.get("structure"));
    mapInput.put("_startTime_", globalMap.get("_startTime_"));
    mapInput.put("_timeout_", globalMap.get("_timeout_"));
    mapInput.put("ancestorList", globalMap.get("ancestorList"));
    // The same map instance is passed as both arguments.
    Map mapOutput = (Map) callService("pccinstructionmodeservice","getSessionDropList",new Object[] {mapInput, mapInput});

    String status = (String) mapOutput.get("isSuccess");
    if ("N".equals(status)) {
      throw new CommonException((String) mapOutput.get("message"));
    }

    result.put("sessionList", mapOutput.get("sessionList"));

    return result;
  }


  /**
   * Reports "Y" whenever the DAO call returns without throwing, whatever it updated. A DAO
   * exception propagates and leaves the flags untouched.
   */
  private void baseProcessFileAfterUploadUpdateDataBucketDetail(Map globalMap) throws Exception {
    appDao.baseProcessFileAfterUploadUpdateDataBucketDetail(globalMap);
    globalMap.put("isSuccess", "Y");
    globalMap.put("message", "Data has been saved.");
  }


  /**
   * Same rule as the detail update: "Y" only means the DAO did not throw.
   */
  private void baseUpdateBucketStatusUpdateBucketMaster(Map globalMap) throws Exception {
    appDao.baseUpdateBucketStatusUpdateBucketMaster(globalMap);
    globalMap.put("isSuccess", "Y");
    globalMap.put("message", "Data has been saved.");
  }


  /**
   * The empty map is discarded. The DAO's return value is returned as is, null included. The same
   * holds for every DAO wrapper below.
   */
  private Map baseGetDetailBucketGetBUCKET(Map globalMap) throws Exception {
    Map result = new HashMap();
    result = appDao.baseGetDetailBucketGetBUCKET(globalMap);
    return result;
  }


  /**
   * Sets an empty message, not null, on success.
   */
  private Map baseGetDetailBucketGetDetailBucketMaster(Map globalMap) throws Exception {
    Map result = new HashMap();
    result = appDao.baseGetDetailBucketGetDetailBucketMaster(globalMap);
    globalMap.put("isSuccess", "Y");
    globalMap.put("message", "");
    return result;
  }

  private List baseGetDetailBucketGetListBucketDetail(Map globalMap) throws Exception {
    List result = new ArrayList();
    result = appDao.baseGetDetailBucketGetListBucketDetail(globalMap);
    globalMap.put("isSuccess", "Y");
    globalMap.put("message", "");
    return result;
  }


  private List baseGetDetailBucketGetAllListBucketDetail(Map globalMap) throws Exception {
    List result = new ArrayList();
    result = appDao.baseGetDetailBucketGetAllListBucketDetail(globalMap);
    return result;
  }


  private List baseGetDetailBucketGetGroupingCurrencyAmount(Map globalMap) throws Exception {
    List result = new ArrayList();
    result = appDao.baseGetDetailBucketGetGroupingCurrencyAmount(globalMap);
    return result;
  }

  /**
   * Total page count comes from the remote page helper. Both totalRecord and pageSize are
   * normalised through IntegerUtils before sending.
   */
  private Map baseGetDetailBucketPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
    Map result = new HashMap();

    Map mapInput = new HashMap();
    mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
    mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
    mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
    mapInput.put("structure", globalMap.get("structure"));
    mapInput.put("_startTime_", globalMap.get("_startTime_"));
    mapInput.put("_timeout_", globalMap.get("_timeout_"));
    mapInput.put("ancestorList", globalMap.get("ancestorList"));
    Map mapOutput = (Map) callService("pagehelperservice","calculateTotalPage",new Object[] {mapInput, mapInput});

    String status = (String) mapOutput.get("isSuccess");
    if ("N".equals(status)) {
      throw new CommonException((String) mapOutput.get("message"));
    }

    result.put("totalPage", mapOutput.get("totalPage"));

    return result;
  }


  /**
   * Expects "bucketDetailListNew" and "totalPage" to be set by earlier steps. A non-List value
   * throws ClassCastException before any call is made.
   */
  private Map baseGetDetailBucketPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
    Map result = new HashMap();

    Map mapInput = new HashMap();
    mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
    mapInput.put("tableData", (List) globalMap.get("bucketDetailListNew"));
    mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
    mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
    mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
    mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
    mapInput.put("structure", globalMap.get("structure"));
    mapInput.put("_startTime_", globalMap.get("_startTime_"));
    mapInput.put("_timeout_", globalMap.get("_timeout_"));
    mapInput.put("ancestorList", globalMap.get("ancestorList"));
    Map mapOutput = (Map) callService("pagehelperservice","convertToDataTable",new Object[] {mapInput, mapInput});

    String status = (String) mapOutput.get("isSuccess");
    if ("N".equals(status)) {
      throw new CommonException((String) mapOutput.get("message"));
    }

    result.put("structure", mapOutput.get("structure"));
    // The service's "returnMap" is exposed as "bucketDetailMap".
    result.put("bucketDetailMap", mapOutput.get("returnMap"));
    // Copies the remote status into the generic flags. Any non-"N" value, including null, is
    // stored as is.
    globalMap.put("isSuccess", mapOutput.get("isSuccess"));
    globalMap.put("message", mapOutput.get("message"));

    return result;
  }


  private Map baseGetListBucketDetailByFileUploadIdGetBUCKET(Map globalMap) throws Exception {
    Map result = new HashMap();
    result = appDao.baseGetListBucketDetailByFileUploadIdGetBUCKET(globalMap);
    return result;
  }

  private List baseGetListBucketDetailByFileUploadIdGetListBucketDetail(Map globalMap) throws Exception {
    List result = new ArrayList();
    result = appDao.baseGetListBucketDetailByFileUploadIdGetListBucketDetail(globalMap);
    globalMap.put("isSuccess", "Y");
    globalMap.put("message", "");
    return result;
  }

  private List baseGetListBucketDetailByFileUploadIdGetAllListBucketDetail(Map globalMap) throws Exception {
    List result = new ArrayList();
    result = appDao.baseGetListBucketDetailByFileUploadIdGetAllListBucketDetail(globalMap);
    return result;
  }


  /**
   * Same paging call as in the bucket detail flow, but used for the file-upload listing.
   */
  private Map baseGetListBucketDetailByFileUploadIdPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
    Map result = new HashMap();

    Map mapInput = new HashMap();
    mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
    mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
    mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
    mapInput.put("structure", globalMap.get("structure"));
    mapInput.put("_startTime_", globalMap.get("_startTime_"));
    mapInput.put("_timeout_", globalMap.get("_timeout_"));
    mapInput.put("ancestorList", globalMap.get("ancestorList"));
    Map mapOutput = (Map) callService("pagehelperservice","calculateTotalPage",new Object[] {mapInput, mapInput});

    String status = (String) mapOutput.get("isSuccess");
    if ("N".equals(status)) {
      throw new CommonException((String) mapOutput.get("message"));
    }

    result.put("totalPage", mapOutput.get("totalPage"));

    return result;
  }


  /**
   * Same conversion as in the bucket detail flow. It reads the same "bucketDetailListNew" key, so
   * both flows must fill it before calling.
   */
  private Map baseGetListBucketDetailByFileUploadIdPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
    Map result = new HashMap();

    Map mapInput = new HashMap();
    mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
    mapInput.put("tableData", (List) globalMap.get("bucketDetailListNew"));
    mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
    mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
    mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
    mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
    mapInput.put("structure", globalMap.get("structure"));
    mapInput.put("_startTime_", globalMap.get("_startTime_"));
    mapInput.put("_timeout_", globalMap.get("_timeout_"));
    mapInput.put("ancestorList", globalMap.get("ancestorList"));
    Map mapOutput = (Map) callService("pagehelperservice","convertToDataTable",new Object[] {mapInput, mapInput});

    String status = (String) mapOutput.get("isSuccess");
    if ("N".equals(status)) {
      throw new CommonException((String) mapOutput.get("message"));
    }

    result.put("structure", mapOutput.get("structure"));
    result.put("bucketDetailMap", mapOutput.get("returnMap"));
    globalMap.put("isSuccess", mapOutput.get("isSuccess"));
    globalMap.put("message", mapOutput.get("message"));

    return result;
  }

  private Map baseGetDetailBucketDetailGetBucketMaster(Map globalMap) throws Exception {
    Map result = new HashMap();
    result = appDao.baseGetDetailBucketDetailGetBucketMaster(globalMap);
    globalMap.put("isSuccess", "Y");
    globalMap.put("message", "");
    return result;
  }


  private Map baseGetDetailBucketDetailGetBucketDetail(Map globalMap) throws Exception {
    Map result = new HashMap();
    result = appDao.baseGetDetailBucketDetailGetBucketDetail(globalMap);
    globalMap.put("isSuccess", "Y");
    globalMap.put("message", "");
    return result;
  }

  private Map baseRepairBucketDetailGetBucketDetail(Map globalMap) throws Exception {
    Map result = new HashMap();
    result = appDao.baseRepairBucketDetailGetBucketDetail(globalMap);
    globalMap.put("isSuccess", "Y");
    globalMap.put("message", "");
    return result;
  }


  private List basePrepareConfirmGetAllGroupingPayroll(Map globalMap) throws Exception {
    List result = new ArrayList();
    result = appDao.basePrepareConfirmGetAllGroupingPayroll(globalMap);

    return result;
  }

  /**
   * Looks up the source account of the current grouping row in "totalRecordMap_loop". This reads
   * "corporateId", not the "corpId" key used by the upload steps.
   */
  private Map basePrepareConfirmPccuaccountportfolioserviceGetAccountDetail(Map globalMap) throws Exception {
    Map result = new HashMap();

    Map mapInput = new HashMap();
    mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
    mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corporateId")));
    mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));
    mapInput.put("accountNo", StringUtils.initObject(((Map) globalMap.get("totalRecordMap_loop")).get("sourceAccountNo")));
    // The date format is fixed and sent with every lookup.
    mapInput.put("dateFormat", StringUtils.initObject("dd-MMM-yyyy HH:mm:ss"));
    mapInput.put("structure", globalMap.get("structure"));
    mapInput.put("_startTime_", globalMap.get("_startTime_"));
    mapInput.put("_timeout_", globalMap.get("_timeout_"));
    mapInput.put("ancestorList", globalMap.get("ancestorList"));
    Map mapOutput = (Map) callService("pccuaccountportfolioservice","getAccountDetail",new Object[] {mapInput, mapInput});

    String status = (String) mapOutput.get("isSuccess");
    // No catch here, so a failed lookup stops the caller with a CommonException.
    if ("N".equals(status)) {
      throw new CommonException((String) mapOutput.get("message"));
    }

    result.put("accountDetail", mapOutput.get("accountDetail"));

    return result;
  }


}
