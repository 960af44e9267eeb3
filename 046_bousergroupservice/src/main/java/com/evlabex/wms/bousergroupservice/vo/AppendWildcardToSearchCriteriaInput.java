/*
 * Holds a structure string and a search-criteria string as input for appending a wildcard to
 * search criteria, with getters, setters and a quoting toString.
 */
package com.evlabex.wms.bousergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaInput {

  @Mandatory({"BASE"})
  private String structure;
  private String searchCriteria; 

  public void setStructure(String structure) {
    this.structure = structure;
  }//end method

  public String getStructure() {
    return structure;
  }//end method
  public void setSearchCriteria(String searchCriteria) {
    this.searchCriteria = searchCriteria;
  }//end method

  public String getSearchCriteria() {
    return searchCriteria;
  }//end method
  
  public String toString(){
    return "AppendWildcardToSearchCriteriaInput{"
               +"structure='"+structure+"'"
               +", searchCriteria='"+searchCriteria+"'"
               +"}";
  }
} // end class
