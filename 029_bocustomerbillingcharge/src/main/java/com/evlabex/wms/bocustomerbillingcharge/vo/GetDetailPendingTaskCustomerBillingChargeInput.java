/*
 * Carries a structure name and two raw maps, detailJSON and data, into
 * getDetailPendingTaskCustomerBillingCharge. Only structure is annotated @Mandatory("BASE").
 */
package com.evlabex.wms.bocustomerbillingcharge.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskCustomerBillingChargeInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Both maps are raw and are stored by reference. Their keys are not fixed by this class, and a
     * caller's later changes to either map show through the getters.
     */
    private Map detailJSON;
    private Map data;
    public GetDetailPendingTaskCustomerBillingChargeInput() {}
    public void setStructure(final String structure) {
        this.structure = structure;
    }
    public String getStructure() {
        return structure;
    }
    public void setDetailJSON(final Map detailJSON) {
        this.detailJSON = detailJSON;
    }
    public Map getDetailJSON() {
        return detailJSON;
    }
    public void setData(final Map data) {
        this.data = data;
    }
    public Map getData() {
        return data;
    }
    public String toString() {
        return "GetDetailPendingTaskCustomerBillingChargeInput{structure='" + this.structure + "\'" + ", detailJSON='" + 
            this.detailJSON + "\'" + ", data='" + this.data + "\'" + '}';
    }
}
