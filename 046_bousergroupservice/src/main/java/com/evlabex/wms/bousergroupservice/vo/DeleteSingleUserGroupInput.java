/*
 * Holds the input for deleting one user group: a structure string plus parentJSON and detailJSON
 * maps, all three marked @Mandatory for BASE.
 */
package com.evlabex.wms.bousergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DeleteSingleUserGroupInput {

  @Mandatory({"BASE"})
  private String structure;
  @Mandatory({"BASE"})
  private Map parentJSON;
  @Mandatory({"BASE"})
  private Map detailJSON; 

  public void setStructure(String structure) {
    this.structure = structure;
  }//end method

  public String getStructure() {
    return structure;
  }//end method
  /**
   * Keeps the caller's Map reference with no copy, so changes made to the map after this call are
   * seen by whoever reads it next; detailJSON works the same way.
   */
  public void setParentJSON(Map parentJSON) {
    this.parentJSON = parentJSON;
  }//end method

  public Map getParentJSON() {
    return parentJSON;
  }//end method
  public void setDetailJSON(Map detailJSON) {
    this.detailJSON = detailJSON;
  }//end method

  public Map getDetailJSON() {
    return detailJSON;
  }//end method
  
  public String toString(){
    return "DeleteSingleUserGroupInput{"
               +"structure='"+structure+"'"
               +", parentJSON='"+parentJSON+"'"
               +", detailJSON='"+detailJSON+"'"
               +"}";
  }
} // end class
