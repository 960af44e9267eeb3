/*
 * Bridges map-based requests to typed application-service calls. Each public method builds its own
 * input value object from the request map by reflection, checks the structure, start time and
 * timeout carried in inputMap, calls the same-named method on PcccubulkuploadserviceService and
 * copies the returned object's readable properties into a new map. Every method follows the same
 * order: copy input, resolve structure, check nulls, normalize and check timing, call the service,
 * copy output. Failures never escape a method; each catch logs the exception and returns a map
 * with isSuccess set to N and a message. That message gains the property name and value class when
 * the failure happened during a copy. The per-call handlingMap is the only state a method shares
 * with the copy helpers, and it carries the phase flags and the last property touched.
 */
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
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailBucketDetailInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailBucketDetailOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailBucketInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailBucketOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetListBucketDetailByFileUploadIdInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetListBucketDetailByFileUploadIdOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ProcessFileAfterUploadInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ProcessFileAfterUploadOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.RepairBucketDetailInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.RepairBucketDetailOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketStatusInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketStatusOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateCurrencyInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateCurrencyOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateInstructionDateInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateInstructionDateOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateMandatoryFieldInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateMandatoryFieldOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CheckTotalTransactionWithTotalDetailInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CheckTotalTransactionWithTotalDetailOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GenerateDetailIdInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GenerateDetailIdOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketDetailFromDataMapInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketDetailFromDataMapOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketDetailGroupingInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketDetailGroupingOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetListBucketGroupingWithPagingInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetListBucketGroupingWithPagingOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetTotalRecordAndPageSizeGroupingInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetTotalRecordAndPageSizeGroupingOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.PrepareConfirmInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.PrepareConfirmOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.PreparePendingTaskInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.PreparePendingTaskOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ConstructFileDownloadInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ConstructFileDownloadOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ConstructResultInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ConstructResultOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GenerateDocumentNumberInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GenerateDocumentNumberOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketGroupingDetailWithPagingInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketGroupingDetailWithPagingOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetFromAdditionalDataInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetFromAdditionalDataOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetTotalRecordAndPageSizeGroupingDetailInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetTotalRecordAndPageSizeGroupingDetailOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateTransactionInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateTransactionOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CalculateChargesInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CalculateChargesOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketGroupingDetailNoPagingInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketGroupingDetailNoPagingOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailTransactionPendingTaskInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailTransactionPendingTaskOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.PrepareParameterInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.PrepareParameterOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ReleaseBulkUploadInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ReleaseBulkUploadOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketDetailInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketDetailOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateSessionTimeInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateSessionTimeOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateReleaseInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateReleaseOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidationBeneficiaryListInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidationBeneficiaryListOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CalculateChargesExecuteInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CalculateChargesExecuteOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAllPendingTotalRecordInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAllPendingTotalRecordOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAllPendingTrxInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAllPendingTrxOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAndCalculateChargesInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAndCalculateChargesOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailTransactionPTNoPagingInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailTransactionPTNoPagingOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetFileFormatterFileTransactionInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetFileFormatterFileTransactionOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateIsProcessInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateIsProcessOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateExecuteInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateExecuteOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateTransactionConfirmInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateTransactionConfirmOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CheckBucketDetailErrorInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CheckBucketDetailErrorOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CheckMakerPermissionInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CheckMakerPermissionOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAllPendingTrxToBeTerminatedInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAllPendingTrxToBeTerminatedOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailBucketForSubmitInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailBucketForSubmitOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetListBucketGroupingFailedInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetListBucketGroupingFailedOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetTrxByReferenceNoInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetTrxByReferenceNoOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketMasterAfterProcessFileUploadInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketMasterAfterProcessFileUploadOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketStatusRequiredNewInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketStatusRequiredNewOutput;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;

/**
 * Service operations that take a request map, convert it to a value object,
 * validate it, call the application service and convert the result back to a map.
 */
@Service("pcccubulkuploadservice")
public class Pcccubulkuploadservice {
	/**
	 * Shared by every catch block to log the full exception, with its stack trace, before it is
	 * reduced to a message string in the returned map.
	 */
	private static final Logger logger = LoggerFactory.getLogger(Pcccubulkuploadservice.class);
	/**
	 * Injected by Spring into the field; each public method passes it two things, its freshly
	 * built input object and the caller's inputMap, which that method has already updated.
	 */
	@Autowired
	private PcccubulkuploadserviceService appService;
	/**
	 * The key and message constants are used only by the first eight methods, saveDraft through
	 * validateAccountAccessibility; every later method spells the same strings inline, so changing
	 * a value here does not change those methods.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";
	/**
	 * Key of the request start time in inputMap; each method rejects a request without it and
	 * replaces the entry with its Long conversion.
	 */
	private static final String START_TIME = "_startTime_";
	/**
	 * Key of the timeout entry; it is converted to Long alongside the start time, but this class
	 * never checks that it is present.
	 */
	private static final String TIME_OUT = "_timeout_";
	private static final String STRUCTURE="structure";
	/**
	 * Message of the CommonException thrown when the start-time entry is missing; it reaches the
	 * caller unprefixed as the error message.
	 */
	private static final String START_TIMEOUT_VALIDATION="Start time and timeout are mandatory";
	/**
	 * Message thrown when validateTimeout returns false; it carries no figures, so the caller
	 * cannot tell from it how far the request was over.
	 */
	private static final String TIMEOUT_VIOLATION="Timeout violation";
	private static final String ERROR="Error";
	/**
	 * Key set to N in every error map; the success path of this class never writes it, so its
	 * absence is how a result differs from an error.
	 */
	private static final String IS_SUCCESS="isSuccess";
	private static final String MESSAGE="message";
	/**
	 * handlingMap keys written by the copy helpers: varName for every property handled, varClass
	 * only when copying a map into an object.
	 */
	private static final String VAR_NAME="varName";
	private static final String VAR_CLASS="varClass";

	/**
	 * Converts the request map into a SaveDraftInput, runs the shared checks and calls
	 * appService.saveDraft. The caller gets back either the output object's properties as a map or
	 * an error map with isSuccess N. Every other public method repeats this pipeline with its own
	 * input and output types, so a change to the sequence has to be made in each of them.
	 */
	public Map saveDraft(Map input , Map inputMap) {
		// Declared before the try so the catch can read it. It holds the phase flags mtv and vtm,
		// plus the varName and varClass that the copy helpers write, and the catch uses them to
		// decide whether to prefix the error message.
		Map handlingMap = new HashMap();
		try {
			SaveDraftInput inputVO = new SaveDraftInput();
			// Setting mtv to N before the copy and to Y right after marks the window in which a
			// failure counts as a map-to-object copy failure. If copyMapToVO throws, mtv is still
			// N, so the catch adds the failing property's name and its map value's class.
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			// The cast throws ClassCastException when the structure entry is not a String. The
			// catch reports that with the exception's own message only, because mtv is already Y.
			String structure = (String)inputMap.get(STRUCTURE);
			// BASE is the only allowed structure, and it is also the only value for which the
			// application service is called further down.
			List allowedStructure = Arrays.asList("BASE" );
			// Splits the comma-separated ancestorList entry, so A,B becomes the two-element list A
			// and B, and String::valueOf leaves each piece as it is. A missing ancestorList entry
			// makes split throw NullPointerException, which comes back as an isSuccess N map.
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			// The structure used from here on is what validateStructure returns, not the raw
			// request value, and the BASE comparison below is made against this result.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			// Runs after copyMapToVO, so it checks the populated input object under the resolved
			// structure rather than an empty one.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Overwrites the caller's structure entry, so the caller's inputMap holds the resolved
			// value after this method returns. Because this put comes after validateForNulls, a
			// null-check failure leaves the original entry untouched.
			inputMap.put(STRUCTURE, newStructure);
			// Only the start time is required here; a missing timeout entry goes on to
			// DateUtils.convertToLong and validateTimeout as it is.
			if(inputMap.get(START_TIME) == null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			// Both conversions run before either write-back, so if one of them throws, inputMap
			// keeps its original start-time and timeout entries.
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// Writes the converted Long values back, so that validateTimeout and then
			// appService.saveDraft both read the normalized times from the same map.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// A false result is turned into a CommonException so it takes the common catch path.
			// The caller gets isSuccess N with the timeout message and no property prefix, since
			// mtv is Y and vtm is not set.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			// Starts empty. When the resolved structure is not BASE nothing is added, and the
			// caller receives an empty map that has neither data nor an isSuccess key.
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Any exception from the application service reaches the catch while handlingMap
				// still holds mtv Y and no vtm, so its message is returned without a prefix.
				SaveDraftOutput outputVO = appService.saveDraft(inputVO, inputMap);
				// A fresh map drops the varName and varClass left over from the input copy, so a
				// failure while copying the output names the output property rather than the last
				// input one.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// On success the result has one entry per readable property of the output object,
				// including a class entry from getClass. No isSuccess key is added here unless the
				// output type has such a property.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			// Any Exception, checked or not, ends up here; the method never throws to its caller,
			// so callers have to look for isSuccess N to detect failure.
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			// When the exception carries no message, this entry holds null.
			output.put(MESSAGE, e.getMessage());
			// Example: a String request value for a property whose setter takes Long makes the
			// setter call fail while mtv is still N. The message then becomes the property name, a
			// dash, java.lang.String, two dashes and the exception text. A failure while copying
			// the output has vtm N but no varClass entry, so the middle part reads null.
			if ("N".equals(handlingMap.get("vtm")) ||"N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline as saveDraft, with LoadDraftInput and LoadDraftOutput and a call to
	 * appService.loadDraft. By the time the service sees inputMap, its structure is resolved and
	 * its times are Long.
	 */
	public Map loadDraft(Map input , Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			LoadDraftInput inputVO = new LoadDraftInput();
			handlingMap.put("mtv", "N");
			// copyMapToVO only reads from input, so the request map is left unchanged. Every
			// writable property of the input object is set, and one absent from the map is set to
			// null, replacing any default the constructor gave it.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE" );
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			// Trace with _startTime_ absent: structure has already been overwritten in inputMap
			// but the time entries have not. The caller receives isSuccess N and the start-time
			// message.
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
				// The same inputMap instance is handed to the service, so any entries it changes
				// there are also visible to the caller after this method returns.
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
			// Trace of a null service result: copyVOToMap calls getClass on null and throws before
			// recording a name. With vtm N and neither varName nor varClass present, the message
			// starts with null - null -- .
			if ("N".equals(handlingMap.get("vtm")) ||"N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Wraps appService.saveToBucket with SaveToBucketInput and SaveToBucketOutput. inputMap is
	 * changed in place, so if a caller reuses it for a second request, that request starts from
	 * Long times and an already-resolved structure.
	 */
	public Map saveToBucket(Map input , Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SaveToBucketInput inputVO = new SaveToBucketInput();
			handlingMap.put("mtv", "N");
			// A setter taking a primitive fails inside Method.invoke with IllegalArgumentException
			// when its key is missing, because null cannot be unboxed. The message then names that
			// property with an empty class part, since varClass is blank for null values.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE" );
			// The split uses a literal comma and does not trim, so A, B yields A and B with a
			// leading space, which validateStructure then receives as is.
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
			// validateTimeout receives the whole inputMap rather than the two Long values, so
			// whatever it checks sees the entries as they were just rewritten.
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				SaveToBucketOutput outputVO = appService.saveToBucket(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// BigInteger narrowing applies only on the input side; output values are placed in
				// the result map exactly as the getters return them.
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
	 * Wraps appService.getListBucketByUserIdAndCorpId with its own input and output types; the
	 * steps and error handling match saveDraft one for one.
	 */
	public Map getListBucketByUserIdAndCorpId(Map input , Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetListBucketByUserIdAndCorpIdInput inputVO = new GetListBucketByUserIdAndCorpIdInput();
			handlingMap.put("mtv", "N");
			// Properties are visited in the order Introspector reports them. When several request
			// values are wrong, only the first one reached is named in the error, and copying
			// stops there.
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
			// Only a null start time is rejected explicitly here; whatever convertToLong throws on
			// a value it cannot use is caught and returned as a plain message.
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Reached only when the resolved structure equals BASE; any other structure that
				// validateStructure lets through skips the service.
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
			// Both flags are tested because handlingMap holds at most one of them at a time: mtv
			// during the input phase, vtm after the reset before the output copy.
			if ("N".equals(handlingMap.get("vtm")) ||"N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Wraps appService.deleteBucket. Because the error path returns a map instead of throwing, a
	 * caller that ignores isSuccess treats a failed call as an ordinary, mostly empty result.
	 */
	public Map deleteBucket(Map input , Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			DeleteBucketInput inputVO = new DeleteBucketInput();
			handlingMap.put("mtv", "N");
			// Values reach the setters unconverted, except BigInteger. An Integer request value
			// for a setter taking Long fails with IllegalArgumentException, while a setter taking
			// primitive long accepts it through unboxing and widening.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE" );
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			// If validateForNulls throws here, the caller's inputMap is still exactly as it was
			// sent, since none of the write-backs have run yet.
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
				// Receives the same inputMap instance, already carrying the resolved structure and
				// the Long start time and timeout written above.
				DeleteBucketOutput outputVO = appService.deleteBucket(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			// logger.error has already recorded the full exception, so trimming it to a message in
			// the returned map loses nothing from the log.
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
	 * Wraps appService.validateDataBulkUpload. Beyond the shared structure, null and timeout
	 * checks, this layer inspects no data of its own; it returns whatever the output object
	 * exposes.
	 */
	public Map validateDataBulkUpload(Map input , Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ValidateDataBulkUploadInput inputVO = new ValidateDataBulkUploadInput();
			handlingMap.put("mtv", "N");
			// Each key is looked up by exact property name. Extra request keys are ignored, and a
			// key spelled differently from the property counts as absent, so the property is set
			// to null.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE" );
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			// The null test reads the raw entry before conversion, so a present but unusable value
			// passes here and fails in the conversion instead.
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
				// A property whose getter returns null still gets an entry, holding null, so
				// callers can see the key even when it has no value.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			// The flags are compared by calling equals on the constant, so a missing flag counts
			// as not N and never throws.
			if ("N".equals(handlingMap.get("vtm")) ||"N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Wraps appService.validateAccessService with ValidateAccessServiceInput and
	 * ValidateAccessServiceOutput, using the class constants for keys and messages like the seven
	 * methods around it.
	 */
	public Map validateAccessService(Map input , Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ValidateAccessServiceInput inputVO = new ValidateAccessServiceInput();
			handlingMap.put("mtv", "N");
			// A new input object is built on every call, so nothing carries over between requests
			// through it.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE" );
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// STRUCTURE and the literal structure key used in the later methods are the same
			// string, so both kinds of method read and write the same entry.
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
				// Runs only after the timeout check has passed, so a request already reported as
				// out of time never reaches the service.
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
			// Failures from structure validation, null validation or the timeout check all arrive
			// with mtv Y and no vtm, so they come back with the bare exception message.
			if ("N".equals(handlingMap.get("vtm")) ||"N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Wraps appService.validateAccountAccessibility; it is the last method that uses the class
	 * constants, and the methods after it write the same strings inline.
	 */
	public Map validateAccountAccessibility(Map input , Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ValidateAccountAccessibilityInput inputVO = new ValidateAccountAccessibilityInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			// A missing structure entry casts to null without error; validateStructure then
			// decides what a null structure resolves to.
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
			// From here on, the raw request forms of the two times are gone for the rest of this
			// call and for anything reading inputMap afterwards.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The returned object is only read by copyVOToMap below; this class keeps no
				// reference to it.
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
			// A getter or setter that throws surfaces as InvocationTargetException from
			// Method.invoke. Its getMessage comes from the wrapper, not from the wrapped
			// exception, so the text after the dashes may be null.
			if ("N".equals(handlingMap.get("vtm")) ||"N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

/**
 * Wraps appService.validateInstructionDate with the same steps as the methods above, but with keys
 * and messages written as literals, so changing a class constant does not affect it.
 */
public Map validateInstructionDate(Map input ,Map inputMap )  {
Map handlingMap = new HashMap();
try {
ValidateInstructionDateInput inputVO = new ValidateInstructionDateInput(); 
// The flag and the copy share one line but still run in order, so a copy failure is still seen
// with mtv N.
handlingMap.put("mtv", "N");copyMapToVO(input, inputVO, handlingMap);
handlingMap.put("mtv", "Y");
String structure = (String) inputMap.get("structure");
List allowedStructure = Arrays.asList("BASE");
// An ancestorList with a single name and no comma gives a list of exactly one element.
List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(","))
.map(String::valueOf)
.collect(Collectors.toList());
String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
// Validate mandatory fields
ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
// The resolved structure is stored under the same entry that the STRUCTURE constant names in the
// earlier methods.
inputMap.put("structure", newStructure);
//Timeout check
if(inputMap.get("_startTime_")==null){
throw new CommonException("Start time and timeout are mandatory");
}
Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
// _timeout_ is converted without its own null test, so whether a missing timeout is accepted
// depends on DateUtils.convertToLong and validateTimeout.
Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
inputMap.put("_startTime_",startTime);
inputMap.put("_timeout_", timeOut);
boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
if(!isValidTime){
throw new CommonException("Timeout violation");
}
Map output = new HashMap();
if("BASE".equals(newStructure)){
// Sees inputMap only after its structure and time entries were rewritten.
ValidateInstructionDateOutput outputVO = appService.validateInstructionDate(inputVO, inputMap);
handlingMap = new HashMap();
handlingMap.put("vtm","N");
copyVOToMap(outputVO, output, handlingMap);
handlingMap.put("vtm", "Y");
}


return output;
} catch (Exception e) {
logger.error("Error",e);
Map output = new HashMap();
output.put("isSuccess", "N");
output.put("message", e.getMessage());
// When neither flag is N, as after a validation or service failure, the message stays the bare
// exception text set just above.
if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
output.put("message", handlingMap.get("varName") + " - "  + handlingMap.get("varClass") + " -- " + e.getMessage());
 }
return output;
}
}

/**
 * Wraps appService.validateCurrency with ValidateCurrencyInput and ValidateCurrencyOutput; this
 * layer applies only the shared conversion and checks.
 */
public Map validateCurrency(Map input ,Map inputMap )  {
Map handlingMap = new HashMap();
try {
ValidateCurrencyInput inputVO = new ValidateCurrencyInput(); 
// Example of narrowing: BigInteger 42 in the request becomes int 42 for an int or Integer setter,
// and long 42 for a long or Long setter.
handlingMap.put("mtv", "N");copyMapToVO(input, inputVO, handlingMap);
handlingMap.put("mtv", "Y");
String structure = (String) inputMap.get("structure");
List allowedStructure = Arrays.asList("BASE");
List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(","))
.map(String::valueOf)
.collect(Collectors.toList());
String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
// Validate mandatory fields
ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
inputMap.put("structure", newStructure);
//Timeout check
if(inputMap.get("_startTime_")==null){
throw new CommonException("Start time and timeout are mandatory");
}
Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
inputMap.put("_startTime_",startTime);
inputMap.put("_timeout_", timeOut);
// The validation gets the converted entries, while a false result always produces the same fixed
// text.
boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
if(!isValidTime){
throw new CommonException("Timeout violation");
}
Map output = new HashMap();
if("BASE".equals(newStructure)){
// If this returns normally, the only remaining failure point is the reflective copy of its result
// into output.
ValidateCurrencyOutput outputVO = appService.validateCurrency(inputVO, inputMap);
handlingMap = new HashMap();
handlingMap.put("vtm","N");
copyVOToMap(outputVO, output, handlingMap);
handlingMap.put("vtm", "Y");
}


return output;
} catch (Exception e) {
logger.error("Error",e);
Map output = new HashMap();
output.put("isSuccess", "N");
output.put("message", e.getMessage());
// An input-side failure names the property and its request value's class, for example a property
// given a java.lang.String, followed by the exception text.
if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
output.put("message", handlingMap.get("varName") + " - "  + handlingMap.get("varClass") + " -- " + e.getMessage());
 }
return output;
}
}

/**
 * Wraps appService.validateMandatoryField. The shared validateForNulls step runs on the input
 * object before the service is reached, so a request it rejects never gets to the service.
 */
public Map validateMandatoryField(Map input ,Map inputMap )  {
Map handlingMap = new HashMap();
try {
ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput(); 
// A setter failure during this copy is reported with the property's name, because mtv is N until
// the copy returns.
handlingMap.put("mtv", "N");copyMapToVO(input, inputVO, handlingMap);
handlingMap.put("mtv", "Y");
String structure = (String) inputMap.get("structure");
List allowedStructure = Arrays.asList("BASE");
List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(","))
.map(String::valueOf)
.collect(Collectors.toList());
String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
// Validate mandatory fields
ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
inputMap.put("structure", newStructure);
//Timeout check
if(inputMap.get("_startTime_")==null){
throw new CommonException("Start time and timeout are mandatory");
}
Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
// After these puts the two entries are Long objects, which later readers of inputMap can rely on
// regardless of the type the request used.
inputMap.put("_startTime_",startTime);
inputMap.put("_timeout_", timeOut);
boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
if(!isValidTime){
throw new CommonException("Timeout violation");
}
Map output = new HashMap();
if("BASE".equals(newStructure)){
// appService.validateMandatoryField receives the value object and the rewritten inputMap; the
// request map itself is not passed.
ValidateMandatoryFieldOutput outputVO = appService.validateMandatoryField(inputVO, inputMap);
handlingMap = new HashMap();
handlingMap.put("vtm","N");
copyVOToMap(outputVO, output, handlingMap);
handlingMap.put("vtm", "Y");
}


return output;
} catch (Exception e) {
logger.error("Error",e);
Map output = new HashMap();
output.put("isSuccess", "N");
output.put("message", e.getMessage());
// The prefix is added only for copy failures, so messages from validateForNulls reach the caller
// unchanged.
if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
output.put("message", handlingMap.get("varName") + " - "  + handlingMap.get("varClass") + " -- " + e.getMessage());
 }
return output;
}
}

/**
 * Wraps appService.processFileAfterUpload with ProcessFileAfterUploadInput and
 * ProcessFileAfterUploadOutput, following the shared sequence.
 */
public Map processFileAfterUpload(Map input ,Map inputMap )  {
Map handlingMap = new HashMap();
try {
ProcessFileAfterUploadInput inputVO = new ProcessFileAfterUploadInput(); 
// The request map is read only here; all later steps work with the value object and inputMap.
handlingMap.put("mtv", "N");copyMapToVO(input, inputVO, handlingMap);
handlingMap.put("mtv", "Y");
String structure = (String) inputMap.get("structure");
List allowedStructure = Arrays.asList("BASE");
List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(","))
.map(String::valueOf)
.collect(Collectors.toList());
String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
// Validate mandatory fields
ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
// Structure is written before the time checks. If the start time is missing or the timeout check
// fails, the caller's inputMap ends with the new structure but the old time entries.
inputMap.put("structure", newStructure);
//Timeout check
if(inputMap.get("_startTime_")==null){
throw new CommonException("Start time and timeout are mandatory");
}
Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
inputMap.put("_startTime_",startTime);
inputMap.put("_timeout_", timeOut);
boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
if(!isValidTime){
throw new CommonException("Timeout violation");
}
Map output = new HashMap();
if("BASE".equals(newStructure)){
// Any exception from the service, checked or runtime, is caught below and comes back as a message
// without a property prefix.
ProcessFileAfterUploadOutput outputVO = appService.processFileAfterUpload(inputVO, inputMap);
handlingMap = new HashMap();
handlingMap.put("vtm","N");
copyVOToMap(outputVO, output, handlingMap);
handlingMap.put("vtm", "Y");
}


return output;
} catch (Exception e) {
logger.error("Error",e);
Map output = new HashMap();
output.put("isSuccess", "N");
output.put("message", e.getMessage());
// The catch creates a new output map, so nothing partly copied before the failure is returned.
if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
output.put("message", handlingMap.get("varName") + " - "  + handlingMap.get("varClass") + " -- " + e.getMessage());
 }
return output;
}
}

/**
 * Wraps appService.updateBucketStatus; each call resolves structure and times again from whatever
 * inputMap holds at that moment.
 */
public Map updateBucketStatus(Map input ,Map inputMap )  {
Map handlingMap = new HashMap();
try {
UpdateBucketStatusInput inputVO = new UpdateBucketStatusInput(); 
handlingMap.put("mtv", "N");copyMapToVO(input, inputVO, handlingMap);
handlingMap.put("mtv", "Y");
String structure = (String) inputMap.get("structure");
List allowedStructure = Arrays.asList("BASE");
// String.split drops trailing empty pieces, so A,B, with a trailing comma still yields the two
// names A and B.
List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(","))
.map(String::valueOf)
.collect(Collectors.toList());
String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
// Validate mandatory fields
ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
inputMap.put("structure", newStructure);
//Timeout check
if(inputMap.get("_startTime_")==null){
throw new CommonException("Start time and timeout are mandatory");
}
Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
inputMap.put("_startTime_",startTime);
inputMap.put("_timeout_", timeOut);
boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
// The timeout is checked only once, before the service call; time spent inside the service is not
// checked again here.
if(!isValidTime){
throw new CommonException("Timeout violation");
}
Map output = new HashMap();
if("BASE".equals(newStructure)){
// Called with the resolved structure already stored in inputMap, so the service reads the same
// value this method compared against BASE.
UpdateBucketStatusOutput outputVO = appService.updateBucketStatus(inputVO, inputMap);
handlingMap = new HashMap();
handlingMap.put("vtm","N");
copyVOToMap(outputVO, output, handlingMap);
handlingMap.put("vtm", "Y");
}


return output;
} catch (Exception e) {
logger.error("Error",e);
Map output = new HashMap();
output.put("isSuccess", "N");
output.put("message", e.getMessage());
// Example: a Long property sent as a String makes the message begin with that property's name
// followed by java.lang.String.
if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
output.put("message", handlingMap.get("varName") + " - "  + handlingMap.get("varClass") + " -- " + e.getMessage());
 }
return output;
}
}

/**
 * Wraps appService.getDetailBucket with GetDetailBucketInput and GetDetailBucketOutput.
 */
public Map getDetailBucket(Map input ,Map inputMap )  {
Map handlingMap = new HashMap();
try {
GetDetailBucketInput inputVO = new GetDetailBucketInput(); 
handlingMap.put("mtv", "N");copyMapToVO(input, inputVO, handlingMap);
handlingMap.put("mtv", "Y");
// Every method reads and writes the same structure key. A caller reusing one inputMap for several
// calls therefore feeds each call the structure the previous one resolved.
String structure = (String) inputMap.get("structure");
List allowedStructure = Arrays.asList("BASE");
List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(","))
.map(String::valueOf)
.collect(Collectors.toList());
String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
// Validate mandatory fields
ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
inputMap.put("structure", newStructure);
//Timeout check
if(inputMap.get("_startTime_")==null){
throw new CommonException("Start time and timeout are mandatory");
}
Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
// On such a reuse, convertToLong receives the Long it wrote last time, so repeat calls depend on
// it accepting a Long.
inputMap.put("_startTime_",startTime);
inputMap.put("_timeout_", timeOut);
boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
if(!isValidTime){
throw new CommonException("Timeout violation");
}
Map output = new HashMap();
if("BASE".equals(newStructure)){
// Only BASE reaches this call; other resolved structures fall through to the empty output map.
GetDetailBucketOutput outputVO = appService.getDetailBucket(inputVO, inputMap);
handlingMap = new HashMap();
handlingMap.put("vtm","N");
copyVOToMap(outputVO, output, handlingMap);
handlingMap.put("vtm", "Y");
}


return output;
} catch (Exception e) {
logger.error("Error",e);
Map output = new HashMap();
output.put("isSuccess", "N");
output.put("message", e.getMessage());
// Failures from validateTimeout itself, as opposed to a false result, also come here and keep
// their own message.
if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
output.put("message", handlingMap.get("varName") + " - "  + handlingMap.get("varClass") + " -- " + e.getMessage());
 }
return output;
}
}

/**
 * Wraps appService.getListBucketDetailByFileUploadId; the input object is populated from the
 * request map and the output flattened back the same way as everywhere else.
 */
public Map getListBucketDetailByFileUploadId(Map input ,Map inputMap )  {
Map handlingMap = new HashMap();
try {
GetListBucketDetailByFileUploadIdInput inputVO = new GetListBucketDetailByFileUploadIdInput(); 
// If the request map itself is null, map.get throws NullPointerException while mtv is N, and the
// message names the first writable property.
handlingMap.put("mtv", "N");copyMapToVO(input, inputVO, handlingMap);
handlingMap.put("mtv", "Y");
String structure = (String) inputMap.get("structure");
List allowedStructure = Arrays.asList("BASE");
List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(","))
.map(String::valueOf)
.collect(Collectors.toList());
String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
// Validate mandatory fields
ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
// The write-back happens whether or not the resolved structure is BASE, so the caller sees the
// resolved value even when the service is skipped.
inputMap.put("structure", newStructure);
//Timeout check
if(inputMap.get("_startTime_")==null){
throw new CommonException("Start time and timeout are mandatory");
}
Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
inputMap.put("_startTime_",startTime);
inputMap.put("_timeout_", timeOut);
boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
if(!isValidTime){
throw new CommonException("Timeout violation");
}
Map output = new HashMap();
if("BASE".equals(newStructure)){
// The service gets the rewritten inputMap, not a copy, so its reads of structure or times see the
// converted values.
GetListBucketDetailByFileUploadIdOutput outputVO = appService.getListBucketDetailByFileUploadId(inputVO, inputMap);
handlingMap = new HashMap();
handlingMap.put("vtm","N");
copyVOToMap(outputVO, output, handlingMap);
handlingMap.put("vtm", "Y");
}


return output;
} catch (Exception e) {
logger.error("Error",e);
Map output = new HashMap();
output.put("isSuccess", "N");
output.put("message", e.getMessage());
// The catch returns its own map and does not rethrow, so a caller chaining several of these
// methods must check each result.
if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
output.put("message", handlingMap.get("varName") + " - "  + handlingMap.get("varClass") + " -- " + e.getMessage());
 }
return output;
}
}

/**
 * Wraps appService.getDetailBucketDetail with GetDetailBucketDetailInput and
 * GetDetailBucketDetailOutput.
 */
public Map getDetailBucketDetail(Map input ,Map inputMap )  {
Map handlingMap = new HashMap();
try {
GetDetailBucketDetailInput inputVO = new GetDetailBucketDetailInput(); 
// All writable properties are written, even those the request leaves out, so a value object never
// keeps an unspecified field from its constructor.
handlingMap.put("mtv", "N");copyMapToVO(input, inputVO, handlingMap);
handlingMap.put("mtv", "Y");
String structure = (String) inputMap.get("structure");
List allowedStructure = Arrays.asList("BASE");
List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(","))
.map(String::valueOf)
.collect(Collectors.toList());
// ancestorList and allowedStructure are both passed in; this method sees only the returned
// structure, not how it was chosen.
String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
// Validate mandatory fields
ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
inputMap.put("structure", newStructure);
//Timeout check
if(inputMap.get("_startTime_")==null){
throw new CommonException("Start time and timeout are mandatory");
}
Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
inputMap.put("_startTime_",startTime);
inputMap.put("_timeout_", timeOut);
boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
if(!isValidTime){
throw new CommonException("Timeout violation");
}
Map output = new HashMap();
if("BASE".equals(newStructure)){
// The output object is copied field by field through its getters; a getter with side effects runs
// once per call here.
GetDetailBucketDetailOutput outputVO = appService.getDetailBucketDetail(inputVO, inputMap);
handlingMap = new HashMap();
handlingMap.put("vtm","N");
copyVOToMap(outputVO, output, handlingMap);
handlingMap.put("vtm", "Y");
}


return output;
} catch (Exception e) {
logger.error("Error",e);
Map output = new HashMap();
output.put("isSuccess", "N");
output.put("message", e.getMessage());
// Because the input-phase map is replaced before the output copy, its varClass cannot leak into
// the message of an output-copy failure.
if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
output.put("message", handlingMap.get("varName") + " - "  + handlingMap.get("varClass") + " -- " + e.getMessage());
 }
return output;
}
}

/**
 * Wraps appService.repairBucketDetail with RepairBucketDetailInput and RepairBucketDetailOutput.
 */
public Map repairBucketDetail(Map input ,Map inputMap )  {
Map handlingMap = new HashMap();
try {
RepairBucketDetailInput inputVO = new RepairBucketDetailInput(); 
// Example: a BigInteger within int range given for a property whose setter takes int is narrowed
// with intValueExact before the setter runs.
handlingMap.put("mtv", "N");copyMapToVO(input, inputVO, handlingMap);
handlingMap.put("mtv", "Y");
String structure = (String) inputMap.get("structure");
List allowedStructure = Arrays.asList("BASE");
List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(","))
.map(String::valueOf)
.collect(Collectors.toList());
String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
// Validate mandatory fields
ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
inputMap.put("structure", newStructure);
//Timeout check
if(inputMap.get("_startTime_")==null){
throw new CommonException("Start time and timeout are mandatory");
}
// If convertToLong throws on the start time, the timeout is not converted, and neither entry is
// replaced.
Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
inputMap.put("_startTime_",startTime);
inputMap.put("_timeout_", timeOut);
boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
if(!isValidTime){
throw new CommonException("Timeout violation");
}
Map output = new HashMap();
if("BASE".equals(newStructure)){
// The service sees the input object after validateForNulls has accepted it for the resolved
// structure.
RepairBucketDetailOutput outputVO = appService.repairBucketDetail(inputVO, inputMap);
handlingMap = new HashMap();
handlingMap.put("vtm","N");
copyVOToMap(outputVO, output, handlingMap);
handlingMap.put("vtm", "Y");
}


return output;
} catch (Exception e) {
logger.error("Error",e);
Map output = new HashMap();
output.put("isSuccess", "N");
output.put("message", e.getMessage());
// Messages from a failure in repairBucketDetail reach the caller unchanged, since the service call
// lies outside both copy windows.
if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
output.put("message", handlingMap.get("varName") + " - "  + handlingMap.get("varClass") + " -- " + e.getMessage());
 }
return output;
}
}

    /**
     * Wraps appService.generateDetailId with GenerateDetailIdInput and GenerateDetailIdOutput.
     */
    public Map generateDetailId(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
        try {
            GenerateDetailIdInput inputVO = new GenerateDetailIdInput();
			handlingMap.put("mtv","N");
            // The input object, the request map and handlingMap are passed in that order;
            // copyMapToVO records each property's name and value class in handlingMap before its
            // setter runs.
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
//Validation part...
			String structure = (String)inputMap.get("structure");
			// The one-element array gives the same list as passing the single string directly, as
			// the earlier methods do.
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put("structure",newStructure);
			// Written as null==, which behaves the same as the other methods' test on the
			// start-time entry.
			if(null==inputMap.get("_startTime_")){
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_",startTime);
			inputMap.put("_timeout_",timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException("Timeout violation");
			}
//Field mapping layout...
            Map output = new HashMap();
			if("BASE".equals(newStructure))
			{
	            // Not called when the resolved structure is other than BASE, so no detail id is
	            // produced and the caller gets an empty map.
	            GenerateDetailIdOutput outputVO = appService.generateDetailId(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm","N");
	            copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
            return output;
        } catch (Exception e) {
            logger.error("Error", e);
			Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
			{
	            // Concatenation turns an absent varName or varClass into the text null, so the
	            // prefix is always present once a flag is N.
	            output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
            return output;
        }
    }

    /**
     * Wraps appService.prepareConfirm with PrepareConfirmInput and PrepareConfirmOutput.
     */
    public Map prepareConfirm(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
        try {
            PrepareConfirmInput inputVO = new PrepareConfirmInput();
			handlingMap.put("mtv","N");
            // If a setter throws part-way through, the earlier properties of the input object are
            // already set, but the object is discarded because the catch builds a fresh result.
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
//Validation part...
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			// This update precedes the timeout checks, so it remains even if the request is then
			// rejected for timing.
			inputMap.put("structure",newStructure);
			if(null==inputMap.get("_startTime_")){
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_",startTime);
			inputMap.put("_timeout_",timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException("Timeout violation");
			}
//Field mapping layout...
            Map output = new HashMap();
			if("BASE".equals(newStructure))
			{
	            // Called with the same inputMap the caller passed in, now carrying the resolved
	            // structure and Long times.
	            PrepareConfirmOutput outputVO = appService.prepareConfirm(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm","N");
	            copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
            return output;
        } catch (Exception e) {
            logger.error("Error", e);
			Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
			{
	            // For a failure in the output copy, varName is the output property whose getter
	            // was being called.
	            output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
            return output;
        }
    }

    /**
     * Wraps appService.getBucketDetailGrouping with GetBucketDetailGroupingInput and
     * GetBucketDetailGroupingOutput.
     */
    public Map getBucketDetailGrouping(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
        try {
            GetBucketDetailGroupingInput inputVO = new GetBucketDetailGroupingInput();
			handlingMap.put("mtv","N");
            // Only keys matching writable properties are read, so unrelated keys in the request
            // map have no effect.
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
//Validation part...
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			// Unconditional write of the resolved structure; the caller's original value is not
			// kept anywhere.
			inputMap.put("structure",newStructure);
			if(null==inputMap.get("_startTime_")){
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_",startTime);
			inputMap.put("_timeout_",timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException("Timeout violation");
			}
//Field mapping layout...
            Map output = new HashMap();
			if("BASE".equals(newStructure))
			{
	            // The returned object becomes the result map, so its property names become the
	            // keys the caller sees.
	            GetBucketDetailGroupingOutput outputVO = appService.getBucketDetailGrouping(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm","N");
	            copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
            return output;
        } catch (Exception e) {
            logger.error("Error", e);
			Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
			{
	            // The exception message is appended after two dashes, so the original text remains
	            // at the end of the composed message.
	            output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
            return output;
        }
    }

    /**
     * Wraps appService.getTotalRecordAndPageSizeGrouping with its input and output types; totals
     * or page sizes are not computed in this layer.
     */
    public Map getTotalRecordAndPageSizeGrouping(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
        try {
            GetTotalRecordAndPageSizeGroupingInput inputVO = new GetTotalRecordAndPageSizeGroupingInput();
			handlingMap.put("mtv","N");
            // Numeric request values arriving as BigInteger are narrowed to int or long depending
            // on the setter's parameter type.
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
//Validation part...
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put("structure",newStructure);
			if(null==inputMap.get("_startTime_")){
				throw new CommonException("Start time and timeout are mandatory");
			}
			// Both times are converted by the same DateUtils call, so they end up in the same form
			// in inputMap.
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_",startTime);
			inputMap.put("_timeout_",timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException("Timeout violation");
			}
//Field mapping layout...
            Map output = new HashMap();
			if("BASE".equals(newStructure))
			{
	            // The service is the only place where the result values are computed; this method
	            // only copies them out through their getters.
	            GetTotalRecordAndPageSizeGroupingOutput outputVO = appService.getTotalRecordAndPageSizeGrouping(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm","N");
	            copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
            return output;
        } catch (Exception e) {
            logger.error("Error", e);
			Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
			{
	            // An output getter that throws during the copy produces a message prefixed with
	            // that getter's property name.
	            output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
            return output;
        }
    }

    /**
     * Wraps appService.getListBucketGroupingWithPaging; paging values come in through the request
     * map like any other property.
     */
    public Map getListBucketGroupingWithPaging(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
        try {
            GetListBucketGroupingWithPagingInput inputVO = new GetListBucketGroupingWithPagingInput();
			handlingMap.put("mtv","N");
            // A paging property held as BigInteger above the int range fails here with
            // ArithmeticException when its setter does not take long or Long.
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
//Validation part...
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put("structure",newStructure);
			if(null==inputMap.get("_startTime_")){
				throw new CommonException("Start time and timeout are mandatory");
			}
			// The conversion is done even if later checks fail, but the write-back only happens if
			// both conversions succeed.
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_",startTime);
			inputMap.put("_timeout_",timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException("Timeout violation");
			}
//Field mapping layout...
            Map output = new HashMap();
			if("BASE".equals(newStructure))
			{
	            // Runs after the timeout check, with the request's value object fully populated
	            // and null-checked.
	            GetListBucketGroupingWithPagingOutput outputVO = appService.getListBucketGroupingWithPaging(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm","N");
	            copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
            return output;
        } catch (Exception e) {
            logger.error("Error", e);
			Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
			{
	            // The class part is blank when the failing request value was null, and null when
	            // the failure came from the output copy.
	            output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
            return output;
        }
    }

    /**
     * Wraps appService.getBucketDetailFromDataMap with GetBucketDetailFromDataMapInput and
     * GetBucketDetailFromDataMapOutput.
     */
    public Map getBucketDetailFromDataMap(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
        try {
            GetBucketDetailFromDataMapInput inputVO = new GetBucketDetailFromDataMapInput();
			handlingMap.put("mtv","N");
            // A request value that is itself a map or list is handed to the setter as is, with no
            // element conversion.
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
//Validation part...
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			// The caller sees this resolved value in inputMap after the call, whatever the outcome
			// of the later steps.
			inputMap.put("structure",newStructure);
			if(null==inputMap.get("_startTime_")){
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_",startTime);
			inputMap.put("_timeout_",timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException("Timeout violation");
			}
//Field mapping layout...
            Map output = new HashMap();
			if("BASE".equals(newStructure))
			{
	            // The inputMap handed over here is the caller's own map, so the service works on
	            // the same instance.
	            GetBucketDetailFromDataMapOutput outputVO = appService.getBucketDetailFromDataMap(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm","N");
	            copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
            return output;
        } catch (Exception e) {
            logger.error("Error", e);
			Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
			{
	            // Nested values produced by the service are placed in the result as returned,
	            // without flattening.
	            output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
            return output;
        }
    }

    /**
     * Wraps appService.checkTotalTransactionWithTotalDetail; any comparison of totals happens in
     * the service, not here.
     */
    public Map checkTotalTransactionWithTotalDetail(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
        try {
            CheckTotalTransactionWithTotalDetailInput inputVO = new CheckTotalTransactionWithTotalDetailInput();
			handlingMap.put("mtv","N");
            // Property names from Introspector drive the lookups, so a request key must use the
            // bean property name, such as fooBar for getFooBar.
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
//Validation part...
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			// Written after the null checks passed, so a failing null check leaves structure as
			// the caller sent it.
			inputMap.put("structure",newStructure);
			if(null==inputMap.get("_startTime_")){
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_",startTime);
			inputMap.put("_timeout_",timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException("Timeout violation");
			}
//Field mapping layout...
            Map output = new HashMap();
			if("BASE".equals(newStructure))
			{
	            // The result of the service is read through its getters only, so fields without a
	            // getter never reach the caller.
	            CheckTotalTransactionWithTotalDetailOutput outputVO = appService.checkTotalTransactionWithTotalDetail(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm","N");
	            copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
            return output;
        } catch (Exception e) {
            logger.error("Error", e);
			Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
			{
	            // A failure in the service itself carries no property prefix, which distinguishes
	            // it from copy failures.
	            output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
            return output;
        }
    }

    /**
     * Wraps appService.preparePendingTask with PreparePendingTaskInput and
     * PreparePendingTaskOutput.
     */
    public Map preparePendingTask(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
        try {
            PreparePendingTaskInput inputVO = new PreparePendingTaskInput();
			handlingMap.put("mtv","N");
            // The value object is discarded after the service call; only the service's output
            // object feeds the result.
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
//Validation part...
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put("structure",newStructure);
			if(null==inputMap.get("_startTime_")){
				throw new CommonException("Start time and timeout are mandatory");
			}
			// Conversion follows the presence check, so only a non-null start time is ever passed
			// to convertToLong.
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_",startTime);
			inputMap.put("_timeout_",timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException("Timeout violation");
			}
//Field mapping layout...
            Map output = new HashMap();
			if("BASE".equals(newStructure))
			{
	            // Called only for BASE; for any other resolved structure the pending-task
	            // preparation is skipped silently and an empty map is returned.
	            PreparePendingTaskOutput outputVO = appService.preparePendingTask(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm","N");
	            copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
            return output;
        } catch (Exception e) {
            logger.error("Error", e);
			Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
			{
	            // Built only when a copy flag is N, so validation and timing failures keep their
	            // plain message.
	            output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
            return output;
        }
    }

    
    /**
     * Wraps appService.validateTransaction with ValidateTransactionInput and
     * ValidateTransactionOutput.
     */
    public Map validateTransaction(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ValidateTransactionInput inputVO = new ValidateTransactionInput();
            handlingMap.put("mtv", "N");

            // Extra spacing only; the same copy as elsewhere, with mtv already N so a failure is
            // attributed to the input copy.
            copyMapToVO( input, inputVO, handlingMap);

            // for type and structure validation

            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList(new String[]{"BASE"});

            // The split result is collected into a new list that is built on every call.
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList"))
                    .split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            // A one-line form of the start-time check; behaviour is the same as the braced version
            // in other methods.
            if (inputMap.get("_startTime_") == null) throw new CommonException("Start time and timeout are mandatory");


            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            // Throwing inside the try sends a timing rejection through the same catch as every
            // other failure.
            if (!isValidTime) throw new CommonException("Timeout violation");
            Map output = new HashMap();

            /************************** BASE STRUCTURE *********************************************/
            
            if ("BASE".equals(newStructure)) {
                // A transaction-level rejection from the service must come back in its output
                // object or as an exception; this method adds no verdict of its own.
                ValidateTransactionOutput outputVO = appService.validateTransaction(inputVO, inputMap);

                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            /************************** END BASE STRUCTURE *****************************************/


            return output;
        } catch (Exception e) {
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            return output;
        }

    }
    
    /**
     * Wraps appService.getTotalRecordAndPageSizeGroupingDetail with its input and output types.
     */
    public Map getTotalRecordAndPageSizeGroupingDetail(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetTotalRecordAndPageSizeGroupingDetailInput inputVO = new GetTotalRecordAndPageSizeGroupingDetailInput();
            handlingMap.put("mtv", "N");

            // On failure here the message names the property and the class of the request value
            // that could not be set.
            copyMapToVO( input, inputVO, handlingMap);

            // for type and structure validation

            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList(new String[]{"BASE"});

            List ancestorList = Stream.of(((String) inputMap.get("ancestorList"))
                    .split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            // The message says both values are mandatory, but only the start-time entry is tested.
            if (inputMap.get("_startTime_") == null) throw new CommonException("Start time and timeout are mandatory");


            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) throw new CommonException("Timeout violation");
            Map output = new HashMap();

            /************************** BASE STRUCTURE *********************************************/
            
            if ("BASE".equals(newStructure)) {
                // Receives inputMap with the start time and timeout as Long objects.
                GetTotalRecordAndPageSizeGroupingDetailOutput outputVO = appService.getTotalRecordAndPageSizeGroupingDetail(inputVO, inputMap);

                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            /************************** END BASE STRUCTURE *****************************************/


            return output;
        } catch (Exception e) {
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            return output;
        }

    }
    
    /**
     * Wraps appService.getBucketGroupingDetailWithPaging with its input and output types.
     */
    public Map getBucketGroupingDetailWithPaging(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetBucketGroupingDetailWithPagingInput inputVO = new GetBucketGroupingDetailWithPagingInput();
            handlingMap.put("mtv", "N");

            // Setter failures stop the copy at the first bad property; later properties are not
            // checked or set.
            copyMapToVO( input, inputVO, handlingMap);

            // for type and structure validation

            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList(new String[]{"BASE"});

            List ancestorList = Stream.of(((String) inputMap.get("ancestorList"))
                    .split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            // Rejects the call before any conversion when the start time is absent, so the timeout
            // entry is left as sent.
            if (inputMap.get("_startTime_") == null) throw new CommonException("Start time and timeout are mandatory");


            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) throw new CommonException("Timeout violation");
            Map output = new HashMap();

            /************************** BASE STRUCTURE *********************************************/
            
            if ("BASE".equals(newStructure)) {
                // The paging result comes entirely from the service; this method only copies it
                // out.
                GetBucketGroupingDetailWithPagingOutput outputVO = appService.getBucketGroupingDetailWithPaging(inputVO, inputMap);

                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            /************************** END BASE STRUCTURE *****************************************/


            return output;
        } catch (Exception e) {
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            return output;
        }

    }
    
    /**
     * Wraps appService.getDetailPendingTask with GetDetailPendingTaskInput and
     * GetDetailPendingTaskOutput.
     */
    public Map getDetailPendingTask(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetDetailPendingTaskInput inputVO = new GetDetailPendingTaskInput();
            handlingMap.put("mtv", "N");

            // A null request map fails on the first lookup, with mtv N, so even that case gets a
            // property-named message.
            copyMapToVO( input, inputVO, handlingMap);

            // for type and structure validation

            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList(new String[]{"BASE"});

            List ancestorList = Stream.of(((String) inputMap.get("ancestorList"))
                    .split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            // The same check guards every method; a caller must set _startTime_ before calling any
            // of them.
            if (inputMap.get("_startTime_") == null) throw new CommonException("Start time and timeout are mandatory");


            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) throw new CommonException("Timeout violation");
            Map output = new HashMap();

            /************************** BASE STRUCTURE *********************************************/
            
            if ("BASE".equals(newStructure)) {
                // The service sees the resolved structure in inputMap, which is BASE whenever this
                // line runs.
                GetDetailPendingTaskOutput outputVO = appService.getDetailPendingTask(inputVO, inputMap);

                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            /************************** END BASE STRUCTURE *****************************************/


            return output;
        } catch (Exception e) {
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            return output;
        }

    }
    
    /**
     * Wraps appService.generateDocumentNumber with GenerateDocumentNumberInput and
     * GenerateDocumentNumberOutput.
     */
    public Map generateDocumentNumber(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GenerateDocumentNumberInput inputVO = new GenerateDocumentNumberInput();
            handlingMap.put("mtv", "N");

            // Runs before any validation, so a type mismatch in the request is reported ahead of
            // any structure or timing problem.
            copyMapToVO( input, inputVO, handlingMap);

            // for type and structure validation

            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList(new String[]{"BASE"});

            List ancestorList = Stream.of(((String) inputMap.get("ancestorList"))
                    .split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            // If the start time is absent, no document number is generated, since the method
            // throws before the service call.
            if (inputMap.get("_startTime_") == null) throw new CommonException("Start time and timeout are mandatory");


            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) throw new CommonException("Timeout violation");
            Map output = new HashMap();

            /************************** BASE STRUCTURE *********************************************/
            
            if ("BASE".equals(newStructure)) {
                // Reached once per successful validation; a retry with the same inputMap calls the
                // service again.
                GenerateDocumentNumberOutput outputVO = appService.generateDocumentNumber(inputVO, inputMap);

                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            /************************** END BASE STRUCTURE *****************************************/


            return output;
        } catch (Exception e) {
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            return output;
        }

    }
    
    /**
     * Wraps appService.constructFileDownload with ConstructFileDownloadInput and
     * ConstructFileDownloadOutput.
     */
    public Map constructFileDownload(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ConstructFileDownloadInput inputVO = new ConstructFileDownloadInput();
            handlingMap.put("mtv", "N");

            // Large request values such as byte arrays or lists are passed to the setters by
            // reference, not copied.
            copyMapToVO( input, inputVO, handlingMap);

            // for type and structure validation

            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList(new String[]{"BASE"});

            List ancestorList = Stream.of(((String) inputMap.get("ancestorList"))
                    .split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            // Checked after the structure is written, so inputMap shows the new structure even
            // when this check fails.
            if (inputMap.get("_startTime_") == null) throw new CommonException("Start time and timeout are mandatory");


            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) throw new CommonException("Timeout violation");
            Map output = new HashMap();

            /************************** BASE STRUCTURE *********************************************/
            
            if ("BASE".equals(newStructure)) {
                // Whatever the output object's getters return, such as file content, is placed in
                // the result map by reference.
                ConstructFileDownloadOutput outputVO = appService.constructFileDownload(inputVO, inputMap);

                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            /************************** END BASE STRUCTURE *****************************************/


            return output;
        } catch (Exception e) {
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            return output;
        }

    }
    
    /**
     * Wraps appService.constructResult with ConstructResultInput and ConstructResultOutput.
     */
    public Map constructResult(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ConstructResultInput inputVO = new ConstructResultInput();
            handlingMap.put("mtv", "N");

            // The result value object is built from the request the same way as for every other
            // method, by walking its writable properties.
            copyMapToVO( input, inputVO, handlingMap);

            // for type and structure validation

            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList(new String[]{"BASE"});

            List ancestorList = Stream.of(((String) inputMap.get("ancestorList"))
                    .split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            // Same presence rule as elsewhere: any non-null value passes and is then converted.
            if (inputMap.get("_startTime_") == null) throw new CommonException("Start time and timeout are mandatory");


            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) throw new CommonException("Timeout violation");
            Map output = new HashMap();

            /************************** BASE STRUCTURE *********************************************/
            
            if ("BASE".equals(newStructure)) {
                // The caller's result map is built from this object alone; request values are not
                // echoed back unless the service sets them on its output.
                ConstructResultOutput outputVO = appService.constructResult(inputVO, inputMap);

                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            /************************** END BASE STRUCTURE *****************************************/


            return output;
        } catch (Exception e) {
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            return output;
        }

    }
    
    /**
     * Wraps appService.getFromAdditionalData with GetFromAdditionalDataInput and
     * GetFromAdditionalDataOutput.
     */
    public Map getFromAdditionalData(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetFromAdditionalDataInput inputVO = new GetFromAdditionalDataInput();
            handlingMap.put("mtv", "N");

            // Keys the input type does not declare as writable properties are ignored, so
            // additional request data must map to a property to be seen.
            copyMapToVO( input, inputVO, handlingMap);

            // for type and structure validation

            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList(new String[]{"BASE"});

            List ancestorList = Stream.of(((String) inputMap.get("ancestorList"))
                    .split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            // Without a start time the call ends here and the service is never consulted.
            if (inputMap.get("_startTime_") == null) throw new CommonException("Start time and timeout are mandatory");


            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) throw new CommonException("Timeout violation");
            Map output = new HashMap();

            /************************** BASE STRUCTURE *********************************************/
            
            if ("BASE".equals(newStructure)) {
                // The lookup is done by the service with the rewritten inputMap available to it.
                GetFromAdditionalDataOutput outputVO = appService.getFromAdditionalData(inputVO, inputMap);

                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            /************************** END BASE STRUCTURE *****************************************/


            return output;
        } catch (Exception e) {
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            return output;
        }

    }

    /**
     * Wraps appService.releaseBulkUpload with ReleaseBulkUploadInput and ReleaseBulkUploadOutput.
     */
    public Map releaseBulkUpload(Map input, Map inputMap) {
        Map handlingMap = new HashMap ();
        try {
            ReleaseBulkUploadInput inputVO = new ReleaseBulkUploadInput ();
            handlingMap.put ( "mtv", "N" );
            // Spacing differs, but the copy and its flag handling are the same as in the other
            // methods.
            copyMapToVO ( input, inputVO, handlingMap );
            handlingMap.put ( "mtv", "Y" );
            String structure = (String) inputMap.get ( "structure" );
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of ( ((String) inputMap.get ( "ancestorList" )).split ( "," ) ).map ( String::valueOf ).collect ( Collectors.toList () );
            String newStructure = ValidationUtils.getInstance ().validateStructure ( structure, allowedStructure, ancestorList );
            ValidationUtils.getInstance ().validateForNulls ( inputVO, newStructure );
            // From here on inputMap's structure is the resolved one, which the service also
            // receives.
            inputMap.put ( "structure", newStructure );
            if (inputMap.get ( "_startTime_" ) == null) {
                throw new CommonException ( "Start time and timeout are mandatory" );
            }
            Long startTime = DateUtils.convertToLong ( inputMap.get ( "_startTime_" ) );
            Long timeOut = DateUtils.convertToLong ( inputMap.get ( "_timeout_" ) );
            inputMap.put ( "_startTime_", startTime );
            inputMap.put ( "_timeout_", timeOut );
            boolean isValidTime = ValidationUtils.getInstance ().validateTimeout ( inputMap );
            // A late request is rejected before the service call, so nothing is released when the
            // timeout check fails.
            if (!isValidTime) {
                throw new CommonException ( "Timeout violation" );
            }
            Map output = new HashMap ();
            if ("BASE".equals ( newStructure )) {
                // Release failures raised by the service come back as a plain message without a
                // property prefix.
                ReleaseBulkUploadOutput outputVO = appService.releaseBulkUpload ( inputVO, inputMap );
                handlingMap = new HashMap ();
                handlingMap.put ( "vtm", "N" );
                copyVOToMap ( outputVO, output, handlingMap );
                handlingMap.put ( "vtm", "Y" );
            }
            return output;
        } catch (Exception e) {
            logger.error ( "Error", e );
            Map output = new HashMap ();
            output.put ( "isSuccess", "N" );
            output.put ( "message", e.getMessage () );
            // The prefix test relies on the flag names mtv and vtm set in this method; the helpers
            // never change them.
            if ("N".equals ( handlingMap.get ( "vtm" ) ) || "N".equals ( handlingMap.get ( "mtv" ) )) {
                output.put ( "message", handlingMap.get ( "varName" ) + " - " + handlingMap.get ( "varClass" ) + " -- " + e.getMessage () );
            }
            return output;
        }
    }

    /**
     * Wraps appService.prepareParameter with PrepareParameterInput and PrepareParameterOutput.
     */
    public Map prepareParameter(Map input, Map inputMap) {
        Map handlingMap = new HashMap ();
        try {
            PrepareParameterInput inputVO = new PrepareParameterInput ();
            handlingMap.put ( "mtv", "N" );
            // Example: BigInteger 10 for an Integer setter is passed as int 10; any non-BigInteger
            // number is passed through without conversion.
            copyMapToVO ( input, inputVO, handlingMap );
            handlingMap.put ( "mtv", "Y" );
            String structure = (String) inputMap.get ( "structure" );
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of ( ((String) inputMap.get ( "ancestorList" )).split ( "," ) ).map ( String::valueOf ).collect ( Collectors.toList () );
            String newStructure = ValidationUtils.getInstance ().validateStructure ( structure, allowedStructure, ancestorList );
            ValidationUtils.getInstance ().validateForNulls ( inputVO, newStructure );
            // Overwritten whether or not the resolved value differs from the request's.
            inputMap.put ( "structure", newStructure );
            if (inputMap.get ( "_startTime_" ) == null) {
                throw new CommonException ( "Start time and timeout are mandatory" );
            }
            Long startTime = DateUtils.convertToLong ( inputMap.get ( "_startTime_" ) );
            Long timeOut = DateUtils.convertToLong ( inputMap.get ( "_timeout_" ) );
            inputMap.put ( "_startTime_", startTime );
            inputMap.put ( "_timeout_", timeOut );
            boolean isValidTime = ValidationUtils.getInstance ().validateTimeout ( inputMap );
            if (!isValidTime) {
                throw new CommonException ( "Timeout violation" );
            }
            Map output = new HashMap ();
            if ("BASE".equals ( newStructure )) {
                // Runs with the validated input object; its parameters are not re-validated after
                // this point.
                PrepareParameterOutput outputVO = appService.prepareParameter ( inputVO, inputMap );
                handlingMap = new HashMap ();
                handlingMap.put ( "vtm", "N" );
                copyVOToMap ( outputVO, output, handlingMap );
                handlingMap.put ( "vtm", "Y" );
            }
            return output;
        } catch (Exception e) {
            logger.error ( "Error", e );
            Map output = new HashMap ();
            output.put ( "isSuccess", "N" );
            output.put ( "message", e.getMessage () );
            // The result for a prepareParameter copy failure names the exact property being set or
            // read at the time.
            if ("N".equals ( handlingMap.get ( "vtm" ) ) || "N".equals ( handlingMap.get ( "mtv" ) )) {
                output.put ( "message", handlingMap.get ( "varName" ) + " - " + handlingMap.get ( "varClass" ) + " -- " + e.getMessage () );
            }
            return output;
        }
    }

    /**
     * Wraps appService.validateRelease with ValidateReleaseInput and ValidateReleaseOutput.
     */
    public Map validateRelease(Map input, Map inputMap) {
        Map handlingMap = new HashMap ();
        try {
            ValidateReleaseInput inputVO = new ValidateReleaseInput ();
            handlingMap.put ( "mtv", "N" );
            // An unreadable value fails here rather than in the release checks, and is reported
            // with its property name.
            copyMapToVO ( input, inputVO, handlingMap );
            handlingMap.put ( "mtv", "Y" );
            String structure = (String) inputMap.get ( "structure" );
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of ( ((String) inputMap.get ( "ancestorList" )).split ( "," ) ).map ( String::valueOf ).collect ( Collectors.toList () );
            String newStructure = ValidationUtils.getInstance ().validateStructure ( structure, allowedStructure, ancestorList );
            ValidationUtils.getInstance ().validateForNulls ( inputVO, newStructure );
            inputMap.put ( "structure", newStructure );
            // The start time must be present even for a pure validation call like this one.
            if (inputMap.get ( "_startTime_" ) == null) {
                throw new CommonException ( "Start time and timeout are mandatory" );
            }
            Long startTime = DateUtils.convertToLong ( inputMap.get ( "_startTime_" ) );
            Long timeOut = DateUtils.convertToLong ( inputMap.get ( "_timeout_" ) );
            inputMap.put ( "_startTime_", startTime );
            inputMap.put ( "_timeout_", timeOut );
            boolean isValidTime = ValidationUtils.getInstance ().validateTimeout ( inputMap );
            if (!isValidTime) {
                throw new CommonException ( "Timeout violation" );
            }
            Map output = new HashMap ();
            if ("BASE".equals ( newStructure )) {
                // Any release-validation outcome the service returns in its output object is
                // passed to the caller as ordinary properties.
                ValidateReleaseOutput outputVO = appService.validateRelease ( inputVO, inputMap );
                handlingMap = new HashMap ();
                handlingMap.put ( "vtm", "N" );
                copyVOToMap ( outputVO, output, handlingMap );
                handlingMap.put ( "vtm", "Y" );
            }
            return output;
        } catch (Exception e) {
            logger.error ( "Error", e );
            Map output = new HashMap ();
            output.put ( "isSuccess", "N" );
            output.put ( "message", e.getMessage () );
            // A failure during the output copy still has vtm N at this point, which is what
            // enables the prefix.
            if ("N".equals ( handlingMap.get ( "vtm" ) ) || "N".equals ( handlingMap.get ( "mtv" ) )) {
                output.put ( "message", handlingMap.get ( "varName" ) + " - " + handlingMap.get ( "varClass" ) + " -- " + e.getMessage () );
            }
            return output;
        }
    }

    /**
     * Wraps appService.validationBeneficiaryList with ValidationBeneficiaryListInput and
     * ValidationBeneficiaryListOutput.
     */
    public Map validationBeneficiaryList(Map input, Map inputMap) {
        Map handlingMap = new HashMap ();
        try {
            ValidationBeneficiaryListInput inputVO = new ValidationBeneficiaryListInput ();
            handlingMap.put ( "mtv", "N" );
            // List values in the request reach the setter as the same list object; elements are
            // neither copied nor converted.
            copyMapToVO ( input, inputVO, handlingMap );
            handlingMap.put ( "mtv", "Y" );
            String structure = (String) inputMap.get ( "structure" );
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of ( ((String) inputMap.get ( "ancestorList" )).split ( "," ) ).map ( String::valueOf ).collect ( Collectors.toList () );
            String newStructure = ValidationUtils.getInstance ().validateStructure ( structure, allowedStructure, ancestorList );
            ValidationUtils.getInstance ().validateForNulls ( inputVO, newStructure );
            // The resolved structure is what the service will see, not what the request sent.
            inputMap.put ( "structure", newStructure );
            if (inputMap.get ( "_startTime_" ) == null) {
                throw new CommonException ( "Start time and timeout are mandatory" );
            }
            Long startTime = DateUtils.convertToLong ( inputMap.get ( "_startTime_" ) );
            Long timeOut = DateUtils.convertToLong ( inputMap.get ( "_timeout_" ) );
            inputMap.put ( "_startTime_", startTime );
            inputMap.put ( "_timeout_", timeOut );
            boolean isValidTime = ValidationUtils.getInstance ().validateTimeout ( inputMap );
            if (!isValidTime) {
                throw new CommonException ( "Timeout violation" );
            }
            Map output = new HashMap ();
            if ("BASE".equals ( newStructure )) {
                // The beneficiary checks run in the service; this method only gates the call on
                // structure and timing.
                ValidationBeneficiaryListOutput outputVO = appService.validationBeneficiaryList ( inputVO, inputMap );
                handlingMap = new HashMap ();
                handlingMap.put ( "vtm", "N" );
                copyVOToMap ( outputVO, output, handlingMap );
                handlingMap.put ( "vtm", "Y" );
            }
            return output;
        } catch (Exception e) {
            logger.error ( "Error", e );
            Map output = new HashMap ();
            output.put ( "isSuccess", "N" );
            output.put ( "message", e.getMessage () );
            // The message prefix uses the last property recorded, which on a copy failure is the
            // one that failed.
            if ("N".equals ( handlingMap.get ( "vtm" ) ) || "N".equals ( handlingMap.get ( "mtv" ) )) {
                output.put ( "message", handlingMap.get ( "varName" ) + " - " + handlingMap.get ( "varClass" ) + " -- " + e.getMessage () );
            }
            return output;
        }
    }

    /**
     * Wraps appService.calculateCharges with CalculateChargesInput and CalculateChargesOutput.
     */
    public Map calculateCharges(Map input, Map inputMap) {
        Map handlingMap = new HashMap ();
        try {
            CalculateChargesInput inputVO = new CalculateChargesInput ();
            handlingMap.put ( "mtv", "N" );
            // Example: a BigInteger amount of 3000000000 succeeds for a Long setter but throws
            // ArithmeticException for an Integer setter, because it exceeds 2147483647.
            copyMapToVO ( input, inputVO, handlingMap );
            handlingMap.put ( "mtv", "Y" );
            String structure = (String) inputMap.get ( "structure" );
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of ( ((String) inputMap.get ( "ancestorList" )).split ( "," ) ).map ( String::valueOf ).collect ( Collectors.toList () );
            String newStructure = ValidationUtils.getInstance ().validateStructure ( structure, allowedStructure, ancestorList );
            ValidationUtils.getInstance ().validateForNulls ( inputVO, newStructure );
            // Stored before the time checks, like in every other method here.
            inputMap.put ( "structure", newStructure );
            if (inputMap.get ( "_startTime_" ) == null) {
                throw new CommonException ( "Start time and timeout are mandatory" );
            }
            Long startTime = DateUtils.convertToLong ( inputMap.get ( "_startTime_" ) );
            Long timeOut = DateUtils.convertToLong ( inputMap.get ( "_timeout_" ) );
            inputMap.put ( "_startTime_", startTime );
            inputMap.put ( "_timeout_", timeOut );
            boolean isValidTime = ValidationUtils.getInstance ().validateTimeout ( inputMap );
            if (!isValidTime) {
                throw new CommonException ( "Timeout violation" );
            }
            Map output = new HashMap ();
            if ("BASE".equals ( newStructure )) {
                // Charges are computed in the service only; this layer neither rounds nor converts
                // the returned values.
                CalculateChargesOutput outputVO = appService.calculateCharges ( inputVO, inputMap );
                handlingMap = new HashMap ();
                handlingMap.put ( "vtm", "N" );
                copyVOToMap ( outputVO, output, handlingMap );
                handlingMap.put ( "vtm", "Y" );
            }
            return output;
        } catch (Exception e) {
            logger.error ( "Error", e );
            Map output = new HashMap ();
            output.put ( "isSuccess", "N" );
            output.put ( "message", e.getMessage () );
            // Numeric output values are copied as they are, so no narrowing or conversion error
            // can arise on the output side.
            if ("N".equals ( handlingMap.get ( "vtm" ) ) || "N".equals ( handlingMap.get ( "mtv" ) )) {
                output.put ( "message", handlingMap.get ( "varName" ) + " - " + handlingMap.get ( "varClass" ) + " -- " + e.getMessage () );
            }
            return output;
        }
    }

    /**
     * Wraps appService.updateSessionTime with UpdateSessionTimeInput and UpdateSessionTimeOutput.
     */
    public Map updateSessionTime(Map input, Map inputMap) {
        Map handlingMap = new HashMap ();
        try {
            UpdateSessionTimeInput inputVO = new UpdateSessionTimeInput ();
            handlingMap.put ( "mtv", "N" );
            // The request map is not modified by the copy; only inputMap is rewritten by this
            // method.
            copyMapToVO ( input, inputVO, handlingMap );
            handlingMap.put ( "mtv", "Y" );
            String structure = (String) inputMap.get ( "structure" );
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of ( ((String) inputMap.get ( "ancestorList" )).split ( "," ) ).map ( String::valueOf ).collect ( Collectors.toList () );
            String newStructure = ValidationUtils.getInstance ().validateStructure ( structure, allowedStructure, ancestorList );
            ValidationUtils.getInstance ().validateForNulls ( inputVO, newStructure );
            // After this put, the structure entry is the one any later method will read if the
            // same inputMap is reused.
            inputMap.put ( "structure", newStructure );
            if (inputMap.get ( "_startTime_" ) == null) {
                throw new CommonException ( "Start time and timeout are mandatory" );
            }
            Long startTime = DateUtils.convertToLong ( inputMap.get ( "_startTime_" ) );
            Long timeOut = DateUtils.convertToLong ( inputMap.get ( "_timeout_" ) );
            inputMap.put ( "_startTime_", startTime );
            inputMap.put ( "_timeout_", timeOut );
            boolean isValidTime = ValidationUtils.getInstance ().validateTimeout ( inputMap );
            // An expired request is rejected here, before the service gets a chance to update
            // anything.
            if (!isValidTime) {
                throw new CommonException ( "Timeout violation" );
            }
            Map output = new HashMap ();
            if ("BASE".equals ( newStructure )) {
                // The service gets inputMap with the converted start time and timeout already in
                // place.
                UpdateSessionTimeOutput outputVO = appService.updateSessionTime ( inputVO, inputMap );
                handlingMap = new HashMap ();
                handlingMap.put ( "vtm", "N" );
                copyVOToMap ( outputVO, output, handlingMap );
                handlingMap.put ( "vtm", "Y" );
            }
            return output;
        } catch (Exception e) {
            logger.error ( "Error", e );
            Map output = new HashMap ();
            output.put ( "isSuccess", "N" );
            output.put ( "message", e.getMessage () );
            // Copy failures in either direction add the prefix; all other failures do not.
            if ("N".equals ( handlingMap.get ( "vtm" ) ) || "N".equals ( handlingMap.get ( "mtv" ) )) {
                output.put ( "message", handlingMap.get ( "varName" ) + " - " + handlingMap.get ( "varClass" ) + " -- " + e.getMessage () );
            }
            return output;
        }
    }

    /**
     * Wraps appService.getDetailTransactionPendingTask with its own input and output types.
     */
    public Map getDetailTransactionPendingTask(Map input, Map inputMap) {
        Map handlingMap = new HashMap ();
        try {
            GetDetailTransactionPendingTaskInput inputVO = new GetDetailTransactionPendingTaskInput ();
            handlingMap.put ( "mtv", "N" );
            // A property present in the request with the wrong type fails here before any other
            // check runs.
            copyMapToVO ( input, inputVO, handlingMap );
            handlingMap.put ( "mtv", "Y" );
            String structure = (String) inputMap.get ( "structure" );
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of ( ((String) inputMap.get ( "ancestorList" )).split ( "," ) ).map ( String::valueOf ).collect ( Collectors.toList () );
            String newStructure = ValidationUtils.getInstance ().validateStructure ( structure, allowedStructure, ancestorList );
            ValidationUtils.getInstance ().validateForNulls ( inputVO, newStructure );
            // Set once per call; nothing later in this method changes it again.
            inputMap.put ( "structure", newStructure );
            if (inputMap.get ( "_startTime_" ) == null) {
                throw new CommonException ( "Start time and timeout are mandatory" );
            }
            Long startTime = DateUtils.convertToLong ( inputMap.get ( "_startTime_" ) );
            Long timeOut = DateUtils.convertToLong ( inputMap.get ( "_timeout_" ) );
            inputMap.put ( "_startTime_", startTime );
            inputMap.put ( "_timeout_", timeOut );
            boolean isValidTime = ValidationUtils.getInstance ().validateTimeout ( inputMap );
            if (!isValidTime) {
                throw new CommonException ( "Timeout violation" );
            }
            Map output = new HashMap ();
            if ("BASE".equals ( newStructure )) {
                // Reached only when the timing check succeeded and the structure resolved to BASE.
                GetDetailTransactionPendingTaskOutput outputVO = appService.getDetailTransactionPendingTask ( inputVO, inputMap );
                handlingMap = new HashMap ();
                handlingMap.put ( "vtm", "N" );
                copyVOToMap ( outputVO, output, handlingMap );
                handlingMap.put ( "vtm", "Y" );
            }
            return output;
        } catch (Exception e) {
            logger.error ( "Error", e );
            Map output = new HashMap ();
            output.put ( "isSuccess", "N" );
            output.put ( "message", e.getMessage () );
            // The returned map on failure holds only isSuccess and message.
            if ("N".equals ( handlingMap.get ( "vtm" ) ) || "N".equals ( handlingMap.get ( "mtv" ) )) {
                output.put ( "message", handlingMap.get ( "varName" ) + " - " + handlingMap.get ( "varClass" ) + " -- " + e.getMessage () );
            }
            return output;
        }
    }

    /**
     * Wraps appService.updateBucketDetail with UpdateBucketDetailInput and
     * UpdateBucketDetailOutput.
     */
    public Map updateBucketDetail(Map input, Map inputMap) {
        Map handlingMap = new HashMap ();
        try {
            UpdateBucketDetailInput inputVO = new UpdateBucketDetailInput ();
            handlingMap.put ( "mtv", "N" );
            // Properties the request omits are set to null, so the service receives null for every
            // field the caller did not send.
            copyMapToVO ( input, inputVO, handlingMap );
            handlingMap.put ( "mtv", "Y" );
            String structure = (String) inputMap.get ( "structure" );
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of ( ((String) inputMap.get ( "ancestorList" )).split ( "," ) ).map ( String::valueOf ).collect ( Collectors.toList () );
            String newStructure = ValidationUtils.getInstance ().validateStructure ( structure, allowedStructure, ancestorList );
            ValidationUtils.getInstance ().validateForNulls ( inputVO, newStructure );
            // Stored before timing is checked; a timing failure leaves this change in place.
            inputMap.put ( "structure", newStructure );
            if (inputMap.get ( "_startTime_" ) == null) {
                throw new CommonException ( "Start time and timeout are mandatory" );
            }
            Long startTime = DateUtils.convertToLong ( inputMap.get ( "_startTime_" ) );
            Long timeOut = DateUtils.convertToLong ( inputMap.get ( "_timeout_" ) );
            inputMap.put ( "_startTime_", startTime );
            inputMap.put ( "_timeout_", timeOut );
            boolean isValidTime = ValidationUtils.getInstance ().validateTimeout ( inputMap );
            if (!isValidTime) {
                throw new CommonException ( "Timeout violation" );
            }
            Map output = new HashMap ();
            if ("BASE".equals ( newStructure )) {
                // Update failures thrown by the service come back with the plain exception text.
                UpdateBucketDetailOutput outputVO = appService.updateBucketDetail ( inputVO, inputMap );
                handlingMap = new HashMap ();
                handlingMap.put ( "vtm", "N" );
                copyVOToMap ( outputVO, output, handlingMap );
                handlingMap.put ( "vtm", "Y" );
            }
            return output;
        } catch (Exception e) {
            logger.error ( "Error", e );
            Map output = new HashMap ();
            output.put ( "isSuccess", "N" );
            output.put ( "message", e.getMessage () );
            // The prefix reports the failing property's name from handlingMap, so input and output
            // failures are told apart only by which property is named.
            if ("N".equals ( handlingMap.get ( "vtm" ) ) || "N".equals ( handlingMap.get ( "mtv" ) )) {
                output.put ( "message", handlingMap.get ( "varName" ) + " - " + handlingMap.get ( "varClass" ) + " -- " + e.getMessage () );
            }
            return output;
        }
    }

    /**
     * Wraps appService.getBucketGroupingDetailNoPaging with its input and output types.
     */
    public Map getBucketGroupingDetailNoPaging(Map input, Map inputMap) {
        Map handlingMap = new HashMap ();
        try {
            GetBucketGroupingDetailNoPagingInput inputVO = new GetBucketGroupingDetailNoPagingInput ();
            handlingMap.put ( "mtv", "N" );
            // Unlike the paging variants, no paging values need to be present; absent ones are
            // simply set to null.
            copyMapToVO ( input, inputVO, handlingMap );
            handlingMap.put ( "mtv", "Y" );
            String structure = (String) inputMap.get ( "structure" );
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of ( ((String) inputMap.get ( "ancestorList" )).split ( "," ) ).map ( String::valueOf ).collect ( Collectors.toList () );
            String newStructure = ValidationUtils.getInstance ().validateStructure ( structure, allowedStructure, ancestorList );
            ValidationUtils.getInstance ().validateForNulls ( inputVO, newStructure );
            // The resolved structure replaces the request's entry for the caller too.
            inputMap.put ( "structure", newStructure );
            if (inputMap.get ( "_startTime_" ) == null) {
                throw new CommonException ( "Start time and timeout are mandatory" );
            }
            Long startTime = DateUtils.convertToLong ( inputMap.get ( "_startTime_" ) );
            Long timeOut = DateUtils.convertToLong ( inputMap.get ( "_timeout_" ) );
            inputMap.put ( "_startTime_", startTime );
            inputMap.put ( "_timeout_", timeOut );
            boolean isValidTime = ValidationUtils.getInstance ().validateTimeout ( inputMap );
            if (!isValidTime) {
                throw new CommonException ( "Timeout violation" );
            }
            Map output = new HashMap ();
            if ("BASE".equals ( newStructure )) {
                // The whole result comes from one service call; this method adds no paging of its
                // own.
                GetBucketGroupingDetailNoPagingOutput outputVO = appService.getBucketGroupingDetailNoPaging ( inputVO, inputMap );
                handlingMap = new HashMap ();
                handlingMap.put ( "vtm", "N" );
                copyVOToMap ( outputVO, output, handlingMap );
                handlingMap.put ( "vtm", "Y" );
            }
            return output;
        } catch (Exception e) {
            logger.error ( "Error", e );
            Map output = new HashMap ();
            output.put ( "isSuccess", "N" );
            output.put ( "message", e.getMessage () );
            // Large results fail only if a getter throws; the copy itself has no size limit.
            if ("N".equals ( handlingMap.get ( "vtm" ) ) || "N".equals ( handlingMap.get ( "mtv" ) )) {
                output.put ( "message", handlingMap.get ( "varName" ) + " - " + handlingMap.get ( "varClass" ) + " -- " + e.getMessage () );
            }
            return output;
        }
    }


	/**
	 * Handle the
	 * validateExecute service 
	 * 
	 * @param input
	 * @param inputMap
	 * @return output
	 */
	public Map validateExecute(Map input , Map inputMap){	
		// Wraps appService.validateExecute with ValidateExecuteInput and ValidateExecuteOutput,
		// using the same flags and keys as the raw-typed methods; the diamond form changes nothing
		// at run time.
		Map handlingMap = new HashMap<>();
		try {
			ValidateExecuteInput inputVO = new ValidateExecuteInput();
			handlingMap.put("mtv", "N");
			// Copy failures before validation are reported with the property name and its request
			// value's class.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");


			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] { "BASE" });
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			// Runs against the resolved structure, so the null rules applied depend on what
			// validateStructure returned.
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put("structure", newStructure);

			// Without a start time the call fails before anything in inputMap except structure has
			// changed.
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}

			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

			inputMap.put("_startTime_",startTime);
			inputMap.put("_timeout_",timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException("Timeout violation");

			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {


				// The service receives the value object after the shared validation; any further
				// execution checks are its own.
				ValidateExecuteOutput outputVO = appService.validateExecute(inputVO , inputMap);

				handlingMap= new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}
		catch (Exception e) {
			logger.error("Error", e);

			Map output = new HashMap<>();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());

			// Both flags are tested against the literal N, so their absence leaves the bare
			// exception message.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")) )
			{
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+e.getMessage());
			}
			return output;
		}
	}


	/**
	 * Handle the
	 * validateTransactionConfirm service 
	 * 
	 * @param input
	 * @param inputMap
	 * @return output
	 */
	public Map validateTransactionConfirm(Map input , Map inputMap){	
		// Wraps appService.validateTransactionConfirm with ValidateTransactionConfirmInput and
		// ValidateTransactionConfirmOutput.
		Map handlingMap = new HashMap<>();
		try {
			ValidateTransactionConfirmInput inputVO = new ValidateTransactionConfirmInput();
			handlingMap.put("mtv", "N");
			// Any setter exception is reported as a copy failure, even if it comes from validation
			// code inside the setter.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");


			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] { "BASE" });
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			// This write is visible to the caller even if the confirmation is later rejected for
			// timing.
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}

			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

			inputMap.put("_startTime_",startTime);
			inputMap.put("_timeout_",timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException("Timeout violation");

			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {


				// The confirmation outcome is whatever the service puts into its output object;
				// this layer adds no status of its own.
				ValidateTransactionConfirmOutput outputVO = appService.validateTransactionConfirm(inputVO , inputMap);

				handlingMap= new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}
		catch (Exception e) {
			logger.error("Error", e);

			Map output = new HashMap<>();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());

			// An output-copy failure names the getter's property with null as its class part.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")) )
			{
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+e.getMessage());
			}
			return output;
		}
	}


	/**
	 * Handle the
	 * getDetailTransactionPTNoPaging service 
	 * 
	 * @param input
	 * @param inputMap
	 * @return output
	 */
	public Map getDetailTransactionPTNoPaging(Map input , Map inputMap){	
		// Wraps appService.getDetailTransactionPTNoPaging with its input and output types.
		Map handlingMap = new HashMap<>();
		try {
			GetDetailTransactionPTNoPagingInput inputVO = new GetDetailTransactionPTNoPagingInput();
			handlingMap.put("mtv", "N");
			// The request's key names must match the input type's property names exactly,
			// including case.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");


			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] { "BASE" });
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			// The resolved structure is written back for the caller and for the service.
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}

			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

			inputMap.put("_startTime_",startTime);
			inputMap.put("_timeout_",timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException("Timeout violation");

			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {


				// Returned data comes only from this call; nothing from the request is merged into
				// the output.
				GetDetailTransactionPTNoPagingOutput outputVO = appService.getDetailTransactionPTNoPaging(inputVO , inputMap);

				handlingMap= new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}
		catch (Exception e) {
			logger.error("Error", e);

			Map output = new HashMap<>();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());

			// Failures inside the service come back with the plain exception text.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")) )
			{
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+e.getMessage());
			}
			return output;
		}
	}


	/**
	 * Handle the
	 * getAndCalculateCharges service 
	 * 
	 * @param input
	 * @param inputMap
	 * @return output
	 */
	public Map getAndCalculateCharges(Map input , Map inputMap){	
		// Wraps appService.getAndCalculateCharges with GetAndCalculateChargesInput and
		// GetAndCalculateChargesOutput.
		Map handlingMap = new HashMap<>();
		try {
			GetAndCalculateChargesInput inputVO = new GetAndCalculateChargesInput();
			handlingMap.put("mtv", "N");
			// A BigInteger request amount is narrowed to int or long before the setter runs; any
			// other numeric type is passed unchanged.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");


			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] { "BASE" });
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			// The resolved structure replaces the request's, even if later steps fail.
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}

			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

			inputMap.put("_startTime_",startTime);
			inputMap.put("_timeout_",timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException("Timeout violation");

			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {


				// Both the lookup and the charge calculation happen inside this one service call.
				GetAndCalculateChargesOutput outputVO = appService.getAndCalculateCharges(inputVO , inputMap);

				handlingMap= new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}
		catch (Exception e) {
			logger.error("Error", e);

			Map output = new HashMap<>();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());

			// A narrowing overflow during the input copy shows up here with mtv N and
			// java.math.BigInteger as the class part.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")) )
			{
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+e.getMessage());
			}
			return output;
		}
	}


	/**
	 * Handle the
	 * calculateChargesExecute service 
	 * 
	 * @param input
	 * @param inputMap
	 * @return output
	 */
	public Map calculateChargesExecute(Map input , Map inputMap){	
		// Wraps appService.calculateChargesExecute with CalculateChargesExecuteInput and
		// CalculateChargesExecuteOutput.
		Map handlingMap = new HashMap<>();
		try {
			CalculateChargesExecuteInput inputVO = new CalculateChargesExecuteInput();
			handlingMap.put("mtv", "N");
			// The copy completes, or fails at its first bad property, before any structure or
			// timing check runs.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");


			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] { "BASE" });
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			// The caller's inputMap reflects this resolved structure after return.
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}

			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

			inputMap.put("_startTime_",startTime);
			inputMap.put("_timeout_",timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException("Timeout violation");

			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {


				// Runs only after validation, so an out-of-time request causes no charge
				// execution.
				CalculateChargesExecuteOutput outputVO = appService.calculateChargesExecute(inputVO , inputMap);

				handlingMap= new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}
		catch (Exception e) {
			logger.error("Error", e);

			Map output = new HashMap<>();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());

			// Only copy failures get the property prefix; service failures keep their own message.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")) )
			{
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+e.getMessage());
			}
			return output;
		}
	}


	/**
	 * Handle the
	 * getFileFormatterFileTransaction service 
	 * 
	 * @param input
	 * @param inputMap
	 * @return output
	 */
	public Map getFileFormatterFileTransaction(Map input , Map inputMap){	
		// Wraps appService.getFileFormatterFileTransaction with its input and output types.
		Map handlingMap = new HashMap<>();
		try {
			GetFileFormatterFileTransactionInput inputVO = new GetFileFormatterFileTransactionInput();
			handlingMap.put("mtv", "N");
			// File content passed in the request reaches the setter as the same object, with no
			// copying.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");


			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] { "BASE" });
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			// Stored for the caller and the service alike.
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}

			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

			inputMap.put("_startTime_",startTime);
			inputMap.put("_timeout_",timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException("Timeout violation");

			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {


				// The formatter data is produced by the service; this method does not inspect it.
				GetFileFormatterFileTransactionOutput outputVO = appService.getFileFormatterFileTransaction(inputVO , inputMap);

				handlingMap= new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}
		catch (Exception e) {
			logger.error("Error", e);

			Map output = new HashMap<>();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());

			// The composed message always ends with the original exception text.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")) )
			{
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+e.getMessage());
			}
			return output;
		}
	}


	/**
	 * Handle the
	 * getAllPendingTotalRecord service 
	 * 
	 * @param input
	 * @param inputMap
	 * @return output
	 */
	public Map getAllPendingTotalRecord(Map input , Map inputMap){	
		// Wraps appService.getAllPendingTotalRecord with GetAllPendingTotalRecordInput and
		// GetAllPendingTotalRecordOutput.
		Map handlingMap = new HashMap<>();
		try {
			GetAllPendingTotalRecordInput inputVO = new GetAllPendingTotalRecordInput();
			handlingMap.put("mtv", "N");
			// Filter values absent from the request are set to null on the input object.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");


			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] { "BASE" });
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			// This resolved value is also what a later call sees if the same inputMap is reused.
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}

			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

			inputMap.put("_startTime_",startTime);
			inputMap.put("_timeout_",timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException("Timeout violation");

			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {


				// The count is computed by the service; this method only returns the properties it
				// exposes.
				GetAllPendingTotalRecordOutput outputVO = appService.getAllPendingTotalRecord(inputVO , inputMap);

				handlingMap= new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}
		catch (Exception e) {
			logger.error("Error", e);

			Map output = new HashMap<>();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());

			// A getter failure on the output object is reported with its property name.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")) )
			{
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+e.getMessage());
			}
			return output;
		}
	}


	/**
	 * Handle the
	 * getAllPendingTrx service 
	 * 
	 * @param input
	 * @param inputMap
	 * @return output
	 */
	public Map getAllPendingTrx(Map input , Map inputMap){	
		// Wraps appService.getAllPendingTrx with GetAllPendingTrxInput and GetAllPendingTrxOutput.
		Map handlingMap = new HashMap<>();
		try {
			GetAllPendingTrxInput inputVO = new GetAllPendingTrxInput();
			handlingMap.put("mtv", "N");
			// Request values of the wrong type for their setter fail here with
			// IllegalArgumentException and are reported with the property name.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");


			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] { "BASE" });
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			// Resolved structure written back before timing checks.
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}

			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

			inputMap.put("_startTime_",startTime);
			inputMap.put("_timeout_",timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException("Timeout violation");

			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {


				// The pending transactions come back inside the output object and are copied out
				// through its getters.
				GetAllPendingTrxOutput outputVO = appService.getAllPendingTrx(inputVO , inputMap);

				handlingMap= new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}
		catch (Exception e) {
			logger.error("Error", e);

			Map output = new HashMap<>();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());

			// List outputs are copied by reference, so the caller receives the same list object
			// the service returned.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")) )
			{
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+e.getMessage());
			}
			return output;
		}
	}


	/**
	 * Handle the
	 * updateIsProcess service 
	 * 
	 * @param input
	 * @param inputMap
	 * @return output
	 */
	public Map updateIsProcess(Map input , Map inputMap){	
		// Wraps appService.updateIsProcess with UpdateIsProcessInput and UpdateIsProcessOutput.
		Map handlingMap = new HashMap<>();
		try {
			UpdateIsProcessInput inputVO = new UpdateIsProcessInput();
			handlingMap.put("mtv", "N");
			// The value object carries exactly the request's values for its writable properties,
			// with null for missing ones.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");


			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] { "BASE" });
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			// The caller's structure entry changes here even if the update itself is never made.
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}

			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

			inputMap.put("_startTime_",startTime);
			inputMap.put("_timeout_",timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException("Timeout violation");

			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {


				// Any update happens inside the service; a timing rejection above prevents it.
				UpdateIsProcessOutput outputVO = appService.updateIsProcess(inputVO , inputMap);

				handlingMap= new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}
		catch (Exception e) {
			logger.error("Error", e);

			Map output = new HashMap<>();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());

			// Failures thrown by the service keep their plain message.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")) )
			{
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Wraps appService.getAllPendingTrxToBeTerminated with its input and output types.
	 */
	public Map getAllPendingTrxToBeTerminated(Map input, Map inputMap){
		Map handlingMap = new HashMap();
		try{
	        //GetAllPendingTrxToBeTerminated input transformation
	        GetAllPendingTrxToBeTerminatedInput inputVO = new GetAllPendingTrxToBeTerminatedInput();
			handlingMap.put("mtv", "N");
	        // A failing setter here ends the call before any validation and names the property in
	        // the message.
	        copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
	        //validating input
	        String structure = (String) inputMap.get("structure");
	        List allowedStructure = Arrays.asList(new String[]{"BASE"});
	        List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
	        String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
	        ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Written back before the timing check.
			inputMap.put("structure", newStructure);
			//Timeout check before processing 
			if(inputMap.get("_startTime_") ==  null){
				throw new CommonException("Start time and timeout are mandatory");
			}else{
				// Placing the conversions in an else changes nothing, because the throw above
				// already leaves the try; the flow matches the unconditional form in other
				// methods.
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_")); 
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
			}	        
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime)
				throw new CommonException("Timeout violation");
			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				// The selection of transactions to terminate is done by the service; this method
				// only passes the checked input on.
				GetAllPendingTrxToBeTerminatedOutput outputVO = appService.getAllPendingTrxToBeTerminated(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				//GetAllPendingTrxToBeTerminated output transformation
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}catch(Exception e){
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// An output-copy failure is reported with the getter's property name.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put("message",  handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Wraps appService.getTrxByReferenceNo with GetTrxByReferenceNoInput and
	 * GetTrxByReferenceNoOutput.
	 */
	public Map getTrxByReferenceNo(Map input, Map inputMap){
		Map handlingMap = new HashMap();
		try{
	        //GetTrxByReferenceNo input transformation
	        GetTrxByReferenceNoInput inputVO = new GetTrxByReferenceNoInput();
			handlingMap.put("mtv", "N");
	        // A missing reference key sets its property to null; any rejection of that comes from
	        // validateForNulls or the service.
	        copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
	        //validating input
	        String structure = (String) inputMap.get("structure");
	        List allowedStructure = Arrays.asList(new String[]{"BASE"});
	        List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
	        String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
	        ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Stored for the service and the caller.
			inputMap.put("structure", newStructure);
			//Timeout check before processing 
			if(inputMap.get("_startTime_") ==  null){
				throw new CommonException("Start time and timeout are mandatory");
			}else{
				// Converted only when a start time is present, which the if above guarantees.
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_")); 
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
			}	        
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime)
				throw new CommonException("Timeout violation");
			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				// The lookup result is whatever the output object exposes through its getters.
				GetTrxByReferenceNoOutput outputVO = appService.getTrxByReferenceNo(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				//GetTrxByReferenceNo output transformation
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}catch(Exception e){
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// The message prefix applies to copy failures only.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put("message",  handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Wraps appService.checkBucketDetailError with CheckBucketDetailErrorInput and
	 * CheckBucketDetailErrorOutput.
	 */
	public Map checkBucketDetailError(Map input, Map inputMap){
		Map handlingMap = new HashMap();
		try{
	        //CheckBucketDetailError input transformation
	        CheckBucketDetailErrorInput inputVO = new CheckBucketDetailErrorInput();
			handlingMap.put("mtv", "N");
	        // Setter exceptions are reported under the property being set, because varName is
	        // recorded first.
	        copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
	        //validating input
	        String structure = (String) inputMap.get("structure");
	        List allowedStructure = Arrays.asList(new String[]{"BASE"});
	        List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
	        String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
	        ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Resolved structure written back for the caller.
			inputMap.put("structure", newStructure);
			//Timeout check before processing 
			if(inputMap.get("_startTime_") ==  null){
				throw new CommonException("Start time and timeout are mandatory");
			}else{
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_")); 
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
			}	        
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime)
				throw new CommonException("Timeout violation");
			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				// The error check itself runs in the service; its result comes back as ordinary
				// properties of the output map, not as isSuccess N.
				CheckBucketDetailErrorOutput outputVO = appService.checkBucketDetailError(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				//CheckBucketDetailError output transformation
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}catch(Exception e){
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// isSuccess N therefore signals a failure of this call, not an error found in the
			// checked data.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put("message",  handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Wraps appService.checkMakerPermission with CheckMakerPermissionInput and
	 * CheckMakerPermissionOutput.
	 */
	public Map checkMakerPermission(Map input, Map inputMap){
		Map handlingMap = new HashMap();
		try{
	        //CheckMakerPermission input transformation
	        CheckMakerPermissionInput inputVO = new CheckMakerPermissionInput();
			handlingMap.put("mtv", "N");
	        // Every writable property is set from the request, null where the key is absent.
	        copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
	        //validating input
	        String structure = (String) inputMap.get("structure");
	        List allowedStructure = Arrays.asList(new String[]{"BASE"});
	        List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
	        String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
	        ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// The same structure resolution applies as for every other method here.
			inputMap.put("structure", newStructure);
			//Timeout check before processing 
			if(inputMap.get("_startTime_") ==  null){
				throw new CommonException("Start time and timeout are mandatory");
			}else{
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_")); 
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
			}	        
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime)
				throw new CommonException("Timeout violation");
			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				// A permission verdict returned by the service arrives as output properties; only
				// an exception produces isSuccess N.
				CheckMakerPermissionOutput outputVO = appService.checkMakerPermission(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				//CheckMakerPermission output transformation
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}catch(Exception e){
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// Permission failures thrown as exceptions keep their message without any prefix.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put("message",  handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Wraps appService.getListBucketGroupingFailed with its input and output types.
	 */
	public Map getListBucketGroupingFailed(Map input, Map inputMap){
		Map handlingMap = new HashMap();
		try{
	        //GetListBucketGroupingFailed input transformation
	        GetListBucketGroupingFailedInput inputVO = new GetListBucketGroupingFailedInput();
			handlingMap.put("mtv", "N");
	        // The copy reads the request and writes only into the new input object.
	        copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
	        //validating input
	        String structure = (String) inputMap.get("structure");
	        List allowedStructure = Arrays.asList(new String[]{"BASE"});
	        List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
	        String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
	        ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Written back whether or not the service is later called.
			inputMap.put("structure", newStructure);
			//Timeout check before processing 
			if(inputMap.get("_startTime_") ==  null){
				throw new CommonException("Start time and timeout are mandatory");
			}else{
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_")); 
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
			}	        
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime)
				throw new CommonException("Timeout violation");
			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				// The list of failed groupings is built by the service and returned through the
				// output's getters.
				GetListBucketGroupingFailedOutput outputVO = appService.getListBucketGroupingFailed(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				//GetListBucketGroupingFailed output transformation
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}catch(Exception e){
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// An output-copy failure gets the getter's property name and a null class part.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put("message",  handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Wraps appService.updateBucketStatusRequiredNew with its input and output types, in the same
	 * order as updateBucketStatus.
	 */
	public Map updateBucketStatusRequiredNew(Map input, Map inputMap){
		Map handlingMap = new HashMap();
		try{
	        //UpdateBucketStatusRequiredNew input transformation
	        UpdateBucketStatusRequiredNewInput inputVO = new UpdateBucketStatusRequiredNewInput();
			handlingMap.put("mtv", "N");
	        // A type mismatch for the status property fails here and names that property.
	        copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
	        //validating input
	        String structure = (String) inputMap.get("structure");
	        List allowedStructure = Arrays.asList(new String[]{"BASE"});
	        List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
	        String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
	        ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// The structure entry is replaced before the timing check.
			inputMap.put("structure", newStructure);
			//Timeout check before processing 
			if(inputMap.get("_startTime_") ==  null){
				throw new CommonException("Start time and timeout are mandatory");
			}else{
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_")); 
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
			}	        
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime)
				throw new CommonException("Timeout violation");
			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				// Status changes happen only here, after structure and timing have passed.
				UpdateBucketStatusRequiredNewOutput outputVO = appService.updateBucketStatusRequiredNew(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				//UpdateBucketStatusRequiredNew output transformation
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}catch(Exception e){
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// Service failures return the plain exception text.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put("message",  handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Wraps appService.updateBucketMasterAfterProcessFileUpload with its input and output types.
	 */
	public Map updateBucketMasterAfterProcessFileUpload(Map input, Map inputMap){
		Map handlingMap = new HashMap();
		try{
	        //updateBucketMasterAfterProcessFileUpload input transformation
	        UpdateBucketMasterAfterProcessFileUploadInput inputVO = new UpdateBucketMasterAfterProcessFileUploadInput();
			handlingMap.put("mtv", "N");
	        // Request values are passed to the setters unchanged except for BigInteger, which is
	        // narrowed.
	        copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
	        //validating input
	        String structure = (String) inputMap.get("structure");
	        List allowedStructure = Arrays.asList(new String[]{"BASE"});
	        List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
	        String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
	        ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// The caller's inputMap keeps this resolved structure.
			inputMap.put("structure", newStructure);
			//Timeout check before processing 
			if(inputMap.get("_startTime_") ==  null){
				throw new CommonException("Start time and timeout are mandatory");
			}else{
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_")); 
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
			}	        
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime)
				throw new CommonException("Timeout violation");
			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				// Skipped entirely when the timing check fails or the structure is not BASE.
				UpdateBucketMasterAfterProcessFileUploadOutput outputVO = appService.updateBucketMasterAfterProcessFileUpload(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				//updateBucketMasterAfterProcessFileUpload output transformation
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}catch(Exception e){
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// Copy failures get the property prefix; all others keep the plain message.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put("message",  handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Wraps appService.getDetailBucketForSubmit with GetDetailBucketForSubmitInput and
	 * GetDetailBucketForSubmitOutput.
	 */
	public Map getDetailBucketForSubmit(Map input, Map inputMap){
		Map handlingMap = new HashMap();
		try{
	        //GetDetailBucketForSubmit input transformation
	        GetDetailBucketForSubmitInput inputVO = new GetDetailBucketForSubmitInput();
			handlingMap.put("mtv", "N");
	        // Request keys are matched to the input type's writable properties by exact name.
	        copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
	        //validating input
	        String structure = (String) inputMap.get("structure");
	        List allowedStructure = Arrays.asList(new String[]{"BASE"});
	        List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
	        String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
	        ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Stored before the timing checks, like everywhere else.
			inputMap.put("structure", newStructure);
			//Timeout check before processing 
			if(inputMap.get("_startTime_") ==  null){
				throw new CommonException("Start time and timeout are mandatory");
			}else{
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_")); 
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
			}	        
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime)
				throw new CommonException("Timeout violation");
			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				// The detail returned for submission is copied out through its getters; nothing is
				// submitted by this method.
				GetDetailBucketForSubmitOutput outputVO = appService.getDetailBucketForSubmit(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				//GetDetailBucketForSubmit output transformation
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}catch(Exception e){
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// An output getter failure is named in the message, with null as its class part.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put("message",  handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

    /**
     * Copies every readable bean property of obj into map under the property's name, overwriting
     * any entry with the same key; properties without a getter are skipped. obj must not be null,
     * because getClass is called on it first. If a getter fails, handlingMap's varName holds that
     * getter's property.
     */
    private void copyVOToMap(Object obj, Map map, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException{
    	// Introspector.getBeanInfo includes properties inherited up to Object, so the class
    	// property from getClass is also copied into the result.
    	BeanInfo info = Introspector.getBeanInfo(obj.getClass());
    	for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
    		Method reader = pd.getReadMethod();
    		if (reader != null){
 				// Recorded before the getter runs so a getter failure is reported under the right
 				// name; varClass is never set in this direction.
 				handlingMap.put("varName", pd.getName());
		    	// A getter exception comes out of reader.invoke wrapped in
		    	// InvocationTargetException, which stops the loop and propagates to the caller.
		    	map.put(pd.getName(), reader.invoke(obj));
	    	}
    	}
    }

    /**
     * Fills obj from map by calling each writable property's setter with the entry of the same
     * name; map is only read. A missing key passes null to the setter. The first failing setter
     * stops the copy, leaving earlier properties set and later ones untouched, and handlingMap
     * then names the property and the class of its map value.
     */
    private void copyMapToVO(Map map, Object obj, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException{
    	BeanInfo info = Introspector.getBeanInfo(obj.getClass());
    	// Read-only properties, including class, have no write method and are skipped.
    	for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
    		Method writer = pd.getWriteMethod();
    		if (writer != null){
				handlingMap.put("varName", pd.getName());
				// A null or missing value records a blank class name, so the error prefix still
				// has a class part.
				handlingMap.put("varClass", (map.get(pd.getName()) != null) ? map.get(pd.getName()).getClass().getName() : "");
				// Only BigInteger is converted; every other value goes to invoke unchanged. For
				// primitive parameters invoke unboxes and widens, but it does not convert between
				// wrapper types.
				if((map.get(pd.getName()) != null) && (map.get(pd.getName()) instanceof BigInteger)){
					// Narrowed to long for a Long or long setter and to int otherwise; a value out of
					// range throws ArithmeticException instead of being truncated.
					Class<?> paramType = writer.getParameterTypes()[0];
					// Example: BigInteger 5000000000 passes longValueExact for a Long setter. For
					// an Integer setter, intValueExact is used and throws, since the value is
					// above 2147483647, and the failure is reported with java.math.BigInteger as
					// the class.
					if (paramType == Long.class || paramType == long.class) {
						writer.invoke(obj, ((BigInteger) map.get(pd.getName())).longValueExact());
					} else {
						writer.invoke(obj, ((BigInteger) map.get(pd.getName())).intValueExact());
					}
				}else{
		    		// Example: an Integer 7 for a setter taking long is unboxed and widened, while
		    		// the same value for a setter taking Long fails with IllegalArgumentException.
		    		writer.invoke(obj, map.get(pd.getName()));
				}
	    	}			
    	}
    }

}
