/*
 * Adapts map-based calls to the typed BotransactionauthenticationrulesService. Each public
 * operation copies the request map onto its input VO through JavaBeans setters, then resolves the
 * structure against BASE and the comma-separated ancestor list. It then checks nulls and the
 * timeout through ValidationUtils, and only for BASE calls the delegate and copies the output VO's
 * readable properties into the result map. The context map is rewritten in place with the resolved
 * structure and Long times before the delegate reads it. A per-call handlingMap records the copy
 * phase and the current property, so an exception becomes an isSuccess N map naming that property.
 */
package com.evlabex.wms.botransactionauthenticationrules.service;

import com.evlabex.wms.botransactionauthenticationrules.vo.CreatePTResultDownloadableReportInput;
import com.evlabex.wms.botransactionauthenticationrules.vo.CreatePTResultDownloadableReportOutput;
import com.evlabex.wms.botransactionauthenticationrules.vo.CreateSubmitResultDownloadableReportInput;
import com.evlabex.wms.botransactionauthenticationrules.vo.CreateSubmitResultDownloadableReportOutput;
import com.evlabex.wms.botransactionauthenticationrules.vo.ExecuteUpdateDetailTransactionAuthenticationRulesInput;
import com.evlabex.wms.botransactionauthenticationrules.vo.ExecuteUpdateDetailTransactionAuthenticationRulesOutput;
import com.evlabex.wms.botransactionauthenticationrules.vo.GetActiveTrxAuthRulesDropListInput;
import com.evlabex.wms.botransactionauthenticationrules.vo.GetActiveTrxAuthRulesDropListOutput;
import com.evlabex.wms.botransactionauthenticationrules.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.botransactionauthenticationrules.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.botransactionauthenticationrules.vo.GetDetailTransactionAuthenticationRulesInput;
import com.evlabex.wms.botransactionauthenticationrules.vo.GetDetailTransactionAuthenticationRulesOutput;
import com.evlabex.wms.botransactionauthenticationrules.vo.ReformatPTValueForDownloadReportInput;
import com.evlabex.wms.botransactionauthenticationrules.vo.ReformatPTValueForDownloadReportOutput;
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
 * Validates map-based requests and delegates them to BotransactionauthenticationrulesService.
 */
@Service("botransactionauthenticationrules")
public class Botransactionauthenticationrules {
	/**
	 * Receives each exception caught by the public operations, with its stack trace, before it is
	 * reduced to an error map.
	 */
	private static final Logger logger = LoggerFactory.getLogger(Botransactionauthenticationrules.class);
	/**
	 * Delegate injected by type by Spring; it is called only after validation passes and the
	 * structure resolves to BASE.
	 */
	@Autowired
	private BotransactionauthenticationrulesService appService;

	/**
	 * Keys read from and written back to the context map; START_TIME and TIME_OUT are replaced by
	 * Long values before validateTimeout and the delegate read them.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";
	private static final String START_TIME = "_startTime_";
	private static final String TIME_OUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	/**
	 * Messages of the CommonExceptions thrown below; the catch block passes them on as the message
	 * entry of the error map.
	 */
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	private static final String TIMEOUT_VIOLATION = "Timeout violation";

	/**
	 * Keys of the error result and of handlingMap; VAR_NAME and VAR_CLASS hold the property being
	 * copied when an exception interrupts copying.
	 */
	private static final String ERROR = "Error";
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS = "varClass";

	/**
	 * This is getDetailTransactionAuthenticationRules Operation
	 * 
	 * @param input
	 *            values copied into a GetDetailTransactionAuthenticationRulesInput VO
	 * @return Map the output VO's properties, or isSuccess/message on error.
	 */
	public Map getDetailTransactionAuthenticationRules(Map input, Map inputMap) {
		// Tracks the copy phase: mtv is N while the request map is copied and vtm is N while the
		// output VO is copied. The catch block adds the property name only while one of them is
		// still N.
		Map handlingMap = new HashMap<>();
		try {
			GetDetailTransactionAuthenticationRulesInput inputVO = new GetDetailTransactionAuthenticationRulesInput();
			handlingMap.put("mtv", "N");
			// Every writable property of the VO is set, so a key absent from input sets that
			// property to null, and keys with no matching property are ignored.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// Split on commas with no trimming, so "A, B" yields "A" and " B". A missing
			// ancestorList gives a null String, and split then throws NullPointerException, which
			// ends in the error map.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			// Everything below branches on this resolved value, not on the structure entry the
			// caller sent.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			// Only the start time is checked here; a missing timeout is left to
			// DateUtils.convertToLong and validateTimeout.
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// Replacing the raw values with Longs means validateTimeout and the delegate see
			// numbers whatever form the caller sent.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			// Any resolved structure other than BASE skips the delegate and returns an empty map,
			// with no isSuccess key, rather than an error.
			if ("BASE".equals(newStructure)) {
				GetDetailTransactionAuthenticationRulesOutput outputVO = appService
						.getDetailTransactionAuthenticationRules(inputVO, inputMap);
				// A fresh map drops mtv and the input-side VAR_NAME and VAR_CLASS. An output-copy
				// failure therefore names only the output property, and since copyVOToMap records
				// no VAR_CLASS, that slot reads null.
				handlingMap = new HashMap<>();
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
			// An exception from the delegate itself leaves mtv Y and no vtm, so the message is
			// just e.getMessage(). If a property named status received a java.lang.Integer its
			// setter rejects, the message reads "status - java.lang.Integer -- " followed by the
			// exception message.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * This is executeUpdateDetailTransactionAuthenticationRules Operation
	 * 
	 * @param input
	 *            values copied into an ExecuteUpdateDetailTransactionAuthenticationRulesInput VO
	 * @return Map the output VO's properties, or isSuccess/message on error.
	 */
	public Map executeUpdateDetailTransactionAuthenticationRules(Map input, Map inputMap) {
		// Same flow as getDetailTransactionAuthenticationRules with different VO types and
		// delegate method, so a change to validation or error handling has to be made in all seven
		// operations.
		Map handlingMap = new HashMap<>();
		try {
			ExecuteUpdateDetailTransactionAuthenticationRulesInput inputVO = new ExecuteUpdateDetailTransactionAuthenticationRulesInput();
			handlingMap.put("mtv", "N");
			// A setter that throws arrives here wrapped in InvocationTargetException while mtv is
			// still N, so the error message names that property.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			// BASE is the only structure accepted; validateStructure receives this list together
			// with the caller's structure and ancestors.
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Nulls are checked against the resolved structure, after the VO has been filled from
			// the map.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// A false result, as opposed to an exception from the check, becomes the Timeout
			// violation error.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				ExecuteUpdateDetailTransactionAuthenticationRulesOutput outputVO = appService
						.executeUpdateDetailTransactionAuthenticationRules(inputVO, inputMap);
				handlingMap = new HashMap<>();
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * This is getDetailPendingTask Operation
	 * 
	 * @param input
	 *            values copied into a GetDetailPendingTaskInput VO
	 * @return Map the output VO's properties, or isSuccess/message on error.
	 */
	public Map getDetailPendingTask(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			// A new VO is built on every call, so no request state carries over; the bean's fields
			// are only the logger, the delegate and constants.
			GetDetailPendingTaskInput inputVO = new GetDetailPendingTaskInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// Example: ancestorList "BASE" gives ["BASE"], and an empty string gives [""] because
			// split keeps one empty token.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// The resolved structure is written back before the time checks, so it stays in
			// inputMap even when the timeout check fails.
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
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			// Logged with the stack trace; the caller receives only the message text.
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * This is getActiveTrxAuthRulesDropList Operation
	 * 
	 * @param input
	 *            values copied into a GetActiveTrxAuthRulesDropListInput VO
	 * @return Map the output VO's properties, or isSuccess/message on error.
	 */
	public Map getActiveTrxAuthRulesDropList(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetActiveTrxAuthRulesDropListInput inputVO = new GetActiveTrxAuthRulesDropListInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			// Checked before conversion, so a missing start time gives the fixed mandatory-field
			// message rather than a conversion error.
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
				GetActiveTrxAuthRulesDropListOutput outputVO = appService.getActiveTrxAuthRulesDropList(inputVO,
						inputMap);
				// vtm stays N until every output property has been read; a throwing getter leaves
				// it N, so the catch adds that getter's property name.
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			// Error results hold only isSuccess and message. Successful results carry the output
			// VO's properties, so callers can tell them apart by isSuccess N unless the VO itself
			// has such a property.
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * This is createSubmitResultDownloadableReport Operation
	 * 
	 * @param input
	 *            values copied into a CreateSubmitResultDownloadableReportInput VO
	 * @return Map the output VO's properties, or isSuccess/message on error.
	 */
	public Map createSubmitResultDownloadableReport(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			CreateSubmitResultDownloadableReportInput inputVO = new CreateSubmitResultDownloadableReportInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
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
			// The report is created only on the BASE branch, so a non-BASE structure produces an
			// empty map and no report.
			if ("BASE".equals(newStructure)) {
				CreateSubmitResultDownloadableReportOutput outputVO = appService
						.createSubmitResultDownloadableReport(inputVO, inputMap);
				handlingMap = new HashMap<>();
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
			// Copy failures in the input phase show the caller's value type; an empty string in
			// that slot means the key was missing or null.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * This is createPTResultDownloadableReport Operation
	 * 
	 * @param input
	 *            values copied into a CreatePTResultDownloadableReportInput VO
	 * @return Map the output VO's properties, or isSuccess/message on error.
	 */
	public Map createPTResultDownloadableReport(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			CreatePTResultDownloadableReportInput inputVO = new CreatePTResultDownloadableReportInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Written back here so the delegate reads the resolved structure from inputMap instead
			// of the requested one.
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
				// Exceptions thrown by the report creation are caught below and returned as an
				// error map, not rethrown.
				CreatePTResultDownloadableReportOutput outputVO = appService.createPTResultDownloadableReport(inputVO,
						inputMap);
				handlingMap = new HashMap<>();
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * This is reformatPTValueForDownloadReport Operation
	 * 
	 * @param input
	 *            values copied into a ReformatPTValueForDownloadReportInput VO
	 * @return Map the output VO's properties, or isSuccess/message on error.
	 */
	public Map reformatPTValueForDownloadReport(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			ReformatPTValueForDownloadReportInput inputVO = new ReformatPTValueForDownloadReportInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Runs after copyMapToVO, so it sees the properties that absent keys left null.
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
				// Receives the same inputMap the validators saw, with the Long start time and
				// timeout already in place.
				ReformatPTValueForDownloadReportOutput outputVO = appService.reformatPTValueForDownloadReport(inputVO,
						inputMap);
				handlingMap = new HashMap<>();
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
			// Both flags are tested because handlingMap may hold either mtv from the input phase
			// or vtm from the output phase, never both.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	// Private

	/**
	 * This method converts VO to Map.
	 */
	private void copyVOToMap(Object vo, Map map, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		// JavaBeans introspection includes the read-only class property from Object.getClass(), so
		// the result map also holds a class entry with the VO's Class.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			// Write-only properties are skipped; a getter returning null still puts the key, with
			// a null value.
			Method reader = pd.getReadMethod();
			if (reader != null) {
				// Recorded before invoke so that a throwing getter leaves its name for the
				// caller's error message.
				handlingMap.put(VAR_NAME, pd.getName());
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	/**
	 * This method converts MAP to VO.
	 */
	private void copyMapToVO(Map map, Object vo, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		// The class property has no write method and is skipped below, so a class key in the map
		// is never applied.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				handlingMap.put(VAR_NAME, pd.getName());
				// Records the runtime class of the incoming value, or an empty string when the key
				// is missing or null, so error messages show the type the caller supplied.
				handlingMap.put(VAR_CLASS, map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
				// BigInteger values are converted with intValueExact(), so a value outside the int
				// range throws ArithmeticException instead of being truncated. Because the value
				// becomes a boxed Integer, a setter taking Long or BigInteger rejects it with
				// IllegalArgumentException.
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
					writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
				} else {
					// Other values reach the setter unchanged, including null for absent keys.
					// Null for a primitive parameter, or a value of the wrong type, makes invoke
					// throw IllegalArgumentException.
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}
}
