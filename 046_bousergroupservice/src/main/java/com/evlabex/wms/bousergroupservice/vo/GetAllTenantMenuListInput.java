/*
 * Holds the input for listing the menus of all tenants: a structure string, an optional channel
 * code, a channel-tenant map and a list of channel-tenant ids. Structure, the map and the list
 * carry @Mandatory for BASE, while channelCode may stay null.
 */
package com.evlabex.wms.bousergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetAllTenantMenuListInput {

  @Mandatory({"BASE"})
  private String structure;
  private String channelCode;
  @Mandatory({"BASE"})
  private Map channelTenantMap;
  /**
   * The field and its accessors share the spelling chanelTenantIdList, so any name-based property
   * lookup must use that exact spelling; the raw List is stored by reference.
   */
  @Mandatory({"BASE"})
  private List chanelTenantIdList; 

  public void setStructure(String structure) {
    this.structure = structure;
  }//end method

  public String getStructure() {
    return structure;
  }//end method
  public void setChannelCode(String channelCode) {
    this.channelCode = channelCode;
  }//end method

  public String getChannelCode() {
    return channelCode;
  }//end method
  public void setChannelTenantMap(Map channelTenantMap) {
    this.channelTenantMap = channelTenantMap;
  }//end method

  public Map getChannelTenantMap() {
    return channelTenantMap;
  }//end method
  public void setChanelTenantIdList(List chanelTenantIdList) {
    this.chanelTenantIdList = chanelTenantIdList;
  }//end method

  public List getChanelTenantIdList() {
    return chanelTenantIdList;
  }//end method
  
  public String toString(){
    return "GetAllTenantMenuListInput{"
               +"structure='"+structure+"'"
               +", channelCode='"+channelCode+"'"
               +", channelTenantMap='"+channelTenantMap+"'"
               +", chanelTenantIdList='"+chanelTenantIdList+"'"
               +"}";
  }
} // end class
