/*
 * Carries the request for the wildcard-append operation: a structure string marked
 * @Mandatory("BASE") and the searchCriteria text. The setters store the values as given.
 */
package com.evlabex.wms.BOBranchService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaInput {
   @Mandatory("BASE")
   private String structure;
   private String searchCriteria;

   public void setStructure(String structure) {
      this.structure = structure;
   }

   public String getStructure() {
      return this.structure;
   }

   public void setSearchCriteria(String searchCriteria) {
      this.searchCriteria = searchCriteria;
   }

   public String getSearchCriteria() {
      return this.searchCriteria;
   }

   /**
    * Every value sits inside single quotes, so a null field prints as 'null'.
    */
   public String toString() {
      return "AppendWildcardToSearchCriteriaInput{structure='" + structure + "', searchCriteria='" + searchCriteria + "'}";
   }


}
