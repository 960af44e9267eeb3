/*
 * Holds the result of one billing-information call in five fields: a structure string, two raw
 * lists, a success flag kept as text, and a message. No field has a default, so each getter
 * returns null until its setter runs. The class checks no value it is given.
 */
package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetBillingInfoListByBillingInfoJSONAndLangCodeOutput {
    private String structure;
    /**
     * Raw List, so the element type is not checked. The setter keeps the caller's reference rather
     * than a copy, so later changes to that list show through the getter.
     */
    private List billingInfoTabs;
    private String isSuccess;
    private String message;
    private List billingInfoList;

    /**
     * Default Constructor
     */
    public GetBillingInfoListByBillingInfoJSONAndLangCodeOutput() {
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

    @Override
    public String toString() {
        // Every value is quoted, lists included, so a null field prints as 'null' between single
        // quotes.
        StringBuffer str = new StringBuffer("GetBillingInfoListByBillingInfoJSONAndLangCodeOutput{");
        str.append("structure='");
        str.append(structure);
        str.append("', ").append("billingInfoTabs='");
        str.append(billingInfoTabs);
        str.append("', ").append("isSuccess='");
        str.append(isSuccess);
        str.append("', ").append("message='");
        str.append(message);
        str.append("', ").append("billingInfoList='");
        str.append(billingInfoList);
        str.append("'}");
        return(str.toString());
    }

}
