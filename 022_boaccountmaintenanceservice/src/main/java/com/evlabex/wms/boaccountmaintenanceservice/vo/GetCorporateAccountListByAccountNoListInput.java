/*
 * Holds three request values, a structure label, registration entries in an untyped map and a
 * corporate id, each marked mandatory in the BASE group and set through plain accessors.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetCorporateAccountListByAccountNoListInput {

    @Mandatory("BASE")
    private String structure;
    
    /**
     * Although named a list, the field is a raw Map; callers put and read entries by key and cast
     * the values.
     */
    @Mandatory("BASE")
    private java.util.Map accountRegistrationList;
    
    @Mandatory("BASE")
    private String corpId;
    

    public void setStructure(String structure){ this.structure = structure; }
    
    public String getStructure(){ return this.structure; }
    
    public void setAccountRegistrationList(java.util.Map accountRegistrationList){ this.accountRegistrationList = accountRegistrationList; }
    
    /**
     * Returns the stored map itself, so edits by a caller change this input.
     */
    public java.util.Map getAccountRegistrationList(){ return this.accountRegistrationList; }
    
    public void setCorpId(String corpId){ this.corpId = corpId; }
    
    public String getCorpId(){ return this.corpId; }
    

    @Override
    public String toString() {
        return "GetCorporateAccountListByAccountNoListInput{" +
            "structure='" + structure +'\'' +
            ", accountRegistrationList='" + accountRegistrationList +'\'' +
            ", corpId='" + corpId +'\'' +
            '}';
    }
}
