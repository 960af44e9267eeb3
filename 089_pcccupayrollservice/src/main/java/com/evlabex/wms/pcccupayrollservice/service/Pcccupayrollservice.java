package com.evlabex.wms.pcccupayrollservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccupayrollservice.vo.DeleteBucketInput;
import com.evlabex.wms.pcccupayrollservice.vo.DeleteBucketOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetListBucketByUserIdAndCorpIdInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetListBucketByUserIdAndCorpIdOutput;
import com.evlabex.wms.pcccupayrollservice.vo.LoadDraftInput;
import com.evlabex.wms.pcccupayrollservice.vo.LoadDraftOutput;
import com.evlabex.wms.pcccupayrollservice.vo.SaveDraftInput;
import com.evlabex.wms.pcccupayrollservice.vo.SaveDraftOutput;
import com.evlabex.wms.pcccupayrollservice.vo.SaveToBucketInput;
import com.evlabex.wms.pcccupayrollservice.vo.SaveToBucketOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateAccessServiceInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateAccessServiceOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateAccountAccessibilityInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateAccountAccessibilityOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateDataPayrollInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateDataPayrollOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateInstructionDateInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateInstructionDateOutput;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.ValidationUtils;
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

/*
 * Service operations for drafts, buckets and payroll validation. Each
 * operation reads its input map into a value object, checks the structure
 * and timeout, calls the application service and copies the result back
 * into a map, reporting any failure in the output map.
 */
@Service("pcccupayrollservice")
public class Pcccupayrollservice {

	private static final Logger logger = LoggerFactory.getLogger(Pcccupayrollservice.class);

	@Autowired
	private PcccupayrollserviceService appService;
	private static final String ANCESTOR_LIST = "ancestorList";
	/**
	 * The start-time and timeout entries are read from inputMap and written back to it as Long
	 * values before the timeout check.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIME_OUT = "_timeout_";

	private static final String STRUCTURE = "structure";
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	private static final String TIMEOUT_VIOLATION = "Timeout violation";

	private static final String ERROR = "Error";
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS = "varClass";

	/**
	 * Saves a draft. input holds the fields copied into SaveDraftInput. inputMap carries
	 * structure, ancestorList, _startTime_ and _timeout_ and is modified in place.
	 */
	public Map saveDraft(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SaveDraftInput inputVO = new SaveDraftInput();
			// Marks the map-to-VO copy as in progress. The flag turns to "Y" only if copyMapToVO
			// returns normally, and the catch block uses it to decide whether to prefix the field
			// details.
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			// "BASE" is the only structure this class passes on to the application service. Adding
			// another value here also needs a matching branch below, or calls resolved to it
			// return an empty map.
			List allowedStructure = Arrays.asList("BASE");
			// A missing ancestorList entry throws NullPointerException here and ends in the catch
			// block with isSuccess "N". String.split drops trailing empty strings, so "A,BASE,"
			// yields ["A", "BASE"]. map(String::valueOf) leaves each element unchanged.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// The null check is made against the structure returned by validateStructure, not the
			// one requested, so it must run after that call.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Writes the resolved structure back into the caller's map before the application
			// service receives that map.
			inputMap.put(STRUCTURE, newStructure);
			// Only the start time is checked for presence here. The timeout value goes to
			// DateUtils.convertToLong as it was found.
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// The converted Long values replace the raw entries in the caller's inputMap.
			// validateTimeout and the application service both read them from there.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			// Any resolved structure other than "BASE" skips the application call and returns an
			// empty map with no isSuccess key at all.
			if ("BASE".equals(newStructure)) {
				SaveDraftOutput outputVO = appService.saveDraft(inputVO, inputMap);
				// A fresh map replaces the one holding "mtv" = "Y", so from here on a failure is
				// judged only by the "vtm" flag. A failure inside appService.saveDraft itself
				// leaves no "N" flag and reports the bare exception message.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// On success the map holds only what copyVOToMap wrote. This method adds no isSuccess
			// entry of its own.
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			// The prefix is added only while a copy flag is still "N", which means the exception
			// came from copyMapToVO or copyVOToMap. It reads the VAR_NAME and VAR_CLASS entries of
			// handlingMap. If they were never set, string concatenation prints them as "null",
			// giving for example "null - null -- msg".
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}

	}

	/**
	 * Loads a draft with the same steps, flags and failure reporting as saveDraft, using
	 * LoadDraftInput and appService.loadDraft.
	 */
	public Map loadDraft(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			LoadDraftInput inputVO = new LoadDraftInput();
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
			if ("BASE".equals(newStructure)) {
				LoadDraftOutput outputVO = appService.loadDraft(inputVO, inputMap);
				// As in saveDraft, the fresh map drops "mtv", so only a failing VO-to-map copy
				// prefixes the field details.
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
	 * Saves to a bucket with the same steps, flags and failure reporting as saveDraft, using
	 * SaveToBucketInput and appService.saveToBucket.
	 */
	public Map saveToBucket(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SaveToBucketInput inputVO = new SaveToBucketInput();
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
			if ("BASE".equals(newStructure)) {
				SaveToBucketOutput outputVO = appService.saveToBucket(inputVO, inputMap);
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
	 * Lists buckets with the same steps, flags and failure reporting as saveDraft, using
	 * GetListBucketByUserIdAndCorpIdInput and the matching application call.
	 */
	public Map getListBucketByUserIdAndCorpId(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetListBucketByUserIdAndCorpIdInput inputVO = new GetListBucketByUserIdAndCorpIdInput();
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
			if ("BASE".equals(newStructure)) {
				GetListBucketByUserIdAndCorpIdOutput outputVO = appService.getListBucketByUserIdAndCorpId(inputVO,
						inputMap);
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
	 * Deletes a bucket with the same steps, flags and failure reporting as saveDraft, using
	 * DeleteBucketInput and appService.deleteBucket.
	 */
	public Map deleteBucket(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			DeleteBucketInput inputVO = new DeleteBucketInput();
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
			if ("BASE".equals(newStructure)) {
				DeleteBucketOutput outputVO = appService.deleteBucket(inputVO, inputMap);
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
	 * Validates payroll data with the same steps, flags and failure reporting as saveDraft. A
	 * failed validation reported by the application service comes back through copyVOToMap, not
	 * through the catch block.
	 */
	public Map validateDataPayroll(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ValidateDataPayrollInput inputVO = new ValidateDataPayrollInput();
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
			if ("BASE".equals(newStructure)) {
				ValidateDataPayrollOutput outputVO = appService.validateDataPayroll(inputVO, inputMap);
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
	 * Validates service access with the same steps, flags and failure reporting as saveDraft,
	 * using ValidateAccessServiceInput.
	 */
	public Map validateAccessService(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ValidateAccessServiceInput inputVO = new ValidateAccessServiceInput();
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
			if ("BASE".equals(newStructure)) {
				ValidateAccessServiceOutput outputVO = appService.validateAccessService(inputVO, inputMap);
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
	 * Validates account accessibility with the same steps, flags and failure reporting as
	 * saveDraft, using ValidateAccountAccessibilityInput.
	 */
	public Map validateAccountAccessibility(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ValidateAccountAccessibilityInput inputVO = new ValidateAccountAccessibilityInput();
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
			if ("BASE".equals(newStructure)) {
				ValidateAccountAccessibilityOutput outputVO = appService.validateAccountAccessibility(inputVO,
						inputMap);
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
	 * Validates the instruction date with the same steps, flags and failure reporting as
	 * saveDraft, using ValidateInstructionDateInput.
	 */
	public Map validateInstructionDate(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ValidateInstructionDateInput inputVO = new ValidateInstructionDateInput();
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
			if ("BASE".equals(newStructure)) {
				ValidateInstructionDateOutput outputVO = appService.validateInstructionDate(inputVO, inputMap);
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

}
