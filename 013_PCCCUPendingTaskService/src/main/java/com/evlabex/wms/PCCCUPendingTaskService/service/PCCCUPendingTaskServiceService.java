/*
 * Declares the service contract for pending tasks: saving, reading, listing and updating tasks,
 * routing approvals and checking limits, preparing search criteria, building download listings,
 * handling token and auth-device status, and expiring tasks. Every method takes a typed input
 * object from the vo package plus an untyped Map named additionalParam, and returns its own typed
 * output object. No method declares a checked exception, whereas every DAO method declares
 * CommonException. Many method names repeat a DAO prefix, for example getPendingTaskList and
 * baseGetPendingTaskListGetPendingTaskList. The interface itself sets no order in which these
 * methods must be called.
 */
package com.evlabex.wms.PCCCUPendingTaskService.service;

import java.util.Map;

/**
 * Input and output types are written fully qualified instead of imported, and only Map is
 * imported. Whatever a caller puts into additionalParam is not checked by the compiler, so its
 * keys form an informal contract alongside the typed input.
 */
public interface PCCCUPendingTaskServiceService{

 /**
  * Saving has three separate entry points: savePendingTask, savePendingTaskDetailOnly and
  * savePendingTaskParentAndDetail. The DAO declares save methods under the prefixes of the last
  * two only.
  */
 public com.evlabex.wms.PCCCUPendingTaskService.vo.SavePendingTaskOutput savePendingTask(com.evlabex.wms.PCCCUPendingTaskService.vo.SavePendingTaskInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.GetPendingTaskOutput getPendingTask(com.evlabex.wms.PCCCUPendingTaskService.vo.GetPendingTaskInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.GetPendingTaskListOutput getPendingTaskList(com.evlabex.wms.PCCCUPendingTaskService.vo.GetPendingTaskListInput inputObj, Map additionalParam);
 /**
  * The DAO declares no method whose name starts with baseExecuteApproveRejectPendingTask, so no
  * single query shares this operation's name.
  */
 public com.evlabex.wms.PCCCUPendingTaskService.vo.ExecuteApproveRejectPendingTaskOutput executeApproveRejectPendingTask(com.evlabex.wms.PCCCUPendingTaskService.vo.ExecuteApproveRejectPendingTaskInput inputObj, Map additionalParam);
 /**
  * getPendingTaskByProcessInstanceId and getPendingTask each share a prefix with a DAO method that
  * ends in GetPendingTaskParent and returns a Map.
  */
 public com.evlabex.wms.PCCCUPendingTaskService.vo.GetPendingTaskByProcessInstanceIdOutput getPendingTaskByProcessInstanceId(com.evlabex.wms.PCCCUPendingTaskService.vo.GetPendingTaskByProcessInstanceIdInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskOutput updatePendingTask(com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.GetMenuNameByMenuCodeOutput getMenuNameByMenuCode(com.evlabex.wms.PCCCUPendingTaskService.vo.GetMenuNameByMenuCodeInput inputObj, Map additionalParam);
 /**
  * The five search helpers from appendWildcardToSearchCriteria through
  * preparePagingSearchPendingTask have no same-named DAO method. Each one takes its own input type
  * and returns its own output type, so chaining them means copying values from one output into the
  * next input.
  */
 public com.evlabex.wms.PCCCUPendingTaskService.vo.AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(com.evlabex.wms.PCCCUPendingTaskService.vo.AppendWildcardToSearchCriteriaInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareUICriteriaPendingTaskOutput prepareUICriteriaPendingTask(com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareUICriteriaPendingTaskInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareSystemCriteriaPendingTaskOutput prepareSystemCriteriaPendingTask(com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareSystemCriteriaPendingTaskInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareValueForSearchDisplayOutput prepareValueForSearchDisplay(com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareValueForSearchDisplayInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.PreparePagingSearchPendingTaskOutput preparePagingSearchPendingTask(com.evlabex.wms.PCCCUPendingTaskService.vo.PreparePagingSearchPendingTaskInput inputObj, Map additionalParam);
 /**
  * The DAO has two methods under this prefix, a GetPendingTaskParent read and an
  * UpdatePendingTaskToInProgress write. updatePendingTaskRollback, the next method, has no DAO
  * method of its own name.
  */
 public com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskToInProgressOutput updatePendingTaskToInProgress(com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskToInProgressInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskRollbackOutput updatePendingTaskRollback(com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskRollbackInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskByIdOutput updatePendingTaskById(com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskByIdInput inputObj, Map additionalParam);
 /**
  * The limit methods checkAuthorizedLimit, checkApprovalLimit, validateApprovalLimit,
  * checkMakerLimit and getCurrencyMatrixCode have no same-named DAO methods, and the interface
  * does not define how they relate to each other.
  */
 public com.evlabex.wms.PCCCUPendingTaskService.vo.CheckAuthorizedLimitOutput checkAuthorizedLimit(com.evlabex.wms.PCCCUPendingTaskService.vo.CheckAuthorizedLimitInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.CheckApprovalLimitOutput checkApprovalLimit(com.evlabex.wms.PCCCUPendingTaskService.vo.CheckApprovalLimitInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.ValidateApprovalLimitOutput validateApprovalLimit(com.evlabex.wms.PCCCUPendingTaskService.vo.ValidateApprovalLimitInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.CheckMakerLimitOutput checkMakerLimit(com.evlabex.wms.PCCCUPendingTaskService.vo.CheckMakerLimitInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.GetCurrencyMatrixCodeOutput getCurrencyMatrixCode(com.evlabex.wms.PCCCUPendingTaskService.vo.GetCurrencyMatrixCodeInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.SavePendingTaskDetailOnlyOutput savePendingTaskDetailOnly(com.evlabex.wms.PCCCUPendingTaskService.vo.SavePendingTaskDetailOnlyInput inputObj, Map additionalParam);
 /**
  * generateUUID is exposed as a service method with its own input and output types rather than as
  * a plain helper.
  */
 public com.evlabex.wms.PCCCUPendingTaskService.vo.GenerateUUIDOutput generateUUID(com.evlabex.wms.PCCCUPendingTaskService.vo.GenerateUUIDInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.GetDataMenuBillingIdOutput getDataMenuBillingId(com.evlabex.wms.PCCCUPendingTaskService.vo.GetDataMenuBillingIdInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.SplitMenuAndPageIdDetailOutput splitMenuAndPageIdDetail(com.evlabex.wms.PCCCUPendingTaskService.vo.SplitMenuAndPageIdDetailInput inputObj, Map additionalParam);
 /**
  * The next-approval group runs from nextApprovalList to prepareResultForNextApprovalList. In the
  * DAO only nextApprovalList has a same-named query, GetTaskInstanceList, and getApprovalUser has
  * GetApprovalUser. Both return a raw List.
  */
 public com.evlabex.wms.PCCCUPendingTaskService.vo.NextApprovalListOutput nextApprovalList(com.evlabex.wms.PCCCUPendingTaskService.vo.NextApprovalListInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.GetLastCrossActorIdOutput getLastCrossActorId(com.evlabex.wms.PCCCUPendingTaskService.vo.GetLastCrossActorIdInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareParamForGetApprovalListOutput prepareParamForGetApprovalList(com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareParamForGetApprovalListInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.GetApprovalUserOutput getApprovalUser(com.evlabex.wms.PCCCUPendingTaskService.vo.GetApprovalUserInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareResultForNextApprovalListOutput prepareResultForNextApprovalList(com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareResultForNextApprovalListInput inputObj, Map additionalParam);
 /**
  * getEquivalentAmountLimitAllCurrency and isUserAllowedToApprove have no DAO counterparts by
  * name.
  */
 public com.evlabex.wms.PCCCUPendingTaskService.vo.GetEquivalentAmountLimitAllCurrencyOutput getEquivalentAmountLimitAllCurrency(com.evlabex.wms.PCCCUPendingTaskService.vo.GetEquivalentAmountLimitAllCurrencyInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.IsUserAllowedToApproveOutput isUserAllowedToApprove(com.evlabex.wms.PCCCUPendingTaskService.vo.IsUserAllowedToApproveInput inputObj, Map additionalParam);
 /**
  * addKeyToList, getChannelTenantIdList and getDetailPendingTaskByDetailId each return a dedicated
  * output type even where the name suggests a small helper.
  */
 public com.evlabex.wms.PCCCUPendingTaskService.vo.AddKeyToListOutput addKeyToList(com.evlabex.wms.PCCCUPendingTaskService.vo.AddKeyToListInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.GetChannelTenantIdListOutput getChannelTenantIdList(com.evlabex.wms.PCCCUPendingTaskService.vo.GetChannelTenantIdListInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.GetDetailPendingTaskByDetailIdOutput getDetailPendingTaskByDetailId(com.evlabex.wms.PCCCUPendingTaskService.vo.GetDetailPendingTaskByDetailIdInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.SavePendingTaskParentAndDetailOutput savePendingTaskParentAndDetail(com.evlabex.wms.PCCCUPendingTaskService.vo.SavePendingTaskParentAndDetailInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.SetStatusAndMessageAfterNextProcessOutput setStatusAndMessageAfterNextProcess(com.evlabex.wms.PCCCUPendingTaskService.vo.SetStatusAndMessageAfterNextProcessInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.CheckUniquePendingTaskOutput checkUniquePendingTask(com.evlabex.wms.PCCCUPendingTaskService.vo.CheckUniquePendingTaskInput inputObj, Map additionalParam);
 /**
  * The download-listing group runs from setAdditionalMapDownloadPendingTaskListing to
  * checkLastLoopListDownloadPendingTask. Several names refer to a loop, but the interface holds no
  * loop state, so any position or accumulated list must travel in the input and output objects or
  * in additionalParam.
  */
 public com.evlabex.wms.PCCCUPendingTaskService.vo.SetAdditionalMapDownloadPendingTaskListingOutput setAdditionalMapDownloadPendingTaskListing(com.evlabex.wms.PCCCUPendingTaskService.vo.SetAdditionalMapDownloadPendingTaskListingInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.CreateAllReportPendingTaskOutput createAllReportPendingTask(com.evlabex.wms.PCCCUPendingTaskService.vo.CreateAllReportPendingTaskInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.ConvertDataMapToListOutput convertDataMapToList(com.evlabex.wms.PCCCUPendingTaskService.vo.ConvertDataMapToListInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.GetIdfromMapLoopFlowDownloadListingOutput getIdfromMapLoopFlowDownloadListing(com.evlabex.wms.PCCCUPendingTaskService.vo.GetIdfromMapLoopFlowDownloadListingInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.NewListForDownloadDetailPendingTaskListOutput newListForDownloadDetailPendingTaskList(com.evlabex.wms.PCCCUPendingTaskService.vo.NewListForDownloadDetailPendingTaskListInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.CountListDownloadPendingTaskListOutput countListDownloadPendingTaskList(com.evlabex.wms.PCCCUPendingTaskService.vo.CountListDownloadPendingTaskListInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.AddValueLoopDownloadListPendingTaskOutput addValueLoopDownloadListPendingTask(com.evlabex.wms.PCCCUPendingTaskService.vo.AddValueLoopDownloadListPendingTaskInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.CheckLastLoopListDownloadPendingTaskOutput checkLastLoopListDownloadPendingTask(com.evlabex.wms.PCCCUPendingTaskService.vo.CheckLastLoopListDownloadPendingTaskInput inputObj, Map additionalParam);
 /**
  * isActionWFStatusCodeApproved has no DAO counterpart by name, and its result type is an output
  * object rather than a boolean.
  */
 public com.evlabex.wms.PCCCUPendingTaskService.vo.IsActionWFStatusCodeApprovedOutput isActionWFStatusCodeApproved(com.evlabex.wms.PCCCUPendingTaskService.vo.IsActionWFStatusCodeApprovedInput inputObj, Map additionalParam);
 /**
  * getTokenType shares its prefix with two DAO reads, GetPCC and GetTokenType, both returning a
  * Map. getAuthTokenChalenge, the next method, has no DAO method under its name.
  */
 public com.evlabex.wms.PCCCUPendingTaskService.vo.GetTokenTypeOutput getTokenType(com.evlabex.wms.PCCCUPendingTaskService.vo.GetTokenTypeInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.GetAuthTokenChalengeOutput getAuthTokenChalenge(com.evlabex.wms.PCCCUPendingTaskService.vo.GetAuthTokenChalengeInput inputObj, Map additionalParam);
 /**
  * updateStatusBlockedUserAuth and updateCounterStatusUserApprove both map by name to DAO writes
  * ending in UpdatePCC. updateCounterToAuthDevicebyUserId maps to a DAO read ending in
  * GetAuthDevice rather than to an update.
  */
 public com.evlabex.wms.PCCCUPendingTaskService.vo.UpdateStatusBlockedUserAuthOutput updateStatusBlockedUserAuth(com.evlabex.wms.PCCCUPendingTaskService.vo.UpdateStatusBlockedUserAuthInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.UpdateCounterToAuthDevicebyUserIdOutput updateCounterToAuthDevicebyUserId(com.evlabex.wms.PCCCUPendingTaskService.vo.UpdateCounterToAuthDevicebyUserIdInput inputObj, Map additionalParam);
 /**
  * saveCustomerHistoryActiveandInactiveToken and resetStatusTokenUserPCC each have one same-named
  * DAO write that returns nothing.
  */
 public com.evlabex.wms.PCCCUPendingTaskService.vo.SaveCustomerHistoryActiveandInactiveTokenOutput saveCustomerHistoryActiveandInactiveToken(com.evlabex.wms.PCCCUPendingTaskService.vo.SaveCustomerHistoryActiveandInactiveTokenInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.ResetStatusTokenUserPCCOutput resetStatusTokenUserPCC(com.evlabex.wms.PCCCUPendingTaskService.vo.ResetStatusTokenUserPCCInput inputObj, Map additionalParam);
 /**
  * setConditionFlowHelper and setAuthenticationFlagHardToken have no DAO counterparts by name.
  */
 public com.evlabex.wms.PCCCUPendingTaskService.vo.SetConditionFlowHelperOutput setConditionFlowHelper(com.evlabex.wms.PCCCUPendingTaskService.vo.SetConditionFlowHelperInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.UpdateCounterStatusUserApproveOutput updateCounterStatusUserApprove(com.evlabex.wms.PCCCUPendingTaskService.vo.UpdateCounterStatusUserApproveInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.SetAuthenticationFlagHardTokenOutput setAuthenticationFlagHardToken(com.evlabex.wms.PCCCUPendingTaskService.vo.SetAuthenticationFlagHardTokenInput inputObj, Map additionalParam);
 /**
  * Expiry is split into three methods: executeExpirePendingtask has no same-named DAO method,
  * getAllPendingTaskExpiredData has a DAO read returning a List, and
  * getTotalCountExpiredPendingTask has a DAO read returning a Map.
  */
 public com.evlabex.wms.PCCCUPendingTaskService.vo.ExecuteExpirePendingtaskOutput executeExpirePendingtask(com.evlabex.wms.PCCCUPendingTaskService.vo.ExecuteExpirePendingtaskInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.GetAllPendingTaskExpiredDataOutput getAllPendingTaskExpiredData(com.evlabex.wms.PCCCUPendingTaskService.vo.GetAllPendingTaskExpiredDataInput inputObj, Map additionalParam);
 public com.evlabex.wms.PCCCUPendingTaskService.vo.GetTotalCountExpiredPendingTaskOutput getTotalCountExpiredPendingTask(com.evlabex.wms.PCCCUPendingTaskService.vo.GetTotalCountExpiredPendingTaskInput inputObj, Map additionalParam);

}
