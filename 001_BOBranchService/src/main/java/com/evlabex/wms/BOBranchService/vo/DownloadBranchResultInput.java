/*
 * Carries a request to produce the branch download result: a structure string marked
 * @Mandatory("BASE"), a formatting List and an iconHeader string. The setters keep the references
 * they receive.
 */
package com.evlabex.wms.BOBranchService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class DownloadBranchResultInput {
   @Mandatory("BASE")
   private String structure;
   /**
    * This field is typed as a raw List although its name ends in Map, and its element type is not
    * declared. The setter keeps the caller's instance, so the caller's later edits show through.
    */
   private List fileFormatterMap;
   private String iconHeader;

   public void setStructure(String structure) {
      this.structure = structure;
   }

   public String getStructure() {
      return this.structure;
   }

   public void setFileFormatterMap(List fileFormatterMap) {
      this.fileFormatterMap = fileFormatterMap;
   }

   public List getFileFormatterMap() {
      return this.fileFormatterMap;
   }

   public void setIconHeader(String iconHeader) {
      this.iconHeader = iconHeader;
   }

   public String getIconHeader() {
      return this.iconHeader;
   }

   public String toString() {
      return "DownloadBranchResultInput{structure='" + structure + "', fileFormatterMap='" + fileFormatterMap + "', iconHeader='" + iconHeader + "'}";
   }


}
