/*
 * Adapts map-based calls to an injected application service that works with typed input and output
 * objects for pending payments, drafts, charges and related lookups. Every public method runs the
 * same pipeline. It copies the input map into a fresh input object by reflection, resolves the
 * structure from the context map against the single allowed value "BASE", and null-checks the
 * object. It then requires and checks the start time and timeout, calls the same-named service
 * method, and copies the result's readable properties into the returned map. The context map is
 * changed in place, so the service sees the resolved structure and the Long start time and
 * timeout. Any exception ends in a map with isSuccess "N" and a message, never in a thrown
 * exception.
 */
package com.evlabex.wms.pccsinglepaymentservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccsinglepaymentservice.vo.DeleteDraftInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.DeleteDraftOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.DetailPendingTaskInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.DetailPendingTaskOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ExecuteBatchInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ExecuteBatchOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ExecuteSinglePaymentInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ExecuteSinglePaymentOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ExecuteWFSinglePaymentInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ExecuteWFSinglePaymentOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetAllChargesAndTotalInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetAllChargesAndTotalOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetAllPendingPaymentInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetAllPendingPaymentOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetAllPendingPaymentTotalRecordInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetAllPendingPaymentTotalRecordOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetAllPendingTrxToBeTerminatedInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetAllPendingTrxToBeTerminatedOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetListOfLanguageInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetListOfLanguageOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetPendingPaymentByReferenceNoInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetPendingPaymentByReferenceNoOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.InquiryFromHostInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.InquiryFromHostOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.LoadSinglePaymentDraftInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.LoadSinglePaymentDraftOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.MergeCCIDataWithIconForReportResultInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.MergeCCIDataWithIconForReportResultOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.PrepareConfirmInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.PrepareConfirmOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.PrepareDataExecuteInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.PrepareDataExecuteOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.PreparePendingTaskInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.PreparePendingTaskOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ReleasePaymentInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ReleasePaymentOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.SaveSinglePaymentDraftInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.SaveSinglePaymentDraftOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.SendAdditionalNotificationInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.SendAdditionalNotificationOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.UpdateIsProcessInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.UpdateIsProcessOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ValidateConfirmInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ValidateConfirmOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ValidateExecuteInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ValidateExecuteOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ValidateReleaseInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ValidateReleaseOutput;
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
 * Registered as a Spring bean named pccsinglepaymentservice. It keeps no per-call state in fields,
 * because each public method builds its own handling map and output map.
 */
@Service("pccsinglepaymentservice")
public class Pccsinglepaymentservice {

	/**
	 * Receives each caught exception with its stack trace, under the fixed text Error, before the
	 * failure map is built.
	 */
	private static final Logger logger = LoggerFactory.getLogger(Pccsinglepaymentservice.class);	
	
	/**
	 * Each public method calls the method of the same name here, passing the typed input and the
	 * updated context map, but only after every check has passed.
	 */
	@Autowired
	private PccsinglepaymentserviceService appService;
	
	/**
	 * The context map must hold this value as a comma-separated string. It is split and passed to
	 * validateStructure with the requested structure. A missing value makes the split throw
	 * NullPointerException, which ends in the failure map.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";
	/**
	 * These context-map keys hold the start time and timeout. Only the presence of the start-time
	 * key decides whether the check runs. Both raw values are replaced by the Long results of
	 * DateUtils.convertToLong before validateTimeout reads the map.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIME_OUT = "_timeout_";
	/**
	 * This context-map key is read for the requested structure and then rewritten with the
	 * resolved one. The service call, and any caller that reads the map afterwards, therefore see
	 * the resolved value.
	 */
	private static final String STRUCTURE = "structure";
	
	/**
	 * These are the messages of the CommonException thrown when the start time is absent and when
	 * validateTimeout returns false. Each reaches the caller as the message entry of the failure
	 * map.
	 */
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	
	/**
	 * These are the keys and log text of the failure path. Every catch block sets isSuccess to "N"
	 * and puts the exception message under message, possibly prefixed with property details.
	 */
	private static final String ERROR = "Error";
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	
	/**
	 * These handling-map keys record the name of the property being copied and the class name of
	 * the incoming value. The catch blocks read them back to build a more specific message.
	 */
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS = "varClass";

	/**
	 * Returns the properties of appService.inquiryFromHost's result as a map, or the failure map.
	 * The order of steps matters. The input copy runs first, so type mismatches are reported with
	 * the property name. Validation and the timeout check run before the service call, so a
	 * rejected request never reaches the service. The flags in handlingMap tell the catch block
	 * which stage failed.
	 */
	public Map inquiryFromHost(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			InquiryFromHostInput inputVO = new InquiryFromHostInput();
			// mtv stays N only while copyMapToVO runs. If the copy throws, the catch block still
			// sees N and adds the property name and the value's class to the message.
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			// Splitting on commas drops trailing empty strings. So "BASE,X," gives [BASE, X],
			// while an empty string gives a list holding one empty string. The
			// map(String::valueOf) step returns each string unchanged.
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			// The resolved structure, not the requested one, decides both the null check and
			// whether the service is called at all.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			
			// Only the presence of the start time is tested here. The timeout entry is converted
			// whatever it holds, and a failure in either conversion or in validateTimeout is
			// caught like any other exception.
			if(inputMap.get(START_TIME) != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				// Because the Long values are written back, validateTimeout and the service read
				// converted numbers rather than the caller's raw values.
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			
			// If the resolved structure is anything other than BASE, this map is returned empty,
			// with no service call and no isSuccess entry.
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				InquiryFromHostOutput outputVO = appService.inquiryFromHost(inputVO, inputMap);
				// A fresh handling map drops the mtv flag and the input property details, so a
				// failure while copying the result is flagged by vtm N. copyVOToMap records only
				// the property name, so the class part of that message prints as null.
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
			// A failure in validation, the timeout check or the service call leaves mtv at Y with
			// no vtm entry, so only the bare exception message is returned. For example, a copy
			// failure on a property named amount that holds a String gives "amount -
			// java.lang.String -- " followed by the exception text. When a setter or getter itself
			// throws, invoke wraps the exception in InvocationTargetException, which typically
			// carries no message of its own.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Builds a DetailPendingTaskInput from the map, checks it, and returns the properties of
	 * appService.detailPendingTask's result. The returned map includes the class entry that
	 * Introspector reports for every bean.
	 */
	public Map detailPendingTask(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			DetailPendingTaskInput inputVO = new DetailPendingTaskInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			
			if(inputMap.get(START_TIME) != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				// Values are replaced in place, so a caller that reuses this context map for a
				// second call hands convertToLong the Longs left by this one.
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				DetailPendingTaskOutput outputVO = appService.detailPendingTask(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Runs the shared pipeline with ExecuteWFSinglePaymentInput and
	 * appService.executeWFSinglePayment. The service is reached only after both validateForNulls
	 * and validateTimeout pass, so a late or incomplete request is refused before anything is
	 * executed.
	 */
	public Map executeWFSinglePayment(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ExecuteWFSinglePaymentInput inputVO = new ExecuteWFSinglePaymentInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			// Null checking uses the structure returned by validateStructure, not the raw value
			// read from the context map.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			
			if(inputMap.get(START_TIME) != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				ExecuteWFSinglePaymentOutput outputVO = appService.executeWFSinglePayment(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Returns the properties of the service's GetAllChargesAndTotalOutput as entries keyed by
	 * property name. A property whose getter returns null still appears, with a null value,
	 * because copyVOToMap puts every readable property.
	 */
	public Map getAllChargesAndTotal(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetAllChargesAndTotalInput inputVO = new GetAllChargesAndTotalInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			
			if(inputMap.get(START_TIME) != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The result is copied only after the call returns normally. An exception thrown
				// by the service skips the copy and reaches the catch block with the original
				// handling map.
				GetAllChargesAndTotalOutput outputVO = appService.getAllChargesAndTotal(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Loads through appService.loadSinglePaymentDraft after the shared checks. Input keys with no
	 * matching writable property on LoadSinglePaymentDraftInput are ignored. Writable properties
	 * with no key are set to null, which fails for primitive setters.
	 */
	public Map loadSinglePaymentDraft(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			LoadSinglePaymentDraftInput inputVO = new LoadSinglePaymentDraftInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			// A null that validateForNulls rejects is reported only after the whole input copy has
			// succeeded, so with mtv at Y its message carries no property prefix.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			
			if(inputMap.get(START_TIME) != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				LoadSinglePaymentDraftOutput outputVO = appService.loadSinglePaymentDraft(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Passes a SaveSinglePaymentDraftInput to the service. A failure inside the service call is
	 * reported with only its own message, because at that point the handling map still holds mtv Y
	 * and no vtm flag.
	 */
	public Map saveSinglePaymentDraft(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SaveSinglePaymentDraftInput inputVO = new SaveSinglePaymentDraftInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			
			if(inputMap.get(START_TIME) != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The service receives the caller's own context map, already carrying the resolved
				// structure and the Long start time and timeout.
				SaveSinglePaymentDraftOutput outputVO = appService.saveSinglePaymentDraft(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Runs the shared pipeline for appService.executeSinglePayment. The context map passed on is
	 * the caller's object, with the structure, start time and timeout rewritten, not a copy of it.
	 */
	public Map executeSinglePayment(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ExecuteSinglePaymentInput inputVO = new ExecuteSinglePaymentInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// The resolved structure is stored before the timeout check, so the context map is
			// changed even when the request is then rejected for time.
			inputMap.put(STRUCTURE, newStructure);
			
			if(inputMap.get(START_TIME) != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				ExecuteSinglePaymentOutput outputVO = appService.executeSinglePayment(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Builds a PreparePendingTaskInput and hands it to appService.preparePendingTask once the
	 * structure, null and time checks pass. Otherwise it returns the failure map.
	 */
	public Map preparePendingTask(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			PreparePendingTaskInput inputVO = new PreparePendingTaskInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			// A null ancestorList makes split throw NullPointerException. With mtv already at Y,
			// the caught message has no property prefix.
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			
			if(inputMap.get(START_TIME) != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Calls appService.deleteDraft only when validateTimeout returns true. A false result becomes
	 * the Timeout violation message in the failure map, and the service is not called.
	 */
	public Map deleteDraft(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			DeleteDraftInput inputVO = new DeleteDraftInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			
			if(inputMap.get(START_TIME) != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The service result is expected to be a DeleteDraftOutput. Every readable
				// property it has, including inherited ones, ends up in the output map.
				DeleteDraftOutput outputVO = appService.deleteDraft(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Runs the shared pipeline with PrepareConfirmInput and appService.prepareConfirm. The
	 * returned map is a HashMap, so callers get no particular key order.
	 */
	public Map prepareConfirm(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			PrepareConfirmInput inputVO = new PrepareConfirmInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Later steps in this method and in the service see the resolved structure under the
			// same key the caller supplied.
			inputMap.put(STRUCTURE, newStructure);
			
			if(inputMap.get(START_TIME) != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				PrepareConfirmOutput outputVO = appService.prepareConfirm(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Converts the map into a PrepareDataExecuteInput and returns the properties of
	 * appService.prepareDataExecute's result. A BigInteger entry is narrowed to long or int before
	 * it reaches the setter.
	 */
	public Map prepareDataExecute(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			PrepareDataExecuteInput inputVO = new PrepareDataExecuteInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			
			if(inputMap.get(START_TIME) != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				// validateTimeout receives the whole context map rather than the two values, so it
				// reads the converted entries stored just above.
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				PrepareDataExecuteOutput outputVO = appService.prepareDataExecute(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Returns the properties of GetAllPendingPaymentOutput. The object each getter returns, such
	 * as a list, goes into the map as it is rather than being converted into nested maps.
	 */
	public Map getAllPendingPayment(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetAllPendingPaymentInput inputVO = new GetAllPendingPaymentInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			
			if(inputMap.get(START_TIME) != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetAllPendingPaymentOutput outputVO = appService.getAllPendingPayment(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Runs appService.executeBatch after the shared checks. If the resolved structure is not BASE,
	 * the call is skipped and an empty map comes back. A result map from a call that ran always
	 * has at least the class entry, so an empty map shows that no call was made.
	 */
	public Map executeBatch(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ExecuteBatchInput inputVO = new ExecuteBatchInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			
			if(inputMap.get(START_TIME) != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				ExecuteBatchOutput outputVO = appService.executeBatch(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Returns the properties of the service's GetAllPendingPaymentTotalRecordOutput, or the
	 * failure map. The timeout check reads the Long values that are put into inputMap just before
	 * it.
	 */
	public Map getAllPendingPaymentTotalRecord(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetAllPendingPaymentTotalRecordInput inputVO = new GetAllPendingPaymentTotalRecordInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			
			if(inputMap.get(START_TIME) != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetAllPendingPaymentTotalRecordOutput outputVO = appService.getAllPendingPaymentTotalRecord(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Calls appService.releasePayment only after every check passes. A CommonException for a
	 * missing start time or a timeout is caught by the same handler as everything else, so it is
	 * logged at error level and returned as a map rather than propagated.
	 */
	public Map releasePayment(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ReleasePaymentInput inputVO = new ReleasePaymentInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			
			if(inputMap.get(START_TIME) != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				ReleasePaymentOutput outputVO = appService.releasePayment(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Runs the shared pipeline for appService.validateExecute. A successful result has no
	 * isSuccess entry unless ValidateExecuteOutput itself has a readable property of that name,
	 * because only the failure path sets it.
	 */
	public Map validateExecute(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ValidateExecuteInput inputVO = new ValidateExecuteInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			
			if(inputMap.get(START_TIME) != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				ValidateExecuteOutput outputVO = appService.validateExecute(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Uses MergeCCIDataWithIconForReportResultInput and the service method of the same name.
	 * handlingMap is a local variable, so concurrent calls on this bean never share copy flags or
	 * property names.
	 */
	public Map mergeCCIDataWithIconForReportResult(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			MergeCCIDataWithIconForReportResultInput inputVO = new MergeCCIDataWithIconForReportResultInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			
			if(inputMap.get(START_TIME) != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The service call is made only when the structure is BASE. Its result replaces
				// nothing in inputMap; only the returned map carries it.
				MergeCCIDataWithIconForReportResultOutput outputVO = appService.mergeCCIDataWithIconForReportResult(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Runs the shared pipeline with ValidateConfirmInput. If a setter on that input object throws,
	 * invoke wraps the exception, and the message is built from the wrapper with mtv N and the
	 * property name recorded.
	 */
	public Map validateConfirm(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ValidateConfirmInput inputVO = new ValidateConfirmInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			
			if(inputMap.get(START_TIME) != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				ValidateConfirmOutput outputVO = appService.validateConfirm(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Passes a ValidateReleaseInput to appService.validateRelease. The structure is written back
	 * to the context map before the start time is checked, so even a request rejected for time
	 * leaves that entry changed.
	 */
	public Map validateRelease(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ValidateReleaseInput inputVO = new ValidateReleaseInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			
			if(inputMap.get(START_TIME) != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				ValidateReleaseOutput outputVO = appService.validateRelease(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Returns the properties of appService.getListOfLanguage's result. The start time and timeout
	 * are converted and stored before validateTimeout decides, so the context map holds Longs even
	 * when the call is then refused.
	 */
	public Map getListOfLanguage(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetListOfLanguageInput inputVO = new GetListOfLanguageInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			
			if(inputMap.get(START_TIME) != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetListOfLanguageOutput outputVO = appService.getListOfLanguage(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Runs the shared pipeline for appService.updateIsProcess. The catch clause takes Exception
	 * only, so an Error thrown anywhere in the pipeline is neither logged here nor turned into a
	 * failure map.
	 */
	public Map updateIsProcess(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			UpdateIsProcessInput inputVO = new UpdateIsProcessInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			
			if(inputMap.get(START_TIME) != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				UpdateIsProcessOutput outputVO = appService.updateIsProcess(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Passes a GetAllPendingTrxToBeTerminatedInput to the service. The null check runs before the
	 * time check, so a request that is both incomplete and late is reported with the null-check
	 * message.
	 */
	public Map getAllPendingTrxToBeTerminated(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetAllPendingTrxToBeTerminatedInput inputVO = new GetAllPendingTrxToBeTerminatedInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			
			if(inputMap.get(START_TIME) != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetAllPendingTrxToBeTerminatedOutput outputVO = appService.getAllPendingTrxToBeTerminated(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Runs the shared pipeline for appService.sendAdditionalNotification. The maps are raw types,
	 * so a structure or ancestorList entry that is not a String fails at its cast with
	 * ClassCastException, which is returned in the failure map.
	 */
	public Map sendAdditionalNotification(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SendAdditionalNotificationInput inputVO = new SendAdditionalNotificationInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			
			if(inputMap.get(START_TIME) != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				SendAdditionalNotificationOutput outputVO = appService.sendAdditionalNotification(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Returns the properties of GetPendingPaymentByReferenceNoOutput. Any BigInteger value in the
	 * input map is narrowed by copyMapToVO before a setter sees it, and one outside the target
	 * range ends in the failure map.
	 */
	public Map getPendingPaymentByReferenceNo(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetPendingPaymentByReferenceNoInput inputVO = new GetPendingPaymentByReferenceNoInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			
			if(inputMap.get(START_TIME) != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetPendingPaymentByReferenceNoOutput outputVO = appService.getPendingPaymentByReferenceNo(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Puts every readable bean property of vo into map under its property name. This includes
	 * class, which Introspector reports for getClass, so the output always has a class entry
	 * holding the output object's Class. Keys already in map with the same name are overwritten.
	 * VAR_NAME is updated before each getter call, so if a getter throws, the handling map names
	 * that property. A null vo throws NullPointerException at getClass.
	 */
	private void copyVOToMap(Object vo, Map map, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null) {
				handlingMap.put(VAR_NAME, pd.getName());
				// The value each getter returns is stored without conversion. A getter that throws
				// surfaces as InvocationTargetException.
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}
 
	/**
	 * Sets each writable property of vo from the map entry whose key exactly matches the property
	 * name, and ignores keys with no matching property. A missing key passes null to the setter,
	 * which object parameters accept but primitive parameters reject with
	 * IllegalArgumentException. The handling map is updated before each invoke, so a failure
	 * leaves it naming the property and the value's class.
	 */
	private void copyMapToVO(Map map, Object vo, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				handlingMap.put(VAR_NAME, pd.getName());
				// When the value is null or absent, the class entry is empty text, so the message
				// shows the name followed by a blank class.
				handlingMap.put(VAR_CLASS, (map.get(pd.getName()) != null) ? map.get(pd.getName()).getClass().getName() : "");
				// BigInteger values are narrowed to long for a Long or long setter and to int for
				// any other setter
				if(map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger){
					// longValueExact and intValueExact throw ArithmeticException for a value
					// outside the long or int range, such as 4294967301 (2^32 + 5) for an int
					// setter, instead of keeping its low bits. For any other setter the boxed
					// Integer fits int, Integer or double parameters, but a BigInteger parameter
					// throws IllegalArgumentException.
					Class<?> paramType = writer.getParameterTypes()[0];
					// The class identity check covers both the wrapper and the primitive long
					// setter. Integer, int and every other parameter type take the else branch.
					if (paramType == Long.class || paramType == long.class) {
						writer.invoke(vo, ((BigInteger)map.get(pd.getName())).longValueExact());
					} else {
						writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValueExact());
					}
				}else{
					// Other values go to the setter unchanged. Reflection unboxes and widens
					// primitives, so an Integer reaches a long setter. It does not convert between
					// wrapper types, so an Integer for a Long setter throws
					// IllegalArgumentException while mtv is still N.
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}
}
