/*
 * Exposes three map-based operations. Each turns a raw input map into a typed input VO, validates
 * the request's structure, required fields and time budget, then delegates to
 * ConditionutilsserviceService and flattens the returned VO back into a map. Copying in both
 * directions uses JavaBeans introspection, and a per-call handlingMap records which property is
 * being copied so that a copy failure can be reported by name. Exceptions are caught and returned
 * as a map with isSuccess "N" and a message, so callers get a map rather than a thrown error. The
 * control map inputMap is changed in place: its structure, start time and timeout entries are
 * replaced with normalized values before the delegate reads them.
 */
package com.evlabex.wms.conditionutilsservice.service;

import com.evlabex.wms.conditionutilsservice.vo.CheckErrorHostAndServiceInput;
import com.evlabex.wms.conditionutilsservice.vo.CheckErrorHostAndServiceOutput;
import com.evlabex.wms.conditionutilsservice.vo.CheckNotEmptyStringInput;
import com.evlabex.wms.conditionutilsservice.vo.CheckNotEmptyStringOutput;
import com.evlabex.wms.conditionutilsservice.vo.ImmediateAndReleaseInput;
import com.evlabex.wms.conditionutilsservice.vo.ImmediateAndReleaseOutput;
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

@Service("conditionutilsservice")
public class Conditionutilsservice {

	private static final Logger logger = LoggerFactory.getLogger(Conditionutilsservice.class);
	@Autowired
	private ConditionutilsserviceService appService;
	private static final String ANCESTOR_LIST = "ancestorList";
	/**
	 * These are keys in inputMap. The start time and timeout entries are converted to Long and
	 * written back under the same keys before validateTimeout reads them.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIME_OUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	/**
	 * IS_SUCCESS and MESSAGE are the keys of the error map built in the catch blocks. VAR_NAME and
	 * VAR_CLASS are handlingMap keys filled by the copy helpers to name the failing property.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS = "varClass";

	/**
	 * Copies input into an ImmediateAndReleaseInput, validates it, and returns the delegate's
	 * output as a map. On any exception it returns a map with isSuccess N and a message instead,
	 * and if the resolved structure is not BASE it returns an empty map.
	 */
	public Map immediateAndRelease(Map input, Map inputMap){
		Map handlingMap = new HashMap();
		try{
			ImmediateAndReleaseInput inputVO = new ImmediateAndReleaseInput();
			// The mtv flag stays N only while the map-to-VO copy runs. If copyMapToVO throws, the
			// catch block still sees N and prefixes the message with the property being set.
			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// Splits the comma-separated ancestor list, so "BASE,CUSTOM" becomes [BASE, CUSTOM].
			// If there is no ancestorList entry, split is called on null and the failure is
			// reported through the catch block.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
			.map(String::valueOf)
			.collect(Collectors.toList());
			// The resolved structure, not the requested one, is stored back into inputMap and
			// decides below whether the delegate is called.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			// Only the start time is checked for presence here. Both values are then normalized to
			// Long and written back so validateTimeout sees the converted values.
			if(inputMap.get(START_TIME) == null) throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);

			Map output = new HashMap();
			// Only BASE is handled; any other resolved structure skips the delegate and returns
			// the empty output map.
			if ("BASE".equals(newStructure)) {
				ImmediateAndReleaseOutput outputVO = appService.immediateAndRelease(inputVO, inputMap);
				// A fresh handlingMap drops the mtv flag, so from here a failure is prefixed only
				// if it happens inside copyVOToMap.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			} 

			return output;
		} catch(Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			// For example, if setting property qty fails with a value of class java.lang.String,
			// the message becomes "qty - java.lang.String -- " followed by the exception text.
			// Failures in structure, null or timeout validation, or inside the delegate, keep the
			// plain exception text.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Follows the same steps as immediateAndRelease, using the CheckErrorHostAndService input and
	 * output VOs and the matching delegate call.
	 */
	public Map checkErrorHostAndService(Map input, Map inputMap){
		Map handlingMap = new HashMap();
		try{
			CheckErrorHostAndServiceInput inputVO = new CheckErrorHostAndServiceInput();
			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
			.map(String::valueOf)
			.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				CheckErrorHostAndServiceOutput outputVO = appService.checkErrorHostAndService(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			} 

			return output;
		} catch(Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Follows the same steps as immediateAndRelease, using the CheckNotEmptyString input and
	 * output VOs and the matching delegate call.
	 */
	public Map checkNotEmptyString(Map input, Map inputMap){
		Map handlingMap = new HashMap();
		try{
			CheckNotEmptyStringInput inputVO = new CheckNotEmptyStringInput();
			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
			.map(String::valueOf)
			.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				CheckNotEmptyStringOutput outputVO = appService.checkNotEmptyString(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			} 

			return output;
		} catch(Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}	

	/**
	 * Puts every property that has a getter into map under the property name, including the
	 * read-only class property that Introspector reports. VAR_NAME is set before each read so that
	 * a failing getter can be named in the error message.
	 */
	private void copyVOToMap(Object vo, Map map, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException { 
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
	 * Sets every writable property from the map entry with the same name; a missing key passes
	 * null to the setter, which Method.invoke rejects for a primitive parameter. Before each
	 * invoke, VAR_NAME and VAR_CLASS record the current property and its value's class, or an
	 * empty string when the value is null.
	 */
	private void copyMapToVO(Map map, Object vo, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException { 
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) { 
			Method writer = pd.getWriteMethod(); 

			if (writer != null) { 
				handlingMap.put(VAR_NAME, pd.getName());
				handlingMap.put(VAR_CLASS, map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
				// BigInteger is converted with intValueExact(), so a value outside the int range
				// throws ArithmeticException instead of being truncated.
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
					writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact()); 
				} else {
					writer.invoke(vo, map.get(pd.getName()));
				}
			} 
		} 
	} 

}
