/*
 * Declares one service contract and nothing else: each method takes its own input value object
 * from the vo package plus a raw Map called commonObject, and returns its own output value object.
 * Callers are written against this type while an implementing class supplies the behavior, so the
 * interface fixes only names, parameter types and return types. The commonObject Map is the one
 * argument that every method shares; any context that must reach more than one operation can
 * travel there or inside the value objects. The declarations impose no order of calls, so any
 * required sequence must be enforced by callers or implementations.
 */
package com.evlabex.wms.pcccubulkuploadservice.service;

import com.evlabex.wms.pcccubulkuploadservice.vo.CalculateChargesExecuteInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CalculateChargesExecuteOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CalculateChargesInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CalculateChargesOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CheckBucketDetailErrorInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CheckBucketDetailErrorOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CheckMakerPermissionInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CheckMakerPermissionOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CheckTotalTransactionWithTotalDetailInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CheckTotalTransactionWithTotalDetailOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ConstructFileDownloadInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ConstructFileDownloadOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ConstructResultInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ConstructResultOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.DeleteBucketInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.DeleteBucketOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GenerateDetailIdInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GenerateDetailIdOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GenerateDocumentNumberInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GenerateDocumentNumberOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAllPendingTotalRecordInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAllPendingTotalRecordOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAllPendingTrxInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAllPendingTrxOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAllPendingTrxToBeTerminatedInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAllPendingTrxToBeTerminatedOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAndCalculateChargesInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAndCalculateChargesOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketDetailFromDataMapInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketDetailFromDataMapOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketDetailGroupingInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketDetailGroupingOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketGroupingDetailNoPagingInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketGroupingDetailNoPagingOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketGroupingDetailWithPagingInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketGroupingDetailWithPagingOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailBucketDetailInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailBucketDetailOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailBucketForSubmitInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailBucketForSubmitOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailBucketInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailBucketOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailTransactionPTNoPagingInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailTransactionPTNoPagingOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailTransactionPendingTaskInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailTransactionPendingTaskOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetFileFormatterFileTransactionInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetFileFormatterFileTransactionOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetFromAdditionalDataInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetFromAdditionalDataOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetListBucketByUserIdAndCorpIdInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetListBucketByUserIdAndCorpIdOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetListBucketDetailByFileUploadIdInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetListBucketDetailByFileUploadIdOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetListBucketGroupingFailedInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetListBucketGroupingFailedOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetListBucketGroupingWithPagingInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetListBucketGroupingWithPagingOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetTotalRecordAndPageSizeGroupingDetailInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetTotalRecordAndPageSizeGroupingDetailOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetTotalRecordAndPageSizeGroupingInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetTotalRecordAndPageSizeGroupingOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetTrxByReferenceNoInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetTrxByReferenceNoOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.LoadDraftInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.LoadDraftOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.PrepareConfirmInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.PrepareConfirmOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.PrepareParameterInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.PrepareParameterOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.PreparePendingTaskInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.PreparePendingTaskOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ProcessFileAfterUploadInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ProcessFileAfterUploadOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ReleaseBulkUploadInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ReleaseBulkUploadOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.RepairBucketDetailInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.RepairBucketDetailOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.SaveDraftInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.SaveDraftOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.SaveToBucketInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.SaveToBucketOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketDetailInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketDetailOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketMasterAfterProcessFileUploadInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketMasterAfterProcessFileUploadOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketStatusInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketStatusOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketStatusRequiredNewInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketStatusRequiredNewOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateIsProcessInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateIsProcessOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateSessionTimeInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateSessionTimeOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateAccessServiceInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateAccessServiceOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateAccountAccessibilityInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateAccountAccessibilityOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateCurrencyInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateCurrencyOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateDataBulkUploadInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateDataBulkUploadOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateExecuteInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateExecuteOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateInstructionDateInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateInstructionDateOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateMandatoryFieldInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateMandatoryFieldOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateReleaseInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateReleaseOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateTransactionConfirmInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateTransactionConfirmOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateTransactionInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateTransactionOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidationBeneficiaryListInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidationBeneficiaryListOutput;

import java.util.Map;

/**
 * Any class implementing this interface must provide every method, because none is declared
 * default or static. No method declares a checked exception, and Java forbids an overriding method
 * from adding broader checked exceptions. Failures in an implementation can therefore surface only
 * as unchecked exceptions or through fields of the returned output object. Nothing in the
 * signatures rules out a null return, so callers cannot rely on a non-null output from the
 * contract alone.
 */
public interface PcccubulkuploadserviceService {

	/**
	 * Each Input and Output type imported above appears in exactly one signature in this
	 * interface. Changing the fields of one of them affects only that method's callers and
	 * implementers as far as this contract is concerned. The explicit public modifier changes
	 * nothing, because interface methods are public and abstract by default.
	 */
	public SaveDraftOutput saveDraft(SaveDraftInput saveDraftInput, Map commonObject);

	public LoadDraftOutput loadDraft(LoadDraftInput loadDraftInput, Map commonObject);

	public SaveToBucketOutput saveToBucket(SaveToBucketInput saveToBucketInput, Map commonObject);

	/**
	 * commonObject is a raw Map, so the compiler does not check the types of its keys or values.
	 * Any Map, parameterized or not, can be passed to it. An implementation that reads from it
	 * gets plain Object values and must cast them, and a wrong cast fails only at run time with a
	 * ClassCastException.
	 */
	public GetListBucketByUserIdAndCorpIdOutput getListBucketByUserIdAndCorpId(
			GetListBucketByUserIdAndCorpIdInput getListBucketByUserIdAndCorpIdInput, Map commonObject);

	public DeleteBucketOutput deleteBucket(DeleteBucketInput deleteBucketInput, Map commonObject);

	public ValidateDataBulkUploadOutput validateDataBulkUpload(ValidateDataBulkUploadInput validateDataBulkUploadInput,
			Map commonObject);

	public ValidateAccessServiceOutput validateAccessService(ValidateAccessServiceInput validateAccessServiceInput,
			Map commonObject);

	public ValidateAccountAccessibilityOutput validateAccountAccessibility(
			ValidateAccountAccessibilityInput validateAccountAccessibilityInput, Map commonObject);

	public ValidateInstructionDateOutput validateInstructionDate(
			ValidateInstructionDateInput validateInstructionDateInput, Map commonObject);

	public ValidateCurrencyOutput validateCurrency(ValidateCurrencyInput validateCurrencyInput, Map commonObject);

	public ValidateMandatoryFieldOutput validateMandatoryField(ValidateMandatoryFieldInput validateMandatoryFieldInput,
			Map commonObject);

	public ProcessFileAfterUploadOutput processFileAfterUpload(
			ProcessFileAfterUploadInput processFileAfterUploadInput, Map commonObject);

	/**
	 * updateBucketStatus and updateBucketStatusRequiredNew further down are separate methods with
	 * separate input types. Their names differ only by a suffix, so a caller has to pick the one
	 * whose input object it actually builds. Changing either signature leaves the other untouched.
	 */
	public UpdateBucketStatusOutput updateBucketStatus(UpdateBucketStatusInput updateBucketStatusInput,
			Map commonObject);

	public GetDetailBucketOutput getDetailBucket(GetDetailBucketInput getDetailBucketInput, Map commonObject);

	public GetListBucketDetailByFileUploadIdOutput getListBucketDetailByFileUploadId(
			GetListBucketDetailByFileUploadIdInput getListBucketDetailByFileUploadIdInput, Map commonObject);

	public GetDetailBucketDetailOutput getDetailBucketDetail(GetDetailBucketDetailInput getDetailBucketDetailInput,
			Map commonObject);

	public RepairBucketDetailOutput repairBucketDetail(RepairBucketDetailInput repairBucketDetailInput,
			Map commonObject);

	public GenerateDetailIdOutput generateDetailId(GenerateDetailIdInput generateDetailIdInput, Map commonObject);

	public PrepareConfirmOutput prepareConfirm(PrepareConfirmInput prepareConfirmInput, Map commonObject);

	public GetBucketDetailGroupingOutput getBucketDetailGrouping(
			GetBucketDetailGroupingInput getBucketDetailGroupingInput, Map commonObject);

	/**
	 * The total-record and page-size lookups, such as this method and
	 * getTotalRecordAndPageSizeGroupingDetail, are declared apart from the list methods that
	 * return paged rows. Any agreement on page size between such a pair must be kept by the caller
	 * or the implementation, because no shared parameter type links them here.
	 */
	public GetTotalRecordAndPageSizeGroupingOutput getTotalRecordAndPageSizeGrouping(
			GetTotalRecordAndPageSizeGroupingInput getTotalRecordAndPageSizeGroupingInput, Map commonObject);

	public GetListBucketGroupingWithPagingOutput getListBucketGroupingWithPaging(
			GetListBucketGroupingWithPagingInput getListBucketGroupingWithPagingInput, Map commonObject);

	public GetBucketDetailFromDataMapOutput getBucketDetailFromDataMap(
			GetBucketDetailFromDataMapInput getBucketDetailFromDataMapInput, Map commonObject);

	public CheckTotalTransactionWithTotalDetailOutput checkTotalTransactionWithTotalDetail(
			CheckTotalTransactionWithTotalDetailInput checkTotalTransactionWithTotalDetailInput,
			Map commonObject);

	public PreparePendingTaskOutput preparePendingTask(PreparePendingTaskInput preparePendingTaskInput,
			Map commonObject);

	public ValidateTransactionOutput validateTransaction(ValidateTransactionInput validateTransactionInput,
			Map commonObject);

	public GetTotalRecordAndPageSizeGroupingDetailOutput getTotalRecordAndPageSizeGroupingDetail(
			GetTotalRecordAndPageSizeGroupingDetailInput getTotalRecordAndPageSizeGroupingDetailInput,
			Map commonObject);

	/**
	 * This paged variant and getBucketGroupingDetailNoPaging below take different input classes. A
	 * field added to one input does not appear in the other, so both classes need updating when a
	 * change should apply to both variants.
	 */
	public GetBucketGroupingDetailWithPagingOutput getBucketGroupingDetailWithPaging(
			GetBucketGroupingDetailWithPagingInput getBucketGroupingDetailWithPagingInput,
			Map commonObject);

	public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput getDetailPendingTaskInput,
			Map commonObject);

	public GenerateDocumentNumberOutput generateDocumentNumber(
			GenerateDocumentNumberInput generateDocumentNumberInput, Map commonObject);

	public ConstructFileDownloadOutput constructFileDownload(
			ConstructFileDownloadInput constructFileDownloadInput, Map commonObject);

	public ConstructResultOutput constructResult(ConstructResultInput constructResultInput, Map commonObject);

	public GetFromAdditionalDataOutput getFromAdditionalData(
			GetFromAdditionalDataInput getFromAdditionalDataInput, Map commonObject);

	public ReleaseBulkUploadOutput releaseBulkUpload(ReleaseBulkUploadInput releaseBulkUploadInput,
			Map commonObject);

	public PrepareParameterOutput prepareParameter(PrepareParameterInput prepareParameterInput,
			Map commonObject);

	public ValidateReleaseOutput validateRelease(ValidateReleaseInput validateReleaseInput, Map commonObject);

	public ValidationBeneficiaryListOutput validationBeneficiaryList(
			ValidationBeneficiaryListInput validationBeneficiaryListInput, Map commonObject);

	/**
	 * calculateCharges, getAndCalculateCharges and calculateChargesExecute each have their own
	 * input and output types, and none of them refers to another. Any reuse between them lives in
	 * the implementation, not in this contract.
	 */
	public CalculateChargesOutput calculateCharges(CalculateChargesInput calculateChargesInput,
			Map commonObject);

	public UpdateSessionTimeOutput updateSessionTime(UpdateSessionTimeInput updateSessionTimeInput,
			Map commonObject);

	public GetDetailTransactionPendingTaskOutput getDetailTransactionPendingTask(
			GetDetailTransactionPendingTaskInput getDetailTransactionPendingTaskInput, Map commonObject);

	public UpdateBucketDetailOutput updateBucketDetail(UpdateBucketDetailInput updateBucketDetailInput,
			Map commonObject);

	public GetBucketGroupingDetailNoPagingOutput getBucketGroupingDetailNoPaging(
			GetBucketGroupingDetailNoPagingInput getBucketGroupingDetailNoPagingInput, Map commonObject);

	/**
	 * validateExecute and validateTransactionConfirm below are independent declarations. Nothing
	 * in the interface makes one a precondition of the other.
	 */
	public ValidateExecuteOutput validateExecute(ValidateExecuteInput validateExecuteInput, Map commonObject);

	public ValidateTransactionConfirmOutput validateTransactionConfirm(
			ValidateTransactionConfirmInput validateTransactionConfirmInput, Map commonObject);

	public GetDetailTransactionPTNoPagingOutput getDetailTransactionPTNoPaging(
			GetDetailTransactionPTNoPagingInput getDetailTransactionPTNoPagingInput, Map commonObject);

	public GetAndCalculateChargesOutput getAndCalculateCharges(
			GetAndCalculateChargesInput getAndCalculateChargesInput, Map commonObject);

	public CalculateChargesExecuteOutput calculateChargesExecute(
			CalculateChargesExecuteInput calculateChargesExecuteInput, Map commonObject);

	public GetFileFormatterFileTransactionOutput getFileFormatterFileTransaction(
			GetFileFormatterFileTransactionInput getFileFormatterFileTransactionInput, Map commonObject);

	public GetAllPendingTotalRecordOutput getAllPendingTotalRecord(
			GetAllPendingTotalRecordInput getAllPendingTotalRecordInput, Map commonObject);

	public GetAllPendingTrxOutput getAllPendingTrx(GetAllPendingTrxInput getAllPendingTrxInput,
			Map commonObject);

	/**
	 * updateIsProcess takes only its own input object and the shared Map. Any flag it is meant to
	 * change is reachable through those two arguments alone, as far as the signature shows.
	 */
	public UpdateIsProcessOutput updateIsProcess(UpdateIsProcessInput updateIsProcessInput, Map commonObject);

	public GetAllPendingTrxToBeTerminatedOutput getAllPendingTrxToBeTerminated(
			GetAllPendingTrxToBeTerminatedInput getAllPendingTrxToBeTerminatedInput, Map commonObject);

	public GetTrxByReferenceNoOutput getTrxByReferenceNo(GetTrxByReferenceNoInput getTrxByReferenceNoInput,
			Map commonObject);

	public CheckBucketDetailErrorOutput checkBucketDetailError(
			CheckBucketDetailErrorInput checkBucketDetailErrorInput, Map commonObject);

	public CheckMakerPermissionOutput checkMakerPermission(CheckMakerPermissionInput checkMakerPermissionInput,
			Map commonObject);

	public GetListBucketGroupingFailedOutput getListBucketGroupingFailed(
			GetListBucketGroupingFailedInput getListBucketGroupingFailedInput, Map commonObject);

	public UpdateBucketStatusRequiredNewOutput updateBucketStatusRequiredNew(
			UpdateBucketStatusRequiredNewInput updateBucketStatusRequiredNewInput, Map commonObject);

	public UpdateBucketMasterAfterProcessFileUploadOutput updateBucketMasterAfterProcessFileUpload(
			UpdateBucketMasterAfterProcessFileUploadInput updateBucketMasterAfterProcessFileUploadInput,
			Map commonObject);

	/**
	 * Adding a method to this interface breaks compilation of every implementing class until each
	 * one implements it, unless the new method is given a default body. Removing or renaming a
	 * method breaks every caller that uses the old name, because no method here is overloaded.
	 */
	public GetDetailBucketForSubmitOutput getDetailBucketForSubmit(
			GetDetailBucketForSubmitInput getDetailBucketForSubmitInput, Map commonObject);

}
