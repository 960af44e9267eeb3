/*
 * Declares the operations behind the approval matrix screens: search and download, detail and
 * old-data reads, add-page rendering, add, update and delete workflow steps, pending-task helpers
 * and report builders. Each operation takes its own input value object plus a raw Map named
 * communicationInfo and returns a matching output object, so data crosses this boundary typed
 * while the DAO works on raw Maps. Many operation names reappear after the base prefix in DAO
 * method names, while the conversion, list-building and pending-task operations and most report
 * builders have no DAO namesake. No signature here declares a checked exception, so
 * implementations cannot let one escape.
 */
package com.evlabex.wms.pcccaapprovalmatrix.service;

import com.evlabex.wms.pcccaapprovalmatrix.vo.AddApprovalMatrixExecuteWFInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.AddApprovalMatrixExecuteWFOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CheckApprovalMatrixNotUseAuthorizedLimitSchemeInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CheckApprovalMatrixNotUseAuthorizedLimitSchemeOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CheckCorporateReleaserFlagInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CheckCorporateReleaserFlagOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CheckDataInputExistInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CheckDataInputExistOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConstructAddReportDataInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConstructAddReportDataOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConstructEditReportInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConstructEditReportOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConstructMyCompanyProfileReportInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConstructMyCompanyProfileReportOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConstructSearchReportInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConstructSearchReportOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConvertToApprovalMatrixSchemaDataInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConvertToApprovalMatrixSchemaDataOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CreateApprovalMatrixCheckUniquePTMapForEditAndDeleteInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CreateApprovalMatrixCheckUniquePTMapForEditAndDeleteOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CreateApprovalMatrixUniquePTMapForAddInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CreateApprovalMatrixUniquePTMapForAddOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CreateIdentifierKeyForPendingTaskInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CreateIdentifierKeyForPendingTaskOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.DeleteApprovalMatrixExecuteWFInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.DeleteApprovalMatrixExecuteWFOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetApprovalMatrixCorporateAccountDroplistInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetApprovalMatrixCorporateAccountDroplistOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetApprovalMatrixDetailInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetApprovalMatrixDetailOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetApprovalMatrixOldDataInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetApprovalMatrixOldDataOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetApprovalMatrixUserGroupDropListDataInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetApprovalMatrixUserGroupDropListDataOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetChannelTenantListForSubmitAddPendingTaskInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetChannelTenantListForSubmitAddPendingTaskOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetChannelTenantListForSubmitDeleteAndEditPendingTaskInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetChannelTenantListForSubmitDeleteAndEditPendingTaskOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetUserGroupAndUserDataByInputFromUIInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetUserGroupAndUserDataByInputFromUIOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.RenderAddPageInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.RenderAddPageOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SaveApprovalMatrixDataForUpdateInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SaveApprovalMatrixDataForUpdateOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SaveApprovalMatrixForAddInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SaveApprovalMatrixForAddOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SearchApprovalMatrixDataInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SearchApprovalMatrixDataOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SearchDownloadApprovalMatrixDataInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SearchDownloadApprovalMatrixDataOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SetTenantAndUserGroupDataToListInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SetTenantAndUserGroupDataToListOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.UpdateApprovalMatrixExecuteWFInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.UpdateApprovalMatrixExecuteWFOutput;

import java.util.Map;

public interface PcccaapprovalmatrixService {
	/**
	 * Its name heads the DAO list and count queries, which return rows and a count Map as two
	 * separate results.
	 */
	public SearchApprovalMatrixDataOutput searchApprovalMatrixData(
			SearchApprovalMatrixDataInput searchApprovalMatrixDataInput, Map communicationInfo);
	
	/**
	 * Its DAO namesake returns one matching matrix as a Map rather than a List of rows.
	 */
	public CheckApprovalMatrixNotUseAuthorizedLimitSchemeOutput checkApprovalMatrixNotUseAuthorizedLimitScheme(
			CheckApprovalMatrixNotUseAuthorizedLimitSchemeInput checkApprovalMatrixNotUseAuthorizedLimitSchemeInput,
			Map communicationInfo);
	
	/**
	 * Its DAO namesake returns the corporate accounts as a raw List of rows.
	 */
	public GetApprovalMatrixCorporateAccountDroplistOutput getApprovalMatrixCorporateAccountDroplist(
			GetApprovalMatrixCorporateAccountDroplistInput getApprovalMatrixCorporateAccountDroplistInput,
			Map communicationInfo);
	
	/**
	 * Its name heads three DAO reads: the detail as a Map, the schema as a List and the corporate
	 * account as a Map.
	 */
	public GetApprovalMatrixDetailOutput getApprovalMatrixDetail(
			GetApprovalMatrixDetailInput getApprovalMatrixDetailInput, Map communicationInfo);
	
	/**
	 * No DAO method carries this name, and neither does the tenant and user group list builder
	 * below.
	 */
	public ConvertToApprovalMatrixSchemaDataOutput convertToApprovalMatrixSchemaData(
			ConvertToApprovalMatrixSchemaDataInput convertToApprovalMatrixSchemaDataInput, Map communicationInfo);
	
	public SetTenantAndUserGroupDataToListOutput setTenantAndUserGroupDataToList(
			SetTenantAndUserGroupDataToListInput setTenantAndUserGroupDataToListInput, Map communicationInfo);
	
	/**
	 * Kept apart from the add-flow variant further down, with its own input and output types.
	 */
	public GetChannelTenantListForSubmitDeleteAndEditPendingTaskOutput getChannelTenantListForSubmitDeleteAndEditPendingTask(
			GetChannelTenantListForSubmitDeleteAndEditPendingTaskInput getChannelTenantListForSubmitDeleteAndEditPendingTaskInput,
			Map communicationInfo);
	
	/**
	 * No DAO method carries this name.
	 */
	public GetDetailPendingTaskOutput getDetailPendingTask(
			GetDetailPendingTaskInput getDetailPendingTaskInput, Map communicationInfo);
	
	/**
	 * Its DAO namesake is the void write
	 * baseDeleteApprovalMatrixExecuteWFDeleteApprovalMatrixData.
	 */
	public DeleteApprovalMatrixExecuteWFOutput deleteApprovalMatrixExecuteWF(
			DeleteApprovalMatrixExecuteWFInput deleteApprovalMatrixExecuteWFInput, Map communicationInfo);
	
	/**
	 * Edit and delete share this unique map operation, while add has its own,
	 * createApprovalMatrixUniquePTMapForAdd.
	 */
	public CreateApprovalMatrixCheckUniquePTMapForEditAndDeleteOutput createApprovalMatrixCheckUniquePTMapForEditAndDelete(CreateApprovalMatrixCheckUniquePTMapForEditAndDeleteInput createApprovalMatrixCheckUniquePTMapForEditAndDeleteInput, Map communicationInfo);
	
	/**
	 * Its only DAO namesake is the void write baseUpdateApprovalMatrixExecuteWFDeletePCC.
	 */
	public UpdateApprovalMatrixExecuteWFOutput updateApprovalMatrixExecuteWF(
			UpdateApprovalMatrixExecuteWFInput updateApprovalMatrixExecuteWFInput, Map communicationInfo);
	
	/**
	 * Its name heads the DAO update write set, which includes NonFin forms of the master and sub
	 * writes.
	 */
	public SaveApprovalMatrixDataForUpdateOutput saveApprovalMatrixDataForUpdate(
			SaveApprovalMatrixDataForUpdateInput saveApprovalMatrixDataForUpdateInput, Map communicationInfo);
	
	/**
	 * No DAO method carries this name.
	 */
	public GetUserGroupAndUserDataByInputFromUIOutput getUserGroupAndUserDataByInputFromUI(
			GetUserGroupAndUserDataByInputFromUIInput getUserGroupAndUserDataByInputFromUIInput,
			Map communicationInfo);
	
	/**
	 * Its DAO namesakes return the old detail as a Map and the old schema as a List, the same
	 * shapes as the current detail reads.
	 */
	public GetApprovalMatrixOldDataOutput getApprovalMatrixOldData(GetApprovalMatrixOldDataInput getApprovalMatrixOldDataInput,
			Map communicationInfo);
	
	/**
	 * Its name heads three DAO List reads: corporate data, corporate service and a custom
	 * corporate service query.
	 */
	public RenderAddPageOutput renderAddPage(RenderAddPageInput renderAddPageInput, Map communicationInfo);
	
	/**
	 * Unlike the update and delete workflow operations, this add workflow step has no DAO
	 * namesake.
	 */
	public AddApprovalMatrixExecuteWFOutput addApprovalMatrixExecuteWF(
			AddApprovalMatrixExecuteWFInput addApprovalMatrixExecuteWFInput, Map communicationInfo);
	
	public GetChannelTenantListForSubmitAddPendingTaskOutput getChannelTenantListForSubmitAddPendingTask(
			GetChannelTenantListForSubmitAddPendingTaskInput getChannelTenantListForSubmitAddPendingTaskInput,
			Map communicationInfo);
	
	public CreateApprovalMatrixUniquePTMapForAddOutput createApprovalMatrixUniquePTMapForAdd(CreateApprovalMatrixUniquePTMapForAddInput createApprovalMatrixUniquePTMapForAddInput, Map communicationInfo);
	
	/**
	 * Its DAO namesake is a detail read returning one Map.
	 */
	public CheckDataInputExistOutput checkDataInputExist(CheckDataInputExistInput checkDataInputExistInput,
			Map communicationInfo);
	
	/**
	 * No DAO method carries this name.
	 */
	public GetApprovalMatrixUserGroupDropListDataOutput getApprovalMatrixUserGroupDropListData(
			GetApprovalMatrixUserGroupDropListDataInput getApprovalMatrixUserGroupDropListDataInput,
			Map communicationInfo);
	
	/**
	 * Its name heads the DAO add write set, which has NonFin forms of the master and sub saves.
	 */
	public SaveApprovalMatrixForAddOutput saveApprovalMatrixForAdd(
			SaveApprovalMatrixForAddInput saveApprovalMatrixForAddInput, Map communicationInfo);
	
	/**
	 * No DAO method carries this name.
	 */
	public CreateIdentifierKeyForPendingTaskOutput createIdentifierKeyForPendingTask(
			CreateIdentifierKeyForPendingTaskInput createIdentifierKeyForPendingTaskInput, Map communicationInfo);
	
	/**
	 * The only report builder with a DAO namesake, a query returning a raw List of rows.
	 */
	public ConstructMyCompanyProfileReportOutput constructMyCompanyProfileReport(
			ConstructMyCompanyProfileReportInput constructMyCompanyProfileReportInput, Map communicationInfo);
	
	/**
	 * No DAO method carries this name, as with the add and edit report builders.
	 */
	public ConstructSearchReportOutput constructSearchReport(
			ConstructSearchReportInput constructSearchReportInput, Map communicationInfo);
	
	public ConstructAddReportDataOutput constructAddReportData(
			ConstructAddReportDataInput constructAddReportDataInput, Map communicationInfo);
	
	/**
	 * Its name heads the DAO download list and count queries, which return rows and a count Map
	 * separately.
	 */
	public SearchDownloadApprovalMatrixDataOutput searchDownloadApprovalMatrixData(
			SearchDownloadApprovalMatrixDataInput searchDownloadApprovalMatrixDataInput, Map communicationInfo);
	
	/**
	 * Its DAO namesake returns the releaser data as one Map.
	 */
	public CheckCorporateReleaserFlagOutput checkCorporateReleaserFlag(
			CheckCorporateReleaserFlagInput checkCorporateReleaserFlagInput, Map communicationInfo);
	
	/**
	 * Edit-report counterpart of constructAddReportData; neither has a DAO namesake.
	 */
	public ConstructEditReportOutput constructEditReport(ConstructEditReportInput constructEditReportInput, Map communicationInfo);
	
	
	
}
