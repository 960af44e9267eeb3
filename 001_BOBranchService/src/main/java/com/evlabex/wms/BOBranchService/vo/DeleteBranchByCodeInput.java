/*
 * Carries a delete request: a structure string marked @Mandatory("BASE"), the branch code, and two
 * raw Maps. The setters keep the caller's references without copying them.
 */
package com.evlabex.wms.BOBranchService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DeleteBranchByCodeInput {
   @Mandatory("BASE")
   private String structure;
   /**
    * detailJSON and parentJSON are raw Maps with no declared key or value types, so their entries
    * are unchecked at compile time. The caller's instance is stored, so the caller's later changes
    * show through.
    */
   private Map detailJSON;
   private Map parentJSON;
   private String code;

   public void setStructure(String structure) {
      this.structure = structure;
   }

   public String getStructure() {
      return this.structure;
   }

   public void setDetailJSON(Map detailJSON) {
      this.detailJSON = detailJSON;
   }

   public Map getDetailJSON() {
      return this.detailJSON;
   }

   public void setParentJSON(Map parentJSON) {
      this.parentJSON = parentJSON;
   }

   public Map getParentJSON() {
      return this.parentJSON;
   }

   public void setCode(String code) {
      this.code = code;
   }

   public String getCode() {
      return this.code;
   }

   public String toString() {
      return "DeleteBranchByCodeInput{structure='" + structure + "', detailJSON='" + detailJSON + "', parentJSON='" + parentJSON + "', code='" + code + "'}";
   }


}
