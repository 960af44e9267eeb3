package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO

public class GetUserChannelAndTenantAccesInput  {

  @Mandatory("BASE")	
private String structure;	
@Mandatory("BASE")	
private String userId;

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
   * Set method for property userId
   */
  public void setUserId(String userId) {
    this.userId = userId;
  }
  /**
   * Get method for property userId
   */
	public String getUserId() {
		return userId;
	}


  @Override
  public String toString()
  {
    // A null userId prints as 'null' in quotes.
    return "GetUserChannelAndTenantAccesInput{" +
        "structure='" + structure + '\'' +
        ", userId='" + userId + '\'' +
        '}';
  }
}
