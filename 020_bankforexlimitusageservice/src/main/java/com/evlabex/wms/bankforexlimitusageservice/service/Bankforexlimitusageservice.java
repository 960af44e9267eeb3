/*
 * Turns each of seven request maps into a typed input VO by JavaBeans introspection, validates it,
 * calls the matching method on the injected BankforexlimitusageserviceService, and turns the
 * returned VO back into a map through its getters. Every public method runs the same steps in the
 * same order: copy into the VO, resolve the structure from inputMap, check required fields,
 * normalise and check start time and timeout, then dispatch only when the resolved structure is
 * "BASE". inputMap is shared with the service and is rewritten along the way, so "structure",
 * "_startTime_" and "_timeout_" hold resolved or Long values when the service reads them. No
 * public method throws: any exception becomes a map with isSuccess "N" and a message, and a
 * per-call handlingMap records which property was being copied so conversion errors can name it.
 */
package com.evlabex.wms.bankforexlimitusageservice.service;

import com.evlabex.wms.bankforexlimitusageservice.vo.BankForexLimitUsageSearchInput;
import com.evlabex.wms.bankforexlimitusageservice.vo.BankForexLimitUsageSearchOutput;
import com.evlabex.wms.bankforexlimitusageservice.vo.CoverUsageInput;
import com.evlabex.wms.bankforexlimitusageservice.vo.CoverUsageOutput;
import com.evlabex.wms.bankforexlimitusageservice.vo.GetBnkFrxLimitUsagePTDetailInput;
import com.evlabex.wms.bankforexlimitusageservice.vo.GetBnkFrxLimitUsagePTDetailOutput;
import com.evlabex.wms.bankforexlimitusageservice.vo.GetCoverEditEntryDataInput;
import com.evlabex.wms.bankforexlimitusageservice.vo.GetCoverEditEntryDataOutput;
import com.evlabex.wms.bankforexlimitusageservice.vo.GetCoverUsageDataInput;
import com.evlabex.wms.bankforexlimitusageservice.vo.GetCoverUsageDataOutput;
import com.evlabex.wms.bankforexlimitusageservice.vo.GetResetDataInput;
import com.evlabex.wms.bankforexlimitusageservice.vo.GetResetDataOutput;
import com.evlabex.wms.bankforexlimitusageservice.vo.ResetUsageInput;
import com.evlabex.wms.bankforexlimitusageservice.vo.ResetUsageOutput;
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

@Service("bankforexlimitusageservice")
public class Bankforexlimitusageservice {

private static final Logger logger = LoggerFactory
		.getLogger(Bankforexlimitusageservice.class);

/**
 * Reached only after every validation has passed and only for the "BASE" structure; the already
 * rewritten inputMap is passed to it as dataMap.
 */
@Autowired
private BankforexlimitusageserviceService appService;


	/**
	 * Keys of inputMap: ancestorList is read as a comma-separated string, structure is replaced by
	 * the resolved value, and the two time keys are rewritten as Long.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";
	private static final String START_TIME = "_startTime_";
	private static final String TIME_OUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	/**
	 * Keys of the failure map built in each catch block; varName and varClass are handlingMap keys
	 * that the two copy helpers fill while copying.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS = "varClass";

	/**
	 * Dispatches to appService.bankForexLimitUsageSearch; on success returns the output VO's
	 * properties as map entries, on any failure a map holding only isSuccess "N" and message.
	 */
	public Map bankForexLimitUsageSearch(Map input, Map inputMap){
		// "mtv"/"vtm" stay "N" while a map-to-VO / VO-to-map copy is in progress, so errors can name the field
		Map handlingMap = new HashMap();
		try {
			BankForexLimitUsageSearchInput inputVO = new BankForexLimitUsageSearchInput();
			handlingMap.put("mtv", "N");
			// Sets every writable VO property, calling the setter with null for names missing from
			// input; a failure here leaves mtv at "N", so the message is prefixed with the field.
			copyMapToVO(input, inputVO, handlingMap);
			// Marks the copy as finished, so failures in the validation or service steps below are
			// reported with the bare exception message.
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// Splits the comma list, e.g. "BASE,CUSTOM" gives ["BASE", "CUSTOM"]; if ancestorList
			// is absent the cast value is null and split throws, ending in the catch block.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			// The returned structure, not the requested one, decides the dispatch below and is
			// written back into inputMap so the service sees it too.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			// The required-field check depends on the resolved structure, so it has to run after
			// validateStructure.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			// Only _startTime_ is tested for null here; _timeout_ goes to convertToLong as found.
			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut=DateUtils.convertToLong(inputMap.get(TIME_OUT));;
			// Writes the Long values back so validateTimeout and the service read normalised
			// numbers from inputMap rather than the raw input.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (isValidTime == false)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap();
			// Any resolved structure other than "BASE" skips the service and returns this empty
			// map, which carries no isSuccess key.
			if ("BASE".equals(newStructure)) {
				BankForexLimitUsageSearchOutput outputVO = appService.bankForexLimitUsageSearch(inputVO, inputMap);
				// A fresh map drops mtv "Y" and the old varClass; copyVOToMap sets only varName,
				// so a getter failing on a property named amount is reported as "amount - null --
				// " followed by the exception message.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			// Logs the full stack trace under the message "Error" before the exception is turned
			// into a result map.
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			// Prefixes the message only while a copy is unfinished; e.g. a BigInteger too large
			// for an int setter on a property named limit yields "limit - java.math.BigInteger --
			// " plus the exception text, while a service exception keeps the bare message because
			// mtv is "Y" and vtm is unset.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same steps as bankForexLimitUsageSearch, building a ResetUsageInput and dispatching to
	 * appService.resetUsage, with identical inputMap rewrites and failure handling.
	 */
	public Map resetUsage(Map input, Map inputMap){
		Map handlingMap = new HashMap();
		try {
			ResetUsageInput inputVO = new ResetUsageInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut=DateUtils.convertToLong(inputMap.get(TIME_OUT));;
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (isValidTime == false)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Called only for the resolved "BASE" structure after the timeout check;
				// ResetUsageOutput's readable properties become the result map's entries.
				ResetUsageOutput outputVO = appService.resetUsage(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same steps again for cover usage: input copied into a CoverUsageInput, result taken from
	 * appService.coverUsage.
	 */
	public Map coverUsage(Map input, Map inputMap){
		Map handlingMap = new HashMap();
		try {
			CoverUsageInput inputVO = new CoverUsageInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut=DateUtils.convertToLong(inputMap.get(TIME_OUT));;
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (isValidTime == false)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Runs only once structure, required fields and timeout have all passed; its
				// exceptions reach the catch with mtv "Y", so they keep their bare message.
				CoverUsageOutput outputVO = appService.coverUsage(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same steps for the detail lookup, using GetBnkFrxLimitUsagePTDetailInput and
	 * appService.getBnkFrxLimitUsagePTDetail.
	 */
	public Map getBnkFrxLimitUsagePTDetail(Map input, Map inputMap){
		Map handlingMap = new HashMap();
		try {
			GetBnkFrxLimitUsagePTDetailInput inputVO = new GetBnkFrxLimitUsagePTDetailInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut=DateUtils.convertToLong(inputMap.get(TIME_OUT));;
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (isValidTime == false)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The output VO is copied by its getters, so each readable property, plus the
				// "class" entry, appears in the returned map.
				GetBnkFrxLimitUsagePTDetailOutput outputVO = appService.getBnkFrxLimitUsagePTDetail(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same steps, with GetCoverUsageDataInput in and GetCoverUsageDataOutput out via
	 * appService.getCoverUsageData.
	 */
	public Map getCoverUsageData(Map input, Map inputMap){
		Map handlingMap = new HashMap();
		try {
			GetCoverUsageDataInput inputVO = new GetCoverUsageDataInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut=DateUtils.convertToLong(inputMap.get(TIME_OUT));;
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (isValidTime == false)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetCoverUsageDataOutput outputVO = appService.getCoverUsageData(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same steps, with GetCoverEditEntryDataInput in and GetCoverEditEntryDataOutput out via
	 * appService.getCoverEditEntryData.
	 */
	public Map getCoverEditEntryData(Map input, Map inputMap){
		Map handlingMap = new HashMap();
		try {
			GetCoverEditEntryDataInput inputVO = new GetCoverEditEntryDataInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut=DateUtils.convertToLong(inputMap.get(TIME_OUT));;
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (isValidTime == false)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetCoverEditEntryDataOutput outputVO = appService.getCoverEditEntryData(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same steps, with GetResetDataInput in and GetResetDataOutput out via
	 * appService.getResetData.
	 */
	public Map getResetData(Map input, Map inputMap){
		Map handlingMap = new HashMap();
		try {
			GetResetDataInput inputVO = new GetResetDataInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut=DateUtils.convertToLong(inputMap.get(TIME_OUT));;
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (isValidTime == false)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// As in the other operations, a "BASE" structure is required before this call; any
				// other resolved value leaves the output map empty.
				GetResetDataOutput outputVO = appService.getResetData(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

		/**
		 * Puts each readable property of vo under its property name, including the "class" entry
		 * Introspector reports from Object.getClass; vo must not be null, since getClass is called
		 * on it first.
		 */
		private void copyVOToMap(Object vo, Map map, Map handlingMap)
				throws IntrospectionException, InvocationTargetException, IllegalAccessException {
			BeanInfo info = Introspector.getBeanInfo(vo.getClass());
			for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
				Method reader = pd.getReadMethod();
				if (reader != null) {
					// Recorded before the getter runs, so a getter that throws, wrapped in
					// InvocationTargetException, is reported under this property name.
					handlingMap.put(VAR_NAME, pd.getName());
					map.put(pd.getName(), reader.invoke(vo));
				}
			}
		}

		/**
		 * Drives the copy from the VO's writable properties, so extra keys in map are ignored and
		 * keys missing from map are set to null; passing null to a setter with a primitive
		 * parameter makes invoke throw IllegalArgumentException.
		 */
		private void copyMapToVO(Map map, Object vo, Map handlingMap)
				throws IntrospectionException, InvocationTargetException, IllegalAccessException {
			BeanInfo info = Introspector.getBeanInfo(vo.getClass());
			for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
				Method writer = pd.getWriteMethod();
				if (writer != null) {
					handlingMap.put(VAR_NAME, pd.getName());
					// Holds the runtime class name of the incoming value, or an empty string when
					// the value is null or absent.
					handlingMap.put(VAR_CLASS, map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
					// BigInteger values are narrowed to int before being set on the VO, unless the setter takes a BigInteger
					if(map.get(pd.getName())!= null && map.get(pd.getName()) instanceof BigInteger && writer.getParameterTypes()[0] != BigInteger.class){
						// intValueExact throws for a value outside the int range, so 4294967301
						// (2^32 + 5) is reported as an error rather than arriving as 5.
						writer.invoke(vo, (((BigInteger)map.get(pd.getName())).intValueExact()));
					} else {
						// No other conversion is made here: a value the setter's parameter type
						// cannot take makes invoke throw IllegalArgumentException, reported with
						// varName and varClass.
						writer.invoke(vo, map.get(pd.getName()));
					}
				}
			}
		}
	}
