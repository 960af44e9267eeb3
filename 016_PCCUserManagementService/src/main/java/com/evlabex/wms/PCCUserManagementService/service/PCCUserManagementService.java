/*
 * Adapts map-based requests to typed calls on PCCUserManagementServiceService. Each public method
 * fills a new input VO from the request map by bean reflection, then checks the structure, null
 * fields and timeout settings carried in the flow map. It then calls the appService method of the
 * same name and copies the output VO's readable properties into a new map. The flow map inputMap
 * is rewritten in place with the resolved structure and Long time values before appService sees
 * it. Every Exception is caught and turned into a map with isSuccess "N" and a message, which is
 * prefixed with a property name when the failure happened inside copyMapToVO or copyVOToMap.
 */
package com.evlabex.wms.PCCUserManagementService.service;

import com.evlabex.wms.PCCUserManagementService.vo.AppendTenantUserCodeInput;
import com.evlabex.wms.PCCUserManagementService.vo.AppendTenantUserCodeOutput;
import com.evlabex.wms.PCCUserManagementService.vo.CheckPasswordExpiredAlertInput;
import com.evlabex.wms.PCCUserManagementService.vo.CheckPasswordExpiredAlertOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetAuthencticationLimitSchemeTenantIdInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetAuthencticationLimitSchemeTenantIdOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetChannelTenantLoginUserInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetChannelTenantLoginUserOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetCorpAdminByUserIdInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetCorpAdminByUserIdOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetCorporateUserByIdAndChTenantIdInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetCorporateUserByIdAndChTenantIdOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetCorporateUserByUserIdInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetCorporateUserByUserIdOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetDataUserInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetDataUserOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetListOfUserChannelTenantIdInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetListOfUserChannelTenantIdOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetListOfUserMenuCodeInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetListOfUserMenuCodeOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetMapOfUserChannelTenantInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetMapOfUserChannelTenantOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetMapOfUserMenuInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetMapOfUserMenuOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetRoleCorporateMakerOnlyInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetRoleCorporateMakerOnlyOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetTenantIdListByCorpIdInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetTenantIdListByCorpIdOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetTenantListByCorpIdForDroplistInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetTenantListByCorpIdForDroplistOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetTenantListByCorpIdInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetTenantListByCorpIdOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetTenantListByUserAndCorpIdInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetTenantListByUserAndCorpIdOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserAccountGroupIdInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserAccountGroupIdOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserByCorporateIdUserIdAndEmailAddressInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserByCorporateIdUserIdAndEmailAddressOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserByCorporateIdUserIdInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserByCorporateIdUserIdOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserChannelAndTenantAccesInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserChannelAndTenantAccesOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserChannelTenantByChannelAndTenantListInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserChannelTenantByChannelAndTenantListOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserGroupChannelTenantIdInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserGroupChannelTenantIdOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserNameAndUserIdOfUserInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserNameAndUserIdOfUserOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserTypeServiceInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserTypeServiceOutput;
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
 * Executor class to execute logic for given service-method.
 */
@Service("PCCUserManagementService")
public class PCCUserManagementService {
	/**
	 * Each catch block logs the fixed text "Error" together with the exception, so the full stack
	 * trace, including causes wrapped by reflection, reaches the log while the caller gets only
	 * the message.
	 */
	private static final Logger logger = LoggerFactory.getLogger(PCCUserManagementService.class);
	/**
	 * Injected by Spring. Every public method delegates to the method of the same name here,
	 * passing the filled input VO and the rewritten inputMap, and only when the resolved structure
	 * is "BASE".
	 */
	@Autowired
	private PCCUserManagementServiceService appService;

	/**
	 * Key in inputMap for a comma-separated String of ancestor names. It has to be present as a
	 * String, or the cast and split throw and the request ends as an error map.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";
	/**
	 * Key in inputMap for the request start time. Its value is replaced by a Long before
	 * validateTimeout and appService read the map.
	 */
	private static final String START_TIME = "_startTime_";
	/**
	 * Key in inputMap for the timeout. Like the start time, it is converted to a Long and written
	 * back under the same key.
	 */
	private static final String TIME_OUT = "_timeout_";
	/**
	 * Key in inputMap that is read as the requested structure and then overwritten with the
	 * structure returned by validateStructure.
	 */
	private static final String STRUCTURE = "structure";
	/**
	 * Message of the CommonException thrown when the start time is absent. Only the start time is
	 * tested for null, even though the text names both values.
	 */
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	/**
	 * Message of the CommonException thrown when validateTimeout returns false, which ends the
	 * request before appService is called.
	 */
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	/**
	 * Text logged with every caught exception.
	 */
	private static final String ERROR = "Error";
	/**
	 * Key in the error map, always set to "N" there. The success path never adds this key itself,
	 * so a success map holds only what the output VO's getters return.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	/**
	 * Key in the error map holding the exception message, optionally prefixed with the property
	 * name and value class taken from handlingMap.
	 */
	private static final String MESSAGE = "message";
	/**
	 * Key in handlingMap under which copyMapToVO and copyVOToMap record the name of the property
	 * they are about to set or read.
	 */
	private static final String VAR_NAME = "varName";
	/**
	 * Key in handlingMap for the Java class name of the input value being set. Only copyMapToVO
	 * writes it, so output-side failures show it as null.
	 */
	private static final String VAR_CLASS = "varClass";

	/**
	 * Executes logic for the given service-method.
	 *
	 * @param input
	 *            This map has the request data
	 * @param inputMap
	 *            This input Map will have param to drive the flow.
	 * @return Map of type java.util.Map
	 */
	public Map getUserByCorporateIdUserId(Map input, Map inputMap) {
		// handlingMap is declared outside the try so the catch block can see how far conversion
		// got. It carries the mtv or vtm flag plus the property name, and for input also the value
		// class, recorded by the copy helpers.
		Map handlingMap = new HashMap();
		try {
			GetUserByCorporateIdUserIdInput inputVO = new GetUserByCorporateIdUserIdInput();
			// mtv is set to "N" before the copy, so a failure inside copyMapToVO reaches the catch
			// with "N" and the last recorded property. It only turns "Y" once every writable
			// property has been set.
			handlingMap.put("mtv", "N");
			// Properties are matched by name. A key missing from input sets a reference-typed
			// property to null, and for a primitive setter Method.invoke rejects the null with
			// IllegalArgumentException. For example, if the VO has writable properties x and y and
			// input holds only x, then y is set to null.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			// This is a plain cast, so a non-String structure value throws ClassCastException.
			// That is caught with mtv already "Y", so the message carries no property prefix.
			String structure = (String) inputMap.get(STRUCTURE);
			// "BASE" is the only structure offered to validateStructure here, and it is also the
			// only value that leads to the appService call below.
			List<String> allowedStructure = Arrays.asList("BASE");
			// Splits the ancestor names on commas, so "BASE,EXT" becomes ["BASE", "EXT"].
			// String.split drops trailing empty entries, so "BASE,EXT," gives the same two
			// elements. A missing key makes the cast yield null, and split then throws
			// NullPointerException.
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST))
					.split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure;
			// validateStructure gets the requested structure, the allowed list and the ancestors.
			// Its return value, not the raw request value, is what the null check uses, what is
			// stored back in inputMap and what is compared with "BASE".
			newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			// Runs after the VO has been filled, so it checks the values copied from input, under
			// the resolved structure rather than the requested one.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Writes into the caller's own inputMap, so the resolved structure stays visible to
			// the caller and to appService after this point.
			inputMap.put(STRUCTURE, newStructure);
			// Only the start time is tested for null here. The timeout value goes to
			// DateUtils.convertToLong as it arrived, even when absent.
			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			// Conversion happens after the structure and null checks, so a request failing those
			// is reported as such even if its time values could not be converted.
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// Replaces the raw values in the shared inputMap with their Long forms, so
			// validateTimeout and appService both see Long values under the original keys.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// validateTimeout is given only inputMap, so it sees the values just converted. A
			// false result throws before any appService work is done.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			// Stays empty unless the resolved structure is "BASE". Any other result returns an
			// empty map with neither isSuccess nor message.
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Runs only after the input copy and the structure, null and timeout checks have
				// all passed. An exception thrown here reaches the catch with mtv "Y" and no vtm
				// entry, so the caller sees the exception's own message.
				GetUserByCorporateIdUserIdOutput outputVO = appService.getUserByCorporateIdUserId(inputVO, inputMap);
				// A new handlingMap drops the mtv flag and the last input property name and class.
				// An output-side failure is therefore reported with an output property name and a
				// null class.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// Every readable property of the result becomes a map entry, including "class"
				// from Object.getClass(). A null outputVO makes vo.getClass() throw with vtm "N"
				// and nothing recorded, so the message starts "null - null -- ".
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// On success the map holds only the output VO's properties; nothing here marks success
			// explicitly.
			return output;
		} catch (Exception e) {
			// The stack trace goes only to the log; the returned map carries just the message
			// text.
			logger.error(ERROR, e);
			Map output = new HashMap();
			// Error maps always carry isSuccess "N". The message may itself be null for exceptions
			// created without one.
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			// The prefix is added only when the failure happened inside one of the copy helpers.
			// For example, "12" given for an Integer property named amount fails with VAR_NAME
			// "amount" and VAR_CLASS "java.lang.String", giving "amount - java.lang.String -- "
			// plus the exception text.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			// The error map is returned instead of rethrowing, so callers learn of a failure only
			// through isSuccess and message.
			return output;
		}
	}

	/**
	 * Executes logic for the given service-method.
	 *
	 * @param input
	 *            This map has the request data
	 * @param inputMap
	 *            This input Map will have param to drive the flow.
	 * @return Map of type java.util.Map
	 */
	public Map getUserByCorporateIdUserIdAndEmailAddress(Map input, Map inputMap) {
		// Same sequence as getUserByCorporateIdUserId, with
		// GetUserByCorporateIdUserIdAndEmailAddressInput as the target VO. The same handlingMap
		// flags, inputMap rewriting and error-map shape apply.
		Map handlingMap = new HashMap();
		try {
			GetUserByCorporateIdUserIdAndEmailAddressInput inputVO = new GetUserByCorporateIdUserIdAndEmailAddressInput();
			handlingMap.put("mtv", "N");
			// Input keys that match no writable property of the VO are ignored. copyMapToVO walks
			// the VO's properties, not the map's keys.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST))
					.split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure;
			newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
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
				// Receives inputMap after its structure, start-time and timeout entries were
				// rewritten, not the map exactly as the caller passed it.
				GetUserByCorporateIdUserIdAndEmailAddressOutput outputVO = appService
						.getUserByCorporateIdUserIdAndEmailAddress(inputVO, inputMap);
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
	 * Executes logic for the given service-method.
	 *
	 * @param input
	 *            This map has the request data
	 * @param inputMap
	 *            This input Map will have param to drive the flow.
	 * @return Map of type java.util.Map
	 */
	public Map getCorpAdminByUserId(Map input, Map inputMap) {
		// Same sequence as getUserByCorporateIdUserId, filling GetCorpAdminByUserIdInput and
		// returning the readable properties of GetCorpAdminByUserIdOutput.
		Map handlingMap = new HashMap();
		try {
			GetCorpAdminByUserIdInput inputVO = new GetCorpAdminByUserIdInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			// map(String::valueOf) leaves each piece unchanged, because split already yields
			// Strings. The list only holds the ancestor names in the order they appear.
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST))
					.split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure;
			newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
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
				// Called with the VO exactly as filled and null-checked above. It is skipped,
				// leaving an empty result, when the resolved structure is not "BASE".
				GetCorpAdminByUserIdOutput outputVO = appService.getCorpAdminByUserId(inputVO, inputMap);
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
	 * Executes logic for the given service-method.
	 *
	 * @param input
	 *            This map has the request data
	 * @param inputMap
	 *            This input Map will have param to drive the flow.
	 * @return Map of type java.util.Map
	 */
	public Map getCorporateUserByUserId(Map input, Map inputMap) {
		// Same sequence as getUserByCorporateIdUserId, for GetCorporateUserByUserIdInput and
		// GetCorporateUserByUserIdOutput.
		Map handlingMap = new HashMap();
		try {
			GetCorporateUserByUserIdInput inputVO = new GetCorporateUserByUserIdInput();
			handlingMap.put("mtv", "N");
			// copyMapToVO records each property before calling its setter. After a failure,
			// VAR_NAME therefore names the property that failed, not the last one that succeeded.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST))
					.split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure;
			newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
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
				// The result VO is only read through its getters by copyVOToMap; its setters play
				// no part in building the response.
				GetCorporateUserByUserIdOutput outputVO = appService.getCorporateUserByUserId(inputVO, inputMap);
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
	 * Executes logic for the given service-method.
	 *
	 * @param input
	 *            This map has the request data
	 * @param inputMap
	 *            This input Map will have param to drive the flow.
	 * @return Map of type java.util.Map
	 */
	public Map getTenantListByCorpId(Map input, Map inputMap) {
		// Same sequence as getUserByCorporateIdUserId; the VO pair is GetTenantListByCorpIdInput
		// and GetTenantListByCorpIdOutput.
		Map handlingMap = new HashMap();
		try {
			GetTenantListByCorpIdInput inputVO = new GetTenantListByCorpIdInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST))
					.split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure;
			newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			// The start-time check comes after validateStructure and validateForNulls. A request
			// failing those checks reports their error even when the start time is also missing.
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
				GetTenantListByCorpIdOutput outputVO = appService.getTenantListByCorpId(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// copyVOToMap puts whatever each getter returns, without copying or converting it.
				// A list-valued property becomes one map entry holding that returned object.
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
	 * Executes logic for the given service-method.
	 *
	 * @param input
	 *            This map has the request data
	 * @param inputMap
	 *            This input Map will have param to drive the flow.
	 * @return Map of type java.util.Map
	 */
	public Map getListOfUserMenuCode(Map input, Map inputMap) {
		// Same sequence as getUserByCorporateIdUserId, filling GetListOfUserMenuCodeInput.
		Map handlingMap = new HashMap();
		try {
			GetListOfUserMenuCodeInput inputVO = new GetListOfUserMenuCodeInput();
			handlingMap.put("mtv", "N");
			// With a null input, map.get throws right after the first writable property name is
			// recorded and before VAR_CLASS is set. The message then reads "<property> - null -- "
			// followed by the exception text.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			// A null inputMap fails here with NullPointerException. mtv is already "Y", so the
			// message has no property prefix.
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST))
					.split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure;
			newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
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
				GetListOfUserMenuCodeOutput outputVO = appService.getListOfUserMenuCode(inputVO, inputMap);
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
	 * Executes logic for the given service-method.
	 *
	 * @param input
	 *            This map has the request data
	 * @param inputMap
	 *            This input Map will have param to drive the flow.
	 * @return Map of type java.util.Map
	 */
	public Map getMapOfUserMenu(Map input, Map inputMap) {
		// Same sequence as getUserByCorporateIdUserId, for GetMapOfUserMenuInput and
		// GetMapOfUserMenuOutput.
		Map handlingMap = new HashMap();
		try {
			GetMapOfUserMenuInput inputVO = new GetMapOfUserMenuInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST))
					.split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure;
			newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// The timeout check comes after the input copy and the structure checks. A request
			// that is both malformed and late is reported as malformed.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetMapOfUserMenuOutput outputVO = appService.getMapOfUserMenu(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// A map-valued output property is stored as one entry under its property name; its
				// own keys are not merged into the result.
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
	 * Executes logic for the given service-method.
	 *
	 * @param input
	 *            This map has the request data
	 * @param inputMap
	 *            This input Map will have param to drive the flow.
	 * @return Map of type java.util.Map
	 */
	public Map getTenantIdListByCorpId(Map input, Map inputMap) {
		// Same sequence as getUserByCorporateIdUserId, filling GetTenantIdListByCorpIdInput.
		Map handlingMap = new HashMap();
		try {
			GetTenantIdListByCorpIdInput inputVO = new GetTenantIdListByCorpIdInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			// structure may be null here. What happens to it is left to validateStructure, and the
			// "BASE".equals test below returns false for a null result without throwing.
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST))
					.split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure;
			newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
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
				// The returned GetTenantIdListByCorpIdOutput is the only source of the response
				// entries.
				GetTenantIdListByCorpIdOutput outputVO = appService.getTenantIdListByCorpId(inputVO, inputMap);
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
	 * Executes logic for the given service-method.
	 *
	 * @param input
	 *            This map has the request data
	 * @param inputMap
	 *            This input Map will have param to drive the flow.
	 * @return Map of type java.util.Map
	 */
	public Map getChannelTenantLoginUser(Map input, Map inputMap) {
		// Same sequence as getUserByCorporateIdUserId, for GetChannelTenantLoginUserInput.
		Map handlingMap = new HashMap();
		try {
			GetChannelTenantLoginUserInput inputVO = new GetChannelTenantLoginUserInput();
			handlingMap.put("mtv", "N");
			// Every writable property is written, so a value the VO's constructor set is
			// overwritten with null when input lacks that key.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST))
					.split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure;
			newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			// The start time may arrive in any form DateUtils.convertToLong accepts. After the put
			// below, anything reading inputMap sees a Long under the same key.
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetChannelTenantLoginUserOutput outputVO = appService.getChannelTenantLoginUser(inputVO, inputMap);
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
	 * Executes logic for the given service-method.
	 *
	 * @param input
	 *            This map has the request data
	 * @param inputMap
	 *            This input Map will have param to drive the flow.
	 * @return Map of type java.util.Map
	 */
	public Map appendTenantUserCode(Map input, Map inputMap) {
		// Same sequence as getUserByCorporateIdUserId, filling AppendTenantUserCodeInput.
		Map handlingMap = new HashMap();
		try {
			AppendTenantUserCodeInput inputVO = new AppendTenantUserCodeInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST))
					.split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure;
			newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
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
				// The response is built only from the returned AppendTenantUserCodeOutput. Any
				// later state of inputVO is not copied back into the map.
				AppendTenantUserCodeOutput outputVO = appService.appendTenantUserCode(inputVO, inputMap);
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
			// Both flags are tested because each handlingMap holds only one of them. mtv is
			// present when the failure came before the output handlingMap was created, and vtm
			// after.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Executes logic for the given service-method.
	 *
	 * @param input
	 *            This map has the request data
	 * @param inputMap
	 *            This input Map will have param to drive the flow.
	 * @return Map of type java.util.Map
	 */
	public Map getUserChannelAndTenantAcces(Map input, Map inputMap) {
		// Same sequence as getUserByCorporateIdUserId, for GetUserChannelAndTenantAccesInput and
		// its output VO.
		Map handlingMap = new HashMap();
		try {
			GetUserChannelAndTenantAccesInput inputVO = new GetUserChannelAndTenantAccesInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST))
					.split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure;
			// If validateStructure throws, the exception is caught with mtv "Y" and reaches the
			// caller as its plain message.
			newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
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
				// inputVO is passed after validateForNulls has run on it under the resolved
				// structure.
				GetUserChannelAndTenantAccesOutput outputVO = appService.getUserChannelAndTenantAcces(inputVO,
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
	 * Executes logic for the given service-method.
	 *
	 * @param input
	 *            This map has the request data
	 * @param inputMap
	 *            This input Map will have param to drive the flow.
	 * @return Map of type java.util.Map
	 */
	public Map getListOfUserChannelTenantId(Map input, Map inputMap) {
		// Same sequence as getUserByCorporateIdUserId, filling GetListOfUserChannelTenantIdInput.
		Map handlingMap = new HashMap();
		try {
			GetListOfUserChannelTenantIdInput inputVO = new GetListOfUserChannelTenantIdInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST))
					.split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure;
			newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// These puts replace the caller's original objects in the shared inputMap. A second
			// call with the same inputMap therefore hands Long values to DateUtils.convertToLong.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetListOfUserChannelTenantIdOutput outputVO = appService.getListOfUserChannelTenantId(inputVO,
						inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// vtm stays "N" until every readable property of
				// GetListOfUserChannelTenantIdOutput has been copied.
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
	 * Executes logic for the given service-method.
	 *
	 * @param input
	 *            This map has the request data
	 * @param inputMap
	 *            This input Map will have param to drive the flow.
	 * @return Map of type java.util.Map
	 */
	public Map getUserChannelTenantByChannelAndTenantList(Map input, Map inputMap) {
		// Same sequence as getUserByCorporateIdUserId, for
		// GetUserChannelTenantByChannelAndTenantListInput.
		Map handlingMap = new HashMap();
		try {
			GetUserChannelTenantByChannelAndTenantListInput inputVO = new GetUserChannelTenantByChannelAndTenantListInput();
			handlingMap.put("mtv", "N");
			// For example, a BigInteger 42 for an int setter becomes Integer 42 via intValueExact,
			// which Method.invoke unboxes for the primitive parameter.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST))
					.split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure;
			newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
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
				GetUserChannelTenantByChannelAndTenantListOutput outputVO = appService
						.getUserChannelTenantByChannelAndTenantList(inputVO, inputMap);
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
	 * Executes logic for the given service-method.
	 *
	 * @param input
	 *            This map has the request data
	 * @param inputMap
	 *            This input Map will have param to drive the flow.
	 * @return Map of type java.util.Map
	 */
	public Map getUserTypeService(Map input, Map inputMap) {
		// Same sequence as getUserByCorporateIdUserId, filling GetUserTypeServiceInput.
		Map handlingMap = new HashMap();
		try {
			GetUserTypeServiceInput inputVO = new GetUserTypeServiceInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST))
					.split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure;
			// allowedStructure is rebuilt on each call and holds only "BASE", matching the single
			// branch below.
			newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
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
				GetUserTypeServiceOutput outputVO = appService.getUserTypeService(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// If a getter of GetUserTypeServiceOutput throws, Method.invoke wraps it in
				// InvocationTargetException. The text after " -- " then comes from the wrapper,
				// while the getter's own exception appears only as the cause in the logged stack
				// trace.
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
	 * Executes logic for the given service-method.
	 *
	 * @param input
	 *            This map has the request data
	 * @param inputMap
	 *            This input Map will have param to drive the flow.
	 * @return Map of type java.util.Map
	 */
	public Map getMapOfUserChannelTenant(Map input, Map inputMap) {
		// Same sequence as getUserByCorporateIdUserId, for GetMapOfUserChannelTenantInput and
		// GetMapOfUserChannelTenantOutput.
		Map handlingMap = new HashMap();
		try {
			GetMapOfUserChannelTenantInput inputVO = new GetMapOfUserChannelTenantInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST))
					.split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure;
			newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// From here on inputMap holds the resolved structure. A later read of the structure
			// entry during the same request sees this value, not the one the caller sent.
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
				GetMapOfUserChannelTenantOutput outputVO = appService.getMapOfUserChannelTenant(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// A null outputVO from appService fails here with vtm "N" and no property
				// recorded.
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
	 * Executes logic for the given service-method.
	 *
	 * @param input
	 *            This map has the request data
	 * @param inputMap
	 *            This input Map will have param to drive the flow.
	 * @return Map of type java.util.Map
	 */
	public Map getTenantListByCorpIdForDroplist(Map input, Map inputMap) {
		// Same sequence as getUserByCorporateIdUserId, filling
		// GetTenantListByCorpIdForDroplistInput.
		Map handlingMap = new HashMap();
		try {
			GetTenantListByCorpIdForDroplistInput inputVO = new GetTenantListByCorpIdForDroplistInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			// The ancestor list is built before validateStructure is called. A missing or
			// non-String ancestor entry fails the request even when the structure value alone
			// would have passed.
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST))
					.split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure;
			newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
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
				GetTenantListByCorpIdForDroplistOutput outputVO = appService.getTenantListByCorpIdForDroplist(inputVO,
						inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// output is created new for each call, so the entries written by copyVOToMap are
				// the only ones in it.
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
	 * Executes logic for the given service-method.
	 *
	 * @param input
	 *            This map has the request data
	 * @param inputMap
	 *            This input Map will have param to drive the flow.
	 * @return Map of type java.util.Map
	 */
	public Map getUserNameAndUserIdOfUser(Map input, Map inputMap) {
		// Same sequence as getUserByCorporateIdUserId, for GetUserNameAndUserIdOfUserInput.
		Map handlingMap = new HashMap();
		try {
			GetUserNameAndUserIdOfUserInput inputVO = new GetUserNameAndUserIdOfUserInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST))
					.split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure;
			newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			// If validateForNulls throws, the request stops before the start-time check, and the
			// caller sees that exception's message without a prefix.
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
				// Reached only with a Long start time and timeout in inputMap and a passed timeout
				// check.
				GetUserNameAndUserIdOfUserOutput outputVO = appService.getUserNameAndUserIdOfUser(inputVO,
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
	 * Executes logic for the given service-method.
	 *
	 * @param input
	 *            This map has the request data
	 * @param inputMap
	 *            This input Map will have param to drive the flow.
	 * @return Map of type java.util.Map
	 */
	public Map getUserAccountGroupId(Map input, Map inputMap) {
		// Same steps as getUserByCorporateIdUserId. A BigInteger outside the setter's range
		// makes the call fail instead of being truncated.
		Map handlingMap = new HashMap();
		try {
			GetUserAccountGroupIdInput inputVO = new GetUserAccountGroupIdInput();
			handlingMap.put("mtv", "N");
			// For example, a BigInteger 3000000000 for a Long setter becomes 3000000000L. For an
			// Integer setter, intValueExact throws ArithmeticException, mtv stays "N", and the
			// message names the property and java.math.BigInteger.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST))
					.split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure;
			newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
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
				// The output VO is read back with the same reflection as for every other method;
				// no field of GetUserAccountGroupIdOutput is treated specially.
				GetUserAccountGroupIdOutput outputVO = appService.getUserAccountGroupId(inputVO, inputMap);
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
	 * Executes logic for the given service-method.
	 *
	 * @param input
	 *            This map has the request data
	 * @param inputMap
	 *            This input Map will have param to drive the flow.
	 * @return Map of type java.util.Map
	 */
	public Map getCorporateUserByIdAndChTenantId(Map input, Map inputMap) {
		// Same sequence as getUserByCorporateIdUserId, filling
		// GetCorporateUserByIdAndChTenantIdInput.
		Map handlingMap = new HashMap();
		try {
			GetCorporateUserByIdAndChTenantIdInput inputVO = new GetCorporateUserByIdAndChTenantIdInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			// The split keeps empty pieces between commas, so "A,,B" yields three entries, with an
			// empty String in the middle.
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST))
					.split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure;
			newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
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
				// The same inputMap object reaches appService, so entries that appService adds or
				// changes remain in the caller's map afterwards.
				GetCorporateUserByIdAndChTenantIdOutput outputVO = appService.getCorporateUserByIdAndChTenantId(inputVO,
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
	 * Executes logic for the given service-method.
	 *
	 * @param input
	 *            This map has the request data
	 * @param inputMap
	 *            This input Map will have param to drive the flow.
	 * @return Map of type java.util.Map
	 */
	public Map getDataUser(Map input, Map inputMap) {
		// Same sequence as getUserByCorporateIdUserId, for GetDataUserInput and GetDataUserOutput.
		Map handlingMap = new HashMap();
		try {
			GetDataUserInput inputVO = new GetDataUserInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST))
					.split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure;
			newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			// Uses the structure returned just above, so the null check follows the resolved
			// structure rather than the raw request value.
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
				// Skipped when the resolved structure is not "BASE"; the caller then receives an
				// empty map.
				GetDataUserOutput outputVO = appService.getDataUser(inputVO, inputMap);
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
	 * Executes logic for the given service-method.
	 *
	 * @param input
	 *            This map has the request data
	 * @param inputMap
	 *            This input Map will have param to drive the flow.
	 * @return Map of type java.util.Map
	 */
	public Map getUserGroupChannelTenantId(Map input, Map inputMap) {
		// Same sequence as getUserByCorporateIdUserId, filling GetUserGroupChannelTenantIdInput.
		Map handlingMap = new HashMap();
		try {
			GetUserGroupChannelTenantIdInput inputVO = new GetUserGroupChannelTenantIdInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST))
					.split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure;
			newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			// An absent start time throws CommonException with mtv "Y", so the caller's message is
			// exactly the start-time text.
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
				GetUserGroupChannelTenantIdOutput outputVO = appService.getUserGroupChannelTenantId(inputVO,
						inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// Null-valued getters still produce entries, so the map has a key for every
				// readable property even when its value is null.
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
	 * Executes logic for the given service-method.
	 *
	 * @param input
	 *            This map has the request data
	 * @param inputMap
	 *            This input Map will have param to drive the flow.
	 * @return Map of type java.util.Map
	 */
	public Map getAuthencticationLimitSchemeTenantId(Map input, Map inputMap) {
		// Same sequence as getUserByCorporateIdUserId, for
		// GetAuthencticationLimitSchemeTenantIdInput.
		Map handlingMap = new HashMap();
		try {
			GetAuthencticationLimitSchemeTenantIdInput inputVO = new GetAuthencticationLimitSchemeTenantIdInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST))
					.split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure;
			newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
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
				// Only reached after every check above has passed; a timeout violation never
				// reaches this call.
				GetAuthencticationLimitSchemeTenantIdOutput outputVO = appService.getAuthencticationLimitSchemeTenantId(inputVO,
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
	 * Executes logic for the given service-method.
	 *
	 * @param input
	 *            This map has the request data
	 * @param inputMap
	 *            This input Map will have param to drive the flow.
	 * @return Map of type java.util.Map
	 */
	public Map getTenantListByUserAndCorpId(Map input, Map inputMap) {
		// Same sequence as getUserByCorporateIdUserId, filling GetTenantListByUserAndCorpIdInput.
		Map handlingMap = new HashMap();
		try {
			GetTenantListByUserAndCorpIdInput inputVO = new GetTenantListByUserAndCorpIdInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST))
					.split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure;
			newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// A false result throws TIMEOUT_VIOLATION, which becomes the plain message because mtv
			// is "Y" and no vtm exists yet.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetTenantListByUserAndCorpIdOutput outputVO = appService.getTenantListByUserAndCorpId(inputVO,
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
	 * Executes logic for the given service-method.
	 *
	 * @param input
	 *            This map has the request data
	 * @param inputMap
	 *            This input Map will have param to drive the flow.
	 * @return Map of type java.util.Map
	 */
	public Map checkPasswordExpiredAlert(Map input, Map inputMap) {
		// Same sequence as getUserByCorporateIdUserId, for CheckPasswordExpiredAlertInput and
		// CheckPasswordExpiredAlertOutput.
		Map handlingMap = new HashMap();
		try {
			CheckPasswordExpiredAlertInput inputVO = new CheckPasswordExpiredAlertInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST))
					.split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure;
			newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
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
				// Whatever the returned VO reports is copied property by property into output;
				// this method adds no flag of its own.
				CheckPasswordExpiredAlertOutput outputVO = appService.checkPasswordExpiredAlert(inputVO, inputMap);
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
			// A failure from appService itself keeps the plain message, since the handlingMap in
			// use then holds mtv "Y".
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Executes logic for the given service-method.
	 *
	 * @param input
	 *            This map has the request data
	 * @param inputMap
	 *            This input Map will have param to drive the flow.
	 * @return Map of type java.util.Map
	 */
	public Map getRoleCorporateMakerOnly(Map input, Map inputMap) {
		// Same sequence as getUserByCorporateIdUserId, filling GetRoleCorporateMakerOnlyInput.
		Map handlingMap = new HashMap();
		try {
			GetRoleCorporateMakerOnlyInput inputVO = new GetRoleCorporateMakerOnlyInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST))
					.split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure;
			newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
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
				// Receives the rewritten inputMap and the null-checked VO, like every other
				// delegating call in this class.
				GetRoleCorporateMakerOnlyOutput outputVO = appService.getRoleCorporateMakerOnly(inputVO, inputMap);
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
			// Error maps from every method have the same two keys, so callers can handle all of
			// them alike.
			return output;
		}
	}

	/**
	 * Copies every readable property of the VO into the map, recording the
	 * property being copied in handlingMap.
	 */
	private void copyVOToMap(Object vo, Map map, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		// Introspector reads the properties of vo's runtime class, so inherited properties are
		// included. The "class" property from Object.getClass() is among them and ends up under
		// the key "class".
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		// VAR_NAME is overwritten for each readable property. After a failure it names the
		// property whose getter was being called.
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			// Properties with only a setter have no read method and are skipped.
			if (reader != null) {
				handlingMap.put(VAR_NAME, pd.getName());
				// The getter's result is stored as returned, including null. A null result still
				// creates the key, and a later property with the same name in output would replace
				// it.
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	/**
	 * Copies map entries into the VO's writable properties, narrowing BigInteger
	 * values to long or int and recording the property being copied in handlingMap.
	 */
	@SuppressWarnings("unchecked")
	private void copyMapToVO(Map map, Object vo, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		// Only properties with a setter are filled; read-only ones such as "class" are skipped.
		// Map keys without a matching property are never read.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				// The name and value class are recorded before the setter call. If that call
				// throws, the caller's catch block can name the property and the Java class of the
				// value that was offered.
				handlingMap.put(VAR_NAME, pd.getName() );
				// VAR_CLASS is "" when the key is absent or mapped to null. A missing primitive
				// value therefore yields a message of the form "<property> -  -- " followed by the
				// exception text.
				handlingMap.put(VAR_CLASS, (map.get(pd.getName())!=null) ? map.get(pd.getName()).getClass().getName() : "");
				// A BigInteger becomes a Long for a Long or long setter and an Integer otherwise;
				// a value outside that range throws ArithmeticException instead of being truncated.
				// Any other non-null type, including Long, is passed as is and must match the
				// setter's parameter type.
				if (map.get(pd.getName())!=null && map.get(pd.getName()) instanceof BigInteger)
					writer.invoke(vo, writer.getParameterTypes()[0] == Long.class || writer.getParameterTypes()[0] == long.class
							? (Object) ((BigInteger) map.get(pd.getName())).longValueExact()
							: (Object) ((BigInteger) map.get(pd.getName())).intValueExact());
				else
					writer.invoke(vo, map.get(pd.getName()));
				
			}
		}
	}
}
