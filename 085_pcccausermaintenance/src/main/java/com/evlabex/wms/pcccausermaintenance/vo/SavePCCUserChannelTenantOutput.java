/*
 * Result bean of structure, isSuccess and message, all Strings with paired accessors and no logic
 * beyond a quoting toString.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SavePCCUserChannelTenantOutput {
	
	private String structure;
	private String isSuccess;
	private String message;
	

   public void setStructure(String structure){
      this.structure = structure;
   }
   public String getStructure(){
      return this.structure;
   }
   /**
    * isSuccess is stored as text, so any String, including null, is accepted here.
    */
   public void setIsSuccess(String isSuccess){
      this.isSuccess = isSuccess;
   }
   public String getIsSuccess(){
      return this.isSuccess;
   }
   public void setMessage(String message){
      this.message = message;
   }
   public String getMessage(){
      return this.message;
   }

   /**
    * Prints the fields in declaration order, each wrapped in single quotes.
    */
   public String toString(){
      return "SavePCCUserChannelTenantOutput{"+
         "structure='"+structure+'\''+
         ", isSuccess='"+isSuccess+'\''+
         ", message='"+message+'\''+
         '}';
   }

}
