/*
 * Holds the result of creating a report pending task: structure, isSuccess and message strings
 * plus a raw results list, with a toString that quotes each value.
 */
package com.evlabex.wms.bousergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreateReportPendingTaskOutput {

  private String structure;
  private String isSuccess;
  private String message;
  /**
   * A raw List whose element type is not fixed here; toString embeds the list's own toString, so
   * large result lists make long output.
   */
  private List results;
  
  public void setStructure(String structure) {
    this.structure = structure;
  }//end method

  public String getStructure() {
    return structure;
  }//end method
  public void setIsSuccess(String isSuccess) {
    this.isSuccess = isSuccess;
  }//end method

  public String getIsSuccess() {
    return isSuccess;
  }//end method
  public void setMessage(String message) {
    this.message = message;
  }//end method

  public String getMessage() {
    return message;
  }//end method
  public void setResults(List results) {
    this.results = results;
  }//end method

  public List getResults() {
    return results;
  }//end method
  
  public String toString(){
    return "CreateReportPendingTaskOutput{"
               +"structure='"+structure+"'"
               +", isSuccess='"+isSuccess+"'"
               +", message='"+message+"'"
               +", results='"+results+"'"
               +"}";
  }
} // end class
