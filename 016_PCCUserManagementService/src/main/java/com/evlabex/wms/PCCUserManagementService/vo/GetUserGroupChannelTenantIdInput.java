package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO

public class GetUserGroupChannelTenantIdInput  {

  @Mandatory("BASE")	
private String structure;	
private String userGroupId;	
private String channelTenantUser;

  /**
   * Set method for property structure
   */
  public void setStructure(String structure) {
    this.structure = structure;
  }
  /**
   * Get method for property structure
   */
	public String getStructure() {
		return structure;
	}

  /**
   * Set method for property userGroupId
   */
  public void setUserGroupId(String userGroupId) {
    this.userGroupId = userGroupId;
  }
  /**
   * Get method for property userGroupId
   */
	public String getUserGroupId() {
		return userGroupId;
	}

  /**
   * Set method for property channelTenantUser
   */
  public void setChannelTenantUser(String channelTenantUser) {
    this.channelTenantUser = channelTenantUser;
  }
  /**
   * Get method for property channelTenantUser
   */
	public String getChannelTenantUser() {
		return channelTenantUser;
	}


  @Override
  public String toString()
  {
    // Null fields print as 'null' in quotes, indistinguishable from the string "null".
    return "GetUserGroupChannelTenantIdInput{" +
        "structure='" + structure + '\'' +
        ", userGroupId='" + userGroupId + '\'' +
        ", channelTenantUser='" + channelTenantUser + '\'' +
        '}';
  }
}
