/*
 * Holds the result of building a result report: a structure string, a raw results list and
 * isSuccess and message strings, with a toString that quotes each value.
 */
package com.evlabex.wms.bousergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreateResultReportOutput {

  private String structure;
  /**
   * The element type is not fixed by this class, and the getter hands back the stored reference,
   * so callers that change the list change this object.
   */
  private List results;
  private String isSuccess;
  private String message;
  
  public void setStructure(String structure) {
    this.structure = structure;
  }//end method

  public String getStructure() {
    return structure;
  }//end method
  public void setResults(List results) {
    this.results = results;
  }//end method

  public List getResults() {
    return results;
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
  
  public String toString(){
    return "CreateResultReportOutput{"
               +"structure='"+structure+"'"
               +", results='"+results+"'"
               +", isSuccess='"+isSuccess+"'"
               +", message='"+message+"'"
               +"}";
  }
} // end class
