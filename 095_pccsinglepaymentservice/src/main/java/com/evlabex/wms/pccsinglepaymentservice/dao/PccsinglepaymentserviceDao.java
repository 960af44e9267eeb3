package com.evlabex.wms.pccsinglepaymentservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

/* 
**********************************************************
This interface class is using to separate programmer frame code and programmer
logic code for Native SQL. Developer can add native SQL query or update
here.
********************************************************** 
*/

public interface PccsinglepaymentserviceDao {
	/**
     * @param map Map - table column(s)
    */
	public void baseExecuteWFSinglePaymentSaveSinglePayment(Map map) throws CommonException;
	/**
     * @param map Map - table column(s)
    */
	public void baseExecuteWFSinglePaymentSavePaymentList(Map map) throws CommonException;
	/**
     * @param map Map - table column(s)
    */
	public Map baseLoadSinglePaymentDraftGetDraft(Map map) throws CommonException;
	/**
     * @param map Map - table column(s)
    */
	public void baseSaveSinglePaymentDraftDeleteOldDraft(Map map) throws CommonException;
	/**
     * @param map Map - table column(s)
    */
	public void baseSaveSinglePaymentDraftSaveSinglePaymentDraft(Map map) throws CommonException;
	/**
     * @param map Map - table column(s)
    */
	public void baseExecuteSinglePaymentSavePaymentList(Map map) throws CommonException;
	/**
     * @param map Map - table column(s)
    */
	public Map basePreparePendingTaskGetServiceMenuChTenant(Map map) throws CommonException;
	/**
     * @param map Map - table column(s)
    */
	public Map basePreparePendingTaskGetSERVICE(Map map) throws CommonException;
	/**
     * @param map Map - table column(s)
    */
	public void baseDeleteDraftDeletePCC(Map map) throws CommonException;
	/**
     * @param map Map - table column(s)
    */
	public List baseGetAllPendingPaymentGetSinglePaymentList(Map map) throws CommonException;
	/**
     * @param map Map - table column(s)
    */
	public Map baseGetAllPendingPaymentTotalRecordGetTotalSinglePaymentList(Map map) throws CommonException;
	/**
     * @param map Map - table column(s)
    */
	public void baseReleasePaymentSaveSinglePayment(Map map) throws CommonException;
	/**
     * @param map Map - table column(s)
    */
	public void baseUpdateIsProcessUpdatePCC(Map map) throws CommonException;
	/**
     * @param map Map - table column(s)
    */
	public List baseGetAllPendingTrxToBeTerminatedGetSinglePaymentList(Map map) throws CommonException;
	/**
     * @param map Map - table column(s)
    */
	public List baseGetPendingPaymentByReferenceNoGetSinglePaymentList(Map map) throws CommonException;
}
