/*
 * Four request handlers share one path: copy the raw request map into a typed input bean by
 * reflection, resolve the requested structure from the context map, require and convert the start
 * time and timeout, then hand the bean to the injected service and copy its result bean back into
 * a new map. The context map is changed in place, because its structure, start time and timeout
 * entries are replaced before the delegate receives it. Any exception is caught and becomes a map
 * with isSuccess "N" and a message. A per-call handling map records which bean property was being
 * copied, so copy failures name it.
 */
package com.evlabex.wms.pcccureportgeneratorservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccureportgeneratorservice.vo.CreateReportGeneratorInput;
import com.evlabex.wms.pcccureportgeneratorservice.vo.CreateReportGeneratorOutput;
import com.evlabex.wms.pcccureportgeneratorservice.vo.GetMenuEveryByOnInput;
import com.evlabex.wms.pcccureportgeneratorservice.vo.GetMenuEveryByOnOutput;
import com.evlabex.wms.pcccureportgeneratorservice.vo.GetMenuListInput;
import com.evlabex.wms.pcccureportgeneratorservice.vo.GetMenuListOutput;
import com.evlabex.wms.pcccureportgeneratorservice.vo.GetMonthlyDroplostInput;
import com.evlabex.wms.pcccureportgeneratorservice.vo.GetMonthlyDroplostOutput;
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

@Service("pcccureportgeneratorservice")
public class Pcccureportgeneratorservice {
	private static final Logger logger = LoggerFactory.getLogger(Pcccureportgeneratorservice.class);
	@Autowired
	private PcccureportgeneratorserviceService appService;
	private static final String ANCESTOR_LIST = "ancestorList";
	/**
	 * Context-map keys whose values arrive in any form DateUtils.convertToLong accepts and are
	 * overwritten with the converted Long values.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIME_OUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	/**
	 * Keys of the failure map built in each catch block; a successful call returns only the bean's
	 * properties.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS =  "varClass";
	
	/**
	 * The "mtv" flag is "N" while the request is copied into the bean and "Y" after it. The "vtm"
	 * flag does the same for copying the result out. The catch block prefixes the message with the
	 * property name and value class only when one of these flags is still "N".
	 */
	public Map getMenuList(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetMenuListInput inputVO = new GetMenuListInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input,inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });
			// The ancestor list is a comma-separated string; if the key is absent the cast yields
			// null and split throws NullPointerException, which ends in the failure map.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			// The returned structure, not the requested one, is stored back in inputMap and
			// decides below whether the delegate is called at all.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			// Only the start time's presence is checked; the timeout is converted alongside it and
			// both are written back before validateTimeout reads inputMap.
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
			Map output = new HashMap();
			// Only "BASE" reaches the delegate; any other resolved structure returns an empty map
			// with no isSuccess entry.
			if("BASE".equals(newStructure)) {
				GetMenuListOutput outputVO  = appService.getMenuList(inputVO, inputMap);
				// A fresh handling map drops the input-side "mtv" flag, so a later failure is
				// labelled only if it happens during the output copy.
				handlingMap = new HashMap();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			// Example: if setting property "qty" fails on a java.lang.String value, the message
			// becomes "qty - java.lang.String -- " followed by the exception message.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Same sequence as getMenuList, with the GetMenuEveryByOn beans and delegate method.
	 */
	public Map getMenuEveryByOn(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetMenuEveryByOnInput inputVO = new GetMenuEveryByOnInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input,inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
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
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
				GetMenuEveryByOnOutput outputVO  = appService.getMenuEveryByOn(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) {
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
	 * Same sequence as getMenuList, with the CreateReportGenerator beans and delegate method.
	 */
	public Map createReportGenerator(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			CreateReportGeneratorInput inputVO = new CreateReportGeneratorInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input,inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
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
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
				CreateReportGeneratorOutput outputVO  = appService.createReportGenerator(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) {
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
	 * Same sequence as getMenuList, with the GetMonthlyDroplost beans and delegate method.
	 */
	public Map getMonthlyDroplost(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetMonthlyDroplostInput inputVO = new GetMonthlyDroplostInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input,inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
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
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
				GetMonthlyDroplostOutput outputVO  = appService.getMonthlyDroplost(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) {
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
	 * Puts every readable bean property into the map under its property name. Introspector also
	 * reports the "class" property read by getClass, so the output map gains a "class" entry. The
	 * name is recorded before each read, so a failing getter can be identified by the caller.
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
	 * Calls every writable property's setter with the map entry of the same name. An absent key
	 * passes null, which overwrites any default and makes invoke throw IllegalArgumentException
	 * for a primitive parameter. VAR_CLASS holds the value's runtime class name, or an empty
	 * string when the value is null.
	 */
	private void copyMapToVO(Map map, Object vo, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
	    BeanInfo info = Introspector.getBeanInfo(vo.getClass());
	    for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
	        Method writer = pd.getWriteMethod();
	        if (writer != null) {
	        	handlingMap.put(VAR_NAME, pd.getName());
	        	handlingMap.put(VAR_CLASS, map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
	        	// BigInteger is narrowed so int setters accept it. intValueExact throws
	        	// ArithmeticException for a value outside the int range, such as 4294967301
	        	// (2^32 + 5), instead of keeping its low 32 bits.
	        	if(map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
	        		writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValueExact());
	        	} else {
	        		// Values are passed unconverted; a type that does not match the setter
	        		// parameter makes invoke throw IllegalArgumentException. The caller catches it
	        		// and reports the property name and class recorded above.
	        		writer.invoke(vo, map.get(pd.getName()));
	        	}
	        }
	    }
	}
}
