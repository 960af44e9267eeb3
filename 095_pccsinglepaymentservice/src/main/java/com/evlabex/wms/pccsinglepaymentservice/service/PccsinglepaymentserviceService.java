package com.evlabex.wms.pccsinglepaymentservice.service;

import com.evlabex.wms.pccsinglepaymentservice.vo.DeleteDraftInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.DeleteDraftOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.DetailPendingTaskInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.DetailPendingTaskOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ExecuteBatchInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ExecuteBatchOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ExecuteSinglePaymentInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ExecuteSinglePaymentOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ExecuteWFSinglePaymentInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ExecuteWFSinglePaymentOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetAllChargesAndTotalInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetAllChargesAndTotalOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetAllPendingPaymentInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetAllPendingPaymentOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetAllPendingPaymentTotalRecordInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetAllPendingPaymentTotalRecordOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetAllPendingTrxToBeTerminatedInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetAllPendingTrxToBeTerminatedOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetListOfLanguageInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetListOfLanguageOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetPendingPaymentByReferenceNoInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetPendingPaymentByReferenceNoOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.InquiryFromHostInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.InquiryFromHostOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.LoadSinglePaymentDraftInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.LoadSinglePaymentDraftOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.MergeCCIDataWithIconForReportResultInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.MergeCCIDataWithIconForReportResultOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.PrepareConfirmInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.PrepareConfirmOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.PrepareDataExecuteInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.PrepareDataExecuteOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.PreparePendingTaskInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.PreparePendingTaskOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ReleasePaymentInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ReleasePaymentOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.SaveSinglePaymentDraftInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.SaveSinglePaymentDraftOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.SendAdditionalNotificationInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.SendAdditionalNotificationOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.UpdateIsProcessInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.UpdateIsProcessOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ValidateConfirmInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ValidateConfirmOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ValidateExecuteInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ValidateExecuteOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ValidateReleaseInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ValidateReleaseOutput;

import java.util.Map;

/*
***********
This interface declares the business operations of this service.
***********
*/

public interface PccsinglepaymentserviceService {
	/**
	* [Inquiry of an in-progress Single Payment transaction from the host.]
	* @param InquiryFromHostInput.java VO
	* return InquiryFromHostOutput.java VO
	*/
	InquiryFromHostOutput inquiryFromHost(InquiryFromHostInput inquiryFromHostInput, Map context);

	/**
	* [Detail information for a pending Single Payment task.]
	* @param DetailPendingTaskInput.java VO
	* return DetailPendingTaskOutput.java VO
	*/
	DetailPendingTaskOutput detailPendingTask(DetailPendingTaskInput detailPendingTaskInput, Map context);

	/**
	* [Executes a Single Payment coming from workflow.]
	* @param ExecuteWFSinglePaymentInput.java VO
	* return ExecuteWFSinglePaymentOutput.java VO
	*/
	ExecuteWFSinglePaymentOutput executeWFSinglePayment(ExecuteWFSinglePaymentInput executeWFSinglePaymentInput, Map context);

	/**
	* [Calculates the total amount and lists all charges.]
	* @param GetAllChargesAndTotalInput.java VO
	* return GetAllChargesAndTotalOutput.java VO
	*/
	GetAllChargesAndTotalOutput getAllChargesAndTotal(GetAllChargesAndTotalInput getAllChargesAndTotalInput, Map context);

	/**
	* [Loads a Single Payment draft.]
	* @param LoadSinglePaymentDraftInput.java VO
	* return LoadSinglePaymentDraftOutput.java VO
	*/
	LoadSinglePaymentDraftOutput loadSinglePaymentDraft(LoadSinglePaymentDraftInput loadSinglePaymentDraftInput, Map context);

	/**
	* [Saves a Single Payment draft.]
	* @param SaveSinglePaymentDraftInput.java VO
	* return SaveSinglePaymentDraftOutput.java VO
	*/
	SaveSinglePaymentDraftOutput saveSinglePaymentDraft(SaveSinglePaymentDraftInput saveSinglePaymentDraftInput, Map context);

	/**
	* [Executes a new Single Payment.]
	* @param ExecuteSinglePaymentInput.java VO
	* return ExecuteSinglePaymentOutput.java VO
	*/
	ExecuteSinglePaymentOutput executeSinglePayment(ExecuteSinglePaymentInput executeSinglePaymentInput, Map context);

	/**
	* [Prepares a pending task for Single Payment.]
	* @param PreparePendingTaskInput.java VO
	* return PreparePendingTaskOutput.java VO
	*/
	PreparePendingTaskOutput preparePendingTask(PreparePendingTaskInput preparePendingTaskInput, Map context);

	/**
	* [Deletes a Single Payment draft.]
	* @param DeleteDraftInput.java VO
	* return DeleteDraftOutput.java VO
	*/
	DeleteDraftOutput deleteDraft(DeleteDraftInput deleteDraftInput, Map context);

	/**
	* [Prepares confirmation of a Single Payment.]
	* @param PrepareConfirmInput.java VO
	* return PrepareConfirmOutput.java VO
	*/
	PrepareConfirmOutput prepareConfirm(PrepareConfirmInput prepareConfirmInput, Map context);

	/**
	* [Prepares the data of a Single Payment to be executed.]
	* @param PrepareDataExecuteInput.java VO
	* return PrepareDataExecuteOutput.java VO
	*/
	PrepareDataExecuteOutput prepareDataExecute(PrepareDataExecuteInput prepareDataExecuteInput, Map context);

	/**
	* [Lists all pending Single Payments.]
	* @param GetAllPendingPaymentInput.java VO
	* return GetAllPendingPaymentOutput.java VO
	*/
	GetAllPendingPaymentOutput getAllPendingPayment(GetAllPendingPaymentInput getAllPendingPaymentInput, Map context);

	/**
	* [Executes a batch Single Payment.]
	* @param ExecuteBatchInput.java VO
	* return ExecuteBatchOutput.java VO
	*/
	ExecuteBatchOutput executeBatch(ExecuteBatchInput executeBatchInput, Map context);

	/**
	* [Total number of pending Single Payment records.]
	* @param GetAllPendingPaymentTotalRecordInput.java VO
	* return GetAllPendingPaymentTotalRecordOutput.java VO
	*/
	GetAllPendingPaymentTotalRecordOutput getAllPendingPaymentTotalRecord(GetAllPendingPaymentTotalRecordInput getAllPendingPaymentTotalRecordInput, Map context);

	/**
	* [Releases a Single Payment.]
	* @param ReleasePaymentInput.java VO
	* return ReleasePaymentOutput.java VO
	*/
	ReleasePaymentOutput releasePayment(ReleasePaymentInput releasePaymentInput, Map context);

	/**
	* [Validates the execution of a Single Payment.]
	* @param ValidateExecuteInput.java VO
	* return ValidateExecuteOutput.java VO
	*/
	ValidateExecuteOutput validateExecute(ValidateExecuteInput validateExecuteInput, Map context);

	/**
	* [Merges CCI data with icons for the report result.]
	* @param MergeCCIDataWithIconForReportResultInput.java VO
	* return MergeCCIDataWithIconForReportResultOutput.java VO
	*/
	MergeCCIDataWithIconForReportResultOutput mergeCCIDataWithIconForReportResult(MergeCCIDataWithIconForReportResultInput mergeCCIDataWithIconForReportResultInput, Map context);

	/**
	* [Validates confirmation of a Single Payment.]
	* @param ValidateConfirmInput.java VO
	* return ValidateConfirmOutput.java VO
	*/
	ValidateConfirmOutput validateConfirm(ValidateConfirmInput validateConfirmInput, Map context);

	/**
	* [Validates release of a Single Payment.]
	* @param ValidateReleaseInput.java VO
	* return ValidateReleaseOutput.java VO
	*/
	ValidateReleaseOutput validateRelease(ValidateReleaseInput validateReleaseInput, Map context);

	/**
	* [Gets the list of languages.]
	* @param GetListOfLanguageInput.java VO
	* return GetListOfLanguageOutput.java VO
	*/
	GetListOfLanguageOutput getListOfLanguage(GetListOfLanguageInput getListOfLanguageInput, Map context);

	/**
	* [Updates the IsProcess value.]
	* @param UpdateIsProcessInput.java VO
	* return UpdateIsProcessOutput.java VO
	*/
	UpdateIsProcessOutput updateIsProcess(UpdateIsProcessInput updateIsProcessInput, Map context);

	/**
	* [Lists pending Single Payment transactions to be terminated.]
	* @param GetAllPendingTrxToBeTerminatedInput.java VO
	* return GetAllPendingTrxToBeTerminatedOutput.java VO
	*/
	GetAllPendingTrxToBeTerminatedOutput getAllPendingTrxToBeTerminated(GetAllPendingTrxToBeTerminatedInput getAllPendingTrxToBeTerminatedInput, Map context);

	/**
	* [Sends an additional notification for a Single Payment.]
	* @param SendAdditionalNotificationInput.java VO
	* return SendAdditionalNotificationOutput.java VO
	*/
	SendAdditionalNotificationOutput sendAdditionalNotification(SendAdditionalNotificationInput sendAdditionalNotificationInput, Map context);

	/**
	* [Gets a pending payment by reference number.]
	* @param GetPendingPaymentByReferenceNoInput.java VO
	* return GetPendingPaymentByReferenceNoOutput.java VO
	*/
	GetPendingPaymentByReferenceNoOutput getPendingPaymentByReferenceNo(GetPendingPaymentByReferenceNoInput getPendingPaymentByReferenceNoInput, Map context);
}
