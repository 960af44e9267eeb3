/*
 * Exposes four calendar operations as map-in, map-out entry points around the typed
 * CalendarengineserviceService. Each one fills a new input VO from the request map by bean
 * reflection and resolves the structure against the comma-separated ancestor list. It then
 * null-checks the VO, normalises start time and timeout in the context map, and only for the BASE
 * structure calls the service and copies the output VO back into a map. The context map is changed
 * in place and passed to the service as ctx. Any exception becomes a failure map, and handlingMap
 * lets its message name the property being copied.
 */
package com.evlabex.wms.calendarengineservice.service;

import com.evlabex.wms.calendarengineservice.vo.CheckHolidayInput;
import com.evlabex.wms.calendarengineservice.vo.CheckHolidayOutput;
import com.evlabex.wms.calendarengineservice.vo.CheckIrregularEventInput;
import com.evlabex.wms.calendarengineservice.vo.CheckIrregularEventOutput;
import com.evlabex.wms.calendarengineservice.vo.GetCalendarConstantInput;
import com.evlabex.wms.calendarengineservice.vo.GetCalendarConstantOutput;
import com.evlabex.wms.calendarengineservice.vo.GetNextOrPreviousWorkingDayInput;
import com.evlabex.wms.calendarengineservice.vo.GetNextOrPreviousWorkingDayOutput;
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
 * Facade of BaseCalendarService
 * 
 */
@Service("calendarengineservice")
public class Calendarengineservice {
	private static final Logger logger = LoggerFactory.getLogger(Calendarengineservice.class);
	/**
	 * appService does the calendar work; this class only converts and validates around it.
	 */
	@Autowired
	private CalendarengineserviceService appService;
	private static final String ANCESTOR_LIST = "ancestorList";
	/**
	 * Context keys whose raw values are replaced by their Long form before the service runs.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIME_OUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	/**
	 * This class writes IS_SUCCESS only on the failure path; on success the map holds whatever
	 * properties the output VO exposes.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * handlingMap keys for the property being copied and the class of its incoming value, read
	 * only when an error message is built.
	 */
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS = "varClass";

	/**
	 * Check holiday
	 * 
	 * @param input
	 * @return map of the CheckHolidayOutput properties
	 */
	public Map checkHoliday(Map input, Map inputMap) {
		// handlingMap is declared outside try so the catch block can see how far the copying got.
		Map handlingMap = new HashMap();
		try {
			CheckHolidayInput inputVO = new CheckHolidayInput();
			// mtv stays "N" until copyMapToVO finishes, so a failure while filling the VO is
			// reported with the property name and value class.
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// Splitting "A,B" gives [A, B]; a missing ancestorList entry throws
			// NullPointerException here, which the catch turns into a failure map.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			// The resolved structure, not the requested one, decides below whether the service
			// runs at all.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// The resolved structure is written back so the service sees it in ctx.
			inputMap.put(STRUCTURE, newStructure);
			// Only the start time is checked for presence; the timeout value goes straight to
			// DateUtils.convertToLong.
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// Overwriting the raw values with Longs means validateTimeout and the service both
			// read numeric times.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap<>();
			// For any other resolved structure, including null, no service call happens and an
			// empty map is returned.
			if ("BASE".equals(newStructure)) {
				CheckHolidayOutput outputVO = appService.checkHoliday(inputVO, inputMap);
				// A fresh map drops mtv, so from here only vtm marks a copy in progress; a failure
				// inside appService or the validation steps leaves vtm unset and gives the plain
				// exception message.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				// Example: if setting a property named amount from a Long fails, the message reads
				// "amount - java.lang.Long -- " plus the exception message; during the output copy
				// VAR_CLASS is absent and prints as null.
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}

	}

	/**
	 * Get calendar constant
	 * 
	 * @param input
	 * @return map of the GetCalendarConstantOutput properties
	 */
	public Map getCalendarConstant(Map input, Map inputMap) {
		// Same sequence as checkHoliday, with GetCalendarConstantInput and the service's
		// getCalendarConstant.
		Map handlingMap = new HashMap();
		try {
			GetCalendarConstantInput inputVO = new GetCalendarConstantInput();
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
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				GetCalendarConstantOutput outputVO = appService.getCalendarConstant(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}

	}

	/**
	 * Check irregular event
	 * 
	 * @param input
	 * @return map of the CheckIrregularEventOutput properties
	 */
	public Map checkIrregularEvent(Map input, Map inputMap) {
		// Same sequence as checkHoliday, for irregular-event input and output.
		Map handlingMap = new HashMap();
		try {
			CheckIrregularEventInput inputVO = new CheckIrregularEventInput();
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
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				CheckIrregularEventOutput outputVO = appService.checkIrregularEvent(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}

	}

	/**
	 * Get next or previous working day
	 * 
	 * @param input
	 * @return map of the GetNextOrPreviousWorkingDayOutput properties
	 */
	public Map getNextOrPreviousWorkingDay(Map input, Map inputMap) {
		// Same sequence as checkHoliday, for next or previous working day input and output.
		Map handlingMap = new HashMap();
		try {
			GetNextOrPreviousWorkingDayInput inputVO = new GetNextOrPreviousWorkingDayInput();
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
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				GetNextOrPreviousWorkingDayOutput outputVO = appService.getNextOrPreviousWorkingDay(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}

	}

	/**
	 * Reads every property that has a getter into the map under its property name; Introspector
	 * also reports getClass() as a property named "class", so the output map carries a "class"
	 * entry holding the VO's Class.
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
	 * Walks the VO's writable properties rather than the map's keys, so extra map entries are
	 * ignored and a property with no matching key is set to null; null for a primitive setter
	 * makes Method.invoke throw IllegalArgumentException.
	 */
	private void copyMapToVO(Map map, Object vo, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				handlingMap.put(VAR_NAME, pd.getName());
				// Recorded before the setter runs, so a failure names this property and the class
				// of the incoming value, or an empty string when the value is null.
				handlingMap.put(VAR_CLASS, map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
				// A BigInteger is narrowed to long for a Long or long setter and to int otherwise.
				// A value outside the target range throws ArithmeticException instead of being
				// truncated. Other types are passed unchanged, and a type the setter doesn't
				// accept fails with IllegalArgumentException.
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
					// A bean write method takes exactly one parameter, so index 0 is its type.
					Class<?> paramType = writer.getParameterTypes()[0];
					if (paramType == Long.class || paramType == long.class) {
						// Example: BigInteger 3000000000 becomes 3000000000L for a Long setter,
						// while the int branch would throw because it exceeds 2147483647.
						writer.invoke(vo, ((BigInteger) map.get(pd.getName())).longValueExact());
					} else {
						writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
					}
				} else {
					writer.invoke(vo, map.get(pd.getName()));
				}

			}
		}

	}

}
