/*
 * Declares the single-purchase service as one method per step. Each method takes its own input
 * value object plus a shared untyped Map named globals, and returns a matching output value
 * object. No method declares a checked exception, so an implementation cannot let the DAO's
 * CommonException escape as it is; it must catch it or wrap it unchecked. The output objects shown
 * carry isSuccess and message strings, so those calls report their outcome through those fields
 * rather than by throwing.
 */
package com.evlabex.wms.PCCSinglePurchaseService.service;

import com.evlabex.wms.PCCSinglePurchaseService.vo.BatchExecutePurchaseInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.BatchExecutePurchaseOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.DeleteDraftInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.DeleteDraftOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.DetailPendingTaskInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.DetailPendingTaskOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.ExecuteSinglePurchaseInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.ExecuteSinglePurchaseOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.ExecuteWFSinglePurchaseInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.ExecuteWFSinglePurchaseOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.GetAllChargesAndTotalInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.GetAllChargesAndTotalOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.GetListOfLanguageInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.GetListOfLanguageOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.InquiryFromHostInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.InquiryFromHostOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.LoadSinglePurchaseDraftInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.LoadSinglePurchaseDraftOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.PrepareConfirmInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.PrepareConfirmOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.PrepareDataExecuteInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.PrepareDataExecuteOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.PreparePendingTaskInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.PreparePendingTaskOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.ReleasePurchaseInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.ReleasePurchaseOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.SaveSinglePurchaseDraftInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.SaveSinglePurchaseDraftOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.ValidateConfirmInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.ValidateConfirmOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.ValidateExecuteInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.ValidateExecuteOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.ValidateSessionTimeInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.ValidateSessionTimeOutput;

import java.util.Map;

public interface PCCSinglePurchaseServiceService {

    /**
     * The input bundles detail and parent maps, charges, totals and equivalent amounts, and
     * requires structure, exchangeRateMap and attributeMap under the BASE group. The output hands
     * back a single data Map together with isSuccess and message.
     */
    public DetailPendingTaskOutput detailPendingTask(DetailPendingTaskInput detailPendingTaskInput, Map globals);

    public ExecuteWFSinglePurchaseOutput executeWFSinglePurchase(ExecuteWFSinglePurchaseInput executeWFSinglePurchaseInput, Map globals);

    public GetAllChargesAndTotalOutput getAllChargesAndTotal(GetAllChargesAndTotalInput getAllChargesAndTotalInput, Map globals);

    public LoadSinglePurchaseDraftOutput loadSinglePurchaseDraft(LoadSinglePurchaseDraftInput loadSinglePurchaseDraftInput, Map globals);

    /**
     * Draft saving is a separate step from executeSinglePurchase. Nothing in this interface ties
     * the two together, so the order of calls is left to the caller.
     */
    public SaveSinglePurchaseDraftOutput saveSinglePurchaseDraft(SaveSinglePurchaseDraftInput saveSinglePurchaseDraftInput, Map globals);

    /**
     * The input marks structure, exchangeRateType, trxCurrency, userId,
     * currentTransactionUsageCount and languageListString as mandatory under BASE. The output
     * reports the service result (isSuccess, message) apart from the host result (isHostSuccess,
     * hostMessage) and the transaction status code and name. A caller therefore has to check both
     * pairs, because one can succeed while the other fails.
     */
    public ExecuteSinglePurchaseOutput executeSinglePurchase(ExecuteSinglePurchaseInput executeSinglePurchaseInput, Map globals);

    public PreparePendingTaskOutput preparePendingTask(PreparePendingTaskInput preparePendingTaskInput, Map globals);

    /**
     * Deletion is keyed only by what DeleteDraftInput carries: a mandatory structure and an
     * optional createdBy. The output holds nothing but structure, isSuccess and message, so no
     * deleted data comes back.
     */
    public DeleteDraftOutput deleteDraft(DeleteDraftInput deleteDraftInput, Map globals);

    public PrepareConfirmOutput prepareConfirm(PrepareConfirmInput prepareConfirmInput, Map globals);

    public PrepareDataExecuteOutput prepareDataExecute(PrepareDataExecuteInput prepareDataExecuteInput, Map globals);

    /**
     * The result pairs isSuccess and message with a raw transactionList whose entries are untyped.
     * A caller cannot tell per-item outcomes from the type alone.
     */
    public BatchExecutePurchaseOutput batchExecutePurchase(BatchExecutePurchaseInput batchExecutePurchaseInput, Map globals);

    public ReleasePurchaseOutput releasePurchase(ReleasePurchaseInput releasePurchaseInput, Map globals);

    public ValidateExecuteOutput validateExecute(ValidateExecuteInput validateExecuteInput, Map globals);

    public ValidateConfirmOutput validateConfirm(ValidateConfirmInput validateConfirmInput, Map globals);

    public GetListOfLanguageOutput getListOfLanguage(GetListOfLanguageInput getListOfLanguageInput, Map globals);

    public InquiryFromHostOutput inquiryFromHost(InquiryFromHostInput inquiryFromHostInput, Map globals);

    /**
     * The globals Map is passed here as on every other method, so any session data the
     * implementation needs must come from that map or from the input object.
     */
    public ValidateSessionTimeOutput validateSessionTime(ValidateSessionTimeInput validateSessionTimeInput, Map globals);

}
