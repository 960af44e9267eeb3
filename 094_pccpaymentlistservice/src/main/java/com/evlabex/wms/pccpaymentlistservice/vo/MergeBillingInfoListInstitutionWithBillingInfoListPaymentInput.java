/*
 * Carries the two billing-information lists to be merged, one from institutions and one from
 * payments, plus a structure name. Both lists are raw and held by reference. Nothing in this class
 * merges, sorts or checks them.
 */
package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class MergeBillingInfoListInstitutionWithBillingInfoListPaymentInput {
    /**
     * The only mandatory field. Either list may be null as far as this class goes.
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * Untyped list. Its elements are not checked, so mixed types pass through.
     */
    private List billingInfoInstitutionList;
    private List billingInfoPaymentList;

    /**
     * Default Constructor
     */
    public MergeBillingInfoListInstitutionWithBillingInfoListPaymentInput() {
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

    public void setBillingInfoInstitutionList(List billingInfoInstitutionList) {
        this.billingInfoInstitutionList = billingInfoInstitutionList;
    }

    public List getBillingInfoInstitutionList() {
        return this.billingInfoInstitutionList;
    }

    public void setBillingInfoPaymentList(List billingInfoPaymentList) {
        this.billingInfoPaymentList = billingInfoPaymentList;
    }

    public List getBillingInfoPaymentList() {
        return this.billingInfoPaymentList;
    }

    @Override
    public String toString() {
        // The institution list prints before the payment list, following field order.
        StringBuffer str = new StringBuffer("MergeBillingInfoListInstitutionWithBillingInfoListPaymentInput{");
        str.append("structure='");
        str.append(structure);
        str.append("', ").append("billingInfoInstitutionList='");
        str.append(billingInfoInstitutionList);
        str.append("', ").append("billingInfoPaymentList='");
        str.append(billingInfoPaymentList);
        str.append("'}");
        return(str.toString());
    }

}
