package com.evlabex.wms.PCCCUPendingTaskService.service;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ExecuteExpirePendingtaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ExecuteExpirePendingtaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetAllPendingTaskExpiredDataInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetAllPendingTaskExpiredDataOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetTotalCountExpiredPendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetTotalCountExpiredPendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ResetStatusTokenUserPCCInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ResetStatusTokenUserPCCOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SaveCustomerHistoryActiveandInactiveTokenInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SaveCustomerHistoryActiveandInactiveTokenOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SetAuthenticationFlagHardTokenInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SetAuthenticationFlagHardTokenOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SetConditionFlowHelperInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SetConditionFlowHelperOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdateCounterStatusUserApproveInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdateCounterStatusUserApproveOutput;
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
 * Spring bean registered as "PCCCUPendingTaskService". Every public method runs the same pipeline:
 * copy the input map onto a typed input object, check structure, nulls and timing, call appService
 * only for "BASE", and copy the result into a fresh map. Failures never propagate; they come back
 * as a map with isSuccess "N".
 */
@Service("PCCCUPendingTaskService")
public class PCCCUPendingTaskService {

  private static final Logger logger = LoggerFactory.getLogger(PCCCUPendingTaskService.class);

  @Autowired
  private PCCCUPendingTaskServiceService appService;

  public Map saveCustomerHistoryActiveandInactiveToken(Map input, Map inputMap) {

    // Tracks progress of the reflective copies. A flag is set to "N" before a copy and to "Y"
    // after it, so it stays "N" only if that copy threw. The catch block uses this to name the
    // property that was being copied when it failed.
    Map handlingMap = new HashMap();
    try {
      SaveCustomerHistoryActiveandInactiveTokenInput vo =
          new SaveCustomerHistoryActiveandInactiveTokenInput();
      handlingMap.put("mtv", "N");
      // Every writable property is set, absent keys included, so a key missing from input writes
      // null into the object.
      copyMapToVO(input, vo, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get("structure");
      List allowedStructure = Arrays.asList("BASE");
      // A missing ancestorList key throws NullPointerException here, which ends in the error map.
      // "A,B" gives ["A", "B"].
      List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure =
          ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      // Runs after the copy so it sees the populated object. The structure returned by
      // validateStructure, not the raw input value, decides which checks apply.
      ValidationUtils.getInstance().validateForNulls(vo, newStructure);
      // Written back so appService sees the validated structure. The caller's inputMap is changed
      // in place by this and by the two conversions below.
      inputMap.put("structure", newStructure);
      // Only the start time is checked here; the timeout value goes to convertToLong as it is.
      if (inputMap.get("_startTime_") == null) {
        throw new CommonException("Start time and timeout are mandatory");
      }
      Long _startTime_ = DateUtils.convertToLong(inputMap.get("_startTime_"));
      Long _timeout_ = DateUtils.convertToLong(inputMap.get("_timeout_"));
      // Stored as Long so validateTimeout and appService read the converted values, not the raw
      // ones.
      inputMap.put("_startTime_", _startTime_);
      inputMap.put("_timeout_", _timeout_);
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if (!isValidTime) {
        throw new CommonException("Timeout violation");
      }
      Map output = new HashMap();
      // Any structure other than "BASE" skips the service and returns an empty map.
      if ("BASE".equals(newStructure)) {
        SaveCustomerHistoryActiveandInactiveTokenOutput voOut =
            appService.saveCustomerHistoryActiveandInactiveToken(vo, inputMap);
        // The new map drops the "mtv" flag and varClass, so from here on only a failure inside
        // copyVOToMap can produce the detailed message.
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(voOut, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error("Error", e);
      Map output = new HashMap();
      output.put("isSuccess", "N");
      output.put("message", e.getMessage());
      // The detailed message is used only when a copy failed partway. Errors from validation or
      // from the service keep their plain message, which may be null.
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass")
            + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Same pipeline as saveCustomerHistoryActiveandInactiveToken, delegating to
   * appService.resetStatusTokenUserPCC.
   */
  public Map resetStatusTokenUserPCC(Map input, Map inputMap) {

    Map handlingMap = new HashMap();
    try {
      ResetStatusTokenUserPCCInput vo = new ResetStatusTokenUserPCCInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, vo, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get("structure");
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure =
          ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      ValidationUtils.getInstance().validateForNulls(vo, newStructure);
      inputMap.put("structure", newStructure);
      if (inputMap.get("_startTime_") == null) {
        throw new CommonException("Start time and timeout are mandatory");
      }
      Long _startTime_ = DateUtils.convertToLong(inputMap.get("_startTime_"));
      Long _timeout_ = DateUtils.convertToLong(inputMap.get("_timeout_"));
      inputMap.put("_startTime_", _startTime_);
      inputMap.put("_timeout_", _timeout_);
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if (!isValidTime) {
        throw new CommonException("Timeout violation");
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        ResetStatusTokenUserPCCOutput voOut =
            appService.resetStatusTokenUserPCC(vo, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(voOut, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error("Error", e);
      Map output = new HashMap();
      output.put("isSuccess", "N");
      output.put("message", e.getMessage());
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass")
            + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Same pipeline as saveCustomerHistoryActiveandInactiveToken, delegating to
   * appService.setConditionFlowHelper.
   */
  public Map setConditionFlowHelper(Map input, Map inputMap) {

    Map handlingMap = new HashMap();
    try {
      SetConditionFlowHelperInput vo = new SetConditionFlowHelperInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, vo, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get("structure");
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure =
          ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      ValidationUtils.getInstance().validateForNulls(vo, newStructure);
      inputMap.put("structure", newStructure);
      if (inputMap.get("_startTime_") == null) {
        throw new CommonException("Start time and timeout are mandatory");
      }
      Long _startTime_ = DateUtils.convertToLong(inputMap.get("_startTime_"));
      Long _timeout_ = DateUtils.convertToLong(inputMap.get("_timeout_"));
      inputMap.put("_startTime_", _startTime_);
      inputMap.put("_timeout_", _timeout_);
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if (!isValidTime) {
        throw new CommonException("Timeout violation");
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        SetConditionFlowHelperOutput voOut =
            appService.setConditionFlowHelper(vo, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(voOut, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error("Error", e);
      Map output = new HashMap();
      output.put("isSuccess", "N");
      output.put("message", e.getMessage());
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass")
            + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Same pipeline as saveCustomerHistoryActiveandInactiveToken, delegating to
   * appService.updateCounterStatusUserApprove.
   */
  public Map updateCounterStatusUserApprove(Map input, Map inputMap) {

    Map handlingMap = new HashMap();
    try {
      UpdateCounterStatusUserApproveInput vo = new UpdateCounterStatusUserApproveInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, vo, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get("structure");
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure =
          ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      ValidationUtils.getInstance().validateForNulls(vo, newStructure);
      inputMap.put("structure", newStructure);
      if (inputMap.get("_startTime_") == null) {
        throw new CommonException("Start time and timeout are mandatory");
      }
      Long _startTime_ = DateUtils.convertToLong(inputMap.get("_startTime_"));
      Long _timeout_ = DateUtils.convertToLong(inputMap.get("_timeout_"));
      inputMap.put("_startTime_", _startTime_);
      inputMap.put("_timeout_", _timeout_);
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if (!isValidTime) {
        throw new CommonException("Timeout violation");
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        UpdateCounterStatusUserApproveOutput voOut =
            appService.updateCounterStatusUserApprove(vo, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(voOut, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error("Error", e);
      Map output = new HashMap();
      output.put("isSuccess", "N");
      output.put("message", e.getMessage());
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass")
            + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Same pipeline as saveCustomerHistoryActiveandInactiveToken, delegating to
   * appService.setAuthenticationFlagHardToken.
   */
  public Map setAuthenticationFlagHardToken(Map input, Map inputMap) {

    Map handlingMap = new HashMap();
    try {
      SetAuthenticationFlagHardTokenInput vo = new SetAuthenticationFlagHardTokenInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, vo, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get("structure");
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure =
          ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      ValidationUtils.getInstance().validateForNulls(vo, newStructure);
      inputMap.put("structure", newStructure);
      if (inputMap.get("_startTime_") == null) {
        throw new CommonException("Start time and timeout are mandatory");
      }
      Long _startTime_ = DateUtils.convertToLong(inputMap.get("_startTime_"));
      Long _timeout_ = DateUtils.convertToLong(inputMap.get("_timeout_"));
      inputMap.put("_startTime_", _startTime_);
      inputMap.put("_timeout_", _timeout_);
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if (!isValidTime) {
        throw new CommonException("Timeout violation");
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        SetAuthenticationFlagHardTokenOutput voOut =
            appService.setAuthenticationFlagHardToken(vo, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(voOut, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error("Error", e);
      Map output = new HashMap();
      output.put("isSuccess", "N");
      output.put("message", e.getMessage());
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass")
            + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Same pipeline as saveCustomerHistoryActiveandInactiveToken, delegating to
   * appService.executeExpirePendingtask.
   */
  public Map executeExpirePendingtask(Map input, Map inputMap) {

    Map handlingMap = new HashMap();
    try {
      ExecuteExpirePendingtaskInput vo = new ExecuteExpirePendingtaskInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, vo, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get("structure");
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure =
          ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      ValidationUtils.getInstance().validateForNulls(vo, newStructure);
      inputMap.put("structure", newStructure);
      if (inputMap.get("_startTime_") == null) {
        throw new CommonException("Start time and timeout are mandatory");
      }
      Long _startTime_ = DateUtils.convertToLong(inputMap.get("_startTime_"));
      Long _timeout_ = DateUtils.convertToLong(inputMap.get("_timeout_"));
      inputMap.put("_startTime_", _startTime_);
      inputMap.put("_timeout_", _timeout_);
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if (!isValidTime) {
        throw new CommonException("Timeout violation");
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        ExecuteExpirePendingtaskOutput voOut =
            appService.executeExpirePendingtask(vo, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(voOut, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error("Error", e);
      Map output = new HashMap();
      output.put("isSuccess", "N");
      output.put("message", e.getMessage());
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass")
            + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Same pipeline as saveCustomerHistoryActiveandInactiveToken, delegating to
   * appService.getAllPendingTaskExpiredData.
   */
  public Map getAllPendingTaskExpiredData(Map input, Map inputMap) {

    Map handlingMap = new HashMap();
    try {
      GetAllPendingTaskExpiredDataInput vo = new GetAllPendingTaskExpiredDataInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, vo, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get("structure");
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure =
          ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      ValidationUtils.getInstance().validateForNulls(vo, newStructure);
      inputMap.put("structure", newStructure);
      if (inputMap.get("_startTime_") == null) {
        throw new CommonException("Start time and timeout are mandatory");
      }
      Long _startTime_ = DateUtils.convertToLong(inputMap.get("_startTime_"));
      Long _timeout_ = DateUtils.convertToLong(inputMap.get("_timeout_"));
      inputMap.put("_startTime_", _startTime_);
      inputMap.put("_timeout_", _timeout_);
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if (!isValidTime) {
        throw new CommonException("Timeout violation");
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        GetAllPendingTaskExpiredDataOutput voOut =
            appService.getAllPendingTaskExpiredData(vo, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(voOut, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error("Error", e);
      Map output = new HashMap();
      output.put("isSuccess", "N");
      output.put("message", e.getMessage());
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass")
            + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Same pipeline as saveCustomerHistoryActiveandInactiveToken, delegating to
   * appService.getTotalCountExpiredPendingTask.
   */
  public Map getTotalCountExpiredPendingTask(Map input, Map inputMap) {

    Map handlingMap = new HashMap();
    try {
      GetTotalCountExpiredPendingTaskInput vo = new GetTotalCountExpiredPendingTaskInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, vo, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get("structure");
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure =
          ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      ValidationUtils.getInstance().validateForNulls(vo, newStructure);
      inputMap.put("structure", newStructure);
      if (inputMap.get("_startTime_") == null) {
        throw new CommonException("Start time and timeout are mandatory");
      }
      Long _startTime_ = DateUtils.convertToLong(inputMap.get("_startTime_"));
      Long _timeout_ = DateUtils.convertToLong(inputMap.get("_timeout_"));
      inputMap.put("_startTime_", _startTime_);
      inputMap.put("_timeout_", _timeout_);
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if (!isValidTime) {
        throw new CommonException("Timeout violation");
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        GetTotalCountExpiredPendingTaskOutput voOut =
            appService.getTotalCountExpiredPendingTask(vo, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(voOut, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error("Error", e);
      Map output = new HashMap();
      output.put("isSuccess", "N");
      output.put("message", e.getMessage());
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass")
            + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Copies every readable property into map under its property name. Introspector also reports the
   * read-only "class" property from getClass, so the map receives a "class" entry as well. varName
   * is updated before each read, so a failing getter is the one named in the error message.
   */
  private void copyVOToMap(Object vo, Map map, Map handlingMap)
      throws IntrospectionException, InvocationTargetException, IllegalAccessException {

    BeanInfo info = Introspector.getBeanInfo(vo.getClass());
    for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
      Method reader = pd.getReadMethod();
      if (reader != null) {
        handlingMap.put("varName", pd.getName());
        // A getter that throws arrives wrapped in InvocationTargetException, whose own message is
        // usually null.
        map.put(pd.getName(), reader.invoke(vo));
      }
    }
  }

  /**
   * For each writable property, passes the map value stored under the same name to the setter.
   * varName and varClass are recorded first, so a failed set names both the property and the type
   * that was offered. varClass is "" when the value is null.
   */
  private void copyMapToVO(Map map, Object vo, Map handlingMap)
      throws IntrospectionException, InvocationTargetException, IllegalAccessException {

    BeanInfo info = Introspector.getBeanInfo(vo.getClass());
    for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
      Method writer = pd.getWriteMethod();
      if (writer != null) {
        handlingMap.put("varName", pd.getName());
        handlingMap.put("varClass", map.get(pd.getName()) != null
            ? map.get(pd.getName()).getClass().getName() : "");
        // BigInteger values are narrowed to int before being set on the value object
        if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
          // intValue keeps only the low 32 bits, so 4294967301 (2^32 + 5) becomes 5.
          writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
        } else {
          // A value whose type does not match the setter, or a null for a primitive parameter,
          // makes invoke throw IllegalArgumentException.
          writer.invoke(vo, map.get(pd.getName()));
        }
      }
    }
  }
}
