/*
 * Request object for bankUserAddExecuteWF, in which structure and both JSON maps are all flagged
 * Mandatory("BASE").
 */
package com.evlabex.wms.BOUserMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class BankUserAddExecuteWFInput {
  
  @Mandatory("BASE")
  private String structure;
  @Mandatory("BASE")
  private Map parentJSON;
  @Mandatory("BASE")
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

  @Override
  public String toString() {
    // The maps print through their own toString inside quotes, e.g. parentJSON='{a=1}'.
    return "BankUserAddExecuteWFInput{" +
            "structure='" + structure + '\'' +
            ", parentJSON='" + parentJSON + '\'' +
            ", detailJSON='" + detailJSON + '\'' +
            '}';
  }
}
