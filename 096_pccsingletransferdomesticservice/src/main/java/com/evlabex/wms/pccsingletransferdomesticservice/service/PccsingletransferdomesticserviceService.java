/*
 * Declares the operations of the domestic single-transfer service: beneficiary and bank lookups,
 * charge and forex calculation, address joining, confirmation, release and execution checks, and
 * queries and updates of pending transactions. Every method takes a typed request object plus a
 * raw queryParam Map, and returns an output type that belongs to that call alone. Unlike the
 * data-access interface, no method here declares a checked exception, so a failure cannot be
 * passed up as CommonException. CalculateChargesOutput, CalculateChargesAndUpdateForexOutput and
 * ConcatAddressOutput carry isSuccess and message strings for reporting an outcome instead.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.service;

import com.evlabex.wms.pccsingletransferdomesticservice.vo.CalculateChargesAndUpdateForexInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.CalculateChargesAndUpdateForexOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.CalculateChargesInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.CalculateChargesOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ConcatAddressInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ConcatAddressOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.DetailPendingTaskInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.DetailPendingTaskOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ExecuteBatchInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ExecuteBatchOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ExecuteTransactionInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ExecuteTransactionOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.FormatBeneDataForUIDataInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.FormatBeneDataForUIDataOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetAllPendingTotalRecordInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetAllPendingTotalRecordOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetAllPendingTrxForTerminateInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetAllPendingTrxForTerminateOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetAllPendingTrxInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetAllPendingTrxOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetAndCalculateChargesInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetAndCalculateChargesOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetBeneficiaryBankListInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetBeneficiaryBankListOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetBeneficiaryListInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetBeneficiaryListOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetBeneficiaryTypeByChannelTenantInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetBeneficiaryTypeByChannelTenantOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetTrxByRefNoInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetTrxByRefNoOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.PrepareConfirmInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.PrepareConfirmOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.PrepareParametersInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.PrepareParametersOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.PreparePendingTaskInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.PreparePendingTaskOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ReleaseDomesticInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ReleaseDomesticOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.UpdateIsProcessInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.UpdateIsProcessOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ValidateConfirmInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ValidateConfirmOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ValidateExecuteInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ValidateExecuteOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ValidateReleaseInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ValidateReleaseOutput;

import java.util.Map;

/**
 * Interface methods are implicitly public and abstract. The public modifier on each declaration
 * below therefore adds nothing, and removing it changes no behaviour.
 */
public interface PccsingletransferdomesticserviceService {

	/**
	 * queryParam is a raw Map in every method, so nothing here fixes which keys it holds. Callers
	 * and implementations must agree on those keys outside the type system.
	 */
	public GetBeneficiaryListOutput getBeneficiaryList(GetBeneficiaryListInput request, Map queryParam);

	public PreparePendingTaskOutput preparePendingTask(PreparePendingTaskInput request, Map queryParam);

	public PrepareConfirmOutput prepareConfirm(PrepareConfirmInput request, Map queryParam);

	public PrepareParametersOutput prepareParameters(PrepareParametersInput request, Map queryParam);

	public ReleaseDomesticOutput releaseDomestic(ReleaseDomesticInput request, Map queryParam);

	/**
	 * DetailPendingTaskInput passes two raw Maps, detailJSON and parentJSON, as its only data
	 * besides structure.
	 */
	public DetailPendingTaskOutput detailPendingTask(DetailPendingTaskInput request, Map queryParam);

	/**
	 * CalculateChargesInput carries only a structure, a transaction currency and a raw charge
	 * list, so the request names no account, amount or rate. CalculateChargesOutput returns just
	 * the total debit and total credit charges.
	 */
	public CalculateChargesOutput calculateCharges(CalculateChargesInput request, Map queryParam);

	public GetAndCalculateChargesOutput getAndCalculateCharges(GetAndCalculateChargesInput request, Map queryParam);

	public GetBeneficiaryBankListOutput getBeneficiaryBankList(GetBeneficiaryBankListInput request, Map queryParam);

	public GetBeneficiaryTypeByChannelTenantOutput getBeneficiaryTypeByChannelTenant(GetBeneficiaryTypeByChannelTenantInput request, Map queryParam);

	public ExecuteTransactionOutput executeTransaction(ExecuteTransactionInput request, Map queryParam);

	/**
	 * The request holds three separate beneficiary address lines, and the result holds one
	 * beneficiaryAddress string. How the lines are joined is left to the implementation.
	 */
	public ConcatAddressOutput concatAddress(ConcatAddressInput request, Map queryParam);

	public ValidateExecuteOutput validateExecute(ValidateExecuteInput request, Map queryParam);

	public ValidateConfirmOutput validateConfirm(ValidateConfirmInput request, Map queryParam);

	public ValidateReleaseOutput validateRelease(ValidateReleaseInput request, Map queryParam);

	public GetAllPendingTotalRecordOutput getAllPendingTotalRecord(GetAllPendingTotalRecordInput request, Map queryParam);

	public GetAllPendingTrxOutput getAllPendingTrx(GetAllPendingTrxInput request, Map queryParam);

	public UpdateIsProcessOutput updateIsProcess(UpdateIsProcessInput request, Map queryParam);

	public ExecuteBatchOutput executeBatch(ExecuteBatchInput request, Map queryParam);

	public GetAllPendingTrxForTerminateOutput getAllPendingTrxForTerminate(GetAllPendingTrxForTerminateInput request, Map queryParam);

	public GetTrxByRefNoOutput getTrxByRefNo(GetTrxByRefNoInput request, Map queryParam);

	/**
	 * The request adds the source account, exchange rate, amount, currency, debit flag and usage
	 * to the identifiers. The result goes beyond plain totals with a charge list, per-charge info,
	 * debit and credit equivalents, a JSON form of the charge list and a forex update flag.
	 */
	public CalculateChargesAndUpdateForexOutput calculateChargesAndUpdateForex(CalculateChargesAndUpdateForexInput request, Map queryParam);

	/**
	 * Like every method here, this one has an output type specific to the call, so one operation's
	 * result fields can change without touching the others.
	 */
	public FormatBeneDataForUIDataOutput formatBeneDataForUIData(FormatBeneDataForUIDataInput request, Map queryParam);
}
