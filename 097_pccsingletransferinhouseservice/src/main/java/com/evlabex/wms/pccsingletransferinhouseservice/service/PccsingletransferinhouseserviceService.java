/*
 * Declares thirty service operations as a Java interface. Every method takes two arguments: its
 * own input value object and a raw Map named context. Every method returns the output value object
 * whose name matches its input, so each operation's request and result shapes are fixed by its own
 * pair of types. No method declares a throws clause, so any checked exception an implementation
 * meets must be handled inside it rather than passed to the caller.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.service;

import com.evlabex.wms.pccsingletransferinhouseservice.vo.CalculateChargesAndUpdateForexInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.CalculateChargesAndUpdateForexOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.CalculateChargesInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.CalculateChargesOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.DeleteDraftInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.DeleteDraftOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.DetailPendingTaskInhouseInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.DetailPendingTaskInhouseListInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.DetailPendingTaskInhouseListOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.DetailPendingTaskInhouseOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ExecuteBatchInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ExecuteBatchOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ExecuteFromBOInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ExecuteFromBOOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ExecuteTransactionInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ExecuteTransactionOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ExecuteUnderlyingInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ExecuteUnderlyingOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetAllPendingTotalRecordInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetAllPendingTotalRecordOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetAllPendingTrxInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetAllPendingTrxOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetAllPendingTrxToBeTerminatedInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetAllPendingTrxToBeTerminatedOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetAndCalculateChargesInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetAndCalculateChargesOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetBeneficiaryListInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetBeneficiaryListOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetServiceAccessListInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetServiceAccessListOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetTrxByReferenceNoInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetTrxByReferenceNoOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.LoadDraftInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.LoadDraftOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.MergeCCIDataWithIconForReportResultInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.MergeCCIDataWithIconForReportResultOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.PrepareConfirmInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.PrepareConfirmOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.PrepareParametersInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.PrepareParametersOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.PreparePendingTaskInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.PreparePendingTaskOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ReleaseInhouseInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ReleaseInhouseOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.RevertForexLimitUpdateInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.RevertForexLimitUpdateOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.SaveDraftInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.SaveDraftOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.SendAdditionalNotificationInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.SendAdditionalNotificationOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.UpdateIsProcessInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.UpdateIsProcessOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ValidateConfirmInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ValidateConfirmOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ValidateExecuteInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ValidateExecuteOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ValidateReleaseInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ValidateReleaseOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ValidateSubmitInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ValidateSubmitOutput;

import java.util.Map;

/**
 * An implementing class must supply all thirty methods, so a method added here breaks every
 * existing implementation until it is written there as well.
 */
public interface PccsingletransferinhouseserviceService {

	/**
	 * The context Map is raw and is shared in shape by every method, so the compiler checks
	 * neither its keys nor its value types. Whatever an implementation reads from it has to be
	 * placed there by the caller under the same keys.
	 */
	DetailPendingTaskInhouseOutput detailPendingTaskInhouse(DetailPendingTaskInhouseInput detailPendingTaskInhouseInput, Map context);

	/**
	 * The signature returns an output object rather than a status value and declares no
	 * exceptions. Any outcome other than normal completion must therefore be carried inside
	 * ExecuteTransactionOutput or thrown as an unchecked exception.
	 */
	ExecuteTransactionOutput executeTransaction(ExecuteTransactionInput executeTransactionInput, Map context);

	SaveDraftOutput saveDraft(SaveDraftInput saveDraftInput, Map context);

	LoadDraftOutput loadDraft(LoadDraftInput loadDraftInput, Map context);

	GetBeneficiaryListOutput getBeneficiaryList(GetBeneficiaryListInput getBeneficiaryListInput, Map context);

	PreparePendingTaskOutput preparePendingTask(PreparePendingTaskInput preparePendingTaskInput, Map context);

	CalculateChargesOutput calculateCharges(CalculateChargesInput calculateChargesInput, Map context);

	PrepareConfirmOutput prepareConfirm(PrepareConfirmInput prepareConfirmInput, Map context);

	GetAndCalculateChargesOutput getAndCalculateCharges(GetAndCalculateChargesInput getAndCalculateChargesInput, Map context);

	PrepareParametersOutput prepareParameters(PrepareParametersInput prepareParametersInput, Map context);

	GetServiceAccessListOutput getServiceAccessList(GetServiceAccessListInput getServiceAccessListInput, Map context);

	/**
	 * getAllPendingTotalRecord and getAllPendingTrx use separate input and output types, so a
	 * caller that needs both results must build two input objects even where their contents
	 * overlap.
	 */
	GetAllPendingTotalRecordOutput getAllPendingTotalRecord(GetAllPendingTotalRecordInput getAllPendingTotalRecordInput, Map context);

	GetAllPendingTrxOutput getAllPendingTrx(GetAllPendingTrxInput getAllPendingTrxInput, Map context);

	/**
	 * Like every other method, this one takes a single input object and no collection parameter,
	 * so whatever the batch covers has to be carried inside ExecuteBatchInput.
	 */
	ExecuteBatchOutput executeBatch(ExecuteBatchInput executeBatchInput, Map context);

	ExecuteFromBOOutput executeFromBO(ExecuteFromBOInput executeFromBOInput, Map context);

	ExecuteUnderlyingOutput executeUnderlying(ExecuteUnderlyingInput executeUnderlyingInput, Map context);

	UpdateIsProcessOutput updateIsProcess(UpdateIsProcessInput updateIsProcessInput, Map context);

	ValidateExecuteOutput validateExecute(ValidateExecuteInput validateExecuteInput, Map context);

	DeleteDraftOutput deleteDraft(DeleteDraftInput deleteDraftInput, Map context);

	ReleaseInhouseOutput releaseInhouse(ReleaseInhouseInput releaseInhouseInput, Map context);

	ValidateConfirmOutput validateConfirm(ValidateConfirmInput validateConfirmInput, Map context);

	ValidateReleaseOutput validateRelease(ValidateReleaseInput validateReleaseInput, Map context);

	MergeCCIDataWithIconForReportResultOutput mergeCCIDataWithIconForReportResult(MergeCCIDataWithIconForReportResultInput mergeCCIDataWithIconForReportResultInput, Map context);

	/**
	 * This method has its own input and output pair, separate from the pair used by
	 * detailPendingTaskInhouse, so changing the fields of one pair leaves the other method's
	 * signature untouched.
	 */
	DetailPendingTaskInhouseListOutput detailPendingTaskInhouseList(DetailPendingTaskInhouseListInput detailPendingTaskInhouseListInput, Map context);

	ValidateSubmitOutput validateSubmit(ValidateSubmitInput validateSubmitInput, Map context);

	SendAdditionalNotificationOutput sendAdditionalNotification(SendAdditionalNotificationInput sendAdditionalNotificationInput, Map context);

	GetAllPendingTrxToBeTerminatedOutput getAllPendingTrxToBeTerminated(GetAllPendingTrxToBeTerminatedInput getAllPendingTrxToBeTerminatedInput, Map context);

	/**
	 * The parameter is named trxByReferenceNoInput instead of following the type name as the other
	 * methods do. Java binds arguments by position, so the name has no effect on callers.
	 */
	GetTrxByReferenceNoOutput getTrxByReferenceNo(GetTrxByReferenceNoInput trxByReferenceNoInput, Map context);

	/**
	 * Calling this method only requires a CalculateChargesAndUpdateForexInput and the context Map,
	 * the same two-argument shape every operation here uses.
	 */
	CalculateChargesAndUpdateForexOutput calculateChargesAndUpdateForex(CalculateChargesAndUpdateForexInput calculateChargesAndUpdateForexInput,  Map context);

	/**
	 * The signature alone does not show whether the call succeeded. That must be read from
	 * RevertForexLimitUpdateOutput or learned from an unchecked exception, because no checked
	 * exception is declared.
	 */
	RevertForexLimitUpdateOutput revertForexLimitUpdate(RevertForexLimitUpdateInput revertForexLimitUpdateInput, Map context);

}
