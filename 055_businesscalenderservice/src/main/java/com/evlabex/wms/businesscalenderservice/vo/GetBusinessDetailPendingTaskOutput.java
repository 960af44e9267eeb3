/*
 * Holds a reply that pairs a raw data Map with a structure tag, a success flag kept as text and a
 * message.
 */
package com.evlabex.wms.businesscalenderservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetBusinessDetailPendingTaskOutput {
  private String structure;
  /**
   * A raw Map returned by reference, so a caller who changes it changes the map held here. It is
   * null until setData runs.
   */
  private Map data;
  private String isSuccess;
  private String message;


  public void setStructure(String structure) {
    this.structure = structure;
  }

  public String getStructure() {
    return this.structure;
  }

  public void setData(Map data) {
    this.data = data;
  }

  public Map getData() {
    return this.data;
  }

  public void setIsSuccess(String isSuccess) {
    this.isSuccess = isSuccess;
  }

  public String getIsSuccess() {
    return this.isSuccess;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getMessage() {
    return this.message;
  }

  @Override
  public String toString() {
    // Quotes the map's own toString output. A map holding key a with value 1 prints as
    // data='{a=1}'.
    return "GetBusinessDetailPendingTaskOutput{" +
    		"structure='"+ structure + '\'' +
    		", data='"+ data + '\'' +
    		", isSuccess='"+ isSuccess + '\'' +
    		", message='"+ message + '\'' +
    		'}';
  }

}
