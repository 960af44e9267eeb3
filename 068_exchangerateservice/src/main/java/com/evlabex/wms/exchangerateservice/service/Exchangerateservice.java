/*
 * Adapts loosely typed map requests to exchange-rate operations on the injected
 * ExchangerateserviceService and turns each typed result back into a map. Each public method runs
 * the same pipeline: copy the request map into a typed input object through JavaBeans setters,
 * resolve and null-check the requested structure, convert and check the start time and timeout
 * held in the context map, call the matching appService method only when the structure resolves to
 * BASE, then copy the result object's getters into a fresh map. The caller's context map is shared
 * with the validation helpers and appService and is rewritten in place with the resolved structure
 * and Long time values. Any exception is logged and returned as a map with isSuccess set to N and
 * a message, and a per-call handlingMap records which copy step was running so a copy failure can
 * name the property involved.
 */
package com.evlabex.wms.exchangerateservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.exchangerateservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.exchangerateservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.exchangerateservice.vo.ConstructEditReportDataInput;
import com.evlabex.wms.exchangerateservice.vo.ConstructEditReportDataOutput;
import com.evlabex.wms.exchangerateservice.vo.CreatePendingTaskReportDataInput;
import com.evlabex.wms.exchangerateservice.vo.CreatePendingTaskReportDataOutput;
import com.evlabex.wms.exchangerateservice.vo.DownloadForexRateListingInput;
import com.evlabex.wms.exchangerateservice.vo.DownloadForexRateListingOutput;
import com.evlabex.wms.exchangerateservice.vo.GetAllExchangeRateInput;
import com.evlabex.wms.exchangerateservice.vo.GetAllExchangeRateOutput;
import com.evlabex.wms.exchangerateservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.exchangerateservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.exchangerateservice.vo.GetEditDetailInput;
import com.evlabex.wms.exchangerateservice.vo.GetEditDetailOutput;
import com.evlabex.wms.exchangerateservice.vo.GetExchangeRateByCurrencyCodeListInput;
import com.evlabex.wms.exchangerateservice.vo.GetExchangeRateByCurrencyCodeListOutput;
import com.evlabex.wms.exchangerateservice.vo.GetOldValuePendingTaskInput;
import com.evlabex.wms.exchangerateservice.vo.GetOldValuePendingTaskOutput;
import com.evlabex.wms.exchangerateservice.vo.SaveOrUpdateExchangeRateDataFromHostInput;
import com.evlabex.wms.exchangerateservice.vo.SaveOrUpdateExchangeRateDataFromHostOutput;
import com.evlabex.wms.exchangerateservice.vo.SearchExchangeRateByCurrencyInput;
import com.evlabex.wms.exchangerateservice.vo.SearchExchangeRateByCurrencyOutput;
import com.evlabex.wms.exchangerateservice.vo.SearchExchangeRateInput;
import com.evlabex.wms.exchangerateservice.vo.SearchExchangeRateOutput;
import com.evlabex.wms.exchangerateservice.vo.SearchExchangeRateReportInput;
import com.evlabex.wms.exchangerateservice.vo.SearchExchangeRateReportOutput;
import com.evlabex.wms.exchangerateservice.vo.UpdateExchangeRateInput;
import com.evlabex.wms.exchangerateservice.vo.UpdateExchangeRateOutput;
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

/**************************************************************** 
 This class contains methods and functionalities of Exchange Rate Service 
*****************************************************************/ 
@Service("exchangerateservice")
public class Exchangerateservice {

	/**
	 * Shared by every catch block; logs the caught exception with its stack trace under the fixed
	 * text held in ERROR before the failure map is built and returned, so failures never propagate
	 * to the caller as exceptions.
	 */
	private static final Logger logger = LoggerFactory.getLogger(Exchangerateservice.class);

    /**
     * Injected by Spring; it receives the typed input object and the context map only after the
     * structure and timeout checks pass and the resolved structure is BASE, and its typed result
     * is then flattened into the returned map.
     */
    @Autowired
    private ExchangerateserviceService appService;
    
    /**
     * Context-map key whose value must be a comma-separated String; each method splits it into the
     * ancestor list handed to validateStructure, and a missing value makes the split throw
     * NullPointerException, which ends as an isSuccess N result.
     */
    private static final String ANCESTOR_LIST = "ancestorList";
    /**
     * Context-map key for the request start time; each method rejects a missing value, then
     * overwrites the entry with the Long from DateUtils.convertToLong before validateTimeout reads
     * the map.
     */
    private static final String START_TIME = "_startTime_";
    /**
     * Context-map key for the timeout; its value is converted by DateUtils.convertToLong and
     * stored back as a Long under the same key, so validateTimeout and appService see both time
     * values in the same form.
     */
    private static final String TIME_OUT = "_timeout_";
    /**
     * Context-map key read as the requested structure and then replaced with the structure that
     * validateStructure returns, so appService sees the resolved name rather than the one the
     * caller sent.
     */
    private static final String STRUCTURE = "structure";
    /**
     * Message of the CommonException thrown when the start time entry is absent; the catch block
     * returns it unchanged as the failure message because both copy flags are settled by then.
     */
    private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
    /**
     * Message of the CommonException thrown when validateTimeout returns false; like the
     * start-time message, it reaches the caller as the plain failure text.
     */
    private static final String TIMEOUT_VIOLATION = "Timeout violation";
    private static final String ERROR = "Error";
    /**
     * Key of the failure flag; only the catch blocks set it, and always to N, so a success map
     * contains it only if the output object happens to have a readable property of that name.
     */
    private static final String IS_SUCCESS = "isSuccess";
	/**
	 * Key for the failure text; it holds e.getMessage(), or during a copy failure that text
	 * prefixed with the property name and value class recorded in handlingMap.
	 */
	private static final String MESSAGE = "message";
	/**
	 * handlingMap key for the property being copied at that moment; both copy helpers overwrite it
	 * before each reflective call, so after a failure it names the property that failed.
	 */
	private static final String VAR_NAME = "varName";
	/**
	 * handlingMap key for the runtime class name of the request value about to be written, or an
	 * empty string when that value is null; only copyMapToVO sets it, so after a result-copy
	 * failure it is absent.
	 */
	private static final String VAR_CLASS = "varClass";

	/**************************************************************** 
	This method searches the exchange rate
	*****************************************************************/
    public Map searchExchangeRate(Map input, Map inputMap) {
    	
    	// Tracks progress of the two copy steps for the catch block: the mtv flag covers the
    	// request-to-object copy and vtm the object-to-map copy, each N while running and Y once
    	// done. It is declared outside the try so the catch can read it.
    	Map handlingMap = new HashMap<>();
    	
    	try {
    	
    		/**************************************************************** 
    		Copy Map to POJO -- starts here
    		*****************************************************************/
			SearchExchangeRateInput inputVO = new SearchExchangeRateInput();
			// Set to N before copying so that, if a setter throws, the catch sees mtv=N and
			// prefixes the message with the failing property's name and value class.
			handlingMap.put("mtv", "N");
			// Writes every writable property of the input object from the request map by name; a
			// property with no matching key is set to null, which throws IllegalArgumentException
			// for a primitive-typed setter.
			copyMapToVO(input, inputVO, handlingMap);
			// Reached only when every setter succeeded; from here on a validation or service
			// failure produces the plain exception message with no property prefix.
			handlingMap.put("mtv", "Y");
    		/**************************************************************** 
    		Copy Map to POJO -- ends here
    		*****************************************************************/
			
    		/**************************************************************** 
			Validate Structure -- starts here
			*****************************************************************/
			String structure = (String)inputMap.get(STRUCTURE);
			// BASE is the only structure this method can dispatch, so it is the sole entry in the
			// permitted set passed to validateStructure.
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			// Splits the comma-separated ancestors; for example "BASE,CUSTOM" gives ["BASE",
			// "CUSTOM"], and "a,b," gives ["a", "b"] because String.split drops trailing empty
			// strings. The mapping through String.valueOf leaves each element as it is.
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String :: valueOf).collect(Collectors.toList());
			// The resolved structure, not the requested one, drives both the null check below and
			// the BASE test that decides whether appService is called.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			/**************************************************************** 
			validate for mandatoryness of the structure -- starts here
			*****************************************************************/
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			/**************************************************************** 
			validate for mandatoryness of the structure -- ends here
			*****************************************************************/
			inputMap.put(STRUCTURE, newStructure);
			/**************************************************************** 
			Validate Structure -- ends here
			*****************************************************************/
			
			/**************************************************************** 
			Validate Timeout -- starts here
			*****************************************************************/
			if(inputMap.get(START_TIME) == null) {
		    	// The start time must be present before conversion; this CommonException is caught
		    	// below and returned as isSuccess N with START_TIMEOUT_VALIDATION as the message.
		    	throw new CommonException(START_TIMEOUT_VALIDATION);
		    }
			
			// Convert to long values of start time and timeout received
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// Writing the converted Long values back is needed because validateTimeout and
			// appService both read them from this same map rather than from local variables.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			
			// validateTimeout receives the whole context map and reads the Long start time and
			// timeout stored just above.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
		    	throw new CommonException(TIMEOUT_VIOLATION);
		    }
			/**************************************************************** 
			Validate Timeout -- ends here
			*****************************************************************/
			
			Map output = new HashMap<>();
			// Any other resolved structure skips the service call, and the method returns the
			// empty output map, which carries no isSuccess key.
			if("BASE".equals(newStructure)) {
			
	    		// Reached only after the structure, null and timeout checks all pass; the service
	    		// gets the filled input object and the updated context map.
	    		SearchExchangeRateOutput outputVO = appService.searchExchangeRate(inputVO, inputMap);	
				
	    		/**************************************************************** 
	    		Copy POJO to Map -- starts here
	    		*****************************************************************/
				handlingMap = new HashMap<>();
				// The handlingMap was just replaced, which drops the mtv entry, so a failure while
				// reading getters is recognised by vtm=N alone.
				handlingMap.put("vtm", "N");
				// Copies every readable property, including the class property inherited from
				// Object, so the output map also holds a class entry with the result's Class
				// object.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
	    		/**************************************************************** 
	    		Copy POJO to Map -- ends here
	    		*****************************************************************/
				
			}
			
			// The success path returns only the copied properties; this method adds no status key
			// of its own.
			return output;
    		
    	} catch(Exception e) {
    		// Catches every Exception, including the CommonExceptions thrown above, so the caller
    		// always receives a map rather than an exception.
    		logger.error(ERROR, e);
    		Map output = new HashMap<>();
    		output.put(IS_SUCCESS, "N");
    		output.put(MESSAGE, e.getMessage());
    		// For example, if copyMapToVO fails on a property named amount holding a
    		// java.lang.String, the message becomes "amount - java.lang.String -- " plus the
    		// exception text; after a validation or service failure the flags are Y or absent and
    		// the plain text stays.
    		if(("N").equals(handlingMap.get("vtm")) || ("N").equals(handlingMap.get("mtv"))) {
    			output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) +" -- "+e.getMessage());
    		}
    		return output;
    	}
    }

	/**************************************************************** 
	This method updates the exchange rate
	*****************************************************************/
    public Map updateExchangeRate(Map input, Map inputMap) {
    	
    	// Same copy-progress tracker as in the other methods; it starts empty, so a failure before
    	// the first flag is written falls through to the plain message.
    	Map handlingMap = new HashMap<>();
    	
    	try {
    	
    		/**************************************************************** 
    		Copy Map to POJO -- starts here
    		*****************************************************************/
			UpdateExchangeRateInput inputVO = new UpdateExchangeRateInput();
			// Marked N before the request copy so that a setter failure is reported with the
			// property name and value class.
			handlingMap.put("mtv", "N");
			// Every writable property of UpdateExchangeRateInput is assigned, so any default value
			// set by its constructor is replaced by null when the request map lacks that key.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
    		/**************************************************************** 
    		Copy Map to POJO -- ends here
    		*****************************************************************/
			
    		/**************************************************************** 
			Validate Structure -- starts here
			*****************************************************************/
			String structure = (String)inputMap.get(STRUCTURE);
			// The permitted set holds only BASE, matching the single dispatch branch below.
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			// A ClassCastException here, when the ancestor entry is not a String, is caught and
			// reported as a plain failure because mtv is already Y.
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String :: valueOf).collect(Collectors.toList());
			// validateStructure runs before the start-time check, so a structure problem is
			// reported even when the start time is also missing.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			/**************************************************************** 
			validate for mandatoryness of the structure -- starts here
			*****************************************************************/
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			/**************************************************************** 
			validate for mandatoryness of the structure -- ends here
			*****************************************************************/
			inputMap.put(STRUCTURE, newStructure);
			/**************************************************************** 
			Validate Structure -- ends here
			*****************************************************************/
			
			/**************************************************************** 
			Validate Timeout -- starts here
			*****************************************************************/
			if(inputMap.get(START_TIME) == null) {
		    	// Thrown before any conversion, so DateUtils.convertToLong is never handed a null
		    	// start time by this method.
		    	throw new CommonException(START_TIMEOUT_VALIDATION);
		    }
			
			// Convert to long values of start time and timeout received
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// The context map is the caller's own map, so these writes, and the structure write
			// above, stay visible to the caller after the method returns, even on a later timeout
			// failure.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			
			// A false result means the time window check failed; the exception raised next becomes
			// the returned message.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
		    	// Raised after the structure was already written into the context map, so that
		    	// update remains in place when this failure is returned.
		    	throw new CommonException(TIMEOUT_VIOLATION);
		    }
			/**************************************************************** 
			Validate Timeout -- ends here
			*****************************************************************/
			
			Map output = new HashMap<>();
			// Only the BASE branch reaches appService.updateExchangeRate; no other structure has a
			// branch, so anything else yields an empty map.
			if("BASE".equals(newStructure)) {
			
	    		// The service receives the converted context map, so it sees Long time values and
	    		// the resolved structure rather than the raw request values.
	    		UpdateExchangeRateOutput outputVO = appService.updateExchangeRate(inputVO, inputMap);	
				
	    		/**************************************************************** 
	    		Copy POJO to Map -- starts here
	    		*****************************************************************/
				handlingMap = new HashMap<>();
				// vtm=N while the result is flattened, so a throwing getter is reported with its
				// property name.
				handlingMap.put("vtm", "N");
				// A null result makes vo.getClass() throw NullPointerException inside the copy
				// while vtm is still N, so the prefixed message form is used.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
	    		/**************************************************************** 
	    		Copy POJO to Map -- ends here
	    		*****************************************************************/
				
			}
			
			// Returned map keys are bean property names, for example getRateList becomes rateList.
			return output;
    		
    	} catch(Exception e) {
    		// The stack trace goes only to the log; the returned map carries just the message
    		// text.
    		logger.error(ERROR, e);
    		Map output = new HashMap<>();
    		output.put(IS_SUCCESS, "N");
    		output.put(MESSAGE, e.getMessage());
    		// Only a failure inside one of the two copy helpers leaves a flag at N; every other
    		// failure leaves the message unprefixed.
    		if(("N").equals(handlingMap.get("vtm")) || ("N").equals(handlingMap.get("mtv"))) {
    			output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) +" -- "+e.getMessage());
    		}
    		return output;
    	}
    }

	/**************************************************************** 
	This method gets the edit detail
	*****************************************************************/
    public Map getEditDetail(Map input, Map inputMap) {
    	
    	// Tracker for the two copy steps; because each method creates its own, concurrent calls on
    	// this singleton bean do not share progress flags.
    	Map handlingMap = new HashMap<>();
    	
    	try {
    	
    		/**************************************************************** 
    		Copy Map to POJO -- starts here
    		*****************************************************************/
			GetEditDetailInput inputVO = new GetEditDetailInput();
			handlingMap.put("mtv", "N");
			// Values pass through reflection unchanged except BigInteger, which copyMapToVO
			// narrows to int, so other request types must already match the setter parameter
			// types.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
    		/**************************************************************** 
    		Copy Map to POJO -- ends here
    		*****************************************************************/
			
    		/**************************************************************** 
			Validate Structure -- starts here
			*****************************************************************/
			String structure = (String)inputMap.get(STRUCTURE);
			// Only BASE is accepted; extending a method to another structure needs both this list
			// and a matching branch below.
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			// An empty ancestor string yields a one-element list holding "", since String.split on
			// "" returns a single empty element.
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String :: valueOf).collect(Collectors.toList());
			// Whatever validateStructure throws is caught by the outer catch and returned as a
			// plain failure message.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			/**************************************************************** 
			validate for mandatoryness of the structure -- starts here
			*****************************************************************/
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			/**************************************************************** 
			validate for mandatoryness of the structure -- ends here
			*****************************************************************/
			inputMap.put(STRUCTURE, newStructure);
			/**************************************************************** 
			Validate Structure -- ends here
			*****************************************************************/
			
			/**************************************************************** 
			Validate Timeout -- starts here
			*****************************************************************/
			if(inputMap.get(START_TIME) == null) {
		    	// Only the start time gets an explicit presence check in this method before
		    	// conversion.
		    	throw new CommonException(START_TIMEOUT_VALIDATION);
		    }
			
			// Convert to long values of start time and timeout received
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			// The timeout entry is converted in the same way as the start time, and the result
			// replaces the original value in the map.
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			
			// Runs after conversion so the check sees Long values regardless of the form the
			// caller sent.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
		    	throw new CommonException(TIMEOUT_VIOLATION);
		    }
			/**************************************************************** 
			Validate Timeout -- ends here
			*****************************************************************/
			
			Map output = new HashMap<>();
			// String equality against the literal keeps this test false, rather than throwing,
			// when validateStructure returns null.
			if("BASE".equals(newStructure)) {
			
	    		// The edit detail comes back as a typed object that is flattened below; the
	    		// service call itself is outside both copy flags.
	    		GetEditDetailOutput outputVO = appService.getEditDetail(inputVO, inputMap);	
				
	    		/**************************************************************** 
	    		Copy POJO to Map -- starts here
	    		*****************************************************************/
				handlingMap = new HashMap<>();
				// The fresh handlingMap has no VAR_CLASS entry, and copyVOToMap never writes one,
				// so a result-copy failure shows null in the class slot of the message.
				handlingMap.put("vtm", "N");
				// Getters are called in the order the Introspector lists them; each value is
				// stored under its property name, replacing any earlier entry.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
	    		/**************************************************************** 
	    		Copy POJO to Map -- ends here
	    		*****************************************************************/
				
			}
			
			// On the success path this map is exactly the readable properties of
			// GetEditDetailOutput plus the class entry.
			return output;
    		
    	} catch(Exception e) {
    		logger.error(ERROR, e);
    		Map output = new HashMap<>();
    		output.put(IS_SUCCESS, "N");
    		output.put(MESSAGE, e.getMessage());
    		// Either flag being N selects the prefixed message; a Y or missing value leaves the
    		// plain exception text from the line above.
    		if(("N").equals(handlingMap.get("vtm")) || ("N").equals(handlingMap.get("mtv"))) {
    			output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) +" -- "+e.getMessage());
    		}
    		return output;
    	}
    }

	/**************************************************************** 
	This method gets the detail of pending task
	*****************************************************************/
    public Map getDetailPendingTask(Map input, Map inputMap) {
    	
    	// Per-call tracker, created before the try so the catch can still inspect it if the very
    	// first copy throws.
    	Map handlingMap = new HashMap<>();
    	
    	try {
    	
    		/**************************************************************** 
    		Copy Map to POJO -- starts here
    		*****************************************************************/
			GetDetailPendingTaskInput inputVO = new GetDetailPendingTaskInput();
			handlingMap.put("mtv", "N");
			// Missing keys become null arguments; for a primitive parameter, Method.invoke rejects
			// the null with IllegalArgumentException, which is then reported with that property's
			// name and an empty class name.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
    		/**************************************************************** 
    		Copy Map to POJO -- ends here
    		*****************************************************************/
			
    		/**************************************************************** 
			Validate Structure -- starts here
			*****************************************************************/
			String structure = (String)inputMap.get(STRUCTURE);
			// Single-entry allowed list; every method in this class passes the same list.
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			// The split result is converted to a List so it can be passed to validateStructure
			// alongside the allowed list.
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String :: valueOf).collect(Collectors.toList());
			// The result replaces the structure entry in the context map below, after the null
			// check has used it.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			/**************************************************************** 
			validate for mandatoryness of the structure -- starts here
			*****************************************************************/
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			/**************************************************************** 
			validate for mandatoryness of the structure -- ends here
			*****************************************************************/
			inputMap.put(STRUCTURE, newStructure);
			/**************************************************************** 
			Validate Structure -- ends here
			*****************************************************************/
			
			/**************************************************************** 
			Validate Timeout -- starts here
			*****************************************************************/
			if(inputMap.get(START_TIME) == null) {
		    	// Thrown before the timeout entry is read, so a missing start time is reported
		    	// first even when the timeout is also absent.
		    	throw new CommonException(START_TIMEOUT_VALIDATION);
		    }
			
			// Convert to long values of start time and timeout received
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			// Conversion results are stored back so later readers of the context map see Long
			// values.
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			
			// The boolean result is tested immediately; the service is never called when it is
			// false.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
		    	throw new CommonException(TIMEOUT_VIOLATION);
		    }
			/**************************************************************** 
			Validate Timeout -- ends here
			*****************************************************************/
			
			Map output = new HashMap<>();
			// Non-BASE structures fall through and return an empty map with no status key.
			if("BASE".equals(newStructure)) {
			
	    		// The returned object is flattened below with the same getter-based copy used by
	    		// every method.
	    		GetDetailPendingTaskOutput outputVO = appService.getDetailPendingTask(inputVO, inputMap);	
				
	    		/**************************************************************** 
	    		Copy POJO to Map -- starts here
	    		*****************************************************************/
				handlingMap = new HashMap<>();
				// vtm is set only after the service call returns, so a service failure never gets
				// the property prefix.
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
	    		/**************************************************************** 
	    		Copy POJO to Map -- ends here
	    		*****************************************************************/
				
			}
			
			// Success returns the copied properties without adding isSuccess.
			return output;
    		
    	} catch(Exception e) {
    		logger.error(ERROR, e);
    		Map output = new HashMap<>();
    		output.put(IS_SUCCESS, "N");
    		output.put(MESSAGE, e.getMessage());
    		// A getter failure in the result copy yields "propertyName - null -- text", since
    		// VAR_CLASS was never set in the fresh map.
    		if(("N").equals(handlingMap.get("vtm")) || ("N").equals(handlingMap.get("mtv"))) {
    			output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) +" -- "+e.getMessage());
    		}
    		return output;
    	}
    }

	/**************************************************************** 
	This method gets the old value of the pending task
	*****************************************************************/
    public Map getOldValuePendingTask(Map input, Map inputMap) {
    	
    	// Progress tracker; VAR_NAME and VAR_CLASS entries are written into it by the copy helpers
    	// as they work through each property.
    	Map handlingMap = new HashMap<>();
    	
    	try {
    	
    		/**************************************************************** 
    		Copy Map to POJO -- starts here
    		*****************************************************************/
			GetOldValuePendingTaskInput inputVO = new GetOldValuePendingTaskInput();
			handlingMap.put("mtv", "N");
			// Fills GetOldValuePendingTaskInput from the request map; failures here carry the
			// property name and the class of the value being set.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
    		/**************************************************************** 
    		Copy Map to POJO -- ends here
    		*****************************************************************/
			
    		/**************************************************************** 
			Validate Structure -- starts here
			*****************************************************************/
			String structure = (String)inputMap.get(STRUCTURE);
			// Only BASE is listed, so validateStructure resolves the request against that single
			// permitted name.
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			// Element strings keep any surrounding spaces: "BASE, X" yields "BASE" and " X".
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String :: valueOf).collect(Collectors.toList());
			// Everything after this point uses the resolved value; the raw requested structure is
			// no longer consulted.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			/**************************************************************** 
			validate for mandatoryness of the structure -- starts here
			*****************************************************************/
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			/**************************************************************** 
			validate for mandatoryness of the structure -- ends here
			*****************************************************************/
			inputMap.put(STRUCTURE, newStructure);
			/**************************************************************** 
			Validate Structure -- ends here
			*****************************************************************/
			
			/**************************************************************** 
			Validate Timeout -- starts here
			*****************************************************************/
			if(inputMap.get(START_TIME) == null) {
		    	// The missing start time becomes a plain failure message; no service call is made.
		    	throw new CommonException(START_TIMEOUT_VALIDATION);
		    }
			
			// Convert to long values of start time and timeout received
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// Stored as Long so that validateTimeout, which takes the whole map, reads converted
			// values.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			
			// Validation depends on the values written into the map just above, so the conversion
			// must come first.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
		    	throw new CommonException(TIMEOUT_VIOLATION);
		    }
			/**************************************************************** 
			Validate Timeout -- ends here
			*****************************************************************/
			
			Map output = new HashMap<>();
			// Only the BASE structure leads to the service call; otherwise an empty map is
			// returned.
			if("BASE".equals(newStructure)) {
			
	    		// Called with the validated input and the context map holding the resolved
	    		// structure and Long times.
	    		GetOldValuePendingTaskOutput outputVO = appService.getOldValuePendingTask(inputVO, inputMap);	
				
	    		/**************************************************************** 
	    		Copy POJO to Map -- starts here
	    		*****************************************************************/
				handlingMap = new HashMap<>();
				// Marks the result copy as running so a getter failure names the property.
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
	    		/**************************************************************** 
	    		Copy POJO to Map -- ends here
	    		*****************************************************************/
				
			}
			
			// The map contains only the result's readable properties and the class entry.
			return output;
    		
    	} catch(Exception e) {
    		logger.error(ERROR, e);
    		Map output = new HashMap<>();
    		output.put(IS_SUCCESS, "N");
    		output.put(MESSAGE, e.getMessage());
    		// The prefix is built from VAR_NAME and VAR_CLASS; VAR_CLASS is empty for a null
    		// request value and absent after a result-copy failure.
    		if(("N").equals(handlingMap.get("vtm")) || ("N").equals(handlingMap.get("mtv"))) {
    			output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) +" -- "+e.getMessage());
    		}
    		return output;
    	}
    }

	/**************************************************************** 
	This method gets the exchange rate by currency code list
	*****************************************************************/
    public Map getExchangeRateByCurrencyCodeList(Map input, Map inputMap) {
    	
    	// Copy-progress tracker for this call, read only by the catch block below.
    	Map handlingMap = new HashMap<>();
    	
    	try {
    	
    		/**************************************************************** 
    		Copy Map to POJO -- starts here
    		*****************************************************************/
			GetExchangeRateByCurrencyCodeListInput inputVO = new GetExchangeRateByCurrencyCodeListInput();
			handlingMap.put("mtv", "N");
			// Values such as a list of currency codes are passed to the setter as the same object
			// the request map holds, with no conversion step in between.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
    		/**************************************************************** 
    		Copy Map to POJO -- ends here
    		*****************************************************************/
			
    		/**************************************************************** 
			Validate Structure -- starts here
			*****************************************************************/
			String structure = (String)inputMap.get(STRUCTURE);
			// The only structure handled by this method.
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			// A single name without commas gives a one-element list, for example "BASE" gives
			// ["BASE"].
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String :: valueOf).collect(Collectors.toList());
			// validateStructure chooses the structure used by the checks and the dispatch that
			// follow.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			/**************************************************************** 
			validate for mandatoryness of the structure -- starts here
			*****************************************************************/
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			/**************************************************************** 
			validate for mandatoryness of the structure -- ends here
			*****************************************************************/
			inputMap.put(STRUCTURE, newStructure);
			/**************************************************************** 
			Validate Structure -- ends here
			*****************************************************************/
			
			/**************************************************************** 
			Validate Timeout -- starts here
			*****************************************************************/
			if(inputMap.get(START_TIME) == null) {
		    	// Missing start time ends the call before conversion or service access.
		    	throw new CommonException(START_TIMEOUT_VALIDATION);
		    }
			
			// Convert to long values of start time and timeout received
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// Writes the converted start time back so the context map no longer holds the raw
			// value.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			
			// A false result becomes the timeout message returned to the caller.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
		    	throw new CommonException(TIMEOUT_VIOLATION);
		    }
			/**************************************************************** 
			Validate Timeout -- ends here
			*****************************************************************/
			
			Map output = new HashMap<>();
			// Dispatch happens only for BASE, matching the single allowed structure.
			if("BASE".equals(newStructure)) {
			
	    		// The service call runs outside both copy flags, so its exceptions give the plain
	    		// message.
	    		GetExchangeRateByCurrencyCodeListOutput outputVO = appService.getExchangeRateByCurrencyCodeList(inputVO, inputMap);	
				
	    		/**************************************************************** 
	    		Copy POJO to Map -- starts here
	    		*****************************************************************/
				handlingMap = new HashMap<>();
				// vtm=N for the duration of the result copy.
				handlingMap.put("vtm", "N");
				// Each readable property is read once; the getter result is stored without copying
				// or conversion.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
	    		/**************************************************************** 
	    		Copy POJO to Map -- ends here
	    		*****************************************************************/
				
			}
			
			// Success path returns the flattened result.
			return output;
    		
    	} catch(Exception e) {
    		logger.error(ERROR, e);
    		Map output = new HashMap<>();
    		output.put(IS_SUCCESS, "N");
    		output.put(MESSAGE, e.getMessage());
    		// A copy failure prefixes the message; otherwise only the exception text is returned.
    		if(("N").equals(handlingMap.get("vtm")) || ("N").equals(handlingMap.get("mtv"))) {
    			output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) +" -- "+e.getMessage());
    		}
    		return output;
    	}
    }

	/**************************************************************** 
	This method searches the exchange rate by currency
	*****************************************************************/
    public Map searchExchangeRateByCurrency(Map input, Map inputMap) {
    	
    	// Per-call tracker for the two copy steps; it never leaves this method.
    	Map handlingMap = new HashMap<>();
    	
    	try {
    	
    		/**************************************************************** 
    		Copy Map to POJO -- starts here
    		*****************************************************************/
			SearchExchangeRateByCurrencyInput inputVO = new SearchExchangeRateByCurrencyInput();
			handlingMap.put("mtv", "N");
			// Each writable property of SearchExchangeRateByCurrencyInput is set, with null for
			// any key the request omits.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
    		/**************************************************************** 
    		Copy Map to POJO -- ends here
    		*****************************************************************/
			
    		/**************************************************************** 
			Validate Structure -- starts here
			*****************************************************************/
			String structure = (String)inputMap.get(STRUCTURE);
			// BASE is the only structure permitted here.
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			// Empty segments in the middle are kept: "a,,b" gives ["a", "", "b"].
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String :: valueOf).collect(Collectors.toList());
			// The resolved structure decides the null check and dispatch below.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			/**************************************************************** 
			validate for mandatoryness of the structure -- starts here
			*****************************************************************/
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			/**************************************************************** 
			validate for mandatoryness of the structure -- ends here
			*****************************************************************/
			inputMap.put(STRUCTURE, newStructure);
			/**************************************************************** 
			Validate Structure -- ends here
			*****************************************************************/
			
			/**************************************************************** 
			Validate Timeout -- starts here
			*****************************************************************/
			if(inputMap.get(START_TIME) == null) {
		    	// The exception is caught by this method's catch and turned into the
		    	// START_TIMEOUT_VALIDATION message.
		    	throw new CommonException(START_TIMEOUT_VALIDATION);
		    }
			
			// Convert to long values of start time and timeout received
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// Conversion writes Long values back to the context map for later readers.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			
			// Time validation uses the converted map values.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
		    	throw new CommonException(TIMEOUT_VIOLATION);
		    }
			/**************************************************************** 
			Validate Timeout -- ends here
			*****************************************************************/
			
			Map output = new HashMap<>();
			// Only BASE reaches the service; other structures return an empty map.
			if("BASE".equals(newStructure)) {
			
	    		// Passes the validated input and context map to the currency search in appService.
	    		SearchExchangeRateByCurrencyOutput outputVO = appService.searchExchangeRateByCurrency(inputVO, inputMap);	
				
	    		/**************************************************************** 
	    		Copy POJO to Map -- starts here
	    		*****************************************************************/
				handlingMap = new HashMap<>();
				// Marks the result copy so getter failures are named in the message.
				handlingMap.put("vtm", "N");
				// The output map also receives a class entry, since getClass is a readable bean
				// property.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
	    		/**************************************************************** 
	    		Copy POJO to Map -- ends here
	    		*****************************************************************/
				
			}
			
			// Returns the flattened search result.
			return output;
    		
    	} catch(Exception e) {
    		logger.error(ERROR, e);
    		Map output = new HashMap<>();
    		output.put(IS_SUCCESS, "N");
    		output.put(MESSAGE, e.getMessage());
    		// Selects the prefixed form only when a copy step was still running.
    		if(("N").equals(handlingMap.get("vtm")) || ("N").equals(handlingMap.get("mtv"))) {
    			output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) +" -- "+e.getMessage());
    		}
    		return output;
    	}
    }

	/**************************************************************** 
	This method appends wildcard to search criteria
	*****************************************************************/
    public Map appendWildcardToSearchCriteria(Map input, Map inputMap) {
    	
    	// Tracker for copy progress in this call.
    	Map handlingMap = new HashMap<>();
    	
    	try {
    	
    		/**************************************************************** 
    		Copy Map to POJO -- starts here
    		*****************************************************************/
			AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
			handlingMap.put("mtv", "N");
			// Copies request values into AppendWildcardToSearchCriteriaInput by matching bean
			// property names to map keys.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
    		/**************************************************************** 
    		Copy Map to POJO -- ends here
    		*****************************************************************/
			
    		/**************************************************************** 
			Validate Structure -- starts here
			*****************************************************************/
			String structure = (String)inputMap.get(STRUCTURE);
			// BASE only, as in every method here.
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			// The cast to String happens before the split, so a non-String ancestor entry throws
			// ClassCastException, reported as a plain failure.
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String :: valueOf).collect(Collectors.toList());
			// Structure resolution runs before the mandatory-field check because the check uses
			// the resolved value.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			/**************************************************************** 
			validate for mandatoryness of the structure -- starts here
			*****************************************************************/
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			/**************************************************************** 
			validate for mandatoryness of the structure -- ends here
			*****************************************************************/
			inputMap.put(STRUCTURE, newStructure);
			/**************************************************************** 
			Validate Structure -- ends here
			*****************************************************************/
			
			/**************************************************************** 
			Validate Timeout -- starts here
			*****************************************************************/
			if(inputMap.get(START_TIME) == null) {
		    	// Missing start time aborts the call with a plain failure message.
		    	throw new CommonException(START_TIMEOUT_VALIDATION);
		    }
			
			// Convert to long values of start time and timeout received
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// Long values replace the raw ones in the context map.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			
			// Reads both time values from the map.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
		    	throw new CommonException(TIMEOUT_VIOLATION);
		    }
			/**************************************************************** 
			Validate Timeout -- ends here
			*****************************************************************/
			
			Map output = new HashMap<>();
			// Only BASE triggers the call below; other structures return an empty map.
			if("BASE".equals(newStructure)) {
			
	    		// The service call receives the same context map mutated above.
	    		AppendWildcardToSearchCriteriaOutput outputVO = appService.appendWildcardToSearchCriteria(inputVO, inputMap);	
				
	    		/**************************************************************** 
	    		Copy POJO to Map -- starts here
	    		*****************************************************************/
				handlingMap = new HashMap<>();
				// Flags the result copy as running.
				handlingMap.put("vtm", "N");
				// Flattens the output object's getters into the map.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
	    		/**************************************************************** 
	    		Copy POJO to Map -- ends here
	    		*****************************************************************/
				
			}
			
			// Returns the flattened result for BASE, or an empty map otherwise.
			return output;
    		
    	} catch(Exception e) {
    		logger.error(ERROR, e);
    		Map output = new HashMap<>();
    		output.put(IS_SUCCESS, "N");
    		output.put(MESSAGE, e.getMessage());
    		// Prefix applies only to failures inside a copy helper.
    		if(("N").equals(handlingMap.get("vtm")) || ("N").equals(handlingMap.get("mtv"))) {
    			output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) +" -- "+e.getMessage());
    		}
    		return output;
    	}
    }

	/**************************************************************** 
	This method gets the all exchange rate
	*****************************************************************/
    public Map getAllExchangeRate(Map input, Map inputMap) {
    	
    	// Tracker for copy progress; each call gets its own map.
    	Map handlingMap = new HashMap<>();
    	
    	try {
    	
    		/**************************************************************** 
    		Copy Map to POJO -- starts here
    		*****************************************************************/
			GetAllExchangeRateInput inputVO = new GetAllExchangeRateInput();
			handlingMap.put("mtv", "N");
			// Fills GetAllExchangeRateInput; keys in the request map that match no writable
			// property are ignored.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
    		/**************************************************************** 
    		Copy Map to POJO -- ends here
    		*****************************************************************/
			
    		/**************************************************************** 
			Validate Structure -- starts here
			*****************************************************************/
			String structure = (String)inputMap.get(STRUCTURE);
			// Allowed structures: BASE only.
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			// Ancestors are parsed fresh on every call from the context map string.
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String :: valueOf).collect(Collectors.toList());
			// Resolved structure used for the remaining checks and the dispatch.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			/**************************************************************** 
			validate for mandatoryness of the structure -- starts here
			*****************************************************************/
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			/**************************************************************** 
			validate for mandatoryness of the structure -- ends here
			*****************************************************************/
			inputMap.put(STRUCTURE, newStructure);
			/**************************************************************** 
			Validate Structure -- ends here
			*****************************************************************/
			
			/**************************************************************** 
			Validate Timeout -- starts here
			*****************************************************************/
			if(inputMap.get(START_TIME) == null) {
		    	// Aborts before conversion when the start time is absent.
		    	throw new CommonException(START_TIMEOUT_VALIDATION);
		    }
			
			// Convert to long values of start time and timeout received
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// Long values written back for validateTimeout and the service.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			
			// Checks the converted times; false aborts the call.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
		    	throw new CommonException(TIMEOUT_VIOLATION);
		    }
			/**************************************************************** 
			Validate Timeout -- ends here
			*****************************************************************/
			
			Map output = new HashMap<>();
			// BASE dispatches to the service; any other value gives an empty map.
			if("BASE".equals(newStructure)) {
			
	    		// Called only after all checks passed.
	    		GetAllExchangeRateOutput outputVO = appService.getAllExchangeRate(inputVO, inputMap);	
				
	    		/**************************************************************** 
	    		Copy POJO to Map -- starts here
	    		*****************************************************************/
				handlingMap = new HashMap<>();
				// vtm=N marks the result copy.
				handlingMap.put("vtm", "N");
				// Every readable property of the result, plus the class entry, becomes a map
				// entry.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
	    		/**************************************************************** 
	    		Copy POJO to Map -- ends here
	    		*****************************************************************/
				
			}
			
			// Success returns only the copied properties.
			return output;
    		
    	} catch(Exception e) {
    		logger.error(ERROR, e);
    		Map output = new HashMap<>();
    		output.put(IS_SUCCESS, "N");
    		output.put(MESSAGE, e.getMessage());
    		// Prefix only when a copy step failed.
    		if(("N").equals(handlingMap.get("vtm")) || ("N").equals(handlingMap.get("mtv"))) {
    			output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) +" -- "+e.getMessage());
    		}
    		return output;
    	}
    }

	/**************************************************************** 
	This method constructs the edit report data
	*****************************************************************/
    public Map constructEditReportData(Map input, Map inputMap) {
    	
    	// Copy-progress tracker for this call.
    	Map handlingMap = new HashMap<>();
    	
    	try {
    	
    		/**************************************************************** 
    		Copy Map to POJO -- starts here
    		*****************************************************************/
			ConstructEditReportDataInput inputVO = new ConstructEditReportDataInput();
			handlingMap.put("mtv", "N");
			// Request values are written into ConstructEditReportDataInput; a value whose type
			// does not fit the setter makes Method.invoke throw IllegalArgumentException, reported
			// with the property name and value class.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
    		/**************************************************************** 
    		Copy Map to POJO -- ends here
    		*****************************************************************/
			
    		/**************************************************************** 
			Validate Structure -- starts here
			*****************************************************************/
			String structure = (String)inputMap.get(STRUCTURE);
			// Permitted set containing only BASE.
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			// Ancestor string split on commas into a list.
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String :: valueOf).collect(Collectors.toList());
			// Returns the structure that governs the rest of this method.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			/**************************************************************** 
			validate for mandatoryness of the structure -- starts here
			*****************************************************************/
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			/**************************************************************** 
			validate for mandatoryness of the structure -- ends here
			*****************************************************************/
			inputMap.put(STRUCTURE, newStructure);
			/**************************************************************** 
			Validate Structure -- ends here
			*****************************************************************/
			
			/**************************************************************** 
			Validate Timeout -- starts here
			*****************************************************************/
			if(inputMap.get(START_TIME) == null) {
		    	// A missing start time fails the call before any conversion.
		    	throw new CommonException(START_TIMEOUT_VALIDATION);
		    }
			
			// Convert to long values of start time and timeout received
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// Converted start time stored back as a Long.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			
			// Validates the converted times from the context map.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
		    	throw new CommonException(TIMEOUT_VIOLATION);
		    }
			/**************************************************************** 
			Validate Timeout -- ends here
			*****************************************************************/
			
			Map output = new HashMap<>();
			// Only BASE leads to the report-data call.
			if("BASE".equals(newStructure)) {
			
	    		// The service builds the report data from the validated input and context map.
	    		ConstructEditReportDataOutput outputVO = appService.constructEditReportData(inputVO, inputMap);	
				
	    		/**************************************************************** 
	    		Copy POJO to Map -- starts here
	    		*****************************************************************/
				handlingMap = new HashMap<>();
				// Marks the result copy as running for the catch block.
				handlingMap.put("vtm", "N");
				// Flattens the report data object into the output map.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
	    		/**************************************************************** 
	    		Copy POJO to Map -- ends here
	    		*****************************************************************/
				
			}
			
			// Returns the flattened report data, or an empty map for non-BASE structures.
			return output;
    		
    	} catch(Exception e) {
    		logger.error(ERROR, e);
    		Map output = new HashMap<>();
    		output.put(IS_SUCCESS, "N");
    		output.put(MESSAGE, e.getMessage());
    		// Either copy flag at N selects the message with the property prefix.
    		if(("N").equals(handlingMap.get("vtm")) || ("N").equals(handlingMap.get("mtv"))) {
    			output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) +" -- "+e.getMessage());
    		}
    		return output;
    	}
    }

	/**************************************************************** 
	This method downloads the forex rate listing
	*****************************************************************/
    public Map downloadForexRateListing(Map input, Map inputMap) {
    	
    	// Tracker for this call's copy steps.
    	Map handlingMap = new HashMap<>();
    	
    	try {
    	
    		/**************************************************************** 
    		Copy Map to POJO -- starts here
    		*****************************************************************/
			DownloadForexRateListingInput inputVO = new DownloadForexRateListingInput();
			handlingMap.put("mtv", "N");
			// Populates DownloadForexRateListingInput from the request map by property name.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
    		/**************************************************************** 
    		Copy Map to POJO -- ends here
    		*****************************************************************/
			
    		/**************************************************************** 
			Validate Structure -- starts here
			*****************************************************************/
			String structure = (String)inputMap.get(STRUCTURE);
			// BASE is the only accepted structure.
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			// Produces the ancestor list from the comma-separated context value.
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String :: valueOf).collect(Collectors.toList());
			// Resolved structure drives the null check and dispatch.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			/**************************************************************** 
			validate for mandatoryness of the structure -- starts here
			*****************************************************************/
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			/**************************************************************** 
			validate for mandatoryness of the structure -- ends here
			*****************************************************************/
			inputMap.put(STRUCTURE, newStructure);
			/**************************************************************** 
			Validate Structure -- ends here
			*****************************************************************/
			
			/**************************************************************** 
			Validate Timeout -- starts here
			*****************************************************************/
			if(inputMap.get(START_TIME) == null) {
		    	// No start time means a plain failure and no service call.
		    	throw new CommonException(START_TIMEOUT_VALIDATION);
		    }
			
			// Convert to long values of start time and timeout received
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// The map now holds a Long start time for validation and the service.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			
			// Timeout check on the converted values.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
		    	throw new CommonException(TIMEOUT_VIOLATION);
		    }
			/**************************************************************** 
			Validate Timeout -- ends here
			*****************************************************************/
			
			Map output = new HashMap<>();
			// Dispatch only for BASE; others return an empty map.
			if("BASE".equals(newStructure)) {
			
	    		// The service produces the listing result from the validated input.
	    		DownloadForexRateListingOutput outputVO = appService.downloadForexRateListing(inputVO, inputMap);	
				
	    		/**************************************************************** 
	    		Copy POJO to Map -- starts here
	    		*****************************************************************/
				handlingMap = new HashMap<>();
				// vtm=N while the listing result is copied.
				handlingMap.put("vtm", "N");
				// Copies each readable property of the listing result into the output map.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
	    		/**************************************************************** 
	    		Copy POJO to Map -- ends here
	    		*****************************************************************/
				
			}
			
			// Returns the copied listing properties.
			return output;
    		
    	} catch(Exception e) {
    		logger.error(ERROR, e);
    		Map output = new HashMap<>();
    		output.put(IS_SUCCESS, "N");
    		output.put(MESSAGE, e.getMessage());
    		// Prefixed message only for copy failures.
    		if(("N").equals(handlingMap.get("vtm")) || ("N").equals(handlingMap.get("mtv"))) {
    			output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) +" -- "+e.getMessage());
    		}
    		return output;
    	}
    }

	/**************************************************************** 
	This method searches the exchange rate report
	*****************************************************************/
    public Map searchExchangeRateReport(Map input, Map inputMap) {
    	
    	// Copy-progress tracker for the report search.
    	Map handlingMap = new HashMap<>();
    	
    	try {
    	
    		/**************************************************************** 
    		Copy Map to POJO -- starts here
    		*****************************************************************/
			SearchExchangeRateReportInput inputVO = new SearchExchangeRateReportInput();
			handlingMap.put("mtv", "N");
			// Writes every writable property of SearchExchangeRateReportInput from the request
			// map.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
    		/**************************************************************** 
    		Copy Map to POJO -- ends here
    		*****************************************************************/
			
    		/**************************************************************** 
			Validate Structure -- starts here
			*****************************************************************/
			String structure = (String)inputMap.get(STRUCTURE);
			// BASE only.
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			// Ancestors parsed from the context map string on each call.
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String :: valueOf).collect(Collectors.toList());
			// The structure validated here is the one written back to the context map below.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			/**************************************************************** 
			validate for mandatoryness of the structure -- starts here
			*****************************************************************/
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			/**************************************************************** 
			validate for mandatoryness of the structure -- ends here
			*****************************************************************/
			inputMap.put(STRUCTURE, newStructure);
			/**************************************************************** 
			Validate Structure -- ends here
			*****************************************************************/
			
			/**************************************************************** 
			Validate Timeout -- starts here
			*****************************************************************/
			if(inputMap.get(START_TIME) == null) {
		    	// Missing start time aborts the search with a plain failure.
		    	throw new CommonException(START_TIMEOUT_VALIDATION);
		    }
			
			// Convert to long values of start time and timeout received
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// Start time stored back as a Long.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			
			// Validates the time window from the map.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
		    	throw new CommonException(TIMEOUT_VIOLATION);
		    }
			/**************************************************************** 
			Validate Timeout -- ends here
			*****************************************************************/
			
			Map output = new HashMap<>();
			// Only BASE dispatches to the report search.
			if("BASE".equals(newStructure)) {
			
	    		// The report search receives the validated input and context map.
	    		SearchExchangeRateReportOutput outputVO = appService.searchExchangeRateReport(inputVO, inputMap);	
				
	    		/**************************************************************** 
	    		Copy POJO to Map -- starts here
	    		*****************************************************************/
				handlingMap = new HashMap<>();
				// vtm=N during the result copy.
				handlingMap.put("vtm", "N");
				// Copies the report result's readable properties, including class.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
	    		/**************************************************************** 
	    		Copy POJO to Map -- ends here
	    		*****************************************************************/
				
			}
			
			// Returns the flattened report search result.
			return output;
    		
    	} catch(Exception e) {
    		logger.error(ERROR, e);
    		Map output = new HashMap<>();
    		output.put(IS_SUCCESS, "N");
    		output.put(MESSAGE, e.getMessage());
    		// Prefix only when a copy helper was running.
    		if(("N").equals(handlingMap.get("vtm")) || ("N").equals(handlingMap.get("mtv"))) {
    			output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) +" -- "+e.getMessage());
    		}
    		return output;
    	}
    }

	/**************************************************************** 
	This method creates pending task report data
	*****************************************************************/
    public Map createPendingTaskReportData(Map input, Map inputMap) {
    	
    	// Copy-progress tracker for the pending-task report.
    	Map handlingMap = new HashMap<>();
    	
    	try {
    	
    		/**************************************************************** 
    		Copy Map to POJO -- starts here
    		*****************************************************************/
			CreatePendingTaskReportDataInput inputVO = new CreatePendingTaskReportDataInput();
			handlingMap.put("mtv", "N");
			// Fills CreatePendingTaskReportDataInput; a BigInteger value is narrowed to int by
			// copyMapToVO before the setter is called.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
    		/**************************************************************** 
    		Copy Map to POJO -- ends here
    		*****************************************************************/
			
    		/**************************************************************** 
			Validate Structure -- starts here
			*****************************************************************/
			String structure = (String)inputMap.get(STRUCTURE);
			// Single allowed structure, BASE.
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			// Split of the ancestor string into list elements.
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String :: valueOf).collect(Collectors.toList());
			// Resolution result governs the steps that follow.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			/**************************************************************** 
			validate for mandatoryness of the structure -- starts here
			*****************************************************************/
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			/**************************************************************** 
			validate for mandatoryness of the structure -- ends here
			*****************************************************************/
			inputMap.put(STRUCTURE, newStructure);
			/**************************************************************** 
			Validate Structure -- ends here
			*****************************************************************/
			
			/**************************************************************** 
			Validate Timeout -- starts here
			*****************************************************************/
			if(inputMap.get(START_TIME) == null) {
		    	// A missing start time stops the call with a plain failure.
		    	throw new CommonException(START_TIMEOUT_VALIDATION);
		    }
			
			// Convert to long values of start time and timeout received
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// Start time replaced with its Long form in the context map.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			
			// Time check on the converted values.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
		    	throw new CommonException(TIMEOUT_VIOLATION);
		    }
			/**************************************************************** 
			Validate Timeout -- ends here
			*****************************************************************/
			
			Map output = new HashMap<>();
			// Only BASE reaches the service call below.
			if("BASE".equals(newStructure)) {
			
	    		// The service builds the pending-task report data from the validated input.
	    		CreatePendingTaskReportDataOutput outputVO = appService.createPendingTaskReportData(inputVO, inputMap);	
				
	    		/**************************************************************** 
	    		Copy POJO to Map -- starts here
	    		*****************************************************************/
				handlingMap = new HashMap<>();
				// vtm=N while flattening the report data.
				handlingMap.put("vtm", "N");
				// Each readable property of the result becomes an entry keyed by its name.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
	    		/**************************************************************** 
	    		Copy POJO to Map -- ends here
	    		*****************************************************************/
				
			}
			
			// Returns the report data map on success.
			return output;
    		
    	} catch(Exception e) {
    		logger.error(ERROR, e);
    		Map output = new HashMap<>();
    		output.put(IS_SUCCESS, "N");
    		output.put(MESSAGE, e.getMessage());
    		// Copy failures get the property prefix; others keep the plain text.
    		if(("N").equals(handlingMap.get("vtm")) || ("N").equals(handlingMap.get("mtv"))) {
    			output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) +" -- "+e.getMessage());
    		}
    		return output;
    	}
    }

	/**************************************************************** 
	This method saves or updates exchange rate data from host
	*****************************************************************/
    public Map saveOrUpdateExchangeRateDataFromHost(Map input, Map inputMap) {
    	
    	// Copy-progress tracker for the host save-or-update call.
    	Map handlingMap = new HashMap<>();
    	
    	try {
    	
    		/**************************************************************** 
    		Copy Map to POJO -- starts here
    		*****************************************************************/
			SaveOrUpdateExchangeRateDataFromHostInput inputVO = new SaveOrUpdateExchangeRateDataFromHostInput();
			handlingMap.put("mtv", "N");
			// Writes request values into SaveOrUpdateExchangeRateDataFromHostInput; a setter that
			// throws surfaces as InvocationTargetException with the property name in the message
			// prefix.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
    		/**************************************************************** 
    		Copy Map to POJO -- ends here
    		*****************************************************************/
			
    		/**************************************************************** 
			Validate Structure -- starts here
			*****************************************************************/
			String structure = (String)inputMap.get(STRUCTURE);
			// BASE is the only permitted structure.
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			// Ancestor list built from the comma-separated context entry.
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String :: valueOf).collect(Collectors.toList());
			// Resolved structure written back to the context map after the null check.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			/**************************************************************** 
			validate for mandatoryness of the structure -- starts here
			*****************************************************************/
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			/**************************************************************** 
			validate for mandatoryness of the structure -- ends here
			*****************************************************************/
			inputMap.put(STRUCTURE, newStructure);
			/**************************************************************** 
			Validate Structure -- ends here
			*****************************************************************/
			
			/**************************************************************** 
			Validate Timeout -- starts here
			*****************************************************************/
			if(inputMap.get(START_TIME) == null) {
		    	// The save is never attempted when the start time is missing.
		    	throw new CommonException(START_TIMEOUT_VALIDATION);
		    }
			
			// Convert to long values of start time and timeout received
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// Long start time replaces the raw one before validation.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			
			// Time check runs before any data is passed to the service.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
		    	throw new CommonException(TIMEOUT_VIOLATION);
		    }
			/**************************************************************** 
			Validate Timeout -- ends here
			*****************************************************************/
			
			Map output = new HashMap<>();
			// Only BASE performs the save or update; other structures return an empty map without
			// calling the service.
			if("BASE".equals(newStructure)) {
			
	    		// Runs the save or update only after every check above has passed.
	    		SaveOrUpdateExchangeRateDataFromHostOutput outputVO = appService.saveOrUpdateExchangeRateDataFromHost(inputVO, inputMap);	
				
	    		/**************************************************************** 
	    		Copy POJO to Map -- starts here
	    		*****************************************************************/
				handlingMap = new HashMap<>();
				// Marks the result copy as running.
				handlingMap.put("vtm", "N");
				// Flattens the service result into the output map.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
	    		/**************************************************************** 
	    		Copy POJO to Map -- ends here
	    		*****************************************************************/
				
			}
			
			// Returns the flattened result of the save or update.
			return output;
    		
    	} catch(Exception e) {
    		logger.error(ERROR, e);
    		Map output = new HashMap<>();
    		output.put(IS_SUCCESS, "N");
    		output.put(MESSAGE, e.getMessage());
    		// Prefix only when a copy helper failed.
    		if(("N").equals(handlingMap.get("vtm")) || ("N").equals(handlingMap.get("mtv"))) {
    			output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) +" -- "+e.getMessage());
    		}
    		return output;
    	}
    }

	/**************************************************************** 
	This method copies VO to Map
	*****************************************************************/
    private void copyVOToMap(Object vo, Map map, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		// Introspects the runtime class of the object, so properties declared on a subclass of the
		// nominal output type are copied too; a null object throws NullPointerException here.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		// Property names follow JavaBeans decapitalisation: getUrl gives url, while getURL keeps
		// URL because its first two letters are upper case.
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			// Write-only properties have no read method and are skipped.
			Method reader = pd.getReadMethod();
			if (reader != null) {
				// Recorded before the getter runs, so a getter that throws is named in the failure
				// message.
				handlingMap.put(VAR_NAME, pd.getName());
				// Stores the getter result as returned, without conversion; a later property of
				// the same name would replace it, and existing map entries with other keys stay.
				map.put(pd.getName(), reader.invoke(vo));
			}
			
		}
	}

	/**************************************************************** 
	This method copies Map to POJO
	*****************************************************************/
	private void copyMapToVO(Map map, Object vo, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException{
		// Introspects the input object's runtime class to find its writable bean properties.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		// The read-only class property is listed too but has no write method, so it is skipped
		// below.
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			// Only properties with a public setter are filled; read-only ones keep whatever the
			// constructor set.
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				// Recorded before the setter runs so the catch block can name the failing
				// property.
				handlingMap.put(VAR_NAME, pd.getName());
				// The value's class name is captured before invocation, giving for example
				// java.lang.String for a text value and an empty string for an absent key.
				handlingMap.put(VAR_CLASS, (map.get(pd.getName()) != null ) ? map.get(pd.getName()).getClass().getName() : "");
				if((map.get(pd.getName()) != null) && ((map.get(pd.getName())) instanceof BigInteger)){
					// A BigInteger is narrowed with intValueExact, so the setter must take an int
					// or Integer. A value outside the int range, such as 4294967301 (2^32 + 5) or
					// 2147483648, throws ArithmeticException instead of keeping its low 32 bits.
					writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValueExact());
				} else {
				// Any other value, including null, is passed as it is; reflection rejects a type
				// mismatch with IllegalArgumentException, and an exception thrown inside the
				// setter arrives wrapped in InvocationTargetException.
				writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}

}
