/*
 * Carries a drop-list request: a structure string marked @Mandatory("BASE") and a raw
 * tenantIdList. The list is keyed by ID rather than by code, and has no declared element type.
 */
package com.evlabex.wms.BOBranchService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetBranchDropListByTenanIdListInput {
   @Mandatory("BASE")
   private String structure;
   /**
    * The setter keeps the caller's List instance, so the caller's later changes are seen here.
    */
   private List tenantIdList;

   public void setStructure(String structure) {
      this.structure = structure;
   }

   public String getStructure() {
      return this.structure;
   }

   public void setTenantIdList(List tenantIdList) {
      this.tenantIdList = tenantIdList;
   }

   public List getTenantIdList() {
      return this.tenantIdList;
   }

   public String toString() {
      return "GetBranchDropListByTenanIdListInput{structure='" + structure + "', tenantIdList='" + tenantIdList + "'}";
   }


}
