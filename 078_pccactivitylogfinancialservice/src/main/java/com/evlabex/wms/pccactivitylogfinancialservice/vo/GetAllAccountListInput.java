/*
 * Holds three String request values: structure and corporateId, both marked @Mandatory("BASE"),
 * and accountType, which has no marker.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAllAccountListInput {
    @Mandatory("BASE") private String structure;
    /**
     * accountType has no check of its own, so null or any text is stored; toString then shows
     * accountType='null' for an unset value.
     */
    private String accountType;
    @Mandatory("BASE") private String corporateId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    public String getCorporateId() {
        return corporateId;
    }

    @Override public String toString() {
        return "GetAllAccountListInput{" + 
                "structure='" + structure + '\'' + 
                ", accountType='" + accountType + '\'' + 
                ", corporateId='" + corporateId + '\'' + 
                '}';
    }
}
