package com.evlabex.wms.pccsingletransferdomesticservice.service;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ExecuteBatchInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ExecuteBatchOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetAllPendingTotalRecordInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetAllPendingTotalRecordOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetAllPendingTrxForTerminateInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetAllPendingTrxForTerminateOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetAllPendingTrxInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetAllPendingTrxOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetTrxByRefNoInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetTrxByRefNoOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.UpdateIsProcessInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.UpdateIsProcessOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ValidateReleaseInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ValidateReleaseOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service implementation for the single domestic transfer.
 */
@Service
public class PccsingletransferdomesticserviceServiceImpl extends BaseConfiguratorService implements PccsingletransferdomesticserviceService {
  private static final Logger logger = LoggerFactory.getLogger(PccsingletransferdomesticserviceServiceImpl.class);
  
  /**
   * Checks whether a transfer may be released. This is either an immediate confirm-release, or a
   * scheduled one whose date passes service-hour checks. It then validates the alias name when
   * saving the beneficiary, and validates the debit account.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public ValidateReleaseOutput validateRelease(ValidateReleaseInput inputVO, Map inputMap) {
    // The input is written at info level, but only when debug is enabled for this logger.
    if(logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    ValidateReleaseOutput outputVO = new ValidateReleaseOutput();
    // When validation fails, the method returns before the try block, so nothing from the input
    // object is copied or queried.
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if(logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    
    try {
      // The input object's fields are added to the validated map, and every later step reads and
      // writes this one map.
      copyVOToMap(inputVO, globalMap);
      logger.debug(String.format("%s - %s, currentTime: %d", "validateRelease", "generateCurrentDate", System.currentTimeMillis()));
      // Taken once, so every later step in this call uses the same current time.
      globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
      // A confirmed, immediate transfer released now skips service-hour validation and is marked
      // successful straight away.
      if(StringUtils.equals(globalMap.get("transactionStage"), "Confirm") && StringUtils.equals(globalMap.get("instructionMode"), "lang.immediate") && StringUtils.equals(globalMap.get("instructionAt"), "Release")) {
        logger.debug(String.format("%s - %s, currentTime: %d", "validateRelease", "setValidServiceHour", System.currentTimeMillis()));
        globalMap.put("isSuccess", StringUtils.initObject("Y"));
      } else {
        // instructionAt is either "Release", meaning use the current time, or a clock time in
        // HH:mm form.
        if(StringUtils.equals(globalMap.get("instructionAt"), "Release")) {
          logger.debug(String.format("%s - %s, currentTime: %d", "validateRelease", "setFromCurrentDate", System.currentTimeMillis()));
          // Releasing now uses the current timestamp as the instruction date.
          globalMap.put("instructionDate", DateUtils.convertToLong(globalMap.get("currentDate")));
        } else {
          logger.debug(String.format("%s - %s, currentTime: %d", "validateRelease", "setInstructionHour", System.currentTimeMillis()));
          globalMap.put("instructionDate", StringUtils.convertToDate(StringUtils.initObject(globalMap.get("instructionAt")), "HH:mm"));
        }
        logger.debug(String.format("%s - %s, currentTime: %d", "validateRelease", "validateServiceHourData", System.currentTimeMillis()));
        globalMap.putAll(baseValidateReleaseValidateServiceHourData(globalMap));
      }
      // Each later step runs only while isSuccess is still "Y". Because putAll overwrites keys, a
      // step that sets "N" stops the steps after it.
      if(StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
        if(BooleanUtils.equals(globalMap.get("beneficiarySaveToFlag"), Boolean.valueOf(true))) {
          logger.debug(String.format("%s - %s, currentTime: %d", "validateRelease", "callValidateAliasName", System.currentTimeMillis()));
          globalMap.putAll(baseValidateReleaseCallValidateAliasName(globalMap));
        }
        if(StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
          logger.debug(String.format("%s - %s, currentTime: %d", "validateRelease", "validateDebitAccount", System.currentTimeMillis()));
          globalMap.putAll(baseValidateReleaseValidateDebitAccount(globalMap));
        }
      }
      // Map entries are copied back onto the output object. This includes isSuccess and message
      // set by any step.
      copyMapToVO(globalMap, outputVO);
      // Steps that leave isSuccess empty count as success. Any message they put in the map is
      // passed through.
      if((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    } catch(Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if(logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }
  
  /**
   * Counts pending transactions within a date window. The window comes from the optional "input"
   * date or from the current time.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public GetAllPendingTotalRecordOutput getAllPendingTotalRecord(GetAllPendingTotalRecordInput inputVO, Map inputMap) {
    if(logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetAllPendingTotalRecordOutput outputVO = new GetAllPendingTotalRecordOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if(logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    
    try {
      copyVOToMap(inputVO, globalMap);
      logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTotalRecord", "Log", System.currentTimeMillis()));
      logger.debug("==========inputDate=========>" + StringUtils.convertToString(globalMap.get("input")));
      // A literal "NULL" in any letter case counts as no input date.
      if((globalMap.get("input") != null) && !StringUtils.equalsIgnoreCase(globalMap.get("input"), "NULL")) {
        logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTotalRecord", "convertInputToDate", System.currentTimeMillis()));
        globalMap.put("currentDate", StringUtils.convertToDate(StringUtils.initObject(globalMap.get("input")), "yyyy-MM-dd hh:mm"));
        logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTotalRecord", "setStartDate", System.currentTimeMillis()));
        // With an input date, the window runs from startDate to startDate plus one day. Without
        // one, it runs from the start of the current day to the current time.
        globalMap.put("startDate", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("currentDate"))));
        logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTotalRecord", "setEndDate", System.currentTimeMillis()));
        globalMap.put("endDate", DateUtils.addDays(DateUtils.convertToLong(globalMap.get("startDate")), 1));
      } else {
        logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTotalRecord", "generateCurrentDate", System.currentTimeMillis()));
        globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
        logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTotalRecord", "setEndDateFromCurrent", System.currentTimeMillis()));
        globalMap.put("endDate", DateUtils.convertToLong(globalMap.get("currentDate")));
        logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTotalRecord", "setStartDateFromCurrent", System.currentTimeMillis()));
        globalMap.put("startDate", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("currentDate"))));
      }
      logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTotalRecord", "GetTrxCnt", System.currentTimeMillis()));
      // The count result is kept under "dataMap". Its "idCount" entry becomes totalRecord.
      globalMap.put("dataMap", baseGetAllPendingTotalRecordGetTrxCnt(globalMap));
      logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTotalRecord", "getTotalValue", System.currentTimeMillis()));
      Map dataMap = (Map)globalMap.get("dataMap");
      // When the count query returns no map, totalRecord is not set here.
      if(dataMap != null) {
        globalMap.put("totalRecord", IntegerUtils.initObject(dataMap.get("idCount")));
      }
      copyMapToVO(globalMap, outputVO);
      if((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    } catch(Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if(logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }
  
  /**
   * Returns one page of pending transactions, using loopCurrentPage and pageSize from the input.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public GetAllPendingTrxOutput getAllPendingTrx(GetAllPendingTrxInput inputVO, Map inputMap) {
    if(logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetAllPendingTrxOutput outputVO = new GetAllPendingTrxOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if(logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    
    try {
      copyVOToMap(inputVO, globalMap);
      logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTrx", "getCurrentPage", System.currentTimeMillis()));
      // Turns the page index into a row offset: page 3 with pageSize 20 gives 60. A missing
      // pageSize fails on unboxing and ends in the catch block as "N".
      globalMap.put("loopCurrentPage", (IntegerUtils.initObject(globalMap.get("loopCurrentPage")) * (Integer)globalMap.get("pageSize")));
      logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTrx", "GetTrxList", System.currentTimeMillis()));
      globalMap.put("transactionList", baseGetAllPendingTrxGetTrxList(globalMap));
      copyMapToVO(globalMap, outputVO);
      if((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    } catch(Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if(logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }
  
  /**
   * Runs in its own transaction, so the update commits when this method returns, even if the
   * caller's transaction later rolls back.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public UpdateIsProcessOutput updateIsProcess(UpdateIsProcessInput inputVO, Map inputMap) {
    if(logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    UpdateIsProcessOutput outputVO = new UpdateIsProcessOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if(logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    
    try {
      copyVOToMap(inputVO, globalMap);
      logger.debug(String.format("%s - %s, currentTime: %d", "updateIsProcess", "UpdatePCC", System.currentTimeMillis()));
      baseUpdateIsProcessUpdatePCC(globalMap);
      copyMapToVO(globalMap, outputVO);
      if((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    } catch(Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if(logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }
  
  /**
   * Executes a queued transfer using the local currency. When the transfer is recurring and the
   * host succeeded, it also stores the next run date and a new posting reference.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public ExecuteBatchOutput executeBatch(ExecuteBatchInput inputVO, Map inputMap) {
    if(logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    ExecuteBatchOutput outputVO = new ExecuteBatchOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if(logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    
    try {
      copyVOToMap(inputVO, globalMap);
      logger.debug(String.format("%s - %s, currentTime: %d", "executeBatch", "getLocalCurrency", System.currentTimeMillis()));
      globalMap.putAll(baseExecuteBatchGetLocalCurrency(globalMap));
      logger.debug(String.format("%s - %s, currentTime: %d", "executeBatch", "callExecuteTransaction", System.currentTimeMillis()));
      globalMap.putAll(baseExecuteBatchCallExecuteTransaction(globalMap));
      // Recurring transfers are rescheduled only after the host accepted this execution. Failed or
      // non-recurring ones stop here.
      if(StringUtils.equals(globalMap.get("isHostSuccess"), "Y") && StringUtils.equals(globalMap.get("instructionMode"), "lang.recurring")) {
        logger.debug(String.format("%s - %s, currentTime: %d", "executeBatch", "callGenerateNextRecurringDate", System.currentTimeMillis()));
        globalMap.putAll(baseExecuteBatchCallGenerateNextRecurringDate(globalMap));
        logger.debug(String.format("%s - %s, currentTime: %d", "executeBatch", "callGetValidRecurringDate", System.currentTimeMillis()));
        globalMap.putAll(baseExecuteBatchCallGetValidRecurringDate(globalMap));
        // When no valid next recurring date exists, nothing is updated and no new posting
        // reference is made.
        if(globalMap.get("resultDate") != null) {
          logger.debug(String.format("%s - %s, currentTime: %d", "executeBatch", "generatePostingRefNo", System.currentTimeMillis()));
          // The next occurrence gets a fresh posting reference, distinct from the one just
          // executed.
          globalMap.put("newPostingRefNo", WMSUtils.generateTransactionNo());
          logger.debug(String.format("%s - %s, currentTime: %d", "executeBatch", "UpdateDomestic", System.currentTimeMillis()));
          baseExecuteBatchUpdateDomestic(globalMap);
        }
      }
      copyMapToVO(globalMap, outputVO);
      if((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    } catch(Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if(logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }
  
  /**
   * Returns the pending transactions selected for termination.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public GetAllPendingTrxForTerminateOutput getAllPendingTrxForTerminate(GetAllPendingTrxForTerminateInput inputVO, Map inputMap) {
    if(logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetAllPendingTrxForTerminateOutput outputVO = new GetAllPendingTrxForTerminateOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if(logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    
    try {
      copyVOToMap(inputVO, globalMap);
      logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTrxForTerminate", "GetTrxList", System.currentTimeMillis()));
      globalMap.put("transactionList", baseGetAllPendingTrxForTerminateGetTrxList(globalMap));
      copyMapToVO(globalMap, outputVO);
      if((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    } catch(Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if(logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }
  
  /**
   * Returns the transactions that match the given reference number.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public GetTrxByRefNoOutput getTrxByRefNo(GetTrxByRefNoInput inputVO, Map inputMap) {
    if(logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetTrxByRefNoOutput outputVO = new GetTrxByRefNoOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if(logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    
    try {
      copyVOToMap(inputVO, globalMap);
      logger.debug(String.format("%s - %s, currentTime: %d", "getTrxByRefNo", "GetTrxList", System.currentTimeMillis()));
      globalMap.put("transactionList", baseGetTrxByRefNoGetTrxList(globalMap));
      copyMapToVO(globalMap, outputVO);
      if((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    } catch(Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if(logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }
}
