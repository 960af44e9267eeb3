/*
 * Returns the prepared pending-task details: two channel-tenant ids, a service name, a reference
 * number and a submitted date, alongside structure, a String success flag and a message. Each
 * field is a plain slot with a setter and a getter and no logic.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class PreparePendingTaskOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * serviceMenuChTenantId and corpUserGroupChTenantId are separate Strings, and the class does
     * not relate them to each other.
     */
    private String serviceMenuChTenantId;
    private String serviceName;
    private String refNo;
    /**
     * submitedDate is a boxed Long, so it may be null, and unboxing a null to long throws
     * NullPointerException. The class attaches no unit to the number and stores it as given.
     */
    private Long submitedDate;
    private String corpUserGroupChTenantId;
    
    public void setStructure(String structure){
       this.structure=structure;
    }
    
    public String getStructure(){
        return structure;
    }
    
    public void setIsSuccess(String isSuccess){
       this.isSuccess=isSuccess;
    }
    
    public String getIsSuccess(){
        return isSuccess;
    }
    
    public void setMessage(String message){
       this.message=message;
    }
    
    public String getMessage(){
        return message;
    }
    
    public void setServiceMenuChTenantId(String serviceMenuChTenantId){
       this.serviceMenuChTenantId=serviceMenuChTenantId;
    }
    
    public String getServiceMenuChTenantId(){
        return serviceMenuChTenantId;
    }
    
    public void setServiceName(String serviceName){
       this.serviceName=serviceName;
    }
    
    public String getServiceName(){
        return serviceName;
    }
    
    public void setRefNo(String refNo){
       this.refNo=refNo;
    }
    
    public String getRefNo(){
        return refNo;
    }
    
    public void setSubmitedDate(Long submitedDate){
       this.submitedDate=submitedDate;
    }
    
    public Long getSubmitedDate(){
        return submitedDate;
    }
    
    public void setCorpUserGroupChTenantId(String corpUserGroupChTenantId){
       this.corpUserGroupChTenantId=corpUserGroupChTenantId;
    }
    
    public String getCorpUserGroupChTenantId(){
        return corpUserGroupChTenantId;
    }
    
    /**
     * The date prints as its decimal number inside quotes, so 1500 becomes submitedDate='1500',
     * and an unset date prints 'null'.
     */
    public String toString() { 
        return "PreparePendingTaskOutput{" +
        "structure='" + structure + '\'' +
        ", isSuccess='" + isSuccess + '\'' +
        ", message='" + message + '\'' +
        ", serviceMenuChTenantId='" + serviceMenuChTenantId + '\'' +
        ", serviceName='" + serviceName + '\'' +
        ", refNo='" + refNo + '\'' +
        ", submitedDate='" + submitedDate + '\'' +
        ", corpUserGroupChTenantId='" + corpUserGroupChTenantId + '\'' +
        '}';
    }
}
