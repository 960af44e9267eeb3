/*
 * Holds the request for createChannelTenantListForSubmitPendingTask: a mandatory structure and a
 * raw Map of deposit channel tenants.
 */
package com.evlabex.wms.bodeposittypeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CreateChannelTenantListForSubmitPendingTaskInput {
    @Mandatory("BASE")
    private String structure;

    /**
     * Raw Map with no key or value types. The setter keeps the caller's reference, not a copy.
     */
    private Map depositChannelTenantList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setDepositChannelTenantList(Map depositChannelTenantList) {
        this.depositChannelTenantList = depositChannelTenantList;
    }

    public Map getDepositChannelTenantList() {
        return depositChannelTenantList;
    }

    @Override
    public String toString() {
        return "CreateChannelTenantListForSubmitPendingTaskInput{" + "structure='" + this.structure + "'" + ", depositChannelTenantList='" + this.depositChannelTenantList + "'" + "}";
    }
}
