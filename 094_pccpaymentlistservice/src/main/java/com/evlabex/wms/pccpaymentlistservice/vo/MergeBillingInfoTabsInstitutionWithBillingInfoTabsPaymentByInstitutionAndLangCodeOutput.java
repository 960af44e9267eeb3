/*
 * Returns two raw lists, billing info tabs and billing info list, with status text and a message.
 * The two lists are set and read separately, and nothing here keeps their sizes or contents in
 * step.
 */
package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Both lists are stored by reference and start null, and callers cast elements on read.
     */
    private List billingInfoTabs;
    private List billingInfoList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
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
        // Each list prints through its own toString inside quotes. Unset ones show as 'null', so a
        // half-filled result is visible in the log as one list set and the other 'null'.
        StringBuffer sb = new StringBuffer();
        sb.append("MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeOutput{");
        sb.append("structure='" + structure + '\'');
        sb.append(", isSuccess='" + isSuccess + '\'');
        sb.append(", message='" + message + '\'');
        sb.append(", billingInfoTabs='" + billingInfoTabs + '\'');
        sb.append(", billingInfoList='" + billingInfoList + '\'');
        sb.append('}');

        return sb.toString();
    }
}
