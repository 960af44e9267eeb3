/*
 * Exposes eleven public operations that take a map of request fields plus a map of call context
 * and return a plain result map, adapting each call to the typed input and output objects that
 * appService works with. Every operation follows the same path: copy the request map into a new
 * input object through bean setters, resolve and check the structure, null-check the input, check
 * start time and timeout, call appService only when the resolved structure is "BASE", then copy
 * the output object's getters back into a map. Any exception becomes a map carrying isSuccess "N"
 * and a message.
 */
package com.evlabex.wms.pccactivitylognonfinancialservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.CallSaveActivityLogInput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.CallSaveActivityLogOutput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.GetActivityLogByDateAndIdInput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.GetActivityLogByDateAndIdOutput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.GetActivityLogByDateInput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.GetActivityLogByDateOutput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.GetActivityLogHeaderDataInput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.GetActivityLogHeaderDataOutput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.GetAllAccountListInput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.GetAllAccountListOutput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.GetDayMonthYearOfDateInput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.GetDayMonthYearOfDateOutput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.GetDownloadListDataInput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.GetDownloadListDataOutput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.SaveActivityLogInput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.SaveActivityLogOutput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.SplitMenuAndPageIdDetailInput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.SplitMenuAndPageIdDetailOutput;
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
 * Registered under an explicit bean name. The eleven public methods differ only in the input and
 * output types and the appService method they call, so a change to one pipeline step usually has
 * to be repeated in all of them.
 */
@Service("pccactivitylognonfinancialservice")
public class  Pccactivitylognonfinancialservice  {
	
	/**
	 * Used only inside the catch blocks, where the full exception and stack trace are logged
	 * before being reduced to a message string in the result map.
	 */
	private static final Logger logger = LoggerFactory.getLogger(Pccactivitylognonfinancialservice.class);

	/**
	 * Receives the populated input object together with the mutated context map. This class does
	 * no work of its own beyond conversion and checks.
	 */
	@Autowired
	private PccactivitylognonfinancialserviceService appService;
	
	/**
	 * The context value under this key must be a comma-separated String. A missing value makes the
	 * split throw, which ends in the error map rather than escaping the method.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";
	/**
	 * The start time and timeout values are read raw from the context map and written back as Long
	 * before validateTimeout reads them.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIME_OUT = "_timeout_";
	/**
	 * Read as the requested structure and then overwritten with the resolved one, so code called
	 * later sees only the resolved value.
	 */
	private static final String STRUCTURE = "structure"; 
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	
	/**
	 * Used as the fixed text of each error log entry; the exception itself carries the detail.
	 */
	private static final String ERROR = "Error";
	/**
	 * These two keys are written only on failure. A successful result holds just the output
	 * object's properties, so callers cannot rely on isSuccess being present.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	
	/**
	 * Keys in the per-call handlingMap. The copy helpers store the property currently being
	 * copied, and the catch block prefixes these to the error message.
	 */
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS = "varClass";

	/**
	 * Reference shape for all eleven operations. The request map feeds SaveActivityLogInput and
	 * the result comes from SaveActivityLogOutput. inputMap is changed in place: its structure,
	 * start time and timeout entries are replaced. The method never throws; every failure returns
	 * an error map instead.
	 */
	public Map saveActivityLog (Map input, Map inputMap) {
		// Declared outside the try so the catch block can still read the progress flags and the
		// last property name after a failure.
		Map handlingMap = new HashMap();
		try {
		SaveActivityLogInput inputVO = new SaveActivityLogInput();
		// The flag is "N" only while the copy runs. If the copy throws, the flag stays "N" and the
		// error message is prefixed with the property name and value class being set at that
		// moment.
		handlingMap.put("mtv", "N");
		copyMapToVO(input, inputVO, handlingMap);
		handlingMap.put("mtv", "Y");
		String structure = (String) inputMap.get(STRUCTURE);
		
		List allowedStructure = Arrays.asList("BASE");
		
		// For example, "BASE,PARENT" gives the list ["BASE", "PARENT"]. The map(String::valueOf)
		// step leaves each element unchanged.
		List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
		// The resolved name decides both what is stored back and whether appService is called at
		// all.
		String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
		// Runs after the structure is resolved because the null check takes the resolved structure
		// as an argument.
		ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
		// Written back so that appService, which receives the same map, sees the resolved
		// structure rather than the requested one.
		inputMap.put(STRUCTURE,  newStructure);
				
		// Only the start time is tested for null here. The timeout value goes to convertToLong as
		// it is.
		if (inputMap.get(START_TIME) == null) {
			throw new CommonException(START_TIMEOUT_VALIDATION);
		} 
		
		Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));  // returns Long
		Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));  // returns Long
		// Both entries are replaced with their Long forms, and this must happen before
		// validateTimeout because that check reads them from the map rather than from these
		// locals.
		inputMap.put(START_TIME, startTime);
		inputMap.put(TIME_OUT, timeOut);
		boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
		if (!isValidTime) {
			// Thrown inside the try, so it is caught below like any other failure and returned as
			// isSuccess "N" with this text as the message.
			throw new CommonException(TIMEOUT_VIOLATION);
		}

		// If the resolved structure is anything other than "BASE", this map is returned empty,
		// with no output fields and no isSuccess entry.
		Map output = new HashMap();
		if ("BASE".equals(newStructure)) {
			SaveActivityLogOutput outputVO = appService.saveActivityLog(inputVO, inputMap);
			// A fresh map drops the "mtv" entry and the earlier varName and varClass. From here
			// on, only a failure during the output copy leaves a flag at "N".
			handlingMap = new HashMap();
			handlingMap.put("vtm", "N");
			copyVOToMap(outputVO, output, handlingMap);
			handlingMap.put("vtm", "Y");
		
		}
		// On success the map holds only the output object's readable properties.
		return output;

		} catch (Exception e) {
			// Catches every Exception, including the validation exceptions thrown above and
			// anything thrown by appService. Errors (as opposed to exceptions) still propagate.
			logger.error(ERROR, e);
			Map output = new HashMap();	
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			// During the output copy, varClass is never set, so the prefix reads, for example,
			// "status - null -- " followed by the message. If the input copy fails before reaching
			// any property, both parts print as "null".
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS)  + " -- "+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline with AppendWildcardToSearchCriteriaInput and Output. The caller's inputMap
	 * keeps the resolved structure and Long times after the call, even when the call fails at a
	 * later step.
	 */
	public Map appendWildcardToSearchCriteria (Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		handlingMap.put("mtv", "N");
		copyMapToVO(input, inputVO, handlingMap);
		handlingMap.put("mtv", "Y");
		String structure = (String) inputMap.get(STRUCTURE);
		
		List allowedStructure = Arrays.asList("BASE");
		
		// A null ancestorList value throws here after the input flag is already "Y", so the error
		// message is the exception's own text with no property prefix.
		List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
		String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
		ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
		inputMap.put(STRUCTURE,  newStructure);
				
		if (inputMap.get(START_TIME) == null) {
			throw new CommonException(START_TIMEOUT_VALIDATION);
		} 
		
		Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));  // returns Long
		Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));  // returns Long
		inputMap.put(START_TIME, startTime);
		inputMap.put(TIME_OUT, timeOut);
		boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
		if (!isValidTime) {
			throw new CommonException(TIMEOUT_VIOLATION);
		}

		Map output = new HashMap();
		if ("BASE".equals(newStructure)) {
			// The call gets the context map as well as the input object, already carrying the
			// resolved structure and converted times.
			AppendWildcardToSearchCriteriaOutput outputVO = appService.appendWildcardToSearchCriteria(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS)  + " -- "+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline with SplitMenuAndPageIdDetailInput and Output. Request keys must match the
	 * input object's bean property names; unmatched keys are ignored and unmatched properties are
	 * set to null.
	 */
	public Map splitMenuAndPageIdDetail (Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
		SplitMenuAndPageIdDetailInput inputVO = new SplitMenuAndPageIdDetailInput();
		handlingMap.put("mtv", "N");
		copyMapToVO(input, inputVO, handlingMap);
		handlingMap.put("mtv", "Y");
		String structure = (String) inputMap.get(STRUCTURE);
		
		List allowedStructure = Arrays.asList("BASE");
		
		List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
		String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
		// Because the input object has been fully populated by this point, the null check sees
		// every property that copyMapToVO set.
		ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
		inputMap.put(STRUCTURE,  newStructure);
				
		if (inputMap.get(START_TIME) == null) {
			throw new CommonException(START_TIMEOUT_VALIDATION);
		} 
		
		Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));  // returns Long
		Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));  // returns Long
		inputMap.put(START_TIME, startTime);
		inputMap.put(TIME_OUT, timeOut);
		boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
		if (!isValidTime) {
			throw new CommonException(TIMEOUT_VIOLATION);
		}

		Map output = new HashMap();
		if ("BASE".equals(newStructure)) {
			// Delegation happens only for the "BASE" structure, the single entry in the allowed
			// list.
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
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS)  + " -- "+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline with GetDayMonthYearOfDateInput and Output. A structure value that is not a
	 * String fails at the cast with ClassCastException and returns the error map without a
	 * property prefix.
	 */
	public Map getDayMonthYearOfDate (Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		handlingMap.put("mtv", "N");
		copyMapToVO(input, inputVO, handlingMap);
		handlingMap.put("mtv", "Y");
		String structure = (String) inputMap.get(STRUCTURE);
		
		List allowedStructure = Arrays.asList("BASE");
		
		List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
		String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
		ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
		inputMap.put(STRUCTURE,  newStructure);
				
		if (inputMap.get(START_TIME) == null) {
			throw new CommonException(START_TIMEOUT_VALIDATION);
		} 
		
		Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));  // returns Long
		Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));  // returns Long
		inputMap.put(START_TIME, startTime);
		inputMap.put(TIME_OUT, timeOut);
		// A false result is turned into the timeout violation exception rather than returned, so
		// the caller sees it only as the error message.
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
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS)  + " -- "+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline with GetActivityLogByDateInput and Output. The start time and timeout may
	 * arrive in any form DateUtils.convertToLong accepts, but they leave this method as Long in
	 * inputMap.
	 */
	public Map getActivityLogByDate (Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
		GetActivityLogByDateInput inputVO = new GetActivityLogByDateInput();
		handlingMap.put("mtv", "N");
		copyMapToVO(input, inputVO, handlingMap);
		handlingMap.put("mtv", "Y");
		String structure = (String) inputMap.get(STRUCTURE);
		
		List allowedStructure = Arrays.asList("BASE");
		
		List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
		String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
		ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
		inputMap.put(STRUCTURE,  newStructure);
				
		if (inputMap.get(START_TIME) == null) {
			throw new CommonException(START_TIMEOUT_VALIDATION);
		} 
		
		Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));  // returns Long
		Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));  // returns Long
		inputMap.put(START_TIME, startTime);
		inputMap.put(TIME_OUT, timeOut);
		boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
		if (!isValidTime) {
			throw new CommonException(TIMEOUT_VIOLATION);
		}

		Map output = new HashMap();
		if ("BASE".equals(newStructure)) {
			// The output object is copied in full, so every readable property of
			// GetActivityLogByDateOutput becomes a key in the result.
			GetActivityLogByDateOutput outputVO = appService.getActivityLogByDate(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS)  + " -- "+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline with GetActivityLogByDateAndIdInput and Output. A request value whose type
	 * does not match its setter fails during the input copy, and the message then names that
	 * property and the value's class.
	 */
	public Map getActivityLogByDateAndId (Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
		GetActivityLogByDateAndIdInput inputVO = new GetActivityLogByDateAndIdInput();
		handlingMap.put("mtv", "N");
		copyMapToVO(input, inputVO, handlingMap);
		handlingMap.put("mtv", "Y");
		String structure = (String) inputMap.get(STRUCTURE);
		
		List allowedStructure = Arrays.asList("BASE");
		
		List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
		String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
		ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
		inputMap.put(STRUCTURE,  newStructure);
				
		if (inputMap.get(START_TIME) == null) {
			throw new CommonException(START_TIMEOUT_VALIDATION);
		} 
		
		Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));  // returns Long
		Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));  // returns Long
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
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS)  + " -- "+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline with GetActivityLogHeaderDataInput and Output. Validation runs after the copy,
	 * so a copy failure is reported before any structure or time problem.
	 */
	public Map getActivityLogHeaderData (Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
		GetActivityLogHeaderDataInput inputVO = new GetActivityLogHeaderDataInput();
		handlingMap.put("mtv", "N");
		copyMapToVO(input, inputVO, handlingMap);
		handlingMap.put("mtv", "Y");
		String structure = (String) inputMap.get(STRUCTURE);
		
		List allowedStructure = Arrays.asList("BASE");
		
		List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
		String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
		ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
		inputMap.put(STRUCTURE,  newStructure);
				
		if (inputMap.get(START_TIME) == null) {
			throw new CommonException(START_TIMEOUT_VALIDATION);
		} 
		
		Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));  // returns Long
		Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));  // returns Long
		inputMap.put(START_TIME, startTime);
		inputMap.put(TIME_OUT, timeOut);
		boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
		if (!isValidTime) {
			throw new CommonException(TIMEOUT_VIOLATION);
		}

		Map output = new HashMap();
		if ("BASE".equals(newStructure)) {
			// If this call throws, handlingMap has not yet been replaced and "mtv" is "Y", so the
			// message carries no prefix.
			GetActivityLogHeaderDataOutput outputVO = appService.getActivityLogHeaderData(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS)  + " -- "+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline with CallSaveActivityLogInput and Output. It is separate from saveActivityLog
	 * here and delegates to appService.callSaveActivityLog.
	 */
	public Map callSaveActivityLog (Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
		CallSaveActivityLogInput inputVO = new CallSaveActivityLogInput();
		handlingMap.put("mtv", "N");
		copyMapToVO(input, inputVO, handlingMap);
		handlingMap.put("mtv", "Y");
		String structure = (String) inputMap.get(STRUCTURE);
		
		List allowedStructure = Arrays.asList("BASE");
		
		List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
		String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
		ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
		inputMap.put(STRUCTURE,  newStructure);
				
		if (inputMap.get(START_TIME) == null) {
			throw new CommonException(START_TIMEOUT_VALIDATION);
		} 
		
		Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));  // returns Long
		Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));  // returns Long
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
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS)  + " -- "+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline with ConstructSearchReportInput and Output. The result map is built only from
	 * the output object's getters, so nothing from the request is echoed back unless that object
	 * exposes it.
	 */
	public Map constructSearchReport (Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
		ConstructSearchReportInput inputVO = new ConstructSearchReportInput();
		handlingMap.put("mtv", "N");
		copyMapToVO(input, inputVO, handlingMap);
		handlingMap.put("mtv", "Y");
		String structure = (String) inputMap.get(STRUCTURE);
		
		List allowedStructure = Arrays.asList("BASE");
		
		List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
		String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
		ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
		inputMap.put(STRUCTURE,  newStructure);
				
		if (inputMap.get(START_TIME) == null) {
			throw new CommonException(START_TIMEOUT_VALIDATION);
		} 
		
		Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));  // returns Long
		Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));  // returns Long
		inputMap.put(START_TIME, startTime);
		inputMap.put(TIME_OUT, timeOut);
		boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
		if (!isValidTime) {
			throw new CommonException(TIMEOUT_VIOLATION);
		}

		Map output = new HashMap();
		if ("BASE".equals(newStructure)) {
			ConstructSearchReportOutput outputVO = appService.constructSearchReport(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS)  + " -- "+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline with GetDownloadListDataInput and Output. A non-"BASE" structure yields an
	 * empty map that is indistinguishable from an output object with no properties.
	 */
	public Map getDownloadListData (Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
		GetDownloadListDataInput inputVO = new GetDownloadListDataInput();
		handlingMap.put("mtv", "N");
		copyMapToVO(input, inputVO, handlingMap);
		handlingMap.put("mtv", "Y");
		String structure = (String) inputMap.get(STRUCTURE);
		
		List allowedStructure = Arrays.asList("BASE");
		
		List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
		String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
		ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
		inputMap.put(STRUCTURE,  newStructure);
				
		if (inputMap.get(START_TIME) == null) {
			throw new CommonException(START_TIMEOUT_VALIDATION);
		} 
		
		Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));  // returns Long
		Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));  // returns Long
		inputMap.put(START_TIME, startTime);
		inputMap.put(TIME_OUT, timeOut);
		boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
		if (!isValidTime) {
			throw new CommonException(TIMEOUT_VIOLATION);
		}

		Map output = new HashMap();
		if ("BASE".equals(newStructure)) {
			GetDownloadListDataOutput outputVO = appService.getDownloadListData(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS)  + " -- "+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline with GetAllAccountListInput and Output, the last of the eleven operations
	 * built on the shared helpers below.
	 */
	public Map getAllAccountList (Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
		GetAllAccountListInput inputVO = new GetAllAccountListInput();
		handlingMap.put("mtv", "N");
		copyMapToVO(input, inputVO, handlingMap);
		handlingMap.put("mtv", "Y");
		String structure = (String) inputMap.get(STRUCTURE);
		
		List allowedStructure = Arrays.asList("BASE");
		
		List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
		String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
		ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
		inputMap.put(STRUCTURE,  newStructure);
				
		if (inputMap.get(START_TIME) == null) {
			throw new CommonException(START_TIMEOUT_VALIDATION);
		} 
		
		Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));  // returns Long
		Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));  // returns Long
		inputMap.put(START_TIME, startTime);
		inputMap.put(TIME_OUT, timeOut);
		boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
		if (!isValidTime) {
			throw new CommonException(TIMEOUT_VIOLATION);
		}

		Map output = new HashMap();
		if ("BASE".equals(newStructure)) {
			// If this returns null, copyVOToMap fails on getClass while the output flag is "N", so
			// the error message gets the output-copy prefix.
			GetAllAccountListOutput outputVO = appService.getAllAccountList(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS)  + " -- "+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Reads every property that has a getter and puts its value under the property name. Because
	 * introspection includes Object's getClass, the result also holds a "class" entry with the
	 * object's Class. Null getter results are stored as null values.
	 */
	private void copyVOToMap(Object vo, Map map, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null) {
				// Recorded before the getter runs, so a getter that throws is named in the error
				// message. No value class is recorded on this path.
				handlingMap.put(VAR_NAME, pd.getName());
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}
	
	/**
	 * Sets every property that has a setter from the map entry of the same name, including
	 * properties absent from the map, which receive null. Read-only properties such as "class" are
	 * skipped, and map keys with no matching setter are ignored.
	 */
	private void copyMapToVO(Map map, Object vo, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				handlingMap.put(VAR_NAME, pd.getName());
				// When the value is absent or null, an empty string is stored instead, so the
				// message prefix shows nothing after the dash.
				handlingMap.put(VAR_CLASS, map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
				// BigInteger values are passed to the setter as long for a Long or long setter,
				// else as int
				if (map.get(pd.getName())!= null && map.get(pd.getName()) instanceof BigInteger) {
					// A value outside that range throws ArithmeticException instead of being
					// truncated. A setter taking BigInteger rejects the boxed number.
					Class<?> paramType = writer.getParameterTypes()[0];
					// The parameter type is compared by identity. For example, BigInteger 42 with
					// an Integer setter goes through the else branch and arrives as 42. BigInteger
					// 3000000000 with an int setter exceeds 2147483647 and throws.
					if (paramType == Long.class || paramType == long.class) {
						writer.invoke(vo, ((BigInteger)map.get(pd.getName())).longValueExact());
					} else {
						writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValueExact());
					}
				} else {
					// Values other than BigInteger are passed through without conversion. A String
					// passed to a Long setter, or null passed to a primitive setter, makes the
					// reflective call throw IllegalArgumentException, which ends in the error map
					// with this property named.
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}
}
