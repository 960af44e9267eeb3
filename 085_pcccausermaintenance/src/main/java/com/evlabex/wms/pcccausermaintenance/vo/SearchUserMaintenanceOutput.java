/*
 * Result bean of three Strings, structure, isSuccess and message, plus a raw Map pccUserMap; each
 * field is null until set.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class SearchUserMaintenanceOutput {
	
	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * Raw Map, so its entries come out as Object; getPccUserMap returns this same instance, so a
	 * reader that changes it changes the stored value.
	 */
	private Map pccUserMap;
	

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
   public void setPccUserMap(Map pccUserMap){
      this.pccUserMap = pccUserMap;
   }
   public Map getPccUserMap(){
      return this.pccUserMap;
   }

   public String toString(){
      return "SearchUserMaintenanceOutput{"+
         "structure='"+structure+'\''+
         ", isSuccess='"+isSuccess+'\''+
         ", message='"+message+'\''+
         ", pccUserMap='"+pccUserMap+'\''+
         '}';
   }

}
