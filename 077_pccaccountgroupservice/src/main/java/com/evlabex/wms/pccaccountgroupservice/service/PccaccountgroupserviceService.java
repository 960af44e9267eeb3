/*
 * Declares the business operations for account groups: lookups by corporate id and code, search
 * and detail views, add, edit and delete flows, tenant and detail saves, and report construction.
 * Each method takes its own typed Input value object plus a raw serviceContext Map and returns a
 * matching typed Output. The compiler therefore checks request and result fields, but not the
 * context's keys. Many operation names reappear in PccaccountgroupserviceDao right after "base",
 * linking them to the data-access steps named there. The interface sets no call order between
 * operations.
 */
package com.evlabex.wms.pccaccountgroupservice.service;

import com.evlabex.wms.pccaccountgroupservice.vo.AddAccountGroupExecuteWFInput;
import com.evlabex.wms.pccaccountgroupservice.vo.AddAccountGroupExecuteWFOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.AddAccountGroupsDetailPTInput;
import com.evlabex.wms.pccaccountgroupservice.vo.AddAccountGroupsDetailPTOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.CheckAccountGroupExistInput;
import com.evlabex.wms.pccaccountgroupservice.vo.CheckAccountGroupExistOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.ConfirmAccountGroupInput;
import com.evlabex.wms.pccaccountgroupservice.vo.ConfirmAccountGroupOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.ConstructDetailResultReportInput;
import com.evlabex.wms.pccaccountgroupservice.vo.ConstructDetailResultReportOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.ConstructMyCompanyProfileAccountGroupReportInput;
import com.evlabex.wms.pccaccountgroupservice.vo.ConstructMyCompanyProfileAccountGroupReportOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.pccaccountgroupservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.DeleteAccountGroupConfirmInput;
import com.evlabex.wms.pccaccountgroupservice.vo.DeleteAccountGroupConfirmOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.DeleteAccountGroupTenantAndDetailInput;
import com.evlabex.wms.pccaccountgroupservice.vo.DeleteAccountGroupTenantAndDetailOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.DeleteAccountGroupsDetailPTInput;
import com.evlabex.wms.pccaccountgroupservice.vo.DeleteAccountGroupsDetailPTOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.DeleteAccountGroupsExecuteWFInput;
import com.evlabex.wms.pccaccountgroupservice.vo.DeleteAccountGroupsExecuteWFOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.DetailAccountGroupInput;
import com.evlabex.wms.pccaccountgroupservice.vo.DetailAccountGroupOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.EditAccountGroupDetailInput;
import com.evlabex.wms.pccaccountgroupservice.vo.EditAccountGroupDetailOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.EditAccountGroupDetailPTInput;
import com.evlabex.wms.pccaccountgroupservice.vo.EditAccountGroupDetailPTOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.EditAccountGroupExecuteWfInput;
import com.evlabex.wms.pccaccountgroupservice.vo.EditAccountGroupExecuteWfOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.EditAccountGroupTenantInput;
import com.evlabex.wms.pccaccountgroupservice.vo.EditAccountGroupTenantOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupByCorpIdInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupByCorpIdOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupDetailListInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupDetailListOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupTenantByAccountGroupCodeInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupTenantByAccountGroupCodeOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupTenantIdMapInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupTenantIdMapOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountListByServiceCodeInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountListByServiceCodeOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountrGroupForDroplistByCorpIdInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountrGroupForDroplistByCorpIdOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetCorpAccountListInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetCorpAccountListOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetCorpAndPackageInfoInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetCorpAndPackageInfoOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetDataForConsolidationReportInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetDataForConsolidationReportOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetInsertDeleteUpdateListAccountGroupDetailListInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetInsertDeleteUpdateListAccountGroupDetailListOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetInsertDeleteUpdateListAccountGroupTenantInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetInsertDeleteUpdateListAccountGroupTenantOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetProductListInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetProductListOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetServiceMenuChannelTenantInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetServiceMenuChannelTenantOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetTenantDisplayInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetTenantDisplayOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetTransferAcccountListInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetTransferAcccountListOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.SaveAccountGroupDetailInput;
import com.evlabex.wms.pccaccountgroupservice.vo.SaveAccountGroupDetailOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.SaveAccountGroupTenantAndAccountDetailInput;
import com.evlabex.wms.pccaccountgroupservice.vo.SaveAccountGroupTenantAndAccountDetailOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.SearchAccountGroupListInput;
import com.evlabex.wms.pccaccountgroupservice.vo.SearchAccountGroupListOutput;

import java.util.Map;

/**
 * No method here declares a checked exception. An implementation therefore cannot let the DAO's
 * CommonException escape as a checked exception. It has to catch it and report the failure another
 * way, such as through the Output object or an unchecked exception.
 */
public interface PccaccountgroupserviceService {
	
	/**
	 * Its DAO counterpart, baseGetAccountGroupByCorpIdGetAccountGroupBYCorpIdAndTenant, returns a
	 * raw List of rows.
	 */
	public  GetAccountGroupByCorpIdOutput getAccountGroupByCorpId (
			GetAccountGroupByCorpIdInput input, Map serviceContext);
	/**
	 * No DAO method name begins with base followed by this operation name.
	 */
	public  GetAccountrGroupForDroplistByCorpIdOutput getAccountrGroupForDroplistByCorpId (
			GetAccountrGroupForDroplistByCorpIdInput input, Map serviceContext);
	
	/**
	 * Pairs with two DAO calls, one for the rows and one named GetTotalRecord, and both return
	 * List.
	 */
	public  SearchAccountGroupListOutput searchAccountGroupList (
			SearchAccountGroupListInput input, Map serviceContext);
	/**
	 * Its three DAO counterparts, named GetAccountsGroupDetails, GetTenantByName and
	 * GetOldAGTenantLIst, each return a raw List.
	 */
	public  DetailAccountGroupOutput detailAccountGroup (
			DetailAccountGroupInput input, Map serviceContext);
	public  GetAccountGroupTenantByAccountGroupCodeOutput getAccountGroupTenantByAccountGroupCode (
			GetAccountGroupTenantByAccountGroupCodeInput input, Map serviceContext);
	/**
	 * Its one DAO counterpart, baseDeleteAccountGroupConfirmGetExistInUserGroup, returns a List.
	 */
	public  DeleteAccountGroupConfirmOutput deleteAccountGroupConfirm (
			DeleteAccountGroupConfirmInput input, Map serviceContext);
	/**
	 * deleteAccountGroupsDetailPT, addAccountGroupsDetailPT and editAccountGroupDetailPT share the
	 * PT suffix and have no DAO methods under their names. The ExecuteWF and ExecuteWf operations
	 * beside them do.
	 */
	public  DeleteAccountGroupsDetailPTOutput deleteAccountGroupsDetailPT (
			DeleteAccountGroupsDetailPTInput input, Map serviceContext);
	/**
	 * Five DAO methods carry this prefix. Two are lookups, one returning a Map and one a List. The
	 * other three are void deletes named for detail, tenant and group.
	 */
	public  DeleteAccountGroupsExecuteWFOutput deleteAccountGroupsExecuteWF (
			DeleteAccountGroupsExecuteWFInput input, Map serviceContext);
	public  GetProductListOutput getProductList (
			GetProductListInput input, Map serviceContext);
	public  AddAccountGroupsDetailPTOutput addAccountGroupsDetailPT (
			AddAccountGroupsDetailPTInput input, Map serviceContext);
	/**
	 * No DAO method carries this name. The DAO's existence lookup is named under
	 * addAccountGroupExecuteWF and returns a Map.
	 */
	public  CheckAccountGroupExistOutput checkAccountGroupExist (
			CheckAccountGroupExistInput input, Map serviceContext);
	/**
	 * Its DAO counterparts are the existence lookup, which returns a Map, and a void save.
	 */
	public  AddAccountGroupExecuteWFOutput addAccountGroupExecuteWF (
			AddAccountGroupExecuteWFInput input, Map serviceContext);
	public  GetCorpAndPackageInfoOutput getCorpAndPackageInfo (
			GetCorpAndPackageInfoInput input, Map serviceContext);
	/**
	 * Its DAO counterparts return a Map named for an account count and a List named for an
	 * account-service list. getAccountListByServiceCode has the same two shapes.
	 */
	public  GetTransferAcccountListOutput getTransferAcccountList (
			GetTransferAcccountListInput input, Map serviceContext);
	public  EditAccountGroupDetailPTOutput editAccountGroupDetailPT (
			EditAccountGroupDetailPTInput input, Map serviceContext);
	/**
	 * Written with lower-case "Wf", unlike the "WF" in the add and delete operations. The matching
	 * DAO prefix uses the same case, so searches by name must match it exactly.
	 */
	public  EditAccountGroupExecuteWfOutput editAccountGroupExecuteWf (
			EditAccountGroupExecuteWfInput input, Map serviceContext);
	public  GetTenantDisplayOutput getTenantDisplay (
			GetTenantDisplayInput input, Map serviceContext);
	/**
	 * Four DAO methods carry this prefix: two void saves and two List lookups. The lookups are
	 * named for channel tenants by tenant and for service-menu channel tenants.
	 */
	public  SaveAccountGroupTenantAndAccountDetailOutput saveAccountGroupTenantAndAccountDetail (
			SaveAccountGroupTenantAndAccountDetailInput input, Map serviceContext);
	public  GetAccountGroupDetailListOutput getAccountGroupDetailList (
			GetAccountGroupDetailListInput input, Map serviceContext);
	public  GetCorpAccountListOutput getCorpAccountList (
			GetCorpAccountListInput input, Map serviceContext);
	public  GetAccountListByServiceCodeOutput getAccountListByServiceCode (
			GetAccountListByServiceCodeInput input, Map serviceContext);
	/**
	 * editAccountGroupTenant and editAccountGroupDetail are separate operations. Only
	 * editAccountGroupDetail has DAO methods under its name, one void delete and one void update.
	 */
	public  EditAccountGroupTenantOutput editAccountGroupTenant (
		EditAccountGroupTenantInput input, Map serviceContext);
	public  EditAccountGroupDetailOutput editAccountGroupDetail (
		EditAccountGroupDetailInput input, Map serviceContext);
	
	public  DeleteAccountGroupTenantAndDetailOutput deleteAccountGroupTenantAndDetail (
		DeleteAccountGroupTenantAndDetailInput input, Map serviceContext);
	
	/**
	 * No DAO method carries this name, and the same holds for
	 * getInsertDeleteUpdateListAccountGroupTenant near the end.
	 */
	public  GetInsertDeleteUpdateListAccountGroupDetailListOutput getInsertDeleteUpdateListAccountGroupDetailList (
		GetInsertDeleteUpdateListAccountGroupDetailListInput input, Map serviceContext);
	
	/**
	 * Its DAO methods reuse the channel-tenant, service-menu and detail-save step names found
	 * under saveAccountGroupTenantAndAccountDetail. They sit under this operation's own prefix and
	 * omit the tenant save.
	 */
	public  SaveAccountGroupDetailOutput saveAccountGroupDetail (
		SaveAccountGroupDetailInput input, Map serviceContext);
	
	/**
	 * Its two DAO counterparts reuse the channel-tenant and service-menu step names that also
	 * appear under both save operations above.
	 */
	public  GetServiceMenuChannelTenantOutput getServiceMenuChannelTenant (
		GetServiceMenuChannelTenantInput input, Map serviceContext);
	
	/**
	 * Its DAO counterpart, baseConfirmAccountGroupGetCorpAccount, returns a Map, while the
	 * counterpart for getCorpAccountList returns a List.
	 */
	public  ConfirmAccountGroupOutput confirmAccountGroup (ConfirmAccountGroupInput input, Map serviceContext);
	
	/**
	 * Of the four report-related operations here, only constructSearchReport and
	 * getDataForConsolidationReport have DAO counterparts, and each returns a List.
	 */
	public ConstructSearchReportOutput constructSearchReport(ConstructSearchReportInput input, Map serviceContext);
	public ConstructDetailResultReportOutput constructDetailResultReport(ConstructDetailResultReportInput input, Map serviceContext);
	public ConstructMyCompanyProfileAccountGroupReportOutput constructMyCompanyProfileAccountGroupReport(ConstructMyCompanyProfileAccountGroupReportInput input, Map serviceContext);
	public GetDataForConsolidationReportOutput getDataForConsolidationReport(GetDataForConsolidationReportInput input, Map serviceContext);
	public GetInsertDeleteUpdateListAccountGroupTenantOutput getInsertDeleteUpdateListAccountGroupTenant(GetInsertDeleteUpdateListAccountGroupTenantInput input,Map serviceContext);
	
	/**
	 * Like the two report builders above, this has no DAO prefix of its own.
	 */
	public GetAccountGroupTenantIdMapOutput getAccountGroupTenantIdMap(GetAccountGroupTenantIdMapInput input,Map serviceContext);
	
}
