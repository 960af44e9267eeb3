/*
 * Carries structure and searchCriteria into appendWildcardToSearchCriteria. Both are plain Strings
 * marked @Mandatory for the BASE group.
 */
package com.evlabex.wms.BOChannelMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaInput {

  /**
   * Both fields share the BASE group, so a check of that group covers them together.
   */
  @Mandatory("BASE")
  private String structure;
  @Mandatory("BASE")
  private String searchCriteria;

  public void setStructure(String vStructure) {
    structure = vStructure;
  }

  public String getStructure() {
    return structure;
  }

  public void setSearchCriteria(String vSearchCriteria) {
    searchCriteria = vSearchCriteria;
  }

  public String getSearchCriteria() {
    return searchCriteria;
  }

  /**
   * Each value is wrapped in single quotes, and a null field prints as 'null' through string
   * concatenation.
   */
  public String toString() {
    return "AppendWildcardToSearchCriteriaInput{" +
            "structure='" + structure + '\''+
            ", searchCriteria='" + searchCriteria + '\''+
           "}";
  }

}
