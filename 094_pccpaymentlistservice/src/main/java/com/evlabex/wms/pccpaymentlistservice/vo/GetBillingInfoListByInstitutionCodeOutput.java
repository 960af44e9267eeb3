/*
 * Returns the outcome of a billing-information lookup: a success flag and a message as strings,
 * plus two raw lists. Every field starts null and is only filled by its setter, which stores the
 * given reference as is.
 */
package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetBillingInfoListByInstitutionCodeOutput {
    /**
     * Success is kept as text, not a boolean, so callers compare strings. Nothing here limits
     * which values appear.
     */
    private String isSuccess;
    private String message;
    private List billingInfoList;
    private List billingInfoTabs;

    /**
     * Default Constructor
     */
    public GetBillingInfoListByInstitutionCodeOutput() {
    }

    /**
     * Accessors
     */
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

    public void setBillingInfoList(List billingInfoList) {
        this.billingInfoList = billingInfoList;
    }

    public List getBillingInfoList() {
        return this.billingInfoList;
    }

    public void setBillingInfoTabs(List billingInfoTabs) {
        this.billingInfoTabs = billingInfoTabs;
    }

    public List getBillingInfoTabs() {
        return this.billingInfoTabs;
    }

    @Override
    public String toString() {
        // Prints billingInfoList before billingInfoTabs, following this class's field order rather
        // than that of the output that also carries a structure field.
        StringBuffer str = new StringBuffer("GetBillingInfoListByInstitutionCodeOutput{");
        str.append("isSuccess='");
        str.append(isSuccess);
        str.append("', ").append("message='");
        str.append(message);
        str.append("', ").append("billingInfoList='");
        str.append(billingInfoList);
        str.append("', ").append("billingInfoTabs='");
        str.append(billingInfoTabs);
        str.append("'}");
        return(str.toString());
    }

}
