/*
 * Supplies two raw lists, billing info tabs and billing info list, plus the BASE-tagged structure,
 * as input for merging list values into tabs. Both lists are kept by reference, and neither is
 * checked for null, size or element type.
 */
package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class MergeBillingInfoListValueToBillingInfoTabsInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Neither list is tagged, so either may arrive null. Getters return the same objects that were
     * set.
     */
    private List billingInfoTabs;
    private List billingInfoList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setBillingInfoTabs(List billingInfoTabs) {
        this.billingInfoTabs = billingInfoTabs;
    }

    public List getBillingInfoTabs() {
        return this.billingInfoTabs;
    }

    public void setBillingInfoList(List billingInfoList) {
        this.billingInfoList = billingInfoList;
    }

    public List getBillingInfoList() {
        return this.billingInfoList;
    }

    @Override
    public String toString() {
        // Each list prints in full through its own toString, so two large lists make a long line.
        StringBuffer sb = new StringBuffer();
        sb.append("MergeBillingInfoListValueToBillingInfoTabsInput{");
        sb.append("structure='" + structure + '\'');
        sb.append(", billingInfoTabs='" + billingInfoTabs + '\'');
        sb.append(", billingInfoList='" + billingInfoList + '\'');
        sb.append('}');

        return sb.toString();
    }
}
