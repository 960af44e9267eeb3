/*
 * Holds two String request values, structure and userGroupChTenantId, set and read through plain
 * accessors with no checks.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetActivityLogFinancialServiceMenuDropDownListInput {
    @Mandatory("BASE") private String structure;
    private String userGroupChTenantId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setUserGroupChTenantId(String userGroupChTenantId) {
        this.userGroupChTenantId = userGroupChTenantId;
    }

    public String getUserGroupChTenantId() {
        return userGroupChTenantId;
    }

    @Override public String toString() {
        return "GetActivityLogFinancialServiceMenuDropDownListInput{" + 
                "structure='" + structure + '\'' + 
                ", userGroupChTenantId='" + userGroupChTenantId + '\'' + 
                '}';
    }
}
