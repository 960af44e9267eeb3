/*
 * Carries the lookup keys for getChannelDetail: structure, channel code, time format, user id and
 * a tenant list. All five fields are marked @Mandatory for the BASE group.
 */
package com.evlabex.wms.BOChannelMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelDetailInput {

  @Mandatory("BASE")
  private String structure;
  @Mandatory("BASE")
  private String channelCode;
  /**
   * timeFormat is a String passed through unchanged, so this class does no format validation.
   */
  @Mandatory("BASE")
  private String timeFormat;
  @Mandatory("BASE")
  private String userId;
  /**
   * channelTenantList is a raw List, so its element type is unchecked; the setter keeps the
   * caller's reference.
   */
  @Mandatory("BASE")
  private List channelTenantList;

  public void setStructure(String vStructure) {
    structure = vStructure;
  }

  public String getStructure() {
    return structure;
  }

  public void setChannelCode(String vChannelCode) {
    channelCode = vChannelCode;
  }

  public String getChannelCode() {
    return channelCode;
  }

  public void setTimeFormat(String vTimeFormat) {
    timeFormat = vTimeFormat;
  }

  public String getTimeFormat() {
    return timeFormat;
  }

  public void setUserId(String vUserId) {
    userId = vUserId;
  }

  public String getUserId() {
    return userId;
  }

  public void setChannelTenantList(List vChannelTenantList) {
    channelTenantList = vChannelTenantList;
  }

  public List getChannelTenantList() {
    return channelTenantList;
  }

  public String toString() {
    return "GetChannelDetailInput{" +
            "structure='" + structure + '\''+
            ", channelCode='" + channelCode + '\''+
            ", timeFormat='" + timeFormat + '\''+
            ", userId='" + userId + '\''+
            ", channelTenantList='" + channelTenantList + '\''+
           "}";
  }

}
