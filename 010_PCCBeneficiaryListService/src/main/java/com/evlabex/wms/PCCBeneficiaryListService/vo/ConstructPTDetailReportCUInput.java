/*
 * Holds a mandatory structure string, a phone icon string and a raw result map, each stored and
 * returned by reference with no checks.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ConstructPTDetailReportCUInput {

  @Mandatory("BASE")
  private String structure;
  private String phoneIcon;
  /**
   * resultMap is a raw Map, so its key and value types are unchecked. Changes the caller makes to
   * the map after setResultMap are visible through getResultMap.
   */
  private Map resultMap;

  public void setStructure(String structure){
    this.structure = structure;
  }
  public String getStructure(){
    return structure;
  }
  public void setPhoneIcon(String phoneIcon){
    this.phoneIcon = phoneIcon;
  }
  public String getPhoneIcon(){
    return phoneIcon;
  }
  public void setResultMap(Map resultMap){
    this.resultMap = resultMap;
  }
  public Map getResultMap(){
    return resultMap;
  }

  public String toString() {
    return "ConstructPTDetailReportCUInput{" +
        "structure='" + this.structure + "', " +
        "phoneIcon='" + this.phoneIcon + "', " +
        "resultMap='" + this.resultMap + "'" +
    "}";
  }
}
