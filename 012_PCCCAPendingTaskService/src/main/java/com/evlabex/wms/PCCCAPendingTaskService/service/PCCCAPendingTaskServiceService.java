/*
 * Defines a service-layer contract in which every operation takes its own input value object plus
 * a raw session Map, and returns its own output value object. No method has a throws clause. Java
 * therefore forbids implementations from letting checked exceptions escape, so failures reach
 * callers as unchecked exceptions or through the output object. The session Map is untyped, so its
 * keys and value types are a convention that the compiler does not check. The interface fixes no
 * order of calls between its operations.
 */
package com.evlabex.wms.PCCCAPendingTaskService.service;

import com.evlabex.wms.PCCCAPendingTaskService.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.CheckUniquePendingTaskInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.CheckUniquePendingTaskOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.CreatePendingTaskSearchReportInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.CreatePendingTaskSearchReportOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.ExecuteApproveRejectPendingTaskInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.ExecuteApproveRejectPendingTaskOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GenerateUUIDInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GenerateUUIDOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetAuthTokenChalengeInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetAuthTokenChalengeOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetDetailPendingTaskByDetailIdInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetDetailPendingTaskByDetailIdOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetMenuNameByMenuCodeInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetMenuNameByMenuCodeOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetPendingTaskByProcessInstanceIdInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetPendingTaskByProcessInstanceIdOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetPendingTaskHeaderDataInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetPendingTaskHeaderDataOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetPendingTaskInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetPendingTaskListInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetPendingTaskListOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetPendingTaskOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetTokenTypeInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetTokenTypeOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.PreparePagingSearchPendingTaskInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.PreparePagingSearchPendingTaskOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.PrepareSystemCriteriaPendingTaskInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.PrepareSystemCriteriaPendingTaskOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.PrepareUICriteriaPendingTaskInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.PrepareUICriteriaPendingTaskOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.PrepareValueForSearchDisplayInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.PrepareValueForSearchDisplayOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.ResetStatusTokenUserPCCInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.ResetStatusTokenUserPCCOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SaveCustomerHistoryActiveandInactiveTokenInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SaveCustomerHistoryActiveandInactiveTokenOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SavePendingTaskDetailOnlyInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SavePendingTaskDetailOnlyOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SavePendingTaskInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SavePendingTaskOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SavePendingTaskParentAndDetailInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SavePendingTaskParentAndDetailOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SetAuthenticationFlagHardTokenInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SetAuthenticationFlagHardTokenOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SetConditionFlowHelperInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SetConditionFlowHelperOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SetStatusAndMessageAfterNextProcessInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SetStatusAndMessageAfterNextProcessOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SplitMenuAndPageIdDetailInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SplitMenuAndPageIdDetailOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdateCounterStatusUserApproveInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdateCounterStatusUserApproveOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdateCounterToAuthDevicebyUserIdInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdateCounterToAuthDevicebyUserIdOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdatePendingTaskByIdInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdatePendingTaskByIdOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdatePendingTaskInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdatePendingTaskOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdatePendingTaskRollbackInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdatePendingTaskRollbackOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdatePendingTaskToInProgressInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdatePendingTaskToInProgressOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdateStatusBlockedUserAuthInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdateStatusBlockedUserAuthOutput;

import java.util.Map;

public interface PCCCAPendingTaskServiceService {

	/**
	 * There are three save entry points: this method, savePendingTaskDetailOnly and
	 * savePendingTaskParentAndDetail. Each has its own input and output type, so the caller picks
	 * one by the value object it has built.
	 */
	public SavePendingTaskOutput savePendingTask(SavePendingTaskInput input, Map session);

	/**
	 * Its DAO namesake returns a single raw Map under the trailing name GetPendingTaskParent,
	 * whereas getPendingTaskList's namesake returns a raw List.
	 */
	public GetPendingTaskOutput getPendingTask(GetPendingTaskInput input, Map session);

	public GetPendingTaskListOutput getPendingTaskList(GetPendingTaskListInput input, Map session);

	public ExecuteApproveRejectPendingTaskOutput executeApproveRejectPendingTask(ExecuteApproveRejectPendingTaskInput input, Map session);

	/**
	 * The DAO method carrying this name,
	 * baseGetPendingTaskByProcessInstanceIdGetPendingTaskParent, returns one raw Map rather than a
	 * List.
	 */
	public GetPendingTaskByProcessInstanceIdOutput getPendingTaskByProcessInstanceId(GetPendingTaskByProcessInstanceIdInput input,
			Map session);

	public UpdatePendingTaskOutput updatePendingTask(UpdatePendingTaskInput input, Map session);

	/**
	 * No DAO method carries the name of appendWildcardToSearchCriteria, getMenuNameByMenuCode,
	 * getPendingTaskHeaderData, splitMenuAndPageIdDetail or the four prepare methods. Only the
	 * lookup, save, update and token-related operations have namesakes there.
	 */
	public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput input, Map session);

	public GetMenuNameByMenuCodeOutput getMenuNameByMenuCode(GetMenuNameByMenuCodeInput input, Map session);

	public GetPendingTaskHeaderDataOutput getPendingTaskHeaderData(GetPendingTaskHeaderDataInput input, Map session);

	public PrepareSystemCriteriaPendingTaskOutput prepareSystemCriteriaPendingTask(PrepareSystemCriteriaPendingTaskInput input,
			Map session);

	public PrepareValueForSearchDisplayOutput prepareValueForSearchDisplay(PrepareValueForSearchDisplayInput input, Map session);

	public PreparePagingSearchPendingTaskOutput preparePagingSearchPendingTask(PreparePagingSearchPendingTaskInput input,
			Map session);

	public PrepareUICriteriaPendingTaskOutput prepareUICriteriaPendingTask(PrepareUICriteriaPendingTaskInput input, Map session);

	/**
	 * updatePendingTaskById and updatePendingTask each have a void DAO namesake, so neither DAO
	 * call returns a count of changed rows.
	 */
	public UpdatePendingTaskByIdOutput updatePendingTaskById(UpdatePendingTaskByIdInput input, Map session);

	public SavePendingTaskDetailOnlyOutput savePendingTaskDetailOnly(SavePendingTaskDetailOnlyInput input, Map session);

	public GenerateUUIDOutput generateUUID(GenerateUUIDInput input, Map session);

	/**
	 * Two DAO methods begin with baseUpdatePendingTaskToInProgress; one returns a Map and the
	 * other returns nothing. This signature does not say which of them an implementation calls, or
	 * in what order.
	 */
	public UpdatePendingTaskToInProgressOutput updatePendingTaskToInProgress(UpdatePendingTaskToInProgressInput input, Map session);

	public UpdatePendingTaskRollbackOutput updatePendingTaskRollback(UpdatePendingTaskRollbackInput input, Map session);

	public SplitMenuAndPageIdDetailOutput splitMenuAndPageIdDetail(SplitMenuAndPageIdDetailInput input, Map session);

	public GetDetailPendingTaskByDetailIdOutput getDetailPendingTaskByDetailId(GetDetailPendingTaskByDetailIdInput input,
			Map session);

	/**
	 * Two void DAO methods sit under this method's prefix, SavePendingTaskParent and
	 * SavePendingTaskParentChTenant. Choosing between them is left to the implementation, not to
	 * this contract.
	 */
	public SavePendingTaskParentAndDetailOutput savePendingTaskParentAndDetail(SavePendingTaskParentAndDetailInput input,
			Map session);

	public SetStatusAndMessageAfterNextProcessOutput setStatusAndMessageAfterNextProcess(SetStatusAndMessageAfterNextProcessInput input,
			Map session);

	/**
	 * Two DAO namesakes, ending GetPendingTask and GetPendingTask2, both return raw Lists whose
	 * elements a caller must cast.
	 */
	public CheckUniquePendingTaskOutput checkUniquePendingTask(CheckUniquePendingTaskInput input, Map session);

	public CreatePendingTaskSearchReportOutput createPendingTaskSearchReport(CreatePendingTaskSearchReportInput input,
			Map session);

	/**
	 * Its DAO namesake baseGetTokenTypeGetTokenType returns a single raw Map.
	 */
	public GetTokenTypeOutput getTokenType(GetTokenTypeInput input, Map session);

	public GetAuthTokenChalengeOutput getAuthTokenChalenge(GetAuthTokenChalengeInput input, Map session);

	/**
	 * This method and updateCounterStatusUserApprove both have void DAO namesakes ending in
	 * UpdatePCC. These are two separate DAO methods, each under its own prefix.
	 */
	public UpdateStatusBlockedUserAuthOutput updateStatusBlockedUserAuth(UpdateStatusBlockedUserAuthInput input,
			Map session);

	/**
	 * The only DAO method with this prefix, baseUpdateCounterToAuthDevicebyUserIdGetAuthDevice,
	 * returns a Map rather than nothing.
	 */
	public UpdateCounterToAuthDevicebyUserIdOutput updateCounterToAuthDevicebyUserId(UpdateCounterToAuthDevicebyUserIdInput input,
			Map session);

	/**
	 * Its DAO namesake, ending in SaveCustTokenHistory, is void, as is resetStatusTokenUserPCC's
	 * namesake ending in UpdateResetStatusTokenUserPCC.
	 */
	public SaveCustomerHistoryActiveandInactiveTokenOutput saveCustomerHistoryActiveandInactiveToken(
			SaveCustomerHistoryActiveandInactiveTokenInput input, Map session);

	public ResetStatusTokenUserPCCOutput resetStatusTokenUserPCC(ResetStatusTokenUserPCCInput input, Map session);

	public SetConditionFlowHelperOutput setConditionFlowHelper(SetConditionFlowHelperInput input, Map session);

	public UpdateCounterStatusUserApproveOutput updateCounterStatusUserApprove(UpdateCounterStatusUserApproveInput input,
			Map session);

	/**
	 * Every signature shares the input-plus-session shape. Adding an operation therefore means
	 * adding a matching Input and Output class in the vo package and importing both here.
	 */
	public SetAuthenticationFlagHardTokenOutput setAuthenticationFlagHardToken(
			SetAuthenticationFlagHardTokenInput input, Map session);

}
