package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * Result of the user group channel-tenant id lookup. corpUserGroupChTenantId is a String, so the
 * id arrives as text. isSuccess and message are plain Strings too, and all four fields stay null
 * until set.
 */
@VO

public class GetUserGroupChannelTenantIdOutput  {
  private String structure;
  private String corpUserGroupChTenantId;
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
   * Set method for property corpUserGroupChTenantId
   */
  public void setCorpUserGroupChTenantId(String corpUserGroupChTenantId) {
    this.corpUserGroupChTenantId = corpUserGroupChTenantId;
  }
  /**
   * Get method for property corpUserGroupChTenantId
   */
	public String getCorpUserGroupChTenantId() {
		return corpUserGroupChTenantId;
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
    // Each value is quoted, so a missing id prints as 'null'.
    return "GetUserGroupChannelTenantIdOutput{" +
        "structure='" + structure + '\'' +
        ", corpUserGroupChTenantId='" + corpUserGroupChTenantId + '\'' +
        ", isSuccess='" + isSuccess + '\'' +
        ", message='" + message + '\'' +
        '}';
  }
}
