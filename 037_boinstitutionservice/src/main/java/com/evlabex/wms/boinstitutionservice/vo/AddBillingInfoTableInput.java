/*
 * Carries a request made of a structure string and a list of billing info tabs. Setters store the
 * given references as they are and getters return them unchanged.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class AddBillingInfoTableInput {
    /**
     * Only this field carries the framework's Mandatory annotation, with the value BASE;
     * billingInfoTabs has no such mark.
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * Raw List, so element types are not checked. The setter keeps the caller's list object, so
     * later changes to that list show through here.
     */
    private List billingInfoTabs;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setBillingInfoTabs(List billingInfoTabs){
        this.billingInfoTabs = billingInfoTabs;
    }

    public List getBillingInfoTabs(){
        return billingInfoTabs;
    }


    @Override
    public String toString() {
        // Both values are wrapped in single quotes, so structure "X" with tabs [1, 2] prints as
        // AddBillingInfoTableInput{structure='X', billingInfoTabs='[1, 2]'}.
        return "AddBillingInfoTableInput{" +
                "structure='" + structure + '\'' +
                ", billingInfoTabs='" + billingInfoTabs + '\'' +
                '}';
    }
}
