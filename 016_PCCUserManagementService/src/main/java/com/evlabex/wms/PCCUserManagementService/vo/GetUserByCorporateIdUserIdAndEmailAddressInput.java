package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO

public class GetUserByCorporateIdUserIdAndEmailAddressInput  {

  @Mandatory("BASE")	
private String structure;	
private String corpId;	
private String userId;	
private String emailAddress;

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

  /**
   * Set method for property emailAddress
   */
  public void setEmailAddress(String emailAddress) {
    this.emailAddress = emailAddress;
  }
  /**
   * Get method for property emailAddress
   */
	public String getEmailAddress() {
		return emailAddress;
	}


  @Override
  public String toString()
  {
    // Each value is wrapped in single quotes, so a null field prints as 'null', just like the
    // string "null".
    return "GetUserByCorporateIdUserIdAndEmailAddressInput{" +
        "structure='" + structure + '\'' +
        ", corpId='" + corpId + '\'' +
        ", userId='" + userId + '\'' +
        ", emailAddress='" + emailAddress + '\'' +
        '}';
  }
}
