/*
 * Holds the input for checking whether a user group is in use: a structure string and the user
 * group's code, both marked @Mandatory for the BASE group.
 */
package com.evlabex.wms.bousergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckUsedUserGroupInput {

  @Mandatory({"BASE"})
  private String structure;
  /**
   * Identifies the group by code only; no id or channel tenant is carried, so the check works from
   * this string alone.
   */
  @Mandatory({"BASE"})
  private String userGroupCode; 

  public void setStructure(String structure) {
    this.structure = structure;
  }//end method

  public String getStructure() {
    return structure;
  }//end method
  public void setUserGroupCode(String userGroupCode) {
    this.userGroupCode = userGroupCode;
  }//end method

  public String getUserGroupCode() {
    return userGroupCode;
  }//end method
  
  public String toString(){
    return "CheckUsedUserGroupInput{"
               +"structure='"+structure+"'"
               +", userGroupCode='"+userGroupCode+"'"
               +"}";
  }
} // end class
