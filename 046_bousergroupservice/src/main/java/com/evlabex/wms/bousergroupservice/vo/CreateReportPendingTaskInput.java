/*
 * Holds the input for creating a report pending task: a structure string, the pending task map,
 * old and new value maps and a remark. Structure, pendingTask and newValue are marked @Mandatory
 * for BASE, while oldValue and remark may stay null.
 */
package com.evlabex.wms.bousergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CreateReportPendingTaskInput {

  @Mandatory({"BASE"})
  private String structure;
  @Mandatory({"BASE"})
  private Map pendingTask;
  /**
   * Optional unlike newValue, so a task with no prior state can leave this null; toString then
   * prints 'null'.
   */
  private Map oldValue;
  @Mandatory({"BASE"})
  private Map newValue;
  private String remark; 

  public void setStructure(String structure) {
    this.structure = structure;
  }//end method

  public String getStructure() {
    return structure;
  }//end method
  /**
   * Stores the caller's Map reference itself with no copy, so later changes the caller makes to
   * that map show through this object, and the same holds for oldValue and newValue.
   */
  public void setPendingTask(Map pendingTask) {
    this.pendingTask = pendingTask;
  }//end method

  public Map getPendingTask() {
    return pendingTask;
  }//end method
  public void setOldValue(Map oldValue) {
    this.oldValue = oldValue;
  }//end method

  public Map getOldValue() {
    return oldValue;
  }//end method
  public void setNewValue(Map newValue) {
    this.newValue = newValue;
  }//end method

  public Map getNewValue() {
    return newValue;
  }//end method
  public void setRemark(String remark) {
    this.remark = remark;
  }//end method

  public String getRemark() {
    return remark;
  }//end method
  
  public String toString(){
    return "CreateReportPendingTaskInput{"
               +"structure='"+structure+"'"
               +", pendingTask='"+pendingTask+"'"
               +", oldValue='"+oldValue+"'"
               +", newValue='"+newValue+"'"
               +", remark='"+remark+"'"
               +"}";
  }
} // end class
