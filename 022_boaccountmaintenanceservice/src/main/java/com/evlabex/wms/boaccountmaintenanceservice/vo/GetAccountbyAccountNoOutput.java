/*
 * Carries the reply to a lookup by account number: the structure label, the found account as an
 * untyped map, a success flag as text and a message, all plain fields with no checks.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAccountbyAccountNoOutput {

    private String structure;
    
    /**
     * Raw Map, so readers cast its entries; the getter returns the very map the setter stored, and
     * changes made through it show here.
     */
    private java.util.Map accountModel;
    
    private String isSuccess;
    
    private String message;
    

    public void setStructure(String structure){ this.structure = structure; }
    
    public String getStructure(){ return this.structure; }
    
    public void setAccountModel(java.util.Map accountModel){ this.accountModel = accountModel; }
    
    public java.util.Map getAccountModel(){ return this.accountModel; }
    
    public void setIsSuccess(String isSuccess){ this.isSuccess = isSuccess; }
    
    public String getIsSuccess(){ return this.isSuccess; }
    
    public void setMessage(String message){ this.message = message; }
    
    public String getMessage(){ return this.message; }
    

    @Override
    public String toString() {
        return "GetAccountbyAccountNoOutput{" +
            "structure='" + structure +'\'' +
            ", accountModel='" + accountModel +'\'' +
            ", isSuccess='" + isSuccess +'\'' +
            ", message='" + message +'\'' +
            '}';
    }
}
