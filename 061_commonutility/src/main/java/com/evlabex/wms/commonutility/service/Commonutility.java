/*
 * Each public method here takes an input map and a context map, copies the input map into a typed
 * input bean by reflection, checks the context held in inputMap, passes the bean to the injected
 * CommonutilityService, and copies the returned bean's properties into a fresh map. All ten entry
 * points run the same steps in the same order: fill the bean, resolve the structure from
 * "structure" and a comma-separated "ancestorList", check the bean for nulls, convert and check
 * the start time and timeout, and call the service only when the resolved structure is "BASE".
 * inputMap is shared by the caller, the validators and the service, because the resolved structure
 * and the converted times are written back into it before the service reads it. Any Exception
 * raised in an entry point is caught and returned as a map with isSuccess "N" and a message. Each
 * call keeps its own handlingMap, which records the bean property being copied so that a failed
 * copy can be named in that message.
 */
package com.evlabex.wms.commonutility.service;

import com.evlabex.wms.commonutility.vo.AppendBothPercentStringInput;
import com.evlabex.wms.commonutility.vo.AppendBothPercentStringOutput;
import com.evlabex.wms.commonutility.vo.ChooseTextNotEmptyParam3Input;
import com.evlabex.wms.commonutility.vo.ChooseTextNotEmptyParam3Output;
import com.evlabex.wms.commonutility.vo.ConcatStringInput;
import com.evlabex.wms.commonutility.vo.ConcatStringOutput;
import com.evlabex.wms.commonutility.vo.ConvertTimestampToStringInput;
import com.evlabex.wms.commonutility.vo.ConvertTimestampToStringOutput;
import com.evlabex.wms.commonutility.vo.GetDiplayAttributeFromDroplistInput;
import com.evlabex.wms.commonutility.vo.GetDiplayAttributeFromDroplistOutput;
import com.evlabex.wms.commonutility.vo.GetDiplayAttributeFromMultiDroplistInput;
import com.evlabex.wms.commonutility.vo.GetDiplayAttributeFromMultiDroplistOutput;
import com.evlabex.wms.commonutility.vo.GetOutputJSONParserForActvLogInput;
import com.evlabex.wms.commonutility.vo.GetOutputJSONParserForActvLogOutput;
import com.evlabex.wms.commonutility.vo.ShowTextByCompareEqualsInput;
import com.evlabex.wms.commonutility.vo.ShowTextByCompareEqualsOutput;
import com.evlabex.wms.commonutility.vo.ShowTextByCompareNotEqualsInput;
import com.evlabex.wms.commonutility.vo.ShowTextByCompareNotEqualsOutput;
import com.evlabex.wms.commonutility.vo.SplitStringToListMapInput;
import com.evlabex.wms.commonutility.vo.SplitStringToListMapOutput;
import com.evlabex.wms.commonutility.vo.TestConditionInput;
import com.evlabex.wms.commonutility.vo.TestConditionOutput;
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
 * Registered with Spring as the service bean named commonutility. Its fields are the logger, the
 * injected service and constants, and each call builds its own handlingMap and output map.
 */
@Service("commonutility")
public class Commonutility {
	
	/**
	 * Each caught Exception is logged here with its stack trace under the fixed message Error
	 * before the error map is built.
	 */
	private static final Logger logger = LoggerFactory.getLogger(Commonutility.class);
	/**
	 * Spring injects this service, and each entry point calls the service method of the same name
	 * with the filled input bean and the updated inputMap.
	 */
	@Autowired
	private CommonutilityService appService;
	/**
	 * Key in inputMap for a comma-separated String of ancestor names. Every entry point casts the
	 * value to String and splits it, so a missing or non-String value ends the call in the error
	 * map.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";
	
	/**
	 * Key for the call's start time. Each call replaces the raw value with the Long that
	 * DateUtils.convertToLong returns.
	 */
	private static final String START_TIME = "_startTime_";
	/**
	 * Key for the timeout. Unlike the start time, it gets no null check here and goes to
	 * convertToLong as found.
	 */
	private static final String TIME_OUT = "_timeout_";
	/**
	 * Key for the requested structure. Each call overwrites it with the structure that
	 * validateStructure resolves.
	 */
	private static final String STRUCTURE = "structure";

	/**
	 * Message of the CommonException thrown when the start time is null or absent. The caller
	 * receives it as the message value of the error map.
	 */
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	/**
	 * Message thrown when validateTimeout returns false.
	 */
	private static final String TIMEOUT_VIOLATION = "Timeout violation";

	private static final String ERROR = "Error";
	/**
	 * Keys of the error map: isSuccess is always N there, and message holds the exception text,
	 * possibly prefixed with the copy details from handlingMap.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * Keys in handlingMap: varName is the bean property last being copied, and varClass is the
	 * runtime class name of the input value for that property, or empty text when the value is
	 * null. Only copyMapToVO sets varClass.
	 */
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS = "varClass";
	
	
	/**
	 * There are three possible results: the output bean's properties as a map, an empty map when
	 * the resolved structure is not BASE, or the error map. On the success path inputMap is
	 * changed in place.
	 */
	public Map getDiplayAttributeFromMultiDroplist(Map input, Map inputMap) {

		// Declared before the try so that the catch block can still read the copy markers: mtv
		// tracks the copy from map to bean, and vtm tracks the copy from bean to map.
		Map handlingMap = new HashMap();
		try {
			
			GetDiplayAttributeFromMultiDroplistInput inputVO = new GetDiplayAttributeFromMultiDroplistInput();
			// Set to N before copying and to Y only after the copy completes. If an exception
			// arrives while it is still N, the copy itself failed, and varName names the property
			// being set.
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// For example, BASE,CUSTOM becomes [BASE, CUSTOM], and map(String::valueOf) returns
			// each String unchanged. If ancestorList is missing, the cast value is null and split
			// throws NullPointerException, which the catch turns into the error map.
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			// BASE is the only allowed structure passed in. Whatever validateStructure returns is
			// used as the structure for the rest of the call.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			// Runs on the bean that is already filled. It sees the values from input, and null for
			// every property whose key input lacks.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
	
			// Written back before the time checks, so even a call later rejected for timeout
			// leaves the resolved structure in the caller's inputMap.
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			// The converted values replace the raw ones in inputMap because validateTimeout, and
			// later the service, read them from that map rather than from these locals.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			Map output = new HashMap();
			// Any other resolved structure skips the service and returns the empty output map.
			// That map has no isSuccess key, so callers cannot tell it from a successful call that
			// returned no properties.
			if("BASE".equals(newStructure)) {
				GetDiplayAttributeFromMultiDroplistOutput outputVO = appService.getDiplayAttributeFromMultiDroplist(inputVO , inputMap);
				
				// A fresh handlingMap drops the mtv marker, so from here on the catch block's
				// prefix depends only on vtm.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				 // If a getter throws here, vtm stays N and the message names that property.
				 // varClass is never set in this fresh map, so the text reads, for example, result
				 // - null -- followed by the exception message.
				 copyVOToMap(outputVO,output,handlingMap);
				 handlingMap.put("vtm", "Y");
			} 
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			// Worked case: input holds a BigInteger 3000000000 for a property p whose setter takes
			// an int. intValueExact throws ArithmeticException while mtv is still N, so the
			// message becomes p - java.math.BigInteger -- followed by that exception's text.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")) ) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Follows the same steps with ConcatStringInput and ConcatStringOutput. The returned map's
	 * keys are the readable properties of ConcatStringOutput.
	 */
	public Map concatString(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			
			ConcatStringInput inputVO = new ConcatStringInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// Text with no comma gives a one-element list. An empty String gives a list holding
			// one empty String, because split returns the whole input when nothing matches.
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
	
			inputMap.put(STRUCTURE, newStructure);
			// A null value and an absent key both throw here, before convertToLong runs. The error
			// map then carries the start-time message with no property prefix, because mtv is
			// already Y.
			if(inputMap.get(START_TIME)==null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
				// The service receives inputMap with structure, start time and timeout already
				// replaced, not the values the caller first put there.
				ConcatStringOutput outputVO = appService.concatString(inputVO , inputMap);
				
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				 copyVOToMap(outputVO,output,handlingMap);
				 handlingMap.put("vtm", "Y");
			} 
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")) ) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same steps with the ShowTextByCompareEquals beans. The comparison itself happens in the
	 * service, and this method only moves data and checks the context.
	 */
	public Map showTextByCompareEquals(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			
			ShowTextByCompareEqualsInput inputVO = new ShowTextByCompareEqualsInput();
			handlingMap.put("mtv", "N");
			// Every writable property of the bean is set from the input key with the same name.
			// Keys that match no setter are ignored, and properties with no key receive null.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
	
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				// When the timeout check fails, the service is never called and the error map
				// carries Timeout violation as plain text, since mtv is Y and vtm is unset.
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
				ShowTextByCompareEqualsOutput outputVO = appService.showTextByCompareEquals(inputVO , inputMap);
				
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				 // The output holds one entry per readable property, including class, because
				 // Introspector also reports getClass inherited from Object. That entry's value is
				 // the output bean's Class object.
				 copyVOToMap(outputVO,output,handlingMap);
				 handlingMap.put("vtm", "Y");
			} 
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")) ) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same steps with the ShowTextByCompareNotEquals beans, delegating the not-equals comparison
	 * to the service.
	 */
	public Map showTextByCompareNotEquals(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			
			ShowTextByCompareNotEqualsInput inputVO = new ShowTextByCompareNotEqualsInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
	
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
				// If the service throws, handlingMap is still the one from the input copy, with
				// mtv Y and no vtm, so the message is just the exception text.
				ShowTextByCompareNotEqualsOutput outputVO = appService.showTextByCompareNotEquals(inputVO , inputMap);
				
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				 copyVOToMap(outputVO,output,handlingMap);
				 handlingMap.put("vtm", "Y");
			} 
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			// A new map is built here, so any entries copied into the try block's output before
			// the failure are not returned.
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")) ) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same steps with the ChooseTextNotEmptyParam3 beans, delegating the choice among values to
	 * the service.
	 */
	public Map chooseTextNotEmptyParam3(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			
			ChooseTextNotEmptyParam3Input inputVO = new ChooseTextNotEmptyParam3Input();
			handlingMap.put("mtv", "N");
			// A value whose runtime type does not fit its setter fails here, with mtv still N, so
			// the message names both the property and the value's class.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
	
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			Map output = new HashMap();
			// Because the structure check is an exact, case-sensitive equals, a resolved value
			// such as base skips the service and returns an empty map.
			if("BASE".equals(newStructure)) {
				ChooseTextNotEmptyParam3Output outputVO = appService.chooseTextNotEmptyParam3(inputVO , inputMap);
				
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				 copyVOToMap(outputVO,output,handlingMap);
				 handlingMap.put("vtm", "Y");
			} 
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")) ) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same steps with the GetDiplayAttributeFromDroplist beans, delegating the lookup to the
	 * service.
	 */
	public Map getDiplayAttributeFromDroplist(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			
			GetDiplayAttributeFromDroplistInput inputVO = new GetDiplayAttributeFromDroplistInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// Each ancestor name is kept exactly as written, with no trimming, so a space after a
			// comma stays in the name.
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
	
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
				// The input bean passed here is the one already checked by validateForNulls, and
				// inputMap now holds Long times.
				GetDiplayAttributeFromDroplistOutput outputVO = appService.getDiplayAttributeFromDroplist(inputVO , inputMap);
				
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				 copyVOToMap(outputVO,output,handlingMap);
				 handlingMap.put("vtm", "Y");
			} 
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")) ) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same steps with the AppendBothPercentString beans, delegating the text change to the
	 * service.
	 */
	public Map appendBothPercentString(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			
			AppendBothPercentStringInput inputVO = new AppendBothPercentStringInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
	
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			// convertToLong receives whatever object the caller stored, and its Long result
			// replaces that object in inputMap for the rest of the call.
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
				AppendBothPercentStringOutput outputVO = appService.appendBothPercentString(inputVO , inputMap);
				
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				 // Output properties whose getters return null still get an entry, with a null
				 // value, in the returned map.
				 copyVOToMap(outputVO,output,handlingMap);
				 handlingMap.put("vtm", "Y");
			} 
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")) ) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same steps with the ConvertTimestampToString beans, delegating the formatting to the
	 * service.
	 */
	public Map convertTimestampToString(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			
			ConvertTimestampToStringInput inputVO = new ConvertTimestampToStringInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			// The resolved structure, not the requested one, is passed to validateForNulls, so the
			// null rules follow whatever validateStructure returned.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
	
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
				ConvertTimestampToStringOutput outputVO = appService.convertTimestampToString(inputVO , inputMap);
				
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				 copyVOToMap(outputVO,output,handlingMap);
				 handlingMap.put("vtm", "Y");
			} 
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")) ) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same steps with the SplitStringToListMap beans, delegating the splitting to the service.
	 */
	public Map splitStringToListMap(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			
			SplitStringToListMapInput inputVO = new SplitStringToListMapInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
	
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
				// The service's output bean is copied property by property, so a list held in a
				// property appears in the result map as that same list object.
				SplitStringToListMapOutput outputVO = appService.splitStringToListMap(inputVO , inputMap);
				
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				 copyVOToMap(outputVO,output,handlingMap);
				 handlingMap.put("vtm", "Y");
			} 
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")) ) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same steps with the TestCondition beans, delegating the evaluation to the service.
	 */
	public Map testCondition(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			
			TestConditionInput inputVO = new TestConditionInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
	
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			// Storing the Long back under the same key means a second call with this inputMap
			// passes the already converted value to convertToLong.
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
				TestConditionOutput outputVO = appService.testCondition(inputVO , inputMap);
				
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				 copyVOToMap(outputVO,output,handlingMap);
				 handlingMap.put("vtm", "Y");
			} 
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")) ) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same steps with the GetOutputJSONParserForActvLog beans, delegating the parsing to the
	 * service.
	 */
	public Map getOutputJSONParserForActvLog(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			
			GetOutputJSONParserForActvLogInput inputVO = new GetOutputJSONParserForActvLogInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
	
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
				GetOutputJSONParserForActvLogOutput outputVO = appService.getOutputJSONParserForActvLog(inputVO , inputMap);
				
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				 copyVOToMap(outputVO,output,handlingMap);
				 handlingMap.put("vtm", "Y");
			} 
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")) ) {
				// varName and varClass are joined into the message by string concatenation, so a
				// key that is absent appears as the text null.
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}

	
	/**
	 * Puts each readable property of vo into map under the property's name, reading it through its
	 * getter. varName is updated before each getter runs, so the caller's catch block can name the
	 * property whose getter failed. Entries added before a failure stay in map. A null vo throws
	 * NullPointerException at getClass while varName is still unset.
	 */
	private void copyVOToMap(Object vo, Map map,Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException{
		BeanInfo info = null;
        info = Introspector.getBeanInfo(vo.getClass());
        // Descriptors come from getters that take no arguments, so a boolean isX getter also
        // produces an entry x. Write-only properties are skipped.
        for (PropertyDescriptor pd : info.getPropertyDescriptors()){
            Method reader = pd.getReadMethod();
            if (reader != null){
           		handlingMap.put(VAR_NAME, pd.getName());
                // invoke wraps an exception thrown by a getter in InvocationTargetException, whose
                // getMessage returns null. Such failures therefore reach the error map with null
                // as their exception text.
                map.put(pd.getName(), reader.invoke(vo));
            }
        }
	}
	
    /**
     * Sets every writable property of vo from the map key with the same name, so a key missing
     * from map sets that property to null. For a setter with a primitive parameter, that null
     * makes invoke throw IllegalArgumentException.
     */
    private void copyMapToVO(Map map, Object vo,Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException{
		BeanInfo info = null;
         info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()){
            Method writer = pd.getWriteMethod();
            if (writer != null){
            	handlingMap.put(VAR_NAME, pd.getName());
            	// Recorded before the setter runs, so a failing setter leaves both its property
            	// name and the class of the offending value in handlingMap. Empty text marks a
            	// null value.
            	handlingMap.put(VAR_CLASS, map.get(pd.getName())!=null?map.get(pd.getName()).getClass().getName():"");
            	// A BigInteger goes to a Long or long setter as a long and to any other setter as
            	// an int. longValueExact and intValueExact throw ArithmeticException for a value
            	// outside that range, such as 2147483648 for an int setter, instead of keeping its
            	// low bits. Any other value is passed unchanged, so its runtime type must match the
            	// setter parameter, or invoke throws IllegalArgumentException.
            	if(map.get(pd.getName())!=null && map.get(pd.getName()) instanceof BigInteger) {
            		// Only the first parameter type is read, which is the single argument of a
            		// standard bean setter.
            		Class<?> paramType = writer.getParameterTypes()[0];
            		if (paramType == Long.class || paramType == long.class) {
            		    writer.invoke(vo, ((BigInteger)map.get(pd.getName())).longValueExact());
            		} else {
            		    writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValueExact());
            		}
            	}
            	else
            		writer.invoke(vo, map.get(pd.getName()));
            }
        }
	}

}
