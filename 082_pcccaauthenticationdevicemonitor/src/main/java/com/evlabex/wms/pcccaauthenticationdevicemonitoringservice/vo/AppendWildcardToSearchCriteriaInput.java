/*
 * Request value object with a mandatory structure and an optional searchCriteria string. Nothing
 * in this class alters the text, and a null searchCriteria is accepted.
 */
package com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaInput
{
  @Mandatory("BASE")
  private String structure;
  private String searchCriteria;

  public void setStructure(String value) {
    this.structure = value;
  }
  public String getStructure() {
    return structure;
  }
  public void setSearchCriteria(String value) {
    this.searchCriteria = value;
  }
  public String getSearchCriteria() {
    return searchCriteria;
  }
  public String toString() {
    return "AppendWildcardToSearchCriteriaInput{structure='" + structure + "', searchCriteria='" + searchCriteria + "'}";
  }
}
