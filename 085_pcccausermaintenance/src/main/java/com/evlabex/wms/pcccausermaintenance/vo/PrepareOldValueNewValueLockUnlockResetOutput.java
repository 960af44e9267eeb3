/*
 * Carries an operation's outcome as a plain bean: structure, a String success flag, a message, and
 * two raw Maps for the value before and after. No constructor is declared, so each field is null
 * until its setter runs.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class PrepareOldValueNewValueLockUnlockResetOutput {
	
	private String structure;
	/**
	 * Raw Map, so entries come out as Object and need casts; getOldValue returns this same
	 * instance, so edits made through it change the stored value.
	 */
	private Map oldValue;
	private String isSuccess;
	private String message;
	private Map newValue;
	

   public void setStructure(String structure){
      this.structure = structure;
   }
   public String getStructure(){
      return this.structure;
   }
   public void setOldValue(Map oldValue){
      this.oldValue = oldValue;
   }
   public Map getOldValue(){
      return this.oldValue;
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
   public void setNewValue(Map newValue){
      this.newValue = newValue;
   }
   public Map getNewValue(){
      return this.newValue;
   }

   public String toString(){
      return "PrepareOldValueNewValueLockUnlockResetOutput{"+
         "structure='"+structure+'\''+
         ", oldValue='"+oldValue+'\''+
         ", isSuccess='"+isSuccess+'\''+
         ", message='"+message+'\''+
         ", newValue='"+newValue+'\''+
         '}';
   }

}
