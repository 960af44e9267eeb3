/*
 * Declares the data-access operations behind the tax code maintenance service. Every method takes
 * one raw Map of parameters and declares CommonException. Each returns a List of results, a single
 * Map, or nothing when it only writes. Method names join a service operation with a step, so one
 * operation can need several calls; for example, three baseEditTaxCode methods update a name,
 * delete by tax code and save a channel tenant id. The raw types leave keys and values unchecked,
 * so callers and implementations must agree on the key names and value types in each map.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface BotaxcodemaintenanceserviceDao {
  public List baseGetTaxCodeSearchGetServicePackagesByChannelTenant(Map mapParam) throws CommonException ;
  public Map baseGetTaxCodeSearchGetTotalRecordPackagesList(Map mapParam) throws CommonException ;
  public Map baseGetDetailGetTaxCode(Map mapParam) throws CommonException ;
  public Map baseGetTaxCodeEditGetTaxCodeEdit(Map mapParam) throws CommonException ;
  public void baseEditTaxCodeUpdateTaxName(Map mapParam) throws CommonException ;
  public void baseEditTaxCodeDeleteByTaxCode(Map mapParam) throws CommonException ;
  public void baseEditTaxCodeSaveChannelTenantId(Map mapParam) throws CommonException ;
  public void baseDeleteTaxCodeDeleteeTaxCodeMaintenance(Map mapParam) throws CommonException ;
  public List baseGetDeleteGetTaxCodeDelete(Map mapParam) throws CommonException ;
  public void baseSaveTaxCodeSaveTaxCode(Map mapParam) throws CommonException ;
  public void baseSaveTaxCodeSaveIdChannelTenant(Map mapParam) throws CommonException ;
  public List baseGetTaxCodeDropListGetTaxCodeByChannel(Map mapParam) throws CommonException ;
  public List baseGetDetailTaxCodeGetChannelListTenant(Map mapParam) throws CommonException ;
  public List baseGetDetailTaxCodeGetTaxCodeMaintenance(Map mapParam) throws CommonException ;
  public List baseGetChannelCodeGetChannelCode(Map mapParam) throws CommonException ;
  public List baseGetDataTaxCodeReportGetServicePackagesByChannelTenant(Map mapParam) throws CommonException ;
  public Map baseGetListTableTaxFromColectionUploadGetCannelLoop(Map mapParam) throws CommonException ;
  public List baseCheckListTableTaxFromColectionUploadGetChannelUserformUserSession(Map mapParam) throws CommonException ;
  public List baseCheckUploadPTGetChannelCode(Map mapParam) throws CommonException ;
  public List baseCheckUploadPTGetChannelNotInDb(Map mapParam) throws CommonException ;
  public List baseCheckUploadPTGetChannelFromSession(Map mapParam) throws CommonException ;
  public List baseGetChannelCodeByTaxCodeGetChannelCode(Map mapParam) throws CommonException ;
}
