/*
 * Plain bean of three String fields, structure, isSuccess and message, each null until its setter
 * runs and returned exactly as stored.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class PrepareOldValueNewValueUserMaintenanceDeleteEditOutput {
	
	private String structure;
	private String isSuccess;
	private String message;
	

   public void setStructure(String structure){
      this.structure = structure;
   }
   public String getStructure(){
      return this.structure;
   }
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
    * Quotes every field, so a null prints as 'null' inside quotes and cannot be told apart by eye
    * from the text null.
    */
   public String toString(){
      return "PrepareOldValueNewValueUserMaintenanceDeleteEditOutput{"+
         "structure='"+structure+'\''+
         ", isSuccess='"+isSuccess+'\''+
         ", message='"+message+'\''+
         '}';
   }

}
