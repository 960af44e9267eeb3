/*
 * Exposes the operations of BouserauthdevicemaintenanceService to callers that work with plain
 * maps, turning each call into a typed request object, checking it, and turning the typed reply
 * back into a map. Every public method runs the same steps: it copies the raw input map into its
 * input VO through JavaBeans reflection, resolves the requested structure against the single
 * allowed value "BASE" and a comma-separated ancestor list, checks the VO for nulls, and validates
 * a start time and timeout held in the shared inputMap. Only then does it call the service, and
 * only when the resolved structure is "BASE". The reply VO is copied back into a fresh map by
 * reflection. Any exception is caught and returned as a map with isSuccess "N" and a message, and
 * a per-call handlingMap records which property was being copied so the message can name it.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.service;

import com.evlabex.wms.bouserauthdevicemaintenance.vo.AddHardTokenInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.AddHardTokenOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.AddTokenExecuteWFBakInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.AddTokenExecuteWFBakOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.AddTokenExecuteWFInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.AddTokenExecuteWFOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.AppendSearchInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.AppendSearchOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.AppendWildcardInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.AppendWildcardOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.CheckExistsTokenInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.CheckExistsTokenOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.ConstructPTReportInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.ConstructPTReportOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.ConstructResultReportInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.ConstructResultReportOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.ConstructUserAuthDeviceMaintenanceDetailReportInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.ConstructUserAuthDeviceMaintenanceDetailReportOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.DeleteMultipleTokenInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.DeleteMultipleTokenOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.DeleteUserDetailInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.DeleteUserDetailOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.ExecuteWFInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.ExecuteWFOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetDataUserInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetDataUserOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetDetailPendingTaskUpdateInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetDetailPendingTaskUpdateOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetListOfLanguageInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetListOfLanguageOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetSearchInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetSearchOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetSearchWithoutPagingInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetSearchWithoutPagingOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetTokenDetailAsMapInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetTokenDetailAsMapOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetUserAuthDeviceMaintenanceDetailInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetUserAuthDeviceMaintenanceDetailOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.LogCustomerTokenHistoryInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.LogCustomerTokenHistoryOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.PrepareUnlockHardTokenInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.PrepareUnlockHardTokenOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.RegisterHardTokenToGatewayInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.RegisterHardTokenToGatewayOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.SaveSoftTokenInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.SaveSoftTokenOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.UnRegisterHardTokenToGatewayInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.UnRegisterHardTokenToGatewayOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.UpdateStatusTokenInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.UpdateStatusTokenOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.UpdateStatusUserInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.UpdateStatusUserOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.UpdateTokenExecuteWFInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.UpdateTokenExecuteWFOutput;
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
 * Registered under the bean name "bouserauthdevicemaintenance". Its fields are only the logger,
 * the injected service and static constants, so each call's VOs, handlingMap and output map are
 * local to that call.
 */
@Service("bouserauthdevicemaintenance")
public class Bouserauthdevicemaintenance {

	/**
	 * Every failed call is logged here with its full stack trace before the error map is built,
	 * because callers only get the exception message back.
	 */
	private static final Logger logger = LoggerFactory.getLogger(Bouserauthdevicemaintenance.class);

	/**
	 * Injected by Spring through the field. Each public method makes at most one call to it, and
	 * only after every check has passed.
	 */
	@Autowired
	private BouserauthdevicemaintenanceService appService;

	/**
	 * Key in inputMap whose value is a comma-separated string of ancestor structure names. The
	 * value is cast to String and split with no null check, so if the key is missing the call ends
	 * in the catch block.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";
	/**
	 * Key for the call start time. It is the one mandatory timing value, and it is rewritten in
	 * place as a Long before validateTimeout reads it.
	 */
	private static final String START_TIME = "_startTime_";
	/**
	 * Key for the timeout value. It is converted and written back as a Long next to the start
	 * time.
	 */
	private static final String TIME_OUT = "_timeout_";
	/**
	 * Key holding the requested structure name. After validation it is overwritten with the
	 * resolved name, so the service and the caller both see the resolved value.
	 */
	private static final String STRUCTURE = "structure";
	/**
	 * Message of the CommonException thrown when inputMap has no start time. It reaches the caller
	 * as the message entry.
	 */
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	/**
	 * Message of the CommonException thrown when ValidationUtils.validateTimeout returns false.
	 */
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	/**
	 * Key of the error map's status flag. This class sets it only on failure, to "N". A successful
	 * reply carries it only if the output VO has a property with that name.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	/**
	 * Key of the error map's text, filled from the exception message and sometimes prefixed with
	 * the property name and value class taken from handlingMap.
	 */
	private static final String MESSAGE = "message";
	/**
	 * handlingMap key for the bean property currently being copied. Both reflection helpers set it
	 * before each accessor call, so after a failure it names the property that failed.
	 */
	private static final String VAR_NAME = "varName";
	/**
	 * handlingMap key for the class name of the incoming value being written. Only copyMapToVO
	 * sets it, so it describes input conversions only.
	 */
	private static final String VAR_CLASS = "varClass";

	/**
	 * Runs an appendSearch request. input carries raw field values keyed by bean property name.
	 * inputMap carries the call context (structure, ancestorList, _startTime_, _timeout_) and is
	 * changed in place. The method returns the properties of the service's AppendSearchOutput as a
	 * map. It returns an empty map if the structure resolves to anything other than "BASE", and an
	 * error map if any step throws.
	 */
	public Map appendSearch(Map input, Map inputMap) {
		// Created before the try block so the catch block can still read it. Its "mtv" and "vtm"
		// flags hold "N" only while a reflection copy is running, which tells a copy failure apart
		// from a failure anywhere else.
		Map handlingMap = new HashMap<>();
		try {
			AppendSearchInput inputVO = new AppendSearchInput();
			// Set to "N" before the copy, so an exception thrown inside copyMapToVO leaves the
			// flag at "N". The catch block then adds the failing property name and value class to
			// the message.
			handlingMap.put("mtv", "N");
			// Calls the setter of every writable property of the VO, so a property with no key in
			// input is still set, to null.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			// The cast fails with ClassCastException if the caller passed a non-String structure.
			// That exception is reported through the catch block like any other.
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// Splits on commas with no trimming. For example "BASE,EXT" becomes ["BASE", "EXT"], "
			// EXT" keeps its leading space, and an empty string gives a one-element list holding
			// "". The String::valueOf step leaves each piece unchanged.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			// The value returned here, not the requested one, drives the null check, is stored
			// back into inputMap and selects the branch that calls the service.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Must run after structure resolution because it takes the resolved structure as its
			// second argument. It runs on the VO, so it sees values as converted by copyMapToVO.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Overwrites the caller's structure entry. The service call below receives inputMap
			// and therefore sees the resolved name.
			inputMap.put(STRUCTURE, newStructure);
			// A null start time is rejected before conversion, producing the message "Start time
			// and timeout are mandatory".
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			// Normalises whatever type the caller supplied. Writing both Longs back before
			// validateTimeout matters because that check reads them from inputMap rather than from
			// these locals.
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// A false result becomes a CommonException, so the caller gets isSuccess "N" with
			// message "Timeout violation" and the service is never reached.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			// Starts empty. When the resolved structure is not "BASE" this empty map is the return
			// value, with no isSuccess entry.
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				// Receives the same inputMap object, already holding the resolved structure and
				// the Long timing values.
				AppendSearchOutput outputVO = appService.appendSearch(inputVO, inputMap);
				// Replaced rather than reused, so after this point the map holds no "mtv" or
				// "varClass" entry. A failure while copying the output therefore prints the
				// property name and "null" for the class part.
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				// Adds one entry per readable property of the output VO, "class" included, because
				// Introspector reports getClass as a read method.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			// The error map always has exactly these two keys. Nothing from a partly filled output
			// map is carried over.
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			// Example: if the setter for a property "amount" rejects a String value, varName is
			// "amount", varClass is "java.lang.String", and the message becomes "amount -
			// java.lang.String -- " followed by the exception text.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Runs an updateStatusUser request through the same steps as appendSearch and returns the
	 * UpdateStatusUserOutput properties. The input copy runs before structure validation, so a bad
	 * field value is reported even when the structure would also have been rejected.
	 */
	public Map updateStatusUser(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			UpdateStatusUserInput inputVO = new UpdateStatusUserInput();
			handlingMap.put("mtv", "N");
			// An exception here leaves "mtv" at "N", and the later structure and timeout steps
			// never run.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// A null check that fails here happens after "mtv" was set to "Y", so its message is
			// returned without a property prefix.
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
				// The only call with side effects in this method. It is skipped entirely unless
				// the resolved structure equals "BASE" exactly, compared case-sensitively.
				UpdateStatusUserOutput outputVO = appService.updateStatusUser(inputVO, inputMap);
				handlingMap = new HashMap<>();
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
	 * Runs a deleteUserDetail request and returns the DeleteUserDetailOutput properties. The
	 * rewritten structure, start time and timeout stay in the caller's inputMap even if a later
	 * step fails, because they are stored before the service call.
	 */
	public Map deleteUserDetail(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			DeleteUserDetailInput inputVO = new DeleteUserDetailInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// A null ancestorList value makes this line throw before validateStructure is called.
			// The caller then sees the NullPointerException's own message, with no property
			// prefix.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Written only after validateForNulls succeeds. If the null check throws, inputMap
			// keeps the caller's original structure value.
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
				DeleteUserDetailOutput outputVO = appService.deleteUserDetail(inputVO, inputMap);
				handlingMap = new HashMap<>();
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
	 * Runs an addHardToken request and returns the AddHardTokenOutput properties. If a numeric
	 * input arrives as a BigInteger, copyMapToVO hands the setter its int value. For example,
	 * BigInteger 42 is written as the int 42.
	 */
	public Map addHardToken(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			AddHardTokenInput inputVO = new AddHardTokenInput();
			handlingMap.put("mtv", "N");
			// Each writable property is looked up in input by its bean name, such as "serialNo"
			// for setSerialNo. A key spelled differently is ignored, and the property is set to
			// null.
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
				// Any exception thrown inside the service reaches the catch block while
				// handlingMap still holds "mtv" = "Y" and no "vtm" entry. The message is therefore
				// the service's own text.
				AddHardTokenOutput outputVO = appService.addHardToken(inputVO, inputMap);
				handlingMap = new HashMap<>();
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
	 * Runs a getSearch request and returns the GetSearchOutput properties. The returned map
	 * contains the "class" entry alongside the data properties, so callers iterating over all keys
	 * will meet a java.lang.Class value.
	 */
	public Map getSearch(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetSearchInput inputVO = new GetSearchInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Checks the fully copied VO, so a property that was absent from input is already null
			// at this point.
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
				// Returns a VO whose getters are read one by one by copyVOToMap. Getter results
				// are stored as they are, without copying or conversion.
				GetSearchOutput outputVO = appService.getSearch(inputVO, inputMap);
				handlingMap = new HashMap<>();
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
	 * Runs an appendWildcard request and returns the AppendWildcardOutput properties. The
	 * validation order is the same as in the other request methods: copy, structure, nulls, start
	 * time, timeout, then the service.
	 */
	public Map appendWildcard(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			AppendWildcardInput inputVO = new AppendWildcardInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// The ancestor list is rebuilt from the string on every call. Nothing is cached
			// between requests.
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
				// Reached only after the timeout check passes, so a request that already exceeded
				// its timeout never reaches appService.appendWildcard.
				AppendWildcardOutput outputVO = appService.appendWildcard(inputVO, inputMap);
				handlingMap = new HashMap<>();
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
	 * Runs a getUserAuthDeviceMaintenanceDetail request and returns the properties of
	 * GetUserAuthDeviceMaintenanceDetailOutput. The returned map's keys are the bean property
	 * names of that VO.
	 */
	public Map getUserAuthDeviceMaintenanceDetail(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetUserAuthDeviceMaintenanceDetailInput inputVO = new GetUserAuthDeviceMaintenanceDetailInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// The resolved structure name is passed to the null check, so which fields count as
			// mandatory is decided by ValidationUtils for that structure, not here.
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
				// The call is split across two lines only for length. It receives the same
				// inputMap as every other step.
				GetUserAuthDeviceMaintenanceDetailOutput outputVO = appService
						.getUserAuthDeviceMaintenanceDetail(inputVO, inputMap);
				handlingMap = new HashMap<>();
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
	 * Runs a getDetailPendingTask request and returns the GetDetailPendingTaskOutput properties.
	 * If inputMap lacks "_startTime_", the result is {isSuccess: "N", message: "Start time and
	 * timeout are mandatory"} and no service call happens.
	 */
	public Map getDetailPendingTask(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetDetailPendingTaskInput inputVO = new GetDetailPendingTaskInput();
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
			// Only absence or a null value is rejected here. How other values convert is left to
			// DateUtils.convertToLong on the next line, whose exceptions are also caught below.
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
				// The output VO is copied into the local output map, which was created empty just
				// before the structure branch.
				GetDetailPendingTaskOutput outputVO = appService.getDetailPendingTask(inputVO, inputMap);
				handlingMap = new HashMap<>();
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
	 * Runs an executeWF request and returns the ExecuteWFOutput properties. A validateTimeout
	 * result of false produces {isSuccess: "N", message: "Timeout violation"}.
	 */
	public Map executeWF(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			ExecuteWFInput inputVO = new ExecuteWFInput();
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
			// Conversion happens before the check, and the converted values replace the originals.
			// A caller that reuses inputMap afterwards finds Longs where it may have put strings
			// or other types.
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
				// Called with a VO whose properties have already passed the structure-specific
				// null check.
				ExecuteWFOutput outputVO = appService.executeWF(inputVO, inputMap);
				handlingMap = new HashMap<>();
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
	 * Runs a getDataUser request and returns the GetDataUserOutput properties. On success the
	 * output map has one entry per getter on that VO plus "class". On an empty structure branch it
	 * is empty.
	 */
	public Map getDataUser(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetDataUserInput inputVO = new GetDataUserInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			// The allowed structure list is fixed at the single value "BASE" and is created anew
			// for each call.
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
				// The handlingMap built before this call still reflects the input copy. It is
				// replaced on the next line so that an output-copy failure is flagged by "vtm".
				GetDataUserOutput outputVO = appService.getDataUser(inputVO, inputMap);
				handlingMap = new HashMap<>();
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
	 * Runs an addTokenExecuteWF request and returns the AddTokenExecuteWFOutput properties. Errors
	 * are returned, not thrown, so callers must check for isSuccess "N" rather than catch
	 * exceptions.
	 */
	public Map addTokenExecuteWF(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			AddTokenExecuteWFInput inputVO = new AddTokenExecuteWFInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// The VO checked here is the one passed to the service. No further changes are made to
			// it in this method.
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
				// The output VO comes straight from the service. If it were null, copyVOToMap
				// would throw while "vtm" is "N", and the message would get the property-name
				// prefix.
				AddTokenExecuteWFOutput outputVO = appService.addTokenExecuteWF(inputVO, inputMap);
				handlingMap = new HashMap<>();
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
	 * Runs an updateStatusToken request and returns the UpdateStatusTokenOutput properties. input
	 * is only read. inputMap is both read and written, so callers sharing one inputMap across
	 * calls see the previous call's rewritten values.
	 */
	public Map updateStatusToken(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			UpdateStatusTokenInput inputVO = new UpdateStatusTokenInput();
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
			// The start time must be present before conversion, and the timeout is converted after
			// it. Both are stored back before the single validateTimeout call.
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
				// Skipped for any resolved structure other than "BASE", and the empty output map
				// is returned in that case.
				UpdateStatusTokenOutput outputVO = appService.updateStatusToken(inputVO, inputMap);
				handlingMap = new HashMap<>();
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
	 * Runs a deleteMultipleToken request and returns the DeleteMultipleTokenOutput properties.
	 * Whatever collection or value fields the input VO has, they are filled directly from the
	 * same-named input entries by reflection, with no element conversion.
	 */
	public Map deleteMultipleToken(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			DeleteMultipleTokenInput inputVO = new DeleteMultipleTokenInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Runs on the VO after all setters were called, including those that received null for
			// missing keys.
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
				// Called once per request. This method neither splits nor loops over multiple
				// items itself.
				DeleteMultipleTokenOutput outputVO = appService.deleteMultipleToken(inputVO, inputMap);
				handlingMap = new HashMap<>();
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
	 * Runs a getDetailPendingTaskUpdate request and returns the GetDetailPendingTaskUpdateOutput
	 * properties, using the same context keys in inputMap as the other request methods.
	 */
	public Map getDetailPendingTaskUpdate(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetDetailPendingTaskUpdateInput inputVO = new GetDetailPendingTaskUpdateInput();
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
			// After this write the structure entry no longer holds the caller's original request,
			// even if the service call below fails.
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
				// Receives the typed input VO and the shared context map. The output properties
				// are copied back only when this call returns normally.
				GetDetailPendingTaskUpdateOutput outputVO = appService.getDetailPendingTaskUpdate(inputVO, inputMap);
				handlingMap = new HashMap<>();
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
	 * Runs an updateTokenExecuteWF request and returns the UpdateTokenExecuteWFOutput properties.
	 * The error message gets a property prefix only when a reflection copy is in progress at the
	 * moment of failure.
	 */
	public Map updateTokenExecuteWF(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			UpdateTokenExecuteWFInput inputVO = new UpdateTokenExecuteWFInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			// Any exception from structure validation is caught below. Because "mtv" is already
			// "Y" and there is no "vtm" entry yet, the message holds only the exception text.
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
				// The result of a successful call is exposed only through its readable properties.
				// Fields without getters do not appear in the returned map.
				UpdateTokenExecuteWFOutput outputVO = appService.updateTokenExecuteWF(inputVO, inputMap);
				handlingMap = new HashMap<>();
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
	 * Runs a getSearchWithoutPaging request and returns the GetSearchWithoutPagingOutput
	 * properties. Apart from the VO types and the service method, it matches getSearch.
	 */
	public Map getSearchWithoutPaging(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetSearchWithoutPagingInput inputVO = new GetSearchWithoutPagingInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// The structure passed here has already been through validateStructure, so it is the
			// same value later stored in inputMap and tested against "BASE".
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
				// The service receives inputMap with _startTime_ and _timeout_ already as Long
				// values.
				GetSearchWithoutPagingOutput outputVO = appService.getSearchWithoutPaging(inputVO, inputMap);
				handlingMap = new HashMap<>();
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
	 * Runs a checkExistsToken request and returns the CheckExistsTokenOutput properties. Whatever
	 * the output VO reports is copied as it is, so its getters decide which keys the caller sees.
	 */
	public Map checkExistsToken(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			CheckExistsTokenInput inputVO = new CheckExistsTokenInput();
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
			// A start time that is present but null counts as missing, because Map.get returns
			// null in both cases.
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
				// On success the returned map comes only from this VO, and this class adds no
				// status entry.
				CheckExistsTokenOutput outputVO = appService.checkExistsToken(inputVO, inputMap);
				handlingMap = new HashMap<>();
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
	 * Runs a logCustomerTokenHistory request and returns the LogCustomerTokenHistoryOutput
	 * properties. Structure and timeout failures stop the call before anything reaches the
	 * service.
	 */
	public Map logCustomerTokenHistory(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			LogCustomerTokenHistoryInput inputVO = new LogCustomerTokenHistoryInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Validation runs on the typed VO, so a value that setters accepted but that is still
			// null is caught here with a plain message.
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
				// Called only after every earlier step succeeded. A failure before this point
				// guarantees the service was not invoked.
				LogCustomerTokenHistoryOutput outputVO = appService.logCustomerTokenHistory(inputVO, inputMap);
				handlingMap = new HashMap<>();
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
	 * Runs a getTokenDetailAsMap request and returns the GetTokenDetailAsMapOutput properties as
	 * map entries. If a property is itself a Map, it is stored as one nested value, not merged.
	 */
	public Map getTokenDetailAsMap(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetTokenDetailAsMapInput inputVO = new GetTokenDetailAsMapInput();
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
			// Missing start time ends the call before the VO's data reaches any service method.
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
				GetTokenDetailAsMapOutput outputVO = appService.getTokenDetailAsMap(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				// Property values are stored under their bean names. A getter named getTokenDetail
				// would produce the key "tokenDetail".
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
	 * Runs a constructResultReport request and returns the ConstructResultReportOutput properties.
	 * Report content is whatever the output VO exposes through its getters.
	 */
	public Map constructResultReport(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			ConstructResultReportInput inputVO = new ConstructResultReportInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// The null check applies to the input VO only. Output VO properties are never checked
			// for null, and null values appear as null map entries.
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
				// Called with the same inputMap object the caller passed in, not a copy.
				ConstructResultReportOutput outputVO = appService.constructResultReport(inputVO, inputMap);
				handlingMap = new HashMap<>();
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
	 * Runs a constructUserAuthDeviceMaintenanceDetailReport request and returns the properties of
	 * ConstructUserAuthDeviceMaintenanceDetailReportOutput.
	 */
	public Map constructUserAuthDeviceMaintenanceDetailReport(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			ConstructUserAuthDeviceMaintenanceDetailReportInput inputVO = new ConstructUserAuthDeviceMaintenanceDetailReportInput();
			handlingMap.put("mtv", "N");
			// Setters that take a primitive parameter fail here when the input value is absent,
			// because reflection cannot pass null as a primitive. The failure is reported with the
			// property name and an empty class part.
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
				// The delegate call is split across two lines for length only. Its result is
				// copied below with "vtm" tracking.
				ConstructUserAuthDeviceMaintenanceDetailReportOutput outputVO = appService
						.constructUserAuthDeviceMaintenanceDetailReport(inputVO, inputMap);
				handlingMap = new HashMap<>();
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
	 * Runs a constructPTReport request and returns the ConstructPTReportOutput properties,
	 * following the same validation order as the other request methods.
	 */
	public Map constructPTReport(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			ConstructPTReportInput inputVO = new ConstructPTReportInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Because the copy already ran, a conversion error is reported before any null error
			// for the same request.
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
				// The output VO is read property by property. A getter that throws is reported
				// through the catch block with "vtm" still at "N".
				ConstructPTReportOutput outputVO = appService.constructPTReport(inputVO, inputMap);
				handlingMap = new HashMap<>();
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
	 * Runs a saveSoftToken request and returns the SaveSoftTokenOutput properties. If the input
	 * copy fails, the service is not called, and nothing from that request is passed on.
	 */
	public Map saveSoftToken(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			SaveSoftTokenInput inputVO = new SaveSoftTokenInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Field values that the setters accepted are checked here before the save request
			// reaches the service.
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
				// The only place this method passes data to the service. Everything before it only
				// builds and checks the request.
				SaveSoftTokenOutput outputVO = appService.saveSoftToken(inputVO, inputMap);
				handlingMap = new HashMap<>();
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
	 * Runs an addTokenExecuteWFBak request and returns the AddTokenExecuteWFBakOutput properties.
	 * It follows the same steps as addTokenExecuteWF, with its own VO types and service method.
	 */
	public Map addTokenExecuteWFBak(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			AddTokenExecuteWFBakInput inputVO = new AddTokenExecuteWFBakInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// The resolved structure decides which fields must be present. With only "BASE"
			// allowed, a successful call has resolved to that value unless validateStructure
			// returns something else.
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
				// If this throws, inputMap already holds the resolved structure and Long timing
				// values, and the caller receives the service's exception message.
				AddTokenExecuteWFBakOutput outputVO = appService.addTokenExecuteWFBak(inputVO, inputMap);
				handlingMap = new HashMap<>();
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
	 * Runs a registerHardTokenToGateway request and returns the RegisterHardTokenToGatewayOutput
	 * properties. Any error in the request or in the service comes back as a map, never as an
	 * exception.
	 */
	public Map registerHardTokenToGateway(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			RegisterHardTokenToGatewayInput inputVO = new RegisterHardTokenToGatewayInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Checks the VO filled from input before the service is reached. A null failure here
			// means the service was not called for this request.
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
				// Passes the checked VO and the context map. Whatever it returns is exposed only
				// through the output VO's getters.
				RegisterHardTokenToGatewayOutput outputVO = appService.registerHardTokenToGateway(inputVO, inputMap);
				handlingMap = new HashMap<>();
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
	 * Runs an unRegisterHardTokenToGateway request and returns the
	 * UnRegisterHardTokenToGatewayOutput properties, with the same validation and error handling
	 * as registerHardTokenToGateway.
	 */
	public Map unRegisterHardTokenToGateway(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			UnRegisterHardTokenToGatewayInput inputVO = new UnRegisterHardTokenToGatewayInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// The same null check as in the registration method, applied to this request's own VO
			// type.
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
				// The call wraps onto two lines for length. Its result is copied into output only
				// when the resolved structure is "BASE".
				UnRegisterHardTokenToGatewayOutput outputVO = appService.unRegisterHardTokenToGateway(inputVO,
						inputMap);
				handlingMap = new HashMap<>();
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
	 * Runs a prepareUnlockHardToken request and returns the PrepareUnlockHardTokenOutput
	 * properties. Any structure other than "BASE" produces an empty map, which callers should not
	 * read as success.
	 */
	public Map prepareUnlockHardToken(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			PrepareUnlockHardTokenInput inputVO = new PrepareUnlockHardTokenInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// The VO must pass the structure-specific null check before the unlock preparation is
			// sent to the service.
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
				// Reached only after structure, null and timeout checks all pass on the values now
				// held in inputMap.
				PrepareUnlockHardTokenOutput outputVO = appService.prepareUnlockHardToken(inputVO, inputMap);
				handlingMap = new HashMap<>();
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
	 * Runs a getListOfLanguage request and returns the GetListOfLanguageOutput properties. Even a
	 * lookup with no input fields still needs structure, ancestorList and a start time in
	 * inputMap, or it returns an error map.
	 */
	public Map getListOfLanguage(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetListOfLanguageInput inputVO = new GetListOfLanguageInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// If the input VO has no writable properties, copyMapToVO sets nothing. The null check
			// then sees only default values.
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
				// A list returned by a getter is stored in the output map as the same object the
				// VO returns.
				GetListOfLanguageOutput outputVO = appService.getListOfLanguage(inputVO, inputMap);
				handlingMap = new HashMap<>();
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

	/* Reflection Methods */
	private void copyVOToMap(Object vo, Map map, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		// Copies every readable bean property of vo into map under its property name, including
		// "class" from Object.getClass. If vo is null, getClass throws NullPointerException, which
		// the calling method reports through its catch block.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			// Write-only properties have no read method and are left out of the output map.
			Method reader = pd.getReadMethod();
			if (reader != null) {
				// Recorded before invoking the getter, so an exception thrown by that getter
				// leaves varName naming it.
				handlingMap.put(VAR_NAME, pd.getName());
				// Stores the getter result as it is. Nothing is converted, and existing keys with
				// the same name are overwritten.
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	/**
	 * Sets every writable bean property of vo from the map entry with the same name, recording
	 * each property name and value class in handlingMap before the setter runs. Setters are called
	 * even for absent keys, so every writable property ends up either set from input or null.
	 */
	private void copyMapToVO(Map map, Object vo, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		// Introspection uses the VO's runtime class, so properties of its superclasses are filled
		// as well.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			// Read-only properties, such as the "class" property inherited from Object, are
			// skipped because they have no setter.
			if (writer != null) {
				handlingMap.put(VAR_NAME, pd.getName());
				// Stores the fully qualified class name of the incoming value, or an empty string
				// when the key is missing or null. The error message then reads "name -  -- text".
				handlingMap.put(VAR_CLASS, map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
				// A BigInteger value is narrowed with intValue, which keeps only the low 32 bits.
				// For example, 42 stays 42, but 2^32 + 7 becomes 7. The setter must accept an int
				// or Integer for this to succeed.
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
					BigInteger val = (BigInteger) map.get(pd.getName());
					writer.invoke(vo, val.intValue());
				} else {
					// Any other value, including null, goes to the setter unchanged. A type the
					// setter cannot take, or null for a primitive parameter, makes Method.invoke
					// throw IllegalArgumentException.
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}
}
