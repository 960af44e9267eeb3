/*
 * Holds a host inquiry request: an amount type, a raw list of billing entries, several routing
 * codes and a language list string. Only structure and languageListString are tagged
 * @Mandatory("BASE"). The setters store values as given, with no parsing of languageListString and
 * no checks on the billing list.
 */
package com.evlabex.wms.PCCSinglePurchaseService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class InquiryFromHostInput {
    @Mandatory("BASE") //1
    private String structure;
    private String amountType; //2
    /**
     * This is a raw List stored by reference, so what each billing entry looks like is not fixed
     * by this class.
     */
    private List billingInfo; //3
    private String serviceCode; //4
    private String channel; //5
    private String tenant; //6
    private String instCode; //7
    /**
     * This is a single String, not a list, so whatever separates the languages inside it is left
     * to the code that reads it.
     */
    @Mandatory("BASE") //8
    private String languageListString;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }

    public String getAmountType() {
        return this.amountType;
    }

    public void setBillingInfo(List billingInfo) {
        this.billingInfo = billingInfo;
    }

    public List getBillingInfo() {
        return this.billingInfo;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceCode() {
        return this.serviceCode;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return this.channel;
    }

    public void setTenant(String tenant) {
        this.tenant = tenant;
    }

    public String getTenant() {
        return this.tenant;
    }

    public void setInstCode(String instCode) {
        this.instCode = instCode;
    }

    public String getInstCode() {
        return this.instCode;
    }

    public void setLanguageListString(String languageListString) {
        this.languageListString = languageListString;
    }

    public String getLanguageListString() {
        return this.languageListString;
    }

    @Override
    public String toString() {
        // The missing space before the plus sign on the instCode part changes nothing in the
        // output. Each field still appears as name='value', for example instCode='null' when
        // unset.
        return "InquiryFromHostInput{" +
                "structure='" + structure + '\'' +
                ", amountType='" + amountType + '\'' +
                ", billingInfo='" + billingInfo + '\'' +
                ", serviceCode='" + serviceCode + '\'' +
                ", channel='" + channel + '\'' +
                ", tenant='" + tenant + '\'' +
                ", instCode='" + instCode+ '\'' +
                ", languageListString='" + languageListString + '\'' +
                '}';
    }
}
