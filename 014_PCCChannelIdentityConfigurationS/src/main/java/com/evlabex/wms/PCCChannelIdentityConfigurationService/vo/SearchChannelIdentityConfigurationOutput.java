/*
 * Holds the search reply: structure, a text success flag, a message, and the results as a raw Map
 * named listChannel. Each field is kept by reference through its accessors.
 */
package com.evlabex.wms.PCCChannelIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SearchChannelIdentityConfigurationOutput
{ 
  private String structure;

  private String isSuccess;

  private String message;

  /**
   * Declared as a Map rather than a List, so callers read entries by key. This class does not fix
   * which keys are present.
   */
  private java.util.Map listChannel;

  public SearchChannelIdentityConfigurationOutput() {
  }

  public void setStructure(String structure) {
    this.structure = structure;
  }

  public String getStructure() {
    return this.structure;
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

  public void setListChannel(java.util.Map listChannel) {
    this.listChannel = listChannel;
  }

  public java.util.Map getListChannel() {
    return this.listChannel;
  }

  public String toString() {
    return "SearchChannelIdentityConfigurationOutput{structure='" + this.structure + "', isSuccess='" + this.isSuccess + "', message='" + this.message + "', listChannel='" + this.listChannel + "'}";
  }

}
