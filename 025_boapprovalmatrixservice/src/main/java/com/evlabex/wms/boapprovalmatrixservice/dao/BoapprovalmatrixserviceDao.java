/*
 * Declares the persistence calls behind the approval matrix service. Each call takes a raw Map of
 * query parameters and returns a raw List of rows, a single Map, or nothing for writes. Each
 * method name starts with the service operation it feeds, such as baseSearchApprovalMatrix,
 * baseGetDetailApprovalMatrix or baseExecuteWF. Every method declares CommonException, so callers
 * must catch it or rethrow it.
 */
package com.evlabex.wms.boapprovalmatrixservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface BoapprovalmatrixserviceDao {
    List baseSearchApprovalMatrixGetListApprovalMatrix(Map map) throws CommonException;

    List baseSearchApprovalMatrixGetApprovalMatrixSeq(Map map) throws CommonException;

    List baseSearchApprovalMatrixGetApprovalMatrixSchema(Map map) throws CommonException;

    List baseSearchApprovalMatrixGetAllListApprovalMatrix(Map map) throws CommonException;

    Map baseGetDetailApprovalMatrixGetDetailApprovalMatrix(Map map) throws CommonException;

    List baseGetDetailApprovalMatrixGetListSequence(Map map) throws CommonException;

    List baseGetDetailApprovalMatrixGetListUserGroup(Map map) throws CommonException;

    /**
     * The update, delete and save methods return void, so a thrown CommonException is their only
     * failure signal.
     */
    void baseExecuteWFUpdateBOApprMtrxMenu(Map map) throws CommonException;

    List baseExecuteWFGetListSequence(Map map) throws CommonException;

    void baseExecuteWFDeleteBOApprMtrxUserGroup(Map map) throws CommonException;

    void baseExecuteWFDeleteApprovalMatrixSeq(Map map) throws CommonException;

    void baseExecuteWFSaveBOApprovalMatrixSequence(Map map) throws CommonException;

    void baseExecuteWFSaveBOApprovalMatrixUserGroup(Map map) throws CommonException;

    List baseGetMenuListByUserIdGetMenuByUserId(Map map) throws CommonException;

    List baseSearchApprovalMatrixWithoutPaggingGetListApprovalMatrix(Map map) throws CommonException;

    List baseSearchApprovalMatrixWithoutPaggingGetApprovalMatrixSeq(Map map) throws CommonException;

    /**
     * The paged schema lookup returns a List, but this non-paged variant returns a single Map.
     */
    Map baseSearchApprovalMatrixWithoutPaggingGetApprovalMatrixSchema(Map map)
        throws CommonException;
}
