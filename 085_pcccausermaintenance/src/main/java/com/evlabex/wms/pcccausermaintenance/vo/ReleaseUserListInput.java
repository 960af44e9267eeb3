/*
 * Input bean pairing a structure string with a raw List of selected users; both fields carry
 * @Mandatory with the value BASE, which this class itself never checks.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ReleaseUserListInput {
	
	@Mandatory(value = "BASE")
	private String structure;
	@Mandatory(value = "BASE")
	private List selectedUserList;
	

   public void setStructure(String structure){
      this.structure = structure;
   }
   public String getStructure(){
      return this.structure;
   }
   /**
    * Stores the caller's List reference as is, so later changes to that list show up here.
    */
   public void setSelectedUserList(List selectedUserList){
      this.selectedUserList = selectedUserList;
   }
   public List getSelectedUserList(){
      return this.selectedUserList;
   }

   public String toString(){
      return "ReleaseUserListInput{"+
         "structure='"+structure+'\''+
         ", selectedUserList='"+selectedUserList+'\''+
         '}';
   }
}
