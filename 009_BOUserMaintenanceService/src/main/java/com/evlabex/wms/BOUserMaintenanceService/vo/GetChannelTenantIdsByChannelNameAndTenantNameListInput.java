/*
 * Request object for getChannelTenantIdsByChannelNameAndTenantNameList, in which structure,
 * channelTenandIdList and channelTenantList are all flagged Mandatory("BASE"). Both lists are raw,
 * so their element types are not fixed here.
 */
package com.evlabex.wms.BOUserMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenantIdsByChannelNameAndTenantNameListInput {
  
  @Mandatory("BASE")
  private String structure;
  @Mandatory("BASE")
  private List channelTenandIdList;
  @Mandatory("BASE")
  private List channelTenantList;
  
  public void setStructure(String structure){
    this.structure = structure;
  }
  
  public String getStructure(){
    return structure;
  }
  
  public void setChannelTenandIdList(List channelTenandIdList){
    this.channelTenandIdList = channelTenandIdList;
  }
  
  public List getChannelTenandIdList(){
    return channelTenandIdList;
  }
  
  public void setChannelTenantList(List channelTenantList){
    this.channelTenantList = channelTenantList;
  }
  
  public List getChannelTenantList(){
    return channelTenantList;
  }

  @Override
  public String toString() {
    // Lists print through their own toString inside quotes, such as channelTenantList='[]' when
    // empty.
    return "GetChannelTenantIdsByChannelNameAndTenantNameListInput{" +
            "structure='" + structure + '\'' +
            ", channelTenandIdList='" + channelTenandIdList + '\'' +
            ", channelTenantList='" + channelTenantList + '\'' +
            '}';
  }
}
