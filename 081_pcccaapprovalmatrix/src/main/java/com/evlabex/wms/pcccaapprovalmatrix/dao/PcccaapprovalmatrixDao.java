/*
 * Declares the data access for approval matrix records as untyped calls: every method takes one
 * raw Map of keys or parameters and returns a raw List of rows, a single Map, or nothing, and
 * every one declares CommonException. Method names join the name of a service step with the query
 * it runs. Reads for search, detail, old data, add page and download sit beside parallel write
 * sets for add and for update. Each write set covers master, sub, schema, sequence, tenant, user
 * group and user records, with separate NonFin forms for master and sub.
 */
package com.evlabex.wms.pcccaapprovalmatrix.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface PcccaapprovalmatrixDao {
	/**
	 * Rows come back as a raw List, so callers must cast each element to read its fields.
	 */
	public List baseSearchApprovalMatrixDataGetApprovalMatrixDataCustom(Map searchKeys) throws CommonException;
	
	/**
	 * Takes the same kind of search key map as the List query above but answers with one Map, so
	 * the caller reads the count out of it by key rather than getting a number.
	 */
	public Map baseSearchApprovalMatrixDataGetApprovalMatrixDataCount(Map searchKeys) throws CommonException;
	
	public Map baseCheckApprovalMatrixNotUseAuthorizedLimitSchemeGetMatchingApprovalMatrix(Map searchKeys)
			throws CommonException;
	
	public List baseGetApprovalMatrixCorporateAccountDroplistGetCorporateAccountData(Map searchKeys)
			throws CommonException;
	
	/**
	 * The detail comes back as one Map, while the schema read below returns a List of rows and the
	 * corporate account read returns another single Map.
	 */
	public Map baseGetApprovalMatrixDetailGetApprovalMatrixDetailData(Map searchKeys) throws CommonException;
	
	public List baseGetApprovalMatrixDetailGetApprovalMatrixSchema(Map searchKeys) throws CommonException;
	
	public Map baseGetApprovalMatrixDetailGetCorpAccount(Map searchKeys) throws CommonException;
	
	/**
	 * Both delete-step writes return nothing, so a caller learns of failure only through a
	 * CommonException.
	 */
	public void baseDeleteApprovalMatrixExecuteWFDeleteApprovalMatrixData(Map updateParam) throws CommonException;
	
	public void baseUpdateApprovalMatrixExecuteWFDeletePCC(Map updateParam) throws CommonException;
	
	/**
	 * In the update set only the master and sub writes have NonFin and plain forms; schema,
	 * sequence, tenant, user group and user have one form each.
	 */
	public void baseSaveApprovalMatrixDataForUpdateUpdateApprovalMatrixMasterForEditNonFin(Map updateParam)
			throws CommonException;
	
	public void baseSaveApprovalMatrixDataForUpdateUpdateApprovalMatrixMasterForEdit(Map updateParam)
			throws CommonException;
	
	public void baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixSub(Map sequenceParam) throws CommonException;
	
	public void baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixSubNonFin(Map sequenceParam) throws CommonException;
	
	public void baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixSchema(Map sequenceParam) throws CommonException;
	
	public void baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixSequence(Map sequenceParam) throws CommonException;
	
	public void baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixTenant(Map tenantParam) throws CommonException;
	
	public void baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixUserGroup(Map userGroupParam)
			throws CommonException;
	
	public void baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixUser(Map userParam) throws CommonException;
	
	/**
	 * Mirror the detail and schema reads above under the old-data step, with the same Map and List
	 * result shapes.
	 */
	public Map baseGetApprovalMatrixOldDataGetApprovalMatrixDetailData(Map searchKeys) throws CommonException;
	
	public List baseGetApprovalMatrixOldDataGetApprovalMatrixSchema(Map searchKeys) throws CommonException;
	
	public List baseRenderAddPageGetCorporateData(Map searchKeys) throws CommonException;
	
	public List baseRenderAddPageGetCorporateService(Map searchKeys) throws CommonException;
	
	public List baseRenderAddPageGetCorporateServiceCustom(Map searchKeys) throws CommonException;
	
	public Map baseCheckDataInputExistGetApprovalMatrixDetailData(Map searchKeys) throws CommonException;
	
	/**
	 * The add writes match the update set one for one, with a master save in place of the master
	 * update for edit.
	 */
	public void baseSaveApprovalMatrixForAddSaveApprovalMatrixMasterNonFin(Map insertParam) throws CommonException;
	
	public void baseSaveApprovalMatrixForAddSaveApprovalMatrixMaster(Map insertParam) throws CommonException;
	
	public void baseSaveApprovalMatrixForAddSaveApprovalMatrixSubNonFin(Map sequenceParam)
			throws CommonException;
	
	public void baseSaveApprovalMatrixForAddSaveApprovalMatrixSub(Map sequenceParam) throws CommonException;
	
	public void baseSaveApprovalMatrixForAddSaveApprovalMatrixSchema(Map sequenceParam) throws CommonException;
	/**
	 * Unlike its neighbours, the sequence insert names its argument insertParam, though its type
	 * is the same raw Map.
	 */
	public void baseSaveApprovalMatrixForAddSaveApprovalMatrixSequence(Map insertParam) throws CommonException;
	
	public void baseSaveApprovalMatrixForAddSaveApprovalMatrixTenant(Map tenantParam) throws CommonException;
	
	public void baseSaveApprovalMatrixForAddSaveApprovalMatrixUserGroup(Map userGroupParam)
			throws CommonException;
	
	public void baseSaveApprovalMatrixForAddSaveApprovalMatrixUser(Map userParam) throws CommonException;
	
	public List baseConstructMyCompanyProfileReportGetApprovalMatrixDataCustom(Map searchKeys)
			throws CommonException;
	
	public List baseSearchDownloadApprovalMatrixDataGetApprovalMatrixDataCustom(Map searchKeys)
			throws CommonException;
	
	/**
	 * Like the search count above, the download count comes back as a Map to be read by key.
	 */
	public Map baseSearchDownloadApprovalMatrixDataGetApprovalMatrixDataCount(Map searchKeys)
			throws CommonException;
	
	/**
	 * The releaser check returns a single Map rather than a flag, so the caller picks the value
	 * out by key.
	 */
	public Map baseCheckCorporateReleaserFlagGetReleaserData(Map searchKeys) throws CommonException;

}
