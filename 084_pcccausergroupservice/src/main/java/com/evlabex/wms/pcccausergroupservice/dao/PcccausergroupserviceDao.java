/*
 * Declares the data-access calls behind user-group handling. Each call takes one raw Map of named
 * parameters and returns a List of rows, a single Map, or nothing. Every method declares
 * CommonException. Methods come in families that share a name prefix, and each prefix matches a
 * method of PcccausergroupserviceService, for example baseSaveUserGroup and saveUserGroup, which
 * is how a service operation is traced to its queries and writes.
 */
package com.evlabex.wms.pcccausergroupservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

/**
 * Holds no state, so all input arrives through inMap; because Map and List are raw, a missing or
 * misspelled key and the element types of returned rows are not checked by the compiler.
 */
public interface PcccausergroupserviceDao {

	/**
	 * The row query and its total-record companion below are separate calls, so a paging caller
	 * runs both; here the count comes back as a List, unlike the limit-by-menu total further down,
	 * which returns a Map.
	 */
	List baseSearchUserGroupGetListUserGroup(Map inMap) throws CommonException;

	List baseSearchUserGroupGetTotalRecordList(Map inMap) throws CommonException;

	/**
	 * Map-typed methods yield one record, and the signature does not say whether an unmatched
	 * lookup gives null or an empty map, so callers should handle both.
	 */
	Map baseGetDetailUserGroupGetDetailUserGroup(Map inMap) throws CommonException;

	List baseGetDetailUserGroupGetUserGroupChannelTenant(Map inMap) throws CommonException;

	List baseGetDetailUserGroupGetTENANT(Map inMap) throws CommonException;

	List baseGetDetailUserGroupGetMenuListCustom(Map inMap) throws CommonException;

	List baseGetDetailUserGroupGetServiceListCustom(Map inMap) throws CommonException;

	List baseGetDetailUserGroupGetLimitListCustom(Map inMap) throws CommonException;

	/**
	 * Writes return void: success means returning without CommonException, and no affected-row
	 * count comes back, so a write that touches no row is not reported through this interface.
	 */
	void baseSaveUserGroupSaveUserGroup(Map inMap) throws CommonException;

	List baseSaveUserGroupGetChannelTenantList(Map inMap) throws CommonException;

	Map baseSaveUserGroupGetAccountGroup(Map inMap) throws CommonException;

	void baseSaveUserGroupSaveUserGroupChannelTenant(Map inMap) throws CommonException;

	Map baseSaveUserGroupGetPackage(Map inMap) throws CommonException;

	void baseSaveUserGroupSaveUserGroupMenu(Map inMap) throws CommonException;

	Map baseSaveUserGroupGetParentMenu(Map inMap) throws CommonException;

	void baseSaveUserGroupSaveUserGroupParentMenu(Map inMap) throws CommonException;

	Map baseSaveUserGroupGetPCCCUMenuChannelTenant(Map inMap) throws CommonException;

	Map baseSaveUserGroupGetServiceMenuChannelTenantId(Map inMap) throws CommonException;

	/**
	 * Numeric suffixes do not line up across families: save pairs Service2 with Service1, while
	 * edit pairs Service2 with Service3 and reads GetServiceMenuChannelTenant1 where save reads
	 * GetServiceMenuChannelTenant, so match members by exact name when changing either family.
	 */
	void baseSaveUserGroupSaveUserGroupService2(Map inMap) throws CommonException;

	Map baseSaveUserGroupGetServiceMenuChannelTenant(Map inMap) throws CommonException;

	Map baseSaveUserGroupGetServiceMenuChannelTenantSpecialPackage(Map inMap) throws CommonException;

	void baseSaveUserGroupSaveUserGroupService1(Map inMap) throws CommonException;

	void baseSaveUserGroupSaveUserGroupLimit(Map inMap) throws CommonException;

	/**
	 * Single delete offers one List lookup of channel-tenant rows and five void deletes for limit,
	 * service, PCC, channel tenant and the group itself; none returns what it removed.
	 */
	List baseDeleteSingleUserGroupGetUserGroupChannelTenant(Map inMap) throws CommonException;

	void baseDeleteSingleUserGroupDeleteLimit(Map inMap) throws CommonException;

	void baseDeleteSingleUserGroupDeleteService(Map inMap) throws CommonException;

	void baseDeleteSingleUserGroupDeletePCC(Map inMap) throws CommonException;

	void baseDeleteSingleUserGroupDeleteUserGroupChannelTenant(Map inMap) throws CommonException;

	void baseDeleteSingleUserGroupDeleteUserGroup(Map inMap) throws CommonException;

	/**
	 * This family and the default-menu-service family further down have the same seven shapes: a
	 * package list, three special-package lists for menus, services and limits, and the same three
	 * lists without the special package.
	 */
	List baseGetListAllMenuGetListPackage(Map inMap) throws CommonException;

	List baseGetListAllMenuGetMenuListSpecialPackage(Map inMap) throws CommonException;

	List baseGetListAllMenuGetServiceListSpecialPackage(Map inMap) throws CommonException;

	List baseGetListAllMenuGetLimitListSpecialPackage(Map inMap) throws CommonException;

	List baseGetListAllMenuGetMenuList(Map inMap) throws CommonException;

	List baseGetListAllMenuGetServiceList(Map inMap) throws CommonException;

	List baseGetListAllMenuGetLimitList(Map inMap) throws CommonException;

	Map baseGetMenuListByChannelTenantGetDetailPackage(Map inMap) throws CommonException;

	List baseGetMenuListByChannelTenantGetMenuListSpecialPackage1(Map inMap) throws CommonException;

	List baseGetMenuListByChannelTenantGetMenuList(Map inMap) throws CommonException;

	List baseGetUserGroupDropListBySpecificOrExcludeTenantGetUser(Map inMap) throws CommonException;

	List baseGetUserGroupLimitByMenuAndServiceGetData(Map inMap) throws CommonException;

	Map baseGetUserGroupLimitByMenuAndServiceGetDataTotalRecord(Map inMap) throws CommonException;

	List baseCheckUniqueDataGetListUserGroupByCorpIdUserGroup(Map inMap) throws CommonException;

	List baseGetServiceNameListByUserGroupChTenantIdAndMenuCodeGetServiceNameList(Map inMap) throws CommonException;

	/**
	 * The edit family mirrors save but opens with an update rather than a save of the group, and
	 * adds a read of existing channel-tenant links and an update of PCC channel-tenant rows.
	 */
	void baseEditUserGroupUpdateUserGroup(Map inMap) throws CommonException;

	List baseEditUserGroupGetUserGroupChannelTenant(Map inMap) throws CommonException;

	List baseEditUserGroupGetChannelTenantList(Map inMap) throws CommonException;

	Map baseEditUserGroupGetAccountGroup(Map inMap) throws CommonException;

	void baseEditUserGroupSaveUserGroupChannelTenant(Map inMap) throws CommonException;

	void baseEditUserGroupUpdatePCCUserGroupChannelTenant(Map inMap) throws CommonException;

	Map baseEditUserGroupGetPackage(Map inMap) throws CommonException;

	void baseEditUserGroupSaveUserGroupMenu(Map inMap) throws CommonException;

	Map baseEditUserGroupGetParentMenu(Map inMap) throws CommonException;

	void baseEditUserGroupSaveUserGroupParentMenu(Map inMap) throws CommonException;

	Map baseEditUserGroupGetPCCCUMenuChannelTenant(Map inMap) throws CommonException;

	Map baseEditUserGroupGetServiceMenuChannelTenantId(Map inMap) throws CommonException;

	void baseEditUserGroupSaveUserGroupService2(Map inMap) throws CommonException;

	Map baseEditUserGroupGetServiceMenuChannelTenant1(Map inMap) throws CommonException;

	Map baseEditUserGroupGetServiceMenuChannelTenantSpecialPackage(Map inMap) throws CommonException;

	void baseEditUserGroupSaveUserGroupService3(Map inMap) throws CommonException;

	void baseEditUserGroupSaveUserGroupLimit(Map inMap) throws CommonException;

	/**
	 * The child-delete family has the same kind of channel-tenant lookup but deletes only limit,
	 * service and user-group menu rows, with no delete of PCC, channel-tenant or group rows.
	 */
	List baseDeleteExistingChildUserGroupGetUserGroupChannelTenant(Map inMap) throws CommonException;

	void baseDeleteExistingChildUserGroupDeleteLimit(Map inMap) throws CommonException;

	void baseDeleteExistingChildUserGroupDeleteService(Map inMap) throws CommonException;

	void baseDeleteExistingChildUserGroupDeleteUserGroupMenu(Map inMap) throws CommonException;

	Map baseGetUserGroupIdByUserIdGetUserGroupIdByUserId(Map inMap) throws CommonException;

	List baseGetServiceMenuAccountMapByCorpIdAndChTenantIdListGetServiceMenuAccountList(Map inMap) throws CommonException;

	List baseDownloadTransactionAmountUsageListingGetData(Map inMap) throws CommonException;

	Map baseGetListLimitByChannelGetCHANNEL(Map inMap) throws CommonException;

	Map baseGetListLimitByChannelGetTENANT(Map inMap) throws CommonException;

	Map baseGetListLimitByChannelGetDetailPackage(Map inMap) throws CommonException;

	List baseGetListLimitByChannelGetLimitListSpecialPackage1(Map inMap) throws CommonException;

	List baseGetListLimitByChannelGetLimitList(Map inMap) throws CommonException;

	List baseGetListDefaultMenuServiceGetListPackage(Map inMap) throws CommonException;

	List baseGetListDefaultMenuServiceGetMenuListSpecialPackage(Map inMap) throws CommonException;

	List baseGetListDefaultMenuServiceGetServiceListSpecialPackage(Map inMap) throws CommonException;

	List baseGetListDefaultMenuServiceGetLimitListSpecialPackage(Map inMap) throws CommonException;

	List baseGetListDefaultMenuServiceGetMenuList(Map inMap) throws CommonException;

	List baseGetListDefaultMenuServiceGetServiceList(Map inMap) throws CommonException;

	List baseGetListDefaultMenuServiceGetLimitList(Map inMap) throws CommonException;

	List baseGetServiceMenuAccountMapByUserGroupChTenantIdGetServiceMenuAccountList(Map inMap) throws CommonException;

	/**
	 * Four List lookups share this prefix and none returns a flag, so any yes-or-no answer is
	 * built by the caller from the returned lists.
	 */
	List baseCheckUserGroupInUsedGetListUserGroupChannelTenant(Map inMap) throws CommonException;

    List baseCheckUserGroupInUsedGetUserByChannelTenant(Map inMap) throws CommonException;

    List baseCheckUserGroupInUsedGetApprovalMatrixMasterByUserGroupChannelTenant(Map inMap) throws CommonException;

    List baseCheckUserGroupInUsedGetApprovalMatrixUGByUserGroupChannelTenant(Map inMap) throws CommonException;

	List baseGetUserGroupDropListForApprovalMatrixGetUserGroupData(Map inMap) throws CommonException;

	List baseGetDataUserGroupReportGetListUserGroup(Map inMap) throws CommonException;

	List baseGetServiceCodeListByUserGroupChTenantIdAndMenuCodeGetServiceCodeList(Map inMap) throws CommonException;

	List baseConstructMyCompanyProfileReportGetListUserGroup(Map inMap) throws CommonException;

	List baseGetUserGroupScopeUserGroupDropListByExcludeMenuGetUserGroupWithMenu(Map inMap) throws CommonException;

	List baseGetUserGroupScopeUserGroupDropListByExcludeMenuGetDETAILUSERGROUP(Map inMap) throws CommonException;

	/**
	 * The Backup lookup is a separate method from the plain one above with identical parameter and
	 * return types, so each can change on its own.
	 */
	List baseGetServiceMenuAccountMapByUserGroupChTenantIdBackupGetServiceMenuAccountList(Map inMap) throws CommonException;

	List baseGetUserGroupDropListBySpecificOrExcludeTenant2GetUserGroup(Map inMap) throws CommonException;

}
