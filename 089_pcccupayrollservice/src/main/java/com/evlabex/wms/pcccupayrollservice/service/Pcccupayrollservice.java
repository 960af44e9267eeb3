/*
 * Turns map-based requests into calls on the injected PcccupayrollserviceService, then turns the
 * value object it returns back into a map. Every public operation follows the same path. It copies
 * request entries into a new input VO through JavaBean setters, then validates the context map's
 * structure against "BASE" and its comma-split ancestor list and null-checks the VO. It then
 * converts the start time and timeout to Long inside the context map and checks the timeout before
 * making its one application call. A per-call handlingMap records which property is being copied,
 * so a copy failure can name it. Any Exception is logged and returned as a failure map instead of
 * being thrown.
 */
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
import com.evlabex.wms.pcccupayrollservice.vo.GenerateDetailIdInput;
import com.evlabex.wms.pcccupayrollservice.vo.GenerateDetailIdOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailBucketDetailInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailBucketDetailOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailBucketInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailBucketOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetListBucketDetailByFileUploadIdInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetListBucketDetailByFileUploadIdOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ProcessFileAfterUploadInput;
import com.evlabex.wms.pcccupayrollservice.vo.ProcessFileAfterUploadOutput;
import com.evlabex.wms.pcccupayrollservice.vo.RepairBucketDetailInput;
import com.evlabex.wms.pcccupayrollservice.vo.RepairBucketDetailOutput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateBucketStatusInput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateBucketStatusOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateCurrencyInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateCurrencyOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateMandatoryFieldInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateMandatoryFieldOutput;
import com.evlabex.wms.pcccupayrollservice.vo.CheckTotalTransactionWithTotalDetailInput;
import com.evlabex.wms.pcccupayrollservice.vo.CheckTotalTransactionWithTotalDetailOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketDetailFromDataMapInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketDetailFromDataMapOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketDetailGroupingInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketDetailGroupingOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketDetailWithPagingByIdBucketInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketDetailWithPagingByIdBucketOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTotalRecordAndPageSizeByIdBucketInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTotalRecordAndPageSizeByIdBucketOutput;
import com.evlabex.wms.pcccupayrollservice.vo.PrepareConfirmInput;
import com.evlabex.wms.pcccupayrollservice.vo.PrepareConfirmOutput;
import com.evlabex.wms.pcccupayrollservice.vo.PreparePendingTaskInput;
import com.evlabex.wms.pcccupayrollservice.vo.PreparePendingTaskOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidationBeneficiaryTypeInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidationBeneficiaryTypeOutput;
import com.evlabex.wms.pcccupayrollservice.vo.CalculateChargesInput;
import com.evlabex.wms.pcccupayrollservice.vo.CalculateChargesOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ConstructFileDownloadInput;
import com.evlabex.wms.pcccupayrollservice.vo.ConstructFileDownloadOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GenerateDocumentNumberInput;
import com.evlabex.wms.pcccupayrollservice.vo.GenerateDocumentNumberOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketGroupingDetailWithPagingInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketGroupingDetailWithPagingOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetListBucketGroupingWithPagingInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetListBucketGroupingWithPagingOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTotalRecordAndPageSizeGroupingDetailInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTotalRecordAndPageSizeGroupingDetailOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTotalRecordAndPageSizeGroupingInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTotalRecordAndPageSizeGroupingOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateTransactionInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateTransactionOutput;
import com.evlabex.wms.pcccupayrollservice.vo.CalculateChargesExecuteInput;
import com.evlabex.wms.pcccupayrollservice.vo.CalculateChargesExecuteOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAllPendingTotalRecordInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAllPendingTotalRecordOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAllPendingTrxInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAllPendingTrxOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAndCalculateChargesInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAndCalculateChargesOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketGroupingDetailNoPagingInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketGroupingDetailNoPagingOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailTransactionPTNoPagingInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailTransactionPTNoPagingOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetFileFormatterFileTransactionInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetFileFormatterFileTransactionOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateExecuteInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateExecuteOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateTransactionConfirmInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateTransactionConfirmOutput;
import com.evlabex.wms.pcccupayrollservice.vo.CheckBucketDetailErrorInput;
import com.evlabex.wms.pcccupayrollservice.vo.CheckBucketDetailErrorOutput;
import com.evlabex.wms.pcccupayrollservice.vo.CheckMakerPermissionInput;
import com.evlabex.wms.pcccupayrollservice.vo.CheckMakerPermissionOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAllPendingTrxToBeTerminatedInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAllPendingTrxToBeTerminatedOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailBucketForSubmitInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailBucketForSubmitOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTrxByReferenceNoInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTrxByReferenceNoOutput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateBucketMasterAfterProcessFileUploadInput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateBucketMasterAfterProcessFileUploadOutput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateBucketStatusRequiredNewInput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateBucketStatusRequiredNewOutput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateIsProcessInput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateIsProcessOutput;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;

/*
 * Service operations for drafts, buckets and payroll validation. Each
 * operation reads its input map into a value object, checks the structure
 * and timeout, calls the application service and copies the result back
 * into a map, reporting any failure in the output map.
 */
@Service("pcccupayrollservice")
public class Pcccupayrollservice {

	/**
	 * Shared by every operation. Each catch block logs the full exception here at error level
	 * before turning it into an output map, so the stack trace appears only in the log and never
	 * in the returned message.
	 */
	private static final Logger logger = LoggerFactory.getLogger(Pcccupayrollservice.class);

	/**
	 * Injected by Spring field injection. Every public operation calls exactly one method on it,
	 * and only when the validated structure is "BASE". If the field is left unset, for example in
	 * a plain unit test, each BASE call fails with a NullPointerException that comes back as an
	 * isSuccess "N" map.
	 */
	@Autowired
	private PcccupayrollserviceService appService;
	/**
	 * Context-map key of the comma-separated ancestor string. Only the first nine operations,
	 * saveDraft through validateInstructionDate, read their keys through these constants. The
	 * later ones spell the same text as literals, so renaming a constant does not move them.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";
	/**
	 * Context key for the start time. It must be non-null before conversion. It is overwritten
	 * with the Long from DateUtils.convertToLong, so after any call that gets this far the
	 * caller's map holds a Long here, whatever type was sent.
	 */
	private static final String START_TIME = "_startTime_";
	/**
	 * Context key for the timeout. It is replaced by its Long form together with the start time,
	 * but it is not tested for null beforehand.
	 */
	private static final String TIME_OUT = "_timeout_";

	/**
	 * Context key for the requested structure. After validation each operation writes the
	 * validated value back under this same key, replacing what the caller sent.
	 */
	private static final String STRUCTURE = "structure";
	/**
	 * Becomes a CommonException message when the start time is missing. The input copy has
	 * finished by then, so the failure map shows this text alone, with no property prefix.
	 */
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	/**
	 * Message of the CommonException raised when validateTimeout returns false. In that case the
	 * application method is never reached.
	 */
	private static final String TIMEOUT_VIOLATION = "Timeout violation";

	/**
	 * Text logged with every caught exception. It never appears in the output map.
	 */
	private static final String ERROR = "Error";
	/**
	 * Output key set to "N" on failure. The success path never writes it, so on success it is
	 * present only if the output VO has a readable property with this name.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	/**
	 * Output key for the failure text. It holds either the bare exception message or, after an
	 * interrupted copy, the property name and value class followed by that message.
	 */
	private static final String MESSAGE = "message";
	/**
	 * Keys inside handlingMap. VAR_NAME names the property whose setter or getter is about to run.
	 * VAR_CLASS holds the runtime class of the map value; copyMapToVO sets both keys, copyVOToMap
	 * sets only the name.
	 */
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS = "varClass";

	/**
	 * Forwards to appService.saveDraft. A BASE result always holds at least a "class" entry from
	 * copyVOToMap, while a non-BASE structure yields an empty map, so the two outcomes differ by
	 * size. A failure yields exactly the isSuccess and message keys.
	 */
	public Map saveDraft(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SaveDraftInput inputVO = new SaveDraftInput();
			// The "mtv" marker stays "N" only while copyMapToVO runs. If a setter call throws, the
			// catch block sees "N" and prefixes the message with the last recorded property name
			// and value class. Example: a property x given a java.lang.String when its setter
			// takes an Integer yields "x - java.lang.String -- " followed by the exception
			// message.
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// A missing ancestor entry makes split throw a NullPointerException after "mtv" is
			// already "Y", so that failure carries no property prefix. String.split drops trailing
			// empty pieces: "A,B," gives [A, B], and "A" gives [A]. map(String::valueOf) leaves
			// each String unchanged.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			// The value returned here, not the caller's, decides the dispatch below. It is written
			// back so that the application service reads it from inputMap.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// validateForNulls inspects the filled VO against the validated structure, so it must
			// come after both the copy and validateStructure.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			// Only the start-time entry is tested here. The timeout entry goes to convertToLong
			// whatever it holds, including null.
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// validateTimeout is given only inputMap, so the Long values must be written back
			// first; otherwise it would see the caller's original objects.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			// The output map is created before the structure test, so a structure other than
			// "BASE" still returns a map, just an empty one.
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				SaveDraftOutput outputVO = appService.saveDraft(inputVO, inputMap);
				// A fresh handlingMap drops the input-copy entries, so an output-copy failure
				// reports the output property name. varClass is absent because copyVOToMap never
				// sets it, so the message reads "name - null -- ...".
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
			// The prefix is added only when a copy was interrupted ("mtv" or "vtm" still "N").
			// Failures in validation, the timeout check or the application call return the bare
			// exception message, which can be null.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}

	}

	/**
	 * Forwards to appService.loadDraft. LoadDraftInput is created per call and every writable
	 * property is assigned, so no value from an earlier request survives and keys missing from
	 * input become null.
	 */
	public Map loadDraft(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			LoadDraftInput inputVO = new LoadDraftInput();
			handlingMap.put("mtv", "N");
			// A property with a primitive setter and no entry in input fails here, because
			// Method.invoke rejects null for a primitive parameter. The message then names that
			// property with an empty class part, as in "x -  -- ...".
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
			// Because a missing start time is rejected before conversion, convertToLong never
			// receives a null start time.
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
				// The application method receives the same inputMap instance, which now carries
				// the validated structure and the Long time values.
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
			// Whatever the cause, the failure map has exactly the keys isSuccess and message. Any
			// partial output built inside the try is discarded.
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}

	}

	/**
	 * Forwards to appService.saveToBucket. Changes made to inputMap before a failure stay. The
	 * structure is replaced once the null check passes, and both time entries are replaced before
	 * the timeout check, so a rejected call still leaves Long values behind.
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
			// Example: an ancestor string "ROOT" yields a one-element list. The list is rebuilt on
			// each call and is not stored back into inputMap.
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
			// The literal is the receiver of equals, so a null structure from validation simply
			// skips the application call. The comparison is case-sensitive, so "base" also skips
			// it and yields an empty map.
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
	 * Forwards to appService.getListBucketByUserIdAndCorpId. Each output property goes into the
	 * result map as the very object its getter returns, so a collection in the output VO reaches
	 * the caller without element-by-element copying.
	 */
	public Map getListBucketByUserIdAndCorpId(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetListBucketByUserIdAndCorpIdInput inputVO = new GetListBucketByUserIdAndCorpIdInput();
			handlingMap.put("mtv", "N");
			// The copy is driven by the VO's setters, not the map's keys. An entry whose key
			// matches no writable property of GetListBucketByUserIdAndCorpIdInput is ignored
			// without error.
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
				// If the application method returned null, copyVOToMap fails on vo.getClass()
				// while "vtm" is "N" and before any varName is recorded. The message then becomes
				// "null - null -- " followed by the exception message.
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
	 * Forwards to appService.deleteBucket. The timeout is checked once, before the call, so this
	 * layer does not measure time spent inside the application method.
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
			// The test is on the map value itself. An entry holding any non-null object passes and
			// is left for convertToLong to handle.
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
			// The bare exception message is written before the flag test, so it stands whenever
			// neither copy was interrupted.
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}

	}

	/**
	 * Forwards to appService.validateDataPayroll. Problems it signals by throwing reach the caller
	 * as isSuccess "N" with the exception message. Outcomes it reports through
	 * ValidateDataPayrollOutput properties pass through copyVOToMap as ordinary data.
	 */
	public Map validateDataPayroll(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ValidateDataPayrollInput inputVO = new ValidateDataPayrollInput();
			handlingMap.put("mtv", "N");
			// The copy visits properties in the Introspector's descriptor order. If several
			// entries are unusable, only the first one reached is named in the message.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// A VO rejected by validateForNulls fails after "mtv" has become "Y", so its message
			// comes back without a property prefix, exactly as validateForNulls phrased it.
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
			// Setting isSuccess to "N" is the only failure signal. No exception propagates to the
			// caller.
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}

	}

	/**
	 * Forwards to appService.validateAccessService. The result is a fresh HashMap per call, so the
	 * caller owns it and nothing is cached or shared between calls.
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
			// The list is raw-typed, but its elements are the Strings produced by split. It goes
			// to validateStructure together with the allowed list.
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
			// A false result is turned into a CommonException so that the shared catch block
			// builds the failure map; the application method is never reached.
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
			// The prefixed message replaces the plain message stored just above rather than
			// appending to it.
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}

	}

	/**
	 * Forwards to appService.validateAccountAccessibility. Property values are read only from the
	 * first map and control values only from the second; a key placed in the wrong map is not
	 * found.
	 */
	public Map validateAccountAccessibility(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ValidateAccountAccessibilityInput inputVO = new ValidateAccountAccessibilityInput();
			handlingMap.put("mtv", "N");
			// A BigInteger entry is narrowed inside copyMapToVO rather than handed to the setter
			// unchanged, so it can fill a Long, long, Integer or int property.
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
			// The converted values are already in inputMap, so validateTimeout reads Longs
			// whatever type the caller used.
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
			// Because handlingMap is local to this call, the name and class in the message always
			// belong to this request's copy.
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}

	}

	/**
	 * Forwards to appService.validateInstructionDate after the same copy, validation and timeout
	 * steps. It is the last operation that reads its keys and messages through the class
	 * constants.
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
			// A null-check failure ends the call before the time values are examined. A request
			// that is both incomplete and late therefore reports the null-check message.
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
				// Reached only when validation returned exactly "BASE" and the timeout check
				// passed.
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

    /**
     * Forwards to appService.validateCurrency. From here on the keys and message texts are
     * literals with the same values as the constants above, so editing a constant does not reach
     * this or any later operation.
     */
    public Map validateCurrency(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            ValidateCurrencyInput inputVO = new ValidateCurrencyInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get("structure");
            List<String> allowedStructure = Arrays.asList("BASE");
            List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);

            // Example: a context map with "_timeout_" set but no "_startTime_" fails here, while
            // one with "_startTime_" set and no "_timeout_" passes on to conversion.
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }

            Map<String, Object> output = new HashMap<>();

            if ("BASE".equals(newStructure)) {
                // inputMap now holds the validated structure under "structure", which is the value
                // the application method reads.
                ValidateCurrencyOutput outputVO = appService.validateCurrency(inputVO, inputMap);

                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            return output;

        } catch (Exception e) {
            logger.error("Error", e);
            Map<String, Object> output = new HashMap<>();
            // The typed Map<String, Object> here builds the same two failure keys as the raw-typed
            // maps in other operations.
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());

            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }

            return output;
        }
    }

    /**
     * Forwards to appService.validateMandatoryField. By this point validateForNulls has already
     * checked ValidateMandatoryFieldInput against the validated structure, so the application
     * method receives only a VO that passed that check.
     */
    public Map validateMandatoryField(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();

            handlingMap.put("mtv", "N");
            // copyMapToVO records varName and varClass for each property it visits, so handlingMap
            // must exist and carry "mtv" before the copy starts.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get("structure");
            List<String> allowedStructure = Arrays.asList("BASE");
            List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);

            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }

            Map<String, Object> output = new HashMap<>();

            if ("BASE".equals(newStructure)) {
                // The output copy starts only after a normal return. An exception from the call
                // leaves handlingMap with "mtv" at "Y" and no "vtm" entry.
                ValidateMandatoryFieldOutput outputVO = appService.validateMandatoryField(inputVO, inputMap);

                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            return output;

        } catch (Exception e) {
            logger.error("Error", e);
            Map<String, Object> output = new HashMap<>();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());

            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }

            return output;
        }
    }

    /**
     * Forwards to appService.processFileAfterUpload. The request map is only read. All mutation
     * goes to inputMap and to the maps this method creates.
     */
    public Map processFileAfterUpload(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            ProcessFileAfterUploadInput inputVO = new ProcessFileAfterUploadInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            // Setting "Y" marks the copy as complete. Later failures are then not attributed to
            // the last input property, even though its varName and varClass remain in handlingMap.
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get("structure");
            List<String> allowedStructure = Arrays.asList("BASE");
            List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);

            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            // Both conversions run before either value is written back. If converting the timeout
            // throws, inputMap keeps the caller's original start time as well.
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }

            Map<String, Object> output = new HashMap<>();

            if ("BASE".equals(newStructure)) {
                // Only the validated VO and the shared context map are passed; the raw request map
                // is not.
                ProcessFileAfterUploadOutput outputVO = appService.processFileAfterUpload(inputVO, inputMap);

                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            return output;

        } catch (Exception e) {
            logger.error("Error", e);
            Map<String, Object> output = new HashMap<>();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());

            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }

            return output;
        }
    }

    /**
     * Forwards to appService.updateBucketStatus. Each call creates its own VO, handlingMap and
     * output map, and the only fields are the logger, the injected service and constants, so calls
     * on this Spring-managed instance keep no per-request state in it.
     */
    public Map updateBucketStatus(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            UpdateBucketStatusInput inputVO = new UpdateBucketStatusInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get("structure");
            List<String> allowedStructure = Arrays.asList("BASE");
            List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());
            // validateStructure receives the allowed list [BASE]. Whatever it returns is stored
            // under "structure" only after the null check below passes.
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);

            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }

            Map<String, Object> output = new HashMap<>();

            if ("BASE".equals(newStructure)) {
                UpdateBucketStatusOutput outputVO = appService.updateBucketStatus(inputVO, inputMap);

                // Replacing handlingMap means the output copy starts with no varName, so a failure
                // before its first getter shows "null" as the property name.
                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            return output;

        } catch (Exception e) {
            logger.error("Error", e);
            Map<String, Object> output = new HashMap<>();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());

            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }

            return output;
        }
    }

    /**
     * Forwards to appService.getDetailBucket. A GetDetailBucketOutput property that has a getter
     * but no setter is still copied, because copyVOToMap looks only for read methods.
     */
    public Map getDetailBucket(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            GetDetailBucketInput inputVO = new GetDetailBucketInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get("structure");
            List<String> allowedStructure = Arrays.asList("BASE");
            // Example: "BASE" alone gives the list [BASE], and "BASE,GROUP,ROOT" gives three
            // entries in that order.
            List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);

            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }

            Map<String, Object> output = new HashMap<>();

            if ("BASE".equals(newStructure)) {
                GetDetailBucketOutput outputVO = appService.getDetailBucket(inputVO, inputMap);

                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                // copyVOToMap also copies the "class" property that every bean inherits from
                // Object.getClass. The result therefore holds a "class" entry with the output VO's
                // Class object beside the VO's own properties.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            return output;

        } catch (Exception e) {
            logger.error("Error", e);
            Map<String, Object> output = new HashMap<>();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());

            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }

            return output;
        }
    }

    /**
     * Forwards to appService.getListBucketDetailByFileUploadId. Keys in input that match no
     * setter, including control keys placed there by mistake, are skipped without error.
     */
    public Map getListBucketDetailByFileUploadId(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            GetListBucketDetailByFileUploadIdInput inputVO = new GetListBucketDetailByFileUploadIdInput();

            handlingMap.put("mtv", "N");
            // Properties are set even for absent or null map values, so each such setter is called
            // with null, and that null replaces whatever the VO's constructor left there.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get("structure");
            List<String> allowedStructure = Arrays.asList("BASE");
            List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);

            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }

            Map<String, Object> output = new HashMap<>();

            if ("BASE".equals(newStructure)) {
                // The VO passed here holds only values that came from input; no defaults are
                // filled in by this method.
                GetListBucketDetailByFileUploadIdOutput outputVO = appService.getListBucketDetailByFileUploadId(inputVO, inputMap);

                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            return output;

        } catch (Exception e) {
            logger.error("Error", e);
            Map<String, Object> output = new HashMap<>();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());

            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }

            return output;
        }
    }

    /**
     * Forwards to appService.getDetailBucketDetail. A timeout rejection comes back as the plain
     * text "Timeout violation", since the input copy has already finished.
     */
    public Map getDetailBucketDetail(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            GetDetailBucketDetailInput inputVO = new GetDetailBucketDetailInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get("structure");
            List<String> allowedStructure = Arrays.asList("BASE");
            List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);

            // This test runs after the structure is written back, so a request missing its start
            // time still changes "structure" in the caller's inputMap.
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }

            Map<String, Object> output = new HashMap<>();

            if ("BASE".equals(newStructure)) {
                GetDetailBucketDetailOutput outputVO = appService.getDetailBucketDetail(inputVO, inputMap);

                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                // The output copy overwrites nothing, because output is a new empty map; each
                // property name becomes a distinct key.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            return output;

        } catch (Exception e) {
            logger.error("Error", e);
            Map<String, Object> output = new HashMap<>();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());

            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }

            return output;
        }
    }

    /**
     * Forwards to appService.repairBucketDetail. Any Exception in the try ends in the failure map,
     * including the checked reflection exceptions from the copies. Errors are not caught by catch
     * (Exception).
     */
    public Map repairBucketDetail(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            RepairBucketDetailInput inputVO = new RepairBucketDetailInput();

            handlingMap.put("mtv", "N");
            // A setter's own exception arrives wrapped in InvocationTargetException, whose
            // getMessage is commonly null. The prefixed message can therefore end in " -- null",
            // with the cause visible only in the log.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get("structure");
            List<String> allowedStructure = Arrays.asList("BASE");
            List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);

            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            // Writing both values back means a second call with the same inputMap hands
            // convertToLong a Long the next time.
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }

            Map<String, Object> output = new HashMap<>();

            if ("BASE".equals(newStructure)) {
                RepairBucketDetailOutput outputVO = appService.repairBucketDetail(inputVO, inputMap);

                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            return output;

        } catch (Exception e) {
            logger.error("Error", e);
            Map<String, Object> output = new HashMap<>();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());

            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }

            return output;
        }
    }

    /**
     * Forwards to appService.generateDetailId. Results are not cached and failed calls are not
     * retried here; each request reaches the application method at most once.
     */
    public Map generateDetailId(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            GenerateDetailIdInput inputVO = new GenerateDetailIdInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get("structure");
            List<String> allowedStructure = Arrays.asList("BASE");
            List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            // validateForNulls runs after the copy, so it sees the values taken from input and the
            // structure that will decide the dispatch.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);

            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }

            Map<String, Object> output = new HashMap<>();

            if ("BASE".equals(newStructure)) {
                GenerateDetailIdOutput outputVO = appService.generateDetailId(inputVO, inputMap);

                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                // If copying a property of GenerateDetailIdOutput fails, the message names that
                // property and shows "null" for its class.
                handlingMap.put("vtm", "Y");
            }

            return output;

        } catch (Exception e) {
            logger.error("Error", e);
            Map<String, Object> output = new HashMap<>();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());

            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }

            return output;
        }
    }


    /**
     * Forwards to appService.prepareConfirm. In the catch block the if has no braces, so only the
     * single put after it is conditional and the return always runs.
     */
    public Map prepareConfirm(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            PrepareConfirmInput inputVO = new PrepareConfirmInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure  = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            // The ancestor list is read from inputMap, not from input. A caller that puts
            // "ancestorList" only in the request map fails here with a NullPointerException and a
            // bare message.
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());

            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put("structure", newStructure);

            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }

            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }

            Map output = new HashMap();

            if ("BASE".equals(newStructure)) {
                PrepareConfirmOutput outputVO = appService.prepareConfirm(inputVO, inputMap);
                handlingMap = new HashMap<>();

                handlingMap.put("vtm", "N");
                // On success the returned map holds each readable PrepareConfirmOutput property
                // under its bean name.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            return output;
        } catch (Exception e) {
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
               output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            return  output;
        }
    }

    /**
     * Forwards to appService.getBucketDetailGrouping. The raw Map return type lets values of any
     * type through, with keys equal to the bean property names of GetBucketDetailGroupingOutput
     * plus "class".
     */
    public Map getBucketDetailGrouping(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            GetBucketDetailGroupingInput inputVO = new GetBucketDetailGroupingInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure  = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());

            // The allowed list is a new fixed-size list from Arrays.asList on every call, so
            // nothing validateStructure might do to it carries over to the next request.
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put("structure", newStructure);

            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }

            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }

            Map output = new HashMap();

            if ("BASE".equals(newStructure)) {
                GetBucketDetailGroupingOutput outputVO = appService.getBucketDetailGrouping(inputVO, inputMap);
                handlingMap = new HashMap<>();

                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            return output;
        } catch (Exception e) {
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            // A missing "vtm" entry compares as unequal to "N", so a failure before the output
            // copy depends on "mtv" alone.
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
               output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            return  output;
        }
    }

    /**
     * Forwards to appService.getTotalRecordAndPageSizeByIdBucket. BigInteger request values are
     * narrowed exactly by copyMapToVO. Example: 25 fills an Integer setter as 25, while 3000000000
     * fails for an int setter and the message begins with the property name and
     * "java.math.BigInteger".
     */
    public Map getTotalRecordAndPageSizeByIdBucket(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            GetTotalRecordAndPageSizeByIdBucketInput inputVO = new GetTotalRecordAndPageSizeByIdBucketInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure  = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());

            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put("structure", newStructure);

            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }

            // These converted values are what the application method later finds in inputMap, in
            // addition to what validateTimeout checks.
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }

            Map output = new HashMap();

            if ("BASE".equals(newStructure)) {
                // Reached only after the timeout check has passed; the call itself is not
                // time-limited by this method.
                GetTotalRecordAndPageSizeByIdBucketOutput outputVO = appService.getTotalRecordAndPageSizeByIdBucket(inputVO, inputMap);
                handlingMap = new HashMap<>();

                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            return output;
        } catch (Exception e) {
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
               output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            return  output;
        }
    }

    /**
     * Forwards to appService.getBucketDetailWithPagingByIdBucket. If copyMapToVO fails, inputMap
     * has not been touched yet, because every write to it comes after the copy.
     */
    public Map getBucketDetailWithPagingByIdBucket(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            GetBucketDetailWithPagingByIdBucketInput inputVO = new GetBucketDetailWithPagingByIdBucketInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure  = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());

            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            // If this check throws, the validated structure is never written back and inputMap
            // still holds the caller's own structure value.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put("structure", newStructure);

            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }

            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }

            Map output = new HashMap();

            if ("BASE".equals(newStructure)) {
                GetBucketDetailWithPagingByIdBucketOutput outputVO = appService.getBucketDetailWithPagingByIdBucket(inputVO, inputMap);
                handlingMap = new HashMap<>();

                handlingMap.put("vtm", "N");
                // Values are taken through the getters at this moment, so they reflect the state
                // of the output VO after the application method has returned.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            return output;
        } catch (Exception e) {
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
               output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            return  output;
        }
    }

    /**
     * Forwards to appService.getBucketDetailFromDataMap. Apart from BigInteger narrowing, request
     * values reach the setters by reference, so a mutable object such as a nested map ends up in
     * the VO as the caller's own instance.
     */
    public Map getBucketDetailFromDataMap(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            GetBucketDetailFromDataMapInput inputVO = new GetBucketDetailFromDataMapInput();

            handlingMap.put("mtv", "N");
            // When the map holds a value for a property, varClass records that value's runtime
            // class before the setter is tried. This is the class shown when the setter rejects
            // it.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure  = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());

            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put("structure", newStructure);

            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }

            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }

            Map output = new HashMap();

            if ("BASE".equals(newStructure)) {
                // A null return from this call makes the output copy fail on vo.getClass(), giving
                // the message "null - null -- " plus the exception text.
                GetBucketDetailFromDataMapOutput outputVO = appService.getBucketDetailFromDataMap(inputVO, inputMap);
                handlingMap = new HashMap<>();

                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            return output;
        } catch (Exception e) {
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
               output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            return  output;
        }
    }

    /**
     * Forwards to appService.checkTotalTransactionWithTotalDetail. Any verdict comes from the
     * application method's output VO or exception; this wrapper adds no check of its own beyond
     * the structure, null and timeout steps.
     */
    public Map checkTotalTransactionWithTotalDetail(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            CheckTotalTransactionWithTotalDetailInput inputVO = new CheckTotalTransactionWithTotalDetailInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure  = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());

            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put("structure", newStructure);

            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }

            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);

            // The boolean from validateTimeout is the only time-related failure this method
            // reports. A true result lets the call proceed whatever time remains.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }

            Map output = new HashMap();

            if ("BASE".equals(newStructure)) {
                // The application method receives the checked VO itself; no defensive copy is made
                // before the call.
                CheckTotalTransactionWithTotalDetailOutput outputVO = appService.checkTotalTransactionWithTotalDetail(inputVO, inputMap);
                handlingMap = new HashMap<>();

                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            return output;
        } catch (Exception e) {
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
               output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            return  output;
        }
    }

    /**
     * Forwards to appService.preparePendingTask. The returned raw Map keeps each value exactly as
     * the matching PreparePendingTaskOutput getter returned it, so callers cast according to those
     * getter types.
     */
    public Map preparePendingTask(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            PreparePendingTaskInput inputVO = new PreparePendingTaskInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure  = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            // A non-String ancestor value fails the cast with a ClassCastException. It is reported
            // with the bare message because the input copy has finished.
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());

            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put("structure", newStructure);

            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }

            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }

            Map output = new HashMap();

            if ("BASE".equals(newStructure)) {
                // Dispatch depends only on the validated structure; no field of the input VO
                // influences whether the application method is called.
                PreparePendingTaskOutput outputVO = appService.preparePendingTask(inputVO, inputMap);
                handlingMap = new HashMap<>();

                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            return output;
        } catch (Exception e) {
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
               output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            return  output;
        }
    }

    /**
     * Forwards to appService.validationBeneficiaryType. On success this method adds no keys
     * itself; every key comes from a readable property of ValidationBeneficiaryTypeOutput.
     */
    public Map validationBeneficiaryType(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            ValidationBeneficiaryTypeInput inputVO = new ValidationBeneficiaryTypeInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure  = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());

            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put("structure", newStructure);

            // Example: a context map with "structure" and "ancestorList" but no "_startTime_"
            // returns isSuccess "N" with the mandatory-time message, after "structure" has already
            // been rewritten.
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }

            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }

            Map output = new HashMap();

            if ("BASE".equals(newStructure)) {
                // A structure other than "BASE" skips this call and produces an empty result
                // without any log entry.
                ValidationBeneficiaryTypeOutput outputVO = appService.validationBeneficiaryType(inputVO, inputMap);
                handlingMap = new HashMap<>();

                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            return output;
        } catch (Exception e) {
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
               output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            return  output;
        }
    }

	/**
	 * @param input  Input VO for the transaction
	 * @param inputMap  Holds any other values needed to process the request structure, json, etc
	 * @return : Output of the transaction
	 */
	@SuppressWarnings({ "rawtypes", "unchecked", "unused" })
	public Map calculateCharges(Map input, Map inputMap) {
		// Forwards to appService.calculateCharges. handlingMap is declared outside the try so that
		// the catch block can read the copy markers. It starts empty, so a failure before the
		// first marker leaves both flags null and produces the plain message.
		Map handlingMap = new HashMap<>();
		try {
			CalculateChargesInput inputVO = new CalculateChargesInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			// The extra parentheses around the lookup change nothing. The value must still be a
			// String for the cast and non-null for split.
			List ancestorList = Stream.of(((String) (inputMap.get("ancestorList"))).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);

			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if(!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Only the validated CalculateChargesInput and the mutated inputMap are handed
				// over; the raw request map is not.
				CalculateChargesOutput outputVO = appService.calculateCharges(inputVO, inputMap);
				handlingMap = new HashMap<>();


				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;

		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- "
						+ e.getMessage());

			}
			return output;
		}
	}
	/**
	 * @param input  Input VO for the transaction
	 * @param inputMap  Holds any other values needed to process the request structure, json, etc
	 * @return : Output of the transaction
	 */
	@SuppressWarnings({ "rawtypes", "unchecked", "unused" })
	public Map validateTransaction(Map input, Map inputMap) {
		// Forwards to appService.validateTransaction. inputMap must be mutable. On an unmodifiable
		// map the first put, which writes the validated structure, throws
		// UnsupportedOperationException and the caller gets a plain failure map instead of a
		// result.
		Map handlingMap = new HashMap<>();
		try {
			ValidateTransactionInput inputVO = new ValidateTransactionInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			// Example: "A, B" splits into "A" and " B". No trimming is done, so the second
			// ancestor keeps its leading space when passed to validateStructure.
			List ancestorList = Stream.of(((String) (inputMap.get("ancestorList"))).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);

			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if(!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The output copy runs only after this call returns normally, so a thrown
				// exception leaves output empty and unused.
				ValidateTransactionOutput outputVO = appService.validateTransaction(inputVO, inputMap);
				handlingMap = new HashMap<>();


				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;

		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- "
						+ e.getMessage());

			}
			return output;
		}
	}
	/**
	 * @param input  Input VO for the transaction
	 * @param inputMap  Holds any other values needed to process the request structure, json, etc
	 * @return : Output of the transaction
	 */
	@SuppressWarnings({ "rawtypes", "unchecked", "unused" })
	public Map getTotalRecordAndPageSizeGrouping(Map input, Map inputMap) {
		// Forwards to appService.getTotalRecordAndPageSizeGrouping. The request map may be
		// immutable, since this method only reads from it; the context map must accept puts.
		Map handlingMap = new HashMap<>();
		try {
			GetTotalRecordAndPageSizeGroupingInput inputVO = new GetTotalRecordAndPageSizeGroupingInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			// Example: an ancestor value of "," alone splits to an empty array, so
			// validateStructure receives an empty ancestor list instead of causing a failure here.
			List ancestorList = Stream.of(((String) (inputMap.get("ancestorList"))).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);

			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if(!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The returned values are passed into the map unconverted, so numeric types are
				// whatever GetTotalRecordAndPageSizeGroupingOutput's getters declare.
				GetTotalRecordAndPageSizeGroupingOutput outputVO = appService.getTotalRecordAndPageSizeGrouping(inputVO, inputMap);
				handlingMap = new HashMap<>();


				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;

		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- "
						+ e.getMessage());

			}
			return output;
		}
	}
	/**
	 * @param input  Input VO for the transaction
	 * @param inputMap  Holds any other values needed to process the request structure, json, etc
	 * @return : Output of the transaction
	 */
	@SuppressWarnings({ "rawtypes", "unchecked", "unused" })
	public Map getListBucketGroupingWithPaging(Map input, Map inputMap) {
		// Forwards to appService.getListBucketGroupingWithPaging. A null request map fails inside
		// copyMapToVO with "mtv" still "N". The exception comes after varName is recorded for the
		// first writable property but before varClass, so the message has the form "x - null --
		// ...".
		Map handlingMap = new HashMap<>();
		try {
			GetListBucketGroupingWithPagingInput inputVO = new GetListBucketGroupingWithPagingInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			// The ancestor list is built before validateStructure runs, so a missing ancestor
			// entry fails even if the structure itself would have been accepted.
			List ancestorList = Stream.of(((String) (inputMap.get("ancestorList"))).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);

			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if(!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Called once per request at most. A failure earlier in the try means the
				// application method is never reached.
				GetListBucketGroupingWithPagingOutput outputVO = appService.getListBucketGroupingWithPaging(inputVO, inputMap);
				handlingMap = new HashMap<>();


				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;

		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- "
						+ e.getMessage());

			}
			return output;
		}
	}
	/**
	 * @param input  Input VO for the transaction
	 * @param inputMap  Holds any other values needed to process the request structure, json, etc
	 * @return : Output of the transaction
	 */
	@SuppressWarnings({ "rawtypes", "unchecked", "unused" })
	public Map getTotalRecordAndPageSizeGroupingDetail(Map input, Map inputMap) {
		// Forwards to appService.getTotalRecordAndPageSizeGroupingDetail. A null inputMap fails at
		// the first lookup after the input copy, so "mtv" is "Y" and the message is the bare
		// exception text.
		Map handlingMap = new HashMap<>();
		try {
			GetTotalRecordAndPageSizeGroupingDetailInput inputVO = new GetTotalRecordAndPageSizeGroupingDetailInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) (inputMap.get("ancestorList"))).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// This write-back and the two time write-backs go to the caller's own map object,
			// which the application method receives next.
			inputMap.put("structure", newStructure);

			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if(!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Only the output copy below can set "vtm"; an exception from this call keeps the
				// message unprefixed.
				GetTotalRecordAndPageSizeGroupingDetailOutput outputVO = appService.getTotalRecordAndPageSizeGroupingDetail(inputVO, inputMap);
				handlingMap = new HashMap<>();


				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;

		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- "
						+ e.getMessage());

			}
			return output;
		}
	}
	/**
	 * @param input  Input VO for the transaction
	 * @param inputMap  Holds any other values needed to process the request structure, json, etc
	 * @return : Output of the transaction
	 */
	@SuppressWarnings({ "rawtypes", "unchecked", "unused" })
	public Map getBucketGroupingDetailWithPaging(Map input, Map inputMap) {
		// Forwards to appService.getBucketGroupingDetailWithPaging. If an output getter throws,
		// the output copy stops with "vtm" at "N". The message names that getter's property with
		// "null" as its class, and the properties already copied are discarded along with the
		// partial output map.
		Map handlingMap = new HashMap<>();
		try {
			GetBucketGroupingDetailWithPagingInput inputVO = new GetBucketGroupingDetailWithPagingInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) (inputMap.get("ancestorList"))).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);

			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			// convertToLong receives the raw entries, so the caller may pass any object that
			// utility accepts; after this method they are Long objects in inputMap.
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if(!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The paging values, like every other input, travel only inside
				// GetBucketGroupingDetailWithPagingInput and the context map; this method does not
				// read them.
				GetBucketGroupingDetailWithPagingOutput outputVO = appService.getBucketGroupingDetailWithPaging(inputVO, inputMap);
				handlingMap = new HashMap<>();


				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;

		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- "
						+ e.getMessage());

			}
			return output;
		}
	}
	/**
	 * @param input  Input VO for the transaction
	 * @param inputMap  Holds any other values needed to process the request structure, json, etc
	 * @return : Output of the transaction
	 */
	@SuppressWarnings({ "rawtypes", "unchecked", "unused" })
	public Map getDetailPendingTask(Map input, Map inputMap) {
		// Forwards to appService.getDetailPendingTask. A validated structure other than "BASE"
		// returns an empty map with no log entry and no isSuccess key, unlike every failure path.
		Map handlingMap = new HashMap<>();
		try {
			GetDetailPendingTaskInput inputVO = new GetDetailPendingTaskInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) (inputMap.get("ancestorList"))).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			// Both checks use the structure returned by validateStructure, so the null check sees
			// the same value that decides the dispatch.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);

			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if(!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// No second attempt is made if this call throws; the catch block returns the
				// failure map at once.
				GetDetailPendingTaskOutput outputVO = appService.getDetailPendingTask(inputVO, inputMap);
				handlingMap = new HashMap<>();


				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;

		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- "
						+ e.getMessage());

			}
			return output;
		}
	}
	/**
	 * @param input  Input VO for the transaction
	 * @param inputMap  Holds any other values needed to process the request structure, json, etc
	 * @return : Output of the transaction
	 */
	@SuppressWarnings({ "rawtypes", "unchecked", "unused" })
	public Map generateDocumentNumber(Map input, Map inputMap) {
		// Forwards to appService.generateDocumentNumber. No result is cached, so every call that
		// reaches the BASE branch calls the application method again.
		Map handlingMap = new HashMap<>();
		try {
			GenerateDocumentNumberInput inputVO = new GenerateDocumentNumberInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) (inputMap.get("ancestorList"))).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			// Since this runs before the timeout test, an incomplete VO is reported even when the
			// request is also past its time.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);

			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if(!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// An exception from here reaches the catch with neither copy flag at "N", so the
				// message is the application method's own text.
				GenerateDocumentNumberOutput outputVO = appService.generateDocumentNumber(inputVO, inputMap);
				handlingMap = new HashMap<>();


				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;

		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- "
						+ e.getMessage());

			}
			return output;
		}
	}
	/**
	 * @param input  Input VO for the transaction
	 * @param inputMap  Holds any other values needed to process the request structure, json, etc
	 * @return : Output of the transaction
	 */
	@SuppressWarnings({ "rawtypes", "unchecked", "unused" })
	public Map constructFileDownload(Map input, Map inputMap) {
		// Forwards to appService.constructFileDownload. Output values are placed in the map by
		// reference, so a large value returned by the application method is not duplicated here.
		Map handlingMap = new HashMap<>();
		try {
			ConstructFileDownloadInput inputVO = new ConstructFileDownloadInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) (inputMap.get("ancestorList"))).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			// The validated structure is stored under the literal key "structure", the same key
			// the dispatch reads and the application method receives.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);

			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if(!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The copy below adds a "class" entry alongside ConstructFileDownloadOutput's
				// readable properties.
				ConstructFileDownloadOutput outputVO = appService.constructFileDownload(inputVO, inputMap);
				handlingMap = new HashMap<>();


				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;

		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- "
						+ e.getMessage());

			}
			return output;
		}
	}


		/**
	 * 
	 * @param Map input 
	 * @param Map inputMap 
	 *		- String structure 
	 *		- String ancestorList 
	 *      - Long _startTime_
	 *      - Long _timeout_
	 * @return Map output :
	 *      - String message	 
	 **/
	public Map getBucketGroupingDetailNoPaging(Map input, Map inputMap) {
		// Forwards to appService.getBucketGroupingDetailNoPaging. The this. prefix on the helpers
		// and the array form of Arrays.asList are equivalent to the shorter forms used elsewhere;
		// the steps match the other operations.
		Map handlingMap = new HashMap();
		try {

			GetBucketGroupingDetailNoPagingInput inputVO = new GetBucketGroupingDetailNoPagingInput();
			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			//check validation
			String structure = (String) inputMap.get("structure");
			// Arrays.asList over a one-element array gives the same fixed list [BASE] as the
			// varargs call.
			List allowedStructure = Arrays.asList(new String[] {"BASE"});
			List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);			
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut  = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				// Only a structure that validated to exactly "BASE" reaches this call; any other
				// value returns an empty map.
				GetBucketGroupingDetailNoPagingOutput outputVO = appService.getBucketGroupingDetailNoPaging(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
				
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

		/**
	 * 
	 * @param Map input 
	 * @param Map inputMap 
	 *		- String structure 
	 *		- String ancestorList 
	 *      - Long _startTime_
	 *      - Long _timeout_
	 * @return Map output :
	 *      - String message	 
	 **/
	public Map validateExecute(Map input, Map inputMap) {
		// Forwards to appService.validateExecute. The handlingMap created at the start is dropped
		// once the application call returns, so input-copy markers can never appear in an
		// output-copy failure message.
		Map handlingMap = new HashMap();
		try {

			ValidateExecuteInput inputVO = new ValidateExecuteInput();
			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			//check validation
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] {"BASE"});
			List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			// The structure check precedes the null check because validateForNulls needs its
			// result as an argument.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);			
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut  = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				// The VO has passed both the null check and the structure check before this point.
				ValidateExecuteOutput outputVO = appService.validateExecute(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
				
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

		/**
	 * 
	 * @param Map input 
	 * @param Map inputMap 
	 *		- String structure 
	 *		- String ancestorList 
	 *      - Long _startTime_
	 *      - Long _timeout_
	 * @return Map output :
	 *      - String message	 
	 **/
	public Map validateTransactionConfirm(Map input, Map inputMap) {
		// Forwards to appService.validateTransactionConfirm. Example of a full failure: a timeout
		// rejection returns isSuccess "N" with "Timeout violation", and the error log line carries
		// the CommonException's stack trace.
		Map handlingMap = new HashMap();
		try {

			ValidateTransactionConfirmInput inputVO = new ValidateTransactionConfirmInput();
			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			//check validation
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] {"BASE"});
			// A missing ancestor entry fails at this line before validateStructure is called at
			// all.
			List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);			
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut  = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				// This is a separate application method from validateTransaction; the two
				// operations share no state through this class.
				ValidateTransactionConfirmOutput outputVO = appService.validateTransactionConfirm(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
				
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

		/**
	 * 
	 * @param Map input 
	 * @param Map inputMap 
	 *		- String structure 
	 *		- String ancestorList 
	 *      - Long _startTime_
	 *      - Long _timeout_
	 * @return Map output :
	 *      - String message	 
	 **/
	public Map getDetailTransactionPTNoPaging(Map input, Map inputMap) {
		// Forwards to appService.getDetailTransactionPTNoPaging. The result is a new HashMap, so
		// its key order has no relation to the order of the VO's properties.
		Map handlingMap = new HashMap();
		try {

			GetDetailTransactionPTNoPagingInput inputVO = new GetDetailTransactionPTNoPagingInput();
			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			//check validation
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] {"BASE"});
			// The list follows the order of the comma-separated string, so its first element is
			// the first name in the string.
			List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);			
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut  = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				// On success no isSuccess key is added by this method; only
				// GetDetailTransactionPTNoPagingOutput's own properties appear.
				GetDetailTransactionPTNoPagingOutput outputVO = appService.getDetailTransactionPTNoPaging(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
				
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

		/**
	 * 
	 * @param Map input 
	 * @param Map inputMap 
	 *		- String structure 
	 *		- String ancestorList 
	 *      - Long _startTime_
	 *      - Long _timeout_
	 * @return Map output :
	 *      - String message	 
	 **/
	public Map getFileFormatterFileTransaction(Map input, Map inputMap) {
		// Forwards to appService.getFileFormatterFileTransaction. Request entries pass to their
		// setters untouched; BigInteger values are the only ones converted during the input copy.
		Map handlingMap = new HashMap();
		try {

			GetFileFormatterFileTransactionInput inputVO = new GetFileFormatterFileTransactionInput();
			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			//check validation
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] {"BASE"});
			// A context map whose ancestor value is not a String fails at the cast with a bare
			// ClassCastException message.
			List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);			
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut  = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				// The formatter result reaches the caller only as map entries named after
				// GetFileFormatterFileTransactionOutput's getters.
				GetFileFormatterFileTransactionOutput outputVO = appService.getFileFormatterFileTransaction(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
				
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

		/**
	 * 
	 * @param Map input 
	 * @param Map inputMap 
	 *		- String structure 
	 *		- String ancestorList 
	 *      - Long _startTime_
	 *      - Long _timeout_
	 * @return Map output :
	 *      - String message	 
	 **/
	public Map calculateChargesExecute(Map input, Map inputMap) {
		// Forwards to appService.calculateChargesExecute. This is a different application method
		// from calculateCharges and takes its own CalculateChargesExecuteInput; the wrapper steps
		// are identical for both.
		Map handlingMap = new HashMap();
		try {

			CalculateChargesExecuteInput inputVO = new CalculateChargesExecuteInput();
			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			//check validation
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] {"BASE"});
			// The ancestor list is passed only to validateStructure and is not forwarded to the
			// application method.
			List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);			
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut  = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				// The Long time values written earlier are still in inputMap when this call runs.
				CalculateChargesExecuteOutput outputVO = appService.calculateChargesExecute(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
				
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

		/**
	 * 
	 * @param Map input 
	 * @param Map inputMap 
	 *		- String structure 
	 *		- String ancestorList 
	 *      - Long _startTime_
	 *      - Long _timeout_
	 * @return Map output :
	 *      - String message	 
	 **/
	public Map getAndCalculateCharges(Map input, Map inputMap) {
		// Forwards to appService.getAndCalculateCharges. A request Integer fills an int or long
		// setter, but a Long setter accepts only a Long or a BigInteger; other wrapper types fail
		// with a type mismatch that names the property and the value's class.
		Map handlingMap = new HashMap();
		try {

			GetAndCalculateChargesInput inputVO = new GetAndCalculateChargesInput();
			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			//check validation
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] {"BASE"});
			// Every call builds this list anew from the current context map, so changing
			// "ancestorList" between calls takes effect on the next call.
			List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);			
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut  = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				// On a null result, the output copy reports "null - null -- " plus the
				// NullPointerException text.
				GetAndCalculateChargesOutput outputVO = appService.getAndCalculateCharges(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
				
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

		/**
	 * 
	 * @param Map input 
	 * @param Map inputMap 
	 *		- String structure 
	 *		- String ancestorList 
	 *      - Long _startTime_
	 *      - Long _timeout_
	 * @return Map output :
	 *      - String message	 
	 **/
	public Map getAllPendingTotalRecord(Map input, Map inputMap) {
		// Forwards to appService.getAllPendingTotalRecord. A BigInteger count narrows to long only
		// if the setter's parameter is Long or long; for an Integer setter the value must not
		// exceed 2147483647.
		Map handlingMap = new HashMap();
		try {

			GetAllPendingTotalRecordInput inputVO = new GetAllPendingTotalRecordInput();
			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			//check validation
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] {"BASE"});
			// A trailing comma in the ancestor string adds no element, because String.split drops
			// trailing empty pieces.
			List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);			
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut  = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				// Whatever the application method counts comes back as a raw value under the
				// getter's property name; no totals are computed here.
				GetAllPendingTotalRecordOutput outputVO = appService.getAllPendingTotalRecord(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
				
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

		/**
	 * 
	 * @param Map input 
	 * @param Map inputMap 
	 *		- String structure 
	 *		- String ancestorList 
	 *      - Long _startTime_
	 *      - Long _timeout_
	 * @return Map output :
	 *      - String message	 
	 **/
	public Map getAllPendingTrx(Map input, Map inputMap) {
		// Forwards to appService.getAllPendingTrx. copyVOToMap converts only the top level, so
		// nested VOs or collections inside GetAllPendingTrxOutput stay objects in the map rather
		// than becoming maps.
		Map handlingMap = new HashMap();
		try {

			GetAllPendingTrxInput inputVO = new GetAllPendingTrxInput();
			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			//check validation
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] {"BASE"});
			List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);			
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut  = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			// A true result lets the call proceed however little time remains; the check is not
			// repeated after the application call.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				GetAllPendingTrxOutput outputVO = appService.getAllPendingTrx(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
				// A getter failure here is reported with "vtm" still "N", naming the property
				// whose getter threw.
				handlingMap.put("vtm", "Y");
				
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Forwards to appService.updateIsProcess. The whole sequence sits in one try, so the
	 * application method is called once or not at all, and any failure yields the failure map.
	 */
	public Map updateIsProcess(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			UpdateIsProcessInput inputVO = new UpdateIsProcessInput();

			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// The null check sees the properties exactly as copied, after any BigInteger
			// narrowing.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The change this call makes is whatever the application method does; this wrapper
				// only reports its output or its exception.
				UpdateIsProcessOutput outputVO = this.appService.updateIsProcess(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Forwards to appService.getAllPendingTrxToBeTerminated. As in the other operations, logging
	 * happens only on failure; a successful or skipped non-BASE call leaves no log entry here.
	 */
	public Map getAllPendingTrxToBeTerminated(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			GetAllPendingTrxToBeTerminatedInput inputVO = new GetAllPendingTrxToBeTerminatedInput();

			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// If the VO fails the null check, inputMap keeps the caller's structure and time
			// values unchanged.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The context map passed here is the caller's instance, so anything the
				// application method puts into it is visible to the caller afterwards.
				GetAllPendingTrxToBeTerminatedOutput outputVO = this.appService.getAllPendingTrxToBeTerminated(inputVO,
						inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Forwards to appService.getTrxByReferenceNo. Example: a request {x: 7}, if
	 * GetTrxByReferenceNoInput has an int property x, fills x with 7. Any property without a key
	 * in the request gets null, which fails the copy when its setter is primitive.
	 */
	public Map getTrxByReferenceNo(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			GetTrxByReferenceNoInput inputVO = new GetTrxByReferenceNoInput();

			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// The VO handed to the null check is the one filled a few lines above; nothing alters
			// it in between.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// A lookup that finds nothing is reported however GetTrxByReferenceNoOutput
				// represents it, unless the application method throws.
				GetTrxByReferenceNoOutput outputVO = this.appService.getTrxByReferenceNo(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Forwards to appService.checkBucketDetailError. Results reported through
	 * CheckBucketDetailErrorOutput properties pass through as data; only a thrown exception
	 * becomes isSuccess "N".
	 */
	public Map checkBucketDetailError(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			CheckBucketDetailErrorInput inputVO = new CheckBucketDetailErrorInput();

			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// A request whose structure validates to something other than "BASE" still goes
			// through this null check before being skipped.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The same inputMap instance that validation mutated is passed on unchanged.
				CheckBucketDetailErrorOutput outputVO = this.appService.checkBucketDetailError(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Forwards to appService.checkMakerPermission. A refusal signalled by an exception is told
	 * apart from other failures here only by its message text.
	 */
	public Map checkMakerPermission(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			CheckMakerPermissionInput inputVO = new CheckMakerPermissionInput();

			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// This check runs before the time checks, so an incomplete request is rejected even
			// when no start time was sent.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The permission outcome, when not thrown, comes back only through
				// CheckMakerPermissionOutput's readable properties.
				CheckMakerPermissionOutput outputVO = this.appService.checkMakerPermission(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Forwards to appService.updateBucketStatusRequiredNew. This is a separate application method
	 * from updateBucketStatus, with its own VO types; the wrapper treats both the same way.
	 */
	public Map updateBucketStatusRequiredNew(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			UpdateBucketStatusRequiredNewInput inputVO = new UpdateBucketStatusRequiredNewInput();

			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// A failure here happens after "mtv" is "Y", so the returned message carries no
			// property prefix.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The time values the application method sees are the Longs written a few lines
				// above.
				UpdateBucketStatusRequiredNewOutput outputVO = this.appService.updateBucketStatusRequiredNew(inputVO,
						inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Forwards to appService.updateBucketMasterAfterProcessFileUpload. This wrapper neither calls
	 * processFileAfterUpload nor checks that it ran; any ordering between the two is left to the
	 * caller.
	 */
	public Map updateBucketMasterAfterProcessFileUpload(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			UpdateBucketMasterAfterProcessFileUploadInput inputVO = new UpdateBucketMasterAfterProcessFileUploadInput();

			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// The validated structure is stored back only after this check passes.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The two-line call has the same effect as the single-line calls elsewhere; only
				// the application method differs.
				UpdateBucketMasterAfterProcessFileUploadOutput outputVO = this.appService
						.updateBucketMasterAfterProcessFileUpload(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Forwards to appService.getDetailBucketForSubmit with the same steps as the other operations.
	 * The returned map holds GetDetailBucketForSubmitOutput's readable properties plus "class".
	 */
	public Map getDetailBucketForSubmit(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			GetDetailBucketForSubmitInput inputVO = new GetDetailBucketForSubmitInput();

			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// The null check and the structure write-back happen before any time handling, as in
			// every operation here.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The output VO from this call is copied property by property into the new output
				// map.
				GetDetailBucketForSubmitOutput outputVO = this.appService.getDetailBucketForSubmit(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Copies every readable bean property of vo into map under its property name, overwriting any
	 * existing key of that name. Only varName is recorded before each getter call, so an
	 * output-copy failure names the property and shows null for its class. A null vo fails at
	 * vo.getClass() before any varName is recorded.
	 */
	private void copyVOToMap(Object vo, Map map, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		// Introspector.getBeanInfo on the runtime class includes the "class" property inherited
		// from Object, so map always gains a "class" entry.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			// Write-only properties have no read method and are skipped. A getter that throws
			// surfaces as InvocationTargetException while the caller's "vtm" flag is still "N".
			if (reader != null) {
				handlingMap.put("varName", pd.getName());
				// The getter's return value is stored as it is, without copying or conversion. A
				// null result is stored as a null value under the property name.
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	/**
	 * Fills vo by calling each JavaBean setter with the map entry named after its property. Map
	 * keys with no matching setter are ignored, and setters with no matching key receive null.
	 * Before each setter call, varName and varClass in handlingMap name the property and the
	 * runtime class of its value, or an empty string when the value is null.
	 */
	private void copyMapToVO(Map map, Object vo, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		// The read-only "class" property has no write method and is skipped by the check below.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				handlingMap.put("varName", pd.getName());
				// If map itself is null, the NullPointerException occurs here, after varName is
				// set but before varClass, giving a message of the form "x - null -- ...".
				handlingMap.put("varClass", map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
				if (map.get(pd.getName()) != null) {
					// A BigInteger is narrowed to long for a Long or long setter and to int otherwise.
					// A value outside the target range throws ArithmeticException instead of being
					// truncated.
					if (map.get(pd.getName()) instanceof BigInteger) {
						// Setters take one parameter, so index 0 is the target type. Example:
						// BigInteger 3000000000 reaches a long or Long setter as 3000000000, while
						// an Integer setter fails and the message reads "x - java.math.BigInteger
						// -- " followed by the arithmetic error text.
						Class<?> paramType = writer.getParameterTypes()[0];
						if (paramType == Long.class || paramType == long.class) {
							// longValueExact returns a primitive long, which Method.invoke boxes,
							// so it fits both Long and long parameters.
							writer.invoke(vo, ((BigInteger) map.get(pd.getName())).longValueExact());
						} else {
							// The boxed Integer matches Integer and int setters. For a setter of
							// any other type, Method.invoke throws IllegalArgumentException, which
							// is reported with the BigInteger class name.
							writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
						}
					} else {
						// Non-BigInteger values go through as they are. Method.invoke unboxes and
						// widens for primitive parameters, so an Integer fills a long setter, but
						// it does not convert between wrapper types, so an Integer given to a Long
						// setter throws IllegalArgumentException.
						writer.invoke(vo, map.get(pd.getName()));
					}
				} else {
					// A missing or null entry is passed as null. A primitive setter cannot take
					// null, so Method.invoke throws IllegalArgumentException and the message
					// carries the property name with an empty class part.
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}

}
