/*
 * Declares the storage contract for pending tasks and the records the pending-task service reads
 * and writes, with every operation taking one untyped Map of parameters. Each method name joins an
 * operation prefix with a query name, so some prefixes carry more than one method, such as the
 * read and the update under baseUpdatePendingTaskToInProgress. Results come back as a raw Map, a
 * raw List or nothing, and every method declares CommonException.
 */
package com.evlabex.wms.PCCCUPendingTaskService.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

/**
 * Raw Map and List types fix no key or element types, so callers and the implementation must agree
 * on key names and value types themselves, and a wrong key shows up only at run time.
 */
public interface PCCCUPendingTaskServiceDao{

 public Map baseGetPendingTaskGetPendingTaskParent(Map obj)  throws CommonException;
 public List baseGetPendingTaskListGetPendingTaskList(Map obj)  throws CommonException;
 public Map baseGetPendingTaskByProcessInstanceIdGetPendingTaskParent(Map obj)  throws CommonException;
 public void baseUpdatePendingTaskUpdatePendingTask(Map obj)  throws CommonException;
 public Map baseUpdatePendingTaskToInProgressGetPendingTaskParent(Map obj)  throws CommonException;
 public void baseUpdatePendingTaskToInProgressUpdatePendingTaskToInProgress(Map obj)  throws CommonException;
 public void baseUpdatePendingTaskByIdUpdatePendingTaskById(Map obj)  throws CommonException;
 public void baseSavePendingTaskDetailOnlySavePendingTaskDetail(Map obj)  throws CommonException;
 public List baseNextApprovalListGetTaskInstanceList(Map obj)  throws CommonException;
 public List baseGetApprovalUserGetApprovalUser(Map obj)  throws CommonException;
 /**
  * The two save methods under this prefix differ only by the ChTenant suffix; both return nothing,
  * so CommonException is the only failure path they declare.
  */
 public void baseSavePendingTaskParentAndDetailSavePendingTaskParent(Map obj)  throws CommonException;
 public void baseSavePendingTaskParentAndDetailSavePendingTaskParentChTenant(Map obj)  throws CommonException;
 /**
  * This prefix has two list queries, GetPendingTask and GetPendingTask2, and the interface does
  * not say what their lists hold.
  */
 public List baseCheckUniquePendingTaskGetPendingTask2(Map obj)  throws CommonException;
 public List baseCheckUniquePendingTaskGetPendingTask(Map obj)  throws CommonException;
 public Map baseGetTokenTypeGetPCC(Map obj)  throws CommonException;
 public Map baseGetTokenTypeGetTokenType(Map obj)  throws CommonException;
 public void baseUpdateStatusBlockedUserAuthUpdatePCC(Map obj)  throws CommonException;
 public Map baseUpdateCounterToAuthDevicebyUserIdGetAuthDevice(Map obj)  throws CommonException;
 public void baseSaveCustomerHistoryActiveandInactiveTokenSaveCustTokenHistory(Map obj)  throws CommonException;
 public void baseResetStatusTokenUserPCCUpdateResetStatusTokenUserPCC(Map obj)  throws CommonException;
 public void baseUpdateCounterStatusUserApproveUpdatePCC(Map obj)  throws CommonException;
 public List baseGetAllPendingTaskExpiredDataGetPendingTaskExpiredData(Map obj)  throws CommonException;
 /**
  * Expired pending-task data is read under two prefixes: as a List here above and as a Map in this
  * count method, although both names end in the same query name.
  */
 public Map baseGetTotalCountExpiredPendingTaskGetPendingTaskExpiredData(Map obj)  throws CommonException;

}
