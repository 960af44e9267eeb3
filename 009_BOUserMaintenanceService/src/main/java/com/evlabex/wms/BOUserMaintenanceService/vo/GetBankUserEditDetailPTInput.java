/*
 * Request object for getBankUserEditDetailPT, in which structure, detailJSON and data are all
 * flagged Mandatory("BASE").
 */
package com.evlabex.wms.BOUserMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetBankUserEditDetailPTInput {
  
  @Mandatory("BASE")
  private String structure;
  @Mandatory("BASE")
  private Map detailJSON;
  @Mandatory("BASE")
  private Map data;
  
  public void setStructure(String structure){
    this.structure = structure;
  }
  
  public String getStructure(){
    return structure;
  }
  
  public void setDetailJSON(Map detailJSON){
    this.detailJSON = detailJSON;
  }
  
  public Map getDetailJSON(){
    return detailJSON;
  }
  
  public void setData(Map data){
    this.data = data;
  }
  
  public Map getData(){
    return data;
  }

  @Override
  public String toString() {
    // Maps print via their own toString inside quotes, such as data='{}' for an empty map.
    return "GetBankUserEditDetailPTInput{" +
            "structure='" + structure + '\'' +
            ", detailJSON='" + detailJSON + '\'' +
            ", data='" + data + '\'' +
            '}';
  }
}
