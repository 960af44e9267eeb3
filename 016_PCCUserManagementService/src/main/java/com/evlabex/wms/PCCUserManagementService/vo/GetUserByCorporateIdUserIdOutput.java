package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * Result of the corporate id and user id lookup. It has the same fields as the email variant,
 * declared in a different order, and toString follows that order.
 */
@VO

public class GetUserByCorporateIdUserIdOutput  {
  private String structure;
  private String isSuccess;
  private String message;
  private Map pccUser;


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

  /**
   * Set method for property pccUser
   */
  public void setPccUser(Map pccUser) {
    // Keeps the caller's map reference itself. pccUser is a raw Map with no declared key or value
    // types.
    this.pccUser = pccUser;
  }
  /**
   * Get method for property pccUser
   */
	public Map getPccUser() {
		return pccUser;
	}



  @Override
  public String toString()
  {
    return "GetUserByCorporateIdUserIdOutput{" +
        "structure='" + structure + '\'' +
        ", isSuccess='" + isSuccess + '\'' +
        ", message='" + message + '\'' +
        ", pccUser='" + pccUser + '\'' +
        '}';
  }
}
