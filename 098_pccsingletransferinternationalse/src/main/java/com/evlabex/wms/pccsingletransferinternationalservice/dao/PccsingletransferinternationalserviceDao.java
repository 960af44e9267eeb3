/*
 * Declares the data-access calls behind the international single transfer service and contains no
 * logic of its own. Every method takes one raw Map of parameters and returns one of three things:
 * nothing, a single raw Map, or a raw List. Every method may throw the checked CommonException, so
 * callers must catch it or declare it. Each name starts with base, then a service operation name
 * such as SaveDraft or LoadDraft, then a step, so the calls for one operation sort together.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface PccsingletransferinternationalserviceDao {
    /**
     * The result is a Map rather than a boolean, so a caller has to read the answer out of the
     * map's entries. The raw type means the compiler checks neither the keys nor the value types.
     */
    Map baseExecuteTransactionCheckAliasNameExist(Map inputDTO) throws CommonException;

    void baseSaveDraftDeleteOldDraft(Map inputDTO) throws CommonException;

    Map baseSaveDraftGetCorpAccountId(Map inputDTO) throws CommonException;

    void baseSaveDraftSaveDraft(Map inputDTO) throws CommonException;

    Map baseLoadDraftGetDraft(Map inputDTO) throws CommonException;

    Map baseLoadDraftGetCorpAccount(Map inputDTO) throws CommonException;

    Map baseGetBeneficiaryListGetScopeFromUserGroup(Map inputDTO) throws CommonException;

    Map baseGetBeneficiaryListGetBenefUserGroupCount(Map inputDTO) throws CommonException;

    /**
     * The List is raw, so its element type is unchecked. Callers cast each element, and a wrong
     * cast fails only at run time with ClassCastException.
     */
    List baseGetBeneficiaryListGetBenefUserGroupAccount(Map inputDTO) throws CommonException;

    Map baseGetBeneficiaryListGetBenefCorpCount(Map inputDTO) throws CommonException;

    List baseGetBeneficiaryListGetBeneficiaryByCorporate(Map inputDTO) throws CommonException;

    Map basePreparePendingTaskGetServiceName(Map inputDTO) throws CommonException;

    Map basePreparePendingTaskGetServiceMenuChTenant(Map inputDTO) throws CommonException;

    Map basePreparePendingTaskGetCorpUserGroupChTenantId(Map inputDTO) throws CommonException;

    Map baseGetAllPendingTotalRecordGetTrxCount(Map inputDTO) throws CommonException;

    List baseGetAllPendingTrxGetTrxList(Map inputDTO) throws CommonException;

    void baseExecuteBatchUpdateInhouse(Map inputDTO) throws CommonException;

    Map baseExecuteFromBOGetInhouse(Map inputDTO) throws CommonException;

    void baseUpdateIsProcessUpdateInternational(Map inputDTO) throws CommonException;

    void baseDeleteDraftDeletePCC(Map inputDTO) throws CommonException;

    Map baseReleaseInternationalGetCorpAccount(Map inputDTO) throws CommonException;

    void baseReleaseInternationalSaveInternational(Map inputDTO) throws CommonException;

    List baseGetInternationalBankListGetINTERNATIONAL(Map inputDTO) throws CommonException;

    List baseGetOrgDirListGetNATIONAL(Map inputDTO) throws CommonException;

    List baseGetTransactionByRefNoGetTrxList(Map inputDTO) throws CommonException;

    List baseGetAllPendingTrxToBeTerminatedGetTrxList(Map inputDTO) throws CommonException;

    /**
     * This lookup returns one Map, while baseGetTransactionByRefNoGetTrxList returns a List and
     * can therefore carry several rows.
     */
    Map baseGetTrxByReferenceNoGetTrxList(Map inputDTO) throws CommonException;
}
