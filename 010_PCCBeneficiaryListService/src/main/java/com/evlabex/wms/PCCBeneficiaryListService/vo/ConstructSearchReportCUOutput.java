/*
 * Holds a success flag kept as a String, a message and a raw list of search results. It has no
 * structure field and no Mandatory annotation, and its members match ConstructSearchReportOutput.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructSearchReportCUOutput {

  private String isSuccess;
  private String message;
  /**
   * searchResult is a raw List kept by reference, and an unset result reads as null rather than as
   * an empty list.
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
    return "ConstructSearchReportCUOutput{" +
        "isSuccess='" + this.isSuccess + "', " +
        "message='" + this.message + "', " +
        "searchResult='" + this.searchResult + "'" +
    "}";
  }
}
