/*
 * Request object for appendWildcardIfEmpty: structure is flagged Mandatory("BASE"), while
 * searchCriteria has no annotation and may arrive null or empty.
 */
package com.evlabex.wms.BOUserMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardIfEmptyInput {
  
  @Mandatory("BASE")
  private String structure;
  private String searchCriteria;
  
  public void setStructure(String structure){
    this.structure = structure;
  }
  
  public String getStructure(){
    return structure;
  }
  
  public void setSearchCriteria(String searchCriteria){
    this.searchCriteria = searchCriteria;
  }
  
  public String getSearchCriteria(){
    return searchCriteria;
  }

  @Override
  public String toString() {
    // Values sit in single quotes, so an empty searchCriteria prints as searchCriteria='' and a
    // null one as searchCriteria='null'.
    return "AppendWildcardIfEmptyInput{" +
            "structure='" + structure + '\'' +
            ", searchCriteria='" + searchCriteria + '\'' +
            '}';
  }
}
