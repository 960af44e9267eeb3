package com.evlabex.wms.pcccupayrollservice.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketGroupingDetailNoPagingInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketGroupingDetailNoPagingOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateExecuteInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateExecuteOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateTransactionConfirmInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateTransactionConfirmOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PcccupayrollserviceServiceImpl extends BaseConfiguratorService implements PcccupayrollserviceService {

  private static final Logger logger = LoggerFactory.getLogger(PcccupayrollserviceServiceImpl.class);

  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public GetBucketGroupingDetailNoPagingOutput getBucketGroupingDetailNoPaging(GetBucketGroupingDetailNoPagingInput inputVO, Map inputMap) {
    // The input is logged at info level, but only when debug is enabled.
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }	
    
    GetBucketGroupingDetailNoPagingOutput outputVO = new GetBucketGroupingDetailNoPagingOutput();		
    // When input validation fails with "N", the method returns before copyVOToMap and before any
    // lookup runs.
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      // Error because of failed validation
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }	
    try {
      // Input VO fields are copied over the validated map, so they are visible to every step by
      // key.
      copyVOToMap(inputVO, globalMap);
      DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailNoPaging#GetListBucketGroupingDetail");
      globalMap.put("bucketDetailListTemp", baseGetBucketGroupingDetailNoPagingGetListBucketGroupingDetail(globalMap));
      DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailNoPaging#InitBucketDetailList");
      // The value read here is discarded, so the output list always starts empty, whatever
      // copyVOToMap put under "bucketDetailList".
      List bucketDetailList165 = (List) globalMap.get("bucketDetailList");
      bucketDetailList165 = new ArrayList<>();
      globalMap.put("bucketDetailList", bucketDetailList165);
      DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailNoPaging#InitIndex");
      // Rows are numbered from 1. With three source rows, "index" values are 1, 2 and 3, and the
      // counter ends at 4.
      globalMap.put("index", com.evlabex.wms.utils.IntegerUtils.initObject(1));
      DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailNoPaging#LoopingBucketDetailList");
      List bucketDetailMap3 = (List) globalMap.get("bucketDetailListTemp");
      // With a null or empty source list, "bucketDetailList" stays an empty list and no row key is
      // ever added.
      if (bucketDetailMap3 != null && bucketDetailMap3.size() > 0 ) {
        for (int cnt3=0; cnt3<bucketDetailMap3.size(); cnt3++) {
          Map bucketDetailMap3Map = (Map)bucketDetailMap3.get(cnt3);
          // The current row is published in globalMap so the field reads below take it from there.
          // The key is removed after the loop so it does not reach copyMapToVO.
          globalMap.put("bucketDetailMap_loop", bucketDetailMap3Map);
          DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailNoPaging#InitMapNew");
          // A fresh map on every pass gives each list entry its own object. Reusing one map would
          // leave every entry holding the last row's values.
          Map bucketDetailMapNew465 = (Map) globalMap.get("bucketDetailMapNew");
          bucketDetailMapNew465 = new HashMap<>();
          globalMap.put("bucketDetailMapNew", bucketDetailMapNew465);
          DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailNoPaging#PutToNewMap");
          Map bucketDetailMapNew566 = (Map) globalMap.get("bucketDetailMapNew");
          if (bucketDetailMapNew566 == null) {
            bucketDetailMapNew566 = new HashMap<>();
            globalMap.put("bucketDetailMapNew", bucketDetailMapNew566);
          }
          bucketDetailMapNew566.put("instructionMode", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("instructionMode")));
          bucketDetailMapNew566.put("amountCharge", BigDecimalUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("amountCharge")));
          // instructionDate is stored as a long from DateUtils.convertToLong, unlike the string
          // and decimal fields around it.
          bucketDetailMapNew566.put("instructionDate", DateUtils.convertToLong(((Map)globalMap.get("bucketDetailMap_loop")).get("instructionDate")));
          bucketDetailMapNew566.put("data", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("data")));
          bucketDetailMapNew566.put("amount", BigDecimalUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("amount")));
          bucketDetailMapNew566.put("service", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("service")));
          bucketDetailMapNew566.put("accountNo", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("accountNo")));
          bucketDetailMapNew566.put("totalDebitAmount", BigDecimalUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("totalDebitAmount")));
          bucketDetailMapNew566.put("index", com.evlabex.wms.utils.IntegerUtils.initObject(globalMap.get("index")));
          bucketDetailMapNew566.put("errorData", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("errorData")));
          bucketDetailMapNew566.put("idBucketDetail", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("idBucketDetail")));
          DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailNoPaging#AddToNewList");
          List bucketDetailList667 = (List) globalMap.get("bucketDetailList");
          if (bucketDetailList667 == null) {
            bucketDetailList667 = new ArrayList<>();
            globalMap.put("bucketDetailList", bucketDetailList667);
          }
          bucketDetailList667.add(globalMap.get("bucketDetailMapNew"));
          DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailNoPaging#IndexPlusOne");
          // IntegerUtils.initObject rereads the counter from globalMap before adding 1.
          globalMap.put("index", com.evlabex.wms.utils.IntegerUtils.initObject(globalMap.get("index")).intValue() + 1);
        }
        globalMap.remove("bucketDetailMap_loop");
      }
      copyMapToVO(globalMap, outputVO);
      // A blank isSuccess means no step reported a result. That is treated as success, with any
      // message left in globalMap.
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        // isSuccess & message is not set by copyMapToVO
        // This is successful call
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } 	catch (Exception e) {
      // Any exception from a step ends up as isSuccess "N" with the exception's message, not as a
      // thrown error.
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
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public ValidateExecuteOutput validateExecute(ValidateExecuteInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    
    ValidateExecuteOutput outputVO = new ValidateExecuteOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      // Error because of failed validation
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    try {
      copyVOToMap(inputVO, globalMap);
      DebuggerUtils.addDebuggerFlag("validateExecute#validateDebitAccount");
      globalMap.putAll(baseValidateExecuteValidateDebitAccount(globalMap));
      // Each step's result is merged into globalMap with putAll. The isSuccess it leaves behind
      // decides whether the remaining steps run.
      if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) { // IF OK
        DebuggerUtils.addDebuggerFlag("validateExecute#getConfigProperties");
        globalMap.putAll(baseValidateExecuteGetConfigProperties(globalMap));
        DebuggerUtils.addDebuggerFlag("validateExecute#getLocalCurrency");
        globalMap.putAll(baseValidateExecuteGetLocalCurrency(globalMap));
        DebuggerUtils.addDebuggerFlag("validateExecute#getAllExchangeRate");
        globalMap.putAll(baseValidateExecuteGetAllExchangeRate(globalMap));
        // A missing rate map is turned into an exception. The catch below reports it as "N" with
        // this message key as the text.
        if (globalMap.get("exchangeRateMap") == null) {
          DebuggerUtils.addDebuggerFlag("validateExecute#ThrowRateNotFound1");
          // The message is passed on exactly as written, braces included.
          throw new CommonException("{@lang.message.error.rate.not.found}");
        }
        DebuggerUtils.addDebuggerFlag("validateExecute#validateCorporateTrxLimitUsage2");
        globalMap.putAll(baseValidateExecuteValidateCorporateTrxLimitUsage2(globalMap));
      }
      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        // isSuccess & message is not set by copyMapToVO
        // This is successful call
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } 	catch (Exception e) {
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
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public ValidateTransactionConfirmOutput validateTransactionConfirm(ValidateTransactionConfirmInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    
    ValidateTransactionConfirmOutput outputVO = new ValidateTransactionConfirmOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      // Error because of failed validation
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    try {
      copyVOToMap(inputVO, globalMap);
      DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#generateCurrentDate");
      // The timestamp is set once, before any step, so every later step finds the same value in
      // globalMap.
      globalMap.put("currentDate", com.evlabex.wms.utils.WMSUtils.getCurrentTimestamp());
      DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#getConfigProperties");
      globalMap.putAll(baseValidateTransactionConfirmGetConfigProperties(globalMap));
      DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#getLocalCurrency1");
      globalMap.putAll(baseValidateTransactionConfirmGetLocalCurrency1(globalMap));
      DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#validateCurrencyCutOfftime");
      globalMap.putAll(baseValidateTransactionConfirmValidateCurrencyCutOfftime(globalMap));
      // A failed cut-off check stops everything after it. copyMapToVO then carries that step's
      // isSuccess and message into the output.
      if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) { // IF OK
        DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#validateDebitAccount");
        globalMap.putAll(baseValidateTransactionConfirmValidateDebitAccount(globalMap));
        if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) { // IF OK
          DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#getAllExchangeRate");
          globalMap.putAll(baseValidateTransactionConfirmGetAllExchangeRate(globalMap));
          if (globalMap.get("exchangeRateMap") == null) {
            DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#ThrowRateNotFound");
            throw new CommonException("{@lang.message.error.rate.not.found}");
          }
          DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#validateAccountDebitLimit");
          // Both the account debit limit and the corporate limit run before isSuccess is checked
          // again. Only the maker limit is skipped when either of them fails.
          globalMap.putAll(baseValidateTransactionConfirmValidateAccountDebitLimit(globalMap));
          DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#validateCorporateTrxLimitUsage1");
          globalMap.putAll(baseValidateTransactionConfirmValidateCorporateTrxLimitUsage1(globalMap));
          if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) { // IF OK
            DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#validateMakerLimit1");
            globalMap.putAll(baseValidateTransactionConfirmValidateMakerLimit1(globalMap));
          }
        }
      }
      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        // isSuccess & message is not set by copyMapToVO
        // This is successful call
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } 	catch (Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }	
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }

}
