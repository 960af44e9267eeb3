/*
 * Declares the data-access calls behind the user-group service: lookups by user, by access and by
 * channel tenant, paged and unpaged searches, and detail reads. It also covers the inserts and
 * deletes that create, update and delete a group with its channel-tenant and menu links, usage
 * checks, and the listings for a consolidated report. Every method takes one untyped java.util.Map
 * of parameters and declares CommonException. Each method name joins an operation name with a step
 * name, so the seven baseSaveUserGroup methods belong to save and the baseUpdateUserGroup methods
 * belong to update. The interface itself fixes no order between the steps.
 */
package com.evlabex.wms.bousergroupservice.dao;

import com.evlabex.wms.exception.CommonException;

/**
 * Raw Map and List types are used throughout, so the keys, value types and element types are
 * agreed between the implementation and its callers and are never checked by the compiler.
 */
public interface BousergroupserviceDao {

  public java.util.List baseGetUserGroupListFromUserAccessForCreateUserGetUserGroupDropList(java.util.Map param)
      throws CommonException;

  public java.util.List baseGetUserGroupFromUserIdGetUserGroupByUserId(java.util.Map param) throws CommonException;

  public java.util.List baseGetUserGroupListByChannelTenantGetBOUserGroup(java.util.Map param) throws CommonException;

  public java.util.List baseSearchUserGroupGetListUserGroup(java.util.Map param) throws CommonException;

  public java.util.List baseSearchUserGroupGetTenantList(java.util.Map param) throws CommonException;

  public java.util.List baseSearchUserGroupGetTotalRecordList(java.util.Map param) throws CommonException;

  /**
   * Map-returning reads such as this one hand back one keyed result, while the List-returning
   * reads hand back a collection that callers may need to iterate or find empty.
   */
  public java.util.Map baseGetDetailUserGroupGetDetailUserGroup(java.util.Map param) throws CommonException;

  public java.util.List baseGetDetailUserGroupGetTenantMenuList(java.util.Map param) throws CommonException;

  /**
   * The three baseDeleteSingleUserGroup steps are separate void calls, one each for menu
   * channel-tenant rows, channel-tenant rows and the group, as named; nothing here groups them
   * into one transaction or fixes their order.
   */
  public void baseDeleteSingleUserGroupDeleteUserGroupMenuChannelTenant(java.util.Map param) throws CommonException;

  public void baseDeleteSingleUserGroupDeleteUserGroupChannelTenant(java.util.Map param) throws CommonException;

  public void baseDeleteSingleUserGroupDeleteUserGroup(java.util.Map param) throws CommonException;

  public java.util.Map baseSaveUserGroupGetUserGroup(java.util.Map param) throws CommonException;

  public void baseSaveUserGroupSaveBOUserGroup(java.util.Map param) throws CommonException;

  public java.util.Map baseSaveUserGroupGetChannelTenant(java.util.Map param) throws CommonException;

  public void baseSaveUserGroupSaveBOUGChannelTenant(java.util.Map param) throws CommonException;

  public void baseSaveUserGroupSaveBOUGMenuChannelTenant(java.util.Map param) throws CommonException;

  /**
   * Returns a Map, while the save steps around it return nothing, so a caller can read a value
   * back between inserts; which key holds it is not fixed by this interface.
   */
  public java.util.Map baseSaveUserGroupGetIDMenuChannelTenant(java.util.Map param) throws CommonException;

  public void baseSaveUserGroupSaveParentBOUGMenuChannelTenant(java.util.Map param) throws CommonException;

  public java.util.Map baseUpdateUserGroupGetUserGroup(java.util.Map param) throws CommonException;

  public void baseUpdateUserGroupUpdateBOUserGroup(java.util.Map param) throws CommonException;

  /**
   * Update declares delete steps of its own, separate from the baseDeleteSingleUserGroup ones even
   * though the step names match, so changing one pair's behaviour does not change the other.
   */
  public void baseUpdateUserGroupDeleteUserGroupMenuChannelTenant(java.util.Map param) throws CommonException;

  public void baseUpdateUserGroupDeleteUserGroupChannelTenant(java.util.Map param) throws CommonException;

  public java.util.Map baseUpdateUserGroupGetChannelTenant(java.util.Map param) throws CommonException;

  public void baseUpdateUserGroupSaveBOUGChannelTenant(java.util.Map param) throws CommonException;

  public void baseUpdateUserGroupSaveBOUGMenuChannelTenant(java.util.Map param) throws CommonException;

  public java.util.Map baseUpdateUserGroupGetIDMenuChannelTenant(java.util.Map param) throws CommonException;

  public void baseUpdateUserGroupSaveParentBOUGMenuChannelTenant(java.util.Map param) throws CommonException;

  public java.util.List baseGetAllTenantMenuListGetTenantMenuList(java.util.Map param) throws CommonException;
  
  public java.util.List baseSearchUserGroupWithoutPaggingGetListUserGroup(java.util.Map param) throws CommonException;

  public java.util.List baseSearchUserGroupWithoutPaggingGetTenantList(java.util.Map param) throws CommonException;

  public java.util.List baseCheckUsedUserGroupGetListUserGroup(java.util.Map param) throws CommonException;

  public java.util.List baseCheckUsedUserGroupGetListApprovalMatrix(java.util.Map param) throws CommonException;
  
  public java.util.Map baseGetDetailUserGroupForUpdateGetDetailUserGroup(java.util.Map param) throws CommonException;
  
  /**
   * The six baseGetUserGroupDataForConsolidateReport reads all take a Map and return a List, so
   * one parameter map can be passed to each of them if its keys suit every query.
   */
  public java.util.List baseGetUserGroupDataForConsolidateReportGetChannelTenantIdList(java.util.Map param) throws CommonException;

  public java.util.List baseGetUserGroupDataForConsolidateReportGetUserGroup(java.util.Map param) throws CommonException;

  public java.util.List baseGetUserGroupDataForConsolidateReportGetMenuListing(java.util.Map param) throws CommonException;

  public java.util.List baseGetUserGroupDataForConsolidateReportGetServiceListing(java.util.Map param) throws CommonException;

  public java.util.List baseGetUserGroupDataForConsolidateReportGetLimitListing(java.util.Map param) throws CommonException;

  public java.util.List baseGetUserGroupDataForConsolidateReportGetUserListing(java.util.Map param) throws CommonException;
} // end interface
