/*
 * Carries the inputs for deleting accounts by account number: the structure value, an account
 * registration map and a corporate id. Unlike the other input classes in this package, all three
 * fields here carry the Mandatory marker with the value BASE.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DeleteAccountByAccountNoInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Despite its name, accountRegistrationList is a raw Map, whereas the field of the same name
     * in CreateResultReportInput is a List, so values cannot be passed between the two without
     * conversion.
     */
    @Mandatory("BASE")
    private Map accountRegistrationList;
    @Mandatory("BASE")
    private String corpId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setAccountRegistrationList(Map accountRegistrationList) {
        this.accountRegistrationList = accountRegistrationList;
    }

    public Map getAccountRegistrationList() {
        return accountRegistrationList;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return corpId;
    }

    public String toString() {
        return "DeleteAccountByAccountNoInput" + '{' +

            "structure='" + structure + '\'' +
            ", accountRegistrationList='" + accountRegistrationList + '\'' +
            ", corpId='" + corpId + '\'' +
            '}';
    }
}
