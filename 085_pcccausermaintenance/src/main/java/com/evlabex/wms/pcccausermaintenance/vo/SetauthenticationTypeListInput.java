/*
 * Input bean with a mandatory structure string and an optional raw List channelCodeList, both
 * stored and returned by reference.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SetauthenticationTypeListInput {
	
	@Mandatory(value = "BASE")
	private String structure;
	private List channelCodeList;
	

   public void setStructure(String structure){
      this.structure = structure;
   }
   public String getStructure(){
      return this.structure;
   }
   public void setChannelCodeList(List channelCodeList){
      this.channelCodeList = channelCodeList;
   }
   public List getChannelCodeList(){
      return this.channelCodeList;
   }

   public String toString(){
      return "SetauthenticationTypeListInput{"+
         "structure='"+structure+'\''+
         ", channelCodeList='"+channelCodeList+'\''+
         '}';
   }
}
