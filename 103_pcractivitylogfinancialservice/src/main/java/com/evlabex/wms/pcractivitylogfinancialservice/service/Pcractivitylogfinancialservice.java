/*
 * Exposes each activity-log operation as a method that takes request fields in input and call
 * metadata in inputMap, and returns a result map. Every public method copies input onto a new
 * input VO by JavaBeans reflection, checks the structure against BASE and the ancestor list,
 * checks the VO for nulls and the start time and timeout, calls the matching appService method,
 * then copies the output VO's readable properties into a new map. Any exception is caught and
 * returned as isSuccess N with a message, which a per-call handlingMap lets name the failing
 * property. inputMap is changed in place along the way.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.CallSaveActivityLogInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.CallSaveActivityLogOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.FilterActivityLogBOInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.FilterActivityLogBOOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.FilterActivityLogByIdInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.FilterActivityLogByIdOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.FilterActivityLogCUInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.FilterActivityLogCUOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetActivityLogByDateAndIdInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetActivityLogByDateAndIdOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetActivityLogByDateInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetActivityLogByDateOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetActivityLogFinancialServiceMenuDropDownListInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetActivityLogFinancialServiceMenuDropDownListOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetActivityLogHeaderDataInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetActivityLogHeaderDataOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetAllAccountListInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetAllAccountListOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetChannelTenantMapListAndIdListByChannelCodeAndTenantListInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetChannelTenantMapListAndIdListByChannelCodeAndTenantListOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetDayMonthYearOfDateInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetDayMonthYearOfDateOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetFinancialActivityLogReportInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetFinancialActivityLogReportOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetHistroyLogByRefNoInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetHistroyLogByRefNoOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetMenuCodeListByMenuCodeConstantInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetMenuCodeListByMenuCodeConstantOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetRecentDateInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetRecentDateOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetServiceCodesFromServiceNameListInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetServiceCodesFromServiceNameListOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetSourceAccountPickListByCorporateIdInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetSourceAccountPickListByCorporateIdOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetTransactionStatusDropListInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetTransactionStatusDropListOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.SaveActivityLogInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.SaveActivityLogOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.SaveExecutionLogInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.SaveExecutionLogOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.SerachAdditionalMapCorporateFinancialInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.SerachAdditionalMapCorporateFinancialOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.SplitMenuAndPageIdDetailInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.SplitMenuAndPageIdDetailOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.TransactionStatusSearchDownloadInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.TransactionStatusSearchDownloadOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.UpdateActivityLogInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.UpdateActivityLogLatestRequiresNewInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.UpdateActivityLogLatestRequiresNewOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.UpdateActivityLogOutput;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.ValidationUtils;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Map-based entry point: copies the input map into a VO, validates structure
 * and timeout, delegates to the application service and copies the result back.
 */
@Service("pcractivitylogfinancialservice")
public class Pcractivitylogfinancialservice {

  /**
   * Shared by all methods. Each catch block logs the caught exception with its stack trace under
   * the fixed text Error before building the failure map, so every handled failure reaches the log
   * even though none is rethrown to the caller.
   */
  private static final Logger logger = LoggerFactory.getLogger(Pcractivitylogfinancialservice.class);
      
  /**
   * Injected by Spring into the field. Each public method calls the appService method of the same
   * name with its filled input VO and the updated inputMap, but only after every check has passed
   * and the resolved structure equals BASE.
   */
  @Autowired
  private PcractivitylogfinancialserviceService appService;
  /**
   * Key of a comma-separated String in inputMap. A missing entry makes the split call throw
   * NullPointerException, and a non-String value makes the cast throw ClassCastException; both are
   * turned into the failure map.
   */
  private static final String ANCESTOR_LIST = "ancestorList";
  /**
   * Key of the start time in inputMap. Its presence is the one metadata field this class checks
   * itself, and each method replaces its value with a Long before validateTimeout reads the map.
   */
  private static final String START_TIME = "_startTime_";
  /**
   * Key of the timeout in inputMap. It gets no null check here: its raw entry goes straight to
   * DateUtils.convertToLong, and the result is stored back under this key, adding the key if the
   * caller sent none.
   */
  private static final String TIME_OUT = "_timeout_";
  /**
   * Key of the structure in inputMap. Each method reads it as a String and then overwrites it with
   * the value validateStructure returns, which both appService and the caller then see.
   */
  private static final String STRUCTURE = "structure";
  /**
   * Message of the CommonException thrown when the START_TIME entry of inputMap is null or
   * missing.
   */
  private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
  /**
   * Message of the CommonException thrown when validateTimeout returns false. The mtv flag is
   * already Y by then, so the failure map carries the exception's message with no property prefix.
   */
  private static final String TIMEOUT_VIOLATION = "Timeout violation";
  
  private static final String ERROR = "Error";
  /**
   * Key of the failure flag. Only the catch blocks write it, always with N, so a successful result
   * gets no isSuccess entry from this class.
   */
  private static final String IS_SUCCESS = "isSuccess";
  /**
   * Key of the failure text. It holds the exception message alone, or, while a copy flag is N,
   * that message prefixed as property name - value class -- message.
   */
  private static final String MESSAGE = "message";
  /**
   * handlingMap key for the property being copied. Both copy helpers write it before calling the
   * accessor, so after a failure it holds the property whose getter or setter failed.
   */
  private static final String VAR_NAME = "varName";
  /**
   * handlingMap key for the class name of the value being written. Only copyMapToVO sets it, with
   * an empty string when the value is null or the key is missing.
   */
  private static final String VAR_CLASS = "varClass";

  /**
   * Execute Batch pcrActivityLogFinancialService::saveActivityLog
   * 
   * 
   * @param input
   * @param inputMap
   */
  public Map saveActivityLog(Map input, Map inputMap) {

    // Per-call record that the catch block reads to word its message. The mtv or vtm entry tells
    // which copy phase was running, and varName and varClass name the property and value involved
    // at that moment.
    Map handlingMap = new HashMap();

    try {
      SaveActivityLogInput inputVO = new SaveActivityLogInput();
      // Marks the input copy as running. If copyMapToVO throws, mtv stays N and the catch block
      // prefixes the message with the property and value class it was working on.
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      // Reached only after every writable property was set. Failures from here on, such as the
      // structure, null or timeout checks, give the bare exception message.
      handlingMap.put("mtv", "Y");
      //Structure : BASE
      String structure = (String) inputMap.get(STRUCTURE);
      // This is the only allowed structure. The branch further down calls the service just when
      // the returned structure equals BASE, so this list and that check have to agree.
      List allowedStructure = Arrays.asList("BASE");
      //Convert the ancestorList string to some List<>  
      List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList()); 
      //validate if the structure is base and compare with ancestorlist
      String newStructure =  ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList); 
      //validate for null in inputVO
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      // Written to the caller's map before the timeout checks. A request later rejected for time
      // therefore still leaves the resolved structure in inputMap, and appService reads this value
      // rather than the one the caller sent.
      inputMap.put(STRUCTURE, newStructure);
      //validate timeout
      if(inputMap.get(START_TIME) == null) {
          // Only presence is checked here. The form of the value is left to
          // DateUtils.convertToLong just below, and the throw lands in this method's own catch, so
          // the caller gets a map, not an exception.
          throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      //convert the string to Long
      Long startTime = DateUtils.convertToLong( inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong( inputMap.get(TIME_OUT));
      // Both entries are replaced by Long values in the caller's own map. validateTimeout and
      // appService therefore read Longs, and a second method given the same map receives values
      // that are already converted.
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      //validate timeout
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if(!isValidTime) {
          // Caught by this method's own catch. A late request thus ends as isSuccess N with this
          // exception's message instead of reaching appService.
          throw new CommonException(TIMEOUT_VIOLATION);
      }
            
      // Created before the branch, so a resolved structure other than BASE returns it empty: no VO
      // data and no isSuccess entry.
      Map output = new HashMap();
      if("BASE".equals(newStructure)) {
        //Execute Service
        SaveActivityLogOutput outputVO = appService.saveActivityLog(inputVO, inputMap);
        // A fresh map replaces the input-phase one, so mtv is gone and only vtm decides the
        // prefix. An exception from appService, thrown before this line, is still judged by the
        // old map with mtv at Y, so it passes through unprefixed.
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      // On success the map holds only what the output VO's getters returned, one key per readable
      // property. This class adds no status entry of its own.
      return output;
    } catch (Exception e) {
        // catch Exception lets Errors such as OutOfMemoryError propagate to the caller. Every
        // Exception, checked or unchecked, from any step of the try block ends here.
        logger.error(ERROR, e);
        Map output = new HashMap();
        // The failure map has exactly two entries, isSuccess and message. Anything already copied
        // into the try block's output map is out of scope and discarded.
        output.put(IS_SUCCESS, "N");
        output.put(MESSAGE, e.getMessage());
        // Example: input holds a String under a key whose setter takes an Integer. invoke throws
        // IllegalArgumentException while mtv is N, so the message becomes that property name, then
        // - java.lang.String --, then the exception text.
        if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
            output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
        }
        return output;
    }
  }
  /**
   * Execute Batch pcrActivityLogFinancialService::getDayMonthYearOfDate
   * 
   * 
   * @param input
   * @param inputMap
   */
  public Map getDayMonthYearOfDate(Map input, Map inputMap) {

    // Local to the call, like the VOs and maps below. Concurrent requests therefore share only the
    // injected appService, the logger and the constants.
    Map handlingMap = new HashMap();

    try {
      GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      //Structure : BASE
      String structure = (String) inputMap.get(STRUCTURE);
      // The ancestor list parsed just below splits the ancestorList string on commas without
      // trimming. BASE,X gives [BASE, X], and BASE, X gives a second element with a leading space.
      // ,BASE keeps a leading empty element, an empty string gives one empty element, and trailing
      // empty pieces, as in BASE, are dropped by String.split.
      List allowedStructure = Arrays.asList("BASE");
      //Convert the ancestorList string to some List<>  
      List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList()); 
      //validate if the structure is base and compare with ancestorlist
      String newStructure =  ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList); 
      //validate for null in inputVO
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      //validate timeout
      if(inputMap.get(START_TIME) == null) {
          throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      //convert the string to Long
      Long startTime = DateUtils.convertToLong( inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong( inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      //validate timeout
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if(!isValidTime) {
          throw new CommonException(TIMEOUT_VIOLATION);
      }
            
      Map output = new HashMap();
      // The literal-first equals is case-sensitive and null-safe. A returned structure of base or
      // null skips appService and returns the empty output map.
      if("BASE".equals(newStructure)) {
        //Execute Service
        GetDayMonthYearOfDateOutput outputVO = appService.getDayMonthYearOfDate(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
        logger.error(ERROR, e);
        Map output = new HashMap();
        output.put(IS_SUCCESS, "N");
        output.put(MESSAGE, e.getMessage());
        if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
            output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
        }
        return output;
    }
  }
  /**
   * Execute Batch pcrActivityLogFinancialService::splitMenuAndPageIdDetail
   * 
   * 
   * @param input
   * @param inputMap
   */
  public Map splitMenuAndPageIdDetail(Map input, Map inputMap) {

    Map handlingMap = new HashMap();

    try {
      SplitMenuAndPageIdDetailInput inputVO = new SplitMenuAndPageIdDetailInput();
      // A missing key for a setter taking a primitive makes copyMapToVO call invoke with null,
      // which throws IllegalArgumentException. The message then reads that property name, a dash,
      // an empty class name and the exception text.
      handlingMap.put("mtv", "N");
      // When a setter fails partway, the input VO is left partly filled. It is local and dropped,
      // and appService is never called for this request.
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      //Structure : BASE
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      //Convert the ancestorList string to some List<>  
      List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList()); 
      //validate if the structure is base and compare with ancestorlist
      String newStructure =  ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList); 
      //validate for null in inputVO
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      //validate timeout
      if(inputMap.get(START_TIME) == null) {
          throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      //convert the string to Long
      Long startTime = DateUtils.convertToLong( inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong( inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      //validate timeout
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if(!isValidTime) {
          throw new CommonException(TIMEOUT_VIOLATION);
      }
            
      Map output = new HashMap();
      if("BASE".equals(newStructure)) {
        //Execute Service
        SplitMenuAndPageIdDetailOutput outputVO = appService.splitMenuAndPageIdDetail(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        // An exception while reading the output VO leaves vtm at N, so the catch adds the varName
        // of the getter being read when it failed to the message.
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
        logger.error(ERROR, e);
        Map output = new HashMap();
        output.put(IS_SUCCESS, "N");
        output.put(MESSAGE, e.getMessage());
        if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
            output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
        }
        return output;
    }
  }
  /**
   * Execute Batch pcrActivityLogFinancialService::getActivityLogByDateAndId
   * 
   * 
   * @param input
   * @param inputMap
   */
  public Map getActivityLogByDateAndId(Map input, Map inputMap) {

    Map handlingMap = new HashMap();

    try {
      GetActivityLogByDateAndIdInput inputVO = new GetActivityLogByDateAndIdInput();
      handlingMap.put("mtv", "N");
      // Keys in input with no writable VO property are ignored, because the copy walks the VO's
      // properties and looks each one up in the map, not the reverse.
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      //Structure : BASE
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      //Convert the ancestorList string to some List<>  
      List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList()); 
      //validate if the structure is base and compare with ancestorlist
      String newStructure =  ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList); 
      //validate for null in inputVO
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      //validate timeout
      if(inputMap.get(START_TIME) == null) {
          // A START_TIME entry explicitly set to null is rejected the same way as a missing key,
          // since Map.get returns null for both.
          throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      //convert the string to Long
      Long startTime = DateUtils.convertToLong( inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong( inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      //validate timeout
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if(!isValidTime) {
          throw new CommonException(TIMEOUT_VIOLATION);
      }
            
      Map output = new HashMap();
      // appService is called only inside this branch. For any other structure, the input VO is
      // copied and null-checked but not passed on, and the caller receives the empty output map.
      if("BASE".equals(newStructure)) {
        //Execute Service
        GetActivityLogByDateAndIdOutput outputVO = appService.getActivityLogByDateAndId(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
        logger.error(ERROR, e);
        Map output = new HashMap();
        output.put(IS_SUCCESS, "N");
        output.put(MESSAGE, e.getMessage());
        if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
            output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
        }
        return output;
    }
  }
  /**
   * Execute Batch pcrActivityLogFinancialService::getActivityLogHeaderData
   * 
   * 
   * @param input
   * @param inputMap
   */
  public Map getActivityLogHeaderData(Map input, Map inputMap) {

    Map handlingMap = new HashMap();

    try {
      GetActivityLogHeaderDataInput inputVO = new GetActivityLogHeaderDataInput();
      handlingMap.put("mtv", "N");
      // A key present with a null value is handled like a missing one: the setter receives null
      // and varClass records an empty string.
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      //Structure : BASE
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      //Convert the ancestorList string to some List<>  
      List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList()); 
      //validate if the structure is base and compare with ancestorlist
      String newStructure =  ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList); 
      //validate for null in inputVO
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      //validate timeout
      if(inputMap.get(START_TIME) == null) {
          throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      //convert the string to Long
      Long startTime = DateUtils.convertToLong( inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong( inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      //validate timeout
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      // validateTimeout receives the whole inputMap after both time entries hold the converted
      // values. Placing this check above the two puts would hand it the raw entries instead.
      if(!isValidTime) {
          throw new CommonException(TIMEOUT_VIOLATION);
      }
            
      Map output = new HashMap();
      if("BASE".equals(newStructure)) {
        //Execute Service
        GetActivityLogHeaderDataOutput outputVO = appService.getActivityLogHeaderData(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        // copyVOToMap puts only into the fresh output map. Nothing from input or inputMap is
        // merged into the result.
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
        logger.error(ERROR, e);
        Map output = new HashMap();
        output.put(IS_SUCCESS, "N");
        output.put(MESSAGE, e.getMessage());
        if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
            output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
        }
        return output;
    }
  }
  /**
   * Execute Batch pcrActivityLogFinancialService::appendWildcardToSearchCriteria
   * 
   * 
   * @param input
   * @param inputMap
   */
  public Map appendWildcardToSearchCriteria(Map input, Map inputMap) {

    Map handlingMap = new HashMap();

    try {
      AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
      handlingMap.put("mtv", "N");
      // A null input fails inside copyMapToVO on its first map lookup, after varName is set. The
      // failure message therefore carries the mtv prefix with that property's name.
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      //Structure : BASE
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      //Convert the ancestorList string to some List<>  
      List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList()); 
      //validate if the structure is base and compare with ancestorlist
      String newStructure =  ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList); 
      //validate for null in inputVO
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      // validateForNulls, just above, runs on the fully copied VO, where missing keys are already
      // nulls. It is given the resolved structure rather than the one the caller sent.
      inputMap.put(STRUCTURE, newStructure);
      //validate timeout
      if(inputMap.get(START_TIME) == null) {
          throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      //convert the string to Long
      Long startTime = DateUtils.convertToLong( inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong( inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      //validate timeout
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if(!isValidTime) {
          throw new CommonException(TIMEOUT_VIOLATION);
      }
            
      Map output = new HashMap();
      if("BASE".equals(newStructure)) {
        //Execute Service
        AppendWildcardToSearchCriteriaOutput outputVO = appService.appendWildcardToSearchCriteria(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        // Every readable property goes into output, including class from Object.getClass. Its
        // value is the output VO's Class object, so the result always has a class key next to the
        // VO's own fields.
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
        logger.error(ERROR, e);
        Map output = new HashMap();
        output.put(IS_SUCCESS, "N");
        output.put(MESSAGE, e.getMessage());
        if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
            output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
        }
        return output;
    }
  }
  /**
   * Execute Batch pcrActivityLogFinancialService::getActivityLogByDate
   * 
   * 
   * @param input
   * @param inputMap
   */
  public Map getActivityLogByDate(Map input, Map inputMap) {

    Map handlingMap = new HashMap();

    try {
      GetActivityLogByDateInput inputVO = new GetActivityLogByDateInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      //Structure : BASE
      String structure = (String) inputMap.get(STRUCTURE);
      // In the parsing just below, map(String::valueOf) returns each split piece unchanged. The
      // list holds exactly the comma-separated pieces in their order, duplicates included.
      List allowedStructure = Arrays.asList("BASE");
      //Convert the ancestorList string to some List<>  
      List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList()); 
      //validate if the structure is base and compare with ancestorlist
      String newStructure =  ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList); 
      //validate for null in inputVO
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      //validate timeout
      if(inputMap.get(START_TIME) == null) {
          throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      //convert the string to Long
      Long startTime = DateUtils.convertToLong( inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong( inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      //validate timeout
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if(!isValidTime) {
          throw new CommonException(TIMEOUT_VIOLATION);
      }
            
      Map output = new HashMap();
      if("BASE".equals(newStructure)) {
        //Execute Service
        GetActivityLogByDateOutput outputVO = appService.getActivityLogByDate(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
        // Logging happens before the failure map is built, so even a plain rejection, such as a
        // missing start time, is written to the log at error level with its stack trace.
        logger.error(ERROR, e);
        Map output = new HashMap();
        output.put(IS_SUCCESS, "N");
        output.put(MESSAGE, e.getMessage());
        if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
            output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
        }
        return output;
    }
  }
  /**
   * Execute Batch pcrActivityLogFinancialService::callSaveActivityLog
   * 
   * 
   * @param input
   * @param inputMap
   */
  public Map callSaveActivityLog(Map input, Map inputMap) {

    Map handlingMap = new HashMap();

    try {
      CallSaveActivityLogInput inputVO = new CallSaveActivityLogInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      //Structure : BASE
      String structure = (String) inputMap.get(STRUCTURE);
      // A structure entry that is not a String makes the cast above throw ClassCastException. It
      // is reported as the bare exception message, since mtv is already Y.
      List allowedStructure = Arrays.asList("BASE");
      //Convert the ancestorList string to some List<>  
      List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList()); 
      //validate if the structure is base and compare with ancestorlist
      String newStructure =  ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList); 
      //validate for null in inputVO
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      //validate timeout
      if(inputMap.get(START_TIME) == null) {
          throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      //convert the string to Long
      Long startTime = DateUtils.convertToLong( inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong( inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      //validate timeout
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if(!isValidTime) {
          throw new CommonException(TIMEOUT_VIOLATION);
      }
            
      Map output = new HashMap();
      if("BASE".equals(newStructure)) {
        //Execute Service
        CallSaveActivityLogOutput outputVO = appService.callSaveActivityLog(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        // If appService returned null, vo.getClass() in copyVOToMap throws NullPointerException.
        // With vtm at N, the failure message then gets the prefix form.
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
        logger.error(ERROR, e);
        Map output = new HashMap();
        output.put(IS_SUCCESS, "N");
        output.put(MESSAGE, e.getMessage());
        if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
            output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
        }
        return output;
    }
  }
  /**
   * Execute Batch pcrActivityLogFinancialService::updateActivityLog
   * 
   * 
   * @param input
   * @param inputMap
   */
  public Map updateActivityLog(Map input, Map inputMap) {

    Map handlingMap = new HashMap();

    try {
      UpdateActivityLogInput inputVO = new UpdateActivityLogInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      //Structure : BASE
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      //Convert the ancestorList string to some List<>  
      List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList()); 
      //validate if the structure is base and compare with ancestorlist
      String newStructure =  ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList); 
      //validate for null in inputVO
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      //validate timeout
      if(inputMap.get(START_TIME) == null) {
          throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      //convert the string to Long
      Long startTime = DateUtils.convertToLong( inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong( inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      //validate timeout
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if(!isValidTime) {
          throw new CommonException(TIMEOUT_VIOLATION);
      }
            
      Map output = new HashMap();
      if("BASE".equals(newStructure)) {
        //Execute Service
        UpdateActivityLogOutput outputVO = appService.updateActivityLog(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
        logger.error(ERROR, e);
        Map output = new HashMap();
        output.put(IS_SUCCESS, "N");
        // The exception text may be null. It is stored as is here, but becomes the word null
        // inside the prefixed form below, which is built by string concatenation.
        output.put(MESSAGE, e.getMessage());
        if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
            output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
        }
        return output;
    }
  }
  /**
   * Execute Batch pcrActivityLogFinancialService::saveExecutionLog
   * 
   * 
   * @param input
   * @param inputMap
   */
  public Map saveExecutionLog(Map input, Map inputMap) {

    Map handlingMap = new HashMap();

    try {
      SaveExecutionLogInput inputVO = new SaveExecutionLogInput();
      handlingMap.put("mtv", "N");
      // copyMapToVO invokes setters in the order getPropertyDescriptors returns them. When several
      // input values are wrong, only the first one reached is reported, because the first throw
      // ends the copy.
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      //Structure : BASE
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      //Convert the ancestorList string to some List<>  
      List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList()); 
      //validate if the structure is base and compare with ancestorlist
      String newStructure =  ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList); 
      //validate for null in inputVO
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      //validate timeout
      if(inputMap.get(START_TIME) == null) {
          throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      //convert the string to Long
      Long startTime = DateUtils.convertToLong( inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong( inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      //validate timeout
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if(!isValidTime) {
          // Raised after START_TIME and TIME_OUT were already rewritten in the caller's map. Those
          // changes, and the rewritten structure, are not undone on failure.
          throw new CommonException(TIMEOUT_VIOLATION);
      }
            
      Map output = new HashMap();
      if("BASE".equals(newStructure)) {
        //Execute Service
        SaveExecutionLogOutput outputVO = appService.saveExecutionLog(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
        logger.error(ERROR, e);
        Map output = new HashMap();
        output.put(IS_SUCCESS, "N");
        output.put(MESSAGE, e.getMessage());
        if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
            output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
        }
        return output;
    }
  }
  /**
   * Execute Batch pcrActivityLogFinancialService::getRecentDate
   * 
   * 
   * @param input
   * @param inputMap
   */
  public Map getRecentDate(Map input, Map inputMap) {

    Map handlingMap = new HashMap();

    try {
      GetRecentDateInput inputVO = new GetRecentDateInput();
      handlingMap.put("mtv", "N");
      // A BigInteger too large for its setter makes copyMapToVO throw ArithmeticException. It is
      // reported with the prefix naming the property and java.math.BigInteger as the value class.
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      //Structure : BASE
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      //Convert the ancestorList string to some List<>  
      List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList()); 
      //validate if the structure is base and compare with ancestorlist
      String newStructure =  ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList); 
      //validate for null in inputVO
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      //validate timeout
      if(inputMap.get(START_TIME) == null) {
          throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      //convert the string to Long
      Long startTime = DateUtils.convertToLong( inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong( inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      //validate timeout
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if(!isValidTime) {
          // An exception thrown from within validateTimeout itself is caught by the same catch as
          // this throw. Either way the caller sees isSuccess N and the method never reaches
          // appService.
          throw new CommonException(TIMEOUT_VIOLATION);
      }
            
      Map output = new HashMap();
      if("BASE".equals(newStructure)) {
        //Execute Service
        GetRecentDateOutput outputVO = appService.getRecentDate(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
        logger.error(ERROR, e);
        Map output = new HashMap();
        output.put(IS_SUCCESS, "N");
        output.put(MESSAGE, e.getMessage());
        if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
            output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
        }
        return output;
    }
  }
  /**
   * Execute Batch pcrActivityLogFinancialService::getChannelTenantMapListAndIdListByChannelCodeAndTenantList
   * 
   * 
   * @param input
   * @param inputMap
   */
  public Map getChannelTenantMapListAndIdListByChannelCodeAndTenantList(Map input, Map inputMap) {

    Map handlingMap = new HashMap();

    try {
      GetChannelTenantMapListAndIdListByChannelCodeAndTenantListInput inputVO = new GetChannelTenantMapListAndIdListByChannelCodeAndTenantListInput();
      handlingMap.put("mtv", "N");
      // Setters run as ordinary method calls, so any logic inside a VO setter executes during this
      // copy. An exception from that logic arrives as InvocationTargetException and gets the mtv
      // prefix.
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      //Structure : BASE
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      //Convert the ancestorList string to some List<>  
      List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList()); 
      //validate if the structure is base and compare with ancestorlist
      String newStructure =  ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList); 
      //validate for null in inputVO
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      //validate timeout
      if(inputMap.get(START_TIME) == null) {
          throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      //convert the string to Long
      Long startTime = DateUtils.convertToLong( inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong( inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      //validate timeout
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if(!isValidTime) {
          throw new CommonException(TIMEOUT_VIOLATION);
      }
            
      Map output = new HashMap();
      if("BASE".equals(newStructure)) {
        //Execute Service
        GetChannelTenantMapListAndIdListByChannelCodeAndTenantListOutput outputVO = appService.getChannelTenantMapListAndIdListByChannelCodeAndTenantList(inputVO, inputMap);
        // The varName recorded during the input phase is lost with the old map. An output-phase
        // failure can only report the getter being read.
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
        logger.error(ERROR, e);
        Map output = new HashMap();
        output.put(IS_SUCCESS, "N");
        output.put(MESSAGE, e.getMessage());
        if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
            output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
        }
        return output;
    }
  }
  /**
   * Execute Batch pcrActivityLogFinancialService::getActivityLogFinancialServiceMenuDropDownList
   * 
   * 
   * @param input
   * @param inputMap
   */
  public Map getActivityLogFinancialServiceMenuDropDownList(Map input, Map inputMap) {

    Map handlingMap = new HashMap();

    try {
      GetActivityLogFinancialServiceMenuDropDownListInput inputVO = new GetActivityLogFinancialServiceMenuDropDownListInput();
      handlingMap.put("mtv", "N");
      // invoke unboxes and widens for primitive setters. An Integer value therefore fills an int
      // or long setter, but a Long value for an int setter throws IllegalArgumentException.
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      //Structure : BASE
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      //Convert the ancestorList string to some List<>  
      List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList()); 
      //validate if the structure is base and compare with ancestorlist
      String newStructure =  ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList); 
      //validate for null in inputVO
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      //validate timeout
      if(inputMap.get(START_TIME) == null) {
          throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      //convert the string to Long
      Long startTime = DateUtils.convertToLong( inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong( inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      //validate timeout
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if(!isValidTime) {
          throw new CommonException(TIMEOUT_VIOLATION);
      }
            
      // HashMap keeps no insertion order, so callers cannot rely on the order of keys in the
      // returned map.
      Map output = new HashMap();
      if("BASE".equals(newStructure)) {
        //Execute Service
        GetActivityLogFinancialServiceMenuDropDownListOutput outputVO = appService.getActivityLogFinancialServiceMenuDropDownList(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
        logger.error(ERROR, e);
        Map output = new HashMap();
        output.put(IS_SUCCESS, "N");
        output.put(MESSAGE, e.getMessage());
        if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
            output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
        }
        return output;
    }
  }
  /**
   * Execute Batch pcrActivityLogFinancialService::getAllAccountList
   * 
   * 
   * @param input
   * @param inputMap
   */
  public Map getAllAccountList(Map input, Map inputMap) {

    Map handlingMap = new HashMap();

    try {
      GetAllAccountListInput inputVO = new GetAllAccountListInput();
      handlingMap.put("mtv", "N");
      // invoke does not convert between wrapper types. An Integer value for a Long setter throws
      // IllegalArgumentException even though the number fits.
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      //Structure : BASE
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      //Convert the ancestorList string to some List<>  
      List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList()); 
      //validate if the structure is base and compare with ancestorlist
      String newStructure =  ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList); 
      //validate for null in inputVO
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      //validate timeout
      if(inputMap.get(START_TIME) == null) {
          throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      //convert the string to Long
      Long startTime = DateUtils.convertToLong( inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong( inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      //validate timeout
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if(!isValidTime) {
          throw new CommonException(TIMEOUT_VIOLATION);
      }
            
      Map output = new HashMap();
      if("BASE".equals(newStructure)) {
        //Execute Service
        GetAllAccountListOutput outputVO = appService.getAllAccountList(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
        logger.error(ERROR, e);
        Map output = new HashMap();
        output.put(IS_SUCCESS, "N");
        output.put(MESSAGE, e.getMessage());
        // Example: a missing START_TIME reaches here with mtv at Y and no vtm, so the message is
        // the CommonException's own text with no prefix.
        if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
            output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
        }
        return output;
    }
  }
  /**
   * Execute Batch pcrActivityLogFinancialService::getSourceAccountPickListByCorporateId
   * 
   * 
   * @param input
   * @param inputMap
   */
  public Map getSourceAccountPickListByCorporateId(Map input, Map inputMap) {

    Map handlingMap = new HashMap();

    try {
      GetSourceAccountPickListByCorporateIdInput inputVO = new GetSourceAccountPickListByCorporateIdInput();
      handlingMap.put("mtv", "N");
      // A List or Map value is handed to its setter as the same object. Generics are erased, so
      // its elements are not checked against the setter's element type during this copy.
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      //Structure : BASE
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      //Convert the ancestorList string to some List<>  
      List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList()); 
      //validate if the structure is base and compare with ancestorlist
      String newStructure =  ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList); 
      //validate for null in inputVO
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      // Exceptions from validateStructure or validateForNulls above arrive after mtv is Y. Their
      // messages are returned without a property prefix.
      inputMap.put(STRUCTURE, newStructure);
      //validate timeout
      if(inputMap.get(START_TIME) == null) {
          throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      //convert the string to Long
      Long startTime = DateUtils.convertToLong( inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong( inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      //validate timeout
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if(!isValidTime) {
          throw new CommonException(TIMEOUT_VIOLATION);
      }
            
      Map output = new HashMap();
      if("BASE".equals(newStructure)) {
        //Execute Service
        GetSourceAccountPickListByCorporateIdOutput outputVO = appService.getSourceAccountPickListByCorporateId(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
        logger.error(ERROR, e);
        Map output = new HashMap();
        output.put(IS_SUCCESS, "N");
        output.put(MESSAGE, e.getMessage());
        if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
            output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
        }
        return output;
    }
  }
  /**
   * Execute Batch pcrActivityLogFinancialService::getTransactionStatusDropList
   * 
   * 
   * @param input
   * @param inputMap
   */
  public Map getTransactionStatusDropList(Map input, Map inputMap) {

    Map handlingMap = new HashMap();

    try {
      GetTransactionStatusDropListInput inputVO = new GetTransactionStatusDropListInput();
      handlingMap.put("mtv", "N");
      // Keys must equal the JavaBeans property names. setFooBar reads key fooBar, while setURL
      // reads key URL, because Introspector leaves a name unchanged when its first two letters are
      // capitals.
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      //Structure : BASE
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      //Convert the ancestorList string to some List<>  
      List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList()); 
      //validate if the structure is base and compare with ancestorlist
      String newStructure =  ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList); 
      //validate for null in inputVO
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      //validate timeout
      if(inputMap.get(START_TIME) == null) {
          throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      //convert the string to Long
      Long startTime = DateUtils.convertToLong( inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong( inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      //validate timeout
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if(!isValidTime) {
          throw new CommonException(TIMEOUT_VIOLATION);
      }
            
      Map output = new HashMap();
      if("BASE".equals(newStructure)) {
        //Execute Service
        GetTransactionStatusDropListOutput outputVO = appService.getTransactionStatusDropList(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        // Output keys follow the same naming. A boolean getter isActive yields key active, and
        // getURL yields key URL.
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
        logger.error(ERROR, e);
        Map output = new HashMap();
        output.put(IS_SUCCESS, "N");
        output.put(MESSAGE, e.getMessage());
        if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
            output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
        }
        return output;
    }
  }
  /**
   * Execute Batch pcrActivityLogFinancialService::getHistroyLogByRefNo
   * 
   * 
   * @param input
   * @param inputMap
   */
  public Map getHistroyLogByRefNo(Map input, Map inputMap) {

    Map handlingMap = new HashMap();

    try {
      GetHistroyLogByRefNoInput inputVO = new GetHistroyLogByRefNoInput();
      handlingMap.put("mtv", "N");
      // For a long setter, a BigInteger such as 9223372036854775808, one above Long.MAX_VALUE,
      // makes longValueExact throw ArithmeticException. It is reported with the mtv prefix.
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      //Structure : BASE
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      //Convert the ancestorList string to some List<>  
      List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList()); 
      //validate if the structure is base and compare with ancestorlist
      String newStructure =  ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList); 
      //validate for null in inputVO
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      //validate timeout
      if(inputMap.get(START_TIME) == null) {
          throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      //convert the string to Long
      Long startTime = DateUtils.convertToLong( inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong( inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      //validate timeout
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if(!isValidTime) {
          throw new CommonException(TIMEOUT_VIOLATION);
      }
            
      Map output = new HashMap();
      // When the structure is BASE and appService returns normally, the result is built only from
      // the returned VO, never from input or inputMap.
      if("BASE".equals(newStructure)) {
        //Execute Service
        GetHistroyLogByRefNoOutput outputVO = appService.getHistroyLogByRefNo(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
        logger.error(ERROR, e);
        Map output = new HashMap();
        output.put(IS_SUCCESS, "N");
        output.put(MESSAGE, e.getMessage());
        if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
            output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
        }
        return output;
    }
  }
  /**
   * Execute Batch pcrActivityLogFinancialService::transactionStatusSearchDownload
   * 
   * 
   * @param input
   * @param inputMap
   */
  public Map transactionStatusSearchDownload(Map input, Map inputMap) {

    Map handlingMap = new HashMap();

    try {
      TransactionStatusSearchDownloadInput inputVO = new TransactionStatusSearchDownloadInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      //Structure : BASE
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      //Convert the ancestorList string to some List<>  
      List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList()); 
      //validate if the structure is base and compare with ancestorlist
      String newStructure =  ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList); 
      //validate for null in inputVO
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      //validate timeout
      if(inputMap.get(START_TIME) == null) {
          throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      //convert the string to Long
      Long startTime = DateUtils.convertToLong( inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong( inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      //validate timeout
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if(!isValidTime) {
          throw new CommonException(TIMEOUT_VIOLATION);
      }
            
      Map output = new HashMap();
      if("BASE".equals(newStructure)) {
        //Execute Service
        TransactionStatusSearchDownloadOutput outputVO = appService.transactionStatusSearchDownload(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
        // The caught exception goes to the log whole, with its stack trace, while the caller
        // receives only its message text.
        logger.error(ERROR, e);
        Map output = new HashMap();
        output.put(IS_SUCCESS, "N");
        output.put(MESSAGE, e.getMessage());
        if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
            output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
        }
        return output;
    }
  }
  /**
   * Execute Batch pcrActivityLogFinancialService::getFinancialActivityLogReport
   * 
   * 
   * @param input
   * @param inputMap
   */
  public Map getFinancialActivityLogReport(Map input, Map inputMap) {

    Map handlingMap = new HashMap();

    try {
      GetFinancialActivityLogReportInput inputVO = new GetFinancialActivityLogReportInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      //Structure : BASE
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      //Convert the ancestorList string to some List<>  
      List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList()); 
      //validate if the structure is base and compare with ancestorlist
      String newStructure =  ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList); 
      //validate for null in inputVO
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      //validate timeout
      if(inputMap.get(START_TIME) == null) {
          throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      //convert the string to Long
      Long startTime = DateUtils.convertToLong( inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong( inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      //validate timeout
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if(!isValidTime) {
          throw new CommonException(TIMEOUT_VIOLATION);
      }
            
      // Output and failure maps are raw HashMaps typed as Map without generics. Callers receive
      // Object values and must cast them.
      Map output = new HashMap();
      if("BASE".equals(newStructure)) {
        //Execute Service
        GetFinancialActivityLogReportOutput outputVO = appService.getFinancialActivityLogReport(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
        logger.error(ERROR, e);
        Map output = new HashMap();
        output.put(IS_SUCCESS, "N");
        output.put(MESSAGE, e.getMessage());
        // Both flags are compared by string value. On the output path the map holds vtm only, and
        // on the input path mtv only, so at most one of them can be N.
        if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
            output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
        }
        return output;
    }
  }
  /**
   * Execute Batch pcrActivityLogFinancialService::constructSearchReport
   * 
   * 
   * @param input
   * @param inputMap
   */
  public Map constructSearchReport(Map input, Map inputMap) {

    Map handlingMap = new HashMap();

    try {
      ConstructSearchReportInput inputVO = new ConstructSearchReportInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      //Structure : BASE
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      //Convert the ancestorList string to some List<>  
      List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList()); 
      //validate if the structure is base and compare with ancestorlist
      String newStructure =  ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList); 
      //validate for null in inputVO
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      // A null inputMap would already have failed at the structure lookup above with
      // NullPointerException. It is reported unprefixed, since the input copy had completed.
      inputMap.put(STRUCTURE, newStructure);
      //validate timeout
      if(inputMap.get(START_TIME) == null) {
          throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      //convert the string to Long
      Long startTime = DateUtils.convertToLong( inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong( inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      //validate timeout
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if(!isValidTime) {
          throw new CommonException(TIMEOUT_VIOLATION);
      }
            
      Map output = new HashMap();
      if("BASE".equals(newStructure)) {
        //Execute Service
        ConstructSearchReportOutput outputVO = appService.constructSearchReport(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
        logger.error(ERROR, e);
        Map output = new HashMap();
        output.put(IS_SUCCESS, "N");
        output.put(MESSAGE, e.getMessage());
        if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
            output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
        }
        return output;
    }
  }
  /**
   * Execute Batch pcrActivityLogFinancialService::filterActivityLogById
   * 
   * 
   * @param input
   * @param inputMap
   */
  public Map filterActivityLogById(Map input, Map inputMap) {

    Map handlingMap = new HashMap();

    try {
      FilterActivityLogByIdInput inputVO = new FilterActivityLogByIdInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      //Structure : BASE
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      //Convert the ancestorList string to some List<>  
      List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList()); 
      //validate if the structure is base and compare with ancestorlist
      String newStructure =  ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList); 
      //validate for null in inputVO
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      //validate timeout
      if(inputMap.get(START_TIME) == null) {
          throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      //convert the string to Long
      Long startTime = DateUtils.convertToLong( inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong( inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      //validate timeout
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if(!isValidTime) {
          throw new CommonException(TIMEOUT_VIOLATION);
      }
            
      Map output = new HashMap();
      // This check reads the value validateStructure returned, the same one just stored in
      // inputMap, not the raw structure the caller sent.
      if("BASE".equals(newStructure)) {
        //Execute Service
        FilterActivityLogByIdOutput outputVO = appService.filterActivityLogById(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
        logger.error(ERROR, e);
        Map output = new HashMap();
        output.put(IS_SUCCESS, "N");
        output.put(MESSAGE, e.getMessage());
        if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
            output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
        }
        return output;
    }
  }
  /**
   * Execute Batch pcrActivityLogFinancialService::filterActivityLogBO
   * 
   * 
   * @param input
   * @param inputMap
   */
  public Map filterActivityLogBO(Map input, Map inputMap) {

    Map handlingMap = new HashMap();

    try {
      FilterActivityLogBOInput inputVO = new FilterActivityLogBOInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      //Structure : BASE
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      //Convert the ancestorList string to some List<>  
      List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList()); 
      //validate if the structure is base and compare with ancestorlist
      String newStructure =  ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList); 
      //validate for null in inputVO
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      //validate timeout
      if(inputMap.get(START_TIME) == null) {
          throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      //convert the string to Long
      Long startTime = DateUtils.convertToLong( inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong( inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      // After this put, the caller's TIME_OUT entry holds whatever convertToLong produced. The
      // original form of the entry is not kept anywhere.
      inputMap.put(TIME_OUT, timeOut);
      //validate timeout
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if(!isValidTime) {
          throw new CommonException(TIMEOUT_VIOLATION);
      }
            
      Map output = new HashMap();
      if("BASE".equals(newStructure)) {
        //Execute Service
        FilterActivityLogBOOutput outputVO = appService.filterActivityLogBO(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
        logger.error(ERROR, e);
        Map output = new HashMap();
        output.put(IS_SUCCESS, "N");
        output.put(MESSAGE, e.getMessage());
        if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
            output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
        }
        return output;
    }
  }
  /**
   * Execute Batch pcrActivityLogFinancialService::filterActivityLogCU
   * 
   * 
   * @param input
   * @param inputMap
   */
  public Map filterActivityLogCU(Map input, Map inputMap) {

    Map handlingMap = new HashMap();

    try {
      FilterActivityLogCUInput inputVO = new FilterActivityLogCUInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      //Structure : BASE
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      //Convert the ancestorList string to some List<>  
      List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList()); 
      //validate if the structure is base and compare with ancestorlist
      String newStructure =  ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList); 
      //validate for null in inputVO
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      //validate timeout
      if(inputMap.get(START_TIME) == null) {
          throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      //convert the string to Long
      Long startTime = DateUtils.convertToLong( inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong( inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      //validate timeout
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if(!isValidTime) {
          throw new CommonException(TIMEOUT_VIOLATION);
      }
            
      Map output = new HashMap();
      if("BASE".equals(newStructure)) {
        //Execute Service
        FilterActivityLogCUOutput outputVO = appService.filterActivityLogCU(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
        logger.error(ERROR, e);
        Map output = new HashMap();
        output.put(IS_SUCCESS, "N");
        output.put(MESSAGE, e.getMessage());
        // The prefixed form replaces the plain message set just above, so the failure map still
        // has only its two entries.
        if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
            output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
        }
        return output;
    }
  }
  /**
   * Execute Batch pcrActivityLogFinancialService::serachAdditionalMapCorporateFinancial
   * 
   * 
   * @param input
   * @param inputMap
   */
  public Map serachAdditionalMapCorporateFinancial(Map input, Map inputMap) {

    Map handlingMap = new HashMap();

    try {
      SerachAdditionalMapCorporateFinancialInput inputVO = new SerachAdditionalMapCorporateFinancialInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      //Structure : BASE
      String structure = (String) inputMap.get(STRUCTURE);
      // Each public method repeats this structure and timeout sequence line for line. Changing the
      // accepted structure or the metadata keys means changing every method the same way.
      List allowedStructure = Arrays.asList("BASE");
      //Convert the ancestorList string to some List<>  
      List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList()); 
      //validate if the structure is base and compare with ancestorlist
      String newStructure =  ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList); 
      //validate for null in inputVO
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      //validate timeout
      if(inputMap.get(START_TIME) == null) {
          throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      //convert the string to Long
      Long startTime = DateUtils.convertToLong( inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong( inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      //validate timeout
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if(!isValidTime) {
          throw new CommonException(TIMEOUT_VIOLATION);
      }
            
      Map output = new HashMap();
      if("BASE".equals(newStructure)) {
        //Execute Service
        SerachAdditionalMapCorporateFinancialOutput outputVO = appService.serachAdditionalMapCorporateFinancial(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
        logger.error(ERROR, e);
        Map output = new HashMap();
        output.put(IS_SUCCESS, "N");
        output.put(MESSAGE, e.getMessage());
        if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
            output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
        }
        return output;
    }
  }
  /**
   * Execute Batch pcrActivityLogFinancialService::updateActivityLogLatestRequiresNew
   * 
   * 
   * @param input
   * @param inputMap
   */
  public Map updateActivityLogLatestRequiresNew(Map input, Map inputMap) {

    Map handlingMap = new HashMap();

    // Everything that can throw, from the input copy through appService to the output copy, sits
    // inside this try, so any Exception still yields a returned map.
    try {
      UpdateActivityLogLatestRequiresNewInput inputVO = new UpdateActivityLogLatestRequiresNewInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      //Structure : BASE
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      //Convert the ancestorList string to some List<>  
      List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList()); 
      //validate if the structure is base and compare with ancestorlist
      String newStructure =  ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList); 
      //validate for null in inputVO
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      //validate timeout
      if(inputMap.get(START_TIME) == null) {
          throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      //convert the string to Long
      Long startTime = DateUtils.convertToLong( inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong( inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      //validate timeout
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if(!isValidTime) {
          throw new CommonException(TIMEOUT_VIOLATION);
      }
            
      Map output = new HashMap();
      if("BASE".equals(newStructure)) {
        //Execute Service
        UpdateActivityLogLatestRequiresNewOutput outputVO = appService.updateActivityLogLatestRequiresNew(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
        logger.error(ERROR, e);
        Map output = new HashMap();
        output.put(IS_SUCCESS, "N");
        output.put(MESSAGE, e.getMessage());
        if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
            output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
        }
        return output;
    }
  }
  /**
   * Execute Batch pcrActivityLogFinancialService::getMenuCodeListByMenuCodeConstant
   * 
   * 
   * @param input
   * @param inputMap
   */
  public Map getMenuCodeListByMenuCodeConstant(Map input, Map inputMap) {

    Map handlingMap = new HashMap();

    try {
      GetMenuCodeListByMenuCodeConstantInput inputVO = new GetMenuCodeListByMenuCodeConstantInput();
      handlingMap.put("mtv", "N");
      // With an empty input map every setter receives null, so a VO with any primitive property
      // fails here on the first such property reached.
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      //Structure : BASE
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      //Convert the ancestorList string to some List<>  
      List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList()); 
      //validate if the structure is base and compare with ancestorlist
      String newStructure =  ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList); 
      //validate for null in inputVO
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      //validate timeout
      if(inputMap.get(START_TIME) == null) {
          throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      //convert the string to Long
      Long startTime = DateUtils.convertToLong( inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong( inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      //validate timeout
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if(!isValidTime) {
          throw new CommonException(TIMEOUT_VIOLATION);
      }
            
      Map output = new HashMap();
      if("BASE".equals(newStructure)) {
        //Execute Service
        GetMenuCodeListByMenuCodeConstantOutput outputVO = appService.getMenuCodeListByMenuCodeConstant(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
        logger.error(ERROR, e);
        Map output = new HashMap();
        output.put(IS_SUCCESS, "N");
        output.put(MESSAGE, e.getMessage());
        if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
            output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
        }
        return output;
    }
  }
  /**
   * Execute Batch pcrActivityLogFinancialService::getServiceCodesFromServiceNameList
   * 
   * 
   * @param input
   * @param inputMap
   */
  public Map getServiceCodesFromServiceNameList(Map input, Map inputMap) {

    Map handlingMap = new HashMap();

    try {
      GetServiceCodesFromServiceNameListInput inputVO = new GetServiceCodesFromServiceNameListInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      //Structure : BASE
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      //Convert the ancestorList string to some List<>  
      List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList()); 
      //validate if the structure is base and compare with ancestorlist
      String newStructure =  ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList); 
      //validate for null in inputVO
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      //validate timeout
      if(inputMap.get(START_TIME) == null) {
          throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      //convert the string to Long
      Long startTime = DateUtils.convertToLong( inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong( inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      //validate timeout
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if(!isValidTime) {
          throw new CommonException(TIMEOUT_VIOLATION);
      }
            
      Map output = new HashMap();
      if("BASE".equals(newStructure)) {
        //Execute Service
        GetServiceCodesFromServiceNameListOutput outputVO = appService.getServiceCodesFromServiceNameList(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        // copyVOToMap throws its reflection exceptions up to this method's catch rather than
        // handling them itself.
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
        logger.error(ERROR, e);
        Map output = new HashMap();
        output.put(IS_SUCCESS, "N");
        output.put(MESSAGE, e.getMessage());
        if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
            output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
        }
        return output;
    }
  }
  /**
   * Copies every readable bean property of vo into map under its property name, including null
   * values and the class property. varName is updated before each getter runs so that a failure
   * names the property. Entries already in map are not cleared, and a null vo fails at getClass
   * with NullPointerException.
   */
  private void copyVOToMap(Object vo, Map map, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
    // getBeanInfo without a stop class walks up to Object, which is why class appears among the
    // descriptors.
    BeanInfo info = Introspector.getBeanInfo(vo.getClass());
    for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
      Method reader = pd.getReadMethod();
      // Write-only properties have no read method and are skipped.
      if (reader != null) {
        // Set before invoke so that, if the getter throws, the caller's catch block still sees
        // this name.
        handlingMap.put(VAR_NAME, pd.getName());
        // HashMap accepts the null a getter may return, so a property whose getter returns null
        // still appears as a key with a null value.
        map.put(pd.getName(), reader.invoke(vo));
      }
    }
  }

  /**
   * Sets every writable property of vo from the map entry with the same name. Where a key is
   * absent, the setter receives null, so constructor defaults for reference-typed properties are
   * overwritten. Keys without a matching writable property are ignored, and the first failing
   * setter ends the copy with vo partly filled.
   */
  private void copyMapToVO(Map map, Object vo, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
      // Same descriptor lookup as copyVOToMap. The class property has no write method, so it is
      // never written.
      BeanInfo info = Introspector.getBeanInfo(vo.getClass());
      for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
        Method writer = pd.getWriteMethod();
        // Read-only properties are skipped, so a value in map for a getter-only property is
        // ignored.
        if (writer != null) {
          // Recorded before anything that can fail for this property, including the map lookups
          // just below.
          handlingMap.put(VAR_NAME, pd.getName());
          // For example, a java.lang.String value records java.lang.String, and a BigInteger
          // records java.math.BigInteger.
          handlingMap.put(VAR_CLASS, map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
          // A BigInteger value goes to a Long or long setter as a long and to any other setter as
          // an int, so such a setter must take an int or Integer. longValueExact and intValueExact
          // throw ArithmeticException for a value outside that range, such as 2147483648 for an
          // int setter, instead of keeping its low bits.
          if(map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
              // A JavaBeans write method takes exactly one parameter, so index 0 is its type.
              Class<?> paramType = writer.getParameterTypes()[0];
              if (paramType == Long.class || paramType == long.class) {
                  // For example, BigInteger 10 sent to a long or Long setter is passed as the long
                  // 10, boxed for invoke.
                  writer.invoke(vo, ((BigInteger)map.get(pd.getName())).longValueExact());
              } else {
                  // For example, BigInteger 7 becomes the int 7 and is passed boxed as an Integer.
                  writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValueExact());
              }
          } else {
              // Every non-BigInteger value, null included, is passed as is, and invoke does no
              // conversion. A String for an Integer setter, or null for a primitive setter, throws
              // IllegalArgumentException, which reaches the caller's catch with mtv still N.
              writer.invoke(vo, map.get(pd.getName()));
          }
        }
      }
  }
}
