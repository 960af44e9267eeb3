/*
 * Carries the input for merging two billing tab lists, one for institutions and one for payments,
 * both as untyped lists. Unlike the per-institution input, the institution side arrives already as
 * a list rather than as JSON text. No institution code narrows it.
 */
package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentInput {
    /**
     * This is the only annotated field, marked Mandatory with the value BASE; neither list carries
     * that marker.
     */
    @Mandatory("BASE")
    private String structure;
    private List billingInfoTabsInstitution;
    private List billingInfoTabsPayment;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    /**
     * The list is stored by reference without copying, and its elements go unchecked because the
     * List is raw.
     */
    public void setBillingInfoTabsInstitution(List billingInfoTabsInstitution) {
        this.billingInfoTabsInstitution = billingInfoTabsInstitution;
    }

    public List getBillingInfoTabsInstitution() {
        return this.billingInfoTabsInstitution;
    }

    public void setBillingInfoTabsPayment(List billingInfoTabsPayment) {
        this.billingInfoTabsPayment = billingInfoTabsPayment;
    }

    public List getBillingInfoTabsPayment() {
        return this.billingInfoTabsPayment;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentInput{");
        sb.append("structure='" + structure + '\'');
        sb.append(", billingInfoTabsInstitution='" + billingInfoTabsInstitution + '\'');
        sb.append(", billingInfoTabsPayment='" + billingInfoTabsPayment + '\'');
        sb.append('}');

        return sb.toString();
    }
}
