/*
 * Carries the reply to a corporate account listing: the structure label, a success flag as text,
 * the listing as an untyped map and a message, each with plain accessors.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetCorporateAccountListingOutput {

    private String structure;
    
    /**
     * Kept as a String, not a boolean, so readers compare text to decide success.
     */
    private String isSuccess;
    
    /**
     * Raw Map, so entries need casts; the getter returns the stored instance, not a copy.
     */
    private java.util.Map corporateAccountList;
    
    private String message;
    

    public void setStructure(String structure){ this.structure = structure; }
    
    public String getStructure(){ return this.structure; }
    
    public void setIsSuccess(String isSuccess){ this.isSuccess = isSuccess; }
    
    public String getIsSuccess(){ return this.isSuccess; }
    
    public void setCorporateAccountList(java.util.Map corporateAccountList){ this.corporateAccountList = corporateAccountList; }
    
    public java.util.Map getCorporateAccountList(){ return this.corporateAccountList; }
    
    public void setMessage(String message){ this.message = message; }
    
    public String getMessage(){ return this.message; }
    

    @Override
    public String toString() {
        return "GetCorporateAccountListingOutput{" +
            "structure='" + structure +'\'' +
            ", isSuccess='" + isSuccess +'\'' +
            ", corporateAccountList='" + corporateAccountList +'\'' +
            ", message='" + message +'\'' +
            '}';
    }
}
