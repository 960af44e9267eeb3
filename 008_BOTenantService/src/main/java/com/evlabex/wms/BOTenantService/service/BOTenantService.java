/*
 * Exposes tenant operations as map-in, map-out calls. Each public method copies the caller's input
 * map into a typed request object by JavaBean introspection, then checks the structure, start time
 * and timeout held in a second context map. It then calls the injected application service and
 * copies the readable properties of the returned object into a fresh map. The context map is
 * changed in place, so afterwards the caller sees the resolved structure and Long time values.
 * Every exception is logged and returned as a map with isSuccess "N" and a message, and a per-call
 * handlingMap lets that message name the property being copied when a copy step failed.
 */
package com.evlabex.wms.BOTenantService.service;

import com.evlabex.wms.BOTenantService.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.BOTenantService.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.BOTenantService.vo.ConstructEditReportDataInput;
import com.evlabex.wms.BOTenantService.vo.ConstructEditReportDataOutput;
import com.evlabex.wms.BOTenantService.vo.CreatePTDetailReportInput;
import com.evlabex.wms.BOTenantService.vo.CreatePTDetailReportOutput;
import com.evlabex.wms.BOTenantService.vo.ExecuteWFInput;
import com.evlabex.wms.BOTenantService.vo.ExecuteWFOutput;
import com.evlabex.wms.BOTenantService.vo.GetChannelTenantForSubmitPendingTaskInput;
import com.evlabex.wms.BOTenantService.vo.GetChannelTenantForSubmitPendingTaskOutput;
import com.evlabex.wms.BOTenantService.vo.GetLocalCurrencyByTenantInput;
import com.evlabex.wms.BOTenantService.vo.GetLocalCurrencyByTenantOutput;
import com.evlabex.wms.BOTenantService.vo.GetLocalCurrencyNameByTenantCodeInput;
import com.evlabex.wms.BOTenantService.vo.GetLocalCurrencyNameByTenantCodeOutput;
import com.evlabex.wms.BOTenantService.vo.GetTenantDetailInput;
import com.evlabex.wms.BOTenantService.vo.GetTenantDetailOutput;
import com.evlabex.wms.BOTenantService.vo.GetTenantDetailPendingTaskInput;
import com.evlabex.wms.BOTenantService.vo.GetTenantDetailPendingTaskOutput;
import com.evlabex.wms.BOTenantService.vo.GetTenantNameByMainTenantInput;
import com.evlabex.wms.BOTenantService.vo.GetTenantNameByMainTenantOutput;
import com.evlabex.wms.BOTenantService.vo.SearchTenantInput;
import com.evlabex.wms.BOTenantService.vo.SearchTenantOutput;
import com.evlabex.wms.BOTenantService.vo.SearchTenantReportCSVInput;
import com.evlabex.wms.BOTenantService.vo.SearchTenantReportCSVOutput;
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
 * Registered under this bean name. Every public method has the same (Map input, Map inputMap)
 * signature and returns a raw Map; they differ only in request and response types and in the
 * application-service method they call.
 */
@Service("BOTenantService")
public class BOTenantService {
	/**
	 * Shared by every method to log each caught exception, with its stack trace, under the fixed
	 * "Error" message.
	 */
	private static final Logger logger = LoggerFactory.getLogger(BOTenantService.class);

	
	/**
	 * The only injected dependency and the class's only instance state. Each call passes it both
	 * the typed request and the context map after validation.
	 */
	@Autowired
	private BOTenantServiceService appService;

	/**
	 * Context-map keys. The ancestorList value must be a comma-separated String, because it is
	 * cast and split with no null check.
	 */
	private final static String ANCESTOR_LIST = "ancestorList";
	/**
	 * Both time keys are read as raw values and written back as Long, replacing what the caller
	 * put in the map.
	 */
	private final static String START_TIME = "_startTime_";
	private final static String TIME_OUT = "_timeout_";
	private final static String STRUCTURE = "structure";
	/**
	 * Message for the missing start time. Only the start time is null-checked before conversion;
	 * the timeout value goes to convertToLong as it is.
	 */
	private final static String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	private final static String TIMEOUT_VIOLATION = "Timeout violation";
	private final static String ERROR = "Error";
	/**
	 * Keys of the failure map built in the catch blocks. A successful call returns only the
	 * response object's properties, with no isSuccess entry.
	 */
	private final static String IS_SUCCESS = "isSuccess";
	private final static String MESSAGE = "message";
	/**
	 * Keys used only inside handlingMap, never in a returned map. They record the property name
	 * and value class being copied, so a copy failure can be reported with them.
	 */
	private final static String VAR_NAME = "varName";
	private final static String VAR_CLASS = "varClass";

	/**
	 * Validates the request and runs the tenant search through appService. On any failure it
	 * returns the isSuccess/message map instead of throwing.
	 */
	public Map searchTenant(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SearchTenantInput inputVO = new SearchTenantInput();
			// "mtv" is left at "N" only if copyMapToVO throws. That is how the catch block tells
			// an input-copy failure apart from a later one.
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// String.valueOf returns each String piece unchanged, and split drops trailing empty
			// pieces, so "A,B," gives ["A", "B"]. A missing ancestorList makes the cast-and-split
			// throw NullPointerException, which ends in the failure map.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			// Resolves the requested structure against the single allowed value "BASE". The
			// result, not the requested structure, drives the null check, the context map and the
			// dispatch below.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			
			// Overwrites the caller's structure entry, so appService and the caller both see the
			// resolved value rather than the requested one.
			inputMap.put(STRUCTURE, newStructure);
			
			if ( null == inputMap.get(START_TIME) )
				throw new CommonException(START_TIMEOUT_VALIDATION);

			// The null check above guarantees a start time reaches convertToLong. The timeout may
			// still be null here.
			Long startTime    =  DateUtils.convertToLong (inputMap.get(START_TIME) );
			Long timeOut   =  DateUtils.convertToLong (inputMap.get(TIME_OUT) );
			
			// The Long values must be stored before validateTimeout, which reads them from the
			// context map rather than taking them as arguments.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);

			// If the resolved structure is anything other than "BASE", this map is returned empty
			// and appService is not called.
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				SearchTenantOutput outputVO = appService.searchTenant(inputVO, inputMap);
				// A fresh handlingMap drops the VAR_CLASS entry recorded during input copying. An
				// output-copy failure therefore reports the class as "null", for example "name -
				// null -- " plus the exception's message.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			} 
			return output;
		} catch (Exception e) {
			// Log Error
			logger.error(ERROR, e);
			// Starts from the exception's own message, which can be null, for example for some
			// NullPointerExceptions.
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			
			// The prefix is added only while a copy step was unfinished. For example, a String
			// value in the input map for an int property "count" gives "count - java.lang.String
			// -- " followed by the exception's message.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			
			return output;
		}
	}

	/**
	 * Runs the same convert, validate and dispatch sequence for the wildcard request. The criteria
	 * work itself is done by appService.appendWildcardToSearchCriteria.
	 */
	public Map appendWildcardToSearchCriteria(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
			handlingMap.put("mtv", "N");
			// Input keys with no matching setter are ignored. Setters whose key is absent from the
			// map are called with null, so constructor defaults in the request object are
			// overwritten.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Receives the resolved structure, so the null rules applied are those of the
			// structure actually used, not the one requested.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			
			inputMap.put(STRUCTURE, newStructure);
			
			// Runs after the structure and null checks, so a missing start time is reported only
			// when those checks pass.
			if ( null == inputMap.get(START_TIME) )
				throw new CommonException(START_TIMEOUT_VALIDATION);

			Long startTime    =  DateUtils.convertToLong (inputMap.get(START_TIME) );
			Long timeOut   =  DateUtils.convertToLong (inputMap.get(TIME_OUT) );
			
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// A false result raises TIMEOUT_VIOLATION before appService is reached, so a late
			// request has no service-side effect.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// An exception from the service leaves "mtv" at "Y" and "vtm" unset, so the
				// failure message is the exception's message without a property prefix.
				AppendWildcardToSearchCriteriaOutput outputVO = appService.appendWildcardToSearchCriteria(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			} 
			return output;
		} catch (Exception e) {
			// Log Error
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
	 * Same pipeline for the workflow request. Any effect of the workflow happens inside
	 * appService.executeWF, after all validation here has passed.
	 */
	public Map executeWF(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ExecuteWFInput inputVO = new ExecuteWFInput();
			handlingMap.put("mtv", "N");
			// No type conversion is done here apart from BigInteger. A value whose type the setter
			// cannot take makes Method.invoke throw IllegalArgumentException, which leaves "mtv"
			// at "N".
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			
			inputMap.put(STRUCTURE, newStructure);
			
			// The caller's context map has already been changed at this point, since the structure
			// entry was overwritten above.
			if ( null == inputMap.get(START_TIME) )
				throw new CommonException(START_TIMEOUT_VALIDATION);

			Long startTime    =  DateUtils.convertToLong (inputMap.get(START_TIME) );
			Long timeOut   =  DateUtils.convertToLong (inputMap.get(TIME_OUT) );
			
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The context map passed here already holds the resolved structure and Long time
				// values written in the steps above.
				ExecuteWFOutput outputVO = appService.executeWF(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			} 
			return output;
		} catch (Exception e) {
			// Log Error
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
	 * Fetches tenant details through the same pipeline. The response object's readable properties
	 * become the keys of the returned map.
	 */
	public Map getTenantDetail(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetTenantDetailInput inputVO = new GetTenantDetailInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// Each call builds a new list from the context map. No parsed state is kept between
			// calls or shared between methods.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			
			inputMap.put(STRUCTURE, newStructure);
			
			if ( null == inputMap.get(START_TIME) )
				throw new CommonException(START_TIMEOUT_VALIDATION);

			// The converted Longs replace the raw entries below, so a caller that reuses the
			// context map for another call passes Longs the second time.
			Long startTime    =  DateUtils.convertToLong (inputMap.get(START_TIME) );
			Long timeOut   =  DateUtils.convertToLong (inputMap.get(TIME_OUT) );
			
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// A null return from the service makes copyVOToMap fail at vo.getClass(). That
				// failure goes to the catch block with "vtm" still "N", so the prefixed message
				// form is used.
				GetTenantDetailOutput outputVO = appService.getTenantDetail(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			} 
			return output;
		} catch (Exception e) {
			// Log Error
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
	 * Pending-task variant of the tenant detail lookup; only the request type, response type and
	 * service method differ from getTenantDetail.
	 */
	public Map getTenantDetailPendingTask(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetTenantDetailPendingTaskInput inputVO = new GetTenantDetailPendingTaskInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Any exception thrown here leaves "mtv" at "Y", so the message is reported without a
			// property prefix.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			
			inputMap.put(STRUCTURE, newStructure);
			
			if ( null == inputMap.get(START_TIME) )
				throw new CommonException(START_TIMEOUT_VALIDATION);

			Long startTime    =  DateUtils.convertToLong (inputMap.get(START_TIME) );
			Long timeOut   =  DateUtils.convertToLong (inputMap.get(TIME_OUT) );
			
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetTenantDetailPendingTaskOutput outputVO = appService.getTenantDetailPendingTask(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// Sets "vtm" to "N" just before copying, so the catch block treats any failure
				// inside copyVOToMap as an output-copy failure.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			} 
			return output;
		} catch (Exception e) {
			// Log Error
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
	 * Resolves the channel tenant for a pending-task submission through the same
	 * validate-then-delegate sequence.
	 */
	public Map getChannelTenantForSubmitPendingTask(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetChannelTenantForSubmitPendingTaskInput inputVO = new GetChannelTenantForSubmitPendingTaskInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			
			inputMap.put(STRUCTURE, newStructure);
			
			// An empty-string start time passes this null check; how it is then handled is up to
			// DateUtils.convertToLong.
			if ( null == inputMap.get(START_TIME) )
				throw new CommonException(START_TIMEOUT_VALIDATION);

			Long startTime    =  DateUtils.convertToLong (inputMap.get(START_TIME) );
			Long timeOut   =  DateUtils.convertToLong (inputMap.get(TIME_OUT) );
			
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetChannelTenantForSubmitPendingTaskOutput outputVO = appService.getChannelTenantForSubmitPendingTask(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			} 
			// For a successful "BASE" call, this map holds one entry per readable property of the
			// response, including "class".
			return output;
		} catch (Exception e) {
			// Log Error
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
	 * Looks up tenant names under a main tenant, with the same failure handling and context-map
	 * side effects as the other methods.
	 */
	public Map getTenantNameByMainTenant(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetTenantNameByMainTenantInput inputVO = new GetTenantNameByMainTenantInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			
			// Written before the time checks, so even a call rejected for timeout leaves the
			// resolved structure in the caller's map.
			inputMap.put(STRUCTURE, newStructure);
			
			if ( null == inputMap.get(START_TIME) )
				throw new CommonException(START_TIMEOUT_VALIDATION);

			Long startTime    =  DateUtils.convertToLong (inputMap.get(START_TIME) );
			Long timeOut   =  DateUtils.convertToLong (inputMap.get(TIME_OUT) );
			
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetTenantNameByMainTenantOutput outputVO = appService.getTenantNameByMainTenant(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			} 
			return output;
		} catch (Exception e) {
			// Log Error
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
	 * Returns the local currency for a tenant as the response object's properties in a map.
	 */
	public Map getLocalCurrencyByTenant(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetLocalCurrencyByTenantInput inputVO = new GetLocalCurrencyByTenantInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Null validation runs before the start-time check, so a request with both problems
			// reports the null-validation failure.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			
			inputMap.put(STRUCTURE, newStructure);
			
			if ( null == inputMap.get(START_TIME) )
				throw new CommonException(START_TIMEOUT_VALIDATION);

			Long startTime    =  DateUtils.convertToLong (inputMap.get(START_TIME) );
			Long timeOut   =  DateUtils.convertToLong (inputMap.get(TIME_OUT) );
			
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Reached only when the timeout check passed and the structure resolved to "BASE".
				GetLocalCurrencyByTenantOutput outputVO = appService.getLocalCurrencyByTenant(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			} 
			return output;
		} catch (Exception e) {
			// Log Error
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
	 * Currency-name lookup by tenant code through the same pipeline. The request's tenant code
	 * arrives only through the input map copied below.
	 */
	public Map getLocalCurrencyNameByTenantCode(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetLocalCurrencyNameByTenantCodeInput inputVO = new GetLocalCurrencyNameByTenantCodeInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			
			inputMap.put(STRUCTURE, newStructure);
			
			// Presence alone is checked here. Format and range of the start time are left to
			// convertToLong and validateTimeout.
			if ( null == inputMap.get(START_TIME) )
				throw new CommonException(START_TIMEOUT_VALIDATION);

			Long startTime    =  DateUtils.convertToLong (inputMap.get(START_TIME) );
			Long timeOut   =  DateUtils.convertToLong (inputMap.get(TIME_OUT) );
			
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetLocalCurrencyNameByTenantCodeOutput outputVO = appService.getLocalCurrencyNameByTenantCode(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			} 
			// Returning the map normally, without isSuccess, is the only success signal this
			// method gives.
			return output;
		} catch (Exception e) {
			// Log Error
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
	 * Builds report data for editing through the same pipeline. The result is the response
	 * object's properties, not a report file produced here.
	 */
	public Map constructEditReportData(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ConstructEditReportDataInput inputVO = new ConstructEditReportDataInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			
			inputMap.put(STRUCTURE, newStructure);
			
			// Failures from here on happen after input copying finished, so their messages carry
			// no property prefix.
			if ( null == inputMap.get(START_TIME) )
				throw new CommonException(START_TIMEOUT_VALIDATION);

			Long startTime    =  DateUtils.convertToLong (inputMap.get(START_TIME) );
			Long timeOut   =  DateUtils.convertToLong (inputMap.get(TIME_OUT) );
			
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The service receives the validated request object and the changed context map,
				// including the Long time values.
				ConstructEditReportDataOutput outputVO = appService.constructEditReportData(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			} 
			return output;
		} catch (Exception e) {
			// Log Error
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
	 * Produces the tenant report used for CSV. Any CSV content comes back only as a property of
	 * the response object.
	 */
	public Map searchTenantReportCSV(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SearchTenantReportCSVInput inputVO = new SearchTenantReportCSVInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			
			inputMap.put(STRUCTURE, newStructure);
			
			// Every public method raises this same exception, so the message text alone does not
			// show which operation failed.
			if ( null == inputMap.get(START_TIME) )
				throw new CommonException(START_TIMEOUT_VALIDATION);

			Long startTime    =  DateUtils.convertToLong (inputMap.get(START_TIME) );
			Long timeOut   =  DateUtils.convertToLong (inputMap.get(TIME_OUT) );
			
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Only the "BASE" structure has a service path; no other structure value can reach
				// a service call.
				SearchTenantReportCSVOutput outputVO = appService.searchTenantReportCSV(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			} 
			return output;
		} catch (Exception e) {
			// Log Error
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
	 * Creates the PT detail report through the same validate-then-delegate sequence, with the same
	 * context-map side effects.
	 */
	public Map createPTDetailReport(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			CreatePTDetailReportInput inputVO = new CreatePTDetailReportInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			
			inputMap.put(STRUCTURE, newStructure);
			
			// The ordering matches the other methods: copy, structure, nulls, start time, timeout,
			// then dispatch.
			if ( null == inputMap.get(START_TIME) )
				throw new CommonException(START_TIMEOUT_VALIDATION);

			Long startTime    =  DateUtils.convertToLong (inputMap.get(START_TIME) );
			Long timeOut   =  DateUtils.convertToLong (inputMap.get(TIME_OUT) );
			
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Any failure inside the service is caught below, so this method returns a map
				// rather than throwing.
				CreatePTDetailReportOutput outputVO = appService.createPTDetailReport(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			} 
			return output;
		} catch (Exception e) {
			// Log Error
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
	 * Copies every readable bean property of the response object into the map, keyed by property
	 * name, overwriting any same-named entry. Only VAR_NAME is recorded, so failures here report a
	 * null class.
	 */
	private void copyVOToMap(Object vo, Map map, Map handlingMap) throws IntrospectionException,
			InvocationTargetException, IllegalAccessException {
		// Introspector includes the read-only "class" property inherited from Object, so the
		// returned map also gets a "class" entry holding the response's Class object.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null){
				// Recorded before invoking the getter, so a getter that throws is reported under
				// its own property name.
				handlingMap.put(VAR_NAME, pd.getName());
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	/**
	 * Fills every writable property of the request object from the same-named map entry. Map
	 * entries with no matching setter are ignored, and setters with no entry receive null.
	 */
	private void copyMapToVO(Map map, Object vo, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		// The read-only "class" property has no write method, so the null check below skips it.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null){
				handlingMap.put(VAR_NAME, pd.getName());
				// An absent or null value is recorded as an empty class name, so its failure
				// message reads "name -  -- " followed by the exception's message.
				handlingMap.put(VAR_CLASS, map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
				
				// A BigInteger is converted with intValueExact, so a value outside the int range
				// throws ArithmeticException, which is reported with this property's name. The
				// setter must therefore accept an int or Integer.
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
					writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
				} else {
					// Any other value is passed unconverted. A null for a primitive setter, or a
					// mismatched type, makes Method.invoke throw IllegalArgumentException, which
					// aborts the copy at this property.
					writer.invoke(
							vo, 
							map.get(pd.getName()));
				}
			}
		}
	}
}
