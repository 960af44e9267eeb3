package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO

public class GetUserByCorporateIdUserIdInput  {

  @Mandatory("BASE")	
private String structure;	
@Mandatory("BASE")	
private String corpId;	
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
   * Set method for property corpId
   */
  public void setCorpId(String corpId) {
    this.corpId = corpId;
  }
  /**
   * Get method for property corpId
   */
	public String getCorpId() {
		return corpId;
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
    // A null field prints as 'null' inside quotes, the same as the string "null".
    return "GetUserByCorporateIdUserIdInput{" +
        "structure='" + structure + '\'' +
        ", corpId='" + corpId + '\'' +
        ", userId='" + userId + '\'' +
        '}';
  }
}
