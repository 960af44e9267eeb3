/*
 * Carries a raw list of payment billing info tabs with an institution code and a language code,
 * plus the BASE-tagged structure. The codes are plain strings with no format or case check. Only
 * structure is tagged, so institutionCode and langCode may arrive null.
 */
package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeInput {
    @Mandatory("BASE")
    private String structure;
    private String institutionCode;
    /**
     * Raw list stored by reference, so changes the caller makes after setting it are seen through
     * the getter.
     */
    private List billingInfoTabsPayment;
    private String langCode;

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

    public void setBillingInfoTabsPayment(List billingInfoTabsPayment) {
        this.billingInfoTabsPayment = billingInfoTabsPayment;
    }

    public List getBillingInfoTabsPayment() {
        return this.billingInfoTabsPayment;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public String getLangCode() {
        return this.langCode;
    }

    @Override
    public String toString() {
        // With institutionCode "I1", langCode "en" and nothing else set, the line reads
        // ...Input{structure='null', institutionCode='I1', billingInfoTabsPayment='null',
        // langCode='en'}.
        StringBuffer sb = new StringBuffer();
        sb.append("MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeInput{");
        sb.append("structure='" + structure + '\'');
        sb.append(", institutionCode='" + institutionCode + '\'');
        sb.append(", billingInfoTabsPayment='" + billingInfoTabsPayment + '\'');
        sb.append(", langCode='" + langCode + '\'');
        sb.append('}');

        return sb.toString();
    }
}
