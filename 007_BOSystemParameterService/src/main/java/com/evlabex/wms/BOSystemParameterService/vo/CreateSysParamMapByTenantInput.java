/*
 * Holds the three inputs to createSysParamMapByTenant, each flagged with @Mandatory("BASE"): a
 * structure string, a raw map named channelTenantMap and a channel code.
 */
package com.evlabex.wms.BOSystemParameterService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CreateSysParamMapByTenantInput {
  @Mandatory("BASE")
  private String structure;

  /**
   * Raw Map, so its key and value types are agreed with the implementation rather than checked by
   * the compiler. GetEditDataInput carries the same channelTenantMap and channelCode pair.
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
      return "CreateSysParamMapByTenantInput{"
            + "structure='" + structure + '\'' + ", channelTenantMap='" + channelTenantMap + '\'' + ", channelCode='" + channelCode + '\'' + '}';
  }
}
