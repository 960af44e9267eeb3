/*
 * Bundles the inputs to createPendingTaskReportData: a structure string and three raw maps for the
 * pending task, the old value and the new value, all four flagged with @Mandatory("BASE").
 */
package com.evlabex.wms.BOSystemParameterService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CreatePendingTaskReportDataInput {
  @Mandatory("BASE")
  private String structure;

  @Mandatory("BASE")
  private Map pendingTask;

  /**
   * oldValue and newValue are separate raw maps, so nothing in the type ties their key sets
   * together. Both are stored by reference exactly as given.
   */
  @Mandatory("BASE")
  private Map oldValue;

  @Mandatory("BASE")
  private Map newValue;

  public void setStructure(String structure) {
      this.structure = structure;
  }

  public String getStructure() {
      return structure;
  }

  public void setPendingTask(Map pendingTask) {
      this.pendingTask = pendingTask;
  }

  public Map getPendingTask() {
      return pendingTask;
  }

  public void setOldValue(Map oldValue) {
      this.oldValue = oldValue;
  }

  public Map getOldValue() {
      return oldValue;
  }

  public void setNewValue(Map newValue) {
      this.newValue = newValue;
  }

  public Map getNewValue() {
      return newValue;
  }

  @Override
  public String toString() {
      return "CreatePendingTaskReportDataInput{"
            + "structure='" + structure + '\'' + ", pendingTask='" + pendingTask + '\'' + ", oldValue='" + oldValue + '\'' + ", newValue='" + newValue + '\'' + '}';
  }
}
