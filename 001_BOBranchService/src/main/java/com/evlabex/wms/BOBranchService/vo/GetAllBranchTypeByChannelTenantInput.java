/*
 * Carries the branch-type request: a structure string marked @Mandatory("BASE"), a raw
 * channelTenantList and a tenantCode. Only structure is annotated, so either of the other fields
 * may be left null.
 */
package com.evlabex.wms.BOBranchService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAllBranchTypeByChannelTenantInput {
   @Mandatory("BASE")
   private String structure;
   /**
    * This is a raw List with no declared element type. The setter stores the caller's instance, so
    * the caller's later changes to it remain visible here.
    */
   private List channelTenantList;
   private String tenantCode;

   public void setStructure(String structure) {
      this.structure = structure;
   }

   public String getStructure() {
      return this.structure;
   }

   public void setChannelTenantList(List channelTenantList) {
      this.channelTenantList = channelTenantList;
   }

   public List getChannelTenantList() {
      return this.channelTenantList;
   }

   public void setTenantCode(String tenantCode) {
      this.tenantCode = tenantCode;
   }

   public String getTenantCode() {
      return this.tenantCode;
   }

   public String toString() {
      return "GetAllBranchTypeByChannelTenantInput{structure='" + structure + "', channelTenantList='" + channelTenantList + "', tenantCode='" + tenantCode + "'}";
   }


}
