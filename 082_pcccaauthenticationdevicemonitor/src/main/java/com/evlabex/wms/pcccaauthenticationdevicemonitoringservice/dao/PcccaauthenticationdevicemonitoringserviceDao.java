/*
 * Declares the data-access operations: each takes one raw Map of parameters and returns a Map, a
 * List or nothing. Every method declares CommonException, so callers must catch or declare it.
 */
package com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface PcccaauthenticationdevicemonitoringserviceDao
{
  /**
   * Returns a single Map, while the list-style lookups below return a List; the raw types leave
   * entry and element types unchecked at compile time.
   */
  public Map baseGetAuthenticationDeviceMonitoringGetPCC(Map params) throws CommonException;


  public List baseGetAuthenticationDeviceMonitoringGetPccList(Map params) throws CommonException;


  public Map baseGetAuthenticationDeviceDetailGetPCC(Map params) throws CommonException;


  /**
   * Returns nothing, so a failure can only surface through the declared CommonException.
   */
  public void baseActivateDeactivateAuthenticationDeviceMonitoringExecuteWFUpdatePCC(Map params) throws CommonException;


  public List baseGetChannelAuthenticationDeviceListGetPCC(Map params) throws CommonException;


  public List baseGetUserAuthDeviceMaintenanceDetailGetAuthToken(Map params) throws CommonException;


  public Map baseGetUserAuthDeviceMaintenanceDetailGetAuthTokenCount(Map params) throws CommonException;


  /**
   * Also void; the parameter Map is its only input.
   */
  public void baseLogCustomerTokenHistorySaveCustomerTokenHistory(Map params) throws CommonException;


  public List baseConstructMyCompanyProfileDownloadReportGetAuthToken(Map params) throws CommonException;


  public List baseUniqueTokenTypeAndSerialNoForUserGetAuthenticationDeviceByCorporateId(Map params) throws CommonException;


  public List baseGetAllUserAuthDeviceMonitoringDetailGetAuthToken(Map params) throws CommonException;

}
