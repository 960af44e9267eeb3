/*
 * Declares the operations offered on user groups. Each takes one input value object and a
 * caller-supplied errorMap, and returns one output value object. Twenty-six of the thirty-one
 * methods share a name with a method family in PcccausergroupserviceDao, which is how their
 * storage calls are traced, and the other five have no such family. No method declares a checked
 * exception, so an implementation that calls the DAO must catch CommonException or rethrow it
 * unchecked, and a failure reaches the caller through errorMap, the output object or an unchecked
 * exception.
 */
package com.evlabex.wms.pcccausergroupservice.service;

import com.evlabex.wms.pcccausergroupservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pcccausergroupservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pcccausergroupservice.vo.CheckUniqueDataInput;
import com.evlabex.wms.pcccausergroupservice.vo.CheckUniqueDataOutput;
import com.evlabex.wms.pcccausergroupservice.vo.CheckUserGroupInUsedInput;
import com.evlabex.wms.pcccausergroupservice.vo.CheckUserGroupInUsedOutput;
import com.evlabex.wms.pcccausergroupservice.vo.ConstructMyCompanyProfileReportInput;
import com.evlabex.wms.pcccausergroupservice.vo.ConstructMyCompanyProfileReportOutput;
import com.evlabex.wms.pcccausergroupservice.vo.DeleteExistingChildUserGroupInput;
import com.evlabex.wms.pcccausergroupservice.vo.DeleteExistingChildUserGroupOutput;
import com.evlabex.wms.pcccausergroupservice.vo.DeleteSingleUserGroupInput;
import com.evlabex.wms.pcccausergroupservice.vo.DeleteSingleUserGroupOutput;
import com.evlabex.wms.pcccausergroupservice.vo.DownloadTransactionAmountUsageListingInput;
import com.evlabex.wms.pcccausergroupservice.vo.DownloadTransactionAmountUsageListingOutput;
import com.evlabex.wms.pcccausergroupservice.vo.EditUserGroupInput;
import com.evlabex.wms.pcccausergroupservice.vo.EditUserGroupOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetCorporateIdAndNameInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetCorporateIdAndNameOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetDataUserGroupReportInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetDataUserGroupReportOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetDeleteDetailUserGroupInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetDeleteDetailUserGroupOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetDetailUserGroupInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetDetailUserGroupOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetListAllMenuInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetListAllMenuOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetListDefaultMenuServiceInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetListDefaultMenuServiceOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetListLimitByChannelInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetListLimitByChannelOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetMenuListByChannelTenantInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetMenuListByChannelTenantOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetParentAndDetailJSONInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetParentAndDetailJSONOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceCodeListByUserGroupChTenantIdAndMenuCodeInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceCodeListByUserGroupChTenantIdAndMenuCodeOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceMenuAccountMapByCorpIdAndChTenantIdListInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceMenuAccountMapByCorpIdAndChTenantIdListOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceMenuAccountMapByUserGroupChTenantIdBackupInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceMenuAccountMapByUserGroupChTenantIdBackupOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceMenuAccountMapByUserGroupChTenantIdInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceMenuAccountMapByUserGroupChTenantIdOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceNameListByUserGroupChTenantIdAndMenuCodeInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceNameListByUserGroupChTenantIdAndMenuCodeOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupDropListBySpecificOrExcludeTenant2Input;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupDropListBySpecificOrExcludeTenant2Output;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupDropListBySpecificOrExcludeTenantInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupDropListBySpecificOrExcludeTenantOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupDropListForApprovalMatrixInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupDropListForApprovalMatrixOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupIdByUserIdInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupIdByUserIdOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupLimitByMenuAndServiceInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupLimitByMenuAndServiceOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupScopeUserGroupDropListByExcludeMenuInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupScopeUserGroupDropListByExcludeMenuOutput;
import com.evlabex.wms.pcccausergroupservice.vo.SaveUserGroupInput;
import com.evlabex.wms.pcccausergroupservice.vo.SaveUserGroupOutput;
import com.evlabex.wms.pcccausergroupservice.vo.SearchUserGroupInput;
import com.evlabex.wms.pcccausergroupservice.vo.SearchUserGroupOutput;

import java.util.Map;

/**
 * Interface methods are public already, so the explicit modifier changes nothing; errorMap is the
 * caller's own Map object, so anything an implementation puts into it stays visible to the caller
 * after the call returns.
 */
public interface PcccausergroupserviceService {

	/**
	 * One of the five methods with no DAO family of the same name, together with
	 * getDetailPendingTask, getParentAndDetailJSON, getDeleteDetailUserGroup and
	 * getCorporateIdAndName.
	 */
	public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(
			AppendWildcardToSearchCriteriaInput appendWildcardToSearchCriteriaInput, Map errorMap);

	/**
	 * Its DAO family has two calls, one for rows and one for a total record list, each taking its
	 * own Map, so a page and its count come from separate queries.
	 */
	public SearchUserGroupOutput searchUserGroup(
			SearchUserGroupInput searchUserGroupInput, Map errorMap);

	public GetDetailUserGroupOutput getDetailUserGroup(
			GetDetailUserGroupInput getDetailUserGroupInput, Map errorMap);

	public GetDetailPendingTaskOutput getDetailPendingTask(
			GetDetailPendingTaskInput getDetailPendingTaskInput, Map errorMap);

	/**
	 * Save and edit use separate DAO families whose member names differ in places, so a change to
	 * how a group's menus, services or limits are stored should be checked against both.
	 */
	public SaveUserGroupOutput saveUserGroup(
			SaveUserGroupInput saveUserGroupInput, Map errorMap);

	/**
	 * Compare deleteExistingChildUserGroup below: the single delete's DAO family reaches PCC,
	 * channel-tenant and group rows that the child-delete family does not.
	 */
	public DeleteSingleUserGroupOutput deleteSingleUserGroup(
			DeleteSingleUserGroupInput deleteSingleUserGroupInput, Map errorMap);

	public GetParentAndDetailJSONOutput getParentAndDetailJSON(
			GetParentAndDetailJSONInput getParentAndDetailJSONInput,
			Map errorMap);

	public GetDeleteDetailUserGroupOutput getDeleteDetailUserGroup(
			GetDeleteDetailUserGroupInput getDeleteDetailUserGroupInput,
			Map errorMap);

	public GetCorporateIdAndNameOutput getCorporateIdAndName(
			GetCorporateIdAndNameInput getCorporateIdAndNameInput,
			Map errorMap);

	public GetListAllMenuOutput getListAllMenu(
			GetListAllMenuInput getListAllMenuInput, Map errorMap);

	public GetMenuListByChannelTenantOutput getMenuListByChannelTenant(
			GetMenuListByChannelTenantInput getMenuListByChannelTenantInput,
			Map errorMap);

	/**
	 * This and the Tenant2 variant at the end are distinct operations with their own input and
	 * output types, and their DAO queries are named GetUser and GetUserGroup respectively.
	 */
	public GetUserGroupDropListBySpecificOrExcludeTenantOutput getUserGroupDropListBySpecificOrExcludeTenant(
			GetUserGroupDropListBySpecificOrExcludeTenantInput getUserGroupDropListBySpecificOrExcludeTenantInput,
			Map errorMap);

	/**
	 * Its DAO family returns the data as a List but the total record as a Map, so the rows and the
	 * count come back in different shapes.
	 */
	public GetUserGroupLimitByMenuAndServiceOutput getUserGroupLimitByMenuAndService(
			GetUserGroupLimitByMenuAndServiceInput getUserGroupLimitByMenuAndServiceInput,
			Map errorMap);

	/**
	 * Its single DAO call returns a List, not a count or flag, so the uniqueness answer in the
	 * output is derived from that list.
	 */
	public CheckUniqueDataOutput checkUniqueData(
			CheckUniqueDataInput checkUniqueDataInput, Map errorMap);

	public GetServiceNameListByUserGroupChTenantIdAndMenuCodeOutput getServiceNameListByUserGroupChTenantIdAndMenuCode(
			GetServiceNameListByUserGroupChTenantIdAndMenuCodeInput getServiceNameListByUserGroupChTenantIdAndMenuCodeInput,
			Map errorMap);

	public EditUserGroupOutput editUserGroup(
			EditUserGroupInput editUserGroupInput, Map errorMap);

	public DeleteExistingChildUserGroupOutput deleteExistingChildUserGroup(
			DeleteExistingChildUserGroupInput deleteExistingChildUserGroupInput,
			Map errorMap);

	public GetUserGroupIdByUserIdOutput getUserGroupIdByUserId(
			GetUserGroupIdByUserIdInput getUserGroupIdByUserIdInput,
			Map errorMap);

	/**
	 * There are three service-menu-account-map operations: by corporate id and channel-tenant id
	 * list, by user group channel-tenant id, and a Backup form of the latter, each with its own
	 * input, output and DAO query.
	 */
	public GetServiceMenuAccountMapByCorpIdAndChTenantIdListOutput getServiceMenuAccountMapByCorpIdAndChTenantIdList(
			GetServiceMenuAccountMapByCorpIdAndChTenantIdListInput getServiceMenuAccountMapByCorpIdAndChTenantIdListInput,
			Map errorMap);

	public DownloadTransactionAmountUsageListingOutput downloadTransactionAmountUsageListing(
			DownloadTransactionAmountUsageListingInput downloadTransactionAmountUsageListingInput,
			Map errorMap);

	public GetListLimitByChannelOutput getListLimitByChannel(
			GetListLimitByChannelInput getListLimitByChannelInput, Map errorMap);

	public GetListDefaultMenuServiceOutput getListDefaultMenuService(
			GetListDefaultMenuServiceInput getListDefaultMenuServiceInput,
			Map errorMap);

	public GetServiceMenuAccountMapByUserGroupChTenantIdOutput getServiceMenuAccountMapByUserGroupChTenantId(
			GetServiceMenuAccountMapByUserGroupChTenantIdInput getServiceMenuAccountMapByUserGroupChTenantIdInput,
			Map errorMap);

	/**
	 * Its DAO family offers four List lookups and no flag, so the output's answer has to be built
	 * from those lists.
	 */
	public CheckUserGroupInUsedOutput checkUserGroupInUsed(
			CheckUserGroupInUsedInput checkUserGroupInUsedInput, Map errorMap);

	public GetUserGroupDropListForApprovalMatrixOutput getUserGroupDropListForApprovalMatrix(
			GetUserGroupDropListForApprovalMatrixInput getUserGroupDropListForApprovalMatrixInput,
			Map errorMap);

	public GetDataUserGroupReportOutput getDataUserGroupReport(
			GetDataUserGroupReportInput getDataUserGroupReportInput,
			Map errorMap);

	/**
	 * Service codes and service names by user group channel-tenant id and menu code are separate
	 * operations, each with its own DAO query.
	 */
	public GetServiceCodeListByUserGroupChTenantIdAndMenuCodeOutput getServiceCodeListByUserGroupChTenantIdAndMenuCode(
			GetServiceCodeListByUserGroupChTenantIdAndMenuCodeInput getServiceCodeListByUserGroupChTenantIdAndMenuCodeInput,
			Map errorMap);

	/**
	 * This report and getDataUserGroupReport each read user groups through their own DAO list
	 * query rather than a shared one.
	 */
	public ConstructMyCompanyProfileReportOutput constructMyCompanyProfileReport(
			ConstructMyCompanyProfileReportInput constructMyCompanyProfileReportInput,
			Map errorMap);

	public GetUserGroupScopeUserGroupDropListByExcludeMenuOutput getUserGroupScopeUserGroupDropListByExcludeMenu(
			GetUserGroupScopeUserGroupDropListByExcludeMenuInput getUserGroupScopeUserGroupDropListByExcludeMenuInput,
			Map errorMap);

	public GetServiceMenuAccountMapByUserGroupChTenantIdBackupOutput getServiceMenuAccountMapByUserGroupChTenantIdBackup(
			GetServiceMenuAccountMapByUserGroupChTenantIdBackupInput getServiceMenuAccountMapByUserGroupChTenantIdBackupInput,
			Map errorMap);

	public GetUserGroupDropListBySpecificOrExcludeTenant2Output getUserGroupDropListBySpecificOrExcludeTenant2(
			GetUserGroupDropListBySpecificOrExcludeTenant2Input getUserGroupDropListBySpecificOrExcludeTenant2Input,
			Map errorMap);

}
