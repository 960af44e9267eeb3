/*
 * Adapts map-based requests for business-rule operations to typed calls on an injected
 * BusinessruleserviceService. Each public method copies the request map into a new input VO by
 * bean reflection, resolves the structure from the context map against the single allowed value
 * BASE and its comma-separated ancestor list, checks required fields, a start time and a timeout,
 * and only for BASE calls the matching service method and flattens its output VO back into a map.
 * The context map is shared with the service call and is rewritten in place with the resolved
 * structure and the Long-converted start time and timeout. Any exception is logged and turned into
 * a map with isSuccess N and a message, which also names the property and value class being copied
 * when the failure happened inside a map-to-VO or VO-to-map copy.
 */
package com.evlabex.wms.businessruleservice.service;

import com.evlabex.wms.businessruleservice.vo.AppendRuleNameInput;
import com.evlabex.wms.businessruleservice.vo.AppendRuleNameOutput;
import com.evlabex.wms.businessruleservice.vo.BusinessRuleSearchInput;
import com.evlabex.wms.businessruleservice.vo.BusinessRuleSearchOutput;
import com.evlabex.wms.businessruleservice.vo.BusinessRuleSearchWithoutPaggingInput;
import com.evlabex.wms.businessruleservice.vo.BusinessRuleSearchWithoutPaggingOutput;
import com.evlabex.wms.businessruleservice.vo.DeleteBusinessRuleInput;
import com.evlabex.wms.businessruleservice.vo.DeleteBusinessRuleOutput;
import com.evlabex.wms.businessruleservice.vo.ExecuteWfForDeleteInput;
import com.evlabex.wms.businessruleservice.vo.ExecuteWfForDeleteOutput;
import com.evlabex.wms.businessruleservice.vo.ExecuteWfForSaveInput;
import com.evlabex.wms.businessruleservice.vo.ExecuteWfForSaveOutput;
import com.evlabex.wms.businessruleservice.vo.GetBusinessRuleDropListForPackageInput;
import com.evlabex.wms.businessruleservice.vo.GetBusinessRuleDropListForPackageOutput;
import com.evlabex.wms.businessruleservice.vo.GetChannelTenantIdByChannelCodeAndTenantListCodeInput;
import com.evlabex.wms.businessruleservice.vo.GetChannelTenantIdByChannelCodeAndTenantListCodeOutput;
import com.evlabex.wms.businessruleservice.vo.GetChannelTenantIdInput;
import com.evlabex.wms.businessruleservice.vo.GetChannelTenantIdOutput;
import com.evlabex.wms.businessruleservice.vo.GetDetailActivityBusinessRuleInput;
import com.evlabex.wms.businessruleservice.vo.GetDetailActivityBusinessRuleOutput;
import com.evlabex.wms.businessruleservice.vo.GetDetailBusinessRuleInput;
import com.evlabex.wms.businessruleservice.vo.GetDetailBusinessRuleOutput;
import com.evlabex.wms.businessruleservice.vo.GetDetailPendingTaskDeleteInput;
import com.evlabex.wms.businessruleservice.vo.GetDetailPendingTaskDeleteOutput;
import com.evlabex.wms.businessruleservice.vo.GetDetailPendingTaskSaveInput;
import com.evlabex.wms.businessruleservice.vo.GetDetailPendingTaskSaveOutput;
import com.evlabex.wms.businessruleservice.vo.SaveBusinessRuleInput;
import com.evlabex.wms.businessruleservice.vo.SaveBusinessRuleOutput;
import com.evlabex.wms.exception.CommonException;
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
 * Registered under the bean name businessruleservice. Every public method follows the same steps
 * and differs only in the input VO type it builds, the output VO type it reads and the service
 * method it calls.
 */
@Service(value = "businessruleservice")
public class Businessruleservice {

  /**
   * Receives every caught exception with its stack trace under the fixed message Error.
   */
  private static final Logger logger = LoggerFactory.getLogger(Businessruleservice.class);

  /**
   * Spring-injected service that performs the operations; this class only converts maps to VOs and
   * back around each call, and calls it only when the resolved structure is BASE.
   */
  @Autowired
  private BusinessruleserviceService appService;

  /**
   * Keys read from and written back into the context map (inputMap): the comma-separated ancestor
   * list, the start time, the timeout and the structure name.
   */
  private static final String ANCESTOR_LIST = "ancestorList";
  private static final String START_TIME = "_startTime_";
  private static final String TIME_OUT = "_timeout_";
  private static final String STRUCTURE = "structure";
  /**
   * Messages of the CommonException thrown when the start time is absent and when validateTimeout
   * rejects the request; they become the message entry of the error map.
   */
  private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
  private static final String TIMEOUT_VIOLATION = "Timeout violation";
  private static final String ERROR = "Error";
  /**
   * Keys of the error map returned from each catch block.
   */
  private static final String IS_SUCCESS = "isSuccess";
  private static final String MESSAGE = "message";
  /**
   * Keys that the copy helpers write into handlingMap, so the catch block can name the property
   * and value class being copied when reflection fails.
   */
  private static final String VAR_NAME = "varName";
  private static final String VAR_CLASS = "varClass";

  /**
   * Converts the request map to a SaveBusinessRuleInput, runs the shared checks on it and on the
   * context map, and returns the fields of the SaveBusinessRuleOutput as a map; on any failure it
   * returns an error map instead of throwing.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public Map saveBusinessRule(Map input, Map inputMap) {
    // handlingMap carries copy progress into the catch block: key mtv is N while the input copy
    // runs and Y once it has finished, and copyMapToVO records the property name and value class
    // it is handling.
    Map handlingMap = new HashMap();
    try {
      SaveBusinessRuleInput inputVO = new SaveBusinessRuleInput();
      // Marking N before the copy means that if copyMapToVO throws, the catch block sees mtv N and
      // prefixes the message with the last recorded name and class, e.g. "code - java.lang.Long --
      // <exception message>".
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");

      // validateStructure returns the structure to use, and that result replaces the original
      // entry in inputMap so the service call sees the resolved value.
      String structure = (String) inputMap.get(STRUCTURE);
      // BASE is the only allowed structure, and it is also the only value dispatched to the
      // service below.
      List allowedStructure = Arrays.asList(new String[] {"BASE"});
      // The ancestor list must be present as a String: a missing key makes split throw
      // NullPointerException and a non-String value makes the cast throw ClassCastException, both
      // ending in the error map. For "A,B" the list is [A, B]; String::valueOf leaves each element
      // unchanged.
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      // Required-field checks run against the resolved structure and after the VO has been filled,
      // so they see the values copied from the request.
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      // Only the start time is checked here; a missing timeout is passed as null to convertToLong
      // and is left to DateUtils and validateTimeout.
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      // The converted Long values overwrite the raw entries, so validateTimeout and the service
      // both read the same Long start time and timeout.
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      // validateTimeout reads the context map, so it must run after the Long values are stored; a
      // false result aborts with Timeout violation before any service call.
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }
      // Stays empty when the resolved structure is not BASE, so the caller then receives an empty
      // map with no isSuccess entry.
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        SaveBusinessRuleOutput outputVO = appService.saveBusinessRule(inputVO, inputMap);
        // A fresh handlingMap drops the mtv entry and the earlier varClass, so a failure while
        // reading output properties is reported with vtm N and the property name, and the class
        // part prints as null because copyVOToMap never sets varClass.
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
      // The prefix is added only when a copy was in progress: mtv N means copyMapToVO failed and
      // vtm N means copyVOToMap failed.
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Same sequence with AppendRuleNameInput and AppendRuleNameOutput; request keys must match the
   * VO's writable property names, and a property with no matching key is set to null.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public Map appendRuleName(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      AppendRuleNameInput inputVO = new AppendRuleNameInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");

      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList(new String[] {"BASE"});
      // An empty ancestor string splits into a list holding one empty string, not an empty list,
      // so validateStructure always receives at least one element.
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        AppendRuleNameOutput outputVO = appService.appendRuleName(inputVO, inputMap);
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
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Search entry point; the inputMap passed in is modified in place, so afterwards the caller's
   * map holds the resolved structure and the Long start time and timeout even when the search
   * later fails.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public Map businessRuleSearch(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      BusinessRuleSearchInput inputVO = new BusinessRuleSearchInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");

      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList(new String[] {"BASE"});
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        BusinessRuleSearchOutput outputVO = appService.businessRuleSearch(inputVO, inputMap);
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
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Detail lookup through appService.getDetailBusinessRule, with the same checks and error map as
   * the other operations.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public Map getDetailBusinessRule(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      GetDetailBusinessRuleInput inputVO = new GetDetailBusinessRuleInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");

      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList(new String[] {"BASE"});
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }
      Map output = new HashMap();
      // If the service returns null, copyVOToMap throws NullPointerException on vo.getClass()
      // while vtm is N and before any varName is set, so the message is prefixed with null for
      // both name and class.
      if ("BASE".equals(newStructure)) {
        GetDetailBusinessRuleOutput outputVO = appService.getDetailBusinessRule(inputVO, inputMap);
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
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Delete entry point built on DeleteBusinessRuleInput and DeleteBusinessRuleOutput.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public Map deleteBusinessRule(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      DeleteBusinessRuleInput inputVO = new DeleteBusinessRuleInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");

      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList(new String[] {"BASE"});
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }
      Map output = new HashMap();
      // The delete is sent only for BASE; with any other resolved structure the service is not
      // called and an empty map is returned.
      if ("BASE".equals(newStructure)) {
        DeleteBusinessRuleOutput outputVO = appService.deleteBusinessRule(inputVO, inputMap);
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
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Builds GetDetailPendingTaskSaveInput from the request and returns the readable properties of
   * GetDetailPendingTaskSaveOutput, including the class entry that Introspector reports for every
   * bean.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public Map getDetailPendingTaskSave(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      GetDetailPendingTaskSaveInput inputVO = new GetDetailPendingTaskSaveInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");

      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList(new String[] {"BASE"});
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      // The null check tests only the raw entry, so a start time that is present but in some other
      // form passes here and its conversion is handled by DateUtils.convertToLong.
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        GetDetailPendingTaskSaveOutput outputVO = appService.getDetailPendingTaskSave(inputVO, inputMap);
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
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Looks up a channel tenant id through appService.getChannelTenantId using the shared request
   * handling.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public Map getChannelTenantId(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      GetChannelTenantIdInput inputVO = new GetChannelTenantIdInput();
      handlingMap.put("mtv", "N");
      // A BigInteger entry in the request, such as BigInteger 42, reaches its setter as Integer 42
      // through copyMapToVO.
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");

      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList(new String[] {"BASE"});
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        GetChannelTenantIdOutput outputVO = appService.getChannelTenantId(inputVO, inputMap);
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
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Pending-delete detail lookup using GetDetailPendingTaskDeleteInput and
   * GetDetailPendingTaskDeleteOutput.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public Map getDetailPendingTaskDelete(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      GetDetailPendingTaskDeleteInput inputVO = new GetDetailPendingTaskDeleteInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");

      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList(new String[] {"BASE"});
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      // convertToLong receives the raw Object from the map, which is already a Long when a caller
      // reuses a context map that an earlier call in this class has rewritten.
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        GetDetailPendingTaskDeleteOutput outputVO = appService.getDetailPendingTaskDelete(inputVO, inputMap);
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
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Passes an ExecuteWfForDeleteInput to appService.executeWfForDelete together with the rewritten
   * context map, so the service sees the resolved structure and the Long start time and timeout
   * stored there.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public Map executeWfForDelete(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      ExecuteWfForDeleteInput inputVO = new ExecuteWfForDeleteInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");

      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList(new String[] {"BASE"});
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      // A rejected timeout stops the call before it starts; the message Timeout violation is
      // returned with isSuccess N and no prefix, because mtv is already Y.
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        ExecuteWfForDeleteOutput outputVO = appService.executeWfForDelete(inputVO, inputMap);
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
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Builds the input VO from the request map, so request keys must be spelled exactly as the VO's
   * bean property names; the readable properties of the result become the output keys.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public Map getChannelTenantIdByChannelCodeAndTenantListCode(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      GetChannelTenantIdByChannelCodeAndTenantListCodeInput inputVO = new GetChannelTenantIdByChannelCodeAndTenantListCodeInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");

      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList(new String[] {"BASE"});
      // Ancestor elements are kept verbatim: "BASE, X" splits into "BASE" and " X" with the
      // leading space intact, since nothing trims them.
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        GetChannelTenantIdByChannelCodeAndTenantListCodeOutput outputVO = appService.getChannelTenantIdByChannelCodeAndTenantListCode(inputVO, inputMap);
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
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Save-side workflow call through appService.executeWfForSave with ExecuteWfForSaveInput and
   * ExecuteWfForSaveOutput.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public Map executeWfForSave(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      ExecuteWfForSaveInput inputVO = new ExecuteWfForSaveInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");

      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList(new String[] {"BASE"});
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      // validateForNulls runs after mtv is set to Y, so a missing required field is reported with
      // its own exception message and no property prefix.
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        ExecuteWfForSaveOutput outputVO = appService.executeWfForSave(inputVO, inputMap);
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
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Activity detail lookup through appService.getDetailActivityBusinessRule with the same checks
   * and error handling.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public Map getDetailActivityBusinessRule(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      GetDetailActivityBusinessRuleInput inputVO = new GetDetailActivityBusinessRuleInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");

      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList(new String[] {"BASE"});
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        GetDetailActivityBusinessRuleOutput outputVO = appService.getDetailActivityBusinessRule(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      // The log entry is written before the error map is built, so the full stack trace is kept
      // even though the caller only sees the message text.
      logger.error(ERROR, e);
      Map output = new HashMap();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Search variant built on BusinessRuleSearchWithoutPaggingInput and its output VO.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public Map businessRuleSearchWithoutPagging(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      BusinessRuleSearchWithoutPaggingInput inputVO = new BusinessRuleSearchWithoutPaggingInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");

      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList(new String[] {"BASE"});
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }
      Map output = new HashMap();
      // The comparison is case-sensitive and null-safe: a resolved structure of null or "base"
      // skips the search and returns an empty map.
      if ("BASE".equals(newStructure)) {
        BusinessRuleSearchWithoutPaggingOutput outputVO = appService.businessRuleSearchWithoutPagging(inputVO, inputMap);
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
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Drop-list lookup through appService.getBusinessRuleDropListForPackage with the shared request
   * handling.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public Map getBusinessRuleDropListForPackage(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      GetBusinessRuleDropListForPackageInput inputVO = new GetBusinessRuleDropListForPackageInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");

      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList(new String[] {"BASE"});
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        GetBusinessRuleDropListForPackageOutput outputVO = appService.getBusinessRuleDropListForPackage(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      // On success the map holds only the output VO's properties; isSuccess is not added on this
      // path, so any success flag must come from the output VO itself.
      return output;
    } catch (Exception e) {
      logger.error(ERROR, e);
      Map output = new HashMap();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Copies every property that has a getter from vo into map under the property name, overwriting
   * existing keys. Because Introspector also reports getClass, the map receives a class entry
   * holding the VO's Class object.
   */
  private void copyVOToMap(Object vo, Map map, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
    BeanInfo info = Introspector.getBeanInfo(vo.getClass());
    for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
      Method reader = pd.getReadMethod();
      if (reader != null) {
        // Set before the invoke so that, if a getter throws, the error message names that
        // property.
        handlingMap.put(VAR_NAME, pd.getName());
        // Null getter results are stored as null values, so output fields without a value still
        // appear as keys.
        map.put(pd.getName(), reader.invoke(vo));
      }
    }
  }

  /**
   * Fills vo through each setter, looking up the value by property name; properties without a
   * setter, such as class, are skipped, and request keys that match no property are ignored.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  private void copyMapToVO(Map map, Object vo, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
    BeanInfo info = Introspector.getBeanInfo(vo.getClass());
    for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
      Method writer = pd.getWriteMethod();
      if (writer != null) {
        // varName and varClass are written before the invoke so a failure can be reported as e.g.
        // "status - java.lang.String -- <message>"; varClass is an empty string when the value is
        // null.
        handlingMap.put(VAR_NAME, pd.getName());
        handlingMap.put(VAR_CLASS, map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
        // BigInteger values are converted with intValueExact, so a value outside the int range
        // throws ArithmeticException instead of being truncated. The Integer is then passed to the
        // setter; if the setter takes neither int nor Integer, the reflective call throws
        // IllegalArgumentException.
        if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
          writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
        } else {
          // A missing key passes null, which clears an object-typed property and makes a
          // primitive-typed setter throw IllegalArgumentException.
          writer.invoke(vo, map.get(pd.getName()));
        }
      }
    }
  }
}
