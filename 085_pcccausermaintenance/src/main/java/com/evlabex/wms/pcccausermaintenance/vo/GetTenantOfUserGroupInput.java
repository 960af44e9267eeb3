/*
 * Request holding structure, marked @Mandatory("BASE"), and an unmarked userGroupId; both are
 * plain Strings with no checks.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetTenantOfUserGroupInput{
  @Mandatory("BASE")
  private String structure;
  private String userGroupId;

  public void setStructure(String structure){
    this.structure = structure;
  }
  
  public String getStructure(){
    return structure;
  }

  public void setUserGroupId(String userGroupId){
    this.userGroupId = userGroupId;
  }
  
  public String getUserGroupId(){
    return userGroupId;
  }

	@Override
	public String toString() {
		return "GetTenantOfUserGroupInput{" +
				"structure='" + structure + '\'' +
				", userGroupId='" + userGroupId + '\'' +
				'}';
	}
}
