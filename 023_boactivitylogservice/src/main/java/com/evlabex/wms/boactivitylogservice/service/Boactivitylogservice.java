/*
 * Runs a fixed request pipeline in front of the activity-log application service. Each public
 * method copies an untyped input map into a typed input VO by JavaBeans introspection, then checks
 * the requested structure, the VO's nulls and a start-time/timeout window. When the structure
 * resolves to "BASE" it calls the matching `appService` method and flattens the output VO back
 * into a map. Every step runs inside one try block, so failures come back as a map with isSuccess
 * "N" and a message instead of being thrown. A per-call `handlingMap` records which property was
 * being copied so copy errors can name it. The caller's `inputMap` is changed in place: structure,
 * start time and timeout are replaced by their validated or converted values.
 */
package com.evlabex.wms.boactivitylogservice.service;

import com.evlabex.wms.boactivitylogservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.boactivitylogservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.boactivitylogservice.vo.CallSaveActivityLogInput;
import com.evlabex.wms.boactivitylogservice.vo.CallSaveActivityLogOutput;
import com.evlabex.wms.boactivitylogservice.vo.DownloadActivityLogListingInput;
import com.evlabex.wms.boactivitylogservice.vo.DownloadActivityLogListingOutput;
import com.evlabex.wms.boactivitylogservice.vo.GetActivityLogByDateAndIdInput;
import com.evlabex.wms.boactivitylogservice.vo.GetActivityLogByDateAndIdOutput;
import com.evlabex.wms.boactivitylogservice.vo.GetActivityLogByDateInput;
import com.evlabex.wms.boactivitylogservice.vo.GetActivityLogByDateOutput;
import com.evlabex.wms.boactivitylogservice.vo.GetActivityLogHeaderDataInput;
import com.evlabex.wms.boactivitylogservice.vo.GetActivityLogHeaderDataOutput;
import com.evlabex.wms.boactivitylogservice.vo.GetDayMonthYearOfDateInput;
import com.evlabex.wms.boactivitylogservice.vo.GetDayMonthYearOfDateOutput;
import com.evlabex.wms.boactivitylogservice.vo.GetUserBranchAndDivisionCodeAndTypeInput;
import com.evlabex.wms.boactivitylogservice.vo.GetUserBranchAndDivisionCodeAndTypeOutput;
import com.evlabex.wms.boactivitylogservice.vo.SaveActivityLogInput;
import com.evlabex.wms.boactivitylogservice.vo.SaveActivityLogOutput;
import com.evlabex.wms.boactivitylogservice.vo.SplitMenuAndPageIdDetailInput;
import com.evlabex.wms.boactivitylogservice.vo.SplitMenuAndPageIdDetailOutput;
import com.evlabex.wms.boactivitylogservice.vo.TransactionStatusSearchDownloadInput;
import com.evlabex.wms.boactivitylogservice.vo.TransactionStatusSearchDownloadOutput;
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
 * Registered under the explicit bean name "boactivitylogservice", so lookups by that name resolve
 * to this class rather than to the injected `BoactivitylogserviceService`.
 */
@Service("boactivitylogservice")
public class Boactivitylogservice {

	/**
	 * Every caught exception is logged at error level with the fixed text "Error" plus the stack
	 * trace; the specific message goes only into the returned map.
	 */
	private static final Logger logger = LoggerFactory.getLogger(Boactivitylogservice.class);
	
	/**
	 * Does the real work for each operation; it receives the populated input VO and the
	 * already-normalised `inputMap`, and is reached only when the structure resolves to "BASE".
	 */
	@Autowired
	private BoactivitylogserviceService appService;
	/**
	 * Key in `inputMap` whose value must be a comma-separated String; a missing value makes the
	 * split throw and the call returns a failure map.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";
	/**
	 * Key in `inputMap` for the start time; it must be present, and its value is overwritten with
	 * the Long that `DateUtils.convertToLong` returns.
	 */
	private static final String START_TIME = "_startTime_";
	/**
	 * Key in `inputMap` for the timeout, converted and written back the same way as the start
	 * time, but not checked for presence first.
	 */
	private static final String TIME_OUT = "_timeout_";
	/**
	 * Key in `inputMap` read as the requested structure and then overwritten with the value
	 * `validateStructure` returns.
	 */
	private static final String STRUCTURE = "structure";
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	/**
	 * Keys of the failure map: isSuccess is always "N" there, and message carries the exception
	 * text, optionally prefixed.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * Keys inside `handlingMap` naming the bean property being copied and the runtime class of its
	 * input value, so a copy failure can report which field broke.
	 */
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS = "varClass";

	/**
	 * Validates and forwards a save request to `appService.saveActivityLog`. It returns the output
	 * VO's properties as a map, an empty map when the structure is not "BASE", or a failure map on
	 * any exception.
	 */
	public Map saveActivityLog(Map input, Map inputMap) {

		// Declared outside the try so the catch block can read which copy phase and property were
		// in progress when the exception was thrown.
		Map handlingMap = new HashMap();
		try {
			
			SaveActivityLogInput inputVO = new SaveActivityLogInput();
			// "N" marks the map-to-VO copy as in progress; if `copyMapToVO` throws, the catch sees
			// this flag and prefixes the message with the property name and value class.
			handlingMap.put("mtv", "N");
			// Copies each writable VO property from the same-named key in `input`; keys with no
			// matching setter are ignored.
			copyMapToVO(input, inputVO, handlingMap);

			// Flipping to "Y" after a successful copy means later failures, such as validation,
			// timeout or service errors, report only the bare exception message.
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// For example, an ancestor value of "A,B" becomes the list ["A", "B"]; the
			// `String::valueOf` mapping leaves each piece unchanged.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			// The allowed list holds only "BASE"; whatever this returns decides below whether the
			// service is called at all.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Runs after the copy so it inspects the populated VO, and uses the resolved structure
			// rather than the raw requested one.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Written back so `appService` and any later reader of `inputMap` see the resolved
			// structure.
			inputMap.put(STRUCTURE, newStructure);

			// Only the start time is required here; an absent timeout still reaches
			// `convertToLong` and is stored as whatever that returns.
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// The Long values replace the raw ones in `inputMap` because `validateTimeout` reads
			// them from the map rather than from these locals.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				// Thrown after the mtv flag is "Y", so the caller sees just "Timeout violation"
				// without a property prefix.
				throw new CommonException(TIMEOUT_VIOLATION);
			}

			Map output = new HashMap();
			// Any other resolved structure skips the service and falls through to return the empty
			// output map, which carries no isSuccess key.
			if ("BASE".equals(newStructure)) {
				SaveActivityLogOutput outputVO = appService.saveActivityLog(inputVO, inputMap);
				// A fresh map replaces the one from the input phase, so a failure while reading
				// output properties has no varClass entry and the prefix renders its class part as
				// "null".
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// Reads every readable property into `output`, including the standard "class"
				// property that introspection reports for any bean.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// On success the map holds only the output VO's properties; no isSuccess flag is added
			// here.
			return output;

		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			// At most one flag can be "N" at a time, because the vtm flag lives only in the fresh
			// map created after the input copy finished.
			if ("N".equals(handlingMap.get("vtm"))
					|| "N".equals(handlingMap.get("mtv"))) {
				// For example, a failed copy of property "fromDate" holding a java.lang.Integer
				// yields "fromDate - java.lang.Integer -- " followed by the exception message.
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline as `saveActivityLog`, feeding a `GetActivityLogByDateInput` to
	 * `appService.getActivityLogByDate` and flattening the `GetActivityLogByDateOutput` it
	 * returns.
	 */
	public Map getActivityLogByDate(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			
			GetActivityLogByDateInput inputVO = new GetActivityLogByDateInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);

			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			// Throwing `CommonException` here lands in this method's own catch, so the caller gets
			// a failure map, never the exception.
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
				GetActivityLogByDateOutput outputVO = appService.getActivityLogByDate(inputVO, inputMap);
				// Because the handling map is replaced here, an exception from the service call
				// itself is judged against the earlier map, whose mtv flag is already "Y", and
				// carries no prefix.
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
			if ("N".equals(handlingMap.get("vtm"))
					|| "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Pipeline entry for `appService.appendWildcardToSearchCriteria`, with
	 * `AppendWildcardToSearchCriteriaInput` and `AppendWildcardToSearchCriteriaOutput` as the
	 * typed carriers.
	 */
	public Map appendWildcardToSearchCriteria(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			
			AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);

			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// The ancestor list is rebuilt on every call from `inputMap`, so each request may
			// carry a different set of ancestors.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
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
			if ("BASE".equals(newStructure)) {
				AppendWildcardToSearchCriteriaOutput outputVO = appService.appendWildcardToSearchCriteria(inputVO,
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
			if ("N".equals(handlingMap.get("vtm"))
					|| "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Pipeline entry for `appService.getUserBranchAndDivisionCodeAndType`; the output map's keys
	 * are the property names of `GetUserBranchAndDivisionCodeAndTypeOutput`.
	 */
	public Map getUserBranchAndDivisionCodeAndType(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			
			GetUserBranchAndDivisionCodeAndTypeInput inputVO = new GetUserBranchAndDivisionCodeAndTypeInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);

			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// This mutation is visible to the caller after return, even when a later step fails.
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
				GetUserBranchAndDivisionCodeAndTypeOutput outputVO = appService
						.getUserBranchAndDivisionCodeAndType(inputVO, inputMap);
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
			if ("N".equals(handlingMap.get("vtm"))
					|| "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Pipeline entry for `appService.getDayMonthYearOfDate`, converting
	 * `GetDayMonthYearOfDateInput` in and `GetDayMonthYearOfDateOutput` out.
	 */
	public Map getDayMonthYearOfDate(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			
			GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);

			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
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
			// The result depends only on the Long start time and timeout just stored in
			// `inputMap`; a false result aborts before any service work.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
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
			if ("N".equals(handlingMap.get("vtm"))
					|| "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Pipeline entry for `appService.getActivityLogByDateAndId`, using its own input and output VO
	 * types.
	 */
	public Map getActivityLogByDateAndId(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			
			GetActivityLogByDateAndIdInput inputVO = new GetActivityLogByDateAndIdInput();
			handlingMap.put("mtv", "N");
			// A BigInteger in `input` is narrowed here to fit a long or int setter, so numeric
			// values from the caller need not already be boxed Long or Integer.
			copyMapToVO(input, inputVO, handlingMap);

			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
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
			if ("BASE".equals(newStructure)) {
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
			if ("N".equals(handlingMap.get("vtm"))
					|| "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Pipeline entry for `appService.getActivityLogHeaderData`, built from
	 * `GetActivityLogHeaderDataInput` and returning `GetActivityLogHeaderDataOutput` as a map.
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
					.map(String::valueOf)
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
			if ("BASE".equals(newStructure)) {
				GetActivityLogHeaderDataOutput outputVO = appService.getActivityLogHeaderData(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// Output properties are copied in the order introspection reports them; an
				// exception part-way leaves earlier keys in this map, but the catch returns a new
				// map instead.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;

		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm"))
					|| "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Pipeline entry for `appService.splitMenuAndPageIdDetail`, with
	 * `SplitMenuAndPageIdDetailInput` and `SplitMenuAndPageIdDetailOutput` as the carriers.
	 */
	public Map splitMenuAndPageIdDetail(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			
			SplitMenuAndPageIdDetailInput inputVO = new SplitMenuAndPageIdDetailInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);

			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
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
			if ("BASE".equals(newStructure)) {
				SplitMenuAndPageIdDetailOutput outputVO = appService.splitMenuAndPageIdDetail(inputVO, inputMap);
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
			if ("N".equals(handlingMap.get("vtm"))
					|| "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Pipeline entry for `appService.downloadActivityLogListing`; the listing comes back as
	 * whatever properties `DownloadActivityLogListingOutput` exposes through getters.
	 */
	public Map downloadActivityLogListing(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			
			DownloadActivityLogListingInput inputVO = new DownloadActivityLogListingInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);

			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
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
			if ("BASE".equals(newStructure)) {
				DownloadActivityLogListingOutput outputVO = appService.downloadActivityLogListing(inputVO, inputMap);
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
			if ("N".equals(handlingMap.get("vtm"))
					|| "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Pipeline entry for `appService.callSaveActivityLog`, distinct from `saveActivityLog` only in
	 * the service method and VO types it uses.
	 */
	public Map callSaveActivityLog(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			
			CallSaveActivityLogInput inputVO = new CallSaveActivityLogInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);

			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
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
			if ("BASE".equals(newStructure)) {
				CallSaveActivityLogOutput outputVO = appService.callSaveActivityLog(inputVO, inputMap);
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
			if ("N".equals(handlingMap.get("vtm"))
					|| "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Pipeline entry for `appService.transactionStatusSearchDownload`, converting
	 * `TransactionStatusSearchDownloadInput` in and `TransactionStatusSearchDownloadOutput` out.
	 */
	public Map transactionStatusSearchDownload(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			
			TransactionStatusSearchDownloadInput inputVO = new TransactionStatusSearchDownloadInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);

			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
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
			if ("BASE".equals(newStructure)) {
				TransactionStatusSearchDownloadOutput outputVO = appService.transactionStatusSearchDownload(inputVO,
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
			if ("N".equals(handlingMap.get("vtm"))
					|| "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Flattens a bean into `map` keyed by property name, overwriting existing keys. Before each
	 * read it records the property name in `handlingMap`, so after an exception varName holds the
	 * property whose getter failed.
	 */
	private void copyVOToMap(Object vo, Map map, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		// Introspection covers inherited getters too, so the "class" property from
		// `Object.getClass` is among the descriptors.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			// Write-only properties have no read method and are skipped.
			if (reader != null) {
				handlingMap.put(VAR_NAME, pd.getName());
				// A getter that throws surfaces as `InvocationTargetException`, which propagates
				// to the calling method's catch.
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	/**
	 * Fills a bean from `map` by matching each writable property name to a key. varName and
	 * varClass are updated before each setter call, so they describe the property that failed if
	 * an exception escapes.
	 */
	private void copyMapToVO(Map map, Object vo, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		// Read-only properties, including "class", have no write method and are never looked up in
		// the map.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {

				handlingMap.put(VAR_NAME, pd.getName());
				// An absent or null value is recorded as an empty class name.
				handlingMap.put(VAR_CLASS,
						map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
				// BigInteger values are narrowed to long for a Long or long setter, else to int
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
					// A value outside the target range throws ArithmeticException instead of
					// being truncated.
					Class<?> paramType = writer.getParameterTypes()[0];
					// Both the boxed and primitive long forms receive a long; every other
					// parameter type is handed an Integer from `intValueExact`.
					if (paramType == Long.class || paramType == long.class) {
						writer.invoke(vo, ((BigInteger) map.get(pd.getName())).longValueExact());
					} else {
						writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
					}
                }else {
                    // Non-BigInteger values, including null for a missing key, go to the setter
                    // unchanged. Reflection rejects null for a primitive parameter with
                    // `IllegalArgumentException`.
                    writer.invoke(vo, map.get(pd.getName()));
                }
			}
		}
	}

}
