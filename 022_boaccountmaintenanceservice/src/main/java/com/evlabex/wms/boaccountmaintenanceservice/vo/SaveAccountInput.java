/*
 * Holds the request to save accounts: a structure label and the registration entries as an untyped
 * map, both marked mandatory in the BASE group.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SaveAccountInput {

    @Mandatory("BASE")
    private String structure;
    
    /**
     * Raw Map whose entries must be cast when read; the setter keeps the caller's instance rather
     * than a copy, so later edits by the caller show here.
     */
    @Mandatory("BASE")
    private java.util.Map accountRegistrationListOriginial;

    public void setStructure(String structure){ this.structure = structure; }
    
    public String getStructure(){ return this.structure; }
    
    public void setAccountRegistrationListOriginial(java.util.Map accountRegistrationListOriginial){ this.accountRegistrationListOriginial = accountRegistrationListOriginial; }
    
    public java.util.Map getAccountRegistrationListOriginial(){ return this.accountRegistrationListOriginial; }
    

    @Override
    public String toString() {
        return "SaveAccountInput{" +
            "structure='" + structure +'\'' +
            ", accountRegistrationListOriginial='" + accountRegistrationListOriginial +'\'' +
            '}';
    }
}
