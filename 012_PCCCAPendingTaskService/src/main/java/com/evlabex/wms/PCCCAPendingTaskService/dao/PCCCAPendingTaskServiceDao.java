/*
 * Declares data-access calls as untyped operations: every method takes one raw Map of parameters,
 * returns a raw Map, a raw List or nothing, and declares CommonException. Key names and element
 * types are therefore a convention between callers and the implementation that the compiler does
 * not check.
 */
package com.evlabex.wms.PCCCAPendingTaskService.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface PCCCAPendingTaskServiceDao {

	/**
	 * Each name joins the prefix base, the name of a service-interface operation and a further
	 * name; baseGetTokenTypeGetTokenType, for example, lines up with getTokenType there.
	 */
	public Map baseGetPendingTaskGetPendingTaskParent(Map input) throws CommonException;

	public List baseGetPendingTaskListGetPendingTaskList(Map input) throws CommonException;

	public Map baseGetPendingTaskByProcessInstanceIdGetPendingTaskParent(Map input) throws CommonException;

	public void baseUpdatePendingTaskUpdatePendingTask(Map input) throws CommonException;

	public void baseUpdatePendingTaskByIdUpdatePendingTaskById(Map input) throws CommonException;

	public void baseSavePendingTaskDetailOnlySavePendingTaskDetail(Map input) throws CommonException;

	/**
	 * This method and the next share one prefix; the first returns a Map and the second nothing,
	 * and this interface imposes no call order between them.
	 */
	public Map baseUpdatePendingTaskToInProgressGetPendingTaskParent(Map input) throws CommonException;

	public void baseUpdatePendingTaskToInProgressUpdatePendingTaskToInProgress(Map input) throws CommonException;

	public void baseSavePendingTaskParentAndDetailSavePendingTaskParent(Map input) throws CommonException;

	public void baseSavePendingTaskParentAndDetailSavePendingTaskParentChTenant(Map input) throws CommonException;

	public List baseCheckUniquePendingTaskGetPendingTask2(Map input) throws CommonException;

	public List baseCheckUniquePendingTaskGetPendingTask(Map input) throws CommonException;

	public Map baseGetTokenTypeGetTokenType(Map input) throws CommonException;

	public void baseUpdateStatusBlockedUserAuthUpdatePCC(Map input) throws CommonException;

	public Map baseUpdateCounterToAuthDevicebyUserIdGetAuthDevice(Map input) throws CommonException;

	public void baseSaveCustomerHistoryActiveandInactiveTokenSaveCustTokenHistory(Map input) throws CommonException;

	public void baseResetStatusTokenUserPCCUpdateResetStatusTokenUserPCC(Map input) throws CommonException;

	public void baseUpdateCounterStatusUserApproveUpdatePCC(Map input) throws CommonException;

}
