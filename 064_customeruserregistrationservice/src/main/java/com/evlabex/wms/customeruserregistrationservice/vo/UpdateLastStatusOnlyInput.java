/*
 * Carries a narrow request that pairs a customerId with a lastStatus value, plus the structure
 * field marked mandatory under "BASE". The setters store values unchecked, and toString prints all
 * three fields quoted. customerId and lastStatus have no annotation, so null values pass through
 * unchanged.
 */
package com.evlabex.wms.customeruserregistrationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO

public class UpdateLastStatusOnlyInput {

    @Mandatory("BASE")
    private String structure;
    private String customerId;
    private String lastStatus;

    public void setStructure(final String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setCustomerId(final String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public void setLastStatus(final String lastStatus) {
        this.lastStatus = lastStatus;
    }

    public String getLastStatus() {
        return this.lastStatus;
    }

    public String toString() {
        return "UpdateLastStatusOnlyInput{" + "structure='" + structure + '\'' + ", customerId='" + customerId + '\'' + ", lastStatus='" + lastStatus + '\'' + '}';
    }
}
