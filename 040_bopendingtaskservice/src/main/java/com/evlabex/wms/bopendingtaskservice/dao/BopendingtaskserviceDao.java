/*
 * Declares the data-access calls behind the pending-task service. Each call takes one untyped Map
 * of parameters and may throw CommonException. Calls that return Map give back a single keyed
 * result, calls that return List give back a collection, and void calls return nothing. Each name
 * joins a service operation to the statement it runs, so some operations own two calls: the
 * in-progress update has a read and a write, and the unique check has two reads.
 */
package com.evlabex.wms.bopendingtaskservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface BopendingtaskserviceDao{
    //DAO
	public Map baseGetPendingTaskGetPendingTaskParent(Map input) throws CommonException;
	public List baseGetPendingTaskListGetPendingTaskList(Map input) throws CommonException;
	public Map baseGetPendingTaskByProcessInstanceIdGetPendingTaskParent(Map input) throws CommonException;
	public void baseUpdatePendingTaskUpdatePendingTask(Map input) throws CommonException;
	public void baseSavePendingTaskDetailOnlySavePendingTaskDetail(Map input) throws CommonException;
	public Map baseUpdatePendingTaskToInProgressGetPendingTaskParent(Map input) throws CommonException;
	public void baseUpdatePendingTaskToInProgressUpdatePendingTaskToInProgress(Map input) throws CommonException;
	public void baseUpdatePendingTaskByIdUpdatePendingTaskById(Map input) throws CommonException;
	public List baseGetMenuListByUserChannelTenantGetMenuList(Map input) throws CommonException;
	public List baseCheckUniquePendingTaskGetPendingTask2(Map input) throws CommonException;
	public List baseCheckUniquePendingTaskGetPendingTask(Map input) throws CommonException;
	public void baseSavePendingTaskParentAndDetailSavePendingTaskParent(Map input) throws CommonException;
	public void baseSavePendingTaskParentAndDetailSavePendingTaskParentChTenant(Map input) throws CommonException;

	public List baseGetIdentifierListByMenuNameFlowGetIdentifierKeyFix(Map input) throws CommonException;
}
