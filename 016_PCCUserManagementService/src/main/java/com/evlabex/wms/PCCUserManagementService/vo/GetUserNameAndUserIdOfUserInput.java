package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO

public class GetUserNameAndUserIdOfUserInput  {

  @Mandatory("BASE")	
private String structure;	
private Map userInfo;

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
   * Set method for property userInfo
   */
  public void setUserInfo(Map userInfo) {
    this.userInfo = userInfo;
  }
  /**
   * Get method for property userInfo
   */
	public Map getUserInfo() {
		return userInfo;
	}


  @Override
  public String toString()
  {
    return "GetUserNameAndUserIdOfUserInput{" +
        "structure='" + structure + '\'' +
        ", userInfo='" + userInfo + '\'' +
        '}';
  }
}
