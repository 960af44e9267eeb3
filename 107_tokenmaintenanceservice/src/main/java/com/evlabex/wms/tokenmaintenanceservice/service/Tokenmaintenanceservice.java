/*
 * Exposes five map-in, map-out operations that fill a typed input VO from a raw map by bean
 * reflection, resolve the request structure and store it back in inputMap, require and normalize
 * start time and timeout, and then hand the VO and the same inputMap to
 * TokenmaintenanceserviceService. The returned VO is turned back into a map by reflection.
 * Exceptions inside an operation are logged and returned as a map with isSuccess N and a message,
 * prefixed with the failing property name and value class when the failure happened during a copy.
 * inputMap is modified in place.
 */
package com.evlabex.wms.tokenmaintenanceservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.tokenmaintenanceservice.vo.CallGatewayServiceAssignTokenInput;
import com.evlabex.wms.tokenmaintenanceservice.vo.CallGatewayServiceAssignTokenOutput;
import com.evlabex.wms.tokenmaintenanceservice.vo.CallGatewayServiceReserveTokenInput;
import com.evlabex.wms.tokenmaintenanceservice.vo.CallGatewayServiceReserveTokenOutput;
import com.evlabex.wms.tokenmaintenanceservice.vo.CallGatewayServiceUnAssignTokenInput;
import com.evlabex.wms.tokenmaintenanceservice.vo.CallGatewayServiceUnAssignTokenOutput;
import com.evlabex.wms.tokenmaintenanceservice.vo.CallGatewayServiceUnReserveTokenInput;
import com.evlabex.wms.tokenmaintenanceservice.vo.CallGatewayServiceUnReserveTokenOutput;
import com.evlabex.wms.tokenmaintenanceservice.vo.SaveTokenHistoryInput;
import com.evlabex.wms.tokenmaintenanceservice.vo.SaveTokenHistoryOutput;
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
 * Tokenmaintenanceservice facade: converts input maps to VOs, validates structure and timeout,
 * and delegates to TokenmaintenanceserviceService.
 */
@Service("tokenmaintenanceservice")
public class Tokenmaintenanceservice {
	/**
	 * Logger for Tokenmaintenanceservice to display error.
	 */
	private static final Logger logger = LoggerFactory.getLogger(Tokenmaintenanceservice.class);

	/**
	 * Instance of TokenmaintenanceserviceService created to access methods defined in TokenmaintenanceserviceService interface.
	 */
	@Autowired
	private TokenmaintenanceserviceService appService;

	/**
	 * Constant declared for value of KEY "ancestorList".
	 */
	private static final String ANCESTOR_LIST = "ancestorList";

	/**
	 * Constant declared for value of KEY "_startTime_".
	 */
	private static final String START_TIME = "_startTime_";

	/**
	 * Constant declared for value of KEY "_timeout_".
	 */
	private static final String TIME_OUT = "_timeout_";

	/**
	 * Constant declared for value of KEY "structure".
	 */
	private static final String STRUCTURE = "structure";

	/**
	 * Constant declared to define the Validation message for Start time and timeout for the service.
	 */
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";

	/**
	 * Constant declared to define the Validation message for TimeOut for the service.
	 */
	private static final String TIMEOUT_VIOLATION = "Timeout violation";

	/**
	 * Message used when logging errors.
	 */
	private static final String ERROR = "Error";

	/**
	 * Constant declared for value of KEY "isSuccess".
	 */
	private static final String IS_SUCCESS = "isSuccess";

	/**
	 * Constant declared for value of KEY "message".
	 */
	private static final String MESSAGE = "message";

	/**
	 * Constant declared for value of KEY "varName".
	 */
	private static final String VAR_NAME = "varName";

	/**
	 * Constant declared for value of KEY "varClass".
	 */
	private static final String VAR_CLASS = "varClass";

	/**
	 * Fills a SaveTokenHistoryInput, resolves structure and timing fields, and returns the mapped
	 * SaveTokenHistoryOutput; no Exception escapes, because each one becomes a map with isSuccess
	 * N and a message. When the resolved structure is not BASE it returns an empty map with no
	 * isSuccess key.
	 */
	public Map saveTokenHistory(final Map input, final Map inputMap) {

		// handlingMap is shared with the copy helpers: they write the property being copied under
		// varName and varClass, and the mtv and vtm flags stay N only while a copy is running,
		// which tells the catch block to prefix the message.
		Map handlingMap = new HashMap();
		Map output;
		try {
			SaveTokenHistoryInput inputVO = new SaveTokenHistoryInput();

			// mtv is N only for the duration of the map-to-VO copy; an exception thrown inside it
			// leaves N in place.
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			// BASE is the only structure this facade dispatches on.
			List allowedStructure = Arrays.asList("BASE");
			// ancestorList arrives as a comma-separated string, for example "A,B" becomes [A, B];
			// a missing value makes split throw inside the try, so the call ends in the error map.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).
					map (String::valueOf).collect(Collectors.toList());
			// The structure returned by validateStructure, not the requested one, is written back
			// to inputMap and decides whether the service is called.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			// Null checks run against the resolved structure and only after the VO has been
			// filled.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			// A missing _startTime_ is rejected, while _timeout_ is converted without its own
			// presence check; both are stored back as Long so the validateTimeout call below and
			// the service see numeric values.
			if (inputMap.get(START_TIME) != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
			} else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			// The timeout is checked after normalization and before any work is delegated.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}

			output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// appService receives the same inputMap, now carrying the resolved structure and
				// Long start time and timeout.
				SaveTokenHistoryOutput outputVO = appService.saveTokenHistory(inputVO, inputMap);
				// A fresh handlingMap clears the varName, varClass and mtv entries left by the
				// input copy; because copyVOToMap never sets varClass, a failure reading property
				// status is reported as status - null -- followed by the exception message.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");

			}
			return output;
		} catch (Exception e) {
			// Checked reflection errors and CommonException alike land here and are returned
			// rather than thrown.
			logger.error(ERROR, e);
			output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			// The prefix is added only while a copy flag is N; for example, an Integer value
			// rejected by the setter for serialNo yields serialNo - java.lang.Integer -- followed
			// by the exception message. Failures outside the copies keep the bare message.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

		}
		// Reached only from the catch block; the success path returns at the end of the try.
		return output;

	}

	/**
	 * Same flow as saveTokenHistory, with CallGatewayServiceAssignTokenInput as the VO and
	 * appService.callGatewayServiceAssignToken as the delegate; a resolved structure other than
	 * BASE again yields an empty map.
	 */
	public Map callGatewayServiceAssignToken(final Map input, final Map inputMap) {

		Map handlingMap = new HashMap();
		Map output;
		try {
			CallGatewayServiceAssignTokenInput inputVO = new CallGatewayServiceAssignTokenInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).
					map (String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
			} else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}

			output = new HashMap();
			if ("BASE".equals(newStructure)) {
				CallGatewayServiceAssignTokenOutput outputVO = appService.callGatewayServiceAssignToken(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");

			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

		}
		return output;

	}

	/**
	 * Same flow as saveTokenHistory for unassigning: the input map fills a
	 * CallGatewayServiceUnAssignTokenInput, and the service result is copied back into a new map.
	 */
	public Map callGatewayServiceUnAssignToken(final Map input, final Map inputMap) {

		Map handlingMap = new HashMap();
		Map output;
		try {
			CallGatewayServiceUnAssignTokenInput inputVO = new CallGatewayServiceUnAssignTokenInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).
					map (String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			// The timing fields are replaced in place, so a caller reusing inputMap afterwards
			// sees Long values instead of what it passed.
			if (inputMap.get(START_TIME) != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
			} else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}

			output = new HashMap();
			if ("BASE".equals(newStructure)) {
				CallGatewayServiceUnAssignTokenOutput outputVO = appService.callGatewayServiceUnAssignToken(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");

			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

		}
		return output;

	}

	/**
	 * Same flow as saveTokenHistory, delegating to appService.callGatewayServiceUnReserveToken
	 * with a CallGatewayServiceUnReserveTokenInput.
	 */
	public Map callGatewayServiceUnReserveToken(final Map input, final Map inputMap) {

		Map handlingMap = new HashMap();
		Map output;
		try {
			CallGatewayServiceUnReserveTokenInput inputVO = new CallGatewayServiceUnReserveTokenInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).
					map (String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
			} else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}

			output = new HashMap();
			if ("BASE".equals(newStructure)) {
				CallGatewayServiceUnReserveTokenOutput outputVO = appService.callGatewayServiceUnReserveToken(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");

			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

		}
		return output;

	}

	/**
	 * Same flow as saveTokenHistory, delegating to appService.callGatewayServiceReserveToken with
	 * a CallGatewayServiceReserveTokenInput.
	 */
	public Map callGatewayServiceReserveToken(final Map input, final Map inputMap) {

		Map handlingMap = new HashMap();
		Map output;
		try {
			CallGatewayServiceReserveTokenInput inputVO = new CallGatewayServiceReserveTokenInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).
					map (String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
			} else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}

			output = new HashMap();
			if ("BASE".equals(newStructure)) {
				CallGatewayServiceReserveTokenOutput outputVO = appService.callGatewayServiceReserveToken(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");

			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			// As in the other operations, the message stays the bare e.getMessage() unless a copy
			// flag is still N.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

		}
		return output;

	}

	/**
	 * Copies every readable bean property of the VO into the map, recording the current property name in handlingMap.
	 */
	@SuppressWarnings({"unchecked", "rawtypes" })
	private void copyVOToMap(final Object vo, final Map map, final Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {

		// Introspector also reports the read-only class property from getClass, so the output map
		// gains a class entry holding the VO's Class object alongside the data properties.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null) {
				// varName is updated before each getter runs, so after a failure it names the
				// property whose getter threw.
				handlingMap.put(VAR_NAME, pd.getName());
				// Values are stored as the getter returns them; an existing key in map is
				// overwritten.
				map.put(pd.getName(), reader.invoke(vo));
			}
		}


	}


	/**
	 * Sets every writable bean property of the VO from the map (BigInteger values are narrowed to int),
	 * recording the current property name and value class in handlingMap.
	 */
	@SuppressWarnings({"rawtypes", "unchecked" })
	private void copyMapToVO(final Map map, final Object vo, final Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {

		BeanInfo info = Introspector.getBeanInfo(vo.getClass());

		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			// Only properties with a setter are filled; the class property has none and is
			// skipped.
			if (writer != null) {

				handlingMap.put(VAR_NAME, pd.getName());
				// varClass records the runtime class of the incoming value, or an empty string
				// when the key is absent or null, so an error for such a key reads name -  --
				// followed by the message.
				handlingMap.put(VAR_CLASS, map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
				// A BigInteger is narrowed to long for a Long or long setter and to int otherwise.
				// A value outside the target range throws ArithmeticException instead of being
				// truncated.
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
					// Only the first setter parameter type is inspected, which suits a
					// one-argument bean setter. Example: BigInteger 3000000000 sent to an int
					// setter fails in intValueExact, since it exceeds 2147483647.
					Class<?> paramType = writer.getParameterTypes()[0];
					if (paramType == Long.class || paramType == long.class) {
						writer.invoke(vo, ((BigInteger) map.get(pd.getName())).longValueExact());
					} else {
						writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
					}
				} else {
					// Any other value is passed unchanged; an absent key passes null, which clears
					// an object property and makes invoke throw IllegalArgumentException for a
					// primitive setter, and a value of the wrong type also throws
					// IllegalArgumentException.
					writer.invoke(vo, map.get(pd.getName()));
				}

			}
		}


	}
}
