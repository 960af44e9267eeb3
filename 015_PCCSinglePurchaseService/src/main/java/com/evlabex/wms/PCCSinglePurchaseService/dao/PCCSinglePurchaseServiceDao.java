/*
 * Declares the data-access operations behind the single-purchase service. Every method takes one
 * untyped Map of parameters and may throw the checked CommonException. Save, delete and release
 * operations return nothing. Lookups return a Map for a single record or a List for many.
 */
package com.evlabex.wms.PCCSinglePurchaseService.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface PCCSinglePurchaseServiceDao {
    public void baseExecuteWFSinglePurchaseSavePurchase(Map map) throws CommonException;
    public void baseExecuteWFSinglePurchaseSavePaymentList(Map map) throws CommonException;
    public Map baseLoadSinglePurchaseDraftGetPurchase(Map map) throws CommonException;
    public void baseSaveSinglePurchaseDraftDeleteOldDraft(Map map) throws CommonException;
    public void baseSaveSinglePurchaseDraftSaveSinglePaymentDraft(Map map) throws CommonException;
    public void baseExecuteSinglePurchaseSavePaymentList(Map map) throws CommonException;
    public Map basePreparePendingTaskGetServiceMenuChTenant(Map map) throws CommonException;
    public Map basePreparePendingTaskGetSERVICE(Map map) throws CommonException;
    public void baseDeleteDraftDeletePurchase(Map map) throws CommonException;
    /**
     * Returns a raw List, so the element type is not fixed here and callers must know what each
     * entry holds before casting it.
     */
    public List baseBatchExecutePurchaseGetSinglePaymentList(Map map) throws CommonException;
    public void baseReleasePurchaseSavePurchase(Map map) throws CommonException;

}
