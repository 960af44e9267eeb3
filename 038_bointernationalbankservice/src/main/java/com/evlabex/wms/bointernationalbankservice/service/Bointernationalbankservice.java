/*
 * Exposes fifteen international-bank operations as map-in, map-out endpoints, and each one runs
 * the same pipeline before handing off to BointernationalbankserviceService. Each public method
 * first copies the request map into its own typed input object using JavaBeans reflection. It then
 * resolves a structure name from inputMap's structure and its comma-separated ancestorList,
 * null-checks the input for that structure, turns the start time and timeout in inputMap into
 * Longs, and asks ValidationUtils whether the call is still within its time window. The matching
 * delegate method is called only when the resolved structure is BASE, and its output object is
 * flattened back into a new map by reflection. Any exception is logged and becomes a map with
 * isSuccess N and a message; a per-call handlingMap lets that message name the property that was
 * being copied when the failure happened.
 */
package com.evlabex.wms.bointernationalbankservice.service;

import com.evlabex.wms.bointernationalbankservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.bointernationalbankservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.bointernationalbankservice.vo.CheckUniqueDataInput;
import com.evlabex.wms.bointernationalbankservice.vo.CheckUniqueDataOutput;
import com.evlabex.wms.bointernationalbankservice.vo.CreateDownloadReportResultInput;
import com.evlabex.wms.bointernationalbankservice.vo.CreateDownloadReportResultOutput;
import com.evlabex.wms.bointernationalbankservice.vo.DeleteSingleInternationalBankInput;
import com.evlabex.wms.bointernationalbankservice.vo.DeleteSingleInternationalBankOutput;
import com.evlabex.wms.bointernationalbankservice.vo.GetDeleteDetailInternationalBankInput;
import com.evlabex.wms.bointernationalbankservice.vo.GetDeleteDetailInternationalBankOutput;
import com.evlabex.wms.bointernationalbankservice.vo.GetDetailInternationalBankInput;
import com.evlabex.wms.bointernationalbankservice.vo.GetDetailInternationalBankOutput;
import com.evlabex.wms.bointernationalbankservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.bointernationalbankservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.bointernationalbankservice.vo.GetDetailPendingTaskUpdateInput;
import com.evlabex.wms.bointernationalbankservice.vo.GetDetailPendingTaskUpdateOutput;
import com.evlabex.wms.bointernationalbankservice.vo.GetListCountryForDroplistInput;
import com.evlabex.wms.bointernationalbankservice.vo.GetListCountryForDroplistOutput;
import com.evlabex.wms.bointernationalbankservice.vo.GetListNationalOrganisationDirectoryInput;
import com.evlabex.wms.bointernationalbankservice.vo.GetListNationalOrganisationDirectoryOutput;
import com.evlabex.wms.bointernationalbankservice.vo.MergeCCIDataWithIconForReportResultInput;
import com.evlabex.wms.bointernationalbankservice.vo.MergeCCIDataWithIconForReportResultOutput;
import com.evlabex.wms.bointernationalbankservice.vo.SaveInternationalBankInput;
import com.evlabex.wms.bointernationalbankservice.vo.SaveInternationalBankOutput;
import com.evlabex.wms.bointernationalbankservice.vo.SearchInternationalBankInput;
import com.evlabex.wms.bointernationalbankservice.vo.SearchInternationalBankOutput;
import com.evlabex.wms.bointernationalbankservice.vo.SearchInternationalBankWithoutPaggingInput;
import com.evlabex.wms.bointernationalbankservice.vo.SearchInternationalBankWithoutPaggingOutput;
import com.evlabex.wms.bointernationalbankservice.vo.UpdateInternationalBankInput;
import com.evlabex.wms.bointernationalbankservice.vo.UpdateInternationalBankOutput;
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
 * Registers the bean under the explicit name bointernationalbankservice, so a lookup by that name
 * finds this class.
 */
@Service("bointernationalbankservice")
public class Bointernationalbankservice {

	/**
	 * Used by every catch block, which logs the full exception with the fixed text Error before it
	 * builds the failure map.
	 */
	private static final Logger logger = LoggerFactory.getLogger(Bointernationalbankservice.class);

	/**
	 * Field-injected delegate. Each public method calls exactly one matching method on it, and
	 * only after structure, null and timeout validation have all passed, so it always gets a
	 * filled input object and the converted inputMap.
	 */
	@Autowired
	private BointernationalbankserviceService appService;

	/**
	 * Keys that are read from and written back into inputMap. STRUCTURE is overwritten with the
	 * resolved structure, and START_TIME and TIME_OUT with their Long conversions, so the caller's
	 * own map is changed by every call that gets past validation.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";
	private static final String START_TIME = "_startTime_";
	private static final String TIME_OUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	/**
	 * Messages for the CommonException thrown when the start time is missing or when
	 * validateTimeout rejects the call; they reach the caller as the failure map's message.
	 */
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	/**
	 * Keys of the failure map. A successful call does not set isSuccess here, so it appears in a
	 * success map only if the delegate's output object has a readable property of that name.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * These must stay equal to the literal keys varName and varClass that the two copy helpers
	 * write, because the catch blocks read those entries through these constants.
	 */
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS = "varClass";


	/**
	 * Returns the delegate's AppendWildcardToSearchCriteriaOutput flattened into a map keyed by
	 * property name. It returns an empty map when the structure resolves to anything other than
	 * BASE, and the isSuccess/message map on any exception. The other public methods repeat these
	 * steps in the same order.
	 */
	public Map appendWildcardToSearchCriteria(Map input, Map inputMap) {
		// Progress record for error reporting: mtv (map to VO) is N while the request is being
		// copied and Y afterwards, and vtm (VO to map) works the same way for the response copy.
		// The helpers also store the property currently being copied here.
		Map handlingMap = new HashMap();
		try {
			AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
			handlingMap.put("mtv", "N");
			// Every writable property of the input object is set from the map key with the same
			// name. Keys that match no property are ignored, and properties with no key are set to
			// null.
			copyMapToVO(input, inputVO, handlingMap);
			// Once this is Y, later failures (validation, timeout, delegate) report only their own
			// message, without the property prefix.
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			// BASE is the only structure these endpoints serve. It is passed to validateStructure
			// together with the ancestors, and the later BASE test decides whether the delegate is
			// called at all.
			List allowedStructure = Arrays.asList("BASE");
			// Splits the comma-separated ancestor string, so "A,B" becomes [A, B]; the map step
			// leaves strings unchanged. A missing ancestorList makes split throw a
			// NullPointerException, which the catch turns into a failure map.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			// From here on, the method and inputMap use the returned name rather than the
			// requested one.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
			// Runs before the time checks, so a null-validation failure is reported even if the
			// timeout would also have failed.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			// Only the start time is tested for null. TIME_OUT is converted without its own test,
			// so what a missing timeout does is decided by DateUtils.convertToLong.
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				// The converted values replace the originals, so validateTimeout and the delegate
				// both read Longs under these keys.
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
			}
			 // The delegate runs only if this returns true. A false result becomes a
			 // CommonException whose message is Timeout violation.
			 boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			// Created before the structure test, so a structure other than BASE still returns an
			// empty map rather than null.
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				AppendWildcardToSearchCriteriaOutput outputVO = appService.appendWildcardToSearchCriteria(inputVO, inputMap);
				// A new handlingMap drops the mtv, varName and varClass entries left from the
				// request copy, so a failing response copy names the output property. varClass is
				// never set on this path, so it prints as null.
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
			// The prefix is added only while a copy was in progress. For example, a failing setter
			// for property name holding a String produces "name - java.lang.String -- " followed
			// by the exception message.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}

	
	/**
	 * Same pipeline as appendWildcardToSearchCriteria, using SearchInternationalBankInput and
	 * SearchInternationalBankOutput. On success the map holds one entry per readable output
	 * property.
	 */
	public Map searchInternationalBank(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SearchInternationalBankInput inputVO = new SearchInternationalBankInput();
			handlingMap.put("mtv", "N");
			// The copy runs before validateStructure, so a request with an unusable property value
			// fails here and is reported with the property name even if the structure would also
			// have been rejected.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			// A null start time fails here, before any conversion, so DateUtils is not asked to
			// convert a missing start value.
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
			}
			 boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// If the delegate throws, handlingMap still holds mtv Y and no vtm entry, so the
				// failure message is just the exception's own message.
				SearchInternationalBankOutput outputVO = appService.searchInternationalBank(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}

	
	/**
	 * Same pipeline, using GetListNationalOrganisationDirectoryInput and its output type. A call
	 * whose structure does not resolve to BASE returns an empty map and never reaches the
	 * delegate.
	 */
	public Map getListNationalOrganisationDirectory(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetListNationalOrganisationDirectoryInput inputVO = new GetListNationalOrganisationDirectoryInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// An ancestor string with no commas gives a one-element list; for example "BASE" gives
			// [BASE].
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
			}
			 boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Receives the same inputMap object whose structure, start time and timeout
				// entries were just replaced.
				GetListNationalOrganisationDirectoryOutput outputVO = appService.getListNationalOrganisationDirectory(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}

	
	/**
	 * Same pipeline, using GetDetailInternationalBankInput and GetDetailInternationalBankOutput.
	 */
	public Map getDetailInternationalBank(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetDetailInternationalBankInput inputVO = new GetDetailInternationalBankInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			// The request has already been copied at this point, so validateForNulls inspects a
			// filled input object checked against the resolved structure.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
			}
			 boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetDetailInternationalBankOutput outputVO = appService.getDetailInternationalBank(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// Writes straight into the map that is returned. If a getter fails partway
				// through, the entries already written are lost, because the catch returns a new
				// map.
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}

	
	/**
	 * Same pipeline, using GetDetailPendingTaskInput and GetDetailPendingTaskOutput.
	 */
	public Map getDetailPendingTask(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetDetailPendingTaskInput inputVO = new GetDetailPendingTaskInput();
			handlingMap.put("mtv", "N");
			// BigInteger request values are narrowed to int during this copy (see copyMapToVO)
			// before the input object is validated.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
			}
			 boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Called only after the timeout check, so the delegate sees a START_TIME already
				// converted to Long.
				GetDetailPendingTaskOutput outputVO = appService.getDetailPendingTask(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}

	
	/**
	 * Same pipeline, using SaveInternationalBankInput and SaveInternationalBankOutput. Because
	 * every validation step comes before the delegate call, a request rejected for structure,
	 * nulls or timeout never reaches the save.
	 */
	public Map saveInternationalBank(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SaveInternationalBankInput inputVO = new SaveInternationalBankInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
			}
			 boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Called at most once per request. Any result or exception from it is either
				// flattened into the output map or reported by the catch below.
				SaveInternationalBankOutput outputVO = appService.saveInternationalBank(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}

	
	/**
	 * Same pipeline, using UpdateInternationalBankInput and UpdateInternationalBankOutput; the
	 * update is delegated only for the BASE structure.
	 */
	public Map updateInternationalBank(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			UpdateInternationalBankInput inputVO = new UpdateInternationalBankInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			// A timeout value is not required at this point; only the start time is, as in the
			// other endpoints.
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
			}
			 boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				UpdateInternationalBankOutput outputVO = appService.updateInternationalBank(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}

	
	/**
	 * Same pipeline, using DeleteSingleInternationalBankInput and
	 * DeleteSingleInternationalBankOutput. A rejected timeout stops the call before the delegate
	 * is reached.
	 */
	public Map deleteSingleInternationalBank(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			DeleteSingleInternationalBankInput inputVO = new DeleteSingleInternationalBankInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
			}
			 boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The delete is delegated with the validated input object and the converted
				// inputMap.
				DeleteSingleInternationalBankOutput outputVO = appService.deleteSingleInternationalBank(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}

	
	/**
	 * Same pipeline, using GetDetailPendingTaskUpdateInput and GetDetailPendingTaskUpdateOutput.
	 */
	public Map getDetailPendingTaskUpdate(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetDetailPendingTaskUpdateInput inputVO = new GetDetailPendingTaskUpdateInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
			}
			 boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// On success, the returned map contains exactly the readable properties of the
				// output object, plus the class entry that bean introspection adds.
				GetDetailPendingTaskUpdateOutput outputVO = appService.getDetailPendingTaskUpdate(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}

	
	/**
	 * Same pipeline, using GetDeleteDetailInternationalBankInput and
	 * GetDeleteDetailInternationalBankOutput.
	 */
	public Map getDeleteDetailInternationalBank(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetDeleteDetailInternationalBankInput inputVO = new GetDeleteDetailInternationalBankInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Replaces the requested structure in the caller's map with the resolved one, so the
			// delegate reads the resolved value.
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
			}
			 boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetDeleteDetailInternationalBankOutput outputVO = appService.getDeleteDetailInternationalBank(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}

	
	/**
	 * Same pipeline, using GetListCountryForDroplistInput and GetListCountryForDroplistOutput.
	 * Even without search fields it still needs ancestorList and a start time in inputMap, or it
	 * returns a failure map.
	 */
	public Map getListCountryForDroplist(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetListCountryForDroplistInput inputVO = new GetListCountryForDroplistInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
			}
			 boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetListCountryForDroplistOutput outputVO = appService.getListCountryForDroplist(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}

	
	/**
	 * Same pipeline, using CheckUniqueDataInput and CheckUniqueDataOutput. The outcome of the
	 * uniqueness check comes entirely from the delegate's output properties.
	 */
	public Map checkUniqueData(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			CheckUniqueDataInput inputVO = new CheckUniqueDataInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
			}
			 boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				CheckUniqueDataOutput outputVO = appService.checkUniqueData(inputVO, inputMap);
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
			// The copy prefix applies here only when the failure came from one of the two copy
			// helpers.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}

	
	/**
	 * Same pipeline, using SearchInternationalBankWithoutPaggingInput and its output type; it
	 * differs from searchInternationalBank only in the delegate method and value types used.
	 */
	public Map searchInternationalBankWithoutPagging(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SearchInternationalBankWithoutPaggingInput inputVO = new SearchInternationalBankWithoutPaggingInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
			}
			 boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				SearchInternationalBankWithoutPaggingOutput outputVO = appService.searchInternationalBankWithoutPagging(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}

	
	/**
	 * Same pipeline, using CreateDownloadReportResultInput and CreateDownloadReportResultOutput.
	 * The report result is produced by the delegate and returned as the properties of its output
	 * object.
	 */
	public Map createDownloadReportResult(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			CreateDownloadReportResultInput inputVO = new CreateDownloadReportResultInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
			}
			 boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				CreateDownloadReportResultOutput outputVO = appService.createDownloadReportResult(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}

	
	/**
	 * Same pipeline, using MergeCCIDataWithIconForReportResultInput and its output type, and
	 * delegating to the method of the same name.
	 */
	public Map mergeCCIDataWithIconForReportResult(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			MergeCCIDataWithIconForReportResultInput inputVO = new MergeCCIDataWithIconForReportResultInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
			}
			 boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				MergeCCIDataWithIconForReportResultOutput outputVO = appService.mergeCCIDataWithIconForReportResult(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}



	/**
	 * Flattens a bean into map entries, one per readable property, keyed by property name and
	 * storing the value its getter returns.
	 */
	private void copyVOToMap (Object vo, Map map, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException
	{
		// Properties come from JavaBeans introspection of the object's runtime class, inherited
		// ones included. Object's getClass getter counts as a property, so the map also receives a
		// class entry holding the object's Class.
		BeanInfo info = Introspector.getBeanInfo (vo.getClass ());
		for (PropertyDescriptor pd : info.getPropertyDescriptors ())
		{
			Method reader = pd.getReadMethod ();
			// Write-only properties have no getter and are skipped.
			if (reader != null) {
				// The name is recorded before the getter is invoked, so a getter that throws is
				// named in the caller's failure message.
				handlingMap.put("varName", pd.getName ());
				// The getter result is stored as returned, and a null result becomes a null entry.
				map.put (pd.getName (), reader.invoke (vo));
			}
		}
	}


	/**
	 * Fills a bean's writable properties from map entries whose keys match the property names,
	 * recording each property in handlingMap before its setter runs.
	 */
	private void copyMapToVO (Map map, Object vo, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException
	{
		BeanInfo info = Introspector.getBeanInfo (vo.getClass ());
		for (PropertyDescriptor pd : info.getPropertyDescriptors ())
		{
			Method writer = pd.getWriteMethod ();
			// Read-only properties, such as class, have no setter and are skipped.
			if (writer != null) {
				handlingMap.put("varName", pd.getName ());
				// varClass is the runtime class name of the incoming value, or an empty string
				// when the key is absent or null. A failure on a missing value therefore shows
				// "name -  -- " followed by the message.
				handlingMap.put("varClass", map.get (pd.getName ()) != null ? map.get (pd.getName ()).getClass().getName() : "");
				// BigInteger values are narrowed with intValue, which keeps only the low 32 bits:
				// 4294967301 (2^32 + 5) becomes 5, and 3000000000 becomes -1294967296. The boxed
				// Integer then fits an int or Integer setter.
				if (map.get (pd.getName ()) != null && map.get (pd.getName ()) instanceof BigInteger) {
					writer.invoke (vo, ((BigInteger) map.get (pd.getName ())).intValue ());
				} else {
					// Every other value, null included, is passed unchanged. Method.invoke throws
					// IllegalArgumentException when the value does not fit the setter's parameter
					// type or when null is passed to a primitive parameter, and the caller reports
					// that failure with the recorded name and class.
					writer.invoke (vo, map.get (pd.getName ()));
				}
			}
		}
	}
}
