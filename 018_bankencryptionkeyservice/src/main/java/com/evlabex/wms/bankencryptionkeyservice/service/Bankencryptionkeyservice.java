/*
 * Exposes six map-in, map-out operations. Each one turns a raw input map into a typed input VO by
 * bean reflection, checks the structure and timeout entries of a second context map, and calls the
 * matching BankencryptionkeyserviceService method. It then copies the returned VO's readable
 * properties back into a plain map. The context map is shared with the delegate and changed in
 * place, because its structure, start time and timeout entries are rewritten before the call. A
 * per-call handlingMap records which copy direction is running and which property was last
 * touched, so any Exception becomes an error map instead of leaving the method.
 */
package com.evlabex.wms.bankencryptionkeyservice.service;

import com.evlabex.wms.bankencryptionkeyservice.vo.GetBankEncryptionKeyInput;
import com.evlabex.wms.bankencryptionkeyservice.vo.GetBankEncryptionKeyOutput;
import com.evlabex.wms.bankencryptionkeyservice.vo.GetDetailBankEncryptionInput;
import com.evlabex.wms.bankencryptionkeyservice.vo.GetDetailBankEncryptionOutput;
import com.evlabex.wms.bankencryptionkeyservice.vo.GetDetailBankEncryptionPendingTaskInput;
import com.evlabex.wms.bankencryptionkeyservice.vo.GetDetailBankEncryptionPendingTaskOutput;
import com.evlabex.wms.bankencryptionkeyservice.vo.GetDownloadDetailBankEncryptionInput;
import com.evlabex.wms.bankencryptionkeyservice.vo.GetDownloadDetailBankEncryptionOutput;
import com.evlabex.wms.bankencryptionkeyservice.vo.GetDownloadPendingTaskDetailInput;
import com.evlabex.wms.bankencryptionkeyservice.vo.GetDownloadPendingTaskDetailOutput;
import com.evlabex.wms.bankencryptionkeyservice.vo.UpdateBankEncryptionKeyExecuteWFInput;
import com.evlabex.wms.bankencryptionkeyservice.vo.UpdateBankEncryptionKeyExecuteWFOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.ValidationUtils;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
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
 * The bean is registered under the name bankencryptionkeyservice. It holds no per-request state,
 * since the handlingMap, VOs and output maps are all created inside each call.
 */
@Service("bankencryptionkeyservice")
public class Bankencryptionkeyservice{


/**
 * Each caught exception is logged here with its stack trace under the fixed text Error, before the
 * error map is built.
 */
private static final Logger logger = LoggerFactory.getLogger(Bankencryptionkeyservice.class);




/**
 * Each public operation calls exactly one method of this delegate, and only when the validated
 * structure is BASE.
 */
@Autowired
private BankencryptionkeyserviceService appService;

/**
 * These are keys of the context map. ancestorList must be a single comma-separated String. The
 * structure, _startTime_ and _timeout_ entries are overwritten in place during validation.
 */
private static final String ANCESTOR_LIST = "ancestorList";
private static final String START_TIME = "_startTime_";
private static final String TIME_OUT = "_timeout_";
private static final String STRUCTURE = "structure";
/**
 * These texts and keys build the error map, where isSuccess is N and message carries the exception
 * text, sometimes with a property prefix.
 */
private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
private static final String TIMEOUT_VIOLATION = "Timeout violation";
private static final String ERROR = "Error";
private static final String IS_SUCCESS = "isSuccess";
private static final String MESSAGE = "message";
/**
 * These are keys inside handlingMap that name the property being copied and the class of its
 * source value, used to prefix the message when a copy fails.
 */
private static final String VAR_NAME = "varName";
private static final String VAR_CLASS = "varClass";
 
/**
 * Returns the output VO's properties as a map, or an empty map when the validated structure is not
 * BASE, or an error map with isSuccess N. Any Exception raised inside is caught and returned this
 * way instead of being thrown.
 */
public Map getDetailBankEncryption(Map input , Map inputMap) {
	Map handlingMap = new HashMap();
	try{
		GetDetailBankEncryptionInput inputVO = new GetDetailBankEncryptionInput();
		// mtv stays N while the input copy runs, so if copyMapToVO throws, the catch block sees N
		// and adds the failing property name and value class to the message.
		handlingMap.put("mtv", "N");
		copyMapToVO(input, inputVO,handlingMap);
		handlingMap.put("mtv", "Y");

		// A non-String structure value throws ClassCastException, which the catch turns into an
		// error map like any other failure.
		String structure = (String)inputMap.get(STRUCTURE);
		List<String> allowedStructure = Arrays.asList("BASE");
		// Splits on commas, so "A,BASE" gives [A, BASE]. If ancestorList is absent, the split
		// throws NullPointerException and the result is an error map.
		List<String> ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(","))
 								.map(String::valueOf).collect(Collectors.toList());		
		// The validated structure, not the raw one, drives both the null check on the VO and the
		// BASE branch below. It is written back so the delegate sees the same value.
		String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
		ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
		inputMap.put(STRUCTURE, newStructure);
		//validate timeout
		if(inputMap.get(START_TIME)==null){
			throw new CommonException(START_TIMEOUT_VALIDATION);
		}
		Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
		inputMap.put(START_TIME, startTime);
		inputMap.put(TIME_OUT, timeOut);
		// A false result stops the request before the delegate runs, so a timed-out request does
		// no work and returns the message Timeout violation.
		boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
		if(!isValidTime){
			throw new CommonException(TIMEOUT_VIOLATION);
		}

		Map output = new HashMap();
	
		// Only BASE has an implementation. Any other validated structure skips the delegate and
		// returns the empty output map, which has no isSuccess key.
		if("BASE".equals(newStructure)){
			// If this call throws, handlingMap still holds mtv Y, so the error message is the bare
			// exception text without a property prefix.
			GetDetailBankEncryptionOutput outputVO = appService.getDetailBankEncryption(inputVO , inputMap);
			// A fresh map drops mtv and varClass. A failure in copyVOToMap therefore gives a
			// message like name - null -- text, since varClass is never set on the output side.
			handlingMap = new HashMap();
			handlingMap.put("vtm", "N");
			// Introspector also reports the class property for getClass, so output gets a class
			// entry holding the VO's Class. A null outputVO throws NullPointerException here and
			// becomes an error map.
			copyVOToMap(outputVO, output,handlingMap);
			handlingMap.put("vtm", "Y");
		}
	

		return output;
	}
	catch(Exception e) {
		logger.error(ERROR, e);
		Map output = new HashMap();
		output.put(IS_SUCCESS, "N");
		output.put(MESSAGE, e.getMessage());
		// The prefix is added only while a copy is unfinished. For example, a failing property
		// amount holding a java.lang.String gives amount - java.lang.String -- followed by the
		// exception text.
		if("N".equals(handlingMap.get("vtm"))||"N".equals(handlingMap.get("mtv"))){
			output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
		}
		return output;
	}
}
 
/**
 * Follows the same validation and copy steps as getDetailBankEncryption but delegates to
 * updateBankEncryptionKeyExecuteWF. The context map is therefore already rewritten when the
 * delegate receives it.
 */
public Map updateBankEncryptionKeyExecuteWF(Map input , Map inputMap) {
	Map handlingMap = new HashMap();
	try{
		UpdateBankEncryptionKeyExecuteWFInput inputVO = new UpdateBankEncryptionKeyExecuteWFInput();
		handlingMap.put("mtv", "N");
		copyMapToVO(input, inputVO,handlingMap);
		handlingMap.put("mtv", "Y");

		String structure = (String)inputMap.get(STRUCTURE);
		List<String> allowedStructure = Arrays.asList("BASE");
		List<String> ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(","))
 								.map(String::valueOf).collect(Collectors.toList());		
		String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
		ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
		inputMap.put(STRUCTURE, newStructure);
		//validate timeout
		if(inputMap.get(START_TIME)==null){
			throw new CommonException(START_TIMEOUT_VALIDATION);
		}
		Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
		inputMap.put(START_TIME, startTime);
		inputMap.put(TIME_OUT, timeOut);
		boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
		if(!isValidTime){
			throw new CommonException(TIMEOUT_VIOLATION);
		}

		Map output = new HashMap();
	
		// The delegate is skipped for any validated structure other than BASE, which leaves output
		// empty and reports no error.
		if("BASE".equals(newStructure)){
			UpdateBankEncryptionKeyExecuteWFOutput outputVO = appService.updateBankEncryptionKeyExecuteWF(inputVO , inputMap);
			handlingMap = new HashMap();
			handlingMap.put("vtm", "N");
			copyVOToMap(outputVO, output,handlingMap);
			handlingMap.put("vtm", "Y");
		}
	

		return output;
	}
	catch(Exception e) {
		logger.error(ERROR, e);
		Map output = new HashMap();
		output.put(IS_SUCCESS, "N");
		output.put(MESSAGE, e.getMessage());
		if("N".equals(handlingMap.get("vtm"))||"N".equals(handlingMap.get("mtv"))){
			output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
		}
		return output;
	}
}
 
/**
 * Follows the same steps as getDetailBankEncryption, with pending-task VOs and
 * getDetailBankEncryptionPendingTask as the delegate.
 */
public Map getDetailBankEncryptionPendingTask(Map input , Map inputMap) {
	Map handlingMap = new HashMap();
	try{
		GetDetailBankEncryptionPendingTaskInput inputVO = new GetDetailBankEncryptionPendingTaskInput();
		handlingMap.put("mtv", "N");
		copyMapToVO(input, inputVO,handlingMap);
		handlingMap.put("mtv", "Y");

		String structure = (String)inputMap.get(STRUCTURE);
		List<String> allowedStructure = Arrays.asList("BASE");
		List<String> ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(","))
 								.map(String::valueOf).collect(Collectors.toList());		
		String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
		ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
		inputMap.put(STRUCTURE, newStructure);
		//validate timeout
		if(inputMap.get(START_TIME)==null){
			throw new CommonException(START_TIMEOUT_VALIDATION);
		}
		Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
		inputMap.put(START_TIME, startTime);
		inputMap.put(TIME_OUT, timeOut);
		boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
		if(!isValidTime){
			throw new CommonException(TIMEOUT_VIOLATION);
		}

		Map output = new HashMap();
	
		// This is reached only after the timeout check passed, so _startTime_ and _timeout_ in
		// inputMap are already Long values.
		if("BASE".equals(newStructure)){
			GetDetailBankEncryptionPendingTaskOutput outputVO = appService.getDetailBankEncryptionPendingTask(inputVO , inputMap);
			handlingMap = new HashMap();
			handlingMap.put("vtm", "N");
			copyVOToMap(outputVO, output,handlingMap);
			handlingMap.put("vtm", "Y");
		}
	

		return output;
	}
	catch(Exception e) {
		logger.error(ERROR, e);
		Map output = new HashMap();
		output.put(IS_SUCCESS, "N");
		output.put(MESSAGE, e.getMessage());
		if("N".equals(handlingMap.get("vtm"))||"N".equals(handlingMap.get("mtv"))){
			output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
		}
		return output;
	}
}
 
/**
 * Follows the same steps as getDetailBankEncryption, delegating to
 * getDownloadDetailBankEncryption. Copy failures carry the same name-and-class prefix.
 */
public Map getDownloadDetailBankEncryption(Map input , Map inputMap) {
	Map handlingMap = new HashMap();
	try{
		GetDownloadDetailBankEncryptionInput inputVO = new GetDownloadDetailBankEncryptionInput();
		handlingMap.put("mtv", "N");
		copyMapToVO(input, inputVO,handlingMap);
		handlingMap.put("mtv", "Y");

		String structure = (String)inputMap.get(STRUCTURE);
		List<String> allowedStructure = Arrays.asList("BASE");
		List<String> ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(","))
 								.map(String::valueOf).collect(Collectors.toList());		
		String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
		ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
		inputMap.put(STRUCTURE, newStructure);
		//validate timeout
		if(inputMap.get(START_TIME)==null){
			throw new CommonException(START_TIMEOUT_VALIDATION);
		}
		Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
		inputMap.put(START_TIME, startTime);
		inputMap.put(TIME_OUT, timeOut);
		boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
		if(!isValidTime){
			throw new CommonException(TIMEOUT_VIOLATION);
		}

		Map output = new HashMap();
	
		if("BASE".equals(newStructure)){
			// If the delegate throws here, the message is unprefixed because handlingMap still
			// records mtv Y.
			GetDownloadDetailBankEncryptionOutput outputVO = appService.getDownloadDetailBankEncryption(inputVO , inputMap);
			handlingMap = new HashMap();
			handlingMap.put("vtm", "N");
			copyVOToMap(outputVO, output,handlingMap);
			handlingMap.put("vtm", "Y");
		}
	

		return output;
	}
	catch(Exception e) {
		logger.error(ERROR, e);
		Map output = new HashMap();
		output.put(IS_SUCCESS, "N");
		output.put(MESSAGE, e.getMessage());
		if("N".equals(handlingMap.get("vtm"))||"N".equals(handlingMap.get("mtv"))){
			output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
		}
		return output;
	}
}
 
/**
 * Follows the same steps as getDetailBankEncryption, delegating to getDownloadPendingTaskDetail
 * with its own input and output VO types.
 */
public Map getDownloadPendingTaskDetail(Map input , Map inputMap) {
	Map handlingMap = new HashMap();
	try{
		GetDownloadPendingTaskDetailInput inputVO = new GetDownloadPendingTaskDetailInput();
		handlingMap.put("mtv", "N");
		copyMapToVO(input, inputVO,handlingMap);
		handlingMap.put("mtv", "Y");

		String structure = (String)inputMap.get(STRUCTURE);
		List<String> allowedStructure = Arrays.asList("BASE");
		List<String> ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(","))
 								.map(String::valueOf).collect(Collectors.toList());		
		String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
		ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
		inputMap.put(STRUCTURE, newStructure);
		//validate timeout
		if(inputMap.get(START_TIME)==null){
			throw new CommonException(START_TIMEOUT_VALIDATION);
		}
		Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
		inputMap.put(START_TIME, startTime);
		inputMap.put(TIME_OUT, timeOut);
		boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
		if(!isValidTime){
			throw new CommonException(TIMEOUT_VIOLATION);
		}

		Map output = new HashMap();
	
		if("BASE".equals(newStructure)){
			GetDownloadPendingTaskDetailOutput outputVO = appService.getDownloadPendingTaskDetail(inputVO , inputMap);
			handlingMap = new HashMap();
			handlingMap.put("vtm", "N");
			copyVOToMap(outputVO, output,handlingMap);
			handlingMap.put("vtm", "Y");
		}
	

		return output;
	}
	catch(Exception e) {
		logger.error(ERROR, e);
		Map output = new HashMap();
		output.put(IS_SUCCESS, "N");
		output.put(MESSAGE, e.getMessage());
		if("N".equals(handlingMap.get("vtm"))||"N".equals(handlingMap.get("mtv"))){
			output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
		}
		return output;
	}
}
 
/**
 * Follows the same steps as getDetailBankEncryption, delegating to getBankEncryptionKey, and
 * returns the key VO's properties flattened into a map.
 */
public Map getBankEncryptionKey(Map input , Map inputMap) {
	Map handlingMap = new HashMap();
	try{
		GetBankEncryptionKeyInput inputVO = new GetBankEncryptionKeyInput();
		handlingMap.put("mtv", "N");
		copyMapToVO(input, inputVO,handlingMap);
		handlingMap.put("mtv", "Y");

		String structure = (String)inputMap.get(STRUCTURE);
		List<String> allowedStructure = Arrays.asList("BASE");
		List<String> ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(","))
 								.map(String::valueOf).collect(Collectors.toList());		
		String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
		ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
		inputMap.put(STRUCTURE, newStructure);
		//validate timeout
		if(inputMap.get(START_TIME)==null){
			throw new CommonException(START_TIMEOUT_VALIDATION);
		}
		Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
		inputMap.put(START_TIME, startTime);
		inputMap.put(TIME_OUT, timeOut);
		boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
		if(!isValidTime){
			throw new CommonException(TIMEOUT_VIOLATION);
		}

		Map output = new HashMap();
	
		if("BASE".equals(newStructure)){
			// The returned VO is copied property by property, so whatever getters
			// GetBankEncryptionKeyOutput exposes become keys of the caller's map.
			GetBankEncryptionKeyOutput outputVO = appService.getBankEncryptionKey(inputVO , inputMap);
			handlingMap = new HashMap();
			handlingMap.put("vtm", "N");
			copyVOToMap(outputVO, output,handlingMap);
			handlingMap.put("vtm", "Y");
		}
	

		return output;
	}
	catch(Exception e) {
		logger.error(ERROR, e);
		Map output = new HashMap();
		output.put(IS_SUCCESS, "N");
		output.put(MESSAGE, e.getMessage());
		if("N".equals(handlingMap.get("vtm"))||"N".equals(handlingMap.get("mtv"))){
			output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
		}
		return output;
	}
}
 

/**
 * Puts each getter's result under the property name, overwriting any existing key and storing null
 * results as null values. varName is set before each read so that a throwing getter can be named
 * in the error message.
 */
private void copyVOToMap(Object vo, Map map,Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
	BeanInfo info = Introspector.getBeanInfo(vo.getClass());
	for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
		Method reader = pd.getReadMethod();
		if (reader != null){
			handlingMap.put(VAR_NAME, pd.getName());
			map.put(pd.getName(), reader.invoke(vo));
		}
	}
}

/**
 * Sets each writable property from the map entry with the same name, and ignores map keys with no
 * matching setter. A missing key passes null, which clears a reference property and makes a
 * primitive setter throw IllegalArgumentException.
 */
private void copyMapToVO(Map map, Object vo,Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
	BeanInfo info = Introspector.getBeanInfo(vo.getClass());
	for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
		Method writer = pd.getWriteMethod();
		if (writer != null){
			handlingMap.put(VAR_NAME, pd.getName());
			// varClass is the empty string when the entry is null or absent, so an error prefix
			// then reads name -  -- text.
			handlingMap.put(VAR_CLASS, (map.get(pd.getName())!=null)?map.get(pd.getName()).getClass().getName():"");
			// A BigInteger is narrowed exactly to long for a Long or long setter and to int
			// otherwise; a value out of range throws ArithmeticException. Any other value is
			// passed as is and must match the setter's parameter type.
			if(map.get(pd.getName())!=null && map.get(pd.getName()) instanceof java.math.BigInteger){
				// For example, 3000000000 fits a long setter, but for any other property type
				// intValueExact throws ArithmeticException, which leaves mtv at N.
				java.math.BigInteger bigValue = (java.math.BigInteger)map.get(pd.getName());
				if(pd.getPropertyType() == Long.class || pd.getPropertyType() == long.class){
					writer.invoke(vo, bigValue.longValueExact());
				} else {
					writer.invoke(vo, bigValue.intValueExact());
				}
			} else {
				writer.invoke(vo, map.get(pd.getName()));
			}	
		}
	}
}

}
