/*
 * Turns untyped request maps into request objects, runs shared checks, calls the matching method
 * on the injected application service, and turns the returned object back into a map. Every public
 * method follows the same order: copy the input map into a fresh VO through its JavaBeans setters,
 * resolve the structure against the single allowed value "BASE" and the caller's ancestor list,
 * check the VO for nulls, normalise and check start time and timeout, and call the service only
 * when the resolved structure is "BASE". The caller's inputMap acts as shared context and is
 * rewritten in place along the way. Any exception is caught and returned as a map holding
 * isSuccess "N" and a message, and a per-call handlingMap records the copy phase and property so
 * that copy failures can be traced.
 */
package com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.service;

import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.ConstructPTReportInput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.ConstructPTReportOutput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.ConstructResultReportInput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.ConstructResultReportOutput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.ExecutePTDeleteBankAuthenticationDeviceMaintenanceInput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.ExecutePTDeleteBankAuthenticationDeviceMaintenanceOutput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.ExecutePTEditBankAuthenticationDeviceMaintenanceInput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.ExecutePTEditBankAuthenticationDeviceMaintenanceOutput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.GetAuthenticationTypeByUserIdInput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.GetAuthenticationTypeByUserIdOutput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.GetDetailBankAuthenticationDeviceMaintenanceInput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.GetDetailBankAuthenticationDeviceMaintenanceOutput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.GetDetailPTBankAuthenticationDeviceMaintenanceInput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.GetDetailPTBankAuthenticationDeviceMaintenanceOutput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.LogTokenActivityHistoryInput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.LogTokenActivityHistoryOutput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.ReformatSearchCriteriaInput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.ReformatSearchCriteriaOutput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.SearchBankUserInput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.SearchBankUserOutput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.SearchBankUserWithoutPagingInput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.SearchBankUserWithoutPagingOutput;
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

/** This class will be used as facade to handle business requests */
@Service("bobankauthenticationdevicemaintenanceservice")
public class Bobankauthenticationdevicemaintenanceservice {

  /**
   * Used only inside the catch blocks, where each failure is logged with its full stack trace
   * before being turned into an isSuccess "N" map.
   */
  private static final Logger logger =
      LoggerFactory.getLogger(Bobankauthenticationdevicemaintenanceservice.class);

  /**
   * Injected by Spring. Every public method calls exactly one method on it, and only after all
   * validation has passed and the structure has resolved to "BASE".
   */
  @Autowired
  @SuppressWarnings("SpringJavaInjectionPointsAutowiringInspection")
  private BobankauthenticationdevicemaintenanceserviceService appService;

  /**
   * Keys read from and written back into the caller's inputMap. The ancestor list arrives as one
   * comma-separated string, and the start time and timeout are replaced with Long values before
   * the service sees them.
   */
  private static final String ANCESTOR_LIST = "ancestorList";
  private static final String START_TIME = "_startTime_";
  private static final String TIME_OUT = "_timeout_";
  private static final String STRUCTURE = "structure";
  /**
   * Message texts for the two timing failures. Each is thrown inside the same try block, so the
   * catch returns it to the caller as the message value.
   */
  private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
  private static final String TIMEOUT_VIOLATION = "Timeout violation";
  private static final String ERROR = "Error";
  /**
   * Keys of the failure result map. A successful result never gets isSuccess from this class; it
   * holds only the properties read from the output VO.
   */
  private static final String IS_SUCCESS = "isSuccess";
  private static final String MESSAGE = "message";
  /**
   * Keys inside handlingMap, not in any result map. The copy helpers overwrite them with the
   * property currently being copied and, on input, the class of its map value.
   */
  private static final String VAR_NAME = "varName";
  private static final String VAR_CLASS = "varClass";

  /** This method invokes the searchBankUser Service method */
  @SuppressWarnings("unchecked")
  public Map searchBankUser(Map input, Map inputMap) {
    // handlingMap is created per call, so concurrent requests on this shared bean never see each
    // other's copy state. Its "mtv" flag tracks the map-to-VO copy and its "vtm" flag tracks the
    // VO-to-map copy. The catch block uses whichever of them is still "N" to tell that the failure
    // happened mid-copy.
    Map handlingMap = new HashMap();
    try {
      SearchBankUserInput inputVO = new SearchBankUserInput();
      // The flag is set to "N" before the copy so that an exception thrown inside copyMapToVO
      // leaves it at "N". That makes the catch prefix the message with the property name and value
      // class recorded by the helper.
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList(new String[] {"BASE"});
      // Splits the ancestor string on commas. For example, "BASE,PARENT" becomes ["BASE",
      // "PARENT"], and trailing empty pieces are dropped by String.split. The valueOf mapping
      // leaves each piece unchanged.
      List ancestorList =
          Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
              .map(String::valueOf)
              .collect(Collectors.toList());

      // Whatever this returns is the only value used from here on: it is null-checked against the
      // VO, written back into inputMap, and compared with "BASE" to decide whether the service
      // runs.
      String newStructure =
          ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      // Only the start time is tested here. The timeout value is passed straight to convertToLong
      // and validateTimeout, which decide how an absent timeout is handled.
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      } else {
        Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
        Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
        // The converted Longs are written back before validateTimeout runs, because that method
        // receives the whole inputMap rather than the two values. The service call later receives
        // the same rewritten map.
        inputMap.put(START_TIME, startTime);
        inputMap.put(TIME_OUT, timeOut);
        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) {
          throw new CommonException(TIMEOUT_VIOLATION);
        }
      }
      Map output = new HashMap();
      // For any other resolved structure, including null, the service is skipped and an empty map
      // is returned. That result has no isSuccess key and no message.
      if ("BASE".equals(newStructure)) {
        SearchBankUserOutput outputVO = appService.searchBankUser(inputVO, inputMap);
        // A fresh map replaces the input-phase one, so the "mtv" value "Y" and the last input
        // property name no longer apply. Because copyVOToMap never sets VAR_CLASS, an output-copy
        // failure reads like "name - null -- message".
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      // On success, the map holds one entry per readable property of the output VO, including
      // "class" from getClass, with null values kept as null.
      return output;
    } catch (Exception e) {
      // Reached by validation failures, timing failures, service exceptions and copy failures
      // alike. The flags in handlingMap are the only way to tell these cases apart in the returned
      // message.
      logger.error(ERROR, e);
      Map<String, Object> output = new HashMap<>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());

      // The message is prefixed only while a copy is in progress. For example, a failing setter
      // for "userId" with a String value gives "userId - java.lang.String -- " followed by the
      // exception message. Failures between or after the copies keep the plain message.
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(
            MESSAGE,
            handlingMap.get(VAR_NAME)
                + " - "
                + handlingMap.get(VAR_CLASS)
                + " -- "
                + e.getMessage());
      }

      return output;
    }
  }

  /** This method invokes the reformatSearchCriteria Service method */
  @SuppressWarnings("unchecked")
  public Map reformatSearchCriteria(Map input, Map inputMap) {
    // Each call rebuilds handlingMap, the allowed-structure list and the ancestor list from
    // scratch, and nothing is cached between requests. Only appService is shared.
    Map handlingMap = new HashMap();
    try {
      ReformatSearchCriteriaInput inputVO = new ReformatSearchCriteriaInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList(new String[] {"BASE"});
      // If ancestorList is missing from inputMap, the cast yields null and split throws
      // NullPointerException. At that point "mtv" is already "Y", so the caller gets isSuccess "N"
      // with the exception's own message and no property prefix.
      List ancestorList =
          Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
              .map(String::valueOf)
              .collect(Collectors.toList());

      String newStructure =
          ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      // This runs after the copy, so it sees the values set from the input map, and it runs before
      // the timing checks. A VO failing this check is reported even when the start time is also
      // missing.
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      } else {
        Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
        Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
        inputMap.put(START_TIME, startTime);
        inputMap.put(TIME_OUT, timeOut);
        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) {
          throw new CommonException(TIMEOUT_VIOLATION);
        }
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        // This runs while handlingMap still holds "mtv" as "Y" and has no "vtm" key. Any exception
        // the service throws is therefore returned with its plain message, without a property
        // prefix.
        ReformatSearchCriteriaOutput outputVO = appService.reformatSearchCriteria(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(ERROR, e);
      Map<String, Object> output = new HashMap<>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(
            MESSAGE,
            handlingMap.get(VAR_NAME)
                + " - "
                + handlingMap.get(VAR_CLASS)
                + " -- "
                + e.getMessage());
      }

      return output;
    }
  }

  /** This method invokes the getDetailBankAuthenticationDeviceMaintenance Service method */
  @SuppressWarnings("unchecked")
  public Map getDetailBankAuthenticationDeviceMaintenance(Map input, Map inputMap) {
    // Same flow as the methods above. Only the request and result VO types and the service method
    // called differ.
    Map handlingMap = new HashMap();
    try {
      GetDetailBankAuthenticationDeviceMaintenanceInput inputVO =
          new GetDetailBankAuthenticationDeviceMaintenanceInput();
      handlingMap.put("mtv", "N");
      // Every writable property of the VO is set, even when its key is absent from the input map;
      // in that case the setter receives null. If the setter takes a primitive, invoke throws
      // IllegalArgumentException, and the message prefix shows the property name with an empty
      // class part.
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList(new String[] {"BASE"});
      List ancestorList =
          Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
              .map(String::valueOf)
              .collect(Collectors.toList());

      String newStructure =
          ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      // The resolved structure replaces the caller's original value before the timing checks run.
      // So even when the request later fails on timeout, the caller's inputMap already holds the
      // resolved structure.
      inputMap.put(STRUCTURE, newStructure);
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      } else {
        Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
        Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
        inputMap.put(START_TIME, startTime);
        inputMap.put(TIME_OUT, timeOut);
        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) {
          throw new CommonException(TIMEOUT_VIOLATION);
        }
      }
      Map output = new HashMap();
      // "BASE" is the only entry in allowedStructure, so this comparison is also the only route by
      // which a service call can be made.
      if ("BASE".equals(newStructure)) {
        GetDetailBankAuthenticationDeviceMaintenanceOutput outputVO =
            appService.getDetailBankAuthenticationDeviceMaintenance(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(ERROR, e);
      Map<String, Object> output = new HashMap<>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(
            MESSAGE,
            handlingMap.get(VAR_NAME)
                + " - "
                + handlingMap.get(VAR_CLASS)
                + " -- "
                + e.getMessage());
      }

      return output;
    }
  }

  /** This method invokes the executePTEditBankAuthenticationDeviceMaintenance Service method */
  @SuppressWarnings("unchecked")
  public Map executePTEditBankAuthenticationDeviceMaintenance(Map input, Map inputMap) {
    // Same flow again. The service method here receives the validated VO together with the
    // rewritten inputMap.
    Map handlingMap = new HashMap();
    try {
      ExecutePTEditBankAuthenticationDeviceMaintenanceInput inputVO =
          new ExecutePTEditBankAuthenticationDeviceMaintenanceInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList(new String[] {"BASE"});
      List ancestorList =
          Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
              .map(String::valueOf)
              .collect(Collectors.toList());

      String newStructure =
          ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      // This write, and the two timing writes below, mutate the caller's own map. Anything the
      // caller reads from inputMap after this call sees the resolved structure and Long timing
      // values.
      inputMap.put(STRUCTURE, newStructure);
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      } else {
        Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
        Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
        inputMap.put(START_TIME, startTime);
        inputMap.put(TIME_OUT, timeOut);
        // A false result is turned into the Timeout violation exception. Because "mtv" is "Y"
        // here, the caller receives exactly "Timeout violation" as the message.
        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) {
          throw new CommonException(TIMEOUT_VIOLATION);
        }
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        ExecutePTEditBankAuthenticationDeviceMaintenanceOutput outputVO =
            appService.executePTEditBankAuthenticationDeviceMaintenance(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(ERROR, e);
      Map<String, Object> output = new HashMap<>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(
            MESSAGE,
            handlingMap.get(VAR_NAME)
                + " - "
                + handlingMap.get(VAR_CLASS)
                + " -- "
                + e.getMessage());
      }

      return output;
    }
  }

  /** This method invokes the getDetailPTBankAuthenticationDeviceMaintenance Service method */
  @SuppressWarnings("unchecked")
  public Map getDetailPTBankAuthenticationDeviceMaintenance(Map input, Map inputMap) {
    // Same flow. The input VO type decides which properties are read from the input map; keys with
    // no matching setter are ignored.
    Map handlingMap = new HashMap();
    try {
      GetDetailPTBankAuthenticationDeviceMaintenanceInput inputVO =
          new GetDetailPTBankAuthenticationDeviceMaintenanceInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList(new String[] {"BASE"});
      List ancestorList =
          Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
              .map(String::valueOf)
              .collect(Collectors.toList());

      String newStructure =
          ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      // The missing-start-time exception is thrown and caught within this method, so the caller
      // gets isSuccess "N" with "Start time and timeout are mandatory" rather than an exception.
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      } else {
        Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
        Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
        inputMap.put(START_TIME, startTime);
        inputMap.put(TIME_OUT, timeOut);
        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) {
          throw new CommonException(TIMEOUT_VIOLATION);
        }
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        // The output VO is copied only after the service returns, so the service never sees the
        // output map.
        GetDetailPTBankAuthenticationDeviceMaintenanceOutput outputVO =
            appService.getDetailPTBankAuthenticationDeviceMaintenance(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(ERROR, e);
      Map<String, Object> output = new HashMap<>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(
            MESSAGE,
            handlingMap.get(VAR_NAME)
                + " - "
                + handlingMap.get(VAR_CLASS)
                + " -- "
                + e.getMessage());
      }

      return output;
    }
  }

  /** This method invokes the executePTDeleteBankAuthenticationDeviceMaintenance Service method */
  @SuppressWarnings("unchecked")
  public Map executePTDeleteBankAuthenticationDeviceMaintenance(Map input, Map inputMap) {
    // Same flow. A failure part-way through the output copy discards the partly filled output map,
    // because the catch builds and returns a new one.
    Map handlingMap = new HashMap();
    try {
      ExecutePTDeleteBankAuthenticationDeviceMaintenanceInput inputVO =
          new ExecutePTDeleteBankAuthenticationDeviceMaintenanceInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList(new String[] {"BASE"});
      List ancestorList =
          Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
              .map(String::valueOf)
              .collect(Collectors.toList());

      String newStructure =
          ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      // The resolved structure is passed in, so the null check depends on the result of structure
      // resolution as well as on the copied values.
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      } else {
        Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
        Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
        inputMap.put(START_TIME, startTime);
        inputMap.put(TIME_OUT, timeOut);
        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) {
          throw new CommonException(TIMEOUT_VIOLATION);
        }
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        ExecutePTDeleteBankAuthenticationDeviceMaintenanceOutput outputVO =
            appService.executePTDeleteBankAuthenticationDeviceMaintenance(inputVO, inputMap);
        // Replacing handlingMap here also removes the "mtv" key. From this point, only the "vtm"
        // flag can cause a message prefix.
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(ERROR, e);
      Map<String, Object> output = new HashMap<>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(
            MESSAGE,
            handlingMap.get(VAR_NAME)
                + " - "
                + handlingMap.get(VAR_CLASS)
                + " -- "
                + e.getMessage());
      }

      return output;
    }
  }

  /** This method invokes the logTokenActivityHistory Service method */
  @SuppressWarnings("unchecked")
  public Map logTokenActivityHistory(Map input, Map inputMap) {
    // Same flow. Input keys that match no writable property of the request VO are silently ignored
    // by the copy.
    Map handlingMap = new HashMap();
    try {
      LogTokenActivityHistoryInput inputVO = new LogTokenActivityHistoryInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList(new String[] {"BASE"});
      List ancestorList =
          Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
              .map(String::valueOf)
              .collect(Collectors.toList());

      String newStructure =
          ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      // Runs after the whole copy has finished, so it sees every setter's effect, including nulls
      // set for absent keys.
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      } else {
        Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
        Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
        inputMap.put(START_TIME, startTime);
        inputMap.put(TIME_OUT, timeOut);
        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) {
          throw new CommonException(TIMEOUT_VIOLATION);
        }
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        // The result is passed straight to copyVOToMap. If it is null, getClass throws before any
        // property is named, and the message reads "null - null -- " followed by the exception
        // message.
        LogTokenActivityHistoryOutput outputVO = appService.logTokenActivityHistory(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(ERROR, e);
      Map<String, Object> output = new HashMap<>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(
            MESSAGE,
            handlingMap.get(VAR_NAME)
                + " - "
                + handlingMap.get(VAR_CLASS)
                + " -- "
                + e.getMessage());
      }

      return output;
    }
  }

  /** This method invokes the getAuthenticationTypeByUserId Service method */
  @SuppressWarnings("unchecked")
  public Map getAuthenticationTypeByUserId(Map input, Map inputMap) {
    // Same flow. The input map is only read, never changed; only inputMap is modified.
    Map handlingMap = new HashMap();
    try {
      GetAuthenticationTypeByUserIdInput inputVO = new GetAuthenticationTypeByUserIdInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList(new String[] {"BASE"});
      List ancestorList =
          Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
              .map(String::valueOf)
              .collect(Collectors.toList());

      String newStructure =
          ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      // Must follow copyMapToVO: running it on the freshly constructed VO would check defaults
      // rather than the request's values.
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      } else {
        Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
        Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
        inputMap.put(START_TIME, startTime);
        inputMap.put(TIME_OUT, timeOut);
        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) {
          throw new CommonException(TIMEOUT_VIOLATION);
        }
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        // Called only after the timing check has passed, so the timeout check happens before this
        // service call, not during it.
        GetAuthenticationTypeByUserIdOutput outputVO =
            appService.getAuthenticationTypeByUserId(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(ERROR, e);
      Map<String, Object> output = new HashMap<>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(
            MESSAGE,
            handlingMap.get(VAR_NAME)
                + " - "
                + handlingMap.get(VAR_CLASS)
                + " -- "
                + e.getMessage());
      }

      return output;
    }
  }

  /** This method invokes the constructPTReport Service method */
  @SuppressWarnings("unchecked")
  public Map constructPTReport(Map input, Map inputMap) {
    // Same flow. A missing structure key passes null into validateStructure, and its result alone
    // decides the path.
    Map handlingMap = new HashMap();
    try {
      ConstructPTReportInput inputVO = new ConstructPTReportInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList(new String[] {"BASE"});
      List ancestorList =
          Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
              .map(String::valueOf)
              .collect(Collectors.toList());

      String newStructure =
          ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      } else {
        Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
        Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
        inputMap.put(START_TIME, startTime);
        inputMap.put(TIME_OUT, timeOut);
        // Reads the Long values written just above from inputMap. Skipping those writes would
        // leave validateTimeout with the caller's raw start-time and timeout values.
        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) {
          throw new CommonException(TIMEOUT_VIOLATION);
        }
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        // The result VO's readable properties become the response keys one for one. Adding a
        // getter to the output VO adds a key to every response of this call.
        ConstructPTReportOutput outputVO = appService.constructPTReport(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(ERROR, e);
      Map<String, Object> output = new HashMap<>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(
            MESSAGE,
            handlingMap.get(VAR_NAME)
                + " - "
                + handlingMap.get(VAR_CLASS)
                + " -- "
                + e.getMessage());
      }

      return output;
    }
  }

  /** This method invokes the searchBankUserWithoutPaging Service method */
  @SuppressWarnings("unchecked")
  public Map searchBankUserWithoutPaging(Map input, Map inputMap) {
    // Same flow. Apart from the VO types and the service method, it matches searchBankUser step
    // for step.
    Map handlingMap = new HashMap();
    try {
      SearchBankUserWithoutPagingInput inputVO = new SearchBankUserWithoutPagingInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList(new String[] {"BASE"});
      List ancestorList =
          Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
              .map(String::valueOf)
              .collect(Collectors.toList());

      String newStructure =
          ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      // A failure here keeps the plain exception message, because "mtv" is already "Y" and "vtm"
      // is not yet set.
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      } else {
        Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
        Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
        inputMap.put(START_TIME, startTime);
        inputMap.put(TIME_OUT, timeOut);
        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) {
          throw new CommonException(TIMEOUT_VIOLATION);
        }
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        // Exceptions from the service are caught below, so the caller never sees a thrown
        // exception, only an isSuccess "N" map.
        SearchBankUserWithoutPagingOutput outputVO =
            appService.searchBankUserWithoutPaging(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(ERROR, e);
      Map<String, Object> output = new HashMap<>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(
            MESSAGE,
            handlingMap.get(VAR_NAME)
                + " - "
                + handlingMap.get(VAR_CLASS)
                + " -- "
                + e.getMessage());
      }

      return output;
    }
  }

  /** This method invokes the constructResultReport Service method */
  @SuppressWarnings("unchecked")
  public Map constructResultReport(Map input, Map inputMap) {
    // Same flow. Each call gets its own VO instance, so nothing copied into one request leaks into
    // another.
    Map handlingMap = new HashMap();
    try {
      ConstructResultReportInput inputVO = new ConstructResultReportInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList(new String[] {"BASE"});
      List ancestorList =
          Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
              .map(String::valueOf)
              .collect(Collectors.toList());

      String newStructure =
          ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      // Uses the structure returned by validateStructure, not the raw one from inputMap, which at
      // this point still holds the caller's original value.
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      } else {
        Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
        Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
        inputMap.put(START_TIME, startTime);
        inputMap.put(TIME_OUT, timeOut);
        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) {
          throw new CommonException(TIMEOUT_VIOLATION);
        }
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        // Dispatch is fixed per method: there is no fallback service call for a structure other
        // than "BASE".
        ConstructResultReportOutput outputVO = appService.constructResultReport(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(ERROR, e);
      Map<String, Object> output = new HashMap<>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(
            MESSAGE,
            handlingMap.get(VAR_NAME)
                + " - "
                + handlingMap.get(VAR_CLASS)
                + " -- "
                + e.getMessage());
      }

      return output;
    }
  }

  /** This method invokes the constructSearchReport Service method */
  @SuppressWarnings("unchecked")
  public Map constructSearchReport(Map input, Map inputMap) {
    // Same flow, ending with the constructSearchReport service call.
    Map handlingMap = new HashMap();
    try {
      ConstructSearchReportInput inputVO = new ConstructSearchReportInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList(new String[] {"BASE"});
      List ancestorList =
          Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
              .map(String::valueOf)
              .collect(Collectors.toList());

      String newStructure =
          ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      if (inputMap.get(START_TIME) == null) {
        // Thrown inside the try block like every other failure, so this method has only one exit
        // path per outcome: a filled map, an empty map, or a failure map.
        throw new CommonException(START_TIMEOUT_VALIDATION);
      } else {
        Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
        Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
        inputMap.put(START_TIME, startTime);
        inputMap.put(TIME_OUT, timeOut);
        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) {
          throw new CommonException(TIMEOUT_VIOLATION);
        }
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        ConstructSearchReportOutput outputVO = appService.constructSearchReport(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(ERROR, e);
      Map<String, Object> output = new HashMap<>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        // On a mid-copy failure, the plain message set just above is overwritten, so the result
        // holds only the prefixed form under MESSAGE.
        output.put(
            MESSAGE,
            handlingMap.get(VAR_NAME)
                + " - "
                + handlingMap.get(VAR_CLASS)
                + " -- "
                + e.getMessage());
      }

      // The failure map always has exactly two keys, isSuccess and message, and the message can be
      // null when the exception carries none.
      return output;
    }
  }

  /** This method is used to copy a VO to a map type */
  private void copyVOToMap(Object vo, Map map, Map handlingMap)
      throws IntrospectionException, InvocationTargetException, IllegalAccessException {
    // Introspects the runtime class of the VO on every call. Getters inherited from superclasses
    // are included, and so is getClass from Object, which is why "class" appears as a key in every
    // success result.
    BeanInfo info = Introspector.getBeanInfo(vo.getClass());

    for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
      Method reader = pd.getReadMethod();
      if (reader != null) {

        // Recorded before the getter runs, so if the getter throws, the catch in the calling
        // method can name the property being read.
        handlingMap.put(VAR_NAME, pd.getName());

        // The raw getter result is stored as is: nested objects and lists go into the map without
        // conversion, and null values are kept as explicit null entries.
        map.put(pd.getName(), reader.invoke(vo));
      }
    }
  }

  /** This method is used to copy a map to a VO type */
  private void copyMapToVO(Map map, Object vo, Map handlingMap)
      throws IntrospectionException, InvocationTargetException, IllegalAccessException {
    // Only properties with a setter are visited, so read-only ones such as class are skipped. Keys
    // in the map that match no property are never looked at.
    BeanInfo info = Introspector.getBeanInfo(vo.getClass());

    for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
      Method writer = pd.getWriteMethod();
      if (writer != null) {

        handlingMap.put(VAR_NAME, pd.getName());

        // Stores the runtime class name of the incoming value, such as "java.lang.Integer", or an
        // empty string when the key is absent or null. This is what the failure message shows
        // between the dashes.
        handlingMap.put(
            VAR_CLASS, (map.get(pd.getName()) != null) ? map.get(pd.getName()).getClass().getName() : "");

        // BigInteger values are converted with intValueExact(), so a value outside the int
        // range throws ArithmeticException instead of being truncated. Any other type,
        // including Long, goes to the setter unchanged.
        if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
          writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
        } else {
          // Method.invoke unboxes wrapper values to match primitive parameters, so an Integer
          // value can reach an int setter. A value of an unrelated type, such as a String for an
          // Integer setter, makes invoke throw IllegalArgumentException with VAR_NAME and
          // VAR_CLASS already recorded.
          writer.invoke(vo, map.get(pd.getName()));
        }
      }
    }
  }
}
