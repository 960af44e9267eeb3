/*
 * Request object for getBranchByTenantIdUser, in which structure and channelTenantIdList are both
 * flagged Mandatory("BASE").
 */
package com.evlabex.wms.BOUserMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetBranchByTenantIdUserInput {
  
  @Mandatory("BASE")
  private String structure;
  @Mandatory("BASE")
  private List channelTenantIdList;
  
  public void setStructure(String structure){
    this.structure = structure;
  }
  
  public String getStructure(){
    return structure;
  }
  
  public void setChannelTenantIdList(List channelTenantIdList){
    this.channelTenantIdList = channelTenantIdList;
  }
  
  public List getChannelTenantIdList(){
    return channelTenantIdList;
  }

  @Override
  public String toString() {
    // The list prints through its own toString inside quotes, e.g. channelTenantIdList='[1, 2]'.
    return "GetBranchByTenantIdUserInput{" +
            "structure='" + structure + '\'' +
            ", channelTenantIdList='" + channelTenantIdList + '\'' +
            '}';
  }
}
