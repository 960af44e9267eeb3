/*
 * Result of getBranchByTenantIdUser, holding branchList with structure, isSuccess and message. No
 * field is flagged Mandatory, so branchList may be null as well as empty.
 */
package com.evlabex.wms.BOUserMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetBranchByTenantIdUserOutput {
  
  private String structure;
  private String isSuccess;
  private String message;
  /**
   * Raw List whose element type is not fixed by this class.
   */
  private List branchList;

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

  public void setBranchList(List branchList){
    this.branchList = branchList;
  }

  public List getBranchList(){
    return branchList;
  }

  @Override
  public String toString() {
    // An unset list prints as branchList='null' and an empty one as branchList='[]'.
    return "GetBranchByTenantIdUserOutput{" +
            "structure='" + structure + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            ", branchList='" + branchList + '\'' +
            '}';
  }
}
