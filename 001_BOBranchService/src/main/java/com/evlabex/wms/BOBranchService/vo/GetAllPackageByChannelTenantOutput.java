/*
 * Holds the package result: the structure string, the packages in a raw List, and isSuccess and
 * message strings. The fields are declared in a different order from the other outputs, and
 * toString follows that order.
 */
package com.evlabex.wms.BOBranchService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAllPackageByChannelTenantOutput {
   private String structure;
   /**
    * The element type is not declared, and the getter returns the instance that was set, without
    * copying it.
    */
   private List listPackage;
   private String isSuccess;
   private String message;

   public void setStructure(String structure) {
      this.structure = structure;
   }

   public String getStructure() {
      return this.structure;
   }

   public void setListPackage(List listPackage) {
      this.listPackage = listPackage;
   }

   public List getListPackage() {
      return this.listPackage;
   }

   public void setIsSuccess(String isSuccess) {
      this.isSuccess = isSuccess;
   }

   public String getIsSuccess() {
      return this.isSuccess;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   public String getMessage() {
      return this.message;
   }

   public String toString() {
      return "GetAllPackageByChannelTenantOutput{structure='" + structure + "', listPackage='" + listPackage + "', isSuccess='" + isSuccess + "', message='" + message + "'}";
   }


}
