/*
 * Request holder for a single structure string, marked @Mandatory with the value BASE; the
 * accessors store it unchanged and toString prints it for logging.
 */
package com.evlabex.wms.BOBranchService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAllParentBranchByChannelTenantInput {
   @Mandatory("BASE")
   private String structure;

   public void setStructure(String structure) {
      this.structure = structure;
   }

   public String getStructure() {
      return this.structure;
   }

   public String toString() {
      return "GetAllParentBranchByChannelTenantInput{structure='" + structure + "'}";
   }

}
