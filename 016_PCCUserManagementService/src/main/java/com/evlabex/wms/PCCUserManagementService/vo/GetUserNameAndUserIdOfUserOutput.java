package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * Result of reading a user's display id and name. All five fields are plain Strings with no
 * annotation, and each stays null until its setter runs.
 */
@VO

public class GetUserNameAndUserIdOfUserOutput  {
  private String structure;
  private String userIdDisplay;
  private String userNameDisplay;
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
   * Set method for property userIdDisplay
   */
  public void setUserIdDisplay(String userIdDisplay) {
    this.userIdDisplay = userIdDisplay;
  }
  /**
   * Get method for property userIdDisplay
   */
	public String getUserIdDisplay() {
		return userIdDisplay;
	}

  /**
   * Set method for property userNameDisplay
   */
  public void setUserNameDisplay(String userNameDisplay) {
    this.userNameDisplay = userNameDisplay;
  }
  /**
   * Get method for property userNameDisplay
   */
	public String getUserNameDisplay() {
		return userNameDisplay;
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
    // Each value is quoted, so a null display name prints as 'null', the same as a name that is
    // literally "null".
    return "GetUserNameAndUserIdOfUserOutput{" +
        "structure='" + structure + '\'' +
        ", userIdDisplay='" + userIdDisplay + '\'' +
        ", userNameDisplay='" + userNameDisplay + '\'' +
        ", isSuccess='" + isSuccess + '\'' +
        ", message='" + message + '\'' +
        '}';
  }
}
