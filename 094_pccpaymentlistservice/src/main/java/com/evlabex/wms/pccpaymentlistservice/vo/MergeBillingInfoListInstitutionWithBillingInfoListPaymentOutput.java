/*
 * Returns a merged billing info list together with status text and a message. The list is raw and
 * stored by reference, so whoever builds it decides the element type and callers must cast on
 * read.
 */
package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class MergeBillingInfoListInstitutionWithBillingInfoListPaymentOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * No list is created by default, so the getter returns null until set. In toString a null
     * prints as 'null' and an empty list as '[]'.
     */
    private List newBillingInfoList;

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

    public void setNewBillingInfoList(List newBillingInfoList) {
        this.newBillingInfoList = newBillingInfoList;
    }

    public List getNewBillingInfoList() {
        return this.newBillingInfoList;
    }

    @Override
    public String toString() {
        // The list prints in full through its own toString, so a long merge result makes a long
        // log line.
        StringBuffer sb = new StringBuffer();
        sb.append("MergeBillingInfoListInstitutionWithBillingInfoListPaymentOutput{");
        sb.append("structure='" + structure + '\'');
        sb.append(", isSuccess='" + isSuccess + '\'');
        sb.append(", message='" + message + '\'');
        sb.append(", newBillingInfoList='" + newBillingInfoList + '\'');
        sb.append('}');

        return sb.toString();
    }
}
