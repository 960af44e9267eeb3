/*
 * Request values for fetching user maintenance detail: a structure string, a channelTenantList,
 * and optional pccUserId and corpId. The setters store these fields as given, with no checks.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDetailUserMaintenanceInput{
  @Mandatory("BASE")
  private String structure;
  @Mandatory("BASE")
  private List channelTenantList;
  private String pccUserId;
  private String corpId;

  public void setStructure(String structure){
    this.structure = structure;
  }
  
  public String getStructure(){
    return structure;
  }

  /**
   * The setter keeps the caller's list reference, so edits made to that list after the call are
   * visible here.
   */
  public void setChannelTenantList(List channelTenantList){
    this.channelTenantList = channelTenantList;
  }
  
  public List getChannelTenantList(){
    return channelTenantList;
  }

  public void setPccUserId(String pccUserId){
    this.pccUserId = pccUserId;
  }
  
  public String getPccUserId(){
    return pccUserId;
  }

  public void setCorpId(String corpId){
    this.corpId = corpId;
  }
  
  public String getCorpId(){
    return corpId;
  }

	@Override
	public String toString() {
		return "GetDetailUserMaintenanceInput{" +
				"structure='" + structure + '\'' +
				", channelTenantList='" + channelTenantList + '\'' +
				", pccUserId='" + pccUserId + '\'' +
				", corpId='" + corpId + '\'' +
				'}';
	}
}
