/*
 * Holds a structure string, a raw row map and a raw account list, exposed through getters and
 * setters that store and return each reference as given, with no validation.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class AddToListAccountInput {

  /**
   * structure is the only field annotated Mandatory with the value BASE, so rowData and
   * accountDetails may be left null.
   */
  @Mandatory("BASE")
  private String structure;
  private Map rowData;
  private List accountDetails;

  public void setStructure(String structure){
    this.structure = structure;
  }
  public String getStructure(){
    return structure;
  }
  public void setRowData(Map rowData){
    this.rowData = rowData;
  }
  public Map getRowData(){
    return rowData;
  }
  public void setAccountDetails(List accountDetails){
    this.accountDetails = accountDetails;
  }
  public List getAccountDetails(){
    return accountDetails;
  }

  public String toString() {
    return "AddToListAccountInput{" +
        "structure='" + this.structure + "', " +
        "rowData='" + this.rowData + "', " +
        "accountDetails='" + this.accountDetails + "'" +
    "}";
  }
}
