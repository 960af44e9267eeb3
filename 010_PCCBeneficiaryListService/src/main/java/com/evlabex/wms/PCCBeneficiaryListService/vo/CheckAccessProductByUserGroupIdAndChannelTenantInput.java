/*
 * Holds three values, each annotated Mandatory with the value BASE: a structure string, a user
 * group id and a raw list of channel tenant ids.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CheckAccessProductByUserGroupIdAndChannelTenantInput {

  @Mandatory("BASE")
  private String structure;
  @Mandatory("BASE")
  private String userGroupId;
  /**
   * The list is raw, so its element type is not checked at compile time. The setter keeps the
   * caller's list reference, so later changes to that list show through the getter.
   */
  @Mandatory("BASE")
  private List channelTenantIdList;

  public void setStructure(String structure){
    this.structure = structure;
  }
  public String getStructure(){
    return structure;
  }
  public void setUserGroupId(String userGroupId){
    this.userGroupId = userGroupId;
  }
  public String getUserGroupId(){
    return userGroupId;
  }
  public void setChannelTenantIdList(List channelTenantIdList){
    this.channelTenantIdList = channelTenantIdList;
  }
  public List getChannelTenantIdList(){
    return channelTenantIdList;
  }

  public String toString() {
    return "CheckAccessProductByUserGroupIdAndChannelTenantInput{" +
        "structure='" + this.structure + "', " +
        "userGroupId='" + this.userGroupId + "', " +
        "channelTenantIdList='" + this.channelTenantIdList + "'" +
    "}";
  }
}
