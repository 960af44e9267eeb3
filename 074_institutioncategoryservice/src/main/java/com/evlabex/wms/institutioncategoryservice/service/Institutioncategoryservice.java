/*
 * Exposes the institution category operations as map-in, map-out entry points that all run one
 * fixed sequence around appService. Each public method copies the input map onto a typed input VO
 * by JavaBeans reflection and resolves the structure named in inputMap. It then checks the VO for
 * nulls and requires a start time and a passing timeout check. Only when the structure resolves to
 * BASE does it call the matching appService method and copy the output VO's readable properties
 * into the returned map. inputMap is updated in place with the resolved structure and Long timing
 * values before appService reads it. Any Exception is logged and returned as an isSuccess N map,
 * and a per-call handlingMap records which property was being copied so reflection failures name
 * it.
 */
package com.evlabex.wms.institutioncategoryservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.institutioncategoryservice.vo.AddIDDataTableForListInput;
import com.evlabex.wms.institutioncategoryservice.vo.AddIDDataTableForListOutput;
import com.evlabex.wms.institutioncategoryservice.vo.AppendDataInput;
import com.evlabex.wms.institutioncategoryservice.vo.AppendDataOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ChangeTableSelectionDataToDataInput;
import com.evlabex.wms.institutioncategoryservice.vo.ChangeTableSelectionDataToDataOutput;
import com.evlabex.wms.institutioncategoryservice.vo.CheckUniqueInput;
import com.evlabex.wms.institutioncategoryservice.vo.CheckUniqueOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ConstructDeleteListingReportInput;
import com.evlabex.wms.institutioncategoryservice.vo.ConstructDeleteListingReportOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ConstructDetailResultReportInput;
import com.evlabex.wms.institutioncategoryservice.vo.ConstructDetailResultReportOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ConstructPTDetailReportInput;
import com.evlabex.wms.institutioncategoryservice.vo.ConstructPTDetailReportOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.institutioncategoryservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ConvertDetailToDetailPTInput;
import com.evlabex.wms.institutioncategoryservice.vo.ConvertDetailToDetailPTOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ConvertListToJSONStringInput;
import com.evlabex.wms.institutioncategoryservice.vo.ConvertListToJSONStringOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ConvertMapToJSONStringInput;
import com.evlabex.wms.institutioncategoryservice.vo.ConvertMapToJSONStringOutput;
import com.evlabex.wms.institutioncategoryservice.vo.DeleteMultiInstitutionCategoryInput;
import com.evlabex.wms.institutioncategoryservice.vo.DeleteMultiInstitutionCategoryOutput;
import com.evlabex.wms.institutioncategoryservice.vo.DeleteSingleInstitutionCategoryInput;
import com.evlabex.wms.institutioncategoryservice.vo.DeleteSingleInstitutionCategoryOutput;
import com.evlabex.wms.institutioncategoryservice.vo.DetailActLogReportInput;
import com.evlabex.wms.institutioncategoryservice.vo.DetailActLogReportOutput;
import com.evlabex.wms.institutioncategoryservice.vo.FormatDateInput;
import com.evlabex.wms.institutioncategoryservice.vo.FormatDateOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetAllChannelInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetAllChannelOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetAllChannelTenantByInstitutionCategoryCodeInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetAllChannelTenantByInstitutionCategoryCodeOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetAllChannelTenantByUserIdInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetAllChannelTenantByUserIdOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetAllChannelTenantInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetAllChannelTenantOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetAllTenantInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetAllTenantOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetArrayAttributeValueFromListInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetArrayAttributeValueFromListOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetChannelDisplayFromChannelTenantListInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetChannelDisplayFromChannelTenantListOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetDataTableChannelTenantInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetDataTableChannelTenantOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetDetailInstutionCategoryInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetDetailInstutionCategoryOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetDroplistInstitutionCategoryInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetDroplistInstitutionCategoryOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetLanguageListInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetLanguageListOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetSearchInstitutionCategoryInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetSearchInstitutionCategoryOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetSelectionDataTableInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetSelectionDataTableOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetTenantDisplayFromChannelTenantListInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetTenantDisplayFromChannelTenantListOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetTenantDisplayFromLanguagesInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetTenantDisplayFromLanguagesOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ParseJSONStringToListInput;
import com.evlabex.wms.institutioncategoryservice.vo.ParseJSONStringToListOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ParseJSONStringToMapInput;
import com.evlabex.wms.institutioncategoryservice.vo.ParseJSONStringToMapOutput;
import com.evlabex.wms.institutioncategoryservice.vo.SaveInstitutionCategoryInput;
import com.evlabex.wms.institutioncategoryservice.vo.SaveInstitutionCategoryOutput;
import com.evlabex.wms.institutioncategoryservice.vo.UpdateInstitutionCategoryInput;
import com.evlabex.wms.institutioncategoryservice.vo.UpdateInstitutionCategoryOutput;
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

@Service("institutioncategoryservice")
public class Institutioncategoryservice {

	/**
	 * Every catch block logs the full stack trace here under the fixed text Error before it builds
	 * the error map.
	 */
	private static final Logger logger = LoggerFactory.getLogger(Institutioncategoryservice.class);

	/**
	 * Spring injects the collaborator that each public method calls, and only when the structure
	 * resolves to BASE; its VO types decide which keys the input and result maps carry.
	 */
	@Autowired
	private InstitutioncategoryserviceService appService;
	/**
	 * Key of a comma-separated String in inputMap; each method splits it, so a missing or
	 * non-String entry fails the call.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";
	/**
	 * Read from inputMap, and a null value aborts the call; it is then written back as a Long that
	 * replaces whatever form the caller supplied.
	 */
	private static final String START_TIME = "_startTime_";
	/**
	 * Converted and written back like the start time, but its presence is not checked before
	 * conversion.
	 */
	private static final String TIME_OUT = "_timeout_";
	/**
	 * Key of the requested structure; each method overwrites it with the literal "structure",
	 * which must stay equal to this constant.
	 */
	private static final String STRUCTURE = "structure";
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	/**
	 * Fixed log message; the useful detail is in the logged exception, not in this text.
	 */
	private static final String ERROR = "Error";
	/**
	 * Set to N only on the error path; a successful result carries this key only if the output VO
	 * exposes a property of that name.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * The copy helpers write varName and varClass as literals, so these two constants must keep
	 * the same spelling for the catch blocks to find them.
	 */
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS = "varClass";

	/**
	 * Fills a GetAllChannelTenantByInstitutionCategoryCodeInput from input, validates structure,
	 * nulls and timing against inputMap, and returns the output VO's properties as a map, or an
	 * isSuccess N map on any Exception.
	 */
	@SuppressWarnings("rawtypes")

	public Map getAllChannelTenantByInstitutionCategoryCode(Map input, Map inputMap) {
		GetAllChannelTenantByInstitutionCategoryCodeInput inputVO = null;
		GetAllChannelTenantByInstitutionCategoryCodeOutput outputVO = null;
		// Per-call scratch map: the mtv and vtm flags say which reflection copy was running, and
		// the copy helpers add the property name and value class for the error text.
		Map handlingMap = new HashMap();
		try {
			inputVO = new GetAllChannelTenantByInstitutionCategoryCodeInput();
			// Set before copying so that if copyMapToVO throws, the catch sees N and prefixes the
			// message with the failing property and its value class.
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			// The input copy has finished, so any later failure reports only the bare exception
			// message.
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// Splits without trimming: BASE,X gives the two elements BASE and X, but BASE, X keeps
			// a leading space on the second; a missing entry throws NullPointerException inside
			// the try.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			// The allowed list holds only BASE; the value validateStructure returns, not the raw
			// request, decides further down whether appService runs.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Written back so that appService sees the resolved structure rather than the
			// requested one.
			inputMap.put("structure", newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			// Both timing values are converted and stored back as Long before validateTimeout
			// reads them from the same map.
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();

			// Any resolved structure other than BASE skips the service call and returns an empty
			// map with no isSuccess key.
			if ("BASE".equals(newStructure)) {
				outputVO = appService.getAllChannelTenantByInstitutionCategoryCode(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			// Exceptions never escape these methods: the stack trace is logged and an error map
			// returned instead, while Errors, which are not Exceptions, still propagate.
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
	 * Same validation pipeline as the other entry points, here around
	 * appService.getDetailInstutionCategory; because inputMap is changed in place, the caller's
	 * map keeps the resolved structure and Long timings even when a later step fails.
	 */
	@SuppressWarnings("rawtypes")
	public Map getDetailInstutionCategory(Map input, Map inputMap) {
		GetDetailInstutionCategoryInput inputVO = null;
		GetDetailInstutionCategoryOutput outputVO = null;
		Map handlingMap = new HashMap();
		try {
			// A fresh VO per call; copyMapToVO invokes every setter and passes null for each key
			// that input lacks.
			inputVO = new GetDetailInstutionCategoryInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Null checks run on the already populated VO with the resolved structure, before the
			// start time is examined.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			// Only the start time is checked for presence; the timeout goes to convertToLong as
			// supplied, null included.
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// The validator reads _startTime_ and _timeout_ from inputMap, which now hold the Long
			// values written just above.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// If this call throws, handlingMap is still the input-phase map with mtv Y and no
				// vtm, so the message is the exception's own.
				outputVO = appService.getDetailInstutionCategory(inputVO, inputMap);

				// A new map drops the input-phase entries, so a failure in copyVOToMap names an
				// output property rather than a stale input one.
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
			// Example: a key, say name, holding an Integer while the setter takes a String makes
			// invoke throw IllegalArgumentException, and the message reads name -
			// java.lang.Integer -- followed by the exception text.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Calls appService.appendData only after input mapping, structure, null and timeout checks
	 * pass; on success the map holds one entry per readable AppendDataOutput property plus class.
	 */
	@SuppressWarnings("rawtypes")
	public Map appendData(Map input, Map inputMap) {
		AppendDataInput inputVO = null;
		AppendDataOutput outputVO = null;
		Map handlingMap = new HashMap();
		try {
			inputVO = new AppendDataInput();
			handlingMap.put("mtv", "N");
			// Matching is by JavaBeans property name, so keys in input must equal the VO's
			// property names exactly, case included.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// map(String::valueOf) leaves the split Strings unchanged; a non-String ancestorList
			// throws ClassCastException before the split is reached.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			// Receives the requested structure, the single allowed value BASE and the ancestors;
			// its return value governs the rest of the call.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get(START_TIME) == null) {
				// Reaches the caller as the message Start time and timeout are mandatory,
				// unprefixed because mtv is already Y.
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// A false result turns into CommonException(TIMEOUT_VIOLATION), so the caller gets
			// isSuccess N and the message Timeout violation.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// The same mutated inputMap goes to the service, carrying the resolved structure
				// and the Long timing values.
				outputVO = appService.appendData(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// A null outputVO makes copyVOToMap throw NullPointerException at getClass while
				// vtm is N, so that message also gets the prefix.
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
	 * Search entry point: input keys become GetSearchInstitutionCategoryInput properties,
	 * appService.getSearchInstitutionCategory runs only for structure BASE, and its output
	 * properties become the returned map.
	 */
	@SuppressWarnings("rawtypes")
	public Map getSearchInstitutionCategory(Map input, Map inputMap) {
		GetSearchInstitutionCategoryInput inputVO = null;
		GetSearchInstitutionCategoryOutput outputVO = null;
		// Created before the try so the catch block can read the flags whichever step failed.
		Map handlingMap = new HashMap();
		try {
			inputVO = new GetSearchInstitutionCategoryInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			// A structure value that is not a String throws ClassCastException here and comes back
			// as an isSuccess N map.
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Because this write precedes the timing checks, a timeout failure still leaves the
			// resolved structure in the caller's map.
			inputMap.put("structure", newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// Overwrites the caller's entries with the Longs from DateUtils.convertToLong, so
			// inputMap no longer holds the original representation afterwards.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				outputVO = appService.getSearchInstitutionCategory(inputVO, inputMap);

				handlingMap = new HashMap();
				// Set before the output copy so that a getter failing during reflection is
				// reported with its property name.
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				// Reached only when every getter succeeded; past this point the catch no longer
				// sees an N flag.
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			// Only failures set isSuccess here; success maps rely on the output VO to supply that
			// key, if it has one.
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Wraps appService.getAllChannelTenant with the shared checks; mapping problems, validation
	 * failures and service exceptions all come back as an isSuccess N map instead of an exception.
	 */
	@SuppressWarnings("rawtypes")
	public Map getAllChannelTenant(Map input, Map inputMap) {
		GetAllChannelTenantInput inputVO = null;
		GetAllChannelTenantOutput outputVO = null;
		Map handlingMap = new HashMap();
		try {
			inputVO = new GetAllChannelTenantInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// Example: an ancestorList of BASE,CHILD yields a two-element list, and a value
			// without commas yields a one-element list.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// The VO has already been filled, so fields whose keys were absent from input are null
			// when this runs.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// This is the last gate before the service call; its boolean alone decides whether the
			// call continues.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// The service receives the input VO and inputMap; handlingMap and output are
				// locals, so no state is shared between calls of this bean.
				outputVO = appService.getAllChannelTenant(inputVO, inputMap);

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
			// getMessage can be null, for instance for an InvocationTargetException built around a
			// setter's exception, so the message entry may hold null.
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Runs the shared pipeline around appService.formatDate; the result map's keys are the
	 * FormatDateOutput property names, so renaming a getter there changes the map's contract.
	 */
	@SuppressWarnings("rawtypes")
	public Map formatDate(Map input, Map inputMap) {
		FormatDateInput inputVO = null;
		FormatDateOutput outputVO = null;
		Map handlingMap = new HashMap();
		try {
			inputVO = new FormatDateInput();
			handlingMap.put("mtv", "N");
			// Value types must fit the setters: a BigInteger is narrowed exactly for numeric
			// setters, but an Integer offered to a Long setter fails in invoke.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// Whitespace is not trimmed, so an ancestorList of A, B yields A and a second value
			// that starts with a space.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			// Reached only with a non-null start time; the timeout is converted whether or not it
			// is present.
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();

			// The comparison uses the resolved value, so a request that validateStructure maps to
			// BASE still reaches the service.
			if ("BASE".equals(newStructure)) {
				outputVO = appService.formatDate(inputVO, inputMap);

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
			// The prefix is added when either copy was mid-way; vtm is absent before the service
			// call, so until then only mtv can trigger it.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Delegates to appService.checkUnique under the common contract; no Exception is thrown to the
	 * caller, so callers must test the returned map for isSuccess N.
	 */
	@SuppressWarnings("rawtypes")
	public Map checkUnique(Map input, Map inputMap) {
		CheckUniqueInput inputVO = null;
		CheckUniqueOutput outputVO = null;
		Map handlingMap = new HashMap();
		try {
			inputVO = new CheckUniqueInput();
			// Marks the input copy as in progress; while it runs, copyMapToVO also stores varName
			// and varClass for the property it is setting.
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
			inputMap.put("structure", newStructure);
			// A missing _startTime_ key and an explicit null value are handled the same way.
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// validateTimeout reads the timing values from inputMap, not from the locals, which is
			// why they are written back first.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// Runs only after every check above has passed without throwing.
				outputVO = appService.checkUnique(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// The output map is a new HashMap, so nothing from input or inputMap leaks into
				// the result.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			// Both entries are present on every failure; the message may then be replaced with the
			// prefixed form.
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Entry point for appService.getAllChannel using the shared order: copy input, resolve
	 * structure, validate nulls, check start time and timeout, call the service for BASE, copy
	 * output.
	 */
	@SuppressWarnings("rawtypes")
	public Map getAllChannel(Map input, Map inputMap) {
		GetAllChannelInput inputVO = null;
		GetAllChannelOutput outputVO = null;
		Map handlingMap = new HashMap();
		try {
			inputVO = new GetAllChannelInput();
			handlingMap.put("mtv", "N");
			// Properties without a setter in GetAllChannelInput are left untouched, and input keys
			// that match no setter are ignored.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			// An exception from validateStructure is caught below with mtv Y, so its message comes
			// back without a prefix.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			// Both values are converted before either is stored, so a conversion failure leaves
			// the original timing values in inputMap.
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				outputVO = appService.getAllChannel(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// Besides the VO's own properties the map gains a class entry, because
				// Introspector reports getClass as a readable property.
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
	 * Returns the GetAllTenantOutput properties as a map after the shared checks, or an error map;
	 * inputMap is both read for validation and passed on to appService.getAllTenant.
	 */
	@SuppressWarnings("rawtypes")
	public Map getAllTenant(Map input, Map inputMap) {
		GetAllTenantInput inputVO = null;
		GetAllTenantOutput outputVO = null;
		Map handlingMap = new HashMap();
		try {
			inputVO = new GetAllTenantInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Receives the resolved structure rather than the requested one, so the null rules
			// follow the structure actually in use.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();

			// BASE is the only allowed structure, so this branch holds the whole service call;
			// otherwise output stays empty.
			if ("BASE".equals(newStructure)) {
				outputVO = appService.getAllTenant(inputVO, inputMap);

				// Replacing the map clears the mtv flag and the input-phase varName and varClass
				// before the output copy starts.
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
			// The raw exception message comes first; the branch below replaces it only when a
			// reflection copy was in progress.
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Entry point for appService.getAllChannelTenantByUserId; each field the service reads must
	 * arrive as an input key named after a GetAllChannelTenantByUserIdInput property.
	 */
	@SuppressWarnings("rawtypes")
	public Map getAllChannelTenantByUserId(Map input, Map inputMap) {
		GetAllChannelTenantByUserIdInput inputVO = null;
		GetAllChannelTenantByUserIdOutput outputVO = null;
		Map handlingMap = new HashMap();
		try {
			inputVO = new GetAllChannelTenantByUserIdInput();
			handlingMap.put("mtv", "N");
			// varName and varClass are overwritten for each setter, so after a failure they
			// describe the property that was being set.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// Empty segments between doubled commas stay in the list, as in A,,B giving A, an
			// empty String and B, while split drops trailing empty segments.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get(START_TIME) == null) {
				// Thrown inside the try, so the caller receives it as a map, not as an exception.
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// A false result aborts before the service call; by then inputMap already holds the
			// resolved structure and Long timings.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				outputVO = appService.getAllChannelTenantByUserId(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// If a getter of GetAllChannelTenantByUserIdOutput throws, the message is prefixed
				// with that property's name.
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
	 * Shared pipeline around appService.addIDDataTableForList; on success the map holds the values
	 * of the AddIDDataTableForListOutput getters, keyed by property name.
	 */
	@SuppressWarnings("rawtypes")
	public Map addIDDataTableForList(Map input, Map inputMap) {
		AddIDDataTableForListInput inputVO = null;
		AddIDDataTableForListOutput outputVO = null;
		Map handlingMap = new HashMap();
		try {
			inputVO = new AddIDDataTableForListInput();
			handlingMap.put("mtv", "N");
			// A missing key still invokes its setter with null, which fails for a primitive
			// parameter and is reported with an empty varClass.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// From here inputMap holds the resolved structure for the rest of the call and for the
			// caller afterwards.
			inputMap.put("structure", newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// Sees the converted Long values; the locals startTime and timeOut are not passed to
			// it.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// Reached only for BASE and after validateForNulls, the start time check and
				// validateTimeout have all returned normally.
				outputVO = appService.addIDDataTableForList(inputVO, inputMap);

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
				// Example: a failure while setting a property named id from a Long value yields id
				// - java.lang.Long -- followed by the exception message.
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Wraps appService.getArrayAttributeValueFromList; because values are copied by reflection,
	 * list and map values in input reach the VO as the same objects when the setter types accept
	 * them.
	 */
	@SuppressWarnings("rawtypes")
	public Map getArrayAttributeValueFromList(Map input, Map inputMap) {
		GetArrayAttributeValueFromListInput inputVO = null;
		GetArrayAttributeValueFromListOutput outputVO = null;
		Map handlingMap = new HashMap();
		try {
			inputVO = new GetArrayAttributeValueFromListInput();
			handlingMap.put("mtv", "N");
			// Each setter receives exactly the object stored under its property name, apart from
			// the BigInteger narrowing done in copyMapToVO.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// The ancestor list is rebuilt on every call; nothing is cached across calls.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Done after validateForNulls so that a null failure leaves the requested structure in
			// place.
			inputMap.put("structure", newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// Storing Longs back means a later reader of inputMap, including appService, no longer
			// sees the caller's original type.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// Thrown exceptions from the service reach the catch with mtv Y and no vtm, so
				// they are reported unprefixed.
				outputVO = appService.getArrayAttributeValueFromList(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// Null getter results are stored as null entries, so every readable property
				// appears as a key even when it has no value.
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
	 * Common entry point for appService.getSelectionDataTable; structure, nulls and timing are
	 * checked in that order and any failure ends the call with an error map.
	 */
	@SuppressWarnings("rawtypes")
	public Map getSelectionDataTable(Map input, Map inputMap) {
		GetSelectionDataTableInput inputVO = null;
		GetSelectionDataTableOutput outputVO = null;
		Map handlingMap = new HashMap();
		try {
			inputVO = new GetSelectionDataTableInput();
			handlingMap.put("mtv", "N");
			// Fails fast on the first setter that cannot take its value; setters later in the
			// iteration are not called.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Any exception it raises is reported with the bare message, since mtv is already Y.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get(START_TIME) == null) {
				// Thrown before any timing value is converted, so inputMap keeps its original
				// timeout entry in this case.
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// The service gets the same inputMap instance this method modified, not a copy.
				outputVO = appService.getSelectionDataTable(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// Values are stored as the getters return them; nested objects are not converted
				// into maps.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			// Checks both flags; before the service call vtm is absent, after the reset mtv is
			// absent.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Delegates to appService.getDataTableChannelTenant under the shared contract; a non-BASE
	 * structure yields an empty map that callers cannot tell apart by isSuccess.
	 */
	@SuppressWarnings("rawtypes")
    public Map getDataTableChannelTenant(Map input, Map inputMap){
		GetDataTableChannelTenantInput inputVO = null;
		GetDataTableChannelTenantOutput outputVO = null;
		Map handlingMap = new HashMap();
		try {
			inputVO = new GetDataTableChannelTenantInput();
			handlingMap.put("mtv", "N");
			// The target VO comes from getBeanInfo on its runtime class, so setters inherited from
			// a superclass are filled too.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// A null ancestorList entry throws NullPointerException on the String cast and split,
			// which the catch reports with its message.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Each call writes the resolved structure back, so a second call with the same map
			// starts from that value.
			inputMap.put("structure", newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// Result is the only outcome used; a true value lets the call go on to the structure
			// branch.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// The output VO is trusted to be non-null; a null result fails in copyVOToMap and
				// is reported as an output copy error.
				outputVO = appService.getDataTableChannelTenant(inputVO, inputMap);
				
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
				// The text is varName, a space, a dash, a space, varClass, then space, two dashes,
				// space and the exception message.
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
    }

	/**
	 * Entry for appService.changeTableSelectionDataToData; the ChangeTableSelectionDataToDataInput
	 * VO is populated entirely from input, while call context such as timing comes from inputMap.
	 */
	@SuppressWarnings("rawtypes")
	public Map changeTableSelectionDataToData(Map input, Map inputMap) {
		ChangeTableSelectionDataToDataInput inputVO = null;
		ChangeTableSelectionDataToDataOutput outputVO = null;
		Map handlingMap = new HashMap();
		try {
			inputVO = new ChangeTableSelectionDataToDataInput();
			handlingMap.put("mtv", "N");
			// Two maps play separate roles: input supplies VO fields, and inputMap supplies
			// structure, ancestors and timing.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// Example: an ancestorList with a single value gives a one-element list, which
			// validateStructure then receives together with the requested structure.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Runs against the resolved structure so the VO's null checks match the branch taken
			// below.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// Both timing entries are replaced even when validateTimeout later rejects the call.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// The input VO is not used after this call, so the service may keep or change it.
				outputVO = appService.changeTableSelectionDataToData(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// Copies through getters only; properties with a setter but no getter do not
				// appear in the result.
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
	 * Save entry point: input becomes a SaveInstitutionCategoryInput, and
	 * appService.saveInstitutionCategory is invoked only after every check passes and only for
	 * structure BASE.
	 */
	@SuppressWarnings("rawtypes")
	public Map saveInstitutionCategory(Map input, Map inputMap) {
		SaveInstitutionCategoryInput inputVO = null;
		SaveInstitutionCategoryOutput outputVO = null;
		Map handlingMap = new HashMap();
		try {
			inputVO = new SaveInstitutionCategoryInput();
			handlingMap.put("mtv", "N");
			// A wrong value type for any field stops the save before validation or any service
			// call, with the property named in the message.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Called before the timing checks, so a VO that fails the null rules never reaches the
			// timeout test.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get(START_TIME) == null) {
				// A save without _startTime_ in inputMap is rejected before the timeout is read.
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			// A rejected timeout ends the call before appService runs, so nothing is handed to the
			// save.
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// Exceptions from the save come back as isSuccess N with the service's own
				// message, unprefixed.
				outputVO = appService.saveInstitutionCategory(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// The output map reflects SaveInstitutionCategoryOutput as returned; this method
				// adds no success flag on the happy path.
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
	 * Wraps appService.getDetailPendingTask; on failure the result has only isSuccess and message,
	 * so callers should check for N before reading detail keys.
	 */
	@SuppressWarnings("rawtypes")
	public Map getDetailPendingTask(Map input, Map inputMap) {
		GetDetailPendingTaskInput inputVO = null;
		GetDetailPendingTaskOutput outputVO = null;
		Map handlingMap = new HashMap();
		try {
			inputVO = new GetDetailPendingTaskInput();
			handlingMap.put("mtv", "N");
			// Setter order comes from the property descriptors, so when several values are wrong
			// only the first failing property is reported.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// The split result is a fresh list each time; changing it does not affect inputMap.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// The literal key here and the STRUCTURE constant point at the same entry.
			inputMap.put("structure", newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// Reads the Long timing values from inputMap that the two preceding statements stored.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// The service is handed inputMap with the resolved structure already in place.
				outputVO = appService.getDetailPendingTask(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// Every readable property of GetDetailPendingTaskOutput, including class, is put
				// into the output map.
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
	 * Runs the shared pipeline around appService.convertListToJSONString; all conversion work
	 * happens in the service, and this method only maps values in and out by property name.
	 */
	@SuppressWarnings("rawtypes")
	public Map convertListToJSONString(Map input, Map inputMap) {
		ConvertListToJSONStringInput inputVO = null;
		ConvertListToJSONStringOutput outputVO = null;
		Map handlingMap = new HashMap();
		try {
			inputVO = new ConvertListToJSONStringInput();
			handlingMap.put("mtv", "N");
			// The list to convert is set onto the VO as the same object found under its key; a
			// non-List value fails the setter with IllegalArgumentException.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// Only the String form is accepted; a List already stored under ancestorList throws
			// ClassCastException.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get(START_TIME) == null) {
				// START_TIMEOUT_VALIDATION is thrown only for a missing start time; a missing
				// timeout is left to convertToLong and validateTimeout.
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				// The timeout message carries no property prefix because both copy flags are clear
				// at this point.
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// An exception thrown while serialising inside the service comes back as an error
				// map with its message.
				outputVO = appService.convertListToJSONString(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// The output VO's getters are read in one pass; a getter that throws stops the
				// copy and its name appears in the message.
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
	 * Entry for appService.parseJSONStringToList under the common sequence; a parse error inside
	 * the service reaches the caller as isSuccess N with the exception's message.
	 */
	@SuppressWarnings("rawtypes")
	public Map parseJSONStringToList(Map input, Map inputMap) {
		ParseJSONStringToListInput inputVO = null;
		ParseJSONStringToListOutput outputVO = null;
		Map handlingMap = new HashMap();
		try {
			inputVO = new ParseJSONStringToListInput();
			handlingMap.put("mtv", "N");
			// A String value lands unchanged on a String setter; only BigInteger values are
			// converted while copying.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// The ancestorList entry is parsed as comma-separated text, separately from any JSON
			// carried in input.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// The resolved value replaces the caller's structure entry for the rest of the call.
			inputMap.put("structure", newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// The check runs after all input validation, just before the structure branch.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// This is where the JSON text is handed over, inside the VO built from input.
				outputVO = appService.parseJSONStringToList(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				// Set only after the whole output copy has succeeded.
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
	 * Delegates to appService.convertMapToJSONString; the map to convert arrives as one value
	 * inside input and is set onto ConvertMapToJSONStringInput by its property name.
	 */
	@SuppressWarnings("rawtypes")
	public Map convertMapToJSONString(Map input, Map inputMap) {
		ConvertMapToJSONStringInput inputVO = null;
		ConvertMapToJSONStringOutput outputVO = null;
		Map handlingMap = new HashMap();
		try {
			inputVO = new ConvertMapToJSONStringInput();
			handlingMap.put("mtv", "N");
			// A Map value needs a setter that accepts Map; any other parameter type makes invoke
			// throw IllegalArgumentException, reported with java.util.HashMap or the value's own
			// class name.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// Collectors.toList gives a mutable list here, though its exact type is unspecified.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Sees the VO exactly as copyMapToVO left it, with absent keys as null.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get(START_TIME) == null) {
				// The start time check precedes conversion, so convertToLong never receives a null
				// start time.
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			// A timeout violation leaves inputMap with the converted Long values that were stored
			// before the check.
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// Called with both the VO and the shared inputMap; the returned VO is the only
				// source for the result map.
				outputVO = appService.convertMapToJSONString(inputVO, inputMap);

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
	 * Wraps appService.parseJSONStringToMap; the parsed result reaches the caller only through the
	 * getters of ParseJSONStringToMapOutput, copied property by property.
	 */
	@SuppressWarnings("rawtypes")
	public Map parseJSONStringToMap(Map input, Map inputMap) {
		ParseJSONStringToMapInput inputVO = null;
		ParseJSONStringToMapOutput outputVO = null;
		Map handlingMap = new HashMap();
		try {
			inputVO = new ParseJSONStringToMapInput();
			handlingMap.put("mtv", "N");
			// Failures here leave the VO partly filled, but it is discarded because the catch does
			// not use it.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// Example: an ancestorList of BASE gives a single-element list containing BASE.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Called with the structure that validateStructure returned, which also becomes the
			// value stored in inputMap.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			// Converted even when absent; what a null timeout becomes depends on
			// DateUtils.convertToLong.
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// The service sees the inputMap that now holds the Long timing values and the
				// resolved structure.
				outputVO = appService.parseJSONStringToMap(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// A nested Map returned by a getter is stored as the same object, not copied.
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
	 * Update entry point around appService.updateInstitutionCategory; the update runs only after
	 * mapping, structure, null and timeout checks have passed.
	 */
	@SuppressWarnings("rawtypes")
	public Map updateInstitutionCategory(Map input, Map inputMap) {
		UpdateInstitutionCategoryInput inputVO = null;
		UpdateInstitutionCategoryOutput outputVO = null;
		Map handlingMap = new HashMap();
		try {
			inputVO = new UpdateInstitutionCategoryInput();
			handlingMap.put("mtv", "N");
			// Keys absent from input are set to null on UpdateInstitutionCategoryInput, so the VO
			// never keeps defaults from its constructor for those properties.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// An update VO with missing required fields stops here, before the timing checks and
			// the service call.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get(START_TIME) == null) {
				// No update reaches the service without a start time in inputMap.
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				// A timeout violation means the service is never invoked for this update.
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// Service exceptions come back with mtv Y and no vtm, so the message is the
				// service's own text.
				outputVO = appService.updateInstitutionCategory(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// The result map mirrors UpdateInstitutionCategoryOutput, plus the class entry
				// that introspection adds.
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
	 * Single-delete entry point: appService.deleteSingleInstitutionCategory runs only for
	 * structure BASE after the shared checks, and any failure is returned, not thrown.
	 */
	@SuppressWarnings("rawtypes")
	public Map deleteSingleInstitutionCategory(Map input, Map inputMap) {
		DeleteSingleInstitutionCategoryInput inputVO = null;
		DeleteSingleInstitutionCategoryOutput outputVO = null;
		Map handlingMap = new HashMap();
		try {
			inputVO = new DeleteSingleInstitutionCategoryInput();
			handlingMap.put("mtv", "N");
			// The identifying fields of the record come only from input keys matching
			// DeleteSingleInstitutionCategoryInput setters.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// A missing ancestorList aborts the delete before validation or the service call.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Required-field failures stop the delete before timing is checked.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get(START_TIME) == null) {
				// The delete is refused without a start time, with the fixed mandatory message.
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			// A rejected time window returns an error map and no deletion is attempted.
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// Only this call reaches the service; all earlier failures return before it.
				outputVO = appService.deleteSingleInstitutionCategory(inputVO, inputMap);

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
	 * Shared pipeline around appService.getChannelDisplayFromChannelTenantList; the channel-tenant
	 * list travels inside input and reaches the VO by property name.
	 */
	@SuppressWarnings("rawtypes")
	public Map getChannelDisplayFromChannelTenantList(Map input, Map inputMap) {
		GetChannelDisplayFromChannelTenantListInput inputVO = null;
		GetChannelDisplayFromChannelTenantListOutput outputVO = null;
		Map handlingMap = new HashMap();
		try {
			inputVO = new GetChannelDisplayFromChannelTenantListInput();
			handlingMap.put("mtv", "N");
			// A List in input is passed through unchanged when the setter takes a List or one of
			// its supertypes.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// Values are split on single commas only; other separators are kept as part of an
			// element.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// The resolved structure is stored before timing checks, so it survives a later
			// failure.
			inputMap.put("structure", newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// Compares the stored start time and timeout; the locals are kept only for the puts
			// above.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// If the service throws, the catch reports its message unprefixed and logs the
				// stack trace.
				outputVO = appService.getChannelDisplayFromChannelTenantList(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// Output keys follow the getter names of
				// GetChannelDisplayFromChannelTenantListOutput.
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
	 * Runs the common validation around appService.getTenantDisplayFromLanguages and returns the
	 * result's properties as a map, or isSuccess N with a message on failure.
	 */
	@SuppressWarnings("rawtypes")
	public Map getTenantDisplayFromLanguages(Map input, Map inputMap) {
		GetTenantDisplayFromLanguagesInput inputVO = null;
		GetTenantDisplayFromLanguagesOutput outputVO = null;
		Map handlingMap = new HashMap();
		try {
			inputVO = new GetTenantDisplayFromLanguagesInput();
			handlingMap.put("mtv", "N");
			// A BigInteger aimed at an int setter that exceeds the int range throws
			// ArithmeticException and is reported with java.math.BigInteger as the class.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// The ancestors are passed to validateStructure only; they are not stored back in
			// inputMap.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Later readers of inputMap, the service included, see the resolved value under
			// structure.
			inputMap.put("structure", newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// Timing failures are only detected after the input VO has passed its null checks.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// Called with inputMap, whose timing entries are now Longs.
				outputVO = appService.getTenantDisplayFromLanguages(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// Stops at the first getter that throws; entries already put remain in a map the
				// catch then discards.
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
	 * Builds a drop-list result via appService.getDroplistInstitutionCategory; like every entry
	 * point here it returns a map in all Exception cases.
	 */
	@SuppressWarnings("rawtypes")
	public Map getDroplistInstitutionCategory(Map input, Map inputMap) {
		GetDroplistInstitutionCategoryInput inputVO = null;
		GetDroplistInstitutionCategoryOutput outputVO = null;
		Map handlingMap = new HashMap();
		try {
			inputVO = new GetDroplistInstitutionCategoryInput();
			handlingMap.put("mtv", "N");
			// If input has no keys at all, every setter is still called with null.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// Any Exception raised while reading or splitting the ancestors is caught and turned
			// into an error map.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// validateForNulls may see an all-null VO when input was empty, and the structure it
			// receives is the resolved one.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get(START_TIME) == null) {
				// The mandatory-time message is the same CommonException text for every entry
				// point.
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				// Timeout violation is reported with the fixed message, not with any detail of the
				// times.
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// The call happens only for BASE; other resolved structures yield an empty map.
				outputVO = appService.getDroplistInstitutionCategory(inputVO, inputMap);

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
	 * Entry for appService.getTenantDisplayFromChannelTenantList; the input and output VOs are
	 * converted to and from maps purely by reflection over their properties.
	 */
	@SuppressWarnings("rawtypes")
	public Map getTenantDisplayFromChannelTenantList(Map input, Map inputMap) {
		GetTenantDisplayFromChannelTenantListInput inputVO = null;
		GetTenantDisplayFromChannelTenantListOutput outputVO = null;
		Map handlingMap = new HashMap();
		try {
			inputVO = new GetTenantDisplayFromChannelTenantListInput();
			handlingMap.put("mtv", "N");
			// Setters are found through getBeanInfo, so only public JavaBeans-style setters are
			// considered.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// Example: CHILD,BASE yields CHILD then BASE, keeping the order of the text.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Uses the resolved structure, the same value that is then stored under structure.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			// The timeout is stored even if it converts to null, replacing the original entry.
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// A service failure is caught below, logged, and returned as isSuccess N.
				outputVO = appService.getTenantDisplayFromChannelTenantList(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// Each readable property becomes one entry; a later getter overwrites nothing
				// since property names are unique.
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
	 * Multi-delete entry point around appService.deleteMultiInstitutionCategory; every check must
	 * pass before the service is called, and failures come back as an error map.
	 */
	@SuppressWarnings("rawtypes")
	public Map deleteMultiInstitutionCategory(Map input, Map inputMap) {
		DeleteMultiInstitutionCategoryInput inputVO = null;
		DeleteMultiInstitutionCategoryOutput outputVO = null;
		Map handlingMap = new HashMap();
		try {
			inputVO = new DeleteMultiInstitutionCategoryInput();
			handlingMap.put("mtv", "N");
			// A list of items to delete must arrive under the matching property name with a type
			// the setter accepts.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// An ancestorList that is not a String stops the call with ClassCastException before
			// any deletion.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Null rules are applied before any deletion and before the timing checks.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get(START_TIME) == null) {
				// Without a start time the call ends here and nothing is deleted.
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			// A timeout violation also prevents the service from running.
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// Partial results from the service are not seen here; only its returned VO or its
				// exception matter.
				outputVO = appService.deleteMultiInstitutionCategory(inputVO, inputMap);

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
	 * Report entry point: appService.constructSearchReport builds the result, and this method
	 * supplies the validated VO and inputMap and maps the returned VO's properties.
	 */
	@SuppressWarnings("rawtypes")
	public Map constructSearchReport(Map input, Map inputMap) {
		ConstructSearchReportInput inputVO = null;
		ConstructSearchReportOutput outputVO = null;
		Map handlingMap = new HashMap();
		try {
			inputVO = new ConstructSearchReportInput();
			handlingMap.put("mtv", "N");
			// Report parameters come only from input keys that match setters of
			// ConstructSearchReportInput.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// The ancestors list is discarded after validateStructure returns.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Runs before inputMap is updated, so a failure here leaves the caller's structure
			// entry unchanged.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			// These writes change the caller's inputMap, which may be reused by later calls.
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// The service gets the fully validated VO and the updated inputMap.
				outputVO = appService.constructSearchReport(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// Any report content the service returns appears under its getter names in output.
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
	 * Wraps appService.constructDetailResultReport in the shared sequence; the returned map
	 * contains the output VO's properties or, on failure, only isSuccess and message.
	 */
	@SuppressWarnings("rawtypes")
	public Map constructDetailResultReport(Map input, Map inputMap) {
		ConstructDetailResultReportInput inputVO = null;
		ConstructDetailResultReportOutput outputVO = null;
		Map handlingMap = new HashMap();
		try {
			inputVO = new ConstructDetailResultReportInput();
			handlingMap.put("mtv", "N");
			// Each setter is called once per call; there is no retry or fallback if one fails.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// split takes a regular expression; a comma has no special meaning, so it splits on
			// literal commas.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Its exceptions reach the catch with mtv Y, so the reported text is the validator's
			// own message.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			// The timeout entry is replaced just like the start time, before validation.
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// Its result is copied only when the branch is taken; otherwise outputVO stays
				// null and is never read.
				outputVO = appService.constructDetailResultReport(inputVO, inputMap);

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
				// Reflection failures carry the property context; validation and service failures
				// do not.
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Runs appService.constructDeleteListingReport after the shared checks; the report VO's
	 * getters define the keys of the returned map.
	 */
	@SuppressWarnings("rawtypes")
	public Map constructDeleteListingReport(Map input, Map inputMap) {
		ConstructDeleteListingReportInput inputVO = null;
		ConstructDeleteListingReportOutput outputVO = null;
		Map handlingMap = new HashMap();
		try {
			inputVO = new ConstructDeleteListingReportInput();
			handlingMap.put("mtv", "N");
			// Values are applied as stored; no defaulting or trimming happens in this class.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// Stream.of over the split array keeps every element, empty ones included.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// The resolved structure is visible to the caller as soon as this line runs, whatever
			// happens later.
			inputMap.put("structure", newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// The only timeout decision is this result; there is no retry.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// The inputMap given here is the caller's own map instance.
				outputVO = appService.constructDeleteListingReport(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// A getter failure stops the copy, and the message names the property being read.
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
	 * Entry point for appService.constructPTDetailReport with the usual validation; exceptions are
	 * reported in the result map and logged, never thrown.
	 */
	@SuppressWarnings("rawtypes")
	public Map constructPTDetailReport(Map input, Map inputMap) {
		ConstructPTDetailReportInput inputVO = null;
		ConstructPTDetailReportOutput outputVO = null;
		Map handlingMap = new HashMap();
		try {
			inputVO = new ConstructPTDetailReportInput();
			handlingMap.put("mtv", "N");
			// Setting a BigInteger into a Long property succeeds up to the long range; larger
			// values throw ArithmeticException.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// Each element of the split is passed through String::valueOf, which returns the same
			// text.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Failures here are reported without a property prefix.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// After these two writes, a second call with the same inputMap sees Long timing
			// values.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// Called only when all preceding checks have returned normally.
				outputVO = appService.constructPTDetailReport(inputVO, inputMap);
				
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
				// The prefix format matches every other entry point, so callers can parse it the
				// same way.
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Delegates to appService.convertDetailToDetailPT; the detail object travels inside input as a
	 * value set on ConvertDetailToDetailPTInput, and the converted form comes back through the
	 * output VO's getters.
	 */
	@SuppressWarnings("rawtypes")
	public Map convertDetailToDetailPT(Map input, Map inputMap) {
		ConvertDetailToDetailPTInput inputVO = null;
		ConvertDetailToDetailPTOutput outputVO = null;
		Map handlingMap = new HashMap();
		try {
			inputVO = new ConvertDetailToDetailPTInput();
			handlingMap.put("mtv", "N");
			// The detail value is passed as the same object; a type the setter cannot accept is
			// reported with its class name.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// An ancestorList without commas gives a single-element list holding the whole text.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// The VO is validated after it has been fully populated.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get(START_TIME) == null) {
				// The same mandatory-time rule holds for conversions as for data changes.
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			// If the time check fails, no conversion is attempted.
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// The service returns a new output VO, which is then turned into the map.
				outputVO = appService.convertDetailToDetailPT(inputVO, inputMap);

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
	 * Shared pipeline around appService.detailActLogReport; the activity-log report reaches the
	 * caller only as the properties of DetailActLogReportOutput.
	 */
	@SuppressWarnings("rawtypes")
	public Map detailActLogReport(Map input, Map inputMap) {
		DetailActLogReportInput inputVO = null;
		DetailActLogReportOutput outputVO = null;
		Map handlingMap = new HashMap();
		try {
			inputVO = new DetailActLogReportInput();
			handlingMap.put("mtv", "N");
			// Extra keys in input, such as fields used by other operations, are ignored when no
			// setter matches them.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// A trailing comma in ancestorList adds no empty element, since split drops trailing
			// empty strings.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Runs with the resolved structure before inputMap is updated.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			// convertToLong receives whatever the caller stored, which at this point is known to
			// be non-null.
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// The report service is reached only for BASE.
				outputVO = appService.detailActLogReport(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// Getter values are copied without conversion; dates or lists stay as the objects
				// the VO returns.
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
	 * Returns the language list from appService.getLanguageList under the common checks, or an
	 * error map with isSuccess N.
	 */
	@SuppressWarnings("rawtypes")
	public Map getLanguageList(Map input, Map inputMap) {
		GetLanguageListInput inputVO = null;
		GetLanguageListOutput outputVO = null;
		Map handlingMap = new HashMap();
		try {
			inputVO = new GetLanguageListInput();
			handlingMap.put("mtv", "N");
			// If input has no keys matching GetLanguageListInput, every writable property ends up
			// null.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// The list gives validateStructure its ancestry context for the requested structure.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// The resolved structure is passed here and stored into inputMap immediately after.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			// Conversion happens only after the start-time presence check has passed.
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// The call receives the updated inputMap and the populated VO.
				outputVO = appService.getLanguageList(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// Output keys come from GetLanguageListOutput getters, plus class.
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

	// Records the property being copied in handlingMap so a failure can be reported by name
	@SuppressWarnings("rawtypes")
	private void copyVOToMap(Object vo, Map map, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		// Introspector lists the read-only class property inherited from Object, so the map gains
		// a class entry holding the VO's Class; a null vo throws NullPointerException here.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			// Properties without a getter are skipped; a getter returning null still produces a
			// key with a null value.
			Method reader = pd.getReadMethod();
			if (reader != null) {
				// Only the name is recorded, overwritten before each getter call, so after a
				// failure it names the property whose getter threw.
				handlingMap.put("varName", pd.getName());
				// A getter's exception arrives wrapped in InvocationTargetException, whose message
				// can be null, so the caller's error text may end in null.
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	@SuppressWarnings("rawtypes")
	private void copyMapToVO(Map map, Object vo, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		// Only properties with a setter are filled; keys matching no setter are ignored, and
		// setters without a matching key receive null.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				handlingMap.put("varName", pd.getName());
				// varClass holds the runtime class name of the incoming value, or an empty string
				// when the key is absent or null, so the error message shows what type was
				// offered.
				handlingMap.put("varClass", (map.get(pd.getName()) != null) ? map.get(pd.getName()).getClass().getName() : "");
				// BigInteger values are narrowed to int before being passed to the setter
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) { 
					// A BigInteger is narrowed to long for a Long or long setter and to int otherwise.
					// A value outside the target range throws ArithmeticException instead of being
					// truncated.
					Class<?> paramType = writer.getParameterTypes()[0];
					// Example: BigInteger 3000000000 into a long setter becomes 3000000000L, while
					// the same value into an Integer setter throws ArithmeticException from
					// intValueExact, reported with java.math.BigInteger as the class.
					if (paramType == Long.class || paramType == long.class) {
						writer.invoke(vo, ((BigInteger) map.get(pd.getName())).longValueExact());
					} else {
						// Any setter whose parameter is not long or Long receives an Integer, so
						// for BigInteger input that setter must accept int or Integer, or invoke
						// throws IllegalArgumentException.
						writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
					}
				} else { 
					// Other values pass as they are: reflection unboxes and widens for primitive
					// parameters, so an Integer reaches a long setter, but an Integer into a Long
					// setter or null into a primitive one throws IllegalArgumentException.
					writer.invoke(vo, map.get(pd.getName())); 
				}
			}
		}
	}

}
