/*
 * Carries the branch-level request: a structure string marked @Mandatory("BASE") and a tenantCode.
 * Unlike the branch-type and package inputs, it has no channel-tenant list, and tenantCode carries
 * no mandatory annotation.
 */
package com.evlabex.wms.BOBranchService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAllBranchLevelByChannelTenantInput {
   @Mandatory("BASE")
   private String structure;
   private String tenantCode;

   public void setStructure(String structure) {
      this.structure = structure;
   }

   public String getStructure() {
      return this.structure;
   }

   public void setTenantCode(String tenantCode) {
      this.tenantCode = tenantCode;
   }

   public String getTenantCode() {
      return this.tenantCode;
   }

   public String toString() {
      return "GetAllBranchLevelByChannelTenantInput{structure='" + structure + "', tenantCode='" + tenantCode + "'}";
   }


}
