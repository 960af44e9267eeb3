package com.evlabex.wms.pcccubulkuploadservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccubulkuploadservice.vo.DeleteBucketInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.DeleteBucketOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetListBucketByUserIdAndCorpIdInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetListBucketByUserIdAndCorpIdOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.LoadDraftInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.LoadDraftOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.SaveDraftInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.SaveDraftOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.SaveToBucketInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.SaveToBucketOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateAccessServiceInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateAccessServiceOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateAccountAccessibilityInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateAccountAccessibilityOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateDataBulkUploadInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateDataBulkUploadOutput;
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

/**
 * Service operations that take a request map, convert it to a value object,
 * validate it, call the application service and convert the result back to a map.
 */
@Service("pcccubulkuploadservice")
public class Pcccubulkuploadservice {
	private static final Logger logger = LoggerFactory.getLogger(Pcccubulkuploadservice.class);
	@Autowired
	private PcccubulkuploadserviceService appService;
	/**
	 * Keys read from inputMap. START_TIME and TIME_OUT entries are replaced with Long values
	 * during each call, so callers reusing the map see the converted values.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";
	private static final String START_TIME = "_startTime_";
	private static final String TIME_OUT = "_timeout_";
	private static final String STRUCTURE="structure";
	private static final String START_TIMEOUT_VALIDATION="Start time and timeout are mandatory";
	private static final String TIMEOUT_VIOLATION="Timeout violation";
	private static final String ERROR="Error";
	private static final String IS_SUCCESS="isSuccess";
	private static final String MESSAGE="message";
	private static final String VAR_NAME="varName";
	private static final String VAR_CLASS="varClass";

	/**
	 * Converts the request map into a SaveDraftInput, resolves the structure, checks the time
	 * window and calls appService.saveDraft. It never throws: any exception is logged and returned
	 * as a map with isSuccess "N" and a message. inputMap is changed in place, since structure,
	 * start time and timeout are overwritten. Every public method below repeats this sequence with
	 * its own VO types and appService call.
	 */
	public Map saveDraft(Map input , Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SaveDraftInput inputVO = new SaveDraftInput();
			// "N" marks the map-to-VO copy as in progress. It stays "N" only if copyMapToVO
			// throws, and then the catch block prefixes the message with the varName and varClass
			// entries of handlingMap.
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE" );
			// A missing ancestorList entry causes a NullPointerException here, which the catch
			// block turns into an isSuccess "N" result. For example, "A,B" gives [A, B], and split
			// drops trailing empty parts, so "A," gives [A].
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			// The structure is resolved before the null check because validateForNulls is given
			// the resolved structure, not the requested one.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// The resolved structure is written back so that appService, which receives inputMap,
			// sees it instead of the requested value.
			inputMap.put(STRUCTURE, newStructure);
			// This check runs after structure and null validation, so those failures are reported
			// before a missing start time.
			if(inputMap.get(START_TIME) == null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// The converted Long values replace the originals in inputMap, because validateTimeout
			// reads them from that map and appService gets the same map.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			// Any structure other than BASE skips the service call and returns an empty map with
			// no isSuccess entry.
			if ("BASE".equals(newStructure)) {
				SaveDraftOutput outputVO = appService.saveDraft(inputVO, inputMap);
				// A fresh map drops the "mtv" flag and any varName or varClass left by the input
				// copy. This keeps the catch block from reporting stale names from that step if
				// copyVOToMap fails.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// On success the map holds only what copyVOToMap wrote. isSuccess is set by this
			// method only on failure.
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			// getMessage() can be null for some exceptions, and then the message entry is null.
			output.put(MESSAGE, e.getMessage());
			// The prefix is added only when one of the copy steps failed, and missing varName or
			// varClass entries print as "null". A validation, timeout or appService failure leaves
			// "mtv" at "Y" and "vtm" unset, so the plain message is kept.
			if ("N".equals(handlingMap.get("vtm")) ||"N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same sequence as saveDraft with LoadDraftInput and LoadDraftOutput. It never throws, fills
	 * an empty map unless the structure resolves to BASE, and changes inputMap in place.
	 */
	public Map loadDraft(Map input , Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			LoadDraftInput inputVO = new LoadDraftInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE" );
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				LoadDraftOutput outputVO = appService.loadDraft(inputVO, inputMap);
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
			if ("N".equals(handlingMap.get("vtm")) ||"N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same sequence as saveDraft with SaveToBucketInput and SaveToBucketOutput. Failures come back
	 * as isSuccess "N" with a message instead of an exception.
	 */
	public Map saveToBucket(Map input , Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SaveToBucketInput inputVO = new SaveToBucketInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE" );
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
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
			if ("N".equals(handlingMap.get("vtm")) ||"N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same sequence as saveDraft with GetListBucketByUserIdAndCorpIdInput and its output VO. A
	 * missing ancestorList or start time is returned as isSuccess "N".
	 */
	public Map getListBucketByUserIdAndCorpId(Map input , Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetListBucketByUserIdAndCorpIdInput inputVO = new GetListBucketByUserIdAndCorpIdInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE" );
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetListBucketByUserIdAndCorpIdOutput outputVO = appService.getListBucketByUserIdAndCorpId(inputVO, inputMap);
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
			if ("N".equals(handlingMap.get("vtm")) ||"N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same sequence as saveDraft with DeleteBucketInput and DeleteBucketOutput. The service is
	 * called only after structure, null and timeout checks all pass.
	 */
	public Map deleteBucket(Map input , Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			DeleteBucketInput inputVO = new DeleteBucketInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE" );
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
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
			if ("N".equals(handlingMap.get("vtm")) ||"N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same sequence as saveDraft with ValidateDataBulkUploadInput and its output VO. Failures are
	 * logged and returned, never thrown.
	 */
	public Map validateDataBulkUpload(Map input , Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ValidateDataBulkUploadInput inputVO = new ValidateDataBulkUploadInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE" );
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				ValidateDataBulkUploadOutput outputVO = appService.validateDataBulkUpload(inputVO, inputMap);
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
			if ("N".equals(handlingMap.get("vtm")) ||"N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same sequence as saveDraft with ValidateAccessServiceInput and its output VO. inputMap is
	 * changed in place before appService sees it.
	 */
	public Map validateAccessService(Map input , Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ValidateAccessServiceInput inputVO = new ValidateAccessServiceInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE" );
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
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
			if ("N".equals(handlingMap.get("vtm")) ||"N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same sequence as saveDraft with ValidateAccountAccessibilityInput and its output VO. A
	 * structure other than BASE returns an empty map.
	 */
	public Map validateAccountAccessibility(Map input , Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ValidateAccountAccessibilityInput inputVO = new ValidateAccountAccessibilityInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE" );
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				ValidateAccountAccessibilityOutput outputVO = appService.validateAccountAccessibility(inputVO, inputMap);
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
			if ("N".equals(handlingMap.get("vtm")) ||"N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

}
