/*
 * Exposes branch operations as Spring service methods that each take a request map and a context
 * map and return a result map. Each public method fills its input value object from the request
 * map by bean introspection, resolves the requested structure against the comma-separated ancestor
 * list, passes the filled object to the null validation, converts and checks the start time and
 * timeout held in the context map, and calls BranchserviceService only when the resolved structure
 * is BASE. The result object is then flattened back into a map by its readable properties. The
 * context map belongs to the caller and is changed in place. Any exception is logged and returned
 * as a map holding isSuccess N and a message; a per-call handlingMap records copy progress so the
 * message can name the property and value class that failed.
 */
package com.evlabex.wms.branchservice.service;

import com.evlabex.wms.branchservice.vo.AddNewBranchInput;
import com.evlabex.wms.branchservice.vo.AddNewBranchOutput;
import com.evlabex.wms.branchservice.vo.ExecuteWFInput;
import com.evlabex.wms.branchservice.vo.ExecuteWFOutput;
import com.evlabex.wms.branchservice.vo.GetBranchByTenantIdUser2Input;
import com.evlabex.wms.branchservice.vo.GetBranchByTenantIdUser2Output;
import com.evlabex.wms.branchservice.vo.GetBranchByTenantIdUserInput;
import com.evlabex.wms.branchservice.vo.GetBranchByTenantIdUserOutput;
import com.evlabex.wms.branchservice.vo.GetBranchDetailPendingTaskInput;
import com.evlabex.wms.branchservice.vo.GetBranchDetailPendingTaskOutput;
import com.evlabex.wms.branchservice.vo.GetBranchParentPicklistInput;
import com.evlabex.wms.branchservice.vo.GetBranchParentPicklistOutput;
import com.evlabex.wms.branchservice.vo.GetDetailBranchByCodeInput;
import com.evlabex.wms.branchservice.vo.GetDetailBranchByCodeOutput;
import com.evlabex.wms.branchservice.vo.GetListBranchLevelDropListInput;
import com.evlabex.wms.branchservice.vo.GetListBranchLevelDropListOutput;
import com.evlabex.wms.branchservice.vo.GetListBranchPackageByCodeBOPackageInput;
import com.evlabex.wms.branchservice.vo.GetListBranchPackageByCodeBOPackageOutput;
import com.evlabex.wms.branchservice.vo.GetListBranchTypeDropListInput;
import com.evlabex.wms.branchservice.vo.GetListBranchTypeDropListOutput;
import com.evlabex.wms.branchservice.vo.GetParentBranchByBranchLevelInput;
import com.evlabex.wms.branchservice.vo.GetParentBranchByBranchLevelOutput;
import com.evlabex.wms.branchservice.vo.SearchBranchInput;
import com.evlabex.wms.branchservice.vo.SearchBranchOutput;
import com.evlabex.wms.branchservice.vo.UpdateBranchInput;
import com.evlabex.wms.branchservice.vo.UpdateBranchOutput;
import com.evlabex.wms.branchservice.vo.UpdateIsDeleteBranchInput;
import com.evlabex.wms.branchservice.vo.UpdateIsDeleteBranchOutput;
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
 * Registered under the bean name branchservice and holds no per-call state in fields. Each call
 * keeps its progress in a local handlingMap and works only on its argument maps and locals.
 */
@Service("branchservice")
public class Branchservice {

  /**
   * Receives the full stack trace of each exception caught by the public methods, logged under the
   * fixed text Error. Callers only see the exception message.
   */
  private static final Logger logger = LoggerFactory.getLogger(Branchservice.class);

  /**
   * Target of every delegated call. Each public method calls the same-named method here with the
   * filled input object and the already mutated context map, and only when the resolved structure
   * is BASE.
   */
  @Autowired
  private BranchserviceService appService;
  /**
   * Context key for a comma-separated string that each method splits and passes to
   * validateStructure. The value must be present and a String; otherwise the cast or the split
   * throws, and the call returns an error map.
   */
  private static final String ANCESTOR_LIST = "ancestorList";
  /**
   * Required context key; a missing value raises START_TIMEOUT_VALIDATION. After conversion the
   * key holds the Long from DateUtils.convertToLong in place of the caller's original value.
   */
  private static final String START_TIME = "_startTime_";
  /**
   * Also rewritten to a Long before validateTimeout reads the context. Unlike the start time, its
   * absence is not checked here, so the outcome then depends on DateUtils and ValidationUtils.
   */
  private static final String TIME_OUT = "_timeout_";
  /**
   * First read as the requested structure, then overwritten with the result of validateStructure.
   * The caller's context map therefore ends up holding the resolved structure, not the one it
   * sent.
   */
  private static final String STRUCTURE = "structure";
  /**
   * Texts of the two CommonExceptions thrown after the structure checks. They reach the caller
   * through the message entry of the error map, since the catch blocks copy e.getMessage().
   */
  private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
  private static final String TIMEOUT_VIOLATION = "Timeout violation";
  /**
   * Fixed log text; the exception itself is passed to the logger as the throwable, so its stack
   * trace is kept.
   */
  private static final String ERROR = "Error";

  /**
   * Keys of the error map. A successful call does not set isSuccess in this class, so a success
   * map holds only the properties the output object exposes, unless one of them is itself named
   * isSuccess or message.
   */
  private static final String IS_SUCCESS = "isSuccess";
  private static final String MESSAGE = "message";
  /**
   * Keys the copy helpers write into handlingMap: the property being copied and, for
   * request-to-object copies only, the class name of its value. The catch blocks read them back to
   * build a message such as p - java.lang.Long -- cause.
   */
  private static final String VAR_NAME = "varName";
  private static final String VAR_CLASS = "varClass";

  /**
   * Serves the branch level drop list. Every public method below follows the same steps in the
   * same order: copy in, resolve structure, null check, time check, delegate, copy out. Only the
   * input class, output class and appService method differ.
   */
  public Map getListBranchLevelDropList(Map input, Map inputMap) {
    // Declared before the try so the catch block can read it. It is replaced after the service
    // call, so the catch sees whichever map was current when the failure happened.
    Map handlingMap = new HashMap();
    try {
      GetListBranchLevelDropListInput inputVO = new GetListBranchLevelDropListInput();
      // Stays N if copyMapToVO throws. The catch then prefixes the message with the property name
      // and value class that copyMapToVO recorded just before the failing setter.
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      // Set only after every property was copied. From here on, a failure yields the bare
      // exception message unless the output copy later sets vtm to N.
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      // BASE is the only structure accepted here. It is also the only structure for which the
      // service is called below.
      List allowedStructure = Arrays.asList("BASE");
      // Splits on commas: A,B,C gives [A, B, C]. String.split drops trailing empty pieces, so A,B,
      // gives [A, B], and an empty string gives one empty element. The String.valueOf mapping
      // leaves each piece unchanged.
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      // The returned value, not the requested one, drives the null check, the value stored in the
      // context and the BASE test. A failure here leaves mtv at Y, so the message carries no
      // property prefix.
      String newStructure = ValidationUtils.getInstance().validateStructure(structure,
          allowedStructure, ancestorList);
      // Runs after the copy, so it sees the values taken from the request map, including nulls set
      // for keys the request did not contain.
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      // Written into the caller's map, so both the service and the caller see the resolved
      // structure.
      inputMap.put(STRUCTURE, newStructure);

      // Only the start time is checked for presence here; the timeout may still be absent at this
      // point.
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }

      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

      // The Long values must be written back before validateTimeout, which reads them from the
      // context rather than from these locals. Without this step it would read the caller's
      // original values and types.
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

      // A false result aborts before the service is called, so appService does no work for a
      // request whose time check fails.
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }

      // Stays empty when the resolved structure is not BASE. Such a call returns an empty map with
      // neither isSuccess nor message.
      Map output = new HashMap();
      // Written as BASE.equals so that a null resolved structure skips the branch instead of
      // throwing.
      if ("BASE".equals(newStructure)) {

        // An exception thrown by the service keeps the old handlingMap, whose mtv is Y and which
        // has no vtm. The error map then carries only the plain exception message.
        GetListBranchLevelDropListOutput outputVO =
            appService.getListBranchLevelDropList(inputVO, inputMap);
        
        

        // A fresh map drops the mtv flag and the names recorded during the input copy. Only a
        // failure in copyVOToMap below can now add a prefix.
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        // If this copy fails, vtm stays N and the prefix uses the last property name recorded.
        // VAR_CLASS is never set in this map, so the message reads like p - null -- cause. A null
        // output object fails before any name is recorded, which gives null - null -- cause.
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");

      }
      // On success the map holds one entry per readable property of the output object. This
      // includes class, which Introspector reports from Object.getClass.
      return output;
    } catch (Exception e) {
      logger.error(ERROR, e);
      Map output = new HashMap();
      output.put(IS_SUCCESS, "N");
      // Set first with the bare message, which can itself be null. The prefixed form below
      // replaces it only when a copy step failed.
      output.put(MESSAGE, e.getMessage());
      // Either flag at N means the failure happened inside a copy. For example, a setter for
      // property p rejecting a java.lang.String yields p - java.lang.String -- cause.
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get(("mtv")))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) 
            +" -- " + e.getMessage());
      }
      return output;
    }

  }

  /**
   * Branch type drop list. It follows the same steps as getListBranchLevelDropList, and the
   * caller's inputMap keeps the rewritten structure, _startTime_ and _timeout_ even if the service
   * or the output copy fails later.
   */
  public Map getListBranchTypeDropList(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      GetListBranchTypeDropListInput inputVO = new GetListBranchTypeDropListInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      // A missing ancestorList key makes the cast yield null, and split then throws
      // NullPointerException. With mtv already Y and no vtm, the error map carries only that
      // exception's message.
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure,
          allowedStructure, ancestorList);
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
      // Any resolved structure other than BASE ends here with an empty map, even though
      // validateStructure accepted it.
      if ("BASE".equals(newStructure)) {

        GetListBranchTypeDropListOutput outputVO = appService
            .getListBranchTypeDropList(inputVO, inputMap);
        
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
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get(("mtv")))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) 
            + " -- " + e.getMessage());
      }
      return output;
    }

  }

  /**
   * Search entry point. Only the BASE structure reaches appService.searchBranch; every other
   * resolved structure returns an empty map.
   */
  public Map searchBranch(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      SearchBranchInput inputVO = new SearchBranchInput();
      handlingMap.put("mtv", "N");
      // Every writable property of SearchBranchInput is set, absent keys included. A criterion
      // missing from the request therefore becomes null instead of keeping any value the
      // constructor assigned.
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure,
          allowedStructure, ancestorList);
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

        // The context passed here already holds the resolved structure and the Long start time and
        // timeout.
        SearchBranchOutput outputVO = appService.searchBranch(inputVO, inputMap);
        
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
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get(("mtv")))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS)
            + " -- " + e.getMessage());
      }
      return output;
    }

  }

  /**
   * Detail lookup that follows the same steps. The service result is flattened one property per
   * key, so the caller receives a flat map rather than the object.
   */
  public Map getDetailBranchByCode(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      GetDetailBranchByCodeInput inputVO = new GetDetailBranchByCodeInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure,
          allowedStructure, ancestorList);
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);

      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }

      // The raw start time and timeout may be of any type that DateUtils.convertToLong accepts.
      // Their converted values replace the originals in the context two steps later.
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

        GetDetailBranchByCodeOutput outputVO = appService.getDetailBranchByCode(inputVO, inputMap);
       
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
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get(("mtv")))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS)
            + " -- " + e.getMessage());
      }
      return output;
    }

  }

  /**
   * Update entry point. The structure, null and time checks all run before
   * appService.updateBranch, so a request rejected by any of them never reaches the service.
   */
  public Map updateBranch(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      UpdateBranchInput inputVO = new UpdateBranchInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure,
          allowedStructure, ancestorList);
      // A failure here leaves mtv at Y, so the message is reported without a property prefix.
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

        UpdateBranchOutput outputVO = appService.updateBranch(inputVO, inputMap);
        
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
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get(("mtv")))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS)
            + " -- " + e.getMessage());
      }
      return output;
    }

  }

  /**
   * Applies the same steps before calling appService.updateIsDeleteBranch. Only the resolved BASE
   * structure leads to the service call.
   */
  public Map updateIsDeleteBranch(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      UpdateIsDeleteBranchInput inputVO = new UpdateIsDeleteBranchInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure,
          allowedStructure, ancestorList);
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

        // The returned object is copied as it is, so whatever fields it exposes through getters
        // become keys of the result map.
        UpdateIsDeleteBranchOutput outputVO = appService.updateIsDeleteBranch(inputVO, inputMap);
        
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
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get(("mtv")))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS)
            + " -- " + e.getMessage());
      }
      return output;
    }

  }

  /**
   * Add entry point that follows the same steps. Note that the object handed to
   * appService.addNewBranch has every writable property set, with null for keys absent from the
   * request.
   */
  public Map addNewBranch(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      AddNewBranchInput inputVO = new AddNewBranchInput();
      handlingMap.put("mtv", "N");
      // A BigInteger in the request is narrowed for its setter. Other numeric types such as Long
      // are passed unchanged, so their type must suit the setter's parameter.
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure,
          allowedStructure, ancestorList);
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

        AddNewBranchOutput outputVO = appService.addNewBranch(inputVO, inputMap);
        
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
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get(("mtv")))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) 
            + " -- " + e.getMessage());
      }
      return output;
    }

  }

  /**
   * Applies the same steps before calling appService.getParentBranchByBranchLevel. A failing
   * getter on the returned object is reported with that getter's property name.
   */
  public Map getParentBranchByBranchLevel(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      GetParentBranchByBranchLevelInput inputVO = new GetParentBranchByBranchLevelInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure,
          allowedStructure, ancestorList);
      // Runs with the resolved structure rather than the requested one, so the null check follows
      // what validateStructure returned.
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

        GetParentBranchByBranchLevelOutput outputVO = appService
            .getParentBranchByBranchLevel(inputVO, inputMap);
        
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
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get(("mtv")))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) +
              " -- " + e.getMessage());
      }
      return output;
    }

  }

  /**
   * Calls appService.executeWF under the same checks. A failed time check or a non-BASE structure
   * means the service call does not happen at all.
   */
  public Map executeWF(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      ExecuteWFInput inputVO = new ExecuteWFInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure,
          allowedStructure, ancestorList);
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);

      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }

      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      // Reads the converted Long values that were just put into the context under _startTime_ and
      // _timeout_.
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }

      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {

        ExecuteWFOutput outputVO = appService.executeWF(inputVO, inputMap);
        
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
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get(("mtv")))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS)
              + " -- " + e.getMessage());
      }
      return output;
    }

  }

  /**
   * Calls appService.getBranchDetailPendingTask after the shared checks. The returned map's keys
   * mirror the readable properties of GetBranchDetailPendingTaskOutput.
   */
  public Map getBranchDetailPendingTask(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      GetBranchDetailPendingTaskInput inputVO = new GetBranchDetailPendingTaskInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure,
          allowedStructure, ancestorList);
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

        GetBranchDetailPendingTaskOutput outputVO = appService
            .getBranchDetailPendingTask(inputVO, inputMap);
        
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
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get(("mtv")))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) 
              + " -- " + e.getMessage());
      }
      return output;
    }

  }

  /**
   * Calls appService.getBranchParentPicklist after the shared checks. On any caught exception, the
   * caller receives isSuccess N instead of an exception.
   */
  public Map getBranchParentPicklist(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      GetBranchParentPicklistInput inputVO = new GetBranchParentPicklistInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure,
          allowedStructure, ancestorList);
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

        GetBranchParentPicklistOutput outputVO = appService
            .getBranchParentPicklist(inputVO, inputMap);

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
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get(("mtv")))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS)
          + " -- " + e.getMessage());
      }
      return output;
    }

  }

  /**
   * Calls appService.getBranchByTenantIdUser after the shared checks. Its input object is built
   * only from keys that match writable property names.
   */
  public Map getBranchByTenantIdUser(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      GetBranchByTenantIdUserInput inputVO = new GetBranchByTenantIdUserInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure,
          allowedStructure, ancestorList);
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

        GetBranchByTenantIdUserOutput outputVO = appService.getBranchByTenantIdUser(
            inputVO, inputMap);
        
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
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get(("mtv")))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS)
            + " -- " + e.getMessage());
      }
      return output;
    }

  }

  /**
   * Calls appService.getListBranchPackageByCodeBOPackage after the shared checks. Keys in the
   * request with no matching setter are ignored by the copy.
   */
  public Map getListBranchPackageByCodeBOPackage(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      GetListBranchPackageByCodeBOPackageInput inputVO =
          new GetListBranchPackageByCodeBOPackageInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure,
          allowedStructure, ancestorList);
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

        GetListBranchPackageByCodeBOPackageOutput outputVO = appService
            .getListBranchPackageByCodeBOPackage(inputVO, inputMap);
        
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
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get(("mtv")))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS)
            + " -- " + e.getMessage());
      }
      return output;
    }

  }

  /**
   * Calls appService.getBranchByTenantIdUser2 after the shared checks, which run in the same order
   * as in the other methods.
   */
  public Map getBranchByTenantIdUser2(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      GetBranchByTenantIdUser2Input inputVO = new GetBranchByTenantIdUser2Input();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      // Reads the same key as the STRUCTURE constant, written out as a literal.
      String structure = (String) inputMap.get("structure");
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure,
          allowedStructure, ancestorList);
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

        GetBranchByTenantIdUser2Output outputVO = appService
            .getBranchByTenantIdUser2(inputVO, inputMap);
        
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
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get(("mtv")))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS)
          + " -- " + e.getMessage());
      }
      return output;
    }

  }


  /**
   * Copies every readable bean property of vo into map under the property name, overwriting any
   * existing key. The property name is recorded before each read so that a failing getter can be
   * named in the error message.
   */
  private void copyVOToMap(Object vo, Map map, Map handlingMap)
      throws IntrospectionException, InvocationTargetException, IllegalAccessException {

    // Introspector also reports the class property from Object.getClass, so the map receives a
    // class entry holding the value object's Class. A null vo throws NullPointerException here,
    // before any name is recorded.
    BeanInfo info = Introspector.getBeanInfo(vo.getClass());
    for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
      Method reader = pd.getReadMethod();
      if (null != reader) {
        handlingMap.put(VAR_NAME, pd.getName());     
        // A getter that throws surfaces as InvocationTargetException, and the name recorded just
        // above identifies which property failed.
        map.put(pd.getName(), reader.invoke(vo));
      }
    }
  }

  /**
   * Sets every writable property of vo from map, looking each value up by property name.
   * Properties without a matching key receive null, and map keys without a setter are ignored. A
   * failure stops the loop, leaving vo partly filled.
   */
  private void copyMapToVO(Map map, Object vo, Map handlingMap) throws IntrospectionException,
      InvocationTargetException, IllegalAccessException {
    BeanInfo info = Introspector.getBeanInfo(vo.getClass());
    for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
      Method writer = pd.getWriteMethod();
      if (null != writer) {
        // Recorded before the setter is invoked, so the catch can report which property and value
        // class failed. A null value records an empty class name, which gives messages like p -
        // -- cause.
        handlingMap.put(VAR_NAME, pd.getName());
        handlingMap.put(VAR_CLASS,
            map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
        // BigInteger values are converted with intValueExact, so a value outside the int range
        // throws ArithmeticException instead of being truncated. Any property fed a BigInteger
        // therefore needs a setter that takes an int or an Integer.
        if (null != map.get(pd.getName()) && map.get(pd.getName()) instanceof BigInteger) {
          // For example, BigInteger 42 reaches the setter as int 42, boxed automatically when the
          // parameter is Integer.
          writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
        } else {
          // All other values go straight to the setter. A null for a primitive parameter, or a
          // value of an unrelated type, makes invoke throw IllegalArgumentException, which is
          // reported with the recorded property name and value class.
          writer.invoke(vo, map.get(pd.getName()));
        }

      }
    }
  }

 
}
