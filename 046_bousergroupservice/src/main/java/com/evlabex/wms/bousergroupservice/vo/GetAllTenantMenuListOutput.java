/*
 * Holds the result of listing the menus of all tenants: structure, isSuccess and message strings
 * plus a raw list of tenant menus, with a toString that quotes each value.
 */
package com.evlabex.wms.bousergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAllTenantMenuListOutput {

  private String structure;
  private String isSuccess;
  private String message;
  /**
   * A raw List returned by reference from the getter, with no element type fixed; toString prints
   * the whole list through its own toString.
   */
  private List tenantMenuList;
  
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
  public void setTenantMenuList(List tenantMenuList) {
    this.tenantMenuList = tenantMenuList;
  }//end method

  public List getTenantMenuList() {
    return tenantMenuList;
  }//end method
  
  public String toString(){
    return "GetAllTenantMenuListOutput{"
               +"structure='"+structure+"'"
               +", isSuccess='"+isSuccess+"'"
               +", message='"+message+"'"
               +", tenantMenuList='"+tenantMenuList+"'"
               +"}";
  }
} // end class
