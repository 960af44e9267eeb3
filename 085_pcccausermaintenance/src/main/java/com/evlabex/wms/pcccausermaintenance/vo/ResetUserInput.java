/*
 * Input bean with a mandatory structure string and two optional raw Maps, detailJSON and data,
 * stored and returned by reference.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ResetUserInput {
	
	@Mandatory(value = "BASE")
	private String structure;
	private Map detailJSON;
	private Map data;
	

   public void setStructure(String structure){
      this.structure = structure;
   }
   public String getStructure(){
      return this.structure;
   }
   public void setDetailJSON(Map detailJSON){
      this.detailJSON = detailJSON;
   }
   public Map getDetailJSON(){
      return this.detailJSON;
   }
   public void setData(Map data){
      this.data = data;
   }
   public Map getData(){
      return this.data;
   }

   public String toString(){
      return "ResetUserInput{"+
         "structure='"+structure+'\''+
         ", detailJSON='"+detailJSON+'\''+
         ", data='"+data+'\''+
         '}';
   }
}
