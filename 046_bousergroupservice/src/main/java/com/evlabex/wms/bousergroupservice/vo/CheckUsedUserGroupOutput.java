/*
 * Holds the result of the user-group usage check as three strings, structure, isSuccess and
 * message, with a toString that quotes each value.
 */
package com.evlabex.wms.bousergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckUsedUserGroupOutput {

  private String structure;
  /**
   * Kept as a String rather than a boolean, so any text or null can be stored; nothing in this
   * class limits the values.
   */
  private String isSuccess;
  private String message;
  
  public void setStructure(String structure) {
    this.structure = structure;
  }//end method

  public String getStructure() {
    return structure;
  }//end method
  public void setIsSuccess(String isSuccess) {
    this.isSuccess = isSuccess;
  }//end method

  public String getIsSuccess() {
    return isSuccess;
  }//end method
  public void setMessage(String message) {
    this.message = message;
  }//end method

  public String getMessage() {
    return message;
  }//end method
  
  public String toString(){
    return "CheckUsedUserGroupOutput{"
               +"structure='"+structure+"'"
               +", isSuccess='"+isSuccess+"'"
               +", message='"+message+"'"
               +"}";
  }
} // end class
