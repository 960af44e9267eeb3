/*
 * Exposes six map-in, map-out entry points, each turning a caller's parameter map into an input
 * VO, validating the request, delegating to ChanneltenanthelperserviceService and turning the
 * returned VO back into a map. Each public method runs the same order: copy input, resolve the
 * structure, null-check the VO, require and convert the start time and timeout in inputMap, check
 * the timeout, then delegate only when the structure is BASE. The two private helpers copy between
 * maps and VOs by JavaBeans introspection and record in a per-call handlingMap which property they
 * were on. Checked and runtime exceptions never escape; they come back as a failure map.
 */
package com.evlabex.wms.channeltenanthelperservice.service;

import com.evlabex.wms.channeltenanthelperservice.vo.GetAllChannelAndTenantDataFromDataBaseInput;
import com.evlabex.wms.channeltenanthelperservice.vo.GetAllChannelAndTenantDataFromDataBaseOutput;
import com.evlabex.wms.channeltenanthelperservice.vo.GetChannelOrTenantNameFromChannelTenantIdOrChannelCodeOrTenantCodeInput;
import com.evlabex.wms.channeltenanthelperservice.vo.GetChannelOrTenantNameFromChannelTenantIdOrChannelCodeOrTenantCodeOutput;
import com.evlabex.wms.channeltenanthelperservice.vo.GetChannelTenantFromChannelListAndTenantInputInput;
import com.evlabex.wms.channeltenanthelperservice.vo.GetChannelTenantFromChannelListAndTenantInputOutput;
import com.evlabex.wms.channeltenanthelperservice.vo.GetChannelTenantIdByChannelCodeInputAndTenantCodeInputInput;
import com.evlabex.wms.channeltenanthelperservice.vo.GetChannelTenantIdByChannelCodeInputAndTenantCodeInputOutput;
import com.evlabex.wms.channeltenanthelperservice.vo.GetTenantNameListFromTenantCodeInputListInput;
import com.evlabex.wms.channeltenanthelperservice.vo.GetTenantNameListFromTenantCodeInputListOutput;
import com.evlabex.wms.channeltenanthelperservice.vo.GetUserChannelTenantByChannelAndTenantListInput;
import com.evlabex.wms.channeltenanthelperservice.vo.GetUserChannelTenantByChannelAndTenantListOutput;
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
 * Registered under this explicit bean name, so lookups by name depend on this exact string.
 */
@Service("channeltenanthelperservice")
public class Channeltenanthelperservice {
	private static final Logger logger = LoggerFactory.getLogger(Channeltenanthelperservice.class);
	/**
	 * Does the real work for each entry point; reached only after all checks pass and the
	 * structure resolves to BASE.
	 */
	@Autowired
	private ChanneltenanthelperserviceService appService;

	/**
	 * Keys read from inputMap: ancestorList is a comma-separated string, structure is overwritten
	 * with the resolved value, and the two timing keys are rewritten as Long values.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";
	private static final String START_TIME = "_startTime_";
	private static final String TIME_OUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	/**
	 * Keys of the failure map built in each catch block.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * handlingMap keys holding the property being copied and the runtime class of its input value,
	 * used to prefix error messages.
	 */
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS = "varClass";

	/**
	 * Entry point for the user channel-tenant lookup by channel and tenant list. inputMap is
	 * changed in place (structure, start time, timeout), so a caller that reuses it sees the
	 * resolved and converted values.
	 */
	public Map getUserChannelTenantByChannelAndTenantList(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetUserChannelTenantByChannelAndTenantListInput inputVO = new GetUserChannelTenantByChannelAndTenantListInput();
			// mtv is N only while the input copy runs; an exception inside copyMapToVO therefore
			// reaches the catch with mtv N and with the property name and value class already
			// recorded.
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// Example: an ancestorList of "BASE,X" gives [BASE, X]; an empty string gives one
			// empty element; a missing key throws NullPointerException, which the catch turns into
			// a failure map.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			// A missing start time fails fast with the mandatory-fields message, before any
			// conversion is attempted.
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// validateTimeout reads the Long values just written back, which is why conversion and
			// the put calls come first.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			// Any resolved structure other than BASE skips the delegate and returns an empty map,
			// with no isSuccess entry.
			if ("BASE".equals(newStructure)) {
				GetUserChannelTenantByChannelAndTenantListOutput outputVO = appService
						.getUserChannelTenantByChannelAndTenantList(inputVO, inputMap);
				// A fresh handlingMap drops the mtv flag, so only failures inside copyVOToMap (vtm
				// N) get the prefixed message; a failure in the delegate call itself still sees
				// the old map with mtv Y and reports the plain exception message.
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
			// Example: a setter failing on property tenantList with a java.lang.String value gives
			// "tenantList - java.lang.String -- " followed by the exception message. For
			// output-copy failures VAR_CLASS is never set, so that part reads "null".
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline as the method above; only the input and output VO types and the delegate
	 * method differ.
	 */
	public Map getChannelTenantFromChannelListAndTenantInput(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetChannelTenantFromChannelListAndTenantInputInput inputVO = new GetChannelTenantFromChannelListAndTenantInputInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// validateForNulls receives the resolved structure, not the raw one, so structure
			// resolution has to run first.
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
			// The output map holds exactly the output VO's readable properties; no isSuccess entry
			// is added on success.
			if ("BASE".equals(newStructure)) {
				GetChannelTenantFromChannelListAndTenantInputOutput outputVO = appService
						.getChannelTenantFromChannelListAndTenantInput(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Looks up the channel-tenant id for a channel code and tenant code, through the same copy,
	 * validate, delegate and copy-back steps.
	 */
	public Map getChannelTenantIdByChannelCodeInputAndTenantCodeInput(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetChannelTenantIdByChannelCodeInputAndTenantCodeInputInput inputVO = new GetChannelTenantIdByChannelCodeInputAndTenantCodeInputInput();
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
			// validateTimeout gets the whole inputMap, so whichever keys it reads must be present
			// and already converted at this point.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetChannelTenantIdByChannelCodeInputAndTenantCodeInputOutput outputVO = appService
						.getChannelTenantIdByChannelCodeInputAndTenantCodeInput(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Resolves tenant names for a list of tenant codes, with the same validation order as the
	 * other entry points.
	 */
	public Map getTenantNameListFromTenantCodeInputList(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetTenantNameListFromTenantCodeInputListInput inputVO = new GetTenantNameListFromTenantCodeInputListInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// The VO passed here was filled by copyMapToVO, so a property whose key was absent
			// from input is already null when this check runs.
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
				GetTenantNameListFromTenantCodeInputListOutput outputVO = appService
						.getTenantNameListFromTenantCodeInputList(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Entry point for fetching every channel-tenant link; the delegate is expected to reach the
	 * DAO lookup, which repeats the timeout check on its own map.
	 */
	public Map getAllChannelAndTenantDataFromDataBase(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetAllChannelAndTenantDataFromDataBaseInput inputVO = new GetAllChannelAndTenantDataFromDataBaseInput();
			handlingMap.put("mtv", "N");
			// copyMapToVO writes every writable property, so any input key without a matching
			// property is ignored and any property without a key is set to null.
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
			if ("BASE".equals(newStructure)) {
				GetAllChannelAndTenantDataFromDataBaseOutput outputVO = appService
						.getAllChannelAndTenantDataFromDataBase(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Resolves a channel or tenant name from a channel-tenant id, channel code or tenant code,
	 * using the same pipeline.
	 */
	public Map getChannelOrTenantNameFromChannelTenantIdOrChannelCodeOrTenantCode(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetChannelOrTenantNameFromChannelTenantIdOrChannelCodeOrTenantCodeInput inputVO = new GetChannelOrTenantNameFromChannelTenantIdOrChannelCodeOrTenantCodeInput();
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
			// Created only after all checks pass; on failure the catch builds its own map instead.
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetChannelOrTenantNameFromChannelTenantIdOrChannelCodeOrTenantCodeOutput outputVO = appService
						.getChannelOrTenantNameFromChannelTenantIdOrChannelCodeOrTenantCode(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Copies each readable bean property into map under its property name. Introspector also
	 * reports the class property from getClass, so the map gains a class entry holding the VO's
	 * Class object.
	 */
	private void copyVOToMap(Object vo, Map map, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null) {
				// Recorded before the getter runs, so a throwing getter leaves its own name in
				// handlingMap for the error message.
				handlingMap.put(VAR_NAME, pd.getName());
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	/**
	 * Sets each writable VO property from the map entry of the same name; class has no setter and
	 * is skipped. An absent key passes null, and for a primitive parameter Method.invoke then
	 * throws IllegalArgumentException.
	 */
	private void copyMapToVO(Map map, Object vo, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				// Name and value class are stored before the setter runs so the catch block can
				// report them; a null value records an empty class name.
				handlingMap.put(VAR_NAME, pd.getName());
				handlingMap.put(VAR_CLASS,
						map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
				// BigInteger values are narrowed to int before being set on the VO
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
					// intValueExact throws ArithmeticException for a value outside the int range
					// instead of truncating it.
					writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
				} else {
					// Other values are passed unchanged; a value whose type does not match the
					// setter parameter makes invoke throw IllegalArgumentException, which the
					// calling entry point turns into a failure map.
					writer.invoke(vo, map.get(pd.getName()));
				}

			}
		}
	}

}
