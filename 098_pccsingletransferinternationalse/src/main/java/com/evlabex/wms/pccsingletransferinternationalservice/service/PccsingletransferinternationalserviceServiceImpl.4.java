package com.evlabex.wms.pccsingletransferinternationalservice.service;

import com.evlabex.wms.pccsingletransferinternationalservice.vo.DeleteDraftInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.DeleteDraftOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteBatchInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteBatchOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteFromBOInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteFromBOOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteUnderlyingInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteUnderlyingOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetAllPendingTotalRecordInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetAllPendingTotalRecordOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetAllPendingTrxInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetAllPendingTrxOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.UpdateIsProcessInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.UpdateIsProcessOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ValidateExecuteInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ValidateExecuteOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service for single international transfers. Every operation follows the same pattern: validate
 * the global properties, copy the input into one map, run steps that read from and write into that
 * map, then copy the map into the output. Failures are reported through isSuccess and message
 * rather than thrown.
 */
@Service
public class PccsingletransferinternationalserviceServiceImpl extends BaseConfiguratorService
		implements PccsingletransferinternationalserviceService {

	private static final Logger logger = LoggerFactory
			.getLogger(PccsingletransferinternationalserviceServiceImpl.class);

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetAllPendingTotalRecordOutput getAllPendingTotalRecord(GetAllPendingTotalRecordInput getAllPendingTotalRecordInput, Map globalProperties)  {
		// The input is written out only when debug logging is enabled.
		if (logger.isDebugEnabled())
			logger.info(getAllPendingTotalRecordInput.toString());

		// Serviceのアウトパット引数になる構造体
		GetAllPendingTotalRecordOutput getAllPendingTotalRecordOutput = new GetAllPendingTotalRecordOutput();

		// Webサービス開始のバリデーション
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(globalProperties);

		// If validation fails, return at once. The output then carries only isSuccess and message,
		// and no step runs.
		if ("N".equals(globalMap.get("isSuccess"))) {
			getAllPendingTotalRecordOutput.setIsSuccess((String) globalMap.get("isSuccess"));
			getAllPendingTotalRecordOutput.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled())
				logger.info(getAllPendingTotalRecordOutput.toString());

			return getAllPendingTotalRecordOutput;
		}
		
 		// The input values are merged into the map returned by validation. Each later step sees
 		// the keys of the steps before it, and a later putAll overwrites any key it returns again.
 		try {
			// copy VO To Map
			copyVOToMap(getAllPendingTotalRecordInput, globalMap);
		
DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#Log");
			logger.debug("==========inputDate=========>" + StringUtils.convertToString(globalMap.get("input")));

			// An absent input, or the literal text "NULL" in any case, means use today up to now.
			// Otherwise the window is the whole day of the given input.
			if (globalMap.get("input") != null && !StringUtils.equalsIgnoreCase(globalMap.get("input"), "NULL" )) {

DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#convertInputToDate");
				// Only the date part matters for the window, because startDate clears the time.
				// For example, any input on day D gives startDate D 00:00 and endDate D+1 00:00.
				globalMap.put("currentDate", StringUtils.convertToDate(StringUtils.initObject(globalMap.get("input")), 
						"yyyy-MM-dd hh:mm"));

DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#setStartDate");
				// currentDate must be set before this line, and startDate before endDate, because
				// each value is derived from the one before it.
				globalMap.put("startDate", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("currentDate"))));

DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#setEndDate");
				globalMap.put("endDate", DateUtils.addDays(DateUtils.convertToLong(globalMap.get("startDate")), 1)); // plus 1 days

			} else {
DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#generateCurrentDate");
				// With no input, the window runs from midnight today (startDate) to the moment of
				// the call (endDate).
				globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
		
DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#setEndDateFromCurrent");
				globalMap.put("endDate", DateUtils.convertToLong(globalMap.get("currentDate")));
				
DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#setStartDateFromCurrent");
				globalMap.put("startDate", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("currentDate"))));
			}

DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#GetTrxCount");
			globalMap.put("dataMap", baseGetAllPendingTotalRecordGetTrxCount(globalMap));
		
DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#getTotalValue");
			Map dataMap = (Map) globalMap.get("dataMap");
			// If the count query returns no row map, totalRecord is left unset instead of
			// defaulting.
			if (dataMap != null) {
				globalMap.put("totalRecord", IntegerUtils.initObject(dataMap.get("idCount")));
			}
		
			// copy Map To VO
			copyMapToVO(globalMap, getAllPendingTotalRecordOutput);
		
			// "Y" is filled in only when no step set isSuccess. A value such as "N" written into
			// the map by a step is kept.
			if (getAllPendingTotalRecordOutput.getIsSuccess() == null || "".equals(getAllPendingTotalRecordOutput.getIsSuccess())) {
				getAllPendingTotalRecordOutput.setIsSuccess("Y");
				getAllPendingTotalRecordOutput.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			// The exception is not rethrown, so the caller always receives an output object, with
			// isSuccess "N" and the exception message.
			logger.error("Error", e);
			getAllPendingTotalRecordOutput.setIsSuccess("N");
			getAllPendingTotalRecordOutput.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled())
			logger.info(getAllPendingTotalRecordOutput.toString());

		return getAllPendingTotalRecordOutput;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetAllPendingTrxOutput getAllPendingTrx(GetAllPendingTrxInput getAllPendingTrxInput, Map globalProperties)  {
		if (logger.isDebugEnabled())
			logger.info(getAllPendingTrxInput.toString());

		// Serviceのアウトパット引数になる構造体
		GetAllPendingTrxOutput getAllPendingTrxOutput = new GetAllPendingTrxOutput();

		// Webサービス開始のバリデーション
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(globalProperties);

		if ("N".equals(globalMap.get("isSuccess"))) {
			getAllPendingTrxOutput.setIsSuccess((String) globalMap.get("isSuccess"));
			getAllPendingTrxOutput.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled())
				logger.info(getAllPendingTrxOutput.toString());

			return getAllPendingTrxOutput;
		}
		
 		try {
			// copy VO To Map
			copyVOToMap(getAllPendingTrxInput, globalMap);
		
DebuggerUtils.addDebuggerFlag("getAllPendingTrx#getCurrentPage");
			// This turns a page index into a row offset stored under the same key. For example,
			// page 2 with pageSize 20 gives offset 40. pageSize must be present as an Integer;
			// otherwise the exception lands in the catch below.
			globalMap.put("loopCurrentPage", (IntegerUtils.initObject(globalMap.get("loopCurrentPage"))*
					((Integer) globalMap.get("pageSize"))));

DebuggerUtils.addDebuggerFlag("getAllPendingTrx#GetTrxList");
			globalMap.put("transactionList", baseGetAllPendingTrxGetTrxList(globalMap));
		
			// copy Map To VO
			copyMapToVO(globalMap, getAllPendingTrxOutput);
		
			if (getAllPendingTrxOutput.getIsSuccess() == null || "".equals(getAllPendingTrxOutput.getIsSuccess())) {
				getAllPendingTrxOutput.setIsSuccess("Y");
				getAllPendingTrxOutput.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			getAllPendingTrxOutput.setIsSuccess("N");
			getAllPendingTrxOutput.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled())
			logger.info(getAllPendingTrxOutput.toString());

		return getAllPendingTrxOutput;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ExecuteBatchOutput executeBatch(ExecuteBatchInput executeBatchInput, Map globalProperties)  {
		if (logger.isDebugEnabled())
			logger.info(executeBatchInput.toString());

		// Serviceのアウトパット引数になる構造体
		ExecuteBatchOutput executeBatchOutput = new ExecuteBatchOutput();

		// Webサービス開始のバリデーション
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(globalProperties);

		if ("N".equals(globalMap.get("isSuccess"))) {
			executeBatchOutput.setIsSuccess((String) globalMap.get("isSuccess"));
			executeBatchOutput.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled())
				logger.info(executeBatchOutput.toString());

			return executeBatchOutput;
		}
		
 		try {
			// copy VO To Map
			copyVOToMap(executeBatchInput, globalMap);
		
			// The underlying document step runs first, and only when udRequired is true. It does
			// not run when the flag is false or absent.
			if (BooleanUtils.equals(globalMap.get("udRequired"), true)) {
DebuggerUtils.addDebuggerFlag("executeBatch#callExecuteUnderlying");
				globalMap.putAll(baseExecuteBatchCallExecuteUnderlying(globalMap));
			}

DebuggerUtils.addDebuggerFlag("executeBatch#getLocalCurrency");
			// The local currency is merged into the map before the transaction call, so that call
			// receives it.
			globalMap.putAll(baseExecuteBatchGetLocalCurrency(globalMap));

DebuggerUtils.addDebuggerFlag("executeBatch#callExecuteTransaction");
			globalMap.putAll(baseExecuteBatchCallExecuteTransaction(globalMap));
		
			// Rescheduling happens only when the host reported success and the instruction is
			// recurring. A failed or one-off execution leaves the schedule untouched.
			if (StringUtils.equals(globalMap.get("isHostSuccess"), "Y") && 
					StringUtils.equals(globalMap.get("instructionMode"), "lang.recurring")) {
				
DebuggerUtils.addDebuggerFlag("executeBatch#callGenerateNextRecurringDate");
				globalMap.putAll(baseExecuteBatchCallGenerateNextRecurringDate(globalMap));
				
DebuggerUtils.addDebuggerFlag("executeBatch#callGetValidRecurringDate");
				// This step runs after the next date is generated, because it receives the map
				// that now holds that date.
				globalMap.putAll(baseExecuteBatchCallGetValidRecurringDate(globalMap));
				
				// The record is updated only when a valid recurring date was found. Otherwise no
				// new posting reference is generated and nothing is written.
				if (globalMap.get("resultDate") != null) {
DebuggerUtils.addDebuggerFlag("executeBatch#generatePostingRefNo");
					globalMap.put("newPostingRefNo", WMSUtils.generateTransactionNo());
					
DebuggerUtils.addDebuggerFlag("executeBatch#UpdateInhouse");
					baseExecuteBatchUpdateInhouse(globalMap);
				}
			}
		
			// copy Map To VO
			copyMapToVO(globalMap, executeBatchOutput);
		
			if (executeBatchOutput.getIsSuccess() == null || "".equals(executeBatchOutput.getIsSuccess())) {
				executeBatchOutput.setIsSuccess("Y");
				executeBatchOutput.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			executeBatchOutput.setIsSuccess("N");
			executeBatchOutput.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled())
			logger.info(executeBatchOutput.toString());

		return executeBatchOutput;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ExecuteFromBOOutput executeFromBO(ExecuteFromBOInput executeFromBOInput, Map globalProperties)  {
		if (logger.isDebugEnabled())
			logger.info(executeFromBOInput.toString());

		// Serviceのアウトパット引数になる構造体
		ExecuteFromBOOutput executeFromBOOutput = new ExecuteFromBOOutput();

		// Webサービス開始のバリデーション
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(globalProperties);

		if ("N".equals(globalMap.get("isSuccess"))) {
			executeFromBOOutput.setIsSuccess((String) globalMap.get("isSuccess"));
			executeFromBOOutput.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled())
				logger.info(executeFromBOOutput.toString());

			return executeFromBOOutput;
		}
		
 		try {
			// copy VO To Map
			copyVOToMap(executeFromBOInput, globalMap);
		
DebuggerUtils.addDebuggerFlag("executeFromBO#detailserviceGetDetailByDetailId");
			globalMap.putAll(baseExecuteFromBODetailserviceGetDetailByDetailId(globalMap));

DebuggerUtils.addDebuggerFlag("executeFromBO#callPrepareParameters");
			globalMap.putAll(baseExecuteFromBOCallPrepareParameters(globalMap));
		
			// Only an immediate instruction with the Release value is executed here. Any other
			// combination returns just the loaded detail and the prepared parameters.
			if (StringUtils.equals(globalMap.get("instructionMode"), "lang.immediate") && 
					StringUtils.equals(globalMap.get("instructionAtValue"), "Release")) {
				
				if (BooleanUtils.equals(globalMap.get("udRequired"), true)) {
DebuggerUtils.addDebuggerFlag("executeFromBO#callExecuteUnderlying");
					globalMap.putAll(baseExecuteFromBOCallExecuteUnderlying(globalMap));
				}

DebuggerUtils.addDebuggerFlag("executeFromBO#GetInhouse");
				globalMap.put("inhouseMap", baseExecuteFromBOGetInhouse(globalMap));
				
DebuggerUtils.addDebuggerFlag("executeFromBO#getPostingRefNo");
				// If a stored record is found, its postingRefNo replaces the one in the map before
				// the transaction call. If none is found, the earlier value stays.
				Map inhouseMap = (Map) globalMap.get("inhouseMap");
				if (inhouseMap != null) {
					globalMap.put("postingRefNo", StringUtils.initObject(inhouseMap.get("postingRefNo")));
				}
				
DebuggerUtils.addDebuggerFlag("executeFromBO#callExecuteTransaction");
				globalMap.putAll(baseExecuteFromBOCallExecuteTransaction(globalMap));
			
DebuggerUtils.addDebuggerFlag("executeFromBO#convertChargeJSON");
				// chargeList must be a List if present; any other type fails the cast and the
				// exception lands in the catch below.
				globalMap.put("chargeListJSON", MapUtils.convertToStringJSON((List) globalMap.get("chargeList")));
			}
		
			// copy Map To VO
			copyMapToVO(globalMap, executeFromBOOutput);
		
			if (executeFromBOOutput.getIsSuccess() == null || "".equals(executeFromBOOutput.getIsSuccess())) {
				executeFromBOOutput.setIsSuccess("Y");
				executeFromBOOutput.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			executeFromBOOutput.setIsSuccess("N");
			executeFromBOOutput.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled())
			logger.info(executeFromBOOutput.toString());

		return executeFromBOOutput;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ExecuteUnderlyingOutput executeUnderlying(ExecuteUnderlyingInput executeUnderlyingInput, Map globalProperties)  {
		if (logger.isDebugEnabled())
			logger.info(executeUnderlyingInput.toString());

		// Serviceのアウトパット引数になる構造体
		ExecuteUnderlyingOutput executeUnderlyingOutput = new ExecuteUnderlyingOutput();

		// Webサービス開始のバリデーション
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(globalProperties);

		if ("N".equals(globalMap.get("isSuccess"))) {
			executeUnderlyingOutput.setIsSuccess((String) globalMap.get("isSuccess"));
			executeUnderlyingOutput.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled())
				logger.info(executeUnderlyingOutput.toString());

			return executeUnderlyingOutput;
		}
		
 		try {
			// copy VO To Map
			copyVOToMap(executeUnderlyingInput, globalMap);
		
DebuggerUtils.addDebuggerFlag("executeUnderlying#callGetUnderlyingInquiryDetails");
			globalMap.putAll(baseExecuteUnderlyingCallGetUnderlyingInquiryDetails(globalMap));
		
			// A non-empty oldDocumentNo means the document is already stored, so saving is skipped
			// to avoid a duplicate.
			if (globalMap.get("oldDocumentNo") != null && !StringUtils.emptyString(globalMap.get("oldDocumentNo"))) {
DebuggerUtils.addDebuggerFlag("executeUnderlying#Log");
				logger.debug(">>>> Document No already exists");
			}
			else {
DebuggerUtils.addDebuggerFlag("executeUnderlying#callSaveUnderlyingDocument");
				globalMap.putAll(baseExecuteUnderlyingCallSaveUnderlyingDocument(globalMap));
			}

			// copy Map To VO
			copyMapToVO(globalMap, executeUnderlyingOutput);
		
			if (executeUnderlyingOutput.getIsSuccess() == null || "".equals(executeUnderlyingOutput.getIsSuccess())) {
				executeUnderlyingOutput.setIsSuccess("Y");
				executeUnderlyingOutput.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			executeUnderlyingOutput.setIsSuccess("N");
			executeUnderlyingOutput.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled())
			logger.info(executeUnderlyingOutput.toString());

		return executeUnderlyingOutput;
	}

	/**
	 * REQUIRES_NEW runs this update in its own transaction. It commits or rolls back independently
	 * of any transaction the caller holds.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
	public UpdateIsProcessOutput updateIsProcess(UpdateIsProcessInput updateIsProcessInput, Map globalProperties)  {
		if (logger.isDebugEnabled())
			logger.info(updateIsProcessInput.toString());

		// Serviceのアウトパット引数になる構造体
		UpdateIsProcessOutput updateIsProcessOutput = new UpdateIsProcessOutput();

		// Webサービス開始のバリデーション
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(globalProperties);

		if ("N".equals(globalMap.get("isSuccess"))) {
			updateIsProcessOutput.setIsSuccess((String) globalMap.get("isSuccess"));
			updateIsProcessOutput.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled())
				logger.info(updateIsProcessOutput.toString());

			return updateIsProcessOutput;
		}
		
 		try {
			// copy VO To Map
			copyVOToMap(updateIsProcessInput, globalMap);
		
DebuggerUtils.addDebuggerFlag("updateIsProcess#UpdateInternational");
			baseUpdateIsProcessUpdateInternational(globalMap);
		
			// copy Map To VO
			copyMapToVO(globalMap, updateIsProcessOutput);
		
			if (updateIsProcessOutput.getIsSuccess() == null || "".equals(updateIsProcessOutput.getIsSuccess())) {
				updateIsProcessOutput.setIsSuccess("Y");
				updateIsProcessOutput.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			updateIsProcessOutput.setIsSuccess("N");
			updateIsProcessOutput.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled())
			logger.info(updateIsProcessOutput.toString());

		return updateIsProcessOutput;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ValidateExecuteOutput validateExecute(ValidateExecuteInput validateExecuteInput, Map globalProperties)  {
		if (logger.isDebugEnabled())
			logger.info(validateExecuteInput.toString());

		// Serviceのアウトパット引数になる構造体
		ValidateExecuteOutput validateExecuteOutput = new ValidateExecuteOutput();

		// Webサービス開始のバリデーション
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(globalProperties);

		if ("N".equals(globalMap.get("isSuccess"))) {
			validateExecuteOutput.setIsSuccess((String) globalMap.get("isSuccess"));
			validateExecuteOutput.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled())
				logger.info(validateExecuteOutput.toString());

			return validateExecuteOutput;
		}
		
 		try {
			// copy VO To Map
			copyVOToMap(validateExecuteInput, globalMap);
		
DebuggerUtils.addDebuggerFlag("validateExecute#validateDebitAccount");
			globalMap.putAll(baseValidateExecuteValidateDebitAccount(globalMap));
		
			// The remaining checks run only when the debit account check left isSuccess as "Y". If
			// that check set "N", copyMapToVO carries the "N" to the output and the default "Y"
			// below is not applied.
			if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
				
DebuggerUtils.addDebuggerFlag("validateExecute#getConfigProperties");
				globalMap.putAll(baseValidateExecuteGetConfigProperties(globalMap));
				
DebuggerUtils.addDebuggerFlag("validateExecute#getLocalCurrency");
				globalMap.putAll(baseValidateExecuteGetLocalCurrency(globalMap));
				
DebuggerUtils.addDebuggerFlag("validateExecute#getAllExchangeRate");
				// The exchange rates are loaded after the local currency and before the limit
				// check, because each step receives the map filled by the steps before it.
				globalMap.putAll(baseValidateExecuteGetAllExchangeRate(globalMap));
				
DebuggerUtils.addDebuggerFlag("validateExecute#validateCorporateTrxLimitUsage");
				globalMap.putAll(baseValidateExecuteValidateCorporateTrxLimitUsage(globalMap));
				
			}
		
			// copy Map To VO
			copyMapToVO(globalMap, validateExecuteOutput);
		
			if (validateExecuteOutput.getIsSuccess() == null || "".equals(validateExecuteOutput.getIsSuccess())) {
				validateExecuteOutput.setIsSuccess("Y");
				validateExecuteOutput.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			validateExecuteOutput.setIsSuccess("N");
			validateExecuteOutput.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled())
			logger.info(validateExecuteOutput.toString());

		return validateExecuteOutput;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DeleteDraftOutput deleteDraft(DeleteDraftInput deleteDraftInput, Map globalProperties)  {
		if (logger.isDebugEnabled())
			logger.info(deleteDraftInput.toString());

		// Serviceのアウトパット引数になる構造体
		DeleteDraftOutput deleteDraftOutput = new DeleteDraftOutput();

		// Webサービス開始のバリデーション
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(globalProperties);

		if ("N".equals(globalMap.get("isSuccess"))) {
			deleteDraftOutput.setIsSuccess((String) globalMap.get("isSuccess"));
			deleteDraftOutput.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled())
				logger.info(deleteDraftOutput.toString());

			return deleteDraftOutput;
		}
		
 		try {
			// copy VO To Map
			copyVOToMap(deleteDraftInput, globalMap);
		
DebuggerUtils.addDebuggerFlag("deleteDraft#DeletePCC");
			baseDeleteDraftDeletePCC(globalMap);
		
			// copy Map To VO
			copyMapToVO(globalMap, deleteDraftOutput);
		
			if (deleteDraftOutput.getIsSuccess() == null || "".equals(deleteDraftOutput.getIsSuccess())) {
				deleteDraftOutput.setIsSuccess("Y");
				deleteDraftOutput.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			deleteDraftOutput.setIsSuccess("N");
			deleteDraftOutput.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled())
			logger.info(deleteDraftOutput.toString());

		return deleteDraftOutput;
	}

}
