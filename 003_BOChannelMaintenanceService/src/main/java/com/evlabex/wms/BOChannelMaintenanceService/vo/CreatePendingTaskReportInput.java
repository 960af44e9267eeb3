/*
 * Carries what createPendingTaskReport needs: creator, display value, action type name, menu name,
 * creation date, and a Map of old and new values. Only structure is marked mandatory. Every other
 * field, including the Map, may be null.
 */
package com.evlabex.wms.BOChannelMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CreatePendingTaskReportInput {

  @Mandatory("BASE")
  private String structure;
  private String createdBy;
  private String displayValue;
  private String actionTypeName;
  private String menuName;
  /**
   * createdDate is a String, so no date parsing or format check happens in this class.
   */
  private String createdDate;
  /**
   * oldNewMap is a raw Map kept by reference; its keys and value types are not checked, and
   * toString prints it through Map.toString.
   */
  private Map oldNewMap;

  public void setStructure(String vStructure) {
    structure = vStructure;
  }

  public String getStructure() {
    return structure;
  }

  public void setCreatedBy(String vCreatedBy) {
    createdBy = vCreatedBy;
  }

  public String getCreatedBy() {
    return createdBy;
  }

  public void setDisplayValue(String vDisplayValue) {
    displayValue = vDisplayValue;
  }

  public String getDisplayValue() {
    return displayValue;
  }

  public void setActionTypeName(String vActionTypeName) {
    actionTypeName = vActionTypeName;
  }

  public String getActionTypeName() {
    return actionTypeName;
  }

  public void setMenuName(String vMenuName) {
    menuName = vMenuName;
  }

  public String getMenuName() {
    return menuName;
  }

  public void setCreatedDate(String vCreatedDate) {
    createdDate = vCreatedDate;
  }

  public String getCreatedDate() {
    return createdDate;
  }

  public void setOldNewMap(Map vOldNewMap) {
    oldNewMap = vOldNewMap;
  }

  public Map getOldNewMap() {
    return oldNewMap;
  }

  public String toString() {
    return "CreatePendingTaskReportInput{" +
            "structure='" + structure + '\''+
            ", createdBy='" + createdBy + '\''+
            ", displayValue='" + displayValue + '\''+
            ", actionTypeName='" + actionTypeName + '\''+
            ", menuName='" + menuName + '\''+
            ", createdDate='" + createdDate + '\''+
            ", oldNewMap='" + oldNewMap + '\''+
           "}";
  }

}
