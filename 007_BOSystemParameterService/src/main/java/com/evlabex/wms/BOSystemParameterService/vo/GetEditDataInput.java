/*
 * Holds the inputs to getEditData: a structure string, a raw channelTenantMap and a channel code,
 * all three flagged with @Mandatory("BASE"), plus an optional raw list of system parameters.
 */
package com.evlabex.wms.BOSystemParameterService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetEditDataInput {
  @Mandatory("BASE")
  private String structure;
  private List systemParameterList;

  /**
   * Same field name and raw type as in CreateSysParamMapByTenantInput, so one map and code pair
   * can fill both inputs.
   */
  @Mandatory("BASE")
  private Map channelTenantMap;

  @Mandatory("BASE")
  private String channelCode;

  public void setStructure(String structure) {
      this.structure = structure;
  }

  public String getStructure() {
      return structure;
  }

  public void setSystemParameterList(List systemParameterList) {
      this.systemParameterList = systemParameterList;
  }

  public List getSystemParameterList() {
      return systemParameterList;
  }

  public void setChannelTenantMap(Map channelTenantMap) {
      this.channelTenantMap = channelTenantMap;
  }

  public Map getChannelTenantMap() {
      return channelTenantMap;
  }

  public void setChannelCode(String channelCode) {
      this.channelCode = channelCode;
  }

  public String getChannelCode() {
      return channelCode;
  }

  @Override
  public String toString() {
      return "GetEditDataInput{"
            + "structure='" + structure + '\'' + ", systemParameterList='" + systemParameterList + '\'' + ", channelTenantMap='" + channelTenantMap + '\'' + ", channelCode='" + channelCode + '\'' + '}';
  }
}
