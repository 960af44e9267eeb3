/*
 * Spring-managed facade that turns untyped request maps into typed request objects, runs one of
 * seven operations through the injected PccinstructionmodeserviceService, and returns the result
 * as a map. Every public method follows the same sequence: copy the input map into a fresh request
 * VO by bean introspection, resolve and check the structure, convert and check start time and
 * timeout in inputMap, call the app service only for the "BASE" structure, then copy the output
 * VO's readable properties into a new map. inputMap is changed in place before it is handed to the
 * app service. A local handlingMap records which property was being copied, so any caught
 * Exception becomes an isSuccess "N" map whose message can name that property.
 */
package com.evlabex.wms.pccinstructionmodeservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccinstructionmodeservice.vo.CheckWorkingDayInput;
import com.evlabex.wms.pccinstructionmodeservice.vo.CheckWorkingDayOutput;
import com.evlabex.wms.pccinstructionmodeservice.vo.GenerateFirstRecurringDateInput;
import com.evlabex.wms.pccinstructionmodeservice.vo.GenerateFirstRecurringDateOutput;
import com.evlabex.wms.pccinstructionmodeservice.vo.GenerateInstructionDateInput;
import com.evlabex.wms.pccinstructionmodeservice.vo.GenerateInstructionDateOutput;
import com.evlabex.wms.pccinstructionmodeservice.vo.GenerateNextRecurringDateInput;
import com.evlabex.wms.pccinstructionmodeservice.vo.GenerateNextRecurringDateOutput;
import com.evlabex.wms.pccinstructionmodeservice.vo.GetSessionDropListInput;
import com.evlabex.wms.pccinstructionmodeservice.vo.GetSessionDropListOutput;
import com.evlabex.wms.pccinstructionmodeservice.vo.GetValidRecurringDateInput;
import com.evlabex.wms.pccinstructionmodeservice.vo.GetValidRecurringDateOutput;
import com.evlabex.wms.pccinstructionmodeservice.vo.GetWorkingDayDetailInput;
import com.evlabex.wms.pccinstructionmodeservice.vo.GetWorkingDayDetailOutput;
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

@Service(value = "pccinstructionmodeservice")
public class Pccinstructionmodeservice {
	private static final Logger logger = LoggerFactory.getLogger(Pccinstructionmodeservice.class);
	/**
	 * Each public method delegates here only after validation passes, passing the same inputMap
	 * with structure, start time and timeout already rewritten.
	 */
	@Autowired
	private PccinstructionmodeserviceService appService;
	/**
	 * Keys read from and written to inputMap; the START_TIME and TIME_OUT values are replaced by
	 * their Long form before validateTimeout reads them.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";
	private static final String START_TIME = "_startTime_";
	private static final String TIME_OUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	/**
	 * Exception messages; they reach the caller through the message entry of the error map.
	 */
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	/**
	 * Keys of the error map built in each catch block; VAR_NAME and VAR_CLASS are handlingMap
	 * entries set by the two copy helpers.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS = "varClass";

	/**
	 * Runs the session drop list operation and returns one of three things: the output VO's
	 * properties as a map, an empty map when the resolved structure is not "BASE", or an error map
	 * with isSuccess "N" on any Exception.
	 */
	public Map getSessionDropList(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetSessionDropListInput inputVO = new GetSessionDropListInput();
			// mtv stays "N" only if copyMapToVO throws, which is how the catch block knows to
			// prefix the failing property name and value class.
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// Splits the comma-separated ancestor string, so "A,B" becomes [A, B]; a missing
			// ancestorList entry raises a NullPointerException, which the catch block turns into
			// an error map.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			// The resolved structure, not the requested one, is written back into inputMap and
			// decides whether the app service is called.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Runs after the copy so it checks the populated VO.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			// Only the start time is checked for null here; both values are converted to Long and
			// stored back so that validateTimeout reads the converted values.
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
			}
			// A false result is raised as an exception so it leaves through the same error-map
			// path as every other failure.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetSessionDropListOutput outputVO = appService.getSessionDropList(inputVO, inputMap);
				// A fresh handlingMap drops the input-copy entries, so a failure while reading
				// output properties reports only the output property name; copyVOToMap never sets
				// VAR_CLASS, so that part of the message reads null.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			// Trace: a setter failing for property p with a String value yields "p -
			// java.lang.String -- " followed by the exception message, while a failure inside the
			// app service call leaves mtv "Y" and no vtm, so only the exception message is kept.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same sequence as getSessionDropList, producing the instruction date result from
	 * GenerateInstructionDateInput; a structure other than "BASE" yields an empty map.
	 */
	public Map generateInstructionDate(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GenerateInstructionDateInput inputVO = new GenerateInstructionDateInput();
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
			// The start time must be present; the timeout is not null-checked here and goes
			// straight to DateUtils.convertToLong.
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
			}
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Reached only after the structure, null and timeout checks pass; an exception
				// thrown here is reported with its message alone.
				GenerateInstructionDateOutput outputVO = appService.generateInstructionDate(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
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
	 * Computes the next recurring date through the app service under the same validation and
	 * copying rules; the converted start time and timeout remain in the caller's inputMap after
	 * the call.
	 */
	public Map generateNextRecurringDate(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GenerateNextRecurringDateInput inputVO = new GenerateNextRecurringDateInput();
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
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
			}
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The app service receives inputMap with the resolved structure and the Long start
				// time and timeout already stored.
				GenerateNextRecurringDateOutput outputVO = appService.generateNextRecurringDate(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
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
	 * Working-day check with the same pipeline; the result map holds every readable property of
	 * CheckWorkingDayOutput, including the class entry that Introspector reports for getClass.
	 */
	public Map checkWorkingDay(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			CheckWorkingDayInput inputVO = new CheckWorkingDayInput();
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
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
			}
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				CheckWorkingDayOutput outputVO = appService.checkWorkingDay(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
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
	 * First recurring date generation; the seven methods share this flow line for line, so
	 * changing the validation order in one leaves the others on the old order.
	 */
	public Map generateFirstRecurringDate(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GenerateFirstRecurringDateInput inputVO = new GenerateFirstRecurringDateInput();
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
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
			}
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GenerateFirstRecurringDateOutput outputVO = appService.generateFirstRecurringDate(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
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
	 * Valid recurring date lookup through the same path: map to VO, validate, delegate, then VO to
	 * map.
	 */
	public Map getValidRecurringDate(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetValidRecurringDateInput inputVO = new GetValidRecurringDateInput();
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
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
			}
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetValidRecurringDateOutput outputVO = appService.getValidRecurringDate(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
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
	 * Working day detail lookup; like the others, it reports any Exception as a map with isSuccess
	 * "N" instead of throwing it.
	 */
	public Map getWorkingDayDetail(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetWorkingDayDetailInput inputVO = new GetWorkingDayDetailInput();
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
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
			}
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetWorkingDayDetailOutput outputVO = appService.getWorkingDayDetail(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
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
	 * Uses JavaBeans introspection to read every property that has a getter and puts its value
	 * under the property name; because Object.getClass counts as a getter, a "class" entry holding
	 * the VO's Class is added too. VAR_NAME is updated before each read so that a getter that
	 * throws is named in the error message.
	 */
	private void copyVOToMap(Object vo, Map map, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null) {
				handlingMap.put(VAR_NAME, pd.getName());
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	/**
	 * Sets every writable property of the VO from the map entry with the same name, so a property
	 * with no entry is set to null; for a primitive parameter, Method.invoke then throws
	 * IllegalArgumentException. VAR_NAME and VAR_CLASS are recorded first, with VAR_CLASS empty
	 * for a null value, so that the caller's error message names the failing property.
	 */
	private void copyMapToVO(Map map, Object vo, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				handlingMap.put(VAR_NAME, pd.getName());
				handlingMap.put(VAR_CLASS,
						(map.get(pd.getName()) != null) ? map.get(pd.getName()).getClass().getName() : "");
				// BigInteger values are narrowed to int before being set
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
					// Narrowed to long for a Long or long setter and to int otherwise; a value out of
					// range throws ArithmeticException instead of being truncated.
					Class<?> paramType = writer.getParameterTypes()[0];
					// Example: BigInteger 3000000000 succeeds for a long setter but throws for an
					// int setter, since it exceeds 2147483647.
					if (paramType == Long.class || paramType == long.class) {
						writer.invoke(vo, ((BigInteger) map.get(pd.getName())).longValueExact());
					} else {
						// Any other parameter type, including boxed Integer, receives an Integer
						// here.
						writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
					}
				} else {
					// Values are passed unconverted; a value whose type does not match the setter
					// makes invoke throw IllegalArgumentException.
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}

}
