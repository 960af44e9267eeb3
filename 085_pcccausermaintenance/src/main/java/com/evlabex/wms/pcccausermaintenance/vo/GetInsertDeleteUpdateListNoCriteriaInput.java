/*
 * Request carrying two lists to compare, selectedList and dbList, along with a structure string;
 * all three fields are marked @Mandatory("BASE").
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetInsertDeleteUpdateListNoCriteriaInput{
  @Mandatory("BASE")
  private String structure;
  /**
   * Both lists are raw and are stored by reference, so their element type, and any changes made to
   * them later, are up to the caller.
   */
  @Mandatory("BASE")
  private List selectedList;
  @Mandatory("BASE")
  private List dbList;

  public void setStructure(String structure){
    this.structure = structure;
  }
  
  public String getStructure(){
    return structure;
  }

  public void setSelectedList(List selectedList){
    this.selectedList = selectedList;
  }
  
  public List getSelectedList(){
    return selectedList;
  }

  public void setDbList(List dbList){
    this.dbList = dbList;
  }
  
  public List getDbList(){
    return dbList;
  }

	@Override
	public String toString() {
		return "GetInsertDeleteUpdateListNoCriteriaInput{" +
				"structure='" + structure + '\'' +
				", selectedList='" + selectedList + '\'' +
				", dbList='" + dbList + '\'' +
				'}';
	}
}
