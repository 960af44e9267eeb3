/*
 * Adapts untyped map requests to typed calls on BankforexlimitserviceService and turns the typed
 * results back into maps. Every public method follows one template. It copies the request map into
 * a fresh input object by JavaBeans reflection, then resolves the requested structure and checks
 * the input object for nulls. Next it normalises and checks the start time and timeout held in the
 * context map, and calls the matching service method only for the BASE structure. Finally it
 * copies the result's readable properties into the returned map. Any exception raised along the
 * way is caught and returned as a map with isSuccess N and a message; a per-call handlingMap
 * records which copy and which property were in progress so the message can name them.
 */
package com.evlabex.wms.bankforexlimitservice.service;

import com.evlabex.wms.bankforexlimitservice.vo.BankForexLimitSearchInput;
import com.evlabex.wms.bankforexlimitservice.vo.BankForexLimitSearchOutput;
import com.evlabex.wms.bankforexlimitservice.vo.ConstructEditReportDataInput;
import com.evlabex.wms.bankforexlimitservice.vo.ConstructEditReportDataOutput;
import com.evlabex.wms.bankforexlimitservice.vo.CreateBankForexLimitMapByTenantInput;
import com.evlabex.wms.bankforexlimitservice.vo.CreateBankForexLimitMapByTenantOutput;
import com.evlabex.wms.bankforexlimitservice.vo.CreateReportPendingTaskInput;
import com.evlabex.wms.bankforexlimitservice.vo.CreateReportPendingTaskOutput;
import com.evlabex.wms.bankforexlimitservice.vo.ExecuteWFInput;
import com.evlabex.wms.bankforexlimitservice.vo.ExecuteWFOutput;
import com.evlabex.wms.bankforexlimitservice.vo.GetBankForexLimitDetailPendingTaskInput;
import com.evlabex.wms.bankforexlimitservice.vo.GetBankForexLimitDetailPendingTaskOutput;
import com.evlabex.wms.bankforexlimitservice.vo.GetChannelTenantMapInput;
import com.evlabex.wms.bankforexlimitservice.vo.GetChannelTenantMapOutput;
import com.evlabex.wms.bankforexlimitservice.vo.GetCoverEditEntryDataInput;
import com.evlabex.wms.bankforexlimitservice.vo.GetCoverEditEntryDataOutput;
import com.evlabex.wms.bankforexlimitservice.vo.GetEditDataInput;
import com.evlabex.wms.bankforexlimitservice.vo.GetEditDataOutput;
import com.evlabex.wms.bankforexlimitservice.vo.GetOldValuePendingTaskInput;
import com.evlabex.wms.bankforexlimitservice.vo.GetOldValuePendingTaskOutput;
import com.evlabex.wms.bankforexlimitservice.vo.QueryGetBankForexLimitByChanneAndCurrencyInput;
import com.evlabex.wms.bankforexlimitservice.vo.QueryGetBankForexLimitByChanneAndCurrencyOutput;
import com.evlabex.wms.bankforexlimitservice.vo.SearchForexLimitReportCSVInput;
import com.evlabex.wms.bankforexlimitservice.vo.SearchForexLimitReportCSVOutput;
import com.evlabex.wms.bankforexlimitservice.vo.SearchForexLimitReportFixInput;
import com.evlabex.wms.bankforexlimitservice.vo.SearchForexLimitReportFixOutput;
import com.evlabex.wms.bankforexlimitservice.vo.SearchForexLimitReportInput;
import com.evlabex.wms.bankforexlimitservice.vo.SearchForexLimitReportOutput;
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
 * Registered as a Spring bean under the name bankforexlimitservice. It keeps no per-request state
 * in fields: each call builds its own handlingMap, input object and output map. It does write into
 * the inputMap it is given.
 */
@Service("bankforexlimitservice")
public class Bankforexlimitservice {
	private static final Logger logger = LoggerFactory.getLogger(Bankforexlimitservice.class);
	/**
	 * Does the real work for each operation. Each public method here calls the service method of
	 * the same name with its prepared input object and the updated inputMap.
	 */
	@Autowired
	private BankforexlimitserviceService appService;
	/**
	 * Key in inputMap whose value is a comma-separated String of ancestor structures; it is split
	 * into a list for validateStructure.
	 */
	private static final String ANCESTOR_LIST="ancestorList";
	/**
	 * Keys in inputMap for the request start time and timeout. Each public method replaces both
	 * values with the Long returned by DateUtils.convertToLong before validateTimeout reads them.
	 */
	private static final String START_TIME="_startTime_";
	private static final String TIME_OUT="_timeout_";
	/**
	 * Key in inputMap holding the requested structure; each public method overwrites it with the
	 * structure that validateStructure resolves.
	 */
	private static final String STRUCTURE="structure";
	/**
	 * Messages of the CommonException thrown when _startTime_ is missing or validateTimeout
	 * returns false. They reach the caller as the failure map's message.
	 */
	private static final String START_TIMEOUT_VALIDATION="Start time and timeout are mandatory";
	private static final String TIMEOUT_VIOLATION="Timeout violation";
	private static final String ERROR="Error";
	/**
	 * Keys of the failure map: isSuccess is always N there, and message carries the exception
	 * text, possibly prefixed with the failing property.
	 */
	private static final String IS_SUCCESS="isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * Keys in handlingMap naming the property being copied and the Java class of its incoming
	 * value. copyVOToMap and copyMapToVO write the same literal strings directly rather than
	 * through these constants.
	 */
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS = "varClass";
	

	/**
	 * Runs the shared template for the bank forex limit search. The request map fills a
	 * BankForexLimitSearchInput, the context map is checked and updated, and
	 * BankforexlimitserviceService.bankForexLimitSearch produces the result, whose readable
	 * properties become the returned map. Returns an empty map when the resolved structure is not
	 * BASE, and a failure map when any step throws.
	 */
	public Map bankForexLimitSearch(Map input, Map inputMap) {
		// Tracks progress for error messages. mtv marks the map-to-object copy and vtm the
		// object-to-map copy: each is N while its copy runs and Y once it finishes. The copies add
		// varName and varClass for the property in progress.
		Map handlingMap=new HashMap<>();
		try {
			BankForexLimitSearchInput inputVO = new BankForexLimitSearchInput();
			// Set to N before copying so that, if copyMapToVO throws, the catch block sees N and
			// prefixes the message with the failing property. It turns Y only after every writable
			// property has been set.
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			// The cast throws ClassCastException if the stored structure is not a String; an
			// absent structure reaches validateStructure as null.
			String structure =(String) inputMap.get(STRUCTURE);
			// BASE is the only structure this method serves, and it is passed to validateStructure
			// as the allowed set.
			List<String> allowedStructure = Arrays.asList("BASE");
			// Splits the ancestor string on commas, for example A,B into [A, B]; String::valueOf
			// leaves each piece unchanged. A missing ancestorList makes split throw
			// NullPointerException, which ends in the failure map.
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			// The resolved structure, not the requested one, decides which branch runs below, and
			// it is what validateForNulls and the service see.
			String newStructure=ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Writes the resolved structure back into the caller's inputMap, so the service and
			// the caller afterwards see it instead of the requested value.
			inputMap.put(STRUCTURE, newStructure);
			// Only the start time is tested for presence here; the timeout value goes to
			// convertToLong whatever it holds.
			if(inputMap.get(START_TIME)==null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut=DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// Replacing the raw values with Longs in inputMap lets validateTimeout and the service
			// read both times in one form.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// A false result stops the call before the service runs and produces the failure map
			// with the message Timeout violation.
			boolean isValidTime=ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			// Stays empty unless the BASE branch fills it, so a structure resolved to anything
			// else yields an empty map with no isSuccess key.
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				BankForexLimitSearchOutput outputVO = appService.bankForexLimitSearch(inputVO, inputMap);
			    // A fresh handlingMap drops the mtv entry, so from here on a failure is labelled
			    // only through vtm. An exception thrown by the service itself happens before this
			    // line and leaves mtv at Y, giving an unprefixed message.
			    handlingMap=new HashMap();
				handlingMap.put("vtm", "N");
				// Every readable property of the result is copied, including class, which
				// Introspector reports for getClass. The map therefore also holds the result's
				// Class object under the key class.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			// Logs the full stack trace under the fixed text Error before the exception is reduced
			// to a string for the caller.
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			// Example: if copying the property amount fails while its incoming value is a
			// java.lang.String, the message becomes amount - java.lang.String -- followed by the
			// exception text.
			if("N".equals(handlingMap.get("vtm"))||"N".equals(handlingMap.get("mtv")) ){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same template as bankForexLimitSearch, with CreateBankForexLimitMapByTenantInput as the
	 * request object and BankforexlimitserviceService.createBankForexLimitMapByTenant producing
	 * the result.
	 */
	public Map createBankForexLimitMapByTenant(Map input, Map inputMap) {
		Map handlingMap=new HashMap<>();
		try {
			CreateBankForexLimitMapByTenantInput inputVO = new CreateBankForexLimitMapByTenantInput();
			handlingMap.put("mtv", "N");
			// Request keys must match the JavaBeans property names of the input object. A property
			// with no key in input is set to null, which makes invoke throw
			// IllegalArgumentException when the setter takes a primitive.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure =(String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure=ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			// Runs after the copy and after structure resolution, so it judges the populated input
			// object against the resolved structure. Its failure lands in the catch with mtv
			// already Y, giving an unprefixed message.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut=DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime=ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				CreateBankForexLimitMapByTenantOutput outputVO = appService.createBankForexLimitMapByTenant(inputVO, inputMap);
				handlingMap=new HashMap<>();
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
			if("N".equals(handlingMap.get("vtm"))||"N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same template, mapping the request into GetEditDataInput and returning the properties of the
	 * GetEditDataOutput from BankforexlimitserviceService.getEditData.
	 */
	public Map getEditData(Map input, Map inputMap) {
		Map handlingMap=new HashMap<>();
		try {
			GetEditDataInput inputVO = new GetEditDataInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure =(String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure=ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// This write happens before the time checks, so even a later timeout failure leaves
			// the resolved structure in the caller's inputMap.
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut=DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime=ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetEditDataOutput outputVO = appService.getEditData(inputVO, inputMap);
				handlingMap=new HashMap<>();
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
			if("N".equals(handlingMap.get("vtm"))||"N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same template for ExecuteWFInput and BankforexlimitserviceService.executeWF. The service
	 * receives the inputMap already holding the resolved structure and the Long times.
	 */
	public Map executeWF(Map input, Map inputMap) {
		Map handlingMap=new HashMap<>();
		try {
			ExecuteWFInput inputVO = new ExecuteWFInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure =(String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure=ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut=DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime=ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// If the service returns null, copyVOToMap fails on vo.getClass() while vtm is N.
				// The failure message is then prefixed even though no property name was recorded.
				ExecuteWFOutput outputVO = appService.executeWF(inputVO, inputMap);
				handlingMap=new HashMap<>();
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
			if("N".equals(handlingMap.get("vtm"))||"N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same template for GetBankForexLimitDetailPendingTaskInput and the service method of the same
	 * name, returning the properties of GetBankForexLimitDetailPendingTaskOutput.
	 */
	public Map getBankForexLimitDetailPendingTask(Map input, Map inputMap) {
		Map handlingMap=new HashMap<>();
		try {
			GetBankForexLimitDetailPendingTaskInput inputVO = new GetBankForexLimitDetailPendingTaskInput();
			handlingMap.put("mtv", "N");
			// A value whose type does not match the setter parameter, other than a BigInteger,
			// makes invoke throw IllegalArgumentException; varClass then names that value's class
			// in the message.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure =(String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure=ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut=DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime=ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetBankForexLimitDetailPendingTaskOutput outputVO = appService.getBankForexLimitDetailPendingTask(inputVO, inputMap);
				handlingMap=new HashMap<>();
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
			if("N".equals(handlingMap.get("vtm"))||"N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same template for GetChannelTenantMapInput, returning the properties of the
	 * GetChannelTenantMapOutput produced by the service.
	 */
	public Map getChannelTenantMap(Map input, Map inputMap) {
		Map handlingMap=new HashMap<>();
		try {
			GetChannelTenantMapInput inputVO = new GetChannelTenantMapInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure =(String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure=ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut=DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime=ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetChannelTenantMapOutput outputVO = appService.getChannelTenantMap(inputVO, inputMap);
				handlingMap=new HashMap<>();
				handlingMap.put("vtm", "N");
				// After a failure, varName holds the last property attempted, because copyVOToMap
				// overwrites it before each getter call.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm"))||"N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same template for GetOldValuePendingTaskInput, returning the properties of the
	 * GetOldValuePendingTaskOutput produced by the service.
	 */
	public Map getOldValuePendingTask(Map input, Map inputMap) {
		Map handlingMap=new HashMap<>();
		try {
			GetOldValuePendingTaskInput inputVO = new GetOldValuePendingTaskInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure =(String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure=ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut=DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// validateTimeout receives the whole inputMap, so it reads the Long values stored just
			// above rather than the locals startTime and timeOut.
			boolean isValidTime=ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetOldValuePendingTaskOutput outputVO = appService.getOldValuePendingTask(inputVO, inputMap);
				handlingMap=new HashMap<>();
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
			if("N".equals(handlingMap.get("vtm"))||"N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same template for GetCoverEditEntryDataInput, returning the properties of the
	 * GetCoverEditEntryDataOutput produced by the service.
	 */
	public Map getCoverEditEntryData(Map input, Map inputMap) {
		Map handlingMap=new HashMap<>();
		try {
			GetCoverEditEntryDataInput inputVO = new GetCoverEditEntryDataInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure =(String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure=ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			// The check uses get, so a key present with a null value counts as missing, just like
			// an absent key.
			if(inputMap.get(START_TIME)==null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut=DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime=ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetCoverEditEntryDataOutput outputVO = appService.getCoverEditEntryData(inputVO, inputMap);
				handlingMap=new HashMap<>();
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
			if("N".equals(handlingMap.get("vtm"))||"N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same template for ConstructEditReportDataInput, returning the properties of the
	 * ConstructEditReportDataOutput produced by the service.
	 */
	public Map constructEditReportData(Map input, Map inputMap) {
		Map handlingMap=new HashMap<>();
		try {
			ConstructEditReportDataInput inputVO = new ConstructEditReportDataInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure =(String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure=ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut=DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime=ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			// Values land in output exactly as the getters return them, so lists or nested objects
			// in the result are stored by reference, not converted into maps.
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				ConstructEditReportDataOutput outputVO = appService.constructEditReportData(inputVO, inputMap);
				handlingMap=new HashMap<>();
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
			if("N".equals(handlingMap.get("vtm"))||"N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same template for CreateReportPendingTaskInput, returning the properties of the
	 * CreateReportPendingTaskOutput produced by the service.
	 */
	public Map createReportPendingTask(Map input, Map inputMap) {
		Map handlingMap=new HashMap<>();
		// Only Exception and its subclasses are caught; an Error thrown inside this block
		// propagates to the caller instead of becoming a failure map.
		try {
			CreateReportPendingTaskInput inputVO = new CreateReportPendingTaskInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure =(String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure=ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut=DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime=ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				CreateReportPendingTaskOutput outputVO = appService.createReportPendingTask(inputVO, inputMap);
				handlingMap=new HashMap<>();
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
			if("N".equals(handlingMap.get("vtm"))||"N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same template for SearchForexLimitReportInput, returning the properties of the
	 * SearchForexLimitReportOutput produced by the service.
	 */
	public Map searchForexLimitReport(Map input, Map inputMap) {
		Map handlingMap=new HashMap<>();
		try {
			SearchForexLimitReportInput inputVO = new SearchForexLimitReportInput();
			handlingMap.put("mtv", "N");
			// Keys in input that match no property are ignored, because the copy walks the
			// object's properties rather than the map's keys.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure =(String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure=ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut=DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime=ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				SearchForexLimitReportOutput outputVO = appService.searchForexLimitReport(inputVO, inputMap);
				handlingMap=new HashMap<>();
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
			if("N".equals(handlingMap.get("vtm"))||"N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same template for SearchForexLimitReportFixInput, returning the properties of the
	 * SearchForexLimitReportFixOutput produced by the service.
	 */
	public Map searchForexLimitReportFix(Map input, Map inputMap) {
		Map handlingMap=new HashMap<>();
		try {
			SearchForexLimitReportFixInput inputVO = new SearchForexLimitReportFixInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure =(String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure=ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut=DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime=ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				SearchForexLimitReportFixOutput outputVO = appService.searchForexLimitReportFix(inputVO, inputMap);
				handlingMap=new HashMap<>();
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
			if("N".equals(handlingMap.get("vtm"))||"N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same template for SearchForexLimitReportCSVInput, returning the properties of the
	 * SearchForexLimitReportCSVOutput produced by the service.
	 */
	public Map searchForexLimitReportCSV(Map input, Map inputMap) {
		Map handlingMap=new HashMap<>();
		try {
			SearchForexLimitReportCSVInput inputVO = new SearchForexLimitReportCSVInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure =(String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure=ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut=DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime=ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				SearchForexLimitReportCSVOutput outputVO = appService.searchForexLimitReportCSV(inputVO, inputMap);
				handlingMap=new HashMap<>();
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
			if("N".equals(handlingMap.get("vtm"))||"N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same template for QueryGetBankForexLimitByChanneAndCurrencyInput, returning the properties
	 * of the QueryGetBankForexLimitByChanneAndCurrencyOutput produced by the service.
	 */
	public Map queryGetBankForexLimitByChanneAndCurrency(Map input, Map inputMap) {
		Map handlingMap=new HashMap<>();
		try {
			QueryGetBankForexLimitByChanneAndCurrencyInput inputVO = new QueryGetBankForexLimitByChanneAndCurrencyInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure =(String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure=ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut=DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime=ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				QueryGetBankForexLimitByChanneAndCurrencyOutput outputVO = appService.queryGetBankForexLimitByChanneAndCurrency(inputVO, inputMap);
				handlingMap=new HashMap<>();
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
			if("N".equals(handlingMap.get("vtm"))||"N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Reads each JavaBeans property of vo through its getter and stores the value in map under the
	 * property name, overwriting any existing key. Only varName is recorded in handlingMap, before
	 * each getter call, so it names the property being read when a failure occurs. Reflection and
	 * getter failures propagate to the calling method, which reports them through its failure map.
	 */
	private void copyVOToMap(Object vo, Map map,Map handlingMap) throws IntrospectionException,
			InvocationTargetException, IllegalAccessException {

		// getBeanInfo without a stop class also reports properties inherited from Object, which is
		// why class appears among the descriptors.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());

		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {

			// get method
			Method reader = pd.getReadMethod();

			// Write-only properties have no read method and are left out of the map.
			if (reader != null){
				handlingMap.put("varName", pd.getName());
				map.put(pd.getName(), reader.invoke(vo));
			}
		}

	}

	/**
	 * Sets each writable property of vo from the map entry with the same name, so a missing or
	 * null entry sets that property to null. It records varName and varClass before each setter
	 * call, so a failure can be traced to one property and the class of the value supplied.
	 * BigInteger values take the narrowing path below; any other value is passed as it is.
	 */
	private void copyMapToVO(Map map, Object vo,Map handlingMap) throws IntrospectionException,
			InvocationTargetException, IllegalAccessException {

		BeanInfo info = Introspector.getBeanInfo(vo.getClass());

		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {

			// set method
			Method writer = pd.getWriteMethod();
	
			// Read-only properties, class among them, have no write method and are skipped.
			if (writer != null){
				handlingMap.put("varName", pd.getName());
				// An empty string marks a null or missing value, so a failure caused by passing
				// null to a primitive setter shows an empty class in the message.
				handlingMap.put("varClass", map.get(pd.getName())!=null?map.get(pd.getName()).getClass().getName():"");
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger){
					// BigInteger values are narrowed to int, so the setter must take int or
					// Integer. intValueExact throws ArithmeticException for an out-of-range value
					// such as 4294967301 or 2147483648 instead of keeping its low 32 bits.
					writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValueExact());
				} 
				else
				writer.invoke(vo, map.get(pd.getName()));
			}
				
		}
		
	}

}
