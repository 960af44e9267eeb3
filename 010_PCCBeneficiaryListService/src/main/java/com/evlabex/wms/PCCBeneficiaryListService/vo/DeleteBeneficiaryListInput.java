/*
 * Holds a mandatory structure string and two raw maps, parentJSON and detailJSON, each stored and
 * returned by reference.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DeleteBeneficiaryListInput {

  @Mandatory("BASE")
  private String structure;
  /**
   * Both fields are Map objects rather than strings. Their key and value types are unchecked, and
   * either map may be null.
   */
  private Map parentJSON;
  private Map detailJSON;

  public void setStructure(String structure){
    this.structure = structure;
  }
  public String getStructure(){
    return structure;
  }
  public void setParentJSON(Map parentJSON){
    this.parentJSON = parentJSON;
  }
  public Map getParentJSON(){
    return parentJSON;
  }
  public void setDetailJSON(Map detailJSON){
    this.detailJSON = detailJSON;
  }
  public Map getDetailJSON(){
    return detailJSON;
  }

  public String toString() {
    return "DeleteBeneficiaryListInput{" +
        "structure='" + this.structure + "', " +
        "parentJSON='" + this.parentJSON + "', " +
        "detailJSON='" + this.detailJSON + "'" +
    "}";
  }
}
