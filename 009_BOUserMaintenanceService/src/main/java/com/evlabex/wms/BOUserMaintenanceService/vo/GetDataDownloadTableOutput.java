/*
 * Result of getDataDownloadTable, returning the rows in searchResultQuery along with structure,
 * isSuccess and message. No field is flagged Mandatory, so an unset result list stays null rather
 * than empty.
 */
package com.evlabex.wms.BOUserMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDataDownloadTableOutput {
  
  private String structure;
  private String isSuccess;
  private String message;
  /**
   * Raw List with no element type; the setter keeps the reference it is given.
   */
  private List searchResultQuery;

  public void setStructure(String structure){
    this.structure = structure;
  }

  public String getStructure(){
    return structure;
  }

  public void setIsSuccess(String isSuccess) {
    this.isSuccess = isSuccess;
  }

  public String getIsSuccess() {
    return isSuccess;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }

  public void setSearchResultQuery(List searchResultQuery){
    this.searchResultQuery = searchResultQuery;
  }

  public List getSearchResultQuery(){
    return searchResultQuery;
  }

  @Override
  public String toString() {
    // A null list prints as searchResultQuery='null', while an empty one prints as
    // searchResultQuery='[]'.
    return "GetDataDownloadTableOutput{" +
            "structure='" + structure + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            ", searchResultQuery='" + searchResultQuery + '\'' +
            '}';
  }
}
