/*
 * Exposes ten map-in, map-out operations that each build a request object from a raw input map,
 * check the call context held in a second map, pass both to the injected BoformdropserviceService,
 * and turn the returned object back into a map. Both conversions go through the two reflective
 * helpers at the end, which match map keys to JavaBean property names. The context map is read and
 * rewritten in place, so the delegate sees the resolved structure and the Long start time and
 * timeout. Any Exception raised inside a method becomes a map holding isSuccess N and a message. A
 * per-call handlingMap records which conversion step and property was in progress, so that message
 * can name the property.
 */
package com.evlabex.wms.boformdropservice.service;

import com.evlabex.wms.boformdropservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.boformdropservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.boformdropservice.vo.ConvertJsonToListInput;
import com.evlabex.wms.boformdropservice.vo.ConvertJsonToListOutput;
import com.evlabex.wms.boformdropservice.vo.DeleteFormDropByIdInput;
import com.evlabex.wms.boformdropservice.vo.DeleteFormDropByIdOutput;
import com.evlabex.wms.boformdropservice.vo.FormDropExecuteWFInput;
import com.evlabex.wms.boformdropservice.vo.FormDropExecuteWFOutput;
import com.evlabex.wms.boformdropservice.vo.GetAccoutNoByTenantChannelCorpInput;
import com.evlabex.wms.boformdropservice.vo.GetAccoutNoByTenantChannelCorpOutput;
import com.evlabex.wms.boformdropservice.vo.GetChannelTenantInputForPendingTaskInput;
import com.evlabex.wms.boformdropservice.vo.GetChannelTenantInputForPendingTaskOutput;
import com.evlabex.wms.boformdropservice.vo.GetDetailFormDropInput;
import com.evlabex.wms.boformdropservice.vo.GetDetailFormDropOutput;
import com.evlabex.wms.boformdropservice.vo.GetFormDropDetailPTInput;
import com.evlabex.wms.boformdropservice.vo.GetFormDropDetailPTOutput;
import com.evlabex.wms.boformdropservice.vo.GetSearchFormDropByRefNoInput;
import com.evlabex.wms.boformdropservice.vo.GetSearchFormDropByRefNoOutput;
import com.evlabex.wms.boformdropservice.vo.PrepareParametersInput;
import com.evlabex.wms.boformdropservice.vo.PrepareParametersOutput;
import com.evlabex.wms.boformdropservice.vo.SaveFormDropInput;
import com.evlabex.wms.boformdropservice.vo.SaveFormDropOutput;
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
 * The bean is registered under the name boformdropservice; Spring can still inject it by type.
 */
@Service("boformdropservice")
public class Boformdropservice {
	
	/**
	 * Each catch block logs the full stack trace here before the error is flattened into the
	 * returned map, so the log is the only place the exception's cause chain is kept.
	 */
	private static final Logger logger = LoggerFactory.getLogger(Boformdropservice.class);
	
	/**
	 * Business delegate injected by Spring; each public method calls one method of it with the
	 * matching request object and the rewritten context map, and only when the structure resolves
	 * to BASE.
	 */
	@Autowired
	private BoformdropserviceService appService;
	
	/**
	 * Context-map key whose value must be a comma-separated String; it is split into the ancestor
	 * list for structure validation, and a missing value makes the split throw
	 * NullPointerException, which ends in the failure map.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";
	/**
	 * Context-map keys for the call's start time and timeout; after validation their values are
	 * replaced with the Long form from DateUtils.convertToLong, so later readers of the map get
	 * Longs whatever type the caller supplied.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIME_OUT = "_timeout_";
	/**
	 * Context-map key for the structure name; each method overwrites its value with the result of
	 * validateStructure before the timeout check.
	 */
	private static final String STRUCTURE = "structure";
	/**
	 * Thrown only when the start time is absent; a missing timeout is not tested here and is left
	 * to DateUtils and validateTimeout.
	 */
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	/**
	 * Keys written only in the failure map; a successful result contains isSuccess only if the
	 * output object itself has such a property.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * handlingMap keys holding the property being converted and the class name of its incoming
	 * value, used to prefix the error message when a conversion fails.
	 */
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS = "varClass";	
	
	/*appendWildcardToSearchCriteria Starts*/
	
	public Map appendWildcardToSearchCriteria(Map input, Map inputMap) {
		
		// Per-call progress record: mtv marks the map-to-object copy and vtm the object-to-map
		// copy, N while running and Y when done, and the catch block reads it to decide whether to
		// name the failing property. It is local, so concurrent calls on this singleton bean do
		// not share it.
		Map handlingMap = new HashMap<>();
		
		try {
			AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
			
			// Set before the copy so an exception thrown inside copyMapToVO is caught while the
			// flag still reads N; the flag turns Y only after every setter has run.
			handlingMap.put("mtv", "N");
			// Example: with input {refNo="A1"} and a request class that has setRefNo, the helper
			// finds property refNo and calls setRefNo("A1").
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Validation of ancestorList
			String structure = (String) inputMap.get(STRUCTURE);
			// Only BASE is accepted; the value returned by validateStructure, not the caller's
			// structure, decides the dispatch below.
			List<String> allowedStructure = Arrays.asList("BASE");
			// An ancestor value of "BASE,CUSTOM" becomes the list [BASE, CUSTOM]; the
			// map(String::valueOf) step leaves each element unchanged.
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			//Validation of all inputs
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			
			//Validation of times and timeout
			inputMap.put(STRUCTURE, newStructure);
			// The request object has already passed the null check above, so a missing start time
			// fails after input validation, not before it.
			if(inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			// Both values are converted first and then written back, so validateTimeout and the
			// delegate read Long objects from the same map the caller passed in, and the caller
			// sees these changes after return.
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// validateTimeout reads its values from inputMap, which is why the puts above must
			// come first; a false result becomes a CommonException so it takes the same failure
			// path as any other error.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}

			// Starts empty: if the resolved structure is anything but BASE, no delegate runs and
			// this empty map is returned, with no isSuccess or message entry.
			Map output = new HashMap();
			
			//call the business logic to do the app logic of method
            if ("BASE".equals(newStructure)) {
            	// An exception here is caught while handlingMap still holds mtv Y and no vtm, so
            	// the failure message is the exception's own message with no property prefix.
            	AppendWildcardToSearchCriteriaOutput outputVO = appService.appendWildcardToSearchCriteria(inputVO,inputMap);
            	// A fresh map drops the mtv entry, so from here on only the vtm flag can add the
            	// property prefix; this map holds no varClass, so a failure during the copy below
            	// shows the text null in that slot.
            	handlingMap = new HashMap<>();
            	handlingMap.put("vtm", "N");
				// Every readable property is copied, including the class property that
				// Introspector derives from getClass, so the result also holds a class entry with
				// the output object's Class.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
            }

            return output;

        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // Example: if setting property refNo from a java.lang.Integer value fails, the message
            // becomes "refNo - java.lang.Integer -- " followed by the exception's message;
            // failures in validation or in the delegate keep the bare message.
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			return output;
        }
	}
	
	/*appendWildcardToSearchCriteria Ends*/

	
	/*convertJsonToList Starts*/
	
	public Map convertJsonToList(Map input, Map inputMap) {
		
		// The steps match those of the other entry points; only the request and response types and
		// the delegate method differ.
		Map handlingMap = new HashMap<>();
		
		try {
			ConvertJsonToListInput inputVO = new ConvertJsonToListInput();
			
			handlingMap.put("mtv", "N");
			// If input is null, the helper fails on the first lookup for a writable property after
			// recording that property's name, so the message names a property but shows null for
			// its class.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Validation of ancestorList
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			// Whatever validateStructure returns is used for the null check, stored back into
			// inputMap and compared with BASE; the caller's original structure is not consulted
			// again.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			//Validation of all inputs
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			
			//Validation of times and timeout
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}

			Map output = new HashMap();
			
			//call the business logic to do the app logic of method
            if ("BASE".equals(newStructure)) {
            	// The delegate receives the same inputMap, now holding the resolved structure and
            	// Long times, so it can read the call context as well as the typed request.
            	ConvertJsonToListOutput outputVO = appService.convertJsonToList(inputVO,inputMap);
            	handlingMap = new HashMap<>();
            	handlingMap.put("vtm", "N");
				// A getter that throws surfaces from the helper as InvocationTargetException, and
				// because vtm is N the catch prefixes the message with that getter's property
				// name.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
            }

            return output;

        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			return output;
        }
	}
	
	/*convertJsonToList Ends*/

	
	/*getAccoutNoByTenantChannelCorp Starts*/
	
	public Map getAccoutNoByTenantChannelCorp(Map input, Map inputMap) {
		
		Map handlingMap = new HashMap<>();
		
		try {
			GetAccoutNoByTenantChannelCorpInput inputVO = new GetAccoutNoByTenantChannelCorpInput();
			
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Validation of ancestorList
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			//Validation of all inputs
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			
			//Validation of times and timeout
			inputMap.put(STRUCTURE, newStructure);
			// Any non-null start time passes this test; its format is checked only by
			// DateUtils.convertToLong, whose exception is caught like any other.
			if(inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			// The timeout is converted even when it is null; what convertToLong and
			// validateTimeout do with a missing timeout decides whether the call fails.
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}

			Map output = new HashMap();
			
			//call the business logic to do the app logic of method
            if ("BASE".equals(newStructure)) {
            	GetAccoutNoByTenantChannelCorpOutput outputVO = appService.getAccoutNoByTenantChannelCorp(inputVO,inputMap);
            	handlingMap = new HashMap<>();
            	handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
            }

            // On success the map holds the output object's readable properties plus class; callers
            // detect failure by isSuccess N, never by a thrown Exception.
            return output;

        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			return output;
        }
	}
	
	/*getAccoutNoByTenantChannelCorp Ends*/

	
	/*getSearchFormDropByRefNo Starts*/
	
	public Map getSearchFormDropByRefNo(Map input, Map inputMap) {
		
		Map handlingMap = new HashMap<>();
		
		try {
			GetSearchFormDropByRefNoInput inputVO = new GetSearchFormDropByRefNoInput();
			
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Validation of ancestorList
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			//Validation of all inputs
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			
			//Validation of times and timeout
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}

			Map output = new HashMap();
			
			//call the business logic to do the app logic of method
            if ("BASE".equals(newStructure)) {
            	GetSearchFormDropByRefNoOutput outputVO = appService.getSearchFormDropByRefNo(inputVO,inputMap);
            	handlingMap = new HashMap<>();
            	handlingMap.put("vtm", "N");
				// If the delegate returns null, vo.getClass() in the helper throws
				// NullPointerException before any name is recorded, so the message reads "null -
				// null -- " plus the exception's message.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
            }

            return output;

        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			return output;
        }
	}
	
	/*getSearchFormDropByRefNo Ends*/

	
	/*saveFormDrop Starts*/
	
	public Map saveFormDrop(Map input, Map inputMap) {
		
		Map handlingMap = new HashMap<>();
		
		try {
			SaveFormDropInput inputVO = new SaveFormDropInput();
			
			handlingMap.put("mtv", "N");
			// Keys in input that match no writable property of the request class are ignored, so
			// extra fields from the caller cause no failure.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Validation of ancestorList
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			//Validation of all inputs
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			
			//Validation of times and timeout
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// After these puts the map's start time and timeout are the converted Longs, whatever
			// form the caller sent them in.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}

			Map output = new HashMap();
			
			//call the business logic to do the app logic of method
            if ("BASE".equals(newStructure)) {
            	// The save runs inside the delegate; if the output copy below then fails, the
            	// caller gets a failure map even though the delegate already returned.
            	SaveFormDropOutput outputVO = appService.saveFormDrop(inputVO,inputMap);
            	handlingMap = new HashMap<>();
            	handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
            }

            return output;

        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			return output;
        }
	}
	
	/*saveFormDrop Ends*/

	
	/*getDetailFormDrop Starts*/
	
	public Map getDetailFormDrop(Map input, Map inputMap) {
		
		Map handlingMap = new HashMap<>();
		
		try {
			GetDetailFormDropInput inputVO = new GetDetailFormDropInput();
			
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Validation of ancestorList
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			//Validation of all inputs
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			
			//Validation of times and timeout
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			// Timeout failures carry the fixed message Timeout violation, so callers can tell them
			// from other errors only by this text.
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}

			Map output = new HashMap();
			
			//call the business logic to do the app logic of method
            if ("BASE".equals(newStructure)) {
            	GetDetailFormDropOutput outputVO = appService.getDetailFormDrop(inputVO,inputMap);
            	handlingMap = new HashMap<>();
            	handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
            }

            return output;

        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // When no conversion was in progress, neither flag reads N, so the bare exception
            // message is returned, which may be null.
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			return output;
        }
	}
	
	/*getDetailFormDrop Ends*/

	
	/*deleteFormDropById Starts*/
	
	public Map deleteFormDropById(Map input, Map inputMap) {
		
		Map handlingMap = new HashMap<>();
		
		try {
			DeleteFormDropByIdInput inputVO = new DeleteFormDropByIdInput();
			
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Validation of ancestorList
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			//Validation of all inputs
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			
			//Validation of times and timeout
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}

			Map output = new HashMap();
			
			//call the business logic to do the app logic of method
            if ("BASE".equals(newStructure)) {
            	// The output object is converted only after this call returns; an exception from
            	// the delegate leaves output unused and goes straight to the catch.
            	DeleteFormDropByIdOutput outputVO = appService.deleteFormDropById(inputVO,inputMap);
            	handlingMap = new HashMap<>();
            	handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
            }

            return output;

        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			return output;
        }
	}
	
	/*deleteFormDropById Ends*/

	
	/*formDropExecuteWF Starts*/
	
	public Map formDropExecuteWF(Map input, Map inputMap) {
		
		Map handlingMap = new HashMap<>();
		
		try {
			FormDropExecuteWFInput inputVO = new FormDropExecuteWFInput();
			
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Validation of ancestorList
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			//Validation of all inputs
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			
			//Validation of times and timeout
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}

			Map output = new HashMap();
			
			//call the business logic to do the app logic of method
            if ("BASE".equals(newStructure)) {
            	// inputVO has passed validateForNulls against the resolved structure, and the
            	// timeout check has passed, before the delegate is reached.
            	FormDropExecuteWFOutput outputVO = appService.formDropExecuteWF(inputVO,inputMap);
            	handlingMap = new HashMap<>();
            	handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
            }

            return output;

        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			return output;
        }
	}
	
	/*formDropExecuteWF Ends*/

	
	/*getFormDropDetailPT Starts*/
	
	public Map getFormDropDetailPT(Map input, Map inputMap) {
		
		Map handlingMap = new HashMap<>();
		
		try {
			GetFormDropDetailPTInput inputVO = new GetFormDropDetailPTInput();
			
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Validation of ancestorList
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			// The resolved structure is also passed to validateForNulls, so the null rules applied
			// to the request object depend on the value returned here.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			//Validation of all inputs
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			
			//Validation of times and timeout
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}

			Map output = new HashMap();
			
			//call the business logic to do the app logic of method
            if ("BASE".equals(newStructure)) {
            	// As in every entry point, the request object and the context map are the only
            	// inputs the delegate gets; the raw input map is not passed on.
            	GetFormDropDetailPTOutput outputVO = appService.getFormDropDetailPT(inputVO,inputMap);
            	handlingMap = new HashMap<>();
            	handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
            }

            return output;

        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			return output;
        }
	}
	
	/*getFormDropDetailPT Ends*/

	
	/*getChannelTenantInputForPendingTask Starts*/
	
	public Map getChannelTenantInputForPendingTask(Map input, Map inputMap) {
		
		Map handlingMap = new HashMap<>();
		
		try {
			GetChannelTenantInputForPendingTaskInput inputVO = new GetChannelTenantInputForPendingTaskInput();
			
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Validation of ancestorList
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			// Validation runs only after the request object is fully built, so a conversion
			// failure is reported before any structure or timeout problem.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			//Validation of all inputs
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			
			//Validation of times and timeout
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}

			Map output = new HashMap();
			
			//call the business logic to do the app logic of method
            if ("BASE".equals(newStructure)) {
            	// Reached only when the structure is BASE; any other resolved structure returns
            	// the empty output map.
            	GetChannelTenantInputForPendingTaskOutput outputVO = appService.getChannelTenantInputForPendingTask(inputVO,inputMap);
            	handlingMap = new HashMap<>();
            	handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
            }

            return output;

        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			return output;
        }
	}
	
	/*getChannelTenantInputForPendingTask Ends*/

	
	/*prepareParameters Starts*/
	
	public Map prepareParameters(Map input, Map inputMap) {
		
		Map handlingMap = new HashMap<>();
		
		try {
			// Each call gets its own handlingMap, request object and output map; the only state
			// shared across calls is the injected delegate and the constants.
			PrepareParametersInput inputVO = new PrepareParametersInput();
			
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Validation of ancestorList
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			//Validation of all inputs
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			
			//Validation of times and timeout
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}

			Map output = new HashMap();
			
			//call the business logic to do the app logic of method
            if ("BASE".equals(newStructure)) {
            	// The delegate may read and change inputMap, and those changes are visible to the
            	// caller, which passed the same map.
            	PrepareParametersOutput outputVO = appService.prepareParameters(inputVO,inputMap);
            	handlingMap = new HashMap<>();
            	handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
            }

            return output;

        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			return output;
        }
	}
	
	/*prepareParameters Ends*/

	
	
	@SuppressWarnings("unchecked")
	private void copyVOToMap(final Object vo, @SuppressWarnings("rawtypes") final Map map, final Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {

		// Walks the output object's readable properties and puts each getter's result into the map
		// under the property name. Introspector.getBeanInfo with no stop class includes properties
		// inherited from every superclass, which is why getClass adds a class property.
		final BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (final PropertyDescriptor pd : info.getPropertyDescriptors()) {
			final Method reader = pd.getReadMethod();
			// Write-only properties are skipped; each readable one produces a key, even when its
			// getter returns null, so null values appear as entries rather than as absent keys.
			if (reader != null) {
				// Recorded before the getter runs so a getter that throws is reported under its
				// own name.
				handlingMap.put(VAR_NAME, pd.getName());
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	/**
	 * Counterpart of copyVOToMap: walks the request object's writable properties and assigns each
	 * from the map entry with the same name.
	 */
	@SuppressWarnings("unchecked")
	private void copyMapToVO(@SuppressWarnings("rawtypes") final Map map, final Object vo, final Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {

		// Property names follow Introspector's decapitalization of accessor names: setRefNo maps
		// to key refNo while setURL keeps the key URL, so input keys must match that exact form.
		final BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (final PropertyDescriptor pd : info.getPropertyDescriptors()) {
			final Method writer = pd.getWriteMethod();
			// Read-only properties such as class are skipped, so an input key named class is never
			// applied.
			if (writer != null) {
				handlingMap.put(VAR_NAME, pd.getName());
				// The value's class name is recorded before the setter runs so the catch can
				// report what type arrived. Example: a BigInteger 3000000000 sent to an Integer
				// setter is recorded as java.math.BigInteger and fails in intValueExact, while for
				// a Long setter it becomes 3000000000L.
				handlingMap.put(VAR_CLASS, map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
				// BigInteger values are narrowed to long for a Long or long setter and to int
				// otherwise; a value outside the target range throws ArithmeticException instead
				// of being truncated. Any other value is passed as it is. A missing key passes null,
				// which overwrites the property, and Method.invoke throws IllegalArgumentException
				// when that setter takes a primitive or the value's type does not match.
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger)
					writer.invoke(vo, writer.getParameterTypes()[0] == Long.class || writer.getParameterTypes()[0] == long.class
							? (Object) ((BigInteger) map.get(pd.getName())).longValueExact()
							: (Object) ((BigInteger) map.get(pd.getName())).intValueExact());
				else
					writer.invoke(vo, map.get(pd.getName()));
			}
		}
	}
}
