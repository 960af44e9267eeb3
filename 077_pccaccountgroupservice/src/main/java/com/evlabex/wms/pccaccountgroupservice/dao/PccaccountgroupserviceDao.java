/*
 * Declares the data-access contract for account groups. Each operation takes an untyped Map of
 * parameters and either returns a raw List or Map or returns nothing. Every one declares the
 * checked CommonException, so callers must catch or propagate it. Each name is "base", then a
 * PccaccountgroupserviceService method name, then a step name. For example,
 * baseSearchAccountGroupListGetAccountGroupList carries the prefix of searchAccountGroupList. The
 * interface fixes no parameter keys and no call order between methods.
 */
package com.evlabex.wms.pccaccountgroupservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

/**
 * Parameters and results use raw List and Map, so the compiler checks neither the keys passed in
 * nor the element types returned. Implementations and callers must agree on both, and a caller
 * casts each element it reads.
 */
public interface PccaccountgroupserviceDao
{
  public abstract List baseGetAccountGroupByCorpIdGetAccountGroupBYCorpIdAndTenant(Map paramMap)
    throws CommonException;
  
  public abstract List baseSearchAccountGroupListGetAccountGroupList(Map paramMap)
    throws CommonException;
  
  /**
   * Returns a List even though its step name is GetTotalRecord, so a caller reads the total out of
   * the returned rows rather than receiving a number. It shares its prefix with the list query
   * above.
   */
  public abstract List baseSearchAccountGroupListGetTotalRecord(Map paramMap)
    throws CommonException;
  
  public abstract List baseDetailAccountGroupGetAccountsGroupDetails(Map paramMap)
    throws CommonException;
  
  public abstract List baseDetailAccountGroupGetTenantByName(Map paramMap)
    throws CommonException;
  
  public abstract List baseDetailAccountGroupGetOldAGTenantLIst(Map paramMap)
    throws CommonException;
  
  public abstract List baseGetAccountGroupTenantByAccountGroupCodeGetAccountGroupById(Map paramMap)
    throws CommonException;
  
  public abstract List baseDeleteAccountGroupConfirmGetExistInUserGroup(Map paramMap)
    throws CommonException;
  
  /**
   * Unlike the other methods under this prefix, this one returns a Map rather than a List, so its
   * result is read by key. The three void methods after it hand nothing back, leaving
   * CommonException as their only way to report failure.
   */
  public abstract Map baseDeleteAccountGroupsExecuteWFGetaccountGroupList(Map paramMap)
    throws CommonException;
  
  public abstract List baseDeleteAccountGroupsExecuteWFGetAccountGroupTenantList(Map paramMap)
    throws CommonException;
  
  public abstract void baseDeleteAccountGroupsExecuteWFDeleteAccountGroupDetail(Map paramMap)
    throws CommonException;
  
  public abstract void baseDeleteAccountGroupsExecuteWFDeleteAccountGroupTenant(Map paramMap)
    throws CommonException;
  
  public abstract void baseDeleteAccountGroupsExecuteWFDeleteAccountGroup(Map paramMap)
    throws CommonException;
  
  /**
   * Returns a Map, while the two product-list steps that follow return Lists.
   */
  public abstract Map baseGetProductListGetCustomPackage(Map paramMap)
    throws CommonException;
  
  public abstract List baseGetProductListGetServiceFromCustomPackage(Map paramMap)
    throws CommonException;
  
  public abstract List baseGetProductListGetProductListServicePackage(Map paramMap)
    throws CommonException;
  
  public abstract Map baseAddAccountGroupExecuteWFGetAccountGroupExist(Map paramMap)
    throws CommonException;
  
  public abstract void baseAddAccountGroupExecuteWFSaveAccountGroup(Map paramMap)
    throws CommonException;
  
  public abstract List baseGetCorpAndPackageInfoGetCorpAndPackageCode(Map paramMap)
    throws CommonException;
  
  public abstract Map baseGetTransferAcccountListGetAccountCount(Map paramMap)
    throws CommonException;
  
  public abstract List baseGetTransferAcccountListGetAccountServiceList(Map paramMap)
    throws CommonException;
  
  public abstract Map baseEditAccountGroupExecuteWfGetAccountGroupById(Map paramMap)
    throws CommonException;
  
  public abstract void baseEditAccountGroupExecuteWfUpdateAccountGroup(Map paramMap)
    throws CommonException;
  
  /**
   * The steps under this prefix mix two void writes with two List lookups. The interface itself
   * enforces no order among them.
   */
  public abstract void baseSaveAccountGroupTenantAndAccountDetailSaveAccountGroupTenant(Map paramMap)
    throws CommonException;
  
  public abstract List baseSaveAccountGroupTenantAndAccountDetailGetChannelTenantListByTenant(Map paramMap)
    throws CommonException;
  
  public abstract List baseSaveAccountGroupTenantAndAccountDetailGetServiceMenuChannelTenant(Map paramMap)
    throws CommonException;
  
  public abstract void baseSaveAccountGroupTenantAndAccountDetailSaveAccountGroupDetail(Map paramMap)
    throws CommonException;
  
  public abstract List baseGetCorpAccountListGetCorpAccount(Map paramMap)
    throws CommonException;
  
  public abstract Map baseGetAccountListByServiceCodeGetAccountCount(Map paramMap)
    throws CommonException;
  
  public abstract List baseGetAccountListByServiceCodeGetAccountServiceList(Map paramMap)
    throws CommonException;
  
  public abstract void baseEditAccountGroupDetailDeleteAccountGroupDetail(Map paramMap)
    throws CommonException;
  
  public abstract void baseEditAccountGroupDetailUpdateAccountGroupDetail(Map paramMap)
    throws CommonException;
  
  public abstract void baseDeleteAccountGroupTenantAndDetailDeleteAccountGroupDetail(Map paramMap)
    throws CommonException;
  
  public abstract void baseDeleteAccountGroupTenantAndDetailDeleteAccountGroupTenant(Map paramMap)
    throws CommonException;
  
  /**
   * These three repeat step names used under the saveAccountGroupTenantAndAccountDetail prefix but
   * are separate methods. An implementation must supply each one, and changing one set leaves the
   * other untouched.
   */
  public abstract List baseSaveAccountGroupDetailGetChannelTenantListByTenant(Map paramMap)
    throws CommonException;
  
  public abstract List baseSaveAccountGroupDetailGetServiceMenuChannelTenant(Map paramMap)
    throws CommonException;
  
  public abstract void baseSaveAccountGroupDetailSaveAccountGroupDetail(Map paramMap)
    throws CommonException;
  
  public abstract List baseGetServiceMenuChannelTenantGetChannelTenantListByTenant(Map paramMap)
    throws CommonException;
  
  public abstract List baseGetServiceMenuChannelTenantGetServiceMenuChannelTenant(Map paramMap)
    throws CommonException;
  
  /**
   * Returns a Map, whereas baseGetCorpAccountListGetCorpAccount returns a List.
   */
  public abstract Map baseConfirmAccountGroupGetCorpAccount(Map paramMap)
    throws CommonException;
  
  public abstract List baseConstructSearchReportGetAccountGroupList(Map paramMap)
    throws CommonException;
  
  public abstract List baseGetDataForConsolidationReportGetAccountGroup(Map paramMap)
    throws CommonException;
}
