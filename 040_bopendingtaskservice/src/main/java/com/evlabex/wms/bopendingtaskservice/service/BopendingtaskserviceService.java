/*
 * Declares the operations of the pending-task service: saving, reading, updating and searching
 * pending tasks, approve or reject actions, and helpers for search criteria, menus, UUIDs and date
 * formats. Every method takes its own input value object plus a raw Map named ctx, and returns its
 * own output value object. No method declares a checked exception. Output types such as
 * GenerateUUIDOutput carry isSuccess and message strings, so a caller learns of failure from the
 * returned object. Several operations share a name stem with DAO calls, and those DAO calls take
 * plain Maps rather than these value objects.
 */
package com.evlabex.wms.bopendingtaskservice.service;

import com.evlabex.wms.bopendingtaskservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.bopendingtaskservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.bopendingtaskservice.vo.CheckUniquePendingTaskInput;
import com.evlabex.wms.bopendingtaskservice.vo.CheckUniquePendingTaskOutput;
import com.evlabex.wms.bopendingtaskservice.vo.CreatePendingTaskSearchInput;
import com.evlabex.wms.bopendingtaskservice.vo.CreatePendingTaskSearchOutput;
import com.evlabex.wms.bopendingtaskservice.vo.ExecuteApproveRejectPendingTaskInput;
import com.evlabex.wms.bopendingtaskservice.vo.ExecuteApproveRejectPendingTaskOutput;
import com.evlabex.wms.bopendingtaskservice.vo.GenerateUUIDInput;
import com.evlabex.wms.bopendingtaskservice.vo.GenerateUUIDOutput;
import com.evlabex.wms.bopendingtaskservice.vo.GetDefaultDateFormatWithoutHourInput;
import com.evlabex.wms.bopendingtaskservice.vo.GetDefaultDateFormatWithoutHourOutput;
import com.evlabex.wms.bopendingtaskservice.vo.GetDetailPendingTaskByDetailIdInput;
import com.evlabex.wms.bopendingtaskservice.vo.GetDetailPendingTaskByDetailIdOutput;
import com.evlabex.wms.bopendingtaskservice.vo.GetIdentifierListByMenuNameFlowInput;
import com.evlabex.wms.bopendingtaskservice.vo.GetIdentifierListByMenuNameFlowOutput;
import com.evlabex.wms.bopendingtaskservice.vo.GetMenuListByUserChannelTenantInput;
import com.evlabex.wms.bopendingtaskservice.vo.GetMenuListByUserChannelTenantOutput;
import com.evlabex.wms.bopendingtaskservice.vo.GetMenuNameByMenuCodeInput;
import com.evlabex.wms.bopendingtaskservice.vo.GetMenuNameByMenuCodeOutput;
import com.evlabex.wms.bopendingtaskservice.vo.GetPendingTaskByProcessInstanceIdInput;
import com.evlabex.wms.bopendingtaskservice.vo.GetPendingTaskByProcessInstanceIdOutput;
import com.evlabex.wms.bopendingtaskservice.vo.GetPendingTaskHeaderDataInput;
import com.evlabex.wms.bopendingtaskservice.vo.GetPendingTaskHeaderDataOutput;
import com.evlabex.wms.bopendingtaskservice.vo.GetPendingTaskInput;
import com.evlabex.wms.bopendingtaskservice.vo.GetPendingTaskListInput;
import com.evlabex.wms.bopendingtaskservice.vo.GetPendingTaskListOutput;
import com.evlabex.wms.bopendingtaskservice.vo.GetPendingTaskOutput;
import com.evlabex.wms.bopendingtaskservice.vo.GetUserBranchAndDivisionCodeAndTypeInput;
import com.evlabex.wms.bopendingtaskservice.vo.GetUserBranchAndDivisionCodeAndTypeOutput;
import com.evlabex.wms.bopendingtaskservice.vo.NextProcessInput;
import com.evlabex.wms.bopendingtaskservice.vo.NextProcessOutput;
import com.evlabex.wms.bopendingtaskservice.vo.PreparePagingSearchPendingTaskInput;
import com.evlabex.wms.bopendingtaskservice.vo.PreparePagingSearchPendingTaskOutput;
import com.evlabex.wms.bopendingtaskservice.vo.PrepareSystemCriteriaPendingTaskInput;
import com.evlabex.wms.bopendingtaskservice.vo.PrepareSystemCriteriaPendingTaskOutput;
import com.evlabex.wms.bopendingtaskservice.vo.PrepareUICriteriaPendingTaskInput;
import com.evlabex.wms.bopendingtaskservice.vo.PrepareUICriteriaPendingTaskOutput;
import com.evlabex.wms.bopendingtaskservice.vo.SavePendingTaskDetailOnlyInput;
import com.evlabex.wms.bopendingtaskservice.vo.SavePendingTaskDetailOnlyOutput;
import com.evlabex.wms.bopendingtaskservice.vo.SavePendingTaskInput;
import com.evlabex.wms.bopendingtaskservice.vo.SavePendingTaskOutput;
import com.evlabex.wms.bopendingtaskservice.vo.SavePendingTaskParentAndDetailInput;
import com.evlabex.wms.bopendingtaskservice.vo.SavePendingTaskParentAndDetailOutput;
import com.evlabex.wms.bopendingtaskservice.vo.SetStatusAndMessageAfterNextProcessInput;
import com.evlabex.wms.bopendingtaskservice.vo.SetStatusAndMessageAfterNextProcessOutput;
import com.evlabex.wms.bopendingtaskservice.vo.SetUniqueUserIdInput;
import com.evlabex.wms.bopendingtaskservice.vo.SetUniqueUserIdOutput;
import com.evlabex.wms.bopendingtaskservice.vo.SplitMenuAndPageIdDetailInput;
import com.evlabex.wms.bopendingtaskservice.vo.SplitMenuAndPageIdDetailOutput;
import com.evlabex.wms.bopendingtaskservice.vo.UpdatePendingTaskByIdInput;
import com.evlabex.wms.bopendingtaskservice.vo.UpdatePendingTaskByIdOutput;
import com.evlabex.wms.bopendingtaskservice.vo.UpdatePendingTaskInput;
import com.evlabex.wms.bopendingtaskservice.vo.UpdatePendingTaskOutput;
import com.evlabex.wms.bopendingtaskservice.vo.UpdatePendingTaskRollbackInput;
import com.evlabex.wms.bopendingtaskservice.vo.UpdatePendingTaskRollbackOutput;
import com.evlabex.wms.bopendingtaskservice.vo.UpdatePendingTaskToInProgressInput;
import com.evlabex.wms.bopendingtaskservice.vo.UpdatePendingTaskToInProgressOutput;

import java.util.Map;

public interface BopendingtaskserviceService{
	/**
	 * There are three save variants: this one, savePendingTaskDetailOnly and
	 * savePendingTaskParentAndDetail. The DAO likewise keeps the detail insert apart from the
	 * parent insert and from a second parent insert whose name ends in ChTenant.
	 */
	public SavePendingTaskOutput savePendingTask(SavePendingTaskInput input, Map ctx);
	public GetPendingTaskOutput getPendingTask(GetPendingTaskInput input, Map ctx);
	public GetPendingTaskListOutput getPendingTaskList(GetPendingTaskListInput input, Map ctx);
	/**
	 * The input marks nine of its ten fields as mandatory, among them userId, actionWfStatusCode,
	 * processInstanceId, taskInstanceId, id, parentTable and a modelMapping Map; only reason is
	 * optional. The output reports wfStatusCode, trxStatusCode and trxStatusName alongside
	 * isSuccess and message.
	 */
	public ExecuteApproveRejectPendingTaskOutput executeApproveRejectPendingTask(ExecuteApproveRejectPendingTaskInput input, Map ctx);
	public GetPendingTaskByProcessInstanceIdOutput getPendingTaskByProcessInstanceId(GetPendingTaskByProcessInstanceIdInput input, Map ctx);
	public UpdatePendingTaskOutput updatePendingTask(UpdatePendingTaskInput input, Map ctx);
	/**
	 * Input and output both carry structure and searchCriteria, so the adjusted criteria string is
	 * read from the output's searchCriteria field.
	 */
	public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(
			AppendWildcardToSearchCriteriaInput input, Map ctx);
	public GetMenuNameByMenuCodeOutput getMenuNameByMenuCode(GetMenuNameByMenuCodeInput input,Map ctx);
	public GetUserBranchAndDivisionCodeAndTypeOutput getUserBranchAndDivisionCodeAndType(GetUserBranchAndDivisionCodeAndTypeInput input, Map ctx);
	public GetPendingTaskHeaderDataOutput getPendingTaskHeaderData(GetPendingTaskHeaderDataInput input, Map ctx);
	public SavePendingTaskDetailOnlyOutput savePendingTaskDetailOnly(SavePendingTaskDetailOnlyInput input, Map ctx);
	/**
	 * The value comes back as a String in GenerateUUIDOutput.uuid, together with isSuccess and
	 * message.
	 */
	public GenerateUUIDOutput generateUUID(GenerateUUIDInput input, Map ctx);
	public NextProcessOutput nextProcess(NextProcessInput input,Map ctx);
	public  SetStatusAndMessageAfterNextProcessOutput setStatusAndMessageAfterNextProcess(
			SetStatusAndMessageAfterNextProcessInput input, Map ctx);
	public SetUniqueUserIdOutput setUniqueUserId(SetUniqueUserIdInput input,Map ctx);
	/**
	 * The DAO offers two calls under this operation's name: a Map-returning parent lookup and a
	 * void in-progress update.
	 */
	public UpdatePendingTaskToInProgressOutput updatePendingTaskToInProgress(UpdatePendingTaskToInProgressInput input, Map ctx);
	public UpdatePendingTaskRollbackOutput updatePendingTaskRollback(UpdatePendingTaskRollbackInput input, Map ctx);
	public UpdatePendingTaskByIdOutput updatePendingTaskById(UpdatePendingTaskByIdInput input, Map ctx);
	public SplitMenuAndPageIdDetailOutput splitMenuAndPageIdDetail(SplitMenuAndPageIdDetailInput input, Map ctx);
	public GetDetailPendingTaskByDetailIdOutput getDetailPendingTaskByDetailId(GetDetailPendingTaskByDetailIdInput input, Map ctx);
	/**
	 * The DAO call with this name stem returns a raw List for a Map of parameters, so the menu
	 * list arrives untyped.
	 */
	public GetMenuListByUserChannelTenantOutput getMenuListByUserChannelTenant(GetMenuListByUserChannelTenantInput input, Map ctx);
	/**
	 * The check is keyed by parentTable, uniquePT and menuCode, which are all mandatory. An
	 * optional Boolean isMultipleCheckUniquePT and a Map multipleUniquePT can also be passed. The
	 * DAO has two List-returning lookups under this operation's name.
	 */
	public CheckUniquePendingTaskOutput checkUniquePendingTask(CheckUniquePendingTaskInput input, Map ctx);
	/**
	 * These three methods prepare a pending-task search, covering UI criteria, system criteria and
	 * paging. Each returns its own output object.
	 */
	public PrepareUICriteriaPendingTaskOutput prepareUICriteriaPendingTask(PrepareUICriteriaPendingTaskInput input, Map ctx);
	public PrepareSystemCriteriaPendingTaskOutput prepareSystemCriteriaPendingTask(PrepareSystemCriteriaPendingTaskInput input, Map ctx);
	public PreparePagingSearchPendingTaskOutput preparePagingSearchPendingTask(PreparePagingSearchPendingTaskInput input, Map ctx);
	public SavePendingTaskParentAndDetailOutput savePendingTaskParentAndDetail(SavePendingTaskParentAndDetailInput input, Map ctx);
	public GetDefaultDateFormatWithoutHourOutput getDefaultDateFormatWithoutHour(GetDefaultDateFormatWithoutHourInput input, Map ctx);
	/**
	 * Only structure is mandatory on the input, with optional additionalMap and pendingTaskMap.
	 * The output returns a raw List in results.
	 */
	public CreatePendingTaskSearchOutput createPendingTaskSearch(CreatePendingTaskSearchInput input, Map ctx);
	/**
	 * The DAO call with this name stem ends in GetIdentifierKeyFix and returns a List for a Map of
	 * parameters.
	 */
	public GetIdentifierListByMenuNameFlowOutput getIdentifierListByMenuNameFlow(GetIdentifierListByMenuNameFlowInput input, Map ctx);
}
