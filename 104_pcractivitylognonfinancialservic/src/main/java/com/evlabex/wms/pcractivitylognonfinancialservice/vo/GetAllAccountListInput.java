/*
 * Collects three String request values, structure, accountType and corporateId, each with a setter
 * and a getter that store and return it unchanged.
 */
package com.evlabex.wms.pcractivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAllAccountListInput {
    /**
     * Two of the three fields, structure and corporateId, carry the Mandatory BASE mark.
     * accountType has no mark and stays null when not set.
     */
    @Mandatory(value = "BASE")
    private String structure;
    private String accountType;
    @Mandatory(value = "BASE")
    private String corporateId;

    public GetAllAccountListInput(){

    }

    public void setStructure(String param) {
        structure = param;
    }

    public String getStructure() {
        return structure;
    }


    public void setAccountType(String param) {
        accountType = param;
    }

    public String getAccountType() {
        return accountType;
    }


    public void setCorporateId(String param) {
        corporateId = param;
    }

    public String getCorporateId() {
        return corporateId;
    }

    /**
     * Each value is wrapped in single quotes, so an unset accountType shows as accountType='null'.
     */
    @Override
    public String toString() {
        return "GetAllAccountListInput{" +
                "structure='" + structure + '\'' +
                ", accountType='" + accountType + '\'' +
                ", corporateId='" + corporateId + '\'' +
                '}';
    }
}
