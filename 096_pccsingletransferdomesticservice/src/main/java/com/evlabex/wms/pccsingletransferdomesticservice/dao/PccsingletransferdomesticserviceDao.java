/*
 * Declares the data-access calls behind the domestic single-transfer service. Every method takes
 * one untyped Map of parameters and returns a single row as a Map, returns a List of rows, or
 * returns nothing, and any of them may throw CommonException. Lookups whose names end in Count
 * return a Map rather than a number, so the count has to be read out of that map by key.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

/**
 * The Map and List types are raw, so the compiler checks no keys or element types. Callers must
 * cast whatever they read out of a result.
 */
public interface PccsingletransferdomesticserviceDao {

	Map baseGetBeneficiaryListGetScopeFromUserGroup(Map param) throws CommonException;

	Map baseGetBeneficiaryListGetBenefByUserGroupCount(Map param) throws CommonException;

	List baseGetBeneficiaryListGetBenefByUserGroup(Map param) throws CommonException;

	Map baseGetBeneficiaryListGetBenefCorpCount(Map param) throws CommonException;

	List baseGetBeneficiaryListGetBeneficiaryByCorporate(Map param) throws CommonException;

	Map basePreparePendingTaskGetServiceName(Map param) throws CommonException;

	Map basePreparePendingTaskGetServiceMenuChTenant(Map param) throws CommonException;

	Map basePreparePendingTaskGetCorpUserGroupChTenantId(Map param) throws CommonException;

	Map baseReleaseDomesticGetCorpAccount(Map param) throws CommonException;

	void baseReleaseDomesticSaveDomestic(Map param) throws CommonException;

	List baseGetBeneficiaryBankListGetDOMESTIC(Map param) throws CommonException;

	List baseGetBeneficiaryTypeByChannelTenantGetBENEFICIARY(Map param) throws CommonException;

	Map baseExecuteTransactionCheckAliasNameExist(Map param) throws CommonException;

	Map baseGetAllPendingTotalRecordGetTrxCnt(Map param) throws CommonException;

	List baseGetAllPendingTrxGetTrxList(Map param) throws CommonException;

	void baseUpdateIsProcessUpdatePCC(Map param) throws CommonException;

	void baseExecuteBatchUpdateDomestic(Map param) throws CommonException;

	List baseGetAllPendingTrxForTerminateGetTrxList(Map param) throws CommonException;

	List baseGetTrxByRefNoGetTrxList(Map param) throws CommonException;
}
