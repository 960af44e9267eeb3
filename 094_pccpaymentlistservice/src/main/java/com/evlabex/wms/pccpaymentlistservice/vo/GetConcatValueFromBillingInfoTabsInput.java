/*
 * Holds the input for building one joined value from a list of tabs: a structure name and a raw
 * list, each with a plain setter and getter.
 */
package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetConcatValueFromBillingInfoTabsInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Untyped List. The setter keeps the caller's list itself, so later edits to it are seen by
     * whoever reads this input.
     */
    private List billingInfoTabs;

    /**
     * Default Constructor
     */
    public GetConcatValueFromBillingInfoTabsInput() {
    }

    /**
     * Accessors
     */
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

    @Override
    public String toString() {
        // A null list prints as 'null' inside the quotes.
        StringBuffer str = new StringBuffer("GetConcatValueFromBillingInfoTabsInput{");
        str.append("structure='");
        str.append(structure);
        str.append("', ").append("billingInfoTabs='");
        str.append(billingInfoTabs);
        str.append("'}");
        return(str.toString());
    }

}
