/*
 * Exposes fourteen service operations. Each takes a loosely typed input map and a context map,
 * runs the same gate checks, and then hands off to PcccuvalidationserviceService. First it copies
 * matching input entries into a typed input bean by JavaBeans introspection. It then resolves the
 * requested structure against the ancestor list, null-checks the bean, requires a start time and
 * checks the timeout. Only for the BASE structure does it call the delegate and turn the result
 * bean's readable properties into a plain map. The context map is shared with the delegate and
 * changed in place, and any Exception comes back as a map with isSuccess N instead of being
 * thrown.
 */
package com.evlabex.wms.pcccuvalidationservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccuvalidationservice.vo.CalculateTrxAmountStillInPendingTaskForCorporateLimitOnlyInput;
import com.evlabex.wms.pcccuvalidationservice.vo.CalculateTrxAmountStillInPendingTaskForCorporateLimitOnlyOutput;
import com.evlabex.wms.pcccuvalidationservice.vo.CalculateTrxAmountStillInPendingTaskForUserGroupOnlyInput;
import com.evlabex.wms.pcccuvalidationservice.vo.CalculateTrxAmountStillInPendingTaskForUserGroupOnlyOutput;
import com.evlabex.wms.pcccuvalidationservice.vo.CalculateTrxAmountStillInPendingTaskInput;
import com.evlabex.wms.pcccuvalidationservice.vo.CalculateTrxAmountStillInPendingTaskOutput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateAccountDebitLimitInput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateAccountDebitLimitOutput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateAuthDeviceInput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateAuthDeviceOutput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateCorporateAndUserGroupTrxLimitUsageInput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateCorporateAndUserGroupTrxLimitUsageOutput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateCorporateTrxLimitUsageInput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateCorporateTrxLimitUsageOutput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateCorporateUserGroupLimitInput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateCorporateUserGroupLimitOutput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateCurrencyCutOfftimeInput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateCurrencyCutOfftimeOutput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateDebitAccountInput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateDebitAccountOutput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateInstructionDateInput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateInstructionDateOutput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateMakerLimitInput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateMakerLimitOutput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateMenuAccessMapInput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateMenuAccessMapOutput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateServiceHourDataInput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateServiceHourDataOutput;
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
 * No per-call state lives in fields; every method builds its own handlingMap and output map, so
 * concurrent calls share only the injected delegate and the logger.
 */
@Service("pcccuvalidationservice")
public class Pcccuvalidationservice {

	/**
	 * Each caught exception is logged here with its stack trace under the fixed text Error before
	 * it is turned into a failure map.
	 */
	private static final Logger logger = LoggerFactory.getLogger(Pcccuvalidationservice.class);
	/**
	 * Does the actual checks and calculations. It is reached only after the input copy, structure
	 * resolution, null check and timeout check have passed, and only when the resolved structure
	 * is BASE.
	 */
	@Autowired
	private PcccuvalidationserviceService appService;

	/**
	 * Key in the context map of a comma-separated String that every method splits and passes to
	 * validateStructure together with the requested structure.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";

	/**
	 * Keys in the context map for the start time and timeout; each method requires the start time
	 * to be present, then overwrites both entries with the Long values from
	 * DateUtils.convertToLong.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIME_OUT = "_timeout_";
	/**
	 * Key read as the requested structure and then overwritten with the structure that
	 * validateStructure returns.
	 */
	private static final String STRUCTURE = "structure";

	/**
	 * Messages thrown as CommonException; the catch blocks pass them through unchanged as the
	 * message value of the failure map.
	 */
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	private static final String TIMEOUT_VIOLATION = "Timeout violation";

	//Output constants
	private static final String ERROR = "Error";
	/**
	 * Same text as the literal isSuccess and message keys that every catch block writes.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";

	/**
	 * Keys in handlingMap: the copy helpers record the property currently being copied and, on the
	 * input side, the class name of its value, so a failed copy can be named in the error message.
	 */
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS = "varClass";

	/**
	 * Fills a ValidateDebitAccountInput from input, runs the gate checks and, for BASE, returns
	 * appService.validateDebitAccount's result as a map of its readable properties. inputMap is
	 * changed in place, so after the call the caller sees the resolved structure and the Long
	 * start time and timeout, even if a later step failed.
	 */
	public Map validateDebitAccount(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ValidateDebitAccountInput inputVO = new ValidateDebitAccountInput();
			// mtv stays N only while copyMapToVO runs; if the copy throws, the catch sees N and
			// prefixes the message with the property name and value class that copyMapToVO
			// recorded last.
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			// Set to Y as soon as the copy succeeds, so an exception from any later step is
			// reported with its bare message and no property prefix.
			handlingMap.put("mtv", "Y");

			// A value here or under ancestorList that is not a String throws ClassCastException,
			// which the catch turns into a failure map like any other error.
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");

			// Splits on commas with no trimming: "BASE,X" gives [BASE, X] and a value with no
			// comma gives a one-element list. If the key is absent, the cast yields null and split
			// throws NullPointerException.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Runs after the copy and after the structure is resolved, so the null check sees the
			// copied values and the structure that will actually be used.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Written back so that the timeout check and appService read the resolved structure
			// rather than the requested one.
			inputMap.put(STRUCTURE, newStructure);

			// Only the start time is required here; a missing timeout entry is passed on to
			// DateUtils.convertToLong as null.
			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			// The Long values replace the raw entries because validateTimeout and the delegate
			// read the start time and timeout from this same map.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);

			Map output = new HashMap();
			// For any structure other than BASE the delegate is not called and the empty map is
			// returned, with no isSuccess entry.
			if ("BASE".equals(newStructure)) {
				ValidateDebitAccountOutput outputVO = appService.validateDebitAccount(inputVO, inputMap);
				// A fresh handlingMap drops mtv and the input-side varName and varClass, so from
				// here on only vtm marks a copy failure.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// If the delegate returned null, vo.getClass() throws inside copyVOToMap while vtm
				// is still N, and the catch reports it with the output-copy prefix.
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;
		}

		catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			// The exception is absorbed: the caller always receives a map, here with isSuccess N
			// and the exception's message, which may itself be null.
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// Example: if copyMapToVO fails on a property named limit whose input value is a
			// java.lang.String, the message becomes "limit - java.lang.String -- " followed by the
			// exception's own message.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}

	}

	/**
	 * Same gate sequence with a ValidateInstructionDateInput, handing the bean and the updated
	 * context map to appService.validateInstructionDate for the BASE structure.
	 */
	public Map validateInstructionDate(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ValidateInstructionDateInput inputVO = new ValidateInstructionDateInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);

			// Conversion happens before the timeout check, so validateTimeout reads the Long
			// values just stored and not whatever types the caller supplied.
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				ValidateInstructionDateOutput outputVO = appService.validateInstructionDate(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;
		}

		catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}

	}

	/**
	 * Same gate sequence with a ValidateMakerLimitInput, returning the properties of
	 * appService.validateMakerLimit's result for BASE.
	 */
	public Map validateMakerLimit(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ValidateMakerLimitInput inputVO = new ValidateMakerLimitInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			// This check comes after the structure and null checks, so a rejected structure or a
			// null field is reported before a missing start time.
			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				ValidateMakerLimitOutput outputVO = appService.validateMakerLimit(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;
		}

		catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}

	}

	/**
	 * Same gate sequence with a ValidateCorporateAndUserGroupTrxLimitUsageInput, returning the
	 * properties of appService.validateCorporateAndUserGroupTrxLimitUsage's result for BASE.
	 */
	public Map validateCorporateAndUserGroupTrxLimitUsage(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ValidateCorporateAndUserGroupTrxLimitUsageInput inputVO = new ValidateCorporateAndUserGroupTrxLimitUsageInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);

			Map output = new HashMap();
			// The returned map holds one entry per readable property of the output bean, including
			// the class entry that introspection derives from getClass.
			if ("BASE".equals(newStructure)) {
				ValidateCorporateAndUserGroupTrxLimitUsageOutput outputVO = appService
						.validateCorporateAndUserGroupTrxLimitUsage(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;
		}

		catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}

	}

	/**
	 * Same gate sequence with a ValidateServiceHourDataInput, returning the properties of
	 * appService.validateServiceHourData's result for BASE.
	 */
	public Map validateServiceHourData(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ValidateServiceHourDataInput inputVO = new ValidateServiceHourDataInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			// A failed timeout check stops the call here, so the delegate never runs for a request
			// outside its time window.
			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				ValidateServiceHourDataOutput outputVO = appService.validateServiceHourData(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;
		}

		catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}

	}

	/**
	 * Same gate sequence with a ValidateCorporateUserGroupLimitInput, returning the properties of
	 * appService.validateCorporateUserGroupLimit's result for BASE.
	 */
	public Map validateCorporateUserGroupLimit(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ValidateCorporateUserGroupLimitInput inputVO = new ValidateCorporateUserGroupLimitInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The delegate gets the same inputMap instance, now holding the resolved structure
				// and the Long start time and timeout.
				ValidateCorporateUserGroupLimitOutput outputVO = appService.validateCorporateUserGroupLimit(inputVO,
						inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;
		}

		catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}

	}

	/**
	 * Same gate sequence with a ValidateCorporateTrxLimitUsageInput, returning the properties of
	 * appService.validateCorporateTrxLimitUsage's result for BASE.
	 */
	public Map validateCorporateTrxLimitUsage(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ValidateCorporateTrxLimitUsageInput inputVO = new ValidateCorporateTrxLimitUsageInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				ValidateCorporateTrxLimitUsageOutput outputVO = appService.validateCorporateTrxLimitUsage(inputVO,
						inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;
		}

		catch (Exception e) {
			// Because the catch covers Exception, both the checked reflection exceptions from the
			// copy helpers and runtime errors from the delegate end up here.
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}

	}

	/**
	 * Same gate sequence with a ValidateCurrencyCutOfftimeInput, returning the properties of
	 * appService.validateCurrencyCutOfftime's result for BASE.
	 */
	public Map validateCurrencyCutOfftime(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ValidateCurrencyCutOfftimeInput inputVO = new ValidateCurrencyCutOfftimeInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			// Once the copy has passed, a missing start time yields the message "Start time and
			// timeout are mandatory" with no property prefix, because mtv is already Y.
			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				ValidateCurrencyCutOfftimeOutput outputVO = appService.validateCurrencyCutOfftime(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;
		}

		catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}

	}

	/**
	 * Same gate sequence with a ValidateAccountDebitLimitInput, returning the properties of
	 * appService.validateAccountDebitLimit's result for BASE.
	 */
	public Map validateAccountDebitLimit(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ValidateAccountDebitLimitInput inputVO = new ValidateAccountDebitLimitInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");

			// The pieces from split are already Strings, so the String::valueOf step leaves each
			// one unchanged.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				ValidateAccountDebitLimitOutput outputVO = appService.validateAccountDebitLimit(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;
		}

		catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}

	}

	/**
	 * Same gate sequence with a CalculateTrxAmountStillInPendingTaskInput, returning the
	 * properties of appService.calculateTrxAmountStillInPendingTask's result for BASE.
	 */
	public Map calculateTrxAmountStillInPendingTask(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			CalculateTrxAmountStillInPendingTaskInput inputVO = new CalculateTrxAmountStillInPendingTaskInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The keys of the returned map come from the readable properties of
				// CalculateTrxAmountStillInPendingTaskOutput, not from any fixed list in this
				// class.
				CalculateTrxAmountStillInPendingTaskOutput outputVO = appService
						.calculateTrxAmountStillInPendingTask(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;
		}

		catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}

	}

	/**
	 * Same gate sequence with a ValidateAuthDeviceInput, returning the properties of
	 * appService.validateAuthDevice's result for BASE.
	 */
	public Map validateAuthDevice(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ValidateAuthDeviceInput inputVO = new ValidateAuthDeviceInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				ValidateAuthDeviceOutput outputVO = appService.validateAuthDevice(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;
		}

		catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// For a failure in validateStructure, validateForNulls or validateTimeout, mtv is Y
			// and vtm is absent, so only the raw exception message is returned.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}

	}

	/**
	 * Same gate sequence with a CalculateTrxAmountStillInPendingTaskForCorporateLimitOnlyInput,
	 * returning the properties of the matching delegate call's result for BASE.
	 */
	public Map calculateTrxAmountStillInPendingTaskForCorporateLimitOnly(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			CalculateTrxAmountStillInPendingTaskForCorporateLimitOnlyInput inputVO = new CalculateTrxAmountStillInPendingTaskForCorporateLimitOnlyInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				CalculateTrxAmountStillInPendingTaskForCorporateLimitOnlyOutput outputVO = appService
						.calculateTrxAmountStillInPendingTaskForCorporateLimitOnly(inputVO, inputMap);
				// Replacing the map instead of clearing it leaves the earlier handlingMap
				// untouched; the catch reads whichever instance the variable holds when the
				// exception is thrown.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;
		}

		catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}

	}

	/**
	 * Same gate sequence with a CalculateTrxAmountStillInPendingTaskForUserGroupOnlyInput,
	 * returning the properties of the matching delegate call's result for BASE.
	 */
	public Map calculateTrxAmountStillInPendingTaskForUserGroupOnly(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			CalculateTrxAmountStillInPendingTaskForUserGroupOnlyInput inputVO = new CalculateTrxAmountStillInPendingTaskForUserGroupOnlyInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				CalculateTrxAmountStillInPendingTaskForUserGroupOnlyOutput outputVO = appService
						.calculateTrxAmountStillInPendingTaskForUserGroupOnly(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;
		}

		catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}

	}

	/**
	 * Same gate sequence with a ValidateMenuAccessMapInput, returning the properties of
	 * appService.validateMenuAccessMap's result for BASE.
	 */
	public Map validateMenuAccessMap(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ValidateMenuAccessMapInput inputVO = new ValidateMenuAccessMapInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				ValidateMenuAccessMapOutput outputVO = appService.validateMenuAccessMap(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;
		}

		catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}

	}

	/**
	 * Copies every readable JavaBeans property of vo into map under the property name. Before each
	 * read it records the name in handlingMap, so a failing getter can be named by the caller's
	 * catch. Existing keys with the same name are overwritten.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void copyVOToMap(Object vo, Map map, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		// Introspection on the runtime class includes properties inherited from superclasses, and
		// a null vo throws NullPointerException here.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());

		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			// Properties with only a setter are skipped, so write-only fields never appear in the
			// result.
			if (reader != null) {
				handlingMap.put(VAR_NAME,pd.getName());
				// A getter that throws surfaces as InvocationTargetException, which the calling
				// method turns into a failure map.
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	/**
	 * Sets each writable JavaBeans property of vo from the entry with the same name in map.
	 * Entries with no matching setter are ignored, and a property with no entry is set to null.
	 * Before each set it records the property name and the value's class name in handlingMap for
	 * error reporting.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void copyMapToVO(Map map, Object vo, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {

		// The property list comes from the bean's class, not from the map, so the bean decides
		// which keys are read.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());

		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				handlingMap.put(VAR_NAME,pd.getName());
				// varClass is the empty string when the entry is missing or null, giving a message
				// such as "limit -  -- " followed by the error text.
				handlingMap.put(VAR_CLASS, map.get(pd.getName())!=null?map.get(pd.getName()).getClass().getName():"");
				// A BigInteger goes to a Long or long setter as a long and to any other setter as
				// an int, so such a setter must take int or Integer. longValueExact and
				// intValueExact throw ArithmeticException for a value outside that range, such as
				// 2^32 + 5 for an int setter, instead of keeping its low bits.
				if(map.get(pd.getName())!=null && map.get(pd.getName()) instanceof BigInteger) {
					// A setter has exactly one parameter, so index 0 is its type and picks the
					// long or int conversion.
					Class<?> paramType = writer.getParameterTypes()[0];
					if (paramType == Long.class || paramType == long.class) {
						writer.invoke(vo, ((BigInteger)map.get(pd.getName())).longValueExact());
					} else {
						writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValueExact());
					}

				}
				else {
					// Passing null to a primitive setter, or a value of the wrong type, makes
					// invoke throw IllegalArgumentException, which stops the copy with mtv still
					// N.
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}

}
