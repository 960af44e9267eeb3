/*
 * Holds the two request values for a lookup by account number: a structure label and the account
 * number, set and read through plain accessors.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAccountbyAccountNoInput {

    /**
     * Marked mandatory in the BASE group; accountNo below carries no such mark, so it may arrive
     * null.
     */
    @Mandatory("BASE")
    private String structure;
    
    private String accountNo;
    

    public void setStructure(String structure){ this.structure = structure; }
    
    public String getStructure(){ return this.structure; }
    
    public void setAccountNo(String accountNo){ this.accountNo = accountNo; }
    
    public String getAccountNo(){ return this.accountNo; }
    

    @Override
    public String toString() {
        return "GetAccountbyAccountNoInput{" +
            "structure='" + structure +'\'' +
            ", accountNo='" + accountNo +'\'' +
            '}';
    }
}
