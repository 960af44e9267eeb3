/*
 * Spring service bean that exposes domestic bank operations as map-in, map-out calls and hands
 * each one to the injected BodomesticbankserviceService. Every public method follows the same
 * path: it copies the request map into an operation-specific input VO by bean introspection and
 * checks the structure and nulls. It then normalises the start time and timeout in the shared
 * inputMap and checks them, calls the delegate, and flattens its output VO into a fresh map. A
 * per-call handlingMap records which copy direction and which property is in progress, so a
 * failure can name that property. Any exception is logged and returned as a map holding isSuccess
 * "N" and a message instead of being thrown.
 */
package com.evlabex.wms.bodomesticbankservice.service;

import com.evlabex.wms.bodomesticbankservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.bodomesticbankservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.bodomesticbankservice.vo.CreateDetailViewDataReportInput;
import com.evlabex.wms.bodomesticbankservice.vo.CreateDetailViewDataReportOutput;
import com.evlabex.wms.bodomesticbankservice.vo.CreateReportResultInput;
import com.evlabex.wms.bodomesticbankservice.vo.CreateReportResultOutput;
import com.evlabex.wms.bodomesticbankservice.vo.DeleteSingleDomesticBankInput;
import com.evlabex.wms.bodomesticbankservice.vo.DeleteSingleDomesticBankOutput;
import com.evlabex.wms.bodomesticbankservice.vo.GetDeleteDetailDomesticBankInput;
import com.evlabex.wms.bodomesticbankservice.vo.GetDeleteDetailDomesticBankOutput;
import com.evlabex.wms.bodomesticbankservice.vo.GetDetailDomesticBankInput;
import com.evlabex.wms.bodomesticbankservice.vo.GetDetailDomesticBankOutput;
import com.evlabex.wms.bodomesticbankservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.bodomesticbankservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.bodomesticbankservice.vo.GetListCountryForDroplistInput;
import com.evlabex.wms.bodomesticbankservice.vo.GetListCountryForDroplistOutput;
import com.evlabex.wms.bodomesticbankservice.vo.SaveDomesticBankInput;
import com.evlabex.wms.bodomesticbankservice.vo.SaveDomesticBankOutput;
import com.evlabex.wms.bodomesticbankservice.vo.SearchDomesticBankDownloadReportInput;
import com.evlabex.wms.bodomesticbankservice.vo.SearchDomesticBankDownloadReportOutput;
import com.evlabex.wms.bodomesticbankservice.vo.SearchDomesticBankInput;
import com.evlabex.wms.bodomesticbankservice.vo.SearchDomesticBankOutput;
import com.evlabex.wms.bodomesticbankservice.vo.UpdateDomesticBankInput;
import com.evlabex.wms.bodomesticbankservice.vo.UpdateDomesticBankOutput;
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

@Service("bodomesticbankservice")
public class Bodomesticbankservice {

	private static final Logger logger = LoggerFactory.getLogger(Bodomesticbankservice.class);

	/**
	 * Every public method delegates here, passing its filled input VO together with the inputMap
	 * as it stands after this class has rewritten the structure, start time and timeout.
	 */
	@Autowired
	private BodomesticbankserviceService appService;

	/**
	 * Key in inputMap whose value is a comma-separated String; each method splits it into the
	 * ancestor list before checking the structure.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";
	/**
	 * This key and the timeout key are read as raw values and written back into inputMap as Long
	 * before validateTimeout runs.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIME_OUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	/**
	 * This key and the message key are the only keys in the map returned when a call fails.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * This key and the next one live in handlingMap and name the property being copied and the
	 * class of its incoming value, for use in error messages.
	 */
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS = "varClass";

	/**
	 * Takes the request fields in input and the call context in inputMap. inputMap is changed in
	 * place (structure, start time, timeout) before it reaches the delegate, so the caller sees
	 * those changes afterwards.
	 */
	public Map appendWildcardToSearchCriteria(Map input,Map inputMap) {
		// Declared outside the try so the catch block can still read the progress markers and
		// property name left by the copy helpers.
		Map handlingMap = new HashMap();
		try {
			AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();

			// "mtv" stays "N" only if copyMapToVO throws; the catch then prefixes the message with
			// the failing property name and the class of its value.
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			// The cast means a non-String structure value throws ClassCastException, which is
			// reported through the catch like any other failure.
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// Splits on commas, so "A,B" becomes ["A", "B"]. If the key is absent, the split
			// throws NullPointerException; "mtv" is already "Y" then, so the returned message is
			// the exception's own.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			// The structure returned here replaces the one in inputMap, and only the value "BASE"
			// leads to a delegate call further down.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Must run after copyMapToVO because it inspects the filled VO, not the raw input map.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			// Only the start time is tested for presence; the timeout value goes to convertToLong
			// as found.
			if (null == inputMap.get(START_TIME)) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// Writing the converted Long values back lets validateTimeout and the delegate read
			// them as Long rather than in their incoming form.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}

			// Created before the branch, so a structure other than "BASE" returns this empty map:
			// no delegate call and no isSuccess key.
			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				AppendWildcardToSearchCriteriaOutput outputVO = appService
						.appendWildcardToSearchCriteria(inputVO,inputMap);
				// A fresh handlingMap drops "mtv" and the input-side VAR_CLASS. If the output copy
				// fails, the message shows "null" for the class, e.g. "bankCode - null -- "
				// followed by the exception message.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// On success the map holds only the output VO's readable properties, plus "class" from
			// Object.getClass; this class adds no isSuccess key.
			return output;
		} catch (Exception e) {
			// Reached by validation failures, timeout failures, delegate errors and reflection
			// errors alike; the stack trace is logged before the error map is built.
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			// If the input copy fails on property "bankCode" holding a java.lang.Long, the message
			// becomes "bankCode - java.lang.Long -- " plus the exception message. Failures in the
			// delegate call leave neither marker at "N", so the raw message is kept.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same pipeline with the search VOs. The delegate gets the VO and an inputMap whose start time
	 * and timeout are already Long values.
	 */
	public Map searchDomesticBank(Map input,Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SearchDomesticBankInput inputVO = new SearchDomesticBankInput();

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
			if (null == inputMap.get(START_TIME)) {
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
				// A delegate exception arrives while "mtv" is "Y" and "vtm" is not yet set, so the
				// error map carries only the exception message.
				SearchDomesticBankOutput outputVO = appService
						.searchDomesticBank(inputVO,inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same pipeline with the detail VOs. Any partial output built inside the try is discarded on
	 * failure, because the catch returns a new map.
	 */
	public Map getDetailDomesticBank(Map input,Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetDetailDomesticBankInput inputVO = new GetDetailDomesticBankInput();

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
			if (null == inputMap.get(START_TIME)) {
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
				GetDetailDomesticBankOutput outputVO = appService
						.getDetailDomesticBank(inputVO,inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same pipeline with the pending-task VOs. The input VO's setters decide which keys of input
	 * are read; other keys are ignored.
	 */
	public Map getDetailPendingTask(Map input,Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetDetailPendingTaskInput inputVO = new GetDetailPendingTaskInput();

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
			if (null == inputMap.get(START_TIME)) {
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
				GetDetailPendingTaskOutput outputVO = appService
						.getDetailPendingTask(inputVO,inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same pipeline with the save VOs. The structure, null and timeout checks all run first, so a
	 * failed check means the delegate is never called for that request.
	 */
	public Map saveDomesticBank(Map input,Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SaveDomesticBankInput inputVO = new SaveDomesticBankInput();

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
			if (null == inputMap.get(START_TIME)) {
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
				SaveDomesticBankOutput outputVO = appService
						.saveDomesticBank(inputVO,inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same pipeline with the update VOs. A property whose key is missing from input is set to null
	 * on the VO rather than left at its default.
	 */
	public Map updateDomesticBank(Map input,Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			UpdateDomesticBankInput inputVO = new UpdateDomesticBankInput();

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
			if (null == inputMap.get(START_TIME)) {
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
				UpdateDomesticBankOutput outputVO = appService
						.updateDomesticBank(inputVO,inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same pipeline with the delete VOs. A failed timeout check returns isSuccess "N" with the
	 * message "Timeout violation" and no property prefix.
	 */
	public Map deleteSingleDomesticBank(Map input,Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			DeleteSingleDomesticBankInput inputVO = new DeleteSingleDomesticBankInput();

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
			if (null == inputMap.get(START_TIME)) {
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
				DeleteSingleDomesticBankOutput outputVO = appService
						.deleteSingleDomesticBank(inputVO,inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same pipeline with the delete-detail VOs. A missing start time returns the "Start time and
	 * timeout are mandatory" message, although only the start time is tested.
	 */
	public Map getDeleteDetailDomesticBank(Map input,Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetDeleteDetailDomesticBankInput inputVO = new GetDeleteDetailDomesticBankInput();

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
			if (null == inputMap.get(START_TIME)) {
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
				GetDeleteDetailDomesticBankOutput outputVO = appService
						.getDeleteDetailDomesticBank(inputVO,inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same pipeline with the country droplist VOs. The ancestor list key is still required in
	 * inputMap, because the split runs before anything else is checked.
	 */
	public Map getListCountryForDroplist(Map input,Map inputMap) {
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
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (null == inputMap.get(START_TIME)) {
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
				GetListCountryForDroplistOutput outputVO = appService
						.getListCountryForDroplist(inputVO,inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same pipeline with the download-report VOs. The resolved structure is stored in inputMap
	 * before the time checks, so it stays there even when the timeout check fails.
	 */
	public Map searchDomesticBankDownloadReport(Map input,Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SearchDomesticBankDownloadReportInput inputVO = new SearchDomesticBankDownloadReportInput();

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
			if (null == inputMap.get(START_TIME)) {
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
				SearchDomesticBankDownloadReportOutput outputVO = appService
						.searchDomesticBankDownloadReport(inputVO,inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same pipeline with the report-result VOs. An exception from the delegate is logged and
	 * returned as an error map, never thrown to the caller.
	 */
	public Map createReportResult(Map input,Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			CreateReportResultInput inputVO = new CreateReportResultInput();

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
			if (null == inputMap.get(START_TIME)) {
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
				CreateReportResultOutput outputVO = appService
						.createReportResult(inputVO,inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same pipeline with the detail-view report VOs. The returned map's keys are exactly the
	 * output VO's readable property names, plus "class".
	 */
	public Map createDetailViewDataReport(Map input,Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			CreateDetailViewDataReportInput inputVO = new CreateDetailViewDataReportInput();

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
			if (null == inputMap.get(START_TIME)) {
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
				CreateDetailViewDataReportOutput outputVO = appService
						.createDetailViewDataReport(inputVO,inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Walks every property of the VO's runtime class that has a getter and stores getter results
	 * under the property name, null results included. The "class" property from Object.getClass is
	 * one of them, so the map also gets a "class" entry. VAR_NAME is updated before each read, so
	 * a failing getter is named in the error message.
	 */
	private void copyVOToMap(Object vo, Map map, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		// A null VO throws NullPointerException here, which the calling method reports with
		// VAR_NAME still unset.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null) {
				handlingMap.put(VAR_NAME, pd.getName());
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	/**
	 * Driven by the VO's setters, not the map's keys. Keys with no matching setter are ignored,
	 * and a setter with no matching key is invoked with null, which makes invoke throw
	 * IllegalArgumentException for a primitive parameter. A value of the wrong type also makes
	 * invoke throw, and the caller reports it with this property's name and value class.
	 */
	private void copyMapToVO(Map map, Object vo, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				handlingMap.put(VAR_NAME, pd.getName());
				// Records the incoming value's runtime class name, or "" when it is null. A
				// failure then reads, for example, "bankName -  -- " followed by the exception
				// message.
				handlingMap.put(VAR_CLASS, map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
				// A BigInteger is converted with intValueExact(), so a value outside the int range
				// throws ArithmeticException instead of being truncated. Every other value is passed
				// to the setter unchanged.
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
					// The int result is autoboxed to Integer, so BigInteger 42 reaches the setter
					// as 42; the setter must accept int or Integer or invoke throws.
					writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
				} else {
					// All other values, null included, are passed as they are, with no conversion
					// between numeric types.
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}
}
