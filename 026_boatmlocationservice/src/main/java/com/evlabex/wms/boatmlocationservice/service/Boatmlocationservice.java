/*
 * Each public method here takes a request map plus a shared context map (inputMap) and returns a
 * result map, always in the same fixed sequence. It copies the request map into an input VO by
 * bean reflection and resolves the structure from inputMap against the allowed list and the
 * comma-separated ancestor list. It then null-checks the VO and converts and checks the start time
 * and timeout. Only for the BASE structure does it hand the VO and inputMap to the injected
 * BoatmlocationserviceService, and the returned VO is copied back into a fresh map by reflection.
 * Any exception becomes a map with isSuccess N and a message; a per-call handlingMap lets copy
 * failures name the property involved.
 */
package com.evlabex.wms.boatmlocationservice.service;

import com.evlabex.wms.boatmlocationservice.vo.ConstructAddReportDataInput;
import com.evlabex.wms.boatmlocationservice.vo.ConstructAddReportDataOutput;
import com.evlabex.wms.boatmlocationservice.vo.ConstructDeleteReportDataInput;
import com.evlabex.wms.boatmlocationservice.vo.ConstructDeleteReportDataOutput;
import com.evlabex.wms.boatmlocationservice.vo.ConstructEditReportDataInput;
import com.evlabex.wms.boatmlocationservice.vo.ConstructEditReportDataOutput;
import com.evlabex.wms.boatmlocationservice.vo.CreateATMLocationSearchCriteriaInput;
import com.evlabex.wms.boatmlocationservice.vo.CreateATMLocationSearchCriteriaOutput;
import com.evlabex.wms.boatmlocationservice.vo.CreateReportPendingTaskInput;
import com.evlabex.wms.boatmlocationservice.vo.CreateReportPendingTaskOutput;
import com.evlabex.wms.boatmlocationservice.vo.ExecutePTAddATMLocationInput;
import com.evlabex.wms.boatmlocationservice.vo.ExecutePTAddATMLocationOutput;
import com.evlabex.wms.boatmlocationservice.vo.ExecutePTDeleteATMLocationInput;
import com.evlabex.wms.boatmlocationservice.vo.ExecutePTDeleteATMLocationOutput;
import com.evlabex.wms.boatmlocationservice.vo.ExecutePTUpdateATMLocationInput;
import com.evlabex.wms.boatmlocationservice.vo.ExecutePTUpdateATMLocationOutput;
import com.evlabex.wms.boatmlocationservice.vo.GetAtmServiceDropdownListInput;
import com.evlabex.wms.boatmlocationservice.vo.GetAtmServiceDropdownListOutput;
import com.evlabex.wms.boatmlocationservice.vo.GetCityDropdownListInput;
import com.evlabex.wms.boatmlocationservice.vo.GetCityDropdownListOutput;
import com.evlabex.wms.boatmlocationservice.vo.GetCountryDropdownListInput;
import com.evlabex.wms.boatmlocationservice.vo.GetCountryDropdownListOutput;
import com.evlabex.wms.boatmlocationservice.vo.GetDetailATMLocationInput;
import com.evlabex.wms.boatmlocationservice.vo.GetDetailATMLocationMapInput;
import com.evlabex.wms.boatmlocationservice.vo.GetDetailATMLocationMapOutput;
import com.evlabex.wms.boatmlocationservice.vo.GetDetailATMLocationOutput;
import com.evlabex.wms.boatmlocationservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.boatmlocationservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.boatmlocationservice.vo.ReformatSearchCriteriaInput;
import com.evlabex.wms.boatmlocationservice.vo.ReformatSearchCriteriaOutput;
import com.evlabex.wms.boatmlocationservice.vo.SearchATMLocationReportInput;
import com.evlabex.wms.boatmlocationservice.vo.SearchATMLocationReportOutput;
import com.evlabex.wms.boatmlocationservice.vo.SearchATMLocationWithoutPagingInput;
import com.evlabex.wms.boatmlocationservice.vo.SearchATMLocationWithoutPagingOutput;
import com.evlabex.wms.boatmlocationservice.vo.SearchAtmLocationInput;
import com.evlabex.wms.boatmlocationservice.vo.SearchAtmLocationOutput;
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

@Service("boatmlocationservice")
public class Boatmlocationservice {
	/**
	 * Used only in the catch blocks, where each failure is logged with its stack trace under the
	 * fixed text Error.
	 */
	private static final Logger logger = LoggerFactory.getLogger(Boatmlocationservice.class);
	
	/**
	 * Injected bean that does the actual work; each public method calls the matching method on it
	 * with the populated input VO and inputMap, and only when the resolved structure is BASE.
	 */
	@Autowired
	private BoatmlocationserviceService appService;
	
	/**
	 * Key in inputMap for a single comma-separated string of ancestor names, which is split into a
	 * list for structure validation.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";
	/**
	 * Keys in inputMap for the request start time and timeout; both are converted to Long and
	 * written back under the same keys before validateTimeout reads them.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIME_OUT = "_timeout_";
	/**
	 * Key whose value in inputMap is replaced by the structure returned from validateStructure.
	 */
	private static final String STRUCTURE = "structure";
	/**
	 * Message texts carried in the error map when the start time is absent or validateTimeout
	 * returns false.
	 */
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	/**
	 * Keys of the error map: isSuccess is set to N there, and message holds the exception text,
	 * possibly prefixed with copy details.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * Keys the copy helpers write into handlingMap: the property currently being set or read, and
	 * the class name of the value being set, or an empty string when the request map has no value.
	 */
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS = "varClass";

	/**
	 * Runs the shared sequence for the ATM location search and returns either the properties of
	 * SearchAtmLocationOutput as map entries or an error map. It does not let an Exception escape,
	 * because every one is turned into a return value. inputMap is both read and written, so the
	 * caller sees the resolved structure and the Long time values in it after the call.
	 */
	public Map searchAtmLocation(Map input, Map inputMap) {
		// Created outside the try so that the catch block can still read the flags and property
		// name left by whichever copy step failed.
		Map handlingMap = new HashMap();
		try{
			SearchAtmLocationInput inputVO = new SearchAtmLocationInput();
			// mtv stays N while the request map is copied into the VO; if copyMapToVO throws, the
			// catch sees N and prefixes the message with the property name and value class
			// recorded just before the failing setter.
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			// Set to Y only after all setters succeed, so later failures from validation, the
			// timeout check or the service report the plain exception message.
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			// Only BASE is accepted here. This list and the ancestor list go to validateStructure,
			// and its returned value, not the raw one from inputMap, decides the rest of the call.
			List allowedStructure = Arrays.asList("BASE");
			// For example, "A,B" gives the list [A, B]; String::valueOf leaves each part
			// unchanged. A missing ancestorList entry makes the cast value null, so split throws
			// NullPointerException, which the catch turns into an error map.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			// Null checks run after the copy so they see the values taken from the request map,
			// and after structure resolution because they take the resolved structure as an
			// argument.
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			// Written back so that appService, which receives inputMap, sees the resolved
			// structure rather than the requested one.
			inputMap.put(STRUCTURE, newStructure);
			// Only the start time is tested for presence; when it is absent the call fails with
			// the mandatory message before either value is converted.
			if(inputMap.get(START_TIME) == null){ throw new CommonException(START_TIMEOUT_VALIDATION); }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// The Long values replace the raw entries so that validateTimeout, which reads them
			// from inputMap, and the service both see numbers.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			// A false result stops the call here, so a request that fails the timeout check never
			// reaches appService.
			if(!isValidTime){throw new CommonException(TIMEOUT_VIOLATION);} 
			Map output = new HashMap();
			// For any other resolved structure the service is skipped and the empty output map is
			// returned, with no isSuccess or message entry in it.
			if( "BASE".equals(newStructure)){
				SearchAtmLocationOutput outputVO = appService.searchAtmLocation(inputVO,inputMap); 
				// The new handlingMap drops the mtv flag, so only the vtm flag decides whether a
				// failure while copying the output is prefixed. The name recorded there is that of
				// the getter's property.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// Besides the VO's own getters, Introspector reports getClass as a readable
				// property, so the output map also gets a class entry holding the VO's Class
				// object.
				copyVOToMap(outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch(Exception e){ 
			// Every Exception is logged, and a fresh map is built, so no partially filled output
			// map reaches the caller.
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			// A missing flag counts as not N. Example: a failing setter for a property named
			// cityId with a java.lang.String value gives "cityId - java.lang.String -- " followed
			// by the exception text. Outside the two copy steps neither flag is N, and the message
			// is the exception text alone.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+
				handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output; 
		}
		
	}
	
	/**
	 * Calls appService.getDetailATMLocation with the populated GetDetailATMLocationInput. The
	 * success map keys are exactly the readable property names of GetDetailATMLocationOutput plus
	 * class, so renaming a getter there changes the keys callers receive.
	 */
	public Map getDetailATMLocation(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try{
			GetDetailATMLocationInput inputVO = new GetDetailATMLocationInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){ throw new CommonException(START_TIMEOUT_VALIDATION); }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){throw new CommonException(TIMEOUT_VIOLATION);} 
			Map output = new HashMap();
			if( "BASE".equals(newStructure)){
				GetDetailATMLocationOutput outputVO = appService.getDetailATMLocation(inputVO,inputMap); 
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch(Exception e){ 
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+
				handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output; 
		}
		
	}
	
	/**
	 * Passes ExecutePTDeleteATMLocationInput to appService.executePTDeleteATMLocation only after
	 * the structure, null and timeout checks pass. A request rejected by any of them leaves the
	 * service uncalled and returns isSuccess N with that check's message, for example "Timeout
	 * violation".
	 */
	public Map executePTDeleteATMLocation(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try{
			ExecutePTDeleteATMLocationInput inputVO = new ExecutePTDeleteATMLocationInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){ throw new CommonException(START_TIMEOUT_VALIDATION); }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){throw new CommonException(TIMEOUT_VIOLATION);} 
			Map output = new HashMap();
			if( "BASE".equals(newStructure)){
				ExecutePTDeleteATMLocationOutput outputVO = appService.executePTDeleteATMLocation(inputVO,inputMap); 
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch(Exception e){ 
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+
				handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output; 
		}
		
	}
	
	/**
	 * Same sequence for ExecutePTUpdateATMLocationInput. Because inputMap is changed in place, a
	 * caller that reuses it for a second call passes the Long start time, the Long timeout and the
	 * already resolved structure into that call.
	 */
	public Map executePTUpdateATMLocation(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try{
			ExecutePTUpdateATMLocationInput inputVO = new ExecutePTUpdateATMLocationInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){ throw new CommonException(START_TIMEOUT_VALIDATION); }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){throw new CommonException(TIMEOUT_VIOLATION);} 
			Map output = new HashMap();
			if( "BASE".equals(newStructure)){
				ExecutePTUpdateATMLocationOutput outputVO = appService.executePTUpdateATMLocation(inputVO,inputMap); 
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch(Exception e){ 
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+
				handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output; 
		}
		
	}
	
	/**
	 * Delegates to appService.executePTAddATMLocation. Request keys that match no writable
	 * property of ExecutePTAddATMLocationInput are ignored by the copy, while writable properties
	 * absent from the request map are set to null.
	 */
	public Map executePTAddATMLocation(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try{
			ExecutePTAddATMLocationInput inputVO = new ExecutePTAddATMLocationInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){ throw new CommonException(START_TIMEOUT_VALIDATION); }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){throw new CommonException(TIMEOUT_VIOLATION);} 
			Map output = new HashMap();
			if( "BASE".equals(newStructure)){
				ExecutePTAddATMLocationOutput outputVO = appService.executePTAddATMLocation(inputVO,inputMap); 
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch(Exception e){ 
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+
				handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output; 
		}
		
	}
	
	/**
	 * Returns the GetDetailPendingTaskOutput properties as a map. This method adds no isSuccess
	 * key to a success map, so a caller detects failure by isSuccess being N unless the output VO
	 * itself defines such a property.
	 */
	public Map getDetailPendingTask(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try{
			GetDetailPendingTaskInput inputVO = new GetDetailPendingTaskInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){ throw new CommonException(START_TIMEOUT_VALIDATION); }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){throw new CommonException(TIMEOUT_VIOLATION);} 
			Map output = new HashMap();
			if( "BASE".equals(newStructure)){
				GetDetailPendingTaskOutput outputVO = appService.getDetailPendingTask(inputVO,inputMap); 
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch(Exception e){ 
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+
				handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output; 
		}
		
	}
	
	/**
	 * Delegates to appService.reformatSearchCriteria. When inputMap holds a non-String under
	 * structure or ancestorList, the cast throws ClassCastException, which is caught like any
	 * other failure and returned as an error map.
	 */
	public Map reformatSearchCriteria(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try{
			ReformatSearchCriteriaInput inputVO = new ReformatSearchCriteriaInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){ throw new CommonException(START_TIMEOUT_VALIDATION); }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){throw new CommonException(TIMEOUT_VIOLATION);} 
			Map output = new HashMap();
			if( "BASE".equals(newStructure)){
				ReformatSearchCriteriaOutput outputVO = appService.reformatSearchCriteria(inputVO,inputMap); 
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch(Exception e){ 
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+
				handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output; 
		}
		
	}
	
	/**
	 * Delegates to appService.getAtmServiceDropdownList. A BigInteger request value is narrowed by
	 * copyMapToVO before the setter runs, so it can fill an int, Integer, long or Long property of
	 * GetAtmServiceDropdownListInput.
	 */
	public Map getAtmServiceDropdownList(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try{
			GetAtmServiceDropdownListInput inputVO = new GetAtmServiceDropdownListInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){ throw new CommonException(START_TIMEOUT_VALIDATION); }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){throw new CommonException(TIMEOUT_VIOLATION);} 
			Map output = new HashMap();
			if( "BASE".equals(newStructure)){
				GetAtmServiceDropdownListOutput outputVO = appService.getAtmServiceDropdownList(inputVO,inputMap); 
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch(Exception e){ 
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+
				handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output; 
		}
		
	}
	
	/**
	 * Delegates to appService.getCountryDropdownList. Every failure is logged at error level with
	 * its stack trace, including validation rejections such as a missing start time.
	 */
	public Map getCountryDropdownList(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try{
			GetCountryDropdownListInput inputVO = new GetCountryDropdownListInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){ throw new CommonException(START_TIMEOUT_VALIDATION); }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){throw new CommonException(TIMEOUT_VIOLATION);} 
			Map output = new HashMap();
			if( "BASE".equals(newStructure)){
				GetCountryDropdownListOutput outputVO = appService.getCountryDropdownList(inputVO,inputMap); 
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch(Exception e){ 
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+
				handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output; 
		}
		
	}
	
	/**
	 * Delegates to appService.getCityDropdownList. handlingMap and the VOs are local to the call,
	 * so concurrent calls on this single service bean do not share flags or property names.
	 */
	public Map getCityDropdownList(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try{
			GetCityDropdownListInput inputVO = new GetCityDropdownListInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){ throw new CommonException(START_TIMEOUT_VALIDATION); }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){throw new CommonException(TIMEOUT_VIOLATION);} 
			Map output = new HashMap();
			if( "BASE".equals(newStructure)){
				GetCityDropdownListOutput outputVO = appService.getCityDropdownList(inputVO,inputMap); 
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch(Exception e){ 
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+
				handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output; 
		}
		
	}
	
	/**
	 * Output values are put into the map as returned by the getters of
	 * GetDetailATMLocationMapOutput; nested objects or lists are not converted into nested maps.
	 */
	public Map getDetailATMLocationMap(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try{
			GetDetailATMLocationMapInput inputVO = new GetDetailATMLocationMapInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){ throw new CommonException(START_TIMEOUT_VALIDATION); }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){throw new CommonException(TIMEOUT_VIOLATION);} 
			Map output = new HashMap();
			if( "BASE".equals(newStructure)){
				GetDetailATMLocationMapOutput outputVO = appService.getDetailATMLocationMap(inputVO,inputMap); 
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch(Exception e){ 
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+
				handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output; 
		}
		
	}
	
	/**
	 * Delegates to appService.searchATMLocationReport. The checks run in a fixed order: copy,
	 * structure, nulls, start-time presence, timeout. When several would fail, the first one that
	 * throws supplies the returned message.
	 */
	public Map searchATMLocationReport(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try{
			SearchATMLocationReportInput inputVO = new SearchATMLocationReportInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){ throw new CommonException(START_TIMEOUT_VALIDATION); }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){throw new CommonException(TIMEOUT_VIOLATION);} 
			Map output = new HashMap();
			if( "BASE".equals(newStructure)){
				SearchATMLocationReportOutput outputVO = appService.searchATMLocationReport(inputVO,inputMap); 
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch(Exception e){ 
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+
				handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output; 
		}
		
	}
	
	/**
	 * Delegates to appService.constructEditReportData. allowedStructure is built per call and
	 * holds only BASE, so supporting another structure needs both a new list entry and a branch
	 * beside the BASE check.
	 */
	public Map constructEditReportData(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try{
			ConstructEditReportDataInput inputVO = new ConstructEditReportDataInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){ throw new CommonException(START_TIMEOUT_VALIDATION); }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){throw new CommonException(TIMEOUT_VIOLATION);} 
			Map output = new HashMap();
			if( "BASE".equals(newStructure)){
				ConstructEditReportDataOutput outputVO = appService.constructEditReportData(inputVO,inputMap); 
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch(Exception e){ 
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+
				handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output; 
		}
		
	}
	
	/**
	 * Delegates to appService.constructDeleteReportData. If a setter of
	 * ConstructDeleteReportDataInput itself throws, Method.invoke wraps it in
	 * InvocationTargetException, which reaches the catch while the mtv flag is still N.
	 */
	public Map constructDeleteReportData(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try{
			ConstructDeleteReportDataInput inputVO = new ConstructDeleteReportDataInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){ throw new CommonException(START_TIMEOUT_VALIDATION); }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){throw new CommonException(TIMEOUT_VIOLATION);} 
			Map output = new HashMap();
			if( "BASE".equals(newStructure)){
				ConstructDeleteReportDataOutput outputVO = appService.constructDeleteReportData(inputVO,inputMap); 
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch(Exception e){ 
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+
				handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output; 
		}
		
	}
	
	/**
	 * Delegates to appService.constructAddReportData. The time entries are converted only after
	 * the VO null checks, so a null violation is reported even when the start time or timeout
	 * entry is malformed.
	 */
	public Map constructAddReportData(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try{
			ConstructAddReportDataInput inputVO = new ConstructAddReportDataInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){ throw new CommonException(START_TIMEOUT_VALIDATION); }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){throw new CommonException(TIMEOUT_VIOLATION);} 
			Map output = new HashMap();
			if( "BASE".equals(newStructure)){
				ConstructAddReportDataOutput outputVO = appService.constructAddReportData(inputVO,inputMap); 
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch(Exception e){ 
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+
				handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output; 
		}
		
	}
	
	/**
	 * Delegates to appService.createReportPendingTask. validateTimeout reads the Long values just
	 * stored under _startTime_ and _timeout_, so those two puts must stay before that call.
	 */
	public Map createReportPendingTask(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try{
			CreateReportPendingTaskInput inputVO = new CreateReportPendingTaskInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){ throw new CommonException(START_TIMEOUT_VALIDATION); }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){throw new CommonException(TIMEOUT_VIOLATION);} 
			Map output = new HashMap();
			if( "BASE".equals(newStructure)){
				CreateReportPendingTaskOutput outputVO = appService.createReportPendingTask(inputVO,inputMap); 
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch(Exception e){ 
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+
				handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output; 
		}
		
	}
	
	/**
	 * Delegates to appService.searchATMLocationWithoutPaging. A failure while copying the result,
	 * such as a getter that throws, returns the prefixed error map even though the service call
	 * has already completed.
	 */
	public Map searchATMLocationWithoutPaging(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try{
			SearchATMLocationWithoutPagingInput inputVO = new SearchATMLocationWithoutPagingInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){ throw new CommonException(START_TIMEOUT_VALIDATION); }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){throw new CommonException(TIMEOUT_VIOLATION);} 
			Map output = new HashMap();
			if( "BASE".equals(newStructure)){
				SearchATMLocationWithoutPagingOutput outputVO = appService.searchATMLocationWithoutPaging(inputVO,inputMap); 
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch(Exception e){ 
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+
				handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output; 
		}
		
	}
	
	/**
	 * Delegates to appService.createATMLocationSearchCriteria. The returned map is a new HashMap
	 * on every path, success or error, so the caller may change it freely.
	 */
	public Map createATMLocationSearchCriteria(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try{
			CreateATMLocationSearchCriteriaInput inputVO = new CreateATMLocationSearchCriteriaInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){ throw new CommonException(START_TIMEOUT_VALIDATION); }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){throw new CommonException(TIMEOUT_VIOLATION);} 
			Map output = new HashMap();
			if( "BASE".equals(newStructure)){
				CreateATMLocationSearchCriteriaOutput outputVO = appService.createATMLocationSearchCriteria(inputVO,inputMap); 
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch(Exception e){ 
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+
				handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output; 
		}
		
	}
	
	/**
	 * Puts every readable bean property of vo into map under its property name, calling each
	 * getter once; properties with only a setter are skipped, and existing entries with the same
	 * key are overwritten. The property name is recorded in handlingMap before each getter call,
	 * so if a getter throws, the caller's catch can name it.
	 */
	@SuppressWarnings("unchecked")
	private void copyVOToMap( Object vo, Map map, Map handlingMap ) throws IntrospectionException, InvocationTargetException, IllegalAccessException{
		// Without a stop class, the BeanInfo includes properties inherited up to Object, which is
		// where the class entry comes from.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null ){
				handlingMap.put("varName", pd.getName());
				map.put(pd.getName(),reader.invoke(vo));
			}
		}
	}
	
	/**
	 * Fills vo in place by calling each setter with the map entry of the same name; the map itself
	 * is only read. The name and value class are recorded before each setter call so a failure can
	 * be attributed. Passing a null value to a primitive setter makes Method.invoke throw
	 * IllegalArgumentException.
	 */
	@SuppressWarnings({ "unchecked" })
	private void copyMapToVO( Map map, Object vo, Map handlingMap ) throws IntrospectionException, InvocationTargetException, IllegalAccessException{
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null ){
				handlingMap.put("varName", pd.getName());
				// Records the runtime class name of the value, for example java.lang.Integer, or
				// an empty string when the key is absent or maps to null.
				handlingMap.put("varClass", map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "" );
				// A BigInteger in the map is narrowed to long for a long or Long setter and to int
				// otherwise. A value outside the target range throws ArithmeticException instead
				// of being truncated.
				if( map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger ){
					// A setter has one parameter, so index 0 is its type. Any type other than Long
					// or long, including Integer and int, takes the int branch. Example:
					// BigInteger 42 reaches a Long setter as 42L and an int setter as 42;
					// 3000000000 for an int setter exceeds 2147483647 and fails.
					Class<?> paramType = writer.getParameterTypes()[0];
					if( paramType == Long.class || paramType == long.class ){
						writer.invoke(vo,((BigInteger)map.get(pd.getName())).longValueExact());
					} else {
						writer.invoke(vo,((BigInteger)map.get(pd.getName())).intValueExact());
					}
				} else {		
					// Any other value, including null for an absent key, goes to the setter
					// unchanged; Method.invoke throws IllegalArgumentException when its type does
					// not fit the parameter.
					writer.invoke(vo,map.get(pd.getName()));
				}
			}
		}
	}
	
}
