/*
 * Turns untyped request maps into typed input objects, hands them to the injected
 * BOUserMaintenanceServiceService, and turns its typed result back into a map. Every public method
 * runs the same sequence: copy the input map into its input VO by bean reflection, validate the
 * structure named in the second map and write it back there, require and convert the start time
 * and timeout, check the timeout, and call the matching appService method only when the structure
 * comes back as "BASE". The second map is shared state: it is changed in place and then passed to
 * appService. Each method catches any Exception and returns a map with isSuccess "N" and a
 * message. When the failure happened during a copy, the message is prefixed with the property
 * being copied, which the two private copy helpers record in a per-call tracking map.
 */
package com.evlabex.wms.BOUserMaintenanceService.service;

import com.evlabex.wms.BOUserMaintenanceService.vo.AppendEmptyDataInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.AppendEmptyDataOutput;
import com.evlabex.wms.BOUserMaintenanceService.vo.AppendWildcardIfEmptyInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.AppendWildcardIfEmptyOutput;
import com.evlabex.wms.BOUserMaintenanceService.vo.BankUserAddExecuteWFInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.BankUserAddExecuteWFOutput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetBankUserEditDetailPTInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetBankUserEditDetailPTOutput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetBranchByTenantIdUserInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetBranchByTenantIdUserOutput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetChannelTenantIdsByChannelNameAndTenantNameListInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetChannelTenantIdsByChannelNameAndTenantNameListOutput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetDataDownloadTableInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetDataDownloadTableOutput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetDetailsByUserIdInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetDetailsByUserIdOutput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetDivisionByTenantInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetDivisionByTenantOutput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetSearchUserBOInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetSearchUserBOOutput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetUserChannelTenantByChannelAndTenantListInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetUserChannelTenantByChannelAndTenantListOutput;
import com.evlabex.wms.BOUserMaintenanceService.vo.LockUserBOInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.LockUserBOOutput;
import com.evlabex.wms.BOUserMaintenanceService.vo.ReleaseUserLoginFlagInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.ReleaseUserLoginFlagOutput;
import com.evlabex.wms.BOUserMaintenanceService.vo.UnlockUserBOInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.UnlockUserBOOutput;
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
 * Registered under the explicit bean name "BOUserMaintenanceService", so lookups by that name
 * resolve to this class.
 */
@Service(value = "BOUserMaintenanceService")
public class BOUserMaintenanceService {

	/**
	 * Used only in the catch blocks, where it logs the full exception at error level before the
	 * exception is reduced to a message string.
	 */
	private static final Logger logger = LoggerFactory.getLogger(BOUserMaintenanceService.class);

	/**
	 * Field-injected bean that does the actual work for every method; it receives the filled input
	 * VO together with the modified inputMap.
	 */
	@Autowired
	private BOUserMaintenanceServiceService appService;

	/**
	 * Key in inputMap for a comma-separated string that each method splits into the list passed to
	 * validateStructure. The key must be present: a missing value makes split throw
	 * NullPointerException, which comes back as an error map.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";

	/**
	 * Key for the request start time; the value is run through DateUtils.convertToLong and written
	 * back as a Long.
	 */
	private static final String START_TIME = "_startTime_";
	/**
	 * Key for the timeout, converted and written back like the start time; unlike the start time,
	 * it is not checked for null before conversion.
	 */
	private static final String TIME_OUT = "_timeout_";
	/**
	 * Key holding the requested structure; after validation it is overwritten with the structure
	 * returned by validateStructure.
	 */
	private static final String STRUCTURE = "structure";
	/**
	 * Message of the CommonException thrown when the start time is missing; it reaches the caller
	 * as the error map's message.
	 */
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	/**
	 * Message of the CommonException thrown when validateTimeout returns false.
	 */
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	/**
	 * This class sets the key to "N" only on failure and adds no entry on success, so a success
	 * map carries isSuccess only if the output VO has a readable property with that name.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * Name of the property a copy helper is working on; both helpers set it before touching the
	 * property.
	 */
	private static final String VAR_NAME = "varName";
	/**
	 * Class name of the incoming value, or "" when the value is null; only copyMapToVO sets it.
	 */
	private static final String VAR_CLASS = "varClass";

	/**
	 * Calls BOUserMaintenanceServiceService.getSearchUserBO
	 * 
	 * @param input    inputVO Map
	 * @param inputMap InputMap Map
	 * @return output Map
	 */
	public Map getSearchUserBO(Map input, Map inputMap) {
		// Tracks which copy phase is running. "mtv" marks the map-to-VO copy and "vtm" the
		// VO-to-map copy; each is "N" while running and "Y" after, next to the current property
		// name and value class, so the catch can tell whether a copy was interrupted.
		Map handlingMap = new HashMap<>();
		try {
			GetSearchUserBOInput inputVO = new GetSearchUserBOInput();
			// Set before the copy, so an exception inside copyMapToVO leaves "N" here. The catch
			// then prefixes the message: a String-valued property named userId would give "userId
			// - java.lang.String -- " followed by the exception message.
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			// Once the copy has finished, later failures such as validation or the timeout check
			// produce only the bare exception message.
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			// "BASE" is the only allowed structure, and the only one for which appService is
			// called below.
			List allowedStructure = Arrays.asList("BASE");
			// For example, "A,B" gives ["A","B"]; map(String::valueOf) leaves each piece
			// unchanged.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			// This result, not the requested structure, decides both the null check and the "BASE"
			// branch below.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Written back so that appService reads the validated structure from inputMap.
			inputMap.put(STRUCTURE, newStructure);

			// A missing start time stops the request before any conversion, and the caller gets
			// START_TIMEOUT_VALIDATION as the message.
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// The converted Longs replace the raw values in the caller's own map. These puts must
			// come before validateTimeout, which reads the values from that map, and appService
			// later receives the same map.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}

			// Starts empty, so a structure other than "BASE" returns an empty map, with no
			// isSuccess entry and no call to appService.
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetSearchUserBOOutput outputVO = appService.getSearchUserBO(inputVO, inputMap);
				// A fresh map drops "mtv" and the input-phase class name. If copyVOToMap then
				// fails, the message reads "<property> - null -- <exception message>", because the
				// VO-to-map copy never records a class.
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
			// getMessage can return null, in which case the message entry is null.
			output.put(MESSAGE, e.getMessage());

			// A flag left at "N" means the exception came from inside a copy helper. After a
			// completed input copy "mtv" is "Y", and "vtm" is absent until the output phase
			// starts.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Calls BOUserMaintenanceServiceService.appendEmptyData
	 * 
	 * @param input    inputVO Map
	 * @param inputMap InputMap Map
	 * @return output Map
	 */
	public Map appendEmptyData(Map input, Map inputMap) {
		// The tracking map is local to each call, so concurrent requests on this singleton bean do
		// not share copy state.
		Map handlingMap = new HashMap<>();
		try {
			AppendEmptyDataInput inputVO = new AppendEmptyDataInput();
			handlingMap.put("mtv", "N");
			// Every writable property of AppendEmptyDataInput is set, so a key missing from input
			// sets that property to null.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			// Any exception thrown here is caught with "mtv" already "Y", so the caller sees only
			// the bare exception text.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// From here on the caller's inputMap holds Long values under both time keys, even if
			// the request later fails.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Reached only after structure, null and timeout checks have all passed; the
				// returned object is flattened into output through its getters.
				AppendEmptyDataOutput outputVO = appService.appendEmptyData(inputVO, inputMap);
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

			// The prefix uses whichever property name was recorded last, which is the one whose
			// copy threw.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Calls BOUserMaintenanceServiceService.getUserChannelTenantByChannelAndTenantList
	 * 
	 * @param input    inputVO Map
	 * @param inputMap InputMap Map
	 * @return output Map
	 */
	public Map getUserChannelTenantByChannelAndTenantList(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			// Filled from input by property name; keys in input that match no setter are ignored.
			GetUserChannelTenantByChannelAndTenantListInput inputVO = new GetUserChannelTenantByChannelAndTenantListInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// split without a limit drops trailing empty pieces, so "A,B," gives ["A","B"].
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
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
				// The method's result depends on appService alone; this layer only converts and
				// validates around the call.
				GetUserChannelTenantByChannelAndTenantListOutput outputVO = appService.getUserChannelTenantByChannelAndTenantList(inputVO, inputMap);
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

			// On an error in the output copy, "vtm" is "N" and the prefix names the getter's
			// property.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Calls BOUserMaintenanceServiceService.lockUserBO
	 * 
	 * @param input    inputVO Map
	 * @param inputMap InputMap Map
	 * @return output Map
	 */
	public Map lockUserBO(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			LockUserBOInput inputVO = new LockUserBOInput();
			handlingMap.put("mtv", "N");
			// A BigInteger value in input is narrowed to int during this copy (see copyMapToVO); a
			// value outside the int range fails here, with "mtv" still "N".
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// The structure is stored before the time checks, so it stays rewritten in inputMap
			// even when those checks throw.
			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// validateTimeout reads the converted start time and timeout from inputMap; a false
			// result aborts before lockUserBO runs, so no lock call is made.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Only reached when the validated structure equals "BASE" exactly; the comparison
				// is case-sensitive.
				LockUserBOOutput outputVO = appService.lockUserBO(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Calls BOUserMaintenanceServiceService.unlockUserBO
	 * 
	 * @param input    inputVO Map
	 * @param inputMap InputMap Map
	 * @return output Map
	 */
	public Map unlockUserBO(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			UnlockUserBOInput inputVO = new UnlockUserBOInput();
			handlingMap.put("mtv", "N");
			// A setter that throws is wrapped by reflection in InvocationTargetException. Its own
			// message is usually null, so the error message may end in "null" after the property
			// prefix.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			// The null test uses the raw map value, before DateUtils sees it.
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
				// unlockUserBO gets the same inputMap, now holding the validated structure and the
				// Long time values.
				UnlockUserBOOutput outputVO = appService.unlockUserBO(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			// The error map always has exactly these two entries, isSuccess and message, whatever
			// the output VO would have contained.
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());

			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Calls BOUserMaintenanceServiceService.getBranchByTenantIdUser
	 * 
	 * @param input    inputVO Map
	 * @param inputMap InputMap Map
	 * @return output Map
	 */
	public Map getBranchByTenantIdUser(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetBranchByTenantIdUserInput inputVO = new GetBranchByTenantIdUserInput();
			handlingMap.put("mtv", "N");
			// If input is null, copyMapToVO throws NullPointerException on the first writable
			// property and the catch reports that property with class "".
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// The structure entry is replaced in the caller's map, so a caller reusing inputMap
			// sees the validated structure afterwards.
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
				// Branch results come only from appService; this method adds no entries of its own
				// to output.
				GetBranchByTenantIdUserOutput outputVO = appService.getBranchByTenantIdUser(inputVO, inputMap);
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
				// For example, a setter rejecting a Long value for property branchId would give
				// "branchId - java.lang.Long -- " followed by the exception message.
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Calls BOUserMaintenanceServiceService.getDetailsByUserId
	 * 
	 * @param input    inputVO Map
	 * @param inputMap InputMap Map
	 * @return output Map
	 */
	public Map getDetailsByUserId(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetDetailsByUserIdInput inputVO = new GetDetailsByUserIdInput();
			handlingMap.put("mtv", "N");
			// Copy failures here are reported with the property name, unlike failures in the
			// validation steps that follow.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			// The check runs after structure validation, so a failing structure check is reported
			// before a missing start time.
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
				// On success the output map holds one entry per readable property of
				// GetDetailsByUserIdOutput, plus the "class" entry described in copyVOToMap.
				GetDetailsByUserIdOutput outputVO = appService.getDetailsByUserId(inputVO, inputMap);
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
			// This default message is replaced below only when a copy was interrupted.
			output.put(MESSAGE, e.getMessage());

			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Calls BOUserMaintenanceServiceService.bankUserAddExecuteWF
	 * 
	 * @param input    inputVO Map
	 * @param inputMap InputMap Map
	 * @return output Map
	 */
	public Map bankUserAddExecuteWF(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			BankUserAddExecuteWFInput inputVO = new BankUserAddExecuteWFInput();
			handlingMap.put("mtv", "N");
			// Both copy helpers use bean introspection, so properties are matched by JavaBeans
			// names derived from getters and setters, not by field names.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			// Each call creates its own allowed list, so no list is shared between requests.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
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
				// Any exception thrown by bankUserAddExecuteWF is caught below; with "mtv" "Y" and
				// "vtm" not yet set, the caller receives its bare message.
				BankUserAddExecuteWFOutput outputVO = appService.bankUserAddExecuteWF(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			// The stack trace goes only to the log; the caller gets just the message string.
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
	 * Calls BOUserMaintenanceServiceService.getBankUserEditDetailPT
	 * 
	 * @param input    inputVO Map
	 * @param inputMap InputMap Map
	 * @return output Map
	 */
	public Map getBankUserEditDetailPT(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetBankUserEditDetailPTInput inputVO = new GetBankUserEditDetailPTInput();
			handlingMap.put("mtv", "N");
			// The order matters: the input must be copied before validateForNulls, which receives
			// the filled VO.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Written before the start-time check, so the structure change remains even if the
			// request fails on time.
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
				// The output copy starts only after this call returns, so a failure inside the
				// call is reported without a property prefix.
				GetBankUserEditDetailPTOutput outputVO = appService.getBankUserEditDetailPT(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Calls BOUserMaintenanceServiceService.releaseUserLoginFlag
	 * 
	 * @param input    inputVO Map
	 * @param inputMap InputMap Map
	 * @return output Map
	 */
	public Map releaseUserLoginFlag(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			ReleaseUserLoginFlagInput inputVO = new ReleaseUserLoginFlagInput();
			handlingMap.put("mtv", "N");
			// An empty input map leaves every writable property of ReleaseUserLoginFlagInput set
			// to null.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			// Without this check, a null start time would be passed to DateUtils.convertToLong.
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
				// Reached only when the timeout check passed, so releaseUserLoginFlag never runs
				// for a request that fails it.
				ReleaseUserLoginFlagOutput outputVO = appService.releaseUserLoginFlag(inputVO, inputMap);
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
			// Set first so the message exists even when no copy flag applies.
			output.put(MESSAGE, e.getMessage());

			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Calls BOUserMaintenanceServiceService.getDivisionByTenant
	 * 
	 * @param input    inputVO Map
	 * @param inputMap InputMap Map
	 * @return output Map
	 */
	public Map getDivisionByTenant(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetDivisionByTenantInput inputVO = new GetDivisionByTenantInput();
			handlingMap.put("mtv", "N");
			// With "mtv" "N", a failure converting the input carries the property's name and value
			// class into the response.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// The same inputMap entry is later read by appService, so the validated value is the
			// one it sees.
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
				// Output stays empty for any other structure, and the caller cannot tell that case
				// apart from an empty result by isSuccess alone.
				GetDivisionByTenantOutput outputVO = appService.getDivisionByTenant(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Calls BOUserMaintenanceServiceService.appendWildcardIfEmpty
	 * 
	 * @param input    inputVO Map
	 * @param inputMap InputMap Map
	 * @return output Map
	 */
	public Map appendWildcardIfEmpty(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			AppendWildcardIfEmptyInput inputVO = new AppendWildcardIfEmptyInput();
			handlingMap.put("mtv", "N");
			// The tracking entries written during this copy remain in handlingMap until it is
			// replaced after the appService call.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			// validateStructure receives the raw requested structure, the allowed list and the
			// ancestor list, and its return value drives everything after.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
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
				// The returned VO is read through its getters; getter results are placed in the
				// map without conversion.
				AppendWildcardIfEmptyOutput outputVO = appService.appendWildcardIfEmpty(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Calls BOUserMaintenanceServiceService.getChannelTenantIdsByChannelNameAndTenantNameList
	 * 
	 * @param input    inputVO Map
	 * @param inputMap InputMap Map
	 * @return output Map
	 */
	public Map getChannelTenantIdsByChannelNameAndTenantNameList(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetChannelTenantIdsByChannelNameAndTenantNameListInput inputVO = new GetChannelTenantIdsByChannelNameAndTenantNameListInput();
			handlingMap.put("mtv", "N");
			// Here, as in every method, the input copy happens before inputMap is touched, so a
			// copy failure leaves inputMap unchanged.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// Each piece is kept as given, with no trimming, so "A, B" gives "A" and " B".
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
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
				// The same inputMap instance is passed on, so appService sees every value written
				// above.
				GetChannelTenantIdsByChannelNameAndTenantNameListOutput outputVO = appService.getChannelTenantIdsByChannelNameAndTenantNameList(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Calls BOUserMaintenanceServiceService.getDataDownloadTable
	 * 
	 * @param input    inputVO Map
	 * @param inputMap InputMap Map
	 * @return output Map
	 */
	public Map getDataDownloadTable(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetDataDownloadTableInput inputVO = new GetDataDownloadTableInput();
			handlingMap.put("mtv", "N");
			// The copy into GetDataDownloadTableInput uses the same BigInteger narrowing as every
			// other method.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null) {
				// The thrown exception is caught below, so the caller receives an error map rather
				// than the exception.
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
				// Any non-null output VO is copied property by property; output then holds one
				// entry per getter.
				GetDataDownloadTableOutput outputVO = appService.getDataDownloadTable(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			// Both paths return a new map, so the caller never gets back the input or inputMap
			// instance.
			return output;
		}
	}

	/**
	 * For converting VO to Map
	 *
	 * @param vo          source VO
	 * @param map         target Map
	 * @param handlingMap tracks the property being copied
	 */
	private void copyVOToMap(Object vo, Map map, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		// Introspection also reports the "class" property from Object.getClass, so the map gets a
		// "class" entry holding the VO's Class object next to its own properties.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null) {
				// Recorded before the getter runs, so a getter that throws leaves its property's
				// name for the error message.
				handlingMap.put(VAR_NAME, pd.getName());
				// Existing entries with the same name in map are overwritten; values are stored as
				// returned, including null.
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	/**
	 * For converting Map to VO
	 *
	 * @param map         source Map
	 * @param vo          target VO
	 * @param handlingMap tracks the property being copied and its value class
	 */
	private void copyMapToVO(Map map, Object vo, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		// Only properties with a setter are filled; properties that are read-only are left as the
		// VO's constructor set them.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				// Every writable property is visited whether or not map has the key, so an absent
				// key passes null to the setter; Method.invoke rejects null with
				// IllegalArgumentException when the setter takes a primitive.
				handlingMap.put(VAR_NAME, pd.getName());
				// Computed before invoke so that a failing setter leaves its value's class, for
				// example "java.math.BigInteger", for the error message.
				handlingMap.put(VAR_CLASS, map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
				// A BigInteger value is narrowed with intValueExact before the setter is called,
				// which throws ArithmeticException for a value outside the int range, such as
				// 2147483648 (2^31), instead of keeping its low 32 bits. Any other value type is
				// passed through unconverted, so it must already match the setter's parameter type
				// or invoke throws IllegalArgumentException.
				if(map.get(pd.getName())!=null && map.get(pd.getName()) instanceof BigInteger){
					writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValueExact());
				}else{
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}
}
