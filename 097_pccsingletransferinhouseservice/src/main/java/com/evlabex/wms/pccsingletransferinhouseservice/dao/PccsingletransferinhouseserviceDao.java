/*
 * Declares a data-access contract of twenty-four operations. Every operation takes one raw
 * parameter Map and returns a single raw Map, a raw List or nothing. Every operation can throw
 * CommonException.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

/**
 * Implementations must provide every method declared here, so adding one breaks each existing
 * implementation until it is added there too.
 */
public interface PccsingletransferinhouseserviceDao {

	
	
	/* base_----------------------------------------------------------------------*/


	Map baseExecuteTransactionCheckAliasNameExist(Map pMap) throws CommonException;

	/**
	 * This is declared void, so a caller gets no affected-row count back, and the only failure
	 * signal the signature offers is a CommonException.
	 */
	void baseSaveDraftDeleteOldDraft(Map pMap) throws CommonException;
	
	/**
	 * The returned Map is raw, so the compiler does not check its keys or value types, and each
	 * key a caller reads depends on what the implementation puts there.
	 */
	Map baseSaveDraftGetCorpAccountId (Map pMap) throws CommonException;

	void baseSaveDraftSaveDraft(Map pMap) throws CommonException;

	Map baseLoadDraftGetDraft (Map pMap) throws CommonException;

	Map baseLoadDraftGetCorpAccount (Map pMap) throws CommonException;

	Map baseGetBeneficiaryListGetScopeFromUserGroup(Map pMap) throws CommonException;

	Map baseGetBeneficiaryListGetUGCount(Map pMap) throws CommonException;

	/**
	 * The result is a raw List, so the compiler checks no element type and each element must be
	 * cast where it is read.
	 */
	List baseGetBeneficiaryListGetUGAccount(Map pMap) throws CommonException;

	Map baseGetBeneficiaryListGetCorpCount(Map pMap) throws CommonException;

	List baseGetBeneficiaryListGetCorpAccount(Map pMap) throws CommonException;

	Map basePreparePendingTaskGetServiceName(Map pMap) throws CommonException;

	Map basePreparePendingTaskGetServiceMenuChTenant(Map pMap) throws CommonException;

	Map basePreparePendingTaskGetCorpUserGroupChTenantId(Map pMap) throws CommonException;

	List baseGetServiceAccessListGetService(Map pMap) throws CommonException;

	Map baseGetAllPendingTotalRecordGetTrxCnt(Map pMap) throws CommonException;

	List baseGetAllPendingTrxGetTrxList(Map pMap) throws CommonException;

	void baseExecuteBatchUpdateInhouse(Map pMap) throws CommonException;

	Map baseExecuteFromBOGetInhouse(Map pMap) throws CommonException;

	void baseUpdateIsProcessUpdateInhouse(Map pMap) throws CommonException;

	void baseDeleteDraftDeletePCC(Map pMap) throws CommonException;

	Map baseReleaseInhouseGetCorpAccount(Map pMap) throws CommonException;

	void baseReleaseInhouseSaveInhouse(Map pMap) throws CommonException;

	List baseGetAllPendingTrxToBeTerminatedGetTrxList(Map pMap) throws CommonException;

	Map baseGetTrxByReferenceNoGetTrx(Map pMap) throws CommonException;

}
