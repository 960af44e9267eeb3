/*
 * Defines the operations of the international single transfer service, one method per operation.
 * Each method takes its own Input value object plus a raw Map named callerContext, and returns its
 * own Output value object. No method declares a checked exception, so an implementation can let
 * only unchecked exceptions out. The Output classes shown carry isSuccess and message strings
 * beside their results. The interface itself holds no state and fixes no order of calls.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.service;

import com.evlabex.wms.pccsingletransferinternationalservice.vo.CalculateChargesAndUpdateForexInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.CalculateChargesAndUpdateForexOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.CalculateChargesInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.CalculateChargesOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.DeleteDraftInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.DeleteDraftOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.DetailPendingTaskInternationalInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.DetailPendingTaskInternationalOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteBatchInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteBatchOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteFromBOInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteFromBOOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteTransactionInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteTransactionOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteUnderlyingInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteUnderlyingOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.FormatBeneDataForUIDataInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.FormatBeneDataForUIDataOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetAllPendingTotalRecordInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetAllPendingTotalRecordOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetAllPendingTrxInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetAllPendingTrxOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetAllPendingTrxToBeTerminatedInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetAllPendingTrxToBeTerminatedOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetAndCalculateChargesInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetAndCalculateChargesOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetBeneficiaryListInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetBeneficiaryListOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetInternationalBankListInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetInternationalBankListOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetOrgDirListInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetOrgDirListOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetTransactionByRefNoInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetTransactionByRefNoOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetTrxByReferenceNoInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetTrxByReferenceNoOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.LoadDraftInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.LoadDraftOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.PrepareConfirmInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.PrepareConfirmOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.PrepareParametersInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.PrepareParametersOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.PreparePendingTaskInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.PreparePendingTaskOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ReleaseInternationalInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ReleaseInternationalOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.SaveDraftInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.SaveDraftOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.UpdateIsProcessInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.UpdateIsProcessOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ValidateConfirmInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ValidateConfirmOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ValidateExecuteInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ValidateExecuteOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ValidateReleaseInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ValidateReleaseOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ValidateSubmitInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ValidateSubmitOutput;

import java.util.Map;

public interface PccsingletransferinternationalserviceService {
    /**
     * callerContext is a raw Map and always comes second, after the Input. The compiler checks
     * neither its keys nor its value types.
     */
    DetailPendingTaskInternationalOutput detailPendingTaskInternational(
        DetailPendingTaskInternationalInput pccsingletransferinternationalserviceDetailPendingTaskInternationalInput,
        Map callerContext);

    ExecuteTransactionOutput executeTransaction(
        ExecuteTransactionInput pccsingletransferinternationalserviceExecuteTransactionInput, Map callerContext);

    /**
     * The DAO has three calls with the SaveDraft prefix, one returning a Map and two returning
     * nothing. This signature does not say which of them runs or in what order.
     */
    SaveDraftOutput saveDraft(SaveDraftInput pccsingletransferinternationalserviceSaveDraftInput, Map callerContext);

    /**
     * The DAO pairs with this by name through baseLoadDraftGetDraft and
     * baseLoadDraftGetCorpAccount, both of which return a single Map.
     */
    LoadDraftOutput loadDraft(LoadDraftInput pccsingletransferinternationalserviceLoadDraftInput, Map callerContext);

    /**
     * The DAO calls named for this operation comprise one scope lookup and two count queries, each
     * returning a Map, and two list queries returning a List.
     */
    GetBeneficiaryListOutput getBeneficiaryList(
        GetBeneficiaryListInput pccsingletransferinternationalserviceGetBeneficiaryListInput, Map callerContext);

    PreparePendingTaskOutput preparePendingTask(
        PreparePendingTaskInput pccsingletransferinternationalservicePreparePendingTaskInput, Map callerContext);

    /**
     * CalculateChargesInput holds only structure and a raw chargeList. CalculateChargesOutput
     * returns just the debit and credit totals, with no account, currency or rate data.
     */
    CalculateChargesOutput calculateCharges(
        CalculateChargesInput pccsingletransferinternationalserviceCalculateChargesInput, Map callerContext);

    PrepareConfirmOutput prepareConfirm(
        PrepareConfirmInput pccsingletransferinternationalservicePrepareConfirmInput, Map callerContext);

    GetAndCalculateChargesOutput getAndCalculateCharges(
        GetAndCalculateChargesInput pccsingletransferinternationalserviceGetAndCalculateChargesInput,
        Map callerContext);

    PrepareParametersOutput prepareParameters(
        PrepareParametersInput pccsingletransferinternationalservicePrepareParametersInput, Map callerContext);

    /**
     * The DAO count call named for this returns a Map. The list call behind getAllPendingTrx
     * returns a List.
     */
    GetAllPendingTotalRecordOutput getAllPendingTotalRecord(
        GetAllPendingTotalRecordInput pccsingletransferinternationalserviceGetAllPendingTotalRecordInput,
        Map callerContext);

    GetAllPendingTrxOutput getAllPendingTrx(
        GetAllPendingTrxInput pccsingletransferinternationalserviceGetAllPendingTrxInput, Map callerContext);

    /**
     * The DAO call named for executeBatch returns nothing. The one named for executeFromBO returns
     * a Map, so only the latter yields a fetched record.
     */
    ExecuteBatchOutput executeBatch(ExecuteBatchInput pccsingletransferinternationalserviceExecuteBatchInput,
        Map callerContext);

    ExecuteFromBOOutput executeFromBO(ExecuteFromBOInput pccsingletransferinternationalserviceExecuteFromBOInput,
        Map callerContext);

    ExecuteUnderlyingOutput executeUnderlying(
        ExecuteUnderlyingInput pccsingletransferinternationalserviceExecuteUnderlyingInput, Map callerContext);

    UpdateIsProcessOutput updateIsProcess(
        UpdateIsProcessInput pccsingletransferinternationalserviceUpdateIsProcessInput, Map callerContext);

    /**
     * No DAO method carries the ValidateExecute, ValidateConfirm, ValidateRelease or
     * ValidateSubmit name.
     */
    ValidateExecuteOutput validateExecute(
        ValidateExecuteInput pccsingletransferinternationalserviceValidateExecuteInput, Map callerContext);

    /**
     * DeleteDraftInput carries only structure and createdBy, so createdBy is the only selector a
     * caller can pass to this operation.
     */
    DeleteDraftOutput deleteDraft(DeleteDraftInput pccsingletransferinternationalserviceDeleteDraftInput,
        Map callerContext);

    /**
     * The DAO names two calls for this operation: a corporate account lookup returning a Map and a
     * save that returns nothing.
     */
    ReleaseInternationalOutput releaseInternational(
        ReleaseInternationalInput pccsingletransferinternationalserviceReleaseInternationalInput,
        Map callerContext);

    ValidateConfirmOutput validateConfirm(
        ValidateConfirmInput pccsingletransferinternationalserviceValidateConfirmInput, Map callerContext);

    ValidateReleaseOutput validateRelease(
        ValidateReleaseInput pccsingletransferinternationalserviceValidateReleaseInput, Map callerContext);

    GetInternationalBankListOutput getInternationalBankList(
        GetInternationalBankListInput pccsingletransferinternationalserviceGetInternationalBankListInput,
        Map callerContext);

    GetOrgDirListOutput getOrgDirList(
        GetOrgDirListInput pccsingletransferinternationalserviceGetOrgDirListInput, Map callerContext);

    ValidateSubmitOutput validateSubmit(
        ValidateSubmitInput pccsingletransferinternationalserviceValidateSubmitInput, Map callerContext);

    /**
     * The DAO counterpart returns a List, which may hold zero, one or several rows. The
     * counterpart of getTrxByReferenceNo returns a single Map.
     */
    GetTransactionByRefNoOutput getTransactionByRefNo(
        GetTransactionByRefNoInput pccsingletransferinternationalserviceGetTransactionByRefNoInput,
        Map callerContext);

    GetAllPendingTrxToBeTerminatedOutput getAllPendingTrxToBeTerminated(
        GetAllPendingTrxToBeTerminatedInput pccsingletransferinternationalserviceGetAllPendingTrxToBeTerminatedInput,
        Map callerContext);

    GetTrxByReferenceNoOutput getTrxByReferenceNo(
        GetTrxByReferenceNoInput pccsingletransferinternationalserviceGetTrxByReferenceNoInput, Map callerContext);

    /**
     * Unlike calculateCharges, this takes account, amount, currency, exchange rate and usage
     * fields. It returns charge lists, debit and credit equivalents, a debit forex limit map and a
     * forexUpdateFlag beside the totals.
     */
    CalculateChargesAndUpdateForexOutput calculateChargesAndUpdateForex(
        CalculateChargesAndUpdateForexInput pccsingletransferinternationalserviceCalculateChargesAndUpdateForexInput,
        Map callerContext);

    /**
     * No DAO method carries this operation's name.
     */
    FormatBeneDataForUIDataOutput formatBeneDataForUIData(
        FormatBeneDataForUIDataInput pccsingletransferinternationalserviceFormatBeneDataForUIDataInput,
        Map callerContext);
}
