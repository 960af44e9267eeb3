/*
 * Carries a structure string, tagged @Mandatory with the value BASE, and a raw list named
 * billingInfoTabs, whose reference is stored without copying.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ReplaceIdBillingInfoTabsInput
{
    @Mandatory("BASE")
    private String structure;
    /**
     * This is a raw List, so its elements are unchecked. It has no annotation and may be null.
     */
    private List billingInfoTabs;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setBillingInfoTabs(List billingInfoTabs) {
        this.billingInfoTabs = billingInfoTabs;
    }

    public List getBillingInfoTabs() {
        return billingInfoTabs;
    }

    @Override
    public String toString()
    {
        // The list prints through its own toString, so an empty one appears as
        // billingInfoTabs='[]'.
        return "ReplaceIdBillingInfoTabsInput{" +
                "structure='" + structure + '\'' +
                ", billingInfoTabs='" + billingInfoTabs + '\'' +
                '}';
    }
}
