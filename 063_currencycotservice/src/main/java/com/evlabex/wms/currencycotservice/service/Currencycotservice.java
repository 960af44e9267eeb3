/*
 * Exposes currency COT operations as Map-in, Map-out entry points. Each public method copies the
 * request map into a typed input VO by JavaBeans reflection, then checks the call context held in
 * inputMap: the structure against the ancestor list, the filled VO, and the start time and
 * timeout. It then calls the matching method of the injected CurrencycotserviceService and copies
 * the returned VO's readable properties into a fresh result map. No public method lets an
 * exception escape; each logs it and returns a map with isSuccess N and a message. A per-call
 * handlingMap records which copy step and which property was in progress, so the message can name
 * it, and the caller's inputMap is rewritten in place with normalized values.
 */
package com.evlabex.wms.currencycotservice.service;

import com.evlabex.wms.currencycotservice.vo.AddCurrencyCOTInput;
import com.evlabex.wms.currencycotservice.vo.AddCurrencyCOTOutput;
import com.evlabex.wms.currencycotservice.vo.ConvertTenantCodeInput;
import com.evlabex.wms.currencycotservice.vo.ConvertTenantCodeOutput;
import com.evlabex.wms.currencycotservice.vo.CurrencyCOTDetailInput;
import com.evlabex.wms.currencycotservice.vo.CurrencyCOTDetailOutput;
import com.evlabex.wms.currencycotservice.vo.DeleteCurrencyCOTInput;
import com.evlabex.wms.currencycotservice.vo.DeleteCurrencyCOTOutput;
import com.evlabex.wms.currencycotservice.vo.ExecuteWFInput;
import com.evlabex.wms.currencycotservice.vo.ExecuteWFOutput;
import com.evlabex.wms.currencycotservice.vo.GenerateIDInput;
import com.evlabex.wms.currencycotservice.vo.GenerateIDOutput;
import com.evlabex.wms.currencycotservice.vo.GetChannelTenantIdListInput;
import com.evlabex.wms.currencycotservice.vo.GetChannelTenantIdListOutput;
import com.evlabex.wms.currencycotservice.vo.GetCurrencyCOTDetailPendingTaskInput;
import com.evlabex.wms.currencycotservice.vo.GetCurrencyCOTDetailPendingTaskOutput;
import com.evlabex.wms.currencycotservice.vo.GetCurrencyDropList2ByChannelTenantIdListInput;
import com.evlabex.wms.currencycotservice.vo.GetCurrencyDropList2ByChannelTenantIdListOutput;
import com.evlabex.wms.currencycotservice.vo.GetDetailfromMapInput;
import com.evlabex.wms.currencycotservice.vo.GetDetailfromMapOutput;
import com.evlabex.wms.currencycotservice.vo.GetTenantCodefromCurrrencyCOTIDInput;
import com.evlabex.wms.currencycotservice.vo.GetTenantCodefromCurrrencyCOTIDOutput;
import com.evlabex.wms.currencycotservice.vo.SearchCurrencyCOTInput;
import com.evlabex.wms.currencycotservice.vo.SearchCurrencyCOTOutput;
import com.evlabex.wms.currencycotservice.vo.SearchCurrencyCOTReportInput;
import com.evlabex.wms.currencycotservice.vo.SearchCurrencyCOTReportOutput;
import com.evlabex.wms.currencycotservice.vo.UpdateCurencyCOTInput;
import com.evlabex.wms.currencycotservice.vo.UpdateCurencyCOTOutput;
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

@Service("currencycotservice")
public class Currencycotservice {

	/**
	 * Shared by all fourteen public methods; each catch block logs the full exception under the
	 * fixed text Error before it builds the error map.
	 */
	private static final Logger logger = LoggerFactory.getLogger(Currencycotservice.class);
	
	/**
	 * Spring injects the backing service. Each public method hands it the populated input VO
	 * together with the already-normalized inputMap, so the service sees the rewritten structure,
	 * start time and timeout.
	 */
	@Autowired
	private CurrencycotserviceService appService;

	/**
	 * Key in inputMap for a comma-separated string. The methods cast this value to String and
	 * split it, so a missing entry throws NullPointerException and a non-String value throws
	 * ClassCastException; both come back through the error map.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";
	/**
	 * Keys in inputMap for the start time and the timeout. The methods replace whatever is stored
	 * under them with the Long returned by DateUtils.convertToLong before the timeout check reads
	 * the map.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIME_OUT = "_timeout_";
	/**
	 * Key in inputMap for the requested structure. It is overwritten with the value that
	 * validateStructure returns, and only the value BASE leads to a service call.
	 */
	private static final String STRUCTURE = "structure";
	/**
	 * Thrown only when the start-time entry is null; the timeout entry is not null-checked at this
	 * point.
	 */
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	/**
	 * Keys written only into error maps. A successful call returns the output VO's own properties,
	 * so isSuccess appears in a success map only if that VO has such a property.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * Keys in handlingMap for the property being copied and the class of its incoming map value.
	 * They are read only when a copy flag is still N.
	 */
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS = "varClass";

	/**
	 * Search currency COT.
	 */
	public Map searchCurrencyCOT(Map input,Map inputMap) {
		// Tracks progress for the error path. The mtv flag is N while the request map is being
		// copied and Y afterwards, vtm works the same way for the output copy, and
		// varName/varClass hold the last property touched. The map is declared outside the try so
		// that the catch can read it.
		Map handlingMap = new HashMap();
		try {
			SearchCurrencyCOTInput inputVO = new SearchCurrencyCOTInput();
			// Set before copying so that, if a setter or the reflection call throws, the flag is
			// still N and the catch prefixes the message with the property name and the class of
			// its value.
			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			// Reached only after every writable property was set. From here on, a failure in
			// validation or in the timeout check produces just the plain exception message.
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// Splits the ancestor list on commas; for example, BASE,ROOT becomes the list [BASE,
			// ROOT]. The map(String::valueOf) step leaves each piece unchanged.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			// validateStructure receives the requested structure, the single allowed value BASE
			// and the ancestors. Its result, not the requested value, decides the branch below and
			// is written back into inputMap.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			// Runs after copying, so it sees the VO exactly as filled from the request map,
			// including nulls for keys that the map lacks.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			// Only the start time is checked for null here; the timeout value goes to
			// DateUtils.convertToLong as it is.
			if (null == inputMap.get(START_TIME)) throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// Writes the converted Long values back into the caller's map so that validateTimeout
			// and the service read the same normalized values. The caller also sees these changes
			// after the call returns.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);

			
			// Created before the branch so that a structure other than BASE returns an empty map
			// with no isSuccess key, not an error.
			Map output = new HashMap();
			
			// 根據不同Structure產生對應的conditions
			
			if ("BASE".equals(newStructure)) {
				// If the service throws, handlingMap is still the request-side map with mtv Y, so
				// the catch reports only the exception message.
				SearchCurrencyCOTOutput outputVO = appService.searchCurrencyCOT(inputVO,inputMap);
				// A fresh map replaces the request-side one and drops mtv, varName and varClass. A
				// failure while copying the output is then attributed to an output property only.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// copyVOToMap never sets varClass, so an error message from the output copy
				// carries null in that slot.
				this.copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
		
			return output;
		} catch (Exception e) {
			// The catch covers checked reflection exceptions as well as runtime ones, so no
			// exception leaves the method. Callers must inspect isSuccess instead of catching.
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			// Example: if copying the request fails on a property named amount whose map value is
			// a String, the message reads amount - java.lang.String -- followed by the exception
			// message.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	
	/**
	 * Get currency COT detail.
	 */
	public Map currencyCOTDetail(Map input,Map inputMap) {
		// Same per-call tracking map as the other entry points. It is local to each call, so
		// concurrent requests do not see each other's progress.
		Map handlingMap = new HashMap();
		try {
			CurrencyCOTDetailInput inputVO = new CurrencyCOTDetailInput();
			handlingMap.put("mtv", "N");
			// Every writable property of CurrencyCOTDetailInput is set, including those whose key
			// is absent from input; those properties receive null.
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// The ancestorList string is required here even though only the structure validation
			// uses it.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			// A missing start time fails here, before any conversion, and the caller gets the
			// fixed message with isSuccess N.
			if (null == inputMap.get(START_TIME)) throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// validateTimeout reads the start time and timeout that were just written into
			// inputMap, which is why the puts come first.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);

			
			Map output = new HashMap();
			
			// 根據不同Structure產生對應的conditions
			
			if ("BASE".equals(newStructure)) {
				// The service result goes straight to the copy. A null output VO makes
				// vo.getClass() throw inside copyVOToMap with vtm already N and varName unset, so
				// the message begins with null - null.
				CurrencyCOTDetailOutput outputVO = appService.currencyCOTDetail(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// The output map also gets a class entry, because Introspector reports Object's
				// getClass() as a readable property named class.
				this.copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
		
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			// The plain message is set first and is overwritten below only when a copy step was
			// still in progress.
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	
	/**
	 * Update currency COT.
	 */
	public Map updateCurencyCOT(Map input,Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			// UpdateCurencyCOTInput receives the caller's keys by property name; keys that match
			// no writable property are ignored.
			UpdateCurencyCOTInput inputVO = new UpdateCurencyCOTInput();
			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// An ancestorList with no commas splits into a one-element list that holds the whole
			// string.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Written back before the timing checks, so even a request that then fails on timing
			// leaves inputMap holding the validated structure.
			inputMap.put(STRUCTURE, newStructure);
			if (null == inputMap.get(START_TIME)) throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			// A false result ends the call with Timeout violation before
			// appService.updateCurencyCOT runs.
			if (!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);

			
			Map output = new HashMap();
			
			// 根據不同Structure產生對應的conditions
			
			if ("BASE".equals(newStructure)) {
				// Reached only when the validated structure is BASE. The inputMap passed alongside
				// the VO carries the normalized structure, start time and timeout.
				UpdateCurencyCOTOutput outputVO = appService.updateCurencyCOT(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
		
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			// Both flags are checked because handlingMap holds only one of them at a time: mtv
			// before the service call and vtm after it.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	
	/**
	 * Delete currency COT.
	 */
	public Map deleteCurrencyCOT(Map input,Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			DeleteCurrencyCOTInput inputVO = new DeleteCurrencyCOTInput();
			// If getBeanInfo fails before the first property is reached, varName and varClass are
			// still unset and the message starts with null - null.
			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// An empty ancestorList string splits into a list with one empty element, not into an
			// empty list.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			// The CommonException thrown here is caught by this method's own catch and returned as
			// an error map; it is not propagated.
			if (null == inputMap.get(START_TIME)) throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);

			
			Map output = new HashMap();
			
			// 根據不同Structure產生對應的conditions
			
			if ("BASE".equals(newStructure)) {
				// The service returns a DeleteCurrencyCOTOutput, and each of its readable
				// properties becomes a key in the result.
				DeleteCurrencyCOTOutput outputVO = appService.deleteCurrencyCOT(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
		
			return output;
		} catch (Exception e) {
			// Logging happens before the error map is built, so the stack trace is kept even
			// though the returned message is only text.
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
	 * Add currency COT.
	 */
	public Map addCurrencyCOT(Map input,Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			AddCurrencyCOTInput inputVO = new AddCurrencyCOTInput();
			handlingMap.put("mtv", "N");
			// copyMapToVO narrows any BigInteger in the request map. An out-of-range value throws
			// ArithmeticException here and leaves mtv at N.
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (null == inputMap.get(START_TIME)) throw new CommonException(START_TIMEOUT_VALIDATION);
			// convertToLong works on the raw map values. Any exception it throws is reported with
			// the plain message, because mtv is already Y.
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);

			
			Map output = new HashMap();
			
			// 根據不同Structure產生對應的conditions
			
			if ("BASE".equals(newStructure)) {
				// If the output copy below fails after this call returns, the caller receives
				// isSuccess N even though the service method itself completed.
				AddCurrencyCOTOutput outputVO = appService.addCurrencyCOT(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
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
	 * Execute workflow for currency COT.
	 */
	public Map executeWF(Map input,Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			// ExecuteWFInput is filled the same way. Its setters must accept the map's value
			// types; otherwise invoke throws IllegalArgumentException and the message names the
			// property and the value class.
			ExecuteWFInput inputVO = new ExecuteWFInput();
			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (null == inputMap.get(START_TIME)) throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);

			
			Map output = new HashMap();
			
			// 根據不同Structure產生對應的conditions
			
			if ("BASE".equals(newStructure)) {
				// The workflow call receives inputMap after its start time and timeout have become
				// Long values.
				ExecuteWFOutput outputVO = appService.executeWF(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// Output properties are copied in the order Introspector returns them. varName
				// follows along, so the message names a getter that fails.
				this.copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
		
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			// When a getter throws during the output copy, the exception caught here is the
			// InvocationTargetException that wraps the failure, so the text after -- comes from
			// that wrapper.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	
	/**
	 * Get currency COT detail pending task.
	 */
	public Map getCurrencyCOTDetailPendingTask(Map input,Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetCurrencyCOTDetailPendingTaskInput inputVO = new GetCurrencyCOTDetailPendingTaskInput();
			handlingMap.put("mtv", "N");
			// A primitive setter on GetCurrencyCOTDetailPendingTaskInput fails when its key is
			// absent, because invoke cannot pass null to a primitive parameter.
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (null == inputMap.get(START_TIME)) throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// After these puts, the start-time entry is a Long whatever type the caller originally
			// stored there.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);

			
			Map output = new HashMap();
			
			// 根據不同Structure產生對應的conditions
			
			if ("BASE".equals(newStructure)) {
				// The pending-task lookup runs only for the BASE structure, and the returned VO is
				// then flattened into output.
				GetCurrencyCOTDetailPendingTaskOutput outputVO = appService.getCurrencyCOTDetailPendingTask(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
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
	 * Get channel and tenant id list.
	 */
	public Map getChannelTenantIdList(Map input,Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetChannelTenantIdListInput inputVO = new GetChannelTenantIdListInput();
			handlingMap.put("mtv", "N");
			// With raw Map types, the request values are not type-checked until each setter is
			// invoked.
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (null == inputMap.get(START_TIME)) throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			// Validation finishes completely before the channel and tenant lookup, so a rejected
			// request never reaches appService.
			if (!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);

			
			Map output = new HashMap();
			
			// 根據不同Structure產生對應的conditions
			
			if ("BASE".equals(newStructure)) {
				// Each readable property of GetChannelTenantIdListOutput becomes a key in output.
				// Values, lists included, are placed as the getter returns them.
				GetChannelTenantIdListOutput outputVO = appService.getChannelTenantIdList(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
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
	 * Convert tenant code.
	 */
	public Map convertTenantCode(Map input,Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ConvertTenantCodeInput inputVO = new ConvertTenantCodeInput();
			handlingMap.put("mtv", "N");
			// Any failure while filling ConvertTenantCodeInput is reported with the property name
			// and the incoming value's class.
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (null == inputMap.get(START_TIME)) throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);

			
			Map output = new HashMap();
			
			// 根據不同Structure產生對應的conditions
			
			if ("BASE".equals(newStructure)) {
				// The tenant code conversion itself happens in the service; this method only
				// adapts maps to ConvertTenantCodeInput and ConvertTenantCodeOutput.
				ConvertTenantCodeOutput outputVO = appService.convertTenantCode(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
		
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			// A new map is built instead of reusing output from the try, so a partially filled
			// output map is never returned.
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
	 * Generate ID.
	 */
	public Map generateID(Map input,Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GenerateIDInput inputVO = new GenerateIDInput();
			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			// The start-time check comes after structure validation, so a request with a bad
			// ancestorList fails on the split before its timing is ever checked.
			if (null == inputMap.get(START_TIME)) throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);

			
			Map output = new HashMap();
			
			// 根據不同Structure產生對應的conditions
			
			if ("BASE".equals(newStructure)) {
				// Each call runs the full validation again. Nothing is cached between calls, since
				// the only instance state is the logger and appService.
				GenerateIDOutput outputVO = appService.generateID(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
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
	 * Get currency COT detail from map.
	 */
	public Map getDetailfromMap(Map input,Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetDetailfromMapInput inputVO = new GetDetailfromMapInput();
			handlingMap.put("mtv", "N");
			// The request fields come from the input argument. The context keys this method reads
			// from inputMap are structure, ancestorList, start time and timeout.
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// The allowed list and the ancestor list are rebuilt on every call; both are local and
			// are discarded when the method returns.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (null == inputMap.get(START_TIME)) throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);

			
			Map output = new HashMap();
			
			// 根據不同Structure產生對應的conditions
			
			if ("BASE".equals(newStructure)) {
				// The service's getDetailfromMap receives both the VO and inputMap: the VO holds
				// the request fields and inputMap holds the validated context.
				GetDetailfromMapOutput outputVO = appService.getDetailfromMap(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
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
	 * Get tenant code from currency COT id.
	 */
	public Map getTenantCodefromCurrrencyCOTID(Map input,Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetTenantCodefromCurrrencyCOTIDInput inputVO = new GetTenantCodefromCurrrencyCOTIDInput();
			handlingMap.put("mtv", "N");
			// As elsewhere, the property being set when a failure occurs is the last one written
			// to varName. Properties earlier in Introspector's order are already set on the VO by
			// then.
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (null == inputMap.get(START_TIME)) throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);

			
			Map output = new HashMap();
			
			// 根據不同Structure產生對應的conditions
			
			if ("BASE".equals(newStructure)) {
				// The result VO is converted to a map only when the service returns normally; a
				// service exception skips the output copy entirely.
				GetTenantCodefromCurrrencyCOTIDOutput outputVO = appService.getTenantCodefromCurrrencyCOTID(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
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
	 * Get currency drop list 2 by channel tenant id list.
	 */
	public Map getCurrencyDropList2ByChannelTenantIdList(Map input,Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetCurrencyDropList2ByChannelTenantIdListInput inputVO = new GetCurrencyDropList2ByChannelTenantIdListInput();
			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// An ancestorList that ends with a comma loses its trailing empty piece, because
			// String.split drops trailing empty strings; for example, A,B, gives [A, B].
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (null == inputMap.get(START_TIME)) throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);

			
			Map output = new HashMap();
			
			// 根據不同Structure產生對應的conditions
			
			if ("BASE".equals(newStructure)) {
				// A structure other than BASE skips this call and yields an empty result map, even
				// though validation and the timeout check passed.
				GetCurrencyDropList2ByChannelTenantIdListOutput outputVO = appService.getCurrencyDropList2ByChannelTenantIdList(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
		
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			// The first message put is the bare exception text, which stays unless the copy flags
			// below show a copy was in progress.
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	
	/**
	 * Search currency COT report.
	 */
	public Map searchCurrencyCOTReport(Map input,Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SearchCurrencyCOTReportInput inputVO = new SearchCurrencyCOTReportInput();
			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (null == inputMap.get(START_TIME)) throw new CommonException(START_TIMEOUT_VALIDATION);
			// Both timing values are converted only after structure and null validation, so a
			// conversion failure is reported with the plain message.
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);

			
			Map output = new HashMap();
			
			// 根據不同Structure產生對應的conditions
			
			if ("BASE".equals(newStructure)) {
				// Supporting another structure needs both an entry in allowedStructure, which
				// validateStructure receives, and a matching branch here. Any other value falls
				// through to an empty result.
				SearchCurrencyCOTReportOutput outputVO = appService.searchCurrencyCOTReport(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
		
			return output;
		} catch (Exception e) {
			// Report failures are logged with the same fixed text as every other entry point, so
			// the stack trace is what identifies the operation.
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
     * Copies data from a specified VO and populates a specified Map.
     * @param vo VO to be copied from
     * @param map Map to be populated
     * @param handlingMap Map to be populated
     */
	@SuppressWarnings({"rawtypes", "unchecked"})
    private void copyVOToMap(Object vo, Map map, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        // The descriptors come from the VO's runtime class, so properties declared by a subclass
        // are included.
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        PropertyDescriptor[] pds = info.getPropertyDescriptors();
        for (PropertyDescriptor pd: pds) {
            // Properties without a getter are skipped. Every readable one, including class from
            // Object, is copied, and a null getter result is stored as a null value.
            Method reader = pd.getReadMethod();
            if (reader != null) {
            	// varName is updated before the getter runs, so a failing getter leaves its own
            	// name for the error message.
            	handlingMap.put(VAR_NAME, pd.getName());
                // Values are placed as returned, with no copying or conversion.
                map.put(pd.getName(), reader.invoke(vo));
            }
        }
    }

    /**
     * Copies data from a specified Map and populates a specified VO.
     * @param map Map to be copied from
     * @param vo VO to be populated
     * @param handlingMap Map to be populated
     */
	@SuppressWarnings({"rawtypes", "unchecked"})
    private void copyMapToVO(Map map, Object vo, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        // The descriptors come from the target VO's class, so the VO decides which map keys are
        // read; extra map keys are never looked at.
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        PropertyDescriptor[] pds = info.getPropertyDescriptors();
        for (PropertyDescriptor pd: pds) {
            // Read-only properties such as class are skipped.
            Method writer = pd.getWriteMethod();
            if (writer != null) {
            	// Both tracking entries are written before the setter is invoked, so a failing
            	// setter is the one named.
            	handlingMap.put(VAR_NAME, pd.getName());
            	// An absent or null value is recorded as an empty class name; a String value is
            	// recorded as java.lang.String.
            	handlingMap.put(VAR_CLASS, map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
            	// A BigInteger goes to a Long or long setter as a long and to any other setter as
            	// an int. longValueExact and intValueExact throw ArithmeticException for a value
            	// outside that range, such as 4294967301 (2^32 + 5) for an int setter, instead of
            	// keeping its low bits. Any other setter must accept int or Integer, otherwise
            	// invoke fails with IllegalArgumentException.
            	if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
            		// A JavaBeans write method takes exactly one parameter, so index 0 is its
            		// type.
            		Class<?> paramType = writer.getParameterTypes()[0];
            		if (paramType == Long.class || paramType == long.class) {
            		    writer.invoke(vo, ((BigInteger)map.get(pd.getName())).longValueExact());
            		} else {
            		    writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValueExact());
            		}
            	} else {
            		// Values that are not BigInteger, and null, go to the setter unchanged. A null
            		// for a primitive parameter, or a value of a mismatched type, makes invoke
            		// throw IllegalArgumentException.
            		writer.invoke(vo, map.get(pd.getName()));
            	}
            }
        }
    }

}
