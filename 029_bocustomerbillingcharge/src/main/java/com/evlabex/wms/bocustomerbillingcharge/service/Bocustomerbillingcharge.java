/*
 * Exposes customer billing charge operations as map-in, map-out calls, and each one hands typed
 * input and output objects to the injected service. Every public method runs the same pipeline. It
 * copies the input map onto a new input VO by reflection and resolves the requested structure
 * against the allowed list and the caller's ancestor list. It then checks mandatory fields,
 * rewrites the start time and timeout in inputMap as Long and checks the timeout. Only when the
 * resolved structure is BASE does it call the service and copy the output VO into a fresh map.
 * inputMap is the caller's map, is mutated along the way and is passed on to the service. Any
 * Exception becomes a map with isSuccess N and a message, and a per-call handlingMap records which
 * property was being copied so that copy failures name it.
 */
package com.evlabex.wms.bocustomerbillingcharge.service;

import com.evlabex.wms.bocustomerbillingcharge.vo.AppendSearchInput;
import com.evlabex.wms.bocustomerbillingcharge.vo.AppendSearchOutput;
import com.evlabex.wms.bocustomerbillingcharge.vo.CheckDateandMonthBusinessCalendarInput;
import com.evlabex.wms.bocustomerbillingcharge.vo.CheckDateandMonthBusinessCalendarOutput;
import com.evlabex.wms.bocustomerbillingcharge.vo.ConvertandconcatInput;
import com.evlabex.wms.bocustomerbillingcharge.vo.ConvertandconcatOutput;
import com.evlabex.wms.bocustomerbillingcharge.vo.ExecuteWFInput;
import com.evlabex.wms.bocustomerbillingcharge.vo.ExecuteWFOutput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetChannelTenantIdListInput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetChannelTenantIdListOutput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetConfigPropertiesInput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetConfigPropertiesOutput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetDetailInput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetDetailOutput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetDetailPendingTaskCustomerBillingChargeInput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetDetailPendingTaskCustomerBillingChargeOutput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetDetailTransactionalFinancialInput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetDetailTransactionalFinancialOutput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetSearchValueInput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetSearchValueOutput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetValueDropdownAccountNoInput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetValueDropdownAccountNoOutput;
import com.evlabex.wms.bocustomerbillingcharge.vo.UpdateValueInput;
import com.evlabex.wms.bocustomerbillingcharge.vo.UpdateValueOutput;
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

@Service("bocustomerbillingcharge")
public class Bocustomerbillingcharge {
	/**
	 * Used only in the catch blocks, where the full exception is logged before it is turned into
	 * an error map.
	 */
	private static final Logger logger = LoggerFactory.getLogger(Bocustomerbillingcharge.class);

    /**
     * Does the actual work for every public method; this class only converts, validates and wraps
     * errors around its calls.
     */
    @Autowired
    private BocustomerbillingchargeService appService;	
	/* Common Variables */
	private static final String ANCESTOR_LIST = "ancestorList";
	/**
	 * Keys read from and written back into inputMap; the values under START_TIME and TIME_OUT are
	 * replaced with Long values before the timeout check runs.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIME_OUT = "_timeout_";
	/**
	 * Key holding the requested structure on entry; each method overwrites it with the structure
	 * returned by validateStructure.
	 */
	private static final String STRUCTURE = "structure";
	/**
	 * Thrown when inputMap has no start time; only the start time is tested for null, not the
	 * timeout.
	 */
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	/**
	 * Keys of the error map built in the catch blocks; a successful call gets no isSuccess entry
	 * from this class.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * Keys inside handlingMap that hold the name of the property being copied and the class name
	 * of the input value, read only when building an error message.
	 */
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS = "varClass";
	
	/**
	 * Returns one of three things: the service output as a map keyed by bean property names, an
	 * empty map when the resolved structure is not BASE, or an error map. Any Exception is
	 * returned this way rather than thrown. inputMap must hold the ancestor list string and a
	 * start time.
	 */
	public Map appendSearch(Map input,Map inputMap){
		// Created per call, so this singleton bean carries no progress markers from one request to
		// the next.
		Map handlingMap = new HashMap();
		try {
			AppendSearchInput  inputVO = new AppendSearchInput ();
			// Setting mtv to N marks the map-to-VO copy as in progress. It turns Y only after
			// every setter has succeeded, which lets the catch block tell a copy failure from a
			// later one.
			handlingMap.put("mtv","N");
			copyMapToVO(input,inputVO,handlingMap);
			handlingMap.put("mtv","Y");
			//Structure Validation
			String structure = (String) inputMap.get(STRUCTURE);
			// BASE is the only accepted structure. validateStructure receives this list and the
			// ancestors, and its result decides further down whether the service is called.
			List allowedStructure = Arrays.asList("BASE");
			// ancestorList must be a comma-separated string in inputMap. A missing value throws
			// NullPointerException here, and the catch turns it into an error map. For example,
			// "BASE,CUSTOM" becomes [BASE, CUSTOM], and an empty string gives a list with one
			// empty element.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());
			// The resolved structure, not the requested one, is used for the mandatory-field check
			// on the already populated VO. That check runs before the timeout check.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			//Mandatory Field Validation
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			// Written back into inputMap, so the service and the caller both see the resolved
			// structure, even if a later step fails.
			inputMap.put(STRUCTURE, newStructure);
			//Timeout Validation
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			// validateTimeout receives only inputMap, so the Long values have to be stored in the
			// map before it runs; the service later receives them as Long as well.
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT,timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			// A failed check throws here, so the service is not called after a timeout violation.
			if(!isValidTime)throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap();
			// For any other resolved structure the service is skipped and the empty output map is
			// returned without an isSuccess key.
			if("BASE".equals(newStructure)){
				AppendSearchOutput  outputVO = appService.appendSearch(inputVO,inputMap);
				// A fresh handlingMap drops the mtv marker and the input-side entries, so a
				// failing getter is reported with the output property name. varClass is not set on
				// this path, so such a message reads "name - null -- " followed by the exception
				// message.
				handlingMap = new HashMap();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
			// The map holds whatever properties the output VO exposes, including a class entry
			// added by the bean introspection.
			return output;
		} catch (Exception e) { 
			// Every Exception ends here, whether it comes from a null ancestor list, validation,
			// the service or reflection.
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS , "N");
			output.put(MESSAGE , e.getMessage());
			// The prefix is added only for copy failures: mtv still N means a setter failed, and
			// vtm N means a getter failed. A failure in validation or inside the service leaves
			// mtv at Y and vtm absent, so the plain message stays. Example: if setting accountNo
			// from a String fails, the message becomes "accountNo - java.lang.String -- " plus the
			// exception text.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE , handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "+e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same pipeline as appendSearch, using GetSearchValueInput, the service's getSearchValue and
	 * GetSearchValueOutput.
	 */
	public Map getSearchValue(Map input,Map inputMap){
		Map handlingMap = new HashMap();
		try {
			GetSearchValueInput  inputVO = new GetSearchValueInput ();
			handlingMap.put("mtv","N");
			copyMapToVO(input,inputVO,handlingMap);
			handlingMap.put("mtv","Y");
			//Structure Validation
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			//Mandatory Field Validation
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put(STRUCTURE, newStructure);
			//Timeout Validation
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			// The timeout value is handed to convertToLong as found, because only the start time
			// is checked for null above.
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT,timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime)throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				GetSearchValueOutput  outputVO = appService.getSearchValue(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) { 
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS , "N");
			output.put(MESSAGE , e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE , handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "+e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same pipeline as appendSearch, using GetDetailInput, the service's getDetail and
	 * GetDetailOutput.
	 */
	public Map getDetail(Map input,Map inputMap){
		Map handlingMap = new HashMap();
		try {
			GetDetailInput  inputVO = new GetDetailInput ();
			handlingMap.put("mtv","N");
			copyMapToVO(input,inputVO,handlingMap);
			handlingMap.put("mtv","Y");
			//Structure Validation
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			//Mandatory Field Validation
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			// Because inputMap belongs to the caller, it keeps the resolved structure after this
			// call even when the timeout check or the service fails.
			inputMap.put(STRUCTURE, newStructure);
			//Timeout Validation
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT,timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime)throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				GetDetailOutput  outputVO = appService.getDetail(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) { 
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS , "N");
			output.put(MESSAGE , e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE , handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "+e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same pipeline as appendSearch, using GetDetailTransactionalFinancialInput, the service's
	 * getDetailTransactionalFinancial and GetDetailTransactionalFinancialOutput.
	 */
	public Map getDetailTransactionalFinancial(Map input,Map inputMap){
		Map handlingMap = new HashMap();
		try {
			GetDetailTransactionalFinancialInput  inputVO = new GetDetailTransactionalFinancialInput ();
			handlingMap.put("mtv","N");
			copyMapToVO(input,inputVO,handlingMap);
			handlingMap.put("mtv","Y");
			//Structure Validation
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			//Mandatory Field Validation
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put(STRUCTURE, newStructure);
			//Timeout Validation
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT,timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime)throw new CommonException(TIMEOUT_VIOLATION);
			// Created only after every check has passed; an earlier failure returns the separate
			// error map built in the catch block instead.
			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				GetDetailTransactionalFinancialOutput  outputVO = appService.getDetailTransactionalFinancial(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) { 
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS , "N");
			output.put(MESSAGE , e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE , handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "+e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same pipeline as appendSearch, using UpdateValueInput, the service's updateValue and
	 * UpdateValueOutput.
	 */
	public Map updateValue(Map input,Map inputMap){
		Map handlingMap = new HashMap();
		try {
			UpdateValueInput  inputVO = new UpdateValueInput ();
			handlingMap.put("mtv","N");
			// Input keys that match no writable property of UpdateValueInput are ignored. A
			// writable property with no key is set to null, overwriting any default the VO had.
			copyMapToVO(input,inputVO,handlingMap);
			handlingMap.put("mtv","Y");
			//Structure Validation
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			//Mandatory Field Validation
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put(STRUCTURE, newStructure);
			//Timeout Validation
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT,timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime)throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				// A failure inside the service leaves handlingMap with mtv at Y and no vtm, so the
				// caller gets the service's own exception message without a property prefix.
				UpdateValueOutput  outputVO = appService.updateValue(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) { 
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS , "N");
			output.put(MESSAGE , e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE , handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "+e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same pipeline as appendSearch, using GetValueDropdownAccountNoInput, the service's
	 * getValueDropdownAccountNo and GetValueDropdownAccountNoOutput.
	 */
	public Map getValueDropdownAccountNo(Map input,Map inputMap){
		Map handlingMap = new HashMap();
		try {
			GetValueDropdownAccountNoInput  inputVO = new GetValueDropdownAccountNoInput ();
			handlingMap.put("mtv","N");
			copyMapToVO(input,inputVO,handlingMap);
			handlingMap.put("mtv","Y");
			//Structure Validation
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			//Mandatory Field Validation
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put(STRUCTURE, newStructure);
			//Timeout Validation
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT,timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime)throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				// The service receives inputMap with the resolved structure and the Long start
				// time and timeout already in place.
				GetValueDropdownAccountNoOutput  outputVO = appService.getValueDropdownAccountNo(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) { 
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS , "N");
			output.put(MESSAGE , e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE , handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "+e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same pipeline as appendSearch, using GetDetailPendingTaskCustomerBillingChargeInput, the
	 * service's getDetailPendingTaskCustomerBillingCharge and the matching output VO.
	 */
	public Map getDetailPendingTaskCustomerBillingCharge(Map input,Map inputMap){
		Map handlingMap = new HashMap();
		try {
			GetDetailPendingTaskCustomerBillingChargeInput  inputVO = new GetDetailPendingTaskCustomerBillingChargeInput ();
			handlingMap.put("mtv","N");
			copyMapToVO(input,inputVO,handlingMap);
			handlingMap.put("mtv","Y");
			//Structure Validation
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			//Mandatory Field Validation
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put(STRUCTURE, newStructure);
			//Timeout Validation
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT,timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime)throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				// A null output VO makes copyVOToMap throw at getClass before any property is
				// recorded. vtm is already N, so the message is prefixed with "null - null -- ".
				GetDetailPendingTaskCustomerBillingChargeOutput  outputVO = appService.getDetailPendingTaskCustomerBillingCharge(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) { 
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS , "N");
			output.put(MESSAGE , e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE , handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "+e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same pipeline as appendSearch, using ExecuteWFInput, the service's executeWF and
	 * ExecuteWFOutput.
	 */
	public Map executeWF(Map input,Map inputMap){
		Map handlingMap = new HashMap();
		try {
			ExecuteWFInput  inputVO = new ExecuteWFInput ();
			handlingMap.put("mtv","N");
			copyMapToVO(input,inputVO,handlingMap);
			handlingMap.put("mtv","Y");
			//Structure Validation
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			//Mandatory Field Validation
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put(STRUCTURE, newStructure);
			//Timeout Validation
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT,timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime)throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				// Reached only for the BASE structure after the mandatory-field and timeout checks
				// have passed.
				ExecuteWFOutput  outputVO = appService.executeWF(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) { 
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS , "N");
			output.put(MESSAGE , e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE , handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "+e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same pipeline as appendSearch, using GetChannelTenantIdListInput, the service's
	 * getChannelTenantIdList and GetChannelTenantIdListOutput.
	 */
	public Map getChannelTenantIdList(Map input,Map inputMap){
		Map handlingMap = new HashMap();
		try {
			GetChannelTenantIdListInput  inputVO = new GetChannelTenantIdListInput ();
			handlingMap.put("mtv","N");
			copyMapToVO(input,inputVO,handlingMap);
			handlingMap.put("mtv","Y");
			//Structure Validation
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			//Mandatory Field Validation
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put(STRUCTURE, newStructure);
			//Timeout Validation
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT,timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime)throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				GetChannelTenantIdListOutput  outputVO = appService.getChannelTenantIdList(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm","N");
				// The output map is built by property name, so renaming a getter on the output VO
				// changes the key the caller receives.
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) { 
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS , "N");
			output.put(MESSAGE , e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE , handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "+e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same pipeline as appendSearch, using GetConfigPropertiesInput, the service's
	 * getConfigProperties and GetConfigPropertiesOutput.
	 */
	public Map getConfigProperties(Map input,Map inputMap){
		Map handlingMap = new HashMap();
		try {
			GetConfigPropertiesInput  inputVO = new GetConfigPropertiesInput ();
			handlingMap.put("mtv","N");
			copyMapToVO(input,inputVO,handlingMap);
			handlingMap.put("mtv","Y");
			//Structure Validation
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			//Mandatory Field Validation
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put(STRUCTURE, newStructure);
			//Timeout Validation
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT,timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime)throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				GetConfigPropertiesOutput  outputVO = appService.getConfigProperties(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) { 
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS , "N");
			output.put(MESSAGE , e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE , handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "+e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same pipeline as appendSearch, using ConvertandconcatInput, the service's convertandconcat
	 * and ConvertandconcatOutput.
	 */
	public Map convertandconcat(Map input,Map inputMap){
		Map handlingMap = new HashMap();
		try {
			ConvertandconcatInput  inputVO = new ConvertandconcatInput ();
			handlingMap.put("mtv","N");
			copyMapToVO(input,inputVO,handlingMap);
			handlingMap.put("mtv","Y");
			//Structure Validation
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			//Mandatory Field Validation
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put(STRUCTURE, newStructure);
			//Timeout Validation
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT,timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime)throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				ConvertandconcatOutput  outputVO = appService.convertandconcat(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) { 
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS , "N");
			output.put(MESSAGE , e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE , handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "+e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same pipeline as appendSearch, using CheckDateandMonthBusinessCalendarInput, the service's
	 * checkDateandMonthBusinessCalendar and the matching output VO.
	 */
	public Map checkDateandMonthBusinessCalendar(Map input,Map inputMap){
		Map handlingMap = new HashMap();
		try {
			CheckDateandMonthBusinessCalendarInput  inputVO = new CheckDateandMonthBusinessCalendarInput ();
			handlingMap.put("mtv","N");
			copyMapToVO(input,inputVO,handlingMap);
			handlingMap.put("mtv","Y");
			//Structure Validation
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			//Mandatory Field Validation
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put(STRUCTURE, newStructure);
			//Timeout Validation
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT,timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime)throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				CheckDateandMonthBusinessCalendarOutput  outputVO = appService.checkDateandMonthBusinessCalendar(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) { 
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS , "N");
			output.put(MESSAGE , e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE , handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "+e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Copies every readable property of vo into map under its property name by calling the getter.
	 * getBeanInfo is called without a stop class, so the getClass getter counts as a property and
	 * map also gets a class entry holding the VO's Class. vo must not be null.
	 */
	private void copyVOToMap(Object vo, Map map,Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null) {
				// Recorded before the getter is invoked, so the name still points at this property
				// if the getter throws.
				handlingMap.put(VAR_NAME,pd.getName());
				map.put(pd.getName(),reader.invoke(vo));
			}
		}
	}
	/**
	 * Sets every writable property of vo from the map entry with the same name, in the order the
	 * introspector lists them. A value of the wrong type, or a null for a primitive parameter,
	 * makes invoke throw IllegalArgumentException. That exception reaches the caller's catch with
	 * varName and varClass still describing this property.
	 */
	private void copyMapToVO(Map map, Object vo, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();			
			if (writer != null) {
				handlingMap.put(VAR_NAME,pd.getName());
				// Holds the runtime class name of the incoming value, or an empty string when the
				// value is null, so the error message shows what was actually passed.
				handlingMap.put(VAR_CLASS,map.get(pd.getName())!=null ? map.get(pd.getName()).getClass().getName() : "");
				// A BigInteger is narrowed with intValueExact(), which throws ArithmeticException
				// for a value outside the int range, such as 4294967301 or 2147483648, instead of
				// keeping its low 32 bits. The setter must accept an int or Integer for this call
				// to succeed.
				if(map.get(pd.getName())!=null && map.get(pd.getName()) instanceof java.math.BigInteger){
					writer.invoke(vo, ((java.math.BigInteger) map.get(pd.getName())).intValueExact());
				}else{
					// Other values reach the setter unchanged. Method.invoke still unboxes
					// wrappers and allows widening, so an Integer fits a long parameter, but a
					// Long into an int parameter fails.
					writer.invoke(vo,map.get(pd.getName()));
				}
			}
		}
	}
}
