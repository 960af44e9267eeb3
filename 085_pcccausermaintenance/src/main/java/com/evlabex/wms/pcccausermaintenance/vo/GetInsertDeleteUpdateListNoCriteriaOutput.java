/*
 * Result holder for a list comparison, with insertList and deleteList plus the isSuccess and
 * message status pair. Only insert and delete lists are held; there is no separate field for
 * updated entries.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetInsertDeleteUpdateListNoCriteriaOutput{
  private String structure;
  /**
   * Both lists are raw and independent of each other, and nothing here stops an element from
   * appearing in both or checks their element types.
   */
  private List insertList;
  private List deleteList;
  private String isSuccess;
  private String message;

  public void setStructure(String structure){
    this.structure = structure;
  }
  
  public String getStructure(){
    return structure;
  }

  public void setInsertList(List insertList){
    this.insertList = insertList;
  }
  
  public List getInsertList(){
    return insertList;
  }

  public void setDeleteList(List deleteList){
    this.deleteList = deleteList;
  }
  
  public List getDeleteList(){
    return deleteList;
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

	@Override
	public String toString() {
		return "GetInsertDeleteUpdateListNoCriteriaOutput{" +
				"structure='" + structure + '\'' +
				", insertList='" + insertList + '\'' +
				", deleteList='" + deleteList + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}';
	}
}
