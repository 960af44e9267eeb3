/*
 * Declares the contract of a payroll service as one interface of sixty-one operations. Each
 * operation takes its own input value object plus an untyped parameter map and returns its own
 * output value object. No implementation, field, constant or default method appears here. Any
 * order in which the operations must be called, and any data they share, is therefore decided by
 * the implementing classes. Callers that depend only on this type are bound to these signatures
 * and to nothing else.
 */
package com.evlabex.wms.pcccupayrollservice.service;

import com.evlabex.wms.pcccupayrollservice.vo.CalculateChargesExecuteInput;
import com.evlabex.wms.pcccupayrollservice.vo.CalculateChargesExecuteOutput;
import com.evlabex.wms.pcccupayrollservice.vo.CalculateChargesInput;
import com.evlabex.wms.pcccupayrollservice.vo.CalculateChargesOutput;
import com.evlabex.wms.pcccupayrollservice.vo.CheckBucketDetailErrorInput;
import com.evlabex.wms.pcccupayrollservice.vo.CheckBucketDetailErrorOutput;
import com.evlabex.wms.pcccupayrollservice.vo.CheckMakerPermissionInput;
import com.evlabex.wms.pcccupayrollservice.vo.CheckMakerPermissionOutput;
import com.evlabex.wms.pcccupayrollservice.vo.CheckTotalTransactionWithTotalDetailInput;
import com.evlabex.wms.pcccupayrollservice.vo.CheckTotalTransactionWithTotalDetailOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ConstructFileDownloadInput;
import com.evlabex.wms.pcccupayrollservice.vo.ConstructFileDownloadOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ConstructResultInput;
import com.evlabex.wms.pcccupayrollservice.vo.ConstructResultOutput;
import com.evlabex.wms.pcccupayrollservice.vo.DeleteBucketInput;
import com.evlabex.wms.pcccupayrollservice.vo.DeleteBucketOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GenerateDetailIdInput;
import com.evlabex.wms.pcccupayrollservice.vo.GenerateDetailIdOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GenerateDocumentNumberInput;
import com.evlabex.wms.pcccupayrollservice.vo.GenerateDocumentNumberOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAllPendingTotalRecordInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAllPendingTotalRecordOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAllPendingTrxInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAllPendingTrxOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAllPendingTrxToBeTerminatedInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAllPendingTrxToBeTerminatedOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAndCalculateChargesInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAndCalculateChargesOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketDetailFromDataMapInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketDetailFromDataMapOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketDetailGroupingInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketDetailGroupingOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketDetailWithPagingByIdBucketInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketDetailWithPagingByIdBucketOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketGroupingDetailNoPagingInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketGroupingDetailNoPagingOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketGroupingDetailWithPagingInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketGroupingDetailWithPagingOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailBucketDetailInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailBucketDetailOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailBucketForSubmitInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailBucketForSubmitOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailBucketInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailBucketOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailTransactionPTNoPagingInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailTransactionPTNoPagingOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailTransactionPendingTaskInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailTransactionPendingTaskOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetFileFormatterFileTransactionInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetFileFormatterFileTransactionOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetFromAdditionalDataInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetFromAdditionalDataOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetListBucketByUserIdAndCorpIdInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetListBucketByUserIdAndCorpIdOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetListBucketDetailByFileUploadIdInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetListBucketDetailByFileUploadIdOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetListBucketGroupingWithPagingInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetListBucketGroupingWithPagingOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTotalRecordAndPageSizeByIdBucketInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTotalRecordAndPageSizeByIdBucketOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTotalRecordAndPageSizeGroupingDetailInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTotalRecordAndPageSizeGroupingDetailOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTotalRecordAndPageSizeGroupingInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTotalRecordAndPageSizeGroupingOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTrxByReferenceNoInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTrxByReferenceNoOutput;
import com.evlabex.wms.pcccupayrollservice.vo.LoadDraftInput;
import com.evlabex.wms.pcccupayrollservice.vo.LoadDraftOutput;
import com.evlabex.wms.pcccupayrollservice.vo.PrepareConfirmInput;
import com.evlabex.wms.pcccupayrollservice.vo.PrepareConfirmOutput;
import com.evlabex.wms.pcccupayrollservice.vo.PrepareParameterInput;
import com.evlabex.wms.pcccupayrollservice.vo.PrepareParameterOutput;
import com.evlabex.wms.pcccupayrollservice.vo.PreparePendingTaskInput;
import com.evlabex.wms.pcccupayrollservice.vo.PreparePendingTaskOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ProcessFileAfterUploadInput;
import com.evlabex.wms.pcccupayrollservice.vo.ProcessFileAfterUploadOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ReleasePayrollInput;
import com.evlabex.wms.pcccupayrollservice.vo.ReleasePayrollOutput;
import com.evlabex.wms.pcccupayrollservice.vo.RepairBucketDetailInput;
import com.evlabex.wms.pcccupayrollservice.vo.RepairBucketDetailOutput;
import com.evlabex.wms.pcccupayrollservice.vo.SaveDraftInput;
import com.evlabex.wms.pcccupayrollservice.vo.SaveDraftOutput;
import com.evlabex.wms.pcccupayrollservice.vo.SaveToBucketInput;
import com.evlabex.wms.pcccupayrollservice.vo.SaveToBucketOutput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateBucketDetailInput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateBucketDetailOutput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateBucketMasterAfterProcessFileUploadInput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateBucketMasterAfterProcessFileUploadOutput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateBucketStatusInput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateBucketStatusOutput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateBucketStatusRequiredNewInput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateBucketStatusRequiredNewOutput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateIsProcessInput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateIsProcessOutput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateSessionTimeInput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateSessionTimeOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateAccessServiceInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateAccessServiceOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateAccountAccessibilityInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateAccountAccessibilityOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateCurrencyInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateCurrencyOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateDataPayrollInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateDataPayrollOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateExecuteInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateExecuteOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateInstructionDateInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateInstructionDateOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateMandatoryFieldInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateMandatoryFieldOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateReleaseInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateReleaseOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateTransactionConfirmInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateTransactionConfirmOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateTransactionInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateTransactionOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidationBeneficiaryListInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidationBeneficiaryListOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidationBeneficiaryTypeInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidationBeneficiaryTypeOutput;

import java.util.Map;

/**
 * Every operation has the same shape: a request type from the vo package, a raw java.util.Map, and
 * a response type. Each input and output type is used by exactly one method, so adding an
 * operation means adding a matching Input/Output pair and one declaration here. Because Map has no
 * type arguments, keys and values arrive as Object, and an implementation must cast whatever it
 * reads; the compiler checks neither. No method declares checked exceptions, so failures can
 * surface only through the returned output or through unchecked exceptions. Interface methods are
 * implicitly public, so the explicit modifiers change nothing.
 */
public interface PcccupayrollserviceService {
	
	/**
	 * saveDraft and loadDraft share no parameter or return type. A field added to SaveDraftInput
	 * therefore does not appear in loadDraft's signature, and any link between the two operations
	 * must be kept by the implementation.
	 */
	public SaveDraftOutput saveDraft(SaveDraftInput operationInput, Map operationParams);
	
	public LoadDraftOutput loadDraft(LoadDraftInput operationInput, Map operationParams);
	
	public SaveToBucketOutput saveToBucket(SaveToBucketInput operationInput, Map operationParams);
	
	public GetListBucketByUserIdAndCorpIdOutput getListBucketByUserIdAndCorpId(GetListBucketByUserIdAndCorpIdInput operationInput, Map operationParams);
	
	public DeleteBucketOutput deleteBucket(DeleteBucketInput operationInput, Map operationParams);
	
	public ValidateDataPayrollOutput validateDataPayroll(ValidateDataPayrollInput operationInput, Map operationParams);
	
	public ValidateAccessServiceOutput validateAccessService(ValidateAccessServiceInput operationInput, Map operationParams);
	
	public ValidateAccountAccessibilityOutput validateAccountAccessibility(ValidateAccountAccessibilityInput operationInput, Map operationParams);
	
	public ValidateInstructionDateOutput validateInstructionDate(ValidateInstructionDateInput operationInput, Map operationParams);
	
	public ValidateCurrencyOutput validateCurrency(ValidateCurrencyInput operationInput, Map operationParams);
	
	public ValidateMandatoryFieldOutput validateMandatoryField(ValidateMandatoryFieldInput operationInput, Map operationParams);
	
	/**
	 * This declaration and updateBucketMasterAfterProcessFileUpload near the end take unrelated
	 * input types. An implementation that needs data from one inside the other must pass it
	 * through its own state or through the operation map; the interface gives no shared carrier.
	 */
	public ProcessFileAfterUploadOutput processFileAfterUpload(ProcessFileAfterUploadInput operationInput, Map operationParams);
	
	public UpdateBucketStatusOutput updateBucketStatus(UpdateBucketStatusInput operationInput, Map operationParams);
	
	public GetDetailBucketOutput getDetailBucket(GetDetailBucketInput operationInput, Map operationParams);
	
	public GetListBucketDetailByFileUploadIdOutput getListBucketDetailByFileUploadId(GetListBucketDetailByFileUploadIdInput operationInput, Map operationParams);
	
	public GetDetailBucketDetailOutput getDetailBucketDetail(GetDetailBucketDetailInput operationInput, Map operationParams);
	
	public RepairBucketDetailOutput repairBucketDetail(RepairBucketDetailInput operationInput, Map operationParams);
	
	public GenerateDetailIdOutput generateDetailId(GenerateDetailIdInput operationInput, Map operationParams);
	
	public PrepareConfirmOutput prepareConfirm(PrepareConfirmInput operationInput, Map operationParams);
	
	public GetBucketDetailGroupingOutput getBucketDetailGrouping(GetBucketDetailGroupingInput operationInput, Map operationParams);
	
	/**
	 * The count operation and the paged fetch below are declared separately. A caller that wants
	 * both a total and a page makes two calls, and nothing in the interface ties the two results
	 * to the same snapshot of data.
	 */
	public GetTotalRecordAndPageSizeByIdBucketOutput getTotalRecordAndPageSizeByIdBucket(GetTotalRecordAndPageSizeByIdBucketInput operationInput, Map operationParams);
	
	public GetBucketDetailWithPagingByIdBucketOutput getBucketDetailWithPagingByIdBucket(GetBucketDetailWithPagingByIdBucketInput operationInput, Map operationParams);
	
	public GetBucketDetailFromDataMapOutput getBucketDetailFromDataMap(GetBucketDetailFromDataMapInput operationInput, Map operationParams);
	
	public CheckTotalTransactionWithTotalDetailOutput checkTotalTransactionWithTotalDetail(CheckTotalTransactionWithTotalDetailInput operationInput, Map operationParams);
	
	public PreparePendingTaskOutput preparePendingTask(PreparePendingTaskInput operationInput, Map operationParams);
	
	public ValidationBeneficiaryTypeOutput validationBeneficiaryType(ValidationBeneficiaryTypeInput operationInput, Map operationParams);
	
	/**
	 * calculateCharges, calculateChargesExecute and getAndCalculateCharges are three independent
	 * signatures with distinct input and output types. An implementation may route one through
	 * another, but nothing declared here requires it, and changing one signature leaves the other
	 * two untouched.
	 */
	public CalculateChargesOutput calculateCharges(CalculateChargesInput operationInput, Map operationParams);
	
	public ValidateTransactionOutput validateTransaction(ValidateTransactionInput operationInput, Map operationParams);
	
	/**
	 * Three similar pairs follow, each made of a count operation and a paged operation: grouping
	 * totals with the grouping list, and grouping-detail totals with the paged grouping detail. As
	 * with the bucket-detail pair above, each half is a separate call with its own types.
	 */
	public GetTotalRecordAndPageSizeGroupingOutput getTotalRecordAndPageSizeGrouping(GetTotalRecordAndPageSizeGroupingInput operationInput, Map operationParams);
	
	public GetListBucketGroupingWithPagingOutput getListBucketGroupingWithPaging(GetListBucketGroupingWithPagingInput operationInput, Map operationParams);
	
	public GetTotalRecordAndPageSizeGroupingDetailOutput getTotalRecordAndPageSizeGroupingDetail(GetTotalRecordAndPageSizeGroupingDetailInput operationInput, Map operationParams);
	
	public GetBucketGroupingDetailWithPagingOutput getBucketGroupingDetailWithPaging(GetBucketGroupingDetailWithPagingInput operationInput, Map operationParams);
	
	public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput operationInput, Map operationParams);
	
	public GenerateDocumentNumberOutput generateDocumentNumber(GenerateDocumentNumberInput operationInput, Map operationParams);
	
	public ConstructFileDownloadOutput constructFileDownload(ConstructFileDownloadInput operationInput, Map operationParams);
	
	public ConstructResultOutput constructResult(ConstructResultInput operationInput, Map operationParams);
	
	public GetFromAdditionalDataOutput getFromAdditionalData(GetFromAdditionalDataInput operationInput, Map operationParams);
	
	public PrepareParameterOutput prepareParameter(PrepareParameterInput operationInput, Map operationParams);
	
	public ValidateReleaseOutput validateRelease(ValidateReleaseInput operationInput, Map operationParams);
	
	public ReleasePayrollOutput releasePayroll(ReleasePayrollInput operationInput, Map operationParams);
	
	public ValidationBeneficiaryListOutput validationBeneficiaryList(ValidationBeneficiaryListInput operationInput, Map operationParams);
	
	public UpdateSessionTimeOutput updateSessionTime(UpdateSessionTimeInput operationInput, Map operationParams);
	
	public GetDetailTransactionPendingTaskOutput getDetailTransactionPendingTask(GetDetailTransactionPendingTaskInput operationInput, Map operationParams);
	
	public UpdateBucketDetailOutput updateBucketDetail(UpdateBucketDetailInput operationInput, Map operationParams);
	
	/**
	 * The no-paging variant has its own input type and is not declared as an overload of the paged
	 * one. Any limit on how much it returns is left entirely to the implementation and to the
	 * fields of its input object.
	 */
	public GetBucketGroupingDetailNoPagingOutput getBucketGroupingDetailNoPaging(GetBucketGroupingDetailNoPagingInput operationInput, Map operationParams);
	
	public ValidateExecuteOutput validateExecute(ValidateExecuteInput operationInput, Map operationParams);
	
	public ValidateTransactionConfirmOutput validateTransactionConfirm(ValidateTransactionConfirmInput operationInput, Map operationParams);
	
	public GetDetailTransactionPTNoPagingOutput getDetailTransactionPTNoPaging(GetDetailTransactionPTNoPagingInput operationInput, Map operationParams);
	
	public GetFileFormatterFileTransactionOutput getFileFormatterFileTransaction(GetFileFormatterFileTransactionInput operationInput, Map operationParams);
	
	public CalculateChargesExecuteOutput calculateChargesExecute(CalculateChargesExecuteInput operationInput, Map operationParams);
	
	public GetAndCalculateChargesOutput getAndCalculateCharges(GetAndCalculateChargesInput operationInput, Map operationParams);
	
	/**
	 * getAllPendingTotalRecord, getAllPendingTrx and getAllPendingTrxToBeTerminated each take
	 * their own input type. Any filter, page or limit they accept must therefore be carried inside
	 * that object or the operation map, since the signatures hold no other parameters.
	 */
	public GetAllPendingTotalRecordOutput getAllPendingTotalRecord(GetAllPendingTotalRecordInput operationInput, Map operationParams);
	
	public GetAllPendingTrxOutput getAllPendingTrx(GetAllPendingTrxInput operationInput, Map operationParams);
	
	public UpdateIsProcessOutput updateIsProcess(UpdateIsProcessInput operationInput, Map operationParams);
	
	public GetAllPendingTrxToBeTerminatedOutput getAllPendingTrxToBeTerminated(GetAllPendingTrxToBeTerminatedInput operationInput, Map operationParams);
	
	public GetTrxByReferenceNoOutput getTrxByReferenceNo(GetTrxByReferenceNoInput operationInput, Map operationParams);
	
	public CheckBucketDetailErrorOutput checkBucketDetailError(CheckBucketDetailErrorInput operationInput, Map operationParams);
	
	public CheckMakerPermissionOutput checkMakerPermission(CheckMakerPermissionInput operationInput, Map operationParams);
	
	/**
	 * The signature does not express how this operation differs from updateBucketStatus. The two
	 * share neither input nor output type, so callers cannot pass a request built for one to the
	 * other without converting it.
	 */
	public UpdateBucketStatusRequiredNewOutput updateBucketStatusRequiredNew(UpdateBucketStatusRequiredNewInput operationInput, Map operationParams);
	
	public UpdateBucketMasterAfterProcessFileUploadOutput updateBucketMasterAfterProcessFileUpload(UpdateBucketMasterAfterProcessFileUploadInput operationInput, Map operationParams);
	
	/**
	 * Closes the contract. An implementing class must provide every declared operation, because
	 * none has a default body, or else be declared abstract itself.
	 */
	public GetDetailBucketForSubmitOutput getDetailBucketForSubmit(GetDetailBucketForSubmitInput operationInput, Map operationParams);
	
}
