/*
 * Holds a structure string, a success flag and a message as Strings, and three Boolean flags for
 * inhouse, domestic and international access. No field is annotated Mandatory, and nothing in this
 * class ties the three flags to the success value.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckAccessProductByUserGroupIdAndChannelTenantOutput {

  private String structure;
  private String isSuccess;
  private String message;
  /**
   * The access flags are boxed Boolean, so each one is null until set. Unboxing an unset flag into
   * a boolean throws NullPointerException.
   */
  private Boolean inhouseAccess;
  private Boolean domesticAccess;
  private Boolean internationalAccess;

  public void setStructure(String structure){
    this.structure = structure;
  }
  public String getStructure(){
    return structure;
  }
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
  public void setInhouseAccess(Boolean inhouseAccess){
    this.inhouseAccess = inhouseAccess;
  }
  public Boolean getInhouseAccess(){
    return inhouseAccess;
  }
  public void setDomesticAccess(Boolean domesticAccess){
    this.domesticAccess = domesticAccess;
  }
  public Boolean getDomesticAccess(){
    return domesticAccess;
  }
  public void setInternationalAccess(Boolean internationalAccess){
    this.internationalAccess = internationalAccess;
  }
  public Boolean getInternationalAccess(){
    return internationalAccess;
  }

  /**
   * A null value prints as the text null inside the quotes, for example inhouseAccess='null', so
   * an unset flag is still visible in log output.
   */
  public String toString() {
    return "CheckAccessProductByUserGroupIdAndChannelTenantOutput{" +
        "structure='" + this.structure + "', " +
        "isSuccess='" + this.isSuccess + "', " +
        "message='" + this.message + "', " +
        "inhouseAccess='" + this.inhouseAccess + "', " +
        "domesticAccess='" + this.domesticAccess + "', " +
        "internationalAccess='" + this.internationalAccess + "'" +
    "}";
  }
}
