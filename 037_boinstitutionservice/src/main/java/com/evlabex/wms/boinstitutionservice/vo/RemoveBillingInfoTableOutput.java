/*
 * Holds the result of a billing-table removal request: a structure string, a String success flag,
 * a message and a raw list of the resulting tabs. The fields are plain and unvalidated, and each
 * setter keeps the reference it receives.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class RemoveBillingInfoTableOutput
{
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * The list is not copied, so if the caller passes the same list object it also used for an
     * input, both holders share one instance and a change through either is seen by both.
     */
    private List newBillingInfoTabs;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setNewBillingInfoTabs(List newBillingInfoTabs) {
        this.newBillingInfoTabs = newBillingInfoTabs;
    }

    public List getNewBillingInfoTabs() {
        return newBillingInfoTabs;
    }

    @Override
    public String toString()
    {
        // Fields print in declaration order, for example structure='s', isSuccess='null',
        // message='m', newBillingInfoTabs='[]'.
        return "RemoveBillingInfoTableOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", newBillingInfoTabs='" + newBillingInfoTabs + '\'' +
                '}';
    }
}
