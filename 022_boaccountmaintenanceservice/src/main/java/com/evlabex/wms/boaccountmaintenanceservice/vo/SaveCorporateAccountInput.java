/*
 * Holds the request to save a corporate's accounts: a structure label, the registration entries as
 * an untyped map, the creator, a current date as a boxed Long and the corporate id; structure, the
 * map and corpId are marked mandatory in the BASE group.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SaveCorporateAccountInput {

    @Mandatory("BASE")
    private String structure;
    
    /**
     * Raw Map; entries are cast when read, and the stored instance is the caller's, not a copy.
     */
    @Mandatory("BASE")
    private java.util.Map accountRegistrationList;
    
    /**
     * createdBy and currentDate carry no mandatory mark, so either may be null.
     */
    private String createdBy;
    
    /**
     * Boxed Long: null when unset, and unboxing a null to long throws NullPointerException.
     */
    private Long currentDate;
    
    @Mandatory("BASE")
    private String corpId;
    

    public void setStructure(String structure){ this.structure = structure; }
    
    public String getStructure(){ return this.structure; }
    
    public void setAccountRegistrationList(java.util.Map accountRegistrationList){ this.accountRegistrationList = accountRegistrationList; }
    
    public java.util.Map getAccountRegistrationList(){ return this.accountRegistrationList; }
    
    public void setCreatedBy(String createdBy){ this.createdBy = createdBy; }
    
    public String getCreatedBy(){ return this.createdBy; }
    
    public void setCurrentDate(Long currentDate){ this.currentDate = currentDate; }
    
    public Long getCurrentDate(){ return this.currentDate; }
    
    public void setCorpId(String corpId){ this.corpId = corpId; }
    
    public String getCorpId(){ return this.corpId; }
    

    @Override
    public String toString() {
        return "SaveCorporateAccountInput{" +
            "structure='" + structure +'\'' +
            ", accountRegistrationList='" + accountRegistrationList +'\'' +
            ", createdBy='" + createdBy +'\'' +
            ", currentDate='" + currentDate +'\'' +
            ", corpId='" + corpId +'\'' +
            '}';
    }
}
