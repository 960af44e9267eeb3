/*
 * Carries the input for merging institution billing tabs with payment billing tabs for one
 * institution: the institution side arrives as a JSON string and the payment side as a list.
 * Instances start with every field null and are filled through the setters, since there is no
 * constructor that takes arguments. Nothing here checks, parses or converts the values.
 */
package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionInput {
    /**
     * This is the only field carrying the Mandatory annotation, with the value BASE; the other
     * three fields carry none.
     */
    @Mandatory("BASE")
    private String structure;
    private String institutionCode;
    /**
     * This is kept as unparsed text, and this class never reads its contents, so malformed JSON
     * passes through untouched.
     */
    private String billingInfoTabsInstitutionJSON;
    /**
     * This is a raw List stored by reference, so the getter returns the caller's own list and
     * element types go unchecked.
     */
    private List billingInfoTabsPayment;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setInstitutionCode(String institutionCode) {
        this.institutionCode = institutionCode;
    }

    public String getInstitutionCode() {
        return this.institutionCode;
    }

    public void setBillingInfoTabsInstitutionJSON(String billingInfoTabsInstitutionJSON) {
        this.billingInfoTabsInstitutionJSON = billingInfoTabsInstitutionJSON;
    }

    public String getBillingInfoTabsInstitutionJSON() {
        return this.billingInfoTabsInstitutionJSON;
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
        sb.append("MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionInput{");
        sb.append("structure='" + structure + '\'');
        sb.append(", institutionCode='" + institutionCode + '\'');
        sb.append(", billingInfoTabsInstitutionJSON='" + billingInfoTabsInstitutionJSON + '\'');
        sb.append(", billingInfoTabsPayment='" + billingInfoTabsPayment + '\'');
        sb.append('}');

        return sb.toString();
    }
}
