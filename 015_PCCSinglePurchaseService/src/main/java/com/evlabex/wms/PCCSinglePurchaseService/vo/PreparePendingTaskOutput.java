/*
 * Carries the result of preparing a pending task as a mutable bean. Like the other outputs in this
 * package it starts with the structure, isSuccess and message status fields, followed by service,
 * reference, submission and institution values. Every accessor stores or returns the field as
 * given, with no checks or derivation. toString prints all ten fields for logging.
 */
package com.evlabex.wms.PCCSinglePurchaseService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class PreparePendingTaskOutput {

    private String structure;
    private String isSuccess;
    private String message;
    /**
     * All fields except submitedDate are plain Strings, and unset ones stay null.
     */
    private String serviceMenuChTenantId;
    private String serviceName;
    private String refNo;
    /**
     * A Long that the class neither converts nor validates, so whatever number the caller sets is
     * what getSubmitedDate returns.
     */
    private Long submitedDate;
    /**
     * institutionCodeValue, institutionCodeText and institutionDisplay are three independent
     * strings. The class does not build the display text from the value and text, so a caller that
     * changes one must update the others itself.
     */
    private String institutionCodeValue;
    private String institutionCodeText;
    private String institutionDisplay;




  
  public void setStructure(String structure)
  {
      this.structure = structure;
  }
  public String getStructure()
  {
      return structure;
  }
    
  public void setIsSuccess(String isSuccess)
  {
      this.isSuccess = isSuccess;
  }
  public String getIsSuccess()
  {
      return isSuccess;
  }
    
  public void setMessage(String message)
  {
      this.message = message;
  }
  public String getMessage()
  {
      return message;
  }
    
  public void setServiceMenuChTenantId(String serviceMenuChTenantId) { this.serviceMenuChTenantId = serviceMenuChTenantId; }
  public String getServiceMenuChTenantId() { return serviceMenuChTenantId; }
    
  public void setServiceName(String serviceName) { this.serviceName = serviceName; }
  public String getServiceName() { return serviceName; }
    
  public void setRefNo(String refNo) { this.refNo = refNo; }
  public String getRefNo() { return refNo; }
    
  public void setSubmitedDate(Long submitedDate) { this.submitedDate = submitedDate; }
  public Long getSubmitedDate() { return submitedDate; }
    
  public void setInstitutionCodeValue(String institutionCodeValue) { this.institutionCodeValue = institutionCodeValue; }
  public String getInstitutionCodeValue() { return institutionCodeValue; }
    
  public void setInstitutionCodeText(String institutionCodeText) { this.institutionCodeText = institutionCodeText; }
  public String getInstitutionCodeText() { return institutionCodeText; }
    
  public void setInstitutionDisplay(String institutionDisplay) { this.institutionDisplay = institutionDisplay; }
  public String getInstitutionDisplay() { return institutionDisplay; }

    /**
     * Prints every field as name='value', with unset fields shown as 'null'. For example, a fresh
     * instance with only refNo set to R1 prints refNo='R1' and 'null' for all the rest.
     */
    @Override
    public String toString() {
        return "PreparePendingTaskOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", serviceMenuChTenantId='" + serviceMenuChTenantId + '\'' +
                ", serviceName='" + serviceName + '\'' +
                ", refNo='" + refNo + '\'' +
                ", submitedDate='" + submitedDate + '\'' +
                ", institutionCodeValue='" + institutionCodeValue + '\'' +
                ", institutionCodeText='" + institutionCodeText + '\'' +
                ", institutionDisplay='" + institutionDisplay + '\'' +
                '}';
    }

}
