package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * Result of the corporate id, user id and email address lookup. No field is annotated, and each
 * stays null until its setter runs.
 */
@VO

public class GetUserByCorporateIdUserIdAndEmailAddressOutput  {
  private String structure;
  private Map pccUser;
  private String isSuccess;
  private String message;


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
   * Set method for property pccUser
   */
  public void setPccUser(Map pccUser) {
    // Stores the caller's map reference as passed, not a copy, so later changes to it show through
    // getPccUser. The raw Map declares no key or value types.
    this.pccUser = pccUser;
  }
  /**
   * Get method for property pccUser
   */
	public Map getPccUser() {
		return pccUser;
	}

  /**
   * Set method for property isSuccess
   */
  public void setIsSuccess(String isSuccess) {
    this.isSuccess = isSuccess;
  }
  /**
   * Get method for property isSuccess
   */
	public String getIsSuccess() {
		return isSuccess;
	}

  /**
   * Set method for property message
   */
  public void setMessage(String message) {
    this.message = message;
  }
  /**
   * Get method for property message
   */
	public String getMessage() {
		return message;
	}



  @Override
  public String toString()
  {
    return "GetUserByCorporateIdUserIdAndEmailAddressOutput{" +
        "structure='" + structure + '\'' +
        ", pccUser='" + pccUser + '\'' +
        ", isSuccess='" + isSuccess + '\'' +
        ", message='" + message + '\'' +
        '}';
  }
}
