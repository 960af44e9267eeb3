/*
 * Exposes twelve Map-in, Map-out lookup operations that all follow one pipeline. Each copies the
 * request map into a typed input VO by JavaBeans reflection, validates the requested structure and
 * the mandatory fields, checks a start time and timeout held in inputMap, calls the matching
 * method of the injected BogeneraldroplistserviceService, and copies the returned output VO into a
 * fresh map. A per-call handlingMap records which copy direction is running and the property last
 * touched, so the catch block can name the failing property. Any Exception becomes a map with
 * isSuccess N and a message instead of propagating.
 */
package com.evlabex.wms.bogeneraldroplistservice.service;

import com.evlabex.wms.bogeneraldroplistservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.bogeneraldroplistservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetBeneficiaryTypeDroplistInput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetBeneficiaryTypeDroplistOutput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetListCityByStateForDroplistInput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetListCityByStateForDroplistOutput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetListCountryForDroplistInput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetListCountryForDroplistOutput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetListCountryForPicklistInput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetListCountryForPicklistOutput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetListCurrencybyTenantCodeInput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetListCurrencybyTenantCodeOutput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetListOrganisationDirectoryInput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetListOrganisationDirectoryOutput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetListStateByCountryForDroplistInput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetListStateByCountryForDroplistOutput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetListSubStateByCityForDroplistInput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetListSubStateByCityForDroplistOutput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetMenuListByUserChannelTenantInput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetMenuListByUserChannelTenantOutput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetOrganizationDirectoryDroplistInput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetOrganizationDirectoryDroplistOutput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetServiceListbyTenantCodeInput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetServiceListbyTenantCodeOutput;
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
 * Registered as a Spring bean under the name bogeneraldroplistservice; it keeps no per-call state
 * in fields, because every method builds its own handlingMap and output map, and the only instance
 * fields are the logger, the injected delegate and constants.
 */
@Service("bogeneraldroplistservice")
public class Bogeneraldroplistservice {

	/**
	 * Every caught exception is logged here with the fixed text Error and its stack trace before
	 * being turned into a failure map.
	 */
	private static final Logger logger = LoggerFactory.getLogger(Bogeneraldroplistservice.class);

	/**
	 * Produces each output VO; it receives the filled input VO and the same inputMap object,
	 * already updated with the validated structure and the Long time values.
	 */
	@Autowired
	private BogeneraldroplistserviceService appService;

	/**
	 * Key in inputMap whose value must be a comma-separated String; if the entry is absent, split
	 * throws NullPointerException inside the try and the caller gets a failure map.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";
	/**
	 * Keys in inputMap for the call's start time and timeout; their raw values are converted by
	 * DateUtils.convertToLong and written back under the same keys before the timeout check.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIME_OUT = "_timeout_";
	/**
	 * Key holding the requested structure on entry; after validation it is overwritten with the
	 * structure that validateStructure returned.
	 */
	private static final String STRUCTURE = "structure";
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	private static final String ERROR ="Error";
	/**
	 * Keys of the failure map; the success path never sets them itself, so they appear there only
	 * if the output VO has properties of those names.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * Keys in handlingMap: VAR_NAME holds the last property name a copy helper touched, and
	 * VAR_CLASS holds the runtime class name of the request value for that property, or an empty
	 * string when the request map has no value.
	 */
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS ="varClass";
	

	/**
	 * Country picklist lookup: request map to GetListCountryForPicklistInput, validation, timeout
	 * check, appService.getListCountryForPicklist, then output VO to map. input is only read, but
	 * inputMap is mutated in place, so the caller sees the validated structure and the Long time
	 * values after the call.
	 */
	public Map getListCountryForPicklist(Map input,Map inputMap) {

		// Created outside the try so the catch block can read the flags and the property name that
		// the copy helpers record.
		Map handlingMap = new HashMap();

		try {

			GetListCountryForPicklistInput inputVO = new GetListCountryForPicklistInput();

			// mtv stays N while request values are copied into the VO; if copyMapToVO throws, the
			// catch sees N and prefixes the message, so for a property p given a Long it reads p -
			// java.lang.Long -- followed by the exception message.
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);

			// Set to Y once copying succeeds, so failures in validation or in the timeout check
			// return only the exception's own message.
			handlingMap.put("mtv", "Y");
			/** Validation for structure and nulls for inputVO's ( Mandatory fields) */

			String structure = (String) inputMap.get(STRUCTURE);
			// BASE is the only structure accepted here; the value returned by validateStructure,
			// not the requested one, drives the null check and decides whether the delegate runs.
			List allowedStructure = Arrays.asList("BASE");
			// Splits the ancestor string on commas, so A,B becomes [A, B]; map(String::valueOf)
			// leaves each piece unchanged.
			List ancestorList = Stream.of((((String) inputMap.get(ANCESTOR_LIST)).split(","))).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			// Runs after copyMapToVO, so the mandatory-field check sees the values taken from the
			// request map, checked against the validated structure.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Later readers of inputMap, including the delegate call below, receive the validated
			// structure instead of the requested one.
			inputMap.put(STRUCTURE, newStructure);

			// Only the start time is tested for null here; the timeout value goes to
			// DateUtils.convertToLong as it is.
			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));

			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			// The Long values replace the raw ones before validateTimeout, which is given the
			// whole inputMap, and they stay there for the delegate call.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);

			// Stays empty when the validated structure is not BASE, so such a call returns an
			// empty map with no isSuccess entry.
			Map output = new HashMap();

			if("BASE".equals(newStructure)) {
			// An exception from the delegate arrives while handlingMap still has mtv Y and no vtm,
			// so the failure message is only the exception's own message.
			GetListCountryForPicklistOutput outputVO = appService.getListCountryForPicklist(inputVO,inputMap);

			// The fresh handlingMap drops mtv and VAR_CLASS, so a failure while reading the output
			// gives a message of the form name - null -- message, where name is the output
			// property being read.
			handlingMap = new HashMap();
			handlingMap.put("vtm", "N");
			// Every readable property of the output VO becomes an entry, including class from
			// Object.getClass, so the success map also carries a class key holding the output VO's
			// Class object.
			copyVOToMap(outputVO, output, handlingMap);
			handlingMap.put("vtm", "Y");
			}

			return output;

		} catch (Exception e) {
			logger.error(ERROR, e);
			// The message taken from the exception can be null for exceptions created without one,
			// and it is stored as it is.
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());

			// Either flag at N means a copy helper threw, so the recorded property name and value
			// class prefix the message; a setter for p failing on an Integer gives p -
			// java.lang.Integer -- plus the message.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {

				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - "	+ handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same pipeline as getListCountryForPicklist, built on the GetListCountryForDroplist VOs and
	 * appService.getListCountryForDroplist, with BASE as the only accepted structure.
	 */
	public Map getListCountryForDroplist(Map input,Map inputMap) {

		Map handlingMap = new HashMap();

		try {

			GetListCountryForDroplistInput inputVO = new GetListCountryForDroplistInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);

			handlingMap.put("mtv", "Y");
			/** Validation for structure and nulls for inputVO's ( Mandatory fields) */

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of((((String) inputMap.get(ANCESTOR_LIST)).split(","))).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);

			// An exception from either conversion reaches the catch with mtv Y and no vtm, so its
			// message is returned without a property prefix.
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));

			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			// A false verdict ends the call with isSuccess N and the message Timeout violation,
			// and the delegate is never called.
			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);

			Map output = new HashMap();

			if("BASE".equals(newStructure)) {
			GetListCountryForDroplistOutput outputVO = appService.getListCountryForDroplist(inputVO,inputMap);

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
						handlingMap.get(VAR_NAME) + " - "	+ handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same pipeline, built on the GetListStateByCountryForDroplist VOs and
	 * appService.getListStateByCountryForDroplist.
	 */
	public Map getListStateByCountryForDroplist(Map input,Map inputMap) {

		Map handlingMap = new HashMap();

		try {

			GetListStateByCountryForDroplistInput inputVO = new GetListStateByCountryForDroplistInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);

			handlingMap.put("mtv", "Y");
			/** Validation for structure and nulls for inputVO's ( Mandatory fields) */

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// String.split drops trailing empty pieces, so A,B, gives [A, B], while A,,B keeps an
			// empty middle element and gives three entries.
			List ancestorList = Stream.of((((String) inputMap.get(ANCESTOR_LIST)).split(","))).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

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

			if("BASE".equals(newStructure)) {
			GetListStateByCountryForDroplistOutput outputVO = appService.getListStateByCountryForDroplist(inputVO,inputMap);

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
						handlingMap.get(VAR_NAME) + " - "	+ handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same pipeline, built on the GetListCityByStateForDroplist VOs and
	 * appService.getListCityByStateForDroplist.
	 */
	public Map getListCityByStateForDroplist(Map input,Map inputMap) {

		Map handlingMap = new HashMap();

		try {

			GetListCityByStateForDroplistInput inputVO = new GetListCityByStateForDroplistInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);

			handlingMap.put("mtv", "Y");
			/** Validation for structure and nulls for inputVO's ( Mandatory fields) */

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of((((String) inputMap.get(ANCESTOR_LIST)).split(","))).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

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

			if("BASE".equals(newStructure)) {
			// The delegate is reached only after the structure, null and timeout checks have all
			// passed without throwing.
			GetListCityByStateForDroplistOutput outputVO = appService.getListCityByStateForDroplist(inputVO,inputMap);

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
						handlingMap.get(VAR_NAME) + " - "	+ handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same pipeline, built on the GetListSubStateByCityForDroplist VOs and
	 * appService.getListSubStateByCityForDroplist.
	 */
	public Map getListSubStateByCityForDroplist(Map input,Map inputMap) {

		Map handlingMap = new HashMap();

		try {

			GetListSubStateByCityForDroplistInput inputVO = new GetListSubStateByCityForDroplistInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);

			handlingMap.put("mtv", "Y");
			/** Validation for structure and nulls for inputVO's ( Mandatory fields) */

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of((((String) inputMap.get(ANCESTOR_LIST)).split(","))).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));

			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			// The timeout is stored even when its converted value is null, because the put does
			// not test it.
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);

			Map output = new HashMap();

			if("BASE".equals(newStructure)) {
			GetListSubStateByCityForDroplistOutput outputVO = appService.getListSubStateByCityForDroplist(inputVO,inputMap);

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
						handlingMap.get(VAR_NAME) + " - "	+ handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same pipeline, built on the AppendWildcardToSearchCriteria VOs; the returned map holds
	 * whatever readable properties appService.appendWildcardToSearchCriteria puts on its output
	 * VO.
	 */
	public Map appendWildcardToSearchCriteria(Map input,Map inputMap) {

		Map handlingMap = new HashMap();

		try {

			AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);

			handlingMap.put("mtv", "Y");
			/** Validation for structure and nulls for inputVO's ( Mandatory fields) */

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of((((String) inputMap.get(ANCESTOR_LIST)).split(","))).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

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

			if("BASE".equals(newStructure)) {
			AppendWildcardToSearchCriteriaOutput outputVO = appService.appendWildcardToSearchCriteria(inputVO,inputMap);

			handlingMap = new HashMap();
			handlingMap.put("vtm", "N");
			// A null output VO makes vo.getClass() in copyVOToMap throw before any property name
			// is recorded, so the failure message begins with null - null.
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
						handlingMap.get(VAR_NAME) + " - "	+ handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same pipeline, built on the GetListCurrencybyTenantCode VOs and
	 * appService.getListCurrencybyTenantCode.
	 */
	public Map getListCurrencybyTenantCode(Map input,Map inputMap) {

		Map handlingMap = new HashMap();

		try {

			GetListCurrencybyTenantCodeInput inputVO = new GetListCurrencybyTenantCodeInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);

			handlingMap.put("mtv", "Y");
			/** Validation for structure and nulls for inputVO's ( Mandatory fields) */

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of((((String) inputMap.get(ANCESTOR_LIST)).split(","))).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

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

			if("BASE".equals(newStructure)) {
			GetListCurrencybyTenantCodeOutput outputVO = appService.getListCurrencybyTenantCode(inputVO,inputMap);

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
						handlingMap.get(VAR_NAME) + " - "	+ handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same pipeline, built on the GetServiceListbyTenantCode VOs and
	 * appService.getServiceListbyTenantCode.
	 */
	public Map getServiceListbyTenantCode(Map input,Map inputMap) {

		Map handlingMap = new HashMap();

		try {

			GetServiceListbyTenantCodeInput inputVO = new GetServiceListbyTenantCodeInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);

			handlingMap.put("mtv", "Y");
			/** Validation for structure and nulls for inputVO's ( Mandatory fields) */

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of((((String) inputMap.get(ANCESTOR_LIST)).split(","))).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Written before the time checks, so inputMap already holds the validated structure
			// even if the timeout check then fails.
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

			if("BASE".equals(newStructure)) {
			GetServiceListbyTenantCodeOutput outputVO = appService.getServiceListbyTenantCode(inputVO,inputMap);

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
						handlingMap.get(VAR_NAME) + " - "	+ handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same pipeline, built on the GetMenuListByUserChannelTenant VOs and
	 * appService.getMenuListByUserChannelTenant.
	 */
	public Map getMenuListByUserChannelTenant(Map input,Map inputMap) {

		Map handlingMap = new HashMap();

		try {

			GetMenuListByUserChannelTenantInput inputVO = new GetMenuListByUserChannelTenantInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);

			handlingMap.put("mtv", "Y");
			/** Validation for structure and nulls for inputVO's ( Mandatory fields) */

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of((((String) inputMap.get(ANCESTOR_LIST)).split(","))).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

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

			if("BASE".equals(newStructure)) {
			GetMenuListByUserChannelTenantOutput outputVO = appService.getMenuListByUserChannelTenant(inputVO,inputMap);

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
						handlingMap.get(VAR_NAME) + " - "	+ handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same pipeline, built on the GetListOrganisationDirectory VOs and
	 * appService.getListOrganisationDirectory.
	 */
	public Map getListOrganisationDirectory(Map input,Map inputMap) {

		Map handlingMap = new HashMap();

		try {

			GetListOrganisationDirectoryInput inputVO = new GetListOrganisationDirectoryInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);

			handlingMap.put("mtv", "Y");
			/** Validation for structure and nulls for inputVO's ( Mandatory fields) */

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of((((String) inputMap.get(ANCESTOR_LIST)).split(","))).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));

			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			// The verdict comes wholly from validateTimeout; this class measures no time itself
			// and only prepares the Long values it reads.
			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);

			Map output = new HashMap();

			if("BASE".equals(newStructure)) {
			GetListOrganisationDirectoryOutput outputVO = appService.getListOrganisationDirectory(inputVO,inputMap);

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
						handlingMap.get(VAR_NAME) + " - "	+ handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same pipeline, built on the GetBeneficiaryTypeDroplist VOs and
	 * appService.getBeneficiaryTypeDroplist.
	 */
	public Map getBeneficiaryTypeDroplist(Map input,Map inputMap) {

		Map handlingMap = new HashMap();

		try {

			GetBeneficiaryTypeDroplistInput inputVO = new GetBeneficiaryTypeDroplistInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);

			handlingMap.put("mtv", "Y");
			/** Validation for structure and nulls for inputVO's ( Mandatory fields) */

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of((((String) inputMap.get(ANCESTOR_LIST)).split(","))).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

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

			if("BASE".equals(newStructure)) {
			GetBeneficiaryTypeDroplistOutput outputVO = appService.getBeneficiaryTypeDroplist(inputVO,inputMap);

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
						handlingMap.get(VAR_NAME) + " - "	+ handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same pipeline, built on the GetOrganizationDirectoryDroplist VOs and
	 * appService.getOrganizationDirectoryDroplist.
	 */
	public Map getOrganizationDirectoryDroplist(Map input,Map inputMap) {

		Map handlingMap = new HashMap();

		try {

			GetOrganizationDirectoryDroplistInput inputVO = new GetOrganizationDirectoryDroplistInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);

			handlingMap.put("mtv", "Y");
			/** Validation for structure and nulls for inputVO's ( Mandatory fields) */

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of((((String) inputMap.get(ANCESTOR_LIST)).split(","))).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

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

			if("BASE".equals(newStructure)) {
			GetOrganizationDirectoryDroplistOutput outputVO = appService.getOrganizationDirectoryDroplist(inputVO,inputMap);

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

			// The vtm test covers output-copy failures and the mtv test covers input-copy
			// failures; for validation, timeout and delegate failures neither key is N.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {

				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - "	+ handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}


	/**
	 * Puts each property that has a getter into map under the property name, overwriting any entry
	 * of the same name, and stores null getter results as null entries. VAR_NAME is recorded
	 * before each getter call, so a getter that throws is named in the caller's failure message.
	 */
	private void copyVOToMap(Object vo, Map map,Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {

		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null) {
				handlingMap.put(VAR_NAME, pd.getName());
				map.put( pd.getName(),reader.invoke(vo));
			}
		}
	}

	/**
	 * Sets every property that has a setter from the map entry of the same name, and ignores map
	 * keys with no matching setter. A property with no entry is set to null, which makes
	 * Method.invoke throw IllegalArgumentException for a primitive-typed setter, and the read-only
	 * class property is skipped because it has no setter.
	 */
	private void copyMapToVO(Map map, Object vo,Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {

		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				handlingMap.put(VAR_NAME, pd.getName());
				// Recorded before the setter runs, so the caller's catch can report the class of
				// the value that failed.
				handlingMap.put(VAR_CLASS, map.get(pd.getName())!=null?map.get(pd.getName()).getClass().getName():"");
				// A BigInteger value is narrowed with intValueExact(), so the setter receives an
				// int. 5 stays 5, but 4294967301 (2^32 + 5) and 2147483648 (2^31) are outside the
				// int range and throw ArithmeticException instead of keeping their low 32 bits.
				if(map.get(pd.getName())!=null && map.get(pd.getName()) instanceof BigInteger ) 
				{
					 writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValueExact() );
				}
				else
				{
					// Other values go to the setter unchanged and must fit its parameter type: an
					// Integer unboxes into an int setter, but a Long given to an int setter makes
					// invoke throw IllegalArgumentException.
					writer.invoke(vo, map.get(pd.getName()) );
				}
			}
		}
	}

	
}
