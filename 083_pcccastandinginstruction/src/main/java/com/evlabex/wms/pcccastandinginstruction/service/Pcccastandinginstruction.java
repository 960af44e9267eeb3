/*
 * Exposes five standing-instruction and pending-task operations that all run the same pipeline.
 * Each one copies the request map into a typed input VO by bean introspection, resolves the
 * requested structure against the ancestor list and null-checks the VO for that structure. It then
 * enforces the start-time/timeout check, calls the injected service, and copies the output VO back
 * into a plain map. The second map argument carries request metadata and is mutated in place, so
 * the service sees the resolved structure and Long-typed times. Any exception is caught, logged
 * and turned into a map with isSuccess "N", and a local handlingMap lets that message name the
 * property a copy step failed on.
 */
package com.evlabex.wms.pcccastandinginstruction.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccastandinginstruction.vo.GetDetailPendingTaskUpdateInput;
import com.evlabex.wms.pcccastandinginstruction.vo.GetDetailPendingTaskUpdateOutput;
import com.evlabex.wms.pcccastandinginstruction.vo.GetDropListStandingInstructionInput;
import com.evlabex.wms.pcccastandinginstruction.vo.GetDropListStandingInstructionOutput;
import com.evlabex.wms.pcccastandinginstruction.vo.GetOldValueDetailPendingTaskInput;
import com.evlabex.wms.pcccastandinginstruction.vo.GetOldValueDetailPendingTaskOutput;
import com.evlabex.wms.pcccastandinginstruction.vo.GetStandingInstructionDataInput;
import com.evlabex.wms.pcccastandinginstruction.vo.GetStandingInstructionDataOutput;
import com.evlabex.wms.pcccastandinginstruction.vo.UpdateStandingInstructionInput;
import com.evlabex.wms.pcccastandinginstruction.vo.UpdateStandingInstructionOutput;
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

@Service("pcccastandinginstruction")
public class Pcccastandinginstruction {
	private static final Logger logger = LoggerFactory.getLogger(Pcccastandinginstruction.class);
	/**
	 * Spring injects this service; each operation calls it only when the resolved structure is
	 * BASE.
	 */
	@Autowired
	private PcccastandinginstructionService appService;
	/**
	 * Keys of the caller's inputMap; the values under START_TIME and TIME_OUT are overwritten with
	 * Long values before the timeout check.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";
	private static final String START_TIME = "_startTime_";
	private static final String TIME_OUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	/**
	 * Keys of the failure map that every catch block returns.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * Keys in handlingMap holding the property name and the input value's class that were current
	 * when a copy step threw.
	 */
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS = "varClass";

	/**
	 * Returns the service's standing-instruction output as a property-name map. If the resolved
	 * structure is not BASE it returns an empty map without calling the service, and on any
	 * exception it returns a failure map instead.
	 */
	public Map getStandingInstructionData(final Map input, final Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			GetStandingInstructionDataInput inputVO = new GetStandingInstructionDataInput();

			// The mtv flag reads "N" only while the map-to-VO copy runs, so the catch block can
			// tell a copy failure from a later one.
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			// A non-String value here throws ClassCastException, which is reported as a failure
			// like any other exception.
			String structure = (String) inputMap.get(STRUCTURE);

			List allowedStructure = Arrays.asList(new String[] { "BASE" });
			// A missing ancestorList makes split throw NullPointerException; "A,B" becomes ["A",
			// "B"], and String::valueOf leaves each element as it is.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			// The returned value, not the requested one, decides the branch below and is written
			// back into inputMap.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			// This must run after the copy, because it checks the populated VO against the
			// resolved structure.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put(STRUCTURE, newStructure);

			// Only the start time is required at this point; the timeout is converted as it is
			// given.
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			// Both values are stored back as Long, so validateTimeout and the service read the
			// converted values rather than the raw ones.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			// The check runs before the service call, so a request that fails it never reaches the
			// service.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (isValidTime == false) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}

			Map output = new HashMap();

			// Any other structure value leaves output empty, with no isSuccess key, and the
			// service is not called.
			if ("BASE".equals(newStructure)) {

				// A null result makes the copy below throw NullPointerException, and that is
				// reported as an output-copy failure.
				GetStandingInstructionDataOutput outputVO = appService.getStandingInstructionData(inputVO, inputMap);

				// A fresh handlingMap drops the mtv flag, so an output-copy failure is reported as
				// "varName - null -- message", because copyVOToMap never records a class.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			// The failure map is built fresh, so nothing already put into the success output is
			// returned.
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			// A copy step left unfinished: report the property being copied when it failed
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				// For example, property qty given a String would read "qty - java.lang.String -- "
				// followed by the exception text; a failure between the two copies carries no
				// prefix, because mtv is then "Y".
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline as getStandingInstructionData, delegating to the drop-list lookup; each
	 * readable property of its output VO becomes a key of the returned map.
	 */
	public Map getDropListStandingInstruction(final Map input, final Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			GetDropListStandingInstructionInput inputVO = new GetDropListStandingInstructionInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);

			List allowedStructure = Arrays.asList(new String[] { "BASE" });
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

			if (isValidTime == false) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {

				GetDropListStandingInstructionOutput outputVO = appService.getDropListStandingInstruction(inputVO,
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline, delegating to the standing-instruction update; a failed update comes back as
	 * the failure map, never as a thrown exception.
	 */
	public Map updateStandingInstruction(final Map input, final Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			UpdateStandingInstructionInput inputVO = new UpdateStandingInstructionInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);

			List allowedStructure = Arrays.asList(new String[] { "BASE" });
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

			if (isValidTime == false) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {

				UpdateStandingInstructionOutput outputVO = appService.updateStandingInstruction(inputVO, inputMap);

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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline, delegating to the pending-task detail lookup.
	 */
	public Map getDetailPendingTaskUpdate(final Map input, final Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			GetDetailPendingTaskUpdateInput inputVO = new GetDetailPendingTaskUpdateInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);

			List allowedStructure = Arrays.asList(new String[] { "BASE" });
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

			if (isValidTime == false) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {

				GetDetailPendingTaskUpdateOutput outputVO = appService.getDetailPendingTaskUpdate(inputVO, inputMap);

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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline, delegating to the lookup of a pending task's old values.
	 */
	public Map getOldValueDetailPendingTask(final Map input, final Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			GetOldValueDetailPendingTaskInput inputVO = new GetOldValueDetailPendingTaskInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);

			List allowedStructure = Arrays.asList(new String[] { "BASE" });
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

			if (isValidTime == false) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {

				GetOldValueDetailPendingTaskOutput outputVO = appService.getOldValueDetailPendingTask(inputVO,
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Copies each readable bean property of vo into map under its property name, including "class"
	 * from getClass, so the result also holds the VO's Class object. varName is updated before
	 * each read so that a getter which throws is reported by name; properties after that one are
	 * left out of map.
	 */
	private void copyVOToMap(final Object vo, final Map map, final Map handlingMap)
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
	 * Sets each writable property of vo from map.get(name): a key absent from map passes null to
	 * the setter, and map keys with no matching setter are ignored. A null for a primitive setter,
	 * or a value of the wrong type, makes invoke throw IllegalArgumentException, which the caller
	 * reports with the varName and varClass recorded here.
	 */
	private void copyMapToVO(final Map map, final Object vo, final Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				handlingMap.put(VAR_NAME, pd.getName());
				// An empty string is recorded when the value is null or absent, so the failure
				// message then reads "name -  -- message".
				handlingMap.put(VAR_CLASS, (map.get(pd.getName()) != null) ? map.get(pd.getName()).getClass().getName() : "");

				// BigInteger values are narrowed to int before being passed to the setter
				if ((map.get(pd.getName()) != null) && (map.get(pd.getName()) instanceof BigInteger)) {
					// intValueExact throws ArithmeticException for a value outside the int range,
					// such as 4294967301 (2^32 + 5) or 2147483648, instead of keeping its low 32
					// bits; the setter must accept an int.
					writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValueExact());
				} else {
					// Other values go to the setter unconverted: a Long given to an int setter
					// fails, since reflective invocation does not narrow.
					writer.invoke(vo, map.get(pd.getName()));
				}


			}
		}
	}
}
