/*
 * Holds a mandatory structure string and a raw data map, both stored and returned exactly as
 * given.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ConvertDetailToDetailPTInput {

  @Mandatory("BASE")
  private String structure;
  /**
   * data is a raw Map kept by reference, so its key and value types are not checked here.
   */
  private Map data;

  public void setStructure(String structure){
    this.structure = structure;
  }
  public String getStructure(){
    return structure;
  }
  public void setData(Map data){
    this.data = data;
  }
  public Map getData(){
    return data;
  }

  public String toString() {
    return "ConvertDetailToDetailPTInput{" +
        "structure='" + this.structure + "', " +
        "data='" + this.data + "'" +
    "}";
  }
}
