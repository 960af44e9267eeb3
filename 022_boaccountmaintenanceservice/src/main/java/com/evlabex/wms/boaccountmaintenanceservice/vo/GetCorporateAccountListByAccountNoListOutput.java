/*
 * Carries the reply to a query by account list: the structure label, the accounts as a raw list, a
 * success flag as text and a message, with plain accessors and no checks.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetCorporateAccountListByAccountNoListOutput {

    private String structure;
    
    /**
     * A raw List despite the OfString name; the element type is not enforced, so each item must be
     * cast when read.
     */
    private java.util.List accountListOfString;
    
    private String isSuccess;
    
    private String message;
    

    public void setStructure(String structure){ this.structure = structure; }
    
    public String getStructure(){ return this.structure; }
    
    public void setAccountListOfString(java.util.List accountListOfString){ this.accountListOfString = accountListOfString; }
    
    public java.util.List getAccountListOfString(){ return this.accountListOfString; }
    
    public void setIsSuccess(String isSuccess){ this.isSuccess = isSuccess; }
    
    public String getIsSuccess(){ return this.isSuccess; }
    
    public void setMessage(String message){ this.message = message; }
    
    public String getMessage(){ return this.message; }
    

    @Override
    public String toString() {
        // Values are quoted one by one; a null list prints as 'null'.
        return "GetCorporateAccountListByAccountNoListOutput{" +
            "structure='" + structure +'\'' +
            ", accountListOfString='" + accountListOfString +'\'' +
            ", isSuccess='" + isSuccess +'\'' +
            ", message='" + message +'\'' +
            '}';
    }
}
