/*
 * Holds a success flag kept as a String, a message and a raw search result list, with the same
 * fields and accessors as ConstructSearchReportCUOutput.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructSearchReportOutput {

  private String isSuccess;
  private String message;
  /**
   * searchResult stays null until set, so a reader has to handle null as well as an empty list.
   */
  private List searchResult;

  public void setIsSuccess(String isSuccess){
    this.isSuccess = isSuccess;
  }
  public String getIsSuccess(){
    return isSuccess;
  }
  public void setMessage(String message){
    this.message = message;
  }
  public String getMessage(){
    return message;
  }
  public void setSearchResult(List searchResult){
    this.searchResult = searchResult;
  }
  public List getSearchResult(){
    return searchResult;
  }

  public String toString() {
    return "ConstructSearchReportOutput{" +
        "isSuccess='" + this.isSuccess + "', " +
        "message='" + this.message + "', " +
        "searchResult='" + this.searchResult + "'" +
    "}";
  }
}
