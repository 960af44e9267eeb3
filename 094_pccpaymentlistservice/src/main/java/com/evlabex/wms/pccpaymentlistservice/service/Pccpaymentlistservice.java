/*
 * Turns untyped request maps into typed calls on the injected application service and turns each
 * typed result back into a map. Every public method runs the same fixed sequence. It copies the
 * request map into its own input VO by bean reflection, resolves and checks the structure, checks
 * the VO for nulls, requires and converts the start time and timeout, and checks the timeout. It
 * then calls the same-named service method only for the BASE structure and copies the returned VO
 * into a fresh map. The caller's context map is shared with the service call and is changed in
 * place: its structure, start time and timeout entries are replaced. A per-call handling map
 * carries copy flags and the current property name and value class from the two reflection helpers
 * to the catch block, which turns any Exception into a map with isSuccess "N" and a message.
 */
package com.evlabex.wms.pccpaymentlistservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccpaymentlistservice.vo.ConstructDetailResultReportInput;
import com.evlabex.wms.pccpaymentlistservice.vo.ConstructDetailResultReportOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.ConstructSearchReportCUInput;
import com.evlabex.wms.pccpaymentlistservice.vo.ConstructSearchReportCUOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.pccpaymentlistservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.ConvertDetailToDetailPTInput;
import com.evlabex.wms.pccpaymentlistservice.vo.ConvertDetailToDetailPTOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.DeleteMultiPaymentListInput;
import com.evlabex.wms.pccpaymentlistservice.vo.DeleteMultiPaymentListOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.DeletePaymentListInput;
import com.evlabex.wms.pccpaymentlistservice.vo.DeletePaymentListOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.DetailPaymentListInput;
import com.evlabex.wms.pccpaymentlistservice.vo.DetailPaymentListOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetActivityLogHeaderDataInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetActivityLogHeaderDataOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetBillingIDValueInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetBillingIDValueOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetBillingInfoListByBillingInfoJSONAndLangCodeInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetBillingInfoListByBillingInfoJSONAndLangCodeOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetBillingInfoListByInstitutionCodeInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetBillingInfoListByInstitutionCodeOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetConcatValueFromBillingInfoTabsInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetConcatValueFromBillingInfoTabsOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetConvertedCreateUpdateDisplayInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetConvertedCreateUpdateDisplayOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetDetailActivityLogInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetDetailActivityLogOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetSearchPaymentListCorpUserInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetSearchPaymentListCorpUserOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetSearchPaymentListInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetSearchPaymentListOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.LoadPaymentLIstFromPaymentInput;
import com.evlabex.wms.pccpaymentlistservice.vo.LoadPaymentLIstFromPaymentOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoListInstitutionWithBillingInfoListPaymentInput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoListInstitutionWithBillingInfoListPaymentOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoListValueToBillingInfoTabsInput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoListValueToBillingInfoTabsOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeInput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionInput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentInput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.PreparePendingTaskInput;
import com.evlabex.wms.pccpaymentlistservice.vo.PreparePendingTaskOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.SavePaymentListInput;
import com.evlabex.wms.pccpaymentlistservice.vo.SavePaymentListOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.UpdatePaymentListInput;
import com.evlabex.wms.pccpaymentlistservice.vo.UpdatePaymentListOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.ValidatePaymentListNameInput;
import com.evlabex.wms.pccpaymentlistservice.vo.ValidatePaymentListNameOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.ValidateUniqueBillingValueInput;
import com.evlabex.wms.pccpaymentlistservice.vo.ValidateUniqueBillingValueOutput;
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
 * Registered as a Spring bean under the name "pccpaymentlistservice", so lookups by name depend on
 * this exact string. The fields hold only the logger, the injected service and constants. Each
 * call keeps its own state in local maps, so one call's copy flags or property details never reach
 * another call.
 */
@Service("pccpaymentlistservice")
public class Pccpaymentlistservice {

  /**
   * Every public method's catch block writes one error entry here, with the stack trace attached.
   */
  private static final Logger logger = LoggerFactory.getLogger(Pccpaymentlistservice.class);

  /**
   * Field-injected by Spring. Every public method forwards its typed input VO and the caller's
   * context map to this service. An instance created with new and never injected leaves this null.
   * The resulting NullPointerException is then caught and reported like any other failure.
   */
  @Autowired
  private PccpaymentlistserviceService appService;

  /**
   * Context-map key whose value must be a comma-separated String. It is split and handed to
   * structure validation. A missing value fails the call with NullPointerException and a
   * non-String one with ClassCastException, both before any service work.
   */
  private static final String ANCESTOR_LIST = "ancestorList";

  /**
   * Context-map key for the request start time. It is the one timing entry checked for presence,
   * and it is converted to a Long and written back under the same key before the timeout check.
   */
  private static final String START_TIME = "_startTime_";

  /**
   * Context-map key for the timeout. It is converted and written back like the start time, but its
   * presence is not checked before conversion.
   */
  private static final String TIME_OUT = "_timeout_";

  /**
   * Context-map key for the requested structure. After validation it is overwritten with the
   * resolved structure, and that resolved value decides whether the service is called.
   */
  private static final String STRUCTURE = "structure";

  /**
   * Message thrown when the start-time entry is null; a missing timeout on its own does not raise
   * it here.
   */
  private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";

  /**
   * Message thrown when validateTimeout returns false. It reaches the caller unchanged, because by
   * then the input-copy flag is "Y" and the output-copy flag has not been set.
   */
  private static final String TIMEOUT_VIOLATION = "Timeout violation";

  /**
   * Fixed log text; the exception detail and stack trace come from the throwable passed along with
   * it.
   */
  private static final String ERROR = "Error";

  /**
   * Failure-map key. This class writes it only in catch blocks, always as "N". On success, an
   * isSuccess entry can only come from an output VO property of that name.
   */
  private static final String IS_SUCCESS = "isSuccess";

  /**
   * Failure-map key holding the exception message, prefixed with the property name and value class
   * when the failure happened inside a copy helper.
   */
  private static final String MESSAGE = "message";

  /**
   * Handling-map key for the bean property that was being copied when a failure happened; both
   * copy helpers write it.
   */
  private static final String VAR_NAME = "varName";

  /**
   * Handling-map key for the class name of the incoming request value. Only the map-to-VO copy
   * writes it, so it is absent after an output-copy failure.
   */
  private static final String VAR_CLASS = "varClass";

  /**
   * The request path shared by every public method below: the request map becomes a
   * GetSearchPaymentListInput, the context checks run, one service call follows, and the result
   * goes back into a map. It returns a failure map instead of throwing for any Exception.
   */
  public Map getSearchPaymentList(Map input, Map inputMap) {
    // "mtv"/"vtm" flags mark whether a map-to-VO or VO-to-map copy was in progress when an error occurred
    Map handlingMap = new HashMap();
    // Everything from the input copy to the output copy sits in one try, so a single catch block
    // turns any failing step into a failure map.
    try {
      // A new VO for each call, so no request data is carried from one call to the next.
      GetSearchPaymentListInput inputVO = new GetSearchPaymentListInput();
      // Set before the copy, so a failure inside copyMapToVO leaves "N" in place and the catch
      // block adds the property name and value class to the message.
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      // Reached only after the whole copy succeeded. From here on, a failure before the output
      // copy produces the bare exception message.
      handlingMap.put("mtv", "Y");
      // Read from the context map as requested; only the value returned by validateStructure is
      // used after the next few steps.
      String structure = (String) inputMap.get(STRUCTURE);
      // BASE is the only entry, and the branch below calls the service only when validation
      // resolves to BASE.
      List allowedStructure = Arrays.asList("BASE");
      // Splits on commas without trimming. "BASE,CHILD" gives ["BASE", "CHILD"], while "BASE,
      // CHILD" gives ["BASE", " CHILD"] with the leading space kept. String.split also drops
      // trailing empty pieces, so "BASE," gives ["BASE"].
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      // How the requested structure, the allowed list and the ancestors combine is decided inside
      // ValidationUtils. This method only uses the returned value.
      String newStructure = ValidationUtils.getInstance()
          .validateStructure(structure, allowedStructure, ancestorList);
      // Runs after the copy because it inspects the filled VO, and after structure resolution
      // because it receives the resolved structure.
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      // Written back into the caller's map, so the service call and the caller both see the
      // resolved structure instead of the requested one.
      inputMap.put(STRUCTURE, newStructure);
      // Only the start time is checked for presence. A null timeout still goes on to convertToLong
      // and validateTimeout.
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      // Both values pass through DateUtils, so later readers of the map find Long values rather
      // than whatever type the caller supplied.
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      // The Longs must be stored before validateTimeout runs, because that call receives only the
      // map and reads the values from it.
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      // A false result becomes a CommonException, so a timeout failure takes the same catch path
      // and produces the same failure-map shape as every other error.
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }
      // Stays empty unless the structure resolves to BASE; in that case the caller gets an empty
      // map with no status entry at all.
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        // The context map goes along as it stands now, carrying the resolved structure and the
        // Long start time and timeout.
        GetSearchPaymentListOutput outputVO = appService.getSearchPaymentList(inputVO, inputMap);
        // A new handling map drops mtv and the input copy's VAR_NAME and VAR_CLASS, so an
        // output-copy failure is reported only with the output property's name.
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        // Getter results are stored as they are. Nested VOs or lists in the result therefore sit
        // in the map unchanged rather than being converted to maps themselves.
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      // Logged before the response is built, so the stack trace is kept even though the caller
      // receives only the message.
      logger.error(ERROR, e);
      Map output = new HashMap();
      // Stored as the String "N", not a Boolean; callers comparing against a boolean will not
      // match.
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());
      // True only when the failure happened inside one of the copy helpers, because each flag
      // switches to "Y" right after its copy completes. Example: a setter for a property pageSize
      // that rejects a java.lang.String yields "pageSize - java.lang.String -- " followed by the
      // exception message.
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE,
            handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Same flow as getSearchPaymentList, using DetailPaymentListInput and the service's
   * detailPaymentList; the result map holds DetailPaymentListOutput's readable properties.
   */
  public Map detailPaymentList(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      DetailPaymentListInput inputVO = new DetailPaymentListInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      // A context map without ancestorList makes the cast yield null, and split then throws
      // NullPointerException. Since mtv is already "Y" at that point, the caller gets the bare
      // exception message.
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance()
          .validateStructure(structure, allowedStructure, ancestorList);
      // Sees a VO in which every writable property was set from the request, including those set
      // to null because the request had no entry for them.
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
      // If validateStructure resolves to anything other than BASE, the service is skipped and the
      // empty map built just above is returned as a success.
      if ("BASE".equals(newStructure)) {
        DetailPaymentListOutput outputVO = appService.detailPaymentList(inputVO, inputMap);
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
      // Default message; it is replaced only when a copy flag is still "N".
      output.put(MESSAGE, e.getMessage());
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE,
            handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Forwards a SavePaymentListInput built from the request map to the service's savePaymentList
   * after the shared checks, and returns the SavePaymentListOutput properties as a map.
   */
  public Map savePaymentList(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      SavePaymentListInput inputVO = new SavePaymentListInput();
      handlingMap.put("mtv", "N");
      // Every writable property is set, even one with no entry in the request map. Its setter then
      // receives null, which clears any default on an object-typed field. For a primitive field,
      // Method.invoke throws IllegalArgumentException instead.
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance()
          .validateStructure(structure, allowedStructure, ancestorList);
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
        // Reached only after the structure, null and timeout checks above have all passed; any of
        // them failing returns a failure map without calling savePaymentList.
        SavePaymentListOutput outputVO = appService.savePaymentList(inputVO, inputMap);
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
      // In the primitive case above, the message reads like "count -  -- " plus the exception
      // text, because a null request value records an empty class name.
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE,
            handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Update counterpart of savePaymentList: UpdatePaymentListInput goes in, the service's
   * updatePaymentList runs, and UpdatePaymentListOutput properties come out.
   */
  public Map updatePaymentList(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      UpdatePaymentListInput inputVO = new UpdatePaymentListInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance()
          .validateStructure(structure, allowedStructure, ancestorList);
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      // The caller's context map is changed in place here and a few steps below. Reusing one map
      // for a second call therefore hands that call the resolved structure and Long times instead
      // of the original entries.
      inputMap.put(STRUCTURE, newStructure);
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      // Overwrites the caller's value, so afterwards the map holds a Long under _startTime_
      // whatever type came in.
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        UpdatePaymentListOutput outputVO = appService.updatePaymentList(inputVO, inputMap);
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
        output.put(MESSAGE,
            handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Copies the request into a DeletePaymentListInput and, for the BASE structure, returns the
   * DeletePaymentListOutput of the service's deletePaymentList as a map.
   */
  public Map deletePaymentList(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      DeletePaymentListInput inputVO = new DeletePaymentListInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance()
          .validateStructure(structure, allowedStructure, ancestorList);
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
        // An exception from the service arrives with mtv at "Y" and vtm not yet set, so the caller
        // sees the service's own message without copy details.
        DeletePaymentListOutput outputVO = appService.deletePaymentList(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      // Every failure path, whether validation, timeout, service or copy, is logged here before
      // the response map is built.
      logger.error(ERROR, e);
      Map output = new HashMap();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE,
            handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Multi-delete variant: DeleteMultiPaymentListInput goes in, the service's
   * deleteMultiPaymentList runs, and DeleteMultiPaymentListOutput properties come out.
   */
  public Map deleteMultiPaymentList(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      DeleteMultiPaymentListInput inputVO = new DeleteMultiPaymentListInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance()
          .validateStructure(structure, allowedStructure, ancestorList);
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
        DeleteMultiPaymentListOutput outputVO = appService.deleteMultiPaymentList(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        // A null result from the service fails on vo.getClass() before any property is recorded.
        // The handling map was just replaced, so the message reads "null - null -- " plus the
        // exception message.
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
        output.put(MESSAGE,
            handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Calls the service's getDetailPendingTask with a GetDetailPendingTaskInput and returns the
   * GetDetailPendingTaskOutput properties as a map.
   */
  public Map getDetailPendingTask(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      GetDetailPendingTaskInput inputVO = new GetDetailPendingTaskInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance()
          .validateStructure(structure, allowedStructure, ancestorList);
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
        GetDetailPendingTaskOutput outputVO = appService.getDetailPendingTask(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        // Introspector reports getClass() as a readable property named "class", so the result map
        // also holds a "class" entry containing the output VO's Class object.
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
        output.put(MESSAGE,
            handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Passes a GetConvertedCreateUpdateDisplayInput to the service's getConvertedCreateUpdateDisplay
   * and maps the returned GetConvertedCreateUpdateDisplayOutput.
   */
  public Map getConvertedCreateUpdateDisplay(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      GetConvertedCreateUpdateDisplayInput inputVO = new GetConvertedCreateUpdateDisplayInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance()
          .validateStructure(structure, allowedStructure, ancestorList);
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
        GetConvertedCreateUpdateDisplayOutput outputVO = appService.getConvertedCreateUpdateDisplay(inputVO, inputMap);
        // Only copyMapToVO records VAR_CLASS. After this reset, a getter failure therefore gives a
        // message like "displayText - null -- ...", with the class slot printing null.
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
      // Either flag being "N" selects the detailed message. Only one of the two flags is ever
      // present, since the handling map is replaced between the two copies.
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE,
            handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Search variant backed by the service's getSearchPaymentListCorpUser, with
   * GetSearchPaymentListCorpUserInput as the request VO and its output counterpart mapped back.
   */
  public Map getSearchPaymentListCorpUser(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      GetSearchPaymentListCorpUserInput inputVO = new GetSearchPaymentListCorpUserInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      // A value with no comma, such as "BASE", yields the one-element list ["BASE"]. Mapping each
      // piece through String.valueOf returns the same text.
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance()
          .validateStructure(structure, allowedStructure, ancestorList);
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
        GetSearchPaymentListCorpUserOutput outputVO = appService.getSearchPaymentListCorpUser(inputVO, inputMap);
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
        output.put(MESSAGE,
            handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Calls the service's preparePendingTask with a PreparePendingTaskInput and maps back the
   * PreparePendingTaskOutput.
   */
  public Map preparePendingTask(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      PreparePendingTaskInput inputVO = new PreparePendingTaskInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance()
          .validateStructure(structure, allowedStructure, ancestorList);
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      // Runs after the Longs are in place and before any service work, so a request that fails
      // this check never reaches preparePendingTask.
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if (!isValidTime) {
        // Both copy flags are settled by now (mtv "Y", vtm unset), so the caller receives exactly
        // "Timeout violation" as the message.
        throw new CommonException(TIMEOUT_VIOLATION);
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        PreparePendingTaskOutput outputVO = appService.preparePendingTask(inputVO, inputMap);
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
        output.put(MESSAGE,
            handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Maps a GetBillingInfoListByBillingInfoJSONAndLangCodeInput through the service method of the
   * same name and returns that call's output VO as a map.
   */
  public Map getBillingInfoListByBillingInfoJSONAndLangCode(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      GetBillingInfoListByBillingInfoJSONAndLangCodeInput inputVO =
          new GetBillingInfoListByBillingInfoJSONAndLangCodeInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance()
          .validateStructure(structure, allowedStructure, ancestorList);
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      // A missing start time stops the call with "Start time and timeout are mandatory", even
      // though the timeout entry is not examined at this point.
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      // Converted whatever its value. What a null timeout becomes is left to
      // DateUtils.convertToLong, and the result is stored before validateTimeout reads it.
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        GetBillingInfoListByBillingInfoJSONAndLangCodeOutput outputVO =
            appService.getBillingInfoListByBillingInfoJSONAndLangCode(inputVO, inputMap);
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
        output.put(MESSAGE,
            handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Calls the service's getBillingInfoListByInstitutionCode with a
   * GetBillingInfoListByInstitutionCodeInput and returns its output properties.
   */
  public Map getBillingInfoListByInstitutionCode(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      GetBillingInfoListByInstitutionCodeInput inputVO =
          new GetBillingInfoListByInstitutionCodeInput();
      handlingMap.put("mtv", "N");
      // Request values arriving as BigInteger are narrowed here. 42 reaches an Integer setter as
      // 42, while 3000000000 exceeds the int range and throws ArithmeticException. That failure is
      // reported as "<property> - java.math.BigInteger -- " plus its message.
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance()
          .validateStructure(structure, allowedStructure, ancestorList);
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
        GetBillingInfoListByInstitutionCodeOutput outputVO =
            appService.getBillingInfoListByInstitutionCode(inputVO, inputMap);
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
        output.put(MESSAGE,
            handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Runs the service's mergeBillingInfoListValueToBillingInfoTabs on a
   * MergeBillingInfoListValueToBillingInfoTabsInput and maps the returned VO.
   */
  public Map mergeBillingInfoListValueToBillingInfoTabs(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      MergeBillingInfoListValueToBillingInfoTabsInput inputVO =
          new MergeBillingInfoListValueToBillingInfoTabsInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance()
          .validateStructure(structure, allowedStructure, ancestorList);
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
      // On success the map holds only what the output VO's getters return; the wrapper adds no
      // status entry of its own.
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        MergeBillingInfoListValueToBillingInfoTabsOutput outputVO =
            appService.mergeBillingInfoListValueToBillingInfoTabs(inputVO, inputMap);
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
        output.put(MESSAGE,
            handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Forwards a MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentInput to the service
   * method of the same name and maps its output VO.
   */
  public Map mergeBillingInfoTabsInstitutionWithBillingInfoTabsPayment(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentInput inputVO =
          new MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance()
          .validateStructure(structure, allowedStructure, ancestorList);
      // If this throws, the caller's context map still holds the requested structure, because the
      // write-back comes after this check.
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
        MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentOutput outputVO =
            appService.mergeBillingInfoTabsInstitutionWithBillingInfoTabsPayment(inputVO, inputMap);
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
        output.put(MESSAGE,
            handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Forwards a MergeBillingInfoListInstitutionWithBillingInfoListPaymentInput to the matching
   * service method and maps the returned output VO.
   */
  public Map mergeBillingInfoListInstitutionWithBillingInfoListPayment(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      MergeBillingInfoListInstitutionWithBillingInfoListPaymentInput inputVO =
          new MergeBillingInfoListInstitutionWithBillingInfoListPaymentInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance()
          .validateStructure(structure, allowedStructure, ancestorList);
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      // Done before the start-time check, so a call that then fails for a missing start time still
      // leaves the resolved structure in the caller's map.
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
        MergeBillingInfoListInstitutionWithBillingInfoListPaymentOutput outputVO = appService
            .mergeBillingInfoListInstitutionWithBillingInfoListPayment(inputVO, inputMap);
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
        output.put(MESSAGE,
            handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Calls the service's loadPaymentLIstFromPayment with a LoadPaymentLIstFromPaymentInput and maps
   * the LoadPaymentLIstFromPaymentOutput.
   */
  public Map loadPaymentLIstFromPayment(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      LoadPaymentLIstFromPaymentInput inputVO = new LoadPaymentLIstFromPaymentInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance()
          .validateStructure(structure, allowedStructure, ancestorList);
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      // From here the caller's map itself carries the converted start time; no copy of the context
      // map is made anywhere in this flow.
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        // The service receives the same context map object the caller passed in, so any entries
        // the service adds or changes are visible to the caller afterwards.
        LoadPaymentLIstFromPaymentOutput outputVO = appService.loadPaymentLIstFromPayment(inputVO, inputMap);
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
        output.put(MESSAGE,
            handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Forwards a MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionInput to the
   * same-named service method and maps its output VO.
   */
  public Map mergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitution(Map input,
      Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionInput inputVO =
          new MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionInput();
      handlingMap.put("mtv", "N");
      // Properties are set one at a time, so a failure part-way leaves the VO partly filled. That
      // VO is dropped along with the failure map and never reaches the service.
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance()
          .validateStructure(structure, allowedStructure, ancestorList);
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
        MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionOutput outputVO =
            appService.mergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitution(inputVO,
                inputMap);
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
        output.put(MESSAGE,
            handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Language-code variant of the merge above: its own input VO goes to the same-named service
   * method, and its own output VO is mapped back.
   */
  public Map
      mergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCode(Map input, Map inputMap) {
    // Local to this call, as in every other method, so concurrent calls never share copy flags or
    // property details.
    Map handlingMap = new HashMap();
    try {
      MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeInput inputVO =
          new MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance()
          .validateStructure(structure, allowedStructure, ancestorList);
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
        MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeOutput outputVO =
            appService.mergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCode(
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
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE,
            handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Calls the service's convertDetailToDetailPT with a ConvertDetailToDetailPTInput built from the
   * request and maps back the ConvertDetailToDetailPTOutput.
   */
  public Map convertDetailToDetailPT(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      ConvertDetailToDetailPTInput inputVO = new ConvertDetailToDetailPTInput();
      handlingMap.put("mtv", "N");
      // Values go to setters as they are, apart from BigInteger. A String such as "10" offered to
      // an Integer setter is not parsed. Method.invoke throws IllegalArgumentException, reported
      // with the property name and java.lang.String.
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance()
          .validateStructure(structure, allowedStructure, ancestorList);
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
        ConvertDetailToDetailPTOutput outputVO = appService.convertDetailToDetailPT(inputVO, inputMap);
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
        output.put(MESSAGE,
            handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Runs the service's validatePaymentListName on a ValidatePaymentListNameInput and returns the
   * ValidatePaymentListNameOutput properties. A failure in the wrapper itself shows up as the
   * isSuccess "N" map, not as a validation result.
   */
  public Map validatePaymentListName(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      ValidatePaymentListNameInput inputVO = new ValidatePaymentListNameInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance()
          .validateStructure(structure, allowedStructure, ancestorList);
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put(STRUCTURE, newStructure);
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      // validateTimeout takes the whole map, so moving this call above the two puts would make it
      // read the unconverted values.
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        ValidatePaymentListNameOutput outputVO = appService.validatePaymentListName(inputVO, inputMap);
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
        output.put(MESSAGE,
            handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Calls the service's getConcatValueFromBillingInfoTabs with a
   * GetConcatValueFromBillingInfoTabsInput and maps the output VO's properties.
   */
  public Map getConcatValueFromBillingInfoTabs(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      GetConcatValueFromBillingInfoTabsInput inputVO = new GetConcatValueFromBillingInfoTabsInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance()
          .validateStructure(structure, allowedStructure, ancestorList);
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
        GetConcatValueFromBillingInfoTabsOutput outputVO =
            appService.getConcatValueFromBillingInfoTabs(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      // The stack trace stays in the log; the caller only ever receives the message text, possibly
      // prefixed with copy details.
      logger.error(ERROR, e);
      Map output = new HashMap();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE,
            handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Passes a ValidateUniqueBillingValueInput to the service's validateUniqueBillingValue and maps
   * the returned ValidateUniqueBillingValueOutput.
   */
  public Map validateUniqueBillingValue(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    // Only Exception is caught. An Error such as OutOfMemoryError thrown inside this block
    // propagates to the caller instead of becoming a failure map.
    try {
      ValidateUniqueBillingValueInput inputVO = new ValidateUniqueBillingValueInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance()
          .validateStructure(structure, allowedStructure, ancestorList);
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
        ValidateUniqueBillingValueOutput outputVO = appService.validateUniqueBillingValue(inputVO, inputMap);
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
        output.put(MESSAGE,
            handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Calls the service's constructSearchReport with a ConstructSearchReportInput and maps back its
   * output VO.
   */
  public Map constructSearchReport(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      ConstructSearchReportInput inputVO = new ConstructSearchReportInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      // Adding a structure to this list alone changes no result, since the branch below calls the
      // service for BASE only and returns an empty map otherwise.
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance()
          .validateStructure(structure, allowedStructure, ancestorList);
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
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE,
            handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Calls the service's constructDetailResultReport with a ConstructDetailResultReportInput and
   * maps the ConstructDetailResultReportOutput.
   */
  public Map constructDetailResultReport(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      ConstructDetailResultReportInput inputVO = new ConstructDetailResultReportInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance()
          .validateStructure(structure, allowedStructure, ancestorList);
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
        ConstructDetailResultReportOutput outputVO = appService.constructDetailResultReport(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        // If a getter throws part-way, the entries copied so far are lost, because the catch block
        // returns a new map rather than this one.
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
        output.put(MESSAGE,
            handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Variant of constructSearchReport that uses ConstructSearchReportCUInput, the service's
   * constructSearchReportCU, and its output VO.
   */
  public Map constructSearchReportCU(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      ConstructSearchReportCUInput inputVO = new ConstructSearchReportCUInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      // A structure stored as anything other than a String fails this cast with ClassCastException
      // and is reported as a plain failure message. A null passes the cast and is left to
      // validateStructure.
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance()
          .validateStructure(structure, allowedStructure, ancestorList);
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
        ConstructSearchReportCUOutput outputVO = appService.constructSearchReportCU(inputVO, inputMap);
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
        output.put(MESSAGE,
            handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Calls the service's getDetailActivityLog with a GetDetailActivityLogInput and maps the
   * GetDetailActivityLogOutput.
   */
  public Map getDetailActivityLog(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      GetDetailActivityLogInput inputVO = new GetDetailActivityLogInput();
      handlingMap.put("mtv", "N");
      // If bean introspection itself fails, no property has been recorded yet, so the message
      // starts with "null - null -- ".
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance()
          .validateStructure(structure, allowedStructure, ancestorList);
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
        GetDetailActivityLogOutput outputVO = appService.getDetailActivityLog(inputVO, inputMap);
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
        output.put(MESSAGE,
            handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Calls the service's getActivityLogHeaderData with a GetActivityLogHeaderDataInput and maps its
   * output VO.
   */
  public Map getActivityLogHeaderData(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      GetActivityLogHeaderDataInput inputVO = new GetActivityLogHeaderDataInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance()
          .validateStructure(structure, allowedStructure, ancestorList);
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
        GetActivityLogHeaderDataOutput outputVO = appService.getActivityLogHeaderData(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        // Only getters are read here, so write-only properties of the output VO never appear in
        // the result map.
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
        output.put(MESSAGE,
            handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Calls the service's getBillingIDValue with a GetBillingIDValueInput and maps the
   * GetBillingIDValueOutput.
   */
  public Map getBillingIDValue(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      GetBillingIDValueInput inputVO = new GetBillingIDValueInput();
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance()
          .validateStructure(structure, allowedStructure, ancestorList);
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
        GetBillingIDValueOutput outputVO = appService.getBillingIDValue(inputVO, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        // This "Y" is not read on the success path, since the handling map is local and the method
        // returns next. Only a flag left at "N" by a failed copy affects the message.
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(ERROR, e);
      Map output = new HashMap();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE,
            handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  // Copies every readable bean property of the VO into the map, recording the current property name.
  private void copyVOToMap(Object vo, Map map, Map handlingMap)
      throws IntrospectionException, InvocationTargetException, IllegalAccessException {
    // Property discovery uses the VO's runtime class, so getters declared on a subclass are
    // included. A null VO throws NullPointerException here, before any property name is recorded.
    BeanInfo info = Introspector.getBeanInfo(vo.getClass());
    for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
      // Properties that have only a setter have no read method and are skipped.
      Method reader = pd.getReadMethod();
      if (reader != null) {
        // Recorded before the getter runs, so if the getter throws, the catch block in the caller
        // names this property.
        handlingMap.put(VAR_NAME, pd.getName());
        // Keys are bean property names: a getTotalCount() getter gives the key totalCount. A null
        // getter result is stored as a null value, not left out.
        map.put(pd.getName(), reader.invoke(vo));
      }
    }
  }

  // Sets every writable bean property of the VO from the map; BigInteger values are narrowed to int.
  private void copyMapToVO(Map map, Object vo, Map handlingMap)
      throws IntrospectionException, InvocationTargetException, IllegalAccessException {
    // Same introspection as copyVOToMap but driven by setters. The read-only "class" property has
    // no write method and is skipped.
    BeanInfo info = Introspector.getBeanInfo(vo.getClass());
    for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
      // Properties with only a getter keep whatever value the VO's constructor gave them.
      Method writer = pd.getWriteMethod();
      if (writer != null) {
        // Both the name and the value class are written before the setter runs, so a failing
        // setter leaves them describing the property being set.
        handlingMap.put(VAR_NAME, pd.getName());
        // Records the incoming value's class, not the setter's parameter type. A missing or null
        // entry is recorded as an empty string.
        handlingMap.put(VAR_CLASS,
            map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
        // A BigInteger is narrowed to long for a Long or long setter and to int otherwise.
        // A value outside the target range throws ArithmeticException instead of being truncated.
        if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
          // A bean write method takes exactly one parameter, so index 0 is its type.
          Class<?> paramType = writer.getParameterTypes()[0];
          if (paramType == Long.class || paramType == long.class) {
            // longValueExact keeps any value within the long range, so 3000000000 reaches a long
            // setter intact.
            writer.invoke(vo, ((BigInteger) map.get(pd.getName())).longValueExact());
          } else {
            // Any parameter type other than Long or long is handed an Integer here.
            writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
          }
        } else {
          // Non-BigInteger values, and nulls for absent keys, go to the setter as they are.
          // Reflection unboxes wrappers for primitive setters but does not convert between types
          // such as String and Integer.
          writer.invoke(vo, map.get(pd.getName()));
        }
      }
    }
  }
}
