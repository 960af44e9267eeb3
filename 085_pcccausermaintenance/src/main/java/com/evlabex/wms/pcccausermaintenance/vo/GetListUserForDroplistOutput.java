/*
 * Result holder for a user drop-down list, with isSuccess and message status strings and a raw
 * userListNew list. The setters store references as given and the getters return them, so the list
 * is shared with whoever set it.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetListUserForDroplistOutput{
  private String structure;
  private String isSuccess;
  private String message;
  private List userListNew;

  public void setStructure(String structure){
    this.structure = structure;
  }
  
  public String getStructure(){
    return structure;
  }

  public void setIsSuccess(String isSuccess){
    this.isSuccess = isSuccess;
  }
  
  public String getIsSuccess(){
    return isSuccess;
  }

  public void setMessage(String message){
    this.message = message;
  }
  
  public String getMessage(){
    return message;
  }

  public void setUserListNew(List userListNew){
    this.userListNew = userListNew;
  }
  
  public List getUserListNew(){
    return userListNew;
  }

	@Override
	public String toString() {
		// userListNew prints through the list's own toString inside single quotes, and an unset
		// list shows as 'null'.
		return "GetListUserForDroplistOutput{" +
				"structure='" + structure + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				", userListNew='" + userListNew + '\'' +
				'}';
	}
}
